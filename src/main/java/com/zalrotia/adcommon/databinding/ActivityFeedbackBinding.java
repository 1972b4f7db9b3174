/*
 * Binds the activity_feedback layout, whose LinearLayout root holds four views reached only by id:
 * a back image, a title, the feedback text field and the submit text. The constructor has
 * mapBindings fill a five-slot array from the static id table, casts each slot into a public
 * field, attaches the binding to the root and marks one pass pending. The layout has no
 * expressions, so executeBindings only clears that mark. Callers get instances through the static
 * inflate and bind methods, and these accept only a view tagged as this layout's root.
 */
package com.zalrotia.adcommon.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalrotia.adcommon.R;

/**
 * Binding for the feedback screen (ui.activity.FeedBackActivity); its views are found by id, no
 * variables.
 */
public class ActivityFeedbackBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root; the id-only views take the slots after it.
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.title_tv, 2);
        sViewsWithIds.put(R.id.feedback_edit, 3);
        // Example: R.id.submit_tv maps to slot 4, and the constructor reads that slot back as
        // bindings[4] into submitTv.
        sViewsWithIds.put(R.id.submit_tv, 4);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView titleTv;
    @NonNull
    public final EditText feedbackEdit;
    @NonNull
    public final TextView submitTv;
    /**
     * Every bit is set at the start, so a pass counts as pending until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityFeedbackBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Nothing is observed, so onFieldChange never has a change to report.
        super(bindingComponent, root, 0);
        // Five slots: the root in slot 0 plus the four id entries, the highest of which is slot 4.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each cast assumes the view with that id has this type; a different widget in the layout
        // throws ClassCastException here.
        this.ivBack = (ImageView) bindings[1];
        this.titleTv = (TextView) bindings[2];
        this.feedbackEdit = (EditText) bindings[3];
        this.submitTv = (TextView) bindings[4];
        // Stores this binding on the root view, whose layout tag was cleared a few lines above.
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
        // Schedules the pass instead of running it, and is called only after the lock is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
            // Clearing the flag ends the pending state that hasPendingBindings reports; there is
            // nothing else to bind.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityFeedbackBinding) DataBindingUtil.inflate(inflater, R.layout.activity_feedback, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The root is inflated without a parent and is not attached, but it still passes through
        // the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_feedback, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityFeedbackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only views tagged by the activity_feedback layout are accepted; any other view throws.
        if ("layout/activity_feedback_0".equals(view.getTag())) {
            return new ActivityFeedbackBinding(bindingComponent, view);
        }
        // The message includes the tag that was found, so a wrong layout can be told apart from an
        // untagged view.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
