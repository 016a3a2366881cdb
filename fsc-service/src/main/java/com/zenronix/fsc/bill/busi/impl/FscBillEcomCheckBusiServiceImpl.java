/*
 * Reconciles accepted orders against order totals returned by an external e-commerce platform or
 * by JD, writes the outcome to the check-result tables and pushes each order's check state to UOC.
 * dealEcomCheck picks the source by ecomType and splits the requested orders into those the
 * platform returned and those it did not. Returned orders go through check, which compares totals
 * and rewrites result and item rows; the rest go through
 * getEcomCheckDataFailUpdateCheckStateToNotEquals, which marks them not equal. Both paths log
 * failed UOC syncs through writeFailLog, and a failure of that log write aborts the whole call.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bill.busi.api.FscBillEcomCheckBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillEcomCheckBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillEcomCheckBusiRspBO;
import com.zenronix.fsc.bo.FscEcomJdOrderDetailBO;
import com.zenronix.fsc.bo.FscOrderInfoBO;
import com.zenronix.fsc.bo.FscOrderItemBO;
import com.zenronix.fsc.bo.RelOrderBO;
import com.zenronix.fsc.busibase.atom.api.FscAcceptOrderListQueryAtomService;
import com.zenronix.fsc.busibase.atom.api.FscOrderFailLogUpdateAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscAcceptOrderListQueryAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderFailLogUpdateAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderFailLogUpdateAtomRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscBillCheckOrderAccountRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscCheckOrderEntity;
import com.zenronix.fsc.busibase.external.api.bo.FscUocOrderSyncCheckStatusReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocOrderSyncCheckStatusRspBO;
import com.zenronix.fsc.busibase.external.api.esb.FscBillCheckOrderAccountService;
import com.zenronix.fsc.busibase.external.api.uoc.FscUocOrderSyncCheckStatusAbilityService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscCheckResultItemMapper;
import com.zenronix.fsc.dao.FscCheckResultMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscCheckResultItemPO;
import com.zenronix.fsc.po.FscCheckResultPO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

import org.springframework.util.StringUtils;
/**
 * @description：UOC与电商对账
 */
@Service
public class FscBillEcomCheckBusiServiceImpl implements FscBillEcomCheckBusiService {
    private static final Logger log = LoggerFactory.getLogger(FscBillEcomCheckBusiServiceImpl.class);

    @Autowired
    private FscCheckResultMapper fscCheckResultMapper;

    @Autowired
    private FscCheckResultItemMapper fscCheckResultItemMapper;

    @Autowired
    private FscBillCheckOrderAccountService fscBillCheckOrderAccountService;

    @Autowired
    private FscAcceptOrderListQueryAtomService fscAcceptOrderListQueryAtomService;

    @Autowired
    private FscUocOrderSyncCheckStatusAbilityService fscUocOrderSyncCheckStatusAbilityService;

    @Autowired
    private FscOrderFailLogUpdateAtomService fscOrderFailLogUpdateAtomService;

    /**
     * Read from the JD_SUP_ID property; the value after the colon is the fallback used only when
     * the property is not defined.
     */
    @Value("${JD_SUP_ID:100055}")
    private Long JD_SUP_ID;

    private static final String OPER_TYPE = "2";
    /**
     * Compared as ERROR.equals(flag), so a null error flag on the request counts as no error.
     */
    private static final Integer ERROR = 1;

    @Override
    public FscBillEcomCheckBusiRspBO dealEcomCheck(FscBillEcomCheckBusiReqBO reqBO) {
        // The response is set to success here and never changed afterwards; problems in the
        // branches end up as not-equal results, fail-log records or exceptions, not as a response
        // code.
        FscBillEcomCheckBusiRspBO rspBO = new FscBillEcomCheckBusiRspBO();
        rspBO.setRespCode("0000");
        List<String> otherNos = reqBO.getOtherNos();
        List<FscCheckResultPO> fscCheckResultPoList = reqBO.getFscCheckResultPoList();
        FscAcceptOrderListQueryAtomRspBO queryAtomRspBO = reqBO.getQueryAtomRspBO();
        Map<Long, FscOrderInfoBO> fscOrderInfoBoMap = queryAtomRspBO.getFscOrderInfoBoMap();
        List<Long> acceptIds = reqBO.getAcceptIds();
        // Only the exact string OTHER_ECOM selects the external-platform path; any other ecomType,
        // null included, takes the JD path.
        if ("OTHER_ECOM".equals(reqBO.getEcomType())) {
            // 外部电商
            // 查询电商是否异常
            if (ERROR.equals(reqBO.getErrorFlag())) {
                // 查询与电商中异常，直接更新对账状态为不相等，对账时间不做更新
                getEcomCheckDataFailUpdateCheckStateToNotEquals(acceptIds, fscOrderInfoBoMap, reqBO);
                return rspBO;
            }
            // 外部电商账单数据
            FscBillCheckOrderAccountRspBO checkOrderAccountRspBO = reqBO.getCheckOrderAccountRspBO();

            // getResult() is dereferenced without a guard, so on this path the request must carry
            // an account response with a result; a null or empty order list sends every requested
            // acceptance order to the not-equal path.
            if (!CollectionUtils.isEmpty(checkOrderAccountRspBO.getResult().getOrders())) {
                // 查询到电商账单数据
                if (checkOrderAccountRspBO.getResult().getOrders().size() != otherNos.size()) {
                    // 电商返回的订单数量不等于申请的订单数量
                    // 部分返回，先校验能对账数据，设置为不相等数据也更新
                    List<String> backOrderNos = checkOrderAccountRspBO.getResult().getOrders()
                            .stream().map(FscCheckOrderEntity::getOrderId).collect(Collectors.toList());
                    // Example: requested other numbers [A, B, C] with returned orders [A, C] give
                    // notBackOrderNos [B]; the acceptance id of the result row carrying B goes to
                    // the not-equal path, and the rows for A and C go to check.
                    List<String> notBackOrderNos = otherNos.stream().filter(s -> !backOrderNos.contains(s))
                            .collect(Collectors.toList());
                    List<Long> notBackAcceptIds = fscCheckResultPoList.stream()
                            .filter(fscCheckResultPO -> notBackOrderNos.contains(fscCheckResultPO.getOtherNo()))
                            .map(FscCheckResultPO::getAcceptOrderId).collect(Collectors.toList());
                    List<FscCheckResultPO> backFscCheckResultPOS = fscCheckResultPoList.stream()
                            .filter(fscCheckResultPO -> backOrderNos.contains(fscCheckResultPO.getOtherNo()))
                            .collect(Collectors.toList());
                    // The order-info map is cut to the same returned orders, matched on external
                    // order number, so check only looks up our totals for acceptance orders that
                    // have a platform total; toMap throws IllegalStateException if two of them
                    // share an acceptance id.
                    Map<Long, FscOrderInfoBO> backFscOrderInfoMap = queryAtomRspBO.getFscOrderInfoBoMap().values()
                            .stream().filter(fscOrderInfoBO -> backOrderNos.contains(fscOrderInfoBO.getExtOrderNo()))
                            .collect(Collectors.toMap(FscOrderInfoBO::getAcceptOrderId, o -> o));
                    // 校验能对账数据，更新状态数据
                    check(backFscCheckResultPOS, null, checkOrderAccountRspBO.getResult().getOrders(), reqBO, backFscOrderInfoMap);
                    // 更新不相等数据
                    getEcomCheckDataFailUpdateCheckStateToNotEquals(notBackAcceptIds, fscOrderInfoBoMap, reqBO);
                    log.error("电商未返回的验收单：{}", JSON.toJSONString(notBackAcceptIds));
                } else {
                    // 校验返回数据 更新状态数据
                    check(fscCheckResultPoList, null, checkOrderAccountRspBO.getResult().getOrders(), reqBO, queryAtomRspBO.getFscOrderInfoBoMap());
                }
            } else {
                // 未查询到电商账单数据
                getEcomCheckDataFailUpdateCheckStateToNotEquals(acceptIds, fscOrderInfoBoMap, reqBO);
                log.error("未查询到电商数据，验收单：{}", JSON.toJSONString(acceptIds));
            }
        } else {
            // 京东
            List<FscEcomJdOrderDetailBO> jdOrderDetailBOS = reqBO.getJdOrderDetailBOS();
            // A null or empty JD detail list is handled like a failed query: every requested
            // acceptance order is marked not equal.
            if (!CollectionUtils.isEmpty(jdOrderDetailBOS)) {
                // On a JD error flag, the orders that did come back are checked and the rest are
                // marked not-equal. The full check below runs only when the error flag is not set.
                if (ERROR.equals(reqBO.getErrorFlag())) {
                    // Same split as the external path, keyed by JD order numbers instead of
                    // external order ids.
                    List<String> backOrderNos = jdOrderDetailBOS
                            .stream().map(FscEcomJdOrderDetailBO::getOrderNo).collect(Collectors.toList());
                    List<String> notBackOrderNos = otherNos.stream().filter(s -> !backOrderNos.contains(s))
                            .collect(Collectors.toList());
                    List<Long> notBackAcceptIds = fscCheckResultPoList.stream()
                            .filter(fscCheckResultPO -> notBackOrderNos.contains(fscCheckResultPO.getOtherNo()))
                            .map(FscCheckResultPO::getAcceptOrderId).collect(Collectors.toList());
                    List<FscCheckResultPO> backFscCheckResultPOS = fscCheckResultPoList.stream()
                            .filter(fscCheckResultPO -> backOrderNos.contains(fscCheckResultPO.getOtherNo()))
                            .collect(Collectors.toList());
                    Map<Long, FscOrderInfoBO> backFscOrderInfoMap = queryAtomRspBO.getFscOrderInfoBoMap().values()
                            .stream().filter(fscOrderInfoBO -> backOrderNos.contains(fscOrderInfoBO.getExtOrderNo()))
                            .collect(Collectors.toMap(FscOrderInfoBO::getAcceptOrderId, o -> o));
                    // 校验能对账数据，更新状态数据
                    check(backFscCheckResultPOS, jdOrderDetailBOS, null, reqBO, backFscOrderInfoMap);
                    // 更新不相等数据
                    getEcomCheckDataFailUpdateCheckStateToNotEquals(notBackAcceptIds, fscOrderInfoBoMap, reqBO);
                    log.error("电商未返回的验收单：{}", JSON.toJSONString(notBackAcceptIds));
                } else {
                    // 比较价格，更新对账表对账状态和返回总额等相关信息，同步UOC的订单对账状态
                    check(fscCheckResultPoList, jdOrderDetailBOS, null, reqBO, queryAtomRspBO.getFscOrderInfoBoMap());
                }
            } else {
                getEcomCheckDataFailUpdateCheckStateToNotEquals(acceptIds, fscOrderInfoBoMap, reqBO);
                log.error("未查询到京东电商数据，验收单：{}", JSON.toJSONString(acceptIds));
            }
        }
        // Every branch that does not return early ends here with the success response set at the
        // start.
        return rspBO;
    }

    /**
     * For each acceptance order, compares our inspected purchase total with the platform total for
     * its other number and stores the result row with the platform amount, operator and check
     * time. It then replaces that order's item rows, and after the loop syncs each order's check
     * state to UOC. relOrderBoMap, orderMap and exts are built with toMap and so need unique keys:
     * one relation and one result row per acceptance id, and one platform order per number.
     */
    private void check(List<FscCheckResultPO> fscCheckResultPoList, List<FscEcomJdOrderDetailBO> jdOrders
            , List<FscCheckOrderEntity> extOrders, FscBillEcomCheckBusiReqBO reqBO, Map<Long, FscOrderInfoBO> fscOrderInfoMap) {
        // 1.验收单id与其它单据信息的对应关系
        // K:验收单id  RelOrderBO：其它单据信息
        Map<Long, RelOrderBO> relOrderBoMap = reqBO.getRelOrderList().stream().collect(Collectors.toMap(RelOrderBO::getAcceptOrderId, o -> o));
        //验收单id、other单据单号
        Map<Long, String> orderMap = fscCheckResultPoList.stream().collect(Collectors.toMap(FscCheckResultPO::getAcceptOrderId, FscCheckResultPO::getOtherNo));

        // 2.获取自身订单价格
        Map<Long, BigDecimal> ours = new HashMap<>(16);
        // ours takes its keys from whichever map the caller passes; on a partial return that map
        // holds only the returned orders, so it lines up with orderMap built from the same subset.
        fscOrderInfoMap.forEach((acceptOrderId, fscOrderInfoBO) -> ours.put(acceptOrderId, fscOrderInfoBO.getInspTotalPurchaseMoney()));
        if (log.isDebugEnabled()) {
            log.debug("订单：{}", JSON.toJSONString(ours));
        }
        // 3.获取外部电商总订单的采购金额 ，other_order_no key,other_order_price value
        Map<String, BigDecimal> exts;
        if ("OTHER_ECOM".equals(reqBO.getEcomType())) {
            // Only the list that matches ecomType is read; each call in this class passes the
            // other list as null.
            exts = extOrders.stream().collect(Collectors.toMap(FscCheckOrderEntity::getOrderId, FscCheckOrderEntity::getOrderPrice));
        } else {
            // JD totals are net of refunds: an order amount of 100.00 with refunds of 20.00 gives
            // 80.00, and a missing refund sum counts as zero, leaving 100.00.
            exts = jdOrders.stream().collect(Collectors.toMap(FscEcomJdOrderDetailBO::getOrderNo,
                    obj -> obj.getOrderAmount().subtract(null==obj.getSumRefundAmount()?new BigDecimal(0):obj.getSumRefundAmount())));
        }
        if (log.isDebugEnabled()) {
            log.debug("外部订单：{}", JSON.toJSONString(exts));
        }
        List<FscUocOrderSyncCheckStatusReqBO> uocOrderSyncCheckStatusReqBoList = new ArrayList<>();
        //4.比较电商价格总额
        orderMap.forEach((k, v) -> {
            BigDecimal ourPrice = ours.get(k);
            BigDecimal extPrice = exts.get(v);
            FscCheckResultPO fscCheckResult = new FscCheckResultPO();
            FscUocOrderSyncCheckStatusReqBO uocOrderSyncCheckStatusReqBO1 = new FscUocOrderSyncCheckStatusReqBO();
            fscCheckResult.setAcceptOrderId(k);
            fscCheckResult.setCheckTime(new Date());
            fscCheckResult.setOperId(reqBO.getUserId());
            fscCheckResult.setOperName(reqBO.getName());
            fscCheckResult.setOtherAmount(exts.get(v));
            fscCheckResult.setSysTenantId(reqBO.getSysTenantId());
            // compareTo ignores scale, so 80.0 and 80.00 count as equal where BigDecimal.equals
            // would not; the result row and the UOC request always get the same EQUALS or
            // NOT_EQUALS state.
            if (0 == ourPrice.compareTo(extPrice)) {
                fscCheckResult.setStatus(FscConstants.BillCheck.EQUALS);
                uocOrderSyncCheckStatusReqBO1.setCheckState(FscConstants.BillCheck.EQUALS);
            } else {
                fscCheckResult.setStatus(FscConstants.BillCheck.NOT_EQUALS);
                uocOrderSyncCheckStatusReqBO1.setCheckState(FscConstants.BillCheck.NOT_EQUALS);
            }
            fscCheckResultMapper.updateByOrderId(fscCheckResult);
            // Item rows are rebuilt from our own order lines, each with a fresh sequence id,
            // whatever the comparison outcome.
            List<FscOrderItemBO> skuList = fscOrderInfoMap.get(k).getFscOrderItemBOS();
            List<FscCheckResultItemPO> fscCheckResultItemPOS = new ArrayList<>();
            for (FscOrderItemBO fscOrderItemBO : skuList) {
                FscCheckResultItemPO fscCheckResultItem = new FscCheckResultItemPO();
                fscCheckResultItem.setId(Sequence.getInstance().nextId());
                fscCheckResultItem.setOrderId(fscOrderItemBO.getOrderId());
                fscCheckResultItem.setAcceptOrderId(fscOrderItemBO.getAcceptOrderId());
                fscCheckResultItem.setFscOrderId(fscOrderItemBO.getFscOrderId());
                fscCheckResultItem.setSkuId(fscOrderItemBO.getSkuId());
                fscCheckResultItem.setPrice(fscOrderItemBO.getPurchasePrice());
                fscCheckResultItem.setAmount(fscOrderItemBO.getInspPurchaseMoney());
                fscCheckResultItem.setNum(fscOrderItemBO.getNum());
                fscCheckResultItem.setSysTenantId(reqBO.getSysTenantId());
                fscCheckResultItem.setSysTenantName(reqBO.getSysTenantName());
                fscCheckResultItemPOS.add(fscCheckResultItem);
            }

            if (!CollectionUtils.isEmpty(fscCheckResultItemPOS)) {
                List<Long> acceptOrderIds = fscCheckResultItemPOS.stream().map(FscCheckResultItemPO::getAcceptOrderId)
                        .collect(Collectors.toList());
                if (!CollectionUtils.isEmpty(acceptOrderIds)) {
                    // Deleting by acceptance id before insertBatch means rerunning the check for
                    // the same order leaves one set of item rows instead of adding another.
                    fscCheckResultItemMapper.deleteByAcceptOrderId(acceptOrderIds, reqBO.getSysTenantId());
                }
                fscCheckResultItemMapper.insertBatch(fscCheckResultItemPOS);
            }
            uocOrderSyncCheckStatusReqBO1.setInspectionVoucherId(k);
            // The UOC order id is taken from the first item line, so each acceptance order
            // reaching this point needs at least one item line.
            uocOrderSyncCheckStatusReqBO1.setOrderId(skuList.get(0).getOrderId());
            uocOrderSyncCheckStatusReqBoList.add(uocOrderSyncCheckStatusReqBO1);
        });
        // 5.修改订单明细的对账状态,同步UOC售后的对账信息
        for (FscUocOrderSyncCheckStatusReqBO uocOrderSyncCheckStatusReqBO : uocOrderSyncCheckStatusReqBoList) {
            // UOC calls run only after every result row in the batch has been written; a failed
            // sync leaves those rows as they are and is recorded through writeFailLog, and if that
            // write throws, the remaining syncs are skipped.
            uocOrderSyncCheckStatusReqBO.setSysTenantId(reqBO.getSysTenantId());
            FscUocOrderSyncCheckStatusRspBO uocOrderSyncCheckStatusRspBO = fscUocOrderSyncCheckStatusAbilityService.dealSyncCheckStatus(uocOrderSyncCheckStatusReqBO);
            if (!"0000".equals(uocOrderSyncCheckStatusRspBO.getRespCode())) {
                writeFailLog(uocOrderSyncCheckStatusRspBO, uocOrderSyncCheckStatusReqBO, relOrderBoMap);
            }
        }
    }

    /**
     * Builds a fail-log record for a UOC check-state sync that did not return 0000. The record
     * gets a new sequence id, the order id as object id, the other number found in relOrderBoMap
     * by acceptance id as object number, and UOC's response description as failure text.
     */
    private void writeFailLog(FscUocOrderSyncCheckStatusRspBO uocOrderSyncCheckStatusRspBO, FscUocOrderSyncCheckStatusReqBO uocOrderSyncCheckStatusReqBO, Map<Long, RelOrderBO> relOrderBoMap) {
        FscOrderFailLogUpdateAtomReqBO fscOrderFailLogUpdateAtomReqBO = new FscOrderFailLogUpdateAtomReqBO();
        long id = Sequence.getInstance().nextId();
        fscOrderFailLogUpdateAtomReqBO.setId(id);
        fscOrderFailLogUpdateAtomReqBO.setObjId(uocOrderSyncCheckStatusReqBO.getOrderId());
        // relOrderBoMap 以验收单id为键
        fscOrderFailLogUpdateAtomReqBO.setObjNo(relOrderBoMap.get(uocOrderSyncCheckStatusReqBO.getInspectionVoucherId()).getOtherNo());
        fscOrderFailLogUpdateAtomReqBO.setBusiType(FscConstants.FscOrderFailRetansBusiType.ORDER_CHECK_STATUS_SYNC);
        fscOrderFailLogUpdateAtomReqBO.setBusiFailDesc(uocOrderSyncCheckStatusRspBO.getRespDesc());
        fscOrderFailLogUpdateAtomReqBO.setSysTenantId(uocOrderSyncCheckStatusReqBO.getSysTenantId());
        fscOrderFailLogUpdateAtomReqBO.setSysTenantName(uocOrderSyncCheckStatusReqBO.getSysTenantName());
        FscOrderFailLogUpdateAtomRspBO fscOrderFailLogUpdateAtomRspBO = fscOrderFailLogUpdateAtomService.dealInsert(fscOrderFailLogUpdateAtomReqBO);
        // This is the only explicit throw in the class; it carries the fail-log atom's description
        // as its message.
        if (!"0000".equals(fscOrderFailLogUpdateAtomRspBO.getRespCode())) {
            throw new FscBusinessException("193002", fscOrderFailLogUpdateAtomRspBO.getRespDesc());
        }
    }

    /**
     * Marks the given acceptance orders not equal with one bulk mapper call that receives only the
     * ids, the status and the tenant. It then sends a NOT_EQUALS sync to UOC for each acceptance
     * id and logs failures through writeFailLog. Each sync takes its order id from the full
     * order-info map, so every id in acceptIds must be a key there.
     */
    private void getEcomCheckDataFailUpdateCheckStateToNotEquals(List<Long> acceptIds, Map<Long, FscOrderInfoBO> fscOrderInfoBoMap, FscBillEcomCheckBusiReqBO reqBO) {
        Map<Long, RelOrderBO> relOrderBoMap = reqBO.getRelOrderList().stream().collect(Collectors.toMap(RelOrderBO::getAcceptOrderId, o -> o));
        FscCheckResultPO fscCheckResult = new FscCheckResultPO();
        fscCheckResult.setAcceptOrderIds(acceptIds);
        fscCheckResultMapper.updateStatusByAcceptOrderIds(acceptIds, FscConstants.BillCheck.NOT_EQUALS, reqBO.getSysTenantId());
        // 同步UOC售后的对账信息
        // 修改订单明细的对账状态
        acceptIds.forEach(acceptId -> {
            FscUocOrderSyncCheckStatusReqBO uocOrderSyncCheckStatusReqBO = new FscUocOrderSyncCheckStatusReqBO();
            uocOrderSyncCheckStatusReqBO.setCheckState(FscConstants.BillCheck.NOT_EQUALS);
            uocOrderSyncCheckStatusReqBO.setInspectionVoucherId(acceptId);
            uocOrderSyncCheckStatusReqBO.setOrderId(fscOrderInfoBoMap.get(acceptId).getOrderId());
            uocOrderSyncCheckStatusReqBO.setSysTenantId(reqBO.getSysTenantId());
            FscUocOrderSyncCheckStatusRspBO uocOrderSyncCheckStatusRspBO = fscUocOrderSyncCheckStatusAbilityService.dealSyncCheckStatus(uocOrderSyncCheckStatusReqBO);
            if (!"0000".equals(uocOrderSyncCheckStatusRspBO.getRespCode())) {
                writeFailLog(uocOrderSyncCheckStatusRspBO, uocOrderSyncCheckStatusReqBO, relOrderBoMap);
            }
        });
    }

    /**
     * Like JD_SUP_ID, read from configuration, with the value after the colon used only when the
     * property is missing.
     */
    @Value("${SUPPLIER_JD_ID_FL:202200511}")
    private Long jdIdFl;

    /**
     * Same fallback rule as the field above, under its own property name.
     */
    @Value("${SUPPLIER_SUNING_FL:202200512}")
    private Long snIdFl;
}
