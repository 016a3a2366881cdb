/*
 * Looks up the current approval task of an order and reports which node it is at and its process
 * instance. A finished task is reported as the configured end node id, and an unfinished one by
 * its tache code.
 */
package com.zenronix.fsc.common.ability.impl;

import com.zenronix.fsc.common.ability.api.FscApprovalProcNodeQryAbilityService;
import com.zenronix.fsc.common.ability.bo.FscApprovalProcNodeQryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscApprovalProcNodeQryAbilityRspBO;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAuditTaskPO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.common.ability.api.FscApprovalProcNodeQryAbilityService")
public class FscApprovalProcNodeQryAbilityServiceImpl implements FscApprovalProcNodeQryAbilityService {

    @Autowired
    private FscOrderMapper fscOrderMapper;

    /**
     * Read from the os.end.id property, with "end" used when the property is not set.
     */
    @Value("${os.end.id:end}")
    private String OS_END_ID;

    @PostMapping("getProcNodeQry")
    public FscApprovalProcNodeQryAbilityRspBO getProcNodeQry(@RequestBody FscApprovalProcNodeQryAbilityReqBO abilityReqBO) {
        // Only fscOrderId is required, and a null id throws code 191000 before any query.
        if (null == abilityReqBO.getFscOrderId()) {
            throw new FscBusinessException("191000", "入参不能为空！");
        }
        FscApprovalProcNodeQryAbilityRspBO abilityRspBO = new FscApprovalProcNodeQryAbilityRspBO();
        FscAuditTaskPO po = fscOrderMapper.getProcNodeQry(abilityReqBO.getFscOrderId());
        // When no task is found, the response leaves node and procDefId null but still reports
        // code 0000.
        if (po != null) {
            if (null != po.getFinishTime()) {
                abilityRspBO.setNode(OS_END_ID);
            } else {
                abilityRspBO.setNode(po.getTacheCode());
            }
            // procDefId is filled from the task's process instance id.
            abilityRspBO.setProcDefId(po.getProcInstId());
        }
        abilityRspBO.setRespCode("0000");
        abilityRspBO.setRespDesc("查询成功");
        return abilityRspBO;
    }
}
