/*
 * One write-off line of an invoice-sign request: an amount, held as BigDecimal, set against a
 * payment order, payable, payment item and contract.
 */
package com.zenronix.fsc.bill.busi.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
public class FscBillOrderInvoiceSignWriteOffBusiReqBO implements Serializable {

    private static final long serialVersionUID = 7495537642874061582L;

    private Long payOrderId;
    private BigDecimal writeOffAmount;
    private Long shouldPayId;
    private Long payItemId;
    private String payOrderNo;
    private Long contractId;
}
