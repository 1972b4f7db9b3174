package com.zalrotia.adcommon.binding.viewadapter.recyclerview;

import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;

/**
 * Divider line factories for {@link ViewAdapter#setLineManager}.
 */
public class LineManagers {
    /**
     * Protected, so the class is not instantiated directly but can be extended.
     */
    protected LineManagers() {
    }

    public interface LineManagerFactory {
        RecyclerView.ItemDecoration create(RecyclerView recyclerView);
    }

    /**
     * A divider line under every row of a vertical list (the theme's list divider).
     */
    public static LineManagerFactory vertical() {
        return new LineManagerFactory() {
            @Override
            public RecyclerView.ItemDecoration create(RecyclerView recyclerView) {
                // A fresh decoration per call, built from the list's own context so its theme's
                // divider is used.
                return new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL);
            }
        };
    }
}
