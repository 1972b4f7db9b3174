/*
 * Exposes the RadioGroup of the main_button layout and its five radio buttons as fields, so
 * callers can read them or listen to them; the layout has no bound variables or expressions. The
 * constructor maps the six views once. The binding cycle only sets and clears the dirty flag, so a
 * rebind never changes any view.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.peldevik.days.R;

public class MainButtonBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.home_rb, 1);
        sViewsWithIds.put(R.id.xinyuan_rb, 2);
        sViewsWithIds.put(R.id.zhuti_rb, 3);
        sViewsWithIds.put(R.id.make_monney_rb, 4);
        sViewsWithIds.put(R.id.mine_rb, 5);
    }

    @NonNull
    public final RadioButton homeRb;
    @NonNull
    public final RadioGroup mainRg;
    @NonNull
    public final RadioButton makeMonneyRb;
    @NonNull
    public final RadioButton mineRb;
    /**
     * All bits are set at start; invalidateAll then sets the value to 1 and executeBindings resets
     * it to 0, after which hasPendingBindings returns false.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final RadioButton xinyuanRb;
    @NonNull
    public final RadioButton zhutiRb;

    public MainButtonBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots, matching onFieldChange, which handles none.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.homeRb = (RadioButton) bindings[1];
        this.mainRg = (RadioGroup) bindings[0];
        this.mainRg.setTag(null);
        this.makeMonneyRb = (RadioButton) bindings[4];
        this.mineRb = (RadioButton) bindings[5];
        this.xinyuanRb = (RadioButton) bindings[2];
        this.zhutiRb = (RadioButton) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There is no variable to set, so every id is rejected with false.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        // Only clears the flags; the copy is never read, because no view value depends on data.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static MainButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (MainButtonBinding) DataBindingUtil.inflate(inflater, R.layout.main_button, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MainButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is used, so the view is never attached; bind then checks its tag.
        return bind(inflater.inflate(R.layout.main_button, null, false), bindingComponent);
    }

    @NonNull
    public static MainButtonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainButtonBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without the main_button root tag is rejected with a RuntimeException that names
        // the tag it found.
        if ("layout/main_button_0".equals(view.getTag())) {
            return new MainButtonBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
