/*
 * Answers a single-order query for the mailing and tracking details of an e-commerce invoice.
 * qryEcomInvoicePost forwards the FSC order id and supplier id to the same invoice-post busi
 * service that the batch sync uses. It maps the first returned mailing record, with its tracking
 * steps, onto the response.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.zenronix.fsc.bill.ability.api.FscBillEcomQryInvoicePostAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillEcomQryInvoicePostAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillEcomQryInvoicePostAbilityRspBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderTrackBO;
import com.zenronix.fsc.bill.busi.api.FscBillEcomQueryInvoicePostBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillEcomQueryInvoicePostBO;
import com.zenronix.fsc.bill.busi.bo.FscBillEcomQueryInvoicePostBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillEcomQueryInvoicePostBusiRspBO;
import com.zenronix.fsc.exception.FscBusinessException;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 查询电商订单的发票邮寄物流信息
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillEcomQryInvoicePostAbilityService")
public class FscBillEcomQryInvoicePostAbilityServiceImpl implements FscBillEcomQryInvoicePostAbilityService {
    private static final Logger log =  LoggerFactory.getLogger(FscBillEcomQryInvoicePostAbilityServiceImpl.class);
    @Autowired
    private FscBillEcomQueryInvoicePostBusiService fscBillEcomQueryInvoicePostBusiService;
    @Override
    @PostMapping("qryEcomInvoicePost")
    public FscBillEcomQryInvoicePostAbilityRspBO qryEcomInvoicePost(@RequestBody FscBillEcomQryInvoicePostAbilityReqBO reqBO){
        FscBillEcomQueryInvoicePostBusiReqBO fscBillEcomQueryInvoicePostBusiReqBO = new FscBillEcomQueryInvoicePostBusiReqBO();
        // fscOrderId is required, since toString() is called on it directly. A null supplier id
        // becomes a null string through Objects.toString rather than the text "null".
        fscBillEcomQueryInvoicePostBusiReqBO.setMarkId(reqBO.getFscOrderId().toString());
        fscBillEcomQueryInvoicePostBusiReqBO.setSupplierId(java.util.Objects.toString(reqBO.getSupplierId(), null));
        FscBillEcomQueryInvoicePostBusiRspBO fscBillEcomQueryInvoicePostBusiRspBO = fscBillEcomQueryInvoicePostBusiService.queryEcomInvoicePost(fscBillEcomQueryInvoicePostBusiReqBO);
        // Any non-"0000" code throws with code 191007 and a fixed message, and the busi service's
        // own description is not passed on.
        if(!"0000".equals(fscBillEcomQueryInvoicePostBusiRspBO.getRespCode())){
            throw new FscBusinessException("191007","查询物流信息异常");
        }
        FscBillEcomQryInvoicePostAbilityRspBO rspBO = new FscBillEcomQryInvoicePostAbilityRspBO();
        // When no mailing record comes back, the response is returned with its fields unset rather
        // than as an error.
        if(fscBillEcomQueryInvoicePostBusiRspBO != null && !CollectionUtils.isEmpty(fscBillEcomQueryInvoicePostBusiRspBO.getResult())){
            // Only the first mailing record is mapped, and any further records in the result are
            // dropped.
            FscBillEcomQueryInvoicePostBO fscBillEcomQueryInvoicePostBO = fscBillEcomQueryInvoicePostBusiRspBO.getResult().get(0);
            rspBO.setDeliveryId(fscBillEcomQueryInvoicePostBO.getDeliveryId());
            rspBO.setPostCompany(fscBillEcomQueryInvoicePostBO.getPostCompany());
            rspBO.setPostTime(fscBillEcomQueryInvoicePostBO.getPostTime());
            // Tracking entries are copied field by field, content, message time and operator, in
            // the order the service returns them. The track list stays unset when there are none.
            if(!CollectionUtils.isEmpty(fscBillEcomQueryInvoicePostBO.getOrderTrack())){
                List<FscBillOrderTrackBO> orderTrackBOS = new ArrayList<>();
                fscBillEcomQueryInvoicePostBO.getOrderTrack().forEach(orderTrack->{
                    FscBillOrderTrackBO fscBillOrderTrackBO = new FscBillOrderTrackBO();
                    fscBillOrderTrackBO.setContent(orderTrack.getContent());
                    fscBillOrderTrackBO.setMsgTime(orderTrack.getMsgTime());
                    fscBillOrderTrackBO.setOperator(orderTrack.getOperator());
                    orderTrackBOS.add(fscBillOrderTrackBO);
                });
                rspBO.setOrderTracks(orderTrackBOS);
            }
        }
        return rspBO;
    }
}
