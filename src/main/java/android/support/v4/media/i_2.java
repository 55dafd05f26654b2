/*
 * Static helpers with no state: converters from small integer codes to state names, conversion
 * between Android view visibility and a visibility state code, and string concatenation shortcuts.
 * The shortcuts either build a new StringBuilder or append to one the caller supplies. The name
 * converters use 1-based codes and return the literal text "null" for anything unmatched.
 * toVisibilityState and getViewState produce codes 2 to 4 whose names match visibilityName, and
 * applyVisibilityChange applies such a code to a view.
 */
package android.support.v4.media;

import kotlin.jvm.internal.Intrinsics;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.u0_2;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.AtProtobuf;

import java.util.Arrays;

import org.bouncycastle.crypto.CipherParameters;

public abstract class i_2 {

    /**
     * Only 1 maps to ERROR; every other value, including 0, gives the string "null", not a null
     * reference.
     */
    public static String errorStateName(int state) {
        return state == 1 ? "ERROR" : "null";
    }

    /**
     * Codes 1 to 4 map in order to the four format names; for example 3 gives JPEG.
     */
    public static String imageFormatName(int format) {
        if (format == 1) {
            return "PRIV";
        }
        if (format == 2) {
            return "YUV";
        }
        if (format == 3) {
            return "JPEG";
        }
        if (format == 4) {
            return "RAW";
        }
        return "null";
    }

    public static String activeStateName(int state) {
        if (state == 1) {
            return "ACTIVE";
        }
        if (state == 2) {
            return "INACTIVE";
        }
        return "null";
    }

    public static String operationName(int type) {
        if (type == 1) {
            return "NONE";
        }
        if (type == 2) {
            return "ADDING";
        }
        if (type == 3) {
            return "REMOVING";
        }
        return "null";
    }

    public static String visibilityName(int state) {
        if (state == 1) {
            return "REMOVED";
        }
        if (state == 2) {
            return "VISIBLE";
        }
        if (state == 3) {
            return "GONE";
        }
        if (state == 4) {
            return "INVISIBLE";
        }
        return "null";
    }

    public static String decodeStepName(int step) {
        if (step == 1) {
            return "INITIALIZE";
        }
        if (step == 2) {
            return "SWITCH_TO_SOURCE_SERVICE";
        }
        if (step == 3) {
            return "DECODE_DATA";
        }
        return "null";
    }

    public static String runStageName(int stage) {
        if (stage == 1) {
            return "INITIALIZE";
        }
        if (stage == 2) {
            return "RESOURCE_CACHE";
        }
        if (stage == 3) {
            return "DATA_CACHE";
        }
        if (stage == 4) {
            return "SOURCE";
        }
        if (stage == 5) {
            return "ENCODE";
        }
        if (stage == 6) {
            return "FINISHED";
        }
        return "null";
    }

    /**
     * Takes a visibility code as named by visibilityName and applies it to the view; 0 is rejected
     * by throwing before anything changes.
     */
    public static final void applyVisibilityChange(int visibility, View view) {
        if (visibility == 0) {
            throw null;
        }
        // Shifting to 0-based picks the branch: code 3 gives i = 2, which sets GONE (8); codes
        // outside 0 to 4 match no branch and return without change.
        int i = visibility - 1;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i == 3) {
                        // Verbose logging happens only when u0_2.J(2) returns true; the visibility
                        // change happens regardless.
                        if (u0_2.J(2)) {
                            Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to INVISIBLE");
                        }
                        view.setVisibility(4);
                        return;
                    }
                    return;
                }
                if (u0_2.J(2)) {
                    Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to GONE");
                }
                view.setVisibility(8);
                return;
            }
            if (u0_2.J(2)) {
                Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to VISIBLE");
            }
            view.setVisibility(0);
            return;
        }
        // Code 1 removes the view from its parent instead of changing visibility; a view with no
        // parent is left alone.
        ViewGroup viewGroup = (ViewGroup) view.getParent();
        if (viewGroup != null) {
            if (u0_2.J(2)) {
                Log.v("FragmentManager", "SpecialEffectsController: Removing view " + view + " from container " + viewGroup);
            }
            viewGroup.removeView(view);
        }
    }

    /**
     * Inverse of the view-setting branches: VISIBLE (0) gives 2, INVISIBLE (4) gives 4, GONE (8)
     * gives 3, and any other value such as 5 throws with message "Unknown visibility 5".
     */
    public static int toVisibilityState(int visibility) {
        if (visibility == 0) {
            return 2;
        }
        if (visibility == 4) {
            return 4;
        }
        if (visibility != 8) {
            throw new IllegalArgumentException(concatWithInt("Unknown visibility ", visibility));
        }
        return 3;
    }

    public static int getViewState(View view) {
        // A view that is VISIBLE but fully transparent (alpha 0) is reported as 4, the INVISIBLE
        // code; any other combination uses the view's actual visibility.
        return (view.getAlpha() != 0.0f || view.getVisibility() != 0) ? toVisibilityState(view.getVisibility()) : 4;
    }

    public static int sumFour(int first, int second, int third, int fourth) {
        return  first + second + third + fourth;
    }

    public static int hashMix(String input, int offset, int multiplier) {
        // Adds before multiplying, with int overflow wrapping silently; for example ("a", 1, 31)
        // gives (1 + 97) * 31 = 3038.
        return (offset + input.hashCode()) * multiplier;
    }

    public static FieldDescriptor withProtoTag(int i, FieldDescriptor.Builder builder) {
        // The protobuf tag becomes a property on the builder, and the descriptor is built from it.
        return builder.withProperty(AtProtobuf.builder().tag(i).build()).build();
    }

    /**
     * Appends to the caller's builder, so the builder keeps the label after return.
     */
    public static String appendExceptionLabel(RecyclerView recyclerView, StringBuilder obj) {
        obj.append(recyclerView.exceptionLabel());
        return obj.toString();
    }

    public static String concatWithInt(String key, int resId) {
        return new StringBuilder(key).append(resId).toString();
    }

    public static String concatWithLong(String t, long version) {
        return new StringBuilder(t).append(version).toString();
    }

    public static String concatFragment(String prefix, Fragment f, String suffix) {
        return new StringBuilder(prefix).append(f).append(suffix).toString();
    }

    public static String concatObject(String key, Object fallback) {
        return new StringBuilder(key).append(fallback).toString();
    }

    public static String joinThreeStrings(String dialogItems, String items, String third) {
        return dialogItems + items + third;
    }

    /**
     * Mutates the caller's builder; for example a builder holding "x" with 3 and 'I' yields "x3I".
     */
    public static String appendIntChar(StringBuilder sbr, int i, char typeName) {
        sbr.append(i);
        sbr.append(typeName);
        return sbr.toString();
    }

    public static String appendObjectString(StringBuilder objectKey, Object obj, String separator) {
        objectKey.append(obj);
        objectKey.append(separator);
        return objectKey.toString();
    }

    public static String appendTwoStrings(StringBuilder id, String a, String b) {
        id.append(a);
        id.append(b);
        return id.toString();
    }

    public static String appendThreeStrings(StringBuilder a, String b, String c, String d) {
        a.append(b);
        a.append(c);
        a.append(d);
        return a.toString();
    }

    public static String concatCipherClassName(CipherParameters parameters, String prefix) {
        return prefix.concat(parameters.getClass().getName());
    }

    /**
     * Arrays.copyOf truncates to length or pads with nulls, so only the first length arguments
     * reach the format; nothing is logged, and the fourth argument is only the expression text
     * used in the non-null check's message.
     */
    public static String formatAndLog(Object[] objects, int length, String format, String paddingType) {
        String formatted = String.format(format, Arrays.copyOf(objects, length));
        Intrinsics.checkNotNullExpressionValue(formatted, paddingType);
        return formatted;
    }

    public static StringBuilder newBuilderWith(String zxName) {
        return new StringBuilder().append(zxName);
    }

    public static StringBuilder newBuilderWithIntAndString(String first, int second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }

    public static StringBuilder newBuilderWithTwo(String one, String two) {
        return new StringBuilder().append(one).append(two);
    }

    public static StringBuilder newBuilderWithThree(String one, String two, String three) {
        return new StringBuilder(one).append(two).append(three);
    }

    public static qc.NameParser toDescriptor(String payloadKotlin) {
        return new qc.NameParser(payloadKotlin).parse();
    }

    /**
     * Null passes; any non-null argument throws ClassCastException.
     */
    public static void checkIsNull(Object paramObject) {
        if (paramObject != null) {
            throw new ClassCastException();
        }
    }

    /**
     * Unlike the other append helpers, returns nothing; the result is left in the caller's
     * builder.
     */
    public static void appendFourStrings(StringBuilder id, String a, String b, String c, String d) {
        id.append(a);
        id.append(b);
        id.append(c);
        id.append(d);
    }
    public static String concatThree(String a, String b, String c) {
        return (new StringBuilder(a)).append(b).append(c).toString();
    }
}
