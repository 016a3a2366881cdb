/*
 * Declares one paged query method for the common order list, which maps a page-query request BO to
 * a matching response BO.
 */
package com.zenronix.fsc.extension.busibase.busi.api;

import com.zenronix.fsc.extension.busibase.busi.bo.BkFscComOrderListPageQueryBusiReqBO;
import com.zenronix.fsc.extension.busibase.busi.bo.BkFscComOrderListPageQueryBusiRspBO;

public interface BkFscEsQryComOrderListBusiService {

    /**
     * Callers get only the contract here, so null handling and paging behaviour depend on the
     * implementation.
     */
    BkFscComOrderListPageQueryBusiRspBO esQryComOrderList(BkFscComOrderListPageQueryBusiReqBO bkFscComOrderListPageQueryBusiReqBO);
}
