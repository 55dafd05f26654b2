/*
 * Holds one string and never changes it. The no-argument constructor stores "" and the other
 * stores what it is given, null included.
 */
package app.widget;

public final class TextHolder {
    public final String text;

    public TextHolder() {
        this.text = "";
    }

    public TextHolder(String text) {
        this.text = text;
    }
}
