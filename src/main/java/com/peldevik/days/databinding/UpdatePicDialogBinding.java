/*
 * Connects the three option texts of the avatar bottom sheet to click commands read from a
 * MianViewModel. A caller sets the view model through setBaseViewModel or setVariable, which marks
 * bit 0x1 and requests a rebind. invalidateAll stores 0x2, and executeBindings re-reads all three
 * commands whenever either bit is set, then hands them to ViewAdapter.onClickCommand. The view
 * model is not observed, so replacing its command fields later has no effect until the binding is
 * marked dirty again.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peldevik.days.BR;
import com.peldevik.days.R;
import com.peldevik.days.ui.viewmodel.MianViewModel;
import com.zalrotia.adcommon.binding.command.BindingCommand;
import com.zalrotia.adcommon.binding.viewadapter.view.ViewAdapter;

/**
 * Binding for the avatar bottom sheet (view.UpdatePicDialog): take a photo, pick from the album, or
 * cancel. Bits: 0x1 view model replaced, 0x2 full refresh.
 */
public class UpdatePicDialogBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because the three text views carry binding expressions, so mapBindings finds them
     * through their binding tags and no id table is needed.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView takePhotoTv;
    @NonNull
    public final TextView picFromLocalTv;
    @NonNull
    public final TextView canelTv;
    /**
     * Not observed, so changes inside the view model do not trigger rebinding. Only
     * setBaseViewModel or invalidateAll does.
     */
    private MianViewModel mBaseViewModel;
    /**
     * All bits set at first, so the binding is pending before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public UpdatePicDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Only commands are bound, so no observable field is tracked.
        super(bindingComponent, root, 0);
        // Four slots: the root and the three bound text views in order.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.takePhotoTv = (TextView) bindings[1];
        // Clears the binding tag used to locate this view, as is done for each bound view here.
        this.takePhotoTv.setTag(null);
        this.picFromLocalTv = (TextView) bindings[2];
        this.picFromLocalTv.setTag(null);
        this.canelTv = (TextView) bindings[3];
        this.canelTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, so a pending 0x1 is dropped. 0x2 alone still passes the
            // 0x3 test in executeBindings, so the current view model is still read.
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
        // Any other id returns false and leaves the view model unchanged. For this id, a value
        // that is not a MianViewModel throws ClassCastException at the cast.
        if (BR.baseViewModel == variableId) {
            setBaseViewModel((MianViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBaseViewModel(@Nullable MianViewModel BaseViewModel) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mBaseViewModel = BaseViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Informs listeners registered on this binding. The new commands are applied only on the
        // rebind pass requested next.
        notifyPropertyChanged(BR.baseViewModel);
        super.requestRebind();
    }

    @Nullable
    public MianViewModel getBaseViewModel() {
        return mBaseViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setBaseViewModel during the pass
        // marks a fresh pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand baseViewModelTakePhotoClick = null;
        BindingCommand baseViewModelGetPicFromLocalClick = null;
        BindingCommand baseViewModelCanelClick = null;
        // Read once into a local, so the whole pass uses one view model even if the field changes
        // meanwhile.
        MianViewModel baseViewModel = mBaseViewModel;

        // Example: after construction the flags are 0x2, and setBaseViewModel makes them 0x3. Both
        // values pass this mask, so the commands are re-read whenever anything is dirty.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null view model all three commands stay null and are still handed to the
            // adapter below.
            if (baseViewModel != null) {
                // read baseViewModel.takePhotoClick
                baseViewModelTakePhotoClick = baseViewModel.takePhotoClick;
                // read baseViewModel.getPicFromLocalClick
                baseViewModelGetPicFromLocalClick = baseViewModel.getPicFromLocalClick;
                // read baseViewModel.canelClick
                baseViewModelCanelClick = baseViewModel.canelClick;
            }
        }
        // Same mask as above, so the commands are re-applied exactly when they were just re-read.
        if ((dirtyFlags & 0x3L) != 0) {
            // Each command posts dissMissLiveData, which the dialog observes to close itself.
            ViewAdapter.onClickCommand(this.takePhotoTv, baseViewModelTakePhotoClick, false);
            ViewAdapter.onClickCommand(this.picFromLocalTv, baseViewModelGetPicFromLocalClick, false);
            ViewAdapter.onClickCommand(this.canelTv, baseViewModelCanelClick, false);
        }
    }

    @NonNull
    public static UpdatePicDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UpdatePicDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into the optional parent, attaching only on request, and
        // creates this binding class, so the cast holds.
        return (UpdatePicDialogBinding) DataBindingUtil.inflate(inflater, R.layout.update_pic_dialog, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static UpdatePicDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UpdatePicDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached. The caller places the root, for example in the
        // bottom sheet.
        return bind(inflater.inflate(R.layout.update_pic_dialog, null, false), bindingComponent);
    }

    @NonNull
    public static UpdatePicDialogBinding bind(@NonNull View view) {
        // Uses the default component, which may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UpdatePicDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, including a root whose tag the
        // constructor already cleared.
        if (!"layout/update_pic_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UpdatePicDialogBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): baseViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
