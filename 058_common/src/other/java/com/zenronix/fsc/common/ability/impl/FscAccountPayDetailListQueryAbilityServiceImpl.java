/*
 * REST endpoint that returns one page of an account's payment log entries. The request is checked
 * first and turned into a filter object, which the pay log mapper queries together with a Page
 * object. The same Page object carries the total count and page count back for the response. Each
 * row is copied to FscComPayLogBo and given dictionary labels for its business category and credit
 * flag. Amounts are negated when the querying organisation is the payee or the owner of the row.
 * The object type of each row comes from its linked should-pay record, found in one batched
 * lookup.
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
 * @ClassName FscAccountPayDetailListQueryAbilityServiceImpl
 * @Description 账户支付明细查询
 **/
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscAccountPayDetailListQueryAbilityService")
public class FscAccountPayDetailListQueryAbilityServiceImpl implements FscAccountPayDetailListQueryAbilityService {

    @Autowired
    private FscPayLogMapper fscPayLogMapper;

    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;

    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;

    @BigDecimalConvert(2)
    @PostMapping(value = "qryAccountPayDetailList")
    public FscAccountPayDetailListQueryAbilityRspBO qryAccountPayDetailList(@RequestBody FscAccountPayDetailListQueryAbilityReqBO reqBO) {
        // Must run before the filter is built, because orgIdWeb is needed later to decide each
        // row's sign.
        this.val(reqBO);
        // The mapper fills this Page with totals during the query, and the response reads them
        // back, so the same instance must be passed to the mapper and read afterwards.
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
        // Newest entries come first within each page.
        fscPayLogPO.setOrderBy("a.create_time desc");
        List<FscPayLogPO> fscPayLogPOList = fscPayLogMapper.getPayLogListPage(fscPayLogPO, page);
        //如果分页后日志为空
        if (CollectionUtils.isEmpty(fscPayLogPOList)) {
            // An empty page returns a response with no rows and no page totals set, and skips both
            // dictionary lookups.
            return new FscAccountPayDetailListQueryAbilityRspBO();
        }
        //获取应付单对应的对象类型
        Map<Long, Integer> shouldPayMap = getShouldPayMap(fscPayLogPOList);

        Map<String, String> fscBusiCategoryMap = fscDictionaryBusiService.queryBypCodeBackMap("PAY_LOG_BUSI_CATEGORY");

        Map<String, String> fscIsCreditMap = fscDictionaryBusiService.queryBypCodeBackMap("PAY_LOG_IS_CREDIT");
        // The JSON round trip copies every same-named property from the persistence rows into the
        // response rows.
        List<FscComPayLogBo> fscComPayLogBos = JSON.parseArray(JSON.toJSONString(fscPayLogPOList), FscComPayLogBo.class);
        for (FscComPayLogBo fscComPayLogBo : fscComPayLogBos) {
            // Dictionary keys are strings, so the numeric codes are converted with toString; every
            // row must therefore carry a non-null category and credit flag.
            fscComPayLogBo.setBusiCategoryStr(fscBusiCategoryMap.get(fscComPayLogBo.getBusiCategory().toString()));
            fscComPayLogBo.setIsCreaditStr(fscIsCreditMap.get(fscComPayLogBo.getIsCredit().toString()));
            // 若当前查询机构为收款方或所属机构，金额取负数
            if ((null != fscComPayLogBo.getPayeeId() && fscComPayLogBo.getPayeeId().equals(reqBO.getOrgIdWeb())) || (null != fscComPayLogBo.getOrgId() && fscComPayLogBo.getOrgId().equals(reqBO.getOrgIdWeb()))) {
                BigDecimal busiAmount = fscComPayLogBo.getBusiAmount();
                BigDecimal busiAmt = busiAmount.multiply(BigDecimal.valueOf(-1));
                fscComPayLogBo.setBusiAmount(busiAmt);
            }
            if (null != fscComPayLogBo.getShouldPayId()) {
                // A shouldPayId with no matching should-pay record gets a null object type,
                // because the map has no entry for it.
                fscComPayLogBo.setObjectType(shouldPayMap.get(fscComPayLogBo.getShouldPayId()));
            } else {
                //未关联应付的默认为订单
                fscComPayLogBo.setObjectType(FscConstants.ShouldObjectType.SALE_ORDER);
            }
        }
        FscAccountPayDetailListQueryAbilityRspBO rspBO = new FscAccountPayDetailListQueryAbilityRspBO();
        rspBO.setRows(fscComPayLogBos);
        rspBO.setPageNo(reqBO.getPageNo());
        // recordsTotal receives the row count over all pages, while total receives the number of
        // pages.
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        return rspBO;
    }

    private Map<Long, Integer> getShouldPayMap(List<FscPayLogPO> fscPayLogPOList) {
        // Rows without a shouldPayId are skipped, so a page made only of such rows needs no query.
        List<Long> shouldPayIds = fscPayLogPOList.stream().filter(fscPayLogPO -> null != fscPayLogPO.getShouldPayId()).map(FscPayLogPO::getShouldPayId).collect(Collectors.toList());
        if (CollectionUtils.isEmpty(shouldPayIds)) {
            return new HashMap<>(0);
        }
        FscShouldPayPO fscShouldPayPO = new FscShouldPayPO();
        fscShouldPayPO.setShouldPayIds(shouldPayIds);
        List<FscShouldPayPO> fscShouldPayMapperList = fscShouldPayMapper.getList(fscShouldPayPO);
        // Collectors.toMap throws IllegalStateException when two records share a shouldPayId, and
        // NullPointerException when an objectType is null.
        return fscShouldPayMapperList.stream().collect(Collectors.toMap(FscShouldPayPO::getShouldPayId, FscShouldPayPO::getObjectType));
    }

    /**
     * Only the request object and orgIdWeb are required; paging fields and every filter may be
     * null.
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
