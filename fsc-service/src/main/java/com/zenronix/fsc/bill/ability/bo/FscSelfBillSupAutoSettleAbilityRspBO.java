/*
 * Response for the self-bill supplier auto-settle request; it adds no fields to its base response
 * type.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscSelfBillSupAutoSettleAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 5698138068047505895L;
}
