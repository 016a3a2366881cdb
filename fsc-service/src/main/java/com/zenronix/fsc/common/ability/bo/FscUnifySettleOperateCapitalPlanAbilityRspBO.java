/*
 * Response carrying a list of funding plan entries beside the inherited FscRspBaseBO fields, with
 * Lombok @Data generating the accessors.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

import java.util.List;

@Data
public class FscUnifySettleOperateCapitalPlanAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -8395275850561187145L;

    /**
     * 资金计划明细
     */
    private List<FscUnifySettleFundingPlanAbilityBO> fundingplanList;
}
