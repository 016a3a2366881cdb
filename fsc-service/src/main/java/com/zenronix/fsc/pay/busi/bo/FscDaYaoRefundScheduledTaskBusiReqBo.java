/*
 * Request for the refund task; adds no fields beyond FscReqBaseBO.
 */
package com.zenronix.fsc.pay.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

public class FscDaYaoRefundScheduledTaskBusiReqBo extends FscReqBaseBO {

    private static final long serialVersionUID = -3683558980672120503L;
}
