/*
 * Exposes an HTTP POST endpoint that finds the approval workflow's process instance id for a given
 * order. It reads the order's task-deal rows through one mapper, takes the task instance id from
 * the first row, loads that task instance through a second mapper, and copies its process instance
 * id into the response's procDefId field. Once the order id check passes, the response carries
 * code "0000" whether or not a row was found.
 */
package com.zenronix.fsc.common.ability.impl;

import com.zenronix.fsc.common.ability.api.FscApprovalProcNodeQryAbilityService;
import com.zenronix.fsc.common.ability.bo.FscApprovalProcNodeQryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscApprovalProcNodeQryAbilityRspBO;
import com.zenronix.fsc.dao.UocOrderTaskDealMapper;
import com.zenronix.fsc.dao.UocOrderTaskInstMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.UocOrderTaskDealPo;
import com.zenronix.fsc.po.UocOrderTaskInstPo;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.po.FscAuditTaskPO;
import org.springframework.beans.factory.annotation.Value;
/**
 * 审批流节点查询服务
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscApprovalProcNodeQryAbilityService")
public class FscApprovalProcNodeQryAbilityServiceImpl implements FscApprovalProcNodeQryAbilityService {

    @Autowired
    private UocOrderTaskDealMapper uocOrderTaskDealMapper;
    @Autowired
    private UocOrderTaskInstMapper uocOrderTaskInstMapper;

    @PostMapping("getProcNodeQry")
    public FscApprovalProcNodeQryAbilityRspBO getProcNodeQry(@RequestBody FscApprovalProcNodeQryAbilityReqBO abilityReqBO){
        // A missing order id stops the request with code 191000 before any query runs.
        if(null==abilityReqBO.getFscOrderId()){
            throw new FscBusinessException("191000","入参不能为空！");
        }
        FscApprovalProcNodeQryAbilityRspBO abilityRspBO=new FscApprovalProcNodeQryAbilityRspBO();
        UocOrderTaskDealPo uocOrderTaskDealPo=new UocOrderTaskDealPo();
        uocOrderTaskDealPo.setOrderId(abilityReqBO.getFscOrderId());
        // The mapper is queried by example: only orderId is set on the probe object, so every deal
        // row of that order can match.
        List<UocOrderTaskDealPo> list=uocOrderTaskDealMapper.getList(uocOrderTaskDealPo);
        if(!CollectionUtils.isEmpty(list)){
            UocOrderTaskInstPo uocOrderTaskInstPo=new UocOrderTaskInstPo();
            // Only the first row is used. When there are several, which one comes first depends on
            // the mapper's query order.
            uocOrderTaskInstPo.setTaskInstId(list.get(0).getTaskInstId());
            UocOrderTaskInstPo modelBy = uocOrderTaskInstMapper.getModelBy(uocOrderTaskInstPo);
            // The task instance's process instance id is stored in the response field named
            // procDefId. With no deal rows, this field stays unset.
            abilityRspBO.setProcDefId(modelBy.getProcInstId());
        }
        abilityRspBO.setRespCode("0000");
        abilityRspBO.setRespDesc("查询成功");
        return  abilityRspBO;

    }

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Value("${os.end.id:end}")
    private String OS_END_ID;
}
