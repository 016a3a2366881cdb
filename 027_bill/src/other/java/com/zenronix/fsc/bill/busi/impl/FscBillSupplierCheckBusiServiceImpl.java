/*
 * Records supplier reconciliation results for the acceptance orders in a request and, for type
 * "2", spreads the outcome to the order center and the bill's status. dealSupplierCheck first, for
 * type "1" only, resolves acceptance order codes to order and acceptance ids by writing them into
 * the request's items. It then deletes any existing check-result and item rows for those
 * acceptance ids and calls insert to write fresh ones, so repeating a check replaces rows instead
 * of stacking them. For type "2" it then syncs each item's match state, sending failures through
 * writeFailLog, and advances the bill through the status flow service.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.alibaba.excel.util.CollectionUtils;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bill.busi.api.FscBillSupplierCheckBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillSupplierCheckBusiOrderItemBO;
import com.zenronix.fsc.bill.busi.bo.FscBillSupplierCheckBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillSupplierCheckBusiRspBO;
import com.zenronix.fsc.bo.FscOrderInfoBO;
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
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscCheckResultItemPO;
import com.zenronix.fsc.po.FscCheckResultPO;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscBillSupplierCheckBusiServiceImpl implements FscBillSupplierCheckBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscBillSupplierCheckBusiServiceImpl.class);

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


    /**
     * Name and code sent with the status flow request at the end of a type "2" check.
     */
    public static final String BUSI_NAME="主单发票对账";
    public static final String BUSI_CODE="1004";

    @Override
    public FscBillSupplierCheckBusiRspBO dealSupplierCheck(FscBillSupplierCheckBusiReqBO reqBO,String type) {
        List<FscBillSupplierCheckBusiOrderItemBO> relOrderList = reqBO.getRelOrderList();

        // Type "1" callers send only acceptance order codes; the ids that every later step keys on
        // are filled in here. For any other type the items must already carry acceptOrderId and
        // orderId.
        if ("1".equals(type)){
            FscAcceptOrderListQueryAtomReqBO queryAtomReqBO = new FscAcceptOrderListQueryAtomReqBO();
            List<String> acceptCodeList = relOrderList.stream().map(FscBillSupplierCheckBusiOrderItemBO::getAcceptOrderCode).collect(Collectors.toList());
            queryAtomReqBO.setInspOrderNoList(acceptCodeList);
            queryAtomReqBO.setSysTenantId(reqBO.getSysTenantId());
            FscAcceptOrderListQueryAtomRspBO atomRspBO = fscAcceptOrderListQueryAtomService.query(queryAtomReqBO);
            if (!"0000".equals(atomRspBO.getRespCode())) {
                throw new FscBusinessException("193013", atomRspBO.getRespDesc());
            }
            Map<Long, FscOrderInfoBO> fscOrderInfoBoMap = atomRspBO.getFscOrderInfoBoMap();
            // The lookup must return one order per listed code. If the same code is listed twice,
            // the list has 2 entries but the result map at most 1, so the request is rejected even
            // when the code exists.
            if (CollectionUtils.isEmpty(fscOrderInfoBoMap) || fscOrderInfoBoMap.size() != acceptCodeList.size()) {
                throw new FscBusinessException("193013", "请勿修改验收单号");
            }
            // Collectors.toMap with no merge function throws IllegalStateException if two returned
            // orders share an acceptance number.
            Map<String, FscOrderInfoBO> fscOrderInfoMap = fscOrderInfoBoMap.values().stream().collect(Collectors.toMap(FscOrderInfoBO::getAcceptOrderNo, fscOrderInfo -> fscOrderInfo));
            for (FscBillSupplierCheckBusiOrderItemBO orderItemBO : relOrderList) {
                // Each code is present in the map here because of the size check above, so get
                // does not return null for a code the lookup matched.
                orderItemBO.setOrderId(fscOrderInfoMap.get(orderItemBO.getAcceptOrderCode()).getOrderId());
                orderItemBO.setAcceptOrderId(fscOrderInfoMap.get(orderItemBO.getAcceptOrderCode()).getAcceptOrderId());
            }
        }


        List<Long> acceptOrderIds = relOrderList.stream().map(FscBillSupplierCheckBusiOrderItemBO::getAcceptOrderId).collect(Collectors.toList());

        // Only acceptance ids that already have result rows are deleted. For example, with 3 ids
        // in the request and 2 already checked, deleteList holds those 2 and the third goes
        // straight to insert.
        List<FscCheckResultPO> fscCheckResultPos = fscCheckResultMapper.selectByAcceptOrderIds(acceptOrderIds,reqBO.getSysTenantId());

        if (!(fscCheckResultPos.size() == 0)){
            List<Long> acceptOrderIdList=fscCheckResultPos.stream().map(FscCheckResultPO::getAcceptOrderId).collect(Collectors.toList());
            List<FscBillSupplierCheckBusiOrderItemBO> deleteList = relOrderList.stream().filter(fscBillSupplierCheckBO -> acceptOrderIdList.contains(fscBillSupplierCheckBO.getAcceptOrderId())).collect(Collectors.toList());
            List<Long> deleteAcceptOrderIdList = deleteList.stream().map(FscBillSupplierCheckBusiOrderItemBO::getAcceptOrderId).collect(Collectors.toList());
            // The delete must report exactly one row per id passed. With 2 ids, a count of 1 or 3
            // throws before any item rows are touched.
            int delete = fscCheckResultMapper.deleteByAcceptIdList(deleteAcceptOrderIdList,reqBO.getSysTenantId());
            if (!(deleteAcceptOrderIdList.size() == delete)){
                throw new FscBusinessException("193013", "更新数据库失败");
            }
            // Item deletion accepts any row count, since one acceptance order can own many item
            // rows or none at all.
            int itemDelete = fscCheckResultItemMapper.deleteByAcceptOrderId(deleteAcceptOrderIdList,reqBO.getSysTenantId());
            if (itemDelete < 0){
                throw new FscBusinessException("193013", "更新数据库失败");
            }

        }

        // Runs for every type, after the deletes, so each acceptance order ends up with exactly
        // the rows built from this request.
        insert(relOrderList,reqBO);

        // Returned without any field set by this method; callers learn of failure only through
        // thrown exceptions.
        FscBillSupplierCheckBusiRspBO rspBO = new FscBillSupplierCheckBusiRspBO();
        if ("2".equals(type)){

            // The try covers the whole loop, so an exception on one item skips the sync for the
            // items after it. It also catches the exception writeFailLog throws. In every case the
            // error is only logged and the status flow below still runs.
            try {
                for (FscBillSupplierCheckBusiOrderItemBO fscBillSupplierCheckBusiOrderItemBO : relOrderList) {
                    // 同步对账状态给订单中心
                    FscUocOrderSyncCheckStatusReqBO uocOrderSyncCheckStatusReqBO = new FscUocOrderSyncCheckStatusReqBO();
                    uocOrderSyncCheckStatusReqBO.setInspectionVoucherId(fscBillSupplierCheckBusiOrderItemBO.getAcceptOrderId());
                    uocOrderSyncCheckStatusReqBO.setOrderId(fscBillSupplierCheckBusiOrderItemBO.getOrderId());
                    uocOrderSyncCheckStatusReqBO.setSysTenantId(reqBO.getSysTenantId());

                    BigDecimal amount = fscBillSupplierCheckBusiOrderItemBO.getAmount();
                    BigDecimal relAmount = fscBillSupplierCheckBusiOrderItemBO.getRelAmount();
                    // compareTo ignores scale, so an amount of 10.0 against 10.00 is sent as
                    // EQUALS; insert uses the same rule for the stored status.
                    uocOrderSyncCheckStatusReqBO.setCheckState(amount.compareTo(relAmount)==0 ? FscConstants.BillCheck.EQUALS:FscConstants.BillCheck.NOT_EQUALS);
                    FscUocOrderSyncCheckStatusRspBO uocOrderSyncCheckStatusRspBO =  fscUocOrderSyncCheckStatusAbilityService.dealSyncCheckStatus(uocOrderSyncCheckStatusReqBO);
                    // A non-"0000" reply does not stop the loop; it is recorded for retry and the
                    // next item is synced.
                    if(!"0000".equals(uocOrderSyncCheckStatusRspBO.getRespCode())){
                        writeFailLog(uocOrderSyncCheckStatusRspBO,uocOrderSyncCheckStatusReqBO,reqBO);
                    }
                }
            }catch (Exception e){
                log.info("同步订单中心失败:"+JSONObject.toJSONString(reqBO.getRelOrderList()));
            }

            // Uses the bill's own order id from the request, not an item's order id, with
            // TO_BE_RECONCILED as the expected current status; a non-"0000" reply aborts with the
            // flow service's description.
            FscOrderStatusFlowAtomReqBO flowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
            flowAtomReqBO.setOrderId(reqBO.getOrderId());
            flowAtomReqBO.setCurStatus(FscBillStatus.TO_BE_RECONCILED.getCode());
            flowAtomReqBO.setBusiName(BUSI_NAME);
            flowAtomReqBO.setBusiCode(BUSI_CODE);
            flowAtomReqBO.setSysTenantId(reqBO.getSysTenantId());
            FscOrderStatusFlowAtomRspBO flowAtomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(flowAtomReqBO);

            if (!"0000".equals(flowAtomRspBO.getRespCode())) {
                throw new FscBusinessException("193013", flowAtomRspBO.getRespDesc());
            }
        }
        return rspBO;
    }
    /**
     * Writes one result row per acceptance order and one item row per line under it, throwing as
     * soon as any insert reports a row count other than 1. All rows of one call share a single
     * check time. The result row's id is left to the mapper, while item ids come from Sequence.
     * Items are expected to hold non-null amount, relAmount and line list, since each is
     * dereferenced without a check.
     */
    private void insert(List<FscBillSupplierCheckBusiOrderItemBO> relOrderList,FscBillSupplierCheckBusiReqBO reqBO) {
        Date checkTime = new Date();
        for (FscBillSupplierCheckBusiOrderItemBO fscBillSupplierCheckBusiOrderItemBO : relOrderList) {

            FscCheckResultPO fscCheckResultPo = new FscCheckResultPO();
            fscCheckResultPo.setAcceptOrderId(fscBillSupplierCheckBusiOrderItemBO.getAcceptOrderId());
            fscCheckResultPo.setOrderId(fscBillSupplierCheckBusiOrderItemBO.getOrderId());
            fscCheckResultPo.setOtherNo(String.valueOf(reqBO.getOrgId()));
            BigDecimal amount = fscBillSupplierCheckBusiOrderItemBO.getAmount();
            BigDecimal relAmount = fscBillSupplierCheckBusiOrderItemBO.getRelAmount();
            fscCheckResultPo.setAmount(amount);
            fscCheckResultPo.setOtherAmount(relAmount);
            fscCheckResultPo.setSupplierId(reqBO.getSupplierId());
            // Same EQUALS/NOT_EQUALS rule as the order center sync, so the stored status and the
            // synced state agree for each acceptance order.
            fscCheckResultPo.setStatus(amount.compareTo(relAmount)==0 ? FscConstants.BillCheck.EQUALS:FscConstants.BillCheck.NOT_EQUALS);
            fscCheckResultPo.setCheckTime(checkTime);
            fscCheckResultPo.setOperId(reqBO.getUserId());
            fscCheckResultPo.setOperName(reqBO.getName());
            fscCheckResultPo.setSysTenantId(reqBO.getSysTenantId());
            fscCheckResultPo.setSysTenantName(reqBO.getSysTenantName());

            int insert = fscCheckResultMapper.insert(fscCheckResultPo);
            if (!(1==insert)) {
                throw new FscBusinessException("193013", "更新数据库失败");
            }
            List<RelOrderItemBO> relOrderitemList = fscBillSupplierCheckBusiOrderItemBO.getRelOrderitemList();

            for (RelOrderItemBO relOrderItemBO : relOrderitemList) {
                FscCheckResultItemPO fscCheckResultItemPo = new FscCheckResultItemPO();
                long id = Sequence.getInstance().nextId();
                fscCheckResultItemPo.setId(id);
                fscCheckResultItemPo.setAcceptOrderId(fscBillSupplierCheckBusiOrderItemBO.getAcceptOrderId());
                fscCheckResultItemPo.setOrderId(fscBillSupplierCheckBusiOrderItemBO.getOrderId());
                // The item row links to the bill order from the request (fscOrderId) as well as to
                // the acceptance order and its purchase order.
                fscCheckResultItemPo.setFscOrderId(reqBO.getOrderId());
                fscCheckResultItemPo.setSkuId(relOrderItemBO.getSkuId());
                fscCheckResultItemPo.setPrice(relOrderItemBO.getPrice());
                fscCheckResultItemPo.setNum(relOrderItemBO.getNum());
                // The line amount is recomputed as num × price rather than taken from the request;
                // for example, 3 × 2.50 gives 7.50.
                fscCheckResultItemPo.setAmount(relOrderItemBO.getNum().multiply(relOrderItemBO.getPrice()));
                // Only the counterpart quantity is stored for the line; no counterpart amount is
                // derived here.
                fscCheckResultItemPo.setOtherNum(relOrderItemBO.getOtherNum());
                fscCheckResultItemPo.setRemark(relOrderItemBO.getRemark());
                fscCheckResultItemPo.setSysTenantId(reqBO.getSysTenantId());
                fscCheckResultItemPo.setSysTenantName(reqBO.getSysTenantName());
                int insert1 = fscCheckResultItemMapper.insert(fscCheckResultItemPo);
                if (!(1==insert1)) {
                    throw new FscBusinessException("193013", "更新数据库失败");
                }
            }
        }
    }
    /**
     * Records one failed order center sync in the fail log under the ORDER_CHECK_STATUS_SYNC
     * business type, using the sync request's order id as the object id and the service's reply
     * description as the failure text. The order code comes from the original request's items,
     * matched on order id. A non-"0000" reply from the fail-log service throws, and that exception
     * is caught by the try in dealSupplierCheck.
     */
    private void writeFailLog(FscUocOrderSyncCheckStatusRspBO uocOrderSyncCheckStatusRspBO, FscUocOrderSyncCheckStatusReqBO uocOrderSyncCheckStatusReqBO, FscBillSupplierCheckBusiReqBO reqBO){
        // The map is keyed by order id; if two acceptance orders in the request share the same
        // order, the first item is kept.
        Map<Long, FscBillSupplierCheckBusiOrderItemBO> orderItemBoMap = reqBO.getRelOrderList().stream().collect(Collectors.toMap(FscBillSupplierCheckBusiOrderItemBO::getOrderId,o -> o,(first, second) -> first));
        // 同步失败写入失败日志
        FscOrderFailLogUpdateAtomReqBO fscOrderFailLogUpdateAtomReqBO = new FscOrderFailLogUpdateAtomReqBO();
        long id = Sequence.getInstance().nextId();
        fscOrderFailLogUpdateAtomReqBO.setId(id);
        fscOrderFailLogUpdateAtomReqBO.setObjId(uocOrderSyncCheckStatusReqBO.getOrderId());
        // The sync request's order id was copied from one of these items, so the lookup finds an
        // item whose order code is used here.
        fscOrderFailLogUpdateAtomReqBO.setObjNo(orderItemBoMap.get(uocOrderSyncCheckStatusReqBO.getOrderId()).getOrderCode());
        fscOrderFailLogUpdateAtomReqBO.setBusiType(FscConstants.FscOrderFailRetansBusiType.ORDER_CHECK_STATUS_SYNC);
        fscOrderFailLogUpdateAtomReqBO.setBusiFailDesc(uocOrderSyncCheckStatusRspBO.getRespDesc());
        fscOrderFailLogUpdateAtomReqBO.setSysTenantId(uocOrderSyncCheckStatusReqBO.getSysTenantId());
        fscOrderFailLogUpdateAtomReqBO.setSysTenantName(uocOrderSyncCheckStatusReqBO.getSysTenantName());
        FscOrderFailLogUpdateAtomRspBO fscOrderFailLogUpdateAtomRspBO = fscOrderFailLogUpdateAtomService.dealInsert(fscOrderFailLogUpdateAtomReqBO);
        if(!"0000".equals(fscOrderFailLogUpdateAtomRspBO.getRespCode())){
            throw new FscBusinessException("193013",fscOrderFailLogUpdateAtomRspBO.getRespDesc());
        }
    }

}
