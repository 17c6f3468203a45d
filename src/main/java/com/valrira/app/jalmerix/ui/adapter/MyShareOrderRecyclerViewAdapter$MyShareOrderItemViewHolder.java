package com.valrira.app.jalmerix.ui.adapter;

// MyShareOrderItemViewHolder is declared as an inner class of MyShareOrderRecyclerViewAdapter.
