/*
 * Response for the claim operation; it adds no fields beyond the inherited response base.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * 索赔确认、拒绝RspBO
 */
@Data
public class FscAccountChargeClaimAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -2017553538416774396L;

}
