/*
 * Paged response whose page items are FscShouldPayBO records; it declares no members of its own.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;
import com.zenronix.fsc.bo.FscShouldPayBO;

public class FscShouldPayBillByOrderAbilityRspBo extends FscRspPageBaseBO<FscShouldPayBO> {
    private static final long serialVersionUID = 5562161633175595259L;

}
