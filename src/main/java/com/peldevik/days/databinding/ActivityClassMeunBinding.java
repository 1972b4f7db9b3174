/*
 * Binds the class-menu layout to a MianViewModel: the view model's list, item binding and adapter
 * feed the RecyclerView, and its backClick command is attached to the ImageView. Changes are
 * recorded as bits in mDirtyFlags under the object's lock, and executeBindings later copies and
 * clears those bits and pushes only the affected values to the views. Setting a new view model
 * refreshes everything, while a change in the observed list refreshes only the RecyclerView.
 * Instances come from the static inflate or bind methods, which end in the constructor that maps
 * the views and schedules the first pass.
 */
package com.peldevik.days.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.peldevik.days.BR;
import com.peldevik.days.R;
import com.peldevik.days.ui.viewmodel.MianViewModel;
import com.peldevik.days.ui.viewmodel.itemviewmodel.ClassMeunItemViewModel;
import com.zalrotia.adcommon.binding.command.BindingCommand;
import com.zalrotia.adcommon.binding.viewadapter.view.ViewAdapter;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ActivityClassMeunBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Views that carry an id but no binding expression, keyed to their slot in the bindings array;
     * banner_view_container takes slot 3, after the three bound views in slots 0 to 2.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.banner_view_container, 3);
    }

    // views
    public final android.widget.LinearLayout bannerViewContainer;
    public final android.support.v7.widget.RecyclerView classRel;

    // variables
    private MianViewModel mBaseViewModel;

    // dirty flag
    private long mDirtyFlags = -1L;
    /**
     * Root LinearLayout (slot 0) and back-click ImageView (slot 1), kept private because only this
     * binding updates them.
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.ImageView mboundView1;

    public ActivityClassMeunBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 tells the base class there is one observable slot to track, the classList
        // registered as slot 0 in executeBindings.
        super(bindingComponent, root, 1);
        // 4 is the total number of views mapped; the returned array is indexed by slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.bannerViewContainer = (android.widget.LinearLayout) bindings[3];
        this.classRel = (android.support.v7.widget.RecyclerView) bindings[2];
        // Tags on bound views are cleared once they are mapped, so the layout's binding tags do
        // not stay on the views.
        this.classRel.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit so the first pass binds everything, even before any view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-invalidation bit; executeBindings treats it like a view-model change
            // because both its 0x7 and 0x6 masks include it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        // Only BR.baseViewModel is accepted; other ids return false so the caller learns the
        // variable was not taken, and a value of the wrong type fails the cast with
        // ClassCastException.
        switch (variableId) {

            case BR.baseViewModel:
                setBaseViewModel((MianViewModel) variable);
                variableSet = true;
                break;
            default:
                break;
        }
        return variableSet;
    }

    public void setBaseViewModel(MianViewModel BaseViewModel) {
        this.mBaseViewModel = BaseViewModel;
        synchronized (this) {
            // Bit 0x2 makes the next pass re-read every view model field, including backClick.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.baseViewModel);
        // The rebind is requested rather than run here, so several changes made before the pass
        // are applied together.
        super.requestRebind();
    }

    public MianViewModel getBaseViewModel() {
        return mBaseViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the classList registered through updateRegistration(0, …); any other
                // slot reports no change.
                return onChangeBaseViewModelClassList((ObservableArrayList<ClassMeunItemViewModel>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeBaseViewModelClassList(ObservableArrayList<ClassMeunItemViewModel> BaseViewModelClassList, int fieldId) {
        switch (fieldId) {
            // Only the _all field id marks the list dirty (bit 0x1); other ids return false and
            // schedule nothing.
            case com.peldevik.days.BR._all: {
                synchronized (this) {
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
        // Copying then zeroing the flags under the lock lets changes that arrive during this pass
        // set fresh bits for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableArrayList<ClassMeunItemViewModel> baseViewModelClassList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<ClassMeunItemViewModel> baseViewModelClassItemBinding = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<ClassMeunItemViewModel> baseViewModelClassAdapter = null;
        MianViewModel baseViewModel = mBaseViewModel;
        com.zalrotia.adcommon.binding.command.BindingCommand baseViewModelBackClick = null;

        // Mask 0x7 covers all three bits. Example: a list change alone gives 0x1, so the adapter
        // block runs, but 0x1 & 0x6 is 0 and the click command is left as it is.
        if ((dirtyFlags & 0x7L) != 0) {

            // With a null view model every local stays null, so the RecyclerView receives null
            // items and the back view a null command.
            if (baseViewModel != null) {
                // read baseViewModel.classList
                baseViewModelClassList = baseViewModel.classList;
                // read baseViewModel.classItemBinding
                baseViewModelClassItemBinding = baseViewModel.classItemBinding;
                // read baseViewModel.classAdapter
                baseViewModelClassAdapter = baseViewModel.classAdapter;
            }
            // Re-registering on each pass points slot 0 at the current list, so changes in a list
            // that has been replaced no longer mark this binding dirty.
            updateRegistration(0, baseViewModelClassList);

            // backClick is read only when the view model itself changed or everything was
            // invalidated; a list-only change leaves it alone.
            if ((dirtyFlags & 0x6L) != 0) {
                if (baseViewModel != null) {
                    // read baseViewModel.backClick
                    baseViewModelBackClick = baseViewModel.backClick;
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // List, item binding and adapter are applied together, so a change in any of them
            // resets all three on the RecyclerView.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.classRel, baseViewModelClassItemBinding, baseViewModelClassList, baseViewModelClassAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.zalrotia.adcommon.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, baseViewModelBackClick, false);
        }
    }

    /* flag mapping
        flag 0 (0x1L): baseViewModel.classList
        flag 1 (0x2L): baseViewModel
        flag 2 (0x4L): null
    flag mapping end*/

    /**
     * 创建绑定对象，进行视图绑定
     */
    public static ActivityClassMeunBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 创建绑定对象，进行视图绑定
     */
    public static ActivityClassMeunBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a container; bind then
        // checks the root's tag.
        return bind(inflater.inflate(R.layout.activity_class_meun,null,false),bindingComponent);
    }

    /**
     * 创建绑定对象，进行视图绑定
     */
    public static ActivityClassMeunBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 创建绑定对象，进行视图绑定
     */
    public static ActivityClassMeunBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil rather than bind, so the given parent and attachToRoot are
        // honoured.
        return (ActivityClassMeunBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_class_meun, root, attachToRoot, bindingComponent);
    }

    /**
     * 绑定一个视图
     */
    public static ActivityClassMeunBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 绑定一个视图。
     */
    public static ActivityClassMeunBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag is a ViewComponent path used by data binding.
        Object tag = view.getTag();
        // The root must carry this layout's tag, showing it was inflated from activity_class_meun;
        // any other view, including one with a null tag, fails here with a RuntimeException.
        if (!"layout/activity_class_meun_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        // Create the binding.
        return new ActivityClassMeunBinding(bindingComponent, view);
    }
}
