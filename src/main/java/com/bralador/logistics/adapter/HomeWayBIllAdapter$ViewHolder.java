/*
 * Row holder for the way bill list that keeps the row's root layout, set by ButterKnife.bind when
 * the holder is built.
 */
package com.bralador.logistics.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public class HomeWayBIllAdapter$ViewHolder extends RecyclerView.ViewHolder {

    public RelativeLayout rlItemLayout;

    public HomeWayBIllAdapter$ViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
