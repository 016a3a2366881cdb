/*
 * Paged response whose row type, FscFinanceSupplyChainClaimListDetailBO, is the type argument to
 * FscRspPageBaseBO; it declares no fields of its own.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import com.zenronix.fsc.base.FscRspPageBaseBO;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * @Title: FscFinanceSupplyChainClaimListQryRspBO
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = false)
public class FscFinanceSupplyChainClaimListQryRspBO extends FscRspPageBaseBO<FscFinanceSupplyChainClaimListDetailBO> {
    private static final long serialVersionUID = 100000000916377903L;

}
