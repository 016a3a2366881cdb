/*
 * Contract with one method, sendSaleFscOrder, mapping FscBillTaxSendSaleFscOrderToYCReqBO to its
 * response BO; the interface imposes no state or ordering.
 */
package com.zenronix.fsc.busibase.external.api.esb;

import com.zenronix.fsc.busibase.external.api.bo.FscBillTaxSendSaleFscOrderToYCReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscBillTaxSendSaleFscOrderToYCRspBO;

public interface FscBillTaxSendSaleFscOrderToYCService {

    FscBillTaxSendSaleFscOrderToYCRspBO sendSaleFscOrder(FscBillTaxSendSaleFscOrderToYCReqBO fscBillTaxSendSaleFscOrderToYCReqBO);
}
