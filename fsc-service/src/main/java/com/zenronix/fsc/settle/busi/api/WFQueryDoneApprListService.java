/*
 * Declares a single query that maps a done-approval-list request to its matching response.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.QueryDoneApprListReqBO;
import com.zenronix.fsc.settle.busi.api.bo.QueryDoneApprListRspBO;

/**
 * Service contract of WFQueryDoneApprListServiceImpl.
 */
public interface WFQueryDoneApprListService {

    /**
     * Request and response are dedicated types, so paging or filter fields can change without
     * touching the other list queries.
     */
    QueryDoneApprListRspBO queryDoneList(QueryDoneApprListReqBO reqBO);
}
