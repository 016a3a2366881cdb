/*
 * Response for the refund should-pay creation request, adding no fields beyond the shared response
 * base.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscRefundShouldPayCreateAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 6351778759546689L;
}
