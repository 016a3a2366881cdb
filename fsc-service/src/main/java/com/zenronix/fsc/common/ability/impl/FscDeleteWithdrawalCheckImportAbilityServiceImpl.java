/*
 * Exposes deletion of imported withdrawal reconciliation data as an HTTP POST endpoint that checks
 * the request and hands it to a business service. The request is first checked by val and then
 * copied into the business request type by a JSON round trip. The business response is copied back
 * the same way, so a field carries over only where its name matches in both types.
 */
package com.zenronix.fsc.common.ability.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.fsc.common.ability.api.FscDeleteWithdrawalCheckImportAbilityService;
import com.zenronix.fsc.common.ability.bo.FscDeleteWithdrawalCheckImportAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscDeleteWithdrawalCheckImportAbilityRspBO;
import com.zenronix.fsc.common.busi.api.FscDeleteWithdrawalCheckImportBusiService;
import com.zenronix.fsc.common.busi.bo.FscDeleteWithdrawalCheckImportBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscDeleteWithdrawalCheckImportBusiRspBO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 提现设置-删除提现对账单
 * @ClassName: FscDeleteWithdrawalCheckImportAbilityServiceImpl
 */
@RestController
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscDeleteWithdrawalCheckImportAbilityService")
public class FscDeleteWithdrawalCheckImportAbilityServiceImpl implements FscDeleteWithdrawalCheckImportAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscDeleteWithdrawalCheckImportAbilityServiceImpl.class);

    @Autowired
    private FscDeleteWithdrawalCheckImportBusiService fscDeleteWithdrawalCheckImportBusiService;

    @PostMapping(value = "deleteWithdrawalCheckImport")
    public FscDeleteWithdrawalCheckImportAbilityRspBO deleteWithdrawalCheckImport(@RequestBody FscDeleteWithdrawalCheckImportAbilityReqBO reqBO) {
        // Validation runs before any conversion, so an empty selection never reaches the business
        // service.
        val(reqBO);
        FscDeleteWithdrawalCheckImportBusiReqBO fscDeleteWithdrawalCheckImportBusiReqBO = JSON.parseObject(JSON.toJSONString(reqBO),FscDeleteWithdrawalCheckImportBusiReqBO.class);
        FscDeleteWithdrawalCheckImportBusiRspBO fscDeleteWithdrawalCheckImportBusiRspBO = fscDeleteWithdrawalCheckImportBusiService.deleteWithdrawalCheckImport(fscDeleteWithdrawalCheckImportBusiReqBO);
        // The business response is returned as is, after conversion, so its result code and
        // message pass straight through to the caller.
        return JSON.parseObject(JSON.toJSONString(fscDeleteWithdrawalCheckImportBusiRspBO),FscDeleteWithdrawalCheckImportAbilityRspBO.class);
    }

    /**
     * 入参校验
     * @param reqBO
     */
    private void val(FscDeleteWithdrawalCheckImportAbilityReqBO reqBO){
        // Either a list of detail ids or a file id is enough. It throws only when both are null or
        // empty; e.g. an empty id list with a null file id is rejected.
        if(ObjectUtil.isEmpty(reqBO.getWithdrawalFileDetailIds())&&ObjectUtil.isEmpty(reqBO.getWithdrawalFileId())){
            throw new ZTBusinessException("请勾选需要删除的数据");
        }
    }
}
