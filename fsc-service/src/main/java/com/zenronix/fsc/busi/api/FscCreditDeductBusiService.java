/*
 * Contract with one deduction operation mapping FscCreditDeductBusiReqBO to
 * FscCreditDeductBusiRspBO.
 */
package com.zenronix.fsc.busi.api;

import com.zenronix.fsc.busi.api.bo.FscCreditDeductBusiReqBO;
import com.zenronix.fsc.busi.api.bo.FscCreditDeductBusiRspBO;

/**
 * Written from FscCreditDeductBusiServiceImpl.java.
 */
public interface FscCreditDeductBusiService {

    FscCreditDeductBusiRspBO dealAccountDeduct(FscCreditDeductBusiReqBO reqBO);
}
