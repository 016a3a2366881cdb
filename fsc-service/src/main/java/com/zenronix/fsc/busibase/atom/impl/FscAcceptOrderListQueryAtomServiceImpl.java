/*
 * Turns acceptance records from an order-side query service into the finance module's order
 * headers and invoice items, in a plain variant and a welfare variant, plus a map-only builder fed
 * by a second paged inspection-order service. Each public entry writes a default tab id and
 * isAfterSales = false onto the caller's request, then hands off to its pack method. A pack method
 * copies the request into the remote query type by a JSON round trip, adds paging and status
 * filters, and aborts with business code 194301 when the reply code is not "0000". It then walks
 * each row and its items, drops items by accepted quantity, remaining-to-invoice and invoice-type
 * rules, and fills quantities, amounts and the sale, purchase, tax and settle splits of the items
 * that remain. The result maps acceptance id to header and carries the sets of sale voucher
 * numbers and operator names plus the remote paging totals.
 */
package com.zenronix.fsc.busibase.atom.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bo.FscOrderInfoBO;
import com.zenronix.fsc.bo.FscOrderItemBO;
import com.zenronix.fsc.busibase.atom.api.FscAcceptOrderListQueryAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscAcceptOrderListQueryAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscAcceptOrderListQueryAtomRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocInspectionDetailsListBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocInspectionDetailsListPageQueryReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocInspectionDetailsListPageQueryRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocInspectionItemListBO;
import com.zenronix.fsc.busibase.external.api.uoc.FscUocInspectionDetailsListPageQueryService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.util.TaxUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

import cn.hutool.core.convert.Convert;
import com.zenronix.dyc.pro.base.bo.esmapping.DycProEsIndexMappingInspInvoiceBO;
import com.zenronix.dyc.pro.base.bo.esmapping.DycProEsIndexMappingInspOrderItemBO;
import com.zenronix.dyc.pro.egc.service.insporder.api.DycProOrderQryInspOrderListPageForFscService;
import com.zenronix.dyc.pro.egc.service.insporder.bo.DycProOrderInspOrderEsApiBO;
import com.zenronix.dyc.pro.egc.service.insporder.bo.DycProOrderQryInspOrderListPageForFscReqBO;
import com.zenronix.dyc.pro.egc.service.insporder.bo.DycProOrderQryInspOrderListPageForFscRspBO;
import java.util.stream.Collectors;
import org.springframework.util.CollectionUtils;
import cn.hutool.core.util.ObjectUtil;
import com.zenronix.fsc.busibase.external.api.bo.FscUocAcceptOrderCommodityInfoExtBO;
/**
 * @context：fsc
 * @description：验收逻辑处理服务
 */
@Service
public class FscAcceptOrderListQueryAtomServiceImpl implements FscAcceptOrderListQueryAtomService {
    /**
     * Used only for the debug output of the personal and welfare ratios.
     */
    private static final Logger log = LogManager.getLogger(FscAcceptOrderListQueryAtomServiceImpl.class);

    /**
     * Remote acceptance query: packOrderInfo calls getInspectionDetailsList on it and
     * packOrderWelfareInfo calls getInspectionWelfareDetailsList.
     */
    @Autowired
    private FscUocInspectionDetailsListPageQueryService fscUocInspectionDetailsListPageQueryService;

    /**
     * Scale of the personal and welfare ratios, e.g. 30 / 120 gives 0.25000000; quantities derived
     * from a ratio are then cut to SCALE_FOUR.
     */
    private static final Integer SCALE_EIGHT = 8;
    /**
     * Scale of a ratio-derived invoice quantity: 5 × 0.25000000 = 1.25000000 is set to 1.2500,
     * rounding half up.
     */
    private static final Integer SCALE_FOUR = 4;

    /**
     * Tab id used when a caller sends none, read from the acceptOrderTabId property with 80013
     * when it is absent; it reaches the remote query through the JSON copy of the request.
     */
    @Value("${acceptOrderTabId:80013}")
    private Integer TAB_ID;


    /**
     * Entry for the plain acceptance list. Its defaults are written onto the caller's request
     * object itself, so after the call the caller sees tabId filled and isAfterSales false,
     * whatever it sent.
     */
    @Override
    public FscAcceptOrderListQueryAtomRspBO query(FscAcceptOrderListQueryAtomReqBO reqBO) {
        FscAcceptOrderListQueryAtomRspBO rspBO = new FscAcceptOrderListQueryAtomRspBO();
        if (null == reqBO.getTabId()) {
            // 如果是null 就设置tab id 为默认值
            reqBO.setTabId(TAB_ID);
        }
        // Set before the JSON copy in packOrderInfo so the remote request carries false.
        reqBO.setIsAfterSales(false);

        return packOrderInfo(reqBO,rspBO);
    }

    /**
     * Builds the whole response from one remote call: the request is copied and narrowed, the
     * reply is checked, and every returned row becomes one FscOrderInfoBO whose item list holds
     * the items that pass the filters below.
     */
    private FscAcceptOrderListQueryAtomRspBO packOrderInfo(FscAcceptOrderListQueryAtomReqBO reqBO,FscAcceptOrderListQueryAtomRspBO rspBO) {
        // fastjson serialises the request and parses it into the remote type, so every property
        // with a matching name (tabId, isAfterSales, receiveType, paging, filters) carries over,
        // and properties the remote type lacks are dropped.
        FscUocInspectionDetailsListPageQueryReqBO fscUocInspectionDetailsListPageQueryReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscUocInspectionDetailsListPageQueryReqBO.class);

        // With no page size the remote call asks for one page of up to 100000 rows; a given page
        // size passes through the JSON copy unchanged.
        if (reqBO.getPageSize() == null) {
            fscUocInspectionDetailsListPageQueryReqBO.setPageSize(100000);
        }
        // Without a relation id, and unless ignore is set, only unchanged and
        // not-yet-finance-queried acceptances are requested.
        if (reqBO.getRelId() == null && !reqBO.getIgnore()) {
            fscUocInspectionDetailsListPageQueryReqBO.setIsChange("0");
            fscUocInspectionDetailsListPageQueryReqBO.setIsFscQuery("0");
        }

        // This runs after the block above on purpose: isExclIsFscQuery = 1 lifts the isFscQuery
        // filter again while isChange stays "0", so already finance-queried acceptances come back
        // as well.
        if (reqBO.getIsExclIsFscQuery() != null && reqBO.getIsExclIsFscQuery() == 1) {
            fscUocInspectionDetailsListPageQueryReqBO.setIsFscQuery(null);
        }
        FscUocInspectionDetailsListPageQueryRspBO fscUocInspectionDetailsListPageQueryRspBO = fscUocInspectionDetailsListPageQueryService.getInspectionDetailsList(fscUocInspectionDetailsListPageQueryReqBO);

        // Any reply code other than "0000" aborts the whole query with business code 194301 and
        // the remote description; no partial result is built.
        if (!"0000".equals(fscUocInspectionDetailsListPageQueryRspBO.getRespCode())) {
            throw new FscBusinessException("194301", fscUocInspectionDetailsListPageQueryRspBO.getRespDesc());
        }

        // Keyed by acceptance id, so a row whose id repeats replaces the earlier entry; the two
        // sets collapse repeated sale voucher numbers and operator names.
        Map<Long, FscOrderInfoBO> fscOrderInfoBoMap = new HashMap<>();
        Set<String> orderCodeList = new HashSet<>();
        Set<String> orderOperList = new HashSet<>();
        for (FscUocInspectionDetailsListBO row : fscUocInspectionDetailsListPageQueryRspBO.getRows()) {

            // The header starts as a JSON copy of the row, so same-named properties carry over;
            // the setters after the item loop fill or overwrite the fields whose names differ.
            FscOrderInfoBO fscOrderInfoBO = JSON.parseObject(JSON.toJSONString(row), FscOrderInfoBO.class);

            List<FscOrderItemBO> fscOrderItemBOS = new ArrayList<>();
            // Each acceptance item must pass up to three filters before it is added; a skipped
            // item leaves no trace, but the row itself is still put into the map, possibly with an
            // empty item list.
            for (FscUocInspectionItemListBO fscUocInspectionItemListBO : row.getInspectionItemInfo()) {
                // Items with no accepted quantity, zero or negative, are dropped first.
                if (new BigDecimal(fscUocInspectionItemListBO.getInspectionCount()).compareTo(BigDecimal.ZERO) <= 0) {
                    continue;
                }
                // Unless checkVerification is "1", items with nothing left to invoice are dropped:
                // for PURCHASE or INDIVIDUAL when downLeaveInvoiceNum ≤ 0; for OPERATION when
                // upLeaveInvoiceAmt ≤ 0 if orderType is FL or GC, otherwise (a null orderType
                // included) when upLeaveInvoiceNum ≤ 0. Any other receive type passes. Example:
                // OPERATION, orderType FL, upLeaveInvoiceNum 3 but upLeaveInvoiceAmt 0 is dropped.
                if(!"1".equals(reqBO.getCheckVerification()) && (((FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType()) || FscConstants.FscOrderReceiveType.INDIVIDUAL.equals(reqBO.getReceiveType())) && fscUocInspectionItemListBO.getDownLeaveInvoiceNum().compareTo(BigDecimal.ZERO) <= 0)
                        || (FscConstants.FscOrderReceiveType.OPERATION.equals(reqBO.getReceiveType())&& (reqBO.getOrderType()!=null&&(FscConstants.FscOrderType.FL.equals(reqBO.getOrderType())||FscConstants.FscOrderType.GC.equals(reqBO.getOrderType()))?fscUocInspectionItemListBO.getUpLeaveInvoiceAmt().compareTo(BigDecimal.ZERO)<= 0:fscUocInspectionItemListBO.getUpLeaveInvoiceNum().compareTo(BigDecimal.ZERO) <= 0)))){
                    continue;
                }

                // The item starts as a JSON copy of the remote item; the setters below fill fields
                // whose names differ and replace the rest.
                FscOrderItemBO fscOrderItemBO = JSONObject.parseObject(JSON.toJSONString(fscUocInspectionItemListBO), FscOrderItemBO.class);

                // Long.parseLong throws NumberFormatException for a null or non-numeric voucher
                // id, which aborts the whole query.
                fscOrderItemBO.setAcceptOrderId(Long.parseLong(row.getInspectionVoucherId()));
                // totalNum keeps the accepted quantity, while num starts from it and is replaced
                // below by the receive-type branch.
                fscOrderItemBO.setTotalNum(new BigDecimal(fscUocInspectionItemListBO.getInspectionCount()));
                fscOrderItemBO.setNum(new BigDecimal(fscUocInspectionItemListBO.getInspectionCount()));
                //计划单元项编号
                fscOrderItemBO.setPlanItemCode(fscUocInspectionItemListBO.getPlanItemCode());
                //计划单元项名称
                fscOrderItemBO.setPlanItemName(fscUocInspectionItemListBO.getPlanItemName());
                //规格
                fscOrderItemBO.setPlanItemSpecification(fscUocInspectionItemListBO.getPlanItemSpecification());
                fscOrderItemBO.setMaterialBj(fscUocInspectionItemListBO.getMaterialBj());
                fscOrderItemBO.setSendCount(new BigDecimal(fscUocInspectionItemListBO.getSendCount()));
                fscOrderItemBO.setSkuIdExt(fscUocInspectionItemListBO.getExtSkuId());
                //税率
                fscOrderItemBO.setTaxRate(new BigDecimal(fscUocInspectionItemListBO.getTax()).divide(new BigDecimal(100),2, BigDecimal.ROUND_HALF_UP));
                fscOrderItemBO.setUnit(fscUocInspectionItemListBO.getUnitName());
                fscOrderItemBO.setUnitName(fscUocInspectionItemListBO.getUnitName());
                // Downstream (PURCHASE or INDIVIDUAL) items are priced on the sale side: amount
                // and quantity are what is still to be invoiced downstream, not the accepted
                // totals, while totalAmt keeps the accepted sale money.
                if (FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType()) ||
                        FscConstants.FscOrderReceiveType.INDIVIDUAL.equals(reqBO.getReceiveType())) {
                    fscOrderItemBO.setTotalAmt(new BigDecimal(fscUocInspectionItemListBO.getInspSaleMoney()));
                    fscOrderItemBO.setAmt(fscUocInspectionItemListBO.getDownLeaveInvoiceAmt());
                    fscOrderItemBO.setNum(fscUocInspectionItemListBO.getDownLeaveInvoiceNum());


                    fscOrderItemBO.setPrice(new BigDecimal(fscUocInspectionItemListBO.getSellingPrice()));
                    // For personal invoices only the personally paid part, saleMoneyIntegral, is
                    // invoiced and items where it is zero or less are dropped. The ratio
                    // saleMoneyIntegral / inspSaleMoney rescales the quantity: 30 of 120 with 5
                    // accepted gives rate 0.25000000 and num 1.2500. A zero inspSaleMoney makes
                    // the division throw ArithmeticException.
                    if(FscConstants.OpenInvoiceType.INDIVIDUALLY_DOWN.equals(reqBO.getOpenInvoiceType())){
                        if (fscUocInspectionItemListBO.getSaleMoneyIntegral().compareTo(BigDecimal.ZERO)<=0){
                            // The item object is already partly filled here, but it is never
                            // added, so a dropped item does not reach the result.
                            continue;
                        }
                        fscOrderItemBO.setAmt(fscUocInspectionItemListBO.getSaleMoneyIntegral());
                        // 计算个人所占比例
                        BigDecimal personRate =fscUocInspectionItemListBO.getSaleMoneyIntegral().divide(new BigDecimal(fscUocInspectionItemListBO.getInspSaleMoney()),SCALE_EIGHT,RoundingMode.HALF_UP);
                        log.debug("员工个人下游开票查询,个人占比：{}",personRate.toString());
                        //设置开票数量
                        fscOrderItemBO.setNum(new BigDecimal(fscUocInspectionItemListBO.getInspectionCount()).multiply(personRate).setScale(SCALE_FOUR,RoundingMode.HALF_UP));

                    }
                    // Same pattern for welfare invoices with integralFee, where a null fee is
                    // dropped like a zero one; e.g. integralFee 90 of inspSaleMoney 120 with 4
                    // accepted gives rate 0.75000000 and num 3.0000.
                    if (FscConstants.OpenInvoiceType.WELFARE_PUR_DOWN.equals(reqBO.getOpenInvoiceType())){
                        if (fscUocInspectionItemListBO.getIntegralFee() == null || fscUocInspectionItemListBO.getIntegralFee().compareTo(BigDecimal.ZERO)<=0){
                            continue;
                        }
                        fscOrderItemBO.setAmt(fscUocInspectionItemListBO.getIntegralFee());
                        // 计算福利所占比例
                        BigDecimal wealRate = fscUocInspectionItemListBO.getIntegralFee().divide(new BigDecimal(fscUocInspectionItemListBO.getInspSaleMoney()),SCALE_EIGHT, RoundingMode.HALF_UP);
                        log.debug("员工超市下游开票查询,福利占比：{}",wealRate.toString());
                        //设置开票数量
                        fscOrderItemBO.setNum(new BigDecimal(fscUocInspectionItemListBO.getInspectionCount()).multiply(wealRate).setScale(SCALE_FOUR,RoundingMode.HALF_UP));
                    }
                }
                // Upstream (OPERATION) items are priced on the purchase side, with the upstream
                // remaining amount and quantity and the purchasing price.
                if (FscConstants.FscOrderReceiveType.OPERATION.equals(reqBO.getReceiveType())) {
                    fscOrderItemBO.setTotalAmt(new BigDecimal(fscUocInspectionItemListBO.getInspPurchaseMoney()));
                    fscOrderItemBO.setAmt(fscUocInspectionItemListBO.getUpLeaveInvoiceAmt());
                    fscOrderItemBO.setNum(fscUocInspectionItemListBO.getUpLeaveInvoiceNum());

                    fscOrderItemBO.setPrice(new BigDecimal(fscUocInspectionItemListBO.getPurchasingPrice()));
                }

                // amt is null when no branch above set it and the JSON copy carried none, or when
                // the remaining amount itself is null; the tax split is skipped then. The untaxed
                // part is amt less the tax from TaxUtils, so the two always add back to amt.
                if (null != fscOrderItemBO.getAmt()) {
                    fscOrderItemBO.setTaxAmt(TaxUtils.calTaxAmt(fscOrderItemBO.getAmt(),fscOrderItemBO.getTaxRate()));
                    fscOrderItemBO.setUntaxAmt(fscOrderItemBO.getAmt().subtract(fscOrderItemBO.getTaxAmt()));
                }
                // Sale figures are filled for every receive type: saleAmt starts as the full
                // accepted sale money and is cut to the personal or welfare share below.
                fscOrderItemBO.setSaleAmt(new BigDecimal(fscUocInspectionItemListBO.getInspSaleMoney()));
                // The ratio is computed again here, outside the receive-type branch, so it applies
                // even for OPERATION; e.g. inspSaleMoney 120 at 0.25000000 gives saleAmt
                // 30.00000000.
                if (FscConstants.OpenInvoiceType.INDIVIDUALLY_DOWN.equals(reqBO.getOpenInvoiceType())){
                    //计算个人占比
                    BigDecimal personRate = fscUocInspectionItemListBO.getSaleMoneyIntegral().divide(new BigDecimal(fscUocInspectionItemListBO.getInspSaleMoney()),SCALE_EIGHT, RoundingMode.HALF_UP);
                    fscOrderItemBO.setSaleAmt(new BigDecimal(fscUocInspectionItemListBO.getInspSaleMoney()).multiply(personRate));
                }
                if (FscConstants.OpenInvoiceType.WELFARE_PUR_DOWN.equals(reqBO.getOpenInvoiceType())){
                    //计算福利占比
                    BigDecimal wealRate = fscUocInspectionItemListBO.getIntegralFee().divide(new BigDecimal(fscUocInspectionItemListBO.getInspSaleMoney()),SCALE_EIGHT,RoundingMode.HALF_UP);
                    fscOrderItemBO.setSaleAmt(new BigDecimal(fscUocInspectionItemListBO.getInspSaleMoney()).multiply(wealRate));
                }

                fscOrderItemBO.setSalePrice(new BigDecimal(fscUocInspectionItemListBO.getSellingPrice()));
                // Sale tax and the untaxed remainder are split from saleAmt with the same item
                // taxRate.
                fscOrderItemBO.setSaleTaxAmt(TaxUtils.calTaxAmt(fscOrderItemBO.getSaleAmt(),fscOrderItemBO.getTaxRate()));
                fscOrderItemBO.setSaleUntaxAmt(fscOrderItemBO.getSaleAmt().subtract(fscOrderItemBO.getSaleTaxAmt()));

                // The default purchase amount is purchasing price times the invoice quantity
                // chosen above, e.g. price 8 and num 1.2500 give 10.0000; personal and welfare
                // invoices replace it with a share of the accepted purchase money.
                fscOrderItemBO.setPurchaseAmt(new BigDecimal(fscUocInspectionItemListBO.getPurchasingPrice()).multiply(fscOrderItemBO.getNum()));
                if (FscConstants.OpenInvoiceType.INDIVIDUALLY_DOWN.equals(reqBO.getOpenInvoiceType())){
                    //计算个人占比
                    BigDecimal personRate = fscUocInspectionItemListBO.getSaleMoneyIntegral().divide(new BigDecimal(fscUocInspectionItemListBO.getInspSaleMoney()),SCALE_EIGHT, RoundingMode.HALF_UP);
                    // Here the share is taken of inspPurchaseMoney, independent of num: 100 at
                    // rate 0.25000000 gives 25.00000000.
                    fscOrderItemBO.setPurchaseAmt(new BigDecimal(fscUocInspectionItemListBO.getInspPurchaseMoney()).multiply(personRate));
                }
                if (FscConstants.OpenInvoiceType.WELFARE_PUR_DOWN.equals(reqBO.getOpenInvoiceType())){
                    //计算福利占比
                    BigDecimal wealRate = fscUocInspectionItemListBO.getIntegralFee().divide(new BigDecimal(fscUocInspectionItemListBO.getInspSaleMoney()),SCALE_EIGHT,RoundingMode.HALF_UP);
                    fscOrderItemBO.setPurchaseAmt(new BigDecimal(fscUocInspectionItemListBO.getInspPurchaseMoney()).multiply(wealRate));
                }

                fscOrderItemBO.setPurchasePrice(new BigDecimal(fscUocInspectionItemListBO.getPurchasingPrice()));
                // The purchase tax split uses the same taxRate as the sale side.
                fscOrderItemBO.setPurchaseTaxAmt(TaxUtils.calTaxAmt(fscOrderItemBO.getPurchaseAmt(),fscOrderItemBO.getTaxRate()));
                fscOrderItemBO.setPurchaseUntaxAmt(fscOrderItemBO.getPurchaseAmt().subtract(fscOrderItemBO.getPurchaseTaxAmt()));

                // orderItemId holds the acceptance item id and ordItemId the order item id; each
                // must parse as a long or the query fails.
                fscOrderItemBO.setOrderItemId(Long.parseLong(fscUocInspectionItemListBO.getInspectionItemId()));
                fscOrderItemBO.setOrdItemId(Long.parseLong(fscUocInspectionItemListBO.getOrdItemId()));

                // Items carry the sale voucher number even for OPERATION, where the header's
                // orderNo becomes the purchase voucher number.
                fscOrderItemBO.setOrderCode(row.getSaleVoucherNo());
                fscOrderItemBO.setAcceptOrderCode(row.getInspectionVoucherCode());
                fscOrderItemBO.setSalesUnitRate(fscUocInspectionItemListBO.getSalesUnitRate());
                fscOrderItemBO.setSettleUnit(fscUocInspectionItemListBO.getSettleUnit());
                // Settle figures are set only for a positive conversion rate and a known price,
                // which also keeps the division away from zero. Example: price 10, rate 2.5, num 4
                // give settlePrice 4.00000000 and settleNum 10.0; otherwise both keep what the
                // JSON copy left.
                if (fscUocInspectionItemListBO.getSalesUnitRate() != null && fscUocInspectionItemListBO.getSalesUnitRate().compareTo(BigDecimal.ZERO) > 0 && fscOrderItemBO.getPrice() != null) {
                    fscOrderItemBO.setSettlePrice(fscOrderItemBO.getPrice().divide(fscUocInspectionItemListBO.getSalesUnitRate(), 8, BigDecimal.ROUND_HALF_UP));
                    //结算数量 = 数量 * 转换系数
                    fscOrderItemBO.setSettleNum(fscOrderItemBO.getNum().multiply(fscUocInspectionItemListBO.getSalesUnitRate()));
                }

                fscOrderItemBO.setSkuMaterialName(fscUocInspectionItemListBO.getSkuMaterialName());
                fscOrderItemBO.setMaterialModel(fscUocInspectionItemListBO.getMaterialModel());
                fscOrderItemBO.setMaterialSpec(fscUocInspectionItemListBO.getMaterialSpec());
                fscOrderItemBO.setSkuMaterialId(fscUocInspectionItemListBO.getSkuMaterialId());
                // Upstream references are filled only when the item has an lmOrderId, which
                // becomes the upstream item id and must be numeric; the upstream order id and
                // number come from the row.
                if (!StringUtils.isEmpty(fscUocInspectionItemListBO.getLmOrderId())) {
                    //上游单据ID

                    fscOrderItemBO.setUpperOrderId(row.getUpperOrderId());
                    //上游单据编号
                    fscOrderItemBO.setUpperOrderNo(row.getUpperOrderNo());
                    //上游明细ID
                    fscOrderItemBO.setUpperOrdItemId(Long.parseLong(fscUocInspectionItemListBO.getLmOrderId()));

                }
                // Only items that got through every filter reach this add.
                fscOrderItemBOS.add(fscOrderItemBO);
            }

            // The header id is parsed from the same voucher id as each item's acceptOrderId, so
            // header and items match, and it is the map key below.
            fscOrderInfoBO.setAcceptOrderId(Long.parseLong(row.getInspectionVoucherId()));
            fscOrderInfoBO.setOrderId(row.getOrderId());

            fscOrderInfoBO.setAcceptOrderNo(row.getInspectionVoucherCode());
            fscOrderInfoBO.setExtOrderNo(row.getOutOrderId());

            fscOrderInfoBO.setSupplierName(row.getSupName());
            fscOrderInfoBO.setSupplierId(row.getSupNo());
            fscOrderInfoBO.setSupplierNo(row.getSupNum());

            fscOrderInfoBO.setProOrgName(row.getProName());
            fscOrderInfoBO.setProOrgId(row.getProNo());

            fscOrderInfoBO.setPurchaserName(row.getPurName());
            fscOrderInfoBO.setPurchaserId(row.getPurNo());
            // the purchasing company, which the row carries as purCompanyId/purCompanyName and the bill creates read as companyId/companyName
            fscOrderInfoBO.setCompanyId(row.getPurCompanyId());
            fscOrderInfoBO.setCompanyName(row.getPurCompanyName());

            fscOrderInfoBO.setPayNodeAccountDays(row.getPaymentDays());

            // orderNo defaults to the sale voucher number and is replaced for OPERATION below.
            fscOrderInfoBO.setOrderNo(row.getSaleVoucherNo());

            // busiMode mirrors tradeMode, the value the integralFee rules below test for 2.
            fscOrderInfoBO.setBusiMode(row.getTradeMode());

            //采购方核算单元
            if (!StringUtils.isBlank(row.getPurAccount())) {
                fscOrderInfoBO.setAccountSetId(Long.valueOf(row.getPurAccount()));
            }
            fscOrderInfoBO.setAccountSetName(row.getPurAccountName());

            // Downstream headers use the sale-side totals; for orderType 4 or 5 with tradeMode 2
            // the row's integralFee is taken out, e.g. inspTotalSaleMoney 500 and integralFee 120
            // give inspTotalMoney 380.
            if (FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType()) ||
                    FscConstants.FscOrderReceiveType.INDIVIDUAL.equals(reqBO.getReceiveType())) {
                fscOrderInfoBO.setOrderNo(row.getSaleVoucherNo());
                fscOrderInfoBO.setInspTotalMoney(row.getInspTotalSaleMoney());
                if (Objects.nonNull(row.getOrderType()) && (Convert.toInt(row.getOrderType())==4||Convert.toInt(row.getOrderType())==5) && Objects.nonNull(row.getTradeMode()) && row.getTradeMode()==2){
                    fscOrderInfoBO.setInspTotalMoney(row.getInspTotalSaleMoney().subtract(row.getIntegralFee()));
                }
                fscOrderInfoBO.setInspInvoiceMoney(row.getDownTotalLeaveInvoiceAmt());
            }
            // Upstream headers use the purchase voucher number and the purchase-side totals, with
            // the same integralFee deduction for orderType 4 or 5 and tradeMode 2.
            if (FscConstants.FscOrderReceiveType.OPERATION.equals(reqBO.getReceiveType())) {
                fscOrderInfoBO.setOrderNo(row.getPurchaseVoucherNo());
                fscOrderInfoBO.setInspTotalMoney(row.getInspTotalPurchaseMoney());
                if (Objects.nonNull(row.getOrderType()) && (Convert.toInt(row.getOrderType())==4||Convert.toInt(row.getOrderType())==5) && Objects.nonNull(row.getTradeMode()) && row.getTradeMode()==2){
                    fscOrderInfoBO.setInspTotalMoney(row.getInspTotalPurchaseMoney().subtract(row.getIntegralFee()));
                }
                fscOrderInfoBO.setInspInvoiceMoney(row.getUpTotalLeaveInvoiceAmt());
            }

            // Set even when every item was dropped, so a caller can receive a header with an empty
            // item list.
            fscOrderInfoBO.setFscOrderItemBOS(fscOrderItemBOS);
            fscOrderInfoBO.setOrderType(Convert.toInt(row.getOrderType()));

            fscOrderInfoBO.setOperatorId(row.getOperatorId());
            fscOrderInfoBO.setOperatorName(row.getOperatorName());
            fscOrderInfoBO.setOperatorDeptId(row.getAdminConfrimOrgId());
            fscOrderInfoBO.setOperatorDeptName(row.getAdminConfrimOrgName());
            fscOrderInfoBO.setOperationNo(row.getOperationNo());
            fscOrderInfoBO.setModelContractId(row.getModelContractId());
            fscOrderInfoBO.setProModelContractId(row.getProModelContractId());
            fscOrderInfoBO.setModelContractNo(row.getModelContractNo());
            fscOrderInfoBO.setProModelContractNo(row.getProModelContractNo());
            fscOrderInfoBO.setProtocolId(row.getProtocolId());
            fscOrderInfoBO.setProtocolName(row.getProtocolName());
            fscOrderInfoBO.setPlaAgreementCode(row.getPlaAgreementCode());
            // Put after all fields are set; the map holds this same object.
            fscOrderInfoBoMap.put(fscOrderInfoBO.getAcceptOrderId(), fscOrderInfoBO);
            orderCodeList.add(row.getSaleVoucherNo());
            // Null and empty operator names are left out, while a name made only of spaces still
            // counts.
            if (!StringUtils.isEmpty(row.getOperatorName()))
                orderOperList.add(row.getOperatorName());
        }
        rspBO.setFscOrderInfoBoMap(fscOrderInfoBoMap);
        rspBO.setOrderCodeList(orderCodeList);
        rspBO.setOrderOperList(orderOperList);
        // Paging figures come straight from the remote reply, so they count remote rows, not the
        // items kept after filtering.
        rspBO.setTotal(fscUocInspectionDetailsListPageQueryRspBO.getTotal());
        rspBO.setRecordsTotal(fscUocInspectionDetailsListPageQueryRspBO.getRecordsTotal());
        rspBO.setPageNo(fscUocInspectionDetailsListPageQueryRspBO.getPageNo());

        // The success code is set only after every row is built; failures leave through the 194301
        // exception or a parsing exception instead.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }


    /**
     * Welfare counterpart of query: the same defaults are written onto the caller's request before
     * the hand-off to packOrderWelfareInfo.
     */
    @Override
    public FscAcceptOrderListQueryAtomRspBO queryWelfare(FscAcceptOrderListQueryAtomReqBO reqBO) {
        FscAcceptOrderListQueryAtomRspBO rspBO = new FscAcceptOrderListQueryAtomRspBO();
        if (null == reqBO.getTabId()) {
            // 如果是null 就设置tab id 为默认值
            reqBO.setTabId(TAB_ID);
        }
        reqBO.setIsAfterSales(false);

        return packOrderWelfareInfo(reqBO,rspBO);
    }

    /**
     * Same flow as packOrderInfo against the welfare list, with these differences: downstream
     * items are filtered on remaining amount rather than quantity, upstream items use the welfare
     * remaining amount and quantity, a personalOrWelfareStaffAgrFree switch filters by row totals,
     * and upstream headers for orderType 4 or 5 with tradeMode 2 take integralFee itself as the
     * total. Contract fields are added for the finance settle platform.
     */
    private FscAcceptOrderListQueryAtomRspBO packOrderWelfareInfo(FscAcceptOrderListQueryAtomReqBO reqBO,FscAcceptOrderListQueryAtomRspBO rspBO) {
        FscUocInspectionDetailsListPageQueryReqBO fscUocInspectionDetailsListPageQueryReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscUocInspectionDetailsListPageQueryReqBO.class);

        // Same JSON copy and 100000 default page size as packOrderInfo.
        if (reqBO.getPageSize() == null) {
            fscUocInspectionDetailsListPageQueryReqBO.setPageSize(100000);
        }
        if (reqBO.getRelId() == null && !reqBO.getIgnore()) {
            fscUocInspectionDetailsListPageQueryReqBO.setIsChange("0");
            fscUocInspectionDetailsListPageQueryReqBO.setIsFscQuery("0");
        }


        // As in packOrderInfo, isExclIsFscQuery = 1 lifts the isFscQuery filter that the block
        // above set.
        if (reqBO.getIsExclIsFscQuery() != null && reqBO.getIsExclIsFscQuery() == 1) {
            fscUocInspectionDetailsListPageQueryReqBO.setIsFscQuery(null);
        }
        // Welfare variant of the remote list; its reply is checked for "0000" just as in
        // packOrderInfo.
        FscUocInspectionDetailsListPageQueryRspBO fscUocInspectionDetailsListPageQueryRspBO = fscUocInspectionDetailsListPageQueryService.getInspectionWelfareDetailsList(fscUocInspectionDetailsListPageQueryReqBO);

        if (!"0000".equals(fscUocInspectionDetailsListPageQueryRspBO.getRespCode())) {
            throw new FscBusinessException("194301", fscUocInspectionDetailsListPageQueryRspBO.getRespDesc());
        }

        Map<Long, FscOrderInfoBO> fscOrderInfoBoMap = new HashMap<>();
        Set<String> orderCodeList = new HashSet<>();
        Set<String> orderOperList = new HashSet<>();
        // The row loop mirrors packOrderInfo; the notes below mark where it differs.
        for (FscUocInspectionDetailsListBO row : fscUocInspectionDetailsListPageQueryRspBO.getRows()) {

            FscOrderInfoBO fscOrderInfoBO = JSON.parseObject(JSON.toJSONString(row), FscOrderInfoBO.class);

            List<FscOrderItemBO> fscOrderItemBOS = new ArrayList<>();
            for (FscUocInspectionItemListBO fscUocInspectionItemListBO : row.getInspectionItemInfo()) {
                if (new BigDecimal(fscUocInspectionItemListBO.getInspectionCount()).compareTo(BigDecimal.ZERO) <= 0) {
                    continue;
                }
                // Unlike packOrderInfo, the downstream check here is on the remaining amount,
                // downLeaveInvoiceAmt, and the upstream check on the welfare remaining amount,
                // with no orderType case; checkVerification "1" still bypasses it.
                if(!"1".equals(reqBO.getCheckVerification()) && (((FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType()) || FscConstants.FscOrderReceiveType.INDIVIDUAL.equals(reqBO.getReceiveType())) && fscUocInspectionItemListBO.getDownLeaveInvoiceAmt().compareTo(BigDecimal.ZERO) <= 0)
                        || (FscConstants.FscOrderReceiveType.OPERATION.equals(reqBO.getReceiveType()) && fscUocInspectionItemListBO.getUpLeaveInvoiceWelfareAmt().compareTo(BigDecimal.ZERO) <= 0))){
                    continue;
                }
                //判断是否是代发福利订单
                if (StringUtils.isNotBlank(reqBO.getPersonalOrWelfareStaffAgrFree())){
                    if ("1".equals(reqBO.getPersonalOrWelfareStaffAgrFree())){
                        // Mode "1" keeps items only where the row's upstream remaining amount
                        // equals either the full purchase money or the purchase money less
                        // integralFee, or where any of the three is null. Example: purchase 500
                        // and integralFee 120: remaining 500 or 380 is kept, 200 is dropped.
                        if (row.getUpTotalLeaveInvoiceAmt() != null && row.getInspTotalPurchaseMoney() != null && row.getIntegralFee() != null &&
                                row.getUpTotalLeaveInvoiceAmt().compareTo(row.getInspTotalPurchaseMoney()) != 0 && row.getUpTotalLeaveInvoiceAmt().compareTo(row.getInspTotalPurchaseMoney().subtract(row.getIntegralFee())) != 0){
                            continue;
                        }
                    }else if ("2".equals(reqBO.getPersonalOrWelfareStaffAgrFree())){
                        // Mode "2" keeps items only where the remaining amount equals the purchase
                        // money and the row has orderType 5 with tradeMode 2, or where either
                        // amount is null. Example: 500 remaining of 500 with orderType 4 is
                        // dropped; the same with orderType 5 and tradeMode 2 is kept.
                        if (row.getUpTotalLeaveInvoiceAmt() != null && row.getInspTotalPurchaseMoney() != null &&
                                (row.getUpTotalLeaveInvoiceAmt().compareTo(row.getInspTotalPurchaseMoney()) != 0 || (row.getUpTotalLeaveInvoiceAmt().compareTo(row.getInspTotalPurchaseMoney()) ==0 && (row.getOrderType()==null || Convert.toInt(row.getOrderType()) != 5 || row.getTradeMode() ==null|| row.getTradeMode() != 2)))){
                            continue;
                        }
                    }
                }


                // From here the item is built as in packOrderInfo, except for the OPERATION
                // branch.
                FscOrderItemBO fscOrderItemBO = JSONObject.parseObject(JSON.toJSONString(fscUocInspectionItemListBO), FscOrderItemBO.class);

                fscOrderItemBO.setAcceptOrderId(Long.parseLong(row.getInspectionVoucherId()));
                fscOrderItemBO.setTotalNum(new BigDecimal(fscUocInspectionItemListBO.getInspectionCount()));
                fscOrderItemBO.setNum(new BigDecimal(fscUocInspectionItemListBO.getInspectionCount()));
                //计划单元项编号
                fscOrderItemBO.setPlanItemCode(fscUocInspectionItemListBO.getPlanItemCode());
                //计划单元项名称
                fscOrderItemBO.setPlanItemName(fscUocInspectionItemListBO.getPlanItemName());
                //规格
                fscOrderItemBO.setPlanItemSpecification(fscUocInspectionItemListBO.getPlanItemSpecification());
                fscOrderItemBO.setMaterialBj(fscUocInspectionItemListBO.getMaterialBj());
                fscOrderItemBO.setSendCount(new BigDecimal(fscUocInspectionItemListBO.getSendCount()));
                fscOrderItemBO.setSkuIdExt(fscUocInspectionItemListBO.getExtSkuId());
                //税率
                fscOrderItemBO.setTaxRate(new BigDecimal(fscUocInspectionItemListBO.getTax()).divide(new BigDecimal(100),2, BigDecimal.ROUND_HALF_UP));
                fscOrderItemBO.setUnit(fscUocInspectionItemListBO.getUnitName());
                fscOrderItemBO.setUnitName(fscUocInspectionItemListBO.getUnitName());
                // The downstream branch and its personal and welfare shares work as in
                // packOrderInfo.
                if (FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType()) ||
                        FscConstants.FscOrderReceiveType.INDIVIDUAL.equals(reqBO.getReceiveType())) {
                    fscOrderItemBO.setTotalAmt(new BigDecimal(fscUocInspectionItemListBO.getInspSaleMoney()));
                    fscOrderItemBO.setAmt(fscUocInspectionItemListBO.getDownLeaveInvoiceAmt());
                    fscOrderItemBO.setNum(fscUocInspectionItemListBO.getDownLeaveInvoiceNum());


                    fscOrderItemBO.setPrice(new BigDecimal(fscUocInspectionItemListBO.getSellingPrice()));
                    if(FscConstants.OpenInvoiceType.INDIVIDUALLY_DOWN.equals(reqBO.getOpenInvoiceType())){
                        if (fscUocInspectionItemListBO.getSaleMoneyIntegral().compareTo(BigDecimal.ZERO)<=0){
                            continue;
                        }
                        fscOrderItemBO.setAmt(fscUocInspectionItemListBO.getSaleMoneyIntegral());
                        // 计算个人所占比例
                        BigDecimal personRate =fscUocInspectionItemListBO.getSaleMoneyIntegral().divide(new BigDecimal(fscUocInspectionItemListBO.getInspSaleMoney()),SCALE_EIGHT,RoundingMode.HALF_UP);
                        log.debug("员工个人下游开票查询,个人占比：{}",personRate.toString());
                        //设置开票数量
                        fscOrderItemBO.setNum(new BigDecimal(fscUocInspectionItemListBO.getInspectionCount()).multiply(personRate).setScale(SCALE_FOUR,RoundingMode.HALF_UP));

                    }
                    // Welfare share as in packOrderInfo: items with integralFee zero or less are
                    // dropped and the quantity is rescaled by integralFee / inspSaleMoney.
                    if (FscConstants.OpenInvoiceType.WELFARE_PUR_DOWN.equals(reqBO.getOpenInvoiceType())){
                        if (fscUocInspectionItemListBO.getIntegralFee().compareTo(BigDecimal.ZERO)<=0){
                            continue;
                        }
                        fscOrderItemBO.setAmt(fscUocInspectionItemListBO.getIntegralFee());
                        // 计算福利所占比例
                        BigDecimal wealRate = fscUocInspectionItemListBO.getIntegralFee().divide(new BigDecimal(fscUocInspectionItemListBO.getInspSaleMoney()),SCALE_EIGHT, RoundingMode.HALF_UP);
                        log.debug("员工超市下游开票查询,福利占比：{}",wealRate.toString());
                        //设置开票数量
                        fscOrderItemBO.setNum(new BigDecimal(fscUocInspectionItemListBO.getInspectionCount()).multiply(wealRate).setScale(SCALE_FOUR,RoundingMode.HALF_UP));
                    }
                }
                // Upstream items take the welfare remaining amount and quantity,
                // upLeaveInvoiceWelfareAmt and upLeaveInvoiceWelfareNum, instead of the plain
                // ones.
                if (FscConstants.FscOrderReceiveType.OPERATION.equals(reqBO.getReceiveType())) {
                    fscOrderItemBO.setTotalAmt(new BigDecimal(fscUocInspectionItemListBO.getInspPurchaseMoney()));
                    fscOrderItemBO.setAmt(fscUocInspectionItemListBO.getUpLeaveInvoiceWelfareAmt());
                    fscOrderItemBO.setNum(fscUocInspectionItemListBO.getUpLeaveInvoiceWelfareNum());

                    fscOrderItemBO.setPrice(new BigDecimal(fscUocInspectionItemListBO.getPurchasingPrice()));
                }

                if (null != fscOrderItemBO.getAmt()) {
                    fscOrderItemBO.setTaxAmt(TaxUtils.calTaxAmt(fscOrderItemBO.getAmt(),fscOrderItemBO.getTaxRate()));
                    fscOrderItemBO.setUntaxAmt(fscOrderItemBO.getAmt().subtract(fscOrderItemBO.getTaxAmt()));
                }
                fscOrderItemBO.setSaleAmt(new BigDecimal(fscUocInspectionItemListBO.getInspSaleMoney()));
                if (FscConstants.OpenInvoiceType.INDIVIDUALLY_DOWN.equals(reqBO.getOpenInvoiceType())){
                    //计算个人占比
                    BigDecimal personRate = fscUocInspectionItemListBO.getSaleMoneyIntegral().divide(new BigDecimal(fscUocInspectionItemListBO.getInspSaleMoney()),SCALE_EIGHT, RoundingMode.HALF_UP);
                    fscOrderItemBO.setSaleAmt(new BigDecimal(fscUocInspectionItemListBO.getInspSaleMoney()).multiply(personRate));
                }
                if (FscConstants.OpenInvoiceType.WELFARE_PUR_DOWN.equals(reqBO.getOpenInvoiceType())){
                    //计算福利占比
                    BigDecimal wealRate = fscUocInspectionItemListBO.getIntegralFee().divide(new BigDecimal(fscUocInspectionItemListBO.getInspSaleMoney()),SCALE_EIGHT,RoundingMode.HALF_UP);
                    fscOrderItemBO.setSaleAmt(new BigDecimal(fscUocInspectionItemListBO.getInspSaleMoney()).multiply(wealRate));
                }

                fscOrderItemBO.setSalePrice(new BigDecimal(fscUocInspectionItemListBO.getSellingPrice()));
                fscOrderItemBO.setSaleTaxAmt(TaxUtils.calTaxAmt(fscOrderItemBO.getSaleAmt(),fscOrderItemBO.getTaxRate()));
                fscOrderItemBO.setSaleUntaxAmt(fscOrderItemBO.getSaleAmt().subtract(fscOrderItemBO.getSaleTaxAmt()));

                // purchaseAmt uses the num chosen above, which for OPERATION is the welfare
                // remaining quantity.
                fscOrderItemBO.setPurchaseAmt(new BigDecimal(fscUocInspectionItemListBO.getPurchasingPrice()).multiply(fscOrderItemBO.getNum()));
                if (FscConstants.OpenInvoiceType.INDIVIDUALLY_DOWN.equals(reqBO.getOpenInvoiceType())){
                    //计算个人占比
                    BigDecimal personRate = fscUocInspectionItemListBO.getSaleMoneyIntegral().divide(new BigDecimal(fscUocInspectionItemListBO.getInspSaleMoney()),SCALE_EIGHT, RoundingMode.HALF_UP);
                    fscOrderItemBO.setPurchaseAmt(new BigDecimal(fscUocInspectionItemListBO.getInspPurchaseMoney()).multiply(personRate));
                }
                if (FscConstants.OpenInvoiceType.WELFARE_PUR_DOWN.equals(reqBO.getOpenInvoiceType())){
                    //计算福利占比
                    BigDecimal wealRate = fscUocInspectionItemListBO.getIntegralFee().divide(new BigDecimal(fscUocInspectionItemListBO.getInspSaleMoney()),SCALE_EIGHT,RoundingMode.HALF_UP);
                    fscOrderItemBO.setPurchaseAmt(new BigDecimal(fscUocInspectionItemListBO.getInspPurchaseMoney()).multiply(wealRate));
                }

                fscOrderItemBO.setPurchasePrice(new BigDecimal(fscUocInspectionItemListBO.getPurchasingPrice()));
                fscOrderItemBO.setPurchaseTaxAmt(TaxUtils.calTaxAmt(fscOrderItemBO.getPurchaseAmt(),fscOrderItemBO.getTaxRate()));
                fscOrderItemBO.setPurchaseUntaxAmt(fscOrderItemBO.getPurchaseAmt().subtract(fscOrderItemBO.getPurchaseTaxAmt()));

                fscOrderItemBO.setOrderItemId(Long.parseLong(fscUocInspectionItemListBO.getInspectionItemId()));
                fscOrderItemBO.setOrdItemId(Long.parseLong(fscUocInspectionItemListBO.getOrdItemId()));

                fscOrderItemBO.setOrderCode(row.getSaleVoucherNo());
                fscOrderItemBO.setAcceptOrderCode(row.getInspectionVoucherCode());
                fscOrderItemBO.setSalesUnitRate(fscUocInspectionItemListBO.getSalesUnitRate());
                fscOrderItemBO.setSettleUnit(fscUocInspectionItemListBO.getSettleUnit());
                if (fscUocInspectionItemListBO.getSalesUnitRate() != null && fscUocInspectionItemListBO.getSalesUnitRate().compareTo(BigDecimal.ZERO) > 0 && fscOrderItemBO.getPrice() != null) {
                    fscOrderItemBO.setSettlePrice(fscOrderItemBO.getPrice().divide(fscUocInspectionItemListBO.getSalesUnitRate(), 8, BigDecimal.ROUND_HALF_UP));
                    //结算数量 = 数量 * 转换系数
                    fscOrderItemBO.setSettleNum(fscOrderItemBO.getNum().multiply(fscUocInspectionItemListBO.getSalesUnitRate()));
                }

                fscOrderItemBO.setSkuMaterialName(fscUocInspectionItemListBO.getSkuMaterialName());
                fscOrderItemBO.setMaterialModel(fscUocInspectionItemListBO.getMaterialModel());
                fscOrderItemBO.setMaterialSpec(fscUocInspectionItemListBO.getMaterialSpec());
                fscOrderItemBO.setSkuMaterialId(fscUocInspectionItemListBO.getSkuMaterialId());
                if (!StringUtils.isEmpty(fscUocInspectionItemListBO.getLmOrderId())) {
                    //上游单据ID

                    fscOrderItemBO.setUpperOrderId(row.getUpperOrderId());
                    //上游单据编号
                    fscOrderItemBO.setUpperOrderNo(row.getUpperOrderNo());
                    //上游明细ID
                    fscOrderItemBO.setUpperOrdItemId(Long.parseLong(fscUocInspectionItemListBO.getLmOrderId()));

                }
                fscOrderItemBOS.add(fscOrderItemBO);
            }

            // Header fields as in packOrderInfo, except that supplierNo, companyId, companyName
            // and protocolName get no setter here and hold only what the JSON copy of the row
            // gives.
            fscOrderInfoBO.setAcceptOrderId(Long.parseLong(row.getInspectionVoucherId()));
            fscOrderInfoBO.setOrderId(row.getOrderId());

            fscOrderInfoBO.setAcceptOrderNo(row.getInspectionVoucherCode());
            fscOrderInfoBO.setExtOrderNo(row.getOutOrderId());

            fscOrderInfoBO.setSupplierName(row.getSupName());
            fscOrderInfoBO.setSupplierId(row.getSupNo());

            fscOrderInfoBO.setProOrgName(row.getProName());
            fscOrderInfoBO.setProOrgId(row.getProNo());

            fscOrderInfoBO.setPurchaserName(row.getPurName());
            fscOrderInfoBO.setPurchaserId(row.getPurNo());

            fscOrderInfoBO.setPayNodeAccountDays(row.getPaymentDays());

            fscOrderInfoBO.setOrderNo(row.getSaleVoucherNo());

            fscOrderInfoBO.setBusiMode(row.getTradeMode());

            //采购方核算单元
            if (!StringUtils.isBlank(row.getPurAccount())) {
                fscOrderInfoBO.setAccountSetId(Long.valueOf(row.getPurAccount()));
            }
            fscOrderInfoBO.setAccountSetName(row.getPurAccountName());

            // Downstream header totals follow packOrderInfo, with integralFee deducted for
            // orderType 4 or 5 and tradeMode 2.
            if (FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType()) ||
                    FscConstants.FscOrderReceiveType.INDIVIDUAL.equals(reqBO.getReceiveType())) {
                fscOrderInfoBO.setOrderNo(row.getSaleVoucherNo());
                fscOrderInfoBO.setInspTotalMoney(row.getInspTotalSaleMoney());
                if (Objects.nonNull(row.getOrderType()) && (Convert.toInt(row.getOrderType())==4||Convert.toInt(row.getOrderType())==5) && Objects.nonNull(row.getTradeMode()) && row.getTradeMode()==2){
                    fscOrderInfoBO.setInspTotalMoney(row.getInspTotalSaleMoney().subtract(row.getIntegralFee()));
                }
                fscOrderInfoBO.setInspInvoiceMoney(row.getDownTotalLeaveInvoiceAmt());
            }
            // Upstream welfare headers: for orderType 4 or 5 with tradeMode 2 the total is
            // integralFee itself, not the purchase money less it, so purchase 500 with integralFee
            // 120 gives 120; the invoiceable amount is the welfare remaining total.
            if (FscConstants.FscOrderReceiveType.OPERATION.equals(reqBO.getReceiveType())) {
                fscOrderInfoBO.setOrderNo(row.getPurchaseVoucherNo());
                fscOrderInfoBO.setInspTotalMoney(row.getInspTotalPurchaseMoney());
                if (Objects.nonNull(row.getOrderType()) && (Convert.toInt(row.getOrderType())==4||Convert.toInt(row.getOrderType())==5) && Objects.nonNull(row.getTradeMode()) && row.getTradeMode()==2){
                    fscOrderInfoBO.setInspTotalMoney(row.getIntegralFee());
                }
                fscOrderInfoBO.setInspInvoiceMoney(row.getUpTotalLeaveInvoiceWelfareAmt());
            }

            // As above, a row whose items were all dropped is still kept, with an empty list.
            fscOrderInfoBO.setFscOrderItemBOS(fscOrderItemBOS);
            fscOrderInfoBO.setOrderType(Convert.toInt(row.getOrderType()));

            fscOrderInfoBO.setOperatorId(row.getOperatorId());
            fscOrderInfoBO.setOperatorName(row.getOperatorName());
            fscOrderInfoBO.setOperatorDeptId(row.getAdminConfrimOrgId());
            fscOrderInfoBO.setOperatorDeptName(row.getAdminConfrimOrgName());
            fscOrderInfoBO.setOperationNo(row.getOperationNo());
            fscOrderInfoBO.setModelContractId(row.getModelContractId());
            fscOrderInfoBO.setProModelContractId(row.getProModelContractId());
            fscOrderInfoBO.setModelContractNo(row.getModelContractNo());
            fscOrderInfoBO.setProModelContractNo(row.getProModelContractNo());
            fscOrderInfoBO.setProtocolId(row.getProtocolId());
            fscOrderInfoBO.setPlaAgreementCode(row.getPlaAgreementCode());
            // The header is put into the map before the contract fields are set; this works
            // because the map holds the same object, so the later setters still show in the
            // result.
            fscOrderInfoBoMap.put(fscOrderInfoBO.getAcceptOrderId(), fscOrderInfoBO);
            orderCodeList.add(row.getSaleVoucherNo());
            if (!StringUtils.isEmpty(row.getOperatorName()))
                orderOperList.add(row.getOperatorName());

            //结算平台为财务平台时赋值合同信息
            if (FscConstants.SettlePlatform.FINANCE.equals(row.getSettlePlatform())) {
                fscOrderInfoBO.setContractId(row.getContractId());
                fscOrderInfoBO.setContractNo(row.getContractNo());
                fscOrderInfoBO.setContractName(row.getContractName());
            }
        }
        rspBO.setFscOrderInfoBoMap(fscOrderInfoBoMap);
        rspBO.setOrderCodeList(orderCodeList);
        rspBO.setOrderOperList(orderOperList);
        // Paging totals again come from the remote reply and count rows, not kept items.
        rspBO.setTotal(fscUocInspectionDetailsListPageQueryRspBO.getTotal());
        rspBO.setRecordsTotal(fscUocInspectionDetailsListPageQueryRspBO.getRecordsTotal());
        rspBO.setPageNo(fscUocInspectionDetailsListPageQueryRspBO.getPageNo());

        return rspBO;
    }

    /**
     * Second remote query, used only by the map-building packOrderInfo overload below.
     */
    @Autowired
    private DycProOrderQryInspOrderListPageForFscService dycProOrderQryInspOrderListPageForFscService;

    /**
     * Builds the same acceptance-id map from the paged inspection-order service: filters by
     * inspection order ids and relId, reads one page of up to 2000 rows, and fails with 194301
     * carrying the busiCode when it is not "0". Rows with orderSource "2" merge their acceptance
     * lines per sale order item; other rows keep one item per line. It also copies the invoice
     * block and organisation paths onto the header.
     */
    private Map<Long, FscOrderInfoBO> packOrderInfo(FscAcceptOrderListQueryAtomReqBO reqBO) {
        DycProOrderQryInspOrderListPageForFscReqBO dycProOrderQryInspOrderListPageForFscReqBO = new DycProOrderQryInspOrderListPageForFscReqBO();
        if (!CollectionUtils.isEmpty(reqBO.getInspOrderIdList())) {
            // Ids are sent as strings; a null or empty list leaves this filter off.
            dycProOrderQryInspOrderListPageForFscReqBO.setInspOrderIds(reqBO.getInspOrderIdList().stream().map(Object::toString).collect(Collectors.toList()));
        }
        if (StringUtils.isNotBlank(reqBO.getRelId())) {
            // A non-blank relId must be numeric, or Long.valueOf throws.
            dycProOrderQryInspOrderListPageForFscReqBO.setFscOrderId(Long.valueOf(reqBO.getRelId()));
        }
        // Only this one page is read; no page number is set and rows past 2000 are not fetched
        // here.
        dycProOrderQryInspOrderListPageForFscReqBO.setPageSize(2000);
        DycProOrderQryInspOrderListPageForFscRspBO dycProOrderQryInspOrderListPageForFscRspBO = dycProOrderQryInspOrderListPageForFscService.qryInspOrderListPageForFsc(dycProOrderQryInspOrderListPageForFscReqBO);
        // Success for this service is busiCode "0", not the "0000" respCode of the other one; the
        // busiCode itself becomes the exception message.
        if (!"0".equals(dycProOrderQryInspOrderListPageForFscRspBO.getBusiCode())) {
            throw new FscBusinessException("194301", dycProOrderQryInspOrderListPageForFscRspBO.getBusiCode());
        }
        Map<Long, FscOrderInfoBO> fscOrderInfoBoMap = new HashMap<>();
        for (DycProOrderInspOrderEsApiBO row : dycProOrderQryInspOrderListPageForFscRspBO.getRows()) {
            // The header starts as a JSON copy of the row; the explicit setters below handle the
            // differently named fields.
            FscOrderInfoBO fscOrderInfoBO = JSON.parseObject(JSON.toJSONString(row), FscOrderInfoBO.class);
            List<FscOrderItemBO> fscOrderItemBOS = new ArrayList<>();
            // Groups acceptance lines by sale order item id for the merged branch. It is built for
            // every row, and Collectors.groupingBy throws NullPointerException if any line lacks a
            // saleOrderItemId; the map it returns gives no guaranteed item order.
            Map<Long, List<DycProEsIndexMappingInspOrderItemBO>> inspOrderItemBOMap = row.getInspItemList().stream().collect(Collectors.groupingBy(DycProEsIndexMappingInspOrderItemBO::getSaleOrderItemId));
            // orderSource "2" merges lines: two lines for sale item 77 with inspCount 3 and 2 and
            // inspTotalSaleFee 30 and 20 give one item with num 5, saleAmt 50 and orderItemId 77.
            // The first line of the group supplies the copied fields, prices, tax and unit.
            if ("2".equals(row.getOrderSource().toString())) {
                for (Map.Entry<Long, List<DycProEsIndexMappingInspOrderItemBO>> inspOrderItemBOEntry : inspOrderItemBOMap.entrySet()) {
                    FscOrderItemBO fscOrderItemBO = JSONObject.parseObject(JSON.toJSONString(inspOrderItemBOEntry.getValue().get(0)), FscOrderItemBO.class);
                    fscOrderItemBO.setAcceptOrderId(row.getInspOrderId());
                    // The quantity is the sum over the group, starting from zero.
                    fscOrderItemBO.setNum(inspOrderItemBOEntry.getValue().stream().map(DycProEsIndexMappingInspOrderItemBO::getInspCount).reduce(BigDecimal.ZERO, BigDecimal::add));
                    fscOrderItemBO.setSkuIdExt(inspOrderItemBOEntry.getValue().get(0).getSkuExtSkuId());
                    // Tax is taken from the first line only, as a two-place rate, e.g. 13 gives
                    // 0.13.
                    BigDecimal taxRate = inspOrderItemBOEntry.getValue().get(0).getTax().divide(new BigDecimal(100), 2, RoundingMode.HALF_UP);
                    fscOrderItemBO.setTaxRate(taxRate);
                    fscOrderItemBO.setUnit(inspOrderItemBOEntry.getValue().get(0).getUnitName());
                    // Only PURCHASE and OPERATION set amt and price here; other receive types keep
                    // what the JSON copy gave.
                    if (FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType())) {
                        fscOrderItemBO.setAmt(inspOrderItemBOEntry.getValue().stream().map(DycProEsIndexMappingInspOrderItemBO::getInspTotalSaleFee).reduce(BigDecimal.ZERO, BigDecimal::add));
                        fscOrderItemBO.setPrice(inspOrderItemBOEntry.getValue().get(0).getSalePrice());
                    }
                    if (FscConstants.FscOrderReceiveType.OPERATION.equals(reqBO.getReceiveType())) {
                        fscOrderItemBO.setAmt(inspOrderItemBOEntry.getValue().stream().map(DycProEsIndexMappingInspOrderItemBO::getInspTotalPurchaseFee).reduce(BigDecimal.ZERO, BigDecimal::add));
                        fscOrderItemBO.setPrice(inspOrderItemBOEntry.getValue().get(0).getPurchasePrice());
                    }
                    if (null != fscOrderItemBO.getAmt()) {
                        fscOrderItemBO.setTaxAmt(TaxUtils.calTaxAmt(fscOrderItemBO.getAmt(), fscOrderItemBO.getTaxRate()));
                        fscOrderItemBO.setUntaxAmt(fscOrderItemBO.getAmt().subtract(fscOrderItemBO.getTaxAmt()));
                    }
                    //销售价格
                    fscOrderItemBO.setSaleAmt(inspOrderItemBOEntry.getValue().stream().map(DycProEsIndexMappingInspOrderItemBO::getInspTotalSaleFee).reduce(BigDecimal.ZERO, BigDecimal::add));
                    fscOrderItemBO.setSalePrice(inspOrderItemBOEntry.getValue().get(0).getSalePrice());
                    fscOrderItemBO.setSaleTaxAmt(TaxUtils.calTaxAmt(fscOrderItemBO.getSaleAmt(), fscOrderItemBO.getTaxRate()));
                    fscOrderItemBO.setSaleUntaxAmt(fscOrderItemBO.getSaleAmt().subtract(fscOrderItemBO.getSaleTaxAmt()));
                    //采购价格
                    fscOrderItemBO.setPurchaseAmt(inspOrderItemBOEntry.getValue().stream().map(DycProEsIndexMappingInspOrderItemBO::getInspTotalPurchaseFee).reduce(BigDecimal.ZERO, BigDecimal::add));
                    fscOrderItemBO.setPurchasePrice(inspOrderItemBOEntry.getValue().get(0).getPurchasePrice());
                    fscOrderItemBO.setPurchaseTaxAmt(TaxUtils.calTaxAmt(fscOrderItemBO.getPurchaseAmt(), fscOrderItemBO.getTaxRate()));
                    fscOrderItemBO.setPurchaseUntaxAmt(fscOrderItemBO.getPurchaseAmt().subtract(fscOrderItemBO.getPurchaseTaxAmt()));
                    // orderItemId here is the sale order item id, the group key, whereas the
                    // per-line branch uses the inspection order item id.
                    fscOrderItemBO.setOrderItemId(inspOrderItemBOEntry.getKey());
                    fscOrderItemBO.setOrderId(row.getSaleOrderId());
                    fscOrderItemBO.setSkuNo(inspOrderItemBOEntry.getValue().get(0).getSkuCode());
                    fscOrderItemBOS.add(fscOrderItemBO);
                }
            } else {
                // Other sources keep one item per acceptance line, in list order, with values
                // taken as they are.
                for (DycProEsIndexMappingInspOrderItemBO fscUocInspectionItemListBO : row.getInspItemList()) {
                    FscOrderItemBO fscOrderItemBO = JSONObject.parseObject(JSON.toJSONString(fscUocInspectionItemListBO), FscOrderItemBO.class);
                    fscOrderItemBO.setAcceptOrderId(row.getInspOrderId());
                    fscOrderItemBO.setNum(fscUocInspectionItemListBO.getInspCount());
                    fscOrderItemBO.setSkuIdExt(fscUocInspectionItemListBO.getSkuExtSkuId());
                    BigDecimal taxRate = fscUocInspectionItemListBO.getTax().divide(new BigDecimal(100), 2, RoundingMode.HALF_UP);
                    fscOrderItemBO.setTaxRate(taxRate);
                    fscOrderItemBO.setUnit(fscUocInspectionItemListBO.getUnitName());
                    if (FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType())) {
                        fscOrderItemBO.setAmt(fscUocInspectionItemListBO.getInspTotalSaleFee());
                        fscOrderItemBO.setPrice(fscUocInspectionItemListBO.getSalePrice());
                    }
                    if (FscConstants.FscOrderReceiveType.OPERATION.equals(reqBO.getReceiveType())) {
                        fscOrderItemBO.setAmt(fscUocInspectionItemListBO.getInspTotalPurchaseFee());
                        fscOrderItemBO.setPrice(fscUocInspectionItemListBO.getPurchasePrice());
                    }
                    if (null != fscOrderItemBO.getAmt()) {
                        fscOrderItemBO.setTaxAmt(TaxUtils.calTaxAmt(fscOrderItemBO.getAmt(), fscOrderItemBO.getTaxRate()));
                        fscOrderItemBO.setUntaxAmt(fscOrderItemBO.getAmt().subtract(fscOrderItemBO.getTaxAmt()));
                    }
                    //销售价格
                    fscOrderItemBO.setSaleAmt(fscUocInspectionItemListBO.getInspTotalSaleFee());
                    fscOrderItemBO.setSalePrice(fscUocInspectionItemListBO.getSalePrice());
                    fscOrderItemBO.setSaleTaxAmt(TaxUtils.calTaxAmt(fscOrderItemBO.getSaleAmt(), fscOrderItemBO.getTaxRate()));
                    fscOrderItemBO.setSaleUntaxAmt(fscOrderItemBO.getSaleAmt().subtract(fscOrderItemBO.getSaleTaxAmt()));
                    //采购价格
                    fscOrderItemBO.setPurchaseAmt(fscUocInspectionItemListBO.getInspTotalPurchaseFee());
                    fscOrderItemBO.setPurchasePrice(fscUocInspectionItemListBO.getPurchasePrice());
                    fscOrderItemBO.setPurchaseTaxAmt(TaxUtils.calTaxAmt(fscOrderItemBO.getPurchaseAmt(), fscOrderItemBO.getTaxRate()));
                    fscOrderItemBO.setPurchaseUntaxAmt(fscOrderItemBO.getPurchaseAmt().subtract(fscOrderItemBO.getPurchaseTaxAmt()));
                    // In this branch orderItemId is the inspection order item id.
                    fscOrderItemBO.setOrderItemId(fscUocInspectionItemListBO.getInspOrderItemId());
                    fscOrderItemBO.setOrderId(row.getSaleOrderId());
                    fscOrderItemBO.setSkuNo(fscUocInspectionItemListBO.getSkuCode());
                    fscOrderItemBOS.add(fscOrderItemBO);
                }
            }
            // Most header fields come from saleStakeholder, which the code dereferences without a
            // check; ids are turned into strings with hutool Convert.toStr.
            fscOrderInfoBO.setAcceptOrderId(row.getInspOrderId());
            fscOrderInfoBO.setOrderId(row.getSaleOrderId());
            fscOrderInfoBO.setAcceptOrderNo(row.getInspOrderNo());
            fscOrderInfoBO.setExtOrderNo(row.getSaleOrderNoExt());
            fscOrderInfoBO.setSupplierName(row.getSaleStakeholder().getSupName());
            fscOrderInfoBO.setSupplierId(row.getSaleStakeholder().getSupId());
            fscOrderInfoBO.setProOrgName(row.getSaleStakeholder().getProName());
            fscOrderInfoBO.setProOrgId(Convert.toStr(row.getSaleStakeholder().getProId()));
            fscOrderInfoBO.setPurchaserName(row.getSaleStakeholder().getPurName());
            fscOrderInfoBO.setPurchaserId(Convert.toStr(row.getSaleStakeholder().getPurOrgId()));
            // OPERATION also uses the sale order number as orderNo here.
            fscOrderInfoBO.setOrderNo(row.getSaleOrderNo());
            fscOrderInfoBO.setBusiMode(row.getModelSettle());
            fscOrderInfoBO.setSaleOrderNo(row.getSaleOrderNo());
            fscOrderInfoBO.setInspTotalPurchaseMoney(row.getInspTotalPurchaseFee());
            fscOrderInfoBO.setInspTotalSaleMoney(row.getInspTotalSaleFee());
            fscOrderInfoBO.setInspectionOper(row.getInspOper());
            fscOrderInfoBO.setCompanyId(Long.valueOf(row.getSaleStakeholder().getPurCompanyId()));
            fscOrderInfoBO.setCompanyName(row.getSaleStakeholder().getPurCompanyName());
            fscOrderInfoBO.setInspectionTime(row.getCreateTime());
            // inspTotalMoney follows the receive type: sale fee for PURCHASE, purchase fee for
            // OPERATION; other types leave it to the JSON copy.
            if (FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType())) {
                fscOrderInfoBO.setOrderNo(row.getSaleOrderNo());
                fscOrderInfoBO.setInspTotalMoney(row.getInspTotalSaleFee());
            }
            if (FscConstants.FscOrderReceiveType.OPERATION.equals(reqBO.getReceiveType())) {
                fscOrderInfoBO.setOrderNo(row.getSaleOrderNo());
                fscOrderInfoBO.setInspTotalMoney(row.getInspTotalPurchaseFee());
            }
            // Invoice data is copied only when the row has an invoice block.
            if (null != row.getInspInvoice()) {
                DycProEsIndexMappingInspInvoiceBO invoice = row.getInspInvoice();
                fscOrderInfoBO.setBuyName(invoice.getBuyerName());
                fscOrderInfoBO.setTaxNo(invoice.getInvoiceNo());
                if (null != invoice.getInvoiceType()) {
                    // invoiceType becomes a zero-prefixed string, e.g. 4 becomes "04".
                    fscOrderInfoBO.setInvoiceType("0" + Convert.toStr(invoice.getInvoiceType()));
                }
                fscOrderInfoBO.setInvoiceCategory(Convert.toInt(invoice.getInvoceCategory()));
                fscOrderInfoBO.setBank(invoice.getDepositBank());
                fscOrderInfoBO.setAccount(invoice.getBankAccount());
                fscOrderInfoBO.setAddress(invoice.getCompanyAddress());
                fscOrderInfoBO.setPhone(invoice.getRelaPhone());
                fscOrderInfoBO.setEmail(invoice.getRelaEmail());
                fscOrderInfoBO.setFixPhone(invoice.getFixPhone());
            }
            fscOrderInfoBO.setFscOrderItemBOS(fscOrderItemBOS);
            fscOrderInfoBO.setPurchasePath(row.getSaleStakeholder().getPurOrgPath());
            fscOrderInfoBO.setProPath(row.getSaleStakeholder().getProOrgPath());
            fscOrderInfoBO.setSupplierPath(row.getSaleStakeholder().getSupOrgPath());
            // Keyed by inspection order id, so a repeated id replaces the earlier header.
            fscOrderInfoBoMap.put(fscOrderInfoBO.getAcceptOrderId(), fscOrderInfoBO);
        }
        // Only the map is returned; no code or operator sets and no paging figures are built here.
        return fscOrderInfoBoMap;
    }
}
