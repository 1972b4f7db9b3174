/*
 * Keeps the views of the add_commeorate_dialog layout in step with the MianViewModel held in
 * mBaseViewModel. The setter, invalidateAll and the per-observable onChange methods record what
 * changed as bits in mDirtyFlags and ask for a rebind. executeBindings later reads only the dirty
 * parts of the model and pushes them into text views, edit texts, switches, an image and click
 * handlers. Typing in the two edit texts flows back into the model's nameString and contentString
 * through inverse listeners, and the static inflate and bind methods are the ways an instance gets
 * built.
 */
package com.peldevik.days.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.peldevik.days.BR;
import com.peldevik.days.R;
import com.peldevik.days.ui.viewmodel.MianViewModel;
import com.zalrotia.adcommon.binding.command.BindingCommand;

/**
 * Dirty bit map used throughout: 0x1 nameString, 0x2 classString, 0x4 zhengShu, 0x8
 * isUpdateCommemorate, 0x10 timeString, 0x20 zhiDin, 0x40 smallPic, 0x80 contentString, 0x100 the
 * view model reference itself, 0x200 full invalidation. Observable slots 0 to 7 in onFieldChange
 * map to the first eight bits in that same order.
 */
public class AddCommeorateDialogBinding extends ViewDataBinding {

    /**
     * Both static tables are null, so mapBindings gets no included layouts and no extra id-only
     * views, and the 15 array entries come from the layout's own bound views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // variables
    private MianViewModel mBaseViewModel;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener contentEtListener = new android.databinding.InverseBindingListener() {
        // Runs when contentEt's text changes. It reads the current text and copies it into
        // baseViewModel.contentString, so the model follows the user's typing.
        @Override
        public void onChange() {
            // Inverse of baseViewModel.contentString.get()
            //         is baseViewModel.contentString.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(contentEt);
            // localize variables for thread safety
            // baseViewModel
            com.peldevik.days.ui.viewmodel.MianViewModel baseViewModel = mBaseViewModel;
            // baseViewModel != null
            boolean baseViewModelJavaLangObjectNull = false;
            // baseViewModel.contentString != null
            boolean baseViewModelContentStringJavaLangObjectNull = false;
            // baseViewModel.contentString
            android.databinding.ObservableField<java.lang.String> baseViewModelContentString = null;

            // The model is read once into a local and checked. If either the model or its
            // contentString is null, the typed text is dropped and nothing else happens.
            baseViewModelJavaLangObjectNull = (baseViewModel) != (null);
            if (baseViewModelJavaLangObjectNull) {

                baseViewModelContentString = baseViewModel.contentString;

                baseViewModelContentStringJavaLangObjectNull = (baseViewModelContentString) != (null);
                if (baseViewModelContentStringJavaLangObjectNull) {

                    // Setting the field notifies observable slot 7, which marks 0x80. The next
                    // pass then writes this same text back into contentEt.
                    baseViewModelContentString.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirror of contentEtListener for nameEt. Typed text goes into baseViewModel.nameString, and
     * that set marks bit 0x1 through slot 0.
     */
    private android.databinding.InverseBindingListener nameEtListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of baseViewModel.nameString.get()
            //         is baseViewModel.nameString.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(nameEt);
            // localize variables for thread safety
            // baseViewModel.nameString
            android.databinding.ObservableField<java.lang.String> baseViewModelNameString = null;
            // baseViewModel.nameString != null
            boolean baseViewModelNameStringJavaLangObjectNull = false;
            // baseViewModel
            com.peldevik.days.ui.viewmodel.MianViewModel baseViewModel = mBaseViewModel;
            // baseViewModel != null
            boolean baseViewModelJavaLangObjectNull = false;

            baseViewModelJavaLangObjectNull = (baseViewModel) != (null);
            if (baseViewModelJavaLangObjectNull) {

                baseViewModelNameString = baseViewModel.nameString;

                baseViewModelNameStringJavaLangObjectNull = (baseViewModelNameString) != (null);
                if (baseViewModelNameStringJavaLangObjectNull) {

                    baseViewModelNameString.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public final android.widget.TextView canelTv;
    @NonNull
    private final android.widget.RelativeLayout zhuoMianLayout;
    @NonNull
    private final android.widget.RelativeLayout choseThemLayout;
    @NonNull
    private final android.widget.ImageView smallPicIv;
    @NonNull
    private final android.widget.EditText contentEt;
    @NonNull
    private final android.widget.TextView titleTv;
    @NonNull
    private final android.widget.TextView sureTv;
    @NonNull
    private final android.widget.EditText nameEt;
    @NonNull
    private final android.widget.RelativeLayout timeLayout;
    @NonNull
    private final android.widget.TextView timeTv;
    @NonNull
    private final android.widget.RelativeLayout classLayout;
    @NonNull
    private final android.widget.TextView classTv;
    /**
     * remindSw displays zhiDin and zhengSw displays zhengShu. Neither switch has an inverse
     * listener in this class, so toggling one does not write back into the model from here.
     */
    public final android.widget.Switch remindSw;
    public final android.widget.Switch zhengSw;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x200. Every
     * read and write of it happens under synchronized(this), because change callbacks and the
     * binding pass may run on different threads.
     */
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * The 8 passed to super is the number of observable slots, matching cases 0 to 7 in
     * onFieldChange. The 15 is the size of the view array, whose indexes 0 to 14 are assigned to
     * the fields below.
     */
    public AddCommeorateDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 8);
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.canelTv = (android.widget.TextView) bindings[1];
        // Each view's tag is cleared after lookup, so the tag used to find the view during binding
        // does not stay on it.
        this.canelTv.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.zhuoMianLayout = (android.widget.RelativeLayout) bindings[11];
        this.zhuoMianLayout.setTag(null);
        this.choseThemLayout = (android.widget.RelativeLayout) bindings[12];
        this.choseThemLayout.setTag(null);
        this.smallPicIv = (android.widget.ImageView) bindings[13];
        this.smallPicIv.setTag(null);
        this.contentEt = (android.widget.EditText) bindings[14];
        this.contentEt.setTag(null);
        this.titleTv = (android.widget.TextView) bindings[2];
        this.titleTv.setTag(null);
        this.sureTv = (android.widget.TextView) bindings[3];
        this.sureTv.setTag(null);
        this.nameEt = (android.widget.EditText) bindings[4];
        this.nameEt.setTag(null);
        this.timeLayout = (android.widget.RelativeLayout) bindings[5];
        this.timeLayout.setTag(null);
        this.timeTv = (android.widget.TextView) bindings[6];
        this.timeTv.setTag(null);
        this.classLayout = (android.widget.RelativeLayout) bindings[7];
        this.classLayout.setTag(null);
        this.classTv = (android.widget.TextView) bindings[8];
        this.classTv.setTag(null);
        this.remindSw = (android.widget.Switch) bindings[10];
        this.remindSw.setTag(null);
        this.zhengSw = (android.widget.Switch) bindings[9];
        this.zhengSw.setTag(null);
        // setRootTag ties the root view to this binding. invalidateAll then makes the first pass
        // fill every view and install the text watchers.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
        // Assigns rather than ORs, because 0x200 alone is enough: every mask in executeBindings
        // includes 0x200. For example, 0x301, 0x300 and 0x3ff all test true for 0x200.
        mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports true while any bit is pending, such as between setBaseViewModel and the next
            // executeBindings, which resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.baseViewModel is accepted, and it returns true. Any other id returns false and
        // leaves the binding untouched. A value of the wrong type fails on the cast with a
        // ClassCastException.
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

    public void setBaseViewModel(@Nullable com.peldevik.days.ui.viewmodel.MianViewModel BaseViewModel) {
        // The field is stored before the bit is raised, so the rebind this requests reads the new
        // model. For example, a model whose nameString holds "Trip" sets 0x100, mask 0x301
        // matches, and nameEt then shows "Trip".
        this.mBaseViewModel = BaseViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.baseViewModel);
        super.requestRebind();
    }
    @Nullable
    public com.peldevik.days.ui.viewmodel.MianViewModel getBaseViewModel() {
        return mBaseViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBaseViewModelNameString((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeBaseViewModelClassString((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeBaseViewModelZhengShu((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeBaseViewModelIsUpdateCommemorate((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeBaseViewModelTimeString((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeBaseViewModelZhiDin((android.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeBaseViewModelSmallPic((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeBaseViewModelContentString((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all is handled, which is the id ObservableField.set reports. So any new nameString
     * value marks 0x1, and other field ids return false with no rebind.
     */
    private boolean onChangeBaseViewModelNameString(android.databinding.ObservableField<java.lang.String> BaseViewModelNameString, int fieldId) {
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
     * Same pattern for classString on slot 1. The bit 0x2 it sets drives classTv's text.
     */
    private boolean onChangeBaseViewModelClassString(android.databinding.ObservableField<java.lang.String> BaseViewModelClassString, int fieldId) {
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
     * Slot 2 holds an ObservableBoolean. Bit 0x4 makes the next pass refresh zhengSw's checked
     * state.
     */
    private boolean onChangeBaseViewModelZhengShu(android.databinding.ObservableBoolean BaseViewModelZhengShu, int fieldId) {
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
     * Slot 3 and bit 0x8 control which title string titleTv shows.
     */
    private boolean onChangeBaseViewModelIsUpdateCommemorate(android.databinding.ObservableBoolean BaseViewModelIsUpdateCommemorate, int fieldId) {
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
    /**
     * Slot 4 and bit 0x10 refresh timeTv's text from timeString.
     */
    private boolean onChangeBaseViewModelTimeString(android.databinding.ObservableField<java.lang.String> BaseViewModelTimeString, int fieldId) {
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
    /**
     * Slot 5 and bit 0x20 refresh remindSw from zhiDin.
     */
    private boolean onChangeBaseViewModelZhiDin(android.databinding.ObservableBoolean BaseViewModelZhiDin, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 6 and bit 0x40 make the next pass reload the picture in smallPicIv.
     */
    private boolean onChangeBaseViewModelSmallPic(android.databinding.ObservableField<java.lang.String> BaseViewModelSmallPic, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 7 and bit 0x80 push contentString into contentEt. This is also the path that echoes
     * contentEtListener's own write back into the view.
     */
    private boolean onChangeBaseViewModelContentString(android.databinding.ObservableField<java.lang.String> BaseViewModelContentString, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the bits and zeroes them in one locked step. A change that arrives during this
        // pass then sets fresh bits for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> baseViewModelNameString = null;
        String baseViewModelTimeStringGet = null;
        boolean baseViewModelZhiDinGet = false;
        String baseViewModelSmallPicGet = null;
        boolean baseViewModelZhengShuGet = false;
        ObservableField<String> baseViewModelClassString = null;
        ObservableBoolean baseViewModelZhengShu = null;
        String baseViewModelContentStringGet = null;
        BindingCommand baseViewModelChoseClassClick = null;
        ObservableBoolean baseViewModelIsUpdateCommemorate = null;
        BindingCommand baseViewModelChoseTimeClick = null;
        ObservableField<String> baseViewModelTimeString = null;
        BindingCommand baseViewModelSureClick = null;
        String baseViewModelIsUpdateCommemorateTitleTvAndroidStringUpdateCommTitleTvAndroidStringAddComm = null;
        ObservableBoolean baseViewModelZhiDin = null;
        ObservableField<String> baseViewModelSmallPic = null;
        // localize variables for thread safety
        MianViewModel baseViewModel = mBaseViewModel;
        String baseViewModelNameStringGet = null;
        boolean baseViewModelIsUpdateCommemorateGet = false;
        BindingCommand baseViewModelCanelClick = null;
        String baseViewModelClassStringGet = null;
        BindingCommand baseViewModelChoseThemClick = null;
        ObservableField<String> baseViewModelContentString = null;
        BindingCommand baseViewModelZhuoMianClick = null;
        // 0x3ff covers bits 0x1 through 0x200. If none of the model-related bits is set, every
        // read below is skipped and the locals keep their null or false defaults.
        if ((dirtyFlags & 0x3ffL) != 0) {

                // 0x301 is 0x200, 0x100 and 0x1 together. The name is reread on full invalidation,
                // on a new model, or on a nameString change.
                if((dirtyFlags & 0x301L) != 0) {
                        if(baseViewModel != null) {
                            // read baseViewModel.nameString
                            baseViewModelNameString = baseViewModel.nameString;
                        }
                    // Called even when the model or field is null, so slot 0 always moves its
                    // listener to the current nameString, or stops listening when there is none.
                    updateRegistration(0, baseViewModelNameString);
                        if(baseViewModelNameString != null) {
                            // read baseViewModel.nameString.get()
                            baseViewModelNameStringGet = baseViewModelNameString.get();
                        }
                }
                // 0x302 rereads classString for full invalidation, a new model or a classString
                // change. A null model leaves classTv set to null text.
                if((dirtyFlags & 0x302L) != 0) {
                        if(baseViewModel != null) {
                            // read baseViewModel.classString
                            baseViewModelClassString = baseViewModel.classString;
                        }
                    updateRegistration(1, baseViewModelClassString);
                        if(baseViewModelClassString != null) {
                            // read baseViewModel.classString.get()
                            baseViewModelClassStringGet = baseViewModelClassString.get();
                        }
                }
                // 0x304 governs zhengShu. Without a model the value stays false, so zhengSw is
                // shown unchecked.
                if((dirtyFlags & 0x304L) != 0) {
                        if(baseViewModel != null) {
                            // read baseViewModel.zhengShu
                            baseViewModelZhengShu = baseViewModel.zhengShu;
                        }
                    updateRegistration(2, baseViewModelZhengShu);
                        if(baseViewModelZhengShu != null) {
                            // read baseViewModel.zhengShu.get()
                            baseViewModelZhengShuGet = baseViewModelZhengShu.get();
                        }
                }
                // The click commands are plain fields, not observables, so nothing watches them.
                // They are reread only on 0x100 or 0x200, and a command swapped inside the same
                // model reaches the views only after setBaseViewModel or invalidateAll.
                if((dirtyFlags & 0x300L) != 0) {
                        if(baseViewModel != null) {
                            // read baseViewModel.choseClassClick
                            baseViewModelChoseClassClick = baseViewModel.choseClassClick;
                            // read baseViewModel.choseTimeClick
                            baseViewModelChoseTimeClick = baseViewModel.choseTimeClick;
                            // read baseViewModel.sureClick
                            baseViewModelSureClick = baseViewModel.sureClick;
                            // read baseViewModel.canelClick
                            baseViewModelCanelClick = baseViewModel.canelClick;
                            // read baseViewModel.choseThemClick
                            baseViewModelChoseThemClick = baseViewModel.choseThemClick;
                            // read baseViewModel.zhuoMianClick
                            baseViewModelZhuoMianClick = baseViewModel.zhuoMianClick;
                        }
                }
                if((dirtyFlags & 0x308L) != 0) {
                        if(baseViewModel != null) {
                            // read baseViewModel.isUpdateCommemorate
                            baseViewModelIsUpdateCommemorate = baseViewModel.isUpdateCommemorate;
                        }
                    updateRegistration(3, baseViewModelIsUpdateCommemorate);
                        // If the model or its isUpdateCommemorate is null, the value stays false.
                        // Below, true picks R.string.update_comm for the title and false picks
                        // R.string.add_comm, both read through titleTv's resources.
                        if(baseViewModelIsUpdateCommemorate != null) {
                            // read baseViewModel.isUpdateCommemorate.get()
                            baseViewModelIsUpdateCommemorateGet = baseViewModelIsUpdateCommemorate.get();
                        }
                        if((dirtyFlags & 0x308L) != 0) {
                            if(baseViewModelIsUpdateCommemorateGet) {
                                    dirtyFlags |= 0x800L;
                            }
                            else {
                                    dirtyFlags |= 0x400L;
                            }
                        }

                        // baseViewModel.isUpdateCommemorate.get() ? @string/update_comm : @string/add_comm
                        baseViewModelIsUpdateCommemorateTitleTvAndroidStringUpdateCommTitleTvAndroidStringAddComm = ((baseViewModelIsUpdateCommemorateGet) ? (titleTv.getResources().getString(R.string.update_comm)) : (titleTv.getResources().getString(R.string.add_comm)));
                }
                // 0x310 rereads timeString. This is the only source of timeTv's text here.
                if((dirtyFlags & 0x310L) != 0) {
                        if(baseViewModel != null) {
                            // read baseViewModel.timeString
                            baseViewModelTimeString = baseViewModel.timeString;
                        }
                    updateRegistration(4, baseViewModelTimeString);
                        if(baseViewModelTimeString != null) {
                            // read baseViewModel.timeString.get()
                            baseViewModelTimeStringGet = baseViewModelTimeString.get();
                        }
                }
                // 0x320 rereads zhiDin. A missing model or field leaves it false, so remindSw will
                // be unchecked.
                if((dirtyFlags & 0x320L) != 0) {
                        if(baseViewModel != null) {
                            // read baseViewModel.zhiDin
                            baseViewModelZhiDin = baseViewModel.zhiDin;
                        }
                    updateRegistration(5, baseViewModelZhiDin);
                        if(baseViewModelZhiDin != null) {
                            // read baseViewModel.zhiDin.get()
                            baseViewModelZhiDinGet = baseViewModelZhiDin.get();
                        }
                }
                // 0x340 rereads smallPic. The string is handed to the picture loader below as-is,
                // and it is null when the model or field is missing.
                if((dirtyFlags & 0x340L) != 0) {
                        if(baseViewModel != null) {
                            // read baseViewModel.smallPic
                            baseViewModelSmallPic = baseViewModel.smallPic;
                        }
                    updateRegistration(6, baseViewModelSmallPic);
                        if(baseViewModelSmallPic != null) {
                            // read baseViewModel.smallPic.get()
                            baseViewModelSmallPicGet = baseViewModelSmallPic.get();
                        }
                }
                // 0x380 rereads contentString. It is registered on slot 7 so later sets, including
                // those from contentEtListener, mark 0x80.
                if((dirtyFlags & 0x380L) != 0) {
                        if(baseViewModel != null) {
                            // read baseViewModel.contentString
                            baseViewModelContentString = baseViewModel.contentString;
                        }
                    updateRegistration(7, baseViewModelContentString);
                        if(baseViewModelContentString != null) {
                            // read baseViewModel.contentString.get()
                            baseViewModelContentStringGet = baseViewModelContentString.get();
                        }
                }
        }
        // Click handlers for the six tappable views are rebound together, and only when the model
        // reference changes or on full invalidation. The commands are null if there is no model.
        if ((dirtyFlags & 0x300L) != 0) {

            com.zalrotia.adcommon.binding.viewadapter.view.ViewAdapter.onClickCommand(this.canelTv, baseViewModelCanelClick, false);
            com.zalrotia.adcommon.binding.viewadapter.view.ViewAdapter.onClickCommand(this.zhuoMianLayout, baseViewModelZhuoMianClick, false);
            com.zalrotia.adcommon.binding.viewadapter.view.ViewAdapter.onClickCommand(this.choseThemLayout, baseViewModelChoseThemClick, false);
            com.zalrotia.adcommon.binding.viewadapter.view.ViewAdapter.onClickCommand(this.sureTv, baseViewModelSureClick, false);
            com.zalrotia.adcommon.binding.viewadapter.view.ViewAdapter.onClickCommand(this.timeLayout, baseViewModelChoseTimeClick, false);
            com.zalrotia.adcommon.binding.viewadapter.view.ViewAdapter.onClickCommand(this.classLayout, baseViewModelChoseClassClick, false);
        }
        // The image is reloaded only on 0x40, 0x100 or 0x200, so other field changes do not reload
        // the picture.
        if ((dirtyFlags & 0x340L) != 0) {

            com.zalrotia.adcommon.util.picUtils.loadAssetsPic(this.smallPicIv, baseViewModelSmallPicGet);
        }
        // Writes contentString into contentEt. Because contentEtListener also writes into
        // contentString, the text cycles between view and model once per edit.
        if ((dirtyFlags & 0x380L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentEt, baseViewModelContentStringGet);
        }
        // Text watchers are installed only on a full invalidation, normally once from the
        // constructor. They read mBaseViewModel when text changes, so a later setBaseViewModel
        // needs no reinstall for them to target the new model.
        if ((dirtyFlags & 0x200L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contentEt, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, contentEtListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEt, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameEtListener);
        }
        // Shows the title chosen above between the update and add strings. It runs whenever
        // isUpdateCommemorate or the model changes.
        if ((dirtyFlags & 0x308L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, baseViewModelIsUpdateCommemorateTitleTvAndroidStringUpdateCommTitleTvAndroidStringAddComm);
        }
        // Fills nameEt from nameString. With nameEtListener attached, this is the other half of
        // the two-way link for the name.
        if ((dirtyFlags & 0x301L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameEt, baseViewModelNameStringGet);
        }
        // timeTv only displays timeString. Nothing in this class writes timeTv back into the
        // model.
        if ((dirtyFlags & 0x310L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeTv, baseViewModelTimeStringGet);
        }
        // classTv only displays classString, in the same way as timeTv.
        if ((dirtyFlags & 0x302L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.classTv, baseViewModelClassStringGet);
        }
        // remindSw is checked from zhiDin, and it is false when the model or field is missing.
        if ((dirtyFlags & 0x320L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.remindSw, baseViewModelZhiDinGet);
        }
        // zhengSw is checked from zhengShu. This one-way update happens on bit 0x4, 0x100 or
        // 0x200.
        if ((dirtyFlags & 0x304L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.zhengSw, baseViewModelZhengShuGet);
        }
    }


    /**
     * Inflates using the default binding component. It delegates to the overload below, which
     * passes the layout id to DataBindingUtil with the given parent and attach flag.
     */
    public static com.peldevik.days.databinding.AddCommeorateDialogBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil.inflate inflates R.layout.add_commeorate_dialog under the given parent and
     * returns it typed as this binding class.
     */
    public static com.peldevik.days.databinding.AddCommeorateDialogBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<com.peldevik.days.databinding.AddCommeorateDialogBinding>inflate(inflater, com.peldevik.days.R.layout.add_commeorate_dialog, root, attachToRoot, bindingComponent);
    }
    /**
     * Parentless variant that uses the default component. It ends in bind through the overload
     * below.
     */
    public static com.peldevik.days.databinding.AddCommeorateDialogBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout with no parent and no attach, then goes through bind, so the root tag
     * check below still applies.
     */
    public static com.peldevik.days.databinding.AddCommeorateDialogBinding inflate(android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.peldevik.days.R.layout.add_commeorate_dialog, null, false), bindingComponent);
    }
    /**
     * Binds an existing root view using the default component. It is the same as calling the
     * two-argument bind.
     */
    public static com.peldevik.days.databinding.AddCommeorateDialogBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static com.peldevik.days.databinding.AddCommeorateDialogBinding bind(android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root's tag must equal the layout's expected tag string. Calling equals on the
        // literal keeps a null tag from throwing a NullPointerException; instead the
        // RuntimeException message reads "...on view:null".
        if (!"layout/add_commeorate_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.peldevik.days.databinding.AddCommeorateDialogBinding(bindingComponent, view);
    }


}
