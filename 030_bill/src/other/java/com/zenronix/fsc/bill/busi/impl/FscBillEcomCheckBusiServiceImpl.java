/*
 * Reconciles acceptance orders against order amounts returned by an external e-commerce source,
 * using only data already carried in the request. dealEcomCheck picks the path by ecomType:
 * "OTHER_ECOM" reads the account-check response and the other path reads the JD order details. On
 * each path it splits the acceptance orders into those the source returned and those it did not.
 * Returned ones go to check, which compares amounts, rewrites the result and its item rows, then
 * syncs the status through the UOC service. Missing ones are bulk-marked NOT_EQUALS and synced one
 * by one, and every failed sync goes through writeFailLog.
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
 * @Description 电商验收单对账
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

    @Value("${JD_SUP_ID:100055}")
    private Long JD_SUP_ID;

    private static final String OPER_TYPE = "2";
    /**
     * Request error flag value that marks a failed external query; it is compared with equals, so
     * a null flag is not treated as an error.
     */
    private static final Integer ERROR = 1;

    @Override
    public FscBillEcomCheckBusiRspBO dealEcomCheck(FscBillEcomCheckBusiReqBO reqBO) {
        List<String> otherNos = reqBO.getOtherNos();
        List<FscCheckResultPO> fscCheckResultPoList = reqBO.getFscCheckResultPoList();
        FscAcceptOrderListQueryAtomRspBO queryAtomRspBO = reqBO.getQueryAtomRspBO();
        // Keyed by acceptance order id; every id later marked NOT_EQUALS must be a key here,
        // because its order id is read from this map.
        Map<Long, FscOrderInfoBO> fscOrderInfoBoMap = queryAtomRspBO.getFscOrderInfoBoMap();
        List<Long> acceptIds = reqBO.getAcceptIds();
        // Any other ecomType, including null, takes the JD branch below.
        if ("OTHER_ECOM".equals(reqBO.getEcomType())) {
            // 查询失败
            if (ERROR.equals(reqBO.getErrorFlag())) {
                // On this path the error flag means nothing usable came back, so every acceptance
                // id is marked NOT_EQUALS and no amounts are compared.
                getEcomCheckDataFailUpdateCheckStateToNotEquals(acceptIds, fscOrderInfoBoMap, reqBO);
                return new FscBillEcomCheckBusiRspBO();
            }
            FscBillCheckOrderAccountRspBO checkOrderAccountRspBO = reqBO.getCheckOrderAccountRspBO();
            // getResult() is dereferenced without a check, so the response must carry a result
            // object even when the order list is empty.
            if (!CollectionUtils.isEmpty(checkOrderAccountRspBO.getResult().getOrders())) {
                // 电商未全部返回
                if (checkOrderAccountRspBO.getResult().getOrders().size() != otherNos.size()) {
                    // 电商返回的订单号
                    List<String> backOrderNos = checkOrderAccountRspBO.getResult().getOrders().stream()
                            .map(FscCheckOrderEntity::getOrderId).collect(Collectors.toList());
                    // 电商未返回的订单号
                    List<String> notBackOrderNos = otherNos.stream().filter(s -> !backOrderNos.contains(s)).collect(Collectors.toList());
                    // Only a count mismatch triggers the split; when the counts match, all records
                    // go to check unchanged. Example: otherNos [A,B,C] with returned orders [A,C]
                    // gives notBack [B], so B's acceptance id is marked NOT_EQUALS while A and C
                    // are compared.
                    List<Long> notBackAcceptIds = fscCheckResultPoList.stream()
                            .filter(fscCheckResultPO -> notBackOrderNos.contains(fscCheckResultPO.getOtherNo()))
                            .map(FscCheckResultPO::getAcceptOrderId).collect(Collectors.toList());
                    List<FscCheckResultPO> backFscCheckResultPOS = fscCheckResultPoList.stream()
                            .filter(fscCheckResultPO -> backOrderNos.contains(fscCheckResultPO.getOtherNo()))
                            .collect(Collectors.toList());
                    // The order info map is narrowed by extOrderNo, so check only builds item rows
                    // and sync requests for returned orders.
                    Map<Long, FscOrderInfoBO> backFscOrderInfoMap = queryAtomRspBO.getFscOrderInfoBoMap().values().stream()
                            .filter(fscOrderInfoBO -> backOrderNos.contains(fscOrderInfoBO.getExtOrderNo()))
                            .collect(Collectors.toMap(FscOrderInfoBO::getAcceptOrderId, o -> o));
                    // The JD list is passed as null because check reads only extOrders when
                    // ecomType is "OTHER_ECOM".
                    check(backFscCheckResultPOS, null, checkOrderAccountRspBO.getResult().getOrders(), reqBO, backFscOrderInfoMap);
                    // 电商未返回的验收单，对账结果置为不一致
                    getEcomCheckDataFailUpdateCheckStateToNotEquals(notBackAcceptIds, fscOrderInfoBoMap, reqBO);
                    log.error("电商未返回的验收单：{}", JSON.toJSONString(notBackAcceptIds));
            } else {
                    check(fscCheckResultPoList, null, checkOrderAccountRspBO.getResult().getOrders(), reqBO, queryAtomRspBO.getFscOrderInfoBoMap());
                }
            } else {
                // 电商返回为空，对账结果置为不一致
                getEcomCheckDataFailUpdateCheckStateToNotEquals(acceptIds, fscOrderInfoBoMap, reqBO);
                log.error("未查询到电商数据，验收单：{}", JSON.toJSONString(acceptIds));
            }

        } else {
            // JD path: here the error flag means a partial return rather than a total failure, so
            // details that did come back are still compared.
            List<FscEcomJdOrderDetailBO> jdOrderDetailBOS = reqBO.getJdOrderDetailBOS();
            if (!CollectionUtils.isEmpty(jdOrderDetailBOS)) {
                // Same split as the OTHER_ECOM branch, keyed on FscEcomJdOrderDetailBO.getOrderNo:
                // returned numbers are checked and the rest marked NOT_EQUALS.
                if (ERROR.equals(reqBO.getErrorFlag())) {
                    List<String> backOrderNos = jdOrderDetailBOS.stream().map(FscEcomJdOrderDetailBO::getOrderNo).collect(Collectors.toList());
                    // 电商未返回的订单号
                    List<String> notBackOrderNos = otherNos.stream().filter(s -> !backOrderNos.contains(s)).collect(Collectors.toList());
                    List<Long> notBackAcceptIds = fscCheckResultPoList.stream()
                            .filter(fscCheckResultPO -> notBackOrderNos.contains(fscCheckResultPO.getOtherNo()))
                            .map(FscCheckResultPO::getAcceptOrderId).collect(Collectors.toList());
                    List<FscCheckResultPO> backFscCheckResultPOS = fscCheckResultPoList.stream()
                            .filter(fscCheckResultPO -> backOrderNos.contains(fscCheckResultPO.getOtherNo()))
                            .collect(Collectors.toList());
                    Map<Long, FscOrderInfoBO> backFscOrderInfoMap = queryAtomRspBO.getFscOrderInfoBoMap().values().stream()
                            .filter(fscOrderInfoBO -> backOrderNos.contains(fscOrderInfoBO.getExtOrderNo()))
                            .collect(Collectors.toMap(FscOrderInfoBO::getAcceptOrderId, o -> o));
                    check(backFscCheckResultPOS, jdOrderDetailBOS, null, reqBO, backFscOrderInfoMap);
                    // 电商未返回的验收单，对账结果置为不一致
                    getEcomCheckDataFailUpdateCheckStateToNotEquals(notBackAcceptIds, fscOrderInfoBoMap, reqBO);
                    log.error("电商未返回的验收单：{}", JSON.toJSONString(notBackAcceptIds));
                } else {
                    // Without the error flag, every result record is compared against the JD
                    // details.
                    check(fscCheckResultPoList, jdOrderDetailBOS, null, reqBO, queryAtomRspBO.getFscOrderInfoBoMap());
                }
            } else {
                // 电商返回为空，对账结果置为不一致
                getEcomCheckDataFailUpdateCheckStateToNotEquals(acceptIds, fscOrderInfoBoMap, reqBO);
                log.error("未查询到京东电商数据，验收单：{}", JSON.toJSONString(acceptIds));
            }
        }

        return new FscBillEcomCheckBusiRspBO();
    }

    /**
     * 比较金额并更新对账结果及明细
     */
    private void check(List<FscCheckResultPO> fscCheckResultPoList, List<FscEcomJdOrderDetailBO> jdOrders,
                       List<FscCheckOrderEntity> extOrders, FscBillEcomCheckBusiReqBO reqBO, Map<Long, FscOrderInfoBO> fscOrderInfoMap) {
        // Used only by writeFailLog to find the external number of a failed sync; Collectors.toMap
        // throws IllegalStateException if relOrderList repeats an acceptance id.
        Map<Long, RelOrderBO> relOrderBoMap = reqBO.getRelOrderList().stream().collect(Collectors.toMap(RelOrderBO::getAcceptOrderId, o -> o));
        // Drives the comparison loop: one entry per result record, mapping the acceptance id to
        // the external order number used as the key into exts and extItems.
        Map<Long, String> orderMap = fscCheckResultPoList.stream().collect(Collectors.toMap(FscCheckResultPO::getAcceptOrderId, FscCheckResultPO::getOtherNo));
        Map<Long, BigDecimal> ours = new HashMap<>(16);
        // 金额
        fscOrderInfoMap.forEach((acceptOrderId, fscOrderInfoBO) -> ours.put(acceptOrderId, fscOrderInfoBO.getInspTotalPurchaseMoney()));
        if (log.isDebugEnabled()) {
            log.debug("订单：{}", JSON.toJSONString(ours));
        }
        Map<String, BigDecimal> exts;
        if ("OTHER_ECOM".equals(reqBO.getEcomType())) {
            // External amounts keyed by external order number; a repeated order number in the
            // response makes toMap throw IllegalStateException.
            exts = extOrders.stream().collect(Collectors.toMap(FscCheckOrderEntity::getOrderId,FscCheckOrderEntity::getOrderPrice));
        } else {
            exts = jdOrders.stream().collect(Collectors.toMap(FscEcomJdOrderDetailBO::getOrderNo,FscEcomJdOrderDetailBO::getOrderAmount));
        }

        if (log.isDebugEnabled()) {
            log.debug("外部订单：{}", JSON.toJSONString(exts));
        }
        List<FscUocOrderSyncCheckStatusReqBO> uocOrderSyncCheckStatusReqBoList = new ArrayList<>();
        // 比较
        Map<String, BigDecimal> extItems = new HashMap<>();
        // Item prices are collected only on the OTHER_ECOM path; on the JD path extItems stays
        // empty and every goodsPrice lookup below yields null.
        if("OTHER_ECOM".equals(reqBO.getEcomType())){
            extOrders.stream().filter(i -> StringUtils.hasText(i.getOrderId())).forEach(item -> {
                if (!CollectionUtils.isEmpty(item.getGoods())) {
                    item.getGoods().stream().filter(i -> StringUtils.hasText(i.getGoodsId())).forEach(goodsItem -> {
                        // The key is the order id and goods id joined with no separator, e.g. "A1"
                        // + "G7" gives "A1G7", matching the v + skuIdExt lookup below.
                        extItems.put(item.getOrderId() + goodsItem.getGoodsId(), goodsItem.getGoodsPrice());
                    });
                }
            });
        }
        // k is the acceptance order id and v its external order number; each pass writes one
        // result row and queues one sync request.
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
            // compareTo ignores scale, so 10.0 and 10.00 count as EQUALS; both amounts must be
            // non-null, so every record needs an entry in ours and in exts.
            if (ourPrice.compareTo(extPrice) == 0) {
                fscCheckResult.setStatus(FscConstants.BillCheck.EQUALS);
                uocOrderSyncCheckStatusReqBO1.setCheckState(FscConstants.BillCheck.EQUALS);
            } else {
                fscCheckResult.setStatus(FscConstants.BillCheck.NOT_EQUALS);
                uocOrderSyncCheckStatusReqBO1.setCheckState(FscConstants.BillCheck.NOT_EQUALS);
            }
            // The update carries status, external amount, check time and operator, keyed by the
            // acceptance id set above.
            fscCheckResultMapper.updateByOrderId(fscCheckResult);
            // Item rows come from our own order info for k, so this map must hold every acceptance
            // id in orderMap.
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
                // External goods id and price are filled only when the item has an external SKU
                // id; otherwise both stay unset.
                if (StringUtils.hasText(fscOrderItemBO.getSkuIdExt())) {
                    fscCheckResultItem.setGoodsId(fscOrderItemBO.getSkuIdExt());
                    fscCheckResultItem.setGoodsPrice(extItems.get(v + fscOrderItemBO.getSkuIdExt()));
                }
                fscCheckResultItemPOS.add(fscCheckResultItem);
            }
            if (!CollectionUtils.isEmpty(fscCheckResultItemPOS)) {
                List<Long> acceptOrderIds = fscCheckResultItemPOS.stream()
                        .map(FscCheckResultItemPO::getAcceptOrderId)
                        .collect(Collectors.toList());
                if (!CollectionUtils.isEmpty(acceptOrderIds)) {
                    // Deletes the rows for these acceptance ids and then inserts the new batch, so
                    // a repeated check replaces the item rows instead of adding to them.
                    fscCheckResultItemMapper.deleteByAcceptOrderId(acceptOrderIds);
                }
                fscCheckResultItemMapper.insertBatch(fscCheckResultItemPOS);
            }
            uocOrderSyncCheckStatusReqBO1.setInspectionVoucherId(k);
            // The order id for the sync is taken from the first item, so each acceptance order
            // must have at least one item.
            uocOrderSyncCheckStatusReqBO1.setOrderId(skuList.get(0).getOrderId());
            uocOrderSyncCheckStatusReqBoList.add(uocOrderSyncCheckStatusReqBO1);
        });

        // 调用uoc同步对账状态服务
        for (FscUocOrderSyncCheckStatusReqBO uocOrderSyncCheckStatusReqBO : uocOrderSyncCheckStatusReqBoList) {
            // Sync calls run only after every result row has been written; a response code other
            // than "0000" is recorded through writeFailLog instead of being thrown.
            FscUocOrderSyncCheckStatusRspBO uocOrderSyncCheckStatusRspBO = fscUocOrderSyncCheckStatusAbilityService.dealSyncCheckStatus(uocOrderSyncCheckStatusReqBO);
            if (!"0000".equals(uocOrderSyncCheckStatusRspBO.getRespCode())) {
                writeFailLog(uocOrderSyncCheckStatusRspBO, uocOrderSyncCheckStatusReqBO, relOrderBoMap);
            }
        }
    }

    /**
     * Records one failed status sync; the relOrderBoMap lookup requires an entry for the request's
     * inspection voucher id. If the log insert itself fails it throws FscBusinessException
     * "193002", which stops the caller's loop, so later sync requests are not sent.
     */
    private void writeFailLog(FscUocOrderSyncCheckStatusRspBO uocOrderSyncCheckStatusRspBO, FscUocOrderSyncCheckStatusReqBO uocOrderSyncCheckStatusReqBO, Map<Long, RelOrderBO> relOrderBoMap) {
        // 同步对账状态接口调用失败，写入日志
        FscOrderFailLogUpdateAtomReqBO fscOrderFailLogUpdateAtomReqBO = new FscOrderFailLogUpdateAtomReqBO();
        // Each failure record gets a fresh sequence id, so repeated failures for the same order
        // produce separate log rows.
        long id = Sequence.getInstance().nextId();
        fscOrderFailLogUpdateAtomReqBO.setId(id);
        fscOrderFailLogUpdateAtomReqBO.setObjId(uocOrderSyncCheckStatusReqBO.getOrderId());
        // relOrderBoMap 以验收单ID为键
        fscOrderFailLogUpdateAtomReqBO.setObjNo(relOrderBoMap.get(uocOrderSyncCheckStatusReqBO.getInspectionVoucherId()).getOtherNo());
        fscOrderFailLogUpdateAtomReqBO.setBusiType(FscConstants.FscOrderFailRetansBusiType.ORDER_CHECK_STATUS_SYNC);
        fscOrderFailLogUpdateAtomReqBO.setBusiFailDesc(uocOrderSyncCheckStatusRspBO.getRespDesc());
        FscOrderFailLogUpdateAtomRspBO fscOrderFailLogUpdateAtomRspBO = fscOrderFailLogUpdateAtomService.dealInsert(fscOrderFailLogUpdateAtomReqBO);
        if (!"0000".equals(fscOrderFailLogUpdateAtomRspBO.getRespCode())) {
            throw new FscBusinessException("193002", fscOrderFailLogUpdateAtomRspBO.getRespDesc());
        }
    }

    /**
     * 电商未返回和返回为空情况对账结果写入为不一致
     */
    private void getEcomCheckDataFailUpdateCheckStateToNotEquals(List<Long> acceptIds, Map<Long, FscOrderInfoBO> fscOrderInfoBoMap, FscBillEcomCheckBusiReqBO reqBO) {
        // Built here too because writeFailLog needs the external number for any failed sync below.
        Map<Long, RelOrderBO> relOrderBoMap = reqBO.getRelOrderList().stream().collect(Collectors.toMap(RelOrderBO::getAcceptOrderId, o -> o));
        FscCheckResultPO fscCheckResult = new FscCheckResultPO();
        fscCheckResult.setAcceptOrderIds(acceptIds);
        // All given ids are set to NOT_EQUALS in one bulk update before any sync call, so local
        // state is already written if a sync or log write fails midway.
        fscCheckResultMapper.updateStatusByAcceptOrderIds(acceptIds, FscConstants.BillCheck.NOT_EQUALS);
        // 电商返回为空，对账结果置为不一致
        acceptIds.forEach(acceptId -> {
            FscUocOrderSyncCheckStatusReqBO uocOrderSyncCheckStatusReqBO = new FscUocOrderSyncCheckStatusReqBO();
            uocOrderSyncCheckStatusReqBO.setCheckState(FscConstants.BillCheck.NOT_EQUALS);
            uocOrderSyncCheckStatusReqBO.setInspectionVoucherId(acceptId);
            uocOrderSyncCheckStatusReqBO.setOrderId(fscOrderInfoBoMap.get(acceptId).getOrderId());
            FscUocOrderSyncCheckStatusRspBO uocOrderSyncCheckStatusRspBO = fscUocOrderSyncCheckStatusAbilityService.dealSyncCheckStatus(uocOrderSyncCheckStatusReqBO);
            if (!"0000".equals(uocOrderSyncCheckStatusRspBO.getRespCode())) {
                writeFailLog(uocOrderSyncCheckStatusRspBO, uocOrderSyncCheckStatusReqBO, relOrderBoMap);
            }
        });
    }
}
