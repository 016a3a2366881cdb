/*
 * Creates or rewrites a refund-invoice order for one settlement order. dealRefundCreateNew builds
 * the refund record as a copy of the stored settlement order, links the chosen invoices and
 * abnormal-order rows to it, and stores attachments and items. On submit it may also record a
 * write-off change, start an approval and advance the status flow. buildRefundOrderInfo must run
 * first because it writes the settlement order's flow back into the request as hisOrderFlow, and
 * later steps branch on that value. In edit mode the rows for the same refund id are deleted and
 * inserted again, and the caller's refund number is kept instead of fetching a new serial. Helpers
 * wrap remote calls and turn a non-0000 response code into a business exception.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.authority.busi.api.DycStationOrgSelectUserNameService;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderRefundCreateInvoiceBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderRefundQualityBO;
import com.zenronix.fsc.bill.atom.api.FscBillOrderRefundChangeNewAtomService;
import com.zenronix.fsc.bill.atom.api.FscBillOrderRefundPayAtomService;
import com.zenronix.fsc.bill.atom.bo.FscBillOrderRefundChangeAtomReqBO;
import com.zenronix.fsc.bill.atom.bo.FscBillOrderRefundChangeAtomRspBO;
import com.zenronix.fsc.bill.busi.api.FscBillOrderRefundCreateNewBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderRefundCreateBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderRefundCreateBusiRspBO;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscNoTaskAuditOrderAuditNoticeBO;
import com.zenronix.fsc.bo.FscUacApproveEntrustBO;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusStartAtomService;
import com.zenronix.fsc.busibase.atom.api.FscSendNotificationExtAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusStartAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusStartAtomRspBO;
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
import com.zenronix.fsc.dao.FscRefundInvoiceHeadMapper;
import com.zenronix.fsc.dao.FscShouldPayDetailMapper;
import com.zenronix.fsc.dao.FscTaskCandidateMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.task.service.TaskTodoWaitService;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscInvoiceRefundRelationPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRefundPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.po.FscShouldPayDetailPO;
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
import com.zenronix.uoc.common.ability.api.PebExtUpdateAbnormalRefundFlagAbilityService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * Spring singleton with field-injected mappers and remote services; it keeps no per-request state,
 * so all data for a call travels in the request object and in the refund record passed between the
 * private methods.
 */
@Service
public class FscBillOrderRefundCreateNewBusiServiceImpl implements FscBillOrderRefundCreateNewBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscBillOrderRefundCreateNewBusiServiceImpl.class);

    @Autowired
    private FscOrderRefundMapper fscOrderRefundMapper;
    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;
    @Autowired
    private FscInvoiceRefundRelationMapper fscInvoiceRefundRelationMapper;
    @Autowired
    private CfcEncodedSerialGetService encodedSerialGetService;
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;
    @Autowired
    private UacNoTaskAuditCreateAbilityService uacNoTaskAuditCreateAbilityService;
    @Autowired
    private FscOrderStatusStartAtomService fscOrderStatusStartAtomService;
    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;
    @Autowired
    private UmcEnterpriseOrgNameListQryAbilityService umcEnterpriseOrgNameListQryAbilityService;
    @Autowired
    private PebExtUpdateAbnormalRefundFlagAbilityService pebExtUpdateAbnormalRefundFlagAbilityService;
    @Autowired
    private FscTaskCandidateMapper fscTaskCandidateMapper;
    @Autowired
    private DycStationOrgSelectUserNameService dycStationOrgSelectUserNameService;
    @Autowired
    private FscSendNotificationExtAtomService fscSendNotificationExtAtomService;

    /**
     * Defaults to 0.05 when the REFUND_PERMIT_ERROR_AMT property is absent; Spring converts the
     * text to a BigDecimal.
     */
    @Value("${REFUND_PERMIT_ERROR_AMT:0.05}")
    private BigDecimal permitError;
    /**
     * Comma-separated organisation ids; dealOperatorInfo splits this on SEPARATOR and takes the
     * first id that appears as a dash-delimited segment of the caller's org path.
     */
    @Value("${fsc.main.pro.org:100096,100100}")
    private String proOrg;
    /**
     * Sent as the business name with every status-start request made by dealWorkFlow.
     */
    private final static String BUSI_NAME = "退票主单创建";
    private final static String SEPARATOR = ",";
    @Autowired
    private FscInvoiceItemMapper fscInvoiceItemMapper;
    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;
    @Autowired
    private FscRefundInvoiceHeadMapper fscRefundInvoiceHeadMapper;
    @Autowired
    private FscBillOrderRefundChangeNewAtomService fscBillOrderRefundChangeNewAtomService;
    @Autowired
    private FscBillOrderRefundPayAtomService fscBillOrderRefundPayAtomService;
    @Autowired
    private TaskTodoWaitService taskTodoWaitService;

    @Autowired
    private FscShouldPayDetailMapper fscShouldPayDetailMapper;




    /**
     * Rejects an empty abnormal-order or invoice list. It then writes in a fixed order:
     * attachments, operator data, deletion of old rows when editing, refund header, order
     * relations, invoice relations and items. Only after the rows exist does it record the change,
     * start approval and run the workflow, so those steps find the stored refund. Any insert that
     * reports zero rows throws.
     */
    @Override
    public FscBillOrderRefundCreateBusiRspBO dealRefundCreateNew(FscBillOrderRefundCreateBusiReqBO reqBO) {
        if (CollectionUtils.isEmpty(reqBO.getOrderList())) {
            throw new FscBusinessException("198888", "退票异常订单信息不能为空！");
        }
        if (CollectionUtils.isEmpty(reqBO.getInvoiceList())) {
            throw new FscBusinessException("198888", "退票发票信息不能为空！");
        }

        // Edit mode only when isEdit is exactly 1; a null isEdit means create.
        Boolean editFlag = Objects.nonNull(reqBO.getIsEdit()) && reqBO.getIsEdit() == 1;
        // Must come before any read of hisOrderFlow, because this call sets it from the stored
        // settlement order.
        FscOrderRefundPO refundPO = buildRefundOrderInfo(reqBO);
        List<FscInvoiceRefundRelationPO> invoiceRefundList = new ArrayList<>();
        List<Long> invoiceIds = new ArrayList<>();
        // Keyed by invoice id from getInvoiceBOS, a list separate from getInvoiceList.
        // Collectors.toMap throws IllegalStateException on a repeated invoice id and
        // NullPointerException on a null refund amount.
        Map<Long, BigDecimal> invoiceIdRefundAmtMap = reqBO.getInvoiceBOS().stream().collect(
                Collectors.toMap(FscBillOrderRefundCreateInvoiceBO::getInvoiceId, FscBillOrderRefundCreateInvoiceBO::getRefundAmt));
        //拼发票数据
        for (FscInvoicePO invoicePO: reqBO.getInvoiceList()) {
            // One relation row per invoice in getInvoiceList, each with a new Sequence id and the
            // refund id that came from the request.
            FscInvoiceRefundRelationPO refundRelationPO = new FscInvoiceRefundRelationPO();
            refundRelationPO.setFscOrderId(invoicePO.getFscOrderId());
            refundRelationPO.setCreateTime(new Date());
            refundRelationPO.setInvoiceId(invoicePO.getInvoiceId());
            refundRelationPO.setId(Sequence.getInstance().nextId());
            refundRelationPO.setRefundId(refundPO.getRefundId());
            // Each invoice needs a matching entry in getInvoiceBOS; without one the amount is null
            // and the subtract below fails.
            refundRelationPO.setRefundAmt(invoiceIdRefundAmtMap.get(invoicePO.getInvoiceId()));
            // Submitting moves each linked invoice to TO_CONFIRM, while a save keeps the invoice's
            // current status; operationType must be non-null because equals is called on it.
            if (reqBO.getOperationType().equals(FscConstants.RefundOperationType.SUBMIT)) {
                refundRelationPO.setInvoiceStatus(FscConstants.FscInvoiceStatus.TO_CONFIRM);
            } else {
                refundRelationPO.setInvoiceStatus(invoicePO.getStatus());
            }
            BigDecimal rate = BigDecimal.ZERO;
            if (invoicePO.getTaxAmt() != null && invoicePO.getUntaxAmt() != null) {
                // Rate is tax over untaxed amount, rounded half-up to 2 places: tax 13 and untaxed
                // 100 give 0.13. If either amount is missing the rate stays zero, and an untaxed
                // amount of zero makes divide throw ArithmeticException.
                rate = invoicePO.getTaxAmt().divide(invoicePO.getUntaxAmt(), 2, BigDecimal.ROUND_HALF_UP);
            }
            BigDecimal noTaxAmt = TaxUtils.calNoTaxAmt(refundRelationPO.getRefundAmt(), rate);
            // Tax is whatever remains after TaxUtils' untaxed part, so untaxed plus tax equals the
            // refund amount exactly, with no separate rounding of the tax.
            BigDecimal taxAmt = refundRelationPO.getRefundAmt().subtract(noTaxAmt);
            refundRelationPO.setUntaxAmt(noTaxAmt);
            refundRelationPO.setTaxAmt(taxAmt);
            invoiceRefundList.add(refundRelationPO);
            invoiceIds.add(invoicePO.getInvoiceId());
        }
        //拼异常单数据
        for (FscOrderRelationPO relationPO: reqBO.getOrderList()) {
            // The caller's relation objects are changed in place and inserted later as they are.
            // The settlement order id is cleared so each row points only at the refund, and each
            // row gets a new id.
            relationPO.setFscOrderId(null);
            relationPO.setRefundId(refundPO.getRefundId());
            relationPO.setId(Sequence.getInstance().nextId());
        }
        //生成退单单号
        String refundNo = editFlag ? reqBO.getRefundNo() : qryRefundNo(refundPO);
        // The number comes from the request in edit mode and from one new serial otherwise. The
        // refund total is the request's amount, not a sum of the per-invoice amounts.
        refundPO.setRefundNo(refundNo);
        refundPO.setRefundAmount(reqBO.getRefundAmt());

        //新增附件信息
        if (!CollectionUtils.isEmpty(reqBO.getFileList())) {
            List<FscAttachmentPO> attachmentList = new ArrayList<>();
            Date now = new Date();
            // When editing, every attachment whose object id is this refund is removed and the
            // request's files replace them. With an empty file list this whole block is skipped
            // and old attachments stay.
            if(editFlag) {
                FscAttachmentPO attachmentPO = new FscAttachmentPO();
                attachmentPO.setObjId(refundPO.getRefundId());
                fscAttachmentMapper.deleteBy(attachmentPO);
            }
            for (AttachmentBO attachmentBO: reqBO.getFileList()) {
                FscAttachmentPO attachmentPO = new FscAttachmentPO();
                BeanUtils.copyProperties(attachmentBO, attachmentPO);
                // copyProperties copies same-named properties; the id, owner, types and creator
                // set after it override whatever was copied.
                attachmentPO.setAttachmentId(Sequence.getInstance().nextId());
                attachmentPO.setObjId(refundPO.getRefundId());
                attachmentPO.setObjType(FscConstants.AttachmentObjType.REFUND_INVOICE);
                attachmentPO.setAttachmentType(FscConstants.AttachmentType.REFUND_INVOICE);
                attachmentPO.setCreateTime(now);
                attachmentPO.setCreateUser(reqBO.getName());
                attachmentPO.setCreateUserId(reqBO.getUserId());
                attachmentList.add(attachmentPO);
            }
            fscAttachmentMapper.insertBatch(attachmentList);
        }

        //客户经办处理
        if (refundPO.getReceiveType().equals(FscConstants.FscOrderReceiveType.OPERATION) || reqBO.getOperationDown().equals(FscConstants.OperationDown.YES)) {
            // Runs when the settlement order's receive type is OPERATION or the request's
            // operationDown is YES; both getReceiveType and getOperationDown must be non-null or
            // equals throws.
            dealOperatorInfo(refundPO, reqBO);
        }

        //编辑模式先删除数据
        if(editFlag) {
            // Old rows for this refund id are removed first so the inserts below can reuse the
            // same refund id. Items are also deleted by refund id, and attachments were already
            // replaced above.
            fscOrderRefundMapper.deleteById(refundPO.getRefundId());
            fscOrderRelationMapper.deleteByRefundIds(Arrays.asList(refundPO.getRefundId()));
            fscInvoiceRefundRelationMapper.deleteByRefundId(refundPO.getRefundId());
            fscOrderItemMapper.deleteByRefundIds(Arrays.asList(refundPO.getRefundId()));
        }
        //新增退票主单
        int refundCount = fscOrderRefundMapper.insert(refundPO);
        // A zero count aborts with a retry message; the attachment writes above have already been
        // issued by then.
        if (refundCount == 0) {
            throw new FscBusinessException("198888", "refundCount退票单新增失败,请刷新后重试！");
        }
        //新增关联关系
        int relationCount = fscOrderRelationMapper.insertBatch(reqBO.getOrderList());
        // insertBatch receives the relation objects changed in the loop above.
        if (relationCount == 0) {
            throw new FscBusinessException("198888", "relationCount退票单关联关系新增失败,请刷新后重试！");
        }
        //新增退票关联发票
        int invoiceRcount = fscInvoiceRefundRelationMapper.insertBatch(invoiceRefundList);
        if (invoiceRcount == 0) {
            throw new FscBusinessException("198888", "invoiceRcount退票单关联新增失败,请刷新后重试！");
        }
        //新增退票商品信息
        if(!CollectionUtils.isEmpty(reqBO.getInsertFscOrderItemPOS())) {
            // Items are optional; when present they are inserted as given, and this method does
            // not set their refund id.
            fscOrderItemMapper.insertBatch(reqBO.getInsertFscOrderItemPOS());
        }

        //向中间表 待核销待开票新增数据
        if(!editFlag && reqBO.getOperationDown().equals(FscConstants.OperationDown.YES)
                && reqBO.getOperationType().equals(FscConstants.RefundOperationType.SUBMIT)
                && reqBO.getHisOrderFlow().intValue() != 7) {
            // Only for a new refund submitted with operationDown YES on a settlement order whose
            // flow is not 7, so an edit never records the change again. A non-0000 code throws
            // ZTBusinessException, not the FscBusinessException used elsewhere.
            FscBillOrderRefundChangeAtomReqBO atomReqBO = new FscBillOrderRefundChangeAtomReqBO();
            atomReqBO.setRefundId(refundPO.getRefundId());
            atomReqBO.setCreateUserId(reqBO.getUserId());
            atomReqBO.setOperationType(FscConstants.RefundChangeOperationType.SAVE);
            FscBillOrderRefundChangeAtomRspBO atomRspBO = fscBillOrderRefundChangeNewAtomService.recordRefundChangeNew(atomReqBO);
            if (!"0000".equals(atomRspBO.getRespCode())) {
                throw new ZTBusinessException("记录核销虚拟变更表失败" + atomRspBO.getRespDesc());
            }
        }

        //提交审批
        FscBillOrderRefundCreateBusiRspBO rspBO = new FscBillOrderRefundCreateBusiRspBO();
        // Approval starts under the same submit, operationDown and flow conditions as the change
        // record, but also for edits; operationDown is null-checked first here.
        if (reqBO.getOperationDown() != null && reqBO.getOperationDown().equals(FscConstants.OperationDown.YES) && reqBO.getOperationType().equals(FscConstants.RefundOperationType.SUBMIT) && reqBO.getHisOrderFlow().intValue() != 7) {
            UacNoTaskAuditCreateRspBO uacNoTaskAuditCreateRspBO = dealStartApproval(reqBO, refundPO);
            //组配置出参
            if (!CollectionUtils.isEmpty(uacNoTaskAuditCreateRspBO.getApprovalInNotice())) {
                //审批消息，后续发送
                List<FscUacApproveEntrustBO> approvalInNotice = JSONObject.parseArray(JSONObject.toJSONString(uacNoTaskAuditCreateRspBO.getApprovalInNotice()), FscUacApproveEntrustBO.class);
                // The approval notices were copied into FscUacApproveEntrustBO by a JSON round
                // trip, which maps same-named fields. They are wrapped with the refund id and
                // returned so the caller can send them later.
                FscNoTaskAuditOrderAuditNoticeBO noticeBO = new FscNoTaskAuditOrderAuditNoticeBO();
                noticeBO.setOrderId(refundPO.getRefundId());
                noticeBO.setApprovalInNotice(approvalInNotice);
                if (CollectionUtils.isEmpty(rspBO.getAuditNoticeList())) {
                    rspBO.setAuditNoticeList(new ArrayList<>());
                }
                // Adds the single notice for this refund to the response.
                rspBO.getAuditNoticeList().add(noticeBO);
            }
            // Set whenever approval was started, even if the audit service returned no notices.
            rspBO.setNoticeOrderIds(Collections.singletonList(refundPO.getRefundId()));
        }
        //提交审批进行流程处理
        if (reqBO.getOperationType().equals(FscConstants.RefundOperationType.SUBMIT) && reqBO.getHisOrderFlow().intValue() != 7) {
            // Runs for every submit on a flow other than 7, including when operationDown is not
            // YES and no approval was started; operationDown becomes the workflow's startFlag.
            dealWorkFlow(refundPO, reqBO.getOperationDown());
        }
        // The refund id is the one the request supplied, and fscOrderId is echoed back from the
        // request.
        rspBO.setRefundId(refundPO.getRefundId());
        rspBO.setFscOrderId(reqBO.getFscOrderId());
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Makes the current user the operator. If the org path contains a configured id as a
     * dash-delimited segment, that id and its name become the handling organisation; without a
     * match those fields keep what was copied from the settlement order. Example: proOrg
     * "100096,100100" with path "1-100100-555" sets 100100. orgPath must be non-null.
     */
    private void dealOperatorInfo(FscOrderRefundPO refundPO, FscBillOrderRefundCreateBusiReqBO reqBO) {
        refundPO.setOperatorId(reqBO.getUserId());
        refundPO.setOperatorName(reqBO.getName());
        //经办供应商赋值
        String[] split = proOrg.split(SEPARATOR);
        for (String orgId: split) {
            // A dash is needed on both sides, so an id at the very start or end of the path never
            // matches.
            if (reqBO.getOrgPath().contains("-" + orgId + "-")) {
                refundPO.setOperationId(Long.valueOf(orgId));
                UmcEnterpriseOrgNameListQryAbilityReqBO abilityReqBO = new UmcEnterpriseOrgNameListQryAbilityReqBO();
                abilityReqBO.setOrgIdList(Collections.singletonList(Long.valueOf(orgId)));
                UmcEnterpriseOrgNameListQryAbilityRspBO rspBO = umcEnterpriseOrgNameListQryAbilityService.qryEnterpriseOrgNameList(abilityReqBO);
                // A failed call or an empty map aborts. The map is then read by the chosen id, and
                // a map without that key makes getOrgName throw NullPointerException.
                if (!rspBO.getRespCode().equals("0000") || CollectionUtils.isEmpty(rspBO.getOrgMap())) {
                    throw new FscBusinessException("198888", "查询机构信息异常:" + rspBO.getRespDesc());
                }
                Map<Long, UmcDycEnterpriseOrgBO> orgMap = rspBO.getOrgMap();
                refundPO.setOperationName(orgMap.get(refundPO.getOperationId()).getOrgName());
                break;
            }
        }
    }

    //校验发票是否已存在退票
    private void checkRefundInvoice(List<Long> invoiceIds) {
        // Any positive count from checkRefund rejects the whole list, so a single counted invoice
        // blocks all of them.
        int count = fscInvoiceRefundRelationMapper.checkRefund(invoiceIds);
        if (count > 0) {
            throw new FscBusinessException("198888", "存在发票已进行退票或在退票中,请勿重复发起退票申请！");
        }
    }

    //获取结算单已支付的金额
    private BigDecimal getPaidAmtByPay(FscOrderRefundPO refundPO) {
        // Sums payAmount minus refundAmount over the payable details. INSPECTION settlement reads
        // them with qryRefundList and other types with qryOrderRefundList. Details of (100, 20)
        // and (50, 0) give 130; a null amount in any detail throws.
        BigDecimal paidAmt = BigDecimal.ZERO;
        List<FscShouldPayDetailPO> payDetailPOList = new ArrayList<>();
        if (refundPO.getSettleType().equals(FscConstants.SettleType.INSPECTION)) {
            payDetailPOList = fscShouldPayDetailMapper.qryRefundList(refundPO.getFscOrderId(), null);
        } else {
            payDetailPOList = fscShouldPayDetailMapper.qryOrderRefundList(refundPO.getFscOrderId(), null);
        }
        if (!CollectionUtils.isEmpty(payDetailPOList)) {
            for (FscShouldPayDetailPO shouldPayDetailPO: payDetailPOList) {
                paidAmt = paidAmt.add(shouldPayDetailPO.getPayAmount().subtract(shouldPayDetailPO.getRefundAmount()));
            }
        }
        return paidAmt;
    }


    //启动审批
    private UacNoTaskAuditCreateRspBO dealStartApproval(FscBillOrderRefundCreateBusiReqBO reqBO, FscOrderRefundPO refundPO) {
        // Builds an audit request for one object, the refund, and sends it to the audit service.
        // On success the stored refund is marked AUDITING, and the response is returned so the
        // caller can pass its notices on.
        UacNoTaskAuditCreateReqBO auditCreateReqBO = new UacNoTaskAuditCreateReqBO();
        // userId here, and orgId further down, are turned into strings, so both must be non-null.
        auditCreateReqBO.setCreateOperId(reqBO.getUserId().toString());
        auditCreateReqBO.setCreateOperName(reqBO.getName());
        auditCreateReqBO.setCreateOperDept(reqBO.getOrgName());
        auditCreateReqBO.setIsSaveCreateLog(true);
        auditCreateReqBO.setOrgTreeId(reqBO.getOrgPath());
        if (refundPO.getReceiveType().equals(FscConstants.FscOrderReceiveType.OPERATION)) {
            // The menu id depends only on receive type: OPERATION gets M001009 and every other
            // type gets M001010.
            auditCreateReqBO.setMenuId("M001009");
        } else {
            auditCreateReqBO.setMenuId("M001010");
        }
        auditCreateReqBO.setOrgId(reqBO.getOrgId().toString());
        List<UacNoTaskAuditCreateInfoReqBO> createBusiReqBO = new ArrayList<>();
        UacNoTaskAuditCreateInfoReqBO uacNoTaskAuditCreateInfoReqBO = new UacNoTaskAuditCreateInfoReqBO();
        uacNoTaskAuditCreateInfoReqBO.setObjType(FscConstants.AuditObjType.REFUND_INVOICE);
        uacNoTaskAuditCreateInfoReqBO.setObjNum("1");
        uacNoTaskAuditCreateInfoReqBO.setOrderId(refundPO.getRefundId());
        List<ApprovalObjBO> approvalObjBOList = new ArrayList<>();
        ApprovalObjBO approvalObjBO = new ApprovalObjBO();
        approvalObjBO.setObjId(refundPO.getRefundId().toString());
        approvalObjBO.setObjName("退票单审批");
        approvalObjBO.setObjType(FscConstants.AuditObjType.REFUND_INVOICE);
        approvalObjBOList.add(approvalObjBO);
        uacNoTaskAuditCreateInfoReqBO.setApprovalObjInfo(approvalObjBOList);
        createBusiReqBO.add(uacNoTaskAuditCreateInfoReqBO);
        auditCreateReqBO.setCreateBusiReqBO(createBusiReqBO);
        log.info("审批入参================" + JSON.toJSONString(auditCreateReqBO));
        UacNoTaskAuditCreateRspBO uacNoTaskAuditCreateRspBO = uacNoTaskAuditCreateAbilityService.auditOrderCreate(auditCreateReqBO);
        log.info("审批出参================" + JSON.toJSONString(uacNoTaskAuditCreateRspBO));
        // A non-0000 code is rethrown with code 191019 and the service's message.
        if(!"0000".equals(uacNoTaskAuditCreateRspBO.getRespCode())) {
            throw new FscBusinessException("191019", uacNoTaskAuditCreateRspBO.getRespDesc());
        }
        // getNotFindFlag is unboxed, so a null flag throws NullPointerException; a true flag
        // aborts with a request to configure the approval flow.
        if (uacNoTaskAuditCreateRspBO.getNotFindFlag()) {
            throw new FscBusinessException("190000", "请联系管理员配置结算单审批流！");
        }
        // Set only after the audit service succeeds, so a failure leaves the audit status that
        // buildRefundOrderInfo assigned.
        FscOrderRefundPO updatePo = new FscOrderRefundPO();
        updatePo.setRefundId(refundPO.getRefundId());
        updatePo.setAuditStatus(FscConstants.AuditStatus.AUDITING);
        fscOrderRefundMapper.updateById(updatePo);
        return uacNoTaskAuditCreateRspBO;
    }

    /**
     * Asks the status service to start the refund flow, using the flow key and flow set in
     * buildRefundOrderInfo. A non-null paramValue is sent as startFlag, while a null leaves the
     * parameter map unset. Any non-0000 code is rethrown with the service's own code and message.
     */
    private void dealWorkFlow(FscOrderRefundPO refundPO, Integer paramValue) {
        FscOrderStatusStartAtomReqBO fscOrderStatusStartAtomReqBO = new FscOrderStatusStartAtomReqBO();
        fscOrderStatusStartAtomReqBO.setBusiName(BUSI_NAME);
        fscOrderStatusStartAtomReqBO.setOrderId(refundPO.getRefundId());
        fscOrderStatusStartAtomReqBO.setOrderFlowKey(refundPO.getOrderFlowKey());
        fscOrderStatusStartAtomReqBO.setOrderFlow(refundPO.getOrderFlow());
        if (paramValue != null) {
            Map<String, Object> paramMap = new HashMap<>();
            paramMap.put("startFlag", paramValue);
            fscOrderStatusStartAtomReqBO.setParamMap(paramMap);
        }
        FscOrderStatusStartAtomRspBO fscOrderStatusStartAtomRspBO = fscOrderStatusStartAtomService.dealRefundStatusStart(fscOrderStatusStartAtomReqBO);
        if (!fscOrderStatusStartAtomRspBO.getRespCode().equals("0000")) {
            throw new FscBusinessException(fscOrderStatusStartAtomRspBO.getRespCode(), fscOrderStatusStartAtomRspBO.getRespDesc());
        }
    }

    private String qryRefundNo(FscOrderRefundPO refundPO) {
        StringBuffer keySb = new StringBuffer();
        keySb.append(refundPO.getReceiveType());
        if (FscConstants.FscOrderMakeType.OPERTION.equals(refundPO.getMakeType()) || FscConstants.FscOrderReceiveType.OPERATION.equals(refundPO.getReceiveType())) {
            keySb.append(FscConstants.FscBusiModel.TRADE);
        } else {
            keySb.append(FscConstants.FscBusiModel.MATCHING);
        }
        keySb.append(refundPO.getOrderSource());
        CfcEncodedSerialGetServiceReqBO encodedSerialGetServiceReqBO = new CfcEncodedSerialGetServiceReqBO();
        encodedSerialGetServiceReqBO.setCenter("FSC");
        encodedSerialGetServiceReqBO.setEncodedRuleCode("XS_REFUND_INVOICE_NO");
        encodedSerialGetServiceReqBO.setNum(1);
        // Asks the serial service for exactly one number under the fixed FSC center and rule code.
        CfcEncodedSerialGetServiceRspBO encodedSerialGetServiceRspBO = encodedSerialGetService.getEncodedSerial(encodedSerialGetServiceReqBO);
        // A non-0000 code or an empty serial list throws; otherwise the first serial becomes the
        // refund number.
        if (!encodedSerialGetServiceRspBO.getRespCode().equals("0000") || CollectionUtils.isEmpty(encodedSerialGetServiceRspBO.getSerialNoList())) {
            throw new FscBusinessException("198888", "查询退款单号编码规则失败！" + encodedSerialGetServiceRspBO.getRespDesc());
        }
        return encodedSerialGetServiceRspBO.getSerialNoList().get(0);
    }

    /**
     * Loads the settlement order by id and starts the refund as a copy of its same-named
     * properties. Identity, agent, audit, status, push and staff fields are then overridden from
     * the request. If no settlement order is found, orderPO is null and the next line throws.
     */
    private FscOrderRefundPO buildRefundOrderInfo(FscBillOrderRefundCreateBusiReqBO reqBO) {
        //查询结算单信息
        FscOrderPO orderPO = new FscOrderPO();
        orderPO.setFscOrderId(reqBO.getFscOrderId());
        orderPO = fscOrderMapper.getModelBy(orderPO);
        // Keeps the settlement order's flow on the request as hisOrderFlow before orderFlow is
        // replaced below; the caller tests it against 7.
        reqBO.setHisOrderFlow(orderPO.getOrderFlow());
        FscOrderRefundPO refundPO = new FscOrderRefundPO();
        BeanUtils.copyProperties(orderPO, refundPO);
        // The refund id comes from the caller, not from Sequence, which lets an edit delete and
        // reinsert under the same id.
        refundPO.setRefundId(reqBO.getRefundId());
        //填充经办人
        refundPO.setAgentDeptId(reqBO.getAgentDeptId());
        refundPO.setAgentDeptName(reqBO.getAgentDeptName());
        refundPO.setAgentUserId(reqBO.getAgentUserId());
        refundPO.setAgentUserName(reqBO.getAgentUserName());
        // A settlement order at flow 7 gives a refund already marked passed in both audit and
        // refund status, and the caller skips approval and workflow for it. Otherwise both
        // statuses start as SAVE.
        refundPO.setAuditStatus(orderPO.getOrderFlow() == 7 ? FscConstants.AuditStatus.AUDIT_PASS : FscConstants.AuditStatus.SAVE);
        refundPO.setRefundNote(reqBO.getRefundNote());
        refundPO.setRefundReason(reqBO.getRefundReason());
        refundPO.setRefundReasonType(reqBO.getRefundReasonType());
        refundPO.setTotalCharge(orderPO.getTotalCharge());
        refundPO.setCertification(reqBO.getCertification());
        refundPO.setCreateTime(new Date());
        refundPO.setCreateUserId(reqBO.getUserId());
        refundPO.setCreateUserName(reqBO.getName());
        refundPO.setRefundStatus(orderPO.getOrderFlow() == 7 ? FscConstants.RefundInvoiceStatus.AUDIT_PASS : FscConstants.RefundInvoiceStatus.SAVE);
        refundPO.setPushStatus(FscConstants.RefundPushStatus.UN_PUSH);
        refundPO.setFscOrderNo(orderPO.getOrderNo());
        // Replaces the copied flow with the refund's own flow value; the settlement order's flow
        // survives only in hisOrderFlow.
        refundPO.setOrderFlow(FscConstants.OrderFlow.REFUND_INVOICE);
        //查看订单是否推送统一结算单
        refundPO.setIsPushUnify(orderPO.getSettlePlatform());
        // A null settlePlatform is stored as 0.
        if (refundPO.getIsPushUnify() == null) {
            refundPO.setIsPushUnify(0);
        }
        refundPO.setPushUnifyStatus(FscConstants.FscPushStatus.NO_PUSH);
        // The flow key that dealWorkFlow later sends is the enum's description.
        refundPO.setOrderFlowKey(FscRefundFlowProcKeyEnum.REFUND_DOWN_INVOICE.getDescr());
        //拼接员工信息
        refundPO.setYcUserId(reqBO.getYcUserId());
        refundPO.setYcPersonId(reqBO.getYcPersonId());
        refundPO.setYcPersonName(reqBO.getYcPersonName());
        refundPO.setYcDeptId(reqBO.getYcDeptId());
        refundPO.setYcDeptName(reqBO.getYcDeptName());
        refundPO.setExt1(reqBO.getExt1());

        refundPO.setIsQuality(reqBO.getIsQuality());
        // The plain sum of the quality entries, zero when there are none: 10.5 and 4.5 give 15.0.
        // A null entry amount throws.
        BigDecimal qualityAmt = BigDecimal.ZERO;
        if (!CollectionUtils.isEmpty(reqBO.getQualityBOS())) {
            for (FscBillOrderRefundQualityBO qualityBO: reqBO.getQualityBOS()) {
                qualityAmt = qualityAmt.add(qualityBO.getQualityAmt());
            }
        }
        refundPO.setQualityAmt(qualityAmt);
        //是否为发票变更单创建
        refundPO.setIsInvoiceChange(reqBO.getIsInvoiceChange());

        refundPO.setIsOperateCreate(reqBO.getIsOperateCreate());

        refundPO.setSign(1);
        return refundPO;
    }

}
