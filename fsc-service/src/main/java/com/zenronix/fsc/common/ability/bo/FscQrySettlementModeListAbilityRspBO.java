/*
 * Paged response binding FscSettlementModeConfigBO, resolved from this package, as the base's type
 * argument.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscQrySettlementModeListAbilityRspBO extends FscRspPageBaseBO<FscSettlementModeConfigBO> {

    private static final long serialVersionUID = 1L;
}
