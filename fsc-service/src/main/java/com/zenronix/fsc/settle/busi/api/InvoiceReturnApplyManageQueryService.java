/*
 * Interface with one query operation whose result is an FscPageRspBo page of
 * InvoiceReturnApplyManageQueryRspBO entries.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.bo.FscPageRspBo;
import com.zenronix.fsc.settle.busi.api.bo.InvoiceReturnApplyManageQueryReqBO;
import com.zenronix.fsc.settle.busi.api.bo.InvoiceReturnApplyManageQueryRspBO;

/**
 * Service contract of InvoiceReturnApplyManageQueryServiceImpl.
 */
public interface InvoiceReturnApplyManageQueryService {

    /**
     * Callers receive a page wrapper rather than a bare list.
     */
    FscPageRspBo<InvoiceReturnApplyManageQueryRspBO> query(InvoiceReturnApplyManageQueryReqBO reqBO);
}
