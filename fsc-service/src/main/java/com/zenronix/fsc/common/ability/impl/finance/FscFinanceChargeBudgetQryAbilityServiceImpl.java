/*
 * Exposes a POST endpoint that validates a budget query, forwards its list of query items as JSON
 * to the finance sharing system's budget-query address with a token in the Authorization header,
 * and maps the reply into the response object. Validation runs before any remote work, and its
 * errors escape unwrapped with code 191000. Every failure after the token is fetched, including a
 * failed assertion, is rethrown as code 190000 with the original message appended.
 */
package com.zenronix.fsc.common.ability.impl.finance;

import cn.hutool.core.bean.BeanUtil;

import com.alibaba.fastjson.JSON;
import com.google.common.collect.Maps;
import com.zenronix.fsc.busibase.external.api.bo.finance.FscFinanceShareTokenRspBO;
import com.zenronix.fsc.busibase.external.api.esb.finance.FscFinanceShareRelatedInterfacesAtomService;
import com.zenronix.fsc.common.ability.api.finance.FscFinanceChargeBudgetQryAbilityService;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceChargeBudgetQryListReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceChargeBudgetQryReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceChargeBudgetQryRspBO;
import com.zenronix.fsc.common.ability.vo.FscFinanceChargeBudgetInfoListVO;
import com.zenronix.fsc.common.config.FscShareFinanceServiceConfiguration;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.utils.SSLClient;

import java.util.ArrayList;
import java.util.HashMap;

import lombok.extern.slf4j.Slf4j;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.Assert;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 外部接口：预算查询接口
 */
@Slf4j
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.FscFinanceChargeBudgetQryAbilityService")
public class FscFinanceChargeBudgetQryAbilityServiceImpl implements FscFinanceChargeBudgetQryAbilityService {

    /**
     * Supplies both the base domain and the budget-query path (getBu101) that are joined to form
     * the request address.
     */
    @Autowired
    private FscShareFinanceServiceConfiguration fscShareFinanceServiceConfiguration;

    /**
     * Source of the access token sent as the Authorization header on each call.
     */
    @Autowired
    private FscFinanceShareRelatedInterfacesAtomService fsFinanceShareRelatedInterfacesAtomService;

    /**
     * 预算查询接口服务
     */
    @PostMapping("qryChargeBudget")
    @Override
    public FscFinanceChargeBudgetQryRspBO qryChargeBudget(@RequestBody FscFinanceChargeBudgetQryReqBO reqBo) {
        FscFinanceChargeBudgetQryRspBO rspBO = new FscFinanceChargeBudgetQryRspBO();
        // A missing body is rejected here, before the list is read or validated.
        if (null == reqBo) {
            throw new FscBusinessException("198888", "入参不能为空！");
        }
        // 入参校验
        for (FscFinanceChargeBudgetQryListReqBO listReqBO : reqBo.getBudgetQryList()) {
            // Each item is checked in order, and the first item missing a required field stops the
            // request before any token is requested or remote call is made.
            valid(listReqBO);
        }

        String domainUrl = fscShareFinanceServiceConfiguration.getDomainUrl();
        // The token is fetched before the try block, so a failure here reaches the caller without
        // the 190000 wrapping.
        FscFinanceShareTokenRspBO financeShareTokenRspBO = fsFinanceShareRelatedInterfacesAtomService.getFinanceShareToken();
        try {
            Assert.isTrue(StringUtils.isNotBlank(domainUrl), "未配置财务共享中心建设项目接口");
            HashMap<String, String> header = Maps.newHashMap();
            String token = financeShareTokenRspBO.getToken();
            // The token is sent as-is, with no scheme prefix added.
            header.put("Authorization", token);
            String body = JSON.toJSONString(reqBo.getBudgetQryList());
            log.info("调用财务共享系统-预算查询接口-请求报文 url:{} params:{}", fscShareFinanceServiceConfiguration.getBu101(), body);
            // The path is appended to the domain with no separator added, so the configured values
            // must join into a valid address on their own.
            String json = SSLClient.doPostWithHeadMap(domainUrl + fscShareFinanceServiceConfiguration.getBu101(), body, header);
            log.info("调用财务共享系统-预算查询接口-返回报文:{}", json);

            FscFinanceChargeBudgetInfoListVO vo = JSON.parseObject(json, FscFinanceChargeBudgetInfoListVO.class);
            Assert.isTrue(null != vo, "数据为空");
            // Any non-zero code fails the assertion with the remote message, which the catch below
            // turns into a 190000 error.
            Assert.isTrue((int)vo.getCode() == 0, vo.getMsg());
            // A reply whose data holds exactly one entry with an empty budget item code, such as
            // [{budgetItemCode: ""}], is treated as no budget and yields an empty list; only data
            // is set in that case, and no other reply fields are copied.
            if (!CollectionUtils.isEmpty(vo.getData()) && vo.getData().size() == 1 && StringUtils.isEmpty(vo.getData().get(0).getBudgetItemCode())) {
                rspBO.setData(new ArrayList<>());
            } else {
                // Copies matching properties, such as the data list, from the remote reply onto
                // the response.
                BeanUtil.copyProperties(vo, rspBO);
            }
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("成功");
            return rspBO;
        } catch (Exception e) {
            // The remote message is embedded, so callers see the finance system's own wording
            // after the prefix.
            throw new FscBusinessException("190000", String.format("财务共享系统-预算查询接口：%s", e.getMessage()));
        }
    }

    /**
     * 入参校验
     */
    private void valid(FscFinanceChargeBudgetQryListReqBO reqBO) {
        // All four fields use a blank check, so whitespace-only values are rejected the same as
        // null or empty ones, and all of them share code 191000.
        if (StringUtils.isBlank(reqBO.getOrgId())) {
            throw new FscBusinessException("191000", "入参当前用户机构id[orgId]不能为空！");
        }
        if (StringUtils.isBlank(reqBO.getBizDate())) {
            throw new FscBusinessException("191000", "入参业务日期[bizDate]不能为空！");
        }
        if (StringUtils.isBlank(reqBO.getCostCenterCode())) {
            throw new FscBusinessException("191000", "入参成本中心编号[costCenterCode]不能为空！");
        }
        if (StringUtils.isBlank(reqBO.getSubTypeCode())) {
            throw new FscBusinessException("191000", "入参结算事项编号[subTypeCode]不能为空！");
        }
    }

}
