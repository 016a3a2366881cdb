/*
 * Contract with one method: it turns a refund-deal request object into a response object for the
 * caller.
 */
package com.zenronix.fsc.pay.atom.api;

import com.zenronix.fsc.pay.atom.bo.FscPayRefundDealAtomServiceReqBo;
import com.zenronix.fsc.pay.atom.bo.FscPayRefundDealAtomServiceRspBo;

public interface FscPayRefundDealAtomService {

    FscPayRefundDealAtomServiceRspBo dealPayRefund(FscPayRefundDealAtomServiceReqBo reqBo);

}
