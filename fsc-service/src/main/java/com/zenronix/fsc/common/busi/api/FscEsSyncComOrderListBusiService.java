/*
 * One-method contract that syncs the order list to Es, mapping FscComOrderListEsSyncReqBO to its
 * sync response; the item-level sync accepts the same request.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscComOrderListEsSyncReqBO;
import com.zenronix.fsc.common.busi.bo.FscComOrderListEsSyncRspBO;

/**
 * Service implemented by FscEsSyncComOrderListBusiServiceImpl.
 */
public interface FscEsSyncComOrderListBusiService {

    FscComOrderListEsSyncRspBO esSyncComOrderList(FscComOrderListEsSyncReqBO fscComOrderListEsSyncReqBO);
}
