/*
 * Stand-in for BksUocDealFscPayItemCallBackService of the platform's dyc service (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.dyc.oc.service.extension.api;

import com.zenronix.dyc.oc.service.extension.bo.BksUocDealFscPayItemCallBackReqBO;
import com.zenronix.dyc.oc.service.extension.bo.BksUocDealFscPayItemCallBackRspBO;

public interface BksUocDealFscPayItemCallBackService {

    BksUocDealFscPayItemCallBackRspBO dealFscPayItemCallBack(BksUocDealFscPayItemCallBackReqBO bksUocDealFscPayItemCallBackReqBO);
}
