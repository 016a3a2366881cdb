/*
 * Exposes the bill-application workflow as POST endpoints under the "fsc" path: listing and
 * detailing sale orders that still need invoicing, creating bill applications by tax rate or by
 * items, querying, cancelling and submitting those applications, and querying their order and
 * invoice details and sale invoices. Every handler binds the JSON body to a request object, makes
 * one call to an injected service and returns that service's result as the response body. All
 * handlers except queryNeedTicketDetail replace any exception with a BusinessException carrying
 * one fixed code and message. The controller keeps no state of its own beyond the injected
 * services.
 */
package com.zenronix.fsc.settle.controller.rest;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.bo.FscBaseRspBo;
import com.zenronix.fsc.settle.busi.api.BusiAddBillApplyInfoByItemsService;
import com.zenronix.fsc.settle.busi.api.BusiAddBillApplyInfoByTaxRateService;
import com.zenronix.fsc.settle.busi.api.BusiApplyBillApplyInfoService;
import com.zenronix.fsc.settle.busi.api.BusiCancelBillApplyInfoService;
import com.zenronix.fsc.settle.busi.api.BusiQueryBillApplyInfoService;
import com.zenronix.fsc.settle.busi.api.BusiQueryDetailBillApplyInfoService;
import com.zenronix.fsc.settle.busi.api.BusiQuerySaleOrderDetailInfoService;
import com.zenronix.fsc.settle.busi.api.BusiQuerySaleOrderInfoByItemsService;
import com.zenronix.fsc.settle.busi.api.BusiQuerySaleOrderInfoService;
import com.zenronix.fsc.settle.busi.api.DzcsQrySaleInvoiceService;
import com.zenronix.fsc.settle.busi.api.bo.BusiAddBillApplyInfoByItemsReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiAddBillApplyInfoByItemsRspBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiAddBillApplyInfoByTaxRateReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiAddBillApplyInfoByTaxRateRspBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiApplyBillApplyInfoReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiCancelBillApplyInfoReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiQueryBillApplyInfoReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiQueryBillApplyInfoRspBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiQueryDetailBillApplyInfoApplyRspBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiQueryDetailBillApplyInfoInvoiceRspBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiQueryDetailBillApplyInfoReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiQuerySaleOrderInfoByItemsReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiQuerySaleOrderInfoByItemsRspBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiQuerySaleOrderInfoReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiQuerySaleOrderInfoRspBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiSaleOrderDetailInfoReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiSaleOrderDetailInfoRspBO;
import com.zenronix.fsc.settle.busi.api.bo.DzcsQrySaleInvoiceReqBO;
import com.zenronix.fsc.settle.busi.api.bo.DzcsQrySaleInvoiceRspBO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("fsc")
public class FscQuerySaleOrderDetailInfoController {
    /**
     * Spring fills these fields by type at startup; each handler uses exactly one of them, and
     * busiQueryDetailBillApplyInfoService is the only one that serves two endpoints.
     */
    @Autowired
    private BusiQuerySaleOrderDetailInfoService busiQuerySaleOrderDetailInfoService;
    @Autowired
    private BusiQuerySaleOrderInfoService busiQuerySaleOrderInfoService;
    @Autowired
    private BusiAddBillApplyInfoByTaxRateService busiAddBillApplyInfoByTaxRateService;
    @Autowired
    private BusiAddBillApplyInfoByItemsService busiAddBillApplyInfoByItemsService;
    @Autowired
    private BusiQuerySaleOrderInfoByItemsService busiQuerySaleOrderInfoByItemsService;
    @Autowired
    private BusiQueryBillApplyInfoService busiQueryBillApplyInfoService;
    @Autowired
    private BusiCancelBillApplyInfoService busiCancelBillApplyInfoService;
    @Autowired
    private BusiQueryDetailBillApplyInfoService busiQueryDetailBillApplyInfoService;
    @Autowired
    private BusiApplyBillApplyInfoService busiApplyBillApplyInfoService;
    @Autowired
    private DzcsQrySaleInvoiceService dzcsQrySaleInvoiceService;

    @ResponseBody
    @RequestMapping(value = "/billApply/queryNeedTicketDetail", method = RequestMethod.POST)
    public BusiSaleOrderDetailInfoRspBO qrySaleOrderDetailInfo(@RequestBody BusiSaleOrderDetailInfoReqBO reqBO) {
        // Unlike the other handlers, this call is not wrapped, so an exception from the service
        // reaches Spring's error handling with its own type and message.
        return busiQuerySaleOrderDetailInfoService.querySaleOrderDetailInfo(reqBO);
    }

    @ResponseBody
    @RequestMapping(value = "/billApply/queryNeedTicketList", method = RequestMethod.POST)
    public BusiQuerySaleOrderInfoRspBO qrySaleOrderInfo(@RequestBody BusiQuerySaleOrderInfoReqBO reqBO) {
        try {
            return busiQuerySaleOrderInfoService.query(reqBO);
        } catch (Exception e) {
            // Catching Exception also catches a BusinessException raised by the service, and the
            // new exception is built without the caught one as its cause, so the caller sees the
            // same code and message whatever failed.
            throw new BusinessException("8888", "失败");
        }

    }

    @ResponseBody
    @RequestMapping(value = "/billApply/addBillApplyInfoByTaxRate", method = RequestMethod.POST)
    public BusiAddBillApplyInfoByTaxRateRspBO addBillApplyInfo(
            @RequestBody BusiAddBillApplyInfoByTaxRateReqBO reqBO) {
        try {
            return busiAddBillApplyInfoByTaxRateService.add(reqBO);
        } catch (Exception e) {
            throw new BusinessException("8888", "失败");
        }

    }

    @ResponseBody
    @RequestMapping(value = "/billApply/addBillApplyInfoByItems", method = RequestMethod.POST)
    public BusiAddBillApplyInfoByItemsRspBO addBillApplyInfoByItems(
            @RequestBody BusiAddBillApplyInfoByItemsReqBO reqBO) {
        try {
            // Builds the application from the items in the request rather than from a tax rate,
            // and returns its own response type instead of the tax-rate one.
            return busiAddBillApplyInfoByItemsService.add(reqBO);
        } catch (Exception e) {
            throw new BusinessException("8888", "失败");
        }
    }

    @ResponseBody
    @RequestMapping(value = "/billApply/querySaleOrderInfo", method = RequestMethod.POST)
    public BusiQuerySaleOrderInfoByItemsRspBO querySaleOrderInfo(
            @RequestBody BusiQuerySaleOrderInfoByItemsReqBO reqBO) {
        // This method and the next share the name querySaleOrderInfo; Java tells them apart by
        // parameter type and Spring by mapping path, so renaming either one changes no URL.
        try {
            return busiQuerySaleOrderInfoByItemsService.querySaleOrderInfoByItemsList(reqBO);
        } catch (Exception e) {
            throw new BusinessException("8888", "失败");
        }

    }

    @ResponseBody
    @RequestMapping(value = "/billApply/queryBillApplyInfo", method = RequestMethod.POST)
    public BusiQueryBillApplyInfoRspBO querySaleOrderInfo(@RequestBody BusiQueryBillApplyInfoReqBO reqBO) {
        try {
            return busiQueryBillApplyInfoService.query(reqBO);
        } catch (Exception e) {
            throw new BusinessException("8888", "失败");
        }

    }

    @ResponseBody
    @RequestMapping(value = "/billApply/cancelBillApply", method = RequestMethod.POST)
    public FscBaseRspBo cancelBillApply(@RequestBody BusiCancelBillApplyInfoReqBO reqBO) {
        try {
            // Cancellation is carried out by the service's update method, and the declared result
            // is only the base response type.
            return busiCancelBillApplyInfoService.update(reqBO);
        } catch (Exception e) {
            throw new BusinessException("8888", "失败");
        }
    }

    @ResponseBody
    @RequestMapping(value = "/billApply/queryDetailBillApplyOrder", method = RequestMethod.POST)
    public BusiQueryDetailBillApplyInfoApplyRspBO queryDetailBillApplyOrder(@RequestBody BusiQueryDetailBillApplyInfoReqBO reqBO) {
        try {
            // Returns the application side of the detail; queryDetailBillApplyInvoice sends the
            // same request type to the same service's queryInvoice for the invoice side.
            return busiQueryDetailBillApplyInfoService.queryApply(reqBO);
        } catch (Exception e) {
            throw new BusinessException("8888", "失败");
        }

    }

    @ResponseBody
    @RequestMapping(value = "/billApply/applyBillApply", method = RequestMethod.POST)
    public FscBaseRspBo ApplyBillApply(@RequestBody BusiApplyBillApplyInfoReqBO reqBO) {
        try {
            // Submission also goes through an update method and returns the base response type, in
            // the same way as cancellation.
            return busiApplyBillApplyInfoService.update(reqBO);
        } catch (Exception e) {
            throw new BusinessException("8888", "失败");
        }

    }

    @ResponseBody
    @RequestMapping(value = "/billApply/queryDetailBillApplyInvoice", method = RequestMethod.POST)
    public BusiQueryDetailBillApplyInfoInvoiceRspBO queryDetailBillApplyInvoice(@RequestBody BusiQueryDetailBillApplyInfoReqBO reqBO) {
        try {
            return busiQueryDetailBillApplyInfoService.queryInvoice(reqBO);
        } catch (Exception e) {
            throw new BusinessException("8888", "失败");
        }
    }

    @ResponseBody
    @RequestMapping(value = "/billApply/qrySaleInvoice", method = RequestMethod.POST)
    public DzcsQrySaleInvoiceRspBO querySaleInvoice(
            @RequestBody DzcsQrySaleInvoiceReqBO reqBO) {
        try {
            // Sale invoices come from a separate service, not from any of the bill-application
            // services used above.
            return dzcsQrySaleInvoiceService.query(reqBO);
        } catch (Exception e) {
            throw new BusinessException("8888", "失败");
        }

    }
}
