/*
 * Holds fixed String and Integer values as public static final fields, so any class in the service
 * can read them without creating an instance.
 */
package com.zenronix.fsc.settle.constants;

public class FscCommonConstants {

    // 远光请求响应成功标识
    public static final String YUANGUANG_RSP_SUCCESS_CODE = "1";

    // 流程发起重试次数
    public static final Integer APPROVAL_TRY_COUNT = 3;

    public static final String AUDIT_OBJ_TYPE_FSC = "09";

    public static final String WF_DEPT_ID = "dept_start";

    public static final String WF_ROLE_ID = "station_start";

    public static final String WF_TACHE_CODE = "tache_start";

    /**
     * Holds the same text as the success code above but is a separate field, so changing one
     * leaves the other as it is.
     */
    public static final String COMMON_FLAG = "1";

    /**
     * 基础发票工单批次，暂时都为1批次
     */
    public static final Integer BASIC_INVOICE_BATCH_NUM = 1;
}
