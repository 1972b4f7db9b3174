/*
 * Connects the withdraw screen layout to a MianViewModel. The constructor looks up the views once.
 * After that, setBaseViewModel and the observable callbacks set bits in mDirtyFlags and request a
 * rebind, and executeBindings later uses those bits to copy cnyString into a text view,
 * alipayAccount into the edit field, and the two click commands onto mboundView4 and the toolbar.
 * Text typed into the edit field flows back into alipayAccount through
 * mboundView3androidTextAttrChanged. mDirtyFlags is shared between callers and the rebind pass, so
 * every read and write of it holds the object's monitor.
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

public class ActivityWithdrawBinding extends ViewDataBinding {
    /**
     * With no included layouts, mapBindings has nothing to merge in.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These two views have ids but no binding expressions; they take slots 5 and 6, after the
     * tagged bound views in slots 0 to 4.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_tv, 5);
        sViewsWithIds.put(R.id.iv_back, 6);
    }
    // views
    public final android.widget.ImageView ivBack;
    /**
     * The bound views stay private because only executeBindings writes to them.
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView2;
    private final android.widget.EditText mboundView3;
    private final android.widget.TextView mboundView4;
    public final android.widget.TextView titleTv;
    public final android.support.v7.widget.Toolbar toolBar;
    // variables
    private com.peldevik.days.ui.viewmodel.MianViewModel mBaseViewModel;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // This runs on each text change of mboundView3, once executeBindings has attached the
        // watcher under bit 0x8.
        @Override
        public void onChange() {
            // Writes the edited text back into baseViewModel.alipayAccount
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // baseViewModel.alipayAccount
            android.databinding.ObservableField<String> baseViewModelAlipayAccount = null;
            // baseViewModel != null
            boolean baseViewModelJavaLangObjectNull = false;
            // baseViewModel
            com.peldevik.days.ui.viewmodel.MianViewModel baseViewModel = mBaseViewModel;
            // baseViewModel.alipayAccount != null
            boolean baseViewModelAlipayAccountJavaLangObjectNull = false;



            // If no view model is set, or alipayAccount is null, the typed text is dropped and
            // nothing is written.
            baseViewModelJavaLangObjectNull = (baseViewModel) != (null);
            if (baseViewModelJavaLangObjectNull) {




                baseViewModelAlipayAccount = baseViewModel.alipayAccount;

                baseViewModelAlipayAccountJavaLangObjectNull = (baseViewModelAlipayAccount) != (null);
                if (baseViewModelAlipayAccountJavaLangObjectNull) {
                    // Setting the field notifies its observers, which sets 0x2 through
                    // onChangeBaseViewModelAlipayAccount; the rebind then pushes the same text
                    // back, and TextViewBindingAdapter.setText skips it when the contents are
                    // unchanged, so this does not loop.
                    baseViewModelAlipayAccount.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Bits are 0x1 for cnyString changed, 0x2 for alipayAccount changed, 0x4 for view model
     * replaced and 0x8 for a full rebind. All bits start set until the constructor's invalidateAll
     * narrows them to 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityWithdrawBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observable slots, matching local field ids 0 and 1 in
        // onFieldChange.
        super(bindingComponent, root, 2);
        // The array has 7 slots: tagged views 0 to 4 plus the id-only views at 5 and 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ivBack = (android.widget.ImageView) bindings[6];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Binding tags are cleared once the views are found; ivBack and titleTv were found by id,
        // so they are left as they are.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.titleTv = (android.widget.TextView) bindings[5];
        this.toolBar = (android.support.v7.widget.Toolbar) bindings[1];
        this.toolBar.setTag(null);
        // This stores the binding on the root view so it can be found from the view later.
        setRootTag(root);
        // This schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of ORing is enough, because 0x8 alone matches every mask in
                // executeBindings (0xd, 0xe, 0xc, 0x8), so every binding runs, including the
                // one-time text watcher setup.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do, including the 0x8 from
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any variable id other than baseViewModel returns false; an object of the wrong type for
        // baseViewModel throws ClassCastException at the cast.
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
            // 0x4 falls inside masks 0xd, 0xe and 0xc, so a new view model refreshes both texts,
            // re-registers both observers and rebinds the click commands.
            mDirtyFlags |= 0x4L;
        }
        // Observers of the binding itself learn of the change before the rebind runs.
        notifyPropertyChanged(BR.baseViewModel);
        super.requestRebind();
    }
    public com.peldevik.days.ui.viewmodel.MianViewModel getBaseViewModel() {
        return mBaseViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passes to updateRegistration: 0 for
        // cnyString and 1 for alipayAccount. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBaseViewModelCnyString((android.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeBaseViewModelAlipayAccount((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBaseViewModelCnyString(android.databinding.ObservableField<String> BaseViewModelCnyString, int fieldId) {
        switch (fieldId) {
            // ObservableField reports its own value changes as BR._all; any other field id is
            // ignored and causes no rebind.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeBaseViewModelAlipayAccount(android.databinding.ObservableField<String> BaseViewModelAlipayAccount, int fieldId) {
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
        synchronized(this) {
            // Taking a copy and then clearing under the lock means a change that arrives during
            // this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field refs
        android.databinding.ObservableField<String> baseViewModelCnyString = null;
        android.databinding.ObservableField<String> baseViewModelAlipayAccount = null;
        // iGet refs
        String baseViewModelCnyStringGet = null;
        String baseViewModelAlipayAccountGet = null;
        // viewModel
        com.peldevik.days.ui.viewmodel.MianViewModel baseViewModel = mBaseViewModel;
        // onClickCommands
        com.zalrotia.adcommon.binding.command.BindingCommand baseViewModelBackClick = null;
        com.zalrotia.adcommon.binding.command.BindingCommand baseViewModelToWithDrawClick = null;



        // 0xf covers every bit, so all reads are skipped only when nothing is dirty.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1|0x4|0x8, so cnyString is re-read when it changed, when the view model
            // changed, or on a full rebind. For example, after only alipayAccount.set the flags
            // are 0x2, and 0x2 & 0xd is 0, so this block is skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (baseViewModel != null) {
                        // read baseViewModel.cnyString
                        baseViewModelCnyString = baseViewModel.cnyString;
                    }
                    // This is called even with null, so the listener on an old field is removed
                    // when the view model or its field goes away.
                    updateRegistration(0, baseViewModelCnyString);


                    if (baseViewModelCnyString != null) {
                        // read baseViewModel.cnyString.get()
                        baseViewModelCnyStringGet = baseViewModelCnyString.get();
                    }
            }
            // 0xe is 0x2|0x4|0x8, the same rule applied to alipayAccount.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (baseViewModel != null) {
                        // read baseViewModel.alipayAccount
                        baseViewModelAlipayAccount = baseViewModel.alipayAccount;
                    }
                    updateRegistration(1, baseViewModelAlipayAccount);


                    if (baseViewModelAlipayAccount != null) {
                        // read baseViewModel.alipayAccount.get()
                        baseViewModelAlipayAccountGet = baseViewModelAlipayAccount.get();
                    }
            }
            // The click commands are plain fields and not observables, so they refresh only when
            // the view model is replaced or on a full rebind.
            if ((dirtyFlags & 0xcL) != 0) {



                    if (baseViewModel != null) {
                        // read baseViewModel.backClick
                        baseViewModelBackClick = baseViewModel.backClick;
                        // read baseViewModel.toWithDrawClick
                        baseViewModelToWithDrawClick = baseViewModel.toWithDrawClick;
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With no view model, baseViewModelCnyStringGet stays null and the view shows empty
            // text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, baseViewModelCnyStringGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, baseViewModelAlipayAccountGet);
        }
        // The watcher is attached only under 0x8, once per full rebind, not on each view model
        // change.
        if ((dirtyFlags & 0x8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // With no view model, both views are passed null commands.
            com.zalrotia.adcommon.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, baseViewModelToWithDrawClick, false);
            com.zalrotia.adcommon.binding.viewadapter.view.ViewAdapter.onClickCommand(this.toolBar, baseViewModelBackClick, false);
        }
    }

    /**
     * The overloads without a component fall back to DataBindingUtil's default component.
     */
    public static ActivityWithdrawBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWithdrawBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class for R.layout.activity_withdraw; the cast holds
        // only for that layout.
        return (ActivityWithdrawBinding) DataBindingUtil.inflate(inflater, R.layout.activity_withdraw, root, attachToRoot, bindingComponent);
    }

    public static ActivityWithdrawBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWithdrawBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent, and then its root is bound.
        return bind(inflater.inflate(R.layout.activity_withdraw, null, false), bindingComponent);
    }

    public static ActivityWithdrawBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWithdrawBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this exact layout tag; any other tag, or no tag at all, throws
        // before any views are mapped.
        if (!"layout/activity_withdraw_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWithdrawBinding(bindingComponent, view);
    }
}
