/*
 * Creates a refund record against an existing settlement order from a chosen set of invoices, and
 * can also submit it for approval. dealSpecialRefundCreate loads the order and its items. It then
 * builds the refund header, the invoice-refund relations, refund items copied from invoice items
 * and one relation row per accepted order. It gets a refund number from the encoding service and
 * fills in operator details before it writes anything. The inserts and the invoice-item refund
 * update are count-checked and throw FscBusinessException on a mismatch. Only a SUBMIT operation
 * goes on to create an approval, notify approvers, set the audit status and start the order-status
 * flow.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.authority.busi.api.DycStationOrgSelectUserNameService;
import com.zenronix.authority.busi.bo.DycStationOrgSelectUserNameReqBO;
import com.zenronix.authority.busi.bo.DycStationOrgSelectUserNameRspBO;
import com.zenronix.authority.busi.bo.UserBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderRefundCreateInvoiceBO;
import com.zenronix.fsc.bill.busi.api.FscBillOrderSpecialRefundCreateBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderSpecialRefundCreateBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderSpecialRefundCreateBusiRspBO;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscApprovalTaskQueryBO;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusStartAtomService;
import com.zenronix.fsc.busibase.atom.api.FscSendNotificationExtAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusStartAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusStartAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscSendNotificationExtAtomReqBO;
import com.zenronix.fsc.constants.FscBillRefundInvoiceSerial;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.constants.FscRefundFlowProcKeyEnum;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscInvoiceItemMapper;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscInvoiceRefundRelationMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRefundMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscTaskCandidateMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscInvoiceItemPO;
import com.zenronix.fsc.po.FscInvoiceRefundRelationPO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRefundPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.po.FscTaskCandidatePO;
import com.zenronix.fsc.util.TaxUtils;
import com.zenronix.plugin.encoded.service.CfcEncodedSerialGetService;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceReqBO;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceRspBO;
import com.zenronix.uac.ability.UacNoTaskAuditCreateAbilityService;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateInfoReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateRspBO;
import com.zenronix.uac.bo.common.ApprovalObjBO;
import com.zenronix.umc.general.ability.api.UmcEnterpriseOrgNameListQryAbilityService;
import com.zenronix.umc.general.ability.bo.UmcDycEnterpriseOrgBO;
import com.zenronix.umc.general.ability.bo.UmcEnterpriseOrgNameListQryAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcEnterpriseOrgNameListQryAbilityRspBO;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class FscBillOrderSpecialRefundCreateBusiServiceImpl implements FscBillOrderSpecialRefundCreateBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscBillOrderSpecialRefundCreateBusiServiceImpl.class);
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;
    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;
    @Autowired
    private FscOrderRefundMapper fscOrderRefundMapper;
    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;
    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;
    @Autowired
    private FscInvoiceRefundRelationMapper fscInvoiceRefundRelationMapper;
    @Autowired
    private FscInvoiceItemMapper fscInvoiceItemMapper;
    @Autowired
    private FscOrderStatusStartAtomService fscOrderStatusStartAtomService;
    @Autowired
    private FscTaskCandidateMapper fscTaskCandidateMapper;
    @Autowired
    private UmcEnterpriseOrgNameListQryAbilityService umcEnterpriseOrgNameListQryAbilityService;
    @Autowired
    private UacNoTaskAuditCreateAbilityService uacNoTaskAuditCreateAbilityService;
    @Autowired
    private DycStationOrgSelectUserNameService dycStationOrgSelectUserNameService;
    @Autowired
    private FscSendNotificationExtAtomService fscSendNotificationExtAtomService;
    @Autowired
    private CfcEncodedSerialGetService encodedSerialGetService;
    /**
     * Comma-separated org ids that dealOperatorInfo looks for in the request's orgPath; the first
     * id found there becomes the refund's operation org.
     */
    @Value("${fsc.main.pro.org:100096,100100}")
    private String proOrg;
    /**
     * Passed as the business name when the refund status flow is started.
     */
    private static final String BUSI_NAME = "退票主单创建";
    /**
     * Delimiter used to split proOrg into individual org ids.
     */
    private static final String SEPARATOR = ",";
    @Override
    public FscBillOrderSpecialRefundCreateBusiRspBO dealSpecialRefundCreate(FscBillOrderSpecialRefundCreateBusiReqBO reqBO) {

        FscOrderPO orderPO = new FscOrderPO();
        orderPO.setFscOrderId(reqBO.getFscOrderId());
        // Replaces the probe object with the loaded row, which serves as the copy source for the
        // refund header and its totalCharge, so the order must exist.
        orderPO = fscOrderMapper.getModelBy(orderPO);

        FscOrderItemPO orderItemPO = new FscOrderItemPO();
        orderItemPO.setFscOrderId(reqBO.getFscOrderId());
        // All items of the order. The first item supplies the tax rate for every invoice relation
        // and the paid amount below, so the order needs at least one item or get(0) throws.
        List<FscOrderItemPO> listNoPage = fscOrderItemMapper.getListNoPage(orderItemPO);
        //组织退票主单数据
        FscOrderRefundPO refundPO = buildRefundInfo(reqBO, orderPO);
        //组织退票发票信息
        List<FscInvoiceRefundRelationPO> invoiceList = buildRefundInvoiceInfo(reqBO, refundPO.getRefundId(),listNoPage);
        // The actual paid amount prefers the first item's cgPayAmount and falls back to the
        // order's total charge when that is null.
        if(listNoPage.get(0).getCgPayAmount()!=null){
            refundPO.setActualPaidAmount(listNoPage.get(0).getCgPayAmount());
        }else {
            refundPO.setActualPaidAmount(orderPO.getTotalCharge());
        }
        List<Long> invoiceIds = new ArrayList<>();
        BigDecimal totalRefundAmt = BigDecimal.ZERO;
        // Each requested invoice needs a non-null refundAmt; for example, two invoices refunding
        // 30 and 20 give refundAmount 50. invoiceIds feeds the item lookup and the later
        // refund-amount update.
        for (FscBillOrderRefundCreateInvoiceBO invoiceBO : reqBO.getInvoiceBOS()) {
            invoiceIds.add(invoiceBO.getInvoiceId());
            totalRefundAmt = totalRefundAmt.add(invoiceBO.getRefundAmt());
        }
        refundPO.setRefundAmount(totalRefundAmt);
        //组织退票发票明细表数据
        List<FscOrderItemPO> orderItemList = buildRefundItemInfo(reqBO, invoiceIds, refundPO);
        Map<Long, FscOrderRelationPO> relationMap = new HashMap<>();
        // Groups refund items by acceptOrderId into one relation row each, summing their amounts;
        // for example, items of 10 and 5 for accept order A and 7 for B give A=15 and B=7.
        for (FscOrderItemPO fscOrderItemPO : orderItemList) {
            fscOrderItemPO.setRefundId(refundPO.getRefundId());
            //清空发票原订单id
            fscOrderItemPO.setFscOrderId(null);
            //计算退关联订单金额
            if (relationMap.get(fscOrderItemPO.getAcceptOrderId()) != null) {
                FscOrderRelationPO relationPO = relationMap.get(fscOrderItemPO.getAcceptOrderId());
                // Later items for an accept order already seen only add to that entry's settleAmt;
                // they draw no new id and keep the first item's orderId.
                relationPO.setSettleAmt(relationPO.getSettleAmt().add(fscOrderItemPO.getAmt()));
                continue;
            }
            FscOrderRelationPO relationPO = new FscOrderRelationPO();
            relationPO.setId(Sequence.getInstance().nextId());
            relationPO.setAcceptOrderId(fscOrderItemPO.getAcceptOrderId());
            relationPO.setOrderId(fscOrderItemPO.getOrderId());
            relationPO.setRefundId(refundPO.getRefundId());
            relationPO.setSettleAmt(fscOrderItemPO.getAmt());
            relationMap.put(fscOrderItemPO.getAcceptOrderId(), relationPO);
        }
        List<FscOrderRelationPO> relationPOList = new ArrayList<>();

        // HashMap iteration gives the relation rows no fixed order.
        for (Long key : relationMap.keySet()) {
            relationPOList.add(relationMap.get(key));
        }
        //生成退票主单单号
        String refundNo = qryRefundNo(refundPO);
        // The number must be on refundPO before the header insert, and before dealStartApproval
        // puts it into the notification text.
        refundPO.setRefundNo(refundNo);
        //组织操作人信息
        dealOperatorInfo(refundPO, reqBO);

        // Invoice relations are inserted first, then the header, the items and the accept-order
        // relations; each count must equal the number of rows built, otherwise code 198888 is
        // thrown.
        int count = fscInvoiceRefundRelationMapper.insertBatch(invoiceList);
        if (count != invoiceList.size()) {
            throw new FscBusinessException("198888", "插入退票发票信息失败！");
        }
        count = fscOrderRefundMapper.insert(refundPO);
        if (count != 1) {
            throw new FscBusinessException("198888", "插入退票主表失败！");
        }
        count = fscOrderItemMapper.insertBatch(orderItemList);
        if (count != orderItemList.size()) {
            throw new FscBusinessException("198888", "插入退票明细表失败！");
        }
        count = fscOrderRelationMapper.insertBatch(relationPOList);
        if (count != relationPOList.size()) {
            throw new FscBusinessException("198888", "插入退关联细表失败！");
        }
        // Attachments are optional; each one gets a fresh id and is tied to the refund id with the
        // refund-invoice object and attachment types. This insert's count is not checked.
        if (!CollectionUtils.isEmpty(reqBO.getFileList())) {
            List<FscAttachmentPO> attachmentList = new ArrayList<>();
            for (AttachmentBO attachmentBO : reqBO.getFileList()) {
                FscAttachmentPO attachmentPO = new FscAttachmentPO();
                BeanUtils.copyProperties(attachmentBO, attachmentPO);
                attachmentPO.setAttachmentId(Sequence.getInstance().nextId());
                attachmentPO.setObjId(refundPO.getRefundId());
                attachmentPO.setObjType(FscConstants.AttachmentObjType.REFUND_INVOICE);
                attachmentPO.setAttachmentType(FscConstants.AttachmentType.REFUND_INVOICE);
                attachmentList.add(attachmentPO);
            }
            fscAttachmentMapper.insertBatch(attachmentList);
        }
        //修改明细中的退款金额
        FscInvoiceItemPO invoiceItemPO = new FscInvoiceItemPO();
        invoiceItemPO.setInvoiceIds(invoiceIds);
        // Counts the invoice items under the chosen invoices, so the update that follows must
        // touch exactly that many rows or the method throws.
        int invoiceItemCount = fscInvoiceItemMapper.getCheckBy(invoiceItemPO);
        count=fscInvoiceItemMapper.updateRefundAmtByIds(invoiceIds);
        if(count!=invoiceItemCount){
            throw new FscBusinessException("198888", "占用发票明细退票金额失败！");
        }
        //发起工作流
        if (reqBO.getOperationType().equals(FscConstants.RefundOperationType.SUBMIT)) {
            //发起审批
            dealStartApproval(reqBO, refundPO);
            //走流程
            dealWorkFlow(refundPO);
        }
        // A refund that is only saved returns here with audit status SAVE and no approval or flow
        // started.
        FscBillOrderSpecialRefundCreateBusiRspBO rspBO = new FscBillOrderSpecialRefundCreateBusiRspBO();
        rspBO.setRefundId(refundPO.getRefundId());
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }


    /**
     * Starts the refund's status flow with the flow key and flow set in buildRefundInfo, passing
     * startFlag 1. Any response code other than 0000 is rethrown with the service's own code and
     * description.
     */
    private void dealWorkFlow(FscOrderRefundPO refundPO) {
        FscOrderStatusStartAtomReqBO fscOrderStatusStartAtomReqBO = new FscOrderStatusStartAtomReqBO();
        fscOrderStatusStartAtomReqBO.setBusiName(BUSI_NAME);
        fscOrderStatusStartAtomReqBO.setOrderId(refundPO.getRefundId());
        fscOrderStatusStartAtomReqBO.setOrderFlowKey(refundPO.getOrderFlowKey());
        fscOrderStatusStartAtomReqBO.setOrderFlow(refundPO.getOrderFlow());
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("startFlag", "1");
        fscOrderStatusStartAtomReqBO.setParamMap(paramMap);
        FscOrderStatusStartAtomRspBO fscOrderStatusStartAtomRspBO = fscOrderStatusStartAtomService.dealRefundStatusStart(fscOrderStatusStartAtomReqBO);
        if (!fscOrderStatusStartAtomRspBO.getRespCode().equals("0000")){
            throw new FscBusinessException(fscOrderStatusStartAtomRspBO.getRespCode(),fscOrderStatusStartAtomRspBO.getRespDesc());
        }
    }

    /**
     * Copies each invoice item of the chosen invoices into a new order-item row that has a fresh
     * id and the refund id.
     */
    private List<FscOrderItemPO> buildRefundItemInfo(FscBillOrderSpecialRefundCreateBusiReqBO reqBO, List<Long> invoiceIds, FscOrderRefundPO refundPO) {
        List<FscOrderItemPO> orderItemPOList = new ArrayList<>();
        FscInvoiceItemPO invoiceItemPO = new FscInvoiceItemPO();
        invoiceItemPO.setInvoiceIds(invoiceIds);
        List<FscInvoiceItemPO> invoiceList = fscInvoiceItemMapper.getList(invoiceItemPO);
        for (FscInvoiceItemPO itemPO : invoiceList) {
            FscOrderItemPO orderItemPO = new FscOrderItemPO();
            BeanUtils.copyProperties(itemPO, orderItemPO);
            //退票发票原订单id设置为空
            orderItemPO.setFscOrderId(null);
            orderItemPO.setId(Sequence.getInstance().nextId());
            orderItemPO.setRefundId(refundPO.getRefundId());
            // invoiceItemId keeps the link to the source row, because copyProperties also carried
            // over its id, which was just replaced.
            orderItemPO.setInvoiceItemId(itemPO.getId());
            orderItemPOList.add(orderItemPO);
        }
        return orderItemPOList;
    }

    /**
     * Builds one relation row per requested invoice and splits its refund amount into untaxed and
     * tax parts. refundId must already have been drawn by buildRefundInfo.
     */
    private List<FscInvoiceRefundRelationPO> buildRefundInvoiceInfo(FscBillOrderSpecialRefundCreateBusiReqBO reqBO, Long refundId,List<FscOrderItemPO> listNoPage) {
        List<FscInvoiceRefundRelationPO> invoiceRefundRelationPOS = new ArrayList<>();
        // 循环把发票信息拼装入库
        for (FscBillOrderRefundCreateInvoiceBO invoiceBO : reqBO.getInvoiceBOS()) {
            FscInvoiceRefundRelationPO refundRelationPO = new FscInvoiceRefundRelationPO();
            refundRelationPO.setRefundId(refundId);
            refundRelationPO.setInvoiceId(invoiceBO.getInvoiceId());
            refundRelationPO.setRefundAmt(invoiceBO.getRefundAmt());
            refundRelationPO.setId(Sequence.getInstance().nextId());
            refundRelationPO.setFscOrderId(reqBO.getFscOrderId());
            refundRelationPO.setCreateTime(new Date());
            // The tax rate comes from the first order item, rounded to two decimals HALF_UP (0.125
            // becomes 0.13), and applies to every invoice. The tax part is the refund minus what
            // TaxUtils returns as untaxed: if it returned 100 for a refund of 113, tax would be
            // 13.
            BigDecimal noTaxAmt = TaxUtils.calNoTaxAmt(refundRelationPO.getRefundAmt(), listNoPage.get(0).getTaxRate().setScale(2, RoundingMode.HALF_UP));
            refundRelationPO.setTaxAmt(refundRelationPO.getRefundAmt().subtract(noTaxAmt));
            refundRelationPO.setUntaxAmt(noTaxAmt);
            // Submitted refunds put the relation into TO_CONFIRM; saved drafts mark it VALID.
            if (reqBO.getOperationType().equals(FscConstants.RefundOperationType.SUBMIT)){
                refundRelationPO.setInvoiceStatus(FscConstants.FscInvoiceStatus.TO_CONFIRM);
            } else {
                refundRelationPO.setInvoiceStatus(FscConstants.FscInvoiceStatus.VALID);
            }
            invoiceRefundRelationPOS.add(refundRelationPO);
        }
        return invoiceRefundRelationPOS;
    }

    /** 数据转换
     */ 
    private FscOrderRefundPO buildRefundInfo(FscBillOrderSpecialRefundCreateBusiReqBO reqBO, FscOrderPO orderPO) {
        FscOrderRefundPO refundPO = new FscOrderRefundPO();
        BeanUtils.copyProperties(orderPO,refundPO);
        // This id is reused as the key for relations, items, attachments, the approval, the
        // notification and the status flow.
        refundPO.setRefundId(Sequence.getInstance().nextId());
        refundPO.setAgentDeptId(reqBO.getAgentDeptId());
        refundPO.setAgentDeptName(reqBO.getAgentDeptName());
        refundPO.setAgentUserId(reqBO.getAgentUserId());
        refundPO.setAgentUserName(reqBO.getAgentUserName());
        refundPO.setAuditStatus(FscConstants.AuditStatus.SAVE);
        refundPO.setRefundNote(reqBO.getRefundNote());
        refundPO.setRefundReason(reqBO.getRefundReason());
        refundPO.setRefundReasonType(reqBO.getRefundReasonType());
        refundPO.setTotalCharge(orderPO.getTotalCharge());
        refundPO.setCertification(reqBO.getCertification());
        refundPO.setCreateTime(new Date());
        refundPO.setCreateUserId(reqBO.getUserId());
        refundPO.setCreateUserName(reqBO.getName());
        refundPO.setRefundStatus(FscConstants.RefundInvoiceStatus.SAVE);
        refundPO.setPushStatus(FscConstants.RefundPushStatus.UN_PUSH);
        refundPO.setFscOrderNo(orderPO.getOrderNo());
        refundPO.setOrderFlow(FscConstants.OrderFlow.TRAFFIC_REFUND_INVOICE);
        // The order's settlePlatform is reused as the push-to-unify flag and defaults to 0 when
        // missing.
        refundPO.setIsPushUnify(orderPO.getSettlePlatform());
        if (refundPO.getIsPushUnify() == null){
            refundPO.setIsPushUnify(0);
        }
        refundPO.setPushUnifyStatus(FscConstants.FscPushStatus.NO_PUSH);
        refundPO.setOrderFlowKey(FscRefundFlowProcKeyEnum.TRAFFIC_REFUND_INVOICE.getDescr());
        refundPO.setYcUserId(reqBO.getYcUserId());
        refundPO.setYcPersonId(reqBO.getYcPersonId());
        refundPO.setYcPersonName(reqBO.getYcPersonName());
        refundPO.setYcDeptId(reqBO.getYcDeptId());
        refundPO.setYcDeptName(reqBO.getYcDeptName());
        // ext1 carries the agent account from the request.
        refundPO.setExt1(reqBO.getAgentAccount());
        return refundPO;
    }
    /** 获取操作人相关信息
     */ 
    private void dealOperatorInfo(FscOrderRefundPO refundPO, FscBillOrderSpecialRefundCreateBusiReqBO reqBO) {
        refundPO.setOperatorId(reqBO.getUserId());
        refundPO.setOperatorName(reqBO.getName());
        String[] orgIds = proOrg.split(SEPARATOR);
        for (String orgId : orgIds) {
            // Wrapping the id in hyphens prevents partial matches, so id 9 does not match a path
            // segment 19. orgPath must be non-null.
            if (reqBO.getOrgPath().contains("-" + orgId + "-")) {
                refundPO.setOperationId(Long.valueOf(orgId));
                UmcEnterpriseOrgNameListQryAbilityReqBO abilityReqBO = new UmcEnterpriseOrgNameListQryAbilityReqBO();
                abilityReqBO.setOrgIdList(Collections.singletonList(Long.valueOf(orgId)));
                UmcEnterpriseOrgNameListQryAbilityRspBO rspBO = umcEnterpriseOrgNameListQryAbilityService.qryEnterpriseOrgNameList(abilityReqBO);
                // A failed lookup or an empty map throws. The map must also contain the matched
                // id, because its entry is dereferenced directly.
                if (!rspBO.getRespCode().equals("0000") || CollectionUtils.isEmpty(rspBO.getOrgMap())) {
                    throw new FscBusinessException("198888", "查询机构信息异常:" + rspBO.getRespDesc());
                }
                Map<Long, UmcDycEnterpriseOrgBO> orgMap = rspBO.getOrgMap();
                refundPO.setOperationName(orgMap.get(refundPO.getOperationId()).getOrgName());
                break;
            }
        }
    }

    /**
     * Creates an approval for the refund under menu M001040, notifies the users of the first
     * pending approval post, and then marks the refund AUDITING. userId and orgId must be non-null
     * because toString is called on them.
     */
    private void dealStartApproval(FscBillOrderSpecialRefundCreateBusiReqBO reqBO, FscOrderRefundPO refundPO) {
        //发起审批服务--结算单审批流
        UacNoTaskAuditCreateReqBO auditCreateReqBO = new UacNoTaskAuditCreateReqBO();
        auditCreateReqBO.setCreateOperId(reqBO.getUserId().toString());
        auditCreateReqBO.setCreateOperName(reqBO.getName());
        auditCreateReqBO.setCreateOperDept(reqBO.getOrgName());
        auditCreateReqBO.setIsSaveCreateLog(true);
        auditCreateReqBO.setOrgTreeId(reqBO.getOrgPath());
        auditCreateReqBO.setMenuId("M001040");
        auditCreateReqBO.setOrgId(reqBO.getOrgId().toString());
        List<UacNoTaskAuditCreateInfoReqBO> createBusiReqBO = new ArrayList<>();
        UacNoTaskAuditCreateInfoReqBO uacNoTaskAuditCreateInfoReqBO = new UacNoTaskAuditCreateInfoReqBO();
        uacNoTaskAuditCreateInfoReqBO.setObjType(FscConstants.AuditObjType.REFUND_INVOICE);
        uacNoTaskAuditCreateInfoReqBO.setObjNum("1");
        uacNoTaskAuditCreateInfoReqBO.setOrderId(refundPO.getRefundId());
        //审批流对象
        List<ApprovalObjBO> approvalObjBOList = new ArrayList<>();
        ApprovalObjBO approvalObjBO = new ApprovalObjBO();
        approvalObjBO.setObjId(refundPO.getRefundId().toString());
        approvalObjBO.setObjName("平台流量费退票单审批");
        approvalObjBO.setObjType(FscConstants.AuditObjType.REFUND_INVOICE);
        approvalObjBOList.add(approvalObjBO);
        uacNoTaskAuditCreateInfoReqBO.setApprovalObjInfo(approvalObjBOList);
        createBusiReqBO.add(uacNoTaskAuditCreateInfoReqBO);
        auditCreateReqBO.setCreateBusiReqBO(createBusiReqBO);
        log.info("审批入参================" + JSON.toJSONString(auditCreateReqBO));
        UacNoTaskAuditCreateRspBO uacNoTaskAuditCreateRspBO = uacNoTaskAuditCreateAbilityService.auditOrderCreate(auditCreateReqBO);
        log.info("审批出参================" + JSON.toJSONString(uacNoTaskAuditCreateRspBO));
        // A code other than 0000 throws 191019; a response flagging that no approval flow was
        // found throws 190000.
        if (!"0000".equals(uacNoTaskAuditCreateRspBO.getRespCode())) {
            throw new FscBusinessException("191019", uacNoTaskAuditCreateRspBO.getRespDesc());
        } else if(uacNoTaskAuditCreateRspBO.getNotFindFlag()){
            throw new FscBusinessException("190000", "请联系管理员配置结算单审批流！");
        }
        FscTaskCandidatePO taskPo = new FscTaskCandidatePO();
        taskPo.setFscOrderId(refundPO.getRefundId());
        // Candidates are looked up after the approval is created, using the refund id stored as
        // fscOrderId. Only the first pending entry's taskOperId is used, parsed as a station id.
        List<FscApprovalTaskQueryBO> pendAuditPostIdList = fscTaskCandidateMapper.getPendAuditPostIdList(taskPo);
        if (!CollectionUtils.isEmpty(pendAuditPostIdList)) {
            DycStationOrgSelectUserNameReqBO dycStationOrgSelectUserNameReqBO = new DycStationOrgSelectUserNameReqBO();
            dycStationOrgSelectUserNameReqBO.setStationId(Long.valueOf(pendAuditPostIdList.get(0).getTaskOperId()));
            DycStationOrgSelectUserNameRspBO dycStationOrgSelectUserNameRspBO = dycStationOrgSelectUserNameService.selectUserName(dycStationOrgSelectUserNameReqBO);
            if (dycStationOrgSelectUserNameRspBO != null && !CollectionUtils.isEmpty(dycStationOrgSelectUserNameRspBO.getUserList())) {
                //审批待通知
                FscSendNotificationExtAtomReqBO fscSendNotificationExtAtomReqBO = new FscSendNotificationExtAtomReqBO();
                //title
                fscSendNotificationExtAtomReqBO.setTitel("销售退票申请单");
                fscSendNotificationExtAtomReqBO.setText("【示例集团】您有待审批的退票申请单" + refundPO.getRefundNo() + "已提交至您处审批，请及时处理。");
                fscSendNotificationExtAtomReqBO.setUserId(reqBO.getUserId());
                // Receiver ids are the station's users with duplicates removed. No notification is
                // sent when there are no candidates or the station has no users.
                fscSendNotificationExtAtomReqBO.setReceiveIds(dycStationOrgSelectUserNameRspBO.getUserList().stream().map(UserBO::getUserId).distinct().collect(Collectors.toList()));
                fscSendNotificationExtAtomService.sendNotification(fscSendNotificationExtAtomReqBO);
            }
        }
        // A partial update object that carries only the id and the new audit status.
        FscOrderRefundPO updatePo = new FscOrderRefundPO();
        updatePo.setRefundId(refundPO.getRefundId());
        updatePo.setAuditStatus(FscConstants.AuditStatus.AUDITING);
        fscOrderRefundMapper.updateById(updatePo);
    }

    /**
     * 获取退款单编码
     *
     * @param refundPO
     */
    private String qryRefundNo(FscOrderRefundPO refundPO) {
        // Asks the encoding service for one serial in the FSC center, with the rule code chosen
        // from the refund's orderType as copied from the order. The first serial returned becomes
        // the refund number; a code other than 0000 or an empty list throws with the service's
        // description.
        CfcEncodedSerialGetServiceReqBO encodedSerialGetServiceReqBO = new CfcEncodedSerialGetServiceReqBO();
        encodedSerialGetServiceReqBO.setCenter("FSC");
        // orderType is turned into a string by concatenation, so a null type is looked up as the
        // text null.
        encodedSerialGetServiceReqBO.setEncodedRuleCode(FscBillRefundInvoiceSerial.getInstance(refundPO.getOrderType() + "").getDesc());
        encodedSerialGetServiceReqBO.setNum(1);
        CfcEncodedSerialGetServiceRspBO encodedSerialGetServiceRspBO = encodedSerialGetService.getEncodedSerial(encodedSerialGetServiceReqBO);
        if (encodedSerialGetServiceRspBO.getRespCode().equals("0000") && !CollectionUtils.isEmpty(encodedSerialGetServiceRspBO.getSerialNoList())) {
            return encodedSerialGetServiceRspBO.getSerialNoList().get(0);
        }
        throw new FscBusinessException("198888","查询退款单号编码规则失败！" + encodedSerialGetServiceRspBO.getRespDesc());
    }
}
