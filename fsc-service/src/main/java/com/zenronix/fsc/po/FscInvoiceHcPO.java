/*
 * Holds one invoice row with its order number and a payment or invoice-return entry, with
 * accessors, equals, hashCode and toString generated by Lombok. The String fields named after
 * dates and amounts are never filled from them here.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

@Data
public class FscInvoiceHcPO implements Serializable {

    /**
     * Changing this value makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 5172839866948478804L;

    /**
     * 操作月份
     */
    private Date czMonth;

    /**
     * Not derived from czMonth; stays null until set.
     */
    private String czMonthStr;

    /**
     * 发票票号
     */
    private String invoiceNo;

    /**
     * 发票金额
     */
    private BigDecimal invoiceMoney;

    private String invoiceMoneyStr;

    /**
     * 税额
     */
    private BigDecimal taxMoney;

    private String taxMoneyStr;

    /**
     * 不含税金额
     */
    private BigDecimal noTaxMoney;

    private String noTaxMoneyStr;

    /**
     * 发票状态
     */
    private String invoiceStatue;

    private String fpjf;

    /**
     * 订单号
     */
    private String fscOrderNo;

    /**
     * 本次付款/发票退回时间
     */
    private Date payTime;

    private String payTimeStr;

    /**
     * 本次付款/发票退回明细单号
     */
    private String shouldPayNo;

    /**
     * 本次付款状况
     */
    private String payStatus;

    /**
     * 退款金额
     */
    private BigDecimal refundAmount;

    /**
     * 付款金额
     */
    private BigDecimal paidAmount;

    /**
     * Set separately from payStatus, so the two can disagree.
     */
    private String payStatusStr;

    /**
     * 备注
     */
    private String remark;

    /**
     * 发票内容
     */
    private String content;
}
