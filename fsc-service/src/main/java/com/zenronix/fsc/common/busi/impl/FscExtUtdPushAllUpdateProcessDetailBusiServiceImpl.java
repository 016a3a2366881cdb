/*
 * Pushes stored to-do process details to the external unified to-do service for a given list of
 * process ids. The rows are loaded by id and converted one by one into ProcessDetail objects,
 * while the ids of the rows actually found are collected. The whole list is sent in one call; a
 * failed response code throws before any local update. After a successful push, the collected ids
 * are passed to the mapper's updateByIds, and the external response is copied into the business
 * response. When no rows match, nothing is sent and an empty response is returned.
 */
package com.zenronix.fsc.common.busi.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.busibase.external.api.bo.FscEsbUtdUpdateProcessDetailReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscEsbUtdUpdateProcessDetailRspBO;
import com.zenronix.fsc.busibase.external.api.bo.ProcessDetail;
import com.zenronix.fsc.busibase.external.api.esb.FscEsbUnifiedToDoExternalService;
import com.zenronix.fsc.common.busi.api.FscExtUtdPushAllUpdateProcessDetailBusiService;
import com.zenronix.fsc.common.busi.bo.FscEsbUtdUpdateProcessDetailBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscEsbUtdUpdateProcessDetailBusiRspBO;
import com.zenronix.fsc.dao.FscExtUtdProcessMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscExtUtdProcessPO;
import com.zenronix.fsc.util.FscRspUtil;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 全量待办接口-更新流程详情列表
 */
@Service
public class FscExtUtdPushAllUpdateProcessDetailBusiServiceImpl implements FscExtUtdPushAllUpdateProcessDetailBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscExtUtdPushAllUpdateProcessDetailBusiServiceImpl.class);

    @Autowired
    private FscExtUtdProcessMapper fscExtUtdProcessMapper;

    @Autowired
    private FscEsbUnifiedToDoExternalService fscEsbUnifiedToDoExternalService;

    @Override
    public FscEsbUtdUpdateProcessDetailBusiRspBO pushAllUpdateProcessDetail(FscEsbUtdUpdateProcessDetailBusiReqBO reqBo) {
        // 查询数据
        FscExtUtdProcessPO fscExtUtdProcessPO = new FscExtUtdProcessPO();
        // The rows are filtered by the request's list of process ids, so only those processes are
        // loaded and pushed.
        fscExtUtdProcessPO.setProcessIds(reqBo.getProcessIds());
        List<FscExtUtdProcessPO> fscExtUtdProcessList = fscExtUtdProcessMapper.getList(fscExtUtdProcessPO);
        // An empty or unmatched id list skips the remote call and the update entirely and falls
        // through to the empty response.
        if (!CollectionUtils.isEmpty(fscExtUtdProcessList)) {
            // 封装数据
            List<ProcessDetail> processDetails = new ArrayList<>(fscExtUtdProcessList.size());
            // The id list collects the rows actually loaded, not the requested ids, so the later
            // update touches only processes that were included in the push.
            List<Long> processIds = new ArrayList<>(fscExtUtdProcessList.size());
            for (FscExtUtdProcessPO extUtdProcessPO : fscExtUtdProcessList) {
                ProcessDetail processDetail = new ProcessDetail();
                // The numeric process id is sent as text; for example 1001 becomes "1001" in the
                // pushed detail.
                processDetail.setProcessId(extUtdProcessPO.getProcessId().toString());
                processDetail.setProcessName(extUtdProcessPO.getProcessName());
                processDetail.setProcessDesc(extUtdProcessPO.getProcessDesc());
                processDetail.setOnlyMark(extUtdProcessPO.getOnlyMark());
                processDetail.setOnlyMarkDesc(extUtdProcessPO.getOnlyMarkDesc());
                processDetail.setDesktopViewUrlReadonly(extUtdProcessPO.getDesktopViewUrlReadonly());
                processDetail.setMobileServiceSupported(extUtdProcessPO.getMobileServiceSupported());
                processDetail.setStartUserId(extUtdProcessPO.getStartUserId());
                processDetail.setStartUserName(extUtdProcessPO.getStartUserName());
                processDetail.setProcessCreateTime(extUtdProcessPO.getProcessCreateTime());
                processDetails.add(processDetail);

                processIds.add(extUtdProcessPO.getProcessId());
            }

            // 调用统一待办流程详情列表全量推送
            FscEsbUtdUpdateProcessDetailReqBO updateProcessDetailReqBO = new FscEsbUtdUpdateProcessDetailReqBO();
            updateProcessDetailReqBO.setProcessDetails(processDetails);
            // The full request and response are logged at debug level as JSON, which can be large
            // when many processes are pushed.
            log.debug("流程详情列表全量推送，入参：{}", JSON.toJSONString(updateProcessDetailReqBO));
            FscEsbUtdUpdateProcessDetailRspBO processDetailRspBO = fscEsbUnifiedToDoExternalService.pushAllUpdateProcessDetail(updateProcessDetailReqBO);
            log.debug("流程详情列表全量推送，出参：{}", JSON.toJSONString(processDetailRspBO));
            // A failed push throws here, before updateByIds runs, so the local process rows are
            // left unchanged when the external service rejects the batch.
            if (FscRspUtil.isFailed(processDetailRspBO.getRespCode())) {
                throw new FscBusinessException(processDetailRspBO.getRespCode(), "流程详情列表全量推送服务异常");
            }

            // 推送成功后更新流程表数据
            FscExtUtdProcessPO extUtdProcessPO = new FscExtUtdProcessPO();
            extUtdProcessPO.setProcessIds(processIds);
            // The update runs only after the external service reports success, and covers every
            // process in the batch with one mapper call.
            fscExtUtdProcessMapper.updateByIds(extUtdProcessPO);

            // The external response is copied into the business response by JSON field names.
            return JSON.parseObject(JSON.toJSONString(processDetailRspBO), FscEsbUtdUpdateProcessDetailBusiRspBO.class);
        }
        // This empty response has no response code set here, unlike the path that made the remote
        // call.
        return new FscEsbUtdUpdateProcessDetailBusiRspBO();
    }
}
