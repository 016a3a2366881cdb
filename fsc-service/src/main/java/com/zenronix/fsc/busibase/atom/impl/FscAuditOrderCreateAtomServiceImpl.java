/*
 * Opens an approval: dealAuditOrderCreate inserts an audit order in AUDITING status for the given
 * order, then inserts one approval object row that refers to it, and returns the new audit order
 * id. The id drawn from Sequence is what links the two rows, and the audit order is written before
 * the approval object that points at it.
 */
package com.zenronix.fsc.busibase.atom.impl;

import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.busibase.atom.api.FscAuditOrderCreateAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscAuditOrderCreateAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscAuditOrderCreateAtomRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.UocApprovalObjMapper;
import com.zenronix.fsc.dao.UocAuditOrderMapper;
import com.zenronix.fsc.po.UocApprovalObjPo;
import com.zenronix.fsc.po.UocAuditOrderPo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscAuditOrderCreateAtomServiceImpl implements FscAuditOrderCreateAtomService {

    @Autowired
    private UocApprovalObjMapper uocApprovalObjMapper;
    @Autowired
    private UocAuditOrderMapper uocAuditOrderMapper;


    @Override
    public FscAuditOrderCreateAtomRspBO dealAuditOrderCreate(FscAuditOrderCreateAtomReqBO reqBO) {
        long auditId = Sequence.getInstance().nextId();
        UocAuditOrderPo auditPo = new UocAuditOrderPo();
        auditPo.setAuditOrderId(auditId);
        auditPo.setCreateOperId(reqBO.getUserId() + "");
        auditPo.setCreateOperName(reqBO.getUserName());
        auditPo.setOrderId(reqBO.getOrderId());
        auditPo.setAuditOrderStatus(FscConstants.AuditStatus.AUDITING.toString());
        auditPo.setCreateTime(new Date());
        auditPo.setSysTenantId(reqBO.getSysTenantId());
        auditPo.setSysTenantName(reqBO.getSysTenantName());
        uocAuditOrderMapper.insert(auditPo);

        //落单据审批单据配置
        List<UocApprovalObjPo> objList = new ArrayList<>();
        UocApprovalObjPo approvalObj = new UocApprovalObjPo();
        approvalObj.setSysTenantId(reqBO.getSysTenantId());
        approvalObj.setId(Sequence.getInstance().nextId());
        // The object is added to the list before its fields are set; the list holds the same
        // reference, so insertBatch still sees every value set below.
        objList.add(approvalObj);
        // objId must be non-null, since toString is called on it.
        approvalObj.setObjId(reqBO.getObjId().toString());
        approvalObj.setId(Sequence.getInstance().nextId());
        approvalObj.setAuditOrderId(auditId);
        approvalObj.setOrderId(reqBO.getOrderId());
        approvalObj.setObjType(reqBO.getObjType());
        approvalObj.setObjBusiType(reqBO.getObjBusiType());
        uocApprovalObjMapper.insertBatch(objList);

        FscAuditOrderCreateAtomRspBO rspBO = new FscAuditOrderCreateAtomRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("审批单创建成功");
        rspBO.setAuditOrderId(auditId);
        return rspBO;
    }
}
