/*
 * Declares a single query that maps a QueryInsApprListReqBO to a QueryInsApprListRspBO.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.QueryInsApprListReqBO;
import com.zenronix.fsc.settle.busi.api.bo.QueryInsApprListRspBO;

/**
 * Service contract of WFQueryInsApprListServiceImpl.
 */
public interface WFQueryInsApprListService {

    /**
     * Shares its request type with WFQueryAuthDetailService, so any field added to that request
     * reaches both queries.
     */
    QueryInsApprListRspBO queryInsApprList(QueryInsApprListReqBO reqBO);
}
