/*
 * Stand-in for the platform's user centre (dyc.umc): UmcGetIsExtCustomerOrderService answers in process with the success
 * code its callers check ("0000") and the request's own values; whether the company orders as an outside customer comes
 * from the data a user gives (UmcGetIsExtCustomerOrderService.json: companyId, isExtCustomerOrder); a company not given
 * is not one.
 */
package com.zenronix.dyc.umc.service.purchaselimit;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.dyc.umc.service.purchaselimit.bo.UmcGetIsExtCustomerOrderReqBo;
import com.zenronix.dyc.umc.service.purchaselimit.bo.UmcGetIsExtCustomerOrderRspBo;
import com.zenronix.standin.StandInAnswer;
import com.zenronix.standin.StandInData;

import java.util.Collections;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;

@Service
public class UmcGetIsExtCustomerOrderServiceStub implements UmcGetIsExtCustomerOrderService {

    @Autowired
    private Environment environment;

    @Override
    public UmcGetIsExtCustomerOrderRspBo getIsExtCustomerOrder(UmcGetIsExtCustomerOrderReqBo umcGetIsExtCustomerOrderReqBo) {
        UmcGetIsExtCustomerOrderRspBo answer = StandInAnswer.of(UmcGetIsExtCustomerOrderRspBo.class, umcGetIsExtCustomerOrderReqBo);
        List<JSONObject> companies = umcGetIsExtCustomerOrderReqBo.getCompanyId() == null ? Collections.emptyList()
                : StandInData.records(environment, UmcGetIsExtCustomerOrderService.class, "companyId", umcGetIsExtCustomerOrderReqBo.getCompanyId());
        answer.setIsExtCustomerOrder(!companies.isEmpty() && companies.get(0).getBooleanValue("isExtCustomerOrder"));
        return answer;
    }
}
