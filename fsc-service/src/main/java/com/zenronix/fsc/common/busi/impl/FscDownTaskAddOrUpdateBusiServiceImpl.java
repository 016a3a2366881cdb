/*
 * Creates or updates a download-task record keyed by taskId. The method looks the task up through
 * the mapper; when none exists it inserts a copy of the request, and otherwise it changes only the
 * file URL and status of the stored row.
 */
package com.zenronix.fsc.common.busi.impl;

import com.zenronix.fsc.common.busi.api.FscDownTaskAddOrUpdateBusiService;
import com.zenronix.fsc.common.busi.bo.FscDownTaskAddOrUpdateBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscDownTaskAddOrUpdateBusiRspBO;
import com.zenronix.fsc.dao.FscDownTaskMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscDownTaskPO;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscDownTaskAddOrUpdateBusiServiceImpl implements FscDownTaskAddOrUpdateBusiService {
    @Autowired
    private FscDownTaskMapper fscDownTaskMapper;

    @Override
    public FscDownTaskAddOrUpdateBusiRspBO addOrUpdateDownTask(FscDownTaskAddOrUpdateBusiReqBO reqBO) {
        // taskId is the lookup key and, on insert, also the id copied into the new row, so it must
        // be present.
        if (reqBO.getTaskId() == null) {
            throw new FscBusinessException("198888","入参taskId不能为空！");
        }
        FscDownTaskPO taskPO = fscDownTaskMapper.queryById(reqBO.getTaskId());
        if (taskPO == null) {
            taskPO = new FscDownTaskPO();
            // copyProperties copies every same-named property from the request, including taskId,
            // into the new row.
            BeanUtils.copyProperties(reqBO,taskPO);
            int count = fscDownTaskMapper.insert(taskPO);
            if (count < 0) {
                throw new FscBusinessException("198888","新增结算异步导出");
            }
        } else {
            // For an existing task, only fileUrl and status are taken from the request; all other
            // request fields are ignored.
            taskPO.setFileUrl(reqBO.getFileUrl());
            taskPO.setStatus(reqBO.getStatus());
            fscDownTaskMapper.update(taskPO);
        }
        FscDownTaskAddOrUpdateBusiRspBO rspBO = new FscDownTaskAddOrUpdateBusiRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

}
