/*
 * Records a supplier's reconciliation of a bill against its acceptance orders and, for type "2",
 * moves the bill forward. dealSupplierCheck first fills each request entry from an
 * acceptance-order query, by code for type "1" and by id otherwise. It pairs request items with
 * stored order items by SKU and quantity, then deletes earlier check rows for the same acceptance
 * orders and writes new ones through insert. isCheckEquals decides for each acceptance order
 * whether totals and item quantities agree; insert stores that verdict, and for type "2" the UOC
 * sync also sends it. Type "2" also updates extension fields, runs the status flow with a redo
 * flag, clears alerts, and logs sync failures to a fail table instead of throwing.
 */
package com.zenronix.fsc.bill.busi.impl;

import cn.hutool.core.convert.Convert;

import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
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
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.JnFscAlertInfoMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscCheckResultItemPO;
import com.zenronix.fsc.po.FscCheckResultPO;
import com.zenronix.fsc.po.FscOrderExtFieldPo;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.JnFscAlertInfoPO;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Date;
import java.util.HashMap;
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

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.cfc.ability.api.CfcUniteParamQryListPageAbilityService;
import com.zenronix.cfc.ability.bo.CfcUniteParamQryListPageAbilityReqBO;
import com.zenronix.cfc.ability.bo.CfcUniteParamQryListPageAbilityRspBO;
import com.zenronix.fsc.bill.busi.bo.AgentPurDownSettleBO;
import java.util.ArrayList;
/**
 *
 * FSC 账单对账
 *
 */
@Service
public class FscBillSupplierCheckBusiServiceImpl implements FscBillSupplierCheckBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscBillSupplierCheckBusiServiceImpl.class);
    @Autowired
    private FscOrderExtFieldMapper fscOrderExtFieldMapper;
    /**
     * Check results are keyed by acceptance order id; dealSupplierCheck deletes and reinserts them
     * on every call.
     */
    @Autowired
    private FscCheckResultMapper fscCheckResultMapper;
    /**
     * Holds one row per request item of a check, deleted together with the result rows of the same
     * acceptance orders.
     */
    @Autowired
    private FscCheckResultItemMapper fscCheckResultItemMapper;
    /**
     * Called once per type "2" call to move the bill out of TO_BE_RECONCILED.
     */
    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;
    /**
     * Called once per acceptance order in type "2" calls; its failures are logged rather than
     * thrown.
     */
    @Autowired
    private FscUocOrderSyncCheckStatusAbilityService fscUocOrderSyncCheckStatusAbilityService;
    /**
     * Supplies acceptance totals, trade mode, order ids and stored items used to fill request
     * entries.
     */
    @Autowired
    private FscAcceptOrderListQueryAtomService fscAcceptOrderListQueryAtomService;
    @Autowired
    private FscOrderFailLogUpdateAtomService fscOrderFailLogUpdateAtomService;
    /**
     * Source of the stored item quantities that isCheckEquals compares against the supplier's
     * otherNum.
     */
    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;
    /**
     * Read and updated only to clear the bill's alert type after the status flow succeeds.
     */
    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private JnFscAlertInfoMapper jnFscAlertInfoMapper;

    /**
     * Passed with BUSI_CODE to the status flow to label this step.
     */
    public static final String BUSI_NAME = "主单发票对账";
    public static final String BUSI_CODE = "1004";
    /**
     * 是否更新拓展字段
     */
    @Value("${supplierCheck.expandEnable:true}")
    private Boolean expandEnable;


    /**
     * type chooses the lookup key: "1" means entries carry acceptance order codes, and any other
     * value means they carry acceptance order ids. Only "2" runs the extension update, status
     * flow, alert clearing and UOC sync. Entries in relOrderList are changed in place, so insert
     * and the sync later read the amounts, ids and trade mode filled here from the same objects.
     */
    @Override
    public FscBillSupplierCheckBusiRspBO dealSupplierCheck(FscBillSupplierCheckBusiReqBO reqBO, String type) {
        List<FscBillSupplierCheckBusiOrderItemBO> relOrderList = reqBO.getRelOrderList();
        FscAcceptOrderListQueryAtomReqBO queryAtomReqBO = new FscAcceptOrderListQueryAtomReqBO();
        //根据验收单Code  1验收单号进入  其他验收单ID进入
        if ("1".equals(type)) {
            // On the code path the query must return one acceptance order per code sent; an empty
            // result or a count mismatch throws before any row is written, so a repeated code also
            // stops the call.
            List<String> acceptCodeList = relOrderList.stream().map(FscBillSupplierCheckBusiOrderItemBO::getAcceptOrderCode).collect(Collectors.toList());
            queryAtomReqBO.setInspOrderNoList(acceptCodeList);
            FscAcceptOrderListQueryAtomRspBO atomRspBO = fscAcceptOrderListQueryAtomService.query(queryAtomReqBO);
            if (!"0000".equals(atomRspBO.getRespCode())) {
                throw new FscBusinessException("193013", atomRspBO.getRespDesc());
            }
            Map<Long, FscOrderInfoBO> fscOrderInfoBoMap = atomRspBO.getFscOrderInfoBoMap();
            if (CollectionUtils.isEmpty(fscOrderInfoBoMap) || fscOrderInfoBoMap.size() != acceptCodeList.size()) {
                throw new FscBusinessException("193013", "请勿修改验收单号");
            }
            // Re-keyed by acceptance order number so each entry can find its order;
            // Collectors.toMap throws IllegalStateException if two returned orders share a number.
            Map<String, FscOrderInfoBO> fscOrderInfoMap = fscOrderInfoBoMap.values().stream().collect(Collectors.toMap(FscOrderInfoBO::getAcceptOrderNo, fscOrderInfo -> fscOrderInfo));
            for (FscBillSupplierCheckBusiOrderItemBO orderItemBO : relOrderList) {
                //验收金额 取验收单返回的总售价
                FscOrderInfoBO fscOrderInfoBO = fscOrderInfoMap.get(orderItemBO.getAcceptOrderCode());
                orderItemBO.setSaleAmount(fscOrderInfoBO.getInspTotalSaleMoney());
                // Entries on the code path arrive without ids, so orderId and acceptOrderId come
                // from the query here; later deletes, inserts and syncs depend on them.
                orderItemBO.setOrderId(fscOrderInfoBO.getOrderId());
                orderItemBO.setAcceptOrderId(fscOrderInfoBO.getAcceptOrderId());
                orderItemBO.setTradeMode(fscOrderInfoBO.getTradeMode());
                List<FscOrderItemBO> fscOrderItemBOS = fscOrderInfoBO.getFscOrderItemBOS();
                //skuid和数量相同证明是同一个商品对比按照列表顺序赋值
                Map<String, List<RelOrderItemBO>> relOrderItemListMap = orderItemBO.getRelOrderitemList().stream().collect(Collectors.groupingBy(e -> Convert.toStr(e.getSkuId()) + Convert.toStr(e.getNum().setScale(5, RoundingMode.HALF_UP))));
                if (!CollectionUtils.isEmpty(fscOrderItemBOS)) {
                    // Both sides use the same key: SKU id text followed by the quantity scaled to
                    // five places with HALF_UP. For skuId 1001 and num 2 the key is "10012.00000",
                    // and 2.000001 gives the same key.
                    Map<String, List<FscOrderItemBO>> fscOrderItemListMap = fscOrderItemBOS.stream().collect(Collectors.groupingBy(e -> Convert.toStr(e.getSkuId()) + Convert.toStr(e.getNum().setScale(5, RoundingMode.HALF_UP))));
                    relOrderItemListMap.forEach((key, fscOrderItemBOList) -> {
                        List<FscOrderItemBO> fscOrderItemBOS1 = fscOrderItemListMap.get(key);
                        if (!CollectionUtils.isEmpty(fscOrderItemBOS1)) {
                            // Pairing is by position within a key: the i-th request item receives
                            // the orderItemId of the i-th stored item with that key. Request items
                            // whose key has no stored group keep the orderItemId they came with.
                            IntStream.range(0, fscOrderItemBOList.size()).forEach(i -> fscOrderItemBOList.get(i).setOrderItemId(fscOrderItemBOS1.get(i).getOrderItemId()));
                        }
                    });
                }
            }
        } else {
            // Id path, also taken by type "2"; entries already carry acceptOrderId, so only sale
            // amount and trade mode are filled.
            List<Long> acceptIdList = relOrderList.stream().map(FscBillSupplierCheckBusiOrderItemBO::getAcceptOrderId).collect(Collectors.toList());
            queryAtomReqBO.setInspOrderIdList(acceptIdList);
            FscAcceptOrderListQueryAtomRspBO atomRspBO = fscAcceptOrderListQueryAtomService.query(queryAtomReqBO);
            if (!"0000".equals(atomRspBO.getRespCode())) {
                throw new FscBusinessException("193013", atomRspBO.getRespDesc());
            }
            Map<Long, FscOrderInfoBO> fscOrderInfoBoMap = atomRspBO.getFscOrderInfoBoMap();
            // Unlike the code path, an empty result or a size mismatch is not an error here:
            // filling is skipped and entries keep the values they arrived with, which insert then
            // stores.
            if (!CollectionUtils.isEmpty(fscOrderInfoBoMap) && fscOrderInfoBoMap.size() == acceptIdList.size()) {
                Map<Long, FscOrderInfoBO> fscOrderInfoMap = fscOrderInfoBoMap.values().stream().collect(Collectors.toMap(FscOrderInfoBO::getAcceptOrderId, fscOrderInfo -> fscOrderInfo));
                for (FscBillSupplierCheckBusiOrderItemBO orderItemBO : relOrderList) {
                    //验收金额 取验收单返回的总售价
                    FscOrderInfoBO fscOrderInfoBO = fscOrderInfoMap.get(orderItemBO.getAcceptOrderId());
                    orderItemBO.setSaleAmount(fscOrderInfoBO.getInspTotalSaleMoney());
                    orderItemBO.setTradeMode(fscOrderInfoBO.getTradeMode());
                    List<FscOrderItemBO> fscOrderItemBOS = fscOrderInfoBO.getFscOrderItemBOS();
                    //skuid和数量相同证明是同一个商品对比按照列表顺序赋值
                    Map<String, List<RelOrderItemBO>> relOrderItemListMap = orderItemBO.getRelOrderitemList().stream().collect(Collectors.groupingBy(e -> Convert.toStr(e.getSkuId()) + Convert.toStr(e.getNum().setScale(5, RoundingMode.HALF_UP))));
                    if (!CollectionUtils.isEmpty(fscOrderItemBOS)) {
                        Map<String, List<FscOrderItemBO>> fscOrderItemListMap = fscOrderItemBOS.stream().collect(Collectors.groupingBy(e -> Convert.toStr(e.getSkuId()) + Convert.toStr(e.getNum().setScale(5, RoundingMode.HALF_UP))));
                        relOrderItemListMap.forEach((key, fscOrderItemBOList) -> {
                            List<FscOrderItemBO> fscOrderItemBOS1 = fscOrderItemListMap.get(key);
                            if (!CollectionUtils.isEmpty(fscOrderItemBOS1)) {
                                IntStream.range(0, fscOrderItemBOList.size()).forEach(i -> fscOrderItemBOList.get(i).setOrderItemId(fscOrderItemBOS1.get(i).getOrderItemId()));
                            }
                        });
                    }
                }
            }
        }
        // Earlier results for these acceptance orders are removed from both tables before insert
        // runs, so repeating a check replaces its rows instead of adding to them.
        List<Long> acceptOrderIds = relOrderList.stream().map(FscBillSupplierCheckBusiOrderItemBO::getAcceptOrderId).collect(Collectors.toList());
        List<FscCheckResultPO> fscCheckResultPos = fscCheckResultMapper.selectByAcceptOrderIds(acceptOrderIds);
        if (!fscCheckResultPos.isEmpty()) {
            List<Long> acceptOrderIdList = fscCheckResultPos.stream().map(FscCheckResultPO::getAcceptOrderId).collect(Collectors.toList());
            List<FscBillSupplierCheckBusiOrderItemBO> deleteList = relOrderList.stream()
                    .filter(fscBillSupplierCheckBO -> acceptOrderIdList.contains(fscBillSupplierCheckBO.getAcceptOrderId()))
                    .collect(Collectors.toList());
            List<Long> deleteAcceptOrderIdList = deleteList.stream().map(FscBillSupplierCheckBusiOrderItemBO::getAcceptOrderId).collect(Collectors.toList());
            // deleteAcceptOrderIdList holds the request's acceptance order ids that already have a
            // result row, one per request entry.
            fscCheckResultMapper.deleteByAcceptIdList(deleteAcceptOrderIdList);
            fscCheckResultItemMapper.deleteByAcceptOrderId(deleteAcceptOrderIdList);
        }
        // Stored items for every acceptance order in the request are loaded once, and insert and
        // the sync loop share them so both compute the same verdict.
        FscOrderItemPO fscOrderItemPO=new FscOrderItemPO();
        fscOrderItemPO.setAcceptOrderIds(relOrderList.stream().map(FscBillSupplierCheckBusiOrderItemBO::getAcceptOrderId).collect(Collectors.toList()));
        List<FscOrderItemPO> fscOrderItemPOS = fscOrderItemMapper.getList(fscOrderItemPO);
        // The order items are grouped by acceptance order id. isCheckEquals later reads this map
        // for every request entry, and an acceptance order with no stored items is read as an
        // empty list.
        Map<Long, List<FscOrderItemPO>> fscOrderItemMap = fscOrderItemPOS.stream().collect(Collectors.groupingBy(FscOrderItemPO::getAcceptOrderId));
        //插入
        insert(relOrderList, reqBO, fscOrderItemMap);
        // reCheckFlag is set only on the type "2" branch; other types return only the success
        // code.
        FscBillSupplierCheckBusiRspBO rspBO = new FscBillSupplierCheckBusiRspBO();
        //type为2时更新拓展字段、流转状态并同步对账状态
        if ("2".equals(type)) {
            //更新拓展字段
            if (expandEnable) {
                // expandEnable comes from supplierCheck.expandEnable and is true when the property
                // is absent. When it is on, an empty value5 or value6 makes this call throw after
                // the check rows were written in this call.
                updateFscExpand(reqBO);
            }
            //走状态流
            FscOrderStatusFlowAtomReqBO flowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
            flowAtomReqBO.setOrderId(reqBO.getOrderId());
            // The flow starts from TO_BE_RECONCILED; what the next status is depends on the flow
            // service and the redoFlagNext parameter.
            flowAtomReqBO.setCurStatus(FscBillStatus.TO_BE_RECONCILED.getCode());
            flowAtomReqBO.setBusiName(BUSI_NAME);
            flowAtomReqBO.setBusiCode(BUSI_CODE);
            flowAtomReqBO.setUserId(reqBO.getUserId());
            flowAtomReqBO.setUserName(reqBO.getUserName());
            //金额全部一致时redoFlagNext为1，否则为2并需重新对账
            boolean rejectFlag = reqBO.getRelOrderList().stream().allMatch(relOrder -> relOrder.getAmount().compareTo(relOrder.getRelAmount()) == 0);
            log.info("供应商对账判断结果：{}", rejectFlag);
            Map<String, Object> paramMap = new HashMap<>();
            if (rejectFlag) {
                paramMap.put("redoFlagNext", 1);
                rspBO.setReCheckFlag("0");
            } else {
                paramMap.put("redoFlagNext", 2);
                rspBO.setReCheckFlag("1");
            }
            flowAtomReqBO.setParamMap(paramMap);
            // A failed status flow throws before the alert is cleared and before any UOC sync is
            // sent.
            FscOrderStatusFlowAtomRspBO flowAtomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(flowAtomReqBO);
            if (!"0000".equals(flowAtomRspBO.getRespCode())) {
                throw new FscBusinessException("193013", flowAtomRspBO.getRespDesc());
            }


            FscOrderPO fscOrderPO = new FscOrderPO();
            fscOrderPO.setFscOrderId(reqBO.getOrderId());
            // The bill is reloaded to read its current alert type; the same query object is then
            // reused for clearAlertType, with AGR_UNCHECK set on it.
            FscOrderPO fscOrderPOResult = fscOrderMapper.getModelBy(fscOrderPO);
            if (!StringUtils.isEmpty(fscOrderPOResult.getAlertType())) {
                fscOrderPO.setAlertType(FscConstants.FSC_ALERT_TYPE.AGR_UNCHECK);
                fscOrderMapper.clearAlertType(fscOrderPO);
                // 操作预警信息表
                JnFscAlertInfoPO actAlertInfoPO = new JnFscAlertInfoPO();
                // The alert row is matched by bill id and the alert type read before clearing,
                // then marked DEALED with the current time.
                actAlertInfoPO.setAlertState(FscConstants.ALERT_STATE.DEALED);
                actAlertInfoPO.setUpdateTime(new Date());
                actAlertInfoPO.setObjId(fscOrderPOResult.getFscOrderId());
                actAlertInfoPO.setAlertType(fscOrderPOResult.getAlertType());
                jnFscAlertInfoMapper.update(actAlertInfoPO);
            }

            // One sync per acceptance order. A failed reply goes to writeFailLog and the loop
            // continues, so one failure does not block the other syncs; only a failure to write
            // that log throws.
            for (FscBillSupplierCheckBusiOrderItemBO fscBillSupplierCheckBusiOrderItemBO : relOrderList) {
                FscUocOrderSyncCheckStatusReqBO uocOrderSyncCheckStatusReqBO = new FscUocOrderSyncCheckStatusReqBO();
                uocOrderSyncCheckStatusReqBO.setInspectionVoucherId(fscBillSupplierCheckBusiOrderItemBO.getAcceptOrderId());
                uocOrderSyncCheckStatusReqBO.setOrderId(fscBillSupplierCheckBusiOrderItemBO.getOrderId());
                BigDecimal amount = fscBillSupplierCheckBusiOrderItemBO.getAmount();
                BigDecimal relAmount = fscBillSupplierCheckBusiOrderItemBO.getRelAmount();
                // Recomputed with the same stored-item map that insert used, so the synced state
                // matches the stored status.
                boolean checkEquals = isCheckEquals(fscBillSupplierCheckBusiOrderItemBO,
                        fscOrderItemMap, amount, relAmount);
                uocOrderSyncCheckStatusReqBO.setCheckState(checkEquals ? FscConstants.BillCheck.EQUALS : FscConstants.BillCheck.NOT_EQUALS);
                //单张验收单发起同步
                FscUocOrderSyncCheckStatusRspBO uocOrderSyncCheckStatusRspBO = fscUocOrderSyncCheckStatusAbilityService.dealSyncCheckStatus(uocOrderSyncCheckStatusReqBO);
                if (!"0000".equals(uocOrderSyncCheckStatusRspBO.getRespCode())) {
                    //写失败表
                    writeFailLog(uocOrderSyncCheckStatusRspBO, uocOrderSyncCheckStatusReqBO, reqBO);
                }
            }
        }
        // the ability refuses every answer without the success code
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Checks that value5 and value6 hold the receiving bank account and bank name, then copies the
     * request's fields into an extension row with JUtil.js and updates it by bill id. A null
     * orderId skips the update but not the checks.
     */
    private void updateFscExpand(FscBillSupplierCheckBusiReqBO reqBO) {
        if (StringUtils.isEmpty(reqBO.getValue5())) {
            throw new FscBusinessException("191000", "收款银行账户不能为空");
        }
        if (StringUtils.isEmpty(reqBO.getValue6())) {
            throw new FscBusinessException("191000", "收款银行名称不能为空");
        }
        if (null != reqBO.getOrderId()) {
            FscOrderExtFieldPo fscOrderExtFieldPo = JUtil.js(reqBO, FscOrderExtFieldPo.class);
            fscOrderExtFieldPo.setFscOrderId(reqBO.getOrderId());
            fscOrderExtFieldMapper.updateById(fscOrderExtFieldPo);
        }
    }

    /**
     * Writes one result per request entry and one result item per request item, all with the same
     * checkTime. Each insert must report exactly one row, or it throws with 193013; this method
     * does not remove rows it wrote earlier in the loop.
     */
    private void insert(List<FscBillSupplierCheckBusiOrderItemBO> relOrderList, FscBillSupplierCheckBusiReqBO reqBO,
                        Map<Long, List<FscOrderItemPO>> fscOrderItemMap) {
        Date checkTime = new Date();
        for (FscBillSupplierCheckBusiOrderItemBO fscBillSupplierCheckBusiOrderItemBO : relOrderList) {
            FscCheckResultPO fscCheckResultPo = new FscCheckResultPO();
            //验收单主键
            fscCheckResultPo.setAcceptOrderId(fscBillSupplierCheckBusiOrderItemBO.getAcceptOrderId());
            fscCheckResultPo.setOrderId(fscBillSupplierCheckBusiOrderItemBO.getOrderId());
            // String.valueOf turns the org id into text for the result's otherNo.
            fscCheckResultPo.setOtherNo(String.valueOf(reqBO.getOrgId()));
            BigDecimal amount = fscBillSupplierCheckBusiOrderItemBO.getAmount();
            BigDecimal relAmount = fscBillSupplierCheckBusiOrderItemBO.getRelAmount();
            fscCheckResultPo.setAmount(amount);
            fscCheckResultPo.setOtherAmount(relAmount);
            // 撮合模式取对账后的金额，其他取验收单总售价
            if (FscConstants.FscBusiModel.MATCHING.equals(fscBillSupplierCheckBusiOrderItemBO.getTradeMode())) {
                fscCheckResultPo.setSaleAmount(relAmount);
            } else {
                fscCheckResultPo.setSaleAmount(fscBillSupplierCheckBusiOrderItemBO.getSaleAmount());
            }
            fscCheckResultPo.setSupplierId(reqBO.getSupplierId());
            // Same verdict and inputs as the UOC sync in type "2", so the stored status and the
            // synced state agree.
            boolean checkEquals = isCheckEquals(fscBillSupplierCheckBusiOrderItemBO,
                    fscOrderItemMap, amount, relAmount);
            fscCheckResultPo.setStatus(checkEquals ? FscConstants.BillCheck.EQUALS : FscConstants.BillCheck.NOT_EQUALS);
            fscCheckResultPo.setCheckTime(checkTime);
            fscCheckResultPo.setOperId(reqBO.getUserId());
            fscCheckResultPo.setOperName(reqBO.getName());
            int insert = fscCheckResultMapper.insert(fscCheckResultPo);
            if (1 != insert) {
                throw new FscBusinessException("193013", "更新数据库失败");
            }
            //入item表
            List<RelOrderItemBO> relOrderitemList = fscBillSupplierCheckBusiOrderItemBO.getRelOrderitemList();
            for (RelOrderItemBO relOrderItemBO : relOrderitemList) {
                FscCheckResultItemPO fscCheckResultItemPo = new FscCheckResultItemPO();
                // Item ids come from the Sequence generator, while result rows get no id set here.
                long id = Sequence.getInstance().nextId();
                fscCheckResultItemPo.setId(id);
                fscCheckResultItemPo.setAcceptOrderId(fscBillSupplierCheckBusiOrderItemBO.getAcceptOrderId());
                // orderItemId is the id set by positional pairing in dealSupplierCheck, or the
                // request's own value when no stored group matched.
                fscCheckResultItemPo.setAcceptOrderItemId(relOrderItemBO.getOrderItemId());
                fscCheckResultItemPo.setOrderId(fscBillSupplierCheckBusiOrderItemBO.getOrderId());
                fscCheckResultItemPo.setFscOrderId(reqBO.getOrderId());
                fscCheckResultItemPo.setSkuId(relOrderItemBO.getSkuId());
                fscCheckResultItemPo.setPrice(relOrderItemBO.getPrice());
                fscCheckResultItemPo.setNum(relOrderItemBO.getNum());
                // The line amount is num times price with BigDecimal scales added: num 2.5 and
                // price 4.00 give 10.000.
                fscCheckResultItemPo.setAmount(relOrderItemBO.getNum().multiply(relOrderItemBO.getPrice()));
                // otherNum is the quantity isCheckEquals compares with the stored item's num.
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
     * True only when totals agree by compareTo and the items agree: same count, every stored
     * item's orderItemId present among the request items, and stored num equal to that item's
     * otherNum by compareTo. Example: stored A num 3 and B num 1, request A otherNum 3.00 and B
     * otherNum 1, amount 50 and relAmount 50.0 gives true; B otherNum 2 gives false.
     */
    private boolean isCheckEquals(FscBillSupplierCheckBusiOrderItemBO fscBillSupplierCheckBusiOrderItemBO, Map<Long, List<FscOrderItemPO>> fscOrderItemMap,
                                  BigDecimal amount, BigDecimal relAmount) {
        List<FscOrderItemPO> fscOrderItemPOList = fscOrderItemMap.getOrDefault(fscBillSupplierCheckBusiOrderItemBO.getAcceptOrderId(), new ArrayList<>());
        // A count mismatch makes the result false, whatever the per-item checks find.
        boolean itemCheck = fscOrderItemPOList.size() == fscBillSupplierCheckBusiOrderItemBO.getRelOrderitemList().size();
        // When two request items share an orderItemId, including items left with a null id after
        // pairing, the first one is kept. A stored item with no matching request item counts as a
        // mismatch.
        Map<Long, RelOrderItemBO> relItemMap = fscBillSupplierCheckBusiOrderItemBO.getRelOrderitemList().stream().collect(Collectors.toMap(RelOrderItemBO::getOrderItemId, Function.identity(), (first, second) -> first));
        for (FscOrderItemPO orderItemPO : fscOrderItemPOList) {
            // Once itemCheck is false, && stops evaluating, so the remaining stored items are not
            // looked up.
            itemCheck = itemCheck && relItemMap.containsKey(orderItemPO.getOrderItemId()) && orderItemPO.getNum().compareTo(relItemMap.get(orderItemPO.getOrderItemId()).getOtherNum()) == 0;
        }
        // With no stored items and an empty request item list, itemCheck stays true and the totals
        // alone decide.
        boolean totalCheck = amount.compareTo(relAmount) == 0;
        return itemCheck && totalCheck;
    }

    /**
     * Records a failed UOC sync through the fail-log service under a new sequence id. objId is the
     * order id and objNo the orderCode of the first request entry with that order id, since
     * several acceptance orders can share one order. A non-success reply from the fail-log service
     * throws 193013.
     */
    private void writeFailLog(FscUocOrderSyncCheckStatusRspBO uocOrderSyncCheckStatusRspBO, FscUocOrderSyncCheckStatusReqBO uocOrderSyncCheckStatusReqBO, FscBillSupplierCheckBusiReqBO reqBO) {
        Map<Long, FscBillSupplierCheckBusiOrderItemBO> orderItemBoMap = reqBO.getRelOrderList().stream().collect(Collectors.toMap(FscBillSupplierCheckBusiOrderItemBO::getOrderId, o -> o, (first, second) -> first));
        FscOrderFailLogUpdateAtomReqBO fscOrderFailLogUpdateAtomReqBO = new FscOrderFailLogUpdateAtomReqBO();
        long id = Sequence.getInstance().nextId();
        fscOrderFailLogUpdateAtomReqBO.setId(id);
        fscOrderFailLogUpdateAtomReqBO.setObjId(uocOrderSyncCheckStatusReqBO.getOrderId());
        fscOrderFailLogUpdateAtomReqBO.setObjNo(orderItemBoMap.get(uocOrderSyncCheckStatusReqBO.getOrderId()).getOrderCode());
        fscOrderFailLogUpdateAtomReqBO.setBusiType(FscConstants.FscOrderFailRetansBusiType.ORDER_CHECK_STATUS_SYNC);
        fscOrderFailLogUpdateAtomReqBO.setBusiFailDesc(uocOrderSyncCheckStatusRspBO.getRespDesc());
        FscOrderFailLogUpdateAtomRspBO fscOrderFailLogUpdateAtomRspBO = fscOrderFailLogUpdateAtomService.dealInsert(fscOrderFailLogUpdateAtomReqBO);
        if (!"0000".equals(fscOrderFailLogUpdateAtomRspBO.getRespCode())) {
            throw new FscBusinessException("193013", fscOrderFailLogUpdateAtomRspBO.getRespDesc());
        }
    }

    /**
     * Writes the same two kinds of rows as the other insert, but without sale amount, without
     * acceptOrderItemId on items, and with a verdict based only on totals.
     */
    private void insert(List<FscBillSupplierCheckBusiOrderItemBO> relOrderList, FscBillSupplierCheckBusiReqBO reqBO) {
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
            // BigDecimal.equals also compares scale, so 100.0 and 100.00 give NOT_EQUALS here,
            // while the compareTo in isCheckEquals treats them as equal.
            fscCheckResultPo.setStatus(amount.equals(relAmount) ? FscConstants.BillCheck.EQUALS : FscConstants.BillCheck.NOT_EQUALS);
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
                long id = Sequence.getInstance().nextId();
                fscCheckResultItemPo.setId(id);
                fscCheckResultItemPo.setAcceptOrderId(fscBillSupplierCheckBusiOrderItemBO.getAcceptOrderId());
                fscCheckResultItemPo.setOrderId(fscBillSupplierCheckBusiOrderItemBO.getOrderId());
                fscCheckResultItemPo.setFscOrderId(reqBO.getOrderId());
                fscCheckResultItemPo.setSkuId(relOrderItemBO.getSkuId());
                fscCheckResultItemPo.setPrice(relOrderItemBO.getPrice());
                fscCheckResultItemPo.setNum(relOrderItemBO.getNum());
                // Same line amount rule as the other insert: num 2.5 times price 4.00 gives
                // 10.000.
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

    @Autowired
    private CfcUniteParamQryListPageAbilityService cfcUniteParamQryListPageAbilityService;
}
