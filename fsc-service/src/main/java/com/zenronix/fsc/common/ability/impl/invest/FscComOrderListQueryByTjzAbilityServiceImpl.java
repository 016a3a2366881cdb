/*
 * Serves a paged list of main settlement orders, each with its line items, for the
 * investment-to-fixed-asset query. The request is copied into the busi-layer request and sent to
 * the Elasticsearch query service, and the paging counts are copied back. When rows come back,
 * `qryFlag` picks one of two translators. Both translators batch-load finance records and items
 * for all order ids on the page, index them by `fscOrderId`, and then build one output order per
 * ES row in ES order. The response code is "0000" whether or not any rows were found.
 */
package com.zenronix.fsc.common.ability.impl.invest;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bo.FscComOrderListBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.busibase.busi.api.FscEsQryComOrderListByTjzBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscComOrderListPageQueryByTjzBusiReqBO;
import com.zenronix.fsc.busibase.busi.bo.FscComOrderListPageQueryByTjzBusiRspBO;
import com.zenronix.fsc.common.ability.api.invest.FscComOrderListQueryByTjzAbilityService;
import com.zenronix.fsc.common.ability.bo.invest.FscComOrderListQueryByTjzAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.invest.FscComOrderListQueryByTjzAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.invest.FscSettleBillByTjzBO;
import com.zenronix.fsc.common.ability.bo.invest.FscSettleBillItemByTjzBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderFinanceMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderPayItemMapper;
import com.zenronix.fsc.po.FscOrderFinancePO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderPayItemPO;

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
 * 查询主单据
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.invest.FscComOrderListQueryByTjzAbilityService")
public class FscComOrderListQueryByTjzAbilityServiceImpl implements FscComOrderListQueryByTjzAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscComOrderListQueryByTjzAbilityServiceImpl.class);

    @Autowired
    private FscEsQryComOrderListByTjzBusiService fscEsQryComOrderListByTjzBusiService;
    @Autowired
    private FscOrderFinanceMapper fscOrderFinanceMapper;
    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;
    @Autowired
    private FscOrderPayItemMapper fscOrderPayItemMapper;
    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;

    @Override
    @PostMapping(value = "getComOrderListPageQueryByTjz")
    public FscComOrderListQueryByTjzAbilityRspBO getComOrderListPageQueryByTjz(@RequestBody FscComOrderListQueryByTjzAbilityReqBO reqBO){
        FscComOrderListQueryByTjzAbilityRspBO rspBO = new FscComOrderListQueryByTjzAbilityRspBO();
        //入参对象转换
        FscComOrderListPageQueryByTjzBusiReqBO fscComOrderListPageQueryByTjzBusiReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscComOrderListPageQueryByTjzBusiReqBO.class);
        log.debug("投建转查询主单单据入参：" + JSONObject.toJSONString(fscComOrderListPageQueryByTjzBusiReqBO));
        //调用ES服务
        FscComOrderListPageQueryByTjzBusiRspBO fscComOrderListPageQueryByTjzBusiRspBO = fscEsQryComOrderListByTjzBusiService.esQryComOrderListByTjz(fscComOrderListPageQueryByTjzBusiReqBO);
        // A null response or an empty row list gives zero paging values, and `rows` is left unset
        // on the response.
        if(Objects.isNull(fscComOrderListPageQueryByTjzBusiRspBO) || CollectionUtils.isEmpty(fscComOrderListPageQueryByTjzBusiRspBO.getRows())){
            rspBO.setPageNo(0);
            rspBO.setTotal(0);
            rspBO.setRecordsTotal(0);
        }else {
            rspBO.setPageNo(fscComOrderListPageQueryByTjzBusiRspBO.getPageNo());
            rspBO.setTotal(fscComOrderListPageQueryByTjzBusiRspBO.getTotal());
            rspBO.setRecordsTotal(fscComOrderListPageQueryByTjzBusiRspBO.getRecordsTotal());
            // A `qryFlag` of 1 selects invoice item detail; any other value selects payment item
            // detail, which also needs the original request for `shouldPayMethod`.
            if(reqBO.getQryFlag() == 1){
                translateInvoiceOrderInfo(fscComOrderListPageQueryByTjzBusiRspBO,rspBO);
            }else {
                translatePayOrderInfo(fscComOrderListPageQueryByTjzBusiRspBO,rspBO,reqBO);
            }

        }
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;

    }

    /**
     * Builds one output order per ES row with finance user, supplier code and invoice line items.
     * It uses one finance query and one item query for the whole page rather than queries per
     * order.
     */
    private void translateInvoiceOrderInfo(FscComOrderListPageQueryByTjzBusiRspBO fscComOrderListPageQueryByTjzBusiRspBO, FscComOrderListQueryByTjzAbilityRspBO rspBO) {
        List<FscSettleBillByTjzBO> orderList = new ArrayList<>();
        // Ids keep the ES row order, and the same list drives both batch queries below.
        List<Long> fscOrderIds = fscComOrderListPageQueryByTjzBusiRspBO.getRows().stream().map(FscComOrderListBO::getFscOrderId).collect(Collectors.toList());
        Map<Long,FscOrderFinancePO> userMap = new HashMap<>();
        if(!CollectionUtils.isEmpty(fscOrderIds)){
            FscOrderFinancePO fscOrderFinancePO = new FscOrderFinancePO();
            fscOrderFinancePO.setFscOrderIds(fscOrderIds);
            List<FscOrderFinancePO> fscOrderFinancePOS = fscOrderFinanceMapper.getList(fscOrderFinancePO);
            if(!CollectionUtils.isEmpty(fscOrderFinancePOS)){
                // `Collectors.toMap` throws `IllegalStateException` if two finance records share
                // an `fscOrderId`, so the query is expected to return at most one per order.
                userMap = fscOrderFinancePOS.stream().collect(Collectors.toMap(FscOrderFinancePO::getFscOrderId, o -> o));
            }

            FscOrderItemPO itemPO = new FscOrderItemPO();
            itemPO.setFscOrderIdList(fscOrderIds);
            List<FscOrderItemPO> orderItemList = fscOrderItemMapper.getItemListByTjz(itemPO);
            Map<Long,List<FscOrderItemPO>> orderItemListMap = new HashMap<>();
            if(!CollectionUtils.isEmpty(orderItemList)){
                // `groupingBy` keeps each order's items in the order the mapper returned them.
                orderItemListMap = orderItemList.stream().collect(Collectors.groupingBy(FscOrderItemPO::getFscOrderId));
            }
            for (FscComOrderListBO fscComOrderListBO:fscComOrderListPageQueryByTjzBusiRspBO.getRows()){
                FscSettleBillByTjzBO orderBO = new FscSettleBillByTjzBO();
                orderBO.setFscOrderId(fscComOrderListBO.getFscOrderId());
                orderBO.setFscOrderNo(fscComOrderListBO.getFscOrderNo());
                orderBO.setSupplierName(fscComOrderListBO.getSupplierName());
                orderBO.setTotalCharge(fscComOrderListBO.getTotalCharge());

                // This stays null when the order has no finance record, which also turns off the
                // local-currency amount for every item of that order.
                FscOrderFinancePO fscOrderFinancePO1 = null;
                if(userMap.containsKey(fscComOrderListBO.getFscOrderId())){
                    fscOrderFinancePO1 = userMap.get(fscComOrderListBO.getFscOrderId());
                    orderBO.setUserAccount(fscOrderFinancePO1.getFinanceUserId());
                    orderBO.setUserName(fscOrderFinancePO1.getFinanceUserName());
                    orderBO.setSupplierCode(fscOrderFinancePO1.getExt1());
                }

                if(orderItemListMap.containsKey(fscComOrderListBO.getFscOrderId())){
                    List<FscOrderItemPO> itemList = orderItemListMap.get(fscComOrderListBO.getFscOrderId());
                    List<FscSettleBillItemByTjzBO> itemInfoList = new ArrayList<>();
                    for (FscOrderItemPO item:itemList){
                        FscSettleBillItemByTjzBO itemBO = new FscSettleBillItemByTjzBO();

                        // `skuId` must be non-null here, because `toString()` is called on it
                        // directly.
                        itemBO.setItemCode(item.getSkuId().toString());
                        itemBO.setItemName(item.getSkuName());
                        itemBO.setUnit(item.getUnit());
                        itemBO.setNum(item.getNum());
                        itemBO.setAmt(item.getAmt());
                        // The local amount is set only when a positive exchange rate exists. For
                        // example, an amt of 100 with a rate of 7.1 gives an `amtLocal` of 710.0;
                        // a null, zero or negative rate leaves `amtLocal` unset.
                        if(fscOrderFinancePO1 != null && fscOrderFinancePO1.getExchangeRate() != null && fscOrderFinancePO1.getExchangeRate().compareTo(BigDecimal.ZERO) > 0){
                            itemBO.setAmtLocal(itemBO.getAmt().multiply(fscOrderFinancePO1.getExchangeRate()));
                        }
                        itemBO.setUntaxAmt(item.getUntaxAmt());
                        itemBO.setTaxAmt(item.getTaxAmt());
                        itemBO.setContractCode(item.getContractCode());
                        itemBO.setContractName(item.getContractName());
                        itemBO.setProjectCode(item.getCcProjectCode());
                        itemBO.setProjectName(item.getCcProjectName());
                        itemInfoList.add(itemBO);
                    }
                    // Orders with no matching items keep `orderItemList` unset rather than getting
                    // an empty list.
                    orderBO.setOrderItemList(itemInfoList);
                }
                orderList.add(orderBO);
            }
            // Rows are set only inside this branch, so an empty id list leaves `rows` unset.
            rspBO.setRows(orderList);
        }
    }

    /**
     * Works like the invoice translator, but the items are payment items. Whether they are pre-pay
     * or should-pay items depends on the request's `shouldPayMethod`, and each item also gets a
     * payment-stage label.
     */
    private void translatePayOrderInfo(FscComOrderListPageQueryByTjzBusiRspBO fscComOrderListPageQueryByTjzBusiRspBO, FscComOrderListQueryByTjzAbilityRspBO rspBO,FscComOrderListQueryByTjzAbilityReqBO reqBO) {
        List<FscSettleBillByTjzBO> orderList = new ArrayList<>();
        List<Long> fscOrderIds = fscComOrderListPageQueryByTjzBusiRspBO.getRows().stream().map(FscComOrderListBO::getFscOrderId).collect(Collectors.toList());
        Map<Long,FscOrderFinancePO> userMap = new HashMap<>();
        if(!CollectionUtils.isEmpty(fscOrderIds)){
            FscOrderFinancePO fscOrderFinancePO = new FscOrderFinancePO();
            fscOrderFinancePO.setFscOrderIds(fscOrderIds);
            List<FscOrderFinancePO> fscOrderFinancePOS = fscOrderFinanceMapper.getList(fscOrderFinancePO);
            if(!CollectionUtils.isEmpty(fscOrderFinancePOS)){
                userMap = fscOrderFinancePOS.stream().collect(Collectors.toMap(FscOrderFinancePO::getFscOrderId, o -> o));
            }

            FscOrderPayItemPO itemPO = new FscOrderPayItemPO();
            itemPO.setFscOrderIds(fscOrderIds);
            List<FscOrderPayItemPO> payItemList= null;
            // `equals` is called on the constant, so a null `shouldPayMethod` falls through to the
            // should-pay query.
            if(FscConstants.PaymentMethod.PRE_PAY.equals(reqBO.getShouldPayMethod())){
                payItemList = fscOrderPayItemMapper.getFscOrderPrePayItemListByTjz(itemPO);
            }else {
                payItemList = fscOrderPayItemMapper.getFscOrderShouldPayItemListByTjz(itemPO);
            }
            Map<Long,List<FscOrderPayItemPO>> orderItemListMap = new HashMap<>();
            if(!CollectionUtils.isEmpty(payItemList)){
                // Payment items are grouped per order, in mapper order, just as invoice items are
                // in the other translator.
                orderItemListMap = payItemList.stream().collect(Collectors.groupingBy(FscOrderPayItemPO::getFscOrderId));
            }
            //预付款枚举值转换
            Map<String, String> prePaymentPhaseMap= fscDictionaryBusiService.queryBypCodeBackMap("FSC_FINANCE_ADVANCE_PAYMENT_PHASE");
            //应付款枚举值转换
            Map<String, String> shouldPaymentPhaseMap= fscDictionaryBusiService.queryBypCodeBackMap("FSC_FINANCE_SHOULD_PAYMENT_PHASE");
            for (FscComOrderListBO fscComOrderListBO:fscComOrderListPageQueryByTjzBusiRspBO.getRows()){
                FscSettleBillByTjzBO orderBO = new FscSettleBillByTjzBO();
                orderBO.setFscOrderId(fscComOrderListBO.getFscOrderId());
                orderBO.setFscOrderNo(fscComOrderListBO.getFscOrderNo());
                orderBO.setSupplierName(fscComOrderListBO.getSupplierName());
                orderBO.setTotalCharge(fscComOrderListBO.getTotalCharge());

                FscOrderFinancePO fscOrderFinancePO1 = null;
                if(userMap.containsKey(fscComOrderListBO.getFscOrderId())){
                    fscOrderFinancePO1 = userMap.get(fscComOrderListBO.getFscOrderId());
                    orderBO.setUserAccount(fscOrderFinancePO1.getFinanceUserId());
                    orderBO.setUserName(fscOrderFinancePO1.getFinanceUserName());
                    orderBO.setSupplierCode(fscOrderFinancePO1.getExt1());
                }

                if(orderItemListMap.containsKey(fscComOrderListBO.getFscOrderId())){
                    List<FscOrderPayItemPO> itemList = orderItemListMap.get(fscComOrderListBO.getFscOrderId());
                    List<FscSettleBillItemByTjzBO> itemInfoList = new ArrayList<>();
                    for (FscOrderPayItemPO item:itemList){
                        FscSettleBillItemByTjzBO itemBO = new FscSettleBillItemByTjzBO();

                        // The payment amount is used as the item amount, and the local amount is
                        // derived from it with the same positive-rate rule as for invoices.
                        itemBO.setAmt(item.getPayAmount());
                        if(fscOrderFinancePO1 != null && fscOrderFinancePO1.getExchangeRate() != null && fscOrderFinancePO1.getExchangeRate().compareTo(BigDecimal.ZERO) > 0){
                            itemBO.setAmtLocal(itemBO.getAmt().multiply(fscOrderFinancePO1.getExchangeRate()));
                        }
                        itemBO.setContractCode(item.getContractNo());
                        itemBO.setContractName(item.getContractName());
                        // For payment-flow orders, the stage label comes from the finance record's
                        // `paymentPhase`. The item's own `shouldPayMethod`, not the request's,
                        // picks which dictionary is used, and a phase missing from that dictionary
                        // yields a null label.
                        if(FscConstants.OrderFlow.PAY.equals(fscComOrderListBO.getOrderFlow())){
                            if(fscOrderFinancePO1 == null){
                                // A payment-flow order with no finance record leaves the stage
                                // label null.
                            }else if(FscConstants.PaymentMethod.PRE_PAY.equals(item.getShouldPayMethod())){
                                itemBO.setPayStageStr(prePaymentPhaseMap.get(fscOrderFinancePO1.getPaymentPhase()));
                            }else {
                                itemBO.setPayStageStr(shouldPaymentPhaseMap.get(fscOrderFinancePO1.getPaymentPhase()));
                            }
                        }else{
                            // Orders of any other flow take the stage label straight from the
                            // item's `panelPointName`.
                            itemBO.setPayStageStr(item.getPanelPointName());
                        }
                        itemBO.setProjectCode(item.getCcProjectCode());
                        itemBO.setProjectName(item.getCcProjectName());
                        itemInfoList.add(itemBO);
                    }
                    orderBO.setOrderItemList(itemInfoList);
                }
                orderList.add(orderBO);
            }
            // As in the invoice translator, rows are set only when there is at least one order id.
            rspBO.setRows(orderList);
        }
    }
}
