/*
 * Paged response for the order relation list query, typed on FscOrderInfoBO, with nothing beyond
 * the paged base.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;
import com.zenronix.fsc.bo.FscOrderInfoBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscComOrderRelListQueryAbilityRspBO extends FscRspPageBaseBO<FscOrderInfoBO> {

    private static final long serialVersionUID = 1L;
}
