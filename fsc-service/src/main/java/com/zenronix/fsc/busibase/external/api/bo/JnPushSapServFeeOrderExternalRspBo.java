/*
 * Response of pushInvoiceState, adding only a serialVersionUID to FscExternalEsbRspBO.
 */
package com.zenronix.fsc.busibase.external.api.bo;

public class JnPushSapServFeeOrderExternalRspBo extends FscExternalEsbRspBO {

    private static final long serialVersionUID = -3003149155585608470L;

}
