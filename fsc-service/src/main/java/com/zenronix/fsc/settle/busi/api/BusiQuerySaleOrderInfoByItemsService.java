/*
 * Declares one operation, querySaleOrderInfoByItemsList, which takes a
 * BusiQuerySaleOrderInfoByItemsReqBO and returns a BusiQuerySaleOrderInfoByItemsRspBO built by the
 * implementing class.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.BusiQuerySaleOrderInfoByItemsReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiQuerySaleOrderInfoByItemsRspBO;

/**
 * Service contract of BusiQuerySaleOrderInfoByItemsServiceImpl.
 */
public interface BusiQuerySaleOrderInfoByItemsService {

    BusiQuerySaleOrderInfoByItemsRspBO querySaleOrderInfoByItemsList(BusiQuerySaleOrderInfoByItemsReqBO reqBO);
}
