/*
 * Submits a draft budget order. It checks that the order exists for the tenant, is in draft state
 * and has at least one detail row. It then sets the order to not started, started or over by
 * comparing its budget year with the current year. Next it updates the detail rows and period
 * items through the mappers, and rejects the submit if any period item still has no original
 * amount. Finally it records one operation log entry per detail describing its periods and
 * amounts, and returns the checked detail list; each failure is raised as an FscBusinessException.
 */
package com.zenronix.fsc.budget.busi.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.common.util.MoneyUtils;
import com.zenronix.fsc.budget.ability.bo.FscBudgetDetailBO;
import com.zenronix.fsc.budget.ability.bo.FscBudgetSubmitAbilityReqBO;
import com.zenronix.fsc.budget.ability.bo.FscBudgetSubmitAbilityRspBO;
import com.zenronix.fsc.budget.atom.api.FscBudgetOperationAddAtomService;
import com.zenronix.fsc.budget.atom.bo.FscBudgetOperationAddAtomBO;
import com.zenronix.fsc.budget.atom.bo.FscBudgetOperationAddAtomReqBO;
import com.zenronix.fsc.budget.atom.bo.FscBudgetOperationAddAtomRspBO;
import com.zenronix.fsc.budget.busi.api.FscBudgetSubmitBusiService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscBudgetDetailMapper;
import com.zenronix.fsc.dao.FscBudgetItemMapper;
import com.zenronix.fsc.dao.FscBudgetMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscBudgetDetailPO;
import com.zenronix.fsc.po.FscBudgetItemPO;
import com.zenronix.fsc.po.FscBudgetPO;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class FscBudgetSubmitBusiServiceImpl implements FscBudgetSubmitBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscBudgetSubmitBusiServiceImpl.class);

    @Autowired
    private FscBudgetMapper fscBudgetMapper;

    @Autowired
    private FscBudgetDetailMapper fscBudgetDetailMapper;

    @Autowired
    private FscBudgetItemMapper fscBudgetItemMapper;

    @Autowired
    private FscBudgetOperationAddAtomService fscBudgetOperationAddAtomService;

    /**
     * Every lookup and update is keyed by budget ID plus tenant ID, so an order that belongs to
     * another tenant is reported as missing. The writes run in a fixed order: main status, then
     * detail original amounts, then item submit state. After them come the item amount check and
     * the log write.
     */
    @Override
    public FscBudgetSubmitAbilityRspBO budgetSubmit(FscBudgetSubmitAbilityReqBO reqBO) {
        FscBudgetSubmitAbilityRspBO rspBO = new FscBudgetSubmitAbilityRspBO();
        // Only the year is taken from the server clock, in its default time zone, and it decides
        // the submitted status below.
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        //数据校验
        FscBudgetPO fscBudgetPO = new FscBudgetPO();
        fscBudgetPO.setBudgetId(reqBO.getBudgetId());
        //拼租户ID
        fscBudgetPO.setSysTenantId(reqBO.getSysTenantId());
        FscBudgetPO budgetInfo = fscBudgetMapper.getModelBy(fscBudgetPO);
        if (budgetInfo == null) {
            throw new FscBusinessException("198888", "预算单不存在");
        }

        // Any status other than draft blocks the submit, including an order that was already
        // submitted.
        if (!budgetInfo.getStatus().equals(FscConstants.FSC_BUDGET_MAIN_STATE.DRAFT)) {
            throw new FscBusinessException("198888", "只有草稿状态的预算单才能提交");

        }

        FscBudgetDetailPO fscBudgetDetailPO = new FscBudgetDetailPO();
        fscBudgetDetailPO.setBudgetId(reqBO.getBudgetId());
        //拼租户ID
        fscBudgetDetailPO.setSysTenantId(reqBO.getSysTenantId());
        List<FscBudgetDetailPO> list = fscBudgetDetailMapper.getList(fscBudgetDetailPO);
        if (CollectionUtils.isEmpty(list)) {
            throw new FscBusinessException("198888", "预算单下不存在明细");

        }
        FscBudgetPO set = new FscBudgetPO();
        // budgetYear is a string and must parse as an integer, or NumberFormatException escapes.
        // Example: a budget year one above the current year gives NOT_STARTED, an equal year gives
        // STARTED, and any earlier year gives OVER.
        if (Integer.parseInt(budgetInfo.getBudgetYear()) > year) {
            set.setStatus(FscConstants.FSC_BUDGET_MAIN_STATE.NOT_STARTED);
        } else if (Integer.parseInt(budgetInfo.getBudgetYear()) == year) {
            set.setStatus(FscConstants.FSC_BUDGET_MAIN_STATE.STARTED);
        } else {
            set.setStatus(FscConstants.FSC_BUDGET_MAIN_STATE.OVER);
        }
        FscBudgetPO where = new FscBudgetPO();
        where.setBudgetId(reqBO.getBudgetId());
        //拼租户ID
        where.setSysTenantId(reqBO.getSysTenantId());
        // set carries only the new status, and where limits the update to this budget and tenant.
        fscBudgetMapper.updateBy(set, where);
        //修改明细的当前累计初始预算
        fscBudgetDetailMapper.updateOriginSpaceBudget(list.stream().map(FscBudgetDetailPO::getBudgetDetailId).collect(Collectors.toList()), reqBO.getSysTenantId());
        //预算期间提交
        fscBudgetItemMapper.updateSpaceStatusSubmit(reqBO.getBudgetId(), reqBO.getSysTenantId());
        //校验预算期间额度是否都已维护
        FscBudgetItemPO fscBudgetItemPO = new FscBudgetItemPO();
        fscBudgetItemPO.setBudgetId(reqBO.getBudgetId());
        fscBudgetItemPO.setSysTenantId(reqBO.getSysTenantId());
        // The items are read again after the updates above, and every item whose original space
        // budget is null is collected.
        List<FscBudgetItemPO> itemList = fscBudgetItemMapper.getList(fscBudgetItemPO);
        List<FscBudgetItemPO> collect = itemList.stream().filter(e -> e.getOriginSpaceBudget() == null).collect(Collectors.toList());
        if (!CollectionUtils.isEmpty(collect)) {
            // Department names pass through a Set, so each is named once, in no fixed order. For
            // example, missing items under departments A, A and B give a message such as
            // 预算部门：A、B的预算还未维护，不能提交.
            List<String> collect1 = new ArrayList<>(collect.stream().map(FscBudgetItemPO::getBudgetDepartmentName).collect(Collectors.toSet()));
            StringBuilder str = new StringBuilder("预算部门：");
            for (int i = 0; i < collect1.size(); i++) {
                if (i != 0) {
                    str.append("、");
                }
                str.append(collect1.get(i));
            }
            str.append("的预算还未维护，不能提交");
            throw new FscBusinessException("198888", str.toString());
        }
        // Groups the same item list by detail ID so that each detail's log entry can list only its
        // own periods.
        Map<Long, List<FscBudgetItemPO>> itemMap = itemList.stream().collect(Collectors.groupingBy(FscBudgetItemPO::getBudgetDetailId));
        //新增  操作日志
        FscBudgetOperationAddAtomReqBO fscBudgetOperationAddAtomReqBO = new FscBudgetOperationAddAtomReqBO();
        // Copies properties of matching name and type from the request into the log request. The
        // user name is then set explicitly and the log type is fixed to the budget order type.
        BeanUtils.copyProperties(reqBO, fscBudgetOperationAddAtomReqBO);
        fscBudgetOperationAddAtomReqBO.setUserName(reqBO.getUserName());
        fscBudgetOperationAddAtomReqBO.setLogType(FscConstants.FSC_BUDGET_LOG_TYPE.BUDGET_ORDER);
        List<FscBudgetOperationAddAtomBO> logList = new ArrayList<>();
        for (FscBudgetDetailPO each : list) {
            FscBudgetOperationAddAtomBO fscBudgetOperationAddAtomBO = new FscBudgetOperationAddAtomBO();
            fscBudgetOperationAddAtomBO.setOperationType(1);
            // Each entry reads like 新增：预算部门：“X”，预算年度：“Y年”； followed by one 预算期间 segment per period
            // item.
            StringBuilder str = new StringBuilder("新增：预算部门：“");
            str.append(each.getBudgetDepartmentName());
            str.append("”，预算年度：“");
            str.append(budgetInfo.getBudgetYear());
            str.append("年”；");
            List<FscBudgetItemPO> items = itemMap.get(each.getBudgetDetailId());
            // Sorting by start time puts the periods into the text in time order, and it sorts the
            // list held in itemMap in place.
            items.sort(Comparator.comparing(FscBudgetItemPO::getStartTime));
            for (FscBudgetItemPO item : items) {
                str.append("预算期间“").append(item.getSpaceName()).append("”，部门期间预算额度“");
                try {
                    // MoneyUtils converts the item's current space budget, stored as a Long, to a
                    // BigDecimal for the text. Any exception from the conversion aborts the submit
                    // with 金额转换异常.
                    str.append(MoneyUtils.Long2BigDecimal(item.getNowSpaceBudget()));
                } catch (Exception e) {
                    e.printStackTrace();
                    throw new FscBusinessException("198888", "金额转换异常");
                }
                str.append("元”；");
            }
            fscBudgetOperationAddAtomBO.setOperationContent(str.toString());
            fscBudgetOperationAddAtomBO.setBussiId(each.getBudgetId());
            fscBudgetOperationAddAtomBO.setBussiName(budgetInfo.getBudgetOrgName());
            fscBudgetOperationAddAtomBO.setOrgId(each.getBudgetDepartmentId());
            fscBudgetOperationAddAtomBO.setOrgName(each.getOrgPathName());
            logList.add(fscBudgetOperationAddAtomBO);
        }
        fscBudgetOperationAddAtomReqBO.setList(logList);
        FscBudgetOperationAddAtomRspBO fscBudgetOperationAddAtomRspBO = null;
        try {
            // Any exception from the log service becomes a business error. A response code other
            // than 0000 is also treated as failure, and the service's description is appended to
            // the message.
            fscBudgetOperationAddAtomRspBO = fscBudgetOperationAddAtomService.addBudgetOperation(fscBudgetOperationAddAtomReqBO);
        } catch (Exception e) {
            e.printStackTrace();
            throw new FscBusinessException("198888", "保存操作日志参数失败");
        }
        if (!"0000".equals(fscBudgetOperationAddAtomRspBO.getRespCode())) {
            throw new FscBusinessException("198888", "保存操作日志参数失败:" + fscBudgetOperationAddAtomRspBO.getRespDesc());
        }

        if (!CollectionUtils.isEmpty(list)) {
            // The detail POs make a JSON round trip, so their fields are copied by name into
            // FscBudgetDetailBO objects for the response.
            rspBO.setDetailInfoList(JSON.parseArray(JSON.toJSONString(list), FscBudgetDetailBO.class));
        }
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }


}
