/*
 * Answers a query for service-fee electronic reconciliation results. Request fields that are
 * present become filters on the stored check results, and the rows found are copied into
 * RelOrderBO objects by a JSON round-trip. Rows with status EQUALS form the success list and are
 * matched back to the caller's own order objects by acceptOrderId. Rows with status NOT_EQUALS
 * form the failure list. The response carries the counts, the purchase and sale totals of the
 * successes, and a waiting count derived from the size of the request's list.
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
 * 服务费电子对账单结果查询服务
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscCheckResultQryAbilityService")
public class FscCheckResultQryAbilityServiceImpl implements FscCheckResultQryAbilityService {
    @Autowired
    private FscCheckResultMapper fscCheckResultMapper;

    @BigDecimalConvert(2)
    @PostMapping("dealEcomCheck")
    @Override
    public FscCheckResultQryAbilityRspBO dealEcomCheck(@RequestBody FscCheckResultQryAbilityReqBO reqBO){
        FscCheckResultPO fscCheckResultPo = new FscCheckResultPO();
        // Each filter is set only when supplied, so absent request fields stay null on the filter
        // object.
        if (null != reqBO.getOperSn()){
            fscCheckResultPo.setOperSn(reqBO.getOperSn());
        }
        if(null != reqBO.getCheckTimeStart()){
            fscCheckResultPo.setCheckTimeStart(reqBO.getCheckTimeStart());
        }
        if (null != reqBO.getCheckTimeEnd()){
            fscCheckResultPo.setCheckTimeEnd(reqBO.getCheckTimeEnd());
        }
        // An empty list is handled like a missing one and sets no acceptOrderIds filter;
        // otherwise, for example, two entries with acceptOrderId 7 and 9 become the filter list
        // [7, 9].
        if (null != reqBO.getRelOrderList() && reqBO.getRelOrderList().size() != 0){
            List<Long> acceptOrderIds = reqBO.getRelOrderList().stream().map(RelOrderBO::getAcceptOrderId)
                    .collect(Collectors.toList());
            fscCheckResultPo.setAcceptOrderIds(acceptOrderIds);
        }
        List<FscCheckResultPO> fscCheckResultPos = fscCheckResultMapper.getList(fscCheckResultPo);
        // The JSON round-trip maps each result row to a RelOrderBO by field name; the map built
        // next from the request list throws IllegalStateException if two request entries share an
        // acceptOrderId.
        List<RelOrderBO> relOrderBos = JSON.parseArray(JSON.toJSONString(fscCheckResultPos),RelOrderBO.class);
        // A request without a list asks for no orders of its own, so it is read as an empty list.
        List<RelOrderBO> relOrderList = null == reqBO.getRelOrderList() ? new ArrayList<>() : reqBO.getRelOrderList();
        //按接单号建立请求中接单实体的映射
        Map<Long, RelOrderBO> relOrderBOMap = relOrderList.stream()
                .collect(Collectors.toMap(RelOrderBO::getAcceptOrderId,
                        relOrderBO -> relOrderBO
                ));
        // Only rows with status EQUALS pass, in query order; a row whose status is neither EQUALS
        // nor NOT_EQUALS lands in neither list but still counts toward orderNum.
        List<RelOrderBO> equalsReOrderBos = relOrderBos.stream()
                .filter(relOrderBO -> FscConstants.BillCheck.EQUALS.equals(relOrderBO.getStatus()))
                .map(relOrderBO -> {
                    // A matched result whose acceptOrderId was not in the request, as with an empty
                    // request list and so an unfiltered query, is returned as the stored row.
                    RelOrderBO relOrder = relOrderBOMap.getOrDefault(relOrderBO.getAcceptOrderId(), relOrderBO);
                    // The request's own object (or that stored row) is changed and returned; both
                    // myAmount and amount take the stored amount.
                    relOrder.setMyAmount(relOrderBO.getAmount());
                    relOrder.setAmount(relOrderBO.getAmount());
                    relOrder.setSaleAmount(relOrderBO.getSaleAmount());
                    return relOrder;
                }).collect(Collectors.toList());
        List<RelOrderBO> notEqualsReOrderBos = relOrderBos.stream()
                .filter(relOrderBO -> FscConstants.BillCheck.NOT_EQUALS.equals(relOrderBO.getStatus()))
                .collect(Collectors.toList());
        // Both totals start at BigDecimal.ZERO, so no successes give 0; for example, myAmount
        // values 10.50 and 4.5 sum to 15.00.
        BigDecimal equalsPurAmt = equalsReOrderBos.stream().map(RelOrderBO::getMyAmount).reduce(BigDecimal.ZERO,BigDecimal::add);
        BigDecimal equalsSaleAmt = equalsReOrderBos.stream().map(RelOrderBO::getSaleAmount).reduce(BigDecimal.ZERO,BigDecimal::add);
        FscCheckResultQryAbilityRspBO rspBO = new FscCheckResultQryAbilityRspBO();
        //服务费对账处理出来的接单数
        rspBO.setOrderNum(relOrderBos.size());
        //服务费对账成功单数
        rspBO.setOrderYesNum(equalsReOrderBos.size());
        //服务费对账成功的实体集合
        rspBO.setRelOrderYesList(equalsReOrderBos);
        //服务费对账失败的单数
        rspBO.setOrderNoNum(notEqualsReOrderBos.size());
        //服务费对账失败的实体集合
        rspBO.setRelOrderNoList(notEqualsReOrderBos);
        //服务费对账成功的采购总金额
        rspBO.setOrderYesPurAmt(equalsPurAmt);
        //服务费对账成功的销售总金额
        rspBO.setOrderYesSaleAmt(equalsSaleAmt);
        //处理中接单数 -> 接单号列表总数 - 成功/失败单数
        int waitNum = Math.max(0, relOrderList.size() - equalsReOrderBos.size() - notEqualsReOrderBos.size());
        // Example: 5 requested orders with 2 EQUALS rows and 1 NOT_EQUALS row give 5 - 2 - 1 = 2
        // waiting; with no request list and 3 rows found the difference is -3, which Math.max
        // raises to 0.
        rspBO.setOrderWaitNum(waitNum);
        return rspBO;
    }
}
