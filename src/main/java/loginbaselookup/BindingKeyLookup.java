package loginbaselookup;

import java.util.HashMap;

/** Maps the layout tags of its module's bound layouts to their layout ids (empty where the module binds none). */
public final class BindingKeyLookup {
    public static final HashMap<String, Integer> keyIds = new HashMap<>();
}
