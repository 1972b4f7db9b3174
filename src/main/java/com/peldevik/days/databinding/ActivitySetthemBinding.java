/*
 * Binds one screen's views to a MianViewModel. It shows or hides vipTv from the model's isVip
 * flag, loads the background image named by bgName, and attaches the model's setThemClick and
 * backClick commands to the theme row and the toolbar. setBaseViewModel, invalidateAll and the two
 * observable callbacks record changes as bits in mDirtyFlags. executeBindings later reads and
 * clears those bits and updates only the views whose inputs changed. Every static inflate and bind
 * method ends in the constructor, which maps the views and requests a first full binding.
 */
package com.peldevik.days.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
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
public class ActivitySetthemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by resource id rather than by layout tag take the indexes after the tagged
        // views 0 to 4, so titleTv, ivBack and the banner container get 5, 6 and 7.
        sViewsWithIds.put(R.id.title_tv, 5);
        sViewsWithIds.put(R.id.iv_back, 6);
        sViewsWithIds.put(R.id.banner_view_container, 7);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout bannerViewContainer;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.ImageView bgImage;
    @NonNull
    private final android.widget.LinearLayout themLayout;
    @NonNull
    private final android.widget.TextView vipTv;
    @NonNull
    public final android.widget.TextView titleTv;
    @NonNull
    public final android.support.v7.widget.Toolbar toolBar;

    // variables
    @Nullable
    private MianViewModel mBaseViewModel;

    /**
     * Bit 0x1 marks an isVip change, 0x2 a bgName change, 0x4 a new view model and 0x8 a full
     * invalidation. Starting at all ones keeps hasPendingBindings true until the constructor
     * narrows the value to 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivitySetthemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observable slots: slot 0 for isVip and slot 1 for bgName,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        // Returns 8 views indexed by layout tag or by sViewsWithIds. Each cast below must match
        // the view type at its index, or construction throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.bannerViewContainer = (android.widget.LinearLayout) bindings[7];
        this.ivBack = (android.widget.ImageView) bindings[6];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bgImage = (android.widget.ImageView) bindings[1];
        this.bgImage.setTag(null);
        this.themLayout = (android.widget.LinearLayout) bindings[3];
        this.themLayout.setTag(null);
        this.vipTv = (android.widget.TextView) bindings[4];
        this.vipTv.setTag(null);
        this.titleTv = (android.widget.TextView) bindings[5];
        this.toolBar = (android.support.v7.widget.Toolbar) bindings[2];
        this.toolBar.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings, so the views are set even if setBaseViewModel is
        // never called. With a null model vipTv is visible, the image name is null and both
        // commands are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 lies in every mask executeBindings tests
                // (0xd, 0xe and 0xc) and so forces every view update.
                mDirtyFlags = 0x8L;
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
        // Only BR.baseViewModel is accepted. Any other id changes nothing and returns false, and a
        // value of the wrong type throws ClassCastException.
        switch (variableId) {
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
        // The field is written before bit 0x4 is set, so the rebind that the flag triggers reads
        // the new model.
        this.mBaseViewModel = BaseViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.baseViewModel);
        // Bit 0x4 lies in masks 0xd, 0xe and 0xc, so the scheduled pass re-reads isVip, bgName and
        // both commands.
        super.requestRebind();
    }
    @Nullable
    public MianViewModel getBaseViewModel() {
        return mBaseViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from an observable registered in executeBindings to the handler for its
        // slot. A true result asks for a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeBaseViewModelIsVip((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeBaseViewModelBgName((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBaseViewModelIsVip(ObservableBoolean BaseViewModelIsVip, int fieldId) {
        switch (fieldId) {
            // Only a change reported as BR._all marks isVip dirty. Any other field id is ignored
            // and returns false.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }

        }
        return false;
    }
    private boolean onChangeBaseViewModelBgName(ObservableField<java.lang.String> BaseViewModelBgName, int fieldId) {
        switch (fieldId) {
            // A BR._all change sets bit 0x2, so the next pass reloads only the background image.
            case BR._all: {
                synchronized(this) {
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
        // Flags are copied and cleared under the lock. A change that arrives while views are being
        // updated sets fresh bits and is applied on a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int baseViewModelIsVipBooleanGoneViewVISIBLEViewGONE = 0;
        android.databinding.ObservableBoolean baseViewModelIsVip = null;
        java.lang.String baseViewModelBgNameGet = null;
        boolean baseViewModelIsVipGet = false;
        com.zalrotia.adcommon.binding.command.BindingCommand baseViewModelSetThemClick = null;
        com.peldevik.days.ui.viewmodel.MianViewModel baseViewModel = mBaseViewModel;
        android.databinding.ObservableField<java.lang.String> baseViewModelBgName = null;
        com.zalrotia.adcommon.binding.command.BindingCommand baseViewModelBackClick = null;

        if ((dirtyFlags & 0xfL) != 0) {

                // Mask 0xd covers an isVip change, a new model or an invalidation. For example, if
                // only bgName changed the flags are 0x2, 0x2 & 0xd is 0, and vipTv keeps its
                // visibility.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (baseViewModel != null) {
                        // read baseViewModel.isVip
                        baseViewModelIsVip = baseViewModel.isVip;
                    }
                    // Runs even when the model is null, keeping slot 0 pointed at whichever isVip
                    // observable the current model holds.
                    updateRegistration(0, baseViewModelIsVip);

                    // If the model or its isVip is null, the value stays false and vipTv is shown.
                    if (baseViewModelIsVip != null) {
                        // read baseViewModel.isVip.get()
                        baseViewModelIsVipGet = baseViewModelIsVip.get();
                    }
                    if((dirtyFlags & 0xdL) != 0) {
                        if(baseViewModelIsVipGet) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                    // the VIP hint is hidden for VIP users
                    baseViewModelIsVipBooleanGoneViewVISIBLEViewGONE = ((baseViewModelIsVipGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // Mask 0xe covers a bgName change, a new model or an invalidation. Flags of 0x2
                // alone reach this block but not the 0xd or 0xc blocks.
                if ((dirtyFlags & 0xeL) != 0) {
                    if (baseViewModel != null) {
                        // read baseViewModel.bgName
                        baseViewModelBgName = baseViewModel.bgName;
                    }
                    updateRegistration(1, baseViewModelBgName);

                    if (baseViewModelBgName != null) {
                        // read baseViewModel.bgName.get()
                        baseViewModelBgNameGet = baseViewModelBgName.get();
                    }
                }
                // The commands are plain fields, not observables, so they are re-read only when
                // the model is replaced or everything is invalidated.
                if ((dirtyFlags & 0xcL) != 0) {
                    if (baseViewModel != null) {
                        // read baseViewModel.setThemClick
                        baseViewModelSetThemClick = baseViewModel.setThemClick;
                        // read baseViewModel.backClick
                        baseViewModelBackClick = baseViewModel.backClick;
                    }
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Passes the current bgName value, which is null when the model or its bgName
            // observable is null.
            com.zalrotia.adcommon.util.picUtils.loadAssetsPic(this.bgImage, baseViewModelBgNameGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Both commands are re-attached together, and each is null when there is no model.
            com.zalrotia.adcommon.binding.viewadapter.view.ViewAdapter.onClickCommand(this.themLayout, baseViewModelSetThemClick, false);
            com.zalrotia.adcommon.binding.viewadapter.view.ViewAdapter.onClickCommand(this.toolBar, baseViewModelBackClick, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Uses the visibility computed in the 0xd block, applied only when that mask matched.
            this.vipTv.setVisibility(baseViewModelIsVipBooleanGoneViewVISIBLEViewGONE);
        }
    }

    @NonNull
    public static ActivitySetthemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySetthemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySetthemBinding) DataBindingUtil.inflate(inflater, R.layout.activity_setthem, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySetthemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySetthemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then calls bind, so the inflated root must carry this
        // layout's tag.
        return bind(inflater.inflate(R.layout.activity_setthem, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySetthemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySetthemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's marker string. A view inflated from any other
        // layout fails here with RuntimeException.
        if (!"layout/activity_setthem_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySetthemBinding(bindingComponent, view);
    }
}
