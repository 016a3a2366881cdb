/*
 * Turns one billing request into settlement bill orders and writes them. It creates one bill order
 * for each split order in the request, plus at most one extra purchase bill order built from the
 * first purchase split. For every bill order it fills five parallel lists in memory: the order
 * header, relation rows, item rows, one invoice row and one invoice-rule row. Once none of the
 * lists is empty, it batch-inserts them parent first. It then starts each order's status workflow
 * and, for hand-built requests, moves each order on from the to-be-confirmed status. The new ids
 * are returned in creation order.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bill.busi.api.FscBillOrderCreateBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderCreateBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderCreateBusiRspBO;
import com.zenronix.fsc.bo.FscOrderInfoBO;
import com.zenronix.fsc.bo.RelOrderBO;
import com.zenronix.fsc.bo.SplitOrderBO;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusStartAtomService;
import com.zenronix.fsc.busibase.atom.api.FscUocOrderRelUpdateAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusStartAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusStartAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscUocOrderRelUpdateAtomReqBO;
import com.zenronix.fsc.constants.FscBillStatus;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscInvoiceRuleMapper;
import com.zenronix.fsc.dao.FscOrderInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscInvoiceRulePO;
import com.zenronix.fsc.po.FscOrderInvoicePO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.util.DateUtil;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class FscBillOrderCreateBusiServiceImpl implements FscBillOrderCreateBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscBillOrderCreateBusiServiceImpl.class);

    /**
     * Starts the status workflow for each inserted bill order; dealCreate treats any response code
     * other than "0000" as failure.
     */
    @Autowired
    private FscOrderStatusStartAtomService fscOrderStatusStartAtomService;

    /**
     * Advances hand-built bill orders out of the to-be-confirmed status; its response is also
     * checked against "0000".
     */
    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;

    /**
     * Receives the header list; the relation, item, invoice and invoice-rule mappers below receive
     * the other lists dealCreate assembles.
     */
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscOrderInvoiceMapper fscOrderInvoiceMapper;
    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;
    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;
    @Autowired
    private FscInvoiceRuleMapper fscInvoiceRuleMapper;
    @Autowired
    private FscUocOrderRelUpdateAtomService fscUocOrderRelUpdateAtomService;

    /**
     * Builds every row in memory before any insert, so a lookup failure or the empty-list guard
     * throws before anything is written.
     */
    @Override
    public FscBillOrderCreateBusiRspBO dealCreate(FscBillOrderCreateBusiReqBO reqBO) {
        // These lists grow in step, with one header, one invoice row and one rule row per bill
        // order; fscOrderIds keeps the creation order that the response returns.
        List<FscOrderPO> fscOrderPOS = new ArrayList<>();
        List<FscOrderRelationPO> fscOrderRelationPOS = new ArrayList<>();
        List<FscOrderItemPO> fscOrderItemPOS = new ArrayList<>();
        List<FscOrderInvoicePO> fscOrderInvoicePOS = new ArrayList<>();
        List<FscInvoiceRulePO> fscInvoiceRulePOS = new ArrayList<>();
        List<Long> fscOrderIds = new ArrayList<>();
        // Computed once, so every invoice-rule row in this request gets the same electronic flag.
        Integer elecFlag = FscConstants.FscInvoiceRuleElecFlag.NO;
        if (FscConstants.FscInvoiceCategory.ELEC.equals(reqBO.getInvoiceCategory())) {
            elecFlag = FscConstants.FscInvoiceRuleElecFlag.YES;
        }
        // Indexes reqBO.getOrderNos() in step with the split list, so the third split (num 2)
        // takes orderNos.get(2); fewer order numbers than splits raises IndexOutOfBoundsException.
        int num = 0;
        // Read back during the status flow as the "makeType" parameter for each order id.
        Map<Long,Integer> fscOrderIdMakeType = new HashMap<>();
        //拆分订单
        for (SplitOrderBO splitOrderBO : reqBO.getSplitOrderList()
             ) {
            // A JSON round trip copies every same-named request property onto the header; the
            // setters that follow override the copied values.
            FscOrderPO fscOrderPo = JSONObject.parseObject(JSON.toJSONString(reqBO), FscOrderPO.class);
            // This id becomes the foreign key on the relation, item, invoice and rule rows built
            // below.
            fscOrderPo.setFscOrderId(Sequence.getInstance().nextId());
            fscOrderPo.setCreateTime(new Date());
            fscOrderPo.setCreateOperId(reqBO.getUserId());
            fscOrderPo.setCreateOperName(reqBO.getName());
            fscOrderPo.setCreateOrgId(reqBO.getOrgId());
            fscOrderPo.setCreateOrgName(reqBO.getOrgName());
            fscOrderPo.setCreateCompanyId(reqBO.getCompanyId());
            fscOrderPo.setCreateCompanyName(reqBO.getCompanyName());
            // Rounds half up to two decimals, so 10.005 becomes 10.01 and 10.004 becomes 10.00; a
            // null amount throws here.
            fscOrderPo.setTotalCharge(splitOrderBO.getAmount().setScale(2, BigDecimal.ROUND_HALF_UP));
            fscOrderPo.setOrderNo(reqBO.getOrderNos().get(num));
            // A supplier-made order received by operation has the supplier as payee and the pro
            // org as payer; one received by purchase has the purchaser as payer. Any other
            // combination keeps whatever payee and payer the JSON copy carried.
            if (FscConstants.FscOrderMakeType.SUPPLIER.equals(reqBO.getMakeType()) && FscConstants.FscOrderReceiveType.OPERATION.equals(reqBO.getReceiveType())) {
                fscOrderPo.setPayeeId(reqBO.getSupplierId());
                fscOrderPo.setPayeeName(reqBO.getSupplierName());
                fscOrderPo.setPayerId(reqBO.getProOrgId());
                fscOrderPo.setPayerName(reqBO.getProOrgName());
            } else if (FscConstants.FscOrderMakeType.SUPPLIER.equals(reqBO.getMakeType()) && FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType())) {
                fscOrderPo.setPayeeId(reqBO.getSupplierId());
                fscOrderPo.setPayeeName(reqBO.getSupplierName());
                fscOrderPo.setPayerId(reqBO.getPurchaserId());
                fscOrderPo.setPayerName(reqBO.getPurchaserName());
            }
            // Defaults to HAND and is replaced by the request's build action only when that value
            // is non-null.
            fscOrderPo.setBuildAction(FscConstants.FscOrderBuildAction.HAND);
            if (null != reqBO.getBuildAction()){
                fscOrderPo.setBuildAction(reqBO.getBuildAction());
            }
            // Hand-built orders auto-confirm at creation; others auto-confirm at the end of the
            // day reached after the reconciliation period.
            if (FscConstants.FscOrderBuildAction.HAND.equals(fscOrderPo.getBuildAction())){
                fscOrderPo.setAutoConfirmTime(new Date());
            }else {
                fscOrderPo.setAutoConfirmTime(caculateConfirmTime(reqBO.getFscAccountSettleBO().getReconciliationPeriod(), fscOrderPo));
            }
            // The settle BO and its bill day must be non-null, because the Integer is unboxed for
            // Calendar.add; for example, a bill day of 30 gives a repayment time 30 days after
            // creation at the same clock time.
            fscOrderPo.setRepaymentTime(caculateRepaymentTime(reqBO.getFscAccountSettleBO().getBillDay(), fscOrderPo));
            fscOrderPo.setBillDay(reqBO.getFscAccountSettleBO().getBillDay());
            num += 1;
            fscOrderPOS.add(fscOrderPo);
            fscOrderIds.add(fscOrderPo.getFscOrderId());
            fscOrderIdMakeType.put(fscOrderPo.getFscOrderId(),fscOrderPo.getMakeType());
            // Each related order is looked up by accept order id, and a missing entry aborts with
            // code 193008 before any insert.
            for (RelOrderBO relOrderBO : splitOrderBO.getRelOrderList()) {
                FscOrderInfoBO fscOrderInfoBO = reqBO.getFscOrderInfoBoMap().get(relOrderBO.getAcceptOrderId());
                if (null == fscOrderInfoBO) {
                    throw new FscBusinessException("193008", "获取订单对象为空");
                }
                // The relation row copies the order-info fields and then receives its own id and
                // this bill order's id.
                FscOrderRelationPO fscOrderRelationPO = JSONObject.parseObject(JSON.toJSONString(fscOrderInfoBO), FscOrderRelationPO.class);
                fscOrderRelationPO.setId(Sequence.getInstance().nextId());
                fscOrderRelationPO.setFscOrderId(fscOrderPo.getFscOrderId());
                //关联订单外部编号
                if (FscConstants.FscOrderMakeType.SUPPLIER.equals(reqBO.getMakeType()) && FscConstants.FscOrderReceiveType.OPERATION.equals(reqBO.getReceiveType())){
                    fscOrderRelationPO.setOrderNo(fscOrderInfoBO.getPurchaseOrderNo());
                }
                fscOrderRelationPOS.add(fscOrderRelationPO);
                // Items are copied from the order info and re-pointed at this bill order; their
                // own ids are assigned later in one pass.
                List<FscOrderItemPO> relOrderItemPOS = JSONObject.parseArray(JSON.toJSONString(fscOrderInfoBO.getFscOrderItemBOS()),FscOrderItemPO.class);
                relOrderItemPOS.forEach(fscOrderItemPO -> fscOrderItemPO.setFscOrderId(fscOrderPo.getFscOrderId()));
                fscOrderItemPOS.addAll(relOrderItemPOS);
            }
            FscOrderInvoicePO fscOrderInvoicePo = new FscOrderInvoicePO();
            // An invoice flag of "0" takes invoice data from getOrderInvoiceBO(); any other value,
            // including null, copies it from the request itself.
            if ("0".equals(reqBO.getInvoiceFlag())){
                fscOrderInvoicePo = JSONObject.parseObject(JSON.toJSONString(reqBO.getOrderInvoiceBO()), FscOrderInvoicePO.class);
            }else {
                //复制请求入参到开票BO
                fscOrderInvoicePo = JSONObject.parseObject(JSON.toJSONString(reqBO), FscOrderInvoicePO.class);
            }
            fscOrderInvoicePo.setFscOrderId(fscOrderPo.getFscOrderId());
            // Requires a non-null user id, because toString is called on it.
            fscOrderInvoicePo.setBillOperId(reqBO.getUserId().toString());
            fscOrderInvoicePo.setBillOperName(reqBO.getName());
            fscOrderInvoicePo.setBillTime(new Date());
            fscOrderInvoicePo.setBillTimeStart(new Date());
            fscOrderInvoicePOS.add(fscOrderInvoicePo);
            // One rule row per bill order, with data flag YES and both data and electronic status
            // NO.
            FscInvoiceRulePO fscInvoiceRulePO = new FscInvoiceRulePO();
            fscInvoiceRulePO.setFscOrderId(fscOrderPo.getFscOrderId());
            fscInvoiceRulePO.setDataFlag(FscConstants.FscInvoiceRuleDataFlag.YES);
            fscInvoiceRulePO.setDataStatus(FscConstants.FscInvoiceRuleStatus.NO);
            fscInvoiceRulePO.setElecFlag(elecFlag);
            fscInvoiceRulePO.setElecStatus(FscConstants.FscInvoiceRuleStatus.NO);
            fscInvoiceRulePOS.add(fscInvoiceRulePO);
        }
        //采购单
        if (!CollectionUtils.isEmpty(reqBO.getSplitPurchaseOrderList())){
            List<FscOrderItemPO> fscPurOrderItemPOS = new ArrayList<>();
            FscOrderPO fscOrderPO = buildPurchaseFscOrder(reqBO);
            fscOrderIds.add(fscOrderPO.getFscOrderId());
            fscOrderPOS.add(fscOrderPO);
            fscOrderIdMakeType.put(fscOrderPO.getFscOrderId(), fscOrderPO.getMakeType());
            // Unlike the split loop, this lookup has no null check on the order info.
            for (RelOrderBO relOrderBO : reqBO.getSplitPurchaseOrderList().get(0).getRelOrderList()) {
                FscOrderInfoBO fscOrderInfoBO = reqBO.getFscOrderInfoBoMap().get(relOrderBO.getAcceptOrderId());
                FscOrderRelationPO fscOrderRelationPO = JSONObject.parseObject(JSON.toJSONString(fscOrderInfoBO), FscOrderRelationPO.class);
                fscOrderRelationPO.setId(Sequence.getInstance().nextId());
                fscOrderRelationPO.setFscOrderId(fscOrderPO.getFscOrderId());
                fscOrderRelationPOS.add(fscOrderRelationPO);
                fscPurOrderItemPOS.addAll(JSONObject.parseArray(JSON.toJSONString(fscOrderInfoBO.getFscOrderItemBOS()),FscOrderItemPO.class));
                // Re-stamps the whole accumulated list on each pass, so every purchase item ends
                // up pointing at the purchase bill order.
                fscPurOrderItemPOS.forEach(fscOrderItemPO -> fscOrderItemPO.setFscOrderId(fscOrderPO.getFscOrderId()));
            }
            fscOrderItemPOS.addAll(fscPurOrderItemPOS);
            // The purchase invoice row is always copied from the request, whatever the invoice
            // flag is.
            FscOrderInvoicePO fscOrderInvoicePo = JSONObject.parseObject(JSON.toJSONString(reqBO), FscOrderInvoicePO.class);
            fscOrderInvoicePo.setFscOrderId(fscOrderPO.getFscOrderId());
            fscOrderInvoicePo.setBillOperId(reqBO.getUserId().toString());
            fscOrderInvoicePo.setBillOperName(reqBO.getName());
            fscOrderInvoicePo.setBillTime(new Date());
            fscOrderInvoicePo.setBillTimeStart(new Date());
            fscOrderInvoicePOS.add(fscOrderInvoicePo);
            FscInvoiceRulePO fscInvoiceRulePO = new FscInvoiceRulePO();
            fscInvoiceRulePO.setFscOrderId(fscOrderPO.getFscOrderId());
            fscInvoiceRulePO.setDataFlag(FscConstants.FscInvoiceRuleDataFlag.YES);
            fscInvoiceRulePO.setDataStatus(FscConstants.FscInvoiceRuleStatus.NO);
            fscInvoiceRulePO.setElecFlag(elecFlag);
            fscInvoiceRulePO.setElecStatus(FscConstants.FscInvoiceRuleStatus.NO);
            fscInvoiceRulePOS.add(fscInvoiceRulePO);
        }
        // Throws, for example, when the split list is empty and there is no purchase split, or
        // when no split has any related order, because the relation and item lists then stay
        // empty.
        if (CollectionUtils.isEmpty(fscOrderPOS) || CollectionUtils.isEmpty(fscOrderRelationPOS) || CollectionUtils.isEmpty(fscOrderItemPOS) || CollectionUtils.isEmpty(fscOrderInvoicePOS) || CollectionUtils.isEmpty(fscInvoiceRulePOS)) {
            throw new FscBusinessException("193008", "开票主单组装参数为空");
        }
        // Item ids are assigned in one pass here, covering both split and purchase items.
        fscOrderItemPOS.forEach(fscOrderItemPO -> {
            fscOrderItemPO.setId(Sequence.getInstance().nextId());
        });
        // Headers are inserted before the rows that reference them by fscOrderId.
        fscOrderMapper.insertBatch(fscOrderPOS);
        fscOrderRelationMapper.insertBatch(fscOrderRelationPOS);
        fscOrderItemMapper.insertBatch(fscOrderItemPOS);
        fscOrderInvoiceMapper.insertBatch(fscOrderInvoicePOS);
        fscInvoiceRuleMapper.insertBatch(fscInvoiceRulePOS);
        // One start request is copied from the request and reused, with only the order id changed
        // on each pass.
        FscOrderStatusStartAtomReqBO fscOrderStatusStartAtomReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscOrderStatusStartAtomReqBO.class);
        for (Long fscOrderId: fscOrderIds ) {
            fscOrderStatusStartAtomReqBO.setOrderId(fscOrderId);
            FscOrderStatusStartAtomRspBO fscOrderStatusStartAtomRspBO = fscOrderStatusStartAtomService.dealStatusStart(fscOrderStatusStartAtomReqBO);
            // A failure aborts at that order, so orders later in fscOrderIds are not started.
            if (!"0000".equals(fscOrderStatusStartAtomRspBO.getRespCode())) {
                throw new FscBusinessException("193008", fscOrderStatusStartAtomRspBO.getRespDesc());
            }
            // Runs when the request's build action is HAND, sending the stored make type so the
            // purchase order carries OPERTION.
            if (FscConstants.FscOrderBuildAction.HAND.equals(reqBO.getBuildAction())) {
                FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
                fscOrderStatusFlowAtomReqBO.setOrderId(fscOrderId);
                fscOrderStatusFlowAtomReqBO.setBusiName(reqBO.getBusiName());
                fscOrderStatusFlowAtomReqBO.setBusiCode(reqBO.getBusiCode());
                Map<String, Object> paramMap = new HashMap<>();
                paramMap.put("makeType", fscOrderIdMakeType.get(fscOrderId));
                fscOrderStatusFlowAtomReqBO.setParamMap(paramMap);
                fscOrderStatusFlowAtomReqBO.setCurStatus(FscBillStatus.TO_BE_CONFIRM.getCode());
                FscOrderStatusFlowAtomRspBO fscOrderStatusFlowAtomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(fscOrderStatusFlowAtomReqBO);
                if (!"0000".equals(fscOrderStatusFlowAtomRspBO.getRespCode())) {
                    throw new FscBusinessException("193007", fscOrderStatusFlowAtomRspBO.getRespDesc());
                }
            }
        }
        // The ids come in creation order: split orders first, then the purchase order if one was
        // built.
        FscBillOrderCreateBusiRspBO rspBO = new FscBillOrderCreateBusiRspBO();
        rspBO.setFscOrderIds(fscOrderIds);
        return rspBO;
    }

    private void syncOrderStatus(List<Long> fscOrderIds){
        fscOrderIds.forEach(fscOrderId ->{
            FscUocOrderRelUpdateAtomReqBO fscUocOrderRelUpdateAtomReqBO = new FscUocOrderRelUpdateAtomReqBO();
            fscUocOrderRelUpdateAtomReqBO.setFscOrderId(fscOrderId);
            fscUocOrderRelUpdateAtomReqBO.setOperType(FscConstants.FscRelUpdateAtomOperType.FSC_ORDER);
            fscUocOrderRelUpdateAtomService.dealRelUpdate(fscUocOrderRelUpdateAtomReqBO);
        });
    }

    /**
     * Copies the request like the split orders do, but forces make type OPERTION, receive type
     * PURCHASE and HAND build with immediate auto-confirm. It takes the amount from the first
     * purchase split and the number from the first purOrderNo entry.
     */
    private FscOrderPO buildPurchaseFscOrder(FscBillOrderCreateBusiReqBO reqBO) {
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO = JSONObject.parseObject(JSON.toJSONString(reqBO), FscOrderPO.class);
        fscOrderPO.setMakeType(FscConstants.FscOrderMakeType.OPERTION);
        fscOrderPO.setReceiveType(FscConstants.FscOrderReceiveType.PURCHASE);
        fscOrderPO.setFscOrderId(Sequence.getInstance().nextId());
        fscOrderPO.setCreateTime(new Date());
        fscOrderPO.setCreateOperId(reqBO.getUserId());
        fscOrderPO.setCreateOperName(reqBO.getName());
        fscOrderPO.setCreateOrgId(reqBO.getOrgId());
        fscOrderPO.setCreateOrgName(reqBO.getOrgName());
        fscOrderPO.setCreateCompanyId(reqBO.getCompanyId());
        fscOrderPO.setCreateCompanyName(reqBO.getCompanyName());
        fscOrderPO.setTotalCharge(reqBO.getSplitPurchaseOrderList().get(0).getAmount().setScale(2, BigDecimal.ROUND_HALF_UP));
        fscOrderPO.setOrderNo(reqBO.getPurOrderNo().get(0));
        fscOrderPO.setBuildAction(FscConstants.FscOrderBuildAction.HAND);
        fscOrderPO.setAutoConfirmTime(new Date());
        fscOrderPO.setRepaymentTime(caculateRepaymentTime(reqBO.getFscAccountSettleBO().getBillDay(), fscOrderPO));
        fscOrderPO.setBillDay(reqBO.getFscAccountSettleBO().getBillDay());
        return fscOrderPO;
    }

    /**
     * Adds the period in days to the creation time and keeps the first ten characters (the
     * yyyy-MM-dd part) with " 23:59:59" appended, then parses the result back; a period of 3 gives
     * the last second of the third day after creation.
     */
    private Date caculateConfirmTime(Integer day, FscOrderPO fscOrderPo) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(fscOrderPo.getCreateTime());
        calendar.add(Calendar.DAY_OF_YEAR, day);
        Date newDate = calendar.getTime();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
        String timeStr = df.format(newDate);
        timeStr = timeStr.substring(0, 10) + " 23:59:59";
        return DateUtil.strToDate(timeStr, "yyyy-MM-dd hh:mm:ss");
    }

    /**
     * Adding to DAY_OF_YEAR rolls into later months and years; for example, 40 days from late in a
     * month lands in a following month. A negative value moves the time earlier.
     */
    private Date caculateRepaymentTime(Integer day, FscOrderPO fscOrderPo) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(fscOrderPo.getCreateTime());
        calendar.add(Calendar.DAY_OF_YEAR, day);
        return calendar.getTime();
    }
}
