/*
 * Answers a check-result query for one fsc order. It reads the order's relation rows to collect
 * their accept order ids, then loads the check results for those ids. Only when some results exist
 * does it load the item rows for the same ids. Both lists are turned into response BOs through a
 * JSON round trip, and each result gets the items that share its accept order id. When no results
 * exist, the response comes back without a result list set.
 */
package com.zenronix.fsc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.ability.api.FscBillCheckResultQueryAbliltyService;
import com.zenronix.fsc.ability.api.bo.FscCheckResultBO;
import com.zenronix.fsc.ability.api.bo.FscCheckResultItemRspBO;
import com.zenronix.fsc.ability.api.bo.FscCheckResultReqBO;
import com.zenronix.fsc.ability.api.bo.FscCheckResultRspBO;
import com.zenronix.fsc.dao.FscCheckResultItemMapper;
import com.zenronix.fsc.dao.FscCheckResultMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.po.FscCheckResultItemPO;
import com.zenronix.fsc.po.FscCheckResultPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.utils.BigDecimalConvert;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "FSC_GROUP_DEV", serviceInterface = FscBillCheckResultQueryAbliltyService.class)
public class FscBillCheckResultQueryAbilityServiceImpl implements FscBillCheckResultQueryAbliltyService {
    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;
    @Autowired
    private FscCheckResultMapper fscCheckResultMapper;
    @Autowired
    private FscCheckResultItemMapper fscCheckResultItemMapper;

    @Override
    @BigDecimalConvert
    public FscCheckResultRspBO getCheckImportResult(FscCheckResultReqBO reqBO) {
        FscOrderRelationPO fscOrderRelationPo = new FscOrderRelationPO();
        fscOrderRelationPo.setFscOrderId(reqBO.getFscOrderId());
        // The relation rows are the only link from the fsc order to the check data; every later
        // query is keyed by the accept order ids collected here.
        List<FscOrderRelationPO> relationPos = fscOrderRelationMapper.getList(fscOrderRelationPo);
        List<Long> acceptIds = relationPos.stream().map(FscOrderRelationPO::getAcceptOrderId).collect(Collectors.toList());
        FscCheckResultPO fscCheckResult = new FscCheckResultPO();
        fscCheckResult.setAcceptOrderIds(acceptIds);
        List<FscCheckResultPO> fscCheckResultPos = fscCheckResultMapper.getList(fscCheckResult);
        FscCheckResultRspBO fscCheckResultRspBO = new FscCheckResultRspBO();
        // Item rows are queried only when at least one check result exists, so an order with no
        // results costs a single extra query.
        if (!CollectionUtils.isEmpty(fscCheckResultPos)) {
            FscCheckResultItemPO fscCheckResultItem = new FscCheckResultItemPO();
            fscCheckResultItem.setAcceptOrderIds(acceptIds);
            List<FscCheckResultItemPO> fscCheckResultItemPos = fscCheckResultItemMapper.getList(fscCheckResultItem);
            // The serialize-then-parse round trip copies properties by matching name from PO to
            // BO; PO fields the BO does not declare are dropped.
            List<FscCheckResultBO> fscCheckResultRspBos = JSON.parseArray(JSON.toJSONString(fscCheckResultPos), FscCheckResultBO.class);
            List<FscCheckResultItemRspBO> fscCheckResultItemRspBos = JSON.parseArray(JSON.toJSONString(fscCheckResultItemPos), FscCheckResultItemRspBO.class);
            for (FscCheckResultBO fscCheckResultRspBo : fscCheckResultRspBos) {
                Long acceptOrderId = fscCheckResultRspBo.getAcceptOrderId();
                // Items are grouped by scanning the whole item list once per result, comparing
                // with equals on the result's acceptOrderId, which must not be null. For example,
                // results for ids 7 and 9 with items tagged 7, 7 and 9 give result 7 two items and
                // result 9 one item.
                List<FscCheckResultItemRspBO> resultItemRspBos = fscCheckResultItemRspBos.stream().filter(fscCheckResultItemRspBO -> acceptOrderId.equals(fscCheckResultItemRspBO.getAcceptOrderId())).collect(Collectors.toList());
                fscCheckResultRspBo.setFscCheckResultItemRspBos(resultItemRspBos);
            }
            fscCheckResultRspBO.setFscCheckResultBOList(fscCheckResultRspBos);
        }
        // With no check results the response is returned empty rather than with an empty list.
        return fscCheckResultRspBO;
    }
}
