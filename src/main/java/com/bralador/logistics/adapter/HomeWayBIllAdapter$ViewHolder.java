package com.bralador.logistics.adapter;

import androidx.recyclerview.widget.RecyclerView;

public class HomeWayBIllAdapter$ViewHolder extends RecyclerView.ViewHolder {

    protected HomeWayBIllAdapter$ViewHolder() {
        super(null);
    }
}
