/*
 * Tests the coin reward that follows a one-key optimize on the save-power screen, against a
 * MockWebServer that answers the task calls. Each test starts the server, sets qkd.api.base.url to
 * its address and turns the coin task on in the stored server config. Afterwards the property is
 * cleared and the server stopped. Responses must be enqueued before the call they answer, because
 * the server hands them out in order.
 */
package com.selvirel.video.kunclean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.norvarel.framework.core.utils.MmkvUtil;
import com.norvarel.framework.router.Router;
import com.selvirel.sdk.account.AccountUtil;
import com.selvirel.video.kunclean.view.activity.RemoveJunkActivity;
import com.selvirel.video.kunclean.view.activity.SavePowerActivity;
import com.selvirel.video.qkduser.view.activity.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class SavePowerCoinTest {
    private final MockWebServer server = new MockWebServer();
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        server.start();
        System.setProperty("qkd.api.base.url", server.url("/").toString());
        MmkvUtil.getInstance().putObject("server_config", "coin_task_enabled", true);
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("qkd.api.base.url");
        server.shutdown();
    }

    private void idle() throws InterruptedException {
        // The short sleep lets network threads progress before 100 ms of main-looper time runs.
        Thread.sleep(10);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Polls up to 300 times; the first intent found must be for cls, and finding none fails the
     * test.
     */
    private Intent nextStarted(Class<?> cls) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            Intent intent = shadowOf(app).getNextStartedActivity();
            if (intent != null) {
                assertEquals(cls.getName(), intent.getComponent().getClassName());
                return intent;
            }
            idle();
        }
        fail("nothing started");
        return null;
    }

    private void optimize() throws InterruptedException {
        Router.build("qkan://app/save_power").go(app);
        Activity activity = Robolectric.buildActivity(SavePowerActivity.class, nextStarted(SavePowerActivity.class)).setup().get();
        // The optimize button is absent until the screen reaches that step, so it is polled for up
        // to 100 times.
        for (int i = 0; i < 100 && activity.findViewById(R.id.tvOneKeyOpt) == null; i++) {
            idle();
        }
        activity.findViewById(R.id.tvOneKeyOpt).performClick();
    }

    @Test
    public void loggedOutLogsInThenCollectsCoinsAndGoesOn() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":0,\"data\":{\"coin\":50,\"awardType\":1,\"awardExtraTxt\":\"明日再来\"}}"));
        optimize();
        // When logged out, optimizing leads to the login screen first.
        Intent login = nextStarted(LoginActivity.class);
        Activity loginActivity = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
        assertEquals("登录领取金币", ((TextView) loginActivity.findViewById(R.id.tvLoginTitle)).getText().toString());
        loginActivity.findViewById(R.id.tvLogin).performClick();
        assertTrue(AccountUtil.getInstance().isLogin());
        // The reward dialog appears only after the queued response arrives, so this waits up to
        // 300 rounds for it.
        for (int i = 0; i < 300 && ShadowDialog.getLatestDialog() == null; i++) {
            idle();
        }
        // takeRequest blocks until a request is recorded; by now the start call has been sent with
        // task_type 9 as its form body.
        assertEquals("task_type=9", server.takeRequest().getBody().readUtf8());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("+50金币", ((TextView) dialog.findViewById(R.id.tvCoin)).getText().toString());
        assertEquals("明日再来", ((TextView) dialog.findViewById(R.id.tvExtra)).getText().toString());
        // With this response the dialog shows no double button.
        assertEquals(View.GONE, dialog.findViewById(R.id.tvDouble).getVisibility());
        // Answers the collect call that the click makes; that call sends type 0 along with the
        // task type.
        server.enqueue(new MockResponse());
        dialog.findViewById(R.id.tvCollect).performClick();
        assertEquals(9, nextStarted(RemoveJunkActivity.class).getIntExtra("from", 0));
        assertEquals("task_type=9&type=0", server.takeRequest().getBody().readUtf8());
    }

    @Test
    public void loggedInWithoutCoinsOrBackendGoesStraightOn() throws Exception {
        AccountUtil.getInstance().setLogin(true);
        server.enqueue(new MockResponse().setBody("{\"code\":0,\"data\":{\"coin\":0}}"));
        optimize();
        nextStarted(RemoveJunkActivity.class);
        // Even with zero coins, the start call goes to this path.
        assertEquals("/clean/task/start", server.takeRequest().getPath());
        // A backend that cannot be reached fails the call.
        server.shutdown();
        // With the call failing, the screen still moves on to the result and shows no dialog.
        optimize();
        nextStarted(RemoveJunkActivity.class);
        assertNull(ShadowDialog.getLatestDialog());
    }
}
