/*
 * Exposes a POST endpoint that submits invoicing for one order. dealInvoiceImpl validates the
 * request, loads the order and its relation rows, and goes on only for orders whose source is 2
 * and whose state is INVOICING_SUBMISSION. It then builds a business request from the order
 * fields, the supplier order numbers and a new batch number, and passes it to the invoice business
 * service. The result is written back as the order description, and the order sync runs last.
 * Every check that fails throws FscBusinessException before the business service or the sync is
 * called.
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

    @Resource(name="ecomInvoiceBatchNo")
    private  OrderSequence ecomInvoiceBatchNo;

    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;
    @Autowired
    private FscBillOrderDescUpdateBusiService fscBillOrderDescUpdateBusiService;

    @Override
    @PostMapping("dealInvoiceImpl")
    public FscBillInvoiceImplAbilityRspBO dealInvoiceImpl(@RequestBody FscBillInvoiceImplAbilityReqBO reqBO) {
        val(reqBO);
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(reqBO.getOrderId());
        fscOrderPO.setSysTenantId(reqBO.getSysTenantId());
        // The lookup is scoped by both order id and tenant id, so an order id under another tenant
        // is treated as not found.
        fscOrderPO = fscOrderMapper.getOrderInvoiceInfoByFscOrderId(fscOrderPO);
        if(null == fscOrderPO)
            throw  new FscBusinessException("191009" , "查询结算主单为空");
        // An order whose source is not 2 is not an error: it returns an empty response without
        // checking state, invoicing, updating the description or syncing.
        if (!Convert.toInt("2").equals(fscOrderPO.getOrderSource()))
            return new FscBillInvoiceImplAbilityRspBO();
        if(!FscBillStatus.INVOICING_SUBMISSION.getCode().equals(fscOrderPO.getOrderState()))
            throw  new FscBusinessException("191009" , "当前状态不处理开票");
        FscOrderRelationPO fscOrderRelationPO = new FscOrderRelationPO();
        fscOrderRelationPO.setFscOrderId(reqBO.getOrderId());
        fscOrderRelationPO.setSysTenantId(reqBO.getSysTenantId());
        List<FscOrderRelationPO> fscOrderRelationPOS = fscOrderRelationMapper.getList(fscOrderRelationPO);
        if(CollectionUtils.isEmpty(fscOrderRelationPOS))
            throw  new FscBusinessException("191009" , "开票失败，查询结算单订单为空");
        List<String> extOrderNos = new ArrayList<>();
        // One blank external order number aborts the whole call, even if other rows are valid, and
        // it does so before anything has been written or sent.
        for (FscOrderRelationPO fscOrderRelation : fscOrderRelationPOS){
            if (StringUtils.isBlank(fscOrderRelation.getExtOrderNo()))
                throw  new FscBusinessException("191009" , "开票失败，查询供应商订单号为空");
            extOrderNos.add(fscOrderRelation.getExtOrderNo());
        }
        // The JSON round trip copies every order property whose name matches a field of the
        // business request. The setters below fill fields whose names differ and override any that
        // were copied.
        FscBillInvoiceImplBusiReqBO fscBillInvoiceImplBusiReqBO = JSON.parseObject(JSON.toJSONString(fscOrderPO), FscBillInvoiceImplBusiReqBO.class);
        fscBillInvoiceImplBusiReqBO.setRegCompanyName(fscOrderPO.getBuyName());
        fscBillInvoiceImplBusiReqBO.setRegCode(fscOrderPO.getTaxNo());
        fscBillInvoiceImplBusiReqBO.setRegBankAccount(fscOrderPO.getAccount());
        fscBillInvoiceImplBusiReqBO.setRegBank(fscOrderPO.getBank());
        fscBillInvoiceImplBusiReqBO.setRegBank(fscOrderPO.getBank());
        fscBillInvoiceImplBusiReqBO.setRegPhone(fscOrderPO.getPhone());
        fscBillInvoiceImplBusiReqBO.setRegAddr(fscOrderPO.getAddress());
        fscBillInvoiceImplBusiReqBO.setExtOrderNos(extOrderNos);
        fscBillInvoiceImplBusiReqBO.setCurStatus(fscOrderPO.getOrderState());
        fscBillInvoiceImplBusiReqBO.setInvoiceCategory(fscOrderPO.getInvoiceCategory());
        fscBillInvoiceImplBusiReqBO.setInvoiceType(fscOrderPO.getInvoiceType());
        fscBillInvoiceImplBusiReqBO.setPurchaserId(fscOrderPO.getPurchaserId().toString());
        // If the receive type matches neither PURCHASE nor OPERATION, receiveOrgName and jdOrgId
        // keep whatever the JSON copy set, which may be null.
        if(FscConstants.FscOrderReceiveType.PURCHASE.equals(fscOrderPO.getReceiveType())){
            fscBillInvoiceImplBusiReqBO.setReceiveOrgName(fscOrderPO.getPurchaserName());
            fscBillInvoiceImplBusiReqBO.setJdOrgId(fscOrderPO.getPurchaserId().toString());
        }
        if(FscConstants.FscOrderReceiveType.OPERATION.equals(fscOrderPO.getReceiveType())){
            fscBillInvoiceImplBusiReqBO.setReceiveOrgName(fscOrderPO.getProOrgName());
            fscBillInvoiceImplBusiReqBO.setJdOrgId(fscOrderPO.getProOrgId().toString());
        }

        // The address parts are joined in order; a null part contributes an empty string. For
        // example, a null town gives "ProvCityAreaStreet".
        fscBillInvoiceImplBusiReqBO.setReceiveAddr(StringUtils.join(fscOrderPO.getProvince(), fscOrderPO.getCity(), fscOrderPO.getArea(), fscOrderPO.getTown(), fscOrderPO.getReceiveAddr()));
        // A new number is taken from the sequence on every call that reaches this point, so a
        // retried order gets a different batch.
        fscBillInvoiceImplBusiReqBO.setCurrentBatch(getCurrentBatch());
        FscBillInvoiceImplBusiRspBO fscBillInvoiceImplBusiRspBO = fscBillInvoiceImplBusiService.dealInvoiceImpl(fscBillInvoiceImplBusiReqBO);
        FscBillOrderDescUpdateBusiReqBO fscBillOrderDescUpdateBusiReqBO = new FscBillOrderDescUpdateBusiReqBO();
        fscBillOrderDescUpdateBusiReqBO.setFscOrderId(reqBO.getOrderId());
        fscBillOrderDescUpdateBusiReqBO.setSysTenantId(reqBO.getSysTenantId());
        FscBillInvoiceImplAbilityRspBO fscBillInvoiceImplAbilityRspBO = new FscBillInvoiceImplAbilityRspBO();
        // Any code other than "0000" counts as failure: the business description becomes the order
        // description and is echoed back with its code. On success only the retransmission flag is
        // set, and the response code and description are left unset.
        if(!"0000".equals(fscBillInvoiceImplBusiRspBO.getRespCode())){
            fscBillOrderDescUpdateBusiReqBO.setOrderDesc(fscBillInvoiceImplBusiRspBO.getRespDesc());
            fscBillInvoiceImplAbilityRspBO.setRespCode(fscBillInvoiceImplBusiRspBO.getRespCode());
            fscBillInvoiceImplAbilityRspBO.setRespDesc(fscBillInvoiceImplBusiRspBO.getRespDesc());
        }else{
            fscBillOrderDescUpdateBusiReqBO.setSuccessRetransFlag("1");
        }
        // The description update runs whether the invoice call succeeded or failed, so both
        // outcomes are recorded before the sync.
        fscBillOrderDescUpdateBusiService.dealOrderDesc(fscBillOrderDescUpdateBusiReqBO);

        // The sync runs after the description update, so it sees the recorded outcome. It is
        // skipped on the early return and whenever an exception is thrown above.
        sendMq(reqBO);
        return fscBillInvoiceImplAbilityRspBO;
    }

    /**
     * Rejects a null request or a null order id. Tenant id and tenant name are not checked here.
     */
    private void val(FscBillInvoiceImplAbilityReqBO reqBO){
        if(null == reqBO)
            throw new FscBusinessException("191000", "入参对象为空");
        if(null == reqBO.getOrderId())
            throw new FscBusinessException("191000" , "入参orderId为空");
    }

    /**
     * Fetches the next id from the ecomInvoiceBatchNo sequence and wraps an SQLException in
     * FscBusinessException, so callers see only the business exception.
     */
    private Long getCurrentBatch(){
        try {
            return ecomInvoiceBatchNo.nextId();
        } catch (SQLException throwables) {
            throw  new FscBusinessException("191000" , "获取电商批次号失败");
        }
    }

    /**
     * Builds a sync request from the caller's order id, tenant id and tenant name, not from the
     * loaded order, and passes it to dealComOrderSyncEs.
     */
    private void sendMq(FscBillInvoiceImplAbilityReqBO reqBO){
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(reqBO.getOrderId());
        fscComOrderListSyncAbilityReqBO.setSysTenantId(reqBO.getSysTenantId());
        fscComOrderListSyncAbilityReqBO.setSysTenantName(reqBO.getSysTenantName());
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
    }
}
