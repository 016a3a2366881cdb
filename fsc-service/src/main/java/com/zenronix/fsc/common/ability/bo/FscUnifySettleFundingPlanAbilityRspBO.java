/*
 * Paged response typed to FscUnifySettleFundingPlanAbilityBO; it declares nothing else, so its
 * equality delegates to FscRspPageBaseBO.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscUnifySettleFundingPlanAbilityRspBO extends FscRspPageBaseBO<FscUnifySettleFundingPlanAbilityBO> {

    private static final long serialVersionUID = 1L;
}
