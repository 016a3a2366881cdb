/*
 * A paged response whose rows are PayPlatfUseFeeRspBO; all paging fields and behaviour come from
 * FscPageRspBo.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscPageRspBo;

public class PayPlatfUseFeeListRspBO extends FscPageRspBo<PayPlatfUseFeeRspBO> {

    private static final long serialVersionUID = 8646663659891540316L;


}
