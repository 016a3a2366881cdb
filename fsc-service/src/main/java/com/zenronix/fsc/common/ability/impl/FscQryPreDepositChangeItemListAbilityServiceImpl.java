/*
 * Forwards a pre-deposit change item list query to the business service without validating it,
 * then copies the business response into this endpoint's response type. Both directions use
 * BeanUtils, so only properties with the same name and a compatible type on both classes carry
 * over.
 */
package com.zenronix.fsc.common.ability.impl;

import com.zenronix.fsc.common.ability.api.FscQryPreDepositChangeItemListAbilityService;
import com.zenronix.fsc.common.ability.bo.FscQryPreDepositChangeItemListAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscQryPreDepositChangeItemListAbilityRspBO;
import com.zenronix.fsc.common.busi.api.FscQryPreDepositChangeItemListBusiService;
import com.zenronix.fsc.common.busi.bo.FscQryPreDepositChangeItemListBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscQryPreDepositChangeItemListBusiRspBO;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.common.ability.api.FscQryPreDepositChangeItemListAbilityService")
public class FscQryPreDepositChangeItemListAbilityServiceImpl implements FscQryPreDepositChangeItemListAbilityService {

    @Autowired
    private FscQryPreDepositChangeItemListBusiService fscQryPreDepositChangeItemListBusiService;

    @PostMapping("qryPreDepositChangeItemList")
    public FscQryPreDepositChangeItemListAbilityRspBO qryPreDepositChangeItemList(@RequestBody FscQryPreDepositChangeItemListAbilityReqBO reqBO) {
        FscQryPreDepositChangeItemListAbilityRspBO rspBO = new FscQryPreDepositChangeItemListAbilityRspBO();
        FscQryPreDepositChangeItemListBusiReqBO busiReqBO = new FscQryPreDepositChangeItemListBusiReqBO();
        // Any rule on the query, such as paging or filters, is left to the business service.
        BeanUtils.copyProperties(reqBO, busiReqBO);
        FscQryPreDepositChangeItemListBusiRspBO busiRspBO = fscQryPreDepositChangeItemListBusiService.qryPreDepositChangeItemList(busiReqBO);
        // Copies top-level properties only; the returned list is the same instance held by the
        // business response.
        BeanUtils.copyProperties(busiRspBO, rspBO);
        return rspBO;
    }
}
