/*
 * Exposes two POST endpoints that add a merchant. Each converts the request into a business-layer
 * BO through a fastjson serialize-and-parse round trip and delegates to the business service. Both
 * turn any response code other than 0000 into a FscBusinessException, and on success they convert
 * the business response back the same way. addFscMerchantNew validates the request first and
 * passes on the business code and description. AddFscMerchantNew skips validation and reports the
 * fixed code 190000 with a generic description.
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
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 新增商户接口
 */
@RestController
@RequestMapping(path = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscLianDongAddFscMerchantNewAbilityService")
public class FscLianDongAddFscMerchantNewAbilityServiceImpl implements FscLianDongAddFscMerchantNewAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscLianDongAddFscMerchantNewAbilityServiceImpl.class);

    @Autowired
    private FscLianDongAddFscMerchantNewBusiService fscLianDongAddFscMerchantNewBusiService;

    @PostMapping(value = "addFscMerchantNew")
    public FscLianDongAddFscMerchantNewAbilityRspBo addFscMerchantNew(@RequestBody FscLianDongAddFscMerchantNewAbilityReqBo abilityReqBo) {
        // Validation runs before conversion, so a rejected request never reaches the business
        // service.
        this.check(abilityReqBo);
        // Serializing to JSON and parsing into the business type copies fields by property name;
        // fields that have no counterpart in the target class are dropped.
        FscLianDongAddFscMerchantNewBusiReqBo fscLianDongAddFscMerchantNewBusiReqBo = JSONObject.parseObject(JSONObject.toJSONString(abilityReqBo), FscLianDongAddFscMerchantNewBusiReqBo.class);
        FscLianDongAddFscMerchantNewBusiRspBo fscLianDongAddFscMerchantNewBusiRspBo = fscLianDongAddFscMerchantNewBusiService.addFscMerchantNew(fscLianDongAddFscMerchantNewBusiReqBo);
        // A null response code also fails this test, because "0000".equals(null) is false.
        if(!"0000".equals(fscLianDongAddFscMerchantNewBusiRspBo.getRespCode())){
            throw new FscBusinessException(fscLianDongAddFscMerchantNewBusiRspBo.getRespCode(), fscLianDongAddFscMerchantNewBusiRspBo.getRespDesc());
        }
        return JSONObject.parseObject(JSONObject.toJSONString(fscLianDongAddFscMerchantNewBusiRspBo), FscLianDongAddFscMerchantNewAbilityRspBo.class);
    }

    /**
     * Rejects the request with code 190000 on the first rule that fails; the checks run in order,
     * so the returned message names only the first problem found.
     */
    private void check(FscLianDongAddFscMerchantNewAbilityReqBo abilityReqBo){
        if(abilityReqBo.getOrgNameWeb() == null){
            throw new FscBusinessException("190000", "商户新增机构id不能为空");
        }
        if(abilityReqBo.getMerchantType() == null){
            throw new FscBusinessException("190000", "商户新增商户类别不能为空");
        }
        if(abilityReqBo.getPayType() == null){
            throw new FscBusinessException("190000", "商户新增付款方式不能为空");
        }
        // StringUtils.isEmpty also rejects an empty string, which the null check above lets
        // through.
        if(StringUtils.isEmpty(abilityReqBo.getOrgNameWeb())){
            throw new FscBusinessException("190000", "商户新增机构名称不能为空");
        }
    }

    @PostMapping("AddFscMerchantNew")
    public FscLianDongAddFscMerchantNewAbilityRspBo AddFscMerchantNew(@RequestBody FscLianDongAddFscMerchantNewAbilityReqBo FscLianDongAddFscMerchantNewAbilityReqBo) {
        FscLianDongAddFscMerchantNewBusiReqBo fscLianDongAddFscMerchantNewBusiReqBo = JSONObject.parseObject(JSONObject.toJSONString(FscLianDongAddFscMerchantNewAbilityReqBo), FscLianDongAddFscMerchantNewBusiReqBo.class);
        FscLianDongAddFscMerchantNewBusiRspBo fscLianDongAddFscMerchantNewBusiRspBo = fscLianDongAddFscMerchantNewBusiService.addFscMerchantNew(fscLianDongAddFscMerchantNewBusiReqBo);
        // Unlike addFscMerchantNew, this endpoint discards the business response code and
        // description on failure.
        if (!"0000".equals(fscLianDongAddFscMerchantNewBusiRspBo.getRespCode())) {
            throw new FscBusinessException("190000","失败");
        }
        return JSONObject.parseObject(JSONObject.toJSONString(fscLianDongAddFscMerchantNewBusiRspBo), FscLianDongAddFscMerchantNewAbilityRspBo.class);
    }
}
