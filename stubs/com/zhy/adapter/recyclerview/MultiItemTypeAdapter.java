/* Stand-in for the com.zhy base-adapter fork (not served by any registry): a RecyclerView adapter
 * over a list whose rows are made and bound by the delegate that takes each item, with item click
 * and long-click callbacks. */
package com.zhy.adapter.recyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.zhy.adapter.recyclerview.base.IItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MultiItemTypeAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    protected Context mContext;
    protected List<T> mDatas;
    /** The view type of a delegate is its index here. */
    private final List<IItemViewDelegate<T>> mDelegates = new ArrayList<>();
    protected OnItemClickListener mOnItemClickListener;

    public MultiItemTypeAdapter(Context context, List<T> datas) {
        mContext = context;
        mDatas = datas;
    }

    public List<T> getDatas() {
        return mDatas;
    }

    public MultiItemTypeAdapter<T> addItemViewDelegate(IItemViewDelegate<T> delegate) {
        mDelegates.add(delegate);
        return this;
    }

    @Override
    public int getItemViewType(int position) {
        T item = mDatas.get(position);
        for (int type = 0; type < mDelegates.size(); type++) {
            if (mDelegates.get(type).isForViewType(item, position)) {
                return type;
            }
        }
        throw new IllegalArgumentException("No item view delegate takes the item at position " + position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final ViewHolder holder = ViewHolder.createViewHolder(mContext, parent, mDelegates.get(viewType).getItemViewLayoutId());
        // The position handed on is the holder's place in the RecyclerView's own adapter, so it
        // counts the headers when a HeaderAndFooterWrapper wraps this adapter.
        holder.getConvertView().setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (mOnItemClickListener != null && position != RecyclerView.NO_POSITION) {
                mOnItemClickListener.onItemClick(v, holder, position);
            }
        });
        holder.getConvertView().setOnLongClickListener(v -> {
            int position = holder.getAdapterPosition();
            return mOnItemClickListener != null && position != RecyclerView.NO_POSITION
                    && mOnItemClickListener.onItemLongClick(v, holder, position);
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        mDelegates.get(holder.getItemViewType()).convert(holder, mDatas.get(position), lastData(position), position, getItemCount());
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
        mDelegates.get(holder.getItemViewType()).convert(holder, mDatas.get(position), lastData(position), position, getItemCount(), payloads);
    }

    private T lastData(int position) {
        return position > 0 ? mDatas.get(position - 1) : null;
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, RecyclerView.ViewHolder holder, int position);

        boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position);
    }
}
