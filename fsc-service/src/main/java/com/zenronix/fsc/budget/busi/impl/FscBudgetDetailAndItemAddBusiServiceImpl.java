/*
 * Adds department sub-budgets and their period rows under an existing budget header, using the
 * budget-period configuration from the configuration service as the template for every department.
 * The entry method loads the header by id and tenant, checks the period configuration against the
 * header's year and stored period count, and stamps the header's update fields. It then builds one
 * detail row per requested department and one item row per configured period for each detail, and
 * batch-inserts both lists. Only when the header is not in draft state does it also write an
 * operation log with one entry per detail.
 */
package com.zenronix.fsc.budget.busi.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.cfc.ability.api.CfcQryBudgetPeriodAbilityService;
import com.zenronix.cfc.ability.bo.BudgetPeriodDetailBO;
import com.zenronix.cfc.ability.bo.CfcQryBudgetPeriodAbilityReqBO;
import com.zenronix.cfc.ability.bo.CfcQryBudgetPeriodAbilityRspBO;
import com.zenronix.fsc.budget.ability.bo.FscBudgetDetailAndItemAddAbilityReqBO;
import com.zenronix.fsc.budget.ability.bo.FscBudgetDetailAndItemAddAbilityRspBO;
import com.zenronix.fsc.budget.ability.bo.FscBudgetDetailBO;
import com.zenronix.fsc.budget.atom.api.FscBudgetOperationAddAtomService;
import com.zenronix.fsc.budget.atom.bo.FscBudgetOperationAddAtomBO;
import com.zenronix.fsc.budget.atom.bo.FscBudgetOperationAddAtomReqBO;
import com.zenronix.fsc.budget.atom.bo.FscBudgetOperationAddAtomRspBO;
import com.zenronix.fsc.budget.busi.api.FscBudgetDetailAndItemAddBusiService;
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
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * Spring bean with no per-request fields; all request data lives in local variables of
 * budgetDetailAndItemAdd, and the fields are only injected collaborators plus the id sequence.
 */
@Service
public class FscBudgetDetailAndItemAddBusiServiceImpl implements FscBudgetDetailAndItemAddBusiService {
    private static final Logger log = LoggerFactory.getLogger(FscBudgetDetailAndItemAddBusiServiceImpl.class);

    @Autowired
    private FscBudgetMapper fscBudgetMapper;
    @Autowired
    private FscBudgetDetailMapper fscBudgetDetailMapper;
    @Autowired
    private FscBudgetItemMapper fscBudgetItemMapper;
    @Autowired
    private FscBudgetOperationAddAtomService fscBudgetOperationAddAtomService;

    @Autowired
    private CfcQryBudgetPeriodAbilityService cfcQryBudgetPeriodAbilityService;

    /**
     * One Sequence instance is obtained once and supplies both detail ids and item ids; each
     * detail id is assigned before its items are built so the items can reference it.
     */
    private final Sequence sequence = Sequence.getInstance();


    @Override
    public FscBudgetDetailAndItemAddAbilityRspBO budgetDetailAndItemAdd(FscBudgetDetailAndItemAddAbilityReqBO reqBO) {
        // detailInfoList receives one response copy per request detail, in request order.
        FscBudgetDetailAndItemAddAbilityRspBO rspBO = new FscBudgetDetailAndItemAddAbilityRspBO();
        List<FscBudgetDetailBO> detailInfoList = new ArrayList<>();
        //根据budgetId查询budget
        FscBudgetPO fscBudgetPO = new FscBudgetPO();
        fscBudgetPO.setBudgetId(reqBO.getBudgetId());
        fscBudgetPO.setSysTenantId(reqBO.getSysTenantId());
        // The lookup is scoped by tenant, so a budget id belonging to another tenant yields null
        // here.
        FscBudgetPO budgetInfo = fscBudgetMapper.getModelBy(fscBudgetPO);
        // A missing header returns code 190000 instead of throwing, so callers must check the
        // response code; nothing has been written yet at this point.
        if (budgetInfo == null){
            rspBO.setRespCode("190000");
            rspBO.setRespDesc("入参预算单不存在");
            return rspBO;
        }
        //获取当前时间
        Date time = new Date(System.currentTimeMillis());
        //校验 配置中心 的 预算期间  是否存在
        CfcQryBudgetPeriodAbilityReqBO cfcQryBudgetPeriodAbilityReqBO = new CfcQryBudgetPeriodAbilityReqBO();
        cfcQryBudgetPeriodAbilityReqBO.setOrgIdWeb(budgetInfo.getBudgetOrgId());
        // The header's org and year select the configuration; parseInt throws
        // NumberFormatException if the stored budget year is not a plain integer.
        cfcQryBudgetPeriodAbilityReqBO.setYear(Integer.parseInt(budgetInfo.getBudgetYear()));
        log.info("查询配置中心预算期间配置入参cfcQryBudgetPeriodAbilityReqBO：" + JSON.toJSONString(cfcQryBudgetPeriodAbilityReqBO));
        CfcQryBudgetPeriodAbilityRspBO cfcQryBudgetPeriodAbilityRspBO = cfcQryBudgetPeriodAbilityService.qryBudgetPeriod(cfcQryBudgetPeriodAbilityReqBO);
        log.info("查询配置中心预算期间配置出参cfcQryBudgetPeriodAbilityRspBO：" + JSON.toJSONString(cfcQryBudgetPeriodAbilityRspBO));

        // Any response code other than 0000 aborts with 8888 before any database write.
        if(!"0000".equals(cfcQryBudgetPeriodAbilityRspBO.getRespCode())){
            throw new FscBusinessException("8888", "查询配置中心预算期间配置出错：" + cfcQryBudgetPeriodAbilityRspBO.getRespDesc());
        }
        if (cfcQryBudgetPeriodAbilityRspBO.getCfcBudgetPeriodBO() == null){
            throw new FscBusinessException("8888", "配置中心预算期间配置为空");
        }
        if (cfcQryBudgetPeriodAbilityRspBO.getCfcBudgetPeriodBO().getBudgetPeriodSum() == null){
            throw new FscBusinessException("8888", "配置中心预算期间总数为空");
        }
        // The period count stored on the header must still equal the configured count, because
        // every new item row is laid out from the current configuration; for example, a header
        // storing 12 against a configuration now holding 4 is rejected.
        if (!cfcQryBudgetPeriodAbilityRspBO.getCfcBudgetPeriodBO().getBudgetPeriodSum().equals(budgetInfo.getSpace())){
            throw new FscBusinessException("8888", "配置中心预算期间总数被修改，请删除当前预算单，然后重新新增");
        }
        List<BudgetPeriodDetailBO> budgetPeriodDetailBOList = cfcQryBudgetPeriodAbilityRspBO.getCfcBudgetPeriodBO().getBudgetPeriodDetailBOList();
        if (CollectionUtils.isEmpty(budgetPeriodDetailBOList)){
            throw new FscBusinessException("8888","配置中心预算期间数量为空");
        }
        // The declared sum must equal the number of configured entries, e.g. a sum of 12 with 11
        // entries is rejected; together with the emptiness check this makes get(0) and get(size()
        // - 1) below valid.
        if (cfcQryBudgetPeriodAbilityRspBO.getCfcBudgetPeriodBO().getBudgetPeriodSum().intValue() != budgetPeriodDetailBOList.size()){
            throw new FscBusinessException("8888", "配置中心数据错误，期间总数和配置的期间数量不等");
        }
        // Created per call and formatting in the JVM default time zone; both the start and end
        // year strings must equal the header's budget year exactly, so a period that crosses into
        // another year fails validation.
        SimpleDateFormat getYearFormat = new SimpleDateFormat("yyyy");
        for (BudgetPeriodDetailBO each : budgetPeriodDetailBOList) {
            if (each.getPeriodStartDate() == null){
                throw new FscBusinessException("8888", "配置中心预算期间开始时间为空");
            }
            if (each.getPeriodEndDate() == null){
                throw new FscBusinessException("8888", "配置中心预算期间结束时间为空");
            }
            if (!budgetInfo.getBudgetYear().equals(getYearFormat.format(each.getPeriodStartDate()))){
                throw new FscBusinessException("8888", "配置中心预算期间开始时间和年份不匹配");
            }
            if (!budgetInfo.getBudgetYear().equals(getYearFormat.format(each.getPeriodEndDate()))){
                throw new FscBusinessException("8888", "配置中心预算期间结束时间和年份不匹配");
            }
            // isEmpty rejects both null and the empty string.
            if (StringUtils.isEmpty(each.getPeriodName())){
                throw new FscBusinessException("8888", "配置中心预算期间名称为空");
            }
        }
        //更新预算总表的修改人及修改时间
        FscBudgetPO set = new FscBudgetPO();
        set.setUpdateOperId(reqBO.getUserId());
        set.setUpdateOperName(reqBO.getName());
        set.setUpdateOperUsername(reqBO.getUserName());
        set.setUpdateTime(time);
        FscBudgetPO where = new FscBudgetPO();
        where.setBudgetId(budgetInfo.getBudgetId());
        where.setSysTenantId(reqBO.getSysTenantId());
        // Runs only after every configuration check has passed but before any insert; it changes
        // only the update operator and time of the matching header.
        fscBudgetMapper.updateBy(set,where);
        //组装预算子表及预算期间数据
        List<FscBudgetDetailPO> detailList = new ArrayList<>();
        List<FscBudgetItemPO> itemList = new ArrayList<>();
        // A null detail list throws NullPointerException here, after the header update has already
        // been issued; an empty list produces no detail or item rows.
        for (FscBudgetDetailBO each : reqBO.getBudgetDetailList()) {
            //处理预算子表数据
            FscBudgetDetailPO fscBudgetDetailPO = new FscBudgetDetailPO();
            fscBudgetDetailPO.setBudgetDetailId(sequence.nextId());
            fscBudgetDetailPO.setBudgetId(budgetInfo.getBudgetId());
            fscBudgetDetailPO.setBudgetDepartmentId(each.getBudgetDepartmentId());
            fscBudgetDetailPO.setBudgetDepartmentName(each.getBudgetDepartmentName());
            fscBudgetDetailPO.setOriginYearlyTotalBudget(0L);
            fscBudgetDetailPO.setOrgPath(each.getOrgPath());
            fscBudgetDetailPO.setOrgPathName(each.getOrgPathName());
            // The detail's span runs from the first period's start to the last period's end,
            // relying on the configuration's list order rather than sorting.
            fscBudgetDetailPO.setStartTime(budgetPeriodDetailBOList.get(0).getPeriodStartDate());
            fscBudgetDetailPO.setEndTime(budgetPeriodDetailBOList.get(budgetPeriodDetailBOList.size() - 1).getPeriodEndDate());
            fscBudgetDetailPO.setCreateOperId(reqBO.getUserId());
            fscBudgetDetailPO.setCreateOperName(reqBO.getName());
            fscBudgetDetailPO.setCreateOperUsername(reqBO.getUserName());
            fscBudgetDetailPO.setCreateTime(time);
            fscBudgetDetailPO.setSysTenantId(reqBO.getSysTenantId());
            fscBudgetDetailPO.setSysTenantName(reqBO.getSysTenantName());
            detailList.add(fscBudgetDetailPO);
            //处理预算期间
            int i = 1;
            boolean mqFlag = false;
            for (BudgetPeriodDetailBO space : budgetPeriodDetailBOList) {
                FscBudgetItemPO fscBudgetItemPO = new FscBudgetItemPO();
                fscBudgetItemPO.setBudgetItemId(sequence.nextId());
                fscBudgetItemPO.setBudgetDetailId(fscBudgetDetailPO.getBudgetDetailId());
                fscBudgetItemPO.setBudgetDepartmentId(fscBudgetDetailPO.getBudgetDepartmentId());
                // Draft defaults: status DRAFT, origin, current-period and current budgets left
                // null, while past, fixed and used amounts start at zero.
                fscBudgetItemPO.setSpaceStatus(FscConstants.FSC_BUDGET_MAIN_STATE.DRAFT);//期间状态
                fscBudgetItemPO.setViewOrder(i++);
                fscBudgetItemPO.setPastBudget(0L);
                fscBudgetItemPO.setFixSpaceBudget(0L);
                fscBudgetItemPO.setOriginSpaceBudget(null);
                fscBudgetItemPO.setNowSpaceBudget(null);
                fscBudgetItemPO.setCurrentBudget(null);
                fscBudgetItemPO.setUsedBudget(0L);
                fscBudgetItemPO.setCreateOperId(reqBO.getUserId());
                fscBudgetItemPO.setCreateOperName(reqBO.getName());
                fscBudgetItemPO.setCreateOperUsername(reqBO.getUserName());
                fscBudgetItemPO.setCreateTime(time);
                fscBudgetItemPO.setBudgetId(fscBudgetDetailPO.getBudgetId());
                fscBudgetItemPO.setStartTime(space.getPeriodStartDate());
                fscBudgetItemPO.setEndTime(space.getPeriodEndDate());
                fscBudgetItemPO.setSpaceName(space.getPeriodName());
                // For a header that is not in draft, the three budget amounts become zero and the
                // period status is derived from the current time.
                if (!FscConstants.FSC_BUDGET_MAIN_STATE.DRAFT.equals(budgetInfo.getStatus())){
                    fscBudgetItemPO.setOriginSpaceBudget(0L);
                    fscBudgetItemPO.setNowSpaceBudget(0L);
                    fscBudgetItemPO.setCurrentBudget(0L);
                    // Both bounds are inclusive: a time before the start gives NOT_STARTED, a time
                    // after the end gives OVER, and anything else, including exactly the start or
                    // end instant, gives STARTED.
                    if (time.compareTo(space.getPeriodStartDate()) < 0){
                        fscBudgetItemPO.setSpaceStatus(FscConstants.FSC_BUDGET_MAIN_STATE.NOT_STARTED);
                    }else if(time.compareTo(space.getPeriodEndDate()) > 0){
                        fscBudgetItemPO.setSpaceStatus(FscConstants.FSC_BUDGET_MAIN_STATE.OVER);
                    }else{
                        fscBudgetItemPO.setSpaceStatus(FscConstants.FSC_BUDGET_MAIN_STATE.STARTED);
                    }
                    mqFlag =true;
                }
                fscBudgetItemPO.setSysTenantId(reqBO.getSysTenantId());
                fscBudgetItemPO.setSysTenantName(reqBO.getSysTenantName());
                itemList.add(fscBudgetItemPO);
            }
            FscBudgetDetailBO fscBudgetDetailBO = new FscBudgetDetailBO();
            // Copies same-named properties such as ids, department, span and operator fields from
            // the persisted row into the response object.
            BeanUtils.copyProperties(fscBudgetDetailPO,fscBudgetDetailBO);
            detailInfoList.add(fscBudgetDetailBO);
        }
        //批量新增预算子表
        fscBudgetDetailMapper.insertBatch(detailList);
        //批量新增预算期间表
        fscBudgetItemMapper.insertBatch(itemList);
        // Uses the same non-draft condition as the item amounts, so draft headers get rows but no
        // log entries.
        if (!FscConstants.FSC_BUDGET_MAIN_STATE.DRAFT.equals(budgetInfo.getStatus())){
            // Because the period list was checked non-empty, every detail has at least one item,
            // so the map lookup below never returns null.
            Map<Long, List<FscBudgetItemPO>> itemMap = itemList.stream().collect(Collectors.groupingBy(FscBudgetItemPO::getBudgetDetailId));
            FscBudgetOperationAddAtomReqBO fscBudgetOperationAddAtomReqBO = new FscBudgetOperationAddAtomReqBO();
            // Copies same-named request properties, such as operator and tenant fields, into the
            // log request.
            BeanUtils.copyProperties(reqBO,fscBudgetOperationAddAtomReqBO);
            fscBudgetOperationAddAtomReqBO.setLogType(FscConstants.FSC_BUDGET_LOG_TYPE.BUDGET_ORDER);
            List<FscBudgetOperationAddAtomBO> logList = new ArrayList<>();
            for (FscBudgetDetailPO each : detailList) {
                FscBudgetOperationAddAtomBO fscBudgetOperationAddAtomBO = new FscBudgetOperationAddAtomBO();
                fscBudgetOperationAddAtomBO.setOperationType(1);
                // The log text names the department, the budget year, then each period name in
                // turn.
                StringBuilder str = new StringBuilder("新增：预算部门：“");
                str.append(each.getBudgetDepartmentName());
                str.append("”，预算年度：“");
                str.append(budgetInfo.getBudgetYear());
                str.append("年”；");
                List<FscBudgetItemPO> items = itemMap.get(each.getBudgetDetailId());
                // Sorts the grouped list in place by start time so periods are listed
                // chronologically regardless of the configuration's order.
                items.sort(Comparator.comparing(FscBudgetItemPO::getStartTime));
                for (FscBudgetItemPO item : items) {
                    str.append("预算期间“");
                    str.append(item.getSpaceName());
                    str.append("”；");
                }
                fscBudgetOperationAddAtomBO.setOperationContent(str.toString());
                // Every entry carries the header's budget id as business id; entries for one call
                // differ by department org id and org path name.
                fscBudgetOperationAddAtomBO.setBussiId(each.getBudgetId());
                fscBudgetOperationAddAtomBO.setBussiName(budgetInfo.getBudgetOrgName());
                fscBudgetOperationAddAtomBO.setOrgId(each.getBudgetDepartmentId());
                fscBudgetOperationAddAtomBO.setOrgName(each.getOrgPathName());
                logList.add(fscBudgetOperationAddAtomBO);
            }
            fscBudgetOperationAddAtomReqBO.setList(logList);
            FscBudgetOperationAddAtomRspBO fscBudgetOperationAddAtomRspBO = null;
            // Any exception from the logging service is replaced by code 198888 with a fixed
            // message; the original exception is only printed to standard error.
            try{
                fscBudgetOperationAddAtomRspBO = fscBudgetOperationAddAtomService.addBudgetOperation(fscBudgetOperationAddAtomReqBO);
            }catch (Exception e){
                e.printStackTrace();
                throw new FscBusinessException("198888","保存操作日志参数失败");
            }
            // A non-0000 logging response also raises 198888, appending the service's description;
            // both throws happen after the batch inserts were issued.
            if(!"0000".equals(fscBudgetOperationAddAtomRspBO.getRespCode())){
                throw new FscBusinessException("198888","保存操作日志参数失败:" + fscBudgetOperationAddAtomRspBO.getRespDesc());
            }
        }
        // Only reached once every insert and, for non-draft headers, the log call have succeeded.
        rspBO.setDetailInfoList(detailInfoList);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
