/*
 * Declares one release-refund-info operation whose request and response types both come from the
 * ability.bo.finance package rather than busi.
 */
package com.zenronix.fsc.common.busi.api.finance;

import com.zenronix.fsc.common.ability.bo.finance.FscFinanceReleaseRefundInfoReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceReleaseRefundInfoRspBO;

/**
 * Busi service (methods as its callers use them).
 */
public interface FscFinanceReleaseRefundInfoBusiService {

    FscFinanceReleaseRefundInfoRspBO dealReleaseRefundInfo(FscFinanceReleaseRefundInfoReqBO fscFinanceReleaseRefundInfoReqBO);
}
