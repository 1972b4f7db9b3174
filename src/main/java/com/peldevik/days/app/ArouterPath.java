/*
 * Collects the route paths of the app's screens as String constants, so callers refer to a path by
 * constant rather than retyping its text. Every path has two segments: the shared "/days" group
 * followed by a screen name. Interface fields are implicitly public static final, so nothing needs
 * to implement the interface; referencing ArouterPath.main_activity is enough.
 */
package com.peldevik.days.app;

/**
 * @描述 路由/days 统一存放，为了避免一些潜在的错误，请定义一个String常量来表示你的路径
 */
public interface ArouterPath {

    String main_activity = "/days/MainActivity";
    String login_activity = "/days/LoginActivity";
    String regist_activity = "/days/RegistActivity";
    String them_activity = "/days/ThemActivity";
    String commemorate_detail_activity = "/days/CommemorateDetailActivity";
    String wish_detail_activity = "/days/WishDetailActivity";
    String user_center_activity = "/days/UserCenterActivity";
    String user_info_activity = "/days/UserInfoActivity";
    String vipDetail_activity = "/days/VipDetailActivity";
    String set_them_activity = "/days/SetThemActivity";
    String gesture_login_activity = "/days/GestureLoginActivity";
    String create_gesture_activity = "/days/CreateGestureActivity";
    String mine_coin_activity = "/days/MineCoinActivity";
    String mine_coin_record_activity = "/days/MineCoinRecordActivity";
    String with_draw_activity = "/days/WithDrawActivity";
    String with_draw_record_activity = "/days/WithDrawRecordActivity";
    String reset_password_activity = "/days/ResetPasswordActivity";
    String class_meun_activity = "/days/ClassMeunActivity";

}
