/*
 * Response for handling order cancellation on payables; it adds nothing beyond its base response.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscShouldPayDealOrderCancelAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 632130778759546689L;


}
