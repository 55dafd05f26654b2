/*
 * Declares a single lookup that picks a SerializationStrategy for a given object and its KClass.
 */
package serial.config;

import kotlin.reflect.KClass;

import kotlinx.serialization.SerializationStrategy;

public abstract class SerializerProvider {

    public abstract SerializationStrategy serializerFor(Object obj, KClass kClass);
}
