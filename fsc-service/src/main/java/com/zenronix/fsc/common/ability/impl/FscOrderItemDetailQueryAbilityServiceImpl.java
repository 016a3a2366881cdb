/*
 * Serves three POST queries for settlement order item details, each copying item POs into detail
 * BOs through a fastjson round trip. queryOrderItemDetail filters items by settlement order id or
 * id list, then loads the orders with the same filter. It fills each item's order fields, product
 * id, spec-model text and untaxed unit price from the matching order.
 * queryOrderItemDetailByOrderStatus filters items by business order id and keeps only items whose
 * settlement order is neither cancelled nor deleted. queryItemDetail requires a settlement order
 * id or list and returns the items without order data.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.bo.FscOrderItemDetailBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.common.ability.api.FscOrderItemDetailQueryAbilityService;
import com.zenronix.fsc.common.ability.bo.FscOrderItemDetailQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscOrderItemDetailQueryAbilityRspBO;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.utils.BigDecimalConvert;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscOrderItemDetailQueryAbilityService")
public class FscOrderItemDetailQueryAbilityServiceImpl implements FscOrderItemDetailQueryAbilityService {


    /**
     * 费用结算单明细表
     */
    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;

    /**
     * Loads the settlement orders whose fields extend the item details.
     */
    @Autowired
    private FscOrderMapper fscOrderMapper;


    @Override
    @BigDecimalConvert(2)
    @PostMapping("queryOrderItemDetail")
    public FscOrderItemDetailQueryAbilityRspBO queryOrderItemDetail(@RequestBody FscOrderItemDetailQueryAbilityReqBO fscOrderItemDetailQueryAbilityReqBO) {
        // 检验入参
        if (null == fscOrderItemDetailQueryAbilityReqBO) {
            throw new FscBusinessException("191000", "入参对象为空");
        }
        FscOrderItemPO fscOrderItemPO = new FscOrderItemPO();
        // With neither fscOrderId nor fscOrderIdList given, the item query and the order query
        // both run with an empty filter object.
        if (null != fscOrderItemDetailQueryAbilityReqBO.getFscOrderId()) {
            fscOrderItemPO.setFscOrderId(fscOrderItemDetailQueryAbilityReqBO.getFscOrderId());
        }
        if (!CollectionUtils.isEmpty(fscOrderItemDetailQueryAbilityReqBO.getFscOrderIdList())) {
            fscOrderItemPO.setFscOrderIdList(fscOrderItemDetailQueryAbilityReqBO.getFscOrderIdList());
        }
        // Items are fetched before the orders, and the detail list keeps the mapper's item order.
        List<FscOrderItemPO> fscOrderItemPOS = fscOrderItemMapper.getList(fscOrderItemPO);
        // Copies same-named fields from the item PO into the detail BO by round-tripping through
        // JSON.
        List<FscOrderItemDetailBO> fscOrderItemDetailBOS = JSON.parseArray(JSON.toJSONString(fscOrderItemPOS), FscOrderItemDetailBO.class);

        /**拓展部分来自结算单部分字段**/
        FscOrderPO fscOrderPO = new FscOrderPO();
        // The order filter mirrors the item filter, so the loaded orders are the ones the items
        // can belong to. With n items and m orders, the matching below makes n times m
        // comparisons.
        if (null != fscOrderItemDetailQueryAbilityReqBO.getFscOrderId()) {
            fscOrderPO.setFscOrderId(fscOrderItemDetailQueryAbilityReqBO.getFscOrderId());
        }
        if (!CollectionUtils.isEmpty(fscOrderItemDetailQueryAbilityReqBO.getFscOrderIdList())) {
            fscOrderPO.setFscOrderIds(fscOrderItemDetailQueryAbilityReqBO.getFscOrderIdList());
        }
        List<FscOrderPO> fscOrderList = fscOrderMapper.getList(fscOrderPO);
        // Matches every item against every order. An item whose order id matches no loaded order
        // keeps its order fields unset and gets no productId, specModel or untaxPrice.
        for (FscOrderItemDetailBO fscOrderItemDetailBO : fscOrderItemDetailBOS) {
            for (FscOrderPO orderPO : fscOrderList) {
                // The order's id must be non-null, since equals is called on it.
                if (orderPO.getFscOrderId().equals(fscOrderItemDetailBO.getFscOrderId())) {
                    // Order number, description and purchaser name are copied from the matching
                    // order.
                    fscOrderItemDetailBO.setOrderNo(orderPO.getOrderNo());
                    fscOrderItemDetailBO.setOrderDesc(orderPO.getOrderDesc());
                    fscOrderItemDetailBO.setPurchaserName(orderPO.getPurchaserName());
                    fscOrderItemDetailBO.setTaxCode(fscOrderItemDetailBO.getTaxCode());


                    // Joins the order item id and the row id, e.g. orderItemId 12 and id 5 give
                    // "12-5".
                    String productId = fscOrderItemDetailBO.getOrderItemId() + "-" + fscOrderItemDetailBO.getId();
                    // A null part appears as the text null, e.g. a missing orderItemId with id 5
                    // gives "null-5".
                    fscOrderItemDetailBO.setProductId(productId);
                    String spec = fscOrderItemDetailBO.getSpec();
                    // Null or empty spec and model count as empty strings, so neither shows up as
                    // null in the joined text.
                    if(StringUtils.isEmpty(spec)){
                        spec="";
                    }
                    String model = fscOrderItemDetailBO.getModel();
                    if(StringUtils.isEmpty(model)){
                        model="";
                    }
                    // Joins spec and model with a comma, e.g. "A" and "B" give "A,B". If only one
                    // is set the result keeps the comma, e.g. "A,". If both are empty the result
                    // is "," and is cleared to "".
                    String specModel =spec+","+model;
                    if(specModel.trim().equals(",")){
                        specModel = "";
                    }

                    fscOrderItemDetailBO.setSpecModel(specModel);

                    // Unit price is the untaxed amount divided by the quantity, to 3 decimals
                    // rounded half-up, e.g. 10.00 / 3 = 3.333. A zero or missing quantity, or a
                    // missing amount, leaves the unit price unset.
                    if (fscOrderItemDetailBO.getUntaxAmt() != null && fscOrderItemDetailBO.getNum() != null
                            && fscOrderItemDetailBO.getNum().signum() != 0) {
                        BigDecimal untaxPrice = fscOrderItemDetailBO.getUntaxAmt().divide(fscOrderItemDetailBO.getNum(),3, RoundingMode.HALF_UP);
                        fscOrderItemDetailBO.setUntaxPrice(untaxPrice);
                    }

                }
            }

        }

        FscOrderItemDetailQueryAbilityRspBO fscOrderItemDetailQueryAbilityRspBO = new FscOrderItemDetailQueryAbilityRspBO();
        fscOrderItemDetailQueryAbilityRspBO.setFscOrderItemDetailBOS(fscOrderItemDetailBOS);
        fscOrderItemDetailQueryAbilityRspBO.setRespCode("0000");
        return fscOrderItemDetailQueryAbilityRspBO;
    }

    /**
     * 按订单ID查询结算单明细，只保留所属结算单未作废、未删除的明细
     */
    @Override
    @BigDecimalConvert(2)
    @PostMapping("queryOrderItemDetailByOrderStatus")
    public FscOrderItemDetailQueryAbilityRspBO queryOrderItemDetailByOrderStatus(@RequestBody FscOrderItemDetailQueryAbilityReqBO reqBO) {
        // A null request is rejected; a request without ids is not.
        if (null == reqBO) {
            throw new FscBusinessException("191000", "入参对象为空");
        }
        FscOrderItemDetailQueryAbilityRspBO rspBO = new FscOrderItemDetailQueryAbilityRspBO();
        // With neither orderId nor orderIds, an empty list is returned without querying, unlike
        // queryItemDetail, which throws.
        if (null == reqBO.getOrderId() && CollectionUtils.isEmpty(reqBO.getOrderIds())) {
            rspBO.setFscOrderItemDetailBOS(new java.util.ArrayList<>());
            return rspBO;
        }
        FscOrderItemPO fscOrderItemPO = new FscOrderItemPO();
        // orderId is set even when null, and orderIds is added alongside it when non-empty; how
        // the two combine is up to the mapper.
        fscOrderItemPO.setOrderId(reqBO.getOrderId());
        if (!CollectionUtils.isEmpty(reqBO.getOrderIds())) {
            fscOrderItemPO.setOrderIds(reqBO.getOrderIds());
        }
        List<FscOrderItemPO> fscOrderItemPOS = fscOrderItemMapper.getList(fscOrderItemPO);
        List<FscOrderItemDetailBO> itemBOS = JSON.parseArray(JSON.toJSONString(fscOrderItemPOS), FscOrderItemDetailBO.class);
        // No items means no order lookup; the possibly empty list is returned as is.
        if (CollectionUtils.isEmpty(itemBOS)) {
            rspBO.setFscOrderItemDetailBOS(itemBOS);
            return rspBO;
        }
        FscOrderPO fscOrderPO = new FscOrderPO();
        // Loads only the settlement orders the items belong to, each id once.
        fscOrderPO.setFscOrderIds(itemBOS.stream().map(FscOrderItemDetailBO::getFscOrderId).distinct().collect(Collectors.toList()));
        // Keeps the ids of orders whose state is neither CANCEL nor DELETE. An item whose
        // settlement order is not found at all is also dropped, e.g. items under orders A
        // (cancelled) and B (active) return only B's items.
        Set<Long> validFscOrderIds = fscOrderMapper.getList(fscOrderPO).stream()
                .filter(o -> !FscConstants.FscPayOrderState.CANCEL.equals(o.getOrderState()) && !FscConstants.FscPayOrderState.DELETE.equals(o.getOrderState()))
                .map(FscOrderPO::getFscOrderId).collect(Collectors.toSet());
        // Filtering keeps the items' original order.
        rspBO.setFscOrderItemDetailBOS(itemBOS.stream().filter(i -> validFscOrderIds.contains(i.getFscOrderId())).collect(Collectors.toList()));
        return rspBO;
    }

    /**
     * 按结算单ID查询结算单明细，不补充结算单信息
     */
    @Override
    @BigDecimalConvert(2)
    @PostMapping("queryItemDetail")
    public FscOrderItemDetailQueryAbilityRspBO queryItemDetail(@RequestBody FscOrderItemDetailQueryAbilityReqBO reqBO) {
        // Unlike queryOrderItemDetailByOrderStatus, a request with neither fscOrderId nor
        // fscOrderIdList is an error here.
        if (null == reqBO || (null == reqBO.getFscOrderId() && CollectionUtils.isEmpty(reqBO.getFscOrderIdList()))) {
            throw new FscBusinessException("191000", "结算单ID不能为空");
        }
        FscOrderItemPO fscOrderItemPO = new FscOrderItemPO();
        // fscOrderId is set even when null; a non-empty list is added alongside it.
        fscOrderItemPO.setFscOrderId(reqBO.getFscOrderId());
        if (!CollectionUtils.isEmpty(reqBO.getFscOrderIdList())) {
            fscOrderItemPO.setFscOrderIdList(reqBO.getFscOrderIdList());
        }
        List<FscOrderItemPO> fscOrderItemPOS = fscOrderItemMapper.getList(fscOrderItemPO);
        FscOrderItemDetailQueryAbilityRspBO rspBO = new FscOrderItemDetailQueryAbilityRspBO();
        // Items are returned as copied, with no order fields, product id, spec-model text or unit
        // price.
        rspBO.setFscOrderItemDetailBOS(JSON.parseArray(JSON.toJSONString(fscOrderItemPOS), FscOrderItemDetailBO.class));
        return rspBO;
    }
}
