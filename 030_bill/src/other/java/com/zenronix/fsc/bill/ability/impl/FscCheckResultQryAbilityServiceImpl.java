/*
 * Looks up stored electronic check results that match the caller's operSn, check time range and
 * accepted order ids, and sorts them by status into matched (EQUALS) and unmatched (NOT_EQUALS)
 * lists. Each result row is copied into a RelOrderBO through a fastjson round trip. For matched
 * rows, the caller's own RelOrderBO with the same acceptOrderId is reused, so its amounts come
 * from the stored row. The response carries both lists with their counts, the purchase and sale
 * amount totals of the matched rows, and a count of requested orders that are still waiting.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.aliyun.openservices.shade.com.alibaba.fastjson.JSON;
import com.zenronix.fsc.bill.ability.api.FscCheckResultQryAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscCheckResultQryAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscCheckResultQryAbilityRspBO;
import com.zenronix.fsc.bo.RelOrderBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscCheckResultMapper;
import com.zenronix.fsc.po.FscCheckResultPO;
import com.zenronix.fsc.utils.BigDecimalConvert;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 电子对账结果查询接口FscCheckResultQryAbilityService服务的实现类
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.bill.ability.api.FscCheckResultQryAbilityService")
public class FscCheckResultQryAbilityServiceImpl implements FscCheckResultQryAbilityService {

    @Autowired
    private FscCheckResultMapper fscCheckResultMapper;

    @BigDecimalConvert(2)
    @PostMapping("dealEcomCheck")
    public FscCheckResultQryAbilityRspBO dealEcomCheck(@RequestBody FscCheckResultQryAbilityReqBO reqBO) {
        // Only non-null request fields are copied into the query object, so a missing operSn or
        // time bound adds no condition.
        FscCheckResultPO fscCheckResultPo = new FscCheckResultPO();
        if (null != reqBO.getOperSn()) {
            fscCheckResultPo.setOperSn(reqBO.getOperSn());
        }
        if (null != reqBO.getCheckTimeStart()) {
            fscCheckResultPo.setCheckTimeStart(reqBO.getCheckTimeStart());
        }
        if (null != reqBO.getCheckTimeEnd()) {
            fscCheckResultPo.setCheckTimeEnd(reqBO.getCheckTimeEnd());
        }
        // A null or empty relOrderList sends no order id filter; below, a null list is read as an
        // empty one.
        if (null != reqBO.getRelOrderList() && !(reqBO.getRelOrderList().size() == 0)) {
            // Every entry's acceptOrderId goes into the filter, including null ids.
            List<Long> acceptOrderIds = reqBO.getRelOrderList().stream().map(RelOrderBO::getAcceptOrderId).collect(Collectors.toList());
            fscCheckResultPo.setAcceptOrderIds(acceptOrderIds);
        }
        // The filled PO acts as the condition object for the list query.
        List<FscCheckResultPO> fscCheckResultPos = fscCheckResultMapper.getList(fscCheckResultPo);

        // The fastjson round trip copies each result's same-named properties into a RelOrderBO;
        // result fields with no matching RelOrderBO property are dropped.
        List<RelOrderBO> relOrderBos = JSON.parseArray(JSON.toJSONString(fscCheckResultPos),RelOrderBO.class);
        List<RelOrderBO> relOrderList = null == reqBO.getRelOrderList() ? new ArrayList<>() : reqBO.getRelOrderList();
        // Collectors.toMap throws IllegalStateException when two request entries share an
        // acceptOrderId, so duplicate ids in relOrderList fail the whole call.
        Map<Long, RelOrderBO> relOrderBOMap = relOrderList.stream().collect(Collectors.toMap(RelOrderBO::getAcceptOrderId, relOrderBO -> relOrderBO));
        // For each result whose status is EQUALS, the caller's own RelOrderBO is updated in place
        // and returned. A result id not found in the request returns the stored row itself.
        List<RelOrderBO> equalsReOrderBos = relOrderBos.stream().filter(relOrderBO -> FscConstants.BillCheck.EQUALS.equals(relOrderBO.getStatus())).map(relOrderBO -> {
            RelOrderBO relOrder = relOrderBOMap.getOrDefault(relOrderBO.getAcceptOrderId(), relOrderBO);
            // myAmount and amount both take the stored amount, so any amount the caller sent for
            // that order is overwritten.
            relOrder.setMyAmount(relOrderBO.getAmount());
            relOrder.setAmount(relOrderBO.getAmount());
            relOrder.setSaleAmount(relOrderBO.getSaleAmount());
            return relOrder;
        }).collect(Collectors.toList());
        // Unmatched entries are the converted result rows themselves, not the caller's objects.
        // Rows with any status other than EQUALS or NOT_EQUALS fall into neither list.
        List<RelOrderBO> notEqualsReOrderBos = relOrderBos.stream().filter(relOrderBO -> FscConstants.BillCheck.NOT_EQUALS.equals(relOrderBO.getStatus())).collect(Collectors.toList());

        // A null myAmount or saleAmount on any matched entry makes BigDecimal::add throw
        // NullPointerException. With no matched entries, both totals are BigDecimal.ZERO.
        BigDecimal equalsPurAmt = equalsReOrderBos.stream().map(RelOrderBO::getMyAmount).reduce(BigDecimal.ZERO, BigDecimal::add);
        BigDecimal equalsSaleAmt = equalsReOrderBos.stream().map(RelOrderBO::getSaleAmount).reduce(BigDecimal.ZERO, BigDecimal::add);

        FscCheckResultQryAbilityRspBO rspBO = new FscCheckResultQryAbilityRspBO();
        // orderNum counts every returned row, including rows whose status is in neither list.
        rspBO.setOrderNum(relOrderBos.size());
        rspBO.setOrderYesNum(equalsReOrderBos.size());
        rspBO.setRelOrderYesList(equalsReOrderBos);
        rspBO.setOrderNoNum(notEqualsReOrderBos.size());
        rspBO.setRelOrderNoList(notEqualsReOrderBos);
        rspBO.setOrderYesPurAmt(equalsPurAmt);
        rspBO.setOrderYesSaleAmt(equalsSaleAmt);
        // Example: 5 requested orders with 2 matched and 1 unmatched give 2 waiting. The floor at
        // 0 covers more results than requested orders, such as an empty request list with 3
        // results.
        int waitNum = Math.max(0, relOrderList.size() - equalsReOrderBos.size() - notEqualsReOrderBos.size());
        rspBO.setOrderWaitNum(waitNum);
        return rspBO;
    }
}
