/*
 * Handles a billing application for one settlement order. It loads the order and, when the request
 * has no operation type, builds an invoice application and sends it to the ERP billing atom
 * service. The application uses the order's invoice record plus either one detail line per
 * settlement item or a single fee line. After a successful push, or straight away when an
 * operation type is given, flowAtom records the to-be-invoiced status transition. For PAY-flow
 * orders, syncOrderStatus then updates the order relation state. Any failed lookup or non-success
 * response throws FscBusinessException and stops the remaining steps.
 */
package com.zenronix.fsc.common.busi.impl;

import com.zenronix.commodity.common.ability.api.UccErpMaterialNoQueryAbilityService;
import com.zenronix.commodity.common.ability.bo.UccErpMaterialNoQueryAbilityReqBO;
import com.zenronix.commodity.common.ability.bo.UccErpMaterialNoQueryAbilityRspBO;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.api.FscUocOrderRelUpdateAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscUocOrderRelUpdateAtomReqBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.common.atom.api.FscErpDaYaoBillingApplicationAtomService;
import com.zenronix.fsc.common.atom.bo.FscErpDaYaoBillingApplicationAtomReqBo;
import com.zenronix.fsc.common.atom.bo.FscErpDaYaoBillingApplicationAtomRspBo;
import com.zenronix.fsc.common.atom.bo.InvoiceDetailBo;
import com.zenronix.fsc.common.busi.api.FscErpDaYaoBillingApplicationBusiService;
import com.zenronix.fsc.common.busi.bo.FscErpDaYaoBillingApplicationBusiReqBo;
import com.zenronix.fsc.common.busi.bo.FscErpDaYaoBillingApplicationBusiRspBo;
import com.zenronix.fsc.constants.FscBillStatus;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderInvoicePO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.uoc.common.ability.api.PebExtSalesSingleDetailsQueryAbilityService;
import com.zenronix.uoc.common.ability.api.UocShipDetailsListQueryAbilityService;
import com.zenronix.uoc.common.ability.bo.PebExtSalesSingleDetailsQueryReqBO;
import com.zenronix.uoc.common.ability.bo.PebExtSalesSingleDetailsQueryRspBO;
import com.zenronix.uoc.common.ability.bo.UocShipDetailsListQueryReqBO;
import com.zenronix.uoc.common.ability.bo.UocShipDetailsListQueryRspBO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * Holds no per-call state in fields beyond injected collaborators; every call builds its own
 * request objects, so results depend only on the request and the stored order data.
 */
@Service
public class FscErpDaYaoBillingApplicationBusiServiceImpl implements FscErpDaYaoBillingApplicationBusiService {

    /**
     * Loads the settlement order by id; its orderFlow, orderType, totals and payer fields decide
     * every branch below.
     */
    @Autowired
    private FscOrderMapper fscOrderMapper;
    /**
     * Supplies the invoice record (type, category, buyer, consignee) that feeds the ERP request
     * header and every detail line.
     */
    @Autowired
    private FscOrderInvoiceMapper fscOrderInvoiceMapper;
    /**
     * Read only for INVOICE-flow orders, where each settlement item becomes one ERP detail line.
     */
    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;
    /**
     * Called from flowAtom for the status transition; a response code other than "0000" aborts the
     * call.
     */
    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;
    /**
     * Sends the assembled billing application to ERP; a response code other than 0 is turned into
     * an exception carrying the same code and message.
     */
    @Autowired
    private FscErpDaYaoBillingApplicationAtomService fscErpDaYaoBillingApplicationAtomService;
    /**
     * Used only by syncOrderStatus, which runs only for PAY-flow orders.
     */
    @Autowired
    private FscUocOrderRelUpdateAtomService fscUocOrderRelUpdateAtomService;
    /**
     * Per-item lookup of the sales order, whose saleVoucherNo becomes the ERP order number.
     */
    @Autowired
    private PebExtSalesSingleDetailsQueryAbilityService pebExtSalesSingleDetailsQueryAbilityService;
    /**
     * Per-item shipment lookup, used only for non-SERVICE orders to map shipment item ids to order
     * item ids.
     */
    @Autowired
    private UocShipDetailsListQueryAbilityService uocShipDetailsListQueryAbilityService;
    /**
     * Per-item SKU lookup giving the tax classification code and, for goods orders, the material
     * number.
     */
    @Autowired
    private UccErpMaterialNoQueryAbilityService uccErpMaterialNoQueryAbilityService;
    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;

    /**
     * BUSI_NAME and BUSI_CODE are sent with every status transition that flowAtom requests.
     */
    public static final String BUSI_NAME = "待开票";
    //待开票
    public static final String BUSI_CODE = "1001";

    @Override
    public FscErpDaYaoBillingApplicationBusiRspBo dealBillingApplication(FscErpDaYaoBillingApplicationBusiReqBo reqBO) {
        FscErpDaYaoBillingApplicationBusiRspBo rspBO = new FscErpDaYaoBillingApplicationBusiRspBo();
        FscOrderPO orderPO = new FscOrderPO();
        orderPO.setFscOrderId(reqBO.getFscOrderId());
        // Only the id is set on the probe object, so the mapper matches by id alone; a missing
        // order fails with code 191125 before any remote call.
        FscOrderPO orderPOModel = fscOrderMapper.getModelBy(orderPO);
        if (orderPOModel == null) {
            throw new FscBusinessException("191125", "查询结算单为空");
        }
        // 未指定操作类型时，先向ERP推送开票申请
        if (reqBO.getOpertype() == null) {
            // The ERP request is built only when opertype is null; any non-null opertype skips
            // straight to the status transition.
            FscErpDaYaoBillingApplicationAtomReqBo reqBo = new FscErpDaYaoBillingApplicationAtomReqBo();
            reqBo.setEcommerceSettlementNo(orderPOModel.getOrderNo());
            reqBo.setBillAmount(orderPOModel.getTotalCharge().toString());
            FscOrderInvoicePO invoicePO = new FscOrderInvoicePO();
            invoicePO.setFscOrderId(reqBO.getFscOrderId());
            // A missing invoice record aborts before anything is sent, since bill type, consignee
            // and invoice head all come from it.
            FscOrderInvoicePO invoicePo = fscOrderInvoiceMapper.getModelBy(invoicePO);
            if (null == invoicePo) {
                throw new FscBusinessException("8888", "查询发票信息为空，请联系管理员处理");
            }
            // Bill type comes from invoice type plus category: "01"+ELECTRON gives "3", "00"+PAPER
            // gives "1", "01"+PAPER gives "2", "00"+ELECTRON gives "4". Any other combination
            // leaves billType unset.
            if (invoicePo.getInvoiceType().equals("01") && invoicePo.getInvoiceCategory()
                    .equals(FscConstants.InvoiceCategory.ELECTRON)) {
                reqBo.setBillType("3");
            } else if (invoicePo.getInvoiceType().equals("00") && invoicePo.getInvoiceCategory()
                    .equals(FscConstants.InvoiceCategory.PAPER)) {
                reqBo.setBillType("1");
            } else if (invoicePo.getInvoiceType().equals("01") && invoicePo.getInvoiceCategory()
                    .equals(FscConstants.InvoiceCategory.PAPER)) {
                reqBo.setBillType("2");
            } else if (invoicePo.getInvoiceType().equals("00") && invoicePo.getInvoiceCategory()
                    .equals(FscConstants.InvoiceCategory.ELECTRON)) {
                reqBo.setBillType("4");
            }

            // The bill type name is looked up in FscConstants.INVOICE_TYPE using the code chosen
            // above, so it must come after that branch.
            reqBo.setBillTypeName(FscConstants.INVOICE_TYPE.get(reqBo.getBillType()));
            // Joins the four region parts with no separator; for province "A", city "B", area "C",
            // town "D" the value is "ABCD", and Java concatenation writes a null part as "null".
            reqBo.setConsigneeAddr(invoicePo.getProvince() + invoicePo.getCity() + invoicePo.getArea() + invoicePo.getTown());
            reqBo.setConsigneeAddrDetail(invoicePo.getReceiveAddr());
            reqBo.setConsigneeContact(invoicePo.getReceivePhone());
            reqBo.setConsigneeName(invoicePo.getReceiveName());
            // The payer id fills both the e-commerce contact and the salesman id.
            reqBo.setEcommerceContact(orderPOModel.getPayerId().toString());
            reqBo.setSalesmanId(orderPOModel.getPayerId().toString());
            reqBo.setSalesmanName(orderPOModel.getPayerName());
            ArrayList<InvoiceDetailBo> invoiceDetailBos = new ArrayList<>();
            // INVOICE-flow orders send one detail per settlement item; every other flow sends a
            // single fee line built in the else branch.
            if (orderPOModel.getOrderFlow().equals(FscConstants.OrderFlow.INVOICE)) {
                FscOrderItemPO orderItemPO = new FscOrderItemPO();
                orderItemPO.setFscOrderId(reqBO.getFscOrderId());
                // An empty item list aborts here, so ERP never receives an INVOICE-flow
                // application without details.
                List<FscOrderItemPO> orderItemPOS = fscOrderItemMapper.getList(orderItemPO);
                if (CollectionUtils.isEmpty(orderItemPOS)) {
                    throw new FscBusinessException("8888", "查询明细信息为空，请联系管理员处理");
                }
                // Exceptions thrown inside this lambda propagate out of forEach, so a failure on
                // any item aborts the whole application before the ERP call.
                orderItemPOS.forEach(fscOrderItemPO -> {
                    PebExtSalesSingleDetailsQueryReqBO saleQueryReqBO = new PebExtSalesSingleDetailsQueryReqBO();
                    saleQueryReqBO.setOrderId(fscOrderItemPO.getOrderId());
                    PebExtSalesSingleDetailsQueryRspBO saleQueryRspBO = pebExtSalesSingleDetailsQueryAbilityService.getSalesSingleDetailsQuery(saleQueryReqBO);
                    // Requires a response, a non-empty item list and a sale header; only the
                    // header's saleVoucherNo is actually used.
                    if (saleQueryRspBO == null || CollectionUtils.isEmpty(saleQueryRspBO.getOrdItemRspBOList()) || saleQueryRspBO.getOrdSaleRspBO() == null) {
                        throw new FscBusinessException("8888", "查询订单详情为空");
                    }
                    InvoiceDetailBo listBo = new InvoiceDetailBo();
                    // SERVICE orders use the settlement item's own orderItemId as the ERP detail
                    // id and skip the shipment lookup; they send no material or shipment number.
                    if (orderPOModel.getOrderType().equals(FscConstants.OrderType.SERVICE)) {
                        // The check item id and name come from the order's creating organization,
                        // not from the item.
                        listBo.setCheckItemId(orderPOModel.getCreateOrgId().toString());
                        listBo.setApplyInvoiceQty(fscOrderItemPO.getNum().toString());
                        listBo.setTaxRate(fscOrderItemPO.getTaxRate().toString());
                        listBo.setCheckItemName(orderPOModel.getCreateOrgName());
                        listBo.setEcommerceOrderDtlId(fscOrderItemPO.getOrderItemId().toString());
                        listBo.setEcommerceOrderNo(saleQueryRspBO.getOrdSaleRspBO().getSaleVoucherNo());
                        listBo.setInvoiceGoodsName(fscOrderItemPO.getSkuName());
                        listBo.setInvoiceHead(invoicePo.getBuyName());
                        listBo.setInvoiceQty(fscOrderItemPO.getNum().toString());
                        listBo.setUnit(fscOrderItemPO.getUnit());
                        listBo.setPrice(fscOrderItemPO.getPrice());
                        listBo.setTaxAmount(fscOrderItemPO.getUntaxAmt());
                        listBo.setTaxIncludeTotalAmount(fscOrderItemPO.getAmt());
                        listBo.setTaxAmount(fscOrderItemPO.getTaxAmt());
                        // Only this branch sends a tax-included unit price, taken from the item
                        // price.
                        listBo.setTaxIncludePrice(fscOrderItemPO.getPrice().toString());
                        UccErpMaterialNoQueryAbilityReqBO uccErpMaterialNoQueryAbilityReqBO = new UccErpMaterialNoQueryAbilityReqBO();
                        uccErpMaterialNoQueryAbilityReqBO.setSkuId(fscOrderItemPO.getSkuId());
                        UccErpMaterialNoQueryAbilityRspBO uccErpMaterialNoQueryAbilityRspBO = uccErpMaterialNoQueryAbilityService.erpMaterialNoQuery(uccErpMaterialNoQueryAbilityReqBO);
                        // A non-null extSkuId is required here even though this branch copies only
                        // the tax classification code.
                        if (uccErpMaterialNoQueryAbilityRspBO == null || uccErpMaterialNoQueryAbilityRspBO.getExtSkuId() == null) {
                            throw new FscBusinessException("8888", "查询商品详情为空");
                        }
                        listBo.setTaxClassificationNo(uccErpMaterialNoQueryAbilityRspBO.getTaxCatCode());
                        listBo.setPaymentType("1");
                        invoiceDetailBos.add(listBo);
                    } else {
                        //查询发货单详情，建立发货明细ID到订单明细ID的映射
                        UocShipDetailsListQueryReqBO uocShipDetailsListQueryReqBO = new UocShipDetailsListQueryReqBO();
                        // The shipment is looked up by the item's acceptOrderId as ship voucher id
                        // together with its order id.
                        uocShipDetailsListQueryReqBO.setShipVoucherId(fscOrderItemPO.getAcceptOrderId());
                        uocShipDetailsListQueryReqBO.setOrderId(fscOrderItemPO.getOrderId());
                        UocShipDetailsListQueryRspBO shipDetailsQuery = uocShipDetailsListQueryAbilityService.getUocShipDetailsListQuery(uocShipDetailsListQueryReqBO);
                        // Both a "0000" response code and at least one shipment record are
                        // required.
                        if (!"0000".equals(shipDetailsQuery.getRespCode()) || CollectionUtils.isEmpty(shipDetailsQuery.getShipDetailsQueryRspBOList())) {
                            throw new FscBusinessException("8888", "查询发货单详情为空");
                        }
                        // Maps shipment item id to order item id across all returned shipment
                        // records; a repeated shipment item id keeps the value put last.
                        Map<Long, Long> orderItemIdMap = new HashMap<>();

                        shipDetailsQuery.getShipDetailsQueryRspBOList().forEach(salesSingleDetailsQueryModel -> {
                            salesSingleDetailsQueryModel.getOrdShipItemRspBOList().forEach(orderShipItemBo -> {
                                orderItemIdMap.put(orderShipItemBo.getShipItemId(), orderShipItemBo.getOrdItemId());
                            });
                        });
                        listBo.setCheckItemId(orderPOModel.getCreateOrgId().toString());
                        listBo.setApplyInvoiceQty(fscOrderItemPO.getNum().toString());
                        listBo.setTaxRate(fscOrderItemPO.getTaxRate().toString());
                        listBo.setCheckItemName(orderPOModel.getCreateOrgName());
                        // The settlement item's orderItemId is used as a shipment item id key. For
                        // example, if the shipment lists ship item 501 for order item 77 and the
                        // settlement item's orderItemId is 501, the ERP detail id becomes "77". A
                        // missing key aborts.
                        Long orderItemId = orderItemIdMap.get(fscOrderItemPO.getOrderItemId());
                        if (orderItemId == null) {
                            throw new FscBusinessException("8888", "查询发货单明细为空");
                        }
                        listBo.setEcommerceOrderDtlId(orderItemId.toString());
                        listBo.setEcommerceOrderNo(saleQueryRspBO.getOrdSaleRspBO().getSaleVoucherNo());
                        listBo.setInvoiceGoodsName(fscOrderItemPO.getSkuName());
                        listBo.setInvoiceHead(invoicePo.getBuyName());
                        listBo.setInvoiceQty(fscOrderItemPO.getNum().toString());
                        listBo.setUnit(fscOrderItemPO.getUnit());
                        listBo.setPrice(fscOrderItemPO.getPrice());
                        listBo.setTaxAmount(fscOrderItemPO.getUntaxAmt());
                        listBo.setTaxIncludeTotalAmount(fscOrderItemPO.getAmt());
                        listBo.setTaxAmount(fscOrderItemPO.getTaxAmt());
                        UccErpMaterialNoQueryAbilityReqBO uccErpMaterialNoQueryAbilityReqBO = new UccErpMaterialNoQueryAbilityReqBO();
                        uccErpMaterialNoQueryAbilityReqBO.setSkuId(fscOrderItemPO.getSkuId());
                        UccErpMaterialNoQueryAbilityRspBO uccErpMaterialNoQueryAbilityRspBO = uccErpMaterialNoQueryAbilityService.erpMaterialNoQuery(uccErpMaterialNoQueryAbilityReqBO);
                        if (uccErpMaterialNoQueryAbilityRspBO == null || uccErpMaterialNoQueryAbilityRspBO.getExtSkuId() == null) {
                            throw new FscBusinessException("8888", "查询商品详情为空");
                        }
                        listBo.setTaxClassificationNo(uccErpMaterialNoQueryAbilityRspBO.getTaxCatCode());
                        // Goods orders also send the ERP material number (extSkuId) returned by
                        // the SKU lookup.
                        listBo.setMaterialNo(uccErpMaterialNoQueryAbilityRspBO.getExtSkuId());
                        // The shipment number always comes from the first shipment record, even
                        // when the query returns several.
                        listBo.setEcommerceShipmentNo(shipDetailsQuery.getShipDetailsQueryRspBOList().get(0).getOrdShipRspBO().getShipVoucherCode());
                        listBo.setPaymentType("1");
                        invoiceDetailBos.add(listBo);
                    }
                });
            } else {
                // Non-INVOICE flows send one fee line whose amount is the order's totalCharge,
                // matching the header bill amount.
                InvoiceDetailBo listBo = new InvoiceDetailBo();
                listBo.setCheckItemName(orderPOModel.getCreateOrgName());
                listBo.setCheckItemId(orderPOModel.getCreateOrgId().toString());
                listBo.setInvoiceHead(invoicePo.getBuyName());
                listBo.setFeeAmount(orderPOModel.getTotalCharge().toString());
                // Only the two service-fee flows get a fee type label; any other flow, PAY
                // included, sends the fee line without one.
                if (orderPOModel.getOrderFlow().equals(FscConstants.OrderFlow.PL_SERVICE_FEE)) {
                    listBo.setFeeType("平台使用费");
                } else if (orderPOModel.getOrderFlow().equals(FscConstants.OrderFlow.YEAR_ORDER_SERVICE_FEE)) {
                    listBo.setFeeType("成交服务费");
                }
                listBo.setPaymentType("1");
                invoiceDetailBos.add(listBo);
            }
            reqBo.setList(invoiceDetailBos);
            // The ERP push happens before the status transition, so a failure here leaves the
            // order status unchanged.
            FscErpDaYaoBillingApplicationAtomRspBo atomRspBo = fscErpDaYaoBillingApplicationAtomService.dealErpBillingApplication(reqBo);
            if (atomRspBo.getCode() != 0) {
                throw new FscBusinessException(String.valueOf(atomRspBo.getCode()), atomRspBo.getMsg());
            }
            // The status transition runs only after ERP returned code 0.
            flowAtom(reqBO);
        } else {
            // When an operation type is given, only the status transition is performed and ERP is
            // not contacted.
            flowAtom(reqBO);
        }
        // PAY-flow orders also get their relation state set to BILLING, after the status
        // transition has succeeded.
        if (orderPOModel.getOrderFlow().equals(FscConstants.OrderFlow.PAY)){
            syncOrderStatus(reqBO.getFscOrderId());
        }
        // Reached only if no step threw, so a returned response always reports success.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
    /**
     * Requests the status transition for the settlement order, reporting its current status as
     * TO_BE_INVOICED with this class's business name and code. A response code other than "0000"
     * throws code 193012 with the service's description.
     */
    private void  flowAtom(FscErpDaYaoBillingApplicationBusiReqBo reqBo){
        FscOrderStatusFlowAtomReqBO flowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
        flowAtomReqBO.setOrderId(reqBo.getFscOrderId());
        flowAtomReqBO.setCurStatus(FscBillStatus.TO_BE_INVOICED.getCode());
        flowAtomReqBO.setBusiName(BUSI_NAME);
        flowAtomReqBO.setBusiCode(BUSI_CODE);
        FscOrderStatusFlowAtomRspBO flowAtomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(flowAtomReqBO);
        if (!"0000".equals(flowAtomRspBO.getRespCode())) {
            throw new FscBusinessException("193012", flowAtomRspBO.getRespDesc());
        }
    }
    /**
     * Sets the relation state to BILLING for the settlement order with operation type FSC_ORDER.
     * The returned response is not inspected, so only an exception from the service stops the
     * caller.
     */
    private void syncOrderStatus(Long fscOrderId){
        FscUocOrderRelUpdateAtomReqBO fscUocOrderRelUpdateAtomReqBO = new FscUocOrderRelUpdateAtomReqBO();
        fscUocOrderRelUpdateAtomReqBO.setFscOrderId(fscOrderId);
        fscUocOrderRelUpdateAtomReqBO.setRelState(FscConstants.FscRelStatus.BILLING);
        fscUocOrderRelUpdateAtomReqBO.setOperType(FscConstants.FscRelUpdateAtomOperType.FSC_ORDER);
        fscUocOrderRelUpdateAtomService.dealRelUpdate(fscUocOrderRelUpdateAtomReqBO);
    }
}
