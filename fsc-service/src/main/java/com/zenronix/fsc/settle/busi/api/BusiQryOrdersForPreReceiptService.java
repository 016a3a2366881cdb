/*
 * Declares one operation, queryOrders, which takes a BusiQryOrdersForPreReceiptReqBO and returns a
 * BusiQryOrdersForPreReceiptRspBO from the implementing class.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.BusiQryOrdersForPreReceiptReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiQryOrdersForPreReceiptRspBO;

/**
 * Service contract of BusiQryOrdersForPreReceiptServiceImpl.
 */
public interface BusiQryOrdersForPreReceiptService {

    BusiQryOrdersForPreReceiptRspBO queryOrders(BusiQryOrdersForPreReceiptReqBO reqBO);
}
