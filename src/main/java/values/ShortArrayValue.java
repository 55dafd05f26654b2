/*
 * Holds the result of k_2.M on a short array, built on RxSubscriber with true.
 */
package values;

import params.RxSubscriber;

import app.navigation.k_2;

public final class ShortArrayValue extends RxSubscriber
{
    public final short[] values;

    public ShortArrayValue(final short[] array) {
        super(true);
        this.values = k_2.M(array);
    }
}
