/*
 * Serializable order summary pairing an invoice list with an order id, orderFlow and makeType
 * codes, a state with its display string, and untaxed and tax amounts as BigDecimal. It has no
 * base class, so equality covers only these fields.
 */
package com.zenronix.fsc.common.ability.bo;

import java.math.BigDecimal;
import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscOrderBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<FscInvoiceBO> fscInvoiceInfoList;

    private Long fscOrderId;

    private Integer orderFlow;

    private Integer makeType;

    private String orderState;

    private BigDecimal fscUnTaxAmt;

    private BigDecimal fscTaxAmt;

    private String orderStateStr;
}
