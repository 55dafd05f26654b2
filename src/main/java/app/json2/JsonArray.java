/*
 * A list that writes itself as a JSON array. Each output method hands the list to the registry's
 * iterableWriter, with either the caller's JsonWriteOptions or JsonSerializer.DEFAULT_OPTIONS. The
 * methods that return a String write into a StringBuilder and return its contents, and toString
 * gives the JSON text made with the default options.
 */
package app.json2;

import com.nimbusds.jose.shaded.json.JSONAwareEx;
import com.nimbusds.jose.shaded.json.JSONStreamAwareEx;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class JsonArray extends ArrayList implements List, JSONAwareEx, JSONStreamAwareEx {
    private static final long serialVersionUID = 9106884089231309568L;

    /**
     * Write JSON string to out.
     */
    public static void writeArray(Iterable inList, Appendable out, JsonWriteOptions options) throws IOException {
        // A null input writes the literal null instead of failing.
        if(inList == null){
            out.append("null");
            return;
        }

        jsonwriter.JsonWriterRegistry.iterableWriter.writeJSONString(inList, out, options);
    }

    /**
     * Convert this list to JSON text. The result is a JSON array.
     * 
     * @return JSON text
     */
    @Override
    public final String toJSONString(JsonWriteOptions options) {
        StringBuilder buffer = new StringBuilder();
        
        // StringBuilder's append never throws IOException, so this catch exists only to satisfy
        // the checked signature.
        try {
            writeArray(this, buffer, options);
        } catch (IOException x) {
            // Impossible
        }
        
        return buffer.toString();
    }

    @Override
    public final String toString() {
    	return toJSONString();
    }

    @Override
    public final void writeJSONString(Appendable out, JsonWriteOptions options) throws IOException {
        jsonwriter.JsonWriterRegistry.iterableWriter.writeJSONString(this, out, options);
    }

    @Override
    public final void writeJSONString(Appendable out) throws IOException {
        JsonWriteOptions options = JsonSerializer.DEFAULT_OPTIONS;
        jsonwriter.JsonWriterRegistry.iterableWriter.writeJSONString(this, out, options);
    }

    @Override
    public final String toJSONString() {
        JsonWriteOptions options = JsonSerializer.DEFAULT_OPTIONS;
        StringBuilder buffer = new StringBuilder();

        try {
            // Calls the writer directly instead of writeArray, so it skips the null check, which
            // this instance never needs.
            jsonwriter.JsonWriterRegistry.iterableWriter.writeJSONString(this, buffer, options);
        } catch (IOException x) {
            // Impossible
        }

        return buffer.toString();
    }
}
