/*
 * Binds the registration screen's layout to a MianViewModel. The constructor casts the views found
 * by mapBindings into fields. From then on an account edit text, a password edit text whose
 * visibility follows isResetPassword, and three clickable views are kept in step with the view
 * model. Every change is recorded as bits in mDirtyFlags: setting the view model, invalidateAll
 * and callbacks from the three observables each OR bits in, and executeBindings takes and clears
 * them under the lock, then refreshes only the views whose bits are set. Text typed into either
 * edit text flows back through the two InverseBindingListener fields into the view model's account
 * or password field.
 */
package com.peldevik.days.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.peldevik.days.BR;
import com.peldevik.days.R;
import com.peldevik.days.ui.viewmodel.MianViewModel;
import com.zalrotia.adcommon.binding.command.BindingCommand;
import com.zalrotia.adcommon.binding.viewadapter.view.ViewAdapter;

public class ActivityRegistBinding extends ViewDataBinding  {

    /**
     * No included layouts, so null is handed to mapBindings as the include table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have ids but no binding expression, so mapBindings still stores them at the
     * given slots.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 6 and 7 follow the bound views at 0 to 5, giving eight slots in all, which matches
        // the count of 8 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 6);
        sViewsWithIds.put(R.id.regist_rel, 7);
    }
    // views
    public final TextView getCode;
    public final ImageView ivBack;
    /**
     * Root of the layout, kept so its tag can be cleared after mapping.
     */
    private final RelativeLayout mboundView0;
    /**
     * Account edit text, bound two-way: setText from the view model and accountTextChanged back
     * into it.
     */
    private final EditText mboundView2;
    /**
     * Password edit text, bound two-way; it is also hidden when isResetPassword is true.
     */
    private final EditText mboundView4;
    /**
     * Text view whose click runs the view model's registClick command.
     */
    private final TextView mboundView5;
    public final RelativeLayout registRel;
    public final Toolbar toolBar;
    // variables
    private MianViewModel mBaseViewModel;
    // listeners
    private InverseBindingListener accountTextChanged = new InverseBindingListener() {
        // Runs when the account text changes; it copies the current text of mboundView2 into
        // baseViewModel.account, and drops it if the view model or its account field is null.
        @Override
        public void onChange() {
            // Inverse of baseViewModel.account.get()
            //         is baseViewModel.account.set((java.lang.String) callbackArg_0)
            java.lang.String baseViewModelAccountGet = TextViewBindingAdapter.getTextString(mboundView2);
            // baseViewModel != null
            boolean baseViewModelJavaLangObjectNull = false;
            // baseViewModel
            com.peldevik.days.ui.viewmodel.MianViewModel baseViewModel = mBaseViewModel;
            // baseViewModel.account != null
            boolean baseViewModelAccountJavaLangObjectNull = false;
            // baseViewModel.account
            android.databinding.ObservableField<java.lang.String> baseViewModelAccount = null;



            // Both null checks are needed because the view model may not be set yet, and its
            // account field may itself be null.
            baseViewModelJavaLangObjectNull = (baseViewModel) != (null);
            if (baseViewModelJavaLangObjectNull) {


                baseViewModelAccount = baseViewModel.account;

                baseViewModelAccountJavaLangObjectNull = (baseViewModelAccount) != (null);
                if (baseViewModelAccountJavaLangObjectNull) {




                    // Setting the observable fires its own change callback, which sets dirty bit
                    // 0x2 and schedules a pass that pushes the value back into mboundView2.
                    baseViewModelAccount.set(((java.lang.String) (baseViewModelAccountGet)));
                }
            }
        }
    };
    private InverseBindingListener passwordTextChanged = new InverseBindingListener() {
        // Same as accountTextChanged, but reads mboundView4 and writes into
        // baseViewModel.password.
        @Override
        public void onChange() {
            // Inverse of baseViewModel.password.get()
            //         is baseViewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String baseViewModelPasswordGet = TextViewBindingAdapter.getTextString(mboundView4);
            // baseViewModel != null
            boolean baseViewModelJavaLangObjectNull = false;
            // baseViewModel
            com.peldevik.days.ui.viewmodel.MianViewModel baseViewModel = mBaseViewModel;
            // baseViewModel.password != null
            boolean baseViewModelPasswordJavaLangObjectNull = false;
            // baseViewModel.password
            android.databinding.ObservableField<java.lang.String> baseViewModelPassword = null;



            baseViewModelJavaLangObjectNull = (baseViewModel) != (null);
            if (baseViewModelJavaLangObjectNull) {


                baseViewModelPassword = baseViewModel.password;

                baseViewModelPasswordJavaLangObjectNull = (baseViewModelPassword) != (null);
                if (baseViewModelPasswordJavaLangObjectNull) {




                    baseViewModelPassword.set(((java.lang.String) (baseViewModelPasswordGet)));
                }
            }
        }
    };

    /**
     * The 3 passed to super is the number of observable slots; executeBindings registers them as
     * ids 0, 1 and 2.
     */
    public ActivityRegistBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 3);
        // Returns an array of eight views indexed by binding slot; slots 6 and 7 come from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.getCode = (TextView) bindings[3];
        // Bound views have their tags cleared once mapped, so the tags only serve to find the
        // views during mapping.
        this.getCode.setTag(null);
        this.ivBack = (ImageView) bindings[6];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.registRel = (RelativeLayout) bindings[7];
        this.toolBar = (Toolbar) bindings[1];
        this.toolBar.setTag(null);
        // Links the root view to this binding so it can be found from the view later.
        setRootTag(root);
        // Schedules the first full pass; until this runs, mDirtyFlags holds its initial all-ones
        // value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the _all bit. It lies inside every mask tested in executeBindings (0x18,
                // 0x19, 0x1a, 0x1c, 0x1f and 0x10), so the next pass rereads everything and
                // attaches the text watchers. Plain assignment is enough because this bit covers
                // every other one.
                mDirtyFlags = 0x10L;
        }
        // Schedules executeBindings to run later rather than binding right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a pass has been requested but has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the baseViewModel variable is known here; any other id returns false so the caller
        // can tell the variable was not applied.
        if (BR.baseViewModel == variableId) {
            // A value that is not a MianViewModel makes this cast throw ClassCastException.
            setBaseViewModel((MianViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null; executeBindings then binds null commands, null text and VISIBLE for the
     * password field.
     */
    public void setBaseViewModel(MianViewModel BaseViewModel) {
        this.mBaseViewModel = BaseViewModel;
        synchronized(this) {
            // Bit 0x8 falls inside masks 0x18, 0x19, 0x1a and 0x1c, so every value read from the
            // view model is reread from the new instance.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.baseViewModel);
        super.requestRebind();
    }
    public MianViewModel getBaseViewModel() {
        return mBaseViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 isResetPassword, 1 account, 2
        // password. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBaseViewModelIsResetPassword((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeBaseViewModelAccount((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeBaseViewModelPassword((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBaseViewModelIsResetPassword(ObservableBoolean BaseViewModelIsResetPassword, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) marks the flag. Returning true tells the base
            // class to schedule a rebind, and any other fieldId causes none.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeBaseViewModelAccount(ObservableField<java.lang.String> BaseViewModelAccount, int fieldId) {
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
    private boolean onChangeBaseViewModelPassword(ObservableField<java.lang.String> BaseViewModelPassword, int fieldId) {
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
            // Takes the flags and clears them in one locked step, so changes that arrive during
            // this pass set fresh bits and lead to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        int baseViewModelIsResetPasswordViewGONEViewVISIBLE = 0;
        // localize variables for thread safety
            // baseViewModel != null
            boolean baseViewModelJavaLangObjectNull = false;
            // baseViewModel.getCodeClick
            BindingCommand baseViewModelGetCode = null;
            // baseViewModel.registClick
            BindingCommand baseViewModelRegistClick = null;
            // baseViewModel.account
            android.databinding.ObservableField<java.lang.String> baseViewModelAccount = null;
            // baseViewModel.isResetPassword
            android.databinding.ObservableBoolean baseViewModelIsResetPassword = null;
            // baseViewModel.isResetPassword.get()
            boolean baseViewModelIsResetPasswordGet = false;
            // baseViewModel.account.get()
            java.lang.String baseViewModelAccountGet = null;
            // baseViewModel.backClick
            BindingCommand baseViewModelBackClick = null;
            // baseViewModel.password.get()
            java.lang.String baseViewModelPasswordGet = null;
            // baseViewModel
            com.peldevik.days.ui.viewmodel.MianViewModel baseViewModel = mBaseViewModel;
            // baseViewModel.password
            android.databinding.ObservableField<java.lang.String> baseViewModelPassword = null;


        // 0x1f covers the five input bits: the three observables, the view model and _all.
        if ((dirtyFlags & 0x1fL) != 0) {



                // baseViewModel != null
                baseViewModelJavaLangObjectNull = (baseViewModel) != (null);
            // The three commands are plain fields, not observables, so they are reread only when
            // the view model is replaced (0x8) or on a full pass (0x10).
            if ((dirtyFlags & 0x18L) != 0) {

                    if (baseViewModelJavaLangObjectNull) {


                        // read baseViewModel.getCodeClick
                        baseViewModelGetCode = baseViewModel.getCodeClick;
                        // read baseViewModel.registClick
                        baseViewModelRegistClick = baseViewModel.registClick;
                        // read baseViewModel.backClick
                        baseViewModelBackClick = baseViewModel.backClick;
                    }
            }
            // 0x19 fires when isResetPassword itself changes, the view model is replaced, or on a
            // full pass.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (baseViewModel != null) {
                        // read baseViewModel.isResetPassword
                        baseViewModelIsResetPassword = baseViewModel.isResetPassword;
                    }
                    // Moves the slot 0 listener onto the current observable; passing null, when
                    // there is no view model, leaves the slot with nothing to watch.
                    updateRegistration(0, baseViewModelIsResetPassword);


                    if (baseViewModelIsResetPassword != null) {
                        // read baseViewModel.isResetPassword.get()
                        baseViewModelIsResetPasswordGet = baseViewModelIsResetPassword.get();
                    }
                    if((dirtyFlags & 0x19L) != 0) {
                        if(baseViewModelIsResetPasswordGet) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                    // read baseViewModel.isResetPassword.get() ? View.GONE : View.VISIBLE
                    baseViewModelIsResetPasswordViewGONEViewVISIBLE = ((baseViewModelIsResetPasswordGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (baseViewModel != null) {
                        // read baseViewModel.account
                        baseViewModelAccount = baseViewModel.account;
                    }
                    // Registers slot 1 on the current account field; if it is null, the text below
                    // stays null.
                    updateRegistration(1, baseViewModelAccount);


                    if (baseViewModelAccount != null) {
                        // read baseViewModel.account.get()
                        baseViewModelAccountGet = baseViewModelAccount.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (baseViewModel != null) {
                        // read baseViewModel.password
                        baseViewModelPassword = baseViewModel.password;
                    }
                    // Registers slot 2 on the current password field, in the same way as the
                    // account field.
                    updateRegistration(2, baseViewModelPassword);


                    if (baseViewModelPassword != null) {
                        // read baseViewModel.password.get()
                        baseViewModelPasswordGet = baseViewModelPassword.get();
                    }
                }
        }
        // If the view model is null, the three commands stay null when they are handed to the
        // click adapter.
        if ((dirtyFlags & 0x18L) != 0) {

            ViewAdapter.onClickCommand(this.getCode, baseViewModelGetCode, false);
            ViewAdapter.onClickCommand(this.mboundView5, baseViewModelRegistClick, false);
            ViewAdapter.onClickCommand(this.toolBar, baseViewModelBackClick, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, baseViewModelAccountGet);
        }
        // Only a full pass sets 0x10, so the watchers are attached on the first pass after
        // invalidateAll; later passes reuse the same listener objects.
        if ((dirtyFlags & 0x10L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, accountTextChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordTextChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, baseViewModelPasswordGet);
        }
        // The password field's visibility is refreshed whenever 0x19 is dirty, using the value
        // worked out above.
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView4.setVisibility(baseViewModelIsResetPasswordViewGONEViewVISIBLE);
        }
    }

    public static ActivityRegistBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the overload below takes an explicit one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRegistBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // Inflates R.layout.activity_regist under the given parent and returns the binding that
        // DataBindingUtil creates for it.
        return (ActivityRegistBinding) DataBindingUtil.inflate(inflater, R.layout.activity_regist, root, attachToRoot,
                bindingComponent);
    }

    public static ActivityRegistBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRegistBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the resulting root view.
        return bind(inflater.inflate(R.layout.activity_regist, null, false), bindingComponent);
    }

    public static ActivityRegistBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRegistBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag; any other view, or one with no tag, throws a
        // RuntimeException that shows the tag found.
        if (!"layout/activity_regist_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRegistBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseViewModel.isResetPassword
        flag 1 (0x2L): baseViewModel.account
        flag 2 (0x4L): baseViewModel.password
        flag 3 (0x8L): baseViewModel
        flag 4 (0x10L): _all
        flag 5 (0x20L): baseViewModel.isResetPassword.get() ? View.GONE : View.VISIBLE
        flag 6 (0x40L): baseViewModel.isResetPassword.get() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
