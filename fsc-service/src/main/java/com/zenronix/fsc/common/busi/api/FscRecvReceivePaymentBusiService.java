/*
 * Declares receivePaymentApproval, whose request and response types carry Approval in their names
 * while the interface name does not.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscRecvReceivePaymentApprovalBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscRecvReceivePaymentApprovalBusiRspBO;

/**
 * Service implemented by FscRecvReceivePaymentBusiServiceImpl.
 */
public interface FscRecvReceivePaymentBusiService {

    FscRecvReceivePaymentApprovalBusiRspBO receivePaymentApproval(FscRecvReceivePaymentApprovalBusiReqBO reqBO);
}
