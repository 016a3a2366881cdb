/*
 * Exposes outstock queries and one create operation as POST endpoints under /fsc/outstock. Each
 * handler passes its JSON request body directly to one of seven constructor-injected services and
 * returns that service's response as the body, without logging. All handlers except the purchaser
 * query declare a concrete response type, so the response shape is fixed at compile time. The
 * class holds only final service references, so requests share no mutable state and endpoints can
 * be called in any order.
 */
package com.zenronix.fsc.settle.controller.rest;

import com.zenronix.fsc.settle.bo.FscPageRspBo;
import com.zenronix.fsc.settle.busi.api.BusiCreateOutstockTotalService;
import com.zenronix.fsc.settle.busi.api.BusiQueryOutInvoiceService;
import com.zenronix.fsc.settle.busi.api.BusiQueryOutstockDetailService;
import com.zenronix.fsc.settle.busi.api.BusiQueryOutstockInfo4PurchaserService;
import com.zenronix.fsc.settle.busi.api.BusiQueryOutstockInfoService;
import com.zenronix.fsc.settle.busi.api.BusiQueryOutstockTotalDetailService;
import com.zenronix.fsc.settle.busi.api.BusiQueryOutstockTotalService;
import com.zenronix.fsc.settle.busi.api.bo.BusiCreateOutstockTotalReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiCreateOutstockTotalRspBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiQueryOutstockDetaiReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiQueryOutstockDetaiRspBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiQueryOutstockInfoReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiQueryOutstockInfoRspBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiQueryOutstockTotalDetailReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiQueryOutstockTotalDetailRspBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiQueryOutstockTotalReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiQueryOutstockTotalRspBO;
import com.zenronix.fsc.settle.busi.api.bo.OutInvoiceInfoRepBO;
import com.zenronix.fsc.settle.busi.api.bo.OutInvoiceInfoRspBO;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * description：付款单信息查询
 */
@RestController
@RequestMapping("/fsc/outstock")
public class FscOutstockController {


    /**
     * These fields are final and set once in the constructor, so each field keeps the instance
     * Spring injected for the controller's lifetime.
     */
    private final BusiQueryOutstockInfoService queryOutstockInfoService;
    private final BusiQueryOutstockDetailService queryOutstockDetailService;
    private final BusiCreateOutstockTotalService createOutstockTotalService;
    private final BusiQueryOutstockTotalService queryOutstockTotalService;
    private final BusiQueryOutstockTotalDetailService queryOutstockTotalDetailService;
    private final BusiQueryOutInvoiceService queryOutInvoiceService;
    private final BusiQueryOutstockInfo4PurchaserService queryOutstockInfo4PurchaserService;

    public FscOutstockController(BusiQueryOutstockInfoService queryOutstockInfoService,
                                 BusiQueryOutstockDetailService queryOutstockDetailService,
                                 BusiCreateOutstockTotalService createOutstockTotalService,
                                 BusiQueryOutstockTotalService queryOutstockTotalService,
                                 BusiQueryOutstockTotalDetailService queryOutstockTotalDetailService,
                                 BusiQueryOutInvoiceService queryOutInvoiceService,
                                 BusiQueryOutstockInfo4PurchaserService queryOutstockInfo4PurchaserService) {
        this.queryOutstockInfoService = queryOutstockInfoService;
        this.queryOutstockDetailService = queryOutstockDetailService;
        this.createOutstockTotalService = createOutstockTotalService;
        this.queryOutstockTotalService = queryOutstockTotalService;
        this.queryOutstockTotalDetailService = queryOutstockTotalDetailService;
        this.queryOutInvoiceService = queryOutInvoiceService;
        this.queryOutstockInfo4PurchaserService = queryOutstockInfo4PurchaserService;

    }

    /**
     * 查询付款单信息
     */
    @PostMapping("/QueryOutstockInfoList")
    public BusiQueryOutstockInfoRspBO queryOutstockInfo(@RequestBody BusiQueryOutstockInfoReqBO reqBO){
        // The response type is BusiQueryOutstockInfoRspBO, so the service's result reaches the
        // client with that declared shape.
        return queryOutstockInfoService.queryOutstockInfo(reqBO);
    }


    /**
     * 查询付款单详情
     */
    @PostMapping("/QueryOutstockDetail")
    public BusiQueryOutstockDetaiRspBO queryOutstockDetail(@RequestBody BusiQueryOutstockDetaiReqBO reqBO){
        return queryOutstockDetailService.queryOutstockDetail(reqBO);
    }


    /**
     * This is the only endpoint here that creates data; its Java name, createOutstock, differs
     * from both its path and the service method it calls.
     */
    @PostMapping("/createOutstockTotal")
    public BusiCreateOutstockTotalRspBO createOutstock(@RequestBody BusiCreateOutstockTotalReqBO reqBO){
        return createOutstockTotalService.createOutstockTotal(reqBO);
    }

    /**
     * 查询汇总后付款单信息
     */
    @PostMapping("/QueryOutstockTotalList")
    public BusiQueryOutstockTotalRspBO queryOutstockTotal(@RequestBody BusiQueryOutstockTotalReqBO reqBO){
        // Calls queryListPage, so paging comes from whatever fields BusiQueryOutstockTotalReqBO
        // carries.
        return queryOutstockTotalService.queryListPage(reqBO);
    }


    /**
     * 查询汇总后付款单明细
     */
    @PostMapping("/QueryOutstockTotalDetail")
    public BusiQueryOutstockTotalDetailRspBO queryOutstockTotalDetail(@RequestBody BusiQueryOutstockTotalDetailReqBO reqBO){
        // Also calls queryListPage, this time on the detail service, so this endpoint returns
        // paged detail rows for a total.
        return queryOutstockTotalDetailService.queryListPage(reqBO);
    }

    /**
     * 查询出库查验单发票数据
     */
    @PostMapping("/QueryOutstockInvoice")
    public FscPageRspBo<OutInvoiceInfoRspBO> queryPageOutInvoice(@RequestBody OutInvoiceInfoRepBO reqBO){
        // Returns the generic FscPageRspBo wrapping OutInvoiceInfoRspBO. Note that the request
        // type is named OutInvoiceInfoRepBO, spelled Rep rather than Req.
        return queryOutInvoiceService.queryPageOutInvoice(reqBO);
    }

    /**
     * 根据采购方查询付款单信息
     */
    @PostMapping("/QueryOutstockInfoList4Purchaser")
    public Object queryOutstockInfo4Purchaser(@RequestBody BusiQueryOutstockInfoReqBO reqBO){
        // Takes the same BusiQueryOutstockInfoReqBO as /QueryOutstockInfoList but delegates to the
        // purchaser-specific service. It declares Object as its return type, so its response shape
        // is set only by that service.
        return queryOutstockInfo4PurchaserService.queryOutstockInfo(reqBO);
    }



}
