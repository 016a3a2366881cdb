/*
 * Exposes automatic balance transfer as a POST endpoint that delegates all work to a
 * business-layer service. The request is converted to the business type through a fastjson
 * round-trip, matching by property name. The business response is then checked. Any code other
 * than "0000" is rethrown with the same code and description, and on success the response is
 * converted back the same way. No request fields are checked at this layer.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.zenronix.fsc.common.ability.api.FscComBalanceAutoTransferAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComBalanceAutoTransferAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComBalanceAutoTransferAbilityRspBO;
import com.zenronix.fsc.common.busi.api.FscComBalanceAutoTransferBusiService;
import com.zenronix.fsc.common.busi.bo.FscComBalanceAutoTransferBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscComBalanceAutoTransferBusiRspBO;
import com.zenronix.fsc.exception.FscBusinessException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 公共能力--余额自动划转接口
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscComBalanceAutoTransferAbilityService")
public class FscComBalanceAutoTransferAbilityServiceImpl implements FscComBalanceAutoTransferAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscComBalanceAutoTransferAbilityServiceImpl.class);

    /**
     * The business service called in step 2; its response code decides whether step 3 throws.
     */
    @Autowired
    private FscComBalanceAutoTransferBusiService fscComBalanceAutoTransferBusiService;

    @PostMapping("balanceAutoTransfer")
    public FscComBalanceAutoTransferAbilityRspBO balanceAutoTransfer(@RequestBody FscComBalanceAutoTransferAbilityReqBO reqBO) {
        // 1.类型转换
        FscComBalanceAutoTransferBusiReqBO fscComBalanceAutoTransferBusiReqBO = JSON.parseObject(JSON.toJSONString(reqBO, SerializerFeature.WriteMapNullValue), FscComBalanceAutoTransferBusiReqBO.class);

        // 2.调用业务服务
        FscComBalanceAutoTransferBusiRspBO fscComBalanceAutoTransferBusiRspBO = fscComBalanceAutoTransferBusiService.balanceAutoTransfer(fscComBalanceAutoTransferBusiReqBO);

        // 3.异常场景判断
        if (!"0000".equals(fscComBalanceAutoTransferBusiRspBO.getRespCode())) {
            // Both the code and the description from the business layer pass through unchanged, so
            // callers see the business layer's own error code.
            throw new FscBusinessException(fscComBalanceAutoTransferBusiRspBO.getRespCode(), fscComBalanceAutoTransferBusiRspBO.getRespDesc());
        }

        // 4.结果返回类型转换
        FscComBalanceAutoTransferAbilityRspBO fscComBalanceAutoTransferAbilityRspBO = JSON.parseObject(JSON.toJSONString(fscComBalanceAutoTransferBusiRspBO, SerializerFeature.WriteMapNullValue), FscComBalanceAutoTransferAbilityRspBO.class);

        // The returned object carries the business layer's "0000" code and any other properties
        // whose names match the ability response type.
        return fscComBalanceAutoTransferAbilityRspBO;
    }
}
