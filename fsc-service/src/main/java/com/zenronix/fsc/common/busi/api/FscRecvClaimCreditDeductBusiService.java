/*
 * Declares dealClaimCreditDeduct as the only member; it takes a credit-deduct request object and
 * returns its paired response.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscRecvClaimCreditDeductBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscRecvClaimCreditDeductBusiRspBO;

/**
 * Service implemented by FscRecvClaimCreditDeductBusiServiceImpl.
 */
public interface FscRecvClaimCreditDeductBusiService {

    FscRecvClaimCreditDeductBusiRspBO dealClaimCreditDeduct(FscRecvClaimCreditDeductBusiReqBO reqBO);
}
