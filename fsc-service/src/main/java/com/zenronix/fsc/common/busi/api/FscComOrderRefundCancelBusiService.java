/*
 * Three-method contract for order refund cancellation; all three methods take and return the same
 * request and response types, so callers pick the variant by method name rather than by signature.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscComOrderRefundCancelBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscComOrderRefundCancelBusiRspBO;

/**
 * Service implemented by FscComOrderRefundCancelBusiServiceImpl.
 */
public interface FscComOrderRefundCancelBusiService {

    FscComOrderRefundCancelBusiRspBO dealOrderRefundCancel(FscComOrderRefundCancelBusiReqBO reqBO);

    FscComOrderRefundCancelBusiRspBO dealRefactorOrderRefundCancel(FscComOrderRefundCancelBusiReqBO reqBO);

    FscComOrderRefundCancelBusiRspBO dealProjectOrderRefundCancel(FscComOrderRefundCancelBusiReqBO reqBO);
}
