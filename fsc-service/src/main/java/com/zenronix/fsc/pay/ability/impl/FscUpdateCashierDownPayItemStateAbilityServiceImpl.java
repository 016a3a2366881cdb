/*
 * Accepts a request to change the state of a cashier down-pay item and converts it to the
 * business-layer request. It delegates the update, then converts the business response back into
 * the ability response. Both conversions serialize to JSON and parse into the target type, so only
 * fields with matching names carry across. A business code other than 0000 raises
 * FscBusinessException instead of returning.
 */
package com.zenronix.fsc.pay.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.api.FscUpdateCashierDownPayItemStateAbilityService;
import com.zenronix.fsc.pay.ability.bo.FscUpdateCashierDownPayItemStateAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscUpdateCashierDownPayItemStateAbilityRspBO;
import com.zenronix.fsc.pay.busi.api.FscUpdateCashierDownPayItemStateBusiService;
import com.zenronix.fsc.pay.busi.bo.FscUpdateCashierDownPayItemStateBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscUpdateCashierDownPayItemStateBusiRspBO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 修改 收银台【命令代付】状态
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscUpdateCashierDownPayItemStateAbilityService")
public class FscUpdateCashierDownPayItemStateAbilityServiceImpl implements FscUpdateCashierDownPayItemStateAbilityService {

    @Autowired
    private FscUpdateCashierDownPayItemStateBusiService fscUpdateCashierDownPayItemStateBusiService;

    @PostMapping("updateCashierDownPayItemState")
    public FscUpdateCashierDownPayItemStateAbilityRspBO updateCashierDownPayItemState(@RequestBody FscUpdateCashierDownPayItemStateAbilityReqBO abilityReqBO) {

        //1、转换入参
        FscUpdateCashierDownPayItemStateBusiReqBO fscUpdateCashierDownPayItemStateBusiReqBo = JSONObject.parseObject(JSONObject.toJSONString(abilityReqBO),FscUpdateCashierDownPayItemStateBusiReqBO.class);

        //2、业务处理
        FscUpdateCashierDownPayItemStateBusiRspBO fscUpdateCashierDownPayItemStateBusiRspBo = fscUpdateCashierDownPayItemStateBusiService.updateCashierDownPayItemState(fscUpdateCashierDownPayItemStateBusiReqBo);

        //3、出参校验
        if(!"0000".equals(fscUpdateCashierDownPayItemStateBusiRspBo.getRespCode())){
            // The business code and description are carried into the exception, so the caller sees
            // the failure reason given by the business layer.
            throw new FscBusinessException(fscUpdateCashierDownPayItemStateBusiRspBo.getRespCode(),fscUpdateCashierDownPayItemStateBusiRspBo.getRespDesc());
        }
        //4、出参赋值
        FscUpdateCashierDownPayItemStateAbilityRspBO fscUpdateCashierDownPayItemStateAbilityRspBo = JSONObject.parseObject(JSONObject.toJSONString(fscUpdateCashierDownPayItemStateBusiRspBo),FscUpdateCashierDownPayItemStateAbilityRspBO.class);

        // No code or description is set here. Whatever fields the business response shares by name
        // with the ability response, including any result code, are what the caller receives.
        return fscUpdateCashierDownPayItemStateAbilityRspBo;
    }

}
