/*
 * Response row holding three parallel sets of invoice data, one for each suffix 1, 2 and 3, with
 * the same fields repeated per set; any set may be left null, since nothing here fills or checks
 * them.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import java.math.BigDecimal;
import java.util.Date;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;


import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class InvoiceReturnSaleInvoiceInfoRspBO extends FscBaseRspBo {

    private static final long serialVersionUID = 1L;

    /**
     * Identifier fields come first, four per suffix: invoice number, electronic file name, status
     * code and application number.
     */
    private String invoiceNo1;

    private String electronicInvoiceName1;

    private String invoiceStatus1;

    private String applyNo1;

    private String invoiceNo2;

    private String electronicInvoiceName2;

    private String invoiceStatus2;

    private String applyNo2;

    private String invoiceNo3;

    private String electronicInvoiceName3;

    private String invoiceStatus3;

    private String applyNo3;

    /**
     * The detail fields of set 1 start here; set 2 starts at invoiceUrl2 and set 3 at invoiceUrl3,
     * each in the same order.
     */
    private String invoiceUrl1;

    /**
     * invoiceStatusDescr1 is the readable text of invoiceStatus1 above; billStatus, invoiceType
     * and invoiceClasses pair with a Descr field in the same way.
     */
    private String invoiceStatusDescr1;

    /**
     * BigDecimal keeps the applied amount exact; the date is a java.util.Date.
     */
    private BigDecimal applyAmt1;

    private Date applyDate1;

    private String billStatus1;

    private String billStatusDescr1;

    private String invoiceType1;

    private String invoiceTypeDescr1;

    private String invoiceClasses1;

    private String invoiceClassesDescr1;

    /**
     * invoceName1, taxNo1, address1, phone1 and bankName1 are the header fields of set 1, and sets
     * 2 and 3 repeat them.
     */
    private String invoceName1;

    private String taxNo1;

    private String address1;

    private String phone1;

    private String bankName1;

    private String invoiceUrl2;

    private String invoiceStatusDescr2;

    private BigDecimal applyAmt2;

    private Date applyDate2;

    private String billStatus2;

    private String billStatusDescr2;

    private String invoiceType2;

    private String invoiceTypeDescr2;

    private String invoiceClasses2;

    private String invoiceClassesDescr2;

    private String invoceName2;

    private String taxNo2;

    private String address2;

    private String phone2;

    private String bankName2;

    private String invoiceUrl3;

    private String invoiceStatusDescr3;

    private BigDecimal applyAmt3;

    private Date applyDate3;

    private String billStatus3;

    private String billStatusDescr3;

    private String invoiceType3;

    private String invoiceTypeDescr3;

    private String invoiceClasses3;

    private String invoiceClassesDescr3;

    private String invoceName3;

    private String taxNo3;

    private String address3;

    private String phone3;

    private String bankName3;
}
