package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscAdjustmentApprovalBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscAdjustmentApprovalBusiRspBO;

/**
 * 预存款调整审批 BUSI接口
 */
public interface FscAdjustmentApprovalBusiService {

    /**
     * 预存款调整审批
     *
     * @param reqBO
     * @return
     */
    FscAdjustmentApprovalBusiRspBO adjustmentApproval(FscAdjustmentApprovalBusiReqBO reqBO);
}
