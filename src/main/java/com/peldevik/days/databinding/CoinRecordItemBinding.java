/*
 * Binds one coin record row to its view model. Setting the view model or invalidating marks bits
 * in a shared dirty mask. The framework then calls executeBindings, which reads the model's
 * dataBean and turns its creation time, type and amount into three texts. The static inflate and
 * bind methods build the binding from the coin_record_item layout, and the constructor schedules a
 * first binding pass.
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
import com.peldevik.days.ui.viewmodel.itemviewmodel.CoinRecordItemViewModel;
import com.peldevik.days.util.StringUtil;
import com.zalrotia.adcommon.login.WithDrawModel;

public class CoinRecordItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout itemLayout;
    @NonNull
    private final TextView typeText;
    @NonNull
    private final TextView dateText;
    @NonNull
    private final TextView amountText;
    private CoinRecordItemViewModel mBaseViewModel;
    /**
     * Bit 0x1 is set when a view model is assigned and bit 0x2 by invalidateAll. The initial -1
     * sets every bit until the constructor's invalidateAll overwrites it with 2.
     */
    private long mDirtyFlags = -1L;

    public CoinRecordItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects the 4 tagged views of the layout by index. The casts below rely on index 0
        // being the row layout and 1 to 3 being the type, date and amount texts.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.itemLayout = (LinearLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.typeText = (TextView) bindings[1];
        this.typeText.setTag(null);
        this.dateText = (TextView) bindings[2];
        this.dateText.setTag(null);
        this.amountText = (TextView) bindings[3];
        this.amountText.setTag(null);
        setRootTag(root);
        // Schedules a first pass, so the texts are filled from default values even if no view
        // model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR replaces any earlier bits, so the initial -1 becomes 2.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // This is the only variable this binding accepts. A value of another type makes the
            // cast throw, and unknown ids return false so the caller can tell nothing was applied.
            case BR.baseViewModel:
                setBaseViewModel((CoinRecordItemViewModel) variable);
                return true;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setBaseViewModel(@Nullable CoinRecordItemViewModel BaseViewModel) {
        this.mBaseViewModel = BaseViewModel;
        synchronized (this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // mask, so a change made while binding runs is not lost.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.baseViewModel);
        super.requestRebind();
    }

    @Nullable
    public CoinRecordItemViewModel getBaseViewModel() {
        return mBaseViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshotting and clearing the mask together means any change that arrives during
            // this pass sets fresh bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long dataBeanGetCreatedAt = 0;
        int dataBeanGetType = 0;
        String dateTextAmountTextJavaLangObjectNullAmountTextAndroidStringJiaStringValueOfDataBeanGetAmount1 = null;
        String dateTextStringValueOfValOrDefault = null;
        int dataBeanGetAmount = 0;
        WithDrawModel.DataBean dataBean = null;
        String stringUtilCoinState = null;
        // field name 'baseViewModel'
        CoinRecordItemViewModel baseViewModel = mBaseViewModel;

        // Mask 0x3 covers both model assignment and invalidateAll, so either one recomputes all
        // three texts.
        if ((dirtyFlags & 0x3L) != 0) {
            if (baseViewModel != null) {
                // read baseViewModel.dataBean
                dataBean = baseViewModel.dataBean;
            }
            // With a null model or dataBean, the time, type and amount keep their 0 defaults. The
            // date is then formatted from 0, coinState gets 0, and the amount text ends in "0".
            if (dataBean != null) {
                // read baseViewModel.dataBean.createdAt
                dataBeanGetCreatedAt = dataBean.getCreatedAt();
                // read baseViewModel.dataBean.type
                dataBeanGetType = dataBean.getType();
                // read baseViewModel.dataBean.amount
                dataBeanGetAmount = dataBean.getAmount();
            }
            // read StringUtil.getDateToString(baseViewModel.dataBean.createdAt)
            dateTextStringValueOfValOrDefault = StringUtil.getDateToString(dataBeanGetCreatedAt);
            // read StringUtil.coinState(baseViewModel.dataBean.type)
            stringUtilCoinState = StringUtil.coinState(dataBeanGetType);
            // read amountText.getResources()
            dateTextAmountTextJavaLangObjectNullAmountTextAndroidStringJiaStringValueOfDataBeanGetAmount1 = amountText.getResources().getString(R.string.jia) + dataBeanGetAmount;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The views are written only in a flagged pass; otherwise they keep their previous
            // text.
            TextViewBindingAdapter.setText(this.typeText, stringUtilCoinState);
            TextViewBindingAdapter.setText(this.dateText, dateTextStringValueOfValOrDefault);
            TextViewBindingAdapter.setText(this.amountText, dateTextAmountTextJavaLangObjectNullAmountTextAndroidStringJiaStringValueOfDataBeanGetAmount1);
        }
    }

    @NonNull
    public static CoinRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CoinRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil resolves the binding class from the layout id, and the cast assumes that
        // id maps to this class.
        return (CoinRecordItemBinding) DataBindingUtil.<CoinRecordItemBinding>inflate(inflater, R.layout.coin_record_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CoinRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CoinRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then validates and wraps the view through
        // bind.
        return bind(inflater.inflate(R.layout.coin_record_item, null, false), bindingComponent);
    }

    @NonNull
    public static CoinRecordItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CoinRecordItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view inflated from coin_record_item carries this root tag, so any other view
        // throws before a binding is built.
        if (!"layout/coin_record_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CoinRecordItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): baseViewModel
    flag 1 (0x2L): null
    flag mapping end*/
}
