/*
 * Fetches order items from an external order service and reshapes them into settlement order data
 * keyed by order id. The request and every returned order and item are copied with a JSON round
 * trip, which fills fields with matching names, and the remaining fields are then set by hand.
 * Each item gets tax and untaxed amounts for both its sale and purchase figures, and the request's
 * make type chooses which of those pairs becomes the item's main amount and price.
 */
package com.zenronix.fsc.busibase.atom.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bo.FscOrderInfoBO;
import com.zenronix.fsc.bo.FscOrderItemBO;
import com.zenronix.fsc.busibase.atom.api.FscOrderItemListQueryAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderItemListQueryAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderItemListQueryAtomRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocOrderItemDetailBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocOrderItemListBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocOrderItemListQueryReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocOrderItemListQueryRspBO;
import com.zenronix.fsc.busibase.external.api.uoc.FscUocOrderItemListQueryService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.util.TaxUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscOrderItemListQueryAtomServiceImpl implements FscOrderItemListQueryAtomService {

    @Autowired
    private FscUocOrderItemListQueryService fscUocOrderItemListQueryService;

    @Override
    public FscOrderItemListQueryAtomRspBO query(FscOrderItemListQueryAtomReqBO reqBO) {
        FscOrderItemListQueryAtomRspBO rspBO = new FscOrderItemListQueryAtomRspBO();
        rspBO.setFscOrderInfoBoMap(packOrderInfo(reqBO));
        return rspBO;
    }

    /**
     * 组装订单信息和商品信息
     */
    private Map<Long, FscOrderInfoBO> packOrderInfo(FscOrderItemListQueryAtomReqBO reqBO) {
        // 查询构造请求参数
        FscUocOrderItemListQueryReqBO fscUocOrderItemListQueryReqBO = JSON.parseObject(
            JSON.toJSONString(reqBO),
            FscUocOrderItemListQueryReqBO.class);
        // 调用UOC外部接口查询商品列表信息
        FscUocOrderItemListQueryRspBO fscUocOrderItemListQueryRspBO = fscUocOrderItemListQueryService.query(fscUocOrderItemListQueryReqBO);
        // Any response code other than "0000" stops the build, and the external service's
        // description becomes the exception message.
        if (!"0000".equals(fscUocOrderItemListQueryRspBO.getRespCode())) {
            throw new FscBusinessException("194301", fscUocOrderItemListQueryRspBO.getRespDesc());
        }
        // 按订单ID存放订单信息
        Map<Long, FscOrderInfoBO> fscOrderInfoBoMap = new HashMap<>();
        // 遍历组装商品明细，组装到订单数据之中
        for (FscUocOrderItemListBO row : fscUocOrderItemListQueryRspBO.getOrderInfos()) {
            // The JSON copy fills same-named order fields; the order id and item list are set
            // after the item loop.
            FscOrderInfoBO fscOrderInfoBO = JSON.parseObject(JSON
                .toJSONString(row), FscOrderInfoBO.class);
            List<FscOrderItemBO> fscOrderItemBOS = new ArrayList<>();
            for (FscUocOrderItemDetailBO fscUocInspectionItemListBO : row.getOrderItemInfos()) {
                FscOrderItemBO fscOrderItemBO = JSONObject.parseObject(JSON
                    .toJSONString(fscUocInspectionItemListBO), FscOrderItemBO.class);
                // Quantity and unit use different field names in the source, so they are copied by
                // hand.
                fscOrderItemBO.setNum(fscUocInspectionItemListBO.getPurchaseCount());// 数量
                fscOrderItemBO.setUnit(fscUocInspectionItemListBO.getUnitName());// 计量单位

                // 操作视角，则抓取待售金额和价格
                if (FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType())) {
                    fscOrderItemBO.setAmt(fscUocInspectionItemListBO.getSaleAmt());//含税金额
                    fscOrderItemBO.setPrice(fscUocInspectionItemListBO.getSalePrice());// 单价
                }
                // 供应商视角，则抓取成交的金额和价格
                if (FscConstants.FscOrderMakeType.SUPPLIER.equals(reqBO.getMakeType())) {
                    fscOrderItemBO.setAmt(fscUocInspectionItemListBO.getPurchaseAmt());//含税金额
                    fscOrderItemBO.setPrice(fscUocInspectionItemListBO.getPurchasePrice());// 单价
                }

                // 计算税额和不含税金额
                if(null!=fscOrderItemBO.getAmt()){
                    fscOrderItemBO.setTaxAmt(TaxUtils.calTaxAmt(fscOrderItemBO.getAmt(), fscOrderItemBO.getTaxRate()));//税额
                    fscOrderItemBO.setUntaxAmt(fscOrderItemBO.getAmt().subtract(fscOrderItemBO.getTaxAmt()));//不含税金额
                }

                // 待售金额
                fscOrderItemBO.setSaleAmt(fscUocInspectionItemListBO.getSaleAmt());
                // 待售单价
                fscOrderItemBO.setSalePrice(fscUocInspectionItemListBO.getSalePrice());
                // 待售税额
                fscOrderItemBO.setSaleTaxAmt(TaxUtils.calTaxAmt(fscOrderItemBO.getSaleAmt(),fscOrderItemBO.getTaxRate()));
                // 待售不含税金额
                fscOrderItemBO.setSaleUntaxAmt(fscOrderItemBO.getSaleAmt().subtract(fscOrderItemBO.getSaleTaxAmt()));

                // 成交金额
                fscOrderItemBO.setPurchaseAmt(fscUocInspectionItemListBO.getPurchaseAmt());
                // 成交单价
                fscOrderItemBO.setPurchasePrice(fscUocInspectionItemListBO.getPurchasePrice());
                // 成交税额
                fscOrderItemBO.setPurchaseTaxAmt(TaxUtils.calTaxAmt(fscOrderItemBO.getPurchaseAmt(),fscOrderItemBO.getTaxRate()));
                // 成交不含税金额
                fscOrderItemBO.setPurchaseUntaxAmt(fscOrderItemBO.getPurchaseAmt().subtract(fscOrderItemBO.getPurchaseTaxAmt()));

                fscOrderItemBO.setOrderItemId(fscUocInspectionItemListBO.getOrdItemId());
                fscOrderItemBO.setSkuName(fscUocInspectionItemListBO.getSkuName());// 商品名称
                // Tax rate and tax code are set from the source item's rate and tax id fields.
                fscOrderItemBO.setTaxRate(fscUocInspectionItemListBO.getTaxRate());//税率
                fscOrderItemBO.setTaxCode(fscUocInspectionItemListBO.getTaxId());// 商品税收编码

                fscOrderItemBO.setSpec(fscUocInspectionItemListBO.getSpec());//规格
                fscOrderItemBO.setModel(fscUocInspectionItemListBO.getModel());//型号
                fscOrderItemBO.setSkuTwoCatalog(fscUocInspectionItemListBO.getL2catalogName());// 二级分类
                // Joins the three catalog level names with "/", e.g. "A/B/C"; a null level appears
                // as the text "null".
                fscOrderItemBO.setSkuFullCatalog(
                    fscUocInspectionItemListBO.getL1catalogName() + "/" + fscUocInspectionItemListBO.getL2catalogName() + "/" + fscUocInspectionItemListBO.getL3catalogName());// 全路径分类名称
                fscOrderItemBOS.add(fscOrderItemBO);
            }
            // The order id arrives as text and must parse as a long; rows sharing an order id
            // replace earlier entries in the map.
            fscOrderInfoBO.setOrderId(Long.parseLong(row.getOrderId()));
            fscOrderInfoBO.setFscOrderItemBOS(fscOrderItemBOS);
            fscOrderInfoBoMap.put(fscOrderInfoBO.getOrderId(), fscOrderInfoBO);
        }
        return fscOrderInfoBoMap;
    }
}
