/*
 * Response carrying only base response fields for the invoice mailing service.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;

public class PlatfUseFeeMailForInvoiceServiceRspBO extends FscBaseRspBo {

    private static final long serialVersionUID = 1L;
}
