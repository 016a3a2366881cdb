/*
 * Gathers shared values for the catalog display level, the Elasticsearch SPU and SKU indexes, the
 * commodity audit workflow key, receivable and invoice status codes, and default day counts for
 * granting invoice rights.
 */
package com.zenronix.fsc.settle.constant;

/**
 * If an import uses the full thread limit and each thread takes its full share, one pass covers 10
 * × 10000 = 100000 records; status codes overlap across groups (STATUS_VALID and
 * INVOICE_STATUS_SUMMITTED are both "01"), so the field used, not the value, tells which meaning
 * applies.
 */
public class PayConstant {
    /**
     * 展示的节点级别（当前为第一级显示）
     */
    public static final int BASIC_CATALOG_SHOW_LEVEL = 1;
    /**
     * 导入ES SPU的索引值及mapping
     */
    public static final String ES_COMMODITY_INDEX = "CGD_SPU";
    /**
     * 导入ES SKU的索引值及mapping
     */
    public static final String ES_SKU_INDEX = "CGD_SKU";
    /**
     * 将数据导入ES的最大线程数量
     */
    public static final int IMPORT_ES_MAX_THREAD_NUM = 10;
    /**
     * 一个线程处理的数据量
     */
    public static final long IMPORT_ES_THREAD_DEAL_NUM = 10000;
    /**
     * 商品审核流程
     */
    public static final String WF_COMMODITY_AUDIT_FLOW = "commodityAuditflow";

    /**
     * This is a boxed Long, so compare it with equals rather than ==, since == only works reliably
     * for values that Long.valueOf caches (-128 to 127).
     */
    public final static Long JD_SUPPLIER_ID = 1L;
    //服务中心
    public static final int PAY_SERVICE_CENTER = 4;

    /**
     * 应收单-有效
     */
    public final static String STATUS_VALID = "01";

    /**
     * 应收单-逻辑删除
     */
    public final static String STATUS_INVALID = "02";

    /**
     * 关联单号类型-订单付款单据
     */
    public final static String ORDER_PAY_BUSINESS_TYPE = "21";

    /**
     * 发票状态——提交申请
     */
    public final static String INVOICE_STATUS_SUMMITTED = "01";

    /**
     * 发票状态——申请中
     */
    public final static String INVOICE_STATUS_APPLIED = "02";

    /**
     * 授予开票权限默认天数
     */
    public final static Integer BASIC_INVOICE_APPLY_NUM = 1;

    /**
     * 授予批量开票默认天数
     */
    public final static Integer BASIC_INVOICE_BATCH_NUM = 1;

}
