/*
 * Builds budget operation-log entries from a batch of operation parameters. It collects the detail
 * ids and item ids present in the request. It fetches the matching detail and item records for the
 * request's tenant with one query each and groups them by id. Each parameter then becomes one log
 * entry: its org fields come from its detail record, and its operation type and Chinese content
 * text depend on the operation type. Adjustment amounts come from the item record, and the entries
 * keep the order of the input list.
 */
package com.zenronix.fsc.budget.atom.impl;

import cn.hutool.core.util.ObjectUtil;

import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.common.util.MoneyUtils;
import com.zenronix.fsc.budget.atom.api.FscObtainBudgetOperationParamsAtomService;
import com.zenronix.fsc.budget.atom.bo.FscBudgetOperationAddAtomBO;
import com.zenronix.fsc.budget.atom.bo.FscBudgetOperationParamsBO;
import com.zenronix.fsc.budget.atom.bo.FscObtainBudgetOperationParamsAtomReqBO;
import com.zenronix.fsc.budget.atom.bo.FscObtainBudgetOperationParamsAtomRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscBudgetDetailMapper;
import com.zenronix.fsc.dao.FscBudgetItemMapper;
import com.zenronix.fsc.po.FscBudgetDetailPO;
import com.zenronix.fsc.po.FscBudgetItemPO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 获取预算调整方案关联预算信息(预算日志用)原子服务
 */
@Service
public class FscObtainBudgetOperationParamsAtomServiceImpl implements FscObtainBudgetOperationParamsAtomService {

    /**
     * Reads budget detail rows that carry the department, year, org path name and original yearly
     * total used in the log text.
     */
    @Autowired
    private FscBudgetDetailMapper fscBudgetDetailMapper;
    /**
     * Reads budget item rows that supply the period name and current period budget for the two
     * adjustment branches.
     */
    @Autowired
    private FscBudgetItemMapper fscBudgetItemMapper;

    @Override
    public FscObtainBudgetOperationParamsAtomRspBO obtainBudgetOperationParams(FscObtainBudgetOperationParamsAtomReqBO reqBO) {
        FscObtainBudgetOperationParamsAtomRspBO rspBO = new FscObtainBudgetOperationParamsAtomRspBO();
        // The success code is set before any work, so a failure later surfaces as a thrown
        // exception rather than as a different code.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        List<FscBudgetOperationParamsBO> fscBudgetOperationParamsBOS = reqBO.getFscBudgetOperationParamsBOS();
        // Entries without a detail id are dropped, so this list can be shorter than the parameter
        // list; duplicate ids are kept and passed to the query as they are.
        List<Long> budgetDetailIds = fscBudgetOperationParamsBOS.stream().filter(o -> !ObjectUtil.isEmpty(o.getBudgetDetailId())).map(FscBudgetOperationParamsBO::getBudgetDetailId).collect(Collectors.toList());
        List<Long> budgetItemIds = fscBudgetOperationParamsBOS.stream().filter(o -> !ObjectUtil.isEmpty(o.getBudgetItemId())).map(FscBudgetOperationParamsBO::getBudgetItemId).collect(Collectors.toList());
        Map<Long, List<FscBudgetDetailPO>> budgetDepartmentListMap = null;
        // With no detail ids the query is skipped and the map stays null.
        if (!ObjectUtil.isEmpty(budgetDetailIds)) {
            //获取预算部门信息
            FscBudgetDetailPO fscBudgetDetailPO = new FscBudgetDetailPO();
            fscBudgetDetailPO.setBudgetDetailIds(budgetDetailIds);
            fscBudgetDetailPO.setSysTenantId(reqBO.getSysTenantId());
            List<FscBudgetDetailPO> fscBudgetDetailPOList = fscBudgetDetailMapper.getListToOperationLog(fscBudgetDetailPO);
            // Grouping turns each id into a list, and later lookups read only element 0, so when
            // several rows share one id the first in query order is used.
            budgetDepartmentListMap = fscBudgetDetailPOList.stream().collect(Collectors.groupingBy(FscBudgetDetailPO::getBudgetDetailId));
        }
        // Filled only when at least one parameter has an item id; only the two adjustment branches
        // read it.
        Map<Long, List<FscBudgetItemPO>> budgetSpacecNameListMap = null;
        if (!ObjectUtil.isEmpty(budgetItemIds)) {
            //获取预算期间信息
            FscBudgetItemPO fscBudgetItemPO = new FscBudgetItemPO();
            fscBudgetItemPO.setBudgetItemIds(budgetItemIds);
            fscBudgetItemPO.setSysTenantId(reqBO.getSysTenantId());
            List<FscBudgetItemPO> fscBudgetItemPOList = fscBudgetItemMapper.getList(fscBudgetItemPO);
            budgetSpacecNameListMap = fscBudgetItemPOList.stream().collect(Collectors.groupingBy(FscBudgetItemPO::getBudgetItemId));
        }
        List<FscBudgetOperationAddAtomBO> fscBudgetOperationAddAtomBOS = new ArrayList<>();
        //组装日志入参
        for (FscBudgetOperationParamsBO operationParams : fscBudgetOperationParamsBOS) {
            FscBudgetOperationAddAtomBO fscBudgetOperationAddAtomBO = new FscBudgetOperationAddAtomBO();
            fscBudgetOperationAddAtomBO.setBussiId(operationParams.getBusId());
            // Org id and name come from the first detail record grouped under this parameter's
            // detail id.
            fscBudgetOperationAddAtomBO.setOrgId(budgetDepartmentListMap.get(operationParams.getBudgetDetailId()).get(0).getBudgetDepartmentId());
            fscBudgetOperationAddAtomBO.setOrgName(budgetDepartmentListMap.get(operationParams.getBudgetDetailId()).get(0).getOrgPathName());
            // Any exception while building the content, such as a failed lookup or amount
            // conversion, is printed and rethrown as a business exception, which stops the whole
            // batch.
            try {
                // Creating a budget logs type 1 with only the company name and year; no amount
                // appears in the text.
                if (FscConstants.FSC_BUDGET_LOG_OPERATION_TYPE.BUDGET_ADD.equals(operationParams.getOperationType())) {
                    fscBudgetOperationAddAtomBO.setOperationType(1);
                    String content = "新增:" +
                            "预算公司：“" +
                            budgetDepartmentListMap.get(operationParams.getBudgetDetailId()).get(0).getBudgetDepartmentName() +
                            "“,预算年度：”" +
                            budgetDepartmentListMap.get(operationParams.getBudgetDetailId()).get(0).getBudgetYear()
                            + "“年";
                    fscBudgetOperationAddAtomBO.setOperationContent(content);
                }
                if (FscConstants.FSC_BUDGET_LOG_OPERATION_TYPE.BUDGET_ADJUST_ADD.equals(operationParams.getOperationType())) {
                    fscBudgetOperationAddAtomBO.setOperationType(1);
                    //操作前金额
                    BigDecimal oldAmount = MoneyUtils.Long2BigDecimal(budgetSpacecNameListMap.get(operationParams.getBudgetItemId()).get(0).getNowSpaceBudget());
                    String content = "调整:" +
                            "预算公司：“" +
                            budgetDepartmentListMap.get(operationParams.getBudgetDetailId()).get(0).getBudgetDepartmentName() +
                            "“,预算年度：”" +
                            budgetDepartmentListMap.get(operationParams.getBudgetDetailId()).get(0).getBudgetYear()
                            + "“年“,预算期间：”" +
                            budgetSpacecNameListMap.get(operationParams.getBudgetItemId()).get(0).getSpaceName()
                            + "““," +
                            "原预算额度：”" +
                            oldAmount
                            + "元““," +
                            "增加至：”" +
                            operationParams.getOperationAmount().add(oldAmount)
                            + "元“";
                    fscBudgetOperationAddAtomBO.setOperationContent(content);
                }
                if (FscConstants.FSC_BUDGET_LOG_OPERATION_TYPE.BUDGET_EDITED.equals(operationParams.getOperationType())) {
                    // Editing a budget logs type 2; the old amount is the detail's original yearly
                    // total, and the new amount is the requested amount itself, not a sum.
                    fscBudgetOperationAddAtomBO.setOperationType(2);
                    //操作前金额
                    BigDecimal oldAmount = MoneyUtils.Long2BigDecimal(budgetDepartmentListMap.get(operationParams.getBudgetDetailId()).get(0).getOriginYearlyTotalBudget());
                    String content = "修改：年度预算额度“" +
                            oldAmount
                            + "元“," +
                            "改为：”" +
                            operationParams.getOperationAmount()
                            + "元“";
                    fscBudgetOperationAddAtomBO.setOperationContent(content);
                }
                if (FscConstants.FSC_BUDGET_LOG_OPERATION_TYPE.BUDGET_ADJUST_EDITED.equals(operationParams.getOperationType())) {
                    //操作前金额
                    BigDecimal oldAmount = MoneyUtils.Long2BigDecimal(budgetSpacecNameListMap.get(operationParams.getBudgetItemId()).get(0).getNowSpaceBudget());
                    String content = "调整：" +
                            "预算公司:“" +
                            budgetDepartmentListMap.get(operationParams.getBudgetDetailId()).get(0).getBudgetDepartmentName() +
                            "“,预算年度：”" +
                            budgetDepartmentListMap.get(operationParams.getBudgetDetailId()).get(0).getBudgetYear()
                            + "“年“,预算期间：”" +
                            budgetSpacecNameListMap.get(operationParams.getBudgetItemId()).get(0).getSpaceName()
                            + "““," +
                            "原预算额度：”" +
                            oldAmount
                            + "元““," +
                            "减少至：”" +
                            oldAmount.subtract(operationParams.getOperationAmount())
                            + "元“";
                    fscBudgetOperationAddAtomBO.setOperationContent(content);
                    // Type 2 is set after the content here, unlike in the other branches, with the
                    // same result.
                    fscBudgetOperationAddAtomBO.setOperationType(2);
                }
            }catch (Exception e){
                e.printStackTrace();
                throw new ZTBusinessException("操作日志参数组装错误");
            }
            fscBudgetOperationAddAtomBOS.add(fscBudgetOperationAddAtomBO);
        }
        // The assembled list is handed back for the caller to persist; no log rows are written in
        // this method.
        rspBO.setFscBudgetOperationAddAtomBOS(fscBudgetOperationAddAtomBOS);
        return rspBO;
    }
}
