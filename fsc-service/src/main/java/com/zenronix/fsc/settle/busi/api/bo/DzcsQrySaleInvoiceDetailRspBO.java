/*
 * Response with one sale invoice's detail: identifiers, date, amounts, status code plus
 * description, mail ticket number and electronic invoice name.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;


import java.math.BigDecimal;
import java.util.Date;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class DzcsQrySaleInvoiceDetailRspBO extends FscBaseRspBo {

    private static final long serialVersionUID = 1L;

    private String applyNo;
    private String invoiceCode;
    private String invoiceNo;
    private Date invoiceDate;
    /**
     * Amounts use BigDecimal for exact decimal values; the class itself does not tie untaxAmt plus
     * taxAmt to amt.
     */
    private BigDecimal untaxAmt;
    private BigDecimal taxAmt;
    private BigDecimal amt;
    private String invoiceStatus;
    private String invoiceStatusDescr;
    private String mailTicketNo;
    private String electronicInvoiceName;
}
