/*
 * Declares one write-off adjust operation whose request and response types both come from the
 * ability.bo.finance package, not busi.bo.
 */
package com.zenronix.fsc.common.busi.api.finance;

import com.zenronix.fsc.common.ability.bo.finance.FscBillFallbackWriteOffAdjustReqBo;
import com.zenronix.fsc.common.ability.bo.finance.FscBillFallbackWriteOffAdjustRspBO;

/**
 * Service implemented by FscFinanceBillFallbackWriteOffAdjustBusiServiceImpl.
 */
public interface FscFinanceBillFallbackWriteOffAdjustBusiService {

    FscBillFallbackWriteOffAdjustRspBO billFallbackWriteOffAdjust(FscBillFallbackWriteOffAdjustReqBo reqBO);
}
