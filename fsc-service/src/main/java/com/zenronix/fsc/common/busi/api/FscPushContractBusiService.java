/*
 * Declares three operations: two push methods, each with its own request and response pair, and a
 * lookup that takes a list of contract ids and returns a contract-module response object.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.contract.ability.bo.ContractHtQryListAbilityRspBO;
import com.zenronix.fsc.common.busi.bo.FscPushContractBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscPushContractBusiRspBO;
import com.zenronix.fsc.common.busi.bo.FscPushContractPayBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscPushContractPayBusiRspBO;
import java.util.List;

/**
 * Service implemented by FscPushContractBusiServiceImpl.
 */
public interface FscPushContractBusiService {

    FscPushContractBusiRspBO dealPushContract(FscPushContractBusiReqBO reqBO);

    /**
     * Takes a List of Long ids and returns a type from the contract ability package instead of
     * this service's busi.bo package.
     */
    ContractHtQryListAbilityRspBO getOutContractInfo(List<Long> contractIdList);

    FscPushContractPayBusiRspBO dealPushContractPay(FscPushContractPayBusiReqBO reqBO);
}
