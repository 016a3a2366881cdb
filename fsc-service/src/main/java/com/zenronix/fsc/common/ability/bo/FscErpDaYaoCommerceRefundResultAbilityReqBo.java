/*
 * Request reporting the outcome of an e-commerce refund, identifying the after-sale, order,
 * refund, customer and refund application, plus the amount and result; it implements Serializable
 * directly.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
public class FscErpDaYaoCommerceRefundResultAbilityReqBo implements Serializable {

    private static final long serialVersionUID = -2284760604782636339L;

    @DocField(value = "电商售后单号",required = true)
    private String afterServCode;

    @DocField(value = "电商订单编号",required = true)
    private String orderNo;

    @DocField(value = "电商退款单号",required = true)
    private String returnMoneyCode;

    @DocField(value = "电商客商编号",required = true)
    private String companyCodeWeb;

    @DocField(value = "退款金额",required = true)
    private BigDecimal returnAmount;

    /**
     * The result is a String holding "0" for refused or "1" for agreed, so compare it as text, not
     * as a number.
     */
    @DocField(value = "处理结果 0拒绝1同意",required = true)
    private String result;

    @DocField(value = "退款申请单号",required = true)
    private String returnApplyCode;

    @DocField(value = "单据状态（已退款)",required = true)
    private String returnStatusStr;
}
