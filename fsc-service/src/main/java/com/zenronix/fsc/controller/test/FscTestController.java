/*
 * Exposes HTTP POST endpoints under fsc/test/ for financial services. Each endpoint takes a JSON
 * request body, binds it to one request object and hands it unchanged to a single service, then
 * returns that service's response as the reply. Most services are HSF remote proxies bound to
 * version 1.0.0 in group FSC_GROUP_DEV. The stock-operation and accept-order-list services are
 * local Spring beans injected with @Autowired. The controller keeps no state beyond these injected
 * references and does no validation or mapping, and its endpoints need no calling order.
 */
package com.zenronix.fsc.controller.test;

import com.alibaba.boot.hsf.annotation.HSFConsumer;
import com.zenronix.fsc.common.ability.api.FscAccountCreditInfoListQueryAbilityService;
import com.zenronix.fsc.ability.api.FscBillEcomCheckAbilityService;
import com.zenronix.fsc.ability.api.FscBillInvoiceImplAbilityService;
import com.zenronix.fsc.ability.api.FscBillInvoiceListQueryAbilityService;
import com.zenronix.fsc.ability.api.FscBillInvoiceUploadAbilityService;
import com.zenronix.fsc.bill.ability.api.FscBillOrderCreateAbilityService;
import com.zenronix.fsc.bill.ability.api.FscBillOrderInvoiceCheckAbilityService;
import com.zenronix.fsc.ability.api.FscBillOrderInvoiceItemListQueryAbilityService;
import com.zenronix.fsc.bill.ability.api.FscBillOrderInvoiceSignAbilityService;
import com.zenronix.fsc.bill.ability.api.FscBillOrderSplitComputeAbilityService;
import com.zenronix.fsc.bill.ability.api.FscBillServiceFeeInvoiceUploadAbilityService;
import com.zenronix.fsc.ability.api.FscBillSupplierCheckImportAbilityService;
import com.zenronix.fsc.common.ability.api.FscComOrderListQueryAbilityService;
import com.zenronix.fsc.ability.api.FscCreditDeductAbilityService;
import com.zenronix.fsc.ability.api.FscDictionaryAbilityService;
import com.zenronix.fsc.ability.api.FscGetInvoiceDataAbilityService;
import com.zenronix.fsc.common.ability.bo.FscAccountCreditInfoListQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscAccountCreditInfoListQueryAbilityRspBO;
import com.zenronix.fsc.ability.api.bo.FscBillEcomCheckAbilityReqBO;
import com.zenronix.fsc.ability.api.bo.FscBillEcomCheckAbilityRspBO;
import com.zenronix.fsc.ability.api.bo.FscBillInvoiceImplAbilityReqBO;
import com.zenronix.fsc.ability.api.bo.FscBillInvoiceListQueryAbilityReqBO;
import com.zenronix.fsc.ability.api.bo.FscBillInvoiceListQueryAbilityRspBO;
import com.zenronix.fsc.ability.api.bo.FscBillInvoiceUploadAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderCreateAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderInvoiceCheckAbilityReqBO;
import com.zenronix.fsc.ability.api.bo.FscBillOrderInvoiceItemListQueryAbilityReqBO;
import com.zenronix.fsc.ability.api.bo.FscBillOrderInvoiceItemListQueryAbilityRspBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderInvoiceSignAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderSplitComputeAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderSplitComputeAbilityRspBO;
import com.zenronix.fsc.bill.ability.bo.FscBillServiceFeeInvoiceUploadAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillServiceFeeInvoiceUploadAbilityRspBO;
import com.zenronix.fsc.ability.api.bo.FscBillSupplierCheckImportAbilityReqBO;
import com.zenronix.fsc.ability.api.bo.FscBillSupplierCheckImportAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderListQueryAbilityReqBO;
import com.zenronix.fsc.ability.api.bo.FscCreditDeductAbilityReqBO;
import com.zenronix.fsc.ability.api.bo.FscCreditDeductAbilityRspBO;
import com.zenronix.fsc.ability.api.bo.FscGetInvoiceDataAbilityReqBO;
import com.zenronix.fsc.ability.api.bo.FscQueryDictionaryAbilityReqBO;
import com.zenronix.fsc.busibase.atom.api.FscAcceptOrderListQueryAtomService;
import com.zenronix.fsc.busibase.atom.api.FscStockOperAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscAcceptOrderListQueryAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscStockOperAtomReqBO;
import com.zenronix.fsc.base.FscRspPageBaseBO;
import com.zenronix.fsc.bo.FscDicDictionaryBO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Spring writes each returned object to JSON, so endpoints declared to return Object take the
 * shape of their reply from the runtime type of the service's response.
 */
@RestController
@RequestMapping("fsc/test/")
public class FscTestController {


    /**
     * An HSF consumer field reaches a provider only if that provider publishes the same interface
     * with version 1.0.0 and group FSC_GROUP_DEV. Changing either value here without matching the
     * provider leaves the proxy with nothing to call.
     */
    @HSFConsumer(serviceVersion = "1.0.0", serviceGroup = "FSC_GROUP_DEV")
    private FscDictionaryAbilityService fscDictionaryAbilityService;

    @HSFConsumer(serviceVersion = "1.0.0", serviceGroup = "FSC_GROUP_DEV")
    private FscBillInvoiceUploadAbilityService fscBillInvoiceUploadAbilityService;

    @HSFConsumer(serviceVersion = "1.0.0", serviceGroup = "FSC_GROUP_DEV")
    private FscBillOrderCreateAbilityService fscBillOrderCreateAbilityService;

    @HSFConsumer(serviceVersion = "1.0.0", serviceGroup = "FSC_GROUP_DEV")
    private FscBillOrderSplitComputeAbilityService fscBillOrderSplitComputeAbilityService;

    @HSFConsumer(serviceVersion = "1.0.0", serviceGroup = "FSC_GROUP_DEV")
    private FscBillInvoiceListQueryAbilityService fscBillInvoiceListQueryAbilityService;

    /**
     * This field shares its type's name. In qryInvoiceItemList, Java resolves that name to the
     * field before the type, so the call goes to the injected proxy's instance method.
     */
    @HSFConsumer(serviceVersion = "1.0.0", serviceGroup = "FSC_GROUP_DEV")
    private FscBillOrderInvoiceItemListQueryAbilityService FscBillOrderInvoiceItemListQueryAbilityService;

    @HSFConsumer(serviceVersion = "1.0.0", serviceGroup = "FSC_GROUP_DEV")
    private FscAccountCreditInfoListQueryAbilityService fscAccountCreditInfoListQueryAbilityService;

    @HSFConsumer(serviceVersion = "1.0.0", serviceGroup = "FSC_GROUP_DEV")
    private FscCreditDeductAbilityService fscCreditDeductAbilityService;

    @HSFConsumer(serviceVersion = "1.0.0", serviceGroup = "FSC_GROUP_DEV")
    private FscBillOrderInvoiceCheckAbilityService fscBillOrderInvoiceCheckAbilityService;

    @HSFConsumer(serviceVersion = "1.0.0", serviceGroup = "FSC_GROUP_DEV")
    private FscBillOrderInvoiceSignAbilityService fscBillOrderInvoiceSignAbilityService;

    @HSFConsumer(serviceVersion = "1.0.0", serviceGroup = "FSC_GROUP_DEV")
    private FscBillSupplierCheckImportAbilityService fscBillSupplierCheckImportAbilityService;

    @HSFConsumer(serviceVersion = "1.0.0", serviceGroup = "FSC_GROUP_DEV")
    private FscBillInvoiceImplAbilityService fscBillInvoiceImplAbilityService;

    @HSFConsumer(serviceVersion = "1.0.0", serviceGroup = "FSC_GROUP_DEV")
    private FscBillEcomCheckAbilityService fscBillEcomCheckAbilityService;

    @HSFConsumer(serviceVersion = "1.0.0", serviceGroup = "FSC_GROUP_DEV")
    private FscGetInvoiceDataAbilityService fscGetInvoiceDataAbilityService;
    
    @HSFConsumer(serviceVersion = "1.0.0", serviceGroup = "FSC_GROUP_DEV")
    private FscBillServiceFeeInvoiceUploadAbilityService fscBillServiceFeeInvoiceUploadAbilityService;
    
    /**
     * This bean comes from this application's own Spring context rather than through HSF, so
     * dealStockOper runs the stock operation in this process and needs a bean of this type here.
     */
    @Autowired
    private FscStockOperAtomService fscStockOperAtomService;

    @HSFConsumer(serviceVersion = "1.0.0", serviceGroup = "FSC_GROUP_DEV")
    private FscComOrderListQueryAbilityService fscComOrderListQueryAbilityService;
    @PostMapping("/dealServiceFeeInvoiceUpload")
    public FscBillServiceFeeInvoiceUploadAbilityRspBO dealServiceFeeInvoiceUpload(@RequestBody FscBillServiceFeeInvoiceUploadAbilityReqBO reqBO){
        return fscBillServiceFeeInvoiceUploadAbilityService.dealServiceFeeInvoiceUpload(reqBO);
    }
    @PostMapping("/dealEcomCheck")
    public FscBillEcomCheckAbilityRspBO dealEcomCheck(@RequestBody FscBillEcomCheckAbilityReqBO reqBO){
        return fscBillEcomCheckAbilityService.dealEcomCheck(reqBO);
    }
    /**
     * The route is the short path import, not the handler's name, so clients must post to import
     * to reach the supplier check import service.
     */
    @PostMapping("/import")
    public FscBillSupplierCheckImportAbilityRspBO dealSupplierCheckImport(@RequestBody FscBillSupplierCheckImportAbilityReqBO reqBO){
        return fscBillSupplierCheckImportAbilityService.dealSupplierCheckImport(reqBO);
    }

    /**
     * No amount or account check happens here; the deduction request reaches the service exactly
     * as Spring bound it from the JSON body.
     */
    @PostMapping("/dealAccountDeduct")
    public FscCreditDeductAbilityRspBO dealAccountDeduct(@RequestBody FscCreditDeductAbilityReqBO reqBO){
        return fscCreditDeductAbilityService.dealAccountDeduct(reqBO);
    }

    @PostMapping("/qryAccountCreditInfoList")
    public FscAccountCreditInfoListQueryAbilityRspBO qryAccountCreditInfoList(@RequestBody FscAccountCreditInfoListQueryAbilityReqBO reqBO){
        return fscAccountCreditInfoListQueryAbilityService.qryAccountCreditInfoList(reqBO);
    }

    @PostMapping("/invoiceItemList")
    public FscBillOrderInvoiceItemListQueryAbilityRspBO qryInvoiceItemList(@RequestBody FscBillOrderInvoiceItemListQueryAbilityReqBO reqBO){
        return FscBillOrderInvoiceItemListQueryAbilityService.qryInvoiceItemList(reqBO);
    }

    @PostMapping("/invoiceList")
    public FscBillInvoiceListQueryAbilityRspBO qryInvoiceList(@RequestBody FscBillInvoiceListQueryAbilityReqBO reqBO){
        return fscBillInvoiceListQueryAbilityService.qryInvoiceList(reqBO);
    }

    /**
     * This method shares the name test with the dictionary handler below. Java tells the two apart
     * by parameter type, and clients tell them apart only by the routes split and
     * queryBypCodeBackPo.
     */
    @PostMapping("/split")
    public FscBillOrderSplitComputeAbilityRspBO test(@RequestBody FscBillOrderSplitComputeAbilityReqBO reqBO){
        return  fscBillOrderSplitComputeAbilityService.getSplitCompute(reqBO);
    }

    /**
     * Returns the dictionary service's paged result type directly, so the page wrapper and its
     * FscDicDictionaryBO rows go to the client as built by the service.
     */
    @PostMapping("/queryBypCodeBackPo")
    public FscRspPageBaseBO<FscDicDictionaryBO> test(@RequestBody FscQueryDictionaryAbilityReqBO abilityReqBO){
        return  fscDictionaryAbilityService.queryBypCodeBackPo(abilityReqBO);
    }

    /**
     * Declared to return Object, so the reply's JSON follows whatever the upload service returns
     * at runtime.
     */
    @PostMapping("/dealInvoiceUpload")
    public Object dealInvoiceUpload(@RequestBody FscBillInvoiceUploadAbilityReqBO abilityReqBO){
        return  fscBillInvoiceUploadAbilityService.dealInvoiceUpload(abilityReqBO);
    }

    @PostMapping("/dealCreate")
    public Object dealCreate(@RequestBody FscBillOrderCreateAbilityReqBO abilityReqBO){
        return  fscBillOrderCreateAbilityService.dealCreate(abilityReqBO);
    }

    /**
     * Another local bean rather than an HSF proxy, used only by query. It is injected with the
     * other fields before any request is handled, even though it is declared after several
     * handlers.
     */
    @Autowired
    private FscAcceptOrderListQueryAtomService fscAcceptOrderListQueryAtomService;
    /**
     * Calls the atom-level accept-order query in this process, with no HSF hop between the
     * controller and the service.
     */
    @PostMapping("/query")
    public Object query(@RequestBody FscAcceptOrderListQueryAtomReqBO abilityReqBO){
        return  fscAcceptOrderListQueryAtomService.query(abilityReqBO);
    }

    @PostMapping("/qryOrderList")
    public Object qryOrderList(@RequestBody FscComOrderListQueryAbilityReqBO abilityReqBO){
        return  fscComOrderListQueryAbilityService.qryOrderList(abilityReqBO);
    }

    @PostMapping("/dealOrderInvoiceCheck")
    public Object dealOrderInvoiceCheck(@RequestBody FscBillOrderInvoiceCheckAbilityReqBO abilityReqBO){
        return  fscBillOrderInvoiceCheckAbilityService.dealOrderInvoiceCheck(abilityReqBO);
    }

    @PostMapping("/dealOrderInvoiceSign")
    public Object dealOrderInvoiceSign(@RequestBody FscBillOrderInvoiceSignAbilityReqBO abilityReqBO){
        return  fscBillOrderInvoiceSignAbilityService.dealOrderInvoiceSign(abilityReqBO);
    }

    @PostMapping("/dealInvoiceImpl")
    public Object dealInvoiceImpl(@RequestBody FscBillInvoiceImplAbilityReqBO abilityReqBO){
        return  fscBillInvoiceImplAbilityService.dealInvoiceImpl(abilityReqBO);
    }
    
    /**
     * This method overloads dealInvoiceImpl by parameter type, but it is reached at getInvoiceData
     * and calls getInvoiceData on its own service, not the invoice implementation service.
     */
    @PostMapping("/getInvoiceData")
    public Object dealInvoiceImpl(@RequestBody FscGetInvoiceDataAbilityReqBO abilityReqBO){
        return  fscGetInvoiceDataAbilityService.getInvoiceData(abilityReqBO);
    }
    
    /**
     * Any exception from the local stock operation propagates out of this handler, since nothing
     * here catches it.
     */
    @PostMapping("/dealStockOper")
    public Object dealStockOper(@RequestBody FscStockOperAtomReqBO abilityReqBO){
    	return  fscStockOperAtomService.dealStockOper(abilityReqBO);
    }
}
