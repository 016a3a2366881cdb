/*
 * Exposes a POST endpoint that deletes a merchant record by delegating to the business delete
 * service. Objects cross layers through a fastjson round trip: the ability request is written to
 * JSON and parsed as the business request, and the business response is later turned back into the
 * ability response the same way. A result code other than "0000" stops the call with an
 * FscBusinessException carrying code "190000", so callers never receive a failed response object
 * from this method.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bill.ability.api.FscLianDongDeleteFscMerchantNewAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscLianDongDeleteFscMerchantNewAbilityReqBo;
import com.zenronix.fsc.bill.ability.bo.FscLianDongDeleteFscMerchantNewAbilityRspBo;
import com.zenronix.fsc.bill.busi.api.FscLianDongDeleteFscMerchantNewBusiService;
import com.zenronix.fsc.bill.busi.bo.FscLianDongDeleteFscMerchantNewBusiReqBo;
import com.zenronix.fsc.bill.busi.bo.FscLianDongDeleteFscMerchantNewBusiRspBo;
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
        {"FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscLianDongDeleteFscMerchantNewAbilityService"}
)
public class FscLianDongDeleteFscMerchantNewAbilityServiceImpl implements FscLianDongDeleteFscMerchantNewAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscLianDongDeleteFscMerchantNewAbilityServiceImpl.class);

    // Business service that performs the delete; nothing else is called here.
    @Autowired
    private FscLianDongDeleteFscMerchantNewBusiService fscLianDongDeleteFscMerchantNewBusiService;

    @PostMapping("deleteFscMerchantNew")
    public FscLianDongDeleteFscMerchantNewAbilityRspBo deleteFscMerchantNew(@RequestBody FscLianDongDeleteFscMerchantNewAbilityReqBo FscLianDongDeleteFscMerchantNewAbilityReqBo) {
        // Only properties whose names exist in the business request survive this JSON copy.
        FscLianDongDeleteFscMerchantNewBusiReqBo fscLianDongDeleteFscMerchantNewBusiReqBo = JSONObject.parseObject(JSONObject.toJSONString(FscLianDongDeleteFscMerchantNewAbilityReqBo), FscLianDongDeleteFscMerchantNewBusiReqBo.class);
        FscLianDongDeleteFscMerchantNewBusiRspBo fscLianDongDeleteFscMerchantNewBusiRspBo = fscLianDongDeleteFscMerchantNewBusiService.deleteFscMerchantNew(fscLianDongDeleteFscMerchantNewBusiReqBo);
        // Any code but "0000", including a null one, is treated as failure; the business
        // response's own description is discarded.
        if (!"0000".equals(fscLianDongDeleteFscMerchantNewBusiRspBo.getRespCode())) {
            throw new FscBusinessException("190000","失败");
        }
        // Success path: the business response is mapped back by name into the ability response
        // type.
        return JSONObject.parseObject(JSONObject.toJSONString(fscLianDongDeleteFscMerchantNewBusiRspBo), FscLianDongDeleteFscMerchantNewAbilityRspBo.class);
    }
}
