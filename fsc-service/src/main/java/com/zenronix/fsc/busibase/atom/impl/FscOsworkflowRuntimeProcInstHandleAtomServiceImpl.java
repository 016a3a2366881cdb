/*
 * Cancels the workflow attached to a settlement order. deleteBusiProcess validates the order id,
 * then looks up flow task records in the approval repository for that order under center code
 * "FSC". When exactly one record exists, it deletes that process instance through the workflow
 * service. On success it then marks the approval flow cancelled in the repository. Any other
 * lookup result, or a non-"0000" delete response, raises code 198888.
 */
package com.zenronix.fsc.busibase.atom.impl;

import com.zenronix.dyc.base.core.approve.repository.api.ApproveRepository;
import com.zenronix.dyc.base.core.approve.repository.bo.FlowTaskInfoDo;
import com.zenronix.dyc.base.core.approve.repository.bo.FlowTaskQryDo;
import com.zenronix.fsc.busibase.atom.api.FscOsworkflowRuntimeProcInstHandleAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOsworkflowRuntimeProcInstHandleAtomReqBo;
import com.zenronix.fsc.busibase.atom.bo.FscOsworkflowRuntimeProcInstHandleAtomRspBo;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.osworkflow.ability.OsworkflowRuntimeProcInstHandleAbilityService;
import com.zenronix.osworkflow.ability.bo.DeleteProcInstSingleReqBO;
import com.zenronix.osworkflow.ability.bo.DeleteProcInstSingleRespBO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.UocOrderProcInstMapper;
import com.zenronix.fsc.po.UocOrderProcInstPo;
import java.util.Date;
@Service
public class FscOsworkflowRuntimeProcInstHandleAtomServiceImpl implements FscOsworkflowRuntimeProcInstHandleAtomService {
    /**
     * Workflow client that deletes a running process instance by its id.
     */
    @Autowired
    private OsworkflowRuntimeProcInstHandleAbilityService osworkflowRuntimeProcInstHandleAbilityService;
    /**
     * Serves both the flow-task lookup and the cancel step, so the lookup and the cancel go
     * through the same store.
     */
    @Autowired
    private ApproveRepository approveRepository;
    /*
    删除工作流 原子
     */
    @Override
    public FscOsworkflowRuntimeProcInstHandleAtomRspBo deleteBusiProcess(FscOsworkflowRuntimeProcInstHandleAtomReqBo reqBo) {
        //入参
        val(reqBo);
        //查询入参
        FlowTaskQryDo uocOrderProcInstPo = new FlowTaskQryDo();
        // The lookup is keyed by the settlement order id together with the fixed center code
        // "FSC".
        uocOrderProcInstPo.setObjId(reqBo.getFscOrderId());
        uocOrderProcInstPo.setCenterCode("FSC");
        //获取流程实例信息
        List<FlowTaskInfoDo> uocOrderProcInstPos = approveRepository.queryFlowTask(uocOrderProcInstPo);
        // Proceeds only with exactly one record; a null, empty or multi-record result all fall to
        // the same "empty" exception.
        if (!CollectionUtils.isEmpty(uocOrderProcInstPos) && uocOrderProcInstPos.size() == 1) {
            FlowTaskInfoDo flowTaskInfoDo = uocOrderProcInstPos.get(0);
            //工作流入参
            DeleteProcInstSingleReqBO deleteProcInstSingleReqBO =new DeleteProcInstSingleReqBO();
            deleteProcInstSingleReqBO.setProcInstId(flowTaskInfoDo.getProcInstId());
            //删除工作流
            DeleteProcInstSingleRespBO deleteProcInstSingleRespBO = osworkflowRuntimeProcInstHandleAbilityService.deleteProcInstSingle(deleteProcInstSingleReqBO);
            // A failed delete stops here, so cancelFlow is not called and the approval data keeps
            // its current state.
            if(!"0000".equals(deleteProcInstSingleRespBO.getRespCode())){
                throw new FscBusinessException("198888",deleteProcInstSingleRespBO.getRespDesc());
            }
            //修改审批模型数据
            FlowTaskInfoDo cancleFlowTaskInfoDo =new FlowTaskInfoDo();
            // The cancel request carries only the process instance id taken from the looked-up
            // record.
            cancleFlowTaskInfoDo.setProcInstId(flowTaskInfoDo.getProcInstId());
            approveRepository.cancelFlow(cancleFlowTaskInfoDo);
        } else {
            throw new FscBusinessException("198888", "获取流程实例信息为空");
        }
        return new FscOsworkflowRuntimeProcInstHandleAtomRspBo();
    }
    /*
    这里是入参校验
     */
    private void val(FscOsworkflowRuntimeProcInstHandleAtomReqBo reqBo) {
        if(null == reqBo.getFscOrderId()){
            throw new FscBusinessException("198888", "入参结算单id不能为空");
        }
    }

    @Autowired
    private UocOrderProcInstMapper uocOrderProcInstMapper;
}
