/*
 * Creates refund-due records for an order whose paid or claimed amount exceeds its new amount,
 * then voids or rescales the order's should-pay rows. dealRefundShouldPayCreate chooses a path by
 * trade mode, settle platform and supplier. The pay path first releases unpaid should-pay shares,
 * then spreads the excess paid amount greedily over paid rows and writes records, relations and
 * refund amounts through dealShouldRefundCreate. The claim path releases unclaimed shares across
 * should-pay rows and pay items, then writes one record from the claimed total, a refund-amount
 * row and a claim refund lock. Count mismatches throw FscBusinessException, while several empty or
 * failed lookups return quietly.
 */
package com.zenronix.fsc.pay.busi.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bo.FscPayShouldRefundBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscClaimDetailMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderPayItemMapper;
import com.zenronix.fsc.dao.FscOrderRefundPayRelationMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscOrderShouldAmountMapper;
import com.zenronix.fsc.dao.FscPayShouldRefundMapper;
import com.zenronix.fsc.dao.FscPurOrderRefundAmtMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.enums.FscPayTypeEnum;
import com.zenronix.fsc.enums.FscRefundShouldPayFlowEnum;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.busi.api.FscRefundShouldPayCreateBusiService;
import com.zenronix.fsc.pay.busi.bo.FscRefundShouldPayCreateBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscRefundShouldPayCreateBusiRspBO;
import com.zenronix.fsc.po.FscClaimDetailPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderPayItemPO;
import com.zenronix.fsc.po.FscOrderRefundPayRelationPo;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.po.FscPayShouldRefundPO;
import com.zenronix.fsc.po.FscPurOrderRefundAmtPO;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.uoc.common.ability.api.PebExtMainOrderDetailQueryAbilityService;
import com.zenronix.uoc.common.ability.api.PebExtSalesSingleDetailsListQueryAbilityService;
import com.zenronix.uoc.common.ability.api.PebExtSalesSingleDetailsQueryAbilityService;
import com.zenronix.uoc.common.ability.bo.PebExtMainOrderDetailQueryReqBO;
import com.zenronix.uoc.common.ability.bo.PebExtMainOrderDetailQueryRspBO;
import com.zenronix.uoc.common.ability.bo.PebExtOrdSaleRspBO;
import com.zenronix.uoc.common.ability.bo.PebExtSalesSingleDetailsListQueryReqBO;
import com.zenronix.uoc.common.ability.bo.PebExtSalesSingleDetailsListQueryRspBO;
import com.zenronix.uoc.common.ability.bo.PebExtSalesSingleDetailsQueryReqBO;
import com.zenronix.uoc.common.ability.bo.PebExtSalesSingleDetailsQueryRspBO;
import com.zenronix.uoc.common.ability.bo.PebExtUpperOrderAbilityBO;
import com.zenronix.uoc.common.ability.bo.PebOrdAgreementRspBO;
import com.zenronix.uoc.common.ability.bo.PebOrdStakeholderRspBO;
import com.zenronix.uoc.common.ability.bo.PebOrderRspBO;
import com.zenronix.uoc.common.ability.bo.UocOrdZmInfoBO;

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

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * Spring service whose only public entry is dealRefundShouldPayCreate, with every other method a
 * private step it calls. Its fields are injected collaborators and settings only, so all amounts
 * travel through parameters and local variables.
 */
@Service
public class FscRefundShouldPayCreateBusiServiceImpl implements FscRefundShouldPayCreateBusiService {

    /**
     * Batch-inserts refund-due records, both on the pay path and on the claim path.
     */
    @Autowired
    private FscPayShouldRefundMapper fscPayShouldRefundMapper;

    /**
     * Should-pay rows are listed here for release and rescaling, updated with refund amounts, and
     * voided by order id.
     */
    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;

    /**
     * Pay items supply the purchase write-off total and the paying and paid item lists, and
     * receive refund amount updates.
     */
    @Autowired
    private FscOrderPayItemMapper fscOrderPayItemMapper;

    /**
     * Relation rows tie each refund-due record to its pay order and are inserted one per record.
     */
    @Autowired
    private FscOrderRefundPayRelationMapper fscOrderRefundPayRelationMapper;

    /**
     * getPrePayInfo supplies the paid rows that the pay path spreads a refund over.
     */
    @Autowired
    private FscOrderMapper fscOrderMapper;

    /**
     * Injected from OPERATION_ORG_ID, with the given default when unset. It is the payer filter
     * for the trade-mode purchase pass, the payee filter for the finance sale pass, the payee that
     * makes updateShouldPay scale by the sale amount, and one of the two payees released in
     * dealNoClaimRefundAmount.
     */
    @Value("${OPERATION_ORG_ID:1000000074}")
    private Long operationOrgId;

    /**
     * Injected from OPERATION_SUP_ID, with a default. Outside the trade mode, a request whose
     * supNo equals it takes the supplier-side claim path. It is also the second payee released in
     * dealNoClaimRefundAmount.
     */
    @Value("${OPERATION_SUP_ID:1001693}")
    private Long operationSupId;

    /**
     * Order detail list query whose first row supplies the supplier id and name on pay-path
     * records.
     */
    @Autowired
    private PebExtSalesSingleDetailsListQueryAbilityService pebExtSalesSingleDetailsListQueryAbilityService;

    /**
     * Main order query that supplies operator, buyer, party and contract fields for the claim-path
     * record. A non-0000 response ends the claim path quietly.
     */
    @Autowired
    private PebExtMainOrderDetailQueryAbilityService pebExtMainOrderDetailQueryAbilityService;

    /**
     * Sale order query that supplies order source, type, id and code for the claim-path record. A
     * non-0000 response ends the claim path quietly.
     */
    @Autowired
    private PebExtSalesSingleDetailsQueryAbilityService pebExtSalesSingleDetailsQueryAbilityService;

    /**
     * Gives claimed amounts per order and side, and receives the refund lock written at the end of
     * the claim path.
     */
    @Autowired
    private FscClaimDetailMapper fscClaimDetailMapper;

    /**
     * Holds refund amounts already raised on the claim path. It is read before a new refund is
     * computed and written after one is created.
     */
    @Autowired
    private FscPurOrderRefundAmtMapper fscPurOrderRefundAmtMapper;

    /**
     * Gives the amount already billed for an order, which the pay path subtracts from the paid
     * total.
     */
    @Autowired
    private FscOrderShouldAmountMapper fscOrderShouldAmountMapper;

    /**
     * Settlement relations, where any row for the order stops updateShouldPay from rescaling.
     */
    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;

    /**
     * The refund steps run before the should-pay rows are voided or rescaled. Reversing that order
     * would feed the release logic amounts this call had already changed. The zero checks use
     * compareTo, so 0 and 0.00 both count as zero.
     */
    @Override
    public FscRefundShouldPayCreateBusiRspBO dealRefundShouldPayCreate(FscRefundShouldPayCreateBusiReqBO reqBO) {
        // 按交易模式创建应退
        if (FscConstants.FscTradeMode.TRADE_MODEL.equals(reqBO.getTradeMode())) {
            // Purchase side: only pay records whose payer is the operation org count, measured
            // against the purchase amount. Records from this pass get the OPERATION user type.
            refundShouldCreateByPay(reqBO, reqBO.getOrderPurchaseAmt(), operationOrgId, null);
            if (reqBO.getSettlePlatform() != null && FscConstants.SettlePlatform.FINANCE.equals(reqBO.getSettlePlatform())) {
                // With the finance settle platform, the sale side is refunded from pay records
                // where the operation org is the payee. Otherwise the sale side is refunded from
                // org-side claims.
                refundShouldCreateByPay(reqBO, reqBO.getOrderSaleAmt(), null, operationOrgId);
            } else {
                // Org-side claims against the sale amount. The resulting record's payee is the pro
                // party and its trade mode is TRADE_MODEL.
                refundShouldCreateByClaim(reqBO, reqBO.getOrderSaleAmt(), FscConstants.IsSup.ORG);
            }
        } else {
            // In other trade modes, an order from the operation supplier is refunded through
            // supplier-side claims. All other orders are refunded from pay records with no payer
            // or payee filter.
            if (operationSupId.equals(reqBO.getSupNo())) {
                // Supplier-side claims against the whole order amount. The resulting record's
                // payee is the supplier and its trade mode is MATCHMAKING_MODE.
                refundShouldCreateByClaim(reqBO, reqBO.getOrderAmt(), FscConstants.IsSup.SUP);
            } else {
                // No payer or payee filter is passed, so every pre-paid row of the order is
                // considered.
                refundShouldCreateByPay(reqBO, reqBO.getOrderAmt(), null, null);
            }
        }
        // 订单金额为零时作废应付，否则按比例更新应付金额
        if (reqBO.getOrderAmt() != null && reqBO.getOrderAmt().compareTo(BigDecimal.ZERO) == 0) {
            // An order amount of zero marks every should-pay row of the order deleted instead of
            // rescaling them to zero.
            cancelShouldPay(reqBO);
        } else if (reqBO.getOrderSaleAmt() != null && reqBO.getOrderSaleAmt().compareTo(BigDecimal.ZERO) == 0) {
            // A zero sale amount is handled the same way. This branch is reached only when
            // orderAmt is null or non-zero.
            cancelShouldPay(reqBO);
        } else {
            // updateShouldPay reads orderAmt in matchmaking mode and the sale or purchase amount
            // otherwise, so the amount it uses must be non-null here.
            updateShouldPay(reqBO);
        }
        // The response always reports 0000. Failures reach the caller only as exceptions from the
        // steps above, and quiet early returns still report success.
        FscRefundShouldPayCreateBusiRspBO rspBO = new FscRefundShouldPayCreateBusiRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * 变更商家履约后，更新应付金额
     *
     * @param reqBO
     */
    private void updateShouldPay(FscRefundShouldPayCreateBusiReqBO reqBO) {
        FscShouldPayPO fscShouldPayPO = new FscShouldPayPO();
        fscShouldPayPO.setOrderId(reqBO.getOrderId());
        // Only the order id is set on the query, and each returned row is later rescaled from its
        // own nodePayRatio, not from its previous amount.
        List<FscShouldPayPO> shouldPayPOList = fscShouldPayMapper.getNoPrePayList(fscShouldPayPO);
        if (CollectionUtils.isEmpty(shouldPayPOList)) {
            return;
        }
        List<FscOrderRelationPO> relationPOList = fscOrderRelationMapper.checkOrderSettle(reqBO.getOrderId());
        // Once any settlement relation exists for the order, the should-pay amounts are frozen and
        // left unchanged.
        if (!CollectionUtils.isEmpty(relationPOList)) {
            return;
        }
        // 更新
        for (FscShouldPayPO shouldPayPO : shouldPayPOList) {
            // Every branch uses amount × nodePayRatio / 100 at scale 2, HALF_UP. Only the base
            // amount differs, by mode and by payee.
            BigDecimal shouldPayAmount;
            if (FscConstants.FscTradeMode.MATCHMAKING_MODE.equals(reqBO.getTradeMode())) {
                // The new due amount is the order amount times the node ratio divided by 100,
                // rounded half up to 2 decimals. For example, 333.33 × 30 / 100 gives 100.00.
                shouldPayAmount = reqBO.getOrderAmt().multiply(shouldPayPO.getNodePayRatio()).divide(new BigDecimal(100), 2, RoundingMode.HALF_UP);
            } else {
                // In the trade mode, rows paid to the operation org scale with the sale amount,
                // and all other rows scale with the purchase amount.
                if (operationOrgId.equals(shouldPayPO.getPayeeId())) {
                    shouldPayAmount = reqBO.getOrderSaleAmt().multiply(shouldPayPO.getNodePayRatio()).divide(new BigDecimal(100), 2, RoundingMode.HALF_UP);
                } else {
                    shouldPayAmount = reqBO.getOrderPurchaseAmt().multiply(shouldPayPO.getNodePayRatio()).divide(new BigDecimal(100), 2, RoundingMode.HALF_UP);
                }
            }
            // Rows whose due amount is unchanged are skipped, which avoids needless updates.
            if (shouldPayAmount.compareTo(shouldPayPO.getShouldPayAmount()) == 0) {
                continue;
            }
            // 更新
            shouldPayPO.setShouldPayAmount(shouldPayAmount);
            // The to-pay amount is reset to the new due amount together with it.
            shouldPayPO.setToPayAmount(shouldPayAmount);
            // Written per row, so an update is issued only for rows whose rounded amount differs
            // from the stored one.
            fscShouldPayMapper.updateShouldPayAmountById(shouldPayPO);
        }
    }

    /**
     * 变更商家履约后，一单全退，刷状态
     *
     * @param reqBO
     */
    private void cancelShouldPay(FscRefundShouldPayCreateBusiReqBO reqBO) {
        // Marks every should-pay row of the order DEL in one update keyed by order id. The count
        // is not checked, so an order without rows passes.
        FscShouldPayPO fscShouldPayPO = new FscShouldPayPO();
        fscShouldPayPO.setOrderId(reqBO.getOrderId());
        fscShouldPayPO.setShouldPayStatus(FscConstants.ShouldPayStatus.DEL);
        fscShouldPayMapper.updateStatusByOrderId(fscShouldPayPO);
    }

    /**
     * 根据已付款记录创建应退
     *
     * @param reqBO
     * @param orderAmt
     */
    private void refundShouldCreateByPay(FscRefundShouldPayCreateBusiReqBO reqBO, BigDecimal orderAmt, Long payerId, Long payeeId) {
        // 先处理未付款部分的占用
        dealNoPayRefundAmount(reqBO, orderAmt, payerId, payeeId);
        // Paid rows are looked up with the same payer and payee filter the release step used, so
        // both steps work on the same side of the order.
        FscOrderPO orderPO = new FscOrderPO();
        orderPO.setOrderId(reqBO.getOrderId());
        orderPO.setPayerId(payerId);
        orderPO.setPayeeId(payeeId);
        List<FscOrderPO> orderList = fscOrderMapper.getPrePayInfo(orderPO);
        // 已出账金额
        BigDecimal writeAmount = fscOrderShouldAmountMapper.getWriteAmountByOrder(reqBO.getOrderId());
        // 可退款总金额
        BigDecimal totalPaidAmt = BigDecimal.ZERO;
        // An order without paid rows ends here, after the unpaid release at the top has already
        // been written.
        if (CollectionUtils.isEmpty(orderList)) {
            return;
        }
        for (FscOrderPO fscOrderPO : orderList) {
            // Sum of paidAmount over every returned row, before write-offs or billed amounts are
            // removed.
            totalPaidAmt = totalPaidAmt.add(fscOrderPO.getPaidAmount());
        }
        // 撮合模式下扣除采购核销金额
        if (FscConstants.FscTradeMode.MATCHMAKING_MODE.equals(reqBO.getTradeMode())) {
            // In the matchmaking mode, purchase write-offs are removed from the paid total before
            // the refund is computed.
            BigDecimal purWriteOffAmt = fscOrderPayItemMapper.getPurWriteOffAmt(reqBO.getOrderId());
            // A null write-off total is treated as nothing written off.
            if (purWriteOffAmt != null) {
                totalPaidAmt = totalPaidAmt.subtract(purWriteOffAmt);
            }
        }
        // Refundable amount is the paid total, less the amount already billed, less the new order
        // amount. For example, paid 1000, billed 200 and a new order amount of 700 give 100 to
        // refund. A result of zero or less means nothing is refunded and no records are written.
        BigDecimal shouldRefundAmt = totalPaidAmt.subtract(writeAmount).subtract(orderAmt);
        if (shouldRefundAmt.compareTo(BigDecimal.ZERO) <= 0) {
            return;
        }
        // shouldPayList and payItemList get one entry per consumed paid row, each holding that
        // row's own slice. The records are built later from fscOrderMap, one per fscOrderId.
        // Example: a refund of 100 over rows A 60, A 30 and B 50 gives entries 60, 30 and 10, and
        // records A 90 and B 10.
        List<FscShouldPayPO> shouldPayList = new ArrayList<>();
        List<FscOrderPayItemPO> payItemList = new ArrayList<>();
        List<FscPayShouldRefundBO> refundPOList = new ArrayList<>(orderList.size());
        // The first PO seen for each fscOrderId is stored and carries the summed refundAmt. That
        // same PO later feeds BeanUtils.copyProperties, so the record's other copied fields come
        // from that first row.
        Map<Long, FscOrderPO> fscOrderMap = new HashMap<>();
        for (FscOrderPO fscOrderPO : orderList) {
            FscShouldPayPO shouldPayPO = new FscShouldPayPO();
            FscOrderPayItemPO payItemPO = new FscOrderPayItemPO();
            // Refunds are taken greedily from the paid rows in the order the query returns them. A
            // row whose paid amount is below the remaining refund gives its whole paid amount. The
            // first row that can cover the rest gives only the rest, and the loop stops there.
            if (shouldRefundAmt.compareTo(fscOrderPO.getPaidAmount()) > 0) {
                // Several paid rows can share one fscOrderId. Their refund amounts are summed onto
                // the first PO seen, so exactly one refund record is created per fscOrderId.
                if (fscOrderMap.get(fscOrderPO.getFscOrderId()) == null) {
                    fscOrderPO.setRefundAmt(fscOrderPO.getPaidAmount());
                    fscOrderMap.put(fscOrderPO.getFscOrderId(), fscOrderPO);
                } else {
                    FscOrderPO refund = fscOrderMap.get(fscOrderPO.getFscOrderId());
                    refund.setRefundAmt(refund.getRefundAmt().add(fscOrderPO.getPaidAmount()));
                    fscOrderMap.put(fscOrderPO.getFscOrderId(), refund);
                }
                // Several paid rows may share a shouldPayId, and dealShouldRefundCreate allows for
                // this when it checks the update count.
                shouldPayPO.setShouldPayId(fscOrderPO.getShouldPayId());
                shouldPayPO.setRefundAmt(fscOrderPO.getPaidAmount());
                shouldPayList.add(shouldPayPO);
                payItemPO.setRefundAmt(fscOrderPO.getPaidAmount());
                payItemPO.setOrderPayItemId(fscOrderPO.getOrderPayItemId());
                payItemList.add(payItemPO);
                // Only this branch lowers the remainder. The remainder stays positive because the
                // branch is taken only while it exceeds the row's paid amount.
                shouldRefundAmt = shouldRefundAmt.subtract(fscOrderPO.getPaidAmount());
            } else {
                if (fscOrderMap.get(fscOrderPO.getFscOrderId()) == null) {
                    // Equal amounts also land here, so a row that exactly matches the remainder
                    // gives all of it and ends the loop.
                    fscOrderPO.setRefundAmt(shouldRefundAmt);
                    fscOrderMap.put(fscOrderPO.getFscOrderId(), fscOrderPO);
                } else {
                    FscOrderPO refund = fscOrderMap.get(fscOrderPO.getFscOrderId());
                    refund.setRefundAmt(refund.getRefundAmt().add(shouldRefundAmt));
                    fscOrderMap.put(fscOrderPO.getFscOrderId(), refund);
                }
                shouldPayPO.setShouldPayId(fscOrderPO.getShouldPayId());
                shouldPayPO.setRefundAmt(shouldRefundAmt);
                shouldPayList.add(shouldPayPO);
                payItemPO.setRefundAmt(shouldRefundAmt);
                payItemPO.setOrderPayItemId(fscOrderPO.getOrderPayItemId());
                payItemList.add(payItemPO);
                // The remainder has now been fully placed, so later rows are left untouched and
                // get no refund entries.
                break;
            }
        }
        // 查询订单明细，取供应商信息
        PebExtSalesSingleDetailsListQueryReqBO detailsListQueryReqBO = new PebExtSalesSingleDetailsListQueryReqBO();
        detailsListQueryReqBO.setOrderId(reqBO.getOrderId());
        detailsListQueryReqBO.setTabId(30001);
        // The detail query runs after the split is computed, so the split is worked out even when
        // this query later stops the refund.
        PebExtSalesSingleDetailsListQueryRspBO detailsListQueryRspBO = pebExtSalesSingleDetailsListQueryAbilityService.getPebExtSalesSingleDetailsListQuery(detailsListQueryReqBO);
        // If the order detail query fails, an exception is thrown. If it returns no rows, the
        // method returns quietly and creates no refund. The unpaid release above has already been
        // written by then.
        if (!detailsListQueryRspBO.getRespCode().equals("0000")) {
            // Every FscBusinessException in this class uses the code 198888, so only the message
            // tells the failing step apart.
            throw new FscBusinessException("198888", "创建应退数据失败,查询订单明细失败！");
        }
        if (CollectionUtils.isEmpty(detailsListQueryRspBO.getRows())) {
            return;
        }
        // 创建应退
        for (Long fscOrderId : fscOrderMap.keySet()) {
            FscOrderPO po = fscOrderMap.get(fscOrderId);
            FscPayShouldRefundBO shouldRefundBO = new FscPayShouldRefundBO();
            // Copies the same-named properties from the grouped PO. The setters below overwrite
            // the ones that must differ.
            BeanUtils.copyProperties(po, shouldRefundBO);
            shouldRefundBO.setRefundShouldPayById(reqBO.getOrderId());
            shouldRefundBO.setPayingAmount(BigDecimal.ZERO);
            shouldRefundBO.setPaidAmount(BigDecimal.ZERO);
            // totalPaidAmount takes the PO's actualAmount, while refundAmount below takes the
            // summed refund share.
            shouldRefundBO.setTotalPaidAmount(po.getActualAmount());
            shouldRefundBO.setGenerateType(FscConstants.FscRefundGenerateType.AUTO);
            shouldRefundBO.setRefundPayStatus(FscConstants.RefundPayStatus.DRAFT);
            // Only the trade-mode purchase pass sets payerId, so only it yields OPERATION. The
            // finance sale pass and the non-trade pass yield PURCHASE.
            if (payerId != null) {
                shouldRefundBO.setUserType(FscConstants.RefundUserType.OPERATION);
            } else {
                shouldRefundBO.setUserType(FscConstants.RefundUserType.PURCHASE);
            }
            shouldRefundBO.setBuynerNo(po.getBuynerNo());
            shouldRefundBO.setBuynerName(po.getBuynerName());
            shouldRefundBO.setRefundType(reqBO.getRefundType());
            shouldRefundBO.setOperatorId(po.getOperatorId());
            shouldRefundBO.setOperatorName(po.getOperatorName());
            // The operator department id is parsed from operationNo only when it is non-empty, so
            // a non-numeric value throws NumberFormatException.
            if (!StringUtils.isEmpty(po.getOperationNo())) {
                shouldRefundBO.setOperatorDeptId(Long.valueOf(po.getOperationNo()));
            }
            shouldRefundBO.setOperatorDeptName(po.getOperationName());
            shouldRefundBO.setRefundAmount(po.getRefundAmt());
            shouldRefundBO.setCreateTime(new Date());
            shouldRefundBO.setCreateUserId(reqBO.getUserId());
            shouldRefundBO.setCreateUserName(reqBO.getName());
            shouldRefundBO.setCreateOrgId(reqBO.getOrgId());
            shouldRefundBO.setCreateOrgName(reqBO.getOrgName());
            // The PO's objectNo serves as both the refund number and the order code.
            shouldRefundBO.setRefundShouldPayNo(po.getObjectNo());
            shouldRefundBO.setOrderCode(po.getObjectNo());
            shouldRefundBO.setPayOrderId(po.getFscOrderId());
            shouldRefundBO.setPayOrderNo(po.getOrderNo());
            shouldRefundBO.setRefundPayStatus(FscConstants.RefundPayStatus.DRAFT);
            shouldRefundBO.setIsPushUnify(po.getSettlePlatform());
            // A null settle platform is stored as 0 in isPushUnify.
            if (shouldRefundBO.getIsPushUnify() == null) {
                shouldRefundBO.setIsPushUnify(0);
            }
            // Supplier fields always come from the first row of the detail list, whatever the
            // number of rows. The code expects every row to carry a numeric supNo.
            shouldRefundBO.setSupplierId(Long.valueOf(((PebExtUpperOrderAbilityBO) detailsListQueryRspBO.getRows().get(0)).getSupNo()));
            shouldRefundBO.setSupplierName(((PebExtUpperOrderAbilityBO) detailsListQueryRspBO.getRows().get(0)).getSupName());
            // orderAmount records the base the caller passed in: the purchase, sale or whole order
            // amount.
            shouldRefundBO.setOrderAmount(orderAmt);
            shouldRefundBO.setRefundMethod(FscPayTypeEnum.ADVANCE_PAY.getCode() + "");
            shouldRefundBO.setExt1(FscRefundShouldPayFlowEnum.MATERIAL.getCode());
            refundPOList.add(shouldRefundBO);
        }
        // All three lists are written together. None is written when the detail list came back
        // empty, because the method returned before reaching this point.
        dealShouldRefundCreate(refundPOList, payItemList, shouldPayList);
    }

    /**
     * 创建应退单数据
     *
     * @param fscPayShouldRefundBOS
     * @param payItemList
     * @param shouldPayList
     */
    private void dealShouldRefundCreate(List<FscPayShouldRefundBO> fscPayShouldRefundBOS, List<FscOrderPayItemPO> payItemList, List<FscShouldPayPO> shouldPayList) {
        // Builds one relation row per record, then runs four batch writes in a fixed order. Each
        // write is checked against its expected count, and a failed check throws after the earlier
        // writes in this method were issued.
        List<FscOrderRefundPayRelationPo> relationPoList = new ArrayList<>();
        List<FscPayShouldRefundPO> fscPayShouldRefundPOS = new ArrayList<>(fscPayShouldRefundBOS.size());
        for (FscPayShouldRefundBO fscPayShouldRefundBO : fscPayShouldRefundBOS) {
            // The JSON round trip copies the BO into the PO by matching field names. Each refund
            // record and its detail row then receive fresh sequence ids.
            FscPayShouldRefundPO fscPayShouldRefundPO = JSON.parseObject(JSON.toJSONString(fscPayShouldRefundBO), FscPayShouldRefundPO.class);
            fscPayShouldRefundPO.setRefundShouldPayId(Sequence.getInstance().nextId());
            fscPayShouldRefundPOS.add(fscPayShouldRefundPO);
            // 明细
            FscOrderRefundPayRelationPo refundPayRelationPo = new FscOrderRefundPayRelationPo();
            refundPayRelationPo.setId(Sequence.getInstance().nextId());
            // Links the detail row to the id assigned just above, so that id must be set before
            // this line.
            refundPayRelationPo.setRefundShouldPayId(fscPayShouldRefundPO.getRefundShouldPayId());
            refundPayRelationPo.setOrderId(fscPayShouldRefundPO.getOrderId());
            refundPayRelationPo.setOrderNo(fscPayShouldRefundPO.getOrderCode());
            // The relation's payAmount mirrors the record's totalPaidAmount, which the pay path
            // took from actualAmount.
            refundPayRelationPo.setPayAmount(fscPayShouldRefundPO.getTotalPaidAmount());
            refundPayRelationPo.setRefundAmount(fscPayShouldRefundPO.getRefundAmount());
            refundPayRelationPo.setPayOrderId(fscPayShouldRefundPO.getPayOrderId());
            refundPayRelationPo.setPayOrderNo(fscPayShouldRefundPO.getPayOrderNo());
            refundPayRelationPo.setPayingAmount(BigDecimal.ZERO);
            refundPayRelationPo.setRefundedAmount(BigDecimal.ZERO);
            refundPayRelationPo.setCreateId(fscPayShouldRefundPO.getCreateUserId());
            refundPayRelationPo.setCreateName(fscPayShouldRefundPO.getCreateUserName());
            refundPayRelationPo.setCreateTime(new Date());
            refundPayRelationPo.setClaimAmt(BigDecimal.ZERO);
            relationPoList.add(refundPayRelationPo);
        }
        int count = fscPayShouldRefundMapper.insertBatch(fscPayShouldRefundPOS);
        // insertBatch must report one row per record, and any other count throws.
        if (count != fscPayShouldRefundPOS.size()) {
            throw new FscBusinessException("198888", "创建应退单数据失败！");
        }
        count = fscOrderRefundPayRelationMapper.insertBatch(relationPoList);
        if (count != relationPoList.size()) {
            throw new FscBusinessException("198888", "创建应退单明细数据失败！");
        }
        // 更新应付金额
        int shouldPaySize = (int) shouldPayList.stream().map(FscShouldPayPO::getShouldPayId).distinct().count();
        count = fscShouldPayMapper.updateRefundAmtBatch(shouldPayList);
        if (count != shouldPaySize) {
            throw new FscBusinessException("198888", "创建应退数据失败,更新应付数据失败！");
        }
        // 更新应付关联表
        count = fscOrderPayItemMapper.updateRefundAmtBatch(payItemList);
        // Unlike the should-pay check, this expects the full list size, with no de-duplication.
        if (count != payItemList.size()) {
            throw new FscBusinessException("198888", "创建应退数据失败,更新应付关联数据失败！");
        }
    }

    /**
     * 根据已认领记录创建应退
     *
     * @param reqBO
     * @param orderAmt
     */
    private void refundShouldCreateByClaim(FscRefundShouldPayCreateBusiReqBO reqBO, BigDecimal orderAmt, Integer isSup) {
        // 先处理未认领部分的占用
        dealNoClaimRefundAmount(reqBO, orderAmt);
        // The isSup flag selects the org-side or supplier-side claims of the order.
        FscClaimDetailPO fscClaimDetailPO = new FscClaimDetailPO();
        fscClaimDetailPO.setOrderId(reqBO.getOrderId());
        fscClaimDetailPO.setIsSup(isSup);
        // 查询该订单下的已认领金额
        List<FscClaimDetailPO> claimDetailList = fscClaimDetailMapper.getClaimedByOrderId(fscClaimDetailPO);
        // With no claims the method ends here, and the unclaimed release above stays written.
        if (CollectionUtils.isEmpty(claimDetailList)) {
            return;
        }
        // 已付金额
        BigDecimal totalPaidAmt = claimDetailList.stream().map(FscClaimDetailPO::getAmount).reduce(BigDecimal::add).get();
        if (totalPaidAmt.compareTo(BigDecimal.ZERO) <= 0) {
            return;
        }
        // 已创建应退的金额
        BigDecimal refundAmt = fscPurOrderRefundAmtMapper.getRefundAmtByOrderId(reqBO.getOrderId());
        // 应退金额
        BigDecimal shouldRefundAmt = totalPaidAmt.subtract(refundAmt).subtract(orderAmt);
        if (shouldRefundAmt.compareTo(BigDecimal.ZERO) <= 0) {
            return;
        }
        // 查询销售单信息
        PebExtSalesSingleDetailsQueryReqBO pebExtSalesSingleDetailsQueryReqBO = new PebExtSalesSingleDetailsQueryReqBO();
        pebExtSalesSingleDetailsQueryReqBO.setOrderId(reqBO.getOrderId());
        PebExtSalesSingleDetailsQueryRspBO pebExtSalesSingleDetailsQueryRspBO = pebExtSalesSingleDetailsQueryAbilityService.getSalesSingleDetailsQuery(pebExtSalesSingleDetailsQueryReqBO);
        // Unlike the pay path, a failed sale order query returns quietly instead of throwing.
        if (!"0000".equals(pebExtSalesSingleDetailsQueryRspBO.getRespCode())) {
            return;
        }
        PebExtOrdSaleRspBO orderBO = pebExtSalesSingleDetailsQueryRspBO.getOrdSaleRspBO();
        // 查询采购单信息
        PebExtMainOrderDetailQueryReqBO pebExtMainOrderDetailQueryReqBO = new PebExtMainOrderDetailQueryReqBO();
        pebExtMainOrderDetailQueryReqBO.setOrderId(reqBO.getOrderId());
        PebExtMainOrderDetailQueryRspBO pebExtMainOrderDetailQuery = pebExtMainOrderDetailQueryAbilityService.getPebExtMainOrderDetailQuery(pebExtMainOrderDetailQueryReqBO);
        // A failed main order query also returns quietly, after the release step has already run.
        if (!"0000".equals(pebExtMainOrderDetailQuery.getRespCode())) {
            return;
        }
        // These four parts supply the operator, buyer, party and contract fields. Only
        // agreementRspBO is null-checked below.
        PebOrderRspBO orderRspBO = pebExtMainOrderDetailQuery.getOrderRspBO();
        UocOrdZmInfoBO uocOrdZmInfoBO = pebExtMainOrderDetailQuery.getOrderZmInfo();
        PebOrdStakeholderRspBO stakeholderPO = pebExtMainOrderDetailQuery.getOrdStakeholderRspBO();
        PebOrdAgreementRspBO agreementRspBO = pebExtMainOrderDetailQuery.getOrdAgreementRspBO();
        // 创建应退
        fscClaimDetailPO = claimDetailList.get(0);
        // One record is created for the whole claimed total, unlike the pay path, which creates
        // one record per pay order.
        FscPayShouldRefundPO fscPayShouldRefundPO = new FscPayShouldRefundPO();
        fscPayShouldRefundPO.setRefundShouldPayId(Sequence.getInstance().nextId());
        fscPayShouldRefundPO.setRefundShouldPayNo(fscClaimDetailPO.getOrderCode());
        // The payer id is parsed from ext3 of the order info, so ext3 must hold a numeric string.
        fscPayShouldRefundPO.setPayerId(Long.valueOf(uocOrdZmInfoBO.getExt3()));
        fscPayShouldRefundPO.setPayerName(uocOrdZmInfoBO.getBuynerName());
        // An org-side claim pays the pro party, and a supplier-side claim pays the supplier. The
        // supplier fields are always filled from the supplier either way.
        fscPayShouldRefundPO.setPayeeId(FscConstants.IsSup.ORG.equals(isSup) ? Long.valueOf(stakeholderPO.getProNo()) : Long.valueOf(stakeholderPO.getSupNo()));
        fscPayShouldRefundPO.setPayeeName(FscConstants.IsSup.ORG.equals(isSup) ? stakeholderPO.getProName() : stakeholderPO.getSupName());
        fscPayShouldRefundPO.setSupplierId(Long.valueOf(stakeholderPO.getSupNo()));
        fscPayShouldRefundPO.setSupplierName(stakeholderPO.getSupName());
        fscPayShouldRefundPO.setOrderSource(Integer.valueOf(orderBO.getOrderSource()));
        fscPayShouldRefundPO.setOrderType(orderBO.getOrderType());
        fscPayShouldRefundPO.setRefundType(reqBO.getRefundType());
        fscPayShouldRefundPO.setGenerateType(FscConstants.FscRefundGenerateType.AUTO);
        // totalPaidAmount is the full claimed sum before earlier refunds are removed, while
        // refundAmount is the new net amount.
        fscPayShouldRefundPO.setTotalPaidAmount(totalPaidAmt);
        fscPayShouldRefundPO.setRefundAmount(shouldRefundAmt);
        fscPayShouldRefundPO.setPayingAmount(BigDecimal.ZERO);
        fscPayShouldRefundPO.setPaidAmount(BigDecimal.ZERO);
        fscPayShouldRefundPO.setUserType(FscConstants.RefundUserType.PURCHASE);
        fscPayShouldRefundPO.setRefundPayStatus(FscConstants.RefundPayStatus.DRAFT);
        fscPayShouldRefundPO.setClaimAmt(BigDecimal.ZERO);
        // The order id and code come from the sale order query, not from the request.
        fscPayShouldRefundPO.setOrderId(orderBO.getOrderId());
        fscPayShouldRefundPO.setOrderCode(orderBO.getSaleVoucherNo());
        fscPayShouldRefundPO.setRefundShouldPayById(orderBO.getOrderId());
        fscPayShouldRefundPO.setBuynerNo(uocOrdZmInfoBO.getBuynerNo());
        fscPayShouldRefundPO.setBuynerName(uocOrdZmInfoBO.getBuynerName());
        // The operator id and department id are parsed only when non-empty, and then they must be
        // numeric.
        if (!StringUtils.isEmpty(orderRspBO.getExt2())) {
            fscPayShouldRefundPO.setOperatorId(Long.valueOf(orderRspBO.getExt2()));
        }
        fscPayShouldRefundPO.setOperatorName(orderRspBO.getExt3());
        if (!StringUtils.isEmpty(orderRspBO.getExt6())) {
            fscPayShouldRefundPO.setOperatorDeptId(Long.valueOf(orderRspBO.getExt6()));
        }
        fscPayShouldRefundPO.setOperatorDeptName(orderRspBO.getExt8());
        fscPayShouldRefundPO.setCreateTime(new Date());
        fscPayShouldRefundPO.setCreateUserId(reqBO.getUserId());
        fscPayShouldRefundPO.setCreateUserName(reqBO.getName());
        fscPayShouldRefundPO.setCreateOrgId(reqBO.getOrgId());
        fscPayShouldRefundPO.setCreateOrgName(reqBO.getOrgName());
        // Claim-based records are always stored with isPushUnify 0.
        fscPayShouldRefundPO.setIsPushUnify(0);
        // The trade mode is derived from isSup, not read from the request. ORG maps to the trade
        // model and anything else maps to matchmaking.
        fscPayShouldRefundPO.setTradeMode(FscConstants.IsSup.ORG.equals(isSup) ? FscConstants.FscTradeMode.TRADE_MODEL : FscConstants.FscTradeMode.MATCHMAKING_MODE);
        // Contract fields are filled only when an agreement with a non-empty id came back.
        if (agreementRspBO != null && !StringUtils.isEmpty(agreementRspBO.getAgreementId())) {
            fscPayShouldRefundPO.setContractId(Long.valueOf(agreementRspBO.getAgreementId()));
            fscPayShouldRefundPO.setContractNo(agreementRspBO.getEntAgreementCode());
        }
        fscPayShouldRefundPO.setOrderAmount(orderAmt);
        List<FscPayShouldRefundPO> fscPayShouldRefundPOS = new ArrayList<>(1);
        fscPayShouldRefundPOS.add(fscPayShouldRefundPO);
        // 明细
        List<FscOrderRefundPayRelationPo> relationPoList = new ArrayList<>();
        FscOrderRefundPayRelationPo refundPayRelationPo = new FscOrderRefundPayRelationPo();
        refundPayRelationPo.setId(Sequence.getInstance().nextId());
        refundPayRelationPo.setRefundShouldPayId(fscPayShouldRefundPO.getRefundShouldPayId());
        refundPayRelationPo.setOrderId(fscPayShouldRefundPO.getOrderId());
        refundPayRelationPo.setOrderNo(fscPayShouldRefundPO.getOrderCode());
        refundPayRelationPo.setPayAmount(fscPayShouldRefundPO.getTotalPaidAmount());
        refundPayRelationPo.setRefundAmount(fscPayShouldRefundPO.getRefundAmount());
        refundPayRelationPo.setPayOrderId(fscPayShouldRefundPO.getPayOrderId());
        refundPayRelationPo.setPayOrderNo(fscPayShouldRefundPO.getPayOrderNo());
        refundPayRelationPo.setPayingAmount(BigDecimal.ZERO);
        refundPayRelationPo.setRefundedAmount(BigDecimal.ZERO);
        refundPayRelationPo.setCreateId(fscPayShouldRefundPO.getCreateUserId());
        refundPayRelationPo.setCreateName(fscPayShouldRefundPO.getCreateUserName());
        refundPayRelationPo.setCreateTime(new Date());
        refundPayRelationPo.setClaimAmt(BigDecimal.ZERO);
        relationPoList.add(refundPayRelationPo);
        // 保存
        int count = fscPayShouldRefundMapper.insertBatch(fscPayShouldRefundPOS);
        if (count != fscPayShouldRefundPOS.size()) {
            throw new FscBusinessException("198888", "创建应退单数据失败！");
        }
        count = fscOrderRefundPayRelationMapper.insertBatch(relationPoList);
        if (count != relationPoList.size()) {
            throw new FscBusinessException("198888", "创建应退单明细数据失败！");
        }
        // 保存订单退款记录
        FscPurOrderRefundAmtPO fscPurOrderRefundAmtPO = new FscPurOrderRefundAmtPO();
        // This row holds the new net refund for the order. The lookup near the top of this method
        // reads it by the same order id.
        fscPurOrderRefundAmtPO.setOrderId(reqBO.getOrderId());
        fscPurOrderRefundAmtPO.setRefundShouldPayId(fscPayShouldRefundPO.getRefundShouldPayId());
        fscPurOrderRefundAmtPO.setRefundAmt(shouldRefundAmt);
        count = fscPurOrderRefundAmtMapper.insertBatch(Collections.singletonList(fscPurOrderRefundAmtPO));
        if (count != 1) {
            throw new FscBusinessException("198888", "创建订单退款记录数据失败！");
        }
        // 更新认领锁定
        Set<Long> orderIds = claimDetailList.stream().map(FscClaimDetailPO::getOrderId).collect(Collectors.toSet());
        fscClaimDetailPO.setOrderIds(orderIds);
        fscClaimDetailPO.setRefundLock(FscConstants.RefundLock.YES);
        fscClaimDetailMapper.updateRefundLock(fscClaimDetailPO);
    }

    /**
     * 处理未付款金额的退款
     *
     * @param reqBO
     * @param orderAmt
     * @param payerId
     */
    private void dealNoPayRefundAmount(FscRefundShouldPayCreateBusiReqBO reqBO, BigDecimal orderAmt, Long payerId, Long payeeId) {
        // Collects the order's should-pay rows of four types, filtered by the calling pass's payer
        // and payee and sorted oldest first.
        FscShouldPayPO fscShouldPayPO = new FscShouldPayPO();
        fscShouldPayPO.setOrderId(reqBO.getOrderId());
        List<Integer> shouldPayTypes = new ArrayList<>();
        shouldPayTypes.add(FscConstants.ShouldPayType.ADVANCE_PAY);
        shouldPayTypes.add(FscConstants.ShouldPayType.ARRIVAL_SHOULD_PAY);
        shouldPayTypes.add(FscConstants.ShouldPayType.ACCEPT_SHOULD_PAY);
        shouldPayTypes.add(FscConstants.ShouldPayType.PAYMENT_PRE_PAY);
        fscShouldPayPO.setShouldPayTypes(shouldPayTypes);
        fscShouldPayPO.setPayerId(payerId);
        fscShouldPayPO.setPayeeId(payeeId);
        fscShouldPayPO.setOrderBy("create_time asc");
        List<FscShouldPayPO> shouldPayPOList = fscShouldPayMapper.getList(fscShouldPayPO);
        if (CollectionUtils.isEmpty(shouldPayPOList)) {
            return;
        }
        // The node ratios are percentages. Their sum scaled by 0.01 gives the share of the order
        // amount that stays due. For example, ratios 30 and 70 on an order of 500 keep 500 × 1.00
        // = 500.
        BigDecimal nodePayRatio = shouldPayPOList.stream().map(FscShouldPayPO::getNodePayRatio).reduce(BigDecimal::add).get();
        // 预付款金额
        nodePayRatio = nodePayRatio.multiply(new BigDecimal("0.01"));
        // orderPreAmt is not rounded, so it can carry more decimals than the stored amounts.
        BigDecimal orderPreAmt = orderAmt.multiply(nodePayRatio);
        // 应付总金额
        BigDecimal shouldPayAmount = shouldPayPOList.stream().map(FscShouldPayPO::getShouldPayAmount).reduce(BigDecimal::add).get();
        // 已退款金额
        BigDecimal refundAmount = shouldPayPOList.stream().filter(e -> e.getRefundAmount() != null).map(FscShouldPayPO::getRefundAmount).reduce(BigDecimal::add).get();
        // 需要从未付款中释放的金额
        BigDecimal changeAmount = shouldPayAmount.subtract(refundAmount).subtract(orderPreAmt);
        List<FscShouldPayPO> updateShouldList = new ArrayList<>();
        // Example: rows of 300 and 200 with ratios 30 and 20, nothing refunded and a new amount of
        // 600 give a ratio of 0.5, an orderPreAmt of 300 and a changeAmount of 200. The first
        // row's unpaid 300 exceeds 200, so it takes 200 and the loop stops.
        if (changeAmount.compareTo(BigDecimal.ZERO) > 0) {
            for (FscShouldPayPO po : shouldPayPOList) {
                if (changeAmount.compareTo(BigDecimal.ZERO) > 0) {
                    // Only the unpaid part of each row, toPayAmount minus refundAmount, can be
                    // released. Rows are read oldest first because of the create_time ordering, so
                    // the earliest rows are released first.
                    BigDecimal noPayAmount = po.getToPayAmount().subtract(po.getRefundAmount());
                    if (noPayAmount.compareTo(BigDecimal.ZERO) > 0) {
                        // Each update carries only the row id and the amount released from that
                        // row in this call.
                        FscShouldPayPO shouldPayPO = new FscShouldPayPO();
                        shouldPayPO.setShouldPayId(po.getShouldPayId());
                        // When a row's unpaid part exceeds the remainder, the row takes only the
                        // remainder and the remainder drops to zero. Otherwise the row takes its
                        // whole unpaid part.
                        if (noPayAmount.compareTo(changeAmount) > 0) {
                            shouldPayPO.setRefundAmount(changeAmount);
                            changeAmount = BigDecimal.ZERO;
                        } else {
                            shouldPayPO.setRefundAmount(noPayAmount);
                            changeAmount = changeAmount.subtract(noPayAmount);
                        }
                        updateShouldList.add(shouldPayPO);
                    }
                } else {
                    // Reached once the remainder hits zero, which skips the remaining rows.
                    break;
                }
            }
        }
        // 更新
        if (!CollectionUtils.isEmpty(updateShouldList)) {
            int count = fscShouldPayMapper.updateRefundAmountBatch(updateShouldList);
            // A mismatch between the count of updated rows and the batch size throws. The other
            // writes in the same call are not undone here.
            if (count != updateShouldList.size()) {
                throw new FscBusinessException("198888", "创建应退数据失败,更新应付未付款占用数据失败！");
            }
        }
    }

    /**
     * 处理未认领金额的退款
     *
     * @param reqBO
     * @param orderAmt
     */
    private void dealNoClaimRefundAmount(FscRefundShouldPayCreateBusiReqBO reqBO, BigDecimal orderAmt) {
        // Works like dealNoPayRefundAmount, but is scoped to the operation org and supplier
        // payees. When the should-pay rows can't absorb the whole amount, it continues into pay
        // items.
        FscShouldPayPO fscShouldPayPO = new FscShouldPayPO();
        fscShouldPayPO.setOrderId(reqBO.getOrderId());
        List<Integer> shouldPayTypes = new ArrayList<>();
        shouldPayTypes.add(FscConstants.ShouldPayType.ADVANCE_PAY);
        shouldPayTypes.add(FscConstants.ShouldPayType.ARRIVAL_SHOULD_PAY);
        shouldPayTypes.add(FscConstants.ShouldPayType.ACCEPT_SHOULD_PAY);
        shouldPayTypes.add(FscConstants.ShouldPayType.PAYMENT_PRE_PAY);
        fscShouldPayPO.setShouldPayTypes(shouldPayTypes);
        List<Long> payeeIds = new ArrayList<>();
        payeeIds.add(operationOrgId);
        payeeIds.add(operationSupId);
        // Only the should-pay rows whose payee is the operation org or the operation supplier are
        // released here. The same payees scope the pay-item lookups further down.
        fscShouldPayPO.setPayeeIds(payeeIds);
        fscShouldPayPO.setOrderBy("create_time asc");
        List<FscShouldPayPO> shouldPayPOList = fscShouldPayMapper.getList(fscShouldPayPO);
        if (CollectionUtils.isEmpty(shouldPayPOList)) {
            return;
        }
        BigDecimal nodePayRatio = shouldPayPOList.stream().map(FscShouldPayPO::getNodePayRatio).reduce(BigDecimal::add).get();
        // 预付款金额
        nodePayRatio = nodePayRatio.multiply(new BigDecimal("0.01"));
        BigDecimal orderPreAmt = orderAmt.multiply(nodePayRatio);
        // 应付总金额
        BigDecimal shouldPayAmount = shouldPayPOList.stream().map(FscShouldPayPO::getShouldPayAmount).reduce(BigDecimal::add).get();
        // 已退款金额
        BigDecimal refundAmount = shouldPayPOList.stream().filter(e -> e.getRefundAmount() != null).map(FscShouldPayPO::getRefundAmount).reduce(BigDecimal::add).get();
        // 需要释放的金额
        BigDecimal changeAmount = shouldPayAmount.subtract(refundAmount).subtract(orderPreAmt);
        // The same oldest-first split over should-pay rows as in dealNoPayRefundAmount. Whatever
        // remains moves on to the pay items.
        List<FscShouldPayPO> updateShouldList = new ArrayList<>();
        if (changeAmount.compareTo(BigDecimal.ZERO) > 0) {
            for (FscShouldPayPO po : shouldPayPOList) {
                if (changeAmount.compareTo(BigDecimal.ZERO) > 0) {
                    BigDecimal noClaimAmount = po.getToPayAmount().subtract(po.getRefundAmount());
                    if (noClaimAmount.compareTo(BigDecimal.ZERO) > 0) {
                        FscShouldPayPO shouldPayPO = new FscShouldPayPO();
                        shouldPayPO.setShouldPayId(po.getShouldPayId());
                        if (noClaimAmount.compareTo(changeAmount) > 0) {
                            shouldPayPO.setRefundAmount(changeAmount);
                            changeAmount = BigDecimal.ZERO;
                        } else {
                            shouldPayPO.setRefundAmount(noClaimAmount);
                            changeAmount = changeAmount.subtract(noClaimAmount);
                        }
                        updateShouldList.add(shouldPayPO);
                    }
                } else {
                    break;
                }

            }
        }
        // 剩余金额先从付款中的记录扣除
        List<FscOrderPayItemPO> updateList = new ArrayList<>();
        FscOrderPayItemPO payItemQueryPO = new FscOrderPayItemPO();
        payItemQueryPO.setOrderId(reqBO.getOrderId());
        payItemQueryPO.setPayeeIds(payeeIds);
        // Example: a changeAmount of 500 with should-pay rows freeing 200 leaves 300. A paying
        // item of 250 with nothing refunded takes 250 and leaves 50. A paid item of 400 with 300
        // claimed has 100 unclaimed and takes the last 50.
        if (changeAmount.compareTo(BigDecimal.ZERO) > 0) {
            List<FscOrderPayItemPO> payingOrderList = fscOrderPayItemMapper.getPayingOrderByOrderId(payItemQueryPO);
            if (!CollectionUtils.isEmpty(payingOrderList)) {
                for (FscOrderPayItemPO po : payingOrderList) {
                    if (changeAmount.compareTo(BigDecimal.ZERO) > 0) {
                        // For items still being paid, the free part is payAmount minus
                        // refundAmount.
                        BigDecimal noClaimAmount = po.getPayAmount().subtract(po.getRefundAmount());
                        if (noClaimAmount.compareTo(BigDecimal.ZERO) > 0) {
                            FscOrderPayItemPO fscOrderPayItemPO = new FscOrderPayItemPO();
                            fscOrderPayItemPO.setOrderPayItemId(po.getOrderPayItemId());
                            if (noClaimAmount.compareTo(changeAmount) > 0) {
                                fscOrderPayItemPO.setRefundAmount(changeAmount);
                                changeAmount = BigDecimal.ZERO;
                            } else {
                                fscOrderPayItemPO.setRefundAmount(noClaimAmount);
                                changeAmount = changeAmount.subtract(noClaimAmount);
                            }
                            updateList.add(fscOrderPayItemPO);
                        }
                    } else {
                        break;
                    }
                }
            }
        }
        // 仍有剩余则从已付款未认领的部分扣除
        if (changeAmount.compareTo(BigDecimal.ZERO) > 0) {
            // The same query object is reused, so the paid lookup keeps the order and payee
            // filters.
            List<FscOrderPayItemPO> payingOrderList = fscOrderPayItemMapper.getPaidOrderByOrderId(payItemQueryPO);
            if (!CollectionUtils.isEmpty(payingOrderList)) {
                for (FscOrderPayItemPO po : payingOrderList) {
                    if (changeAmount.compareTo(BigDecimal.ZERO) > 0) {
                        // For paid items, the claimed part is also excluded, so only paid but
                        // unclaimed money is released.
                        BigDecimal noClaimAmount = po.getPayAmount().subtract(po.getClaimAmount()).subtract(po.getRefundAmount());
                        if (noClaimAmount.compareTo(BigDecimal.ZERO) > 0) {
                            FscOrderPayItemPO fscOrderPayItemPO = new FscOrderPayItemPO();
                            fscOrderPayItemPO.setOrderPayItemId(po.getOrderPayItemId());
                            if (noClaimAmount.compareTo(changeAmount) > 0) {
                                fscOrderPayItemPO.setRefundAmount(changeAmount);
                                changeAmount = BigDecimal.ZERO;
                            } else {
                                fscOrderPayItemPO.setRefundAmount(noClaimAmount);
                                changeAmount = changeAmount.subtract(noClaimAmount);
                            }
                            updateList.add(fscOrderPayItemPO);
                        }
                    } else {
                        break;
                    }
                }
            }
        }
        // 更新
        if (!CollectionUtils.isEmpty(updateShouldList)) {
            // Both batches are written only after all three stages are computed. Any amount still
            // left after the paid items is dropped without error.
            int count = fscShouldPayMapper.updateRefundAmountBatch(updateShouldList);
            if (count != updateShouldList.size()) {
                throw new FscBusinessException("198888", "创建应退数据失败,更新应付未认领占用数据失败！");
            }
        }
        if (!CollectionUtils.isEmpty(updateList)) {
            // The pay-item batch runs after the should-pay batch, so a failed count here throws
            // after the should-pay update was already issued.
            int count = fscOrderPayItemMapper.updateRefundAmountBatch(updateList);
            if (count != updateList.size()) {
                throw new FscBusinessException("198888", "创建付款数据失败,更新付款未认领占用数据失败！");
            }
        }
    }
}
