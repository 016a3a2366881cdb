/*
 * Builds a tax-list export for billing from orders in the submitting state. It takes both invoice
 * orders made by operations for purchasers and four kinds of service-fee orders made by operations
 * for suppliers, and turns each order into one result row with its detail lines. queryComOrderList
 * fetches the two order lists, the invoice mapper supplies buyer invoice data and the item detail
 * service supplies item lines, all matched by order id. Invoice orders get one detail line per
 * matching item; service-fee orders get a single line priced from the order's actual amount and
 * the configured tax rate. Seller, drawer, fee names, rate, tax code and the invoice type switch
 * come from configuration, each with a default.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.bill.ability.api.FscBillTaxListQueryAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillTaxListDetailEntityQueryBO;
import com.zenronix.fsc.bill.ability.bo.FscBillTaxListQueryAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillTaxListQueryAbilityRspBO;
import com.zenronix.fsc.bill.ability.bo.FscBillTaxListResultQueryBO;
import com.zenronix.fsc.bo.FscComOrderListBO;
import com.zenronix.fsc.bo.FscOrderItemDetailBO;
import com.zenronix.fsc.common.ability.api.FscComOrderListPageQueryAbilityService;
import com.zenronix.fsc.common.ability.api.FscOrderItemDetailQueryAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderListQueryAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscOrderItemDetailQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscOrderItemDetailQueryAbilityRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderInvoiceMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderInvoicePO;
import com.zenronix.fsc.util.TaxUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 账单导出税务清单
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillTaxListQueryAbilityService")
public class FscBillTaxListQueryAbilityServiceImpl implements FscBillTaxListQueryAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscBillTaxListQueryAbilityServiceImpl.class);

    /**
     * The two ability services supply order lists and item lines, and the mapper supplies the
     * invoice record of each order; all three are queried by fscOrderId.
     */
    @Autowired
    private FscOrderItemDetailQueryAbilityService fscOrderItemDetailQueryAbilityService;
    @Autowired
    private FscComOrderListPageQueryAbilityService fscComOrderListPageQueryAbilityService;
    @Autowired
    private FscOrderInvoiceMapper fscOrderInvoiceMapper;

    /**
     * Configured values with defaults after the colon; the seller address/phone and bank account
     * default to empty text and are copied unchanged into every row.
     */
    @Value("${FSC_DRAWER:示例平台运营方}")
    private String FSC_DRAWER;
    @Value("${FSC_SELLER_ADDR_PHONE:}")
    private String FSC_SELLER_ADDR_PHONE;
    @Value("${FSC_SELLER_BANK_ACCOUNT:}")
    private String FSC_SELLER_BANK_ACCOUNT;
    @Value("${TRANSACTION_SERVICE_FEE:成交服务费}")
    private String TRANSACTION_SERVICE_FEE;
    @Value("${PLATFORM_USAGE_FEE:平台使用费}")
    private String PLATFORM_USAGE_FEE;
    /**
     * Kept as text and turned into a BigDecimal for each service-fee line, so a non-numeric value
     * makes new BigDecimal throw NumberFormatException while a row is being built.
     */
    @Value("${TAX_RATE:0.13}")
    private String TAX_RATE;
    @Value("${TAX_CODE:1020206010000000000}")
    private String TAX_CODE;
    /**
     * When true, every invoice that is not a paper general or paper special invoice is exported as
     * an electronic special invoice, whatever its category or type code.
     */
    @Value("${TYPE_SWITCH:true}")
    private Boolean TYPE_SWITCH;

    /**
     * Runs two order queries, merges them, then loads invoice records and item details for all ids
     * at once before building the rows. Apart from the business type taken from reqBO, the result
     * depends only on order state and configuration.
     */
    @PostMapping("qryBillTaxList")
    @Override
    public FscBillTaxListQueryAbilityRspBO qryBillTaxList(
            @RequestBody FscBillTaxListQueryAbilityReqBO reqBO) {
        /**
         *  01 运营向场外供应商发起 ：发票订单，需查询订单明细
         *  02 场外向运营发起 ：服务费订单，不需要查询明细，只需要构建就可以了
         *      02-01年服务费订单--定额：ORDER_FLOW=YEAR_ORDER_SERVICE_FEE
         *      02-02年服务费订单--定率：ORDER_FLOW=YEAR_ACCEPT_SERVICE_FEE
         *      02-03平台使用费订单：ORDER_FLOW=PL_SERVICE_FEE
         *      02-04账期服务费订单：ORDER_FLOW=MONTH_SERVICE_FEE
         */
        //01
        List<Integer> orderFlows = Collections.singletonList(FscConstants.OrderFlow.INVOICE);
        // First list: invoice-flow orders made by operations and received by the purchase side.
        List<FscComOrderListBO> orderInvoiceListRspBO = queryComOrderList(FscConstants.FscOrderMakeType.OPERTION, FscConstants.FscOrderReceiveType.PURCHASE, orderFlows);
        //02 服务费
        orderFlows = Arrays.asList(FscConstants.OrderFlow.MONTH_SERVICE_FEE, FscConstants.OrderFlow.YEAR_ORDER_SERVICE_FEE, FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE, FscConstants.OrderFlow.PL_SERVICE_FEE);
        // Second list: the monthly, yearly fixed, yearly rate and platform-usage service-fee
        // orders received by the supplier side; these never need item lookups.
        List<FscComOrderListBO> unionComOrderListRspBO = queryComOrderList(FscConstants.FscOrderMakeType.OPERTION, FscConstants.FscOrderReceiveType.SUPPLIER, orderFlows);
        //03 合并数据
        List<FscComOrderListBO> comOrderListRspBO = new ArrayList<>();
        // Invoice orders come first, so result rows follow that order, then the service-fee orders
        // in the order the query returned them.
        comOrderListRspBO.addAll(orderInvoiceListRspBO);
        comOrderListRspBO.addAll(unionComOrderListRspBO);

        // With no orders at all, the method returns a fresh response with no rows set and makes no
        // invoice or detail query.
        if (CollectionUtils.isNotEmpty(comOrderListRspBO)) {
            //订单ID集合用于查询订单发票信息
            List<Long> fscOrderIds = comOrderListRspBO.stream().map(FscComOrderListBO::getFscOrderId).collect(Collectors.toList());
            log.info("==============================fscOrderIds" + fscOrderIds);
            FscBillTaxListQueryAbilityRspBO fscBillTaxListQueryAbilityRspBO = new FscBillTaxListQueryAbilityRspBO();
            //先把响应结果赋值到实体
            fscBillTaxListQueryAbilityRspBO.setRows(JSON.parseArray(JSON.toJSONString(comOrderListRspBO), FscBillTaxListResultQueryBO.class));
            //查询订单发票基础信息
            FscOrderInvoicePO queryInvoicePO = new FscOrderInvoicePO();
            queryInvoicePO.setFscOrderIdList(fscOrderIds);
            // One mapper call loads the invoice records of every order in the list, instead of one
            // query per order.
            List<FscOrderInvoicePO> fscOrderInvoicePOList = fscOrderInvoiceMapper.getList(queryInvoicePO);
            // Collectors.toMap throws IllegalStateException if two invoice records share an
            // fscOrderId, so this needs at most one record per order.
            Map<Long, FscOrderInvoicePO> collect = fscOrderInvoicePOList.stream().collect(Collectors.toMap(FscOrderInvoicePO::getFscOrderId, invoicePO -> invoicePO));

            //订单ID集合用于查询订单详情信息
            FscOrderItemDetailQueryAbilityReqBO fscOrderItemDetailQueryAbilityReqBO = new FscOrderItemDetailQueryAbilityReqBO();
            // All item details for every order come back in one flat list, which the invoice
            // branch below filters by order id.
            fscOrderItemDetailQueryAbilityReqBO.setFscOrderIdList(fscOrderIds);
            //查询订单详情信息
            FscOrderItemDetailQueryAbilityRspBO fscOrderItemDetailQueryAbilityRspBO = fscOrderItemDetailQueryAbilityService.queryOrderItemDetail(fscOrderItemDetailQueryAbilityReqBO);
            // Any code other than the success code "0000" stops the export with business code
            // 191028 and the service's own description.
            if (!fscOrderItemDetailQueryAbilityRspBO.getRespCode().equals("0000")) {
                throw new FscBusinessException("191028", fscOrderItemDetailQueryAbilityRspBO.getRespDesc());
            }
            log.info("==============================fscOrderItemDetailQueryAbilityRspBO" + fscOrderItemDetailQueryAbilityRspBO);
            List<FscBillTaxListResultQueryBO> fscBillTaxListResultQueryBOS = new ArrayList<>();
            //构建订单层的信息
            for (FscComOrderListBO fscComOrderListBO : comOrderListRspBO) {
                FscBillTaxListResultQueryBO fscBillTaxListResultQueryBO = new FscBillTaxListResultQueryBO();
                //拿出当前订单中的发票信息
                FscOrderInvoicePO fscOrderInvoicePO = collect.get(fscComOrderListBO.getFscOrderId());

                //复赋值订单层的信息
                fscBillTaxListResultQueryBO.setBusiType(reqBO.getBusiType());
                // The order number in the export is the internal fscOrderId written as decimal
                // text.
                fscBillTaxListResultQueryBO.setOrderNo(String.valueOf(fscComOrderListBO.getFscOrderId()));
                /*商务报账机构编码 yCompanyNo*/
                fscBillTaxListResultQueryBO.setYCompanyNo("198611102630");
                // The supplier id goes out as its decimal text in the org code field.
                fscBillTaxListResultQueryBO.setCOrgnCode(fscComOrderListBO.getSupplierId().toString());
                fscBillTaxListResultQueryBO.setCustName(fscOrderInvoicePO.getBuyName());
                fscBillTaxListResultQueryBO.setCustTaxNo(fscOrderInvoicePO.getTaxNo());
                /*企业注册地址电话*/
                fscBillTaxListResultQueryBO.setCustAddrPhone(fscOrderInvoicePO.getAddress() + " " + fscOrderInvoicePO.getPhone());
                fscBillTaxListResultQueryBO.setCustBankAccount(fscOrderInvoicePO.getBank() + " " + fscOrderInvoicePO.getAccount());
                //处理发票类型：发票分类与发票类型（01:增值税普通发票、00:增值税专用发票）
                Integer invoiceCategory = fscOrderInvoicePO.getInvoiceCategory();
                String invoiceType = fscOrderInvoicePO.getInvoiceType();
                // Invoice type mapping: paper with type "01" gives GENERAL, paper with "00" gives
                // SPECIAL. For example, an electronic invoice of type "01" gives ELEC_SPECIAL
                // while TYPE_SWITCH is on, and ELEC_GENERAL when it is off.
                if (FscConstants.InvoiceCategory.PAPER.equals(invoiceCategory) && "01".equals(invoiceType)) {
                    fscBillTaxListResultQueryBO.setInvType(FscConstants.FscTaxInvType.GENERAL);
                } else if (FscConstants.InvoiceCategory.PAPER.equals(invoiceCategory) && "00".equals(invoiceType)) {
                    fscBillTaxListResultQueryBO.setInvType(FscConstants.FscTaxInvType.SPECIAL);
                } else if (TYPE_SWITCH) {
                    // 开关打开时非纸票一律按电子专票处理
                    fscBillTaxListResultQueryBO.setInvType(FscConstants.FscTaxInvType.ELEC_SPECIAL);
                } else {
                    // Reached only when the switch is off; a combination that matches none of
                    // these branches leaves the invoice type unset on the row.
                    if (FscConstants.InvoiceCategory.ELECTRON.equals(invoiceCategory) && "01".equals(invoiceType)) {
                        fscBillTaxListResultQueryBO.setInvType(FscConstants.FscTaxInvType.ELEC_GENERAL);
                    } else if (FscConstants.InvoiceCategory.ELECTRON.equals(invoiceCategory) && "00".equals(invoiceType)) {
                        fscBillTaxListResultQueryBO.setInvType(FscConstants.FscTaxInvType.ELEC_SPECIAL);
                    }
                }
                /*备注*/
                fscBillTaxListResultQueryBO.setInvRemark("*");
                fscBillTaxListResultQueryBO.setDrawer(FSC_DRAWER);
                /*收款人*/
                fscBillTaxListResultQueryBO.setPayer(fscComOrderListBO.getPayeeName());
                /*临时默认值*/
                fscBillTaxListResultQueryBO.setReviewer("");
                fscBillTaxListResultQueryBO.setExpressTelphone(fscOrderInvoicePO.getReceivePhone());
                /*订单配置*/
                fscBillTaxListResultQueryBO.setSellerAddrPhone(FSC_SELLER_ADDR_PHONE);
                fscBillTaxListResultQueryBO.setSellerBankAccount(FSC_SELLER_BANK_ACCOUNT);
                // A new SimpleDateFormat per order, because that class keeps mutable state and is
                // not thread-safe; the pattern yields eight digits, year then month then day.
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
                String format = dateFormat.format(fscComOrderListBO.getCreateTime());
                fscBillTaxListResultQueryBO.setOrderDate(format);

                // The order type is the flow's text form, not its numeric code.
                fscBillTaxListResultQueryBO.setOrderType(fscComOrderListBO.getOrderFlowStr());
                /*发票收件信息*/
                fscBillTaxListResultQueryBO.setExpressAddress(fscOrderInvoicePO.getAddress());
                // Mailing fields reuse the buyer's invoice record: its address, city, signer name
                // and receive phone.
                fscBillTaxListResultQueryBO.setExpressCity(fscOrderInvoicePO.getCity());
                fscBillTaxListResultQueryBO.setExpressContact(fscOrderInvoicePO.getSignOperName());
                fscBillTaxListResultQueryBO.setExpressTelphone(fscOrderInvoicePO.getReceivePhone());
                /*收票人邮箱*/
                fscBillTaxListResultQueryBO.setCustEmail(fscOrderInvoicePO.getReceiveEmail());
                fscBillTaxListResultQueryBO.setCustTelephone("");
                //集合用于放置订单详情层的数据
                ArrayList<FscBillTaxListDetailEntityQueryBO> fscBillTaxListDetailEntityQueryBOS = new ArrayList<>();

                //01 订单流程为发票订单，则需要根据订单ID取出订单详情的所有信息
                if (FscConstants.OrderFlow.INVOICE.equals(fscComOrderListBO.getOrderFlow())) {
                    //构建订单详情层信息
                    for (FscOrderItemDetailBO fscOrderItemDetailBO : fscOrderItemDetailQueryAbilityRspBO.getFscOrderItemDetailBOS()) {
                        // Long.equals compares the boxed ids by value; == would compare object
                        // references and could miss matches. Each order rescans the whole detail
                        // list, so the work grows with orders times items.
                        if (fscOrderItemDetailBO.getFscOrderId().equals(fscComOrderListBO.getFscOrderId())) {
                            FscBillTaxListDetailEntityQueryBO fscBillTaxListDetailEntityQueryBO = new FscBillTaxListDetailEntityQueryBO();
                            // Copies every same-named property first; the setters that follow then
                            // overwrite or add the fields whose names differ between the two
                            // beans.
                            BeanUtils.copyProperties(fscOrderItemDetailBO, fscBillTaxListDetailEntityQueryBO);
                            fscBillTaxListDetailEntityQueryBO.setGoodsNo(String.valueOf(fscOrderItemDetailBO.getOrderItemId()));
                            fscBillTaxListDetailEntityQueryBO.setOldOrderNo(fscOrderItemDetailBO.getOrderNo());
                            fscBillTaxListDetailEntityQueryBO.setInspectionId(fscOrderItemDetailBO.getAcceptOrderId());
                            fscBillTaxListDetailEntityQueryBO.setGoodsName(fscOrderItemDetailBO.getSkuName());
                            if (null != fscOrderItemDetailBO.getSkuId()) {
                                // The line code is the detail row's position within its order,
                                // counted from 1, since a long SKU id does not fit an Integer.
                                fscBillTaxListDetailEntityQueryBO.setLineCode(fscBillTaxListDetailEntityQueryBOS.size() + 1);
                            }
                            // For item lines the tax-inclusive fields take the item's price and
                            // amt, the untaxed fields take untaxAmt and untaxPrice, and tax takes
                            // taxAmt, so these lines are never recomputed here.
                            fscBillTaxListDetailEntityQueryBO.setQty(fscOrderItemDetailBO.getNum());
                            fscBillTaxListDetailEntityQueryBO.setTaxPrice(fscOrderItemDetailBO.getPrice());
                            fscBillTaxListDetailEntityQueryBO.setAmount(fscOrderItemDetailBO.getUntaxAmt());
                            fscBillTaxListDetailEntityQueryBO.setDisAmount(null);
                            fscBillTaxListDetailEntityQueryBO.setDistaxAmount(null);
                            fscBillTaxListDetailEntityQueryBO.setGropGoodsNo("");
                            fscBillTaxListResultQueryBO.setInvRemark("*");
                            /*详情*/
                            fscBillTaxListDetailEntityQueryBO.setTax(fscOrderItemDetailBO.getTaxAmt());
                            fscBillTaxListDetailEntityQueryBO.setTaxAmount(fscOrderItemDetailBO.getAmt());
                            fscBillTaxListDetailEntityQueryBO.setTaxPre(0);
                            fscBillTaxListDetailEntityQueryBO.setTaxCode(fscOrderItemDetailBO.getTaxCode());
                            // The item's tax rate is rounded half-up to two places; for example
                            // 0.065 becomes 0.07, and 0.13 stays 0.13. ROUND_HALF_UP is the same
                            // mode as RoundingMode.HALF_UP.
                            fscBillTaxListDetailEntityQueryBO.setTaxRate(fscOrderItemDetailBO.getTaxRate().setScale(2, BigDecimal.ROUND_HALF_UP));
                            // The spare field holds the item id, while service-fee lines hold the
                            // order id there instead.
                            fscBillTaxListDetailEntityQueryBO.setItemSpare1(String.valueOf(fscOrderItemDetailBO.getOrderItemId()));
                            //未税单价
                            fscBillTaxListDetailEntityQueryBO.setPrice(fscOrderItemDetailBO.getUntaxPrice());

                            fscBillTaxListDetailEntityQueryBOS.add(fscBillTaxListDetailEntityQueryBO);
                        }
                    }
                } else {
                    // 非运营方向供方开票均为服务费订单， 即服务费不做拆分开票，一个订单一个税种
                    FscBillTaxListDetailEntityQueryBO fscBillTaxListDetailEntityQueryBO = new FscBillTaxListDetailEntityQueryBO();
                    /*构建服务费订单详情*/
                    fscBillTaxListDetailEntityQueryBO.setItemSpare1(String.valueOf(fscComOrderListBO.getFscOrderId()));
                    // A service-fee line has no item, so the order id stands in as both goods
                    // number and inspection id.
                    fscBillTaxListDetailEntityQueryBO.setGoodsNo(String.valueOf(fscComOrderListBO.getFscOrderId()));
                    fscBillTaxListDetailEntityQueryBO.setInspectionId(fscComOrderListBO.getFscOrderId());
                    // Only the platform-usage flow is named with the platform usage fee text; the
                    // monthly and both yearly flows share the transaction service fee text.
                    if (FscConstants.OrderFlow.PL_SERVICE_FEE.equals(fscComOrderListBO.getOrderFlow())) {
                        fscBillTaxListDetailEntityQueryBO.setGoodsName(PLATFORM_USAGE_FEE);
                    } else {
                        fscBillTaxListDetailEntityQueryBO.setGoodsName(TRANSACTION_SERVICE_FEE);
                    }
                    // Always one line with quantity one, so the unit price and line amount of this
                    // line are equal.
                    fscBillTaxListDetailEntityQueryBO.setLineCode(1);
                    fscBillTaxListDetailEntityQueryBO.setModel("-");
                    fscBillTaxListDetailEntityQueryBO.setUnit("-");
                    // The whole actual amount of the order is billed as one unit at the
                    // tax-inclusive price.
                    fscBillTaxListDetailEntityQueryBO.setQty(BigDecimal.ONE);
                    // 1.价格
                    fscBillTaxListDetailEntityQueryBO.setTaxPrice(fscComOrderListBO.getActualAmount());
                    // 2.税率
                    fscBillTaxListDetailEntityQueryBO.setTaxRate(new BigDecimal(TAX_RATE).setScale(2, RoundingMode.HALF_UP));
                    // 3.税额
                    fscBillTaxListDetailEntityQueryBO.setTax(TaxUtils.calTaxAmt(fscComOrderListBO.getActualAmount(), new BigDecimal(TAX_RATE).setScale(2, RoundingMode.HALF_UP)));
                    // 4.不含税单价
                    fscBillTaxListDetailEntityQueryBO.setPrice(fscBillTaxListDetailEntityQueryBO.getTaxPrice().subtract(fscBillTaxListDetailEntityQueryBO.getTax()));
                    // 5.含税金额
                    fscBillTaxListDetailEntityQueryBO.setTaxAmount(fscBillTaxListDetailEntityQueryBO.getTaxPrice());
                    // 6.不含税金额
                    fscBillTaxListDetailEntityQueryBO.setAmount(fscBillTaxListDetailEntityQueryBO.getPrice());
                    //税目
                    fscBillTaxListDetailEntityQueryBO.setTaxCode(TAX_CODE);
                    // The tax code for every service-fee line comes from configuration, while item
                    // lines keep each item's own code.
                    fscBillTaxListDetailEntityQueryBO.setTaxPre(0);
                    fscBillTaxListDetailEntityQueryBOS.add(fscBillTaxListDetailEntityQueryBO);
                }
                // An invoice order with no matching item details still gets a row, with an empty
                // detail list.
                fscBillTaxListResultQueryBO.setDetail(fscBillTaxListDetailEntityQueryBOS);
                fscBillTaxListResultQueryBOS.add(fscBillTaxListResultQueryBO);
            }
            //构建响应信息BO rows集合信息
            fscBillTaxListQueryAbilityRspBO.setRows(fscBillTaxListResultQueryBOS);
            return fscBillTaxListQueryAbilityRspBO;
        } else {
            return new FscBillTaxListQueryAbilityRspBO();
        }
    }

    /**
     * Asks the order list service for orders of the given make type, receive type and flows,
     * limited to the submitting state. It returns the service's rows and throws business code
     * 191028 when the response code is not "0000".
     */
    private List<FscComOrderListBO> queryComOrderList(Integer makeType, Integer receiveType, List<Integer> orderFlows) {
        FscComOrderListQueryAbilityReqBO fscComOrderListQueryAbilityReqBO = new FscComOrderListQueryAbilityReqBO();
        fscComOrderListQueryAbilityReqBO.setMakeType(makeType);
        fscComOrderListQueryAbilityReqBO.setReceiveType(receiveType);
        fscComOrderListQueryAbilityReqBO.setOrderFlows(orderFlows);
        List<Integer> orderStates = new ArrayList<>();
        // Submitting is the only state requested, so orders in any other state never reach the
        // export.
        orderStates.add(FscConstants.FscInvoiceOrderState.SUBMITTING);
        fscComOrderListQueryAbilityReqBO.setOrderStates(orderStates);
        FscComOrderListQueryAbilityRspBO comOrderListPageRspBO = fscComOrderListPageQueryAbilityService.getComOrderListPageQuery(fscComOrderListQueryAbilityReqBO);
        if (!"0000".equals(comOrderListPageRspBO.getRespCode())) {
            throw new FscBusinessException("191028", comOrderListPageRspBO.getRespDesc());
        }
        return comOrderListPageRspBO.getRows();
    }
}
