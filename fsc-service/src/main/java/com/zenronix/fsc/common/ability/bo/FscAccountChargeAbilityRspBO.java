/*
 * Response for an account charge call, adding no fields beyond FscRspBaseBO.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscAccountChargeAbilityRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 5367430778759546689L;
}
