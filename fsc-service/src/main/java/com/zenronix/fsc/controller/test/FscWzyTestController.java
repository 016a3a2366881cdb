/*
 * Exposes HTTP POST endpoints under fsc/wzy/test/ for several jobs: syncing orders, invoices and
 * bills to es, querying order and invoice lists, and deleting invoice es data. Others update pay
 * bills, query payment instructions and read stock transfer records. Every dependency is a local
 * Spring bean injected with @Autowired. Each handler binds the JSON body to a request object and
 * makes one service call. It then returns the service's response, a fixed confirmation text, or
 * nothing. The controller holds no state, and no endpoint depends on another having been called
 * first.
 */
package com.zenronix.fsc.controller.test;

import com.zenronix.fsc.ability.api.FscBillMailListQryAbilityService;
import com.zenronix.fsc.ability.api.FscBillMailOperAbilityService;
import com.zenronix.fsc.ability.api.FscBillMailSyncAbilityService;
import com.zenronix.fsc.ability.api.FscCashierQryPaymentInsAbilityService;
import com.zenronix.fsc.common.ability.api.FscComInvoiceDeleteSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscComInvoiceListPageQueryAbilityService;
import com.zenronix.fsc.common.ability.api.FscComInvoiceSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscComOrderDetailQueryAbilityService;
import com.zenronix.fsc.common.ability.api.FscComOrderListPageQueryAbilityService;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.ability.api.FscPayBillUpdateAbilityService;
import com.zenronix.fsc.ability.api.FscStockItemListQryAbilityService;
import com.zenronix.fsc.ability.api.FscStockListQryAbilityService;
import com.zenronix.fsc.ability.api.FscStockListQryByItemIdAbilityService;
import com.zenronix.fsc.ability.api.bo.FscBillMailListQryAbilityReqBO;
import com.zenronix.fsc.ability.api.bo.FscBillMailListQryAbilityRspBO;
import com.zenronix.fsc.ability.api.bo.FscBillMailListSyncAbilityReqBO;
import com.zenronix.fsc.ability.api.bo.FscBillMailOperAbilityReqBO;
import com.zenronix.fsc.ability.api.bo.FscBillMailOperAbilityRspBO;
import com.zenronix.fsc.ability.api.bo.FscCashierQryPaymentInsAbilityReqBO;
import com.zenronix.fsc.ability.api.bo.FscCashierQryPaymentInsAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscComInvoiceDeleteSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComInvoiceListQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComInvoiceListQueryAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscComInvoiceListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderDetailQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderDetailQueryAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderListQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderListQueryAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.ability.api.bo.FscPayBillUpdateAbilityReqBO;
import com.zenronix.fsc.ability.api.bo.FscPayBillUpdateAbilityRspBO;
import com.zenronix.fsc.ability.api.bo.FscStockItemListQryAbilityReqBO;
import com.zenronix.fsc.ability.api.bo.FscStockItemListQryAbilityRspBO;
import com.zenronix.fsc.ability.api.bo.FscStockListQryAbilityReqBO;
import com.zenronix.fsc.ability.api.bo.FscStockListQryAbilityRspBO;
import com.zenronix.fsc.ability.api.bo.FscStockListQryByItemIdAbilityReqBO;
import com.zenronix.fsc.ability.api.bo.FscStockListQryByItemIdAbilityRspBO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("fsc/wzy/test/")
public class FscWzyTestController {



    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    /**
     * Used only by syncBillInvoice, which calls this service's dealComOrderSyncEs method with the
     * invoice sync request.
     */
    @Autowired
    private FscComInvoiceSyncAbilityService fscBillInvoiceSyncAbilityService;

    @Autowired
    private FscBillMailSyncAbilityService fscBillMailSyncAbilityService;

    @Autowired
    private FscBillMailListQryAbilityService fscBillMailListQryAbilityService;

    @Autowired
    private FscBillMailOperAbilityService fscBillMailOperAbilityService;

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

    @Autowired
    private FscCashierQryPaymentInsAbilityService fscCashierQryPaymentInsAbilityService;

    /**
     * The three stock services below serve the three stock queries at the end of the class, one
     * each.
     */
    @Autowired
    private FscStockListQryAbilityService fscStockListQryAbilityService;

    @Autowired
    private FscStockItemListQryAbilityService fscStockItemListQryAbilityService;
    
    @Autowired
    private FscStockListQryByItemIdAbilityService fscStockListQryByItemIdAbilityService;

    /**
     * 将订单信息同步到es
     * @param fscComOrderListQueryBusiReqBO
     */
    @PostMapping("/sync")
    public String sync(@RequestBody FscComOrderListSyncAbilityReqBO fscComOrderListQueryBusiReqBO){
        // The confirmation text is returned only after this call returns normally; if the sync
        // throws, the exception propagates and the client never receives the success text.
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListQueryBusiReqBO);
        return "同步成功";
    }

    /**
     * 同步全部订单
     * @return
     */
    @PostMapping("/syncAllComOrderList")
    public String syncAllComOrderList(){
        // Takes no request body and passes no filter, and the handler replies only once the
        // service call has returned.
        fscComOrderSyncAbilityService.syncAllComOrderList();
        return "同步成功";
    }

    /**
     * 将发票信息同步到es
     * @param fscComOrderListQueryBusiReqBO
     */
    @PostMapping("/syncBillInvoice")
    public void syncBillInvoice(@RequestBody FscComInvoiceListSyncAbilityReqBO fscComOrderListQueryBusiReqBO){
        // This handler returns void, so a successful call yields an empty body, unlike the order
        // sync endpoints that return a confirmation text.
        fscBillInvoiceSyncAbilityService.dealComOrderSyncEs(fscComOrderListQueryBusiReqBO);
    }

    

    /**
     * 将账单信息同步到es
     * @param reqBO
     */
    @PostMapping("/syncBillMail")
    public void syncBillMail(@RequestBody FscBillMailListSyncAbilityReqBO reqBO){
        // As with invoice sync, success is shown only by the absence of an error, since nothing is
        // returned.
        fscBillMailSyncAbilityService.syncBillMail(reqBO);
    }

    /**
     * 账单列表查询
     * @param reqBO
     * @return
     */
    @PostMapping("/qryMailList")
    public FscBillMailListQryAbilityRspBO getComOrderListPageQuery(@RequestBody FscBillMailListQryAbilityReqBO reqBO){
        // This handler shares its Java name with the order list handler below. Java tells them
        // apart by parameter type, and clients reach this one only through the qryMailList route.
        return fscBillMailListQryAbilityService.qryMailList(reqBO);
    }

    /**
     * 账单操作
     * @param reqBO
     * @return
     */
    @PostMapping("/dealMailOper")
    public FscBillMailOperAbilityRspBO dealMailOper(@RequestBody FscBillMailOperAbilityReqBO reqBO){
        return fscBillMailOperAbilityService.dealMailOper(reqBO);
    }
    /**
     * 订单列表查询
     * 通过es数据库查询
     * @param fscComOrderListQueryBusiReqBO
     * @return
     */
    @PostMapping("/getComOrderListPageQuery")
    public FscComOrderListQueryAbilityRspBO getComOrderListPageQuery(@RequestBody FscComOrderListQueryAbilityReqBO fscComOrderListQueryBusiReqBO){
        return fscComOrderListPageQueryAbilityService.getComOrderListPageQuery(fscComOrderListQueryBusiReqBO);
    }

    /**
     * 发票列表查询
     * 通过es数据库查询
     * @param fscComInvoiceListQueryAbilityReqBO
     * @return
     */
    @PostMapping("/getComInvoiceListPageQuery")
    public FscComInvoiceListQueryAbilityRspBO getComInvoiceListPageQuery(@RequestBody FscComInvoiceListQueryAbilityReqBO fscComInvoiceListQueryAbilityReqBO){
        return fscComInvoiceListPageQueryAbilityService.getComInvoiceListPageQuery(fscComInvoiceListQueryAbilityReqBO);
    }

    /**
     * 删除es数据
     * @param fscComInvoiceDeleteSyncAbilityReqBO
     * @return
     */
    @PostMapping("/deleteComInvoiceSyncEs")
    public String deleteComInvoiceSyncEs(@RequestBody FscComInvoiceDeleteSyncAbilityReqBO fscComInvoiceDeleteSyncAbilityReqBO){
        // Returns the fixed deletion text once the delete call completes. The reply carries no
        // count or identifier of what was removed.
        fscComInvoiceDeleteSyncAbilityService.deleteComInvoiceSyncEs(fscComInvoiceDeleteSyncAbilityReqBO);
        return "删除成功";
    }

    /**
     * 处理付款单
     * @param abilityReqBO
     * @return
     */
    @PostMapping("/dealPayBillUpdate")
    public FscPayBillUpdateAbilityRspBO dealPayBillUpdate(@RequestBody FscPayBillUpdateAbilityReqBO abilityReqBO){
        // A failure the service reports inside its response object, rather than by throwing, still
        // reaches the client with a normal HTTP reply.
        return  fscPayBillUpdateAbilityService.dealPayBillUpdate(abilityReqBO);
    }

    /**
     * 订单详情
     * @param abilityReqBO
     * @return
     */
    @PostMapping("/qryOrderDetail")
    public FscComOrderDetailQueryAbilityRspBO qryOrderDetail(@RequestBody FscComOrderDetailQueryAbilityReqBO abilityReqBO){
        return fscComOrderDetailQueryAbilityService.qryOrderDetail(abilityReqBO);
    }

    @PostMapping("/queryPaymentIns")
    public FscCashierQryPaymentInsAbilityRspBO queryPaymentIns(@RequestBody FscCashierQryPaymentInsAbilityReqBO reqBO){
        // Forwards the payment instruction query to the cashier service bean and returns its
        // response unchanged.
        return fscCashierQryPaymentInsAbilityService.queryPaymentIns(reqBO);
    }

    /**
     * list查询调拨入库单列表
     * @param reqBO
     * @return
     */
    @PostMapping("/qryStockList")
    public FscStockListQryAbilityRspBO qryStockList(@RequestBody FscStockListQryAbilityReqBO reqBO){
        return fscStockListQryAbilityService.qryStockList(reqBO);
    }

    /**
     * list查询调拨入库单SKU信息
     * @param reqBO
     * @return
     */
    @PostMapping("/qryStockItemList")
    public FscStockItemListQryAbilityRspBO qryStockItemList(@RequestBody FscStockItemListQryAbilityReqBO reqBO){
        return fscStockItemListQryAbilityService.qryStockItemList(reqBO);
    }

    /**
     * list查询不同SKU的调拨入库单列表
     * @param reqBO
     * @return
     */
    @PostMapping("/qryStockListByItemId")
    public FscStockListQryByItemIdAbilityRspBO qryStockItemList(@RequestBody FscStockListQryByItemIdAbilityReqBO reqBO){
        // This method overloads qryStockItemList by parameter type but is reached at
        // qryStockListByItemId and calls qryStockListByItemId, so the route, not the method name,
        // identifies this query.
        return fscStockListQryByItemIdAbilityService.qryStockListByItemId(reqBO);
    }
}
