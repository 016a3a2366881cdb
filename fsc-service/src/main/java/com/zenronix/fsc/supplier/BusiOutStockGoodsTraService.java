/*
 * Contract for one call that receives a goods-transfer request with its item list and answers with
 * a response code and message.
 */
package com.zenronix.fsc.supplier;

import com.zenronix.fsc.supplier.bo.BusiOutStockGoodsTraReqBO;
import com.zenronix.fsc.supplier.bo.BusiOutStockGoodsTraRspBO;

/**
 * Service contract of BusiOutStockGoodsTraServiceImpl, BusiOutStockGoodsTraServiceImpl.
 */
public interface BusiOutStockGoodsTraService {

    BusiOutStockGoodsTraRspBO receiveStockGoodsTransfer( BusiOutStockGoodsTraReqBO reqBO);
}
