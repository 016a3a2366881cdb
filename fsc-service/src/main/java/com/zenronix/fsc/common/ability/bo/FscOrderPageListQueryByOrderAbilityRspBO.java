/*
 * Paged response whose rows are FscOrderListQueryByOrderAbilityBO; it adds only a serial version
 * to its base.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;

/**
 * 描述： FscOrderPageListQueryByOrderAbilityRspBO
 *
 */
public class FscOrderPageListQueryByOrderAbilityRspBO extends FscRspPageBaseBO<FscOrderListQueryByOrderAbilityBO> {
    private static final long serialVersionUID = 5017463550931472597L;
}
