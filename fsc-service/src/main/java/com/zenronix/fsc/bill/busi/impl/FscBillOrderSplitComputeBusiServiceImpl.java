/*
 * Turns a request's related orders into settlement split groups and summarizes each group as a
 * SplitOrderBO. getSplitCompute first narrows the orders to those with a matching check result,
 * then picks a grouping by ruleType: one group per order, or a first pass by baseSplit followed by
 * optional purchaser bucketing and amount and count limits from splitByMaxOrderCount. It then
 * looks up each purchaser's merchant record to find an account period, falling back to the default
 * merchant. It copies counts, the total amount and header fields from each group's first order.
 * The filtering step overwrites the request's relOrderList in place, and every later step reads
 * that filtered list.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.bill.busi.api.FscBillOrderSplitComputeBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderSplitComputeBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderSplitComputeBusiRspBO;
import com.zenronix.fsc.bo.RelOrderBO;
import com.zenronix.fsc.bo.SplitOrderBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscCheckResultMapper;
import com.zenronix.fsc.dao.FscMerchantNewMapper;
import com.zenronix.fsc.po.FscCheckResultPO;
import com.zenronix.fsc.po.FscMerchantNewPO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Service
public class FscBillOrderSplitComputeBusiServiceImpl implements FscBillOrderSplitComputeBusiService {
    private static final Logger log = LoggerFactory.getLogger(FscBillOrderSplitComputeBusiServiceImpl.class);


    /**
     * Values of the request's ruleType that getSplitCompute dispatches on: 0 keeps baseSplit
     * groups under the limits, 1 also buckets them by purchaser, 2 puts each order alone.
     */
    private static final Integer GROUPWAY_NOSPLIT = 0;

    private static final Integer GROUPWAY_PURUNIT = 1;

    private static final Integer GROUPWAY_ORDER = 2;

    /**
     * Values of upstreamOrDownstream that choose the grouping key in baseSplit; any other value
     * makes baseSplit return no groups.
     */
    private static final Integer UPSTREAM_ECOMMERCE = 0;

    private static final Integer DOWNSTREAM_ECOMMERCE = 1;

    private static final Integer TRIPARTITE_TRANSACTION = 2;

    /**
     * userType codes read by baseSplit in modes 1 and 2; there, orders with any other userType
     * fall into no group and are dropped.
     */
    private static final Integer OUT_USER = 2;

    private static final Integer INNER_USER = 4;

    /**
     * Reads merchant rows, both per purchaser for the account period and the default merchant used
     * as fallback.
     */
    @Autowired
    private FscMerchantNewMapper fscMerchantNewMapper;
    /**
     * Reads the check results that decide which incoming orders are kept.
     */
    @Autowired
    private FscCheckResultMapper fscCheckResultMapper;

    @Override
    public FscBillOrderSplitComputeBusiRspBO getSplitCompute(FscBillOrderSplitComputeBusiReqBO reqBO) {
        // Accept order ids of the incoming orders; they drive the check-result query and the
        // membership test below.
        List<Long> collect = reqBO.getRelOrderList().stream().map(RelOrderBO::getAcceptOrderId).collect(Collectors.toList());
        FscCheckResultPO fscCheckResultPo = new FscCheckResultPO();
        fscCheckResultPo.setAcceptOrderIds(collect);
        // Only check results in the EQUALS status are fetched, so only orders with such a result
        // survive the filter below.
        fscCheckResultPo.setStatus(FscConstants.BillCheck.EQUALS);
        List<FscCheckResultPO> list = fscCheckResultMapper.getList(fscCheckResultPo);
        log.debug("拆分查询对账表出参{}", list);
        // With no matching check result the incoming list is kept as is; this assignment changes
        // nothing.
        if (CollectionUtils.isEmpty(list)) {
            reqBO.setRelOrderList(reqBO.getRelOrderList());
        } else {
            //拼装订单关联信息
            Map<Long, RelOrderBO> relOrderBoMap = reqBO.getRelOrderList().stream().collect(Collectors.toMap(RelOrderBO::getAcceptOrderId, relOrderBO -> relOrderBO, (v1, v2) -> v1));
            log.debug("拆分订单关联信息map{}", relOrderBoMap);
            List<RelOrderBO> relOrderBoS = new ArrayList<>();
            // The kept list follows the order of the query rows, not the request, and each
            // matching row adds its order once, so an id returned in two rows appears twice;
            // orders sharing an accept id collapse to the first via the merge function above.
            list.stream().forEach(fscCheckResultPoModel -> {
                if (collect.contains(fscCheckResultPoModel.getAcceptOrderId())) {
                    relOrderBoS.add(relOrderBoMap.get(fscCheckResultPoModel.getAcceptOrderId()));
                }
            });
            log.debug("拆分订单关联信息集合{}", relOrderBoS);
            reqBO.setRelOrderList(relOrderBoS);
        }
        List<List<RelOrderBO>> splitOrderList = new LinkedList<>();

        Integer ruleType = reqBO.getRuleType();

        // Any other ruleType leaves splitOrderList empty, so the response carries no rows.
        if (GROUPWAY_NOSPLIT.equals(ruleType)) {

            splitOrderList = noSplit(reqBO);

        } else if (GROUPWAY_PURUNIT.equals(ruleType)) {

            splitOrderList = groupByPur(reqBO);

        } else if (GROUPWAY_ORDER.equals(ruleType)) {

            splitOrderList = groupByOrder(reqBO);

        }

        // Maps purchaser org id to the merchant's extend2 value, which is read later as the
        // account period.
        HashMap<Long, String> accountPeriodMap = new HashMap<>(reqBO.getRelOrderList().size() + 1);

            // Distinct purchaser ids from the filtered list, first name winning on duplicates;
            // only the keys are used, as org ids for the merchant query.
            Map<Long, String> purMap = reqBO.getRelOrderList().stream().
                    collect(Collectors.toMap(RelOrderBO::getPurchaserId, RelOrderBO::getPurchaserName, (v1, v2) -> v1));

            FscMerchantNewPO fscMerchantNewPo = new FscMerchantNewPO();
            fscMerchantNewPo.setOrgIds(new ArrayList<>(purMap.keySet()));
            fscMerchantNewPo.setIsDel(FscConstants.MerchantDeleteFlag.NO);
            List<FscMerchantNewPO> fscMerchantNewPoS = fscMerchantNewMapper.getList(fscMerchantNewPo);
            // Query template for the default, non-deleted merchant; its extend2 is the fallback
            // account period.
            FscMerchantNewPO fscMerchantNewPoDefault = new FscMerchantNewPO();
            fscMerchantNewPoDefault.setIsDefault(FscConstants.MerchantDefalutFlag.YES);
            fscMerchantNewPoDefault.setIsDel(FscConstants.MerchantDeleteFlag.NO);
            FscMerchantNewPO modelBy = fscMerchantNewMapper.getModelBy(fscMerchantNewPoDefault);
            // When some purchasers have merchant rows only those go into the map and the default
            // is not added; purchasers without a row still get the default later through the empty
            // check on the lookup.
            if (!CollectionUtils.isEmpty(fscMerchantNewPoS)) {
                    fscMerchantNewPoS.forEach(fscMerchantNewPoModel -> {
                        accountPeriodMap.put(fscMerchantNewPoModel.getOrgId(), fscMerchantNewPoModel.getExtend2());
                    });
                } else {
                    accountPeriodMap.put(modelBy.getOrgId(), modelBy.getExtend2());
                }

        List<SplitOrderBO> splitOrderBOList = new LinkedList<>();

        // Each group becomes one SplitOrderBO; every shown grouping path yields only non-empty
        // groups, which the get(0) reads below rely on.
        for (List<RelOrderBO> relOrderBos : splitOrderList) {

            SplitOrderBO splitOrderBO = new SplitOrderBO();

            // Counts and total cover the whole group, while the identifying fields below come from
            // its first order only.
            long purNum = relOrderBos.stream().map(RelOrderBO::getPurchaserId).distinct().count();

            BigDecimal amt = relOrderBos.stream().map(RelOrderBO::getAmount).reduce(BigDecimal.ZERO, BigDecimal::add);

            long supNum = relOrderBos.stream().map(RelOrderBO::getSupplierCode).distinct().count();

            splitOrderBO.setPurchaserNum(new Long(purNum).intValue());
            splitOrderBO.setAmount(amt);
            splitOrderBO.setOrderNum(relOrderBos.size());

            splitOrderBO.setSupplierNum(new Long(supNum).intValue());

            // Parses the supplier code as a long and prints it back, so "007" becomes "7"; a
            // non-numeric code throws NumberFormatException.
            splitOrderBO.setSupplierId(String.valueOf(Long.valueOf(relOrderBos.get(0).getSupplierCode())));
            splitOrderBO.setSupplierName(relOrderBos.get(0).getSupplierName());
            splitOrderBO.setPurchaserId(relOrderBos.get(0).getPurchaserId());
            splitOrderBO.setPurchaserName(relOrderBos.get(0).getPurchaserName());
            splitOrderBO.setContractId(relOrderBos.get(0).getContractId());
            splitOrderBO.setContractNo(relOrderBos.get(0).getContractNo());
            // Net effect: project fields are blanked only when the first order's project code is
            // non-empty and equals its department code, e.g. project D1 with department D1;
            // otherwise they are copied as they are, empty ones included.
            if (!StringUtils.isEmpty(relOrderBos.get(0).getProjectCode()) && (StringUtils.isEmpty(relOrderBos.get(0).getProjectCode()) || relOrderBos.get(0).getProjectCode().equals(relOrderBos.get(0).getDepartmentCode()))) {
                splitOrderBO.setProjectCode("");
                splitOrderBO.setProjectName("");
            } else {
                splitOrderBO.setProjectCode(relOrderBos.get(0).getProjectCode());
                splitOrderBO.setProjectName(relOrderBos.get(0).getProjectName());
            }
            // The account period is set only for payType 2, from the purchaser's merchant extend2,
            // or from the default merchant's when that is missing or empty; other pay types leave
            // it unset.
            if (relOrderBos.get(0).getPayType().equals(2)) {
                if (StringUtils.isEmpty(accountPeriodMap.get(relOrderBos.get(0).getPurchaserId()))) {
                    splitOrderBO.setAccountPeriod(modelBy.getExtend2());
                } else {
                    splitOrderBO.setAccountPeriod(accountPeriodMap.get(relOrderBos.get(0).getPurchaserId()));
                }
            }
            splitOrderBO.setDepartmentCode(relOrderBos.get(0).getDepartmentCode());
            splitOrderBO.setDepartmentName(relOrderBos.get(0).getDepartmentName());
            splitOrderBO.setRelOrderList(relOrderBos);

            splitOrderBOList.add(splitOrderBO);
        }

        FscBillOrderSplitComputeBusiRspBO busiRspBO = new FscBillOrderSplitComputeBusiRspBO();

        busiRspBO.setRows(splitOrderBOList);
        // The response is always marked 0000, even when rows is empty.
        busiRspBO.setRespCode("0000");

        // The guard skips serializing the whole response to JSON when debug logging is off.
        if (log.isDebugEnabled()) {
            log.debug("分组方式：{}，对应的拆分结果为：{}", ruleType, JSON.toJSONString(busiRspBO));
        }
        return busiRspBO;
    }

    //按订单
    private List<List<RelOrderBO>> groupByOrder(FscBillOrderSplitComputeBusiReqBO reqBO) {

        // One single-order group per order in list order; no base grouping and no amount or count
        // limits apply on this path.
        List<List<RelOrderBO>> orderInfosList = new LinkedList<>();

        for (RelOrderBO orderInfoVO : reqBO.getRelOrderList()) {

            List<RelOrderBO> orderInfoForSingleInvoice = new LinkedList<>();

            orderInfoForSingleInvoice.add(orderInfoVO);

            orderInfosList.add(orderInfoForSingleInvoice);
        }

        return orderInfosList;
    }

    //按采购单位
    private List<List<RelOrderBO>> groupByPur(FscBillOrderSplitComputeBusiReqBO reqBO) {

        // Base grouping by mode first, then each base group is divided by purchaser id.
        List<List<RelOrderBO>> orderInfosList = baseSplit(reqBO.getRelOrderList(), reqBO.getUpstreamOrDownstream());

        orderInfosList = splitByPurchaseUnit(orderInfosList);

        // Limits apply only when maxCharge and maxOrderCount are both present and non-zero;
        // otherwise groups keep whatever size the grouping gave them.
        if (reqBO.getMaxCharge() != null && reqBO.getMaxOrderCount() != null &&
                reqBO.getMaxCharge().compareTo(BigDecimal.ZERO) != 0 && reqBO.getMaxOrderCount().intValue() != 0)
            orderInfosList = splitByMaxOrderCount(orderInfosList, reqBO.getMaxOrderCount(), reqBO.getMaxCharge());

        return orderInfosList;
    }

    //不拆分
    private List<List<RelOrderBO>> noSplit(FscBillOrderSplitComputeBusiReqBO reqBO) {

        // Same as purchaser grouping minus the purchaser step, so a base group can mix purchasers.
        List<List<RelOrderBO>> orderInfosList = baseSplit(reqBO.getRelOrderList(), reqBO.getUpstreamOrDownstream());

        log.debug("拆分订单关联信息基础拆分出参{}", orderInfosList);
        if (reqBO.getMaxCharge() != null && reqBO.getMaxOrderCount() != null && reqBO.getMaxOrderCount().intValue() != 0 &&
                reqBO.getMaxCharge().compareTo(BigDecimal.ZERO) != 0)
            orderInfosList = splitByMaxOrderCount(orderInfosList, reqBO.getMaxOrderCount(), reqBO.getMaxCharge());

        log.debug("出入拆分了-------------------------------" + orderInfosList);
        return orderInfosList;
    }

    /**
     * Splits each group into per-purchaser sub-lists; groups stay in input order and orders inside
     * a sub-list keep input order, but sub-lists of one group follow HashMap order of purchaser
     * ids rather than first appearance.
     */
    private List<List<RelOrderBO>> splitByPurchaseUnit(List<List<RelOrderBO>> orderInfosList) {

        List<List<RelOrderBO>> orderInfosSplitList = new LinkedList<>();

        List<Map<Long, List<RelOrderBO>>> valList = new LinkedList<>();

        for (List<RelOrderBO> orderInfoVoList : orderInfosList) {

            Map<Long, List<RelOrderBO>> purUnitMap = new HashMap<>(orderInfoVoList.size() + 1);

            for (RelOrderBO orderInfoVO : orderInfoVoList) {

                if (purUnitMap.containsKey(orderInfoVO.getPurchaserId())) {

                    purUnitMap.get(orderInfoVO.getPurchaserId()).add(orderInfoVO);

                } else {

                    List<RelOrderBO> newOrderInfoVOList = new LinkedList<>();

                    newOrderInfoVOList.add(orderInfoVO);

                    purUnitMap.put(orderInfoVO.getPurchaserId(), newOrderInfoVOList);
                }
            }
            valList.add(purUnitMap);
        }

        for (Map<Long, List<RelOrderBO>> map : valList) {

            for (Map.Entry<Long, List<RelOrderBO>> entry : map.entrySet()) {
                orderInfosSplitList.add(entry.getValue());
            }
        }

        return orderInfosSplitList;
    }

    /**
     * Cuts each group into consecutive chunks, closing a chunk before an order that would push the
     * running sum above maxCharge or once it holds maxOrderCount orders; an order larger than
     * maxCharge still forms its own chunk. Example, maxCharge 100, maxOrderCount 2, amounts 60,
     * 50, 30, 20, 10: 60+50=110 closes [60], 50+30=80 fits, then 20 meets the count and closes
     * [50,30], giving [60], [50,30], [20,10].
     */
    private List<List<RelOrderBO>> splitByMaxOrderCount(List<List<RelOrderBO>> orderInfosList
            , Integer maxOrderCount, BigDecimal maxCharge) {

        List<List<RelOrderBO>> orderInfosSplitList = new LinkedList<>();

        List<RelOrderBO> minOrderInfoForSingle;

        for (List<RelOrderBO> orderInfoVoList : orderInfosList) {

            minOrderInfoForSingle = new LinkedList<>();
            BigDecimal amt = BigDecimal.ZERO;
            for (RelOrderBO orderInfoVO : orderInfoVoList) {

                amt = amt.add(orderInfoVO.getAmount());
                // A sum equal to maxCharge still fits; only a strict excess starts a new chunk.
                if (amt.compareTo(maxCharge) > 0 || minOrderInfoForSingle.size() >= maxOrderCount) {

                    // The chunk can be empty here, for example when a group's first order alone
                    // exceeds maxCharge, and then nothing is emitted.
                    if (!CollectionUtils.isEmpty(minOrderInfoForSingle)) {
                        orderInfosSplitList.add(minOrderInfoForSingle);
                    }

                    minOrderInfoForSingle = new LinkedList<>();
                    // The running sum restarts from the order that opens the new chunk.
                    amt = orderInfoVO.getAmount();
                }
                minOrderInfoForSingle.add(orderInfoVO);

            }
            // The last chunk is always added; it is non-empty whenever the group had orders.
            orderInfosSplitList.add(minOrderInfoForSingle);
        }

        return orderInfosSplitList;
    }

    /**
     * Builds the first grouping by upstreamOrDownstream: mode 0 keys on supplier code. Mode 1 keys
     * inner users on department, invoice code, pay type and contract, and outer users on
     * purchaser, pay type and contract. Mode 2 adds supplier code to those keys. Key parts are
     * joined as text with no separator, a null part showing as null. Groups come out in HashMap
     * key order, and any other mode returns an empty list.
     */
    private List<List<RelOrderBO>> baseSplit(List<RelOrderBO> relOrderList, Integer upstreamOrDownstream) {

        List<List<RelOrderBO>> orderInfosList = new LinkedList<>();

        HashMap<String, List<RelOrderBO>> orderInfosListMap = new HashMap<>(relOrderList.size() + 1);

        if (UPSTREAM_ECOMMERCE.equals(upstreamOrDownstream)) {

            for (RelOrderBO relOrderBo : relOrderList) {

                if (orderInfosListMap.containsKey(relOrderBo.getSupplierCode())) {

                    orderInfosListMap.get(relOrderBo.getSupplierCode()).add(relOrderBo);

                } else {

                    LinkedList<RelOrderBO> relOrderBoS = new LinkedList<>();
                    relOrderBoS.add(relOrderBo);
                    orderInfosListMap.put(relOrderBo.getSupplierCode(), relOrderBoS);
                }
            }

            for (String key : orderInfosListMap.keySet()) {
                orderInfosList.add(orderInfosListMap.get(key));
            }

        } else if (DOWNSTREAM_ECOMMERCE.equals(upstreamOrDownstream)) {

            for (RelOrderBO relOrderBo : relOrderList) {
                if (INNER_USER.equals(relOrderBo.getUserType())) {
                    if (orderInfosListMap.containsKey(relOrderBo.getDepartmentCode() + relOrderBo.getInvoiceCode()
                            + relOrderBo.getPayType() + relOrderBo.getContractId())) {

                        orderInfosListMap.get(relOrderBo.getDepartmentCode() + relOrderBo.getInvoiceCode()
                                + relOrderBo.getPayType() + relOrderBo.getContractId()).add(relOrderBo);

                    } else {

                        LinkedList<RelOrderBO> relOrderBoS = new LinkedList<>();
                        relOrderBoS.add(relOrderBo);
                        orderInfosListMap.put(relOrderBo.getDepartmentCode() + relOrderBo.getInvoiceCode()
                                + relOrderBo.getPayType() + relOrderBo.getContractId(), relOrderBoS);
                    }
                } else if (OUT_USER.equals(relOrderBo.getUserType())) {
                    // Outer users are grouped per purchaser instead of per department and invoice
                    // code.
                    if (orderInfosListMap.containsKey(relOrderBo.getPurchaserId().toString() + relOrderBo.getPayType() + relOrderBo.getContractId())) {
                        orderInfosListMap.get(relOrderBo.getPurchaserId().toString() + relOrderBo.getPayType() + relOrderBo.getContractId()).add(relOrderBo);
                    } else {
                        LinkedList<RelOrderBO> relOrderBoS = new LinkedList<>();
                        relOrderBoS.add(relOrderBo);
                        orderInfosListMap.put(relOrderBo.getPurchaserId().toString() + relOrderBo.getPayType() + relOrderBo.getContractId(), relOrderBoS);
                    }
                }
            }

            for (String key : orderInfosListMap.keySet()) {
                orderInfosList.add(orderInfosListMap.get(key));
            }

        } else if (TRIPARTITE_TRANSACTION.equals(upstreamOrDownstream)) {

            for (RelOrderBO relOrderBo : relOrderList) {
                if (INNER_USER.equals(relOrderBo.getUserType())) {
                    if (orderInfosListMap.containsKey(relOrderBo.getDepartmentCode() + relOrderBo.getInvoiceCode()
                            + relOrderBo.getPayType() + relOrderBo.getSupplierCode() + relOrderBo.getContractId())) {

                        orderInfosListMap.get(relOrderBo.getDepartmentCode() + relOrderBo.getInvoiceCode()
                                + relOrderBo.getPayType() + relOrderBo.getSupplierCode() + relOrderBo.getContractId()).add(relOrderBo);

                    } else {

                        LinkedList<RelOrderBO> relOrderBoS = new LinkedList<>();
                        relOrderBoS.add(relOrderBo);
                        orderInfosListMap.put(relOrderBo.getDepartmentCode() + relOrderBo.getInvoiceCode()
                                + relOrderBo.getPayType() + relOrderBo.getSupplierCode() + relOrderBo.getContractId(), relOrderBoS);
                    }
                } else if (OUT_USER.equals(relOrderBo.getUserType())) {
                    // Same outer-user key as mode 1 with the supplier code added, so one
                    // purchaser's orders split per supplier.
                    if (orderInfosListMap.containsKey(relOrderBo.getPurchaserId().toString() + relOrderBo.getPayType() + relOrderBo.getSupplierCode() + relOrderBo.getContractId())) {
                        orderInfosListMap.get(relOrderBo.getPurchaserId().toString() + relOrderBo.getPayType() + relOrderBo.getSupplierCode() + relOrderBo.getContractId()).add(relOrderBo);
                    } else {
                        LinkedList<RelOrderBO> relOrderBoS = new LinkedList<>();
                        relOrderBoS.add(relOrderBo);
                        orderInfosListMap.put(relOrderBo.getPurchaserId().toString() + relOrderBo.getPayType() + relOrderBo.getSupplierCode() + relOrderBo.getContractId(), relOrderBoS);
                    }
                }
            }

            for (String key : orderInfosListMap.keySet()) {
                orderInfosList.add(orderInfosListMap.get(key));
            }
        }
        return orderInfosList;
    }

    // 供应商丶开票信息（供应商id）
    private static final Integer GROUPWAY_SUPPLIER = 3;

    /**
     * 以供应商为单位
     * 以供应商拆分，不再按数量和金额约束分组
     */
    private List<List<RelOrderBO>> groupBySupplier(FscBillOrderSplitComputeBusiReqBO reqBO) {

        List<List<RelOrderBO>> orderInfosList = baseSplit(reqBO.getRelOrderList());

        //以订单关系中的供应商id为基点进行拆分
        orderInfosList = splitBySupplier(orderInfosList);

        return orderInfosList;
    }

    //给定第一个分割的基础值
    private List<List<RelOrderBO>> baseSplit(List<RelOrderBO> relOrderList) {
        List<List<RelOrderBO>> orderInfosList = new LinkedList<List<RelOrderBO>>();
        orderInfosList.add(relOrderList);
        return orderInfosList;
    }

    // 以供应商id为维度，每个供应商拆单
    private List<List<RelOrderBO>> splitBySupplier(List<List<RelOrderBO>> orderInfosList) {
        List<List<RelOrderBO>> orderInfosSplitList = new LinkedList<List<RelOrderBO>>();
        List<Map<Long, List<RelOrderBO>>> valList = new LinkedList<Map<Long, List<RelOrderBO>>>();
        for (List<RelOrderBO> orderInfoVoList : orderInfosList) {

            // 相同的供应商拆分为相同的结果
            Map<Long, List<RelOrderBO>> supplierMap = new HashMap<Long, List<RelOrderBO>>(orderInfoVoList.size() + 1);
            for (RelOrderBO orderInfoVO : orderInfoVoList) {
                if (supplierMap.containsKey(orderInfoVO.getSupId())) {
                    supplierMap.get(orderInfoVO.getSupId()).add(orderInfoVO);
                } else {
                    List<RelOrderBO> newOrderInfoVOList = new LinkedList<RelOrderBO>();
                    newOrderInfoVOList.add(orderInfoVO);
                    supplierMap.put(orderInfoVO.getSupId(), newOrderInfoVOList);
                }
            }

            valList.add(supplierMap);
        }

        // 变量获取数据
        for (Map<Long, List<RelOrderBO>> map : valList) {
            for (Map.Entry<Long, List<RelOrderBO>> entry : map.entrySet()) {
                orderInfosSplitList.add(entry.getValue());
            }
        }

        return orderInfosSplitList;
    }
}
