/*
 * Interface with one paged query whose result is an FscPageRspBo of PayableDetailBO entries.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.bo.FscPageRspBo;
import com.zenronix.fsc.settle.busi.api.bo.PayableDetailBO;
import com.zenronix.fsc.settle.busi.api.bo.QueryPayableDetailReqBO;

/**
 * Service contract of QueryPayableDetailServiceImpl.
 */
public interface QueryPayableDetailService {

    /**
     * The final modifier on the parameter does not bind implementations.
     */
    FscPageRspBo<PayableDetailBO> queryListPage(final QueryPayableDetailReqBO reqBO);
}
