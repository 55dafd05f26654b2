/*
 * Holds int ids for views and other id-typed resources, looked up with calls such as findViewById.
 * Every field is a public static int that is not final, so none is a compile-time constant. Java
 * therefore rejects them as switch case labels, and code must compare them with if/else chains
 * instead. Values rise in the names' sorted order, with uppercase before lowercase and 'V' before
 * '_', but with gaps between them.
 */
package com.ww.commonlibrary;

public final class R$id {
    /**
     * Names that differ only in one word are still separate ids. all_first_lowercase is 2131230844
     * and all_first_uppercase is 2131230845, one apart, while the next field, batch, jumps to
     * 2131230885.
     */
    public static int all_first_lowercase = 2131230844;
    public static int all_first_uppercase = 2131230845;
    public static int batch = 2131230885;
    public static int bg = 2131230891;
    public static int btn_instruct_engine_stop = 2131230915;
    public static int btn_instruct_light = 2131230916;
    public static int btn_instruct_sound = 2131230917;
    public static int btn_instruct_wifi_power = 2131230918;
    public static int cancel = 2131230940;
    public static int cancel_plan_notice = 2131230943;
    public static int capture = 2131230945;
    public static int change = 2131230962;
    public static int choose = 2131230973;
    public static int close = 2131230989;
    public static int code = 2131230992;
    public static int container = 2131231005;
    public static int content = 2131231006;
    public static int copy = 2131231016;
    public static int default_type = 2131231060;
    public static int delete = 2131231061;
    public static int device_panorama_iv = 2131231079;
    public static int discount = 2131231089;
    public static int discount_time = 2131231093;
    public static int doc_base_tips = 2131231096;
    public static int doc_buy_life_layout = 2131231097;
    public static int doc_guide_finger_lifetime = 2131231098;
    public static int doc_guide_finger_lifetime_line = 2131231099;
    public static int doc_layout_finger_buy_again = 2131231100;
    public static int doc_layout_finger_lifetime = 2131231101;
    public static int doc_root_layout = 2131231102;
    public static int doc_root_layout_bind = 2131231103;
    public static int email = 2131231129;
    public static int extra_title = 2131231180;
    public static int finish = 2131231196;
    public static int first = 2131231197;
    public static int flex_layout = 2131231209;
    public static int fun_export_file = 2131231224;
    public static int fun_send_email = 2131231225;
    /**
     * These four names sort as strings, not by the number inside them. So hour_12 (2131231260) and
     * hour_24 (2131231261) come before hour_3 (2131231262) and hour_6 (2131231263) in both order
     * and value.
     */
    public static int hour_12 = 2131231260;
    public static int hour_24 = 2131231261;
    public static int hour_3 = 2131231262;
    public static int hour_6 = 2131231263;
    public static int ib_bubble_show = 2131231266;
    public static int ib_list_chg_map_type = 2131231267;
    public static int ib_list_location_type = 2131231268;
    public static int ib_list_refresh = 2131231269;
    public static int ib_list_traffic = 2131231270;
    public static int image = 2131231281;
    public static int imei = 2131231285;
    public static int include = 2131231293;
    public static int indicator = 2131231296;
    public static int last_btn = 2131231329;
    public static int layout_bottom = 2131231337;
    public static int layout_detail = 2131231341;
    public static int layout_export_file = 2131231349;
    public static int layout_network = 2131231361;
    public static int layout_send_email = 2131231367;
    public static int layout_top = 2131231376;
    public static int link = 2131231403;
    public static int loading = 2131231414;
    public static int loading_export_file = 2131231415;
    public static int loading_send_email = 2131231417;
    public static int loading_text = 2131231418;
    public static int loop_view = 2131231427;
    /**
     * mFragment sorts between loop_view and msg because uppercase 'F' comes before lowercase 's'.
     * Its value, 2131231432, likewise sits between 2131231427 and 2131231487.
     */
    public static int mFragment = 2131231432;
    public static int msg = 2131231487;
    public static int name = 2131231514;
    public static int next_btn = 2131231534;
    public static int no_wifi_view = 2131231537;
    public static int nodata = 2131231538;
    public static int notice = 2131231543;
    public static int only_first_uppercase = 2131231555;
    public static int poi_btn = 2131231630;
    public static int progressbar = 2131231658;
    public static int quick_recycler_view = 2131231670;
    public static int reason = 2131231680;
    /**
     * recyclerView (2131231686) and recycler_view (2131231687) are two different ids. A view
     * tagged with one spelling is not found by a lookup that uses the other.
     */
    public static int recyclerView = 2131231686;
    public static int recycler_view = 2131231687;
    public static int refresh_iv = 2131231693;
    public static int refresh_layout = 2131231694;
    public static int result = 2131231747;
    public static int rg = 2131231749;
    public static int rl_bottom_ib = 2131231755;
    public static int root_view = 2131231758;
    public static int scrollView = 2131231775;
    public static int second = 2131231790;
    public static int selected = 2131231803;
    public static int send = 2131231807;
    public static int start = 2131231862;
    public static int sure = 2131231908;
    public static int take_photo = 2131231930;
    public static int third = 2131231957;
    public static int tips = 2131231965;
    public static int title = 2131231966;
    public static int top = 2131231994;
    public static int top_layout = 2131231997;
    public static int unit = 2131232030;
    public static int value = 2131232040;
    public static int version = 2131232041;
    public static int webview = 2131232062;
    public static int what_app = 2131232067;

    /**
     * The private constructor blocks instances; the class carries only static fields.
     */
    private R$id() {
    }
}
