/*
 * Cancels settlement amounts at SKU level. Request items are grouped by settlement order id.
 * Within each group, an item is either turned into a goods deduction record or applied as a
 * reduction to that settlement order's relations and items. Relation and item updates are issued
 * per item as the loop runs, while quantity and cancel-amount sums build up on one FscOrderPO that
 * is written once per group, together with the payable record and any unpaid linked payment order.
 * Cancellation records, deduction records and trade notice logs are collected across all groups
 * and batch-inserted only at the end.
 */
package com.zenronix.fsc.common.busi.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.common.busi.api.FscCancelOrderBySkuBusiService;
import com.zenronix.fsc.common.busi.api.FscCancelOrderByZdToSharedSendService;
import com.zenronix.fsc.common.busi.bo.FscCancelOrderBySkuBusiBO;
import com.zenronix.fsc.common.busi.bo.FscCancelOrderBySkuBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscCancelOrderBySkuBusiRspBO;
import com.zenronix.fsc.common.busi.bo.FscCancelOrderBySkuReturnBusiBO;
import com.zenronix.fsc.common.busi.bo.FscCancelOrderByZdToSharedSendBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscGoodsDeductionRecordItemMapper;
import com.zenronix.fsc.dao.FscOrderCancelMapper;
import com.zenronix.fsc.dao.FscOrderCancelNoticeLogMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.po.FscGoodsDeductionRecordItemPO;
import com.zenronix.fsc.po.FscOrderCancelNoticeLogPO;
import com.zenronix.fsc.po.FscOrderCancelPO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.umc.general.ability.api.UmcDycEnterpriseOrgQryDetailAbilityService;
import com.zenronix.umc.general.ability.bo.UmcDycEnterpriseOrgQryDetailAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcDycEnterpriseOrgQryDetailAbilityRspBO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * @Description: sku维度取消结算单
 */
@Service
public class FscCancelOrderBySkuBusiServiceImpl implements FscCancelOrderBySkuBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscCancelOrderBySkuBusiServiceImpl.class);
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;
    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;
    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;
    @Autowired
    private FscOrderCancelMapper fscOrderCancelMapper;
    @Autowired
    private FscOrderCancelNoticeLogMapper fscOrderCancelNoticeLogMapper;
    @Autowired
    private FscGoodsDeductionRecordItemMapper fscGoodsDeductionRecordItemMapper;
    /**
     * Tenant id stamped on trade-settlement cancellation notice logs in place of the request's
     * tenant; it comes from the crc.sys.tenant.id property, with the annotation supplying the
     * fallback.
     */
    @Value("${crc.sys.tenant.id:305775845729763327}")
    private Long crcSysTenantId;

    @Autowired
    private FscCancelOrderByZdToSharedSendService fscCancelOrderByZdToSharedSendService;

    /**
     * Used only to look up the supplier alias that is stored as the short name on deduction
     * records.
     */
    @Autowired
    private UmcDycEnterpriseOrgQryDetailAbilityService umcDycEnterpriseOrgQryDetailAbilityService;


    @Override
    public FscCancelOrderBySkuBusiRspBO cancelOrderBySku(FscCancelOrderBySkuBusiReqBO reqBO) {
        // The response starts as success, and nothing later in this method changes the code or
        // description, so failures reach the caller only as exceptions.
        FscCancelOrderBySkuBusiRspBO rspBO = new FscCancelOrderBySkuBusiRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        List<FscCancelOrderBySkuReturnBusiBO> returnBusiBOList = new ArrayList<>();
        List<FscCancelOrderBySkuBusiBO> fscCancelOrderBySkuBusiBOList = reqBO.getFscCancelOrderBySkuBusiBOList();
        // Items that share a settlement order id are handled as one group; groupingBy throws
        // NullPointerException if any item has a null fscOrderId, and the resulting HashMap gives
        // no fixed order of groups.
        Map<Long, List<FscCancelOrderBySkuBusiBO>> fscCancelOrderBySkuBusiBOListMap = fscCancelOrderBySkuBusiBOList.stream()
                .collect(Collectors.groupingBy(FscCancelOrderBySkuBusiBO::getFscOrderId));

        log.info("fscCancelOrderBySkuBusiBOListMap======{}",JSON.toJSONString(fscCancelOrderBySkuBusiBOListMap));

        List<FscOrderCancelPO> logList = new ArrayList<>();
        List<FscGoodsDeductionRecordItemPO> fscGoodsDeductionRecordItemPOList = new ArrayList<>();
        List<FscOrderCancelNoticeLogPO> cancelNoticeLogPOList = new ArrayList<>();
        List<FscCancelOrderByZdToSharedSendBO> fscCancelOrderByZdToSharedSendBOS = new ArrayList<>();
        for (Map.Entry<Long, List<FscCancelOrderBySkuBusiBO>> entry : fscCancelOrderBySkuBusiBOListMap.entrySet()) {
            // The key is turned into a string and parsed back, so the id set on the accumulator
            // equals the group key.
            String id = entry.getKey().toString();
            List<FscCancelOrderBySkuBusiBO> tempList = entry.getValue();
            // Accumulator for the whole group: the reduction branch adds to its quantity and
            // amount, and it is written once after the item loop.
            FscOrderPO updateDeductionAmountPO = new FscOrderPO();
            updateDeductionAmountPO.setFscOrderId(Long.parseLong(id));

            // Sums cancelAmount over every item in the group, deduction-only items included; for
            // example, items cancelling 30 and 70 give 100, which is later compared against each
            // item's totalAmount.
            BigDecimal totalAmount = tempList.stream().map(FscCancelOrderBySkuBusiBO::getCancelAmount).reduce(BigDecimal.ZERO, BigDecimal::add);

            log.info("totalAmount======{}", totalAmount);
            for (FscCancelOrderBySkuBusiBO item : tempList) {
                // A flag of 1 only builds a goods deduction record, and no settlement, relation or
                // item table is touched for that item; any other value takes the reduction branch.
                if (item.getIsWriteLog() == 1) {
                    FscGoodsDeductionRecordItemPO recordItemPO = new FscGoodsDeductionRecordItemPO();
                    recordItemPO.setGoodsDeductionId(Sequence.getInstance().nextId());
                    recordItemPO.setCancelOrderNo(item.getOrderNo());
                    recordItemPO.setCancelOrderId(item.getOrderId());
                    recordItemPO.setCancelAcceptNo(item.getAcceptOrderNo());
                    recordItemPO.setCancelAcceptId(item.getAcceptOrderId());
                    recordItemPO.setCancelFscOrderId(item.getFscOrderId());
                    recordItemPO.setCancelFscOrderNo(item.getFscOrderNo());
                    recordItemPO.setSkuCode(item.getSkuNo());
                    recordItemPO.setSupplierId(item.getSupplierId());
                    recordItemPO.setSupplierName(item.getSupplierName());

                    // One organisation lookup is made per deduction item; a missing organisation
                    // or an empty alias both leave the short name as an empty string.
                    UmcDycEnterpriseOrgQryDetailAbilityReqBO supShorNameReqBO =  new UmcDycEnterpriseOrgQryDetailAbilityReqBO();
                    supShorNameReqBO.setOrgIdWeb(item.getSupplierId());

                    UmcDycEnterpriseOrgQryDetailAbilityRspBO supShorNameRspBO = umcDycEnterpriseOrgQryDetailAbilityService.qryEnterpriseOrgDetail(supShorNameReqBO);
                    if (!ObjectUtil.isEmpty(supShorNameRspBO.getEnterpriseOrgBO())){
                        recordItemPO.setShorName(ObjectUtil.isEmpty(supShorNameRspBO.getEnterpriseOrgBO().getAlias())? "" : supShorNameRspBO.getEnterpriseOrgBO().getAlias());
                    } else {
                        recordItemPO.setShorName("");
                    }

                    recordItemPO.setSkuId(String.valueOf(item.getSkuId()));
                    recordItemPO.setSkuName(item.getSkuName());
                    recordItemPO.setUnit(item.getUnit());
                    recordItemPO.setPrice(item.getPrice()); // SKU单价
                    recordItemPO.setTaxRate(item.getTaxRate()); // 税率
                    // The quantity goes through intValue, so any fractional part is dropped; for
                    // example, 2.5 is stored as 2.
                    recordItemPO.setCancelNum(new BigDecimal(item.getNum().intValue())); //取消数量
                    recordItemPO.setCancelAmount(item.getCancelAmt());
                    recordItemPO.setCostTypeId(item.getCostTypeId());
                    recordItemPO.setCostTypeName(item.getCostTypeName());
                    recordItemPO.setPurchaseId(item.getPurchaseId());
                    recordItemPO.setPurchaseName(item.getPurchaseName());
                    recordItemPO.setCancelTime(new Date());
                    recordItemPO.setStatus(0);
                    recordItemPO.setRemak(item.getCancelRemark()); // 备注
                    // Cancel time and create date come from separate Date instances, so they can
                    // differ by a few milliseconds.
                    recordItemPO.setCreateDate(new Date());
                    recordItemPO.setCreateOperUserId(reqBO.getUserId());
                    recordItemPO.setCreateOperUserName(reqBO.getUserName());
                    recordItemPO.setCreateOrgId(reqBO.getOrgId());
                    recordItemPO.setCreateOrgName(reqBO.getOrgName());
                    recordItemPO.setL1CatalogName(item.getL1CatalogName());
                    recordItemPO.setSysTenantId(reqBO.getSysTenantId());
                    recordItemPO.setSysTenantName(reqBO.getSysTenantName());
                    fscGoodsDeductionRecordItemPOList.add(recordItemPO);
                    log.info("保存采购结算取消记录入参:{}", JSON.toJSONString(recordItemPO));
                } else {
                    log.info("item======{}", JSON.toJSONString(item));
                    FscCancelOrderBySkuReturnBusiBO returnBusiBO = new FscCancelOrderBySkuReturnBusiBO();
                    // Quantity and cancel amount build up across the group's reduction items: the
                    // first item sets the value and later ones add to it, so nums 2 and 3 with
                    // amounts 40 and 60 give orderNum 5 and cancelAmount 100.
                    updateDeductionAmountPO.setOrderNum(ObjectUtil.isEmpty(updateDeductionAmountPO.getOrderNum()) ? item.getNum().intValue() : updateDeductionAmountPO.getOrderNum().intValue() + item.getNum().intValue());
                    updateDeductionAmountPO.setCancelAmount(ObjectUtil.isEmpty(updateDeductionAmountPO.getCancelAmount()) ? item.getCancelAmount() : item.getCancelAmount().add(updateDeductionAmountPO.getCancelAmount()));
                    // Overwritten for each item, so the order id of the last reduction item
                    // processed is the one stored.
                    updateDeductionAmountPO.setCancelOrderId(item.getOrderId().toString());
                    updateDeductionAmountPO.setInvStatus(1);
                    // Full cancellation is chosen when the group's summed cancel amount equals
                    // this item's totalAmount; for example, a sum of 100 against a total of 100
                    // sets type 1 and the CANCEL state, while 100 against 150 sets type 0. Each
                    // item reassigns the type, so the last item decides it.
                    if (totalAmount.compareTo(item.getTotalAmount()) == 0) {
                        updateDeductionAmountPO.setCancelOrderType(1);//全部取消
                        updateDeductionAmountPO.setOrderState(FscConstants.FscPayOrderState.CANCEL);//已取消
                    } else {
                        updateDeductionAmountPO.setCancelOrderType(0);
                    }
                    //供应商结算单修改，生成取消关联记录信息
                    FscOrderCancelPO fscOrderCancelPO = new FscOrderCancelPO();
                    // One cancellation record per reduction item, holding the item's cancel
                    // amount; all of them are inserted in one batch after every group is done.
                    fscOrderCancelPO.setFscOrderId(item.getFscOrderId());
                    fscOrderCancelPO.setOrderId(item.getOrderId());
                    fscOrderCancelPO.setAcceptOrderId(item.getAcceptOrderId());
                    fscOrderCancelPO.setOperId(reqBO.getUserId().toString());
                    fscOrderCancelPO.setOperName(reqBO.getName());
                    fscOrderCancelPO.setOrderTotalCharge(item.getCancelAmount());
                    fscOrderCancelPO.setCreateTime(new Date());
                    fscOrderCancelPO.setId(Sequence.getInstance().nextId());
                    fscOrderCancelPO.setSysTenantId(reqBO.getSysTenantId());
                    fscOrderCancelPO.setSysTenantName(reqBO.getSysTenantName());
                    logList.add(fscOrderCancelPO);

                    //更新订单关系表
                    FscOrderRelationPO setRelationPO = new FscOrderRelationPO();
                    FscOrderRelationPO where = new FscOrderRelationPO();
                    // The relation row is matched by settlement order, order and accept order
                    // within the request tenant, and it receives the item's cancel amount as its
                    // update charge.
                    setRelationPO.setUpdateOrderTotalCharge(item.getCancelAmount());
                    where.setFscOrderId(item.getFscOrderId());
                    where.setOrderId(item.getOrderId());
                    where.setAcceptOrderId(item.getAcceptOrderId());
                    if (!ObjectUtil.isEmpty(where)) {
                        where.setSysTenantId(reqBO.getSysTenantId());
                        fscOrderRelationMapper.updateBy(setRelationPO, where);
                    }

                    //更新订单明细
                    FscOrderItemPO fscOrderItemPO = new FscOrderItemPO();
                    // The item update carries the cancelled amount, untaxed amount, tax and
                    // quantity, and is keyed by settlement order, order, accept order and SKU.
                    fscOrderItemPO.setAmt(item.getCancelAmt());
                    fscOrderItemPO.setUntaxAmt(item.getCancelUnTaxAmt());
                    fscOrderItemPO.setTaxAmt(item.getTaxAmt());
                    fscOrderItemPO.setFscOrderId(item.getFscOrderId());
                    fscOrderItemPO.setOrderId(item.getOrderId());
                    fscOrderItemPO.setAcceptOrderId(item.getAcceptOrderId());
                    fscOrderItemPO.setSkuId(item.getSkuId());
                    fscOrderItemPO.setNum(new BigDecimal(item.getNum().intValue()));
                    fscOrderItemPO.setSysTenantId(reqBO.getSysTenantId());
                    // Both item mapper calls get the same PO; the one for old amounts runs before
                    // the one that applies the new values.
                    fscOrderItemMapper.updateOldAmountBySkuId(fscOrderItemPO);
                    fscOrderItemMapper.updateBySkuId(fscOrderItemPO, reqBO.getSysTenantId());

                    // One result per reduced SKU, with the accept order id returned as the
                    // inspection id.
                    returnBusiBO.setInspId(item.getAcceptOrderId());
                    returnBusiBO.setSkuId(item.getSkuId());
                    returnBusiBO.setCancelAmount(item.getCancelAmount());
                    returnBusiBO.setNum(item.getNum());
                    returnBusiBOList.add(returnBusiBO);
                }
            }

            //更新取消结算单的金额，应付单金额及取消信息,更新付款申请单及付款单
            if (tempList.get(0).getIsWriteLog() != 1) {
                updateDeductionAmountPO.setSysTenantId(reqBO.getSysTenantId());
                log.info("取消订单，结算单更新参数：{}", JSON.toJSONString(updateDeductionAmountPO));
                // A single write per group with the accumulated quantity, amount, invoice status
                // and cancel type.
                fscOrderMapper.updateDeductionAmount(updateDeductionAmountPO);

                //更新应付单金额
                FscShouldPayPO set = new FscShouldPayPO();
                // The payable's should-pay, to-pay and original amounts are all given the same
                // accumulated cancel amount for this settlement order.
                set.setShouldPayAmount(updateDeductionAmountPO.getCancelAmount());
                set.setToPayAmount(updateDeductionAmountPO.getCancelAmount());
                set.setOriginalAmount(updateDeductionAmountPO.getCancelAmount());
                set.setFscOrderId(updateDeductionAmountPO.getFscOrderId());
                set.setSysTenantId(reqBO.getSysTenantId());
                log.info("取消订单，应付更新参数：{}", JSON.toJSONString(set));
                fscShouldPayMapper.updateDeductionAmount(set);

                //同时更新付款单金额，付款单未付款值更新付款单，已付款不需要更新
                if (!ObjectUtil.isEmpty(tempList.get(0).getPayOrderId())) {
                    FscOrderPO fscOrderPo = new FscOrderPO();
                    fscOrderPo.setFscOrderId(tempList.get(0).getPayOrderId());
                    fscOrderPo.setSysTenantId(reqBO.getSysTenantId());
                    // Loads the payment order to check its state; a null result would throw at the
                    // state check below.
                    fscOrderPo = fscOrderMapper.getModelBy(fscOrderPo);
                    // A payment order already in the PAIED state is left unchanged. Otherwise it
                    // gets the same amount, order id, quantity and cancel type as the settlement
                    // order, plus its own cancellation record and an entry in the response's send
                    // list.
                    if (!fscOrderPo.getOrderState().equals(FscConstants.FscPayOrderState.PAIED)) {
                        FscOrderPO updatePayOrdertPO = new FscOrderPO();
                        updatePayOrdertPO.setFscOrderId(tempList.get(0).getPayOrderId());
                        updatePayOrdertPO.setCancelAmount(updateDeductionAmountPO.getCancelAmount());
                        updatePayOrdertPO.setCancelOrderId(updateDeductionAmountPO.getCancelOrderId());
                        updatePayOrdertPO.setOrderNum(updateDeductionAmountPO.getOrderNum());
                        updatePayOrdertPO.setCancelOrderType(updateDeductionAmountPO.getCancelOrderType());
                        updatePayOrdertPO.setInvStatus(1);
                        updatePayOrdertPO.setSysTenantId(reqBO.getSysTenantId());
                        log.info("取消订单，付款单更新参数：{}", JSON.toJSONString(updatePayOrdertPO));
                        fscOrderMapper.updateDeductionAmount(updatePayOrdertPO);
                        FscOrderCancelPO fscOrderCancelPO = new FscOrderCancelPO();

                        fscOrderCancelPO.setFscOrderId(tempList.get(0).getPayOrderId());
                        // Parses back the stored cancel order id, which is the last reduction
                        // item's order id.
                        fscOrderCancelPO.setOrderId(Long.parseLong(updateDeductionAmountPO.getCancelOrderId()));
                        fscOrderCancelPO.setOperId(reqBO.getUserId().toString());
                        fscOrderCancelPO.setOperName(reqBO.getName());
                        fscOrderCancelPO.setOrderTotalCharge(updateDeductionAmountPO.getCancelAmount());
                        fscOrderCancelPO.setCreateTime(new Date());
                        fscOrderCancelPO.setId(Sequence.getInstance().nextId());
                        fscOrderCancelPO.setSysTenantId(reqBO.getSysTenantId());
                        fscOrderCancelPO.setSysTenantName(reqBO.getSysTenantName());
                        logList.add(fscOrderCancelPO);

                        // Collected into the response so the caller can act on each affected
                        // unpaid payment order.
                        FscCancelOrderByZdToSharedSendBO fscCancelOrderByZdToSharedSendBO = new FscCancelOrderByZdToSharedSendBO();
                        fscCancelOrderByZdToSharedSendBO.setFscOrderId(tempList.get(0).getPayOrderId());
                        fscCancelOrderByZdToSharedSendBO.setSysTenantId(reqBO.getSysTenantId());
                        fscCancelOrderByZdToSharedSendBO.setSysTenantName(reqBO.getSysTenantName());
                        fscCancelOrderByZdToSharedSendBOS.add(fscCancelOrderByZdToSharedSendBO);
                    }
                }

            }

            //是否写入贸易结算通知记录表
            if (!ObjectUtil.isEmpty(tempList.get(0).getFscOrderType()) && tempList.get(0).getFscOrderType().equals(1)) {
                FscOrderCancelNoticeLogPO cancelNoticeLogPO = new FscOrderCancelNoticeLogPO();
                cancelNoticeLogPO.setSysTenantId(crcSysTenantId);
                cancelNoticeLogPO.setSysTenantName("恒远租户机构");
                cancelNoticeLogPO.setId(Sequence.getInstance().nextId());
                cancelNoticeLogPO.setFscOrderId(tempList.get(0).getFscOrderId());
                cancelNoticeLogPO.setFscOrderNo(tempList.get(0).getFscOrderNo());
                cancelNoticeLogPO.setPurchaseName(tempList.get(0).getPurchaseName());
                cancelNoticeLogPO.setPurchaseId(tempList.get(0).getPurchaseId());
                cancelNoticeLogPO.setSendType("0");
                cancelNoticeLogPO.setCreateUserId(reqBO.getUserId());
                cancelNoticeLogPO.setCreateUserName(reqBO.getUserName());
                cancelNoticeLogPO.setCancelDate(new Date());
                cancelNoticeLogPOList.add(cancelNoticeLogPO);
            }
        }

        // All batch inserts run after every direct update has been issued, and an empty list is
        // never passed to insertBatch.
        if (!ObjectUtil.isEmpty(fscGoodsDeductionRecordItemPOList)) {
            fscGoodsDeductionRecordItemMapper.insertBatch(fscGoodsDeductionRecordItemPOList);
        }

        //批量插入关系
        if (!ObjectUtil.isEmpty(logList)) {
            fscOrderCancelMapper.insertBatch(logList);
        }

        if (!ObjectUtil.isEmpty(cancelNoticeLogPOList)) {
            log.info("贸易结算单取消插入入参:{}", JSON.toJSONString(cancelNoticeLogPOList));
            fscOrderCancelNoticeLogMapper.insertBatch(cancelNoticeLogPOList);
        }

        // Per-SKU results and payment-order send entries are returned together; both lists are
        // empty, not null, when no group produced any.
        rspBO.setFscCancelOrderBySkuReturnBOList(returnBusiBOList);
        rspBO.setFscCancelOrderByZdToSharedSendBOS(fscCancelOrderByZdToSharedSendBOS);
        return rspBO;
    }
}
