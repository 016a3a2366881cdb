/*
 * Turns one inspection-details page query into a map of invoice order headers, each carrying its
 * item lines, keyed by acceptance order id. The request is copied into the external query request
 * by a JSON round trip, sent with one very large page, and a response code other than "0000"
 * aborts the call. Each returned row becomes a header, and each of its commodity entries becomes
 * an item. The request's receive type decides which side's prices and totals fill the generic
 * amount, price and total fields. Sale-side and purchase-side figures are also stored on every
 * item whatever the receive type.
 */
package com.zenronix.fsc.busibase.atom.impl;

import cn.hutool.core.convert.Convert;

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
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class FscAcceptOrderListQueryAtomServiceImpl implements FscAcceptOrderListQueryAtomService {

    @Autowired
    private FscUocInspectionDetailsListPageQueryService fscUocInspectionDetailsListPageQueryService;

    /**
     * Defaults to 80013 when the acceptOrderTabId property is not set.
     */
    @Value("${acceptOrderTabId:80013}")
    private Integer TAB_ID;


    @Override
    public FscAcceptOrderListQueryAtomRspBO query(FscAcceptOrderListQueryAtomReqBO reqBO) {
        // The response holds only the map that packOrderInfo builds.
        FscAcceptOrderListQueryAtomRspBO rspBO = new FscAcceptOrderListQueryAtomRspBO();
        rspBO.setFscOrderInfoBoMap(packOrderInfo(reqBO));

        return rspBO;
    }

    private Map<Long, FscOrderInfoBO> packOrderInfo(FscAcceptOrderListQueryAtomReqBO reqBO) {

        // Serialising the request and parsing it back copies every same-named field into the
        // external query request, so filters pass through without field-by-field mapping.
        FscUocInspectionDetailsListPageQueryReqBO fscUocInspectionDetailsListPageQueryReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscUocInspectionDetailsListPageQueryReqBO.class);
        // A page size of 100000 makes this one call return all matching rows instead of the first
        // page only.
        fscUocInspectionDetailsListPageQueryReqBO.setPageSize(100000);
        FscUocInspectionDetailsListPageQueryRspBO fscUocInspectionDetailsListPageQueryRspBO = fscUocInspectionDetailsListPageQueryService.getInspectionDetailsList(fscUocInspectionDetailsListPageQueryReqBO);

        // Any response code other than "0000" is raised as business error 194301 with the remote
        // description, so no partial map is returned.
        if (!"0000".equals(fscUocInspectionDetailsListPageQueryRspBO.getRespCode())) {
            throw new FscBusinessException("194301", fscUocInspectionDetailsListPageQueryRspBO.getRespDesc());
        }

        Map<Long, FscOrderInfoBO> fscOrderInfoBoMap = new HashMap<>();
        for (FscUocInspectionDetailsListBO row : fscUocInspectionDetailsListPageQueryRspBO.getRows()) {
            // Same-named fields are copied from the row by a JSON round trip first; the explicit
            // setters below then fill the fields whose names differ.
            FscOrderInfoBO fscOrderInfoBO = JSON.parseObject(JSON.toJSONString(row), FscOrderInfoBO.class);
            List<FscOrderItemBO> fscOrderItemBOS = new ArrayList<>();
            for (FscUocAcceptOrderCommodityInfoExtBO fscUocInspectionItemListBO : row.getAcceptOrderCommodityInfo()) {
                FscOrderItemBO fscOrderItemBO = JSONObject.parseObject(JSON.toJSONString(fscUocInspectionItemListBO), FscOrderItemBO.class);
                // Each item is tagged with its parent row's acceptance order id, which is also the
                // map key, so items can be traced back to their header.
                fscOrderItemBO.setAcceptOrderId(row.getAcceptOrderId());
                fscOrderItemBO.setModel(fscUocInspectionItemListBO.getModel());
                fscOrderItemBO.setSpec(fscUocInspectionItemListBO.getSpec());
                fscOrderItemBO.setSkuNo(fscUocInspectionItemListBO.getSkuCode());
                fscOrderItemBO.setNum(fscUocInspectionItemListBO.getAcceptCount());
                fscOrderItemBO.setSkuIdExt(fscUocInspectionItemListBO.getSkuExtSkuId());
                // The tax value is read as a percentage and turned into a two-place fraction with
                // HALF_UP: 13 becomes 0.13, and 6.5 gives 0.065, which rounds to 0.07.
                fscOrderItemBO.setTaxRate(new BigDecimal(fscUocInspectionItemListBO.getTax()).divide(new BigDecimal(100), 2, RoundingMode.HALF_UP));
                fscOrderItemBO.setUnit(fscUocInspectionItemListBO.getSaleUnit());
                // The receive type picks the source of the generic amount and price: PURCHASE
                // takes the sale-side money and price, and OPERATION takes the purchase-side ones.
                if (FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType())) {
                    fscOrderItemBO.setAmt(fscUocInspectionItemListBO.getInspSaleMoney());
                    fscOrderItemBO.setPrice(fscUocInspectionItemListBO.getSalePrice());
                }
                if (FscConstants.FscOrderReceiveType.OPERATION.equals(reqBO.getReceiveType())) {
                    fscOrderItemBO.setAmt(fscUocInspectionItemListBO.getInspPurchaseMoney());
                    fscOrderItemBO.setPrice(fscUocInspectionItemListBO.getPurchasePrice());
                }
                // When the receive type matches neither constant, amt stays null and the generic
                // tax and untaxed amounts are left unset. Otherwise the untaxed amount is the
                // amount minus its tax, for example 113 minus 13 gives 100.
                if(null != fscOrderItemBO.getAmt()){
                    fscOrderItemBO.setTaxAmt(TaxUtils.calTaxAmt(fscOrderItemBO.getAmt(), fscOrderItemBO.getTaxRate()));
                    fscOrderItemBO.setUntaxAmt(fscOrderItemBO.getAmt().subtract(fscOrderItemBO.getTaxAmt()));
                }
                // Sale and purchase figures are filled for every item, whatever the receive type.
                // Because subtract is called on these amounts, a null inspected sale or purchase
                // money throws here.
                fscOrderItemBO.setSaleAmt(fscUocInspectionItemListBO.getInspSaleMoney());
                fscOrderItemBO.setSalePrice(fscUocInspectionItemListBO.getSalePrice());
                fscOrderItemBO.setSaleTaxAmt(TaxUtils.calTaxAmt(fscOrderItemBO.getSaleAmt(), fscOrderItemBO.getTaxRate()));
                fscOrderItemBO.setSaleUntaxAmt(fscOrderItemBO.getSaleAmt().subtract(fscOrderItemBO.getSaleTaxAmt()));
                fscOrderItemBO.setPurchaseAmt(fscUocInspectionItemListBO.getInspPurchaseMoney());
                fscOrderItemBO.setPurchasePrice(fscUocInspectionItemListBO.getPurchasePrice());
                fscOrderItemBO.setPurchaseTaxAmt(TaxUtils.calTaxAmt(fscOrderItemBO.getPurchaseAmt(), fscOrderItemBO.getTaxRate()));
                fscOrderItemBO.setPurchaseUntaxAmt(fscOrderItemBO.getPurchaseAmt().subtract(fscOrderItemBO.getPurchaseTaxAmt()));

                fscOrderItemBO.setOrderItemId(fscUocInspectionItemListBO.getInspOrderItemId());
                fscOrderItemBO.setOrderId(row.getOrderId());
                // The contract item fields take their values from the plan item id and plan item
                // number.
                fscOrderItemBO.setContractItemId(fscUocInspectionItemListBO.getPlanItemId());
                fscOrderItemBO.setContractItemNo(fscUocInspectionItemListBO.getPlanItemNo());
                fscOrderItemBOS.add(fscOrderItemBO);
            }
            fscOrderInfoBO.setAcceptOrderId(row.getAcceptOrderId());
            fscOrderInfoBO.setOrderId(row.getOrderId());
            fscOrderInfoBO.setAcceptOrderNo(row.getAcceptOrderNo());
            fscOrderInfoBO.setExtOrderNo(row.getSaleOrderNoExt());
            fscOrderInfoBO.setSupplierName(row.getSupplierName());
            fscOrderInfoBO.setSupplierId(row.getSupplierId());
            fscOrderInfoBO.setProOrgName(row.getProName());
            // Convert.toStr turns the numeric org id into the string form the header expects.
            fscOrderInfoBO.setProOrgId(Convert.toStr(row.getProId()));
            fscOrderInfoBO.setPurchaserName(row.getPurOrgName());
            fscOrderInfoBO.setPurchaserId(Convert.toStr(row.getPurOrgId()));
            fscOrderInfoBO.setPayNodeAccountDays(row.getPaymentDays());
            fscOrderInfoBO.setOrderNo(row.getSaleOrderNo());
            fscOrderInfoBO.setBusiMode(row.getTradeMode());
            fscOrderInfoBO.setSaleOrderNo(row.getSaleOrderNo());
            fscOrderInfoBO.setInspTotalPurchaseMoney(row.getInspTotalPurchaseFee());
            fscOrderInfoBO.setInspTotalSaleMoney(row.getInspTotalSalefee());
            fscOrderInfoBO.setInspectionOper(row.getInspOper());
            fscOrderInfoBO.setBusiMode(row.getTradeMode());
            fscOrderInfoBO.setCompanyId(row.getPurCompanyId());
            fscOrderInfoBO.setCompanyName(row.getPurCompanyName());
            fscOrderInfoBO.setContractId(row.getPlanId());
            fscOrderInfoBO.setContractNo(row.getPlanNo());
            fscOrderInfoBO.setReceiverName(row.getContactName());
            // The account set id is parsed only when the account text is not blank. Non-numeric
            // text makes Long.valueOf throw NumberFormatException.
            if (!StringUtils.isBlank(row.getPurAccount())) {
                fscOrderInfoBO.setAccountSetId(Long.valueOf(row.getPurAccount()));
            }
            fscOrderInfoBO.setAccountSetName(row.getPurAccountName());
            // For PURCHASE the header total is the inspected sale total.
            if (FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType())) {
                fscOrderInfoBO.setOrderNo(row.getSaleOrderNo());
                fscOrderInfoBO.setInspTotalMoney(row.getInspTotalSalefee());
            }

            // For OPERATION the header total is the inspected purchase total, and the payment
            // terms are replaced by the pro-prefixed values. This includes payNodeAccountDays,
            // which overrides the value set from paymentDays above.
            if (FscConstants.FscOrderReceiveType.OPERATION.equals(reqBO.getReceiveType())) {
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
            // The map is keyed by acceptance order id, so a later row with the same id replaces
            // the earlier header and its items.
            fscOrderInfoBoMap.put(fscOrderInfoBO.getAcceptOrderId(), fscOrderInfoBO);
        }
        return fscOrderInfoBoMap;
    }
}
