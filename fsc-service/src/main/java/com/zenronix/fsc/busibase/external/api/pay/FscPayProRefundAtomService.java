/*
 * Declares one refund call that takes busiCode, notifyUrl, orderType, the refund and original
 * order ids and refundFee, and returns respCode, respDesc and resultCode.
 */
package com.zenronix.fsc.busibase.external.api.pay;

import com.zenronix.fsc.busibase.external.api.pay.bo.FscPayProRefundAtomServiceReqBo;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscPayProRefundAtomServiceRspBo;

/**
 * FscPayProRefundAtomService
 */
public interface FscPayProRefundAtomService {

    FscPayProRefundAtomServiceRspBo payRefund(FscPayProRefundAtomServiceReqBo payProRefundAtomServiceReqBo);
}
