/*
 * Returns the stored check-import results for a set of accept-order ids, each with its own
 * check-result items attached. One mapper query fetches the result rows and, only when that yields
 * rows, a second query fetches the items for the same ids. Both lists are copied into response BO
 * types, and the items are then grouped onto their parent results by acceptOrderId.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.bill.ability.api.FscBillCheckResultQueryAbliltyService;
import com.zenronix.fsc.bill.ability.bo.FscCheckResultBO;
import com.zenronix.fsc.bill.ability.bo.FscCheckResultItemRspBO;
import com.zenronix.fsc.bill.ability.bo.FscCheckResultReqBO;
import com.zenronix.fsc.bill.ability.bo.FscCheckResultRspBO;
import com.zenronix.fsc.dao.FscCheckResultItemMapper;
import com.zenronix.fsc.dao.FscCheckResultMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.po.FscCheckResultItemPO;
import com.zenronix.fsc.po.FscCheckResultPO;
import com.zenronix.fsc.utils.BigDecimalConvert;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.bill.ability.api.FscBillCheckResultQueryAbliltyService")
public class FscBillCheckResultQueryAbilityServiceImpl implements FscBillCheckResultQueryAbliltyService {
    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;
    @Autowired
    private FscCheckResultMapper fscCheckResultMapper;
    @Autowired
    private FscCheckResultItemMapper fscCheckResultItemMapper;

    @BigDecimalConvert(2)
    @PostMapping("getCheckImportResult")
    public FscCheckResultRspBO getCheckImportResult(@RequestBody FscCheckResultReqBO reqBO) {
        FscCheckResultPO fscCheckResult = new FscCheckResultPO();
        // The accept-id filter is set only for a non-empty list, so a null or empty list queries
        // the results with no id restriction.
        if (!CollectionUtils.isEmpty(reqBO.getAcceptIds())) {
            fscCheckResult.setAcceptOrderIds(reqBO.getAcceptIds());
        }
        List<FscCheckResultPO> fscCheckResultPos = fscCheckResultMapper.getList(fscCheckResult);
        FscCheckResultRspBO fscCheckResultRspBO = new FscCheckResultRspBO();
        // When no result rows come back, the item query is skipped and the returned response
        // leaves its result list unset.
        if (!CollectionUtils.isEmpty(fscCheckResultPos)) {
            FscCheckResultItemPO fscCheckResultItem = new FscCheckResultItemPO();
            // Unlike the result query, the raw acceptIds value is passed to the item filter even
            // when it is null or empty.
            fscCheckResultItem.setAcceptOrderIds(reqBO.getAcceptIds());
            List<FscCheckResultItemPO> fscCheckResultItemPos = fscCheckResultItemMapper.getList(fscCheckResultItem);
            // A fastjson serialize-then-parse round trip copies each PO into its BO type, carrying
            // over the properties whose names match.
            List<FscCheckResultBO> fscCheckResultRspBos = JSON.parseArray(JSON.toJSONString(fscCheckResultPos), FscCheckResultBO.class);
            List<FscCheckResultItemRspBO> fscCheckResultItemRspBos = JSON.parseArray(JSON.toJSONString(fscCheckResultItemPos), FscCheckResultItemRspBO.class);
            for (FscCheckResultBO fscCheckResultRspBo : fscCheckResultRspBos) {
                Long acceptOrderId = fscCheckResultRspBo.getAcceptOrderId();
                // Grouping scans the full item list once per result. For example, results for ids
                // 1 and 2 with items tagged 1, 1 and 2 give result 1 two items and result 2 one.
                // An item whose id matches no result is dropped from the response.
                List<FscCheckResultItemRspBO> resultItemRspBos = fscCheckResultItemRspBos.stream().filter(fscCheckResultItemRspBO -> acceptOrderId.equals(fscCheckResultItemRspBO.getAcceptOrderId())).collect(Collectors.toList());
                fscCheckResultRspBo.setFscCheckResultItemRspBos(resultItemRspBos);
            }
            fscCheckResultRspBO.setFscCheckResultBOList(fscCheckResultRspBos);
        }
        return fscCheckResultRspBO;
    }


}
