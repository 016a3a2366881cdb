/*
 * Detail reply holding only display strings for a bill application, among them an invoice URL and
 * an electronic invoice name. No ids or amounts travel in it.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;


import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class BusiQueryBillApplyInfoDetailXbjRspBO extends FscBaseRspBo {

    private static final long serialVersionUID = 1L;

    private String billNo;

    private String yesNoDescr;

    private String billStatusDescr;

    private String invoiceClassesDescr;

    private String invoiceTypeDescr;

    private String invoiceUrl;

    private String electronicInvoiceName;

    private String pushPeopleName;

    private String userName;
}
