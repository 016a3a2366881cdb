/*
 * Enables or disables the account of an organization. It requires the request, a status and an org
 * id. The account is found by org id, and a missing account fails with 191137. The request is then
 * copied into a business request that targets that account's id. A business response code other
 * than "0000" is raised as 191137, and success returns an empty response.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.common.ability.api.FscAccountOperUseAbilityService;
import com.zenronix.fsc.common.ability.bo.FscAccountOperUseAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscAccountOperUseAbilityRspBO;
import com.zenronix.fsc.common.busi.api.FscAccountOperUseBusiService;
import com.zenronix.fsc.common.busi.bo.FscAccountOperUseBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscAccountOperUseBusiRspBO;
import com.zenronix.fsc.dao.FscAccountMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAccountPO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscAccountOperUseAbilityService")
public class FscAccountOperUseAbilityServiceImpl implements FscAccountOperUseAbilityService {

    @Autowired
    private FscAccountOperUseBusiService fscAccountOperUseBusiService;
    @Autowired
    private FscAccountMapper fscAccountMapper;

    @Override
    @PostMapping("dealAccoutOper")
    public FscAccountOperUseAbilityRspBO dealAccoutOper(@RequestBody FscAccountOperUseAbilityReqBO reqBO) {
        // Checks stop at the first null among request, status and orgId, each failing with 191000.
        // The value of status is not checked here.
        if (null == reqBO) {
            throw new FscBusinessException("191000","入参【reqBO】不能为空");
        }
        if (null == reqBO.getStatus()) {
            throw new FscBusinessException("191000","入参【status】不能为空");
        }
        if (null == reqBO.getOrgId()) {
            throw new FscBusinessException("191000","入参【orgId】不能为空");
        }

        // 根据担保机构id检查账户是否存在，存在进行操作，不存在则抛出异常
        FscAccountPO fscAccountPO = new FscAccountPO();
        fscAccountPO.setOrgId(reqBO.getOrgId());
        // The lookup is keyed only on orgId. The account id it returns is the one the business
        // service acts on.
        FscAccountPO modelBy = fscAccountMapper.getModelBy(fscAccountPO);
        if (null == modelBy) {
            throw new FscBusinessException("191137","停用/启用账户不存在");
        }

        FscAccountOperUseBusiReqBO fscAccountOperUseBusiReqBO = JSON.parseObject(
                JSON.toJSONString(reqBO),
                FscAccountOperUseBusiReqBO.class);
        // The id comes from the looked-up account rather than the caller, so the operation always
        // targets the account matched by orgId.
        fscAccountOperUseBusiReqBO.setId(modelBy.getId());
        FscAccountOperUseBusiRspBO fscAccountOperUseBusiRspBO = fscAccountOperUseBusiService.dealAccoutOper(fscAccountOperUseBusiReqBO);
        // A null or non-"0000" code is raised as 191137 with the business description.
        if (!"0000".equals(fscAccountOperUseBusiRspBO.getRespCode())) {
            throw new FscBusinessException("191137",fscAccountOperUseBusiRspBO.getRespDesc());
        }

        // Success returns an empty response.
        return new FscAccountOperUseAbilityRspBO();
    }
}
