/*
 * Declares three paged list queries, each mapping one request BO to one page response BO; two use
 * the com-order request and response types and one uses the sale-order pair.
 */
package com.zenronix.fsc.busibase.busi.api;

import com.zenronix.fsc.busibase.busi.bo.FscSaleOrderListPageQueryBusiRspBO;

import com.zenronix.fsc.busibase.busi.bo.FscSaleOrderListPageQueryBusiReqBO;

import com.zenronix.fsc.busibase.busi.bo.FscComOrderListPageQueryBusiReqBO;
import com.zenronix.fsc.busibase.busi.bo.FscComOrderListPageQueryBusiRspBO;

/**
 * 采购单列表ES查询接口
 */
public interface FscEsQryComOrderListBusiService {
     /**
      * Reads from the search index, so results can lag behind the database.
      */
     FscComOrderListPageQueryBusiRspBO esQryComOrderList(FscComOrderListPageQueryBusiReqBO redbo);

    /**
     * Unlike the other two methods, this one takes the sale-order request and response types.
     */
    FscSaleOrderListPageQueryBusiRspBO getFscSaleOrderApprovalListPage(FscSaleOrderListPageQueryBusiReqBO reqBO);

    /**
     * Takes the same request and response types as esQryComOrderList, so one built request object
     * fits either method.
     */
    FscComOrderListPageQueryBusiRspBO getFscPurOrderApprovalListPage(FscComOrderListPageQueryBusiReqBO reqBO);
}
