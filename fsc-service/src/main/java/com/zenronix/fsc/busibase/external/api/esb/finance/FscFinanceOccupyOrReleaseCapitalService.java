/*
 * Contract pairing occupyCapital with releaseCapital; the request types sit in the finance
 * package, while the responses are the shared FscFinanceOccupyRspBO and FscFinanceReleaseRspBO
 * also used for bank and supply.
 */
package com.zenronix.fsc.busibase.external.api.esb.finance;

import com.zenronix.fsc.busibase.external.api.bo.FscFinanceOccupyRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscFinanceReleaseRspBO;
import com.zenronix.fsc.busibase.external.api.bo.finance.FscFinanceOccupyCapitalReqBO;
import com.zenronix.fsc.busibase.external.api.bo.finance.FscFinanceReleaseCapitalReqBO;

/**
 * FscFinanceOccupyOrReleaseCapitalService
 */
public interface FscFinanceOccupyOrReleaseCapitalService {

    FscFinanceOccupyRspBO occupyCapital(FscFinanceOccupyCapitalReqBO reqBO);

    FscFinanceReleaseRspBO releaseCapital(FscFinanceReleaseCapitalReqBO reqBO);
}
