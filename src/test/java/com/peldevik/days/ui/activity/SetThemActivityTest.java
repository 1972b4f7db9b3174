/*
 * Robolectric tests for choosing a background from the theme tab. The first test opens the preview
 * screen for a paid theme and then a free one in the tiankong category. It checks that only the
 * free theme is applied, which finishes the preview and writes the theme's big picture path to
 * both the "bgName" preference and the main view model's bgName. The second test presses all_rb
 * and answers, through Robolectric's ShadowActivity, the pick and crop intents the main activity
 * starts for result. It then applies the cropped photo from the preview.
 */
package com.peldevik.days.ui.activity;

import static com.peldevik.days.ui.AppTestSupport.click;
import static com.peldevik.days.ui.AppTestSupport.page;
import static com.peldevik.days.ui.AppTestSupport.startNext;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.peldevik.days.R;
import com.peldevik.days.ui.AppTestSupport;
import com.peldevik.days.ui.MainActivity;
import com.peldevik.days.ui.fragment.ZhuTiFragment;
import com.zalrotia.adcommon.util.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.FileOutputStream;

/** Theme tab → preview: a free theme or an own cropped photo becomes the background, a paid theme needs VIP. */
@RunWith(RobolectricTestRunner.class)
public class SetThemActivityTest {
    private MainActivity main;
    private View themes;

    @Before
    public void openThemeTab() throws Exception {
        AppTestSupport.resetStatics();
        main = AppTestSupport.startMain().get();
        click(main.findViewById(R.id.zhuti_rb));
        themes = page(main, ZhuTiFragment.class).getView();
    }

    @Test
    public void freeThemeBecomesTheBackgroundAPaidOneNeedsVip() {
        press(R.id.tiankong_rb);
        RecyclerView grid = themes.findViewById(R.id.zhuti_rel);
        click(grid.getChildAt(1));
        SetThemActivity paid = startNext(SetThemActivity.class);
        // The paid theme's preview shows vip_tv, and tapping them_layout opens VipDetailActivity
        // instead of applying the theme.
        assertEquals(View.VISIBLE, paid.findViewById(R.id.vip_tv).getVisibility());
        click(paid.findViewById(R.id.them_layout));
        startNext(VipDetailActivity.class);
        assertFalse(paid.isFinishing());
        // The default equals the starting "shan/a/big.png", so this passes whether the preference
        // is unset or still holds that theme; it only shows the paid theme was not saved.
        assertEquals("shan/a/big.png", SharedPreferencesUtil.getParam("bgName", "shan/a/big.png"));

        click(grid.getChildAt(0));
        SetThemActivity free = startNext(SetThemActivity.class);
        assertEquals(View.GONE, free.findViewById(R.id.vip_tv).getVisibility());
        click(free.findViewById(R.id.them_layout));
        assertTrue(free.isFinishing());
        // The empty default here makes the check fail if nothing was written.
        assertEquals("tiankong/a/big.png", SharedPreferencesUtil.getParam("bgName", ""));
        // The main screen's view model picks up the new background without the screen being
        // reopened.
        assertEquals("tiankong/a/big.png", AppTestSupport.viewModel(main).bgName.get());
    }

    @Test
    public void ownPhotoIsPickedCroppedAndSet() throws Exception {
        // Both storage permissions are granted first, since the test writes the crop output to
        // external storage.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        press(R.id.all_rb);
        ShadowActivity host = shadowOf(main);
        // The pick intent started for result is taken from the shadow and answered with a content
        // URI, as if a photo had been chosen.
        Intent pick = host.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        host.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/1")));

        // Answering the pick makes the main activity start a crop intent for result next.
        Intent crop = host.getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        // The crop output file is written before the crop result is delivered, so it already
        // exists when the result is handled: a 72 by 96 bitmap, PNG-encoded, saved as small.jpg.
        try (FileOutputStream out = new FileOutputStream(Environment.getExternalStorageDirectory() + "/small.jpg")) {
            Bitmap.createBitmap(72, 96, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The crop is answered with an empty intent; idle() lets the follow-up work run before the
        // preview is expected.
        host.receiveResult(crop, Activity.RESULT_OK, new Intent());
        AppTestSupport.idle();
        SetThemActivity preview = startNext(SetThemActivity.class);
        click(preview.findViewById(R.id.them_layout));
        String bgName = (String) SharedPreferencesUtil.getParam("bgName", "");
        // The saved path must end in "/sports/" followed by digits and "crop.jpg", for example
        // ".../sports/12345crop.jpg".
        assertTrue(bgName, bgName.matches(".*/sports/\\d+crop\\.jpg"));

        // a cropper that wrote the output file may hand back no result intent
        press(R.id.all_rb);
        // Second round: the pick is answered with a different image URI.
        host.receiveResult(host.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/2")));
        // This time the crop returns RESULT_OK with a null intent, and the preview must still
        // start.
        host.receiveResult(host.getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        AppTestSupport.idle();
        startNext(SetThemActivity.class);
    }

    /** The tab ignores checks that are not a real press. */
    private void press(int tab) {
        View button = themes.findViewById(tab);
        button.setPressed(true);
        click(button);
        button.setPressed(false);
    }
}
