/*
 * Static map from three layout tag strings to the login module's layout resource IDs (forget
 * password, login, register), filled once at class load.
 */
package app.login;

import com.ww.loginlibrary.R;

import java.util.HashMap;

public abstract class LoginLayoutIds {

    public static final HashMap layoutMap = new HashMap(3);

    static {
        layoutMap.put("layout/activity_forget_password_0", R.layout.activity_forget_password);
        layoutMap.put("layout/activity_login_0", R.layout.activity_login);
        layoutMap.put("layout/activity_register_0", R.layout.activity_register);
    }
}
