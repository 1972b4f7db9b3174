/*
 * Keeps one wish list row in step with its WishItemViewModel. setBaseViewModel stores the model
 * and ORs in bit 0x1; invalidateAll sets bit 0x2; each one requests a rebind. executeBindings
 * takes the bits under the lock and, if either is set, reads the click commands and the wish's
 * fields, then writes all six views in one pass. No observable is tracked, so a change inside the
 * model reaches the screen only through a new setBaseViewModel or invalidateAll call.
 */
package com.peldevik.days.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.peldevik.days.BR;
import com.peldevik.days.R;
import com.peldevik.days.model.WishModel;
import com.peldevik.days.ui.viewmodel.itemviewmodel.WishItemViewModel;
import com.peldevik.days.util.StringUtil;
import com.peldevik.days.util.TimeUtil;
import com.zalrotia.adcommon.binding.command.BindingCommand;
import com.zalrotia.adcommon.binding.viewadapter.view.ViewAdapter;
import com.zalrotia.adcommon.util.picUtils;

import java.util.Date;

/**
 * Binds one wish row to a WishItemViewModel: picture, content, time, the days since the wish and
 * the pinned mark; a click opens the wish, a long click deletes it. Bits: 0x1 view model
 * replaced, 0x2 full refresh.
 */
public class WishItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final ImageView wishPicIv;
    @NonNull
    public final TextView wishContentTv;
    @NonNull
    public final TextView wishTimeTv;
    @NonNull
    public final TextView wishGapTv;
    @NonNull
    public final TextView wishZhidinTv;
    private WishItemViewModel mBaseViewModel;
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces it with 0x2 before the
     * first pass.
     */
    private long mDirtyFlags = -1L;

    public WishItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: index 0 is the root and 1 to 5 are the tagged children cast below. The index
        // order must match the tags in wish_item, or the casts fail.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.wishPicIv = (ImageView) bindings[1];
        this.wishPicIv.setTag(null);
        this.wishContentTv = (TextView) bindings[2];
        this.wishContentTv.setTag(null);
        this.wishTimeTv = (TextView) bindings[3];
        this.wishTimeTv.setTag(null);
        this.wishGapTv = (TextView) bindings[4];
        this.wishGapTv.setTag(null);
        this.wishZhidinTv = (TextView) bindings[5];
        this.wishZhidinTv.setTag(null);
        // Stores this binding on the root once every child tag has been cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A plain assignment, not an OR, so any 0x1 already set is dropped. Nothing is lost,
            // because 0x2 alone makes executeBindings rewrite every view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first pass, and again after each set or invalidate.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is handled; the item binding of the list sets the row's view model
        // through it.
        switch (variableId) {
            case BR.baseViewModel:
                // The cast throws ClassCastException for an object of another type. Null passes,
                // and the next pass then runs with no model.
                setBaseViewModel((WishItemViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setBaseViewModel(@Nullable WishItemViewModel BaseViewModel) {
        // The field is written outside the lock; executeBindings copies it into a local once, so a
        // single pass sees a single model.
        this.mBaseViewModel = BaseViewModel;
        synchronized (this) {
            // Example: right after construction the flags are 0x2, and this makes them 0x3. The
            // next pass reads 0x3, resets the flags to 0 and rewrites every view.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered on this binding that the baseViewModel property changed.
        notifyPropertyChanged(BR.baseViewModel);
        super.requestRebind();
    }

    @Nullable
    public WishItemViewModel getBaseViewModel() {
        return mBaseViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered; the row refreshes when its view model is set.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and reset under the lock, so a set that arrives during the pass
        // raises a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the model or its wishModel is null: no commands and not
        // pinned.
        BindingCommand baseViewModelItemClick = null;
        BindingCommand baseViewModelDeleteClick = null;
        WishModel baseViewModelWishModel = null;
        String wishModelSmallPic = null;
        String wishModelContent = null;
        String wishModelTime = null;
        Date wishModelDate = null;
        boolean wishModelZhiDin = false;
        String wishGapCount = null;
        int wishPicVisibility = 0;
        int zhiDinVisibility = 0;
        // Read once, so a concurrent setBaseViewModel cannot swap the model halfway through the
        // pass.
        WishItemViewModel baseViewModel = mBaseViewModel;

        // The mask 0x3 covers both bits. Every value is recomputed together, since no bit tracks a
        // single field.
        if ((dirtyFlags & 0x3L) != 0) {
            if (baseViewModel != null) {
                // read baseViewModel.itemClick
                baseViewModelItemClick = baseViewModel.itemClick;
                // read baseViewModel.deleteClick
                baseViewModelDeleteClick = baseViewModel.deleteClick;
                // read baseViewModel.wishModel
                baseViewModelWishModel = baseViewModel.wishModel;
            }
            // With a null view model or wishModel the texts stay null and the date null; the
            // helpers below accept null.
            if (baseViewModelWishModel != null) {
                wishModelSmallPic = baseViewModelWishModel.getSmallPic();
                wishModelContent = baseViewModelWishModel.getContent();
                wishModelTime = baseViewModelWishModel.getTime();
                wishModelDate = baseViewModelWishModel.getDate();
                wishModelZhiDin = baseViewModelWishModel.getZhiDin();
            }
            // read TimeUtil.getWishGapCount(baseViewModel.wishModel.date)
            wishGapCount = TimeUtil.getWishGapCount(wishModelDate);
            // read StringUtil.isNull(baseViewModel.wishModel.smallPic) ? View.GONE : View.VISIBLE
            wishPicVisibility = StringUtil.isNull(wishModelSmallPic) ? View.GONE : View.VISIBLE;
            // read baseViewModel.wishModel.zhiDin ? View.VISIBLE : View.GONE
            zhiDinVisibility = wishModelZhiDin ? View.VISIBLE : View.GONE;
        }
        // Views are written only after every value is computed, so they all change in one block.
        if ((dirtyFlags & 0x3L) != 0) {
            // A long click anywhere on the row runs deleteClick and a short click runs itemClick;
            // with a null model both commands are null.
            ViewAdapter.onLongClickCommand(this.mboundView0, baseViewModelDeleteClick);
            ViewAdapter.onClickCommand(this.mboundView0, baseViewModelItemClick, false);
            // The picture is hidden when StringUtil.isNull reports no small picture name, yet the
            // load below still receives that name.
            this.wishPicIv.setVisibility(wishPicVisibility);
            picUtils.loadAssetsPic(this.wishPicIv, wishModelSmallPic);
            TextViewBindingAdapter.setText(this.wishContentTv, wishModelContent);
            TextViewBindingAdapter.setText(this.wishTimeTv, wishModelTime);
            // The gap text comes from TimeUtil.getWishGapCount applied to the wish date.
            TextViewBindingAdapter.setText(this.wishGapTv, wishGapCount);
            // Example: zhiDin true shows the pinned mark; false, or no wish at all, sets GONE so
            // the mark takes no space.
            this.wishZhidinTv.setVisibility(zhiDinVisibility);
        }
    }

    @NonNull
    public static WishItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WishItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil finds this class from R.layout.wish_item, and the cast relies on that
        // mapping.
        return (WishItemBinding) DataBindingUtil.inflate(inflater, R.layout.wish_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static WishItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WishItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.wish_item, null, false), bindingComponent);
    }

    @NonNull
    public static WishItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WishItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag is checked before construction, so a view from another layout fails here rather
        // than at the casts in the constructor.
        if (!"layout/wish_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WishItemBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): baseViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
