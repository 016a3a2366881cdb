/*
 * Response holding several preformatted display strings, each named with a Str suffix, alongside
 * the original total budget kept as a BigDecimal for exact decimal amounts, all on top of the base
 * response fields.
 */
package com.zenronix.fsc.budget.ability.bo;

import java.math.BigDecimal;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscQryBudgetMainInfoAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;

    private String statusStr;

    private String periodDealTypeStr;

    private String yearDealTypeStr;

    private String exceedAvailableLimitStr;

    private BigDecimal originTotalBudget;
}
