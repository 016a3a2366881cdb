/*
 * Holds the string codes that tell the settlement, payment, refund and write-off document kinds
 * apart, each paired with a display-name constant in the _name field that follows it. The codes
 * are plain string constants rather than enum values, so they are read as class fields and
 * compared as strings. The center value "settle" is the same string as
 * TaskWaitDoneEnum.PUSH_TODO_CENTER_CODE_SETTLE.
 */
package com.zenronix.fsc.pay.task.enums;

import lombok.Data;

@Data
public class TaskBusiCodeEnum {
    // todo中心标识
    public static final String center = "settle";
    // 采购结算单 1031
    public static final String proSettlementAppro = "1031";
    public static final String proSettlementAppro_name = "采购结算单";
    // 职能结算付款 1036
    public static final String proContractSettlementAppro = "1036";
    public static final String proContractSettlementAppro_name = "职能结算付款";
    //销售结算单
    public static final String saleSettlementAppro ="1032";
    public static final String saleSettlementAppro_name ="销售结算单";
    // 付款申请单 1012
    public static final String payApplicationAppro = "1012";
    public static final String payApplicationAppro_name = "付款申请单";
    // 预存款充值 1050
    public static final String prepareDepositApproveList = "1050";
    public static final String prepareDepositApproveList_name = "预存款充值";
    // 销售退票 1052
    public static final String saleRefundApplicationAppro = "1052";
    public static final String saleRefundApplicationAppro_name = "销售退票单";
    // 平台流量费结算单 1100
    public static final String trafficInvoiceAppro = "1100";
    public static final String trafficInvoiceAppro_name = "平台流量费结算单";
    // 采购退票 1053
    public static final String purchaseRefundApplicationAppro = "1053";
    public static final String purchaseRefundApplicationAppro_name = "采购退票单";
    // 退款申请
    public static final String refundPayAppro = "1310";
    public static final String refundPayAppro_name = "采购退款审批单";

    // 采购付款申请(财务共享)
    public static final String financePayAppro = "1311";
    public static final String financePayAppro_name = "采购付款审批(财务共享)";
    // 采购付款申请
    public static final String payAppro = "1312";
    public static final String payAppro_name = "采购付款审批";
    // 工程服务结算单
    public static final String engSettlementAppro = "1014";
    public static final String engSettlementAppro_name = "工程服务结算单";

    //工程服务结算单--即挂即付
    public static final String engSettlementJgjfAppro = "1014_JGJF";
    /**
     * The variant code is the base code 1014 with the suffix _JGJF, so "1014" and "1014_JGJF" are
     * different strings and a check against one never matches the other.
     */
    public static final String engSettlementJgjfAppro_name = "工程服务即挂即付结算审批单";

    // 工程服务退款单 1015
    public static final String engRefundAppro = "1015";
    public static final String engRefundAppro_name = "工程服务退款单";
    // 财务单据类型
    //1. 退票申请单服务 1301
    public static final String refundFinanceInvoiceApprove = "1301";
    public static final String refundFinanceInvoiceApprove_name = "采购退票审批(财务共享)";
    //2. 订单结算申请单服务 1302
    public static final String financeOrderApprove = "1302";
    public static final String financeOrderApprove_name = "采购结算审批(财务共享)";
    //2.0. 即挂即付订单结算申请单服务 1302_JGJF
    public static final String financeOrderJgjfApprove = "1302_JGJF";
    /**
     * Same pattern as the engineering variant: 1302 with _JGJF appended gives a separate code from
     * plain 1302.
     */
    public static final String financeOrderJgjfApprove_name = "即挂即付结算审批(财务共享)";

    //3. 预存款充值申请单服务 1303
    public static final String financeAccountCharge = "1303";
    public static final String financeAccountCharge_name = "预存款充值审批";

    // 工程服务付款审批单 1204
    public static final String engPayAppro = "1204";
    public static final String engPayAppro_name = "工程服务付款审批";

    // 工程服务退票审批单 1205
    public static final String engRefundInvoiceAppro = "1205";
    public static final String engRefundInvoiceAppro_name = "工程服务退票审批";
    // 应收退款 2300
    public static final String recvRefundAppro = "2300";
    public static final String recvRefundAppro_name = "收款退款单";
    /**
     * 补核销申请单
     */
    public static final String writeOffAddAppro = "1206";
    public static final String writeOffAddAppro_name = "补核销审批";
    /**
     * 撤销核销申请单
     */
    public static final String writeOffCancelAppro = "1207";
    /**
     * All codes in the class are distinct strings; a new document type needs its own unused code
     * plus a matching _name constant.
     */
    public static final String writeOffCancelAppro_name = "撤销核销审批";


}
