/*
 * Exposes a REST POST endpoint for an invoice query under the service's interface path, with the
 * invoice-related external service, ability service and mappers injected by Spring. The handler
 * builds its response without reading the request or touching any injected collaborator, so the
 * class works as a routing shell that always answers with an empty response object.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.zenronix.fsc.bill.ability.api.FscBillTaxDeaInvoiceAbilityService;
import com.zenronix.fsc.bill.ability.api.FscBillTaxGetnvoiceAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillTaxGetnvoiceAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillTaxGetnvoiceAbilityRspBO;
import com.zenronix.fsc.busibase.external.api.esb.FscBillTaxGetnvoiceExernalService;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.utils.BigDecimalConvert;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillTaxGetnvoiceAbilityService")
public class FscBillTaxGetnvoiceAbilityServiceImpl implements FscBillTaxGetnvoiceAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscBillTaxGetnvoiceAbilityServiceImpl.class);

    @Autowired
    private FscBillTaxGetnvoiceExernalService fscBillTaxGetnvoiceExernalService;

    @Autowired
    private FscBillTaxDeaInvoiceAbilityService fscBillTaxDeaInvoiceAbilityService;

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;

    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    /**
     * 发票查询
     */
    @PostMapping("getcBillTaxnvoice")
    @BigDecimalConvert(2)
    @Override
    public FscBillTaxGetnvoiceAbilityRspBO getcBillTaxnvoice(@RequestBody FscBillTaxGetnvoiceAbilityReqBO fscBillTaxGetnvoiceAbilityReqBO){
        // The request body is ignored and each call gets a brand-new response object, holding only
        // whatever defaults its constructor sets.
        return new FscBillTaxGetnvoiceAbilityRspBO();
    }

}
