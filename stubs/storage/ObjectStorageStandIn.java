/*
 * Stand-in for the outside object-storage service that the photo upload (the uploader
 * androidx.appcompat.widget.c0_2.n) sends picked photos to; it is not the app's backend and no
 * endpoint of YFRetrofitApi reaches it. It keeps each file's bytes in memory under the address it
 * hands back (its server + the upload's directory + the file name); nothing is sent anywhere.
 */
package storage;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ObjectStorageStandIn {
    /** The stand-in storage's address (a name, not a reachable host). */
    public static final String SERVER = "https://storage.stand-in";
    private static final Map<String, byte[]> KEPT = new ConcurrentHashMap<>();

    private ObjectStorageStandIn() {
    }

    /** Keeps the file's bytes; gives its address, SERVER + "/" + dir + the file's name. */
    public static String put(String dir, File file) throws IOException {
        String address = SERVER + "/" + dir + file.getName();
        KEPT.put(address, Files.readAllBytes(file.toPath()));
        return address;
    }

    /** The bytes kept under an address, or null. */
    public static byte[] get(String address) {
        return KEPT.get(address);
    }
}
