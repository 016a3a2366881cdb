/*
 * Queries stored check results by operSn, check-time range and the accept-order ids from the
 * request, then splits the rows into matched and unmatched lists by status. Matched rows are
 * merged back into the request's own order objects. The response carries the counts, both lists,
 * the summed purchase and sale amounts of the matched rows, and how many requested orders have no
 * result yet. The request's order list serves both as the query filter and as the lookup for the
 * merge, so its ids must be unique.
 */
package com.zenronix.fsc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.aliyun.openservices.shade.com.alibaba.fastjson.JSON;
import com.zenronix.fsc.ability.api.FscCheckResultQryAbilityService;
import com.zenronix.fsc.ability.api.bo.FscCheckResultQryAbilityReqBO;
import com.zenronix.fsc.ability.api.bo.FscCheckResultQryAbilityRspBO;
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

@HSFProvider(serviceInterface = FscCheckResultQryAbilityService.class, serviceGroup = "FSC_GROUP_DEV", serviceVersion = "1.0.0")
public class FscCheckResultQryAbilityServiceImpl implements FscCheckResultQryAbilityService {

    @Autowired
    private FscCheckResultMapper fscCheckResultMapper;

    @Override
    @BigDecimalConvert
    public FscCheckResultQryAbilityRspBO dealEcomCheck(FscCheckResultQryAbilityReqBO reqBO){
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
        // An empty or absent list leaves acceptOrderIds unset on the query object, so no id filter
        // is passed to the mapper.
        if (null != reqBO.getRelOrderList() && reqBO.getRelOrderList().size() != 0) {
            List<Long> acceptOrderIds = reqBO.getRelOrderList().stream().map(RelOrderBO::getAcceptOrderId).collect(Collectors.toList());

            fscCheckResultPo.setAcceptOrderIds(acceptOrderIds);
        }

        List<FscCheckResultPO> fscCheckResultPos = fscCheckResultMapper.getList(fscCheckResultPo);

        // Each stored row is copied into a RelOrderBO by field name through a JSON round trip,
        // which supplies the status, amount and saleAmount read below.
        List<RelOrderBO> relOrderBos = JSON.parseArray(JSON.toJSONString(fscCheckResultPos), RelOrderBO.class);

        // A request without a list asks for no orders of its own, so it is read as an empty list.
        // A repeated acceptOrderId throws IllegalStateException.
        List<RelOrderBO> relOrderList = null == reqBO.getRelOrderList() ? new ArrayList<>() : reqBO.getRelOrderList();
        Map<Long, RelOrderBO> relOrderBOMap = relOrderList.stream().collect(Collectors.toMap(RelOrderBO::getAcceptOrderId, relOrderBO -> relOrderBO));


        // A row counts as matched only when its status equals EQUALS; a null status or any other
        // value puts it in neither list, though it still counts toward orderNum.
        List<RelOrderBO> equalsReOrderBos = relOrderBos.stream().filter(relOrderBO -> FscConstants.BillCheck.EQUALS.equals(relOrderBO.getStatus())).map(relOrderBO -> {
            // Returns the caller's own request object with its amounts overwritten by the stored
            // result, or the stored row itself when the request did not name that order.
            RelOrderBO relOrder = relOrderBOMap.getOrDefault(relOrderBO.getAcceptOrderId(), relOrderBO);
            // Both myAmount and amount take the stored amount, so myAmount is the value the
            // purchase total below adds up.
            relOrder.setMyAmount(relOrderBO.getAmount());
            relOrder.setAmount(relOrderBO.getAmount());
            relOrder.setSaleAmount(relOrderBO.getSaleAmount());
            return relOrder;
        }).collect(Collectors.toList());

        List<RelOrderBO> notEqualsReOrderBos = relOrderBos.stream().filter(relOrderBO -> FscConstants.BillCheck.NOT_EQUALS.equals(relOrderBO.getStatus())).collect(Collectors.toList());

        // Summation starts at zero, so no matches give 0; a null myAmount or saleAmount in a
        // matched row makes BigDecimal.add throw NullPointerException.
        BigDecimal equalsPurAmt = equalsReOrderBos.stream().map(RelOrderBO::getMyAmount).reduce(BigDecimal.ZERO, BigDecimal::add);
        BigDecimal equalsSaleAmt = equalsReOrderBos.stream().map(RelOrderBO::getSaleAmount).reduce(BigDecimal.ZERO, BigDecimal::add);
        FscCheckResultQryAbilityRspBO rspBO = new FscCheckResultQryAbilityRspBO();
        rspBO.setOrderNum(relOrderBos.size());
        rspBO.setOrderYesNum(equalsReOrderBos.size());
        rspBO.setRelOrderYesList(equalsReOrderBos);
        rspBO.setOrderNoNum(notEqualsReOrderBos.size());
        rspBO.setRelOrderNoList(notEqualsReOrderBos);
        rspBO.setOrderYesPurAmt(equalsPurAmt);
        rspBO.setOrderYesSaleAmt(equalsSaleAmt);

        // Waiting orders are the requested ones minus all classified rows, floored at zero: 5
        // requested with 2 matched and 1 unmatched gives 2, while no request list with 3 stored
        // rows gives max(0, 0 - 3) = 0.
        int waitNum = Math.max(0, relOrderList.size() - equalsReOrderBos.size() - notEqualsReOrderBos.size());
        rspBO.setOrderWaitNum(waitNum);


        return rspBO;
    }
}
