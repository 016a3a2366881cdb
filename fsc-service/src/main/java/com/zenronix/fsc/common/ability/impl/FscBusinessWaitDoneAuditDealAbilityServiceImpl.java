/*
 * Audits pending to-do items for two business codes, "1011" and "1020", against the to-do center,
 * re-pushing missing items and cancelling stale ones. The endpoint computes one start time, now
 * minus auditHours. For each code it loads the log records updated since then and passes them to
 * dealMainLogic. There, objIds in that list with no add log (type 1) are sent to addWaitDoneJH.
 * ObjIds the to-do center holds for "BUSINESS_" plus the code, but the list lacks, are sent to
 * dealWaitDoneJH unless a cancel log (type 2) already exists. Failures are only logged, so the
 * endpoint returns "0000" whenever it completes.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.common.ability.api.FscBusinessPendingTodoAbilityService;
import com.zenronix.fsc.common.ability.api.FscBusinessWaitDoneAuditDealAbilityService;
import com.zenronix.fsc.common.ability.bo.FscBusinessPendingTodoAbilityAtomRspBO;
import com.zenronix.fsc.common.ability.bo.FscBusinessWaitDoneAuditDealReqBo;
import com.zenronix.fsc.common.ability.bo.FscBusinessWaitDoneAuditDealRspBo;
import com.zenronix.fsc.common.ability.bo.FscTodoBusinessWaitDoneAddReqBo;
import com.zenronix.fsc.common.ability.bo.FscTodoBusinessWaitDoneDealReqBo;
import com.zenronix.fsc.dao.FscBusinessWaitDoneLogMapper;
import com.zenronix.fsc.po.FscBusinessWaitDoneLogPO;
import com.zenronix.todo.ability.api.TodoGetBusinessWaitDoneInfoAbilityService;
import com.zenronix.todo.ability.bo.TodoGetBusinessWaitDoneInfoBo;
import com.zenronix.todo.ability.bo.TodoGetBusinessWaitDoneInfoReqBo;
import com.zenronix.todo.ability.bo.TodoGetBusinessWaitDoneInfoRspBo;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscBusinessWaitDoneAuditDealAbilityService")
public class FscBusinessWaitDoneAuditDealAbilityServiceImpl implements FscBusinessWaitDoneAuditDealAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscBusinessWaitDoneAuditDealAbilityServiceImpl.class);

    @Autowired
    private FscBusinessWaitDoneLogMapper businessWaitDoneLogMapper;

    @Autowired
    private FscBusinessPendingTodoAbilityService fscBusinessPendingTodoAbilityService;

    @Autowired
    private TodoGetBusinessWaitDoneInfoAbilityService todoGetBusinessWaitDoneInfoAbilityService;

    /**
     * Width of the audit window in hours; it falls back to 12 when the property is not configured.
     */
    @Value("${businessWaitDone.audit.hours:12}")
    private Integer auditHours;


    /**
     * 1. 查询出所有已推送数据
     * 2. 查询各业务应该处理的数据 如大于12小时的数据
     * 3. 从已推送数据中揪出本次应该处理的数据
     * 3.1 按【小时】：有就不处理，没有就新增
     */
    @PostMapping("dealBusinessWaitDoneAudit")
    @Override
    public FscBusinessWaitDoneAuditDealRspBo dealBusinessWaitDoneAudit(@RequestBody FscBusinessWaitDoneAuditDealReqBo reqBo) {
        ZonedDateTime now = ZonedDateTime.now();
        // Example: at 20:00 with auditHours 12 the window starts at 08:00 the same day, and both
        // businesses and both sides of each comparison use this one start.
        ZonedDateTime startTimeTime = now.minusHours(auditHours);
        Date startTime = Date.from(startTimeTime.toInstant());
        // 通过推送表查询出：付款申请单 待办已经推送成功的数据
        FscBusinessWaitDoneLogPO waitDoneLogPo1011 = new FscBusinessWaitDoneLogPO();
        waitDoneLogPo1011.setUpdateTimeStart(startTime);
        // This list is the expected set for 1011: every objId in it should have a live to-do, and
        // anything else in the to-do center is a cancel candidate.
        List<FscBusinessWaitDoneLogPO> push1011 = businessWaitDoneLogMapper.getList1011(waitDoneLogPo1011);
        // 通过查询sql ，查询出 付款申请单 应该待办的数据
        dealMainLogic(startTime, push1011, "待付款申请单", "1011");


        // 通过推送表查询出：开票结算单 待办已经推送成功的数据
        FscBusinessWaitDoneLogPO waitDoneLogPo1020 = new FscBusinessWaitDoneLogPO();
        waitDoneLogPo1020.setUpdateTimeStart(startTime);
        // Processed only after 1011 has finished, with the same startTime, so the two businesses
        // audit an identical window.
        List<FscBusinessWaitDoneLogPO> push1020 = businessWaitDoneLogMapper.getList1020(waitDoneLogPo1020);
        // 通过查询sql ，查询出 开票结算单 应该待办的数据
        dealMainLogic(startTime, push1020, "待开票结算单", "1020");

        FscBusinessWaitDoneAuditDealRspBo rspBo = new FscBusinessWaitDoneAuditDealRspBo();
        rspBo.setRespCode("0000");
        rspBo.setRespDesc("成功");
        return rspBo;
    }


    /**
     * 待办稽核主逻辑
     *
     * @param auditInfo 前端推送成功的，数据
     * @param busiName  业务名称
     * @param busiCode  业务编码
     */
    private void dealMainLogic(Date startTime, List<FscBusinessWaitDoneLogPO> auditInfo, String busiName, String busiCode) {
        log.error("{}-{}业务待办开始处理", busiCode, busiName);

        // With nothing expected the add step is skipped, but the cancel step below still runs
        // for this business.
        if (CollectionUtils.isEmpty(auditInfo)) {
            log.error("{}-{}业务待,应该处理的数据为空，不执行新增", busiCode, busiName);
        }

        // 查询todo表中，objId对应的数据
        TodoGetBusinessWaitDoneInfoReqBo todoGetBusinessWaitDoneInfoReqBo = new TodoGetBusinessWaitDoneInfoReqBo();
        // The to-do center keys businesses with a "BUSINESS_" prefix, for example "BUSINESS_1011",
        // while the local log table below uses the bare code.
        todoGetBusinessWaitDoneInfoReqBo.setBusiCode("BUSINESS_" + busiCode);
        todoGetBusinessWaitDoneInfoReqBo.setUpdateTimeStart(startTime);
        // Fetched before the add step, so to-dos created by addWaitDoneJH in this run are not in
        // this list and cannot be cancelled by the same run.
        TodoGetBusinessWaitDoneInfoRspBo todoGetBusinessWaitDoneInfoRspBo = todoGetBusinessWaitDoneInfoAbilityService.getBusinessWaitDoneInfoLikeObjId(todoGetBusinessWaitDoneInfoReqBo);
        log.error("稽核校验SQL统计数量为：{} ，目前存在业务待办数量为：{}", auditInfo.size(), todoGetBusinessWaitDoneInfoRspBo.getTodoGetBusinessWaitDoneInfoBoList().size());
        // 前端实际推送的数据
        Set<String> planIdPashSet;
        // 如果配置审核时间范围内，没查询到数据，可以不执行【增】。
        if (CollectionUtils.isEmpty(auditInfo)) {
            // With an empty expected set, every objId the to-do center returns becomes a cancel
            // candidate below.
            planIdPashSet = new HashSet<>();
        } else {
            planIdPashSet = new HashSet<>(auditInfo.size());
            Set<Long> planIdSet = new HashSet<>(auditInfo.size());
            for (FscBusinessWaitDoneLogPO doneLogPo : auditInfo) {
                planIdSet.add(doneLogPo.getObjId());
                // 后续过滤数据
                planIdPashSet.add(String.valueOf(doneLogPo.getObjId()));
            }

            // 根据查询出来的待办数据，查询待办日志记录表中是否已有新增记录
            FscBusinessWaitDoneLogPO waitDoneLogPo1 = new FscBusinessWaitDoneLogPO();
            waitDoneLogPo1.setBusiCode(busiCode);
            // Type 1 selects add records, so only objIds that already have an add record are
            // excluded from re-pushing.
            waitDoneLogPo1.setWaitDoneType(1);
            waitDoneLogPo1.setObjIds(new ArrayList<>(planIdSet));
            List<FscBusinessWaitDoneLogPO> waitDoneLogPoList = businessWaitDoneLogMapper.getList(waitDoneLogPo1);
            log.error("查询出业务待办日志记录表有 {} 条数据", waitDoneLogPoList.size());
            // Null here means no add records exist, which lets the branch below push the whole
            // de-duplicated id set without a lookup.
            Set<Long> waitDoneLogPoSet = CollectionUtils.isEmpty(waitDoneLogPoList) ? null : new HashSet<>(waitDoneLogPoList.size());
            if (!CollectionUtils.isEmpty(waitDoneLogPoList)) {
                for (FscBusinessWaitDoneLogPO businessWaitDoneLogPo : waitDoneLogPoList) {
                    waitDoneLogPoSet.add(businessWaitDoneLogPo.getObjId());
                }
            }

            // 数据对照 - 当前审核出的数据
            // 1、如果日志表有匹配的，则不推送。
            // 2、如果日志表没有匹配的，则推送。
            List<Long> pushIds = new ArrayList<>();
            if (null == waitDoneLogPoSet) {
                pushIds = new ArrayList<>(planIdSet);
            } else {
                for (FscBusinessWaitDoneLogPO doneLogPo : auditInfo) {
                    // Example: expected objIds 5, 6 and 7 with an add record only for 6 gives
                    // pushIds [5, 7].
                    if (!waitDoneLogPoSet.contains(doneLogPo.getObjId())) {
                        pushIds.add(doneLogPo.getObjId());
                    }
                }
            }

            log.error("应该推送的数据：{}", JSON.toJSONString(pushIds));
            // 判断是否要进行重推。
            if (!CollectionUtils.isEmpty(pushIds)) {
                FscTodoBusinessWaitDoneAddReqBo reqBO = new FscTodoBusinessWaitDoneAddReqBo();
                reqBO.setBusiName(busiName);
                reqBO.setBusiCode(busiCode);
                reqBO.setObjIds(pushIds);
                // 调用代办，推送重新推送数据
                FscBusinessPendingTodoAbilityAtomRspBO waitDoneAbilityRspBO = fscBusinessPendingTodoAbilityService.addWaitDoneJH(reqBO);
                // A non-"0000" reply is only logged: nothing is retried, and the cancel step still
                // runs for this business.
                if (!"0000".equals(waitDoneAbilityRspBO.getRespCode())) {
                    log.error("{} 稽核新增失败：{}；入参：{}", busiCode + "_" + busiName, JSON.toJSONString(waitDoneAbilityRspBO), JSON.toJSONString(reqBO));
                }
                log.error("{}-{}新增业务待办稽核结束，以下数据重推完成:{}", busiCode, busiName, JSON.toJSONString(pushIds));
            } else {
                log.error("{}-{}新增业务待办稽核结束，无需要重推数据。", busiCode, busiName);
            }
        }


        // 中台的待办数据
        if (!CollectionUtils.isEmpty(todoGetBusinessWaitDoneInfoRspBo.getTodoGetBusinessWaitDoneInfoBoList())) {
            // This set collects cancel candidates, not expected ids; the auditInfo size is only a
            // capacity hint.
            Set<Long> planIdSet = new HashSet<>(auditInfo.size());
            // 和前端推送的数据做对比，系统中 有，但 前端没有将要执行取消的数据。
            for (TodoGetBusinessWaitDoneInfoBo waitDoneInfoBo : todoGetBusinessWaitDoneInfoRspBo.getTodoGetBusinessWaitDoneInfoBoList()) {
                // Example: the to-do center holds "5" and "9" and the expected set is {"5"}, so
                // only 9 becomes a cancel candidate.
                if (!planIdPashSet.contains(waitDoneInfoBo.getObjId())) {
                    // Long.valueOf throws NumberFormatException for an objId that is not numeric,
                    // which aborts the rest of this audit.
                    planIdSet.add(Long.valueOf(waitDoneInfoBo.getObjId()));
                }
            }
            log.error("即将执行的取消数据为：{}", JSON.toJSONString(planIdSet));
            if (!CollectionUtils.isEmpty(planIdSet)) {
                // 根据待取消的数据，查询待办日志记录表中是否已有取消记录
                FscBusinessWaitDoneLogPO waitDoneLogPo1 = new FscBusinessWaitDoneLogPO();
                waitDoneLogPo1.setBusiCode(busiCode);
                // Type 2 selects cancel records, so ids already cancelled earlier are not
                // cancelled again.
                waitDoneLogPo1.setWaitDoneType(2);
                waitDoneLogPo1.setObjIds(new ArrayList<>(planIdSet));
                List<FscBusinessWaitDoneLogPO> waitDoneLogPoList = businessWaitDoneLogMapper.getList(waitDoneLogPo1);
                // 如果查询不到，添加为空，后续正常执行
                Set<Long> waitDoneLogPoSet = CollectionUtils.isEmpty(waitDoneLogPoList) ? null : new HashSet<>(waitDoneLogPoList.size());
                if (!CollectionUtils.isEmpty(waitDoneLogPoList)) {
                    for (FscBusinessWaitDoneLogPO businessWaitDoneLogPo : waitDoneLogPoList) {
                        waitDoneLogPoSet.add(businessWaitDoneLogPo.getObjId());
                    }
                }

                List<Long> deleteIds = new ArrayList<>();
                if (null == waitDoneLogPoSet) {
                    deleteIds = new ArrayList<>(planIdSet);
                } else {
                    // Example: candidates {9, 12} with a cancel record for 12 leaves deleteIds
                    // [9].
                    for (Long l : planIdSet) {
                        if (!waitDoneLogPoSet.contains(l)) {
                            deleteIds.add(l);
                        }
                    }
                }

                log.error("应该删除的数据：{}", JSON.toJSONString(deleteIds));
                // 判断是否要进行取消。
                if (!CollectionUtils.isEmpty(deleteIds)) {
                    FscTodoBusinessWaitDoneDealReqBo reqBO = new FscTodoBusinessWaitDoneDealReqBo();
                    reqBO.setBusiName(busiName);
                    reqBO.setBusiCode(busiCode);
                    reqBO.setObjIds(deleteIds);
                    // 调用代办，取消数据
                    FscBusinessPendingTodoAbilityAtomRspBO waitDoneAbilityRspBO = fscBusinessPendingTodoAbilityService.dealWaitDoneJH(reqBO);
                    // As with the add call, a failed cancel is only logged, and the next business
                    // is still processed.
                    if (!"0000".equals(waitDoneAbilityRspBO.getRespCode())) {
                        log.error("{} 稽核取消失败：{}；入参：{}", busiCode + "_" + busiName, JSON.toJSONString(waitDoneAbilityRspBO), JSON.toJSONString(reqBO));
                    }
                }

            }
        }
        log.error("{}-{}业务待办处理结束", busiCode, busiName);
    }
}
