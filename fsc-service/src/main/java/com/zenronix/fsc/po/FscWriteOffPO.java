/*
 * Lombok data holder for a write-off of an fsc order. It holds this and total amounts, the order
 * amount and remainder, buyer, payer and handler details, a status and claim type, plus related
 * order, refund, claim and change ids.
 */
package com.zenronix.fsc.po;

import java.math.BigDecimal;
import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscWriteOffPO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String fscOrderNo;

    private Long fscOrderId;

    private Date writeOffDate;

    private Long writeOffId;

    /**
     * thisAmount, writeOffAmount and remainAmount are independent BigDecimals, and no arithmetic
     * ties them together here.
     */
    private BigDecimal thisAmount;

    private String buynerName;

    private BigDecimal orderAmount;

    private String buynerNo;

    private Long handleUserId;

    private String handleUserName;

    private Long handleDeptId;

    private String handleDeptName;

    private BigDecimal totalCharge;

    private Integer status;

    private Long payerId;

    private String payerName;

    private String claimType;

    private BigDecimal writeOffAmount;

    private Long orderId;

    private String orderCode;

    private BigDecimal remainAmount;

    private Long refundId;

    private Long claimId;

    private Long changeId;
}
