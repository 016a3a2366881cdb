/*
 * Exposes a POST endpoint that records acceptance information on pay logs. It requires orderId,
 * acceptId and acceptCode, copies the request into the business request by JSON round trip, and
 * converts the business reply back the same way. The update itself is done by the business
 * service.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.common.ability.api.FscPayLogUpdateAcceptInfoAbilityService;
import com.zenronix.fsc.common.ability.bo.FscPayLogUpdateAcceptInfoAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscPayLogUpdateAcceptInfoAbilityRspBO;
import com.zenronix.fsc.common.busi.api.FscPayLogUpdateAcceptInfoBusiService;
import com.zenronix.fsc.common.busi.bo.FscPayLogUpdateAcceptInfoBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscPayLogUpdateAcceptInfoBusiRspBO;
import com.zenronix.fsc.exception.FscBusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * The mapping path names the service interface, so each endpoint resolves under that interface's
 * prefix.
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscPayLogUpdateAcceptInfoAbilityService")
public class FscPayLogUpdateAcceptInfoAbilityServiceImpl implements FscPayLogUpdateAcceptInfoAbilityService {

    @Autowired
    private FscPayLogUpdateAcceptInfoBusiService fscPayLogUpdateAcceptInfoBusiService;

    @Override
    @PostMapping("dealPayLogUpdateAcceptInfo")
    public FscPayLogUpdateAcceptInfoAbilityRspBO dealPayLogUpdateAcceptInfo(@RequestBody FscPayLogUpdateAcceptInfoAbilityReqBO reqBO) {

        // 参数校验
        if (reqBO == null){
            // Each check throws the same code 190000 and stops at the first missing field. Only
            // presence is checked, not content.
            throw new FscBusinessException("190000","入参不能为空!");
        }
        if (reqBO.getOrderId() == null){
            throw new FscBusinessException("190000","入参orderId不能为空!");
        }
        if (reqBO.getAcceptId() == null){
            throw new FscBusinessException("190000","入参acceptId不能为空!");
        }
        if (reqBO.getAcceptCode() == null){
            throw new FscBusinessException("190000","入参acceptCode不能为空!");
        }

        String reqString = JSONObject.toJSONString(reqBO);
        // fastjson copies properties by name, so a field the business request does not declare is
        // silently dropped.
        FscPayLogUpdateAcceptInfoBusiReqBO busiReqBO = JSONObject.parseObject(reqString,FscPayLogUpdateAcceptInfoBusiReqBO.class);

        FscPayLogUpdateAcceptInfoBusiRspBO busiRspBO = fscPayLogUpdateAcceptInfoBusiService.dealPayLogUpdateAcceptInfo(busiReqBO);

        // The business reply is returned as converted; its response code is not inspected here, so
        // any failure code it carries reaches the caller unchanged.
        return JSONObject.parseObject(JSONObject.toJSONString(busiRspBO),FscPayLogUpdateAcceptInfoAbilityRspBO.class);
    }
}
