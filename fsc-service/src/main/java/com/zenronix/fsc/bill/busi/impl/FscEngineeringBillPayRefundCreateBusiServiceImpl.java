/*
 * Creates an engineering-service refund order from one request and writes it across several
 * tables. The request's finance items are grouped by fscOrderId into one should-refund row each,
 * and each group is checked against its order's total charge. Each should-refund row then yields
 * one refund detail. The refund header is inserted first and updated afterwards with fields worked
 * out while building the details. Attachments are replaced for the refund id, and finance-sharing
 * rows and occupied refund amounts are written when a finance org id is given. An operation type
 * of 1 also starts the refund status flow, and insert counts that differ from the rows sent or
 * failed checks raise FscBusinessException.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.authority.busi.api.DycStationOrgSelectUserNameService;
import com.zenronix.authority.busi.bo.DycStationOrgSelectUserNameReqBO;
import com.zenronix.authority.busi.bo.DycStationOrgSelectUserNameRspBO;
import com.zenronix.authority.busi.bo.UserBO;
import com.zenronix.fsc.bill.busi.api.FscEngineeringBillPayRefundCreateBusiService;
import com.zenronix.fsc.bill.busi.bo.FscEngineeringBillPayRefundCreateBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscEngineeringBillPayRefundCreateBusiRspBO;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscApprovalTaskQueryBO;
import com.zenronix.fsc.bo.FscFinanceRefundItemBO;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusStartAtomService;
import com.zenronix.fsc.busibase.atom.api.FscSendNotificationExtAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusStartAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusStartAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscSendNotificationExtAtomReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.constants.FscOrderSourceEnum;
import com.zenronix.fsc.constants.FscRefundFlowProcKeyEnum;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscFinancePayItemMapper;
import com.zenronix.fsc.dao.FscFinanceRefundItemMapper;
import com.zenronix.fsc.dao.FscOrderExtMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRefundMapper;
import com.zenronix.fsc.dao.FscPayRefundDetailMapper;
import com.zenronix.fsc.dao.FscPayShouldRefundMapper;
import com.zenronix.fsc.dao.FscRefundFinanceMapper;
import com.zenronix.fsc.dao.FscTaskCandidateMapper;
import com.zenronix.fsc.enums.FscRefundShouldPayFlowEnum;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscFinancePayItemPO;
import com.zenronix.fsc.po.FscFinanceRefundItemPO;
import com.zenronix.fsc.po.FscOrderExtPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRefundPO;
import com.zenronix.fsc.po.FscPayRefundDetailPO;
import com.zenronix.fsc.po.FscPayShouldRefundPO;
import com.zenronix.fsc.po.FscRefundFinancePO;
import com.zenronix.fsc.po.FscTaskCandidatePO;
import com.zenronix.uac.ability.UacNoTaskAuditCreateAbilityService;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateInfoReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateRspBO;
import com.zenronix.uac.bo.common.ApprovalObjBO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 工程服务生成退款单
 */
@Service
public class FscEngineeringBillPayRefundCreateBusiServiceImpl implements FscEngineeringBillPayRefundCreateBusiService {
    private static final Logger log = LoggerFactory.getLogger(FscEngineeringBillPayRefundCreateBusiServiceImpl.class);

    @Autowired
    private FscOrderRefundMapper fscOrderRefundMapper;
    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;
    @Autowired
    private FscPayRefundDetailMapper fscPayRefundDetailMapper;
    @Autowired
    private FscPayShouldRefundMapper fscPayShouldRefundMapper;
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private UacNoTaskAuditCreateAbilityService uacNoTaskAuditCreateAbilityService;
    @Autowired
    private FscOrderStatusStartAtomService fscOrderStatusStartAtomService;
    @Autowired
    private FscTaskCandidateMapper fscTaskCandidateMapper;
    @Autowired
    private FscRefundFinanceMapper fscRefundFinanceMapper;
    @Autowired
    private FscSendNotificationExtAtomService fscSendNotificationExtAtomService;
    /**
     * Passed as the business name by dealWorkFlow when it starts the refund status flow.
     */
    private static final String BUSI_NAME = "退款主单修改";
    @Autowired
    private FscOrderExtMapper fscOrderExtMapper;
    @Autowired
    private FscFinanceRefundItemMapper fscFinanceRefundItemMapper;
    @Autowired
    private FscFinancePayItemMapper fscFinancePayItemMapper;
    @Autowired
    private DycStationOrgSelectUserNameService dycStationOrgSelectUserNameService;

    /**
     * The steps run in a fixed order because each needs ids made by the one before. These are the
     * refund id from buildRefundPayInfo, the should-refund ids used by assembleRefundDetail, and
     * the detail rows that saveFinanceInfo looks up by pay order id. A throw part-way stops the
     * remaining steps, and this method does not remove rows written by earlier steps.
     */
    @Override
    public FscEngineeringBillPayRefundCreateBusiRspBO dealEngineeringPayRefundCreate(FscEngineeringBillPayRefundCreateBusiReqBO reqBO) {
        //验证退款单号是否重复
        checkRefundNo(reqBO.getRefundNo());

        // Also writes the chosen refund id back into reqBO, so the request and the header carry
        // the same id from here on.
        FscOrderRefundPO refundPO = buildRefundPayInfo(reqBO);
        // Inserted before the should-refund rows and details, which only need
        // refundPO.getRefundId. The header's tradeMode, isPushUnify and buildAction are set later
        // and sent by the update below.
        fscOrderRefundMapper.insert(refundPO);

        // 保存应付单信息
        List<FscPayShouldRefundPO> fscPayShouldRefundList = assembleShouldRefund(reqBO, refundPO);
        if (!CollectionUtils.isEmpty(fscPayShouldRefundList)) {
            // The batch insert must report one affected row per element. Any shorter count aborts
            // with 190000.
            int count = fscPayShouldRefundMapper.insertBatch(fscPayShouldRefundList);
            if (count != fscPayShouldRefundList.size()) {
                throw new FscBusinessException("190000", "保存退款应付单信息失败");
            }
        }

        // Builds one detail per should-refund row, in the same order. It also fills refundPO
        // fields that the update below sends.
        List<FscPayRefundDetailPO> fscPayRefundDetailList = assembleRefundDetail(refundPO, reqBO, fscPayShouldRefundList);
        // Checked the same way as the should-refund batch: the count must equal the number of
        // details sent.
        int count = fscPayRefundDetailMapper.insertBatch(fscPayRefundDetailList);
        if (count != fscPayRefundDetailList.size()) {
            throw new FscBusinessException("190000", "保存退款明细失败");
        }
        // A fresh object holding only the id and the three fields that assembleRefundDetail
        // changed. Only values produced by the details are passed to updateById.
        FscOrderRefundPO refundUpdatePO = new FscOrderRefundPO();
        refundUpdatePO.setRefundId(refundPO.getRefundId());
        refundUpdatePO.setTradeMode(refundPO.getTradeMode());
        refundUpdatePO.setIsPushUnify(refundPO.getIsPushUnify());
        refundUpdatePO.setBuildAction(refundPO.getBuildAction());
        fscOrderRefundMapper.updateById(refundUpdatePO);


        // 保存附件信息
        FscAttachmentPO fscAttachmentPO = new FscAttachmentPO();
        fscAttachmentPO.setObjId(refundPO.getRefundId());
        fscAttachmentPO.setObjType(FscConstants.AttachmentObjType.REFUND_PAY);
        fscAttachmentPO.setAttachmentType(FscConstants.AttachmentType.REFUND_PAY);
        // Clears existing refund-pay attachments for this refund id before the new list is
        // inserted. The refund id may come from the request, so rows for it can already exist. An
        // empty or null file list leaves the refund with no attachments.
        fscAttachmentMapper.deleteBy(fscAttachmentPO);
        if (!CollectionUtils.isEmpty(reqBO.getFileList())) {
            List<FscAttachmentPO> attachmentList = new ArrayList<>();
            for (AttachmentBO attachmentBO : reqBO.getFileList()) {
                FscAttachmentPO attachmentPO = new FscAttachmentPO();
                // Copies the matching attachment properties first, then overrides the id, object
                // link, types and creator. fscOrderId and objId both take the refund id.
                BeanUtils.copyProperties(attachmentBO, attachmentPO);
                attachmentPO.setFscOrderId(refundPO.getRefundId());
                // Each attachment gets its own sequence id.
                attachmentPO.setAttachmentId(Sequence.getInstance().nextId());
                attachmentPO.setObjId(refundPO.getRefundId());
                attachmentPO.setObjType(FscConstants.AttachmentObjType.REFUND_PAY);
                attachmentPO.setAttachmentType(FscConstants.AttachmentType.REFUND_PAY);
                attachmentPO.setCreateTime(new Date());
                attachmentPO.setCreateUser(reqBO.getName());
                attachmentPO.setFormatType(attachmentBO.getFormatType());
                attachmentPO.setFileSize(attachmentBO.getFileSize());
                attachmentList.add(attachmentPO);
            }
            fscAttachmentMapper.insertBatch(attachmentList);
        }

        //保存对接原财务信息
        if (!StringUtils.isEmpty(reqBO.getFinanceOrgId())) {
            saveFinanceInfo(reqBO, refundPO, fscPayRefundDetailList);
        }

        //要启动创建流程
        if (reqBO.getOperationType() == 1) {
            //启动流程
            dealWorkFlow(refundPO);
        }

        FscEngineeringBillPayRefundCreateBusiRspBO rspBO = new FscEngineeringBillPayRefundCreateBusiRspBO();
        rspBO.setRefundId(refundPO.getRefundId());
        // "0000" is the same success code this class checks in responses from the services it
        // calls.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * 验证退款单号是否重复
     */
    private void checkRefundNo(String refundNo) {
        // Any existing row counted for this number rejects the request. A count of zero lets
        // creation go on.
        int count = fscOrderRefundMapper.checkRefundNo(refundNo);
        if (count > 0) {
            throw new FscBusinessException("190000", "退票单号重复，请重新提交");
        }
    }

    /**
     * 保存对接原财务信息
     */
    private void saveFinanceInfo(FscEngineeringBillPayRefundCreateBusiReqBO reqBO, FscOrderRefundPO refundPO, List<FscPayRefundDetailPO> refundDetailPOList) {
        // Keyed by payOrderId. assembleRefundDetail makes one detail per distinct fscOrderId
        // group, so the keys are unique here and toMap never meets a duplicate.
        Map<Long, FscPayRefundDetailPO> refundDetailMap = refundDetailPOList.stream().collect(Collectors.toMap(FscPayRefundDetailPO::getPayOrderId, o -> o));
        log.info("工程服务退款创建保存打印日志refundDetailMap={}", JSON.toJSONString(refundDetailMap));
        FscRefundFinancePO financePO = new FscRefundFinancePO();
        // Copies the matching request properties first. The explicit setters that follow override
        // the refund id, the creation fields and ext3.
        BeanUtils.copyProperties(reqBO, financePO);
        financePO.setRefundId(refundPO.getRefundId());
        financePO.setCreateTime(new Date());
        financePO.setCreateUserId(reqBO.getUserId());
        financePO.setCreateUserName(reqBO.getName());
        financePO.setCreateUserAccount(reqBO.getUserName());
        // The account is normally the request userName. When workNo is non-empty and userName is
        // exactly 11 characters long, workNo is stored instead.
        if (!StringUtils.isEmpty(reqBO.getWorkNo()) && reqBO.getUserName().length() == 11) {
            financePO.setCreateUserAccount(reqBO.getWorkNo());
        }
        // ext3 holds the request's cwOrgId.
        financePO.setExt3(reqBO.getCwOrgId());
        int count = fscRefundFinanceMapper.insert(financePO);
        if (count != 1) {
            throw new FscBusinessException("190000", "存储对接财务共享信息失败");
        }

        // 保存退款与原对接财务系统付款关联明细信息 财务退款明细
        List<FscFinanceRefundItemPO> refundItemList = new ArrayList<>(reqBO.getFinanceItemList().size());
        if (!CollectionUtils.isEmpty(reqBO.getFinanceItemList())) {
            // Sums refund amounts per payItemId so each finance pay item is updated once. For
            // example, two items on payItemId 7 with refundAmt 100 and 50 give one entry with
            // refundAmt 150. refundAmtLocal is summed the same way.
            Map<Long, FscFinancePayItemPO> itemMap = new HashMap();
            for (FscFinanceRefundItemBO itemBO : reqBO.getFinanceItemList()) {
                FscFinanceRefundItemPO itemPO = new FscFinanceRefundItemPO();
                BeanUtils.copyProperties(itemBO, itemPO);
                itemPO.setRefundId(refundPO.getRefundId());
                itemPO.setFinanceRefundItemId(Sequence.getInstance().nextId());
                // The item's fscOrderId is the pay order id of its detail. This links the item to
                // the should-refund row and the detail built from the same group.
                itemPO.setRefundShouldPayId(refundDetailMap.get(itemBO.getFscOrderId()).getRefundShouldPayId());
                itemPO.setRefundDetailId(refundDetailMap.get(itemBO.getFscOrderId()).getRefundDetailId());
                itemPO.setPayOrderId(itemBO.getFscOrderId());
                itemPO.setObjectId(itemBO.getFscOrderId());
                itemPO.setObjectNo(itemBO.getFscOrderNo());
                refundItemList.add(itemPO);

                //统计财务的付款明细退款金额
                FscFinancePayItemPO payItemPO = itemMap.get(itemBO.getPayItemId());
                // The first item seen for a payItemId seeds the amounts, and later ones add to
                // them. The first item's refundAmt and refundAmtLocal must therefore be non-null
                // for the add to work.
                if (payItemPO == null) {
                    payItemPO = new FscFinancePayItemPO();
                    payItemPO.setFinancePayItemId(itemBO.getPayItemId());
                    payItemPO.setRefundAmt(itemBO.getRefundAmt());
                    payItemPO.setRefundAmtLocal(itemBO.getRefundAmtLocal());
                } else {
                    payItemPO.setRefundAmt(payItemPO.getRefundAmt().add(itemBO.getRefundAmt()));
                    payItemPO.setRefundAmtLocal(payItemPO.getRefundAmtLocal().add(itemBO.getRefundAmtLocal()));
                }
                itemMap.put(itemBO.getPayItemId(), payItemPO);

            }
            // One update row per distinct payItemId, in HashMap key order.
            List<FscFinancePayItemPO> updateItemList = new ArrayList<>();
            for (Long key : itemMap.keySet()) {
                updateItemList.add(itemMap.get(key));
            }
            // The batch update must touch every pay item. A lower count fails the whole call with
            // 190000 before any item row is inserted.
            count = fscFinancePayItemMapper.updateRefundingAmtBatch(updateItemList);
            if (count != updateItemList.size()) {
                throw new FscBusinessException("190000", "占用对接财务共享信息退款金额失败");
            }
            // Item rows are inserted only after the pay-item refund amounts have been occupied.
            count = fscFinanceRefundItemMapper.insertBatch(refundItemList);
            if (count != refundItemList.size()) {
                throw new FscBusinessException("190000", "存储对接财务共享付款明细信息失败!");
            }
        }
    }

    /**
     * 发起审批
     */
    private void dealStartApproval(FscEngineeringBillPayRefundCreateBusiReqBO reqBO, FscOrderRefundPO refundPO) {
        // Builds a no-task audit request that holds a single approval object, the refund itself,
        // under the ENGINEERING_REFUND_PAY_APPROVAL type. The creator fields come from the
        // request.
        UacNoTaskAuditCreateReqBO auditCreateReqBO = new UacNoTaskAuditCreateReqBO();
        auditCreateReqBO.setCreateOperId(reqBO.getUserId().toString());
        auditCreateReqBO.setCreateOperName(reqBO.getName());
        auditCreateReqBO.setCreateOperDept(reqBO.getOrgName());
        auditCreateReqBO.setIsSaveCreateLog(true);
        // orgTreeId takes the request's orgPath.
        auditCreateReqBO.setOrgTreeId(reqBO.getOrgPath());
        auditCreateReqBO.setMenuId("M003045");
        auditCreateReqBO.setOrgId(reqBO.getOrgId().toString());
        List<UacNoTaskAuditCreateInfoReqBO> createBusiReqBO = new ArrayList<>();
        UacNoTaskAuditCreateInfoReqBO uacNoTaskAuditCreateInfoReqBO = new UacNoTaskAuditCreateInfoReqBO();
        uacNoTaskAuditCreateInfoReqBO.setObjType(FscConstants.AuditObjType.ENGINEERING_REFUND_PAY_APPROVAL);
        uacNoTaskAuditCreateInfoReqBO.setObjNum("1");
        uacNoTaskAuditCreateInfoReqBO.setOrderId(refundPO.getRefundId());
        List<ApprovalObjBO> approvalObjBOList = new ArrayList<>();
        ApprovalObjBO approvalObjBO = new ApprovalObjBO();
        approvalObjBO.setObjId(refundPO.getRefundId().toString());
        approvalObjBO.setObjName("工程服务退款单审批");
        approvalObjBO.setObjType(FscConstants.AuditObjType.ENGINEERING_REFUND_PAY_APPROVAL);
        approvalObjBOList.add(approvalObjBO);
        uacNoTaskAuditCreateInfoReqBO.setApprovalObjInfo(approvalObjBOList);
        createBusiReqBO.add(uacNoTaskAuditCreateInfoReqBO);
        auditCreateReqBO.setCreateBusiReqBO(createBusiReqBO);
        log.info("工程服务退款审批入参================" + JSON.toJSONString(auditCreateReqBO));
        UacNoTaskAuditCreateRspBO uacNoTaskAuditCreateRspBO = uacNoTaskAuditCreateAbilityService.auditOrderCreate(auditCreateReqBO);
        log.info("工程服务退款审批出参================" + JSON.toJSONString(uacNoTaskAuditCreateRspBO));
        // A code other than "0000" fails with 191019 and the audit service's own description.
        if (!"0000".equals(uacNoTaskAuditCreateRspBO.getRespCode())) {
            throw new FscBusinessException("191019", uacNoTaskAuditCreateRspBO.getRespDesc());
        }

        // A success response can still flag that no approval flow was found, and that case is
        // rejected with 190000.
        if (uacNoTaskAuditCreateRspBO.getNotFindFlag()) {
            throw new FscBusinessException("190000", "请联系管理员配置退款单审批流！");
        }

        //审批流发起完成后创建消息给下一节点
        FscTaskCandidatePO taskPo = new FscTaskCandidatePO();
        taskPo.setFscOrderId(refundPO.getRefundId());
        // Pending candidates are read for the refund id after the audit is created, so the task
        // just made is included.
        List<FscApprovalTaskQueryBO> pendAuditPostIdList = fscTaskCandidateMapper.getPendAuditPostIdList(taskPo);
        if (!CollectionUtils.isEmpty(pendAuditPostIdList)) {
            DycStationOrgSelectUserNameReqBO dycStationOrgSelectUserNameReqBO = new DycStationOrgSelectUserNameReqBO();
            // Only the first pending entry's taskOperId is used, parsed as a Long station id. An
            // empty list or a station with no users skips the notice.
            dycStationOrgSelectUserNameReqBO.setStationId(Long.valueOf(pendAuditPostIdList.get(0).getTaskOperId()));
            DycStationOrgSelectUserNameRspBO dycStationOrgSelectUserNameRspBO = dycStationOrgSelectUserNameService.selectUserName(dycStationOrgSelectUserNameReqBO);
            if (dycStationOrgSelectUserNameRspBO != null) {
                if (!CollectionUtils.isEmpty(dycStationOrgSelectUserNameRspBO.getUserList())) {
                    //发消息
                    FscSendNotificationExtAtomReqBO fscSendNotificationExtAtomReqBO = new FscSendNotificationExtAtomReqBO();
                    fscSendNotificationExtAtomReqBO.setTitel("付款申请单_");
                    fscSendNotificationExtAtomReqBO.setText("【示例企业】您有待审批的退款申请单" + refundPO.getRefundNo() + "(退款申请单号)已提交至您处审批，请及时处理。");
                    fscSendNotificationExtAtomReqBO.setUserId(reqBO.getUserId());
                    // Receivers are the station's user ids with duplicates removed. The sender is
                    // the requesting user.
                    fscSendNotificationExtAtomReqBO.setReceiveIds(dycStationOrgSelectUserNameRspBO.getUserList().stream().map(UserBO::getUserId).distinct().collect(Collectors.toList()));
                    fscSendNotificationExtAtomService.sendNotification(fscSendNotificationExtAtomReqBO);
                }
            }
        }
        //更新退款单状态为审批中
        FscOrderRefundPO updatePo = new FscOrderRefundPO();
        updatePo.setRefundId(refundPO.getRefundId());
        updatePo.setAuditStatus(FscConstants.AuditStatus.AUDITING);
        fscOrderRefundMapper.updateById(updatePo);
    }

    /**
     * 启动工作流
     */
    private void dealWorkFlow(FscOrderRefundPO refundPO) {
        // Starts the refund status flow for this refund, using the flow key and order flow that
        // buildRefundPayInfo set.
        FscOrderStatusStartAtomReqBO fscOrderStatusStartAtomReqBO = new FscOrderStatusStartAtomReqBO();
        fscOrderStatusStartAtomReqBO.setBusiName(FscEngineeringBillPayRefundCreateBusiServiceImpl.BUSI_NAME);
        fscOrderStatusStartAtomReqBO.setOrderId(refundPO.getRefundId());
        fscOrderStatusStartAtomReqBO.setOrderFlowKey(refundPO.getOrderFlowKey());
        fscOrderStatusStartAtomReqBO.setOrderFlow(refundPO.getOrderFlow());

        Map<String, Object> paramMap = new HashMap<>();
        // Sends startFlag 1 only for a REFUNDING refund. dealEngineeringPayRefundCreate calls this
        // only for operation type 1, which buildRefundPayInfo maps to REFUNDING, so that caller
        // always sends the flag.
        if (FscConstants.RefundPayOrderState.REFUNDING.equals(refundPO.getRefundStatus())) {
            paramMap.put("startFlag", 1);
        }
        fscOrderStatusStartAtomReqBO.setParamMap(paramMap);
        FscOrderStatusStartAtomRspBO fscOrderStatusStartAtomRspBO = fscOrderStatusStartAtomService.dealRefundStatusStart(fscOrderStatusStartAtomReqBO);
        // Any code other than "0000" is rethrown with the status service's own code and
        // description.
        if (!fscOrderStatusStartAtomRspBO.getRespCode().equals("0000")) {
            throw new FscBusinessException(fscOrderStatusStartAtomRspBO.getRespCode(), fscOrderStatusStartAtomRspBO.getRespDesc());
        }
    }

    /**
     * 构建退款单信息
     */
    private FscOrderRefundPO buildRefundPayInfo(FscEngineeringBillPayRefundCreateBusiReqBO reqBO) {
        // Fills the header from the request plus fixed values. These are audit status SAVE,
        // unpushed, the engineering refund order flow, an effective bill, contract source,
        // matchmaking trade mode and the finance settlement platform.
        FscOrderRefundPO refundPO = new FscOrderRefundPO();
        refundPO.setRefundNo(reqBO.getRefundNo());
        refundPO.setAgentDeptId(reqBO.getAgentDeptId());
        refundPO.setAgentDeptName(reqBO.getAgentDeptName());
        refundPO.setAgentUserId(reqBO.getAgentUserId());
        refundPO.setAgentUserName(reqBO.getAgentUserName());
        refundPO.setAuditStatus(FscConstants.AuditStatus.SAVE);
        refundPO.setRefundDate(reqBO.getRefundDate());
        refundPO.setRefundNote(reqBO.getRefundNote());
        refundPO.setRefundReasonType(reqBO.getRefundReasonType());
        refundPO.setRefundAmount(reqBO.getRefundAmount());
        refundPO.setCreateTime(new Date());
        refundPO.setCreateUserId(reqBO.getUserId());
        refundPO.setCreateUserName(reqBO.getName());
        refundPO.setPushStatus(FscConstants.RefundPushStatus.UN_PUSH);
        refundPO.setOrderFlow(FscConstants.OrderFlow.ENGINEERING_SERVICE_REFUND);
        refundPO.setBillStatus(FscConstants.RefundBillStatus.EFFECTIVE);
        // Operation type 1 gives REFUNDING, and any other value gives DRAFT.
        if (reqBO.getOperationType() == 1) {
            refundPO.setRefundStatus(FscConstants.RefundPayOrderState.REFUNDING);
        } else {
            refundPO.setRefundStatus(FscConstants.RefundPayOrderState.DRAFT);
        }
        refundPO.setOrderFlowKey(FscRefundFlowProcKeyEnum.ENGINEERING_REFUND_PAY.getDescr());
        refundPO.setUserType(reqBO.getUserType());
        refundPO.setBuynerNo(reqBO.getBuynerNo());
        refundPO.setBuynerName(reqBO.getBuynerName());
        refundPO.setSupplierId(reqBO.getSupplierId());
        refundPO.setSupplierName(reqBO.getSupplierName());
        refundPO.setOrderSource(FscOrderSourceEnum.CONTRACT.getCode());
        // The payer is the agent department and the payee is the supplier, taken from the same
        // request fields as agentDept and supplier.
        refundPO.setPayerId(reqBO.getAgentDeptId());
        refundPO.setPayerName(reqBO.getAgentDeptName());
        refundPO.setPayeeId(reqBO.getSupplierId());
        refundPO.setPayeeName(reqBO.getSupplierName());
        // Set here from a RefundPushStatus constant. When there is at least one should-refund row,
        // assembleRefundDetail replaces it with an IsPushUnify value.
        refundPO.setIsPushUnify(FscConstants.RefundPushStatus.UN_PUSH);
        refundPO.setTradeMode(FscConstants.FscTradeMode.MATCHMAKING_MODE);
        refundPO.setSettlePlatform(FscConstants.SettlePlatform.FINANCE);
        // A refund id supplied in the request is reused. A new sequence id is drawn only when it
        // is null.
        Long refundId = reqBO.getRefundId();
        if (refundId == null) {
            refundId = Sequence.getInstance().nextId();
        }
        refundPO.setRefundId(refundId);
        reqBO.setRefundId(refundId);
        return refundPO;
    }

    /**
     * 退款明细
     */
    private List<FscPayRefundDetailPO> assembleRefundDetail(FscOrderRefundPO refundPO,
                                                            FscEngineeringBillPayRefundCreateBusiReqBO reqBO,
                                                            List<FscPayShouldRefundPO> fscPayShouldRefundList) {
        // Returns one detail per should-refund row, in list order. An empty input gives an empty
        // list and leaves the refundPO fields unchanged.
        List<FscPayRefundDetailPO> fscPayRefundDetailList = new ArrayList<>();
        for (FscPayShouldRefundPO fscPayShouldRefundPO : fscPayShouldRefundList) {
            FscPayRefundDetailPO fscPayRefundDetailPO = new FscPayRefundDetailPO();
            fscPayRefundDetailPO.setRefundDetailId(Sequence.getInstance().nextId());
            fscPayRefundDetailPO.setRefundId(refundPO.getRefundId());
            fscPayRefundDetailPO.setRefundShouldPayId(fscPayShouldRefundPO.getRefundShouldPayId());
            // paidAmt is the order's total charge carried in totalPaidAmount. refundAmt is the
            // summed item refund.
            fscPayRefundDetailPO.setPaidAmt(fscPayShouldRefundPO.getTotalPaidAmount());
            fscPayRefundDetailPO.setBuynerNo(fscPayShouldRefundPO.getBuynerNo());
            fscPayRefundDetailPO.setBuynerName(fscPayShouldRefundPO.getBuynerName());
            fscPayRefundDetailPO.setPayOrderId(fscPayShouldRefundPO.getPayOrderId());
            fscPayRefundDetailPO.setPayOrderNo(fscPayShouldRefundPO.getPayOrderNo());
            // fscOrderId and payOrderId both hold the pay order id.
            fscPayRefundDetailPO.setFscOrderId(fscPayShouldRefundPO.getPayOrderId());
            fscPayRefundDetailPO.setFscOrderNo(fscPayShouldRefundPO.getPayOrderNo());
            fscPayRefundDetailPO.setCreateTime(new Date());
            fscPayRefundDetailPO.setCreateUserId(reqBO.getUserId());
            fscPayRefundDetailPO.setCreateUserName(reqBO.getName());
            fscPayRefundDetailPO.setRefundAmt(fscPayShouldRefundPO.getRefundAmount());
            fscPayRefundDetailList.add(fscPayRefundDetailPO);
            // These refund header fields are overwritten on every loop pass, so the last
            // should-refund row wins. The refund row is already inserted before this runs, so
            // these values are set on the in-memory object, and the caller persists them with
            // an update afterwards.
            refundPO.setTradeMode(fscPayShouldRefundPO.getTradeMode());

            // The refund is marked pushed when the pay order has any ext row whose unify push
            // status is SUCCESS, and unpushed otherwise.
            FscOrderExtPO fscOrderExtPO = new FscOrderExtPO();
            fscOrderExtPO.setFscOrderId(fscPayShouldRefundPO.getPayOrderId());
            fscOrderExtPO.setUnifyPushStatus(FscConstants.FscPushStatus.SUCCESS);
            List<FscOrderExtPO> extPOList = fscOrderExtMapper.getList(fscOrderExtPO);
            if (!CollectionUtils.isEmpty(extPOList)) {
                refundPO.setIsPushUnify(FscConstants.IsPushUnify.PUSH);
            } else {
                refundPO.setIsPushUnify(FscConstants.IsPushUnify.UN_PUSH);
            }
            // buildAction comes from generateType, which assembleShouldRefund always sets to HAND.
            refundPO.setBuildAction(fscPayShouldRefundPO.getGenerateType());
        }
        return fscPayRefundDetailList;
    }

    /**
     * Builds one should-refund row per distinct fscOrderId among the finance items. It rejects any
     * group whose summed refund amount exceeds its order's total charge. All orders are loaded in
     * one query, and each group key must match a loaded order because payer, payee, contract and
     * total charge are read from it.
     */
    private List<FscPayShouldRefundPO> assembleShouldRefund(FscEngineeringBillPayRefundCreateBusiReqBO reqBO, FscOrderRefundPO refundPO) {

        // 保存应付单信息
        List<FscPayShouldRefundPO> fscPayShouldRefundPOS = new ArrayList<>();

        // For example, items for orders A, A and B give two groups, A with two items and B with
        // one, so two rows are built.
        Map<Long, List<FscFinanceRefundItemBO>> fscFinanceRefundItemBOS =
                reqBO.getFinanceItemList().stream().collect(Collectors.groupingBy(FscFinanceRefundItemBO::getFscOrderId));
        List<Long> fscOrderIdList = fscFinanceRefundItemBOS.keySet().stream().collect(Collectors.toList());
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderIds(fscOrderIdList);
        List<FscOrderPO> fscOrderPOS = fscOrderMapper.getList(fscOrderPO);
        // Keyed by fscOrderId so each group can find its order. toMap requires each fscOrderId to
        // appear at most once in the query result.
        Map<Long, FscOrderPO> fscOrderPOMap = fscOrderPOS.stream().collect(Collectors.toMap(FscOrderPO::getFscOrderId, o -> o));

        for (Map.Entry<Long, List<FscFinanceRefundItemBO>> entry : fscFinanceRefundItemBOS.entrySet()) {
            List<FscFinanceRefundItemBO> fscFinanceRefundItemBOList = entry.getValue();
            FscPayShouldRefundPO fscPayShouldRefundPO = new FscPayShouldRefundPO();
            fscPayShouldRefundPO.setRefundShouldPayId(Sequence.getInstance().nextId());
            fscPayShouldRefundPO.setPayerId(fscOrderPOMap.get(entry.getKey()).getPayerId());
            fscPayShouldRefundPO.setPayerName(fscOrderPOMap.get(entry.getKey()).getPayerName());
            fscPayShouldRefundPO.setPayeeId(fscOrderPOMap.get(entry.getKey()).getPayeeId());
            fscPayShouldRefundPO.setPayeeName(fscOrderPOMap.get(entry.getKey()).getPayeeName());
            fscPayShouldRefundPO.setRefundNo(refundPO.getRefundNo());
            fscPayShouldRefundPO.setRefundId(refundPO.getRefundId());
            fscPayShouldRefundPO.setSupplierId(fscOrderPOMap.get(entry.getKey()).getPayeeId());
            fscPayShouldRefundPO.setSupplierName(fscOrderPOMap.get(entry.getKey()).getPayeeName());
            fscPayShouldRefundPO.setOrderSource(FscOrderSourceEnum.CONTRACT.getCode());
            // The trade mode is fixed to matchmaking here, and assembleRefundDetail copies it onto
            // the refund header.
            fscPayShouldRefundPO.setTradeMode(FscConstants.FscTradeMode.MATCHMAKING_MODE);
            fscPayShouldRefundPO.setRefundType(null);
            fscPayShouldRefundPO.setGenerateType(FscConstants.FscRefundGenerateType.HAND);
            fscPayShouldRefundPO.setTotalPaidAmount(fscOrderPOMap.get(entry.getKey()).getTotalCharge());
            // refundAmount and payingAmount get the same sum, starting from zero. For example,
            // items of 30 and 20 give 50 for both, with paidAmount 0.
            fscPayShouldRefundPO.setRefundAmount(fscFinanceRefundItemBOList.stream().map(FscFinanceRefundItemBO::getRefundAmt).reduce(BigDecimal.ZERO, BigDecimal::add));
            fscPayShouldRefundPO.setPayingAmount(fscFinanceRefundItemBOList.stream().map(FscFinanceRefundItemBO::getRefundAmt).reduce(BigDecimal.ZERO, BigDecimal::add));
            fscPayShouldRefundPO.setPaidAmount(BigDecimal.ZERO);
            fscPayShouldRefundPO.setRefundPayStatus(FscConstants.RefundPayOrderState.REFUNDING);

            fscPayShouldRefundPO.setBuynerNo(reqBO.getBuynerNo());
            fscPayShouldRefundPO.setBuynerName(reqBO.getBuynerName());
            fscPayShouldRefundPO.setCreateTime(new Date());
            fscPayShouldRefundPO.setCreateUserId(reqBO.getUserId());
            fscPayShouldRefundPO.setCreateUserName(reqBO.getName());
            fscPayShouldRefundPO.setCreateOrgId(reqBO.getOrgId());
            fscPayShouldRefundPO.setCreateOrgName(reqBO.getOrgName());
            fscPayShouldRefundPO.setIsPushUnify(0);
            // The first item's fscOrderId equals the group key, so any item would give the same
            // pay order id. The order number is taken from that first item.
            fscPayShouldRefundPO.setPayOrderId(fscFinanceRefundItemBOList.get(0).getFscOrderId());
            fscPayShouldRefundPO.setPayOrderNo(fscFinanceRefundItemBOList.get(0).getFscOrderNo());
            fscPayShouldRefundPO.setSettlePlatform(FscConstants.SettlePlatform.FINANCE);
            fscPayShouldRefundPO.setContractId(fscOrderPOMap.get(entry.getKey()).getContractId());
            fscPayShouldRefundPO.setContractNo(fscOrderPOMap.get(entry.getKey()).getContractNo());
            fscPayShouldRefundPO.setContractName(fscOrderPOMap.get(entry.getKey()).getContractName());
            fscPayShouldRefundPO.setRefundMethod(reqBO.getRefundMethod().toString());
            fscPayShouldRefundPO.setExt1(FscRefundShouldPayFlowEnum.ENGINEERING.getCode());
            fscPayShouldRefundPO.setBusinessType(reqBO.getBusinessType());
            // 校验
            if (fscPayShouldRefundPO.getTotalPaidAmount().compareTo(fscPayShouldRefundPO.getPayingAmount()) < 0) {
                throw new FscBusinessException("190000", "您的申请退款金额大于您的可退款金额，请修改后重新提交。");
            }
            fscPayShouldRefundPOS.add(fscPayShouldRefundPO);
        }
        return fscPayShouldRefundPOS;
    }


}
