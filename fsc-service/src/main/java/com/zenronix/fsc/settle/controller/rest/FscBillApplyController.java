/*
 * Routes the HTTP calls under fsc/billApply to sixteen field-injected services. Sale orders
 * awaiting invoices are listed and detailed, bill applications are created by tax rate or by
 * items, and applications are queried, cancelled and submitted. Sale invoices and returned
 * invoices are handled, bills are fetched, successful ones are updated and invoices are added
 * back. Every handler takes a JSON body, makes exactly one service call and returns that call's
 * result unchanged. This class adds no validation or error handling of its own, and the handlers
 * share no state beyond the injected service instances.
 */
package com.zenronix.fsc.settle.controller.rest;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;
import com.zenronix.fsc.settle.busi.api.BusiAddBillApplyInfoByItemsService;
import com.zenronix.fsc.settle.busi.api.BusiAddBillApplyInfoByTaxRateService;
import com.zenronix.fsc.settle.busi.api.BusiApplyBillApplyInfoService;
import com.zenronix.fsc.settle.busi.api.BusiBackInvoiceService;
import com.zenronix.fsc.settle.busi.api.BusiCancelBillApplyInfoService;
import com.zenronix.fsc.settle.busi.api.BusiGetBillDataService;
import com.zenronix.fsc.settle.busi.api.BusiGetBillRecService;
import com.zenronix.fsc.settle.busi.api.BusiQueryBillApplyInfoService;
import com.zenronix.fsc.settle.busi.api.BusiQueryDetailBillApplyInfoService;
import com.zenronix.fsc.settle.busi.api.BusiQuerySaleOrderDetailInfoService;
import com.zenronix.fsc.settle.busi.api.BusiQuerySaleOrderInfoByItemsService;
import com.zenronix.fsc.settle.busi.api.BusiQuerySaleOrderInfoService;
import com.zenronix.fsc.settle.busi.api.BusiSumUpSaleOrderInfoService;
import com.zenronix.fsc.settle.busi.api.DzcsInvoiceReturnPreApplyService;
import com.zenronix.fsc.settle.busi.api.DzcsQrySaleInvoiceService;
import com.zenronix.fsc.settle.busi.api.QueryhandmadeCollectionByIdService;
import com.zenronix.fsc.settle.busi.api.bo.BusiAddBillApplyInfoByItemsReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiAddBillApplyInfoByItemsRspBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiAddBillApplyInfoByTaxRateReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiAddBillApplyInfoByTaxRateRspBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiAddBillApplyInfoReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiApplyBillApplyInfoReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiBackInvoiceReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiCancelBillApplyInfoReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiGetBillDataReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiGetBillRecReqBO;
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
import com.zenronix.fsc.settle.busi.api.bo.DzcsInvoiceReturnPreApplyReqBO;
import com.zenronix.fsc.settle.busi.api.bo.DzcsInvoiceReturnPreApplyRspBO;
import com.zenronix.fsc.settle.busi.api.bo.DzcsQrySaleInvoiceReqBO;
import com.zenronix.fsc.settle.busi.api.bo.DzcsQrySaleInvoiceRspBO;
import com.zenronix.fsc.settle.busi.api.bo.QueryhandmadeCollectionByIdReqBO;
import com.zenronix.fsc.settle.busi.api.bo.QueryhandmadeCollectionByIdRspBO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("fsc/billApply")
public class FscBillApplyController {

  /**
   * Field injection leaves these references null if the controller is built with new outside
   * Spring, as in a plain unit test, so tests must go through the container or set the fields
   * reflectively.
   */
  @Autowired private BusiQuerySaleOrderDetailInfoService busiQuerySaleOrderDetailInfoService;

  @Autowired private BusiQuerySaleOrderInfoService busiQuerySaleOrderInfoService;

  @Autowired private BusiAddBillApplyInfoByTaxRateService busiAddBillApplyInfoByTaxRateService;

  @Autowired private BusiAddBillApplyInfoByItemsService busiAddBillApplyInfoByItemsService;

  @Autowired private BusiQuerySaleOrderInfoByItemsService busiQuerySaleOrderInfoByItemsService;

  @Autowired private BusiQueryBillApplyInfoService busiQueryBillApplyInfoService;

  @Autowired private BusiCancelBillApplyInfoService busiCancelBillApplyInfoService;

  @Autowired private BusiQueryDetailBillApplyInfoService busiQueryDetailBillApplyInfoService;

  @Autowired private QueryhandmadeCollectionByIdService queryhandmadeCollectionByIdService;

  @Autowired
  private DzcsInvoiceReturnPreApplyService dzcsInvoiceReturnPreApplyService;

  @Autowired private BusiApplyBillApplyInfoService busiApplyBillApplyInfoService;

  @Autowired private DzcsQrySaleInvoiceService dzcsQrySaleInvoiceService;

  @Autowired private BusiBackInvoiceService busiBackInvoiceService;

  @Autowired private BusiSumUpSaleOrderInfoService busiSumUpSaleOrderInfoService;

  @Autowired private BusiGetBillDataService busiGetBillDataService;

  @Autowired private BusiGetBillRecService busiGetBillRecService;

  @PostMapping(value = "/queryNeedTicketDetail")
  public BusiSaleOrderDetailInfoRspBO qrySaleOrderDetailInfo(
      @RequestBody BusiSaleOrderDetailInfoReqBO reqBO) {
    return busiQuerySaleOrderDetailInfoService.querySaleOrderDetailInfo(reqBO);
  }

  @PostMapping(value = "/queryNeedTicketList")
  public BusiQuerySaleOrderInfoRspBO qrySaleOrderInfo(
      @RequestBody BusiQuerySaleOrderInfoReqBO reqBO) {
    return busiQuerySaleOrderInfoService.query(reqBO);
  }

  @PostMapping(value = "/addBillApplyInfoByTaxRate")
  public BusiAddBillApplyInfoByTaxRateRspBO addBillApplyInfo(
      @RequestBody BusiAddBillApplyInfoByTaxRateReqBO reqBO) {
    return busiAddBillApplyInfoByTaxRateService.add(reqBO);
  }

  @PostMapping(value = "/addBillApplyInfoByItems")
  public BusiAddBillApplyInfoByItemsRspBO addBillApplyInfoByItems(
      @RequestBody BusiAddBillApplyInfoByItemsReqBO reqBO) {
    return busiAddBillApplyInfoByItemsService.add(reqBO);
  }

  @PostMapping(value = "/querySaleOrderInfo")
  public BusiQuerySaleOrderInfoByItemsRspBO querySaleOrderInfo(
      @RequestBody BusiQuerySaleOrderInfoByItemsReqBO reqBO) {
    return busiQuerySaleOrderInfoByItemsService.querySaleOrderInfoByItemsList(reqBO);
  }

  @PostMapping(value = "/queryBillApplyInfo")
  public BusiQueryBillApplyInfoRspBO querySaleOrderInfo(
      @RequestBody BusiQueryBillApplyInfoReqBO reqBO) {
    return busiQueryBillApplyInfoService.query(reqBO);
  }

  @PostMapping(value = "/cancelBillApply")
  public FscBaseRspBo cancelBillApply(@RequestBody BusiCancelBillApplyInfoReqBO reqBO) {
    return busiCancelBillApplyInfoService.update(reqBO);
  }

  @PostMapping(value = "/queryDetailBillApplyOrder")
  public BusiQueryDetailBillApplyInfoApplyRspBO queryDetailBillApplyOrder(
      @RequestBody BusiQueryDetailBillApplyInfoReqBO reqBO) {
    return busiQueryDetailBillApplyInfoService.queryApply(reqBO);
  }

  @PostMapping(value = "/applyBillApply")
  public FscBaseRspBo applyBillApply(@RequestBody BusiApplyBillApplyInfoReqBO reqBO) {
    return busiApplyBillApplyInfoService.update(reqBO);
  }

  @PostMapping(value = "/queryDetailBillApplyInvoice")
  public BusiQueryDetailBillApplyInfoInvoiceRspBO queryDetailBillApplyInvoice(
      @RequestBody BusiQueryDetailBillApplyInfoReqBO reqBO) {
    return busiQueryDetailBillApplyInfoService.queryInvoice(reqBO);
  }

  @PostMapping(value = "/qrySaleInvoice")
  public DzcsQrySaleInvoiceRspBO querySaleInvoice(@RequestBody DzcsQrySaleInvoiceReqBO reqBO) {
    return dzcsQrySaleInvoiceService.query(reqBO);
  }

  @PostMapping(value = "/queryhandmadeCollectionByIdService")
  public QueryhandmadeCollectionByIdRspBO queryHandmadeCollection(
      @RequestBody QueryhandmadeCollectionByIdReqBO reqBO) {
    return queryhandmadeCollectionByIdService.select(reqBO);
  }

  @PostMapping(value = "/returnInvoice")
  public DzcsInvoiceReturnPreApplyRspBO queryHandmadeCollection(
      @RequestBody DzcsInvoiceReturnPreApplyReqBO reqBO) {
    return dzcsInvoiceReturnPreApplyService.process(reqBO);
  }

  @PostMapping(value = "/sumUpSaleOrder")
  public Object sumUpSaleOrder(@RequestBody BusiAddBillApplyInfoReqBO reqBO) {
    return busiSumUpSaleOrderInfoService.query(reqBO);
  }

  @PostMapping(value = "/getApplyBills")
  public Object getBills(@RequestBody BusiGetBillDataReqBO reqBO) {
    return busiGetBillDataService.getBills(reqBO);
  }

  @PostMapping(value = "/updateSuccBills")
  public Object updateSuccBills(@RequestBody BusiGetBillRecReqBO reqBO) {
    return busiGetBillRecService.updateSuccBills(reqBO);
  }

  @PostMapping(value = "/backInvoice")
  public Object backInvoice(@RequestBody BusiBackInvoiceReqBO reqBO) {
    return busiBackInvoiceService.addInv(reqBO);
  }
}
