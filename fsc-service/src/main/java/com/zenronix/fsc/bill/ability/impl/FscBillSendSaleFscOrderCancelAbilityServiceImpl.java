/*
 * Exposes a POST endpoint that cancels invoicing for a sale settlement order. The request is
 * validated, and the order is loaded and must be in the BILLED state. The cancel business service
 * is then called with the order id and its current state. Failures are raised as
 * FscBusinessException rather than returned in the response. Only after the business call succeeds
 * are the order and its invoices re-synced to ES and a 0000 response built.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.bill.ability.api.FscBillSendSaleFscOrderCancelAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillSendSaleFscOrderCancelAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillSendSaleFscOrderCancelAbilityRspBO;
import com.zenronix.fsc.bill.busi.api.FscBillSendSaleFscOrderApprovalBusiService;
import com.zenronix.fsc.bill.busi.api.FscBillSendSaleFscOrderCancelBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillSendSaleFscOrderCancelBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillSendSaleFscOrderCancelBusiRspBO;
import com.zenronix.fsc.common.ability.api.FscComInvoiceSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComInvoiceListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderPO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillSendSaleFscOrderCancelAbilityService")
public class FscBillSendSaleFscOrderCancelAbilityServiceImpl implements FscBillSendSaleFscOrderCancelAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscBillSendSaleFscOrderCancelAbilityServiceImpl.class);
    @Autowired
    private FscBillSendSaleFscOrderCancelBusiService fscBillSendSaleFscOrderCancelBusiService;
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;
    @Autowired
    private FscComInvoiceSyncAbilityService fscComInvoiceSyncAbilityService;
    @Autowired
    private FscBillSendSaleFscOrderApprovalBusiService fscBillSendSaleFscOrderApprovalBusiService;
    @Autowired
    private FscOrderMapper fscOrderMapper;
    public static final Integer REFUSE = 1;

    /**
     * Error codes: 191000 for a missing fscOrderId, 193019 when the order is not BILLED, and
     * 190000 with the business description appended when the cancel service returns anything other
     * than 0000.
     */
    @PostMapping("sendSaleFscOrderCancel")
    public FscBillSendSaleFscOrderCancelAbilityRspBO sendSaleFscOrderCancel(@RequestBody FscBillSendSaleFscOrderCancelAbilityReqBO reqBO){
        // 入参校验
        val(reqBO);
        FscOrderPO fscOrderPO =new FscOrderPO();
        fscOrderPO.setFscOrderId(reqBO.getFscOrderId());
        fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
        if(!FscConstants.FscInvoiceOrderState.BILLED.equals(fscOrderPO.getOrderState())){
            throw new FscBusinessException("193019","只有已开票状态可以取消开票");
        }
        FscBillSendSaleFscOrderCancelBusiReqBO busiReqBO =new FscBillSendSaleFscOrderCancelBusiReqBO();
        busiReqBO.setOrderId(reqBO.getFscOrderId());
        // The state checked above is forwarded as curStatus, so the business service receives the
        // same state this method validated.
        busiReqBO.setCurStatus(fscOrderPO.getOrderState());
        log.debug("取消开票业务处理入参："+JSON.toJSONString(busiReqBO));
        FscBillSendSaleFscOrderCancelBusiRspBO busiRspBO = fscBillSendSaleFscOrderCancelBusiService.sendSaleFscOrderCancel(busiReqBO);
        if(!"0000".equals(busiRspBO.getRespCode())){
            throw new FscBusinessException("190000","结算单取消开票业务处理失败:"+busiRspBO.getRespDesc());
        }
        // 同步ES
        sendMq(reqBO.getFscOrderId());
        FscBillSendSaleFscOrderCancelAbilityRspBO rspBO =new FscBillSendSaleFscOrderCancelAbilityRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * 入参校验
     * @param reqBO
     */
    private void val(FscBillSendSaleFscOrderCancelAbilityReqBO reqBO) {
        // Only fscOrderId is checked; the order lookup and the cancel call both key on it.
        if(reqBO.getFscOrderId()==null){
            throw new FscBusinessException("191000","入参[fscOrderId]为空");
        }
    }
    /**
     * 同步结算单及发票到ES
     * @param fscOrderId
     */
    private void sendMq( Long fscOrderId) {
        // The order index is refreshed first, then the invoice index, both keyed by the settlement
        // order id; the invoice sync goes through the invoice service's dealComOrderSyncEs.
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO =new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(fscOrderId);
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
        // 发票es
        FscComInvoiceListSyncAbilityReqBO fscComInvoiceListSyncAbilityReqBO=new FscComInvoiceListSyncAbilityReqBO();
        fscComInvoiceListSyncAbilityReqBO.setFscOrderId(fscOrderId);
        fscComInvoiceSyncAbilityService.dealComOrderSyncEs(fscComInvoiceListSyncAbilityReqBO);

    }
}
