package com.zenronix.fsc.settle.supplier;

import com.zenronix.fsc.supplier.bo.BusiOutStockGoodsTraReqBO;
import com.zenronix.fsc.supplier.bo.BusiOutStockGoodsTraRspBO;

/**
 * 供应商出库单调拨服务-Busi
 *
 */
public interface BusiOutStockGoodsTraService {
    /**
     * 接收出库单调拨
     *
     * @param busiOutStockGoodsTraReqBO
     * @return
     */
    BusiOutStockGoodsTraRspBO receiveStockGoodsTransfer(BusiOutStockGoodsTraReqBO busiOutStockGoodsTraReqBO);
}
