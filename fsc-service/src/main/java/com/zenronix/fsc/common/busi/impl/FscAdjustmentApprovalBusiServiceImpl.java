/*
 * Settles an approval decision on a pre-deposit adjustment request and, once the approval flow
 * reports it finished, moves the adjustment amount between the agreement's balances.
 * adjustmentApproval checks that the adjustment record is still under approval, then passes the
 * decision to getApprovalResult, which finds the pending step and submits it to the approval
 * center. When the flow finishes, a refusal returns the amount from frozen to available and writes
 * a frozen-change row and a change row. An approval removes the amount from both the agreement
 * total and the frozen balance and writes one change row. Unfinished flows leave every balance
 * untouched.
 */
package com.zenronix.fsc.common.busi.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.common.busi.api.FscAdjustmentApprovalBusiService;
import com.zenronix.fsc.common.busi.bo.FscAdjustmentApprovalBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscAdjustmentApprovalBusiRspBO;
import com.zenronix.fsc.common.busi.bo.FscComOrderApprovalBusiReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscPreDepositAdjustmentMapper;
import com.zenronix.fsc.dao.FscPreDepositAgreementInfoMapper;
import com.zenronix.fsc.dao.FscPreDepositChangeItemMapper;
import com.zenronix.fsc.dao.FscPreDepositFrozenChangeItemMapper;
import com.zenronix.fsc.dao.FscPreDepositFrozenRecordMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscPreDepositAdjustmentPO;
import com.zenronix.fsc.po.FscPreDepositAgreementInfoPO;
import com.zenronix.fsc.po.FscPreDepositChangeItemPO;
import com.zenronix.fsc.po.FscPreDepositFrozenChangeItemPO;
import com.zenronix.fsc.po.FscPreDepositFrozenRecordPO;
import com.zenronix.uac.ability.UacNoTaskAuditOrderAuditAbilityService;
import com.zenronix.uac.ability.bo.UacNoTaskAuditOrderAuditReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditOrderAuditRspBO;
import com.zenronix.uac.bo.common.UacNoneInstanceBO;
import com.zenronix.uac.constant.UacCommConstant;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 调账单审批服务
 */
@Service
public class FscAdjustmentApprovalBusiServiceImpl implements FscAdjustmentApprovalBusiService {

    /**
     * Written to only at debug level, around the approval-center call.
     */
    private static final Logger log = LoggerFactory.getLogger(FscAdjustmentApprovalBusiServiceImpl.class);

    @Autowired
    private FscPreDepositAdjustmentMapper fscPreDepositAdjustmentMapper;

    @Autowired
    private UacNoTaskAuditOrderAuditAbilityService uacNoTaskAuditOrderAuditAbilityService;

    @Autowired
    private FscPreDepositAgreementInfoMapper fscPreDepositAgreementInfoMapper;

    @Autowired
    private FscPreDepositChangeItemMapper fscPreDepositChangeItemMapper;

    @Autowired
    private FscPreDepositFrozenRecordMapper fscPreDepositFrozenRecordMapper;

    @Autowired
    private FscPreDepositFrozenChangeItemMapper fscPreDepositFrozenChangeItemMapper;

    /**
     * Compared with the audit result in the approval center's response, not with the request's own
     * result; any other value, null included, takes the refusal branch.
     */
    public final static String PASS = "0";

    @Override
    public FscAdjustmentApprovalBusiRspBO adjustmentApproval(FscAdjustmentApprovalBusiReqBO reqBO) {
        FscPreDepositAdjustmentPO fscPreDepositAdjustmentPO = new FscPreDepositAdjustmentPO();
        fscPreDepositAdjustmentPO.setAdjustmentApplyId(reqBO.getAdjustmentApplyId());
        // The adjustment record is looked up by its apply id alone; its approval state, amount,
        // flow type (field1), agreement id and apply number all drive what follows.
        FscPreDepositAdjustmentPO preDepositAdjustmentPO = fscPreDepositAdjustmentMapper.getModelBy(fscPreDepositAdjustmentPO);
        //调账单审批校验
        if (!FscConstants.fscAdjustmentApprovalState.UNDER_APPROVAL.equals(preDepositAdjustmentPO.getApprovalState())) {
            // Stops before anything is sent to the approval center, so a request that was already
            // decided cannot be decided a second time.
            throw new FscBusinessException("191124", "当前调账单不为待审批状态");
        }
        //获取调整金额
        BigDecimal adjustmentAmount = preDepositAdjustmentPO.getAdjustmentAmount();
        //使用调账单id 操作审批中心
        FscComOrderApprovalBusiReqBO busiReqBO = new FscComOrderApprovalBusiReqBO();
        // Properties with matching names are copied first. userId, name and orgName, which
        // getApprovalResult reads, reach busiReqBO only through this copy.
        BeanUtils.copyProperties(reqBO, busiReqBO);
        // These explicit sets run after the copy, so they win over any same-named property it
        // brought across.
        busiReqBO.setOrderId(reqBO.getAdjustmentApplyId());
        busiReqBO.setAuditAdvice(reqBO.getApprovalComments());
        busiReqBO.setAuditResult(reqBO.getApprovalResult());
        // field1 must hold a decimal integer string, because Integer.valueOf throws
        // NumberFormatException on anything else; the parsed value is the approval object type
        // used to find the step.
        busiReqBO.setOrderFlow(Integer.valueOf(preDepositAdjustmentPO.getField1()));
        busiReqBO.setActualAmount(adjustmentAmount);
        busiReqBO.setPreDepositAdjustmentPO(preDepositAdjustmentPO);
        // Throws if the approval center does not answer "0000", so no balance is touched on a
        // failed audit call.
        UacNoTaskAuditOrderAuditRspBO approvalResult = getApprovalResult(busiReqBO);
        UacNoneInstanceBO noneInstanceBO = approvalResult.getNoneInstanceBO();
        //审批结果
        String auditResult = noneInstanceBO.getAuditResult();
        //是否办结
        Boolean finish = noneInstanceBO.getFinish();
        // Only a finished flow changes money; an intermediate step that passes still returns
        // success with the agreement unchanged.
        if (finish) {
            // One timestamp is shared by the agreement update and every inserted row, so they all
            // record the same moment.
            Date date = new Date();
            //查询预存款协议信息
            FscPreDepositAgreementInfoPO fscPreDepositAgreementInfoPO = new FscPreDepositAgreementInfoPO();
            // The agreement is the one the adjustment record names.
            fscPreDepositAgreementInfoPO.setPreDepositAgreementId(preDepositAdjustmentPO.getPreDepositAgreementId());
            // The agreement row is read fresh here and changed in memory before being written back
            // whole through updateById.
            FscPreDepositAgreementInfoPO infoPO = fscPreDepositAgreementInfoMapper.getModelBy(fscPreDepositAgreementInfoPO);
            if (null == infoPO) {
                throw new FscBusinessException("198888", "预存款协议信息不存在");
            }
            infoPO.setUpdateId(reqBO.getUserId());
            infoPO.setUpdateName(reqBO.getUserName());
            infoPO.setUpdateTime(date);
            // Every update writes the flag as 0, whatever the row held before.
            infoPO.setDeleteFlag(0);
            //获取变更前可用预存款余额
            BigDecimal beforeAvailableAmount = infoPO.getAvailableAmount();
            //获取变更前协议金额
            BigDecimal beforePreDepositAmount = infoPO.getPreDepositAmount();
            //获取变更前冻结金额
            BigDecimal beforeFrozenAmount = infoPO.getFrozenAmount();
            //审批结果-审批拒绝
            if (!PASS.equals(auditResult)) {
                //可用预存款 = 可用预存款 +调整金额
                infoPO.setAvailableAmount(infoPO.getAvailableAmount().add(adjustmentAmount));
                //冻结金额 = 冻结金额 - 调整金额
                infoPO.setFrozenAmount(infoPO.getFrozenAmount().subtract(adjustmentAmount));
                //更新预存款协议信息表
                int updateNum = fscPreDepositAgreementInfoMapper.updateById(infoPO);
                // A count below one means no row matched the agreement id, and this is treated as
                // failure.
                if (updateNum < 1) {
                    throw new FscBusinessException("198888", "更新预存款协议信息失败");
                }
                //审批结果-审批拒绝 冻结记录表变动明细表新增记录
                FscPreDepositFrozenRecordPO fscPreDepositFrozenRecordPO = new FscPreDepositFrozenRecordPO();
                fscPreDepositFrozenRecordPO.setRelationBillNo(preDepositAdjustmentPO.getAdjustmentApplyNo());
                // The frozen record is matched by the adjustment apply number as its related bill,
                // so it must exist before the refusal can be recorded.
                FscPreDepositFrozenRecordPO depositFrozenRecordPO = fscPreDepositFrozenRecordMapper.getModelBy(fscPreDepositFrozenRecordPO);
                if (null == depositFrozenRecordPO) {
                    throw new FscBusinessException("198888", "预存款冻结记录表信息查询失败");
                }
                FscPreDepositFrozenChangeItemPO insertFrozenChangeItem = new FscPreDepositFrozenChangeItemPO();
                // Ids come from the shared Sequence generator and not from the database, so the id
                // is known before the insert.
                insertFrozenChangeItem.setItemId(Sequence.getInstance().nextId());
                insertFrozenChangeItem.setFrozenBillId(depositFrozenRecordPO.getFrozenBillId());
                insertFrozenChangeItem.setFrozenBillNo(depositFrozenRecordPO.getFrozenBillNo());
                insertFrozenChangeItem.setPreDepositAgreementId(infoPO.getPreDepositAgreementId());
                insertFrozenChangeItem.setPreDepositAgreementCode(infoPO.getPreDepositAgreementCode());
                insertFrozenChangeItem.setPreDepositAgreementName(infoPO.getPreDepositAgreementName());
                insertFrozenChangeItem.setPurchaseOrgId(infoPO.getPurchaseOrgId());
                insertFrozenChangeItem.setPurchaseOrgCode(infoPO.getPurchaseOrgCode());
                insertFrozenChangeItem.setPurchaseOrgName(infoPO.getPurchaseOrgName());
                // Fixed reason and type codes mark this frozen change as coming from a refused
                // adjustment; the approved branch writes no frozen-change row.
                insertFrozenChangeItem.setChangeReason("5");
                insertFrozenChangeItem.setChangeType("1");
                insertFrozenChangeItem.setChangeAmount(adjustmentAmount);
                insertFrozenChangeItem.setChangeTime(date);
                insertFrozenChangeItem.setDeleteFlag(0);
                insertFrozenChangeItem.setCreateId(reqBO.getUserId());
                insertFrozenChangeItem.setCreateName(reqBO.getUserName());
                insertFrozenChangeItem.setCreateTime(date);
                int insertNum4 = fscPreDepositFrozenChangeItemMapper.insert(insertFrozenChangeItem);
                if (insertNum4 < 1) {
                    throw new FscBusinessException("198888", "新增预存款冻结单变动明细表失败");
                }
                //审批结果-审批拒绝 变动明细表新增记录
                FscPreDepositChangeItemPO insertChangeItem = new FscPreDepositChangeItemPO();
                insertChangeItem.setItemId(Sequence.getInstance().nextId());
                insertChangeItem.setPreDepositAgreementId(infoPO.getPreDepositAgreementId());
                insertChangeItem.setPreDepositAgreementCode(infoPO.getPreDepositAgreementCode());
                insertChangeItem.setPreDepositAgreementName(infoPO.getPreDepositAgreementName());
                insertChangeItem.setPurchaseOrgId(infoPO.getPurchaseOrgId());
                insertChangeItem.setPurchaseOrgCode(infoPO.getPurchaseOrgCode());
                insertChangeItem.setPurchaseOrgName(infoPO.getPurchaseOrgName());
                // Business type "7" tags the refusal change row; the approved branch uses "8" for
                // the same table.
                insertChangeItem.setBusinessType("7");
                insertChangeItem.setChangeAmount(adjustmentAmount);
                insertChangeItem.setRelationBillNo(preDepositAdjustmentPO.getAdjustmentApplyNo());
                insertChangeItem.setChangeTime(date);
                insertChangeItem.setBeforeAgreementAmount(beforePreDepositAmount);
                insertChangeItem.setBeforeFrozenAmount(beforeFrozenAmount);
                insertChangeItem.setBeforeAvailableAmount(beforeAvailableAmount);
                // The after values are read from infoPO after the in-memory changes. In this
                // branch the agreement amount is left alone, so its before and after values are
                // equal.
                insertChangeItem.setAfterAgreementAmount(infoPO.getPreDepositAmount());
                insertChangeItem.setAfterFrozenAmount(infoPO.getFrozenAmount());
                insertChangeItem.setAfterAvailableAmount(infoPO.getAvailableAmount());
                insertChangeItem.setDeleteFlag(0);
                insertChangeItem.setCreateId(reqBO.getUserId());
                insertChangeItem.setCreateName(reqBO.getUserName());
                insertChangeItem.setCreateTime(date);
                int insertNum2 = fscPreDepositChangeItemMapper.insert(insertChangeItem);
                if (insertNum2 < 1) {
                    throw new FscBusinessException("198888", "新增预存款变动明细表失败");
                }
            } else {
                //协议金额 = 协议金额 - 调整金额
                infoPO.setPreDepositAmount(infoPO.getPreDepositAmount().subtract(adjustmentAmount));
                //冻结金额 = 冻结金额 - 调整金额
                infoPO.setFrozenAmount(infoPO.getFrozenAmount().subtract(adjustmentAmount));
                //更新预存款协议信息
                int updateNum = fscPreDepositAgreementInfoMapper.updateById(infoPO);
                if (updateNum < 1) {
                    throw new FscBusinessException("198888", "更新预存款协议信息失败");
                }
                //审批结果-审批通过 变动明细表新增记录
                FscPreDepositChangeItemPO insertChangeItem = new FscPreDepositChangeItemPO();
                insertChangeItem.setItemId(Sequence.getInstance().nextId());
                insertChangeItem.setPreDepositAgreementId(infoPO.getPreDepositAgreementId());
                insertChangeItem.setPreDepositAgreementCode(infoPO.getPreDepositAgreementCode());
                insertChangeItem.setPreDepositAgreementName(infoPO.getPreDepositAgreementName());
                insertChangeItem.setPurchaseOrgId(infoPO.getPurchaseOrgId());
                insertChangeItem.setPurchaseOrgCode(infoPO.getPurchaseOrgCode());
                insertChangeItem.setPurchaseOrgName(infoPO.getPurchaseOrgName());
                insertChangeItem.setBusinessType("8");
                insertChangeItem.setChangeAmount(adjustmentAmount);
                insertChangeItem.setRelationBillNo(preDepositAdjustmentPO.getAdjustmentApplyNo());
                insertChangeItem.setChangeTime(date);
                insertChangeItem.setBeforeAgreementAmount(beforePreDepositAmount);
                insertChangeItem.setBeforeFrozenAmount(beforeFrozenAmount);
                insertChangeItem.setBeforeAvailableAmount(beforeAvailableAmount);
                // Here the after agreement and frozen values are each lower by the adjustment
                // amount, while available before and after match.
                insertChangeItem.setAfterAgreementAmount(infoPO.getPreDepositAmount());
                insertChangeItem.setAfterFrozenAmount(infoPO.getFrozenAmount());
                insertChangeItem.setAfterAvailableAmount(infoPO.getAvailableAmount());
                insertChangeItem.setDeleteFlag(0);
                insertChangeItem.setCreateId(reqBO.getUserId());
                insertChangeItem.setCreateName(reqBO.getUserName());
                insertChangeItem.setCreateTime(date);
                int insertNum2 = fscPreDepositChangeItemMapper.insert(insertChangeItem);
                if (insertNum2 < 1) {
                    throw new FscBusinessException("198888", "新增预存款变动明细表失败");
                }
            }
        }
        // Any path that reaches this point reports success, whether or not the flow finished;
        // every failure above leaves by an exception.
        FscAdjustmentApprovalBusiRspBO rspBO = new FscAdjustmentApprovalBusiRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * 调用审批中心审批服务
     *
     * @param reqBO 请求数据
     * @return 审批中心返回结果
     */
    private UacNoTaskAuditOrderAuditRspBO getApprovalResult(FscComOrderApprovalBusiReqBO reqBO) {
        // Builds the approval-center request for a single object, the adjustment apply id, under
        // the object type taken from the adjustment's field1.
        UacNoTaskAuditOrderAuditReqBO auditReqBO = new UacNoTaskAuditOrderAuditReqBO();
        List<Long> objIdList = new ArrayList<>();
        objIdList.add(reqBO.getOrderId());
        auditReqBO.setObjId(objIdList);
        Integer objType = reqBO.getOrderFlow();
        //根据Id objType获取当前审批中的步骤ID
        String stepId = fscPreDepositAdjustmentMapper.selectStepId(reqBO.getOrderId(), objType, UacCommConstant.STATUS.UNDER_REVIEW);
        Map<String, Object> paramMap = new HashMap<>(4);
        // The flow variable is normalised to one of two values: only an exact PASS match stays
        // PASS, and any other non-null result becomes REFUSE. The raw result is still sent
        // separately below.
        paramMap.put("auditResult", (reqBO.getAuditResult().equals(FscConstants.AuditResultStatus.PASS) ? FscConstants.AuditResultStatus.PASS : FscConstants.AuditResultStatus.REFUSE));
        auditReqBO.setStepId(stepId);
        auditReqBO.setVariables(paramMap);
        auditReqBO.setAuditResult(reqBO.getAuditResult());
        // String.valueOf makes the user id textual, as the operator field expects.
        auditReqBO.setOperId(String.valueOf(reqBO.getUserId()));
        auditReqBO.setUsername(reqBO.getName());
        auditReqBO.setObjType(objType);
        auditReqBO.setOperDept(reqBO.getOrgName());
        // Advice is set only when it has non-whitespace text, so blank comments are left off the
        // request.
        if (StringUtils.hasText(reqBO.getAuditAdvice())) {
            auditReqBO.setAuditAdvice(reqBO.getAuditAdvice());
        }
        // The check avoids serialising the request to JSON when debug logging is off.
        if (log.isDebugEnabled()) {
            log.debug("调用审批中心入参：{}", JSON.toJSONString(auditReqBO));
        }
        UacNoTaskAuditOrderAuditRspBO auditRspBO = uacNoTaskAuditOrderAuditAbilityService.dealAudit(auditReqBO);
        if (log.isDebugEnabled()) {
            log.debug("调用审批中心出参：{}", JSON.toJSONString(auditRspBO));
        }
        // Any response code other than "0000" becomes a business exception carrying the center's
        // own description, which also stops adjustmentApproval before any balance change.
        if (!"0000".equals(auditRspBO.getRespCode())) {
            throw new FscBusinessException("193108", auditRspBO.getRespDesc());
        }
        return auditRspBO;
    }
}
