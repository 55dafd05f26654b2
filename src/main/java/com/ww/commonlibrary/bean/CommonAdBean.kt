package com.ww.commonlibrary.bean

/**
 * 推送/广告详情; no caller reads its fields yet.
 */
class CommonAdBean
