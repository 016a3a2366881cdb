/*
 * Deletes invoices attached to a settlement order through two endpoints, then resyncs the search
 * index. billInvoiceDelete accepts either invoiceId or invoiceIds and calls the busi service's
 * billInvoiceDelete. deleteInvoice requires invoiceIdList, calls deleteInvoice and returns the
 * busi response converted to the ability type. Both then run the same sendMq sequence: resync the
 * order, remove its indexed invoices, then re-index its invoices.
 */
package com.zenronix.fsc.bill.ability.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.fsc.bill.ability.api.FscBillInvoiceDeleteAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillInvoiceDeleteAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillInvoiceDeleteAbilityRspBO;
import com.zenronix.fsc.bill.busi.api.FscBillInvoiceDeleteBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceDeleteBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceDeleteBusiRspBO;
import com.zenronix.fsc.common.ability.api.FscComInvoiceDeleteSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscComInvoiceSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComInvoiceDeleteSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComInvoiceListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import com.zenronix.fsc.exception.FscBusinessException;
import org.springframework.util.CollectionUtils;
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillInvoiceDeleteAbilityService")
public class FscBillInvoiceDeleteAbilityServiceImpl implements FscBillInvoiceDeleteAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscBillInvoiceDeleteAbilityServiceImpl.class);

    @Autowired
    private FscBillInvoiceDeleteBusiService fscBillInvoiceDeleteBusiService;

    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    @Autowired
    private FscComInvoiceSyncAbilityService fscComInvoiceSyncAbilityService;

    @Autowired
    private FscComInvoiceDeleteSyncAbilityService fscComInvoiceDeleteSyncAbilityService;

    @Override
    @PostMapping("billInvoiceDelete")
    public FscBillInvoiceDeleteAbilityRspBO billInvoiceDelete(@RequestBody FscBillInvoiceDeleteAbilityReqBO reqBO) {
        //入参校验
        val(reqBO);

        // The JSON round trip copies fields with matching names into the busi request.
        FscBillInvoiceDeleteBusiReqBO fscBillInvoiceDeleteBusiReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscBillInvoiceDeleteBusiReqBO.class);
        FscBillInvoiceDeleteBusiRspBO fscBillInvoiceDeleteBusiRspBO = fscBillInvoiceDeleteBusiService.billInvoiceDelete(fscBillInvoiceDeleteBusiReqBO);
        if (!"0000".equals(fscBillInvoiceDeleteBusiRspBO.getRespCode())) {
            // Any code other than "0000" becomes a fixed message; unlike deleteInvoice, the busi
            // service's description is not passed on.
            throw new ZTBusinessException("删除发票失败");
        }

        // 同步结算单及发票数据到es
        sendMq(reqBO);

        return new FscBillInvoiceDeleteAbilityRspBO();
    }


    /**
     * 入参校验
     *
     * @param reqBO
     */
    private void val(FscBillInvoiceDeleteAbilityReqBO reqBO) {
        // ObjectUtil.isEmpty treats null and empty values alike, so either a single invoiceId or a
        // non-empty invoiceIds is enough, and both missing is rejected.
        if (ObjectUtil.isEmpty(reqBO.getFscOrderId())) {
            throw new ZTBusinessException("结算单id不能为空");
        }
        if (ObjectUtil.isEmpty(reqBO.getInvoiceId()) && ObjectUtil.isEmpty(reqBO.getInvoiceIds())) {
            throw new ZTBusinessException("发票id不能为空");
        }
    }


    /**
     * 发送消息
     *
     * @param reqBO
     */
    private void sendMq(FscBillInvoiceDeleteAbilityReqBO reqBO) {
        // Resyncs the settlement order itself first, scoped to the request's tenant.
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(reqBO.getFscOrderId());
        fscComOrderListSyncAbilityReqBO.setSysTenantId(reqBO.getSysTenantId());
        fscComOrderListSyncAbilityReqBO.setSysTenantName(reqBO.getSysTenantName());
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);

        // 删除es中的发票信息
        FscComInvoiceDeleteSyncAbilityReqBO fscComInvoiceDeleteSyncAbilityReqBO = new FscComInvoiceDeleteSyncAbilityReqBO();
        // Only the order id and tenant are set, so the index removal is keyed by order, not by the
        // deleted invoice ids.
        fscComInvoiceDeleteSyncAbilityReqBO.setFscOrderId(reqBO.getFscOrderId());
        fscComInvoiceDeleteSyncAbilityReqBO.setSysTenantId(reqBO.getSysTenantId());
        fscComInvoiceDeleteSyncAbilityReqBO.setSysTenantName(reqBO.getSysTenantName());
        fscComInvoiceDeleteSyncAbilityService.deleteComInvoiceSyncEs(fscComInvoiceDeleteSyncAbilityReqBO);

        // 同步发票信息到es
        FscComInvoiceListSyncAbilityReqBO fscComInvoiceListSyncAbilityReqBO = new FscComInvoiceListSyncAbilityReqBO();
        // Runs after the index removal, so the invoices indexed for the order are rebuilt from
        // scratch.
        fscComInvoiceListSyncAbilityReqBO.setFscOrderId(reqBO.getFscOrderId());
        fscComInvoiceListSyncAbilityReqBO.setSysTenantId(reqBO.getSysTenantId());
        fscComInvoiceListSyncAbilityReqBO.setSysTenantName(reqBO.getSysTenantName());
        fscComInvoiceSyncAbilityService.dealComOrderSyncEs(fscComInvoiceListSyncAbilityReqBO);
    }

    @Override
    @PostMapping("deleteInvoice")
    public FscBillInvoiceDeleteAbilityRspBO deleteInvoice (@RequestBody FscBillInvoiceDeleteAbilityReqBO reqBO) {

        //1、 入参校验
        validParam(reqBO);
        //转换
        FscBillInvoiceDeleteBusiReqBO busiReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscBillInvoiceDeleteBusiReqBO.class);
        //2、删除发票
        FscBillInvoiceDeleteBusiRspBO busiRspBO = fscBillInvoiceDeleteBusiService.deleteInvoice(busiReqBO);
        if(!"0000".equals(busiRspBO.getRespCode())){
            // Unlike billInvoiceDelete, the busi service's own description is passed on, under
            // code 190000.
            throw new FscBusinessException("190000",busiRspBO.getRespDesc());
        }

        sendMq(reqBO);

        // The busi response is converted by matching field names, so its fields reach the caller.
        return JSON.parseObject(JSON.toJSONString(busiRspBO), FscBillInvoiceDeleteAbilityRspBO.class);
    }

    private void validParam(FscBillInvoiceDeleteAbilityReqBO reqBO){
        if (reqBO == null){
            throw new FscBusinessException("191000", "入参不能为空");
        }
        if (reqBO.getFscOrderId() == null) {
            throw new FscBusinessException("191000", "入参结算单id不能为空");
        }
        // Checks invoiceIdList, a different field from the invoiceId and invoiceIds that val
        // accepts, so a request built for one endpoint can fail validation on the other.
        if (CollectionUtils.isEmpty(reqBO.getInvoiceIdList())) {
            throw new FscBusinessException("191000", "入参发票id集合不能为空");
        }
    }
}
