/*
 * Serves a POST endpoint that pages refundable payment items and labels each item with its payment
 * order number and its payment-method text. The request is copied into a query PO, and then one of
 * three mapper queries is chosen. For qryType 1 the choice depends on shouldPayMethod: should-pay
 * or pre-pay, with any other value rejected. Every other qryType uses the general refundable list.
 * The result is converted into response rows through a JSON round trip, order numbers are filled
 * in from one batched lookup, and the paging totals come from the Page that was passed to the
 * chosen query.
 */
package com.zenronix.fsc.common.ability.impl.finance;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.common.ability.api.finance.FscFinanceRefundablePayItemListQryAbilityService;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceRefundablePayItemListQryReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceRefundablePayItemListQryRspBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceRefundablePayItemListQryRspListBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscFinancePayItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscFinancePayItemAndShouldPayPO;
import com.zenronix.fsc.po.FscOrderPO;

import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 查询可退款的付款明细列表
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.FscFinanceRefundablePayItemListQryAbilityService")
public class FscFinanceRefundablePayItemListQryAbilityServiceImpl implements FscFinanceRefundablePayItemListQryAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscFinanceRefundablePayItemListQryAbilityServiceImpl.class);
    @Autowired
    private FscFinancePayItemMapper fscFinancePayItemMapper;

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;

    @Override
    @PostMapping("qryRefundablePayItemList")
    public FscFinanceRefundablePayItemListQryRspBO qryRefundablePayItemList(@RequestBody FscFinanceRefundablePayItemListQryReqBO reqBo) {
        FscFinanceRefundablePayItemListQryRspBO rspBO = new FscFinanceRefundablePayItemListQryRspBO();

        FscFinancePayItemAndShouldPayPO fscFinancePayItemAndShouldPayReq = new FscFinancePayItemAndShouldPayPO();
        // Spring's BeanUtils copies only properties whose names and types match, so only the
        // request filters that the PO also declares reach the query.
        BeanUtils.copyProperties(reqBo, fscFinancePayItemAndShouldPayReq);

        Page<FscFinancePayItemAndShouldPayPO> page = new Page<>(reqBo.getPageNo(), reqBo.getPageSize());

        List<FscFinancePayItemAndShouldPayPO> fscFinancePayItemAndShouldPayPOS;
        //qryType  1 工程合同
        if (Integer.valueOf(1).equals(reqBo.getQryType())) {
            // contractId is required only for pre-pay queries. A should-pay query may run without
            // it.
            if (null == reqBo.getContractId() && FscConstants.PaymentMethod.PRE_PAY.equals(reqBo.getShouldPayMethod())) {
                throw new FscBusinessException("190000", "必传参数【contractId】不能为空！");
            }
            //shouldPayMethod  预付款，应付款
            if (FscConstants.PaymentMethod.SHOULD_PAY.equals(reqBo.getShouldPayMethod())) {
                //应付款查询
                fscFinancePayItemAndShouldPayPOS = fscFinancePayItemMapper.qryRefundablePayItemListForEngShould(fscFinancePayItemAndShouldPayReq, page);
            } else if (FscConstants.PaymentMethod.PRE_PAY.equals(reqBo.getShouldPayMethod())) {
                //预付款查询
                fscFinancePayItemAndShouldPayPOS = fscFinancePayItemMapper.qryRefundablePayItemListForEng(fscFinancePayItemAndShouldPayReq, page);
            } else {
                // Within qryType 1, a null or unrecognised shouldPayMethod is rejected with code
                // 190000 before any query runs.
                throw new FscBusinessException("190000", "不支持的查询类型！shouldPayMethod:" + reqBo.getShouldPayMethod());
            }
        } else {
            fscFinancePayItemAndShouldPayPOS = fscFinancePayItemMapper.qryRefundablePayItemList(fscFinancePayItemAndShouldPayReq, page);
        }
        // The JSON round trip copies fields by matching names from each PO into a response row,
        // keeping the list order.
        List<FscFinanceRefundablePayItemListQryRspListBO> rspData = JSON.parseArray(JSON.toJSONString(fscFinancePayItemAndShouldPayPOS), FscFinanceRefundablePayItemListQryRspListBO.class);
        if (!rspData.isEmpty()) {
            // The order ids are collected so that every order number comes from a single query
            // rather than one query per row.
            List<Long> fscOrderIds = rspData.stream().map(FscFinanceRefundablePayItemListQryRspListBO::getFscOrderId).collect(Collectors.toList());
            //查询付款单明细时，同时查询付款单 赋值付款单编号
            List<FscOrderPO> orderByFscOrderIds = fscOrderMapper.getOrderByFscOrderIds(fscOrderIds);
            //组装
            Map<Long, FscOrderPO> orderMap = orderByFscOrderIds.stream().collect(Collectors.toMap(FscOrderPO::getFscOrderId, Function.identity()));

            // The dictionary is read only when the page has rows, so an empty page makes no
            // dictionary call.
            Map<String, String> financePayMethodMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_FINANCE_PAY_METHOD");

            for (FscFinanceRefundablePayItemListQryRspListBO data : rspData) {
                // Each row's fscOrderId must be among the returned orders, because the looked-up
                // order is dereferenced directly.
                data.setFscOrderNo(orderMap.get(data.getFscOrderId()).getOrderNo());
                //工程业务付款形式转码
                if (StringUtils.isNotBlank(data.getFinancePayMethod())) {
                    // A code missing from the dictionary sets financePayMethodStr to null. A blank
                    // code leaves it unset.
                    data.setFinancePayMethodStr(financePayMethodMap.get(data.getFinancePayMethod()));
                }
            }
        }
        // An empty result still returns success, with an empty row list and the page totals.
        rspBO.setRows(rspData);
        rspBO.setPageNo(page.getPageNo());
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");

        return rspBO;
    }
}
