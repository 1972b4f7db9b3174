/*
 * Shows one withdrawal record row from a WithDrawItemViewModel. Setting the model ORs in bit 0x1
 * and invalidateAll sets 0x2, and each one schedules a rebind. On either bit, executeBindings
 * reads the model's dataBean, formats its creation time with StringUtil.getDateToString and builds
 * the amount text from a string resource followed by the amount, then writes both TextViews.
 * Nothing inside the model is observed, so a changed dataBean shows only after a new set or
 * invalidate.
 */
package com.peldevik.days.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peldevik.days.BR;
import com.peldevik.days.R;
import com.peldevik.days.ui.viewmodel.itemviewmodel.WithDrawItemViewModel;
import com.peldevik.days.util.StringUtil;
import com.zalrotia.adcommon.login.WithDrawModel;

/**
 * Binds one withdrawal record row to a WithDrawItemViewModel: its date and amount. Bits: 0x1 view
 * model replaced, 0x2 full refresh.
 */
public class WithDrawRecordItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView amountText;
    private WithDrawItemViewModel mBaseViewModel;
    /**
     * Starts with all bits set and is replaced by 0x2 in the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public WithDrawRecordItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root at 0, dateText at 1 and amountText at 2, in the order of the tags
        // in with_draw_record_item.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.dateText = (TextView) bindings[1];
        this.dateText.setTag(null);
        this.amountText = (TextView) bindings[2];
        this.amountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR, because 0x2 alone already triggers the full pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is handled; the item binding of the list sets the row's view model
        // through it.
        switch (variableId) {
            case BR.baseViewModel:
                // An object of another type throws ClassCastException at the cast; null is
                // accepted.
                setBaseViewModel((WithDrawItemViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setBaseViewModel(@Nullable WithDrawItemViewModel BaseViewModel) {
        this.mBaseViewModel = BaseViewModel;
        synchronized (this) {
            // Example: after construction the flags are 0x2, so this makes them 0x3. Either bit
            // passes the 0x3 test in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding that baseViewModel changed.
        notifyPropertyChanged(BR.baseViewModel);
        super.requestRebind();
    }

    @Nullable
    public WithDrawItemViewModel getBaseViewModel() {
        return mBaseViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered; the row refreshes when its view model is set.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and reset under the lock, so a set arriving during the pass raises a new bit rather
        // than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The zero defaults are used when the model or its dataBean is null: the date is formatted
        // from 0 and the amount shows as 0.
        long dataBeanGetCreatedAt = 0;
        int dataBeanGetAmount = 0;
        String dateString = null;
        String amountString = null;
        WithDrawModel.DataBean dataBean = null;
        // Taken once, so one pass uses one model even if setBaseViewModel runs at the same time.
        WithDrawItemViewModel baseViewModel = mBaseViewModel;

        // The resource string is fetched from amountText's resources on each pass, so it follows
        // that view's current configuration.
        if ((dirtyFlags & 0x3L) != 0) {
            if (baseViewModel != null) {
                // read baseViewModel.dataBean
                dataBean = baseViewModel.dataBean;
            }
            if (dataBean != null) {
                // read baseViewModel.dataBean.createdAt
                dataBeanGetCreatedAt = dataBean.getCreatedAt();
                // read baseViewModel.dataBean.amount
                dataBeanGetAmount = dataBean.getAmount();
            }
            // read StringUtil.getDateToString(baseViewModel.dataBean.createdAt)
            dateString = StringUtil.getDateToString(dataBeanGetCreatedAt);
            // A withdrawal takes coins away, so the amount is shown with a minus sign.
            amountString = amountText.getResources().getString(R.string.with_draw_item_jian) + dataBeanGetAmount;
        }
        // Both texts are written together on either bit. Example: an amount of 500 gives the
        // resource string followed by "500", since concatenating an int uses its decimal form.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.dateText, dateString);
            TextViewBindingAdapter.setText(this.amountText, amountString);
        }
    }

    @NonNull
    public static WithDrawRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WithDrawRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil maps R.layout.with_draw_record_item to this class, and the cast depends
        // on that.
        return (WithDrawRecordItemBinding) DataBindingUtil.inflate(inflater, R.layout.with_draw_record_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static WithDrawRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WithDrawRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.with_draw_record_item, null, false), bindingComponent);
    }

    @NonNull
    public static WithDrawRecordItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WithDrawRecordItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout fails here, before the constructor's casts run.
        if (!"layout/with_draw_record_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WithDrawRecordItemBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): baseViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
