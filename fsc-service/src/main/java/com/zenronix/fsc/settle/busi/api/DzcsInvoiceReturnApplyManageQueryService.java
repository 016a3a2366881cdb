/*
 * Interface with one query operation that returns the page wrapper FscPageRspBo with
 * DzcsInvoiceReturnApplyManageQueryRspBO entries.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.bo.FscPageRspBo;
import com.zenronix.fsc.settle.busi.api.bo.DzcsInvoiceReturnApplyManageQueryReqBO;
import com.zenronix.fsc.settle.busi.api.bo.DzcsInvoiceReturnApplyManageQueryRspBO;

/**
 * Service contract of DzcsInvoiceReturnApplyManageQueryServiceImpl.
 */
public interface DzcsInvoiceReturnApplyManageQueryService {

    /**
     * Callers receive the page wrapper rather than a bare list.
     */
    FscPageRspBo<DzcsInvoiceReturnApplyManageQueryRspBO> query(DzcsInvoiceReturnApplyManageQueryReqBO reqBO);
}
