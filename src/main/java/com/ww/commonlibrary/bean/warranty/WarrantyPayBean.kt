package com.ww.commonlibrary.bean.warranty

/**
 * 换机套餐详情; no caller reads its fields yet.
 */
class WarrantyPayBean
