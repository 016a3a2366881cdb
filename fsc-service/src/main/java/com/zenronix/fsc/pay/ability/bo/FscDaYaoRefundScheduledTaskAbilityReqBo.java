/*
 * Request for the refund scheduled task, with no fields beyond FscReqBaseBO.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

public class FscDaYaoRefundScheduledTaskAbilityReqBo extends FscReqBaseBO {

    private static final long serialVersionUID = -3683558980672120503L;

}
