/*
 * Exposes a POST endpoint that removes links between a paid ledger entry and payable ledger
 * details. After validation it collects the purchase order ids from the request and looks up
 * stored relation rows using the paid ledger id and those order ids, failing if none are found.
 * Each found row is copied into a relation object, stamped with the requesting user as deleting
 * and operating user and with the current time. The list is then sent to the business service with
 * operation type 3. A non-"0000" business code becomes an FscBusinessException, and otherwise the
 * business response is copied back by JSON round trip.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bill.ability.api.FscLianDongDelRelPayNeedRelationListAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscLianDongDelRelPayNeedRelationListAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscLianDongDelRelPayNeedRelationListAbilityRspBO;
import com.zenronix.fsc.bill.ability.bo.FscRelPayNeedRelationBo;
import com.zenronix.fsc.bill.busi.api.FscLianDongDelRelPayNeedRelationListBusiService;
import com.zenronix.fsc.bill.busi.bo.FscLianDongDelRelPayNeedRelationListBusiReqBo;
import com.zenronix.fsc.bill.busi.bo.FscLianDongDelRelPayNeedRelationListBusiRspBo;
import com.zenronix.fsc.dao.RelPayNeedRelationMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.RelPayNeedRelationPO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 联动优势删除到台账-应付关系Ability实现（FscLianDongDelRelPayNeedRelationListAbilityServiceImpl）
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscLianDongDelRelPayNeedRelationListAbilityService")
public class FscLianDongDelRelPayNeedRelationListAbilityServiceImpl implements FscLianDongDelRelPayNeedRelationListAbilityService {
    private static final Logger log = org.slf4j.LoggerFactory.getLogger(FscLianDongDelRelPayNeedRelationListAbilityServiceImpl.class);
    /**
     * operType 操作类型：删除
     */
    public static final int OPER_TYPE_DEL = 3;

    @Autowired
    private FscLianDongDelRelPayNeedRelationListBusiService fscLianDongDelRelPayNeedRelationListBusiService;
    @Autowired
    private RelPayNeedRelationMapper relPayNeedRelationMapper;

    @PostMapping(value = "delRelPayNeedRelation")
    public FscLianDongDelRelPayNeedRelationListAbilityRspBO delRelPayNeedRelation(@RequestBody FscLianDongDelRelPayNeedRelationListAbilityReqBO abilityReqBo) {
        // *校验入参
        check(abilityReqBo);
        // 根据实付单台账id和采购订单id列表查询需要删除的台账信息
        List<Long> purchaseOrderIds = abilityReqBo.getFscRelPayNeedRelationBos().stream().map(FscRelPayNeedRelationBo::getPurchaseOrderId).collect(Collectors.toList());
        RelPayNeedRelationPO qryRelPayNeedRelationPo = new RelPayNeedRelationPO();
        qryRelPayNeedRelationPo.setRelPayId(abilityReqBo.getRelPayId());
        // The query object carries both the paid ledger id and the order id list as criteria for
        // the mapper.
        qryRelPayNeedRelationPo.setPurchaseOrderIds(purchaseOrderIds);
        List<RelPayNeedRelationPO> relPayNeedRelationPos = relPayNeedRelationMapper.getList(qryRelPayNeedRelationPo);
        // An empty result stops the call with code 190000 before any deletion is requested.
        if (CollectionUtils.isEmpty(relPayNeedRelationPos)) {
            throw new FscBusinessException("190000", "没有查询到需要删除到台账明细");
        }
        log.debug("需要删除的台账明细{}",JSONObject.toJSONString(relPayNeedRelationPos));
        List<FscRelPayNeedRelationBo> fscRelPayNeedRelationBos = new ArrayList<>(relPayNeedRelationPos.size());
        for (RelPayNeedRelationPO each : relPayNeedRelationPos) {
            // The JSON copy keeps every field of the stored row that has a matching name. The ids
            // are then set explicitly from the row, and the operator fields are taken from the
            // request, overwriting anything copied.
            FscRelPayNeedRelationBo fscRelPayNeedRelationBo = JSONObject.parseObject(JSONObject.toJSONString(each), FscRelPayNeedRelationBo.class);
            fscRelPayNeedRelationBo.setRelNeedPayId(each.getRelNeedPayId());
            fscRelPayNeedRelationBo.setNeedPayId(each.getNeedPayId());
            fscRelPayNeedRelationBo.setDelOperId(abilityReqBo.getUserId());
            fscRelPayNeedRelationBo.setOperId(abilityReqBo.getUserId());
            fscRelPayNeedRelationBo.setOperName(abilityReqBo.getName());
            // Each row gets its own new Date, so timestamps can differ slightly within one
            // request.
            fscRelPayNeedRelationBo.setUpdateTime(new Date());
            fscRelPayNeedRelationBos.add(fscRelPayNeedRelationBo);
        }
        // 封装入参
        FscLianDongDelRelPayNeedRelationListBusiReqBo busiReqBo = new FscLianDongDelRelPayNeedRelationListBusiReqBo();
        busiReqBo.setRelPayId(abilityReqBo.getRelPayId());
        busiReqBo.setOperType(OPER_TYPE_DEL);
        busiReqBo.setFscRelPayNeedRelationBos(fscRelPayNeedRelationBos);
        // 调用busi
        FscLianDongDelRelPayNeedRelationListBusiRspBo busiRspBo = fscLianDongDelRelPayNeedRelationListBusiService.delRelPayNeedRelationList(busiReqBo);
        // 组装返回结果
        if (!("0000".equals(busiRspBo.getRespCode()))) {
            throw new FscBusinessException(busiRspBo.getRespCode(), busiRspBo.getRespDesc());
        }
        // The returned code and description come from the business layer, and the code is "0000"
        // when this line is reached.
        return JSONObject.parseObject(JSONObject.toJSONString(busiRspBo), FscLianDongDelRelPayNeedRelationListAbilityRspBO.class);
    }

    /**
     * Checks the list first, then the paid ledger id, then each item in order. It throws code
     * 190000 at the first item that lacks a detail id or an order id.
     */
    private void check(FscLianDongDelRelPayNeedRelationListAbilityReqBO abilityReqBo) {
        if (CollectionUtils.isEmpty(abilityReqBo.getFscRelPayNeedRelationBos())) {
            throw new FscBusinessException("190000", "入参[fscRelPayNeedRelationBos]不能为空");
        }
        if (abilityReqBo.getRelPayId() == null) {
            throw new FscBusinessException("190000", "入参[实付台账ID]不能为空");
        }
        for (FscRelPayNeedRelationBo fscRelPayNeedRelationBo : abilityReqBo.getFscRelPayNeedRelationBos()) {
            if (fscRelPayNeedRelationBo.getRelNeedPayId() == null) {
                throw new FscBusinessException("190000", "入参[实付应付台账明细ID]不能为空");
            }
            if (fscRelPayNeedRelationBo.getPurchaseOrderId() == null) {
                throw new FscBusinessException("190000", "入参[订单id]不能为空");
            }
        }
    }
}
