/*
 * Inflates each layout listed in a table through DataBindingUtil and checks three things: that the
 * binding object has the expected generated class, that variable id 1 is accepted exactly where
 * the layout declares it, and that the bindings then run. Layouts are inflated in a themed context
 * under a FrameLayout parent without attaching. Rows that declare a variable get either the shared
 * MianViewModel or an item view model built around a small model object. Each check's failure
 * message is the layout's resource entry name, so a broken row names itself.
 */
package com.peldevik.days.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.peldevik.days.R;
import com.peldevik.days.model.ClassMeunModel;
import com.peldevik.days.model.CommemorateModel;
import com.peldevik.days.model.WishModel;
import com.peldevik.days.model.ZhuTiModel;
import com.peldevik.days.ui.viewmodel.MianViewModel;
import com.peldevik.days.ui.viewmodel.itemviewmodel.ClassMeunItemViewModel;
import com.peldevik.days.ui.viewmodel.itemviewmodel.CoinRecordItemViewModel;
import com.peldevik.days.ui.viewmodel.itemviewmodel.CommemorateItemViewModel;
import com.peldevik.days.ui.viewmodel.itemviewmodel.WishItemViewModel;
import com.peldevik.days.ui.viewmodel.itemviewmodel.WithDrawItemViewModel;
import com.peldevik.days.ui.viewmodel.itemviewmodel.ZhuTiItemViewModel;
import com.zalrotia.adcommon.databinding.ActivityBaseBinding;
import com.zalrotia.adcommon.databinding.ActivityFeedbackBinding;
import com.zalrotia.adcommon.databinding.ActivityNewWebviewBinding;
import com.zalrotia.adcommon.databinding.CommentDialogBinding;
import com.zalrotia.adcommon.databinding.DialogPrivacyBinding;
import com.zalrotia.adcommon.databinding.EmptyViewBinding;
import com.zalrotia.adcommon.databinding.FragmentBaseBinding;
import com.zalrotia.adcommon.databinding.NetErrorViewBinding;
import com.zalrotia.adcommon.databinding.SureDialogBinding;
import com.zalrotia.adcommon.login.WithDrawModel;
import com.zalrotia.adcommon.util.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Date;

/**
 * Every layout of DataBinderMapper inflates through DataBindingUtil into its binding class and binds its view model.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    /**
     * The Application from Robolectric, which also supplies the resources used to name each
     * layout.
     */
    private Application app;
    /**
     * An inflater over the AppTheme context, so that theme attributes used in the layouts resolve.
     */
    private LayoutInflater inflater;
    /**
     * Used as a parent for inflation only: it supplies layout params, but the views are never
     * attached to it.
     */
    private FrameLayout parent;
    /**
     * The page-level view model. It is bound to screen layouts, wrapped by each item view model,
     * and offered to layouts that declare no variable.
     */
    private MianViewModel viewModel;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        ContextThemeWrapper themed = new ContextThemeWrapper(app, R.style.AppTheme);
        inflater = LayoutInflater.from(themed);
        parent = new FrameLayout(themed);
        // Built directly from the Application rather than through a ViewModelProvider, so no
        // activity or fragment is needed.
        viewModel = new MianViewModel(app);
    }

    @Test
    public void everyMappedLayoutInflatesIntoItsBindingAndBindsItsViewModel() {
        // A fixed instant keeps any date the bindings format the same from run to run.
        Date date = new Date(1748736000000L);
        ZhuTiModel zhuTi = new ZhuTiModel();
        zhuTi.setPicName("shan/a/small.png");
        // One commemorate item view model serves both commemorate_item and new_commemorate_item.
        CommemorateItemViewModel commemorate = new CommemorateItemViewModel(viewModel,
                new CommemorateModel(1L, "2025-06-01", "生日", "生日", "生活", false, "shan/a/small.png", "shan/a/big.png", date, false, true, false));
        // layout id, binding class, variable 1 (null: the layout declares none)
        Object[][] table = {
                {R.layout.activity_base, ActivityBaseBinding.class, null},
                {R.layout.activity_class_meun, ActivityClassMeunBinding.class, viewModel},
                {R.layout.activity_commemorate_detail, ActivityCommemorateDetailBinding.class, viewModel},
                {R.layout.activity_create_gesture, ActivityCreateGestureBinding.class, null},
                {R.layout.activity_feedback, ActivityFeedbackBinding.class, null},
                {R.layout.activity_gesture_login, ActivityGestureLoginBinding.class, null},
                {R.layout.activity_login, ActivityLoginBinding.class, viewModel},
                {R.layout.activity_main, ActivityMainBinding.class, viewModel},
                {R.layout.activity_mine_coin, ActivityMineCoinBinding.class, viewModel},
                {R.layout.activity_mine_coin_record, ActivityMineCoinRecordBinding.class, viewModel},
                {R.layout.activity_new_webview, ActivityNewWebviewBinding.class, null},
                {R.layout.activity_regist, ActivityRegistBinding.class, viewModel},
                {R.layout.activity_reset_password, ActivityResetPasswordBinding.class, viewModel},
                {R.layout.activity_setthem, ActivitySetthemBinding.class, viewModel},
                {R.layout.activity_them, ActivityThemBinding.class, viewModel},
                {R.layout.activity_themeyulan, com.example.administrator.days.databinding.ActivityThemeyulanBinding.class, null},
                {R.layout.activity_user_center, ActivityUserCenterBinding.class, viewModel},
                {R.layout.activity_user_info, ActivityUserInfoBinding.class, viewModel},
                {R.layout.activity_vip, com.example.administrator.days.databinding.ActivityVipBinding.class, null},
                {R.layout.activity_vip_detail, ActivityVipDetailBinding.class, viewModel},
                {R.layout.activity_wish_detail, ActivityWishDetailBinding.class, viewModel},
                {R.layout.activity_withdraw, ActivityWithdrawBinding.class, viewModel},
                {R.layout.activity_withdraw_record, ActivityWithdrawRecordBinding.class, viewModel},
                {R.layout.add_commeorate_dialog, AddCommeorateDialogBinding.class, viewModel},
                {R.layout.add_wish_dialog, AddWishDialogBinding.class, viewModel},
                {R.layout.class_meun_item, ClassMeunItemBinding.class, new ClassMeunItemViewModel(viewModel,
                        new ClassMeunModel(1L, "生活", "shan/a/small.png", "shan/a/big.png", false))},
                {R.layout.coin_record_item, CoinRecordItemBinding.class, new CoinRecordItemViewModel(viewModel, new WithDrawModel.DataBean())},
                {R.layout.commemorate_item, CommemorateItemBinding.class, commemorate},
                {R.layout.comment_dialog, CommentDialogBinding.class, null},
                {R.layout.delete_sure_dialog, DeleteSureDialogBinding.class, null},
                {R.layout.dialog_privacy, DialogPrivacyBinding.class, null},
                {R.layout.empty_view, EmptyViewBinding.class, null},
                {R.layout.fragment_base, FragmentBaseBinding.class, null},
                {R.layout.fragment_home, FragmentHomeBinding.class, viewModel},
                {R.layout.fragment_mine, FragmentMineBinding.class, viewModel},
                {R.layout.fragment_money, FragmentMoneyBinding.class, viewModel},
                {R.layout.fragment_wish, FragmentWishBinding.class, viewModel},
                {R.layout.fragment_zhuti, FragmentZhutiBinding.class, viewModel},
                {R.layout.input_dialog, InputDialogBinding.class, null},
                {R.layout.loading_view, LoadingViewBinding.class, null},
                {R.layout.main_button, MainButtonBinding.class, null},
                {R.layout.net_error_view, NetErrorViewBinding.class, null},
                {R.layout.new_commemorate_item, NewCommemorateItemBinding.class, commemorate},
                {R.layout.no_vip_view, NoVipViewBinding.class, null},
                {R.layout.sure_dialog, SureDialogBinding.class, null},
                {R.layout.update_pic_dialog, UpdatePicDialogBinding.class, viewModel},
                {R.layout.vip_view, VipViewBinding.class, null},
                {R.layout.vip_view_item, VipViewItemBinding.class, null},
                {R.layout.wish_item, WishItemBinding.class, new WishItemViewModel(viewModel,
                        new WishModel(2L, "2025-06-01", "旅行", "旅行", "生活", false, "shan/a/small.png", "shan/a/big.png", date, false))},
                {R.layout.with_draw_record_item, WithDrawRecordItemBinding.class, new WithDrawItemViewModel(viewModel, new WithDrawModel.DataBean())},
                {R.layout.zhuti_item, ZhutiItemBinding.class, new ZhuTiItemViewModel(viewModel, zhuTi)},
        };
        // Keeps the table at exactly 51 rows, so a row dropped or added by mistake is caught
        // before the loop.
        assertEquals(51, table.length);
        for (Object[] row : table) {
            // The entry name, for example activity_main, heads every assertion message for the
            // row.
            String name = app.getResources().getResourceEntryName((Integer) row[0]);
            // With attachToRoot false, the view gets the parent's layout params but stays
            // detached, so one parent serves all 51 rows.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, (Integer) row[0], parent, false);
            assertEquals(name, row[1], binding.getClass());
            Object variable = row[2];
            // setVariable reports whether the binding has variable 1. A row with a model must
            // return true. A null row still offers viewModel and must return false, as
            // activity_base does, which shows the layout declares no such variable.
            assertEquals(name, variable != null, binding.setVariable(1, variable != null ? variable : viewModel));
            // Evaluates the binding expressions now against the bound model rather than on the
            // next frame, so an expression that throws fails this row.
            binding.executePendingBindings();
        }
    }
}
