/*
 * Stand-in for the platform's order centre (dyc.oc): BksUocDealFscPayItemCallBackService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.dyc.oc.service.extension.api;

import com.zenronix.dyc.oc.service.extension.bo.BksUocDealFscPayItemCallBackReqBO;
import com.zenronix.dyc.oc.service.extension.bo.BksUocDealFscPayItemCallBackRspBO;
import com.zenronix.standin.StandInAnswer;
import org.springframework.stereotype.Service;

@Service
public class BksUocDealFscPayItemCallBackServiceStub implements BksUocDealFscPayItemCallBackService {

    @Override
    public BksUocDealFscPayItemCallBackRspBO dealFscPayItemCallBack(BksUocDealFscPayItemCallBackReqBO bksUocDealFscPayItemCallBackReqBO) {
        return StandInAnswer.of(BksUocDealFscPayItemCallBackRspBO.class, bksUocDealFscPayItemCallBackReqBO);
    }
}
