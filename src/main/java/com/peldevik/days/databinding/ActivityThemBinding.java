/*
 * Binds a screen whose RecyclerView, zhutiRel, shows a MianViewModel's list through the model's
 * itemBinding and adapter, and attaches the model's backClick command to the toolbar. In
 * mDirtyFlags, bit 0x1 records a change in the observed list, 0x2 a new view model and 0x4 a full
 * invalidation. executeBindings consumes these bits and refreshes only what they touch. The radio
 * group, its seven buttons, titleTv and ivBack are exposed as fields but receive no bound values
 * here. Every static inflate and bind method ends in the constructor.
 */
package com.peldevik.days.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peldevik.days.BR;
import com.peldevik.days.R;
import com.peldevik.days.ui.viewmodel.MianViewModel;

@SuppressWarnings("unchecked")
public class ActivityThemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-only views take indexes 3 to 12, after the three tagged views at 0 to 2.
        sViewsWithIds.put(R.id.title_tv, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.zhuti_rg, 5);
        sViewsWithIds.put(R.id.all_rb, 6);
        sViewsWithIds.put(R.id.shan_rb, 7);
        sViewsWithIds.put(R.id.tiankong_rb, 8);
        sViewsWithIds.put(R.id.dahai_rb, 9);
        sViewsWithIds.put(R.id.shamo_rb, 10);
        sViewsWithIds.put(R.id.jingwu_rb, 11);
        sViewsWithIds.put(R.id.ziran_rb, 12);
    }

    // views
    @NonNull
    public final android.widget.RadioButton allRb;
    @NonNull
    public final android.widget.RadioButton dahaiRb;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.RadioButton jingwuRb;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.RadioButton shamoRb;
    @NonNull
    public final android.widget.RadioButton shanRb;
    @NonNull
    public final android.widget.RadioButton tiankongRb;
    @NonNull
    public final android.widget.TextView titleTv;
    @NonNull
    public final android.support.v7.widget.Toolbar toolBar;
    @NonNull
    public final android.support.v7.widget.RecyclerView zhutiRel;
    @NonNull
    public final android.widget.RadioGroup zhutiRg;
    @NonNull
    public final android.widget.RadioButton ziranRb;

    // variables
    @Nullable
    private MianViewModel mBaseViewModel;

    /**
     * All bits set means work is pending until the constructor replaces the value with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityThemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, slot 0, which watches the model's list.
        super(bindingComponent, root, 1);
        // Returns 13 views: indexes 0 to 2 come from layout tags and 3 to 12 from sViewsWithIds.
        // Each cast must match the view at its index.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.allRb = (android.widget.RadioButton) bindings[6];
        this.dahaiRb = (android.widget.RadioButton) bindings[9];
        this.ivBack = (android.widget.ImageView) bindings[4];
        this.jingwuRb = (android.widget.RadioButton) bindings[11];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.shamoRb = (android.widget.RadioButton) bindings[10];
        this.shanRb = (android.widget.RadioButton) bindings[7];
        this.tiankongRb = (android.widget.RadioButton) bindings[8];
        this.titleTv = (android.widget.TextView) bindings[3];
        this.toolBar = (android.support.v7.widget.Toolbar) bindings[1];
        this.toolBar.setTag(null);
        this.zhutiRel = (android.support.v7.widget.RecyclerView) bindings[2];
        this.zhutiRel.setTag(null);
        this.zhutiRg = (android.widget.RadioGroup) bindings[5];
        this.ziranRb = (android.widget.RadioButton) bindings[12];
        setRootTag(root);
        // Schedules the first full binding, so the adapter call and back command run even before a
        // model is assigned. With a null model every value passed is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies in both masks executeBindings tests, 0x7 and 0x6, so it forces
                // every update.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Only this id is accepted. Other ids return false, and a value that is not a
            // MianViewModel throws ClassCastException.
            case BR.baseViewModel :
                setBaseViewModel((MianViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    public void setBaseViewModel(@Nullable MianViewModel BaseViewModel) {
        // The model is stored before bit 0x2 is set. Because 0x2 is in both 0x7 and 0x6, the next
        // pass re-reads list, itemBinding, adapter and backClick.
        this.mBaseViewModel = BaseViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.baseViewModel);
        super.requestRebind();
    }
    @Nullable
    public MianViewModel getBaseViewModel() {
        return mBaseViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, so any other slot returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBaseViewModelList((ObservableArrayList<com.peldevik.days.ui.viewmodel.itemviewmodel.ZhuTiItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBaseViewModelList(ObservableArrayList<com.peldevik.days.ui.viewmodel.itemviewmodel.ZhuTiItemViewModel> BaseViewModelList, int fieldId) {
        switch (fieldId) {
            // A list change reported as BR._all sets 0x1, which re-runs the adapter binding but
            // not the back command. Other field ids are ignored.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // Copying and clearing under the lock means a change made during this pass sets new
            // bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableArrayList<com.peldevik.days.ui.viewmodel.itemviewmodel.ZhuTiItemViewModel> baseViewModelList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.peldevik.days.ui.viewmodel.itemviewmodel.ZhuTiItemViewModel> baseViewModelItemBinding = null;
        com.zalrotia.adcommon.binding.command.BindingCommand baseViewModelBackClick = null;
        com.peldevik.days.ui.viewmodel.MianViewModel baseViewModel = mBaseViewModel;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.peldevik.days.ui.viewmodel.itemviewmodel.ZhuTiItemViewModel> baseViewModelAdapter = null;

        // Any of the three bits re-reads list, itemBinding and adapter together. For example, a
        // list change gives flags 0x1: 0x1 & 0x7 is 1, so the adapter call runs, while 0x1 & 0x6
        // is 0, so backClick is left as it is.
        if ((dirtyFlags & 0x7L) != 0) {
                if (baseViewModel != null) {
                    // read baseViewModel.list
                    baseViewModelList = baseViewModel.list;
                    // read baseViewModel.itemBinding
                    baseViewModelItemBinding = baseViewModel.itemBinding;
                    // read baseViewModel.adapter
                    baseViewModelAdapter = baseViewModel.adapter;
                }
                // Points slot 0 at the list the model now holds, so that list's changes reach
                // onChangeBaseViewModelList. This runs even when the list is null.
                updateRegistration(0, baseViewModelList);


                // backClick is a plain field, re-read only for a new model or an invalidation.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (baseViewModel != null) {
                        // read baseViewModel.backClick
                        baseViewModelBackClick = baseViewModel.backClick;
                    }
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.zalrotia.adcommon.binding.viewadapter.view.ViewAdapter.onClickCommand(this.toolBar, baseViewModelBackClick, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Hands the item binding, list and adapter from the same read to
            // BindingRecyclerViewAdapters.setAdapter, with no item-id provider and no view-holder
            // factory.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.zhutiRel, baseViewModelItemBinding, baseViewModelList, baseViewModelAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
    }

    @NonNull
    public static ActivityThemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityThemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityThemBinding) DataBindingUtil.inflate(inflater, R.layout.activity_them, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityThemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityThemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then calls bind, so the root must carry this layout's tag.
        return bind(inflater.inflate(R.layout.activity_them, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityThemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityThemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's marker tag is rejected with RuntimeException.
        if (!"layout/activity_them_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityThemBinding(bindingComponent, view);
    }
}
