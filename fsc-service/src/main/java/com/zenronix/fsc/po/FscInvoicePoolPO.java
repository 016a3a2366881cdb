/*
 * Holds an invoice pool entry as a serializable Lombok bean: number, code, bill date and tax,
 * untaxed and total amounts. The invoiceIds and invoiceNos lists sit beside the single id and
 * invoiceNo.
 */
package com.zenronix.fsc.po;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscInvoicePoolPO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String invoiceNo;

    private String invoiceCode;

    private String billDate;

    private Long ycId;

    private Long id;

    private List<Long> invoiceIds;

    private BigDecimal taxAmt;

    private BigDecimal untaxAmt;

    private BigDecimal amt;

    private List<String> invoiceNos;
}
