/*
 * Carries one page of FscMemPayBO rows through the generic page base, plus a totalPayAmount
 * figure.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;
import com.zenronix.fsc.bo.FscMemPayBO;
import lombok.Data;

import java.math.BigDecimal;

@Data
public  class FscMemPayListPageQryAbilityRspBO extends FscRspPageBaseBO<FscMemPayBO> {

    private static final long serialVersionUID = -1L;

    private BigDecimal totalPayAmount;


}
