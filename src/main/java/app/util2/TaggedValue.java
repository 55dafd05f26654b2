/*
 * Pairs a fixed int kind with a mutable payload, which stays null when omitted.
 */
package app.util2;

public final class TaggedValue {
    public Object payload;
    public final int kind;
    public TaggedValue(int kind, Object payload) { this.kind = kind; this.payload = payload; }
    public TaggedValue(int kind) { this.kind = kind; }
}
