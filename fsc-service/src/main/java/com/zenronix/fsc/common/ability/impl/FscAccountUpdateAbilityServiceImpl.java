/*
 * Provides two POST endpoints for account updates, each delegating to the same business service.
 * dealUpdate first confirms that a valid-status account exists for the given id. It then rejects
 * supplier-category requests for certain business types. The request is JSON-copied into the
 * business BO, and the org fields are taken from the mechanism fields. updateAccount only checks
 * the web org id and name before converting its request and reply with JUtil.js. Neither endpoint
 * checks the business response code before returning.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.common.ability.api.FscAccountUpdateAbilityService;
import com.zenronix.fsc.common.ability.bo.FscAccountUpdateAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscAccountUpdateAbilityRspBO;
import com.zenronix.fsc.common.busi.api.FscAccountUpdateBusiService;
import com.zenronix.fsc.common.busi.bo.FscAccountUpdateBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscAccountUpdateBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAccountMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAccountPO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import com.zenronix.dyc.base.utils.JUtil;
import com.zenronix.fsc.common.ability.bo.FscAccountUpdateAbilityServiceReqBo;
import com.zenronix.fsc.common.ability.bo.FscAccountUpdateAbilityServiceRspBo;
import com.zenronix.fsc.common.busi.bo.FscAccountUpdateBusiServiceReqBo;
import org.apache.commons.lang3.StringUtils;
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscAccountUpdateAbilityService")
public class FscAccountUpdateAbilityServiceImpl implements FscAccountUpdateAbilityService {

    @Autowired
    private FscAccountUpdateBusiService fscAccountUpdateBusiService;

    @Autowired
    private FscAccountMapper fscAccountMapper;

    @Override
    @PostMapping("dealUpdate")
    public FscAccountUpdateAbilityRspBO dealUpdate(@RequestBody FscAccountUpdateAbilityReqBO reqBO) {
        if (null == reqBO) {
            throw new FscBusinessException("191000", "入参为空");
        }
        if (null == reqBO.getId()) {
            throw new FscBusinessException("191000", "入参ID为空");
        }

        // The lookup filters by id and VALID status together. An account that exists in any other
        // status is reported as not found with code 191101.
        FscAccountPO fscAccountPO = new FscAccountPO();
        fscAccountPO.setStatus(FscConstants.AccountStatus.VALID);
        fscAccountPO.setId(reqBO.getId());
        List<FscAccountPO> accountPOS = fscAccountMapper.getList(fscAccountPO);
        if (CollectionUtils.isEmpty(accountPOS)) {
            throw new FscBusinessException("191101", "未查到当前机构");
        }
        // 供应商单位不能新增员工超市账户
        if (null != reqBO.getAccountCategory() && "2".equals(reqBO.getAccountCategory().toString()) && ("0".equals(reqBO.getBusiType()) || StringUtils.contains(reqBO.getBusiType(), "4"))) {
            // accountCategory is compared through toString, so 2 matches whether stored as a
            // number or a string. contains matches "4" anywhere in busiType, for example "1,4" or
            // "14".
            throw new FscBusinessException("191101", "供应商单位不能新增员工超市账户");
        }
        String jsonString = JSON.toJSONString(reqBO);
        FscAccountUpdateBusiReqBO fscAccountUpdateBusiReqBO = JSON.parseObject(jsonString, FscAccountUpdateBusiReqBO.class);
        // These two setters run after the JSON copy, so the mechanism org id and name override any
        // same-named fields copied from the request.
        fscAccountUpdateBusiReqBO.setOrgId(reqBO.getMechanismOrgId());
        fscAccountUpdateBusiReqBO.setOrgName(reqBO.getMechanismOrgName());
        FscAccountUpdateBusiRspBO fscAccountUpdateBusiRspBO = fscAccountUpdateBusiService.dealUpdate(fscAccountUpdateBusiReqBO);
        return JSON.parseObject(JSON.toJSONString(fscAccountUpdateBusiRspBO), FscAccountUpdateAbilityRspBO.class);
    }

    @PostMapping("updateAccount")
    public FscAccountUpdateAbilityServiceRspBo updateAccount(@RequestBody FscAccountUpdateAbilityServiceReqBo reqBo) {

        // Validation must run before the conversion and delegation, since the business call
        // happens inline on the next line.
        val(reqBo);
        return JUtil.js(fscAccountUpdateBusiService.updateAccount(JUtil.js(reqBo, FscAccountUpdateBusiServiceReqBo.class)),FscAccountUpdateAbilityServiceRspBo.class);
    }

    private void val(FscAccountUpdateAbilityServiceReqBo reqBo) {
        if(null == reqBo.getOrgIdWeb()){
            throw new FscBusinessException("FSC00002", "机构ID不能为空");
        }
        // isBlank also rejects a name made only of whitespace, whereas the id is checked only for
        // null.
        if(StringUtils.isBlank(reqBo.getOrgNameWeb())){
            throw new FscBusinessException("FSC00002", "机构名称不能为空");
        }
    }
}
