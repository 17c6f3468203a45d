/*
 * Shows a list of PointRecord objects in a RecyclerView, followed by a single footer row and no
 * header. onCreateViewHolder and onBindViewHolder forward to createItemViewHolder and
 * bindItemViewHolder. Record rows are inflated from their own layout and bound with ButterKnife,
 * while the footer row reuses the view given to the constructor. Since no header comes before the
 * records, a record's adapter position equals its list index.
 */
package com.valrira.app.jalmerix.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valrira.app.jalmerix.R;
import com.valrira.app.jalmerix.bean.PointRecord;

import java.util.List;

public class MyPointRecordRecyclerViewAdapter extends BaseRecyclerAdapter {

    private List<PointRecord> records;

    public MyPointRecordRecyclerViewAdapter(View footerView, List<PointRecord> records) {
        super(false, null, true, footerView);
        this.records = records;
    }

    public MyPointRecordItemViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        MyPointRecordItemViewHolder ret;

        // view type 1 is the header, 2 the footer
        if (viewType == 1) {
            ret = new MyPointRecordItemViewHolder(headerView, false);
        } else if (viewType == 2) {
            // Built without ButterKnife binding, so the footer's layout need not hold the record
            // ids; bindItemViewHolder returns before it touches the null fields.
            ret = new MyPointRecordItemViewHolder(footerView, false);
        } else {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.my_point_record_list_item_component, parent, false);
            ret = new MyPointRecordItemViewHolder(itemView, true);
        }

        return ret;
    }

    public void bindItemViewHolder(MyPointRecordItemViewHolder holder, int pos) {
        if (isHeaderPosition(pos) || isFooterPosition(pos)) {
            return;
        }

        // No offset is needed: with four records, positions 0 to 3 map to indexes 0 to 3 and
        // position 4 is the footer.
        PointRecord record = records.get(pos);
        holder.bindRecord(record);
    }

    @Override
    public int getItemCount() {
        // Adds one extra row, for the footer only.
        return records.size() + 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        bindItemViewHolder((MyPointRecordItemViewHolder) holder, pos);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    /* package */ static class MyPointRecordItemViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.point_value)
        TextView pointValueTv;

        @Bind(R.id.point_content)
        TextView pointContentTv;

        @Bind(R.id.point_date)
        TextView pointDateTv;

        @Bind(R.id.point_time)
        TextView pointTimeTv;

        public MyPointRecordItemViewHolder(View itemView, boolean needBindView) {
            super(itemView);
            if (needBindView) {
                ButterKnife.bind(this, itemView);
            }
        }

        public void bindRecord(PointRecord record) {
            pointValueTv.setText(record.value);
            pointContentTv.setText(record.content);
            pointDateTv.setText("今天");
            pointTimeTv.setText("10:11");
        }
    }

}
