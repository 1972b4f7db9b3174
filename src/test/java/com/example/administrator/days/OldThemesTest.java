/*
 * Drives the theme screens of MainActivity under Robolectric. Each test picks a tile in a theme
 * page, opens ThemeYuLanActivity with the Intent that tile started, and checks what the preview
 * and the host then show. Pictures are compared as drawable resource ids: each preview Intent
 * carries one as its "position" extra, and background() reads the id a view's background was built
 * from. Robolectric does not really launch started activities or deliver their results, so each
 * test takes the Intent from the shadow, builds the next activity itself and passes results back
 * by hand.
 */
package com.example.administrator.days;

import static com.example.administrator.days.OldMainActivityTest.start;
import static com.example.administrator.days.OldMainActivityTest.startMain;
import static com.example.administrator.days.OldPagerPageTest.fragment;
import static com.example.administrator.days.OldPagerPageTest.pager;
import static com.peldevik.days.ui.AppTestSupport.click;
import static com.peldevik.days.ui.AppTestSupport.latestPopup;
import static com.peldevik.days.ui.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.peldevik.days.ui.activity.LoginActivity;
import com.peldevik.days.ui.AppTestSupport;
import com.zalrotia.adcommon.login.UserUtil;
import com.zalrotia.adcommon.server.StandInServer;
import com.zalrotia.adcommon.util.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/** The older version's themes: ThemeFragment's seven pages, ThemeYuLanActivity's preview, VipActivity. */
@RunWith(RobolectricTestRunner.class)
public class OldThemesTest {

    /**
     * Runs before every test so that the database session, bus values, ARouter context and Glide
     * from an earlier test do not leak into this one.
     */
    @Before
    public void reset() throws Exception {
        AppTestSupport.resetStatics();
    }

    /**
     * Returns the item view at this position in the given page's RecyclerView. Scrolling and
     * idling first make the adapter bind that position, since findViewHolderForAdapterPosition
     * returns null for a position with no bound holder.
     */
    private static View tile(FragmentActivity host, Class<? extends Fragment> page, int position) {
        RecyclerView tiles = (RecyclerView) fragment(host.getSupportFragmentManager(), page).findViewById(R.id.rv_recyclerView);
        tiles.scrollToPosition(position);
        AppTestSupport.idle();
        return tiles.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Returns the resource id that the background of the view with this id was inflated from, as
     * Robolectric's drawable shadow records it.
     */
    private static int background(Activity activity, int id) {
        return shadowOf(activity.findViewById(id).getBackground()).getCreatedFromResId();
    }

    /**
     * The first Quanbu tile is free, so its preview shows that picture with the plain set button.
     * Setting it changes MainActivity's root background, and a newly started MainActivity shows it
     * too, so the choice outlives the instance.
     */
    @Test
    public void freePictureIsPreviewedAndSetAsTheRootsSkin() {
        MainActivity main = startMain();
        click(main.findViewById(R.id.ll_theme));
        click(tile(main, FragmentQuanbu.class, 0));
        IntentForResult toPreview = shadowOf(main).getNextStartedActivityForResult();
        int picture = toPreview.intent.getIntExtra("position", 0);
        ThemeYuLanActivity preview = start(ThemeYuLanActivity.class, toPreview.intent);
        assertEquals(picture, background(preview, R.id.ll_thmeyulan));
        assertEquals(View.VISIBLE, preview.findViewById(R.id.ll_settheme).getVisibility());
        click(preview.findViewById(R.id.ll_set_thme_background));
        // The preview's result is handed back by hand, and receiveResult finds main's pending
        // request by this same Intent.
        shadowOf(main).receiveResult(toPreview.intent, shadowOf(preview).getResultCode(), shadowOf(preview).getResultIntent());
        assertEquals(picture, background(main, R.id.main_ll_background));
        assertEquals(picture, background(startMain(), R.id.main_ll_background));
    }

    /**
     * Runs each of the seven tabs of SelectBackground, opened from the form's popup. In each, a
     * reused holder must show 免费 on the first tile, and tile 1 must start a preview with flag 5
     * whose background is its picture.
     */
    @Test
    public void sevenPagesOfSelectBackgroundPreviewTheirPicturesForTheForm() {
        MainActivity main = startMain();
        click(pager(main).findViewById(R.id.tv_xingzheng));
        click(latestPopup().getContentView().findViewById(R.id.ll_theme));
        SelectBackground select = start(SelectBackground.class, shadowOf(main).getNextStartedActivityForResult().intent);
        List<Integer> tabs = Arrays.asList(R.id.tv_quanbu, R.id.tv_mountains, R.id.tv_sky, R.id.tv_sea, R.id.tv_desert,
                R.id.tv_jingwu, R.id.tv_nature);
        List<Class<? extends Fragment>> pages = Arrays.asList(FragmentQuanbu.class, FragmentMountains.class,
                FragmentSky.class, FragmentSea.class, FragmentDesert.class, FragmentJingwu.class, FragmentZiruan.class);
        for (int i = 0; i < 7; i++) {
            click(select.findViewById(tabs.get(i)));
            // a holder that showed the last (member) tile, reused for the first (free) one
            RecyclerView tiles = (RecyclerView) tile(select, pages.get(i), 0).getParent();
            RecyclerView.Adapter adapter = tiles.getAdapter();
            RecyclerView.ViewHolder reused = adapter.createViewHolder(tiles, 0);
            // Binding the last item and then the first into one holder checks that binding a free
            // tile resets tv_vip, not only that a fresh holder starts with the right text.
            adapter.bindViewHolder(reused, adapter.getItemCount() - 1);
            adapter.bindViewHolder(reused, 0);
            // The page's simple name is put on both sides so that a failure names the page.
            assertEquals(pages.get(i).getSimpleName() + " 免费",
                    pages.get(i).getSimpleName() + " " + ((TextView) reused.itemView.findViewById(R.id.tv_vip)).getText());
            click(tile(select, pages.get(i), 1));
            Intent toPreview = shadowOf(select).getNextStartedActivityForResult().intent;
            assertEquals(pages.get(i).getSimpleName() + " 5", pages.get(i).getSimpleName() + " " + toPreview.getIntExtra("flag", 0));
            assertEquals(toPreview.getIntExtra("position", 0), background(start(ThemeYuLanActivity.class, toPreview), R.id.ll_thmeyulan));
        }
    }

    /**
     * Mountains tile 6 needs membership, so its preview shows the vip button, which starts
     * VipActivity. Subscribing there while logged out asks the user to log in. After registering
     * and logging in against a local server, the purchase ends with 支付未完成 and isVip stays false.
     */
    @Test
    public void vipPictureWithoutVipGoesToVipActivityWhosePurchaseStaysUnpaid() throws Exception {
        MainActivity main = startMain();
        click(main.findViewById(R.id.ll_theme));
        click(main.findViewById(R.id.tv_mountains));
        click(tile(main, FragmentMountains.class, 6));
        ThemeYuLanActivity preview = start(ThemeYuLanActivity.class, shadowOf(main).getNextStartedActivityForResult().intent);
        assertEquals(View.VISIBLE, preview.findViewById(R.id.ll_setthemevip).getVisibility());
        click(preview.findViewById(R.id.ll_set_thme_backgroundvip));
        VipActivity vip = start(VipActivity.class, shadowOf(preview).getNextStartedActivity());

        click(vip.findViewById(R.id.tv_ding_yue));
        // logged out: 请先登录 and the current login screen
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), shadowOf(vip).getNextStartedActivity().getComponent().getClassName());

        // The server runs for this test only, and finally stops it even when an assertion fails.
        StandInServer server = StandInServer.start();
        try {
            UserUtil.setBaseUrl(server.getBaseUrl());
            // A no-op callback, since outcomes are observed through toasts and
            // SharedPreferencesUtil instead.
            UserUtil.CallBack none = new UserUtil.CallBack() {
                public void onSuccess() {
                }

                public void onFail() {
                }

                public void loginFial() {
                }
            };
            UserUtil.registNew("13800000000", "123456", null, none);
            // waitFor keeps running the main looper until the toast appears, because the server
            // answers on background threads; the login step waits on the stored login flag the
            // same way.
            waitFor(() -> "注册成功".equals(ShadowToast.getTextOfLatestToast()));
            UserUtil.login("13800000000", "123456", none, null);
            waitFor(() -> SharedPreferencesUtil.isLogin());
            click(vip.findViewById(R.id.ll_three));
            click(vip.findViewById(R.id.tv_ding_yue));
            waitFor(() -> "支付未完成".equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(SharedPreferencesUtil.isVip());
        } finally {
            server.stop();
        }
    }
}
