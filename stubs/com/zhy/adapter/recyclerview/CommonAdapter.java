/* Stand-in for the com.zhy base-adapter fork (not served by any registry): an adapter whose rows
 * all use one layout and are bound by the subclass's convert. */
package com.zhy.adapter.recyclerview;

import android.content.Context;

import com.zhy.adapter.recyclerview.base.IItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public abstract class CommonAdapter<T> extends MultiItemTypeAdapter<T> {
    protected int mLayoutId;

    public CommonAdapter(Context context, int layoutId, List<T> datas) {
        super(context, datas);
        mLayoutId = layoutId;
        addItemViewDelegate(new IItemViewDelegate<T>() {
            @Override
            public int getItemViewLayoutId() {
                return mLayoutId;
            }

            @Override
            public boolean isForViewType(T item, int position) {
                return true;
            }

            @Override
            public void convert(ViewHolder holder, T data, T lastData, int position, int itemCount) {
                CommonAdapter.this.convert(holder, data, position);
            }

            @Override
            public void convert(ViewHolder holder, T data, T lastData, int position, int itemCount, List<Object> payloads) {
                CommonAdapter.this.convert(holder, data, position);
            }
        });
    }

    protected abstract void convert(ViewHolder holder, T t, int position);
}
