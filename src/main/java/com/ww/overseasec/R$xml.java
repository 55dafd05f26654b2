/*
 * Holds integer resource ids for the file_paths and network_security_config XML resources.
 */
package com.ww.overseasec;

public final class R$xml {
    public static int file_paths = 2132017152;
    public static int network_security_config = 2132017154;

    private R$xml() {
    }
}
