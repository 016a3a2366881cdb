/*
 * Builds and saves the per-order payment detail rows for a pay order, spreading each requested
 * payment item over the orders behind it. Both public entry points take the same request, choose a
 * branch by payment method and fill one list of detail rows. Advance-pay items map one-to-one onto
 * orders looked up through the sales-order query. Other items are split across settlement orders,
 * each up to that order's remaining payable amount. Either path then calls dealContract to attach
 * contract IDs, inserts the rows in one batch and returns them in the response; only
 * dealPayBillDetailAssembly clears the pay order's existing details first.
 */
package com.zenronix.fsc.pay.atom.impl;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bo.FscOrderPayItemBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderPaymentDetailMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscOrderShouldAmountMapper;
import com.zenronix.fsc.dao.FscShouldPayDetailMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.enums.FscPayTypeEnum;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.atom.api.FscPayBillDetailAssemblyAtomService;
import com.zenronix.fsc.pay.atom.bo.FscPayBillDetailAssemblyAtomReqBO;
import com.zenronix.fsc.pay.atom.bo.FscPayBillDetailAssemblyAtomRspBO;
import com.zenronix.fsc.po.FscOrderPaymentDetailPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.po.FscOrderShouldAmountPO;
import com.zenronix.fsc.po.FscShouldPayDetailPO;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.uoc.common.ability.api.UocQueryContractInfoAbilityService;
import com.zenronix.uoc.common.ability.api.UocSalesSingleDetailsListQueryAbilityService;
import com.zenronix.uoc.common.ability.bo.UocPebChildOrderAbilityBO;
import com.zenronix.uoc.common.ability.bo.UocPebUpperOrderAbilityBO;
import com.zenronix.uoc.common.ability.bo.UocQueryContractInfoAbilityBO;
import com.zenronix.uoc.common.ability.bo.UocQueryContractInfoAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.UocQueryContractInfoAbilityRspBO;
import com.zenronix.uoc.common.ability.bo.UocSalesSingleDetailsListQueryReqBO;
import com.zenronix.uoc.common.ability.bo.UocSalesSingleDetailsListQueryRspBO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class FscPayBillDetailAssemblyAtomServiceImpl implements FscPayBillDetailAssemblyAtomService {

    private static final Logger log = LoggerFactory.getLogger(FscPayBillDetailAssemblyAtomServiceImpl.class);
    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;
    @Autowired
    private FscOrderPaymentDetailMapper fscOrderPaymentDetailMapper;
    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;
    @Autowired
    private FscOrderShouldAmountMapper fscOrderShouldAmountMapper;
    @Autowired
    private FscShouldPayDetailMapper fscShouldPayDetailMapper;
    @Autowired
    private UocSalesSingleDetailsListQueryAbilityService uocSalesSingleDetailsListQueryAbilityService;
    /**
     * Tab ID sent with every sales-order query, read from the saleOrderTabId property and 30001
     * when that property is unset.
     */
    @Value("${saleOrderTabId:30001}")
    private Integer SALE_ORDER_TAB_ID;
    @Autowired
    private UocQueryContractInfoAbilityService uocQueryContractInfoAbilityService;

    /**
     * Rebuilds the payment details of one pay order from its requested pay items. Throws when a
     * pre-pay order cannot be found, when a split payment cannot be fully placed, or when no
     * detail row results.
     */
    @Override
    public FscPayBillDetailAssemblyAtomRspBO dealPayBillDetailAssembly(FscPayBillDetailAssemblyAtomReqBO atomReqBO) {
        FscPayBillDetailAssemblyAtomRspBO rspBO = new FscPayBillDetailAssemblyAtomRspBO();
        // Success is preset so that the early return below reports success with no detail list.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        // Requests whose isprofess flag is not "0" and that carry no settle platform are skipped
        // entirely: nothing is deleted and nothing is inserted.
        if(!"0".equals(atomReqBO.getIsprofess()) && atomReqBO.getSettlePlatform() == null){
            return rspBO;
        }
        //先删除已有明细
        fscOrderPaymentDetailMapper.deleteByPayOrderId(atomReqBO.getPayOrderId());

        List<FscOrderPaymentDetailPO> paymentDetailPOList = new ArrayList<>();
        List<Long> shouldPayIdList = atomReqBO.getFscOrderPayItemBOS().stream().map(FscOrderPayItemBO::getShouldPayId).collect(Collectors.toList());
        FscShouldPayPO fscShouldPayPO = new FscShouldPayPO();
        fscShouldPayPO.setShouldPayIds(shouldPayIdList);
        List<FscShouldPayPO> shouldPayPOList = fscShouldPayMapper.getList(fscShouldPayPO);
        // Only the first returned record's pay method is checked, so a mixed set of should-pays is
        // handled entirely by whichever branch that record selects.
        if(FscConstants.PaymentMethod.PRE_PAY.equals(shouldPayPOList.get(0).getPayMethod())){
            List<Long> orderIdList = shouldPayPOList.stream().map(FscShouldPayPO::getOrderId).collect(Collectors.toList());
            // Orders are fetched by the order IDs on the should-pay records, but each item is then
            // matched by its own order ID, so an item whose order is not among them fails with
            // order-not-found.
            Map<String,UocPebUpperOrderAbilityBO> orderMap = queryOrderInfoMap(orderIdList);
            for(FscOrderPayItemBO bo : atomReqBO.getFscOrderPayItemBOS()){
                UocPebUpperOrderAbilityBO orderAbilityBO = orderMap.get(bo.getOrderId().toString());
                if(orderAbilityBO == null){
                    throw new FscBusinessException("194203", "订单信息不存在");
                }
                // Only the first child order supplies the amounts and the voucher number for the
                // row.
                UocPebChildOrderAbilityBO orderInfo = orderAbilityBO.getChildOrderList().get(0);
                if(orderInfo == null){
                    throw new FscBusinessException("194203", "订单信息不存在");
                }
                FscOrderPaymentDetailPO detailPO = new FscOrderPaymentDetailPO();
                detailPO.setPaymentDetailId(Sequence.getInstance().nextId());
                //应付单ID
                detailPO.setShouldPayId(bo.getShouldPayId());
                //付款单ID
                detailPO.setPayOrderId(atomReqBO.getPayOrderId());
                // The order amount comes from the purchase fee when isprofess is "0" and from the
                // sale fee otherwise; the same flag sets relType to PRO_PAY or PUR_PAY below.
                if("0".equals(atomReqBO.getIsprofess())){
                    detailPO.setOrderAmount(new BigDecimal(orderInfo.getPurchaseFeeMoney()));
                }else{
                    detailPO.setOrderAmount(new BigDecimal(orderInfo.getSaleFeeMoney()));
                }
                // In the pre-pay branch the requested amount is stored as given, with no check
                // against what was already paid on the order.
                detailPO.setPayAmount(bo.getPayAmount());
                //订单ID
                detailPO.setOrderId(bo.getOrderId());
                //订单编号
                detailPO.setOrderCode(orderInfo.getSaleVoucherNo());
                detailPO.setRelType("0".equals(atomReqBO.getIsprofess()) ? FscConstants.FscPayRelType.PRO_PAY : FscConstants.FscPayRelType.PUR_PAY);
                detailPO.setSettleType(atomReqBO.getSettleType());
                if(atomReqBO.getUserId() != null){
                    detailPO.setCreateId(atomReqBO.getUserId().toString());
                }
                detailPO.setCreateTime(new Date());
                detailPO.setCreateName(atomReqBO.getName());
                paymentDetailPOList.add(detailPO);
            }
        }else{
            // Split branch: each should-pay record points through its object ID to a settlement
            // order, whose relation rows list the underlying orders and their settle amounts.
            List<Long> fscOrderIdList = shouldPayPOList.stream().map(FscShouldPayPO::getObjectId).collect(Collectors.toList());
            //查询关联关系
            FscOrderRelationPO fscOrderRelationPO = new FscOrderRelationPO();
            fscOrderRelationPO.setFscOrderIds(fscOrderIdList);
            List<FscOrderRelationPO> relationPOList = fscOrderRelationMapper.getListGroupByOrderId(fscOrderRelationPO);
            // Relation rows are grouped per settlement order, so one item can be spread over
            // several orders in the order the mapper returned them.
            Map<Long,List<FscOrderRelationPO>> fscRelationMap = relationPOList.stream().collect(Collectors.groupingBy(FscOrderRelationPO::getFscOrderId));
            //获取FSC订单已支付
            List<FscOrderPaymentDetailPO> orderPayList = fscOrderPaymentDetailMapper.getPayAmountByFscOrderIdList(fscOrderIdList);
            Map<String,FscOrderPaymentDetailPO> orderPayMap = new HashMap<>();
            if(!CollectionUtils.isEmpty(orderPayList)){
                // Paid totals are keyed by getMapKey, while the lookup below concatenates order ID
                // and should-pay ID as strings, so a row is found only when getMapKey yields that
                // same form. A duplicate key makes toMap throw IllegalStateException.
                orderPayMap = orderPayList.stream().collect(Collectors.toMap(FscOrderPaymentDetailPO::getMapKey, Function.identity()));
            }
            // Each should-pay ID must occur once among the records, otherwise toMap throws.
            Map<Long,FscShouldPayPO> shouldPayIdMap = shouldPayPOList.stream().collect(Collectors.toMap(FscShouldPayPO::getShouldPayId, Function.identity()));

            //查询应付单分阶段比例
            List<Long> shouldPayIds = shouldPayPOList.stream().map(FscShouldPayPO::getShouldPayId).distinct().collect(Collectors.toList());
            // Per-order should-pay amounts from the detail table, where present, replace the
            // ratio-based cap computed in the loop below.
            List<FscShouldPayDetailPO>  payDetailList = fscShouldPayDetailMapper.getByShouldIds(shouldPayIds);
            Map<Long,List<FscShouldPayDetailPO>> payDetailMap = payDetailList.stream().collect(Collectors.groupingBy(FscShouldPayDetailPO::getShouldPayId));
            for (FscOrderPayItemBO bo : atomReqBO.getFscOrderPayItemBOS()){
                FscShouldPayPO shouldPayPO = shouldPayIdMap.get(bo.getShouldPayId());
                BigDecimal payAmount = bo.getPayAmount();
                //阶段比例
                BigDecimal payRatio =  new BigDecimal("1");
                // For staged should-pays the node ratio is a percentage: a ratio of 30 becomes
                // 0.30, so an order settled at 1000 may take at most 300 at this stage.
                if(FscConstants.FscPayType.FSC_PAY_TYPE_STAGE.equals(shouldPayPO.getPayType())){
                    payRatio =  shouldPayPO.getNodePayRatio().multiply(new BigDecimal("0.01"));
                }
                //分摊
                List<FscOrderRelationPO> orderRelationPOList = fscRelationMap.get(shouldPayPO.getObjectId());
                // Greedy fill: each order takes up to its payable amount and the rest carries to
                // the next. Example: 500 to pay over orders with payable 200 and 400 gives details
                // of 200 and 300 and leaves 0.
                for(FscOrderRelationPO orderRelationPO : orderRelationPOList){
                    // Stop once the payment is fully spread. Any amount left after all orders is
                    // logged and the call is rejected.
                    if(payAmount.compareTo(BigDecimal.ZERO) == 0){
                        break;
                    }
                    //已支付金额
                    FscOrderPaymentDetailPO orderPaymentDetailPO = orderPayMap.get("" + orderRelationPO.getOrderId() + shouldPayPO.getShouldPayId());
                    BigDecimal paidAmount = BigDecimal.ZERO;
                    if(orderPaymentDetailPO != null) {
                        paidAmount = orderPaymentDetailPO.getPayAmount();
                    }

                    //可支付金额
                    BigDecimal maxPayAmount = orderRelationPO.getSettleAmt().multiply(payRatio);
                    //可支付金额改走出参应付金额节点
                    if(!CollectionUtils.isEmpty(payDetailMap) && payDetailMap.containsKey(bo.getShouldPayId())){
                        List<FscShouldPayDetailPO> payDetailPOList = payDetailMap.get(bo.getShouldPayId());
                        // The map is rebuilt for every relation row; a should-pay detail list
                        // holding the same order ID twice makes toMap throw.
                        Map<Long,BigDecimal> orderShouldPayMap = payDetailPOList.stream().collect(Collectors.toMap(FscShouldPayDetailPO::getOrderId, FscShouldPayDetailPO::getShouldPayAmt));
                        if(!CollectionUtils.isEmpty(orderShouldPayMap) && orderShouldPayMap.containsKey(orderRelationPO.getOrderId())){
                            maxPayAmount = orderShouldPayMap.get(orderRelationPO.getOrderId());
                        }
                    }
                    // Example: a cap of 300 with 100 already paid leaves 200 payable; a cap at or
                    // below the paid amount gives no row for that order.
                    BigDecimal payableAmount = maxPayAmount.subtract(paidAmount);
                    if(payableAmount.compareTo(BigDecimal.ZERO)>0){
                        FscOrderPaymentDetailPO detailPO = new FscOrderPaymentDetailPO();
                        detailPO.setPaymentDetailId(Sequence.getInstance().nextId());
                        //应付单ID
                        detailPO.setShouldPayId(bo.getShouldPayId());
                        //付款单ID
                        detailPO.setPayOrderId(atomReqBO.getPayOrderId());
                        // The order amount records the full settle amount, not the staged or
                        // detail-table cap.
                        detailPO.setOrderAmount(orderRelationPO.getSettleAmt());
                        detailPO.setOrderId(orderRelationPO.getOrderId());
                        detailPO.setOrderCode(orderRelationPO.getOrderNo());
                        detailPO.setFscOrderId(shouldPayPO.getObjectId());
                        detailPO.setFscOrderNo(shouldPayPO.getObjectNo());
                        detailPO.setRelType("0".equals(atomReqBO.getIsprofess()) ? FscConstants.FscPayRelType.PRO_PAY : FscConstants.FscPayRelType.PUR_PAY);
                        detailPO.setSettleType(atomReqBO.getSettleType());
                        if(atomReqBO.getUserId() != null){
                            detailPO.setCreateId(atomReqBO.getUserId().toString());
                        }
                        detailPO.setCreateTime(new Date());
                        detailPO.setCreateName(atomReqBO.getName());
                        //剩余支付金额大于可支付金额
                        if(payAmount.compareTo(payableAmount)>0){
                            detailPO.setPayAmount(payableAmount);
                            // The remainder carries into the next relation row, while the else
                            // branch closes the item by zeroing it, which ends the loop at the
                            // next check.
                            payAmount = payAmount.subtract(payableAmount);
                        }else {
                            detailPO.setPayAmount(payAmount);
                            payAmount = BigDecimal.ZERO;
                        }
                        paymentDetailPOList.add(detailPO);
                    }
                }
                log.error("payAmount, {}", JSONObject.toJSONString(payAmount));
                if(payAmount.compareTo(BigDecimal.ZERO) != 0){
                    throw new FscBusinessException("194203", "付款金额和结算单订单待付款金额不匹配");
                }
            }
        }
        // Items whose amounts are all zero produce no rows in the split branches and end here
        // instead of inserting nothing.
        if(CollectionUtils.isEmpty(paymentDetailPOList)){
            throw new FscBusinessException("194203", "订单支付明细为空");
        }
        //查合同的id
        dealContract(paymentDetailPOList);
        fscOrderPaymentDetailMapper.insertBatch(paymentDetailPOList);
        rspBO.setPaymentDetailPOList(paymentDetailPOList);
        return rspBO;
    }

    /**
     * Builds payment details when the caller names the settlement orders for each item. Unlike
     * dealPayBillDetailAssembly it deletes nothing first, has no early return, and chooses the
     * branch from the request's shouldPayMethod rather than from stored should-pay records.
     */
    @Override
    public FscPayBillDetailAssemblyAtomRspBO dealPayBillDetailAssemblyByOrder(FscPayBillDetailAssemblyAtomReqBO atomReqBO) {
        FscPayBillDetailAssemblyAtomRspBO rspBO = new FscPayBillDetailAssemblyAtomRspBO();
        List<FscOrderPaymentDetailPO> paymentDetailPOList = new ArrayList<>();
        if(FscPayTypeEnum.ADVANCE_PAY.getCode().equals(atomReqBO.getShouldPayMethod())){
            // Here the order IDs come straight from the items, so every item's own order is part
            // of the lookup.
            List<Long> orderIdList = atomReqBO.getFscOrderPayItemBOS().stream().map(FscOrderPayItemBO::getOrderId).collect(Collectors.toList());
            Map<String,UocPebUpperOrderAbilityBO> orderMap = queryOrderInfoMap(orderIdList);
            for(FscOrderPayItemBO bo : atomReqBO.getFscOrderPayItemBOS()){
                UocPebUpperOrderAbilityBO orderAbilityBO = orderMap.get(bo.getOrderId().toString());
                if(orderAbilityBO == null){
                    throw new FscBusinessException("194203", "订单信息不存在");
                }
                UocPebChildOrderAbilityBO orderInfo = orderAbilityBO.getChildOrderList().get(0);
                if(orderInfo == null){
                    throw new FscBusinessException("194203", "订单信息不存在");
                }
                FscOrderPaymentDetailPO detailPO = new FscOrderPaymentDetailPO();
                detailPO.setPaymentDetailId(Sequence.getInstance().nextId());
                //应付单ID
                detailPO.setShouldPayId(bo.getShouldPayId());
                //付款单ID
                detailPO.setPayOrderId(atomReqBO.getPayOrderId());
                if("0".equals(atomReqBO.getIsprofess())){
                    detailPO.setOrderAmount(new BigDecimal(orderInfo.getPurchaseFeeMoney()));
                }else{
                    detailPO.setOrderAmount(new BigDecimal(orderInfo.getSaleFeeMoney()));
                }
                detailPO.setPayAmount(bo.getPayAmount());
                //订单ID
                detailPO.setOrderId(bo.getOrderId());
                //订单编号
                detailPO.setOrderCode(orderInfo.getSaleVoucherNo());
                detailPO.setRelType("0".equals(atomReqBO.getIsprofess()) ? FscConstants.FscPayRelType.PRO_PAY : FscConstants.FscPayRelType.PUR_PAY);
                detailPO.setSettleType(atomReqBO.getSettleType());
                detailPO.setCreateId(atomReqBO.getUserId().toString());
                detailPO.setCreateTime(new Date());
                detailPO.setCreateName(atomReqBO.getName());
                paymentDetailPOList.add(detailPO);
            }
        }else {
            List<Long> shouldPayIdList = new ArrayList<>();
            List<Long> fscOrderIdList = new ArrayList<>();
            // Should-pay IDs and every bill order ID across all items are collected so that each
            // of the three lookups below runs only once.
            for(FscOrderPayItemBO bo : atomReqBO.getFscOrderPayItemBOS()){
                shouldPayIdList.add(bo.getShouldPayId());
                fscOrderIdList.addAll(bo.getFscBillOrderIdList());
            }

            //查询已核销金额
            FscOrderShouldAmountPO fscOrderShouldAmountPO = new FscOrderShouldAmountPO();
            fscOrderShouldAmountPO.setShouldPayIdList(shouldPayIdList);
            fscOrderShouldAmountPO.setFscOrderIdList(fscOrderIdList);
            // Written-off amounts per settlement order and should-pay reduce what is still
            // payable, alongside the amounts already paid.
            List<FscOrderShouldAmountPO> shouldPayAmountPOList = fscOrderShouldAmountMapper.getWriteListByOrder(fscOrderShouldAmountPO);
            Map<String, FscOrderShouldAmountPO> writeAmountMap = new HashMap<>();
            if(!CollectionUtils.isEmpty(shouldPayAmountPOList)){
                writeAmountMap = shouldPayAmountPOList.stream().collect(Collectors.toMap(FscOrderShouldAmountPO::getMapKey, Function.identity()));
            }

            //查询关联关系
            FscOrderRelationPO fscOrderRelationPO = new FscOrderRelationPO();
            fscOrderRelationPO.setFscOrderIds(fscOrderIdList);
            List<FscOrderRelationPO> relationPOList = fscOrderRelationMapper.getListGroupByOrderId(fscOrderRelationPO);
            // Relations are keyed one row per settlement order and order pair, and a duplicate key
            // makes toMap throw; the lookup below concatenates settlement order ID and the item's
            // order ID.
            Map<String,FscOrderRelationPO> fscRelationMap = relationPOList.stream().collect(Collectors.toMap(FscOrderRelationPO::getMapKey, Function.identity()));
            //查询应付已支付
            List<FscOrderPaymentDetailPO> orderPayList = fscOrderPaymentDetailMapper.getPayAmountByShoudlPayIdList(shouldPayIdList);
            Map<String,FscOrderPaymentDetailPO> orderPayMap = new HashMap<>();
            if(!CollectionUtils.isEmpty(orderPayList)){
                orderPayMap = orderPayList.stream().collect(Collectors.toMap(FscOrderPaymentDetailPO::getMapKey, Function.identity()));
            }
            //构造支付明细
            for(FscOrderPayItemBO bo : atomReqBO.getFscOrderPayItemBOS()){
                BigDecimal payAmount = bo.getPayAmount();
                // Settlement orders are drained in the order the item lists them, each up to its
                // own payable amount.
                for(Long fscOrderId : bo.getFscBillOrderIdList()){
                    if(payAmount.compareTo(BigDecimal.ZERO) == 0){
                        break;
                    }
                    FscOrderShouldAmountPO writePO = writeAmountMap.get("" + fscOrderId + bo.getShouldPayId());
                    BigDecimal writeAmount = BigDecimal.ZERO;
                    if(writePO != null) {
                        writeAmount = writePO.getWriteOffAmount();
                    }
                    FscOrderPaymentDetailPO paymentDetailPO = orderPayMap.get("" + fscOrderId + bo.getShouldPayId());
                    BigDecimal paidAmount = BigDecimal.ZERO;
                    if(paymentDetailPO != null) {
                        paidAmount = paymentDetailPO.getPayAmount();
                    }
                    FscOrderRelationPO orderRelationPO = fscRelationMap.get("" + fscOrderId + bo.getOrderId());
                    //可支付金额
                    BigDecimal maxPayAmount = orderRelationPO.getSettleAmt();
                    // Example: a settle amount of 1000 with 300 paid and 200 written off leaves
                    // 500 payable; the full settle amount is the cap here, with no stage ratio.
                    BigDecimal payableAmount = maxPayAmount.subtract(paidAmount).subtract(writeAmount);
                    if(payableAmount.compareTo(BigDecimal.ZERO) > 0){
                        FscOrderPaymentDetailPO detailPO = new FscOrderPaymentDetailPO();
                        detailPO.setPaymentDetailId(Sequence.getInstance().nextId());
                        //应付单ID
                        detailPO.setShouldPayId(bo.getShouldPayId());
                        //付款单ID
                        detailPO.setPayOrderId(atomReqBO.getPayOrderId());
                        detailPO.setOrderAmount(orderRelationPO.getSettleAmt());
                        detailPO.setOrderId(orderRelationPO.getOrderId());
                        detailPO.setOrderCode(orderRelationPO.getOrderNo());
                        detailPO.setFscOrderId(orderRelationPO.getFscOrderId());
                        detailPO.setFscOrderNo(orderRelationPO.getFscOrderNo());
                        detailPO.setRelType("0".equals(atomReqBO.getIsprofess()) ? FscConstants.FscPayRelType.PRO_PAY : FscConstants.FscPayRelType.PUR_PAY);
                        detailPO.setSettleType(atomReqBO.getSettleType());
                        detailPO.setCreateId(atomReqBO.getUserId().toString());
                        detailPO.setCreateTime(new Date());
                        detailPO.setCreateName(atomReqBO.getName());
                        //剩余支付金额大于可支付金额
                        if(payAmount.compareTo(payableAmount) > 0){
                            detailPO.setPayAmount(payableAmount);
                            payAmount = payAmount.subtract(payableAmount);
                        }else {
                            detailPO.setPayAmount(payAmount);
                            payAmount = BigDecimal.ZERO;
                        }
                        paymentDetailPOList.add(detailPO);
                    }
                }
                // Any amount not absorbed by the listed settlement orders rejects the whole
                // request before anything is inserted.
                if(payAmount.compareTo(BigDecimal.ZERO) != 0){
                    throw new FscBusinessException("194203", "付款金额和结算单订单待付款金额不匹配");
                }

            }
        }
        if(CollectionUtils.isEmpty(paymentDetailPOList)){
            throw new FscBusinessException("194203", "订单支付明细为空");
        }
        //查合同的id
        dealContract(paymentDetailPOList);
        fscOrderPaymentDetailMapper.insertBatch(paymentDetailPOList);
        // Unlike the first method, the response codes are set only at the end, after the insert.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        rspBO.setPaymentDetailPOList(paymentDetailPOList);
        return rspBO;
    }


    /**
     * 查询订单信息
     */
    public Map<String, UocPebUpperOrderAbilityBO> queryOrderInfoMap(List<Long> orderIdList) {
        // Fetches sales-order details for all given order IDs in one call and indexes them by
        // order ID. The page size lets one page hold up to 100000 rows, and the tab ID comes from
        // configuration. Keys are strings, so callers look up with orderId.toString().
        UocSalesSingleDetailsListQueryReqBO saleDetailsReqBO = new UocSalesSingleDetailsListQueryReqBO();
        saleDetailsReqBO.setPageSize(100000);
        saleDetailsReqBO.setOrderIdList(orderIdList);
        saleDetailsReqBO.setTabId(SALE_ORDER_TAB_ID);
        saleDetailsReqBO.setIndividually("1");
        UocSalesSingleDetailsListQueryRspBO saleDetailsRspBO = uocSalesSingleDetailsListQueryAbilityService.getUocSalesSingleDetailsListQuery(saleDetailsReqBO);

        // A non-"0000" response throws with the service's own code, an empty result throws, and
        // rows sharing an order ID make toMap throw.
        if (!saleDetailsRspBO.getRespCode().equals("0000")) {
            throw new FscBusinessException(saleDetailsRspBO.getRespCode(), "查询订单信息失败:" + saleDetailsRspBO.getRespDesc());
        }
        if (CollectionUtils.isEmpty(saleDetailsRspBO.getRows())) {
            throw new FscBusinessException("194203", "未查询到销售单信息");
        }
        return saleDetailsRspBO.getRows().stream().collect(Collectors.toMap(UocPebUpperOrderAbilityBO::getOrderId, Function.identity()));
    }

    /**
     * 根据orderId查询并回填上下游合同id
     */
    private void dealContract(final List<FscOrderPaymentDetailPO> paymentDetailPOList) {
        // Fills contractId and proContractId on each detail row from one contract query over the
        // distinct non-null order IDs. Rows whose order is absent from the answer keep these IDs
        // unset.
        if (!CollectionUtils.isEmpty(paymentDetailPOList)) {
            try {

                // 去重
                Set<Long> orderIdSet = paymentDetailPOList.stream().filter(e -> e.getOrderId() != null).map(FscOrderPaymentDetailPO::getOrderId).collect(Collectors.toSet());
                if (!CollectionUtils.isEmpty(orderIdSet)) {
                    UocQueryContractInfoAbilityReqBO abilityReqBO = new UocQueryContractInfoAbilityReqBO();
                    abilityReqBO.setOrderIds(new ArrayList<>(orderIdSet));
                    UocQueryContractInfoAbilityRspBO abilityRspBO = uocQueryContractInfoAbilityService.queryContractInfo(abilityReqBO);
                    if (!CollectionUtils.isEmpty(abilityRspBO.getRows())) {
                        Map<Long, UocQueryContractInfoAbilityBO> orderIdMap = abilityRspBO.getRows()
                            .stream().collect(Collectors.toMap(UocQueryContractInfoAbilityBO::getOrderId, o -> o));
                        for (FscOrderPaymentDetailPO po : paymentDetailPOList) {
                            if (po.getOrderId() != null && orderIdMap.containsKey(po.getOrderId())) {
                                po.setContractId(orderIdMap.get(po.getOrderId()).getContractId());
                                po.setProContractId(orderIdMap.get(po.getOrderId()).getProContractId());
                            }
                        }
                    }
                }

            } catch (Exception e) {
                // Any exception, including a duplicate order ID in the answer, is logged and
                // swallowed, so the caller still inserts the rows without contract IDs.
                log.error("根据订单Id查询合同的上下游合同id信息异常" + e.getMessage());
            }
        }
    }
}
