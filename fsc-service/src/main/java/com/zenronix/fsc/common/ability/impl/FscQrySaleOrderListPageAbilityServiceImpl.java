/*
 * Returns a page of accepted sale orders, each enriched with an other amount taken from check
 * results. The request is copied through JSON into the request type of the accept-order query
 * service. The service's answer is copied the same way into this endpoint's response type. Check
 * results for the accept order ids on the page are then loaded in a single query and matched back
 * to the rows by id. The response code and description are set to success at the end on every path
 * that returns.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.busibase.atom.api.FscUocProQryAcceptOrderListAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscQryAcceptOrderListRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscUocQryAcceptOrderListReqBO;
import com.zenronix.fsc.common.ability.api.FscQrySaleOrderListPageAbilityService;
import com.zenronix.fsc.common.ability.bo.FscQrySaleOrderListPageAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscQrySaleOrderListPageAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscQrySaleOrderListPageBO;
import com.zenronix.fsc.dao.FscCheckResultMapper;
import com.zenronix.fsc.po.FscCheckResultPO;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscQrySaleOrderListPageAbilityService")
public class FscQrySaleOrderListPageAbilityServiceImpl implements FscQrySaleOrderListPageAbilityService {

    @Autowired
    private FscUocProQryAcceptOrderListAtomService fscUocProQryAcceptOrderListAtomService;
    @Autowired
    private FscCheckResultMapper fscCheckResultMapper;

    @PostMapping("qrySaleOrderListPage")
    public FscQrySaleOrderListPageAbilityRspBO qrySaleOrderListPage(@RequestBody FscQrySaleOrderListPageAbilityReqBO reqBO) {
        // The JSON round trip copies properties by name; fields with no matching name in the
        // target type are dropped.
        FscUocQryAcceptOrderListReqBO fscUocQryAcceptOrderListReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscUocQryAcceptOrderListReqBO.class);
        FscQryAcceptOrderListRspBO fscQryAcceptOrderListRspBO = fscUocProQryAcceptOrderListAtomService.qryAcceptOrderList(fscUocQryAcceptOrderListReqBO);
        FscQrySaleOrderListPageAbilityRspBO rspBO = JSON.parseObject(JSON.toJSONString(fscQryAcceptOrderListRspBO), FscQrySaleOrderListPageAbilityRspBO.class);
        // Skipping an empty page avoids running a check-result query with an empty id list.
        if (!CollectionUtils.isEmpty(rspBO.getRows())) {
            List<Long> acceptOrderIds = rspBO.getRows().stream().map(FscQrySaleOrderListPageBO::getAcceptOrderId).collect(Collectors.toList());
            FscCheckResultPO qryPO = new FscCheckResultPO();
            qryPO.setAcceptOrderIds(acceptOrderIds);
            List<FscCheckResultPO> checkResultPOS = fscCheckResultMapper.getList(qryPO);
            if (!CollectionUtils.isEmpty(checkResultPOS)) {
                // One accept order can have several check results; grouping keeps them all, but
                // only the first in each group, in query order, is used.
                Map<Long, List<FscCheckResultPO>> collect = checkResultPOS.stream().collect(Collectors.groupingBy(FscCheckResultPO::getAcceptOrderId));
                for (FscQrySaleOrderListPageBO each : rspBO.getRows()) {
                    // Rows without any check result keep whatever other amount came from the order
                    // query.
                    if (collect.containsKey(each.getAcceptOrderId())) {
                        each.setOtherAmount(collect.get(each.getAcceptOrderId()).get(0).getOtherAmount());
                    }
                }
            }
        }
        // Set without any condition, overwriting any code and description copied from the order
        // query response.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
