/*
 * A form screen that creates or edits a story. onCreate fills the form from an optional serialized
 * NewsBean. The user picks a type in a dialog and an image through gallery pick and then crop
 * (results 2 and 3), which leaves photoUri set. Back with a name entered submits with mode "0",
 * while more submits with mode "1" once name, content and type are filled. With photoUri the image
 * is decoded, saved to a file and sent multipart by uploadStory; without it, submitStory sends the
 * fields through RequestManager and the result comes back in onSuccess or onFailure. Either
 * success path posts a mode-dependent RefreshBean on EventBus and finishes.
 */
package com.syrodor.melon.nintyfour.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.squareup.okhttp.Request;
import com.syrodor.melon.nintyfour.R;
import com.syrodor.melon.nintyfour.http.HttpResponse;
import com.syrodor.melon.nintyfour.http.RequestManager;
import com.syrodor.melon.nintyfour.http.RequestParams;
import com.syrodor.melon.nintyfour.listener.ResponseListener;
import com.syrodor.melon.nintyfour.base.BaseActivity;
import com.syrodor.melon.nintyfour.bean.NewsBean;
import com.syrodor.melon.nintyfour.bean.RefreshBean;
import com.syrodor.melon.nintyfour.utils.ImageFileSaver;
import com.syrodor.melon.nintyfour.utils.Logger;
import com.syrodor.melon.nintyfour.utils.ToastUtils;
import com.syrodor.melon.nintyfour.utils.UriPathUtils;
import com.syrodor.melon.nintyfour.utils.image.ImageLoadListener;
import com.syrodor.melon.nintyfour.utils.image.ImageLoader;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.IOException;
import java.util.Map;

public class IWantActivity extends BaseActivity implements ResponseListener {
    @Bind(R.id.title_name) TextView titleName;
    @Bind(R.id.add_img) ImageView addImg;
    @Bind(R.id.story_type) TextView storyType;
    @Bind(R.id.story_name) EditText storyName;
    @Bind(R.id.story_content) EditText storyContent;
    private Activity activity;

    NewsBean newsBean;
    private String submitMode;

    /**
     * Parallel arrays: the dialog index picks the label here and the code at the same index below,
     * so both must keep the same order and length; showStoryInfo's switch maps codes back to
     * labels on its own and must stay in step.
     */
    String[] storyTypeNames = {"童话故事", "寓言故事", "睡前故事", "成语故事"};
    String[] storyTypeCodes = {"thgs", "yygs", "sqgs", "cygs"};
    /**
     * Only assigned below Android N, in onActivityResult, from the picked image's content Uri.
     */
    private String picPath;
    /**
     * Assigned in choosePhoto before the gallery opens, so from the first add_img tap onward it is
     * non-null and both submit buttons take the image branch.
     */
    public Uri photoUri;
    /**
     * Destination file for the crop output; choosePhoto sets it before cropPhoto passes it as
     * EXTRA_OUTPUT.
     */
    private File picFile;
    /**
     * Empty means no type chosen: title_more refuses to submit while it is empty, but title_back
     * sends it as it is.
     */
    String storyTypeCode = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_want);
        ButterKnife.bind(this);
        activity=this;

        // getSerializableExtra returns null when no "bean" extra was passed, and the form then
        // starts empty.
        newsBean = (NewsBean) getIntent().getSerializableExtra("bean");
        if (newsBean != null) {
            showStoryInfo();
        }
    }

    private void showStoryInfo() {
        String img = newsBean.getImg();
        // With no image URL only the picture is skipped; name, content and type are still filled.
        if (img != null && !img.isEmpty())
            ImageLoader.load(activity, new ImageLoadListener(activity, 13), newsBean.getImg(), addImg, R.mipmap.ic_app);
        storyName.setText(newsBean.getName());
        storyContent.setText(newsBean.getContent());
        // A code outside the four cases reaches default: the prompt label shows, yet storyTypeCode
        // keeps that code, so title_more's empty check passes. For example, type "abc" shows the
        // prompt and submits "abc".
        storyTypeCode =newsBean.getType();
        switch (newsBean.getType()) {
            case "thgs":
                storyType.setText("童话故事");
                break;
            case "sqgs":
                storyType.setText("睡前故事");
                break;
            case "cygs":
                storyType.setText("成语故事");
                break;
            case "yygs":
                storyType.setText("寓言故事");
                break;
            default:
                storyType.setText("请选择故事类型");
        }
    }


    /**
     * Sends the same fields as submitStory plus the file as the multipart part "image", with a 10
     * second connect timeout. The result is handled in this callback, not in onSuccess, and mode
     * is captured as a final parameter, so submitMode is not needed here.
     */
    private void uploadStory(File file, final String name, final String content, final String mode, final String type){
        final Map<String, String> params = RequestParams.buildStoryParams(name, content, mode, type);
        OkHttpUtils.post().addFile("image", file.getName(), file).url("http://api.example/api/gushi/addStory").params(params).build().connTimeOut(10 * 1000)
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(final String response) {
                        handleUploadResponse(response);
                    }

                    @Override
                    public void onError(Request call, Exception e) {
                        // On a transport error the loading is hidden and the exception message is
                        // toasted; the form stays open.
                        hideLoading();
                        Logger.log("httpUtil", "onError e = " + e.getMessage());
                        ToastUtils.show(e.getMessage());
                    }

                    public void handleUploadResponse(String response){
                        hideLoading();
                        JSONObject jsonObject = JSON.parseObject(response);
                        String code = jsonObject.getString("code");
                        // The code is compared as the string "200". Any other code toasts the
                        // server's msg and keeps the screen open.
                        if("200".equals(code)){
                            // Mode "0" (sent from title_back) posts "refresh_check"; any other
                            // mode posts "refresh_checking".
                            if(TextUtils.equals("0", mode))
                                EventBus.getDefault().post(new RefreshBean("refresh_check"));
                            else
                                EventBus.getDefault().post(new RefreshBean("refresh_checking"));
                            ToastUtils.show("上传成功！");
                            finish();
                        }else
                            ToastUtils.show(jsonObject.getString("msg"));
                    }
                });
    }


    /**
     * Path used when there is no picture. The mode is kept in submitMode because onSuccess only
     * receives the response.
     */
    private void submitStory(final String name, final String content, final String mode, final String type) {
        submitMode = mode;
        Map<String, String> params = RequestParams.buildStoryParams(name, content, mode, type);

        //请求后台接口
        RequestManager.getInstance().requestWithParams(activity, params, "http://api.example/api/gushi/addStory", this, 10007, 1);
    }

    @Override
    public void onSuccess(HttpResponse response){
        // Replies carrying another request code only show their message and hide the loading.
        if (response.requestCode == 10007) {
            if (response.success) {
                if(TextUtils.equals("0", submitMode))
                    EventBus.getDefault().post(new RefreshBean("refresh_check"));
                else
                    EventBus.getDefault().post(new RefreshBean("refresh_checking"));
                ToastUtils.show("上传成功！");
                // Finishing closes the screen while the loading is still up; hideLoading runs only
                // on the failure branches.
                finish();
            }
            else {
                ToastUtils.show(response.message);
                hideLoading();
            }

        }else {
            ToastUtils.show(response.message);
            hideLoading();
        }
    }

    @OnClick({R.id.title_back, R.id.title_more,  R.id.add_img, R.id.story_type})
    public void onViewClicked(View view) {
        // Trimming makes whitespace-only input count as empty in the checks below.
        String name = storyName.getText().toString().trim();
        String content = storyContent.getText().toString().trim();
        switch (view.getId()) {
            case R.id.title_back:
                // Back with no name just closes. With any name it submits as mode "0", even when
                // content or type are empty.
                if(name.isEmpty()){
                    finish();
                }else {
                    if(photoUri != null) {
                        try {
                            // The picked image is decoded from photoUri and rewritten as
                            // story.jpg; the returned path becomes the File that uploadStory
                            // attaches.
                            Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), photoUri);
                            // When decoding yields null, nothing is sent, no loading shows and the
                            // screen stays as it is.
                            if (bitmap != null) {
                                String path = ImageFileSaver.saveBitmap(this, "story.jpg", bitmap);
                                File file = new File(path);
                                showLoading(activity);
                                uploadStory(file, name, content, "0", storyTypeCode);
                            }
                        } catch (IOException e) {
                            // A read or save failure is logged and told; the screen stays open.
                            Logger.log("upload", "IOException: " + e.getMessage());
                            ToastUtils.show("图片读取失败");
                        }
                    }else {
                        showLoading(activity);
                        submitStory(name, content, "0", storyTypeCode);
                    }
                }
                break;
            case R.id.title_more:
                // Checks run in this order and only the first failure is toasted; for example,
                // empty name and empty content toast only the name prompt.
                if(name.isEmpty())
                    ToastUtils.show("请输入故事的名字");
                else if(content.isEmpty())
                    ToastUtils.show("请输入故事的内容");
                else if(storyTypeCode.isEmpty())
                    ToastUtils.show("请选择故事的类型");
                else {
                    if(photoUri != null) {
                        try {
                            Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), photoUri);
                            if (bitmap != null) {
                                String path = ImageFileSaver.saveBitmap(this, "story.jpg", bitmap);
                                File file = new File(path);
                                showLoading(activity);
                                uploadStory(file, name, content, "1", storyTypeCode);
                            }
                        } catch (IOException e) {
                            Logger.log("upload", "IOException: " + e.getMessage());
                            ToastUtils.show("图片读取失败");
                        }
                    }else {
                        showLoading(activity);
                        submitStory(name, content, "1", storyTypeCode);
                    }
                }
                break;

            case R.id.add_img:
                choosePhoto();
                break;
            case R.id.story_type:
                showStoryTypeDialog();
                break;
        }
    }

    private void showStoryTypeDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // -1 preselects no item, so the dialog opens without a checked type even after one was
        // chosen.
        builder.setSingleChoiceItems(storyTypeNames,-1,new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // which indexes both arrays, keeping the shown label and the stored code in step.
                storyType.setText(storyTypeNames[which]);
                storyTypeCode = storyTypeCodes[which];
                dialog.dismiss();
            }
        });
        builder.show();
    }

    private void choosePhoto(){
        // pic.jpg under a "card" folder of external storage is the fixed crop target; mkdirs
        // creates the folder on first use.
        String path = Environment.getExternalStorageDirectory() + "/card/";
        File destDir = new File(path);
        if (!destDir.exists()) {
            destDir.mkdirs();
        }
        picFile = new File(path, "pic.jpg");
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            photoUri = Uri.fromFile(picFile);
        } else {
            photoUri = FileProvider.getUriForFile(this, "com.pbabystory.melon.ninty.fileprovider", picFile);
        }
        // From Android M on, both storage permissions must be granted at runtime; if either is
        // missing, the permissions are requested on this tap instead of opening the gallery.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] mPermissionList = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
            int writePermission = ContextCompat.checkSelfPermission(activity, mPermissionList[0]);
            int readPermission = ContextCompat.checkSelfPermission(activity, mPermissionList[1]);
            if (writePermission == PackageManager.PERMISSION_GRANTED && readPermission == PackageManager.PERMISSION_GRANTED) {
                openGallery();
            } else {
                activity.requestPermissions(mPermissionList, 1);
            }
        }else {
            openGallery();
        }
    }


    private void openGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        // The pick result returns to onActivityResult with request code 2.
        startActivityForResult(intent, 2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 从相册返回的数据
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 2:
                    if (data.getData() != null) {
                        // 得到图片的全路径
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                            picPath = UriPathUtils.getPath(this, data.getData());
                            Logger.log("choose photo", "from photo: " + picPath);
                            Uri uri = Uri.parse("file:///" + picPath);
                            cropPhoto(uri);
                        } else {
                            cropPhoto(data.getData());
                        }
                    }
                    break;
                case 3:
                    // From N on, the preview loads photoUri, which points at picFile, the crop's
                    // output. Below N the Uri returned by the crop is shown and also replaces
                    // photoUri.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        addImg.setImageURI(photoUri);
                    } else {
                        if (data != null) {
                            addImg.setImageURI(data.getData());
                            photoUri = data.getData();
                        } else {
                            ToastUtils.show(this, "没有获取到图片");
                        }
                    }

                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Asks a crop activity for a 1:1, 200 by 200 image written to picFile; its result returns with
     * request code 3. A null Uri only toasts an error.
     */
    private void cropPhoto(Uri uri) {
        if (uri != null) {
            Intent intent = new Intent("com.android.camera.action.CROP");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            intent.setDataAndType(uri, "image/*");
            // 授权应用读取 Uri
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // 设置裁剪
            intent.putExtra("crop", "true");
            // aspectX aspectY 是裁剪框宽高比例
            intent.putExtra("scale", true);
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);
            // outputX outputY 是裁剪图片宽高
            intent.putExtra("outputX", 200);
            intent.putExtra("outputY", 200);
            // 设置输出位置
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(picFile));
            // 设置输出格式
            intent.putExtra("outputFormat", "jpg");
            intent.putExtra("return-data", true);
            // activity is this same screen, so the result arrives in this class's
            // onActivityResult.
            activity.startActivityForResult(intent, 3);
        } else {
            ToastUtils.show("图片地址错误");
        }
    }

    /**
     * A failed submitStory request takes the loading down and says so; the form stays filled.
     */
    @Override
    public void onFailure(HttpResponse httpResponse) {
        hideLoading();
        ToastUtils.show("网络连接失败！");
    }
}
