/*
 * Pages one payment order's pay items and enriches them for display, filtered by orderId and
 * contractId. The enrichment steps are: load the draft records of the returned items, load their
 * should-pay records in one batch, and convert the POs to BOs through a JSON round trip. Then each
 * row gets dictionary labels, its own drafts and the contract id of its should-pay record. The
 * paging totals in the response are read from the same Page object handed to getListPage, so that
 * call must run before the response is filled.
 */
package com.zenronix.fsc.common.ability.impl.finance;

import cn.hutool.core.collection.CollUtil;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.bo.FscFinanceDraftInfoBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.common.ability.api.finance.FscComOrderPayDetailQueryAbilityService;
import com.zenronix.fsc.common.ability.bo.finance.FscComOrderPayDetailPayItemListBO;
import com.zenronix.fsc.common.ability.bo.finance.FscComOrderPayDetailQueryReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscComOrderPayDetailQueryRspBO;
import com.zenronix.fsc.dao.FscFinanceDraftInfoMapper;
import com.zenronix.fsc.dao.FscFinancePayItemMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscFinanceDraftInfoPO;
import com.zenronix.fsc.po.FscFinancePayItemPO;
import com.zenronix.fsc.po.FscShouldPayPO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description: 已生成付款单详情查询实现类
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.FscComOrderPayDetailQueryAbilityService")
public class FscComOrderPayDetailQueryAbilityServiceImpl implements FscComOrderPayDetailQueryAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscComOrderPayDetailQueryAbilityServiceImpl.class);

    @Autowired
    private FscFinancePayItemMapper fscFinancePayItemMapper;
    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;
    @Autowired
    private FscFinanceDraftInfoMapper fscFinanceDraftInfoMapper;
    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;

    /**
     * 已生成付款单详情查询
     * @param reqBO
     * @return
     */
    @Override
    @PostMapping("qryOrderPayDetail")
    public FscComOrderPayDetailQueryRspBO qryOrderPayDetail(@RequestBody FscComOrderPayDetailQueryReqBO reqBO) {
        // Runs first so a null request or blank orderId fails with a business code before any
        // query runs.
        valid(reqBO);
        FscComOrderPayDetailQueryRspBO rspBO = new FscComOrderPayDetailQueryRspBO();
        //分页
        Page<FscFinancePayItemPO> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
        //查询付款单详情
        FscFinancePayItemPO fscFinancePayItemPO = new FscFinancePayItemPO();
        // orderId arrives as a String and is parsed here, so a non-numeric value such as "12a"
        // throws NumberFormatException rather than a business error.
        fscFinancePayItemPO.setFscOrderId(Long.valueOf(reqBO.getOrderId()));
        fscFinancePayItemPO.setContractId(reqBO.getContractId());
        List<FscFinancePayItemPO> fscFinancePayItemPOList = fscFinancePayItemMapper.getListPage(fscFinancePayItemPO, page);
        if(CollectionUtils.isEmpty(fscFinancePayItemPOList)){
            // An empty page returns the rspBO built above with no rows, its paging data and a
            // success respCode.
            rspBO.setRows(new ArrayList<>());
            rspBO.setPageNo(page.getPageNo());
            rspBO.setRecordsTotal(page.getTotalCount());
            rspBO.setTotal(page.getTotalPages());
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("成功");
            return rspBO;
        }
        // The ids come from the current page only, so drafts are loaded just for the rows being
        // returned.
        List<Long> financePayItemIds = fscFinancePayItemPOList.stream().map(FscFinancePayItemPO::getFinancePayItemId).collect(Collectors.toList());
        List<FscFinanceDraftInfoPO> draftInfoList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(financePayItemIds)){
            //草稿信息
            draftInfoList = fscFinanceDraftInfoMapper.getListWithPayItemIds(financePayItemIds);
        }
        //查询应付信息
        Map<Long, FscShouldPayPO> shouldPayPOMap = new HashMap<>();
        if (CollUtil.isNotEmpty(fscFinancePayItemPOList)) {
            // distinct() sends each should-pay id once, so for example items pointing at
            // should-pay 10, 10 and 11 query [10, 11]; toMap throws IllegalStateException if the
            // query still returns two rows with the same shouldPayId.
            List<Long> shouldPayIds = fscFinancePayItemPOList.stream().map(FscFinancePayItemPO::getShouldPayId).distinct().collect(Collectors.toList());
            FscShouldPayPO fscShouldPayPO = new FscShouldPayPO();
            fscShouldPayPO.setShouldPayIds(shouldPayIds);
            List<FscShouldPayPO> shouldPayPOList = fscShouldPayMapper.getList(fscShouldPayPO);
            shouldPayPOMap = shouldPayPOList.stream()
                    .collect(Collectors.toMap(FscShouldPayPO::getShouldPayId, Function.identity()));
        }
        // fastjson serializes the POs and parses them back as BOs, copying values by matching
        // property names; PO fields with no BO counterpart are dropped.
        List<FscComOrderPayDetailPayItemListBO> payDetailPayItemListPageBo = JSON.parseArray(JSON.toJSONString(fscFinancePayItemPOList), FscComOrderPayDetailPayItemListBO.class);
        List<FscFinanceDraftInfoBO> fscFinanceDraftInfoBOList = JSON.parseArray(JSON.toJSONString(draftInfoList), FscFinanceDraftInfoBO.class);
        Map<Long, List<FscFinanceDraftInfoBO>> fscFinanceDraftInfoBOMap = new HashMap<>();
        if (CollUtil.isNotEmpty(fscFinanceDraftInfoBOList)) {
            // Groups drafts by their pay item so each row can pick up its list in one lookup, e.g.
            // drafts on items 5, 5 and 7 give {5: [first, second], 7: [third]}.
            fscFinanceDraftInfoBOMap = fscFinanceDraftInfoBOList.stream().collect(Collectors.groupingBy(FscFinanceDraftInfoBO::getFinancePayItemId));
        }
        if(!CollectionUtils.isEmpty(payDetailPayItemListPageBo)){
            //货币类型
            Map<String, String> currencTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_MONEY_UNIT");
            //付款方式
            Map<String, String> paymethodMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_FINANCE_PAY_METHOD");
            //是否扣减
            Map<String, String> isReduceMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_IS_REDUCE");
            //付款单状态
            Map<String, String> payStatusMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_PAY_ORDER_STATUS");
            //是否购汇
            Map<String, String> isBuyExchangeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_PAY_IS_BUY_EXCHANGE");
            for (FscComOrderPayDetailPayItemListBO payDetailPayItemListBO : payDetailPayItemListPageBo) {
                // Null when no should-pay record matched this row's shouldPayId; the row and its
                // drafts then keep the contractId they already carried.
                FscShouldPayPO fscShouldPayPO = shouldPayPOMap.get(payDetailPayItemListBO.getShouldPayId());
                if(!StringUtils.isEmpty(payDetailPayItemListBO.getCurrency())){
                    payDetailPayItemListBO.setCurrencyStr(currencTypeMap.get(payDetailPayItemListBO.getCurrency()));
                }
                if(!StringUtils.isEmpty(payDetailPayItemListBO.getFinancePayMethod())){
                    payDetailPayItemListBO.setFinancePayMethodStr(paymethodMap.get(payDetailPayItemListBO.getFinancePayMethod()));
                }
                // isReduce and payStatus are not Strings, so they are turned into text before the
                // lookup, e.g. payStatus 2 is looked up as "2".
                if(Objects.nonNull(payDetailPayItemListBO.getIsReduce())){
                    payDetailPayItemListBO.setIsReduceStr(isReduceMap.get(String.valueOf(payDetailPayItemListBO.getIsReduce())));
                }
                if(Objects.nonNull(payDetailPayItemListBO.getPayStatus())){
                    payDetailPayItemListBO.setPayStatusStr(payStatusMap.get(String.valueOf(payDetailPayItemListBO.getPayStatus())));
                }
                if(!StringUtils.isEmpty(payDetailPayItemListBO.getIsBuyExchange())){
                    payDetailPayItemListBO.setIsBuyExchangeStr(isBuyExchangeMap.get(payDetailPayItemListBO.getIsBuyExchange()));
                }
                List<FscFinanceDraftInfoBO> fscFinanceDraftInfoBOS = fscFinanceDraftInfoBOMap.get(payDetailPayItemListBO.getFinancePayItemId());
                if(!CollectionUtils.isEmpty(fscFinanceDraftInfoBOS)){
                    // Drafts take the contract id of the row's should-pay record, so they agree
                    // with the row's contractId set below.
                    if (fscShouldPayPO != null) {
                        for (FscFinanceDraftInfoBO fscFinanceDraftInfoBO : fscFinanceDraftInfoBOS) {
                            fscFinanceDraftInfoBO.setContractId(fscShouldPayPO.getContractId());
                        }
                    }
                    payDetailPayItemListBO.setDraftInfoList(fscFinanceDraftInfoBOS);
                }
                // The should-pay record's contractId replaces the one copied from the pay item.
                if (fscShouldPayPO != null) {
                    payDetailPayItemListBO.setContractId(fscShouldPayPO.getContractId());
                }
            }
        }
        // The rows are the converted BOs, mutated in place by the loop above.
        rspBO.setRows(payDetailPayItemListPageBo);
        rspBO.setPageNo(page.getPageNo());
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * 入参校验
     * @param reqBO
     */
    private void valid(FscComOrderPayDetailQueryReqBO reqBO){
        // Code 198888 marks a missing request and 191000 a missing required field; blank orderId
        // is rejected here so the Long.valueOf parse never sees an empty string.
        if(reqBO == null){
            throw new FscBusinessException("198888", "入参不能为空！");
        }
        if(StringUtils.isEmpty(reqBO.getOrderId())){
            throw new FscBusinessException("191000", "入参付款单id[orderId]为空");
        }
    }

}
