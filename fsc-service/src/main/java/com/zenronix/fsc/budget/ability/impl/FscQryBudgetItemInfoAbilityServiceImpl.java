/*
 * Serves a POST endpoint that lists the budget items matching the request's ids and returns them
 * with status labels and converted amounts. val first requires at least one of budget id, detail
 * id or item id. The request is then turned into a mapper filter by a JSON round trip, the
 * matching rows are fetched, and each row is copied into an item object. The space-status
 * dictionary is read once per call and used for every row, and each item is given the unit 元.
 */
package com.zenronix.fsc.budget.ability.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.common.util.MoneyUtils;
import com.zenronix.fsc.budget.ability.api.FscQryBudgetItemInfoAbilityService;
import com.zenronix.fsc.budget.ability.bo.FscBudgetItemBO;
import com.zenronix.fsc.budget.ability.bo.FscQryBudgetItemInfoAbilityReqBO;
import com.zenronix.fsc.budget.ability.bo.FscQryBudgetItemInfoAbilityRspBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.dao.FscBudgetItemMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscBudgetItemPO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 预算项表结构查询
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.budget.ability.api.FscQryBudgetItemInfoAbilityService")
public class FscQryBudgetItemInfoAbilityServiceImpl implements FscQryBudgetItemInfoAbilityService {

    @Autowired
    private FscBudgetItemMapper fscBudgetItemMapper;

    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;


    @PostMapping("qryBudgetItemInfo")
    public FscQryBudgetItemInfoAbilityRspBO qryBudgetItemInfo(@RequestBody FscQryBudgetItemInfoAbilityReqBO reqBO) {
        // Rejects a request in which budget id, detail id and item id are all empty, so the query
        // never runs without at least one of them.
        this.val(reqBO);
        // 通过JSON将入参转换为查询对象
        FscBudgetItemPO fscBudgetItemPO = JSON.parseObject(JSON.toJSONString(reqBO), FscBudgetItemPO.class);
        // The filter holds only the request fields whose JSON names also exist on the row object;
        // the round trip above drops the rest.
        List<FscBudgetItemPO> fscBudgetItemPOList = fscBudgetItemMapper.getList(fscBudgetItemPO);
        List<FscBudgetItemBO> fscBudgetItemBOList = new ArrayList<>();
        if (!ObjectUtil.isEmpty(fscBudgetItemPOList)) {
            // Fetched only when rows exist, and only once for the whole list; it maps a status
            // code, in string form, to its display label, so a code missing from the dictionary
            // gives a null label.
            Map<String, String> spaceStateMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_BUDGET_SPACE_STATE", reqBO.getSysTenantId());
            for (FscBudgetItemPO item : fscBudgetItemPOList) {
                FscBudgetItemBO fscBudgetItemBO = new FscBudgetItemBO();
                BeanUtils.copyProperties(item, fscBudgetItemBO);
                fscBudgetItemBO.setSpaceStatusStr(spaceStateMap.get(item.getSpaceStatus().toString()));
                //金额由Long转换为BigDecimal
                try {
                    if(item.getCurrentBudget()!=null) {
                        fscBudgetItemBO.setCurrentBudget(MoneyUtils.Long2BigDecimal(item.getCurrentBudget()));
                    }
                    if(item.getUsedBudget()!=null) {
                        fscBudgetItemBO.setUsedBudget(MoneyUtils.Long2BigDecimal(item.getUsedBudget()));
                    }
                    if(item.getFixSpaceBudget()!=null) {
                        fscBudgetItemBO.setFixSpaceBudget(MoneyUtils.Long2BigDecimal(item.getFixSpaceBudget()));
                    }
                    if(item.getOriginSpaceBudget()!=null) {
                        fscBudgetItemBO.setOriginSpaceBudget(MoneyUtils.Long2BigDecimal(item.getOriginSpaceBudget()));
                    }
                    if(item.getPastBudget()!=null) {
                        fscBudgetItemBO.setPastBudget(MoneyUtils.Long2BigDecimal(item.getPastBudget()));
                    }
                    if(item.getNowSpaceBudget()!=null) {
                        fscBudgetItemBO.setNowSpaceBudget(MoneyUtils.Long2BigDecimal(item.getNowSpaceBudget()));
                    }
                    // Unlike the other amounts, the total is scaled here: it is divided by 10000
                    // and kept to 2 decimals, and rounding mode 1 truncates toward zero, so
                    // 1234567 becomes 123.45.
                    if(!ObjectUtil.isEmpty(item.getTotalSpaceBudget())) {
                        BigDecimal totalSpaceBudget = new BigDecimal(item.getTotalSpaceBudget());
                        fscBudgetItemBO.setTotalSpaceBudget(totalSpaceBudget.divide(new BigDecimal("10000"), 2, 1));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // A conversion failure on any row stops the whole call with code 8888, and
                    // items built for earlier rows are discarded.
                    throw new FscBusinessException("8888", "金额转换异常");
                }
                fscBudgetItemBO.setUnit("元");
                fscBudgetItemBOList.add(fscBudgetItemBO);
            }
        }
        FscQryBudgetItemInfoAbilityRspBO rspBO = new FscQryBudgetItemInfoAbilityRspBO();
        rspBO.setFscBudgetItemBOList(fscBudgetItemBOList);
        // Only the list is filled, with no response code or description; the list is empty rather
        // than null when nothing matched.
        return rspBO;
    }

    /**
     * Passes when at least one of the three ids is non-empty according to hutool's emptiness test.
     */
    private void val(FscQryBudgetItemInfoAbilityReqBO reqBO) {
        if (ObjectUtil.isEmpty(reqBO.getBudgetId()) && ObjectUtil.isEmpty(reqBO.getBudgetDetailId())
                && ObjectUtil.isEmpty(reqBO.getBudgetItemId())) {
            throw new FscBusinessException("198888", "预算单明细子表查询参数不能为空");
        }
    }
}
