/*
 * On API level 25 only, wraps the handler inside a Toast's internal mTN object so that exceptions
 * thrown while it handles messages are logged instead of propagating. The static block resolves
 * the two reflective fields once. After that, hook swaps in a SafeHandler for each toast passed
 * in, which forwards every message to the original handler.
 */
package com.calverex.utilscore.ui;

import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.calverex.utilscore.logger.ThingLogUtil;

import java.lang.reflect.Field;

public class ToastNougat {
    private static final String TAG = "ToastNougat";

    private static Field sField_TN;
    private static Field sField_TN_Handler;

    static {
        // If either lookup fails, the field stays null. A later hook call then fails inside its
        // own try and only logs.
        try {
            if (Build.VERSION.SDK_INT == 25) {
                sField_TN = Toast.class.getDeclaredField("mTN");
                sField_TN.setAccessible(true);
                sField_TN_Handler = sField_TN.getType().getDeclaredField("mHandler");
                sField_TN_Handler.setAccessible(true);
            }
        } catch (Throwable e) {
            ThingLogUtil.w(TAG, "reflect error: " + e);
        }
    }

    private ToastNougat() {
    }

    public static void hook(Toast toast) {
        // Must match the version check in the static block, because the fields are only resolved
        // on that level.
        if (Build.VERSION.SDK_INT != 25) {
            return;
        }

        try {
            Object tn = sField_TN.get(toast);
            Handler preHandler = (Handler) sField_TN_Handler.get(tn);
            if (preHandler != null) {
                // Keeps the original handler inside the wrapper, so message handling itself is
                // unchanged and only its failures are caught.
                sField_TN_Handler.set(tn, new SafeHandler(preHandler));
            } else {
                ThingLogUtil.w(TAG, "preHandler is null");
            }
        } catch (Throwable e) {
            ThingLogUtil.w(TAG, "hook error: " + e);
        }
    }

    private static class SafeHandler extends Handler {

        private Handler impl;

        public SafeHandler(Handler impl) {
            this.impl = impl;
        }

        @Override
        public void dispatchMessage(Message msg) {
            try {
                super.dispatchMessage(msg);
            }  catch (Throwable e) {
                ThingLogUtil.w(TAG, "dispatchMessage error" + e);
            }
        }

        @Override
        public void handleMessage(Message msg) {
            impl.handleMessage(msg);
            ThingLogUtil.d(TAG, "handleMessage, transfer");
        }
    }
}
