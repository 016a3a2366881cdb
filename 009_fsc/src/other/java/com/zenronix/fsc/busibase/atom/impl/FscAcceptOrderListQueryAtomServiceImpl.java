/*
 * Builds order views for invoicing from acceptance (inspection) records fetched through
 * FscUocInspectionDetailsListPageQueryService. query delegates to packOrderInfo, which copies the
 * request into the remote query and fetches the matching records in one call. It turns each record
 * into an FscOrderInfoBO and each of its commodity lines into an FscOrderItemBO. The request's
 * receive type picks whether the main amount, price and inspected total come from the sale side or
 * the purchase side. Sale-side and purchase-side figures are also filled in separately on every
 * item, and the result is returned keyed by acceptance order id.
 */
package com.zenronix.fsc.busibase.atom.impl;

import cn.hutool.core.convert.Convert;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bo.FscOrderInfoBO;
import com.zenronix.fsc.bo.FscOrderItemBO;
import com.zenronix.fsc.busibase.atom.api.FscAcceptOrderListQueryAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscAcceptOrderListQueryAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscAcceptOrderListQueryAtomRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocAcceptOrderCommodityInfoExtBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocInspectionDetailsListBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocInspectionDetailsListPageQueryReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocInspectionDetailsListPageQueryRspBO;
import com.zenronix.fsc.busibase.external.api.uoc.FscUocInspectionDetailsListPageQueryService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.util.TaxUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class FscAcceptOrderListQueryAtomServiceImpl implements FscAcceptOrderListQueryAtomService {

    @Autowired
    private FscUocInspectionDetailsListPageQueryService fscUocInspectionDetailsListPageQueryService;

    @Value("${acceptOrderTabId:80013}")
    private Integer TAB_ID;

    /**
     * Returns a response holding only the map built by packOrderInfo; a failed remote query
     * surfaces as the FscBusinessException thrown there, not as a response code.
     */
    @Override
    public FscAcceptOrderListQueryAtomRspBO query(FscAcceptOrderListQueryAtomReqBO reqBO) {
        FscAcceptOrderListQueryAtomRspBO rspBO = new FscAcceptOrderListQueryAtomRspBO();
        rspBO.setFscOrderInfoBoMap(packOrderInfo(reqBO));
        return rspBO;
    }

    /**
     * Returns a map from acceptance order id to order view, empty when no rows come back; if two
     * rows share an acceptance order id, the later row replaces the earlier one.
     */
    private Map<Long, FscOrderInfoBO> packOrderInfo(FscAcceptOrderListQueryAtomReqBO reqBO) {
        // A fastjson round trip copies each request field whose name also exists on the remote
        // query request; fields with no counterpart are dropped.
        FscUocInspectionDetailsListPageQueryReqBO fscUocInspectionDetailsListPageQueryReqBO=JSON.parseObject(JSON.toJSONString(reqBO),FscUocInspectionDetailsListPageQueryReqBO.class);
        // Only one page is read, so records past 100000 would not come back.
        fscUocInspectionDetailsListPageQueryReqBO.setPageSize(100000); //不取分页，一次查出全部
        FscUocInspectionDetailsListPageQueryRspBO fscUocInspectionDetailsListPageQueryRspBO=fscUocInspectionDetailsListPageQueryService.getInspectionDetailsList(fscUocInspectionDetailsListPageQueryReqBO);
        // Any code other than 0000 aborts the whole build with error 194301 carrying the remote
        // description, so no partial map is returned.
        if(!"0000".equals(fscUocInspectionDetailsListPageQueryRspBO.getRespCode())){
            throw new FscBusinessException("194301", fscUocInspectionDetailsListPageQueryRspBO.getRespDesc());
        }
        Map<Long, FscOrderInfoBO> fscOrderInfoBoMap=new HashMap<>();
        for (FscUocInspectionDetailsListBO row: fscUocInspectionDetailsListPageQueryRspBO.getRows()) {
            // Same-named fields of the row are copied onto the header first; the setters after the
            // item loop then fill in the fields whose names differ.
            FscOrderInfoBO fscOrderInfoBO= JSON.parseObject(JSON.toJSONString(row), FscOrderInfoBO.class);
            List<FscOrderItemBO> fscOrderItemBOS=new ArrayList<>();
            // Each commodity line becomes one item; the finished item list is attached to the
            // header after this loop.
            for(FscUocAcceptOrderCommodityInfoExtBO fscUocInspectionItemListBO: row.getAcceptOrderCommodityInfo()){
                FscOrderItemBO fscOrderItemBO=com.alibaba.fastjson.JSONObject.parseObject(JSON.toJSONString(fscUocInspectionItemListBO),FscOrderItemBO.class);
                // Acceptance order id and sale order id come from the enclosing row, so every item
                // points back to its header.
                fscOrderItemBO.setAcceptOrderId(row.getAcceptOrderId());
                fscOrderItemBO.setNum(fscUocInspectionItemListBO.getAcceptCount());
                fscOrderItemBO.setSkuIdExt(fscUocInspectionItemListBO.getSkuExtSkuId());
                // The tax field is a percentage, divided by 100 and rounded half-up to two places;
                // a tax of 13 becomes a rate of 0.13, which every tax split below uses.
                fscOrderItemBO.setTaxRate(new BigDecimal(fscUocInspectionItemListBO.getTax()).divide(new BigDecimal(100),2,BigDecimal.ROUND_HALF_UP));  //税率
                fscOrderItemBO.setUnit(fscUocInspectionItemListBO.getSaleUnit());
                fscOrderItemBO.setSpec(fscUocInspectionItemListBO.getSpec());
                fscOrderItemBO.setModel(fscUocInspectionItemListBO.getModel());
                fscOrderItemBO.setSkuNo(fscUocInspectionItemListBO.getSkuCode());
                fscOrderItemBO.setL1Catalog(fscUocInspectionItemListBO.getL1Catalog());
                fscOrderItemBO.setL1CatalogName(fscUocInspectionItemListBO.getL1CatalogName());
                fscOrderItemBO.setPlanId(fscUocInspectionItemListBO.getPlanId());
                // 根据接收类型获取金额信息
                if(FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType())){ //如果为销售方的需要
                    // PURCHASE takes inspected sale money and sale price as the main amount and
                    // price; if the receive type matches neither branch, amt and price keep
                    // whatever the JSON copy gave them.
                    fscOrderItemBO.setAmt(fscUocInspectionItemListBO.getInspSaleMoney()); //实际验收金额
                    fscOrderItemBO.setPrice(fscUocInspectionItemListBO.getSalePrice()); //销售单价
                }
                if(FscConstants.FscOrderReceiveType.OPERATION.equals(reqBO.getReceiveType())){
                    fscOrderItemBO.setAmt(fscUocInspectionItemListBO.getInspPurchaseMoney()); //实际验收金额
                    fscOrderItemBO.setPrice(fscUocInspectionItemListBO.getPurchasePrice()); //采购价

                }
                //计算税额和不含税金额
                if(null!=fscOrderItemBO.getAmt()){
                    // Tax comes from TaxUtils.calTaxAmt on the chosen amount and rate, and the
                    // untaxed amount is the remainder, so untaxAmt plus taxAmt equals amt.
                    fscOrderItemBO.setTaxAmt(TaxUtils.calTaxAmt(fscOrderItemBO.getAmt(),fscOrderItemBO.getTaxRate()));
                    fscOrderItemBO.setUntaxAmt(fscOrderItemBO.getAmt().subtract(fscOrderItemBO.getTaxAmt()));
                }
                // Sale-side figures are set whatever the receive type and without a null check, so
                // each commodity line needs a non-null inspected sale money for the subtraction
                // below.
                fscOrderItemBO.setSaleAmt(fscUocInspectionItemListBO.getInspSaleMoney());
                fscOrderItemBO.setSalePrice(fscUocInspectionItemListBO.getSalePrice());
                fscOrderItemBO.setSaleTaxAmt(TaxUtils.calTaxAmt(fscOrderItemBO.getSaleAmt(),fscOrderItemBO.getTaxRate()));
                fscOrderItemBO.setSaleUntaxAmt(fscOrderItemBO.getSaleAmt().subtract(fscOrderItemBO.getSaleTaxAmt()));

                // The purchase side follows the same rule: untaxed amount is purchase money minus
                // its computed tax, and inspected purchase money must be present.
                fscOrderItemBO.setPurchaseAmt(fscUocInspectionItemListBO.getInspPurchaseMoney());
                fscOrderItemBO.setPurchasePrice(fscUocInspectionItemListBO.getPurchasePrice());
                fscOrderItemBO.setPurchaseTaxAmt(TaxUtils.calTaxAmt(fscOrderItemBO.getPurchaseAmt(),fscOrderItemBO.getTaxRate()));
                fscOrderItemBO.setPurchaseUntaxAmt(fscOrderItemBO.getPurchaseAmt().subtract(fscOrderItemBO.getPurchaseTaxAmt()));
                fscOrderItemBO.setOrderItemId(fscUocInspectionItemListBO.getInspOrderItemId());
                fscOrderItemBO.setOrderId(row.getSaleOrderId());
                fscOrderItemBO.setSourceAssort(fscUocInspectionItemListBO.getSourceAssort());
                fscOrderItemBO.setMemo(fscUocInspectionItemListBO.getPlanUnitChangeDesc());
                fscOrderItemBOS.add(fscOrderItemBO);
              //封装订单来源标识
                if(ObjectUtil.isEmpty(fscUocInspectionItemListBO.getNeedOrderItemIdS())){
                    // The source flag is rewritten for each item, so the last commodity line
                    // decides it; a row with no commodity lines keeps whatever the JSON copy set.
                    fscOrderInfoBO.setOrderCreateSource("shopCart"); //购物车下单
                }else {
                    fscOrderInfoBO.setOrderCreateSource("needs"); //需求下单
                }
            }
            // Header fields whose names differ between the row and FscOrderInfoBO are mapped by
            // hand here; organisation ids are turned into strings with Convert.toStr.
            fscOrderInfoBO.setAcceptOrderId(row.getAcceptOrderId());
            fscOrderInfoBO.setOrderId(row.getSaleOrderId());
            fscOrderInfoBO.setAcceptOrderNo(row.getAcceptOrderNo());
            fscOrderInfoBO.setExtOrderNo(row.getSaleOrderNoExt());
            fscOrderInfoBO.setSupplierName(row.getSupplierName());
            fscOrderInfoBO.setSupplierId(row.getSupplierId());
            fscOrderInfoBO.setProOrgName(row.getProName());
            fscOrderInfoBO.setProOrgId(Convert.toStr(row.getProId()));
            fscOrderInfoBO.setPurchaserName(row.getPurOrgName());
            fscOrderInfoBO.setPurchaserId(Convert.toStr(row.getPurOrgId()));
            // Payment days start from the row's general value; the OPERATION branch below replaces
            // them with the pro-side terms.
            fscOrderInfoBO.setPayNodeAccountDays(row.getPaymentDays());
            fscOrderInfoBO.setOrderNo(row.getSaleOrderNo());
            fscOrderInfoBO.setOrderOrderNo(row.getOrderNo());
            fscOrderInfoBO.setBusiMode(row.getTradeMode());
            fscOrderInfoBO.setSaleOrderNo(row.getSaleOrderNo());
            fscOrderInfoBO.setInspTotalPurchaseMoney(row.getInspTotalPurchaseFee());
            fscOrderInfoBO.setInspTotalSaleMoney(row.getInspTotalSalefee());
            fscOrderInfoBO.setInspectionOper(row.getInspOper());
            fscOrderInfoBO.setBusiMode(row.getTradeMode());
            fscOrderInfoBO.setCompanyId(row.getPurCompanyId());
            fscOrderInfoBO.setCompanyName(row.getPurCompanyName());


            // PURCHASE uses the inspected sale total as the header's inspected total money.
            if(FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType())){ //如果查询销售订单
                fscOrderInfoBO.setOrderNo(row.getSaleOrderNo());
                fscOrderInfoBO.setInspTotalMoney(row.getInspTotalSalefee());
            }
            // OPERATION uses the inspected purchase total and replaces the whole set of payment
            // terms with the row's pro-side values.
            if(FscConstants.FscOrderReceiveType.OPERATION.equals(reqBO.getReceiveType())){ //查询采购订单的需要
                fscOrderInfoBO.setOrderNo(row.getSaleOrderNo());
                fscOrderInfoBO.setInspTotalMoney(row.getInspTotalPurchaseFee());
                fscOrderInfoBO.setPayAccountDayRule(row.getProPayAccountDayRule());
                fscOrderInfoBO.setPayNodeAccountDays(row.getProPaymentDays());
                fscOrderInfoBO.setPayAccountDay(row.getProPayAccountDay());
                fscOrderInfoBO.setPayBreakScale(row.getProPayBreakScale());
                fscOrderInfoBO.setPayNodeRule(row.getProPayNodeRule());
                fscOrderInfoBO.setPayType(row.getProPayType());
                fscOrderInfoBO.setPayRule(row.getProPayRule());
            }
            fscOrderInfoBO.setFscOrderItemBOS(fscOrderItemBOS);
            fscOrderInfoBO.setInspectionTime(row.getAcceptTime());
            fscOrderInfoBoMap.put(fscOrderInfoBO.getAcceptOrderId(),fscOrderInfoBO);
        }
        return fscOrderInfoBoMap;
    }


}
