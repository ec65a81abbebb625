/*
 * Defines the callbacks a file download reports to: saving the response, progress, failure and the
 * finished file. Each callback carries the request's id.
 */
package com.norvarel.framework.http.okhttp.callback;

import java.io.File;

import okhttp3.Call;
import okhttp3.Response;

/**
 * A download's callback: parseNetworkResponse saves the body as a file under destFileDir with the
 * name destFileName; progress, errors and the saved file are reported to the subclass.
 */
public abstract class FileCallBack {
    protected final String destFileDir;
    protected final String destFileName;

    public FileCallBack(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    /**
     * Declared to throw, so an I/O failure while writing destFileDir/destFileName can propagate
     * out of the subclass's save.
     */
    public abstract File parseNetworkResponse(Response response, int id) throws Exception;

    /**
     * @param progress from 0 to 1
     */
    public abstract void inProgress(float progress, long total, int id);

    /**
     * The id is passed through unchanged, which lets one callback object tell its requests apart.
     */
    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(File response, int id);
}
