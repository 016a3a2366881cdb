/*
 * Stand-in for FscFinanceSelectContractAmountAbilityService of the platform's contract service (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.contract.ability;

import com.zenronix.contract.ability.bo.FscFinanceSelectContractAmountReqBO;
import com.zenronix.contract.ability.bo.FscFinanceSelectContractAmountRspBo;

public interface FscFinanceSelectContractAmountAbilityService {

    FscFinanceSelectContractAmountRspBo selectContractAmount(FscFinanceSelectContractAmountReqBO fscFinanceSelectContractAmountReqBO);
}
