package com.valrira.app.jalmerix.ui.adapter;

// NotificationItemViewHolder is declared as a nested class of NotificationRecyclerViewAdapter.
