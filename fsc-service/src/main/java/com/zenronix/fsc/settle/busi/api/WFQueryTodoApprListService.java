/*
 * Declares a single query that maps a to-do approval-list request to its matching response.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.QueryTodoApprListReqBO;
import com.zenronix.fsc.settle.busi.api.bo.QueryTodoApprListRspBO;

/**
 * Service contract of WFQueryTodoApprListServiceImpl.
 */
public interface WFQueryTodoApprListService {

    /**
     * Follows the same one-request, one-response shape as the done-list query, each with its own
     * types.
     */
    QueryTodoApprListRspBO queryTodoList(QueryTodoApprListReqBO reqBO);
}
