/*
 * Declares one call that maps a FscBToBPingAnBankMntMbrBindRelateAcctBankCodeReqBO to its
 * response; the interface is stateless, so each call's input and output travel only through these
 * two objects.
 */
package com.zenronix.fsc.busibase.external.api.pay;

import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankMntMbrBindRelateAcctBankCodeReqBO;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankMntMbrBindRelateAcctBankCodeRspBO;

/**
 * FscBToBPingAnBankMntMbrBindRelateAcctBankCodeService
 */
public interface FscBToBPingAnBankMntMbrBindRelateAcctBankCodeService {

    FscBToBPingAnBankMntMbrBindRelateAcctBankCodeRspBO mntMbrBindRelateAcctBankCode(FscBToBPingAnBankMntMbrBindRelateAcctBankCodeReqBO reqBO);
}
