package app.viewmodel.callback;

import app.net2.ApiHolder;

import app.navigation.k_2;

public final class LoginTagHolder extends ApiHolder {
    public LoginTagHolder() {
        super(1);
        // The class name goes first, so the tag reads this class followed by the inherited prefix.
        String name = LoginTagHolder.class.getSimpleName() + (String) logPrefix;
        k_2.G(name, "<set-?>");
        logPrefix = name;
    }
}
