/*
 * Row holder exposing one plan-number text view; its constructor calls ButterKnife.bind, which
 * fills that field through SelePathAdapter$ViewHolder_ViewBinding.
 */
package com.bralador.logistics.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public class SelePathAdapter$ViewHolder extends RecyclerView.ViewHolder {

    public TextView mTvPlanNumber;

    public SelePathAdapter$ViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
