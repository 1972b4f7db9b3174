/*
 * Binds one commemoration list row to its view model. A model assignment or invalidateAll sets
 * bits in a locked dirty mask. executeBindings then reads the model's date, picture, content and
 * time, and derives the day gap, weekday, prefix word and visibilities. It then applies these,
 * together with the click and long-click commands, to ten views. The inflate and bind helpers
 * create the binding from the commemorate_item layout and validate the root tag first.
 */
package com.peldevik.days.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.peldevik.days.BR;
import com.peldevik.days.R;
import com.peldevik.days.model.CommemorateModel;
import com.peldevik.days.ui.viewmodel.itemviewmodel.CommemorateItemViewModel;
import com.peldevik.days.util.StringUtil;
import com.peldevik.days.util.TimeUtil;
import com.zalrotia.adcommon.binding.command.BindingCommand;
import com.zalrotia.adcommon.binding.viewadapter.view.ViewAdapter;
import com.zalrotia.adcommon.util.picUtils;

import java.util.Date;

public class CommemorateItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final LinearLayout containerLayout;
    @NonNull
    private final CardView picCard;
    @NonNull
    private final ImageView picImage;
    @NonNull
    private final TextView prefixText;
    @NonNull
    private final TextView gapText;
    @NonNull
    private final TextView unitText;
    @NonNull
    private final TextView contentText;
    @NonNull
    private final TextView timeText;
    @NonNull
    private final TextView weekText;
    private CommemorateItemViewModel mBaseViewModel;
    /**
     * Bit 0x1 marks a new view model and bit 0x2 marks invalidateAll. The initial -1 is replaced
     * by 2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public CommemorateItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Gathers the 10 tagged views by index, from the root layout at 0 to the week text at 9.
        // Each cast below must match the layout's view order.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.containerLayout = (LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.picCard = (CardView) bindings[2];
        this.picCard.setTag(null);
        this.picImage = (ImageView) bindings[3];
        this.picImage.setTag(null);
        this.prefixText = (TextView) bindings[4];
        this.prefixText.setTag(null);
        this.gapText = (TextView) bindings[5];
        this.gapText.setTag(null);
        this.unitText = (TextView) bindings[6];
        this.unitText.setTag(null);
        this.contentText = (TextView) bindings[7];
        this.contentText.setTag(null);
        this.timeText = (TextView) bindings[8];
        this.timeText.setTag(null);
        this.weekText = (TextView) bindings[9];
        this.weekText.setTag(null);
        setRootTag(root);
        // Schedules a first binding pass, so the row is populated from null defaults even before a
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, so every pending bit collapses to the full-refresh bit.
            mDirtyFlags = 2l;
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
        switch (variableId) {
            // The cast throws for a value of the wrong type; any other variable id is reported as
            // not set.
            case BR.baseViewModel:
                setBaseViewModel((CommemorateItemViewModel) variable);
                return true;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setBaseViewModel(@Nullable CommemorateItemViewModel BaseViewModel) {
        this.mBaseViewModel = BaseViewModel;
        synchronized (this) {
            // Set under the lock shared with executeBindings so a concurrent pass cannot clear the
            // bit unseen.
            mDirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(BR.baseViewModel);
        super.requestRebind();
    }

    @Nullable
    public CommemorateItemViewModel getBaseViewModel() {
        return mBaseViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered in the constructor, so every change notification is
        // ignored.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing together lets changes that arrive mid-pass set new bits and
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Date commemorateModelDate = null;
        String commemorateModelBigPic = null;
        String prefixTextLastOrDi = null;
        String gapCount = null;
        String commemorateModelContent = null;
        int containerLayoutVisibility = 0;
        BindingCommand baseViewModelItemClick = null;
        String commemorateModelTime = null;
        CommemorateItemViewModel baseViewModel = mBaseViewModel;
        String weekString = null;
        int todayGoneVisibility = 0;
        CommemorateModel commemorateModel = null;
        BindingCommand baseViewModelDeleteClick = null;
        int picCardVisibility = 0;
        // Either dirty bit triggers a full recompute of every derived value.
        if ((dirtyFlags & 0x3l) != 0) {
            if (baseViewModel != null) {
                baseViewModelItemClick = baseViewModel.itemClick;
                commemorateModel = baseViewModel.commemorateModel;
                baseViewModelDeleteClick = baseViewModel.deleteClick;
            }
            // With no model or no commemorateModel, the date, picture, content and time stay null
            // and are handed to the helpers unchanged.
            if (commemorateModel != null) {
                commemorateModelDate = commemorateModel.getDate();
                commemorateModelBigPic = commemorateModel.getBigPic();
                commemorateModelContent = commemorateModel.getContent();
                commemorateModelTime = commemorateModel.getTime();
            }
            // The gap text, the isBig and isToday tests and the weekday are all derived from the
            // same date and time read above.
            gapCount = TimeUtil.getGapCount(commemorateModelDate);
            boolean isBig = TimeUtil.isBig(commemorateModelDate);
            boolean isToday = TimeUtil.isToday(commemorateModelDate);
            boolean bigPicIsNull = StringUtil.isNull(commemorateModelBigPic);
            weekString = TimeUtil.getWeek(commemorateModelTime);
            if ((dirtyFlags & 0x3l) != 0) {
                if (isBig) {
                    dirtyFlags |= 0x8l;
                } else {
                    dirtyFlags |= 0x4l;
                }
            }
            if ((dirtyFlags & 0x3l) != 0) {
                if (isToday) {
                    dirtyFlags |= 0x80l;
                } else {
                    dirtyFlags |= 0x40l;
                }
            }
            if ((dirtyFlags & 0x3l) != 0) {
                if (bigPicIsNull) {
                    dirtyFlags = dirtyFlags | 0x20l | 0x200l;
                } else {
                    dirtyFlags = dirtyFlags | 0x10l | 0x100l;
                }
            }
            // isBig selects R.string.last and otherwise R.string.di, read from the prefix view's
            // resources.
            if (isBig) {
                prefixTextLastOrDi = prefixText.getResources().getString(R.string.last);
            } else {
                prefixTextLastOrDi = prefixText.getResources().getString(R.string.di);
            }
            // prefix and unit are hidden on the day itself
            todayGoneVisibility = isToday ? View.GONE : View.VISIBLE;
            // the plain layout shows when there is no picture, the card when there is one
            containerLayoutVisibility = bigPicIsNull ? View.VISIBLE : View.GONE;
            // The two values are always opposite. For example, a null picture shows the plain
            // container and hides the card, and a non-null picture does the reverse.
            picCardVisibility = bigPicIsNull ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3l) != 0) {
            // A long press runs the delete command and a tap runs the item command; with a null
            // model both commands are null.
            ViewAdapter.onLongClickCommand(this.rootLayout, baseViewModelDeleteClick);
            ViewAdapter.onClickCommand(this.rootLayout, baseViewModelItemClick, false);
            this.containerLayout.setVisibility(containerLayoutVisibility);
            this.picCard.setVisibility(picCardVisibility);
            // The picture is loaded even when the card is hidden, and the path may be null when
            // there is no model.
            picUtils.loadAssetsPic(this.picImage, commemorateModelBigPic);
            TextViewBindingAdapter.setText(this.prefixText, prefixTextLastOrDi);
            // The prefix and unit views share one visibility, so both are hidden together on the
            // day itself.
            this.prefixText.setVisibility(todayGoneVisibility);
            TextViewBindingAdapter.setText(this.gapText, gapCount);
            this.unitText.setVisibility(todayGoneVisibility);
            TextViewBindingAdapter.setText(this.contentText, commemorateModelContent);
            TextViewBindingAdapter.setText(this.timeText, commemorateModelTime);
            // The gap, content, time and weekday texts are set only in a flagged pass, so
            // unflagged passes leave them unchanged.
            TextViewBindingAdapter.setText(this.weekText, weekString);
        }
    }

    @NonNull
    public static CommemorateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommemorateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil looks up the binding by layout id, and the cast expects that id to map
        // to this class.
        return (CommemorateItemBinding) DataBindingUtil.<CommemorateItemBinding>inflate(inflater, R.layout.commemorate_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CommemorateItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommemorateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and routes the result through bind for the tag check.
        return bind(inflater.inflate(R.layout.commemorate_item, null, false), bindingComponent);
    }

    @NonNull
    public static CommemorateItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommemorateItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view not inflated from commemorate_item fails this root tag check and throws.
        if (!"layout/commemorate_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommemorateItemBinding(bindingComponent, view);
    }
}
