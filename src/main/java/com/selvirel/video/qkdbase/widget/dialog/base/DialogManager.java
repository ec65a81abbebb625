/*
 * Shows a dialog only while the activity context is not finishing.
 */
package com.selvirel.video.qkdbase.widget.dialog.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

public class DialogManager {

    /**
     * Shows the dialog unless its activity is already closing.
     */
    public static void showDialog(Context context, Dialog dialog) {
        // Contexts that are not activities skip the check and show the dialog directly.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        dialog.show();
    }
}
