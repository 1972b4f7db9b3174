/*
 * Gives typed, final access to the views of the activity_themeyulan layout and plugs them into
 * Android data binding's rebind cycle. The static sViewsWithIds table maps each view id to a slot.
 * The constructor calls mapBindings to fill an 18-slot array from the inflated tree, then casts
 * each slot into its field. Instances come from the inflate overloads or from bind, which only
 * accepts a root view tagged as this layout. No variables are bound, so the dirty-flag methods
 * only track whether a rebind is pending and clear it.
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

public class ActivityThemeyulanBinding extends ViewDataBinding {
    /**
     * The layout has no included sub-layouts, so mapBindings gets null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view's resource id to its slot in the array mapBindings returns; slot 0 is kept
     * for the root, so slots run 1 to 17 and the constructor asks for 18.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final LinearLayout llDays;
    public final LinearLayout llDistance;
    public final LinearLayout llFlag;
    public final LinearLayout llSetThmeBackground;
    public final LinearLayout llSetThmeBackgroundvip;
    public final LinearLayout llSettheme;
    public final LinearLayout llSetthemevip;
    public final LinearLayout llThemeyulan;
    /**
     * Starts with every bit set so the binding counts as pending even before the constructor's
     * invalidateAll; read and written only under synchronized on this.
     */
    private long mDirtyFlags = -1;
    public final LinearLayout llThmeyulan;
    public final TextView tvCancel;
    public final TextView tvDay;
    public final TextView tvDistance;
    public final TextView tvDistance0;
    public final TextView tvDistance2;
    public final TextView tvFlag;
    public final TextView tvId;
    public final TextView tvState;
    public final TextView tvWeek;

    static {
        // Slot numbers here must match the indexes the constructor reads, for example tv_cancel
        // goes to slot 2 and tvCancel is read from bindings[2].
        sViewsWithIds.put(R.id.ll_themeyulan, 1);
        sViewsWithIds.put(R.id.tv_cancel, 2);
        sViewsWithIds.put(R.id.ll_distance, 3);
        sViewsWithIds.put(R.id.tv_distance0, 4);
        sViewsWithIds.put(R.id.tv_distance, 5);
        sViewsWithIds.put(R.id.tv_distance2, 6);
        sViewsWithIds.put(R.id.ll_days, 7);
        sViewsWithIds.put(R.id.tv_day, 8);
        sViewsWithIds.put(R.id.tv_id, 9);
        sViewsWithIds.put(R.id.tv_state, 10);
        sViewsWithIds.put(R.id.ll_flag, 11);
        sViewsWithIds.put(R.id.tv_flag, 12);
        sViewsWithIds.put(R.id.tv_week, 13);
        sViewsWithIds.put(R.id.ll_settheme, 14);
        sViewsWithIds.put(R.id.ll_set_thme_background, 15);
        sViewsWithIds.put(R.id.ll_setthemevip, 16);
        sViewsWithIds.put(R.id.ll_set_thme_backgroundvip, 17);
    }

    public ActivityThemeyulanBinding(DataBindingComponent bindingComponent, View root) {
        // The third argument is the count of locally observed fields, zero because nothing is
        // observed.
        super(bindingComponent, root, 0);
        // Walks the view tree under root and puts each view with a listed id into its slot, with
        // the root itself in slot 0.
        Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.llDays = (LinearLayout) bindings[7];
        this.llDistance = (LinearLayout) bindings[3];
        this.llFlag = (LinearLayout) bindings[11];
        this.llSetThmeBackground = (LinearLayout) bindings[15];
        this.llSetThmeBackgroundvip = (LinearLayout) bindings[17];
        this.llSettheme = (LinearLayout) bindings[14];
        this.llSetthemevip = (LinearLayout) bindings[16];
        this.llThemeyulan = (LinearLayout) bindings[1];
        // The root view comes from slot 0; its layout tag is cleared here, and setRootTag below
        // then stores this binding on the root.
        this.llThmeyulan = (LinearLayout) bindings[0];
        this.llThmeyulan.setTag(null);
        this.tvCancel = (TextView) bindings[2];
        this.tvDay = (TextView) bindings[8];
        this.tvDistance = (TextView) bindings[5];
        this.tvDistance0 = (TextView) bindings[4];
        this.tvDistance2 = (TextView) bindings[6];
        this.tvFlag = (TextView) bindings[12];
        this.tvId = (TextView) bindings[9];
        this.tvState = (TextView) bindings[10];
        this.tvWeek = (TextView) bindings[13];
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    /**
     * Sets the dirty flag to 1 under the lock, then asks the base class to schedule a rebind
     * outside the lock.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, from construction or invalidateAll until executeBindings
     * resets the flags to zero.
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
     * The layout declares no variables, so every id is rejected with false.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * No observable fields are tracked, so a change report never triggers a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the dirty flags under the lock; with no bound expressions the views are left as
     * they are.
     */
    protected void executeBindings() {
        synchronized (this) {
            long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static ActivityThemeyulanBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates the layout, attaches it to root when attachToRoot is true, and
     * returns the binding for the new view.
     */
    public static ActivityThemeyulanBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityThemeyulanBinding) DataBindingUtil.inflate(inflater, R.layout.activity_themeyulan, root, attachToRoot, bindingComponent);
    }

    public static ActivityThemeyulanBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and unattached, then goes through bind, so the tag check still
     * applies.
     */
    public static ActivityThemeyulanBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_themeyulan, null, false), bindingComponent);
    }

    public static ActivityThemeyulanBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a view tagged "layout/activity_themeyulan_0"; any other tag, including null,
     * ends in a RuntimeException that names the tag found.
     */
    public static ActivityThemeyulanBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_themeyulan_0".equals(view.getTag())) {
            return new ActivityThemeyulanBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
