/*
 * Exposes an HTTP endpoint that re-pushes payment orders to an external system by handing the work
 * to a busi-layer service. The request is validated first. It is then converted to the busi
 * request type by a fastjson serialize-and-parse round trip, and the busi response is converted
 * back the same way. Only properties whose JSON names match on both sides carry across either
 * conversion.
 */
package com.zenronix.fsc.common.ability.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.fsc.common.ability.api.FscReSendPayOrderToExtSystemAbilityService;
import com.zenronix.fsc.common.ability.bo.FscReSendPayOrderToExtSystemReqBO;
import com.zenronix.fsc.common.ability.bo.FscReSendPayOrderToExtSystemRspBO;
import com.zenronix.fsc.common.busi.api.FscReSendPayOrderToExtSystemBusiService;
import com.zenronix.fsc.common.busi.bo.FscReSendPayOrderToExtSystemBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscReSendPayOrderToExtSystemBusiRspBO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscReSendPayOrderToExtSystemAbilityService")
public class FscReSendPayOrderToExtSystemAbilityServiceImpl implements FscReSendPayOrderToExtSystemAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscReSendPayOrderToExtSystemAbilityServiceImpl.class);

    @Autowired
    private FscReSendPayOrderToExtSystemBusiService fscReSendPayOrderToExtSystemBusiService;

    /**
     * 重新推送付款单至外部系统
     */
    @PostMapping("reSendPayOrderToExtSystem")
    public FscReSendPayOrderToExtSystemRspBO reSendPayOrderToExtSystem(@RequestBody FscReSendPayOrderToExtSystemReqBO reqBO) {

        // Validation runs before any conversion, so a request with neither id list nor number list
        // never reaches the busi service.
        val(reqBO);

        // Serializing to JSON and parsing into the busi type copies matching properties by name.
        // Properties without a counterpart in the busi type are dropped.
        FscReSendPayOrderToExtSystemBusiReqBO fscReSendPayOrderToExtSystemBusiReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscReSendPayOrderToExtSystemBusiReqBO.class);

        FscReSendPayOrderToExtSystemBusiRspBO reSendPayOrderToExtSystemBusiRspBO = fscReSendPayOrderToExtSystemBusiService.reSendPayOrderToExtSystem(fscReSendPayOrderToExtSystemBusiReqBO);

        // The busi response goes through the same JSON round trip to become this endpoint's
        // response type.
        return JSON.parseObject(JSON.toJSONString(reSendPayOrderToExtSystemBusiRspBO), FscReSendPayOrderToExtSystemRspBO.class);
    }

    private void val(FscReSendPayOrderToExtSystemReqBO reqBO) {

        // hutool's isEmpty treats a null collection and an empty one the same way. Either list
        // alone, if it has entries, is enough to pass.
        if (ObjectUtil.isEmpty(reqBO.getOrderIdList()) && ObjectUtil.isEmpty(reqBO.getOrderNoList())) {
            // The exception propagates out of the endpoint, so no response BO is built for a
            // rejected request.
            throw new ZTBusinessException("入参【orderIdList】和【orderNoList】不能同时为空");
        }
    }
}
