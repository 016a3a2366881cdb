/*
 * One-method contract that maps a refund details query request to its refund details response
 * object.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscComRefundDetailsQueryBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscComRefundDetailsQueryBusiRspBO;

/**
 * Service implemented by FscComRefundDetailsQueryBusiServiceImpl.
 */
public interface FscComRefundDetailsQueryBusiService {

    FscComRefundDetailsQueryBusiRspBO queryRefundDetail(FscComRefundDetailsQueryBusiReqBO reqBO);
}
