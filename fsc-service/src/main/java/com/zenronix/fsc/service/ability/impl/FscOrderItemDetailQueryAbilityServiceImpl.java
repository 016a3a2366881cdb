/*
 * Builds the item lines of one FSC order for display. It loads the order's item rows and the order
 * header by the same order id, and converts the rows to detail objects through a JSON round trip.
 * It then fills each line with fields from the header and with derived values: a product id, a
 * combined spec/model text and an untaxed unit price. The response carries the lines with code
 * "0000"; a null request raises a business exception instead.
 */
package com.zenronix.fsc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.ability.api.FscOrderItemDetailQueryAbilityService;
import com.zenronix.fsc.ability.api.bo.FscOrderItemDetailBO;
import com.zenronix.fsc.ability.api.bo.FscOrderItemDetailQueryAbilityReqBO;
import com.zenronix.fsc.ability.api.bo.FscOrderItemDetailQueryAbilityRspBO;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.exception.FscBusinessException;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

@HSFProvider(serviceInterface = FscOrderItemDetailQueryAbilityService.class, serviceGroup = "FSC_GROUP_DEV", serviceVersion = "1.0.0")
public class FscOrderItemDetailQueryAbilityServiceImpl implements FscOrderItemDetailQueryAbilityService {

    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Override
    public FscOrderItemDetailQueryAbilityRspBO queryOrderItemDetail(FscOrderItemDetailQueryAbilityReqBO reqBO) {
        if (null == reqBO) {
            // A null request fails at once, with code "184000" thrown rather than returned in a
            // response.
            throw new FscBusinessException("184000", "入参对象为空");
        }
        FscOrderItemPO fscOrderItemPO = new FscOrderItemPO();
        fscOrderItemPO.setFscOrderId(reqBO.getFscOrderId());
        List<FscOrderItemPO> fscOrderItemPOS = fscOrderItemMapper.getList(fscOrderItemPO);
        // Serialising the POs and parsing them back maps fields by JSON name onto the detail BO,
        // so only fields whose names match are carried over.
        List<FscOrderItemDetailBO> fscOrderItemDetailBOS = JSON.parseArray(JSON.toJSONString(fscOrderItemPOS), FscOrderItemDetailBO.class);
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(reqBO.getFscOrderId());
        // The header supplies the order number and purchaser name, which are copied onto every
        // line.
        FscOrderPO modelBy = fscOrderMapper.getModelBy(fscOrderPO);
        for (FscOrderItemDetailBO fscOrderItemDetailBO : fscOrderItemDetailBOS) {
            fscOrderItemDetailBO.setOrderNo(modelBy.getOrderNo());
            fscOrderItemDetailBO.setPurchaserName(modelBy.getPurchaserName());
            /** 采购单id-行id  */
            String productId = fscOrderItemDetailBO.getOrderItemId() + "-" + fscOrderItemDetailBO.getId();
            fscOrderItemDetailBO.setProductId(productId);
            String spec = fscOrderItemDetailBO.getSpec();
            String model = fscOrderItemDetailBO.getModel();
            // A missing spec or model is left out rather than shown as the text "null"; only the
            // case where both are empty collapses to "".
            String specModel = spec == null ? (model == null ? "" : model) : (model == null ? spec : spec + "," + model);
            // When spec and model are both empty strings the join yields ","; this resets it to
            // "". Because of the trim, a blank spec such as " " joined to an empty model (" ,") is
            // reset too.
            if (specModel.trim().equals(",")) {
                specModel = "";
            }
            fscOrderItemDetailBO.setSpecModel(specModel);
            // Unit price is untaxAmt / num at 20 decimal places, half-up: 10 / 3 gives
            // 3.33333333333333333333. A zero or missing num, or a missing amount, leaves the unit
            // price unset.
            if (fscOrderItemDetailBO.getUntaxAmt() != null && fscOrderItemDetailBO.getNum() != null
                    && fscOrderItemDetailBO.getNum().signum() != 0) {
                BigDecimal untaxPrice = fscOrderItemDetailBO.getUntaxAmt().divide(fscOrderItemDetailBO.getNum(), 20, RoundingMode.HALF_UP);
                fscOrderItemDetailBO.setUntaxPrice(untaxPrice);
            }
        }
        FscOrderItemDetailQueryAbilityRspBO fscOrderItemDetailQueryAbilityRspBO = new FscOrderItemDetailQueryAbilityRspBO();
        fscOrderItemDetailQueryAbilityRspBO.setFscOrderItemDetailBOS(fscOrderItemDetailBOS);
        // With no item rows the loop is skipped and the call still returns "0000" with an empty
        // list.
        fscOrderItemDetailQueryAbilityRspBO.setRespCode("0000");
        return fscOrderItemDetailQueryAbilityRspBO;
    }
}
