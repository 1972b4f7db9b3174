/*
 * Backs many screens with one shared view model: themes read from asset folders, categories,
 * anniversary records, wishes, login and registration, VIP plans, coins, withdrawals and settings.
 * Views bind to its observable fields and commands. When the screen itself must act (open a dialog
 * or picker, close a form), a command posts this instance to one of the MutableLiveData fields for
 * the host view to observe. Updates meant for other screens go out as LiveDataBus events keyed by
 * strings. Storage goes through DAO helpers held in ObservableFields, which must be set before any
 * loader or save command runs. Account, coin and withdrawal work is handed to UserUtil callbacks,
 * and persistent flags live in SharedPreferencesUtil.
 */
package com.peldevik.days.ui.viewmodel;

import android.app.Application;
import android.app.Dialog;
import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.peldevik.days.BR;
import com.peldevik.days.R;
import com.peldevik.days.model.ClassMeunModel;
import com.peldevik.days.model.CommemorateModel;
import com.peldevik.days.model.UpDataModel;
import com.peldevik.days.model.WishModel;
import com.peldevik.days.model.ZhuTiModel;
import com.peldevik.days.ui.viewmodel.itemviewmodel.ClassMeunItemViewModel;
import com.peldevik.days.ui.viewmodel.itemviewmodel.CoinRecordItemViewModel;
import com.peldevik.days.ui.viewmodel.itemviewmodel.CommemorateItemViewModel;
import com.peldevik.days.ui.viewmodel.itemviewmodel.WishItemViewModel;
import com.peldevik.days.ui.viewmodel.itemviewmodel.WithDrawItemViewModel;
import com.peldevik.days.ui.viewmodel.itemviewmodel.ZhuTiItemViewModel;
import com.peldevik.days.util.ActivityUtil;
import com.peldevik.days.util.ClassDaoUtils;
import com.peldevik.days.util.CommemorateDaoUtils;
import com.peldevik.days.util.StringUtil;
import com.peldevik.days.util.TimeUtil;
import com.peldevik.days.util.WishDaoUtils;
import com.peldevik.days.view.LoadingDialog;
import com.zalrotia.adcommon.app.Contants;
import com.zalrotia.adcommon.base.BaseViewModel;
import com.zalrotia.adcommon.binding.command.BindingAction;
import com.zalrotia.adcommon.binding.command.BindingCommand;
import com.zalrotia.adcommon.binding.command.BindingConsumer;
import com.zalrotia.adcommon.bus.LiveDataBus;
import com.zalrotia.adcommon.login.PriceModel;
import com.zalrotia.adcommon.login.UserModel;
import com.zalrotia.adcommon.login.UserUtil;
import com.zalrotia.adcommon.login.WithDrawModel;
import com.zalrotia.adcommon.util.KLog;
import com.zalrotia.adcommon.util.SharedPreferencesUtil;
import com.zalrotia.adcommon.util.ToastUtils;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Fields are grouped by screen, but every group lives on one instance. Flags such as isHasData,
 * isEmpty, userName, zhiDin and isUpdateCommemorate, and the form fields, are read by several
 * features, so each feature sees whatever value the last caller left there.
 */
public class MianViewModel extends BaseViewModel {
    /**
     * Trailing add-category row built by getClassList. AddAllClass removes it and appends it
     * again, so it stays the last row of classList after each new category.
     */
    private ClassMeunItemViewModel classMeunItemViewModel;

    public MianViewModel(@NonNull Application application) {
        super(application);
    }

    public BindingCommand backClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
    //主题
    public BindingRecyclerViewAdapter<ZhuTiItemViewModel> adapter = new BindingRecyclerViewAdapter<>();
    public ObservableArrayList<ZhuTiItemViewModel> list = new ObservableArrayList<>();
    /**
     * Each theme row binds its item view model to the baseViewModel variable of zhuti_item. Every
     * ItemBinding in this class uses that same variable name, each with its own layout.
     */
    public ItemBinding<ZhuTiItemViewModel> itemBinding = ItemBinding.of(BR.baseViewModel, R.layout.zhuti_item);
    /**
     * Asset path of the chosen theme. setThemClick saves it under the bgName preference and posts
     * it on the bgName bus key.
     */
    public ObservableField<String> bgName = new ObservableField<>("");
    /**
     * When true, setThemClick applies the theme with no VIP check. When false, it applies the
     * theme only if SharedPreferencesUtil.isVip() is true.
     */
    public ObservableBoolean isVip = new ObservableBoolean();

    /**
     * Lists the sub-folders of the given assets folder and turns each one into a theme whose
     * small.png and big.png paths sit inside that folder. The list is cleared and rebuilt only
     * when the folder has entries. An empty listing leaves the previous themes in place, and so
     * does an IOException, which is only printed.
     */
    public void getList(Context context, String content) {
        try {
            String[] dirs = context.getAssets().list(content);
            if (dirs.length > 0) {
                if (list.size() > 0) {
                    list.clear();
                }
                int length = dirs.length;
                for (int i = 0; i < length; i++) {
                    ZhuTiModel binfModel = new ZhuTiModel();
                    binfModel.setPicName(content + "/" + dirs[i] + "/small.png");
                    binfModel.setBigName(content + "/" + dirs[i] + "/big.png");
                    //最后七张主题不免费
                    int index = i + 1;
                    // index is 1-based, so length - index counts the themes after this one, and
                    // six or fewer after it means it is one of the last seven. With 10 folders, i
                    // = 3 to 9 are marked not free and i = 0 to 2 free. With seven or fewer
                    // folders, every theme is marked not free.
                    if (length - index <= 6) {
                        binfModel.setFree(false);
                    } else {
                        binfModel.setFree(true);
                    }
                    list.add(new ZhuTiItemViewModel(MianViewModel.this, binfModel));
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Both branches that apply the theme take the same steps in the same order: save the
     * preference, post on the bgName bus key so other screens can repaint, show a toast, then
     * close. finish comes last so the value is saved and posted before the screen goes away.
     */
    public BindingCommand setThemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (!isVip.get()) {
                if (SharedPreferencesUtil.isVip()) {
                    SharedPreferencesUtil.setParam("bgName", bgName.get());
                    LiveDataBus.get().with("bgName", String.class).postValue(bgName.get());
                    ToastUtils.show("设置成功");
                    finish();
                } else {
                    // When neither the isVip field nor the stored VIP status allows the theme,
                    // nothing is saved and the VIP detail screen opens.
                    ActivityUtil.start("/days/VipDetailActivity");
                }
            } else {
                SharedPreferencesUtil.setParam("bgName", bgName.get());
                LiveDataBus.get().with("bgName", String.class).postValue(bgName.get());
                ToastUtils.show("设置成功");
                finish();
            }
        }
    });

    //分类
    public ObservableBoolean isHome = new ObservableBoolean(true);
    public BindingRecyclerViewAdapter<ClassMeunItemViewModel> classAdapter = new BindingRecyclerViewAdapter<>();
    public ObservableArrayList<ClassMeunItemViewModel> classList = new ObservableArrayList<>();
    public ItemBinding<ClassMeunItemViewModel> classItemBinding = ItemBinding.of(BR.baseViewModel, R.layout.class_meun_item);
    /**
     * DAO helper for categories. getClassList, AddAllClass, setAllClass and sureDeleteClass call
     * get() on it without a null check, so it must be set before any of them runs.
     */
    public ObservableField<ClassDaoUtils> classDaoUtilsObservableField = new ObservableField<>();
    /**
     * Posted by addClassMeun so the host can open its add-category input. The name the user gives
     * later reaches AddAllClass as its title.
     */
    public MutableLiveData<MianViewModel> addClassMeunLiveData = new MutableLiveData<>();

    public BindingCommand setClassClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ActivityUtil.start("/days/ClassMeunActivity");
        }
    });

    /**
     * Appends the stored categories to classList. If the store returns null or an empty list, it
     * seeds the default category through setAllClass instead. In every case it then appends a
     * fresh add-category row as the final row. classList is not cleared first, so the caller is
     * expected to start from an empty list.
     */
    public void getClassList(Context context, String content) {
        List<ClassMeunModel> classMeunModelList = classDaoUtilsObservableField.get().queryAllMeizi();
        if (classMeunModelList == null) {
            setAllClass(context, content);
        } else {
            int classSize = classMeunModelList.size();
            //没有分类时先添加“全部”分类
            if (classSize == 0) {
                setAllClass(context, content);
            } else {
                for (int i = 0; i < classSize; i++) {
                    classList.add(new ClassMeunItemViewModel(this, classMeunModelList.get(i)));
                }
            }
        }
        // The trailing row gets the current time as its id and true as the last constructor
        // argument, where stored categories are saved with setAdd(false). It is kept only in
        // memory and never passed to the DAO.
        classMeunItemViewModel = new ClassMeunItemViewModel(MianViewModel.this,
                new ClassMeunModel(System.currentTimeMillis(), "", "", "", true));
        classList.add(classMeunItemViewModel);
    }

    public void addClassMeun() {
        addClassMeunLiveData.postValue(MianViewModel.this);
    }

    /**
     * Builds the default category from the first asset folder, saves it through the DAO and shows
     * it. The length > classList.size() guard adds it only while there are more asset folders than
     * rows. Called on an empty list, one folder is enough. An empty folder or an IOException adds
     * nothing.
     */
    private void setAllClass(Context context, String content) {
        try {
            String[] dirs = context.getAssets().list(content);
            if (dirs.length > 0) {
                int length = dirs.length;
                if (length > classList.size()) {
                    ClassMeunModel classMeunModel = new ClassMeunModel();
                    classMeunModel.set_id(System.currentTimeMillis());
                    // The same name is the starting value of classString, choseType and classType,
                    // so the seeded category matches the default filter and the default form
                    // category.
                    classMeunModel.setName("全部");
                    classMeunModel.setPicName(content + "/" + dirs[0] + "/small.png");
                    classMeunModel.setBigName(content + "/" + dirs[0] + "/big.png");
                    classMeunModel.setAdd(false);
                    classDaoUtilsObservableField.get().insertPic(classMeunModel);
                    classList.add(new ClassMeunItemViewModel(this, classMeunModel));
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds a category with the user's title, using as its picture the asset folder whose index
     * equals the number of real categories. Removing the trailing add row first makes
     * classList.size() count only real categories. With 3 folders and rows [全部, add], the removal
     * leaves size 1, so the new category uses dirs[1], the next one dirs[2]; after that 3 > 3
     * fails and nothing is added. The add row goes back at the end whenever the folder listing is
     * non-empty.
     */
    public void AddAllClass(Context context, String content, String title) {
        classList.remove(classMeunItemViewModel);
        try {
            String[] dirs = context.getAssets().list(content);
            if (dirs.length > 0) {
                int length = dirs.length;
                if (length > classList.size()) {
                    ClassMeunModel classMeunModel = new ClassMeunModel();
                    classMeunModel.set_id(System.currentTimeMillis());
                    classMeunModel.setName(title);
                    classMeunModel.setPicName(content + "/" + dirs[classList.size()] + "/small.png");
                    classMeunModel.setBigName(content + "/" + dirs[classList.size()] + "/big.png");
                    classMeunModel.setAdd(false);
                    classDaoUtilsObservableField.get().insertPic(classMeunModel);
                    classList.add(new ClassMeunItemViewModel(this, classMeunModel));
                    // Sent on the addMeunModel bus key so other screens holding category lists can
                    // add the same model.
                    LiveDataBus.get().with("addMeunModel", ClassMeunModel.class).postValue(classMeunModel);
                }
                classList.add(classMeunItemViewModel);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * For VIP users, backs up anniversary records. It loads every record, drops those with ids 1,
     * 2 or 3, wraps the rest in UpDataModel, turns it into JSON with Gson and passes the JSON and
     * the dialog to UserUtil.copyData.
     */
    public void upData(Dialog loadingDialog) {
        if (SharedPreferencesUtil.isVip()) {
            List<CommemorateModel> commemorateModelList = commemorateDaoUtilsObservableField.get().queryAllMeizi();
            // An Iterator with it.remove() is used because removing from the list inside a
            // for-each loop would throw ConcurrentModificationException.
            Iterator<CommemorateModel> it = commemorateModelList.iterator();
            while (it.hasNext()) {
                CommemorateModel commemorateModel = it.next();
                // Ids 1 and 2 are the fixed ids of the sample records that getCommemorateAllList
                // seeds, so those samples are left out of the backup.
                if (commemorateModel.get_id() == 1 || commemorateModel.get_id() == 2 || commemorateModel.get_id() == 3) {
                    it.remove();
                }
            }
            UpDataModel upDataModel = new UpDataModel();
            upDataModel.setData(commemorateModelList);
            String json = new Gson().toJson(upDataModel);
            UserUtil.copyData(json, loadingDialog);
        } else {
            // Non-VIP users are sent to the VIP page only when a dialog was passed. sureClick and
            // sureDeleteCommemorate call this with null, so for non-VIP users those calls do
            // nothing.
            if (loadingDialog != null) {
                ActivityUtil.start("/days/VipDetailActivity");
            }
        }
    }

    //纪念日
    public MutableLiveData<MianViewModel> dissMissLiveData = new MutableLiveData<>();
    /**
     * Posted by addCommemorateClick so the host can open the add-record form, which both save
     * commands then read field by field.
     */
    public MutableLiveData<MianViewModel> addCommemorateLiveData = new MutableLiveData<>();
    public BindingCommand addCommemorateClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            addCommemorateLiveData.postValue(MianViewModel.this);
        }
    });
    /**
     * Flips the row-style flag and calls notifyDataSetChanged so rows that are already visible
     * bind again. It then saves the new value under qieHuan, which isNewItem reads at
     * construction, so the choice survives a restart.
     */
    public BindingCommand qieHuanClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            isNewItem.set(!isNewItem.get());
            commemorateAdapter.notifyDataSetChanged();
            SharedPreferencesUtil.setParam("qieHuan", isNewItem.get());
        }
    });

    /**
     * Form fields shared by the anniversary and wish editors. Both save commands read them, and
     * both reset most of them after a successful insert.
     */
    public ObservableField<String> nameString = new ObservableField<>("");
    /**
     * The placeholder text also marks "no date chosen". sureClick rejects a new record whose
     * timeString still equals it, and both save commands put it back after an insert.
     */
    public ObservableField<String> timeString = new ObservableField<>("点击添加日期");
    public ObservableField<String> classString = new ObservableField<>("全部");
    public ObservableField<String> contentString = new ObservableField<>("");
    public ObservableField<String> smallPic = new ObservableField<>("");
    public ObservableField<String> bigPic = new ObservableField<>("");
    /**
     * Date saved next to timeString. sureClick stores it as it is, while wishSureClick ignores it
     * for new wishes and builds the date from the current time.
     */
    public ObservableField<Date> dateString = new ObservableField<>();
    public ObservableBoolean remind = new ObservableBoolean();
    /**
     * dissMissLiveData is the common "close the form" signal. It is posted here, by both save
     * commands on success, by deWish, and by the two photo-source commands before their own event.
     */
    public BindingCommand canelClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            dissMissLiveData.postValue(MianViewModel.this);
        }
    });
    /**
     * DAO helper for anniversary records. Every loader, save and delete method here calls get() on
     * it without a null check, so it must be set first.
     */
    public ObservableField<CommemorateDaoUtils> commemorateDaoUtilsObservableField = new ObservableField<>();
    /**
     * Set by both the anniversary loaders and the wish loaders, so it reflects whichever list was
     * loaded last.
     */
    public ObservableBoolean isHasData = new ObservableBoolean();
    /**
     * Category name the anniversary list is filtered by. getCommemorateData sets it, and sureClick
     * compares a new record's category with it when the list is not showing all categories.
     */
    public ObservableField<String> choseType = new ObservableField<>("全部");
    /**
     * Record being edited. sureClick writes the form into it when isUpdateCommemorate is true, and
     * does nothing if it is null.
     */
    public ObservableField<CommemorateModel> commemorateModelObservableField = new ObservableField<>();

    /**
     * Saves the anniversary form, either updating the held record or inserting a new one, and in
     * both cases then refreshes the backup through upData.
     */
    public BindingCommand sureClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // If the form is pinned, the first record that queryMeiziByZhiDinQueryBuilder(true)
            // returns has its pin cleared and is saved. This runs before either branch, so it
            // covers updates as well as inserts.
            List<CommemorateModel> commemorateModels = commemorateDaoUtilsObservableField.get().queryMeiziByZhiDinQueryBuilder(true);
            if (commemorateModels != null) {
                if (commemorateModels.size() > 0) {
                    if (zhiDin.get()) {
                        CommemorateModel commemorateModel = commemorateModels.get(0);
                        commemorateModel.setZhiDin(false);
                        commemorateDaoUtilsObservableField.get().updateMeizi(commemorateModel);
                    }
                }
            }
            KLog.e("ty--->", isUpdateCommemorate.get() + "--->" + commemorateModelObservableField.get());
            // Update branch: copies every form field onto the held model, saves it, posts it on
            // updateCommeorateModel so list screens can refresh that row, then closes the form.
            // With no held model nothing is saved and the form stays open.
            if (isUpdateCommemorate.get()) {
                if (commemorateModelObservableField.get() != null) {
                    CommemorateModel commemorateModel = commemorateModelObservableField.get();
                    commemorateModel.setTitle(nameString.get());
                    commemorateModel.setClassString(classString.get());
                    commemorateModel.setContent(contentString.get());
                    commemorateModel.setBigPic(bigPic.get());
                    commemorateModel.setSmallPic(smallPic.get());
                    commemorateModel.setTime(timeString.get());
                    commemorateModel.setDate(dateString.get());
                    commemorateModel.setOpenRemid(remind.get());
                    commemorateModel.setZhiDin(zhiDin.get());
                    commemorateModel.setZhengShu(zhengShu.get());
                    commemorateDaoUtilsObservableField.get().updateMeizi(commemorateModel);
                    LiveDataBus.get().with("updateCommeorateModel", CommemorateModel.class).postValue(commemorateModel);
                    dissMissLiveData.postValue(MianViewModel.this);
                }
            } else {
                KLog.e("time--->", timeString.get());
                // Each failed check shows a toast and returns, which also skips the upData call at
                // the end. A name is required, and a date counts as missing when timeString is
                // empty or still the placeholder.
                if (StringUtil.isNull(nameString.get())) {
                    ToastUtils.show("请输入名称");
                    return;
                } else if (StringUtil.isNull(timeString.get())) {
                    ToastUtils.show("请选择日期");
                    return;
                } else if (timeString.get().equals("点击添加日期")) {
                    ToastUtils.show("请选择日期");
                    return;
                } else {
                    // The current time in milliseconds becomes the new record's id. The
                    // constructor receives the form values in the same order the seed records in
                    // getCommemorateAllList use.
                    CommemorateModel commemorateModel = new CommemorateModel(System.currentTimeMillis(), timeString.get(), nameString.get(),
                            contentString.get(), classString.get(), remind.get(), smallPic.get(), bigPic.get(),
                            dateString.get(), zhiDin.get(), zhengShu.get(), false);
                    // The record is always saved. The visible list changes only when it shows all
                    // categories or the record's category equals choseType, so a record saved
                    // under another category appears after the filter changes.
                    commemorateDaoUtilsObservableField.get().insertPic(commemorateModel);
                    // A pinned record goes to index 0 and any other record to the end, matching
                    // the single pinned record at the top.
                    if (zhiDin.get()) {
                        if (isSerarchAll.get()) {
                            commemorateList.add(0, new CommemorateItemViewModel(MianViewModel.this, commemorateModel));
                        } else {
                            if (choseType.get().equals(classString.get())) {
                                commemorateList.add(0, new CommemorateItemViewModel(MianViewModel.this, commemorateModel));
                            }
                        }
                    } else {
                        if (isSerarchAll.get()) {
                            commemorateList.add(new CommemorateItemViewModel(MianViewModel.this, commemorateModel));
                        } else {
                            if (choseType.get().equals(classString.get())) {
                                commemorateList.add(new CommemorateItemViewModel(MianViewModel.this, commemorateModel));
                            }
                        }
                    }

                    // The form is reset for the next entry. classString goes to 生活 rather than its
                    // starting value 全部, and remind, dateString and zhengShu keep their values.
                    isHasData.set(true);
                    nameString.set("");
                    timeString.set("点击添加日期");
                    classString.set("生活");
                    contentString.set("");
                    smallPic.set("");
                    bigPic.set("");
                    zhiDin.set(false);
                    dissMissLiveData.postValue(MianViewModel.this);
                }
            }
            // Reached after a successful update or insert, and also when the update branch has no
            // held model. With a null dialog it backs up only for VIP users.
            upData(null);

        }
    });

    /**
     * Wish being edited or deleted. wishSureClick updates it and deWish deletes it.
     */
    public ObservableField<WishModel> wishModelObservableField = new ObservableField<>();
    /**
     * Saves the wish form in the same way as sureClick, with these differences: the content is set
     * from the name, a new wish always gets the current time, wishList is not filtered by
     * category, and no backup runs afterwards.
     */
    public BindingCommand wishSureClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            KLog.e("ty--->", isUpdateCommemorate.get() + "--->" + commemorateModelObservableField.get());
            List<WishModel> wishModels = wishDaoUtilsObservableField.get().queryMeiziByZhiDinQueryBuilder(true);
            if (wishModels != null) {
                if (wishModels.size() > 0) {
                    if (zhiDin.get()) {
                        WishModel wishModel = wishModels.get(0);
                        wishModel.setZhiDin(false);
                        wishDaoUtilsObservableField.get().updateMeizi(wishModel);
                    }
                }
            }
            // The null check is on the DAO helper. The held wish is then read, updated, posted on
            // updateWishModel and the form closes.
            if (isUpdateCommemorate.get()) {
                if (wishDaoUtilsObservableField.get() != null) {
                    WishModel wishModel = wishModelObservableField.get();
                    wishModel.setTitle(nameString.get());
                    wishModel.setClassString(classString.get());
                    wishModel.setContent(nameString.get());
                    wishModel.setBigPic(bigPic.get());
                    wishModel.setSmallPic(smallPic.get());
                    wishModel.setTime(timeString.get());
                    wishModel.setDate(dateString.get());
                    wishModel.setOpenRemid(remind.get());
                    wishModel.setZhiDin(zhiDin.get());
                    wishDaoUtilsObservableField.get().updateMeizi(wishModel);
                    LiveDataBus.get().with("updateWishModel", WishModel.class).postValue(wishModel);
                    dissMissLiveData.postValue(MianViewModel.this);
                }
            } else {
                KLog.e("time--->", timeString.get());
                // Only the name is checked, because a new wish takes its date from the clock
                // rather than from the picker.
                if (StringUtil.isNull(nameString.get())) {
                    ToastUtils.show("请输入名称");
                } else {
                    // The time string is formatted from the current time and written into
                    // timeString, and the Date stored with the wish is parsed back from that same
                    // string.
                    String time = TimeUtil.timeStamp2Date(System.currentTimeMillis());
                    timeString.set(time);
                    WishModel wishModel = new WishModel(System.currentTimeMillis(), timeString.get(), nameString.get(),
                            nameString.get(), classString.get(), remind.get(), smallPic.get(), bigPic.get(),
                            TimeUtil.parseServerTime(time, ""), zhiDin.get());
                    wishDaoUtilsObservableField.get().insertPic(wishModel);
                    if (zhiDin.get()) {
                        // A pinned wish goes to the top of wishList and any other wish to the end,
                        // whatever category is active.
                        wishList.add(0, new WishItemViewModel(MianViewModel.this, wishModel));
                    } else {
                        wishList.add(new WishItemViewModel(MianViewModel.this, wishModel));
                    }
                    isHasData.set(true);
                    nameString.set("");
                    timeString.set("点击添加日期");
                    classString.set("生活");
                    contentString.set("");
                    smallPic.set("");
                    bigPic.set("");
                    zhiDin.set(false);
                    dissMissLiveData.postValue(MianViewModel.this);
                }
            }
        }
    });
    /**
     * Adapter for anniversary rows. qieHuanClick calls notifyDataSetChanged on it after the
     * row-style flag changes.
     */
    public BindingRecyclerViewAdapter<CommemorateItemViewModel> commemorateAdapter = new BindingRecyclerViewAdapter<>();
    public ObservableArrayList<CommemorateItemViewModel> commemorateList = new ObservableArrayList<>();
    /**
     * Starts from the qieHuan preference, which qieHuanClick writes after each toggle. The cast
     * expects getParam to return the Boolean stored there, or the false default.
     */
    public ObservableBoolean isNewItem = new ObservableBoolean((boolean) SharedPreferencesUtil.getParam("qieHuan", false));
    public ItemBinding<CommemorateItemViewModel> commemorateItemBinding = ItemBinding.of(BR.baseViewModel, R.layout.commemorate_item);
    /**
     * Second row layout for the same item view model type, new_commemorate_item instead of
     * commemorate_item.
     */
    public ItemBinding<CommemorateItemViewModel> newCommemorateItemBinding = ItemBinding.of(BR.baseViewModel, R.layout.new_commemorate_item);
    /**
     * When true, getCommemorateData loads every record and sureClick shows any new record. When
     * false, only the category passed to getCommemorateData is loaded and shown.
     */
    public ObservableBoolean isSerarchAll = new ObservableBoolean(true);
    public BindingCommand choseClassClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Opens the category screen with choseClass set to true as an extra.
            ActivityUtil.start("/days/ClassMeunActivity", "choseClass", true);
        }
    });

    /**
     * First-load path for anniversaries. If the store returns null or an empty list, it shows and
     * saves two sample records. Otherwise it pins and saves the first stored record, then appends
     * every record. commemorateList is not cleared here, so this expects an empty list.
     */
    public void getCommemorateAllList() {
        List<CommemorateModel> commemorateModelList = commemorateDaoUtilsObservableField.get().queryAllMeizi();
        if (commemorateModelList == null) {
            commemorateModelList = new ArrayList<>();
            // The samples use fixed ids 1 and 2 so upData can leave them out. They differ only in
            // the eleventh argument, the slot sureClick fills from zhengShu, which is true for the
            // second sample.
            CommemorateModel commemorateModel = new CommemorateModel(1L, "2025-06-01", "点击可查看详情", "点击可查看详情", "事件", false, "", "", TimeUtil.parseServerTime("2025-06-01", ""), false, false, false);
            CommemorateModel commemorateModel1 = new CommemorateModel(2L, "2018-09-01", "长按可删除", "长按可删除", "事件", false, "", "", TimeUtil.parseServerTime("2018-09-01", ""), false, true, false);
            commemorateModelList.add(commemorateModel);
            commemorateModelList.add(commemorateModel1);
            commemorateList.add(new CommemorateItemViewModel(MianViewModel.this, commemorateModel));
            commemorateList.add(new CommemorateItemViewModel(MianViewModel.this, commemorateModel1));
            // Saved in one batch after being shown, so the next load finds them in the store and
            // takes the non-empty path.
            commemorateDaoUtilsObservableField.get().insertMultPic(commemorateModelList);
            isHasData.set(true);
        } else {
            int commemorateListSize = commemorateModelList.size();
            if (commemorateListSize == 0) {
                CommemorateModel commemorateModel = new CommemorateModel(1L, "2025-06-01", "点击可查看详情", "点击可查看详情", "事件", false, "", "", TimeUtil.parseServerTime("2025-06-01", ""), false, false, false);
                CommemorateModel commemorateModel1 = new CommemorateModel(2L, "2018-09-01", "长按可删除", "长按可删除", "事件", false, "", "", TimeUtil.parseServerTime("2018-09-01", ""), false, true, false);
                commemorateModelList.add(commemorateModel);
                commemorateModelList.add(commemorateModel1);
                commemorateList.add(new CommemorateItemViewModel(MianViewModel.this, commemorateModel));
                commemorateList.add(new CommemorateItemViewModel(MianViewModel.this, commemorateModel1));
                commemorateDaoUtilsObservableField.get().insertMultPic(commemorateModelList);
                isHasData.set(true);
            } else {
                for (int i = 0; i < commemorateListSize; i++) {
                    // Only index 0 is pinned and saved on each load, whatever its earlier flag.
                    // The other records keep their stored pin values.
                    if (i == 0) {
                        CommemorateModel commemorateModel = commemorateModelList.get(i);
                        commemorateModel.setZhiDin(true);
                        commemorateDaoUtilsObservableField.get().updateMeizi(commemorateModel);
                    }
                    commemorateList.add(new CommemorateItemViewModel(MianViewModel.this, commemorateModelList.get(i)));
                }
                isHasData.set(true);
            }
        }
    }


    public BindingCommand choseThemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Opens the theme screen with choseThem set to true as an extra.
            ActivityUtil.start("/days/ThemActivity", "choseThem", true);
        }
    });

    /**
     * Appends every stored record to commemorateList; the list is cleared only by
     * getCommemorateData. Unlike getCommemorateAllList, it never seeds samples or changes pins,
     * and it reports an empty store through isHasData set to false.
     */
    private void getCommemorateList() {
        List<CommemorateModel> commemorateModelList = commemorateDaoUtilsObservableField.get().queryAllMeizi();
        if (commemorateModelList == null) {
            isHasData.set(false);
        } else {
            int commemorateListSize = commemorateModelList.size();
            if (commemorateListSize == 0) {
                isHasData.set(false);
            } else {
                for (int i = 0; i < commemorateListSize; i++) {
                    commemorateList.add(new CommemorateItemViewModel(MianViewModel.this, commemorateModelList.get(i)));
                }
                isHasData.set(true);
            }
        }
    }

    public ObservableBoolean choseClass = new ObservableBoolean();

    /**
     * Works like getCommemorateList, but only for the records the DAO returns for the given
     * category name.
     */
    private void getCommemorateListFromClass(String typeClass) {
        List<CommemorateModel> commemorateModelList = commemorateDaoUtilsObservableField.get().queryMeiziByClassBuilder(typeClass);
        if (commemorateModelList == null) {
            isHasData.set(false);
        } else {
            int commemorateListSize = commemorateModelList.size();
            if (commemorateListSize == 0) {
                isHasData.set(false);
            } else {
                for (int i = 0; i < commemorateListSize; i++) {
                    commemorateList.add(new CommemorateItemViewModel(MianViewModel.this, commemorateModelList.get(i)));
                }
                isHasData.set(true);
            }
        }
    }

    public ObservableBoolean choseThem = new ObservableBoolean();
    /**
     * Row waiting for delete confirmation. deleteCommemorate sets it and sureDeleteCommemorate
     * reads it.
     */
    public ObservableField<CommemorateItemViewModel> commemorateItemViewModelObservableField = new ObservableField<>();
    public MutableLiveData<MianViewModel> deleteCommemorateLiveData = new MutableLiveData<>();

    /**
     * First half of a two-step delete. It remembers the row and posts deleteCommemorateLiveData so
     * the host can ask for confirmation. Nothing is removed until sureDeleteCommemorate runs, and
     * that call needs this one to have run first, because it reads the remembered row's model.
     */
    public void deleteCommemorate(CommemorateItemViewModel viewModel) {
        commemorateItemViewModelObservableField.set(viewModel);
        deleteCommemorateLiveData.postValue(MianViewModel.this);
    }

    /**
     * Removes the remembered row from the visible list and its model from the store, then
     * refreshes the backup for VIP users.
     */
    public void sureDeleteCommemorate() {
        commemorateList.remove(commemorateItemViewModelObservableField.get());
        commemorateDaoUtilsObservableField.get().deleteMeizi(commemorateItemViewModelObservableField.get().commemorateModel);
        upData(null);
    }

    public ObservableField<String> classType = new ObservableField<>("全部");
    /**
     * Read by sureClick and wishSureClick to choose between updating the held model and inserting
     * a new one.
     */
    public ObservableBoolean isUpdateCommemorate = new ObservableBoolean();

    /**
     * Reload path for the anniversary list under a filter. It saves the filter in choseType,
     * empties the list, then loads all records or one category depending on isSerarchAll.
     * searchContent is saved even when isSerarchAll makes the load ignore it.
     */
    public void getCommemorateData(String searchContent) {
        choseType.set(searchContent);
        if (commemorateList.size() > 0) {
            commemorateList.clear();
        }
        if (isSerarchAll.get()) {
            getCommemorateList();
        } else {
            getCommemorateListFromClass(searchContent);
        }

    }

    /**
     * Reload path for wishes. It clears wishList and loads only stored wishes, with no samples;
     * getWishList is the first-load path that seeds them.
     */
    public void getWishData() {
        if (wishList.size() > 0) {
            wishList.clear();
        }
        getWishHList();
    }

    /**
     * Appends every stored wish and sets the shared isHasData flag, false when the store returns
     * null or an empty list.
     */
    private void getWishHList() {
        List<WishModel> wishModelList = wishDaoUtilsObservableField.get().queryAllMeizi();
        if (wishModelList == null) {
            isHasData.set(false);
        } else {
            int wishListSize = wishModelList.size();
            if (wishListSize == 0) {
                isHasData.set(false);
            } else {
                for (int i = 0; i < wishListSize; i++) {
                    wishList.add(new WishItemViewModel(MianViewModel.this, wishModelList.get(i)));
                }
                isHasData.set(true);
            }
        }
    }

    /**
     * Posted by choseTimeClick so the host can show a date picker. sureClick later reads both
     * timeString and dateString, so the picker result must fill both.
     */
    public MutableLiveData<MianViewModel> choseTimeLiveData = new MutableLiveData<>();
    public BindingCommand choseTimeClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            choseTimeLiveData.postValue(MianViewModel.this);
        }
    });


    //登录
    public BindingCommand loginClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Logged-in users stay where they are; only logged-out users are sent to the login
            // screen.
            if (!isLogin.get()) {
                ActivityUtil.start("/days/LoginActivity");
            }
        }
    });

    public ObservableField<String> account = new ObservableField<>("");
    public ObservableField<String> password = new ObservableField<>("");
    /**
     * getUserInfo and getUseCoin refresh it from SharedPreferencesUtil.isLogin(). The other
     * commands that read it, and hasQianDao, use its current value without refreshing it.
     */
    public ObservableBoolean isLogin = new ObservableBoolean();
    /**
     * Dialog passed to the UserUtil login, registration, reset and profile calls. If it was never
     * set, null is passed.
     */
    public ObservableField<LoadingDialog> loadingDialogObservableField = new ObservableField<>();
    public BindingCommand toLoginClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // In registration mode, account and password go to UserUtil.regist without the empty
            // checks the login branch makes. On success registSuccess is posted and the screen
            // closes.
            if (isRegist.get()) {
                UserUtil.regist(account.get(), password.get(), new UserUtil.CallBack() {
                    @Override
                    public void onSuccess() {
                        LiveDataBus.get().with("registSuccess", String.class).postValue("registSuccess");
                        finish();
                    }

                    @Override
                    public void onFail() {

                    }

                    @Override
                    public void loginFial() {

                    }
                }, loadingDialogObservableField.get());
            } else {
                // Null and empty are checked one after the other so isEmpty is never called on
                // null, and the account is checked before the password.
                if (account.get() == null) {
                    ToastUtils.show("请输入账号");
                } else if (account.get().isEmpty()) {
                    ToastUtils.show("请输入账号");
                } else if (password.get() == null) {
                    ToastUtils.show("请输入密码");
                } else if (password.get().isEmpty()) {
                    ToastUtils.show("请输入密码");
                } else {
                    // The failure callbacks are empty, so after a failed login the screen stays
                    // open and nothing here changes.
                    UserUtil.login(account.get(), password.get(), new UserUtil.CallBack() {
                        @Override
                        public void onSuccess() {
                            finish();
                        }

                        @Override
                        public void onFail() {

                        }

                        @Override
                        public void loginFial() {

                        }
                    }, loadingDialogObservableField.get());
                }
            }
        }
    });

    public BindingCommand exitClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Only UserUtil.exitLogin is called; isLogin is not changed here, so it shows
            // logged-out only after getUserInfo or getUseCoin runs again.
            UserUtil.exitLogin();
        }
    });

    /**
     * Refreshes isLogin from the saved state, and asks UserUtil for the user's data only when
     * logged in.
     */
    public void getUserInfo() {
        isLogin.set(SharedPreferencesUtil.isLogin());
        if (isLogin.get()) {
            UserUtil.getUserInfo();
        }
    }

    //会员部分
    public ObservableField<String> vipTime = new ObservableField<>("");
    /**
     * The three plan flags exclude each other: each plan command sets exactly one of them to true.
     * One year is the default, matching the starting values of order_month, vip_name and money.
     */
    public ObservableBoolean isOneYear = new ObservableBoolean(true);
    public ObservableBoolean isThereMouth = new ObservableBoolean();
    public ObservableBoolean isOneMouth = new ObservableBoolean();
    /**
     * Months in the selected plan, 12, 3 or 1. Each plan command sets it together with vip_name
     * and money so the three always describe the same plan.
     */
    public ObservableField<Integer> order_month = new ObservableField<>(12);
    public ObservableField<String> vip_name = new ObservableField<>("一年会员");
    public ObservableField<String> money = new ObservableField<>("40.99");
    public BindingCommand oneYearClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            order_month.set(12);
            vip_name.set("一年会员");
            money.set("40.99");
            isOneYear.set(true);
            isThereMouth.set(false);
            isOneMouth.set(false);
        }
    });
    public BindingCommand thereMouthClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            order_month.set(3);
            vip_name.set("三个月会员");
            money.set("10.99");
            isOneYear.set(false);
            isThereMouth.set(true);
            isOneMouth.set(false);
        }
    });
    public BindingCommand oneMouthClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            order_month.set(1);
            vip_name.set("一个月会员");
            money.set("4.99");
            isOneYear.set(false);
            isThereMouth.set(false);
            isOneMouth.set(true);
        }
    });

    /**
     * Posted by buyVipClick with the current plan values on this instance. No purchase logic runs
     * in this class.
     */
    public MutableLiveData<MianViewModel> buyVipLiveData = new MutableLiveData<>();
    public BindingCommand buyVipClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            buyVipLiveData.postValue(MianViewModel.this);
        }
    });

    public BindingCommand toBuyVipClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ActivityUtil.start("/days/VipDetailActivity");
        }
    });
    public BindingCommand registCLick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ActivityUtil.start("/days/RegistActivity");
        }
    });
    /**
     * Switches toLoginClick between registering and logging in.
     */
    public ObservableBoolean isRegist = new ObservableBoolean();
    /**
     * Copies the IS_NEED_TO_ORTHER_ACTIVITY preference at construction. passwoedClick sets it back
     * to false when switching on cannot take effect.
     */
    public ObservableBoolean isOpen = new ObservableBoolean((boolean) SharedPreferencesUtil.getParam(Contants.IS_NEED_TO_ORTHER_ACTIVITY, false));
    public MutableLiveData<MianViewModel> passwordLiveData = new MutableLiveData<>();
    /**
     * Handles the switch. Turning it off always saves false. Turning it on saves true only for VIP
     * users whose newSet preference is already true. Otherwise the switch goes back off, the host
     * is told through passwordLiveData, and another screen opens.
     */
    public BindingCommand<Boolean> passwoedClick = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean aBoolean) {
            // newSet decides whether switching on takes effect at once. toResetPasswordClick sets
            // it to false on success, so after a reset, switching on goes through gesture creation
            // again.
            boolean isHasSet = (boolean) SharedPreferencesUtil.getParam("newSet", false);
            if (aBoolean) {
                if (SharedPreferencesUtil.isVip()) {
                    // VIP user without newSet: the switch goes back off, the host is told, the
                    // gesture-creation screen opens and the preference stays false.
                    if (!isHasSet) {
                        isOpen.set(false);
                        passwordLiveData.postValue(MianViewModel.this);
                        ActivityUtil.start("/days/CreateGestureActivity");
                        SharedPreferencesUtil.setParam(Contants.IS_NEED_TO_ORTHER_ACTIVITY, false);
                    } else {
                        // VIP user with newSet: the preference becomes true and the switch stays
                        // on.
                        SharedPreferencesUtil.setParam(Contants.IS_NEED_TO_ORTHER_ACTIVITY, true);
                    }
                } else {
                    // Non-VIP user: the switch goes back off, the host is told and the VIP detail
                    // screen opens. The preference stays false.
                    isOpen.set(false);
                    passwordLiveData.postValue(MianViewModel.this);
                    ActivityUtil.start("/days/VipDetailActivity");
                    SharedPreferencesUtil.setParam(Contants.IS_NEED_TO_ORTHER_ACTIVITY, false);
                }
            } else {
                SharedPreferencesUtil.setParam(Contants.IS_NEED_TO_ORTHER_ACTIVITY, aBoolean);
            }
        }
    });

    /**
     * Posted only after getMessageCode reports success. Failures change nothing here.
     */
    public MutableLiveData<MianViewModel> codeLiveData = new MutableLiveData<>();
    public BindingCommand getCodeClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Sends the account as entered, without the null or empty checks the login and reset
            // commands make.
            UserUtil.getMessageCode(account.get(), new UserUtil.CallBack() {
                @Override
                public void onSuccess() {
                    codeLiveData.postValue(MianViewModel.this);
                }

                @Override
                public void onFail() {

                }

                @Override
                public void loginFial() {

                }
            });
        }
    });

    public BindingCommand resetPasswordClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ActivityUtil.start("/days/ResetPasswordActivity");
        }
    });
    /**
     * Code the user typed. toResetPasswordClick passes it to UserUtil.duiBiMessageCode without
     * checking it first.
     */
    public ObservableField<String> code = new ObservableField<>("");
    public BindingCommand toResetPasswordClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (account.get() == null) {
                ToastUtils.show("请输入账号");
            } else if (account.get().isEmpty()) {
                ToastUtils.show("请输入账号");
            // isResetPassword hides the password field (code check only), so no password is asked
            } else if (password.get() == null && !isResetPassword.get()) {
                ToastUtils.show("请输入新密码");
            } else if (!isResetPassword.get() && password.get().isEmpty()) {
                ToastUtils.show("请输入新密码");
            } else {
                // On success, the newSet and IS_NEED_TO_ORTHER_ACTIVITY preferences are both
                // cleared, the main screen opens, retSuccess is posted and this screen closes.
                // Clearing both means the gesture switch starts off and must be set up again.
                UserUtil.duiBiMessageCode(account.get(), password.get(), code.get(), loadingDialogObservableField.get(), isResetPassword.get(), new UserUtil.CallBack() {
                    @Override
                    public void onSuccess() {
                        SharedPreferencesUtil.setParam("newSet", false);
                        SharedPreferencesUtil.setParam(Contants.IS_NEED_TO_ORTHER_ACTIVITY, false);
                        ActivityUtil.start("/days/MainActivity");
                        LiveDataBus.get().with("retSuccess", Boolean.class).postValue(true);
                        finish();
                    }

                    @Override
                    public void onFail() {

                    }

                    @Override
                    public void loginFial() {

                    }
                });
            }
        }
    });
    public ObservableBoolean isResetPassword = new ObservableBoolean();

    //用户信息
    public MutableLiveData<MianViewModel> avatorUpdateLiveData = new MutableLiveData<>();

    /**
     * Only tells the host through avatorUpdateLiveData. Picking the picture and filling picUrl
     * happen outside this class.
     */
    public BindingCommand avatorUpdateClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            avatorUpdateLiveData.postValue(MianViewModel.this);
        }
    });

    /**
     * Profile sent as the userData extra when userInfoClick opens the user-info screen. Logged-out
     * users go to login instead.
     */
    public ObservableField<UserModel.DataBean> userData = new ObservableField<>();
    public BindingCommand userInfoClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (isLogin.get()) {
                ActivityUtil.start("/days/UserInfoActivity", "userData", userData.get());
            } else {
                ActivityUtil.start("/days/LoginActivity");
            }
        }
    });

    public MutableLiveData<MianViewModel> getPicFromLocalLiveData = new MutableLiveData<>();
    /**
     * Closes the chooser form through dissMissLiveData first, then asks the host to open a local
     * image picker.
     */
    public BindingCommand getPicFromLocalClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            dissMissLiveData.postValue(MianViewModel.this);
            getPicFromLocalLiveData.postValue(MianViewModel.this);
        }
    });
    public MutableLiveData<MianViewModel> takePhotoLiveData = new MutableLiveData<>();
    /**
     * Closes the chooser form first, like the local-picture command, then asks the host to open
     * the camera.
     */
    public BindingCommand takePhotoClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            dissMissLiveData.postValue(MianViewModel.this);
            takePhotoLiveData.postValue(MianViewModel.this);
        }
    });

    /**
     * Edited profile values. saveClick sends both to UserUtil.upDateUserInfo.
     */
    public ObservableField<String> nikeName = new ObservableField<>("");
    public ObservableField<String> picUrl = new ObservableField<>("");

    public BindingCommand saveClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            UserUtil.upDateUserInfo(nikeName.get(), picUrl.get(), loadingDialogObservableField.get(), new UserUtil.CallBack() {
                @Override
                public void onSuccess() {
                    // On success, a new DataBean holding only the name and picture is posted on
                    // userModelData, so other screens can show the change without loading the
                    // profile again. Then the screen closes.
                    UserModel.DataBean userModel = new UserModel.DataBean();
                    userModel.setUname(nikeName.get());
                    userModel.setIconImg(picUrl.get());
                    LiveDataBus.get().with("userModelData", UserModel.DataBean.class).postValue(userModel);
                    finish();
                }

                @Override
                public void onFail() {

                }

                @Override
                public void loginFial() {

                }
            });
        }
    });

    /**
     * Category row waiting for delete confirmation. delectClass sets it and sureDeleteClass reads
     * it.
     */
    public ObservableField<ClassMeunItemViewModel> classMeunItemViewModelObservableField = new ObservableField<>();

    public MutableLiveData<MianViewModel> classDeleteLiveData = new MutableLiveData<>();

    /**
     * First half of a two-step category delete. It remembers the row and posts
     * classDeleteLiveData. sureDeleteClass must follow it, because it reads the remembered row's
     * model.
     */
    public void delectClass(ClassMeunItemViewModel meunItemViewModel) {
        classMeunItemViewModelObservableField.set(meunItemViewModel);
        classDeleteLiveData.postValue(MianViewModel.this);
    }

    /**
     * Removes the remembered row, deletes its model through the DAO, then posts that model on
     * deleteMeunModel so other screens can drop it.
     */
    public void sureDeleteClass() {
        classList.remove(classMeunItemViewModelObservableField.get());
        classDaoUtilsObservableField.get().deleteMeizi(classMeunItemViewModelObservableField.get().classMeunModel);
        LiveDataBus.get().with("deleteMeunModel", ClassMeunModel.class)
                .postValue(classMeunItemViewModelObservableField.get().classMeunModel);
    }

    //金币
    public ObservableField<String> cnyString = new ObservableField<>("0");
    /**
     * Latest coin balance set by getUseCoin. cnyString holds the same amount in yuan at 10000
     * coins per yuan.
     */
    public ObservableField<Integer> coinNumber = new ObservableField<>(0);
    /**
     * Both coin commands send the current balance as the coinNumber extra, or open the login
     * screen when isLogin is false.
     */
    public BindingCommand mineCoinClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (isLogin.get()) {
                ActivityUtil.start("/days/MineCoinRecordActivity", "coinNumber", coinNumber.get());
            } else {
                ActivityUtil.start("/days/LoginActivity");
            }
        }
    });

    public BindingCommand toDuiHuanClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (isLogin.get()) {
                ActivityUtil.start("/days/MineCoinActivity", "coinNumber", coinNumber.get());
            } else {
                ActivityUtil.start("/days/LoginActivity");
            }
        }
    });

    /**
     * Refreshes isLogin, then for logged-in users fetches the balance, saves it in coinNumber and
     * formats the yuan amount into cnyString.
     */
    public void getUseCoin() {
        isLogin.set(SharedPreferencesUtil.isLogin());
        if (isLogin.get()) {
            UserUtil.getCoin(new UserUtil.UserCoinInterface() {
                @Override
                public void coinNumber(int coinNumber) {
                    MianViewModel.this.coinNumber.set(coinNumber);
                    // Dividing by 10000 always ends, so divide without a MathContext never throws.
                    // ROUND_DOWN then cuts to two places: 12345 coins give 1.2345, shown as 1.23;
                    // 99 coins show 0.00.
                    BigDecimal money = new BigDecimal(MianViewModel.this.coinNumber.get());
                    BigDecimal gold = new BigDecimal(10000);
                    String cnyS = money.divide(gold).setScale(2, BigDecimal.ROUND_DOWN).toPlainString();
                    cnyString.set(cnyS);
                }
            });
        }
    }

    /**
     * Deletes the held wish from the store, posts it on updateWishModel so list screens can react,
     * closes the form and the screen.
     */
    public void deWish() {
        wishDaoUtilsObservableField.get().deleteMeizi(wishModelObservableField.get());
        LiveDataBus.get().with("updateWishModel", WishModel.class).postValue(wishModelObservableField.get());
        dissMissLiveData.postValue(MianViewModel.this);
        finish();
    }

    /**
     * Sent to the withdraw screen as the rechargeCny extra; its starting text is the low-balance
     * message.
     */
    public ObservableField<String> rechargeCny = new ObservableField<>("余额不足");

    /**
     * Opens the withdraw screen only when isCanWithDraw is true and isTodayHasWithDraw is false,
     * checked in that order, each failure with its own toast. It passes amount, rechargeCny and
     * userName as extras.
     */
    public BindingCommand withDrawClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (!isCanWithDraw.get()) {
                ToastUtils.show("余额不足,赶紧去做任何赚钱更多的金币吧!");
            } else {
                if (isTodayHasWithDraw.get()) {
                    ToastUtils.show("今日已申请提现了");
                } else {
                    ActivityUtil.start("/days/WithDrawActivity", "coinNumber", amount.get(), "rechargeCny", rechargeCny.get(), "userName", userName.get());
                }
            }
        }
    });

    public BindingCommand toWithDrawClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // An empty account stops the request with a toast; any other value goes straight to
            // withDraw.
            if (StringUtil.isNull(alipayAccount.get())) {
                ToastUtils.show("请输入支付宝账号");
            } else {
                withDraw();
            }
        }
    });
    /**
     * Request values for UserUtil.withDraw. type and addType start at 0 and 1, and no method here
     * changes them.
     */
    public ObservableField<String> amount = new ObservableField<>("");
    public ObservableField<Integer> type = new ObservableField<>(0);
    public ObservableField<Integer> addType = new ObservableField<>(1);
    public ObservableField<String> alipayAccount = new ObservableField<>("");
    public ObservableField<Dialog> dialogObservableField = new ObservableField<>();
    /**
     * Chooses what a successful withdraw does. false just reloads the coin balance. true saves
     * today's timestamp under userName, posts refeshCoin, opens the record list and closes this
     * screen.
     */
    public ObservableBoolean isWithDraw = new ObservableBoolean();

    /**
     * Sends the withdraw request with dialogObservableField's dialog. The failure callback is
     * empty, so a failed request changes nothing here.
     */
    public void withDraw() {
        UserUtil.withDraw(addType.get(), amount.get(), type.get(), alipayAccount.get(), new UserUtil.PriceInterface() {
            @Override
            public void onSuccess(PriceModel priceModel) {
                if (!isWithDraw.get()) {
                    getUseCoin();
                } else {
                    // hasWithDraw reads this timestamp back. It lands under the withDraw key only
                    // if hasWithDraw, not hasQianDao, was the last to set userName.
                    UserUtil.setKey(userName.get(), System.currentTimeMillis());
                    LiveDataBus.get().with("refeshCoin", String.class).postValue("refeshCoin");
                    ActivityUtil.start("/days/WithDrawRecordActivity");
                    finish();
                }
            }

            @Override
            public void onFail() {

            }
        }, dialogObservableField.get());
    }

    public BindingCommand withDrawRecordClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ActivityUtil.start("/days/WithDrawRecordActivity");
        }
    });

    public BindingRecyclerViewAdapter<WithDrawItemViewModel> withDrawAdapter = new BindingRecyclerViewAdapter<>();
    public ObservableArrayList<WithDrawItemViewModel> withDrawList = new ObservableArrayList<>();
    public ItemBinding<WithDrawItemViewModel> withDrawItemBinding = ItemBinding.of(BR.baseViewModel, R.layout.with_draw_record_item);
    /**
     * Shared by the withdraw-record and coin-record loaders. Each sets it to false first, then to
     * true when the response has no data or an empty list.
     */
    public ObservableBoolean isEmpty = new ObservableBoolean();

    /**
     * Appends the fetched records to withDrawList without clearing it first.
     */
    public void getWithDrawRecordList() {
        UserUtil.getWithDrawRecord(new UserUtil.WithDrawRecordInterface() {
            @Override
            public void onSuccess(WithDrawModel withDrawModel) {
                isEmpty.set(false);
                if (withDrawModel.getData() != null) {
                    List<WithDrawModel.DataBean> dataBeanList = withDrawModel.getData();
                    if (dataBeanList.size() > 0) {
                        for (WithDrawModel.DataBean dataBean : dataBeanList) {
                            withDrawList.add(new WithDrawItemViewModel(MianViewModel.this, dataBean));
                        }
                    } else {
                        isEmpty.set(true);
                    }
                } else {
                    isEmpty.set(true);
                }
            }
        });
    }

    /**
     * Key made from the saved phone value plus a suffix: hasQianDao uses Day, hasWithDraw uses
     * withDraw. Both write this one field, so it holds whichever ran last, and withDrawClick and
     * withDraw use that value.
     */
    public ObservableField<String> userName = new ObservableField<>("");

    /**
     * Runs only when isLogin is already true; it does not refresh isLogin itself.
     */
    public void hasQianDao() {
        if (isLogin.get()) {
            userName.set(SharedPreferencesUtil.getParam(Contants.USER_PHONE, "") + "Day");
            UserUtil.getKey(userName.get(), new UserUtil.KeyInterFace() {
                @Override
                public void onSuccess(long number) {
                    KLog.e("number---->", number);
                    // 0 means no stored timestamp. Any other value is turned into a date string
                    // and compared with today, so a value saved on an earlier day leaves
                    // isHasQianDao false.
                    if (number == 0) {
                        isHasQianDao.set(false);
                    } else {
                        boolean isToday = StringUtil.isToday(StringUtil.getDateToString(number));
                        isHasQianDao.set(isToday);
                    }
                }

                @Override
                public void onFail() {

                }
            });
        }
    }

    public ObservableBoolean isHasQianDao = new ObservableBoolean();
    public ObservableBoolean isTodayHasWithDraw = new ObservableBoolean();

    /**
     * Same date check as hasQianDao, under the withDraw key, without the login check.
     */
    public void hasWithDraw() {
        userName.set(SharedPreferencesUtil.getParam(Contants.USER_PHONE, "") + "withDraw");
        UserUtil.getKey(userName.get(), new UserUtil.KeyInterFace() {
            @Override
            public void onSuccess(long number) {
                KLog.e("number---->", number);
                if (number == 0) {
                    isTodayHasWithDraw.set(false);
                } else {
                    boolean isToday = StringUtil.isToday(StringUtil.getDateToString(number));
                    isTodayHasWithDraw.set(isToday);
                }
            }

            @Override
            public void onFail() {

            }
        });
    }
    /**
     * Gate read by withDrawClick; no method here sets it.
     */
    public ObservableBoolean isCanWithDraw = new ObservableBoolean();
    //金币记录
    public BindingRecyclerViewAdapter<CoinRecordItemViewModel> coinRecordAdapter = new BindingRecyclerViewAdapter<>();
    public ObservableArrayList<CoinRecordItemViewModel> coinRecordList = new ObservableArrayList<>();
    public ItemBinding<CoinRecordItemViewModel> coinRecordItemBinding = ItemBinding.of(BR.baseViewModel, R.layout.coin_record_item);
    /**
     * Running total of record amounts. It starts at zero and only getRechargeCoin adds to it.
     */
    private int am = 0;
    public ObservableField<String> getCoinString = new ObservableField<>("0");
    public ObservableField<String> getCoinCnyString = new ObservableField<>("0");
    public ObservableField<String> adPrice = new ObservableField<>("+250");
    public ObservableBoolean isShowMoney = new ObservableBoolean();

    /**
     * Fetches coin records, appends each to coinRecordList, adds its amount to am, then shows the
     * total in coins and in yuan.
     */
    public void getRechargeCoin() {
        UserUtil.getCoinRecord(new UserUtil.WithDrawRecordInterface() {
            @Override
            public void onSuccess(WithDrawModel withDrawModel) {
                isEmpty.set(false);
                if (withDrawModel.getData() != null) {
                    List<WithDrawModel.DataBean> dataBeanList = withDrawModel.getData();
                    if (dataBeanList.size() > 0) {
                        for (WithDrawModel.DataBean dataBean : dataBeanList) {
                            // The yuan text uses the same division as getUseCoin: am = 2500 shows
                            // ≈0.25元.
                            am = am + dataBean.getAmount();
                            coinRecordList.add(new CoinRecordItemViewModel(MianViewModel.this, dataBean));
                        }
                        getCoinString.set(String.valueOf(am));
                        BigDecimal money = new BigDecimal(getCoinString.get());
                        BigDecimal gold = new BigDecimal(10000);
                        String cnyS = money.divide(gold).setScale(2, BigDecimal.ROUND_DOWN).toPlainString();
                        getCoinCnyString.set("≈" + cnyS + "元");
                    } else {
                        isEmpty.set(true);
                    }
                } else {
                    isEmpty.set(true);
                }

            }
        });
    }

    //是否开启从第一天开始计算
    public ObservableBoolean isOpenStartDayIsOne = new ObservableBoolean((boolean) SharedPreferencesUtil.getParam("startDay", false));
    /**
     * Saves the choice under startDay, which isOpenStartDayIsOne reads at construction, and posts
     * it so open screens get the new value.
     */
    public BindingCommand<Boolean> startDayIsOneClick = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean aBoolean) {
            SharedPreferencesUtil.setParam("startDay", aBoolean);
            LiveDataBus.get().with("startDay", Boolean.class).postValue(aBoolean);
        }
    });


    /**
     * DAO helper for wishes. Every wish method here calls get() on it without a null check, so it
     * must be set first.
     */
    public ObservableField<WishDaoUtils> wishDaoUtilsObservableField = new ObservableField<>();
    //我的愿望
    public BindingRecyclerViewAdapter<WishItemViewModel> wishAdapter = new BindingRecyclerViewAdapter<>();
    public ObservableArrayList<WishItemViewModel> wishList = new ObservableArrayList<>();
    public ItemBinding<WishItemViewModel> wishItemBinding = ItemBinding.of(BR.baseViewModel, R.layout.wish_item);
    /**
     * Posted by addWishClick so the host can open the wish form that wishSureClick saves.
     */
    public MutableLiveData<MianViewModel> addWishLiveData = new MutableLiveData<>();

    public BindingCommand addWishClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            addWishLiveData.postValue(MianViewModel.this);
        }
    });

    public BindingCommand zhuoMianClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ActivityUtil.start("/days/UserCenterActivity");
        }
    });

    /**
     * Pin flag of the form. Both save commands read it to unpin the first pinned item and to put a
     * new item at index 0, and set it back to false after an insert.
     */
    public ObservableBoolean zhiDin = new ObservableBoolean();

    /**
     * First-load path for wishes. If the store returns null or an empty list, it shows and saves
     * two sample wishes; otherwise it appends every stored wish. wishList is not cleared here.
     */
    public void getWishList() {
        List<WishModel> wishModels = wishDaoUtilsObservableField.get().queryAllMeizi();
        if (wishModels == null) {
            wishModels = new ArrayList<>();
            // Sample wishes use fixed ids 55 and 56; each Date is parsed from its time string.
            WishModel wishModel = new WishModel(55L, "2010-06-01", "点击可查看详情", "点击可查看详情", "事件", false, "", "", TimeUtil.parseServerTime("2010-06-01", ""), false);
            WishModel wishModel1 = new WishModel(56L, "2018-09-01", "长按可删除", "长按可删除", "事件", false, "", "", TimeUtil.parseServerTime("2018-09-01", ""), false);
            wishModels.add(wishModel);
            wishModels.add(wishModel1);
            wishList.add(new WishItemViewModel(MianViewModel.this, wishModel));
            wishList.add(new WishItemViewModel(MianViewModel.this, wishModel1));
            wishDaoUtilsObservableField.get().insertMultPic(wishModels);
            isHasData.set(true);
        } else {
            int wishModelsSize = wishModels.size();
            if (wishModelsSize == 0) {
                WishModel wishModel = new WishModel(55L, "2010-06-01", "点击可查看详情", "点击可查看详情", "事件", false, "", "", TimeUtil.parseServerTime("2010-06-01", ""), false);
                WishModel wishModel1 = new WishModel(56L, "2018-09-01", "长按可删除", "长按可删除", "事件", false, "", "", TimeUtil.parseServerTime("2018-09-01", ""), false);
                wishModels.add(wishModel);
                wishModels.add(wishModel1);
                wishList.add(new WishItemViewModel(MianViewModel.this, wishModel));
                wishList.add(new WishItemViewModel(MianViewModel.this, wishModel1));
                wishDaoUtilsObservableField.get().insertMultPic(wishModels);
                isHasData.set(true);
            } else {
                // Unlike getCommemorateAllList, loading stored wishes changes no pin flags.
                for (int i = 0; i < wishModelsSize; i++) {
                    wishList.add(new WishItemViewModel(MianViewModel.this, wishModels.get(i)));
                }
                isHasData.set(true);
            }
        }
    }

    /**
     * Wish row waiting for delete confirmation. deleteWish sets it and sureDeleteWish reads it.
     */
    public ObservableField<WishItemViewModel> wishItemViewModelObservableField = new ObservableField<>();
    public MutableLiveData<MianViewModel> deleteWishLiveData = new MutableLiveData<>();

    public BindingCommand delectWishClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Posts deleteWishLiveData without remembering a row, unlike deleteWish, so
            // sureDeleteWish acts on whatever row was remembered before.
            deleteWishLiveData.postValue(MianViewModel.this);
        }
    });

    /**
     * First half of a two-step wish delete. sureDeleteWish must follow it, because it reads the
     * remembered row's model.
     */
    public void deleteWish(WishItemViewModel viewModel) {
        wishItemViewModelObservableField.set(viewModel);
        deleteWishLiveData.postValue(MianViewModel.this);
    }

    /**
     * Removes the remembered row and deletes its model. No backup runs afterwards, unlike
     * sureDeleteCommemorate.
     */
    public void sureDeleteWish() {
        wishList.remove(wishItemViewModelObservableField.get());
        wishDaoUtilsObservableField.get().deleteMeizi(wishItemViewModelObservableField.get().wishModel);
    }


    /**
     * Builds a new command on every call; each one posts deleteWishLiveData.
     */
    public BindingCommand getClick() {
        return new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                deleteWishLiveData.postValue(MianViewModel.this);
            }
        });
    }

    /**
     * Flag saved by sureClick on update and insert. Unlike the other form fields, it is not reset
     * after an insert.
     */
    public ObservableBoolean zhengShu = new ObservableBoolean();
    public BindingCommand registClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            regist();
        }
    });
    /**
     * Checks the account, then the password, null before empty, and registers through registNew.
     * Success follows the same path as the registration branch of toLoginClick: it posts
     * registSuccess and closes the screen.
     */
    public void regist(){
        if (account.get() == null) {
            ToastUtils.show("请输入账号");
        } else if (account.get().isEmpty()) {
            ToastUtils.show("请输入账号");
        } else if (password.get() == null) {
            ToastUtils.show("请输入密码");
        } else if (password.get().isEmpty()) {
            ToastUtils.show("请输入密码");
        } else {
            UserUtil.registNew(account.get(), password.get(), loadingDialogObservableField.get(), new UserUtil.CallBack() {
                @Override
                public void onSuccess() {
                    LiveDataBus.get().with("registSuccess", String.class).postValue("registSuccess");
                    finish();
                }

                @Override
                public void onFail() {

                }

                @Override
                public void loginFial() {

                }
            });
        }
    }
    public BindingCommand toRegistClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ActivityUtil.start("/days/RegistActivity");
        }
    });
}
