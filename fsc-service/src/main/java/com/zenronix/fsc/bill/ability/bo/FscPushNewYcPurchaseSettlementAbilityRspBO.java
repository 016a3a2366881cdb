/*
 * Response for the push call; it adds no fields beyond the inherited base response.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscPushNewYcPurchaseSettlementAbilityRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 63210778759546689L;

}
