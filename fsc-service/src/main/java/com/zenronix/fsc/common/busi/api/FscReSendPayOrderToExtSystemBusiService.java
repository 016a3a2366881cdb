/*
 * A one-method contract: reSendPayOrderToExtSystem accepts a resend request business object and
 * returns the matching response business object.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscReSendPayOrderToExtSystemBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscReSendPayOrderToExtSystemBusiRspBO;

/**
 * Service implemented by FscReSendPayOrderToExtSystemBusiServiceImpl.
 */
public interface FscReSendPayOrderToExtSystemBusiService {

    FscReSendPayOrderToExtSystemBusiRspBO reSendPayOrderToExtSystem(FscReSendPayOrderToExtSystemBusiReqBO reqBO);
}
