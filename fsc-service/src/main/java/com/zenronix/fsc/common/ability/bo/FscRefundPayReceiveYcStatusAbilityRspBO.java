/*
 * Declares no fields of its own, so the outcome travels only in fields inherited from
 * FscRspBaseBO.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscRefundPayReceiveYcStatusAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 632410778759546689L;
}
