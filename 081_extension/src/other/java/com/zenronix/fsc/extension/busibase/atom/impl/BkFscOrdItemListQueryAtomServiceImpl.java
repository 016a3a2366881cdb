/*
 * Builds, for the invoicing-and-posting flow, a map from payment item id to BkFscItemInvoiceBO out
 * of the inspection item detail rows returned by FscUocInspItemDetailsListPageQueryService. The
 * entry point is query, which delegates to packOrderItemInfo. That method copies the request into
 * the external query, calls the service once and rejects any reply whose code is not "0000". It
 * then converts each returned row. The receive type on the request decides whether each item takes
 * purchase-side or sale-side amounts, and nothing is kept between calls apart from the injected
 * service.
 */
package com.zenronix.fsc.extension.busibase.atom.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.extension.bo.BkFscItemInvoiceBO;
import com.zenronix.fsc.extension.busibase.atom.api.BkFscOrdItemListQueryAtomService;
import com.zenronix.fsc.extension.busibase.atom.bo.BkFscOrdItemListQueryAtomReqBO;
import com.zenronix.fsc.extension.busibase.atom.bo.BkFscOrdItemListQueryAtomRspBO;
import com.zenronix.fsc.extension.busibase.external.api.bo.FscUocInspItemDetailsListBO;
import com.zenronix.fsc.extension.busibase.external.api.bo.FscUocInspItemDetailsListPageQueryReqBO;
import com.zenronix.fsc.extension.busibase.external.api.bo.FscUocInspItemDetailsListPageQueryRspBO;
import com.zenronix.fsc.extension.busibase.external.api.uoc.FscUocInspItemDetailsListPageQueryService;

import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 开票入账服务数据处理：订单列表查询组件
 */

@Service
public class BkFscOrdItemListQueryAtomServiceImpl implements BkFscOrdItemListQueryAtomService {

    /**
     * Injected query service, the only external dependency, called once per query.
     */
    @Autowired
    private FscUocInspItemDetailsListPageQueryService fscUocInspItemDetailsListPageQueryService;

    @Override
    public BkFscOrdItemListQueryAtomRspBO query(BkFscOrdItemListQueryAtomReqBO reqBO) {

        BkFscOrdItemListQueryAtomRspBO rspBO = new BkFscOrdItemListQueryAtomRspBO();

        // The response carries only the map, and an empty row list yields an empty map rather than
        // null.
        rspBO.setFscOrderItemInfoMap(packOrderItemInfo(reqBO));

        return rspBO;
    }

    /**
     * 组装订单信息
     */
    private Map<Long, BkFscItemInvoiceBO> packOrderItemInfo(BkFscOrdItemListQueryAtomReqBO reqBO) {
        // Round-trips the request through fastjson so every property with a matching name on the
        // external request type is filled in, while properties without a match are dropped.
        FscUocInspItemDetailsListPageQueryReqBO fscUocInspItemDetailsListPageQueryReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscUocInspItemDetailsListPageQueryReqBO.class);
        // Fixed page size of 10000 overrides any size copied from the request, and only this one
        // call is made, so the rows come from that single reply.
        fscUocInspItemDetailsListPageQueryReqBO.setPageSize(10000);
        FscUocInspItemDetailsListPageQueryRspBO fscUocInspItemDetailsListPageQueryRspBO = fscUocInspItemDetailsListPageQueryService.getInspItemDetailsList(fscUocInspItemDetailsListPageQueryReqBO);

        // Anything other than the literal code "0000" counts as failure, a null code included.
        if (!"0000".equals(fscUocInspItemDetailsListPageQueryRspBO.getRespCode())) {
            // Fails the whole query with business code 194301 and the downstream description, so
            // no partial map is returned.
            throw new FscBusinessException("194301", fscUocInspItemDetailsListPageQueryRspBO.getRespDesc());
        }
        Map<Long, BkFscItemInvoiceBO> fscOrdItemInfoBoMap = new HashMap<>();
        for (FscUocInspItemDetailsListBO row : fscUocInspItemDetailsListPageQueryRspBO.getRows()) {
            // The JSON round trip first copies same-named fields, and the explicit setters below
            // then overwrite the fields whose source names differ or that need a fixed value.
            BkFscItemInvoiceBO bkFscItemInvoiceBO = JSON.parseObject(JSON.toJSONString(row), BkFscItemInvoiceBO.class);
            //创建入账时需要的模型对象：验收单信息对象
            bkFscItemInvoiceBO.setOrderId(row.getSaleOrderId());
            bkFscItemInvoiceBO.setAcceptOrderId(row.getInspOrderId());
            bkFscItemInvoiceBO.setAcceptOrderNo(row.getInspOrderNo());
            //默认取销售单的数据
            if (FscConstants.FscOrderReceiveType.OPERATION.equals(reqBO.getReceiveType())) {
                //采购单
                bkFscItemInvoiceBO.setOrderNo(row.getPurchaseOrderNo());
                // Purchase-side amounts are used only when the receive type equals OPERATION.
                bkFscItemInvoiceBO.setAmt(row.getInspTotalPurchaseFee());
                bkFscItemInvoiceBO.setTaxAmt(row.getPurchaseTax());
                // Untaxed amount is derived, not read: total purchase fee minus purchase tax, for
                // example 113.00 - 13.00 = 100.00.
                bkFscItemInvoiceBO.setUntaxAmt(row.getInspTotalPurchaseFee().subtract(row.getPurchaseTax()));
                bkFscItemInvoiceBO.setPrice(row.getPurchasePrice());

            } else {
                //销售单
                bkFscItemInvoiceBO.setOrderNo(row.getSaleOrderNo());
                // Taken for every receive type other than OPERATION, null included, so sale-side
                // figures are the default.
                bkFscItemInvoiceBO.setAmt(row.getInspTotalSaleFee());
                bkFscItemInvoiceBO.setTaxAmt(row.getSaleTax());
                // Same derivation on the sale side: total sale fee minus sale tax.
                bkFscItemInvoiceBO.setUntaxAmt(row.getInspTotalSaleFee().subtract(row.getSaleTax()));
                bkFscItemInvoiceBO.setPrice(row.getSalePrice());
            }
            bkFscItemInvoiceBO.setProjectId(row.getBelongProjectCode());
            bkFscItemInvoiceBO.setProjectName(row.getBelongProjectName());
            bkFscItemInvoiceBO.setTransferPoint(row.getGoodsTransferPoint());
            //创建入账时需要的模型对象：验收单明细
            bkFscItemInvoiceBO.setOrderItemId(row.getFscPayItemId());
            // skuId, spec and model are forced to null or an empty string, overriding whatever the
            // JSON copy put there.
            bkFscItemInvoiceBO.setSkuId(null);
            bkFscItemInvoiceBO.setSkuName(row.getSkuMaterialName());
            bkFscItemInvoiceBO.setPayStage(row.getPayNote());
            bkFscItemInvoiceBO.setSpec("");
            bkFscItemInvoiceBO.setModel("");
            bkFscItemInvoiceBO.setNum(row.getPurchaseCount());
            bkFscItemInvoiceBO.setTaxRate(row.getTax());
            bkFscItemInvoiceBO.setUnit(row.getUnitName());
            bkFscItemInvoiceBO.setMaterialCode(row.getSkuMaterialCode());
            bkFscItemInvoiceBO.setMaterialName(row.getSkuMaterialName());
            bkFscItemInvoiceBO.setSupplierId(row.getSupId());
            bkFscItemInvoiceBO.setSupplierName(row.getSupName());
            //创建入账时需要的模型对象：入账商品
            bkFscItemInvoiceBO.setProOrgId(row.getProId());
            bkFscItemInvoiceBO.setProOrgName(row.getProName());
            bkFscItemInvoiceBO.setPurchaserId(row.getPurCompanyId());
            bkFscItemInvoiceBO.setPurchaserName(row.getPurCompanyName());
            bkFscItemInvoiceBO.setFeeBearId(row.getCostBearOrgId());
            bkFscItemInvoiceBO.setFeeBearName(row.getCostBearOrgName());
            bkFscItemInvoiceBO.setArgId(row.getAgrId());
            bkFscItemInvoiceBO.setBillDay(row.getPaymentDays());
            //组装成map
            fscOrdItemInfoBoMap.put(bkFscItemInvoiceBO.getOrderItemId(), bkFscItemInvoiceBO);
        }

        // Rows that share a payment item id collapse to one entry, because HashMap.put keeps the
        // last row read.
        return fscOrdItemInfoBoMap;
    }

}
