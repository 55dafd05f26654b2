package checks;

/** Checks of Kotlin's null-safety contract at calls from Java. */
public final class NullChecks {
    private NullChecks() {
    }

    /** Throws NullPointerException naming parameterName when value is null. */
    public static void checkNotNullParameter(Object value, String parameterName) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + parameterName);
        }
    }

    /** Throws NullPointerException when value is null. */
    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    /** Throws NullPointerException with message when value is null. */
    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }
}
