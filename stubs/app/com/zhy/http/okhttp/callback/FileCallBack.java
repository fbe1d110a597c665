// Stand-in for okhttputils (com.zhy:okhttputils), which the registry does not serve: saves the response
// body as destFileDir/destFileName, reporting progress on the main thread.
package com.zhy.http.okhttp.callback;

import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * When the length is unknown (contentLength -1), this stub reports progress 0; okhttputils divides
 * the running count by total as it is.
 */
public abstract class FileCallBack extends Callback<File> {
  private final String destFileDir;
  private final String destFileName;

  public FileCallBack(String destFileDir, String destFileName) {
    this.destFileDir = destFileDir;
    this.destFileName = destFileName;
  }

  @Override
  public File parseNetworkResponse(Response response, int id) throws Exception {
    return saveFile(response, id);
  }

  public File saveFile(Response response, final int id) throws IOException {
    File dir = new File(destFileDir);
    if (!dir.exists() && !dir.mkdirs()) {
      throw new IOException("cannot create " + dir);
    }
    File file = new File(dir, destFileName);
    ResponseBody body = response.body();
    final long total = body.contentLength();
    byte[] buf = new byte[8 * 1024];
    long sum = 0;
    try (InputStream is = body.byteStream(); FileOutputStream fos = new FileOutputStream(file)) {
      int len;
      while ((len = is.read(buf)) != -1) {
        fos.write(buf, 0, len);
        sum += len;
        final long done = sum;
        OkHttpUtils.getInstance().getDelivery().execute(
            () -> inProgress(total > 0 ? done * 1.0f / total : 0f, total, id));
      }
      fos.flush();
    }
    return file;
  }
}
