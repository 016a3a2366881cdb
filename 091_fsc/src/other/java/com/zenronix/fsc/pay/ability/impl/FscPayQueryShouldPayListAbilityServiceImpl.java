/*
 * Returns one page of should-pay records, with the query scope depending on a per-company
 * configuration and on whether order IDs were supplied. Request fields are copied into a PO, and
 * the company's bill_auth setting is fetched; a non-"0" value together with no order IDs narrows
 * the query to records the current user created. Which mapper query runs depends on whether order
 * IDs are present. The returned rows are converted to BOs, filled with dictionary labels for
 * status and type, and wrapped with paging figures read from the same Page object.
 */
package com.zenronix.fsc.pay.ability.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.bo.FscShouldPayBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.busibase.external.api.bo.FscCfcUniteParamQryListDetailExternalReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscCfcUniteParamQryListDetailExternalRspBO;
import com.zenronix.fsc.busibase.external.api.cfc.FscCfcUniteParamQryListDetailExternalService;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.api.FscPayQueryShouldPayListAbilityService;
import com.zenronix.fsc.pay.ability.bo.FscPayQueryShouldPayListAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscPayQueryShouldPayListAbilityRspBO;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.fsc.utils.BigDecimalConvert;

import java.util.List;
import java.util.Map;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <pre>
 * 应付记录复杂方法查询能力实现类
 * </pre>
 *
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscPayQueryShouldPayListAbilityService")
public class FscPayQueryShouldPayListAbilityServiceImpl implements FscPayQueryShouldPayListAbilityService {

    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;

    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;

    @Autowired
    private FscCfcUniteParamQryListDetailExternalService fscCfcUniteParamQryListDetailExternalService;

    @Override
    @BigDecimalConvert(2)
    @PostMapping("qryShouldPayList")
    public FscPayQueryShouldPayListAbilityRspBO qryShouldPayList(@RequestBody FscPayQueryShouldPayListAbilityReqBO abilityReqBO) {
        FscShouldPayPO fscShouldPayPO = new FscShouldPayPO();
        // BeanUtils copies only properties that have the same name and a compatible type on both
        // classes.
        BeanUtils.copyProperties(abilityReqBO, fscShouldPayPO);
        // The configuration is always fetched, even when order IDs are given, so a failing
        // configuration lookup rejects every query.
        String configurationMode = getConfigurationMode(abilityReqBO);
        // 配置非0且无付款单id时，按创建人隔离
        if (!"0".equals(configurationMode) && CollectionUtils.isEmpty(abilityReqBO.getFscOrderIds())) {
            fscShouldPayPO.setCreateId(abilityReqBO.getUserId());
        }

        Page page = new Page(abilityReqBO.getPageNo(), abilityReqBO.getPageSize());
        List<FscShouldPayPO> listPage = null;

        // No order IDs uses the plain list query; a non-empty ID list uses the query variant that
        // also involves payment items.
        if (CollectionUtils.isEmpty(abilityReqBO.getFscOrderIds())) {
            listPage = fscShouldPayMapper.getListPage(fscShouldPayPO, page);
        } else {
            listPage = fscShouldPayMapper.getListPageWhthPayItem(fscShouldPayPO, page);
        }

        List<FscShouldPayBO> fscShouldPayBOs = JSON.parseArray(JSON.toJSONString(listPage), FscShouldPayBO.class);

        // Both dictionaries are loaded once per request and reused for every row on the page.
        Map<String, String> shouldPayTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC", "SHOULD_PAY_TYPE");
        Map<String, String> shouldPayStatusMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC", "SHOULD_PAY_STATUS");
        fscShouldPayBOs.forEach(fscShouldPayBO -> {
            // Rows without an order ID show the object ID in its place.
            if (fscShouldPayBO.getOrderId() == null) {
                fscShouldPayBO.setOrderId(fscShouldPayBO.getObjectId());
            }
            // Codes are matched against the dictionary keys in string form, so status 2 is looked
            // up under "2"; a code missing from the dictionary gives a null label.
            fscShouldPayBO.setShouldPayStatusStr(shouldPayStatusMap.get(fscShouldPayBO.getShouldPayStatus().toString()));
            fscShouldPayBO.setShouldPayTypeStr(shouldPayTypeMap.get(fscShouldPayBO.getShouldPayType().toString()));
        });
        FscPayQueryShouldPayListAbilityRspBO abilityRspBO = new FscPayQueryShouldPayListAbilityRspBO();
        abilityRspBO.setPageNo(page.getPageNo());
        abilityRspBO.setRecordsTotal(page.getTotalCount());
        abilityRspBO.setTotal(page.getTotalPages());
        abilityRspBO.setRespCode("0000");
        abilityRspBO.setRespDesc("应付记录查询成功");
        abilityRspBO.setRows(fscShouldPayBOs);
        return abilityRspBO;
    }

    /**
     * Reads the bill_auth parameter for the caller's company from the external configuration
     * service and returns its payApplyReq value.
     */
    private String getConfigurationMode(FscPayQueryShouldPayListAbilityReqBO abilityReqBO) {
        FscCfcUniteParamQryListDetailExternalReqBO fscCfcUniteParamQryListDetailExternalReqBO = new FscCfcUniteParamQryListDetailExternalReqBO();
        fscCfcUniteParamQryListDetailExternalReqBO.setParamCode("bill_auth");
        fscCfcUniteParamQryListDetailExternalReqBO.setRelId(String.valueOf(abilityReqBO.getCompanyId()));
        FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO = fscCfcUniteParamQryListDetailExternalService.qryListDetail(fscCfcUniteParamQryListDetailExternalReqBO);
        // A non-"0000" answer is passed through as a 191202 error that carries the external
        // service's own description.
        if (!"0000".equals(fscCfcUniteParamQryListDetailExternalRspBO.getRespCode())) {
            throw new FscBusinessException("191202", fscCfcUniteParamQryListDetailExternalRspBO.getRespDesc());
        }
        // An empty payApplyReq is also rejected with 191202 instead of being treated as a mode, so
        // callers always get a non-empty string.
        if (StringUtils.isEmpty(fscCfcUniteParamQryListDetailExternalRspBO.getPayApplyReq())) {
            throw new FscBusinessException("191202", "查询配置[payApplyReq]返回为空");
        }
        return fscCfcUniteParamQryListDetailExternalRspBO.getPayApplyReq();
    }
}
