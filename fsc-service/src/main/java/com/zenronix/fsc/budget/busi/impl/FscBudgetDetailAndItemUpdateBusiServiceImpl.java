/*
 * Updates one budget detail for a tenant, changing its department and, when periods are sent, the
 * amounts of those budget periods. It stamps the update operator on the budget, the detail and
 * each changed period. The detail is loaded first and its budget second; a missing detail returns
 * code 190000, while a missing budget throws. When the detail is not a draft and the current time
 * is past its start time, nothing is written and a success code comes back with an explanatory
 * error message. For budgets that are not drafts, one operation-log entry describing the change is
 * sent to the log service, and any failure there throws.
 */
package com.zenronix.fsc.budget.busi.impl;

import com.ohaotian.plugin.common.util.MoneyUtils;
import com.zenronix.fsc.budget.ability.bo.FscBudgetDetailAndItemUpdateAbilityReqBO;
import com.zenronix.fsc.budget.ability.bo.FscBudgetDetailAndItemUpdateAbilityRspBO;
import com.zenronix.fsc.budget.ability.bo.FscBudgetItemBO;
import com.zenronix.fsc.budget.atom.api.FscBudgetOperationAddAtomService;
import com.zenronix.fsc.budget.atom.bo.FscBudgetOperationAddAtomBO;
import com.zenronix.fsc.budget.atom.bo.FscBudgetOperationAddAtomReqBO;
import com.zenronix.fsc.budget.atom.bo.FscBudgetOperationAddAtomRspBO;
import com.zenronix.fsc.budget.busi.api.FscBudgetDetailAndItemUpdateBusiService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscBudgetDetailMapper;
import com.zenronix.fsc.dao.FscBudgetItemMapper;
import com.zenronix.fsc.dao.FscBudgetMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscBudgetDetailPO;
import com.zenronix.fsc.po.FscBudgetItemPO;
import com.zenronix.fsc.po.FscBudgetPO;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * description:修改预算明细、预算期间信息
 */
@Service
public class FscBudgetDetailAndItemUpdateBusiServiceImpl implements FscBudgetDetailAndItemUpdateBusiService {
    @Autowired
    private FscBudgetMapper fscBudgetMapper;

    @Autowired
    private FscBudgetDetailMapper fscBudgetDetailMapper;

    @Autowired
    private FscBudgetItemMapper fscBudgetItemMapper;

    @Autowired
    private FscBudgetOperationAddAtomService fscBudgetOperationAddAtomService;

    @Override
    public FscBudgetDetailAndItemUpdateAbilityRspBO budgetDetailAndItemUpdate(FscBudgetDetailAndItemUpdateAbilityReqBO reqBO) {
        FscBudgetDetailAndItemUpdateAbilityRspBO rspBO = new FscBudgetDetailAndItemUpdateAbilityRspBO();
        //入参预算明细不能为空
        FscBudgetDetailPO qryPO = new FscBudgetDetailPO();
        qryPO.setBudgetDetailId(reqBO.getBudgetDetailId());
        qryPO.setSysTenantId(reqBO.getSysTenantId());
        // The lookup is scoped by both detail id and tenant id, so a detail belonging to another
        // tenant counts as missing.
        FscBudgetDetailPO budgetDetailInfo = fscBudgetDetailMapper.getModelBy(qryPO);
        // A missing detail is reported through the response code rather than an exception, unlike
        // a missing budget just below.
        if (budgetDetailInfo == null){
            rspBO.setRespCode("190000");
            rspBO.setRespDesc("入参预算明细不存在");
            return rspBO;
        }
        //预算单不能为空
        FscBudgetPO fscBudgetPO = new FscBudgetPO();
        fscBudgetPO.setBudgetId(budgetDetailInfo.getBudgetId());
        fscBudgetPO.setSysTenantId(reqBO.getSysTenantId());
        FscBudgetPO budgetInfo = fscBudgetMapper.getModelBy(fscBudgetPO);
        if (budgetInfo == null){
            throw new FscBusinessException("198888","预算单不存在");
        }

        // One timestamp serves both the time check and every update stamp below, so the budget,
        // the detail and its periods share the same update time.
        Date time = new Date(System.currentTimeMillis());
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        //业务逻辑：在预算年度起始时间前，可维护预算信息，在预算年度起始时间后，不允许修改，只能在预算调整中调整
        if(!FscConstants.FSC_BUDGET_MAIN_STATE.DRAFT.equals(budgetDetailInfo.getStatus()) &&
                time.compareTo(budgetDetailInfo.getStartTime()) > 0){
            // Reached only when the detail's own status is not draft and now is strictly after its
            // start time, for example a non-draft detail whose start time passed a second ago.
            // Code 0000 is still returned, so callers must read the error message to learn that
            // nothing was saved.
            rspBO.setErrorMessage("当前时间为“" + dateFormat.format(time) + "”，已超过预算年度起始时间“"
                    + dateFormat.format(budgetDetailInfo.getStartTime()) + "”，不允许修改，只能进行调整操作。");
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("成功");
            return rspBO;
        }

        //---------------修改预算单的信息---------------
        FscBudgetPO set = new FscBudgetPO();
        // Only operator fields and the update time are filled in on the budget's set object.
        set.setUpdateOperId(reqBO.getUserId());
        set.setUpdateOperName(reqBO.getName());
        set.setUpdateOperUsername(reqBO.getUserName());
        set.setUpdateTime(time);
        FscBudgetPO where = new FscBudgetPO();
        where.setBudgetId(budgetInfo.getBudgetId());
        where.setSysTenantId(reqBO.getSysTenantId());
        fscBudgetMapper.updateBy(set,where);

        //---------------修改预算明细的信息---------------
        FscBudgetDetailPO set1 = new FscBudgetDetailPO();
        set1.setUpdateOperId(reqBO.getUserId());
        set1.setUpdateOperName(reqBO.getName());
        set1.setUpdateOperUsername(reqBO.getUserName());
        set1.setUpdateTime(time);
        FscBudgetDetailPO where1 = new FscBudgetDetailPO();
        where1.setBudgetDetailId(reqBO.getBudgetDetailId());
        where1.setSysTenantId(reqBO.getSysTenantId());
        //修改部门后，清空原年度预算，并按预算单状态重置预算明细下期间的预算
        if (!reqBO.getBudgetDepartmentId().equals(budgetDetailInfo.getBudgetDepartmentId())) {
            // These values are copied as given, and only when the requested department id differs
            // from the stored one.
            set1.setBudgetDepartmentId(reqBO.getBudgetDepartmentId());
            set1.setBudgetDepartmentName(reqBO.getBudgetDepartmentName());
            set1.setOrgPath(reqBO.getOrgPath());
            set1.setOrgPathName(reqBO.getOrgPathName());
            // The yearly total is reset to 0 together with the period amounts reset just below.
            set1.setOriginYearlyTotalBudget(0L);

            // The reset value for all periods of this detail depends on the budget's status, not
            // the detail's: null for a draft budget, 0 otherwise.
            if (FscConstants.FSC_BUDGET_MAIN_STATE.DRAFT.equals(budgetInfo.getStatus())){
                //草稿状态
                fscBudgetItemMapper.batchUpdateBudgetByBudgetDetailId(reqBO.getBudgetDetailId(),null,reqBO.getSysTenantId());
            }
            else {
                //非草稿状态
                fscBudgetItemMapper.batchUpdateBudgetByBudgetDetailId(reqBO.getBudgetDetailId(),0L,reqBO.getSysTenantId());
            }
        }
        // Runs whether or not the department changed, so the detail always gets the new operator
        // stamp.
        fscBudgetDetailMapper.updateBy(set1,where1);

        List<FscBudgetItemPO> itemList = new ArrayList<>();
        // Stays null when no periods are sent. In that case itemList stays empty, so the log loop
        // that reads it finds no items.
        Map<Long, FscBudgetItemBO> collect = null;
        //---------------修改预算期间的信息---------------
        if (!CollectionUtils.isEmpty(reqBO.getBudgetItemList())){
            //把期间信息的数组转换以预算期间Id为key的map
            collect = reqBO.getBudgetItemList().stream().collect(Collectors.toMap(FscBudgetItemBO::getBudgetItemId, Function.identity()));
            //查询期间信息
            FscBudgetItemPO fscBudgetItemPO = new FscBudgetItemPO();
            // The stored period rows are read before they are updated, so the log below uses their
            // existing names and start times. The map built just above throws
            // IllegalStateException if two request entries share a period id.
            fscBudgetItemPO.setBudgetItemIds(reqBO.getBudgetItemList().stream().map(FscBudgetItemBO::getBudgetItemId).collect(Collectors.toList()));
            fscBudgetItemPO.setSysTenantId(reqBO.getSysTenantId());
            itemList = fscBudgetItemMapper.getList(fscBudgetItemPO);
            for (FscBudgetItemBO each:reqBO.getBudgetItemList()) {
                Long originSpaceBudget = null;
                try {
                    // Each requested BigDecimal amount is converted to a Long. Any exception
                    // during conversion aborts the call with code 8888.
                    originSpaceBudget = MoneyUtils.BigDecimal2Long(each.getOriginSpaceBudget());
                }catch (Exception e){
                    e.printStackTrace();
                    throw new FscBusinessException("8888","金额转换异常");
                }
                FscBudgetItemPO set2 = new FscBudgetItemPO();
                // The same converted amount is written as the original, now and current budget, so
                // all three are equal after an edit.
                set2.setOriginSpaceBudget(originSpaceBudget);
                set2.setNowSpaceBudget(originSpaceBudget);
                set2.setCurrentBudget(originSpaceBudget);
                set2.setUpdateOperId(reqBO.getUserId());
                set2.setUpdateOperName(reqBO.getName());
                set2.setUpdateOperUsername(reqBO.getUserName());
                set2.setUpdateTime(time);
                FscBudgetItemPO where2 = new FscBudgetItemPO();
                where2.setBudgetItemId(each.getBudgetItemId());
                where2.setSysTenantId(reqBO.getSysTenantId());
                fscBudgetItemMapper.updateBy(set2,where2);
            }
            //修改预算后，更新部门原年度预算
            fscBudgetDetailMapper.updateOriginSpaceBudget(Arrays.asList(reqBO.getBudgetDetailId()),reqBO.getSysTenantId());
        }

        //---------------保存操作日志信息---------------
        if (!FscConstants.FSC_BUDGET_MAIN_STATE.DRAFT.equals(budgetInfo.getStatus())){
            //非草稿状态才记录日志
            Map<Long, List<FscBudgetItemPO>> itemMap = itemList.stream().collect(Collectors.groupingBy(FscBudgetItemPO::getBudgetDetailId));
            // Spring's copyProperties copies every readable request property that has a same-named
            // writable property on the log request, such as the tenant and operator fields.
            FscBudgetOperationAddAtomReqBO fscBudgetOperationAddAtomReqBO = new FscBudgetOperationAddAtomReqBO();
            BeanUtils.copyProperties(reqBO,fscBudgetOperationAddAtomReqBO);
            fscBudgetOperationAddAtomReqBO.setLogType(FscConstants.FSC_BUDGET_LOG_TYPE.BUDGET_ORDER);
            List<FscBudgetOperationAddAtomBO> logList = new ArrayList<>();
            FscBudgetOperationAddAtomBO fscBudgetOperationAddAtomBO = new FscBudgetOperationAddAtomBO();
            // Type 2 goes with the "修改" text built here, while the delete service sends 3 with its
            // "删除" text.
            fscBudgetOperationAddAtomBO.setOperationType(2);
            // For department A moved to B in year Y with one period P at 100.00, the text reads
            // 修改：预算部门：“A”修改为“B”，预算年度：“Y年”；预算期间“P”，部门期间预算额度“100.00元”；
            StringBuilder str = new StringBuilder("修改：预算部门：“");
            str.append(budgetDetailInfo.getBudgetDepartmentName());
            // The old name is always written; the new name is appended only when the department id
            // changed.
            if (!reqBO.getBudgetDepartmentId().equals(budgetDetailInfo.getBudgetDepartmentId())) {
                str.append("”修改为“");
                str.append(reqBO.getBudgetDepartmentName());
            }
            str.append("”，预算年度：“");
            str.append(budgetInfo.getBudgetYear());
            str.append("年”；");
            // Only periods stored under this detail appear in the text; requested periods whose
            // row belongs to another detail are left out.
            List<FscBudgetItemPO> items = itemMap.get(budgetDetailInfo.getBudgetDetailId());
            if (!CollectionUtils.isEmpty(items)) {
                // Sorting by start time orders the entries chronologically, whatever the request
                // order. It sorts in place the list held in itemMap.
                items.sort(Comparator.comparing(FscBudgetItemPO::getStartTime));
                for(FscBudgetItemPO item : items) {
                    str.append("预算期间“");
                    str.append(item.getSpaceName());
                    str.append("”，部门期间预算额度“");
                    try {
                        // The amount comes from the request map in its BigDecimal form rather than
                        // from the stored row, so the log shows the newly entered value.
                        str.append(collect.get(item.getBudgetItemId()).getOriginSpaceBudget());
                    }catch (Exception e){
                        e.printStackTrace();
                        throw new FscBusinessException("198888","金额转换异常");
                    }
                    str.append("元”；");
                }
            }
            fscBudgetOperationAddAtomBO.setOperationContent(str.toString());
            fscBudgetOperationAddAtomBO.setBussiId(budgetInfo.getBudgetId());
            fscBudgetOperationAddAtomBO.setBussiName(budgetInfo.getBudgetOrgName());
            // Org id and name come from the detail as it was loaded before the update, so after a
            // department change they still name the old department.
            fscBudgetOperationAddAtomBO.setOrgId(budgetDetailInfo.getBudgetDepartmentId());
            fscBudgetOperationAddAtomBO.setOrgName(budgetDetailInfo.getOrgPathName());
            logList.add(fscBudgetOperationAddAtomBO);
            fscBudgetOperationAddAtomReqBO.setList(logList);
            FscBudgetOperationAddAtomRspBO fscBudgetOperationAddAtomRspBO = null;
            try {
                fscBudgetOperationAddAtomRspBO = fscBudgetOperationAddAtomService.addBudgetOperation(fscBudgetOperationAddAtomReqBO);
            }catch (Exception e){
                e.printStackTrace();
                throw new FscBusinessException("198888", "保存操作日志参数失败");
            }
            // A response code other than 0000 is turned into an exception that carries the log
            // service's own description.
            if (!"0000".equals(fscBudgetOperationAddAtomRspBO.getRespCode())){
                throw new FscBusinessException("198888","保存操作日志参数失败:" + fscBudgetOperationAddAtomRspBO.getRespDesc());
            }
        }

        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
