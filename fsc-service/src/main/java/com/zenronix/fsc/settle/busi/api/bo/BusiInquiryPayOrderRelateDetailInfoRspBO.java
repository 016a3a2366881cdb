/*
 * One pay order row with supplier, payment and approval status texts, the application number and
 * date, and bill and invoice descriptions.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import java.util.Date;

import java.util.List;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;


import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class BusiInquiryPayOrderRelateDetailInfoRspBO extends FscBaseRspBo {

    private static final long serialVersionUID = 1L;

    private String supplierName;

    private String paymentStatusDescr;

    private String approvalStatusDescr;

    private String payPassDesc;

    /**
     * Nested invoice return records for this row; the list stays null until the producer sets it.
     */
    private List<BusiInvoiceReturnInfoRspBO> invoiceReturnInfoList;

    private String applyNo;

    private Date applyDate;

    private String billStatusDescr;

    private String invoiceTypeDescr;

    private String invoiceClassesDescr;
}
