/*
 * Creates a refund (red-reversal) document for a settlement order from a list of its invoices,
 * exposed as a POST endpoint and guarded by an idempotency lock on the order id.
 * dealRefundCreateNew validates the request, checks the order's state, posting and claim
 * situation, then loads the invoices, invoice items and order items. It checks the requested
 * amounts against what each invoice still has available and builds refund item rows,
 * per-accept-order relation rows and invoice-item refund updates. It passes all of this to the
 * business service in one request. Only after that call reports success does it send
 * notifications, optionally push the refund onward and resync the search indexes.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bill.ability.api.FscBillOrderRefundCreateNewAbilityService;
import com.zenronix.fsc.bill.ability.api.FscSyncPushYcSpecialRefundAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderRefundCreateAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderRefundCreateAbilityRspBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderRefundCreateInvoiceBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderRefundQualityBO;
import com.zenronix.fsc.bill.ability.bo.FscSyncPushYcSpecialRefundAbilityReqBO;
import com.zenronix.fsc.bill.busi.api.FscBillOrderRefundCreateNewBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderRefundCreateBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderRefundCreateBusiRspBO;
import com.zenronix.fsc.busibase.atom.api.FscRefundCheckPayInfoAtomService;
import com.zenronix.fsc.common.ability.api.FscComInvoiceSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscComRefundSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscSyncEntrustNotificationAbilityService;
import com.zenronix.fsc.common.ability.api.FscSyncSendNotificationService;
import com.zenronix.fsc.common.ability.bo.FscComInvoiceListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComRefundSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscSyncEntrustNotificationAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscSyncSendNotificationReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscClaimDetailChangeMapper;
import com.zenronix.fsc.dao.FscClaimDetailMapper;
import com.zenronix.fsc.dao.FscInvoiceItemMapper;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscInvoiceRefundRelationMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRefundMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscOrderWriteRelationMapper;
import com.zenronix.fsc.enums.FscPostingStatusEnum;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.task.service.TaskTodoWaitService;
import com.zenronix.fsc.po.FscInvoiceItemPO;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscInvoiceRefundRelationPO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRefundPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.po.FscOrderWriteRelationPO;
import com.zenronix.fsc.util.FscIdempotentCommitLimit;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description: 结算单进行退票
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillOrderRefundCreateNewAbilityService")
public class FscBillOrderRefundCreateNewAbilityServiceImpl implements FscBillOrderRefundCreateNewAbilityService {

    /**
     * Used only to log a failed sale-refund to-do notification, which is not allowed to fail the
     * request.
     */
    private static final Logger log = LoggerFactory.getLogger(FscBillOrderRefundCreateNewAbilityServiceImpl.class);

    /**
     * Does the persistence for the assembled refund; called exactly once, after every check and
     * every list in the business request is built.
     */
    @Autowired
    private FscBillOrderRefundCreateNewBusiService fscBillOrderRefundCreateNewBusiService;

    /**
     * Resyncs the invoice index for the order after the refund has been persisted.
     */
    @Autowired
    private FscComInvoiceSyncAbilityService fscComInvoiceSyncAbilityService;

    /**
     * Resyncs the refund index for the newly created or edited refund id.
     */
    @Autowired
    private FscComRefundSyncAbilityService fscComRefundSyncAbilityService;

    /**
     * Loads the settlement order whose state, posting status, flow and total charge gate the
     * refund.
     */
    @Autowired
    private FscOrderMapper fscOrderMapper;

    /**
     * Reads order relation rows when the available quality-guarantee amount is worked out in
     * valid.
     */
    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;

    /**
     * Reads invoices both for the requested ids and for the order's full invoice count in
     * checkClaim.
     */
    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;

    /**
     * Resyncs the order index after the refund has been persisted.
     */
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    /**
     * Source of amounts already refunded per invoice, used to cap each requested refund amount.
     */
    @Autowired
    private FscInvoiceRefundRelationMapper fscInvoiceRefundRelationMapper;

    /**
     * Reads the invoice items that are copied into refund items.
     */
    @Autowired
    private FscInvoiceItemMapper fscInvoiceItemMapper;

    /**
     * Reads the order's items, which supply the orderId-to-orderCode lookup for relation rows.
     */
    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;

    /**
     * Reads refund headers so that deleted or cancelled refunds can be left out of amount and
     * quality sums.
     */
    @Autowired
    private FscOrderRefundMapper fscOrderRefundMapper;

    @Autowired
    private FscRefundCheckPayInfoAtomService fscRefundCheckPayInfoAtomService;

    /**
     * Counts in-progress claims on the order; any nonzero count blocks the refund.
     */
    @Autowired
    private FscClaimDetailMapper fscClaimDetailMapper;

    /**
     * Counts in-progress claim changes by order number; any nonzero count blocks the refund.
     */
    @Autowired
    private FscClaimDetailChangeMapper fscClaimDetailChangeMapper;

    /**
     * Checks write-off relations, both for claim-change occupation and before a partial refund.
     */
    @Autowired
    private FscOrderWriteRelationMapper fscOrderWriteRelationMapper;

    /**
     * Receives the refund id after creation when the order flow is 7.
     */
    @Autowired
    private FscSyncPushYcSpecialRefundAbilityService fscSyncPushYcSpecialRefundAbilityService;

    /**
     * This and the next four configured values are copied onto the request as the Yc user, person
     * and department fields, but only when the order flow is 7.
     */
    @Value("${fsc.member.refund.userId:76138}")
    private Long userId;

    @Value("${fsc.member.refund.personId:234456}")
    private Long personId;

    @Value("${fsc.member.refund.personName:示例人员}")
    private String personName;

    @Value("${fsc.member.refund.deptId:166161}")
    private Long deptId;

    @Value("${fsc.member.refund.deptName:示例部门}")
    private String deptName;

    /**
     * Sends the sale-refund to-do after a submit with operationDown set to YES.
     */
    @Autowired
    private TaskTodoWaitService taskTodoWaitService;

    /**
     * Sends one refund-sale-invoice notification per notice order id returned by the business
     * service.
     */
    @Autowired
    private FscSyncSendNotificationService fscSyncSendNotificationService;

    /**
     * Syncs the audit notice list returned by the business service as entrust notifications.
     */
    @Autowired
    private FscSyncEntrustNotificationAbilityService fscSyncEntrustNotificationAbilityService;

    /**
     * The lock key is the request's fscOrderId, so concurrent refund requests for the same
     * settlement order are held back by the idempotency limit. The order of steps matters: checks
     * happen first, then the data is assembled and persisted, and only then do notifications and
     * index sync run on the persisted result.
     */
    @FscIdempotentCommitLimit(lockKey = "fscOrderId")
    @PostMapping("dealRefundCreateNew")
    public FscBillOrderRefundCreateAbilityRspBO dealRefundCreateNew(@RequestBody FscBillOrderRefundCreateAbilityReqBO reqBO) {
        // Field-level validation runs before any database read, so malformed requests never touch
        // the order.
        valid(reqBO);
        FscOrderPO orderPO = new FscOrderPO();
        orderPO.setFscOrderId(reqBO.getFscOrderId());
        // A null result means no order matches the id; the request is rejected before any state is
        // read from it.
        orderPO = fscOrderMapper.getModelBy(orderPO);
        if (orderPO == null) {
            throw new FscBusinessException("198888", "未查询到结算单信息！");
        }

        // Only four order states allow a refund; any other state is rejected here.
        if (!orderPO.getOrderState().equals(FscConstants.FscInvoiceOrderState.BILLED) && !orderPO.getOrderState().equals(FscConstants.FscInvoiceOrderState.SIGNED)
                && !orderPO.getOrderState().equals(FscConstants.FscInvoiceOrderState.TY_BUSI_AUDIT_REJECT)
                && !orderPO.getOrderState().equals(FscConstants.FscInvoiceOrderState.TY_PUSH_FAIL)) {
            throw new FscBusinessException("198888", "当前结算单状态不允许退票！");
        }
        // For flows other than 7 the order must be posted with EFFECTIVE status. Flow 7 skips the
        // posting check and instead fills the Yc identity fields from configuration, before the
        // bean copy below carries them into the business request.
        if (orderPO.getOrderFlow() != 7) {
            if (!FscPostingStatusEnum.EFFECTIVE.getCode().equals(orderPO.getPostingStatus())) {
                throw new FscBusinessException("198888", "当前结算单状态没有过账不允许退票！");
            }
        } else {
            reqBO.setYcUserId(userId);
            reqBO.setYcPersonId(personId);
            reqBO.setYcPersonName(personName);
            reqBO.setYcDeptId(deptId);
            reqBO.setYcDeptName(deptName);
        }
        // Rejects the refund when claims, claim changes or write-off occupations are in progress.
        // It also rejects a partial refund while write-off data still exists.
        checkClaim(orderPO, reqBO.getInvoiceBOS());


        FscBillOrderRefundCreateBusiReqBO busiReqBO = new FscBillOrderRefundCreateBusiReqBO();
        // Copies same-named properties from the request, including the Yc fields set above, so
        // they must be assigned before this line.
        BeanUtils.copyProperties(reqBO, busiReqBO);

        FscInvoicePO invoicePO = new FscInvoicePO();
        invoicePO.setFscOrderId(reqBO.getFscOrderId());
        // When editing (isEdit 1), the existing refundId is reused, which valid has already
        // required to be non-null. Otherwise a fresh sequence id is drawn. That one id is stamped
        // on every refund item and relation row built below.
        Long refundId = (Objects.nonNull(reqBO.getIsEdit()) && reqBO.getIsEdit() == 1) ? reqBO.getRefundId() : Sequence.getInstance().nextId();
        busiReqBO.setRefundId(refundId);
        // 查询发票相关信息
        List<Long> invoiceIds = new ArrayList<>();
        if (!CollectionUtils.isEmpty(reqBO.getInvoiceBOS())) {
            invoiceIds = reqBO.getInvoiceBOS().stream().map(FscBillOrderRefundCreateInvoiceBO::getInvoiceId).collect(Collectors.toList());
            invoicePO.setInvoiceIds(invoiceIds);
        }
        if (CollectionUtils.isEmpty(invoiceIds)) {
            throw new FscBusinessException("198888", "发票ids不能为空！");
        }
        // The query carries both the order id and the requested invoice ids.
        List<FscInvoicePO> invoiceList = fscInvoiceMapper.getList(invoicePO);
        if (CollectionUtils.isEmpty(invoiceList)) {
            throw new FscBusinessException("198888", "未查询到发票信息！");
        }
        // Duplicates were already rejected in valid, so a smaller result means some requested id
        // was not found. For example, three ids requested and two rows returned is rejected.
        if (invoiceIds.size() != invoiceList.size()) {
            throw new FscBusinessException("198888", "有发票信息不存在！");
        }

        // 数据库中的发票明细数据
        List<FscInvoiceItemPO> invoiceItemPOS = new ArrayList<>();
        FscInvoiceItemPO searchInvoiceItemPO = new FscInvoiceItemPO();
        searchInvoiceItemPO.setInvoiceIds(invoiceIds);
        // Items are read in id order, so refund items are built in that same order within each
        // invoice.
        searchInvoiceItemPO.setOrderBy("ID");
        invoiceItemPOS = fscInvoiceItemMapper.getList(searchInvoiceItemPO);
        if (CollectionUtils.isEmpty(invoiceItemPOS)) {
            throw new FscBusinessException("198888", "发票明细信息不存在！");
        }
        // Groups the items by invoice so that each requested invoice can pull its own items in the
        // loop below.
        Map<Long, List<FscInvoiceItemPO>> invoiceIdItemMap = invoiceItemPOS.stream().collect(Collectors.groupingBy(FscInvoiceItemPO::getInvoiceId));
        Map<Long, FscInvoiceItemPO> invoiceItemIdMap = invoiceItemPOS.stream().collect(Collectors.toMap(FscInvoiceItemPO::getId, o -> o));

        List<FscOrderItemPO> fscOrderItemPOS = new ArrayList<>();
        FscOrderItemPO searchFscOrderItemPO = new FscOrderItemPO();
        searchFscOrderItemPO.setFscOrderId(reqBO.getFscOrderId());
        searchFscOrderItemPO.setOrderBy("id");
        // The order must have at least one item. The items also feed the orderId-to-orderCode
        // lookup used for the relation rows' order numbers.
        fscOrderItemPOS = fscOrderItemMapper.getListNoPage(searchFscOrderItemPO);
        if (CollectionUtils.isEmpty(fscOrderItemPOS)) {
            throw new FscBusinessException("198888", "未查询到结算单明细信息！");
        }
        Map<Long, List<FscOrderItemPO>> fscOrderItemIdMap = fscOrderItemPOS.stream().collect(Collectors.groupingBy(FscOrderItemPO::getOrderItemId));

        // 结算单明细中orderId与orderCode的对应关系
        Map<Long, String> orderIdCodeMap = new HashMap<>();
        // Items missing either an orderId or an orderCode are skipped. If one orderId appears on
        // several items, the last one read wins.
        for (FscOrderItemPO fscOrderItemPO : fscOrderItemPOS) {
            if(fscOrderItemPO.getOrderId() != null && !StringUtils.isEmpty(fscOrderItemPO.getOrderCode())) {
                orderIdCodeMap.put(fscOrderItemPO.getOrderId(), fscOrderItemPO.getOrderCode());
            }
        }

        // Checks each invoice against its remaining amount and returns the request total, which
        // must equal the order's total charge. A zero or negative total is rejected here as well.
        BigDecimal sumRefundAmt = checkRefundAmt(reqBO, invoiceIds, invoiceList, orderPO);
        if (sumRefundAmt.compareTo(BigDecimal.ZERO) <= 0) {
            throw new FscBusinessException("198888", "退票金额异常！");
        }

        List<FscOrderItemPO> insertFscOrderItemPOS = new ArrayList<>();
        List<FscInvoiceItemPO> updateInvoiceItemPOS = new ArrayList<>();
        List<FscOrderRelationPO> orderList = new ArrayList<>();
        for (FscBillOrderRefundCreateInvoiceBO invoiceBO : reqBO.getInvoiceBOS()) {
            BigDecimal residualAmt;
            List<FscInvoiceItemPO> fscInvoiceItemPOS = invoiceIdItemMap.get(invoiceBO.getInvoiceId());
            // Null amounts are treated as zero, and the residual is the item amount minus what it
            // has already refunded. For example, amt 100 and refundAmt 30 give a residual of 70.
            // That 70 becomes both the new refund item's refundAmt and the value written back to
            // the invoice item.
            for (FscInvoiceItemPO fscInvoiceItemPO : fscInvoiceItemPOS) {
                if (fscInvoiceItemPO.getAmt() == null) {
                    fscInvoiceItemPO.setAmt(BigDecimal.ZERO);
                }
                if (fscInvoiceItemPO.getRefundAmt() == null) {
                    fscInvoiceItemPO.setRefundAmt(BigDecimal.ZERO);
                }
                residualAmt = fscInvoiceItemPO.getAmt().subtract(fscInvoiceItemPO.getRefundAmt());

                // The JSON round trip copies every same-named field from the invoice item into a
                // new order item, which is then given its own id and tied to this refund.
                FscOrderItemPO insertOrderItemPO = JSONObject.parseObject(JSONObject.toJSONString(fscInvoiceItemPO), FscOrderItemPO.class);
                insertOrderItemPO.setId(Sequence.getInstance().nextId());
                insertOrderItemPO.setRefundId(refundId);
                // The copied row is not kept under the settlement order id. It is linked through
                // refundId and back to its source through invoiceItemId.
                insertOrderItemPO.setFscOrderId(null);
                insertOrderItemPO.setInvoiceItemId(fscInvoiceItemPO.getId());

                FscInvoiceItemPO updateInvoiceItemPO = new FscInvoiceItemPO();
                updateInvoiceItemPO.setId(fscInvoiceItemPO.getId());
                updateInvoiceItemPO.setRefundAmt(residualAmt);
                insertOrderItemPO.setRefundAmt(residualAmt);

                updateInvoiceItemPOS.add(updateInvoiceItemPO);
                insertFscOrderItemPOS.add(insertOrderItemPO);
            }

        }

        if (CollectionUtils.isEmpty(insertFscOrderItemPOS)) {
            throw new FscBusinessException("198888", "最终组装的退票单明细信息为空！");
        }

        // 按受理单分组组装退票单的订单关联关系
        Map<Long, List<FscOrderItemPO>> acceptOrderIdMap = insertFscOrderItemPOS.stream().collect(Collectors.groupingBy(FscOrderItemPO::getAcceptOrderId));
        for (Long acceptOrderId : acceptOrderIdMap.keySet()) {
            FscOrderRelationPO fscOrderRelationPO = new FscOrderRelationPO();
            fscOrderRelationPO.setId(Sequence.getInstance().nextId());
            fscOrderRelationPO.setAcceptOrderId(acceptOrderId);
            List<FscOrderItemPO> orderItemPOList = acceptOrderIdMap.get(acceptOrderId);
            // The relation's orderId comes from the first item in the group.
            fscOrderRelationPO.setOrderId(orderItemPOList.get(0).getOrderId());
            // settleAmt is the sum of the group's refund amounts. For example, items with 70 and
            // 20 give 90.
            BigDecimal settleAmt = BigDecimal.ZERO;
            for (FscOrderItemPO fscOrderItemPO : orderItemPOList) {
                settleAmt = settleAmt.add(fscOrderItemPO.getRefundAmt());
            }
            fscOrderRelationPO.setSettleAmt(settleAmt);
            // The claim amounts and amount start at zero on new relation rows.
            fscOrderRelationPO.setPurchaseClaimAmt(BigDecimal.ZERO);
            fscOrderRelationPO.setOperationClaimAmt(BigDecimal.ZERO);
            fscOrderRelationPO.setAmount(BigDecimal.ZERO); //当前默认0
            fscOrderRelationPO.setRefundId(refundId);
            // orderNo comes from the order items' orderId-to-orderCode map and stays null if that
            // orderId had no code.
            if (fscOrderRelationPO.getOrderId() != null) {
                fscOrderRelationPO.setOrderNo(orderIdCodeMap.get(fscOrderRelationPO.getOrderId()));
            }
            orderList.add(fscOrderRelationPO);
        }

        // 最终更新发票明细中的退票金额
        if (!CollectionUtils.isEmpty(updateInvoiceItemPOS)) {
            // Collapses updates that share an item id into one row, summing their refund amounts.
            // For example, two updates of 40 and 30 for item 9 become one update of 70.
            Map<Long, List<FscInvoiceItemPO>> idMap = updateInvoiceItemPOS.stream().collect(Collectors.groupingBy(FscInvoiceItemPO::getId));
            List<FscInvoiceItemPO> distUpdateInvoiceItemPOS = new ArrayList<>();
            for (Long itemId : idMap.keySet()) {
                List<FscInvoiceItemPO> fscInvoiceItemPOS = idMap.get(itemId);
                FscInvoiceItemPO itemPO = fscInvoiceItemPOS.get(0);
                // 应该只会有一个
                BigDecimal refundAmt = BigDecimal.ZERO;
                for (FscInvoiceItemPO fscInvoiceItemPO : fscInvoiceItemPOS) {
                    refundAmt = refundAmt.add(fscInvoiceItemPO.getRefundAmt());
                }
                itemPO.setRefundAmt(refundAmt);
                distUpdateInvoiceItemPOS.add(itemPO);
            }

            updateInvoiceItemPOS = distUpdateInvoiceItemPOS;
        }

        // An empty update list means nothing would be recorded against the invoice items, so the
        // refund is rejected.
        if (CollectionUtils.isEmpty(updateInvoiceItemPOS)) {
            throw new FscBusinessException("198888", "最终组装退票金额占用明细信息为空！");
        }

        // The business request carries everything needed to persist the refund: the total,
        // relation rows, invoices, ids, new items and item updates.
        busiReqBO.setRefundAmt(sumRefundAmt);
        busiReqBO.setOrderList(orderList);
        busiReqBO.setInvoiceList(invoiceList);
        busiReqBO.setInvoiceIds(invoiceIds);
        busiReqBO.setInsertFscOrderItemPOS(insertFscOrderItemPOS);
        busiReqBO.setUpdateInvoiceItemPOS(updateInvoiceItemPOS);

        // Any response code other than 0000 becomes an exception, so no notification, push or
        // index sync happens for a failed persistence.
        FscBillOrderRefundCreateBusiRspBO busiRspBO = fscBillOrderRefundCreateNewBusiService.dealRefundCreateNew(busiReqBO);
        if (!busiRspBO.getRespCode().equals("0000")) {
            throw new FscBusinessException("198888", "创建退票主单失败:" + busiRspBO.getRespDesc());
        }

        // 发送待办
        sendNotice(busiRspBO, reqBO.getUserId());

        // 点击提交时,发送「销售退票单待处理」待办信息
        if (null != reqBO.getOperationDown() && reqBO.getOperationDown().equals(FscConstants.OperationDown.YES) && reqBO.getOperationType().equals(FscConstants.RefundOperationType.SUBMIT) && orderPO.getOrderFlow() != 7) {
            // A notification failure is logged and swallowed, so the refund already persisted is
            // still reported as successful.
            try {
                taskTodoWaitService.syncNotifySaleRefundWaitDone(busiRspBO.getRefundId());
            } catch (Exception e) {
                log.error("dealPayBillCreateBySale -通知待办失败- error:{}", e);
            }
        }

        // Flow 7 orders push the persisted refund by id instead of sending the sale-refund to-do
        // above.
        if (orderPO.getOrderFlow() == 7) {
            // 推送云超特殊退票单
            FscSyncPushYcSpecialRefundAbilityReqBO abilityReqBO = new FscSyncPushYcSpecialRefundAbilityReqBO();
            abilityReqBO.setRefundId(busiRspBO.getRefundId());
            fscSyncPushYcSpecialRefundAbilityService.PushYcSpecialRefund(abilityReqBO);
        }

        // Index sync runs last and uses the ids returned by the business service.
        syncEs(busiRspBO);
        // Success is reported with the same 0000 code the business response is checked against.
        FscBillOrderRefundCreateAbilityRspBO rspBO = new FscBillOrderRefundCreateAbilityRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Sends one notification per notice order id, using the caller's user id from the request. It
     * then syncs the whole audit notice list in a single entrust call. Each part is skipped when
     * its list is empty.
     */
    private void sendNotice(FscBillOrderRefundCreateBusiRspBO busiRspBO, Long userId) {
        // 待办
        if (!CollectionUtils.isEmpty(busiRspBO.getNoticeOrderIds())) {
            for (Long noticeOrderId : busiRspBO.getNoticeOrderIds()) {
                FscSyncSendNotificationReqBO notificationReqBO = new FscSyncSendNotificationReqBO();
                notificationReqBO.setUserId(userId);
                notificationReqBO.setObjId(noticeOrderId);
                notificationReqBO.setNotificationType(FscConstants.FSC_NOTIFICATION_TYPE.REFUND_SALE_INVOICE);
                fscSyncSendNotificationService.syncSendNotification(notificationReqBO);
            }
        }

        // 通知待办
        if (!CollectionUtils.isEmpty(busiRspBO.getAuditNoticeList())) {
            // 同步待办
            FscSyncEntrustNotificationAbilityReqBO abilityReqBO = new FscSyncEntrustNotificationAbilityReqBO();
            // Sets the entrust type carried with the audit notice list.
            abilityReqBO.setApproveEntrustType(7);
            abilityReqBO.setAuditNoticeList(busiRspBO.getAuditNoticeList());
            fscSyncEntrustNotificationAbilityService.syncEntrustNotification(abilityReqBO);
        }
    }

    /**
     * Runs three blocking checks in turn, each rejecting on a nonzero count, and then a
     * partial-refund check.
     */
    private void checkClaim(FscOrderPO orderPO, List<FscBillOrderRefundCreateInvoiceBO> pos) {
        // 拒绝条件：如果该结算单存在在途认领单,则不允许发起退票
        int claimCount = fscClaimDetailMapper.queryCheckClaim(orderPO.getFscOrderId());
        // Any nonzero count, not just a positive one, blocks the refund.
        if (claimCount != 0) {
            throw new FscBusinessException("198888", "该结算单存在在途认领单,不允许发起退票!");
        }

        // 拒绝条件：如果该结算单存在在途认领变更单,则不允许发起退票
        int changeCount = fscClaimDetailChangeMapper.queryCheckChangeClaim(orderPO.getOrderNo());
        if (changeCount != 0) {
            throw new FscBusinessException("198888", "该结算单存在在途认领变更单,不允许发起退票!");
        }

        // 拒绝条件：核销金额被在途认领变更单占用
        int writeCount = fscOrderWriteRelationMapper.queryChangeOccupyState(orderPO.getFscOrderId());
        if (writeCount != 0) {
            throw new FscBusinessException("198888", "该结算单存在在途核销认领变更单,不允许发起退票!");
        }

        // 部分退票时，存在核销数据需先进行认领变更
        FscInvoicePO fscInvoicePO = new FscInvoicePO();
        fscInvoicePO.setFscOrderId(orderPO.getFscOrderId());
        // Loads all of the order's invoices to tell a full refund from a partial one.
        List<FscInvoicePO> invoiceList = fscInvoiceMapper.getList(fscInvoicePO);

        // A size difference marks a partial refund. For example, two of the order's three invoices
        // requested means any write-off sum rows for the order block the request.
        if (pos.size() != invoiceList.size()) {
            FscOrderWriteRelationPO writeRelationPO = new FscOrderWriteRelationPO();
            writeRelationPO.setFscOrderId(orderPO.getFscOrderId());
            List<FscOrderWriteRelationPO> resultList = fscOrderWriteRelationMapper.getWritteSum(writeRelationPO);
            if (!CollectionUtils.isEmpty(resultList)) {
                throw new FscBusinessException("198888", "部分退票请先将核销数据认领变更！");
            }
        }

    }

    /**
     * Three syncs run in sequence: the refund by its id, then the order's invoices, then the order
     * itself. All ids come from the business response.
     */
    private void syncEs(FscBillOrderRefundCreateBusiRspBO busiRspBO) {
        // 同步退票ES
        FscComRefundSyncAbilityReqBO refundSyncAbilityReqBO = new FscComRefundSyncAbilityReqBO();
        refundSyncAbilityReqBO.setRefundIds(Collections.singletonList(busiRspBO.getRefundId()));
        fscComRefundSyncAbilityService.syncRefund(refundSyncAbilityReqBO);
        // 同步发票ES
        FscComInvoiceListSyncAbilityReqBO fscComInvoiceListSyncAbilityReqBO = new FscComInvoiceListSyncAbilityReqBO();
        fscComInvoiceListSyncAbilityReqBO.setFscOrderId(busiRspBO.getFscOrderId());
        fscComInvoiceSyncAbilityService.dealComOrderSyncEs(fscComInvoiceListSyncAbilityReqBO);
        // 同步订单ES
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(busiRspBO.getFscOrderId());
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
    }

    /**
     * Rejects the request on the first broken rule, checking required fields, invoice entries,
     * reason-dependent lists, quality-guarantee amounts and attachment presence in that order.
     */
    private void valid(FscBillOrderRefundCreateAbilityReqBO reqBO) {
        // Edits must name the refund they change, because dealRefundCreateNew reuses refundId
        // instead of drawing a new one.
        if (Objects.nonNull(reqBO.getIsEdit()) && reqBO.getIsEdit() == 1) {
            if (reqBO.getRefundId() == null) {
                throw new FscBusinessException("198888", "入参[refundId]不能为空！");
            }
            if (reqBO.getRefundNo() == null) {
                throw new FscBusinessException("198888", "入参[refundNo]不能为空！");
            }
        }
        if (reqBO.getOperationType() == null) {
            throw new FscBusinessException("198888", "入参[operationType]不能为空！");
        }
        if (reqBO.getFscOrderId() == null) {
            throw new FscBusinessException("198888", "入参[fscOrderId]不能为空！");
        }
        if (reqBO.getCertification() == null) {
            throw new FscBusinessException("198888", "入参[certification]不能为空！");
        }
        if (reqBO.getRefundReasonType() == null) {
            throw new FscBusinessException("198888", "入参[refundReasonType]不能为空！");
        }
        if (reqBO.getRefundNote() == null) {
            throw new FscBusinessException("198888", "入参[refundNote]不能为空！");
        }
        if (CollectionUtils.isEmpty(reqBO.getInvoiceBOS())) {
            throw new FscBusinessException("198888", "入参[invoiceBOS]不能为空！");
        }
        // Invoice ids are collected into a set, so a repeat shrinks it. For example, ids 5 and 5
        // give a set of size 1 against a list of size 2, and the request is rejected.
        Set<Long> invoiceIdSet = new HashSet<>();
        for (FscBillOrderRefundCreateInvoiceBO invoiceBO : reqBO.getInvoiceBOS()) {
            if (invoiceBO.getInvoiceId() == null) {
                throw new FscBusinessException("198888", "入参[发票Id]不能为空！");
            }
            // Each invoice refund amount must be strictly positive; zero is rejected.
            if (invoiceBO.getRefundAmt() == null || invoiceBO.getRefundAmt().compareTo(BigDecimal.ZERO) <= 0) {
                throw new FscBusinessException("198888", "入参[退票金额不能小于0]不能为空！");
            }
            invoiceIdSet.add(invoiceBO.getInvoiceId());
        }
        if (invoiceIdSet.size() != reqBO.getInvoiceBOS().size()) {
            throw new FscBusinessException("198888", "入参有重复的发票信息！");
        }
        // The ORDER_REFUND reason requires abnormal ids, and the quality checks below look up
        // abnormal ids in that list.
        if (reqBO.getRefundReasonType().equals(FscConstants.RefundReasonType.ORDER_REFUND) && CollectionUtils.isEmpty(reqBO.getAbnormalIds())) {
            throw new FscBusinessException("198888", "异常单信息不能为空！");
        }

        // 下发提交时，用户的erp账号不能为空
        if (null != reqBO.getOperationDown() && reqBO.getOperationDown().equals(FscConstants.OperationDown.YES) && reqBO.getOperationType().equals(FscConstants.RefundOperationType.SUBMIT) && StringUtils.isEmpty(reqBO.getExt1())) {
            throw new FscBusinessException("198888", "入参[用户的erp账号]不能为空！");
        }

        //质保金信息不能为空
        if (reqBO.getIsQuality() != null && reqBO.getIsQuality() == 1) {
            //质保金信息不能为空，退票原因必须是销货退回
            if (CollectionUtils.isEmpty(reqBO.getQualityBOS())) {
                throw new FscBusinessException("198888", "入参[质保金信息]不能为空！");
            }
            if (!reqBO.getRefundReasonType().equals(FscConstants.RefundReasonType.ORDER_REFUND)) {
                throw new FscBusinessException("198888", "退票原因不是销货退回，不能选择质保金信息");
            }
        }

        // Quality entries are only accepted with isQuality 1, and isQuality 1 has already forced
        // the ORDER_REFUND reason. abnormalIds is therefore non-empty by the time contains is
        // called below.
        if(!CollectionUtils.isEmpty(reqBO.getQualityBOS())) {
            if(reqBO.getIsQuality() == null || reqBO.getIsQuality() != 1) {
                throw new FscBusinessException("198888", "入参[是否含为否时，质保金信息]不能非空！");
            }

            // Each entry needs all four fields and an abnormalId chosen in the request. The
            // amounts are summed for the caps below.
            BigDecimal qualityAmt = BigDecimal.ZERO;
            Set<Long> abnormalIdSet = new HashSet<>();
            for (FscBillOrderRefundQualityBO qualityBO : reqBO.getQualityBOS()) {
                if (qualityBO.getAbnormalId() == null) {
                    throw new FscBusinessException("198888", "入参[qualityBOS.abnormalId]不能为空！");
                }
                if (qualityBO.getOrderNo() == null) {
                    throw new FscBusinessException("198888", "入参[qualityBOS.orderNo]不能为空！");
                }
                if (qualityBO.getQualityAmt() == null) {
                    throw new FscBusinessException("198888", "入参[qualityBOS.qualityAmt]不能为空！");
                }
                if (qualityBO.getQualityDate() == null) {
                    throw new FscBusinessException("198888", "入参[qualityBOS.qualityDate]不能为空！");
                }
                if (!reqBO.getAbnormalIds().contains(qualityBO.getAbnormalId())) {
                    throw new FscBusinessException("198888", "入参[qualityBOS.abnormalId]没有选择相关异常单！");
                }
                abnormalIdSet.add(qualityBO.getAbnormalId());
                qualityAmt = qualityAmt.add(qualityBO.getQualityAmt());
            }
            // Two entries for the same abnormalId shrink the set and are rejected.
            if (abnormalIdSet.size() != reqBO.getQualityBOS().size()) {
                throw new FscBusinessException("198888", "入参有重复的质保金信息！");
            }

            // 质保金额总和 不能超过退票金额
            BigDecimal refundAmt = BigDecimal.ZERO;
            // The total quality amount may not exceed the total invoice refund. For example,
            // quality 60 against refunds of 50 and 20 (70) passes, while quality 80 is rejected.
            for (FscBillOrderRefundCreateInvoiceBO invoiceBO : reqBO.getInvoiceBOS()) {
                refundAmt = refundAmt.add(invoiceBO.getRefundAmt());
            }
            if(qualityAmt.compareTo(refundAmt) > 0) {
                throw new FscBusinessException("198888", "质保金大于退票金额！");
            }

            // 入参质保金额总和 不能超过正向的可被占用的质保金
            BigDecimal forwardRefundQualityAmt = BigDecimal.ZERO;
            // Sums the quality amount already held by other refunds on the same settlement order,
            // looked up through the relation rows of the requested abnormal ids. Refunds with
            // DELETE or CANCEL status are left out.
            FscOrderRelationPO relationPO = new FscOrderRelationPO();
            relationPO.setAbnormalVoucherIds(new ArrayList<>(abnormalIdSet));
            List<FscOrderRelationPO> list = fscOrderRelationMapper.getListByOrderIds(relationPO);
            if(!CollectionUtils.isEmpty(list)) {
                // 反向占用的质保金
                List<Long> occupiedRefundIds = new ArrayList<>();
                // 获取对应的退票单
                Set<Long> refundIdSet = list.stream().filter(e -> e.getRefundId() != null).map(FscOrderRelationPO::getRefundId).collect(Collectors.toSet());
                if(!CollectionUtils.isEmpty(refundIdSet)) {
                    // 查询退票单
                    FscOrderRefundPO fscOrderRefundPO = new FscOrderRefundPO();
                    fscOrderRefundPO.setRefundIdList(new ArrayList<>(refundIdSet));
                    List<FscOrderRefundPO> fscOrderRefundPOList = fscOrderRefundMapper.queryAll(fscOrderRefundPO);
                    if(!CollectionUtils.isEmpty(fscOrderRefundPOList)) {
                        for (FscOrderRefundPO orderRefundPO : fscOrderRefundPOList) {
                            if (FscConstants.RefundInvoiceStatus.DELETE.equals(orderRefundPO.getRefundStatus()) ||
                                    FscConstants.RefundInvoiceStatus.CANCEL.equals(orderRefundPO.getRefundStatus())
                            ) {
                                continue;
                            }
                            // Only refunds belonging to this settlement order count as occupying
                            // its quality amount.
                            if (reqBO.getFscOrderId().equals(orderRefundPO.getFscOrderId())) {
                                occupiedRefundIds.add(orderRefundPO.getRefundId());
                            }
                        }
                    }
                }
                // 只保留有效退票单占用的质保金
                list = list.stream().filter(e -> occupiedRefundIds.contains(e.getRefundId())).collect(Collectors.toList());
                for (FscOrderRelationPO po : list) {
                    if (po.getQualityAmt() != null && po.getRefundId() != null) {
                        forwardRefundQualityAmt = forwardRefundQualityAmt.add(po.getQualityAmt());
                    }
                }
            }

            // 获取所有存在质保金的记录,如果为退票添加的质保金跳过
            BigDecimal forwardQualityAmt = BigDecimal.ZERO;
            // The forward quality amount is the sum over the order's relation rows that have a
            // quality amount and no refund id. Rows added by refunds are excluded.
            relationPO = new FscOrderRelationPO();
            relationPO.setFscOrderId(reqBO.getFscOrderId());
            list = fscOrderRelationMapper.getListByOrderIds(relationPO);
            if(!CollectionUtils.isEmpty(list)) {
                for (FscOrderRelationPO po : list) {
                    if (po.getQualityAmt() != null && po.getRefundId() == null) {
                        forwardQualityAmt = forwardQualityAmt.add(po.getQualityAmt());
                    }
                }
            }
            // Available equals forward minus occupied. For example, 1000 forward and 300 occupied
            // leave 700. A request for 800 is then rejected, and the message shows 700.00, rounded
            // half up to two places.
            forwardQualityAmt = forwardQualityAmt.subtract(forwardRefundQualityAmt);
            if(forwardQualityAmt.compareTo(qualityAmt) < 0) {
                throw new FscBusinessException("198888", "入参质保金额总和不能超过正向的可被占用的质保金！剩余可被占用的质保金：" + forwardQualityAmt.setScale(2, BigDecimal.ROUND_HALF_UP));
            }
        }

        // certification为1时，红冲说明文件不能为空
        if (reqBO.getCertification() == 1) {
            // A certification value of 1 requires at least one attached file.
            if (CollectionUtils.isEmpty(reqBO.getFileList())) {
                throw new FscBusinessException("198888", "红冲说明不能为空！");
            }
        }

    }

    /**
     * 获取发票当前已关联的退票金额（排除已删除、已取消的退票单）
     */
    private Map<Long, BigDecimal> getAlreadyInvoiceIdRefundAmtMap(List<Long> invoiceIds, FscBillOrderRefundCreateAbilityReqBO reqBO) {
        // Returns, per invoice, the sum of non-null refund amounts on its refund relations,
        // leaving out refunds that are deleted or cancelled. An invoice with no remaining
        // relations has no key in the map, and callers treat that as nothing refunded.
        Map<Long, BigDecimal> invoiceIdRefundAmtMap = new HashMap<>();
        FscInvoiceRefundRelationPO searchRefundRelationPO = new FscInvoiceRefundRelationPO();
        searchRefundRelationPO.setInvoiceIds(invoiceIds);
        // When editing, the refund's own earlier relations are excluded, so its previous amount
        // does not count against its new one. For example, a refund being edited from 40 to 50 is
        // checked against the invoice total minus other refunds only.
        if (Objects.nonNull(reqBO.getIsEdit()) && reqBO.getIsEdit() == 1) {
            searchRefundRelationPO.setRefundIdNot(reqBO.getRefundId());
        }
        List<FscInvoiceRefundRelationPO> relationPOS = fscInvoiceRefundRelationMapper.getList(searchRefundRelationPO);
        if (!CollectionUtils.isEmpty(relationPOS)) {
            Set<Long> refundIdSet = relationPOS.stream().filter(e -> e.getRefundId() != null).map(FscInvoiceRefundRelationPO::getRefundId).collect(Collectors.toSet());
            if (!CollectionUtils.isEmpty(refundIdSet)) {
                // 查询退票单
                FscOrderRefundPO fscOrderRefundPO = new FscOrderRefundPO();
                fscOrderRefundPO.setRefundIdList(new ArrayList<>(refundIdSet));
                List<FscOrderRefundPO> fscOrderRefundPOList = fscOrderRefundMapper.queryAll(fscOrderRefundPO);
                if (!CollectionUtils.isEmpty(fscOrderRefundPOList)) {
                    // Refund ids with DELETE or CANCEL status are collected and their relation
                    // rows are dropped before summing.
                    List<Long> delRefundIds = fscOrderRefundPOList.stream().filter(e -> FscConstants.RefundInvoiceStatus.DELETE.equals(e.getRefundStatus()) || FscConstants.RefundInvoiceStatus.CANCEL.equals(e.getRefundStatus()))
                            .map(FscOrderRefundPO::getRefundId).collect(Collectors.toList());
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
     * 1、【金额校验】：请求入参中每个发票id对应的退票金额不能大于该发票的开票金额、之前已申请过退票的金额之差
     * 2、【金额校验】：入参中每个发票id对应的退票金额之和要等于结算单的开票总金额（合计）
     */
    private BigDecimal checkRefundAmt(FscBillOrderRefundCreateAbilityReqBO reqBO, List<Long> invoiceIds, List<FscInvoicePO> invoiceList, FscOrderPO orderPO) {
        // Each invoice's cap is its amount minus the amount already refunded from
        // getAlreadyInvoiceIdRefundAmtMap. For example, amt 100 with 30 already refunded allows
        // 70, so a request of 80 is rejected. The request total must then equal the order's total
        // charge.
        BigDecimal refundAmt = BigDecimal.ZERO;
        // 数据库中发票已退票的金额
        Map<Long, BigDecimal> invoiceIdRefundAmtMap = getAlreadyInvoiceIdRefundAmtMap(invoiceIds, reqBO);
        Set<Long> alreadyRefundinvoiceIdSet = invoiceIdRefundAmtMap.keySet();
        // Maps invoice id to invoice amount for the requested invoices. Collectors.toMap throws on
        // a repeated key.
        Map<Long, BigDecimal> invoiceIdAmtMap = invoiceList.stream().collect(Collectors.toMap(FscInvoicePO::getInvoiceId, FscInvoicePO::getAmt));
        for (FscBillOrderRefundCreateInvoiceBO invoiceBO : reqBO.getInvoiceBOS()) {
            refundAmt = refundAmt.add(invoiceBO.getRefundAmt());
            BigDecimal amt = invoiceIdAmtMap.get(invoiceBO.getInvoiceId());
            if (alreadyRefundinvoiceIdSet.contains(invoiceBO.getInvoiceId())) {
                amt = amt.subtract(invoiceIdRefundAmtMap.get(invoiceBO.getInvoiceId()));
            }
            if (invoiceBO.getRefundAmt().compareTo(amt) > 0) {
                throw new FscBusinessException("198888", "退票金额不能大于开票金额！");
            }
        }
        // compareTo ignores scale, so 100.0 and 100.00 count as equal. Any other difference,
        // higher or lower, is rejected.
        if (refundAmt.compareTo(orderPO.getTotalCharge()) != 0) {
            throw new FscBusinessException("198888", "退票金额与开票金额不一致！");
        }
        return refundAmt;
    }
}
