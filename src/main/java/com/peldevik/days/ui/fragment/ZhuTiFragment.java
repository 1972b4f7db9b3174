/*
 * Shows a three-column grid of theme pictures and lets the user switch the category through a
 * radio group, or pick a gallery photo, crop it and use it as a theme. Tapping a category tab
 * stores its position in postion and asks the shared view model to load the list for the matching
 * entry of titles. The album tab instead runs a chain: permission check, gallery pick, crop into a
 * fixed file, re-encode into a timestamped JPEG, then open the theme-setting screen with that
 * path. Request codes link each result to the next step, and setRb re-checks the last category tab
 * when the chain ends or is cancelled.
 */
package com.peldevik.days.ui.fragment;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.peldevik.days.BR;
import com.peldevik.days.R;
import com.peldevik.days.databinding.FragmentZhutiBinding;
import com.peldevik.days.model.ZhuTiModel;
import com.peldevik.days.ui.viewmodel.MianViewModel;
import com.peldevik.days.util.ActivityUtil;
import com.zalrotia.adcommon.base.BaseFragment;
import com.zalrotia.adcommon.util.KLog;
import com.zalrotia.adcommon.util.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ZhuTiFragment extends BaseFragment<FragmentZhutiBinding, MianViewModel> {

    /**
     * Entry i is the key sent to getList for the tab whose postion is i + 1; for example postion 3
     * loads titles[2], "dahai".
     */
    public String[] titles = {"shan", "tiankong", "dahai", "shamo", "jingwu", "ziran"};
    /**
     * Last category tab the user tapped, from 1 to 6 in the order of titles; the album tab leaves
     * it unchanged so setRb can return to that tab. Starts at 1, matching shan_rb being checked in
     * initData.
     */
    private int postion = 1;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_zhuti;
    }

    /**
     * This screen answers false to each of the base class's isShow... queries, and the two
     * stimulate callbacks are left empty.
     */
    @Override
    public boolean isShowNativeAd() {
        return false;
    }

    @Override
    public void onStimulateSuccessCall() {

    }

    @Override
    public void onStimulateSuccessDissmissCall() {

    }

    @Override
    public boolean isShowVerticllAndStimulateAd() {
        return false;
    }

    @Override
    public boolean isShowBannerAd() {
        return false;
    }

    @Override
    public int initVariableId() {
        return BR.baseViewModel;
    }

    public static ZhuTiFragment newStance() {
        ZhuTiFragment zhuTiFragment = new ZhuTiFragment();
        return zhuTiFragment;
    }

    @Override
    public void initData() {
        super.initData();
        // Checking shan_rb in code loads no list, because the change listener ignores buttons that
        // are not pressed; the first load happens in onFragmentVisibleChange.
        binding.shanRb.setChecked(true);
        // Three theme pictures per grid row.
        binding.zhutiRel.setLayoutManager(new GridLayoutManager(getContext(), 3));
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        if (isVisible) {
            // Every time the fragment becomes visible it reloads the first title's list, whatever
            // postion holds.
            viewModel.getList(getContext(), titles[0]);
            isFirst = true;
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.zhutiRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                RadioButton checkButton = (RadioButton) group.findViewById(checkedId);
                // Only real taps pass; setChecked calls from initData and setRb also fire this
                // listener, and returning here keeps them from reloading a list or reopening the
                // gallery. For example, after a cancelled album pick with postion 2, setRb checks
                // tiankong_rb, the listener runs, isPressed is false, and nothing else happens.
                if (!checkButton.isPressed()) {
                    return;
                }
                switch (checkedId) {
                    case R.id.shan_rb:
                        ZhuTiFragment.this.postion = 1;
                        viewModel.getList(getContext(), titles[0]);
                        break;
                    case R.id.tiankong_rb:
                        ZhuTiFragment.this.postion = 2;
                        viewModel.getList(getContext(), titles[1]);
                        break;
                    case R.id.dahai_rb:
                        ZhuTiFragment.this.postion = 3;
                        viewModel.getList(getContext(), titles[2]);
                        break;
                    case R.id.shamo_rb:
                        ZhuTiFragment.this.postion = 4;
                        viewModel.getList(getContext(), titles[3]);
                        break;
                    case R.id.jingwu_rb:
                        ZhuTiFragment.this.postion = 5;
                        viewModel.getList(getContext(), titles[4]);
                        break;
                    case R.id.ziran_rb:
                        ZhuTiFragment.this.postion = 6;
                        viewModel.getList(getContext(), titles[5]);
                        break;
                    // The album tab does not touch postion, so the earlier category tab can be
                    // restored when the pick ends.
                    case R.id.all_rb:
                        getPicFromAlbm();
                        break;

                }
            }
        });

    }

    private static final int ALBUM_REQUEST_CODE = 1;
    private static final int CROP_REQUEST_CODE = 3;
    private static final int READ_EXTERNAL_STORAGE_REQUEST_CODE = 103;


    @TargetApi(Build.VERSION_CODES.M)
    public void checkAndRequestPermission() {
        // Below API 23 storage permissions are granted at install time, so the picker opens
        // straight away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] perms = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
            // Both permissions are requested together if either is missing; the answer arrives in
            // onRequestPermissionsResult under code 200.
            if (getActivity().checkSelfPermission(perms[0]) == PackageManager.PERMISSION_DENIED || getActivity().checkSelfPermission(perms[1]) == PackageManager.PERMISSION_DENIED) {//权限没有开启
                requestPermissions(perms, 200);
            } else {
                //权限开启，进行目标操作···
                Intent photoPickerIntent = new Intent(Intent.ACTION_PICK);
                photoPickerIntent.setType("image/*");
                // The picked image comes back through onActivityResult with ALBUM_REQUEST_CODE.
                startActivityForResult(photoPickerIntent, ALBUM_REQUEST_CODE);

            }
        } else {
            //权限开启，进行目标操作···
            Intent photoPickerIntent = new Intent(Intent.ACTION_PICK);
            photoPickerIntent.setType("image/*");
            startActivityForResult(photoPickerIntent, ALBUM_REQUEST_CODE);
        }
    }

    private void getPicFromAlbm() {
        checkAndRequestPermission();
    }

    /**
     * Last JPEG written by saveImage for a crop; its path is what SetThemActivity receives.
     */
    private File file;

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions, @NonNull final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 200) {
            // The picker opens only when both entries, which follow the order of perms in
            // checkAndRequestPermission (write, then read), are granted.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                //权限开启，进行目标操作···
                Intent photoPickerIntent = new Intent(Intent.ACTION_PICK);
                photoPickerIntent.setType("image/*");
                startActivityForResult(photoPickerIntent, ALBUM_REQUEST_CODE);

            } else {
                // No album without the permission: the previous theme tab is checked again.
                setRb();
                boolean one = shouldShowRequestPermissionRationale(permissions[0]);
                boolean two = shouldShowRequestPermissionRationale(permissions[1]);
                // The toast is shown only when both permissions may still be asked for; if either
                // returns false, the app's settings page is opened instead.
                if (one && two) {
                    //用户选择了拒绝
                    ToastUtils.show("没有权限无法读取手机中的文件");
                } else {//用户选择了拒绝，并且勾选了不再提示，跳转到设置页面
                    Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.parse("package:" + getActivity().getPackageName()));
                    // Code 100 has no case in onActivityResult, so returning from settings changes
                    // nothing here; the user must tap the album tab again.
                    startActivityForResult(intent, 100);
                }

            }
        }
    }

    /**
     * Output file the crop activity writes to; set by startPhotoZoom before the crop starts and
     * read when CROP_REQUEST_CODE returns.
     */
    private Uri mCutUri;


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case ALBUM_REQUEST_CODE:
                // A null result means the pick was cancelled, so the radio group goes back to the
                // last category tab.
                if (data == null) {
                    setRb();
                    return;
                }
                Uri uri = data.getData();
                // startPhotoZoom must run before the crop starts because it sets mCutUri, which
                // the crop result reads.
                startActivityForResult(startPhotoZoom(uri), CROP_REQUEST_CODE);
                break;
            case CROP_REQUEST_CODE:
                // Restored first so the tab resets whether the crop succeeds, is cancelled or
                // fails.
                setRb();
                try {
                    // The cropper writes to mCutUri and may hand back no result intent.
                    Uri uri1 = data != null ? data.getData() : null;
                    KLog.e("path--->", uri1 + "--->");
                    //获取加载的图片
                    if (mCutUri != null && resultCode == Activity.RESULT_OK) {
                        InputStream in = getActivity().getContentResolver().openInputStream(mCutUri);
                        Bitmap bit = BitmapFactory.decodeStream(in);
                        in.close();
                        if (bit != null) {
                            // Re-encoding copies the crop out of the shared small.jpg, which the
                            // next crop overwrites. If saveImage returns null, the File
                            // constructor throws and the catch below shows the failure toast.
                            file = new File(saveImage("crop", bit));
                            ZhuTiModel themModel = new ZhuTiModel();
                            // A user photo is marked free and its bigName is the absolute path of
                            // the saved JPEG.
                            themModel.setFree(true);
                            themModel.setBigName(file.getAbsolutePath());
                            ActivityUtil.start("/days/SetThemActivity", "bigPic", themModel);
                        }
                    }
                } catch (Exception e) {
                    // Any failure from opening, decoding, saving or starting the next screen ends
                    // here with a toast.
                    e.printStackTrace();
                    ToastUtils.show("图片保存失败");
                }
                break;
        }
    }

    private Intent startPhotoZoom(Uri uri) {
        // Builds the intent for the system crop action; nothing is launched here.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        // 输出尺寸
        intent.putExtra("outputX", 720);
        // With outputX 720 the output is 720 by 960 pixels, a 3:4 portrait.
        intent.putExtra("outputY", 960);
        // The cropped image is not returned in the intent but written to the EXTRA_OUTPUT file,
        // which is why onActivityResult reads mCutUri instead of the result data.
        intent.putExtra("return-data", false);
        // Fixed path at the external storage root, so each crop replaces the previous small.jpg.
        mCutUri = Uri.parse("file:///" + Environment.getExternalStorageDirectory().getPath() + "/small.jpg");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mCutUri);
        // Lets the crop activity read the source image uri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }


    public String saveImage(String name, Bitmap bmp) {
        // Saved images go in a sports folder at the external storage root; mkdir creates only that
        // one level.
        File appDir = new File(Environment.getExternalStorageDirectory().getPath(), "sports");
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        // The millisecond prefix keeps names distinct: a call at time 123456 with name "crop"
        // writes 123456crop.jpg.
        String fileName = System.currentTimeMillis() + name + ".jpg";
        File file = new File(appDir, fileName);
        try (FileOutputStream fos = new FileOutputStream(file)) {
            // Quality 100 is the highest setting the compressor accepts.
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            // Returns the absolute path on success and null after an IOException, which callers
            // must handle.
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    private void setRb() {
        // Re-checks the tab for postion; values outside 1 to 6 leave the group as it is. The
        // isPressed check in the listener stops this from loading anything.
        if (postion == 1) {
            binding.shanRb.setChecked(true);
        } else if (postion == 2) {
            binding.tiankongRb.setChecked(true);
        } else if (postion == 3) {
            binding.dahaiRb.setChecked(true);
        } else if (postion == 4) {
            binding.shamoRb.setChecked(true);
        } else if (postion == 5) {
            binding.jingwuRb.setChecked(true);
        } else if (postion == 6) {
            binding.ziranRb.setChecked(true);
        }
    }

}
