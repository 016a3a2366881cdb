/*
 * Serializable holder of payment-item and should-pay identifiers, amounts, a date and a status;
 * Lombok @Data generates accessors, equals, hashCode and toString, and every instance field starts
 * null.
 */
package com.zenronix.fsc.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

@Data
public class OrderPayBO implements Serializable{

    private static final long serialVersionUID = 1460144860742533988L;

    private Long orderPayItemId;

    private Long shouldPayId;

    private Long fscOrderId;

    private BigDecimal payAmount;

    private String payMethod;

    private String shouldPayNo;

    private Integer shouldPayType;

    private BigDecimal shouldPayAmount;

    private BigDecimal paidAmount;

    /**
     * Set independently of shouldPayAmount and paidAmount; nothing in this class derives or checks
     * one amount from the others.
     */
    private BigDecimal toPayAmount;

    private BigDecimal payingAmount;

    private Date shouldPayDate;

    private Integer payStatus;

    private String objectNo;

}
