/*
 * Paged response whose rows are InvoiceForMailVO entries for invoices already mailed.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscPageRspBo;
import com.zenronix.fsc.settle.busi.api.vo.InvoiceForMailVO;

public class PlatfUseFeeHasMailInvoiceListRspBO extends FscPageRspBo<InvoiceForMailVO> {

    private static final long serialVersionUID = -3721460088593879956L;
}
