/*
 * Carries one execution-order row of the accounts-payable list, where each amount appears twice:
 * in settlement currency and in local currency (本位币). Lombok @Data generates the accessors,
 * equals, hashCode and toString for these fields.
 */
package com.zenronix.fsc.bill.ability.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
* @Title: 应付账款列表查询返回的执行单信息列表
*/
@Data
public class FscQryAccountsPayableFscOrderInfoBO implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances readable after recompilation, as long as
     * the value stays unchanged.
     */
    private static final long serialVersionUID = -6444779428915653605L;

    /**
    * 执行单ID
    */
    private Long fscOrderId;

    /**
    * 执行单号
    */
    private String fscOrderNo;

    /**
    * 供应商
    */
    private String supplierName;

    /**
    * 结算金额
    */
    private BigDecimal totalCharge;

    /**
    * 结算金额（本位币）
    */
    private BigDecimal totalChargeLocal;

    /**
    * 应付账表主键
    */
    private Long shouldPayId;

    /**
    * 已付款金额
    */
    private BigDecimal paidAmount;

    /**
    * 已付款金额（本位币）
    */
    private BigDecimal paidAmountLocal;

    /**
    * 支付中总金额
    */
    private BigDecimal payingAmount;

    /**
    * 支付中总金额（本位币）
    */
    private BigDecimal payingAmountLocal;

    /**
    * 待付款金额
    */
    private BigDecimal toPayAmount;

    /**
    * 待付款金额（本位币）
    */
    private BigDecimal toPayAmountLocal;
}
