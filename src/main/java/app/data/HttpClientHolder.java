package app.data;

import java.util.concurrent.TimeUnit;

import app.network.OkHttpBuilder;
import app.network.HttpCallFactory;

public abstract class HttpClientHolder {
    /**
     * One shared client. Connect, read and write each time out after 60 seconds.
     */
    public static final HttpCallFactory client = new HttpCallFactory(new OkHttpBuilder().connectTimeout(60L, TimeUnit.SECONDS)
            .readTimeout(60L, TimeUnit.SECONDS)
            .writeTimeout(60L, TimeUnit.SECONDS));
}
