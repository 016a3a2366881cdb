/*
 * Declares one call that takes a request with member code, sub-account number, modifyType, new
 * mobile number and bank card number, and returns a response whose only own field is failReason.
 */
package com.zenronix.fsc.busibase.external.api.pay;

import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankApplyForChangeOfCellPhoneNumReqBO;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankApplyForChangeOfCellPhoneNumRspBO;

/**
 * FscBToBPingAnBankApplyForChangeOfCellPhoneNumService
 */
public interface FscBToBPingAnBankApplyForChangeOfCellPhoneNumService {

    FscBToBPingAnBankApplyForChangeOfCellPhoneNumRspBO applyForChangeOfCellPhoneNum(FscBToBPingAnBankApplyForChangeOfCellPhoneNumReqBO reqBO);
}
