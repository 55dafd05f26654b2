package com.ww.commonlibrary.bean

/**
 * 地址解析结果; no caller reads its fields yet.
 */
class GeoBean
