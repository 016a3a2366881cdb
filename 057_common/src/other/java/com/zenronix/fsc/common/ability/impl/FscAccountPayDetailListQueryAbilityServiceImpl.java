/*
 * Serves a paged query of pay log records for one organisation and turns each record into a
 * display object with dictionary labels and a signed amount. The request is checked by val, then
 * copied into a mapper filter and a Page and passed to the mapper. Each returned row is relabelled
 * and possibly negated, and the page totals are copied into the response.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.bo.FscComPayLogBo;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.common.ability.api.FscAccountPayDetailListQueryAbilityService;
import com.zenronix.fsc.common.ability.bo.FscAccountPayDetailListQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscAccountPayDetailListQueryAbilityRspBO;
import com.zenronix.fsc.dao.FscPayLogMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscPayLogPO;
import com.zenronix.fsc.utils.BigDecimalConvert;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.common.ability.api.FscAccountPayDetailListQueryAbilityService")
public class FscAccountPayDetailListQueryAbilityServiceImpl implements FscAccountPayDetailListQueryAbilityService {

    @Autowired
    private FscPayLogMapper fscPayLogMapper;

    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;

    @BigDecimalConvert(2)
    @PostMapping("qryAccountPayDetailList")
    public FscAccountPayDetailListQueryAbilityRspBO qryAccountPayDetailList(@RequestBody FscAccountPayDetailListQueryAbilityReqBO reqBO) {

        // val must run first because it throws before any query when the request or its orgIdWeb
        // is null. orgIdWeb is used below both as a filter and to decide the sign of each amount.
        val(reqBO);

        // The Page carries the requested page number and size into getListPage, and its total
        // count is read back afterwards. The same instance must therefore go to the mapper and be
        // reused when the response is built.
        Page<FscPayLogPO> page = new Page<>();
        page.setPageNo(reqBO.getPageNo());
        page.setPageSize(reqBO.getPageSize());

        // Fills a probe PO with the filter fields. The request's busiTimeBegin feeds
        // busiTimeStart, orgIdWeb feeds companyIdWeb, and payLogIds feeds ids.
        FscPayLogPO fscPayLogPO = new FscPayLogPO();
        fscPayLogPO.setBusiCategory(reqBO.getBusiCategory());
        fscPayLogPO.setBusiOrderNo(reqBO.getBusiOrderNo());
        fscPayLogPO.setIsCredit(reqBO.getIsCredit());
        fscPayLogPO.setBusiTimeStart(reqBO.getBusiTimeBegin());
        fscPayLogPO.setBusiTimeEnd(reqBO.getBusiTimeEnd());
        fscPayLogPO.setAccountId(reqBO.getAccountId());
        fscPayLogPO.setCompanyIdWeb(reqBO.getOrgIdWeb());
        fscPayLogPO.setIds(reqBO.getPayLogIds());

        List<FscPayLogPO> fscPayLogPOList = fscPayLogMapper.getListPage(fscPayLogPO, page);

        // An empty page returns a fresh response with no rows or totals, and the dictionary
        // lookups below are skipped.
        if (CollectionUtils.isEmpty(fscPayLogPOList)) {
            return new FscAccountPayDetailListQueryAbilityRspBO();
        }
        //获取数据字典
        Map<String, String> fscBusiCategoryMap = fscDictionaryBusiService.queryBypCodeBackMap("PAY_LOG_BUSI_CATEGORY");
        Map<String, String> fscIsCreditMap = fscDictionaryBusiService.queryBypCodeBackMap("PAY_LOG_IS_CREDIT");

        // Converts the POs to BOs by a JSON round trip, so fields are copied by matching property
        // names and PO fields the BO lacks are dropped.
        List<FscComPayLogBo> fscComPayLogBos = JSON.parseArray(JSON.toJSONString(fscPayLogPOList), FscComPayLogBo.class);


        //翻译数据字典名称
        for (FscComPayLogBo fscComPayLogBo : fscComPayLogBos) {
            // Labels are looked up with the category and credit codes turned into strings, and a
            // code absent from its dictionary leaves the label null.
            fscComPayLogBo.setBusiCategoryStr(fscBusiCategoryMap.get(fscComPayLogBo.getBusiCategory().toString()));
            fscComPayLogBo.setIsCreaditStr(fscIsCreditMap.get(fscComPayLogBo.getIsCredit().toString()));
            // When the caller's organisation is the payee or the org on the record, the amount is
            // shown negated. For example, a busiAmount of 100.00 with payeeId equal to orgIdWeb is
            // returned as -100.00, while other rows keep their stored sign.
            if ((null != fscComPayLogBo.getPayeeId() && fscComPayLogBo.getPayeeId().equals(reqBO.getOrgIdWeb()))
                    || (null != fscComPayLogBo.getOrgId() && fscComPayLogBo.getOrgId().equals(reqBO.getOrgIdWeb()))) {
                BigDecimal busiAmount = fscComPayLogBo.getBusiAmount();
                BigDecimal busiAmt = busiAmount.multiply(BigDecimal.valueOf(-1L));
                fscComPayLogBo.setBusiAmount(busiAmt);
            }
        }

        FscAccountPayDetailListQueryAbilityRspBO rspBO = new FscAccountPayDetailListQueryAbilityRspBO();
        rspBO.setRows(fscComPayLogBos);
        rspBO.setPageNo(reqBO.getPageNo());
        // Both total and recordsTotal take the count that the mapper wrote into page.
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalCount());
        return rspBO;
    }

    /**
     * Rejects a null request or a null orgIdWeb with code 191000, and all other filters are
     * optional.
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
