/*
 * Binds one class menu item layout to a ClassMeunItemViewModel and uses classMeunModel.getAdd() to
 * show either the picture entry or the add entry. No observable fields are watched, because the
 * local field count is 0 and onFieldChange always returns false. The views refresh only when
 * setBaseViewModel (bit 0x1) or invalidateAll (bit 0x2) sets a flag and a rebind runs. Each pass
 * reads the three commands and the model's add flag, picture name and name, then applies all of
 * them together.
 */
package com.peldevik.days.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peldevik.days.BR;
import com.peldevik.days.R;
import com.peldevik.days.ui.viewmodel.itemviewmodel.ClassMeunItemViewModel;
import com.zalrotia.adcommon.binding.viewadapter.view.ViewAdapter;
import com.zalrotia.adcommon.util.picUtils;

public class ClassMeunItemBinding extends ViewDataBinding {

    /**
     * Both tables are null because the item has no included layouts and no views reached only by
     * id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout mboundView0;

    private final ImageView mboundView1;

    private final LinearLayout mboundView2;

    private final TextView mboundView3;

    private ClassMeunItemViewModel mBaseViewModel;

    private long mDirtyFlags = -1L;

    public ClassMeunItemBinding(DataBindingComponent bindingComponent, View root) {
        // A slot count of 0 means no observable is ever registered, so changing data inside
        // classMeunModel does not refresh the item until the view model is set again or
        // invalidated.
        super(bindingComponent, root, 0);
        // Maps the four tagged views; mboundViewN holds bindings[N], and each tag is cleared once
        // it is captured.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);

        // Sets flag 0x2, which lies inside the single 0x3 mask, so the first pass fills the views
        // even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            switch (variableId) {
            case BR.baseViewModel :
                setBaseViewModel((ClassMeunItemViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Sets 0x1 and queues a rebind; with a null model the pass still runs and the views fall back
     * to their defaults.
     */
    public void setBaseViewModel(ClassMeunItemViewModel BaseViewModel) {
        this.mBaseViewModel = BaseViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.baseViewModel);
        super.requestRebind();
    }
    public ClassMeunItemViewModel getBaseViewModel() {
        return mBaseViewModel;
    }

    /**
     * There are no watched observables, so no change notification ever asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a setBaseViewModel call made
            // during this pass is applied by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean baseViewModelClassMeunModelAdd = false;
        com.zalrotia.adcommon.binding.command.BindingCommand baseViewModelItemDeleteClick = null;
        com.zalrotia.adcommon.binding.command.BindingCommand baseViewModelItemClick = null;
        ClassMeunItemViewModel baseViewModel = mBaseViewModel;
        com.zalrotia.adcommon.binding.command.BindingCommand baseViewModelAddClick = null;
        com.peldevik.days.model.ClassMeunModel baseViewModelClassMeunModel = null;
        int baseViewModelClassMeunModelAddViewVISIBLEViewGONE = 0;
        java.lang.String baseViewModelClassMeunModelPicName = null;
        java.lang.String baseViewModelClassMeunModelName = null;
        int baseViewModelClassMeunModelAddViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {


                // The commands and the model reference are plain fields, read here once per pass;
                // a null model leaves them null.
                if (baseViewModel != null) {
                    // read BaseViewModel.itemDeleteClick
                    baseViewModelItemDeleteClick = baseViewModel.itemDeleteClick;
                    // read BaseViewModel.itemClick
                    baseViewModelItemClick = baseViewModel.itemClick;
                    // read BaseViewModel.addClick
                    baseViewModelAddClick = baseViewModel.addClick;
                    // read BaseViewModel.classMeunModel
                    baseViewModelClassMeunModel = baseViewModel.classMeunModel;
                }


                // A null classMeunModel leaves add false and the picture name and name null.
                if (baseViewModelClassMeunModel != null) {
                    // read BaseViewModel.classMeunModel.add
                    baseViewModelClassMeunModelAdd = baseViewModelClassMeunModel.getAdd();
                    // read BaseViewModel.classMeunModel.picName
                    baseViewModelClassMeunModelPicName = baseViewModelClassMeunModel.getPicName();
                    // read BaseViewModel.classMeunModel.name
                    baseViewModelClassMeunModelName = baseViewModelClassMeunModel.getName();
                }

                if((dirtyFlags & 0x3L) != 0) {
                    if(baseViewModelClassMeunModelAdd) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }


                // read BaseViewModel.classMeunModel.add ? View.VISIBLE : View.GONE
                baseViewModelClassMeunModelAddViewVISIBLEViewGONE = baseViewModelClassMeunModelAdd ? View.VISIBLE : View.GONE;
                // read BaseViewModel.classMeunModel.add ? View.GONE : View.VISIBLE
                baseViewModelClassMeunModelAddViewGONEViewVISIBLE = baseViewModelClassMeunModelAdd ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewAdapter.onLongClickCommand(this.mboundView1, baseViewModelItemDeleteClick);
            // Example: for a normal entry (add false) the picture view is VISIBLE and gets its
            // picture, long-click and click commands, while mboundView2 is GONE.
            this.mboundView1.setVisibility(baseViewModelClassMeunModelAddViewGONEViewVISIBLE);
            // The picture name from classMeunModel is passed to loadAssetsPic, and it is null when
            // the model is missing.
            picUtils.loadAssetsPic(this.mboundView1, baseViewModelClassMeunModelPicName);
            ViewAdapter.onClickCommand(this.mboundView1, baseViewModelItemClick, false);
            // The add container is shown only for an add entry, and its click runs addClick.
            this.mboundView2.setVisibility(baseViewModelClassMeunModelAddViewVISIBLEViewGONE);
            ViewAdapter.onClickCommand(this.mboundView2, baseViewModelAddClick, false);
            // The name comes from classMeunModel.getName(), so mboundView3 shows it for either
            // entry type.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, baseViewModelClassMeunModelName);
        }
    }

    public static ClassMeunItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ClassMeunItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil.inflate builds this binding for the new root view.
        return (ClassMeunItemBinding) DataBindingUtil.inflate(inflater, R.layout.class_meun_item, root, attachToRoot, bindingComponent);
    }

    public static ClassMeunItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ClassMeunItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.class_meun_item, null, false), bindingComponent);
    }

    public static ClassMeunItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ClassMeunItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root view tagged for class_meun_item is accepted; any other view throws, and the
        // message includes the tag that was found.
        if (!"layout/class_meun_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ClassMeunItemBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): baseViewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): baseViewModel.classMeunModel.add ? View.VISIBLE : View.GONE
        flag 3 (0x8L): baseViewModel.classMeunModel.add ? View.GONE : View.VISIBLE
        flag 4 (0x10L): baseViewModel.classMeunModel.add ? View.VISIBLE : View.GONE
        flag 5 (0x20L): baseViewModel.classMeunModel.add ? View.GONE : View.VISIBLE
    flag mapping end*/
}
