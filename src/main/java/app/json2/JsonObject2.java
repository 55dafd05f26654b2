package app.json2;

import com.nimbusds.jose.shaded.json.JSONAwareEx;
import com.nimbusds.jose.shaded.json.JSONStreamAwareEx;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public final class JsonObject2 extends HashMap implements JSONAwareEx, JSONStreamAwareEx{
    private static final long serialVersionUID = -503443796854799292L;

	/**
	 * Always 0. This is unrelated to serialVersionUID above, which is the field Java serialization
	 * reads.
	 */
	public static final int serialVersionUid;

	static {
		serialVersionUid = 0;
	}

	/**
	 * Convert a map to JSON text. The result is a JSON object. 
     *
	 * @return JSON text, or "null" if map is null.
	 */
	public static String toJsonString(Map map, JsonWriteOptions compression){
		final StringBuilder sb = new StringBuilder();
		
		try{
            writeMap(map, sb, compression);
		}catch(IOException ie) {
			// cannot occur
		}
		
		return sb.toString();
	}

	/**
	 * A null map writes the literal null. Otherwise the registry's map writer does the work with
	 * the given options.
	 */
	public static void writeMap(Map map, Appendable out, JsonWriteOptions compression) throws IOException {

		if (map == null) {
			out.append("null");
			return;
		}

        jsonwriter.JsonWriterRegistry.mapWriter.writeJSONString(map, out, compression);
	}
	
	/**
	 * Encode this map as JSON text.
	 * 
	 * @return JSON text
	 */
	@Override
	public final String toJSONString(){
		return toJsonString(this, JsonSerializer.DEFAULT_OPTIONS);
	}
	
	@Override
	public final String toString(){
		// Gives the same text as toJSONString(), both using DEFAULT_OPTIONS.
		return toJsonString(this, JsonSerializer.DEFAULT_OPTIONS);
	}

	/**
	 * Write JSON text to out.
	 */
	@Override
	public final void writeJSONString(Appendable out) throws IOException {
        writeMap(this, out, JsonSerializer.DEFAULT_OPTIONS);
	}

	@Override
	public final String toJSONString(JsonWriteOptions compression) {
		return toJsonString(this, compression);
	}

	@Override
	public final void writeJSONString(Appendable out, JsonWriteOptions compression) throws IOException {
        writeMap(this, out, compression);
	}
}
