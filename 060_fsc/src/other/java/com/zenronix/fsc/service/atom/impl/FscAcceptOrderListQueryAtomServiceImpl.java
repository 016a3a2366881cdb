/*
 * Fetches acceptance vouchers from the external inspection-list query and turns them into
 * FscOrderInfoBO headers with FscOrderItemBO lines, keyed by acceptance order ID. query fills
 * request defaults (tab, not after-sales) and then hands the request to packOrderInfo, which makes
 * the remote call and does all the mapping. The request's receive type decides which money feeds
 * each item's amt and price, and which voucher number and total go on each header. Every item also
 * carries both sale and purchase figures, each split into a tax part and an untaxed part. A remote
 * response code other than "0000" ends the query with an FscBusinessException.
 */
package com.zenronix.fsc.service.atom.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.busibase.atom.api.FscAcceptOrderListQueryAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscAcceptOrderListQueryAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscAcceptOrderListQueryAtomRspBO;
import com.zenronix.fsc.bo.FscOrderInfoBO;
import com.zenronix.fsc.bo.FscOrderItemBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.external.api.bo.FscUocInspectionDetailsListBO;
import com.zenronix.fsc.external.api.bo.FscUocInspectionDetailsListPageQueryReqBO;
import com.zenronix.fsc.external.api.bo.FscUocInspectionDetailsListPageQueryRspBO;
import com.zenronix.fsc.external.api.bo.FscUocInspectionItemListBO;
import com.zenronix.fsc.external.api.uoc.FscUocInspectionDetailsListPageQueryService;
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
     * Read from the acceptOrderTabId property, with 80013 used when the property is absent.
     */
    @Value("${acceptOrderTabId:80013}")
    private Integer TAB_ID;

    @Override
    public FscAcceptOrderListQueryAtomRspBO query(FscAcceptOrderListQueryAtomReqBO reqBO) {
        FscAcceptOrderListQueryAtomRspBO rspBO = new FscAcceptOrderListQueryAtomRspBO();
        // 未指定页签时使用配置的默认页签
        if (null == reqBO.getTabId()) {
            // This writes into the caller's request object, so the caller sees the default tab
            // afterwards.
            reqBO.setTabId(TAB_ID);
        }
        // Set to false on every call, whatever the caller sent.
        reqBO.setIsAfterSales(false);
        // 转化成fsc查询验收单的数据结构
        rspBO.setFscOrderInfoBoMap(packOrderInfo(reqBO));

        return rspBO;
    }

    /**
     * 转化成fsc查询验收单的数据结构
     *
     * @param reqBO
     * @return
     */
    private Map<Long, FscOrderInfoBO> packOrderInfo(FscAcceptOrderListQueryAtomReqBO reqBO) {

        // The JSON round trip copies same-named fields into the external request. Fields with no
        // match on the other side are dropped.
        FscUocInspectionDetailsListPageQueryReqBO fscUocInspectionDetailsListPageQueryReqBO =
                JSON.parseObject(JSON.toJSONString(reqBO), FscUocInspectionDetailsListPageQueryReqBO.class);
        // Only this one page is read, so the large page size is what lets a single call bring back
        // the matching vouchers.
        fscUocInspectionDetailsListPageQueryReqBO.setPageSize(100000);
        FscUocInspectionDetailsListPageQueryRspBO fscUocInspectionDetailsListPageQueryRspBO =
                fscUocInspectionDetailsListPageQueryService.getInspectionDetailsList(fscUocInspectionDetailsListPageQueryReqBO);

        // The remote description is passed on under code 188888.
        if (!"0000".equals(fscUocInspectionDetailsListPageQueryRspBO.getRespCode())) {
            throw new FscBusinessException("188888", fscUocInspectionDetailsListPageQueryRspBO.getRespDesc());
        }

        Map<Long, FscOrderInfoBO> fscOrderInfoBoMap = new HashMap<>();
        for (FscUocInspectionDetailsListBO row : fscUocInspectionDetailsListPageQueryRspBO.getRows()) {

            // The JSON copy fills same-named header fields first. The explicit setters further
            // down then overwrite the fields whose names differ.
            FscOrderInfoBO fscOrderInfoBO = JSON.parseObject(JSON.toJSONString(row), FscOrderInfoBO.class);
            List<FscOrderItemBO> fscOrderItemBOS = new ArrayList<>();
            for (FscUocInspectionItemListBO fscUocInspectionItemListBO : row.getInspectionItemInfo()) {
                FscOrderItemBO fscOrderItemBO = JSONObject.parseObject(JSON.toJSONString(fscUocInspectionItemListBO), FscOrderItemBO.class);
                // Voucher and item IDs arrive as strings. A non-numeric value throws
                // NumberFormatException and aborts the whole query.
                fscOrderItemBO.setAcceptOrderId(Long.parseLong(row.getInspectionVoucherId()));//验收单ID
                fscOrderItemBO.setNum(new BigDecimal(fscUocInspectionItemListBO.getInspectionCount())); // 数量
                fscOrderItemBO.setSkuIdExt(fscUocInspectionItemListBO.getExtSkuId());//添加外部skuid
                // Tax arrives as a whole percentage and becomes a rate at scale 2, rounded half
                // up. For example, tax 13 becomes 13/100 = 0.13. longValue drops any fraction
                // first, so 6.5 becomes 6 and then 0.06.
                fscOrderItemBO.setTaxRate(new BigDecimal(fscUocInspectionItemListBO.getTax().longValue()).divide(new BigDecimal(100), 2, BigDecimal.ROUND_HALF_UP)); // 税率
                fscOrderItemBO.setUnit(fscUocInspectionItemListBO.getUnitName()); //物料单位
                // PURCHASE uses the sale money and selling price, and OPERATION uses the purchase
                // money and purchasing price. For any other receive type, amt and price keep
                // whatever the JSON copy produced.
                if (FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType())) {
                    fscOrderItemBO.setAmt(new BigDecimal(fscUocInspectionItemListBO.getInspSaleMoney()));//验收金额
                    fscOrderItemBO.setPrice(new BigDecimal(fscUocInspectionItemListBO.getSellingPrice())); // 物料单价
                }
                if (FscConstants.FscOrderReceiveType.OPERATION.equals(reqBO.getReceiveType())) {
                    fscOrderItemBO.setAmt(new BigDecimal(fscUocInspectionItemListBO.getInspPurchaseMoney()));//验收金额
                    fscOrderItemBO.setPrice(new BigDecimal(fscUocInspectionItemListBO.getPurchasingPrice())); // 物料单价
                }
                // When amt is null, the tax split is skipped and taxAmt and untaxAmt stay unset.
                if (null != fscOrderItemBO.getAmt()) {
                    // TaxUtils computes the tax part from amount and rate. The untaxed part is the
                    // amount minus that tax, so the two parts always add back to amt.
                    fscOrderItemBO.setTaxAmt(TaxUtils.calTaxAmt(fscOrderItemBO.getAmt(), fscOrderItemBO.getTaxRate())); //验收金额-税额
                    fscOrderItemBO.setUntaxAmt(fscOrderItemBO.getAmt().subtract(fscOrderItemBO.getTaxAmt())); //验收金额-不含税
                }

                // 售卖金额
                fscOrderItemBO.setSaleAmt(new BigDecimal(fscUocInspectionItemListBO.getInspSaleMoney()));//验收金额
                // The sale figures here, and the purchase figures below, are filled for every item
                // regardless of receive type. Each amount is split with the same tax rate used
                // above.
                fscOrderItemBO.setSalePrice(new BigDecimal(fscUocInspectionItemListBO.getSellingPrice())); // 物料单价
                fscOrderItemBO.setSaleTaxAmt(TaxUtils.calTaxAmt(fscOrderItemBO.getSaleAmt(), fscOrderItemBO.getTaxRate())); //验收金额-税额
                fscOrderItemBO.setSaleUntaxAmt(fscOrderItemBO.getSaleAmt().subtract(fscOrderItemBO.getSaleTaxAmt())); //验收金额-不含税
                // 采购金额
                fscOrderItemBO.setPurchaseAmt(new BigDecimal(fscUocInspectionItemListBO.getInspPurchaseMoney()));//验收金额
                fscOrderItemBO.setPurchasePrice(new BigDecimal(fscUocInspectionItemListBO.getPurchasingPrice())); // 物料单价
                fscOrderItemBO.setPurchaseTaxAmt(TaxUtils.calTaxAmt(fscOrderItemBO.getPurchaseAmt(), fscOrderItemBO.getTaxRate())); //验收金额-税额
                fscOrderItemBO.setPurchaseUntaxAmt(fscOrderItemBO.getPurchaseAmt().subtract(fscOrderItemBO.getPurchaseTaxAmt())); //验收金额-不含税

                // orderItemId holds the inspection item ID, not an ID taken from the purchase
                // order.
                fscOrderItemBO.setOrderItemId(Long.parseLong(fscUocInspectionItemListBO.getInspectionItemId()));// 验收单子项目ID

                fscOrderItemBOS.add(fscOrderItemBO);
            }

            // The header's acceptOrderId comes from the same voucher ID that was stamped on each
            // of its items.
            fscOrderInfoBO.setAcceptOrderId(Long.parseLong(row.getInspectionVoucherId()));
            fscOrderInfoBO.setOrderId(Long.parseLong(row.getOrderId())); // 订单ID
            fscOrderInfoBO.setAcceptOrderNo(row.getInspectionVoucherCode());//验收单编号
            fscOrderInfoBO.setExtOrderNo(row.getOutOrderId());//外部订单ID
            fscOrderInfoBO.setSupplierName(row.getSupName());//供应商名称
            fscOrderInfoBO.setSupplierId(row.getSupNo());//供应商id
            fscOrderInfoBO.setProOrgName(row.getProName());//商务运营名称
            fscOrderInfoBO.setProOrgId(row.getProNo());//商务运营ID
            fscOrderInfoBO.setPurchaserName(row.getPurName());//采购单位名称
            fscOrderInfoBO.setPurchaserId(row.getPurNo());//采购单位ID
            fscOrderInfoBO.setPayNodeAccountDays(row.getPaymentDays());//付款天数
            fscOrderInfoBO.setOrderNo(row.getSaleVoucherNo());//销售单号
            fscOrderInfoBO.setBusiMode(row.getTradeMode());//商务模式
            // For a blank purAccount, accountSetId keeps the value from the JSON copy. A
            // non-blank, non-numeric value throws NumberFormatException.
            if (!StringUtils.isBlank(row.getPurAccount())) {
                fscOrderInfoBO.setAccountSetId(Long.valueOf(row.getPurAccount()));//账套id
            }
            fscOrderInfoBO.setAccountSetName(row.getPurAccountName());//账套名称
            // The order number and total follow the receive type. PURCHASE uses the sale voucher
            // number and sale total, and OPERATION uses the purchase voucher number and purchase
            // total.
            if (FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType())) {
                fscOrderInfoBO.setOrderNo(row.getSaleVoucherNo());//销售单号
                fscOrderInfoBO.setInspTotalMoney(row.getInspTotalSaleMoney()); //验收单总售卖金额
            }
            if (FscConstants.FscOrderReceiveType.OPERATION.equals(reqBO.getReceiveType())) {
                fscOrderInfoBO.setOrderNo(row.getPurchaseVoucherNo());//运营采购单号
                fscOrderInfoBO.setInspTotalMoney(row.getInspTotalPurchaseMoney()); //验收单总采购金额
            }
            fscOrderInfoBO.setFscOrderItemBOS(fscOrderItemBOS);
            // If two rows share a voucher ID, the later row replaces the earlier one. HashMap
            // keeps no row order.
            fscOrderInfoBoMap.put(fscOrderInfoBO.getAcceptOrderId(), fscOrderInfoBO);
        }

        return fscOrderInfoBoMap;
    }
}
