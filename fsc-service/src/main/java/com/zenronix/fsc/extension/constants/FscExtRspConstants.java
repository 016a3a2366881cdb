/*
 * Holds response codes as public String constants, one for each failure or empty-result case. The
 * codes are six-digit strings in a 193 series and a 195 series, and all are distinct. A caller
 * therefore identifies a returned code by comparing it with equals against one of these constants,
 * not by parsing its digits.
 */
package com.zenronix.fsc.extension.constants;

public class FscExtRspConstants {

    /**
     * 查询NC支付信息能力服务返回
     */
    public static final String RESP_CODE_ABILITY_NC_PAY_INFO = "195001";

    public static final String RESP_CODE_BUSI_BILL_INVOICE_SAVE = "193031";

    /**
     * 账单推送NC失败
     */
    public static final String RESP_CODE_ABILITY_BILL_PUSH_NC = "195002";
    /**
     * 推送NC失败
     */
    public static final String RESP_CODE_ATOM_PUSH_NC_ORDER = "195003";
    /**
     * 预提交失败
     */
    public static final String RESP_CODE_ERROR_ABILITY_ORDER_PRE_COMMIT = "195004";


    /**
     * 查询无数据
     */
    public static final String RESP_CODE_BUSI_QRY_DATA_NULL = "193043";

    /**
     * 综合服务-手机号预提交查询待处理的单
     */
    public static final String RESP_CODE_COMB_DEAL_PRE_DATA_NULL = "195005";


    /**
     * 消息池处理-手机号预提交处理无数据
     */
    public static final String RESP_CODE_ABILITY_DEAL_RECEIVE_DATA_NULL = "195006";
    /**
     * 消息池处理-手机号预提交查询无数据
     */
    public static final String RESP_CODE_CONSUMER_QRY_RECEIVE_DATA_NULL = "195007";
    /**
     * 消息池处理-查询数据为空
     */
    public static final String RESP_CODE_CONSUMER_QRY_ORDER_DATA_NULL = "195008";
    /**
     * 消息池处理-查询开票信息
     */
    public static final String RESP_CODE_CONSUMER_QRY_INVOICE_DATA_NULL = "195009";
    /**
     * 消息池处理-查询拆分后的数据为空
     */
    public static final String RESP_CODE_CONSUMER_SPLIT_DATA_NULL = "195010";


    /**
     * 消息池处理-数据为空
     */
    public static final String RESP_CODE_MSG_POOL_DATA_NULL = "195011";


}
