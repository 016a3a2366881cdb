/*
 * Response to a pay-later credit change, reporting the supplier's payment type and how much of the
 * amount came from available credit versus overdraft credit.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

import java.math.BigDecimal;

/**
 * 先享后付额度变更能力
 */
@Data
public class FscAccountAdvanceDeductAbilityRspBO extends FscRspBaseBO {

	private static final long serialVersionUID = 251430778759546689L;

	// 供应商（订单）支付类型 0：非先享后付 1：先享后付 2：超期账期管控
	private Integer advancePayType;
	// 使用可用额度
    private BigDecimal advanceAmt;
	// 先享后付： 实际使用的超额额度；非先享后付：实际使用的超额额度
    private BigDecimal overdraftAmt;
}
