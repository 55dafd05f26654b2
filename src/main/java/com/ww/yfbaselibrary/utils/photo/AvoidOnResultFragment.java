/*
 * Retained fragment that passes each onActivityResult to the callback stored in callbacks under
 * its request code. Each stored callback runs at most once.
 */
package com.ww.yfbaselibrary.utils.photo;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.HashMap;

public class AvoidOnResultFragment extends Fragment {

        public final HashMap callbacks = new HashMap<>();


        @Override
        public final void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Retaining the instance keeps the callbacks map alive when the activity is recreated,
            // for example on rotation.
            setRetainInstance(true);
        }



        @Override
        public final void onActivityResult(int requestCode, int resultCode,  Intent data) {
            super.onActivityResult(requestCode, resultCode, data);

            // remove both looks up and unregisters the callback, so a second result with the same
            // code finds nothing. Codes with no entry are ignored.
            AvoidOnResult$Callback callback = (AvoidOnResult$Callback) callbacks.remove(requestCode);
            if (callback != null) {
                callback.onActivityResult(requestCode, resultCode, data);
            }
        }

    }
