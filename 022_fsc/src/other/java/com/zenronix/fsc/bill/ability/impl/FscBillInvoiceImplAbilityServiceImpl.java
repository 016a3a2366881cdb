/*
 * Handles a request to invoice one settlement order. It loads the order, returns early for orders
 * whose source is not 2, and requires the invoicing-submission state. It then gathers the linked
 * external order numbers and the summed untaxed and tax amounts of the order items. These, plus
 * receiver details chosen by receive type and a fresh batch number from a sequence, go to the
 * business invoicing service. Its response code decides whether a description or a retransmission
 * flag is written back, and a sync request for the order follows either way.
 */
package com.zenronix.fsc.bill.ability.impl;

import cn.hutool.core.convert.Convert;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.OrderSequence;
import com.zenronix.fsc.bill.ability.api.FscBillInvoiceImplAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillInvoiceImplAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillInvoiceImplAbilityRspBO;
import com.zenronix.fsc.bill.busi.api.FscBillInvoiceImplBusiService;
import com.zenronix.fsc.bill.busi.api.FscBillOrderDescUpdateBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceImplBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceImplBusiRspBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderDescUpdateBusiReqBO;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.constants.FscBillStatus;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRelationPO;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Exposes dealInvoiceImpl as a POST endpoint under the mapped path; the class holds only injected
 * collaborators and no per-request state.
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillInvoiceImplAbilityService")
public class FscBillInvoiceImplAbilityServiceImpl implements FscBillInvoiceImplAbilityService {

    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;
    @Autowired
    private FscBillInvoiceImplBusiService fscBillInvoiceImplBusiService;
    /**
     * Named sequence bean that supplies the batch number for each invoicing request; it is read
     * only through getCurrentBatch.
     */
    @Resource(name = "ecomInvoiceBatchNo")
    private OrderSequence ecomInvoiceBatchNo;
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;
    @Autowired
    private FscBillOrderDescUpdateBusiService fscBillOrderDescUpdateBusiService;
    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;

    @Override
    @PostMapping("dealInvoiceImpl")
    public FscBillInvoiceImplAbilityRspBO dealInvoiceImpl(@RequestBody FscBillInvoiceImplAbilityReqBO reqBO) {
        val(reqBO);
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(reqBO.getOrderId());
        // Replaces the probe object with the loaded row, so every later read of fscOrderPO sees
        // stored values rather than the request.
        fscOrderPO = fscOrderMapper.getOrderInvoiceInfoByFscOrderId(fscOrderPO);
        if (null == fscOrderPO) {
            throw new FscBusinessException("191009", "查询结算主单为空");
        }
        //订单来源不为2时不处理，直接返回
        if (!Convert.toInt("2").equals(fscOrderPO.getOrderSource())){
            // Convert.toInt("2") yields Integer 2, so a null or different source also lands here
            // and gets an empty response with no description update and no sync.
            return new FscBillInvoiceImplAbilityRspBO();
        }
        //校验当前状态为开票提交
        if (!FscBillStatus.INVOICING_SUBMISSION.getCode().equals(fscOrderPO.getOrderState())) {
            throw new FscBusinessException("191009", "当前状态不处理开票");
        }
        FscOrderRelationPO fscOrderRelationPO = new FscOrderRelationPO();
        fscOrderRelationPO.setFscOrderId(reqBO.getOrderId());
        // Every relation row must carry an external order number; a single blank one aborts the
        // call before the business service is reached.
        List<FscOrderRelationPO> fscOrderRelationPOS = fscOrderRelationMapper.getList(fscOrderRelationPO);
        if (CollectionUtils.isEmpty(fscOrderRelationPOS)) {
            throw new FscBusinessException("191009", "开票失败，查询结算单订单为空");
        }
        List<String> extOrderNos = new ArrayList<>();
        for (FscOrderRelationPO fscOrderRelation : fscOrderRelationPOS) {
            if (StringUtils.isBlank(fscOrderRelation.getExtOrderNo())) {
                throw new FscBusinessException("191009", "开票失败，查询供应商订单号为空");
            }
            extOrderNos.add(fscOrderRelation.getExtOrderNo());
        }
        FscOrderItemPO fscOrderItemPO = new FscOrderItemPO();
        fscOrderItemPO.setFscOrderId(reqBO.getOrderId());
        List<FscOrderItemPO> fscOrderItemPOs = fscOrderItemMapper.getList(fscOrderItemPO);
        if (CollectionUtils.isEmpty(fscOrderItemPOs)) {
            throw new FscBusinessException("191009", "开票失败，查询结算单明细为空");
        }
        // Sums start from BigDecimal.ZERO over a list already known to be non-empty. Example:
        // items with untaxed amounts 100.00 and 50.50 give 150.50, and the tax total is built the
        // same way.
        BigDecimal totalUntaxAmt = fscOrderItemPOs.stream().map(FscOrderItemPO::getUntaxAmt).reduce(BigDecimal.ZERO, BigDecimal::add);
        BigDecimal totalTaxAmt = fscOrderItemPOs.stream().map(FscOrderItemPO::getTaxAmt).reduce(BigDecimal.ZERO, BigDecimal::add);

        // A JSON round trip copies the same-named properties of the loaded order into the business
        // request; the setters after it add or override fields.
        FscBillInvoiceImplBusiReqBO fscBillInvoiceImplBusiReqBO = JSON.parseObject(JSON.toJSONString(fscOrderPO), FscBillInvoiceImplBusiReqBO.class);
        fscBillInvoiceImplBusiReqBO.setExtOrderNos(extOrderNos);
        fscBillInvoiceImplBusiReqBO.setCurStatus(fscOrderPO.getOrderState());
        fscBillInvoiceImplBusiReqBO.setInvoiceCategory(fscOrderPO.getInvoiceCategory());
        fscBillInvoiceImplBusiReqBO.setSettlementNakedPrice(totalUntaxAmt);
        fscBillInvoiceImplBusiReqBO.setSettlementTaxPrice(totalTaxAmt);
        //采购类数据，京东订单方和收货方
        if (FscConstants.FscOrderReceiveType.PURCHASE.equals(fscOrderPO.getReceiveType())) {
            // Purchase orders use the purchaser as the receiving organisation, and operation
            // orders below use the ProOrg name and id; with any other receive type neither branch
            // sets these two fields.
            fscBillInvoiceImplBusiReqBO.setReceiveOrgName(fscOrderPO.getPurchaserName());
            fscBillInvoiceImplBusiReqBO.setJdOrgId(fscOrderPO.getPurchaserId().toString());
        }
        //运营类数据，京东订单方和收货方
        if (FscConstants.FscOrderReceiveType.OPERATION.equals(fscOrderPO.getReceiveType())) {
            fscBillInvoiceImplBusiReqBO.setReceiveOrgName(fscOrderPO.getProOrgName());
            fscBillInvoiceImplBusiReqBO.setJdOrgId(fscOrderPO.getProOrgId().toString());
        }
        // Address parts are joined with no separator: province A, city B, area C, town D and
        // street E give ABCDE.
        fscBillInvoiceImplBusiReqBO.setReceiveAddr(fscOrderPO.getProvince() + fscOrderPO.getCity() + fscOrderPO.getArea() + fscOrderPO.getTown() + fscOrderPO.getReceiveAddr());
        fscBillInvoiceImplBusiReqBO.setCurrentBatch(getCurrentBatch());
        // The business service reports failure through its response code rather than an exception,
        // so both outcomes continue below.
        FscBillInvoiceImplBusiRspBO fscBillInvoiceImplBusiRspBO = fscBillInvoiceImplBusiService.dealInvoiceImpl(fscBillInvoiceImplBusiReqBO);

        FscBillOrderDescUpdateBusiReqBO fscBillOrderDescUpdateBusiReqBO = new FscBillOrderDescUpdateBusiReqBO();
        fscBillOrderDescUpdateBusiReqBO.setFscOrderId(reqBO.getOrderId());
        FscBillInvoiceImplAbilityRspBO fscBillInvoiceImplAbilityRspBO = new FscBillInvoiceImplAbilityRspBO();
        // Only a failure copies the business code and description into the returned response; on
        // success the response is returned as newly built.
        if (!"0000".equals(fscBillInvoiceImplBusiRspBO.getRespCode())){
            //结算单描述
            fscBillOrderDescUpdateBusiReqBO.setOrderDesc(fscBillInvoiceImplBusiRspBO.getRespDesc());
            fscBillInvoiceImplAbilityRspBO.setRespCode(fscBillInvoiceImplBusiRspBO.getRespCode());
            fscBillInvoiceImplAbilityRspBO.setRespDesc(fscBillInvoiceImplBusiRspBO.getRespDesc());
        }else {
            //重传标识改成1
            fscBillOrderDescUpdateBusiReqBO.setSuccessRetransFlag("1");
        }
        //更新结算单描述
        fscBillOrderDescUpdateBusiService.dealOrderDesc(fscBillOrderDescUpdateBusiReqBO);

        // The sync request goes out after the description update whether invoicing succeeded or
        // not.
        sendMq(reqBO);
        return fscBillInvoiceImplAbilityRspBO;
    }

    /**
     * Rejects a missing request or order id with code 191000 before any database access.
     */
    private void val(FscBillInvoiceImplAbilityReqBO reqBO) {
        if (null == reqBO) {
            throw new FscBusinessException("191000", "入参对象为空");
        }
        if (null == reqBO.getOrderId()) {
            throw new FscBusinessException("191000", "入参orderId为空");
        }
    }

    /**
     * Each call draws a new number; the checked SQLException from the sequence is rethrown as
     * FscBusinessException 191000.
     */
    private Long getCurrentBatch() {
        try {
            return ecomInvoiceBatchNo.nextId();
        } catch (SQLException e) {
            throw new FscBusinessException("191000", "获取电商批次号失败");
        }
    }

    /**
     * Builds an order sync request with the order id, the current time and this class's name as
     * sender, and hands it to dealComOrderSyncEs.
     */
    private void sendMq(FscBillInvoiceImplAbilityReqBO reqBO){
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(reqBO.getOrderId());
        fscComOrderListSyncAbilityReqBO.setCreateTime(new Date());
        fscComOrderListSyncAbilityReqBO.setSendService(getClass().getName());
        fscComOrderListSyncAbilityReqBO.setCreateTime(new Date());
        fscComOrderListSyncAbilityReqBO.setSendService(getClass().getName());
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
    }
}
