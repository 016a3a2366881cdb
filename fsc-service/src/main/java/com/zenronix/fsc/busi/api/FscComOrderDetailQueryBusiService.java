/*
 * Contract with one detail query whose request type, FscComOrderListQueryBusiReqBO, is shared with
 * FscComOrderSyncEsBusiService.
 */
package com.zenronix.fsc.busi.api;

import com.zenronix.fsc.busi.api.bo.FscComOrderListDetailRspBO;
import com.zenronix.fsc.busi.api.bo.FscComOrderListQueryBusiReqBO;

/**
 * Written from FscComOrderDetailQueryBusiServiceImpl.java.
 */
public interface FscComOrderDetailQueryBusiService {

    FscComOrderListDetailRspBO qryOrderDetailBusi(FscComOrderListQueryBusiReqBO reqBO);
}
