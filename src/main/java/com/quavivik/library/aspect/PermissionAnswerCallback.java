package com.quavivik.library.aspect;

import android.util.Log;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import callback.CaptureLogger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

/**
 * The permission dialog's answer (DispatchingDelegate's kind 20): tells the listener whether every
 * permission was granted, some refused, or refused for good, and always dismisses the dialog.
 */
public final class PermissionAnswerCallback implements ActivityResultCallback<Map<String, Boolean>> {
    private final TestDialogFragment target;

    public PermissionAnswerCallback(TestDialogFragment target) {
        this.target = target;
    }

    @Override
    public void onActivityResult(Map<String, Boolean> it) {
        // The result maps each requested permission to whether it was granted. A null
        // Boolean value would throw on unboxing.
        TestDialogFragment this$0 = target;
        ArrayList<String> arrayList = new ArrayList<>();
        ArrayList<String> deniedList = new ArrayList<>();
        boolean allGranted = true;
        for (Map.Entry<String, Boolean> entry : it.entrySet()) {
            String str = entry.getKey();
            boolean booleanValue = entry.getValue().booleanValue();
            Log.e("TAG", "onCreate: " + str + "    " + booleanValue);
            // Every requested permission is collected, granted or not, so the check below
            // runs over all of them, not just the denied ones.
            arrayList.add(str);
            if (!booleanValue) {
                deniedList.add(str);
                allGranted = false;
            }
        }
        // An empty map leaves allGranted true and reports onGranted.
        if (!allGranted) {
            FragmentActivity activity = this$0.getActivity();
            String[] strArr = arrayList.toArray(new String[0]);
            String[] copyOf = Arrays.copyOf(strArr, strArr.length);
            int length = copyOf.length;
            int index = 0;
            // Cleared only when the scan passes the last permission without a rationale to show.
            // The scan stops at the first permission that still allows one.
            boolean showRationale = true;
            while (true) {
                if (index < length) {
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, copyOf[index])) {
                        index++;
                    } else {
                        break;
                    }
                } else {
                    showRationale = false;
                    break;
                }
            }
            if (!showRationale) {
                CaptureLogger captureLogger = this$0.getListener();
                if (captureLogger != null) {
                    captureLogger.onPermanentlyDenied();
                }
            } else {
                CaptureLogger deniedLogger = this$0.getListener();
                if (deniedLogger != null) {
                    deniedLogger.onDenied();
                }
            }
        } else {
            CaptureLogger grantedLogger = this$0.getListener();
            if (grantedLogger != null) {
                grantedLogger.onGranted();
            }
        }
        // Runs on every path, even with no listener set. A failure to dismiss is printed
        // and not rethrown.
        try {
            this$0.dismissAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
