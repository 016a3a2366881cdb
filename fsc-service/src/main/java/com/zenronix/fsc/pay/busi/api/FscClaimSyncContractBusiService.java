/*
 * Declares one operation, dealClaimSyncContract, which maps an FscClaimSyncContractBusiReqBO to an
 * FscClaimSyncContractBusiRspBO.
 */
package com.zenronix.fsc.pay.busi.api;

import com.zenronix.fsc.pay.busi.bo.FscClaimSyncContractBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscClaimSyncContractBusiRspBO;

/**
 * 认领明细同步合同信息
 */
public interface FscClaimSyncContractBusiService {

    FscClaimSyncContractBusiRspBO dealClaimSyncContract(FscClaimSyncContractBusiReqBO reqBO);
}
