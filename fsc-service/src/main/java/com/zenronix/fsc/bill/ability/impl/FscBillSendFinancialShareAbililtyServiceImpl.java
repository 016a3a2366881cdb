/*
 * Exposes one endpoint that forwards a financial-share send request to one of three atom services,
 * picked by the request's type, and returns that service's result. Type 1 goes to the
 * purchase-order sender and type 2 to the sale-order sender. Every other value goes to the
 * stock-order sender. In each branch the request and the response are converted between BO classes
 * by serializing to JSON and parsing back.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.bill.ability.api.FscBillSendFinancialShareAbililtyService;
import com.zenronix.fsc.bill.ability.bo.FscBillSendFinancialShareAbililtyReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillSendFinancialShareAbililtyRspBO;
import com.zenronix.fsc.bill.atom.api.FscSendPurchasesOrderAtomService;
import com.zenronix.fsc.bill.atom.api.FscSendSaleOrderAtomService;
import com.zenronix.fsc.bill.atom.api.FscSendStockOrderAtomService;
import com.zenronix.fsc.bill.atom.bo.FscSendPurchasesOrderAtomReqBO;
import com.zenronix.fsc.bill.atom.bo.FscSendPurchasesOrderAtomRspBO;
import com.zenronix.fsc.bill.atom.bo.FscSendSaleOrderAtomReqBO;
import com.zenronix.fsc.bill.atom.bo.FscSendSaleOrderAtomRspBO;
import com.zenronix.fsc.bill.atom.bo.FscSendStockOrderAtomReqBO;
import com.zenronix.fsc.bill.atom.bo.FscSendStockOrderAtomRspBO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillSendFinancialShareAbililtyService")
public class FscBillSendFinancialShareAbililtyServiceImpl implements FscBillSendFinancialShareAbililtyService {

    private static final Logger log = LoggerFactory.getLogger(FscBillSendFinancialShareAbililtyServiceImpl.class);

    @Autowired
    private FscSendPurchasesOrderAtomService fscSendPurchasesOrderAtomService;

    @Autowired
    private FscSendSaleOrderAtomService fscSendSaleOrderAtomService;

    @Autowired
    private FscSendStockOrderAtomService fscSendStockOrderAtomService;


    @Override
    @PostMapping("SendFinancialShare")
    public FscBillSendFinancialShareAbililtyRspBO SendFinancialShare(@RequestBody FscBillSendFinancialShareAbililtyReqBO reqBO) {
        // The type must be non-null, since equals is called on it directly; it is compared as an
        // Integer, so 1 matches only an integer value.
        if(reqBO.getType().equals(1)){
            // The JSON round trip copies the request fields whose names match fields on the
            // purchase BO; fields with no match are dropped.
            FscSendPurchasesOrderAtomReqBO fscSendPurchasesOrderAtomReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscSendPurchasesOrderAtomReqBO.class);
            FscSendPurchasesOrderAtomRspBO fscSendPurchasesOrderAtomRspBO = fscSendPurchasesOrderAtomService.sendPurchasesOrder(fscSendPurchasesOrderAtomReqBO);
            // The atom response is mapped back the same way, so only fields sharing names with the
            // ability response reach the caller.
            return JSON.parseObject(JSON.toJSONString(fscSendPurchasesOrderAtomRspBO), FscBillSendFinancialShareAbililtyRspBO.class);
        }else if(reqBO.getType().equals(2)){
            // The sale branch uses the same name-based JSON mapping to build its request.
            FscSendSaleOrderAtomReqBO fscSendSaleOrderAtomReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscSendSaleOrderAtomReqBO.class);
            FscSendSaleOrderAtomRspBO fscSendSaleOrderAtomRspBO = fscSendSaleOrderAtomService.sendSaleOrderToFinancialSharing(fscSendSaleOrderAtomReqBO);
            return JSON.parseObject(JSON.toJSONString(fscSendSaleOrderAtomRspBO), FscBillSendFinancialShareAbililtyRspBO.class);
        }else{
            FscSendStockOrderAtomReqBO fscSendStockOrderAtomReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscSendStockOrderAtomReqBO.class);
            // The stock result is converted into the ability response by the same JSON round trip
            // as the other branches.
            FscSendStockOrderAtomRspBO fscSendStockOrderAtomRspBO = fscSendStockOrderAtomService.sendStockOrderToFinancialSharing(fscSendStockOrderAtomReqBO);
            return JSON.parseObject(JSON.toJSONString(fscSendStockOrderAtomRspBO), FscBillSendFinancialShareAbililtyRspBO.class);
        }
    }
}
