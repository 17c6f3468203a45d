/*
 * Filters the adapter's history strings by a typed prefix and swaps the matching list into the
 * adapter. On its first run it copies the adapter's items into allItems, which is the master list
 * from then on. Each run copies that master list under the adapter's lock, so the filtering thread
 * never walks a list the adapter is editing. Results replace adapter.items in publishResults.
 */
package com.valrira.app.jalmerix.ui.adapter;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

class HistoryFilter extends Filter {
    final StringHistoryAdapter adapter;

    HistoryFilter(StringHistoryAdapter adapter) {

        this.adapter = adapter;
    }

    @Override
    protected FilterResults performFiltering(CharSequence prefix) {
        FilterResults results = new FilterResults();

        // allItems stays null until the first filtering, so later runs filter the full original
        // set rather than the last result.
        if (adapter.allItems == null) {
            synchronized (adapter.lock) {
                // 首次过滤时保存原始数据的副本
                adapter.allItems = new ArrayList<>(adapter.items);
            }
        }

        if (prefix == null || prefix.length() == 0) {
            ArrayList<String> list;
            synchronized (adapter.lock) {
                list = new ArrayList<>(adapter.allItems);
            }
            results.values = list;
            results.count = list.size();
        } else {
            // Matching ignores case, because the prefix and each value are lower-cased before they
            // are compared.
            String prefixString = prefix.toString().toLowerCase();

            ArrayList<String> values;
            synchronized (adapter.lock) {
                values = new ArrayList<>(adapter.allItems);
            }

            final int count = values.size();
            final ArrayList<String> newValues = new ArrayList<>();

            for (int i = 0; i < count; i++) {
                final String value = values.get(i);
                final String valueText = value.toString().toLowerCase();

                if (valueText.startsWith(prefixString)) {
                    newValues.add(value);
                } else {
                    // A value also matches when any space-separated word starts with the prefix.
                    // For example, prefix "001" fails on the whole string "138 0013" but keeps it
                    // through the word "0013".
                    final String[] words = valueText.split(" ");
                    final int wordCount = words.length;

                    //开始从合并字符串中搜索单词
                    for (int k = 0; k < wordCount; k++) {
                        if (words[k].startsWith(prefixString)) {
                            newValues.add(value);
                            break;
                        }
                    }
                }
            }

            results.values = newValues;
            results.count = newValues.size();
        }

        return results;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        // 存储结果然后通知观察者
        adapter.items = (List<String>) results.values;
        // An empty result invalidates the adapter instead of just signalling a change.
        if (results.count > 0) {
            adapter.notifyDataSetChanged();
        } else {
            adapter.notifyDataSetInvalidated();
        }
    }
}
