/*
 * Maps layout resource ids, layout tag strings and binding property ids to the objects or names
 * that Android data binding needs at run time. getDataBinder takes an already inflated root view
 * plus a layout id and hands the view to the static bind method of the matching binding class, for
 * layouts whose binding classes sit in three different packages. getLayoutId turns a root view's
 * tag string into a layout id of the same kind that getDataBinder switches on, so its result can
 * be passed straight there. convertBrIdToString turns a numeric property id into its name through
 * a fixed array held in a nested class. No instance state is kept: each method depends only on its
 * arguments and on constant tables.
 */
package android.databinding;

import android.view.View;

import com.example.administrator.days.databinding.ActivityThemeyulanBinding;
import com.example.administrator.days.databinding.ActivityVipBinding;
import com.peldevik.days.R;
import com.peldevik.days.databinding.ActivityClassMeunBinding;
import com.peldevik.days.databinding.ActivityCommemorateDetailBinding;
import com.peldevik.days.databinding.ActivityCreateGestureBinding;
import com.peldevik.days.databinding.ActivityGestureLoginBinding;
import com.peldevik.days.databinding.ActivityLoginBinding;
import com.peldevik.days.databinding.ActivityMainBinding;
import com.peldevik.days.databinding.ActivityMineCoinBinding;
import com.peldevik.days.databinding.ActivityMineCoinRecordBinding;
import com.peldevik.days.databinding.ActivityRegistBinding;
import com.peldevik.days.databinding.ActivityResetPasswordBinding;
import com.peldevik.days.databinding.ActivitySetthemBinding;
import com.peldevik.days.databinding.ActivityThemBinding;
import com.peldevik.days.databinding.ActivityUserCenterBinding;
import com.peldevik.days.databinding.ActivityUserInfoBinding;
import com.peldevik.days.databinding.ActivityVipDetailBinding;
import com.peldevik.days.databinding.ActivityWishDetailBinding;
import com.peldevik.days.databinding.ActivityWithdrawBinding;
import com.peldevik.days.databinding.ActivityWithdrawRecordBinding;
import com.peldevik.days.databinding.AddCommeorateDialogBinding;
import com.peldevik.days.databinding.AddWishDialogBinding;
import com.peldevik.days.databinding.ClassMeunItemBinding;
import com.peldevik.days.databinding.CoinRecordItemBinding;
import com.peldevik.days.databinding.CommemorateItemBinding;
import com.peldevik.days.databinding.DeleteSureDialogBinding;
import com.peldevik.days.databinding.FragmentHomeBinding;
import com.peldevik.days.databinding.FragmentMineBinding;
import com.peldevik.days.databinding.FragmentMoneyBinding;
import com.peldevik.days.databinding.FragmentWishBinding;
import com.peldevik.days.databinding.FragmentZhutiBinding;
import com.peldevik.days.databinding.InputDialogBinding;
import com.peldevik.days.databinding.LoadingViewBinding;
import com.peldevik.days.databinding.MainButtonBinding;
import com.peldevik.days.databinding.NewCommemorateItemBinding;
import com.peldevik.days.databinding.NoVipViewBinding;
import com.peldevik.days.databinding.UpdatePicDialogBinding;
import com.peldevik.days.databinding.VipViewBinding;
import com.peldevik.days.databinding.VipViewItemBinding;
import com.peldevik.days.databinding.WishItemBinding;
import com.peldevik.days.databinding.WithDrawRecordItemBinding;
import com.peldevik.days.databinding.ZhutiItemBinding;
import com.zalrotia.adcommon.databinding.ActivityBaseBinding;
import com.zalrotia.adcommon.databinding.ActivityFeedbackBinding;
import com.zalrotia.adcommon.databinding.ActivityNewWebviewBinding;
import com.zalrotia.adcommon.databinding.CommentDialogBinding;
import com.zalrotia.adcommon.databinding.DialogPrivacyBinding;
import com.zalrotia.adcommon.databinding.EmptyViewBinding;
import com.zalrotia.adcommon.databinding.FragmentBaseBinding;
import com.zalrotia.adcommon.databinding.NetErrorViewBinding;
import com.zalrotia.adcommon.databinding.SureDialogBinding;

/**
 * Stateless lookup class; the public no-argument constructor is all that is needed to create one,
 * and instances can be shared freely because no method writes any field.
 */
class DataBinderMapper {
  final static int TARGET_MIN_SDK = 19;
  public DataBinderMapper() {
  }
  /**
   * Picks the binding class for a single root view by its layout id and returns a new binding
   * built over that view with the given component. Any id not listed below falls out of the switch
   * and yields null, so callers must be ready for a null result when the layout has no binding
   * class here.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Java only accepts compile-time constants as case labels, so every R.layout field used below
    // must be a final static int in this R class; all cases, including those for layouts whose
    // binding classes live in other packages, are keyed by ids from this one R.
    switch(layoutId) {
      case  R.layout.activity_base:{
        // Each case returns at once, so no case can fall through into the next; e.g. layoutId
        // equal to R.layout.activity_base returns ActivityBaseBinding.bind(view,
        // bindingComponent).
        return ActivityBaseBinding.bind(view, bindingComponent);
      }
      case  R.layout.activity_class_meun:{
        return ActivityClassMeunBinding.bind(view, bindingComponent);
      }
      case  R.layout.activity_commemorate_detail:{
        return ActivityCommemorateDetailBinding.bind(view, bindingComponent);
      }
      case  R.layout.activity_create_gesture:{
        return ActivityCreateGestureBinding.bind(view, bindingComponent);
      }
      case  R.layout.activity_feedback:{
        return ActivityFeedbackBinding.bind(view, bindingComponent);
      }
      case  R.layout.activity_gesture_login:{
        return ActivityGestureLoginBinding.bind(view, bindingComponent);
      }
      case  R.layout.activity_login:{
        return ActivityLoginBinding.bind(view, bindingComponent);
      }
      case  R.layout.activity_main:{
        return ActivityMainBinding.bind(view, bindingComponent);
      }
      case  R.layout.activity_mine_coin:{
        return ActivityMineCoinBinding.bind(view, bindingComponent);
      }
      case  R.layout.activity_mine_coin_record:{
        return ActivityMineCoinRecordBinding.bind(view, bindingComponent);
      }
      // This binding class comes from a different package than the app screens above it, yet it is
      // still found by an id from the same R class.
      case  R.layout.activity_new_webview:{
        return ActivityNewWebviewBinding.bind(view, bindingComponent);
      }
      case  R.layout.activity_regist:{
        return ActivityRegistBinding.bind(view, bindingComponent);
      }
      case  R.layout.activity_reset_password:{
        return ActivityResetPasswordBinding.bind(view, bindingComponent);
      }
      case  R.layout.activity_setthem:{
        return ActivitySetthemBinding.bind(view, bindingComponent);
      }
      case  R.layout.activity_them:{
        return ActivityThemBinding.bind(view, bindingComponent);
      }
      case  R.layout.activity_themeyulan:{
        // This binding class is imported from a third package, unlike its neighbours, but the
        // dispatch works the same way.
        return ActivityThemeyulanBinding.bind(view, bindingComponent);
      }
      case  R.layout.activity_user_center:{
        return ActivityUserCenterBinding.bind(view, bindingComponent);
      }
      case  R.layout.activity_user_info:{
        return ActivityUserInfoBinding.bind(view, bindingComponent);
      }
      case  R.layout.activity_vip:{
        return ActivityVipBinding.bind(view, bindingComponent);
      }
      case  R.layout.activity_vip_detail:{
        return ActivityVipDetailBinding.bind(view, bindingComponent);
      }
      case  R.layout.activity_wish_detail:{
        return ActivityWishDetailBinding.bind(view, bindingComponent);
      }
      case  R.layout.activity_withdraw:{
        return ActivityWithdrawBinding.bind(view, bindingComponent);
      }
      case  R.layout.activity_withdraw_record:{
        return ActivityWithdrawRecordBinding.bind(view, bindingComponent);
      }
      case  R.layout.add_commeorate_dialog:{
        return AddCommeorateDialogBinding.bind(view, bindingComponent);
      }
      case  R.layout.add_wish_dialog:{
        return AddWishDialogBinding.bind(view, bindingComponent);
      }
      case  R.layout.class_meun_item:{
        return ClassMeunItemBinding.bind(view, bindingComponent);
      }
      case  R.layout.coin_record_item:{
        return CoinRecordItemBinding.bind(view, bindingComponent);
      }
      case  R.layout.commemorate_item:{
        return CommemorateItemBinding.bind(view, bindingComponent);
      }
      case  R.layout.comment_dialog:{
        return CommentDialogBinding.bind(view, bindingComponent);
      }
      case  R.layout.delete_sure_dialog:{
        return DeleteSureDialogBinding.bind(view, bindingComponent);
      }
      // Privacy dialog binding, again from the shared-component package; adding a new layout means
      // adding both a case here and a tag case in getLayoutId.
      case  R.layout.dialog_privacy:{
        return DialogPrivacyBinding.bind(view, bindingComponent);
      }
      case  R.layout.empty_view:{
        return EmptyViewBinding.bind(view, bindingComponent);
      }
      case  R.layout.fragment_base:{
        return FragmentBaseBinding.bind(view, bindingComponent);
      }
      case  R.layout.fragment_home:{
        return FragmentHomeBinding.bind(view, bindingComponent);
      }
      case  R.layout.fragment_mine:{
        return FragmentMineBinding.bind(view, bindingComponent);
      }
      case  R.layout.fragment_money:{
        return FragmentMoneyBinding.bind(view, bindingComponent);
      }
      case  R.layout.fragment_wish:{
        return FragmentWishBinding.bind(view, bindingComponent);
      }
      case  R.layout.fragment_zhuti:{
        return FragmentZhutiBinding.bind(view, bindingComponent);
      }
      case  R.layout.input_dialog:{
        return InputDialogBinding.bind(view, bindingComponent);
      }
      case  R.layout.loading_view:{
        return LoadingViewBinding.bind(view, bindingComponent);
      }
      case  R.layout.main_button:{
        return MainButtonBinding.bind(view, bindingComponent);
      }
      case  R.layout.net_error_view:{
        return NetErrorViewBinding.bind(view, bindingComponent);
      }
      case  R.layout.new_commemorate_item:{
        return NewCommemorateItemBinding.bind(view, bindingComponent);
      }
      case  R.layout.no_vip_view:{
        return NoVipViewBinding.bind(view, bindingComponent);
      }
      case  R.layout.sure_dialog:{
        return SureDialogBinding.bind(view, bindingComponent);
      }
      case  R.layout.update_pic_dialog:{
        return UpdatePicDialogBinding.bind(view, bindingComponent);
      }
      case  R.layout.vip_view:{
        return VipViewBinding.bind(view, bindingComponent);
      }
      case  R.layout.vip_view_item:{
        return VipViewItemBinding.bind(view, bindingComponent);
      }
      case  R.layout.wish_item:{
        return WishItemBinding.bind(view, bindingComponent);
      }
      case  R.layout.with_draw_record_item:{
        return WithDrawRecordItemBinding.bind(view, bindingComponent);
      }
      case  R.layout.zhuti_item:{
        return ZhutiItemBinding.bind(view, bindingComponent);
      }
    }
    // Reached only when layoutId matched no case, for example 0 as returned by getLayoutId for an
    // unknown tag.
    return null;
  }
  /**
   * Overload for layouts bound over several root views at once; it ignores its arguments and
   * returns null for every layout id and view array.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
      int layoutId) {
    return null;
  }
  /**
   * Turns a root view tag of the form "layout/<name>_0" into the matching R.layout id, or 0 when
   * the tag is null or unknown; 0 then leads getDataBinder to return null.
   */
  int getLayoutId(String tag) {
    // Checked first because hashCode below would throw NullPointerException on a null tag.
    if (tag == null) {
      return 0;
    }
    // String.hashCode is fixed by the Java specification, so each case label below is the hash of
    // the exact tag string that case compares against; switching on the int narrows the search to
    // one candidate without comparing every string.
    final int code = tag.hashCode();
    // Cases are ordered by ascending hash value, not by layout name; a new tag needs its own case
    // with its hash and the full equals check.
    switch(code) {
      case -2133137927: {
        // The equals check guards against a different string that happens to share this hash; e.g.
        // tag "layout/activity_gesture_login_0" passes and returns
        // R.layout.activity_gesture_login, while a colliding but different string fails and breaks
        // out.
        if(tag.equals("layout/activity_gesture_login_0")) {
          return R.layout.activity_gesture_login;
        }
// Break instead of return so a hash collision with a different string drops to the final return 0
// rather than into the next case.
break;
      }
      case -2041459450: {
        // Only the "_0" suffix is recognised; "layout/activity_withdraw_1" or a tag without the
        // "layout/" prefix has a different hash or fails equals, and the method returns 0.
        if(tag.equals("layout/activity_withdraw_0")) {
          return R.layout.activity_withdraw;
        }
break;
      }
      case -1888970833: {
        if(tag.equals("layout/activity_wish_detail_0")) {
          return R.layout.activity_wish_detail;
        }
break;
      }
      case -1721903185: {
        if(tag.equals("layout/activity_vip_detail_0")) {
          return R.layout.activity_vip_detail;
        }
break;
      }
      case -1640342301: {
        if(tag.equals("layout/activity_vip_0")) {
          return R.layout.activity_vip;
        }
break;
      }
      case -1633434173: {
        if(tag.equals("layout/fragment_zhuti_0")) {
          return R.layout.fragment_zhuti;
        }
break;
      }
      case -1604188157: {
        if(tag.equals("layout/activity_mine_coin_0")) {
          return R.layout.activity_mine_coin;
        }
break;
      }
      case -1536316929: {
        if(tag.equals("layout/add_commeorate_dialog_0")) {
          return R.layout.add_commeorate_dialog;
        }
break;
      }
      case -1477233358: {
        if(tag.equals("layout/activity_regist_0")) {
          return R.layout.activity_regist;
        }
break;
      }
      case -1417414393: {
        if(tag.equals("layout/activity_reset_password_0")) {
          return R.layout.activity_reset_password;
        }
break;
      }
      case -1400072316: {
        if(tag.equals("layout/activity_setthem_0")) {
          return R.layout.activity_setthem;
        }
break;
      }
      case -1300519380: {
        if(tag.equals("layout/fragment_base_0")) {
          return R.layout.fragment_base;
        }
break;
      }
      case -1115993926: {
        // Example: getLayoutId("layout/fragment_home_0") matches this case and returns
        // R.layout.fragment_home, which getDataBinder then maps to FragmentHomeBinding.bind.
        if(tag.equals("layout/fragment_home_0")) {
          return R.layout.fragment_home;
        }
break;
      }
      case -978359506: {
        if(tag.equals("layout/fragment_mine_0")) {
          return R.layout.fragment_mine;
        }
break;
      }
      case -977550455: {
        if(tag.equals("layout/coin_record_item_0")) {
          return R.layout.coin_record_item;
        }
break;
      }
      case -813157331: {
        if(tag.equals("layout/commemorate_item_0")) {
          return R.layout.commemorate_item;
        }
break;
      }
      case -691916158: {
        if(tag.equals("layout/fragment_wish_0")) {
          return R.layout.fragment_wish;
        }
break;
      }
      case -671096748: {
        if(tag.equals("layout/activity_class_meun_0")) {
          return R.layout.activity_class_meun;
        }
break;
      }
      case -521286956: {
        if(tag.equals("layout/net_error_view_0")) {
          return R.layout.net_error_view;
        }
break;
      }
      case -481753557: {
        if(tag.equals("layout/with_draw_record_item_0")) {
          return R.layout.with_draw_record_item;
        }
break;
      }
      case -325383064: {
        if(tag.equals("layout/activity_user_info_0")) {
          return R.layout.activity_user_info;
        }
break;
      }
      case -237232145: {
        if(tag.equals("layout/activity_login_0")) {
          return R.layout.activity_login;
        }
break;
      }
      case -191141873: {
        if(tag.equals("layout/activity_user_center_0")) {
          return R.layout.activity_user_center;
        }
break;
      }
      case -122689004: {
        if(tag.equals("layout/delete_sure_dialog_0")) {
          return R.layout.delete_sure_dialog;
        }
break;
      }
      case -92572217: {
        if(tag.equals("layout/fragment_money_0")) {
          return R.layout.fragment_money;
        }
break;
      }
      case -85256254: {
        if(tag.equals("layout/activity_create_gesture_0")) {
          return R.layout.activity_create_gesture;
        }
break;
      }
      case 48815660: {
        if(tag.equals("layout/activity_withdraw_record_0")) {
          return R.layout.activity_withdraw_record;
        }
break;
      }
      case 54994918: {
        if(tag.equals("layout/class_meun_item_0")) {
          return R.layout.class_meun_item;
        }
break;
      }
      case 76562174: {
        if(tag.equals("layout/loading_view_0")) {
          return R.layout.loading_view;
        }
break;
      }
      case 109121677: {
        // Tags for layouts from the shared-component package use the same "layout/<name>_0" form
        // as the app's own layouts.
        if(tag.equals("layout/activity_base_0")) {
          return R.layout.activity_base;
        }
break;
      }
      case 157193085: {
        if(tag.equals("layout/vip_view_0")) {
          return R.layout.vip_view;
        }
break;
      }
      case 211619679: {
        if(tag.equals("layout/update_pic_dialog_0")) {
          return R.layout.update_pic_dialog;
        }
break;
      }
      case 238844609: {
        if(tag.equals("layout/activity_feedback_0")) {
          return R.layout.activity_feedback;
        }
break;
      }
      case 336521220: {
        if(tag.equals("layout/main_button_0")) {
          return R.layout.main_button;
        }
break;
      }
      case 423753077: {
        if(tag.equals("layout/activity_main_0")) {
          return R.layout.activity_main;
        }
break;
      }
      case 500571536: {
        if(tag.equals("layout/activity_themeyulan_0")) {
          return R.layout.activity_themeyulan;
        }
break;
      }
      case 512881086: {
        if(tag.equals("layout/sure_dialog_0")) {
          return R.layout.sure_dialog;
        }
break;
      }
      case 538252574: {
        if(tag.equals("layout/comment_dialog_0")) {
          return R.layout.comment_dialog;
        }
break;
      }
      case 613203087: {
        if(tag.equals("layout/activity_mine_coin_record_0")) {
          return R.layout.activity_mine_coin_record;
        }
break;
      }
      case 630501656: {
        if(tag.equals("layout/activity_them_0")) {
          return R.layout.activity_them;
        }
break;
      }
      case 799243921: {
        if(tag.equals("layout/no_vip_view_0")) {
          return R.layout.no_vip_view;
        }
break;
      }
      case 887164145: {
        if(tag.equals("layout/activity_commemorate_detail_0")) {
          return R.layout.activity_commemorate_detail;
        }
break;
      }
      case 921273047: {
        if(tag.equals("layout/vip_view_item_0")) {
          return R.layout.vip_view_item;
        }
break;
      }
      case 1012181831: {
        if(tag.equals("layout/dialog_privacy_0")) {
          return R.layout.dialog_privacy;
        }
break;
      }
      case 1060709036: {
        if(tag.equals("layout/new_commemorate_item_0")) {
          return R.layout.new_commemorate_item;
        }
break;
      }
      case 1273323859: {
        if(tag.equals("layout/input_dialog_0")) {
          return R.layout.input_dialog;
        }
break;
      }
      case 1412762284: {
        if(tag.equals("layout/zhuti_item_0")) {
          return R.layout.zhuti_item;
        }
break;
      }
      case 1427507406: {
        if(tag.equals("layout/add_wish_dialog_0")) {
          return R.layout.add_wish_dialog;
        }
break;
      }
      case 1529645367: {
        if(tag.equals("layout/wish_item_0")) {
          return R.layout.wish_item;
        }
break;
      }
      case 1766961933: {
        if(tag.equals("layout/empty_view_0")) {
          return R.layout.empty_view;
        }
break;
      }
      case 2121679072: {
        if(tag.equals("layout/activity_new_webview_0")) {
          return R.layout.activity_new_webview;
        }
break;
      }
    }
    // Returned both when no hash matched and when a matching hash belonged to a different string;
    // 0 doubles as the "not found" value.
    return 0;
  }
  /**
   * Returns the property name stored at index id in InnerBrLookup.sKeys, so valid ids run from 0
   * to sKeys.length - 1; with the four names below, id 2 gives "content" and id 1 gives
   * "baseViewModel".
   */
  String convertBrIdToString(int id) {
    // Any id below 0 or at or beyond the array length, e.g. -1 or 4, returns null instead of
    // throwing ArrayIndexOutOfBoundsException.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
        return null;
    }
    // The id doubles as the array index, so the order of names in sKeys must match the numbering
    // of the property ids.
    return InnerBrLookup.sKeys[id];
  }
    /**
     * Holding the names in a nested static class means Java initialises the array only when
     * convertBrIdToString first reads it, not when DataBinderMapper itself is loaded.
     */
    private static class InnerBrLookup {
    /**
     * Position 0 holds "_all", the entry for id 0; the other names follow at positions 1, 2 and 3
     * in the order listed, so inserting a name in the middle would shift every id after it.
     */
    static String[] sKeys = new String[]{
        "_all",
        "baseViewModel",
        "content",
        "isAd"};
  }
}
