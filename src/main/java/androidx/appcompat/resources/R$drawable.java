/*
 * Exposes one static int identifier through a class that cannot be instantiated.
 */
package androidx.appcompat.resources;

public final class R$drawable {

    private R$drawable() {
    }

    public static int abc_vector_test = 2131165312;

}
