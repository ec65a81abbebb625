/*
 * Empty activity carrying the message_box_manager route; it adds nothing to Activity.
 */
package com.selvirel.video.kunclean.view.activity;

import android.app.Activity;

import com.norvarel.framework.annotation.Route;

@Route("qkan://app/message_box_manager")
public class MessageBoxMangerActivity extends Activity {
}
