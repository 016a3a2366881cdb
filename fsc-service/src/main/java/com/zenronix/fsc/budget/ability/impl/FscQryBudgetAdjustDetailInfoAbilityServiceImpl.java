/*
 * Serves a POST endpoint that looks up one budget adjustment record and returns it as a response
 * object. Request fields with matching names are copied into a query object, and the mapper
 * returns a single matching record. That record is copied into the response through a JSON round
 * trip, and then the operation type text and the amount are filled in.
 */
package com.zenronix.fsc.budget.ability.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.common.util.MoneyUtils;
import com.zenronix.fsc.budget.ability.api.FscQryBudgetAdjustDetailInfoAbilityService;
import com.zenronix.fsc.budget.ability.bo.FscQryBudgetAdjustDetailInfoAbilityReqBO;
import com.zenronix.fsc.budget.ability.bo.FscQryBudgetAdjustDetailInfoAbilityRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscBudgetUpdateMapper;
import com.zenronix.fsc.po.FscBudgetUpdatePO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.budget.ability.api.FscQryBudgetAdjustDetailInfoAbilityService")
public class FscQryBudgetAdjustDetailInfoAbilityServiceImpl implements FscQryBudgetAdjustDetailInfoAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscQryBudgetAdjustDetailInfoAbilityServiceImpl.class);
    @Autowired
    private FscBudgetUpdateMapper fscBudgetUpdateMapper;

    @Override
    @PostMapping("qryBudgetAdjustDetailInfo")
    public FscQryBudgetAdjustDetailInfoAbilityRspBO qryBudgetAdjustDetailInfo(@RequestBody FscQryBudgetAdjustDetailInfoAbilityReqBO reqBO) {
        FscBudgetUpdatePO fscBudgetUpdatePO = new FscBudgetUpdatePO();
        // Spring copies only properties whose names and types match, so the filters sent to the
        // mapper are the fields the request and the record share.
        BeanUtils.copyProperties(reqBO,fscBudgetUpdatePO);
        FscBudgetUpdatePO budgetUpdatePO = fscBudgetUpdateMapper.getModelBy(fscBudgetUpdatePO);
        FscQryBudgetAdjustDetailInfoAbilityRspBO rspBO = JSON.parseObject(JSON.toJSONString(budgetUpdatePO), FscQryBudgetAdjustDetailInfoAbilityRspBO.class);
        // Only an operation type equal to the ADD constant reads as increase; any other value,
        // null included, reads as decrease.
        rspBO.setOperTypeStr(FscConstants.FSC_BUDGET_ADJUST_OPER_TYPE.ADD.equals(budgetUpdatePO.getOperType())?"增加":"减少");
        try {
            // The amount is replaced with its decimal form; if the conversion throws, the stack
            // trace is printed and the response keeps the amount the JSON copy produced.
            rspBO.setOperNum(MoneyUtils.Long2BigDecimal(budgetUpdatePO.getOperNum()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
