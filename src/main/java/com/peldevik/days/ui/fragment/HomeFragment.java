/*
 * Drives the home screen. It binds FragmentHomeBinding to MianViewModel, and initData builds a
 * popup of category names from ClassDaoUtils, a year-month-day picker and a greeting based on the
 * hour. initViewObservable wires view-model events and LiveDataBus keys to dialogs, popup
 * refreshes and list reloads. Picking a popup entry stores its title in classType and reloads
 * records through getCommemorateData, while bus events for added or deleted categories edit
 * dataList and push it back into the popup. The DAO in commemorateDaoUtilsObservableField is set
 * in onFragmentVisibleChange and read by the readData handler, which parses JSON, inserts records
 * whose _id is not yet stored and appends them to the shown list.
 */
package com.peldevik.days.ui.fragment;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.TimePickerView;
import com.google.gson.Gson;
import com.peldevik.days.BR;
import com.peldevik.days.R;
import com.peldevik.days.databinding.FragmentHomeBinding;
import com.peldevik.days.model.ClassMeunModel;
import com.peldevik.days.model.CommemorateModel;
import com.peldevik.days.model.UpDataModel;
import com.peldevik.days.ui.viewmodel.MianViewModel;
import com.peldevik.days.ui.viewmodel.itemviewmodel.CommemorateItemViewModel;
import com.peldevik.days.util.ClassDaoUtils;
import com.peldevik.days.util.CommemorateDaoUtils;
import com.peldevik.days.util.TimeUtil;
import com.peldevik.days.view.AddCommeorateDialog;
import com.peldevik.days.view.DeleteSureDialog;
import com.zalrotia.adcommon.base.BaseFragment;
import com.zalrotia.adcommon.bus.LiveDataBus;
import com.zalrotia.adcommon.login.UserModel;
import com.zalrotia.adcommon.login.UserUtil;
import com.zalrotia.adcommon.util.KLog;
import com.zalrotia.adcommon.util.SharedPreferencesUtil;
import com.zalrotia.adcommon.util.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import me.kareluo.ui.OptionMenu;
import me.kareluo.ui.OptionMenuView;
import me.kareluo.ui.PopupMenuView;

public class HomeFragment extends BaseFragment<FragmentHomeBinding, MianViewModel> {

    /**
     * Created in initData before initPp queries it; setAllClass also inserts into it.
     */
    private ClassDaoUtils classDaoUtils;
    /**
     * Replaced by every setPP call, so the title click always shows the most recently built popup.
     */
    private PopupMenuView popupMenuView;
    /**
     * Popup entries, rebuilt by setPP and edited in place by the add and delete bus observers,
     * which skip their work while it is still null.
     */
    private List<OptionMenu> dataList;
    /**
     * Built once in initTime; the choseTimeLiveData observer shows it only when it exists.
     */
    private TimePickerView pvTime;
    /**
     * Created on the first add event and reused for later events.
     */
    private AddCommeorateDialog addCommeorateDialog;
    private DeleteSureDialog sureDialog;
    /**
     * Set only by setLoginState(true); nothing here resets it to false.
     */
    private boolean isLogin;
    // Observed forever on the bus from initViewObservable, removed again in onDestroyView.
    private Observer<ClassMeunModel> addMeunObserver;
    /**
     * Same lifecycle as addMeunObserver: registered with observeForever and removed in
     * onDestroyView.
     */
    private Observer<ClassMeunModel> deleteMeunObserver;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_home;
    }

    @Override
    public int initVariableId() {
        return BR.baseViewModel;
    }

    /**
     * All three ad types are switched off for this screen, and both reward callbacks below do
     * nothing.
     */
    @Override
    public boolean isShowBannerAd() {
        return false;
    }

    @Override
    public boolean isShowNativeAd() {
        return false;
    }

    @Override
    public boolean isShowVerticllAndStimulateAd() {
        return false;
    }

    @Override
    public void onStimulateSuccessCall() {

    }


    @Override
    public void onStimulateSuccessDissmissCall() {

    }

    /**
     * Returns a bare instance with no arguments Bundle attached.
     */
    public static HomeFragment newStance() {

        HomeFragment homeFragment = new HomeFragment();
        return homeFragment;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        //添加纪念日
        viewModel.addCommemorateLiveData.observe(this, new Observer<MianViewModel>() {
            @Override
            public void onChanged(@Nullable MianViewModel mianViewModel) {
                // The dialog keeps the view model from the first event; later events only show it
                // again.
                if (addCommeorateDialog == null) {
                    addCommeorateDialog = new AddCommeorateDialog(getContext(), mianViewModel);
                }
                addCommeorateDialog.show();
            }
        });

        //展示菜单
        binding.titleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Anchors the popup to the tapped title view.
                popupMenuView.show(v);

            }
        });

        //接收添加分类成功刷新菜单
        LiveDataBus.get().with("addMeunModel", ClassMeunModel.class).observeForever(addMeunObserver = new Observer<ClassMeunModel>() {
            @Override
            public void onChanged(@Nullable ClassMeunModel classMeunModel) {
                // The new name goes at the end, after "全部" and the stored names; there is no
                // duplicate check, so the same name sent twice appears twice.
                if(dataList!=null){
                    dataList.add(new OptionMenu(classMeunModel.getName()));
                    if(popupMenuView!=null){
                        popupMenuView.setMenuItems(dataList);
                    }
                }
            }
        });

        // Only redraws the adapter; the list contents stay as they are.
        LiveDataBus.get().with("startDay", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                viewModel.commemorateAdapter.notifyDataSetChanged();
            }
        });

        LiveDataBus.get().with("deleteMeunModel", ClassMeunModel.class).observeForever(deleteMeunObserver = new Observer<ClassMeunModel>() {
            @Override
            public void onChanged(@Nullable ClassMeunModel classMeunModel) {
                if(dataList!=null){
                    if(dataList.size()>0){
                        // Iterator.remove is used because removing through the list inside a
                        // for-each loop would throw ConcurrentModificationException; every entry
                        // whose title matches is removed, not just the first.
                        for (final Iterator iterator = dataList.iterator(); iterator.hasNext(); ) {
                            final OptionMenu menu = (OptionMenu) iterator.next();
                            String title = menu.getTitle().toString();
                            if(title.equals(classMeunModel.getName())){
                                iterator.remove();
                            }
                        }
                    }

                    // Refills an emptied list, e.g. a popup holding only the deleted name becomes
                    // ["全部"], so the list keeps at least one entry.
                    if(dataList.size()==0){
                        dataList.add(new OptionMenu("全部"));
                    }

                    if(dataList.size()>0){
                        // The label falls back to the first entry even if another category was
                        // selected before; classType is left unchanged here.
                        viewModel.classString.set(dataList.get(0).getTitle().toString());
                    }else{
                        viewModel.classString.set("");
                    }

                    if(popupMenuView!=null){
                        popupMenuView.setMenuItems(dataList);
                    }
                }
            }
        });

        //删除纪念日
        viewModel.deleteCommemorateLiveData.observe(this, new Observer<MianViewModel>() {
            @Override
            public void onChanged(@Nullable MianViewModel mianViewModel) {
                // The confirm dialog captures the view model of the first event; cancel has no
                // action here.
                if (sureDialog == null) {
                    sureDialog = new DeleteSureDialog(getContext(), "").addItemListener(new DeleteSureDialog.ItemListener() {
                        @Override
                        public void onClickSure(String content) {
                            mianViewModel.sureDeleteCommemorate();
                        }

                        @Override
                        public void onClickCanel() {

                        }
                    });
                }
                sureDialog.show();
            }
        });

        //刷新分类数据
        LiveDataBus.get().with("updateCommeorateModel", CommemorateModel.class).observe(this, new Observer<CommemorateModel>() {
            @Override
            public void onChanged(@Nullable CommemorateModel commemorateModel) {
                // Reloads with the current classType so the list keeps its filter after a record
                // changes.
                viewModel.getCommemorateData(viewModel.classType.get());
            }
        });

        //选择时间
        viewModel.choseTimeLiveData.observe(this, new Observer<MianViewModel>() {
            @Override
            public void onChanged(@Nullable MianViewModel mianViewModel) {
                if (pvTime != null) {
                    pvTime.show();
                }
            }
        });
        LiveDataBus.get().with("readData", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                // The payload is a JSON string mapped to UpDataModel, whose data list holds the
                // incoming records.
                Gson gson = new Gson();
                UpDataModel upDataModel = gson.fromJson(s, UpDataModel.class);
                final List<CommemorateModel> data = upDataModel.getData();
                //数据库里的数据
                final List<CommemorateModel> commemorateModelList = viewModel.commemorateDaoUtilsObservableField.get().queryAllMeizi();

                //找出数据库里还没有的数据
                List<CommemorateModel> newData = new ArrayList<>();

                // Both branches run the same nested scan: an incoming record is kept only when no
                // stored record has an equal _id. The cost is size times size1 comparisons, e.g. 3
                // incoming against 2 stored gives at most 6 checks; the branches differ only in
                // their logging.
                int size = data.size();
                int size1 = commemorateModelList.size();
                if (size > size1) {
                    for (int i = 0; i < size; i++) {
                        boolean isHas = false;
                        for (int i1 = 0; i1 < size1; i1++) {
                            if (data.get(i).get_id().equals(commemorateModelList.get(i1).get_id())) {
                                isHas = true;
                                break;
                            }
                        }
                        if (!isHas) {
                            newData.add(data.get(i));
                        }
                    }
                    KLog.e("size-->",data.size()+"-->list");
                } else {
                    for (int i = 0; i < size; i++) {
                        boolean isHas = false;
                        for (int i1 = 0; i1 < size1; i1++) {
                            KLog.e("id--->",data.get(i).get_id()+"---->"+commemorateModelList.get(i1).get_id());
                            if (data.get(i).get_id().equals(commemorateModelList.get(i1).get_id())) {
                                isHas = true;
                                break;
                            }
                        }
                        KLog.e("id--->",isHas);
                        if (!isHas) {
                            newData.add(data.get(i));
                        }
                    }
                    KLog.e("size-->",commemorateModelList.size()+"-->list1");
                }

                // When anything is new, the view switches to the "全部" filter and reloads the stored
                // rows before inserting, so the appended rows match the filter shown. The new rows
                // are appended to commemorateList directly.
                if(newData.size()>0){
                    viewModel.isSerarchAll.set(true);
                    viewModel.classType.set("全部");
                    viewModel.getCommemorateData("全部");

                    // The insert follows the reload, so the rows appended below come only from
                    // newData.
                    viewModel.commemorateDaoUtilsObservableField.get().insertMultPic(newData);

                    for (int i = 0; i < newData.size(); i++) {
                        // isHasData turns true only when at least one row is appended.
                        viewModel.isHasData.set(true);
                        viewModel.commemorateList.add(new CommemorateItemViewModel(viewModel, newData.get(i)));
                    }
                }

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both forever observers must be removed here, otherwise the bus keeps calling into this
        // fragment after its view is gone.
        LiveDataBus.get().with("addMeunModel", ClassMeunModel.class).removeObserver(addMeunObserver);
        LiveDataBus.get().with("deleteMeunModel", ClassMeunModel.class).removeObserver(deleteMeunObserver);
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        if (isVisible) {
            // Each time the fragment becomes visible a new CommemorateDaoUtils is set before the
            // full stored list is loaded, so the load and the readData handler use this instance;
            // isFirst is inherited from BaseFragment.
            viewModel.commemorateDaoUtilsObservableField.set(new CommemorateDaoUtils(getContext()));
            viewModel.getCommemorateAllList();
            isFirst = true;
        }
    }

    @Override
    public void initData() {
        super.initData();
        // classDaoUtils must exist before initPp runs, since initPp reads categories from it.
        classDaoUtils = new ClassDaoUtils(getContext());

        initPp();
        initTime();

    }


    /**
     * 预制默认分类类别
     *
     * @param context
     * @param imgDir
     */
    private void setAllClass(Context context, String imgDir) {
        // Builds three preset categories with ids 1 to 3 from the first three asset folders under
        // imgDir, each pointing at small.png and big.png; e.g. imgDir "class" and files[0] "a"
        // give "class/a/small.png". The popup is rebuilt from only these three before they are
        // inserted.
        try {
            String[] files = context.getAssets().list(imgDir);

            if (files.length > 0) {
                ClassMeunModel classMeunModel = new ClassMeunModel();
                classMeunModel.set_id(Long.valueOf(1));
                classMeunModel.setName("生活");
                classMeunModel.setPicName(imgDir + "/" + files[0] + "/small.png");
                classMeunModel.setBigName(imgDir + "/" + files[0] + "/big.png");
                classMeunModel.setAdd(false);

                ClassMeunModel classMeunModel1 = new ClassMeunModel();
                classMeunModel1.set_id(Long.valueOf(2));
                classMeunModel1.setName("工作");
                classMeunModel1.setPicName(imgDir + "/" + files[1] + "/small.png");
                classMeunModel1.setBigName(imgDir + "/" + files[1] + "/big.png");
                classMeunModel1.setAdd(false);


                ClassMeunModel classMeunModel2 = new ClassMeunModel();
                classMeunModel2.set_id(Long.valueOf(3));
                classMeunModel2.setName("事件");
                classMeunModel2.setPicName(imgDir + "/" + files[2] + "/small.png");
                classMeunModel2.setBigName(imgDir + "/" + files[2] + "/big.png");
                classMeunModel2.setAdd(false);

                List<ClassMeunModel> data = new ArrayList<>();
                data.add(classMeunModel);
                data.add(classMeunModel1);
                data.add(classMeunModel2);
                setPP(data);
                classDaoUtils.insertMultPic(data);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    private void initPp() {
        // The popup shows whatever categories are stored now; an empty table still yields the
        // single entry "全部".
        List<ClassMeunModel> list = classDaoUtils.queryAllMeizi();

        setPP(list);
    }

    /**
     * Rebuilds dataList and creates a new popup each time it is called. "全部" is put first unless a
     * stored category already uses that name. The click handler treats the entry "全部" as "search
     * all", wherever it stands.
     */
    private void setPP(List<ClassMeunModel> list) {

        dataList = new ArrayList<>();
        boolean isHas = false;
        for (ClassMeunModel classMeunModel:list) {
            // The scan continues after a match; only whether any stored name equals "全部" matters.
            if(classMeunModel.getName().equals("全部")){
                isHas = true;
            }
        }
        // Example: stored ["生活","工作"] give ["全部","生活","工作"], while stored ["工作","全部"] keep that
        // order with no extra entry.
        if(!isHas){
            dataList.add(new OptionMenu("全部"));
        }
        for (int i = 0; i < list.size(); i++) {
            String name = list.get(i).getName();
            dataList.add(new OptionMenu(name));
        }
        popupMenuView = new PopupMenuView(getContext());
        popupMenuView.setMenuItems(dataList);
        popupMenuView.setOrientation(1);
        popupMenuView.setSites(3, 1, 0, 2);

        popupMenuView.setOnMenuClickListener(new OptionMenuView.OnOptionMenuClickListener() {
            @Override
            public boolean onOptionMenuClick(int position, OptionMenu menu) {
                // classType takes the tapped title; the updateCommeorateModel handler reuses it
                // for its reload.
                viewModel.classType.set(menu.getTitle().toString());
                // Only the entry "全部" sets the search-all flag, whether setPP inserted it or it
                // came from the stored list.
                if (menu.getTitle().toString().equals("全部")) {
                    viewModel.isSerarchAll.set(true);
                } else {
                    viewModel.isSerarchAll.set(false);
                }

                viewModel.getCommemorateData(menu.getTitle().toString());
                return true;
            }
        });
    }

    private void initTime() {
        Calendar calendar = Calendar.getInstance();
        // Hours 0 to 9 keep 早上好, 10 to 13 give 中午好, 14 to 17 give 下午好 and 18 to 23 give 晚上好; e.g.
        // 13:45 has hour 13, so 中午好.
        int i = calendar.get(Calendar.HOUR_OF_DAY);
        String s = "早上好";

        if (i >= 10 && i<= 13) {

            s = "中午好";
        } else if (i > 13 && i <= 17) {

            s = "下午好";
        } else if (i > 17) {

            s = "晚上好";
        }

        binding.timeTv.setText(s);

        pvTime = new TimePickerView.Builder(getContext(), new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // When zhengShu is on and TimeUtil.isZhenShu rejects the date, only a toast
                // appears and the view model keeps its earlier values; otherwise the formatted
                // string and the Date are both stored.
                if (viewModel.zhengShu.get() && !TimeUtil.isZhenShu(date)) {
                    ToastUtils.show("请选择正确的时间");
                } else {
                    String time = TimeUtil.getTime(date);
                    viewModel.timeString.set(time);
                    viewModel.dateString.set(date);
                    KLog.e("dat--->", viewModel.timeString.get() + "--->" + String.valueOf(viewModel.dateString.get()));
                }
            }
        })

                .setType(TimePickerView.Type.YEAR_MONTH_DAY)//显示年月日
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setContentSize(20)//滚轮文字大小
                .setTitleSize(20)//标题文字大小
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)//是否循环滚动
                .setTextColorCenter(Color.BLACK)//设置选中项的颜色
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(Color.BLUE)//确定按钮文字颜色
                .setCancelColor(Color.BLUE)//取消按钮文字颜色
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(true)//是否显示为对话框样式
                .build();

        Calendar calendar1 = Calendar.getInstance();

        // The picker opens on the date current when initTime ran, not when it is shown.
        pvTime.setDate(calendar1);
    }

    @Override
    public void setLoginState(boolean loginState) {
        super.setLoginState(loginState);
        // A false state is ignored, so isLogin never goes back once set.
        if (loginState) {
            isLogin = true;
        }

    }

    @Override
    public void setUserData(UserModel.DataBean data) {
        super.setUserData(data);
        // UserUtil.readData runs only for a VIP, and only after setLoginState(true) has set
        // isLogin; the order of the two calls matters.
        if (isLogin) {
            KLog.e("loginState--->", SharedPreferencesUtil.isVip());
            if (SharedPreferencesUtil.isVip()) {
                UserUtil.readData();
            }
        }
    }

}
