/*
 * Single-method contract: pushInvoiceState takes the MessageHeader/Tables request bean and returns
 * a response type extending FscExternalEsbRspBO.
 */
package com.zenronix.fsc.busibase.external.api.esb;

import com.zenronix.fsc.busibase.external.api.bo.JnPushSapServFeeOrderExternalReqBo;
import com.zenronix.fsc.busibase.external.api.bo.JnPushSapServFeeOrderExternalRspBo;

public interface JnPushSapServFeeOrderExternalService {

    JnPushSapServFeeOrderExternalRspBo pushInvoiceState( JnPushSapServFeeOrderExternalReqBo reqBO);
}
