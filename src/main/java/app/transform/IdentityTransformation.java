/*
 * Glide Transformation that hands back the same resource it receives and writes nothing into the
 * disk cache key. One shared INSTANCE is built in the static initializer.
 */
package app.transform;

import android.content.Context;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;

public final class IdentityTransformation implements Transformation {
    public static final IdentityTransformation INSTANCE;

    @Override
    public final Resource transform(Context context, Resource resource, int outWidth, int outHeight) {
        return resource;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
    }

    static {
        IdentityTransformation identityTransformation = new IdentityTransformation();
        INSTANCE = identityTransformation;
    }
}
