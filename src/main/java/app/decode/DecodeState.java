/*
 * Mutable holder of decoding fields: an int buffer window given by offset and length, an item
 * list, range and direction fields, a mark starting at -1, and an owner.
 */
package app.decode;

import java.util.ArrayList;

public final class DecodeState {

    public int[]           buffer = null;
    public int             offset = 0;
    public int             length = 0;
    public final ArrayList items  = new ArrayList();

    public int     start;
    public int     end;
    public int     index;
    public boolean forward;
    public int     count;

    public int mark = -1;

    public DecodeOwner owner;

    public int position;
}
