/*
 * Handles a POST that sets the billing date on a settlement order, then refreshes that order's
 * search-index copy. setBillDate first runs validParam, then copies the request into the business
 * request by serialising it to JSON and reading it back. It then calls the business service. Only
 * when that service answers "0000" does sendMq push both the order and its invoice detail to the
 * index sync services, so a failed update never triggers a sync. Any failure is raised as
 * FscBusinessException rather than returned in the response.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.bill.ability.api.FscBillInvoiceSetBillDateAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillInvoiceSetBillDateAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillInvoiceSetBillDateAbilityRspBO;
import com.zenronix.fsc.bill.busi.api.FscBillInvoiceSetBillDateBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceSetBillDateBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceSetBillDateBusiRspBO;
import com.zenronix.fsc.common.ability.api.FscComInvoiceSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComInvoiceListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.exception.FscBusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 账单开票信息设置本地业务服务能力接口实现
 *
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillInvoiceSetBillDateAbilityService")
public class FscBillInvoiceSetBillDateAbilityServiceImpl implements FscBillInvoiceSetBillDateAbilityService {

    /**
     * Performs the actual billing-date update; this class only validates, converts and syncs
     * around it.
     */
    @Autowired
    private FscBillInvoiceSetBillDateBusiService fscBillInvoiceSetBillDateBusiService;

    /**
     * Used by sendMq to resync the settlement order itself.
     */
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    /**
     * Used by sendMq to resync the invoice detail rows of the same order.
     */
    @Autowired
    private FscComInvoiceSyncAbilityService fscComInvoiceSyncAbilityService;

    /**
     * Returns only "0000"/"成功" on success; every failure path, from validation or the business
     * service, ends in an exception.
     */
    @PostMapping("setBillDate")
    public FscBillInvoiceSetBillDateAbilityRspBO setBillDate(@RequestBody FscBillInvoiceSetBillDateAbilityReqBO reqBO){
        // Must run before the JSON copy, because a null reqBO would otherwise serialise to a null
        // business request.
        validParam(reqBO);
        // 组装业务入参
        FscBillInvoiceSetBillDateBusiReqBO busiReqBO = JSON.parseObject(JSON.toJSONString(reqBO),FscBillInvoiceSetBillDateBusiReqBO.class);
        // 调用业务服务
        FscBillInvoiceSetBillDateBusiRspBO busiRspBO = fscBillInvoiceSetBillDateBusiService.setBillDate(busiReqBO);
        // 业务服务成功才会后续逻辑
        if(!"0000".equals(busiRspBO.getRespCode())){
            // Throwing here skips sendMq, so the index keeps its old state when the update did not
            // succeed.
            throw new FscBusinessException("193019",busiRspBO.getRespDesc());
        }
        //同步结算单和结算明细到es
        sendMq(reqBO);
         //封装出参
        FscBillInvoiceSetBillDateAbilityRspBO rspBO = new FscBillInvoiceSetBillDateAbilityRspBO();
        // The response is built fresh rather than copied from busiRspBO, so no business fields
        // reach the caller.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * 设置开票日期同步结算单和明细到es
     * @param reqBO
     */
    private void sendMq(FscBillInvoiceSetBillDateAbilityReqBO reqBO) {
        //同步结算单
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO =new FscComOrderListSyncAbilityReqBO();
        // Both sync requests carry only the fscOrderId from the original request; the bill date
        // itself is not passed and must be read back by the sync services.
        fscComOrderListSyncAbilityReqBO.setFscOrderId(reqBO.getFscOrderId());
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);

        //同步结算单明细
        FscComInvoiceListSyncAbilityReqBO fscComInvoiceListSyncAbilityReqBO = new FscComInvoiceListSyncAbilityReqBO();
        fscComInvoiceListSyncAbilityReqBO.setFscOrderId(reqBO.getFscOrderId());
        // Runs after the order sync; an exception from either call ends the request even though
        // the database update has already succeeded.
        fscComInvoiceSyncAbilityService.dealComOrderSyncEs(fscComInvoiceListSyncAbilityReqBO);
    }

    /**
     * 入参校验
     * @param reqBO
     */
    private void validParam(FscBillInvoiceSetBillDateAbilityReqBO reqBO) {
        // All three checks throw the same code "191000" and differ only in the message.
        if(reqBO == null){
            throw new FscBusinessException("191000","入参不能为空");
        }
        // A missing order id would leave the business call and both syncs with nothing to target.
        if(reqBO.getFscOrderId() == null){
            throw new FscBusinessException("191000","入参结算单id不能为空");
        }
        // StringUtils.isEmpty rejects both null and "", so a blank date string of length zero
        // fails here while "  " passes.
        if(StringUtils.isEmpty(reqBO.getBillDate())) {
            throw new FscBusinessException("191000","入参开票日期不能为空");
        }
    }

}
