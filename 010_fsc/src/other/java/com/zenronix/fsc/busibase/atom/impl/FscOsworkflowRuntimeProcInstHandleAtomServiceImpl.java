/*
 * Cancels the workflow process attached to a settlement order. It finds the order's unfinished
 * process-instance record, asks the workflow ability service to delete that instance, and then
 * marks the order's process records as finished with the current time. Validation runs first. Each
 * failure (missing id, no open instance, non-success reply) raises FscBusinessException with code
 * 198888, so the local record is updated only after the remote delete succeeds.
 */
package com.zenronix.fsc.busibase.atom.impl;

import com.zenronix.fsc.busibase.atom.api.FscOsworkflowRuntimeProcInstHandleAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOsworkflowRuntimeProcInstHandleAtomReqBo;
import com.zenronix.fsc.busibase.atom.bo.FscOsworkflowRuntimeProcInstHandleAtomRspBo;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.UocOrderProcInstMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.UocOrderProcInstPo;
import com.zenronix.osworkflow.ability.OsworkflowRuntimeProcInstHandleAbilityService;
import com.zenronix.osworkflow.ability.bo.DeleteProcInstSingleReqBO;
import com.zenronix.osworkflow.ability.bo.DeleteProcInstSingleRespBO;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @Description 删除流程实例原子实现类
 */

@Service
public class FscOsworkflowRuntimeProcInstHandleAtomServiceImpl implements FscOsworkflowRuntimeProcInstHandleAtomService {

    @Autowired
    private OsworkflowRuntimeProcInstHandleAbilityService osworkflowRuntimeProcInstHandleAbilityService;
    @Autowired
    private UocOrderProcInstMapper uocOrderProcInstMapper;


    /**
     * Returns an empty response on success; every problem surfaces as an exception rather than as
     * a response code.
     */
    @Override
    public FscOsworkflowRuntimeProcInstHandleAtomRspBo deleteBusiProcess(FscOsworkflowRuntimeProcInstHandleAtomReqBo reqBo) {
        val(reqBo);
        UocOrderProcInstPo uocOrderProcInstPo = new UocOrderProcInstPo();
        uocOrderProcInstPo.setOrderId(reqBo.getFscOrderId());
        uocOrderProcInstPo.setFinishTag(FscConstants.FinishTag.NO);
        // The probe object carries the order id and the unfinished tag, so only the open instance matches.
        uocOrderProcInstPo = uocOrderProcInstMapper.getModelBy(uocOrderProcInstPo);
        // Without an open instance there is nothing to delete, so the call fails before any remote
        // or local change.
        if (null == uocOrderProcInstPo) {
            throw new FscBusinessException("198888", "获取流程实例信息为空");
        }
        DeleteProcInstSingleReqBO deleteProcInstSingleReqBO = new DeleteProcInstSingleReqBO();
        deleteProcInstSingleReqBO.setProcInstId(uocOrderProcInstPo.getProcInstId());
        DeleteProcInstSingleRespBO deleteProcInstSingleRespBO = osworkflowRuntimeProcInstHandleAbilityService.deleteProcInstSingle(deleteProcInstSingleReqBO);
        // The remote reply's own description becomes the exception message, and the local finish
        // update below is skipped.
        if (!"0000".equals(deleteProcInstSingleRespBO.getRespCode())) {
            throw new FscBusinessException("198888", deleteProcInstSingleRespBO.getRespDesc());
        }
        UocOrderProcInstPo set = new UocOrderProcInstPo();
        // Unlike the lookup above, the where object carries only the order id and no finish tag.
        UocOrderProcInstPo where = new UocOrderProcInstPo();
        where.setOrderId(reqBo.getFscOrderId());
        set.setFinishTag(FscConstants.FinishTag.YES);
        set.setFinishTime(new Date());
        uocOrderProcInstMapper.updateBy(set, where);
        return new FscOsworkflowRuntimeProcInstHandleAtomRspBo();
    }

    private void val(FscOsworkflowRuntimeProcInstHandleAtomReqBo reqBo){
        if(null==reqBo.getFscOrderId()){
            throw new FscBusinessException("198888", "入参结算单id不能为空");
        }
    }
}
