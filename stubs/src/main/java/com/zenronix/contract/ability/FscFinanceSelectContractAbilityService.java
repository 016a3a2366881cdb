/*
 * Stand-in for FscFinanceSelectContractAbilityService of the platform's contract centre (contract) (not served by any registry):
 * the interface with the members this program uses.
 */
package com.zenronix.contract.ability;

import com.zenronix.contract.ability.bo.FscFinanceSelectContractReqBo;
import com.zenronix.contract.ability.bo.FscFinanceSelectContractRspBo;

public interface FscFinanceSelectContractAbilityService {

    FscFinanceSelectContractRspBo selectContractPage(FscFinanceSelectContractReqBo fscFinanceSelectContractReqBo);
}
