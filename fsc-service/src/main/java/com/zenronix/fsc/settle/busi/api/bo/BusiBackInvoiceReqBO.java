/*
 * Invoice pushed back with header fields and a list of BusiBackInvoiceDetailReqBO lines.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import com.zenronix.fsc.settle.bo.FscBaseReqBo;


import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class BusiBackInvoiceReqBO extends FscBaseReqBo {

    private static final long serialVersionUID = 1L;

    private String bill_no;

    private String invoice_num;

    private String invoice_state;

    /**
     * Detail lines carry BigDecimal amounts, while the header amounts below are Strings.
     */
    private List<BusiBackInvoiceDetailReqBO> detail;

    /**
     * Comparing this text with the line sums needs a conversion first, for example new
     * BigDecimal("113.00").
     */
    private String invoice_amount;

    private String invoice_tax;

    private String invoice_code;

    /**
     * A String, so any date parsing is left to the reader.
     */
    private String invoice_date;
}
