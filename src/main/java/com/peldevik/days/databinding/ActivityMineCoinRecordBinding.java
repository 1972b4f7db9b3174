/*
 * Keeps the coin record screen's views in step with a MianViewModel: a back image, four text
 * views, a list and an empty-state text. Setting the view model, or a change in any of its six
 * observed fields, sets a bit in a dirty mask and asks for a rebind. executeBindings later takes
 * and clears that mask under the object lock and pushes only the values whose bits are set. Every
 * mask check also includes bits 6 and 7, so a new view model or invalidateAll refreshes
 * everything. Instances come from the static inflate and bind methods, which check the root tag
 * first.
 */
package com.peldevik.days.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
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
import com.peldevik.days.ui.viewmodel.itemviewmodel.CoinRecordItemViewModel;
import com.peldevik.days.util.StringUtil;
import com.zalrotia.adcommon.binding.command.BindingCommand;
import com.zalrotia.adcommon.binding.viewadapter.recyclerview.LineManagers;
import com.zalrotia.adcommon.binding.viewadapter.view.ViewAdapter;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

/**
 * Holds final references to the eight views found by mapBindings and the one bound variable,
 * baseViewModel.
 */
public class ActivityMineCoinRecordBinding extends ViewDataBinding   {

    /**
     * Both are null: this layout has no included layouts and no extra views looked up only by id.
     */
    @Nullable
    private static final IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = null;

    /**
     * Index 0 of the mapped bindings array; the other view fields take indices 1 to 7 in the
     * constructor.
     */
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    private final ImageView backView;

    @NonNull
    private final TextView coinNumberView;

    @NonNull
    private final TextView cnyView;

    @NonNull
    private final TextView getCoinView;

    @NonNull
    private final TextView getCoinCnyView;

    @NonNull
    private final RecyclerView recyclerView;

    @NonNull
    private final TextView emptyView;

    // variables.
    @Nullable
    private MianViewModel mBaseViewModel;

    /**
     * Starts at -1 so every bit is set until the constructor's invalidateAll replaces it with
     * 0x80; bits 0-5 mark observed fields, bit 6 the view model and bit 7 a full refresh, as
     * listed in the flag mapping at the end of the class.
     */
    private long mDirtyFlags = -1L;

    public ActivityMineCoinRecordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the number of observable fields this binding can listen to, matching local
        // field ids 0 to 5 in onFieldChange and updateRegistration.
        super(bindingComponent, root, 6);
        // Eight views are mapped, and each cast below assumes the layout puts that view type at
        // that index; a mismatch throws ClassCastException here.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, INCLUDES, VIEWS_WITH_IDS);
        this.rootLayout = (LinearLayout) bindings[0];
        // Each view's tag is cleared once the view is found, and setRootTag then marks the root
        // with this binding.
        this.rootLayout.setTag(null);
        this.backView = (ImageView) bindings[1];
        this.backView.setTag(null);
        this.coinNumberView = (TextView) bindings[2];
        this.coinNumberView.setTag(null);
        this.cnyView = (TextView) bindings[3];
        this.cnyView.setTag(null);
        this.getCoinView = (TextView) bindings[4];
        this.getCoinView.setTag(null);
        this.getCoinCnyView = (TextView) bindings[5];
        this.getCoinCnyView.setTag(null);
        this.recyclerView = (RecyclerView) bindings[6];
        this.recyclerView.setTag(null);
        this.emptyView = (TextView) bindings[7];
        this.emptyView.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so views are filled even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x80 alone passes every mask check in executeBindings,
                // so any bits it overwrites are refreshed anyway.
                mDirtyFlags = 0x80L;
        }
        // Only schedules executeBindings; views change later, not during this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is still pending; this layout has no child bindings
            // to ask as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.baseViewModel is accepted; any other id returns false to say the variable is not
        // part of this layout. A value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        switch (variableId) {
            case BR.baseViewModel:
                setBaseViewModel((MianViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setBaseViewModel(@Nullable MianViewModel BaseViewModel) {
        this.mBaseViewModel = BaseViewModel;
        synchronized(this) {
            // Bit 0x40 is in every mask in executeBindings, so a new or null view model re-reads
            // all six fields, the adapter parts and the back command, and updateRegistration moves
            // listeners off the old model's fields.
            mDirtyFlags |= 0x40L;
        }
        // Lets listeners on this binding learn that baseViewModel was replaced.
        notifyPropertyChanged(BR.baseViewModel);
        super.requestRebind();
    }
    public MianViewModel getBaseViewModel() {
        return mBaseViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings: 0 isEmpty, 1
        // coinRecordList, 2 cnyString, 3 getCoinString, 4 coinNumber, 5 getCoinCnyString; any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBaseViewModelIsEmpty((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeBaseViewModelCoinRecordList((ObservableArrayList<CoinRecordItemViewModel>) object, fieldId);
            case 2 :
                return onChangeBaseViewModelCnyString((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeBaseViewModelGetCoinString((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeBaseViewModelCoinNumber((ObservableField<Integer>) object, fieldId);
            case 5 :
                return onChangeBaseViewModelGetCoinCnyString((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each change handler sets its own bit only when fieldId is BR._all and returns true so a
     * rebind is requested; any other fieldId returns false and schedules nothing.
     */
    private boolean onChangeBaseViewModelIsEmpty(ObservableBoolean BaseViewModelIsEmpty, int fieldId) {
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
     * Bit 0x2 leads executeBindings to hand the list, item binding and adapter to the RecyclerView
     * again.
     */
    private boolean onChangeBaseViewModelCoinRecordList(ObservableArrayList<CoinRecordItemViewModel> BaseViewModelCoinRecordList, int fieldId) {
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
    private boolean onChangeBaseViewModelCnyString(ObservableField<String> BaseViewModelCnyString, int fieldId) {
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
    private boolean onChangeBaseViewModelGetCoinString(ObservableField<String> BaseViewModelGetCoinString, int fieldId) {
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
     * Bit 0x10 makes executeBindings re-read the number and convert it to text before setting
     * coinNumberView.
     */
    private boolean onChangeBaseViewModelCoinNumber(ObservableField<Integer> BaseViewModelCoinNumber, int fieldId) {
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
    private boolean onChangeBaseViewModelGetCoinCnyString(ObservableField<String> BaseViewModelGetCoinCnyString, int fieldId) {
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

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock, so a change arriving while views are being
        // set marks fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
                // Defaults hold when the view model or a field is null: every text view gets null,
                // the list stays visible with the empty text hidden, and coinNumberView shows
                // StringUtil.intToString(0).
                ObservableBoolean baseViewModelIsEmpty = null;
                int baseViewModelIsEmptyViewGONEViewVISIBLE = 0;
                BindingRecyclerViewAdapter<CoinRecordItemViewModel> baseViewModelCoinRecordAdapter = null;
                ObservableArrayList<CoinRecordItemViewModel> baseViewModelCoinRecordList = null;
                ObservableField<String> baseViewModelCnyString = null;
                ObservableField<String> baseViewModelGetCoinString = null;
                boolean baseViewModelIsEmptyGet = false;
                String baseViewModelCnyStringGet = null;
                int baseViewModelIsEmptyViewVISIBLEViewGONE = 0;
                ObservableField<Integer> baseViewModelCoinNumber = null;
                ItemBinding<CoinRecordItemViewModel> baseViewModelCoinRecordItemBinding = null;
                String baseViewModelGetCoinStringGet = null;
                MianViewModel baseViewModel = mBaseViewModel;
                Integer stringUtilIntToStringBaseViewModelCoinNumberCoinNumberGet = null;
                ObservableField<String> baseViewModelGetCoinCnyString = null;
                String stringUtilIntToStringBaseViewModelCoinNumber = null;
                BindingCommand baseViewModelBackClick = null;
                String baseViewModelGetCoinCnyStringGet = null;

        // 0xff covers all eight mapped flags; the reads below run only when at least one is set.
        if ((dirtyFlags & 0xffL) != 0) {


                // 0xc2 is bit 1 (list change) plus bits 6 and 7; the adapter, list and item
                // binding are read together because setAdapter below takes all three.
                if ((dirtyFlags & 0xc2L) != 0) {

                        if (baseViewModel != null) {
                            // read baseViewModel.coinRecordAdapter
                            baseViewModelCoinRecordAdapter = baseViewModel.coinRecordAdapter;
                            // read baseViewModel.coinRecordList
                            baseViewModelCoinRecordList = baseViewModel.coinRecordList;
                            // read baseViewModel.coinRecordItemBinding
                            baseViewModelCoinRecordItemBinding = baseViewModel.coinRecordItemBinding;
                        }
                        // Listens to the current list under id 1 and drops the listener on any
                        // earlier list; with a null list no listener remains.
                        updateRegistration(1, baseViewModelCoinRecordList);
                }
                if ((dirtyFlags & 0xc1L) != 0) {

                        if (baseViewModel != null) {
                            // read baseViewModel.isEmpty
                            baseViewModelIsEmpty = baseViewModel.isEmpty;
                        }
                        // Listening to isEmpty under id 0 is what lets a later set on it reach
                        // onChangeBaseViewModelIsEmpty.
                        updateRegistration(0, baseViewModelIsEmpty);


                        // Without an isEmpty field the value stays false, which shows the list and
                        // hides the empty text.
                        if(baseViewModelIsEmpty != null) {
                            // read baseViewModel.isEmpty.get()
                            baseViewModelIsEmptyGet = baseViewModelIsEmpty.get();
                        }
                        if((dirtyFlags & 0xc1L) != 0) {
                            if(baseViewModelIsEmptyGet) {
                                    dirtyFlags |= 0x200L;
                                    dirtyFlags |= 0x800L;
                            }
                            else {
                                    dirtyFlags |= 0x100L;
                                    dirtyFlags |= 0x400L;
                            }
                        }
                        // read baseViewModel.isEmpty.get() ? View.GONE : View.VISIBLE
                        baseViewModelIsEmptyViewGONEViewVISIBLE = baseViewModelIsEmptyGet ? View.GONE : View.VISIBLE;
                        // read baseViewModel.isEmpty.get() ? View.VISIBLE : View.GONE
                        baseViewModelIsEmptyViewVISIBLEViewGONE = baseViewModelIsEmptyGet ? View.VISIBLE : View.GONE;
                }
                // 0xc4 is bit 2 plus bits 6 and 7; the same pattern of register, then read the
                // value if the field exists, repeats for the three other text fields below.
                if ((dirtyFlags & 0xc4L) != 0) {

                        if (baseViewModel != null) {
                            // read baseViewModel.cnyString
                            baseViewModelCnyString = baseViewModel.cnyString;
                        }
                        updateRegistration(2, baseViewModelCnyString);


                        if (baseViewModelCnyString != null) {
                            // read baseViewModel.cnyString.get()
                            baseViewModelCnyStringGet = baseViewModelCnyString.get();
                        }
                }
                if ((dirtyFlags & 0xc8L) != 0) {

                        if (baseViewModel != null) {
                            // read baseViewModel.getCoinString
                            baseViewModelGetCoinString = baseViewModel.getCoinString;
                        }
                        updateRegistration(3, baseViewModelGetCoinString);


                        if (baseViewModelGetCoinString != null) {
                            // read baseViewModel.getCoinString.get()
                            baseViewModelGetCoinStringGet = baseViewModelGetCoinString.get();
                        }
                }
                // 0xd0 is bit 4 (coinNumber) plus bits 6 and 7.
                if ((dirtyFlags & 0xd0L) != 0) {

                        if (baseViewModel != null) {
                            // read baseViewModel.coinNumber
                            baseViewModelCoinNumber = baseViewModel.coinNumber;
                        }
                        updateRegistration(4, baseViewModelCoinNumber);


                        // If the field or its value is null, DynamicUtil.safeUnbox turns the
                        // missing Integer into 0, so the text becomes intToString(0) instead of an
                        // unboxing NullPointerException.
                        if (baseViewModelCoinNumber != null) {
                            // read baseViewModel.coinNumber.get()
                            stringUtilIntToStringBaseViewModelCoinNumberCoinNumberGet = baseViewModelCoinNumber.get();
                        }


                        // read com.peldevik.days.util.StringUtil.intToString(baseViewModel.coinNumber.get())
                        stringUtilIntToStringBaseViewModelCoinNumber = StringUtil.intToString(DynamicUtil.safeUnbox(stringUtilIntToStringBaseViewModelCoinNumberCoinNumberGet));
                }
                if ((dirtyFlags & 0xe0L) != 0) {

                        if (baseViewModel != null) {
                            // read baseViewModel.getCoinCnyString
                            baseViewModelGetCoinCnyString = baseViewModel.getCoinCnyString;
                        }
                        updateRegistration(5, baseViewModelGetCoinCnyString);


                        if (baseViewModelGetCoinCnyString != null) {
                            // read baseViewModel.getCoinCnyString.get()
                            baseViewModelGetCoinCnyStringGet = baseViewModelGetCoinCnyString.get();
                        }
                }
                // The back command is a plain field, not observed, so it is re-read only when the
                // view model changes or everything is invalidated.
                if ((dirtyFlags & 0xc0L) != 0) {

                        if (baseViewModel != null) {
                            // read baseViewModel.backClick
                            baseViewModelBackClick = baseViewModel.backClick;
                        }
                }
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // With no view model, baseViewModelBackClick is null and that null is passed on as the
            // click command.
            ViewAdapter.onClickCommand(this.backView, baseViewModelBackClick, false);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            TextViewBindingAdapter.setText(this.coinNumberView, stringUtilIntToStringBaseViewModelCoinNumber);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            TextViewBindingAdapter.setText(this.cnyView, baseViewModelCnyStringGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            TextViewBindingAdapter.setText(this.getCoinView, baseViewModelGetCoinStringGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            TextViewBindingAdapter.setText(this.getCoinCnyView, baseViewModelGetCoinCnyStringGet);
        }
        // Both visibilities change together from one isEmpty value.
        if ((dirtyFlags & 0xc1L) != 0) {

            this.recyclerView.setVisibility(baseViewModelIsEmptyViewGONEViewVISIBLE);
            this.emptyView.setVisibility(baseViewModelIsEmptyViewVISIBLEViewGONE);
        }
        // Only bit 7 reaches this, so the linear layout manager and vertical line manager are set
        // on a full invalidation, not on each view model or list change.
        if ((dirtyFlags & 0x80L) != 0) {

            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
            com.zalrotia.adcommon.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.recyclerView, LineManagers.vertical());
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Item ids and the view holder factory are passed as null; the item binding, list and
            // adapter all come from the same view model read.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, baseViewModelCoinRecordItemBinding, baseViewModelCoinRecordList, baseViewModelCoinRecordAdapter, (BindingRecyclerViewAdapter.ItemIds)null, (BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
    }

    @NonNull
    public static ActivityMineCoinRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; the overloads differ only in whether a parent and
        // component are supplied.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMineCoinRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate both inflates R.layout.activity_mine_coin_record and builds the
        // binding for it.
        return (ActivityMineCoinRecordBinding)DataBindingUtil.<ActivityMineCoinRecordBinding>inflate(inflater, R.layout.activity_mine_coin_record, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMineCoinRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMineCoinRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and not attached, then goes through bind so the root tag is
        // checked.
        return bind(inflater.inflate(R.layout.activity_mine_coin_record, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMineCoinRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMineCoinRecordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from any other layout throws
        // RuntimeException naming the tag it found.
        if (!"layout/activity_mine_coin_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor maps the views and schedules the first full bind.
        return new ActivityMineCoinRecordBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): baseViewModel.isEmpty
        flag 1 (0x2L): baseViewModel.coinRecordList
        flag 2 (0x4L): baseViewModel.cnyString
        flag 3 (0x8L): baseViewModel.getCoinString
        flag 4 (0x10L): baseViewModel.coinNumber
        flag 5 (0x20L): baseViewModel.getCoinCnyString
        flag 6 (0x40L): baseViewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
