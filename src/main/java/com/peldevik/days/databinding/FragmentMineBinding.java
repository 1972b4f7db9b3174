/*
 * Connects the fragment_mine layout to a MianViewModel: it holds the layout's views, listens to
 * seven observable fields of the view model and pushes their values and click commands into the
 * views. Callers get an instance through inflate or bind, then pass in the view model with
 * setBaseViewModel or setVariable. Every change sets a bit in mDirtyFlags under the object lock
 * and asks for a rebind. executeBindings later takes and clears those bits and updates only the
 * views whose inputs changed, moving listeners onto whichever observables the current view model
 * holds.
 */
package com.peldevik.days.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import com.peldevik.days.BR;
import com.peldevik.days.R;
import com.peldevik.days.ui.viewmodel.MianViewModel;
import com.zalrotia.adcommon.binding.command.BindingCommand;
import com.zalrotia.adcommon.binding.viewadapter.view.ViewAdapter;
import com.zalrotia.adcommon.util.picUtils;

public class FragmentMineBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array returned by mapBindings; these twelve views (slots 9 to
     * 20) get no bound values and are only exposed as fields.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.keufu_center, 9);
        sViewsWithIds.put(R.id.password_rel, 10);
        sViewsWithIds.put(R.id.center_user, 11);
        sViewsWithIds.put(R.id.copy_data, 12);
        sViewsWithIds.put(R.id.feed_back, 13);
        sViewsWithIds.put(R.id.zhuxiao_rel, 14);
        sViewsWithIds.put(R.id.yisizhence, 15);
        sViewsWithIds.put(R.id.user_xieyi, 16);
        sViewsWithIds.put(R.id.system_yisi, 17);
        sViewsWithIds.put(R.id.good_commtent, 18);
        sViewsWithIds.put(R.id.now_version, 19);
        sViewsWithIds.put(R.id.version_update, 20);
    }

    public final RelativeLayout centerUser;
    public final RelativeLayout copyData;
    public final RelativeLayout feedBack;
    public final RelativeLayout goodCommtent;
    public final RelativeLayout keufuCenter;
    public final TextView nowVersion;
    public final RelativeLayout passwordRel;
    public final Switch passwordSw;
    public final RelativeLayout systemYisi;
    public final RelativeLayout userXieyi;
    public final RelativeLayout versionUpdate;
    public final RelativeLayout yisizhence;
    public final RelativeLayout zhuxiaoRel;
    /**
     * Current view model; may be null, in which case every bound value falls back to false, null
     * or GONE on the next pass.
     */
    private MianViewModel mBaseViewModel;
    /**
     * Dirty bits: 0x1 isVip, 0x2 isOpenStartDayIsOne, 0x4 picUrl, 0x8 isOpen, 0x10 account, 0x20
     * vipTime, 0x40 isLogin, 0x80 the view model itself, 0x100 invalidateAll. The bit numbers for
     * the observables match the local field ids used by onFieldChange and updateRegistration.
     * Starting at -1 means every bit is set, so nothing is treated as clean before the first pass.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout userInfoLayout;
    private final TextView loginText;
    private final TextView exitText;
    private final Switch startDayIsOneSwitch;
    private final TextView vipTimeText;
    private final ImageView toBuyVipView;
    private final ImageView userIconView;

    private final ScrollView rootScrollView;

    public FragmentMineBinding(DataBindingComponent bindingComponent, View root) {
        // The 7 is the number of observable slots, ids 0 to 6, that updateRegistration may fill.
        super(bindingComponent, root, 7);
        // Locates 21 views: slots 0 to 8 are found by their binding tags and slots 9 to 20 by the
        // ids in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.centerUser = (RelativeLayout) bindings[11];
        this.copyData = (RelativeLayout) bindings[12];
        this.feedBack = (RelativeLayout) bindings[13];
        this.goodCommtent = (RelativeLayout) bindings[18];
        this.keufuCenter = (RelativeLayout) bindings[9];
        this.rootScrollView = (ScrollView) bindings[0];
        // Clears the binding tag on each tag-located view, since the tag was only needed to find
        // it during mapBindings.
        this.rootScrollView.setTag(null);
        this.userInfoLayout = (RelativeLayout) bindings[1];
        this.userInfoLayout.setTag(null);
        this.loginText = (TextView) bindings[2];
        this.loginText.setTag(null);
        this.vipTimeText = (TextView) bindings[3];
        this.vipTimeText.setTag(null);
        this.userIconView = (ImageView) bindings[4];
        this.userIconView.setTag(null);
        this.toBuyVipView = (ImageView) bindings[5];
        this.toBuyVipView.setTag(null);
        this.startDayIsOneSwitch = (Switch) bindings[7];
        this.startDayIsOneSwitch.setTag(null);
        this.exitText = (TextView) bindings[8];
        this.exitText.setTag(null);
        this.nowVersion = (TextView) bindings[19];
        this.passwordRel = (RelativeLayout) bindings[10];
        this.passwordSw = (Switch) bindings[6];
        this.passwordSw.setTag(null);
        this.systemYisi = (RelativeLayout) bindings[17];
        this.userXieyi = (RelativeLayout) bindings[16];
        this.versionUpdate = (RelativeLayout) bindings[20];
        this.yisizhence = (RelativeLayout) bindings[15];
        this.zhuxiaoRel = (RelativeLayout) bindings[14];
        // Marks the root so a later lookup on this view returns this binding.
        setRootTag(root);
        // Forces a complete first pass so every view gets its initial value once the rebind runs.
        invalidateAll();
    }

    /**
     * Uses the default DataBindingComponent; the four-argument overload does the work.
     */
    public static FragmentMineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates R.layout.fragment_mine and builds this binding from the inflated
     * root, attaching it to root only when attachToRoot is true.
     */
    public static FragmentMineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentMineBinding>inflate(inflater, R.layout.fragment_mine, root, attachToRoot, bindingComponent);
    }

    public static FragmentMineBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the caller must attach the returned root itself.
     */
    public static FragmentMineBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_mine, null, false), bindingComponent);
    }

    public static FragmentMineBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Refuses any view whose tag is not the fragment_mine root tag and throws a RuntimeException
     * that shows the tag it found, so a view from another layout cannot be cast into these fields.
     */
    public static FragmentMineBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/fragment_mine_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMineBinding(bindingComponent, view);
    }

    /**
     * Sets only the 0x100 bit, which lies inside every mask checked in executeBindings, so the
     * next pass refreshes all views.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 256;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit, including a derived one, has not yet been consumed by
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.baseViewModel and returns false for any other id so the caller knows the
     * variable does not belong to this layout; a value of the wrong type fails on the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.baseViewModel:
                setBaseViewModel((MianViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Stores the view model first, then marks bit 0x80; because 0x80 lies in every mask, the next
     * pass reads every field and command again from the new object.
     */
    public void setBaseViewModel(MianViewModel baseViewModel) {
        this.mBaseViewModel = baseViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80;
        }
        // Notifies observers of this binding first, then asks for a rebind; the listeners on the
        // old view model's observables are swapped out only inside executeBindings.
        notifyPropertyChanged(BR.baseViewModel);
        super.requestRebind();
    }

    public MianViewModel getBaseViewModel() {
        return mBaseViewModel;
    }

    /**
     * Routes a change notification by local field id; the id is the slot given to
     * updateRegistration in executeBindings, so the two numberings must stay in step. A true
     * result lets the base class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBaseViewModelIsVip((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeBaseViewModelIsOpenStartDayIsOne((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeBaseViewModelPicUrl((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeBaseViewModelIsOpen((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeBaseViewModelAccount((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeBaseViewModelVipTime((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeBaseViewModelIsLogin((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * Reacts only to BR._all, the id sent when a whole ObservableBoolean or ObservableField
     * changes, and marks its own dirty bit; every handler below follows this pattern with its own
     * bit.
     */
    private boolean onChangeBaseViewModelIsVip(ObservableBoolean BaseViewModelIsVip, int fieldId) {
        switch (fieldId) {
            case BR._all:
                {
                    synchronized (this) {
                        mDirtyFlags |= 0x1;
                    }
                    return true;
                }
        }
        return false;
    }

    private boolean onChangeBaseViewModelIsOpenStartDayIsOne(ObservableBoolean BaseViewModelIsOpenStartDayIsOne, int fieldId) {
        switch (fieldId) {
            case BR._all:
                {
                    synchronized (this) {
                        mDirtyFlags |= 0x2;
                    }
                    return true;
                }
        }
        return false;
    }

    private boolean onChangeBaseViewModelPicUrl(ObservableField<String> BaseViewModelPicUrl, int fieldId) {
        switch (fieldId) {
            case BR._all:
                {
                    synchronized (this) {
                        mDirtyFlags |= 0x4;
                    }
                    return true;
                }
        }
        return false;
    }

    private boolean onChangeBaseViewModelIsOpen(ObservableBoolean BaseViewModelIsOpen, int fieldId) {
        switch (fieldId) {
            case BR._all:
                {
                    synchronized (this) {
                        mDirtyFlags |= 0x8;
                    }
                    return true;
                }
        }
        return false;
    }

    private boolean onChangeBaseViewModelAccount(ObservableField<String> BaseViewModelAccount, int fieldId) {
        switch (fieldId) {
            case BR._all:
                {
                    synchronized (this) {
                        mDirtyFlags |= 0x10;
                    }
                    return true;
                }
        }
        return false;
    }

    private boolean onChangeBaseViewModelVipTime(ObservableField<String> BaseViewModelVipTime, int fieldId) {
        switch (fieldId) {
            case BR._all:
                {
                    synchronized (this) {
                        mDirtyFlags |= 0x20;
                    }
                    return true;
                }
        }
        return false;
    }

    private boolean onChangeBaseViewModelIsLogin(ObservableBoolean BaseViewModelIsLogin, int fieldId) {
        switch (fieldId) {
            case BR._all:
                {
                    synchronized (this) {
                        mDirtyFlags |= 0x40;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the flags in one locked step, so a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand userInfoClickCommand = null;
        ObservableBoolean baseViewModelIsVip = null;
        boolean baseViewModelIsVipGet = false;
        BindingCommand<Boolean> startDayIsOneClickCommand = null;
        BindingCommand exitClickCommand = null;
        ObservableBoolean baseViewModelIsOpenStartDayIsOne = null;
        ObservableField<String> baseViewModelPicUrl = null;
        String baseViewModelVipTimeGet = null;
        ObservableBoolean baseViewModelIsOpen = null;
        boolean baseViewModelIsOpenGet = false;
        boolean baseViewModelIsLoginGet = false;
        ObservableField<String> baseViewModelAccount = null;
        String baseViewModelAccountGet = null;
        ObservableField<String> baseViewModelVipTime = null;
        int baseViewModelIsLoginGetViewVISIBLEViewGONE = 0;
        boolean baseViewModelIsOpenStartDayIsOneGet = false;
        BindingCommand toBuyVipClickCommand = null;
        // Reads the field once into a local so the whole pass uses the same view model even if
        // setBaseViewModel is called meanwhile.
        MianViewModel baseViewModel = mBaseViewModel;
        Drawable baseViewModelIsLoginGetUserIconDrawable = null;
        BindingCommand<Boolean> passwoedClickCommand = null;
        int baseViewModelIsVipGetViewVISIBLEViewGONE = 0;
        ObservableBoolean baseViewModelIsLogin = null;
        String baseViewModelPicUrlGet = null;
        String baseViewModelIsLoginGetBaseViewModelAccountGetLoginText = null;
        // 0x1ff covers every bit that comes from a change; bits above it are added only inside
        // this method, to record which branch each condition took.
        if ((dirtyFlags & 0x1ff) != 0) {
            // Click commands are plain fields rather than observables, so they are read again only
            // when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x180) != 0) {
                if (baseViewModel != null) {
                    userInfoClickCommand = baseViewModel.userInfoClick;
                    startDayIsOneClickCommand = baseViewModel.startDayIsOneClick;
                    exitClickCommand = baseViewModel.exitClick;
                    toBuyVipClickCommand = baseViewModel.toBuyVipClick;
                    passwoedClickCommand = baseViewModel.passwoedClick;
                }
            }
            if ((dirtyFlags & 0x181) != 0) {
                if (baseViewModel != null) {
                    baseViewModelIsVip = baseViewModel.isVip;
                }
                // Registers a listener on the current observable in slot 0, replacing one held on
                // an older object; a null value leaves the slot without a listener.
                updateRegistration(0, baseViewModelIsVip);


                if (baseViewModelIsVip != null) {
                    baseViewModelIsVipGet = baseViewModelIsVip.get();
                }
                // Records which branch isVip took (0x10000 for true, 0x8000 for false); nothing
                // later in this method reads those bits.
                if ((dirtyFlags & 0x181) != 0) {
                    if (baseViewModelIsVipGet) {
                        dirtyFlags |= 0x10000;
                    } else {
                        dirtyFlags |= 0x8000;
                    }
                }


                // Example: isVip true gives VISIBLE for vipTimeText, while false or a missing view
                // model gives GONE.
                baseViewModelIsVipGetViewVISIBLEViewGONE = baseViewModelIsVipGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x182) != 0) {
                if (baseViewModel != null) {
                    baseViewModelIsOpenStartDayIsOne = baseViewModel.isOpenStartDayIsOne;
                }
                updateRegistration(1, baseViewModelIsOpenStartDayIsOne);


                if (baseViewModelIsOpenStartDayIsOne != null) {
                    baseViewModelIsOpenStartDayIsOneGet = baseViewModelIsOpenStartDayIsOne.get();
                }
            }
            if ((dirtyFlags & 0x184) != 0) {
                if (baseViewModel != null) {
                    baseViewModelPicUrl = baseViewModel.picUrl;
                }
                updateRegistration(2, baseViewModelPicUrl);


                if (baseViewModelPicUrl != null) {
                    baseViewModelPicUrlGet = baseViewModelPicUrl.get();
                }
            }
            if ((dirtyFlags & 0x188) != 0) {
                if (baseViewModel != null) {
                    baseViewModelIsOpen = baseViewModel.isOpen;
                }
                updateRegistration(3, baseViewModelIsOpen);


                if (baseViewModelIsOpen != null) {
                    baseViewModelIsOpenGet = baseViewModelIsOpen.get();
                }
            }
            if ((dirtyFlags & 0x1a0) != 0) {
                if (baseViewModel != null) {
                    baseViewModelVipTime = baseViewModel.vipTime;
                }
                updateRegistration(5, baseViewModelVipTime);


                if (baseViewModelVipTime != null) {
                    baseViewModelVipTimeGet = baseViewModelVipTime.get();
                }
            }
            // Mask 0x1d0 joins isLogin, account, the view model and invalidateAll, because the
            // login text depends on both isLogin and account.
            if ((dirtyFlags & 0x1d0) != 0) {
                if (baseViewModel != null) {
                    baseViewModelIsLogin = baseViewModel.isLogin;
                }
                updateRegistration(6, baseViewModelIsLogin);


                if (baseViewModelIsLogin != null) {
                    baseViewModelIsLoginGet = baseViewModelIsLogin.get();
                }
                // 0x400 marks isLogin as true, which is the only case where account is read below;
                // 0x200 marks false.
                if ((dirtyFlags & 0x1d0) != 0) {
                    if (baseViewModelIsLoginGet) {
                        dirtyFlags |= 0x400;
                    } else {
                        dirtyFlags |= 0x200;
                    }
                }
                // Icon and exit visibility depend on isLogin but not on account, so they use the
                // narrower mask 0x1c0.
                if ((dirtyFlags & 0x1c0) != 0) {
                    if (baseViewModelIsLoginGet) {
                        dirtyFlags |= 0x1000;
                        dirtyFlags |= 0x4000;
                    } else {
                        dirtyFlags |= 0x800;
                        dirtyFlags |= 0x2000;
                    }
                }


                // Example: isLogin false gives GONE for exitText and the user_icon drawable; true
                // gives VISIBLE and user_icon_cov.
                if ((dirtyFlags & 0x1c0) != 0) {
                    baseViewModelIsLoginGetViewVISIBLEViewGONE = baseViewModelIsLoginGet ? View.VISIBLE : View.GONE;
                    baseViewModelIsLoginGetUserIconDrawable = baseViewModelIsLoginGet ? getDrawableFromResource(userIconView, R.drawable.user_icon_cov) : getDrawableFromResource(userIconView, R.drawable.user_icon);
                }
            }
        }
        // account is read and observed only while logged in; when isLogin is false slot 4 stays
        // unregistered, so account changes do not trigger a rebind until login.
        if ((dirtyFlags & 0x400) != 0) {
            if (baseViewModel != null) {
                baseViewModelAccount = baseViewModel.account;
            }
            updateRegistration(4, baseViewModelAccount);


            if (baseViewModelAccount != null) {
                baseViewModelAccountGet = baseViewModelAccount.get();
            }
        }
        // Example: isLogin becomes true, so bit 0x40 is set, then 0x400 is added, account is read
        // and its value becomes the login text; when logged out the click_login string is shown
        // instead.
        if ((dirtyFlags & 0x1d0) != 0) {

            if (baseViewModelIsLoginGet) {
                baseViewModelIsLoginGetBaseViewModelAccountGetLoginText = baseViewModelAccountGet;
            } else {
                baseViewModelIsLoginGetBaseViewModelAccountGetLoginText = loginText.getResources().getString(R.string.click_login);
            }
        }
        // Hands the commands to the click and switch adapters; with a null view model the commands
        // are null.
        if ((dirtyFlags & 0x180) != 0) {

            ViewAdapter.onClickCommand(this.userInfoLayout, userInfoClickCommand, false);

            ViewAdapter.onClickCommand(this.toBuyVipView, toBuyVipClickCommand, false);


            com.zalrotia.adcommon.binding.viewadapter.checkbox.ViewAdapter.setSwitchCheckedChanged(startDayIsOneSwitch, startDayIsOneClickCommand);

            ViewAdapter.onClickCommand(this.exitText, exitClickCommand, false);


            com.zalrotia.adcommon.binding.viewadapter.checkbox.ViewAdapter.setSwitchCheckedChanged(passwordSw, passwoedClickCommand);


        }
        // Login text is written under the same mask used when it was computed, so a stale value is
        // never applied.
        if ((dirtyFlags & 0x1d0) != 0) {

            TextViewBindingAdapter.setText(this.loginText, baseViewModelIsLoginGetBaseViewModelAccountGetLoginText);
        }
        // vipTimeText visibility follows isVip, while its text follows vipTime in the next block.
        if ((dirtyFlags & 0x181) != 0) {

            this.vipTimeText.setVisibility(baseViewModelIsVipGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1a0) != 0) {

            TextViewBindingAdapter.setText(this.vipTimeText, baseViewModelVipTimeGet);
        }
        // Passes the picUrl value to picUtils.loadImagess for the icon; the value may be null.
        if ((dirtyFlags & 0x184) != 0) {

            picUtils.loadImagess(this.userIconView, baseViewModelPicUrlGet);
        }
        // When both this block and the picUrl block run in one pass, this drawable is applied
        // after the loadImagess call.
        if ((dirtyFlags & 0x1c0) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.userIconView, baseViewModelIsLoginGetUserIconDrawable);

            this.exitText.setVisibility(baseViewModelIsLoginGetViewVISIBLEViewGONE);
        }
        // Both switches receive their checked state here, after their change commands were
        // attached in the 0x180 block.
        if ((dirtyFlags & 0x182) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.startDayIsOneSwitch, baseViewModelIsOpenStartDayIsOneGet);
        }
        if ((dirtyFlags & 0x188) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.passwordSw, baseViewModelIsOpenGet);
        }
    }
}
