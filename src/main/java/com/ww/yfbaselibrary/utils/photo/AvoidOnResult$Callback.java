/*
 * Callback that receives an activity result's request code, result code and data.
 */
package com.ww.yfbaselibrary.utils.photo;

import android.content.Intent;

public interface AvoidOnResult$Callback {
    void onActivityResult(int requestCode, int resultCode,  Intent data);
}
