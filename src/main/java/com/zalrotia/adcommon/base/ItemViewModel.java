package com.zalrotia.adcommon.base;

import android.support.annotation.NonNull;

/**
 * View model of one list row; keeps the screen's view model so the row's commands can act on it.
 */
public class ItemViewModel<VM extends BaseViewModel> {
    /**
     * Subclasses reach the screen's view model through this field.
     */
    protected VM viewModel;

    public ItemViewModel(@NonNull VM viewModel) {
        this.viewModel = viewModel;
    }
}
