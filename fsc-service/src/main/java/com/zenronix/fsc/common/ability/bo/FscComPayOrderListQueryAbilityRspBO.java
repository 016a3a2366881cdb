/*
 * Response for a paged pay-order list query, with the inherited paged base typed to
 * FscComPayOrderListBO as its row type.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;
import com.zenronix.fsc.bo.FscComPayOrderListBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscComPayOrderListQueryAbilityRspBO extends FscRspPageBaseBO<FscComPayOrderListBO> {

    private static final long serialVersionUID = 1L;
}
