/*
 * Collects the workflow history of one process instance or business id. It calls two ability
 * services in turn: first operation records, then approval tasks. Each call requests page 1 with
 * up to 1000 rows, and both result sets are converted into FscEacOperationRecordsInfoBO rows, with
 * task rows appended after record rows. A response code other than "0000" from either call aborts
 * with ZTBusinessException. Each row that has a taskCreateTime then gets a readable elapsed-time
 * text computed from createTime minus taskCreateTime. If both ids are blank, no service is called
 * and the rows come back empty.
 */
package com.zenronix.fsc.busibase.busi.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.fsc.busibase.busi.api.FscEacQueryOperationRecordsListService;
import com.zenronix.fsc.busibase.busi.bo.FscEacOperationRecordsInfoBO;
import com.zenronix.fsc.busibase.busi.bo.FscEacQueryOperationRecordsListReqBO;
import com.zenronix.fsc.busibase.busi.bo.FscEacQueryOperationRecordsListRspBO;
import com.zenronix.osworkflow.approve.ability.EacQueryApproveTaskListAbilityService;
import com.zenronix.osworkflow.approve.ability.EacQueryOperationRecordsListAbilityService;
import com.zenronix.osworkflow.approve.ability.bo.EacApproveTaskInfoAbilityBO;
import com.zenronix.osworkflow.approve.ability.bo.EacQueryApproveTaskListAbilityReqBO;
import com.zenronix.osworkflow.approve.ability.bo.EacQueryApproveTaskListAbilityRspBO;
import com.zenronix.osworkflow.approve.ability.bo.EacQueryOperationRecordsListAbilityReqBO;
import com.zenronix.osworkflow.approve.ability.bo.EacQueryOperationRecordsListAbilityRspBO;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Service
public class FscEacQueryOperationRecordsListServiceImpl implements FscEacQueryOperationRecordsListService {
    private static final Logger log = LoggerFactory.getLogger(FscEacQueryOperationRecordsListServiceImpl.class);

    @Autowired
    private EacQueryOperationRecordsListAbilityService eacQueryOperationRecordsListAbilityService;
    @Autowired
    private EacQueryApproveTaskListAbilityService eacQueryApproveTaskListAbilityService;

    @Override
    public FscEacQueryOperationRecordsListRspBO queryOperationRecordsList(FscEacQueryOperationRecordsListReqBO reqBO) {
        List<FscEacOperationRecordsInfoBO> rows = new ArrayList<>();
        log.info("流程查询入参：{}", reqBO);
        // hasText rejects null, empty and whitespace-only strings, so one non-blank id is enough
        // to run both queries.
        if (StringUtils.hasText(reqBO.getProcInstId()) || StringUtils.hasText(reqBO.getBusinessId())) {
            //根据id获取操作记录
            EacQueryOperationRecordsListAbilityReqBO recordsListAbilityReqBO = new EacQueryOperationRecordsListAbilityReqBO();
            recordsListAbilityReqBO.setProcInstId(reqBO.getProcInstId());
            recordsListAbilityReqBO.setBusinessId(reqBO.getBusinessId());
            recordsListAbilityReqBO.setPageNo(1);
            // Only the first page of 1000 is fetched, so any records beyond that are not returned.
            recordsListAbilityReqBO.setPageSize(1000);
            EacQueryOperationRecordsListAbilityRspBO eacQueryOperationRecordsListAbilityRspBO = eacQueryOperationRecordsListAbilityService.queryOperationRecordsList(recordsListAbilityReqBO);
            log.info("流程查询出参：{}", eacQueryOperationRecordsListAbilityRspBO);
            // Comparing against the constant means a null respCode also counts as a failure and
            // throws.
            if (!"0000".equals(eacQueryOperationRecordsListAbilityRspBO.getRespCode())) {
                throw new ZTBusinessException("获取操作历史失败,异常编码【" + eacQueryOperationRecordsListAbilityRspBO.getRespCode() + "】," + eacQueryOperationRecordsListAbilityRspBO.getRespDesc());
            }
            if (!CollectionUtils.isEmpty(eacQueryOperationRecordsListAbilityRspBO.getRows())) {
                // The fastjson round trip maps fields by name. Fields the target BO lacks are
                // dropped, and target fields with no source stay null.
                rows.addAll(JSON.parseArray(JSON.toJSONString(eacQueryOperationRecordsListAbilityRspBO.getRows()), FscEacOperationRecordsInfoBO.class));
            }
            //获取审批处理人操作记录
            EacQueryApproveTaskListAbilityReqBO eacQueryApproveTaskListAbilityReqBO = new EacQueryApproveTaskListAbilityReqBO();
            eacQueryApproveTaskListAbilityReqBO.setProcInstId(reqBO.getProcInstId());
            eacQueryApproveTaskListAbilityReqBO.setBusinessId(reqBO.getBusinessId());
            eacQueryApproveTaskListAbilityReqBO.setPageNo(1);
            eacQueryApproveTaskListAbilityReqBO.setPageSize(1000);
            EacQueryApproveTaskListAbilityRspBO eacQueryApproveTaskListAbilityRspBO = eacQueryApproveTaskListAbilityService.queryApproveTaskList(eacQueryApproveTaskListAbilityReqBO);
            log.info("审批处理人出参：{}", eacQueryApproveTaskListAbilityRspBO);
            if (!"0000".equals(eacQueryApproveTaskListAbilityRspBO.getRespCode())) {
                throw new ZTBusinessException("获取处理人失败,异常编码【" + eacQueryApproveTaskListAbilityRspBO.getRespCode() + "】," + eacQueryApproveTaskListAbilityRspBO.getRespDesc());
            }
            if (!CollectionUtils.isEmpty(eacQueryApproveTaskListAbilityRspBO.getRows())) {
                // 清空审批任务的创建时间
                for (EacApproveTaskInfoAbilityBO eacApproveTaskInfoAbilityBO : eacQueryApproveTaskListAbilityRspBO.getRows()) {
                    // Task rows reach the conversion with createTime cleared, so their converted
                    // rows carry a null createTime.
                    eacApproveTaskInfoAbilityBO.setCreateTime(null);
                }
                rows.addAll(JSON.parseArray(JSON.toJSONString(eacQueryApproveTaskListAbilityRspBO.getRows()), FscEacOperationRecordsInfoBO.class));
            }
            if (!CollectionUtils.isEmpty(rows)) {
                rows.forEach(dycEacOperationRecordsInfoFuncBO -> {
                    if (null != dycEacOperationRecordsInfoFuncBO.getTaskCreateTime()) {
                        // The difference is in milliseconds and needs a non-null createTime on
                        // every row that has a taskCreateTime.
                        long diff = dycEacOperationRecordsInfoFuncBO.getCreateTime().getTime() - dycEacOperationRecordsInfoFuncBO.getTaskCreateTime().getTime();
                        //获得两个时间的毫秒时间差异
                        long days = diff / (1000 * 60 * 60 * 24);//天
                        long hours = (diff - days * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);//时
                        long minutes = (diff - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60)) / (1000 * 60);//分
                        // Despite the name, mill holds whole seconds, and any leftover
                        // milliseconds under 1000 are dropped.
                        long mill = (diff - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60) - minutes * (1000 * 60)) / (1000);//秒
                        String allTimeDesc = "";
                        // Zero units are skipped, so 3600000 ms gives "1小时". A negative diff or
                        // one under 1000 ms makes every unit ≤ 0 and leaves the text empty.
                        if (days > 0) {
                            allTimeDesc += days + "天";
                        }
                        if (hours > 0) {
                            allTimeDesc += hours + "小时";
                        }
                        if (minutes > 0) {
                            allTimeDesc += minutes + "分";
                        }
                        if (mill > 0) {
                            allTimeDesc += mill + "秒";
                        }
                        dycEacOperationRecordsInfoFuncBO.setAllTimeDesc(allTimeDesc);
                    }
                });
            }
        }
        // Only rows is set on the response. It may be empty when both ids are blank or when
        // neither service returns data.
        FscEacQueryOperationRecordsListRspBO rspBO = new FscEacQueryOperationRecordsListRspBO();
        rspBO.setRows(rows);
        return rspBO;
    }
}
