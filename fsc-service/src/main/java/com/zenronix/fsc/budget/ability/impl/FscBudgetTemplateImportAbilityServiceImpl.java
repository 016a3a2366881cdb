/*
 * Imports a spreadsheet of budget rows for one year, validates them against the organization tree
 * and the configured budget periods, and saves one budget with a detail per department and an item
 * per period. The REST endpoint first runs judge, then queries org, balance-handling and period
 * configuration, then checks each department group and collects per-row fail reasons. Groups with
 * any failed row, or with a budget already stored for the year, are dropped, and the rest are
 * built into entities sharing one budget id. The busi service persists them, and after it succeeds
 * one time-task message is sent per department detail.
 */
package com.zenronix.fsc.budget.ability.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.common.util.MoneyUtils;
import com.ohaotian.plugin.db.Sequence;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.zenronix.cfc.ability.api.CfcQryBudgetParamAbilityService;
import com.zenronix.cfc.ability.api.CfcQryBudgetPeriodAbilityService;
import com.zenronix.cfc.ability.bo.BudgetPeriodDetailBO;
import com.zenronix.cfc.ability.bo.CfcQryBudgetParamAbilityReqBO;
import com.zenronix.cfc.ability.bo.CfcQryBudgetParamAbilityRspBO;
import com.zenronix.cfc.ability.bo.CfcQryBudgetPeriodAbilityReqBO;
import com.zenronix.cfc.ability.bo.CfcQryBudgetPeriodAbilityRspBO;
import com.zenronix.commodity.base.exception.BusinessException;
import com.zenronix.fsc.budget.ability.api.FscBudgetTemplateImportAbilityService;
import com.zenronix.fsc.budget.ability.bo.FscBudgetTemplateImportAbilityReqBO;
import com.zenronix.fsc.budget.ability.bo.FscBudgetTemplateImportAbilityRspBO;
import com.zenronix.fsc.budget.ability.bo.FscBudgetTemplateImportBO;
import com.zenronix.fsc.budget.ability.bo.FscBudgetTemplateImportFailBO;
import com.zenronix.fsc.budget.ability.bo.FscBudgetTimeTaskAbilityReqBO;
import com.zenronix.fsc.budget.busi.api.FscBudgetTemplateImportBusiService;
import com.zenronix.fsc.budget.busi.bo.FscBudgetTemplateImportBusiReqBO;
import com.zenronix.fsc.budget.busi.bo.FscBudgetTemplateImportBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscBudgetItemMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscBudgetDetailPO;
import com.zenronix.fsc.po.FscBudgetItemPO;
import com.zenronix.fsc.po.FscBudgetPO;
import com.zenronix.umc.general.ability.api.CrcQryDeptListByOrgIdListAbilityService;
import com.zenronix.umc.general.ability.bo.CrcQryDeptListByOrgIdListAbilityReqBO;
import com.zenronix.umc.general.ability.bo.CrcQryDeptListByOrgIdListAbilityRspBO;
import com.zenronix.umc.general.ability.bo.UmcOrgBO;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 预算模板导入功能
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.budget.ability.api.FscBudgetTemplateImportAbilityService")
public class FscBudgetTemplateImportAbilityServiceImpl implements FscBudgetTemplateImportAbilityService {

    /**
     * Logs every remote request and response as JSON and each per-row failure reason.
     */
    private static final Logger log = LoggerFactory.getLogger(FscBudgetTemplateImportAbilityServiceImpl.class);

    /**
     * Used only to find departments that already have budget items for the imported year and
     * tenant.
     */
    @Autowired
    private FscBudgetItemMapper fscBudgetItemMapper;

    /**
     * Persists the assembled budget, details and items in a single call; its failures abort the
     * import.
     */
    @Autowired
    private FscBudgetTemplateImportBusiService fscBudgetTemplateImportBusiService;

    /**
     * Supplies the budget, detail and item ids through nextId.
     */
    private Sequence sequence = Sequence.getInstance();

    @Autowired                                                                                      //预算余额处理方式配置
    private CfcQryBudgetParamAbilityService cfcQryBudgetParamAbilityService;

    @Autowired                                                                                      //预算期间配置查询
    private CfcQryBudgetPeriodAbilityService cfcQryBudgetPeriodAbilityService;

    @Autowired                                                                                      //机构树查询
    private CrcQryDeptListByOrgIdListAbilityService crcQryDeptListByOrgIdListAbilityService;

    /**
     * Sends one time-task message per saved department detail to the configured topic.
     */
    @Resource(name = "fscBudgetTimeTaskProducer")
    private ProxyMessageProducer proxyMessageProducer;

    /**
     * 预算定时任务Topic
     */
    @Value("${FSC_BUDGET_TIME_TASK_TOPIC:FSC_BUDGET_TIME_TASK_TOPIC}")
    private String FSC_BUDGET_TIME_TASK_TOPIC;

    /**
     * Returns respCode 0000 whenever processing reaches the end, even if some or all rows were
     * rejected; rejected rows appear only in failReasonList. Problems with remote services or
     * configuration are thrown as FscBusinessException with code 8888 instead.
     */
    @PostMapping("budgetTemplateImport")
    public FscBudgetTemplateImportAbilityRspBO budgetTemplateImport(@RequestBody FscBudgetTemplateImportAbilityReqBO reqBO) {

        // judge stops at its first problem, so a malformed request is answered with a single
        // 198888 message and no fail list.
        FscBudgetTemplateImportAbilityRspBO rspBO = judge(reqBO);

        if (!"0000".equals(rspBO.getRespCode())) {
            return rspBO;
        }

        // Reassigns the success code judge already set; the per-row checks below never change it.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");

        // The list is attached to the response before it is filled, so every reason added later
        // shows up in the returned object.
        List<FscBudgetTemplateImportFailBO> failReasonList = new ArrayList<>();
        rspBO.setFailReasonList(failReasonList);

        //对预算部门分组
        Map<String, List<FscBudgetTemplateImportBO>> departmentMap = reqBO.getBudgetTemplateImport().stream().
                filter(bo -> ObjectUtil.isNotEmpty(bo.getOriginSpaceBudget())).
                collect(Collectors.groupingBy(FscBudgetTemplateImportBO::getBudgetDepartmentId));


        //--------------------------查询机构树---------
        CrcQryDeptListByOrgIdListAbilityReqBO crcQryDeptListByOrgIdListAbilityReqBO = new CrcQryDeptListByOrgIdListAbilityReqBO();
        // departmentMap holds only rows whose amount is non-empty; rows with a blank amount are
        // dropped before grouping and are neither validated nor reported. Its keys must parse as
        // longs; a non-numeric department id throws NumberFormatException here.
        crcQryDeptListByOrgIdListAbilityReqBO.setOrgIdList(departmentMap.keySet().stream().
                map(Long::parseLong).collect(Collectors.toList()));
        log.info("查询机构入参crcQryDeptListByOrgIdListAbilityReqBO：" + JSON.toJSONString(crcQryDeptListByOrgIdListAbilityReqBO));
        CrcQryDeptListByOrgIdListAbilityRspBO crcQryDeptListByOrgIdListAbilityRspBO = crcQryDeptListByOrgIdListAbilityService.qryDeptListByOrgIdList(crcQryDeptListByOrgIdListAbilityReqBO);
        log.info("查询机构出参crcQryDeptListByOrgIdListAbilityRspBO：" + JSON.toJSONString(crcQryDeptListByOrgIdListAbilityRspBO));
        // Any non-0000 answer from the org service ends the whole import, since no department can
        // be checked without it.
        if (!"0000".equals(crcQryDeptListByOrgIdListAbilityRspBO.getRespCode())) {
            throw new FscBusinessException("8888", "查询机构出错：" + crcQryDeptListByOrgIdListAbilityRspBO.getRespDesc());
        }
        // The second-level org id is required because it keys both configuration queries below and
        // becomes the budget's org id.
        if (StringUtils.isEmpty(crcQryDeptListByOrgIdListAbilityRspBO.getSbuId())) {
            throw new FscBusinessException("8888", "查询机构时返回的所属二级机构id为空");
        }

        // Indexes the returned departments by org id; Collectors.toMap throws
        // IllegalStateException if the service returns the same org id twice.
        Map<Long, UmcOrgBO> orgMap = crcQryDeptListByOrgIdListAbilityRspBO.getUmcOrgBOS().stream()
                .collect(Collectors.toMap(UmcOrgBO::getOrgId, Function.identity()));


        //-------------------查询预算余额处理方式配置-------------
        CfcQryBudgetParamAbilityReqBO cfcQryBudgetParamAbilityReqBO = new CfcQryBudgetParamAbilityReqBO();
        // The balance-handling configuration is looked up for the second-level org and tenant, and
        // its three deal types are copied onto the budget.
        cfcQryBudgetParamAbilityReqBO.setOrgIdWeb(crcQryDeptListByOrgIdListAbilityRspBO.getSbuId());
        cfcQryBudgetParamAbilityReqBO.setSysTenantId(reqBO.getSysTenantId());
        log.info("查询预算余额处理方式配置入参cfcQryBudgetParamAbilityReqBO：" + JSON.toJSONString(cfcQryBudgetParamAbilityReqBO));
        CfcQryBudgetParamAbilityRspBO cfcQryBudgetParamAbilityRspBO = cfcQryBudgetParamAbilityService.qryBudgetParam(cfcQryBudgetParamAbilityReqBO);
        log.info("查询预算余额处理方式配置出参cfcQryBudgetParamAbilityRspBO：" + JSON.toJSONString(cfcQryBudgetParamAbilityRspBO));
        if (!"0000".equals(cfcQryBudgetParamAbilityRspBO.getRespCode())) {
            throw new FscBusinessException("8888", "查询预算余额处理方式配置出错：" + cfcQryBudgetParamAbilityRspBO.getRespDesc());
        }
        // Only a status of "1" counts as enabled; any other value, including null, stops the
        // import.
        if (!"1".equals(cfcQryBudgetParamAbilityRspBO.getStatus())) {
            throw new FscBusinessException("8888", "预算余额处理方式配置没有启用");
        }

        //-------------------查询配置中心预算期间配置-------------
        CfcQryBudgetPeriodAbilityReqBO cfcQryBudgetPeriodAbilityReqBO = new CfcQryBudgetPeriodAbilityReqBO();
        // The year comes from the first row, which is enough because judge has already required
        // all rows to share one year string.
        cfcQryBudgetPeriodAbilityReqBO.setOrgIdWeb(crcQryDeptListByOrgIdListAbilityRspBO.getSbuId());
        cfcQryBudgetPeriodAbilityReqBO.setYear(Integer.parseInt(reqBO.getBudgetTemplateImport().get(0).getBudgetYear()));
        log.info("查询配置中心预算期间配置入参cfcQryBudgetPeriodAbilityReqBO：" + JSON.toJSONString(cfcQryBudgetPeriodAbilityReqBO));
        CfcQryBudgetPeriodAbilityRspBO cfcQryBudgetPeriodAbilityRspBO = cfcQryBudgetPeriodAbilityService.qryBudgetPeriod(cfcQryBudgetPeriodAbilityReqBO);
        log.info("查询配置中心预算期间配置出参cfcQryBudgetPeriodAbilityRspBO：" + JSON.toJSONString(cfcQryBudgetPeriodAbilityRspBO));
        if (!"0000".equals(cfcQryBudgetPeriodAbilityRspBO.getRespCode())) {
            throw new FscBusinessException("8888", "查询配置中心预算期间配置出错：" + cfcQryBudgetPeriodAbilityRspBO.getRespDesc());
        }
        // A null period object or a null period count each get a message naming the year, so the
        // user knows the year has no periods.
        if (cfcQryBudgetPeriodAbilityRspBO.getCfcBudgetPeriodBO() == null) {
            throw new FscBusinessException("8888", "预算年度“" + reqBO.getBudgetTemplateImport().get(0).getBudgetYear() + "”导入失败，原因为：预算年度“" + reqBO.getBudgetTemplateImport().get(0).getBudgetYear() + "”尚未维护期间信息");
        }
        if (cfcQryBudgetPeriodAbilityRspBO.getCfcBudgetPeriodBO().getBudgetPeriodSum() == null) {
            throw new FscBusinessException("8888", "预算年度“" + reqBO.getBudgetTemplateImport().get(0).getBudgetYear() + "”导入失败，原因为：预算年度“" + reqBO.getBudgetTemplateImport().get(0).getBudgetYear() + "”没维护期间");
        }
        if (!"0000".equals(cfcQryBudgetPeriodAbilityRspBO.getRespCode())) {
            throw new FscBusinessException("8888", "查询配置中心预算期间配置出错：" + cfcQryBudgetPeriodAbilityRspBO.getRespDesc());
        }
        if (cfcQryBudgetPeriodAbilityRspBO.getCfcBudgetPeriodBO() == null) {
            throw new FscBusinessException("8888", "配置中心预算期间配置为空");
        }
        // The configured period list drives everything below: the number of rows each department
        // must supply, the valid period ids, and the detail's overall start and end.
        List<BudgetPeriodDetailBO> budgetPeriodDetailBOList = cfcQryBudgetPeriodAbilityRspBO.getCfcBudgetPeriodBO().getBudgetPeriodDetailBOList();
        if (CollectionUtils.isEmpty(budgetPeriodDetailBOList)) {
            throw new FscBusinessException("8888", "配置中心预算期间数量为空");
        }
        // The declared count must match the list length; for example a count of 12 with 11 listed
        // periods is treated as bad configuration and aborts.
        if (cfcQryBudgetPeriodAbilityRspBO.getCfcBudgetPeriodBO().getBudgetPeriodSum().intValue() != budgetPeriodDetailBOList.size()) {
            throw new FscBusinessException("8888", "配置中心数据错误，期间总数和配置的期间数量不等");
        }
        // Formats dates with "yyyy" in the default time zone, so the year checked is the local
        // calendar year of each date.
        SimpleDateFormat getYearFormat = new SimpleDateFormat("yyyy");
        // Every period needs both dates, a name, and start and end dates inside the configured
        // budget year; the first bad period aborts the import, since the row checks below depend
        // on these values.
        for (BudgetPeriodDetailBO each : budgetPeriodDetailBOList) {
            if (each.getPeriodStartDate() == null) {
                throw new FscBusinessException("8888", "配置中心预算期间开始时间为空");
            }
            if (each.getPeriodEndDate() == null) {
                throw new FscBusinessException("8888", "配置中心预算期间结束时间为空");
            }
            if (!cfcQryBudgetPeriodAbilityRspBO.getCfcBudgetPeriodBO().getBudgetYear().
                    equals(Integer.parseInt(getYearFormat.format(each.getPeriodStartDate())))) {
                throw new FscBusinessException("8888", "配置中心预算期间开始时间和年份不匹配");
            }
            if (!cfcQryBudgetPeriodAbilityRspBO.getCfcBudgetPeriodBO().getBudgetYear().
                    equals(Integer.parseInt(getYearFormat.format(each.getPeriodEndDate())))) {
                throw new FscBusinessException("8888", "配置中心预算期间结束时间和年份不匹配");
            }
            if (StringUtils.isEmpty(each.getPeriodName())) {
                throw new FscBusinessException("8888", "配置中心预算期间名称为空");
            }
        }
        // Keyed by period id so each row's period id can be found and its dates and name read; a
        // repeated period id would make toMap throw.
        Map<Long, BudgetPeriodDetailBO> spaceMap = budgetPeriodDetailBOList.stream().
                collect(Collectors.toMap(BudgetPeriodDetailBO::getPeriodId, Function.identity()));


        // Departments are collected here and removed after the loop, because removing them from
        // departmentMap while looping over its keySet would throw ConcurrentModificationException.
        Set<String> removeBudgetDepartmentIds = new HashSet<>();

        // Within a department, a failing row skips the rest of its own checks through continue,
        // but the other rows are still checked, so one department can report several reasons.
        for (String budgetDepartmentId : departmentMap.keySet()) {

            //检查同一部门是否导入同一预算年度两次
            Set<String> spaceIds = departmentMap.get(budgetDepartmentId).stream().map(FscBudgetTemplateImportBO::getSpaceId).collect(Collectors.toSet());

            //数据格式验证
            for (FscBudgetTemplateImportBO each : departmentMap.get(budgetDepartmentId)) {

                // A repeated period id makes the set smaller than the row list, for example ids 1,
                // 1, 2 give a set of 2 against 3 rows; every row in that department then gets this
                // reason.
                if (spaceIds.size() != departmentMap.get(budgetDepartmentId).size()) {
                    FscBudgetTemplateImportFailBO fscBudgetTemplateImportFailBO = new FscBudgetTemplateImportFailBO();
                    fscBudgetTemplateImportFailBO.setLineNum(Integer.parseInt(each.getGluttonLineNum()));
                    fscBudgetTemplateImportFailBO.setFailReason("预算部门“" + each.getBudgetDepartmentName() + "“在导入文件中存在多笔同一预算年度的信息");
                    log.error("预算部门“" + each.getBudgetDepartmentName() + "“在导入文件中存在多笔同一预算年度的信息");
                    failReasonList.add(fscBudgetTemplateImportFailBO);
                    removeBudgetDepartmentIds.add(budgetDepartmentId);
                    continue;

                }

                // The department id must be one of the orgs returned by the org tree query.
                if (!orgMap.containsKey(Long.parseLong(budgetDepartmentId))) {
                    FscBudgetTemplateImportFailBO fscBudgetTemplateImportFailBO = new FscBudgetTemplateImportFailBO();
                    fscBudgetTemplateImportFailBO.setLineNum(Integer.parseInt(each.getGluttonLineNum()));
                    fscBudgetTemplateImportFailBO.setFailReason("预算部门“" + each.getBudgetDepartmentName() + "“导入失败，原因为：部门id不匹配");
                    log.error("预算部门“" + each.getBudgetDepartmentName() + "“导入失败，原因为：部门id不匹配");
                    failReasonList.add(fscBudgetTemplateImportFailBO);
                    removeBudgetDepartmentIds.add(budgetDepartmentId);
                    continue;
                }

                // The row's org name must equal the second-level org name returned with the tree,
                // exactly and case-sensitively.
                if (!crcQryDeptListByOrgIdListAbilityRspBO.getSbuOrgName().equals(each.getBudgetOrgName())) {
                    FscBudgetTemplateImportFailBO fscBudgetTemplateImportFailBO = new FscBudgetTemplateImportFailBO();
                    fscBudgetTemplateImportFailBO.setLineNum(Integer.parseInt(each.getGluttonLineNum()));
                    fscBudgetTemplateImportFailBO.setFailReason("预算组织“" + each.getBudgetOrgName() + "“导入失败，原因为：组织名称不匹配");
                    log.error("预算组织“" + each.getBudgetOrgName() + "“导入失败，原因为：组织名称不匹配");
                    failReasonList.add(fscBudgetTemplateImportFailBO);
                    removeBudgetDepartmentIds.add(budgetDepartmentId);
                    continue;
                }

                // The row's department name must equal the org name on record for that id, so an
                // id paired with the wrong name is rejected.
                if (!orgMap.get(Long.parseLong(budgetDepartmentId)).getOrgName().equals(each.getBudgetDepartmentName())) {
                    FscBudgetTemplateImportFailBO fscBudgetTemplateImportFailBO = new FscBudgetTemplateImportFailBO();
                    fscBudgetTemplateImportFailBO.setLineNum(Integer.parseInt(each.getGluttonLineNum()));
                    fscBudgetTemplateImportFailBO.setFailReason("预算部门“" + each.getBudgetDepartmentName() + "“导入失败，原因为：部门名称不匹配");
                    log.error("预算部门“" + each.getBudgetDepartmentName() + "“导入失败，原因为：部门名称不匹配");
                    failReasonList.add(fscBudgetTemplateImportFailBO);
                    removeBudgetDepartmentIds.add(budgetDepartmentId);
                    continue;
                }

                // Each department must give exactly one amount row per configured period; rows
                // with a blank amount were filtered out earlier, so a single blank amount leaves
                // the group short and fails every row.
                if (departmentMap.get(budgetDepartmentId).size() != budgetPeriodDetailBOList.size()) {
                    FscBudgetTemplateImportFailBO fscBudgetTemplateImportFailBO = new FscBudgetTemplateImportFailBO();
                    fscBudgetTemplateImportFailBO.setLineNum(Integer.parseInt(each.getGluttonLineNum()));
                    fscBudgetTemplateImportFailBO.setFailReason("“" + each.getBudgetDepartmentName() + "“的期间数量与配置中心配置期间数:“" + cfcQryBudgetPeriodAbilityRspBO.getCfcBudgetPeriodBO().getBudgetPeriodDetailBOList().size() + "“不一致");
                    log.error("“" + each.getBudgetDepartmentName() + "“的期间数量与配置中心配置期间数:“" + cfcQryBudgetPeriodAbilityRspBO.getCfcBudgetPeriodBO().getBudgetPeriodDetailBOList().size() + "“不一致");
                    failReasonList.add(fscBudgetTemplateImportFailBO);
                    removeBudgetDepartmentIds.add(budgetDepartmentId);
                    continue;
                }

                // The period id must be a configured one; with counts equal and no repeats, this
                // makes the department's rows cover every period exactly once.
                if (!spaceMap.containsKey(Long.parseLong(each.getSpaceId()))) {
                    FscBudgetTemplateImportFailBO fscBudgetTemplateImportFailBO = new FscBudgetTemplateImportFailBO();
                    fscBudgetTemplateImportFailBO.setLineNum(Integer.parseInt(each.getGluttonLineNum()));
                    fscBudgetTemplateImportFailBO.setFailReason("“" + each.getBudgetDepartmentName() + "“的预算期间id与配置中心的不匹配");
                    log.error("“" + each.getBudgetDepartmentName() + "“的预算期间id与配置中心的不匹配");
                    failReasonList.add(fscBudgetTemplateImportFailBO);
                    removeBudgetDepartmentIds.add(budgetDepartmentId);
                    continue;

                }
                // The name in the file must match the configured period name, although the saved
                // item takes its name from the configuration.
                if (!spaceMap.get(Long.parseLong(each.getSpaceId())).getPeriodName().equals(each.getSpaceName())) {
                    FscBudgetTemplateImportFailBO fscBudgetTemplateImportFailBO = new FscBudgetTemplateImportFailBO();
                    fscBudgetTemplateImportFailBO.setLineNum(Integer.parseInt(each.getGluttonLineNum()));
                    fscBudgetTemplateImportFailBO.setFailReason("“" + each.getBudgetDepartmentName() + "“的预算期间名称与配置中心的不匹配");
                    log.error("“" + each.getBudgetDepartmentName() + "“的预算期间名称与配置中心的不匹配");
                    failReasonList.add(fscBudgetTemplateImportFailBO);
                    removeBudgetDepartmentIds.add(budgetDepartmentId);
                    continue;
                }

                //金额格式校验
                double originSpaceBudget = 0;

                // Any parse error and the two-decimal check share one catch and one message. For
                // "10.005", setScale(2, HALF_UP) gives 10.01, which differs, so the row fails. For
                // "10.5000" it gives 10.50, and compareTo ignores scale, so the row passes.
                try {
                    originSpaceBudget = Double.parseDouble(each.getOriginSpaceBudget());
                    if (new BigDecimal(each.getOriginSpaceBudget()).
                            setScale(2, BigDecimal.ROUND_HALF_UP)
                            .compareTo(new BigDecimal(each.getOriginSpaceBudget())) != 0) {
                        throw new BusinessException("198888", "期间预算录入值超过两位小数");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    FscBudgetTemplateImportFailBO fscBudgetTemplateImportFailBO = new FscBudgetTemplateImportFailBO();
                    fscBudgetTemplateImportFailBO.setLineNum(Integer.parseInt(each.getGluttonLineNum()));
                    fscBudgetTemplateImportFailBO.setFailReason("“" + each.getBudgetDepartmentName() + "“部门导入预算期间失败，原因为：期间预算录入值“" + each.getOriginSpaceBudget() + "”有误");
                    log.error("“" + each.getBudgetDepartmentName() + "“部门导入预算期间失败，原因为：期间预算录入值“" + each.getOriginSpaceBudget() + "”有误");
                    failReasonList.add(fscBudgetTemplateImportFailBO);
                    removeBudgetDepartmentIds.add(budgetDepartmentId);
                    continue;
                }


                // Zero is accepted; only amounts below zero are rejected.
                if (originSpaceBudget < 0) {
                    FscBudgetTemplateImportFailBO fscBudgetTemplateImportFailBO = new FscBudgetTemplateImportFailBO();
                    fscBudgetTemplateImportFailBO.setLineNum(Integer.parseInt(each.getGluttonLineNum()));
                    fscBudgetTemplateImportFailBO.setFailReason("“" + each.getBudgetDepartmentName() + "“部门导入预算期间失败，原因为：期间预算录入值小于0");
                    log.error("“" + each.getBudgetDepartmentName() + "“部门导入预算期间失败，原因为：期间预算录入值小于0");
                    failReasonList.add(fscBudgetTemplateImportFailBO);
                    removeBudgetDepartmentIds.add(budgetDepartmentId);
                    continue;
                }
            }
        }

        // Drops every department that had at least one failing row, so a department is imported
        // whole or not at all.
        for (String each : removeBudgetDepartmentIds) {
            departmentMap.remove(each);
        }

        // Looks up items already stored for this year, tenant and the departments that are still
        // valid.
        FscBudgetItemPO qryPO = new FscBudgetItemPO();
        qryPO.setBudgetYear(reqBO.getBudgetTemplateImport().get(0).getBudgetYear());
        qryPO.setBudgetDepartmentIds(departmentMap.keySet().stream().map(Long::parseLong).collect(Collectors.toList()));
        qryPO.setSysTenantId(reqBO.getSysTenantId());
        List<FscBudgetItemPO> list = fscBudgetItemMapper.getList(qryPO);
        if (!CollectionUtils.isEmpty(list)) {
            // Groups the stored items by department, then converts each Long key back to a String
            // to match departmentMap's keys.
            Map<Long, List<FscBudgetItemPO>> collect = list.stream().collect(Collectors.groupingBy(FscBudgetItemPO::getBudgetDepartmentId));
            for (Long budgetDepartmentId : collect.keySet()) {

                //检查是否已经维护过预算
                if (departmentMap.containsKey(budgetDepartmentId.toString())) {
                    // Every row of a department that already has a budget for the year is
                    // reported, then the whole department is dropped.
                    for (FscBudgetTemplateImportBO each : departmentMap.get(budgetDepartmentId.toString())) {
                        FscBudgetTemplateImportFailBO fscBudgetTemplateImportFailBO = new FscBudgetTemplateImportFailBO();
                        fscBudgetTemplateImportFailBO.setLineNum(Integer.parseInt(each.getGluttonLineNum()));
                        fscBudgetTemplateImportFailBO.setFailReason("“" + each.getBudgetDepartmentName() + "“部门已维护“" + reqBO.getBudgetTemplateImport().get(0).getBudgetYear() + "”年度的预算信息");
                        log.error("“" + each.getBudgetDepartmentName() + "“部门已维护“" + reqBO.getBudgetTemplateImport().get(0).getBudgetYear() + "”年度的预算信息");
                        failReasonList.add(fscBudgetTemplateImportFailBO);
                    }
                    departmentMap.remove(budgetDepartmentId.toString());
                }
            }
        }


        List<FscBudgetDetailPO> budgetDetailInfoList = new ArrayList<FscBudgetDetailPO>();
        List<FscBudgetItemPO> budgetItemInfoLIst = new ArrayList<>();
        // 预算id
        Long budgetId = sequence.nextId();
        // One timestamp serves as create and update time for all entities and as "now" when
        // setting period status.
        Date time = new Date(System.currentTimeMillis());

        // 当前年份
        Calendar cal = Calendar.getInstance();
        // The current year taken from the default Calendar, compared later with the budget year to
        // set the budget status.
        int year = cal.get(Calendar.YEAR);


        // Each department that survived validation gets one detail id, which all of its items
        // reference.
        for (String BudgetDepartmentId : departmentMap.keySet()) {

            // 预算明细id
            Long budgetDetailId = sequence.nextId();

            List<FscBudgetTemplateImportBO> fscBudgetTemplateImportBOS = departmentMap.get(BudgetDepartmentId);

            // 所有期间金额总额
            BigDecimal originYearlyTotalBudget = new BigDecimal(0);
            for (FscBudgetTemplateImportBO each : fscBudgetTemplateImportBOS) {
                originYearlyTotalBudget = originYearlyTotalBudget.add(new BigDecimal(each.getOriginSpaceBudget()));
            }

            // viewOrder counts from 0 in row order within the department, since groupingBy keeps
            // the order the rows arrived in.
            int i = 0;
            for (FscBudgetTemplateImportBO each : fscBudgetTemplateImportBOS) {

                // 预算期间id
                long spaceId = Long.parseLong(each.getSpaceId());

                FscBudgetItemPO fscBudgetItemPO = new FscBudgetItemPO();
                fscBudgetItemPO.setBudgetItemId(sequence.nextId());
                fscBudgetItemPO.setBudgetDetailId(budgetDetailId);
                // Status is NOT_STARTED before the period's start, OVER after its end, and STARTED
                // otherwise, with both boundary instants counted as STARTED.
                if (time.compareTo(spaceMap.get(spaceId).getPeriodStartDate()) < 0) {
                    fscBudgetItemPO.setSpaceStatus(FscConstants.FSC_BUDGET_MAIN_STATE.NOT_STARTED);
                } else if (time.compareTo(spaceMap.get(spaceId).getPeriodEndDate()) > 0) {
                    fscBudgetItemPO.setSpaceStatus(FscConstants.FSC_BUDGET_MAIN_STATE.OVER);
                } else {
                    fscBudgetItemPO.setSpaceStatus(FscConstants.FSC_BUDGET_MAIN_STATE.STARTED);
                }
                fscBudgetItemPO.setViewOrder(i++);
                // A new item has no past or fixed budget and nothing used; the original,
                // current-period and current budgets all start at the imported amount.
                fscBudgetItemPO.setPastBudget(0L);
                fscBudgetItemPO.setFixSpaceBudget(0L);

                Long originSpaceBudget = null;
                try {
                    // A failed conversion aborts the whole request with 8888. Nothing is saved
                    // yet, because the busi call comes later.
                    originSpaceBudget = MoneyUtils.BigDecimal2Long(new BigDecimal(each.getOriginSpaceBudget()));
                } catch (Exception e) {
                    e.printStackTrace();
                    throw new FscBusinessException("8888", "金额转换异常");

                }
                fscBudgetItemPO.setOriginSpaceBudget(originSpaceBudget);
                fscBudgetItemPO.setNowSpaceBudget(originSpaceBudget);
                fscBudgetItemPO.setCurrentBudget(originSpaceBudget);
                fscBudgetItemPO.setUsedBudget(0L);
                fscBudgetItemPO.setCreateOperId(reqBO.getUserId());
                fscBudgetItemPO.setCreateOperName(reqBO.getName());
                fscBudgetItemPO.setCreateOperUsername(reqBO.getUserName());
                fscBudgetItemPO.setCreateTime(time);
                fscBudgetItemPO.setUpdateOperId(reqBO.getUserId());
                fscBudgetItemPO.setUpdateOperName(reqBO.getName());
                fscBudgetItemPO.setUpdateOperUsername(reqBO.getUserName());
                fscBudgetItemPO.setUpdateTime(time);
                fscBudgetItemPO.setBudgetId(budgetId);


                // Dates and name come from the configured period, not from the file, so stored
                // values always match the configuration.
                fscBudgetItemPO.setStartTime(spaceMap.get(spaceId).getPeriodStartDate());
                fscBudgetItemPO.setEndTime(spaceMap.get(spaceId).getPeriodEndDate());
                fscBudgetItemPO.setSpaceName(spaceMap.get(spaceId).getPeriodName());


                budgetItemInfoLIst.add(fscBudgetItemPO);
            }

            FscBudgetDetailPO fscBudgetDetailPO = new FscBudgetDetailPO();
            fscBudgetDetailPO.setBudgetDetailId(budgetDetailId);
            fscBudgetDetailPO.setBudgetId(budgetId);
            // Every row in the group shares this department id, so the first row is enough.
            fscBudgetDetailPO.setBudgetDepartmentId(Long.parseLong(fscBudgetTemplateImportBOS.get(0).getBudgetDepartmentId()));
            // The stored name, tree path and full name come from the org tree result, not from the
            // file.
            fscBudgetDetailPO.setBudgetDepartmentName(orgMap.get(fscBudgetDetailPO.getBudgetDepartmentId()).getOrgName());
            try {
                fscBudgetDetailPO.setOriginYearlyTotalBudget(MoneyUtils.BigDecimal2Long(originYearlyTotalBudget));
            } catch (Exception e) {
                e.printStackTrace();
                throw new FscBusinessException("8888", "金额转换异常");
            }
            fscBudgetDetailPO.setOrgPath(orgMap.get(fscBudgetDetailPO.getBudgetDepartmentId()).getOrgTreePath());
            fscBudgetDetailPO.setOrgPathName(orgMap.get(fscBudgetDetailPO.getBudgetDepartmentId()).getOrgFullName());
            // The detail runs from the first configured period's start to the last one's end, in
            // the order the configuration returns them.
            fscBudgetDetailPO.setStartTime(budgetPeriodDetailBOList.get(0).getPeriodStartDate());
            fscBudgetDetailPO.setEndTime(budgetPeriodDetailBOList.get(budgetPeriodDetailBOList.size() - 1).getPeriodEndDate());
            fscBudgetDetailPO.setCreateOperId(reqBO.getUserId());
            fscBudgetDetailPO.setCreateOperName(reqBO.getName());
            fscBudgetDetailPO.setCreateOperUsername(reqBO.getUserName());
            fscBudgetDetailPO.setCreateTime(time);
            fscBudgetDetailPO.setUpdateOperId(reqBO.getUserId());
            fscBudgetDetailPO.setUpdateOperName(reqBO.getName());
            fscBudgetDetailPO.setUpdateOperUsername(reqBO.getUserName());
            fscBudgetDetailPO.setUpdateTime(time);


            budgetDetailInfoList.add(fscBudgetDetailPO);
        }

        // If every department was dropped, nothing is saved and no message is sent; the response
        // still carries 0000 along with the collected fail reasons.
        if (CollectionUtils.isEmpty(budgetItemInfoLIst)) {
            return rspBO;
        }



        FscBudgetPO budgetInfo = new FscBudgetPO();
        budgetInfo.setBudgetId(budgetId);
        budgetInfo.setBudgetYear(reqBO.getBudgetTemplateImport().get(0).getBudgetYear());
        // Budget status compares the imported year with the current year: later is NOT_STARTED,
        // equal is STARTED, earlier is OVER.
        if (Integer.parseInt(budgetInfo.getBudgetYear()) > year) {
            budgetInfo.setStatus(FscConstants.FSC_BUDGET_MAIN_STATE.NOT_STARTED);
        } else if (Integer.parseInt(budgetInfo.getBudgetYear()) == year) {
            budgetInfo.setStatus(FscConstants.FSC_BUDGET_MAIN_STATE.STARTED);
        } else {
            budgetInfo.setStatus(FscConstants.FSC_BUDGET_MAIN_STATE.OVER);
        }
        // Currency is set to the fixed code 1 for every imported budget.
        budgetInfo.setCurrency(1);
        budgetInfo.setBudgetOrgId(crcQryDeptListByOrgIdListAbilityRspBO.getSbuId());
        budgetInfo.setBudgetOrgName(crcQryDeptListByOrgIdListAbilityRspBO.getSbuOrgName());
        // The period count stored on the budget is the configured count, which the earlier checks
        // made equal to the number of configured periods.
        budgetInfo.setSpace(cfcQryBudgetPeriodAbilityRspBO.getCfcBudgetPeriodBO().getBudgetPeriodSum());
        // These configuration values are parsed with Integer.parseInt, so a non-numeric value
        // throws NumberFormatException out of the import.
        budgetInfo.setPeriodDealType(Integer.parseInt(cfcQryBudgetParamAbilityRspBO.getPeriodDealType()));
        budgetInfo.setYearDealType(Integer.parseInt(cfcQryBudgetParamAbilityRspBO.getYearDealType()));
        budgetInfo.setExceedAvailableLimit(Integer.parseInt(cfcQryBudgetParamAbilityRspBO.getExceedAvailableLimit()));
        budgetInfo.setCreateOperId(reqBO.getUserId());
        budgetInfo.setCreateOperName(reqBO.getName());
        budgetInfo.setCreateOperUsername(reqBO.getUserName());
        budgetInfo.setCreateTime(time);
        budgetInfo.setUpdateOperId(reqBO.getUserId());
        budgetInfo.setUpdateOperName(reqBO.getName());
        budgetInfo.setUpdateOperUsername(reqBO.getUserName());
        budgetInfo.setUpdateTime(time);


        if (!CollectionUtils.isEmpty(budgetItemInfoLIst)) {
            //------------组装busi入参-------------
            FscBudgetTemplateImportBusiReqBO busiReqBO = new FscBudgetTemplateImportBusiReqBO();
            // Copies the request's same-named properties, such as user and tenant data, into the
            // busi request before the assembled entities are attached.
            BeanUtils.copyProperties(reqBO, busiReqBO);
            busiReqBO.setBudgetInfo(budgetInfo);
            busiReqBO.setBudgetDetailInfoList(budgetDetailInfoList);
            busiReqBO.setBudgetItemInfoLIst(budgetItemInfoLIst);

            //-------------调Busi导入预算-----------
            FscBudgetTemplateImportBusiRspBO busiRspBO = null;
            // Any exception from the busi layer is rethrown as 8888 with its message, and a
            // non-0000 answer is rethrown as well, so messages go out only after a successful
            // save.
            try {
                busiRspBO = fscBudgetTemplateImportBusiService.budgetTemplateImport(busiReqBO);
            } catch (Exception e) {
                e.printStackTrace();
                throw new FscBusinessException("8888", "导入预算busi层出错：" + e.getMessage());
            }
            if (!"0000".equals(busiRspBO.getRespCode())) {
                throw new FscBusinessException("8888", "导入预算busi层报错：" + busiRspBO.getRespDesc());
            }

            if (!CollectionUtils.isEmpty(budgetDetailInfoList)) {

                // One message per department detail, each carrying the detail's same-named fields
                // plus the tenant id and name from the request.
                for (FscBudgetDetailPO each : budgetDetailInfoList) {

                    //-------------------发送mq---------------------

                    FscBudgetTimeTaskAbilityReqBO fscBudgetTimeTaskAbilityReqBO = new FscBudgetTimeTaskAbilityReqBO();
                    BeanUtils.copyProperties(each, fscBudgetTimeTaskAbilityReqBO);
                    fscBudgetTimeTaskAbilityReqBO.setSysTenantId(reqBO.getSysTenantId());
                    fscBudgetTimeTaskAbilityReqBO.setSysTenantName(reqBO.getSysTenantName());
                    try {
                        log.info("预算模板导入发mq入参:{}", JSON.toJSONString(fscBudgetTimeTaskAbilityReqBO));
                        // A failed send is only logged and the loop moves on to the next detail,
                        // so the import still returns success with that detail's message never
                        // sent.
                        proxyMessageProducer.send(new ProxyMessage(FSC_BUDGET_TIME_TASK_TOPIC, "*", JSON.toJSONString(fscBudgetTimeTaskAbilityReqBO)));
                    } catch (Exception e) {
                        e.printStackTrace();
                        log.error("-------------------预算模板导入发mq失败！！！");
                    }
                }
            }
        }
        return rspBO;
    }


    /**
     * Builds the early response: code 0000 when the request is usable, otherwise 198888 with the
     * first problem found. Checks run in order and stop at the first failure.
     */
    private FscBudgetTemplateImportAbilityRspBO judge(FscBudgetTemplateImportAbilityReqBO reqBO) {


        FscBudgetTemplateImportAbilityRspBO rspBO = new FscBudgetTemplateImportAbilityRspBO();

        // userId and name are required; userName is not checked here, although it is also written
        // as the operator user name.
        if (reqBO.getUserId() == null) {
            rspBO.setRespCode("198888");
            rspBO.setRespDesc("入参userId为空");
            return rspBO;
        }

        if (StringUtils.isEmpty(reqBO.getName())) {
            rspBO.setRespCode("198888");
            rspBO.setRespDesc("入参name为空");
            return rspBO;
        }

        // An empty row list is rejected here, which lets the main method read the first row
        // without a bounds check.
        if (CollectionUtils.isEmpty(reqBO.getBudgetTemplateImport())) {
            rspBO.setRespCode("198888");
            rspBO.setRespDesc("excel的数据行为空");
            return rspBO;
        }


        // The line number is checked first so that later messages can cite it. Each row must also
        // have a year, a period id and a department id, while the amount may be blank.
        for (FscBudgetTemplateImportBO each : reqBO.getBudgetTemplateImport()) {

            if (StringUtils.isEmpty(each.getGluttonLineNum())) {
                rspBO.setRespCode("198888");
                rspBO.setRespDesc("导入行号为空");
                return rspBO;
            }
            if (StringUtils.isEmpty(each.getBudgetYear())) {
                rspBO.setRespCode("198888");
                rspBO.setRespDesc("第" + each.getGluttonLineNum() + "行”预算年度“为空");
                return rspBO;
            }
            if (StringUtils.isEmpty(each.getSpaceId())) {
                rspBO.setRespCode("198888");
                rspBO.setRespDesc("第" + each.getGluttonLineNum() + "行”预算部门期间id“为空");
                return rspBO;
            }
            if (StringUtils.isEmpty(each.getBudgetDepartmentId())) {
                rspBO.setRespCode("198888");
                rspBO.setRespDesc("第" + each.getGluttonLineNum() + "行”预算部门id“为空");
                return rspBO;
            }
        }

        // Years are compared as strings, so two spellings that parse to the same number still
        // count as different years.
        Set<String> budgetYear = reqBO.getBudgetTemplateImport().stream().map(FscBudgetTemplateImportBO::getBudgetYear).collect(Collectors.toSet());

        // Every distinct year must parse as a long. This runs before the count check, so a file
        // with one bad year reports "incorrect" rather than "inconsistent".
        for (String each : budgetYear) {
            try {
                Long.parseLong(each);
            } catch (NumberFormatException e) {
                e.printStackTrace();
                rspBO.setRespCode("198888");
                rspBO.setRespDesc("excel的数据行”预算年度“不正确");
                return rspBO;
            }
        }

        // More than one distinct year rejects the file, because the main method imports a single
        // year taken from the first row.
        if (budgetYear.size() > 1) {
            rspBO.setRespCode("198888");
            rspBO.setRespDesc("excel的数据行”预算年度“不一致");
            return rspBO;
        }

        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;

    }
}
