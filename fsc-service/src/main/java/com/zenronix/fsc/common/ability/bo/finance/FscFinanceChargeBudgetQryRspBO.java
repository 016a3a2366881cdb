/*
 * Charge-budget query response whose data list holds FscFinanceChargeBudgetInfoVO entries,
 * returned alongside the fields inherited from FscRspBaseBO.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import java.util.List;
import com.zenronix.fsc.common.ability.vo.FscFinanceChargeBudgetInfoVO;
import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscFinanceChargeBudgetQryRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;

    private List<FscFinanceChargeBudgetInfoVO> data;
}
