/*
 * Holds the result of k_2.J on a byte array, built on RxSubscriber with false.
 */
package values;

import params.RxSubscriber;

import app.navigation.k_2;

public final class ByteArrayValue extends RxSubscriber
{
    public final byte[] values;

    public ByteArrayValue(final byte[] array) {
        super(false);
        this.values = k_2.J(array);
    }
}
