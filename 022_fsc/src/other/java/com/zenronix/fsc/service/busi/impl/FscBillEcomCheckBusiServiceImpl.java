/*
 * Reconciles acceptance orders against the amounts held by the e-commerce side. dealEcomCheck
 * loads the stored check results and acceptance order details for the request's related orders,
 * then asks the external check-order service for the e-commerce orders matching their external
 * order numbers. When that answer is unusable, the affected acceptance ids are marked not equal
 * and the state is pushed to UOC. Otherwise check compares amounts, updates each check result,
 * inserts per-SKU item rows and pushes the outcome to UOC. Failed UOC pushes go through
 * writeFailLog, which throws only if the fail-log insert itself fails.
 */
package com.zenronix.fsc.service.busi.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.busibase.atom.api.FscAcceptOrderListQueryAtomService;
import com.zenronix.fsc.busibase.atom.api.FscOrderFailLogUpdateAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscAcceptOrderListQueryAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscAcceptOrderListQueryAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderFailLogUpdateAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderFailLogUpdateAtomRspBO;
import com.zenronix.fsc.bill.busi.api.FscBillEcomCheckBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillEcomCheckBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillEcomCheckBusiRspBO;
import com.zenronix.fsc.bo.FscOrderInfoBO;
import com.zenronix.fsc.bo.FscOrderItemBO;
import com.zenronix.fsc.bo.RelOrderBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscCheckResultItemMapper;
import com.zenronix.fsc.dao.FscCheckResultMapper;
import com.zenronix.fsc.po.FscCheckResultItemPO;
import com.zenronix.fsc.po.FscCheckResultPO;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.external.api.bo.FscBillCheckOrderAccountReqBO;
import com.zenronix.fsc.external.api.bo.FscBillCheckOrderAccountRspBO;
import com.zenronix.fsc.external.api.bo.FscCheckOrderEntity;
import com.zenronix.fsc.external.api.bo.FscUocOrderSyncCheckStatusReqBO;
import com.zenronix.fsc.external.api.bo.FscUocOrderSyncCheckStatusRspBO;
import com.zenronix.fsc.external.api.esb.FscBillCheckOrderAccountService;
import com.zenronix.fsc.external.api.uoc.FscUocOrderSyncCheckStatusAbilityService;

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
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class FscBillEcomCheckBusiServiceImpl implements FscBillEcomCheckBusiService {
    private static final Logger log = LoggerFactory.getLogger(FscBillEcomCheckBusiServiceImpl.class);
    @Autowired
    private FscCheckResultMapper fscCheckResultMapper;
    // 对账详情
    @Autowired
    private FscCheckResultItemMapper fscCheckResultItemMapper;
    // 电商对账
    @Autowired
    private FscBillCheckOrderAccountService fscBillCheckOrderAccountService;
    @Autowired
    private FscAcceptOrderListQueryAtomService fscAcceptOrderListQueryAtomService;
    @Autowired
    private FscUocOrderSyncCheckStatusAbilityService fscUocOrderSyncCheckStatusAbilityService;
    @Autowired
    private FscOrderFailLogUpdateAtomService fscOrderFailLogUpdateAtomService;

    /**
     * Sent as the operType of every check-order account request built in dealEcomCheck.
     */
    public final static String OPER_TYPE = "2";

    @Override
    public FscBillEcomCheckBusiRspBO dealEcomCheck(FscBillEcomCheckBusiReqBO reqBO) {

        final List<RelOrderBO> relOrderList = reqBO.getRelOrderList();
        // Acceptance ids keep the request's order. The same list drives the check-result lookup,
        // the acceptance query and the fallback status update, so relOrderList must be non-null.
        final List<Long> acceptIds = relOrderList.stream().map(RelOrderBO::getAcceptOrderId).collect(Collectors.toList());
        FscCheckResultPO fscCheckResult = new FscCheckResultPO();
        fscCheckResult.setAcceptOrderIds(acceptIds);

        // With no stored check results there is nothing to reconcile: an empty response is
        // returned and nothing is updated or synced.
        final List<FscCheckResultPO> fscCheckResultPoList = fscCheckResultMapper.getList(fscCheckResult);
        if (CollectionUtils.isEmpty(fscCheckResultPoList)) {
            return new FscBillEcomCheckBusiRspBO();
        }
        // One external order number per stored check result; this is the list sent to the
        // e-commerce side and later compared by count with what comes back.
        final List<String> otherNos = fscCheckResultPoList.stream().map(FscCheckResultPO::getOtherNo).collect(Collectors.toList());
        // 获取 验收 入参封装
        FscAcceptOrderListQueryAtomReqBO fscAcceptOrderListQueryAtomReqBO = new FscAcceptOrderListQueryAtomReqBO();
        fscAcceptOrderListQueryAtomReqBO.setInspectionVoucherIdList(acceptIds);
        // Page size equals the number of ids so that one page can hold every requested acceptance
        // order.
        fscAcceptOrderListQueryAtomReqBO.setPageSize(acceptIds.size());
        final FscAcceptOrderListQueryAtomRspBO queryAtomRspBO = fscAcceptOrderListQueryAtomService.query(fscAcceptOrderListQueryAtomReqBO);
        // Both a non-"0000" code and an empty result map abort the whole call with code 188684,
        // before anything is written.
        if (!"0000".equals(queryAtomRspBO.getRespCode())) {
            throw new FscBusinessException("188684", queryAtomRspBO.getRespDesc());
        }
        if (CollectionUtils.isEmpty(queryAtomRspBO.getFscOrderInfoBoMap())) {
            throw new FscBusinessException("188684", "查询订单为空");
        }
        final Map<Long, FscOrderInfoBO> fscOrderInfoBoMap = queryAtomRspBO.getFscOrderInfoBoMap();
        // The purchase org comes from the first acceptance id's order and the supplier from the
        // first check result, so that first id must be present in the map; one request is built
        // for all orders.
        final String proOrgId = fscOrderInfoBoMap.get(acceptIds.get(0)).getProOrgId();
        FscBillCheckOrderAccountReqBO fscBillCheckOrderAccountReqBO = new FscBillCheckOrderAccountReqBO();
        fscBillCheckOrderAccountReqBO.setPurchaseNo(proOrgId);
        fscBillCheckOrderAccountReqBO.setSupplierId(fscCheckResultPoList.get(0).getSupplierId());
        fscBillCheckOrderAccountReqBO.setOperType(OPER_TYPE);
        fscBillCheckOrderAccountReqBO.setOrderIdList(otherNos);

        FscBillCheckOrderAccountRspBO checkOrderAccountRspBO = null;
        // Any exception from the external call is handled like an unusable answer: all acceptance
        // ids are marked not equal, UOC is synced, the ids are logged and an empty response is
        // returned instead of rethrowing.
        try {
            checkOrderAccountRspBO = fscBillCheckOrderAccountService.checkOrderAccount(fscBillCheckOrderAccountReqBO);
        } catch (Exception e) {
            e.printStackTrace();
            getEcomCheckDataFailUpdateCheckStateToNotEquals(acceptIds, fscOrderInfoBoMap, reqBO);
            log.error("未查询到电商数据，验收单：{}", JSON.toJSONString(acceptIds));
            return new FscBillEcomCheckBusiRspBO();
        }
        // A non-success code, a null result, null orders and an empty order list each take that
        // same fallback path.
        if (!"0000".equals(checkOrderAccountRspBO.getRespCode())) {
            getEcomCheckDataFailUpdateCheckStateToNotEquals(acceptIds, fscOrderInfoBoMap, reqBO);
            log.error("未查询到电商数据，验收单：{}", JSON.toJSONString(acceptIds));
            return new FscBillEcomCheckBusiRspBO();
        }
        if (null == checkOrderAccountRspBO.getResult()) {
            getEcomCheckDataFailUpdateCheckStateToNotEquals(acceptIds, fscOrderInfoBoMap, reqBO);
            log.error("未查询到电商数据，验收单：{}", JSON.toJSONString(acceptIds));
            return new FscBillEcomCheckBusiRspBO();
        }
        if (null == checkOrderAccountRspBO.getResult().getOrders()) {
            getEcomCheckDataFailUpdateCheckStateToNotEquals(acceptIds, fscOrderInfoBoMap, reqBO);
            log.error("未查询到电商数据，验收单：{}", JSON.toJSONString(acceptIds));
            return new FscBillEcomCheckBusiRspBO();
        }
        if (CollectionUtils.isEmpty(checkOrderAccountRspBO.getResult().getOrders())) {
            getEcomCheckDataFailUpdateCheckStateToNotEquals(acceptIds, fscOrderInfoBoMap, reqBO);
            log.error("未查询到电商数据，验收单：{}", JSON.toJSONString(acceptIds));
            return new FscBillEcomCheckBusiRspBO();
        }
        // 返回的单据数量是否与 放过的对应
        if (checkOrderAccountRspBO.getResult().getOrders().size() != otherNos.size()) {
            // 电商返回的订单号
            final List<String> backOrderNos = checkOrderAccountRspBO.getResult().getOrders().stream().map(FscCheckOrderEntity::getOrderId).collect(Collectors.toList());
            // 电商未返回的订单号
            final List<String> notBackOrderNos = otherNos.stream().filter(s -> !backOrderNos.contains(s)).collect(Collectors.toList());
            // 电商未返回的  对应的验收单
            final List<Long> notBackAcceptIds = fscCheckResultPoList.stream().filter(fscCheckResultPO -> notBackOrderNos.contains(fscCheckResultPO.getOtherNo())).map(FscCheckResultPO::getAcceptOrderId).collect(Collectors.toList());
            // 电商返回的订单对应的对账结果
            final List<FscCheckResultPO> backFscCheckResultPOS = fscCheckResultPoList.stream().filter(fscCheckResultPO -> backOrderNos.contains(fscCheckResultPO.getOtherNo())).collect(Collectors.toList());
            // Keeps only acceptance orders whose extOrderNo was returned, keyed by acceptance id.
            // Example: sent A, B, C and got back A and C, so check runs for A and C, and B's
            // acceptance id is marked not equal below. toMap throws on a duplicate acceptance id.
            final Map<Long, FscOrderInfoBO> backFscOrderInfoMap = queryAtomRspBO.getFscOrderInfoBoMap().values().stream().filter(fscOrderInfoBO -> backOrderNos.contains(fscOrderInfoBO.getExtOrderNo())).collect(Collectors.toMap(FscOrderInfoBO::getAcceptOrderId, o -> o));
            // 根据电商返回的做处理
            check(backFscCheckResultPOS, checkOrderAccountRspBO.getResult().getOrders(), reqBO, backFscOrderInfoMap);
            // 根据电商未返回的做处理
            getEcomCheckDataFailUpdateCheckStateToNotEquals(notBackAcceptIds, fscOrderInfoBoMap, reqBO);
            log.error("电商未返回的验收单：{}", JSON.toJSONString(notBackAcceptIds));
        } else {
            // Counts match, so every check result and the full acceptance map go to check.
            check(fscCheckResultPoList, checkOrderAccountRspBO.getResult().getOrders(), reqBO, queryAtomRspBO.getFscOrderInfoBoMap());
        }
        return new FscBillEcomCheckBusiRspBO();
    }

    /**
     * For each check result, compares our inspection total with the e-commerce orderPrice, then
     * writes the status, check time, operator and external amount, inserts one item row per SKU,
     * and queues a UOC sync request. All database writes happen before any UOC call. Each
     * acceptance id must appear in fscOrderInfoMap and each external order number among extOrders.
     * toMap throws IllegalStateException on a duplicate acceptance id or a duplicate external
     * order id.
     */
    private void check(List<FscCheckResultPO> fscCheckResultPoList, List<FscCheckOrderEntity> extOrders, final FscBillEcomCheckBusiReqBO reqBO, final Map<Long, FscOrderInfoBO> fscOrderInfoMap) {
        Map<Long, RelOrderBO> relOrderBoMap = reqBO.getRelOrderList().stream().collect(Collectors.toMap(RelOrderBO::getAcceptOrderId, o -> o));

        // 电商订单号
        Map<Long, String> orderMap = fscCheckResultPoList.stream().collect(Collectors.toMap(FscCheckResultPO::getAcceptOrderId, FscCheckResultPO::getOtherNo));
        // 验收金额
        Map<Long, BigDecimal> ours = new HashMap<>(16);
        // Our side's amount per acceptance id is its inspection total purchase money.
        fscOrderInfoMap.forEach((acceptOrderId, fscOrderInfoBO) -> ours.put(acceptOrderId, fscOrderInfoBO.getInspTotalPurchaseMoney()));
        // The guard avoids JSON-serialising the maps when debug logging is off.
        if (log.isDebugEnabled()) {
            log.debug("订单：{}", JSON.toJSONString(ours));
        }
        // 电商金额
        Map<String, FscCheckOrderEntity> exts = extOrders.stream().collect(Collectors.toMap(FscCheckOrderEntity::getOrderId, f -> f));
        if (log.isDebugEnabled()) {
            log.debug("外部订单：{}", JSON.toJSONString(exts));
        }
        List<FscUocOrderSyncCheckStatusReqBO> uocOrderSyncCheckStatusReqBoList = new ArrayList<>();
        orderMap.forEach((k, v) -> {

            BigDecimal ourPrice = ours.get(k);
            // Amounts are later compared with compareTo, which ignores scale: 100.0 against 100.00
            // gives 0 and so EQUALS, where equals would report a difference.
            BigDecimal extPrice = exts.get(v).getOrderPrice();
            FscCheckResultPO fscCheckResult = new FscCheckResultPO();
            FscUocOrderSyncCheckStatusReqBO uocOrderSyncCheckStatusReqBO = new FscUocOrderSyncCheckStatusReqBO();
            fscCheckResult.setAcceptOrderId(k);
            fscCheckResult.setCheckTime(new Date());
            fscCheckResult.setOperId(reqBO.getUserId());
            fscCheckResult.setOperName(reqBO.getName());
            fscCheckResult.setOtherAmount(exts.get(v).getOrderPrice());

            // 判断金额是否一致
            if (ourPrice.compareTo(extPrice) == 0) {
                fscCheckResult.setStatus(FscConstants.BillCheck.EQUALS);
                uocOrderSyncCheckStatusReqBO.setCheckState(FscConstants.BillCheck.EQUALS);
            } else {
                fscCheckResult.setStatus(FscConstants.BillCheck.NOT_EQUALS);
                uocOrderSyncCheckStatusReqBO.setCheckState(FscConstants.BillCheck.NOT_EQUALS);
            }


            // The row is matched using the acceptance id set on the PO; the same status value is
            // also placed on the UOC request.
            fscCheckResultMapper.updateByOrderId(fscCheckResult);

            List<FscOrderItemBO> skuList = fscOrderInfoMap.get(k).getFscOrderItemBOS();
            List<FscCheckResultItemPO> fscCheckResultItemPOS = new ArrayList<>();
            for (FscOrderItemBO fscOrderItemBO : skuList) {
                FscCheckResultItemPO fscCheckResultItem = new FscCheckResultItemPO();
                // Each item row gets its own id from the shared Sequence.
                fscCheckResultItem.setId(Sequence.getInstance().nextId());
                fscCheckResultItem.setOrderId(fscOrderItemBO.getOrderId());
                fscCheckResultItem.setAcceptOrderId(fscOrderItemBO.getAcceptOrderId());
                fscCheckResultItem.setFscOrderId(fscOrderItemBO.getFscOrderId());
                fscCheckResultItem.setSkuId(fscOrderItemBO.getSkuId());
                fscCheckResultItem.setPrice(fscOrderItemBO.getPurchasePrice());
                fscCheckResultItem.setAmount(fscOrderItemBO.getInspPurchaseMoney());
                fscCheckResultItem.setNum(fscOrderItemBO.getNum());
                fscCheckResultItemPOS.add(fscCheckResultItem);
            }
            // The batch insert is skipped when the acceptance order has no SKUs.
            if (!CollectionUtils.isEmpty(fscCheckResultItemPOS)) {
                fscCheckResultItemMapper.insertBatch(fscCheckResultItemPOS);
            }
            uocOrderSyncCheckStatusReqBO.setInspectionVoucherId(k);
            // The UOC request takes its order id from the first SKU of the acceptance order.
            uocOrderSyncCheckStatusReqBO.setOrderId(skuList.get(0).getOrderId());
            uocOrderSyncCheckStatusReqBoList.add(uocOrderSyncCheckStatusReqBO);
        });
        // UOC is called once per queued request. A non-"0000" answer is written to the fail log
        // and the loop goes on, unless writing the log throws, which stops the remaining syncs.
        for (FscUocOrderSyncCheckStatusReqBO uocOrderSyncCheckStatusReqBO : uocOrderSyncCheckStatusReqBoList) {
            FscUocOrderSyncCheckStatusRspBO uocOrderSyncCheckStatusRspBO = fscUocOrderSyncCheckStatusAbilityService.dealSyncCheckStatus(uocOrderSyncCheckStatusReqBO);
            if (!"0000".equals(uocOrderSyncCheckStatusRspBO.getRespCode())) {
                // 写失败日志
                writeFailLog(uocOrderSyncCheckStatusRspBO, uocOrderSyncCheckStatusReqBO, relOrderBoMap);
            }
        }
    }

    /**
     * Records one failed UOC status sync: a new sequence id, the order id as objId, the related
     * order's otherNo (found by acceptance id) as objNo, the check-status-sync business type and
     * UOC's response description. A non-"0000" insert result throws 188684.
     */
    private void writeFailLog(FscUocOrderSyncCheckStatusRspBO uocOrderSyncCheckStatusRspBO, FscUocOrderSyncCheckStatusReqBO uocOrderSyncCheckStatusReqBO, Map<Long, RelOrderBO> relOrderBoMap) {
        FscOrderFailLogUpdateAtomReqBO fscOrderFailLogUpdateAtomReqBO = new FscOrderFailLogUpdateAtomReqBO();
        long id = Sequence.getInstance().nextId();
        fscOrderFailLogUpdateAtomReqBO.setId(id);
        fscOrderFailLogUpdateAtomReqBO.setObjId(uocOrderSyncCheckStatusReqBO.getOrderId());
        // relOrderBoMap 以验收单ID为键
        fscOrderFailLogUpdateAtomReqBO.setObjNo(relOrderBoMap.get(uocOrderSyncCheckStatusReqBO.getInspectionVoucherId()).getOtherNo());
        fscOrderFailLogUpdateAtomReqBO.setBusiType(FscConstants.FscOrderFailRetansBusiType.ORDER_CHECK_STATUS_SYNC);
        fscOrderFailLogUpdateAtomReqBO.setBusiFailDesc(uocOrderSyncCheckStatusRspBO.getRespDesc());
        FscOrderFailLogUpdateAtomRspBO fscOrderFailLogUpdateAtomRspBO = fscOrderFailLogUpdateAtomService.dealInsert(fscOrderFailLogUpdateAtomReqBO);
        if (!"0000".equals(fscOrderFailLogUpdateAtomRspBO.getRespCode())) {
            throw new FscBusinessException("188684", "记录失败日志出错");

        }
    }

    /**
     * 获取电商数据失败时  更新对账状态为不平账
     *
     * @param acceptIds
     */
    private void getEcomCheckDataFailUpdateCheckStateToNotEquals(List<Long> acceptIds, Map<Long, FscOrderInfoBO> fscOrderInfoBoMap, final FscBillEcomCheckBusiReqBO reqBO) {
        // Built from the whole request, not only from acceptIds, so writeFailLog can resolve
        // otherNo for any id passed here, including the subset for orders the e-commerce side did
        // not return.
        Map<Long, RelOrderBO> relOrderBoMap = reqBO.getRelOrderList().stream().collect(Collectors.toMap(RelOrderBO::getAcceptOrderId, o -> o));
        FscCheckResultPO fscCheckResult = new FscCheckResultPO();
        fscCheckResult.setAcceptOrderIds(acceptIds);
        // One bulk status update covers every given id before any UOC call is made.
        fscCheckResultMapper.updateStatusByAcceptOrderIds(acceptIds, FscConstants.BillCheck.NOT_EQUALS);
        // 同步UOC 状态
        acceptIds.forEach(acceptId -> {
            FscUocOrderSyncCheckStatusReqBO uocOrderSyncCheckStatusReqBO = new FscUocOrderSyncCheckStatusReqBO();
            uocOrderSyncCheckStatusReqBO.setCheckState(FscConstants.BillCheck.NOT_EQUALS);
            uocOrderSyncCheckStatusReqBO.setInspectionVoucherId(acceptId);
            // Here the order id comes from the acceptance order itself, so each acceptId must be a
            // key of fscOrderInfoBoMap.
            uocOrderSyncCheckStatusReqBO.setOrderId(fscOrderInfoBoMap.get(acceptId).getOrderId());
            // 同步UOC 状态
            final FscUocOrderSyncCheckStatusRspBO uocOrderSyncCheckStatusRspBO = fscUocOrderSyncCheckStatusAbilityService.dealSyncCheckStatus(uocOrderSyncCheckStatusReqBO);
            // A failed sync for one id is logged and the loop continues with the next id.
            if (!"0000".equals(uocOrderSyncCheckStatusRspBO.getRespCode())) {
                // 写失败日志
                writeFailLog(uocOrderSyncCheckStatusRspBO, uocOrderSyncCheckStatusReqBO, relOrderBoMap);
            }
        });
    }
}
