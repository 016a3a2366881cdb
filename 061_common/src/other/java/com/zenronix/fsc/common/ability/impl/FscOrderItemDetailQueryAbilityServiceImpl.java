/*
 * Returns the item lines of one or more settlement orders, each enriched with data from its parent
 * order. Items are loaded by the single order id, the id list or both, then copied into detail
 * objects through a JSON round-trip. The orders are loaded with the same filters, and each item is
 * matched to an order with an equal order id. A matched item gets the order number, description
 * and purchaser name, plus a derived product key, a spec/model text and an untaxed unit price. An
 * item with no matching order keeps these fields unset.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.bo.FscOrderItemDetailBO;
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

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscOrderItemDetailQueryAbilityService")
public class FscOrderItemDetailQueryAbilityServiceImpl implements FscOrderItemDetailQueryAbilityService {
    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;
    @Autowired
    private FscOrderMapper fscOrderMapper;


    /**
     * 查询订单明细
     */
    @BigDecimalConvert(2)
    @Override
    @PostMapping("queryOrderItemDetail")
    public FscOrderItemDetailQueryAbilityRspBO queryOrderItemDetail(@RequestBody FscOrderItemDetailQueryAbilityReqBO reqBo) {
        //1.入参校验
        if (null == reqBo || (null == reqBo.getFscOrderId() && CollectionUtils.isEmpty(reqBo.getFscOrderIdList()))) {
            // The request is rejected with code 191000 when the single id is null and the id list
            // is null or empty. So at least one of the two filters is always present.
            throw new FscBusinessException("191000", "入参对象为空");
        }
        //2.查询订单明细
        FscOrderItemPO fscOrderItemPO = new FscOrderItemPO();
        fscOrderItemPO.setSysTenantId(reqBo.getSysTenantId());
        // The single id and the id list are set independently, so a request may carry both. How
        // the two are combined is decided by the mapper's query.
        if (null != reqBo.getFscOrderId()) {
            fscOrderItemPO.setFscOrderId(reqBo.getFscOrderId());
        }
        if (!CollectionUtils.isEmpty(reqBo.getFscOrderIdList())) {
            fscOrderItemPO.setFscOrderIdList(reqBo.getFscOrderIdList());
        }
        List<FscOrderItemPO> fscOrderItemPOS = fscOrderItemMapper.getList(fscOrderItemPO);
        List<FscOrderItemDetailBO> fscOrderItemDetailBOS = JSON.parseArray(JSON.toJSONString(fscOrderItemPOS), FscOrderItemDetailBO.class);
        //3.查询订单信息
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(reqBo.getFscOrderId());
        // Unlike the item filter, the id list is passed here even when it is null or empty.
        fscOrderPO.setFscOrderIds(reqBo.getFscOrderIdList());
        fscOrderPO.setSysTenantId(reqBo.getSysTenantId());
        List<FscOrderPO> fscOrderList = fscOrderMapper.getList(fscOrderPO);
        for (FscOrderItemDetailBO fscOrderItemDetailBO : fscOrderItemDetailBOS) {
            for (FscOrderPO orderPO : fscOrderList) {
                // This nested loop compares every item with every order by Long value. An order
                // row with a null id throws here.
                if (orderPO.getFscOrderId().equals(fscOrderItemDetailBO.getFscOrderId())) {
                    //订单编号
                    fscOrderItemDetailBO.setOrderNo(orderPO.getOrderNo());
                    fscOrderItemDetailBO.setOrderDesc(orderPO.getOrderDesc());
                    fscOrderItemDetailBO.setPurchaserName(orderPO.getPurchaserName());
                    //税收分类编码
                    fscOrderItemDetailBO.setTaxCode(fscOrderItemDetailBO.getTaxCode());
                    //关联商品 orderItemId-id格式
                    String productId = fscOrderItemDetailBO.getOrderItemId() + "-" +fscOrderItemDetailBO.getId();
                    // For orderItemId 12 and id 7 the product key is "12-7". A null part is
                    // written as "null".
                    fscOrderItemDetailBO.setProductId(productId);
                    //规格，型号
                    String spec = null == fscOrderItemDetailBO.getSpec() ? "" : fscOrderItemDetailBO.getSpec();
                    String model = null == fscOrderItemDetailBO.getModel() ? "" : fscOrderItemDetailBO.getModel();
                    String specModel = spec + "," + model;
                    // Missing parts become empty strings before the join. Spec "A" with no model
                    // gives "A,". Neither part gives ",", which is then cleared to "".
                    if (specModel.trim().equals(",")) {
                        specModel = "";
                    }
                    fscOrderItemDetailBO.setSpecModel(specModel);
                    //不含税单价（不含税金额除以数量）
                    BigDecimal untaxPrice = BigDecimal.ZERO;
                    if (null != fscOrderItemDetailBO.getNum() && fscOrderItemDetailBO.getNum().compareTo(BigDecimal.ZERO) > 0) {
                        // The untaxed unit price is the untaxed amount divided by the quantity,
                        // rounded half-up to 3 decimals, so 10.00 over 3 gives 3.333. A null or
                        // non-positive quantity leaves the price at zero.
                        untaxPrice = fscOrderItemDetailBO.getUntaxAmt().divide(fscOrderItemDetailBO.getNum(), 3, RoundingMode.HALF_UP);
                    }
                    fscOrderItemDetailBO.setUntaxPrice(untaxPrice);
                }
            }
        }
        // Items come back in the order the item query returned them, whether or not they were
        // matched.
        FscOrderItemDetailQueryAbilityRspBO fscOrderItemDetailQueryAbilityRspBO = new FscOrderItemDetailQueryAbilityRspBO();
        fscOrderItemDetailQueryAbilityRspBO.setFscOrderItemDetailBOS(fscOrderItemDetailBOS);
        return fscOrderItemDetailQueryAbilityRspBO;
    }
}
