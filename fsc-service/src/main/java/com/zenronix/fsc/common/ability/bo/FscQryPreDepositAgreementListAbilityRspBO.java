/*
 * Paged response of FscPreDepositAgreementInfoBO plus three BigDecimal totals named after the
 * three amount fields each row carries; nothing here computes them.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscQryPreDepositAgreementListAbilityRspBO extends FscRspPageBaseBO<FscPreDepositAgreementInfoBO> {

    private static final long serialVersionUID = 1L;

    private BigDecimal preDepositAmountTotal;

    private BigDecimal availableAmountTotal;

    private BigDecimal frozenAmountTotal;
}
