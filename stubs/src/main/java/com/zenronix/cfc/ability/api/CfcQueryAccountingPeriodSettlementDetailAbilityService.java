/*
 * Stand-in for CfcQueryAccountingPeriodSettlementDetailAbilityService of the platform's configuration centre (cfc) (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.cfc.ability.api;

import com.zenronix.cfc.ability.bo.CfcQueryAccountingPeriodSettlementDetailAbilityReqBO;
import com.zenronix.cfc.ability.bo.CfcQueryAccountingPeriodSettlementDetailAbilityRspBO;

public interface CfcQueryAccountingPeriodSettlementDetailAbilityService {

    CfcQueryAccountingPeriodSettlementDetailAbilityRspBO queryAccountingDetail(CfcQueryAccountingPeriodSettlementDetailAbilityReqBO qryCfcReqBO);
}
