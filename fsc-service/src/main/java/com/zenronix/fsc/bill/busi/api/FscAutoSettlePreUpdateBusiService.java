/*
 * Declares two operations that share one request type and one response type. updatePreData changes
 * pre-processing status and updateBatchNo assigns a dispatch batch, so both read their inputs from
 * FscAutoSettlePreUpdateBusiReqBO.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscAutoSettlePreUpdateBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscAutoSettlePreUpdateBusiRspBO;

public interface FscAutoSettlePreUpdateBusiService {

    /**
     * 更新结算预处理数据状态
     *
     * @param reqBO
     * @return
     */
    FscAutoSettlePreUpdateBusiRspBO updatePreData(FscAutoSettlePreUpdateBusiReqBO reqBO);

    /**
     * 根据参数更新结算预处理数据的调度批次
     *
     * @param reqBO
     * @return
     */
    FscAutoSettlePreUpdateBusiRspBO updateBatchNo(FscAutoSettlePreUpdateBusiReqBO reqBO);
}
