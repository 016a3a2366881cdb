/*
 * Exposes the frozen-change-item list query as an HTTP POST endpoint and hands the work to the
 * business-layer service. The request body is copied by property name into a business request, the
 * business service runs the query, and its response is copied by name into a new ability response.
 * The two layers therefore share no request or response object, and only same-named,
 * type-compatible properties cross between them.
 */
package com.zenronix.fsc.common.ability.impl;

import com.zenronix.fsc.common.ability.api.FscQryPreDepositFrozenChangeItemListAbilityService;
import com.zenronix.fsc.common.ability.bo.FscQryPreDepositFrozenChangeItemListAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscQryPreDepositFrozenChangeItemListAbilityRspBO;
import com.zenronix.fsc.common.busi.api.FscQryPreDepositFrozenChangeItemListBusiService;
import com.zenronix.fsc.common.busi.bo.FscQryPreDepositFrozenChangeItemListBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscQryPreDepositFrozenChangeItemListBusiRspBO;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.common.ability.api.FscQryPreDepositFrozenChangeItemListAbilityService")
public class FscQryPreDepositFrozenChangeItemListAbilityServiceImpl implements FscQryPreDepositFrozenChangeItemListAbilityService {

    /**
     * Spring injects the business service into this field; this class holds no other state, so
     * concurrent requests share only this bean.
     */
    @Autowired
    private FscQryPreDepositFrozenChangeItemListBusiService fscQryPreDepositFrozenChangeItemListBusiService;

    /**
     * Handles POST on the class mapping path plus qryPreDepositFrozenChangeItemList, with the JSON
     * body bound to the request object. Nothing is checked here, so any validation is left to the
     * business service.
     */
    @PostMapping("qryPreDepositFrozenChangeItemList")
    public FscQryPreDepositFrozenChangeItemListAbilityRspBO qryPreDepositFrozenChangeItemList(@RequestBody FscQryPreDepositFrozenChangeItemListAbilityReqBO fscQryPreDepositFrozenChangeItemListAbilityReqBO) {
        FscQryPreDepositFrozenChangeItemListAbilityRspBO fscQryPreDepositFrozenChangeItemListAbilityRspBO = new FscQryPreDepositFrozenChangeItemListAbilityRspBO();
        FscQryPreDepositFrozenChangeItemListBusiReqBO fscQryPreDepositFrozenChangeItemListBusiReqBO = new FscQryPreDepositFrozenChangeItemListBusiReqBO();
        // Spring's copyProperties pairs getters and setters by name and silently skips names the
        // business request lacks, so renaming a field on one side alone stops it reaching the
        // query.
        BeanUtils.copyProperties(fscQryPreDepositFrozenChangeItemListAbilityReqBO,fscQryPreDepositFrozenChangeItemListBusiReqBO);
        FscQryPreDepositFrozenChangeItemListBusiRspBO fscQryPreDepositFrozenChangeItemListBusiRspBO = fscQryPreDepositFrozenChangeItemListBusiService.qryPreDepositFrozenChangeItemList(fscQryPreDepositFrozenChangeItemListBusiReqBO);
        // The business response is copied into the ability response rather than returned, so
        // callers only see properties the ability response declares; a null business response
        // makes copyProperties throw IllegalArgumentException.
        BeanUtils.copyProperties(fscQryPreDepositFrozenChangeItemListBusiRspBO,fscQryPreDepositFrozenChangeItemListAbilityRspBO);
        return fscQryPreDepositFrozenChangeItemListAbilityRspBO;
    }
}
