/*
 * Response for cancelling an order; it adds no fields to FscBaseRspBo.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;

public class PayCancelOrderRspBO extends FscBaseRspBo {
    private static final long serialVersionUID = 6404435745548147615L;
}
