package com.valrira.app.jalmerix.ui.adapter;

// MyPointRecordItemViewHolder is declared as a nested class of MyPointRecordRecyclerViewAdapter.
