/*
 * Deletes invoices from a settlement order through an HTTP POST endpoint. The request is
 * validated, copied into the busi-layer request by a JSON round trip, and the delete is handed to
 * the busi service. The order sync service and the invoice sync service are then called with the
 * order id. The busi response is copied into the ability response and returned. A busi respCode
 * other than "0000" throws FscBusinessException with code 190000, so the sync calls run only after
 * a successful delete.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.bill.ability.api.FscBillInvoiceDeleteAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillInvoiceDeleteAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillInvoiceDeleteAbilityRspBO;
import com.zenronix.fsc.bill.busi.api.FscBillInvoiceDeleteBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceDeleteBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceDeleteBusiRspBO;
import com.zenronix.fsc.common.ability.api.FscComInvoiceSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComInvoiceListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.exception.FscBusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 删除发票
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillInvoiceDeleteAbilityService")
public class FscBillInvoiceDeleteAbilityServiceImpl implements FscBillInvoiceDeleteAbilityService {

    /**
     * Busi-layer service that performs the delete; its respCode decides whether sync runs.
     */
    @Autowired
    private FscBillInvoiceDeleteBusiService fscBillInvoiceDeleteBusiService;
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;
    @Autowired
    private FscComInvoiceSyncAbilityService fscComInvoiceSyncAbilityService;

    @Override
    @PostMapping("deleteInvoice")
    public FscBillInvoiceDeleteAbilityRspBO deleteInvoice (@RequestBody FscBillInvoiceDeleteAbilityReqBO reqBO) {

        //1、 入参校验
        validParam(reqBO);
        //转换
        FscBillInvoiceDeleteBusiReqBO busiReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscBillInvoiceDeleteBusiReqBO.class);
        //2、删除发票
        FscBillInvoiceDeleteBusiRspBO busiRspBO = fscBillInvoiceDeleteBusiService.deleteInvoice(busiReqBO);
        // Only "0000" continues. Any other code, including null, throws with the busi layer's own
        // respDesc, and the sync step is skipped.
        if(!"0000".equals(busiRspBO.getRespCode())){
            throw new FscBusinessException("190000",busiRspBO.getRespDesc());
        }

        // Sync runs only after the delete has been reported successful. An exception thrown here
        // reaches the caller even though the busi call already succeeded.
        sendMq(reqBO);

        // The JSON round trip copies only properties whose names match in
        // FscBillInvoiceDeleteAbilityRspBO.
        return JSON.parseObject(JSON.toJSONString(busiRspBO), FscBillInvoiceDeleteAbilityRspBO.class);
    }
 /**
  * Both sync requests carry only fscOrderId, not the invoice ids. Order sync runs first, then
  * invoice sync.
  */
 private void sendMq(FscBillInvoiceDeleteAbilityReqBO reqBO){
     //同步主表EScomorder
     FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO =new FscComOrderListSyncAbilityReqBO();
     fscComOrderListSyncAbilityReqBO.setFscOrderId(reqBO.getFscOrderId());
     fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
     //发票同步es
     FscComInvoiceListSyncAbilityReqBO fscComInvoiceListSyncAbilityReqBO =new FscComInvoiceListSyncAbilityReqBO();
     fscComInvoiceListSyncAbilityReqBO.setFscOrderId(reqBO.getFscOrderId());
     fscComInvoiceSyncAbilityService.dealComOrderSyncEs(fscComInvoiceListSyncAbilityReqBO);
 }

    /**
     * Checks run in this order: null request, null order id, then a null or empty invoice id list.
     * Each failure throws code 191000 with its own message.
     */
    private void validParam(FscBillInvoiceDeleteAbilityReqBO reqBO){
        if (reqBO == null){
            throw new FscBusinessException("191000", "入参不能为空");
        }
        if (reqBO.getFscOrderId() == null) {
            throw new FscBusinessException("191000", "入参结算单id不能为空");
        }
        if (CollectionUtils.isEmpty(reqBO.getInvoiceIdList())) {
            throw new FscBusinessException("191000", "入参发票id集合不能为空");
        }
    }
}
