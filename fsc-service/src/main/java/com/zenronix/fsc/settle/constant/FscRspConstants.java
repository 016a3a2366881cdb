/*
 * Response codes and descriptions that service methods return. 0000 means success and 0001 a
 * parameter check error. The 18xxx range marks general failure, empty or duplicate query results,
 * bad data status, external and third-party call errors, database writes that changed no rows, and
 * more specific business errors. Codes are strings, so callers compare them with equals, and the
 * leading zeros in 0000 and 0001 are part of the value.
 */
package com.zenronix.fsc.settle.constant;

public class FscRspConstants {

    /**
     * 请求成功
     */
    public static final String RSP_CODE_SUCCESS = "0000";
    /**
     * Description paired with RSP_CODE_SUCCESS; only success and general failure have description
     * constants here.
     */
    public static final String RSP_DESC_SUCCESS = "成功";

    /**
     * 请求参数校验错误
     */
    public static final String RSP_CODE_PARAM_ERROR = "0001";


    /**
     * 失败
     */
    public static final String RSP_CODE_FAILUR = "18000";
    /**
     * Description paired with RSP_CODE_FAILUR.
     */
    public static final String RSP_DESC_FAILUR = "失败";

    /**
     * 查询数据为空
     */
    public static final String RSP_CODE_DATA_NULL = "18001";

    /**
     * 查询数据重复
     */
    public static final String RSP_CODE_DATA_REPETITIVE = "18002";

    /**
     * 查询返回数据状态异常
     */
    public static final String RSP_CODE_DATA_STATUS_ERROR = "18003";

    /**
     * 调用外部服务，返回的数据为空异常码
     */
    public static final String RSP_CODE_CALL_EXT_SERVICE_QRY_DATA_NULL = "18004";


    /**
     * 调用第三方服务返回异常
     */
    public static final String RSP_CODE_CALL_THIRD_SERVICE_ERROR = "18005";


    /**
     * 操作数据库，增、删、改，的结果小于等于0
     */
    public static final String RSP_CODE_DB_EXECUTE_CUD_RESULT_LESS_1 = "18006";

    /**
     * 批量导入明细中有错误，返回前台明细error
     */
    public static final String RECONCILITION_DETAIL_IMPORT_ERROR = "18059";


    /**
     * The codes from here run downward from 18998 to 18990, one per business exception. The 18050
     * block below runs upward. When adding a code, pick a value not already used in either
     * sequence.
     */
    public static final String LIST_SUB_ACCT_EXCEPTION = "18998";
    public static final String SUB_ACCT_DETAIL_EXCEPTION = "18997";
    /**工单任务办结*/
    public static final String WF_DEAL_TASK_BUSI_EXCEPTION = "18996";
    /**财务凭证接收工单*/
    public static final String WF_END_DEAL_SYNCH_FINANCE_EXCEPTION = "18995";
    /**追加收款金额确认异常*/
    public static final String ADD_REC_AMT_CONFIRM_EXCEPTION = "18994";
    public static final String WF_REISSUE_FINANCE_EXCEPTION = "18993";

    /**
     * These three attachment codes continue the downward sequence at 18992, 18991 and 18990.
     */
    public static final String BUSI_ACCESSORY_DEL_EXCEPTION = "18992";
    public static final String BUSI_ACCESSORY_INSERT_EXCEPTION = "18991";
    public static final String BUSI_ACCESSORY_TEMPLATE_MULTI_DATA_EXCEPTION = "18990";


    /**添加主账户失败*/
    public static final String RSP_CODE_ADD_MAIN_ACCOUNT_FAILED = "18050";

    /**查询子账户信息列表为空*/
    public static final String RSP_CODE_LIST_SUB_ACCT_ERROR = "18051";
    /**添加子账户 主账号出错*/
    public static final String RSP_CODE_ADD_SUB_ACCT_ERROR = "18052";
    /**查询工作流详情*/
    public static final String RSP_CODE_QRY_AUDIT_DETAIL_ERROR = "18053";
    /**交易市场查询字典表fsc_dic_for_front出错*/
    public static final String RSP_CODE_QRY_DIC_FOR_FRONT_ERROR = "18054";
    /**创建字典表fsc_dic_for_front 出错*/
    public static final String RSP_CODE_CREATE_DIC_FOR_FRONT_ERROR = "18055";
    /**字典表fsc_dic_for_front 编辑出错*/
    public static final String RSP_CODE_UPDATE_DIC_FOR_FRONT_ERROR = "18056";
    /**字典表fsc_dic_for_front 删除出错*/
    public static final String RSP_CODE_DELETE_DIC_FOR_FRONT_ERROR = "18057";

    /**查询数据字典基础业务接口出错*/
    public static final String RSP_CODE_QRY_DIC_ERROR = "180058";


}
