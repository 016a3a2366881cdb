/*
 * Interface with one selectById operation that maps a ByAccId shop contract request to its
 * matching response object.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.QueryShopContractByAccIdReqBO;
import com.zenronix.fsc.settle.busi.api.bo.QueryShopContractByAccIdRspBO;

/**
 * Service contract of QueryShopContractByAccIdBusiServiceImpl.
 */
public interface QueryShopContractByAccIdBusiService {

    QueryShopContractByAccIdRspBO selectById(QueryShopContractByAccIdReqBO queryShopContractByAccIdReqBO);
}
