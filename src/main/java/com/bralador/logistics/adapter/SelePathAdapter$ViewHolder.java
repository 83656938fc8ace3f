package com.bralador.logistics.adapter;

import androidx.recyclerview.widget.RecyclerView;

public class SelePathAdapter$ViewHolder extends RecyclerView.ViewHolder {
    protected SelePathAdapter$ViewHolder() {
        super(null);
    }
}
