/*
 * Holds typed references to the loading dialog's root and its message text, resolved once by
 * mapBindings in the constructor. Each static factory reaches the constructor, either through
 * DataBindingUtil or through bind after a layout-tag check. The class declares no variables. The
 * dirty flag only records that a pass is pending, and executeBindings clears it without changing
 * the message, so callers set the text on messageTv themselves.
 */
package com.peldevik.days.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peldevik.days.R;

/**
 * Binding for the loading dialog (view.LoadingDialog): a spinner and the message text; no
 * variables.
 */
public class LoadingViewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps message_tv to slot 1 of the array the constructor reads. Slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root; the id-only views take the slots after it.
        sViewsWithIds.put(R.id.message_tv, 1);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView messageTv;
    /**
     * Every bit set so the binding reads as pending before invalidateAll stores 1.
     */
    private long mDirtyFlags = -1L;

    public LoadingViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Nothing is observed, so onFieldChange never has a change to report.
        super(bindingComponent, root, 0);
        // Two slots: the root at 0 and messageTv at 1.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the layout tag that bind checked, so the same root cannot be bound twice.
        this.mboundView0.setTag(null);
        this.messageTv = (TextView) bindings[1];
        // Records this binding on the root for later lookup by the library.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One dirty bit: the layout has no expressions, it only lets hasPendingBindings report
            // a pass as pending.
            this.mDirtyFlags = 1;
        }
        // Queues a later executeBindings pass rather than running it synchronously.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until the first executeBindings after construction or after invalidateAll.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Clearing the flag is the full effect. The message text is left as the caller set it.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static LoadingViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoadingViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates and attaches as requested and builds this binding type, which
        // makes the cast valid.
        return (LoadingViewBinding) DataBindingUtil.inflate(inflater, R.layout.loading_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoadingViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attach, so the returned root is detached until the caller places it.
        return bind(inflater.inflate(R.layout.loading_view, null, false), bindingComponent);
    }

    @NonNull
    public static LoadingViewBinding bind(@NonNull View view) {
        // Falls back to the default component, possibly null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoadingViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only views tagged by the loading_view layout are accepted; any other view throws.
        if ("layout/loading_view_0".equals(view.getTag())) {
            return new LoadingViewBinding(bindingComponent, view);
        }
        // Reached for a view from another layout or a root whose tag was already cleared.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
