/*
 * Returns one page of account payment log entries for the requesting organization, newest first,
 * with labels and signs added for display. qryAccountPayDetailList checks the request with val,
 * builds a filter object and a Page from the request, and runs one paged mapper query. It then
 * makes one batched lookup of object types through getShouldPayMap and loads two dictionary maps.
 * Each row is copied into a response BO and filled from these lookups. The totals are read back
 * from the same Page object after the query.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.bo.FscComPayLogBo;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.common.ability.api.FscAccountPayDetailListQueryAbilityService;
import com.zenronix.fsc.common.ability.bo.FscAccountPayDetailListQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscAccountPayDetailListQueryAbilityRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscPayLogMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscPayLogPO;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.fsc.utils.BigDecimalConvert;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 账户流水查询
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscAccountPayDetailListQueryAbilityService")
public class FscAccountPayDetailListQueryAbilityServiceImpl implements FscAccountPayDetailListQueryAbilityService {

    @Autowired
    private FscPayLogMapper fscPayLogMapper;

    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;

    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;

    @BigDecimalConvert(value = 2)
    @PostMapping("qryAccountPayDetailList")
    @Override
    public FscAccountPayDetailListQueryAbilityRspBO qryAccountPayDetailList(@RequestBody FscAccountPayDetailListQueryAbilityReqBO reqBO) {
        // 入参校验
        val(reqBO);
        // The same Page instance goes into the mapper and is read again for the totals, so it must
        // not be replaced between the query and the response.
        Page<FscPayLogPO> page = new Page<>();
        page.setPageNo(reqBO.getPageNo());
        page.setPageSize(reqBO.getPageSize());
        FscPayLogPO fscPayLogPO = new FscPayLogPO();
        fscPayLogPO.setBusiCategory(reqBO.getBusiCategory());
        fscPayLogPO.setBusiOrderNo(reqBO.getBusiOrderNo());
        fscPayLogPO.setIsCredit(reqBO.getIsCredit());
        fscPayLogPO.setBusiTimeStart(reqBO.getBusiTimeBegin());
        fscPayLogPO.setBusiTimeEnd(reqBO.getBusiTimeEnd());
        fscPayLogPO.setAccountId(reqBO.getAccountId());
        fscPayLogPO.setCompanyIdWeb(reqBO.getOrgIdWeb());
        fscPayLogPO.setIds(reqBO.getPayLogIds());
        // This string is passed as a raw order-by fragment, so it has to match a column and table
        // alias in the mapper's SQL.
        fscPayLogPO.setOrderBy("a.create_time desc");
        List<FscPayLogPO> fscPayLogPOList = fscPayLogMapper.getPayLogListPage(fscPayLogPO, page);
        // With no rows, the response is empty: no rows, page number or totals are set.
        if (CollectionUtils.isEmpty(fscPayLogPOList)) {
            return new FscAccountPayDetailListQueryAbilityRspBO();
        }
        // Object types for every referenced payable are fetched once, before the loop, rather than
        // with one query per row.
        Map<Long, Integer> shouldPayMap = getShouldPayMap(fscPayLogPOList);
        Map<String, String> fscBusiCategoryMap = fscDictionaryBusiService.queryBypCodeBackMap("PAY_LOG_BUSI_CATEGORY");
        Map<String, String> fscIsCreditMap = fscDictionaryBusiService.queryBypCodeBackMap("PAY_LOG_IS_CREDIT");
        // The JSON round trip copies properties with matching names from PO to BO; fields the BO
        // lacks are dropped.
        List<FscComPayLogBo> fscComPayLogBos = JSON.parseArray(JSON.toJSONString(fscPayLogPOList), FscComPayLogBo.class);
        //关联查询 业务小类、是否挂账字典
        for (FscComPayLogBo fscComPayLogBo : fscComPayLogBos) {
            // Every row must have a non-null busiCategory and isCredit, because toString is called
            // on them. A code missing from the dictionary leaves its label null.
            fscComPayLogBo.setBusiCategoryStr(fscBusiCategoryMap.get(fscComPayLogBo.getBusiCategory().toString()));
            fscComPayLogBo.setIsCreaditStr(fscIsCreditMap.get(fscComPayLogBo.getIsCredit().toString()));
            // orgId must be non-null. If org 100 makes the request, a row with orgId 100 and
            // amount 50.00 is shown as -50.00, while a row for another org keeps 50.00.
            if (fscComPayLogBo.getOrgId().equals(reqBO.getOrgIdWeb())) {
                //若是支出的机构，则流水是负数
                BigDecimal busiAmount = fscComPayLogBo.getBusiAmount();
                BigDecimal busiAmt = busiAmount.multiply(BigDecimal.valueOf(-1));
                fscComPayLogBo.setBusiAmount(busiAmt);
            }
            // If the payable id is absent from the lookup map, objectType ends up null.
            if (null != fscComPayLogBo.getShouldPayId()) {
                fscComPayLogBo.setObjectType(shouldPayMap.get(fscComPayLogBo.getShouldPayId()));
            } else {
                //无应付单的支付流水对应的对象类型为SALE_ORDER
                fscComPayLogBo.setObjectType(FscConstants.ShouldObjectType.SALE_ORDER);
            }
        }
        FscAccountPayDetailListQueryAbilityRspBO rspBO = new FscAccountPayDetailListQueryAbilityRspBO();
        rspBO.setRows(fscComPayLogBos);
        rspBO.setPageNo(reqBO.getPageNo());
        // recordsTotal and total both carry the same count; pageNo is echoed from the request, not
        // taken from the Page.
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalCount());
        return rspBO;
    }

    private Map<Long, Integer> getShouldPayMap(List<FscPayLogPO> fscPayLogPOList) {
        // Null ids are filtered out. Duplicate ids stay in the list, which is used only as a query
        // filter.
        List<Long> shouldPayIds = fscPayLogPOList.stream().filter(fscPayLogPO -> null != fscPayLogPO.getShouldPayId()).map(FscPayLogPO::getShouldPayId).collect(Collectors.toList());
        if (CollectionUtils.isEmpty(shouldPayIds)) {
            // Returning early skips a payable query with an empty id list.
            return new HashMap<>(0);
        }
        FscShouldPayPO fscShouldPayPO = new FscShouldPayPO();
        fscShouldPayPO.setShouldPayIds(shouldPayIds);
        List<FscShouldPayPO> fscShouldPayMapperList = fscShouldPayMapper.getList(fscShouldPayPO);
        // Collectors.toMap throws if two returned rows share a shouldPayId, or if any objectType
        // is null.
        return fscShouldPayMapperList.stream()
                .collect(Collectors.toMap(FscShouldPayPO::getShouldPayId, FscShouldPayPO::getObjectType));

    }


    /**
     * Only the request and orgIdWeb are required. orgIdWeb serves both as the company filter and
     * as the org compared when flipping signs.
     */
    private void val(FscAccountPayDetailListQueryAbilityReqBO reqBO) {
        if (null == reqBO) {
            throw new FscBusinessException("191000", "入参对象为空");
        }
        if (null == reqBO.getOrgIdWeb()) {
            throw new FscBusinessException("191000", "入参[orgIdWeb]为空");
        }
    }
}
