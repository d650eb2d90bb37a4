/*
 * Shows a filterable list of places from the string array R.array.locations and returns the tapped
 * one to the caller. Each change in the search box clears mLocations, refills it with every place
 * whose name contains the trimmed text, and redraws the list. Tapping a row puts that place under
 * BUNDLE_LOCATION in the result Intent, sets RESULT_OK and finishes. The adapter and the filter
 * share the one mLocations list.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo.location.search;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.edittext.DeleteEditText;
import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.thinksnsplus.R;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 选择所在地: the places (R.array.locations) whose name holds the keyword; the one tapped is the
 * result (BUNDLE_LOCATION).
 */
public class LocationSearchFragment extends TSFragment<IBasePresenter> {
    /**
     * Key of the chosen place in the result Intent. Callers read the value back with this same
     * constant.
     */
    public static final String BUNDLE_LOCATION = "bundle_location";

    ImageView mFragmentInfoSearchBack;
    DeleteEditText mFragmentInfoSearchEdittext;
    TextView mFragmentInfoSearchCancle;
    RelativeLayout mFragmentInfoSearchContainer;

    /**
     * Backs the adapter directly. It is filled in place and never replaced, so the adapter always
     * draws the current filter result.
     */
    private final List<String> mLocations = new ArrayList<>();

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_location_search;
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected void initView(View rootView) {
        RecyclerView list = rootView.findViewById(R.id.rv_location);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        CommonAdapter<String> adapter = new CommonAdapter<String>(getContext(), R.layout.item_search_name, mLocations) {
            @Override
            protected void convert(ViewHolder holder, String location, int position) {
                holder.setText(R.id.tv_name, location);
            }
        };
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent result = new Intent();
                // position indexes mLocations as it stands now, which is the list the adapter last
                // drew after notifyDataSetChanged.
                result.putExtra(BUNDLE_LOCATION, mLocations.get(position));
                mActivity.setResult(Activity.RESULT_OK, result);
                mActivity.finish();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        list.setAdapter(adapter);
        // textChanges also emits the box's current text as soon as it subscribes, so the list is
        // filled once before anything is typed.
        RxTextView.textChanges(mFragmentInfoSearchEdittext)
                .subscribe(text -> {
                    mLocations.clear();
                    // The full array is read again on every change and filtered from scratch, so
                    // deleting characters widens the list again. Matching is a case-sensitive
                    // substring test: for example, typing "an" keeps every entry that contains
                    // "an".
                    for (String location : Arrays.asList(getResources().getStringArray(R.array.locations))) {
                        if (location.contains(text.toString().trim())) {
                            mLocations.add(location);
                        }
                    }
                    adapter.notifyDataSetChanged();
                });
    }

    /**
     * Back and cancel close the search.
     */
    public void onClick(View view) {
        // No result is set here, so the caller receives RESULT_CANCELED with no data.
        mActivity.finish();
    }
}
