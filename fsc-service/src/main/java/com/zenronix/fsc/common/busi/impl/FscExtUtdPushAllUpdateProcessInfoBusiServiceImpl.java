package com.zenronix.fsc.common.busi.impl;

import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.busibase.external.api.bo.FscEsbUtdUpdateProcessInfoReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscEsbUtdUpdateProcessInfoRspBO;
import com.zenronix.fsc.busibase.external.api.bo.ProcessInfo;
import com.zenronix.fsc.busibase.external.api.esb.FscEsbUnifiedToDoExternalService;
import com.zenronix.fsc.common.busi.api.FscExtUtdPushAllUpdateProcessInfoBusiService;
import com.zenronix.fsc.common.busi.bo.FscEsbUtdUpdateProcessInfoBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscEsbUtdUpdateProcessInfoBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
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
 * 流程列表全量推送
 */
@Service
public class FscExtUtdPushAllUpdateProcessInfoBusiServiceImpl implements FscExtUtdPushAllUpdateProcessInfoBusiService {
    private static final Logger log = LoggerFactory.getLogger(FscExtUtdPushAllUpdateProcessInfoBusiServiceImpl.class);

    @Autowired
    private FscExtUtdProcessMapper fscExtUtdProcessMapper;
    @Autowired
    private FscEsbUnifiedToDoExternalService fscEsbUnifiedToDoExternalService;

    @Override
    public FscEsbUtdUpdateProcessInfoBusiRspBO pushAllUpdateProcessInfo(FscEsbUtdUpdateProcessInfoBusiReqBO reqBO) {
        FscEsbUtdUpdateProcessInfoReqBO reqBo = new FscEsbUtdUpdateProcessInfoReqBO();
        FscExtUtdProcessPO fscExtUtdProcessPO = new FscExtUtdProcessPO();
        String type = "todo";
        if (StrUtil.isNotBlank(reqBO.getType())) {
            if (type.equals(reqBO.getType())) {
                fscExtUtdProcessPO.setProcessStatus(FscConstants.UtdProcessStatus.IN_COMPLETED.getCode());
            }
        }
        // Start and end times are copied as given, so either may be null.
        fscExtUtdProcessPO.setCreateTimeStart(reqBO.getStartTime());
        fscExtUtdProcessPO.setCreateTimeEnd(reqBO.getEndTime());
        List<FscExtUtdProcessPO> fscExtUtdProcessList = fscExtUtdProcessMapper.getList(fscExtUtdProcessPO);
        if (!CollectionUtils.isEmpty(fscExtUtdProcessList)) {
            List<ProcessInfo> processInfos = new ArrayList<>(fscExtUtdProcessList.size());
            // Filled in step with processInfos, one id per row, so the later update covers exactly
            // the rows sent.
            List<Long> processIdList = new ArrayList<>(fscExtUtdProcessList.size());
            for (FscExtUtdProcessPO extUtdProcessPO : fscExtUtdProcessList) {
                ProcessInfo processInfo = new ProcessInfo();
                // The numeric id is sent as a string; a row with a null process id throws
                // NullPointerException here.
                processInfo.setProcessId(extUtdProcessPO.getProcessId().toString());
                processInfo.setStatus(extUtdProcessPO.getProcessStatus());
                // Every entry carries the same cache flag from the request.
                processInfo.setInValidCache(reqBO.getInValidCache());
                processInfos.add(processInfo);
                processIdList.add(extUtdProcessPO.getProcessId());
            }
            reqBo.setProcessIds(processInfos);
            log.debug("流程列表全量推送，入参：{}", JSON.toJSONString(reqBo));
            FscEsbUtdUpdateProcessInfoRspBO rspBO = fscEsbUnifiedToDoExternalService.pushAllUpdateProcessInfo(reqBo);
            log.debug("流程列表全量推送，出参：{}", JSON.toJSONString(rspBO));
            // A failed code throws before updateByIds, so nothing is passed for update and the
            // caller gets FscBusinessException with the remote code.
            if (FscRspUtil.isFailed(rspBO.getRespCode())){
                throw new FscBusinessException(rspBO.getRespCode(),"流程列表全量推送服务异常");
            }
            // A fresh object is used so that only the collected ids, not the query's status or
            // time fields, reach updateByIds.
            FscExtUtdProcessPO extUtdProcessPO=new FscExtUtdProcessPO();
            extUtdProcessPO.setProcessIds(processIdList);
            fscExtUtdProcessMapper.updateByIds(extUtdProcessPO);
            // Copies the remote response into the busi response type through a JSON round trip,
            // matching fields by name.
            return JSON.parseObject(JSON.toJSONString(rspBO), FscEsbUtdUpdateProcessInfoBusiRspBO.class);

        }
        // With no matching rows there is no remote call and no update, and an empty response
        // object is returned.
        return new FscEsbUtdUpdateProcessInfoBusiRspBO();
    }
}
