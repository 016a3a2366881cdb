/*
 * Response for the self-order platform supplier auto-settle request, adding no fields to its base.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscSelfOrderPlatSupAutoSettleAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -3071264914294311366L;
}
