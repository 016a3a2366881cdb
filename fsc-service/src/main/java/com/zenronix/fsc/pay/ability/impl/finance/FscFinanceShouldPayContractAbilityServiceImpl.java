/*
 * Looks up should-pay contract rows and enriches each one for display. Rows are fetched by a list
 * of should-pay IDs when one is given, otherwise by finance order ID and contract ID, and then
 * converted to detail objects. Order relations and contract amounts are fetched once per distinct
 * contract ID into maps. A single loop then copies the relation, amount and the order's business
 * date onto every detail.
 */
package com.zenronix.fsc.pay.ability.impl.finance;

import cn.hutool.core.collection.CollUtil;

import com.alibaba.fastjson.JSON;
import com.zenronix.contract.ability.FscFinanceSelectContractAmountAbilityService;
import com.zenronix.contract.ability.bo.FscFinanceSelectContractAmountReqBO;
import com.zenronix.contract.ability.bo.FscFinanceSelectContractAmountRspBo;
import com.zenronix.contract.ability.bo.FscFinanceSelectContractAmountRspBoList;
import com.zenronix.fsc.dao.FscOrderFinanceMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.api.finance.FscFinanceShouldPayContractAbilityService;
import com.zenronix.fsc.pay.ability.bo.finance.FscFinanceShouldPayContractDetailRspBO;
import com.zenronix.fsc.pay.ability.bo.finance.FscFinanceShouldPayContractReqBO;
import com.zenronix.fsc.pay.ability.bo.finance.FscFinanceShouldPayContractRspBO;
import com.zenronix.fsc.po.FscOrderFinancePO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.po.FscShouldPayPO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 描述: 根据应付ID或订单ID查询合同详情<br>
 * description: 根据应付ID或订单ID查询合同详情
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.finance.FscFinanceShouldPayContractAbilityService")
public class FscFinanceShouldPayContractAbilityServiceImpl implements FscFinanceShouldPayContractAbilityService {
    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;
    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;
    /**
     * Calls the contract side for total contract amounts; its reply is used only when it reports
     * 0000.
     */
    @Autowired
    private FscFinanceSelectContractAmountAbilityService fscFinanceSelectContractAmountAbilityService;
    @Autowired
    private FscOrderFinanceMapper fscOrderFinanceMapper;

    @PostMapping("qryFscFinanceShouldPayContract")
    public FscFinanceShouldPayContractRspBO qryFscFinanceShouldPayContract(@RequestBody FscFinanceShouldPayContractReqBO reqBO) {
        // Guarantees at least one selector is present: a non-empty shouldPayIdList or a non-null
        // fscOrderId.
        valid(reqBO);
        List<FscFinanceShouldPayContractDetailRspBO> conractList = new ArrayList<>();
        List<FscShouldPayPO> shouldPayPOList;
        // A non-empty ID list takes precedence, so fscOrderId and contractId are ignored for row
        // selection when IDs are supplied.
        if (!CollectionUtils.isEmpty(reqBO.getShouldPayIdList())) {
            shouldPayPOList = fscShouldPayMapper.selectContractInfoByFscOrderIdList(reqBO.getShouldPayIdList());
        } else {
            shouldPayPOList = fscShouldPayMapper.selectByContractId(reqBO.getFscOrderId(), reqBO.getContractId());
        }

        if (CollectionUtils.isEmpty(shouldPayPOList)) {
            // When nothing matches, a success response is returned with an empty contract list.
            FscFinanceShouldPayContractRspBO emptyRspBO = new FscFinanceShouldPayContractRspBO();
            emptyRspBO.setConractList(conractList);
            emptyRspBO.setRespCode("0000");
            emptyRspBO.setRespDesc("成功");
            return emptyRspBO;
        }
        // fastjson copies each should-pay row into a detail object by matching property names;
        // enrichment below edits these copies.
        conractList = JSON.parseArray(JSON.toJSONString(shouldPayPOList), FscFinanceShouldPayContractDetailRspBO.class);
        // 关联单据信息
        List<Long> contractIds = conractList.stream().map(FscFinanceShouldPayContractDetailRspBO::getContractId).distinct().collect(Collectors.toList());
        Map<Long, FscOrderRelationPO> orderRelationPOMap = new HashMap<>();
        Map<Long, FscFinanceSelectContractAmountRspBoList> contractAmountMap = new HashMap<>();
        if (CollUtil.isNotEmpty(contractIds)) {
            FscOrderRelationPO fscOrderRelationPOReq = new FscOrderRelationPO();
            fscOrderRelationPOReq.setContractIds(contractIds);
            // Relation rows are narrowed by both the contract IDs and the request's fscOrderId,
            // which may be null on the ID-list path.
            fscOrderRelationPOReq.setFscOrderId(reqBO.getFscOrderId());
            List<FscOrderRelationPO> orderRelationPOList = fscOrderRelationMapper.getList(fscOrderRelationPOReq);
            // The merge function keeps the first relation seen for a contract, so duplicates never
            // raise an exception and later ones are ignored.
            orderRelationPOMap = orderRelationPOList.stream().collect(Collectors.toMap(FscOrderRelationPO::getContractId, Function.identity(), (o, n) -> o));

            // 查询合同总金额
            FscFinanceSelectContractAmountReqBO contractAmountReqBO = new FscFinanceSelectContractAmountReqBO();
            contractAmountReqBO.setContractIds(contractIds);
            FscFinanceSelectContractAmountRspBo contractAmount = fscFinanceSelectContractAmountAbilityService.selectContractAmount(contractAmountReqBO);
            // On a non-success reply the amount map stays empty and no contract amount is filled
            // in, rather than the query failing.
            if ("0000".equals(contractAmount.getRespCode())) {
                // As with relations, the first amount row per contract wins when the contract
                // service returns duplicates.
                contractAmountMap = contractAmount.getRows().stream().collect(Collectors.toMap(FscFinanceSelectContractAmountRspBoList::getContractId, Function.identity(), (o, n) -> o));
            }
        }

        // 业务日期
        FscOrderFinancePO fscOrderFinancePO = new FscOrderFinancePO();
        fscOrderFinancePO.setFscOrderId(reqBO.getFscOrderId());
        // One finance-order record is read for the whole request, and its business date is shared
        // by every detail.
        fscOrderFinancePO = fscOrderFinanceMapper.getModelBy(fscOrderFinancePO);

        // Each lookup is optional: a missing relation, amount or finance record simply leaves the
        // matching detail fields unset.
        for (FscFinanceShouldPayContractDetailRspBO detailRspBO : conractList) {
            // Several details with the same contract ID receive the same relation and amount
            // objects' values.
            FscOrderRelationPO fscOrderRelationPO = orderRelationPOMap.get(detailRspBO.getContractId());
            FscFinanceSelectContractAmountRspBoList contractAmountRspBoList = contractAmountMap.get(detailRspBO.getContractId());
            if (contractAmountRspBoList != null) {
                detailRspBO.setContractAmount(contractAmountRspBoList.getContractAmount());
            }
            if (fscOrderRelationPO != null) {
                detailRspBO.setEstimateBillCode(fscOrderRelationPO.getEstimateBillCode());
                detailRspBO.setContractSegmentName(fscOrderRelationPO.getContractSegmentName());
            }
            if (fscOrderFinancePO != null) {
                detailRspBO.setBusinessDate(fscOrderFinancePO.getBusinessDate());
            }
        }

        FscFinanceShouldPayContractRspBO rspBO = new FscFinanceShouldPayContractRspBO();
        rspBO.setConractList(conractList);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    private void valid(FscFinanceShouldPayContractReqBO reqBO) {
        // Both selectors absent is the only rejected case, raising code 191000; an empty but
        // non-null list counts as absent.
        if (CollectionUtils.isEmpty(reqBO.getShouldPayIdList()) && reqBO.getFscOrderId() == null) {
            throw new FscBusinessException("191000", "入参应付ID集合[shouldPayIdList]和fscOrderId不能同时为空！");
        }
    }
}
