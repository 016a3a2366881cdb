/*
 * Signs invoices for a batch of settlement orders one at a time and returns one combined response.
 * Each id goes to the business service separately, so an error result or exception for one order
 * does not stop the others. Failures are gathered into a single message string. After each id,
 * whatever its outcome, a sync request for that order goes through the common order sync service.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.zenronix.fsc.bill.ability.api.FscBillOrderInvoiceSignToYCAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderInvoiceSignToYCAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderInvoiceSignToYCAbilityRspBO;
import com.zenronix.fsc.bill.busi.api.FscBillOrderInvoiceSignToYCBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderInvoiceSignToYCBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderInvoiceSignToYCBusiRspBO;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.util.FscDuplicateCommitLimit;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 发票签收接口
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillOrderInvoiceSignToYCAbilityService")
public class FscBillOrderInvoiceSignToYCAbilityServiceImpl implements FscBillOrderInvoiceSignToYCAbilityService {

    @Autowired
    private FscBillOrderInvoiceSignToYCBusiService fscBillOrderInvoiceSignToYCBusiService;
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;
    @FscDuplicateCommitLimit
    @PostMapping("dealOrderInvoiceSignToYC")
    @Override
    public FscBillOrderInvoiceSignToYCAbilityRspBO dealOrderInvoiceSignToYC(@RequestBody FscBillOrderInvoiceSignToYCAbilityReqBO reqBO){
        // A null or empty id list is rejected with 198888 before any order is processed.
        if(CollectionUtils.isEmpty(reqBO.getFscOrderIds())){
            throw new FscBusinessException("198888","入参[fscOrderIds]不能为空!");
        }
        // Holds one segment per failed order; if it is still empty after the loop, every order
        // succeeded.
        StringBuilder sb = new StringBuilder();
        for (Long fscOrderId : reqBO.getFscOrderIds()) {
            FscBillOrderInvoiceSignToYCBusiReqBO busiReqBO = new FscBillOrderInvoiceSignToYCBusiReqBO();
            busiReqBO.setOrderId(fscOrderId);
            try {
                // Each order id gets its own business request, so orders are signed independently
                // and in list order.
                FscBillOrderInvoiceSignToYCBusiRspBO busiRspBO = fscBillOrderInvoiceSignToYCBusiService.dealOrderInvoiceSignToYC(busiReqBO);
                // A null response code throws NullPointerException here, which the catch below
                // records as "失败".
                if (!busiRspBO.getRespCode().equals("0000")) {
                    sb.append("结算单:").append(fscOrderId).append(",").append(busiRspBO.getRespCode()).append(",").append(busiRspBO.getRespDesc()).append(";");
                }
            }catch (Exception e){
                // Exception details are not kept; the segment holds only the id, for example
                // "结算单:7,失败;".
                sb.append("结算单:").append(fscOrderId).append(",").append("失败").append(";");
            }
            //同步es
            sendMq(fscOrderId);
        }
        FscBillOrderInvoiceSignToYCAbilityRspBO rspBO = new FscBillOrderInvoiceSignToYCAbilityRspBO();
        // Example: ids [5, 6], where 6 returns code "X1" and description "err", give 198888 with
        // "结算单:6,X1,err;". This holds even though order 5 was still processed.
        if (StringUtils.isEmpty(sb.toString())) {
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("成功");
        }else{
            rspBO.setRespCode("198888");
            rspBO.setRespDesc(sb.toString());
        }

        return rspBO;
    }

    /**
     * Builds a request that carries only the order id and passes it to dealComOrderSyncEs. The
     * call sits outside the caller's try block, so an exception from it leaves the loop and later
     * ids are not processed.
     */
    private void sendMq(Long fscOrderId) {
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(fscOrderId);
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
    }
}
