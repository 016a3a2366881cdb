/*
 * Order list query response that adds no fields beyond its inherited base.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscForOrderListQryAbilityRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 5321430778759546689L;
}
