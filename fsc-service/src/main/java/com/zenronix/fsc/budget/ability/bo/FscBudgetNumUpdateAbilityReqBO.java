/*
 * Request carrying FscBudgetNumUpdateBO rows and an Integer type, the same two fields as
 * FscBudgetNumUpdateAtomReqBO, so values can be copied across.
 */
package com.zenronix.fsc.budget.ability.bo;

import java.util.List;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscBudgetNumUpdateAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private List<FscBudgetNumUpdateBO> rows;

    private Integer type;
}
