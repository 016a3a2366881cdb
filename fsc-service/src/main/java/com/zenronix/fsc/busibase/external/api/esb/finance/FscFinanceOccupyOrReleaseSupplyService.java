/*
 * Contract pairing occupySupply with releaseSupply; like the bank and capital contracts, it
 * returns the shared occupy and release response types, while its request types sit in the finance
 * package.
 */
package com.zenronix.fsc.busibase.external.api.esb.finance;

import com.zenronix.fsc.busibase.external.api.bo.FscFinanceOccupyRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscFinanceReleaseRspBO;
import com.zenronix.fsc.busibase.external.api.bo.finance.FscFinanceOccupySupplyReqBO;
import com.zenronix.fsc.busibase.external.api.bo.finance.FscFinanceReleaseSupplyReqBO;

/**
 * FscFinanceOccupyOrReleaseSupplyService
 */
public interface FscFinanceOccupyOrReleaseSupplyService {

    FscFinanceOccupyRspBO occupySupply(FscFinanceOccupySupplyReqBO reqBO);

    FscFinanceReleaseRspBO releaseSupply(FscFinanceReleaseSupplyReqBO reqBO);
}
