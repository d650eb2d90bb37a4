/*
 * Lets the items of a RecyclerView be dragged to new positions by swapping them in the adapter's
 * own data list, then telling the adapter about the move. Swiping is switched off.
 */
package com.evratix.thinksnsplus.utils;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.Collections;
import java.util.List;

/**
 * Lets the items of a list be dragged into another order, moving them in the adapter's data, which
 * must be a zhy CommonAdapter (MultiItemTypeAdapter) list.
 */
public class DragItemHelperCallBack extends ItemTouchHelper.Callback {

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Grid layouts can be dragged in all four directions. Any other layout manager allows only
        // up and down.
        int dragFlags = recyclerView.getLayoutManager() instanceof GridLayoutManager
                ? ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT
                : ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        // The swipe flags are 0, so ItemTouchHelper never reports a swipe and the empty onSwiped
        // is never reached.
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        int from = viewHolder.getAdapterPosition();
        int to = target.getAdapterPosition();
        // The cast requires a MultiItemTypeAdapter. Any other adapter throws ClassCastException on
        // the first move.
        List<?> datas = ((MultiItemTypeAdapter<?>) recyclerView.getAdapter()).getDatas();
        // The data is swapped before notifyItemMoved, so a later rebind shows the same order as
        // the moved views. For example, dragging from 2 to 3 swaps entries 2 and 3.
        Collections.swap(datas, from, to);
        recyclerView.getAdapter().notifyItemMoved(from, to);
        // Returning true tells ItemTouchHelper the move took place, so it goes on tracking the
        // drag from the new position.
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
