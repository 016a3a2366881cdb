/*
 * Reply to the temporary item add request, returning the order ID beside the shared response-base
 * fields.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscOrderItemTempAddAbilityRspBO extends FscRspBaseBO {
	private static final long serialVersionUID = 4265225558723582066L;

    /**
     * 订单ID
     */
    private Long fscOrderId;

	}
