/*
 * Builds a map of accept-order headers with their line items, for a tab and receive type, from the
 * inspection details list of an external order service. query fills request defaults and hands off
 * to packOrderInfo. packOrderInfo copies the request into the remote query by JSON round trip,
 * makes one large-page call, and turns each returned row and its inspection items into
 * FscOrderInfoBO and FscOrderItemBO. The receive type decides whether amount, price, order number
 * and total money come from the sale side or the purchase side.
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
     * Default tab id used when the caller gives none; it is read from the acceptOrderTabId
     * property and is 80013 when that property is unset.
     */
    @Value("${acceptOrderTabId:80013}")
    private Integer TAB_ID;

    @Override
    public FscAcceptOrderListQueryAtomRspBO query(FscAcceptOrderListQueryAtomReqBO reqBO) {
        FscAcceptOrderListQueryAtomRspBO rspBO = new FscAcceptOrderListQueryAtomRspBO();
        // Both defaults are written into the caller's own request object before packOrderInfo
        // runs, because that method builds the remote query by serializing this same object;
        // setting them later would not reach the query.
        if (null == reqBO.getTabId()) {
            reqBO.setTabId(TAB_ID);
        }
        reqBO.setIsAfterSales(false);
        rspBO.setFscOrderInfoBoMap(packOrderInfo(reqBO));
        return rspBO;
    }

    /**
     * Returns the headers keyed by accept order id. An empty row list gives an empty map, and a
     * later row with the same inspection voucher id replaces an earlier one.
     */
    private Map<Long, FscOrderInfoBO> packOrderInfo(FscAcceptOrderListQueryAtomReqBO reqBO) {
        // The JSON round trip carries over only properties whose names match in both request
        // types; fields named differently are not copied.
        FscUocInspectionDetailsListPageQueryReqBO fscUocInspectionDetailsListPageQueryReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscUocInspectionDetailsListPageQueryReqBO.class);
        // A single page of up to 100000 rows is requested, so one call covers the list without
        // paging.
        fscUocInspectionDetailsListPageQueryReqBO.setPageSize(100000);
        FscUocInspectionDetailsListPageQueryRspBO fscUocInspectionDetailsListPageQueryRspBO = fscUocInspectionDetailsListPageQueryService.getInspectionDetailsList(fscUocInspectionDetailsListPageQueryReqBO);
        // Any response code other than "0000" stops the whole query with error 194301 and the
        // remote description, so no partial map is returned.
        if (!"0000".equals(fscUocInspectionDetailsListPageQueryRspBO.getRespCode())) {
            throw new FscBusinessException("194301", fscUocInspectionDetailsListPageQueryRspBO.getRespDesc());
        }
        Map<Long, FscOrderInfoBO> fscOrderInfoBoMap = new HashMap<>();
        for (FscUocInspectionDetailsListBO row : fscUocInspectionDetailsListPageQueryRspBO.getRows()) {
            // Row fields with matching names land on the header through the JSON copy; the setters
            // below map the ones whose names differ.
            FscOrderInfoBO fscOrderInfoBO = JSON.parseObject(JSON.toJSONString(row), FscOrderInfoBO.class);
            List<FscOrderItemBO> fscOrderItemBOS = new ArrayList<>();
            for (FscUocInspectionItemListBO fscUocInspectionItemListBO : row.getInspectionItemInfo()) {
                FscOrderItemBO fscOrderItemBO = JSONObject.parseObject(JSON.toJSONString(fscUocInspectionItemListBO), FscOrderItemBO.class);
                // Each item carries its row's inspection voucher id, which is also the header's
                // map key, so items can be matched back to it; Long.parseLong throws on a null or
                // non-numeric id.
                fscOrderItemBO.setAcceptOrderId(Long.parseLong(row.getInspectionVoucherId()));
                fscOrderItemBO.setNum(new BigDecimal(fscUocInspectionItemListBO.getInspectionCount()));
                // After the external SKU id, the tax percentage becomes a fraction: longValue
                // drops any fractional part, then the result is divided by 100 to two places,
                // rounding half up, so a tax of 13 gives 0.13.
                fscOrderItemBO.setSkuIdExt(fscUocInspectionItemListBO.getExtSkuId());
                //TODO 此处待核对 税率
                fscOrderItemBO.setTaxRate(new BigDecimal(fscUocInspectionItemListBO.getTax().longValue()).divide(new BigDecimal(100), 2, BigDecimal.ROUND_HALF_UP));
                fscOrderItemBO.setUnit(fscUocInspectionItemListBO.getUnitName());
                // The receive type picks the side for amt and price: PURCHASE takes the sale money
                // and selling price, OPERATION takes the purchase money and purchasing price, and
                // any other type leaves both null.
                if (FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType())) {// 买方
                    //采购金额 = 验收点售出总金额 TODO 此处待核对
                    fscOrderItemBO.setAmt(new BigDecimal(fscUocInspectionItemListBO.getInspSaleMoney()));
                    //采购单价 = 对应售销单价
                    fscOrderItemBO.setPrice(new BigDecimal(fscUocInspectionItemListBO.getSellingPrice()));
                }
                if (FscConstants.FscOrderReceiveType.OPERATION.equals(reqBO.getReceiveType())) { // 卖方
                    fscOrderItemBO.setAmt(new BigDecimal(fscUocInspectionItemListBO.getInspPurchaseMoney()));
                    fscOrderItemBO.setPrice(new BigDecimal(fscUocInspectionItemListBO.getPurchasingPrice()));
                }
                // With no amt, the tax and untaxed amounts stay null; otherwise the untaxed amount
                // is amt minus the tax that TaxUtils computes at the item's rate.
                if (null != fscOrderItemBO.getAmt()) {
                    fscOrderItemBO.setTaxAmt(TaxUtils.calTaxAmt(fscOrderItemBO.getAmt(), fscOrderItemBO.getTaxRate()));
                    fscOrderItemBO.setUntaxAmt(fscOrderItemBO.getAmt().subtract(fscOrderItemBO.getTaxAmt()));
                }
                // 买方视角
                fscOrderItemBO.setSaleAmt(new BigDecimal(fscUocInspectionItemListBO.getInspSaleMoney()));
                fscOrderItemBO.setSalePrice(new BigDecimal(fscUocInspectionItemListBO.getSellingPrice()));
                // The sale and purchase views are filled on every item, whatever the receive type,
                // and each is split into tax and untaxed parts the same way as amt.
                fscOrderItemBO.setSaleTaxAmt(TaxUtils.calTaxAmt(fscOrderItemBO.getSaleAmt(), fscOrderItemBO.getTaxRate()));
                fscOrderItemBO.setSaleUntaxAmt(fscOrderItemBO.getSaleAmt().subtract(fscOrderItemBO.getSaleTaxAmt()));
                // 卖方视角
                fscOrderItemBO.setPurchaseAmt(new BigDecimal(fscUocInspectionItemListBO.getInspPurchaseMoney()));
                fscOrderItemBO.setPurchasePrice(new BigDecimal(fscUocInspectionItemListBO.getPurchasingPrice()));
                fscOrderItemBO.setPurchaseTaxAmt(TaxUtils.calTaxAmt(fscOrderItemBO.getPurchaseAmt(), fscOrderItemBO.getTaxRate()));
                fscOrderItemBO.setPurchaseUntaxAmt(fscOrderItemBO.getPurchaseAmt().subtract(fscOrderItemBO.getPurchaseTaxAmt()));
                // The inspection item id becomes the order item id and, like the voucher id, must
                // parse as a number.
                fscOrderItemBO.setOrderItemId(Long.parseLong(fscUocInspectionItemListBO.getInspectionItemId()));
                fscOrderItemBO.setSkuPicUrl(fscUocInspectionItemListBO.getPicUrl());
                fscOrderItemBOS.add(fscOrderItemBO);
            }
            fscOrderInfoBO.setAcceptOrderId(Long.parseLong(row.getInspectionVoucherId()));
            // The order id must parse as a number. The parent id is set only when upperOrderId is
            // not blank, so a missing parent leaves it null instead of failing.
            fscOrderInfoBO.setOrderId(Long.parseLong(row.getOrderId()));
            if (StringUtils.isNotBlank(row.getUpperOrderId())) {
                fscOrderInfoBO.setParentOrderId(Long.parseLong(row.getUpperOrderId()));
            }
            fscOrderInfoBO.setAcceptOrderNo(row.getInspectionVoucherCode());
            fscOrderInfoBO.setExtOrderNo(row.getOutOrderId());
            fscOrderInfoBO.setParentExtOrderNo(row.getParentOutOrderId());
            fscOrderInfoBO.setSupplierName(row.getSupName());
            fscOrderInfoBO.setSupplierId(row.getSupNo());
            fscOrderInfoBO.setProOrgName(row.getProName());
            fscOrderInfoBO.setProOrgId(row.getProNo());
            fscOrderInfoBO.setPurchaserName(row.getPurName());
            fscOrderInfoBO.setPurchaserId(row.getPurNo());

            fscOrderInfoBO.setPayNodeAccountDays(row.getPaymentDays());

            // TODO 核对字段
            fscOrderInfoBO.setOrderNo(row.getSaleVoucherNo());
            //  交易模式
            fscOrderInfoBO.setBusiMode(row.getTradeMode());

            // 买方订单编码 卖方订单编码
            fscOrderInfoBO.setSaleOrderNo(row.getSaleVoucherNo());
            fscOrderInfoBO.setPurchaseOrderNo(row.getPurchaseVoucherNo());
            // The account set id is parsed only when purAccount is not blank; its name is copied
            // either way.
            if (!StringUtils.isBlank(row.getPurAccount())) {
                fscOrderInfoBO.setAccountSetId(Long.valueOf(row.getPurAccount()));
            }
            fscOrderInfoBO.setAccountSetName(row.getPurAccountName());

            // orderNo already holds the sale voucher number. PURCHASE keeps it and takes the total
            // sale money, and OPERATION switches both to the purchase side. Any other receive type
            // keeps the sale number, and inspTotalMoney is not set here.
            if (FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType())) {
                fscOrderInfoBO.setOrderNo(row.getSaleVoucherNo());
                // TODO 此处 订单总费用不确定使用哪个字段
                fscOrderInfoBO.setInspTotalMoney(row.getInspTotalSaleMoney());
            }
            if (FscConstants.FscOrderReceiveType.OPERATION.equals(reqBO.getReceiveType())) {
                fscOrderInfoBO.setOrderNo(row.getPurchaseVoucherNo());
                // TODO 此处 订单总费用不确定使用哪个字段
                fscOrderInfoBO.setInspTotalMoney(row.getInspTotalPurchaseMoney());
            }
            fscOrderInfoBO.setFscOrderItemBOS(fscOrderItemBOS);
            // Headers are keyed by accept order id, and the HashMap keeps none of the row order
            // from the response.
            fscOrderInfoBoMap.put(fscOrderInfoBO.getAcceptOrderId(), fscOrderInfoBO);
        }
        return fscOrderInfoBoMap;
    }
}
