/*
 * Records purchase-side finance write-offs against a settlement. purWriteOff loads the settlement
 * row and deletes its previous write-off rows. For a non-empty request list it then validates the
 * amounts, inserts new write-off rows, and adds the amounts onto the settlement, each referenced
 * pay order and each referenced pay item. Validation goes through handleDistributePreAmt, which
 * picks a cap source by order flow and settle type: engineering pre-stage items, relation settle
 * amounts, or per-order prepay use records. When the settlement has no prepay use items yet, the
 * five-argument handleDistributePre computes them from relation amounts, payment-stage ratios and
 * getOrderInfo data, checks the request with checkWriteOff, and only then persists them. Cap
 * violations throw FscBusinessException, while a zero update count returns an error response.
 */
package com.zenronix.fsc.bill.atom.impl.finance;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bill.ability.bo.FscFinanceWriteOffBO;
import com.zenronix.fsc.bill.ability.enums.FscSettleStateEnum;
import com.zenronix.fsc.bill.atom.api.finance.FscFinanceWriteOffAtomService;
import com.zenronix.fsc.bill.atom.bo.finance.FscFinanceWriteOffAtomReqBO;
import com.zenronix.fsc.bill.atom.bo.finance.FscFinanceWriteOffAtomRspBO;
import com.zenronix.fsc.bo.FscOrderInfoBO;
import com.zenronix.fsc.bo.FscPhasePayListBO;
import com.zenronix.fsc.busibase.atom.api.FscAcceptOrderListQueryAtomService;
import com.zenronix.fsc.busibase.atom.api.FscSaleOrderListQueryAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscAcceptOrderListQueryAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscAcceptOrderListQueryAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscSaleOrderListQueryAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscSaleOrderListQueryAtomRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.constants.FscOrderFlowEnum;
import com.zenronix.fsc.dao.FscFinanceWriteOffMapper;
import com.zenronix.fsc.dao.FscOrderAdvanceUseInfoMapper;
import com.zenronix.fsc.dao.FscOrderAdvanceUseItemMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderPayItemMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscFinanceWriteOffPO;
import com.zenronix.fsc.po.FscOrderAdvanceUseInfoPO;
import com.zenronix.fsc.po.FscOrderAdvanceUseItemPO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderPayItemPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.uoc.common.ability.api.UocSalesSingleDetailsListQueryAbilityService;
import com.zenronix.uoc.common.ability.bo.UocPhasePayListBO;
import com.zenronix.uoc.common.ability.bo.UocSalesSingleDetailsListQueryReqBO;
import com.zenronix.uoc.common.ability.bo.UocSalesSingleDetailsListQueryRspBO;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * The fields are injected mappers and query services plus one configured tab id; no method writes
 * to any field, so per-call data lives only in locals and arguments.
 */
@Service
public class FscFinanceWriteOffAtomServiceImpl implements FscFinanceWriteOffAtomService {

    @Autowired
    FscFinanceWriteOffMapper fscFinanceWriteOffMapper;

    @Autowired
    FscOrderMapper fscOrderMapper;

    @Autowired
    FscOrderRelationMapper fscOrderRelationMapper;

    @Autowired
    FscOrderPayItemMapper fscOrderPayItemMapper;

    /**
     * Tab id sent with the sales-detail query in checkWriteOffAmt, read from the saleOrderTabId
     * property and defaulting to 30001 when that property is not set.
     */
    @Value("${saleOrderTabId:30001}")
    private Integer SALE_ORDER_TAB_ID;
    @Resource
    private FscOrderAdvanceUseInfoMapper fscOrderAdvanceUseInfoMapper;
    @Resource
    private FscOrderAdvanceUseItemMapper fscOrderAdvanceUseItemMapper;

    @Autowired
    private FscSaleOrderListQueryAtomService fscSaleOrderListQueryAtomService;

    @Autowired
    private FscAcceptOrderListQueryAtomService fscAcceptOrderListQueryAtomService;

    @Autowired
    private UocSalesSingleDetailsListQueryAbilityService uocSalesSingleDetailsListQueryAbilityService;

    @Resource
    private FscOrderItemMapper fscOrderItemMapper;

    @Override
    public FscFinanceWriteOffAtomRspBO purWriteOff(FscFinanceWriteOffAtomReqBO reqBO) {
        FscFinanceWriteOffAtomRspBO rspBO = new FscFinanceWriteOffAtomRspBO();
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(reqBO.getOrderId());
        // getModelBy replaces the probe with the stored settlement row; its order flow, settle
        // type, id and order number drive the cap checks and the fields stamped onto each new
        // write-off row.
        fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
        //1.删除已有的历史核销信息
        rollBackHistoryWriteOff(reqBO);
        if (!CollectionUtils.isEmpty(reqBO.getPurWriteOffAmountList())) {
            // Example: items of 100.00, -20.00 and 30.00 give 110.00, which passes the positivity
            // check below, because only the total is tested here.
            BigDecimal writeOffAmt = reqBO.getPurWriteOffAmountList()
                    .stream()
                    .map(FscFinanceWriteOffBO::getWriteOffAmt)
                    .reduce(BigDecimal.ZERO, BigDecimal::add);
            // The list total must be positive. A list that nets to zero or below is rejected after
            // the old rows have already been deleted.
            if (writeOffAmt.compareTo(BigDecimal.ZERO) <= 0) {
                throw new FscBusinessException("198888", "入参核销列表中核销金额必须大于0！");
            }
            //结算预结算支持按核销金额分配
            handleDistributePreAmt(fscOrderPO,reqBO);

            // A JSON round trip copies the request items into insert POs whose field names match.
            List<FscFinanceWriteOffPO> insertWritePOList = JSON.parseArray(JSONObject.toJSONString(reqBO.getPurWriteOffAmountList()), FscFinanceWriteOffPO.class);
            // 散存支付单和支付明细的核销金额，更新支付信息核销金额
            Map<Long, BigDecimal> updatePayWriteOffAmountMap = new HashMap<>();
            Map<Long, BigDecimal> updatePayItemWriteOffAmountMap = new HashMap<>();
            // Each copied row is stamped with a fresh id, the loaded settlement's id and number,
            // the pay write-off type, creator data, and not-deleted and not-cancelled markers,
            // overriding whatever those fields carried in the request.
            for (FscFinanceWriteOffPO po : insertWritePOList) {
                po.setWriteOffId(Sequence.getInstance().nextId());
                po.setFscOrderId(fscOrderPO.getFscOrderId());
                po.setFscOrderNo(fscOrderPO.getOrderNo());
                po.setWriteOffType(FscConstants.FscFinanceWriteOffType.PAY);
                po.setCreateTime(new Date());
                po.setCreateUserId(reqBO.getUserId());
                po.setCreateUserName(reqBO.getName());
                po.setDelFlag(FscConstants.DicDelFlag.NO);
                po.setCancelStatus(0);


                // Amounts are summed per pay order and per pay item, so each target row gets one
                // additive update even when several write-off rows point at it.
                BigDecimal payWriteOffAmt = updatePayWriteOffAmountMap.get(po.getPayOrderId());
                // Example: rows for pay order 7 with 100.00 and 50.00 leave {7=150.00}, so pay
                // order 7 receives one update adding 150.00; the pay item map is built the same
                // way from orderPayItemId.
                if (payWriteOffAmt == null) {
                    updatePayWriteOffAmountMap.put(po.getPayOrderId(), po.getWriteOffAmt());
                } else {
                    payWriteOffAmt = payWriteOffAmt.add(po.getWriteOffAmt());
                    updatePayWriteOffAmountMap.put(po.getPayOrderId(), payWriteOffAmt);
                }

                BigDecimal payItemWriteOffAmt = updatePayItemWriteOffAmountMap.get(po.getOrderPayItemId());
                if (payItemWriteOffAmt == null) {
                    updatePayItemWriteOffAmountMap.put(po.getOrderPayItemId(), po.getWriteOffAmt());
                } else {
                    payItemWriteOffAmt = payItemWriteOffAmt.add(po.getWriteOffAmt());
                    updatePayItemWriteOffAmountMap.put(po.getOrderPayItemId(), payItemWriteOffAmt);
                }
            }

            //2.插入本次核销流水(支持批量)
            fscFinanceWriteOffMapper.insertBatch(insertWritePOList);

            //3.更新结算信息核销金额
            fscOrderPO.setPurWriteOffAmount(writeOffAmt);
            // This is an additive update on the settlement. A count of 0 returns an error
            // response, not an exception, and anything inserted earlier in this call stays in
            // place.
            int count = fscOrderMapper.updatePurWriteOffAmountAdd(fscOrderPO);
            if (count == 0) {
                rspBO.setRespCode("198888");
                rspBO.setRespDesc("更新采购结算核销金额失败");
                return rspBO;
            }
            // 4.更新付款核销金额
            for (Long payOrderId : updatePayWriteOffAmountMap.keySet()) {
                FscOrderPO payOrderPO = new FscOrderPO();
                payOrderPO.setFscOrderId(payOrderId);
                payOrderPO.setPurWriteOffAmount(updatePayWriteOffAmountMap.get(payOrderId));
                count = fscOrderMapper.updatePurWriteOffAmountAdd(payOrderPO);
                if (count == 0) {
                    rspBO.setRespCode("198888");
                    rspBO.setRespDesc("更新采购结算付款核销金额失败");
                    return rspBO;
                }
            }

            // 5.更新付款明细核销金额

            for (Long itemId : updatePayItemWriteOffAmountMap.keySet()) {
                FscOrderPayItemPO fscOrderPayItemPO = new FscOrderPayItemPO();
                fscOrderPayItemPO.setOrderPayItemId(itemId);
                fscOrderPayItemPO.setPurWriteOffAmount(updatePayItemWriteOffAmountMap.get(itemId));
                count = fscOrderPayItemMapper.updateWriteOffAmountAdd(fscOrderPayItemPO);
                if (count == 0) {
                    rspBO.setRespCode("198888");
                    rspBO.setRespDesc("更新采购结算付款明细核销金额失败");
                    return rspBO;
                }
            }
            }

        // The response goes through a JSON round trip before being returned. When the list is
        // empty or null, only the history delete has happened; either way it succeeded.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        // Returns a fresh instance rebuilt from the JSON of rspBO rather than rspBO itself.
        return JSONObject.parseObject(JSONObject.toJSONString(rspBO), FscFinanceWriteOffAtomRspBO.class);
    }

    /**
     * Only the settlement id is set on the probe passed to deleteBy, and it is the request's order
     * id, not the id of the row loaded by purWriteOff.
     */
    private void rollBackHistoryWriteOff(FscFinanceWriteOffAtomReqBO reqBO) {
        FscFinanceWriteOffPO fscFinanceWriteOffPO = new FscFinanceWriteOffPO();
        fscFinanceWriteOffPO.setFscOrderId(reqBO.getOrderId());
        fscFinanceWriteOffMapper.deleteBy(fscFinanceWriteOffPO);
    }

    /**
     * Limits the write-off to the portion of total charge not covered by should-pay and deposit
     * stage ratios. Engineering invoices are exempt. Example: charge 1000, ratios 30 gives 1000 -
     * 300.00 = 700.00 max.
     */
    private void checkWriteOffAmt(FscOrderPO orderPO, BigDecimal writeOffAmt, Long fscOrderId) {
        FscOrderRelationPO relationPO = new FscOrderRelationPO();
        relationPO.setFscOrderId(fscOrderId);
        List<FscOrderRelationPO> orderRelationPOS = fscOrderRelationMapper.getList(relationPO);
        // The relation lookup and its empty check come before the engineering exemption, so an
        // engineering settlement with no relation rows still throws.
        if (CollectionUtils.isEmpty(orderRelationPOS)) {
            throw new FscBusinessException("198888", "未查询到结算单关联信息！");
        }
        if (FscOrderFlowEnum.ENGINEERING_INVOICE.getCode().equals(orderPO.getOrderFlow())) {
            return;
        }
        // Only the first relation row's order id is used for the sales-detail query.
        Long orderId = orderRelationPOS.get(0).getOrderId();
        //查询销售信息
        UocSalesSingleDetailsListQueryReqBO saleDetailsReqBO = new UocSalesSingleDetailsListQueryReqBO();
        saleDetailsReqBO.setOrderId(orderId);
        saleDetailsReqBO.setTabId(SALE_ORDER_TAB_ID);
        saleDetailsReqBO.setIndividually("1");
        UocSalesSingleDetailsListQueryRspBO saleDetailsRspBO = uocSalesSingleDetailsListQueryAbilityService.getUocSalesSingleDetailsListQuery(saleDetailsReqBO);
        // A response code other than 0000 is rethrown with the service's own code and description.
        if (!saleDetailsRspBO.getRespCode().equals("0000")) {
            throw new FscBusinessException(saleDetailsRspBO.getRespCode(), "查询订单信息失败:" + saleDetailsRspBO.getRespDesc());
        }
        if (CollectionUtils.isEmpty(saleDetailsRspBO.getRows())) {
            throw new FscBusinessException("194203", "未查询到销售单信息");
        }
        BigDecimal shouldPayRadio = BigDecimal.ZERO;
        // Only the first child order of the first row is looked at. The ratios are taken only when
        // it uses staged payment.
        if (saleDetailsRspBO.getRows().get(0).getChildOrderList().get(0).getProPayType() != null && saleDetailsRspBO.getRows().get(0).getChildOrderList().get(0).getProPayType().equals(FscConstants.FscPayType.FSC_PAY_TYPE_STAGE) && !CollectionUtils.isEmpty(saleDetailsRspBO.getRows().get(0).getChildOrderList().get(0).getProPayList())) {
            List<UocPhasePayListBO> proPayList = saleDetailsRspBO.getRows().get(0).getChildOrderList().get(0).getProPayList();
            for (UocPhasePayListBO uocPhasePayListBO : proPayList) {
                if (uocPhasePayListBO.getPayType().equals(FscConstants.PaymentMethod.SHOULD_PAY) || uocPhasePayListBO.getPayType().equals(FscConstants.PaymentMethod.DEPOSIT)) {
                    // Example: stages SHOULD_PAY 20 and DEPOSIT 10 alongside a PRE_PAY stage give
                    // 30; stages of any other pay type are not added.
                    shouldPayRadio = shouldPayRadio.add(uocPhasePayListBO.getNodePayRatio());
                }
            }
        }
        // With no should-pay or deposit stage there is no cap.
        if (shouldPayRadio.compareTo(BigDecimal.ZERO) == 0) {
            return;
        }
        if (orderPO.getSettleType() != null && orderPO.getSettleType().equals(FscConstants.SettleType.ORDER)) {
            // For per-order settlement the ratio becomes 1 percent, not 100 percent, because the
            // amount is divided by 100 below.
            shouldPayRadio = BigDecimal.ONE;
        }
        // Example for per-order settlement: charge 1000 with the ratio forced to 1 gives 10.00, so
        // the cap is 990.00; a write-off equal to the cap passes because only a greater amount
        // throws.
        BigDecimal shouldPayAmount = orderPO.getTotalCharge().multiply(shouldPayRadio).divide(new BigDecimal(100), 2, RoundingMode.HALF_UP);
        BigDecimal shouldWriteOffAmount = orderPO.getTotalCharge().subtract(shouldPayAmount).setScale(2, RoundingMode.HALF_UP);
        if (writeOffAmt.compareTo(shouldWriteOffAmount) > 0) {
            throw new FscBusinessException("198888", "核销金额[" + writeOffAmt + "]不能大于结算预付比例金额[" + shouldWriteOffAmount + "]。");
        }
    }

    /**
     * Checks each order's requested amount against its limit. The limit source depends on the
     * flow: engineering pre-stages, settle-by-order relation amounts, or the prepay share of each
     * order. This may first record prepay use. Throws if the amount is too high.
     */
    public void handleDistributePreAmt(FscOrderPO orderPO, FscFinanceWriteOffAtomReqBO reqBO){
        // Sums the requested amounts per order id. Several rows for one order are checked against
        // its cap as a single total.
        Map<Long, BigDecimal> writeMap = reqBO.getPurWriteOffAmountList().stream().collect(Collectors.groupingBy(FscFinanceWriteOffBO::getOrderId, Collectors.reducing(BigDecimal.ZERO, FscFinanceWriteOffBO::getWriteOffAmt, BigDecimal::add)));

        // Engineering invoices are capped by their pre-stage item amounts. The relation and
        // advance lookups below are not used for them.
        if (FscOrderFlowEnum.ENGINEERING_INVOICE.getCode().equals(orderPO.getOrderFlow())) {
            handleDistributePre(orderPO,writeMap);
            return;
        }
        //结算期数是订单时需校验填写金额不超过结算金额
        if(FscConstants.SettleType.ORDER.equals(orderPO.getSettleType())){
            handleSettleByOrder(orderPO,writeMap);
            return;
        }

        //查询结算单关联的相关信息
        FscOrderRelationPO relationPO = new FscOrderRelationPO();
        relationPO.setFscOrderId(orderPO.getFscOrderId());
        List<FscOrderRelationPO> orderRelationPOList = fscOrderRelationMapper.getList(relationPO);
        if (CollectionUtils.isEmpty(orderRelationPOList)) {
            throw new FscBusinessException("198888", "未查询到结算单关联信息！");
        }
        //编码映射
        Map<Long,String> writeNoMap = reqBO.getPurWriteOffAmountList().stream().collect(Collectors.toMap(FscFinanceWriteOffBO::getOrderId, FscFinanceWriteOffBO::getSaleVoucherNo,(k1, k2)->k1));
        //查询是否有预付转化
        FscOrderAdvanceUseItemPO orderAdvanceUseItemPO = new FscOrderAdvanceUseItemPO();
        orderAdvanceUseItemPO.setFscOrderId(orderPO.getFscOrderId());
        List<FscOrderAdvanceUseItemPO> advanceUseItemPOList = fscOrderAdvanceUseItemMapper.getList(orderAdvanceUseItemPO);
        //已生成过预付使用明细，直接校验
        if(!CollectionUtils.isEmpty(advanceUseItemPOList)){
            checkWriteOff(orderRelationPOList,writeMap,writeNoMap,advanceUseItemPOList);
        }else {
            //未生成过，则走预算存在的逻辑
            handleDistributePre(orderPO,reqBO,writeMap,writeNoMap,orderRelationPOList);
        }
    }

    /**
     * Each related order's requested amount must not exceed its relation settle amount. Orders
     * that are not in the request are skipped.
     */
    private void handleSettleByOrder(FscOrderPO orderPO,Map<Long, BigDecimal> writeMap){
        //查询结算单关联的相关信息
        FscOrderRelationPO relationPO = new FscOrderRelationPO();
        relationPO.setFscOrderId(orderPO.getFscOrderId());
        List<FscOrderRelationPO> orderRelationPOList = fscOrderRelationMapper.getList(relationPO);
        if (CollectionUtils.isEmpty(orderRelationPOList)) {
            throw new FscBusinessException("198888", "未查询到结算单关联信息！");
        }
        // Each relation row is compared on its own against the order's summed request, so an order
        // with relation rows of 300 and 200 rejects a total of 250 because it exceeds the 200 row.
        orderRelationPOList.forEach(e->{
            if(!CollectionUtils.isEmpty(writeMap) && writeMap.containsKey(e.getOrderId())){
                if(writeMap.get(e.getOrderId()).compareTo(e.getSettleAmt())>0){
                    throw new FscBusinessException("198888", "合同编码：【" + e.getContractNo() + "】下订单编号：【 " + e.getOrderNo() + " 】最大核销金额为：" + e.getSettleAmt().setScale(2, RoundingMode.HALF_UP));
                }
            }
        });
    }

    /**
     * Engineering flow: requested amounts are capped by each pre-stage item amount. With no
     * pre-stage items, write-off is refused outright.
     */
    private void handleDistributePre(FscOrderPO orderPO,Map<Long, BigDecimal> writeMap){
        //查询工程类前置期数的信息
        FscOrderItemPO fscOrderItemPO = new FscOrderItemPO();
        fscOrderItemPO.setFscOrderId(orderPO.getFscOrderId());
        List<FscOrderItemPO> orderItemPOList = fscOrderItemMapper.getEngineeringPreStateList(fscOrderItemPO);
        if (CollectionUtils.isEmpty(orderItemPOList)) {
            throw new FscBusinessException("198888", "当前结算单无预付阶段，不可进行核销！");
        }
        // Only orders that have a pre-stage item are capped, so a request order with no matching
        // item passes. Each item is compared on its own against that order's whole summed amount.
        orderItemPOList.forEach(e->{
            if(!CollectionUtils.isEmpty(writeMap) && writeMap.containsKey(e.getOrderId())){
                if(writeMap.get(e.getOrderId()).compareTo(e.getAmt())>0){
                    throw new FscBusinessException("198888", "合同编码：【" + e.getContractCode() + "】下结算阶段：【 " + e.getContractSettleStateStr() + " 】最大核销金额为：" + e.getAmt().setScale(2, RoundingMode.HALF_UP));
                }
            }
        });
    }

    /**
     * Prepay path for settlements without use items. For each related order whose payment stages
     * include prepay, it derives the share of the settlement covered by prepay and clamps it to
     * the advance still unused. It then stages a new or updated use info row plus one use item,
     * and once checkWriteOff accepts the request it writes all three lists.
     */
    private void handleDistributePre(FscOrderPO orderPO, FscFinanceWriteOffAtomReqBO reqBO,Map<Long, BigDecimal> writeMap,Map<Long,String> writeNoMap,List<FscOrderRelationPO> orderRelationPOList) {
        //获取订单信息
        Map<Long, FscOrderInfoBO> fscOrderInfoBoMap = getOrderInfo(orderPO);
        if (CollectionUtils.isEmpty(fscOrderInfoBoMap)) {
            throw new FscBusinessException("194203", "未查询到销售单信息");
        }
        //按订单进行分组
        Map<Long, List<FscOrderRelationPO>> settleMap = orderRelationPOList.stream().collect(Collectors.groupingBy(FscOrderRelationPO::getOrderId));
        List<Long> orderIds = orderRelationPOList.stream().map(FscOrderRelationPO::getOrderId).collect(Collectors.toList());
        //查询预付域相应的已核销表
        FscOrderAdvanceUseInfoPO useInfoPOReq = new FscOrderAdvanceUseInfoPO();
        useInfoPOReq.setOrderIdList(orderIds);
        List<FscOrderAdvanceUseInfoPO> fscOrderAdvanceUseInfoPOS = fscOrderAdvanceUseInfoMapper.getList(useInfoPOReq);
        Map<Long, FscOrderAdvanceUseInfoPO> useInfoPOMap;
        if(!CollectionUtils.isEmpty(fscOrderAdvanceUseInfoPOS)){
            // If the query returns several use info rows for one order, only the first is kept.
            useInfoPOMap = fscOrderAdvanceUseInfoPOS.stream().collect(Collectors.toMap(FscOrderAdvanceUseInfoPO::getOrderId, Function.identity(),(k1, k2)->k1));
        }else {
            useInfoPOMap = new HashMap<>();
        }
        //计算新增或更新的预付域核销信息 集合
        List<FscOrderAdvanceUseInfoPO> addInfoList = new ArrayList<>();
        List<FscOrderAdvanceUseInfoPO> updateInfoList = new ArrayList<>();
        //预付域核销明细
        List<FscOrderAdvanceUseItemPO> fscOrderAdvanceUseItemPOList = new ArrayList<>();
        settleMap.forEach((key, val) -> {
            BigDecimal settleAmt = val.stream().map(FscOrderRelationPO::getSettleAmt).reduce(BigDecimal.ZERO,BigDecimal::add);
            BigDecimal qualityAmt = val.stream().map(FscOrderRelationPO::getQualityAmt).reduce(BigDecimal.ZERO,BigDecimal::add);
            //查询对应订单的支付明细
            FscOrderInfoBO fscOrderInfoBO = fscOrderInfoBoMap.get(val.get(0).getAcceptOrderId());
            // The order info is looked up by the first relation row's accept order id in the
            // group; a missing entry stops the whole validation.
            if (Objects.isNull(fscOrderInfoBO)) {
                throw new FscBusinessException("190000", "未查询到对应的订单信息，请核实！");
            }
            List<FscPhasePayListBO> payList = fscOrderInfoBO.getPayList();
            // Orders with no pay list or no prepay stage produce no use info or use item, so
            // checkWriteOff never sees them.
            if(!CollectionUtils.isEmpty(payList) && payList.stream().map(FscPhasePayListBO::getPayType).collect(Collectors.toList()).contains(FscConstants.PaymentMethod.PRE_PAY)){
                //预付比例
                BigDecimal prePayRatio = payList.stream().filter(payListBO -> Objects.nonNull(payListBO.getPayType()) && FscConstants.PaymentMethod.PRE_PAY.equals(payListBO.getPayType())).map(FscPhasePayListBO::getNodePayRatio).reduce(BigDecimal.ZERO,BigDecimal::add).divide(new BigDecimal("100"), 4, RoundingMode.HALF_UP);
                BigDecimal shouldPayRatio = payList.stream().filter(payListBO -> Objects.nonNull(payListBO.getPayType()) && FscConstants.PaymentMethod.SHOULD_PAY.equals(payListBO.getPayType())).map(FscPhasePayListBO::getNodePayRatio).reduce(BigDecimal.ZERO,BigDecimal::add).divide(new BigDecimal("100"), 4, RoundingMode.HALF_UP);
                // Prepay is only spread when both the prepay and should-pay ratios are non-zero.
                // Otherwise the order gets no use record and is left out of the max write-off
                // check below.
                if(prePayRatio.compareTo(BigDecimal.ZERO) != 0 && shouldPayRatio.compareTo(BigDecimal.ZERO) != 0){
                    //结算核销的预付金额 = （结算金额 - 质保金）*预付/(预付+应付)
                    BigDecimal settleUseAmt = settleAmt.subtract(qualityAmt).multiply(prePayRatio.divide(prePayRatio.add(shouldPayRatio),8, RoundingMode.HALF_UP)).setScale(2,RoundingMode.HALF_UP);
                    FscOrderAdvanceUseInfoPO fscOrderAdvanceUseInfoPO = new FscOrderAdvanceUseInfoPO();
                    //更新预付信息表
                    if(!CollectionUtils.isEmpty(useInfoPOMap) && useInfoPOMap.containsKey(key)){
                        fscOrderAdvanceUseInfoPO.setId(useInfoPOMap.get(key).getId());
                        //剩余预付金额
                        BigDecimal leaveAmt = useInfoPOMap.get(key).getAdvanceAmt().subtract(useInfoPOMap.get(key).getTotalUseAmt());
                        //待核销小于剩余
                        if(settleUseAmt.compareTo(leaveAmt)<0){
                            //容差处理
                            if(settleUseAmt.add(new BigDecimal("0.1")).compareTo(leaveAmt)<=0){
                                fscOrderAdvanceUseInfoPO.setTotalUseAmt(useInfoPOMap.get(key).getTotalUseAmt().add(settleUseAmt));
                            }else {
                                settleUseAmt = leaveAmt;
                                fscOrderAdvanceUseInfoPO.setTotalUseAmt(useInfoPOMap.get(key).getAdvanceAmt());
                            }
                        }else {
                            settleUseAmt = leaveAmt;
                            fscOrderAdvanceUseInfoPO.setTotalUseAmt(useInfoPOMap.get(key).getAdvanceAmt());
                        }
                        // The advance amount is copied onto the update row so the use item below
                        // can compute the balance from this object alone.
                        fscOrderAdvanceUseInfoPO.setAdvanceAmt(useInfoPOMap.get(key).getAdvanceAmt());
                        fscOrderAdvanceUseInfoPO.setUpdateId(reqBO.getUserId());
                        fscOrderAdvanceUseInfoPO.setUpdateTime(new Date());
                        updateInfoList.add(fscOrderAdvanceUseInfoPO);
                    }else {
                        //新增预付信息表
                        fscOrderAdvanceUseInfoPO.setId(Sequence.getInstance().nextId());
                        fscOrderAdvanceUseInfoPO.setOrderId(key);
                        //总预付金额 = 销售额*预付比例
                        BigDecimal totalPrePayAmt = fscOrderInfoBO.getSaleMoneyIntegral().multiply(prePayRatio).setScale(2, RoundingMode.HALF_UP);
                        fscOrderAdvanceUseInfoPO.setAdvanceAmt(totalPrePayAmt);
                        //若新增时结算使用预付金额小于总预付金额
                        if(settleUseAmt.compareTo(totalPrePayAmt)<0){
                            //误差容差
                            if(settleUseAmt.add(new BigDecimal("0.01")).compareTo(totalPrePayAmt)<=0){
                                fscOrderAdvanceUseInfoPO.setTotalUseAmt(settleUseAmt);
                            }else {
                                fscOrderAdvanceUseInfoPO.setTotalUseAmt(totalPrePayAmt);
                                settleUseAmt = totalPrePayAmt;
                            }
                        }else {
                            fscOrderAdvanceUseInfoPO.setTotalUseAmt(totalPrePayAmt);
                            settleUseAmt = totalPrePayAmt;
                        }
                        fscOrderAdvanceUseInfoPO.setCreateId(reqBO.getUserId());
                        fscOrderAdvanceUseInfoPO.setCreateTime(new Date());
                        fscOrderAdvanceUseInfoPO.setUpdateId(reqBO.getUserId());
                        fscOrderAdvanceUseInfoPO.setUpdateTime(new Date());
                        addInfoList.add(fscOrderAdvanceUseInfoPO);
                    }
                    //预付使用明细
                    FscOrderAdvanceUseItemPO fscOrderAdvanceUseItemPO = new FscOrderAdvanceUseItemPO();
                    fscOrderAdvanceUseItemPO.setId(Sequence.getInstance().nextId());
                    fscOrderAdvanceUseItemPO.setFscOrderId(orderPO.getFscOrderId());
                    fscOrderAdvanceUseItemPO.setOrderId(key);
                    fscOrderAdvanceUseItemPO.setUseAmt(settleUseAmt);
                    // The remaining advance recorded on the item is the balance after this use.
                    fscOrderAdvanceUseItemPO.setLeaveAdvanceAmt(fscOrderAdvanceUseInfoPO.getAdvanceAmt().subtract(fscOrderAdvanceUseInfoPO.getTotalUseAmt()));
                    fscOrderAdvanceUseItemPO.setCreateId(reqBO.getUserId());
                    fscOrderAdvanceUseItemPO.setCreateTime(new Date());
                    fscOrderAdvanceUseItemPO.setUpdateId(reqBO.getUserId());
                    fscOrderAdvanceUseItemPO.setUpdateTime(new Date());
                    fscOrderAdvanceUseItemPOList.add(fscOrderAdvanceUseItemPO);
                }
            }
        });
        // Validation runs before any use info or use items are written, so a rejected write-off
        // leaves the advance tables unchanged.
        checkWriteOff(orderRelationPOList,writeMap,writeNoMap,fscOrderAdvanceUseItemPOList);
        // Write order is new use info rows, then updates to existing ones, then the use items, and
        // each batch is skipped when empty.
        if(!CollectionUtils.isEmpty(addInfoList)){
            //插入新增信息
            fscOrderAdvanceUseInfoMapper.insertBatch(addInfoList);
        }
        if(!CollectionUtils.isEmpty(updateInfoList)){
            //更新已有信息
            fscOrderAdvanceUseInfoMapper.updateAmtBatch(updateInfoList);
        }
        //插入 使用预付金额明细
        if(!CollectionUtils.isEmpty(fscOrderAdvanceUseItemPOList)){
            fscOrderAdvanceUseItemMapper.insertBatch(fscOrderAdvanceUseItemPOList);
        }
    }

    /**
     * 核销校验
     * @param orderRelationPOList
     * @param writeMap
     * @param writeNoMap
     * @param advanceUseItemPOList
     */
    private void checkWriteOff(List<FscOrderRelationPO> orderRelationPOList,Map<Long, BigDecimal> writeMap,Map<Long,String> writeNoMap,List<FscOrderAdvanceUseItemPO> advanceUseItemPOList){
        //编码映射
        Map<Long,FscOrderRelationPO> relationPOMap = orderRelationPOList.stream().collect(Collectors.toMap(FscOrderRelationPO::getOrderId, Function.identity(),(k1, k2)->k1));
        //校验最大核销金额
        advanceUseItemPOList.forEach(e -> {
            if (!CollectionUtils.isEmpty(writeMap) && writeMap.containsKey(e.getOrderId())) {
                if (!CollectionUtils.isEmpty(relationPOMap) && relationPOMap.containsKey(e.getOrderId())) {
                    // Quality-settlement orders are refused even when the amount would fit within
                    // the cap.
                    if (FscSettleStateEnum.QUALITY.getCode().equals(relationPOMap.get(e.getOrderId()).getSettleState())) {
                        throw new FscBusinessException("198888", "合同编号【" + relationPOMap.get(e.getOrderId()).getContractNo() + "】为质保结算，不允许进行核销！");
                    }
                    // The cap is the use item's use amount; an amount equal to it passes.
                    if (writeMap.get(e.getOrderId()).compareTo(e.getUseAmt()) > 0) {
                        throw new FscBusinessException("198888", "订单编号【" + writeNoMap.get(e.getOrderId()) + "】最大核销金额为：" + e.getUseAmt().setScale(2, RoundingMode.HALF_UP));
                    }
                } else {
                    // Reached when a use item's order appears in the request but in no relation
                    // row of the settlement.
                    throw new FscBusinessException("198888", "未查询到订单编号【" + writeNoMap.get(e.getOrderId()) + "】对应的结算信息");
                }
            }
        });
    }

    /**
     * 获取订单信息
     * @param fscOrderPO
     * @return
     */
    private Map<Long, FscOrderInfoBO> getOrderInfo(FscOrderPO fscOrderPO){
        Map<Long, FscOrderInfoBO> fscOrderInfoBoMap;
        // Inspection settlement, or a null type, reads order info through accept orders. Every
        // other type reads it through sale orders. In both cases a non-0000 code or an empty map
        // throws.
        if(fscOrderPO.getSettleType() == null || fscOrderPO.getSettleType().equals(FscConstants.SettleType.INSPECTION)){
            // 根据付款单获取关联采购验收单、采购验收单明细、支付信息
            FscAcceptOrderListQueryAtomReqBO fscAcceptOrderListQueryAtomReqBO = new FscAcceptOrderListQueryAtomReqBO();
            // The accept-order query takes the settlement id as a string, while the sale-order
            // query below takes it as a Long.
            fscAcceptOrderListQueryAtomReqBO.setRelId(String.valueOf(fscOrderPO.getFscOrderId()));
            FscAcceptOrderListQueryAtomRspBO fscAcceptOrderListQueryAtomRspBO = fscAcceptOrderListQueryAtomService.query(fscAcceptOrderListQueryAtomReqBO);
            if (!"0000".equals(fscAcceptOrderListQueryAtomRspBO.getRespCode())) {
                throw new FscBusinessException("191019", fscAcceptOrderListQueryAtomRspBO.getRespDesc());
            }
            if (CollectionUtils.isEmpty(fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap())) {
                throw new FscBusinessException("191019", "查询订单MAP为空");
            }
            fscOrderInfoBoMap = fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap();
        }else {
            // 根据结算单获取关联销售单信息
            FscSaleOrderListQueryAtomReqBO atomReqBO = new FscSaleOrderListQueryAtomReqBO();
            atomReqBO.setRelId(fscOrderPO.getFscOrderId());
            FscSaleOrderListQueryAtomRspBO fscSaleOrderListQueryAtomRspBO = fscSaleOrderListQueryAtomService.qrySaleOrderList(atomReqBO);
            if (!"0000".equals(fscSaleOrderListQueryAtomRspBO.getRespCode())) {
                throw new FscBusinessException("191019", fscSaleOrderListQueryAtomRspBO.getRespDesc());
            }
            if (CollectionUtils.isEmpty(fscSaleOrderListQueryAtomRspBO.getFscOrderInfoBoMap())) {
                throw new FscBusinessException("191019", "查询订单MAP为空");
            }
            fscOrderInfoBoMap = fscSaleOrderListQueryAtomRspBO.getFscOrderInfoBoMap();
        }
        // The returned map is never empty, since both branches throw when the query yields an
        // empty one.
        return fscOrderInfoBoMap;
    }
}
