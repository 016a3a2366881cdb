/*
 * Serializable invoice row for one order: Lombok @Data generates accessors, equals, hashCode and
 * toString over the ids, codes, amounts and integer state.
 */
package com.zenronix.fsc.bill.ability.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
public class FscOrderInvoiceListBo implements Serializable {

    private static final long serialVersionUID = -6326884183162326058L;

    private Long orderId;

    private String orderNo;

    private Long objId;

    private String objCode;

    /**
     * Fee fields are BigDecimal, so compare them with compareTo, since equals also checks scale
     * (2.0 versus 2.00).
     */
    private BigDecimal purchaseFee;

    private BigDecimal invoiceFee;

    private BigDecimal leaveInvoiceFee;

    private Integer invoiceState;

    private String invoiceStateStr;

    private BigDecimal selfInvoiceFee;

    private BigDecimal selfInvoiceFeeTemp;

    private BigDecimal taxFee;
}
