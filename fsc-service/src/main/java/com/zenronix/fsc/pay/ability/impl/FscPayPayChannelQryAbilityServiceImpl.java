/*
 * Lists the payment methods available to a merchant for one payment channel by forwarding the
 * request to the payment center. The request is validated first. A payment-center request is then
 * built from the configured business code and the caller's channel ID, request source and merchant
 * ID. A non-"0000" answer is logged and turned into an exception, while a successful one is copied
 * by name into this service's response type.
 */
package com.zenronix.fsc.pay.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.api.FscPayPayChannelQryAbilityService;
import com.zenronix.fsc.pay.ability.bo.FscPayPayChannelQryAbilityServiceReqBo;
import com.zenronix.fsc.pay.ability.bo.FscPayPayChannelQryAbilityServiceRspBo;
import com.zenronix.payment.pay.ability.PayProQryPayMethodAbilityService;
import com.zenronix.payment.pay.ability.bo.PayProQryPayMethodReqBo;
import com.zenronix.payment.pay.ability.bo.PayProQryPayMethodRspBo;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <pre>
 * 支持支付方式查询能力实现类
 * </pre>
 *
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscPayPayChannelQryAbilityService")
public class FscPayPayChannelQryAbilityServiceImpl implements FscPayPayChannelQryAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscPayPayChannelQryAbilityServiceImpl.class);

    /**
     * Business code sent to the payment center, D500 when the property is not set.
     */
    @Value("${pay.center.busi.code:D500}")
    private String payBusiCode;

    @Value("${pay.center.req.way:1}")
    private String reqWay;

    @Autowired
    private PayProQryPayMethodAbilityService payProQryPayMethodAbilityService;

    @Override
    @PostMapping("qryPayChannel")
    public FscPayPayChannelQryAbilityServiceRspBo qryPayChannel(@RequestBody FscPayPayChannelQryAbilityServiceReqBo reqBo) {
        // Validation runs before anything is built, so a request missing any of the three required
        // values never reaches the payment center.
        val(reqBo);
        PayProQryPayMethodReqBo payProQryPayMethodReqBo = new PayProQryPayMethodReqBo();
        payProQryPayMethodReqBo.setBusiCode(payBusiCode);
        // The caller's channel ID is what the payment center receives as the payment instance ID.
        payProQryPayMethodReqBo.setPaymentInsId(reqBo.getPayChannelId());

        // The request source comes from the caller's request, not from the injected property.
        payProQryPayMethodReqBo.setReqWay(reqBo.getReqWay());
        payProQryPayMethodReqBo.setMerchantId(reqBo.getMerchantId());

        PayProQryPayMethodRspBo payProQryPayMethodRspBo = payProQryPayMethodAbilityService.queryPayMethods(payProQryPayMethodReqBo);

        // Any code other than "0000" logs the full payment-center response and fails with the
        // generic code 198888, so the original code is seen only in the log.
        if(!"0000".equals(payProQryPayMethodRspBo.getRespCode())){
            log.error("查询支付方式失败:{}", JSON.toJSONString(payProQryPayMethodRspBo));
            throw new FscBusinessException("198888", "查询支付方式失败");
        }

        // On success the payment-center response is copied into this service's response by
        // matching JSON property names.
        return JSON.parseObject(JSON.toJSONString(payProQryPayMethodRspBo), FscPayPayChannelQryAbilityServiceRspBo.class);
    }

    /**
     * Checks merchant ID, request source and channel ID in that order and throws 191000 for the
     * first one that is missing.
     */
    private void val(FscPayPayChannelQryAbilityServiceReqBo reqBo){
        if(null == reqBo.getMerchantId()){
            throw new FscBusinessException("191000", "支付商户id不能为空");
        }
        // isBlank also rejects strings made only of whitespace, while the merchant ID is only
        // checked for null.
        if(StringUtils.isBlank(reqBo.getReqWay())){
            throw new FscBusinessException("191000", "请求来源不能为空");
        }
        if(StringUtils.isBlank(reqBo.getPayChannelId())){
            throw new FscBusinessException("191000", "支付渠道ID不能为空");
        }

    }

}
