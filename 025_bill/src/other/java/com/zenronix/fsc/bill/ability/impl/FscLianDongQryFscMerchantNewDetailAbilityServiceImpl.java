/*
 * Returns one merchant record. The request is copied by a fastjson round trip into a
 * FscMerchantNewPO that serves as the query example for getModelBy. The match is then copied into
 * the response with Spring BeanUtils. When nothing matches, a second query looks up the record
 * flagged as default (IsDefault YES) and returns that instead. A caller asking about an unknown
 * merchant therefore gets the default merchant's data rather than an empty answer. The success
 * code and description are set before either query.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bill.ability.api.FscLianDongQryFscMerchantNewDetailAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscLianDongQryFscMerchantNewDetailAbilityReqBo;
import com.zenronix.fsc.bill.ability.bo.FscLianDongQryFscMerchantNewDetailAbilityRspBo;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscMerchantNewMapper;
import com.zenronix.fsc.po.FscMerchantNewPO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @description:单商户详情
 **/
@RestController
@RequestMapping(
        {"FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscLianDongQryFscMerchantNewDetailAbilityService"}
)
public class FscLianDongQryFscMerchantNewDetailAbilityServiceImpl implements FscLianDongQryFscMerchantNewDetailAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscLianDongQryFscMerchantNewDetailAbilityServiceImpl.class);

    @Autowired
    private FscMerchantNewMapper fscMerchantNewMapper;

    @PostMapping("qryFscMerchantNewDetail")
    public FscLianDongQryFscMerchantNewDetailAbilityRspBo qryFscMerchantNewDetail(@RequestBody FscLianDongQryFscMerchantNewDetailAbilityReqBo fscLianDongQryFscMerchantNewDetailAbilityReqBo) {
        FscLianDongQryFscMerchantNewDetailAbilityRspBo fscLianDongQryFscMerchantNewDetailAbilityRspBo = new FscLianDongQryFscMerchantNewDetailAbilityRspBo();
        // Both return paths hand back this same object, so the success fields are filled up front.
        fscLianDongQryFscMerchantNewDetailAbilityRspBo.setRespCode("0000");
        fscLianDongQryFscMerchantNewDetailAbilityRspBo.setRespDesc("成功");
        // The request's same-named fields are carried into the PO passed to getModelBy.
        FscMerchantNewPO fscMerchantNewPo = JSONObject.parseObject(JSONObject.toJSONString(fscLianDongQryFscMerchantNewDetailAbilityReqBo), FscMerchantNewPO.class);
        FscMerchantNewPO fscMerchantNewPoModel = fscMerchantNewMapper.getModelBy(fscMerchantNewPo);
        if (fscMerchantNewPoModel == null) {
            //未查到时返回默认商户
            fscMerchantNewPo = new FscMerchantNewPO();
            // A fresh PO carries only the default flag, so none of the original request's
            // conditions apply to the fallback lookup.
            fscMerchantNewPo.setIsDefault(FscConstants.IsDefault.YES);
            FscMerchantNewPO fscMerchantNewPoExt = fscMerchantNewMapper.getModelBy(fscMerchantNewPo);
            // copyProperties copies only properties whose names and types match in both classes;
            // other response fields, including the code and description set above, keep their
            // values.
            BeanUtils.copyProperties(fscMerchantNewPoExt,fscLianDongQryFscMerchantNewDetailAbilityRspBo);
            return fscLianDongQryFscMerchantNewDetailAbilityRspBo;
        }
        // Normal path: the matched record is copied the same way.
        BeanUtils.copyProperties(fscMerchantNewPoModel,fscLianDongQryFscMerchantNewDetailAbilityRspBo);
        return fscLianDongQryFscMerchantNewDetailAbilityRspBo;
    }
}
