/*
 * Request type extending FscReqBaseBO with no fields of its own, so Lombok equality rests entirely
 * on inherited fields.
 */
package com.zenronix.fsc.budget.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscBudgetAdjustBatchSaveAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;
}
