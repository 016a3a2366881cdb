/*
 * Reopens a settlement (invoice) order after a refund by saving the original order again under a
 * new id and rebuilding its items and relations from the refund's items. The original order is
 * loaded and then renamed in place by dealReopenOrder. Item and relation rows are recalculated
 * from the merged refund amounts. Invoice, invoice rule, extension and finance rows are copied to
 * the new id, all rows are inserted, and the refund is marked as reopened. The new order is then
 * either stored as a draft or started through the status flow, which may also open a UAC approval
 * through startApproval and invokeUacTask.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.common.base.Joiner;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.authority.busi.api.DycStationOrgSelectUserNameService;
import com.zenronix.fsc.bill.busi.api.FscBillReopenInvoiceBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillReopenInvoiceBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillReopenInvoiceBusiRspBO;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscApprovalTaskQueryBO;
import com.zenronix.fsc.bo.FscNoTaskAuditOrderAuditNoticeBO;
import com.zenronix.fsc.bo.FscOrderItemReqBO;
import com.zenronix.fsc.bo.FscUacApproveEntrustBO;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusStartAtomService;
import com.zenronix.fsc.busibase.atom.api.FscSendNotificationExtAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusStartAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusStartAtomRspBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.constants.FscOrderSourceEnum;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscInvoiceRuleMapper;
import com.zenronix.fsc.dao.FscOrderExtMapper;
import com.zenronix.fsc.dao.FscOrderFinanceMapper;
import com.zenronix.fsc.dao.FscOrderInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderItemTempMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRefundMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscOrderRelationTempMapper;
import com.zenronix.fsc.dao.FscTaskCandidateMapper;
import com.zenronix.fsc.enums.FscOrderSendStateEnum;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.task.service.TaskTodoWaitService;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscInvoiceRulePO;
import com.zenronix.fsc.po.FscOrderExtPO;
import com.zenronix.fsc.po.FscOrderFinancePO;
import com.zenronix.fsc.po.FscOrderInvoicePO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderItemTempPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRefundPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.po.FscOrderRelationTempPO;
import com.zenronix.fsc.po.FscTaskCandidatePO;
import com.zenronix.fsc.util.TaxUtils;
import com.zenronix.uac.ability.UacNoTaskAuditCreateAbilityService;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateInfoReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateRspBO;
import com.zenronix.uac.bo.common.ApprovalObjBO;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class FscBillReopenInvoiceBusiServiceImpl implements FscBillReopenInvoiceBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscBillReopenInvoiceBusiServiceImpl.class);

    @Autowired
    private UacNoTaskAuditCreateAbilityService uacNoTaskAuditCreateAbilityService;

    @Autowired
    private DycStationOrgSelectUserNameService dycStationOrgSelectUserNameService;

    @Autowired
    private FscSendNotificationExtAtomService fscSendNotificationExtAtomService;

    @Autowired
    private FscOrderStatusStartAtomService fscOrderStatusStartAtomService;
    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;
    @Autowired
    private TaskTodoWaitService taskTodoWaitService;
    @Autowired
    private FscTaskCandidateMapper fscTaskCandidateMapper;

    @Autowired
    private FscInvoiceRuleMapper fscInvoiceRuleMapper;

    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;

    @Autowired
    private FscOrderInvoiceMapper fscOrderInvoiceMapper;

    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;
    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscOrderRefundMapper fscOrderRefundMapper;
    @Autowired
    private FscOrderExtMapper fscOrderExtMapper;
    @Autowired
    private FscOrderFinanceMapper fscOrderFinanceMapper;
    @Autowired
    private FscOrderItemTempMapper fscOrderItemTempMapper;
    @Autowired
    private FscOrderRelationTempMapper fscOrderRelationTempMapper;

    /**
     * Payee id that forces the new invoice's category to FULL when the copied order's payeeId
     * equals it.
     */
    @Value("${OPERATION_ORG_ID:1000000074}")
    private Long operationOrgId;

    /**
     * Comma-separated org ids that startApproval looks for among the dash-separated segments of
     * the request's org path to choose the operation number.
     */
    @Value("${fsc.main.pro.org:100096,100100}")
    private String proOrg;

    /**
     * Reads everything from the original order (reqBO.getFscOrderId()) and writes every new row
     * under the id generated in dealReopenOrder. Any failed query, missing row or wrong insert
     * count throws FscBusinessException with code 198888 before the method returns.
     */
    @Override
    public FscBillReopenInvoiceBusiRspBO dealInvoiceReopen(FscBillReopenInvoiceBusiReqBO reqBO) {

        FscOrderPO orderPO = new FscOrderPO();
        orderPO.setFscOrderId(reqBO.getFscOrderId());
        // The request must name an existing order, because the loaded row is reused as the new
        // order and every field not overwritten later is inserted again unchanged.
        orderPO = fscOrderMapper.getModelBy(orderPO);
        // The flag is taken from the category in the request, before the payee rule below can
        // change the category. Only the invoice rule row uses it.
        Integer elecFlag = FscConstants.FscInvoiceRuleElecFlag.NO;
        if (FscConstants.FscInvoiceCategory.ELEC.equals(reqBO.getInvoiceCategory())) {
            elecFlag = FscConstants.FscInvoiceRuleElecFlag.YES;
        }
        // From here on orderPO.getFscOrderId() is the new id while reqBO.getFscOrderId() is still
        // the original. Lookups below use the request id and inserts use orderPO, so this call
        // must come before any new row is built.
        dealReopenOrder(orderPO, reqBO);

        // Keyed by inspectionItemId. When two request items share an id, the later one replaces
        // the earlier.
        Map<Long, FscOrderItemReqBO> itemReqMap = new HashMap<>(8);
        if (!CollectionUtils.isEmpty(reqBO.getFscOrderItemBOList())) {
            reqBO.getFscOrderItemBOList().forEach(itemReqBO -> itemReqMap.put(itemReqBO.getInspectionItemId(), itemReqBO));
        }
        //订单明细
        FscOrderItemPO orderItemPO = new FscOrderItemPO();
        orderItemPO.setRefundId(reqBO.getRefundId());
        // Every item row attached to the refund. One order item can appear several times when it
        // was refunded more than once.
        List<FscOrderItemPO> refundItemList = fscOrderItemMapper.getListNoPage(orderItemPO);
        Map<Long, FscOrderItemPO> refundItemMap = new HashMap<>();
        Set<Long> orderItemIdSets = new HashSet<>();
        BigDecimal totalCharge = BigDecimal.ZERO;
        // totalCharge adds up each raw refund row, so it equals the sum of the merged rows.
        // Example: two rows for order item 7 with amt 30 and 20 leave one merged row with amt 50
        // in the map, and totalCharge is 50.
        for (FscOrderItemPO fscOrderItemPO : refundItemList) {
            totalCharge = totalCharge.add(fscOrderItemPO.getAmt());
            // 如果同一明细两次都有折让时需要累加
            FscOrderItemPO refundItemPO = refundItemMap.get(fscOrderItemPO.getOrderItemId());
            if (refundItemPO != null) {
                // The current row absorbs the earlier merged row and then replaces it in the map,
                // so the last row for an order item carries the running totals. Amt, untaxAmt,
                // taxAmt and num must be non-null on repeated items.
                fscOrderItemPO.setAmt(fscOrderItemPO.getAmt().add(refundItemPO.getAmt()));
                fscOrderItemPO.setUntaxAmt(fscOrderItemPO.getUntaxAmt().add(refundItemPO.getUntaxAmt()));
                fscOrderItemPO.setTaxAmt(fscOrderItemPO.getTaxAmt().add(refundItemPO.getTaxAmt()));
                fscOrderItemPO.setNum(fscOrderItemPO.getNum().add(refundItemPO.getNum()));
            }
            orderItemIdSets.add(fscOrderItemPO.getOrderItemId());
            refundItemMap.put(fscOrderItemPO.getOrderItemId(), fscOrderItemPO);
        }
        // The new order's charge and amount to pay become the refunded total instead of the copied
        // original values.
        orderPO.setTotalCharge(totalCharge);
        orderPO.setToPayAmount(totalCharge);

        // Pool spread across the relation rows further down. It is only non-zero for period
        // payment with the SIGN node rule, where it equals the refunded total. Otherwise every
        // relation gets amount 0.
        BigDecimal amount = BigDecimal.ZERO;

        if (FscConstants.FscPayType.FSC_PAY_TYPE_PERIOD.equals(orderPO.getPayType()) && FscConstants.MerchantPayNodeRule.SIGN.equals(orderPO.getShouldPayType())) {
            amount = orderPO.getTotalCharge();
        } else {
            if (reqBO.getToPayAmount() != null) {
            }
        }
        // Temporary item rows of newFscOrderId supply description and specification overrides.
        // When order item ids repeat, the first row is kept.
        Map<Long, FscOrderItemTempPO> orderItemTempMap = new HashMap<>();
        if (null != reqBO.getNewFscOrderId()) {
            FscOrderItemTempPO fscOrderItemTempPO = new FscOrderItemTempPO();
            fscOrderItemTempPO.setFscOrderId(reqBO.getNewFscOrderId());
            List<FscOrderItemTempPO> fscOrderItemTempPOList = fscOrderItemTempMapper.getList(fscOrderItemTempPO);
            if (!CollectionUtils.isEmpty(fscOrderItemTempPOList)) {
                orderItemTempMap = fscOrderItemTempPOList.stream().collect(Collectors.toMap(FscOrderItemTempPO::getOrderItemId, o1 -> o1, (o1, o2) -> o1));
            }
        }
        Map<Long, BigDecimal> relationMap = new HashMap<Long, BigDecimal>();
        orderItemPO = new FscOrderItemPO();
        orderItemPO.setOrderItemIdSets(orderItemIdSets);
        orderItemPO.setFscOrderId(reqBO.getFscOrderId());
        // Original order items limited to the ids refunded above. These rows are reused as the new
        // order's items.
        List<FscOrderItemPO> orderItemList = fscOrderItemMapper.getListNoPage(orderItemPO);
        // Every refunded order item id must match exactly one item of the original order. Any
        // difference in count aborts.
        if (orderItemList.size() != orderItemIdSets.size()) {
            throw new FscBusinessException("198888", "获取原结算明细信息失败！");
        }
        for (FscOrderItemPO fscOrderItemPO : orderItemList) {
            FscOrderItemPO refundItemPO = refundItemMap.get(fscOrderItemPO.getOrderItemId());
            if (refundItemPO == null) {
                throw new FscBusinessException("198888", "获取退票明细失败！");
            }
            // Amounts come from the merged refund row. Tax is worked out from amt and the item's
            // tax rate, and the untaxed amount is the remainder, so untaxAmt plus taxAmt always
            // equals amt.
            fscOrderItemPO.setAmt(refundItemPO.getAmt());
            fscOrderItemPO.setTaxAmt(TaxUtils.calTaxAmt(fscOrderItemPO.getAmt(), fscOrderItemPO.getTaxRate()));
            fscOrderItemPO.setUntaxAmt(fscOrderItemPO.getAmt().subtract(fscOrderItemPO.getTaxAmt()));
            fscOrderItemPO.setNum(refundItemPO.getNum());
            // Purchase amount is unit purchase price times refunded quantity, rounded half-up to 2
            // places. Example: 3.335 × 3 = 10.005, stored as 10.01. Its untaxed part is worked out
            // the same way as for amt.
            fscOrderItemPO.setPurchaseAmt(fscOrderItemPO.getPurchasePrice().multiply(fscOrderItemPO.getNum()).setScale(2, RoundingMode.HALF_UP));
            BigDecimal purchaseTaxAmt = TaxUtils.calTaxAmt(fscOrderItemPO.getPurchaseAmt(), fscOrderItemPO.getTaxRate());
            fscOrderItemPO.setPurchaseUntaxAmt(fscOrderItemPO.getPurchaseAmt().subtract(purchaseTaxAmt));
            // Settlement quantity is only recalculated when a sales unit rate exists. Otherwise
            // the copied value stays.
            if (fscOrderItemPO.getSalesUnitRate() != null) {
                fscOrderItemPO.setSettleNum(fscOrderItemPO.getNum().multiply(fscOrderItemPO.getSalesUnitRate()));
            }
            FscOrderItemReqBO fscOrderItemReqBO = itemReqMap.get(fscOrderItemPO.getOrderItemId());
            // When either field is given, both are overwritten, so a field left null in the
            // request clears that field on the item.
            if (fscOrderItemReqBO != null && (Objects.nonNull(fscOrderItemReqBO.getProductDescription())||Objects.nonNull(fscOrderItemReqBO.getSpecificationsModel()))) {
                fscOrderItemPO.setProductDescription(fscOrderItemReqBO.getProductDescription());
                fscOrderItemPO.setSpecificationsModel(fscOrderItemReqBO.getSpecificationsModel());
            }
            // Sums the new item amounts per accept order. Example: items of 50 and 30 under accept
            // order A give A = 80, which becomes that relation's settleAmt.
            if (relationMap.get(fscOrderItemPO.getAcceptOrderId()) == null) {
                relationMap.put(fscOrderItemPO.getAcceptOrderId(), fscOrderItemPO.getAmt());
            } else {
                BigDecimal settleAmt = relationMap.get(fscOrderItemPO.getAcceptOrderId());
                settleAmt = settleAmt.add(fscOrderItemPO.getAmt());
                relationMap.put(fscOrderItemPO.getAcceptOrderId(), settleAmt);
            }
            // The reused row gets a fresh id, points at the new order, and drops its refund link
            // and refund amount so it is a plain item of the reopened order.
            fscOrderItemPO.setId(Sequence.getInstance().nextId());
            fscOrderItemPO.setFscOrderId(orderPO.getFscOrderId());
            fscOrderItemPO.setRefundAmt(BigDecimal.ZERO);
            fscOrderItemPO.setRefundId(null);

            // Applied after the request override, so a temporary row's description and
            // specification win when both exist.
            if (null != reqBO.getNewFscOrderId() && !CollectionUtils.isEmpty(orderItemTempMap)) {
                if (orderItemTempMap.containsKey(fscOrderItemPO.getOrderItemId())) {
                    FscOrderItemTempPO fscOrderItemTempPO = orderItemTempMap.get(fscOrderItemPO.getOrderItemId());
                    fscOrderItemPO.setProductDescription(fscOrderItemTempPO.getProductDescription());
                    fscOrderItemPO.setSpecificationsModel(fscOrderItemTempPO.getSpecificationsModel());
                }
            }
        }
        // Temporary relation rows of newFscOrderId, keyed by contract id, supply contract remarks.
        // When contract ids repeat, the first row is kept.
        Map<Long, FscOrderRelationTempPO> contactRemarkMap = new HashMap<>();
        if (null != reqBO.getNewFscOrderId()) {
            FscOrderRelationTempPO fscOrderRelationTempPO = new FscOrderRelationTempPO();
            fscOrderRelationTempPO.setFscOrderId(reqBO.getNewFscOrderId());
            List<FscOrderRelationTempPO> fscOrderRelationTempPOList = fscOrderRelationTempMapper.getList(fscOrderRelationTempPO);
            if (!CollectionUtils.isEmpty(fscOrderRelationTempPOList)) {
                contactRemarkMap = fscOrderRelationTempPOList.stream().collect(Collectors.toMap(FscOrderRelationTempPO::getContractId, o1 -> o1, (o1, o2) -> o1));
            }
        }
        //关联订单明细
        FscOrderRelationPO relationPO = new FscOrderRelationPO();
        relationPO.setFscOrderId(reqBO.getFscOrderId());
        relationPO.setAcceptOrderIdSets(relationMap.keySet());
        // Original relation rows for the accept orders that have refunded items. They are reused
        // as the new order's relations.
        List<FscOrderRelationPO> relationList = fscOrderRelationMapper.getListNoPage(relationPO);
        for (FscOrderRelationPO fscOrderRelationPO : relationList) {
            // Each loaded relation must have a summed amount from the item loop.
            if (relationMap.get(fscOrderRelationPO.getAcceptOrderId()) == null) {
                throw new FscBusinessException("198888", "获取结算关联订单金额失败！");
            }
            fscOrderRelationPO.setSettleAmt(relationMap.get(fscOrderRelationPO.getAcceptOrderId()));
            fscOrderRelationPO.setId(Sequence.getInstance().nextId());
            fscOrderRelationPO.setFscOrderId(orderPO.getFscOrderId());
            fscOrderRelationPO.setAmount(BigDecimal.ZERO);
            // Greedy split of the pool in list order. Example: pool 100 with settleAmts 60 and 70:
            // the first gets 60 and leaves 40, the second gets 40 and leaves 0, and any later
            // relation keeps 0.
            if (fscOrderRelationPO.getSettleAmt().compareTo(amount) >= 0 && amount.compareTo(BigDecimal.ZERO) > 0) {
                fscOrderRelationPO.setAmount(amount);
                amount = BigDecimal.ZERO;
            } else if (fscOrderRelationPO.getSettleAmt().compareTo(amount) < 0 && amount.compareTo(BigDecimal.ZERO) > 0) {
                fscOrderRelationPO.setAmount(fscOrderRelationPO.getSettleAmt());
                amount = amount.subtract(fscOrderRelationPO.getSettleAmt());
            }
            // With newFscOrderId, the remark comes from the temporary row when one matches the
            // contract, otherwise the copied remark stays. The continue skips the request's
            // remark.
            if (null != reqBO.getNewFscOrderId()) {
                if (!CollectionUtils.isEmpty(contactRemarkMap)) {
                    if (contactRemarkMap.containsKey(fscOrderRelationPO.getContractId())) {
                        FscOrderRelationTempPO fscOrderRelationTempPO = contactRemarkMap.get(fscOrderRelationPO.getContractId());
                        fscOrderRelationPO.setContractRemark(fscOrderRelationTempPO.getContractRemark());
                    }
                }
                continue;
            }
            fscOrderRelationPO.setContractRemark(reqBO.getContractRemark());
        }

        // Invoice row built by converting the request to JSON and back, so every request field
        // whose name matches an invoice field is copied.
        FscOrderInvoicePO fscOrderInvoicePo = JSONObject.parseObject(JSON.toJSONString(reqBO), FscOrderInvoicePO.class);
        // userId must be non-null.
        fscOrderInvoicePo.setBillOperId(reqBO.getUserId().toString());
        fscOrderInvoicePo.setFscOrderId(orderPO.getFscOrderId());
        fscOrderInvoicePo.setBillOperName(reqBO.getName());
        fscOrderInvoicePo.setBillTime(new Date());
        fscOrderInvoicePo.setBillTimeStart(new Date());
        FscOrderInvoicePO orderInvoicePO = new FscOrderInvoicePO();
        orderInvoicePO.setFscOrderId(reqBO.getFscOrderId());
        // The original order must have an invoice row. Only its account set is carried over.
        orderInvoicePO = fscOrderInvoiceMapper.getModelBy(orderInvoicePO);
        fscOrderInvoicePo.setAccountSetId(orderInvoicePO.getAccountSetId());
        fscOrderInvoicePo.setAccountSetName(orderInvoicePO.getAccountSetName());
        //收款方为运营机构时改为全电发票
        if (operationOrgId.equals(orderPO.getPayeeId())) {
            fscOrderInvoicePo.setInvoiceCategory(FscConstants.FscInvoiceCategory.FULL);
        }
        orderPO.setBuyName(fscOrderInvoicePo.getBuyName());
        if (!CollectionUtils.isEmpty(reqBO.getAttachmentList())) {
            // Attachments are tied to the first relation's contract, so relationList must be
            // non-empty whenever attachments are sent.
            saveFile(reqBO.getAttachmentList(), orderPO.getFscOrderId(), relationList.get(0).getContractId(), reqBO.getNewFscOrderId());
        }
        // Rule row for the new order, starting with status NO for both data and electronic status.
        FscInvoiceRulePO fscInvoiceRulePO = new FscInvoiceRulePO();
        fscInvoiceRulePO.setFscOrderId(orderPO.getFscOrderId());
        fscInvoiceRulePO.setDataFlag(FscConstants.FscInvoiceRuleDataFlag.YES);
        fscInvoiceRulePO.setDataStatus(FscConstants.FscInvoiceRuleStatus.NO);
        fscInvoiceRulePO.setElecFlag(elecFlag);
        fscInvoiceRulePO.setElecStatus(FscConstants.FscInvoiceRuleStatus.NO);
        //订单结算扩展
        FscOrderExtPO extPO = new FscOrderExtPO();
        extPO.setFscOrderId(reqBO.getFscOrderId());
        // The extension row is optional. When present it is inserted again under the new id with
        // its push status cleared.
        extPO = fscOrderExtMapper.getModelBy(extPO);
        if (extPO != null) {
            extPO.setFscOrderId(orderPO.getFscOrderId());
            extPO.setUnifyPushStatus(null);
            int count = fscOrderExtMapper.insert(extPO);
            if (count != 1) {
                throw new FscBusinessException("198888", "插入结算扩展表数据失败！");
            }
        }

        // 插入财务共享表以及汇率
        FscOrderFinancePO orderFinancePO = new FscOrderFinancePO();
        orderFinancePO.setFscOrderId(reqBO.getFscOrderId());
        // The finance row is optional. When present it is copied with creator fields from the
        // request, and its audit, posting and push fields are reset so it is treated as not yet
        // pushed.
        orderFinancePO = fscOrderFinanceMapper.getModelBy(orderFinancePO);
        if (orderFinancePO != null) {
            orderFinancePO.setFscOrderId(orderPO.getFscOrderId());
            orderFinancePO.setCreateUserId(reqBO.getUserName());
            orderFinancePO.setCreateUserName(reqBO.getName());
            orderFinancePO.setCreateTime(new Date());
            orderFinancePO.setUpdateUserId(null);
            orderFinancePO.setUpdateUserName(null);
            orderFinancePO.setUpdateTime(null);
            orderFinancePO.setPushFinanceStatus(FscConstants.FscPushStatus.NO_PUSH);
            orderFinancePO.setPushFinanceRemark(null);
            orderFinancePO.setNote(reqBO.getNote());
            orderFinancePO.setExchangeRate(reqBO.getExchangeRate());
            orderFinancePO.setFinanceAuditAccount(null);
            orderFinancePO.setFinanceAuditName(null);
            orderFinancePO.setPostingDate(null);
            orderFinancePO.setPostingStatus("0");
            orderFinancePO.setPaySource(null);
            // exchangeRate must be non-null. Example: 6.5000 is stored in ext4 as "6.5".
            orderFinancePO.setExt4(String.valueOf(orderFinancePO.getExchangeRate().stripTrailingZeros()));
            orderFinancePO.setFinanceUserId(reqBO.getUserName());
            //BOSS财务人员
            if (StringUtils.isNotBlank(reqBO.getWorkNo()) && reqBO.getUserName().length() == 11) {
                orderFinancePO.setFinanceUserId(reqBO.getWorkNo());
            }
            int count = fscOrderFinanceMapper.insert(orderFinancePO);
            if (count != 1) {
                throw new FscBusinessException("198888", "插入结算财务共享信息失败！");
            }
        }


        // Every insert must report exactly the expected row count: 1 for single rows, or the list
        // size for batches.
        int count = fscOrderInvoiceMapper.insert(fscOrderInvoicePo);
        if (count != 1) {
            throw new FscBusinessException("198888", "插入结算发票信息失败！");
        }
        List<FscOrderPO> orderPOList = new ArrayList<>();
        orderPOList.add(orderPO);
        count = fscOrderMapper.insertBatch(orderPOList);
        if (count != 1) {
            throw new FscBusinessException("198888", "插入结算单信息失败！");
        }
        count = fscInvoiceRuleMapper.insert(fscInvoiceRulePO);
        if (count != 1) {
            throw new FscBusinessException("198888", "插入结算单信息失败！");
        }
        count = fscOrderItemMapper.insertBatch(orderItemList);
        if (count != orderItemList.size()) {
            throw new FscBusinessException("198888", "插入结算明细信息失败！");
        }
        count = fscOrderRelationMapper.insertBatch(relationList);
        if (count != relationList.size()) {
            throw new FscBusinessException("198888", "插入结算关联订单信息失败！");
        }
        //冲销单
        FscOrderRefundPO refundPO = new FscOrderRefundPO();
        // Marks the refund as reopened and links it to the new order. Exactly one refund row must
        // be updated.
        refundPO.setRefundId(reqBO.getRefundId());
        refundPO.setReopenFscOrderId(orderPO.getFscOrderId());
        refundPO.setReopenFlag(FscConstants.ReopenFlag.YES);
        count = fscOrderRefundMapper.updateById(refundPO);
        if (count != 1) {
            throw new FscBusinessException("198888", "更新冲销单信息失败！");
        }
        FscBillReopenInvoiceBusiRspBO rspBO = new FscBillReopenInvoiceBusiRspBO();
        // Save only sets the new order to DRAFT. Any other operation starts the order flow copied
        // from the original and requires response code "0000".
        if (FscConstants.FscOrderOperType.save.equals(reqBO.getOperType())) {
            FscOrderPO fscOrderPO = new FscOrderPO();
            fscOrderPO.setFscOrderIds(Collections.singletonList(orderPO.getFscOrderId()));
            fscOrderPO.setOrderState(FscConstants.FscInvoiceOrderState.DRAFT);
            count = fscOrderMapper.dealSave(fscOrderPO);
            if (count != 1) {
                throw new FscBusinessException("198888", "修改结算主单状态失败！");
            }
        } else {
            // Request fields are copied by name into the status request, then the order flow and
            // new id are set explicitly.
            FscOrderStatusStartAtomReqBO atomReqBO = JSONObject.parseObject(JSONObject.toJSONString(reqBO), FscOrderStatusStartAtomReqBO.class);
            atomReqBO.setOrderFlow(orderPO.getOrderFlow());
            atomReqBO.setOrderId(orderPO.getFscOrderId());
            FscOrderStatusStartAtomRspBO atomRspBO = fscOrderStatusStartAtomService.dealStatusStart(atomReqBO);
            if (!"0000".equals(atomRspBO.getRespCode())) {
                throw new FscBusinessException("193008", atomRspBO.getRespDesc());
            }
            // 协议网省页提交 发起审批
            if (reqBO.getWebSource() != null && reqBO.getWebSource().equals(FscConstants.FscWebSource.AGR_DOWN)) {
                startApproval(reqBO, orderPO, rspBO);
                rspBO.setNoticeOrderIds(Collections.singletonList(orderPO.getFscOrderId()));
            }
        }
        rspBO.setFscOrderIds(Collections.singletonList(orderPO.getFscOrderId()));
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Records the submitter in the send-temp table, asks UAC for an approval flow, and then
     * updates the new order with either an automatic pass or a pending state plus the operation
     * number.
     */
    private void startApproval(FscBillReopenInvoiceBusiReqBO reqBO, FscOrderPO orderPO, FscBillReopenInvoiceBusiRspBO rspBO) {
        //删除发起审批信息
        fscOrderMapper.deleteOrderSendTemp(orderPO.getFscOrderId());
        FscOrderPO fscSendTemp = JSON.parseObject(JSONObject.toJSONString(reqBO), FscOrderPO.class);
        fscSendTemp.setFscOrderId(orderPO.getFscOrderId());
        fscSendTemp.setYcDeptName(reqBO.getDeptName());
        // deptId and personId must be non-null.
        fscSendTemp.setYcDeptId(reqBO.getDeptId().toString());
        fscSendTemp.setYcPersonId(reqBO.getPersonId().toString());
        fscSendTemp.setYcPersonName(reqBO.getPersonName());
        fscSendTemp.setBuynerName(orderPO.getBuynerName());
        fscSendTemp.setBuynerNo(orderPO.getBuynerNo());
        int count = fscOrderMapper.insertOrderSendTemp(fscSendTemp);
        if (count != 1) {
            throw new FscBusinessException("198888", "插入结算审批临时信息失败！");
        }
        // 判断非个人的采购需要调UAC中台 调取UAC中台判断申请人下网省发票流程
        boolean individuallyPay = !orderPO.getReceiveType().equals(FscConstants.FscOrderReceiveType.INDIVIDUAL);
        FscOrderPO fscOrderPO = new FscOrderPO();
        // 调UAC中台 判断申请人下销售发票流程
        UacNoTaskAuditCreateRspBO uacNoTaskAuditCreateRspBO = invokeUacTask(reqBO, orderPO, individuallyPay);
        // Unboxed below, so UAC must always return a non-null notFindFlag.
        Boolean uacFlag = uacNoTaskAuditCreateRspBO.getNotFindFlag();
        // Approval notices from UAC are added to the response whether or not a flow was found.
        if (!CollectionUtils.isEmpty(uacNoTaskAuditCreateRspBO.getApprovalInNotice())) {
            List<FscUacApproveEntrustBO> approvalInNotice = JSONObject.parseArray(JSONObject.toJSONString(uacNoTaskAuditCreateRspBO.getApprovalInNotice()), FscUacApproveEntrustBO.class);
            FscNoTaskAuditOrderAuditNoticeBO noticeBO = new FscNoTaskAuditOrderAuditNoticeBO();
            noticeBO.setOrderId(orderPO.getFscOrderId());
            noticeBO.setApprovalInNotice(approvalInNotice);
            if (CollectionUtils.isEmpty(rspBO.getAuditNoticeList())) {
                rspBO.setAuditNoticeList(new ArrayList<>());
            }
            rspBO.getAuditNoticeList().add(noticeBO);
        }
        // Without a configured flow, a non-INDIVIDUAL order fails, while an INDIVIDUAL order
        // passes at once with send state NOT_AUDIT.
        if (uacFlag && individuallyPay) {
            throw new FscBusinessException("190000", "请联系管理员配置结算单审批流！");
        }
        // 未找到审批流时无需审批，直接审批通过
        if (uacFlag) {
            fscOrderPO.setSendState(FscOrderSendStateEnum.NOT_AUDIT.getCode());
            fscOrderPO.setOrderState(FscConstants.FscInvoiceOrderState.APPROVAL_PASS);
            rspBO.setApprovalFlag(true);
        }
        // With a flow, the order waits for audit. sendStation lists the distinct candidate
        // operator ids with a trailing comma. Example: 11, 12, 11 becomes "11,12,".
        if (!uacFlag) {
            FscTaskCandidatePO taskPo = new FscTaskCandidatePO();
            taskPo.setFscOrderId(orderPO.getFscOrderId());
            fscOrderPO.setSignApplyTime(new Date());
            List<FscApprovalTaskQueryBO> pendAuditPostIdList = fscTaskCandidateMapper.getPendAuditPostIdList(taskPo);
            if (!CollectionUtils.isEmpty(pendAuditPostIdList)) {
                List<String> auditedPostIdList = pendAuditPostIdList.stream().map(FscApprovalTaskQueryBO::getTaskOperId).distinct().collect(Collectors.toList());
                fscOrderPO.setSendStation(Joiner.on(",").join(auditedPostIdList) + ",");
            }

            fscOrderPO.setSendApplyTime(new Date());
            fscOrderPO.setSendState(FscOrderSendStateEnum.NO_AUDIT.getCode());
            fscOrderPO.setSendUserId(reqBO.getUserId());
            fscOrderPO.setSendUserName(reqBO.getName());
        }
        fscOrderPO.setFscOrderId(orderPO.getFscOrderId());
        fscOrderPO.setOperatorId(reqBO.getUserId());
        fscOrderPO.setOperatorName(reqBO.getName());
        // 组织路径中包含配置的一级主体时，以该主体作为运营编号，否则取当前机构
        String operationNo = String.valueOf(reqBO.getOrgId());
        String[] pur=reqBO.getOrgPath().split("-");
        String[] org=proOrg.split(",");
        for(String pro:org){
            for(String t:pur){
               if(pro.equals(t)){
                   operationNo=pro;
                   break;
               }
            }
        }
        fscOrderPO.setOperationNo(operationNo);

        fscOrderMapper.updateById(fscOrderPO);
    }

    /**
     * Every attachment is linked to the new order. Its objId is the given contract id, or the
     * attachment's own objId when newFscOrderId is set.
     */
    private void saveFile(List<AttachmentBO> attachmentList, Long fscOrderId, Long contractId, Long newFscOrderId) {
        List<FscAttachmentPO> fileList = new ArrayList<>();
        for (AttachmentBO attachmentBO : attachmentList) {
            FscAttachmentPO attachmentPO = new FscAttachmentPO();
            attachmentPO.setFscOrderId(fscOrderId);
            attachmentPO.setAttachmentName(attachmentBO.getAttachmentName());
            attachmentPO.setAttachmentUrl(attachmentBO.getAttachmentUrl());
            attachmentPO.setObjId(contractId);
            if (null != newFscOrderId) {
                attachmentPO.setObjId(attachmentBO.getObjId());
            }
            attachmentPO.setAttachmentId(Sequence.getInstance().nextId());
            attachmentPO.setObjType(FscConstants.AttachmentObjType.FSC_ORDER);
            attachmentPO.setAttachmentType(FscConstants.AttachmentType.FSC_ORDER);
            fileList.add(attachmentPO);
        }
        fscAttachmentMapper.insertBatch(fileList);
    }

    /**
     * Overwrites the id, number, refund link, creator and remark fields of the loaded original.
     * All other fields, such as payType, payeeId, orderFlow and receiveType, are kept for the
     * insert.
     */
    private void dealReopenOrder(FscOrderPO orderPO, FscBillReopenInvoiceBusiReqBO reqBO) {
        orderPO.setOrderNo(reqBO.getFscOrderNo());
        orderPO.setFscOrderId(Sequence.getInstance().nextId());
        orderPO.setRefundId(reqBO.getRefundId());
        orderPO.setCreateTime(new Date());
        orderPO.setCreateCompanyId(reqBO.getCompanyId());
        orderPO.setCreateCompanyName(reqBO.getCompanyName());
        orderPO.setCreateOrgId(reqBO.getOrgId());
        orderPO.setCreateOrgName(reqBO.getOrgName());
        orderPO.setCreateOperId(reqBO.getUserId());
        orderPO.setCreateOperName(reqBO.getName());
        orderPO.setInvoiceRemark(reqBO.getInvoiceRemark());
        orderPO.setSettlePlatform(reqBO.getSettlePlatform());
        orderPO.setRemark(reqBO.getRemark());
    }

    /**
     * Creates one UAC approval object for the new order. The menu id depends on receive type: one
     * for the ELECTRIC_AREA, OPERTION make type and PURCHASE receive type combination, one for
     * other non-INDIVIDUAL types, and one for INDIVIDUAL.
     */
    private UacNoTaskAuditCreateRspBO invokeUacTask(FscBillReopenInvoiceBusiReqBO reqBO, FscOrderPO orderPO, boolean individuallyPay) {
        UacNoTaskAuditCreateReqBO auditCreateReqBO = new UacNoTaskAuditCreateReqBO();
        auditCreateReqBO.setCreateOperDept(reqBO.getOrgName());
        auditCreateReqBO.setCreateOperId(reqBO.getUserId().toString());
        auditCreateReqBO.setIsSaveCreateLog(true);
        auditCreateReqBO.setCreateOperName(reqBO.getName());
        auditCreateReqBO.setOrgTreeId(reqBO.getOrgPath());

        if (individuallyPay) {
            if (FscOrderSourceEnum.ELECTRIC_AREA.getCode().equals(orderPO.getOrderSource())
                    && FscConstants.FscOrderMakeType.OPERTION.equals(orderPO.getMakeType())
                    && FscConstants.FscOrderReceiveType.PURCHASE.equals(orderPO.getReceiveType())) {
                //协议网省-运营-电商单
                auditCreateReqBO.setMenuId("FSC_ARGEE_DOWN_ORDER_INVOICE_PROCESS");
            } else {
                //非个人机构
                auditCreateReqBO.setMenuId("M001007");
            }
        } else {
            //个人
            auditCreateReqBO.setMenuId("M001008");
        }
        auditCreateReqBO.setOrgId(reqBO.getOrgId().toString());
        List<UacNoTaskAuditCreateInfoReqBO> createBusiReqBO = new ArrayList<>();
        UacNoTaskAuditCreateInfoReqBO uacNoTaskAuditCreateInfoReqBO = new UacNoTaskAuditCreateInfoReqBO();

        uacNoTaskAuditCreateInfoReqBO.setObjType(FscConstants.AuditObjType.ORDER_INVOICE_APPROVAL);
        uacNoTaskAuditCreateInfoReqBO.setObjNum("1");
        uacNoTaskAuditCreateInfoReqBO.setOrderId(orderPO.getFscOrderId());
        List<ApprovalObjBO> approvalObjBOList = new ArrayList<>();
        ApprovalObjBO approvalObjBO = new ApprovalObjBO();
        approvalObjBO.setObjId(orderPO.getFscOrderId().toString());
        approvalObjBO.setObjName("销售结算单审批");
        approvalObjBO.setObjType(FscConstants.AuditObjType.ORDER_INVOICE_APPROVAL);
        approvalObjBOList.add(approvalObjBO);
        // The info object is added before its approval list is set. This still works because the
        // list holds the same reference.
        createBusiReqBO.add(uacNoTaskAuditCreateInfoReqBO);
        uacNoTaskAuditCreateInfoReqBO.setApprovalObjInfo(approvalObjBOList);
        auditCreateReqBO.setCreateBusiReqBO(createBusiReqBO);
        // A response code other than "0000" throws with code 191019 and UAC's description.
        UacNoTaskAuditCreateRspBO uacNoTaskAuditCreateRspBO = uacNoTaskAuditCreateAbilityService.auditOrderCreate(auditCreateReqBO);
        if (!"0000".equals(uacNoTaskAuditCreateRspBO.getRespCode())) {
            throw new FscBusinessException("191019", uacNoTaskAuditCreateRspBO.getRespDesc());
        }
        // A failed to-do sync is only logged, so the approval already created and the caller's
        // flow go on.
        try {
            //更新结算单待办
            taskTodoWaitService.syncNotifyAccountWaitDone(orderPO.getFscOrderId());
        } catch (Exception e) {
            log.error("dealCreate -通知待办失败- error:{}", e);
        }
        return uacNoTaskAuditCreateRspBO;
    }
}
