/*
 * Groups a request's related orders into suggested settlement batches and summarizes each batch as
 * a response row. getSplitCompute picks a strategy by rule type. Three of the four strategies
 * start from baseSplit, which groups by order source and settlement flag, and then chain further
 * passes that split by purchaser, by supplier, by trade mode, or by order-count and amount caps.
 * Each pass takes and returns a list of order lists, so the passes compose in sequence and only
 * divide groups further, never merge them. The final batches become BkFscSplitOrderBO rows whose
 * header fields are copied from each batch's first order.
 */
package com.zenronix.fsc.bill.busi.extension.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.bill.ability.extension.bo.BkFscSplitOrderBO;
import com.zenronix.fsc.bill.ability.extension.bo.BkRelOrderBO;
import com.zenronix.fsc.bill.busi.extension.api.BkFscOrderSplitComputeBusiService;
import com.zenronix.fsc.bill.busi.extension.bo.BkFscOrderSplitComputeBusiServiceReqBO;
import com.zenronix.fsc.bill.busi.extension.bo.BkFscOrderSplitComputeBusiServiceRspBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.extension.constants.FscExtConstants;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class BkFscOrderSplitComputeBusiServiceImpl implements BkFscOrderSplitComputeBusiService {

    private static final Logger log = LoggerFactory.getLogger(BkFscOrderSplitComputeBusiServiceImpl.class);
    /**
     * 拆分建议 0 不拆分 1 按采购单元拆分 2按订单拆分 3按供应商拆分
     */
    private static final Integer GROUPWAY_NOSPLIT = 0;
    private static final Integer GROUPWAY_PURUNIT = 1;
    private static final Integer GROUPWAY_ORDER = 2;
    private static final Integer GROUPWAY_SUPPLIER = 3;
    //采购结算
    private static final Integer PUR_SETTLE_FLAG = 0;
    //代销结算
    private static final Integer PRO_SETTLE_FLAG = 1;

    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;

    /**
     * Any rule type other than 0 to 3, including null, leaves splitOrderList empty, so the
     * response has zero rows but still carries code "0000".
     */
    @Override
    public BkFscOrderSplitComputeBusiServiceRspBO getSplitCompute(BkFscOrderSplitComputeBusiServiceReqBO reqBO) {
        List<List<BkRelOrderBO>> splitOrderList = new LinkedList<>();
        Integer ruleType = reqBO.getRuleType();
        if (GROUPWAY_NOSPLIT.equals(ruleType)) {
            // 0.不拆分
            splitOrderList = noSplit(reqBO);
        } else if (GROUPWAY_PURUNIT.equals(ruleType)) {
            // 1.按采购单元拆分
            splitOrderList = groupByPur(reqBO);
        } else if (GROUPWAY_ORDER.equals(ruleType)) {
            // 2.按订单拆分
            splitOrderList = groupByOrder(reqBO);
        } else if (GROUPWAY_SUPPLIER.equals(ruleType)) {
            // 3.按供应商拆分
            splitOrderList = groupBySupplier(reqBO);
        }
        // 分组结果重新封装到BO对象中
        List<BkFscSplitOrderBO> splitOrderBOList = new LinkedList<>();
        for (List<BkRelOrderBO> relOrderBos : splitOrderList) {
            BkFscSplitOrderBO splitOrderBO = new BkFscSplitOrderBO();
            // Counts distinct purchaser ids within the batch; all orders with a null id together
            // count as one value.
            long purNum = relOrderBos.stream().map(BkRelOrderBO::getPurchaserId).distinct().count();
            // Sums order amounts from zero, so any order with a null amount makes BigDecimal.add
            // throw.
            BigDecimal amt = relOrderBos.stream().map(BkRelOrderBO::getAmount).reduce(BigDecimal.ZERO, BigDecimal::add);
            // The distinct count is narrowed to int with intValue.
            splitOrderBO.setPurchaserNum(new Long(purNum).intValue());
            splitOrderBO.setAmount(amt);
            splitOrderBO.setOrderNum(relOrderBos.size());
            splitOrderBO.setRelOrderList(relOrderBos);
            // Every header field below is read from the first order only and relies on the batch
            // being non-empty; an empty batch makes get(0) throw. Orders later in the batch may
            // differ in these fields when the grouping did not key on them.
            splitOrderBO.setFeeBearId(relOrderBos.get(0).getFeeBearId());
            splitOrderBO.setFeeBearName(relOrderBos.get(0).getFeeBearName());
            splitOrderBO.setAgrCode(relOrderBos.get(0).getAgrCode());
            splitOrderBO.setBillDay(relOrderBos.get(0).getBillDay());
            splitOrderBO.setModelSettle(relOrderBos.get(0).getModelSettle());
            splitOrderBO.setBuyName(relOrderBos.get(0).getBuyName());
            splitOrderBO.setTaxNo(relOrderBos.get(0).getTaxNo());
            // Maps invoice type codes "1" to "6" to a type label and a paper or electronic
            // category, for example "2" gives the special VAT invoice label with the paper
            // category. Any other code leaves both strings unset.
            if ("1".equals(relOrderBos.get(0).getInvoiceType())) {
                splitOrderBO.setInvoiceTypeStr("增值税普通发票");
                splitOrderBO.setInvoiceCategoryStr("电子发票");
            } else if ("2".equals(relOrderBos.get(0).getInvoiceType())) {
                splitOrderBO.setInvoiceTypeStr("增值税专用发票");
                splitOrderBO.setInvoiceCategoryStr("纸质发票");
            } else if ("3".equals(relOrderBos.get(0).getInvoiceType())) {
                splitOrderBO.setInvoiceTypeStr("机动车销售统一发票");
                splitOrderBO.setInvoiceCategoryStr("纸质发票");
            } else if ("4".equals(relOrderBos.get(0).getInvoiceType())) {
                splitOrderBO.setInvoiceTypeStr("二手车销售统一发票");
                splitOrderBO.setInvoiceCategoryStr("电子发票");
            } else if ("5".equals(relOrderBos.get(0).getInvoiceType())) {
                splitOrderBO.setInvoiceTypeStr("数电专用发票");
                splitOrderBO.setInvoiceCategoryStr("电子发票");
            } else if ("6".equals(relOrderBos.get(0).getInvoiceType())) {
                splitOrderBO.setInvoiceTypeStr("数电普通发票");
                splitOrderBO.setInvoiceCategoryStr("电子发票");
            }
            splitOrderBO.setBank(relOrderBos.get(0).getBank());
            splitOrderBO.setAccount(relOrderBos.get(0).getAccount());
            splitOrderBO.setAddr(relOrderBos.get(0).getAddr());
            splitOrderBO.setPhone(relOrderBos.get(0).getPhone());
            splitOrderBOList.add(splitOrderBO);
        }

        BkFscOrderSplitComputeBusiServiceRspBO busiRspBO = new BkFscOrderSplitComputeBusiServiceRspBO();
        busiRspBO.setRows(splitOrderBOList);
        busiRspBO.setRespCode("0000");
        // The guard keeps the whole response from being serialized to JSON unless debug logging is
        // on.
        if (log.isDebugEnabled()) {
            log.debug("分组方式：{}，对应的拆分结果为：{}", ruleType, JSON.toJSONString(busiRspBO));
        }
        return busiRspBO;
    }

    /**
     * 拆分建议：按订单分
     *
     * @param reqBO
     * @return
     */
    private List<List<BkRelOrderBO>> groupByOrder(BkFscOrderSplitComputeBusiServiceReqBO reqBO) {
        // Each order becomes its own one-element batch in input order, with no baseSplit and no
        // caps, so three orders give three rows with orderNum 1.
        List<List<BkRelOrderBO>> orderInfosList = new LinkedList<List<BkRelOrderBO>>();
        for (BkRelOrderBO orderInfoVO : reqBO.getRelOrderList()) {
            List<BkRelOrderBO> orderInfoForSingleInvoice = new LinkedList<BkRelOrderBO>();
            orderInfoForSingleInvoice.add(orderInfoVO);

            orderInfosList.add(orderInfoForSingleInvoice);
        }
        return orderInfosList;
    }

    /**
     * 拆分建议：按采购单位分
     *
     * @param reqBO
     * @return
     */
    private List<List<BkRelOrderBO>> groupByPur(BkFscOrderSplitComputeBusiServiceReqBO reqBO) {

        // Runs three passes in order: the business-rule grouping, then a split by purchaser inside
        // each group, then the count and amount caps. A purchaser's orders that fell into
        // different base groups stay in separate batches.
        List<List<BkRelOrderBO>> orderInfosList = baseSplit(reqBO.getRelOrderList(), reqBO.getOrderSource(), reqBO.getPurOrProFlag());

        // 根据采购单元全部拆分一次
        orderInfosList = splitByPurchaseUnit(orderInfosList);

        // 根据每单订单数量和总价拆分
        orderInfosList = splitByMaxOrderCount(orderInfosList, reqBO.getMaxOrderCount(), reqBO.getMaxCharge());

        return orderInfosList;
    }

    /**
     * 拆分建议：按供应商分
     *
     * @param reqBO
     * @return
     */
    private List<List<BkRelOrderBO>> groupBySupplier(BkFscOrderSplitComputeBusiServiceReqBO reqBO) {
        // No count or amount caps apply here. For source "1" with the consignment flag, baseSplit
        // has already split by supplier, so this pass leaves those groups as they are.
        List<List<BkRelOrderBO>> orderInfosList = baseSplit(reqBO.getRelOrderList(), reqBO.getOrderSource(), reqBO.getPurOrProFlag());
        orderInfosList = splitBySupplier(orderInfosList);
        return orderInfosList;
    }

    /**
     * 拆分建议：不拆
     *
     * @param reqBO
     * @return
     */
    private List<List<BkRelOrderBO>> noSplit(BkFscOrderSplitComputeBusiServiceReqBO reqBO) {
        // Even the no-split rule applies baseSplit first; source "2" then gets the caps, source
        // "1" gets the trade-mode split, and other sources keep the baseSplit result.
        List<List<BkRelOrderBO>> orderInfosList = baseSplit(reqBO.getRelOrderList(), reqBO.getOrderSource(), reqBO.getPurOrProFlag());
        // 按订单来源区分后续拆分方式
        if ("2".equals(reqBO.getOrderSource())) {
            // 根据每单订单数量和总价拆分
            orderInfosList = splitByMaxOrderCount(orderInfosList, reqBO.getMaxOrderCount(), reqBO.getMaxCharge());
        } else if ("1".equals(reqBO.getOrderSource())) {
            // 自营分组保留，直售分组再按供应商拆分
            orderInfosList = splitByZxSupplier(orderInfosList);
        }
        return orderInfosList;
    }

    /**
     * 根据采购单元分组并拆分
     *
     * @param orderInfosList
     * @return
     */
    private List<List<BkRelOrderBO>> splitByPurchaseUnit(List<List<BkRelOrderBO>> orderInfosList) {
        // Works in two phases: build a purchaser-id map for each input group, then flatten every
        // map's lists into one output list.
        List<List<BkRelOrderBO>> orderInfosSplitList = new LinkedList<List<BkRelOrderBO>>();
        List<Map<Long, List<BkRelOrderBO>>> valList = new LinkedList<Map<Long, List<BkRelOrderBO>>>();
        for (List<BkRelOrderBO> orderInfoVoList : orderInfosList) {
            // Sized at group size plus one, since a group can hold at most that many distinct
            // purchasers.
            Map<Long, List<BkRelOrderBO>> purUnitMap = new HashMap<Long, List<BkRelOrderBO>>(orderInfoVoList.size() + 1);
            for (BkRelOrderBO orderInfoVO : orderInfoVoList) {
                if (purUnitMap.containsKey(orderInfoVO.getPurchaserId())) {
                    purUnitMap.get(orderInfoVO.getPurchaserId()).add(orderInfoVO);
                } else {
                    List<BkRelOrderBO> newOrderInfoVOList = new LinkedList<BkRelOrderBO>();
                    newOrderInfoVOList.add(orderInfoVO);
                    purUnitMap.put(orderInfoVO.getPurchaserId(), newOrderInfoVOList);
                }
            }
            valList.add(purUnitMap);
        }

        // Batch order within one input group follows HashMap iteration, not input order, though
        // orders inside each batch keep their input order. A null purchaser id is a valid key and
        // forms its own batch.
        for (Map<Long, List<BkRelOrderBO>> map : valList) {
            for (Map.Entry<Long, List<BkRelOrderBO>> entry : map.entrySet()) {
                orderInfosSplitList.add(entry.getValue());
            }
        }
        return orderInfosSplitList;
    }

    /**
     * 按照每单订单数量和总价拆分
     *
     * @param orderInfosList
     * @param maxOrderCount  每单限制订单数量
     * @param maxCharge      每单限制总金额
     * @return
     */
    private List<List<BkRelOrderBO>> splitByMaxOrderCount(List<List<BkRelOrderBO>> orderInfosList, Integer maxOrderCount, BigDecimal maxCharge) {
        // Greedy, single pass per group: orders fill the current batch until adding the next one
        // would break a cap, and then that order starts a new batch. Both maxCharge and
        // maxOrderCount must be non-null, or the compareTo call or the unboxing throws.
        List<List<BkRelOrderBO>> orderInfosSplitList = new LinkedList<List<BkRelOrderBO>>();
        for (List<BkRelOrderBO> orderInfoVoList : orderInfosList) {
            List<BkRelOrderBO> minOrderInfoForSingle = new LinkedList<BkRelOrderBO>();
            BigDecimal amt = BigDecimal.ZERO;
            for (BkRelOrderBO orderInfoVO : orderInfoVoList) {
                // The running total includes the current order before the check, so the test asks
                // whether adding this order would exceed maxCharge.
                amt = amt.add(orderInfoVO.getAmount());
                // Example with maxCharge 100, maxOrderCount 2 and amounts 60, 50, 30, 10: 110
                // exceeds 100, so [60] closes and the total resets to 50. Then 80 fits and the
                // batch becomes [50,30]. Then the total is 90 but the batch size is 2, so [50,30]
                // closes and [10] follows. With maxOrderCount 0 every order ends up alone.
                if ((amt.compareTo(maxCharge) > 0) || (minOrderInfoForSingle.size() >= maxOrderCount)) {
                    // Skips emitting an empty batch when the first order of a group alone exceeds
                    // maxCharge. That order still forms its own batch, so an order of 150 against
                    // a cap of 100 becomes the single-order batch [150].
                    if (!CollectionUtils.isEmpty(minOrderInfoForSingle)) {
                        orderInfosSplitList.add(minOrderInfoForSingle);
                    }
                    minOrderInfoForSingle = new LinkedList<BkRelOrderBO>();
                    // Resets the total to just the order that opens the new batch.
                    amt = orderInfoVO.getAmount();
                }
                minOrderInfoForSingle.add(orderInfoVO);
            }
            // Always emits the last batch, even when the input group was empty, which then yields
            // an empty batch.
            orderInfosSplitList.add(minOrderInfoForSingle);
        }
        return orderInfosSplitList;
    }

    /**
     * 依据业务规则根据订单入参拆分多组
     * 订单来源为1：采购结算按结算方式、费用承担公司、协议编号、合同编号分组，代销结算按供应商拆分
     * 订单来源为2：采购结算按发票信息分组
     * 其他来源：不拆分
     *
     * @param relOrderList
     * @return
     */
    private List<List<BkRelOrderBO>> baseSplit(List<BkRelOrderBO> relOrderList, String orderSource, Integer purOrProFlag) {
        // Groups are keyed by concatenated field strings, so a null field contributes the text
        // "null", and the resulting group order follows HashMap iteration.
        List<List<BkRelOrderBO>> orderInfosList = new LinkedList<List<BkRelOrderBO>>();
        HashMap<String, List<BkRelOrderBO>> orderInfosListMap = new HashMap<String, List<BkRelOrderBO>>(relOrderList.size() + 1);

        // For source "1", a flag other than 0 or 1 matches neither branch and returns no groups.
        // The same holds for source "2" with any flag other than 0, so later passes and the
        // response also get no rows.
        if ("1".equals(orderSource)) {
            //直营的拆分要区分采购结算和代销结算
            if (PUR_SETTLE_FLAG.equals(purOrProFlag)) {
                // 先根据相同的结算方式，费用承担公司，协议，合同编码拆分
                for (BkRelOrderBO bo : relOrderList) {
                    // Orders sharing settlement mode, fee-bearing company, agreement code and
                    // contract code form one group. Because the mode is in the key, every group
                    // here is uniform in modelSettle.
                    String key = bo.getModelSettle() + "_" + bo.getFeeBearId() + "_" + bo.getAgrCode() + "_" + bo.getContractCode();
                    if (orderInfosListMap.containsKey(key)) {
                        orderInfosListMap.get(key).add(bo);
                    } else {
                        LinkedList<BkRelOrderBO> relOrderBoS = new LinkedList<BkRelOrderBO>();
                        relOrderBoS.add(bo);
                        orderInfosListMap.put(key, relOrderBoS);
                    }
                }

                for (String key : orderInfosListMap.keySet()) {
                    orderInfosList.add(orderInfosListMap.get(key));
                }


            } else if (PRO_SETTLE_FLAG.equals(purOrProFlag)) {
                //代销:根据供应商维度拆分
                orderInfosList.add(relOrderList);
                // Consignment orders are wrapped as one group and split only by supplier id.
                orderInfosList = splitBySupplier(orderInfosList);
            }

        } else if ("2".equals(orderSource)) {
            //电商 只处理采购结算
            if (PUR_SETTLE_FLAG.equals(purOrProFlag)) {
                // 按照发票信息和承担费用的公司，电子抬头，增值税税号，发票种类，发票类型，开户银行，银行账户，公司地址，联系电话相同的放一起
                for (BkRelOrderBO bo : relOrderList) {
                    // Orders group together only when the fee-bearing company and every invoice
                    // header field match: buyer name, tax number, invoice category and type, bank,
                    // account, address and phone.
                    String eleckey = bo.getFeeBearId() + "_" + bo.getBuyName() + "_" + bo.getTaxNo() + "_" +
                            bo.getInvoiceCategory() + "_" + bo.getInvoiceType() + "_" + bo.getBank() + "_" +
                            bo.getAccount() + "_" + bo.getAddr() + "_" + bo.getPhone();
                    if (orderInfosListMap.containsKey(eleckey)) {
                        orderInfosListMap.get(eleckey).add(bo);
                    } else {
                        LinkedList<BkRelOrderBO> relOrderBoS = new LinkedList<BkRelOrderBO>();
                        relOrderBoS.add(bo);
                        orderInfosListMap.put(eleckey, relOrderBoS);
                    }
                }
                for (String key : orderInfosListMap.keySet()) {
                    orderInfosList.add(orderInfosListMap.get(key));
                }
            }


        } else {
            // 其他来源整体作为一组
            orderInfosList.add(relOrderList);
        }

        return orderInfosList;
    }

    /**
     * 根据供应商拆分
     *
     * @param orderInfosList
     * @return
     */
    private List<List<BkRelOrderBO>> splitBySupplier(List<List<BkRelOrderBO>> orderInfosList) {
        // Mirrors splitByPurchaseUnit but keys on supplier id. All orders with a null supplier id
        // form one batch, and batch order within a group follows HashMap iteration.
        List<List<BkRelOrderBO>> orderInfosSplitList = new LinkedList<List<BkRelOrderBO>>();
        List<Map<Long, List<BkRelOrderBO>>> valList = new LinkedList<Map<Long, List<BkRelOrderBO>>>();

        for (List<BkRelOrderBO> orderInfoVoList : orderInfosList) {
            Map<Long, List<BkRelOrderBO>> supplierMap = new HashMap<Long, List<BkRelOrderBO>>(orderInfoVoList.size() + 1);
            for (BkRelOrderBO orderInfoVO : orderInfoVoList) {
                if (supplierMap.containsKey(orderInfoVO.getSupId())) {
                    supplierMap.get(orderInfoVO.getSupId()).add(orderInfoVO);
                } else {
                    List<BkRelOrderBO> newOrderInfoVOList = new LinkedList<BkRelOrderBO>();
                    newOrderInfoVOList.add(orderInfoVO);
                    supplierMap.put(orderInfoVO.getSupId(), newOrderInfoVOList);
                }
            }
            valList.add(supplierMap);
        }

        for (Map<Long, List<BkRelOrderBO>> map : valList) {
            for (Map.Entry<Long, List<BkRelOrderBO>> entry : map.entrySet()) {
                orderInfosSplitList.add(entry.getValue());
            }
        }
        return orderInfosSplitList;
    }

    /**
     * 自营分组保留，直售分组根据供应商拆分
     *
     * @param orderInfosList
     * @return
     */
    private List<List<BkRelOrderBO>> splitByZxSupplier(List<List<BkRelOrderBO>> orderInfosList) {
        // Classifies each group by its first order's settlement mode, so a group with mixed modes
        // is judged by that order alone, and an empty group makes get(0) throw.
        List<List<BkRelOrderBO>> orderInfosSplitList = new LinkedList<List<BkRelOrderBO>>();
        List<List<BkRelOrderBO>> orderInfosZxList = new LinkedList<List<BkRelOrderBO>>();

        for (List<BkRelOrderBO> orderInfoVoList : orderInfosList) {
            // 自营的分组保持不变
            if (FscExtConstants.FSC_TRADE_MODE.SELF_SALE.equals(orderInfoVoList.get(0).getModelSettle())) {
                // Self-sale groups and groups of any other mode are kept whole.
                orderInfosSplitList.add(orderInfoVoList);
            } else if (FscExtConstants.FSC_TRADE_MODE.DIRECT_SALE.equals(orderInfoVoList.get(0).getModelSettle())) {
                //直售的再按供应商拆分
                orderInfosZxList.add(orderInfoVoList);
            } else {
                orderInfosSplitList.add(orderInfoVoList);
            }
        }

        // Direct-sale groups are split by supplier and appended after all kept groups, so kept
        // groups always come first in the result.
        orderInfosSplitList.addAll(splitBySupplier(orderInfosZxList));
        return orderInfosSplitList;
    }
}
