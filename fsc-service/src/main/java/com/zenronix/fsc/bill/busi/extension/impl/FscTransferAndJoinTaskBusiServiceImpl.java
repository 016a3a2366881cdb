/*
 * Reassigns or adds an approval task for a document, within one transaction. After validating the
 * input, it loads the current task by task id and document id through the precharge mapper's task
 * queries. Type 1 rewrites that task's user to the transfer user. Type 2 inserts a new waiting
 * task for the transfer user, with a fresh sequence id and the same step and process instance, and
 * leaves the original task in place.
 */
package com.zenronix.fsc.bill.busi.extension.impl;

import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bill.busi.extension.api.FscTransferAndJoinTaskBusiService;
import com.zenronix.fsc.bill.busi.extension.bo.FscTransferAndJoinTaskBusiReqBO;
import com.zenronix.fsc.bill.busi.extension.bo.FscTransferAndJoinTaskBusiRspBO;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.extension.dao.BkFscPrechargeInfoMapper;
import com.zenronix.fsc.extension.po.EacRuTaskPO;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

/**
 * 审批任务转签/加签：
 * type 1 转签——当前待办任务改由转签人处理；
 * type 2 加签——在当前任务同一环节为加签人新增一条待处理任务
 */
@Service
public class FscTransferAndJoinTaskBusiServiceImpl implements FscTransferAndJoinTaskBusiService {

    /** 转签 */
    private static final Integer TYPE_TRANSFER = 1;
    /** 加签 */
    private static final Integer TYPE_JOIN = 2;
    /** 任务状态：待处理 */
    private static final String TASK_STATUS_WAIT = "0";

    @Autowired
    private BkFscPrechargeInfoMapper bkFscPrechargeInfoMapper;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public FscTransferAndJoinTaskBusiRspBO transferAndJoinTask(FscTransferAndJoinTaskBusiReqBO reqBO) {
        check(reqBO);
        EacRuTaskPO qry = new EacRuTaskPO();
        qry.setTaskId(reqBO.getTaskId());
        // The document id is matched as text, so it is converted to a string for the lookup, the
        // update and the new task.
        qry.setBusinessId(reqBO.getOrderId().toString());
        EacRuTaskPO currentTask = bkFscPrechargeInfoMapper.selectEac(qry);
        if (currentTask == null) {
            throw new FscBusinessException("8888", "未查询到当前审批任务");
        }
        // Any type other than 1 that reaches this point is 2, because check rejects every other
        // value.
        if (TYPE_TRANSFER.equals(reqBO.getType())) {
            EacRuTaskPO update = new EacRuTaskPO();
            update.setTaskId(reqBO.getTaskId());
            update.setBusinessId(reqBO.getOrderId().toString());
            // Only the user id is written. The transfer user's name, organisation, role and
            // company fields from the request are not stored.
            update.setUserId(reqBO.getTransferUserId());
            bkFscPrechargeInfoMapper.updateEacUserId(update);
        } else {
            EacRuTaskPO joinTask = new EacRuTaskPO();
            joinTask.setTaskId(Sequence.getInstance().nextId());
            joinTask.setBusinessId(reqBO.getOrderId().toString());
            joinTask.setTacheCode(currentTask.getTacheCode());
            joinTask.setProcInstId(currentTask.getProcInstId());
            joinTask.setUserId(reqBO.getTransferUserId());
            joinTask.setStatus(TASK_STATUS_WAIT);
            bkFscPrechargeInfoMapper.insertSelectiveEac(joinTask);
        }
        FscTransferAndJoinTaskBusiRspBO rspBO = new FscTransferAndJoinTaskBusiRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Rejects the request before any query when the document id, task id or transfer user id is
     * missing, or when the type is not 1 or 2. A user id made only of whitespace counts as
     * missing.
     */
    private void check(FscTransferAndJoinTaskBusiReqBO reqBO) {
        if (reqBO.getOrderId() == null) {
            throw new FscBusinessException("8888", "转签/加签入参单据ID不能为空");
        }
        if (reqBO.getTaskId() == null) {
            throw new FscBusinessException("8888", "转签/加签入参任务ID不能为空");
        }
        if (!TYPE_TRANSFER.equals(reqBO.getType()) && !TYPE_JOIN.equals(reqBO.getType())) {
            throw new FscBusinessException("8888", "转签/加签入参类型只能为1(转签)或2(加签)");
        }
        if (!StringUtils.hasText(reqBO.getTransferUserId())) {
            throw new FscBusinessException("8888", "转签/加签入参处理人不能为空");
        }
    }
}
