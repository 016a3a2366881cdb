/*
 * Response for an account charge approval call, adding no fields of its own beyond FscRspBaseBO.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscAccountChargeApprovalAbilityRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 9067430778759546215L;
}
