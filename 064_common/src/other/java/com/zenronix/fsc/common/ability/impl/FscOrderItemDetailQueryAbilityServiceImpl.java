/*
 * Answers a POST query for order-line details: it loads line records filtered by one order ID
 * and/or a list of order IDs, converts them to detail objects, then fills each detail with header
 * fields from the order records whose ID matches. Each matched line also gets a composed product
 * ID, a combined spec and model text, and a unit price without tax computed from its amount and
 * quantity.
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

    @BigDecimalConvert(2)
    @PostMapping("queryOrderItemDetail")
    @Override
    public FscOrderItemDetailQueryAbilityRspBO queryOrderItemDetail(@RequestBody FscOrderItemDetailQueryAbilityReqBO reqBO) {
        // A null body is rejected with code 191000 before any database access.
        if (null == reqBO) {
            throw new FscBusinessException("191000", "入参对象为空");
        }
        // Filter fields are set only when present, so an empty ID list is never handed to the
        // mapper; with neither field set the mapper gets a filter with no order criteria.
        FscOrderItemPO fscOrderItemPO = new FscOrderItemPO();
        if (null != reqBO.getFscOrderId()) {
            fscOrderItemPO.setFscOrderId(reqBO.getFscOrderId());
        }
        if (!CollectionUtils.isEmpty(reqBO.getFscOrderIdList())) {
            fscOrderItemPO.setFscOrderIdList(reqBO.getFscOrderIdList());
        }
        List<FscOrderItemPO> fscOrderItemPOS = fscOrderItemMapper.getList(fscOrderItemPO);

        // Records become detail objects by serializing to JSON and parsing back, so values carry
        // over only for properties whose names match in both classes.
        List<FscOrderItemDetailBO> fscOrderItemDetailBOS = JSON.parseArray(JSON.toJSONString(fscOrderItemPOS),FscOrderItemDetailBO.class);

        //获取订单号
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderIds(reqBO.getFscOrderIdList());
        List<FscOrderPO> fscOrderList = fscOrderMapper.getList(fscOrderPO);
        // Each line is compared with every order record; a line with no matching order keeps these
        // header and derived fields unset.
        for (FscOrderItemDetailBO fscOrderItemDetailBO : fscOrderItemDetailBOS) {
            for (FscOrderPO orderPO : fscOrderList) {
                //如果订单id相同，则订单号为订单详情的订单号
                if (orderPO.getFscOrderId().equals(fscOrderItemDetailBO.getFscOrderId())) {
                    //订单号
                    fscOrderItemDetailBO.setOrderNo(orderPO.getOrderNo());
                    //合同名
                    fscOrderItemDetailBO.setOrderDesc(orderPO.getOrderDesc());
                    //采购单位
                    fscOrderItemDetailBO.setPurchaserName(orderPO.getPurchaserName());
                    //纳税人识别号
                    fscOrderItemDetailBO.setTaxCode(fscOrderItemDetailBO.getTaxCode());
                    //商品ID
                    String productId = fscOrderItemDetailBO.getOrderItemId()+"-"+fscOrderItemDetailBO.getId();
                    // The product ID joins item ID and record ID with a dash, e.g. orderItemId 12
                    // and id 5 give "12-5".
                    fscOrderItemDetailBO.setProductId(productId);
                    //规格型号
                    String spec = fscOrderItemDetailBO.getSpec();
                    String model = fscOrderItemDetailBO.getModel();
                    // Spec and model are joined with a comma, e.g. "A" and "B" give "A,B"; when
                    // both are empty the result is a bare comma, which is cleared to an empty
                    // string.
                    String specModel = spec+","+model;
                    if (specModel.trim().equals(",")){
                        specModel = "";
                    }
                    fscOrderItemDetailBO.setSpecModel(specModel);
                    //无税单价
                    BigDecimal untaxPrice = fscOrderItemDetailBO.getUntaxAmt().divide(fscOrderItemDetailBO.getNum(),3, RoundingMode.HALF_UP);
                    // The unit price is untaxAmt divided by num to 3 decimal places with half-up
                    // rounding, e.g. 10.00 / 3 gives 3.333; a zero num makes divide throw
                    // ArithmeticException.
                    fscOrderItemDetailBO.setUntaxPrice(untaxPrice);
                }
            }
        }
        FscOrderItemDetailQueryAbilityRspBO fscOrderItemDetailQueryAbilityRspBO = new FscOrderItemDetailQueryAbilityRspBO();
        fscOrderItemDetailQueryAbilityRspBO.setFscOrderItemDetailBOS(fscOrderItemDetailBOS);
        return fscOrderItemDetailQueryAbilityRspBO;
    }

}
