/*
 * One invoice of a Dlzq bill application: code, number, date, and tax, untaxed and total amounts,
 * with its lines in invoiceDetails.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import java.math.BigDecimal;
import java.util.Date;

import java.util.List;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;


import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class BusiQueryDetailBillApplyInfoInvoiceInfoDlzqRspBO extends FscBaseRspBo {

    private static final long serialVersionUID = 1L;

    private List<BusiQueryDetailBillApplyInfoInvoiceDetailDlzqRspBO> invoiceDetails;

    private String invoiceCode;

    private String invoiceNo;

    private Date invoiceDate;

    private BigDecimal taxAmt;

    private BigDecimal untaxAmt;

    /**
     * Stored as given. Nothing here checks that amt equals untaxAmt plus taxAmt, for example 100 +
     * 13 against 113.
     */
    private BigDecimal amt;

    private String invoiceType;

    private String invoiceStatusDescr;
}
