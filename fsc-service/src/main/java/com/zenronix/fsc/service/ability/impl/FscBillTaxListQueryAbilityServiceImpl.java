/*
 * Runs in three stages. First, one page query asks the common order service for orders in the
 * invoice flow still in SUBMITTING. Second, one mapper query loads all their invoice rows; third,
 * one item-detail call is made per order. Each listed order becomes a result row filled from its
 * page row, its invoice row and the configured company number, and it carries the item lines whose
 * fscOrderId matches. A non-0000 answer from either service stops the call with 188686, and the
 * response keeps the order page's paging data with its rows replaced by the built list.
 */
package com.zenronix.fsc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.ability.api.FscBillTaxListQueryAbilityService;
import com.zenronix.fsc.common.ability.api.FscComOrderListPageQueryAbilityService;
import com.zenronix.fsc.ability.api.FscOrderItemDetailQueryAbilityService;
import com.zenronix.fsc.ability.api.bo.FscBillTaxListDetailEntityQueryBO;
import com.zenronix.fsc.ability.api.bo.FscBillTaxListQueryAbilityReqBO;
import com.zenronix.fsc.ability.api.bo.FscBillTaxListQueryAbilityRspBO;
import com.zenronix.fsc.ability.api.bo.FscBillTaxListResultQueryBO;
import com.zenronix.fsc.bo.FscComOrderListBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderListQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderListQueryAbilityRspBO;
import com.zenronix.fsc.ability.api.bo.FscOrderItemDetailBO;
import com.zenronix.fsc.ability.api.bo.FscOrderItemDetailQueryAbilityReqBO;
import com.zenronix.fsc.ability.api.bo.FscOrderItemDetailQueryAbilityRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderInvoiceMapper;
import com.zenronix.fsc.po.FscOrderInvoicePO;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.utils.BigDecimalConvert;

import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;

/**
 * Builds the tax billing list by joining the operator-made purchase orders waiting for invoicing
 * with each order's invoice row and its item details.
 */
@HSFProvider(serviceInterface = FscBillTaxListQueryAbilityService.class, serviceGroup = "FSC_GROUP_DEV", serviceVersion = "1.0.0")
public class FscBillTaxListQueryAbilityServiceImpl implements FscBillTaxListQueryAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscBillTaxListQueryAbilityServiceImpl.class);

    /**
     * Called once per order id; its lines are matched back to their orders by fscOrderId.
     */
    @Autowired
    private FscOrderItemDetailQueryAbilityService fscOrderItemDetailQueryAbilityService;
    /**
     * Supplies the order page whose rows, row order and paging fields shape the response.
     */
    @Autowired
    private FscComOrderListPageQueryAbilityService fscComOrderListPageQueryAbilityService;
    /**
     * Queried once for all ids; each order's row fills the buyer, receiver and invoice-type
     * fields.
     */
    @Autowired
    private FscOrderInvoiceMapper fscOrderInvoiceMapper;


    /**
     * When the property is absent, the default is the literal text of the key itself.
     */
    @Value("${FSC_TAX_COMPANY_NO:FSC_TAX_COMPANY_NO}")
    private String FSC_TAX_COMPANY_NO;



    /**
     * Of the request, only busiType is used. It is copied to every result row, and no other
     * request field filters the order query.
     */
    @Override
    @BigDecimalConvert
    public FscBillTaxListQueryAbilityRspBO qryBillTaxList(FscBillTaxListQueryAbilityReqBO reqBO) {


        FscComOrderListQueryAbilityReqBO fscComOrderListQueryAbilityReqBO = new FscComOrderListQueryAbilityReqBO();
        fscComOrderListQueryAbilityReqBO.setMakeType(FscConstants.FscOrderMakeType.OPERTION);//运营商做单
        fscComOrderListQueryAbilityReqBO.setReceiveType(FscConstants.FscOrderReceiveType.PURCHASE);//采购

        //发票流程阶段
        ArrayList<Integer> orderFlows = new ArrayList<>();
        orderFlows.add(FscConstants.OrderFlow.INVOICE);
        fscComOrderListQueryAbilityReqBO.setOrderFlows(orderFlows);
        //发票状态
        ArrayList<Integer> orderStates = new ArrayList<>();
        orderStates.add(FscConstants.FscInvoiceOrderState.SUBMITTING);
        fscComOrderListQueryAbilityReqBO.setOrderStates(orderStates);

        // No paging fields are set on this request, so the page returned is the one the order
        // service yields for these filters without them.
        FscComOrderListQueryAbilityRspBO comOrderListPageQuery = fscComOrderListPageQueryAbilityService.getComOrderListPageQuery(fscComOrderListQueryAbilityReqBO);

        // A failed page query stops here with 188686 and the service's own description, before any
        // invoice or item lookup.
        if (!"0000".equals(comOrderListPageQuery.getRespCode())) {
            throw new FscBusinessException("188686", comOrderListPageQuery.getRespDesc());
        }

        //如果没有  不走下面了
        if (null == comOrderListPageQuery || comOrderListPageQuery.getRows() == null || comOrderListPageQuery.getRows().size() <= 0) {

            // No pending orders gives an empty response with no rows and no error.
            return new FscBillTaxListQueryAbilityRspBO();
        }


        // Ids keep the page's row order and drive both the batch invoice query and the per-order
        // detail calls.
        List<Long> fscOrderIds =  comOrderListPageQuery.getRows().stream().map(comOrderListBO -> {
            return comOrderListBO.getFscOrderId();
        }).collect(Collectors.toList());
        log.info("==============================fscOrderIds"+fscOrderIds);

        // The JSON round trip copies every same-named field of the order page, such as paging
        // counts, onto the response type.
        FscBillTaxListQueryAbilityRspBO fscBillTaxListQueryAbilityRspBO = JSON.parseObject(JSON.toJSONString(comOrderListPageQuery), FscBillTaxListQueryAbilityRspBO.class);

        //查询发票信息
        FscOrderInvoicePO invoiceQuery = new FscOrderInvoicePO();
        // A single query covers all ids instead of one query per order.
        invoiceQuery.setFscOrderIdList(fscOrderIds);
        List<FscOrderInvoicePO> fscOrderInvoicePOList = fscOrderInvoiceMapper.getList(invoiceQuery);
        // Collectors.toMap throws IllegalStateException on a repeated fscOrderId, so each order
        // must have exactly one invoice row.
        Map<Long, FscOrderInvoicePO> collect = fscOrderInvoicePOList.stream().collect(Collectors.toMap(FscOrderInvoicePO::getFscOrderId, invoicePO -> invoicePO));

        //查询订单明细集合：明细服务按单个结算单（fscOrderId）查询，逐单查询后合并
        List<FscOrderItemDetailBO> fscOrderItemDetailBOList = new ArrayList<>();
        for (Long fscOrderId : fscOrderIds) {
            FscOrderItemDetailQueryAbilityReqBO fscOrderItemDetailQueryAbilityReqBO = new FscOrderItemDetailQueryAbilityReqBO();
            fscOrderItemDetailQueryAbilityReqBO.setFscOrderId(fscOrderId);
            // One failing order aborts the whole list with 188686, and no partial result is
            // returned.
            FscOrderItemDetailQueryAbilityRspBO fscOrderItemDetailQueryAbilityRspBO = fscOrderItemDetailQueryAbilityService.queryOrderItemDetail(fscOrderItemDetailQueryAbilityReqBO);
            if (!"0000".equals(fscOrderItemDetailQueryAbilityRspBO.getRespCode())) {
                throw new FscBusinessException("188686", fscOrderItemDetailQueryAbilityRspBO.getRespDesc());
            }
            // A null detail list in a 0000 response makes addAll throw NullPointerException; an
            // empty list adds nothing.
            fscOrderItemDetailBOList.addAll(fscOrderItemDetailQueryAbilityRspBO.getFscOrderItemDetailBOS());
        }
        log.info("==============================fscOrderItemDetailBOList"+fscOrderItemDetailBOList);

        List<FscBillTaxListResultQueryBO> fscBillTaxListResultQueryBOS = new ArrayList<>();

        // Result rows follow the page's row order, one per listed order.
        for (FscComOrderListBO fscComOrderListBO : comOrderListPageQuery.getRows()) {

            FscBillTaxListResultQueryBO fscBillTaxListResultQueryBO = new FscBillTaxListResultQueryBO();

            // The fields below are read from this row directly, so every listed order needs an
            // invoice row.
            FscOrderInvoicePO fscOrderInvoicePO = collect.get(fscComOrderListBO.getFscOrderId());

            fscBillTaxListResultQueryBO.setBusiType(reqBO.getBusiType());
            fscBillTaxListResultQueryBO.setOrderNo(fscComOrderListBO.getFscOrderNo());
            fscBillTaxListResultQueryBO.setYCompanyNo(FSC_TAX_COMPANY_NO);
            // A null supplierId throws NullPointerException through toString.
            fscBillTaxListResultQueryBO.setCOrgnCode(fscComOrderListBO.getSupplierId().toString());
            fscBillTaxListResultQueryBO.setCustName(fscOrderInvoicePO.getBuyName());
            fscBillTaxListResultQueryBO.setCustTaxNo(fscOrderInvoicePO.getTaxNo());
            // Java string concatenation writes a null part as the text "null", so a missing
            // address or phone still yields a non-null value.
            fscBillTaxListResultQueryBO.setCustAddrPhone(fscOrderInvoicePO.getAddress() + " " + fscOrderInvoicePO.getPhone());
            // Bank and account are joined with one space in the same way, so a null bank with
            // account 123 gives "null 123".
            fscBillTaxListResultQueryBO.setCustBankAccount(fscOrderInvoicePO.getBank() + " " + fscOrderInvoicePO.getAccount());

            // A null category throws NullPointerException at the first equals below.
            Integer invoiceCategory = fscOrderInvoicePO.getInvoiceCategory();
            // Any category that is neither GENERAL nor ELEC, including an unknown code, maps to
            // SPECIAL.
            if (invoiceCategory.equals(FscConstants.FscElecInvoiceType.GENERAL)) {
                fscBillTaxListResultQueryBO.setInvType(FscConstants.FscTaxInvType.GENERAL);
            } else if (invoiceCategory.equals(FscConstants.FscElecInvoiceType.ELEC)) {
                //电子发票
                fscBillTaxListResultQueryBO.setInvType(FscConstants.FscTaxInvType.ELEC);
            } else {
                //专用发票  增值税专用发票
                fscBillTaxListResultQueryBO.setInvType(FscConstants.FscTaxInvType.SPECIAL);
            }


            // The invoice remark is always null for these rows; no order or invoice data feeds it.
            fscBillTaxListResultQueryBO.setInvRemark(null);
            fscBillTaxListResultQueryBO.setDrawer(fscOrderInvoicePO.getBillOperId());
            fscBillTaxListResultQueryBO.setPayer(fscOrderInvoicePO.getReceiveName());
            fscBillTaxListResultQueryBO.setExpressTelphone(fscOrderInvoicePO.getReceivePhone());
            // The invoice address serves both as the express address and as part of custAddrPhone
            // above, and the phone likewise also feeds custTelephone below.
            fscBillTaxListResultQueryBO.setExpressAddress(fscOrderInvoicePO.getAddress());
            fscBillTaxListResultQueryBO.setExpressCity(fscOrderInvoicePO.getCity());
            fscBillTaxListResultQueryBO.setCustEmail(fscOrderInvoicePO.getReceiveEmail());
            fscBillTaxListResultQueryBO.setCustTelephone(fscOrderInvoicePO.getPhone());



            List<FscBillTaxListDetailEntityQueryBO> fscBillTaxListDetailEntityQueryBOS = new ArrayList<>();

            // This scans all item details for each order, keeping only the items whose fscOrderId
            // matches.
            for (FscOrderItemDetailBO fscOrderItemDetailBO : fscOrderItemDetailBOList) {

                // equals compares the boxed Long ids by value, where == would match only ids in
                // the small Long cache range. A detail with a null fscOrderId throws
                // NullPointerException here.
                if(fscOrderItemDetailBO.getFscOrderId().equals(fscComOrderListBO.getFscOrderId())){

                    FscBillTaxListDetailEntityQueryBO fscBillTaxListDetailEntityQueryBO = new FscBillTaxListDetailEntityQueryBO();
                    // copyProperties first copies all same-named properties of compatible type.
                    // The explicit setters after it then override the goods, inspection, line,
                    // quantity, price and amount fields.
                    BeanUtils.copyProperties(fscOrderItemDetailBO,fscBillTaxListDetailEntityQueryBO);
                    fscBillTaxListDetailEntityQueryBO.setGoodsNo(fscOrderItemDetailBO.getSkuNo());
                    fscBillTaxListDetailEntityQueryBO.setInspectionId(fscOrderItemDetailBO.getAcceptOrderId());
                    fscBillTaxListDetailEntityQueryBO.setGoodsName(fscOrderItemDetailBO.getSkuName());
                    fscBillTaxListDetailEntityQueryBO.setLineCode(null);
                    // The same num divides amt for the unit price on the next line, at scale 10
                    // rounded HALF_UP, so amt 100 and num 3 give 33.3333333333.
                    fscBillTaxListDetailEntityQueryBO.setQty(fscOrderItemDetailBO.getNum());
                    // The unit price is amount over quantity; for example, amt 100 and num 4 give
                    // 25. A zero num throws ArithmeticException.
                    fscBillTaxListDetailEntityQueryBO.setTaxPrice(fscOrderItemDetailBO.getAmt().divide(fscOrderItemDetailBO.getNum(),10, RoundingMode.HALF_UP));

                    // Amount takes amt less taxAmt, tax takes taxAmt, while taxAmount takes amt.
                    fscBillTaxListDetailEntityQueryBO.setAmount(fscOrderItemDetailBO.getAmt().subtract(fscOrderItemDetailBO.getTaxAmt()));

                    // For example, amt 113 and taxAmt 13 give amount 100, tax 13 and taxAmount
                    // 113.
                    fscBillTaxListDetailEntityQueryBO.setTax(fscOrderItemDetailBO.getTaxAmt());
                    fscBillTaxListDetailEntityQueryBO.setTaxAmount(fscOrderItemDetailBO.getAmt());

                    // taxPre is set to 0 on every line.
                    fscBillTaxListDetailEntityQueryBO.setTaxPre(0);
                    fscBillTaxListDetailEntityQueryBOS.add(fscBillTaxListDetailEntityQueryBO);

                }

            }

            // An order with no matching details gets an empty list rather than null.
            fscBillTaxListResultQueryBO.setDetail(fscBillTaxListDetailEntityQueryBOS);
            fscBillTaxListResultQueryBOS.add(fscBillTaxListResultQueryBO);
        }
        // Replaces the order-page rows copied by the JSON round trip; the paging fields copied
        // with them stay as the order service reported them.
        fscBillTaxListQueryAbilityRspBO.setRows(fscBillTaxListResultQueryBOS);

        return fscBillTaxListQueryAbilityRspBO;
    }

}
