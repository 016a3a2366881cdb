/*
 * Stand-in for BkUmcAccountingPeriodSettlementService of the platform's business platform (dyc) (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.dyc.umc.service.extension.api;

import com.zenronix.dyc.umc.service.extension.bo.BkUmcQueryAccountingPeriodSettlementDetailReqBO;
import com.zenronix.dyc.umc.service.extension.bo.BkUmcQueryAccountingPeriodSettlementDetailRspBO;

public interface BkUmcAccountingPeriodSettlementService {

    BkUmcQueryAccountingPeriodSettlementDetailRspBO queryAccountingDetail(BkUmcQueryAccountingPeriodSettlementDetailReqBO qryCfcReqBO);
}
