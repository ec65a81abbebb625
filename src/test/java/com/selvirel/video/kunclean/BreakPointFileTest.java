/*
 * Checks BreakPointFile's parseNetworkResponse against three server behaviours: a real
 * MockWebServer for the cut-and-resume and range-rejection cases, and a hand-built Response for
 * the short-body case. A Download subclass writes into a temporary folder and records the last
 * progress and error it is given. fetch() sends a request with an optional Range header and passes
 * the response to the download under test. The tests check where bytes land, which name the file
 * ends with, and what is reported on failure.
 */
package com.selvirel.video.kunclean;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.norvarel.framework.core.security.MD5Utils;
import com.norvarel.framework.http.support.BreakPointFile;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.SocketPolicy;
import okio.Buffer;

@RunWith(RobolectricTestRunner.class)
public class BreakPointFileTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private final MockWebServer server = new MockWebServer();
    private final OkHttpClient client = new OkHttpClient();

    /**
     * Captures the last progress value and error, so the assertions can read what the download
     * reported.
     */
    private class Download extends BreakPointFile {
        float progress;
        Exception error;

        Download(String url, long startOffset) {
            super(url, folder.getRoot().getPath(), "video.mp4", startOffset);
        }

        @Override
        public void inProgress(float progress, long total, int id) {
            this.progress = progress;
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            error = e;
        }

        @Override
        public void onResponse(File response, int id) {
        }
    }

    /**
     * try-with-resources closes the response once parseNetworkResponse returns, whether or not it
     * succeeded.
     */
    private File fetch(Download download, String url, String range) throws Exception {
        Request.Builder request = new Request.Builder().url(url);
        if (range != null) {
            request.header("Range", range);
        }
        try (Response response = client.newCall(request.build()).execute()) {
            return download.parseNetworkResponse(response, 0);
        }
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    @Test
    public void resumesACutDownloadFromItsOffset() throws Exception {
        byte[] body = new byte[8192];
        Arrays.fill(body, (byte) 7);
        Arrays.fill(body, 5000, 8192, (byte) 9);
        // The two fill values make a shifted join show up in the final array comparison. The
        // socket policy cuts the body partway through.
        server.enqueue(new MockResponse().setBody(new Buffer().write(body)).setSocketPolicy(SocketPolicy.DISCONNECT_DURING_RESPONSE_BODY));
        String url = server.url("/video.mp4").toString();

        Download first = new Download(url, 0);
        File temp = fetch(first, url, null);
        // Idles Robolectric's main looper, so any work posted there has run before the fields are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MD5Utils.getMD5Code(url), temp.getName());
        assertTrue(first.error != null && first.progress < 1);
        // The resume starts from whatever length reached disk. If 4096 bytes landed, the second
        // response carries bytes 4096 to 8191 and the Range header reads bytes=4096-.
        long offset = temp.length();

        server.enqueue(new MockResponse().setResponseCode(206).setBody(new Buffer().write(body, (int) offset, body.length - (int) offset)));
        Download second = new Download(url, offset);
        File done = fetch(second, url, "bytes=" + offset + "-");
        shadowOf(Looper.getMainLooper()).idle();
        // The first takeRequest consumes the cut request, so the second one returns the resume
        // request and its Range header.
        server.takeRequest();
        assertEquals("bytes=" + offset + "-", server.takeRequest().getHeader("Range"));
        assertEquals(new File(folder.getRoot(), "video.mp4"), done);
        assertArrayEquals(body, Files.readAllBytes(done.toPath()));
        assertEquals(1f, second.progress, 0f);
        assertNull(second.error);
    }

    @Test
    public void aShortOrUnwritableDownloadIsAnErrorAndKeepsItsTempName() throws Exception {
        String url = "http://localhost/video.mp4";
        Download cut = new Download(url, 0);
        // Declares a content length of 8192 but supplies only 3000 zero bytes, so the body ends
        // early without any server involved.
        Response shortBody = new Response.Builder().request(new Request.Builder().url(url).build()).protocol(Protocol.HTTP_1_1)
                .code(200).message("OK").body(ResponseBody.create(MediaType.get("video/mp4"), 8192, new Buffer().write(new byte[3000]))).build();
        assertEquals(MD5Utils.getMD5Code(url), cut.parseNetworkResponse(shortBody, 0).getName());
        assertFalse(new File(folder.getRoot(), "video.mp4").exists());
        assertEquals("下载中断", cut.error.getMessage());

        String other = url + "?v=2";
        // A directory at the temp file's path makes writing fail with an IOException, and the test
        // then checks that the directory is left in place.
        File temp = folder.newFolder(MD5Utils.getMD5Code(other));
        Download unwritable = new Download(other, 0);
        unwritable.parseNetworkResponse(shortBody.newBuilder().body(ResponseBody.create(MediaType.get("video/mp4"), "x")).build(), 0);
        assertTrue(unwritable.error instanceof java.io.IOException);
        assertTrue(temp.isDirectory());
    }

    @Test
    public void rangeNotSatisfiableIsAnError() throws Exception {
        // A 416 response with an offset of 100 must end as an error, leaving the file under its
        // temp name.
        server.enqueue(new MockResponse().setResponseCode(416));
        String url = server.url("/video.mp4").toString();
        Download download = new Download(url, 100);
        File file = fetch(download, url, "bytes=100-");
        assertEquals(MD5Utils.getMD5Code(url), file.getName());
        assertEquals("server not support range", download.error.getMessage());
    }
}
