/*
 * Pushes data for one settlement by request type. Type 1 sends an electronic invoice through the
 * invoice atom service, type 2 sends a pay bill order through the Srm pay bill service, and any
 * other type sends a pay bill order through the Mro service. Each branch builds its atom request
 * from the same two fields, the settlement id and the tenant id. A fastjson round trip then turns
 * the atom response into this service's response type.
 */
package com.zenronix.fsc.pay.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.pay.ability.api.FscPaySendFinancialShareAbililtyService;
import com.zenronix.fsc.pay.ability.bo.FscPaySendFinancialShareAbililtyReqBO;
import com.zenronix.fsc.pay.ability.bo.FscPaySendFinancialShareAbililtyRspBO;
import com.zenronix.fsc.pay.atom.api.FscSendEleInvoiceToXhSrmAtomService;
import com.zenronix.fsc.pay.atom.api.FscSendPayBillOrderToXhMroAtomService;
import com.zenronix.fsc.pay.atom.api.FscSendPayBillOrderToXhSrmAtomService;
import com.zenronix.fsc.pay.atom.bo.FscSendEleInvoiceToXhSrmAtomReqBO;
import com.zenronix.fsc.pay.atom.bo.FscSendEleInvoiceToXhSrmAtomRspBO;
import com.zenronix.fsc.pay.atom.bo.FscSendPayBillOrderToXhSrmAtomReqBO;
import com.zenronix.fsc.pay.atom.bo.FscSendPayBillOrderToXhSrmAtomRspBO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 按类型推送电子发票或付款单数据
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscPaySendFinancialShareAbililtyService")
public class FscPaySendFinancialShareAbililtyServiceImpl implements FscPaySendFinancialShareAbililtyService {
    private static final Logger log = LoggerFactory.getLogger(FscPaySendFinancialShareAbililtyServiceImpl.class);
    /**
     * Used only when type equals 1.
     */
    @Autowired
    private FscSendEleInvoiceToXhSrmAtomService fscSendEleInvoiceToXhSrmAtomService;

    /**
     * Used only when type equals 2.
     */
    @Autowired
    private FscSendPayBillOrderToXhSrmAtomService fscSendPayBillOrderToXhSrmAtomService;

    /**
     * Used for every type other than 1 or 2; it accepts the same request BO class as the Srm pay
     * bill service.
     */
    @Autowired
    private FscSendPayBillOrderToXhMroAtomService fscSendPayBillOrderToXhMroAtomService;

    @PostMapping("sendFinancialShare")
    public FscPaySendFinancialShareAbililtyRspBO sendFinancialShare(@RequestBody FscPaySendFinancialShareAbililtyReqBO reqBO) {
        // The branches are checked in order, 1 then 2, and any other value falls through to the
        // final branch, so there is no rejection of unknown types.
        if(reqBO.getType().equals(1)){
            FscSendEleInvoiceToXhSrmAtomReqBO fscSendEleInvoiceToXhSrmAtomReqBO = new FscSendEleInvoiceToXhSrmAtomReqBO();
            fscSendEleInvoiceToXhSrmAtomReqBO.setFscOrderId(reqBO.getFscOrderId());
            fscSendEleInvoiceToXhSrmAtomReqBO.setSysTenantId(reqBO.getSysTenantId());
            FscSendEleInvoiceToXhSrmAtomRspBO fscSendEleInvoiceToXhSrmAtomRspBO = fscSendEleInvoiceToXhSrmAtomService.sendEleInvoiceToXhSrm(fscSendEleInvoiceToXhSrmAtomReqBO);
            // Serialising to a JSON string and parsing that string into the response class copies
            // the properties whose JSON names match. Properties missing on either side are left
            // unset, and the result is a new object separate from the atom response.
            return JSON.parseObject(JSON.toJSONString(fscSendEleInvoiceToXhSrmAtomRspBO), FscPaySendFinancialShareAbililtyRspBO.class);
        }else if(reqBO.getType().equals(2)){
            FscSendPayBillOrderToXhSrmAtomReqBO fscSendPayBillOrderToXhSrmAtomReqBO = new FscSendPayBillOrderToXhSrmAtomReqBO();
            fscSendPayBillOrderToXhSrmAtomReqBO.setFscOrderId(reqBO.getFscOrderId());
            fscSendPayBillOrderToXhSrmAtomReqBO.setSysTenantId(reqBO.getSysTenantId());
            FscSendPayBillOrderToXhSrmAtomRspBO fscSendPayBillOrderToXhSrmAtomRspBO = fscSendPayBillOrderToXhSrmAtomService.sendPayBillOrderToXhSrm(fscSendPayBillOrderToXhSrmAtomReqBO);
            return JSON.parseObject(JSON.toJSONString(fscSendPayBillOrderToXhSrmAtomRspBO), FscPaySendFinancialShareAbililtyRspBO.class);
        }else{
            // The Srm pay bill request BO is built here even though the call goes to the Mro
            // service, which takes that class as its parameter.
            FscSendPayBillOrderToXhSrmAtomReqBO fscSendPayBillOrderToXhSrmAtomReqBO = new FscSendPayBillOrderToXhSrmAtomReqBO();
            fscSendPayBillOrderToXhSrmAtomReqBO.setFscOrderId(reqBO.getFscOrderId());
            fscSendPayBillOrderToXhSrmAtomReqBO.setSysTenantId(reqBO.getSysTenantId());
            FscSendPayBillOrderToXhSrmAtomRspBO fscSendPayBillOrderToXhSrmAtomRspBO = fscSendPayBillOrderToXhMroAtomService.sendPayBillOrderToXhMro(fscSendPayBillOrderToXhSrmAtomReqBO);
            // Same JSON round-trip conversion as the other branches, so all three paths return the
            // same response type.
            return JSON.parseObject(JSON.toJSONString(fscSendPayBillOrderToXhSrmAtomRspBO), FscPaySendFinancialShareAbililtyRspBO.class);
        }
    }
}
