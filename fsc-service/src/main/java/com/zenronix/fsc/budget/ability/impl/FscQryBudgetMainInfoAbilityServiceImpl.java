/*
 * Serves a POST endpoint that returns one budget header, with its code fields turned into
 * dictionary labels and the original total budget of its details. The request is copied onto a
 * budget row object that serves as the lookup filter. The matched row is turned into the response
 * by a JSON round trip, and labels and the total are added only when that response exists. Three
 * dictionaries are read per call for the tenant, and the handle-type dictionary serves both the
 * period and the year deal type.
 */
package com.zenronix.fsc.budget.ability.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.budget.ability.api.FscQryBudgetMainInfoAbilityService;
import com.zenronix.fsc.budget.ability.bo.FscQryBudgetMainInfoAbilityReqBO;
import com.zenronix.fsc.budget.ability.bo.FscQryBudgetMainInfoAbilityRspBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.dao.FscBudgetDetailMapper;
import com.zenronix.fsc.dao.FscBudgetMapper;
import com.zenronix.fsc.po.FscBudgetDetailPO;
import com.zenronix.fsc.po.FscBudgetPO;

import java.math.BigDecimal;
import java.util.Map;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 预算主单信息查询
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.budget.ability.api.FscQryBudgetMainInfoAbilityService")
public class FscQryBudgetMainInfoAbilityServiceImpl implements FscQryBudgetMainInfoAbilityService {

    @Autowired
    private FscBudgetMapper fscBudgetMapper;

    @Autowired
    private FscBudgetDetailMapper fscBudgetDetailMapper;

    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;


    @PostMapping("qryBudgetMainInfo")
    public FscQryBudgetMainInfoAbilityRspBO qryBudgetMainInfo(@RequestBody FscQryBudgetMainInfoAbilityReqBO reqBO) {
        FscBudgetPO fscBudgetPO = new FscBudgetPO();
        // Every same-named request field becomes part of the filter, so any such field the request
        // carries, not only the id, narrows the match.
        BeanUtils.copyProperties(reqBO, fscBudgetPO);
        FscBudgetPO fscBudgetInfo = fscBudgetMapper.getModelBy(fscBudgetPO);
        // 根据主键查询主单信息 并响应数据
        FscQryBudgetMainInfoAbilityRspBO rspBO = JSON.parseObject(JSON.toJSONString(fscBudgetInfo), FscQryBudgetMainInfoAbilityRspBO.class);
        // Skips all enrichment when the round trip produced nothing, and that same empty value is
        // returned.
        if (!ObjectUtil.isEmpty(rspBO)) {
            Map<String, String> mainStateMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_BUDGET_MAIN_STATE", reqBO.getSysTenantId());
            Map<String, String> handleTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_BUDGET_HANDLE_TYPE", reqBO.getSysTenantId());
            Map<String, String> exceedingTheLimitMap= fscDictionaryBusiService.queryBypCodeBackMap("FSC_EXCEEDING_THE_LIMIT", reqBO.getSysTenantId());
            // Labels are read from the stored row, not from the response, using each code's string
            // form as the key; a code missing from its dictionary gives a null label.
            rspBO.setStatusStr(mainStateMap.get(fscBudgetInfo.getStatus().toString()));
            rspBO.setPeriodDealTypeStr(handleTypeMap.get(fscBudgetInfo.getPeriodDealType().toString()));
            rspBO.setYearDealTypeStr(handleTypeMap.get(fscBudgetInfo.getYearDealType().toString()));
            rspBO.setExceedAvailableLimitStr(exceedingTheLimitMap.get(fscBudgetInfo.getExceedAvailableLimit().toString()));
            FscBudgetDetailPO fscBudgetDetailPO = new FscBudgetDetailPO();

            //获取原预算总额
            fscBudgetDetailPO.setBudgetId(reqBO.getBudgetId());
            fscBudgetDetailPO.setSysTenantId(reqBO.getSysTenantId());
            // The detail aggregate is keyed by the request's budget id and tenant, not by the row
            // just found.
            FscBudgetDetailPO fscBudgetDetailPOS = fscBudgetDetailMapper.getListCount(fscBudgetDetailPO);
            if (ObjectUtil.isEmpty(fscBudgetDetailPOS)){
                rspBO.setOriginTotalBudget(BigDecimal.ZERO);
            }else {
                // The aggregate total is divided by 10000 and kept to 2 decimals, truncated by
                // rounding mode 1, so 5000099 gives 500.00.
                BigDecimal originTotalBudget =new BigDecimal(fscBudgetDetailPOS.getTotalBudget());
                rspBO.setOriginTotalBudget(originTotalBudget.divide(new BigDecimal("10000"), 2, 1));
            }
        }
        return rspBO;
    }

}
