/*
 * Declares the web-service entry for syncing a CM contract payment record, taking the request BO
 * and returning the response BO.
 */
package com.zenronix.fsc.pay.webservice.api;

import com.zenronix.fsc.pay.webservice.bo.FscPaymentRecordSyncWebServiceReqBO;
import com.zenronix.fsc.pay.webservice.bo.FscPaymentRecordSyncWebServiceRspBO;

public interface FscPaymentRecordSyncWebService {

    /**
     * CM合同付款记录回传
     */
    FscPaymentRecordSyncWebServiceRspBO dealSyncPaymentRecord(FscPaymentRecordSyncWebServiceReqBO reqBo);

}
