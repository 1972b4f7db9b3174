/*
 * Binds the wish-detail layout to a MianViewModel. It sets click commands on an ImageView and on
 * the toolbar and fills three TextViews from contentString, timeString and a gap count derived
 * from dateString. It also sets an image and its container's visibility from bigPic. Four
 * observable fields are watched in listener slots 0 to 3; their callbacks and setBaseViewModel set
 * bits in mDirtyFlags and request a rebind. executeBindings then takes and clears the bits under
 * the lock, re-reads only the members whose mask overlaps them, and writes just the affected
 * views.
 */
package com.peldevik.days.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peldevik.days.BR;
import com.peldevik.days.R;
import com.peldevik.days.ui.viewmodel.MianViewModel;
import com.zalrotia.adcommon.binding.viewadapter.view.ViewAdapter;

public class ActivityWishDetailBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There are no included layouts and no id-only views: every bound view, the toolbar too, is
     * located by its binding tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Current view model; when null, every value read from it in executeBindings stays null.
     */
    private MianViewModel mBaseViewModel;
    /**
     * Pending-change bits, guarded by synchronized(this); the flag mapping at the end gives their
     * meanings. The all-ones start value is overwritten by the invalidateAll call in the
     * constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.ImageView mboundView2;
    private final android.widget.ImageView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView7;
    public final android.support.v7.widget.Toolbar toolBar;

    public ActivityWishDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 4 is the count of observable listener slots: 0 dateString, 1 bigPic, 2 timeString, 3
        // contentString.
        super(bindingComponent, root, 4);
        // Eight tagged views fill slots 0 to 7; the toolbar lands in slot 3, between the image at
        // 2 and the image at 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.toolBar = (android.support.v7.widget.Toolbar) bindings[3];
        // Each view's binding tag is cleared once it has been mapped.
        this.toolBar.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so every view gets its initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x20 appears in every view mask below (0x30, 0x31, 0x32, 0x34, 0x38), so it
                // forces all views to refresh.
                mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case BR.baseViewModel :
                setBaseViewModel((MianViewModel) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setBaseViewModel(MianViewModel BaseViewModel) {
        this.mBaseViewModel = BaseViewModel;
        synchronized(this) {
            // Bit 0x10 also sits in every mask, so swapping the view model re-reads every member
            // and re-registers all four listeners.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.baseViewModel);
        super.requestRebind();
    }
    public MianViewModel getBaseViewModel() {
        return mBaseViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases follow the slot numbers given to updateRegistration; a true result makes the base
        // class schedule executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeBaseViewModelDateString((android.databinding.ObservableField<java.util.Date>) object, fieldId);
            case 1 :
                return onChangeBaseViewModelBigPic((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeBaseViewModelTimeString((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeBaseViewModelContentString((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBaseViewModelDateString(android.databinding.ObservableField<java.util.Date> BaseViewModelDateString, int fieldId) {
        switch (fieldId) {
            // Only whole-value (BR._all) notifications mark dateString dirty, with 0x1, which the
            // 0x31 mask picks up.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeBaseViewModelBigPic(android.databinding.ObservableField<java.lang.String> BaseViewModelBigPic, int fieldId) {
        switch (fieldId) {
            // bigPic changes set 0x2, read by the 0x32 mask.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeBaseViewModelTimeString(android.databinding.ObservableField<java.lang.String> BaseViewModelTimeString, int fieldId) {
        switch (fieldId) {
            // timeString changes set 0x4, read by the 0x34 mask.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeBaseViewModelContentString(android.databinding.ObservableField<java.lang.String> BaseViewModelContentString, int fieldId) {
        switch (fieldId) {
            // contentString changes set 0x8, read by the 0x38 mask.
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock lets a change during this pass set new bits and
            // trigger another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // baseViewModel.backClick
        com.zalrotia.adcommon.binding.command.BindingCommand baseViewModelBackClick = null;
        // baseViewModel.addCommemorateClick
        com.zalrotia.adcommon.binding.command.BindingCommand baseViewModelAddCommemorateClick = null;
        // localize variables for thread safety
        // baseViewModel.dateString
        android.databinding.ObservableField<java.util.Date> baseViewModelDateString = null;
        // baseViewModel.dateString.get()
        java.util.Date baseViewModelDateStringGet = null;
        // baseViewModel.contentString
        android.databinding.ObservableField<java.lang.String> baseViewModelContentString = null;
        // baseViewModel.contentString.get()
        java.lang.String baseViewModelContentStringGet = null;
        // baseViewModel.bigPic
        android.databinding.ObservableField<java.lang.String> baseViewModelBigPic = null;
        // com.peldevik.days.util.TimeUtil.getWishGapCount(baseViewModel.dateString.get())
        java.lang.String timeUtilGetWishGapCountBaseViewModelDateString = null;
        // baseViewModel
        MianViewModel baseViewModel = mBaseViewModel;
        // baseViewModel.timeString
        android.databinding.ObservableField<java.lang.String> baseViewModelTimeString = null;
        // com.peldevik.days.util.StringUtil.isNull(baseViewModel.bigPic.get())
        boolean stringUtilIsNullBaseViewModelBigPic = false;
        // baseViewModel != null
        boolean baseViewModelJavaLangObjectNull = false;
        // baseViewModel.bigPic.get()
        java.lang.String baseViewModelBigPicGet = null;
        // baseViewModel.timeString.get()
        java.lang.String baseViewModelTimeStringGet = null;
        // Visibility for the picture container, computed and applied only under mask 0x32.
        int stringUtilIsNullBaseViewModelBigPicViewVISIBLEViewGONE = 0;

        // 0x3f covers the six bits that setters, callbacks and invalidateAll can set; the
        // view-model null check is done once here and reused by each group.
        if ((dirtyFlags & 0x3fL) != 0) {




                    // read baseViewModel != null
                    baseViewModelJavaLangObjectNull = (baseViewModel) != (null);


            // The commands are plain fields, refreshed only for a new view model (0x10) or a full
            // invalidate (0x20).
            if ((dirtyFlags & 0x30L) != 0) {


                    if (baseViewModelJavaLangObjectNull) {



                        // read baseViewModel.addCommemorateClick
                        baseViewModelAddCommemorateClick = baseViewModel.addCommemorateClick;
                        // read baseViewModel.backClick
                        baseViewModelBackClick = baseViewModel.backClick;
                    }
            }
            // Example: a new Date set on dateString gives flags 0x1; only this group (mask 0x31)
            // matches, so the Date is re-read, TimeUtil.getWishGapCount recomputes the text, and
            // only mboundView6 is updated. The count is computed even when the Date is null.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (baseViewModelJavaLangObjectNull) {
                            // read baseViewModel.dateString
                            baseViewModelDateString = baseViewModel.dateString;
                    }

                    // Registered even when null: this moves slot 0 onto the current dateString
                    // field and drops the listener on an earlier one.
                    updateRegistration(0, baseViewModelDateString);


                    if (baseViewModelDateString != null) {
                        // read baseViewModel.dateString.get()
                        baseViewModelDateStringGet = baseViewModelDateString.get();
                    }


                    // read com.peldevik.days.util.TimeUtil.getWishGapCount(baseViewModel.dateString.get())
                    timeUtilGetWishGapCountBaseViewModelDateString = com.peldevik.days.util.TimeUtil.getWishGapCount(baseViewModelDateStringGet);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (baseViewModelJavaLangObjectNull) {




                            // read baseViewModel.bigPic
                            baseViewModelBigPic = baseViewModel.bigPic;
                    }

                    // Slot 1 follows bigPic the same way.
                    updateRegistration(1, baseViewModelBigPic);


                    if (baseViewModelBigPic != null) {
                        // read baseViewModel.bigPic.get()
                        baseViewModelBigPicGet = baseViewModelBigPic.get();
                    }


                    // read com.peldevik.days.util.StringUtil.isNull(baseViewModel.bigPic.get())
                    stringUtilIsNullBaseViewModelBigPic = com.peldevik.days.util.StringUtil.isNull(baseViewModelBigPicGet);
                // Marks in the local copy of the flags which branch of the visibility condition
                // applied: 0x80 for true and 0x40 for false.
                if((dirtyFlags & 0x32L) != 0) {
                    // When StringUtil.isNull returns true for the bigPic value the container
                    // becomes VISIBLE; otherwise it becomes GONE.
                    if(stringUtilIsNullBaseViewModelBigPic) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read com.peldevik.days.util.StringUtil.isNull(baseViewModel.bigPic.get()) ? View.VISIBLE : View.GONE
                    stringUtilIsNullBaseViewModelBigPicViewVISIBLEViewGONE = ((stringUtilIsNullBaseViewModelBigPic) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (baseViewModelJavaLangObjectNull) {



                            // read baseViewModel.timeString
                            baseViewModelTimeString = baseViewModel.timeString;
                    }

                    // Slot 2 tracks timeString, re-registered under mask 0x34.
                    updateRegistration(2, baseViewModelTimeString);


                    if (baseViewModelTimeString != null) {
                        // read baseViewModel.timeString.get()
                        baseViewModelTimeStringGet = baseViewModelTimeString.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (baseViewModelJavaLangObjectNull) {
                            // read baseViewModel.contentString
                            baseViewModelContentString = baseViewModel.contentString;
                    }

                    // Slot 3 tracks contentString, under mask 0x38.
                    updateRegistration(3, baseViewModelContentString);


                    if (baseViewModelContentString != null) {
                        // read baseViewModel.contentString.get()
                        baseViewModelContentStringGet = baseViewModelContentString.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x32L) != 0) {

            // Container visibility and the asset picture are set together because both come from
            // bigPic; the loader gets null when the view model or the field is null.
            this.mboundView1.setVisibility(stringUtilIsNullBaseViewModelBigPicViewVISIBLEViewGONE);
            com.zalrotia.adcommon.util.picUtils.loadAssetsPic(this.mboundView2, baseViewModelBigPicGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            ViewAdapter.onClickCommand(this.mboundView4, baseViewModelAddCommemorateClick, false);
            // The whole toolbar carries the back command; null commands are passed when the view
            // model is null.
            ViewAdapter.onClickCommand(this.toolBar, baseViewModelBackClick, false);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, baseViewModelContentStringGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // mboundView6 shows the derived gap count, not the date itself.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, timeUtilGetWishGapCountBaseViewModelDateString);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, baseViewModelTimeStringGet);
        }
    }

    public static ActivityWishDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityWishDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityWishDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_wish_detail, root, attachToRoot, bindingComponent);
    }
    public static ActivityWishDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityWishDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then validates and binds through bind.
        return bind(inflater.inflate(R.layout.activity_wish_detail, null, false), bindingComponent);
    }
    public static ActivityWishDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityWishDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root of this layout carries this tag; any other view is rejected with a
        // RuntimeException before a binding is built.
        if (!"layout/activity_wish_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWishDetailBinding(bindingComponent, view);
    }


    /* flag mapping
        flag 0 (0x1L): baseViewModel.dateString
        flag 1 (0x2L): baseViewModel.bigPic
        flag 2 (0x4L): baseViewModel.timeString
        flag 3 (0x8L): baseViewModel.contentString
        flag 4 (0x10L): baseViewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): @android:visibility/com.peldevik.days.util.StringUtil.isNull(baseViewModel.bigPic.get()) ? View.VISIBLE : View.GONE
        flag 7 (0x80L): @android:visibility/com.peldevik.days.util.StringUtil.isNull(baseViewModel.bigPic.get()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
