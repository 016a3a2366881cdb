/*
 * Exposes a POST endpoint that approves or rejects one or more entity-account write-off
 * applications. After validation, it merges the id list and the single id into one list and
 * handles each id in order. For a pass, it loads the application, checks its order state and
 * submits a bank-file write-off approval for its order. It then calls the audit business service,
 * then syncs the returned order to ES as a best effort. The one request object is shared by every
 * step, and a failure on any id throws and stops the loop, leaving earlier ids already processed.
 */
package com.zenronix.fsc.common.ability.impl;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscWriteOffBankFileApprovalAbilityService;
import com.zenronix.fsc.common.ability.api.FscWriteOffEntityAccountAuditAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscWriteOffBankFileApprovalAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscWriteOffBankFileApprovalAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscWriteOffEntityAccountAuditAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscWriteOffEntityAccountAuditAbilityRspBO;
import com.zenronix.fsc.common.busi.api.FscWriteOffEntityAccountAuditBusiService;
import com.zenronix.fsc.common.busi.api.FscWriteOffEntityAccountQryInfoBusiService;
import com.zenronix.fsc.common.busi.bo.FscWriteOffEntityAccountAuditBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscWriteOffEntityAccountAuditBusiRspBO;
import com.zenronix.fsc.common.busi.bo.FscWriteOffEntityAccountQryInfoBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscWriteOffEntityAccountQryInfoBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.exception.FscBusinessException;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 实体户核销申请审核
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscWriteOffEntityAccountAuditAbilityService")
public class FscWriteOffEntityAccountAuditAbilityServiceImpl implements FscWriteOffEntityAccountAuditAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscWriteOffEntityAccountAuditAbilityServiceImpl.class);
    @Autowired
    private FscWriteOffEntityAccountAuditBusiService fscWriteOffEntityAccountAuditBusiService;
    @Autowired
    private FscWriteOffEntityAccountQryInfoBusiService fscWriteOffEntityAccountQryInfoBusiService;
    /**
     * Used only when the audit type is PASS; reject audits skip the bank-file approval.
     */
    @Autowired
    private FscWriteOffBankFileApprovalAbilityService fscWriteOffBankFileApprovalAbilityService;
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    @Override
    @PostMapping("writeOffEntityAccountAudit")
    public FscWriteOffEntityAccountAuditAbilityRspBO writeOffEntityAccountAudit(@RequestBody FscWriteOffEntityAccountAuditAbilityReqBO reqBO) {
        validateWriteOffEntityAccountAudit(reqBO);

        // Ids from the list come first and the single applyId is appended last, so applyIdList [5,
        // 7] with applyId 9 is handled as 5, 7, 9. Duplicates are not removed, so an id present in
        // both is audited twice.
        List<Long> applyIdList = new ArrayList<>();
        if (ObjectUtil.isNotEmpty(reqBO.getApplyIdList())) {
            applyIdList.addAll(reqBO.getApplyIdList());
        }
        if(null != reqBO.getApplyId()) {
            applyIdList.add(reqBO.getApplyId());
        }

        for (Long applyId : applyIdList) {
            // The helpers read the current id from reqBO rather than taking it as a parameter, so
            // it is overwritten on each pass; after the loop reqBO holds the last id.
            reqBO.setApplyId(applyId);

            // 调用审批导入（申请通过才执行）
            editWriteOffBankFileApproval(reqBO);
            // 调用实体户核销申请审核服务
            FscWriteOffEntityAccountAuditBusiRspBO fscWriteOffEntityAccountAuditBusiRspBO = editWriteOffEntityAccountAudit(reqBO);
            // 同步付款单数据到ES中。
            syncFscOrder(fscWriteOffEntityAccountAuditBusiRspBO.getFscOrderId(), reqBO);
        }

        // The response carries only the success code. Per-id results such as fscOrderId are not
        // returned to the caller.
        FscWriteOffEntityAccountAuditAbilityRspBO rspBO = new FscWriteOffEntityAccountAuditAbilityRspBO();
        // "0000" is the same success code this class checks on every downstream response.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    private void validateWriteOffEntityAccountAudit(FscWriteOffEntityAccountAuditAbilityReqBO reqBO) {
        // Checked first so the getter calls below cannot fail on a null request.
        if (ObjectUtil.isEmpty(reqBO)) {
            throw new FscBusinessException("190000", "入参不能为空");
        }
        if (ObjectUtil.isEmpty(reqBO.getAuditType())) {
            throw new FscBusinessException("190000", "入参[审核类型]不能为空");
        }
        // Any audit type other than REJECT or PASS is refused before any id is processed.
        if (!FscConstants.WriteOffEntityAccountAuditType.REJECT.equals(reqBO.getAuditType()) && !FscConstants.WriteOffEntityAccountAuditType.PASS.equals(reqBO.getAuditType())) {
            throw new FscBusinessException("190000", "入参[审核类型]不合法");
        }
        // Either field is enough; an empty list alongside a non-null applyId passes.
        if (ObjectUtil.isEmpty(reqBO.getApplyId()) && ObjectUtil.isEmpty(reqBO.getApplyIdList())) {
            throw new FscBusinessException("190000", "入参[申请ID]不能为空");
        }
    }

    /**
     * 查询实体户核销申请单
     */
    private FscWriteOffEntityAccountQryInfoBusiRspBO qryWriteOffEntityAccountInfo(FscWriteOffEntityAccountAuditAbilityReqBO reqBO) {
        // The query uses the id set by the loop for the current pass, together with the request's
        // tenant.
        FscWriteOffEntityAccountQryInfoBusiReqBO fscWriteOffEntityAccountQryInfoBusiReqBO = new FscWriteOffEntityAccountQryInfoBusiReqBO();
        fscWriteOffEntityAccountQryInfoBusiReqBO.setApplyId(reqBO.getApplyId());
        fscWriteOffEntityAccountQryInfoBusiReqBO.setSysTenantId(reqBO.getSysTenantId());
        FscWriteOffEntityAccountQryInfoBusiRspBO fscWriteOffEntityAccountQryInfoBusiRspBO = fscWriteOffEntityAccountQryInfoBusiService.qryWriteOffEntityAccountInfo(fscWriteOffEntityAccountQryInfoBusiReqBO);
        // A non-success response is turned into an exception carrying the downstream description,
        // which aborts the whole request.
        if (!"0000".equals(fscWriteOffEntityAccountQryInfoBusiRspBO.getRespCode())) {
            throw new ZTBusinessException(fscWriteOffEntityAccountQryInfoBusiRspBO.getRespDesc());
        }
        // Only applications whose order is in the ENTITY_ACCOUNT_PAY_APPLY state may be passed.
        // This is checked before any write, so a wrong state stops this id with nothing changed
        // for it.
        if (!FscConstants.FscPayOrderState.ENTITY_ACCOUNT_PAY_APPLY.equals(fscWriteOffEntityAccountQryInfoBusiRspBO.getOrderState())) {
            throw new ZTBusinessException("非实体户付款申请的付款单不能核销");
        }
        return fscWriteOffEntityAccountQryInfoBusiRspBO;
    }

    /**
     * 调用审批导入(仅申请通过)
     */
    private void editWriteOffBankFileApproval(FscWriteOffEntityAccountAuditAbilityReqBO reqBO) {
        // 审核通过时调用审批导入
        if (FscConstants.WriteOffEntityAccountAuditType.PASS.equals(reqBO.getAuditType())) {
            // 查询申请单数据
            FscWriteOffEntityAccountQryInfoBusiRspBO fscWriteOffEntityAccountQryInfoBusiRspBO = qryWriteOffEntityAccountInfo(reqBO);
            // The approval covers exactly one order, the one linked to the application, wrapped in
            // a single-element list.
            FscWriteOffBankFileApprovalAbilityReqBO fscWriteOffBankFileApprovalAbilityReqBO = new FscWriteOffBankFileApprovalAbilityReqBO();
            fscWriteOffBankFileApprovalAbilityReqBO.setFscOrderIds(CollectionUtil.newArrayList(fscWriteOffEntityAccountQryInfoBusiRspBO.getFscOrderId()));
            // The application's write-off remark and attachment become the approval's memo and
            // payment file.
            fscWriteOffBankFileApprovalAbilityReqBO.setMemo(fscWriteOffEntityAccountQryInfoBusiRspBO.getWriteOffRemark());
            fscWriteOffBankFileApprovalAbilityReqBO.setPayUrl(fscWriteOffEntityAccountQryInfoBusiRspBO.getAttachmentUrl());
            fscWriteOffBankFileApprovalAbilityReqBO.setPayFileName(fscWriteOffEntityAccountQryInfoBusiRspBO.getAttachmentName());
            // Marks the approval as not all-to-pay, typed as a pay-order write-off, and flagged as
            // coming from an entity-account application.
            fscWriteOffBankFileApprovalAbilityReqBO.setAllToPay(FscConstants.WRITE_OFF_ALL_TO_PAY.NO);
            fscWriteOffBankFileApprovalAbilityReqBO.setWriteOffType(FscConstants.WRITE_OFF_APPROVAL_TYPE.PAY_ORDER);
            fscWriteOffBankFileApprovalAbilityReqBO.setIsWriteOffEntityAccount(true);

            // 入参的租户信息
            fscWriteOffBankFileApprovalAbilityReqBO.setSysTenantId(reqBO.getSysTenantId());
            fscWriteOffBankFileApprovalAbilityReqBO.setSysTenantName(reqBO.getSysTenantName());

            // If this approval fails, the exception is thrown before
            // editWriteOffEntityAccountAudit runs, so the audit is not recorded for this id.
            FscWriteOffBankFileApprovalAbilityRspBO fscWriteOffBankFileApprovalAbilityRspBO = fscWriteOffBankFileApprovalAbilityService.writeOffBankFileApproval(fscWriteOffBankFileApprovalAbilityReqBO);
            if (!"0000".equals(fscWriteOffBankFileApprovalAbilityRspBO.getRespCode())) {
                throw new ZTBusinessException(fscWriteOffBankFileApprovalAbilityRspBO.getRespDesc());
            }
        }
    }

    /**
     * 调用实体户核销申请审核服务
     */
    private FscWriteOffEntityAccountAuditBusiRspBO editWriteOffEntityAccountAudit(FscWriteOffEntityAccountAuditAbilityReqBO reqBO) {
        // 修改实体户核销申请单
        FscWriteOffEntityAccountAuditBusiReqBO fscWriteOffEntityAccountAuditBusiReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscWriteOffEntityAccountAuditBusiReqBO.class);
        FscWriteOffEntityAccountAuditBusiRspBO fscWriteOffEntityAccountAuditBusiRspBO = fscWriteOffEntityAccountAuditBusiService.writeOffEntityAccountAudit(fscWriteOffEntityAccountAuditBusiReqBO);
        // A failed audit throws, which also skips the ES sync for this id and all later ids.
        if (!"0000".equals(fscWriteOffEntityAccountAuditBusiRspBO.getRespCode())) {
            throw new ZTBusinessException(fscWriteOffEntityAccountAuditBusiRspBO.getRespDesc());
        }
        // Its fscOrderId is the order id that syncFscOrder pushes to ES.
        return fscWriteOffEntityAccountAuditBusiRspBO;
    }

    /**
     * 同步付款单数据到ES中
     */
    private void syncFscOrder(Long fscOrderId, FscWriteOffEntityAccountAuditAbilityReqBO reqBO) {
        // Every exception is caught so that a sync failure never fails an audit that has already
        // been applied.
        try {
            FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
            // Only the order id and tenant fields are set on the sync request.
            fscComOrderListSyncAbilityReqBO.setFscOrderId(fscOrderId);
            fscComOrderListSyncAbilityReqBO.setSysTenantId(reqBO.getSysTenantId());
            fscComOrderListSyncAbilityReqBO.setSysTenantName(reqBO.getSysTenantName());
            fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
        } catch (Exception e) {
            // Only the exception message is logged, not the stack trace, and the failure is not
            // reported to the caller.
            log.error("实体户核销申请审核|结算单ES同步异常|失败原因: {}", e.getMessage());
        }
    }


}
