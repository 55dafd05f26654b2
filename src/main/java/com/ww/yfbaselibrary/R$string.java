/*
 * Maps string resource names to int IDs under prefix 0x7f11. Entries rise in text order of the
 * names, not numeric order, so a name with extra digits such as string_ww_242780 lands between
 * string_ww_24278 and string_ww_24279. Concatenating one of these fields into a message yields the
 * number, not the text, so resolve it through the resources first.
 */
package com.ww.yfbaselibrary;

public final class R$string {
  public static int instruct_cancle = 0x7f1100d9;

  public static int instruct_confirm = 0x7f1100da;

  public static int instruct_confirm_selected = 0x7f1100db;

  public static int instruct_fail_token = 0x7f1100dc;

  /**
   * The instruct_picker_ names take seven consecutive entries, 0x00de to 0x00e4, in text order:
   * cancel, day, hour, month, sure, title, year.
   */
  public static int instruct_picker_cancel = 0x7f1100de;

  public static int instruct_picker_day = 0x7f1100df;

  public static int instruct_picker_hour = 0x7f1100e0;

  public static int instruct_picker_month = 0x7f1100e1;

  public static int instruct_picker_sure = 0x7f1100e2;

  public static int instruct_picker_title = 0x7f1100e3;

  public static int instruct_picker_year = 0x7f1100e4;

  public static int instruct_rs10021 = 0x7f1100e5;

  public static int instruct_rs10029 = 0x7f1100e6;

  public static int instruct_rs10030 = 0x7f1100e7;

  public static int instruct_rs10031 = 0x7f1100e9;

  public static int instruct_rs10032 = 0x7f1100ea;

  /**
   * instruct_rs100321 (0x00eb) follows instruct_rs10032 (0x00ea) and precedes instruct_rs10052
   * (0x00ed), because its extra digit only lengthens the shared prefix.
   */
  public static int instruct_rs100321 = 0x7f1100eb;

  public static int instruct_rs10052 = 0x7f1100ed;

  public static int instruct_rs10100 = 0x7f1100ee;

  public static int instruct_rs10101 = 0x7f1100ef;

  public static int instruct_rs10102 = 0x7f1100f0;

  public static int instruct_rs10106 = 0x7f1100f1;

  public static int instruct_rs10107 = 0x7f1100f2;

  public static int instruct_rs10108 = 0x7f1100f3;

  public static int instruct_rs10109 = 0x7f1100f4;

  public static int instruct_rs10110 = 0x7f1100f5;

  public static int instruct_rs10111 = 0x7f1100f6;

  /**
   * instruct_rs101111 sits at 0x00f7, between instruct_rs10111 (0x00f6) and instruct_rs10112
   * (0x00f8), by the same rule.
   */
  public static int instruct_rs101111 = 0x7f1100f7;

  public static int instruct_rs10112 = 0x7f1100f8;

  public static int instruct_rs10113 = 0x7f1100f9;

  public static int instruct_rs10114 = 0x7f1100fa;

  public static int instruct_rs10115 = 0x7f1100fb;

  public static int instruct_rs10116 = 0x7f1100fc;

  public static int instruct_rs10117 = 0x7f1100fd;

  public static int instruct_rs10118 = 0x7f1100fe;

  public static int instruct_rs10119 = 0x7f1100ff;

  public static int instruct_rs10120 = 0x7f110100;

  public static int instruct_rs10121 = 0x7f110101;

  public static int instruct_rs10122 = 0x7f110102;

  /**
   * instruct_send, instruct_sure and instruct_tips close the instruct_ group at 0x0103 to 0x0105.
   * They come after every instruct_rs name because "r" sorts before "s".
   */
  public static int instruct_send = 0x7f110103;

  public static int instruct_sure = 0x7f110104;

  public static int instruct_tips = 0x7f110105;

  public static int ipc_alarm = 0x7f11010e;

  public static int ipc_auto = 0x7f11010f;

  /**
   * The ipc_card_ entries capacity, no_sd, no_sd_desc, remaining_capacity, status and
   * status_normal fill 0x0110 to 0x0115 in text order.
   */
  public static int ipc_card_capacity = 0x7f110110;

  public static int ipc_card_no_sd = 0x7f110111;

  public static int ipc_card_no_sd_desc = 0x7f110112;

  public static int ipc_card_remaining_capacity = 0x7f110113;

  public static int ipc_card_status = 0x7f110114;

  public static int ipc_card_status_normal = 0x7f110115;

  public static int ipc_more = 0x7f110116;

  public static int ipc_no_video_file = 0x7f110117;

  /**
   * The ipc_record_ entries exit_tips, failed, no_playing and success run from 0x0118 to 0x011b.
   * The ipc_screenshot_ pair follows at 0x011d and 0x011e, failed before success.
   */
  public static int ipc_record_exit_tips = 0x7f110118;

  public static int ipc_record_failed = 0x7f110119;

  public static int ipc_record_no_playing = 0x7f11011a;

  public static int ipc_record_success = 0x7f11011b;

  public static int ipc_resolutions_title = 0x7f11011c;

  public static int ipc_screenshot_failed = 0x7f11011d;

  public static int ipc_screenshot_success = 0x7f11011e;

  public static int ipc_sd_card = 0x7f11011f;

  public static int ipc_speed_title = 0x7f110120;

  public static int ipc_video_no_data = 0x7f110121;

  /**
   * The lfrecyclerview_ strings span 0x0125 to 0x0132. The two footer_hint_ entries take 0x0126
   * and 0x0127, and the five header_hint_ entries take 0x0128 to 0x012c.
   */
  public static int lfrecyclerview_day = 0x7f110125;

  public static int lfrecyclerview_footer_hint_normal = 0x7f110126;

  public static int lfrecyclerview_footer_hint_ready = 0x7f110127;

  public static int lfrecyclerview_header_hint_failt = 0x7f110128;

  public static int lfrecyclerview_header_hint_loading = 0x7f110129;

  public static int lfrecyclerview_header_hint_normal = 0x7f11012a;

  public static int lfrecyclerview_header_hint_ready = 0x7f11012b;

  public static int lfrecyclerview_header_hint_success = 0x7f11012c;

  /**
   * lfrecyclerview_header_last_time (0x012d) sorts after the header_hint_ group because "l"
   * follows "h".
   */
  public static int lfrecyclerview_header_last_time = 0x7f11012d;

  public static int lfrecyclerview_hour = 0x7f11012e;

  public static int lfrecyclerview_minute = 0x7f11012f;

  public static int lfrecyclerview_month = 0x7f110130;

  public static int lfrecyclerview_no_data = 0x7f110131;

  public static int lfrecyclerview_year = 0x7f110132;

  public static int m_app_name = 0x7f110147;

  public static int not_updated_yet = 0x7f11019e;

  /**
   * The six pay_ names take the consecutive entries 0x01b1 to 0x01b6 in text order.
   */
  public static int pay_mir = 0x7f1101b1;

  public static int pay_qiwi = 0x7f1101b2;

  public static int pay_sberpay = 0x7f1101b3;

  public static int pay_sbp = 0x7f1101b4;

  public static int pay_webmoney = 0x7f1101b5;

  public static int pay_yoomoney = 0x7f1101b6;

  public static int picker_minute = 0x7f1101ba;

  public static int player_ratio = 0x7f1101bb;

  public static int product_name = 0x7f1101c0;

  /**
   * rs10235 and rs10477 take 0x01c6 and 0x01c7, and rs10914 to rs10922 follow at 0x01c8 to 0x01d0.
   * This class has no rs10923, so rs10924 comes straight after rs10922 at 0x01d1.
   */
  public static int rs10235 = 0x7f1101c6;

  public static int rs10477 = 0x7f1101c7;

  public static int rs10914 = 0x7f1101c8;

  public static int rs10915 = 0x7f1101c9;

  public static int rs10916 = 0x7f1101ca;

  public static int rs10917 = 0x7f1101cb;

  public static int rs10918 = 0x7f1101cc;

  public static int rs10919 = 0x7f1101cd;

  public static int rs10920 = 0x7f1101ce;

  public static int rs10921 = 0x7f1101cf;

  public static int rs10922 = 0x7f1101d0;

  public static int rs10924 = 0x7f1101d1;

  public static int rs10939 = 0x7f1101d2;

  /**
   * The string_ww_ names occupy entries 0x0207 to 0x0403 with no unused entry between them, so one
   * ID per name in text order.
   */
  public static int string_ww_20001 = 0x7f110207;

  public static int string_ww_20002 = 0x7f110208;

  public static int string_ww_20003 = 0x7f110209;

  public static int string_ww_20004 = 0x7f11020a;

  public static int string_ww_20005 = 0x7f11020b;

  public static int string_ww_20008 = 0x7f11020c;

  public static int string_ww_20009 = 0x7f11020d;

  public static int string_ww_20010 = 0x7f11020e;

  public static int string_ww_20020 = 0x7f11020f;

  public static int string_ww_20021 = 0x7f110210;

  public static int string_ww_20023 = 0x7f110211;

  public static int string_ww_20026 = 0x7f110212;

  public static int string_ww_20027 = 0x7f110213;

  public static int string_ww_20029 = 0x7f110214;

  public static int string_ww_20030 = 0x7f110215;

  public static int string_ww_20031 = 0x7f110216;

  public static int string_ww_20032 = 0x7f110217;

  public static int string_ww_20033 = 0x7f110218;

  public static int string_ww_20034 = 0x7f110219;

  public static int string_ww_20035 = 0x7f11021a;

  public static int string_ww_20036 = 0x7f11021b;

  public static int string_ww_20037 = 0x7f11021c;

  public static int string_ww_20038 = 0x7f11021d;

  /**
   * string_ww_20041 (0x021e) is followed directly by string_ww_21003 (0x021f). IDs stay dense even
   * where the numbers in the names jump.
   */
  public static int string_ww_20041 = 0x7f11021e;

  public static int string_ww_21003 = 0x7f11021f;

  public static int string_ww_22000 = 0x7f110220;

  public static int string_ww_22001 = 0x7f110221;

  public static int string_ww_22002 = 0x7f110222;

  public static int string_ww_22004 = 0x7f110223;

  public static int string_ww_22005 = 0x7f110224;

  public static int string_ww_23000 = 0x7f110225;

  public static int string_ww_23001 = 0x7f110226;

  public static int string_ww_23002 = 0x7f110227;

  public static int string_ww_23003 = 0x7f110228;

  public static int string_ww_23004 = 0x7f110229;

  public static int string_ww_23005 = 0x7f11022a;

  public static int string_ww_23006 = 0x7f11022b;

  public static int string_ww_23007 = 0x7f11022c;

  public static int string_ww_23008 = 0x7f11022d;

  public static int string_ww_23009 = 0x7f11022e;

  public static int string_ww_23010 = 0x7f11022f;

  public static int string_ww_23011 = 0x7f110230;

  public static int string_ww_23012 = 0x7f110231;

  public static int string_ww_23013 = 0x7f110232;

  public static int string_ww_23014 = 0x7f110233;

  public static int string_ww_23015 = 0x7f110234;

  public static int string_ww_23016 = 0x7f110235;

  public static int string_ww_23017 = 0x7f110236;

  public static int string_ww_23018 = 0x7f110237;

  public static int string_ww_23020 = 0x7f110238;

  /**
   * string_ww_230211 at 0x0239 falls between string_ww_23020 (0x0238) and string_ww_23022
   * (0x023a). Names compare character by character: "23020" ends first, and the "1" in "230211"
   * precedes the "2" in "23022".
   */
  public static int string_ww_230211 = 0x7f110239;

  public static int string_ww_23022 = 0x7f11023a;

  public static int string_ww_23023 = 0x7f11023b;

  public static int string_ww_23024 = 0x7f11023c;

  public static int string_ww_23025 = 0x7f11023d;

  public static int string_ww_23026 = 0x7f11023e;

  /**
   * string_ww_24000 at 0x023f begins the 24xxx names, which run with no break in entries up to
   * string_ww_24279 and its six-digit neighbors.
   */
  public static int string_ww_24000 = 0x7f11023f;

  public static int string_ww_24001 = 0x7f110240;

  public static int string_ww_24002 = 0x7f110241;

  public static int string_ww_24003 = 0x7f110242;

  public static int string_ww_24004 = 0x7f110243;

  public static int string_ww_24005 = 0x7f110244;

  public static int string_ww_24006 = 0x7f110245;

  public static int string_ww_24007 = 0x7f110246;

  public static int string_ww_24009 = 0x7f110247;

  public static int string_ww_24010 = 0x7f110248;

  public static int string_ww_24011 = 0x7f110249;

  public static int string_ww_24012 = 0x7f11024a;

  public static int string_ww_24013 = 0x7f11024b;

  public static int string_ww_24014 = 0x7f11024c;

  public static int string_ww_24015 = 0x7f11024d;

  public static int string_ww_24016 = 0x7f11024e;

  public static int string_ww_24018 = 0x7f11024f;

  public static int string_ww_24020 = 0x7f110250;

  public static int string_ww_24021 = 0x7f110251;

  public static int string_ww_24022 = 0x7f110252;

  public static int string_ww_24024 = 0x7f110253;

  public static int string_ww_24028 = 0x7f110254;

  public static int string_ww_24029 = 0x7f110255;

  public static int string_ww_24030 = 0x7f110256;

  public static int string_ww_24031 = 0x7f110257;

  public static int string_ww_24032 = 0x7f110258;

  public static int string_ww_24040 = 0x7f110259;

  public static int string_ww_24041 = 0x7f11025a;

  public static int string_ww_24042 = 0x7f11025b;

  public static int string_ww_24043 = 0x7f11025c;

  public static int string_ww_24044 = 0x7f11025d;

  public static int string_ww_24045 = 0x7f11025e;

  public static int string_ww_24046 = 0x7f11025f;

  public static int string_ww_24047 = 0x7f110260;

  public static int string_ww_24048 = 0x7f110261;

  public static int string_ww_24049 = 0x7f110262;

  public static int string_ww_24050 = 0x7f110263;

  public static int string_ww_24053 = 0x7f110264;

  public static int string_ww_24054 = 0x7f110265;

  public static int string_ww_24055 = 0x7f110266;

  public static int string_ww_24056 = 0x7f110267;

  public static int string_ww_24057 = 0x7f110268;

  public static int string_ww_24058 = 0x7f110269;

  public static int string_ww_24059 = 0x7f11026a;

  public static int string_ww_24060 = 0x7f11026b;

  public static int string_ww_24063 = 0x7f11026c;

  public static int string_ww_24064 = 0x7f11026d;

  public static int string_ww_24065 = 0x7f11026e;

  public static int string_ww_24066 = 0x7f11026f;

  public static int string_ww_24067 = 0x7f110270;

  public static int string_ww_24068 = 0x7f110271;

  public static int string_ww_24069 = 0x7f110272;

  public static int string_ww_24070 = 0x7f110273;

  public static int string_ww_24071 = 0x7f110274;

  public static int string_ww_24073 = 0x7f110275;

  public static int string_ww_24074 = 0x7f110276;

  public static int string_ww_24075 = 0x7f110277;

  public static int string_ww_24076 = 0x7f110278;

  public static int string_ww_24077 = 0x7f110279;

  public static int string_ww_24078 = 0x7f11027a;

  public static int string_ww_24079 = 0x7f11027b;

  public static int string_ww_24080 = 0x7f11027c;

  public static int string_ww_24082 = 0x7f11027d;

  public static int string_ww_24084 = 0x7f11027e;

  public static int string_ww_24085 = 0x7f11027f;

  public static int string_ww_24086 = 0x7f110280;

  public static int string_ww_24087 = 0x7f110281;

  public static int string_ww_24089 = 0x7f110282;

  public static int string_ww_24090 = 0x7f110283;

  public static int string_ww_24091 = 0x7f110284;

  public static int string_ww_24092 = 0x7f110285;

  public static int string_ww_24093 = 0x7f110286;

  public static int string_ww_24094 = 0x7f110287;

  public static int string_ww_24095 = 0x7f110288;

  public static int string_ww_24098 = 0x7f110289;

  public static int string_ww_24099 = 0x7f11028a;

  public static int string_ww_24100 = 0x7f11028b;

  public static int string_ww_24101 = 0x7f11028c;

  public static int string_ww_24102 = 0x7f11028d;

  public static int string_ww_24103 = 0x7f11028e;

  public static int string_ww_24105 = 0x7f11028f;

  public static int string_ww_24106 = 0x7f110290;

  public static int string_ww_24107 = 0x7f110291;

  public static int string_ww_24108 = 0x7f110292;

  public static int string_ww_24109 = 0x7f110293;

  public static int string_ww_24110 = 0x7f110294;

  public static int string_ww_24111 = 0x7f110295;

  public static int string_ww_24112 = 0x7f110296;

  public static int string_ww_24113 = 0x7f110297;

  public static int string_ww_24114 = 0x7f110298;

  public static int string_ww_24115 = 0x7f110299;

  public static int string_ww_24116 = 0x7f11029a;

  public static int string_ww_24117 = 0x7f11029b;

  public static int string_ww_24118 = 0x7f11029c;

  public static int string_ww_24119 = 0x7f11029d;

  public static int string_ww_24120 = 0x7f11029e;

  public static int string_ww_24122 = 0x7f11029f;

  public static int string_ww_24123 = 0x7f1102a0;

  public static int string_ww_24124 = 0x7f1102a1;

  public static int string_ww_24125 = 0x7f1102a2;

  public static int string_ww_24126 = 0x7f1102a3;

  public static int string_ww_24127 = 0x7f1102a4;

  public static int string_ww_24128 = 0x7f1102a5;

  public static int string_ww_24129 = 0x7f1102a6;

  public static int string_ww_24130 = 0x7f1102a7;

  public static int string_ww_24131 = 0x7f1102a8;

  public static int string_ww_24132 = 0x7f1102a9;

  public static int string_ww_24133 = 0x7f1102aa;

  public static int string_ww_24134 = 0x7f1102ab;

  public static int string_ww_24135 = 0x7f1102ac;

  /**
   * string_ww_24140 at 0x02ad follows string_ww_24135 at 0x02ac directly, even though 24136 to
   * 24139 have no field.
   */
  public static int string_ww_24140 = 0x7f1102ad;

  public static int string_ww_24141 = 0x7f1102ae;

  public static int string_ww_24142 = 0x7f1102af;

  public static int string_ww_24143 = 0x7f1102b0;

  public static int string_ww_24144 = 0x7f1102b1;

  public static int string_ww_24145 = 0x7f1102b2;

  public static int string_ww_24146 = 0x7f1102b3;

  public static int string_ww_24147 = 0x7f1102b4;

  public static int string_ww_24148 = 0x7f1102b5;

  public static int string_ww_24149 = 0x7f1102b6;

  public static int string_ww_24150 = 0x7f1102b7;

  public static int string_ww_24151 = 0x7f1102b8;

  public static int string_ww_24152 = 0x7f1102b9;

  public static int string_ww_24153 = 0x7f1102ba;

  public static int string_ww_24154 = 0x7f1102bb;

  public static int string_ww_24155 = 0x7f1102bc;

  public static int string_ww_24156 = 0x7f1102bd;

  public static int string_ww_24157 = 0x7f1102be;

  public static int string_ww_24158 = 0x7f1102bf;

  public static int string_ww_24159 = 0x7f1102c0;

  public static int string_ww_24160 = 0x7f1102c1;

  public static int string_ww_24161 = 0x7f1102c2;

  public static int string_ww_24163 = 0x7f1102c3;

  public static int string_ww_24164 = 0x7f1102c4;

  public static int string_ww_24165 = 0x7f1102c5;

  public static int string_ww_24166 = 0x7f1102c6;

  public static int string_ww_24167 = 0x7f1102c7;

  public static int string_ww_24168 = 0x7f1102c8;

  public static int string_ww_24169 = 0x7f1102c9;

  public static int string_ww_24170 = 0x7f1102ca;

  public static int string_ww_24171 = 0x7f1102cb;

  public static int string_ww_24172 = 0x7f1102cc;

  public static int string_ww_24173 = 0x7f1102cd;

  public static int string_ww_24174 = 0x7f1102ce;

  public static int string_ww_24175 = 0x7f1102cf;

  public static int string_ww_24176 = 0x7f1102d0;

  public static int string_ww_24177 = 0x7f1102d1;

  public static int string_ww_24178 = 0x7f1102d2;

  public static int string_ww_24179 = 0x7f1102d3;

  public static int string_ww_24181 = 0x7f1102d4;

  public static int string_ww_24182 = 0x7f1102d5;

  public static int string_ww_24183 = 0x7f1102d6;

  public static int string_ww_24184 = 0x7f1102d7;

  public static int string_ww_24185 = 0x7f1102d8;

  public static int string_ww_24186 = 0x7f1102d9;

  public static int string_ww_24188 = 0x7f1102da;

  public static int string_ww_24189 = 0x7f1102db;

  public static int string_ww_24190 = 0x7f1102dc;

  public static int string_ww_24191 = 0x7f1102dd;

  public static int string_ww_24192 = 0x7f1102de;

  public static int string_ww_24193 = 0x7f1102df;

  public static int string_ww_24194 = 0x7f1102e0;

  public static int string_ww_24195 = 0x7f1102e1;

  public static int string_ww_24196 = 0x7f1102e2;

  public static int string_ww_24198 = 0x7f1102e3;

  public static int string_ww_24199 = 0x7f1102e4;

  public static int string_ww_24200 = 0x7f1102e5;

  public static int string_ww_24201 = 0x7f1102e6;

  public static int string_ww_24202 = 0x7f1102e7;

  public static int string_ww_24204 = 0x7f1102e8;

  public static int string_ww_24206 = 0x7f1102e9;

  /**
   * string_ww_24211 at 0x02ea follows string_ww_24206 at 0x02e9 in the same way.
   */
  public static int string_ww_24211 = 0x7f1102ea;

  public static int string_ww_24212 = 0x7f1102eb;

  public static int string_ww_24213 = 0x7f1102ec;

  public static int string_ww_24214 = 0x7f1102ed;

  public static int string_ww_24216 = 0x7f1102ee;

  public static int string_ww_24217 = 0x7f1102ef;

  public static int string_ww_24218 = 0x7f1102f0;

  public static int string_ww_24219 = 0x7f1102f1;

  public static int string_ww_24220 = 0x7f1102f2;

  public static int string_ww_24221 = 0x7f1102f3;

  public static int string_ww_24223 = 0x7f1102f4;

  public static int string_ww_24224 = 0x7f1102f5;

  public static int string_ww_24225 = 0x7f1102f6;

  public static int string_ww_24226 = 0x7f1102f7;

  public static int string_ww_24227 = 0x7f1102f8;

  public static int string_ww_24228 = 0x7f1102f9;

  public static int string_ww_24229 = 0x7f1102fa;

  public static int string_ww_24230 = 0x7f1102fb;

  public static int string_ww_24231 = 0x7f1102fc;

  public static int string_ww_24232 = 0x7f1102fd;

  public static int string_ww_24233 = 0x7f1102fe;

  public static int string_ww_24234 = 0x7f1102ff;

  public static int string_ww_24235 = 0x7f110300;

  public static int string_ww_24236 = 0x7f110301;

  public static int string_ww_24237 = 0x7f110302;

  public static int string_ww_24238 = 0x7f110303;

  public static int string_ww_24239 = 0x7f110304;

  public static int string_ww_24240 = 0x7f110305;

  public static int string_ww_24241 = 0x7f110306;

  public static int string_ww_24244 = 0x7f110307;

  public static int string_ww_24245 = 0x7f110308;

  public static int string_ww_24246 = 0x7f110309;

  public static int string_ww_24247 = 0x7f11030a;

  public static int string_ww_24248 = 0x7f11030b;

  public static int string_ww_24249 = 0x7f11030c;

  public static int string_ww_24250 = 0x7f11030d;

  public static int string_ww_24251 = 0x7f11030e;

  public static int string_ww_24252 = 0x7f11030f;

  public static int string_ww_24253 = 0x7f110310;

  public static int string_ww_24254 = 0x7f110311;

  public static int string_ww_24255 = 0x7f110312;

  public static int string_ww_24256 = 0x7f110313;

  public static int string_ww_24257 = 0x7f110314;

  public static int string_ww_24258 = 0x7f110315;

  public static int string_ww_24259 = 0x7f110316;

  public static int string_ww_24261 = 0x7f110317;

  public static int string_ww_24263 = 0x7f110318;

  public static int string_ww_24264 = 0x7f110319;

  /**
   * string_ww_242641 at 0x031a sits between string_ww_24264 (0x0319) and string_ww_24265 (0x031b).
   */
  public static int string_ww_242641 = 0x7f11031a;

  public static int string_ww_24265 = 0x7f11031b;

  public static int string_ww_24266 = 0x7f11031c;

  public static int string_ww_24267 = 0x7f11031d;

  public static int string_ww_24268 = 0x7f11031e;

  public static int string_ww_24269 = 0x7f11031f;

  public static int string_ww_24270 = 0x7f110320;

  public static int string_ww_24271 = 0x7f110321;

  public static int string_ww_24272 = 0x7f110322;

  public static int string_ww_24273 = 0x7f110323;

  public static int string_ww_24274 = 0x7f110324;

  public static int string_ww_24275 = 0x7f110325;

  public static int string_ww_24276 = 0x7f110326;

  public static int string_ww_24277 = 0x7f110327;

  /**
   * string_ww_24278 at 0x0328 is followed by the ten names 242780 to 242789 at 0x0329 to 0x0332,
   * and only then by string_ww_24279 at 0x0333. The run from 242790 to 242827 resumes after it, at
   * 0x0334 to 0x0359.
   */
  public static int string_ww_24278 = 0x7f110328;

  public static int string_ww_242780 = 0x7f110329;

  public static int string_ww_242781 = 0x7f11032a;

  public static int string_ww_242782 = 0x7f11032b;

  public static int string_ww_242783 = 0x7f11032c;

  public static int string_ww_242784 = 0x7f11032d;

  public static int string_ww_242785 = 0x7f11032e;

  public static int string_ww_242786 = 0x7f11032f;

  public static int string_ww_242787 = 0x7f110330;

  public static int string_ww_242788 = 0x7f110331;

  public static int string_ww_242789 = 0x7f110332;

  public static int string_ww_24279 = 0x7f110333;

  public static int string_ww_242790 = 0x7f110334;

  public static int string_ww_242791 = 0x7f110335;

  public static int string_ww_242792 = 0x7f110336;

  public static int string_ww_242793 = 0x7f110337;

  public static int string_ww_242794 = 0x7f110338;

  public static int string_ww_242795 = 0x7f110339;

  public static int string_ww_242796 = 0x7f11033a;

  public static int string_ww_242797 = 0x7f11033b;

  public static int string_ww_242798 = 0x7f11033c;

  public static int string_ww_242799 = 0x7f11033d;

  /**
   * Within the 242790 to 242827 run, entry = 0x0334 + (n − 242790). For example, 242800 gives
   * 0x0334 + 10 = 0x033e.
   */
  public static int string_ww_242800 = 0x7f11033e;

  public static int string_ww_242801 = 0x7f11033f;

  public static int string_ww_242802 = 0x7f110340;

  public static int string_ww_242803 = 0x7f110341;

  public static int string_ww_242804 = 0x7f110342;

  public static int string_ww_242805 = 0x7f110343;

  public static int string_ww_242806 = 0x7f110344;

  public static int string_ww_242807 = 0x7f110345;

  public static int string_ww_242808 = 0x7f110346;

  public static int string_ww_242809 = 0x7f110347;

  public static int string_ww_242810 = 0x7f110348;

  public static int string_ww_242811 = 0x7f110349;

  public static int string_ww_242812 = 0x7f11034a;

  public static int string_ww_242813 = 0x7f11034b;

  public static int string_ww_242814 = 0x7f11034c;

  public static int string_ww_242815 = 0x7f11034d;

  public static int string_ww_242816 = 0x7f11034e;

  public static int string_ww_242817 = 0x7f11034f;

  public static int string_ww_242818 = 0x7f110350;

  public static int string_ww_242819 = 0x7f110351;

  public static int string_ww_242820 = 0x7f110352;

  public static int string_ww_242821 = 0x7f110353;

  public static int string_ww_242822 = 0x7f110354;

  public static int string_ww_242823 = 0x7f110355;

  public static int string_ww_242824 = 0x7f110356;

  public static int string_ww_242825 = 0x7f110357;

  public static int string_ww_242826 = 0x7f110358;

  public static int string_ww_242827 = 0x7f110359;

  /**
   * string_ww_25000 follows at 0x035a, directly after string_ww_242827 at 0x0359, because "242"
   * sorts before "250".
   */
  public static int string_ww_25000 = 0x7f11035a;

  public static int string_ww_25001 = 0x7f11035b;

  public static int string_ww_25003 = 0x7f11035c;

  public static int string_ww_25004 = 0x7f11035d;

  public static int string_ww_25006 = 0x7f11035e;

  public static int string_ww_25008 = 0x7f11035f;

  public static int string_ww_25010 = 0x7f110360;

  public static int string_ww_25011 = 0x7f110361;

  public static int string_ww_25012 = 0x7f110362;

  public static int string_ww_25013 = 0x7f110363;

  public static int string_ww_25014 = 0x7f110364;

  public static int string_ww_25015 = 0x7f110365;

  public static int string_ww_25016 = 0x7f110366;

  public static int string_ww_25017 = 0x7f110367;

  public static int string_ww_25019 = 0x7f110368;

  public static int string_ww_25020 = 0x7f110369;

  public static int string_ww_25021 = 0x7f11036a;

  public static int string_ww_25022 = 0x7f11036b;

  public static int string_ww_25023 = 0x7f11036c;

  public static int string_ww_25024 = 0x7f11036d;

  public static int string_ww_25025 = 0x7f11036e;

  public static int string_ww_25026 = 0x7f11036f;

  public static int string_ww_25027 = 0x7f110370;

  public static int string_ww_25029 = 0x7f110371;

  public static int string_ww_25030 = 0x7f110372;

  public static int string_ww_25031 = 0x7f110373;

  public static int string_ww_25032 = 0x7f110374;

  public static int string_ww_25033 = 0x7f110375;

  public static int string_ww_25034 = 0x7f110376;

  public static int string_ww_25035 = 0x7f110377;

  public static int string_ww_25036 = 0x7f110378;

  public static int string_ww_25037 = 0x7f110379;

  public static int string_ww_25038 = 0x7f11037a;

  public static int string_ww_25039 = 0x7f11037b;

  public static int string_ww_25040 = 0x7f11037c;

  public static int string_ww_25041 = 0x7f11037d;

  public static int string_ww_25042 = 0x7f11037e;

  public static int string_ww_25043 = 0x7f11037f;

  public static int string_ww_25044 = 0x7f110380;

  public static int string_ww_25045 = 0x7f110381;

  public static int string_ww_25046 = 0x7f110382;

  public static int string_ww_25047 = 0x7f110383;

  public static int string_ww_25048 = 0x7f110384;

  public static int string_ww_25049 = 0x7f110385;

  public static int string_ww_25050 = 0x7f110386;

  public static int string_ww_25051 = 0x7f110387;

  public static int string_ww_25052 = 0x7f110388;

  public static int string_ww_25053 = 0x7f110389;

  public static int string_ww_25054 = 0x7f11038a;

  public static int string_ww_25055 = 0x7f11038b;

  public static int string_ww_25056 = 0x7f11038c;

  public static int string_ww_25057 = 0x7f11038d;

  public static int string_ww_25058 = 0x7f11038e;

  public static int string_ww_25059 = 0x7f11038f;

  public static int string_ww_25060 = 0x7f110390;

  public static int string_ww_25061 = 0x7f110391;

  public static int string_ww_25062 = 0x7f110392;

  public static int string_ww_25063 = 0x7f110393;

  public static int string_ww_25064 = 0x7f110394;

  public static int string_ww_25065 = 0x7f110395;

  /**
   * string_ww_25068 at 0x0396 follows string_ww_25065 at 0x0395 as the next entry, although the
   * numbers skip 25066 and 25067.
   */
  public static int string_ww_25068 = 0x7f110396;

  public static int string_ww_25071 = 0x7f110397;

  public static int string_ww_25072 = 0x7f110398;

  public static int string_ww_25073 = 0x7f110399;

  public static int string_ww_25074 = 0x7f11039a;

  public static int string_ww_25076 = 0x7f11039b;

  public static int string_ww_25077 = 0x7f11039c;

  public static int string_ww_25078 = 0x7f11039d;

  public static int string_ww_25079 = 0x7f11039e;

  public static int string_ww_25080 = 0x7f11039f;

  public static int string_ww_25081 = 0x7f1103a0;

  public static int string_ww_25082 = 0x7f1103a1;

  public static int string_ww_25083 = 0x7f1103a2;

  public static int string_ww_25084 = 0x7f1103a3;

  public static int string_ww_25085 = 0x7f1103a4;

  public static int string_ww_25087 = 0x7f1103a5;

  public static int string_ww_25088 = 0x7f1103a6;

  public static int string_ww_25089 = 0x7f1103a7;

  public static int string_ww_25090 = 0x7f1103a8;

  public static int string_ww_25091 = 0x7f1103a9;

  public static int string_ww_25092 = 0x7f1103aa;

  public static int string_ww_25093 = 0x7f1103ab;

  public static int string_ww_25095 = 0x7f1103ac;

  public static int string_ww_25098 = 0x7f1103ad;

  public static int string_ww_25099 = 0x7f1103ae;

  public static int string_ww_25100 = 0x7f1103af;

  public static int string_ww_25101 = 0x7f1103b0;

  public static int string_ww_25103 = 0x7f1103b1;

  public static int string_ww_25104 = 0x7f1103b2;

  public static int string_ww_25105 = 0x7f1103b3;

  public static int string_ww_25106 = 0x7f1103b4;

  public static int string_ww_25107 = 0x7f1103b5;

  public static int string_ww_25108 = 0x7f1103b6;

  public static int string_ww_25109 = 0x7f1103b7;

  public static int string_ww_25110 = 0x7f1103b8;

  public static int string_ww_25111 = 0x7f1103b9;

  public static int string_ww_25112 = 0x7f1103ba;

  public static int string_ww_25113 = 0x7f1103bb;

  public static int string_ww_25114 = 0x7f1103bc;

  public static int string_ww_25115 = 0x7f1103bd;

  public static int string_ww_25116 = 0x7f1103be;

  public static int string_ww_25118 = 0x7f1103bf;

  public static int string_ww_25119 = 0x7f1103c0;

  public static int string_ww_25120 = 0x7f1103c1;

  public static int string_ww_25121 = 0x7f1103c2;

  public static int string_ww_25122 = 0x7f1103c3;

  public static int string_ww_25123 = 0x7f1103c4;

  public static int string_ww_25124 = 0x7f1103c5;

  public static int string_ww_25125 = 0x7f1103c6;

  public static int string_ww_25126 = 0x7f1103c7;

  public static int string_ww_25127 = 0x7f1103c8;

  public static int string_ww_25128 = 0x7f1103c9;

  public static int string_ww_25129 = 0x7f1103ca;

  public static int string_ww_25130 = 0x7f1103cb;

  public static int string_ww_25131 = 0x7f1103cc;

  public static int string_ww_25132 = 0x7f1103cd;

  public static int string_ww_25133 = 0x7f1103ce;

  public static int string_ww_25134 = 0x7f1103cf;

  public static int string_ww_25135 = 0x7f1103d0;

  public static int string_ww_25137 = 0x7f1103d1;

  public static int string_ww_25138 = 0x7f1103d2;

  public static int string_ww_25140 = 0x7f1103d3;

  public static int string_ww_25141 = 0x7f1103d4;

  public static int string_ww_25142 = 0x7f1103d5;

  public static int string_ww_25143 = 0x7f1103d6;

  /**
   * string_ww_26000 at 0x03d7 begins the 26xxx names, which end with string_ww_26042 at 0x03f0.
   */
  public static int string_ww_26000 = 0x7f1103d7;

  public static int string_ww_26002 = 0x7f1103d8;

  /**
   * string_ww_260021 takes 0x03d9, between string_ww_26002 (0x03d8) and string_ww_26003 (0x03da).
   */
  public static int string_ww_260021 = 0x7f1103d9;

  public static int string_ww_26003 = 0x7f1103da;

  public static int string_ww_26004 = 0x7f1103db;

  public static int string_ww_26005 = 0x7f1103dc;

  public static int string_ww_26006 = 0x7f1103dd;

  public static int string_ww_26008 = 0x7f1103de;

  public static int string_ww_26009 = 0x7f1103df;

  public static int string_ww_26010 = 0x7f1103e0;

  public static int string_ww_26011 = 0x7f1103e1;

  public static int string_ww_26012 = 0x7f1103e2;

  public static int string_ww_26013 = 0x7f1103e3;

  public static int string_ww_26014 = 0x7f1103e4;

  public static int string_ww_26015 = 0x7f1103e5;

  /**
   * string_ww_260151 at 0x03e6 follows 26015. Likewise 260161 and 260162 at 0x03e8 and 0x03e9
   * follow 26016 at 0x03e7.
   */
  public static int string_ww_260151 = 0x7f1103e6;

  public static int string_ww_26016 = 0x7f1103e7;

  public static int string_ww_260161 = 0x7f1103e8;

  public static int string_ww_260162 = 0x7f1103e9;

  public static int string_ww_26017 = 0x7f1103ea;

  public static int string_ww_26018 = 0x7f1103eb;

  public static int string_ww_26019 = 0x7f1103ec;

  public static int string_ww_26020 = 0x7f1103ed;

  public static int string_ww_26022 = 0x7f1103ee;

  public static int string_ww_26041 = 0x7f1103ef;

  public static int string_ww_26042 = 0x7f1103f0;

  /**
   * string_ww_50007 starts the 5xxxx names at 0x03f1. 60001 to 60009 then fill 0x03f7 to 0x03ff,
   * and 70001 to 70004 fill 0x0400 to 0x0403.
   */
  public static int string_ww_50007 = 0x7f1103f1;

  public static int string_ww_50010 = 0x7f1103f2;

  public static int string_ww_50011 = 0x7f1103f3;

  public static int string_ww_50012 = 0x7f1103f4;

  public static int string_ww_50013 = 0x7f1103f5;

  public static int string_ww_50014 = 0x7f1103f6;

  /**
   * For 60001 to 60009, entry = 0x03f6 + (n − 60000). For example, 60005 gives 0x03fb.
   */
  public static int string_ww_60001 = 0x7f1103f7;

  public static int string_ww_60002 = 0x7f1103f8;

  public static int string_ww_60003 = 0x7f1103f9;

  public static int string_ww_60004 = 0x7f1103fa;

  public static int string_ww_60005 = 0x7f1103fb;

  public static int string_ww_60006 = 0x7f1103fc;

  public static int string_ww_60007 = 0x7f1103fd;

  public static int string_ww_60008 = 0x7f1103fe;

  public static int string_ww_60009 = 0x7f1103ff;

  public static int string_ww_70001 = 0x7f110400;

  public static int string_ww_70002 = 0x7f110401;

  public static int string_ww_70003 = 0x7f110402;

  public static int string_ww_70004 = 0x7f110403;

  /**
   * tax_bx and tax_zl sit at the adjacent entries 0x0461 and 0x0462.
   */
  public static int tax_bx = 0x7f110461;

  public static int tax_zl = 0x7f110462;

  /**
   * time_error (0x0464) comes before tips_center_phone_setting and tips_sos (0x0465, 0x0466)
   * because "m" sorts before "p".
   */
  public static int time_error = 0x7f110464;

  public static int tips_center_phone_setting = 0x7f110465;

  public static int tips_sos = 0x7f110466;

  /**
   * updated_at (0x046c) comes before updated_just_now (0x046d) because "a" sorts before "j".
   */
  public static int updated_at = 0x7f11046c;

  public static int updated_just_now = 0x7f11046d;

  private R$string() {}
}
