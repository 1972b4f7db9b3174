package com.zalrotia.adcommon.binding.viewadapter.recyclerview;

import android.databinding.BindingAdapter;
import android.support.v7.widget.RecyclerView;

/**
 * RecyclerView adapters used by the bindings.
 */
public class ViewAdapter {
    /**
     * Adds the factory's divider; every call adds one more, so the bindings call it only on a full
     * invalidation.
     */
    @BindingAdapter("lineManager")
    public static void setLineManager(RecyclerView recyclerView, LineManagers.LineManagerFactory lineManagerFactory) {
        // A null factory throws NullPointerException here; this attribute is not optional.
        recyclerView.addItemDecoration(lineManagerFactory.create(recyclerView));
    }
}
