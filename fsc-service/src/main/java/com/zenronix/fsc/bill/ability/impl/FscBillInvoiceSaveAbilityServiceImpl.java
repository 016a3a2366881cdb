/*
 * Saves invoices against the order identified by orderId, received as an HTTP POST. The request is
 * logged first, its invoice items are filled in from the order's item rows, and the save is passed
 * to the business service. A non-"0000" result marks the log entry failed and raises a business
 * exception. Otherwise the order, its invoices and, for one make type, its mailing data are synced
 * to the search index, and the business response is copied back. The only state carried from the
 * first step to the failure path is the log id returned by insertLog.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.bill.ability.api.FscBillInvoiceSaveAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillInvoiceSaveAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillInvoiceSaveAbilityRspBO;
import com.zenronix.fsc.bill.busi.api.FscBillInvoiceSaveBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceSaveBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceSaveBusiRspBO;
import com.zenronix.fsc.bo.FscInvoiceInfoBO;
import com.zenronix.fsc.bo.InvoiceItemBO;
import com.zenronix.fsc.busibase.busi.api.FscExtSysLogUpdateBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscExtSysLogUpdateBusiReqBO;
import com.zenronix.fsc.busibase.busi.bo.FscExtSysLogUpdateBusiRspBO;
import com.zenronix.fsc.common.ability.api.FscBillMailSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscComInvoiceDeleteSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscComInvoiceSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscBillMailListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComInvoiceDeleteSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComInvoiceListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderItemPO;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Exposed as a REST controller whose path embeds the interface name, so callers reach
 * dealInvoiceSave by posting to this prefix plus the method mapping.
 */
@RestController
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillInvoiceSaveAbilityService")
public class FscBillInvoiceSaveAbilityServiceImpl implements FscBillInvoiceSaveAbilityService {

    @Autowired
    private FscBillInvoiceSaveBusiService fscBillInvoiceSaveBusiService;
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;
    @Autowired
    private FscComInvoiceDeleteSyncAbilityService fscComInvoiceDeleteSyncAbilityService;
    @Autowired
    private FscComInvoiceSyncAbilityService fscComInvoiceSyncAbilityService;
    @Autowired
    private FscBillMailSyncAbilityService fscBillMailSyncAbilityService;
    @Autowired
    private FscExtSysLogUpdateBusiService fscExtSysLogUpdateBusiService;
    /**
     * Used only by setValue, to load the order items that fill invoice item fields.
     */
    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;

    /**
     * Steps run in a fixed order: log, enrich, save, sync. A failed save throws before sendMq, so
     * the index is not refreshed for a rejected request.
     */
    @Override
    @PostMapping(value = "dealInvoiceSave")
    public FscBillInvoiceSaveAbilityRspBO dealInvoiceSave(@RequestBody FscBillInvoiceSaveAbilityReqBO fscBillInvoiceSaveAbilityReqBO) {
        FscBillInvoiceSaveAbilityRspBO fscBillInvoiceSaveAbilityRspBO = new FscBillInvoiceSaveAbilityRspBO();
        //记录请求日志
        Long logId = insertLog(fscBillInvoiceSaveAbilityReqBO);
        FscBillInvoiceSaveBusiReqBO fscBillInvoiceSaveBusiReqBO = new FscBillInvoiceSaveBusiReqBO();
        // Copies matching properties from the ability request, which gives the business request
        // the invoice list that setValue then walks.
        BeanUtils.copyProperties(fscBillInvoiceSaveAbilityReqBO, fscBillInvoiceSaveBusiReqBO);
        // The response object is passed in only so setValue can record an error code when the
        // order has no items.
        setValue(fscBillInvoiceSaveAbilityReqBO, fscBillInvoiceSaveBusiReqBO,fscBillInvoiceSaveAbilityRspBO);
        FscBillInvoiceSaveBusiRspBO fscBillInvoiceSaveBusiRspBO = fscBillInvoiceSaveBusiService.dealInvoiceSave(fscBillInvoiceSaveBusiReqBO);
        // Comparing from the literal side means a null respCode counts as a failure rather than
        // throwing a NullPointerException.
        if (!"0000".equals(fscBillInvoiceSaveBusiRspBO.getRespCode())) {
            //记录响应日志
            updateLog(logId, fscBillInvoiceSaveBusiRspBO);
            // The log is updated before this line because the throw ends the method; the exception
            // carries code 191041 with the business description.
            throw new FscBusinessException("191041", fscBillInvoiceSaveBusiRspBO.getRespDesc());
        }
        //同步es
        sendMq(fscBillInvoiceSaveAbilityReqBO, fscBillInvoiceSaveBusiRspBO.getMakeType());
        // Copies the business result, including its codes, onto the response after syncing.
        BeanUtils.copyProperties(fscBillInvoiceSaveBusiRspBO, fscBillInvoiceSaveAbilityRspBO);
        return fscBillInvoiceSaveAbilityRspBO;
    }

    /**
     * 构建业务入参
     */
    private void setValue(FscBillInvoiceSaveAbilityReqBO fscBillInvoiceSaveAbilityReqBO,FscBillInvoiceSaveBusiReqBO fscBillInvoiceSaveBusiReqBO,FscBillInvoiceSaveAbilityRspBO fscBillInvoiceSaveAbilityRspBO){
        // Query by example: only the order id is set, so every item row of that order matches.
        FscOrderItemPO fscOrderItemPO = new FscOrderItemPO();
        fscOrderItemPO.setFscOrderId(fscBillInvoiceSaveAbilityReqBO.getOrderId());
        List<FscOrderItemPO> fscOrderItemPOS = fscOrderItemMapper.getList(fscOrderItemPO);
        // With no item rows the response gets code 191011, and invoice items are left without the
        // looked-up fields.
        if(CollectionUtils.isEmpty(fscOrderItemPOS)){
            fscBillInvoiceSaveAbilityRspBO.setRespCode("191011");
            fscBillInvoiceSaveAbilityRspBO.setRespDesc("查询主单明细为空");
            return;
        }
        //主单明细map
        Map<Long,FscOrderItemPO> fscOrderItemMap = fscOrderItemPOS.stream().collect(Collectors.toMap(FscOrderItemPO::getId, fscOrderItem -> fscOrderItem));
        for (FscInvoiceInfoBO bo : fscBillInvoiceSaveBusiReqBO.getFscInvoiceInfoBOs()) {
            for (InvoiceItemBO bo2 : bo.getInvoiceItemBOS()) {
                // Items whose fscOrderItemId is not in the map are skipped and keep the values
                // they arrived with. For example, if the map holds ids 11 and 12, an item pointing
                // at 13 is left unchanged.
                FscOrderItemPO fscOrderItemGet = fscOrderItemMap.get(bo2.getFscOrderItemId());
                if(null !=fscOrderItemGet){
                    //验收单id
                    bo2.setAcceptOrderId(fscOrderItemGet.getAcceptOrderId());
                    //电子单id
                    bo2.setOrderId(fscOrderItemGet.getOrderId());
                    // The SKU id is also taken from the matching order item.
                    bo2.setSkuId(fscOrderItemGet.getSkuId());
                }
            }
        }
    }

    /**
     * 同步es
     */
    private void sendMq(FscBillInvoiceSaveAbilityReqBO fscBillInvoiceSaveAbilityReqBO,Integer makeType) {
        // First refreshes the order document itself in the index.
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(fscBillInvoiceSaveAbilityReqBO.getOrderId());
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
        //先删除发票es数据
        FscComInvoiceDeleteSyncAbilityReqBO fscComInvoiceDeleteSyncAbilityReqBO = new FscComInvoiceDeleteSyncAbilityReqBO();
        fscComInvoiceDeleteSyncAbilityReqBO.setFscOrderId(fscBillInvoiceSaveAbilityReqBO.getOrderId());
        // Existing invoice documents for the order are removed before the resync, so invoices no
        // longer on the order do not linger in the index.
        fscComInvoiceDeleteSyncAbilityService.deleteComInvoiceSyncEs(fscComInvoiceDeleteSyncAbilityReqBO);

        FscComInvoiceListSyncAbilityReqBO invoiceSyncAbilityReqBO = new FscComInvoiceListSyncAbilityReqBO();
        invoiceSyncAbilityReqBO.setFscOrderId(fscBillInvoiceSaveAbilityReqBO.getOrderId());
        // Rebuilds the invoice documents from the saved data; despite the shared method name, this
        // call goes to the invoice sync service.
        fscComInvoiceSyncAbilityService.dealComOrderSyncEs(invoiceSyncAbilityReqBO);
        // Constant-first equals makes a null makeType skip the mail sync.
        if(FscConstants.FscOrderMakeType.OPERTION.equals(makeType)){
            //运营制单时同步账单邮寄信息
            FscBillMailListSyncAbilityReqBO fscBillMailListSyncAbilityReqBO = new FscBillMailListSyncAbilityReqBO();
            fscBillMailListSyncAbilityReqBO.setFscOrderId(fscBillInvoiceSaveAbilityReqBO.getOrderId());
            fscBillMailSyncAbilityService.syncBillMail(fscBillMailListSyncAbilityReqBO);
        }
    }

    /**
     * Marks the entry created by insertLog as failed, storing the business response as JSON and
     * its response code as the failure description.
     */
    private void updateLog(Long logId, FscBillInvoiceSaveBusiRspBO fscBillInvoiceSaveBusiRspBO) {
        FscExtSysLogUpdateBusiReqBO fscExtSysLogUpdateBusiReqBO = new FscExtSysLogUpdateBusiReqBO();
        fscExtSysLogUpdateBusiReqBO.setId(logId);
        fscExtSysLogUpdateBusiReqBO.setRspJson(JSON.toJSONString(fscBillInvoiceSaveBusiRspBO));
        fscExtSysLogUpdateBusiReqBO.setBusiFailDesc(fscBillInvoiceSaveBusiRspBO.getRespCode());
        fscExtSysLogUpdateBusiReqBO.setDealStatus(FscConstants.FscOrderFailRetransDealStatus.FAIL);
        fscExtSysLogUpdateBusiService.dealUpdate(fscExtSysLogUpdateBusiReqBO);
    }

    /**
     * Writes the request as JSON with status SUCCESS before any processing. The entry stays
     * SUCCESS unless updateLog later overwrites it, which happens only when the business save
     * fails.
     */
    private Long insertLog(FscBillInvoiceSaveAbilityReqBO fscBillInvoiceSaveAbilityReqBO) {
        FscExtSysLogUpdateBusiReqBO fscExtSysLogUpdateBusiReqBO = new FscExtSysLogUpdateBusiReqBO();
        fscExtSysLogUpdateBusiReqBO.setReqJson(JSON.toJSONString(fscBillInvoiceSaveAbilityReqBO));
        fscExtSysLogUpdateBusiReqBO.setObjId(fscBillInvoiceSaveAbilityReqBO.getOrderId());
        fscExtSysLogUpdateBusiReqBO.setBusiType(FscConstants.FscExtSysBusiType.TYPE_04);
        fscExtSysLogUpdateBusiReqBO.setDealStatus(FscConstants.FscOrderFailRetransDealStatus.SUCCESS);
        FscExtSysLogUpdateBusiRspBO fscExtSysLogUpdateBusiRspBO = fscExtSysLogUpdateBusiService.dealInsert(fscExtSysLogUpdateBusiReqBO);
        // The returned id is what updateLog uses to target the same log row.
        return fscExtSysLogUpdateBusiRspBO.getId();
    }
}
