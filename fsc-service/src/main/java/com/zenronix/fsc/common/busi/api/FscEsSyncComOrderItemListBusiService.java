/*
 * One-method contract that syncs order items to Es; it takes the same FscComOrderListEsSyncReqBO
 * that esSyncComOrderList accepts.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscComOrderItemListEsSyncRspBO;
import com.zenronix.fsc.common.busi.bo.FscComOrderListEsSyncReqBO;

/**
 * Service implemented by FscEsSyncComOrderItemListBusiServiceImpl.
 */
public interface FscEsSyncComOrderItemListBusiService {

    FscComOrderItemListEsSyncRspBO esSyncComOrderItemList(FscComOrderListEsSyncReqBO fscComOrderListEsSyncReqBO);
}
