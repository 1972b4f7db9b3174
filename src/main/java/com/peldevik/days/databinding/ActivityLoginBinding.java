/*
 * Connects the login layout to a MianViewModel set through setVariable or setBaseViewModel. Each
 * change source sets its own bit in mDirtyFlags, and requestRebind later runs executeBindings.
 * That method copies and clears the flags under a lock, then refreshes only the views whose masks
 * match. Text flows both ways: the model's account and password fields are pushed into the
 * EditTexts and observed through updateRegistration, while two inverse listeners copy typed text
 * back into those fields.
 */
package com.peldevik.days.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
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

/**
 * Binding for the login screen: account and password are two-way bound to MianViewModel, the
 * login text runs toLoginClick, the other two open the register and reset-password screens, and
 * the toolbar goes back.
 */
public class ActivityLoginBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the back image and the title are found by id, in slots 7 and 8. Slots 1 to 6 are the
     * views with expressions, filled by mapBindings from the layout.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 7);
        sViewsWithIds.put(R.id.title_tv, 8);
    }
    // views
    private final RelativeLayout mboundView0;
    public final Toolbar toolBar;
    public final EditText accountEdit;
    public final EditText passwordEdit;
    public final TextView loginTv;
    public final TextView registTv;
    public final TextView forgetPasswordTv;
    public final ImageView ivBack;
    public final TextView titleTv;
    // variables
    private MianViewModel mBaseViewModel;
    // listeners
    private InverseBindingListener accountEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of baseViewModel.account.get()
            //         is baseViewModel.account.set((java.lang.String) callbackArg_0)
            java.lang.String baseViewModelAccountGet = TextViewBindingAdapter.getTextString(accountEdit);
            MianViewModel baseViewModel = mBaseViewModel;
            ObservableField<java.lang.String> baseViewModelAccount = null;
            if (baseViewModel != null) {
                baseViewModelAccount = baseViewModel.account;
                if (baseViewModelAccount != null) {
                    // Setting the field notifies this binding under local id 0. That sets bit 0x1
                    // and schedules a rebind of the account text.
                    baseViewModelAccount.set(((java.lang.String) (baseViewModelAccountGet)));
                }
            }
        }
    };
    /**
     * Same path for the password text, which feeds baseViewModel.password and comes back as bit
     * 0x2.
     */
    private InverseBindingListener passwordEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of baseViewModel.password.get()
            //         is baseViewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String baseViewModelPasswordGet = TextViewBindingAdapter.getTextString(passwordEdit);
            MianViewModel baseViewModel = mBaseViewModel;
            ObservableField<java.lang.String> baseViewModelPassword = null;
            if (baseViewModel != null) {
                baseViewModelPassword = baseViewModel.password;
                if (baseViewModelPassword != null) {
                    baseViewModelPassword.set(((java.lang.String) (baseViewModelPasswordGet)));
                }
            }
        }
    };

    public ActivityLoginBinding(DataBindingComponent bindingComponent, View root) {
        // Two observable fields are tracked: account (local id 0) and password (local id 1).
        super(bindingComponent, root, 2);
        // Nine slots: the root, the six bound views and the two id-only views.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Each bound view's layout tag is cleared after mapping. On the root, this also makes a
        // second bind() on the same view throw.
        this.mboundView0.setTag(null);
        this.toolBar = (Toolbar) bindings[1];
        this.toolBar.setTag(null);
        this.accountEdit = (EditText) bindings[2];
        this.accountEdit.setTag(null);
        this.passwordEdit = (EditText) bindings[3];
        this.passwordEdit.setTag(null);
        this.loginTv = (TextView) bindings[4];
        this.loginTv.setTag(null);
        this.registTv = (TextView) bindings[5];
        this.registTv.setTag(null);
        this.forgetPasswordTv = (TextView) bindings[6];
        this.forgetPasswordTv.setTag(null);
        this.ivBack = (ImageView) bindings[7];
        this.titleTv = (TextView) bindings[8];
        setRootTag(root);
        // Field initialisers, including mDirtyFlags at the bottom of the class, have already run,
        // so invalidateAll's 0x8 replaces the all-ones start value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone reaches every branch of executeBindings, because each mask there (0xc,
                // 0xd, 0xe, 0x8) includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, whether it came from invalidateAll,
            // setBaseViewModel or a field change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.baseViewModel (1) is accepted. Any other id returns false, telling the caller
        // the variable was not set.
        if (BR.baseViewModel == variableId) {
            setBaseViewModel((MianViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x4, which re-reads the four commands and both text fields on the next pass. The
     * cast in setVariable throws ClassCastException for any object that is not a MianViewModel.
     */
    public void setBaseViewModel(MianViewModel BaseViewModel) {
        this.mBaseViewModel = BaseViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding that the variable changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.baseViewModel);
        super.requestRebind();
    }
    public MianViewModel getBaseViewModel() {
        return mBaseViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the first argument of updateRegistration in executeBindings: 0 for
        // account, 1 for password.
        switch (localFieldId) {
            case 0 :
                return onChangeBaseViewModelAccount((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeBaseViewModelPassword((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBaseViewModelAccount(ObservableField<java.lang.String> BaseViewModelAccount, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all, value 0), which ObservableField.set sends,
            // marks the bit. Other field ids return false and trigger no rebind.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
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
        // Flags are copied and cleared under the lock, so changes that arrive during the pass set
        // fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // baseViewModel.backClick
        BindingCommand baseViewModelBackClick = null;
        // baseViewModel.toLoginClick
        BindingCommand baseViewModelToLoginClick = null;
        // baseViewModel.registCLick
        BindingCommand baseViewModelRegistCLick = null;
        // baseViewModel.resetPasswordClick
        BindingCommand baseViewModelResetPasswordClick = null;
        // baseViewModel.account
        ObservableField<java.lang.String> baseViewModelAccount = null;
        // baseViewModel.account.get()
        java.lang.String baseViewModelAccountGet = null;
        // baseViewModel.password
        ObservableField<java.lang.String> baseViewModelPassword = null;
        // baseViewModel.password.get()
        java.lang.String baseViewModelPasswordGet = null;
        // baseViewModel
        MianViewModel baseViewModel = mBaseViewModel;

        // 0x4 is the view model, 0x8 the whole binding; account adds 0x1, password 0x2.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xc means view model or full refresh. Only then are the four commands re-read,
            // because a text change does not replace them.
            if ((dirtyFlags & 0xcL) != 0) {
                if (baseViewModel != null) {
                    // read baseViewModel.backClick
                    baseViewModelBackClick = baseViewModel.backClick;
                    // read baseViewModel.toLoginClick
                    baseViewModelToLoginClick = baseViewModel.toLoginClick;
                    // read baseViewModel.registCLick
                    baseViewModelRegistCLick = baseViewModel.registCLick;
                    // read baseViewModel.resetPasswordClick
                    baseViewModelResetPasswordClick = baseViewModel.resetPasswordClick;
                }
            }
            // 0xd adds the account bit. For example, typing sets 0x1: 0x1 & 0xd is nonzero, so
            // only this branch and the account setText run, while the 0xc and 0xe masks give 0.
            if ((dirtyFlags & 0xdL) != 0) {
                if (baseViewModel != null) {
                    // read baseViewModel.account
                    baseViewModelAccount = baseViewModel.account;
                }
                // Re-registering with the current field, or with null, moves the observer to a new
                // ObservableField when the view model is replaced, and drops it when there is no
                // view model.
                updateRegistration(0, baseViewModelAccount);
                if (baseViewModelAccount != null) {
                    // read baseViewModel.account.get()
                    baseViewModelAccountGet = baseViewModelAccount.get();
                }
            }
            // The password counterpart, with 0x2 in place of 0x1.
            if ((dirtyFlags & 0xeL) != 0) {
                if (baseViewModel != null) {
                    // read baseViewModel.password
                    baseViewModelPassword = baseViewModel.password;
                }
                updateRegistration(1, baseViewModelPassword);
                if (baseViewModelPassword != null) {
                    // read baseViewModel.password.get()
                    baseViewModelPasswordGet = baseViewModelPassword.get();
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // With no view model, all four commands stay null and are passed to ViewAdapter as
            // null.
            ViewAdapter.onClickCommand(this.toolBar, baseViewModelBackClick, false);
            ViewAdapter.onClickCommand(this.loginTv, baseViewModelToLoginClick, false);
            ViewAdapter.onClickCommand(this.registTv, baseViewModelRegistCLick, false);
            ViewAdapter.onClickCommand(this.forgetPasswordTv, baseViewModelResetPasswordClick, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Writes the model's account text into the EditText. When the view model or the field
            // is missing, null is passed on.
            TextViewBindingAdapter.setText(this.accountEdit, baseViewModelAccountGet);
        }
        // The text watchers are attached only on a full invalidate.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.accountEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, accountEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.passwordEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, passwordEditandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.passwordEdit, baseViewModelPasswordGet);
        }
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ActivityLoginBinding) DataBindingUtil.inflate(inflater, R.layout.activity_login, root, attachToRoot,
                bindingComponent);
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated without a parent and then checked by bind's tag test.
        return bind(inflater.inflate(R.layout.activity_login, null, false), bindingComponent);
    }

    public static ActivityLoginBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLoginBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag is the marker the layout puts on its root. Views from other layouts, and roots
        // already bound (whose tag was cleared), throw.
        if (!"layout/activity_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseViewModel.account
        flag 1 (0x2L): baseViewModel.password
        flag 2 (0x4L): baseViewModel
        flag 3 (0x8L): _all
    flag mapping end*/
}
