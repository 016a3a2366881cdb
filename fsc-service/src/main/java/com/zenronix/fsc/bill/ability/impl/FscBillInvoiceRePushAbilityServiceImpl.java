/*
 * Re-pushes invoice applications for a list of settlement orders, one at a time. Each id is looked
 * up by id and tenant, and ids with no row are skipped. Orders made by operation, received by
 * purchase and with source 2 or 3 go to the invoice submit business service. All other orders
 * gather supplier order numbers from their relation rows, take a new batch number and go to the
 * external invoice service. A thrown exception or a response code other than "0000" writes a
 * failure reason onto the order, and the loop moves on to the next id.
 */
package com.zenronix.fsc.bill.ability.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.OrderSequence;
import com.zenronix.fsc.bill.ability.api.FscBillInvoiceRePushAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillInvoiceRePushAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillInvoiceRePushAbilityRspBO;
import com.zenronix.fsc.bill.busi.api.FscCrcInvoicSubmitBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceImplBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscCrcInvoicSubmitBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscCrcInvoicSubmitBusiRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscInvoiceSubmitExternalReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscInvoiceSubmitExternalRspBO;
import com.zenronix.fsc.busibase.external.api.esb.FscInvoiceSubmitExternalService;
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
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 重新推送开票
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillInvoiceRePushAbilityService")
public class FscBillInvoiceRePushAbilityServiceImpl implements FscBillInvoiceRePushAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscBillInvoiceRePushAbilityServiceImpl.class);
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscCrcInvoicSubmitBusiService fscCrcInvoicSubmitBusiService;
    @Autowired
    private FscInvoiceSubmitExternalService fscInvoiceSubmitExternalService;
    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;
    /**
     * Sequence that supplies invoice batch numbers; it is read only through getCurrentBatch.
     */
    @Resource(name = "ecomInvoiceBatchNo")
    private OrderSequence ecomInvoiceBatchNo;
    /**
     * Per-order failures are recorded on the order row, not in the reply, so the caller gets an
     * empty response whatever happened to each id.
     */
    @Override
    @PostMapping("rePushInvoice")
    public FscBillInvoiceRePushAbilityRspBO rePushInvoice(@RequestBody FscBillInvoiceRePushAbilityReqBO reqBO){
        List<String> fscOrderIds = new ArrayList<>();
        fscOrderIds = reqBO.getFscOrderIds();
        // Label so the inner relation loop can drop the whole order and move to the next id.
        orderLoop:
        for (String id : fscOrderIds) {
            FscOrderPO fscOrderPO = new FscOrderPO();
            fscOrderPO.setFscOrderId(Long.valueOf(id));
            fscOrderPO.setSysTenantId(reqBO.getSysTenantId());
            // The probe object is replaced by the query result; an empty or null result means no
            // order for this id and tenant, so the id is skipped without recording anything.
            fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
            if(ObjectUtil.isEmpty(fscOrderPO)){
                continue;
            }
            // orderSource goes through String.valueOf, so the test works whether it holds a number
            // or a string; a null source becomes "null", fails the test and takes the external
            // branch.
            if (FscConstants.FscOrderMakeType.OPERTION.equals(fscOrderPO.getMakeType()) &&
                    FscConstants.FscOrderReceiveType.PURCHASE.equals(fscOrderPO.getReceiveType()) &&
                    ("2".equals(String.valueOf(fscOrderPO.getOrderSource())) || "3".equals(String.valueOf(fscOrderPO.getOrderSource())))) {
                // The JSON round trip copies every request field whose name matches, such as the
                // tenant id, into the business request.
                FscCrcInvoicSubmitBusiReqBO fscCrcInvoicSubmitBusiReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscCrcInvoicSubmitBusiReqBO.class);
                fscCrcInvoicSubmitBusiReqBO.setOrderId(Long.valueOf(id));
                // The INVOICE flow marks the request as not a service fee, and every other flow
                // marks it as a service fee.
                if(fscOrderPO.getOrderFlow().equals(FscConstants.OrderFlow.INVOICE)){
                    fscCrcInvoicSubmitBusiReqBO.setServiceFee(false);
                }else{
                    fscCrcInvoicSubmitBusiReqBO.setServiceFee(true);
                }
                FscCrcInvoicSubmitBusiRspBO fscCrcInvoicSubmitBusiRspBO = null;
                fscCrcInvoicSubmitBusiReqBO.setInvStatus(fscOrderPO.getInvStatus());
                // An exception stores the order id plus a system-error note as the fail reason,
                // then skips the response check.
                try {
                     fscCrcInvoicSubmitBusiRspBO = fscCrcInvoicSubmitBusiService.InvoicSubmit(fscCrcInvoicSubmitBusiReqBO);
                } catch (Exception e) {
                    updateInvoiceState(fscOrderPO, FscConstants.ORDER_INVOICING_STATE.FAIL,
                            fscOrderPO.getFscOrderId() + "系统异常", reqBO.getSysTenantId());
                    log.info ("结算单id:{},推送税控开票申请系统异常,异常原因:{}", fscOrderPO.getFscOrderId(), e.getMessage());
                    continue;
                }
                // Only "0000" counts as success; on success nothing is written back to the order.
                if (!"0000".equals (fscCrcInvoicSubmitBusiRspBO.getRespCode ())) {
                    updateInvoiceState(fscOrderPO, FscConstants.ORDER_INVOICING_STATE.FAIL,
                            fscCrcInvoicSubmitBusiRspBO.getRespDesc(), reqBO.getSysTenantId());
                    log.info ("结算单id:{},推送税控开票申请失败,失败原因:{}", fscOrderPO.getFscOrderId(),
                            fscCrcInvoicSubmitBusiRspBO.getRespDesc());
                }
            }else {
                // The external branch needs at least one relation row, and each row must carry a
                // supplier order number.
                FscOrderRelationPO fscOrderRelationPO = new FscOrderRelationPO();
                fscOrderRelationPO.setFscOrderId(fscOrderPO.getFscOrderId());
                fscOrderRelationPO.setSysTenantId(fscOrderPO.getSysTenantId());
                List<FscOrderRelationPO> fscOrderRelationPOS = fscOrderRelationMapper.getList(fscOrderRelationPO);
                if (CollectionUtils.isEmpty(fscOrderRelationPOS)) {
                    updateInvoiceState(fscOrderPO, FscConstants.ORDER_INVOICING_STATE.FAIL,
                            fscOrderPO.getFscOrderId() + "开票失败，查询结算单订单为空", reqBO.getSysTenantId());
                    log.info ("结算单id:{},推送电商开票申请系统异常,异常原因:{}", fscOrderPO.getFscOrderId(),"开票失败，查询结算单订单为空");
                    continue;
                }
                //供应商订单号
                List<String> extOrderNos = new ArrayList<>();
                // The first blank supplier order number abandons the order and discards the partly
                // filled list, so no external call is made.
                for (FscOrderRelationPO fscOrderRelation : fscOrderRelationPOS) {
                    if (StringUtils.isBlank(fscOrderRelation.getExtOrderNo())) {
                        updateInvoiceState(fscOrderPO, FscConstants.ORDER_INVOICING_STATE.FAIL,
                                fscOrderPO.getFscOrderId() + "开票失败，查询供应商订单号为空", reqBO.getSysTenantId());
                        log.info ("结算单id:{},推送电商开票申请系统异常,异常原因:{}", fscOrderPO.getFscOrderId(),"开票失败，查询供应商订单号为空");
                        continue orderLoop;
                    }
                    extOrderNos.add(fscOrderRelation.getExtOrderNo());
                }
                // Order fields are copied by name through JSON, and the fields set next then
                // override or add to them.
                FscBillInvoiceImplBusiReqBO fscBillInvoiceImplBusiReqBO = JSON.parseObject(JSON.toJSONString(fscOrderPO), FscBillInvoiceImplBusiReqBO.class);
                fscBillInvoiceImplBusiReqBO.setExtOrderNos(extOrderNos);
                fscBillInvoiceImplBusiReqBO.setCurStatus(fscOrderPO.getOrderState());
                fscBillInvoiceImplBusiReqBO.setInvoiceCategory(fscOrderPO.getInvoiceCategory());
                //采购单位信息
                fscBillInvoiceImplBusiReqBO.setPurchaserId(fscOrderPO.getPurchaserId().toString());
                // The receiving organisation follows the receive type: purchase uses the purchaser
                // and operation uses the provider organisation. Any other type keeps whatever the
                // JSON copy produced.
                if (FscConstants.FscOrderReceiveType.PURCHASE.equals(fscOrderPO.getReceiveType())) {
                    fscBillInvoiceImplBusiReqBO.setReceiveOrgName(fscOrderPO.getPurchaserName());
                    fscBillInvoiceImplBusiReqBO.setJdOrgId(fscOrderPO.getPurchaserId().toString());
                }
                if (FscConstants.FscOrderReceiveType.OPERATION.equals(fscOrderPO.getReceiveType())) {
                    fscBillInvoiceImplBusiReqBO.setReceiveOrgName(fscOrderPO.getProOrgName());
                    fscBillInvoiceImplBusiReqBO.setJdOrgId(fscOrderPO.getProOrgId().toString());
                }
                // join with no separator concatenates and treats nulls as empty; for example, "A",
                // "B", null, "C" and "D" give "ABCD".
                fscBillInvoiceImplBusiReqBO.setReceiveAddr(StringUtils.join(fscOrderPO.getProvince(), fscOrderPO.getCity(), fscOrderPO.getArea(), fscOrderPO.getTown(), fscOrderPO.getReceiveAddr()));
                //设置批次
                fscBillInvoiceImplBusiReqBO.setCurrentBatch(getCurrentBatch());
                FscInvoiceSubmitExternalReqBO fscInvoiceSubmitExternalReqBO = new FscInvoiceSubmitExternalReqBO();
                // Spring copies each property that is readable on the source and writable on the
                // target under the same name.
                BeanUtils.copyProperties(fscBillInvoiceImplBusiReqBO, fscInvoiceSubmitExternalReqBO);
                // The id is passed on as the raw string from the request.
                fscInvoiceSubmitExternalReqBO.setFscOrderId(id);
                // 收票单位省市区信息 begin
                fscInvoiceSubmitExternalReqBO.setBillToProvinceName(fscOrderPO.getProvince());
                fscInvoiceSubmitExternalReqBO.setBillToCityName(fscOrderPO.getCity());
                fscInvoiceSubmitExternalReqBO.setBillToCountyName(fscOrderPO.getArea());
                fscInvoiceSubmitExternalReqBO.setBillToTownName(fscOrderPO.getTown());
                // 收票单位省市区信息 end
                FscInvoiceSubmitExternalRspBO fscInvoiceSubmitExternalRspBO = null;
                // An exception here is handled like one in the other branch: the reason is
                // recorded and the next id is processed.
                try {
                    fscInvoiceSubmitExternalRspBO = fscInvoiceSubmitExternalService.submitInvoice(fscInvoiceSubmitExternalReqBO);
                } catch (Exception e) {
                    // 记录推送失败原因
                    updateInvoiceState(fscOrderPO, FscConstants.ORDER_INVOICING_STATE.FAIL,
                            fscOrderPO.getFscOrderId() + "系统异常", reqBO.getSysTenantId());
                    log.info ("结算单id:{},推送电商开票申请系统异常,异常原因:{}", fscOrderPO.getFscOrderId(),e.getMessage());
                    continue;
                }
                // A non-"0000" code stores the service's own response description as the fail
                // reason.
                if (!"0000".equals(fscInvoiceSubmitExternalRspBO.getRespCode ())) {
                    // 记录推送失败原因
                    updateInvoiceState(fscOrderPO, FscConstants.ORDER_INVOICING_STATE.FAIL,
                            fscInvoiceSubmitExternalRspBO.getRespDesc(), reqBO.getSysTenantId());
                    log.info ("结算单id:{},推送电商开票申请系统异常,异常原因:{}", fscOrderPO.getFscOrderId(),fscInvoiceSubmitExternalRspBO.getRespDesc());
                }
            }
        }
        return new FscBillInvoiceRePushAbilityRspBO();
    }
    /**
     * Writes the given memo into the invoicing fail reason column, matching on order id and the
     * request's tenant. A separate set object and where object keep the match fields out of the
     * update.
     */
    private void updateInvoiceState(FscOrderPO fscOrderPO, Integer state, String memo, Long sysTenantId) {
        FscOrderPO set = new FscOrderPO();
        FscOrderPO where = new FscOrderPO();
        set.setInvoicingFailReason(memo);
        where.setFscOrderId(fscOrderPO.getFscOrderId());
        where.setSysTenantId(sysTenantId);
        fscOrderMapper.updateBy(set, where);
    }
    /**
     * Wraps the checked SQLException from the sequence in a business exception with code 191000.
     */
    private Long getCurrentBatch() {
        try {
            return ecomInvoiceBatchNo.nextId();
        } catch (SQLException throwables) {
            throw new FscBusinessException("191000", "获取电商批次号失败");
        }
    }

}
