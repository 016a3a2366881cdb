/*
 * Paged response typed to FscComContractOrderListBO rows that adds no fields, so equality rests on
 * the inherited page state.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;
import com.zenronix.fsc.bo.FscComContractOrderListBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscComContractOrderListPageQueryAbilityRspBO extends FscRspPageBaseBO<FscComContractOrderListBO> {

    private static final long serialVersionUID = 1L;
}
