/*
 * Forwards a pre-deposit agreement push to the busi service and records the call as an
 * external-system interaction log. The log request gets the serialized input and call time before
 * the call, is marked failed when the busi result is not 0000, then gets the serialized response
 * before it is sent. The response is returned whatever happens to the log send.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.common.ability.api.FscAddPreDepositAgreementAbilityService;
import com.zenronix.fsc.common.ability.api.FscExtSystemInteractiveLogProviderService;
import com.zenronix.fsc.common.ability.bo.FscAddPreDepositAgreementAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscAddPreDepositAgreementAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscDealExtSystemInteractiveLogAbilityReqBO;
import com.zenronix.fsc.common.busi.api.FscAddPreDepositAgreementBusiService;
import com.zenronix.fsc.common.busi.bo.FscAddPreDepositAgreementBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscAddPreDepositAgreementBusiRspBO;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.common.ability.api.FscAddPreDepositAgreementAbilityService")
public class FscAddPreDepositAgreementAbilityServiceImpl implements FscAddPreDepositAgreementAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscAddPreDepositAgreementAbilityServiceImpl.class);

    @Autowired
    private FscAddPreDepositAgreementBusiService fscAddPreDepositAgreementBusiService;

    @Autowired
    private FscExtSystemInteractiveLogProviderService fscExtSystemInteractiveLogProviderService;

    @PostMapping("addPreDepositAgreement")
    public FscAddPreDepositAgreementAbilityRspBO addPreDepositAgreement(@RequestBody FscAddPreDepositAgreementAbilityReqBO reqBO) {
        FscDealExtSystemInteractiveLogAbilityReqBO logAbilityReqBO = new FscDealExtSystemInteractiveLogAbilityReqBO();
        logAbilityReqBO.setServiceName("预存款协议推送:FscAddPreDepositAgreementAbilityService");
        logAbilityReqBO.setCallParam(JSON.toJSONString(reqBO));
        logAbilityReqBO.setCallTime(new Date());
        // Status starts at 0 and is switched to 1 only on a non-0000 result.
        logAbilityReqBO.setStatus(0);
        FscAddPreDepositAgreementAbilityRspBO rspBO = new FscAddPreDepositAgreementAbilityRspBO();
        FscAddPreDepositAgreementBusiReqBO busiReqBO = new FscAddPreDepositAgreementBusiReqBO();
        // BeanUtils.copyProperties copies readable properties that have matching names and
        // compatible types, and unmatched target fields keep their defaults.
        BeanUtils.copyProperties(reqBO, busiReqBO);
        FscAddPreDepositAgreementBusiRspBO busiRspBO = fscAddPreDepositAgreementBusiService.addPreDepositAgreement(busiReqBO);
        // The copy into rspBO comes before the check, so the error description read below is taken
        // from rspBO.
        BeanUtils.copyProperties(busiRspBO, rspBO);
        // A failed result is not thrown. It is logged and returned to the caller unchanged.
        if (!"0000".equals(busiRspBO.getRespCode())) {
            log.error("预存款协议推送失败:{}", rspBO.getRespDesc());
            logAbilityReqBO.setStatus(1);
            logAbilityReqBO.setErrorLog(rspBO.getRespDesc());
        }
        logAbilityReqBO.setReturnParam(JSON.toJSONString(rspBO));
        // A failure to send the log is caught and logged, so it never changes or blocks the
        // returned response.
        try {
            fscExtSystemInteractiveLogProviderService.sendExtSystemInteractiveLogMsg(logAbilityReqBO);
        } catch (Exception e) {
            log.error("预存款协议推送记录日志发送mq失败:", e);
        }
        return rspBO;
    }
}
