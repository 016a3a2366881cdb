/*
 * Starts invoicing for one settlement order and then triggers a sync for it. The request is
 * validated, and the main order is loaded and must be in the invoicing-submission state. The
 * supplier order numbers are collected from the order's relation rows. A business request is then
 * built from the order's fields, the receiver organisation, the joined address and a newly drawn
 * batch number. It is passed to the invoicing business service. Every check runs before the batch
 * number is drawn, and the sync request is sent only after the business call returns "0000". Any
 * failure is raised as an FscBusinessException carrying a code.
 */
package com.zenronix.fsc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.OrderSequence;
import com.zenronix.fsc.ability.api.FscBillInvoiceImplAbilityService;
import com.zenronix.fsc.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.ability.api.bo.FscBillInvoiceImplAbilityReqBO;
import com.zenronix.fsc.ability.api.bo.FscBillInvoiceImplAbilityRspBO;
import com.zenronix.fsc.ability.api.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.bill.busi.api.FscBillInvoiceImplBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceImplBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceImplBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.enums.FscBillStatus;
import com.zenronix.fsc.exception.FscBusinessException;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

@HSFProvider(serviceInterface = FscBillInvoiceImplAbilityService.class, serviceGroup = "FSC_GROUP_DEV", serviceVersion = "1.0.0")
public class FscBillInvoiceImplAbilityServiceImpl implements FscBillInvoiceImplAbilityService {

    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;
    @Autowired
    private FscBillInvoiceImplBusiService fscBillInvoiceImplBusiService;
    /**
     * The sequence bean is picked by its name and is read only through getCurrentBatch.
     */
    @Resource(name = "ecomInvoiceBatchNo")
    private OrderSequence ecomInvoiceBatchNo;
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    @Override
    public FscBillInvoiceImplAbilityRspBO dealInvoiceImpl(FscBillInvoiceImplAbilityReqBO reqBO) {
        // 入参校验
        val(reqBO);
        // The lookup key is a PO that carries only the order id. The mapper's result replaces the
        // reference, so null here means no row was found.
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(reqBO.getOrderId());
        //查询结算主单
        fscOrderPO = fscOrderMapper.getOrderInvoiceInfoByFscOrderId(fscOrderPO);
        if (null == fscOrderPO) {
            throw new FscBusinessException("188888", "查询结算主单为空");
        }
        // Only the INVOICING_SUBMISSION code passes. Any other state, including a null one, is
        // rejected before relations are read or a batch number is drawn.
        if (!FscBillStatus.INVOICING_SUBMISSION.getCode().equals(fscOrderPO.getOrderState())) {
            throw new FscBusinessException("188888", "当前状态不处理开票");
        }
        FscOrderRelationPO fscOrderRelationPO = new FscOrderRelationPO();
        fscOrderRelationPO.setFscOrderId(reqBO.getOrderId());
        //查询关联Extordernos
        List<FscOrderRelationPO> fscOrderRelationPOS = fscOrderRelationMapper.getList(fscOrderRelationPO);
        if (CollectionUtils.isEmpty(fscOrderRelationPOS)) {
            throw new FscBusinessException("188888", "开票失败，查询结算单订单为空");
        }
        // The list keeps the mapper's row order. A single blank supplier order number aborts the
        // whole request, so a partial list is never sent.
        List<String> extOrderNos = new ArrayList<>();
        for (FscOrderRelationPO fscOrderRelation : fscOrderRelationPOS) {
            if (StringUtils.isBlank(fscOrderRelation.getExtOrderNo())) {
                throw new FscBusinessException("188888", "开票失败，查询供应商订单号为空");
            }
            extOrderNos.add(fscOrderRelation.getExtOrderNo());
        }
        //封装电商开票参数
        FscBillInvoiceImplBusiReqBO fscBillInvoiceImplBusiReqBO = JSON.parseObject(JSON.toJSONString(fscOrderPO), FscBillInvoiceImplBusiReqBO.class);
        fscBillInvoiceImplBusiReqBO.setExtOrderNos(extOrderNos);
        fscBillInvoiceImplBusiReqBO.setCurStatus(fscOrderPO.getOrderState());
        // The receive type picks the receiver: PURCHASE uses the purchaser and OPERATION uses the
        // pro org. For any other type, receiveOrgName and jdOrgId keep whatever the JSON copy gave
        // them.
        if (FscConstants.FscOrderReceiveType.PURCHASE.equals(fscOrderPO.getReceiveType())) {
            fscBillInvoiceImplBusiReqBO.setReceiveOrgName(fscOrderPO.getPurchaserName());
            fscBillInvoiceImplBusiReqBO.setJdOrgId(fscOrderPO.getPurchaserId().toString());
        }
        if (FscConstants.FscOrderReceiveType.OPERATION.equals(fscOrderPO.getReceiveType())) {
            fscBillInvoiceImplBusiReqBO.setReceiveOrgName(fscOrderPO.getProOrgName());
            fscBillInvoiceImplBusiReqBO.setJdOrgId(fscOrderPO.getProOrgId().toString());
        }
        // The parts are joined in order, and a null part adds an empty string. For example, a
        // null town gives "...Area...".
        fscBillInvoiceImplBusiReqBO.setReceiveAddr(StringUtils.join(fscOrderPO.getProvince(), fscOrderPO.getCity(), fscOrderPO.getArea(), fscOrderPO.getTown(), fscOrderPO.getReceiveAddr()));
        //获取电商批次号
        fscBillInvoiceImplBusiReqBO.setCurrentBatch(getCurrentBatch());
        // "0000" is the only success code. Any other code is rethrown with the business service's
        // own description.
        FscBillInvoiceImplBusiRspBO fscBillInvoiceImplBusiRspBO = fscBillInvoiceImplBusiService.dealInvoiceImpl(fscBillInvoiceImplBusiReqBO);
        if (!"0000".equals(fscBillInvoiceImplBusiRspBO.getRespCode())) {
            throw new FscBusinessException("188888", fscBillInvoiceImplBusiRspBO.getRespDesc());
        }
        // The sync call is reached only after invoicing succeeded, and its return value is not
        // checked.
        sendMq(reqBO);
        FscBillInvoiceImplAbilityRspBO fscBillInvoiceImplAbilityRspBO = new FscBillInvoiceImplAbilityRspBO();
        return fscBillInvoiceImplAbilityRspBO;
    }

    /**
     * Rejects a null request or a null orderId with code 184000, before any database access.
     */
    private void val(FscBillInvoiceImplAbilityReqBO reqBO) {
        if (null == reqBO) {
            throw new FscBusinessException("184000", "入参对象为空");
        }
        if (null == reqBO.getOrderId()) {
            throw new FscBusinessException("184000", "入参orderId为空");
        }
    }

    /**
     * 获取电商批次号
     */
    private Long getCurrentBatch() {
        // Each call draws a new value from the sequence, so one invoicing request uses exactly one
        // batch number. An SQLException is turned into code 184000.
        Long currentBatch;
        try {
            currentBatch = ecomInvoiceBatchNo.nextId();
        } catch (SQLException e) {
            throw new FscBusinessException("184000", "获取电商批次号失败");
        }
        return currentBatch;
    }

    private void sendMq(FscBillInvoiceImplAbilityReqBO reqBO) {
        // The sync request carries only the settlement order id.
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(reqBO.getOrderId());
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
    }

}
