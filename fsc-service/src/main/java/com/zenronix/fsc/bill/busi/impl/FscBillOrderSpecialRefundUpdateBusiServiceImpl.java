/*
 * Updates an existing refund order from a request. It first replaces the refund's attachments. It
 * then releases every invoice currently linked to the refund, along with the refund lines and
 * occupied amounts tied to those invoices, and links the invoices named in the request again.
 * After that it rebuilds the per-accept-order relation rows and saves the refund header. When the
 * operation type is SUBMIT, it also creates an approval, notifies the users of the first pending
 * post, marks the request's invoices TO_CONFIRM and starts the refund workflow. Each release runs
 * before the matching insert, and each failed count check throws FscBusinessException, which stops
 * the sequence at that step.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.authority.busi.api.DycStationOrgSelectUserNameService;
import com.zenronix.authority.busi.bo.DycStationOrgSelectUserNameReqBO;
import com.zenronix.authority.busi.bo.DycStationOrgSelectUserNameRspBO;
import com.zenronix.authority.busi.bo.UserBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderRefundCreateInvoiceBO;
import com.zenronix.fsc.bill.busi.api.FscBillOrderSpecialRefundUpdateBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderSpecialRefundUpdateBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderSpecialRefundUpdateBusiRspBO;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscApprovalTaskQueryBO;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusStartAtomService;
import com.zenronix.fsc.busibase.atom.api.FscSendNotificationExtAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusStartAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusStartAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscSendNotificationExtAtomReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.constants.FscRefundFlowProcKeyEnum;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscInvoiceItemMapper;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscInvoiceRefundRelationMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderRefundMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscTaskCandidateMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscInvoiceItemPO;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscInvoiceRefundRelationPO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderRefundPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.po.FscTaskCandidatePO;
import com.zenronix.fsc.util.TaxUtils;
import com.zenronix.uac.ability.UacNoTaskAuditCreateAbilityService;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateInfoReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateRspBO;
import com.zenronix.uac.bo.common.ApprovalObjBO;
import com.zenronix.umc.general.ability.api.UmcEnterpriseOrgNameListQryAbilityService;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * Spring service with no per-request fields: all its state is injected mappers and remote
 * services, and each call works only on objects it builds locally.
 */
@Service
public class FscBillOrderSpecialRefundUpdateBusiServiceImpl implements FscBillOrderSpecialRefundUpdateBusiService {
    private static final Logger log = LoggerFactory.getLogger(FscBillOrderSpecialRefundUpdateBusiServiceImpl.class);
    @Autowired
    private FscOrderRefundMapper fscOrderRefundMapper;
    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;
    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;
    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;
    @Autowired
    private FscInvoiceItemMapper fscInvoiceItemMapper;
    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;
    @Autowired
    private FscInvoiceRefundRelationMapper fscInvoiceRefundRelationMapper;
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
    /**
     * Business name passed to the workflow start call in dealWorkFlow.
     */
    private static final String BUSI_NAME = "退票主单创建";

    /**
     * Runs the whole update in a fixed order: attachments, invoice release, invoice re-link,
     * relation rebuild, header update, then the approval and workflow steps on submit. It always
     * returns code "0000"; every failure is reported by throwing FscBusinessException.
     */
    @Override
    public FscBillOrderSpecialRefundUpdateBusiRspBO dealSpecialRefundUpdate(FscBillOrderSpecialRefundUpdateBusiReqBO reqBO) {
        // Holds only the header fields this update overwrites; the refund amount is filled in
        // below from the invoice sum, and the object is written by updateById after the relation
        // work.
        FscOrderRefundPO refundPO = new FscOrderRefundPO();
        refundPO.setRefundId(reqBO.getRefundId());
        refundPO.setRefundReason(reqBO.getRefundReason());
        refundPO.setRefundReasonType(reqBO.getRefundReasonType());
        refundPO.setRefundNote(reqBO.getRefundNote());
        refundPO.setCertification(reqBO.getCertification());
        refundPO.setYcUserId(reqBO.getYcUserId());
        refundPO.setYcPersonId(reqBO.getYcPersonId());
        refundPO.setYcPersonName(reqBO.getYcPersonName());
        refundPO.setYcDeptId(reqBO.getYcDeptId());
        refundPO.setYcDeptName(reqBO.getYcDeptName());
        // The agent account is stored in the refund's ext1 column.
        refundPO.setExt1(reqBO.getAgentAccount());
        refundPO.setFscOrderId(reqBO.getFscOrderId());
        // 剔除被删除的发票id
        List<Long> delInvoiceIds = new ArrayList<>();
        FscInvoiceRefundRelationPO invoiceRefundRelationPO = new FscInvoiceRefundRelationPO();
        invoiceRefundRelationPO.setRefundId(reqBO.getRefundId());
        // Loads the invoice relations the refund has before this update; the release step works
        // from these.
        List<FscInvoiceRefundRelationPO> refundInvoiceList = fscInvoiceRefundRelationMapper.getList(invoiceRefundRelationPO);
        BigDecimal totalRefundAmt = BigDecimal.ZERO;
        Map<Long, FscBillOrderRefundCreateInvoiceBO> invoiceMap = new HashMap<>();
        // 拼装发票退款信息
        for(FscBillOrderRefundCreateInvoiceBO invoiceBO : reqBO.getInvoiceBOS()) {
            invoiceMap.put(invoiceBO.getInvoiceId(), invoiceBO);
            totalRefundAmt = totalRefundAmt.add(invoiceBO.getRefundAmt());
        }
        refundPO.setRefundAmount(totalRefundAmt);
        // Both branches add the id, so every invoice already linked is released, whether the
        // request keeps it or not; the kept ones are linked again below from the request data.
        for(FscInvoiceRefundRelationPO refundRelationPO : refundInvoiceList) {
            if(invoiceMap.get(refundRelationPO.getInvoiceId()) == null) {
                delInvoiceIds.add(refundRelationPO.getInvoiceId());
            } else {
                delInvoiceIds.add(refundRelationPO.getInvoiceId());
            }
        }
        // Set once anything is released or inserted; it triggers the rebuild of the accept-order
        // relation rows for the refund.
        boolean bakRelationFlag = false;
        // 处理附件信息
        dealAttachment(reqBO);
        // 删除剔除的发票，更新金额相关信息
        if(!CollectionUtils.isEmpty(delInvoiceIds)) {
            bakRelationFlag = true;
            FscInvoiceItemPO itemPO = new FscInvoiceItemPO();
            itemPO.setInvoiceIds(delInvoiceIds);
            // Finds the invoice items of the released invoices, so their refund lines can be
            // matched by invoice item id.
            List<FscInvoiceItemPO> list = fscInvoiceItemMapper.getList(itemPO);
            List<Long> invoiceItemIds = list.stream().map(FscInvoiceItemPO::getId).collect(Collectors.toList());
            // deleteByRefundInvoiceIds deletes by the refund line's own id, so the refund lines
            // of these invoice items are looked up first.
            FscOrderItemPO refundItemPO = new FscOrderItemPO();
            refundItemPO.setRefundId(reqBO.getRefundId());
            // Keeps only this refund's lines that point at one of the released invoice items, and
            // collects their own ids for the delete call.
            List<Long> idList = fscOrderItemMapper.getListNoPage(refundItemPO).stream().filter(e -> invoiceItemIds.contains(e.getInvoiceItemId()))
                    .map(FscOrderItemPO::getId).collect(Collectors.toList());
            int delCount = fscOrderItemMapper.deleteByRefundInvoiceIds(idList);
            // Only a negative count is treated as failure; deleting zero lines is accepted, for
            // example when no line matched.
            if(delCount < 0) {
                throw new FscBusinessException("198888", "修改退票-释放退票明细信息失败！");
            }
            // Per its failure message, this call releases the amount occupied on the invoice items
            // of the released invoices. It runs after their refund lines are gone.
            int count = fscInvoiceItemMapper.updateRefundAmtByIdsSub(delInvoiceIds);
            if(count < 0) {
                throw new FscBusinessException("198888", "修改退票-释放发票明细占用金额失败！");
            }
            FscInvoiceRefundRelationPO refundRelationPO = new FscInvoiceRefundRelationPO();
            refundRelationPO.setInvoiceIds(delInvoiceIds);
            refundRelationPO.setRefundId(reqBO.getRefundId());
            // Deletes the relation rows for these invoices under this refund only. Exactly one row
            // must go per invoice id, since the ids came from this refund's relations.
            delCount = fscInvoiceRefundRelationMapper.deleteByIds(refundRelationPO);
            if(delCount != delInvoiceIds.size()) {
                throw new FscBusinessException("198888", "修改退票-删除发票关联信息失败！");
            }
        }
        // 插入新增的数据，更新金额相关信息
        if(!CollectionUtils.isEmpty(invoiceMap)) {
            bakRelationFlag = true;
            // 插入发票与退票关系表
            List<FscInvoiceRefundRelationPO> invoiceRelationList = buildRefundInvoiceInfo(invoiceMap, refundPO, reqBO);
            // 插入退票明细
            List<FscOrderItemPO> orderItemPOS = buildRefundItemInfo(invoiceMap.keySet(), reqBO.getRefundId());
            int count = fscInvoiceRefundRelationMapper.insertBatch(invoiceRelationList);
            if(count != invoiceRelationList.size()) {
                throw new FscBusinessException("198888", "修改退票-插入退票发票关联信息失败！");
            }
            count = fscOrderItemMapper.insertBatch(orderItemPOS);
            if(count != orderItemPOS.size()) {
                throw new FscBusinessException("198888", "修改退票-插入退票明细信息失败！");
            }
            List<Long> invoiceIdList = invoiceRelationList.stream().map(FscInvoiceRefundRelationPO::getInvoiceId)
                    .collect(Collectors.toList());
            FscInvoiceItemPO invoiceItemPO = new FscInvoiceItemPO();
            invoiceItemPO.setInvoiceIds(invoiceIdList);
            // Counts the invoice items under the linked invoices; the occupy update that follows
            // must touch exactly that many rows, otherwise it fails with the message about
            // occupying the item refund amount.
            int invoiceItemCount = fscInvoiceItemMapper.getCheckBy(invoiceItemPO);
            count = fscInvoiceItemMapper.updateRefundAmtByIds(invoiceIdList);
            if(count != invoiceItemCount) {
                throw new FscBusinessException("198888", "占用发票明细退票金额失败！");
            }
        }
        if(bakRelationFlag) {
            // 重建退票关联明细
            FscOrderItemPO orderItemPO = new FscOrderItemPO();
            orderItemPO.setRefundId(reqBO.getRefundId());
            List<FscOrderItemPO> orderItemList = fscOrderItemMapper.getListNoPage(orderItemPO);
            Map<Long, FscOrderRelationPO> relationMap = new HashMap<>();
            // Groups lines by accept order id and sums their amt into settleAmt. For example,
            // lines of 40 and 60 under accept order 7 yield one relation row with settleAmt 100.
            // Its orderId is taken from the first line seen. A null accept order id is a valid
            // HashMap key, so such lines form one group.
            for(FscOrderItemPO fscOrderItemPO : orderItemList) {
                fscOrderItemPO.setRefundId(refundPO.getRefundId());
                fscOrderItemPO.setFscOrderId(null);
                if(relationMap.get(fscOrderItemPO.getAcceptOrderId()) != null) {
                    FscOrderRelationPO relationPO = relationMap.get(fscOrderItemPO.getAcceptOrderId());
                    relationPO.setSettleAmt(relationPO.getSettleAmt().add(fscOrderItemPO.getAmt()));
                    continue;
                }
                FscOrderRelationPO relationPO = new FscOrderRelationPO();
                // Each relation row gets a fresh sequence id because all old rows are deleted
                // before the insert.
                relationPO.setId(Sequence.getInstance().nextId());
                relationPO.setAcceptOrderId(fscOrderItemPO.getAcceptOrderId());
                relationPO.setOrderId(fscOrderItemPO.getOrderId());
                relationPO.setRefundId(refundPO.getRefundId());
                relationPO.setSettleAmt(fscOrderItemPO.getAmt());
                relationMap.put(fscOrderItemPO.getAcceptOrderId(), relationPO);
            }
            // The list order follows HashMap iteration, not the order of the refund lines.
            List<FscOrderRelationPO> relationPOList = new ArrayList<>();
            for(Long key : relationMap.keySet()) {
                relationPOList.add(relationMap.get(key));
            }
            // Removes every relation row of this refund before inserting the rebuilt set; as with
            // the line delete, only a negative count fails.
            int delCount = fscOrderRelationMapper.deleteByRefundIds(Collections.singletonList(reqBO.getRefundId()));
            if(delCount < 0) {
                throw new FscBusinessException("198888", "修改退票-删除退票关联明细信息失败！");
            }
            int insertCount = fscOrderRelationMapper.insertBatch(relationPOList);
            if(insertCount != relationPOList.size()) {
                throw new FscBusinessException("198888", "修改退票-插入退票关联信息失败！");
            }
        }
        // 更新退票主单信息
        fscOrderRefundMapper.updateById(refundPO);
        // 提交时启动流程
        if(reqBO.getOperationType().equals(FscConstants.RefundOperationType.SUBMIT)) {
            // 启动审批流程
            dealStartApproval(reqBO, refundPO);
            // 更新发票状态
            List<Long> invoiceIds = reqBO.getInvoiceBOS().stream().map(FscBillOrderRefundCreateInvoiceBO::getInvoiceId)
                    .collect(Collectors.toList());
            // Marks every invoice in the request TO_CONFIRM. This runs after the approval was
            // created, and it fails only when no invoice row was updated at all.
            FscInvoicePO invoicePO = new FscInvoicePO();
            invoicePO.setInvoiceIds(invoiceIds);
            invoicePO.setStatus(FscConstants.FscInvoiceStatus.TO_CONFIRM);
            int num = fscInvoiceMapper.updateInvoiceStatus(invoicePO);
            if(num == 0){
                throw new FscBusinessException("198888", "更新发票状态失败！");
            }

            // The workflow starts last, once the approval exists and the invoice statuses are set.
            dealWorkFlow(refundPO);
        }
        FscBillOrderSpecialRefundUpdateBusiRspBO rspBO = new FscBillOrderSpecialRefundUpdateBusiRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
    /**
     * Replaces the refund's attachments of the REFUND_INVOICE object type: it deletes all existing
     * ones, then inserts the request's files. A null or empty file list leaves the refund with no
     * attachments.
     */
    private void dealAttachment(FscBillOrderSpecialRefundUpdateBusiReqBO reqBO) {
        // 删除旧附件信息
        FscAttachmentPO queryVo = new FscAttachmentPO();
        queryVo.setObjId(reqBO.getRefundId());
        queryVo.setObjType(FscConstants.AttachmentObjType.REFUND_INVOICE);
        List<FscAttachmentPO> attachmentPOS = fscAttachmentMapper.getList(queryVo);
        if(!CollectionUtils.isEmpty(attachmentPOS)) {
            List<Long> attachmentIds = attachmentPOS.stream().map(FscAttachmentPO::getAttachmentId)
                    .collect(Collectors.toList());
            // Every attachment found must be deleted; any shortfall throws before new files are
            // inserted.
            int count = fscAttachmentMapper.deleteByAttachmentIds(attachmentIds);
            if(count != attachmentIds.size()) {
                throw new FscBusinessException("198888", "删除附件信息失败！");
            }
        }
        // 插入新附件信息
        if(!CollectionUtils.isEmpty(reqBO.getFileList())) {
            List<FscAttachmentPO> attachmentList = new ArrayList<>();
            for(AttachmentBO attachmentBO : reqBO.getFileList()) {
                FscAttachmentPO attachmentPO = new FscAttachmentPO();
                // Copies same-named properties from the request file first, so the id, object and
                // type fields set next always override any copied values.
                BeanUtils.copyProperties(attachmentBO, attachmentPO);
                attachmentPO.setAttachmentId(Sequence.getInstance().nextId());
                attachmentPO.setObjId(reqBO.getRefundId());
                attachmentPO.setObjType(FscConstants.AttachmentObjType.REFUND_INVOICE);
                attachmentPO.setAttachmentType(FscConstants.AttachmentType.REFUND_INVOICE);
                attachmentList.add(attachmentPO);
            }
            int count = fscAttachmentMapper.insertBatch(attachmentList);
            if(count != attachmentList.size()) {
                throw new FscBusinessException("198888", "新增附件信息失败！");
            }
        }
    }
    /**
     * Creates one refund line per invoice item of the given invoices, linked to the refund and,
     * through invoiceItemId, back to its source item.
     */
    private List<FscOrderItemPO> buildRefundItemInfo(Set<Long> invoiceIds, Long refundId) {
        // 查询发票明细
        FscInvoiceItemPO invoiceItemPO = new FscInvoiceItemPO();
        invoiceItemPO.setInvoiceIds(new ArrayList<>(invoiceIds));
        List<FscInvoiceItemPO> invoiceList = fscInvoiceItemMapper.getList(invoiceItemPO);
        // 创建退票明细
        List<FscOrderItemPO> itemList = new ArrayList<>();
        for(FscInvoiceItemPO itemPO : invoiceList) {
            // Serializes the invoice item to JSON and parses it as an order item, so every field
            // whose name matches on both classes is carried over.
            FscOrderItemPO orderItemPO = JSONObject.parseObject(JSONObject.toJSONString(itemPO), FscOrderItemPO.class);
            // Clears the order id copied from the invoice item, so the line is tied to the refund
            // through refundId only.
            orderItemPO.setFscOrderId(null);
            orderItemPO.setRefundId(refundId);
            orderItemPO.setInvoiceItemId(itemPO.getId());
            itemList.add(orderItemPO);
        }
        return itemList;
    }

    /**
     * Builds one relation row per requested invoice. Each row carries the requested refund amount,
     * split into taxed and untaxed parts, and an invoice status that depends on whether the
     * operation is a submit.
     */
    private List<FscInvoiceRefundRelationPO> buildRefundInvoiceInfo(Map<Long, FscBillOrderRefundCreateInvoiceBO> invoiceMap, FscOrderRefundPO refundPO, FscBillOrderSpecialRefundUpdateBusiReqBO reqBO) {
        FscOrderItemPO orderItemPO = new FscOrderItemPO();
        orderItemPO.setFscOrderId(refundPO.getFscOrderId());
        // Loads the order items of the refund's fsc order only to read a tax rate. At least one
        // item must exist, or the get(0) below throws.
        List<FscOrderItemPO> listNoPage = fscOrderItemMapper.getListNoPage(orderItemPO);
        // 修改退票-插入退票发票关联信息
        List<FscInvoiceRefundRelationPO> invoiceRefundRelationPOS = new ArrayList<>();
        for(Long invoiceId : invoiceMap.keySet()) {
            FscBillOrderRefundCreateInvoiceBO invoiceBO = invoiceMap.get(invoiceId);
            FscInvoiceRefundRelationPO refundRelationPO = new FscInvoiceRefundRelationPO();
            refundRelationPO.setRefundId(refundPO.getRefundId());
            refundRelationPO.setFscOrderId(refundPO.getFscOrderId());
            refundRelationPO.setInvoiceId(invoiceBO.getInvoiceId());
            refundRelationPO.setRefundAmt(invoiceBO.getRefundAmt());
            refundRelationPO.setId(Sequence.getInstance().nextId());
            // Uses the first order item's tax rate, rounded to two places with HALF_UP, for every
            // invoice. The tax amount is the refund amount minus the untaxed result, for example
            // 113.00 with an untaxed 100.00 gives a tax of 13.00.
            BigDecimal noTaxAmt =TaxUtils.calNoTaxAmt(refundRelationPO.getRefundAmt(), listNoPage.get(0).getTaxRate().setScale(2, RoundingMode.HALF_UP));
            refundRelationPO.setTaxAmt(refundRelationPO.getRefundAmt().subtract(noTaxAmt));
            refundRelationPO.setUntaxAmt(noTaxAmt);
            // A submit links the invoice as TO_CONFIRM; any other operation type links it as
            // VALID.
            if(reqBO.getOperationType().equals(FscConstants.RefundOperationType.SUBMIT)) {
                refundRelationPO.setInvoiceStatus(FscConstants.FscInvoiceStatus.TO_CONFIRM);
            } else {
                refundRelationPO.setInvoiceStatus(FscConstants.FscInvoiceStatus.VALID);

            }
            refundRelationPO.setCreateTime(new Date());
            invoiceRefundRelationPOS.add(refundRelationPO);
        }
        return invoiceRefundRelationPOS;
    }

    /**
     * Starts the TRAFFIC_REFUND_INVOICE order flow for the refund id with startFlag "1". Any
     * response code other than "0000" is rethrown with the callee's own code and description.
     */
    private void dealWorkFlow(FscOrderRefundPO refundPO) {
        // 启动退票流程
        FscOrderStatusStartAtomReqBO fscOrderStatusStartAtomReqBO = new FscOrderStatusStartAtomReqBO();
        fscOrderStatusStartAtomReqBO.setBusiName(BUSI_NAME);
        fscOrderStatusStartAtomReqBO.setOrderId(refundPO.getRefundId());
        fscOrderStatusStartAtomReqBO.setOrderFlowKey(FscRefundFlowProcKeyEnum.TRAFFIC_REFUND_INVOICE.getDescr());
        fscOrderStatusStartAtomReqBO.setOrderFlow(FscConstants.OrderFlow.TRAFFIC_REFUND_INVOICE);
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("startFlag", "1");
        fscOrderStatusStartAtomReqBO.setParamMap(paramMap);
        FscOrderStatusStartAtomRspBO fscOrderStatusStartAtomRspBO = fscOrderStatusStartAtomService.dealRefundStatusStart(fscOrderStatusStartAtomReqBO);
        if (!fscOrderStatusStartAtomRspBO.getRespCode().equals("0000")) {
            throw new FscBusinessException(fscOrderStatusStartAtomRspBO.getRespCode(), fscOrderStatusStartAtomRspBO.getRespDesc());
        }
    }

    /**
     * Creates a no-task audit with one approval object for the refund, then checks the result. It
     * notifies the users of the first pending post, and finally sets the refund's audit status to
     * AUDITING.
     */
    private void dealStartApproval(FscBillOrderSpecialRefundUpdateBusiReqBO reqBO, FscOrderRefundPO refundPO) {
        UacNoTaskAuditCreateReqBO auditCreateReqBO = new UacNoTaskAuditCreateReqBO();
        // The request's userId and orgId must be non-null, since both are converted with toString.
        auditCreateReqBO.setCreateOperId(reqBO.getUserId().toString());
        auditCreateReqBO.setCreateOperName(reqBO.getName());
        auditCreateReqBO.setCreateOperDept(reqBO.getOrgName());
        auditCreateReqBO.setIsSaveCreateLog(true);
        auditCreateReqBO.setOrgTreeId(reqBO.getOrgPath());
        auditCreateReqBO.setMenuId("M001040");
        auditCreateReqBO.setOrgId(reqBO.getOrgId().toString());
        List<UacNoTaskAuditCreateInfoReqBO> createBusiReqBO = new ArrayList<>();
        UacNoTaskAuditCreateInfoReqBO uacNoTaskAuditCreateInfoReqBO = new UacNoTaskAuditCreateInfoReqBO();
        // 审批对象
        uacNoTaskAuditCreateInfoReqBO.setObjType(FscConstants.AuditObjType.REFUND_INVOICE);
        // The object count "1" matches the single approval object added below.
        uacNoTaskAuditCreateInfoReqBO.setObjNum("1");
        uacNoTaskAuditCreateInfoReqBO.setOrderId(refundPO.getRefundId());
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
        // A failed audit call is thrown with a fixed code and the callee's description; an audit
        // call that succeeds but reports notFindFlag throws a separate error.
        if (!"0000".equals(uacNoTaskAuditCreateRspBO.getRespCode())) {
            throw new FscBusinessException("191019", uacNoTaskAuditCreateRspBO.getRespDesc());
        }
        if (uacNoTaskAuditCreateRspBO.getNotFindFlag()) {
            throw new FscBusinessException("190000", "请联系管理员配置平台流量费退票审批流程！");
        }
        // 通知待审批岗位的人员
        FscTaskCandidatePO taskPo = new FscTaskCandidatePO();
        taskPo.setFscOrderId(refundPO.getRefundId());
        // Reads the pending audit posts recorded for this refund, which the audit creation above
        // is expected to have produced; if there are none, no notification is sent.
        List<FscApprovalTaskQueryBO> pendAuditPostIdList = fscTaskCandidateMapper.getPendAuditPostIdList(taskPo);
        if (!CollectionUtils.isEmpty(pendAuditPostIdList)) {
            DycStationOrgSelectUserNameReqBO dycStationOrgSelectUserNameReqBO = new DycStationOrgSelectUserNameReqBO();
            // Only the first pending entry is used, and its taskOperId must parse as a Long
            // station id.
            dycStationOrgSelectUserNameReqBO.setStationId(Long.valueOf(pendAuditPostIdList.get(0).getTaskOperId()));
            DycStationOrgSelectUserNameRspBO dycStationOrgSelectUserNameRspBO = dycStationOrgSelectUserNameService.selectUserName(dycStationOrgSelectUserNameReqBO);
            if (dycStationOrgSelectUserNameRspBO != null && !CollectionUtils.isEmpty(dycStationOrgSelectUserNameRspBO.getUserList())) {
                // 发送审批消息
                FscSendNotificationExtAtomReqBO fscSendNotificationExtAtomReqBO = new FscSendNotificationExtAtomReqBO();
                fscSendNotificationExtAtomReqBO.setTitel("销售退票申请单");
                fscSendNotificationExtAtomReqBO.setText("【示例集团】您有待审批的退票申请单" + refundPO.getRefundNo() + "已提交至您处审批，请及时处理。");
                fscSendNotificationExtAtomReqBO.setUserId(reqBO.getUserId());
                // Receivers are the station's user ids with duplicates removed; the submitting
                // user is set as the sender.
                fscSendNotificationExtAtomReqBO.setReceiveIds(dycStationOrgSelectUserNameRspBO.getUserList().stream().map(UserBO::getUserId).distinct().collect(Collectors.toList()));
                fscSendNotificationExtAtomService.sendNotification(fscSendNotificationExtAtomReqBO);
            }
        }

        // Uses a separate header object, so this update writes only the audit status, after the
        // approval exists.
        FscOrderRefundPO updatePo = new FscOrderRefundPO();
        updatePo.setRefundId(refundPO.getRefundId());
        updatePo.setAuditStatus(FscConstants.AuditStatus.AUDITING);
        fscOrderRefundMapper.updateById(updatePo);
    }
}
