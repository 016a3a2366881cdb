/*
 * Runs the linked-binding verification step of account binding by forwarding the request to the
 * external bank B2B bind service. The request is copied into the bank request type by a fastjson
 * round trip, so only properties with the same names reach the bank. The bank's transaction return
 * code decides the outcome: "000000" returns a fixed success response, and anything else throws
 * code 190000 carrying the bank's fail reason.
 */
package com.zenronix.fsc.common.ability.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.busibase.external.api.pay.FscBToBPingAnBankBindUnionPayWithCheckCorpService;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankBindUnionPayWithCheckCorpReqBO;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankBindUnionPayWithCheckCorpRspBO;
import com.zenronix.fsc.common.ability.api.FscBindUnionPayWithCheckCorpAbilityService;
import com.zenronix.fsc.common.ability.bo.FscBindUnionPayWithCheckCorpAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscBindUnionPayWithCheckCorpAbilityRspBO;
import com.zenronix.fsc.exception.FscBusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 账户绑定--绑定联动验证
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscBindUnionPayWithCheckCorpAbilityService")
public class FscBindUnionPayWithCheckCorpAbilityServiceImpl implements FscBindUnionPayWithCheckCorpAbilityService {

    @Autowired
    private FscBToBPingAnBankBindUnionPayWithCheckCorpService fscBToBPingAnBankBindUnionPayWithCheckCorpService;

    @PostMapping("bindUnionPayWithCheckCorp")
    public FscBindUnionPayWithCheckCorpAbilityRspBO bindUnionPayWithCheckCorp(@RequestBody FscBindUnionPayWithCheckCorpAbilityReqBO reqBO) {
        // The success code and description are set before the bank call, but this object is
        // returned only when the bank check passes, and none of the bank's data is copied into it.
        FscBindUnionPayWithCheckCorpAbilityRspBO rspBO = new FscBindUnionPayWithCheckCorpAbilityRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        FscBToBPingAnBankBindUnionPayWithCheckCorpReqBO fscBToBPingAnBankBindUnionPayWithCheckCorpReqBO  = JSON.parseObject(JSON.toJSONString(reqBO), FscBToBPingAnBankBindUnionPayWithCheckCorpReqBO.class);

        FscBToBPingAnBankBindUnionPayWithCheckCorpRspBO fscBToBPingAnBankBindUnionPayWithCheckCorpRspBO = fscBToBPingAnBankBindUnionPayWithCheckCorpService.bindUnionPayWithCheckCorp(fscBToBPingAnBankBindUnionPayWithCheckCorpReqBO);
        // A null or empty return code, or any value other than "000000", counts as failure.
        if(ObjectUtil.isEmpty(fscBToBPingAnBankBindUnionPayWithCheckCorpRspBO.getTxnReturnCode())
                || !fscBToBPingAnBankBindUnionPayWithCheckCorpRspBO.getTxnReturnCode().equals("000000") ){
            // The bank's failReason becomes the exception message as returned, which may itself be
            // empty.
            throw new FscBusinessException("190000",fscBToBPingAnBankBindUnionPayWithCheckCorpRspBO.getFailReason());
        }
        return rspBO;
    }
}
