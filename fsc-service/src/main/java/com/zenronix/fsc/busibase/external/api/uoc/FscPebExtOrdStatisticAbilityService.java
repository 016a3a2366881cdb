/*
 * Declares one order statistics query that takes the statistic request object and returns the
 * statistic response object.
 */
package com.zenronix.fsc.busibase.external.api.uoc;

import com.zenronix.fsc.busibase.external.api.bo.FscPebExtOrdStatisticReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscPebExtOrdStatisticRspBO;

/**
 * FscPebExtOrdStatisticAbilityService
 */
public interface FscPebExtOrdStatisticAbilityService {

    FscPebExtOrdStatisticRspBO queryOrdStatisticInfo(FscPebExtOrdStatisticReqBO reqBO);
}
