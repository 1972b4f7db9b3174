/*
 * Connects the money screen's views to a MianViewModel. The view model's isHasQianDao, cnyString,
 * coinNumber and adPrice observables fill four text views, and its mineCoinClick and
 * toDuiHuanClick commands become click handlers. Each observable owns one bit in mDirtyFlags, the
 * view model reference owns 0x10 and a full refresh owns 0x20. onFieldChange and setBaseViewModel
 * set bits; executeBindings takes and clears them, then re-reads and re-applies only the values
 * whose mask matches. The static inflate and bind methods are the entry points, and bind refuses
 * any root whose tag does not name this layout.
 */
package com.peldevik.days.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.peldevik.days.BR;
import com.peldevik.days.R;
import com.peldevik.days.ui.viewmodel.MianViewModel;
import com.peldevik.days.util.StringUtil;
import com.zalrotia.adcommon.binding.command.BindingCommand;
import com.zalrotia.adcommon.binding.viewadapter.view.ViewAdapter;

public class FragmentMoneyBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views that have an id but no bound value, mapped by id to their slot in the bindings array.
   * Slots 7 and 8 come after the bound views in slots 0 to 6.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.see_video_one, 7);
    sViewsWithIds.put(R.id.see_video_two, 8);
  }
  /**
   * Public so callers can reach these views directly. They carry no bound value, so their tags are
   * left as they are.
   */
  public final RelativeLayout seeVideoOne;

  public final RelativeLayout seeVideoTwo;
  // views
  private final LinearLayout mboundView0;
  private final LinearLayout mboundView1;
  private final TextView mboundView2;
  private final TextView mboundView3;
  private final TextView mboundView4;
  private final TextView mboundView5;
  private final TextView mboundView6;
  // variables
  private MianViewModel mBaseViewModel;

  /**
   * Each source of change has one bit: 0x1 isHasQianDao, 0x2 cnyString, 0x4 coinNumber, 0x8
   * adPrice, 0x10 the view model reference, 0x20 full refresh. Every read and write of this field
   * happens under synchronized(this). It starts at -1, and the constructor replaces that with
   * 0x20.
   */
  private long mDirtyFlags = -1L;


  public FragmentMoneyBinding(final DataBindingComponent bindingComponent,
      final View root) {
    // The 4 is the number of observable slots. It matches local field ids 0 to 3, which
    // updateRegistration and onFieldChange use.
    super(bindingComponent, root, 4);
    // Walks the view tree once to fill 9 slots: the bound views go to slots 0 to 6 and the two
    // id-only views to 7 and 8.
    final Object[] bindings = ViewDataBinding
        .mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
    this.mboundView0 = (LinearLayout) bindings[0];
    // The tag only served to locate the view during mapBindings, so it is cleared once the view is
    // captured.
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.seeVideoOne = (RelativeLayout) bindings[7];
    this.seeVideoTwo = (RelativeLayout) bindings[8];
    this.setRootTag(root);
    // Sets the full-refresh bit so the first pass binds every view, even before a view model is
    // set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Uses assignment, not OR: 0x20 falls inside every mask in executeBindings, so any other
      // pending bits would add nothing.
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
  public boolean setVariable(final int variableId, final Object variable) {
    boolean variableSet = true;
    // An unknown id returns false, so the caller can tell the layout has no such variable. A value
    // of the wrong type fails the cast with ClassCastException.
    if (BR.baseViewModel == variableId) {
      setBaseViewModel((MianViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Sets bit 0x10, which every read mask includes. The next pass therefore re-reads all four
   * observables and both commands from the new view model and moves the listeners to its
   * observables. With null, the pass writes null texts and treats the flag as false.
   */
  public void setBaseViewModel(final MianViewModel BaseViewModel) {
    this.mBaseViewModel = BaseViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x10L;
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
    // localFieldId is the slot that executeBindings passed to updateRegistration, and the cast
    // depends on it, so the slot order here must match that method. Returning true requests a
    // rebind.
    switch (localFieldId) {
      case 0:
        return onChangeBaseViewModelIsHasQianDao((ObservableBoolean) object, fieldId);
      case 1:
        return onChangeBaseViewModelCnyString((ObservableField<String>) object, fieldId);
      case 2:
        return onChangeBaseViewModelCoinNumber((ObservableField<Integer>) object, fieldId);
      case 3:
        return onChangeBaseViewModelAdPrice((ObservableField<String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeBaseViewModelIsHasQianDao(final ObservableBoolean BaseViewModelIsHasQianDao,
      final int fieldId) {
    // Only BR._all is handled, which is what ObservableBoolean and ObservableField report when
    // set. Any other property id returns false and causes no rebind.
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

  private boolean onChangeBaseViewModelCnyString(final ObservableField<String> BaseViewModelCnyString,
      final int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized (this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onChangeBaseViewModelCoinNumber(final ObservableField<Integer> BaseViewModelCoinNumber,
      final int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized (this) {
          mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onChangeBaseViewModelAdPrice(final ObservableField<String> BaseViewModelAdPrice,
      final int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized (this) {
          mDirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Snapshots and clears the flags under the lock. A change that arrives while views are being
    // updated then sets fresh bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ObservableBoolean BaseViewModelIsHasQianDao1 = null;
    boolean baseViewModelIsHasQianDaoGet = false;
    String baseViewModelCnyStringGet = null;
    int safeUnboxBaseViewModelCoinNumberGet = 0;
    Integer baseViewModelCoinNumberGet = null;
    BindingCommand baseViewModelToDuiHuanClick = null;
    String baseViewModelAdPriceGet = null;
    BindingCommand baseViewModelMineCoinClick = null;
    ObservableField<String> BaseViewModelCnyString1 = null;
    ObservableField<String> BaseViewModelAdPrice1 = null;
    String baseViewModelIsHasQianDaoMboundView5AndroidStringHasQiandaoMboundView5AndroidStringQuQiandao = null;
    MianViewModel baseViewModel = mBaseViewModel;
    ObservableField<Integer> baseViewModelCoinNumber = null;
    String stringUtilIntToStringBaseViewModelCoinNumber = null;

    // 0x3f covers all six bits, and each block below runs only when its own mask matches. For
    // example, after coinNumber changes the flags are 0x4: 0x34 matches, but 0x31, 0x32, 0x30 and
    // 0x38 do not, so only the coin text is recomputed.
    if ((dirtyFlags & 0x3fL) != 0) {



        if ((dirtyFlags & 0x31L) != 0) {

                    // read BaseViewModel.isHasQianDao
                    BaseViewModelIsHasQianDao1 = (baseViewModel != null) ? baseViewModel.isHasQianDao : null;
                    // Registering on each pass points the slot-0 listener at the current view
                    // model's observable, so later changes to it reach onFieldChange.
                    updateRegistration(0, BaseViewModelIsHasQianDao1);


                    if (BaseViewModelIsHasQianDao1 != null) {
                        // read BaseViewModel.isHasQianDao.get()
                        baseViewModelIsHasQianDaoGet = BaseViewModelIsHasQianDao1.get();
                    }
            if((dirtyFlags & 0x31L) != 0) {
                // A true flag picks the has_qiandao string. False, which includes the case of no
                // view model, picks qu_qiandao. Both are resolved through mboundView5's resources.
                if(baseViewModelIsHasQianDaoGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                    // read BaseViewModel.isHasQianDao.get() ? @string/has_qiandao : @string/qu_qiandao
                    baseViewModelIsHasQianDaoMboundView5AndroidStringHasQiandaoMboundView5AndroidStringQuQiandao = ((baseViewModelIsHasQianDaoGet) ? (mboundView5.getResources().getString(R.string.has_qiandao)) : (mboundView5.getResources().getString(R.string.qu_qiandao)));
        }
        if ((dirtyFlags & 0x32L) != 0) {

                    // read BaseViewModel.cnyString
                    BaseViewModelCnyString1 = (baseViewModel != null) ? baseViewModel.cnyString : null;
                    updateRegistration(1, BaseViewModelCnyString1);


                    if (BaseViewModelCnyString1 != null) {
                        // read BaseViewModel.cnyString.get()
                        baseViewModelCnyStringGet = BaseViewModelCnyString1.get();
                    }
        }
        if ((dirtyFlags & 0x30L) != 0) {

                // The commands are plain fields, not observables, so they are re-read only when
                // the view model changes or everything is invalidated.
                if (baseViewModel != null) {
                    // read BaseViewModel.toDuiHuanClick
                    baseViewModelToDuiHuanClick = baseViewModel.toDuiHuanClick;
                    // read BaseViewModel.mineCoinClick
                    baseViewModelMineCoinClick = baseViewModel.mineCoinClick;
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {



                    // read BaseViewModel.coinNumber
                    baseViewModelCoinNumber = (baseViewModel != null) ? baseViewModel.coinNumber : null;
                    updateRegistration(2, baseViewModelCoinNumber);


                    // A null observable or a null value leaves the Integer null. safeUnbox then
                    // turns it into 0 before intToString is called.
                    if (baseViewModelCoinNumber != null) {
                        // read BaseViewModel.coinNumber.get()
                        baseViewModelCoinNumberGet = baseViewModelCoinNumber.get();
                    }


                    // read safeUnbox(BaseViewModel.coinNumber.get())
                    safeUnboxBaseViewModelCoinNumberGet = DynamicUtil.safeUnbox(baseViewModelCoinNumberGet);


                    // read StringUtil.intToString(safeUnbox(BaseViewModel.coinNumber.get()))
                    stringUtilIntToStringBaseViewModelCoinNumber = StringUtil.intToString(safeUnboxBaseViewModelCoinNumberGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

                    // read BaseViewModel.adPrice
                    BaseViewModelAdPrice1 = (baseViewModel != null) ? baseViewModel.adPrice : null;
                    updateRegistration(3, BaseViewModelAdPrice1);


                    if (BaseViewModelAdPrice1 != null) {
                        // read BaseViewModel.adPrice.get()
                        baseViewModelAdPriceGet = BaseViewModelAdPrice1.get();
                    }
        }
    }
    // Views are written only after all reads are done. Each write uses the same mask as its read,
    // so a view is touched only when its source changed.
    if ((dirtyFlags & 0x30L) != 0) {

        // mboundView1 gets mineCoinClick and mboundView4 gets toDuiHuanClick. Both are null when
        // no view model is set.
        ViewAdapter.onClickCommand(this.mboundView1, baseViewModelMineCoinClick, false);
        ViewAdapter.onClickCommand(this.mboundView4, baseViewModelToDuiHuanClick, false);
    }
    if ((dirtyFlags & 0x34L) != 0) {

        TextViewBindingAdapter.setText(this.mboundView2, stringUtilIntToStringBaseViewModelCoinNumber);
    }
    if ((dirtyFlags & 0x32L) != 0) {

        TextViewBindingAdapter.setText(this.mboundView3, baseViewModelCnyStringGet);
    }
    if ((dirtyFlags & 0x31L) != 0) {

        TextViewBindingAdapter.setText(this.mboundView5, baseViewModelIsHasQianDaoMboundView5AndroidStringHasQiandaoMboundView5AndroidStringQuQiandao);
    }
    if ((dirtyFlags & 0x38L) != 0) {

        TextViewBindingAdapter.setText(this.mboundView6, baseViewModelAdPriceGet);
    }
  }

  public static FragmentMoneyBinding inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot) {
    // Uses the default component. The overload below lets a caller pass its own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMoneyBinding inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot,
      final DataBindingComponent bindingComponent) {
    // DataBindingUtil builds the binding for R.layout.fragment_money and attaches it to root only
    // when attachToRoot is true.
    return (FragmentMoneyBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_money,
        root, attachToRoot, bindingComponent);
  }

  public static FragmentMoneyBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMoneyBinding inflate(final LayoutInflater inflater,
      final DataBindingComponent bindingComponent) {
    // Inflates with no parent and then goes through bind, so the tag check applies here too.
    return bind(inflater.inflate(R.layout.fragment_money, null, false), bindingComponent);
  }

  public static FragmentMoneyBinding bind(final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMoneyBinding bind(final View view,
      final DataBindingComponent bindingComponent) {
    // The root's tag must equal this exact string. A view from another layout, or one with no tag,
    // fails here; a null tag gives "view tag isn't correct on view:null".
    if (!"layout/fragment_money_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentMoneyBinding(bindingComponent, view);
  }
}
