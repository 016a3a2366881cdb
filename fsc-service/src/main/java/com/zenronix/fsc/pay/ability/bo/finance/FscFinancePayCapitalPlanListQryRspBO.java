/*
 * Paged response whose inherited page fields and row list are typed to
 * FscFinancePayCapitalPlanListDetailBO.
 */
package com.zenronix.fsc.pay.ability.bo.finance;

import com.zenronix.fsc.base.FscRspPageBaseBO;
import lombok.Data;

@Data
public class FscFinancePayCapitalPlanListQryRspBO extends FscRspPageBaseBO<FscFinancePayCapitalPlanListDetailBO> {
    private static final long serialVersionUID = 100000000173730208L;
    /**
     * Public no-argument constructor, so frameworks can create an empty instance and then fill it.
     */
    public FscFinancePayCapitalPlanListQryRspBO(){
    }
}
