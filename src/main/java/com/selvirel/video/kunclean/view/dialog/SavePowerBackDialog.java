/*
 * Confirmation dialog for leaving the save-power screen. Callers set the state, the minutes and
 * the listener before the first show, because onCreate reads them once, when the dialog is first
 * shown.
 */
package com.selvirel.video.kunclean.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.selvirel.video.kunclean.R;

import java.util.Locale;

/**
 * Asks before leaving the save-power screen; the question follows its step (1 scanning, 2 result,
 * 3 optimizing). Only confirm tells the listener.
 */
public class SavePowerBackDialog extends Dialog {
    /**
     * Minutes inserted into the message through its format placeholder.
     */
    private int saveMinutes;
    /**
     * Must be between 1 and the array's length, since onCreate reads messages[state - 1]; 0, the
     * default, is out of range.
     */
    private int state;
    private OnConfirmListener onConfirmListener;

    public SavePowerBackDialog(Context context) {
        super(context);
    }

    public void setSaveMinutes(int saveMinutes) {
        this.saveMinutes = saveMinutes;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_save_power_back);
        // For example, state 2 picks the second array entry, and saveMinutes fills its
        // placeholder.
        String[] messages = getContext().getResources().getStringArray(R.array.save_power_back_messages);
        ((TextView) findViewById(R.id.tvContent)).setText(String.format(Locale.CHINA, messages[state - 1], saveMinutes));
        findViewById(R.id.tvCancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tvConfirm).setOnClickListener(v -> {
            // The dialog closes before the listener runs; onConfirmListener must be set before the
            // user can confirm.
            dismiss();
            onConfirmListener.onConfirm();
        });
    }

    public interface OnConfirmListener {
        void onConfirm();
    }
}
