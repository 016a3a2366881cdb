/*
 * Runs an offline write-off of bank check data by handing the request to the busi service. When
 * the busi call succeeds, it syncs the resulting bank check items to ES. Request and response are
 * copied between the ability and busi types by a fastjson round trip.
 */
package com.zenronix.fsc.common.ability.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.busibase.atom.api.FscBankCheckItemSyncEsAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscBankCheckItemSyncEsAtomReqBO;
import com.zenronix.fsc.common.ability.api.FscAuditOfflineWriteOffBankFileAbilityService;
import com.zenronix.fsc.common.ability.bo.FscAuditOfflineWriteOffBankFileAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscAuditOfflineWriteOffBankFileAbilityRspBO;
import com.zenronix.fsc.common.busi.api.FscAuditOfflineWriteOffBankFileBusiService;
import com.zenronix.fsc.common.busi.bo.FscAuditOfflineWriteOffBankFileBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscAuditOfflineWriteOffBankFileBusiRspBO;
import com.zenronix.fsc.util.FscRu;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description 线下核销银行对账文件，成功后将银行对账明细同步es
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscAuditOfflineWriteOffBankFileAbilityService")
public class FscAuditOfflineWriteOffBankFileAbilityServiceImpl implements FscAuditOfflineWriteOffBankFileAbilityService {


    private static final Logger log = LoggerFactory.getLogger(FscAuditOfflineWriteOffBankFileAbilityServiceImpl.class);
    @Autowired
    private FscAuditOfflineWriteOffBankFileBusiService fscAuditOfflineWriteOffBankFileBusiService;
    @Autowired
    private FscBankCheckItemSyncEsAtomService fscBankCheckItemSyncEsAtomService;

    @PostMapping("auditOfflineWriteOffBankFile")
    public FscAuditOfflineWriteOffBankFileAbilityRspBO auditOfflineWriteOffBankFile(@RequestBody FscAuditOfflineWriteOffBankFileAbilityReqBO reqBO) {
        //接口入参转换
        FscAuditOfflineWriteOffBankFileBusiReqBO fscAuditOfflineWriteOffBankFileBusiReqBO= JSON.parseObject(JSON.toJSONString(reqBO),FscAuditOfflineWriteOffBankFileBusiReqBO.class);
        FscAuditOfflineWriteOffBankFileBusiRspBO fscAuditOfflineWriteOffBankFileBusiRspBO= fscAuditOfflineWriteOffBankFileBusiService.auditOfflineWriteOffBankFile(fscAuditOfflineWriteOffBankFileBusiReqBO);
        // Sync runs only when the busi reply is "0000" and lists at least one bank check id;
        // otherwise the busi reply is returned unchanged.
        if ("0000".equals(fscAuditOfflineWriteOffBankFileBusiRspBO.getRespCode()) && ObjectUtil.isNotEmpty(fscAuditOfflineWriteOffBankFileBusiRspBO.getBankCheckIdList())) {
            //银行对账明细同步es
            FscBankCheckItemSyncEsAtomReqBO syncEsAtomReqBO =FscRu.js(fscAuditOfflineWriteOffBankFileBusiRspBO,FscBankCheckItemSyncEsAtomReqBO.class);
            // The tenant id is set after the copy, from the original ability request, so it
            // replaces any value carried over from the busi response.
            syncEsAtomReqBO.setSysTenantId(reqBO.getSysTenantId());
            // There is no try/catch here, so an exception from the ES sync propagates to the
            // caller and the busi result is never returned.
            fscBankCheckItemSyncEsAtomService.bankCheckItemSyncEs(syncEsAtomReqBO);
        }
        // The returned code and description are those of the busi service; the outcome of the ES
        // sync is not reflected in them.
        return JSON.parseObject(JSON.toJSONString(fscAuditOfflineWriteOffBankFileBusiRspBO),FscAuditOfflineWriteOffBankFileAbilityRspBO.class);
    }
}
