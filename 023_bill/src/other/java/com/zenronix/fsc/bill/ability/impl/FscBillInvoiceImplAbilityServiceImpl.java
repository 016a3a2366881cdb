/*
 * Handles an invoicing request for one settlement order over HTTP POST. dealInvoiceImpl first
 * checks the input and loads the order and its linked orders. It stops with an
 * FscBusinessException unless the order is in the invoicing-submission state and every linked
 * order has a supplier order number. It then builds the business request from the order, stamps it
 * with a new batch number and hands it to the invoicing business service. The outcome is written
 * back to the order description, and only after that is the order id passed to the order sync
 * service.
 */
package com.zenronix.fsc.bill.ability.impl;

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
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRelationPO;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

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
     * Injected by bean name, so batch numbers come from the bean registered as ecomInvoiceBatchNo;
     * getCurrentBatch is its only reader.
     */
    @Resource(name = "ecomInvoiceBatchNo")
    private OrderSequence ecomInvoiceBatchNo;
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;
    @Autowired
    private FscBillOrderDescUpdateBusiService fscBillOrderDescUpdateBusiService;

    @Override
    @PostMapping("dealInvoiceImpl")
    public FscBillInvoiceImplAbilityRspBO dealInvoiceImpl(@RequestBody FscBillInvoiceImplAbilityReqBO reqBO) {
        // A null request or a null order id is rejected with code 191000 before any database
        // access.
        val(reqBO);
        FscOrderPO fscOrderPO=new FscOrderPO();
        fscOrderPO.setFscOrderId(reqBO.getOrderId());
        //查询结算单
        fscOrderPO= fscOrderMapper.getOrderInvoiceInfoByFscOrderId(fscOrderPO);
        if (null==fscOrderPO){
            throw new FscBusinessException("191009","查询结算主单为空");
        }
        // Only orders whose state equals the INVOICING_SUBMISSION code go on; any other state,
        // including null, ends here with 191009.
        if (!FscBillStatus.INVOICING_SUBMISSION.getCode().equals(fscOrderPO.getOrderState())){
            throw new FscBusinessException("191009","当前状态不处理开票");
        }
        FscOrderRelationPO fscOrderRelationPO=new FscOrderRelationPO();
        fscOrderRelationPO.setFscOrderId(reqBO.getOrderId());
        //查询结算单关联订单
        List<FscOrderRelationPO> fscOrderRelationPOS = fscOrderRelationMapper.getList(fscOrderRelationPO);
        if (CollectionUtils.isEmpty(fscOrderRelationPOS)){
            throw new FscBusinessException("191009","开票失败，查询结算单订单为空");
        }
        List<String> extOrderNos=new ArrayList<>();
        // Supplier order numbers are collected in list order, and the first blank one aborts the
        // whole request, so a partial list is never sent.
        for (FscOrderRelationPO fscOrderRelation:fscOrderRelationPOS){
            if (StringUtils.isBlank(fscOrderRelation.getExtOrderNo())){
                throw new FscBusinessException("191009","开票失败，查询供应商订单号为空");
            }
            extOrderNos.add(fscOrderRelation.getExtOrderNo());
        }
        // The order is round-tripped through JSON so that each order property whose name matches a
        // business-request property is copied; the setters below overwrite or add to that copy.
        FscBillInvoiceImplBusiReqBO fscBillInvoiceImplBusiReqBO = (FscBillInvoiceImplBusiReqBO) JSON.parseObject(JSON.toJSONString(fscOrderPO), FscBillInvoiceImplBusiReqBO.class);
        fscBillInvoiceImplBusiReqBO.setExtOrderNos(extOrderNos);
        fscBillInvoiceImplBusiReqBO.setCurStatus(fscOrderPO.getOrderState());
        //交易订单来源 判断是否为采购单
        if (FscConstants.FscOrderReceiveType.PURCHASE.equals(fscOrderPO.getReceiveType())){
            //采购单位名称
            fscBillInvoiceImplBusiReqBO.setReceiveOrgName(fscOrderPO.getPurchaserName());
            // For a purchase-sourced order the receiving org is the purchaser, and purchaserId
            // must be non-null because toString is called on it.
            fscBillInvoiceImplBusiReqBO.setJdOrgId(fscOrderPO.getPurchaserId().toString());
        }
        // Operation-sourced orders take the project org instead; if receiveType matches neither
        // constant, receiveOrgName and jdOrgId keep whatever the JSON copy gave them.
        if (FscConstants.FscOrderReceiveType.OPERATION.equals(fscOrderPO.getReceiveType())){
            //运营单位名称
            fscBillInvoiceImplBusiReqBO.setReceiveOrgName(fscOrderPO.getProOrgName());
            fscBillInvoiceImplBusiReqBO.setJdOrgId(fscOrderPO.getProOrgId().toString());
        }
        //省市区县
        fscBillInvoiceImplBusiReqBO.setReceiveAddr(fscOrderPO.getProvince()+fscOrderPO.getCity()+fscOrderPO.getArea()+fscOrderPO.getTown()+fscOrderPO.getReceiveAddr());
        // The address above joins province, city, area, town and detail address with no
        // separators; one batch number is drawn per request here.
        fscBillInvoiceImplBusiReqBO.setCurrentBatch(getCurrentBatch());
        FscBillInvoiceImplBusiRspBO fscBillInvoiceImplBusiRspBO = fscBillInvoiceImplBusiService.dealInvoiceImpl(fscBillInvoiceImplBusiReqBO);
        FscBillOrderDescUpdateBusiReqBO fscBillOrderDescUpdateBusiReqBO=new FscBillOrderDescUpdateBusiReqBO();
        fscBillOrderDescUpdateBusiReqBO.setFscOrderId(reqBO.getOrderId());
        FscBillInvoiceImplAbilityRspBO fscBillInvoiceImplAbilityRspBO=new FscBillInvoiceImplAbilityRspBO();
        //回写开票结果到结算单描述
        if (!"0000".equals(fscBillInvoiceImplBusiRspBO.getRespCode())){
            // Any code other than 0000 counts as failure: the business description becomes the
            // order description, and both code and description are passed back to the caller.
            fscBillOrderDescUpdateBusiReqBO.setOrderDesc(fscBillInvoiceImplBusiRspBO.getRespDesc());
            fscBillInvoiceImplAbilityRspBO.setRespCode(fscBillInvoiceImplBusiRspBO.getRespCode());
            fscBillInvoiceImplAbilityRspBO.setRespDesc(fscBillInvoiceImplBusiRspBO.getRespDesc());
        }else {
            // On 0000 only the success flag is set, and this method sets no code or description on
            // the response.
            fscBillOrderDescUpdateBusiReqBO.setSuccessRetransFlag("1");
        }
        // This runs on both branches after the invoicing call, so the description reflects the
        // latest attempt; an exception thrown earlier skips it and the sync below.
        fscBillOrderDescUpdateBusiService.dealOrderDesc(fscBillOrderDescUpdateBusiReqBO);
        sendMq(reqBO);
        return fscBillInvoiceImplAbilityRspBO;
    }

    private void val(FscBillInvoiceImplAbilityReqBO reqBO) {
        if (null==reqBO){
            throw new FscBusinessException("191000","入参对象为空");
        }
        if (null==reqBO.getOrderId()){
            throw new FscBusinessException("191000","入参orderId为空");
        }
    }

    /**
     * The SQLException from the sequence is rethrown as an FscBusinessException with code 191000,
     * so callers see one exception type.
     */
    private Long getCurrentBatch(){
        try {
            return ecomInvoiceBatchNo.nextId();
        } catch (SQLException throwables) {
            throw new FscBusinessException("191000","获取电商批次号失败");
        }
    }

    /**
     * Only the settlement order id goes to the sync service; nothing from the invoicing result is
     * included.
     */
    private void sendMq(FscBillInvoiceImplAbilityReqBO reqBO) {
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO=new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(reqBO.getOrderId());
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
    }
}
