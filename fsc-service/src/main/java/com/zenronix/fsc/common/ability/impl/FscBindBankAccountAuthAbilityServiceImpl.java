/*
 * Exposes bank-account binding authentication as a POST endpoint that delegates to a
 * business-layer service. The ability request is converted to the business request by
 * round-tripping it through fastjson, so fields are matched by JSON property name, and any
 * property the target lacks is dropped. A business response code other than "0000" becomes an
 * FscBusinessException. Otherwise the business response is converted back the same way and
 * returned.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.zenronix.fsc.common.ability.api.FscBindBankAccountAuthAbilityService;
import com.zenronix.fsc.common.ability.bo.FscBindBankAccountAuthAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscBindBankAccountAuthAbilityRspBO;
import com.zenronix.fsc.common.busi.api.FscBindBankAccountAuthBusiService;
import com.zenronix.fsc.common.busi.bo.FscBindBankAccountAuthBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscBindBankAccountAuthBusiRspBO;
import com.zenronix.fsc.exception.FscBusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 绑定银行账户认证服务提供方
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscBindBankAccountAuthAbilityService")
public class FscBindBankAccountAuthAbilityServiceImpl implements FscBindBankAccountAuthAbilityService {

    @Autowired
    private FscBindBankAccountAuthBusiService fscBindBankAccountAuthBusiService;

    @PostMapping("bindBankAccountAuth")
    public FscBindBankAccountAuthAbilityRspBO bindBankAccountAuth(@RequestBody FscBindBankAccountAuthAbilityReqBO reqBO) {

        // 入参转化
        String jsonString = JSON.toJSONString(reqBO,SerializerFeature.WriteMapNullValue);
        // WriteMapNullValue writes null properties into the intermediate JSON instead of omitting
        // them, so the business request sees explicit nulls for unset fields.
        FscBindBankAccountAuthBusiReqBO fscBindBankAccountBusiReqBO = JSON.parseObject(jsonString, FscBindBankAccountAuthBusiReqBO.class);

        // 调用busi
        FscBindBankAccountAuthBusiRspBO fscBindBankAccountBusiRspBO = fscBindBankAccountAuthBusiService.bindBankAccountAuth(fscBindBankAccountBusiReqBO);

        // 异常状态码
        if(!"0000".equals(fscBindBankAccountBusiRspBO.getRespCode())){
            // The exception's code argument here is the fixed text "失败"; the business layer's own
            // code is not passed on, only its description.
            throw new FscBusinessException("失败",fscBindBankAccountBusiRspBO.getRespDesc());
        }

        // 出参转化
        FscBindBankAccountAuthAbilityRspBO fscBindBankAccountAuthAbilityRspBO = JSON.parseObject(JSON.toJSONString(fscBindBankAccountBusiRspBO, SerializerFeature.WriteMapNullValue), FscBindBankAccountAuthAbilityRspBO.class);

        return fscBindBankAccountAuthAbilityRspBO;
    }
}
