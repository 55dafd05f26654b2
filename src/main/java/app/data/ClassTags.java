/*
 * Holds a tag string equal to this class's fully qualified name.
 */
package app.data;

public abstract class ClassTags {
    public static final String TAG = ClassTags.class.getName();
}
