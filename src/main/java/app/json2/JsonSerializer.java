/*
 * Writes any value as JSON by picking a writer for its runtime class. The registry's map of
 * writers by class is tried first. On a miss, arrays get the array writer, other classes get the
 * first matching interface writer in list order, and the bean writer is the fallback. The chosen
 * writer is registered for that class, so later values of the same class skip the search.
 */
package app.json2;

import androidx.appcompat.app.d1_2;

import com.nimbusds.jose.shaded.json.reader.JsonWriterI;

import java.io.IOException;

import jsonwriter.InterfaceWriter;
import jsonwriter.JsonWriterRegistry;

public abstract class JsonSerializer {


    public static final JsonWriteOptions DEFAULT_OPTIONS = JsonWriteOptions.DEFAULT;
    public static final JsonWriterRegistry REGISTRY = new JsonWriterRegistry() ;
    public static final d1_2 CACHE = new d1_2(24, 0);

    public static void writeValue(final Object value, final Appendable buffer, final JsonWriteOptions encoder) throws IOException {
        // A null value writes the literal null and never reaches the registry.
        if(value == null){
            buffer.append("null");
            return;
        }

        final Class<?> valueClh = value.getClass();
        final JsonWriterRegistry rg = REGISTRY;
        JsonWriterI writer = (JsonWriterI) rg.writers.get(valueClh);

        search:{
            if (writer == null) {
                if(valueClh.isArray()) {
                    writer = JsonWriterRegistry.arrayWriter;
                } else {
                    final Class<?> keyType = value.getClass();
                    JsonWriterI custom = null;
                    // the first interface writer whose type matches is used
                    for (Object entry : rg.interfaceWriters){
                        InterfaceWriter runnerCh = (InterfaceWriter) entry;
                        // isAssignableFrom matches the class itself, its superclasses and its
                        // interfaces, so an entry for a broad type placed earlier wins over
                        // narrower ones placed later.
                        if (!runnerCh.type.isAssignableFrom(keyType)){
                            continue;
                        }
                        custom = runnerCh.writer;
                        break;
                    }

                    if(custom == null){
                        custom = JsonWriterRegistry.beanWriter;
                    }
                    writer = custom;
                }

                // 見つけたwriterをこのクラス用に登録する
                rg.registerWriter(writer, valueClh);
            }
        }

        writer.writeJSONString(value,buffer,encoder);
    }
}
