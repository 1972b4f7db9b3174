/*
 * Connects the fragment_zhuti layout to a MianViewModel so that its RecyclerView shows the view
 * model's list, using the view model's item binding and adapter. The constructor looks up the ten
 * views once. setBaseViewModel, or a change to the observed list, sets bits in mDirtyFlags and
 * asks for a rebind. executeBindings later reads and clears those bits and hands the list to the
 * RecyclerView adapter helper. The radio group and its seven buttons are only exposed as fields
 * for callers, and no data is bound to them here; dirty bit 1 marks a list change, 2 a new view
 * model and 4 a full refresh.
 */
package com.peldevik.days.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.peldevik.days.BR;
import com.peldevik.days.R;
import com.peldevik.days.ui.viewmodel.MianViewModel;
import com.peldevik.days.ui.viewmodel.itemviewmodel.ZhuTiItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FragmentZhutiBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID to its slot in the bindings array; slots 0 and 1 have no entry here, and
     * the constructor clears their tags after mapping.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.peldevik.days.R.id.zhuti_rg, 2);
        sViewsWithIds.put(com.peldevik.days.R.id.all_rb, 3);
        sViewsWithIds.put(com.peldevik.days.R.id.shan_rb, 4);
        sViewsWithIds.put(com.peldevik.days.R.id.tiankong_rb, 5);
        sViewsWithIds.put(com.peldevik.days.R.id.dahai_rb, 6);
        sViewsWithIds.put(com.peldevik.days.R.id.shamo_rb, 7);
        sViewsWithIds.put(com.peldevik.days.R.id.jingwu_rb, 8);
        sViewsWithIds.put(com.peldevik.days.R.id.ziran_rb, 9);
    }

    @NonNull
    public final RadioButton allRb;
    @NonNull
    public final RadioButton dahaiRb;
    @NonNull
    public final RadioButton jingwuRb;
    /**
     * Starts with every bit set, so hasPendingBindings reports true from construction until the
     * first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private MianViewModel mBaseViewModel;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RadioButton shamoRb;
    @NonNull
    public final RadioButton shanRb;
    @NonNull
    public final RadioButton tiankongRb;
    @NonNull
    public final RecyclerView zhutiRel;
    @NonNull
    public final RadioGroup zhutiRg;
    @NonNull
    public final RadioButton ziranRb;

    public FragmentZhutiBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable slot, which executeBindings fills with the view model's
        // list under local field id 0.
        super(bindingComponent, root, 1);
        // Ten slots: root layout 0, RecyclerView 1, radio group 2 and the seven buttons 3 to 9, as
        // listed in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.allRb = (RadioButton) bindings[3];
        this.dahaiRb = (RadioButton) bindings[6];
        this.jingwuRb = (RadioButton) bindings[8];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shamoRb = (RadioButton) bindings[7];
        this.shanRb = (RadioButton) bindings[4];
        this.tiankongRb = (RadioButton) bindings[5];
        this.zhutiRel = (RecyclerView) bindings[1];
        this.zhutiRel.setTag(null);
        this.zhutiRg = (RadioGroup) bindings[2];
        this.ziranRb = (RadioButton) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Value 4 replaces any pending bits rather than adding to them; mask 7 in
            // executeBindings still covers it.
            this.mDirtyFlags = 4;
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
        boolean variableSet = true;
        switch (variableId) {
            case BR.baseViewModel:
                setBaseViewModel((MianViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * The field is written before the lock is taken, and only dirty bit 2 is set under the lock;
     * then observers of this binding are told and a rebind is queued.
     */
    public void setBaseViewModel(@Nullable MianViewModel BaseViewModel) {
        this.mBaseViewModel = BaseViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.baseViewModel);
        super.requestRebind();
    }

    @Nullable
    public MianViewModel getBaseViewModel() {
        return this.mBaseViewModel;
    }

    /**
     * Only slot 0, the list registered in executeBindings, is observed; any other slot is reported
     * as unhandled.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBaseViewModelList((ObservableArrayList) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * A BR._all change marks bit 1 and returns true so a rebind follows; any other field id
     * returns false and changes nothing.
     */
    private boolean onChangeBaseViewModelList(ObservableArrayList<ZhuTiItemViewModel> observableArrayList, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock, so a change arriving during binding sets a
        // fresh bit and causes another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ObservableArrayList<ZhuTiItemViewModel> baseViewModelList = null;
        MianViewModel baseViewModel = this.mBaseViewModel;
        ItemBinding<ZhuTiItemViewModel> baseViewModelItemBinding = null;
        BindingRecyclerViewAdapter<ZhuTiItemViewModel> baseViewModelAdapter = null;
        // Mask 7 = 1|2|4, so a list change, a new view model or a full refresh each reach this
        // block. With no view model the three values stay null, and registering null in slot 0
        // drops the listener on any earlier list.
        if ((7 & dirtyFlags) != 0) {
            if (baseViewModel != null) {
                baseViewModelList = baseViewModel.list;
                baseViewModelItemBinding = baseViewModel.itemBinding;
                baseViewModelAdapter = baseViewModel.adapter;
            }
            updateRegistration(0, baseViewModelList);
        }
        if ((7 & dirtyFlags) != 0) {
            // The list, item binding and adapter are all passed again on every pass, even when
            // only the list's contents changed.
            BindingRecyclerViewAdapters.setAdapter(this.zhutiRel, baseViewModelItemBinding, baseViewModelList, baseViewModelAdapter, null, null);
        }
    }

    @NonNull
    public static FragmentZhutiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component when none is given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentZhutiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentZhutiBinding) DataBindingUtil.inflate(inflater, com.peldevik.days.R.layout.fragment_zhuti, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentZhutiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentZhutiBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the view is never attached; bind then checks its tag.
        return bind(inflater.inflate(com.peldevik.days.R.layout.fragment_zhuti, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentZhutiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentZhutiBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the layout's root carries this tag; any other view, including one with no tag,
        // throws before the constructor would cast its children.
        if ("layout/fragment_zhuti_0".equals(view.getTag())) {
            return new FragmentZhutiBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
