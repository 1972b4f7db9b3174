/*
 * Connects the activity_mine_coin layout to a MianViewModel. Changes to the model's rechargeCny,
 * cnyString and coinNumber observables, or a new model, set bits in mDirtyFlags and request a
 * rebind. executeBindings re-reads only the fields whose bits are set and writes them into three
 * text views, with the coin number converted through StringUtil.intToString. Three click commands
 * from the model are attached to views only when the model is replaced or everything is
 * invalidated. The static inflate and bind methods build instances after checking the root tag.
 */
package com.peldevik.days.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peldevik.days.BR;
import com.peldevik.days.R;
import com.zalrotia.adcommon.binding.viewadapter.view.ViewAdapter;

public class ActivityMineCoinBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    public final android.widget.LinearLayout buttonLl;
    public final android.widget.TextView fiveTv;
    public final android.widget.TextView fourTv;
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.ImageView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.RelativeLayout mboundView6;
    public final android.widget.TextView oneTv;
    public final android.widget.TextView sixTv;
    public final android.widget.TextView thereTv;
    public final android.widget.TextView twoTv;
    // variables
    private com.peldevik.days.ui.viewmodel.MianViewModel mBaseViewModel;

    static {
        // This layout includes nothing; the seven id-mapped views take slots 7 to 13 after the
        // seven bound views in slots 0 to 6.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.peldevik.days.R.id.button_ll, 7);
        sViewsWithIds.put(com.peldevik.days.R.id.one_tv, 8);
        sViewsWithIds.put(com.peldevik.days.R.id.two_tv, 9);
        sViewsWithIds.put(com.peldevik.days.R.id.there_tv, 10);
        sViewsWithIds.put(com.peldevik.days.R.id.four_tv, 11);
        sViewsWithIds.put(com.peldevik.days.R.id.five_tv, 12);
        sViewsWithIds.put(com.peldevik.days.R.id.six_tv, 13);
    }
    
    public ActivityMineCoinBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Reserves local observer ids 0 to 2 for the three observable fields handled in
        // onFieldChange.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.buttonLl = (android.widget.LinearLayout) bindings[7];
        this.fiveTv = (android.widget.TextView) bindings[12];
        this.fourTv = (android.widget.TextView) bindings[11];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.oneTv = (android.widget.TextView) bindings[8];
        this.sixTv = (android.widget.TextView) bindings[13];
        this.thereTv = (android.widget.TextView) bindings[10];
        this.twoTv = (android.widget.TextView) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x10 bit, which every mask in executeBindings contains, so each
                // text and click binding refreshes on the next pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no included layouts, pending work depends on this binding's own flags alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case BR.baseViewModel :
                setBaseViewModel((com.peldevik.days.ui.viewmodel.MianViewModel) variable);
                break;
            default: 
                variableSet = false;
        }
            return variableSet;
    }

    public void setBaseViewModel(com.peldevik.days.ui.viewmodel.MianViewModel BaseViewModel) {
        this.mBaseViewModel = BaseViewModel;
        synchronized(this) {
            // A new model, including null, sets 0x8, and every mask in executeBindings contains
            // it, so all text and click bindings are redone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.baseViewModel);
        super.requestRebind();
    }

    public com.peldevik.days.ui.viewmodel.MianViewModel getBaseViewModel() {
        return mBaseViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids follow the updateRegistration slots: 0 rechargeCny, 1 cnyString, 2 coinNumber; only
        // BR._all sets a bit, and any other field id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBaseViewModelRechargeCny((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeBaseViewModelCnyString((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeBaseViewModelCoinNumber((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBaseViewModelRechargeCny(android.databinding.ObservableField<java.lang.String> BaseViewModelRechargeCny, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeBaseViewModelCnyString(android.databinding.ObservableField<java.lang.String> BaseViewModelCnyString, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeBaseViewModelCoinNumber(android.databinding.ObservableField<java.lang.Integer> BaseViewModelCoinNumber, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together means changes made during this pass are kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String baseViewModelRechargeCnyGet = null;
        android.databinding.ObservableField<java.lang.String> baseViewModelRechargeCny = null;
        android.databinding.ObservableField<java.lang.String> baseViewModelCnyString = null;
        java.lang.String baseViewModelCnyStringGet = null;
        com.zalrotia.adcommon.binding.command.BindingCommand baseViewModelWithDrawClick = null;
        android.databinding.ObservableField<java.lang.Integer> baseViewModelCoinNumber = null;
        java.lang.Integer baseViewModelCoinNumberGet = null;
        java.lang.String stringUtilIntToStringBaseViewModelCoinNumberGet = null;
        com.zalrotia.adcommon.binding.command.BindingCommand baseViewModelWithDrawRecordClick = null;
        com.zalrotia.adcommon.binding.command.BindingCommand baseViewModelBackClick = null;
        com.peldevik.days.ui.viewmodel.MianViewModel baseViewModel = mBaseViewModel;

        // Mask 0x1f covers all five bits; the inner masks then narrow to one field each.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (baseViewModel != null) {
                        // read baseViewModel.rechargeCny
                        baseViewModelRechargeCny = baseViewModel.rechargeCny;
                    }
                    // Rebinds observer slot 0 to the current rechargeCny field, or clears it when
                    // the model or field is null.
                    updateRegistration(0, baseViewModelRechargeCny);


                    if (baseViewModelRechargeCny != null) {
                        // read baseViewModel.rechargeCny.get()
                        baseViewModelRechargeCnyGet = baseViewModelRechargeCny.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (baseViewModel != null) {
                        // read baseViewModel.cnyString
                        baseViewModelCnyString = baseViewModel.cnyString;
                    }
                    // Same pattern for cnyString in slot 1, under mask 0x1a.
                    updateRegistration(1, baseViewModelCnyString);


                    if (baseViewModelCnyString != null) {
                        // read baseViewModel.cnyString.get()
                        baseViewModelCnyStringGet = baseViewModelCnyString.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (baseViewModel != null) {
                        // read baseViewModel.coinNumber
                        baseViewModelCoinNumber = baseViewModel.coinNumber;
                    }
                    // Same pattern for coinNumber in slot 2, under mask 0x1c.
                    updateRegistration(2, baseViewModelCoinNumber);


                    if (baseViewModelCoinNumber != null) {
                        // read baseViewModel.coinNumber.get()
                        baseViewModelCoinNumberGet = baseViewModelCoinNumber.get();
                    }


                    // read StringUtil.intToString(baseViewModel.coinNumber.get())
                    stringUtilIntToStringBaseViewModelCoinNumberGet = com.peldevik.days.util.StringUtil.intToString(android.databinding.DynamicUtil.safeUnbox(baseViewModelCoinNumberGet));
            }
            // Mask 0x18 holds only the model and invalidateAll bits: the commands are plain
            // fields, not observables, so they are re-read only when the model is swapped or
            // everything is invalidated.
            if ((dirtyFlags & 0x18L) != 0) {



                    if (baseViewModel != null) {
                        // read baseViewModel.withDrawClick
                        baseViewModelWithDrawClick = baseViewModel.withDrawClick;
                        // read baseViewModel.withDrawRecordClick
                        baseViewModelWithDrawRecordClick = baseViewModel.withDrawRecordClick;
                        // read baseViewModel.backClick
                        baseViewModelBackClick = baseViewModel.backClick;
                    }
            }
        }
        // Attaches withDrawClick to mboundView2, backClick to mboundView3 and withDrawRecordClick
        // to mboundView6; a null model passes null commands for all three.
        if ((dirtyFlags & 0x18L) != 0) {

            ViewAdapter.onClickCommand(this.mboundView2, baseViewModelWithDrawClick, false);
            ViewAdapter.onClickCommand(this.mboundView3, baseViewModelBackClick, false);
            ViewAdapter.onClickCommand(this.mboundView6, baseViewModelWithDrawRecordClick, false);
        }
        // Example: a change to rechargeCny alone sets 0x1, which matches 0x19 here but not 0x1c or
        // 0x1a, so only mboundView1 is rewritten.
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, baseViewModelRechargeCnyGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Receives the converted coin string, not the raw Integer.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringUtilIntToStringBaseViewModelCoinNumberGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Shows the cnyString value, which is null when the model or field is null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, baseViewModelCnyStringGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static ActivityMineCoinBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMineCoinBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityMineCoinBinding) DataBindingUtil.inflate(inflater, R.layout.activity_mine_coin, root, attachToRoot, bindingComponent);
    }

    public static ActivityMineCoinBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMineCoinBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates unattached with no parent, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.activity_mine_coin, null, false), bindingComponent);
    }

    public static ActivityMineCoinBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMineCoinBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view whose tag is not the activity_mine_coin root tag, including an untagged view,
        // is rejected with a RuntimeException.
        if (!"layout/activity_mine_coin_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMineCoinBinding(bindingComponent, view);
    }
}
