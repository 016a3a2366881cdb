/*
 * Serializable refund-result message in which every code and number is a String except
 * returnAmount, a BigDecimal. The decision travels in the String field result rather than as a
 * number.
 */
package com.zenronix.fsc.common.busi.bo;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

@Data
public class FscErpDaYaoCommerceRefundResultBusiReqBo implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 电商售后单号 */
    private String afterServCode;
    /** 电商订单编号 */
    private String orderNo;
    /** 电商退款单号 */
    private String returnMoneyCode;
    /** 电商客商编号 */
    private String companyCodeWeb;
    /** 退款金额 */
    private BigDecimal returnAmount;
    /** 处理结果 0拒绝1同意 */
    private String result;
    /** 退款申请单号 */
    private String returnApplyCode;
    /** 单据状态（已退款) */
    private String returnStatusStr;
}
