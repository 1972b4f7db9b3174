/*
 * Connects the withdraw record screen layout to a MianViewModel. A RecyclerView shows withDrawList
 * through the view model's own adapter and item binding, a LinearLayout is shown instead when
 * isEmpty is true, and the toolbar runs backClick. Setters and observable callbacks set bits in
 * mDirtyFlags under the object's monitor and request a rebind. executeBindings takes and clears
 * those bits, reads only the view model fields they cover, and pushes the results into the views.
 * The static inflate and bind methods create instances for R.layout.activity_withdraw_record.
 */
package com.peldevik.days.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peldevik.days.BR;
import com.peldevik.days.R;

public class ActivityWithdrawRecordBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The id-only views take slots 4 and 5, after the tagged bound views in slots 0 to 3.
        sViewsWithIds.put(R.id.title_tv, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
    }
    // views
    public final android.widget.ImageView ivBack;
    private final android.widget.LinearLayout mboundView0;
    private final android.support.v7.widget.RecyclerView mboundView2;
    private final android.widget.LinearLayout mboundView3;
    public final android.widget.TextView titleTv;
    public final android.support.v7.widget.Toolbar toolBar;
    // variables
    private com.peldevik.days.ui.viewmodel.MianViewModel mBaseViewModel;

    /**
     * Bits are 0x1 for isEmpty changed, 0x2 for withDrawList changed, 0x4 for view model replaced
     * and 0x8 for a full rebind. All bits start set until invalidateAll in the constructor narrows
     * them to 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityWithdrawRecordBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // There are two observable slots: 0 for isEmpty and 1 for withDrawList.
        super(bindingComponent, root, 2);
        // The array has 6 slots: tagged views 0 to 3 and the id-only views 4 and 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ivBack = (android.widget.ImageView) bindings[5];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.support.v7.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.titleTv = (android.widget.TextView) bindings[4];
        this.toolBar = (android.support.v7.widget.Toolbar) bindings[1];
        this.toolBar.setTag(null);
        // This stores the binding on the root so it can be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone matches masks 0xd, 0xe, 0xc and 0x8, so a full pass also applies the
                // layout manager and divider, which no other bit triggers.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any id other than baseViewModel returns false and leaves the binding unchanged.
        boolean variableSet = true;
        switch (variableId) {
            case BR.baseViewModel :
                setBaseViewModel((com.peldevik.days.ui.viewmodel.MianViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setBaseViewModel(com.peldevik.days.ui.viewmodel.MianViewModel BaseViewModel) {
        this.mBaseViewModel = BaseViewModel;
        synchronized(this) {
            // 0x4 hits masks 0xd, 0xe and 0xc, so visibility, the list wiring and the back click
            // all refresh.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.baseViewModel);
        super.requestRebind();
    }
    public com.peldevik.days.ui.viewmodel.MianViewModel getBaseViewModel() {
        return mBaseViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls in executeBindings; returning true
        // requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBaseViewModelIsEmpty((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeBaseViewModelWithDrawList((android.databinding.ObservableArrayList<com.peldevik.days.ui.viewmodel.itemviewmodel.WithDrawItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBaseViewModelIsEmpty(android.databinding.ObservableBoolean BaseViewModelIsEmpty, int fieldId) {
        switch (fieldId) {
            // Only BR._all is handled; any other field id is ignored.
            case BR._all: {
                synchronized(this) {
                        // 0x1 selects only the visibility pair in executeBindings.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeBaseViewModelWithDrawList(android.databinding.ObservableArrayList<com.peldevik.days.ui.viewmodel.itemviewmodel.WithDrawItemViewModel> BaseViewModelWithDrawList, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // 0x2 re-runs setAdapter with the current list, adapter and item binding.
                        mDirtyFlags |= 0x2L;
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
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a change that arrives during this pass schedule a new
            // pass.
            mDirtyFlags = 0;
        }
        // field refs
        android.databinding.ObservableBoolean baseViewModelIsEmpty = null;
        android.databinding.ObservableArrayList<com.peldevik.days.ui.viewmodel.itemviewmodel.WithDrawItemViewModel> baseViewModelWithDrawList = null;
        // iGet refs
        boolean baseViewModelIsEmptyGet = false;
        // viewModel
        com.peldevik.days.ui.viewmodel.MianViewModel baseViewModel = mBaseViewModel;
        // onClickCommands
        com.zalrotia.adcommon.binding.command.BindingCommand baseViewModelBackClick = null;
        // setAdapters
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.peldevik.days.ui.viewmodel.itemviewmodel.WithDrawItemViewModel> baseViewModelWithDrawAdapter = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.peldevik.days.ui.viewmodel.itemviewmodel.WithDrawItemViewModel> baseViewModelWithDrawItemBinding = null;
        // visibilities
        int viewGONEViewVISIBLE = 0;
        int viewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1|0x4|0x8: isEmpty changed, view model replaced, or full rebind.
            if ((dirtyFlags & 0xdL) != 0) {



                if (baseViewModel != null) {
                    // read baseViewModel.isEmpty
                    baseViewModelIsEmpty = baseViewModel.isEmpty;
                }
                // Passing null removes the listener on the old field when the view model or its
                // field is gone.
                updateRegistration(0, baseViewModelIsEmpty);


                if (baseViewModelIsEmpty != null) {
                    // read baseViewModel.isEmpty.get()
                    baseViewModelIsEmptyGet = baseViewModelIsEmpty.get();
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(baseViewModelIsEmptyGet) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read baseViewModel.isEmpty ? View.GONE : View.VISIBLE
                viewGONEViewVISIBLE = ((baseViewModelIsEmptyGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read baseViewModel.isEmpty ? View.VISIBLE : View.GONE
                viewVISIBLEViewGONE = ((baseViewModelIsEmptyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The list, adapter and item binding are read together, so setAdapter gets all three
            // from the same view model.
            if ((dirtyFlags & 0xeL) != 0) {



                    if (baseViewModel != null) {
                        // read baseViewModel.withDrawList
                        baseViewModelWithDrawList = baseViewModel.withDrawList;
                        // read baseViewModel.withDrawAdapter
                        baseViewModelWithDrawAdapter = baseViewModel.withDrawAdapter;
                        // read baseViewModel.withDrawItemBinding
                        baseViewModelWithDrawItemBinding = baseViewModel.withDrawItemBinding;
                    }
                    // Only the list is observed; the adapter and item binding are plain fields
                    // picked up on view model replacement or a full rebind.
                    updateRegistration(1, baseViewModelWithDrawList);
            }
            if ((dirtyFlags & 0xcL) != 0) {



                    if (baseViewModel != null) {
                        // read baseViewModel.backClick
                        baseViewModelBackClick = baseViewModel.backClick;
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // mboundView2 is the RecyclerView and mboundView3 is the layout shown when the list is
            // empty.
            this.mboundView2.setVisibility(viewGONEViewVISIBLE);
            this.mboundView3.setVisibility(viewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The linear layout manager and vertical line manager never vary, so they are set only
            // on a full rebind.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView2, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            com.zalrotia.adcommon.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.mboundView2, com.zalrotia.adcommon.binding.viewadapter.recyclerview.LineManagers.vertical());
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // No item ids or view holder factory are supplied; with no view model, the list, item
            // binding and adapter are all passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView2, baseViewModelWithDrawItemBinding, baseViewModelWithDrawList, baseViewModelWithDrawAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The whole toolbar, not ivBack, receives backClick; with no view model it gets a null
            // command.
            com.zalrotia.adcommon.binding.viewadapter.view.ViewAdapter.onClickCommand(this.toolBar, baseViewModelBackClick, false);
        }
    }

    /**
     * The overloads without a component use DataBindingUtil's default component.
     */
    public static ActivityWithdrawRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWithdrawRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast holds only because DataBindingUtil resolves this layout id to this binding
        // class.
        return (ActivityWithdrawRecordBinding) DataBindingUtil.inflate(inflater, R.layout.activity_withdraw_record, root, attachToRoot, bindingComponent);
    }

    public static ActivityWithdrawRecordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWithdrawRecordBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent, and then its root is bound.
        return bind(inflater.inflate(R.layout.activity_withdraw_record, null, false), bindingComponent);
    }

    public static ActivityWithdrawRecordBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWithdrawRecordBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root without the layout's exact tag throws before any views are mapped.
        if (!"layout/activity_withdraw_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWithdrawRecordBinding(bindingComponent, view);
    }
}
