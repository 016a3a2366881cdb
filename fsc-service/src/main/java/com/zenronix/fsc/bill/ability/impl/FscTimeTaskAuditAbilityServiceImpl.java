/*
 * Auto-approves e-commerce approval tasks: it fetches candidate tasks using the current time as
 * the limit, resolves each task's operator ids as station ids into users, and submits a pass
 * approval for the task's order when all found users share one user id. Each task runs in its own
 * try block, so a failure is logged and the loop moves to the next task. The response is always
 * success, whatever happens per task.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.zenronix.authority.busi.api.DycStationOrgSelectUserNameService;
import com.zenronix.authority.busi.bo.DycStationOrgSelectUserNameReqBO;
import com.zenronix.authority.busi.bo.DycStationOrgSelectUserNameRspBO;
import com.zenronix.authority.busi.bo.UserBO;
import com.zenronix.fsc.bill.ability.api.FscBillSendSaleFscOrderApprovalAbilityService;
import com.zenronix.fsc.bill.ability.api.FscTimeTaskAuditAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillEcomCheckTaskReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillEcomCheckTaskRspBO;
import com.zenronix.fsc.bill.ability.bo.FscBillSendSaleFscOrderApprovalAbilityReqBO;
import com.zenronix.fsc.bo.FscApprovalTaskQueryBO;
import com.zenronix.fsc.dao.FscTaskCandidateMapper;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 类说明 定时自动审批处理（专供电商）
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscTimeTaskAuditAbilityService")
public class FscTimeTaskAuditAbilityServiceImpl implements FscTimeTaskAuditAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscTimeTaskAuditAbilityServiceImpl.class);

    @Autowired
    private FscTaskCandidateMapper fscTaskCandidateMapper;
    @Autowired
    private FscBillSendSaleFscOrderApprovalAbilityService fscBillSendSaleFscOrderApprovalAbilityService;
    @Autowired
    private DycStationOrgSelectUserNameService dycStationOrgSelectUserNameService;

    @PostMapping("dealTimeTaskAudit")
    public FscBillEcomCheckTaskRspBO dealTimeTaskAudit(@RequestBody FscBillEcomCheckTaskReqBO reqBo) {
        FscBillEcomCheckTaskRspBO rspBO = new FscBillEcomCheckTaskRspBO();
        // Success is set before any work and never changed, so callers cannot see per-task
        // failures.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        FscApprovalTaskQueryBO queryBO = new FscApprovalTaskQueryBO();
        // Which tasks qualify at this time is decided by the mapper query.
        queryBO.setLimitTime(new Date());
        List<FscApprovalTaskQueryBO> list = fscTaskCandidateMapper.getEcAutoAudit(queryBO);
        if (CollectionUtils.isEmpty(list)) {
            return rspBO;
        }
        for (FscApprovalTaskQueryBO bo : list) {
            // This outer try keeps one failing task from stopping the rest of the batch.
            try {
                // The reused variable now holds only the task id, for the operator lookup.
                queryBO = new FscApprovalTaskQueryBO();
                queryBO.setTaskId(bo.getTaskId());

                List<FscApprovalTaskQueryBO> taskQueryBOS = fscTaskCandidateMapper.getTaskOperId(queryBO);
                // A task with no operator rows is skipped without approval.
                if (CollectionUtils.isEmpty(taskQueryBOS)) {
                    continue;
                }

                //查询待处理人id
                List<UserBO> userList = new ArrayList<>();
                List<Long> stationsList = new ArrayList<>();
                for (FscApprovalTaskQueryBO taskQueryBO : taskQueryBOS) {
                    // A non-numeric operator id or a failing user lookup skips only that operator,
                    // and its station is not added because the add comes after both calls.
                    try {
                        DycStationOrgSelectUserNameReqBO dycStationOrgSelectUserNameReqBO = new DycStationOrgSelectUserNameReqBO();
                        dycStationOrgSelectUserNameReqBO.setStationId(Long.parseLong(taskQueryBO.getTaskOperId()));

                        DycStationOrgSelectUserNameRspBO dycStationOrgSelectUserNameRspBO = dycStationOrgSelectUserNameService.selectUserName(dycStationOrgSelectUserNameReqBO);
                        if (dycStationOrgSelectUserNameRspBO != null && dycStationOrgSelectUserNameRspBO.getUserList() != null && !dycStationOrgSelectUserNameRspBO.getUserList().isEmpty()) {
                            userList.addAll(dycStationOrgSelectUserNameRspBO.getUserList());
                        }
                        // The station is recorded even when the lookup returned no users.
                        stationsList.add(Long.parseLong(taskQueryBO.getTaskOperId()));
                    } catch (Exception e) {
                        log.error("查询会员异常" + e);
                    }
                }

                // 数据去重
                Set<Long> userId = new HashSet<>();

                for (UserBO userBO : userList) {
                    userId.add(userBO.getUserId());
                }
                // Zero users also passes this check; userList.get(0) below then throws, the outer
                // catch logs it, and the task is not approved.
                if(userId.size() > 1){
                    log.info("电商下游自动审批，超过1人，不处理");
                    continue;
                }
                FscBillSendSaleFscOrderApprovalAbilityReqBO abilityReqBO = new FscBillSendSaleFscOrderApprovalAbilityReqBO();
                abilityReqBO.setAuditResult(0);

                List<Long> orderIds = new ArrayList<>();
                // Each call approves a single order, the one tied to this task.
                orderIds.add(bo.getFscOrderId());

                abilityReqBO.setOrderIds(orderIds);

                // After the check every entry shares one user id, but login name, name and org
                // come from the first entry in the list.
                abilityReqBO.setUserId(userList.get(0).getUserId());
                abilityReqBO.setUserName(userList.get(0).getLoginName());
                abilityReqBO.setName(userList.get(0).getName());
                abilityReqBO.setOrgId(userList.get(0).getOrgId());
                abilityReqBO.setOrgName(userList.get(0).getOrgName());
                abilityReqBO.setAuditAdvice("通过");
                // The stations list holds every operator whose lookup did not throw, including
                // ones that returned no users.
                abilityReqBO.setStationsList(stationsList);
                // The approval result is not read; any exception is caught and logged below.
                fscBillSendSaleFscOrderApprovalAbilityService.sendSaleFscOrderApproval(abilityReqBO);
            } catch (Exception e) {
                log.error("电商下游自动审批报错" + e);
            }
        }
        return rspBO;
    }
}
