/*
 * Creates a refund-invoice document against a settlement order and persists everything tied to it.
 * dealRefundCreate first builds the refund header from the stored order. It then derives one
 * invoice-refund relation per invoice, with a tax split and a quality deduction, and works out the
 * amount already paid from trade mode, settle type and settle platform. It inserts the header,
 * order relations, invoice relations, attachments, item changes, an optional replacement invoice
 * head and optional finance data. A submit also starts approval for downstream operation, starts
 * the refund workflow and records pay or change entries; order-refund reasons then push refund
 * flags to the order side.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.authority.busi.api.DycStationOrgSelectUserNameService;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderRefundCreateInvoiceBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderRefundQualityBO;
import com.zenronix.fsc.bill.atom.api.FscBillOrderRefundChangeAtomService;
import com.zenronix.fsc.bill.atom.api.FscBillOrderRefundPayAtomService;
import com.zenronix.fsc.bill.atom.api.finance.FscFinanceOrderRefundPayAtomService;
import com.zenronix.fsc.bill.atom.bo.FscBillOrderRefundChangeAtomReqBO;
import com.zenronix.fsc.bill.atom.bo.FscBillOrderRefundChangeAtomRspBO;
import com.zenronix.fsc.bill.atom.bo.FscBillOrderRefundPayAtomReqBO;
import com.zenronix.fsc.bill.atom.bo.FscBillOrderRefundPayAtomRspBO;
import com.zenronix.fsc.bill.atom.bo.FscFinanceOrderRefundPayAtomRspBO;
import com.zenronix.fsc.bill.atom.bo.finance.FscFinanceOrderRefundPayAtomReqBO;
import com.zenronix.fsc.bill.busi.api.FscBillOrderRefundCreateBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderRefundCreateBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderRefundCreateBusiRspBO;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscNoTaskAuditOrderAuditNoticeBO;
import com.zenronix.fsc.bo.FscUacApproveEntrustBO;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusStartAtomService;
import com.zenronix.fsc.busibase.atom.api.FscSendNotificationExtAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusStartAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusStartAtomRspBO;
import com.zenronix.fsc.constants.FscBillRefundInvoiceSerial;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.constants.FscRefundFlowProcKeyEnum;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscClaimDetailMapper;
import com.zenronix.fsc.dao.FscFinanceWriteOffMapper;
import com.zenronix.fsc.dao.FscInvoiceItemMapper;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscInvoiceRefundRelationMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRefundMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscRefundFinanceMapper;
import com.zenronix.fsc.dao.FscRefundInvoiceHeadMapper;
import com.zenronix.fsc.dao.FscShouldPayDetailMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.dao.FscTaskCandidateMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.task.service.TaskTodoWaitService;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscFinanceWriteOffPO;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscInvoiceRefundRelationPO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRefundPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.po.FscRefundFinancePO;
import com.zenronix.fsc.po.FscRefundInvoiceHeadPO;
import com.zenronix.fsc.po.FscShouldPayDetailPO;
import com.zenronix.fsc.po.FscShouldPayPO;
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
import com.zenronix.uoc.common.ability.api.PebExtUpdateOrderRefundFlagAbilityService;
import com.zenronix.uoc.common.ability.bo.PebExtUpdateAbnormalRefundFlagReqBO;
import com.zenronix.uoc.common.ability.bo.PebExtUpdateAbnormalRefundFlagRspBO;
import com.zenronix.uoc.common.ability.bo.PebExtUpdateAbnormalRefundItemBO;
import com.zenronix.uoc.common.ability.bo.PebExtUpdateOrderRefundFlagReqBO;
import com.zenronix.uoc.common.ability.bo.PebExtUpdateOrderRefundFlagRspBO;
import com.zenronix.uoc.common.ability.bo.PebExtUpdateOrderRefundItemBO;

import java.math.BigDecimal;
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
import org.springframework.util.StringUtils;

/**
 * @Description：退票主单创建BUSI实现类
 */
@Service
public class FscBillOrderRefundCreateBusiServiceImpl implements FscBillOrderRefundCreateBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscBillOrderRefundCreateBusiServiceImpl.class);
    @Autowired
    private FscOrderRefundMapper fscOrderRefundMapper;

    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;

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
    private FscFinanceOrderRefundPayAtomService fscFinanceOrderRefundPayAtomService;

    @Autowired
    private DycStationOrgSelectUserNameService dycStationOrgSelectUserNameService;

    @Autowired
    private FscSendNotificationExtAtomService fscSendNotificationExtAtomService;

    @Value("${REFUND_PERMIT_ERROR_AMT:0.05}")
    private BigDecimal permitError;

    /**
     * Comma-separated list of org ids. dealOperatorInfo splits it with SEPARATOR and walks it in
     * the listed order, so the first id found in the user's org path wins.
     */
    @Value("${fsc.main.pro.org:100096,100100}")
    private String proOrg;

    /**
     * Passed as the business name when the refund workflow is started in dealWorkFlow.
     */
    private static final String BUSI_NAME = "退票主单创建";

    private static final String SEPARATOR = ",";

    @Autowired
    private FscInvoiceItemMapper fscInvoiceItemMapper;

    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;

    /**
     * Kept as a string and compared with String.valueOf(supplierId). A match routes the
     * paid-amount lookup to the claim detail sum in non-trade mode and, on a downstream submit,
     * triggers the refund change record. A null supplierId becomes the text "null" and never
     * matches.
     */
    @Value("${OPERATION_SUP_ID:1001693}")
    private String operationSupId;

    @Autowired
    private FscClaimDetailMapper fscClaimDetailMapper;

    @Autowired
    private FscRefundInvoiceHeadMapper fscRefundInvoiceHeadMapper;

    @Autowired
    private FscBillOrderRefundChangeAtomService fscBillOrderRefundChangeAtomService;
    @Autowired
    private FscBillOrderRefundPayAtomService fscBillOrderRefundPayAtomService;

    @Autowired
    private TaskTodoWaitService taskTodoWaitService;

    @Autowired
    private FscShouldPayDetailMapper fscShouldPayDetailMapper;

    @Autowired
    private FscRefundFinanceMapper fscRefundFinanceMapper;

    @Autowired
    private FscFinanceWriteOffMapper fscFinanceWriteOffMapper;

    @Autowired
    private PebExtUpdateOrderRefundFlagAbilityService pebExtUpdateOrderRefundFlagAbilityService;

    /**
     * Requires a non-empty orderList and invoiceList, which are checked first. invoiceBOS,
     * operationType and refundReasonType are dereferenced directly, and operationDown is compared
     * with equals at several steps, so callers must supply all four. The caller also supplies
     * refundId, which becomes the key that links every row written here. refundId and fscOrderId
     * are returned with code "0000" only after every step, including the remote calls, has
     * succeeded. Any failure surfaces as an exception instead of a failure code.
     */
    @Override
    public FscBillOrderRefundCreateBusiRspBO dealRefundCreate(FscBillOrderRefundCreateBusiReqBO reqBO) {
        if (CollectionUtils.isEmpty(reqBO.getOrderList())) {
            throw new FscBusinessException("198888", "退票异常订单信息不能为空！");
        }
        if (CollectionUtils.isEmpty(reqBO.getInvoiceList())) {
            throw new FscBusinessException("198888", "退票发票信息不能为空！");
        }
        // Must run before the loop. The relations, order rows and attachments all take refundPO's
        // refundId, and the branches below read the receiveType, makeType, settleType and
        // settlePlatform that it copies from the stored order.
        FscOrderRefundPO refundPO = buildRefundOrderInfo(reqBO);
        List<FscInvoiceRefundRelationPO> invoiceRefundList = new ArrayList<>();
        List<Long> invoiceIds = new ArrayList<>();
        // Indexes the per-invoice request amounts by invoiceId; when two entries share an id, the
        // first one is kept. Each invoice in invoiceList needs an entry here, because refundAmt is
        // filled only from this map and is used in the arithmetic below.
        Map<Long, FscBillOrderRefundCreateInvoiceBO> invoiceIdRefundAmtMap = reqBO.getInvoiceBOS().stream().collect(Collectors.toMap(FscBillOrderRefundCreateInvoiceBO::getInvoiceId, o -> o, (o1, o2) -> o1));
        // One relation is built per entry in invoiceList. invoiceBOS only supplies amounts and
        // types, so an entry there with no matching invoice is ignored.
        for (FscInvoicePO invoicePO : reqBO.getInvoiceList()) {
            FscInvoiceRefundRelationPO refundRelationPO = new FscInvoiceRefundRelationPO();
            refundRelationPO.setFscOrderId(invoicePO.getFscOrderId());
            refundRelationPO.setCreateTime(new Date());
            refundRelationPO.setInvoiceId(invoicePO.getInvoiceId());
            // Each relation gets its own generated id from the shared Sequence; refundId links it
            // back to the header that is inserted later.
            refundRelationPO.setId(Sequence.getInstance().nextId());
            refundRelationPO.setRefundId(refundPO.getRefundId());
            refundRelationPO.setContractId(invoicePO.getContractId());
            if (invoiceIdRefundAmtMap.containsKey(invoicePO.getInvoiceId())) {
                FscBillOrderRefundCreateInvoiceBO fscBillOrderRefundCreateInvoiceBO = invoiceIdRefundAmtMap.get(invoicePO.getInvoiceId());
                //质量问题金额为空处理一下为零
                if (null == fscBillOrderRefundCreateInvoiceBO.getRefundQualityAmt()) {
                    // Writes zero into the request BO itself. The later subtraction of the quality
                    // amount therefore never meets null, and anything reading invoiceBOS
                    // afterwards sees zero.
                    fscBillOrderRefundCreateInvoiceBO.setRefundQualityAmt(BigDecimal.ZERO);
                }
                //直接取发起退款时输入的金额
                refundRelationPO.setRefundAmt(fscBillOrderRefundCreateInvoiceBO.getRefundAmt());
                refundRelationPO.setRefundQualityAmt(fscBillOrderRefundCreateInvoiceBO.getRefundQualityAmt());
                //有模板ID时取发票上的退票类型，否则取请求中的退票类型
                if (reqBO.getTempId() != null) {
                    // tempId only chooses where refundType comes from; the amounts are taken from
                    // the invoice entry either way.
                    refundRelationPO.setRefundType(fscBillOrderRefundCreateInvoiceBO.getRefundType());
                } else {
                    refundRelationPO.setRefundType(reqBO.getRefundType());
                }
            }
            //根据暂存还是提交动作来分别处理状态
            if (reqBO.getOperationType().equals(FscConstants.RefundOperationType.SUBMIT)) {
                // A submit moves each invoice relation to TO_CONFIRM. A save copies the invoice's
                // current status onto the relation instead.
                refundRelationPO.setInvoiceStatus(FscConstants.FscInvoiceStatus.TO_CONFIRM);
            } else {
                refundRelationPO.setInvoiceStatus(invoicePO.getStatus());
            }
            // The rate is the whole invoice's tax divided by its untaxed amount, rounded half-up
            // to two places: tax 13.00 on untaxed 100.00 gives 0.13. If either amount is null, the
            // rate stays zero. An untaxed amount of zero makes divide throw ArithmeticException.
            BigDecimal rate = BigDecimal.ZERO;
            if (invoicePO.getTaxAmt() != null && invoicePO.getUntaxAmt() != null) {
                rate = invoicePO.getTaxAmt().divide(invoicePO.getUntaxAmt(), 2, BigDecimal.ROUND_HALF_UP);
            }
            //根据退票的含税计算出退票不含税
            BigDecimal noTaxAmt = TaxUtils.calNoTaxAmt(refundRelationPO.getRefundAmt(), rate);
            //减法算出税额
            BigDecimal taxAmt = refundRelationPO.getRefundAmt().subtract(noTaxAmt);
            // The split is made on the gross refund amount, before the quality deduction. Tax is
            // taken as the remainder, so untaxed plus tax always equals the gross figure exactly,
            // whatever rounding TaxUtils applies.
            refundRelationPO.setUntaxAmt(noTaxAmt);
            refundRelationPO.setTaxAmt(taxAmt);
            //退票金额要减掉质量问题金额
            refundRelationPO.setRefundAmt(refundRelationPO.getRefundAmt().subtract(refundRelationPO.getRefundQualityAmt()));
            // refundAmt now holds the net figure: a gross 1130 with a quality amount of 130 is
            // stored as 1000. untaxAmt and taxAmt still describe the full 1130.
            invoiceRefundList.add(refundRelationPO);
            invoiceIds.add(invoicePO.getInvoiceId());
        }
        // Rewrites the caller's order relation objects in place. The settlement order id is
        // cleared, the refund id is bound and a fresh id is assigned, and this same list is what
        // the batch insert below writes.
        for (FscOrderRelationPO relationPO : reqBO.getOrderList()) {
            relationPO.setFscOrderId(null);
            relationPO.setRefundId(refundPO.getRefundId());
            relationPO.setId(Sequence.getInstance().nextId());
        }

        // The number is fetched after buildRefundOrderInfo because its rule key is built from the
        // copied receiveType, makeType and orderSource.
        String refundNo = qryRefundNo(refundPO);
        refundPO.setRefundNo(refundNo);
        // The header total comes straight from the request and is not recomputed from the
        // per-invoice relations.
        refundPO.setRefundAmount(reqBO.getRefundAmt());
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(refundPO.getFscOrderId());
        // Reloads the settlement order without the INVOICE flow filter used in
        // buildRefundOrderInfo. supplierId, tradeMode and settleType below come from this row, so
        // a missing row fails at the first getter.
        fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
        //查询供应商ID
        Long supplierId = fscOrderPO.getSupplierId();
        //查询订单的交易模式
        Integer tradeMode = fscOrderPO.getTradeMode();
        FscShouldPayPO shouldPayPO = new FscShouldPayPO();
        // The request's fscOrderId is the filter for the order-pay and should-pay sums below.
        shouldPayPO.setObjectId(reqBO.getFscOrderId());
        // The paid amount is chosen by trade mode first. In trade mode, purchase orders made by
        // operation use getFinancePaidAmt on the finance platform and the claim detail sum
        // elsewhere; other trade-mode orders use the order-pay sum when settled by ORDER and
        // getPaidAmtByPay otherwise. In other modes, the operation supplier uses the claim detail
        // sum. For everyone else, the finance platform uses getFinancePaidAmt, ORDER settlement
        // uses the order-pay sum, and any other settlement uses the should-pay sum.
        BigDecimal paidAmt = BigDecimal.ZERO;
        //交易模式计算已付款金额
        if (FscConstants.FscTradeMode.TRADE_MODEL.equals(tradeMode)) {
            //未签署合同的电子类商品，kbb生成
            if (FscConstants.FscOrderReceiveType.PURCHASE.equals(refundPO.getReceiveType()) && FscConstants.FscOrderMakeType.OPERTION.equals(refundPO.getMakeType())) {
                //外部系统，查询已申请报账总金额BC
                if (FscConstants.SettlePlatform.FINANCE.equals(refundPO.getSettlePlatform())) {
                    paidAmt = getFinancePaidAmt(refundPO, shouldPayPO);
                } else {
                    //平台内部查询claim_detail表
                    paidAmt = fscClaimDetailMapper.sumPayPaidAmt(reqBO.getFscOrderId());
                }
                //未签署合同的非电子类商品，FI生成
            } else {
                //需立即付款，查询FSC_ORDER_PAY表，1或者2的状态,
                if (fscOrderPO.getSettleType().equals(FscConstants.SettleType.ORDER)) {
                    paidAmt = fscShouldPayMapper.sumOrderPayPaidAmt(shouldPayPO);
                } else {
                    //不需立即付款的状态，查FI
                    paidAmt = getPaidAmtByPay(refundPO);
                }
            }
        } else {
            //采购申请单的电子商品，OM生成
            if (operationSupId.equals(String.valueOf(supplierId))) {
                //查询claim_detail表
                paidAmt = fscClaimDetailMapper.sumPayPaidAmt(reqBO.getFscOrderId());
                //采购申请单的非电子类商品，竞价直接生成根据订单状态查成本或者查FI
            } else {

                if (FscConstants.SettlePlatform.FINANCE.equals(refundPO.getSettlePlatform())) {
                    paidAmt = getFinancePaidAmt(refundPO, shouldPayPO);
                } else {
                    if (fscOrderPO.getSettleType().equals(FscConstants.SettleType.ORDER)) {
                        //按订单结算，查询订单付款已付金额
                        paidAmt = fscShouldPayMapper.sumOrderPayPaidAmt(shouldPayPO);
                    } else {
                        //查询应付已付金额
                        paidAmt = fscShouldPayMapper.sumPayPaidAmt(shouldPayPO);
                    }
                }

            }
        }
        // Stored on the header as the amount already paid. It is whatever the chosen branch
        // returned, which can be zero when nothing has been paid.
        refundPO.setActualPaidAmount(paidAmt);

        // Attachments are linked by setting fscOrderId to the refund id, not the settlement order
        // id, and both the object type and the attachment type are refund-invoice. BeanUtils
        // copies matching fields first, and the explicit setters then override the id, links and
        // creator. One timestamp is shared by the whole batch.
        if (!CollectionUtils.isEmpty(reqBO.getFileList())) {
            List<FscAttachmentPO> attachmentList = new ArrayList<>();
            Date now = new Date();
            for (AttachmentBO attachmentBO : reqBO.getFileList()) {
                FscAttachmentPO attachmentPO = new FscAttachmentPO();
                BeanUtils.copyProperties(attachmentBO, attachmentPO);
                attachmentPO.setAttachmentId(Sequence.getInstance().nextId());
                attachmentPO.setFscOrderId(refundPO.getRefundId());
                attachmentPO.setObjId(attachmentBO.getObjId());
                attachmentPO.setObjType(FscConstants.AttachmentObjType.REFUND_INVOICE);
                attachmentPO.setAttachmentType(FscConstants.AttachmentType.REFUND_INVOICE);
                attachmentPO.setCreateTime(now);
                attachmentPO.setCreateUser(reqBO.getName());
                attachmentPO.setCreateUserId(reqBO.getUserId());
                attachmentPO.setContractRemark(attachmentBO.getContractRemark());
                attachmentList.add(attachmentPO);
            }
            fscAttachmentMapper.insertBatch(attachmentList);
        }
        // Operator fields are filled only for operation-received orders or downstream operations.
        // dealOperatorInfo only changes refundPO in memory, so it has to run before the header
        // insert below. The receiveType check comes first, so operationDown is not read when that
        // check already matches.
        if (refundPO.getReceiveType().equals(FscConstants.FscOrderReceiveType.OPERATION) || reqBO.getOperationDown().equals(FscConstants.OperationDown.YES)) {
            dealOperatorInfo(refundPO, reqBO);
        }

        // The header is inserted only now, after the number, paid amount and operator data are
        // set; a zero row count aborts with a retry message. The attachments were already written
        // before this point.
        int refundCount = fscOrderRefundMapper.insert(refundPO);
        if (refundCount == 0) {
            throw new FscBusinessException("198888", "refundCount退票单新增失败,请刷新后重试！");
        }

        // 退票单关联关系
        int relationCount = fscOrderRelationMapper.insertBatch(reqBO.getOrderList());
        // Writes the order relations prepared in the loop above; an insert that reports no rows
        // aborts the creation.
        if (relationCount == 0) {
            throw new FscBusinessException("198888", "relationCount退票单关联关系新增失败,请刷新后重试！");
        }
        // 退发票关联关系
        int invoiceRcount = fscInvoiceRefundRelationMapper.insertBatch(invoiceRefundList);
        // Writes the relations built per invoice in invoiceList; a zero count aborts.
        if (invoiceRcount == 0) {
            throw new FscBusinessException("198888", "invoiceRcount退票单关联新增失败,请刷新后重试！");
        }

        // New order item rows are prepared by the caller and inserted as given; nothing here
        // assigns their ids.
        if (!CollectionUtils.isEmpty(reqBO.getInsertFscOrderItemPOS())) {
            //新增订单的数据构造好了之后插入
            fscOrderItemMapper.insertBatch(reqBO.getInsertFscOrderItemPOS());
        }
        // Each invoice item update must touch exactly one row. When the returned count differs
        // from the list size, at least one row did not satisfy the update, and the creation is
        // aborted with the insufficient-amount message.
        if (!CollectionUtils.isEmpty(reqBO.getUpdateInvoiceItemPOS())) {
            //更新发票行的数据
            int count = fscInvoiceItemMapper.updateBatchRefundAmt(reqBO.getUpdateInvoiceItemPOS());
            if (reqBO.getUpdateInvoiceItemPOS().size() != count) {
                throw new FscBusinessException("198888", "发票金额不满足退票金额，请刷新后重试");
            }
        }
        if (!CollectionUtils.isEmpty(reqBO.getUpdateFscOrderItemPOS())) {
            // The same all-rows rule applies to order items, reusing the invoice amount message.
            int count = fscOrderItemMapper.updateBatchRefundAmt(reqBO.getUpdateFscOrderItemPOS());
            if (reqBO.getUpdateFscOrderItemPOS().size() != count) {
                throw new FscBusinessException("198888", "发票金额不满足退票金额，请刷新后重试");
            }
        }

        //判断如果invoiceHead不为空则插入换开发票抬头
        if (reqBO.getInvoiceHead() != null) {
            // A JSON round trip maps the request's invoice head onto the PO by property name. Only
            // the new changeId, the creation time and refundId are set explicitly, and a zero
            // insert count aborts.
            FscRefundInvoiceHeadPO invoiceHeadPO = JSONObject.parseObject(JSONObject.toJSONString(reqBO.getInvoiceHead()), FscRefundInvoiceHeadPO.class);
            invoiceHeadPO.setChangeId(Sequence.getInstance().nextId());
            invoiceHeadPO.setCreateTiem(new Date());
            invoiceHeadPO.setRefundId(refundPO.getRefundId());
            int count = fscRefundInvoiceHeadMapper.insert(invoiceHeadPO);
            if (count == 0) {
                throw new FscBusinessException("198888", "发票换开发票抬头新增失败,请刷新后重试！");
            }
        }
        if (!StringUtils.isEmpty(reqBO.getFinanceOrgId())) {
            // The whole request is serialized and parsed into the finance PO, so every request
            // property whose name matches a PO property is carried over. The setters below then
            // fix the creator and extension fields, and isAgent defaults to 0.
            FscRefundFinancePO fscRefundFinancePO = JSON.parseObject(JSON.toJSONString(reqBO), FscRefundFinancePO.class);
            if (fscRefundFinancePO.getIsAgent() == null) {
                fscRefundFinancePO.setIsAgent(0);
            }
            fscRefundFinancePO.setCreateTime(new Date());
            fscRefundFinancePO.setCreateUserId(reqBO.getUserId());
            fscRefundFinancePO.setCreateUserName(reqBO.getName());
            fscRefundFinancePO.setCreateUserAccount(reqBO.getUserName());
            fscRefundFinancePO.setExt1(reqBO.getFinanceExt1());
            fscRefundFinancePO.setExt2(reqBO.getFinanceExt2());
            // ext3 takes cwOrgId when it is present and falls back to financeExt3 otherwise.
            if (StringUtils.isEmpty(reqBO.getCwOrgId())) {
                fscRefundFinancePO.setExt3(reqBO.getFinanceExt3());
            } else {
                fscRefundFinancePO.setExt3(reqBO.getCwOrgId());
            }
            fscRefundFinancePO.setExt4(reqBO.getFinanceExt4());
            fscRefundFinancePO.setCreateUserAccount(reqBO.getUserName());
            // createUserAccount defaults to userName and is replaced by workNo only when workNo is
            // present and userName is exactly 11 characters long. userName must be non-null here,
            // because its length is read.
            if (!StringUtils.isEmpty(reqBO.getWorkNo()) && reqBO.getUserName().length()==11){
                fscRefundFinancePO.setCreateUserAccount(reqBO.getWorkNo());
            }
            fscRefundFinanceMapper.insert(fscRefundFinancePO);
        }

        //下游才需要
        if (reqBO.getOperationDown().equals(FscConstants.OperationDown.YES) && reqBO.getOperationType().equals(FscConstants.RefundOperationType.SUBMIT)) {
            // On a downstream submit, orders made by operation or supplied by the operation
            // supplier get a SAVE entry in the refund change record. Any response code other than
            // "0000" aborts with the service's description.
            if (refundPO.getMakeType().equals(FscConstants.FscOrderMakeType.OPERTION) || operationSupId.equals(String.valueOf(supplierId))) {
                FscBillOrderRefundChangeAtomReqBO atomReqBO = new FscBillOrderRefundChangeAtomReqBO();
                atomReqBO.setRefundId(refundPO.getRefundId());
                atomReqBO.setCreateUserId(reqBO.getUserId());
                atomReqBO.setOperationType(FscConstants.RefundChangeOperationType.SAVE);
                FscBillOrderRefundChangeAtomRspBO atomRspBO = fscBillOrderRefundChangeAtomService.recordRefundChange(atomReqBO);
                if (!"0000".equals(atomRspBO.getRespCode())) {
                    throw new ZTBusinessException("记录核销虚拟变更表失败" + atomRspBO.getRespDesc());
                }

            }
        }

        // The response is created here so the approval branch can attach notices before the common
        // fields are set at the end.
        FscBillOrderRefundCreateBusiRspBO rspBO = new FscBillOrderRefundCreateBusiRspBO();


        // Approval starts only for a downstream submit; here operationDown is null-checked before
        // equals.
        if (reqBO.getOperationDown() != null && reqBO.getOperationDown().equals(FscConstants.OperationDown.YES) && reqBO.getOperationType().equals(FscConstants.RefundOperationType.SUBMIT)) {
            //发起审批
            UacNoTaskAuditCreateRspBO uacNoTaskAuditCreateRspBO = dealStartApproval(reqBO, refundPO);
            // Approval notices, when returned, are converted by a JSON round trip into
            // FscUacApproveEntrustBO and wrapped in one notice keyed by the refund id. The list is
            // created lazily, since the fresh response starts without one.
            if (!CollectionUtils.isEmpty(uacNoTaskAuditCreateRspBO.getApprovalInNotice())) {
                List<FscUacApproveEntrustBO> approvalInNotice = JSONObject.parseArray(JSONObject.toJSONString(uacNoTaskAuditCreateRspBO.getApprovalInNotice()), FscUacApproveEntrustBO.class);
                FscNoTaskAuditOrderAuditNoticeBO noticeBO = new FscNoTaskAuditOrderAuditNoticeBO();
                noticeBO.setOrderId(refundPO.getRefundId());
                noticeBO.setApprovalInNotice(approvalInNotice);
                if (CollectionUtils.isEmpty(rspBO.getAuditNoticeList())) {
                    rspBO.setAuditNoticeList(new ArrayList<>());
                }
                rspBO.getAuditNoticeList().add(noticeBO);

            }
            // noticeOrderIds is set whenever approval was started, whether or not any notice came
            // back.
            rspBO.setNoticeOrderIds(Collections.singletonList(refundPO.getRefundId()));
        }

        //如果是提交动作则流程往下走不是暂存动作
        if (reqBO.getOperationType().equals(FscConstants.RefundOperationType.SUBMIT)) {
            //新建流程
            dealWorkFlow(refundPO, reqBO.getOperationDown());

            // Every submit starts the workflow, passing operationDown as the start flag. After
            // that, operation-received refunds record a SAVE refund pay entry, and purchase orders
            // in matchmaking mode on the finance platform go to the finance refund pay service.
            // Other combinations record nothing further.
            if (refundPO.getReceiveType().equals(FscConstants.FscOrderReceiveType.OPERATION)) {
                FscBillOrderRefundPayAtomReqBO refundPayAtomReqBO = new FscBillOrderRefundPayAtomReqBO();
                refundPayAtomReqBO.setRefundId(refundPO.getRefundId());
                refundPayAtomReqBO.setOperationType(FscConstants.RefundChangeOperationType.SAVE);
                FscBillOrderRefundPayAtomRspBO atomRspBO = fscBillOrderRefundPayAtomService.recordRefundPay(refundPayAtomReqBO);
                if (!"0000".equals(atomRspBO.getRespCode())) {
                    throw new ZTBusinessException("记录付款变更表失败" + atomRspBO.getRespDesc());
                }
            } else if (FscConstants.FscOrderReceiveType.PURCHASE.equals(refundPO.getReceiveType()) && FscConstants.FscTradeMode.MATCHMAKING_MODE.equals(refundPO.getTradeMode()) && FscConstants.SettlePlatform.FINANCE.equals(refundPO.getSettlePlatform())) {
                FscFinanceOrderRefundPayAtomReqBO refundPayAtomReqBO = new FscFinanceOrderRefundPayAtomReqBO();
                refundPayAtomReqBO.setRefundId(refundPO.getRefundId());
                refundPayAtomReqBO.setOperationType(FscConstants.RefundChangeOperationType.SAVE);
                FscFinanceOrderRefundPayAtomRspBO refundPayAtomRspBO = fscFinanceOrderRefundPayAtomService.dealFinanceRefundPay(refundPayAtomReqBO);
                if (!"0000".equals(refundPayAtomRspBO.getRespCode())) {
                    throw new ZTBusinessException("记录付款变更表失败" + refundPayAtomRspBO.getRespDesc());
                }
            }
        }
        //平台内的退款时
        if (reqBO.getRefundReasonType().equals(FscConstants.RefundReasonType.ORDER_REFUND)) {
            // 需要调用订单侧的退款接口
            if (FscConstants.SettleType.INSPECTION.equals(refundPO.getSettleType())) {
                // For the order-refund reason, the order side is told about the refund. INSPECTION
                // settlement goes through the merged abnormal-voucher sync, and any other
                // settlement through the per-item order sync. Both read insertFscOrderItemPOS, so
                // that list must be present in this case; this step runs for saves as well as
                // submits.
                syncAbnormal(reqBO.getInsertFscOrderItemPOS(), refundPO);
            } else {
                // 需要调用订单侧的退款接口（无验收单的）
                syncOrderAbnormal(reqBO.getInsertFscOrderItemPOS(), refundPO);
            }
        }
        // refundId echoes the id supplied by the caller, since buildRefundOrderInfo copies it from
        // the request.
        rspBO.setRefundId(refundPO.getRefundId());
        rspBO.setFscOrderId(reqBO.getFscOrderId());
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");

        return rspBO;
    }

    /**
     * 外部系统，查询已申请报账总金额BC
     *
     * @param refundPO
     * @param shouldPayPO
     * @return
     */
    private BigDecimal getFinancePaidAmt(FscOrderRefundPO refundPO, FscShouldPayPO shouldPayPO) {
        // Adds the finance write-off total to a paid sum: a write-off of 200 and a paid sum of 800
        // give 1000. A missing write-off row or a null amount counts as zero. INSPECTION
        // settlement sums should-pay amounts by the refund's fscOrderId; other settlements sum
        // order payments through the shouldPayPO filter, which carries the request's order id.
        BigDecimal paidAmt = BigDecimal.ZERO;
        BigDecimal writeOffAmt = BigDecimal.ZERO;
        FscFinanceWriteOffPO fscFinanceWriteOffPO = fscFinanceWriteOffMapper.sumAmtByFscOrderId(refundPO.getFscOrderId());
        if (null != fscFinanceWriteOffPO && null != fscFinanceWriteOffPO.getWriteOffAmt()) {
            writeOffAmt = fscFinanceWriteOffPO.getWriteOffAmt();
        }
        if (refundPO.getSettleType().equals(FscConstants.SettleType.INSPECTION)) {
            //获取订单退款金额对应的验收类型订单
            paidAmt = fscShouldPayMapper.sumShouldPayAmtByObjectId(refundPO.getFscOrderId());
        } else {
            //获取订单退款金额对应的非验收类型订单
            paidAmt = fscShouldPayMapper.sumOrderPayPaidAmt(shouldPayPO);
        }
        paidAmt = writeOffAmt.add(paidAmt);
        return paidAmt;
    }

    /**
     * 同步订单扩展表退款标记
     *
     * @param insertFscOrderItemPOS
     * @param refundPO
     */
    private void syncOrderAbnormal(List<FscOrderItemPO> insertFscOrderItemPOS, FscOrderRefundPO refundPO) {
        // Sends one item per inserted order item with no merging, taking the order id, item id,
        // refund amount, and a quantity read from num. An empty list still makes the call, with no
        // items. A response code other than "0000" is rethrown with that code and the remote
        // description.
        PebExtUpdateOrderRefundFlagReqBO refundFlagReqBO = new PebExtUpdateOrderRefundFlagReqBO();
        refundFlagReqBO.setRefundId(refundPO.getRefundId());
        refundFlagReqBO.setRefundFlag(FscConstants.FscRefundFlag.YES);
        refundFlagReqBO.setReceiveType(refundPO.getReceiveType());
        List<PebExtUpdateOrderRefundItemBO> refundItemList = new ArrayList<>(insertFscOrderItemPOS.size());
        for (FscOrderItemPO orderItemPO : insertFscOrderItemPOS) {
            PebExtUpdateOrderRefundItemBO refundItemBO = new PebExtUpdateOrderRefundItemBO();
            refundItemBO.setOrderId(orderItemPO.getOrderId());
            refundItemBO.setRefundAmt(orderItemPO.getRefundAmt());
            refundItemBO.setRefundNum(orderItemPO.getNum());
            refundItemBO.setOrdItemId(orderItemPO.getOrderItemId());
            refundItemList.add(refundItemBO);
        }
        refundFlagReqBO.setRefundItems(refundItemList);
        PebExtUpdateOrderRefundFlagRspBO refundFlagRspBO = pebExtUpdateOrderRefundFlagAbilityService.updateOrderFlag(refundFlagReqBO);
        if (!refundFlagRspBO.getRespCode().equals("0000")) {
            throw new FscBusinessException(refundFlagRspBO.getRespCode(), "同步订单退票状态失败:" + refundFlagRspBO.getRespDesc());
        }
    }

    /**
     * 设置组织机构信息
     *
     * @param refundPO
     * @param reqBO
     */
    private void dealOperatorInfo(FscOrderRefundPO refundPO, FscBillOrderRefundCreateBusiReqBO reqBO) {
        // The operator is always the requesting user. Each configured org id is tested as '-id-'
        // inside orgPath, so an id matches only as a whole path segment. With proOrg "200,300" and
        // orgPath "-1-300-200-", 200 is found first and wins, because the loop follows the
        // configured order and breaks on the first match. With no match, the operation id and name
        // are left unchanged.
        refundPO.setOperatorId(reqBO.getUserId());
        refundPO.setOperatorName(reqBO.getName());
        String[] split = proOrg.split(SEPARATOR);
        for (String orgId : split) {
            if (reqBO.getOrgPath().contains("-" + orgId + "-")) {
                refundPO.setOperationId(Long.valueOf(orgId));
                UmcEnterpriseOrgNameListQryAbilityReqBO abilityReqBO = new UmcEnterpriseOrgNameListQryAbilityReqBO();
                abilityReqBO.setOrgIdList(Collections.singletonList(Long.valueOf(orgId)));
                UmcEnterpriseOrgNameListQryAbilityRspBO rspBO = umcEnterpriseOrgNameListQryAbilityService.qryEnterpriseOrgNameList(abilityReqBO);
                // A failed query or an empty org map aborts. The name is then read for the chosen
                // id, so the service must return that id as a key.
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
     * 校验发票是否已发起退票或在退票中，如果存在则拦截
     *
     * @param invoiceIds
     */
    private void checkRefundInvoice(List<Long> invoiceIds) {
        // Counts existing refund relations for the given invoices through the mapper; any positive
        // count aborts with the duplicate-refund message.
        int count = fscInvoiceRefundRelationMapper.checkRefund(invoiceIds);
        if (count > 0) {
            throw new FscBusinessException("198888", "存在发票已进行退票或在退票中,请勿重复发起退票申请！");
        }
    }

    /**
     * 按应付明细汇总已付金额（付款金额减去退款金额）
     *
     * @param refundPO
     * @return
     */
    private BigDecimal getPaidAmtByPay(FscOrderRefundPO refundPO) {
        // Sums payAmount minus refundAmount over the matching should-pay details: rows (500, 100)
        // and (300, 0) give 700. INSPECTION settlement reads the refund list and other settlements
        // the order refund list, both by fscOrderId with no second filter. No rows gives zero, and
        // each row needs both amounts, since subtract is applied directly.
        BigDecimal paidAmt = BigDecimal.ZERO;
        List<FscShouldPayDetailPO> payDetailPOList = new ArrayList<>();
        if (refundPO.getSettleType().equals(FscConstants.SettleType.INSPECTION)) {
            //获取订单退款金额对应的验收类型订单
            payDetailPOList = fscShouldPayDetailMapper.qryRefundList(refundPO.getFscOrderId(), null);
        } else {
            //获取订单退款金额对应的非验收类型订单
            payDetailPOList = fscShouldPayDetailMapper.qryOrderRefundList(refundPO.getFscOrderId(), null);
        }
        if (!CollectionUtils.isEmpty(payDetailPOList)) {
            for (FscShouldPayDetailPO shouldPayDetailPO : payDetailPOList) {
                paidAmt = paidAmt.add(shouldPayDetailPO.getPayAmount().subtract(shouldPayDetailPO.getRefundAmount()));
            }
        }
        return paidAmt;
    }

    /**
     * 调用审批接口
     *
     * @param reqBO
     * @param refundPO
     * @return
     */
    private UacNoTaskAuditCreateRspBO dealStartApproval(FscBillOrderRefundCreateBusiReqBO reqBO, FscOrderRefundPO refundPO) {
        // Builds a single-object audit request: one approval object typed REFUND_INVOICE and keyed
        // by the refund id, with the menu id chosen by receive type. userId and orgId are
        // converted with toString, so both must be present.
        UacNoTaskAuditCreateReqBO auditCreateReqBO = new UacNoTaskAuditCreateReqBO();
        auditCreateReqBO.setCreateOperId(reqBO.getUserId().toString());
        auditCreateReqBO.setCreateOperName(reqBO.getName());
        auditCreateReqBO.setCreateOperDept(reqBO.getOrgName());
        auditCreateReqBO.setIsSaveCreateLog(true);
        auditCreateReqBO.setOrgTreeId(reqBO.getOrgPath());
        if (refundPO.getReceiveType().equals(FscConstants.FscOrderReceiveType.OPERATION)) {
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
        // A non-"0000" code aborts with the audit service's description, and a true notFindFlag
        // aborts as a missing approval configuration. notFindFlag is unboxed, so it must not be
        // null.
        if (!"0000".equals(uacNoTaskAuditCreateRspBO.getRespCode())) {
            throw new FscBusinessException("191019", uacNoTaskAuditCreateRspBO.getRespDesc());
        }
        if (uacNoTaskAuditCreateRspBO.getNotFindFlag()) {
            throw new FscBusinessException("190000", "请联系管理员配置结算单审批流！");
        }
        // Only refundId and auditStatus are set on this PO. The header must already exist for this
        // update, which is why approval runs after the insert.
        FscOrderRefundPO updatePo = new FscOrderRefundPO();
        updatePo.setRefundId(refundPO.getRefundId());
        updatePo.setAuditStatus(FscConstants.AuditStatus.AUDITING);
        fscOrderRefundMapper.updateById(updatePo);

        // For purchase orders made by operation, the pending to-do is notified; a failure there is
        // only logged and does not stop the approval.
        if (FscConstants.FscOrderReceiveType.PURCHASE.equals(refundPO.getReceiveType()) && FscConstants.FscOrderMakeType.OPERTION.equals(refundPO.getMakeType())) {
            try {
                taskTodoWaitService.syncNotifySaleRefundWaitDone(reqBO.getRefundId());
            } catch (Exception e) {
                log.error("dealPayBillCreateBySale -通知待办失败- error:{}", e);
            }
        }
        return uacNoTaskAuditCreateRspBO;
    }

    /**
     * 启动工作流
     *
     * @param refundPO
     */
    private void dealWorkFlow(FscOrderRefundPO refundPO, Integer paramValue) {
        // Starts the refund status workflow with the flow key and flow set in
        // buildRefundOrderInfo. startFlag goes into the param map only when a value is given;
        // otherwise no map is sent. Any non-"0000" code is rethrown with the workflow's own code.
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

    /**
     * 调用编码规则获取退票单号
     *
     * @param refundPO
     * @return
     */
    private String qryRefundNo(FscOrderRefundPO refundPO) {
        // The rule key is receiveType, then a busi-model code, then orderSource, concatenated. The
        // code is TRADE when the order is made by operation or received by operation, and MATCHING
        // otherwise. FscBillRefundInvoiceSerial maps that key to the encoding rule, one serial is
        // requested from the FSC center, and the first one returned becomes the refund number. A
        // failure code or an empty list aborts.
        StringBuffer keySb = new StringBuffer();
        keySb.append(refundPO.getReceiveType());
        //做单类型为运营或者接收方为运营的是交易模式，否则为匹配模式
        if (FscConstants.FscOrderMakeType.OPERTION.equals(refundPO.getMakeType()) || FscConstants.FscOrderReceiveType.OPERATION.equals(refundPO.getReceiveType())) {
            keySb.append(FscConstants.FscBusiModel.TRADE);
        } else {
            keySb.append(FscConstants.FscBusiModel.MATCHING);
        }
        keySb.append(refundPO.getOrderSource());

        CfcEncodedSerialGetServiceReqBO encodedSerialGetServiceReqBO = new CfcEncodedSerialGetServiceReqBO();
        encodedSerialGetServiceReqBO.setCenter("FSC");
        encodedSerialGetServiceReqBO.setEncodedRuleCode(FscBillRefundInvoiceSerial.getInstance(keySb.toString()).getDesc());
        encodedSerialGetServiceReqBO.setNum(1);
        CfcEncodedSerialGetServiceRspBO encodedSerialGetServiceRspBO = encodedSerialGetService.getEncodedSerial(encodedSerialGetServiceReqBO);
        if (encodedSerialGetServiceRspBO.getRespCode().equals("0000") && !CollectionUtils.isEmpty(encodedSerialGetServiceRspBO.getSerialNoList())) {
            return encodedSerialGetServiceRspBO.getSerialNoList().get(0);
        } else {
            throw new FscBusinessException("198888", "查询退款单号编码规则失败！" + encodedSerialGetServiceRspBO.getRespDesc());
        }
    }

    /**
     * 构造退票单的基础信息
     *
     * @param reqBO
     * @return
     */
    private FscOrderRefundPO buildRefundOrderInfo(FscBillOrderRefundCreateBusiReqBO reqBO) {
        // Loads the settlement order in the INVOICE flow and copies all same-named properties onto
        // the refund header, then overrides the refund-specific ones. refundId comes from the
        // request, audit and refund status start as SAVE, push status starts as unpushed, and
        // orderFlow switches to REFUND_INVOICE.
        FscOrderPO orderPO = new FscOrderPO();
        orderPO.setFscOrderId(reqBO.getFscOrderId());
        orderPO.setOrderFlow(FscConstants.OrderFlow.INVOICE);
        orderPO = fscOrderMapper.getModelBy(orderPO);
        FscOrderRefundPO refundPO = new FscOrderRefundPO();
        BeanUtils.copyProperties(orderPO, refundPO);
        refundPO.setRefundId(reqBO.getRefundId());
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
        refundPO.setOrderFlow(FscConstants.OrderFlow.REFUND_INVOICE);
        // isPushUnify mirrors the order's settle platform and defaults to 0 when that is null.
        refundPO.setIsPushUnify(orderPO.getSettlePlatform());
        if (refundPO.getIsPushUnify() == null) {
            refundPO.setIsPushUnify(0);
        }
        refundPO.setPushUnifyStatus(FscConstants.FscPushStatus.NO_PUSH);
        // Operation-received orders use the REFUND_INVOICE flow key and all others the downstream
        // variant; receiveType must be set on the order.
        if (orderPO.getReceiveType().equals(FscConstants.FscOrderReceiveType.OPERATION)) {
            refundPO.setOrderFlowKey(FscRefundFlowProcKeyEnum.REFUND_INVOICE.getDescr());
        } else {
            refundPO.setOrderFlowKey(FscRefundFlowProcKeyEnum.REFUND_DOWN_INVOICE.getDescr());
        }
        refundPO.setYcUserId(reqBO.getYcUserId());
        refundPO.setYcPersonId(reqBO.getYcPersonId());
        refundPO.setYcPersonName(reqBO.getYcPersonName());
        refundPO.setYcDeptId(reqBO.getYcDeptId());
        refundPO.setYcDeptName(reqBO.getYcDeptName());
        refundPO.setExt1(reqBO.getExt1());
        refundPO.setIsQuality(reqBO.getIsQuality());
        // qualityAmt is the sum over qualityBOS, so 30 and 20 give 50, and it is zero when the
        // list is empty. Each entry needs a non-null amount.
        BigDecimal qualityAmt = BigDecimal.ZERO;
        if (!CollectionUtils.isEmpty(reqBO.getQualityBOS())) {
            for (FscBillOrderRefundQualityBO qualityBO : reqBO.getQualityBOS()) {
                qualityAmt = qualityAmt.add(qualityBO.getQualityAmt());
            }
        }
        refundPO.setQualityAmt(qualityAmt);
        refundPO.setIsInvoiceChange(reqBO.getIsInvoiceChange());
        //设置是否为验收建单还是竞价建单
        refundPO.setIsOperateCreate(reqBO.getIsOperateCreate());
        return refundPO;
    }

    /**
     * 同步异常数据
     *
     * @param orderItemPOS
     * @param refundPO
     */
    private void syncAbnormal(List<FscOrderItemPO> orderItemPOS, FscOrderRefundPO refundPO) {
        // Builds one item per order item, then merges them before sending. The inspection item id
        // is refundOrderItemId under ORDER settlement and orderItemId otherwise.
        PebExtUpdateAbnormalRefundFlagReqBO refundFlagReqBO = new PebExtUpdateAbnormalRefundFlagReqBO();
        refundFlagReqBO.setReceiveType(refundPO.getReceiveType());
        refundFlagReqBO.setRefundFlag(FscConstants.FscRefundFlag.YES);
        refundFlagReqBO.setRefundId(refundPO.getRefundId());
        List<PebExtUpdateAbnormalRefundItemBO> refundItems = new ArrayList<>();
        for (FscOrderItemPO orderItemPO : orderItemPOS) {
            PebExtUpdateAbnormalRefundItemBO itemBO = new PebExtUpdateAbnormalRefundItemBO();
            itemBO.setAbnormalVoucherId(orderItemPO.getAbnormalVoucherId());
            itemBO.setOrderId(orderItemPO.getOrderId());
            if (FscConstants.SettleType.ORDER.equals(refundPO.getSettleType())) {
                itemBO.setInspectionItemId(orderItemPO.getRefundOrderItemId());
            } else {
                itemBO.setInspectionItemId(orderItemPO.getOrderItemId());
            }
            itemBO.setRefundAmt(orderItemPO.getRefundAmt());
            itemBO.setRefundNum(orderItemPO.getNum());
            refundItems.add(itemBO);
        }
        //同一异常凭证下同一明细项可能有多条数据，需要合并处理
        if (!CollectionUtils.isEmpty(refundItems)) {
            //合并后对外传输的数据
            List<PebExtUpdateAbnormalRefundItemBO> distRefundItems = new ArrayList<>();
            //首先对原始数据按照异常凭证分组
            Map<Long, List<PebExtUpdateAbnormalRefundItemBO>> abnormalVoucherIdMap = refundItems.stream()
                    .collect(Collectors.groupingBy(PebExtUpdateAbnormalRefundItemBO::getAbnormalVoucherId));
            //循环数据，同一个异常凭证的数据需要再分组，然后对于同一个明细项的数据进行累加处理
            for (Long abnormalVoucherId : abnormalVoucherIdMap.keySet()) {
                //对于同一个异常凭证的数据按照明细项id进行分组处理，对于分组后的数据进行累加
                Map<Long, List<PebExtUpdateAbnormalRefundItemBO>> itemIdMap = abnormalVoucherIdMap.get(abnormalVoucherId)
                        .stream().collect(Collectors.groupingBy(PebExtUpdateAbnormalRefundItemBO::getInspectionItemId));
                //对数据进行累加
                for (Long itemId : itemIdMap.keySet()) {
                    //计算退款金额和退款数量之和
                    BigDecimal refundAmt = BigDecimal.ZERO;
                    // Items are grouped by voucher and then by inspection item id, and amount and
                    // quantity are summed per group. Two rows for voucher 7, item 9, with (100, 1)
                    // and (50, 2) become one row (150, 3). groupingBy rejects null keys, so every
                    // item needs both ids, and the output order follows the grouping maps rather
                    // than the input.
                    BigDecimal refundNum = BigDecimal.ZERO;
                    for (PebExtUpdateAbnormalRefundItemBO pebExtUpdateAbnormalRefundItemBO : itemIdMap.get(itemId)) {
                        refundAmt = refundAmt.add(pebExtUpdateAbnormalRefundItemBO.getRefundAmt());
                        refundNum = refundNum.add(pebExtUpdateAbnormalRefundItemBO.getRefundNum());
                    }
                    //构造推送的数据
                    PebExtUpdateAbnormalRefundItemBO pebExtUpdateAbnormalRefundItemBO = itemIdMap.get(itemId).get(0);
                    // Voucher, order and item ids come from the first row of the group; the order
                    // ids of later rows in the same group are not sent.
                    PebExtUpdateAbnormalRefundItemBO itemBO = new PebExtUpdateAbnormalRefundItemBO();
                    itemBO.setAbnormalVoucherId(pebExtUpdateAbnormalRefundItemBO.getAbnormalVoucherId());
                    itemBO.setOrderId(pebExtUpdateAbnormalRefundItemBO.getOrderId());
                    itemBO.setInspectionItemId(pebExtUpdateAbnormalRefundItemBO.getInspectionItemId());
                    itemBO.setRefundAmt(refundAmt);
                    itemBO.setRefundNum(refundNum);
                    distRefundItems.add(itemBO);
                }
            }
            refundFlagReqBO.setRefundItems(distRefundItems);
            log.info("同步异常订单退票入参" + JSONObject.toJSONString(refundFlagReqBO));
            // The remote call is made only when there is at least one item, so an empty list sends
            // nothing. Any code other than "0000" is rethrown with that code.
            PebExtUpdateAbnormalRefundFlagRspBO rspBO = pebExtUpdateAbnormalRefundFlagAbilityService.updateAbnormalFlag(refundFlagReqBO);
            if (!rspBO.getRespCode().equals("0000")) {
                throw new FscBusinessException(rspBO.getRespCode(), "同步异常订单退票状态失败:" + rspBO.getRespDesc());
            }
        }
    }
}
