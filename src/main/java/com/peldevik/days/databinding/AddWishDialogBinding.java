/*
 * Binds the add-or-edit wish dialog layout to a MianViewModel. The constructor maps the ten views,
 * and each executeBindings pass then pushes the model's name, title mode, switch state, picture
 * and click commands into them. Four observable fields of the model (nameString,
 * isUpdateCommemorate, zhiDin, smallPic) are watched through local field ids 0–3. A change to one
 * of them sets its dirty bit, and the next pass refreshes only the views whose mask contains a set
 * bit. The name EditText is two-way: edits flow back into nameString through the inverse listener.
 */
package com.peldevik.days.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.peldevik.days.BR;
import com.peldevik.days.R;
import com.peldevik.days.ui.viewmodel.MianViewModel;
import com.zalrotia.adcommon.binding.command.BindingCommand;
import com.zalrotia.adcommon.binding.viewadapter.view.ViewAdapter;
import com.zalrotia.adcommon.util.picUtils;

public class AddWishDialogBinding extends ViewDataBinding {

    /**
     * Both tables are null because the layout has no included layouts and no views reached only by
     * id, so mapBindings finds every view through its binding tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Public so callers can reach the view directly; it is bindings[1] and receives canelClick on
     * each command pass.
     */
    public final TextView canelTv;

    /**
     * Each mboundViewN holds bindings[N] from the constructor's mapBindings array, so the index
     * ties the field to its tagged view in the layout.
     */
    private final LinearLayout mboundView0;

    private final TextView mboundView2;

    private final TextView mboundView3;

    private final EditText mboundView4;

    private final RelativeLayout mboundView6;

    private final RelativeLayout mboundView7;

    private final ImageView mboundView8;

    private final TextView mboundView9;

    /**
     * Public handle on bindings[5]; its checked state follows zhiDin, and nothing in this class
     * writes the switch state back to the model.
     */
    public final Switch remindSw;

    /**
     * May be null; every read in executeBindings and the inverse listener checks it, so a null
     * model leaves the views with their empty defaults.
     */
    private MianViewModel mBaseViewModel;

    /**
     * Runs when the user edits mboundView4 and copies the current text into the model's
     * nameString, which makes the name field two-way.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {

            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);

            MianViewModel baseViewModel = mBaseViewModel;

            boolean baseViewModelJavaLangObjectNull = false;

            if (baseViewModel != null) {

                baseViewModelJavaLangObjectNull = true;
            }

            // Only writes when both the model and its nameString field exist; otherwise the typed
            // text stays in the view and is not stored anywhere.
            if (baseViewModelJavaLangObjectNull) {

                android.databinding.ObservableField<String> baseViewModelNameString = baseViewModel.nameString;

                boolean baseViewModelNameStringJavaLangObjectNull = false;

                if (baseViewModelNameString != null) {

                    baseViewModelNameStringJavaLangObjectNull = true;
                }

                if (baseViewModelNameStringJavaLangObjectNull) {


                    // Setting the field notifies with BR._all, which sets flag 0x1 and queues a
                    // rebind that writes the same text back; TextViewBindingAdapter.setText leaves
                    // the view unchanged when the text already matches, so the echo does not
                    // disturb typing.
                    baseViewModelNameString.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * Starts with all bits set so the binding counts as pending until the constructor's
     * invalidateAll replaces the value with 0x20.
     */
    private long mDirtyFlags = -1L;

    public AddWishDialogBinding(DataBindingComponent bindingComponent, View root) {
        // The 4 reserves the listener slots for local field ids 0–3, the same ids used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 4);
        // Walks the root's tagged views into an array of 10 entries, one per bound view.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.canelTv = (TextView) bindings[1];
        // Clears the binding tag now that the view is captured, so the tag is not read as a
        // binding marker again.
        this.canelTv.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.remindSw = (Switch) bindings[5];
        this.remindSw.setTag(null);
        // Stores this binding on the root view, so the root can be mapped back to this binding
        // later.
        setRootTag(root);

        // Schedules the first full pass; without it the views would show nothing from the model
        // until a variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x20 overlaps every mask in executeBindings and also enables the watcher-only
                // block, so one pass refreshes every view and installs the text listener.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending; this layout has no child bindings to ask as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for ids other than baseViewModel so callers can tell that the variable
        // does not belong to this layout; a value of the wrong type throws ClassCastException at
        // the cast.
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

    /**
     * Sets 0x10, which lies inside every model-dependent mask but not the 0x20 watcher block; the
     * listener reads mBaseViewModel when it fires, so it does not need reinstalling when the model
     * is swapped.
     */
    public void setBaseViewModel(com.peldevik.days.ui.viewmodel.MianViewModel BaseViewModel) {
        this.mBaseViewModel = BaseViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that its baseViewModel property changed, then queues a
        // rebind.
        notifyPropertyChanged(BR.baseViewModel);
        super.requestRebind();
    }
    public com.peldevik.days.ui.viewmodel.MianViewModel getBaseViewModel() {
        return mBaseViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from a watched observable to its handler by the slot id given in
        // updateRegistration; unknown ids return false, which means no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeBaseViewModelNameString((android.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeBaseViewModelIsUpdateCommemorate((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeBaseViewModelZhiDin((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeBaseViewModelSmallPic((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, which ObservableField.set and ObservableBoolean.set send, marks the flag; any
     * other field id is ignored and returns false. The three handlers below follow the same
     * pattern with bits 0x2, 0x4 and 0x8.
     */
    private boolean onChangeBaseViewModelNameString(android.databinding.ObservableField<String> BaseViewModelNameString, int fieldId) {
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
    private boolean onChangeBaseViewModelIsUpdateCommemorate(android.databinding.ObservableBoolean BaseViewModelIsUpdateCommemorate, int fieldId) {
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
    private boolean onChangeBaseViewModelZhiDin(android.databinding.ObservableBoolean BaseViewModelZhiDin, int fieldId) {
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
    private boolean onChangeBaseViewModelSmallPic(android.databinding.ObservableField<String> BaseViewModelSmallPic, int fieldId) {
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
            // Takes and clears the flags under the lock, so a change that arrives during this pass
            // sets fresh bits and is handled by the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<String> baseViewModelNameString = null;
        java.lang.String baseViewModelNameStringGet = null;
        boolean baseViewModelZhiDinGet = false;
        java.lang.String baseViewModelSmallPicGet = null;
        BindingCommand baseViewModelWishSureClick = null;
        BindingCommand baseViewModelCanelClick = null;
        BindingCommand baseViewModelDelectWishClick = null;
        BindingCommand baseViewModelChoseThemClick = null;
        BindingCommand baseViewModelZhuoMianClick = null;
        android.databinding.ObservableBoolean baseViewModelIsUpdateCommemorate = null;
        java.lang.String baseViewModelIsUpdateCommemorateMboundView2AndroidStringUpdateWishMboundView2AndroidStringAddWish = null;
        android.databinding.ObservableBoolean baseViewModelZhiDin = null;
        int baseViewModelIsUpdateCommemorateViewVISIBLEViewINVISIBLE = 0;
        android.databinding.ObservableField<String> baseViewModelSmallPic = null;
        com.peldevik.days.ui.viewmodel.MianViewModel baseViewModel = mBaseViewModel;
        boolean baseViewModelIsUpdateCommemorateGet = false;

        // 0x3f covers bits 0–5, which are the observable fields, the model and the full-invalidate
        // bit; when none is set, the reads are skipped and every local keeps its default.
        if ((dirtyFlags & 0x3fL) != 0) {


                // Example: a nameString edit sets only 0x1, so this block re-reads the name while
                // the command, title, switch and picture blocks are skipped.
                if ((dirtyFlags & 0x31L) != 0) {
                        if (baseViewModel != null) {
                                // read BaseViewModel.nameString
                                baseViewModelNameString = baseViewModel.nameString;
                        }
                        // Moves slot 0's listener to the current nameString; with a null model
                        // this passes null and drops the old registration, so a replaced model's
                        // field stops triggering rebinds.
                        updateRegistration(0, baseViewModelNameString);


                        if (baseViewModelNameString != null) {
                                // read BaseViewModel.nameString.get()
                                baseViewModelNameStringGet = baseViewModelNameString.get();
                        }
                }
                // The commands are plain fields rather than observables, so they are re-read only
                // when the model is replaced (0x10) or everything is invalidated (0x20).
                if ((dirtyFlags & 0x30L) != 0) {


                        if (baseViewModel != null) {
                                // read BaseViewModel click commands
                                baseViewModelWishSureClick = baseViewModel.wishSureClick;
                                baseViewModelCanelClick = baseViewModel.canelClick;
                                baseViewModelDelectWishClick = baseViewModel.delectWishClick;
                                baseViewModelChoseThemClick = baseViewModel.choseThemClick;
                                baseViewModelZhuoMianClick = baseViewModel.zhuoMianClick;
                        }
                }
                // Example: isUpdateCommemorate true gives the update_wish title and shows
                // mboundView9; false, or a missing model or field, gives add_wish and hides it as
                // INVISIBLE, which still reserves its space.
                if ((dirtyFlags & 0x32L) != 0) {


                        if (baseViewModel != null) {
                                // read BaseViewModel.isUpdateCommemorate
                                baseViewModelIsUpdateCommemorate = baseViewModel.isUpdateCommemorate;
                        }
                        updateRegistration(1, baseViewModelIsUpdateCommemorate);


                        if (baseViewModelIsUpdateCommemorate != null) {
                                // read BaseViewModel.isUpdateCommemorate.get()
                                baseViewModelIsUpdateCommemorateGet = baseViewModelIsUpdateCommemorate.get();
                        }

                        if((dirtyFlags & 0x32L) != 0) {
                                if(baseViewModelIsUpdateCommemorateGet) {
                                        dirtyFlags |= 0x80L;
                                        dirtyFlags |= 0x200L;
                                }
                                else {
                                        dirtyFlags |= 0x40L;
                                        dirtyFlags |= 0x100L;
                                }
                        }


                        // read BaseViewModel.isUpdateCommemorate.get() ? @string/update_wish : @string/add_wish
                        baseViewModelIsUpdateCommemorateMboundView2AndroidStringUpdateWishMboundView2AndroidStringAddWish = baseViewModelIsUpdateCommemorateGet ? mboundView2.getResources().getString(R.string.update_wish) : mboundView2.getResources().getString(R.string.add_wish);
                        // read BaseViewModel.isUpdateCommemorate.get() ? View.VISIBLE : View.INVISIBLE
                        baseViewModelIsUpdateCommemorateViewVISIBLEViewINVISIBLE = baseViewModelIsUpdateCommemorateGet ? View.VISIBLE : View.INVISIBLE;
                }
                // The switch state comes from zhiDin and defaults to unchecked when the model or
                // field is missing.
                if ((dirtyFlags & 0x34L) != 0) {


                        if (baseViewModel != null) {
                                // read BaseViewModel.zhiDin
                                baseViewModelZhiDin = baseViewModel.zhiDin;
                        }
                        updateRegistration(2, baseViewModelZhiDin);


                        if (baseViewModelZhiDin != null) {
                                // read BaseViewModel.zhiDin.get()
                                baseViewModelZhiDinGet = baseViewModelZhiDin.get();
                        }
                }
                // The picture name stays null when the model or smallPic is missing, and that null
                // is still passed to loadAssetsPic below.
                if ((dirtyFlags & 0x38L) != 0) {


                        if (baseViewModel != null) {
                                // read BaseViewModel.smallPic
                                baseViewModelSmallPic = baseViewModel.smallPic;
                        }
                        updateRegistration(3, baseViewModelSmallPic);


                        if (baseViewModelSmallPic != null) {
                                // read BaseViewModel.smallPic.get()
                                baseViewModelSmallPicGet = baseViewModelSmallPic.get();
                        }
                }
        }
        // With a null model every command here is null, and each one is still handed to
        // ViewAdapter.onClickCommand for its view.
        if ((dirtyFlags & 0x30L) != 0) {

            ViewAdapter.onClickCommand(this.canelTv, baseViewModelCanelClick, false);
            ViewAdapter.onClickCommand(this.mboundView3, baseViewModelWishSureClick, false);
            ViewAdapter.onClickCommand(this.mboundView6, baseViewModelZhuoMianClick, false);
            ViewAdapter.onClickCommand(this.mboundView7, baseViewModelChoseThemClick, false);
            ViewAdapter.onClickCommand(this.mboundView9, baseViewModelDelectWishClick, false);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, baseViewModelIsUpdateCommemorateMboundView2AndroidStringUpdateWishMboundView2AndroidStringAddWish);
            this.mboundView9.setVisibility(baseViewModelIsUpdateCommemorateViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Runs for a model swap, a full invalidate or a nameString change, so a name set in
            // code reaches the EditText.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, baseViewModelNameStringGet);
        }
        // The text watcher is attached only on a full invalidate; a model swap alone does not
        // re-add it, and none is needed because the listener reads the current model when it
        // fires.
        if ((dirtyFlags & 0x20L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
            , mboundView4androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            picUtils.loadAssetsPic(this.mboundView8, baseViewModelSmallPicGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // One-way only: toggling remindSw does not update zhiDin from here.
            CompoundButtonBindingAdapter.setChecked(this.remindSw, baseViewModelZhiDinGet);
        }
    }

    public static AddWishDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AddWishDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With a parent, inflation goes through DataBindingUtil.inflate, which also builds this
        // binding for the root view.
        return (AddWishDialogBinding) DataBindingUtil.inflate(inflater, R.layout.add_wish_dialog, root, attachToRoot, bindingComponent);
    }

    public static AddWishDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AddWishDialogBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without attaching to a parent and then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.add_wish_dialog, null, false), bindingComponent);
    }

    public static AddWishDialogBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AddWishDialogBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root view tagged for add_wish_dialog is accepted; any other view throws, and the
        // message includes the tag that was found.
        if (!"layout/add_wish_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AddWishDialogBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): baseViewModel.nameString
        flag 1 (0x2L): baseViewModel.isUpdateCommemorate
        flag 2 (0x4L): baseViewModel.zhiDin
        flag 3 (0x8L): baseViewModel.smallPic
        flag 4 (0x10L): baseViewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): baseViewModel.isUpdateCommemorate.get() ? @string/update_wish : @string/add_wish
        flag 7 (0x80L): baseViewModel.isUpdateCommemorate.get() ? @string/update_wish : @string/add_wish
        flag 8 (0x100L): baseViewModel.isUpdateCommemorate.get() ? View.VISIBLE : View.INVISIBLE
        flag 9 (0x200L): baseViewModel.isUpdateCommemorate.get() ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
