/*
 * Serializable value object for one payment: business and settlement numbers, shop, applicant,
 * requested amount, actually paid amount, completion time, paying account and document number.
 * Lombok's @Data supplies its getters, setters, equals, hashCode and toString.
 */
package com.zenronix.fsc.bill.ability.extension.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

@Data
public class BkFscPushKunPengPayBO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 业务单号
     */
    private String businessNo;

    /**
     * 资金结算单号
     */
    private String billNo;


    private String shopId;

    /**
     * 付款申请人
     */
    private String paymentApplicant;

    /**
     * 金额
     */
    private BigDecimal amount;

    /**
     * 实付金额
     */
    private BigDecimal payOrderAmount;

    /**
     * 完成时间
     */
    private Date payOrderFinishTime;


    /**
     * 付款账户
     */
    private String paymentAccount;


    /**
     * 单据号
     */
    private String fscOrderNo;
}
