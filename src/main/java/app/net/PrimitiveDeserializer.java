/*
 * A Gson deserializer whose mode, fixed at construction, picks the result type: mode 0 returns a
 * string and any other mode returns an int. Both modes turn null, missing or unconvertible JSON
 * into a default, an empty string or 0, instead of failing the whole parse.
 */
package app.net;

import android.text.TextUtils;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;

public final class PrimitiveDeserializer implements JsonDeserializer {
    public final int switching_field;

    public PrimitiveDeserializer(int i) {
        this.switching_field = i;
    }

    @Override // com.google.gson.JsonDeserializer
    public final Object deserialize(JsonElement element, Type type, JsonDeserializationContext context) {
        switch (this.switching_field) {
            case 0:
                try {
                    String str = null;
                    if (element != null) {
                        // JSON null, objects and arrays other than one-element ones make
                        // getAsString throw, and the catch turns that into an empty string.
                        str = element.getAsString();
                    }
                    if (!TextUtils.isEmpty(str)) {
                        Intrinsics.checkNotNull(str);
                        return str;
                    }
                    return "";
                } catch (Exception ignored) {
                    return "";
                }
            default:
                int i = 0;
                if (element != null) {
                    try {
                        // A numeric string such as "12" gives 12, while "abc" throws and yields 0.
                        i = element.getAsInt();
                    } catch (Exception ignored) {
                        i = 0;
                    }
                }
                return i;
        }
    }
}
