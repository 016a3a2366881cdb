/*
 * Builds a map of acceptance orders from inspection records fetched through
 * FscUocInspectionDetailsListPageQueryService. query fills defaults into the request, changing it
 * in place, and hands it to packOrderInfo. packOrderInfo calls the remote service once, checks its
 * response code and turns each inspection row and its item lines into FscOrderInfoBO and
 * FscOrderItemBO objects. The request's receive type decides whether the main amount, price and
 * order number come from the sale side or the purchase side, while sale and purchase figures are
 * also filled separately on every item. Each result is keyed by its inspection voucher id.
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
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class FscAcceptOrderListQueryAtomServiceImpl implements FscAcceptOrderListQueryAtomService {

    /**
     * Remote inspection-details query; packOrderInfo calls it once per query.
     */
    @Autowired
    private FscUocInspectionDetailsListPageQueryService fscUocInspectionDetailsListPageQueryService;
    /**
     * Fallback tab id, read from the acceptOrderTabId property and used only when the request
     * carries none.
     */
    @Value("${acceptOrderTabId:80013}")
    private Integer TAB_ID;

    /**
     * Sets defaults on the caller's own request object, so after this call its tabId is non-null
     * and isAfterSales is false; the map built from it is the whole response.
     */
    @Override
    public FscAcceptOrderListQueryAtomRspBO query(FscAcceptOrderListQueryAtomReqBO reqBO) {
        FscAcceptOrderListQueryAtomRspBO rspBO = new FscAcceptOrderListQueryAtomRspBO();
        if (null == reqBO.getTabId()) {
            reqBO.setTabId(TAB_ID);
        }
        reqBO.setIsAfterSales(false);
        rspBO.setFscOrderInfoBoMap(packOrderInfo(reqBO));
        return rspBO;
    }

    /**
     * 根据查询条件查询验收单明细列表，并组装为以验收单ID为键的订单信息
     *
     * @param reqBO
     * @return
     */
    private Map<Long, FscOrderInfoBO> packOrderInfo(FscAcceptOrderListQueryAtomReqBO reqBO) {
        // Serializes the request to JSON and parses it back as the service's request type, so only
        // properties with matching names carry over; the page size is then set to 100000 so a
        // single call returns up to that many rows.
        FscUocInspectionDetailsListPageQueryReqBO fscUocInspectionDetailsListPageQueryReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscUocInspectionDetailsListPageQueryReqBO.class);
        fscUocInspectionDetailsListPageQueryReqBO.setPageSize(100000);
        FscUocInspectionDetailsListPageQueryRspBO fscUocInspectionDetailsListPageQueryRspBO = fscUocInspectionDetailsListPageQueryService.getInspectionDetailsList(fscUocInspectionDetailsListPageQueryReqBO);
        // Any response code other than "0000" aborts the build with error 194301 and the service's
        // own description.
        if (!"0000".equals(fscUocInspectionDetailsListPageQueryRspBO.getRespCode())) {
            throw new FscBusinessException("194301", fscUocInspectionDetailsListPageQueryRspBO.getRespDesc());
        }
        // Keyed by acceptance order id, so a later row with the same inspection voucher id
        // replaces an earlier one.
        Map<Long, FscOrderInfoBO> fscOrderInfoBoMap = new HashMap<>();
        for (FscUocInspectionDetailsListBO row : fscUocInspectionDetailsListPageQueryRspBO.getRows()) {
            // The same JSON round trip fills the header from like-named row properties; the
            // explicit setters below then override or add to them.
            FscOrderInfoBO fscOrderInfoBO = JSON.parseObject(JSON.toJSONString(row), FscOrderInfoBO.class);
            List<FscOrderItemBO> fscOrderItemBOS = new ArrayList<>();
            for (FscUocInspectionItemListBO fscUocInspectionItemListBO : row.getInspectionItemInfo()) {
                FscOrderItemBO fscOrderItemBO = JSONObject.parseObject(JSON.toJSONString(fscUocInspectionItemListBO), FscOrderItemBO.class);
                // Long.parseLong throws NumberFormatException if the voucher id is not a decimal
                // number, which aborts the whole build.
                fscOrderItemBO.setAcceptOrderId(Long.parseLong(row.getInspectionVoucherId()));
                fscOrderItemBO.setNum(new BigDecimal(fscUocInspectionItemListBO.getInspectionCount()));
                fscOrderItemBO.setSkuIdExt(fscUocInspectionItemListBO.getExtSkuId());
                // Turns the percentage into a fraction with two decimals, rounding half up: a tax
                // of 13 becomes 0.13; longValue drops any fractional part first.
                fscOrderItemBO.setTaxRate(new BigDecimal(fscUocInspectionItemListBO.getTax().longValue()).divide(new BigDecimal(100), 2, RoundingMode.HALF_UP));
                fscOrderItemBO.setUnit(fscUocInspectionItemListBO.getUnitName());
                // Only PURCHASE and OPERATION set amt and price: PURCHASE takes sale money and
                // selling price, OPERATION takes purchase money and purchasing price. For any
                // other receive type both keep whatever the JSON copy gave them.
                if (FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType())) {
                    fscOrderItemBO.setAmt(new BigDecimal(fscUocInspectionItemListBO.getInspSaleMoney()));
                    fscOrderItemBO.setPrice(new BigDecimal(fscUocInspectionItemListBO.getSellingPrice()));
                }
                if (FscConstants.FscOrderReceiveType.OPERATION.equals(reqBO.getReceiveType())) {
                    fscOrderItemBO.setAmt(new BigDecimal(fscUocInspectionItemListBO.getInspPurchaseMoney()));
                    fscOrderItemBO.setPrice(new BigDecimal(fscUocInspectionItemListBO.getPurchasingPrice()));
                }
                // The tax split is skipped while amt is null; the untaxed amount is amt minus the
                // TaxUtils tax, so the two parts always add up to amt.
                if (null != fscOrderItemBO.getAmt()) {
                    fscOrderItemBO.setTaxAmt(TaxUtils.calTaxAmt(fscOrderItemBO.getAmt(), fscOrderItemBO.getTaxRate()));
                    fscOrderItemBO.setUntaxAmt(fscOrderItemBO.getAmt().subtract(fscOrderItemBO.getTaxAmt()));
                }

                // Sale and purchase figures are filled whatever the receive type, each split into
                // tax and untaxed parts the same way as amt.
                fscOrderItemBO.setSaleAmt(new BigDecimal(fscUocInspectionItemListBO.getInspSaleMoney()));
                fscOrderItemBO.setSalePrice(new BigDecimal(fscUocInspectionItemListBO.getSellingPrice()));
                fscOrderItemBO.setSaleTaxAmt(TaxUtils.calTaxAmt(fscOrderItemBO.getSaleAmt(), fscOrderItemBO.getTaxRate()));
                fscOrderItemBO.setSaleUntaxAmt(fscOrderItemBO.getSaleAmt().subtract(fscOrderItemBO.getSaleTaxAmt()));

                fscOrderItemBO.setPurchaseAmt(new BigDecimal(fscUocInspectionItemListBO.getInspPurchaseMoney()));
                fscOrderItemBO.setPurchasePrice(new BigDecimal(fscUocInspectionItemListBO.getPurchasingPrice()));
                fscOrderItemBO.setPurchaseTaxAmt(TaxUtils.calTaxAmt(fscOrderItemBO.getPurchaseAmt(), fscOrderItemBO.getTaxRate()));
                fscOrderItemBO.setPurchaseUntaxAmt(fscOrderItemBO.getPurchaseAmt().subtract(fscOrderItemBO.getPurchaseTaxAmt()));

                fscOrderItemBO.setOrderItemId(Long.parseLong(fscUocInspectionItemListBO.getInspectionItemId()));
                fscOrderItemBOS.add(fscOrderItemBO);
            }
            fscOrderInfoBO.setAcceptOrderId(Long.parseLong(row.getInspectionVoucherId()));
            fscOrderInfoBO.setOrderId(Long.parseLong(row.getOrderId()));
            fscOrderInfoBO.setAcceptOrderNo(row.getInspectionVoucherCode());
            fscOrderInfoBO.setExtOrderNo(row.getOutOrderId());
            fscOrderInfoBO.setSupplierName(row.getSupName());
            fscOrderInfoBO.setSupplierId(row.getSupNo());
            fscOrderInfoBO.setProOrgName(row.getProName());
            fscOrderInfoBO.setProOrgId(row.getProNo());
            fscOrderInfoBO.setPurchaserName(row.getPurName());
            fscOrderInfoBO.setPurchaserId(row.getPurNo());
            fscOrderInfoBO.setPayNodeAccountDays(row.getPaymentDays());
            // orderNo starts as the sale voucher number and is replaced below for OPERATION.
            fscOrderInfoBO.setOrderNo(row.getSaleVoucherNo());
            fscOrderInfoBO.setBusiMode(row.getTradeMode());
            fscOrderInfoBO.setSaleOrderNo(row.getSaleVoucherNo());
            fscOrderInfoBO.setPurchaseOrderNo(row.getPurchaseVoucherNo());

            // Account set id is set only when purAccount has non-whitespace text; a non-numeric
            // value makes Long.valueOf throw NumberFormatException.
            if (!StringUtils.isBlank(row.getPurAccount())) {
                fscOrderInfoBO.setAccountSetId(Long.valueOf(row.getPurAccount()));
            }
            fscOrderInfoBO.setAccountSetName(row.getPurAccountName());
            // The receive type also picks the order number and the total inspection money: sale
            // side for PURCHASE, purchase side for OPERATION; other types keep the sale voucher
            // number and the total as copied.
            if (FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType())) {
                fscOrderInfoBO.setOrderNo(row.getSaleVoucherNo());
                fscOrderInfoBO.setInspTotalMoney(row.getInspTotalSaleMoney());
            }
            if (FscConstants.FscOrderReceiveType.OPERATION.equals(reqBO.getReceiveType())) {
                fscOrderInfoBO.setOrderNo(row.getPurchaseVoucherNo());
                fscOrderInfoBO.setInspTotalMoney(row.getInspTotalPurchaseMoney());
            }
            fscOrderInfoBO.setFscOrderItemBOS(fscOrderItemBOS);
            fscOrderInfoBoMap.put(fscOrderInfoBO.getAcceptOrderId(), fscOrderInfoBO);
        }
        return fscOrderInfoBoMap;
    }
}
