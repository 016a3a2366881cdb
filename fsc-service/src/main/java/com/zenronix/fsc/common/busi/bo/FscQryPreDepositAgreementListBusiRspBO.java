/*
 * Returns one page of FscPreDepositAgreementInfoBO rows through FscRspPageBaseBO, plus BigDecimal
 * totals for pre-deposit, available and frozen amounts; equals and hashCode include the inherited
 * page fields.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;
import com.zenronix.fsc.common.ability.bo.FscPreDepositAgreementInfoBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscQryPreDepositAgreementListBusiRspBO extends FscRspPageBaseBO<FscPreDepositAgreementInfoBO> {

    private static final long serialVersionUID = -2917238717973236420L;

    private BigDecimal preDepositAmountTotal;
    private BigDecimal availableAmountTotal;
    private BigDecimal frozenAmountTotal;

}
