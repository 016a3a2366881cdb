/*
 * Paged response typed to FscComAccountListBO rows that adds no fields, so equality rests on the
 * inherited page state.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;
import com.zenronix.fsc.bo.FscComAccountListBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscComAccountListQueryAbilityRspBO extends FscRspPageBaseBO<FscComAccountListBO> {

    private static final long serialVersionUID = 1L;
}
