/*
 * Exposes the payable-bill push as a POST endpoint and passes the work straight to the business
 * service, adding no validation of its own. The ability request is turned into the business
 * request, and the business response back into the ability response, by serialising each to JSON
 * with fastjson and parsing it as the target class. Fields carry over only where JSON property
 * names match, and a property the target class lacks is dropped.
 */
package com.zenronix.fsc.pay.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.pay.ability.api.FscPushYcIndividuallyPayBillAbilityService;
import com.zenronix.fsc.pay.ability.bo.FscPushYcIndividuallyPayBillAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscPushYcIndividuallyPayBillAbilityRspBO;
import com.zenronix.fsc.pay.busi.api.FscPushYcIndividuallyPayBillBusiService;
import com.zenronix.fsc.pay.busi.bo.FscPushYcIndividuallyPayBillBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPushYcIndividuallyPayBillBusiRspBO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 推送应付单能力层实现，转调业务层服务
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscPushYcIndividuallyPayBillAbilityService")
public class FscPushYcIndividuallyPayBillAbilityServiceImpl implements FscPushYcIndividuallyPayBillAbilityService {

    @Autowired
    private FscPushYcIndividuallyPayBillBusiService fscPushYcIndividuallyPayBillBusiService;

    @PostMapping("dealPushYcIndividuallyPay")
    public FscPushYcIndividuallyPayBillAbilityRspBO dealPushYcIndividuallyPay(@RequestBody FscPushYcIndividuallyPayBillAbilityReqBO reqBO) {
        // Serialising to a string and parsing it again stands in for a field-by-field copy between
        // the two unrelated BO classes.
        String reqString = JSONObject.toJSONString(reqBO);
        FscPushYcIndividuallyPayBillBusiReqBO busiReqBO = JSONObject.parseObject(reqString, FscPushYcIndividuallyPayBillBusiReqBO.class);
        FscPushYcIndividuallyPayBillBusiRspBO busiRspBO = fscPushYcIndividuallyPayBillBusiService.dealPushYcIndividuallyPay(busiReqBO);
        return JSONObject.parseObject(JSONObject.toJSONString(busiRspBO), FscPushYcIndividuallyPayBillAbilityRspBO.class);
    }

}
