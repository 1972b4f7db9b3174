/*
 * Holds typed references to the delete confirmation dialog's root and its four text views, which
 * mapBindings resolves once in the constructor using the id-to-slot table built in the static
 * block. Every static inflate and bind overload ends in the constructor, either through
 * DataBindingUtil or through bind, and bind accepts only a root that still carries this layout's
 * tag. The dirty flag starts fully set, is reset to 1 by invalidateAll and is cleared by
 * executeBindings. Because the class has no variables, a binding pass never changes a view.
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
 * Binding for the delete confirmation dialog (view.DeleteSureDialog): title, message and the
 * cancel/confirm texts are found by id; no variables.
 */
public class DeleteSureDialogBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its index in the array that mapBindings returns. The constructor casts
     * those same indices, so the numbers here and the casts must change together.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root; the id-only views take the slots after it.
        sViewsWithIds.put(R.id.title_tv, 1);
        sViewsWithIds.put(R.id.content_tv, 2);
        sViewsWithIds.put(R.id.canel_tv, 3);
        sViewsWithIds.put(R.id.sure_tv, 4);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView titleTv;
    @NonNull
    public final TextView contentTv;
    @NonNull
    public final TextView canelTv;
    @NonNull
    public final TextView sureTv;
    /**
     * Starts with every bit set, so the binding already counts as pending before the constructor's
     * invalidateAll replaces the value with 1.
     */
    private long mDirtyFlags = -1L;

    public DeleteSureDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Nothing is observed, so onFieldChange never has a change to report.
        super(bindingComponent, root, 0);
        // The count 5 is slot 0 for the root plus slots 1 to 4 from sViewsWithIds. Growing the
        // table without raising this count would leave the new slot outside the array.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that bind checked. A later bind call on the same root therefore
        // fails the tag test.
        this.mboundView0.setTag(null);
        this.titleTv = (TextView) bindings[1];
        this.contentTv = (TextView) bindings[2];
        this.canelTv = (TextView) bindings[3];
        this.sureTv = (TextView) bindings[4];
        // Attaches this binding to the root so the data binding library can look it up again from
        // the view.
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
        // Asks the library to schedule executeBindings for a later pass instead of running it
        // here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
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
            // Clearing the flag is the only effect of a pass. hasPendingBindings stays false until
            // invalidateAll sets the flag again.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static DeleteSureDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DeleteSureDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into the optional parent, attaching it only when
        // attachToRoot is true, and creates this binding class for it. That is why the cast holds.
        return (DeleteSureDialogBinding) DataBindingUtil.inflate(inflater, R.layout.delete_sure_dialog, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DeleteSureDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DeleteSureDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching. The caller must place the returned root
        // into a dialog or container itself.
        return bind(inflater.inflate(R.layout.delete_sure_dialog, null, false), bindingComponent);
    }

    @NonNull
    public static DeleteSureDialogBinding bind(@NonNull View view) {
        // Uses the app-wide default component. The constructor passes it on even when it is null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DeleteSureDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only views tagged by the delete_sure_dialog layout are accepted; any other view throws.
        if ("layout/delete_sure_dialog_0".equals(view.getTag())) {
            return new DeleteSureDialogBinding(bindingComponent, view);
        }
        // Reached for a view from another layout, or for a root already passed through the
        // constructor, because the constructor clears the tag.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
