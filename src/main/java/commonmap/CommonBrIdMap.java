package commonmap;

import com.ww.commonlibrary.R;

import java.util.HashMap;

/** Maps the layout tags of its module's bound layouts to their layout ids (empty where the module binds none). */
public final class CommonBrIdMap {
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<>();

    static {
        tagToLayoutId.put("layout/activity_net_test_0", R.layout.activity_net_test);
        tagToLayoutId.put("layout/activity_web_view_0", R.layout.activity_web_view);
        tagToLayoutId.put("layout/choose_dialog_0", R.layout.choose_dialog);
        tagToLayoutId.put("layout/common_webview_dialog_0", R.layout.common_webview_dialog);
        tagToLayoutId.put("layout/dialog_discount_0", R.layout.dialog_discount);
        tagToLayoutId.put("layout/item_discount_info_0", R.layout.item_discount_info);
        tagToLayoutId.put("layout/pop_show_share_0", R.layout.pop_show_share);
    }
}
