/*
 * Pairs response codes with messages: 0000/成功 for success, 18000/失败 for failure, and 0001, 18001
 * and 18002 for specific errors.
 */
package com.zenronix.fsc.supplier.constants;

public class FscSupplierRspConstants {

    public static final String RSP_CODE_SUCCESS = "0000";

    public static final String RSP_DESC_SUCCESS = "成功";

    public static final String RSP_CODE_FAILUR = "18000";

    public static final String RSP_DESC_FAILUR = "失败";

    //参数不能为空
    public static final String RSP_CODE_PARA_NOT_NULL = "0001";
    //调用外部服务，查询数据为null
    public static final String RSP_CODE_CALL_EXT_SERVICE_QRY_DATA_NULL = "18001";
    //调用第三方服务异常
    public static final String RSP_CODE_CALL_THIRD_SERVICE_ERROR = "18002";


}
