/*
 * Exposes a POST endpoint for order write-off return handling and does no validation of its own.
 * The request is copied into the business request type by a fastjson serialize-then-parse round
 * trip and passed to the business service. The business response is then copied back into the
 * ability response the same way. A response code other than "0000", including null, is rethrown as
 * an FscBusinessException that carries the business code and description.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.common.ability.api.FscErpDaYaoOrderWriteOffReturnAbilityService;
import com.zenronix.fsc.common.ability.bo.FscErpDaYaoOrderWriteOffReturnAbilityReqBo;
import com.zenronix.fsc.common.ability.bo.FscErpDaYaoOrderWriteOffReturnAbilityRspBo;
import com.zenronix.fsc.common.busi.api.FscErpDaYaoOrderWriteOffReturnBusiService;
import com.zenronix.fsc.common.busi.bo.FscErpDaYaoOrderWriteOffReturnBusiReqBo;
import com.zenronix.fsc.common.busi.bo.FscErpDaYaoOrderWriteOffReturnBusiRspBo;
import com.zenronix.fsc.exception.FscBusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscErpDaYaoOrderWriteOffReturnAbilityService")
public class FscErpDaYaoOrderWriteOffReturnAbilityServiceImpl implements FscErpDaYaoOrderWriteOffReturnAbilityService {


    /**
     * Injected business-layer service; it is this controller's only dependency and does all of the
     * processing.
     */
    @Autowired
    private FscErpDaYaoOrderWriteOffReturnBusiService fscErpDaYaoOrderWriteOffReturnBusiService;

    /**
     * 订单核销回传处理
     *
     * @param abilityReqBo 入参类
     * @return
     * @see FscErpDaYaoOrderWriteOffReturnAbilityReqBo
     */
    @PostMapping("dealErpOrderWriteOffReturn")
    public FscErpDaYaoOrderWriteOffReturnAbilityRspBo dealErpOrderWriteOffReturn(@RequestBody FscErpDaYaoOrderWriteOffReturnAbilityReqBo abilityReqBo) {
        String jString = JSON.toJSONString(abilityReqBo);

        FscErpDaYaoOrderWriteOffReturnBusiReqBo busiReqBo = JSON.parseObject(jString, FscErpDaYaoOrderWriteOffReturnBusiReqBo.class);

        FscErpDaYaoOrderWriteOffReturnBusiRspBo busiRspBo = fscErpDaYaoOrderWriteOffReturnBusiService.dealErpOrderWriteOffReturn(busiReqBo);
        if (!"0000".equals(busiRspBo.getRespCode())) {
            throw new FscBusinessException(busiRspBo.getRespCode(), busiRspBo.getRespDesc());
        }

        // Properties that the ability response does not declare are dropped in this copy.
        return JSON.parseObject(JSON.toJSONString(busiRspBo), FscErpDaYaoOrderWriteOffReturnAbilityRspBo.class);
    }
}
