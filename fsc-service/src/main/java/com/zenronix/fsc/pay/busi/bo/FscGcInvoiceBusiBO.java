/*
 * One invoice line with its type, bill date, invoice number and buyer name, plus three BigDecimal
 * amounts.
 */
package com.zenronix.fsc.pay.busi.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

@Data
public class FscGcInvoiceBusiBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String invoiceType;

    private Date billDate;

    /**
     * The three amounts are held as given; no arithmetic in this class links them.
     */
    private BigDecimal taxAmt;

    private BigDecimal amt;

    private BigDecimal untaxAmt;

    private String invoiceNo;

    private String buyName;
}
