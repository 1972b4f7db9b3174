/*
 * Binds the commemoration-detail layout's views to one MianViewModel variable. The constructor
 * resolves fourteen view slots from the inflated tree and calls invalidateAll. Calls to
 * setBaseViewModel, or changes in any of five watched ObservableFields, set bits in mDirtyFlags
 * and schedule a rebind. executeBindings then takes and clears those bits under the object lock,
 * re-reads only the view-model fields whose bits are set, re-registers observers on them, and
 * pushes text, visibility, click commands and an image into the matching views. The static inflate
 * and bind methods create an instance for a layout root.
 */
package com.peldevik.days.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.peldevik.days.BR;
import com.peldevik.days.R;

public class ActivityCommemorateDetailBinding extends android.databinding.ViewDataBinding {

    /**
     * Null because the layout includes no other bound layouts, so mapBindings has no nested
     * bindings to resolve.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have an id but no binding expression, with the slot each one takes in
        // the bindings array; here the banner container goes into slot 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.banner_view_container, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout bannerViewContainer;
    @NonNull
    public final android.support.v7.widget.Toolbar toolBar;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.support.v7.widget.CardView mboundView4;
    // variables
    private com.peldevik.days.ui.viewmodel.MianViewModel mBaseViewModel;
    /**
     * Bit map: 0x1 nameString, 0x2 dateString, 0x4 bigPic, 0x8 timeString, 0x10 contentString,
     * 0x20 the view-model variable, 0x40 full invalidation. The field starts with every bit set,
     * so a binding counts as pending until its first pass; the constructor's invalidateAll then
     * replaces this with 0x40.
     */
    private long mDirtyFlags = -1L;

    public ActivityCommemorateDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the number of observable slots, which matches the registration indices 0 to 4
        // used in executeBindings and onFieldChange.
        super(bindingComponent, root, 5);
        // Fourteen slots, 0 to 13: slots 0 to 12 are found through their binding tags, and slot 13
        // is found by id through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        // This view is found by id rather than by a binding tag, so unlike the others it gets no
        // setTag(null).
        this.bannerViewContainer = (android.widget.LinearLayout) bindings[13];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view, which leaves the view's tag
        // free for other code.
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.support.v7.widget.CardView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.toolBar = (android.support.v7.widget.Toolbar) bindings[1];
        this.toolBar.setTag(null);
        // Stores this binding on the root view, so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Forces a first full pass, so every view is filled even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x40 is inside every mask tested in executeBindings,
                // so this one bit alone makes every group run.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No included bindings exist, so any set bit is the only thing that decides whether
            // work is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for BR.baseViewModel. Any other id returns false, so the caller knows
        // this layout has no such variable. A value of the wrong type fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        switch (variableId) {
            case BR.baseViewModel :
                setBaseViewModel((com.peldevik.days.ui.viewmodel.MianViewModel) variable);
                return true;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setBaseViewModel(@Nullable com.peldevik.days.ui.viewmodel.MianViewModel BaseViewModel) {
        this.mBaseViewModel = BaseViewModel;
        synchronized(this) {
            // OR keeps any field-change bits that are still waiting; 0x20 falls inside every
            // group's mask, so every view is refreshed from the new model, or from nulls if the
            // model is null.
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding itself, separately from the view rebind that
        // requestRebind schedules.
        notifyPropertyChanged(BR.baseViewModel);
        super.requestRebind();
    }
    @Nullable
    public com.peldevik.days.ui.viewmodel.MianViewModel getBaseViewModel() {
        return mBaseViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration for that field. Each case marks
        // only its own bit, so only the views that depend on that field are refreshed.
        switch (localFieldId) {
            case 0 :
                return onChangeBaseViewModelNameString((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeBaseViewModelDateString((android.databinding.ObservableField<java.util.Date>) object, fieldId);
            case 2 :
                return onChangeBaseViewModelBigPic((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeBaseViewModelTimeString((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeBaseViewModelContentString((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBaseViewModelNameString(android.databinding.ObservableField<java.lang.String> BaseViewModelNameString, int fieldId) {
        switch (fieldId) {
            // Only BR._all is handled: it is the id a whole-value change reports. Any other field
            // id returns false, and the base class then schedules no rebind.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeBaseViewModelDateString(android.databinding.ObservableField<java.util.Date> BaseViewModelDateString, int fieldId) {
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
    private boolean onChangeBaseViewModelBigPic(android.databinding.ObservableField<java.lang.String> BaseViewModelBigPic, int fieldId) {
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
    private boolean onChangeBaseViewModelTimeString(android.databinding.ObservableField<java.lang.String> BaseViewModelTimeString, int fieldId) {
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
    private boolean onChangeBaseViewModelContentString(android.databinding.ObservableField<java.lang.String> BaseViewModelContentString, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a change that arrives while views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> baseViewModelNameString = null;
        java.lang.String baseViewModelBigPicGet = null;
        com.zalrotia.adcommon.binding.command.BindingCommand addCommemorateClickCommand = null;
        java.lang.String baseViewModelTimeStringGet = null;
        android.databinding.ObservableField<java.util.Date> baseViewModelDateString = null;
        java.util.Date baseViewModelDateStringGet = null;
        int bigPicEmptyVisibility = 0;
        java.lang.String baseViewModelContentStringGet = null;
        android.databinding.ObservableField<java.lang.String> baseViewModelBigPic = null;
        java.lang.String lastOrDiText = null;
        int todayVisibility = 0;
        android.databinding.ObservableField<java.lang.String> baseViewModelTimeString = null;
        java.lang.String timeUtilGetGapCountBaseViewModelDateStringGet = null;
        int bigPicPresentVisibility = 0;
        java.lang.String timeUtilGetWeekBaseViewModelTimeStringGet = null;
        // Read once into a local, so one pass uses a single model even if setBaseViewModel runs
        // during it.
        com.peldevik.days.ui.viewmodel.MianViewModel baseViewModel = mBaseViewModel;
        java.lang.String baseViewModelNameStringGet = null;
        com.zalrotia.adcommon.binding.command.BindingCommand backClickCommand = null;
        android.databinding.ObservableField<java.lang.String> baseViewModelContentString = null;

        // 0x7f covers all seven tracked bits. Only the groups whose own masks match below re-read
        // their fields: for example, a dateString change gives 0x2, which matches only 0x62, so
        // just mboundView6, 7 and 8 are updated.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x61 is nameString, variable or full invalidation, so the name is re-read only when
            // its own field or the whole model changed.
            if ((dirtyFlags & 0x61L) != 0) {
                if (baseViewModel != null) {
                    // read baseViewModel.nameString
                    baseViewModelNameString = baseViewModel.nameString;
                }
                // Runs even when the field is null: passing null drops the observer on a field
                // from a previous model, and a non-null field is observed under index 0.
                updateRegistration(0, baseViewModelNameString);
                if (baseViewModelNameString != null) {
                    // read baseViewModel.nameString.get()
                    baseViewModelNameStringGet = baseViewModelNameString.get();
                }
            }
            // The click commands are plain fields rather than observables, so they refresh only
            // when the variable is replaced or everything is invalidated.
            if ((dirtyFlags & 0x60L) != 0) {
                if (baseViewModel != null) {
                    // read baseViewModel.addCommemorateClick
                    addCommemorateClickCommand = baseViewModel.addCommemorateClick;
                    // read baseViewModel.backClick
                    backClickCommand = baseViewModel.backClick;
                }
            }
            // The date's value feeds three derived results: whether it is today, whether isBig
            // holds, and the gap-count text for mboundView7.
            if ((dirtyFlags & 0x62L) != 0) {
                if (baseViewModel != null) {
                    // read baseViewModel.dateString
                    baseViewModelDateString = baseViewModel.dateString;
                }
                updateRegistration(1, baseViewModelDateString);
                if (baseViewModelDateString != null) {
                    // read baseViewModel.dateString.get()
                    baseViewModelDateStringGet = baseViewModelDateString.get();
                }
                // read TimeUtil.isToday(baseViewModel.dateString.get())
                boolean timeUtilIsTodayBaseViewModelDateStringGet = com.peldevik.days.util.TimeUtil.isToday(baseViewModelDateStringGet);
                // read TimeUtil.isBig(baseViewModel.dateString.get())
                boolean timeUtilIsBigBaseViewModelDateStringGet = com.peldevik.days.util.TimeUtil.isBig(baseViewModelDateStringGet);
                // read TimeUtil.getGapCount(baseViewModel.dateString.get())
                timeUtilGetGapCountBaseViewModelDateStringGet = com.peldevik.days.util.TimeUtil.getGapCount(baseViewModelDateStringGet);
                if ((dirtyFlags & 0x62L) != 0) {
                    // These branch bits are set only on the local copy, which is discarded when
                    // the method ends.
                    if (timeUtilIsTodayBaseViewModelDateStringGet) {
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x62L) != 0) {
                    if (timeUtilIsBigBaseViewModelDateStringGet) {
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                    }
                }
                // hidden on the day itself
                todayVisibility = ((timeUtilIsTodayBaseViewModelDateStringGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // The label comes from R.string.last when TimeUtil.isBig is true and from
                // R.string.di otherwise, and it is read through mboundView6's resources.
                lastOrDiText = ((timeUtilIsBigBaseViewModelDateStringGet) ? (mboundView6.getResources().getString(R.string.last)) : (mboundView6.getResources().getString(R.string.di)));
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (baseViewModel != null) {
                    // read baseViewModel.bigPic
                    baseViewModelBigPic = baseViewModel.bigPic;
                }
                updateRegistration(2, baseViewModelBigPic);
                if (baseViewModelBigPic != null) {
                    // read baseViewModel.bigPic.get()
                    baseViewModelBigPicGet = baseViewModelBigPic.get();
                }
                // read StringUtil.isNull(baseViewModel.bigPic.get())
                boolean stringUtilIsNullBaseViewModelBigPicGet = com.peldevik.days.util.StringUtil.isNull(baseViewModelBigPicGet);
                if ((dirtyFlags & 0x64L) != 0) {
                    if (stringUtilIsNullBaseViewModelBigPicGet) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                    }
                }
                // The two visibilities are always opposite: a null value by StringUtil.isNull
                // shows mboundView3 and hides the card, and any other value does the reverse.
                bigPicEmptyVisibility = ((stringUtilIsNullBaseViewModelBigPicGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                bigPicPresentVisibility = ((stringUtilIsNullBaseViewModelBigPicGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // timeString feeds two views: the raw text for mboundView10 and TimeUtil.getWeek of it
            // for mboundView11.
            if ((dirtyFlags & 0x68L) != 0) {
                if (baseViewModel != null) {
                    // read baseViewModel.timeString
                    baseViewModelTimeString = baseViewModel.timeString;
                }
                updateRegistration(3, baseViewModelTimeString);
                if (baseViewModelTimeString != null) {
                    // read baseViewModel.timeString.get()
                    baseViewModelTimeStringGet = baseViewModelTimeString.get();
                }
                // read TimeUtil.getWeek(baseViewModel.timeString.get())
                timeUtilGetWeekBaseViewModelTimeStringGet = com.peldevik.days.util.TimeUtil.getWeek(baseViewModelTimeStringGet);
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if (baseViewModel != null) {
                    // read baseViewModel.contentString
                    baseViewModelContentString = baseViewModel.contentString;
                }
                // Registers under index 4, which is the case in onFieldChange that sets bit 0x10
                // when the content changes.
                updateRegistration(4, baseViewModelContentString);
                if (baseViewModelContentString != null) {
                    // read baseViewModel.contentString.get()
                    baseViewModelContentStringGet = baseViewModelContentString.get();
                }
            }
        }
        // View writes use the same masks as the reads above, so a view is set only in a pass where
        // its value was actually recomputed.
        if ((dirtyFlags & 0x68L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, baseViewModelTimeStringGet);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, timeUtilGetWeekBaseViewModelTimeStringGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, baseViewModelContentStringGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // mboundView2 gets the add command and the toolbar gets the back command; with a null
            // model both receive null commands.
            com.zalrotia.adcommon.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, addCommemorateClickCommand, false);
            com.zalrotia.adcommon.binding.viewadapter.view.ViewAdapter.onClickCommand(this.toolBar, backClickCommand, false);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.mboundView3.setVisibility(bigPicEmptyVisibility);
            this.mboundView4.setVisibility(bigPicPresentVisibility);
            // The image load runs with whatever bigPic holds, including null, whichever of the two
            // containers is visible.
            com.zalrotia.adcommon.util.picUtils.loadAssetsPic(this.mboundView5, baseViewModelBigPicGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // todayVisibility is GONE when the date is today, so mboundView6 and mboundView8 are
            // hidden together, while mboundView7 still shows the gap count.
            this.mboundView6.setVisibility(todayVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, lastOrDiText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, timeUtilGetGapCountBaseViewModelDateStringGet);
            this.mboundView8.setVisibility(todayVisibility);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // With a null model or a null field the name view is set to null text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, baseViewModelNameStringGet);
        }
    }

    @NonNull
    public static ActivityCommemorateDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the application-wide default component, which may be null when none is set.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCommemorateDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil with the parent, so layout parameters come from root and
        // attachToRoot is honoured.
        return (ActivityCommemorateDetailBinding)android.databinding.DataBindingUtil.<ActivityCommemorateDetailBinding>inflate(inflater, R.layout.activity_commemorate_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCommemorateDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCommemorateDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then checks and binds the new root through bind.
        return bind(inflater.inflate(R.layout.activity_commemorate_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityCommemorateDetailBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCommemorateDetailBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root carrying the tag the layout processing gives this layout is accepted. Any
        // other view, such as one from a different layout, fails here with a RuntimeException
        // instead of a bad cast later.
        if (!"layout/activity_commemorate_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCommemorateDetailBinding(bindingComponent, view);
    }
}
