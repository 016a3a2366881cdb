/*
 * Completes a pending bank-account mobile change by sending the dynamic password to the bank's
 * backfill service. The request is checked against a cached pending application, and the bank call
 * carries the cached message order number. On bank success the member's mobile is updated locally
 * and the cache entry is removed. Each failure returns "190000" with a message, while success
 * keeps the preset "0000".
 */
package com.zenronix.fsc.common.ability.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.cache.CacheClient;
import com.zenronix.fsc.busibase.external.api.pay.FscBToBPingAnBankBackfillDynamicPasswordService;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankBackfillDynamicPasswordReqBO;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankBackfillDynamicPasswordRspBO;
import com.zenronix.fsc.common.ability.api.FscBackfillDynamicPasswordAbilityService;
import com.zenronix.fsc.common.ability.bo.FscBackfillDynamicPasswordAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscBackfillDynamicPasswordAbilityRspBO;
import com.zenronix.fsc.common.busi.api.FscUpdateMemberInfoBusiService;
import com.zenronix.fsc.common.busi.bo.FscUpdateMemberInfoBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscUpdateMemberInfoBusiRspBO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscBackfillDynamicPasswordAbilityService")
public class FscBackfillDynamicPasswordAbilityServiceImpl implements FscBackfillDynamicPasswordAbilityService {
    @Autowired
    private FscBToBPingAnBankBackfillDynamicPasswordService fscBToBPingAnBankBackfillDynamicPasswordServic;
    @Autowired
    private CacheClient cacheClient;
    @Autowired
    private FscUpdateMemberInfoBusiService fscUpdateMemberInfoBusiService;

    @PostMapping("backfillDynamicPassword")
    public FscBackfillDynamicPasswordAbilityRspBO backfillDynamicPassword(@RequestBody FscBackfillDynamicPasswordAbilityReqBO reqBO) {

        FscBackfillDynamicPasswordAbilityRspBO rspBO = new FscBackfillDynamicPasswordAbilityRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        // The key concatenates the values with no separator, so a lookup finds only an entry
        // stored under exactly this string.
        String key = reqBO.getTranNetMemberCode() + reqBO.getSubAcctNo() + reqBO.getOldMobile();
        Object phoneAndKey = cacheClient.get(key);
        if (ObjectUtil.isEmpty(phoneAndKey)) {
            rspBO.setRespCode("190000");
            rspBO.setRespDesc("修改失败,该号码未发起修改申请");
            return rspBO;
        }
        // 缓存值格式: 旧手机号-新手机号-短信指令号
        String phoneAndKeyStr = phoneAndKey.toString();
        // For a cached value "A-B-C" the split gives "A", "B" and "C". A value with fewer than
        // three parts makes index 1 or 2 throw ArrayIndexOutOfBoundsException.
        String oldPhone = phoneAndKeyStr.split("-")[0];
        if (!oldPhone.equals(reqBO.getOldMobile())) {
            rspBO.setRespCode("190000");
            rspBO.setRespDesc("修改失败,手机号已经变更请刷新页面后在申请修改");
            return rspBO;
        }
        String newPhone = phoneAndKeyStr.split("-")[1];
        if (!newPhone.equals(reqBO.getNewMobile())) {
            rspBO.setRespCode("190000");
            rspBO.setRespDesc("修改失败,该号码与发起申请号不一致");
            return rspBO;
        }
        String messageOrderNo = phoneAndKeyStr.split("-")[2];

        // A JSON round trip copies the matching fields from the incoming request, and then
        // modifyType "1" and the cached order number are set on top.
        FscBToBPingAnBankBackfillDynamicPasswordReqBO fscBToBPingAnBankBackfillDynamicPasswordReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscBToBPingAnBankBackfillDynamicPasswordReqBO.class);
        fscBToBPingAnBankBackfillDynamicPasswordReqBO.setModifyType("1");
        fscBToBPingAnBankBackfillDynamicPasswordReqBO.setMessageOrderNo(messageOrderNo);
        FscBToBPingAnBankBackfillDynamicPasswordRspBO fscBToBPingAnBankBackfillDynamicPasswordRspBO = fscBToBPingAnBankBackfillDynamicPasswordServic.backfillDynamicPassword(fscBToBPingAnBankBackfillDynamicPasswordReqBO);
        // The bank reports success with "000000", not the internal "0000". A missing code counts
        // as failure, and the bank's description is passed on when present.
        if (ObjectUtil.isEmpty(fscBToBPingAnBankBackfillDynamicPasswordRspBO.getTxnReturnCode()) || !fscBToBPingAnBankBackfillDynamicPasswordRspBO.getTxnReturnCode().equals("000000")) {
            rspBO.setRespCode("190000");
            rspBO.setRespDesc(ObjectUtil.isEmpty(fscBToBPingAnBankBackfillDynamicPasswordRspBO.getRespDesc()) ? "申请失败,请稍后再试" : fscBToBPingAnBankBackfillDynamicPasswordRspBO.getRespDesc());
            return rspBO;
        }
        FscUpdateMemberInfoBusiReqBO fscUpdateMemberInfoBusiReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscUpdateMemberInfoBusiReqBO.class);
        fscUpdateMemberInfoBusiReqBO.setMemberId(Long.valueOf(reqBO.getMemberId()));
        fscUpdateMemberInfoBusiReqBO.setOldMobile(oldPhone);
        fscUpdateMemberInfoBusiReqBO.setNewMobile(newPhone);
        fscUpdateMemberInfoBusiReqBO.setUpdateType(1);
        FscUpdateMemberInfoBusiRspBO fscUpdateMemberInfoBusiRspBO = fscUpdateMemberInfoBusiService.updateMemberInfo(fscUpdateMemberInfoBusiReqBO);
        // On a failed local write the cache entry is kept, so the backfill can be submitted again.
        // Deleting the entry on success makes a repeat request fail as having no pending
        // application.
        if (!"0000".equals(fscUpdateMemberInfoBusiRspBO.getRespCode())) {
            rspBO.setRespCode("190000");
            rspBO.setRespDesc("申请发起成功,写入失败");
        } else {
            cacheClient.delete(key);
        }

        return rspBO;
    }
}
