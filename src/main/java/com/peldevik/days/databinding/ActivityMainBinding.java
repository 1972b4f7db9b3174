/*
 * Connects the activity_main layout to a MianViewModel and keeps the views in step with it.
 * Observable changes and setBaseViewModel each set a bit in mDirtyFlags and ask for a rebind.
 * executeBindings then reads the model's bgName and isHome for whichever bits are set,
 * re-subscribes to them, and updates drawerLayout's image and the visibility of drawerLayout and
 * twoBbg. The included main_button binding is held as buttonLl and is invalidated, checked and
 * executed together with this binding. The static inflate and bind methods create instances and
 * check the root tag before wrapping a view.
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
import com.zalrotia.adcommon.util.picUtils;

public class ActivityMainBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    public final android.widget.LinearLayout bannerViewContainer;
    /**
     * Nested binding for the included main_button layout; it keeps its own dirty state, so
     * invalidateAll, hasPendingBindings and executeBindings each pass through to it.
     */
    public final com.peldevik.days.databinding.MainButtonBinding buttonLl;
    // variables
    private com.peldevik.days.ui.viewmodel.MianViewModel mBaseViewModel;
    public final android.widget.ImageView drawerLayout;
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.LinearLayout mboundView3;
    public final android.widget.LinearLayout twoBbg;
    public final com.peldevik.days.view.NoScrollViewPager viewPager;

    static {
        // Seven binding slots: index 3 holds the container that includes main_button, and that
        // include's binding goes to index 4; view_pager and banner_view_container are located by
        // id into slots 5 and 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(3, 
            new String[] {"main_button"},
            new int[] {4},
            new int[] {com.peldevik.days.R.layout.main_button});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.peldevik.days.R.id.view_pager, 5);
        sViewsWithIds.put(com.peldevik.days.R.id.banner_view_container, 6);
    }
    
    public ActivityMainBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 3 reserves the local observer ids 0 to 2 that onFieldChange switches on.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.bannerViewContainer = (android.widget.LinearLayout) bindings[6];
        this.buttonLl = (com.peldevik.days.databinding.MainButtonBinding) bindings[4];
        // Registers the included binding as a child so its rebinds are tied to this one.
        setContainedBinding(this.buttonLl);
        this.drawerLayout = (android.widget.ImageView) bindings[1];
        // Clears the tag that mapBindings used to locate this view; the other bound views are
        // cleared the same way.
        this.drawerLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.twoBbg = (android.widget.LinearLayout) bindings[2];
        this.twoBbg.setTag(null);
        this.viewPager = (com.peldevik.days.view.NoScrollViewPager) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones value set at field initialisation with 0x10 alone; every
                // mask in executeBindings contains 0x10, so all bound views refresh on the next
                // pass.
                mDirtyFlags = 0x10L;
        }
        buttonLl.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are clear here, but the included layout may still have work queued.
        if (buttonLl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for any id other than BR.baseViewModel, leaving the binding unchanged.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case BR.baseViewModel :
                setBaseViewModel((com.peldevik.days.ui.viewmodel.MianViewModel) variable);
                break;
            default: 
                variableSet = false;
        }
            return variableSet;
    }

    public void setBaseViewModel(com.peldevik.days.ui.viewmodel.MianViewModel BaseViewModel) {
        this.mBaseViewModel = BaseViewModel;
        synchronized(this) {
            // Bit 0x8 is in both the bgName and isHome masks, so a new model, null included,
            // re-reads both fields; the flag is set even when the same model is passed again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.baseViewModel);
        super.requestRebind();
    }

    public com.peldevik.days.ui.viewmodel.MianViewModel getBaseViewModel() {
        return mBaseViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 match the updateRegistration calls in executeBindings; each handler reacts
        // only to BR._all and returns false for any other field id.
        switch (localFieldId) {
            case 0 :
                return onChangeBaseViewModelBgName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeBaseViewModelIsHome((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeButtonLl((com.peldevik.days.databinding.MainButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBaseViewModelBgName(android.databinding.ObservableField<java.lang.String> BaseViewModelBgName, int fieldId) {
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
    private boolean onChangeBaseViewModelIsHome(android.databinding.ObservableBoolean BaseViewModelIsHome, int fieldId) {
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
    private boolean onChangeButtonLl(com.peldevik.days.databinding.MainButtonBinding ButtonLl, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Bit 0x4 is tested by no mask in executeBindings; the included layout
                        // refreshes itself through executeBindingsOn instead.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change arriving during this pass sets
        // fresh bits and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String baseViewModelBgNameGet = null;
        android.databinding.ObservableField<java.lang.String> baseViewModelBgName = null;
        int baseViewModelIsHomeViewGONEViewVISIBLE = 0;
        android.databinding.ObservableBoolean baseViewModelIsHome = null;
        boolean baseViewModelIsHomeGet = false;
        int baseViewModelIsHomeViewVISIBLEViewGONE = 0;
        com.peldevik.days.ui.viewmodel.MianViewModel baseViewModel = mBaseViewModel;

        if ((dirtyFlags & 0x1bL) != 0) {


            // Mask 0x19 covers bgName changes (0x1), a new model (0x8) and invalidateAll (0x10).
            if ((dirtyFlags & 0x19L) != 0) {

                    if (baseViewModel != null) {
                        // read baseViewModel.bgName
                        baseViewModelBgName = baseViewModel.bgName;
                    }
                    // Moves observer slot 0 onto the current bgName field, or drops it when the
                    // model or field is null, so edits to a replaced field stop reaching this
                    // binding.
                    updateRegistration(0, baseViewModelBgName);


                    if (baseViewModelBgName != null) {
                        // read baseViewModel.bgName.get()
                        baseViewModelBgNameGet = baseViewModelBgName.get();
                    }
            }
            // Mask 0x1a covers isHome changes (0x2), a new model and invalidateAll.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (baseViewModel != null) {
                        // read baseViewModel.isHome
                        baseViewModelIsHome = baseViewModel.isHome;
                    }
                    updateRegistration(1, baseViewModelIsHome);


                    if (baseViewModelIsHome != null) {
                        // read baseViewModel.isHome.get()
                        baseViewModelIsHomeGet = baseViewModelIsHome.get();
                    }
                // These bits record the chosen branch in the local copy only. Example: isHome true
                // gives drawerLayout VISIBLE and twoBbg GONE; a null model leaves isHome false,
                // giving drawerLayout GONE and twoBbg VISIBLE.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(baseViewModelIsHomeGet) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read baseViewModel.isHome.get() ? View.GONE : View.VISIBLE
                    baseViewModelIsHomeViewGONEViewVISIBLE = ((baseViewModelIsHomeGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read baseViewModel.isHome.get() ? View.VISIBLE : View.GONE
                    baseViewModelIsHomeViewVISIBLEViewGONE = ((baseViewModelIsHomeGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.drawerLayout.setVisibility(baseViewModelIsHomeViewVISIBLEViewGONE);
            this.twoBbg.setVisibility(baseViewModelIsHomeViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Passes drawerLayout and the bgName string, which is null when the model or field is
            // null, to picUtils.loadAssetsPic.
            picUtils.loadAssetsPic(this.drawerLayout, baseViewModelBgNameGet);
        }
        // Runs after this layout's own views have been set.
        executeBindingsOn(buttonLl);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityMainBinding) DataBindingUtil.inflate(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then goes through the tag check in
        // bind.
        return bind(inflater.inflate(R.layout.activity_main, null, false), bindingComponent);
    }

    public static ActivityMainBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMainBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws for any view whose tag is not the activity_main root tag, including a view with
        // no tag.
        if (!"layout/activity_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMainBinding(bindingComponent, view);
    }
}
