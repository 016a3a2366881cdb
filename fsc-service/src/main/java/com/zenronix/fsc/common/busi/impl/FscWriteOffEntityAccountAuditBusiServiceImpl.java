/*
 * Audits an entity-account write-off application in a fixed order. The request is validated and
 * the application is loaded by apply id and tenant. Auditing is allowed only while the application
 * is in the APPLY status. The audit then writes PASS or REJECT with remark and updater, and a
 * rejection also sets the linked fsc order back to TO_PAY. Finally the application is read again
 * and copied into a new history row, and the response carries the linked fsc order id.
 */
package com.zenronix.fsc.common.busi.impl;

import cn.hutool.core.util.ObjectUtil;

import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.common.busi.api.FscWriteOffEntityAccountAuditBusiService;
import com.zenronix.fsc.common.busi.bo.FscWriteOffEntityAccountAuditBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscWriteOffEntityAccountAuditBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscWriteOffEntityAccountHistoryMapper;
import com.zenronix.fsc.dao.FscWriteOffEntityAccountMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscWriteOffEntityAccountHistoryPO;
import com.zenronix.fsc.po.FscWriteOffEntityAccountPO;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 实体户核销
 *  实体户核销审核 业务服务
 */
@Service
public class FscWriteOffEntityAccountAuditBusiServiceImpl implements FscWriteOffEntityAccountAuditBusiService {
    private static final Logger log = LoggerFactory.getLogger(FscWriteOffEntityAccountAuditBusiServiceImpl.class);

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscWriteOffEntityAccountMapper fscWriteOffEntityAccountMapper;

    @Autowired
    private FscWriteOffEntityAccountHistoryMapper fscWriteOffEntityAccountHistoryMapper;

    @Override
    public FscWriteOffEntityAccountAuditBusiRspBO writeOffEntityAccountAudit(FscWriteOffEntityAccountAuditBusiReqBO reqBO) {
        FscWriteOffEntityAccountAuditBusiRspBO rspBO = new FscWriteOffEntityAccountAuditBusiRspBO();

        //1.入参校验
        validateWriteOffEntityAccountAudit(reqBO);
        //2.获取实体户核销申请单数据
        FscWriteOffEntityAccountPO fscWriteOffEntityAccountInfo = getWriteOffEntityAccountInfo(reqBO);
        //3.业务校验
        validateWriteOffEntityAccountInfo(fscWriteOffEntityAccountInfo);
        //4.实体户核销申请单审核
        auditWriteOffEntityAccount(reqBO);
        //5.驳回则见单据更新为待支付
        auditFscOrderReject(reqBO.getAuditType(), fscWriteOffEntityAccountInfo.getFscOrderId(), reqBO.getSysTenantId());
        //6.实体户核销申请单历史轨迹
        addWriteOffEntityAccountHistoryInfo(reqBO);

        rspBO.setFscOrderId(fscWriteOffEntityAccountInfo.getFscOrderId());
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * 1.入参校验
     */
    private void validateWriteOffEntityAccountAudit(FscWriteOffEntityAccountAuditBusiReqBO reqBO) {
        // ObjectUtil.isEmpty is true for a null bean, so a null request is rejected before any
        // getter is called on it.
        if (ObjectUtil.isEmpty(reqBO)) {
            throw new FscBusinessException("190000", "入参不能为空");
        }
        if (ObjectUtil.isEmpty(reqBO.getAuditType())) {
            throw new FscBusinessException("190000", "入参[审核类型]不能为空");
        }
        // Only REJECT and PASS get through; this is what lets the audit step map every non-PASS
        // value straight to the REJECT status.
        if (!(FscConstants.WriteOffEntityAccountAuditType.REJECT.equals(reqBO.getAuditType()) || FscConstants.WriteOffEntityAccountAuditType.PASS.equals(reqBO.getAuditType()))) {
            throw new FscBusinessException("190000", "入参[审核类型]不合法");
        }
        if (ObjectUtil.isEmpty(reqBO.getApplyId())) {
            throw new FscBusinessException("190000", "入参[申请ID]不能为空");
        }
    }

    /**
     * 3.业务校验
     */
    private void validateWriteOffEntityAccountInfo(FscWriteOffEntityAccountPO fscWriteOffEntityAccount) {
        // Any status other than APPLY fails here, including a null status, because the constant is
        // the receiver of equals.
        if (!FscConstants.WriteOffEntityAccountApplyStatus.APPLY.equals(fscWriteOffEntityAccount.getApplyStatus())) {
            throw new FscBusinessException("190000", "实体户核销申请状态不合法");
        }

    }

    /**
     * 2.获取实体户核销申请单数据
     */
    private FscWriteOffEntityAccountPO getWriteOffEntityAccountInfo(FscWriteOffEntityAccountAuditBusiReqBO reqBO) {
        FscWriteOffEntityAccountPO queryFscWriteOffEntityAccount = new FscWriteOffEntityAccountPO();
        queryFscWriteOffEntityAccount.setApplyId(reqBO.getApplyId());
        queryFscWriteOffEntityAccount.setSysTenantId(reqBO.getSysTenantId());
        FscWriteOffEntityAccountPO fscWriteOffEntityAccount = fscWriteOffEntityAccountMapper.getModelBy(queryFscWriteOffEntityAccount);
        // A missing application raises the not-exist error, so later steps can rely on a non-null
        // row.
        if (ObjectUtil.isEmpty(fscWriteOffEntityAccount)) {
            throw new FscBusinessException("190000", "实体户核销申请不存在");
        }
        return fscWriteOffEntityAccount;
    }

    /**
     * 4.实体户核销申请审核
     */
    private void auditWriteOffEntityAccount(FscWriteOffEntityAccountAuditBusiReqBO reqBO) {
        // 入参
        FscWriteOffEntityAccountPO fscWriteOffEntityAccountSet = new FscWriteOffEntityAccountPO();
        // PASS maps to the PASS apply status; since validation admitted only PASS or REJECT, every
        // other value reaching this line is REJECT.
        fscWriteOffEntityAccountSet.setApplyStatus(FscConstants.WriteOffEntityAccountAuditType.PASS.equals(reqBO.getAuditType()) ? FscConstants.WriteOffEntityAccountApplyStatus.PASS : FscConstants.WriteOffEntityAccountApplyStatus.REJECT);
        fscWriteOffEntityAccountSet.setAuditRemark(reqBO.getAuditRemark());
        fscWriteOffEntityAccountSet.setUpdateUserId(reqBO.getUserId());
        fscWriteOffEntityAccountSet.setUpdateUserName(reqBO.getName());
        fscWriteOffEntityAccountSet.setUpdateTime(new Date());
        // 条件
        FscWriteOffEntityAccountPO fscWriteOffEntityAccountWhere = new FscWriteOffEntityAccountPO();
        // The update is limited to the same apply id and tenant used for the earlier lookup.
        fscWriteOffEntityAccountWhere.setApplyId(reqBO.getApplyId());
        fscWriteOffEntityAccountWhere.setSysTenantId(reqBO.getSysTenantId());
        // 修改数据
        fscWriteOffEntityAccountMapper.updateBy(fscWriteOffEntityAccountSet, fscWriteOffEntityAccountWhere);
    }

    /**
     * 5.驳回则见单据更新为待支付
     */
    private void auditFscOrderReject(Integer auditType, Long fscOrderId, Long sysTenantId) {
        // Only a rejection touches the fsc order; a PASS audit leaves the order state unchanged.
        if (FscConstants.WriteOffEntityAccountAuditType.REJECT.equals(auditType)) {
            FscOrderPO fscOrderSet = new FscOrderPO();
            fscOrderSet.setOrderState(FscConstants.FscPayOrderState.TO_PAY);

            FscOrderPO fscOrderWhere = new FscOrderPO();
            fscOrderWhere.setFscOrderId(fscOrderId);
            fscOrderWhere.setSysTenantId(sysTenantId);

            fscOrderMapper.updateBy(fscOrderSet, fscOrderWhere);
        }
    }
    /**
     * 6.实体户核销申请单历史轨迹
     */
    private void addWriteOffEntityAccountHistoryInfo(FscWriteOffEntityAccountAuditBusiReqBO reqBO) {
        FscWriteOffEntityAccountPO queryFscWriteOffEntityAccount = new FscWriteOffEntityAccountPO();
        queryFscWriteOffEntityAccount.setApplyId(reqBO.getApplyId());
        queryFscWriteOffEntityAccount.setSysTenantId(reqBO.getSysTenantId());
        // The application is read again after the update so the history copy holds the new status,
        // remark, updater and update time rather than the pre-audit values.
        FscWriteOffEntityAccountPO fscWriteOffEntityAccount = fscWriteOffEntityAccountMapper.getModelBy(queryFscWriteOffEntityAccount);
        if (ObjectUtil.isEmpty(fscWriteOffEntityAccount)) {
            throw new FscBusinessException("190000", "实体户核销申请不存在");
        }
        FscWriteOffEntityAccountHistoryPO fscWriteOffEntityAccountHistoryPO = new FscWriteOffEntityAccountHistoryPO();
        // BeanUtils.copyProperties copies the readable and writable properties that share a name
        // and a compatible type. A fresh sequence id and objId, the apply id, are then set, so
        // each audit adds its own history row linked to the application.
        BeanUtils.copyProperties(fscWriteOffEntityAccount, fscWriteOffEntityAccountHistoryPO);
        fscWriteOffEntityAccountHistoryPO.setHistoryId(Sequence.getInstance().nextId());
        fscWriteOffEntityAccountHistoryPO.setObjId(fscWriteOffEntityAccount.getApplyId());
        fscWriteOffEntityAccountHistoryMapper.insert(fscWriteOffEntityAccountHistoryPO);
    }
}
