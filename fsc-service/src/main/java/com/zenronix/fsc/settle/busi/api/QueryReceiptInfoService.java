/*
 * Interface with one paged query whose result is a BusiReceiptInfoRspBO typed to ReceiptInfoBO
 * entries.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.BusiReceiptInfoRspBO;
import com.zenronix.fsc.settle.busi.api.bo.QueryReceiptInfoReqBO;
import com.zenronix.fsc.settle.busi.api.bo.ReceiptInfoBO;

/**
 * Service contract of QueryReceiptInfoServiceImpl.
 */
public interface QueryReceiptInfoService {

    /**
     * The final modifier on the parameter does not bind implementations.
     */
    BusiReceiptInfoRspBO<ReceiptInfoBO> queryListPage(final QueryReceiptInfoReqBO queryReceiptInfoReqBO);
}
