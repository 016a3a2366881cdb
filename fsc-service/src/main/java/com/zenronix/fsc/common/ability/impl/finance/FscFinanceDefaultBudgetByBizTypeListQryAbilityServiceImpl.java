/*
 * Queries the finance sharing system for the default fund plan and budget of a business type.
 * After five required string fields are validated, the endpoint reads the configured base URL and
 * obtains a token. It then posts the whole request as JSON to the base URL plus the ap115 path,
 * with the token in the Authorization header, and maps the data field of the reply onto the
 * response. Failures inside the remote step, including a blank base URL or a nonzero reply code,
 * reach the caller as FscBusinessException 190000 carrying the underlying message.
 */
package com.zenronix.fsc.common.ability.impl.finance;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.common.collect.Maps;
import com.zenronix.fsc.busibase.external.api.bo.finance.FscFinanceShareTokenRspBO;
import com.zenronix.fsc.busibase.external.api.esb.finance.FscFinanceShareRelatedInterfacesAtomService;
import com.zenronix.fsc.common.ability.api.finance.FscFinanceDefaultBudgetByBizTypeListQryAbilityService;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceDefaultBudgetByBizTypeListQryReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceDefaultBudgetByBizTypeListQryRspBO;
import com.zenronix.fsc.common.config.FscShareFinanceServiceConfiguration;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.utils.SSLClient;

import java.util.HashMap;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.Assert;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 根据业务类型查询默认资金计划及预算 ability
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.FscFinanceDefaultBudgetByBizTypeListQryAbilityService")
public class FscFinanceDefaultBudgetByBizTypeListQryAbilityServiceImpl implements FscFinanceDefaultBudgetByBizTypeListQryAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscFinanceDefaultBudgetByBizTypeListQryAbilityServiceImpl.class);

    @Autowired
    private FscShareFinanceServiceConfiguration fscShareFinanceServiceConfiguration;

    @Autowired
    private FscFinanceShareRelatedInterfacesAtomService fsFinanceShareRelatedInterfacesAtomService;


    @Override
    @PostMapping("qryDefaultBudgetByBizTypeList")
    public FscFinanceDefaultBudgetByBizTypeListQryRspBO qryDefaultBudgetByBizTypeList(@RequestBody FscFinanceDefaultBudgetByBizTypeListQryReqBO reqBo) {
        FscFinanceDefaultBudgetByBizTypeListQryRspBO rspBO = new FscFinanceDefaultBudgetByBizTypeListQryRspBO();

        valid(reqBo);

        String domainUrl = fscShareFinanceServiceConfiguration.getDomainUrl();
        // The token is fetched outside the try block, so an exception from this call reaches the
        // caller as thrown and is not wrapped in 190000.
        FscFinanceShareTokenRspBO financeShareToken = fsFinanceShareRelatedInterfacesAtomService.getFinanceShareToken();

        try {
            // A blank base URL fails here with an IllegalArgumentException, which the catch below
            // turns into 190000 with this message appended.
            Assert.isTrue(StringUtils.isNotBlank(domainUrl), "未配置财务共享中心建设项目接口");

            HashMap<String, String> header = Maps.newHashMap();
            header.put("Authorization", financeShareToken.getToken());

            // The whole request object is serialised, so every field it carries is sent to the
            // remote system, not only the five that valid checks.
            String body = JSON.toJSONString(reqBo);
            log.info("调用财务共享系统-根据业务类型查询默认资金计划及预算接口-请求报文 url:{} params:{}", domainUrl + fscShareFinanceServiceConfiguration.getAp115(), body);

            String json = SSLClient.doPostWithHeadMap(domainUrl + fscShareFinanceServiceConfiguration.getAp115(), body, header);

            log.info("调用财务共享系统-根据业务类型查询默认资金计划及预算接口-返回报文:{}", json);
            // 处理结果
            JSONObject jsonObject = JSON.parseObject(json);
            // The code is compared as a string. A reply such as {"code":"0","data":{...}} passes,
            // and any other code fails with the remote msg as the error text.
            Assert.isTrue(Objects.equals(jsonObject.getString("code"), "0"), jsonObject.getString("msg"));

            // The response built at the top is replaced by the object parsed from data, which is
            // why the result code and description are set only after this line.
            rspBO = JSON.parseObject(jsonObject.getString("data"), FscFinanceDefaultBudgetByBizTypeListQryRspBO.class);

            rspBO.setRespCode("0000");
            rspBO.setRespDesc("成功");
        } catch (Exception e) {
            // Every exception raised in the try, the assertions included, is wrapped with code
            // 190000 and its original message. Callers therefore see one error code for
            // configuration, transport and remote failures.
            throw new FscBusinessException("190000", String.format("调用财务共享系统-根据业务类型查询默认资金计划及预算接口：%s", e.getMessage()));
        }

        return rspBO;
    }

    /**
     * Stops at the first failure: 198888 for a null body, otherwise 191000 naming the first blank
     * field among bizCode, deptAttrCode, orgCode, period and unitCode. A whitespace-only string
     * counts as blank.
     */
    private void valid(FscFinanceDefaultBudgetByBizTypeListQryReqBO reqBO) {
        if (reqBO == null) {
            throw new FscBusinessException("198888", "入参不能为空！");
        }

        if (StringUtils.isBlank(reqBO.getBizCode())) {
            throw new FscBusinessException("191000", "入参业务事项编码[bizCode]不能为空！");
        }

        if (StringUtils.isBlank(reqBO.getDeptAttrCode())) {
            throw new FscBusinessException("191000", "入参部门属性[deptAttrCode]不能为空！");
        }

        if (StringUtils.isBlank(reqBO.getOrgCode())) {
            throw new FscBusinessException("191000", "入参组织机构编码[orgCode]不能为空！");
        }

        if (StringUtils.isBlank(reqBO.getPeriod())) {
            throw new FscBusinessException("191000", "入参期间[period]不能为空！");
        }

        if (StringUtils.isBlank(reqBO.getUnitCode())) {
            throw new FscBusinessException("191000", "入参资金组织[unitCode]不能为空！");
        }
    }

}
