/*
 * One-method contract for an order detail query; it takes FscComOrderListQueryBusiReqBO, the
 * list-query request type, and returns FscComOrderListDetailRspBO.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscComOrderListDetailRspBO;
import com.zenronix.fsc.common.busi.bo.FscComOrderListQueryBusiReqBO;

/**
 * Service implemented by FscComOrderDetailQueryBusiServiceImpl.
 */
public interface FscComOrderDetailQueryBusiService {

    /**
     * The same request type is accepted by dealComOrderSyncEs.
     */
    FscComOrderListDetailRspBO qryOrderDetailBusi(FscComOrderListQueryBusiReqBO reqBO);
}
