/*
 * Binds the user-info layout to a MianViewModel. It sets a click command on the back icon, a
 * TextView and a RelativeLayout, loads an image from picUrl, and ties an EditText to nikeName in
 * both directions. Setters and observable-field callbacks mark bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits under the lock and pushes only the
 * affected values into the views. Text typed in the EditText flows back through an inverse
 * listener into nikeName; that change sets bit 0x1, which rebinds the text.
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
import com.peldevik.days.ui.viewmodel.MianViewModel;
import com.zalrotia.adcommon.binding.viewadapter.view.ViewAdapter;
import com.zalrotia.adcommon.util.picUtils;

public class ActivityUserInfoBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by resource id rather than by binding tag, each mapped to its slot in the
     * bindings array: the toolbar to 6 and the title to 7, after the tagged slots 0 to 5.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tool_bar, 6);
        sViewsWithIds.put(R.id.title_tv, 7);
    }
    /**
     * Current view model; it may be null, and then every value read from it in executeBindings
     * stays null.
     */
    private MianViewModel mBaseViewModel;
    // views
    public final android.widget.ImageView ivBack;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView2;
    private final android.widget.RelativeLayout mboundView3;
    private final android.widget.ImageView mboundView4;
    private final android.widget.EditText mboundView5;
    public final android.widget.TextView titleTv;
    public final android.support.v7.widget.Toolbar toolBar;
    // listeners
    private android.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when the EditText text changes: reads the current string and writes it into
        // baseViewModel.nikeName, the reverse of the text binding set in executeBindings.
        @Override
        public void onChange() {
            // Inverse of baseViewModel.nikeName.get()
            //         is baseViewModel.nikeName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // baseViewModel.nikeName
            android.databinding.ObservableField<java.lang.String> baseViewModelNikeName = null;
            // baseViewModel != null
            boolean baseViewModelJavaLangObjectNull = false;
            // baseViewModel
            MianViewModel baseViewModel = mBaseViewModel;
            // baseViewModel.nikeName != null
            boolean baseViewModelNikeNameJavaLangObjectNull = false;



            // If the view model or its nikeName field is null, the typed text is dropped rather
            // than stored.
            baseViewModelJavaLangObjectNull = (baseViewModel) != (null);
            if (baseViewModelJavaLangObjectNull) {


                baseViewModelNikeName = baseViewModel.nikeName;

                baseViewModelNikeNameJavaLangObjectNull = (baseViewModelNikeName) != (null);
                if (baseViewModelNikeNameJavaLangObjectNull) {




                    baseViewModelNikeName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Pending-change bits, guarded by synchronized(this); the flag mapping at the end of the class
     * lists their meanings. The all-ones start value is overwritten by the invalidateAll call in
     * the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityUserInfoBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observable listener slots, used as local field ids 0 (nikeName)
        // and 1 (picUrl) in updateRegistration and onFieldChange.
        super(bindingComponent, root, 2);
        // Collects 8 views from the tree into slots: tagged views land at indices 0 to 5, and
        // id-matched views at 6 and 7 as set in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.ivBack = (android.widget.ImageView) bindings[1];
        // Each tagged view's tag is cleared once it has been found; titleTv and toolBar were
        // matched by id and keep theirs.
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.titleTv = (android.widget.TextView) bindings[7];
        this.toolBar = (android.support.v7.widget.Toolbar) bindings[6];
        setRootTag(root);
        // Schedules the first full binding, so every view gets its initial value and the EditText
        // watcher is installed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Sets only bit 0x8, yet every mask in executeBindings contains 0x8, so a full
                // pass follows; 0x8 is also the only bit that installs the text watcher.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a rebind is still owed.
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
                setBaseViewModel((MianViewModel) variable);
                break;
            // Any id other than BR.baseViewModel yields false, telling the caller this layout has
            // no such variable.
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setBaseViewModel(MianViewModel BaseViewModel) {
        this.mBaseViewModel = BaseViewModel;
        synchronized(this) {
            // Bit 0x4 is in masks 0xd, 0xe and 0xc, so the next pass re-reads every view-model
            // member; it is not in 0x8, so the text watcher is not re-added.
            mDirtyFlags |= 0x4L;
        }
        // Notifies property-change listeners of this binding itself, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.baseViewModel);
        super.requestRebind();
    }
    public MianViewModel getBaseViewModel() {
        return mBaseViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateRegistration calls: 0 is nikeName and 1 is picUrl. A
        // true result makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBaseViewModelNikeName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeBaseViewModelPicUrl((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBaseViewModelNikeName(android.databinding.ObservableField<java.lang.String> BaseViewModelNikeName, int fieldId) {
        switch (fieldId) {
            // Only a whole-value change (BR._all) of the field counts; any other id is ignored and
            // returns false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeBaseViewModelPicUrl(android.databinding.ObservableField<java.lang.String> BaseViewModelPicUrl, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing the flags under the lock means a change that arrives during
            // this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // baseViewModel.saveClick
        com.zalrotia.adcommon.binding.command.BindingCommand baseViewModelSaveClick = null;
        // baseViewModel.avatorUpdateClick
        com.zalrotia.adcommon.binding.command.BindingCommand baseViewModelAvatorUpdateClick = null;
        // localize variables for thread safety
        // baseViewModel.nikeName
        android.databinding.ObservableField<java.lang.String> baseViewModelNikeName = null;
        // baseViewModel.nikeName.get()
        java.lang.String baseViewModelNikeNameGet = null;
        // baseViewModel.backClick
        com.zalrotia.adcommon.binding.command.BindingCommand baseViewModelBackClick = null;
        // baseViewModel
        MianViewModel baseViewModel = mBaseViewModel;
        // baseViewModel.picUrl.get()
        java.lang.String baseViewModelPicUrlGet = null;
        // baseViewModel.picUrl
        android.databinding.ObservableField<java.lang.String> baseViewModelPicUrl = null;

        // Example: typing sets nikeName, which sets 0x1. 0x1 passes 0xf and 0xd but not 0xe or
        // 0xc, so only nikeName is re-read and only the EditText text is set.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (baseViewModel != null) {
                        // read baseViewModel.nikeName
                        baseViewModelNikeName = baseViewModel.nikeName;
                    }

                    // Called even when the field is null: it moves listener slot 0 onto the
                    // current nikeName field and drops the listener on a field from an earlier
                    // view model.
                    updateRegistration(0, baseViewModelNikeName);


                    if (baseViewModelNikeName != null) {
                        // read baseViewModel.nikeName.get()
                        baseViewModelNikeNameGet = baseViewModelNikeName.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (baseViewModel != null) {
                        // read baseViewModel.picUrl
                        baseViewModelPicUrl = baseViewModel.picUrl;
                    }

                    // Same as slot 0, for picUrl in slot 1.
                    updateRegistration(1, baseViewModelPicUrl);


                    if (baseViewModelPicUrl != null) {
                        // read baseViewModel.picUrl.get()
                        baseViewModelPicUrlGet = baseViewModelPicUrl.get();
                    }
            }
            // The click commands are plain fields, not observables, so they are re-read only when
            // the view model is replaced (0x4) or on a full invalidate (0x8).
            if ((dirtyFlags & 0xcL) != 0 && baseViewModel != null) {



                        // read baseViewModel.saveClick
                        baseViewModelSaveClick = baseViewModel.saveClick;
                        // read baseViewModel.avatorUpdateClick
                        baseViewModelAvatorUpdateClick = baseViewModel.avatorUpdateClick;
                        // read baseViewModel.backClick
                        baseViewModelBackClick = baseViewModel.backClick;
            }
        }

        if ((dirtyFlags & 0xcL) != 0) {

            // With a null view model, null commands are passed for all three views.
            ViewAdapter.onClickCommand(this.ivBack, baseViewModelBackClick, false);
            ViewAdapter.onClickCommand(this.mboundView2, baseViewModelSaveClick, false);
            ViewAdapter.onClickCommand(this.mboundView3, baseViewModelAvatorUpdateClick, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Reloads the image view with the current picUrl value, which is null when the view
            // model or the field is null.
            picUtils.loadImagess(this.mboundView4, baseViewModelPicUrlGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, baseViewModelNikeNameGet);
        }
        // The inverse listener is attached only on invalidateAll passes, which the constructor
        // triggers, and not on every view-model change.
        if ((dirtyFlags & 0x8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
        }
    }

    public static ActivityUserInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUserInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityUserInfoBinding) DataBindingUtil.inflate(inflater, R.layout.activity_user_info, root, attachToRoot, bindingComponent);
    }
    public static ActivityUserInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUserInfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then validates and binds through bind.
        return bind(inflater.inflate(R.layout.activity_user_info, null, false), bindingComponent);
    }
    public static ActivityUserInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUserInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root of this layout carries this tag; any other view is rejected with a
        // RuntimeException before a binding is built.
        if (!"layout/activity_user_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUserInfoBinding(bindingComponent, view);
    }


    /* flag mapping
        flag 0 (0x1L): baseViewModel.nikeName
        flag 1 (0x2L): baseViewModel.picUrl
        flag 2 (0x4L): baseViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
