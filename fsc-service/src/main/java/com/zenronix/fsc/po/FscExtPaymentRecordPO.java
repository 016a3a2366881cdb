/*
 * Records one external payment against an order and contract: payment number, amount, payer name,
 * date, order state and sync time, with fsc order links and totals.
 */
package com.zenronix.fsc.po;

import java.util.Date;

import java.math.BigDecimal;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscExtPaymentRecordPO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    private String paymentNo;

    private String orderCode;

    private String contractCode;

    private String contractSerialNumber;

    private BigDecimal payAmt;

    private String payName;

    private Date payDate;

    private String orderState;

    private Date sysnTime;

    private String free1;

    private String free2;

    private Long fscOrderId;

    private BigDecimal payTotalAmt;

    /**
     * payOrderNum is a boxed Integer and payTotalAmt a separate BigDecimal; neither is computed
     * here.
     */
    private Integer payOrderNum;

    private String fscOrderNo;

    private String uocOrderId;
}
