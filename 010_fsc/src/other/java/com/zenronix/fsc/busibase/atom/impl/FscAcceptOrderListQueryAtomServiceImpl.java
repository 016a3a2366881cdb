/*
 * Builds billing order data from acceptance records. The request is copied into an inspection-list
 * query and the external service is called once. Each returned row becomes an order info object
 * with its items, keyed by acceptance order id. The request's receive type decides which side
 * supplies the item amount and price, the header total, and the payment-term fields: purchase
 * takes sale-side figures and the row's base terms, while operation takes purchase-side figures
 * and the pro-prefixed terms. Sale and purchase amounts, with their tax and untaxed parts, are
 * filled for every item whatever the receive type.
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

/**
 * description:
 * 查询验收之后结果
 */
@Service
public class FscAcceptOrderListQueryAtomServiceImpl implements FscAcceptOrderListQueryAtomService {

    /**
     * Client for the inspection details list query; its response rows are the only data source for
     * the map built below.
     */
    @Autowired
    private FscUocInspectionDetailsListPageQueryService fscUocInspectionDetailsListPageQueryService;
    //验收报表结果的类型
    @Value("${acceptOrderTabId:80013}")
    private Integer TAB_ID;

    /**
     * Wraps the map from packOrderInfo in a new response; a business exception raised while
     * querying reaches the caller unchanged.
     */
    @Override
    public FscAcceptOrderListQueryAtomRspBO query(FscAcceptOrderListQueryAtomReqBO reqBO) {
        // 查询验收单数据
        FscAcceptOrderListQueryAtomRspBO rspBO = new FscAcceptOrderListQueryAtomRspBO();
        rspBO.setFscOrderInfoBoMap(packOrderInfo(reqBO));
        return rspBO;
    }

    /**
     * Fields that the request and the query object share by name are carried over by a JSON round
     * trip, so a field renamed on either side is left out of the query.
     */
    private Map<Long, FscOrderInfoBO> packOrderInfo(FscAcceptOrderListQueryAtomReqBO reqBO) {
        //查询uoc验收单列表
        FscUocInspectionDetailsListPageQueryReqBO fscUocInspectionDetailsListPageQueryReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscUocInspectionDetailsListPageQueryReqBO.class);
        // Only one call is made, so the map covers just the rows that this single page of up to
        // 10000 returns.
        fscUocInspectionDetailsListPageQueryReqBO.setPageSize(10000);
        FscUocInspectionDetailsListPageQueryRspBO fscUocInspectionDetailsListPageQueryRspBO = fscUocInspectionDetailsListPageQueryService.getInspectionDetailsList(fscUocInspectionDetailsListPageQueryReqBO);
        // Any response code other than "0000" aborts the whole query with code 194301 and the
        // service's description, and no partial map is returned.
        if (!"0000".equals(fscUocInspectionDetailsListPageQueryRspBO.getRespCode())) {
            throw new FscBusinessException("194301", fscUocInspectionDetailsListPageQueryRspBO.getRespDesc());
        }
        //数据遍历转化
        Map<Long, FscOrderInfoBO> fscOrderInfoBoMap = new HashMap<>();
        // Each row is expected to carry a non-null commodity list, since the inner loop iterates
        // it directly.
        for (FscUocInspectionDetailsListBO row : fscUocInspectionDetailsListPageQueryRspBO.getRows()) {
            // Same-named row properties are copied first; the explicit setters below then override
            // them or add the fields whose source names differ.
            FscOrderInfoBO fscOrderInfoBO = JSON.parseObject(JSON.toJSONString(row), FscOrderInfoBO.class);
            List<FscOrderItemBO> fscOrderItemBOS = new ArrayList<>();
            //商品数据拼装
            for (FscUocAcceptOrderCommodityInfoExtBO fscUocInspectionItemListBO : row.getAcceptOrderCommodityInfo()) {
                // The item starts as a JSON copy of the commodity record, and the following
                // setters map differently named source fields onto it.
                FscOrderItemBO fscOrderItemBO = JSONObject.parseObject(JSON.toJSONString(fscUocInspectionItemListBO), FscOrderItemBO.class);
                fscOrderItemBO.setAcceptOrderId(row.getAcceptOrderId());
                //数量
                fscOrderItemBO.setNum(fscUocInspectionItemListBO.getAcceptCount());
                // The tax rate set next turns a percentage into a fraction at two decimals with
                // HALF_UP: tax 13 becomes 0.13, and tax 6.5 becomes 0.065, which rounds to 0.07.
                fscOrderItemBO.setSkuIdExt(fscUocInspectionItemListBO.getSkuExtSkuId());
                //处理税率
                fscOrderItemBO.setTaxRate(
                        new BigDecimal(fscUocInspectionItemListBO.getTax())
                                .divide(new BigDecimal(100), 2, RoundingMode.HALF_UP)
                );
                fscOrderItemBO.setUnit(fscUocInspectionItemListBO.getSettleUnit());
                //处理采购单收货数据
                if (FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType())) {
                    // Purchase receive type bills at the sale-side inspected money and the sale
                    // price.
                    fscOrderItemBO.setAmt(fscUocInspectionItemListBO.getInspSaleMoney());
                    fscOrderItemBO.setPrice(fscUocInspectionItemListBO.getSalePrice());
                }
                //处理运营单收货数据
                if (FscConstants.FscOrderReceiveType.OPERATION.equals(reqBO.getReceiveType())) {
                    // Operation receive type bills at the purchase-side inspected money and the
                    // purchase price; for any other receive type amt stays null and its tax split
                    // below is skipped.
                    fscOrderItemBO.setAmt(fscUocInspectionItemListBO.getInspPurchaseMoney());
                    fscOrderItemBO.setPrice(fscUocInspectionItemListBO.getPurchasePrice());
                }
                //处理金额
                if (null != fscOrderItemBO.getAmt()) {
                    //计算税额
                    fscOrderItemBO.setTaxAmt(
                            TaxUtils.calTaxAmt(fscOrderItemBO.getAmt(), fscOrderItemBO.getTaxRate())
                    );
                    //计算未税金额
                    fscOrderItemBO.setUntaxAmt(
                            fscOrderItemBO.getAmt().subtract(fscOrderItemBO.getTaxAmt())
                    );
                }
                //处理销售相关的数据
                //销售金额
                fscOrderItemBO.setSaleAmt(fscUocInspectionItemListBO.getInspSaleMoney());
                //销售单价
                fscOrderItemBO.setSalePrice(fscUocInspectionItemListBO.getSalePrice());
                //销售税额
                fscOrderItemBO.setSaleTaxAmt(
                        TaxUtils.calTaxAmt(fscOrderItemBO.getSaleAmt(), fscOrderItemBO.getTaxRate())
                );
                //销售未税金额
                fscOrderItemBO.setSaleUntaxAmt(fscOrderItemBO.getSaleAmt().subtract(fscOrderItemBO.getSaleTaxAmt()));
                //处理采购相关的数据
                //采购金额
                fscOrderItemBO.setPurchaseAmt(fscUocInspectionItemListBO.getInspPurchaseMoney());
                //采购单价
                fscOrderItemBO.setPurchasePrice(fscUocInspectionItemListBO.getPurchasePrice());
                //采购税额
                fscOrderItemBO.setPurchaseTaxAmt(
                        TaxUtils.calTaxAmt(fscOrderItemBO.getPurchaseAmt(), fscOrderItemBO.getTaxRate())
                );
                //采购未税金额
                fscOrderItemBO.setPurchaseUntaxAmt(fscOrderItemBO.getPurchaseAmt().subtract(fscOrderItemBO.getPurchaseTaxAmt()));
                // Item id comes from the inspection order item and the order id is the row's sale
                // order id, so items and header point at the same sale order.
                fscOrderItemBO.setOrderItemId(fscUocInspectionItemListBO.getInspOrderItemId());//订单项id
                fscOrderItemBO.setOrderId(row.getSaleOrderId());
                fscOrderItemBOS.add(fscOrderItemBO);
            }
            //处理账单数据
            fscOrderInfoBO.setAcceptOrderId(row.getAcceptOrderId());//验收单id
            fscOrderInfoBO.setOrderId(row.getSaleOrderId());//销售订单id
            fscOrderInfoBO.setAcceptOrderNo(row.getAcceptOrderNo());//验收单编号
            fscOrderInfoBO.setExtOrderNo(row.getSaleOrderNoExt());//外部销售单编号
            fscOrderInfoBO.setSupplierName(row.getSupplierName());//供应商名字
            fscOrderInfoBO.setSupplierId(row.getSupplierId());//供应商id
            fscOrderInfoBO.setProOrgName(row.getProName());//运营中心名字
            fscOrderInfoBO.setProOrgId(Convert.toStr(row.getProId()));//运营中心id
            fscOrderInfoBO.setPurchaserName(row.getPurOrgName());//采购组织名字
            fscOrderInfoBO.setPurchaserId(Convert.toStr(row.getPurOrgId()));//采购组织id
            // Set here for any receive type; the purchase and operation branches below overwrite
            // it with their own days.
            fscOrderInfoBO.setPayNodeAccountDays(row.getPaymentDays());//账期
            fscOrderInfoBO.setOrderNo(row.getSaleOrderNo());//销售单编号
            fscOrderInfoBO.setBusiMode(row.getTradeMode());//业务模式
            fscOrderInfoBO.setSaleOrderNo(row.getSaleOrderNo());//销售订单编号
            fscOrderInfoBO.setInspTotalPurchaseMoney(row.getInspTotalPurchaseFee());//验收总采购金额
            fscOrderInfoBO.setInspTotalSaleMoney(row.getInspTotalSalefee());//验收总销售金额
            fscOrderInfoBO.setInspectionOper(row.getInspOper());//验收操作人
            fscOrderInfoBO.setBusiMode(row.getTradeMode());//业务模式
            fscOrderInfoBO.setCompanyId(row.getPurCompanyId());
            fscOrderInfoBO.setCompanyName(row.getPurCompanyName());
            fscOrderInfoBO.setInspectionTime(row.getAcceptTime());//验收时间
            // The account set id is parsed only when the text is non-blank; non-numeric text makes
            // Long.valueOf throw NumberFormatException and ends the whole query.
            if (!StringUtils.isBlank(row.getPurAccount())) {
                fscOrderInfoBO.setAccountSetId(Long.valueOf(row.getPurAccount()));//采购账套
            }
            fscOrderInfoBO.setAccountSetName(row.getPurAccountName());//采购账套名字
            // Purchase receive type: the total money is the inspected sale total and the payment
            // terms come from the row's base fields.
            if (FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType())) {
                fscOrderInfoBO.setOrderNo(row.getSaleOrderNo());
                fscOrderInfoBO.setInspTotalMoney(row.getInspTotalSalefee());//验收总金额
                //采购域的账期
                fscOrderInfoBO.setPayAccountDayRule(row.getPayAccountDayRule());//账期日规则
                fscOrderInfoBO.setPayNodeAccountDays(row.getPaymentDays());//账期天数
                fscOrderInfoBO.setPayAccountDay(row.getPayAccountDay());//账期日
                fscOrderInfoBO.setPayBreakScale(row.getPayBreakScale());//断供比例
                fscOrderInfoBO.setPayNodeRule(row.getPayNodeRule());//付款节点
                fscOrderInfoBO.setPayType(row.getPayType());//支付方式
                fscOrderInfoBO.setPayRule(row.getPayRule());//付款规则
            }
            // Operation receive type uses the inspected purchase total and the pro-prefixed
            // payment terms; other receive types leave these fields as copied from the row.
            if (FscConstants.FscOrderReceiveType.OPERATION.equals(reqBO.getReceiveType())) {
                fscOrderInfoBO.setOrderNo(row.getSaleOrderNo());
                fscOrderInfoBO.setInspTotalMoney(row.getInspTotalPurchaseFee());//验收总金额
                //销售域的账期
                fscOrderInfoBO.setPayAccountDayRule(row.getProPayAccountDayRule());//账期日规则
                fscOrderInfoBO.setPayNodeAccountDays(row.getProPaymentDays());//账期天数
                fscOrderInfoBO.setPayAccountDay(row.getProPayAccountDay());//账期日
                fscOrderInfoBO.setPayBreakScale(row.getProPayBreakScale());//断供比例
                fscOrderInfoBO.setPayNodeRule(row.getProPayNodeRule());//付款节点
                fscOrderInfoBO.setPayType(row.getProPayType());//支付方式
                fscOrderInfoBO.setPayRule(row.getProPayRule());//付款规则
            }
            fscOrderInfoBO.setFscOrderItemBOS(fscOrderItemBOS);//订单项数据
            fscOrderInfoBO.setPurchasePath(row.getPurOrgPath());//采购组织树数据
            fscOrderInfoBO.setProPath(row.getProOrgPath());//运营中心树数据
            fscOrderInfoBO.setSupplierPath(row.getSupOrgPath());//供应商组织树数据
            // Keyed by acceptance order id, so a later row with the same id replaces an earlier
            // one.
            fscOrderInfoBoMap.put(fscOrderInfoBO.getAcceptOrderId(), fscOrderInfoBO);//放入map
        }
        return fscOrderInfoBoMap;
    }
}
