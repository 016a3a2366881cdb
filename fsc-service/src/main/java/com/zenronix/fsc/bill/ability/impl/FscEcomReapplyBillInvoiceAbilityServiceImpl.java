/*
 * Re-requests invoicing for one settlement order that was invoiced through e-commerce, by passing
 * it on to the red-invoice push service. The order is looked up by id, or by number only when no
 * id is given, together with the caller's tenant id. It must exist and have the e-commerce make
 * type. The push service's response code and description become this call's result, and the tenant
 * id and name are echoed from the request.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.zenronix.fsc.bill.ability.api.FscBillInvoicePushRedInvoiceAbilityService;
import com.zenronix.fsc.bill.ability.api.FscEcomReapplyBillInvoiceAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillInvoicePushRedInvoiceAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillInvoicePushRedInvoiceAbilityRspBO;
import com.zenronix.fsc.bill.ability.bo.FscEcomReapplyBillInvoiceAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscEcomReapplyBillInvoiceAbilityRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderPO;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import java.util.Collections;

/**
 * 电商结算单重新申请开票：电商开具的结算单按结算单id或编号重新推送电商开票申请（原蓝票申请红冲）
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscEcomReapplyBillInvoiceAbilityService")
public class FscEcomReapplyBillInvoiceAbilityServiceImpl implements FscEcomReapplyBillInvoiceAbilityService {

    @Autowired
    private FscOrderMapper fscOrderMapper;
    /**
     * 重新提交服务也注入了本服务，延迟注入以避免循环依赖
     */
    @Lazy
    @Autowired
    private FscBillInvoicePushRedInvoiceAbilityService fscBillInvoicePushRedInvoiceAbilityService;

    @Override
    @PostMapping("dealEcomReapplyBillInvoice")
    public FscEcomReapplyBillInvoiceAbilityRspBO dealEcomReapplyBillInvoice(@RequestBody FscEcomReapplyBillInvoiceAbilityReqBO reqBO) {
        // At least one identifier is required; a blank order number counts as missing.
        if (reqBO.getFscOrderId() == null && StringUtils.isBlank(reqBO.getFscOrderNo())) {
            throw new FscBusinessException("191000", "入参[fscOrderId]和[fscOrderNo]不能同时为空！");
        }
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(reqBO.getFscOrderId());
        // When an id is given, the order number is not put on the query, so a wrong number cannot
        // change which order is found.
        if (reqBO.getFscOrderId() == null) {
            fscOrderPO.setOrderNo(reqBO.getFscOrderNo());
        }
        fscOrderPO.setSysTenantId(reqBO.getSysTenantId());
        fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
        if (fscOrderPO == null) {
            throw new FscBusinessException("198888", "查询结算单信息为空！");
        }
        // The constant is on the left of equals, so a null make type fails this check instead of
        // throwing.
        if (!FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(fscOrderPO.getMakeType())) {
            throw new FscBusinessException("198888", "结算单[" + fscOrderPO.getOrderNo() + "]不是电商开票结算单！");
        }
        FscBillInvoicePushRedInvoiceAbilityReqBO pushReqBO = new FscBillInvoicePushRedInvoiceAbilityReqBO();
        // The id is taken from the found record, so a lookup by number still passes an id to the
        // push service, as a one-element list.
        pushReqBO.setFscOrderIds(Collections.singletonList(fscOrderPO.getFscOrderId()));
        pushReqBO.setUserId(reqBO.getUserId());
        pushReqBO.setName(reqBO.getName());
        pushReqBO.setSysTenantId(reqBO.getSysTenantId());
        pushReqBO.setSysTenantName(reqBO.getSysTenantName());
        FscBillInvoicePushRedInvoiceAbilityRspBO pushRspBO = fscBillInvoicePushRedInvoiceAbilityService.billPushRedInvoice(pushReqBO);
        FscEcomReapplyBillInvoiceAbilityRspBO rspBO = new FscEcomReapplyBillInvoiceAbilityRspBO();
        rspBO.setSysTenantId(reqBO.getSysTenantId());
        rspBO.setSysTenantName(reqBO.getSysTenantName());
        // A failure code from the push service is returned as it is rather than thrown, so callers
        // must check the response code themselves.
        rspBO.setRespCode(pushRspBO.getRespCode());
        rspBO.setRespDesc(pushRspBO.getRespDesc());
        return rspBO;
    }
}
