/*
 * Two push operations. pushContract sends a billing number with its contract lines and returns
 * response data, while pushContractPay uses its own request and response types.
 */
package com.zenronix.fsc.common.atom.api;

import com.zenronix.fsc.common.atom.bo.FscPushContractAtomReqBO;
import com.zenronix.fsc.common.atom.bo.FscPushContractAtomRspBO;
import com.zenronix.fsc.common.atom.bo.FscPushContractPayAtomReqBO;
import com.zenronix.fsc.common.atom.bo.FscPushContractPayAtomRspBO;

/**
 * Service implemented by FscPushContractAtomServiceImpl.
 */
public interface FscPushContractAtomService {

    FscPushContractAtomRspBO pushContract(FscPushContractAtomReqBO reqBO);

    FscPushContractPayAtomRspBO pushContractPay(FscPushContractPayAtomReqBO reqBO);
}
