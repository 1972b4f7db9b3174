/*
 * Shows one theme tile from a ZhuTiItemViewModel. setBaseViewModel ORs in bit 0x1 and
 * invalidateAll sets 0x2, and each one schedules a rebind. On either bit, executeBindings reads
 * the click command, the theme's picture name and its free flag. It then sets the tile's click
 * command, loads the picture from assets and toggles the VIP mark. Since no field is observed,
 * only a new model or an invalidate refreshes the tile.
 */
package com.peldevik.days.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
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
import com.peldevik.days.model.ZhuTiModel;
import com.peldevik.days.ui.viewmodel.itemviewmodel.ZhuTiItemViewModel;
import com.zalrotia.adcommon.binding.command.BindingCommand;
import com.zalrotia.adcommon.binding.viewadapter.view.ViewAdapter;
import com.zalrotia.adcommon.util.picUtils;

/**
 * Binds one theme tile to a ZhuTiItemViewModel: the small picture, the VIP mark of a paid theme and
 * the click command on the tile. Bits: 0x1 view model replaced, 0x2 full refresh.
 */
public class ZhutiItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final ImageView zhutiIv;
    @NonNull
    public final TextView vipTv;
    private ZhuTiItemViewModel mBaseViewModel;
    /**
     * All bits set at first; the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ZhutiItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Root at index 0, zhutiIv at 1 and vipTv at 2, matching the tags in zhuti_item.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.zhutiIv = (ImageView) bindings[1];
        this.zhutiIv.setTag(null);
        this.vipTv = (TextView) bindings[2];
        this.vipTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed, since 0x2 alone makes the next pass rewrite the whole tile.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
                // An object of another type throws ClassCastException here; null is passed
                // through.
                setBaseViewModel((ZhuTiItemViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setBaseViewModel(@Nullable ZhuTiItemViewModel BaseViewModel) {
        this.mBaseViewModel = BaseViewModel;
        synchronized (this) {
            // Example: the flags go from 0x2 after construction to 0x3, and the next pass clears
            // them to 0 after rewriting the tile.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered on this binding that baseViewModel changed.
        notifyPropertyChanged(BR.baseViewModel);
        super.requestRebind();
    }

    @Nullable
    public ZhuTiItemViewModel getBaseViewModel() {
        return mBaseViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered; the row refreshes when its view model is set.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and reset under the lock, so a set that arrives mid-pass leaves a bit and triggers
        // another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With no model or no zhuTiModel, free stays false, so the VIP mark is shown; the command
        // and picture name stay null.
        BindingCommand baseViewModelItemClick = null;
        ZhuTiModel baseViewModelZhuTiModel = null;
        String baseViewModelZhuTiModelPicName = null;
        boolean baseViewModelZhuTiModelFree = false;
        int baseViewModelZhuTiModelFreeViewGONEViewVISIBLE = 0;
        // Read once, so a concurrent setBaseViewModel cannot mix two models in one pass.
        ZhuTiItemViewModel baseViewModel = mBaseViewModel;

        if ((dirtyFlags & 0x3L) != 0) {
            if (baseViewModel != null) {
                // read baseViewModel.itemClick
                baseViewModelItemClick = baseViewModel.itemClick;
                // read baseViewModel.zhuTiModel
                baseViewModelZhuTiModel = baseViewModel.zhuTiModel;
            }
            // Example: free true gives View.GONE and hides the mark; free false gives
            // View.VISIBLE.
            if (baseViewModelZhuTiModel != null) {
                // read baseViewModel.zhuTiModel.picName
                baseViewModelZhuTiModelPicName = baseViewModelZhuTiModel.getPicName();
                // read baseViewModel.zhuTiModel.free
                baseViewModelZhuTiModelFree = baseViewModelZhuTiModel.isFree();
            }
            // read baseViewModel.zhuTiModel.free ? View.GONE : View.VISIBLE
            baseViewModelZhuTiModelFreeViewGONEViewVISIBLE = baseViewModelZhuTiModelFree ? View.GONE : View.VISIBLE;
        }
        // The writes come after every value is computed, on the same 0x3 test.
        if ((dirtyFlags & 0x3L) != 0) {
            // The whole tile, not just the picture, carries the click command.
            ViewAdapter.onClickCommand(this.mboundView0, baseViewModelItemClick, false);
            // The picture is looked up in assets by picName, which may be null when there is no
            // theme.
            picUtils.loadAssetsPic(this.zhutiIv, baseViewModelZhuTiModelPicName);
            // The VIP mark shows on paid themes only.
            this.vipTv.setVisibility(baseViewModelZhuTiModelFreeViewGONEViewVISIBLE);
        }
    }

    @NonNull
    public static ZhutiItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ZhutiItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil mapping R.layout.zhuti_item to this class.
        return (ZhutiItemBinding) DataBindingUtil.inflate(inflater, R.layout.zhuti_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ZhutiItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ZhutiItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.zhuti_item, null, false), bindingComponent);
    }

    @NonNull
    public static ZhutiItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ZhutiItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Checked before the constructor, so a view from another layout fails with this message
        // instead of at a cast.
        if (!"layout/zhuti_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ZhutiItemBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): baseViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
