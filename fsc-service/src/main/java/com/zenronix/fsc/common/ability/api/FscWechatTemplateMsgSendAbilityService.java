/*
 * Declares an OpenFeign client for fsc-service whose only operation asks the service to send a
 * WeChat template message.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscWechatTemplateMsgSendReqBO;
import com.zenronix.fsc.common.ability.bo.FscWechatTemplateMsgSendRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 微信模板发送统一执行
 *
 */
@TempServiceInfo(group = "FSC_GROUP_DEV",version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscWechatTemplateMsgSendAbilityService")
public interface FscWechatTemplateMsgSendAbilityService {
    /**
     * Sending is a remote POST: the request BO becomes the JSON body of dealSendWechatTemplateMsg
     * under the prefix, and the outcome returns as the response BO rather than as a local call.
     */
    @PostMapping("dealSendWechatTemplateMsg")
    FscWechatTemplateMsgSendRspBO dealSendWechatTemplateMsg(@RequestBody FscWechatTemplateMsgSendReqBO reqBO);
}
