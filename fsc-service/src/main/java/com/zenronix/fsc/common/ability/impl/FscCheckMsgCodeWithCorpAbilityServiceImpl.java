/*
 * Checks a message verification code through the bank's corporate check service and turns the
 * result into either success or an exception. The request is copied into the bank request type
 * through a JSON round trip and sent to the external service. A return code of 000000 yields the
 * preset success response. Any other or empty code throws a business exception with code 190000
 * and the bank's fail reason.
 */
package com.zenronix.fsc.common.ability.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.busibase.external.api.pay.FscBToBPingAnBankCheckMsgCodeWithCorpService;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankCheckMsgCodeWithCorpReqBO;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankCheckMsgCodeWithCorpRspBO;
import com.zenronix.fsc.common.ability.api.FscCheckMsgCodeWithCorpAbilityService;
import com.zenronix.fsc.common.ability.bo.FscCheckMsgCodeWithCorpAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscCheckMsgCodeWithCorpAbilityRspBO;
import com.zenronix.fsc.exception.FscBusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscCheckMsgCodeWithCorpAbilityService")
public class FscCheckMsgCodeWithCorpAbilityServiceImpl implements FscCheckMsgCodeWithCorpAbilityService {

    @Autowired
    private FscBToBPingAnBankCheckMsgCodeWithCorpService fscBToBPingAnBankCheckMsgCodeWithCorpService;

    @PostMapping("checkMsgCodeWithCorp")
    public FscCheckMsgCodeWithCorpAbilityRspBO checkMsgCodeWithCorp(@RequestBody FscCheckMsgCodeWithCorpAbilityReqBO reqBO){
        FscCheckMsgCodeWithCorpAbilityRspBO rspBO = new FscCheckMsgCodeWithCorpAbilityRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");

        // 调用平安银行的校验接口
        FscBToBPingAnBankCheckMsgCodeWithCorpReqBO fscBToBPingAnBankCheckMsgCodeWithCorpReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscBToBPingAnBankCheckMsgCodeWithCorpReqBO.class);
        FscBToBPingAnBankCheckMsgCodeWithCorpRspBO fscBToBPingAnBankCheckMsgCodeWithCorpRspBO = fscBToBPingAnBankCheckMsgCodeWithCorpService.checkMsgCodeWithCorp(fscBToBPingAnBankCheckMsgCodeWithCorpReqBO);
        // 平安返回000000时 业务成功，否则抛出失败原因
        if(!ObjectUtil.isEmpty(fscBToBPingAnBankCheckMsgCodeWithCorpRspBO.getTxnReturnCode()) && fscBToBPingAnBankCheckMsgCodeWithCorpRspBO.getTxnReturnCode().equals("000000")){
            return rspBO;
        }else{
            throw new FscBusinessException("190000",fscBToBPingAnBankCheckMsgCodeWithCorpRspBO.getFailReason());
        }

    }
}
