/*
 * Serves a POST endpoint that pages through refund documents and fills in extra detail for each
 * one. The request is copied into a busi query object through a JSON round trip, and the busi
 * service returns one page of refund rows. The handler sets the paging counters, then passes the
 * rows to one of two private converters chosen by qryFlag. Both converters load finance records
 * for the page's refund ids, compute local-currency amounts from the exchange rate, and attach
 * item lists grouped by refund id. One converter reads order items; the other reads payment refund
 * details and looks up payment-stage names in dictionaries.
 */
package com.zenronix.fsc.common.ability.impl.invest;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bo.FscComRefundListBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.busibase.busi.api.FscEsQryComOrderListByTjzBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscComRefundListPageQueryByTjzBusiReqBO;
import com.zenronix.fsc.busibase.busi.bo.FscComRefundListPageQueryByTjzBusiRspBO;
import com.zenronix.fsc.common.ability.api.invest.FscRefundOrderListQueryByTjzAbilityService;
import com.zenronix.fsc.common.ability.bo.invest.FscRefundBillByTjzBO;
import com.zenronix.fsc.common.ability.bo.invest.FscRefundBillItemByTjzBO;
import com.zenronix.fsc.common.ability.bo.invest.FscRefundOrderListQueryByTjzAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.invest.FscRefundOrderListQueryByTjzAbilityRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderFinanceMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscPayRefundDetailMapper;
import com.zenronix.fsc.dao.FscRefundFinanceMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderFinancePO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscPayRefundDetailPO;
import com.zenronix.fsc.po.FscRefundFinancePO;
import com.zenronix.fsc.po.FscRefundItemByTjzPO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 投建转查询退款单据ABILITY
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.invest.FscRefundOrderListQueryByTjzAbilityService")
public class FscRefundOrderListQueryByTjzAbilityServiceImpl implements FscRefundOrderListQueryByTjzAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscRefundOrderListQueryByTjzAbilityServiceImpl.class);

    /**
     * Runs the paged refund search whose rows drive both converters.
     */
    @Autowired
    private FscEsQryComOrderListByTjzBusiService fscEsQryComOrderListByTjzBusiService;

    /**
     * Read by both converters to get the creator, supplier code and exchange rate of each refund.
     */
    @Autowired
    private FscRefundFinanceMapper fscRefundFinanceMapper;

    /**
     * Used only by the order-item view.
     */
    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;

    /**
     * Used only by the payment view; shouldPayMethod decides which of its two queries runs.
     */
    @Autowired
    private FscPayRefundDetailMapper fscPayRefundDetailMapper;

    /**
     * Supplies the code-to-name maps for payment phases.
     */
    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;

    /**
     * Queried only for REFUND_PAY refunds, to read the payment phase of the related pay order.
     */
    @Autowired
    private FscOrderFinanceMapper fscOrderFinanceMapper;

    /**
     * 投建转根据条件分页查询退款单据数据
     */
    @Override
    @PostMapping("getRefundOrderListPageQueryByTjz")
    public FscRefundOrderListQueryByTjzAbilityRspBO getRefundOrderListPageQueryByTjz(@RequestBody FscRefundOrderListQueryByTjzAbilityReqBO reqBO){
        FscRefundOrderListQueryByTjzAbilityRspBO rspBO = new FscRefundOrderListQueryByTjzAbilityRspBO();
        //解析入参
        FscComRefundListPageQueryByTjzBusiReqBO fscComRefundListPageQueryByTjzBusiReqBO = JSON.parseObject(JSON.toJSONString(reqBO),FscComRefundListPageQueryByTjzBusiReqBO.class);
        log.debug("投建转查询退款单据入参：" + JSONObject.toJSONString(fscComRefundListPageQueryByTjzBusiReqBO));
        //查询退款单列表
        FscComRefundListPageQueryByTjzBusiRspBO fscComRefundListPageQueryByTjzBusiRspBO = fscEsQryComOrderListByTjzBusiService.esQryComRefundListByTjz(fscComRefundListPageQueryByTjzBusiReqBO);
        // 查询结果为空时返回
        if(Objects.isNull(fscComRefundListPageQueryByTjzBusiRspBO) || CollectionUtils.isEmpty(fscComRefundListPageQueryByTjzBusiRspBO.getRows())){
            // A null result and a result with no rows are handled the same way: all three counters
            // become 0 and rows stays unset, so the caller gets an empty page rather than an
            // error.
            rspBO.setPageNo(0);
            rspBO.setTotal(0);
            rspBO.setRecordsTotal(0);
        }else{
            // The counters are copied unchanged from the busi result before conversion, so
            // conversion never changes the paging figures.
            rspBO.setPageNo(fscComRefundListPageQueryByTjzBusiRspBO.getPageNo());
            rspBO.setTotal(fscComRefundListPageQueryByTjzBusiRspBO.getTotal());
            rspBO.setRecordsTotal(fscComRefundListPageQueryByTjzBusiRspBO.getRecordsTotal());
            //转换订单数据
            if(reqBO.getQryFlag() == 1){
                // qryFlag is unboxed for the int comparison, so the request must carry it. A value
                // of 1 selects the order-item view and any other value selects the payment view,
                // which also uses shouldPayMethod.
                translateRefundOrderInfo(fscComRefundListPageQueryByTjzBusiRspBO,rspBO);
            }else{
                translateRefundPayInfo(fscComRefundListPageQueryByTjzBusiRspBO,rspBO,reqBO.getShouldPayMethod());
            }
        }
        // The success code and text are set on both branches, including the empty page.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * 退款关联订单转换
     * @param fscComRefundListPageQueryByTjzBusiRspBO，rspBO
     */
    private void translateRefundOrderInfo(FscComRefundListPageQueryByTjzBusiRspBO fscComRefundListPageQueryByTjzBusiRspBO, FscRefundOrderListQueryByTjzAbilityRspBO rspBO){
        //订单转换
        List<FscRefundBillByTjzBO> orderList = new ArrayList<>();
        //查询用户信息
        //取出退款单id
        List<Long> refundIds = fscComRefundListPageQueryByTjzBusiRspBO.getRows().stream().map(FscComRefundListBO::getRefundId).collect(Collectors.toList());
        //转换为map
        Map<Long,FscRefundFinancePO> userMap = new HashMap<>();
        // refundIds is non-empty here because only a non-empty page reaches this method. If it
        // were empty, the method would return before setting rows.
        if(!CollectionUtils.isEmpty(refundIds)){
            FscRefundFinancePO fscRefundFinancePO = new FscRefundFinancePO();
            fscRefundFinancePO.setRefundIds(refundIds);
            // One query fetches the finance records for the whole page instead of one query per
            // refund.
            List<FscRefundFinancePO> fscOrderFinancePOS = fscRefundFinanceMapper.getList(fscRefundFinancePO);
            if(!CollectionUtils.isEmpty(fscOrderFinancePOS)){
                // Each refund id must occur at most once in these records, because
                // Collectors.toMap throws IllegalStateException on a duplicate key. A refund with
                // no record is absent from the map, so its user, supplier code and local amount
                // stay empty.
                userMap = fscOrderFinancePOS.stream().collect(Collectors.toMap(FscRefundFinancePO::getRefundId,o->o));
            }
        }else{
            return;
        }
        //挨个转换数据
        //查询退货单明细信息
        FscOrderItemPO itemPO = new FscOrderItemPO();
        itemPO.setRefundIds(refundIds);
        // Items for every refund on the page are loaded in one call and split by refund id below.
        List<FscOrderItemPO> orderItemList = fscOrderItemMapper.qryRefundOrderItemListByTjz(itemPO);
        Map<Long,List<FscOrderItemPO>> orderItemListMap = new HashMap<>();
        if(!CollectionUtils.isEmpty(orderItemList)){
            // Items are grouped by the refund they belong to, the key looked up below.
            orderItemListMap = orderItemList.stream().collect(Collectors.groupingBy(FscOrderItemPO::getRefundId));
        }
        //遍历订单
        for(FscComRefundListBO fscComRefundListBO : fscComRefundListPageQueryByTjzBusiRspBO.getRows()){
            FscRefundBillByTjzBO orderBO = new FscRefundBillByTjzBO();
            orderBO.setRefundId(fscComRefundListBO.getRefundId());
            orderBO.setRefundNo(fscComRefundListBO.getRefundNo());
            orderBO.setSupplierName(fscComRefundListBO.getSupplierName());
            orderBO.setRefundAmount(fscComRefundListBO.getRefundAmount());
            FscRefundFinancePO refundFinancePO = null;
            // refundFinancePO stays null when no record matched, and the item loop checks for that
            // before using the rate.
            if(userMap.containsKey(fscComRefundListBO.getRefundId())){
                refundFinancePO = userMap.get(fscComRefundListBO.getRefundId());
                orderBO.setUserAccount(refundFinancePO.getCreateUserAccount());
                orderBO.setUserName(refundFinancePO.getCreateUserName());
                orderBO.setSupplierCode(refundFinancePO.getExt1());
                //本位币金额 = 退款金额 * 折算率
                if(refundFinancePO.getExchangeRate() != null && refundFinancePO.getExchangeRate().compareTo(BigDecimal.ZERO) > 0){
                    // The local amount is set only for a positive rate; a null, zero or negative
                    // rate leaves it null. Example: a refund of 100.00 at rate 6.5 gives 650.000,
                    // because BigDecimal.multiply adds the scales (2 + 1) and does not round.
                    orderBO.setRefundAmountLocal(orderBO.getRefundAmount().multiply(refundFinancePO.getExchangeRate()));
                }
            }
            //组装退款明细
            if(orderItemListMap.containsKey(fscComRefundListBO.getRefundId())){
                // A refund with no item rows gets no item list at all, not an empty list.
                List<FscOrderItemPO> itemList = orderItemListMap.get(fscComRefundListBO.getRefundId());
                List<FscRefundBillItemByTjzBO> itemInfoList = new ArrayList<>();
                for(FscOrderItemPO item:itemList){
                    FscRefundBillItemByTjzBO itemBO = new FscRefundBillItemByTjzBO();
                    // skuId is converted to text for the item code, so each item row must carry a
                    // sku id.
                    itemBO.setItemCode(item.getSkuId().toString());
                    itemBO.setItemName(item.getSkuName());
                    itemBO.setUnit(item.getUnit());
                    itemBO.setNum(item.getNum());
                    itemBO.setRefundAmt(item.getAmt());
                    //本位币金额 = 明细退款金额 * 折算率
                    if(refundFinancePO != null && refundFinancePO.getExchangeRate() != null && refundFinancePO.getExchangeRate().compareTo(BigDecimal.ZERO) > 0){
                        // The header rule is applied here to each item with the refund's rate. For
                        // example, an item of 40.00 at rate 6.5 gives 260.000. The local item
                        // amounts add up to the local header amount only when the item amounts add
                        // up to the refund amount.
                        itemBO.setRefundAmtLocal(itemBO.getRefundAmt().multiply(refundFinancePO.getExchangeRate()));
                    }
                    itemBO.setContractCode(item.getContractCode());
                    itemBO.setContractName(item.getContractName());
                    itemBO.setProjectCode(item.getCcProjectCode());
                    itemBO.setProjectName(item.getCcProjectName());
                    // In this view the order id and number come from the refund row, so every item
                    // of one refund shows the same order.
                    itemBO.setFscOrderId(fscComRefundListBO.getFscOrderId());
                    itemBO.setFscOrderNo(fscComRefundListBO.getFscOrderNo());
                    itemInfoList.add(itemBO);
                }
                orderBO.setItemList(itemInfoList);
            }
            orderList.add(orderBO);
        }
        // The rows keep the order of the busi result, with one bill for each refund row.
        rspBO.setRows(orderList);
    }

    /**
     * 退款关联支付转换
     * @param fscComRefundListPageQueryByTjzBusiRspBO，rspBO，shouldPayMethod
     */
    private void translateRefundPayInfo(FscComRefundListPageQueryByTjzBusiRspBO fscComRefundListPageQueryByTjzBusiRspBO, FscRefundOrderListQueryByTjzAbilityRspBO rspBO,Integer shouldPayMethod){
        //订单转换
        List<FscRefundBillByTjzBO> orderList = new ArrayList<>();
        //查询用户信息
        //取出退款单id
        List<Long> refundIds = fscComRefundListPageQueryByTjzBusiRspBO.getRows().stream().map(FscComRefundListBO::getRefundId).collect(Collectors.toList());
        //转换为map
        Map<Long,FscRefundFinancePO> userMap = new HashMap<>();
        if(!CollectionUtils.isEmpty(refundIds)){
            FscRefundFinancePO fscRefundFinancePO = new FscRefundFinancePO();
            fscRefundFinancePO.setRefundIds(refundIds);
            // This is the same finance lookup as in the order view, with the same rule of one
            // record per refund.
            List<FscRefundFinancePO> fscOrderFinancePOS = fscRefundFinanceMapper.getList(fscRefundFinancePO);
            if(!CollectionUtils.isEmpty(fscOrderFinancePOS)){
                userMap = fscOrderFinancePOS.stream().collect(Collectors.toMap(FscRefundFinancePO::getRefundId,o->o));
            }
        }else{
            return;
        }
        //挨个转换数据
        //查询退款单明细信息
        List<FscRefundItemByTjzPO> orderItemList = null;
        FscPayRefundDetailPO fscPayRefundDetailPO = new FscPayRefundDetailPO();
        fscPayRefundDetailPO.setRefundIds(refundIds);
        // equals is called on the constant, so a null shouldPayMethod falls through to the
        // should-pay query instead of failing.
        if(FscConstants.PaymentMethod.PRE_PAY.equals(shouldPayMethod)){
            orderItemList = fscPayRefundDetailMapper.getPreRefundItemListByTjz(fscPayRefundDetailPO);
        }else{
            orderItemList = fscPayRefundDetailMapper.getShouldRefundItemListByTjz(fscPayRefundDetailPO);
        }
        Map<Long,List<FscRefundItemByTjzPO>> orderItemListMap = new HashMap<>();
        if(!CollectionUtils.isEmpty(orderItemList)){
            // Payment detail rows are grouped by refund id; a refund without detail rows gets no
            // item list.
            orderItemListMap = orderItemList.stream().collect(Collectors.groupingBy(FscRefundItemByTjzPO::getRefundId));
        }
        // 预付款阶段
        Map<String, String> prePaymentPhaseMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_FINANCE_ADVANCE_PAYMENT_PHASE");
        // 应付款阶段
        Map<String, String> shouldPaymentPhaseMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_FINANCE_SHOULD_PAYMENT_PHASE");
        //遍历退款单
        for(FscComRefundListBO fscComRefundListBO : fscComRefundListPageQueryByTjzBusiRspBO.getRows()){
            // Both phase dictionaries are fetched once per call and reused for every refund on the
            // page.
            FscRefundBillByTjzBO orderBO = new FscRefundBillByTjzBO();
            orderBO.setRefundId(fscComRefundListBO.getRefundId());
            orderBO.setRefundNo(fscComRefundListBO.getRefundNo());
            orderBO.setSupplierName(fscComRefundListBO.getSupplierName());
            orderBO.setRefundAmount(fscComRefundListBO.getRefundAmount());
            FscRefundFinancePO refundFinancePO = null;
            if(userMap.containsKey(fscComRefundListBO.getRefundId())){
                refundFinancePO = userMap.get(fscComRefundListBO.getRefundId());
                orderBO.setUserAccount(refundFinancePO.getCreateUserAccount());
                orderBO.setUserName(refundFinancePO.getCreateUserName());
                orderBO.setSupplierCode(refundFinancePO.getExt1());
                //本位币金额 = 退款金额 * 折算率
                if(refundFinancePO.getExchangeRate() != null && refundFinancePO.getExchangeRate().compareTo(BigDecimal.ZERO) > 0){
                    orderBO.setRefundAmountLocal(orderBO.getRefundAmount().multiply(refundFinancePO.getExchangeRate()));
                }
            }
            //组装退款明细
            if(orderItemListMap.containsKey(fscComRefundListBO.getRefundId())){
                List<FscRefundItemByTjzPO> itemList = orderItemListMap.get(fscComRefundListBO.getRefundId());
                FscOrderFinancePO fscOrderFinancePO = null;
                // For REFUND_PAY refunds the stage name comes from the pay order's payment phase.
                // That order is loaded once per refund from the first item's payOrderId, and every
                // item of the refund is labelled from that single order.
                if(FscConstants.OrderFlow.REFUND_PAY.equals(fscComRefundListBO.getOrderFlow())){
                    // 查询退款单对应的付款单信息
                    fscOrderFinancePO = new FscOrderFinancePO();
                    fscOrderFinancePO.setFscOrderId(itemList.get(0).getPayOrderId());
                    fscOrderFinancePO = fscOrderFinanceMapper.getModelBy(fscOrderFinancePO);
                    if(fscOrderFinancePO == null){
                        // A missing pay order stops the whole page with code 191000; the call does
                        // not skip the one refund and go on.
                        throw new FscBusinessException("191000","未查询到退款单对应的付款单信息！");
                    }
                }
                List<FscRefundBillItemByTjzBO> itemInfoList = new ArrayList<>();
                for(FscRefundItemByTjzPO item:itemList){
                    FscRefundBillItemByTjzBO itemBO = new FscRefundBillItemByTjzBO();
                    itemBO.setRefundAmt(item.getRefundAmt());
                    //本位币金额 = 明细退款金额 * 折算率
                    if(refundFinancePO != null && refundFinancePO.getExchangeRate() != null && refundFinancePO.getExchangeRate().compareTo(BigDecimal.ZERO) > 0){
                        // This applies the same positive-rate rule and scale arithmetic as the
                        // header amount.
                        itemBO.setRefundAmtLocal(itemBO.getRefundAmt().multiply(refundFinancePO.getExchangeRate()));
                    }
                    itemBO.setContractCode(item.getContractNo());
                    itemBO.setContractName(item.getContractName());
                    if(FscConstants.OrderFlow.REFUND_PAY.equals(fscComRefundListBO.getOrderFlow())){
                        //预付款时，按付款单paymentPhase取预付款阶段名称
                        if(FscConstants.PaymentMethod.PRE_PAY.equals(item.getShouldPayMethod())){
                            // Each item picks the dictionary by its own shouldPayMethod, not the
                            // request's. PRE_PAY reads the advance-payment phase names and any
                            // other value reads the should-payment names. A phase code missing
                            // from the map gives null stage text.
                            itemBO.setPayStageStr(prePaymentPhaseMap.get(fscOrderFinancePO.getPaymentPhase()));
                        }else{
                            //应付款时，按付款单paymentPhase取应付款阶段名称
                            itemBO.setPayStageStr(shouldPaymentPhaseMap.get(fscOrderFinancePO.getPaymentPhase()));
                        }
                    }else{
                        // Other flows take the stage text directly from the item's panel point
                        // name.
                        itemBO.setPayStageStr(item.getPanelPointName());
                    }
                    itemBO.setProjectCode(item.getCcProjectCode());
                    itemBO.setProjectName(item.getCcProjectName());
                    // Unlike the order view, the order id and number here are read from each
                    // item's pay order rather than from the refund row.
                    itemBO.setFscOrderId(item.getPayOrderId());
                    itemBO.setFscOrderNo(item.getPayOrderNo());
                    itemInfoList.add(itemBO);
                }
                orderBO.setItemList(itemInfoList);
            }
            orderList.add(orderBO);
        }
        // Rows follow the order of the busi result, with one bill for each refund row.
        rspBO.setRows(orderList);
    }

}
