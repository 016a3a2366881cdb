/*
 * Declares one operation that takes an order list query request and returns nothing.
 */
package com.zenronix.fsc.busi.api;

import com.zenronix.fsc.busi.api.bo.FscComOrderListQueryBusiReqBO;

public interface FscComOrderSyncService {
    /**
     * 公共同步订单数据es服务
     */
    void dealComOrderSyncEs(FscComOrderListQueryBusiReqBO reqBO);


}
