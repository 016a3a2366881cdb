/*
 * Runs the paged cashier template search by copying the request onto a query object and building
 * the paging object. It then runs the paged query bounded by create and update times and turns
 * each template found into output data with dictionary titles for its flag and request way.
 * Operator names from the request are used as operator ID filters, and operator IDs in the results
 * are returned as names. Totals are read from the page object after the query, so they are set
 * even for an empty page. The dictionary is read only when rows exist.
 */
package com.zenronix.fsc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.ability.api.FscCashierPageQryAbilityService;
import com.zenronix.fsc.ability.api.bo.FscCashierDataBO;
import com.zenronix.fsc.ability.api.bo.FscCashierPageQryAbilityReqBO;
import com.zenronix.fsc.ability.api.bo.FscCashierPageQryAbilityRspBO;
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

@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "FSC_GROUP_DEV", serviceInterface = FscCashierPageQryAbilityService.class)
public class FscCashierPageQryAbilityServiceImpl implements FscCashierPageQryAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscCashierPageQryAbilityServiceImpl.class);

    @Autowired
    private CashierTemplateAtomService cashierTemplateAtomService;

    @Autowired
    private FscDicDictionaryMapper fscDicDictionaryMapper;

    @Override
    public FscCashierPageQryAbilityRspBO queryCashier(FscCashierPageQryAbilityReqBO reqBO) {
        if (log.isDebugEnabled()) {
            log.debug("收银台分页查询开始：{}", JSON.toJSONString(reqBO));
        }
        FscCashierPageQryAbilityRspBO retBo = FscRspUtil.getSuccessRspBo(FscCashierPageQryAbilityRspBO.class);
        // The list is attached before it is filled, so rows added in the loop below appear in the
        // response.
        List<FscCashierDataBO> rows = new ArrayList<>();
        retBo.setRows(rows);
        retBo.setPageNo(reqBO.getPageNo());
        Page<CashierTemplatePageReqPO> page = getPage(reqBO);
        CashierTemplatePageReqPO qryPo = new CashierTemplatePageReqPO();
        // Matching properties are copied first, and the steps below then set the operator and
        // cashier ID filters.
        BeanUtils.copyProperties(reqBO, qryPo);
        // A non-empty operator name is set as the createOperId filter; a null or empty one leaves
        // that filter as copied.
        if (!StringUtils.isEmpty(reqBO.getCreateOperName())) {
            qryPo.setCreateOperId(reqBO.getCreateOperName());
        }
        if (!StringUtils.isEmpty(reqBO.getUpdateOperName())) {
            qryPo.setUpdateOperId(reqBO.getUpdateOperName());
        }
        if (!CollectionUtils.isEmpty(reqBO.getCashierId())) {
            // Cashier IDs arrive as strings and are parsed to Long only when the list has entries;
            // a non-numeric entry throws NumberFormatException.
            qryPo.setCashierId(reqBO.getCashierId().stream().map(item -> Long.valueOf(item)).collect(Collectors.toList()));
        }

        // The four time bounds go straight to the query alongside the page object that the totals
        // are then read from.
        List<CashierTemplatePo> cashierPoList = cashierTemplateAtomService.queryCashierTemplateBetweenTimeWithPage(qryPo, page, reqBO.getCreateTimeStart(), reqBO.getCreateTimeEnd(), reqBO.getUpdateTimeStart(), reqBO.getUpdateTimeEnd());
        retBo.setRecordsTotal(page.getTotalCount());
        retBo.setTotal(page.getTotalPages());
        if (CollectionUtils.isEmpty(cashierPoList)) {
            return retBo;
        }
        // The dictionary is loaded once per call and shared by all rows.
        Map<String, Map<String, String>> dicMap = getDicMap(reqBO.getSysTenantId());
        for (CashierTemplatePo templatePo : cashierPoList) {
            FscCashierDataBO dataBo = new FscCashierDataBO();
            BeanUtils.copyProperties(templatePo, dataBo);
            dataBo.setCreateOperName(templatePo.getCreateOperId());
            dataBo.setUpdateOperName(templatePo.getUpdateOperId());
            // A flag or request way code with no title for the tenant gives a null description.
            dataBo.setFlagDesc(dicMap.get("CASHIER_TEMPLATE_FLAG").get(templatePo.getFlag()));
            dataBo.setReqWayDesc(dicMap.get("CASHIER_REQ_WAY").get(templatePo.getReqWay()));
            rows.add(dataBo);
        }
        if (log.isDebugEnabled()) {
            log.debug("收银台分页查询结束：{}", JSON.toJSONString(retBo));
        }
        return retBo;
    }

    /**
     * Maps each of the two parent codes to its code-to-title map for system code FSC and this
     * tenant, reusing one query object; a duplicate code under a parent makes toMap throw.
     */
    private Map<String, Map<String, String>> getDicMap(Long sysTenantId) {
        Map<String, Map<String, String>> dicMap = new HashMap<>(16);
        List<String> dicPCodes = new ArrayList<>();
        dicPCodes.add("CASHIER_REQ_WAY");
        dicPCodes.add("CASHIER_TEMPLATE_FLAG");
        FscDicDictionaryPO queryPo = new FscDicDictionaryPO();
        queryPo.setSysCode("FSC");
        queryPo.setSysTenantId(sysTenantId);
        for (String pCode : dicPCodes) {
            queryPo.setPCode(pCode);
            List<FscDicDictionaryPO> dicDictionaryPos = fscDicDictionaryMapper.getListByCondition(queryPo);
            Map<String, String> map = dicDictionaryPos.stream().collect(Collectors.toMap(FscDicDictionaryPO::getCode, fscDicDictionaryPO -> fscDicDictionaryPO.getTitle()));
            dicMap.put(pCode, map);
        }
        return dicMap;
    }

    /**
     * A page number above 1 is used with the requested size as given, with no default for the
     * size. Otherwise page number and size below 1 become 1 and 10, so page 0 with size 5 becomes
     * page 1 of size 5.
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
