/*
 * Exposes balance transfer as a POST endpoint that delegates to a business-layer service. It
 * rejects a null body, a null transferOrgId or a null transferAmount with code 198888. It then
 * converts the request to the business type through a fastjson round-trip and calls the service.
 * Any business code other than "0000" is rethrown with the same code and description. On success,
 * the business response is converted back to the ability type by property name.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.zenronix.fsc.common.ability.api.FscComBalanceTransferAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComBalanceTransferAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComBalanceTransferAbilityRspBO;
import com.zenronix.fsc.common.busi.api.FscComBalanceTransferBusiService;
import com.zenronix.fsc.common.busi.bo.FscComBalanceTransferBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscComBalanceTransferBusiRspBO;
import com.zenronix.fsc.exception.FscBusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 公共能力--余额转移/划转
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscComBalanceTransferAbilityService")
public class FscComBalanceTransferAbilityServiceImpl implements FscComBalanceTransferAbilityService {

    @Autowired
    private FscComBalanceTransferBusiService fscComBalanceTransferBusiService;

    @PostMapping("balanceTransfer")
    public FscComBalanceTransferAbilityRspBO balanceTransfer(@RequestBody FscComBalanceTransferAbilityReqBO reqBO) {
        // 1.入参校验
        if (reqBO == null) {
            // All three checks use code 198888 and differ only in the message naming the missing
            // field.
            throw new FscBusinessException("198888", "入参不能为空!");
        }
        if (reqBO.getTransferOrgId() == null) {
            throw new FscBusinessException("198888", "入参{transferOrgId}不能为空!");
        }
        // Only null is rejected; a zero or negative amount passes this layer.
        if (reqBO.getTransferAmount() == null) {
            throw new FscBusinessException("198888", "入参{transferAmount}不能为空!");
        }
        // 2.类型转换
        FscComBalanceTransferBusiReqBO fscComBalanceTransferAbilityReqBO = JSON.parseObject(JSON.toJSONString(reqBO, SerializerFeature.WriteMapNullValue), FscComBalanceTransferBusiReqBO.class);

        // 3.调用业务服务
        FscComBalanceTransferBusiRspBO fscComBalanceTransferAbilityRspBO = fscComBalanceTransferBusiService.balanceTransfer(fscComBalanceTransferAbilityReqBO);

        // 4.异常场景判断
        if (!"0000".equals(fscComBalanceTransferAbilityRspBO.getRespCode())) {
            // Despite its name, the variable holds the business-layer response, and its code and
            // description are passed into the exception unchanged.
            throw new FscBusinessException(fscComBalanceTransferAbilityRspBO.getRespCode(), fscComBalanceTransferAbilityRspBO.getRespDesc());
        }

        // 5.结果返回类型转换
        FscComBalanceTransferAbilityRspBO balanceTransferAbilityRspBO = JSON.parseObject(JSON.toJSONString(fscComBalanceTransferAbilityRspBO, SerializerFeature.WriteMapNullValue), FscComBalanceTransferAbilityRspBO.class);
        // The returned object carries the business "0000" code plus every property whose name
        // matches on the ability response type.
        return balanceTransferAbilityRspBO;
    }
}
