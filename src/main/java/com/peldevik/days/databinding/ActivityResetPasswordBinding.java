/*
 * Keeps the reset-password screen's views and a MianViewModel in sync in both directions. A
 * bitmask of dirty flags records what changed: setBaseViewModel, invalidateAll and the change
 * callbacks routed through onFieldChange set bits and request a rebind. executeBindings later
 * takes and clears the mask and updates only the views whose bits are set. Text typed into the
 * account, code and password boxes flows back into the view model's ObservableFields through three
 * InverseBindingListener fields, which are attached as text watchers on a full refresh. The
 * isResetPassword flag switches the password box and the registRel layout between visible and
 * gone, three BindingCommand values are wired to clicks, and the static inflate and bind methods
 * build an instance from the layout.
 */
package com.peldevik.days.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.peldevik.days.BR;
import com.peldevik.days.R;
import com.peldevik.days.ui.viewmodel.MianViewModel;

public class ActivityResetPasswordBinding extends ViewDataBinding  {

    /**
     * This layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Holds views that are found by id instead of by binding tag.
        sViewsWithIds = new SparseIntArray();
        // iv_back lands at index 8 of the bindings array. That is why ivBack is the one view whose
        // tag the constructor leaves alone.
        sViewsWithIds.put(R.id.iv_back, 8);
    }
    // views
    public final TextView getCode;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    private final RelativeLayout rootRel;
    @NonNull
    private final EditText accountEdit;
    @NonNull
    private final EditText codeEdit;
    @NonNull
    private final EditText passwordEdit;
    @NonNull
    public final RelativeLayout registRel;
    public final TextView textView;
    @NonNull
    public final Toolbar toolBar;
    // variables
    private MianViewModel mBaseViewModel;
    // Inverse Binding Event Handlers
    private InverseBindingListener accountAttrChanged = new InverseBindingListener() {
        // Fires when the account box's text changes once the watcher is attached, and copies the
        // text into baseViewModel.account. If the view model or its account field is null, the
        // typed text is stored nowhere.
        @Override
        public void onChange() {
            // Inverse of baseViewModel.account.get()
            //         is baseViewModel.account.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(accountEdit);
            // localize variables for thread safety
            // baseViewModel
            MianViewModel baseViewModel = mBaseViewModel;
            // baseViewModel != null
            boolean baseViewModelJavaLangObjectNull = false;
            // baseViewModel
            baseViewModelJavaLangObjectNull = (baseViewModel) != (null);
            if (baseViewModelJavaLangObjectNull) {


                // baseViewModel.account != null
                boolean baseViewModelAccountJavaLangObjectNull = false;
                // baseViewModel.account
                ObservableField<java.lang.String> baseViewModelAccount = null;
                // baseViewModel.account.set((java.lang.String) callbackArg_0)
                baseViewModelAccount = baseViewModel.account;

                baseViewModelAccountJavaLangObjectNull = (baseViewModelAccount) != (null);
                if (baseViewModelAccountJavaLangObjectNull) {




                    // Setting the field notifies its observers. While slot 2 is registered,
                    // onFieldChange marks bit 0x4, and a later pass writes this text back into
                    // accountEdit.
                    baseViewModelAccount.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private InverseBindingListener codeAttrChanged = new InverseBindingListener() {
        // Same pattern as the account listener, for codeEdit and baseViewModel.code. Its changes
        // return through slot 0 and bit 0x1.
        @Override
        public void onChange() {
            // Inverse of baseViewModel.code.get()
            //         is baseViewModel.code.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(codeEdit);
            // localize variables for thread safety
            // baseViewModel.code
            ObservableField<java.lang.String> baseViewModelCode = null;
            // baseViewModel
            MianViewModel baseViewModel = mBaseViewModel;
            // baseViewModel.code != null
            boolean baseViewModelCodeJavaLangObjectNull = false;
            // baseViewModel != null
            boolean baseViewModelJavaLangObjectNull = false;
            // baseViewModel
            baseViewModelJavaLangObjectNull = (baseViewModel) != (null);
            if (baseViewModelJavaLangObjectNull) {


                // baseViewModel.code
                baseViewModelCode = baseViewModel.code;

                baseViewModelCodeJavaLangObjectNull = (baseViewModelCode) != (null);
                if (baseViewModelCodeJavaLangObjectNull) {




                    baseViewModelCode.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private InverseBindingListener passwordAttrChanged = new InverseBindingListener() {
        // Same pattern again, for passwordEdit and baseViewModel.password. Its changes return
        // through slot 3 and bit 0x8.
        @Override
        public void onChange() {
            // Inverse of baseViewModel.password.get()
            //         is baseViewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(passwordEdit);
            // localize variables for thread safety
            // baseViewModel
            MianViewModel baseViewModel = mBaseViewModel;
            // baseViewModel != null
            boolean baseViewModelJavaLangObjectNull = false;
            // baseViewModel.password != null
            boolean baseViewModelPasswordJavaLangObjectNull = false;
            // baseViewModel.password
            ObservableField<java.lang.String> baseViewModelPassword = null;
            // baseViewModel
            baseViewModelJavaLangObjectNull = (baseViewModel) != (null);
            if (baseViewModelJavaLangObjectNull) {


                // baseViewModel.password
                baseViewModelPassword = baseViewModel.password;

                baseViewModelPasswordJavaLangObjectNull = (baseViewModelPassword) != (null);
                if (baseViewModelPasswordJavaLangObjectNull) {




                    baseViewModelPassword.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    // Dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;


    public ActivityResetPasswordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of observable slots, matching cases 0 to 3 in onFieldChange and the
        // four updateRegistration calls in executeBindings.
        super(bindingComponent, root, 4);
        // Fills a 9-entry array: index 8 comes through sViewsWithIds, and the others come through
        // the view tags that the setTag(null) calls below then clear. A different view type at an
        // index makes its cast throw ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.getCode = (TextView) bindings[3];
        this.getCode.setTag(null);
        this.ivBack = (ImageView) bindings[8];
        this.rootRel = (RelativeLayout) bindings[0];
        this.rootRel.setTag(null);
        this.accountEdit = (EditText) bindings[2];
        this.accountEdit.setTag(null);
        this.codeEdit = (EditText) bindings[4];
        this.codeEdit.setTag(null);
        this.passwordEdit = (EditText) bindings[5];
        this.passwordEdit.setTag(null);
        this.registRel = (RelativeLayout) bindings[6];
        this.registRel.setTag(null);
        this.textView = (TextView) bindings[7];
        this.textView.setTag(null);
        this.toolBar = (Toolbar) bindings[1];
        this.toolBar.setTag(null);
        // Ties this binding to its root view.
        setRootTag(root);
        // Makes the first executeBindings a full refresh, so every view gets its initial value and
        // the text watchers get attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns instead of ORing, which replaces the all-ones starting value. Every mask
                // tested in executeBindings includes 0x20, so this one bit refreshes all views and
                // reattaches the watchers.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including one set by a change callback whose pass has
            // not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.baseViewModel is accepted; any other id returns false and leaves the binding
     * untouched. A non-null value that is not a MianViewModel fails the cast with
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
                case BR.baseViewModel :
                {
                    setBaseViewModel((MianViewModel) variable);
                    return true;
                }
                default:
                {
                    variableSet = false;
                }
        }
                    return variableSet;
    }


    /**
     * Null is allowed. The next pass then reads every value as null or false: it passes null text
     * to the three boxes, shows passwordEdit, hides registRel and hands null commands to the click
     * views.
     */
    public void setBaseViewModel(@Nullable MianViewModel baseViewModel) {
        this.mBaseViewModel = baseViewModel;
        synchronized(this) {
            // Bit 0x10 is in every view mask except the watcher-only 0x20 test. A new view model
            // therefore refreshes all text, visibility and click bindings. The watchers stay
            // attached and still work, because they read mBaseViewModel each time they fire.
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding's baseViewModel property about the change. requestRebind
        // then schedules executeBindings.
        notifyPropertyChanged(BR.baseViewModel);
        super.requestRebind();
    }

    public MianViewModel getBaseViewModel() {
        return mBaseViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings: 0 code,
        // 1 isResetPassword, 2 account, 3 password. Returning true makes the base class request a
        // rebind, and any other slot returns false.
        switch (localFieldId) {
                case 0 :
                    return onChangeBaseViewModelCode((ObservableField<java.lang.String>) object, fieldId);
                case 1 :
                    return onChangeBaseViewModelIsResetPassword((ObservableBoolean) object, fieldId);
                case 2 :
                    return onChangeBaseViewModelAccount((ObservableField<java.lang.String>) object, fieldId);
                case 3 :
                    return onChangeBaseViewModelPassword((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBaseViewModelCode(ObservableField<java.lang.String> BaseViewModelCode, int fieldId) {
        // Only a whole-value notification (BR._all), which ObservableField.set sends, marks bit
        // 0x1. A notification for any other property id is ignored and returns false.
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
    private boolean onChangeBaseViewModelIsResetPassword(ObservableBoolean BaseViewModelIsResetPassword, int fieldId) {
        // Marks bit 0x2 for isResetPassword under the same BR._all rule.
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
    private boolean onChangeBaseViewModelAccount(ObservableField<java.lang.String> BaseViewModelAccount, int fieldId) {
        // Marks bit 0x4 for account under the same BR._all rule.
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
    private boolean onChangeBaseViewModelPassword(ObservableField<java.lang.String> BaseViewModelPassword, int fieldId) {
        // Marks bit 0x8 for password under the same BR._all rule.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the flags and zeroes them under the lock. A change reported while the views are
        // being updated then sets a fresh bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // baseViewModelCode
        ObservableField<java.lang.String> baseViewModelCode = null;
        // isResetPassword ? viewVISIBLE : viewGONE
        int baseViewModelIsResetPasswordViewVISIBLEViewGONE = 0;
        // baseViewModel.toResetPasswordClick
        com.zalrotia.adcommon.binding.command.BindingCommand baseViewModelToResetPasswordClick = null;
        // baseViewModel
        MianViewModel baseViewModel = mBaseViewModel;
        // baseViewModel.password
        ObservableField<java.lang.String> baseViewModelPassword1 = null;
        // baseViewModelPassword.get()
        java.lang.String baseViewModelPasswordGet = null;
        // baseViewModel.getCodeClick
        com.zalrotia.adcommon.binding.command.BindingCommand baseViewModelGetCodeClick = null;
        // baseViewModel.backClick
        com.zalrotia.adcommon.binding.command.BindingCommand baseViewModelBackClick = null;
        // baseViewModelAccount.get()
        java.lang.String baseViewModelAccountGet = null;
        // isResetPassword ? viewGONE : viewVISIBLE
        int baseViewModelIsResetPasswordViewGONEViewVISIBLE = 0;
        // baseViewModelCode != null
        boolean baseViewModelCodeJavaLangObjectNull = false;
        // baseViewModel.isResetPassword
        ObservableBoolean baseViewModelIsResetPassword = null;
        // baseViewModelAccount
        ObservableField<java.lang.String> baseViewModelAccount = null;
        // baseViewModelIsResetPassword.get()
        boolean baseViewModelIsResetPasswordGet = false;
        // baseViewModelCode.get()
        java.lang.String baseViewModelCodeGet1 = null;

        // 0x3f covers bits 0 to 5, and each block below tests its own bit plus 0x10 (new view
        // model) and 0x20 (full refresh). Example: after typing sets account, dirtyFlags is 0x4,
        // so only the 0x34 block runs here and only accountEdit's text is set further down.
        if ((dirtyFlags & 0x3fL) != 0) {
                if ((dirtyFlags & 0x31L) != 0) {
                        // read baseViewModel.code
                        baseViewModelCode = (baseViewModel != null) ? baseViewModel.code : null;
                        // Points slot 0 at the current code field, or at nothing when that field
                        // is null. After a view model swap, only the new field's changes reach
                        // onFieldChange.
                        updateRegistration(0, baseViewModelCode);
                        // read baseViewModel.code != null
                        baseViewModelCodeJavaLangObjectNull = (baseViewModelCode) != (null);
                        if (baseViewModelCodeJavaLangObjectNull) {
                                // read baseViewModel.code.get()
                                baseViewModelCodeGet1 = baseViewModelCode.get();
                        }
                }
                // The click commands have no slot of their own. They are re-read only when the
                // view model is replaced or on a full refresh, and they stay null when the view
                // model is null.
                if ((dirtyFlags & 0x30L) != 0) {
                        if (baseViewModel != null) {
                                // read baseViewModel.getCodeClick
                                baseViewModelGetCodeClick = baseViewModel.getCodeClick;
                                // read baseViewModel.toResetPasswordClick
                                baseViewModelToResetPasswordClick = baseViewModel.toResetPasswordClick;
                                // read baseViewModel.backClick
                                baseViewModelBackClick = baseViewModel.backClick;
                        }
                }
                // Example: with isResetPassword true, passwordEdit gets GONE and registRel gets
                // VISIBLE. With false, or with no view model or flag, the result is the reverse.
                if ((dirtyFlags & 0x32L) != 0) {
                        if (baseViewModel != null) {
                                // read baseViewModel.isResetPassword
                                baseViewModelIsResetPassword = baseViewModel.isResetPassword;
                        }
                        // Registers slot 1 even when the flag is null, which clears any earlier
                        // registration for that slot.
                        updateRegistration(1, baseViewModelIsResetPassword);
                        if (baseViewModelIsResetPassword != null) {
                                // read baseViewModel.isResetPassword.get()
                                baseViewModelIsResetPasswordGet = baseViewModelIsResetPassword.get();
                        }
                    if((dirtyFlags & 0x32L) != 0) {
                        if(baseViewModelIsResetPasswordGet) {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                        }
                    }
                        // read isResetPassword ? viewGONE : viewVISIBLE
                        baseViewModelIsResetPasswordViewGONEViewVISIBLE = ((baseViewModelIsResetPasswordGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read isResetPassword ? viewVISIBLE : viewGONE
                        baseViewModelIsResetPasswordViewVISIBLEViewGONE = ((baseViewModelIsResetPasswordGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Reads account for bit 0x4 or either refresh bit, and points slot 2 at the
                // current field.
                if ((dirtyFlags & 0x34L) != 0) {
                        if (baseViewModel != null) {
                                // read baseViewModel.account
                                baseViewModelAccount = baseViewModel.account;
                        }
                        updateRegistration(2, baseViewModelAccount);
                        if (baseViewModelAccount != null) {
                                // read baseViewModel.account.get()
                                baseViewModelAccountGet = baseViewModelAccount.get();
                        }
                }
                // Reads password for bit 0x8 or either refresh bit, and points slot 3 at the
                // current field.
                if ((dirtyFlags & 0x38L) != 0) {
                        if (baseViewModel != null) {
                                // read baseViewModel.password
                                baseViewModelPassword1 = baseViewModel.password;
                        }
                        updateRegistration(3, baseViewModelPassword1);
                        if (baseViewModelPassword1 != null) {
                                // read baseViewModel.password.get()
                                baseViewModelPasswordGet = baseViewModelPassword1.get();
                        }
                }
        }
        // Runs only on a new view model or a full refresh. Each command, null or not, is passed to
        // ViewAdapter.onClickCommand with its view: getCode, textView and toolBar.
        if ((dirtyFlags & 0x30L) != 0) {

                com.zalrotia.adcommon.binding.viewadapter.view.ViewAdapter.onClickCommand(this.getCode, baseViewModelGetCodeClick, false);
                com.zalrotia.adcommon.binding.viewadapter.view.ViewAdapter.onClickCommand(this.textView, baseViewModelToResetPasswordClick, false);
                com.zalrotia.adcommon.binding.viewadapter.view.ViewAdapter.onClickCommand(this.toolBar, baseViewModelBackClick, false);
        }
        if ((dirtyFlags & 0x34L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.accountEdit, baseViewModelAccountGet);
        }
        // Watchers are attached only when bit 0x20 is set, that is on a pass after invalidateAll,
        // and not on ordinary value changes.
        if ((dirtyFlags & 0x20L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.accountEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, accountAttrChanged);
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeAttrChanged);
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordAttrChanged);
        }
        if ((dirtyFlags & 0x31L) != 0) {

                // On a full pass the code and password text is set after their watchers are
                // attached.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.codeEdit, baseViewModelCodeGet1);
        }
        if ((dirtyFlags & 0x32L) != 0) {

                // The two views always get opposite visibility, both derived from the single
                // boolean read above.
                this.passwordEdit.setVisibility(baseViewModelIsResetPasswordViewGONEViewVISIBLE);
                this.registRel.setVisibility(baseViewModelIsResetPasswordViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEdit, baseViewModelPasswordGet);
        }
    }
    @NonNull
    public static ActivityResetPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityResetPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates R.layout.activity_reset_password under root and attaches it only when
        // attachToRoot is true. The cast relies on this class being the binding for that layout.
        return (ActivityResetPasswordBinding)DataBindingUtil.<ActivityResetPasswordBinding>inflate(inflater, com.peldevik.days.R.layout.activity_reset_password, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityResetPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Same as the two-argument form below, using the default DataBindingComponent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityResetPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root view's layout parameters are not resolved against
        // any container, and then binds the result.
        return bind(inflater.inflate(com.peldevik.days.R.layout.activity_reset_password, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityResetPasswordBinding bind(@NonNull android.view.View view) {
        // Binds an already inflated view with the default DataBindingComponent.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityResetPasswordBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag differs from the one this layout carries, including a null
        // tag, with a RuntimeException that names the actual tag.
        if (!"layout/activity_reset_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityResetPasswordBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): baseViewModel.code
        flag 1 (0x2L): baseViewModel.isResetPassword
        flag 2 (0x4L): baseViewModel.account
        flag 3 (0x8L): baseViewModel.password
        flag 4 (0x10L): baseViewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): isResetPassword ? viewGONE : viewVISIBLE
        flag 7 (0x80L): isResetPassword ? viewGONE : viewVISIBLE
        flag 8 (0x100L): isResetPassword ? viewVISIBLE : viewGONE
        flag 9 (0x200L): isResetPassword ? viewVISIBLE : viewGONE
    flag mapping end*/
}
