/*
 * Requires a pre-deposit change item id, forwards the request to the business service and copies
 * the business response into this endpoint's response. Both conversions use BeanUtils property
 * copying by name, with the validation in initParam running first.
 */
package com.zenronix.fsc.common.ability.impl;

import com.zenronix.fsc.common.ability.api.FscQryPreDepositChangeItemDetailAbilityService;
import com.zenronix.fsc.common.ability.bo.FscQryPreDepositChangeItemDetailAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscQryPreDepositChangeItemDetailAbilityRspBO;
import com.zenronix.fsc.common.busi.api.FscQryPreDepositChangeItemDetailBusiService;
import com.zenronix.fsc.common.busi.bo.FscQryPreDepositChangeItemDetailBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscQryPreDepositChangeItemDetailBusiRspBO;
import com.zenronix.fsc.exception.FscBusinessException;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.common.ability.api.FscQryPreDepositChangeItemDetailAbilityService")
public class FscQryPreDepositChangeItemDetailAbilityServiceImpl implements FscQryPreDepositChangeItemDetailAbilityService {

    @Autowired
    private FscQryPreDepositChangeItemDetailBusiService fscQryPreDepositChangeItemDetailBusiService;


    @PostMapping("qryPreDepositChangeItemDetail")
    public FscQryPreDepositChangeItemDetailAbilityRspBO qryPreDepositChangeItemDetail(@RequestBody FscQryPreDepositChangeItemDetailAbilityReqBO reqBO) {
        // Throws before any conversion when itemId is missing, so the business service never sees
        // a request without it.
        initParam(reqBO);
        FscQryPreDepositChangeItemDetailAbilityRspBO rspBO = new FscQryPreDepositChangeItemDetailAbilityRspBO();
        FscQryPreDepositChangeItemDetailBusiReqBO busiReqBO = new FscQryPreDepositChangeItemDetailBusiReqBO();
        // Copies same-named properties with compatible types into the business request.
        BeanUtils.copyProperties(reqBO, busiReqBO);
        FscQryPreDepositChangeItemDetailBusiRspBO busiRspBO = fscQryPreDepositChangeItemDetailBusiService.qryPreDepositChangeItemDetail(busiReqBO);
        // Top-level properties only: nested objects and lists are shared with the business
        // response, and properties whose types differ are left unset.
        BeanUtils.copyProperties(busiRspBO, rspBO);
        return rspBO;
    }

    /**
     * Public, but only called from the endpoint method in this class. It throws code 191000 when
     * itemId is null.
     */
    public void initParam(FscQryPreDepositChangeItemDetailAbilityReqBO reqBO) {
        if (null == reqBO.getItemId()) {
            throw new FscBusinessException("191000", "入参[itemId]不能为空");
        }
    }

}
