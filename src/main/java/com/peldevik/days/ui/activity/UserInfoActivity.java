/*
 * Edits the profile of the user that the router passes in as userData; initData copies the
 * nickname and avatar into the view model. Three view-model events make up the avatar path.
 * avatorUpdateLiveData shows the picture dialog. getPicFromLocalLiveData and takePhotoLiveData
 * start the gallery picker or the camera for a result. onActivityResult turns either result into a
 * file in the cache directory and points picUrl at it.
 */
package com.peldevik.days.ui.activity;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.peldevik.days.BR;
import com.peldevik.days.R;
import com.peldevik.days.app.ArouterPath;
import com.peldevik.days.databinding.ActivityUserInfoBinding;
import com.peldevik.days.ui.viewmodel.MianViewModel;
import com.peldevik.days.view.LoadingDialog;
import com.peldevik.days.view.UpdatePicDialog;
import com.zalrotia.adcommon.base.BaseActivity;
import com.zalrotia.adcommon.login.UserModel;
import com.zalrotia.adcommon.util.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 个人资料: nickname and avatar of the user handed in as userData. The avatar comes from the
 * gallery or the camera (other apps) into a local file; saveClick uploads it and saves both.
 */
@Route(path = ArouterPath.user_info_activity)
public class UserInfoActivity extends BaseActivity<ActivityUserInfoBinding, MianViewModel> {
    /**
     * Request codes that tell onActivityResult how to read the result: TAKE_PHOTO reads a bitmap
     * extra, and any other code copies a content stream.
     */
    private static final int PIC_FROM_LOCAL = 1;
    private static final int TAKE_PHOTO = 2;

    /**
     * Autowired without a name, so the router fills it from the extra keyed by the field name
     * userData; it stays null until inject runs in initData.
     */
    @Autowired
    UserModel.DataBean userData;
    private UpdatePicDialog updatePicDialog;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_user_info;
    }

    @Override
    public int initVariableId() {
        return BR.baseViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        ARouter.getInstance().inject(this);
        viewModel.nikeName.set(userData.getUname());
        viewModel.picUrl.set(userData.getIconImg());
        viewModel.loadingDialogObservableField.set(new LoadingDialog(this, "保存中..."));
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.avatorUpdateLiveData.observe(this, new Observer<MianViewModel>() {
            @Override
            public void onChanged(@Nullable MianViewModel mianViewModel) {
                // built once: the dialog stays subscribed to the view model's dismiss event
                if (updatePicDialog == null) {
                    updatePicDialog = new UpdatePicDialog(UserInfoActivity.this, "", viewModel);
                }
                updatePicDialog.show();
            }
        });
        viewModel.getPicFromLocalLiveData.observe(this, new Observer<MianViewModel>() {
            @Override
            public void onChanged(@Nullable MianViewModel mianViewModel) {
                startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), PIC_FROM_LOCAL);
            }
        });
        viewModel.takePhotoLiveData.observe(this, new Observer<MianViewModel>() {
            @Override
            public void onChanged(@Nullable MianViewModel mianViewModel) {
                // without EXTRA_OUTPUT the camera hands back a small bitmap, enough for an avatar
                startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), TAKE_PHOTO);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a missing result intent returns early and leaves the current avatar
        // unchanged.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        // a new name each time, so the avatar view does not show a cached older picture
        File avatar = new File(getCacheDir(), "avatar" + System.currentTimeMillis() + ".jpg");
        try {
            OutputStream out = new FileOutputStream(avatar);
            // A camera result carries only a bitmap under the data extra, which is compressed here
            // as JPEG at quality 90. A gallery result carries a content URI whose bytes are copied
            // unchanged in 8192-byte chunks.
            if (requestCode == TAKE_PHOTO) {
                ((Bitmap) data.getExtras().get("data")).compress(Bitmap.CompressFormat.JPEG, 90, out);
            } else {
                InputStream in = getContentResolver().openInputStream(data.getData());
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
                in.close();
            }
            out.close();
            // picUrl changes only after the file is fully written and closed. On an IOException it
            // keeps the previous avatar, and a toast reports the failure.
            viewModel.picUrl.set(avatar.getPath());
        } catch (IOException e) {
            ToastUtils.show("头像读取失败");
        }
    }
}
