/*
 * Response of the refund scheduled task, carrying only what FscRspBaseBO defines.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscDaYaoRefundScheduledTaskAbilityRspBo extends FscRspBaseBO {

    private static final long serialVersionUID = -3361881448648915336L;

}
