/*
 * Receives a refund callback whose content is an encoded payload. It decodes the payload with the
 * configured payPublicKey, parses it into FscPayCallbackContentBO and hands it to the
 * business-layer refund callback service. A non-success business response is turned into an
 * exception instead of a response object, so only a fully processed callback returns code 0000. A
 * test switch read from configuration can force the parsed result to FAIL before processing.
 */
package com.zenronix.fsc.pay.ability.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.zenronix.fsc.bo.FscPayCallbackContentBO;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.api.FscRefundCallBackAbilityService;
import com.zenronix.fsc.pay.ability.bo.FscRefundCallBackAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscRefundCallBackAbilityRspBO;
import com.zenronix.fsc.pay.busi.api.FscRefundCallBackBusiService;
import com.zenronix.fsc.pay.busi.bo.FscRefundCallBackBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscRefundCallBackBusiRspBO;
import com.zenronix.payment.pay.sdk.PayCenterUtils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 退款回调接口（能力层）
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscRefundCallBackAbilityService")
public class FscRefundCallBackAbilityServiceImpl implements FscRefundCallBackAbilityService {

    private static final Logger log= LoggerFactory.getLogger(FscRefundCallBackAbilityServiceImpl.class);

    @Value("${payPublicKey}")
    private String payPublicKey;

    //回调模拟失败场景标识 用于测试
    @Value("${payCallBackFail:}")
    private String payCallBackFailFlag;

    @Autowired
    private FscRefundCallBackBusiService fscRefundCallBackBusiService;

    @PostMapping("dealRefundCallBack")
    public FscRefundCallBackAbilityRspBO dealRefundCallBack(@RequestBody FscRefundCallBackAbilityReqBO abilityReqBO) {
        log.debug("退款回调开始入参{}",abilityReqBO);
        //1、解密
        String content = PayCenterUtils.deCode(abilityReqBO.getContent(), payPublicKey);
        FscPayCallbackContentBO fscPayCallbackContentBo = JSON.parseObject(content, FscPayCallbackContentBO.class);

        //模拟失败场景入参
        if ("payCallBackFailFlag".equals(payCallBackFailFlag)) {
            fscPayCallbackContentBo.setResultCode("FAIL");
            log.debug("测试失败场景入参：{}",JSON.toJSONString(fscPayCallbackContentBo, SerializerFeature.WriteMapNullValue));
        }
        //2、赋值
        FscRefundCallBackBusiReqBO fscRefundCallBackBusiReqBo = new FscRefundCallBackBusiReqBO();
        fscRefundCallBackBusiReqBo.setFscPayCallbackContentBO(fscPayCallbackContentBo);
        log.debug("退款回调处理入参{}",fscRefundCallBackBusiReqBo);
        //3、回调业务处理
        FscRefundCallBackBusiRspBO busiRspBo = fscRefundCallBackBusiService.dealRefundCallBack(fscRefundCallBackBusiReqBo);
        log.debug("退款回调处理出参{}",busiRspBo);
        // Any code other than 0000 is rethrown with the business code and description, so the
        // caller gets an error rather than a normal response body.
        if(!"0000".equals(busiRspBo.getRespCode())){
            throw new FscBusinessException(busiRspBo.getRespCode(),busiRspBo.getRespDesc());
        }
        FscRefundCallBackAbilityRspBO fscRefundCallBackAbilityRspBo = new FscRefundCallBackAbilityRspBO();
        fscRefundCallBackAbilityRspBo.setRespCode("0000");
        fscRefundCallBackAbilityRspBo.setRespDesc("成功");
        return fscRefundCallBackAbilityRspBo;
    }
}
