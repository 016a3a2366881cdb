/*
 * Paged list of should-pay records inherited from the page base class, plus two BigDecimal totals
 * for the payment amount and the reimbursement amount.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;
import com.zenronix.fsc.bo.FscShouldPayBO;
import lombok.Data;

import java.math.BigDecimal;

@Data
public class FscPayQueryShouldPayListAbilityRspBO extends FscRspPageBaseBO<FscShouldPayBO> {

    private static final long serialVersionUID = -531772505760454611L;

    private BigDecimal totalPayAmount;//付款总金额
    private BigDecimal totalPayAmountLocal;//报账总额


}
