/*
 * Response type that adds no fields beyond FscRspBaseBO and only fixes its serialization version.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscPushNewYcPurSettleChargeAgainstAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 632130778759546689L;
}
