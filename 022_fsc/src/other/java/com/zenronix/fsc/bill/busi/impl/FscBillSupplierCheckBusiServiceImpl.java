/*
 * Records supplier reconciliation results for a bill's acceptance-order lines and, for type "2",
 * also runs the bill's status flow and reports each line's match state to an external check-status
 * service. dealSupplierCheck first loads the acceptance orders, by code for type "1" and by id
 * otherwise. It copies stored amounts, trade mode and ids onto the request lines and pairs each
 * request item with a stored order item id. It then deletes earlier results for those acceptance
 * orders and calls insert to write fresh result and item rows. isCheckEquals decides matched or
 * not from item counts, per-item quantities and the two totals, and is used both when storing and
 * when syncing; sync failures go through writeFailLog instead of aborting.
 */
package com.zenronix.fsc.bill.busi.impl;

import cn.hutool.core.convert.Convert;

import com.alibaba.excel.util.CollectionUtils;
import com.alibaba.excel.util.StringUtils;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.dyc.base.utils.JUtil;
import com.zenronix.fsc.bill.busi.api.FscBillSupplierCheckBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillSupplierCheckBusiOrderItemBO;
import com.zenronix.fsc.bill.busi.bo.FscBillSupplierCheckBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillSupplierCheckBusiRspBO;
import com.zenronix.fsc.bo.FscOrderInfoBO;
import com.zenronix.fsc.bo.FscOrderItemBO;
import com.zenronix.fsc.bo.RelOrderItemBO;
import com.zenronix.fsc.busibase.atom.api.FscAcceptOrderListQueryAtomService;
import com.zenronix.fsc.busibase.atom.api.FscOrderFailLogUpdateAtomService;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscAcceptOrderListQueryAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscAcceptOrderListQueryAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderFailLogUpdateAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderFailLogUpdateAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocOrderSyncCheckStatusReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocOrderSyncCheckStatusRspBO;
import com.zenronix.fsc.busibase.external.api.uoc.FscUocOrderSyncCheckStatusAbilityService;
import com.zenronix.fsc.constants.FscBillStatus;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscCheckResultItemMapper;
import com.zenronix.fsc.dao.FscCheckResultMapper;
import com.zenronix.fsc.dao.FscOrderExtFieldMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscCheckResultItemPO;
import com.zenronix.fsc.po.FscCheckResultPO;
import com.zenronix.fsc.po.FscOrderExtFieldPo;
import com.zenronix.fsc.po.FscOrderItemPO;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class FscBillSupplierCheckBusiServiceImpl implements FscBillSupplierCheckBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscBillSupplierCheckBusiServiceImpl.class);

    @Autowired
    private FscOrderExtFieldMapper fscOrderExtFieldMapper;

    @Autowired
    private FscCheckResultMapper fscCheckResultMapper;

    @Autowired
    private FscCheckResultItemMapper fscCheckResultItemMapper;

    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;

    @Autowired
    private FscUocOrderSyncCheckStatusAbilityService fscUocOrderSyncCheckStatusAbilityService;

    @Autowired
    private FscAcceptOrderListQueryAtomService fscAcceptOrderListQueryAtomService;

    @Autowired
    private FscOrderFailLogUpdateAtomService fscOrderFailLogUpdateAtomService;

    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;

    /**
     * Business name and code handed to the status-flow call as busiName and busiCode.
     */
    public static final String BUSI_NAME = "主单发票对账";

    public static final String BUSI_CODE = "1004";

    /**
     * Read from supplierCheck.expandEnable, defaulting to true; when false, type "2" skips
     * updateFscExpand and with it the bank field checks.
     */
    @Value("${supplierCheck.expandEnable:true}")
    private Boolean expandEnable;

    @Override
    public FscBillSupplierCheckBusiRspBO dealSupplierCheck(FscBillSupplierCheckBusiReqBO reqBO, String type) {

        List<FscBillSupplierCheckBusiOrderItemBO> relOrderList = reqBO.getRelOrderList();
        FscAcceptOrderListQueryAtomReqBO queryAtomReqBO = new FscAcceptOrderListQueryAtomReqBO();
        if ("1".equals(type)) {
            // Codes are taken from the request lines in order, repeats included, and the size
            // check below compares against this full list.
            List<String> acceptCodeList = relOrderList.stream().map(FscBillSupplierCheckBusiOrderItemBO::getAcceptOrderCode).collect(Collectors.toList());
            queryAtomReqBO.setInspOrderNoList(acceptCodeList);
            FscAcceptOrderListQueryAtomRspBO atomRspBO = fscAcceptOrderListQueryAtomService.query(queryAtomReqBO);
            if (!"0000".equals(atomRspBO.getRespCode())) {
                throw new FscBusinessException("193013", atomRspBO.getRespDesc());
            }
            Map<Long, FscOrderInfoBO> fscOrderInfoBoMap = atomRspBO.getFscOrderInfoBoMap();
            // A null or empty result, or a result whose size differs from the number of codes
            // sent, rejects the whole request with the do-not-modify-acceptance-number message
            // rather than processing part of it.
            if (CollectionUtils.isEmpty(fscOrderInfoBoMap) || fscOrderInfoBoMap.size() != acceptCodeList.size()) {
                throw new FscBusinessException("193013", "请勿修改验收单号");
            }
            // Re-keyed by acceptance order code so each request line finds its order;
            // Collectors.toMap throws IllegalStateException if two returned orders share a code.
            Map<String, FscOrderInfoBO> fscOrderInfoMap = fscOrderInfoBoMap.values().stream().collect(Collectors.toMap(FscOrderInfoBO::getAcceptOrderNo, fscOrderInfo -> fscOrderInfo));
            for (FscBillSupplierCheckBusiOrderItemBO orderItemBO : relOrderList) {
                FscOrderInfoBO fscOrderInfoBO = fscOrderInfoMap.get(orderItemBO.getAcceptOrderCode());
                // Stored sale amount, order id, acceptance id and trade mode overwrite whatever
                // the caller sent, so later steps use the looked-up values.
                orderItemBO.setSaleAmount(fscOrderInfoBO.getInspTotalSaleMoney());
                orderItemBO.setOrderId(fscOrderInfoBO.getOrderId());
                orderItemBO.setAcceptOrderId(fscOrderInfoBO.getAcceptOrderId());
                orderItemBO.setTradeMode(fscOrderInfoBO.getTradeMode());
                List<FscOrderItemBO> fscOrderItemBOS = fscOrderInfoBO.getFscOrderItemBOS();
                // Items are grouped by skuId text followed by quantity rounded half-up to five
                // decimals, so quantities differing only in scale share a key: skuId 101 with num
                // 2 or 2.000 both give "1012.00000".
                Map<String, List<RelOrderItemBO>> relOrderItemListMap = orderItemBO.getRelOrderitemList().stream().collect(Collectors.groupingBy(e->Convert.toStr(e.getSkuId())+Convert.toStr(e.getNum().setScale(5, RoundingMode.HALF_UP))));
                if (!CollectionUtils.isEmpty(fscOrderItemBOS)) {
                    // Stored items of this acceptance order are grouped with the same key so both
                    // sides line up.
                    Map<String, List<FscOrderItemBO>> fscOrderItemListMap = fscOrderItemBOS.stream().collect(Collectors.groupingBy(e->Convert.toStr(e.getSkuId())+Convert.toStr(e.getNum().setScale(5, RoundingMode.HALF_UP))));
                    relOrderItemListMap.forEach((key,fscOrderItemBOList) -> {
                        List<FscOrderItemBO> fscOrderItemBOS1 = fscOrderItemListMap.get(key);
                        if(!CollectionUtils.isEmpty(fscOrderItemBOS1)){
                            // Within one key the pairing is by position: the i-th request item
                            // takes the i-th stored item's orderItemId. Request items whose key
                            // has no stored group keep the orderItemId they came with.
                            IntStream.range(0,fscOrderItemBOList.size()).forEach(i -> fscOrderItemBOList.get(i).setOrderItemId(fscOrderItemBOS1.get(i).getOrderItemId()));
                        }
                    });
                }
            }
        } else {
            // Here the caller's acceptOrderId values are used directly as the lookup key.
            List<Long> acceptIdList = relOrderList.stream().map(FscBillSupplierCheckBusiOrderItemBO::getAcceptOrderId).collect(Collectors.toList());
            queryAtomReqBO.setInspOrderIdList(acceptIdList);
            FscAcceptOrderListQueryAtomRspBO atomRspBO = fscAcceptOrderListQueryAtomService.query(queryAtomReqBO);
            if (!"0000".equals(atomRspBO.getRespCode())) {
                throw new FscBusinessException("193013", atomRspBO.getRespDesc());
            }
            Map<Long, FscOrderInfoBO> fscOrderInfoBoMap = atomRspBO.getFscOrderInfoBoMap();
            // Unlike the code path, a null, empty or size-mismatched result is not an error: the
            // lines are left as sent and processing continues with the caller's values.
            if (!CollectionUtils.isEmpty(fscOrderInfoBoMap) && fscOrderInfoBoMap.size() == acceptIdList.size()) {
                Map<Long, FscOrderInfoBO> fscOrderInfoMap = fscOrderInfoBoMap.values().stream().collect(Collectors.toMap(FscOrderInfoBO::getAcceptOrderId, fscOrderInfo -> fscOrderInfo));
                for (FscBillSupplierCheckBusiOrderItemBO orderItemBO : relOrderList) {
                    FscOrderInfoBO fscOrderInfoBO = fscOrderInfoMap.get(orderItemBO.getAcceptOrderId());
                    // Only sale amount and trade mode are refreshed here; orderId and
                    // acceptOrderId stay as the caller sent them.
                    orderItemBO.setSaleAmount(fscOrderInfoBO.getInspTotalSaleMoney());
                    orderItemBO.setTradeMode(fscOrderInfoBO.getTradeMode());
                    List<FscOrderItemBO> fscOrderItemBOS = fscOrderInfoBO.getFscOrderItemBOS();
                    Map<String, List<RelOrderItemBO>> relOrderItemListMap = orderItemBO.getRelOrderitemList().stream().collect(Collectors.groupingBy(e->Convert.toStr(e.getSkuId())+Convert.toStr(e.getNum().setScale(5, RoundingMode.HALF_UP))));
                    if(!CollectionUtils.isEmpty(fscOrderItemBOS)){
                        Map<String, List<FscOrderItemBO>> fscOrderItemListMap = fscOrderItemBOS.stream().collect(Collectors.groupingBy(e->Convert.toStr(e.getSkuId())+Convert.toStr(e.getNum().setScale(5, RoundingMode.HALF_UP))));
                        relOrderItemListMap.forEach((key,fscOrderItemBOList) -> {
                            List<FscOrderItemBO> fscOrderItemBOS1 = fscOrderItemListMap.get(key);
                            if(!CollectionUtils.isEmpty(fscOrderItemBOS1)){
                                IntStream.range(0,fscOrderItemBOList.size()).forEach(i -> fscOrderItemBOList.get(i).setOrderItemId(fscOrderItemBOS1.get(i).getOrderItemId()));
                            }
                        });
                    }
                }
            }
        }
        // Ids are read after enrichment, so for type "1" these are the looked-up acceptance ids.
        List<Long> acceptOrderIds = relOrderList.stream().map(FscBillSupplierCheckBusiOrderItemBO::getAcceptOrderId).collect(Collectors.toList());
        List<FscCheckResultPO> fscCheckResultPos = fscCheckResultMapper.selectByAcceptOrderIds(acceptOrderIds);
        if (!fscCheckResultPos.isEmpty()) {
            List<Long> acceptOrderIdList = fscCheckResultPos.stream()
                    .map(FscCheckResultPO::getAcceptOrderId)
                    .collect(Collectors.toList());
            // Only request lines whose acceptance order already has result rows are selected;
            // their result and result-item rows are both deleted, so a repeated reconciliation
            // replaces earlier results instead of adding to them. This must run before insert.
            List<FscBillSupplierCheckBusiOrderItemBO> deleteList = relOrderList.stream()
                    .filter(fscBillSupplierCheckBO -> acceptOrderIdList.contains(fscBillSupplierCheckBO.getAcceptOrderId()))
                    .collect(Collectors.toList());
            List<Long> deleteAcceptOrderIdList = deleteList.stream().map(FscBillSupplierCheckBusiOrderItemBO::getAcceptOrderId).collect(Collectors.toList());
            fscCheckResultMapper.deleteByAcceptIdList(deleteAcceptOrderIdList);
            fscCheckResultItemMapper.deleteByAcceptOrderId(deleteAcceptOrderIdList);
        }
        // Stored order items for every acceptance order in the request are loaded once and grouped
        // by acceptance id; isCheckEquals reads each line's items from this map both during insert
        // and in the sync loop.
        FscOrderItemPO fscOrderItemPO = new FscOrderItemPO();
        fscOrderItemPO.setAcceptOrderIds(relOrderList.stream().map(FscBillSupplierCheckBusiOrderItemBO::getAcceptOrderId).collect(Collectors.toList()));
        List<FscOrderItemPO> fscOrderItemPOS = fscOrderItemMapper.getList(fscOrderItemPO);
        Map<Long, List<FscOrderItemPO>> fscOrderItemMap = fscOrderItemPOS.stream().collect(Collectors.groupingBy(FscOrderItemPO::getAcceptOrderId));
        // Results are written for every type before any status or sync step runs, so the type "2"
        // steps below see the rows already inserted.
        insert(relOrderList, reqBO, fscOrderItemMap);
        FscBillSupplierCheckBusiRspBO rspBO = new FscBillSupplierCheckBusiRspBO();
        if ("2".equals(type)) {
            if (expandEnable) {
                updateFscExpand(reqBO);
            }
            // The status flow runs for the bill given by reqBO.getOrderId() with to-be-reconciled
            // as its current status; a non-"0000" answer aborts before any per-line sync.
            FscOrderStatusFlowAtomReqBO flowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
            flowAtomReqBO.setOrderId(reqBO.getOrderId());
            flowAtomReqBO.setCurStatus(FscBillStatus.TO_BE_RECONCILED.getCode());
            flowAtomReqBO.setBusiName(BUSI_NAME);
            flowAtomReqBO.setBusiCode(BUSI_CODE);
            // 操作人
            flowAtomReqBO.setUserId(reqBO.getUserId());
            flowAtomReqBO.setUserName(reqBO.getUserName());
            FscOrderStatusFlowAtomRspBO flowAtomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(flowAtomReqBO);
            if (!"0000".equals(flowAtomRspBO.getRespCode())) {
                throw new FscBusinessException("193013", flowAtomRspBO.getRespDesc());
            }
            /**
             * 根据对账结果更新订单对账状态
             * 5循环 入参
             *      5.1封装入参
             *      5.2修改订单对账状态
             *          5.2.1成功 无操作
             *          5.2.2失败 记录失败日志
             */
            for (FscBillSupplierCheckBusiOrderItemBO fscBillSupplierCheckBusiOrderItemBO : relOrderList) {
                FscUocOrderSyncCheckStatusReqBO uocOrderSyncCheckStatusReqBO = new FscUocOrderSyncCheckStatusReqBO();
                uocOrderSyncCheckStatusReqBO.setInspectionVoucherId(fscBillSupplierCheckBusiOrderItemBO.getAcceptOrderId());
                uocOrderSyncCheckStatusReqBO.setOrderId(fscBillSupplierCheckBusiOrderItemBO.getOrderId());
                BigDecimal amount = fscBillSupplierCheckBusiOrderItemBO.getAmount();
                BigDecimal relAmount = fscBillSupplierCheckBusiOrderItemBO.getRelAmount();
                // Recomputed from the same inputs as in insert, so the state sent matches the
                // status just stored for this line.
                boolean checkEquals = isCheckEquals(fscBillSupplierCheckBusiOrderItemBO, fscOrderItemMap, amount, relAmount);
                uocOrderSyncCheckStatusReqBO.setCheckState(checkEquals ? FscConstants.BillCheck.EQUALS : FscConstants.BillCheck.NOT_EQUALS);
                FscUocOrderSyncCheckStatusRspBO uocOrderSyncCheckStatusRspBO = fscUocOrderSyncCheckStatusAbilityService.dealSyncCheckStatus(uocOrderSyncCheckStatusReqBO);
                // A failed sync does not stop the loop; it is recorded through writeFailLog and
                // the next line is tried, though a failing log write throws.
                if (!"0000".equals(uocOrderSyncCheckStatusRspBO.getRespCode())) {
                    //写入失败日志
                    writeFailLog(uocOrderSyncCheckStatusRspBO, uocOrderSyncCheckStatusReqBO, reqBO);
                }
            }
        }
        return rspBO;
    }


    /**
     * Both bank fields, value5 as the receiving account and value6 as the bank name, must be
     * non-empty even when orderId is null, in which case nothing is written.
     */
    private void updateFscExpand(FscBillSupplierCheckBusiReqBO reqBO) {
        if (StringUtils.isEmpty(reqBO.getValue5())) {
            throw new FscBusinessException("191000", "收款银行账户不能为空");
        }
        if (StringUtils.isEmpty(reqBO.getValue6())) {
            throw new FscBusinessException("191000", "收款银行名称不能为空");
        }
        if (null != reqBO.getOrderId()) {
            // The PO produced from the request by JUtil.js gets the bill's id as fscOrderId and is
            // then updated through updateById.
            FscOrderExtFieldPo fscOrderExtFieldPo = (FscOrderExtFieldPo) JUtil.js(reqBO, FscOrderExtFieldPo.class);
            fscOrderExtFieldPo.setFscOrderId(reqBO.getOrderId());
            fscOrderExtFieldMapper.updateById(fscOrderExtFieldPo);
        }
    }

    /**
     * 对账结果入库
     *
     * @param relOrderList
     * @param reqBO
     * @param fscOrderItemMap
     */
    private void insert(List<FscBillSupplierCheckBusiOrderItemBO> relOrderList, FscBillSupplierCheckBusiReqBO reqBO, Map<Long, List<FscOrderItemPO>> fscOrderItemMap) {
        Date checkTime = new Date();
        for (FscBillSupplierCheckBusiOrderItemBO fscBillSupplierCheckBusiOrderItemBO : relOrderList) {
            FscCheckResultPO fscCheckResultPo = new FscCheckResultPO();
            fscCheckResultPo.setAcceptOrderId(fscBillSupplierCheckBusiOrderItemBO.getAcceptOrderId());
            fscCheckResultPo.setOrderId(fscBillSupplierCheckBusiOrderItemBO.getOrderId());
            // The org id is stored as text in otherNo.
            fscCheckResultPo.setOtherNo(String.valueOf(reqBO.getOrgId()));
            BigDecimal amount = fscBillSupplierCheckBusiOrderItemBO.getAmount();
            BigDecimal relAmount = fscBillSupplierCheckBusiOrderItemBO.getRelAmount();
            fscCheckResultPo.setAmount(amount);
            fscCheckResultPo.setOtherAmount(relAmount);
            // For MATCHING trade mode the stored sale amount is the counterpart amount relAmount;
            // other modes keep the sale amount copied from the acceptance order, or the caller's
            // value when the id lookup left the line unchanged.
            if (FscConstants.FscBusiModel.MATCHING.equals(fscBillSupplierCheckBusiOrderItemBO.getTradeMode())) {
                fscCheckResultPo.setSaleAmount(relAmount);
            } else {
                fscCheckResultPo.setSaleAmount(fscBillSupplierCheckBusiOrderItemBO.getSaleAmount());
            }
            fscCheckResultPo.setSupplierId(reqBO.getSupplierId());
            // 判断对账状态
            boolean checkEquals = isCheckEquals(fscBillSupplierCheckBusiOrderItemBO, fscOrderItemMap, amount, relAmount);
            fscCheckResultPo.setStatus(checkEquals ? FscConstants.BillCheck.EQUALS : FscConstants.BillCheck.NOT_EQUALS);
            fscCheckResultPo.setCheckTime(checkTime);
            fscCheckResultPo.setOperId(reqBO.getUserId());
            fscCheckResultPo.setOperName(reqBO.getName());
            int insert = fscCheckResultMapper.insert(fscCheckResultPo);
            if (1 != insert) {
                throw new FscBusinessException("193013", "更新数据库失败");
            }
            List<RelOrderItemBO> relOrderitemList = fscBillSupplierCheckBusiOrderItemBO.getRelOrderitemList();
            for (RelOrderItemBO relOrderItemBO : relOrderitemList) {
                FscCheckResultItemPO fscCheckResultItemPo = new FscCheckResultItemPO();
                // Item ids come from Sequence, one new id per item.
                long id = Sequence.getInstance().nextId();
                fscCheckResultItemPo.setId(id);
                fscCheckResultItemPo.setAcceptOrderId(fscBillSupplierCheckBusiOrderItemBO.getAcceptOrderId());
                // acceptOrderItemId is the orderItemId paired in dealSupplierCheck, or the
                // caller's own value when no stored group matched.
                fscCheckResultItemPo.setAcceptOrderItemId(relOrderItemBO.getOrderItemId());
                fscCheckResultItemPo.setOrderId(fscBillSupplierCheckBusiOrderItemBO.getOrderId());
                fscCheckResultItemPo.setFscOrderId(reqBO.getOrderId());
                fscCheckResultItemPo.setSkuId(relOrderItemBO.getSkuId());
                fscCheckResultItemPo.setPrice(relOrderItemBO.getPrice());
                fscCheckResultItemPo.setNum(relOrderItemBO.getNum());
                // Line amount is computed here as num times price, e.g. num 3 at price 2.50 gives
                // 7.50, regardless of any amount the caller sent.
                fscCheckResultItemPo.setAmount(relOrderItemBO.getNum().multiply(relOrderItemBO.getPrice()));
                fscCheckResultItemPo.setOtherNum(relOrderItemBO.getOtherNum());
                fscCheckResultItemPo.setRemark(relOrderItemBO.getRemark());
                int insert1 = fscCheckResultItemMapper.insert(fscCheckResultItemPo);
                if (1 != insert1) {
                    throw new FscBusinessException("193013", "更新数据库失败");
                }
            }
        }

    }

    /**
     * A line matches only if item count, every item quantity and the totals all agree. relItemMap
     * keys the request items by orderItemId; Collectors.toMap throws IllegalStateException when
     * two request items carry the same id.
     */
    private boolean isCheckEquals(FscBillSupplierCheckBusiOrderItemBO fscBillSupplierCheckBusiOrderItemBO, Map<Long, List<FscOrderItemPO>> fscOrderItemMap, BigDecimal amount, BigDecimal relAmount) {
        List<FscOrderItemPO> fscOrderItemPOList = fscOrderItemMap.get(fscBillSupplierCheckBusiOrderItemBO.getAcceptOrderId());
        // Count check comes first: 3 stored items against 2 request items is already a mismatch.
        boolean itemCheck = fscOrderItemPOList.size() == fscBillSupplierCheckBusiOrderItemBO.getRelOrderitemList().size();
        Map<Long, RelOrderItemBO> relItemMap = fscBillSupplierCheckBusiOrderItemBO.getRelOrderitemList().stream()
                .collect(Collectors.toMap(RelOrderItemBO::getOrderItemId, Function.identity()));
        for (FscOrderItemPO orderItemPO : fscOrderItemPOList) {
            // Each stored quantity is compared with the request item's otherNum by compareTo, so 2
            // and 2.00 count as equal; once itemCheck is false the && skips further lookups, so a
            // count mismatch skips every lookup.
            itemCheck = itemCheck && orderItemPO.getNum().compareTo(relItemMap.get(orderItemPO.getOrderItemId()).getOtherNum()) == 0;
        }
        // Totals also use compareTo: amount 100.00 and relAmount 100.0 match, while 100.00 and
        // 99.99 do not.
        boolean totalCheck= amount.compareTo(relAmount) == 0;
        return itemCheck && totalCheck;
    }

    /**
     * Builds one fail-log entry for a line whose check-status sync returned a non-"0000" code,
     * with the order id as objId, that order's code from the request as objNo and the sync
     * response description as failure text.
     */
    private void writeFailLog(FscUocOrderSyncCheckStatusRspBO uocOrderSyncCheckStatusRspBO,
                              FscUocOrderSyncCheckStatusReqBO uocOrderSyncCheckStatusReqBO,
                              FscBillSupplierCheckBusiReqBO reqBO) {

        // Request lines are keyed by orderId. When two lines share an order, the first one is
        // kept.
        Map<Long, FscBillSupplierCheckBusiOrderItemBO> orderItemBoMap = reqBO.getRelOrderList().stream().collect(Collectors.toMap(FscBillSupplierCheckBusiOrderItemBO::getOrderId, o -> o, (first, second) -> first));
        FscOrderFailLogUpdateAtomReqBO fscOrderFailLogUpdateAtomReqBO = new FscOrderFailLogUpdateAtomReqBO();

        long id = Sequence.getInstance().nextId();
        fscOrderFailLogUpdateAtomReqBO.setId(id);
        fscOrderFailLogUpdateAtomReqBO.setObjId(uocOrderSyncCheckStatusReqBO.getOrderId());
        // Looked up through the map above, so with repeated orderIds the first line's orderCode is
        // used.
        fscOrderFailLogUpdateAtomReqBO.setObjNo(orderItemBoMap.get(uocOrderSyncCheckStatusReqBO.getOrderId()).getOrderCode());
        fscOrderFailLogUpdateAtomReqBO.setBusiType(FscConstants.FscOrderFailRetansBusiType.ORDER_CHECK_STATUS_SYNC);
        fscOrderFailLogUpdateAtomReqBO.setBusiFailDesc(uocOrderSyncCheckStatusRspBO.getRespDesc());
        FscOrderFailLogUpdateAtomRspBO fscOrderFailLogUpdateAtomRspBO = fscOrderFailLogUpdateAtomService.dealInsert(fscOrderFailLogUpdateAtomReqBO);
        // Unlike the sync failure itself, a failure to store the log entry aborts the whole call.
        if (!"0000".equals(fscOrderFailLogUpdateAtomRspBO.getRespCode())) {
            throw new FscBusinessException("193013", fscOrderFailLogUpdateAtomRspBO.getRespDesc());
        }
    }
}
