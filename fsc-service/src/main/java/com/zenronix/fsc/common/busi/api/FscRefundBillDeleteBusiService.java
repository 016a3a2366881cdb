/*
 * A single operation, dealRefundBillDelete, which maps a refund-bill delete request object to its
 * response object.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscRefundBillDeleteBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscRefundBillDeleteBusiRspBO;

/**
 * Service implemented by FscRefundBillDeleteBusiServiceImpl.
 */
public interface FscRefundBillDeleteBusiService {

    FscRefundBillDeleteBusiRspBO dealRefundBillDelete(FscRefundBillDeleteBusiReqBO reqBO);
}
