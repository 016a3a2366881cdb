/*
 * Interface with one shop contract query whose result is an FscPageRspBo page of
 * QueryShopContractRspBO entries.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.bo.FscPageRspBo;
import com.zenronix.fsc.settle.busi.api.bo.QueryShopContractReqBO;
import com.zenronix.fsc.settle.busi.api.bo.QueryShopContractRspBO;

/**
 * Service contract of QueryShopContractBusiServiceImpl.
 */
public interface QueryShopContractBusiService {

    /**
     * Callers receive a page wrapper rather than a bare list.
     */
    FscPageRspBo<QueryShopContractRspBO> query(QueryShopContractReqBO queryShopContractReqBO);
}
