/*
 * Binds the activity_vip_detail layout to a MianViewModel stored in mBaseViewModel. Each of three
 * panels (oneYear, thereMouth, oneMouth) switches its background drawable, and the text colors of
 * its five text views, on one ObservableBoolean. accountTv shows the account string, and five
 * views receive click commands. Changes are recorded as bits in mDirtyFlags by setBaseViewModel,
 * invalidateAll and the observable callbacks, all under the object's lock. The base class then
 * schedules executeBindings, which takes and clears the mask, reads only the view model parts
 * whose bits are set, re-registers listeners on the observables it read, and writes only the
 * matching views.
 */
package com.peldevik.days.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peldevik.days.BR;
import com.peldevik.days.R;
import com.peldevik.days.ui.viewmodel.MianViewModel;
import com.zalrotia.adcommon.binding.command.BindingCommand;
import com.zalrotia.adcommon.binding.viewadapter.view.ViewAdapter;

/**
 * Views are fixed once the constructor ends. The only mutable state is mBaseViewModel and the
 * dirty mask, and every change to the mask happens inside synchronized(this), so bits set by
 * callbacks on other threads are not lost against the binding pass.
 */
public class ActivityVipDetailBinding extends ViewDataBinding {
    /**
     * The layout includes no other layouts, so mapBindings gets null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no binding expression, keyed by id to their slot in the bindings
     * array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // title_tv goes to slot 22 and iv_back to slot 23, after slots 0 to 21, which the views
        // with binding expressions take by their tags.
        sViewsWithIds.put(R.id.title_tv, 22);
        sViewsWithIds.put(R.id.iv_back, 23);
    }
    /**
     * ivBack and titleTv are public and never written by executeBindings, and the constructor does
     * not clear their tags, because they are found by id rather than by a binding tag.
     */
    public final ImageView ivBack;
    /**
     * Slot 0, the layout root; no binding expression writes to it.
     */
    private final LinearLayout rootLayout;
    private final TextView thereMouthTitleTv;
    private final TextView thereMouthPriceTv;
    private final TextView thereMouthDescTv;
    private final TextView thereMouthUnitTv;
    private final LinearLayout oneMouthLayout;
    private final TextView oneMouthTitleTv;
    private final TextView oneMouthPriceTv;
    private final TextView oneMouthDescTv;
    private final TextView oneMouthUnitTv;
    private final TextView accountTv;
    private final TextView buyVipBtn;
    private final LinearLayout oneYearLayout;
    private final TextView oneYearTitleTv;
    private final TextView oneYearPriceTv;
    private final TextView oneYearDescTv;
    private final TextView oneYearUnitTv;
    private final LinearLayout thereMouthLayout;
    public final TextView titleTv;
    public final Toolbar toolBar;
    /**
     * tv14 follows isOneYear, tv24 follows isThereMouth and tv34 follows isOneMouth, taking the
     * same black or grey color as the rest of their panel.
     */
    public final TextView tv14;
    public final TextView tv24;
    public final TextView tv34;
    /**
     * May be null, before setBaseViewModel is called or after null is passed; executeBindings then
     * falls back to default values for every view.
     */
    private MianViewModel mBaseViewModel;

    /**
     * Only reached through the bind overloads below, or by a caller that already holds the
     * layout's root view.
     */
    public ActivityVipDetailBinding(DataBindingComponent bindingComponent, View root) {
        // The 4 is the number of observable registration slots, ids 0 to 3, which
        // updateRegistration and onFieldChange use to tell isThereMouth, account, isOneMouth and
        // isOneYear apart.
        super(bindingComponent, root, 4);
        // mapBindings walks the tree under root and fills 24 slots: views tagged for binding go to
        // the index in their tag, and id-only views go to the index given by sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);
        this.ivBack = (ImageView) bindings[23];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings read, so the tag is free again; the same is done
        // for every bound view below.
        this.rootLayout.setTag(null);
        this.thereMouthTitleTv = (TextView) bindings[10];
        this.thereMouthTitleTv.setTag(null);
        this.thereMouthPriceTv = (TextView) bindings[11];
        this.thereMouthPriceTv.setTag(null);
        this.thereMouthDescTv = (TextView) bindings[12];
        this.thereMouthDescTv.setTag(null);
        this.thereMouthUnitTv = (TextView) bindings[13];
        this.thereMouthUnitTv.setTag(null);
        this.oneMouthLayout = (LinearLayout) bindings[15];
        this.oneMouthLayout.setTag(null);
        this.oneMouthTitleTv = (TextView) bindings[16];
        this.oneMouthTitleTv.setTag(null);
        this.oneMouthPriceTv = (TextView) bindings[17];
        this.oneMouthPriceTv.setTag(null);
        this.oneMouthDescTv = (TextView) bindings[18];
        this.oneMouthDescTv.setTag(null);
        this.oneMouthUnitTv = (TextView) bindings[19];
        this.oneMouthUnitTv.setTag(null);
        this.accountTv = (TextView) bindings[2];
        this.accountTv.setTag(null);
        this.buyVipBtn = (TextView) bindings[21];
        this.buyVipBtn.setTag(null);
        this.oneYearLayout = (LinearLayout) bindings[3];
        this.oneYearLayout.setTag(null);
        this.oneYearTitleTv = (TextView) bindings[4];
        this.oneYearTitleTv.setTag(null);
        this.oneYearPriceTv = (TextView) bindings[5];
        this.oneYearPriceTv.setTag(null);
        this.oneYearDescTv = (TextView) bindings[6];
        this.oneYearDescTv.setTag(null);
        this.oneYearUnitTv = (TextView) bindings[7];
        this.oneYearUnitTv.setTag(null);
        this.thereMouthLayout = (LinearLayout) bindings[9];
        this.thereMouthLayout.setTag(null);
        this.titleTv = (TextView) bindings[22];
        this.toolBar = (Toolbar) bindings[1];
        this.toolBar.setTag(null);
        this.tv14 = (TextView) bindings[8];
        this.tv14.setTag(null);
        this.tv24 = (TextView) bindings[14];
        this.tv24.setTag(null);
        this.tv34 = (TextView) bindings[20];
        this.tv34.setTag(null);
        // Stores this binding on the root view, so that DataBindingUtil can find it again from the
        // view.
        setRootTag(root);
        // Schedules a first full pass, so the views show the state of the current view model, null
        // included, before any change arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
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

    /**
     * Sets flag 4 (0x10), which is part of the 0x30 mask and of all four per-observable masks. The
     * next pass therefore re-reads the commands and the four observables of the new object and
     * moves every listener to them. notifyPropertyChanged informs listeners on this binding, and
     * requestRebind schedules that pass.
     */
    public void setBaseViewModel(MianViewModel BaseViewModel) {
        this.mBaseViewModel = BaseViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.baseViewModel);
        super.requestRebind();
    }

    public MianViewModel getBaseViewModel() {
        return mBaseViewModel;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onIsThereMouthChange((ObservableBoolean) object, fieldId);
            case 1 :
                return onAccountChange((ObservableField<String>) object, fieldId);
            case 2 :
                return onIsOneMouthChange((ObservableBoolean) object, fieldId);
            case 3 :
                return onIsOneYearChange((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification, which ObservableBoolean.set sends, marks flag 0 (0x1) and
     * returns true; any other field id is ignored and returns false.
     */
    private boolean onIsThereMouthChange(ObservableBoolean ViewModelIsThereMouth, int fieldId) {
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
    /**
     * Same pattern for slot 1, marking flag 1 (0x2) so that only the account read and accountTv
     * write run again.
     */
    private boolean onAccountChange(ObservableField<String> ViewModelAccount, int fieldId) {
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
    /**
     * Same pattern for slot 2, marking flag 2 (0x4) for the oneMouth panel.
     */
    private boolean onIsOneMouthChange(ObservableBoolean ViewModelIsOneMouth, int fieldId) {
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
    /**
     * Same pattern for slot 3, marking flag 3 (0x8) for the oneYear panel.
     */
    private boolean onIsOneYearChange(ObservableBoolean ViewModelIsOneYear, int fieldId) {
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
        synchronized(this) {
            // Copying and zeroing under the lock means a change arriving after this point sets
            // bits again and causes another pass, instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsThereMouthGet = false;
        ObservableBoolean viewModelIsThereMouth = null;
        ObservableField<String> viewModelAccount = null;
        String viewModelAccountGet = null;
        boolean viewModelIsOneMouthGet = false;
        boolean viewModelIsOneYearGet = false;
        ObservableBoolean viewModelIsOneMouth = null;
        ObservableBoolean viewModelIsOneYear = null;
        // Read once for the whole pass. When it is null every local below keeps its default:
        // false, null commands and null account text. The panels then get color_808080 text and
        // vip_unnchose_shape backgrounds, and accountTv gets null text.
        MianViewModel viewModel = mBaseViewModel;
        BindingCommand viewModelBuyVipClick = null;
        BindingCommand viewModelOneMouthClick = null;
        BindingCommand viewModelMThereMouthClick = null;
        BindingCommand viewModelBackClick = null;
        BindingCommand viewModelMOneYearClick = null;
        int viewModelIsThereMouthTitleTvColor = 0;
        int viewModelIsThereMouthPriceTvColor = 0;
        int viewModelIsThereMouthDescTvColor = 0;
        int viewModelIsThereMouthUnitTvColor = 0;
        int viewModelIsThereMouthTv24Color = 0;
        Drawable viewModelIsThereMouthLayoutBackground = null;
        int viewModelIsOneMouthTitleTvColor = 0;
        int viewModelIsOneMouthPriceTvColor = 0;
        int viewModelIsOneMouthDescTvColor = 0;
        int viewModelIsOneMouthUnitTvColor = 0;
        int viewModelIsOneMouthTv34Color = 0;
        Drawable viewModelIsOneMouthLayoutBackground = null;
        int viewModelIsOneYearTitleTvColor = 0;
        int viewModelIsOneYearPriceTvColor = 0;
        int viewModelIsOneYearDescTvColor = 0;
        int viewModelIsOneYearUnitTvColor = 0;
        int viewModelIsOneYearTv14Color = 0;
        Drawable viewModelIsOneYearLayoutBackground = null;

        // 0x3f covers flags 0 to 5; with none of them set, nothing is read and none of the write
        // blocks run either.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x30 means flag 4 or 5, so the commands are re-read only when the view model is
            // replaced or everything is invalidated; an observable change never touches the click
            // handlers.
            if ((dirtyFlags & 0x30L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.thereMouthClick
                        viewModelMThereMouthClick = viewModel.thereMouthClick;
                    }
                    if (viewModel != null) {
                        // read viewModel.oneYearClick
                        viewModelMOneYearClick = viewModel.oneYearClick;
                    }
                    if (viewModel != null) {
                        // read viewModel.buyVipClick
                        viewModelBuyVipClick = viewModel.buyVipClick;
                    }
                    if (viewModel != null) {
                        // read viewModel.oneMouthClick
                        viewModelOneMouthClick = viewModel.oneMouthClick;
                    }
                    if (viewModel != null) {
                        // read viewModel.backClick
                        viewModelBackClick = viewModel.backClick;
                    }
            }

            if ((dirtyFlags & 0x31L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isThereMouth
                        viewModelIsThereMouth = viewModel.isThereMouth;
                    }
                    // Moves slot 0's listener to the current isThereMouth object and drops the one
                    // on any previous object; with null it only drops it. This runs whenever the
                    // block runs, so replacing the view model re-targets the listener.
                    updateRegistration(0, viewModelIsThereMouth);


                    if (viewModelIsThereMouth != null) {
                        // read viewModel.isThereMouth.get()
                        viewModelIsThereMouthGet = viewModelIsThereMouth.get();
                    }
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelIsThereMouthGet) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x200000000L;
                            dirtyFlags |= 0x800000000L;
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x100000000L;
                            dirtyFlags |= 0x400000000L;
                            dirtyFlags |= 0x10000000000L;
                    }
                }


                    // read viewModel.isThereMouth.get() ? @color/color_000000 : @color/color_808080
                    viewModelIsThereMouthTitleTvColor = ((viewModelIsThereMouthGet) ? (getColorFromResource(thereMouthTitleTv, R.color.color_000000)) : (getColorFromResource(thereMouthTitleTv, R.color.color_808080)));
                    // read viewModel.isThereMouth.get() ? @drawable/vip_chose_shape : @drawable/vip_unnchose_shape
                    viewModelIsThereMouthLayoutBackground = ((viewModelIsThereMouthGet) ? (getDrawableFromResource(thereMouthLayout, R.drawable.vip_chose_shape)) : (getDrawableFromResource(thereMouthLayout, R.drawable.vip_unnchose_shape)));
                    // read viewModel.isThereMouth.get() ? @color/color_000000 : @color/color_808080
                    viewModelIsThereMouthPriceTvColor = ((viewModelIsThereMouthGet) ? (getColorFromResource(thereMouthPriceTv, R.color.color_000000)) : (getColorFromResource(thereMouthPriceTv, R.color.color_808080)));
                    // read viewModel.isThereMouth.get() ? @color/color_000000 : @color/color_808080
                    viewModelIsThereMouthTv24Color = ((viewModelIsThereMouthGet) ? (getColorFromResource(tv24, R.color.color_000000)) : (getColorFromResource(tv24, R.color.color_808080)));
                    // read viewModel.isThereMouth.get() ? @color/color_000000 : @color/color_808080
                    viewModelIsThereMouthDescTvColor = ((viewModelIsThereMouthGet) ? (getColorFromResource(thereMouthDescTv, R.color.color_000000)) : (getColorFromResource(thereMouthDescTv, R.color.color_808080)));
                    // read viewModel.isThereMouth.get() ? @color/color_000000 : @color/color_808080
                    viewModelIsThereMouthUnitTvColor = ((viewModelIsThereMouthGet) ? (getColorFromResource(thereMouthUnitTv, R.color.color_000000)) : (getColorFromResource(thereMouthUnitTv, R.color.color_808080)));
            }

            // 0x32 fires on flag 1, 4 or 5. For example, an account change gives dirty flags 0x2:
            // 0x2 & 0x32 = 0x2, so this block runs, while 0x2 & 0x31 = 0 leaves the isThereMouth
            // panel alone.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.account
                        viewModelAccount = viewModel.account;
                    }
                    // Slot 1 now listens to the current account field, so its later set() calls
                    // reach onAccountChange.
                    updateRegistration(1, viewModelAccount);


                    if (viewModelAccount != null) {
                        // read viewModel.account.get()
                        viewModelAccountGet = viewModelAccount.get();
                    }
            }

            // 0x34 fires on flag 2, 4 or 5 and recomputes the oneMouth background and its five
            // text colors.
            if ((dirtyFlags & 0x34L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isOneMouth
                        viewModelIsOneMouth = viewModel.isOneMouth;
                    }
                    // Slot 2 now listens to the current isOneMouth object, or to nothing when it
                    // is null.
                    updateRegistration(2, viewModelIsOneMouth);


                    if (viewModelIsOneMouth != null) {
                        // read viewModel.isOneMouth.get()
                        viewModelIsOneMouthGet = viewModelIsOneMouth.get();
                    }
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelIsOneMouthGet) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x40000000L;
                    }
                }


                    // read viewModel.isOneMouth.get() ? @color/color_000000 : @color/color_808080
                    viewModelIsOneMouthTitleTvColor = ((viewModelIsOneMouthGet) ? (getColorFromResource(oneMouthTitleTv, R.color.color_000000)) : (getColorFromResource(oneMouthTitleTv, R.color.color_808080)));
                    // read viewModel.isOneMouth.get() ? @color/color_000000 : @color/color_808080
                    viewModelIsOneMouthDescTvColor = ((viewModelIsOneMouthGet) ? (getColorFromResource(oneMouthDescTv, R.color.color_000000)) : (getColorFromResource(oneMouthDescTv, R.color.color_808080)));
                    // read viewModel.isOneMouth.get() ? @color/color_000000 : @color/color_808080
                    viewModelIsOneMouthUnitTvColor = ((viewModelIsOneMouthGet) ? (getColorFromResource(oneMouthUnitTv, R.color.color_000000)) : (getColorFromResource(oneMouthUnitTv, R.color.color_808080)));
                    // read viewModel.isOneMouth.get() ? @color/color_000000 : @color/color_808080
                    viewModelIsOneMouthTv34Color = ((viewModelIsOneMouthGet) ? (getColorFromResource(tv34, R.color.color_000000)) : (getColorFromResource(tv34, R.color.color_808080)));
                    // read viewModel.isOneMouth.get() ? @color/color_000000 : @color/color_808080
                    viewModelIsOneMouthPriceTvColor = ((viewModelIsOneMouthGet) ? (getColorFromResource(oneMouthPriceTv, R.color.color_000000)) : (getColorFromResource(oneMouthPriceTv, R.color.color_808080)));
                    // read viewModel.isOneMouth.get() ? @drawable/vip_chose_shape : @drawable/vip_unnchose_shape
                    viewModelIsOneMouthLayoutBackground = ((viewModelIsOneMouthGet) ? (getDrawableFromResource(oneMouthLayout, R.drawable.vip_chose_shape)) : (getDrawableFromResource(oneMouthLayout, R.drawable.vip_unnchose_shape)));
            }

            // 0x38 fires on flag 3, 4 or 5 and recomputes the oneYear background and its five text
            // colors.
            if ((dirtyFlags & 0x38L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isOneYear
                        viewModelIsOneYear = viewModel.isOneYear;
                    }
                    // Slot 3 now listens to the current isOneYear object, or to nothing when it is
                    // null.
                    updateRegistration(3, viewModelIsOneYear);


                    if (viewModelIsOneYear != null) {
                        // read viewModel.isOneYear.get()
                        viewModelIsOneYearGet = viewModelIsOneYear.get();
                    }
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelIsOneYearGet) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x20000000L;
                            dirtyFlags |= 0x2000000000L;
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x10000000L;
                            dirtyFlags |= 0x1000000000L;
                            dirtyFlags |= 0x4000000000L;
                    }
                }


                    // read viewModel.isOneYear.get() ? @color/color_000000 : @color/color_808080
                    viewModelIsOneYearPriceTvColor = ((viewModelIsOneYearGet) ? (getColorFromResource(oneYearPriceTv, R.color.color_000000)) : (getColorFromResource(oneYearPriceTv, R.color.color_808080)));
                    // read viewModel.isOneYear.get() ? @color/color_000000 : @color/color_808080
                    viewModelIsOneYearUnitTvColor = ((viewModelIsOneYearGet) ? (getColorFromResource(oneYearUnitTv, R.color.color_000000)) : (getColorFromResource(oneYearUnitTv, R.color.color_808080)));
                    // read viewModel.isOneYear.get() ? @color/color_000000 : @color/color_808080
                    viewModelIsOneYearTitleTvColor = ((viewModelIsOneYearGet) ? (getColorFromResource(oneYearTitleTv, R.color.color_000000)) : (getColorFromResource(oneYearTitleTv, R.color.color_808080)));
                    // read viewModel.isOneYear.get() ? @color/color_000000 : @color/color_808080
                    viewModelIsOneYearTv14Color = ((viewModelIsOneYearGet) ? (getColorFromResource(tv14, R.color.color_000000)) : (getColorFromResource(tv14, R.color.color_808080)));
                    // read viewModel.isOneYear.get() ? @drawable/vip_chose_shape : @drawable/vip_unnchose_shape
                    viewModelIsOneYearLayoutBackground = ((viewModelIsOneYearGet) ? (getDrawableFromResource(oneYearLayout, R.drawable.vip_chose_shape)) : (getDrawableFromResource(oneYearLayout, R.drawable.vip_unnchose_shape)));
                    // read viewModel.isOneYear.get() ? @color/color_000000 : @color/color_808080
                    viewModelIsOneYearDescTvColor = ((viewModelIsOneYearGet) ? (getColorFromResource(oneYearDescTv, R.color.color_000000)) : (getColorFromResource(oneYearDescTv, R.color.color_808080)));
            }
        }
        // Each write block tests the same mask as the read block that filled its locals, so no
        // view is written with a default left over from a read that did not run. For example,
        // dirty flags 0x8 pass only the 0x38 tests.
        if ((dirtyFlags & 0x34L) != 0) {

            // oneMouthLayout gets vip_chose_shape when isOneMouth is true and vip_unnchose_shape
            // otherwise; the five text views follow with color_000000 or color_808080.
            ViewBindingAdapter.setBackground(this.oneMouthLayout, viewModelIsOneMouthLayoutBackground);
            this.oneMouthTitleTv.setTextColor(viewModelIsOneMouthTitleTvColor);
            this.oneMouthPriceTv.setTextColor(viewModelIsOneMouthPriceTvColor);
            this.oneMouthDescTv.setTextColor(viewModelIsOneMouthDescTvColor);
            this.oneMouthUnitTv.setTextColor(viewModelIsOneMouthUnitTvColor);
            this.tv34.setTextColor(viewModelIsOneMouthTv34Color);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Each command is passed to ViewAdapter.onClickCommand with false as its third
            // argument. The commands are null when the view model is null.
            ViewAdapter.onClickCommand(this.oneMouthLayout, viewModelOneMouthClick, false);
            ViewAdapter.onClickCommand(this.buyVipBtn, viewModelBuyVipClick, false);
            ViewAdapter.onClickCommand(this.oneYearLayout, viewModelMOneYearClick, false);
            ViewAdapter.onClickCommand(this.thereMouthLayout, viewModelMThereMouthClick, false);
            ViewAdapter.onClickCommand(this.toolBar, viewModelBackClick, false);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Null is passed when the view model, its account field or the field's value is null.
            TextViewBindingAdapter.setText(this.accountTv, viewModelAccountGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Same black/grey and chose/unnchose choice for the oneYear panel, driven by
            // isOneYear.
            ViewBindingAdapter.setBackground(this.oneYearLayout, viewModelIsOneYearLayoutBackground);
            this.oneYearTitleTv.setTextColor(viewModelIsOneYearTitleTvColor);
            this.oneYearPriceTv.setTextColor(viewModelIsOneYearPriceTvColor);
            this.oneYearDescTv.setTextColor(viewModelIsOneYearDescTvColor);
            this.oneYearUnitTv.setTextColor(viewModelIsOneYearUnitTvColor);
            this.tv14.setTextColor(viewModelIsOneYearTv14Color);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Same choice for the thereMouth panel and tv24, driven by isThereMouth.
            this.thereMouthTitleTv.setTextColor(viewModelIsThereMouthTitleTvColor);
            this.thereMouthPriceTv.setTextColor(viewModelIsThereMouthPriceTvColor);
            this.thereMouthDescTv.setTextColor(viewModelIsThereMouthDescTvColor);
            this.thereMouthUnitTv.setTextColor(viewModelIsThereMouthUnitTvColor);
            ViewBindingAdapter.setBackground(this.thereMouthLayout, viewModelIsThereMouthLayoutBackground);
            this.tv24.setTextColor(viewModelIsThereMouthTv24Color);
        }
    }

    /**
     * Uses the default DataBindingComponent; the four-argument overload does the work.
     */
    public static ActivityVipDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityVipDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate inflates the layout with root as parent, attaching it only when
        // attachToRoot is true, and returns the binding for it, which is cast to this type.
        return (ActivityVipDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_vip_detail, root,
                attachToRoot, bindingComponent);
    }

    public static ActivityVipDetailBinding inflate(LayoutInflater inflater) {
        // Same as the two-argument overload below, with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityVipDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so layout_ attributes on the root are not resolved against a
        // parent, then binds the result through the tag check below.
        return bind(inflater.inflate(R.layout.activity_vip_detail, null, false), bindingComponent);
    }

    public static ActivityVipDetailBinding bind(View view) {
        // Uses the default DataBindingComponent.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityVipDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only this layout's root view, recognised by its tag. Any other view, including
        // one with a null tag, throws RuntimeException before a binding is built.
        if (!"layout/activity_vip_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityVipDetailBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isThereMouth
        flag 1 (0x2L): account
        flag 2 (0x4L): isOneMouth
        flag 3 (0x8L): isOneYear
        flag 4 (0x10L): baseViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
