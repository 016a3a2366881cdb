/*
 * Returns the id of the account for a guarantee organization, creating the account only when none
 * exists yet. The request is checked for required fields, then the account table is probed by the
 * organization id alone. An existing record short-circuits the call and its id is returned
 * unchanged. Otherwise the request is copied into a business-layer request with the creation
 * method forced to manual. That request is sent to the business service, whose id becomes the
 * answer.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.common.ability.api.FscAccountCreateAbilityService;
import com.zenronix.fsc.common.ability.bo.FscAccountCreateAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscAccountCreateAbilityRspBO;
import com.zenronix.fsc.common.busi.api.FscAccountCreateBusiService;
import com.zenronix.fsc.common.busi.bo.FscAccountCreateBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscAccountCreateBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAccountMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAccountPO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Served as an HTTP POST endpoint under a path built from group, version and interface name, so
 * the request body is bound from JSON.
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscAccountCreateAbilityService")
public class FscAccountCreateAbilityServiceImpl implements FscAccountCreateAbilityService {

    @Autowired
    private FscAccountCreateBusiService fscAccountCreateBusiService;
    @Autowired
    private FscAccountMapper fscAccountMapper;

    @Override
    @PostMapping("dealCreate")
    public FscAccountCreateAbilityRspBO dealCreate(@RequestBody FscAccountCreateAbilityReqBO reqBO) {
        // The checks run in order and stop at the first missing field, all with code 191000. Only
        // null is rejected, so an empty account name passes.
        if (null == reqBO) {
            throw new FscBusinessException("191000","入参为空");
        }
        if (null == reqBO.getAccountCategory()) {
            throw new FscBusinessException("191000","入参[AccountCategory]为空");
        }
        if (null == reqBO.getAccountName()) {
            throw new FscBusinessException("191000","入参[AccountName]为空");
        }
        if (null == reqBO.getCreateMethod()) {
            throw new FscBusinessException("191000","入参[CreateMethod]为空");
        }
        if (null == reqBO.getMechanismOrgId()) {
            throw new FscBusinessException("191000","入参[OrgId]为空");
        }
        if (null == reqBO.getMechanismOrgName()) {
            throw new FscBusinessException("191000","入参[OrgName]为空");
        }

        // 根据担保机构查询是否已存在身份账户
        FscAccountPO fscAccountPO = new FscAccountPO();
        fscAccountPO.setOrgId(reqBO.getMechanismOrgId());
        // Only orgId is set on the probe. A found account ends the call here without the business
        // service, so repeating the request for the same organization yields the same id instead
        // of a second account.
        FscAccountPO modelBy = fscAccountMapper.getModelBy(fscAccountPO);
        if (null != modelBy) {
            FscAccountCreateAbilityRspBO fscAccountCreateAbilityRspBO = new FscAccountCreateAbilityRspBO();
            fscAccountCreateAbilityRspBO.setId(modelBy.getId());
            return fscAccountCreateAbilityRspBO;
        }

        // Copies the request through a JSON string, so only properties with matching names reach
        // the business request; others are dropped.
        String jsonString = JSON.toJSONString(reqBO);
        FscAccountCreateBusiReqBO fscAccountCreateBusiReqBO = JSON.parseObject(jsonString,FscAccountCreateBusiReqBO.class);
        // Replaces whatever createMethod the caller sent, even though that field had to be
        // non-null to pass validation.
        fscAccountCreateBusiReqBO.setCreateMethod(FscConstants.AccountOpenMethod.MANUALLY);
        FscAccountCreateBusiRspBO fscAccountCreateBusiRspBO = fscAccountCreateBusiService.dealCreate(fscAccountCreateBusiReqBO);
        // Any code other than "0000", including null, is raised as 191101 with the business
        // service's description as the message.
        if (!"0000".equals(fscAccountCreateBusiRspBO.getRespCode())) {
            throw new FscBusinessException("191101",fscAccountCreateBusiRspBO.getRespDesc());
        }

        // Only the id is carried back to the caller.
        FscAccountCreateAbilityRspBO fscAccountCreateAbilityRspBO = new FscAccountCreateAbilityRspBO();
        fscAccountCreateAbilityRspBO.setId(fscAccountCreateBusiRspBO.getId());
        return fscAccountCreateAbilityRspBO;
    }
}
