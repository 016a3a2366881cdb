/*
 * Declares one operation that takes a receipt request and returns void, so the caller gets no
 * result object back.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscComErpPayOffAbilityReqBo;
import com.zenronix.utils.generatedoc.annotation.DocInterface;

public interface FscComErpPayOffAbilityService {

    @DocInterface(value = "收款单下发消息通知API",generated = true)
    void dealErpPayOff(FscComErpPayOffAbilityReqBo fscComErpPayOffAbilityReqBo);
}
