/*
 * Contract pairing occupyBank with releaseBank; each has its own request type, while the responses
 * are the shared FscFinanceOccupyRspBO and FscFinanceReleaseRspBO, so the two calls have different
 * result shapes and no order between them is declared.
 */
package com.zenronix.fsc.busibase.external.api.esb.finance;

import com.zenronix.fsc.busibase.external.api.bo.FscFinanceOccupyBankReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscFinanceOccupyRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscFinanceReleaseBankReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscFinanceReleaseRspBO;

/**
 * FscFinanceOccupyOrReleaseBankService
 */
public interface FscFinanceOccupyOrReleaseBankService {

    FscFinanceOccupyRspBO occupyBank(FscFinanceOccupyBankReqBO reqBO);

    FscFinanceReleaseRspBO releaseBank(FscFinanceReleaseBankReqBO reqBO);
}
