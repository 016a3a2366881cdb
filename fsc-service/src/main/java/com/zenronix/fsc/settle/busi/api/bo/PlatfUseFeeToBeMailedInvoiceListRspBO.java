/*
 * Paged response whose rows are InvoiceForMailVO entries for invoices still waiting to be mailed.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscPageRspBo;
import com.zenronix.fsc.settle.busi.api.vo.InvoiceForMailVO;

public class PlatfUseFeeToBeMailedInvoiceListRspBO extends FscPageRspBo<InvoiceForMailVO> {

    private static final long serialVersionUID = 5932919898655172844L;
}
