/*
 * Request object carrying one invoice's code, number, type, category, date and amounts for an
 * order.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.math.BigDecimal;

/**
 * Lombok's generated equals and hashCode ignore fields inherited from FscReqBaseBO, because
 * callSuper is not set.
 */
@Data
public class FscInvoiceInsertReqBO extends FscReqBaseBO {

    private Long fscOrderId;

    private String billDate;

    private BigDecimal taxAmt;

    private BigDecimal amt;

    private BigDecimal untaxAmt;

    private String invoiceNo;

    private String invoiceCode;

    private String invoiceType;

    private Integer invoiceCategory;

}
