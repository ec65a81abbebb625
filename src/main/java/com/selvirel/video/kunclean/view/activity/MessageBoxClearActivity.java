/*
 * Empty activity carrying the message_box_clear route; all behavior comes from Activity.
 */
package com.selvirel.video.kunclean.view.activity;

import android.app.Activity;

import com.norvarel.framework.annotation.Route;

@Route("qkan://app/message_box_clear")
public class MessageBoxClearActivity extends Activity {
}
