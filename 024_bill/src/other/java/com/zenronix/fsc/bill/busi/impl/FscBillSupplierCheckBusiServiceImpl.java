/*
 * Saves a supplier's reconciliation of acceptance or purchase orders by comparing each line's
 * amount with its related amount, and replaces any earlier results for the same acceptance orders.
 * dealSupplierCheck is the entry point. With type "1" it first resolves order and acceptance ids
 * from codes. For every type it deletes prior result and item rows, then hands the lines to
 * insert, which writes one result row per line and one item row per line item and reports whether
 * every line matched. With type "2" it then moves the bill out of the to-be-reconciled status, may
 * flag automatic confirmation from a config-center rule, and pushes each line's match state
 * through the UOC sync service, logging failed pushes through writeFailLog. The relOrderList
 * objects from the request are changed in place, so ids filled in the first step are what later
 * steps read and store.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.cfc.ability.api.CfcUniteParamQryListPageAbilityService;
import com.zenronix.cfc.ability.bo.CfcUniteParamQryListPageAbilityReqBO;
import com.zenronix.cfc.ability.bo.CfcUniteParamQryListPageAbilityRspBO;
import com.zenronix.fsc.bill.busi.api.FscBillSupplierCheckBusiService;
import com.zenronix.fsc.bill.busi.bo.AgentPurDownSettleBO;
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

/**
 * Description: 供应商对账
 */
@Service
public class FscBillSupplierCheckBusiServiceImpl implements FscBillSupplierCheckBusiService {


    private static final Logger log = LoggerFactory.getLogger(FscBillSupplierCheckBusiServiceImpl.class);


    /**
     * Holds one result row per acceptance order; this class reads, deletes and inserts these rows
     * by acceptance order id.
     */
    @Autowired
    private FscCheckResultMapper fscCheckResultMapper;

    /**
     * Item rows, possibly several per acceptance order, removed by acceptance order id before new
     * ones are inserted.
     */
    @Autowired
    private FscCheckResultItemMapper fscCheckResultItemMapper;

    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;

    @Autowired
    private FscUocOrderSyncCheckStatusAbilityService fscUocOrderSyncCheckStatusAbilityService;

    @Autowired
    private FscAcceptOrderListQueryAtomService fscAcceptOrderListQueryAtomService;

    /**
     * Called only from writeFailLog, when a UOC sync does not return 0000.
     */
    @Autowired
    private FscOrderFailLogUpdateAtomService fscOrderFailLogUpdateAtomService;

    /**
     * Supplies the RECONCILIATION_RULES_SETTLE parameter group, whose first row's allowFlag
     * decides auto-confirmation.
     */
    @Autowired
    private CfcUniteParamQryListPageAbilityService cfcUniteParamQryListPageAbilityService;

    /**
     * Sent as busiName, with BUSI_CODE as busiCode, on every status-flow request made by
     * dealSupplierCheck.
     */
    public static final String BUSI_NAME = "主单发票对账";

    public static final String BUSI_CODE = "1004";

    /**
     * Type "1" fills ids from codes before saving, and type "2" also advances the bill status and
     * syncs UOC; any other type only replaces the saved results. The response has isAuto set only
     * on the type "2" auto-confirm path and is otherwise returned unset.
     */
    @Override
    public FscBillSupplierCheckBusiRspBO dealSupplierCheck(FscBillSupplierCheckBusiReqBO reqBO, String type) {
        List<FscBillSupplierCheckBusiOrderItemBO> relOrderList = reqBO.getRelOrderList();
        if ("1".equals(type)) {
            FscAcceptOrderListQueryAtomReqBO queryAtomReqBO = new FscAcceptOrderListQueryAtomReqBO();
            //MAT取验收id  AGR 取订单id
            List<String> acceptCodeList = relOrderList.stream().map(FscBillSupplierCheckBusiOrderItemBO::getAcceptOrderCode).collect(Collectors.toList());
            List<String> orderCode = relOrderList.stream().map(FscBillSupplierCheckBusiOrderItemBO::getOrderCode).collect(Collectors.toList());
            // MAT purchases match on acceptance codes and all others on order codes; both code
            // lists are built, but only one is sent.
            if (reqBO.getPurchaseType().equals(FscConstants.PURCHASER_TYPE.MAT)){
                queryAtomReqBO.setInspectionVoucherCodeList(acceptCodeList);
            }else {
                queryAtomReqBO.setInspectionVoucherCodeList(orderCode);
            }
            queryAtomReqBO.setPurchaseType(reqBO.getPurchaseType());
            FscAcceptOrderListQueryAtomRspBO atomRspBO = fscAcceptOrderListQueryAtomService.query(queryAtomReqBO);
            // Any response code other than 0000 aborts before anything is deleted or saved.
            if (!"0000".equals(atomRspBO.getRespCode())) {
                throw new FscBusinessException("193013", atomRspBO.getRespDesc());
            }
            Map<Long, FscOrderInfoBO> fscOrderInfoBoMap = atomRspBO.getFscOrderInfoBoMap();
            // Ids are filled only when the query returns exactly one entry per request line. On a
            // count mismatch, for example three lines and two returned entries, the whole step is
            // skipped without error and the lines keep whatever ids they arrived with.
            if (!CollectionUtils.isEmpty(fscOrderInfoBoMap) && fscOrderInfoBoMap.size() == acceptCodeList.size()) {
                //key acceptOrderNo
                Map<String, FscOrderInfoBO> fscOrderInfoMap = fscOrderInfoBoMap.values().stream().collect(Collectors.toMap(FscOrderInfoBO::getAcceptOrderNo, fscOrderInfo -> fscOrderInfo));
                for (FscBillSupplierCheckBusiOrderItemBO orderItemBO : relOrderList) {
                    //当业务为商品时 根据验收单id查询
                    if (reqBO.getPurchaseType().equals(FscConstants.PURCHASER_TYPE.MAT)){
                        // A code missing from the map makes get return null, and the getter call
                        // then throws a NullPointerException.
                        orderItemBO.setOrderId(fscOrderInfoMap.get(orderItemBO.getAcceptOrderCode()).getOrderId());
                        orderItemBO.setAcceptOrderId(fscOrderInfoMap.get(orderItemBO.getAcceptOrderCode()).getAcceptOrderId());
                    }else {
                        orderItemBO.setOrderId(fscOrderInfoMap.get(orderItemBO.getOrderCode()).getOrderId());
                        orderItemBO.setAcceptOrderId(fscOrderInfoMap.get(orderItemBO.getOrderCode()).getAcceptOrderId());
                    }

                }
            }
        }
        //获取所有验收id  去这批订单是否有过对账结果 如果有 要删除 再重新对账 全量保存
        List<Long> acceptOrderIds = relOrderList.stream().map(FscBillSupplierCheckBusiOrderItemBO::getAcceptOrderId).collect(Collectors.toList());
        // Looks up earlier results for all acceptance ids of this batch, so a re-check replaces
        // them rather than adding to them.
        List<FscCheckResultPO> fscCheckResultPos = fscCheckResultMapper.selectByAcceptOrderIds(acceptOrderIds);
        if (fscCheckResultPos.size() != 0) {
            //该订单已经对账过 更新对账结果（全量保存）  先删除原先的 再新建
            List<Long> acceptOrderIdList = fscCheckResultPos.stream().map(FscCheckResultPO::getAcceptOrderId).collect(Collectors.toList());
            // Only request lines whose acceptance id already has a result are deleted; the rest go
            // straight to insert.
            List<FscBillSupplierCheckBusiOrderItemBO> deleteList = relOrderList.stream().filter(fscBillSupplierCheckBO -> acceptOrderIdList.contains(fscBillSupplierCheckBO.getAcceptOrderId())).collect(Collectors.toList());
            List<Long> deleteAcceptOrderIdList = deleteList.stream().map(FscBillSupplierCheckBusiOrderItemBO::getAcceptOrderId).collect(Collectors.toList());
            int delete = fscCheckResultMapper.deleteByAcceptIdList(deleteAcceptOrderIdList);
            // Exactly one removed result row is expected per listed acceptance id, and any other
            // delete count throws before item rows are touched.
            if (deleteAcceptOrderIdList.size() != delete) {
                throw new FscBusinessException("193013", "更新数据库失败");
            }
            int itemDelete = fscCheckResultItemMapper.deleteByAcceptOrderId(deleteAcceptOrderIdList);
            // Item rows may be many per acceptance order, or none when an earlier check was saved
            // with an empty item list, so a count of zero is accepted here.
            if (itemDelete < 0) {
                throw new FscBusinessException("193013", "更新数据库失败");
            }
        }
        //保存对账结果 以及对应的订单信息
        boolean insert = this.insert(relOrderList, reqBO);
        //发送同步接口
        FscBillSupplierCheckBusiRspBO rspBO = new FscBillSupplierCheckBusiRspBO();
        // The status advance and UOC sync happen only for type "2" and after the results are
        // saved, so a failure here throws after the new rows were written.
        if ("2".equals(type)) {
            FscOrderStatusFlowAtomReqBO flowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
            flowAtomReqBO.setOrderId(reqBO.getOrderId());
            // The flow starts from TO_BE_RECONCILED; no target status is set here.
            flowAtomReqBO.setCurStatus(FscBillStatus.TO_BE_RECONCILED.getCode());
            //全部对账成功  保存对账结果之后 判定是否需要自动确认或者对账成功 并且更新状态
            flowAtomReqBO.setBusiName(BUSI_NAME);
            flowAtomReqBO.setBusiCode(BUSI_CODE);
            CfcUniteParamQryListPageAbilityReqBO abilityReqBO = new CfcUniteParamQryListPageAbilityReqBO();
            // Reads the FSC center's RECONCILIATION_RULES_SETTLE group; a failed query or an empty
            // row list aborts the call.
            abilityReqBO.setCenter("FSC");
            abilityReqBO.setGroupCode("RECONCILIATION_RULES_SETTLE");
            CfcUniteParamQryListPageAbilityRspBO abilityRspBO = cfcUniteParamQryListPageAbilityService.qryUniteParamListPage(abilityReqBO);
            if (!"0000".equals(abilityRspBO.getRespCode())) {
                throw new ZTBusinessException(abilityRspBO.getRespDesc());
            }
            if (CollectionUtils.isEmpty(abilityRspBO.getRows())) {
                throw new FscBusinessException("8888", "查询配置中心是否允许对账自动确认配置为空");
            }
            // Rows are converted into AgentPurDownSettleBO through a JSON round trip, and only the
            // first row's allowFlag is consulted.
            List<AgentPurDownSettleBO> list = JSONObject.parseArray(JSONObject.toJSONString(abilityRspBO.getRows()), AgentPurDownSettleBO.class);
            // Auto-confirm needs both allowFlag "1" and insert's all-matched flag. With one
            // mismatched line the bill still advances, but without redoFlagNext and with isAuto
            // left unset.
            if ("1".equals(list.get(0).getAllowFlag()) && insert) {
                //不需要人工确认 只有对账全部成功之后 这个信息才有用
                Map<String, Object> paramMap = new HashMap<>(1);
                paramMap.put("redoFlagNext", FscConstants.BillOrderRedoFlag.AU_TO);
                flowAtomReqBO.setParamMap(paramMap);
                //是否自动确认标识
                rspBO.setIsAuto(true);
            }
            //更新对账状态
            FscOrderStatusFlowAtomRspBO flowAtomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(flowAtomReqBO);
            // A failed status flow throws before any UOC sync is attempted.
            if (!"0000".equals(flowAtomRspBO.getRespCode())) {
                throw new FscBusinessException("193013", flowAtomRspBO.getRespDesc());
            }
            //同步uoc 当前验收对账状态
            for (FscBillSupplierCheckBusiOrderItemBO fscBillSupplierCheckBusiOrderItemBO : relOrderList) {
                // Each line is synced on its own, with its acceptance id as inspection voucher id,
                // and its check state is derived the same way as in insert.
                FscUocOrderSyncCheckStatusReqBO uocOrderSyncCheckStatusReqBO = new FscUocOrderSyncCheckStatusReqBO();
                uocOrderSyncCheckStatusReqBO.setInspectionVoucherId(fscBillSupplierCheckBusiOrderItemBO.getAcceptOrderId());
                uocOrderSyncCheckStatusReqBO.setOrderId(fscBillSupplierCheckBusiOrderItemBO.getOrderId());
                BigDecimal amount = fscBillSupplierCheckBusiOrderItemBO.getAmount();
                BigDecimal relAmount = fscBillSupplierCheckBusiOrderItemBO.getRelAmount();
                uocOrderSyncCheckStatusReqBO.setPurchaseType(reqBO.getPurchaseType());
                // compareTo ignores scale, so 100.0 and 100.00 count as EQUALS.
                uocOrderSyncCheckStatusReqBO.setCheckState(amount.compareTo(relAmount) == 0 ? FscConstants.BillCheck.EQUALS : FscConstants.BillCheck.NOT_EQUALS);
                FscUocOrderSyncCheckStatusRspBO uocOrderSyncCheckStatusRspBO = fscUocOrderSyncCheckStatusAbilityService.dealSyncCheckStatus(uocOrderSyncCheckStatusReqBO);
                // A failed sync does not stop the loop; it is recorded through writeFailLog and
                // the next line is synced.
                if (!"0000".equals(uocOrderSyncCheckStatusRspBO.getRespCode())) {
                    writeFailLog(uocOrderSyncCheckStatusRspBO, uocOrderSyncCheckStatusReqBO, reqBO);
                }
            }
        }
        // For types other than "2", this is an empty response.
        return rspBO;
    }


    /**
     * 保存对账结果
     *
     * @param relOrderList
     * @param reqBO
     */
    private boolean insert(List<FscBillSupplierCheckBusiOrderItemBO> relOrderList, FscBillSupplierCheckBusiReqBO reqBO) {
        Date checkTime = new Date();
        boolean ischeck = false;
        // Gets one entry per matched line; only its size is used, compared with the line count at
        // the end.
        List<Integer> integers = new ArrayList<>();
        for (FscBillSupplierCheckBusiOrderItemBO fscBillSupplierCheckBusiOrderItemBO : relOrderList) {
            FscCheckResultPO fscCheckResultPo = new FscCheckResultPO();
            fscCheckResultPo.setAcceptOrderId(fscBillSupplierCheckBusiOrderItemBO.getAcceptOrderId());
            fscCheckResultPo.setOrderId(fscBillSupplierCheckBusiOrderItemBO.getOrderId());
            // otherNo holds the request's orgId as text and is the same for every line.
            fscCheckResultPo.setOtherNo(String.valueOf(reqBO.getOrgId()));
            BigDecimal amount = fscBillSupplierCheckBusiOrderItemBO.getAmount();
            BigDecimal relAmount = fscBillSupplierCheckBusiOrderItemBO.getRelAmount();
            fscCheckResultPo.setAmount(amount);
            fscCheckResultPo.setOtherAmount(relAmount);
             fscCheckResultPo.setSupplierId(reqBO.getSupplierId());
            // For example, amount 250.00 and relAmount 250 give EQUALS, while 250.00 and 249.99
            // give NOT_EQUALS and keep the final flag false.
            fscCheckResultPo.setStatus(amount.compareTo(relAmount) == 0 ? FscConstants.BillCheck.EQUALS : FscConstants.BillCheck.NOT_EQUALS);
            if (fscCheckResultPo.getStatus().equals(FscConstants.BillCheck.EQUALS)) {
               integers.add(fscCheckResultPo.getStatus());
            }
            fscCheckResultPo.setCheckTime(checkTime);
            fscCheckResultPo.setOperId(reqBO.getUserId());
            fscCheckResultPo.setOperName(reqBO.getName());
            // Each insert must affect exactly one row; otherwise the call throws, after the
            // earlier lines' rows were already issued in this loop.
            int insert = fscCheckResultMapper.insert(fscCheckResultPo);
            if (1 != insert) {
                throw new FscBusinessException("193013", "更新数据库失败");
            }
            // relOrderitemList may be empty, which gives a result row with no items, but it must
            // not be null or the loop throws.
            List<RelOrderItemBO> relOrderitemList = fscBillSupplierCheckBusiOrderItemBO.getRelOrderitemList();
            for (RelOrderItemBO relOrderItemBO : relOrderitemList) {
                FscCheckResultItemPO fscCheckResultItemPo = new FscCheckResultItemPO();
                // Item ids come from Sequence, while the result row's id is not set here.
                long id = Sequence.getInstance().nextId();
                fscCheckResultItemPo.setId(id);
                fscCheckResultItemPo.setAcceptOrderId(fscBillSupplierCheckBusiOrderItemBO.getAcceptOrderId());
                fscCheckResultItemPo.setOrderId(fscBillSupplierCheckBusiOrderItemBO.getOrderId());
                // fscOrderId is the request's order id, the same one the status flow uses, so
                // every item is linked to the bill being reconciled.
                fscCheckResultItemPo.setFscOrderId(reqBO.getOrderId());
                fscCheckResultItemPo.setSkuId(relOrderItemBO.getSkuId());
                fscCheckResultItemPo.setPrice(relOrderItemBO.getPrice());
                fscCheckResultItemPo.setNum(relOrderItemBO.getNum());
                // The line amount is num times price; for example, 3 × 12.50 = 37.50. A null num
                // or price throws.
                fscCheckResultItemPo.setAmount(relOrderItemBO.getNum().multiply(relOrderItemBO.getPrice()));
                fscCheckResultItemPo.setOtherNum(relOrderItemBO.getOtherNum());
                fscCheckResultItemPo.setRemark(relOrderItemBO.getRemark());
                int insert1 = fscCheckResultItemMapper.insert(fscCheckResultItemPo);
                if (1 != insert1) {
                    throw new FscBusinessException("193013", "更新数据库失败");
                }
            }
        }
        // The flag is set only if every line matched.
        if (integers.size() == relOrderList.size()) {
            ischeck = true;
        }
        return ischeck;
    }


    /**
     * Records a failed UOC check-status sync as a fail-log entry of type ORDER_CHECK_STATUS_SYNC,
     * with the synced order id and code and UOC's response description. If the log insert itself
     * fails, it throws, which stops dealSupplierCheck's sync loop for the remaining lines.
     */
    private void writeFailLog(FscUocOrderSyncCheckStatusRspBO uocOrderSyncCheckStatusRspBO, FscUocOrderSyncCheckStatusReqBO uocOrderSyncCheckStatusReqBO, FscBillSupplierCheckBusiReqBO reqBO) {
        // Keyed by order id; when several lines share an order id the first one is kept, since
        // they carry the same order code.
        Map<Long, FscBillSupplierCheckBusiOrderItemBO> orderItemBoMap = reqBO.getRelOrderList().stream().collect(Collectors.toMap(FscBillSupplierCheckBusiOrderItemBO::getOrderId, o -> o, (first, second) -> first));
        FscOrderFailLogUpdateAtomReqBO fscOrderFailLogUpdateAtomReqBO = new FscOrderFailLogUpdateAtomReqBO();
        // Each log entry gets a new Sequence id, so repeated failures for one order produce
        // separate entries.
        long id = Sequence.getInstance().nextId();
        fscOrderFailLogUpdateAtomReqBO.setId(id);
        fscOrderFailLogUpdateAtomReqBO.setObjId(uocOrderSyncCheckStatusReqBO.getOrderId());
        // The order code is looked up by the failed request's order id; the map is rebuilt from
        // the full request list on every call.
        fscOrderFailLogUpdateAtomReqBO.setObjNo(orderItemBoMap.get(uocOrderSyncCheckStatusReqBO.getOrderId()).getOrderCode());
        fscOrderFailLogUpdateAtomReqBO.setBusiType(FscConstants.FscOrderFailRetansBusiType.ORDER_CHECK_STATUS_SYNC);
        fscOrderFailLogUpdateAtomReqBO.setBusiFailDesc(uocOrderSyncCheckStatusRspBO.getRespDesc());
        FscOrderFailLogUpdateAtomRspBO fscOrderFailLogUpdateAtomRspBO = fscOrderFailLogUpdateAtomService.dealInsert(fscOrderFailLogUpdateAtomReqBO);
        if (!"0000".equals(fscOrderFailLogUpdateAtomRspBO.getRespCode())) {
            throw new FscBusinessException("193013", fscOrderFailLogUpdateAtomRspBO.getRespDesc());
        }
    }
}
