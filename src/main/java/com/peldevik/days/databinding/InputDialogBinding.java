/*
 * Holds typed references to the input dialog's root, its EditText and two text views, all found
 * once by id in the constructor through mapBindings. Inflation through DataBindingUtil and
 * inflation with no parent both end in the same constructor. The no-parent path goes through bind,
 * which checks the layout tag before constructing. The class exposes no variables, so
 * invalidateAll and executeBindings only set and clear a single flag, and the text field's
 * contents are never touched by the binding.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peldevik.days.R;

/**
 * Binding for the input dialog layout (ClassMeunActivity's new class name): the text field and the
 * cancel/confirm texts are found by id; no variables.
 */
public class InputDialogBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id maps to the array index that the constructor casts. Slot 0 is always the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // input_et, canel_tv and sure_tv fill slots 1 to 3. Reordering these entries requires
        // reordering the casts below.
        sViewsWithIds.put(R.id.input_et, 1);
        sViewsWithIds.put(R.id.canel_tv, 2);
        sViewsWithIds.put(R.id.sure_tv, 3);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final EditText inputEt;
    @NonNull
    public final TextView canelTv;
    @NonNull
    public final TextView sureTv;
    /**
     * All bits set means pending until the constructor's invalidateAll stores 1.
     */
    private long mDirtyFlags = -1L;

    public InputDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Nothing is observed, so onFieldChange never has a change to report.
        super(bindingComponent, root, 0);
        // The count 4 covers the root plus the three id entries.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout tag checked by bind, so binding the same root a second time throws.
        this.mboundView0.setTag(null);
        // The binding neither reads nor writes this field's text. Callers read inputEt directly
        // when the confirm text is clicked.
        this.inputEt = (EditText) bindings[1];
        this.canelTv = (TextView) bindings[2];
        this.sureTv = (TextView) bindings[3];
        // Attaches this binding to the root so the library can return it for that view later.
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
        // Schedules a later executeBindings pass instead of running one now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction or invalidateAll until executeBindings clears the flag.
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
            // Resetting the flag is the whole pass. No view is updated.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static InputDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InputDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into the optional parent, attaching only if asked, and returns
        // this binding class, so the cast holds.
        return (InputDialogBinding) DataBindingUtil.inflate(inflater, R.layout.input_dialog, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static InputDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InputDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with a null parent and not attached, so the caller owns placing the root.
        return bind(inflater.inflate(R.layout.input_dialog, null, false), bindingComponent);
    }

    @NonNull
    public static InputDialogBinding bind(@NonNull View view) {
        // Passes the default component, which may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InputDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only views tagged by the input_dialog layout are accepted; any other view throws.
        if ("layout/input_dialog_0".equals(view.getTag())) {
            return new InputDialogBinding(bindingComponent, view);
        }
        // Any view whose unkeyed tag is not exactly the input_dialog root tag, including null,
        // ends here.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
