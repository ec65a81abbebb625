/*
 * Turns every report into an event name plus a string map and sends it through one private send().
 * The two cleanup methods name their event and pass ReportInfo.toMap(). Event builds its fields
 * with chained put calls and uses its numeric id as the name.
 */
package statistic.report;

import android.util.Log;

import com.selvirel.sdk.video.model.ReportInfo;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Statistics reports. No collector is in this build, so send() writes each report to the log under
 * the tag "ReportUtil"; a collector would be called from there.
 */
public class ReportUtil {
    private static final String TAG = "ReportUtil";

    public static void reportCleanupBigJunk(ReportInfo info) {
        send("cleanup_big_junk", info.toMap());
    }

    public static void reportCleanupWechatCache(ReportInfo info) {
        send("cleanup_wechat_cache", info.toMap());
    }

    public static Event newEvent(int eventId) {
        return new Event(eventId);
    }

    private static void send(String event, Map<String, String> fields) {
        // For an Event with id 7 and the field a=b, the line logged is 7 {a=b}.
        Log.i(TAG, event + " " + fields);
    }

    public static class Event {
        private final int eventId;
        /**
         * The LinkedHashMap keeps fields in insertion order in the logged text. Putting a key
         * again replaces its value but keeps its first position.
         */
        private final Map<String, String> fields = new LinkedHashMap<>();

        private Event(int eventId) {
            this.eventId = eventId;
        }

        public Event put(String key, String value) {
            fields.put(key, value);
            return this;
        }

        public void send() {
            // The id becomes the event name as decimal text, so id 1024 sends the name 1024.
            ReportUtil.send(String.valueOf(eventId), fields);
        }
    }
}
