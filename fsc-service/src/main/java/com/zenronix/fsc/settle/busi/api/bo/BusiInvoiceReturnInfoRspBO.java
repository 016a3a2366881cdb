/*
 * One invoice return record. It holds the return bill number, type and status texts, and the
 * invoice number. It also holds a second application's number, invoice number and descriptions,
 * under the applyNo3 prefix, plus an invoice link and file name.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;


import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class BusiInvoiceReturnInfoRspBO extends FscBaseRspBo {

    private static final long serialVersionUID = 1L;

    private String returnBillNo;

    private String typeDescr;

    private String returnStatusDescr;

    private String applyNo3;

    private String applyNo3InvoiceNo;

    private String invoiceNo;

    private String applyNo3BillStatusDescr;

    private String applyNo3InvoiceTypeDescr;

    private String applyNo3InvoiceClassesDescr;

    private String invoiceUrl;

    private String electronicInvoiceName;
}
