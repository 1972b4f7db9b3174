/*
 * Binds a screen that uses only the MianViewModel's backClick command, attaching it to the
 * toolbar. Nothing is observed, so a rebind happens only when the model is set or everything is
 * invalidated. In mDirtyFlags, bit 0x1 marks a new model and 0x2 a full invalidation.
 * executeBindings clears both bits and re-attaches the command. Every static inflate and bind
 * method ends in the constructor.
 */
package com.peldevik.days.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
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
public class ActivityUserCenterBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // titleTv and ivBack are found by id at indexes 2 and 3, after the tagged views 0 and 1.
        sViewsWithIds.put(R.id.title_tv, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
    }

    // views
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView titleTv;
    @NonNull
    public final android.support.v7.widget.Toolbar toolBar;

    // variables
    @Nullable
    private MianViewModel mBaseViewModel;

    /**
     * All bits set means work is pending until the constructor narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityUserCenterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots, which is why onFieldChange has nothing to dispatch.
        super(bindingComponent, root, 0);
        // Returns 4 views, and each cast below must match the view at its index.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ivBack = (android.widget.ImageView) bindings[3];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleTv = (android.widget.TextView) bindings[2];
        this.toolBar = (android.support.v7.widget.Toolbar) bindings[1];
        this.toolBar.setTag(null);
        setRootTag(root);
        // The first pass with no model attaches a null command to the toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
            // Only this id is accepted. Other ids return false, and a value of the wrong type
            // throws ClassCastException.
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
        // The model is stored before bit 0x1 is set, so the scheduled pass reads the new model's
        // backClick.
        this.mBaseViewModel = BaseViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        // No observable is registered, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a model set during the pass triggers
            // another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalrotia.adcommon.binding.command.BindingCommand baseViewModelBackClick = null;
        com.peldevik.days.ui.viewmodel.MianViewModel baseViewModel = mBaseViewModel;

        // Mask 0x3 matches either bit, so every pass with pending work re-reads backClick. With a
        // null model it stays null, and null is attached.
        if ((dirtyFlags & 0x3L) != 0) {
                if (baseViewModel != null) {
                    // read baseViewModel.backClick
                    baseViewModelBackClick = baseViewModel.backClick;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.zalrotia.adcommon.binding.viewadapter.view.ViewAdapter.onClickCommand(this.toolBar, baseViewModelBackClick, false);
        }
    }

    @NonNull
    public static ActivityUserCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUserCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityUserCenterBinding) DataBindingUtil.inflate(inflater, R.layout.activity_user_center, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityUserCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUserCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then calls bind, so the root must carry this layout's tag.
        return bind(inflater.inflate(R.layout.activity_user_center, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityUserCenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUserCenterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's marker tag is rejected with RuntimeException.
        if (!"layout/activity_user_center_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUserCenterBinding(bindingComponent, view);
    }
}
