/*
 * Robolectric tests for the wish tab of the main screen. Setup starts the main screen, switches to
 * the wish tab and requires exactly two starting rows. Each test drives the tab through the dialog
 * returned by latestDialog. It then compares the visible rows (rows) with the titles read back
 * from storage (stored), so every change must appear both on screen and in the database. The last
 * test checks that closing the activity leaves no observers on two LiveDataBus channels or on the
 * view model's dismiss LiveData.
 */
package com.peldevik.days.ui;

import static com.peldevik.days.ui.AppTestSupport.click;
import static com.peldevik.days.ui.AppTestSupport.idle;
import static com.peldevik.days.ui.AppTestSupport.latestDialog;
import static com.peldevik.days.ui.AppTestSupport.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static java.util.Arrays.asList;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.peldevik.days.R;
import com.peldevik.days.model.WishModel;
import com.peldevik.days.ui.fragment.WishFragment;
import com.peldevik.days.ui.viewmodel.MianViewModel;
import com.peldevik.days.util.WishDaoUtils;
import com.zalrotia.adcommon.bus.LiveDataBus;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** Wish tab: a wish added through its dialog and one deleted after the confirm dialog. */
@RunWith(RobolectricTestRunner.class)
public class WishTabTest {
    /**
     * Kept as a field so the observer test can close the activity through its lifecycle.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private WishFragment wish;

    @Before
    public void openWishTab() throws Exception {
        AppTestSupport.resetStatics();
        controller = AppTestSupport.startMain();
        activity = controller.get();
        click(activity.findViewById(R.id.xinyuan_rb));
        wish = page(activity, WishFragment.class);
        // Every test builds on this starting state: two rows in exactly this order, which the
        // expected lists below extend or shrink.
        assertEquals(asList("点击可查看详情", "长按可删除"), rows());
    }

    @Test
    public void addedWishShowsInTheListAndIsStored() {
        // The add icon and the add text both open the add dialog; the end of this test checks the
        // second entry point.
        click(wish, R.id.add_iv);
        Dialog dialog = latestDialog();
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.name_et)).setText("去看海");
        // Confirming with a name filled in closes the dialog and appends the new wish after the
        // two existing rows.
        click(dialog.findViewById(R.id.sure_tv));

        assertFalse(dialog.isShowing());
        assertEquals(asList("点击可查看详情", "长按可删除", "去看海"), rows());
        // stored() reads titles through a fresh WishDaoUtils, so this shows the wish reached the
        // database and not only the adapter.
        assertEquals(asList("点击可查看详情", "长按可删除", "去看海"), stored());
        click(wish, R.id.add_text_tv);
        assertTrue(latestDialog().isShowing());
    }

    @Test
    public void longPressedWishIsDeletedAfterConfirm() {
        // Long-pressing row 1 ("长按可删除") should open a confirm dialog; unlike the click-opened
        // dialogs, it is read only after idle().
        recycler().getChildAt(1).performLongClick();
        idle();
        Dialog dialog = latestDialog();
        assertTrue(dialog.isShowing());
        click(dialog.findViewById(R.id.sure_tv));

        assertFalse(dialog.isShowing());
        // Only row 1 is removed; row 0 stays both on screen and in storage.
        assertEquals(asList("点击可查看详情"), rows());
        assertEquals(asList("点击可查看详情"), stored());
    }

    @Test
    public void closedScreenLeavesNoObserverOfTheWishDialog() {
        // The view model is captured before the activity closes so that its LiveData can still be
        // checked afterwards.
        MianViewModel vm = AppTestSupport.viewModel(wish);
        click(wish, R.id.add_iv);
        // The dialog is opened and then cancelled before closing, so the check also covers
        // observers added while the dialog was open.
        click(latestDialog().findViewById(R.id.canel_tv));
        controller.close();
        // After close(), every one of these three sources must report no observers.
        assertFalse(LiveDataBus.get().with("classMeunModel", Object.class).hasObservers());
        assertFalse(LiveDataBus.get().with("choseThem", Object.class).hasObservers());
        assertFalse(vm.dissMissLiveData.hasObservers());
    }

    private RecyclerView recycler() {
        return (RecyclerView) wish.getView().findViewById(R.id.recycler_view);
    }

    private List<String> rows() {
        List<String> texts = new ArrayList<>();
        RecyclerView list = recycler();
        // Only laid-out children are read, so this lists the rows on screen rather than the
        // adapter's item count.
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(R.id.wish_content_tv)).getText().toString());
        }
        return texts;
    }

    private static List<String> stored() {
        List<String> titles = new ArrayList<>();
        // Titles come back in the order queryAllMeizi returns them, which the assertions compare
        // directly with the on-screen order.
        for (WishModel model : new WishDaoUtils(RuntimeEnvironment.getApplication()).queryAllMeizi()) {
            titles.add(model.getTitle());
        }
        return titles;
    }
}
