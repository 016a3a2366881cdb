/*
 * Looks up the agent collection and payment companies of one organization in the finance sharing
 * system. It checks that orgIdWeb is present, then reads the configured base URL and fetches an
 * access token. It GETs the base URL plus the ba107 path plus the encoded orgIdWeb, sending the
 * token as the Authorization header. The reply is parsed as JSON and its data is returned only
 * when the remote code is 0; any failure inside the call block is rethrown as business code 190000
 * carrying the original message.
 */
package com.zenronix.fsc.common.ability.impl.finance;

import com.alibaba.fastjson.JSONObject;
import com.google.common.collect.Maps;
import com.zenronix.fsc.busibase.external.api.bo.finance.FscFinanceShareTokenRspBO;
import com.zenronix.fsc.busibase.external.api.esb.finance.FscFinanceShareRelatedInterfacesAtomService;
import com.zenronix.fsc.common.ability.api.finance.FscFinanceAgentOrgListQryAbilityService;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceAgentOrgListQryReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceAgentOrgListQryRspBO;
import com.zenronix.fsc.common.ability.vo.FscFinanceOrgAgentListByOrgIdVO;
import com.zenronix.fsc.common.config.FscShareFinanceServiceConfiguration;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.utils.SSLClient;

import java.util.HashMap;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.Assert;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.util.UriUtils;

/**
 * @Description: 代收代付公司查询公共能力层实现
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.FscFinanceAgentOrgListQryAbilityService")
public class FscFinanceAgentOrgListQryAbilityServiceImpl implements FscFinanceAgentOrgListQryAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscFinanceAgentOrgListQryAbilityServiceImpl.class);

    @Autowired
    private FscShareFinanceServiceConfiguration fscShareFinanceServiceConfiguration;

    @Autowired
    private FscFinanceShareRelatedInterfacesAtomService fsFinanceShareRelatedInterfacesAtomService;

    /**
     * 代收代付公司查询
     * @param reqBo
     * @return
     */
    @PostMapping("qryFinanceAgentOrgList")
    public FscFinanceAgentOrgListQryRspBO qryFinanceAgentOrgList(@RequestBody FscFinanceAgentOrgListQryReqBO reqBo) {
        FscFinanceAgentOrgListQryRspBO rspBO = new FscFinanceAgentOrgListQryRspBO();
        // Runs before the configuration read and token call, so a bad request never triggers a
        // token fetch.
        valid(reqBo);
        //1. 获取配置数据
        String domainUrl = fscShareFinanceServiceConfiguration.getDomainUrl();
        //1.2 获取token
        FscFinanceShareTokenRspBO financeShareToken = fsFinanceShareRelatedInterfacesAtomService.getFinanceShareToken();
        try {
            // A blank base URL raises IllegalArgumentException, which the catch below turns into
            // 190000 with this message.
            Assert.isTrue(StringUtils.isNotBlank(domainUrl), "未配置财务共享中心建设项目接口");
            HashMap<String, String> header = Maps.newHashMap();
            header.put("Authorization", financeShareToken.getToken());
            log.info("调用财务共享系统-代收代付公司查询接口-请求报文 url:{} orgIdWeb:{}",
                    fscShareFinanceServiceConfiguration.getBa107(), reqBo.getOrgIdWeb());
            // encodePathSegment percent-encodes characters not allowed in a path segment, e.g.
            // "a/b" becomes "a%2Fb", so orgIdWeb stays one segment appended directly after the
            // ba107 path.
            String json = SSLClient.doGet(domainUrl + fscShareFinanceServiceConfiguration.getBa107()
                    + UriUtils.encodePathSegment(reqBo.getOrgIdWeb(), "UTF-8"), header);
            log.info("调用财务共享系统-代收代付公司查询接口-返回报文:{}", json);
            FscFinanceOrgAgentListByOrgIdVO vo = JSONObject.parseObject(json, FscFinanceOrgAgentListByOrgIdVO.class);
            Assert.isTrue(vo != null, "数据为空");
            // Only code 0 counts as success; otherwise the remote msg becomes the error text, and
            // a missing code throws NullPointerException, which is also reported as 190000.
            Assert.isTrue(vo.getCode().intValue() == 0, vo.getMsg());
            rspBO.setDataList(vo.getData());
            //成功
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("成功");
        } catch (Exception e) {
            throw new FscBusinessException("190000", String.format("调用财务共享系统-代收代付公司查询接口：%s", e.getMessage()));
        }
        return rspBO;
    }

    /**
     * 入参校验
     * @param reqBO
     */
    private void valid(FscFinanceAgentOrgListQryReqBO reqBO){
        if(reqBO == null){
            throw new FscBusinessException("198888", "入参不能为空！");
        }
        // isBlank also rejects whitespace-only ids, not just null or empty ones.
        if(StringUtils.isBlank(reqBO.getOrgIdWeb())){
            throw new FscBusinessException("191000", "入参机构id[orgIdWeb]不能为空！");
        }
    }
}
