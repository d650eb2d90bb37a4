/* Stand-in for the com.zhy base-adapter fork (not served by any registry): one kind of row of a
 * MultiItemTypeAdapter, its layout, which items it takes and how it binds them. */
package com.zhy.adapter.recyclerview.base;

import java.util.List;

public interface IItemViewDelegate<T> {
    int getItemViewLayoutId();

    boolean isForViewType(T item, int position);

    /** Binds data at position; lastData is the item before it in the list (null for the first). */
    void convert(ViewHolder holder, T data, T lastData, int position, int itemCount);

    /** The same bind when RecyclerView hands on payloads (an empty list asks for a full bind). */
    void convert(ViewHolder holder, T data, T lastData, int position, int itemCount, List<Object> payloads);
}
