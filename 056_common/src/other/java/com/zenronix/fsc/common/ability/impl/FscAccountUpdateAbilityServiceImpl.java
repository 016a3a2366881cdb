/*
 * Exposes an account update endpoint. It checks that the org id and org name are present, converts
 * the request into the busi-layer BO with JUtil.js, delegates to FscAccountUpdateBusiService, and
 * converts the result into the ability response type.
 */
package com.zenronix.fsc.common.ability.impl;

import com.zenronix.dyc.base.utils.JUtil;
import com.zenronix.fsc.common.ability.api.FscAccountUpdateAbilityService;
import com.zenronix.fsc.common.ability.bo.FscAccountUpdateAbilityServiceReqBo;
import com.zenronix.fsc.common.ability.bo.FscAccountUpdateAbilityServiceRspBo;
import com.zenronix.fsc.common.busi.api.FscAccountUpdateBusiService;
import com.zenronix.fsc.common.busi.bo.FscAccountUpdateBusiServiceReqBo;
import com.zenronix.fsc.exception.FscBusinessException;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscAccountUpdateAbilityService")
public class FscAccountUpdateAbilityServiceImpl implements FscAccountUpdateAbilityService {

    @Autowired
    private FscAccountUpdateBusiService fscAccountUpdateBusiService;
    @PostMapping("updateAccount")
    public FscAccountUpdateAbilityServiceRspBo updateAccount(@RequestBody FscAccountUpdateAbilityServiceReqBo reqBo) {

        // Validation runs before any conversion, so invalid input never reaches the busi service.
        val(reqBo);
        return JUtil.js(fscAccountUpdateBusiService.updateAccount(JUtil.js(reqBo, FscAccountUpdateBusiServiceReqBo.class)),FscAccountUpdateAbilityServiceRspBo.class);
    }

    private void val(FscAccountUpdateAbilityServiceReqBo reqBo) {
        if(null == reqBo.getOrgIdWeb()){
            throw new FscBusinessException("FSC00002", "机构ID不能为空");
        }
        // isBlank rejects null, empty and whitespace-only names, while the id check above rejects
        // only null.
        if(StringUtils.isBlank(reqBo.getOrgNameWeb())){
            throw new FscBusinessException("FSC00002", "机构名称不能为空");
        }
    }
}
