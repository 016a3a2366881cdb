/*
 * Reconciles acceptance orders against amounts reported by an e-commerce source and records the
 * outcome. dealEcomCheck reads everything from the prepared request, including the external order
 * numbers, the check-result rows and the order info keyed by acceptance id. It splits the
 * acceptances into those the source returned data for and those it did not. The first group goes
 * to check, which compares amounts, updates result rows, rebuilds item rows and pushes each check
 * state to UOC. The second group goes to getEcomCheckDataFailUpdateCheckStateToNotEquals, which
 * marks them NOT_EQUALS. Both routes pass failed UOC syncs to writeFailLog, and no state is kept
 * between calls.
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

/**
 * 电商订单核对业务实现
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
     * Resolved from the JD_SUP_ID property, falling back to 100055 when it is unset.
     */
    @Value("${JD_SUP_ID:100055}")
    private Long JD_SUP_ID;

    private static final String OPER_TYPE = "2";

    /**
     * Compared with equals against the request's error flag, so a null flag counts as no error.
     */
    private static final Integer ERROR = 1;

    @Override
    public FscBillEcomCheckBusiRspBO dealEcomCheck(FscBillEcomCheckBusiReqBO reqBO) {
        List<String> otherNos = reqBO.getOtherNos();
        List<FscCheckResultPO> fscCheckResultPoList = reqBO.getFscCheckResultPoList();
        FscAcceptOrderListQueryAtomRspBO queryAtomRspBO = reqBO.getQueryAtomRspBO();
        // Keyed by acceptance order id; the not-equals path looks up each acceptance's order id
        // here.
        Map<Long, FscOrderInfoBO> fscOrderInfoBoMap = queryAtomRspBO.getFscOrderInfoBoMap();
        List<Long> acceptIds = reqBO.getAcceptIds();
        // Only the exact string "OTHER_ECOM" takes this branch; any other value, including null,
        // is handled as JD.
        if ("OTHER_ECOM".equals(reqBO.getEcomType())) {
            //其他电商
            if (ERROR.equals(reqBO.getErrorFlag())) {
                // For other e-commerce sources the error flag means the whole batch failed, so
                // every acceptance is marked NOT_EQUALS and the method returns before
                // checkOrderAccountRspBO is read.
                getEcomCheckDataFailUpdateCheckStateToNotEquals(acceptIds, fscOrderInfoBoMap, reqBO);
                return new FscBillEcomCheckBusiRspBO();
            }
            FscBillCheckOrderAccountRspBO checkOrderAccountRspBO = reqBO.getCheckOrderAccountRspBO();
            // Requires getResult() to be non-null; an empty or null order list means nothing came
            // back, and the else branch marks all acceptances NOT_EQUALS.
            if (!CollectionUtils.isEmpty(checkOrderAccountRspBO.getResult().getOrders())) {
                //一部分返回了核对信息
                if (checkOrderAccountRspBO.getResult().getOrders().size() != otherNos.size()) {
                    //部分获取到数据部分未获取到数据
                    List<String> backOrderNos = checkOrderAccountRspBO.getResult().getOrders().stream().map(FscCheckOrderEntity::getOrderId).collect(Collectors.toList());
                    //没查询到数据的外部订单号
                    List<String> notBackOrderNos = otherNos.stream().filter(s -> !backOrderNos.contains(s)).collect(Collectors.toList());
                    //没查询到数据的验收单id
                    List<Long> notBackAcceptIds = fscCheckResultPoList.stream().filter(fscCheckResultPO -> notBackOrderNos.contains(fscCheckResultPO.getOtherNo())).map(FscCheckResultPO::getAcceptOrderId).collect(Collectors.toList());
                    //返回了数据的验收单id
                    List<FscCheckResultPO> backFscCheckResultPOS = fscCheckResultPoList.stream().filter(fscCheckResultPO -> backOrderNos.contains(fscCheckResultPO.getOtherNo())).collect(Collectors.toList());
                    // Limits the order info to acceptances whose external number came back, so
                    // check only compares amounts that exist on both sides.
                    Map<Long, FscOrderInfoBO> backFscOrderInfoMap = queryAtomRspBO.getFscOrderInfoBoMap().values().
                            stream().filter(fscOrderInfoBO -> backOrderNos.contains(fscOrderInfoBO.getExtOrderNo())).
                            collect(Collectors.toMap(FscOrderInfoBO::getAcceptOrderId, o -> o));
                    // The JD list is passed as null because check reads extOrders for OTHER_ECOM.
                    check(backFscCheckResultPOS, null, checkOrderAccountRspBO.getResult().getOrders(), reqBO, backFscOrderInfoMap);
                    // Acceptances with no returned data are marked NOT_EQUALS after the matched
                    // ones have been checked.
                    getEcomCheckDataFailUpdateCheckStateToNotEquals(notBackAcceptIds, fscOrderInfoBoMap, reqBO);
                    log.error("电商未返回的验收单：{}", JSON.toJSONString(notBackAcceptIds));
                } else {
                    check(fscCheckResultPoList, null, checkOrderAccountRspBO.getResult().getOrders(), reqBO, queryAtomRspBO.getFscOrderInfoBoMap());
                }
            } else {
                getEcomCheckDataFailUpdateCheckStateToNotEquals(acceptIds, fscOrderInfoBoMap, reqBO);
                log.error("未查询到电商数据，验收单：{}", JSON.toJSONString(acceptIds));
            }
        } else {
            //京东电商
            List<FscEcomJdOrderDetailBO> jdOrderDetailBOS = reqBO.getJdOrderDetailBOS();
            //订单金额扣除退款金额
            if (jdOrderDetailBOS != null) {
            // Mutates the request's detail objects in place, so check sees net amounts. A null
            // refund becomes zero; for example, 100.00 with a refund of 30.00 becomes 70.00.
            for (FscEcomJdOrderDetailBO fscEcomJdOrderDetailBO : jdOrderDetailBOS) {
                if (fscEcomJdOrderDetailBO.getSumRefundAmount() == null) {
                    fscEcomJdOrderDetailBO.setSumRefundAmount(BigDecimal.ZERO);
                }
                fscEcomJdOrderDetailBO.setOrderAmount(fscEcomJdOrderDetailBO.getOrderAmount().subtract(fscEcomJdOrderDetailBO.getSumRefundAmount()));
            }
            }
            // For JD, a non-empty list with the error flag set means only some orders returned. An
            // empty or null list means none did, and every acceptance is marked NOT_EQUALS.
            if (!CollectionUtils.isEmpty(jdOrderDetailBOS)) {
                //部分订单未返回数据
                if (ERROR.equals(reqBO.getErrorFlag())) {
                    // JD details carry the external number in orderNo, which is matched against
                    // otherNos and against each result row's otherNo.
                    List<String> backOrderNos = jdOrderDetailBOS.stream().map(FscEcomJdOrderDetailBO::getOrderNo).collect(Collectors.toList());
                    List<String> notBackOrderNos = otherNos.stream().filter(s -> !backOrderNos.contains(s)).collect(Collectors.toList());
                    List<Long> notBackAcceptIds = fscCheckResultPoList.stream().filter(fscCheckResultPO -> notBackOrderNos.contains(fscCheckResultPO.getOtherNo())).map(FscCheckResultPO::getAcceptOrderId).collect(Collectors.toList());
                    //返回了数据的验收单id
                    List<FscCheckResultPO> backFscCheckResultPOS = fscCheckResultPoList.stream().filter(fscCheckResultPO -> backOrderNos.contains(fscCheckResultPO.getOtherNo())).collect(Collectors.toList());
                    Map<Long, FscOrderInfoBO> backFscOrderInfoMap = queryAtomRspBO.getFscOrderInfoBoMap().values().
                            stream().filter(fscOrderInfoBO -> backOrderNos.contains(fscOrderInfoBO.getExtOrderNo())).
                            collect(Collectors.toMap(FscOrderInfoBO::getAcceptOrderId, o -> o));
                    // extOrders is passed as null because the JD path in check reads jdOrders.
                    check(backFscCheckResultPOS, jdOrderDetailBOS, null, reqBO, backFscOrderInfoMap);
                    getEcomCheckDataFailUpdateCheckStateToNotEquals(notBackAcceptIds, fscOrderInfoBoMap, reqBO);
                    log.error("电商未返回的验收单：{}", JSON.toJSONString(notBackAcceptIds));
                } else {
                    check(fscCheckResultPoList, jdOrderDetailBOS, null, reqBO, queryAtomRspBO.getFscOrderInfoBoMap());
                }
            } else {
                getEcomCheckDataFailUpdateCheckStateToNotEquals(acceptIds, fscOrderInfoBoMap, reqBO);
                log.error("未查询到京东电商数据，验收单：{}", JSON.toJSONString(acceptIds));
            }
        }
        return new FscBillEcomCheckBusiRspBO();
    }

    /**
     * Drives the comparison from the result rows, not the order info map: each row's acceptance id
     * finds our amount and its otherNo finds the external amount. Collectors.toMap throws
     * IllegalStateException on duplicate keys. So acceptance ids in relOrderList and in the rows
     * must be unique, and so must the external order numbers.
     */
    private void check(List<FscCheckResultPO> fscCheckResultPoList, List<FscEcomJdOrderDetailBO> jdOrders, List<FscCheckOrderEntity> extOrders, FscBillEcomCheckBusiReqBO reqBO, Map<Long, FscOrderInfoBO> fscOrderInfoMap) {
        // Built up front so writeFailLog can find the related document's otherNo from an
        // acceptance id.
        Map<Long, RelOrderBO> relOrderBoMap = reqBO.getRelOrderList().stream().collect(Collectors.toMap(RelOrderBO::getAcceptOrderId, o -> o));
        Map<Long, String> orderMap = fscCheckResultPoList.stream().collect(Collectors.toMap(FscCheckResultPO::getAcceptOrderId, FscCheckResultPO::getOtherNo));
        Map<Long, BigDecimal> ours = new HashMap<>(16);
        // Our side of the comparison is the inspected total purchase money per acceptance.
        fscOrderInfoMap.forEach((acceptOrderId, fscOrderInfoBO) -> ours.put(acceptOrderId, fscOrderInfoBO.getInspTotalPurchaseMoney()));
        if (log.isDebugEnabled()) {
            log.debug("订单：{}", JSON.toJSONString(ours));
        }
        Map<String, BigDecimal> exts;
        //拼接外部订单数据和京东订单数据
        if ("OTHER_ECOM".equals(reqBO.getEcomType())) {
            // External amounts keyed by external order id, using the reported order price.
            exts = extOrders.stream().collect(Collectors.toMap(FscCheckOrderEntity::getOrderId, FscCheckOrderEntity::getOrderPrice));
        } else {
            // JD amounts are the refund-adjusted order amounts computed in dealEcomCheck.
            exts = jdOrders.stream().collect(Collectors.toMap(FscEcomJdOrderDetailBO::getOrderNo, FscEcomJdOrderDetailBO::getOrderAmount));
        }
        if (log.isDebugEnabled()) {
            log.debug("外部订单：{}", JSON.toJSONString(exts));
        }
        List<FscUocOrderSyncCheckStatusReqBO> uocOrderSyncCheckStatusReqBoList = new ArrayList<>();
        List<FscCheckResultItemPO> fscCheckResultItemPOS = new ArrayList<>();
        // For each row, k is the acceptance id and v its external order number.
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
            // compareTo ignores scale, so 70.0 and 70.00 count as EQUALS where BigDecimal.equals
            // would not. Both amounts must be non-null here.
            if (ourPrice.compareTo(extPrice) == 0) {
                fscCheckResult.setStatus(FscConstants.BillCheck.EQUALS);
                uocOrderSyncCheckStatusReqBO1.setCheckState(FscConstants.BillCheck.EQUALS);
            } else {
                fscCheckResult.setStatus(FscConstants.BillCheck.NOT_EQUALS);
                uocOrderSyncCheckStatusReqBO1.setCheckState(FscConstants.BillCheck.NOT_EQUALS);
            }
            // The status is written per acceptance inside the loop, before any item rows are
            // stored or UOC is called.
            fscCheckResultMapper.updateByOrderId(fscCheckResult);
            // The acceptance must be present in fscOrderInfoMap; its items become the stored check
            // detail.
            List<FscOrderItemBO> skuList = fscOrderInfoMap.get(k).getFscOrderItemBOS();
            for (FscOrderItemBO fscOrderItemBO : skuList) {
                FscCheckResultItemPO fscCheckResultItem = new FscCheckResultItemPO();
                // Each item row gets a fresh id from the shared Sequence generator.
                fscCheckResultItem.setId(Sequence.getInstance().nextId());
                fscCheckResultItem.setOrderId(fscOrderItemBO.getOrderId());
                fscCheckResultItem.setAcceptOrderId(fscOrderItemBO.getAcceptOrderId());
                fscCheckResultItem.setFscOrderId(fscOrderItemBO.getFscOrderId());
                fscCheckResultItem.setSkuId(fscOrderItemBO.getSkuId());
                fscCheckResultItem.setPrice(fscOrderItemBO.getPurchasePrice());
                fscCheckResultItem.setAmount(fscOrderItemBO.getInspPurchaseMoney());
                fscCheckResultItem.setNum(fscOrderItemBO.getNum());
                fscCheckResultItem.setAcceptOrderItemId(fscOrderItemBO.getOrderItemId());
                fscCheckResultItemPOS.add(fscCheckResultItem);
            }
            uocOrderSyncCheckStatusReqBO1.setInspectionVoucherId(k);
            // UOC is told the order id of the first item, so each acceptance needs at least one
            // item.
            uocOrderSyncCheckStatusReqBO1.setOrderId(skuList.get(0).getOrderId());
            uocOrderSyncCheckStatusReqBoList.add(uocOrderSyncCheckStatusReqBO1);
        });
        //核对信息明细
        if (!CollectionUtils.isEmpty(fscCheckResultItemPOS)) {
            // Holds one entry per item, so an acceptance id repeats once for each of its items.
            List<Long> acceptOrderIds = fscCheckResultItemPOS.stream().map(FscCheckResultItemPO::getAcceptOrderId).collect(Collectors.toList());
            if (!CollectionUtils.isEmpty(acceptOrderIds)) {

                // Existing item rows for these acceptances are deleted before the batch insert, so
                // rerunning a check replaces the detail instead of adding to it.
                fscCheckResultItemMapper.deleteByAcceptOrderId(acceptOrderIds);
            }
            fscCheckResultItemMapper.insertBatch(fscCheckResultItemPOS);
        }
        //uoc更新核对状态
        for (FscUocOrderSyncCheckStatusReqBO uocOrderSyncCheckStatusReqBO : uocOrderSyncCheckStatusReqBoList) {
            FscUocOrderSyncCheckStatusRspBO uocOrderSyncCheckStatusRspBO = fscUocOrderSyncCheckStatusAbilityService.dealSyncCheckStatus(uocOrderSyncCheckStatusReqBO);
            if (!"0000".equals(uocOrderSyncCheckStatusRspBO.getRespCode())) {
                writeFailLog(uocOrderSyncCheckStatusRspBO, uocOrderSyncCheckStatusReqBO, relOrderBoMap);
            }
        }
    }

    /**
     * Records a failed check-status sync so it can be found later. The related document number is
     * found by acceptance id, and the UOC response description is kept as the failure text.
     */
    private void writeFailLog(FscUocOrderSyncCheckStatusRspBO uocOrderSyncCheckStatusRspBO, FscUocOrderSyncCheckStatusReqBO uocOrderSyncCheckStatusReqBO, Map<Long, RelOrderBO> relOrderBoMap) {
        FscOrderFailLogUpdateAtomReqBO fscOrderFailLogUpdateAtomReqBO = new FscOrderFailLogUpdateAtomReqBO();
        long id = Sequence.getInstance().nextId();
        fscOrderFailLogUpdateAtomReqBO.setId(id);
        fscOrderFailLogUpdateAtomReqBO.setObjId(uocOrderSyncCheckStatusReqBO.getOrderId());
        //关联单据按验收单id索引
        fscOrderFailLogUpdateAtomReqBO.setObjNo(relOrderBoMap.get(uocOrderSyncCheckStatusReqBO.getInspectionVoucherId()).getOtherNo());
        fscOrderFailLogUpdateAtomReqBO.setBusiType(FscConstants.FscOrderFailRetansBusiType.ORDER_CHECK_STATUS_SYNC);
        fscOrderFailLogUpdateAtomReqBO.setBusiFailDesc(uocOrderSyncCheckStatusRspBO.getRespDesc());
        FscOrderFailLogUpdateAtomRspBO fscOrderFailLogUpdateAtomRspBO = fscOrderFailLogUpdateAtomService.dealInsert(fscOrderFailLogUpdateAtomReqBO);
        if (!"0000".equals(fscOrderFailLogUpdateAtomRspBO.getRespCode())) {
            // A failed fail-log insert is raised as a business exception with code 193002 and that
            // service's description.
            throw new FscBusinessException("193002", fscOrderFailLogUpdateAtomRspBO.getRespDesc());
        }
    }

    /**
     * Handles acceptances the source returned no data for. It marks them NOT_EQUALS in one bulk
     * update, then syncs each one to UOC separately and logs failed syncs.
     */
    private void getEcomCheckDataFailUpdateCheckStateToNotEquals(List<Long> acceptIds, Map<Long, FscOrderInfoBO> fscOrderInfoBoMap, FscBillEcomCheckBusiReqBO reqBO) {
        Map<Long, RelOrderBO> relOrderBoMap = reqBO.getRelOrderList().stream().collect(Collectors.toMap(RelOrderBO::getAcceptOrderId, o -> o));
        FscCheckResultPO fscCheckResult = new FscCheckResultPO();
        fscCheckResult.setAcceptOrderIds(acceptIds);
        // A single bulk update sets the status of every listed acceptance before any UOC call is
        // made.
        fscCheckResultMapper.updateStatusByAcceptOrderIds(acceptIds, FscConstants.BillCheck.NOT_EQUALS);
        acceptIds.forEach(acceptId -> {
            FscUocOrderSyncCheckStatusReqBO uocOrderSyncCheckStatusReqBO = new FscUocOrderSyncCheckStatusReqBO();
            uocOrderSyncCheckStatusReqBO.setCheckState(FscConstants.BillCheck.NOT_EQUALS);
            uocOrderSyncCheckStatusReqBO.setInspectionVoucherId(acceptId);
            // The order id comes from the full order info map, so every id in acceptIds must be
            // present there.
            uocOrderSyncCheckStatusReqBO.setOrderId(fscOrderInfoBoMap.get(acceptId).getOrderId());
            FscUocOrderSyncCheckStatusRspBO uocOrderSyncCheckStatusRspBO = fscUocOrderSyncCheckStatusAbilityService.dealSyncCheckStatus(uocOrderSyncCheckStatusReqBO);
            if (!"0000".equals(uocOrderSyncCheckStatusRspBO.getRespCode())) {
                writeFailLog(uocOrderSyncCheckStatusRspBO, uocOrderSyncCheckStatusReqBO, relOrderBoMap);
            }
        });
    }

}
