/*
 * Exposes a POST endpoint that adds a merchant record by handing the request to the business
 * service and passing back its answer. The ability request becomes the business request through a
 * fastjson round trip: it is serialised to JSON and parsed into the other class, so fields are
 * matched by name. The business response comes back the same way. Any business code other than
 * "0000" becomes an FscBusinessException with code "190000", and the business description is not
 * carried into that exception.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bill.ability.api.FscLianDongAddFscMerchantNewAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscLianDongAddFscMerchantNewAbilityReqBo;
import com.zenronix.fsc.bill.ability.bo.FscLianDongAddFscMerchantNewAbilityRspBo;
import com.zenronix.fsc.bill.busi.api.FscLianDongAddFscMerchantNewBusiService;
import com.zenronix.fsc.bill.busi.bo.FscLianDongAddFscMerchantNewBusiReqBo;
import com.zenronix.fsc.bill.busi.bo.FscLianDongAddFscMerchantNewBusiRspBo;
import com.zenronix.fsc.exception.FscBusinessException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(
        {"FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscLianDongAddFscMerchantNewAbilityService"}
)
public class FscLianDongAddFscMerchantNewAbilityServiceImpl implements FscLianDongAddFscMerchantNewAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscLianDongAddFscMerchantNewAbilityServiceImpl.class);

    // Business service that does the insert; this class only converts objects and checks the
    // result code.
    @Autowired
    private FscLianDongAddFscMerchantNewBusiService fscLianDongAddFscMerchantNewBusiService;

    @PostMapping("AddFscMerchantNew")
    public FscLianDongAddFscMerchantNewAbilityRspBo AddFscMerchantNew(@RequestBody FscLianDongAddFscMerchantNewAbilityReqBo FscLianDongAddFscMerchantNewAbilityReqBo) {
        // Properties with no same-named counterpart in the business request class are dropped by
        // this round trip.
        FscLianDongAddFscMerchantNewBusiReqBo fscLianDongAddFscMerchantNewBusiReqBo = JSONObject.parseObject(JSONObject.toJSONString(FscLianDongAddFscMerchantNewAbilityReqBo), FscLianDongAddFscMerchantNewBusiReqBo.class);
        FscLianDongAddFscMerchantNewBusiRspBo fscLianDongAddFscMerchantNewBusiRspBo = fscLianDongAddFscMerchantNewBusiService.AddFscMerchantNew(fscLianDongAddFscMerchantNewBusiReqBo);
        // Comparing from the literal keeps a null response code on the failure path instead of
        // throwing a NullPointerException.
        if (!"0000".equals(fscLianDongAddFscMerchantNewBusiRspBo.getRespCode())) {
            throw new FscBusinessException("190000","失败");
        }
        // Reached only when the code was "0000"; the business response is converted by the same
        // JSON round trip.
        return JSONObject.parseObject(JSONObject.toJSONString(fscLianDongAddFscMerchantNewBusiRspBo), FscLianDongAddFscMerchantNewAbilityRspBo.class);
    }
}
