package androidx.camera.core.impl.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Written from its caller (the contact page, ContactBinding): m0 opens a WhatsApp chat with the
 * given number and says whether an app took it; false when there is no number or nothing opens it.
 */
public final class l_2 {
    private l_2() {
    }

    public static boolean m0(Context context, String contact) {
        if (context == null || contact == null || contact.length() == 0) return false;
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/" + contact));
            intent.setPackage("com.whatsapp");
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
