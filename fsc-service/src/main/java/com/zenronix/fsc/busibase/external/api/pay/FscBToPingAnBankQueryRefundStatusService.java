/*
 * Declares one query that takes functionFlag, tranNetSeqNo and a tranDate and returns a
 * refund-status response object; the type name starts BToPingAn, not BToBPingAn.
 */
package com.zenronix.fsc.busibase.external.api.pay;

import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToPingAnBankQueryRefundStatusReqBO;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToPingAnBankQueryRefundStatusRspBO;

/**
 * FscBToPingAnBankQueryRefundStatusService
 */
public interface FscBToPingAnBankQueryRefundStatusService {

    FscBToPingAnBankQueryRefundStatusRspBO queryRefundStatus(FscBToPingAnBankQueryRefundStatusReqBO reqBO);
}
