/*
 * Fills one list row of the new_commemorate_item layout from a CommemorateItemViewModel and its
 * CommemorateModel: content, time, weekday, a day count with a prefix word, and either a picture
 * card or a plain text layout. setBaseViewModel or invalidateAll sets a dirty bit and requests a
 * rebind. executeBindings then reads the model's fields and uses TimeUtil and StringUtil to derive
 * the count, the weekday and three visibility values. It writes them all to the views together
 * with the click and long-click commands. Nothing inside the view model is observed, so edits to
 * it show only after the view model is set again or the binding is invalidated.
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

public class NewCommemorateItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, so no view is looked up by ID; all ten views are found through their layout tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private CommemorateItemViewModel mBaseViewModel;
    /**
     * Bit 1 means a new view model and bit 2 a full refresh; starting at -1 makes
     * hasPendingBindings true until the first pass.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final CardView mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    @NonNull
    public final TextView tv;

    public NewCommemorateItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable slots are reserved, so onFieldChange never has anything to handle.
        super(bindingComponent, root, 0);
        // Slots: root 0, text layout 1, picture card 2, its image 3, content text 4 (tv), prefix
        // 5, day count 6, the label hidden with the prefix 7, time 8, weekday 9.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (CardView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tv = (TextView) bindings[4];
        this.tv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Value 2 replaces any pending bits; mask 3 in executeBindings covers both 1 and 2.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.baseViewModel:
                setBaseViewModel((CommemorateItemViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setBaseViewModel(@Nullable CommemorateItemViewModel BaseViewModel) {
        // Setting the same view model again still forces a full rebind, which is the only way
        // besides invalidateAll to show edits made inside it.
        this.mBaseViewModel = BaseViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.baseViewModel);
        super.requestRebind();
    }

    @Nullable
    public CommemorateItemViewModel getBaseViewModel() {
        return this.mBaseViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a change made during binding
        // requests another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Date date = null;
        String bigPic = null;
        String gapValue = null;
        String content = null;
        int textLayoutVisibility = 0;
        BindingCommand itemClick = null;
        String time = null;
        CommemorateItemViewModel baseViewModel = this.mBaseViewModel;
        String week = null;
        int todayVisibility = 0;
        String prefixText = null;
        CommemorateModel commemorateModel = null;
        BindingCommand deleteClick = null;
        int picVisibility = 0;
        // Mask 3 = 1|2: either a new view model or a full refresh recomputes every value; there is
        // no partial update.
        if ((3 & dirtyFlags) != 0) {
            if (baseViewModel != null) {
                itemClick = baseViewModel.itemClick;
                commemorateModel = baseViewModel.commemorateModel;
                deleteClick = baseViewModel.deleteClick;
            }
            // With a null view model or model, date, bigPic, content and time stay null, and the
            // TimeUtil and StringUtil calls below still run on those nulls.
            if (commemorateModel != null) {
                date = commemorateModel.getDate();
                bigPic = commemorateModel.getBigPic();
                content = commemorateModel.getContent();
                time = commemorateModel.getTime();
            }
            // The count and the two flags come from date, but week is computed from the time
            // string, not from date.
            gapValue = TimeUtil.getGapCount(date);
            boolean isBig = TimeUtil.isBig(date);
            boolean isToday = TimeUtil.isToday(date);
            boolean isPicNull = StringUtil.isNull(bigPic);
            week = TimeUtil.getWeek(time);
            if ((3 & dirtyFlags) != 0) {
                if (isBig) {
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }
            if ((3 & dirtyFlags) != 0) {
                if (isToday) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            if ((3 & dirtyFlags) != 0) {
                if (isPicNull) {
                    dirtyFlags = dirtyFlags | 8 | 512;
                } else {
                    dirtyFlags = dirtyFlags | 4 | 256;
                }
            }
            // The prefix is R.string.last when isBig is true and R.string.di otherwise, read from
            // the prefix view's resources.
            if (isBig) {
                prefixText = this.mboundView5.getResources().getString(R.string.last);
            } else {
                prefixText = this.mboundView5.getResources().getString(R.string.di);
            }
            // the day count labels are hidden on the day itself
            if (isToday) {
                todayVisibility = View.GONE;
            } else {
                todayVisibility = View.VISIBLE;
            }
            // without a picture the plain text layout is shown instead of the picture card
            if (isPicNull) {
                textLayoutVisibility = View.VISIBLE;
            } else {
                textLayoutVisibility = View.GONE;
            }
            // Always the opposite of textLayoutVisibility, so exactly one of the picture card and
            // the text layout is shown.
            if (isPicNull) {
                picVisibility = View.GONE;
            } else {
                picVisibility = View.VISIBLE;
            }
        }
        if ((3 & dirtyFlags) != 0) {
            // Both commands go on the root row view, itemClick for a tap and deleteClick for a
            // long press; a null view model passes null commands.
            ViewAdapter.onLongClickCommand(this.mboundView0, deleteClick);
            ViewAdapter.onClickCommand(this.mboundView0, itemClick, false);
            this.mboundView1.setVisibility(textLayoutVisibility);
            this.mboundView2.setVisibility(picVisibility);
            // The picture is loaded even when the card is hidden, and bigPic is passed as it is,
            // possibly null.
            picUtils.loadAssetsPic(this.mboundView3, bigPic);
            TextViewBindingAdapter.setText(this.mboundView5, prefixText);
            // Views 5 and 7 share todayVisibility, so both disappear for today's date, while the
            // count text in 6 is still written.
            this.mboundView5.setVisibility(todayVisibility);
            TextViewBindingAdapter.setText(this.mboundView6, gapValue);
            this.mboundView7.setVisibility(todayVisibility);
            TextViewBindingAdapter.setText(this.mboundView8, time);
            TextViewBindingAdapter.setText(this.mboundView9, week);
            TextViewBindingAdapter.setText(this.tv, content);
        }
    }

    @NonNull
    public static NewCommemorateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewCommemorateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (NewCommemorateItemBinding) DataBindingUtil.inflate(inflater, R.layout.new_commemorate_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static NewCommemorateItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewCommemorateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the row is never attached here; bind checks its tag.
        return bind(inflater.inflate(R.layout.new_commemorate_item, null, false), bindingComponent);
    }

    @NonNull
    public static NewCommemorateItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewCommemorateItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the layout's root carries this tag; other views throw before the constructor casts
        // their children.
        if ("layout/new_commemorate_item_0".equals(view.getTag())) {
            return new NewCommemorateItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
