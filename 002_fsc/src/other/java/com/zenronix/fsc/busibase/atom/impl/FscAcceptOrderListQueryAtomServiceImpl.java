/*
 * Fetches inspection (acceptance) orders from the order query service and turns each returned row
 * into an FscOrderInfoBO with its item lines, keyed by inspection order id. query delegates to
 * packOrderInfo, which builds one request from the optional id list and relId, calls the service
 * once, and aborts on a non-"0" busiCode. Rows with order source "2" have their inspection items
 * merged per sale order item, and other rows keep one line per inspection item. The request's
 * receive type decides whether amt, price and inspTotalMoney use sale or purchase figures, while
 * both sale and purchase figures are always filled.
 */
package com.zenronix.fsc.busibase.atom.impl;

import cn.hutool.core.convert.Convert;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.dyc.pro.base.bo.esmapping.DycProEsIndexMappingInspInvoiceBO;
import com.zenronix.dyc.pro.base.bo.esmapping.DycProEsIndexMappingInspOrderItemBO;
import com.zenronix.dyc.pro.egc.service.insporder.api.DycProOrderQryInspOrderListPageForFscService;
import com.zenronix.dyc.pro.egc.service.insporder.bo.DycProOrderInspOrderEsApiBO;
import com.zenronix.dyc.pro.egc.service.insporder.bo.DycProOrderQryInspOrderListPageForFscReqBO;
import com.zenronix.dyc.pro.egc.service.insporder.bo.DycProOrderQryInspOrderListPageForFscRspBO;
import com.zenronix.fsc.bo.FscOrderInfoBO;
import com.zenronix.fsc.bo.FscOrderItemBO;
import com.zenronix.fsc.busibase.atom.api.FscAcceptOrderListQueryAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscAcceptOrderListQueryAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscAcceptOrderListQueryAtomRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.util.TaxUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * The only field is the injected order query client, so no data is kept between calls.
 */
@Service
public class FscAcceptOrderListQueryAtomServiceImpl implements FscAcceptOrderListQueryAtomService {

    /**
     * Remote inspection order query, called once per invocation of packOrderInfo.
     */
    @Autowired
    private DycProOrderQryInspOrderListPageForFscService dycProOrderQryInspOrderListPageForFscService;

    /**
     * Any exception from packOrderInfo, including the business exception for a failed query,
     * propagates, and no response object is returned.
     */
    @Override
    public FscAcceptOrderListQueryAtomRspBO query(FscAcceptOrderListQueryAtomReqBO reqBO) {
        FscAcceptOrderListQueryAtomRspBO rspBO = new FscAcceptOrderListQueryAtomRspBO();
        rspBO.setFscOrderInfoBoMap(packOrderInfo(reqBO));
        return rspBO;
    }

    /**
     * Returns a HashMap from inspection order id to the built order. A rows list with no entries
     * gives an empty map, and two rows with the same inspection order id leave only the later one.
     */
    private Map<Long, FscOrderInfoBO> packOrderInfo(FscAcceptOrderListQueryAtomReqBO reqBO) {
        DycProOrderQryInspOrderListPageForFscReqBO dycProOrderQryInspOrderListPageForFscReqBO = new DycProOrderQryInspOrderListPageForFscReqBO();
        // The id filter is set only when the list has entries; Long ids are sent as strings.
        if (!CollectionUtils.isEmpty(reqBO.getInspOrderIdList())) {
            dycProOrderQryInspOrderListPageForFscReqBO.setInspOrderIds(reqBO.getInspOrderIdList().stream().map(Object::toString).collect(Collectors.toList()));
        }
        // relId is parsed as a Long and used as the fsc order id filter, so a non-numeric value
        // throws NumberFormatException before any remote call.
        if (StringUtils.isNotBlank(reqBO.getRelId())) {
            dycProOrderQryInspOrderListPageForFscReqBO.setFscOrderId(Long.valueOf(reqBO.getRelId()));
        }
        // Only a single page of up to 2000 rows is requested; no further pages are fetched here.
        dycProOrderQryInspOrderListPageForFscReqBO.setPageSize(2000);
        DycProOrderQryInspOrderListPageForFscRspBO dycProOrderQryInspOrderListPageForFscRspBO = dycProOrderQryInspOrderListPageForFscService.qryInspOrderListPageForFsc(dycProOrderQryInspOrderListPageForFscReqBO);
        // Any busiCode other than "0" stops processing with error code 194301, and the returned
        // busiCode is passed as the exception's second argument.
        if (!"0".equals(dycProOrderQryInspOrderListPageForFscRspBO.getBusiCode())) {
            throw new FscBusinessException("194301", dycProOrderQryInspOrderListPageForFscRspBO.getBusiCode());
        }
        Map<Long, FscOrderInfoBO> fscOrderInfoBoMap = new HashMap<>();
        for (DycProOrderInspOrderEsApiBO row : dycProOrderQryInspOrderListPageForFscRspBO.getRows()) {
            // A JSON round trip copies properties with matching names from the row; the explicit
            // setters further down override whatever it copied.
            FscOrderInfoBO fscOrderInfoBO = JSON.parseObject(JSON.toJSONString(row), FscOrderInfoBO.class);
            List<FscOrderItemBO> fscOrderItemBOS = new ArrayList<>();
            // Groups the row's inspection items by sale order item id. The grouping is built for
            // every row but only read in the source "2" branch.
            Map<Long, List<DycProEsIndexMappingInspOrderItemBO>> inspOrderItemBOMap = row.getInspItemList().stream().collect(Collectors.groupingBy(DycProEsIndexMappingInspOrderItemBO::getSaleOrderItemId));
            // Calls toString on orderSource, so the row must carry a non-null order source.
            if ("2".equals(row.getOrderSource().toString())) {
                for (Map.Entry<Long, List<DycProEsIndexMappingInspOrderItemBO>> inspOrderItemBOEntry : inspOrderItemBOMap.entrySet()) {
                    // The first item of each group serves as the template for copied fields, unit,
                    // price, tax and SKU data. Counts are summed across the group, so items with
                    // counts 3 and 2 give num 5.
                    FscOrderItemBO fscOrderItemBO = JSONObject.parseObject(JSON.toJSONString(inspOrderItemBOEntry.getValue().get(0)), FscOrderItemBO.class);
                    fscOrderItemBO.setAcceptOrderId(row.getInspOrderId());
                    fscOrderItemBO.setNum(inspOrderItemBOEntry.getValue().stream().map(DycProEsIndexMappingInspOrderItemBO::getInspCount).reduce(BigDecimal.ZERO, BigDecimal::add));
                    fscOrderItemBO.setSkuIdExt(inspOrderItemBOEntry.getValue().get(0).getSkuExtSkuId());
                    // Tax arrives as a percentage and becomes a rate with two decimals, rounded
                    // half up, so 13 gives 0.13 and 6.5 gives 0.07.
                    BigDecimal taxRate = inspOrderItemBOEntry.getValue().get(0).getTax().divide(new BigDecimal(100), 2, RoundingMode.HALF_UP);
                    fscOrderItemBO.setTaxRate(taxRate);
                    fscOrderItemBO.setUnit(inspOrderItemBOEntry.getValue().get(0).getUnitName());
                    // PURCHASE takes the summed sale fee and the sale price, and OPERATION takes
                    // the summed purchase fee and purchase price. Any other receive type leaves
                    // amt and price as the JSON copy set them.
                    if (FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType())) {
                        fscOrderItemBO.setAmt(inspOrderItemBOEntry.getValue().stream().map(DycProEsIndexMappingInspOrderItemBO::getInspTotalSaleFee).reduce(BigDecimal.ZERO, BigDecimal::add));
                        fscOrderItemBO.setPrice(inspOrderItemBOEntry.getValue().get(0).getSalePrice());
                    }
                    if (FscConstants.FscOrderReceiveType.OPERATION.equals(reqBO.getReceiveType())) {
                        fscOrderItemBO.setAmt(inspOrderItemBOEntry.getValue().stream().map(DycProEsIndexMappingInspOrderItemBO::getInspTotalPurchaseFee).reduce(BigDecimal.ZERO, BigDecimal::add));
                        fscOrderItemBO.setPrice(inspOrderItemBOEntry.getValue().get(0).getPurchasePrice());
                    }
                    // The tax split runs only when amt is set, and the untaxed amount is amt minus
                    // the tax computed from the rate.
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
                    // In this branch the order item id is the grouping key, the sale order item
                    // id, not an inspection item id.
                    fscOrderItemBO.setOrderItemId(inspOrderItemBOEntry.getKey());
                    fscOrderItemBO.setOrderId(row.getSaleOrderId());
                    fscOrderItemBO.setSkuNo(inspOrderItemBOEntry.getValue().get(0).getSkuCode());
                    fscOrderItemBOS.add(fscOrderItemBO);
                }
            } else {
                // One FSC item per inspection item, with no summing; a row with no inspection
                // items yields an empty item list.
                for (DycProEsIndexMappingInspOrderItemBO fscUocInspectionItemListBO : row.getInspItemList()) {
                    FscOrderItemBO fscOrderItemBO = JSONObject.parseObject(JSON.toJSONString(fscUocInspectionItemListBO), FscOrderItemBO.class);
                    fscOrderItemBO.setAcceptOrderId(row.getInspOrderId());
                    fscOrderItemBO.setNum(fscUocInspectionItemListBO.getInspCount());
                    fscOrderItemBO.setSkuIdExt(fscUocInspectionItemListBO.getSkuExtSkuId());
                    // The same percentage-to-rate conversion as the grouped branch, for example 9
                    // gives 0.09.
                    BigDecimal taxRate = fscUocInspectionItemListBO.getTax().divide(new BigDecimal(100), 2, RoundingMode.HALF_UP);
                    fscOrderItemBO.setTaxRate(taxRate);
                    fscOrderItemBO.setUnit(fscUocInspectionItemListBO.getUnitName());
                    // The receive type selects sale or purchase amounts exactly as in the grouped
                    // branch, but from this single item.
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
                    // Here the order item id is the inspection order item id, unlike the grouped
                    // branch.
                    fscOrderItemBO.setOrderItemId(fscUocInspectionItemListBO.getInspOrderItemId());
                    fscOrderItemBO.setOrderId(row.getSaleOrderId());
                    fscOrderItemBO.setSkuNo(fscUocInspectionItemListBO.getSkuCode());
                    fscOrderItemBOS.add(fscOrderItemBO);
                }
            }
            // Header fields are set from the row explicitly, overriding values from the JSON copy.
            fscOrderInfoBO.setAcceptOrderId(row.getInspOrderId());
            fscOrderInfoBO.setOrderId(row.getSaleOrderId());
            fscOrderInfoBO.setAcceptOrderNo(row.getInspOrderNo());
            fscOrderInfoBO.setExtOrderNo(row.getSaleOrderNoExt());
            // Party names, ids and paths all come from the row's sale stakeholder, so it must be
            // present.
            fscOrderInfoBO.setSupplierName(row.getSaleStakeholder().getSupName());
            fscOrderInfoBO.setSupplierId(row.getSaleStakeholder().getSupId());
            fscOrderInfoBO.setProOrgName(row.getSaleStakeholder().getProName());
            // Organisation ids are stored as strings through hutool's Convert.
            fscOrderInfoBO.setProOrgId(Convert.toStr(row.getSaleStakeholder().getProId()));
            fscOrderInfoBO.setPurchaserName(row.getSaleStakeholder().getPurName());
            fscOrderInfoBO.setPurchaserId(Convert.toStr(row.getSaleStakeholder().getPurOrgId()));
            fscOrderInfoBO.setOrderNo(row.getSaleOrderNo());
            fscOrderInfoBO.setBusiMode(row.getModelSettle());
            fscOrderInfoBO.setSaleOrderNo(row.getSaleOrderNo());
            fscOrderInfoBO.setInspTotalPurchaseMoney(row.getInspTotalPurchaseFee());
            fscOrderInfoBO.setInspTotalSaleMoney(row.getInspTotalSaleFee());
            fscOrderInfoBO.setInspectionOper(row.getInspOper());
            // The purchaser company id is converted with Long.valueOf, so a missing or non-numeric
            // value throws here.
            fscOrderInfoBO.setCompanyId(Long.valueOf(row.getSaleStakeholder().getPurCompanyId()));
            fscOrderInfoBO.setCompanyName(row.getSaleStakeholder().getPurCompanyName());
            fscOrderInfoBO.setInspectionTime(row.getCreateTime());
            // orderNo is reset to the same sale order number, and inspTotalMoney follows the
            // receive type: PURCHASE takes the sale fee total, OPERATION the purchase fee total,
            // and other types leave it unset.
            if (FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType())) {
                fscOrderInfoBO.setOrderNo(row.getSaleOrderNo());
                fscOrderInfoBO.setInspTotalMoney(row.getInspTotalSaleFee());
            }
            if (FscConstants.FscOrderReceiveType.OPERATION.equals(reqBO.getReceiveType())) {
                fscOrderInfoBO.setOrderNo(row.getSaleOrderNo());
                fscOrderInfoBO.setInspTotalMoney(row.getInspTotalPurchaseFee());
            }
            // Invoice fields are copied only when the row has an invoice.
            if (null != row.getInspInvoice()) {
                DycProEsIndexMappingInspInvoiceBO invoice = row.getInspInvoice();
                fscOrderInfoBO.setBuyName(invoice.getBuyerName());
                fscOrderInfoBO.setTaxNo(invoice.getInvoiceNo());
                if (null != invoice.getInvoiceType()) {
                    // The invoice type is prefixed with "0", so type 4 becomes "04"; a null type
                    // leaves the field unset.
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
            // Items are attached only after the loop, so the list is complete when the order goes
            // into the map.
            fscOrderInfoBO.setFscOrderItemBOS(fscOrderItemBOS);
            fscOrderInfoBO.setPurchasePath(row.getSaleStakeholder().getPurOrgPath());
            fscOrderInfoBO.setProPath(row.getSaleStakeholder().getProOrgPath());
            fscOrderInfoBO.setSupplierPath(row.getSaleStakeholder().getSupOrgPath());
            // Keyed by acceptOrderId, which was set to the row's inspection order id just above.
            fscOrderInfoBoMap.put(fscOrderInfoBO.getAcceptOrderId(), fscOrderInfoBO);
        }
        return fscOrderInfoBoMap;
    }


}
