/*
 * Contract with one sync method mapping an FscComOrderListEsSyncReqBO to an
 * FscComOrderListEsSyncRspBO result.
 */
package com.zenronix.fsc.busi.api;

import com.zenronix.fsc.busi.api.bo.FscComOrderListEsSyncReqBO;
import com.zenronix.fsc.busi.api.bo.FscComOrderListEsSyncRspBO;

/**
 * Written from FscEsSyncComOrderListBusiServiceImpl.java.
 */
public interface FscEsSyncComOrderListBusiService {

    FscComOrderListEsSyncRspBO esSyncComOrderList(FscComOrderListEsSyncReqBO fscComOrderListEsSyncReqBO);
}
