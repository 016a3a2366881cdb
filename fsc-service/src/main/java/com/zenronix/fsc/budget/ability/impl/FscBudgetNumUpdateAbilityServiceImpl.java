/*
 * Handles batched budget deductions and rollbacks, each row keyed by a deductionKey. First judge
 * checks required fields and throws FscBusinessException on the first problem. Then every rollback
 * row (operType 1) is matched to its original deduction log, gets that log's budget item id, and
 * is checked so that rollbacks never exceed the deducted amount. Only after all rows pass does the
 * business service apply the changes, and any errorMessage it returns becomes a 198888 failure.
 */
package com.zenronix.fsc.budget.ability.impl;

import com.ohaotian.plugin.common.util.MoneyUtils;
import com.zenronix.fsc.budget.ability.api.FscBudgetNumUpdateAbilityService;
import com.zenronix.fsc.budget.ability.bo.FscBudgetNumUpdateAbilityReqBO;
import com.zenronix.fsc.budget.ability.bo.FscBudgetNumUpdateAbilityRspBO;
import com.zenronix.fsc.budget.ability.bo.FscBudgetNumUpdateBO;
import com.zenronix.fsc.budget.busi.api.FscbudgetNumUpdateBusiService;
import com.zenronix.fsc.dao.FscBudgetItemLogMapper;
import com.zenronix.fsc.dao.FscBudgetItemMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscBudgetItemLogPO;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 预算变更扣减部门(业务协同）
 *
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.budget.ability.api.FscBudgetNumUpdateAbilityService")
public class FscBudgetNumUpdateAbilityServiceImpl implements FscBudgetNumUpdateAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscBudgetNumUpdateAbilityServiceImpl.class);
    @Autowired
    private FscbudgetNumUpdateBusiService fscbudgetNumUpdateBusiService;
    @Autowired
    private FscBudgetItemMapper fscBudgetItemMapper;
    @Autowired
    private FscBudgetItemLogMapper fscBudgetItemLogMapper;

    @Override
    @PostMapping("budgetNumUpdate")
    public FscBudgetNumUpdateAbilityRspBO budgetNumUpdate(@RequestBody FscBudgetNumUpdateAbilityReqBO reqBO) {
        //入参校验
        judge(reqBO);
        //业务校验
        Map<Object, Long> requestBackBudgets = new HashMap<>();
        // Only rows with operType 1 get business checks here. Any other operType passes straight
        // to the business service. judge guarantees operType is non-null, so the unboxing
        // comparison cannot fail on null.
        for (FscBudgetNumUpdateBO each : reqBO.getRows()) {
            //判断是扣减还是回退
            if (each.getOperType() == 1) {
                //回退则根据deductionKey获取之前的扣减记录
                FscBudgetItemLogPO qryPO = new FscBudgetItemLogPO();
                qryPO.setDeductionKey(each.getDeductionKey());
                qryPO.setSysTenantId(reqBO.getSysTenantId());
                // Log entries are fetched by deductionKey and tenant, then grouped by
                // deductionStatus to pick the deduction record and sum earlier rollbacks.
                List<FscBudgetItemLogPO> list = fscBudgetItemLogMapper.getList(qryPO);
                if (CollectionUtils.isEmpty(list)) {
                    throw new FscBusinessException("198888", "未找到可以回退的DeductionKey");
                }
                //根据deductionStatus分组
                Map<Integer, List<FscBudgetItemLogPO>> collect = list.stream().collect(Collectors.groupingBy(FscBudgetItemLogPO::getDeductionStatus));
                FscBudgetItemLogPO oneLog;
                //优先取状态为1的记录作为扣减记录
                if (collect.containsKey(1)) {
                    // If several status-1 entries exist, the first returned is used without
                    // further checks.
                    oneLog = collect.get(1).get(0);
                }
                //否则取状态为2的记录，且只能有一条
                else if (collect.containsKey(2)) {
                    // Status 2 is accepted as the deduction record only when exactly one such
                    // entry exists. Two or more abort the whole request.
                    if (collect.get(2).size() > 1) {
                        throw new FscBusinessException("198888", each.getDeductionKey() + "的扣减记录有多条");
                    } else {
                        oneLog = collect.get(2).get(0);
                    }
                } else {
                    throw new FscBusinessException("198888", "未找到可以回退的DeductionKey，请检查数据");
                }
                //赋预算科目id
                each.setBudgetItemId(oneLog.getBudgetItemId());

                //校验回退总金额是否大于扣减金额
                Long allBackBudget = 0L;
                //转Long做运算
                //如果有 回退成功记录 挑出已回退的总金额
                if (collect.containsKey(3)) {
                    // Amounts of all status-3 entries for this key are summed as the amount
                    // already rolled back.
                    List<Long> backBudgets = collect.get(3).stream().map(FscBudgetItemLogPO::getOperNum).collect(Collectors.toList());
                    for (Long operNum : backBudgets) {
                        allBackBudget = allBackBudget + operNum;
                    }
                }
                try {
                    //加上本次回退金额
                    Long curBackBudget = MoneyUtils.BigDecimal2Long(each.getOperNum()) + requestBackBudgets.getOrDefault(each.getDeductionKey(), 0L);
                    requestBackBudgets.put(each.getDeductionKey(), curBackBudget);
                    allBackBudget = allBackBudget + curBackBudget;
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any failure while converting the BigDecimal amount becomes a business error,
                    // which aborts the whole batch before any update.
                    throw new FscBusinessException("198888", "金额转换异常");
                }
                // Equality passes, so rolling back exactly the deducted amount is allowed, while
                // one unit more is refused.
                if (oneLog.getOperNum() < allBackBudget) {
                    log.info(each.getDeductionKey() + "扣减额度：" + oneLog.getOperNum());
                    log.info(each.getDeductionKey() + "总回退额度：" + allBackBudget);
                    throw new FscBusinessException("198888", each.getDeductionKey() + "的回退总额度不能比扣减额度高");
                }
            }
        }
        //调用业务服务更新预算
        FscBudgetNumUpdateAbilityRspBO rspBO = fscbudgetNumUpdateBusiService.budgetNumUpdate(reqBO);
        // A non-empty errorMessage from the business service is turned into code 198888, with the
        // message copied into respDesc. Otherwise the service response is returned as is.
        if (!StringUtils.isEmpty(rspBO.getErrorMessage())) {
            rspBO.setRespCode("198888");
            rspBO.setRespDesc(rspBO.getErrorMessage());
            return rspBO;
        }

        return rspBO;
    }

    /**
     * 校验
     */
    private void judge(FscBudgetNumUpdateAbilityReqBO reqBO) {
        // Unlike the other endpoints, these checks throw exceptions instead of returning a
        // response code, and each stops at the first failure.
        if (reqBO.getUserId() == null) {
            throw new FscBusinessException("198888", "入参【userId】不能为空");
        }
        if (StringUtils.isEmpty(reqBO.getName())) {
            throw new FscBusinessException("198888", "入参【name】不能为空");
        }
        if (reqBO.getType() == null) {
            throw new FscBusinessException("198888", "入参【type】不能为空");
        }
        if (CollectionUtils.isEmpty(reqBO.getRows())) {
            throw new FscBusinessException("198888", "入参【rows】不能为空");
        } else {
            for (FscBudgetNumUpdateBO each : reqBO.getRows()) {
                if (each.getDeductionKey() == null) {
                    throw new FscBusinessException("198888", "入参【deductionKey】不能为空");
                }
                if (each.getOperType() == null) {
                    throw new FscBusinessException("198888", "入参【operType】不能为空");
                }
                if (each.getOperNum() == null) {
                    throw new FscBusinessException("198888", "入参【operNum】不能为空");
                }
                // compareTo ignores scale, so 0 and 0.00 are both rejected. Negative amounts are
                // not rejected here.
                if (each.getOperNum().compareTo(new BigDecimal(0)) == 0) {
                    throw new FscBusinessException("198888", "入参【operNum】不能为0");
                }
            }
        }
    }
}
