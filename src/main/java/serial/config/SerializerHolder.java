/*
 * Holds one shared DefaultSerializerProvider, created when this class is initialized.
 */
package serial.config;

public abstract class SerializerHolder {
    public static final DefaultSerializerProvider shared = new DefaultSerializerProvider();
}
