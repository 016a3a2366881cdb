/*
 * Serves a POST endpoint that looks up one budget item by organisation, department, budget year,
 * period name and tenant, and returns it with its amounts converted. val checks the request first
 * and throws before any query if a required field is missing. The mapper result is then copied
 * into a new item object, and the five amount fields are converted one at a time. The reply
 * carries an item object and a success code even when no row matched.
 */
package com.zenronix.fsc.budget.ability.impl;

import com.ohaotian.plugin.common.util.MoneyUtils;
import com.zenronix.fsc.budget.ability.api.FscQryBudgetItemDetailAbilityService;
import com.zenronix.fsc.budget.ability.bo.FscBudgetItemBO;
import com.zenronix.fsc.budget.ability.bo.FscQryBudgetItemDetailAbilityReqBO;
import com.zenronix.fsc.budget.ability.bo.FscQryBudgetItemDetailAbilityRspBO;
import com.zenronix.fsc.dao.FscBudgetItemMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscBudgetItemPO;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 根据组织id 部门id 预算年度 期间名称查询预算项数据
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.budget.ability.api.FscQryBudgetItemDetailAbilityService")
public class FscQryBudgetItemDetailAbilityServiceImpl implements FscQryBudgetItemDetailAbilityService {

    @Autowired
    private FscBudgetItemMapper fscBudgetItemMapper;

    @PostMapping("qryBudgetItemDetail")
    public FscQryBudgetItemDetailAbilityRspBO qryBudgetItemDetail(@RequestBody FscQryBudgetItemDetailAbilityReqBO reqBO) {
        // Must run before the query so that a missing organisation, department, year or period
        // name fails with a business exception instead of reaching the mapper; the tenant id is
        // passed on but is not checked.
        val(reqBO);
        FscBudgetItemPO fscBudgetItemPO = fscBudgetItemMapper.getBudgetItemBy(reqBO.getBudgetOrgId(),
                reqBO.getBudgetDepartmentId(), reqBO.getBudgetYear(), reqBO.getSpaceName(),reqBO.getSysTenantId());
        FscQryBudgetItemDetailAbilityRspBO rspBO = new FscQryBudgetItemDetailAbilityRspBO();
        // Created even when no row is found, so callers get an empty item rather than null.
        FscBudgetItemBO fscBudgetItemBO = new FscBudgetItemBO();
        if (null != fscBudgetItemPO){
            // Copies same-named properties; each amount below is then set again from the stored
            // value through MoneyUtils.Long2BigDecimal, and a null amount keeps whatever the copy
            // left.
            BeanUtils.copyProperties(fscBudgetItemPO,fscBudgetItemBO);
            try {
                if(fscBudgetItemPO.getFixSpaceBudget()!=null) {
                    fscBudgetItemBO.setFixSpaceBudget(MoneyUtils.Long2BigDecimal(fscBudgetItemPO.getFixSpaceBudget()));
                }
                if(fscBudgetItemPO.getOriginSpaceBudget()!=null) {
                    fscBudgetItemBO.setOriginSpaceBudget(MoneyUtils.Long2BigDecimal(fscBudgetItemPO.getOriginSpaceBudget()));
                }
                if(fscBudgetItemPO.getNowSpaceBudget()!=null) {
                    fscBudgetItemBO.setNowSpaceBudget(MoneyUtils.Long2BigDecimal(fscBudgetItemPO.getNowSpaceBudget()));
                }
                if(fscBudgetItemPO.getCurrentBudget()!=null) {
                    fscBudgetItemBO.setCurrentBudget(MoneyUtils.Long2BigDecimal(fscBudgetItemPO.getCurrentBudget()));
                }
                if(fscBudgetItemPO.getUsedBudget()!=null) {
                    fscBudgetItemBO.setUsedBudget(MoneyUtils.Long2BigDecimal(fscBudgetItemPO.getUsedBudget()));
                }
            } catch (Exception e) {
                e.printStackTrace();
                // A failure in any of the conversions comes out as one business exception with
                // code 8888, so the caller never receives a partly converted item.
                throw new FscBusinessException("8888", "金额转换异常");
            }
        }
        rspBO.setFscBudgetItemBO(fscBudgetItemBO);

        // Set on the no-match path too, so success here does not mean a row was found.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Throws on the first missing field, checked in the order organisation, department, year,
     * period name; year and period name count as missing when null or empty.
     */
    private void val(FscQryBudgetItemDetailAbilityReqBO reqBO) {
        //校验组织id
        if (null == reqBO.getBudgetOrgId()){
            throw new FscBusinessException("198888", "预算组织id不能为空");
        }
        //校验调整预算部门id
        if (null == reqBO.getBudgetDepartmentId()){
            throw new FscBusinessException("198888", "调整预算部门id不能为空");
        }
        //校验预算年度
        if (StringUtils.isEmpty(reqBO.getBudgetYear())){
            throw new FscBusinessException("198888", "预算年度不能为空");
        }
        //校验期间名称
        if (StringUtils.isEmpty(reqBO.getSpaceName())){
            throw new FscBusinessException("198888", "期间名称不能为空");
        }
    }
}
