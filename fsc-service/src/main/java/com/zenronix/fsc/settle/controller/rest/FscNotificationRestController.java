/*
 * Exposes the settlement-notification operations as POST endpoints under /fsc/notification. Each
 * endpoint takes a JSON request body, usually logs it at debug level, and passes it unchanged to
 * one injected service. Whatever that service returns becomes the response body, since
 * @RestController writes return values straight to the response. The controller keeps no state
 * besides the eighteen service references set once by the constructor, so the endpoints are
 * independent of each other and of call order.
 */
package com.zenronix.fsc.settle.controller.rest;

import com.zenronix.fsc.settle.busi.api.BusiCancelNotificationService;
import com.zenronix.fsc.settle.busi.api.BusiCheckSignService;
import com.zenronix.fsc.settle.busi.api.BusiHangPayPurchaseOrderInfoService;
import com.zenronix.fsc.settle.busi.api.BusiInvoiceVerifyService;
import com.zenronix.fsc.settle.busi.api.BusiNotificationInvoiceListService;
import com.zenronix.fsc.settle.busi.api.BusiNotificationService;
import com.zenronix.fsc.settle.busi.api.BusiOrderHandUpService;
import com.zenronix.fsc.settle.busi.api.BusiQryNotificationDetailService;
import com.zenronix.fsc.settle.busi.api.BusiQryNotificationListSelfUseService;
import com.zenronix.fsc.settle.busi.api.BusiQryNotificationListService;
import com.zenronix.fsc.settle.busi.api.BusiQueryInspectionDetailUrlService;
import com.zenronix.fsc.settle.busi.api.BusiQueryInvoiceVerifyService;
import com.zenronix.fsc.settle.busi.api.BusiQueryNotificationSplitResultService;
import com.zenronix.fsc.settle.busi.api.BusiQueryPurchaseOrderDetailInfoService;
import com.zenronix.fsc.settle.busi.api.BusiReGetInvoiceService;
import com.zenronix.fsc.settle.busi.api.QueryPayPurchaseOrderInfoSelfUseService;
import com.zenronix.fsc.settle.busi.api.QueryPayPurchaseOrderInfoService;
import com.zenronix.fsc.settle.busi.api.bo.BusiCancelNotificationReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiCheckSignServiceReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiInvoiceVerifyReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiNotificationExReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiNotificationInvoiceListReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiNotificationReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiOrderHandUpReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiPurchaseOrderDetailInfoReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiQryNotificationDetailReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiQryNotificationListReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiQryNotificationListSelfUseReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiQueryInspectionDetailUrlReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiQueryInvoiceVerifyReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiRegetInvoiceReqBO;
import com.zenronix.fsc.settle.busi.api.bo.ProcessCancelHangReqBO;
import com.zenronix.fsc.settle.busi.api.bo.ProcessHangReqBO;
import com.zenronix.fsc.settle.busi.api.bo.QueryPayPurchaseOrderInfoReqBO;
import com.zenronix.fsc.settle.busi.api.bo.QueryPayPurchaseOrderInfoSelfUseReqBO;
import com.zenronix.fsc.settle.comb.api.FscBatchInvoiceVerifyCombService;
import com.zenronix.fsc.settle.comb.api.bo.FscBatchInvoiceVerifyCombReqBO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/fsc/notification")
public class FscNotificationRestController {

    /**
     * One static logger is shared by all requests; the {} placeholder in each message is filled
     * with the request's toString output.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger(FscNotificationRestController.class);

    /**
     * Each service field is assigned only in the constructor and only read by the handlers below,
     * so every request sees the same service instances.
     */
    private QueryPayPurchaseOrderInfoService queryPayPurchaseOrderInfoService;
    /**
     * This one service backs two endpoints, /processHangPurchaseOrder and
     * /processCancelHangPurchaseOrder, through its processHang and processCancelHang methods.
     */
    private BusiHangPayPurchaseOrderInfoService hangPayPurchaseOrderInfoService;
    private BusiQueryInspectionDetailUrlService queryInspectionDetailUrlService;
    private BusiQueryNotificationSplitResultService queryNotificationSplitResultService;
    private BusiQueryPurchaseOrderDetailInfoService queryPurchaseOrderDetailInfoService;
    private BusiQryNotificationListService qryNotificationListService;
    private BusiReGetInvoiceService reGetInvoiceService;
    private BusiNotificationInvoiceListService busiNotificationInvoiceListService;
    private BusiInvoiceVerifyService busiInvoiceVerifyService;
    private BusiQueryInvoiceVerifyService busiQueryInvoiceVerifyService;
    private BusiCancelNotificationService cancelNotificationService;
    private BusiOrderHandUpService orderHandUpService;
    /**
     * Backs three endpoints, each calling a different part method with the same request type.
     */
    private BusiQryNotificationDetailService busiQryNotificationDetailService;
    private QueryPayPurchaseOrderInfoSelfUseService queryPayPurchaseOrderInfoSelfUseService;
    private BusiCheckSignService checkSignService;
    private FscBatchInvoiceVerifyCombService batchInvoiceVerifyService;
    private BusiQryNotificationListSelfUseService busiQryNotificationListSelfUseService;
    private BusiNotificationService notificationService;

    /**
     * Spring can call this constructor although it is private, because it invokes constructors
     * reflectively. A new service needs both a parameter and an assignment here; a field that is
     * never assigned stays null, and its handler fails with a NullPointerException.
     */
    @Autowired
    private FscNotificationRestController(QueryPayPurchaseOrderInfoService queryPayPurchaseOrderInfoService, BusiHangPayPurchaseOrderInfoService hangPayPurchaseOrderInfoService,
                                          BusiQueryInspectionDetailUrlService queryInspectionDetailUrlService, BusiQueryNotificationSplitResultService queryNotificationSplitResultService,
                                          BusiQueryPurchaseOrderDetailInfoService queryPurchaseOrderDetailInfoService, BusiQryNotificationListService qryNotificationListService,
                                          BusiReGetInvoiceService reGetInvoiceService, BusiNotificationInvoiceListService busiNotificationInvoiceListService,
                                          BusiInvoiceVerifyService busiInvoiceVerifyService, BusiQueryInvoiceVerifyService busiQueryInvoiceVerifyService, BusiCancelNotificationService cancelNotificationService,
                                          BusiOrderHandUpService orderHandUpService, BusiQryNotificationDetailService busiQryNotificationDetailService, QueryPayPurchaseOrderInfoSelfUseService queryPayPurchaseOrderInfoSelfUseService,
                                          BusiCheckSignService checkSignService, FscBatchInvoiceVerifyCombService batchInvoiceVerifyService, BusiQryNotificationListSelfUseService busiQryNotificationListSelfUseService,
                                          BusiNotificationService notificationService) {
        this.queryPayPurchaseOrderInfoService = queryPayPurchaseOrderInfoService;
        this.hangPayPurchaseOrderInfoService = hangPayPurchaseOrderInfoService;
        this.queryInspectionDetailUrlService = queryInspectionDetailUrlService;
        this.queryNotificationSplitResultService = queryNotificationSplitResultService;
        this.queryPurchaseOrderDetailInfoService = queryPurchaseOrderDetailInfoService;
        this.qryNotificationListService = qryNotificationListService;
        this.reGetInvoiceService = reGetInvoiceService;
        this.busiNotificationInvoiceListService = busiNotificationInvoiceListService;
        this.busiInvoiceVerifyService = busiInvoiceVerifyService;
        this.busiQueryInvoiceVerifyService = busiQueryInvoiceVerifyService;
        this.cancelNotificationService = cancelNotificationService;
        this.orderHandUpService = orderHandUpService;
        this.busiQryNotificationDetailService = busiQryNotificationDetailService;
        this.queryPayPurchaseOrderInfoSelfUseService = queryPayPurchaseOrderInfoSelfUseService;
        this.checkSignService = checkSignService;
        this.batchInvoiceVerifyService = batchInvoiceVerifyService;
        this.busiQryNotificationListSelfUseService = busiQryNotificationListSelfUseService;
        this.notificationService = notificationService;
    }

    /**
     * Path matching in Spring MVC is case-sensitive by default, so clients must use each path's
     * exact casing. This class mixes capitalised paths such as /QueryPayPurchaseOrderInfo with
     * lower-case ones such as /checkSign.
     */
    @PostMapping("/QueryPayPurchaseOrderInfo")
    public Object queryPayPurchaseOrderInfo(@RequestBody QueryPayPurchaseOrderInfoReqBO reqBO) {
        // reqBO cannot be null here, because @RequestBody is required by default and Spring
        // rejects a request without a body before this method runs.
        LOGGER.debug("开票通知待申请列表查询入参：{}", reqBO.toString());
        return queryPayPurchaseOrderInfoService.queryListPage(reqBO);
    }

    /**
     * Hanging an order here goes through hangPayPurchaseOrderInfoService; /HandUpOrder further
     * down uses a separate service and request type.
     */
    @PostMapping("/processHangPurchaseOrder")
    public Object processHangPurchaseOrder(@RequestBody ProcessHangReqBO reqBO) {
        LOGGER.debug("挂起采购订单入参：{}", reqBO.toString());
        return hangPayPurchaseOrderInfoService.processHang(reqBO);
    }

    @PostMapping("/processCancelHangPurchaseOrder")
    public Object processCancelHangPurchaseOrder(@RequestBody ProcessCancelHangReqBO reqBO) {
        LOGGER.debug("取消挂起采购订单入参：{}", reqBO.toString());
        return hangPayPurchaseOrderInfoService.processCancelHang(reqBO);
    }

    @PostMapping("/QueryInspectionDetailUrl")
    public Object queryInspectionDetailUrl(@RequestBody BusiQueryInspectionDetailUrlReqBO reqBO) {
        LOGGER.debug("查询验收详情页面地址入参：{}", reqBO.toString());
        return queryInspectionDetailUrlService.query(reqBO);
    }

    /**
     * The request type is BusiNotificationExReqBO, which is shared with no other endpoint in this
     * class.
     */
    @PostMapping("/QueryNotificationSplitResult")
    public Object queryNotificationSplitResult(@RequestBody BusiNotificationExReqBO reqBO) {
        LOGGER.debug("查询开票通知拆分结果入参：{}", reqBO.toString());
        return queryNotificationSplitResultService.querySplitResult(reqBO);
    }

    @PostMapping("/QueryPurchaseOrderDetailInfo")
    public Object queryPurchaseOrderDetailInfo(@RequestBody BusiPurchaseOrderDetailInfoReqBO reqBO) {
        LOGGER.debug("查询采购订单明细入参：{}", reqBO.toString());
        return queryPurchaseOrderDetailInfoService.queryPurchaseOrderDetailInfo(reqBO);
    }

    /**
     * This method shares its Java name with the handlers for /QueryPurchaseOrderDetailInfo and
     * /ReGetInvoice. That compiles because the parameter types differ, and Spring dispatches on
     * the mapped path rather than the name. Logs or stack traces that show only the method name
     * will not tell these three endpoints apart.
     */
    @PostMapping("/QryNotificationList")
    public Object queryPurchaseOrderDetailInfo(@RequestBody BusiQryNotificationListReqBO reqBO) {
        LOGGER.debug("查询开票通知列表入参：{}", reqBO.toString());
        return qryNotificationListService.qryNotifyList(reqBO);
    }

    /**
     * Calls updateGetInvoice, an update method, even though the handler's Java name reads like a
     * query.
     */
    @PostMapping("/ReGetInvoice")
    public Object queryPurchaseOrderDetailInfo(@RequestBody BusiRegetInvoiceReqBO reqBO) {
        LOGGER.debug("重新获取开票数据入参：{}", reqBO.toString());
        return reGetInvoiceService.updateGetInvoice(reqBO);
    }

    /**
     * The request is passed through unchanged; any rule about which notifications may be cancelled
     * lives in cancelNotificationService.
     */
    @PostMapping("/cancelNotification")
    public Object cancelNotification(@RequestBody BusiCancelNotificationReqBO reqBO) {
        LOGGER.debug("取消(退回)开票通知单入参：{}", reqBO.toString());
        return cancelNotificationService.cancelNotification(reqBO);
    }

    /**
     * Uses orderHandUpService and its updateHandUpOrder method, a different path from the
     * processHang call behind /processHangPurchaseOrder.
     */
    @PostMapping("/HandUpOrder")
    public Object handUpOrder(@RequestBody BusiOrderHandUpReqBO reqBO) {
        LOGGER.debug("开票通知管理挂起订单入参：{}", reqBO.toString());
        return orderHandUpService.updateHandUpOrder(reqBO);
    }

    /**
     * Calls the service's query method and returns its result for the caller to act on.
     */
    @PostMapping("/checkSign")
    public Object checkSign(@RequestBody BusiCheckSignServiceReqBO reqBO) {
        LOGGER.debug("开票通知单批量核对签收校验入参：{}", reqBO.toString());
        return checkSignService.query(reqBO);
    }

    /**
     * Overloads checkSign by parameter type but is a separate endpoint. It delegates to a
     * comb-package service, unlike the busi-package services used elsewhere in this class.
     */
    @PostMapping("/batchInvoiceVerify")
    public Object checkSign(@RequestBody FscBatchInvoiceVerifyCombReqBO reqBO) {
        LOGGER.debug("批量核对签收开票通知单入参：{}", reqBO.toString());
        return batchInvoiceVerifyService.invoiceVerify(reqBO);
    }

    /**
     * A third checkSign overload, mapped to /makeNotify; it calls makeNotify on
     * notificationService.
     */
    @PostMapping("/makeNotify")
    public Object checkSign(@RequestBody BusiNotificationReqBO reqBO) {
        LOGGER.debug("开票通知入参：{}", reqBO.toString());
        return notificationService.makeNotify(reqBO);
    }

    /**
     * This handler and the next four log nothing before delegating. The three detail endpoints
     * take the same BusiQryNotificationDetailReqBO, so one request object can be sent to each to
     * fetch the different parts.
     */
    @PostMapping("/qryNotifyDetailPart1")
    public Object qryNotifyDetailPart1(@RequestBody BusiQryNotificationDetailReqBO reqBo) {
        return busiQryNotificationDetailService.qryNotifyDetailPart1(reqBo);
    }

    @PostMapping("/qryNotifyDetailPart2")
    public Object qryNotifyDetailPart2(@RequestBody BusiQryNotificationDetailReqBO reqBo) {
        return busiQryNotificationDetailService.qryNotifyDetailPart2(reqBo);
    }

    @PostMapping("/qryNotifyDetailWithItemListPart")
    public Object qryNotifyDetailWithItemListPart(@RequestBody BusiQryNotificationDetailReqBO reqBo) {
        return busiQryNotificationDetailService.qryNotifyDetailWithItemListPart(reqBo);
    }

    /**
     * A self-use variant with its own request type and service, separate from
     * /QueryPayPurchaseOrderInfo.
     */
    @PostMapping("/QueryPayPurOrderSelfUse")
    public Object queryPayPurOrderSelfUse(@RequestBody QueryPayPurchaseOrderInfoSelfUseReqBO reqBo) {
        return queryPayPurchaseOrderInfoSelfUseService.query(reqBo);
    }

    /**
     * A self-use variant that is separate from /QryNotificationList and calls a different service.
     */
    @PostMapping("/QryNotificationListSelfUse")
    public Object qryNotificationListSelfUse(@RequestBody BusiQryNotificationListSelfUseReqBO reqBo) {
        return busiQryNotificationListSelfUseService.query(reqBo);
    }

    /**
     * Delegates to busiNotificationInvoiceListService.notifiInvoiceList; the path spells the word
     * as qryNotifiInvoiceList, and callers must match that spelling exactly.
     */
    @PostMapping("/qryNotifiInvoiceList")
    public Object qryNotifiInvoiceList(@RequestBody BusiNotificationInvoiceListReqBO reqBo) {
        LOGGER.debug("查询开票通知单入参：{}", reqBo.toString());
        return busiNotificationInvoiceListService.notifiInvoiceList(reqBo);
    }

    /**
     * Calls busiQueryInvoiceVerifyService.query, a separate service from the invoiceVerify call
     * mapped just below.
     */
    @PostMapping("/QueryInvoiceVerify")
    public Object queryInvoiceVerify(@RequestBody BusiQueryInvoiceVerifyReqBO reqBo) {
        LOGGER.debug("查询发票核对校验入参：{}", reqBo.toString());
        return busiQueryInvoiceVerifyService.query(reqBo);
    }

    /**
     * The single-request counterpart to /batchInvoiceVerify: it uses busiInvoiceVerifyService with
     * BusiInvoiceVerifyReqBO instead of the comb batch service.
     */
    @PostMapping("/invoiceVerify")
    public Object invoiceVerify(@RequestBody BusiInvoiceVerifyReqBO reqBo) {
        LOGGER.debug("发票核对签收入参：{}", reqBo.toString());
        return busiInvoiceVerifyService.invoiceVerify(reqBo);
    }



}
