/*
 * One row of the receipt detail export: an entry number with its list of invoice rows, so one
 * entry can hold many invoices.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.busi.api.vo.PayInvoiceInfoRowVO;
import java.util.List;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;


import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class BusiExportRowReceiptDetailInfoRspBO extends FscBaseRspBo {

    private static final long serialVersionUID = 1L;

    private String entryNo;

    private List<PayInvoiceInfoRowVO> invoiceInfoList;
}
