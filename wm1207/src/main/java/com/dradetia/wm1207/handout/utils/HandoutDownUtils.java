/*
 * Gives handout rows their file-type icon, opens downloaded files in another app, and runs the
 * download path for a handout file. isPermission checks storage access for the Android version,
 * then calls downHandout. downHandout asks createOrRenameFile for a name not yet used in the
 * OkDownload folder and, through the I_getFileName callback, queues an OkDownload task with the
 * caller's listener. The context passed to isPermission must be an AppCompatActivity, since both
 * branches cast it.
 */
package com.dradetia.wm1207.handout.utils;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.dradetia.wm1207.R;
import com.dradetia.wm1207.handout.bean.HandoutChapterThreeBean;
import com.dradetia.wm1207.utils.LogUtils;
import com.dradetia.wm1207.utils.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadListener;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;

import java.io.File;
import java.util.List;

public class HandoutDownUtils {
    //文件扩展名
    public static int getFileType(String fileName) {
        if (TextUtils.isEmpty(fileName)) return R.drawable.icon_handout_item_default;
        String name[] = fileName.split("[.]");
        int type;
        // Only the part after the last dot counts, and the match is case sensitive: report.v2.pdf
        // splits to report, v2, pdf and gets the pdf icon, while REPORT.PDF and a name with no dot
        // fall to the default.
        switch (name[name.length - 1]) {
            case "jpg":
                type = R.drawable.icon_handout_item_jpg;
                break;
            case "jpeg":
                type = R.drawable.icon_handout_item_jpeg;
                break;
            case "png":
                type = R.drawable.icon_handout_item_png;
                break;
            case "bmp":
                type = R.drawable.icon_handout_item_bmp;
                break;
            case "tiff":
                type = R.drawable.icon_handout_item_tiff;
                break;
            case "txt":
                type = R.drawable.icon_handout_item_txt;
                break;
            case "doc":
                type = R.drawable.icon_handout_item_doc;
                break;
            case "docx":
                type = R.drawable.icon_handout_item_docx;
                break;
            case "md":
                type = R.drawable.icon_handout_item_md;
                break;
            case "ppt":
                type = R.drawable.icon_handout_item_ppt;
                break;
            case "zip":
                type = R.drawable.icon_handout_item_zip;
                break;
            case "gz":
                type = R.drawable.icon_handout_item_gz;
                break;
            case "rar":
                type = R.drawable.icon_handout_item_rar;
                break;
            case "xls":
                type = R.drawable.icon_handout_item_xls;
                break;
            case "xlsx":
                type = R.drawable.icon_handout_item_xlsx;
                break;
            case "bz2":
                type = R.drawable.icon_handout_item_bz2;
                break;
            case "tar":
                type = R.drawable.icon_handout_item_tar;
                break;
            case "pdf":
                type = R.drawable.icon_handout_item_pdf;
                break;
            case "csv":
                type = R.drawable.icon_handout_item_csv;
                break;
            default:
                type = R.drawable.icon_handout_item_default;
                break;
        }
        return type;
    }

    /**
     * 通过指定路径打开文件
     *
     * @param path 文件路径
     */
    public static void openFileByPath(Context context, String path) {

        if (null != context && null != path) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//7.0及以上
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // From Android 7.0 a file URI cannot be shared with another app, so the path
                    // is wrapped by the FileProvider under this authority, which has to match the
                    // provider declared in the manifest, and the viewer gets read access.
                    Uri uriFile = FileProvider.getUriForFile(context, "com.dradetia.wm1207.fileprovider", new File(path));//7.0以下直接使用 Uri.fromFile(new File(path))
                    intent.setDataAndType(uriFile, "application/*");
                } else {
                    intent.setDataAndType(Uri.fromFile(new File(path)), "application/*");
                }
                context.startActivity(intent);
            } catch (Exception e) {
                // Reached when no app handles the intent or the FileProvider rejects the path; the
                // failure becomes a toast.
                ToastUtils.show(context, "没有打开当前文件格式的软件");
            }
        }
    }

    //------------------------------------------  存储 ----------------------------------------------
    public static void isPermission(Context context,HandoutChapterThreeBean threeBean,DownloadListener downloadListener){
        // Android 11 and later use the all-files access setting instead of runtime storage
        // permissions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {//Android 11以上处理权限的代码
            if (!Environment.isExternalStorageManager()) {//是否获得了存储权限
                //不是应用不是所有文件系统访问，就转设置
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                // Without that access, the app's own page in system settings is opened and no
                // download starts in this call; 10010 is the request code the activity receives
                // back.
                intent.setData(Uri.parse("package:" + context.getPackageName()));
                ((AppCompatActivity) context).startActivityForResult(intent, 10010);
            } else {//有权限了直接使用权限
                downHandout(context,threeBean,downloadListener);
            }
        } else {
            // Before Android 11, both read and write storage permissions are requested, and the
            // download starts only if all are granted; otherwise a toast reports it.
            PermissionX.init((AppCompatActivity) context)
                    .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .request(new RequestCallback() {
                        @Override
                        public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                            if (allGranted) {
                                downHandout(context,threeBean,downloadListener);
                            } else {
                                ToastUtils.show(context, "存储权限未获取！");
                            }
                        }
                    });
        }
    }
    //下载讲义
    private static void downHandout(Context context,HandoutChapterThreeBean threeBean,DownloadListener downloadListener){
        // The title passes through createOrRenameFile first, so the task gets a name not already
        // present in the download folder.
        createOrRenameFile(threeBean.getTitle(), new I_getFileName() {
            @Override
            public void getFileName(String chapterName) {
                // 设置监听，以刷新列表中下载项的进度
                GetRequest<File>  request = OkGo.<File>get(threeBean.getUrl());
                // The current time in milliseconds is the task tag, so each tap creates a new task
                // even for the same URL. The bean and its title travel as extras, and save()
                // stores the task before start() runs it.
                OkDownload.request(String.valueOf(System.currentTimeMillis()), request)
                        .folder(OkDownload.getInstance().getFolder())
                        .fileName(chapterName)
                        .priority(1)
                        .extra1(threeBean)
                        .extra2(threeBean.getTitle())
                        .register(downloadListener)
                        .save()
                        .start();
            }
        });
    }


    public interface I_getFileName {
        void getFileName(String chapterName);
    }

    /**
     * Picks a file name for the download folder and hands it to the callback, which may be null.
     * An empty name passes through unchanged, a free name is passed as is, and a taken one is
     * replaced by the first free numbered variant.
     */
    public static void createOrRenameFile(String fileName, I_getFileName i_createFile) {
        if (TextUtils.isEmpty(fileName)) {
            if (null != i_createFile) {
                i_createFile.getFileName(fileName);
            }
            return;
        }
        // Only the last path segment is kept, so a title such as a/b.pdf becomes b.pdf.
        fileName = new File(fileName).getName();
        String filePath = OkDownload.getInstance().getFolder() + "/" + fileName;
        File file = new File(filePath);
        LogUtils.e("TAG", "文件是否存在：" + file.exists());
        try {
            if (file.exists()) {
                String type[] = fileName.split("[.]");
                // The number of entries in the folder bounds how many numbered names are tried.
                int parentFileLength = file.getParentFile().listFiles().length;
                //选择第一个没有使用的文件名，类似（ 1 ） 、  （ 2）
                for (int i = 1; i <= parentFileLength; i++) {
                    StringBuffer bufferName = new StringBuffer();
                    // With notes.v2.pdf taken, type is notes, v2, pdf and the first candidate is
                    // notes(1).pdf; middle parts are dropped, and a name without a dot gets no
                    // extension.
                    bufferName.append(type[0]).append("(").append(i).append(")").append(type.length > 1 ? "." + type[type.length - 1] : "");
                    String newFilePath = OkDownload.getInstance().getFolder() + "/" + bufferName.toString();
                    if (!(new File(newFilePath)).exists() && null != i_createFile) {
                        i_createFile.getFileName(bufferName.toString());
                        bufferName.setLength(0);
                        break;
                    }
                }
            } else {
                if (null != i_createFile) {
                    i_createFile.getFileName(fileName);
                }
            }
        } catch (Exception e) {
            // If checking the folder throws, the download falls back to the unnumbered name.
            e.printStackTrace();
            if (null != i_createFile) {
                i_createFile.getFileName(fileName);
            }
        }
    }
}
