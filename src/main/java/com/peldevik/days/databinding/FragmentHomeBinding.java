/*
 * Binds the home fragment layout to a MianViewModel. It holds the layout's views, watches four
 * observable properties of the view model, and pushes their values into those views. Each change
 * is tracked as a bit in one dirty mask: a new view model, a full invalidation or a change in one
 * of the observables sets a bit and asks for a rebind. executeBindings later reads the mask once
 * and updates only the views whose bits are set. Instances come from the static inflate and bind
 * factories, which end in the constructor; it maps the views and invalidates everything so the
 * first pass sets up every view.
 */
package com.peldevik.days.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peldevik.days.BR;
import com.peldevik.days.R;
import com.peldevik.days.ui.viewmodel.MianViewModel;
import com.peldevik.days.ui.viewmodel.itemviewmodel.CommemorateItemViewModel;
import com.zalrotia.adcommon.binding.command.BindingCommand;
import com.zalrotia.adcommon.binding.viewadapter.recyclerview.LineManagers;
import com.zalrotia.adcommon.binding.viewadapter.view.ViewAdapter;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class FragmentHomeBinding extends ViewDataBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These two views are found by id rather than by binding tag; 8 and 9 are their slots in
        // the bindings array the constructor reads.
        sViewsWithIds.put(R.id.tool_bar, 8);
        sViewsWithIds.put(R.id.title_tv, 9);
    }
    private final ImageView mQieHuanView;

    private final LinearLayout mRootLayout;

    private final ImageView mAddView;

    private final TextView mAddTextView;

    private final RecyclerView mRecyclerView;
    private final TextView mTypeText;
    public final TextView timeTv;

    public final LinearLayout titleTv;

    public final Toolbar toolBar;

    public final ImageView ivBack;

    /**
     * Input bits: 0x1 isHasData, 0x2 commemorateList, 0x4 isNewItem, 0x8 classType, 0x10 view
     * model replaced, 0x20 full invalidation. Higher bits are set only on the local copy inside
     * executeBindings. Starting at -1 sets every bit until the constructor's invalidateAll
     * replaces it with 0x20.
     */
    private long mDirtyFlags = -1L;
    public FragmentHomeBinding(DataBindingComponent bindingComponent, View root) {
        // 4 is the number of observable slots, local field ids 0 to 3, used by updateRegistration
        // and onFieldChange.
        super(bindingComponent, root, 4);
        // 10 is the bindings array size: slots 0 to 7 hold views tagged in the layout, and 8 and 9
        // hold the two id-only views.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.ivBack = (ImageView) bindings[2];
        // Clearing the tag drops the binding marker on each bound view; the id-only views at slots
        // 8 and 9 are assigned without touching their tags.
        this.ivBack.setTag(null);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mTypeText = (TextView) bindings[1];
        this.mTypeText.setTag(null);
        this.mQieHuanView = (ImageView) bindings[3];
        this.mQieHuanView.setTag(null);
        this.mAddView = (ImageView) bindings[4];
        this.mAddView.setTag(null);
        this.mRecyclerView = (RecyclerView) bindings[5];
        this.mRecyclerView.setTag(null);
        this.mAddTextView = (TextView) bindings[7];
        this.mAddTextView.setTag(null);
        this.timeTv = (TextView) bindings[6];
        this.timeTv.setTag(null);
        this.titleTv = (LinearLayout) bindings[9];
        this.toolBar = (Toolbar) bindings[8];
        // setRootTag attaches this binding to the root view, and invalidateAll then schedules the
        // first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 replaces any pending bits. That bit alone is enough: every mask
                // checked in executeBindings includes it, so every view is refreshed, and it is
                // the only bit that installs the line manager.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is waiting for executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the baseViewModel id is accepted; any other id returns false so the caller knows this
     * layout has no such variable. An object of the wrong type for that id fails the cast with a
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case BR.baseViewModel :
                setBaseViewModel((MianViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
            }
        return variableSet;
    }

    /**
     * Stores the model and marks bit 0x10, which every mask in executeBindings except the 0x20 one
     * includes, so the next pass re-reads every property from it. It then notifies listeners of
     * this binding and schedules a rebind. Observables of the old model stay registered until that
     * pass calls updateRegistration.
     */
    public void setBaseViewModel(MianViewModel BaseViewModel) {
        this.mBaseViewModel = BaseViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.baseViewModel);
        super.requestRebind();
    }
    public MianViewModel getBaseViewModel() {
        return mBaseViewModel;
    }

    /**
     * Passes the parent and attachToRoot through to DataBindingUtil with the default binding
     * component.
     */
    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentHomeBinding)DataBindingUtil.<FragmentHomeBinding>inflate(inflater, R.layout.fragment_home, root, attachToRoot, bindingComponent);
    }
    public static FragmentHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, then goes through bind, so the tag check applies here too.
     */
    public static FragmentHomeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_home, null, false), bindingComponent);
    }
    public static FragmentHomeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentHomeBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag this layout gives its root view. Any other view, including
        // one with no tag, is rejected with a RuntimeException before any view is mapped.
        if (!"layout/fragment_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHomeBinding(bindingComponent, view);
    }
    /**
     * Set only through setBaseViewModel and may be null. With a null model, executeBindings passes
     * null commands, null text and a false isHasData, so the list is hidden and the add text
     * shown.
     */
    private MianViewModel mBaseViewModel;
    /**
     * Called when a registered observable fires. localFieldId is the slot given to
     * updateRegistration: 0 isHasData, 1 commemorateList, 2 isNewItem, 3 classType. Returning true
     * makes the base class schedule a rebind; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBaseViewModelIsHasData((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeBaseViewModelCommemorateList((ObservableArrayList<CommemorateItemViewModel>) object, fieldId);
            case 2 :
                return onChangeBaseViewModelIsNewItem((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeBaseViewModelClassType((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification, meaning the whole value changed, sets bit 0x1; any other field
     * id is ignored and returns false. The three handlers below follow the same pattern with bits
     * 0x2, 0x4 and 0x8.
     */
    private boolean onChangeBaseViewModelIsHasData(ObservableBoolean BaseViewModelIsHasData, int fieldId) {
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
    private boolean onChangeBaseViewModelCommemorateList(ObservableArrayList<CommemorateItemViewModel> BaseViewModelCommemorateList, int fieldId) {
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
    private boolean onChangeBaseViewModelIsNewItem(ObservableBoolean BaseViewModelIsNewItem, int fieldId) {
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
    private boolean onChangeBaseViewModelClassType(ObservableField<String> BaseViewModelClassType, int fieldId) {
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
        // Copying and clearing the mask under the lock means a change arriving while views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean baseViewModelIsHasDataGet = false;
        boolean baseViewModelIsNewItemGet = false;
        int baseViewModelIsHasDataViewGONEViewVISIBLE = 0;
        int baseViewModelIsHasDataViewVISIBLEViewGONE = 0;
        LayoutManagers.LayoutManagerFactory baseViewModelIsNewItemLayoutManager = null;
        MianViewModel baseViewModel = mBaseViewModel;
        String baseViewModelClassTypeGet = null;
        BindingCommand baseViewModelAddCommemorateClick = null;
        BindingCommand baseViewModelSetClassClick = null;
        ObservableArrayList<CommemorateItemViewModel> baseViewModelCommemorateList = null;
        ItemBinding<CommemorateItemViewModel> baseViewModelNewCommemorateItemBinding = null;
        ItemBinding<CommemorateItemViewModel> baseViewModelCommemorateItemBinding = null;
        ItemBinding<CommemorateItemViewModel> baseViewModelIsNewItemItemBinding = null;
        ObservableBoolean baseViewModelIsHasData = null;
        BindingCommand baseViewModelQieHuanClick = null;
        BindingRecyclerViewAdapter<CommemorateItemViewModel> baseViewModelCommemorateAdapter = null;
        ObservableField<String> baseViewModelClassType = null;
        ObservableBoolean baseViewModelIsNewItem = null;

        // Each block reads only what its mask marks stale. For example, a lone isNewItem change
        // (0x4) matches 0x36 and 0x34 but not 0x31, 0x38 or 0x30, so visibility, the type text and
        // the click commands are left as they are.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Click commands are plain fields, not observables, so they are re-read only for a new
            // view model or a full invalidation.
            if ((dirtyFlags & 0x30L) != 0 && baseViewModel != null) {
                // read baseViewModel.addCommemorateClick
                baseViewModelAddCommemorateClick = baseViewModel.addCommemorateClick;
                // read baseViewModel.setClassClick
                baseViewModelSetClassClick = baseViewModel.setClassClick;
                // read baseViewModel.qieHuanClick
                baseViewModelQieHuanClick = baseViewModel.qieHuanClick;
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if (baseViewModel != null) {
                    // read baseViewModel.isHasData
                    baseViewModelIsHasData = baseViewModel.isHasData;
                }
                // updateRegistration moves slot 0's listener onto the current observable and drops
                // the old one; a null model gives null and leaves the slot unwatched.
                updateRegistration(0, baseViewModelIsHasData);
                if (baseViewModelIsHasData != null) {
                    // read baseViewModel.isHasData.get()
                    baseViewModelIsHasDataGet = baseViewModelIsHasData.get();
                }
                if((dirtyFlags & 0x31L) != 0) {
                    if(baseViewModelIsHasDataGet) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                }
                // read baseViewModel.isHasData.get() ? View.GONE : View.VISIBLE
                baseViewModelIsHasDataViewGONEViewVISIBLE = ((baseViewModelIsHasDataGet) ? (View.GONE) : (View.VISIBLE));
                // read baseViewModel.isHasData.get() ? View.VISIBLE : View.GONE
                baseViewModelIsHasDataViewVISIBLEViewGONE = ((baseViewModelIsHasDataGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x36L) != 0) {
                if (baseViewModel != null) {
                    // read baseViewModel.commemorateList
                    baseViewModelCommemorateList = baseViewModel.commemorateList;
                    // read baseViewModel.isNewItem
                    baseViewModelIsNewItem = baseViewModel.isNewItem;
                    // read baseViewModel.commemorateAdapter
                    baseViewModelCommemorateAdapter = baseViewModel.commemorateAdapter;
                }
                // Both slots are re-registered whenever 0x2, 0x4, 0x10 or 0x20 is set, so a list
                // change also re-reads isNewItem.
                updateRegistration(1, baseViewModelCommemorateList);
                updateRegistration(2, baseViewModelIsNewItem);
                if (baseViewModelIsNewItem != null) {
                    // read baseViewModel.isNewItem.get()
                    baseViewModelIsNewItemGet = baseViewModelIsNewItem.get();
                }
                if((dirtyFlags & 0x34L) != 0) {
                    if(baseViewModelIsNewItemGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // 0x2000 / 0x1000 select which item binding is read below
                if((dirtyFlags & 0x36L) != 0) {
                    if(baseViewModelIsNewItemGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // The layout manager depends only on isNewItem: true gives a two-column grid and
                // false a linear list.
                if ((dirtyFlags & 0x34L) != 0) {
                    // read baseViewModel.isNewItem.get() ? LayoutManagers.grid(2) : LayoutManagers.linear()
                    baseViewModelIsNewItemLayoutManager = ((baseViewModelIsNewItemGet) ? (LayoutManagers.grid(2)) : (LayoutManagers.linear()));
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (baseViewModel != null) {
                    // read baseViewModel.classType
                    baseViewModelClassType = baseViewModel.classType;
                }
                // classType is re-registered for bit 0x8 or a new model; a null observable leaves
                // the text value null.
                updateRegistration(3, baseViewModelClassType);
                if (baseViewModelClassType != null) {
                    // read baseViewModel.classType.get()
                    baseViewModelClassTypeGet = baseViewModelClassType.get();
                }
            }
        }
        // Bits 0x2000 and 0x1000 are set only on the local copy above, inside the 0x36 block. So
        // at most one of the two item bindings is read per pass, and the other stays null.
        if ((dirtyFlags & 0x2000L) != 0 && baseViewModel != null) {
            // read baseViewModel.newCommemorateItemBinding
            baseViewModelNewCommemorateItemBinding = baseViewModel.newCommemorateItemBinding;
        }
        if ((dirtyFlags & 0x1000L) != 0 && baseViewModel != null) {
            // read baseViewModel.commemorateItemBinding
            baseViewModelCommemorateItemBinding = baseViewModel.commemorateItemBinding;
        }
        // Example: isNewItem true sets 0x2000, so newCommemorateItemBinding is read and chosen
        // here; false picks commemorateItemBinding.
        if ((dirtyFlags & 0x36L) != 0) {
            baseViewModelIsNewItemItemBinding = ((baseViewModelIsNewItemGet) ? (baseViewModelNewCommemorateItemBinding) : (baseViewModelCommemorateItemBinding));
        }

        // The add icon and the add text share one command, so either view triggers the same
        // action.
        if ((dirtyFlags & 0x30L) != 0) {
            ViewAdapter.onClickCommand(this.ivBack, baseViewModelSetClassClick, false);
            ViewAdapter.onClickCommand(this.mQieHuanView, baseViewModelQieHuanClick, true);
            ViewAdapter.onClickCommand(this.mAddView, baseViewModelAddCommemorateClick, false);
            ViewAdapter.onClickCommand(this.mAddTextView, baseViewModelAddCommemorateClick, false);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.mTypeText, baseViewModelClassTypeGet);
        }
        // Visibility is refreshed only for bit 0x1, a new model or a full invalidation.
        if ((dirtyFlags & 0x31L) != 0) {
            this.mRecyclerView.setVisibility(baseViewModelIsHasDataViewVISIBLEViewGONE);
            this.mAddTextView.setVisibility(baseViewModelIsHasDataViewGONEViewVISIBLE);
            this.timeTv.setVisibility(baseViewModelIsHasDataViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            BindingRecyclerViewAdapters.setLayoutManager(this.mRecyclerView, baseViewModelIsNewItemLayoutManager);
        }
        // Only bit 0x20 installs the vertical line manager, so it is applied on construction and
        // on an explicit invalidateAll, not when the view model changes.
        if ((dirtyFlags & 0x20L) != 0) {
            com.zalrotia.adcommon.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.mRecyclerView, LineManagers.vertical());
        }
        // The adapter is reset on list, isNewItem, model or full changes. It uses the item binding
        // chosen above with the model's list and adapter, and passes null for item ids and the
        // view holder factory.
        if ((dirtyFlags & 0x36L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.mRecyclerView, baseViewModelIsNewItemItemBinding, baseViewModelCommemorateList, baseViewModelCommemorateAdapter, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }
}
