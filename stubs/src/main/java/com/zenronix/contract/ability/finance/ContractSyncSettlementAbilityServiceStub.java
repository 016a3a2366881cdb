/*
 * Stand-in for the platform's contract centre: ContractSyncSettlementAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.contract.ability.finance;

import com.zenronix.contract.ability.bo.finance.ContractSyncSettlementAbilityReqBO;
import com.zenronix.contract.ability.bo.finance.ContractSyncSettlementAbilityRspBO;
import com.zenronix.standin.StandInAnswer;
import org.springframework.stereotype.Service;

@Service
public class ContractSyncSettlementAbilityServiceStub implements ContractSyncSettlementAbilityService {

    @Override
    public ContractSyncSettlementAbilityRspBO modifySettlement(ContractSyncSettlementAbilityReqBO contractSyncSettlementAbilityReqBO) {
        return StandInAnswer.of(ContractSyncSettlementAbilityRspBO.class, contractSyncSettlementAbilityReqBO);
    }
}
