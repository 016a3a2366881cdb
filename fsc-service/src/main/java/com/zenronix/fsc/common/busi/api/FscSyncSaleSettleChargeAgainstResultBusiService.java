/*
 * Declares dealSaleSettleChargeResult, whose request and response types are named
 * SaleSettleChargeAgainstResult and, unlike the interface, do not contain the word Sync.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscSaleSettleChargeAgainstResultBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscSaleSettleChargeAgainstResultBusiRspBO;

/**
 * Service implemented by FscSyncSaleSettleChargeAgainstResultBusiServiceImpl.
 */
public interface FscSyncSaleSettleChargeAgainstResultBusiService {

    FscSaleSettleChargeAgainstResultBusiRspBO dealSaleSettleChargeResult(FscSaleSettleChargeAgainstResultBusiReqBO reqBO);
}
