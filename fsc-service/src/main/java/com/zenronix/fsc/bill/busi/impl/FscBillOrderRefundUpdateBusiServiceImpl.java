/*
 * Edits a refund-invoice order that is in the saved, sent-back or rejected state. It checks the
 * request against the stored refund and its settlement order, then decides whether the refund's
 * invoices and item allocation must be rebuilt. When they must, each invoice's refund amount is
 * spread over invoice items or settlement items, capped by the remaining abnormal-order change
 * fees when the reason is an order refund. dealRefundUpdate drives the whole path: checkRefundAmt
 * returns validated totals, qryAbnormalOrderInfo and qryOrderAbnormal return abnormal-order data,
 * and getInvoiceRelationInfo returns the invoice relation rows to insert. Working state lives in
 * local maps, and the queried abnormal item objects are changed in place as a running record of
 * refunded amounts. A submit also starts approval, moves the refund's status, records payment
 * changes and pushes refund amounts back to the order center.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.alibaba.csp.sentinel.util.StringUtil;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.common.util.MoneyUtils;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.authority.busi.api.DycStationOrgSelectUserNameService;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderRefundCreateInvoiceBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderRefundQualityBO;
import com.zenronix.fsc.bill.atom.api.FscBillOrderRefundChangeAtomService;
import com.zenronix.fsc.bill.atom.api.FscBillOrderRefundPayAtomService;
import com.zenronix.fsc.bill.atom.api.FscBillOrderRefundUpdateAtomService;
import com.zenronix.fsc.bill.atom.api.finance.FscFinanceOrderRefundPayAtomService;
import com.zenronix.fsc.bill.atom.bo.FscBillOrderRefundChangeAtomReqBO;
import com.zenronix.fsc.bill.atom.bo.FscBillOrderRefundChangeAtomRspBO;
import com.zenronix.fsc.bill.atom.bo.FscBillOrderRefundPayAtomReqBO;
import com.zenronix.fsc.bill.atom.bo.FscBillOrderRefundPayAtomRspBO;
import com.zenronix.fsc.bill.atom.bo.FscBillOrderRefundUpdateAtomReqBO;
import com.zenronix.fsc.bill.atom.bo.FscBillOrderRefundUpdateAtomRspBO;
import com.zenronix.fsc.bill.atom.bo.FscFinanceOrderRefundPayAtomRspBO;
import com.zenronix.fsc.bill.atom.bo.finance.FscFinanceOrderRefundPayAtomReqBO;
import com.zenronix.fsc.bill.busi.api.FscBillOrderRefundUpdateBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderRefundUpdateBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderRefundUpdateBusiRspBO;
import com.zenronix.fsc.bo.FscNoTaskAuditOrderAuditNoticeBO;
import com.zenronix.fsc.bo.FscUacApproveEntrustBO;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusStartAtomService;
import com.zenronix.fsc.busibase.atom.api.FscSendNotificationExtAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusStartAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusStartAtomRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.constants.FscOrderSourceEnum;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscInvoiceItemMapper;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscInvoiceRefundRelationMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRefundMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscRefundFinanceMapper;
import com.zenronix.fsc.dao.FscTaskCandidateMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.task.service.TaskTodoWaitService;
import com.zenronix.fsc.po.FscInvoiceItemPO;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscInvoiceRefundRelationPO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRefundPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.po.FscRefundFinancePO;
import com.zenronix.fsc.util.TaxUtils;
import com.zenronix.uac.ability.UacNoTaskAuditCreateAbilityService;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateInfoReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateRspBO;
import com.zenronix.uac.bo.common.ApprovalObjBO;
import com.zenronix.uoc.common.ability.api.PebExtUpdateAbnormalRefundFlagAbilityService;
import com.zenronix.uoc.common.ability.api.PebExtUpdateOrderRefundFlagAbilityService;
import com.zenronix.uoc.common.ability.api.UocAbnormalSingleDetailsListQueryAbilityService;
import com.zenronix.uoc.common.ability.api.UocSalesSingleDetailsListQueryAbilityService;
import com.zenronix.uoc.common.ability.bo.PebExtUpdateAbnormalRefundFlagReqBO;
import com.zenronix.uoc.common.ability.bo.PebExtUpdateAbnormalRefundFlagRspBO;
import com.zenronix.uoc.common.ability.bo.PebExtUpdateAbnormalRefundItemBO;
import com.zenronix.uoc.common.ability.bo.PebExtUpdateOrderRefundFlagReqBO;
import com.zenronix.uoc.common.ability.bo.PebExtUpdateOrderRefundFlagRspBO;
import com.zenronix.uoc.common.ability.bo.PebExtUpdateOrderRefundItemBO;
import com.zenronix.uoc.common.ability.bo.UocAbnormalSingleDetailsListQueryReqBO;
import com.zenronix.uoc.common.ability.bo.UocAbnormalSingleDetailsListQueryRspBO;
import com.zenronix.uoc.common.ability.bo.UocCoreOrdShipAbnormalItemBO;
import com.zenronix.uoc.common.ability.bo.UocPebChildOrderAbilityBO;
import com.zenronix.uoc.common.ability.bo.UocPebOrdShipAbnormalBO;
import com.zenronix.uoc.common.ability.bo.UocPebOrderItemAbilityBO;
import com.zenronix.uoc.common.ability.bo.UocPebUpperOrderAbilityBO;
import com.zenronix.uoc.common.ability.bo.UocSalesSingleDetailsListQueryReqBO;
import com.zenronix.uoc.common.ability.bo.UocSalesSingleDetailsListQueryRspBO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Service
public class FscBillOrderRefundUpdateBusiServiceImpl implements FscBillOrderRefundUpdateBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscBillOrderRefundUpdateBusiServiceImpl.class);

    @Autowired
    private FscInvoiceRefundRelationMapper fscInvoiceRefundRelationMapper;

    @Autowired
    private FscOrderRefundMapper fscOrderRefundMapper;

    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;
    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;

    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;

    @Autowired
    private UacNoTaskAuditCreateAbilityService uacNoTaskAuditCreateAbilityService;

    @Autowired
    private FscOrderStatusStartAtomService fscOrderStatusStartAtomService;

    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;

    @Autowired
    private PebExtUpdateAbnormalRefundFlagAbilityService pebExtUpdateAbnormalRefundFlagAbilityService;

    @Autowired
    private FscTaskCandidateMapper fscTaskCandidateMapper;

    @Autowired
    private DycStationOrgSelectUserNameService dycStationOrgSelectUserNameService;

    @Autowired
    private FscSendNotificationExtAtomService fscSendNotificationExtAtomService;

    /**
     * Business name passed as busiName to both the start and the flow status services in
     * dealWorkFlow, so status records written by this path carry the same label.
     */
    private static final String BUSI_NAME = "退票主单提交";

    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;

    @Autowired
    private FscInvoiceItemMapper fscInvoiceItemMapper;

    @Autowired
    private FscBillOrderRefundUpdateAtomService fscBillOrderRefundUpdateAtomService;

    /**
     * The tab id, the two abnormal-state codes and the page size below are sent unchanged to the
     * abnormal-order query in qryAbnormalOrderInfo. Which state code is sent depends on the
     * settlement order's source.
     */
    private static final Integer ABNORMAL_ALL_TAB_ID = 41001;

    private static final String ABNORMAL_STATE_TWO = "2";

    private static final String ABNORMAL_STATE_THREE = "3";

    /**
     * Sent as pageSize. qryAbnormalOrderInfo issues a single query and does not request further
     * pages.
     */
    private static final Integer ABNORMAL_PAGE_SIZE = 300;

    @Autowired
    private UocAbnormalSingleDetailsListQueryAbilityService uocAbnormalSingleDetailsListQueryAbilityService;

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscBillOrderRefundChangeAtomService fscBillOrderRefundChangeAtomService;

    @Autowired
    private FscBillOrderRefundPayAtomService fscBillOrderRefundPayAtomService;

    @Autowired
    private FscFinanceOrderRefundPayAtomService fscFinanceOrderRefundPayAtomService;

    /**
     * Supplier id read from the OPERATION_SUP_ID property, with the default given in the
     * annotation. A refund or settlement order whose supplierId, as a string, equals it is handled
     * like one with make type OPERTION. That affects the creator fields, the price chosen for new
     * refund rows and whether the verification change is recorded.
     */
    @Value("${OPERATION_SUP_ID:1001693}")
    private String operationSupId;

    @Autowired
    private TaskTodoWaitService taskTodoWaitService;

    @Autowired
    private FscRefundFinanceMapper fscRefundFinanceMapper;

    /**
     * Tab id for the sales-order query in qryOrderAbnormal, read from the saleOrderTabId property
     * with the annotation default.
     */
    @Value("${saleOrderTabId:30001}")
    private Integer SALE_ORDER_TAB_ID;

    @Autowired
    private UocSalesSingleDetailsListQueryAbilityService uocSalesSingleDetailsListQueryAbilityService;

    @Autowired
    private PebExtUpdateOrderRefundFlagAbilityService pebExtUpdateOrderRefundFlagAbilityService;

    /**
     * Saves or submits an edited refund order. The refund must exist in SAVE, REFUND_BACK or
     * APPROVAL_REJECT status, and the settlement order must be found under the INVOICE flow;
     * otherwise FscBusinessException is thrown before anything is written. Changes that affect
     * amounts rebuild the refund's item rows, order relations and invoice relations. Header,
     * quality, attachment and finance data are written in either case. SUBMIT also drives
     * approval, the status flow, invoice status and payment-change records, and the order center
     * is told the new refund amounts.
     */
    @Override
    public FscBillOrderRefundUpdateBusiRspBO dealRefundUpdate(FscBillOrderRefundUpdateBusiReqBO reqBO) {
        FscOrderRefundPO refundPO = new FscOrderRefundPO();
        refundPO.setRefundId(reqBO.getRefundId());
        refundPO = fscOrderRefundMapper.getModelBy(refundPO);
        if (refundPO == null) {
            // A refund id that matches no row aborts at once with code 198888.
            throw new FscBusinessException("198888", "未查询到退票单相关信息！");
        }
        // The check reads the stored status, not anything from the request. Only a saved draft, a
        // refund sent back, or one rejected in approval may be edited.
        if (!refundPO.getRefundStatus().equals(FscConstants.RefundInvoiceStatus.SAVE) &&
                !refundPO.getRefundStatus().equals(FscConstants.RefundInvoiceStatus.REFUND_BACK) &&
                !refundPO.getRefundStatus().equals(FscConstants.RefundInvoiceStatus.APPROVAL_REJECT)) {
            throw new FscBusinessException("198888", "当前退票单据状态不允许修改！");
        }
        // Voucher ids already linked to this refund through its order relations, with nulls
        // dropped. They are compared with the request's abnormalIds to detect newly added vouchers
        // and are passed to both abnormal-order queries.
        List<Long> refundAbnormalVoucherIds = new ArrayList<>();
        FscOrderRelationPO qryFscOrderRelationPO = new FscOrderRelationPO();
        qryFscOrderRelationPO.setRefundId(reqBO.getRefundId());
        List<FscOrderRelationPO> qryFscOrderRelationPOList = fscOrderRelationMapper.getListNoPage(qryFscOrderRelationPO);
        if (!CollectionUtils.isEmpty(qryFscOrderRelationPOList)) {
            refundAbnormalVoucherIds = qryFscOrderRelationPOList.stream().filter(e -> e.getAbnormalVoucherId() != null).map(FscOrderRelationPO::getAbnormalVoucherId).collect(Collectors.toList());
        }
        // Carries the header fields this edit writes. refundAmount and changeAmt are added only
        // when the allocation is rebuilt. updateById writes the object after all allocation checks
        // have passed.
        FscOrderRefundPO updatePo = new FscOrderRefundPO();
        updatePo.setRefundId(refundPO.getRefundId());
        updatePo.setRefundReason(reqBO.getRefundReason());
        updatePo.setRefundReasonType(reqBO.getRefundReasonType());
        updatePo.setRefundNote(reqBO.getRefundNote());
        updatePo.setCertification(reqBO.getCertification());
        updatePo.setYcUserId(reqBO.getYcUserId());
        updatePo.setYcPersonId(reqBO.getYcPersonId());
        updatePo.setYcPersonName(reqBO.getYcPersonName());
        updatePo.setYcDeptId(reqBO.getYcDeptId());
        updatePo.setYcDeptName(reqBO.getYcDeptName());
        updatePo.setExt1(reqBO.getExt1());
        updatePo.setIsQuality(reqBO.getIsQuality());
        // The header quality amount is the plain sum of the request's quality entries. With no
        // entries it stays zero, so an edit that drops all quality entries sets the header total
        // to zero. Example: entries of 10.50 and 4.50 give 15.00.
        BigDecimal qualityAmt = BigDecimal.ZERO;
        if (!CollectionUtils.isEmpty(reqBO.getQualityBOS())) {
            for (FscBillOrderRefundQualityBO qualityBO : reqBO.getQualityBOS()) {
                qualityAmt = qualityAmt.add(qualityBO.getQualityAmt());
            }
        }
        updatePo.setQualityAmt(qualityAmt);
        // Creator and agent fields are overwritten with the current user only when an
        // operation-made refund is submitted from stored status SAVE. Operation-made means make
        // type OPERTION or a supplier that matches operationSupId. Plain saves, resubmits after
        // return or rejection, and other refunds keep their stored creator.
        if ((refundPO.getMakeType().equals(FscConstants.FscOrderMakeType.OPERTION) || operationSupId.equals(String.valueOf(refundPO.getSupplierId()))) && reqBO.getOperationType().equals(FscConstants.RefundOperationType.SUBMIT) &&
                refundPO.getRefundStatus().equals(FscConstants.RefundInvoiceStatus.SAVE)) {
            updatePo.setCreateUserName(reqBO.getName());
            updatePo.setCreateUserId(reqBO.getUserId());
            updatePo.setAgentDeptId(reqBO.getOrgId());
            updatePo.setAgentDeptName(reqBO.getOrgName());
            updatePo.setAgentUserId(reqBO.getUserId());
            updatePo.setAgentUserName(reqBO.getName());
            // An operation-created refund submitted with operationDown NO loses its
            // operation-created mark. With operationDown YES the mark is left as stored.
            if (FscConstants.IsOperateCreate.YES.equals(refundPO.getIsOperateCreate()) && reqBO.getOperationDown().equals(FscConstants.OperationDown.NO)) {
                updatePo.setIsOperateCreate(FscConstants.IsOperateCreate.NO);
            }
        }
        // The settlement order is looked up by the request's id, restricted to the INVOICE order
        // flow. Its settleType decides later whether abnormal amounts are keyed by order item
        // (ORDER) or by inspection item (other types).
        FscOrderPO orderPO = new FscOrderPO();
        orderPO.setFscOrderId(reqBO.getFscOrderId());
        orderPO.setOrderFlow(FscConstants.OrderFlow.INVOICE);
        orderPO = fscOrderMapper.getModelBy(orderPO);
        if (orderPO == null) {
            throw new FscBusinessException("198888", "未查询到结算单信息！");
        }
        Integer settleType = orderPO.getSettleType();
        List<FscInvoicePO> qryInvoiceList = new ArrayList<>();
        // Classifies how the reason changes from the stored one to the requested one. Both order
        // refund gives REFUND_ZREO, leaving order refund gives REFUND_ONE, and entering order
        // refund gives REFUND_TWO; when neither side is order refund the value stays null.
        // Example: stored ORDER_REFUND and requested another reason gives REFUND_ONE, which later
        // releases the refund's earlier abnormal allocations with zero amounts.
        Integer updateReasonType = null;
        if (reqBO.getRefundReasonType().equals(FscConstants.RefundReasonType.ORDER_REFUND) && refundPO.getRefundReasonType().equals(FscConstants.RefundReasonType.ORDER_REFUND)) {
            updateReasonType = FscConstants.refundUpdateReasonType.REFUND_ZREO;
        } else if (!reqBO.getRefundReasonType().equals(FscConstants.RefundReasonType.ORDER_REFUND) && refundPO.getRefundReasonType().equals(FscConstants.RefundReasonType.ORDER_REFUND)) {
            updateReasonType = FscConstants.refundUpdateReasonType.REFUND_ONE;
        } else if (reqBO.getRefundReasonType().equals(FscConstants.RefundReasonType.ORDER_REFUND) && !refundPO.getRefundReasonType().equals(FscConstants.RefundReasonType.ORDER_REFUND)) {
            updateReasonType = FscConstants.refundUpdateReasonType.REFUND_TWO;
            // Switching into order refund needs at least one abnormal voucher, because allocation
            // under that reason is capped by the vouchers' change fees.
            if (CollectionUtils.isEmpty(reqBO.getAbnormalIds())) {
                throw new FscBusinessException("198888", "退票原因切换为退发货时，异常单信息入参不能为空！");
            }
        }

        // Snapshot of the refund's invoice relations taken before this edit. It is used to carry
        // unchanged invoices over, to compare UPDATE amounts and to build the relation rows at the
        // end.
        List<FscInvoiceRefundRelationPO> beforeRelationPOS = new ArrayList<>();
        FscInvoiceRefundRelationPO searchRefundRelationPO = new FscInvoiceRefundRelationPO();
        searchRefundRelationPO.setRefundId(reqBO.getRefundId());
        List<FscInvoiceRefundRelationPO> fscInvoiceRefundRelationPOS = fscInvoiceRefundRelationMapper.getList(searchRefundRelationPO);
        if (!CollectionUtils.isEmpty(fscInvoiceRefundRelationPOS)) {
            beforeRelationPOS.addAll(fscInvoiceRefundRelationPOS);
        }
        // Collectors.toMap throws IllegalStateException on a repeated key, so this expects at most
        // one relation per invoice for the refund.
        Map<Long, FscInvoiceRefundRelationPO> beforeInvoiceIdRelationMap = beforeRelationPOS.stream().collect(Collectors.toMap(FscInvoiceRefundRelationPO::getInvoiceId, o -> o));
        // Decides whether amounts and allocations are rebuilt. It becomes true when vouchers are
        // removed from or added to a stored order refund, when a stored order refund has no linked
        // voucher yet, when the reason switches into or out of order refund, or when an invoice is
        // added, deleted or has its amount changed. Otherwise only header, quality, attachment,
        // finance and status data are touched.
        Boolean isCheckCeconfiguration = false;
        if (!CollectionUtils.isEmpty(reqBO.getDelAbnormalIds()) && refundPO.getRefundReasonType().equals(FscConstants.RefundReasonType.ORDER_REFUND)) {
            isCheckCeconfiguration = true;
        }
        // For a stored order refund, a requested voucher id that is not already linked forces a
        // rebuild. With no linked vouchers at all, a rebuild is forced regardless of the request.
        if (refundPO.getRefundReasonType().equals(FscConstants.RefundReasonType.ORDER_REFUND)) {
            if (!CollectionUtils.isEmpty(refundAbnormalVoucherIds)) {
                for (Long abnormalId : reqBO.getAbnormalIds()) {
                    if (!refundAbnormalVoucherIds.contains(abnormalId)) {
                        isCheckCeconfiguration = true;
                        break;
                    }
                }
            } else {
                isCheckCeconfiguration = true;
            }
        }
        // A switch between order refund and another reason forces a rebuild, because the two
        // reasons allocate under different rules.
        if (FscConstants.refundUpdateReasonType.REFUND_TWO.equals(updateReasonType) || FscConstants.refundUpdateReasonType.REFUND_ONE.equals(updateReasonType)) {
            isCheckCeconfiguration = true;
        }
        // Scans the invoice entries. The first ADD or DELETE entry ends the scan with a rebuild.
        // An UPDATE entry forces one only when its amount differs by compareTo, so 100.0 and
        // 100.00 count as equal. Entries of other types are skipped. An UPDATE entry needs a
        // relation for its invoice in the snapshot, because the previous amount is read from
        // there.
        for (FscBillOrderRefundCreateInvoiceBO invoiceBO : reqBO.getInvoiceBOS()) {
            if (FscConstants.refundUpdateType.ADD.equals(invoiceBO.getType())) {
                isCheckCeconfiguration = true;
                break;
            }
            if (FscConstants.refundUpdateType.DELETE.equals(invoiceBO.getType())) {
                isCheckCeconfiguration = true;
                break;
            }
            if (!FscConstants.refundUpdateType.UPDATE.equals(invoiceBO.getType())) {
                continue;
            }
            BigDecimal beforeRefundAmt = beforeInvoiceIdRelationMap.get(invoiceBO.getInvoiceId()).getRefundAmt();
            if (invoiceBO.getRefundAmt().compareTo(beforeRefundAmt) != 0) {
                isCheckCeconfiguration = true;
                break;
            }
        }
        // Working state for the rebuild. The two ChangeFeeMoney maps hold the remaining refundable
        // change fee per order item (ORDER settlement) or per inspection item (other types) and
        // shrink as amounts are placed. The two update maps collect the amount placed on each
        // invoice item or settlement item for updateBatchRefundAmt. insertFscOrderItemPOS and
        // insertOrderRelationList collect rows that are written after the header update.
        List<UocPebOrdShipAbnormalBO> abnormalOrderInfoList = new ArrayList<>();
        Map<Long, List<UocCoreOrdShipAbnormalItemBO>> inspectionItemIdMap = new HashMap<>();
        Map<Long, BigDecimal> inspectionItemIdChangeFeeMoneyMap = new HashMap<>();
        Map<Long, BigDecimal> orderItemIdChangeFeeMoneyMap = new HashMap<>();
        Map<Long, List<UocCoreOrdShipAbnormalItemBO>> orderItemIdMap = new HashMap<>();
        List<FscOrderItemPO> allFscOrderItemPOList = new ArrayList<>();
        List<FscBillOrderRefundCreateInvoiceBO> addInvoiceBOS = new ArrayList<>();
        List<FscOrderItemPO> insertFscOrderItemPOS = new ArrayList<>();
        Map<Long, BigDecimal> updateInvoiceItemMap = new HashMap<>();
        Map<Long, BigDecimal> updateFscOrderItemMap = new HashMap<>();
        List<FscOrderRelationPO> insertOrderRelationList = new ArrayList<>();
        List<FscOrderItemPO> rollBackAbnormalItemPOList = new ArrayList<>();
        if (isCheckCeconfiguration) {
            // Builds the set of invoices the refund will cover after the edit. Earlier relations
            // not named in the request keep their earlier amount, and request entries typed ADD or
            // UPDATE are appended. A DELETE entry is in reqInvoiceIds, so its earlier relation is
            // not carried over, and it is not appended either; that is how the invoice is dropped.
            List<Long> reqInvoiceIds = new ArrayList<>();
            if (!CollectionUtils.isEmpty(reqBO.getInvoiceBOS())) {
                reqInvoiceIds = reqBO.getInvoiceBOS().stream().map(FscBillOrderRefundCreateInvoiceBO::getInvoiceId).collect(Collectors.toList());
            }
            for (FscInvoiceRefundRelationPO beforeRelationPO : beforeRelationPOS) {
                if (reqInvoiceIds.contains(beforeRelationPO.getInvoiceId())) {
                    continue;
                }
                FscBillOrderRefundCreateInvoiceBO invoiceBO = new FscBillOrderRefundCreateInvoiceBO();
                invoiceBO.setInvoiceId(beforeRelationPO.getInvoiceId());
                invoiceBO.setRefundAmt(beforeRelationPO.getRefundAmt());
                addInvoiceBOS.add(invoiceBO);
            }
            if (!CollectionUtils.isEmpty(reqBO.getInvoiceBOS())) {
                for (FscBillOrderRefundCreateInvoiceBO invoiceBO : reqBO.getInvoiceBOS()) {
                    if (FscConstants.refundUpdateType.ADD.equals(invoiceBO.getType())) {
                        addInvoiceBOS.add(invoiceBO);
                    }
                    if (FscConstants.refundUpdateType.UPDATE.equals(invoiceBO.getType())) {
                        addInvoiceBOS.add(invoiceBO);
                    }
                }
            }
            // The atom service is called with only the settlement order id and the refund id, and
            // a response code other than 0000 aborts. The rows it returns in delOrderItemPOList
            // become the input for releasing this refund's earlier abnormal allocations.
            FscBillOrderRefundUpdateAtomReqBO atomReqBO = new FscBillOrderRefundUpdateAtomReqBO();
            atomReqBO.setFscOrderId(reqBO.getFscOrderId());
            atomReqBO.setRefundId(reqBO.getRefundId());
            FscBillOrderRefundUpdateAtomRspBO atomRspBO = fscBillOrderRefundUpdateAtomService.recordRefundUpdate(atomReqBO);
            if (!"0000".equals(atomRspBO.getRespCode())) {
                throw new FscBusinessException("198888", "调用退票单编辑原子服务失败：" + atomRspBO.getRespDesc());
            }
            allFscOrderItemPOList.addAll(atomRspBO.getDelOrderItemPOList());
            // Only a stored order refund has abnormal allocations to release, and only rows that
            // carry both a voucher id and an order item id can be matched back to abnormal items.
            if (refundPO.getRefundReasonType().equals(FscConstants.RefundReasonType.ORDER_REFUND) && !CollectionUtils.isEmpty(atomRspBO.getDelOrderItemPOList())) {
                rollBackAbnormalItemPOList.addAll(atomRspBO.getDelOrderItemPOList().stream().filter(e -> e.getAbnormalVoucherId() != null &&
                        e.getOrderItemId() != null).collect(Collectors.toList()));
            }

            // Voucher set for the new order refund: the vouchers of released rows plus the
            // requested vouchers, minus the vouchers the request removes. The HashSet drops
            // repeats. qryAbnormalOrderInfo throws if the set ends up empty.
            if (reqBO.getRefundReasonType().equals(FscConstants.RefundReasonType.ORDER_REFUND)) {
                Set<Long> allAbnormalVoucherIds = new HashSet<>();
                allAbnormalVoucherIds.addAll(rollBackAbnormalItemPOList.stream().map(FscOrderItemPO::getAbnormalVoucherId).collect(Collectors.toList()));
                if (!CollectionUtils.isEmpty(reqBO.getAbnormalIds())) {
                    allAbnormalVoucherIds.addAll(reqBO.getAbnormalIds());
                }
                if (!CollectionUtils.isEmpty(reqBO.getDelAbnormalIds())) {
                    allAbnormalVoucherIds.removeAll(reqBO.getDelAbnormalIds());
                }
                // 查询异常单信息
                abnormalOrderInfoList = qryAbnormalOrderInfo(new ArrayList<>(allAbnormalVoucherIds), orderPO, reqBO, refundAbnormalVoucherIds);
                List<UocCoreOrdShipAbnormalItemBO> allAbnormalItemList = new ArrayList<>();
                // A queried voucher must carry item rows, because all caps are computed per item.
                // An empty item list aborts with the voucher code and a prompt to resync the ES
                // data.
                for (UocPebOrdShipAbnormalBO uocPebOrdShipAbnormalBO : abnormalOrderInfoList) {
                    if (CollectionUtils.isEmpty(uocPebOrdShipAbnormalBO.getAbnormalItemList())) {
                        throw new FscBusinessException("198888", "异常单编码" + uocPebOrdShipAbnormalBO.getAbnormalVoucherNo() + "没有异常单明细数据，请同步异常单的ES数据");
                    }
                    allAbnormalItemList.addAll(uocPebOrdShipAbnormalBO.getAbnormalItemList());
                }
                // ORDER settlement: for each order item, sum what is still refundable on its
                // abnormal items. For receive type OPERATION that is the purchase change fee minus
                // refundUpAmt; otherwise it is the change fee minus refundDownAmt. Only positive
                // remainders count. Example: fees of 50.00 and 30.00 with 20.00 and 40.00 already
                // refunded give 30.00 + 0 = 30.00.
                if (FscConstants.SettleType.ORDER.equals(settleType)) {
                    orderItemIdMap = allAbnormalItemList.stream().collect(Collectors.groupingBy(UocCoreOrdShipAbnormalItemBO::getOrderItemId));
                    for (Long orderItemId : orderItemIdMap.keySet()) {
                        BigDecimal changeFeeMoney = BigDecimal.ZERO;
                        for (UocCoreOrdShipAbnormalItemBO itemBO : orderItemIdMap.get(orderItemId)) {
                            if (orderPO.getReceiveType().equals(FscConstants.FscOrderReceiveType.OPERATION)) {
                                BigDecimal purchaseChangeFee = BigDecimal.ZERO;
                                if (itemBO.getPurchaseChangeFee() != null) {
                                    try {
                                        // Fees arrive as longs and are turned into amounts with
                                        // MoneyUtils.Long2BigDecimal and then made positive. A
                                        // conversion error is rethrown as ZTBusinessException
                                        // carrying the conversion message.
                                        purchaseChangeFee = MoneyUtils.Long2BigDecimal(itemBO.getPurchaseChangeFee()).abs();
                                    } catch (Exception e) {
                                        throw new ZTBusinessException("转换金额失败"+e.getMessage());
                                    }
                                }
                                if (itemBO.getRefundUpAmt() != null) {
                                    purchaseChangeFee = purchaseChangeFee.subtract(itemBO.getRefundUpAmt());
                                }
                                if (purchaseChangeFee.compareTo(BigDecimal.ZERO) > 0) {
                                    changeFeeMoney = changeFeeMoney.add(purchaseChangeFee);
                                }
                            } else {
                                BigDecimal changeFee = BigDecimal.ZERO;
                                if (itemBO.getChangeFee() != null) {
                                    try {
                                        changeFee = MoneyUtils.Long2BigDecimal(itemBO.getChangeFee()).abs();
                                    } catch (Exception e) {
                                        throw new ZTBusinessException("转换金额失败"+e.getMessage());
                                    }
                                }
                                if (itemBO.getRefundDownAmt() != null) {
                                    changeFee = changeFee.subtract(itemBO.getRefundDownAmt());
                                }
                                if (changeFee.compareTo(BigDecimal.ZERO) > 0) {
                                    changeFeeMoney = changeFeeMoney.add(changeFee);
                                }
                            }
                        }
                        // An order item whose abnormal items are used up still gets an entry of
                        // zero. Allocation then finds no room on it instead of treating it as
                        // unrelated.
                        orderItemIdChangeFeeMoneyMap.put(orderItemId, changeFeeMoney);
                    }
                } else {
                    // Other settlement types compute the same remainder per inspection item, so
                    // the keys of inspectionItemIdChangeFeeMoneyMap are inspection item ids.
                    inspectionItemIdMap = allAbnormalItemList.stream().collect(Collectors.groupingBy(UocCoreOrdShipAbnormalItemBO::getInspectionItemId));
                    for (Long inspectionItemId : inspectionItemIdMap.keySet()) {
                        BigDecimal changeFeeMoney = BigDecimal.ZERO;
                        BigDecimal beforeInspectionItemIdRefundAm = BigDecimal.ZERO;
                        for (UocCoreOrdShipAbnormalItemBO itemBO : inspectionItemIdMap.get(inspectionItemId)) {
                            if (orderPO.getReceiveType().equals(FscConstants.FscOrderReceiveType.OPERATION)) {
                                BigDecimal purchaseChangeFee = BigDecimal.ZERO;
                                if (itemBO.getPurchaseChangeFee() != null) {
                                    try {
                                        purchaseChangeFee = MoneyUtils.Long2BigDecimal(itemBO.getPurchaseChangeFee()).abs();
                                    } catch (Exception e) {
                                        throw new ZTBusinessException("转换金额失败"+e.getMessage());
                                    }
                                }
                                if (itemBO.getRefundUpAmt() != null) {
                                    purchaseChangeFee = purchaseChangeFee.subtract(itemBO.getRefundUpAmt());
                                    beforeInspectionItemIdRefundAm = beforeInspectionItemIdRefundAm.add(itemBO.getRefundUpAmt());
                                }
                                if (purchaseChangeFee.compareTo(BigDecimal.ZERO) > 0) {
                                    changeFeeMoney = changeFeeMoney.add(purchaseChangeFee);
                                }
                            } else {
                                BigDecimal changeFee = BigDecimal.ZERO;
                                if (itemBO.getChangeFee() != null) {
                                    try {
                                        changeFee = MoneyUtils.Long2BigDecimal(itemBO.getChangeFee()).abs();
                                    } catch (Exception e) {
                                        throw new ZTBusinessException("转换金额失败"+e.getMessage());
                                    }
                                }
                                if (itemBO.getRefundDownAmt() != null) {
                                    changeFee = changeFee.subtract(itemBO.getRefundDownAmt());
                                    beforeInspectionItemIdRefundAm = beforeInspectionItemIdRefundAm.add(itemBO.getRefundDownAmt());
                                }
                                if (changeFee.compareTo(BigDecimal.ZERO) > 0) {
                                    changeFeeMoney = changeFeeMoney.add(changeFee);
                                }
                            }
                        }
                        inspectionItemIdChangeFeeMoneyMap.put(inspectionItemId, changeFeeMoney);
                    }
                }
                // Releases the amounts of the rows returned by the atom service. They are added
                // back to the remaining fee and taken off the abnormal items' refunded amounts, so
                // the rebuilt allocation can use the same money again.
                if (!CollectionUtils.isEmpty(rollBackAbnormalItemPOList)) {
                    Map<Long, List<FscOrderItemPO>> rollBackInspectionItemIdMap = new HashMap<>();
                    if (FscConstants.SettleType.ORDER.equals(settleType)) {
                        rollBackInspectionItemIdMap = rollBackAbnormalItemPOList.stream().collect(Collectors.groupingBy(FscOrderItemPO::getOrderItemId));
                        for (Long orderItemId : rollBackInspectionItemIdMap.keySet()) {
                            if (orderItemIdMap.containsKey(orderItemId)) {
                                BigDecimal changeFeeMoney = orderItemIdChangeFeeMoneyMap.get(orderItemId);
                                // ORDER settlement: released rows are matched to abnormal items
                                // through refundOrderItemId, which holds the inspection item id
                                // when rows are created under ORDER settlement. The summed release
                                // is handed back item by item, each step capped by that item's
                                // refunded amount. Example: a release of 30 against items refunded
                                // 20 and 15 adds 20 and then 10 to the fee, leaving the items at 0
                                // and 5.
                                Map<Long, List<FscOrderItemPO>> refundOrderItemIdMap = rollBackInspectionItemIdMap.get(orderItemId).stream().collect(Collectors.groupingBy(FscOrderItemPO::getRefundOrderItemId));
                                Map<Long, List<UocCoreOrdShipAbnormalItemBO>> orderInspectionItemIdMap = orderItemIdMap.get(orderItemId).stream().collect(Collectors.groupingBy(UocCoreOrdShipAbnormalItemBO::getInspectionItemId));
                                for (Long refundOrderItemId : refundOrderItemIdMap.keySet()) {
                                    if (orderInspectionItemIdMap.keySet().contains(refundOrderItemId)) {
                                        BigDecimal rollBackAmt = BigDecimal.ZERO;
                                        for (FscOrderItemPO fscOrderItemPO : refundOrderItemIdMap.get(refundOrderItemId)) {
                                            rollBackAmt = rollBackAmt.add(fscOrderItemPO.getRefundAmt());
                                        }
                                        for (UocCoreOrdShipAbnormalItemBO abnormalItemBO : orderInspectionItemIdMap.get(refundOrderItemId)) {
                                            // Stops once the whole release has been placed. Items
                                            // without a refunded amount on the relevant side are
                                            // passed over.
                                            if (rollBackAmt.compareTo(BigDecimal.ZERO) <= 0) {
                                                break;
                                            }
                                            if (orderPO.getReceiveType().equals(FscConstants.FscOrderReceiveType.OPERATION)) {
                                                if (abnormalItemBO.getRefundUpAmt() != null) {
                                                    if (rollBackAmt.compareTo(abnormalItemBO.getRefundUpAmt()) >= 0) {
                                                        changeFeeMoney = changeFeeMoney.add(abnormalItemBO.getRefundUpAmt());
                                                        rollBackAmt = rollBackAmt.subtract(abnormalItemBO.getRefundUpAmt());
                                                        abnormalItemBO.setRefundUpAmt(BigDecimal.ZERO);
                                                    } else {
                                                        changeFeeMoney = changeFeeMoney.add(rollBackAmt);
                                                        abnormalItemBO.setRefundUpAmt(abnormalItemBO.getRefundUpAmt().subtract(rollBackAmt));
                                                        rollBackAmt = BigDecimal.ZERO;
                                                    }
                                                }
                                            } else {
                                                if (abnormalItemBO.getRefundDownAmt() != null) {
                                                    if (rollBackAmt.compareTo(abnormalItemBO.getRefundDownAmt()) >= 0) {
                                                        changeFeeMoney = changeFeeMoney.add(abnormalItemBO.getRefundDownAmt());
                                                        rollBackAmt = rollBackAmt.subtract(abnormalItemBO.getRefundDownAmt());
                                                        abnormalItemBO.setRefundDownAmt(BigDecimal.ZERO);
                                                    } else {
                                                        changeFeeMoney = changeFeeMoney.add(rollBackAmt);
                                                        abnormalItemBO.setRefundDownAmt(abnormalItemBO.getRefundDownAmt().subtract(rollBackAmt));
                                                        rollBackAmt = BigDecimal.ZERO;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                orderItemIdChangeFeeMoneyMap.put(orderItemId, changeFeeMoney);
                            }
                        }
                    } else {
                        // Other settlement types: released rows are grouped by orderItemId, which
                        // here lines up with the inspection-item keys of inspectionItemIdMap, and
                        // then by voucher. For each voucher, the first abnormal item is paired
                        // with the first released row. The row's amount is taken off the item's
                        // refunded amount and added to the remaining fee.
                        rollBackInspectionItemIdMap = rollBackAbnormalItemPOList.stream().collect(Collectors.groupingBy(FscOrderItemPO::getOrderItemId));
                        for (Long orderItemId : rollBackInspectionItemIdMap.keySet()) {
                            if (inspectionItemIdMap.containsKey(orderItemId)) {
                                BigDecimal changeFeeMoney = inspectionItemIdChangeFeeMoneyMap.get(orderItemId);
                                List<FscOrderItemPO> rollBackAbnormalFscOrderItemPOS = rollBackInspectionItemIdMap.get(orderItemId);
                                Map<Long, List<FscOrderItemPO>> rollBackAbnormalVoucherIdMap = rollBackAbnormalFscOrderItemPOS.stream().collect(Collectors.groupingBy(FscOrderItemPO::getAbnormalVoucherId));
                                List<UocCoreOrdShipAbnormalItemBO> abnormalItemBOS = inspectionItemIdMap.get(orderItemId);
                                Map<Long, List<UocCoreOrdShipAbnormalItemBO>> abnormalVoucherIdMap = abnormalItemBOS.stream().collect(Collectors.groupingBy(UocCoreOrdShipAbnormalItemBO::getAbnormalVoucherId));
                                for (Long abnormalVoucherId : rollBackAbnormalVoucherIdMap.keySet()) {
                                    if (abnormalVoucherIdMap.keySet().contains(abnormalVoucherId)) {
                                        UocCoreOrdShipAbnormalItemBO abnormalItemBO = abnormalVoucherIdMap.get(abnormalVoucherId).get(0);
                                        FscOrderItemPO rollBackAbnormalVoucherPO = rollBackAbnormalVoucherIdMap.get(abnormalVoucherId).get(0);
                                        if (orderPO.getReceiveType().equals(FscConstants.FscOrderReceiveType.OPERATION)) {
                                            if (abnormalItemBO.getRefundUpAmt() != null) {
                                                abnormalItemBO.setRefundUpAmt(abnormalItemBO.getRefundUpAmt().subtract(rollBackAbnormalVoucherPO.getRefundAmt()));
                                            } else {
                                                // With no refunded amount recorded, the item gets
                                                // the negated release amount. Later allocation
                                                // computes the fee minus the refunded amount, so the
                                                // negative value raises the room on that item by the
                                                // released amount.
                                                abnormalItemBO.setRefundUpAmt(rollBackAbnormalVoucherPO.getRefundAmt().negate());
                                            }
                                        } else {
                                            if (abnormalItemBO.getRefundDownAmt() != null) {
                                                abnormalItemBO.setRefundDownAmt(abnormalItemBO.getRefundDownAmt().subtract(rollBackAbnormalVoucherPO.getRefundAmt()));
                                            } else {
                                                abnormalItemBO.setRefundDownAmt(rollBackAbnormalVoucherPO.getRefundAmt().negate());
                                            }
                                        }
                                        changeFeeMoney = changeFeeMoney.add(rollBackAbnormalVoucherPO.getRefundAmt());
                                    }
                                }
                                inspectionItemIdChangeFeeMoneyMap.put(orderItemId, changeFeeMoney);
                            }
                        }
                    }
                }
            }

            // 校验退票金额校验
            BigDecimal sumRefundAmt = checkRefundAmt(reqBO, addInvoiceBOS, abnormalOrderInfoList, rollBackAbnormalItemPOList, qryInvoiceList);
            // checkRefundAmt has already validated the per-invoice and total limits, returned the
            // total requested amount and filled qryInvoiceList. Voucher codes are keyed by the
            // string voucher id, because UocPebOrdShipAbnormalBO holds it as a String; lookups
            // further down call toString on Long ids.
            Map<String, String> abnormalVoucherCodeMap = abnormalOrderInfoList.stream().collect(Collectors.toMap(UocPebOrdShipAbnormalBO::getAbnormalVoucherId, UocPebOrdShipAbnormalBO::getAbnormalVoucherNo));
            Map<Long, FscInvoicePO> invoiceIdMap = qryInvoiceList.stream().collect(Collectors.toMap(FscInvoicePO::getInvoiceId, o -> o));
            // The header refund amount is the sum over all covered invoices, including invoices
            // carried over unchanged.
            updatePo.setRefundAmount(sumRefundAmt);
            if (!CollectionUtils.isEmpty(addInvoiceBOS)) {
                // Sorting by invoice id fixes the order in which invoices use up item balances.
                // Where items are shared, the invoice with the lower id is served first.
                addInvoiceBOS = addInvoiceBOS.stream().sorted(Comparator.comparing(FscBillOrderRefundCreateInvoiceBO::getInvoiceId)).collect(Collectors.toList());
                // Requested amount per invoice, kept for the maximum shown in error messages. A
                // repeated invoice id makes toMap throw.
                Map<Long, BigDecimal> invoiceIdRefundAmtMap = addInvoiceBOS.stream().collect(Collectors.toMap(FscBillOrderRefundCreateInvoiceBO::getInvoiceId, FscBillOrderRefundCreateInvoiceBO::getRefundAmt));
                Boolean isExitInvoiceItem = false;
                List<FscInvoiceItemPO> invoiceItemPOList = new ArrayList<>();
                List<FscOrderItemPO> fscOrderItemPOList = new ArrayList<>();
                Map<Long, List<FscInvoiceItemPO>> invoiceIdItemMap = new HashMap<>();
                // Settlement items are loaded ordered by id and invoice items ordered by ID, and
                // allocation walks items in that order. orderIdCodeMap maps an order id to an
                // order code taken from its items and later fills relation order numbers.
                FscOrderItemPO searchOrderItemPO = new FscOrderItemPO();
                searchOrderItemPO.setFscOrderId(reqBO.getFscOrderId());
                searchOrderItemPO.setOrderBy("id");
                fscOrderItemPOList = fscOrderItemMapper.getListNoPage(searchOrderItemPO);
                allFscOrderItemPOList.addAll(fscOrderItemPOList);
                Map<Long, String> orderIdCodeMap = new HashMap<>();
                for (FscOrderItemPO fscOrderItemPO : fscOrderItemPOList) {
                    if (fscOrderItemPO.getOrderId() != null && !StringUtils.isEmpty(fscOrderItemPO.getOrderCode())) {
                        orderIdCodeMap.put(fscOrderItemPO.getOrderId(), fscOrderItemPO.getOrderCode());
                    }
                }
                FscInvoiceItemPO searchInvoiceItemPO = new FscInvoiceItemPO();
                searchInvoiceItemPO.setFscOrderId(reqBO.getFscOrderId());
                searchInvoiceItemPO.setOrderBy("ID");
                invoiceItemPOList = fscInvoiceItemMapper.getList(searchInvoiceItemPO);
                // When the settlement order has invoice items, each invoice is placed on its own
                // items. Otherwise the settlement order's items are used and are shared by all
                // invoices.
                if (!CollectionUtils.isEmpty(invoiceItemPOList)) {
                    invoiceIdItemMap = invoiceItemPOList.stream().collect(Collectors.groupingBy(FscInvoiceItemPO::getInvoiceId));
                    isExitInvoiceItem = true;
                }
                // Order-refund allocation. Each invoice's amount must fit items whose balance and
                // remaining abnormal change fee both allow it. Shortfalls are collected per
                // invoice and reported together instead of stopping at the first one.
                if (reqBO.getRefundReasonType().equals(FscConstants.RefundReasonType.ORDER_REFUND)) {
                    List<String> failInvoiceMsg = new ArrayList<>();
                    if (isExitInvoiceItem) {
                        for (FscBillOrderRefundCreateInvoiceBO invoiceBO : addInvoiceBOS) {
                            Set<Long> abnormalVoucherIdSet = new HashSet<>();
                            BigDecimal refundAmt = invoiceBO.getRefundAmt();
                            List<FscInvoiceItemPO> fscInvoiceItemPOS = invoiceIdItemMap.get(invoiceBO.getInvoiceId());
                            for (FscInvoiceItemPO fscInvoiceItemPO : fscInvoiceItemPOS) {
                                // Null item amounts are read as zero, both here and in the later
                                // calculations on the same objects.
                                if (fscInvoiceItemPO.getAmt() == null) {
                                    fscInvoiceItemPO.setAmt(BigDecimal.ZERO);
                                }
                                if (fscInvoiceItemPO.getRefundAmt() == null) {
                                    fscInvoiceItemPO.setRefundAmt(BigDecimal.ZERO);
                                }
                                // Room on an item is its amount minus its refunded amount, capped
                                // by the remaining change fee for the item's order item id.
                                // operAmt is the smaller of that room and what the invoice still
                                // has to place. Example: an item of 80 with 10 refunded, a fee of
                                // 50 left and 60 still to place gives room 70, capped to 50, so
                                // operAmt is 50.
                                BigDecimal residualAmt = fscInvoiceItemPO.getAmt().subtract(fscInvoiceItemPO.getRefundAmt());
                                if (residualAmt.compareTo(BigDecimal.ZERO) <= 0) {
                                    continue;
                                }
                                // The invoice item's orderItemId is the key for both maps. Under
                                // other settlement types it is matched against inspection item
                                // ids.
                                BigDecimal inspectionItemIdChangeFeeMoney = null;
                                if (FscConstants.SettleType.ORDER.equals(settleType)) {
                                    inspectionItemIdChangeFeeMoney = orderItemIdChangeFeeMoneyMap.get(fscInvoiceItemPO.getOrderItemId());
                                } else {
                                    inspectionItemIdChangeFeeMoney = inspectionItemIdChangeFeeMoneyMap.get(fscInvoiceItemPO.getOrderItemId());
                                }
                                // An item with no entry in the fee map has no linked abnormal item
                                // and cannot take order-refund money.
                                if (inspectionItemIdChangeFeeMoney == null) {
                                    continue;
                                }
                                if (residualAmt.compareTo(inspectionItemIdChangeFeeMoney) > 0) {
                                    residualAmt = inspectionItemIdChangeFeeMoney;
                                }
                                if (residualAmt.compareTo(BigDecimal.ZERO) > 0) {
                                    BigDecimal operAmt = BigDecimal.ZERO;
                                    if (residualAmt.compareTo(refundAmt) >= 0) {
                                        operAmt = refundAmt;
                                    } else {
                                        operAmt = residualAmt;
                                    }
                                    List<UocCoreOrdShipAbnormalItemBO> abnormalItemBOS = new ArrayList<>();
                                    if (FscConstants.SettleType.ORDER.equals(settleType)) {
                                        // The remaining fee for the key is reduced by operAmt
                                        // before the abnormal items are charged, so a later
                                        // invoice item that maps to the same key sees the lower
                                        // cap.
                                        inspectionItemIdChangeFeeMoney = inspectionItemIdChangeFeeMoney.subtract(operAmt);
                                        orderItemIdChangeFeeMoneyMap.put(fscInvoiceItemPO.getOrderItemId(), inspectionItemIdChangeFeeMoney);
                                        abnormalItemBOS = orderItemIdMap.get(fscInvoiceItemPO.getOrderItemId());
                                    } else {
                                        inspectionItemIdChangeFeeMoney = inspectionItemIdChangeFeeMoney.subtract(operAmt);
                                        inspectionItemIdChangeFeeMoneyMap.put(fscInvoiceItemPO.getOrderItemId(), inspectionItemIdChangeFeeMoney);
                                        abnormalItemBOS = inspectionItemIdMap.get(fscInvoiceItemPO.getOrderItemId());
                                    }
                                    Map<Long, List<UocCoreOrdShipAbnormalItemBO>> abnormalVoucherIdMap = abnormalItemBOS.stream().collect(Collectors.groupingBy(UocCoreOrdShipAbnormalItemBO::getAbnormalVoucherId));
                                    // Spreads operAmt over the abnormal items of each voucher in
                                    // turn, stopping when it reaches zero. Each voucher visited is
                                    // remembered for the error message.
                                    for (Long abnormalVoucherId : abnormalVoucherIdMap.keySet()) {
                                        if (operAmt.compareTo(BigDecimal.ZERO) <= 0) {
                                            break;
                                        }
                                        for (UocCoreOrdShipAbnormalItemBO itemBO : abnormalVoucherIdMap.get(abnormalVoucherId)) {
                                            if (operAmt.compareTo(BigDecimal.ZERO) <= 0) {
                                                break;
                                            }
                                            abnormalVoucherIdSet.add(abnormalVoucherId);
                                            // A new refund row is a fastjson copy of the invoice
                                            // item with a fresh sequence id, this refund id, the
                                            // invoice item id and the voucher id. Under ORDER
                                            // settlement refundOrderItemId stores the inspection
                                            // item id, which the release step reads on a later
                                            // edit.
                                            FscOrderItemPO insertOrderItemPO = JSONObject.parseObject(JSONObject.toJSONString(fscInvoiceItemPO), FscOrderItemPO.class);
                                            insertOrderItemPO.setId(Sequence.getInstance().nextId());
                                            insertOrderItemPO.setRefundId(reqBO.getRefundId());
                                            // The row is linked to the refund by refundId.
                                            // fscOrderId is cleared so queries in this class that
                                            // select by fscOrderId do not return it as a
                                            // settlement item.
                                            insertOrderItemPO.setFscOrderId(null);
                                            insertOrderItemPO.setInvoiceItemId(fscInvoiceItemPO.getId());
                                            insertOrderItemPO.setAbnormalVoucherId(abnormalVoucherId);
                                            if (FscConstants.SettleType.ORDER.equals(settleType)) {
                                                insertOrderItemPO.setRefundOrderItemId(itemBO.getInspectionItemId());
                                            }
                                            FscInvoiceItemPO updateInvoiceItemPO = new FscInvoiceItemPO();
                                            updateInvoiceItemPO.setId(fscInvoiceItemPO.getId());
                                            if (orderPO.getReceiveType().equals(FscConstants.FscOrderReceiveType.OPERATION)) {
                                                BigDecimal purchaseChangeFee = BigDecimal.ZERO;
                                                if (itemBO.getPurchaseChangeFee() != null) {
                                                    try {
                                                        purchaseChangeFee = MoneyUtils.Long2BigDecimal(itemBO.getPurchaseChangeFee()).abs();
                                                    } catch (Exception e) {
                                                        throw new ZTBusinessException("转换金额失败"+e.getMessage());
                                                    }
                                                }
                                                // An abnormal item can take its purchase change fee
                                                // minus what it has already refunded upward. It
                                                // takes the smaller of that and operAmt, its
                                                // refundUpAmt grows by the same amount, and the
                                                // invoice balance and operAmt shrink by it. Example:
                                                // fee 40, refunded 10, operAmt 50: the item takes
                                                // 30, refundUpAmt becomes 40 and 20 is left for the
                                                // next item.
                                                if (itemBO.getRefundUpAmt() == null) {
                                                    itemBO.setRefundUpAmt(BigDecimal.ZERO);
                                                }
                                                if (itemBO.getRefundUpAmt() != null) {
                                                    purchaseChangeFee = purchaseChangeFee.subtract(itemBO.getRefundUpAmt());
                                                }
                                                if (purchaseChangeFee.compareTo(BigDecimal.ZERO) > 0) {
                                                    if (purchaseChangeFee.compareTo(operAmt) >= 0) {
                                                        itemBO.setRefundUpAmt(itemBO.getRefundUpAmt().add(operAmt));
                                                        insertOrderItemPO.setRefundAmt(operAmt);
                                                        updateInvoiceItemPO.setRefundAmt(operAmt);
                                                        refundAmt = refundAmt.subtract(operAmt);
                                                        operAmt = operAmt.subtract(operAmt);
                                                    } else {
                                                        itemBO.setRefundUpAmt(itemBO.getRefundUpAmt().add(purchaseChangeFee));
                                                        insertOrderItemPO.setRefundAmt(purchaseChangeFee);
                                                        updateInvoiceItemPO.setRefundAmt(purchaseChangeFee);
                                                        refundAmt = refundAmt.subtract(purchaseChangeFee);
                                                        operAmt = operAmt.subtract(purchaseChangeFee);
                                                    }
                                                    insertFscOrderItemPOS.add(insertOrderItemPO);
                                                    // Amounts placed on the same invoice item from
                                                    // several abnormal items or vouchers are summed per
                                                    // invoice item id before the batch update.
                                                    if (updateInvoiceItemMap.containsKey(updateInvoiceItemPO.getId())) {
                                                        BigDecimal amt = updateInvoiceItemMap.get(updateInvoiceItemPO.getId()).add(updateInvoiceItemPO.getRefundAmt());
                                                        updateInvoiceItemMap.put(updateInvoiceItemPO.getId(), amt);
                                                    } else {
                                                        updateInvoiceItemMap.put(updateInvoiceItemPO.getId(), updateInvoiceItemPO.getRefundAmt());
                                                    }
                                                }
                                            } else {
                                                // Same step for other receive types, using the
                                                // change fee and refundDownAmt. A null refundDownAmt
                                                // is set to zero so that it can be increased below.
                                                BigDecimal changeFee = BigDecimal.ZERO;
                                                if (itemBO.getChangeFee() != null) {
                                                    try {
                                                        changeFee = MoneyUtils.Long2BigDecimal(itemBO.getChangeFee()).abs();
                                                    } catch (Exception e) {
                                                        throw new ZTBusinessException("转换金额失败"+e.getMessage());
                                                    }
                                                }
                                                if (itemBO.getRefundDownAmt() != null) {
                                                    changeFee = changeFee.subtract(itemBO.getRefundDownAmt());
                                                }
                                                if (itemBO.getRefundDownAmt() == null) {
                                                    itemBO.setRefundDownAmt(BigDecimal.ZERO);
                                                }
                                                if (changeFee.compareTo(BigDecimal.ZERO) > 0) {
                                                    if (changeFee.compareTo(operAmt) >= 0) {
                                                        itemBO.setRefundDownAmt(itemBO.getRefundDownAmt().add(operAmt));
                                                        insertOrderItemPO.setRefundAmt(operAmt);
                                                        updateInvoiceItemPO.setRefundAmt(operAmt);
                                                        refundAmt = refundAmt.subtract(operAmt);
                                                        operAmt = operAmt.subtract(operAmt);
                                                    } else {
                                                        itemBO.setRefundDownAmt(itemBO.getRefundDownAmt().add(changeFee));
                                                        insertOrderItemPO.setRefundAmt(changeFee);
                                                        updateInvoiceItemPO.setRefundAmt(changeFee);
                                                        refundAmt = refundAmt.subtract(changeFee);
                                                        operAmt = operAmt.subtract(changeFee);
                                                    }
                                                    insertFscOrderItemPOS.add(insertOrderItemPO);
                                                    if (updateInvoiceItemMap.containsKey(updateInvoiceItemPO.getId())) {
                                                        BigDecimal amt = updateInvoiceItemMap.get(updateInvoiceItemPO.getId()).add(updateInvoiceItemPO.getRefundAmt());
                                                        updateInvoiceItemMap.put(updateInvoiceItemPO.getId(), amt);
                                                    } else {
                                                        updateInvoiceItemMap.put(updateInvoiceItemPO.getId(), updateInvoiceItemPO.getRefundAmt());
                                                    }
                                                }
                                            }

                                        }
                                    }
                                }
                                // Stops walking items once the invoice is fully placed. The
                                // balance reaches exactly zero because each step subtracts the
                                // amount it has just placed.
                                if (refundAmt.compareTo(BigDecimal.ZERO) == 0) {
                                    break;
                                }
                            }
                            // A remaining balance means the invoice asked for more than its items
                            // and vouchers allow. The invoice is named by its full electronic
                            // number, or by its invoice number when that is empty. The message
                            // gives the maximum that could be placed (requested minus remaining)
                            // and the codes of the vouchers visited. Example: 100 requested with
                            // 30 left gives a maximum of 70.
                            if (refundAmt.compareTo(BigDecimal.ZERO) > 0) {
                                String invoiceNO = "";
                                if (StringUtils.isEmpty(invoiceIdMap.get(invoiceBO.getInvoiceId()).getFullElecNo())) {
                                    invoiceNO = invoiceIdMap.get(invoiceBO.getInvoiceId()).getInvoiceNo();
                                } else {
                                    invoiceNO = invoiceIdMap.get(invoiceBO.getInvoiceId()).getFullElecNo();
                                }
                                StringBuilder stringBuilder = new StringBuilder();
                                stringBuilder.append("【" + invoiceNO + "】最大可退【");
                                BigDecimal maxRefundAmt = invoiceIdRefundAmtMap.get(invoiceBO.getInvoiceId()).subtract(refundAmt);
                                stringBuilder.append(maxRefundAmt);
                                stringBuilder.append("】");
                                if (!CollectionUtils.isEmpty(abnormalVoucherIdSet)) {
                                    stringBuilder.append("-");
                                    List<String> abnormalVoucherCodeList = new ArrayList<>();
                                    for (Long abnormalVoucherId : abnormalVoucherIdSet) {
                                        abnormalVoucherCodeList.add("【" + abnormalVoucherCodeMap.get(abnormalVoucherId.toString()) + "】");
                                    }
                                    stringBuilder.append(String.join("、", abnormalVoucherCodeList));
                                }
                                failInvoiceMsg.add(stringBuilder.toString());
                            }
                        }
                    } else {
                        // Without invoice items, the same allocation runs over the settlement
                        // order's items. Amounts collect in updateFscOrderItemMap instead of
                        // updateInvoiceItemMap, and item amounts are used without a null default.
                        for (FscBillOrderRefundCreateInvoiceBO invoiceBO : addInvoiceBOS) {
                            Set<Long> abnormalVoucherIdSet = new HashSet<>();
                            BigDecimal refundAmt = invoiceBO.getRefundAmt();
                            for (FscOrderItemPO fscOrderItemPO : fscOrderItemPOList) {
                                BigDecimal residualAmt = fscOrderItemPO.getAmt().subtract(fscOrderItemPO.getRefundAmt());
                                if (residualAmt.compareTo(BigDecimal.ZERO) <= 0) {
                                    continue;
                                }
                                BigDecimal inspectionItemIdChangeFeeMoney = null;
                                if (FscConstants.SettleType.ORDER.equals(settleType)) {
                                    inspectionItemIdChangeFeeMoney = orderItemIdChangeFeeMoneyMap.get(fscOrderItemPO.getOrderItemId());
                                } else {
                                    inspectionItemIdChangeFeeMoney = inspectionItemIdChangeFeeMoneyMap.get(fscOrderItemPO.getOrderItemId());
                                }
                                if (inspectionItemIdChangeFeeMoney == null) {
                                    continue;
                                }
                                if (residualAmt.compareTo(inspectionItemIdChangeFeeMoney) > 0) {
                                    residualAmt = inspectionItemIdChangeFeeMoney;
                                }
                                if (residualAmt.compareTo(BigDecimal.ZERO) > 0) {
                                    BigDecimal operAmt = BigDecimal.ZERO;
                                    if (residualAmt.compareTo(refundAmt) >= 0) {
                                        operAmt = refundAmt;
                                    } else {
                                        operAmt = residualAmt;
                                    }
                                    List<UocCoreOrdShipAbnormalItemBO> abnormalItemBOS = new ArrayList<>();
                                    if (FscConstants.SettleType.ORDER.equals(settleType)) {
                                        inspectionItemIdChangeFeeMoney = inspectionItemIdChangeFeeMoney.subtract(operAmt);
                                        orderItemIdChangeFeeMoneyMap.put(fscOrderItemPO.getOrderItemId(), inspectionItemIdChangeFeeMoney);
                                        abnormalItemBOS = orderItemIdMap.get(fscOrderItemPO.getOrderItemId());
                                    } else {
                                        inspectionItemIdChangeFeeMoney = inspectionItemIdChangeFeeMoney.subtract(operAmt);
                                        inspectionItemIdChangeFeeMoneyMap.put(fscOrderItemPO.getOrderItemId(), inspectionItemIdChangeFeeMoney);
                                        abnormalItemBOS = inspectionItemIdMap.get(fscOrderItemPO.getOrderItemId());
                                    }
                                    Map<Long, List<UocCoreOrdShipAbnormalItemBO>> abnormalVoucherIdMap = abnormalItemBOS.stream().collect(Collectors.groupingBy(UocCoreOrdShipAbnormalItemBO::getAbnormalVoucherId));
                                    for (Long abnormalVoucherId : abnormalVoucherIdMap.keySet()) {
                                        if (operAmt.compareTo(BigDecimal.ZERO) <= 0) {
                                            break;
                                        }
                                        for (UocCoreOrdShipAbnormalItemBO itemBO : abnormalVoucherIdMap.get(abnormalVoucherId)) {
                                            if (operAmt.compareTo(BigDecimal.ZERO) <= 0) {
                                                break;
                                            }
                                            abnormalVoucherIdSet.add(abnormalVoucherId);
                                            FscOrderItemPO insertOrderItemPO = JSONObject.parseObject(JSONObject.toJSONString(fscOrderItemPO), FscOrderItemPO.class);
                                            insertOrderItemPO.setId(Sequence.getInstance().nextId());
                                            insertOrderItemPO.setRefundId(reqBO.getRefundId());
                                            insertOrderItemPO.setFscOrderId(null);
                                            // In this branch invoiceItemId holds the settlement
                                            // item id, because there is no invoice item to point
                                            // to.
                                            insertOrderItemPO.setInvoiceItemId(fscOrderItemPO.getId());
                                            insertOrderItemPO.setAbnormalVoucherId(abnormalVoucherId);
                                            if (FscConstants.SettleType.ORDER.equals(settleType)) {
                                                insertOrderItemPO.setRefundOrderItemId(itemBO.getInspectionItemId());
                                            }
                                            FscOrderItemPO updateFscOrderItemPO = new FscOrderItemPO();
                                            updateFscOrderItemPO.setId(fscOrderItemPO.getId());
                                            if (orderPO.getReceiveType().equals(FscConstants.FscOrderReceiveType.OPERATION)) {
                                                BigDecimal purchaseChangeFee = BigDecimal.ZERO;
                                                if (itemBO.getPurchaseChangeFee() != null) {
                                                    try {
                                                        purchaseChangeFee = MoneyUtils.Long2BigDecimal(itemBO.getPurchaseChangeFee()).abs();
                                                    } catch (Exception e) {
                                                        throw new ZTBusinessException("转换金额失败"+e.getMessage());
                                                    }
                                                }
                                                if (itemBO.getRefundUpAmt() == null) {
                                                    itemBO.setRefundUpAmt(BigDecimal.ZERO);
                                                }
                                                if (itemBO.getRefundUpAmt() != null) {
                                                    purchaseChangeFee = purchaseChangeFee.subtract(itemBO.getRefundUpAmt());
                                                }
                                                if (purchaseChangeFee.compareTo(BigDecimal.ZERO) > 0) {
                                                    if (purchaseChangeFee.compareTo(operAmt) >= 0) {
                                                        itemBO.setRefundUpAmt(itemBO.getRefundUpAmt().add(operAmt));
                                                        // The in-memory refunded amount of the shared
                                                        // settlement item is raised as well, so the next
                                                        // invoice in sorted order sees the reduced balance.
                                                        fscOrderItemPO.setRefundAmt(fscOrderItemPO.getRefundAmt().add(operAmt));
                                                        insertOrderItemPO.setRefundAmt(operAmt);
                                                        updateFscOrderItemPO.setRefundAmt(operAmt);
                                                        refundAmt = refundAmt.subtract(operAmt);
                                                        operAmt = operAmt.subtract(operAmt);
                                                    } else {
                                                        itemBO.setRefundUpAmt(itemBO.getRefundUpAmt().add(purchaseChangeFee));
                                                        fscOrderItemPO.setRefundAmt(fscOrderItemPO.getRefundAmt().add(purchaseChangeFee));
                                                        insertOrderItemPO.setRefundAmt(purchaseChangeFee);
                                                        updateFscOrderItemPO.setRefundAmt(purchaseChangeFee);
                                                        refundAmt = refundAmt.subtract(purchaseChangeFee);
                                                        operAmt = operAmt.subtract(purchaseChangeFee);
                                                    }
                                                    insertFscOrderItemPOS.add(insertOrderItemPO);
                                                    if (updateFscOrderItemMap.containsKey(updateFscOrderItemPO.getId())) {
                                                        BigDecimal amt = updateFscOrderItemMap.get(updateFscOrderItemPO.getId()).add(updateFscOrderItemPO.getRefundAmt());
                                                        updateFscOrderItemMap.put(updateFscOrderItemPO.getId(), amt);
                                                    } else {
                                                        updateFscOrderItemMap.put(updateFscOrderItemPO.getId(), updateFscOrderItemPO.getRefundAmt());
                                                    }
                                                }
                                            } else {
                                                BigDecimal changeFee = BigDecimal.ZERO;
                                                if (itemBO.getChangeFee() != null) {
                                                    try {
                                                        changeFee = MoneyUtils.Long2BigDecimal(itemBO.getChangeFee()).abs();
                                                    } catch (Exception e) {
                                                        throw new ZTBusinessException("转换金额失败"+e.getMessage());
                                                    }
                                                }
                                                if (itemBO.getRefundDownAmt() != null) {
                                                    changeFee = changeFee.subtract(itemBO.getRefundDownAmt());
                                                }
                                                if (itemBO.getRefundDownAmt() == null) {
                                                    itemBO.setRefundDownAmt(BigDecimal.ZERO);
                                                }
                                                if (changeFee.compareTo(BigDecimal.ZERO) > 0) {
                                                    if (changeFee.compareTo(operAmt) >= 0) {
                                                        itemBO.setRefundDownAmt(itemBO.getRefundDownAmt().add(operAmt));
                                                        fscOrderItemPO.setRefundAmt(fscOrderItemPO.getRefundAmt().add(operAmt));
                                                        insertOrderItemPO.setRefundAmt(operAmt);
                                                        updateFscOrderItemPO.setRefundAmt(operAmt);
                                                        refundAmt = refundAmt.subtract(operAmt);
                                                        operAmt = operAmt.subtract(operAmt);
                                                    } else {
                                                        itemBO.setRefundDownAmt(itemBO.getRefundDownAmt().add(changeFee));
                                                        fscOrderItemPO.setRefundAmt(fscOrderItemPO.getRefundAmt().add(changeFee));
                                                        insertOrderItemPO.setRefundAmt(changeFee);
                                                        updateFscOrderItemPO.setRefundAmt(changeFee);
                                                        refundAmt = refundAmt.subtract(changeFee);
                                                        operAmt = operAmt.subtract(changeFee);
                                                    }
                                                    insertFscOrderItemPOS.add(insertOrderItemPO);
                                                    if (updateFscOrderItemMap.containsKey(updateFscOrderItemPO.getId())) {
                                                        BigDecimal amt = updateFscOrderItemMap.get(updateFscOrderItemPO.getId()).add(updateFscOrderItemPO.getRefundAmt());
                                                        updateFscOrderItemMap.put(updateFscOrderItemPO.getId(), amt);
                                                    } else {
                                                        updateFscOrderItemMap.put(updateFscOrderItemPO.getId(), updateFscOrderItemPO.getRefundAmt());
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                if (refundAmt.compareTo(BigDecimal.ZERO) == 0) {
                                    break;
                                }
                            }
                            if (refundAmt.compareTo(BigDecimal.ZERO) > 0) {
                                String invoiceNO = "";
                                if (StringUtils.isEmpty(invoiceIdMap.get(invoiceBO.getInvoiceId()).getFullElecNo())) {
                                    invoiceNO = invoiceIdMap.get(invoiceBO.getInvoiceId()).getInvoiceNo();
                                } else {
                                    invoiceNO = invoiceIdMap.get(invoiceBO.getInvoiceId()).getFullElecNo();
                                }
                                StringBuilder stringBuilder = new StringBuilder();
                                // This message starts with a sentence saying that the entered
                                // refund amount does not match the abnormal change amounts. The
                                // maximum is rounded to two decimals, half up.
                                stringBuilder.append("您输入的退票金额与异常订单变更金额不匹配，详细明细如下：");
                                stringBuilder.append("【" + invoiceNO + "】最大可退【");
                                BigDecimal maxRefundAmt = invoiceIdRefundAmtMap.get(invoiceBO.getInvoiceId()).subtract(refundAmt).setScale(2, BigDecimal.ROUND_HALF_UP);
                                stringBuilder.append(maxRefundAmt);
                                stringBuilder.append("】");
                                if (!CollectionUtils.isEmpty(abnormalVoucherIdSet)) {
                                    stringBuilder.append("-");
                                    List<String> abnormalVoucherCodeList = new ArrayList<>();
                                    for (Long abnormalVoucherId : abnormalVoucherIdSet) {
                                        abnormalVoucherCodeList.add("【" + abnormalVoucherCodeMap.get(abnormalVoucherId.toString()) + "】");
                                    }
                                    stringBuilder.append(String.join("、", abnormalVoucherCodeList));
                                }
                                failInvoiceMsg.add(stringBuilder.toString());
                            }
                        }
                    }
                    // The error is raised only after all invoices have been tried, and joins every
                    // shortfall with a full-width semicolon.
                    if (!CollectionUtils.isEmpty(failInvoiceMsg)) {
                        throw new FscBusinessException("198888", String.join("；", failInvoiceMsg));
                    }
                    // Creates one order relation for each voucher that received rows. Its
                    // settleAmt is the sum of that voucher's new rows, and the voucher, order and
                    // inspection numbers are copied from the queried abnormal data; claim amounts
                    // start at zero.
                    Map<Long, List<FscOrderItemPO>> abnormalOrderItemMap = insertFscOrderItemPOS.stream().collect(Collectors.groupingBy(FscOrderItemPO::getAbnormalVoucherId));
                    Map<Long, UocPebOrdShipAbnormalBO> abnormalVoucherIdMap = abnormalOrderInfoList.stream().collect(Collectors.toMap(o -> Long.valueOf(o.getAbnormalVoucherId()), o -> o));
                    for (Long abnormalVoucherId : abnormalOrderItemMap.keySet()) {
                        UocPebOrdShipAbnormalBO row = abnormalVoucherIdMap.get(abnormalVoucherId);
                        FscOrderRelationPO orderRelationPO = new FscOrderRelationPO();
                        orderRelationPO.setId(Sequence.getInstance().nextId());
                        orderRelationPO.setRefundId(reqBO.getRefundId());
                        // Ids in the abnormal data are strings and are parsed with Long.valueOf,
                        // so they must be numeric.
                        orderRelationPO.setAcceptOrderId(Long.valueOf(row.getInspectionVoucherId()));
                        orderRelationPO.setOrderId(Long.valueOf(row.getOrderId()));
                        BigDecimal changeFeeMoney = BigDecimal.ZERO;
                        for (FscOrderItemPO fscOrderItemPO : abnormalOrderItemMap.get(abnormalVoucherId)) {
                            changeFeeMoney = changeFeeMoney.add(fscOrderItemPO.getRefundAmt());
                        }
                        orderRelationPO.setSettleAmt(changeFeeMoney);
                        orderRelationPO.setOrderNo(row.getSaleVoucherNo());
                        orderRelationPO.setAcceptOrderNo(row.getInspectionVoucherCode());
                        orderRelationPO.setAbnormalVoucherId(Long.valueOf(row.getAbnormalVoucherId()));
                        orderRelationPO.setAbnormalVoucherNo(row.getAbnormalVoucherNo());
                        orderRelationPO.setPurchaseClaimAmt(BigDecimal.ZERO);
                        orderRelationPO.setOperationClaimAmt(BigDecimal.ZERO);
                        orderRelationPO.setAmount(BigDecimal.ZERO);
                        insertOrderRelationList.add(orderRelationPO);
                    }
                    // Queried vouchers that received nothing still get a relation with zero
                    // settleAmt, so each queried voucher ends up linked to the refund.
                    for (Long abnormalVoucherId : abnormalVoucherIdMap.keySet()) {
                        UocPebOrdShipAbnormalBO row = abnormalVoucherIdMap.get(abnormalVoucherId);
                        if (abnormalOrderItemMap.containsKey(abnormalVoucherId)) {
                            continue;
                        }
                        FscOrderRelationPO orderRelationPO = new FscOrderRelationPO();
                        orderRelationPO.setId(Sequence.getInstance().nextId());
                        orderRelationPO.setAcceptOrderId(Long.valueOf(row.getInspectionVoucherId()));
                        orderRelationPO.setOrderId(Long.valueOf(row.getOrderId()));
                        orderRelationPO.setOrderNo(row.getSaleVoucherNo());
                        orderRelationPO.setAcceptOrderNo(row.getInspectionVoucherCode());
                        orderRelationPO.setAbnormalVoucherId(Long.valueOf(row.getAbnormalVoucherId()));
                        orderRelationPO.setAbnormalVoucherNo(row.getAbnormalVoucherNo());
                        orderRelationPO.setSettleAmt(BigDecimal.ZERO);
                        orderRelationPO.setPurchaseClaimAmt(BigDecimal.ZERO);
                        orderRelationPO.setOperationClaimAmt(BigDecimal.ZERO);
                        orderRelationPO.setAmount(BigDecimal.ZERO);
                        orderRelationPO.setRefundId(reqBO.getRefundId());
                        insertOrderRelationList.add(orderRelationPO);
                    }
                } else if (!CollectionUtils.isEmpty(addInvoiceBOS)) {
                    if (isExitInvoiceItem) {
                        for (FscBillOrderRefundCreateInvoiceBO invoiceBO : addInvoiceBOS) {
                            List<FscInvoiceItemPO> fscInvoiceItemPOS = invoiceIdItemMap.get(invoiceBO.getInvoiceId());
                            BigDecimal refundAmt = invoiceBO.getRefundAmt();
                            for (FscInvoiceItemPO fscInvoiceItemPO : fscInvoiceItemPOS) {
                                if (fscInvoiceItemPO.getAmt() == null) {
                                    fscInvoiceItemPO.setAmt(BigDecimal.ZERO);
                                }
                                if (fscInvoiceItemPO.getRefundAmt() == null) {
                                    fscInvoiceItemPO.setRefundAmt(BigDecimal.ZERO);
                                }
                                if (fscInvoiceItemPO.getAmt().compareTo(fscInvoiceItemPO.getRefundAmt()) > 0) {
                                    BigDecimal residualAmt = fscInvoiceItemPO.getAmt().subtract(fscInvoiceItemPO.getRefundAmt());
                                    BigDecimal occupyAmt = BigDecimal.ZERO;
                                    if (residualAmt.compareTo(refundAmt) >= 0) {
                                        occupyAmt = refundAmt;
                                    } else {
                                        occupyAmt = residualAmt;
                                    }
                                    refundAmt = refundAmt.subtract(occupyAmt);
                                    FscOrderItemPO insertOrderItemPO = JSONObject.parseObject(JSONObject.toJSONString(fscInvoiceItemPO), FscOrderItemPO.class);
                                    insertOrderItemPO.setId(Sequence.getInstance().nextId());
                                    insertOrderItemPO.setRefundId(reqBO.getRefundId());
                                    insertOrderItemPO.setFscOrderId(null);
                                    insertOrderItemPO.setInvoiceItemId(fscInvoiceItemPO.getId());
                                    insertOrderItemPO.setRefundAmt(occupyAmt);
                                    insertFscOrderItemPOS.add(insertOrderItemPO);
                                    if (updateInvoiceItemMap.containsKey(fscInvoiceItemPO.getId())) {
                                        BigDecimal amt = updateInvoiceItemMap.get(fscInvoiceItemPO.getId()).add(insertOrderItemPO.getRefundAmt());
                                        updateInvoiceItemMap.put(fscInvoiceItemPO.getId(), amt);
                                    } else {
                                        updateInvoiceItemMap.put(fscInvoiceItemPO.getId(), insertOrderItemPO.getRefundAmt());
                                    }
                                }
                                if (refundAmt.compareTo(BigDecimal.ZERO) == 0) {
                                    break;
                                }
                            }
                            if (refundAmt.compareTo(BigDecimal.ZERO) > 0) {
                                throw new FscBusinessException("198888", "发票id" + invoiceBO.getInvoiceId() + "退票金额不能大于开票金额");
                            }
                        }
                    } else if (!CollectionUtils.isEmpty(addInvoiceBOS)) {
                        // Without invoice items, the settlement items are shared by all invoices.
                        // Raising each item's in-memory refunded amount stops a later invoice from
                        // reusing balance that an earlier one has taken.
                        for (FscBillOrderRefundCreateInvoiceBO invoiceBO : addInvoiceBOS) {
                            BigDecimal refundAmt = invoiceBO.getRefundAmt();
                            for (FscOrderItemPO fscOrderItemPO : fscOrderItemPOList) {
                                if (fscOrderItemPO.getAmt().compareTo(fscOrderItemPO.getRefundAmt()) > 0) {
                                    BigDecimal residualAmt = fscOrderItemPO.getAmt().subtract(fscOrderItemPO.getRefundAmt());
                                    BigDecimal occupyAmt = BigDecimal.ZERO;
                                    if (residualAmt.compareTo(refundAmt) >= 0) {
                                        occupyAmt = refundAmt;
                                    } else {
                                        occupyAmt = residualAmt;
                                    }
                                    fscOrderItemPO.setRefundAmt(fscOrderItemPO.getRefundAmt().add(occupyAmt));
                                    refundAmt = refundAmt.subtract(occupyAmt);
                                    FscOrderItemPO insertOrderItemPO = JSONObject.parseObject(JSONObject.toJSONString(fscOrderItemPO), FscOrderItemPO.class);
                                    insertOrderItemPO.setId(Sequence.getInstance().nextId());
                                    insertOrderItemPO.setRefundId(reqBO.getRefundId());
                                    insertOrderItemPO.setFscOrderId(null);
                                    insertOrderItemPO.setInvoiceItemId(fscOrderItemPO.getId());
                                    insertOrderItemPO.setRefundAmt(occupyAmt);
                                    insertFscOrderItemPOS.add(insertOrderItemPO);
                                    if (updateFscOrderItemMap.containsKey(fscOrderItemPO.getId())) {
                                        BigDecimal amt = updateFscOrderItemMap.get(fscOrderItemPO.getId()).add(occupyAmt);
                                        updateFscOrderItemMap.put(fscOrderItemPO.getId(), amt);
                                    } else {
                                        updateFscOrderItemMap.put(fscOrderItemPO.getId(), occupyAmt);
                                    }
                                }
                                if (refundAmt.compareTo(BigDecimal.ZERO) == 0) {
                                    break;
                                }
                            }
                            if (refundAmt.compareTo(BigDecimal.ZERO) > 0) {
                                throw new FscBusinessException("198888", "发票id" + invoiceBO.getInvoiceId() + "退票金额不能大于开票金额");
                            }
                        }
                    }
                    // A rebuild that produced no rows is rejected rather than leaving the refund
                    // without items.
                    if (CollectionUtils.isEmpty(insertFscOrderItemPOS)) {
                        throw new FscBusinessException("198888", "最终组装的退票单明细信息为空！");
                    }
                    // Relations are grouped by acceptOrderId, and groupingBy rejects a null key,
                    // so each new row needs one. orderId comes from the first row of a group, and
                    // orderNo comes from orderIdCodeMap when that map has the order.
                    Map<Long, List<FscOrderItemPO>> acceptOrderIdMap = insertFscOrderItemPOS.stream().collect(Collectors.groupingBy(FscOrderItemPO::getAcceptOrderId));
                    for (Long acceptOrderId : acceptOrderIdMap.keySet()) {
                        FscOrderRelationPO fscOrderRelationPO = new FscOrderRelationPO();
                        fscOrderRelationPO.setId(Sequence.getInstance().nextId());
                        fscOrderRelationPO.setAcceptOrderId(acceptOrderId);
                        List<FscOrderItemPO> orderItemPOList = acceptOrderIdMap.get(acceptOrderId);
                        fscOrderRelationPO.setOrderId(orderItemPOList.get(0).getOrderId());
                        BigDecimal settleAmt = BigDecimal.ZERO;
                        for (FscOrderItemPO fscOrderItemPO : orderItemPOList) {
                            settleAmt = settleAmt.add(fscOrderItemPO.getRefundAmt());
                        }
                        fscOrderRelationPO.setSettleAmt(settleAmt);
                        fscOrderRelationPO.setPurchaseClaimAmt(BigDecimal.ZERO);
                        fscOrderRelationPO.setOperationClaimAmt(BigDecimal.ZERO);
                        fscOrderRelationPO.setAmount(BigDecimal.ZERO);
                        fscOrderRelationPO.setRefundId(reqBO.getRefundId());
                        if (fscOrderRelationPO.getOrderId() != null) {
                            fscOrderRelationPO.setOrderNo(orderIdCodeMap.get(fscOrderRelationPO.getOrderId()));
                        }
                        insertOrderRelationList.add(fscOrderRelationPO);
                    }
                }
            }
            updatePo.setChangeAmt(updatePo.getRefundAmount().subtract(BigDecimal.ONE));
        }
        // The header is written only after all allocation checks have passed, so a rejected
        // allocation never changes it.
        fscOrderRefundMapper.updateById(updatePo);
        if (!CollectionUtils.isEmpty(insertFscOrderItemPOS)) {
            List<FscInvoiceItemPO> invoiceItemPOS = new ArrayList<>();
            FscInvoiceItemPO searchInvoiceItemPO = new FscInvoiceItemPO();
            searchInvoiceItemPO.setFscOrderId(reqBO.getFscOrderId());
            searchInvoiceItemPO.setOrderBy("ID");
            // Invoice items and settlement items are read again so that each new row can be
            // matched back to its source item for pricing.
            invoiceItemPOS = fscInvoiceItemMapper.getList(searchInvoiceItemPO);
            Boolean isExitInvoiceItem = false;
            Map<Long, FscInvoiceItemPO> invoiceItemIdMap = new HashMap<>();
            if (!CollectionUtils.isEmpty(invoiceItemPOS)) {
                isExitInvoiceItem = true;
                invoiceItemIdMap = invoiceItemPOS.stream().collect(Collectors.toMap(FscInvoiceItemPO::getId, o -> o));
            }
            List<FscOrderItemPO> fscOrderItemPOS = new ArrayList<>();
            FscOrderItemPO searchFscOrderItemPO = new FscOrderItemPO();
            searchFscOrderItemPO.setFscOrderId(reqBO.getFscOrderId());
            searchFscOrderItemPO.setOrderBy("id");
            fscOrderItemPOS = fscOrderItemMapper.getListNoPage(searchFscOrderItemPO);
            Map<Long, List<FscOrderItemPO>> fscOrderItemIdMap = fscOrderItemPOS.stream().collect(Collectors.groupingBy(FscOrderItemPO::getOrderItemId));
            for (FscOrderItemPO insertFscOrderItemPO : insertFscOrderItemPOS) {
                BigDecimal refundAmt = insertFscOrderItemPO.getRefundAmt();
                BigDecimal price = insertFscOrderItemPO.getPrice();
                // Rows of operation-made settlement orders that are linked to an invoice item take
                // the price of the first settlement item with that invoice item's order item id.
                // Other rows keep the price copied from their source item.
                if ((orderPO.getMakeType().equals(FscConstants.FscOrderMakeType.OPERTION) || operationSupId.equals(String.valueOf(orderPO.getSupplierId()))) && isExitInvoiceItem && invoiceItemIdMap.containsKey(insertFscOrderItemPO.getInvoiceItemId())) {
                    FscInvoiceItemPO invoiceItemPO = invoiceItemIdMap.get(insertFscOrderItemPO.getInvoiceItemId());
                    if (fscOrderItemIdMap.containsKey(invoiceItemPO.getOrderItemId())) {
                        FscOrderItemPO fscOrderItemPO = fscOrderItemIdMap.get(invoiceItemPO.getOrderItemId()).get(0);
                        price = fscOrderItemPO.getPrice();
                        insertFscOrderItemPO.setPrice(price);
                    }
                }
                // Quantity is derived from money: the refund amount divided by the price, to eight
                // decimals, half up. Example: 30 / 7 gives 4.28571429. The price must be non-zero
                // here.
                insertFscOrderItemPO.setNum(refundAmt.divide(price, 8, BigDecimal.ROUND_HALF_UP));
                insertFscOrderItemPO.setAmt(refundAmt);
                // Untaxed and tax amounts come from TaxUtils with the row's own tax rate, and amt
                // is set to the refund amount.
                insertFscOrderItemPO.setUntaxAmt(TaxUtils.calNoTaxAmt(refundAmt, insertFscOrderItemPO.getTaxRate()));
                insertFscOrderItemPO.setTaxAmt(TaxUtils.calTaxAmt(refundAmt, insertFscOrderItemPO.getTaxRate()));
            }
            // 新增退票单发票明细
            fscOrderItemMapper.insertBatch(insertFscOrderItemPOS);
        }
        // Invoice item refund amounts are written in one batch. If fewer rows are updated than
        // were sent, the call fails and asks the user to refresh and retry, because the stored
        // balances no longer fit the allocation.
        if (!CollectionUtils.isEmpty(updateInvoiceItemMap)) {
            List<FscInvoiceItemPO> updateInvoiceItemBOS = new ArrayList<>();
            for (Long invoiceItemId : updateInvoiceItemMap.keySet()) {
                FscInvoiceItemPO itemPO = new FscInvoiceItemPO();
                itemPO.setId(invoiceItemId);
                itemPO.setRefundAmt(updateInvoiceItemMap.get(invoiceItemId));
                updateInvoiceItemBOS.add(itemPO);
            }
            int count = fscInvoiceItemMapper.updateBatchRefundAmt(updateInvoiceItemBOS);
            if (updateInvoiceItemBOS.size() != count) {
                throw new FscBusinessException("198888", "发票金额不满足退票金额，请刷新后重试");
            }
        }
        allFscOrderItemPOList.addAll(insertFscOrderItemPOS);
        // Same batch write and row-count check for settlement items, used when allocation ran
        // without invoice items.
        if (!CollectionUtils.isEmpty(updateFscOrderItemMap)) {
            List<FscOrderItemPO> updateFscOrderItemBOS = new ArrayList<>();
            for (Long fscOrderItemId : updateFscOrderItemMap.keySet()) {
                FscOrderItemPO itemPO = new FscOrderItemPO();
                itemPO.setId(fscOrderItemId);
                itemPO.setRefundAmt(updateFscOrderItemMap.get(fscOrderItemId));
                updateFscOrderItemBOS.add(itemPO);
            }
            int count = fscOrderItemMapper.updateBatchRefundAmt(updateFscOrderItemBOS);
            if (updateFscOrderItemBOS.size() != count) {
                throw new FscBusinessException("198888", "发票金额不满足退票金额，请刷新后重试");
            }
        }
        if (!CollectionUtils.isEmpty(insertOrderRelationList)) {
            // Quality data from the request goes onto the first new relation of each matching
            // voucher before insert. Relations without a voucher id cannot receive it.
            if (!CollectionUtils.isEmpty(reqBO.getQualityBOS())) {
                Map<Long, List<FscOrderRelationPO>> abnormalVoucherIdMap = insertOrderRelationList.stream().
                        filter(e -> e.getAbnormalVoucherId() != null).collect(Collectors.groupingBy(FscOrderRelationPO::getAbnormalVoucherId));
                List<FscOrderRelationPO> updateQualityRelationList = new ArrayList<>();
                for (FscBillOrderRefundQualityBO qualityBO : reqBO.getQualityBOS()) {
                    if (abnormalVoucherIdMap.containsKey(qualityBO.getAbnormalId())) {
                        FscOrderRelationPO orderRelationPO = abnormalVoucherIdMap.get(qualityBO.getAbnormalId()).get(0);
                        orderRelationPO.setQualityAmt(qualityBO.getQualityAmt());
                        orderRelationPO.setQualityDate(qualityBO.getQualityDate());
                    }
                }
            }
            // Contract fields are copied from an existing relation of the same settlement order
            // with the same order id, taking the first match. New relations with no match keep
            // empty contract data.
            FscOrderRelationPO fscOrderRelationPO = new FscOrderRelationPO();
            fscOrderRelationPO.setFscOrderId(refundPO.getFscOrderId());
            List<FscOrderRelationPO> fscOrderRelationPOS = fscOrderRelationMapper.getListNoPage(fscOrderRelationPO);
            if (!CollectionUtils.isEmpty(fscOrderRelationPOS)) {
                Map<Long, List<FscOrderRelationPO>> orderMap = fscOrderRelationPOS.stream().collect(Collectors.groupingBy(FscOrderRelationPO::getOrderId));
                for (FscOrderRelationPO orderRelationPO : insertOrderRelationList) {
                    if (orderMap.containsKey(orderRelationPO.getOrderId())) {
                        FscOrderRelationPO fscOrderRelation = orderMap.get(orderRelationPO.getOrderId()).get(0);
                        orderRelationPO.setContractId(fscOrderRelation.getContractId());
                        orderRelationPO.setContractType(fscOrderRelation.getContractType());
                        orderRelationPO.setContractName(fscOrderRelation.getContractName());
                        orderRelationPO.setContractNo(fscOrderRelation.getContractNo());
                    }
                }
            }
            // The insert must create exactly as many relations as were built, or the call fails
            // with a prompt to refresh.
            int relationCount = fscOrderRelationMapper.insertBatch(insertOrderRelationList);
            if (insertOrderRelationList.size() != relationCount) {
                throw new FscBusinessException("198888", "relationCount退票单关联关系新增失败,请刷新后重试！");
            }
        }
        // Without a rebuild no relations are re-created, so quality data is edited on the existing
        // ones. An empty quality list clears the amount and date on all existing relations if any
        // of them had either set. Otherwise each quality entry updates the first existing relation
        // of its voucher. updateQuality runs only when there is something to write.
        if (!isCheckCeconfiguration) {
            List<FscOrderRelationPO> updateQualityRelationList = new ArrayList<>();
            if (CollectionUtils.isEmpty(reqBO.getQualityBOS())) {
                Boolean isUpdateNull = false;
                for (FscOrderRelationPO fscOrderRelationPO : qryFscOrderRelationPOList) {
                    if (fscOrderRelationPO.getQualityAmt() != null || fscOrderRelationPO.getQualityDate() != null) {
                        isUpdateNull = true;
                        break;
                    }
                }
                if (isUpdateNull) {
                    for (FscOrderRelationPO orderRelationPO : qryFscOrderRelationPOList) {
                        orderRelationPO.setQualityDate(null);
                        orderRelationPO.setQualityAmt(null);
                        updateQualityRelationList.add(orderRelationPO);
                    }
                }
            } else {
                Map<Long, List<FscOrderRelationPO>> abnormalVoucherIdMap = qryFscOrderRelationPOList.stream().
                        filter(e -> e.getAbnormalVoucherId() != null).collect(Collectors.groupingBy(FscOrderRelationPO::getAbnormalVoucherId));
                for (FscBillOrderRefundQualityBO qualityBO : reqBO.getQualityBOS()) {
                    if (abnormalVoucherIdMap.containsKey(qualityBO.getAbnormalId())) {
                        FscOrderRelationPO orderRelationPO = abnormalVoucherIdMap.get(qualityBO.getAbnormalId()).get(0);
                        orderRelationPO.setQualityDate(qualityBO.getQualityDate());
                        orderRelationPO.setQualityAmt(qualityBO.getQualityAmt());
                        updateQualityRelationList.add(orderRelationPO);
                    }
                }
            }
            if (!CollectionUtils.isEmpty(updateQualityRelationList)) {
                fscOrderRelationMapper.updateQuality(updateQualityRelationList);
            }
        }
        List<FscInvoiceRefundRelationPO> insertInvoiceRelationList = new ArrayList<>();
        List<FscInvoiceRefundRelationPO> updateInvoiceRelationList = new ArrayList<>();
        List<Long> delInvoiceRelationIdList = new ArrayList<>();
        Map<Long, Long> invoiceIdRelationMap = beforeRelationPOS.stream().collect(Collectors.toMap(FscInvoiceRefundRelationPO::getInvoiceId, FscInvoiceRefundRelationPO::getId));
        // getInvoiceRelationInfo fills insertInvoiceRelationList from the request and from the
        // snapshot taken before the edit.
        getInvoiceRelationInfo(reqBO, insertInvoiceRelationList, invoiceIdRelationMap, delInvoiceRelationIdList, updateInvoiceRelationList, beforeInvoiceIdRelationMap, isCheckCeconfiguration);
        // Each batch write below must affect as many rows as it was given, or the call fails.
        if (!CollectionUtils.isEmpty(insertInvoiceRelationList)) {
            int count = fscInvoiceRefundRelationMapper.insertBatch(insertInvoiceRelationList);
            if (insertInvoiceRelationList.size() != count) {
                throw new FscBusinessException("198888", "新增退票发票信息数据条数不匹配");
            }
        }
        if (!CollectionUtils.isEmpty(updateInvoiceRelationList)) {
            int count = fscInvoiceRefundRelationMapper.updateBatchRefundAmt(updateInvoiceRelationList);
            if (updateInvoiceRelationList.size() != count) {
                throw new FscBusinessException("198888", "修改退票发票信息数据条数不匹配");
            }
        }
        if (!CollectionUtils.isEmpty(delInvoiceRelationIdList)) {
            int count = fscInvoiceRefundRelationMapper.deleteByPrmIds(delInvoiceRelationIdList);
            if (delInvoiceRelationIdList.size() != count) {
                throw new FscBusinessException("198888", "删除退票发票信息数据条数不匹配");
            }
        }

        // Attachments named by id are removed. When a new file list is given and tempId is set,
        // all attachments stored under the refund id are deleted through deleteByfscOrderId before
        // the list is inserted.
        if (!CollectionUtils.isEmpty(reqBO.getDeleteIds())) {
            fscAttachmentMapper.deleteByAttachmentIds(reqBO.getDeleteIds());
        }
        if (!CollectionUtils.isEmpty(reqBO.getFileList())) {
            if (null != reqBO.getTempId()) {
                fscAttachmentMapper.deleteByfscOrderId(reqBO.getRefundId());
            }
            fscAttachmentMapper.insertBatch(reqBO.getFileList());
        }

        // 记录核销虚拟变更
        if (reqBO.getOperationDown().equals(FscConstants.OperationDown.YES)
                && reqBO.getOperationType().equals(FscConstants.RefundOperationType.SUBMIT)
                && (refundPO.getMakeType().equals(FscConstants.FscOrderMakeType.OPERTION) ||
                operationSupId.equals(String.valueOf(refundPO.getSupplierId())))) {
            // 调用记录变更表原子服务
            FscBillOrderRefundChangeAtomReqBO atomReqBO = new FscBillOrderRefundChangeAtomReqBO();
            // The verification change is recorded only when an operation-made refund is submitted
            // with operationDown YES. The atom service receives the refund id, the submitting user
            // and operation type SAVE, and a code other than 0000 aborts.
            atomReqBO.setRefundId(refundPO.getRefundId());
            atomReqBO.setCreateUserId(reqBO.getUserId());
            atomReqBO.setOperationType(FscConstants.RefundChangeOperationType.SAVE);
            FscBillOrderRefundChangeAtomRspBO atomRspBO = fscBillOrderRefundChangeAtomService.recordRefundChange(atomReqBO);
            if (!"0000".equals(atomRspBO.getRespCode())) {
                throw new ZTBusinessException("记录核销虚拟变更表失败" + atomRspBO.getRespDesc());
            }
        }
        FscBillOrderRefundUpdateBusiRspBO busiRspBO = new FscBillOrderRefundUpdateBusiRspBO();
        // 提交审批
        if (reqBO.getOperationDown().equals(FscConstants.OperationDown.YES) && reqBO.getOperationType().equals(FscConstants.RefundOperationType.SUBMIT)) {
            // Approval starts only for a submit with operationDown YES. Returned approval notices
            // are copied into FscUacApproveEntrustBO through fastjson and added to the response
            // under the refund id.
            UacNoTaskAuditCreateRspBO uacNoTaskAuditCreateRspBO = dealStartApproval(reqBO, refundPO);
            if (!CollectionUtils.isEmpty(uacNoTaskAuditCreateRspBO.getApprovalInNotice())) {
                List<FscUacApproveEntrustBO> approvalInNotice = JSONObject.parseArray(JSONObject.toJSONString(uacNoTaskAuditCreateRspBO.getApprovalInNotice()), FscUacApproveEntrustBO.class);
                FscNoTaskAuditOrderAuditNoticeBO noticeBO = new FscNoTaskAuditOrderAuditNoticeBO();
                noticeBO.setOrderId(refundPO.getRefundId());
                noticeBO.setApprovalInNotice(approvalInNotice);
                if (CollectionUtils.isEmpty(busiRspBO.getAuditNoticeList())) {
                    busiRspBO.setAuditNoticeList(new ArrayList<>());
                }
                busiRspBO.getAuditNoticeList().add(noticeBO);
            }
            // noticeOrderIds names this refund for the caller after an approval start.
            busiRspBO.setNoticeOrderIds(Collections.singletonList(refundPO.getRefundId()));
        }

        if (reqBO.getOperationType().equals(FscConstants.RefundOperationType.SUBMIT)) {
            // 更新发票状态
            searchRefundRelationPO = new FscInvoiceRefundRelationPO();
            // On submit, the refund's invoice relations, read again after the relation writes
            // above, all move to TO_CONFIRM in one update.
            searchRefundRelationPO.setRefundId(reqBO.getRefundId());
            List<FscInvoiceRefundRelationPO> invoiceRefundRelationPOS = fscInvoiceRefundRelationMapper.getList(searchRefundRelationPO);
            if (!CollectionUtils.isEmpty(invoiceRefundRelationPOS)) {
                List<Long> ids = invoiceRefundRelationPOS.stream().map(FscInvoiceRefundRelationPO::getId).collect(Collectors.toList());
                FscInvoiceRefundRelationPO updateInvoiceRelation = new FscInvoiceRefundRelationPO();
                updateInvoiceRelation.setIds(ids);
                updateInvoiceRelation.setInvoiceStatus(FscConstants.FscInvoiceStatus.TO_CONFIRM);
                fscInvoiceRefundRelationMapper.updateInvoiceStatus(updateInvoiceRelation);
            }

            // Payment-change recording follows the stored refund. Receive type OPERATION uses the
            // bill atom service. PURCHASE in matchmaking trade mode on the finance platform uses
            // the finance atom service. Other combinations record nothing.
            if (refundPO.getReceiveType().equals(FscConstants.FscOrderReceiveType.OPERATION)) {
                // 记录付款变更
                FscBillOrderRefundPayAtomReqBO refundPayAtomReqBO = new FscBillOrderRefundPayAtomReqBO();
                refundPayAtomReqBO.setRefundId(refundPO.getRefundId());
                refundPayAtomReqBO.setOperationType(FscConstants.RefundChangeOperationType.SAVE);
                FscBillOrderRefundPayAtomRspBO atomRspBO = fscBillOrderRefundPayAtomService.recordRefundPay(refundPayAtomReqBO);
                if (!"0000".equals(atomRspBO.getRespCode())) {
                    throw new ZTBusinessException("记录付款变更表失败" + atomRspBO.getRespDesc());
                }
            } else if (FscConstants.FscOrderReceiveType.PURCHASE.equals(refundPO.getReceiveType()) &&
                    FscConstants.FscTradeMode.MATCHMAKING_MODE.equals(refundPO.getTradeMode()) &&
                    FscConstants.SettlePlatform.FINANCE.equals(refundPO.getSettlePlatform())) {
                // 撮合模式下财务平台结算，记录付款变更
                FscFinanceOrderRefundPayAtomReqBO refundPayAtomReqBO = new FscFinanceOrderRefundPayAtomReqBO();
                refundPayAtomReqBO.setRefundId(refundPO.getRefundId());
                refundPayAtomReqBO.setOperationType(FscConstants.RefundChangeOperationType.SAVE);
                FscFinanceOrderRefundPayAtomRspBO refundPayAtomRspBO = fscFinanceOrderRefundPayAtomService.dealFinanceRefundPay(refundPayAtomReqBO);
                if (!"0000".equals(refundPayAtomRspBO.getRespCode())) {
                    throw new ZTBusinessException("记录付款变更表失败" + refundPayAtomRspBO.getRespDesc());
                }
            }
        }

        if (!StringUtil.isEmpty(reqBO.getFinanceOrgId())) {
            // Finance data is saved only when a finance org id is given. The request is copied
            // field by field into FscRefundFinancePO by fastjson, then update metadata and the ext
            // fields are set, and the row is matched by refund id.
            FscRefundFinancePO fscRefundFinancePO = JSON.parseObject(JSON.toJSONString(reqBO), FscRefundFinancePO.class);
            fscRefundFinancePO.setUpdateTime(new Date());
            fscRefundFinancePO.setUpdateUserId(reqBO.getUserId());
            fscRefundFinancePO.setUpdateUserName(reqBO.getName());
            fscRefundFinancePO.setUpdateUserAccount(reqBO.getUserName());
            fscRefundFinancePO.setExt1(reqBO.getFinanceExt1());
            fscRefundFinancePO.setExt2(reqBO.getFinanceExt2());
            // ext3 takes cwOrgId when it is present and falls back to financeExt3.
            if (StringUtils.isEmpty(reqBO.getCwOrgId()))
                fscRefundFinancePO.setExt3(reqBO.getFinanceExt3());
            else {
                fscRefundFinancePO.setExt3(reqBO.getCwOrgId());
            }
            fscRefundFinancePO.setExt4(reqBO.getFinanceExt4());
            FscRefundFinancePO where = new FscRefundFinancePO();
            where.setRefundId(reqBO.getRefundId());
            fscRefundFinanceMapper.updateBy(fscRefundFinancePO, where);
        }

        // The status flow runs after the approval start. dealWorkFlow receives operationDown,
        // which becomes startFlag when a draft is submitted for the first time.
        if (reqBO.getOperationType().equals(FscConstants.RefundOperationType.SUBMIT)) {
            //修改主单流程状态
            dealWorkFlow(refundPO, reqBO.getOperationDown());
        }
        List<PebExtUpdateAbnormalRefundItemBO> refundItems = new ArrayList<>();
        // Leaving order refund (REFUND_ONE) reports each released row with zero amount and number,
        // so those abnormal items are released in the order center.
        if (FscConstants.refundUpdateReasonType.REFUND_ONE.equals(updateReasonType)) {
            if (!CollectionUtils.isEmpty(rollBackAbnormalItemPOList)) {
                for (FscOrderItemPO orderItemPO : rollBackAbnormalItemPOList) {
                    PebExtUpdateAbnormalRefundItemBO itemBO = new PebExtUpdateAbnormalRefundItemBO();
                    itemBO.setAbnormalVoucherId(orderItemPO.getAbnormalVoucherId());
                    itemBO.setOrderId(orderItemPO.getOrderId());
                    if (FscConstants.SettleType.ORDER.equals(settleType)) {
                        itemBO.setInspectionItemId(orderItemPO.getRefundOrderItemId());
                    } else {
                        itemBO.setInspectionItemId(orderItemPO.getOrderItemId());
                    }
                    itemBO.setRefundAmt(BigDecimal.ZERO);
                    itemBO.setRefundNum(BigDecimal.ZERO);
                    refundItems.add(itemBO);
                }
            }
        } else if (isCheckCeconfiguration && reqBO.getRefundReasonType().equals(FscConstants.RefundReasonType.ORDER_REFUND)) {
            FscOrderItemPO searchOrderItemPO = new FscOrderItemPO();
            searchOrderItemPO.setRefundId(reqBO.getRefundId());
            searchOrderItemPO.setOrderBy("id");
            List<FscOrderItemPO> fscOrderItemPOS = fscOrderItemMapper.getListNoPage(searchOrderItemPO);
            if (!CollectionUtils.isEmpty(fscOrderItemPOS)) {
                for (FscOrderItemPO orderItemPO : fscOrderItemPOS) {
                    PebExtUpdateAbnormalRefundItemBO itemBO = new PebExtUpdateAbnormalRefundItemBO();
                    itemBO.setAbnormalVoucherId(orderItemPO.getAbnormalVoucherId());
                    itemBO.setOrderId(orderItemPO.getOrderId());
                    if (FscConstants.SettleType.ORDER.equals(settleType)) {
                        itemBO.setInspectionItemId(orderItemPO.getRefundOrderItemId());
                    } else {
                        itemBO.setInspectionItemId(orderItemPO.getOrderItemId());
                    }
                    itemBO.setRefundAmt(orderItemPO.getRefundAmt());
                    itemBO.setRefundNum(orderItemPO.getRefundAmt().divide(orderItemPO.getPrice(), 8, BigDecimal.ROUND_HALF_UP));
                    refundItems.add(itemBO);
                }
            }
        }
        if (!CollectionUtils.isEmpty(refundItems)) {
            // INSPECTION settlement sends one entry per voucher and inspection item, summing the
            // amounts and numbers of its rows. Example: rows of 10 and 5 for the same item are
            // sent as 15. Other settlement types go through syncOrderAbnormal.
            if (FscConstants.SettleType.INSPECTION.equals(orderPO.getSettleType())) {
                List<PebExtUpdateAbnormalRefundItemBO> distRefundItems = new ArrayList<>();
                Map<Long, List<PebExtUpdateAbnormalRefundItemBO>> abnormalVoucherIdMap = refundItems.stream().collect(Collectors.groupingBy(PebExtUpdateAbnormalRefundItemBO::getAbnormalVoucherId));
                for (Long abnormalVoucherId : abnormalVoucherIdMap.keySet()) {
                    Map<Long, List<PebExtUpdateAbnormalRefundItemBO>> itemIdMap = abnormalVoucherIdMap.get(abnormalVoucherId).stream().collect(Collectors.groupingBy(PebExtUpdateAbnormalRefundItemBO::getInspectionItemId));
                    for (Long itemId : itemIdMap.keySet()) {
                        BigDecimal refundAmt = BigDecimal.ZERO;
                        BigDecimal refundNum = BigDecimal.ZERO;
                        for (PebExtUpdateAbnormalRefundItemBO pebExtUpdateAbnormalRefundItemBO : itemIdMap.get(itemId)) {
                            refundAmt = refundAmt.add(pebExtUpdateAbnormalRefundItemBO.getRefundAmt());
                            refundNum = refundNum.add(pebExtUpdateAbnormalRefundItemBO.getRefundNum());
                        }
                        PebExtUpdateAbnormalRefundItemBO pebExtUpdateAbnormalRefundItemBO = itemIdMap.get(itemId).get(0);
                        PebExtUpdateAbnormalRefundItemBO itemBO = new PebExtUpdateAbnormalRefundItemBO();
                        itemBO.setAbnormalVoucherId(pebExtUpdateAbnormalRefundItemBO.getAbnormalVoucherId());
                        itemBO.setOrderId(pebExtUpdateAbnormalRefundItemBO.getOrderId());
                        itemBO.setInspectionItemId(pebExtUpdateAbnormalRefundItemBO.getInspectionItemId());
                        itemBO.setRefundAmt(refundAmt);
                        itemBO.setRefundNum(refundNum);
                        distRefundItems.add(itemBO);
                    }
                }
                PebExtUpdateAbnormalRefundFlagReqBO refundFlagReqBO = new PebExtUpdateAbnormalRefundFlagReqBO();
                refundFlagReqBO.setReceiveType(refundPO.getReceiveType());
                refundFlagReqBO.setRefundFlag(FscConstants.FscRefundFlag.YES);
                refundFlagReqBO.setRefundId(refundPO.getRefundId());
                refundFlagReqBO.setRefundItems(distRefundItems);
                log.info("同步异常订单退票入参" + JSONObject.toJSONString(refundFlagReqBO));
                // The refund flag is set to YES for this refund id and receive type. A response
                // code other than 0000 is rethrown with the service's code.
                PebExtUpdateAbnormalRefundFlagRspBO rspBO = pebExtUpdateAbnormalRefundFlagAbilityService.updateAbnormalFlag(refundFlagReqBO);
                if (!rspBO.getRespCode().equals("0000")) {
                    throw new FscBusinessException(rspBO.getRespCode(), "同步异常订单退票状态失败:" + rspBO.getRespDesc());
                }
            } else {
                syncOrderAbnormal(refundItems, refundPO);
            }
        }
        if (reqBO.getOperationDown().equals(FscConstants.OperationDown.YES) && reqBO.getOperationType().equals(FscConstants.RefundOperationType.SUBMIT)) {
            try {
                // The to-do notification is best effort. A failure is logged and the edit still
                // returns success.
                taskTodoWaitService.syncNotifySaleRefundWaitDone(reqBO.getRefundId());
            } catch (Exception e) {
                log.error("dealPayBillCreateBySale -通知待办失败- error:{}", e);
            }
        }

        busiRspBO.setRespCode("0000");
        busiRspBO.setRespDesc("成功");
        return busiRspBO;
    }


    /**
     * Creates an approval order for the refund in the audit service. Creator, department and org
     * tree come from the request, the menu id depends on whether the refund's receive type is
     * OPERATION, and the single approval object is the refund itself. A code other than 0000, or
     * notFindFlag true (no approval flow configured), aborts. Otherwise the refund's audit status
     * becomes AUDITING. userId and orgId must be non-null because toString is called on them.
     */
    private UacNoTaskAuditCreateRspBO dealStartApproval(FscBillOrderRefundUpdateBusiReqBO reqBO, FscOrderRefundPO refundPO) {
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
        approvalObjBO.setObjName("结算单审批");
        approvalObjBO.setObjType(FscConstants.AuditObjType.REFUND_INVOICE);
        approvalObjBOList.add(approvalObjBO);
        uacNoTaskAuditCreateInfoReqBO.setApprovalObjInfo(approvalObjBOList);
        createBusiReqBO.add(uacNoTaskAuditCreateInfoReqBO);
        auditCreateReqBO.setCreateBusiReqBO(createBusiReqBO);
        log.info("审批入参================" + JSON.toJSONString(auditCreateReqBO));
        UacNoTaskAuditCreateRspBO uacNoTaskAuditCreateRspBO = uacNoTaskAuditCreateAbilityService.auditOrderCreate(auditCreateReqBO);
        log.info("审批出参================" + JSON.toJSONString(uacNoTaskAuditCreateRspBO));
        if (!"0000".equals(uacNoTaskAuditCreateRspBO.getRespCode())) {
            throw new FscBusinessException("191019", uacNoTaskAuditCreateRspBO.getRespDesc());
        }
        if (uacNoTaskAuditCreateRspBO.getNotFindFlag()) {
            throw new FscBusinessException("190000", "请联系管理员配置结算单审批流！");
        }
        //更新状态为审批中
        FscOrderRefundPO updatePo = new FscOrderRefundPO();
        updatePo.setRefundId(refundPO.getRefundId());
        updatePo.setAuditStatus(FscConstants.AuditStatus.AUDITING);
        fscOrderRefundMapper.updateById(updatePo);
        return uacNoTaskAuditCreateRspBO;
    }

    /**
     * Moves the refund's status. A refund still in SAVE starts its status flow with its flow key
     * and flow, passing paramValue as startFlag when it is present. A refund that was sent back or
     * rejected advances from its current status. refundPO holds the state loaded before this edit,
     * so the status used is the one checked on entry. A code other than 0000 is rethrown with the
     * service's code and message.
     */
    private void dealWorkFlow(FscOrderRefundPO refundPO, Integer paramValue) {
        if (refundPO.getRefundStatus().equals(FscConstants.RefundInvoiceStatus.SAVE)) {
            //启动流程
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
        } else {
            FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
            fscOrderStatusFlowAtomReqBO.setBusiName(BUSI_NAME);
            fscOrderStatusFlowAtomReqBO.setOrderId(refundPO.getRefundId());
            fscOrderStatusFlowAtomReqBO.setCurStatus(refundPO.getRefundStatus());
            FscOrderStatusFlowAtomRspBO fscOrderStatusFlowAtomRspBO = fscOrderStatusFlowAtomService.dealRefundStatusFlow(fscOrderStatusFlowAtomReqBO);
            if (!fscOrderStatusFlowAtomRspBO.getRespCode().equals("0000")) {
                throw new FscBusinessException(fscOrderStatusFlowAtomRspBO.getRespCode(), fscOrderStatusFlowAtomRspBO.getRespDesc());
            }
        }
    }

    private void checkRefundInvoice(List<Long> invoiceIds) {
        int count = fscInvoiceRefundRelationMapper.checkRefund(invoiceIds);
        if (count > 0) {
            throw new FscBusinessException("198888", "存在发票已进行退票或在退票中,请勿重复发起退票申请！");
        }
    }

    /**
     * Validates the rebuilt invoice set and returns the total refund amount. Each invoice must
     * belong to the settlement order, and the query must return one row per requested id.
     * qryInvoiceList is an output parameter that the caller reads afterwards for invoice numbers.
     */
    private BigDecimal checkRefundAmt(FscBillOrderRefundUpdateBusiReqBO reqBO, List<FscBillOrderRefundCreateInvoiceBO> addInvoiceBOS, List<UocPebOrdShipAbnormalBO> abnormalOrderInfoList, List<FscOrderItemPO> rollBackAbnormalItemPOList, List<FscInvoicePO> qryInvoiceList) {
        // 不同发票金额不能大于开票金额
        List<Long> invoiceIds = addInvoiceBOS.stream().map(FscBillOrderRefundCreateInvoiceBO::getInvoiceId).collect(Collectors.toList());
        FscInvoicePO invoicePO = new FscInvoicePO();
        invoicePO.setFscOrderId(reqBO.getFscOrderId());
        invoicePO.setInvoiceIds(invoiceIds);
        List<FscInvoicePO> invoiceList = fscInvoiceMapper.getList(invoicePO);
        if (CollectionUtils.isEmpty(invoiceList)) {
            throw new FscBusinessException("198888", "未查询到发票信息！");
        }
        if (invoiceIds.size() != invoiceList.size()) {
            throw new FscBusinessException("198888", "有发票信息不存在！");
        }
        qryInvoiceList.addAll(invoiceList);
        BigDecimal refundAmt = BigDecimal.ZERO;
        BigDecimal abnormalOrderAmt = BigDecimal.ZERO;
        // Amounts already held against each invoice by refunds that are neither deleted nor
        // cancelled. Invoices absent from the map count as having nothing refunded.
        Map<Long, BigDecimal> invoiceIdRefundAmtMap = getAlreadyInvoiceIdRefundAmtMap(invoiceIds);
        Set<Long> alreadyRefundinvoiceIdSet = invoiceIdRefundAmtMap.keySet();
        Map<Long, BigDecimal> invoiceIdAmtMap = invoiceList.stream().collect(Collectors.toMap(FscInvoicePO::getInvoiceId, FscInvoicePO::getAmt));
        for (FscBillOrderRefundCreateInvoiceBO invoiceBO : addInvoiceBOS) {
            refundAmt = refundAmt.add(invoiceBO.getRefundAmt());
            BigDecimal amt = invoiceIdAmtMap.get(invoiceBO.getInvoiceId());
            // Each invoice's refund may not exceed its amount minus what other relations already
            // hold. Example: amount 500, 200 held and 350 requested gives a limit of 300, so the
            // request is rejected.
            if (alreadyRefundinvoiceIdSet.contains(invoiceBO.getInvoiceId())) {
                amt = amt.subtract(invoiceIdRefundAmtMap.get(invoiceBO.getInvoiceId()));
            }
            if (invoiceBO.getRefundAmt().compareTo(amt) > 0) {
                throw new FscBusinessException("198888", "退票金额不能大于开票金额！");
            }
        }
        // 不同异常单金额不能大于异常单可退金额
        if (reqBO.getRefundReasonType().equals(FscConstants.RefundReasonType.ORDER_REFUND)) {
            Map<Long, List<FscOrderItemPO>> rollBackAbnormalIdMap = new HashMap<>();
            if (!CollectionUtils.isEmpty(rollBackAbnormalItemPOList)) {
                rollBackAbnormalIdMap = rollBackAbnormalItemPOList.stream().collect(Collectors.groupingBy(FscOrderItemPO::getAbnormalVoucherId));
            }
            // Vouchers the request removes are skipped. changeFeeMoney is already net of refunded
            // amounts from the query helpers, and the released rows of a voucher add their amounts
            // back. Example: 80 remaining plus 20 released allows 100, summed across vouchers.
            for (UocPebOrdShipAbnormalBO uocPebOrdShipAbnormalBO : abnormalOrderInfoList) {
                if (!CollectionUtils.isEmpty(reqBO.getDelAbnormalIds()) && reqBO.getDelAbnormalIds().contains(Long.valueOf(uocPebOrdShipAbnormalBO.getAbnormalVoucherId()))) {
                    continue;
                }
                BigDecimal changeFeeMoney = new BigDecimal(uocPebOrdShipAbnormalBO.getChangeFeeMoney()).abs();
                abnormalOrderAmt = abnormalOrderAmt.add(changeFeeMoney);
                Long abnormalVoucherId = Long.valueOf(uocPebOrdShipAbnormalBO.getAbnormalVoucherId());
                if (rollBackAbnormalIdMap.containsKey(abnormalVoucherId)) {
                    for (FscOrderItemPO fscOrderItemPO : rollBackAbnormalIdMap.get(abnormalVoucherId)) {
                        abnormalOrderAmt = abnormalOrderAmt.add(fscOrderItemPO.getRefundAmt());
                    }
                }
            }
            // The total over all invoices must fit the vouchers' combined room. The per-item caps
            // are enforced later, during allocation.
            if (refundAmt.compareTo(abnormalOrderAmt) > 0) {
                throw new FscBusinessException("198888", "退票金额不允许大于异常订单可退金额！");
            }
        }
        return refundAmt;
    }

    /**
     * Builds the invoice relation rows to insert. ADD entries always get a new relation with a new
     * sequence id, the current time, a quality amount that defaults to zero, and the refund type
     * from the entry when tempId is set, otherwise from the request. In a rebuild, UPDATE entries
     * get a new row that keeps the earlier create time. Earlier relations not named in the request
     * are re-added as the same objects, so the list holds the refund's full invoice set.
     */
    private void getInvoiceRelationInfo(FscBillOrderRefundUpdateBusiReqBO reqBO, List<FscInvoiceRefundRelationPO> insertInvoiceRelationList, Map<Long, Long> invoiceIdRelationMap, List<Long> delInvoiceRelationIdList, List<FscInvoiceRefundRelationPO> updateInvoiceRelationList, Map<Long, FscInvoiceRefundRelationPO> beforeInvoiceIdRelationMap, Boolean isCheckCeconfiguration) {
        Date nowDate = new Date();
        List<Long> reqInvoiceIds = reqBO.getInvoiceBOS().stream().map(FscBillOrderRefundCreateInvoiceBO::getInvoiceId).collect(Collectors.toList());
        FscInvoicePO invoicePO = new FscInvoicePO();
        invoicePO.setFscOrderId(reqBO.getFscOrderId());
        invoicePO.setInvoiceIds(reqInvoiceIds);
        List<FscInvoicePO> invoiceList = fscInvoiceMapper.getList(invoicePO);
        Map<Long, FscInvoicePO> invoiceIdMap = invoiceList.stream().collect(Collectors.toMap(FscInvoicePO::getInvoiceId, o -> o));
        for (FscBillOrderRefundCreateInvoiceBO invoiceBO : reqBO.getInvoiceBOS()) {
            if (FscConstants.refundUpdateType.ADD.equals(invoiceBO.getType())) {
                FscInvoiceRefundRelationPO fscInvoiceRefundRelationPO = new FscInvoiceRefundRelationPO();
                fscInvoiceRefundRelationPO.setId(Sequence.getInstance().nextId());
                fscInvoiceRefundRelationPO.setInvoiceId(invoiceBO.getInvoiceId());
                fscInvoiceRefundRelationPO.setFscOrderId(reqBO.getFscOrderId());
                fscInvoiceRefundRelationPO.setCreateTime(nowDate);
                fscInvoiceRefundRelationPO.setRefundQualityAmt(invoiceBO.getRefundQualityAmt());
                if(null==invoiceBO.getRefundQualityAmt()){
                    fscInvoiceRefundRelationPO.setRefundQualityAmt(BigDecimal.ZERO);
                }
                fscInvoiceRefundRelationPO.setRefundAmt(invoiceBO.getRefundAmt());
                fscInvoiceRefundRelationPO.setRefundId(reqBO.getRefundId());
                if (reqBO.getTempId() != null) {
                    fscInvoiceRefundRelationPO.setRefundType(invoiceBO.getRefundType());
                } else {
                    fscInvoiceRefundRelationPO.setRefundType(reqBO.getRefundType());
                }
                // Untaxed and tax parts are computed from the invoice's own tax split. An invoice
                // that does not belong to the settlement order aborts the call.
                getUnTaxAmt(invoiceIdMap, fscInvoiceRefundRelationPO);
                fscInvoiceRefundRelationPO.setInvoiceStatus(FscConstants.FscInvoiceStatus.VALID);
                // Status is set to VALID first and then replaced by the invoice's own status when
                // the invoice was found.
                if (invoiceIdMap.containsKey(invoiceBO.getInvoiceId())) {
                    FscInvoicePO fscInvoicePO = invoiceIdMap.get(invoiceBO.getInvoiceId());
                    fscInvoiceRefundRelationPO.setInvoiceStatus(fscInvoicePO.getStatus());
                    fscInvoiceRefundRelationPO.setContractId(fscInvoicePO.getContractId());
                }
                insertInvoiceRelationList.add(fscInvoiceRefundRelationPO);
                continue;
            }
            if (isCheckCeconfiguration) {
                if (FscConstants.refundUpdateType.UPDATE.equals(invoiceBO.getType())) {
                    FscInvoiceRefundRelationPO beforeInvoice = beforeInvoiceIdRelationMap.get(invoiceBO.getInvoiceId());
                    FscInvoiceRefundRelationPO fscInvoiceRefundRelationPO = new FscInvoiceRefundRelationPO();
                    fscInvoiceRefundRelationPO.setId(Sequence.getInstance().nextId());
                    fscInvoiceRefundRelationPO.setInvoiceId(invoiceBO.getInvoiceId());
                    fscInvoiceRefundRelationPO.setFscOrderId(reqBO.getFscOrderId());
                    fscInvoiceRefundRelationPO.setCreateTime(beforeInvoice.getCreateTime());
                    fscInvoiceRefundRelationPO.setRefundQualityAmt(invoiceBO.getRefundQualityAmt());
                    if(null==invoiceBO.getRefundQualityAmt()){
                        fscInvoiceRefundRelationPO.setRefundQualityAmt(BigDecimal.ZERO);
                    }
                    fscInvoiceRefundRelationPO.setRefundAmt(invoiceBO.getRefundAmt());
                    fscInvoiceRefundRelationPO.setRefundId(reqBO.getRefundId());
                    fscInvoiceRefundRelationPO.setRefundType(reqBO.getRefundType());
                    fscInvoiceRefundRelationPO.setContractId(invoicePO.getContractId());
                    getUnTaxAmt(invoiceIdMap, fscInvoiceRefundRelationPO);
                    fscInvoiceRefundRelationPO.setInvoiceStatus(FscConstants.FscInvoiceStatus.VALID);

                    if (invoiceIdMap.containsKey(invoiceBO.getInvoiceId())) {
                        FscInvoicePO fscInvoicePO = invoiceIdMap.get(invoiceBO.getInvoiceId());
                        fscInvoiceRefundRelationPO.setInvoiceStatus(fscInvoicePO.getStatus());
                        fscInvoiceRefundRelationPO.setContractId(fscInvoicePO.getContractId());
                    }
                    insertInvoiceRelationList.add(fscInvoiceRefundRelationPO);
                }
            }
        }
        // Carried-over relations get their status refreshed from the invoice, or VALID when the
        // invoice was not found, and are then re-added unchanged otherwise.
        if (isCheckCeconfiguration) {
            List<Long> invoiceIds = reqBO.getInvoiceBOS().stream().map(FscBillOrderRefundCreateInvoiceBO::getInvoiceId).collect(Collectors.toList());
            for (Long invoiceId : beforeInvoiceIdRelationMap.keySet()) {
                if (invoiceIds.contains(invoiceId)) {
                    continue;
                }
                FscInvoiceRefundRelationPO beforeInvoice = beforeInvoiceIdRelationMap.get(invoiceId);
                beforeInvoice.setInvoiceStatus(FscConstants.FscInvoiceStatus.VALID);
                if (invoiceIdMap.containsKey(invoiceId)) {
                    beforeInvoice.setInvoiceStatus(invoiceIdMap.get(invoiceId).getStatus());
                }
                insertInvoiceRelationList.add(beforeInvoice);
            }
        }
    }

    /**
     * Splits a relation's refund amount into untaxed and tax parts. The rate is the invoice's tax
     * amount divided by its untaxed amount, rounded to two decimals half up (tax 13 over untax 100
     * gives 0.13), or zero when either value is null. TaxUtils.calNoTaxAmt gives the untaxed part,
     * and the tax part is the difference, so the two always add up to the refund amount.
     */
    private void getUnTaxAmt(Map<Long, FscInvoicePO> invoiceIdMap, FscInvoiceRefundRelationPO fscInvoiceRefundRelationPO) {
        if (invoiceIdMap.containsKey(fscInvoiceRefundRelationPO.getInvoiceId())) {
            FscInvoicePO invoicePO = invoiceIdMap.get(fscInvoiceRefundRelationPO.getInvoiceId());
            BigDecimal rate = BigDecimal.ZERO;
            if (invoicePO.getTaxAmt() != null && invoicePO.getUntaxAmt() != null) {
                rate = invoicePO.getTaxAmt().divide(invoicePO.getUntaxAmt(), 2, BigDecimal.ROUND_HALF_UP);
            }
            BigDecimal noTaxAmt = TaxUtils.calNoTaxAmt(fscInvoiceRefundRelationPO.getRefundAmt(), rate);
            BigDecimal taxAmt = fscInvoiceRefundRelationPO.getRefundAmt().subtract(noTaxAmt);
            fscInvoiceRefundRelationPO.setUntaxAmt(noTaxAmt);
            fscInvoiceRefundRelationPO.setTaxAmt(taxAmt);
        } else {
            throw new FscBusinessException("198888", "发票id" + fscInvoiceRefundRelationPO.getInvoiceId() + "未查询到发票信息！");
        }
    }

    /**
     * Sums, per invoice, the refund amounts held by relations of refunds whose status is neither
     * DELETE nor CANCEL. Relations without a refund id are kept, and null amounts count as zero.
     * Example: relations of 100 (active), 50 (cancelled) and 30 (saved) give 130.
     */
    private Map<Long, BigDecimal> getAlreadyInvoiceIdRefundAmtMap(List<Long> invoiceIds) {
        Map<Long, BigDecimal> invoiceIdRefundAmtMap = new HashMap<>();
        FscInvoiceRefundRelationPO searchRefundRelationPO = new FscInvoiceRefundRelationPO();
        searchRefundRelationPO.setInvoiceIds(invoiceIds);
        List<FscInvoiceRefundRelationPO> relationPOS = fscInvoiceRefundRelationMapper.getList(searchRefundRelationPO);
        if (!CollectionUtils.isEmpty(relationPOS)) {
            Set<Long> refundIdSet = relationPOS.stream().filter(e -> e.getRefundId() != null).map(FscInvoiceRefundRelationPO::getRefundId).collect(Collectors.toSet());
            if (!CollectionUtils.isEmpty(refundIdSet)) {
                FscOrderRefundPO fscOrderRefundPO = new FscOrderRefundPO();
                fscOrderRefundPO.setRefundIdList(new ArrayList<>(refundIdSet));
                List<FscOrderRefundPO> fscOrderRefundPOList = fscOrderRefundMapper.queryAll(fscOrderRefundPO);
                if (!CollectionUtils.isEmpty(fscOrderRefundPOList)) {
                    List<Long> delRefundIds = fscOrderRefundPOList.stream().filter(e -> FscConstants.RefundInvoiceStatus.DELETE.equals(e.getRefundStatus()) || FscConstants.RefundInvoiceStatus.CANCEL.equals(e.getRefundStatus())).map(FscOrderRefundPO::getRefundId).collect(Collectors.toList());
                    relationPOS = relationPOS.stream().filter(e -> !delRefundIds.contains(e.getRefundId())).collect(Collectors.toList());
                }
            }
            if (!CollectionUtils.isEmpty(relationPOS)) {
                Map<Long, List<FscInvoiceRefundRelationPO>> invoiceIdMap = relationPOS.stream().collect(Collectors.groupingBy(FscInvoiceRefundRelationPO::getInvoiceId));
                for (Long invoiceId : invoiceIdMap.keySet()) {
                    List<FscInvoiceRefundRelationPO> refundRelationPOS = invoiceIdMap.get(invoiceId);
                    BigDecimal alreadyRefundAmt = BigDecimal.ZERO;
                    for (FscInvoiceRefundRelationPO refundRelationPO : refundRelationPOS) {
                        if (refundRelationPO.getRefundAmt() != null) {
                            alreadyRefundAmt = alreadyRefundAmt.add(refundRelationPO.getRefundAmt());
                        }
                    }
                    invoiceIdRefundAmtMap.put(invoiceId, alreadyRefundAmt);
                }
            }
        }
        return invoiceIdRefundAmtMap;
    }

    /**
     * Loads abnormal data for the voucher ids, and an empty id list aborts. INSPECTION settlement
     * queries the abnormal service with one page, the fixed tab, an abnormal state chosen by order
     * source, refundDownFlag (PURCHASE) or refundUpFlag (other receive types) set to NO, and the
     * refund's linked voucher ids. Other settlement types read sales orders instead.
     */
    private List<UocPebOrdShipAbnormalBO> qryAbnormalOrderInfo(List<Long> abnormalIds, FscOrderPO orderPO, FscBillOrderRefundUpdateBusiReqBO reqBO, List<Long> refundAbnormalVoucherIds) {
        if (CollectionUtils.isEmpty(abnormalIds)) {
            throw new FscBusinessException("198888", "查询异常单信息时，异常单信息入参不能为空！");
        }
        if (FscConstants.SettleType.INSPECTION.equals(orderPO.getSettleType())) {
            UocAbnormalSingleDetailsListQueryReqBO abnormalReqBO = new UocAbnormalSingleDetailsListQueryReqBO();
            abnormalReqBO.setAbnormalVoucherIds(abnormalIds);
            abnormalReqBO.setPageSize(ABNORMAL_PAGE_SIZE);
            abnormalReqBO.setTabId(ABNORMAL_ALL_TAB_ID);
            if (FscOrderSourceEnum.ELECTRIC_MARKET.getCode().equals(orderPO.getOrderSource())) {
                abnormalReqBO.setAbnormalState(ABNORMAL_STATE_TWO);
            } else {
                abnormalReqBO.setAbnormalState(ABNORMAL_STATE_THREE);
            }
            if (orderPO.getReceiveType().equals(FscConstants.FscOrderReceiveType.PURCHASE)) {
                abnormalReqBO.setRefundDownFlag(FscConstants.FscRefundFlag.NO);
            } else {
                abnormalReqBO.setRefundUpFlag(FscConstants.FscRefundFlag.NO);
            }
            abnormalReqBO.setRefundAbnormalVoucherIds(refundAbnormalVoucherIds);
            log.info("查询异常单信息入参" + JSONObject.toJSONString(abnormalReqBO));
            UocAbnormalSingleDetailsListQueryRspBO abnormalRspBO = uocAbnormalSingleDetailsListQueryAbilityService.getAbnormalSingleDetailsListQuery(abnormalReqBO);
            if (!abnormalRspBO.getRespCode().equals("0000")) {
                throw new FscBusinessException(abnormalRspBO.getRespCode(), "调用订单中心查询异常变更信息异常：" + abnormalRspBO.getRespDesc());
            }
            // An error response or an empty result aborts, so callers can rely on a non-empty
            // list.
            if (CollectionUtils.isEmpty(abnormalRspBO.getRows())) {
                throw new FscBusinessException("198888", "未查询到订单异常变更信息！");
            }
            for (UocPebOrdShipAbnormalBO row : abnormalRspBO.getRows()) {
                // Each row's changeFeeMoney string is replaced by its absolute value minus the
                // amount already refunded on the side that matches the receive type. Example:
                // '-120.00' with refundDownAmt 20 becomes '100.00'. The string must parse as a
                // number.
                BigDecimal changeFeeMoney = new BigDecimal(row.getChangeFeeMoney()).abs();
                if (orderPO.getReceiveType().equals(FscConstants.FscOrderReceiveType.OPERATION)) {
                    if (row.getRefundUpAmt() != null) {
                        changeFeeMoney = changeFeeMoney.subtract(row.getRefundUpAmt());
                    }
                } else {
                    if (row.getRefundDownAmt() != null) {
                        changeFeeMoney = changeFeeMoney.subtract(row.getRefundDownAmt());
                    }
                }
                if (FscConstants.SettleType.ORDER.equals(orderPO.getSettleType())) {
                    for (UocCoreOrdShipAbnormalItemBO abnormalItemBO : row.getAbnormalItemList()) {
                        if (abnormalItemBO.getOrderItemId() == null) {
                            throw new ZTBusinessException("异常单明细没有同步订单明细，请同步ES");
                        }
                    }
                }
                row.setChangeFeeMoney(changeFeeMoney.toString());
            }
            return abnormalRspBO.getRows();
        } else {
            return qryOrderAbnormal(abnormalIds, orderPO,refundAbnormalVoucherIds);
        }
    }

    /**
     * Under non-INSPECTION settlement the ids are order ids. Sales orders are queried and each
     * child order becomes an abnormal record whose voucher, order and inspection voucher ids are
     * all the order id, with the sale voucher number as its code. The change fee is the absolute
     * fee on the receive-type side minus the amount already refunded.
     */
    private List<UocPebOrdShipAbnormalBO> qryOrderAbnormal(List<Long> abnormalIds, FscOrderPO orderPO,List<Long> refundAbnormalVoucherIds) {
        UocSalesSingleDetailsListQueryReqBO queryReqBO = new UocSalesSingleDetailsListQueryReqBO();
        queryReqBO.setOrderIdList(abnormalIds);
        queryReqBO.setPageSize(1000);
        queryReqBO.setTabId(SALE_ORDER_TAB_ID);
        queryReqBO.setIndividually("1");
        if (orderPO.getReceiveType().equals(FscConstants.FscOrderReceiveType.PURCHASE)) {
            queryReqBO.setRefundDownFlag(FscConstants.FscRefundFlag.NO);
        } else {
            queryReqBO.setRefundUpFlag(FscConstants.FscRefundFlag.NO);
        }
        queryReqBO.setRefundOrderIds(refundAbnormalVoucherIds);
        UocSalesSingleDetailsListQueryRspBO queryRspBO = uocSalesSingleDetailsListQueryAbilityService.getUocSalesSingleDetailsListQuery(queryReqBO);
        if (CollectionUtils.isEmpty(queryRspBO.getRows())) {
            throw new FscBusinessException("198888", "未查询到订单存在异常信息！");
        }
        List<UocPebOrdShipAbnormalBO> abnormalList = new ArrayList<>(queryRspBO.getRows().size());
        for (UocPebUpperOrderAbilityBO row : queryRspBO.getRows()) {
            for (UocPebChildOrderAbilityBO childOrderBO : row.getChildOrderList()) {
                UocPebOrdShipAbnormalBO abnormalBO = new UocPebOrdShipAbnormalBO();
                abnormalBO.setAbnormalVoucherId(childOrderBO.getOrderId());
                abnormalBO.setOrderId(childOrderBO.getOrderId());
                abnormalBO.setInspectionVoucherId(childOrderBO.getOrderId());
                abnormalBO.setAbnormalVoucherNo(childOrderBO.getSaleVoucherNo());
                if (orderPO.getReceiveType().equals(FscConstants.FscOrderReceiveType.OPERATION)) {
                    BigDecimal changeFeeMoney = childOrderBO.getPurchaseChangeFeeMoney().abs();
                    if (childOrderBO.getRefundUpAmt() != null) {
                        changeFeeMoney = changeFeeMoney.subtract(childOrderBO.getRefundUpAmt());
                    }
                    abnormalBO.setChangeFeeMoney(changeFeeMoney.toString());
                } else {
                    BigDecimal changeFeeMoney = childOrderBO.getChangeFeeMoney().abs();
                    if (childOrderBO.getRefundDownAmt() != null) {
                        changeFeeMoney = changeFeeMoney.subtract(childOrderBO.getRefundDownAmt());
                    }
                    abnormalBO.setChangeFeeMoney(changeFeeMoney.toString());
                }
                List<UocCoreOrdShipAbnormalItemBO> abnormalItemList = new ArrayList<>(childOrderBO.getOrderItemList().size());
                // Each order item id fills orderItemId, ordItemId and inspectionItemId, so callers
                // can key by any of them. Fees are turned into longs with
                // MoneyUtils.BigDecimal2Long to match the Long2BigDecimal reading used during
                // allocation, and a conversion error aborts.
                for (UocPebOrderItemAbilityBO orderItemBO : childOrderBO.getOrderItemList()) {
                    UocCoreOrdShipAbnormalItemBO abnormalItemBO = new UocCoreOrdShipAbnormalItemBO();
                    abnormalItemBO.setOrderId(Long.valueOf(childOrderBO.getOrderId()));
                    abnormalItemBO.setAbnormalVoucherId(Long.valueOf(childOrderBO.getOrderId()));
                    abnormalItemBO.setOrderItemId(Long.valueOf(orderItemBO.getOrderItemId()));
                    abnormalItemBO.setOrdItemId(Long.valueOf(orderItemBO.getOrderItemId()));
                    abnormalItemBO.setInspectionItemId(Long.valueOf(orderItemBO.getOrderItemId()));
                    abnormalItemBO.setChangeCount(orderItemBO.getChangeCount());
                    try {
                        abnormalItemBO.setChangeFee(MoneyUtils.BigDecimal2Long(orderItemBO.getChangeFeeMoney()));
                        abnormalItemBO.setPurchaseChangeFee(MoneyUtils.BigDecimal2Long(orderItemBO.getPurchaseChangeFeeMoney()));
                    } catch (Exception e) {
                        throw new FscBusinessException("198888", "订单异常金额转换金额失败" + e.getMessage());
                    }
                    abnormalItemBO.setRefundDownAmt(orderItemBO.getDownRefundAmt());
                    abnormalItemBO.setRefundDownNum(orderItemBO.getDownRefundNum());
                    abnormalItemBO.setRefundUpNum(orderItemBO.getUpRefundNum());
                    abnormalItemBO.setRefundUpAmt(orderItemBO.getUpRefundAmt());
                    abnormalItemList.add(abnormalItemBO);
                }
                abnormalBO.setAbnormalItemList(abnormalItemList);
                abnormalList.add(abnormalBO);
            }
        }
        return abnormalList;
    }


    private void syncAbnormal(List<FscOrderRelationPO> orderList, FscOrderRefundPO refundPO, Integer refundFlag) {
        Map<Long, Long> abnormalMap = orderList.stream().collect(Collectors.toMap(FscOrderRelationPO::getAbnormalVoucherId, FscOrderRelationPO::getOrderId));
        PebExtUpdateAbnormalRefundFlagReqBO refundFlagReqBO = new PebExtUpdateAbnormalRefundFlagReqBO();
        refundFlagReqBO.setAbnormalMap(abnormalMap);
        refundFlagReqBO.setReceiveType(refundPO.getReceiveType());
        refundFlagReqBO.setRefundFlag(refundFlag);
        PebExtUpdateAbnormalRefundFlagRspBO rspBO = pebExtUpdateAbnormalRefundFlagAbilityService.updateAbnormalFlag(refundFlagReqBO);
        if (!rspBO.getRespCode().equals("0000")) {
            throw new FscBusinessException(rspBO.getRespCode(), "同步异常订单退票状态失败:" + rspBO.getRespDesc());
        }
    }

    /**
     * Turns aggregated refund items into order-item refund entries, taking ordItemId from
     * inspectionItemId, and marks them refunded under this refund id and receive type. A response
     * code other than 0000 aborts with the service's code.
     */
    private void syncOrderAbnormal(List<PebExtUpdateAbnormalRefundItemBO> orderItemPOS, FscOrderRefundPO refundPO) {
        PebExtUpdateOrderRefundFlagReqBO refundFlagReqBO = new PebExtUpdateOrderRefundFlagReqBO();
        refundFlagReqBO.setRefundId(refundPO.getRefundId());
        refundFlagReqBO.setRefundFlag(FscConstants.FscRefundFlag.YES);
        refundFlagReqBO.setReceiveType(refundPO.getReceiveType());
        List<PebExtUpdateOrderRefundItemBO> refundItemList = new ArrayList<>(orderItemPOS.size());
        for (PebExtUpdateAbnormalRefundItemBO orderItemPO : orderItemPOS) {
            PebExtUpdateOrderRefundItemBO refundItemBO = new PebExtUpdateOrderRefundItemBO();
            refundItemBO.setOrderId(orderItemPO.getOrderId());
            refundItemBO.setRefundAmt(orderItemPO.getRefundAmt());
            refundItemBO.setRefundNum(orderItemPO.getRefundNum());
            refundItemBO.setOrdItemId(orderItemPO.getInspectionItemId());
            refundItemList.add(refundItemBO);
        }
        refundFlagReqBO.setRefundItems(refundItemList);
        PebExtUpdateOrderRefundFlagRspBO refundFlagRspBO = pebExtUpdateOrderRefundFlagAbilityService.updateOrderFlag(refundFlagReqBO);
        if (!refundFlagRspBO.getRespCode().equals("0000")) {
            throw new FscBusinessException(refundFlagRspBO.getRespCode(), "同步订单退票状态失败:" + refundFlagRspBO.getRespDesc());
        }
    }
}
