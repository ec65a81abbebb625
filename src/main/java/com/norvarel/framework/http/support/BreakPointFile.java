package com.norvarel.framework.http.support;

import com.norvarel.framework.core.log.Logger;
import com.norvarel.framework.core.security.MD5Utils;
import com.norvarel.framework.http.okhttp.OkHttpUtils;
import com.norvarel.framework.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.io.InputStream;
import java.io.RandomAccessFile;

import okhttp3.Response;
import okhttp3.internal.Util;

/**
 * Download callback that writes the response body into a temp file named by the MD5 of the URL,
 * starting at startOffset, and renames it to destFileName once the whole length has come; an early
 * end or a failure is reported through onError.
 */
public abstract class BreakPointFile extends FileCallBack {

    private long startOffset;
    private File tempFile;
    private String directory;
    private String fileName;
    private long totalBytes;
    private long downloadedBytes;

    private static final String logTag = "BreakPointFile";

    boolean paused = false;

    public BreakPointFile(String url, String destFileDir, String destFileName, long startOffset) {
        super(destFileDir, destFileName);
        this.directory = destFileDir;
        this.fileName = destFileName;
        // The same URL always gives the same temp name, so a later download writes into the same
        // partial file.
        tempFile = new File(destFileDir, MD5Utils.getMD5Code(url));
        this.startOffset = startOffset;

    }

    protected File saveResponse(Response response)
    {
        return writeStream(response.body().byteStream(), response.body().contentLength(), response.code());
    }

    protected File writeStream(InputStream inputStream, long contentLength, int code){

        byte[] buf = new byte[1024];
        RandomAccessFile randomAccessFile = null;

        try {
            //文件总长
            this.totalBytes = contentLength;

            if(!tempFile.exists()){
                Logger.e("TAG", "原文件不存在，重新创建");
                tempFile.getParentFile().mkdirs();
                tempFile.createNewFile();
            }
            if(tempFile.length() >= totalBytes){
                tempFile.createNewFile();
            }

            // A 416 reply is reported as an error before anything is written, and the partial temp
            // file is returned unchanged.
            if (code == 416) {
                Logger.e("TAG", "reQuestCode:416,不支持断点");
                onError(null, new NullPointerException("server not support range"), 0);
                return tempFile;
            }

            //随机访问文件
            randomAccessFile = new RandomAccessFile(tempFile, "rwd");
            // Bytes past startOffset are left from an earlier download; cut so that none trail this one.
            randomAccessFile.setLength(startOffset);
            //设置从什么位置开始写入数据
            randomAccessFile.seek(startOffset);
            int eachTimeWrite;
            long finalSum = 0L;
            // finalSum counts only this response's bytes and not startOffset, so progress is
            // measured against this response's contentLength.
            while ((eachTimeWrite = inputStream.read(buf)) != -1) {
                finalSum += eachTimeWrite;
                randomAccessFile.write(buf, 0, eachTimeWrite);
                downloadedBytes = finalSum;

                // Progress goes to the callback executor after each read of up to 1024 bytes. The
                // current values are copied into the runnable.
                OkHttpUtils.getInstance().getCallbackExecutor().execute(new ProgressRunnable(downloadedBytes, totalBytes));
            }

            final File destFile = new File(directory, fileName);
            // A stream that ended before the whole length is reported and keeps its temp name. A
            // complete one (or one with no length, -1) is renamed; if the rename fails, the temp file
            // is returned instead.
            if (downloadedBytes < totalBytes) {
                onError(null, new Exception("下载中断"), 0);
            } else if (tempFile.renameTo(destFile)) {
                return destFile;
            }
        }
        catch (Exception e){
            e.printStackTrace();
            onError(null, e, 0);
        }
        finally {
            Logger.e("TAG", "finalSum = " + downloadedBytes + "  total = " + totalBytes);
            Util.closeQuietly(randomAccessFile);
        }

        return tempFile;

    }

    @Override
    public File parseNetworkResponse(Response response, int id) throws Exception {
        return saveResponse(response);
    }

    class ProgressRunnable implements Runnable {

        private long sum;
        private long total;

        public ProgressRunnable(long sum, long total) {
            this.sum = sum;
            this.total = total;
        }

        @Override
        public void run() {
            // For example, 512 of 2048 bytes gives 0.25. Without a known length (-1) none is reported.
            if (total > 0) {
                inProgress(sum * 1.0f / total, total, 0);
            }
        }
    }
}
