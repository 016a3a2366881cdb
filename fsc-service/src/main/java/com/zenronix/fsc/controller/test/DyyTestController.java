/*
 * Exposes each injected finance ability service as its own POST endpoint under fsc/dyy/test/, so
 * each one can be invoked directly over HTTP. Every handler lets Spring bind the JSON body to the
 * service's request object, makes one call to the matching service method and returns its result,
 * with no checks, mapping or state of its own. Handlers share nothing but the injected services,
 * so they can be called in any order; any sequencing between steps such as bill creation and
 * payment is left to the services.
 */
package com.zenronix.fsc.controller.test;

import com.zenronix.fsc.common.ability.api.FscComInvoiceDeleteSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscComInvoiceListPageQueryAbilityService;
import com.zenronix.fsc.common.ability.api.FscComInvoiceSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscComOrderDetailQueryAbilityService;
import com.zenronix.fsc.common.ability.api.FscComOrderListPageQueryAbilityService;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.ability.api.FscPayBillAbilityService;
import com.zenronix.fsc.ability.api.FscPayBillCallbackAbilityService;
import com.zenronix.fsc.ability.api.FscPayBillCreateAbilityService;
import com.zenronix.fsc.ability.api.FscPayBillUpdateAbilityService;
import com.zenronix.fsc.ability.api.FscPayConfirmAbilityService;
import com.zenronix.fsc.ability.api.FscPayConfirmForServicePayAbilityService;
import com.zenronix.fsc.ability.api.FscPayQueryShouldPayListAbilityService;
import com.zenronix.fsc.ability.api.FscPayServiceBillProcessAbilityService;
import com.zenronix.fsc.ability.api.FscPayShouldPayCreateAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComInvoiceDeleteSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComInvoiceListQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComInvoiceListQueryAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscComInvoiceListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderDetailQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderDetailQueryAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderListQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderListQueryAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.ability.api.bo.FscPayBillAbilityReqBO;
import com.zenronix.fsc.ability.api.bo.FscPayBillAbilityRspBO;
import com.zenronix.fsc.ability.api.bo.FscPayBillCallbackAbilityReqBO;
import com.zenronix.fsc.ability.api.bo.FscPayBillCallbackAbilityRspBO;
import com.zenronix.fsc.ability.api.bo.FscPayBillCreateAbilityReqBO;
import com.zenronix.fsc.ability.api.bo.FscPayBillCreateAbilityRspBO;
import com.zenronix.fsc.ability.api.bo.FscPayBillUpdateAbilityReqBO;
import com.zenronix.fsc.ability.api.bo.FscPayBillUpdateAbilityRspBO;
import com.zenronix.fsc.ability.api.bo.FscPayConfirmAbilityReqBO;
import com.zenronix.fsc.ability.api.bo.FscPayConfirmAbilityRspBO;
import com.zenronix.fsc.ability.api.bo.FscPayConfirmForServicePayAbilityReqBO;
import com.zenronix.fsc.ability.api.bo.FscPayConfirmForServicePayAbilityRspBO;
import com.zenronix.fsc.ability.api.bo.FscPayQueryShouldPayListAbilityReqBO;
import com.zenronix.fsc.ability.api.bo.FscPayQueryShouldPayListAbilityRspBO;
import com.zenronix.fsc.ability.api.bo.FscPayServiceBillProcessAbilityReqBO;
import com.zenronix.fsc.ability.api.bo.FscPayServiceBillProcessAbilityRspBO;
import com.zenronix.fsc.ability.api.bo.FscPayShouldPayCreateAbilityReqBO;
import com.zenronix.fsc.ability.api.bo.FscPayShouldPayCreateAbilityRspBO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * The class prefix is joined with each method path, so a POST to fsc/dyy/test/dealPayBill reaches
 * dealPayBill below; Spring merges the trailing and leading slashes into one.
 */
@RestController
@RequestMapping("fsc/dyy/test/")
public class DyyTestController {

    /**
     * Spring fills each service field at startup with the bean of its interface type; if there is
     * no such bean, or more than one without a qualifier, the context fails to start rather than
     * leaving the field null.
     */
    @Autowired
    private FscPayShouldPayCreateAbilityService fscPayShouldPayCreateAbilityService;

    @Autowired
    private FscPayQueryShouldPayListAbilityService fscPayQueryShouldPayListAbilityService;

    @Autowired
    private FscPayBillCreateAbilityService fscPayBillCreateAbilityService;

    @Autowired
    private FscPayBillAbilityService fscPayBillAbilityService;

    @Autowired
    private FscPayBillCallbackAbilityService fscPayBillCallbackAbilityService;

    @Autowired
    private FscPayConfirmAbilityService fscPayConfirmAbilityService;

    @Autowired
    private FscPayServiceBillProcessAbilityService fscPayServiceBillProcessAbilityService;

    @Autowired
    private FscPayConfirmForServicePayAbilityService fscPayConfirmForServicePayAbilityService;

    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    /**
     * The field name speaks of bill invoices but its type is the invoice sync service;
     * syncBillInvoice is its only user.
     */
    @Autowired
    private FscComInvoiceSyncAbilityService fscBillInvoiceSyncAbilityService;

    @Autowired
    private FscComOrderListPageQueryAbilityService fscComOrderListPageQueryAbilityService;

    @Autowired
    private FscComInvoiceListPageQueryAbilityService fscComInvoiceListPageQueryAbilityService;

    @Autowired
    private FscComInvoiceDeleteSyncAbilityService fscComInvoiceDeleteSyncAbilityService;

    @Autowired
    private FscPayBillUpdateAbilityService fscPayBillUpdateAbilityService;

    @Autowired
    private FscComOrderDetailQueryAbilityService fscComOrderDetailQueryAbilityService;

    /**
     * Each handler returns the service response object unchanged, so result codes or messages set
     * by the service reach the caller as they are; an exception thrown by the service goes to
     * Spring's error handling instead.
     */
    @PostMapping(value = "/dealShouldPayCreate")
    public FscPayShouldPayCreateAbilityRspBO dealShouldPayCreate(@RequestBody FscPayShouldPayCreateAbilityReqBO abilityBO){
        return fscPayShouldPayCreateAbilityService.dealShouldPayCreate(abilityBO);
    }

    /**
     * Shares its Java name with the handler above but takes a different request type, so it
     * compiles as an overload; routing comes from the path qryShouldPayList, and the call goes to
     * qryShouldPayList on the query service.
     */
    @PostMapping(value = "/qryShouldPayList")
    public FscPayQueryShouldPayListAbilityRspBO dealShouldPayCreate(@RequestBody FscPayQueryShouldPayListAbilityReqBO abilityBO){
        return fscPayQueryShouldPayListAbilityService.qryShouldPayList(abilityBO);
    }

    @PostMapping(value = "/dealPayBillCreate")
    public FscPayBillCreateAbilityRspBO dealPayBillCreate(@RequestBody FscPayBillCreateAbilityReqBO abilityBO){
        return fscPayBillCreateAbilityService.dealPayBillCreate(abilityBO);
    }

    @PostMapping(value = "/dealPayBill")
    public FscPayBillAbilityRspBO dealPayBill(@RequestBody FscPayBillAbilityReqBO abilityBO){
        return fscPayBillAbilityService.dealPayBill(abilityBO);
    }

    @PostMapping(value = "/dealPayBillCallback")
    public FscPayBillCallbackAbilityRspBO dealPayBillCallback(@RequestBody FscPayBillCallbackAbilityReqBO abilityBO){
        return fscPayBillCallbackAbilityService.dealPayBillCallback(abilityBO);
    }

    @PostMapping(value = "/dealPayConfirm")
    public FscPayConfirmAbilityRspBO dealPayConfirm(@RequestBody FscPayConfirmAbilityReqBO abilityBO){
        return fscPayConfirmAbilityService.dealPayConfirm(abilityBO);
    }

    @PostMapping(value = "/dealPayServiceBillProcess")
    public FscPayServiceBillProcessAbilityRspBO dealPayServiceBillProcess(@RequestBody FscPayServiceBillProcessAbilityReqBO abilityBO){
        return fscPayServiceBillProcessAbilityService.dealPayServiceBillProcess(abilityBO);
    }

    /**
     * Goes to the service-pay variant of the confirm service, which is a separate bean from the
     * one behind dealPayConfirm.
     */
    @PostMapping(value = "/dealPayConfirmForServicePay")
    public FscPayConfirmForServicePayAbilityRspBO dealPayConfirmForServicePay(@RequestBody FscPayConfirmForServicePayAbilityReqBO abilityBO){
        return fscPayConfirmForServicePayAbilityService.dealPayConfirmForServicePay(abilityBO);
    }

    /**
     * Returns void, so Spring answers with an empty body once dealComOrderSyncEs returns; the
     * caller learns of a failure only through an error status caused by an exception.
     */
    @PostMapping(value = "/sync")
    public void sync(@RequestBody FscComOrderListSyncAbilityReqBO fscComOrderListQueryBusiReqBO){
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListQueryBusiReqBO);
    }

    /**
     * Sends an invoice sync request to a method named dealComOrderSyncEs on the invoice sync
     * service; the parameter name is reused from sync above, but its type here is the invoice
     * request.
     */
    @PostMapping(value = "/syncBillInvoice")
    public void syncBillInvoice(@RequestBody FscComInvoiceListSyncAbilityReqBO fscComOrderListQueryBusiReqBO){
        fscBillInvoiceSyncAbilityService.dealComOrderSyncEs(fscComOrderListQueryBusiReqBO);
    }

    /**
     * Paging and filter values travel inside the request object; the controller reads none of them
     * and passes the whole object to the service.
     */
    @PostMapping(value = "/getComOrderListPageQuery")
    public FscComOrderListQueryAbilityRspBO getComOrderListPageQuery(@RequestBody FscComOrderListQueryAbilityReqBO fscComOrderListQueryBusiReqBO){
        return fscComOrderListPageQueryAbilityService.getComOrderListPageQuery(fscComOrderListQueryBusiReqBO);
    }

    @PostMapping(value = "/getComInvoiceListPageQuery")
    public FscComInvoiceListQueryAbilityRspBO getComInvoiceListPageQuery(@RequestBody FscComInvoiceListQueryAbilityReqBO fscComInvoiceListQueryAbilityReqBO){
        return fscComInvoiceListPageQueryAbilityService.getComInvoiceListPageQuery(fscComInvoiceListQueryAbilityReqBO);
    }

    /**
     * Unlike the void sync endpoints, this one answers with text rather than an empty body or a
     * response object.
     */
    @PostMapping(value = "/deleteComInvoiceSyncEs")
    public String deleteComInvoiceSyncEs(@RequestBody FscComInvoiceDeleteSyncAbilityReqBO fscComInvoiceDeleteSyncAbilityReqBO){
        fscComInvoiceDeleteSyncAbilityService.deleteComInvoiceSyncEs(fscComInvoiceDeleteSyncAbilityReqBO);
        // The same fixed text is returned whenever deleteComInvoiceSyncEs returns without
        // throwing, so it does not reflect how many entries, if any, were removed.
        return "删除成功";
    }

    /**
     * The update request goes to dealPayBillUpdate unchanged, so any rule about which bill fields
     * may change is enforced there, not here.
     */
    @PostMapping(value = "/dealPayBillUpdate")
    public FscPayBillUpdateAbilityRspBO dealPayBillUpdate(@RequestBody FscPayBillUpdateAbilityReqBO abilityReqBO){
        return fscPayBillUpdateAbilityService.dealPayBillUpdate(abilityReqBO);
    }

    /**
     * Single order detail lookup; whatever fields identify the order sit in the request object,
     * which is passed through untouched, and the detail response comes back as returned.
     */
    @PostMapping(value = "/qryOrderDetail")
    public FscComOrderDetailQueryAbilityRspBO qryOrderDetail(@RequestBody FscComOrderDetailQueryAbilityReqBO abilityReqBO){
        return fscComOrderDetailQueryAbilityService.qryOrderDetail(abilityReqBO);
    }


}
