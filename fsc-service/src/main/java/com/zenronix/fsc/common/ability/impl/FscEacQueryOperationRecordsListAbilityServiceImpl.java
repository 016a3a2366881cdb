/*
 * Builds one combined workflow history list for a process instance or business id and returns it
 * from a POST endpoint. It first fetches operation records, then approval tasks, each as page 1 of
 * up to 1000 rows. It converts both into FscEacOperationRecordsInfoBO through a JSON round trip
 * and appends the tasks after the records. It then sets a readable duration on each row that has a
 * task creation time. When neither id has text, no remote call is made and the response carries an
 * empty list.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.fsc.common.ability.api.FscEacQueryOperationRecordsListAbilityService;
import com.zenronix.fsc.common.ability.bo.FscEacOperationRecordsInfoBO;
import com.zenronix.fsc.common.ability.bo.FscEacQueryOperationRecordsListAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscEacQueryOperationRecordsListAbilityRspBO;
import com.zenronix.osworkflow.approve.ability.EacQueryApproveTaskListAbilityService;
import com.zenronix.osworkflow.approve.ability.EacQueryOperationRecordsListAbilityService;
import com.zenronix.osworkflow.approve.ability.bo.EacApproveTaskInfoAbilityBO;
import com.zenronix.osworkflow.approve.ability.bo.EacQueryApproveTaskListAbilityReqBO;
import com.zenronix.osworkflow.approve.ability.bo.EacQueryApproveTaskListAbilityRspBO;
import com.zenronix.osworkflow.approve.ability.bo.EacQueryOperationRecordsListAbilityReqBO;
import com.zenronix.osworkflow.approve.ability.bo.EacQueryOperationRecordsListAbilityRspBO;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 查询流程信息组合能力
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscEacQueryOperationRecordsListAbilityService")
public class FscEacQueryOperationRecordsListAbilityServiceImpl implements FscEacQueryOperationRecordsListAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscEacQueryOperationRecordsListAbilityServiceImpl.class);

    @Autowired
    private EacQueryOperationRecordsListAbilityService eacQueryOperationRecordsListAbilityService;
    @Autowired
    private EacQueryApproveTaskListAbilityService eacQueryApproveTaskListAbilityService;

    @Override
    @PostMapping("queryOperationRecordsList")
    public FscEacQueryOperationRecordsListAbilityRspBO queryOperationRecordsList(@RequestBody FscEacQueryOperationRecordsListAbilityReqBO reqBO) {
        // Starts empty rather than null, so the response always carries a list even when the id
        // check below fails.
        List<FscEacOperationRecordsInfoBO> rows = new ArrayList<>();
        log.info("流程查询入参：{}", reqBO);
        // At least one of the two ids must contain non-whitespace text. Both are passed on as
        // given, so a blank one is forwarded unchanged alongside the other.
        if (StringUtils.hasText(reqBO.getProcInstId()) || StringUtils.hasText(reqBO.getBusinessId())) {
            // 1.查流程
            EacQueryOperationRecordsListAbilityReqBO recordsListAbilityReqBO = new EacQueryOperationRecordsListAbilityReqBO();
            recordsListAbilityReqBO.setProcInstId(reqBO.getProcInstId());
            recordsListAbilityReqBO.setBusinessId(reqBO.getBusinessId());
            // Only the first page of at most 1000 rows is requested, and no further pages are
            // fetched.
            recordsListAbilityReqBO.setPageNo(1);
            recordsListAbilityReqBO.setPageSize(1000);
            EacQueryOperationRecordsListAbilityRspBO eacQueryOperationRecordsListAbilityRspBO = eacQueryOperationRecordsListAbilityService.queryOperationRecordsList(recordsListAbilityReqBO);
            log.info("流程查询出参：{}", eacQueryOperationRecordsListAbilityRspBO);
            // Any response code other than "0000", including a null code, aborts the whole call
            // with a business exception that carries the code and description. No partial list is
            // returned.
            if (!"0000".equals(eacQueryOperationRecordsListAbilityRspBO.getRespCode())) {
                throw new ZTBusinessException("获取操作历史失败,异常编码【" + eacQueryOperationRecordsListAbilityRspBO.getRespCode() + "】," + eacQueryOperationRecordsListAbilityRspBO.getRespDesc());
            }
            if (!CollectionUtils.isEmpty(eacQueryOperationRecordsListAbilityRspBO.getRows())) {
                // The serialize-then-parse step copies values by matching property names into the
                // local row type. Properties with no counterpart are dropped.
                rows.addAll(JSON.parseArray(JSON.toJSONString(eacQueryOperationRecordsListAbilityRspBO.getRows()), FscEacOperationRecordsInfoBO.class));
            }
            // 2.查审批人
            EacQueryApproveTaskListAbilityReqBO eacQueryApproveTaskListAbilityReqBO = new EacQueryApproveTaskListAbilityReqBO();
            eacQueryApproveTaskListAbilityReqBO.setProcInstId(reqBO.getProcInstId());
            eacQueryApproveTaskListAbilityReqBO.setBusinessId(reqBO.getBusinessId());
            eacQueryApproveTaskListAbilityReqBO.setPageNo(1);
            eacQueryApproveTaskListAbilityReqBO.setPageSize(1000);
            EacQueryApproveTaskListAbilityRspBO eacQueryApproveTaskListAbilityRspBO = eacQueryApproveTaskListAbilityService.queryApproveTaskList(eacQueryApproveTaskListAbilityReqBO);
            log.info("审批处理人出参：{}", eacQueryApproveTaskListAbilityRspBO);
            // A failure here discards the operation records already collected above, because the
            // exception leaves the method before the response is built.
            if (!"0000".equals(eacQueryApproveTaskListAbilityRspBO.getRespCode())) {
                throw new ZTBusinessException("获取处理人失败,异常编码【" + eacQueryApproveTaskListAbilityRspBO.getRespCode() + "】," + eacQueryApproveTaskListAbilityRspBO.getRespDesc());
            }
            if (!CollectionUtils.isEmpty(eacQueryApproveTaskListAbilityRspBO.getRows())) {
                Iterator<EacApproveTaskInfoAbilityBO> taskIterator = eacQueryApproveTaskListAbilityRspBO.getRows().iterator();
                while (taskIterator.hasNext()) {
                    EacApproveTaskInfoAbilityBO eacApproveTaskInfoAbilityBO = taskIterator.next();
                    // Clears createTime on each task object in place, before conversion, so every
                    // converted task row carries no createTime.
                    eacApproveTaskInfoAbilityBO.setCreateTime((Date) null);
                }
                // Task rows are appended after all operation-record rows, so the list order is
                // records first, then tasks.
                rows.addAll(JSON.parseArray(JSON.toJSONString(eacQueryApproveTaskListAbilityRspBO.getRows()), FscEacOperationRecordsInfoBO.class));
            }
            // 3.算整体操作时间
            if (!CollectionUtils.isEmpty(rows)) {
                // Rows without a task creation time are left with whatever allTimeDesc the
                // conversion gave them.
                rows.forEach(dycEacOperationRecordsInfoFuncBO -> {
                    // 1.计算操作时间和整体操作时间
                    if (dycEacOperationRecordsInfoFuncBO.getTaskCreateTime() != null) {
                        // 2.根据毫秒算出 天数，小时，分，秒
                        long diffs = dycEacOperationRecordsInfoFuncBO.getCreateTime().getTime() - dycEacOperationRecordsInfoFuncBO.getTaskCreateTime().getTime();
                        // Splits the millisecond gap into whole units, each taken from the
                        // remainder of the one above. For example, 93,784,000 ms gives 1 day
                        // (86,400,000), then 7,384,000 left gives 2 hours, then 184,000 left gives
                        // 3 minutes, then 4,000 left gives 4 seconds. Any sub-second rest is
                        // truncated. The int constant products stay below the int limit, and
                        // multiplying by the long counts is done in long.
                        long days = diffs / (1000 * 60 * 60 * 24);
                        long hours = (diffs - days * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
                        long minutes = (diffs - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60)) / (1000 * 60);
                        long s = (diffs - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60) - minutes * (1000 * 60)) / 1000;
                        // 3.拼接时间字符串
                        String allTimeDesc = "";
                        // Zero units are skipped, so 3,600,000 ms yields "1小时". A gap under one
                        // second, or a negative gap, yields an empty string.
                        if (days > 0) {
                            allTimeDesc = allTimeDesc + days + "天";
                        }
                        if (hours > 0) {
                            allTimeDesc = allTimeDesc + hours + "小时";
                        }
                        if (minutes > 0) {
                            allTimeDesc = allTimeDesc + minutes + "分";
                        }
                        if (s > 0) {
                            allTimeDesc = allTimeDesc + s + "秒";
                        }
                        dycEacOperationRecordsInfoFuncBO.setAllTimeDesc(allTimeDesc);
                    }
                });
            }
        }

        // Only the rows are set on the response here.
        FscEacQueryOperationRecordsListAbilityRspBO rspBO = new FscEacQueryOperationRecordsListAbilityRspBO();
        rspBO.setRows(rows);
        return rspBO;
    }
}
