/*
 * Declares id numbers as public static int fields on a class whose private constructor blocks
 * instantiation from other classes. The fields are not final, so they are not compile-time
 * constants: each use reads the field at run time, and none can serve as a switch case label.
 * Across the list, values rise with the field names in character-code order, with gaps of varying
 * size between neighbours.
 */
package com.ww.deviceaboutlibrary;

public final class R$id {
  /**
   * acc_status (2131230755) and activate_time (2131230817) are 62 apart. Ids are not consecutive,
   * so no id should be computed from another by adding an offset.
   */
  public static int acc_status = 2131230755;

  public static int activate_time = 2131230817;

  /**
   * alarm_type_1 to alarm_type_3 and alarm_type_group hold 2131230832 to 2131230835 only because
   * their names sort next to each other; nothing in this class ties them together beyond that
   * order.
   */
  public static int alarm_type_1 = 2131230832;

  public static int alarm_type_2 = 2131230833;

  public static int alarm_type_3 = 2131230834;

  public static int alarm_type_group = 2131230835;

  public static int back_icon = 2131230870;

  public static int banner = 2131230872;

  public static int btn_copy = 2131230913;

  public static int btn_domain_name = 2131230914;

  public static int btn_ip = 2131230919;

  public static int btn_sure = 2131230922;

  public static int cancle_btn = 2131230944;

  public static int change_device = 2131230963;

  public static int change_location_type = 2131230964;

  public static int change_wx = 2131230965;

  public static int check_fence_btn = 2131230967;

  public static int checked = 2131230971;

  public static int click = 2131230984;

  public static int close = 2131230989;

  public static int connect_email_number = 2131231002;

  public static int control_instruction = 2131231012;

  public static int control_instruction_rv = 2131231013;

  public static int date = 2131231049;

  public static int date_str = 2131231051;

  public static int delete = 2131231061;

  public static int delete_btn = 2131231062;

  /**
   * deviceMobile (2131231073) lies between delete_btn and device_info because upper-case 'M' has a
   * lower character code than '_'.
   */
  public static int deviceMobile = 2131231073;

  public static int device_info = 2131231076;

  public static int device_location_ll = 2131231077;

  public static int device_name = 2131231078;

  public static int disconnect = 2131231088;

  public static int discount = 2131231089;

  public static int distance = 2131231095;

  public static int door_close = 2131231106;

  public static int door_open = 2131231107;

  public static int download = 2131231108;

  public static int email = 2131231129;

  public static int empty = 2131231138;

  public static int expire_time = 2131231172;

  public static int export = 2131231176;

  public static int export_report = 2131231177;

  public static int fence_left_btn = 2131231184;

  public static int fence_ll = 2131231185;

  public static int fence_name_et = 2131231186;

  public static int fence_name_tv = 2131231187;

  public static int fence_right_btn = 2131231188;

  public static int flex_layout = 2131231209;

  /**
   * fragment (2131231217) and fragment_view (2131231221) are separate ids four apart, not one id
   * under two names.
   */
  public static int fragment = 2131231217;

  public static int fragment_view = 2131231221;

  public static int fun_view = 2131231226;

  public static int icon = 2131231271;

  public static int icon_iv = 2131231273;

  public static int imei = 2131231285;

  public static int imei_label = 2131231286;

  public static int input = 2131231298;

  public static int instruct_his_view = 2131231301;

  public static int instruct_send_view = 2131231302;

  public static int instruct_view = 2131231303;

  /**
   * Each instruction_type_ id has a _line partner one higher, here 2131231304 and 2131231305. Each
   * pair holds two distinct ids, so each must be referenced on its own.
   */
  public static int instruction_type_control = 2131231304;

  public static int instruction_type_control_line = 2131231305;

  public static int instruction_type_query = 2131231308;

  public static int instruction_type_query_line = 2131231309;

  public static int instruction_type_setting = 2131231310;

  public static int instruction_type_setting_line = 2131231311;

  public static int label_device_model = 2131231325;

  public static int latlng = 2131231330;

  public static int layout = 2131231331;

  public static int layout_acc = 2131231332;

  public static int layout_content_email = 2131231340;

  public static int layout_device_model = 2131231344;

  public static int layout_dl = 2131231347;

  public static int layout_function = 2131231350;

  public static int layout_history = 2131231351;

  public static int layout_info = 2131231352;

  public static int layout_ksh = 2131231354;

  public static int layout_map_container = 2131231359;

  public static int layout_pjsd = 2131231362;

  public static int licenseNumber = 2131231395;

  public static int line = 2131231397;

  public static int loaction = 2131231410;

  public static int location_type = 2131231420;

  public static int location_type_label = 2131231421;

  public static int loction_time = 2131231423;

  public static int login_time = 2131231425;

  public static int map_top_view = 2131231434;

  public static int message_tv = 2131231469;

  public static int msg = 2131231487;

  public static int name = 2131231514;

  public static int name_device = 2131231515;

  public static int name_label = 2131231517;

  public static int operate_btn = 2131231570;

  public static int over_speed_btn = 2131231585;

  public static int over_speed_txt = 2131231586;

  public static int pager_marker_tv = 2131231590;

  public static int platform_endtime = 2131231614;

  public static int polygon_tv = 2131231633;

  public static int progressbar = 2131231658;

  public static int query_instruction = 2131231665;

  public static int query_instruction_rv = 2131231666;

  public static int quick_instruction = 2131231668;

  public static int quick_instruction_rv = 2131231669;

  public static int quick_select_view = 2131231671;

  public static int quick_type_setting = 2131231672;

  public static int quick_type_setting_line = 2131231673;

  public static int radius_tv = 2131231678;

  public static int recall_iv = 2131231681;

  public static int recharge = 2131231682;

  public static int recycler_view = 2131231687;

  public static int refresh_layout = 2131231694;

  public static int reset_btn = 2131231742;

  /**
   * response_msg, response_msg_label, response_time and response_time_label are four separate
   * consecutive ids, 2131231743 to 2131231746.
   */
  public static int response_msg = 2131231743;

  public static int response_msg_label = 2131231744;

  public static int response_time = 2131231745;

  public static int response_time_label = 2131231746;

  public static int rg = 2131231749;

  public static int root_view = 2131231758;

  public static int save_btn = 2131231765;

  /**
   * seekBar (2131231794) and seekbar (2131231795) differ only in letter case. Java names are
   * case-sensitive, so these are two ids, and a slip in case still compiles but selects the other
   * one.
   */
  public static int seekBar = 2131231794;

  public static int seekbar = 2131231795;

  public static int send = 2131231807;

  public static int send_label = 2131231808;

  public static int setting_instruction = 2131231809;

  public static int setting_instruction_rv = 2131231810;

  public static int sim = 2131231823;

  public static int slider = 2131231829;

  public static int speed = 2131231840;

  public static int speed_avg = 2131231841;

  public static int status = 2131231883;

  public static int status_label = 2131231885;

  public static int style = 2131231899;

  public static int style_label = 2131231900;

  public static int sure = 2131231908;

  public static int sure_btn = 2131231909;

  public static int switch_btn = 2131231912;

  public static int tabs_layout = 2131231916;

  public static int time = 2131231959;

  public static int time_label = 2131231960;

  /**
   * tip (2131231961) and tips (2131231965) are distinct fields with different values.
   */
  public static int tip = 2131231961;

  public static int tips = 2131231965;

  public static int title = 2131231966;

  public static int title_layout = 2131231968;

  public static int title_tab_1 = 2131231969;

  public static int title_tab_2 = 2131231970;

  public static int title_tv = 2131231973;

  public static int tools = 2131231993;

  public static int top = 2131231994;

  public static int total_mileage = 2131232001;

  public static int tv_over_speed = 2131232016;

  public static int txt_device_model = 2131232018;

  public static int txt_ip = 2131232019;

  public static int txt_ip_label = 2131232020;

  public static int txt_port = 2131232021;

  public static int txt_port_label = 2131232022;

  /**
   * type and type_1 to type_3 hold 2131232023 to 2131232026, followed by type_name at 2131232027.
   * Each is a separate id, unrelated in value to the alarm_type_ ids.
   */
  public static int type = 2131232023;

  public static int type_1 = 2131232024;

  public static int type_2 = 2131232025;

  public static int type_3 = 2131232026;

  public static int type_name = 2131232027;

  public static int update_time = 2131232033;

  /**
   * webview holds the highest value in the class, 2131232062, in step with its last place in name
   * order.
   */
  public static int webview = 2131232062;

  private R$id() {
  }
}
