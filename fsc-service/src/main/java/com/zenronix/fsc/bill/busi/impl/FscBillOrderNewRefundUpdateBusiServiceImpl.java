/*
 * Checks and prepares changes to a refund's invoice lines for an order. checkRefundAmt adds up the
 * refund amounts requested per invoice. It uses getAlreadyInvoiceIdRefundAmtMap so that no invoice
 * refunds more than its amount minus earlier live refunds. For order-refund reasons it also caps
 * the total at the abnormal-order amount. getInvoiceRelationInfo sorts the request's invoice lines
 * into relation rows to insert, ids to delete and amounts to update, filling lists the caller
 * passes in. qryAbnormalOrderInfo fetches abnormal change vouchers from the order center and
 * rewrites each row's changeFeeMoney to the part not yet refunded on the order's side, the same
 * field checkRefundAmt sums.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderRefundCreateInvoiceBO;
import com.zenronix.fsc.bill.atom.api.FscBillOrderRefundUpdateAtomService;
import com.zenronix.fsc.bill.busi.api.FscBillOrderNewRefundUpdateBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderRefundUpdateBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderRefundUpdateBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.constants.FscOrderSourceEnum;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscInvoiceItemMapper;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscInvoiceRefundRelationMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRefundMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscInvoiceRefundRelationPO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRefundPO;
import com.zenronix.uoc.common.ability.api.PebExtUpdateAbnormalRefundFlagAbilityService;
import com.zenronix.uoc.common.ability.api.UocAbnormalSingleDetailsListQueryAbilityService;
import com.zenronix.uoc.common.ability.bo.UocAbnormalSingleDetailsListQueryReqBO;
import com.zenronix.uoc.common.ability.bo.UocAbnormalSingleDetailsListQueryRspBO;
import com.zenronix.uoc.common.ability.bo.UocPebOrdShipAbnormalBO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class FscBillOrderNewRefundUpdateBusiServiceImpl implements FscBillOrderNewRefundUpdateBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscBillOrderNewRefundUpdateBusiServiceImpl.class);
    @Autowired
    private FscInvoiceRefundRelationMapper fscInvoiceRefundRelationMapper;
    @Autowired
    private FscOrderRefundMapper fscOrderRefundMapper;
    @Autowired
    private FscBillOrderRefundUpdateAtomService fscBillOrderRefundUpdateAtomService;
    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;
    /**
     * Settings for the abnormal voucher query in qryAbnormalOrderInfo. The state sent is "2" or
     * "3" depending on order source, and one call asks for a single page of up to 300 rows.
     */
    private static final Integer ABNORMAL_ALL_TAB_ID = 41001;
    private static final String ABNORMAL_STATE_TWO = "2";
    private static final String ABNORMAL_STATE_THREE = "3";
    private static final Integer ABNORMAL_PAGE_SIZE = 300;
    @Autowired
    private UocAbnormalSingleDetailsListQueryAbilityService uocAbnormalSingleDetailsListQueryAbilityService;
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;
    @Autowired
    private FscInvoiceItemMapper fscInvoiceItemMapper;
    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;
    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;

    @Autowired
    private PebExtUpdateAbnormalRefundFlagAbilityService pebExtUpdateAbnormalRefundFlagAbilityService;

    @Override
    public FscBillOrderRefundUpdateBusiRspBO dealRefundUpdate(FscBillOrderRefundUpdateBusiReqBO reqBO) {
        return null;
    }

    /**
     * Returns the total requested refund, not a net amount. It throws FscBusinessException as soon
     * as one invoice line or the abnormal-order cap fails, so nothing is returned on partial
     * success.
     */
    private BigDecimal checkRefundAmt(FscBillOrderRefundUpdateBusiReqBO reqBO, List<FscBillOrderRefundCreateInvoiceBO> addInvoiceBOS,
                                      List<UocPebOrdShipAbnormalBO> abnormalOrderInfoList,List<FscOrderItemPO> rollBackAbnormalItemPOList) {
        // Invoices are looked up by id and limited to this order, so an id that belongs to another
        // order counts as missing.
        List<Long> invoiceIds = addInvoiceBOS.stream().map(FscBillOrderRefundCreateInvoiceBO::getInvoiceId).collect(Collectors.toList());
        FscInvoicePO invoicePO = new FscInvoicePO();
        invoicePO.setFscOrderId(reqBO.getFscOrderId());
        invoicePO.setInvoiceIds(invoiceIds);
        List<FscInvoicePO> invoiceList = fscInvoiceMapper.getList(invoicePO);
        if(CollectionUtils.isEmpty(invoiceList)){
            throw new FscBusinessException("198888","未查询到发票信息！");
        }

        // Example: three invoice ids requested but only two rows found gives a size mismatch and
        // the "some invoice does not exist" error.
        if(invoiceIds.size() != invoiceList.size()){
            throw new FscBusinessException("198888","有发票信息不存在！");
        }

        BigDecimal refundAmt = BigDecimal.ZERO;
        BigDecimal abnormalOrderAmt = BigDecimal.ZERO;
        // Invoices with no live earlier refund are absent from this map, so their whole amount
        // stays available.
        Map<Long,BigDecimal> invoiceIdRefundAmtMap = this.getAlreadyInvoiceIdRefundAmtMap(invoiceIds);
        Set<Long> alreadyRefundinvoiceIdSet = invoiceIdRefundAmtMap.keySet();
        // Collectors.toMap throws IllegalStateException if the query returns two rows with the
        // same invoice id.
        Map<Long, BigDecimal> invoiceIdAmtMap = invoiceList.stream().collect(Collectors.toMap(FscInvoicePO::getInvoiceId, FscInvoicePO::getAmt));
        // Each line is checked against what is left on its invoice. Example: invoice amount 1000
        // with 300 already refunded leaves 700, so 800 is rejected and 700 passes.
        for (FscBillOrderRefundCreateInvoiceBO invoiceBO : addInvoiceBOS) {
            refundAmt = refundAmt.add(invoiceBO.getRefundAmt());
            BigDecimal amt = invoiceIdAmtMap.get(invoiceBO.getInvoiceId());
            if(alreadyRefundinvoiceIdSet.contains(invoiceBO.getInvoiceId())){
                amt = amt.subtract(invoiceIdRefundAmtMap.get(invoiceBO.getInvoiceId()));
            }
            if(invoiceBO.getRefundAmt().compareTo(amt) > 0){
                throw new FscBusinessException("198888","退票金额不能大于开票金额！");
            }
        }

        // Only the order-refund reason adds the abnormal-order cap; other reasons stop after the
        // per-invoice checks.
        if(reqBO.getRefundReasonType().equals(FscConstants.RefundReasonType.ORDER_REFUND)){
            Map<Long, List<FscOrderItemPO>> rollBackAbnormalIdMap = new HashMap<>();
            if(!CollectionUtils.isEmpty(rollBackAbnormalItemPOList)){
                // groupingBy throws NullPointerException if any rolled-back item has a null
                // abnormalVoucherId.
                rollBackAbnormalIdMap = rollBackAbnormalItemPOList.stream().collect(Collectors.groupingBy(FscOrderItemPO::getAbnormalVoucherId));
            }
            for (UocPebOrdShipAbnormalBO uocPebOrdShipAbnormalBO : abnormalOrderInfoList) {
                // The absolute value is taken because the change amount may be negative. A null or
                // non-numeric string fails in the BigDecimal constructor.
                BigDecimal changeFeeMoney = new BigDecimal(uocPebOrdShipAbnormalBO.getChangeFeeMoney()).abs();
                abnormalOrderAmt = abnormalOrderAmt.add(changeFeeMoney);
                // Rolled-back item refunds go back into the cap. Example: 500 remaining plus
                // rolled-back items of 200 gives 700, so a total request of 650 passes.
                Long abnormalVoucherId = Long.valueOf(uocPebOrdShipAbnormalBO.getAbnormalVoucherId());
                //加上回退异常单明细的退款金额
                if(rollBackAbnormalIdMap.containsKey(abnormalVoucherId)){
                    for (FscOrderItemPO fscOrderItemPO : rollBackAbnormalIdMap.get(abnormalVoucherId)) {
                        abnormalOrderAmt = abnormalOrderAmt.add(fscOrderItemPO.getRefundAmt());
                    }
                }
            }
            if(refundAmt.compareTo(abnormalOrderAmt) > 0){
                throw new FscBusinessException("198888","退票金额不允许大于异常订单金额！");
            }
        }
        return refundAmt;
    }

    /**
     * invoiceIdRelationMap maps an invoice id to its existing relation row id. The three output
     * lists are appended to in place and are not cleared first.
     */
    private void getInvoiceRelationInfo(FscBillOrderRefundUpdateBusiReqBO reqBO, List<FscInvoiceRefundRelationPO> insertInvoiceRelationList,
                                        Map<Long,Long> invoiceIdRelationMap, List<Long> delInvoiceRelationIdList,
                                        List<FscInvoiceRefundRelationPO> updateInvoiceRelationList) {
        Date nowDate = new Date();
        for (FscBillOrderRefundCreateInvoiceBO invoiceBO : reqBO.getInvoiceBOS()) {
            if(FscConstants.refundUpdateType.ADD.equals(invoiceBO.getType())){
                FscInvoiceRefundRelationPO fscInvoiceRefundRelationPO = new FscInvoiceRefundRelationPO();
                // Only new relations get a fresh id from Sequence; deletes and updates reuse the
                // id from invoiceIdRelationMap.
                fscInvoiceRefundRelationPO.setId(Sequence.getInstance().nextId());
                fscInvoiceRefundRelationPO.setInvoiceId(invoiceBO.getInvoiceId());
                fscInvoiceRefundRelationPO.setFscOrderId(reqBO.getFscOrderId());
                fscInvoiceRefundRelationPO.setCreateTime(nowDate);
                fscInvoiceRefundRelationPO.setRefundAmt(invoiceBO.getRefundAmt());
                fscInvoiceRefundRelationPO.setRefundId(reqBO.getRefundId());
                insertInvoiceRelationList.add(fscInvoiceRefundRelationPO);
            } else {
                // id is null when the invoice has no entry in the map, and that null is passed on
                // as is. A type that is null or none of ADD, DELETE or UPDATE adds nothing.
                Long id = invoiceIdRelationMap.get(invoiceBO.getInvoiceId());
                if(FscConstants.refundUpdateType.DELETE.equals(invoiceBO.getType())){
                    delInvoiceRelationIdList.add(id);
                }
                // An UPDATE line with a null compareRefundAmt produces no update row.
                if(FscConstants.refundUpdateType.UPDATE.equals(invoiceBO.getType()) && invoiceBO.getCompareRefundAmt() != null){
                    FscInvoiceRefundRelationPO fscInvoiceRefundRelationPO = new FscInvoiceRefundRelationPO();
                    fscInvoiceRefundRelationPO.setId(id);
                    fscInvoiceRefundRelationPO.setRefundAmt(invoiceBO.getCompareRefundAmt());
                    updateInvoiceRelationList.add(fscInvoiceRefundRelationPO);
                }
            }
        }
    }

    /**
     * Sums the refunded amount per invoice across relation rows whose refund is not in DELETE
     * status. Example: invoice 1 has rows of 200 on an active refund and 100 on a deleted one, so
     * the map holds 1 -> 200.
     */
    private Map<Long,BigDecimal> getAlreadyInvoiceIdRefundAmtMap(List<Long> invoiceIds){
        Map<Long,BigDecimal> invoiceIdRefundAmtMap = new HashMap<>();
        FscInvoiceRefundRelationPO searchRefundRelationPO = new FscInvoiceRefundRelationPO();
        searchRefundRelationPO.setInvoiceIds(invoiceIds);
        List<FscInvoiceRefundRelationPO> relationPOS = fscInvoiceRefundRelationMapper.getList(searchRefundRelationPO);
        if(!CollectionUtils.isEmpty(relationPOS)){
            // Relation rows with a null refundId cannot be matched to a refund, so they are never
            // filtered out and always count.
            Set<Long> refundIdSet = relationPOS.stream().filter(e->e.getRefundId()!=null).map(FscInvoiceRefundRelationPO::getRefundId).collect(Collectors.toSet());
            if(!CollectionUtils.isEmpty(refundIdSet)){
                FscOrderRefundPO fscOrderRefundPO = new FscOrderRefundPO();
                fscOrderRefundPO.setRefundIdList(new ArrayList<>(refundIdSet));
                List<FscOrderRefundPO> fscOrderRefundPOList = fscOrderRefundMapper.queryAll(fscOrderRefundPO);
                // If the refund lookup returns nothing, every relation row is kept.
                if(!CollectionUtils.isEmpty(fscOrderRefundPOList)) {
                    List<Long> delRefundIds = fscOrderRefundPOList.stream().filter(e-> FscConstants.RefundInvoiceStatus.DELETE.equals(e.getRefundStatus())).
                            map(FscOrderRefundPO::getRefundId).collect(Collectors.toList());
                    //信息已删除的退款单未实际生效
                    relationPOS = relationPOS.stream().filter(e->!delRefundIds.contains(e.getRefundId())).collect(Collectors.toList());
                }
            }
            if (!CollectionUtils.isEmpty(relationPOS)){
                Map<Long, List<FscInvoiceRefundRelationPO>> invoiceIdMap = relationPOS.stream().collect(Collectors.groupingBy(FscInvoiceRefundRelationPO::getInvoiceId));
                for (Long invoiceId : invoiceIdMap.keySet()) {
                    List<FscInvoiceRefundRelationPO> refundRelationPOS = invoiceIdMap.get(invoiceId);
                    BigDecimal alreadyRefundAmt = BigDecimal.ZERO;
                    for (FscInvoiceRefundRelationPO refundRelationPO : refundRelationPOS) {
                        // Rows with a null refundAmt add nothing to the invoice's total.
                        if(refundRelationPO.getRefundAmt() != null){
                            alreadyRefundAmt = alreadyRefundAmt.add(refundRelationPO.getRefundAmt());
                        }
                    }
                    invoiceIdRefundAmtMap.put(invoiceId, alreadyRefundAmt);
                }
            }
        }
        return invoiceIdRefundAmtMap;
    }

    /**
     * The order source picks the abnormal state to filter on. The receive type picks which side's
     * refund flag must be NO, and which refunded amount is subtracted later.
     */
    private List<UocPebOrdShipAbnormalBO> qryAbnormalOrderInfo(List<Long> abnormalIds, FscOrderPO orderPO) {
        UocAbnormalSingleDetailsListQueryReqBO abnormalReqBO = new UocAbnormalSingleDetailsListQueryReqBO();
        abnormalReqBO.setAbnormalVoucherIds(abnormalIds);
        abnormalReqBO.setPageSize(ABNORMAL_PAGE_SIZE);
        abnormalReqBO.setTabId(ABNORMAL_ALL_TAB_ID);
        if(FscOrderSourceEnum.ELECTRIC_MARKET.getCode().equals(orderPO.getOrderSource())){
            abnormalReqBO.setAbnormalState(ABNORMAL_STATE_TWO);
        }else {
            abnormalReqBO.setAbnormalState(ABNORMAL_STATE_THREE);
        }
        if(orderPO.getReceiveType().equals(FscConstants.FscOrderReceiveType.PURCHASE)){
            //上游
            abnormalReqBO.setRefundDownFlag(FscConstants.FscRefundFlag.NO);
        }else {
            //下游
            abnormalReqBO.setRefundUpFlag(FscConstants.FscRefundFlag.NO);
        }
        log.info("查询异常单信息入参"+ JSONObject.toJSONString(abnormalReqBO));
        UocAbnormalSingleDetailsListQueryRspBO abnormalRspBO = uocAbnormalSingleDetailsListQueryAbilityService.getAbnormalSingleDetailsListQuery(abnormalReqBO);
        // equals is called on the response code itself, so a null code throws NullPointerException
        // instead of the business error.
        if(!abnormalRspBO.getRespCode().equals("0000")){
            throw new FscBusinessException(abnormalRspBO.getRespCode(),"调用订单中心查询异常变更信息异常："+abnormalRspBO.getRespDesc());
        }
        // An empty result is treated as an error, so callers never get an empty list back.
        if(CollectionUtils.isEmpty(abnormalRspBO.getRows())){
            throw new FscBusinessException("198888","未查询到订单异常变更信息！");
        }
        //需要去掉已经生成退款单的部分
        for (UocPebOrdShipAbnormalBO row : abnormalRspBO.getRows()) {
            BigDecimal changeFeeMoney = new BigDecimal(row.getChangeFeeMoney()).abs();
            if(orderPO.getReceiveType().equals(FscConstants.FscOrderReceiveType.PURCHASE)){
                //上游
                if(row.getRefundUpAmt() != null){
                    changeFeeMoney = changeFeeMoney.subtract(row.getRefundUpAmt());
                }
            }else {
                //下游
                if(row.getRefundDownAmt() != null){
                    changeFeeMoney = changeFeeMoney.subtract(row.getRefundDownAmt());
                }
            }
            // The rows are changed in place, so the list returned below carries the remaining
            // amounts rather than the raw change amounts.
            row.setChangeFeeMoney(changeFeeMoney.toString());
        }

        return abnormalRspBO.getRows();
    }

}
