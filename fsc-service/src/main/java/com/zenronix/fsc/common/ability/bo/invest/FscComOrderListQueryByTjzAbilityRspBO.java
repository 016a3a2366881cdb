/*
 * A paged response whose rows are FscSettleBillByTjzBO, fixed by the generic parameter of
 * FscRspPageBaseBO.
 */
package com.zenronix.fsc.common.ability.bo.invest;

import com.zenronix.fsc.base.FscRspPageBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscComOrderListQueryByTjzAbilityRspBO extends FscRspPageBaseBO<FscSettleBillByTjzBO> {

    private static final long serialVersionUID = 1L;
}
