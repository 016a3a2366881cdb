/*
 * Turns one page of settleable acceptance records into settlement batches for automatic
 * settlement. splitOrder fetches the records through getAcceptOrderList and copies the item type
 * from the earlier split records in the request. It then groups the records in this order: by
 * same-tax flag, by second-level organization, by the order-merge rule, and by a composite key
 * built from the payment-rule flags. Each final group becomes one batch, or several batches when
 * its distinct sale orders exceed the rule's maximum, split by splitMap or by a pass-and-count
 * loop. createOrderEntity turns each batch into SplitOrderBO objects by reusing the earlier split
 * records from the request, after a financial-type lookup. The rule object in the request is
 * changed before grouping starts, and both splitOrder and createOrderEntity group the earlier
 * records by acceptance order in the same way.
 */
package com.zenronix.fsc.bill.ability.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.zenronix.cfc.ability.api.CfcQryFinancialTypeListAbilityService;
import com.zenronix.cfc.ability.api.CfcQryFinancialTypeMapAbilityService;
import com.zenronix.cfc.ability.bo.CfcQryFinancialTypeMapAbilityReqBO;
import com.zenronix.cfc.ability.bo.CfcQryFinancialTypeMapAbilityRspBO;
import com.zenronix.fsc.bill.ability.api.FscSplitOrderAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscAutoPaymentRuleBO;
import com.zenronix.fsc.bill.ability.bo.FscSplitOrderAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscSplitOrderAbilityRspBO;
import com.zenronix.fsc.bo.SplitOrderBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocAcceptOrderCommodityInfoExtBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocInspectionDetailsListBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocInspectionDetailsListPageQueryReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocInspectionDetailsListPageQueryRspBO;
import com.zenronix.fsc.busibase.external.api.uoc.FscUocInspectionDetailsListPageQueryService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.exception.FscBusinessException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.ObjectUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Serves as the implementation of the ability interface and also as a POST endpoint under this
 * request path. splitOrder is the only public operation; the other methods are helpers it calls.
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscSplitOrderAbilityService")
public class FscSplitOrderAbilityServiceImpl implements FscSplitOrderAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscSplitOrderAbilityServiceImpl.class);
    /**
     * Client for the acceptance-record query; it is called only from getAcceptOrderList, once per
     * splitOrder call.
     */
    @Autowired
    private FscUocInspectionDetailsListPageQueryService fscUocInspectionDetailsListPageQueryService;

    @Autowired
    private CfcQryFinancialTypeListAbilityService cfcQryFinancialTypeListAbilityService;

    /**
     * Client for the financial-type lookup; createOrderEntity calls it once for every batch it
     * builds, unless the request org is opertionWithdrawalOrgId.
     */
    @Autowired
    private CfcQryFinancialTypeMapAbilityService cfcQryFinancialTypeMapAbilityService;

    // 该组织不查询费用类型
    @Value("${opertionWithdrawalOrgId}")
    private Long opertionWithdrawalOrgId;

    /***
     * 自动拆单逻辑 结算单合并
     * @param reqBO
     * @return rsp
     */
    @Override
    @PostMapping("splitOrder")
    public FscSplitOrderAbilityRspBO splitOrder(@RequestBody FscSplitOrderAbilityReqBO reqBO) {

        // Maps order-creation source names to codes so they can be compared with the rule's
        // sourceOrderList when choosing the purchase-department key. An empty source type is
        // treated as "shopCart" (code "2"), and an unknown source type maps to null, which never
        // matches a list entry. Example: a row from "needs" gets code "1".
        Map<String, String> orderCreateSourceMap = new HashMap<>();
        orderCreateSourceMap.put("shopCart", "2");
        orderCreateSourceMap.put("needs", "1");
        orderCreateSourceMap.put("MRO", "3");
        FscSplitOrderAbilityRspBO fscSplitOrderAbilityRspBO = new FscSplitOrderAbilityRspBO();
        // Each inner list is one settlement batch. Batches are appended in the iteration order of
        // the grouping maps, so their order is not sorted by any field.
        List<List<SplitOrderBO>> resultList = new ArrayList<>();
        // 获取符合条件的所有的验收单
        FscUocInspectionDetailsListPageQueryRspBO fscUocInspectionDetailsListPageQueryRspBO = getAcceptOrderList(reqBO);
        // Earlier split records are keyed by the acceptance order of their first related order.
        // Each record must have a non-empty relOrderList, or get(0) throws.
        Map<Long, List<SplitOrderBO>> oldSplitOrderBOListMap = reqBO.getOldSplitOrderBOList().stream().collect(Collectors.groupingBy(bo -> bo.getRelOrderList().get(0).getAcceptOrderId()));
        // 自动拆单规则
        FscAutoPaymentRuleBO autoPaymentRuleBO = reqBO.getAutoPaymentRuleBO();
        // This overwrites any caller value, so the rule object in the request is changed as well.
        // Every check that maxOrderNum is non-empty below is therefore always true.
        autoPaymentRuleBO.setMaxOrderNum("10000");
        // When the query returns no rows, resultList stays empty, but the response still carries
        // the rule's financial type.
        if (!ObjectUtils.isEmpty(fscUocInspectionDetailsListPageQueryRspBO.getRows())) {
            for (FscUocInspectionDetailsListBO fscUocInspectionDetailsListBOTemp : fscUocInspectionDetailsListPageQueryRspBO.getRows()) {
                // The item type is copied from the first earlier split record for the same
                // acceptance order. It is copied onto every commodity line, and null becomes "".
                if(!ObjectUtil.isEmpty(oldSplitOrderBOListMap.get(fscUocInspectionDetailsListBOTemp.getAcceptOrderId()))){
                    List<SplitOrderBO> tempSplitOrderBo = oldSplitOrderBOListMap.get(fscUocInspectionDetailsListBOTemp.getAcceptOrderId());
                    for (FscUocAcceptOrderCommodityInfoExtBO extBO:fscUocInspectionDetailsListBOTemp.getAcceptOrderCommodityInfo()){
                        extBO.setOrderItemType(ObjectUtil.isEmpty(tempSplitOrderBo.get(0).getOrderItemBusiType())?"":tempSplitOrderBo.get(0).getOrderItemBusiType());
                    }
                }
            }
            // The rows here already have their commodity item types set by the loop above. The
            // tax-rate, org and merge-key grouping below all work on this same list.
            List<FscUocInspectionDetailsListBO> fscUocInspectionDetailsListBOList = fscUocInspectionDetailsListPageQueryRspBO.getRows();
            // 按是否同税率分组
            Map<String, List<FscUocInspectionDetailsListBO>> sameTaxRateMapList = fscUocInspectionDetailsListBOList.stream().collect(Collectors.groupingBy(bo -> {
                String str = "";
                if (!ObjectUtil.isEmpty(bo.getSameTaxRate()) && !bo.getSameTaxRate().equals("false")) {
                    str = "true";
                } else {
                    // 不同税率
                    str = "false";
                }
                return str;
            }));
            // 遍历税率对应的采购单对象
            for (Map.Entry<String, List<FscUocInspectionDetailsListBO>> sameTaxEntry : sameTaxRateMapList.entrySet()) {
                // Later, when the composite merge key is built, this key decides whether the tax
                // of the first commodity line is appended.
                String sameTaxEntryKey = sameTaxEntry.getKey().toString();
                List<FscUocInspectionDetailsListBO> fscUocInspectionDetailsListBOListTemp = sameTaxEntry.getValue();
                if (ObjectUtil.isEmpty(fscUocInspectionDetailsListBOListTemp)) {
                    continue;
                }
                // 筛选出二级组织非空
                List<FscUocInspectionDetailsListBO> fscUocInspectionDetailsListBOS = fscUocInspectionDetailsListBOListTemp.stream().filter(bo -> !ObjectUtil.isEmpty(bo.getSecondOrgId())).collect(Collectors.toList());
                // 根据二级组织生成不同结算单
                Map<Long, List<FscUocInspectionDetailsListBO>> fscAcceptMapList = fscUocInspectionDetailsListBOS.stream().collect(Collectors.groupingBy(FscUocInspectionDetailsListBO::getSecondOrgId));
                // Each second-level org is handled on its own, so a batch never mixes rows from
                // two second-level orgs.
                for (Map.Entry<Long, List<FscUocInspectionDetailsListBO>> entry : fscAcceptMapList.entrySet()) {
                    String secondOrgId = entry.getKey().toString();
                    // 同二级组织的数据
                    List<FscUocInspectionDetailsListBO> createAcceptOrderList = entry.getValue();
                    // 按合并规则分组
                    Map<String, List<FscUocInspectionDetailsListBO>> tempMap = new HashMap<>();
                    // 自动生成结算单，结算单合并规则为按购买公司合并
                    if (!ObjectUtil.isEmpty(autoPaymentRuleBO.getOrderMerge()) && "1".equals(autoPaymentRuleBO.getOrderMerge())) {
                        // Each purchasing company must be non-null, because toString on null
                        // throws and ends the whole request. The catch block further down does not
                        // cover this.
                        tempMap = createAcceptOrderList.stream().collect(Collectors.groupingBy(bo -> bo.getPurCompanyId().toString()));
                    }
                    // 自动生成结算单，结算单合并规则为按单个销售订单合并
                    else if (!ObjectUtil.isEmpty(autoPaymentRuleBO.getOrderMerge()) && !ObjectUtil.isEmpty(autoPaymentRuleBO.getMaxOrderNum()) && "2".equals(autoPaymentRuleBO.getOrderMerge())) {
                        // Rule "2" key is company id, a dash and the sale order id, for example
                        // "7-99". A null id is turned into the text "null" by string concatenation
                        // instead of throwing.
                        tempMap = createAcceptOrderList.stream().collect(Collectors.groupingBy(bo -> bo.getPurCompanyId() + "-" + bo.getSaleOrderId()));
                    }
                    // 自动生成结算单，结算单合并规则为按单个订单合并
                    else if (!ObjectUtil.isEmpty(autoPaymentRuleBO.getOrderMerge()) && !ObjectUtil.isEmpty(autoPaymentRuleBO.getMaxOrderNum()) && "3".equals(autoPaymentRuleBO.getOrderMerge())) {
                        // Rule "3" uses the order id in place of the sale order id, built the same
                        // way, for example "7-5001".
                        tempMap = createAcceptOrderList.stream().collect(Collectors.groupingBy(bo -> bo.getPurCompanyId() + "-" + bo.getOrderId()));
                    }
                    // 自动生成结算单，结算单合并规则为按业务单号合并
                    else if (!ObjectUtil.isEmpty(autoPaymentRuleBO.getOrderMerge()) && !ObjectUtil.isEmpty(autoPaymentRuleBO.getMaxOrderNum()) && "4".equals(autoPaymentRuleBO.getOrderMerge())) {
                        // Rule "4" uses the business order number. Rows with a null number share
                        // the key "<company>-null" within one company.
                        tempMap = createAcceptOrderList.stream().collect(Collectors.groupingBy(bo -> bo.getPurCompanyId() + "-" + bo.getBusiOrderNo()));
                    }
                    // 自动生成结算单，结算单合并规则为按购买公司合并
                    else {
                        // An empty or unrecognized orderMerge value falls back to grouping by
                        // purchasing company, the same grouping as rule "1".
                        tempMap = createAcceptOrderList.stream().collect(Collectors.groupingBy(bo -> bo.getPurCompanyId().toString()));
                    }
                    // 按照拆单规则构建key键
                    for (Map.Entry<String, List<FscUocInspectionDetailsListBO>> item : tempMap.entrySet()) {
                        // Rows in this list share the merge-rule key. They are now split further
                        // by the composite key built below.
                        List<FscUocInspectionDetailsListBO> createAcceptOrderInvoiceListTemp = item.getValue();
                        // The merge key is built by plain concatenation, often with no separator.
                        // Two different value combinations can therefore produce the same key and
                        // be merged together. The order of the appends below is part of the key.
                        Map<String, List<FscUocInspectionDetailsListBO>> createAcceptOrderInvoiceListTempMap = createAcceptOrderInvoiceListTemp.stream().collect(Collectors.groupingBy(bo -> {
                            String str = "";
                            // 同供应商合并
                            if (!FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType())) {
                                // In OPERTION make type the supplier is left out of the key, so
                                // rows from different suppliers can share a batch. The key then
                                // starts with an empty string followed by the dash.
                                str = bo.getSupplierId();
                            }
                            // A null currency is written as "0". Example: supplier "S1", null
                            // currency and order source 3 give "S1-0-3" so far.
                            str = str + "-" + (null == bo.getCurrency() ? "0" : bo.getCurrency());
                            // 同订单来源合并
                            str = str + "-" + bo.getOrderSource();
                            // 按照协议合并
                            if (!ObjectUtil.isEmpty(autoPaymentRuleBO.getAgreement()) && "2".equals(autoPaymentRuleBO.getAgreement())) {
                                // The agreement id is appended only when the agreement flag is
                                // "2", so rows with different agreements stay apart. An empty
                                // agreement id adds nothing.
                                str = str + (ObjectUtils.isEmpty(bo.getAgreementId()) ? "" : bo.getAgreementId());
                            }
                            // 同订单创建来源合并
                            if (!ObjectUtil.isEmpty(autoPaymentRuleBO.getOrderSource()) && "2".equals(autoPaymentRuleBO.getOrderSource())) {
                                // Rows with different creation sources stay apart only when the
                                // orderSource flag is "2".
                                str = str + (ObjectUtils.isEmpty(bo.getOrderCreateSourceType()) ? "" : bo.getOrderCreateSourceType());
                            }
                            // 同税率合并
                            if (!ObjectUtil.isEmpty(sameTaxEntryKey) && sameTaxEntryKey.equals("true") && "2".equals(autoPaymentRuleBO.getTaxRate())) {
                                // This uses only the first commodity line's tax. The rows in this
                                // group are meant to share one rate.
                                str = str + bo.getAcceptOrderCommodityInfo().get(0).getTax();
                            }
                            // 同收入类型合并 费用类型
                            if (!ObjectUtil.isEmpty(autoPaymentRuleBO.getFinancialType()) && "2".equals(autoPaymentRuleBO.getFinancialType())) {
                                // Rows are kept apart by order type when financialType is "2".
                                str = str + (ObjectUtils.isEmpty(bo.getOrderType()) ? "" : bo.getOrderType());
                            }
                            if (!ObjectUtil.isEmpty(autoPaymentRuleBO.getFinancialDetail()) && "2".equals(autoPaymentRuleBO.getFinancialDetail())) {
                                // When financialDetail is also "2", the order type is appended a
                                // second time, followed by the first commodity line's item type
                                // string.
                                str = str + (ObjectUtils.isEmpty(bo.getOrderType()) ? "" : bo.getOrderType()) + (ObjectUtils.isEmpty(bo.getAcceptOrderCommodityInfo().get(0).getOrderItemTypeStr()) ? "" : bo.getAcceptOrderCommodityInfo().get(0).getOrderItemTypeStr());
                            }
                            // 按照下单人合并
                            if (!ObjectUtil.isEmpty(autoPaymentRuleBO.getHaveMerge()) && autoPaymentRuleBO.getHaveMerge().equals("2")) {
                                // A null order creator is appended as the text "null", so all such
                                // rows share a key segment.
                                str = str + bo.getOrderCreateOperId();
                            }
                            // 组装参数数据
                            String sourceOrderKey = orderCreateSourceMap.get(ObjectUtil.isEmpty(bo.getOrderCreateSourceType()) ? "shopCart" : bo.getOrderCreateSourceType());
                            List<String> sourceOrderList = ObjectUtil.isEmpty(autoPaymentRuleBO.getSourceOrderList()) ? new ArrayList<>() : autoPaymentRuleBO.getSourceOrderList();
                            // 按照采购科室合并
                            if (!ObjectUtil.isEmpty(autoPaymentRuleBO.getPurchaseDept()) && "2".equals(autoPaymentRuleBO.getPurchaseDept())) {
                                // Flag "2" always separates rows by purchasing department. An
                                // empty department id adds nothing, so those rows group together.
                                str = str + (ObjectUtil.isEmpty(bo.getPurOrgId()) ? "" : bo.getPurOrgId());
                                //按照采购科室合并，且不包括某类型订单
                            } else if (!ObjectUtil.isEmpty(autoPaymentRuleBO.getPurchaseDept()) && "1".equals(autoPaymentRuleBO.getPurchaseDept()) && !sourceOrderList.contains(sourceOrderKey)) {
                                str = str + (ObjectUtil.isEmpty(bo.getPurOrgId()) ? "" : bo.getPurOrgId());
                            }
                            // Rows with a plan id on their first commodity line are never merged
                            // with rows that have none.
                            str = str + (ObjectUtils.isEmpty(bo.getAcceptOrderCommodityInfo().get(0).getPlanId()) ? "no" : "yes");
                            return str;
                        }));
                        // Logs the full grouped map as JSON before the batches are built, with one
                        // entry per composite key.
                        log.info("新增拆单字段后的数据：{}", JSON.toJSONString(createAcceptOrderInvoiceListTempMap));
                        for (Map.Entry<String, List<FscUocInspectionDetailsListBO>> item1 : createAcceptOrderInvoiceListTempMap.entrySet()) {
                            List<FscUocInspectionDetailsListBO> createAcceptOrderInvoiceList = item1.getValue();
                            // A failure inside one composite group is logged and skipped, and the
                            // loop goes on with the next group. Any batches already added to
                            // resultList for the failing group stay in the result.
                            try {
                                List<FscUocInspectionDetailsListBO> createParamsMapList = createAcceptOrderInvoiceList;
                                // 统计涉及的销售订单
                                Set<Long> saleOrderIds = createParamsMapList.stream().map(FscUocInspectionDetailsListBO::getSaleOrderId).collect(Collectors.toSet());
                                // 按拆单规则拆分
                                if (saleOrderIds.size() > Integer.parseInt(autoPaymentRuleBO.getMaxOrderNum())) {
                                    Map<Integer, Map<Long, List<FscUocInspectionDetailsListBO>>> resultMap = new HashMap<>();
                                    Map<Long, List<FscUocInspectionDetailsListBO>> createParamsMapListMap = null;
                                    // 每个销售订单的数据  resultMap
                                    if (!ObjectUtil.isEmpty(autoPaymentRuleBO.getOrderMerge())) {
                                        // Rules "1" and "2" cut the sale-order groups into fixed
                                        // chunks of maxOrderNum through splitMap. The chunk order
                                        // follows HashMap iteration, so it is not stable between
                                        // runs. With no merge rule set, or any other value,
                                        // nothing is added to resultList for this group.
                                        if ("2".equals(autoPaymentRuleBO.getOrderMerge()) || "1".equals(autoPaymentRuleBO.getOrderMerge())) {
                                            // 将数据拆成指定个数 按照销售订单分组
                                            createParamsMapListMap = createParamsMapList.stream().collect(Collectors.groupingBy(bo -> bo.getSaleOrderId()));
                                            // Each chunk from splitMap holds at most maxOrderNum
                                            // sale orders, and every row of a sale order stays in
                                            // the same chunk.
                                            resultMap = splitMap(createParamsMapListMap, Integer.parseInt(autoPaymentRuleBO.getMaxOrderNum()));
                                            for (Map.Entry<Integer, Map<Long, List<FscUocInspectionDetailsListBO>>> resultEntry : resultMap.entrySet()) {
                                                Map<Long, List<FscUocInspectionDetailsListBO>> orderMap = resultEntry.getValue();
                                                // Flattens the chunk back into one row list, so one
                                                // batch covers all rows of up to maxOrderNum sale
                                                // orders.
                                                List<FscUocInspectionDetailsListBO> tempT = new ArrayList<>();
                                                for (Map.Entry<Long, List<FscUocInspectionDetailsListBO>> entry2 : orderMap.entrySet()) {
                                                    tempT.addAll(entry2.getValue());
                                                }
                                                // Every chunk becomes its own batch in resultList.
                                                List<SplitOrderBO> splitOrderBOList = createOrderEntity(tempT, reqBO);
                                                resultList.add(splitOrderBOList);
                                            }
                                        } else if ("3".equals(autoPaymentRuleBO.getOrderMerge())) {
                                            // Only order-merge rule "3" reaches this branch. Each
                                            // pass of the while loop builds one batch from order
                                            // groups not yet in indexList. A group with more
                                            // distinct sale orders than maxOrderNum becomes a
                                            // batch on its own, and the pass breaks right away.
                                            // Otherwise groups are added while the running count
                                            // of distinct sale orders stays within maxOrderNum.
                                            // Example with max 3 and groups holding 2, 2 and 1
                                            // sale orders: the first pass takes 2, skips the next
                                            // 2 because 4 > 3, and takes 1 because 2+2+1... the
                                            // count is 5, so the 1-order group is skipped too. The
                                            // loop stops once every key is in indexList.
                                            createParamsMapListMap = createParamsMapList.stream().collect(Collectors.groupingBy(bo -> bo.getOrderId()));
                                            List<Long> indexList = new ArrayList<>();
                                            // Each pass adds at least one group. The first group
                                            // not yet taken either holds more sale orders than the
                                            // limit and is taken by the break branch, or its own
                                            // count is within the limit and it is taken. So the
                                            // loop ends after at most one pass per group.
                                            while (createParamsMapListMap.size() != 0 && createParamsMapListMap.size() != indexList.size()) {
                                                // The running count restarts at zero on every pass,
                                                // so each batch is measured on its own.
                                                int index = 0;
                                                List<FscUocInspectionDetailsListBO> tempT = new ArrayList<>();
                                                for (Map.Entry<Long, List<FscUocInspectionDetailsListBO>> item2 : createParamsMapListMap.entrySet()) {
                                                    List<FscUocInspectionDetailsListBO> orderEntryList = item2.getValue();
                                                    Set<Long> orderEntrySaleOrderIds = orderEntryList.stream().map(FscUocInspectionDetailsListBO::getSaleOrderId).collect(Collectors.toSet());
                                                    // The Long key is turned into text and parsed back,
                                                    // so indexList holds the same numeric order ids as
                                                    // the map keys.
                                                    if (orderEntrySaleOrderIds.size() > Integer.parseInt(autoPaymentRuleBO.getMaxOrderNum()) && !indexList.contains(Long.parseLong(item2.getKey().toString()))) {
                                                        tempT.addAll(orderEntryList);
                                                        indexList.add(Long.parseLong(item2.getKey().toString()));
                                                        // tempT may already hold groups taken earlier in
                                                        // this pass. The oversized group joins those groups
                                                        // in the same batch, and the pass ends.
                                                        break;
                                                    }
                                                    if (!indexList.contains(Long.parseLong(item2.getKey().toString()))) {
                                                        // The count goes up even for a group that is then
                                                        // left out for overflow. Later groups in the same
                                                        // pass are measured against that inflated total.
                                                        // Such groups wait for a later pass.
                                                        index = index + orderEntrySaleOrderIds.size();
                                                    }
                                                    // A group is taken only while the running total,
                                                    // including groups counted but not taken, stays
                                                    // within the limit.
                                                    if (index <= Integer.parseInt(autoPaymentRuleBO.getMaxOrderNum()) && !indexList.contains(Long.parseLong(item2.getKey().toString()))) {
                                                        tempT.addAll(orderEntryList);
                                                        indexList.add(Long.parseLong(item2.getKey().toString()));
                                                    }
                                                }
                                                // One batch per pass is appended, even when it holds
                                                // a single group.
                                                List<SplitOrderBO> splitOrderBOList = createOrderEntity(tempT, reqBO);
                                                resultList.add(splitOrderBOList);
                                            }
                                        } else if ("4".equals(autoPaymentRuleBO.getOrderMerge())) {
                                            // Rule "4" groups by business order number. A null
                                            // number is grouped under a fixed placeholder key, so
                                            // all rows without a number share one batch group.
                                            // After that, batching follows the same pass-and-count
                                            // scheme as rule "3".
                                            Map<String, List<FscUocInspectionDetailsListBO>> createParamsMapListMapNo = createParamsMapList.stream().collect(Collectors.groupingBy(bo -> Optional.ofNullable(bo.getBusiOrderNo()).orElse("xxxxxxxxxxxxxx")));
                                            List<String> indexList = new ArrayList<>();
                                            while (createParamsMapListMapNo.size() != 0 && createParamsMapListMapNo.size() != indexList.size()) {
                                                int index = 0;
                                                List<FscUocInspectionDetailsListBO> tempT = new ArrayList<>();
                                                for (Map.Entry<String, List<FscUocInspectionDetailsListBO>> item2 : createParamsMapListMapNo.entrySet()) {
                                                    List<FscUocInspectionDetailsListBO> orderEntryList = item2.getValue();
                                                    Set<Long> orderEntrySaleOrderIds = orderEntryList.stream().map(FscUocInspectionDetailsListBO::getSaleOrderId).collect(Collectors.toSet());
                                                    // Same oversized-group check as rule "3", comparing
                                                    // keys as strings instead of parsed longs.
                                                    if (orderEntrySaleOrderIds.size() > Integer.parseInt(autoPaymentRuleBO.getMaxOrderNum()) && !indexList.contains(item2.getKey().toString())) {
                                                        tempT.addAll(orderEntryList);
                                                        indexList.add(item2.getKey().toString());
                                                        break;
                                                    }
                                                    if (!indexList.contains(item2.getKey().toString())) {
                                                        index = index + orderEntrySaleOrderIds.size();
                                                    }
                                                    // Same take-while-within-limit check as rule "3". A
                                                    // group counted past the limit waits for a later
                                                    // pass.
                                                    if (index <= Integer.parseInt(autoPaymentRuleBO.getMaxOrderNum()) && !indexList.contains(item2.getKey().toString())) {
                                                        tempT.addAll(orderEntryList);
                                                        indexList.add(item2.getKey().toString());
                                                    }
                                                }
                                                List<SplitOrderBO> splitOrderBOList = createOrderEntity(tempT, reqBO);
                                                resultList.add(splitOrderBOList);
                                            }
                                        }
                                    }
                                } else {
                                    // A group within the limit becomes exactly one batch with all
                                    // its rows.
                                    List<SplitOrderBO> splitOrderBOList = createOrderEntity(createParamsMapList, reqBO);
                                    resultList.add(splitOrderBOList);
                                }
                            } catch (Exception e) {
                                // The stack trace goes to standard error, and the log line does
                                // not include the exception message.
                                e.printStackTrace();
                                log.info("自动创建结算单失败");
                            }
                        }
                    }
                }
            }
        }
        // Batches from all tax-rate, org and merge-key groups are returned together in one flat
        // list.
        fscSplitOrderAbilityRspBO.setResultList(resultList);
        // An empty financial type is returned as "", so callers never receive null here.
        fscSplitOrderAbilityRspBO.setFinancialType(ObjectUtil.isEmpty(autoPaymentRuleBO.getFinancialType()) ? "" : autoPaymentRuleBO.getFinancialType());
        return fscSplitOrderAbilityRspBO;
    }

    /*** 根据条件获取验收单单集合
     * @param fscUocInspectionDetailsQueryBO 拆单条件
     * @return rsp
     */
    private FscUocInspectionDetailsListPageQueryRspBO getAcceptOrderList(FscSplitOrderAbilityReqBO fscUocInspectionDetailsQueryBO) {
        // Only orderMerge is read from the rule here. It decides how the fetched rows are
        // reordered.
        FscAutoPaymentRuleBO autoPaymentRuleBO = fscUocInspectionDetailsQueryBO.getAutoPaymentRuleBO();

        // Default result with code "0000" and no rows. It is returned when the query gives no
        // response, and splitOrder then treats the null row list as empty.
        FscUocInspectionDetailsListPageQueryRspBO rspList = new FscUocInspectionDetailsListPageQueryRspBO();
        rspList.setRespCode("0000");
        rspList.setRespDesc("成功");
        // 查询验收单，每页1000条
        FscUocInspectionDetailsListPageQueryReqBO fscUocInspectionDetailsListPageQueryReqBO = JSON.parseObject(JSON.toJSONString(fscUocInspectionDetailsQueryBO), FscUocInspectionDetailsListPageQueryReqBO.class);
        // Only one page of up to 1000 acceptance records is fetched. Any further rows are not
        // processed in this call.
        fscUocInspectionDetailsListPageQueryReqBO.setPageSize(1000);
        // 状态为可结算
        fscUocInspectionDetailsListPageQueryReqBO.setCanSettleChng(true);
        // 大于0
        fscUocInspectionDetailsListPageQueryReqBO.setInspPurchaseFeeBegin(1L);
        // 非福利单
        fscUocInspectionDetailsListPageQueryReqBO.setNoIsWelfare(Arrays.asList("YES"));
        // Sets the acceptance ids to query directly from the request object after the JSON copy.
        fscUocInspectionDetailsListPageQueryReqBO.setInspOrderIdList(fscUocInspectionDetailsQueryBO.getInspOrderIdList());
        log.info("自动生成验收单:获取验收单入参:{}", JSON.toJSONString(fscUocInspectionDetailsListPageQueryReqBO));
        // A single query call. Its rows are only reordered below, never filtered.
        FscUocInspectionDetailsListPageQueryRspBO fscUocInspectionDetailsListPageQueryRspBO = fscUocInspectionDetailsListPageQueryService.getInspectionDetailsList(fscUocInspectionDetailsListPageQueryReqBO);

        if (ObjectUtil.isEmpty(fscUocInspectionDetailsListPageQueryRspBO)) {
            return rspList;
        }
        // 按照结算单合并规则处理返回的验收单列表
        List<FscUocInspectionDetailsListBO> allList = new ArrayList<>();
        // Regrouping keeps all rows but places rows of the same sale order, order or business
        // number next to each other. For rule "4", rows without a business number are kept together.
        if ("2".equals(autoPaymentRuleBO.getOrderMerge())) {
            // For rules "2" to "4", the rows must be non-null, and each grouping id must be
            // non-null, or groupingBy throws. This happens outside any catch and fails the whole
            // request. Only the fallback branch checks for empty rows.
            Map<Long, List<FscUocInspectionDetailsListBO>> listMap = fscUocInspectionDetailsListPageQueryRspBO.getRows().stream().collect(Collectors.groupingBy(FscUocInspectionDetailsListBO::getSaleOrderId));
            for (Map.Entry<Long, List<FscUocInspectionDetailsListBO>> entry : listMap.entrySet()) {
                List<FscUocInspectionDetailsListBO> inspList = entry.getValue();
                allList.addAll(inspList);
            }
        } else if ("3".equals(autoPaymentRuleBO.getOrderMerge())) {
            // Rule "3" puts rows of the same order next to each other, in map iteration order.
            Map<Long, List<FscUocInspectionDetailsListBO>> listMap = fscUocInspectionDetailsListPageQueryRspBO.getRows().stream().collect(Collectors.groupingBy(FscUocInspectionDetailsListBO::getOrderId));
            for (Map.Entry<Long, List<FscUocInspectionDetailsListBO>> entry : listMap.entrySet()) {
                List<FscUocInspectionDetailsListBO> inspList = entry.getValue();
                allList.addAll(inspList);
            }
        } else if ("4".equals(autoPaymentRuleBO.getOrderMerge())) {
            // Rule "4" uses the same placeholder as splitOrder for a null business number, so
            // those rows end up together.
            Map<String, List<FscUocInspectionDetailsListBO>> listMap = fscUocInspectionDetailsListPageQueryRspBO.getRows().stream().collect(Collectors.groupingBy(bo -> Optional.ofNullable(bo.getBusiOrderNo()).orElse("xxxxxxxxxxxxxx")));
            for (Map.Entry<String, List<FscUocInspectionDetailsListBO>> entry : listMap.entrySet()) {
                List<FscUocInspectionDetailsListBO> inspList = entry.getValue();
                allList.addAll(inspList);
            }
        } else {
            // Without a recognized merge rule, the rows keep the order the query returned.
            if (!ObjectUtil.isEmpty(fscUocInspectionDetailsListPageQueryRspBO.getRows())) {
                List<FscUocInspectionDetailsListBO> inspList = fscUocInspectionDetailsListPageQueryRspBO.getRows();
                allList.addAll(inspList);
            }
        }
        // The response always has a non-null row list, which may be empty.
        rspList.setRows(allList);
        log.info("自动生成验收单:获取验收单出参:{}", JSON.toJSONString(rspList));
        return rspList;
    }


    /**
     * 将包含销售订单的数据，拆成指定个数销售订单一组
     *
     * @param originalMap 按销售订单分组的原始数据
     * @param batchSize   分组的个数
     * @return 根据销售订单拆分的新的对象
     */
    private static Map<Integer, Map<Long, List<FscUocInspectionDetailsListBO>>> splitMap(Map<Long, List<FscUocInspectionDetailsListBO>> originalMap, int batchSize) {
        // Chunks are numbered from 1. Example: five sale orders with batchSize 2 give {1: two
        // orders, 2: two orders, 3: one order}. Which orders share a chunk follows originalMap's
        // iteration order.
        Map<Integer, Map<Long, List<FscUocInspectionDetailsListBO>>> result = new HashMap<>();
        int index = 1;
        Map<Long, List<FscUocInspectionDetailsListBO>> currentMap = new HashMap<>();
        for (Map.Entry<Long, List<FscUocInspectionDetailsListBO>> entry : originalMap.entrySet()) {
            // The key is turned into text and parsed back into the same Long value.
            currentMap.put(Long.parseLong(entry.getKey().toString()), entry.getValue());
            // The size is checked after each put. With batchSize 0 or less this never matches, so
            // all entries end up in one final chunk.
            if (currentMap.size() == batchSize) {
                // A copy is stored because currentMap is cleared and reused for the next chunk.
                result.put(index++, new HashMap<>(currentMap));
                currentMap.clear();
            }
        }
        // Holds the last, smaller chunk. An empty originalMap gives an empty result.
        if (!currentMap.isEmpty()) {
            result.put(index, new HashMap<>(currentMap));
        }
        return result;
    }

    /**
     * 拼装返回的核对的对象
     *
     * @param createAcceptOrderList 验收单数据信息
     * @param reqBO                 入参数据
     * @return 返回拼装对象
     */
    private List<SplitOrderBO> createOrderEntity(List<FscUocInspectionDetailsListBO> createAcceptOrderList, FscSplitOrderAbilityReqBO reqBO) {
        // One entry is added per input row, in input order.
        List<SplitOrderBO> splitOrderList = new ArrayList<>();
        // Regroups the earlier split records on every call, in the same way as splitOrder, so each
        // batch sees the full request list.
        Map<Long, List<SplitOrderBO>> oldSplitOrderBOListMap = reqBO.getOldSplitOrderBOList().stream().collect(Collectors.groupingBy(bo -> bo.getRelOrderList().get(0).getAcceptOrderId()));
        // 查询费用类型
        Map<String, String> financialTypeMapAbilityRspBOReturnMap = new HashMap<>();
        // For opertionWithdrawalOrgId no financial-type lookup is made. The request org id must be
        // non-null for this comparison to mean a different org.
        if (!opertionWithdrawalOrgId.equals(reqBO.getOrgId())) {
            // Collects the distinct non-empty codes from both the order type and the acceptance
            // type of every row in the batch.
            Set<String> financialTypeCodes = new HashSet<>();
            createAcceptOrderList.forEach(inspectionDetail -> {
                if (!ObjectUtil.isEmpty(inspectionDetail.getOrderType())) {
                    financialTypeCodes.add(inspectionDetail.getOrderType());
                }
                if (!ObjectUtil.isEmpty(inspectionDetail.getInspType())) {
                    financialTypeCodes.add(inspectionDetail.getInspType());
                }
            });

            CfcQryFinancialTypeMapAbilityReqBO cfcQryFinancialTypeMapAbilityReqBO = new CfcQryFinancialTypeMapAbilityReqBO();
            cfcQryFinancialTypeMapAbilityReqBO.setFinancialTypeCodes(new ArrayList<>(financialTypeCodes));
            log.info("获取费类型入参:{}", JSON.toJSONString(cfcQryFinancialTypeMapAbilityReqBO));
            // The lookup runs once for every batch, so a request with many batches makes many
            // calls.
            CfcQryFinancialTypeMapAbilityRspBO financialTypeMapAbilityRspBO = cfcQryFinancialTypeMapAbilityService.qryFinancialTypeMap(cfcQryFinancialTypeMapAbilityReqBO);
            // A non-"0000" response aborts this batch with an exception.
            if (!"0000".equals(financialTypeMapAbilityRspBO.getRespCode())) {
                // The thrown exception is caught by the per-group catch in splitOrder, which drops
                // the rest of that group.
                throw new FscBusinessException("190000", financialTypeMapAbilityRspBO.getRespDesc());
            }
            log.info("获取费类型出参:{}", JSON.toJSONString(financialTypeMapAbilityRspBO));
            financialTypeMapAbilityRspBOReturnMap = financialTypeMapAbilityRspBO.getReturnMap();
        }
        // Rows sharing an acceptance order get the same earlier record object. The list can then
        // hold that object more than once, and its supplier id ends up as the last row's value.
        for (FscUocInspectionDetailsListBO item : createAcceptOrderList) {
            SplitOrderBO splitOrderBO = new SplitOrderBO();
            // Each row must have an earlier split record for its acceptance order. The returned
            // object is that earlier record, changed in place, and not a new copy. If no record
            // exists, get(0) on the empty list throws.
            List<SplitOrderBO> oldSplitOrderBOListMapTemp = ObjectUtils.isEmpty(oldSplitOrderBOListMap.get(item.getAcceptOrderId())) ? new ArrayList<>() : oldSplitOrderBOListMap.get(item.getAcceptOrderId());
            splitOrderBO = oldSplitOrderBOListMapTemp.get(0);

            // Overwrites the supplier on the earlier record with the acceptance row's supplier.
            // The request object passed in is changed by this.
            splitOrderBO.setSupplierId(item.getSupplierId());
            splitOrderList.add(splitOrderBO);
        }
        // The returned list holds the request's own SplitOrderBO objects, not copies, so later
        // batches can change objects already returned.
        return splitOrderList;
    }
}
