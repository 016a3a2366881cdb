/*
 * Exposes a POST endpoint returning a contract's settlement payment nodes and, when an order id is
 * given, the contract segment linked to that order. Settlement detail rows are read by contract id
 * and copied into node objects through a JSON round trip. Each node's moneyType is then set from
 * its payType. The segment lookup uses both the order id and the contract id. The response always
 * reports success with code 0000; no error code is produced here.
 */
package com.zenronix.fsc.common.ability.impl.finance;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.common.ability.api.finance.FscQueryPayNodeAbilityService;
import com.zenronix.fsc.common.ability.bo.finance.FscQueryPayNodeAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscQueryPayNodeAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.finance.FscQueryPayNodeBO;
import com.zenronix.fsc.dao.FscContractSettlementDetailMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.po.FscContractSettlementDetailPO;
import com.zenronix.fsc.po.FscOrderRelationPO;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 合同对应的结算阶段、付款节点、资金金额
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.FscQueryPayNodeAbilityService")
public class FscQueryPayNodeAbilityServiceImpl implements FscQueryPayNodeAbilityService {
    @Autowired
    private FscContractSettlementDetailMapper fscContractSettlementDetailMapper;
    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;

    @Override
    @PostMapping("queryPayNode")
    public FscQueryPayNodeAbilityRspBO queryPayNode(@RequestBody FscQueryPayNodeAbilityReqBO reqBO) {
        // A null request body makes the getContractId call below throw a NullPointerException.
        FscContractSettlementDetailPO fscContractSettlementDetailPO = new FscContractSettlementDetailPO();
        List<FscQueryPayNodeBO> contractQueryPayNodeBOList =new ArrayList<>();
        fscContractSettlementDetailPO.setContractId(reqBO.getContractId());
        List<FscContractSettlementDetailPO> fscContractSettlementDetailPOList = fscContractSettlementDetailMapper.queryPayNode(fscContractSettlementDetailPO);
        // A null mapper result leaves the empty list, so the response carries an empty node list
        // rather than null.
        if (fscContractSettlementDetailPOList != null) {
            // The JSON round trip copies only properties whose names match in both classes.
            contractQueryPayNodeBOList = JSON.parseArray(JSON.toJSONString(fscContractSettlementDetailPOList), FscQueryPayNodeBO.class);
            // moneyType is a copy of payType for each node, for example a node with payType "1"
            // also gets moneyType "1".
            contractQueryPayNodeBOList.forEach(e -> e.setMoneyType(e.getPayType()));
        }
        FscQueryPayNodeAbilityRspBO rspBO = new FscQueryPayNodeAbilityRspBO();
        // 查询合同段信息
        if (Objects.nonNull(reqBO.getFscOrderId())) {
            FscOrderRelationPO fscOrderRelationPO = new FscOrderRelationPO();
            fscOrderRelationPO.setFscOrderId(reqBO.getFscOrderId());
            // Both ids are set, so a relation row must match the order and the contract together.
            fscOrderRelationPO.setContractId(reqBO.getContractId());
            FscOrderRelationPO modelBy = fscOrderRelationMapper.getModelBy(fscOrderRelationPO);
            // With no matching relation, the segment code and name stay unset while the node list
            // is still returned.
            if (modelBy != null) {
                rspBO.setContractSegmentCode(modelBy.getContractSegmentCode());
                rspBO.setContractSegmentName(modelBy.getContractSegmentName());
            }
        }
        rspBO.setContractQueryPayNodeBOList(contractQueryPayNodeBOList);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
