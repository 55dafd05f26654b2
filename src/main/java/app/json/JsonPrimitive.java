/*
 * Base for JSON primitives whose string form is exactly their content() text.
 */
package app.json;

public abstract class JsonPrimitive extends JsonElement2 {

    public abstract String content();

    @Override
    public String toString() {
        return content();
    }

}
