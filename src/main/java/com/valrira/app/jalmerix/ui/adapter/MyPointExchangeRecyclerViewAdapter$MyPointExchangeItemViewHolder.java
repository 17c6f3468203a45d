package com.valrira.app.jalmerix.ui.adapter;

// MyPointExchangeItemViewHolder is declared as a nested class of MyPointExchangeRecyclerViewAdapter.
