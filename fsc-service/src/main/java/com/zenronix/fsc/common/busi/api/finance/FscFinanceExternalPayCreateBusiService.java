/*
 * Declares one operation that takes an external pay-create request and returns its response; both
 * types come from the ability.bo.finance package.
 */
package com.zenronix.fsc.common.busi.api.finance;

import com.zenronix.fsc.common.ability.bo.finance.FscFinanceExternalPayCreateReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceExternalPayCreateRspBO;

/**
 * Service implemented by FscFinanceExternalPayCreateBusiServiceImpl.
 */
public interface FscFinanceExternalPayCreateBusiService {

    FscFinanceExternalPayCreateRspBO dealExternalPayCreate(FscFinanceExternalPayCreateReqBO reqBO);
}
