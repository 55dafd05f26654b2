// Stand-in for the app's QR scan page (route /common/page_ScanActivity, which no file of the tree
// holds; it ran the camera and a QR decoder, a device that can't be had here). It answers at once
// with what the camera sees: the code handed to see(), as the "data" extra the callers read.
package scan;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/common/page_ScanActivity")
public class ScanActivity extends Activity {
    private static String inView;

    /** The code in front of the camera for the next scan. */
    public static void see(String code) {
        inView = code;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (inView == null) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putExtra("data", inView));
            inView = null;
        }
        finish();
    }
}
