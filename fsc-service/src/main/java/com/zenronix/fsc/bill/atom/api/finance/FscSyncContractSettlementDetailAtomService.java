/*
 * Declares one operation that takes a contract settlement detail request and returns a response
 * object describing the sync.
 */
package com.zenronix.fsc.bill.atom.api.finance;

import com.zenronix.fsc.bill.atom.bo.finance.FscSyncContractSettlementDetailAtomReqBO;
import com.zenronix.fsc.bill.atom.bo.finance.FscSyncContractSettlementDetailAtomRspBO;

/**
 * 功能描述：同步合同结算明细到采购
 */
public interface FscSyncContractSettlementDetailAtomService {
    FscSyncContractSettlementDetailAtomRspBO syncContractSettlementDetail(FscSyncContractSettlementDetailAtomReqBO reqBO);
}
