/*
 * Declares a single query that turns an approval-list request into an authorization-detail
 * response.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.QueryInsApprListReqBO;
import com.zenronix.fsc.settle.busi.api.bo.WFQueryAuthDetailRspBO;

/**
 * Service contract of WFQueryAuthDetailServiceImpl.
 */
public interface WFQueryAuthDetailService {

    /**
     * Uses the same request type, QueryInsApprListReqBO, as WFQueryInsApprListService, so both
     * calls read the same criteria fields.
     */
    WFQueryAuthDetailRspBO query(QueryInsApprListReqBO reqBO);
}
