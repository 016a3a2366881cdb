/*
 * Looks up order line items by a single order id, a list of ids, or both, and returns them as
 * detail objects. Each detail is filled with header fields from its matching order, plus a product
 * id, a combined spec/model text and an untaxed unit price. Items and orders come from two mapper
 * queries built from the same request ids. They are then joined in memory by fscOrderId with a
 * nested loop.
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

    @Override
    @PostMapping(value = "queryOrderItemDetail")
    public FscOrderItemDetailQueryAbilityRspBO queryOrderItemDetail(@RequestBody FscOrderItemDetailQueryAbilityReqBO reqBO) {
        if (null == reqBO) {
            // A null request is rejected with code 191000 before any query runs.
            throw new FscBusinessException("191000", "入参对象为空");
        }
        FscOrderItemPO fscOrderItemPO = new FscOrderItemPO();
        if (null != reqBO.getFscOrderId()) {
            fscOrderItemPO.setFscOrderId(reqBO.getFscOrderId());
        }
        // An empty list is not copied, so only a non-empty list reaches the item query; the order
        // query below gets the list as given.
        if (!CollectionUtils.isEmpty(reqBO.getFscOrderIdList())) {
            fscOrderItemPO.setFscOrderIdList(reqBO.getFscOrderIdList());
        }

        List<FscOrderItemPO> fscOrderItemPOS = fscOrderItemMapper.getList(fscOrderItemPO);
        // The JSON round trip copies only same-named fields from each item onto its detail object.
        List<FscOrderItemDetailBO> fscOrderItemDetailBOS = JSON.parseArray(JSON.toJSONString(fscOrderItemPOS), FscOrderItemDetailBO.class);

        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderIds(reqBO.getFscOrderIdList());
        fscOrderPO.setFscOrderId(reqBO.getFscOrderId());
        List<FscOrderPO> fscOrderList = fscOrderMapper.getList(fscOrderPO);

        for (FscOrderItemDetailBO fscOrderItemDetailBO : fscOrderItemDetailBOS) {
            for (FscOrderPO orderPO : fscOrderList) {
                // Items with no matching order keep their header fields, product id, spec/model
                // and unit price unset.
                if (orderPO.getFscOrderId().equals(fscOrderItemDetailBO.getFscOrderId())) {
                    fscOrderItemDetailBO.setOrderNo(orderPO.getOrderNo());
                    fscOrderItemDetailBO.setOrderDesc(orderPO.getOrderDesc());
                    fscOrderItemDetailBO.setPurchaserName(orderPO.getPurchaserName());
                    fscOrderItemDetailBO.setTaxCode(fscOrderItemDetailBO.getTaxCode());
                    // For example, orderItemId 12 and id 5 give "12-5".
                    String productId = fscOrderItemDetailBO.getOrderItemId() + "-" + fscOrderItemDetailBO.getId();
                    fscOrderItemDetailBO.setProductId(productId);
                    // 规格型号
                    String spec = fscOrderItemDetailBO.getSpec();
                    String model = fscOrderItemDetailBO.getModel();
                    // Spec "A" and model "B" give "A,B"; spec alone gives "A"; model alone gives
                    // "B"; both null give "".
                    String specModel = spec == null ? (model == null ? "" : model) : (model == null ? spec : spec + "," + model);
                    // Empty spec and empty model would give ","; this check turns that into "".
                    if (specModel.trim().equals(",")) {
                        specModel = "";
                    }
                    fscOrderItemDetailBO.setSpecModel(specModel);

                    // 未税单价 = 未税金额/数量
                    BigDecimal untaxPrice = fscOrderItemDetailBO.getUntaxAmt().divide(fscOrderItemDetailBO.getNum(), 3, RoundingMode.HALF_UP);
                    // The price is untaxed amount divided by quantity, rounded HALF_UP to 3
                    // places: 10 / 3 gives 3.333. A quantity of zero makes divide throw
                    // ArithmeticException.
                    fscOrderItemDetailBO.setUntaxPrice(untaxPrice);
                }
            }
        }

        // The list may be empty when no items match.
        FscOrderItemDetailQueryAbilityRspBO fscOrderItemDetailQueryAbilityRspBO = new FscOrderItemDetailQueryAbilityRspBO();
        fscOrderItemDetailQueryAbilityRspBO.setFscOrderItemDetailBOS(fscOrderItemDetailBOS);
        return fscOrderItemDetailQueryAbilityRspBO;
    }
}
