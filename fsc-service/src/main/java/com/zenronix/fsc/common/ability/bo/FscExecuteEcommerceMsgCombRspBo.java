/*
 * Response for the ecommerce message combination call, adding tenant id and name to the base
 * response fields.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@Data
public class FscExecuteEcommerceMsgCombRspBo extends FscRspBaseBO {

	private static final long serialVersionUID = 2327154137149242095L;
    private Long sysTenantId;
    private String sysTenantName;

}
