/*
 * Serializable summary for one application: purchaser, purchase order code, invoice type text,
 * supplier name, and the invoice records attached to it as PayInvoiceInfoVO items.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.busi.api.vo.PayInvoiceInfoVO;
import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class InSummaryBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String applyNo;

    private String purchaseName;

    private String purchaseOrderCode;

    private String invoiceTypeDescr;

    private List<PayInvoiceInfoVO> payInvoiceInfoVOs;

    private String supplierName;
}
