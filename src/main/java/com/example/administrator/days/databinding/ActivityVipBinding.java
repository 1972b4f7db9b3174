/*
 * Binds the views of the activity_vip layout to typed fields: three LinearLayout rows, their three
 * TextViews and a cancel TextView. sViewsWithIds assigns slots 1 to 7, and the untagged root in
 * slot 0 stays private as mboundView0. Instances are created through inflate or bind, and bind
 * checks the root's layout tag first. With no variables, the dirty flag only marks that a rebind
 * is pending.
 */
package com.example.administrator.days.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.administrator.days.R;

public class ActivityVipBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final LinearLayout llOne;
    public final LinearLayout llThree;
    public final LinearLayout llTwo;
    /**
     * All bits are set at first, so a pending rebind is reported before invalidateAll runs; it is
     * only touched under synchronized(this).
     */
    private long mDirtyFlags = -1;
    /**
     * The root LinearLayout from slot 0 is kept private because no id maps to it in sViewsWithIds.
     */
    private final LinearLayout mboundView0;
    public final TextView tvCancel;
    public final TextView tvOne;
    public final TextView tvThree;
    public final TextView tvTwo;

    static {
        // These slots must agree with the constructor reads, for example ll_two maps to 4 and
        // llTwo comes from bindings[4].
        sViewsWithIds.put(R.id.tv_cancel, 1);
        sViewsWithIds.put(R.id.ll_one, 2);
        sViewsWithIds.put(R.id.tv_one, 3);
        sViewsWithIds.put(R.id.ll_two, 4);
        sViewsWithIds.put(R.id.tv_two, 5);
        sViewsWithIds.put(R.id.ll_three, 6);
        sViewsWithIds.put(R.id.tv_three, 7);
    }

    public ActivityVipBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The array size of 8 covers the root in slot 0 plus the seven id-mapped views.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.llOne = (LinearLayout) bindings[2];
        this.llThree = (LinearLayout) bindings[6];
        this.llTwo = (LinearLayout) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        this.tvCancel = (TextView) bindings[1];
        this.tvOne = (TextView) bindings[3];
        this.tvThree = (TextView) bindings[7];
        this.tvTwo = (TextView) bindings[5];
        setRootTag(root);
        // Schedules the first bindings pass, which has nothing to evaluate.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Reports pending work until executeBindings resets the flags to zero.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * No layout variables exist, so no variable id is accepted.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resets the flags under the lock; with no bound expressions nothing else changes.
     */
    protected void executeBindings() {
        synchronized (this) {
            long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static ActivityVipBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityVipBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityVipBinding) DataBindingUtil.inflate(inflater, R.layout.activity_vip, root, attachToRoot, bindingComponent);
    }

    public static ActivityVipBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached, then goes through bind so the tag check runs.
     */
    public static ActivityVipBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_vip, null, false), bindingComponent);
    }

    public static ActivityVipBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Any view not tagged "layout/activity_vip_0" is rejected with a RuntimeException that reports
     * its tag.
     */
    public static ActivityVipBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_vip_0".equals(view.getTag())) {
            return new ActivityVipBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
