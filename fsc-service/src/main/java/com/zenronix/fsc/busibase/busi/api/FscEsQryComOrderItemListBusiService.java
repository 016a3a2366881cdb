/*
 * Declares a single query in which an order-list page request goes in and an item-list page
 * response comes back.
 */
package com.zenronix.fsc.busibase.busi.api;

import com.zenronix.fsc.busibase.busi.bo.FscComOrderItemListPageQueryBusiRspBO;
import com.zenronix.fsc.busibase.busi.bo.FscComOrderListPageQueryBusiReqBO;

/**
 * FscEsQryComOrderItemListBusiService
 */
public interface FscEsQryComOrderItemListBusiService {

    FscComOrderItemListPageQueryBusiRspBO esQryComOrderItemList(FscComOrderListPageQueryBusiReqBO reqBO);
}
