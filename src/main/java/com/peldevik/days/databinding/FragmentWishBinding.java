/*
 * Connects the wish screen's views to a MianViewModel. Its isHasData flag chooses between showing
 * the list and showing the empty-state views, and its wishList, wishItemBinding and wishAdapter
 * feed the RecyclerView. Its addWishClick and addCommemorateClick commands become click handlers.
 * mDirtyFlags keeps one bit per source (0x1 isHasData, 0x2 wishList, 0x4 the view model, 0x8 full
 * refresh); onFieldChange and setBaseViewModel set them, and executeBindings consumes them,
 * applying only the parts whose mask matches. The list's layout manager and line manager are
 * applied only on a full refresh.
 */
package com.peldevik.days.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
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
import com.peldevik.days.ui.viewmodel.itemviewmodel.WishItemViewModel;
import com.zalrotia.adcommon.binding.command.BindingCommand;
import com.zalrotia.adcommon.binding.viewadapter.recyclerview.LineManagers;
import com.zalrotia.adcommon.binding.viewadapter.view.ViewAdapter;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class FragmentWishBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The toolbar has an id but no bound value, so it takes slot 5, after the bound views in 0 to
    // 4, and keeps its tag.
    sViewsWithIds.put(R.id.tool_bar, 5);
  }
  // views
  private final LinearLayout mboundView0;
  private final ImageView mboundView1;
  private final RecyclerView mboundView2;
  private final TextView mboundView4;
  /**
   * Public like toolBar, but bound: its visibility follows isHasData, so its tag is cleared along
   * with the others.
   */
  public final TextView timeTv;
  public final Toolbar toolBar;
  // variables
  private MianViewModel mBaseViewModel;

  /**
   * Every read and write happens under synchronized(this). It starts at -1, and the constructor
   * replaces that with 0x8.
   */
  private long mDirtyFlags = -1L;


  public FragmentWishBinding(final DataBindingComponent bindingComponent,
      final View root) {
    // Two observable slots: 0 for isHasData and 1 for wishList, matching the updateRegistration
    // calls below.
    super(bindingComponent, root, 2);
    final Object[] bindings = ViewDataBinding
        .mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (RecyclerView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    // timeTv sits in slot 3 of the mapped array, between the list in slot 2 and mboundView4 in
    // slot 4.
    this.timeTv = (TextView) bindings[3];
    this.timeTv.setTag(null);
    this.toolBar = (Toolbar) bindings[5];
    this.setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x8 falls inside every mask in executeBindings, so assigning it alone causes a full
      // rebind.
      mDirtyFlags = 0x8L;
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
  public boolean setVariable(final int variableId, final Object variable) {
    boolean variableSet = true;
    if (BR.baseViewModel == variableId) {
      setBaseViewModel((MianViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setBaseViewModel(final MianViewModel BaseViewModel) {
    this.mBaseViewModel = BaseViewModel;
    synchronized (this) {
      // Bit 0x4 lies in masks 0xd, 0xc and 0xe, so a new view model causes the flag, commands and
      // list to be re-read. Only the managers, which depend on 0x8 alone, are left as they were.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.baseViewModel);
    super.requestRebind();
  }

  public MianViewModel getBaseViewModel() {
    return mBaseViewModel;
  }

  @Override
  protected boolean onFieldChange(final int localFieldId, final Object object,
      final int fieldId) {
    // These slots must match the ids passed to updateRegistration in executeBindings; the casts
    // rely on that order.
    switch (localFieldId) {
      case 0:
        return onChangeBaseViewModelIsHasData((ObservableBoolean) object, fieldId);
      case 1:
        return onChangeBaseViewModelWishList((ObservableArrayList<WishItemViewModel>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeBaseViewModelIsHasData(final ObservableBoolean BaseViewModelIsHasData,
      final int fieldId) {
    // Setting the ObservableBoolean reports BR._all, which marks bit 0x1. Any other id returns
    // false and causes no rebind.
    switch (fieldId) {
      case BR._all: {
        synchronized (this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onChangeBaseViewModelWishList(final ObservableArrayList<WishItemViewModel> BaseViewModelWishList,
      final int fieldId) {
    switch (fieldId) {
      // A notification reported as BR._all marks bit 0x2, so the next pass runs setAdapter again
      // with the current list.
      case BR._all: {
        synchronized (this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshots and clears the flags under the lock, so a change that arrives during this pass
    // sets bits for the next one.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ObservableBoolean BaseViewModelIsHasData1 = null;
    int baseViewModelIsHasDataViewGONEViewVISIBLE = 0;
    boolean baseViewModelIsHasDataGet = false;
    int baseViewModelIsHasDataViewVISIBLEViewGONE = 0;
    BindingCommand baseViewModelAddCommemorateClick = null;
    BindingCommand baseViewModelAddWishClick = null;
    MianViewModel baseViewModel = mBaseViewModel;
    BindingRecyclerViewAdapter<WishItemViewModel> baseViewModelWishAdapter = null;
    ItemBinding<WishItemViewModel> baseViewModelWishItemBinding = null;
    ObservableArrayList<WishItemViewModel> baseViewModelWishList = null;

    if ((dirtyFlags & 0xfL) != 0) {



        // 0xd covers isHasData, the view model and full refresh. With no view model the flag stays
        // false, which makes the list GONE and the two empty-state views VISIBLE.
        if ((dirtyFlags & 0xdL) != 0) {

                    // read BaseViewModel.isHasData
                    BaseViewModelIsHasData1 = (baseViewModel != null) ? baseViewModel.isHasData : null;
                    updateRegistration(0, BaseViewModelIsHasData1);


                    if (BaseViewModelIsHasData1 != null) {
                        // read BaseViewModel.isHasData.get()
                        baseViewModelIsHasDataGet = BaseViewModelIsHasData1.get();
                    }
            if((dirtyFlags & 0xdL) != 0) {
                if(baseViewModelIsHasDataGet) {
                        dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                }
            }


                    // read BaseViewModel.isHasData.get() ? View.GONE : View.VISIBLE
                    baseViewModelIsHasDataViewGONEViewVISIBLE = ((baseViewModelIsHasDataGet) ? (View.GONE) : (View.VISIBLE));
                    // read BaseViewModel.isHasData.get() ? View.VISIBLE : View.GONE
                    baseViewModelIsHasDataViewVISIBLEViewGONE = ((baseViewModelIsHasDataGet) ? (View.VISIBLE) : (View.GONE));
        }
        // The commands are plain fields, so they are re-read only when the view model changes or
        // on a full refresh.
        if ((dirtyFlags & 0xcL) != 0) {

                    if (baseViewModel != null) {
                        // read BaseViewModel.addCommemorateClick
                        baseViewModelAddCommemorateClick = baseViewModel.addCommemorateClick;
                        // read BaseViewModel.addWishClick
                        baseViewModelAddWishClick = baseViewModel.addWishClick;
                    }
        }
        if ((dirtyFlags & 0xeL) != 0) {



                    if (baseViewModel != null) {
                        // read BaseViewModel.wishItemBinding
                        baseViewModelWishItemBinding = baseViewModel.wishItemBinding;
                        // read BaseViewModel.wishList
                        baseViewModelWishList = baseViewModel.wishList;
                        // read BaseViewModel.wishAdapter
                        baseViewModelWishAdapter = baseViewModel.wishAdapter;
                    }


                    // Registered even when null, so slot 1 always follows whichever list the
                    // current view model holds.
                    updateRegistration(1, baseViewModelWishList);
        }
    }
    if ((dirtyFlags & 0xcL) != 0) {

        ViewAdapter.onClickCommand(this.mboundView1, baseViewModelAddWishClick, false);
        ViewAdapter.onClickCommand(this.mboundView4, baseViewModelAddCommemorateClick, false);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        // Only one side shows at a time. True shows the list and hides mboundView4 and timeTv;
        // false does the reverse.
        this.mboundView2.setVisibility(baseViewModelIsHasDataViewVISIBLEViewGONE);
        this.mboundView4.setVisibility(baseViewModelIsHasDataViewGONEViewVISIBLE);
        this.timeTv.setVisibility(baseViewModelIsHasDataViewGONEViewVISIBLE);
    }
    // Only invalidateAll sets bit 0x8. The vertical linear layout and line manager are therefore
    // applied on the first pass and on later full refreshes, never on data changes.
    if ((dirtyFlags & 0x8L) != 0) {

        BindingRecyclerViewAdapters.setLayoutManager(this.mboundView2, LayoutManagers.linear());
        com.zalrotia.adcommon.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.mboundView2, LineManagers.vertical());
    }
    if ((dirtyFlags & 0xeL) != 0) {

        // Runs when the list, the view model or everything changes. It passes the item binding,
        // list and adapter read above, any of which is null when no view model is set.
        BindingRecyclerViewAdapters.setAdapter(this.mboundView2, baseViewModelWishItemBinding, baseViewModelWishList, baseViewModelWishAdapter, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
    }
  }

  public static FragmentWishBinding inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot) {
    // Uses the default component. The overload below lets a caller pass its own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentWishBinding inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot,
      final DataBindingComponent bindingComponent) {
    return (FragmentWishBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_wish,
        root, attachToRoot, bindingComponent);
  }

  public static FragmentWishBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentWishBinding inflate(final LayoutInflater inflater,
      final DataBindingComponent bindingComponent) {
    // Inflates with no parent and then goes through bind, so the tag check applies here too.
    return bind(inflater.inflate(R.layout.fragment_wish, null, false), bindingComponent);
  }

  public static FragmentWishBinding bind(final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentWishBinding bind(final View view,
      final DataBindingComponent bindingComponent) {
    // The root's tag must equal this exact string. A view from another layout, or one with no tag,
    // throws here instead of being bound.
    if (!"layout/fragment_wish_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentWishBinding(bindingComponent, view);
  }
}
