/*
 * Carries one payment: amount, creation time, pay type as text, and the pay order id.
 */
package com.zenronix.fsc.po;

import java.math.BigDecimal;
import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscDaYaoPaymentBo implements Serializable {

    private static final long serialVersionUID = 1L;

    private BigDecimal payAmount;

    private Date createTime;

    private String payType;

    private Long payOrderId;
}
