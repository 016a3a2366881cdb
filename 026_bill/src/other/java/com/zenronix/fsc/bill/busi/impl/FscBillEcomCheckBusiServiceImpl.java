/*
 * Reconciles accepted orders against amounts reported by an external e-commerce source and records
 * the outcome. dealEcomCheck picks the source by the request's ecom type: the OTHER_ECOM account
 * entities or FscEcomJdOrderDetailBO rows. It sends the acceptance orders the source returned to
 * check, and the others to getEcomCheckDataFailUpdateCheckStateToNotEquals. check compares our
 * inspected total with the external amount for each acceptance order, updates its check result,
 * replaces its item detail rows, then pushes each status through the Uoc sync service. Both paths
 * call writeFailLog when a sync does not answer "0000", and writeFailLog throws if the failure log
 * itself cannot be inserted.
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
    @Value("${SUPPLIER_JD_ID_FL:202200511}")
    private Long jdIdFl;
    @Value("${SUPPLIER_SUNING_FL:202200512}")
    private Long snIdFl;
    private static final String OPER_TYPE = "2";
    /**
     * Value of the request's error flag that sends dealEcomCheck into its failure handling; since
     * the comparison is ERROR.equals(flag), a null flag counts as no error.
     */
    private static final Integer ERROR = 1;





    @Override
    public FscBillEcomCheckBusiRspBO dealEcomCheck(FscBillEcomCheckBusiReqBO reqBO) {
        List<String> otherNos = reqBO.getOtherNos();
        List<FscCheckResultPO> fscCheckResultPoList = reqBO.getFscCheckResultPoList();
        FscAcceptOrderListQueryAtomRspBO queryAtomRspBO = reqBO.getQueryAtomRspBO();
        Map<Long, FscOrderInfoBO> fscOrderInfoBoMap = queryAtomRspBO.getFscOrderInfoBoMap();
        List<Long> acceptIds = reqBO.getAcceptIds();

        // On the OTHER_ECOM path an error flag short-circuits: every acceptance id is marked
        // NOT_EQUALS and checkOrderAccountRspBO is never read.
        if ("OTHER_ECOM".equals(reqBO.getEcomType())) {

            if (ERROR.equals(reqBO.getErrorFlag())) {
                getEcomCheckDataFailUpdateCheckStateToNotEquals(acceptIds, fscOrderInfoBoMap, reqBO);
                return new FscBillEcomCheckBusiRspBO();
            }

            //第三方电商对账数据
            FscBillCheckOrderAccountRspBO checkOrderAccountRspBO = reqBO.getCheckOrderAccountRspBO();
            // A null or empty order list leaves nothing to compare, so the else branch below marks
            // all acceptIds NOT_EQUALS.
            if (!CollectionUtils.isEmpty(checkOrderAccountRspBO.getResult().getOrders())) {
                // Only the counts are compared to decide whether to split. Example: otherNos [A,
                // B, C] with returned orders [A, C] gives 3 vs 2, notBackOrderNos [B], B's
                // acceptance id is marked NOT_EQUALS, and A and C go to check.
                if (!(checkOrderAccountRspBO.getResult().getOrders().size() == otherNos.size())) {
                    List<String> backOrderNos = checkOrderAccountRspBO.getResult().getOrders().stream()
                            .map(FscCheckOrderEntity::getOrderId).collect(Collectors.toList());
                    List<String> notBackOrderNos = otherNos.stream().filter(s -> !backOrderNos.contains(s)).collect(Collectors.toList());
                    List<Long> notBackAcceptIds = fscCheckResultPoList.stream()
                            .filter(fscCheckResultPO -> notBackOrderNos.contains(fscCheckResultPO.getOtherNo()))
                            .map(FscCheckResultPO::getAcceptOrderId).collect(Collectors.toList());
                    List<FscCheckResultPO> backFscCheckResultPOS = fscCheckResultPoList.stream()
                            .filter(fscCheckResultPO -> backOrderNos.contains(fscCheckResultPO.getOtherNo()))
                            .collect(Collectors.toList());
                    // Order info is matched on extOrderNo while result rows are matched on
                    // otherNo; filtering keeps check from looking up orders the source did not
                    // return. Collectors.toMap throws IllegalStateException on a repeated
                    // acceptOrderId.
                    Map<Long, FscOrderInfoBO> backFscOrderInfoMap = queryAtomRspBO.getFscOrderInfoBoMap().values()
                            .stream().filter(fscOrderInfoBO -> backOrderNos.contains(fscOrderInfoBO.getExtOrderNo()))
                            .collect(Collectors.toMap(FscOrderInfoBO::getAcceptOrderId, o -> o));
                    // jdOrders is passed as null because check reads extOrders whenever the type
                    // is OTHER_ECOM.
                    check(backFscCheckResultPOS, null, checkOrderAccountRspBO.getResult().getOrders(), reqBO, backFscOrderInfoMap);
                    // The unreturned ids are marked using the full fscOrderInfoBoMap, so their
                    // orderIds still resolve even though they were filtered out of
                    // backFscOrderInfoMap.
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
            //京东对账数据
            List<FscEcomJdOrderDetailBO> jdOrderDetailBOS = reqBO.getJdOrderDetailBOS();
            // Unlike OTHER_ECOM, an error flag on this path does not stop the check. It means the
            // detail list may cover only part of otherNos, so the list is split the same way as a
            // size mismatch above. Without the flag, the whole list is compared.
            if (!CollectionUtils.isEmpty(jdOrderDetailBOS)) {
                if (ERROR.equals(reqBO.getErrorFlag())) {
                    List<String> backOrderNos = jdOrderDetailBOS.stream().map(FscEcomJdOrderDetailBO::getOrderNo)
                            .collect(Collectors.toList());
                    List<String> notBackOrderNos = otherNos.stream().filter(s -> !backOrderNos.contains(s)).collect(Collectors.toList());
                    List<Long> notBackAcceptIds = fscCheckResultPoList.stream()
                            .filter(fscCheckResultPO -> notBackOrderNos.contains(fscCheckResultPO.getOtherNo()))
                            .map(FscCheckResultPO::getAcceptOrderId).collect(Collectors.toList());
                    List<FscCheckResultPO> backFscCheckResultPOS = fscCheckResultPoList.stream()
                            .filter(fscCheckResultPO -> backOrderNos.contains(fscCheckResultPO.getOtherNo()))
                            .collect(Collectors.toList());
                    Map<Long, FscOrderInfoBO> backFscOrderInfoMap = queryAtomRspBO.getFscOrderInfoBoMap().values()
                            .stream().filter(fscOrderInfoBO -> backOrderNos.contains(fscOrderInfoBO.getExtOrderNo()))
                            .collect(Collectors.toMap(FscOrderInfoBO::getAcceptOrderId, o -> o));
                    // extOrders is null here because check builds the external amounts from
                    // jdOrders when the type is not OTHER_ECOM.
                    check(backFscCheckResultPOS, jdOrderDetailBOS, null, reqBO, backFscOrderInfoMap);
                    getEcomCheckDataFailUpdateCheckStateToNotEquals(notBackAcceptIds, fscOrderInfoBoMap, reqBO);
                    log.error("电商未返回的验收单：{}", JSON.toJSONString(notBackAcceptIds));
                } else {
                    check(fscCheckResultPoList, jdOrderDetailBOS, null, reqBO, queryAtomRspBO.getFscOrderInfoBoMap());
                }

            } else {
                // An empty detail list marks every acceptance id NOT_EQUALS, whatever the error
                // flag says.
                getEcomCheckDataFailUpdateCheckStateToNotEquals(acceptIds, fscOrderInfoBoMap, reqBO);
                log.error("未查询到京东电商数据，验收单：{}", JSON.toJSONString(acceptIds));
            }
        }

        return new FscBillEcomCheckBusiRspBO();
    }

    /**
     * 电商对账
     *
     * @param fscCheckResultPoList
     * @param jdOrders
     * @param extOrders
     * @param reqBO
     * @param fscOrderInfoMap
     */
    private void check(List<FscCheckResultPO> fscCheckResultPoList, List<FscEcomJdOrderDetailBO> jdOrders,
                       List<FscCheckOrderEntity> extOrders, FscBillEcomCheckBusiReqBO reqBO, Map<Long, FscOrderInfoBO> fscOrderInfoMap) {
        // Built up front so writeFailLog can find the otherNo of any acceptance id whose sync
        // fails. toMap throws on a repeated acceptOrderId, and orderMap on the next line follows
        // the same rule.
        Map<Long, RelOrderBO> relOrderBoMap = reqBO.getRelOrderList().stream()
                .collect(Collectors.toMap(RelOrderBO::getAcceptOrderId, o -> o));
        //验收单
        Map<Long, String> orderMap = fscCheckResultPoList.stream().collect(Collectors.toMap(FscCheckResultPO::getAcceptOrderId, FscCheckResultPO::getOtherNo));

        //我方订单
        Map<Long, BigDecimal> ours = new HashMap<>(16);
        // Our side of each comparison is the inspected total purchase money, keyed by acceptance
        // order id, for every entry of the map passed in.
        fscOrderInfoMap.forEach((acceptOrderId, fscOrderInfoBO) -> ours.put(acceptOrderId, fscOrderInfoBO.getInspTotalPurchaseMoney()));
        if (log.isDebugEnabled()) {
            log.debug("订单：{}", JSON.toJSONString(ours));
        }
        //外部订单
        Map<String, BigDecimal> exts;
        if ("OTHER_ECOM".equals(reqBO.getEcomType())){
            // The external price is taken as reported. toMap throws on a repeated orderId and
            // throws NullPointerException on a null orderPrice.
            exts = extOrders.stream().collect(Collectors.toMap(FscCheckOrderEntity::getOrderId, FscCheckOrderEntity::getOrderPrice));
        }else {
            exts = new HashMap<>(jdOrders.size());
            for (FscEcomJdOrderDetailBO jdOrder : jdOrders) {
                // JD-style amounts are compared net of refunds. For example, orderAmount 100.00
                // with sumRefundAmount 20.00 is stored as 80.00, and a null refund leaves 100.00.
                // A repeated orderNo overwrites the earlier entry.
                if (jdOrder.getSumRefundAmount() != null) {
                    exts.put(jdOrder.getOrderNo(), jdOrder.getOrderAmount().subtract(jdOrder.getSumRefundAmount()));
                }else {
                    exts.put(jdOrder.getOrderNo(),jdOrder.getOrderAmount());
                }

            }
        }
        if (log.isDebugEnabled()) {
            log.debug("外部订单：{}", JSON.toJSONString(exts));
        }

        // Sync requests are collected first and sent only after every acceptance order's database
        // writes are done.
        List<FscUocOrderSyncCheckStatusReqBO> uocOrderSyncCheckStatusReqBoList = new ArrayList<>();
        //核对逻辑
        orderMap.forEach((k, v) -> {
            // Both amounts must be present: compareTo throws NullPointerException when ourPrice is
            // null or when extPrice is null.
            BigDecimal ourPrice = ours.get(k);
            BigDecimal extPrice = exts.get(v);

            FscCheckResultPO fscCheckResult = new FscCheckResultPO();
            FscUocOrderSyncCheckStatusReqBO uocOrderSyncCheckStatusReqBO1 = new FscUocOrderSyncCheckStatusReqBO();

            fscCheckResult.setAcceptOrderId(k);
            fscCheckResult.setCheckTime(new Date());
            fscCheckResult.setOperId(reqBO.getUserId());
            fscCheckResult.setOperName(reqBO.getName());
            fscCheckResult.setOtherAmount(exts.get(v));
            fscCheckResult.setAmount(ourPrice);

            // compareTo ignores scale, so 10.0 and 10.00 count as EQUALS, where BigDecimal.equals
            // would not.
            if (ourPrice.compareTo(extPrice) == 0) {
                fscCheckResult.setStatus(FscConstants.BillCheck.EQUALS);
                // 同步核对结果
                uocOrderSyncCheckStatusReqBO1.setCheckState(FscConstants.BillCheck.EQUALS);
            } else {
                fscCheckResult.setStatus(FscConstants.BillCheck.NOT_EQUALS);
                // 同步核对结果
                uocOrderSyncCheckStatusReqBO1.setCheckState(FscConstants.BillCheck.NOT_EQUALS);
            }
            // The update uses a fresh PO keyed by acceptOrderId rather than the row from
            // fscCheckResultPoList, carrying only the fields set above plus the status.
            fscCheckResultMapper.updateByOrderId(fscCheckResult);

            // Every acceptance id in orderMap needs an entry in fscOrderInfoMap; a missing one
            // makes this lookup return null.
            List<FscOrderItemBO> skuList = fscOrderInfoMap.get(k).getFscOrderItemBOS();
            //存储收单商品和验收商品差异明细
            List<FscCheckResultItemPO> fscCheckResultItemPOS = new ArrayList<>();
            // One detail row is built per order item, each with its own Sequence id, copying
            // purchase price, inspected money and quantity.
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
                fscCheckResultItemPOS.add(fscCheckResultItem);
            }
            // The old detail rows for these acceptance ids are deleted before the insert, so a
            // repeated check replaces the rows instead of adding to them.
            if (!CollectionUtils.isEmpty(fscCheckResultItemPOS)) {
                List<Long> acceptOrderIds = fscCheckResultItemPOS.stream().map(FscCheckResultItemPO::getAcceptOrderId).collect(Collectors.toList());
                if (!CollectionUtils.isEmpty(acceptOrderIds)) {
                    fscCheckResultItemMapper.deleteByAcceptOrderId(acceptOrderIds);
                }
                fscCheckResultItemMapper.insertBatch(fscCheckResultItemPOS);
            }

            uocOrderSyncCheckStatusReqBO1.setInspectionVoucherId(k);
            // The sync's order id comes from the first item, so skuList must hold at least one
            // element or get(0) throws IndexOutOfBoundsException.
            uocOrderSyncCheckStatusReqBO1.setOrderId(skuList.get(0).getOrderId());
            uocOrderSyncCheckStatusReqBoList.add(uocOrderSyncCheckStatusReqBO1);

        });
        // 核对完成 同步回告至UOC  写入错误日志
        for (FscUocOrderSyncCheckStatusReqBO uocOrderSyncCheckStatusReqBO : uocOrderSyncCheckStatusReqBoList) {
            // Syncs run one at a time. A non-"0000" code is logged through writeFailLog, and the
            // loop goes on with the next request unless that write throws.
            FscUocOrderSyncCheckStatusRspBO uocOrderSyncCheckStatusRspBO = fscUocOrderSyncCheckStatusAbilityService.dealSyncCheckStatus(uocOrderSyncCheckStatusReqBO);
            if (!"0000".equals(uocOrderSyncCheckStatusRspBO.getRespCode())) {
                writeFailLog(uocOrderSyncCheckStatusRspBO, uocOrderSyncCheckStatusReqBO, relOrderBoMap);
            }
        }

    }

    /**
     * 同步核对状态失败的日志记录
     *
     * @param uocOrderSyncCheckStatusRspBO
     * @param uocOrderSyncCheckStatusReqBO
     * @param relOrderBoMap
     */
    private void writeFailLog(FscUocOrderSyncCheckStatusRspBO uocOrderSyncCheckStatusRspBO, FscUocOrderSyncCheckStatusReqBO uocOrderSyncCheckStatusReqBO, Map<Long, RelOrderBO> relOrderBoMap) {
        // Records a failed status sync: objId is the order id, and objNo is the otherNo found in
        // relOrderBoMap under the inspection voucher id, which is the acceptance order id. A
        // missing entry there makes getOtherNo throw NullPointerException.
        FscOrderFailLogUpdateAtomReqBO fscOrderFailLogUpdateAtomReqBO = new FscOrderFailLogUpdateAtomReqBO();
        long id = Sequence.getInstance().nextId();
        fscOrderFailLogUpdateAtomReqBO.setId(id);
        fscOrderFailLogUpdateAtomReqBO.setObjId(uocOrderSyncCheckStatusReqBO.getOrderId());
        fscOrderFailLogUpdateAtomReqBO.setObjNo(relOrderBoMap.get(uocOrderSyncCheckStatusReqBO.getInspectionVoucherId()).getOtherNo());
        fscOrderFailLogUpdateAtomReqBO.setBusiType(FscConstants.FscOrderFailRetansBusiType.ORDER_CHECK_STATUS_SYNC);
        fscOrderFailLogUpdateAtomReqBO.setBusiFailDesc(uocOrderSyncCheckStatusRspBO.getRespDesc());
        FscOrderFailLogUpdateAtomRspBO fscOrderFailLogUpdateAtomRspBO = fscOrderFailLogUpdateAtomService.dealInsert(fscOrderFailLogUpdateAtomReqBO);
        if (!"0000".equals(fscOrderFailLogUpdateAtomRspBO.getRespCode())) {
            // A failed log insert throws FscBusinessException with code "193002". In the callers
            // this stops any syncs still pending for the batch.
            throw new FscBusinessException("193002", fscOrderFailLogUpdateAtomRspBO.getRespDesc());
        }
    }

    //未获取到京东或第三方电商数据，验收单置为：核对不一致；回告uoc：核对不一致；写异常
    private void getEcomCheckDataFailUpdateCheckStateToNotEquals(List<Long> acceptIds, Map<Long, FscOrderInfoBO> fscOrderInfoBoMap, FscBillEcomCheckBusiReqBO reqBO) {
        // The status update covers all acceptIds at once, then a NOT_EQUALS sync is sent for each
        // id. Each id must have an entry in fscOrderInfoBoMap to supply its orderId.
        Map<Long, RelOrderBO> relOrderBoMap = reqBO.getRelOrderList().stream().collect(Collectors.toMap(RelOrderBO::getAcceptOrderId, o -> o));
        FscCheckResultPO fscCheckResult = new FscCheckResultPO();
        fscCheckResult.setAcceptOrderIds(acceptIds);
        // 更新验收单的核对结果为不一致
        fscCheckResultMapper.updateStatusByAcceptOrderIds(acceptIds, FscConstants.BillCheck.NOT_EQUALS);
        acceptIds.forEach(acceptId -> {
            // 同步UOC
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
