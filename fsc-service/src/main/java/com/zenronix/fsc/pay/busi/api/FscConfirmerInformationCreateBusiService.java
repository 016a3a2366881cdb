/*
 * Declares one operation that records confirmer details for a payment bill and returns a response.
 */
package com.zenronix.fsc.pay.busi.api;

import com.zenronix.fsc.pay.busi.bo.FscConfirmerInformationBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscConfirmerInformationBusiRspBO;

public interface FscConfirmerInformationCreateBusiService {

    FscConfirmerInformationBusiRspBO dealConfirmerInformation(FscConfirmerInformationBusiReqBO reqBO);
}
