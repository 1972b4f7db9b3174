/*
 * Screen that lists classes through MianViewModel and answers its two events with dialogs.
 * initData first lets ARouter fill choseClass, then hands that flag and a new ClassDaoUtils to the
 * view model and passes CLASS_PIC_DIR to getClassList. initViewObservable opens an input dialog
 * when addClassMeunLiveData fires and a confirmation dialog when classDeleteLiveData fires; each
 * dialog is built on its first event and reused afterwards. isShowBannerAd returns a stored
 * preference flag.
 */
package com.peldevik.days.ui.activity;

import android.app.Dialog;
import android.arch.lifecycle.Observer;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.peldevik.days.BR;
import com.peldevik.days.R;
import com.peldevik.days.app.ArouterData;
import com.peldevik.days.app.ArouterPath;
import com.peldevik.days.databinding.ActivityClassMeunBinding;
import com.peldevik.days.databinding.InputDialogBinding;
import com.peldevik.days.ui.viewmodel.MianViewModel;
import com.peldevik.days.util.ClassDaoUtils;
import com.peldevik.days.util.StringUtil;
import com.peldevik.days.view.DeleteSureDialog;
import com.zalrotia.adcommon.base.BaseActivity;
import com.zalrotia.adcommon.util.SharedPreferencesUtil;
import com.zalrotia.adcommon.util.ToastUtils;

/**
 * 分类管理: lists the classes with a trailing "add" item. Opened with choseClass=true from the add
 * dialog, a tap hands the class back on bus "classMeunModel" and closes (ClassMeunItemViewModel).
 */
@Route(path = ArouterPath.class_meun_activity)
public class ClassMeunActivity extends BaseActivity<ActivityClassMeunBinding, MianViewModel> {

    /**
     * Asset category whose folders give the class pictures, one folder per class in order, so
     * their count caps the number of classes.
     */
    private static final String CLASS_PIC_DIR = "shan";

    /**
     * Stays false unless the launching route supplies it; it is read only after inject runs in
     * initData.
     */
    @Autowired(name = ArouterData.choseClass)
    boolean choseClass;
    /**
     * Created on the first add event and kept, so its binding and click listeners live as long as
     * the activity.
     */
    private Dialog inputDialog;
    private DeleteSureDialog sureDialog;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_class_meun;
    }

    @Override
    public int initVariableId() {
        return BR.baseViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // Must precede the next line; before injection choseClass still holds its default false.
        ARouter.getInstance().inject(this);
        viewModel.choseClass.set(choseClass);
        viewModel.classDaoUtilsObservableField.set(new ClassDaoUtils(this));
        viewModel.getClassList(this, CLASS_PIC_DIR);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //添加分类
        viewModel.addClassMeunLiveData.observe(this, new Observer<MianViewModel>() {
            @Override
            public void onChanged(@Nullable MianViewModel mianViewModel) {
                // Built once; both listeners capture the final binding, so later shows reuse the
                // same text field.
                if (inputDialog == null) {
                    final InputDialogBinding inputBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.input_dialog, null, false);
                    inputDialog = new Dialog(ClassMeunActivity.this, R.style.SureDialogStyle);
                    inputDialog.setContentView(inputBinding.getRoot());
                    inputBinding.canelTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            inputDialog.dismiss();
                        }
                    });
                    inputBinding.sureTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Trimmed first, so leading and trailing spaces never reach
                            // AddAllClass.
                            String title = inputBinding.inputEt.getText().toString().trim();
                            // An empty name only shows a toast and returns, leaving the dialog
                            // open for another try.
                            if (StringUtil.isNull(title)) {
                                ToastUtils.show("请输入名称");
                                return;
                            }
                            viewModel.AddAllClass(ClassMeunActivity.this, CLASS_PIC_DIR, title);
                            // Cleared before dismissing, since the reused dialog would otherwise
                            // reopen with the last name still typed.
                            inputBinding.inputEt.setText("");
                            inputDialog.dismiss();
                        }
                    });
                }
                inputDialog.show();
            }
        });
        //删除分类
        viewModel.classDeleteLiveData.observe(this, new Observer<MianViewModel>() {
            @Override
            public void onChanged(@Nullable MianViewModel mianViewModel) {
                if (sureDialog == null) {
                    // The dialog gets an empty content string, and the string passed back to
                    // onClickSure is ignored: sureDeleteClass takes no argument.
                    sureDialog = new DeleteSureDialog(ClassMeunActivity.this, "").addItemListener(new DeleteSureDialog.ItemListener() {
                        @Override
                        public void onClickSure(String content) {
                            viewModel.sureDeleteClass();
                        }

                        // Cancelling leaves the view model untouched.
                        @Override
                        public void onClickCanel() {

                        }
                    });
                }
                sureDialog.show();
            }
        });
    }

    @Override
    public boolean isShowBannerAd() {
        // false is the default handed to getParam; the result is cast to Boolean and unboxed for
        // the return.
        return (Boolean) SharedPreferencesUtil.getParam("jiNianRiBannerAd", false);
    }
}
