/*
 * Declares one call that maps a platform-account-supply request object to its response object; as
 * an interface it fixes only the signature.
 */
package com.zenronix.fsc.busibase.external.api.pay;

import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankPlatformAccountSupplyReqBO;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankPlatformAccountSupplyRspBO;

/**
 * FscBToBPingAnBankPlatformAccountSupplyService
 */
public interface FscBToBPingAnBankPlatformAccountSupplyService {

    FscBToBPingAnBankPlatformAccountSupplyRspBO platformAccountSupply(FscBToBPingAnBankPlatformAccountSupplyReqBO reqBO);
}
