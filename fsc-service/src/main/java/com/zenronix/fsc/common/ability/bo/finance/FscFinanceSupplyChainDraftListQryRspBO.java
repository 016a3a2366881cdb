/*
 * Paged response whose row type, FscFinanceSupplyChainDraftListDetailBO, is the type argument to
 * FscRspPageBaseBO; it declares no fields of its own.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import com.zenronix.fsc.base.FscRspPageBaseBO;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * @Title: FscFinanceSupplyChainDraftListQryRspBO
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = false)
public class FscFinanceSupplyChainDraftListQryRspBO extends FscRspPageBaseBO<FscFinanceSupplyChainDraftListDetailBO> {
    private static final long serialVersionUID = 100000000916377903L;

}
