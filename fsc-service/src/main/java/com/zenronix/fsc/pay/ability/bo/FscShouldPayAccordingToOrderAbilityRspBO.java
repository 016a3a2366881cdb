/*
 * Response for the according-to-order should-pay request, adding only a serial version id to the
 * base.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscShouldPayAccordingToOrderAbilityRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 9067430778759546251L;
}
