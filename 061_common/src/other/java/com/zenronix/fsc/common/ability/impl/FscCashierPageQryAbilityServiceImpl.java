/*
 * Serves a POST endpoint that pages cashier templates, filtering by request fields and by create
 * and update time ranges, and translates each template's flag and request way through the
 * dictionary. queryCashier gets a normalised page from getPage and copies the matching request
 * properties into a query object. It then overrides the operator and cashier id filters and runs
 * the paged query, and each returned template becomes one row. getDicMap runs only when the page
 * has rows, and its maps are shared by all rows of that request.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.bo.FscCashierDataBO;
import com.zenronix.fsc.common.ability.api.FscCashierPageQryAbilityService;
import com.zenronix.fsc.common.ability.bo.FscCashierPageQryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscCashierPageQryAbilityRspBO;
import com.zenronix.fsc.dao.FscDicDictionaryMapper;
import com.zenronix.fsc.po.FscDicDictionaryPO;
import com.zenronix.fsc.util.FscRspUtil;
import com.zenronix.payment.pay.atom.CashierTemplateAtomService;
import com.zenronix.payment.pay.dao.po.CashierTemplatePageReqPO;
import com.zenronix.payment.pay.dao.po.CashierTemplatePo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscCashierPageQryAbilityService")
public class FscCashierPageQryAbilityServiceImpl implements FscCashierPageQryAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscCashierPageQryAbilityServiceImpl.class);

    @Autowired
    private CashierTemplateAtomService cashierTemplateAtomService;

    @Autowired
    private FscDicDictionaryMapper fscDicDictionaryMapper;

    @PostMapping("queryCashier")
    public FscCashierPageQryAbilityRspBO queryCashier(@RequestBody FscCashierPageQryAbilityReqBO reqBO) {

        if (log.isDebugEnabled()) {
            log.debug("收银台分页查询开始：{}", JSON.toJSONString(reqBO));
        }
        FscCashierPageQryAbilityRspBO retBo = (FscCashierPageQryAbilityRspBO) FscRspUtil.getSuccessRspBo(FscCashierPageQryAbilityRspBO.class);
        List<FscCashierDataBO> rows = new ArrayList<>();
        retBo.setRows(rows);
        // This echoes the request's page number, not the normalised one, so a request with pageNo
        // 0 is answered with 0 even though page 1 is queried.
        retBo.setPageNo(reqBO.getPageNo());
        Page<CashierTemplatePageReqPO> page = getPage(reqBO);
        CashierTemplatePageReqPO qryPo = new CashierTemplatePageReqPO();
        BeanUtils.copyProperties(reqBO, qryPo);
        // The operator name filters are written into the id fields as given. An empty or null name
        // leaves those fields as the property copy set them.
        if (!StringUtils.isEmpty(reqBO.getCreateOperName())) {
            qryPo.setCreateOperId(reqBO.getCreateOperName());
        }
        if (!StringUtils.isEmpty(reqBO.getUpdateOperName())) {
            qryPo.setUpdateOperId(reqBO.getUpdateOperName());
        }
        // Each cashier id is converted with Long.valueOf so the list matches the query object's
        // Long list.
        if (!CollectionUtils.isEmpty(reqBO.getCashierId())) {
            qryPo.setCashierId(reqBO.getCashierId().stream().map(item -> Long.valueOf(item)).collect(Collectors.toList()));
        }
        List<CashierTemplatePo> cashierPoList = cashierTemplateAtomService.queryCashierTemplateBetweenTimeWithPage(qryPo, page, reqBO.getCreateTimeStart(), reqBO.getCreateTimeEnd(), reqBO.getUpdateTimeStart(), reqBO.getUpdateTimeEnd());
        // The totals are read from the page after the query and set before the empty check, so an
        // empty page still reports them.
        retBo.setRecordsTotal(page.getTotalCount());
        retBo.setTotal(page.getTotalPages());
        if (CollectionUtils.isEmpty(cashierPoList)) {
            return retBo;
        }
        // The dictionaries are fetched only for non-empty pages, once per request, and used for
        // every row.
        Map<String, Map<String, String>> dicMap = getDicMap(reqBO);
        for (CashierTemplatePo templatePo : cashierPoList) {
            FscCashierDataBO dataBo = new FscCashierDataBO();
            BeanUtils.copyProperties(templatePo, dataBo);
            dataBo.setCreateOperName(templatePo.getCreateOperId());
            dataBo.setUpdateOperName(templatePo.getUpdateOperId());
            // A flag or request way with no dictionary entry leaves its description null.
            dataBo.setFlagDesc(dicMap.get("CASHIER_TEMPLATE_FLAG").get(templatePo.getFlag()));
            dataBo.setReqWayDesc(dicMap.get("CASHIER_REQ_WAY").get(templatePo.getReqWay()));
            rows.add(dataBo);
        }
        // The closing debug log is reached only when rows were found.
        if (log.isDebugEnabled()) {
            log.debug("收银台分页查询结束：{}", JSON.toJSONString(retBo));
        }
        return retBo;
    }

    /**
     * Runs one dictionary query per parent code, for system FSC and the request's tenant, reusing
     * one query object with only pCode changed. It maps each code to its title, and a duplicate
     * code or a null title makes toMap throw.
     */
    private Map<String, Map<String, String>> getDicMap(FscCashierPageQryAbilityReqBO reqBo) {
        // 字典值获取
        Map<String, Map<String, String>> dicMap = new HashMap<>(16);
        List<String> dicPCodes = new ArrayList<>();
        dicPCodes.add("CASHIER_REQ_WAY");
        dicPCodes.add("CASHIER_TEMPLATE_FLAG");
        FscDicDictionaryPO queryPo = new FscDicDictionaryPO();
        queryPo.setSysCode("FSC");
        queryPo.setSysTenantId(reqBo.getSysTenantId());
        for (String pCode : dicPCodes) {
            queryPo.setPCode(pCode);
            queryPo.setSysTenantId(reqBo.getSysTenantId());
            List<FscDicDictionaryPO> dicDictionaryPos = fscDicDictionaryMapper.getListByCondition(queryPo);
            Map<String, String> map = dicDictionaryPos.stream().collect(Collectors.toMap(FscDicDictionaryPO::getCode, fscDicDictionaryPO -> fscDicDictionaryPO.getTitle()));
            dicMap.put(pCode, map);
        }
        return dicMap;
    }

    /**
     * A page number above 1 keeps the request's size unchecked; otherwise the matching request
     * properties are copied and page and size default to 1 and 10 when below 1. For example,
     * pageNo 2 with pageSize 0 stays Page(2, 0).
     */
    private Page<CashierTemplatePageReqPO> getPage(FscCashierPageQryAbilityReqBO reqBo) {
        Page<CashierTemplatePageReqPO> page;
        if (reqBo.getPageNo() > 1) {
            page = new Page<>(reqBo.getPageNo(), reqBo.getPageSize());
        } else {
            page = new Page<>();
            BeanUtils.copyProperties(reqBo, page);
            if (page.getPageNo() < 1) {
                page.setPageNo(1);
            }
            if (page.getPageSize() < 1) {
                page.setPageSize(10);
            }
        }
        return page;
    }
}
