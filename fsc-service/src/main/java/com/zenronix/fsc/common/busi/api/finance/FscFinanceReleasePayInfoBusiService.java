/*
 * Declares one release-pay-info operation; its request and response types both come from the
 * ability.bo.finance package.
 */
package com.zenronix.fsc.common.busi.api.finance;

import com.zenronix.fsc.common.ability.bo.finance.FscFinanceReleasePayInfoReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceReleasePayInfoRspBO;

/**
 * Busi service (methods as its callers use them).
 */
public interface FscFinanceReleasePayInfoBusiService {

    FscFinanceReleasePayInfoRspBO dealReleasePayInfo(FscFinanceReleasePayInfoReqBO fscFinanceReleasePayInfoReqBO);
}
