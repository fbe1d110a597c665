/*
 * Reads an OkHttp response body to its end for an OkHttpUtils callback and reports progress along
 * the way. parseNetworkResponse passes the response to saveFile. After each chunk of up to 2 KB,
 * saveFile posts a task to the library's delivery executor, and that task calls the subclass's
 * inProgress with the fraction read so far.
 */
package com.dradetia.course.utils;

import android.util.Log;

import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.Response;

public abstract class MemoryCallBack extends Callback<Boolean> {

    @Override
    public Boolean parseNetworkResponse(Response response, final int id) throws Exception {
        return saveFile(response, id);
    }

    // Reads the body to the end, posting progress updates through the delivery executor.
    public boolean saveFile(Response response,final int id) throws IOException {
        InputStream is = null;
        byte[] buf = new byte[1024 * 2];
        int len = 0;
        long sum = 0;
        try
        {
            is = response.body().byteStream();
            final long  total = response.body().contentLength();
            while ((len = is.read(buf)) != -1){
                sum += len;
                // The copy is needed because the Runnable may only capture an effectively final
                // value, while sum keeps growing. For example, after two full 2048-byte reads
                // against a total of 8192, the task reports 0.5.
                final long finalSum = sum;
                OkHttpUtils.getInstance().getDelivery().execute(new Runnable() {
                    @Override
                    public void run() {
                        Log.d("hh", "finalSum: "+finalSum+";total："+total);
                        Debuger.printfLog("######### inProgress"+(finalSum * 1.0f / total));
                        inProgress(finalSum * 1.0f / total,total,id);
                        Log.d("hh", "progress:"+finalSum * 1.0f*100 / total+"%");
                    }
                });
            }

        } finally
        {
            // The body and stream are closed even when a read throws. An IOException raised while
            // closing is caught and dropped.
            try{ response.body().close();if (is!=null) is.close();}catch (IOException e)
            {
            }

        }
        // The result is true whenever the loop finishes without an exception.
        return true;
    }
}
