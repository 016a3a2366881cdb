/*
 * Response for the refund task; adds no fields beyond FscRspBaseBO.
 */
package com.zenronix.fsc.pay.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscDaYaoRefundScheduledTaskBusiRspBo extends FscRspBaseBO {

    private static final long serialVersionUID = -3361881448648915336L;
}
