/*
 * Returns the line items of one financial order, each carrying the total quantity already deducted
 * from it. Items and deduction records are fetched with the same three filters: order id,
 * accepted-order ids and tenant. The deduction records are then summed per accepted-order/item
 * pair. Each item looks up its sum by that same composite key and defaults to zero.
 */
package com.zenronix.fsc.common.ability.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.common.ability.api.FscComOrderItemListQueryAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderItemListBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderItemListQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderItemListQueryAbilityRspBO;
import com.zenronix.fsc.dao.FscGoodsDeductionRecordRelMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscGoodsDeductionRecordRelPO;
import com.zenronix.fsc.po.FscOrderItemPO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 订单明细查询
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscComOrderItemListQueryAbilityService")
public class FscComOrderItemListQueryAbilityServiceImpl implements FscComOrderItemListQueryAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscComOrderItemListQueryAbilityServiceImpl.class);

    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;
    @Autowired
    private FscGoodsDeductionRecordRelMapper fscGoodsDeductionRecordRelMapper;

    @PostMapping("qryOrderItemList")
    public FscComOrderItemListQueryAbilityRspBO qryOrderItemList(@RequestBody FscComOrderItemListQueryAbilityReqBO reqBO) {

        // The order id is the only mandatory filter; a null request or null id fails before any
        // query runs.
        if (null == reqBO || null == reqBO.getOrderId()) {
            throw new FscBusinessException("191009", "入参为空");
        }
        FscOrderItemPO fscOrderItemPo = new FscOrderItemPO();
        fscOrderItemPo.setFscOrderId(reqBO.getOrderId());
        fscOrderItemPo.setAcceptOrderIds(reqBO.getAcceptOrderIds());
        fscOrderItemPo.setSysTenantId(reqBO.getSysTenantId());
        List<FscOrderItemPO> orderItemPOList = fscOrderItemMapper.getList(fscOrderItemPo);
        List<FscComOrderItemListBO> comOrderItemListBOList = new ArrayList<>();
        if (ObjectUtil.isNotEmpty(orderItemPOList)) {
            // Items are converted to response beans through a JSON round trip; when the query
            // finds nothing the list stays empty rather than null, so the loop below is harmless.
            comOrderItemListBOList = JSONObject.parseArray(JSONObject.toJSONString(orderItemPOList),
                    FscComOrderItemListBO.class);
        }
        // 处理扣减量
        FscGoodsDeductionRecordRelPO fscGoodsDeductionRecordRelPo = new FscGoodsDeductionRecordRelPO();
        // The deduction lookup reuses exactly the item filters, so it only finds records for items
        // that can appear in the list above.
        fscGoodsDeductionRecordRelPo.setFscOrderId(reqBO.getOrderId());
        fscGoodsDeductionRecordRelPo.setAcceptOrderIds(reqBO.getAcceptOrderIds());
        fscGoodsDeductionRecordRelPo.setSysTenantId(reqBO.getSysTenantId());
        List<FscGoodsDeductionRecordRelPO> recordRelPOList = fscGoodsDeductionRecordRelMapper.getList(fscGoodsDeductionRecordRelPo);
        Map<String, BigDecimal> deductionNumMap = new HashMap<>();
        if (ObjectUtil.isNotEmpty(recordRelPOList)) {
            // Records are grouped under the key acceptOrderId + "-" + orderItemId, e.g. accepted
            // order 7 and item 42 give "7-42"; a null part appears as the text "null".
            Map<String, List<FscGoodsDeductionRecordRelPO>> recordRelPOListMap = recordRelPOList.stream().collect(
                    Collectors.groupingBy(bo -> bo.getAcceptOrderId() + "-" + bo.getOrderItemId()));
            for (String keyStr :recordRelPOListMap.keySet()) {
                // Each group's deduction quantities are added from zero, e.g. records of 1.5 and 2
                // give 3.5.
                deductionNumMap.put(keyStr,recordRelPOListMap.get(keyStr)
                        .stream().map(FscGoodsDeductionRecordRelPO::getDeductionNum)
                        .reduce(BigDecimal.ZERO, BigDecimal::add));
            }
        }
        comOrderItemListBOList.forEach(bo -> {
            // The key must be built exactly as in the grouping above, or no item will ever find
            // its deduction total.
            BigDecimal deductionNum = deductionNumMap.get(bo.getAcceptOrderId() + "-" + bo.getOrderItemId());
            // Items with no deduction records report zero instead of null.
            bo.setDeductionNum(null == deductionNum ? BigDecimal.ZERO : deductionNum);
        });
        // Only rows are set; the response code is left at the response class's default.
        FscComOrderItemListQueryAbilityRspBO rspBO = new FscComOrderItemListQueryAbilityRspBO();
        rspBO.setRows(comOrderItemListBOList);
        return rspBO;
    }
}
