/*
 * The budget quantity update response adds no fields of its own, so it carries only what
 * FscRspBaseBO holds.
 */
package com.zenronix.fsc.budget.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class FscbudgetNumUpdateAbilityRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 3603447902246905658L;
}
