/*
 * Response with no fields of its own, so it carries only what FscRspBaseBO defines.
 */
package com.zenronix.fsc.bill.ability.extension.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscPlatAutoSettleAbilityServiceRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -7943278948866374767L;
}
