/*
 * Declares one call that passes changed member, company and representative details for a
 * sub-account and returns a response object; unlike several sibling requests, this request carries
 * no tenant id.
 */
package com.zenronix.fsc.busibase.external.api.pay;

import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankMemberInformationChangeReqBO;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankMemberInformationChangeRspBO;

/**
 * FscBToBPingAnBankMemberInformationChangeService
 */
public interface FscBToBPingAnBankMemberInformationChangeService {

    FscBToBPingAnBankMemberInformationChangeRspBO memberInformationChange(FscBToBPingAnBankMemberInformationChangeReqBO reqBO);
}
