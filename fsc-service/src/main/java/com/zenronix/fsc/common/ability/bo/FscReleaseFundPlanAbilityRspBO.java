/*
 * Response bean adding no fields, so it carries only what FscRspBaseBO defines.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscReleaseFundPlanAbilityRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = -3365145117137617741L;
}
