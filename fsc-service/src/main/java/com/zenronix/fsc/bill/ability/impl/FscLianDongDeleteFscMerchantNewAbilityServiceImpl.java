/*
 * Exposes a POST endpoint that deletes a merchant by passing the request to the busi delete
 * service. The request is checked for a merchant id, copied into the busi request by a fastjson
 * round trip, and handed to the busi layer. A response code other than "0000" becomes a
 * FscBusinessException; otherwise the busi response is copied into the ability response the same
 * way.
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

/**
 * 删除商户接口
 */
@RestController
@RequestMapping(path = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscLianDongDeleteFscMerchantNewAbilityService")
public class FscLianDongDeleteFscMerchantNewAbilityServiceImpl implements FscLianDongDeleteFscMerchantNewAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscLianDongDeleteFscMerchantNewAbilityServiceImpl.class);

    /**
     * Receives the converted request, and its response code decides whether the endpoint throws or
     * returns.
     */
    @Autowired
    private FscLianDongDeleteFscMerchantNewBusiService fscLianDongDeleteFscMerchantNewBusiService;

    /**
     * Combined with the class-level mapping, the full path is
     * FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscLianDongDeleteFscMerchantNewAbilityService/deleteFscMerchantNew.
     */
    @PostMapping(value = "deleteFscMerchantNew")
    public FscLianDongDeleteFscMerchantNewAbilityRspBo deleteFscMerchantNew(@RequestBody FscLianDongDeleteFscMerchantNewAbilityReqBo abilityReqBo) {

        // The merchant id check runs before any conversion or busi call.
        this.check(abilityReqBo);
        // Only fields whose names match in both classes are carried over, so renaming a field on
        // one side silently drops its value.
        FscLianDongDeleteFscMerchantNewBusiReqBo fscLianDongDeleteFscMerchantNewBusiReqBo = JSONObject.parseObject(JSONObject.toJSONString(abilityReqBo), FscLianDongDeleteFscMerchantNewBusiReqBo.class);
        // The returned object must not be null, since its code is read on the next step.
        FscLianDongDeleteFscMerchantNewBusiRspBo fscLianDongDeleteFscMerchantNewBusiRspBo = fscLianDongDeleteFscMerchantNewBusiService.deleteFscMerchantNew(fscLianDongDeleteFscMerchantNewBusiReqBo);
        // Any code other than "0000" is rethrown with the busi layer's code and description.
        if(!"0000".equals(fscLianDongDeleteFscMerchantNewBusiRspBo.getRespCode())){
            // For example, a busi code of "0001" reaches the caller as "0001" with the busi
            // description; a null code also fails the equals check and is thrown as null.
            throw new FscBusinessException(fscLianDongDeleteFscMerchantNewBusiRspBo.getRespCode(), fscLianDongDeleteFscMerchantNewBusiRspBo.getRespDesc());
        }
        // Response is copied back by JSON field names.
        return JSONObject.parseObject(JSONObject.toJSONString(fscLianDongDeleteFscMerchantNewBusiRspBo), FscLianDongDeleteFscMerchantNewAbilityRspBo.class);
    }

    /**
     * Only merchantId is required here; other request fields are passed on unchecked.
     */
    private void check(FscLianDongDeleteFscMerchantNewAbilityReqBo abilityReqBo){
        // Uses the same validation code, 190000, as the add endpoint's checks.
        if(abilityReqBo.getMerchantId()== null){
            throw new FscBusinessException("190000", "商户删除商户id不能为空");
        }
    }
}
