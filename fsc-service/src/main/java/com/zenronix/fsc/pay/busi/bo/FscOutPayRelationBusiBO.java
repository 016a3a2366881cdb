/*
 * Links one invoice, given by id, code and number, to an fsc order, and carries an invoice amount
 * as a BigDecimal.
 */
package com.zenronix.fsc.pay.busi.bo;

import java.math.BigDecimal;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscOutPayRelationBusiBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String invoiceCode;

    private String invoiceNo;

    private Long fscOrderId;

    private BigDecimal invoiceOtherAmount;

    private Long invoiceId;
}
