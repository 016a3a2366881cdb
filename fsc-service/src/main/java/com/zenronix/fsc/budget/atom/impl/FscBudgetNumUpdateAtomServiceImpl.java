/*
 * Applies a batch of budget amount adjustments, each an increase or a decrease, to budget period
 * items and writes one operation log per adjusted item. budgetNumUpdate first validates the
 * request through judge. It then resolves each row to a budget item, either by item id or by
 * department (taking that department's item in the started state). Next it reloads all items
 * together to check the count and, for decreases, that the amount stays within the current and
 * space budgets. Only after these checks does it run the batch update, refresh the detail origin
 * space budget when needed, close older open deduction logs and insert the new logs.
 */
package com.zenronix.fsc.budget.atom.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.common.util.MoneyUtils;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.budget.ability.bo.FscBudgetNumUpdateBO;
import com.zenronix.fsc.budget.atom.api.FscBudgetNumUpdateAtomService;
import com.zenronix.fsc.budget.atom.bo.FscBudgetNumUpdateAtomReqBO;
import com.zenronix.fsc.budget.atom.bo.FscBudgetNumUpdateAtomRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscBudgetDetailMapper;
import com.zenronix.fsc.dao.FscBudgetItemLogMapper;
import com.zenronix.fsc.dao.FscBudgetItemMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscBudgetItemLogPO;
import com.zenronix.fsc.po.FscBudgetItemPO;
import com.zenronix.fsc.po.FscbudgetNumUpdatePO;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class FscBudgetNumUpdateAtomServiceImpl implements FscBudgetNumUpdateAtomService {

    private static final Logger log = LoggerFactory.getLogger(FscBudgetNumUpdateAtomServiceImpl.class);

    @Autowired
    private FscBudgetDetailMapper fscBudgetDetailMapper;

    @Autowired
    private FscBudgetItemMapper fscBudgetItemMapper;

    @Autowired
    private FscBudgetItemLogMapper fscBudgetItemLogMapper;

    /**
     * Supplies the ids of the log rows inserted at the end of budgetNumUpdate, one nextId call per
     * log.
     */
    private Sequence sequence = Sequence.getInstance();

    /**
     * A decrease that would go below zero is not thrown; it returns early with respCode "0000" and
     * an errorMessage before any table is written, so callers must check errorMessage as well as
     * the code. Other failures throw FscBusinessException with code 198888.
     */
    @Override
    public FscBudgetNumUpdateAtomRspBO budgetNumUpdate(FscBudgetNumUpdateAtomReqBO reqBO) {
        //参数校验
        FscBudgetNumUpdateAtomRspBO rspBO = judge(reqBO);
        //修改表数据
        Date time = new Date(System.currentTimeMillis());
        // Holds one update row per request row, in request order; its size is later compared with
        // the batch update count.
        List<FscbudgetNumUpdatePO> updatePOList = new ArrayList<>();
        for (FscBudgetNumUpdateBO each : reqBO.getRows()) {
            FscbudgetNumUpdatePO updatePO = new FscbudgetNumUpdatePO();
            // Without an item id, the row is resolved through its department: the tenant's item
            // for that department whose spaceStatus is STARTED. The found id is written back into
            // the request row, and the map and id list built below depend on it.
            if (each.getBudgetItemId() == null) {
                FscBudgetItemPO fscBudgetItemPO = new FscBudgetItemPO();
                fscBudgetItemPO.setBudgetDepartmentId(each.getBudgetDepartmentId());
                fscBudgetItemPO.setSpaceStatus(FscConstants.FSC_BUDGET_MAIN_STATE.STARTED);
                fscBudgetItemPO.setSysTenantId(reqBO.getSysTenantId());
                FscBudgetItemPO modelBy = fscBudgetItemMapper.getModelBy(fscBudgetItemPO);
                if (modelBy == null) {
                    throw new FscBusinessException("198888", "入参部门id：" + each.getBudgetDepartmentId() + "未查询到进行中的预算信息");
                }
                each.setBudgetItemId(modelBy.getBudgetItemId());
                updatePO.setBudgetDetailId(modelBy.getBudgetDetailId());
            }else {
                // With an item id, the lookup only matches id and tenant to obtain budgetDetailId;
                // the item's state is checked later by the bulk query.
                FscBudgetItemPO fscBudgetItemPO = new FscBudgetItemPO();
                fscBudgetItemPO.setBudgetItemId(each.getBudgetItemId());
                fscBudgetItemPO.setSysTenantId(reqBO.getSysTenantId());
                FscBudgetItemPO modelBy = fscBudgetItemMapper.getModelBy(fscBudgetItemPO);
                if (modelBy == null) {
                    throw new FscBusinessException("198888", "入参期间id：" + each.getBudgetItemId() + "未查询到预算信息");
                }
                updatePO.setBudgetDetailId(modelBy.getBudgetDetailId());
            }
            // Copies matching properties from the request row; operNum is then set separately
            // because the row holds it as a BigDecimal and the update row takes MoneyUtils' long
            // form.
            BeanUtils.copyProperties(each, updatePO);
            try {
                updatePO.setOperNum(MoneyUtils.BigDecimal2Long(each.getOperNum()));
            } catch (Exception e) {
                e.printStackTrace();
                throw new FscBusinessException("198888", "金额转换异常");
            }
            updatePOList.add(updatePO);
        }

        // Collectors.toMap throws IllegalStateException when two rows share a budget item id, so
        // one item cannot appear twice in a request, even when one row gives the id and another
        // resolves it by department.
        Map<Long, FscBudgetNumUpdateBO> budgetItemIdMap = reqBO.getRows().stream().collect(Collectors.toMap(FscBudgetNumUpdateBO::getBudgetItemId, Function.identity()));


        // Reloads all referenced items in one query filtered on STARTED status and tenant; these
        // loaded rows feed both the decrease check and the logs.
        List<Long> budgetItemIds = reqBO.getRows().stream().map(FscBudgetNumUpdateBO::getBudgetItemId).collect(Collectors.toList());
        FscBudgetItemPO fscBudgetItemPO = new FscBudgetItemPO();
        fscBudgetItemPO.setBudgetItemIds(budgetItemIds);
        fscBudgetItemPO.setStatus(FscConstants.FSC_BUDGET_MAIN_STATE.STARTED);
        fscBudgetItemPO.setSysTenantId(reqBO.getSysTenantId());
        List<FscBudgetItemPO> list = fscBudgetItemMapper.getList(fscBudgetItemPO);
        if (CollectionUtils.isEmpty(list)){
            throw new FscBusinessException("198888", "入参部门查询到进行中的预算信息为空");
        }
        // For example, 3 request rows but only 2 matching STARTED items rejects the whole request
        // before anything is written.
        if (list.size()!=reqBO.getRows().size()){
            log.error("查询当前部门:" + JSON.toJSONString(list));
            throw new FscBusinessException("198888", "入参部门查询到进行中的预算信息数目和入参不相等");
        }

        // Only operType 2 rows are checked. If the converted currentBudget is 100 and operNum is
        // 150, the remainder is -50 and the method returns the message. With currentBudget 200 but
        // nowSpaceBudget 80, the first check passes and the second returns instead.
        for (FscBudgetItemPO each:list){
            //判断额度是否满足减少入参的额度
            if(budgetItemIdMap.containsKey(each.getBudgetItemId())){
                //调额类型：1-调增，2-调减
                if (budgetItemIdMap.get(each.getBudgetItemId()).getOperType()==2){
                    BigDecimal currentBudget;
                    BigDecimal nowSpaceBudget;
                    try {
                        currentBudget = MoneyUtils.Long2BigDecimal(each.getCurrentBudget());
                        nowSpaceBudget = MoneyUtils.Long2BigDecimal(each.getNowSpaceBudget());
                    } catch (Exception e) {
                        e.printStackTrace();
                        throw new FscBusinessException("198888", "金额转换异常");
                    }
                    //判断当前总额度减入参额度是否小于0
                    BigDecimal currentBudgetNum = currentBudget.subtract(budgetItemIdMap.get(each.getBudgetItemId()).getOperNum());
                    // A remainder of exactly zero is allowed; only a negative one stops the
                    // request.
                    if(currentBudgetNum.compareTo(new BigDecimal(0))<0){
                        rspBO.setErrorMessage("您输入的减少预算额度“" + budgetItemIdMap.get(each.getBudgetItemId()).getOperNum() + "”，已超过最大允许调整额度值“" + currentBudget + "”,请修改后，再保存。");
                        rspBO.setRespCode("0000");
                        rspBO.setRespDesc("成功");
                        return rspBO;
                    }
                    //判断当前所占空间额度减入参额度是否小于0
                    BigDecimal nowSpaceBudgetNum = nowSpaceBudget.subtract(budgetItemIdMap.get(each.getBudgetItemId()).getOperNum());
                    if(nowSpaceBudgetNum.compareTo(new BigDecimal(0))<0){
                        rspBO.setErrorMessage("您输入的减少预算额度“" + budgetItemIdMap.get(each.getBudgetItemId()).getOperNum() + "”，已超过最大允许调整额度值“" + nowSpaceBudget + "”,请修改后，再保存。");
                        rspBO.setRespCode("0000");
                        rspBO.setRespDesc("成功");
                        return rspBO;
                    }

                }

            }
        }

        // The type, operator fields and shared timestamp are passed so the mapper applies them to
        // every row; a count different from the row count throws after the update has run.
        int i = fscBudgetItemMapper.budgetNumBatchUpdate(updatePOList, reqBO.getType(), reqBO.getUserId(), reqBO.getName(), reqBO.getUserName(), time,reqBO.getSysTenantId());
        log.info("修改条数：" + i);
        if (i!=updatePOList.size()){
            throw new FscBusinessException("198888", "sql更新预算的数目和入参条数不一致");
        }
        //type=1修改空间额度（设置原额度）
        if (reqBO.getType() == 1) {
            // Detail ids are deduplicated through a Set, so three rows under two budget details
            // yield two ids.
            fscBudgetDetailMapper.updateOriginSpaceBudget(new ArrayList<>(updatePOList.stream().map(FscbudgetNumUpdatePO::getBudgetDetailId).collect(Collectors.toSet())),reqBO.getSysTenantId());
        }


        // 由预算期间数据生成操作日志
        List<FscBudgetItemLogPO> logPOList = JSON.parseArray(JSON.toJSONString(list), FscBudgetItemLogPO.class);
        List<Long> updateDeductionKeys = new ArrayList<>();
        for (FscBudgetItemLogPO each : logPOList) {
            FscBudgetNumUpdateBO fscbudgetNumUpdateBO = budgetItemIdMap.get(each.getBudgetItemId());
            each.setId(sequence.nextId());
            each.setDeductionKey(fscbudgetNumUpdateBO.getDeductionKey());
            each.setOperType(fscbudgetNumUpdateBO.getOperType());
            //初始解扣状态
            each.setDeductionStatus(1);
            //解扣key不为空且操作类型为调增
            if (each.getDeductionKey() != null && each.getOperType() == 1) {
                // An increase carrying a deduction key gets status 3 and its key is collected, so
                // older status-1 logs under that key are set to 2 below; every other new log keeps
                // status 1.
                each.setDeductionStatus(3);
                updateDeductionKeys.add(each.getDeductionKey());
            }

            each.setOperId(reqBO.getUserId());
            each.setOperName(reqBO.getName());
            each.setOperTime(time);
            try {
                each.setOperNum(MoneyUtils.BigDecimal2Long(fscbudgetNumUpdateBO.getOperNum()));
            } catch (Exception e) {
                e.printStackTrace();
                throw new FscBusinessException("198888", "金额转换异常");
            }
        }

        // This update runs before insertBatch, so the new logs under the same keys, whether status
        // 1 or 3, are not changed by it.
        if (!CollectionUtils.isEmpty(updateDeductionKeys)){
            // 更新同一解扣key下原有状态为1的日志记录
            FscBudgetItemLogPO set = new FscBudgetItemLogPO();
            set.setDeductionStatus(2);
            // column6 records, as text, the same timestamp used for the batch update and the logs.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            set.setColumn6(formatter.format(time));
            FscBudgetItemLogPO where = new FscBudgetItemLogPO();
            where.setDeductionKeys(updateDeductionKeys);
            where.setDeductionStatus(1);
            where.setSysTenantId(reqBO.getSysTenantId());
            fscBudgetItemLogMapper.updateBy(set,where);
        }


        fscBudgetItemLogMapper.insertBatch(logPOList);

        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Stops at the first problem by throwing 198888. A row needs an item id or a department id,
     * plus an operType and a non-zero operNum. It returns the response with respCode "0000" that
     * budgetNumUpdate reuses on both its early-return and success paths.
     */
    private FscBudgetNumUpdateAtomRspBO judge(FscBudgetNumUpdateAtomReqBO reqBO) {
        FscBudgetNumUpdateAtomRspBO rspBO = new FscBudgetNumUpdateAtomRspBO();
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
        }
        for (FscBudgetNumUpdateBO each : reqBO.getRows()) {
            if (each.getBudgetItemId() == null && each.getBudgetDepartmentId() == null) {
                throw new FscBusinessException("198888", "入参【期间id】和【预算部门id】不能同时为空");
            }
            if (each.getOperType() == null) {
                throw new FscBusinessException("198888", "入参【operType】不能为空");
            }
            if (each.getOperNum() == null) {
                throw new FscBusinessException("198888", "入参【operNum】不能为空");
            }
            // compareTo rejects 0, 0.00 and any other scale of zero, where equals would treat them
            // as different values.
            if (each.getOperNum().compareTo(new BigDecimal(0)) == 0) {
                throw new FscBusinessException("198888", "入参【operNum】不能为0");
            }
        }
        rspBO.setRespCode("0000");
        return rspBO;
    }
}
