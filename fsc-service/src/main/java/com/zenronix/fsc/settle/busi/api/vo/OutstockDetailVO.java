/*
 * Serializable Lombok bean for one outstock detail line. It ties an outstock number, inspection
 * id, item numbers and sequence to quantity, unit, untaxed, tax and total amounts, plus an invoice
 * number and code.
 */
package com.zenronix.fsc.settle.busi.api.vo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
public class OutstockDetailVO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String outstockNo;

    private Long inspectionId;

    private String purchaseItemNo;

    private Long itemNo;

    private BigDecimal quantity;

    private String unitName;

    private BigDecimal untaxAmt;

    private Long seq;

    private String invoiceNo;

    private BigDecimal amount;

    private BigDecimal taxAmt;

    private String invoiceCode;
}
