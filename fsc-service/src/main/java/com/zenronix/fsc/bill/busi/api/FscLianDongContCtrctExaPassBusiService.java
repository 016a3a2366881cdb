/*
 * Its request and response types are imported from the bill ability bo package, so this business
 * contract shares its payload types with the ability layer.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.ability.bo.FscLianDongContCtrctExaPassAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscLianDongContCtrctExaPassAbilityRspBO;

/**
 * Service contract implemented by {@code FscLianDongContCtrctExaPassBusiServiceImpl}.
 */
public interface FscLianDongContCtrctExaPassBusiService {

    FscLianDongContCtrctExaPassAbilityRspBO dealContCtrctExaPass(FscLianDongContCtrctExaPassAbilityReqBO reqBO);
}
