/*
 * Lists the departments linked to a user account in the finance sharing system. After checking
 * that the account is not blank, the endpoint reads the configured base URL and a token. It sends
 * a GET to the base URL plus the ba101 path with the URL-encoded account appended, and places the
 * data list of the reply into the response. Any failure in the remote step is rethrown as
 * FscBusinessException 190000 with the underlying message.
 */
package com.zenronix.fsc.common.ability.impl.finance;

import com.alibaba.fastjson.JSON;
import com.google.common.collect.Maps;
import com.zenronix.fsc.busibase.external.api.bo.finance.FscFinanceShareTokenRspBO;
import com.zenronix.fsc.busibase.external.api.esb.finance.FscFinanceShareRelatedInterfacesAtomService;
import com.zenronix.fsc.common.ability.api.finance.FscFinanceDeptListQryAbilityService;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceDeptListQryReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceDeptListQryRspBO;
import com.zenronix.fsc.common.ability.vo.FscFinanceOrgListByAccountVO;
import com.zenronix.fsc.common.config.FscShareFinanceServiceConfiguration;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.utils.SSLClient;

import java.nio.charset.StandardCharsets;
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

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.FscFinanceDeptListQryAbilityService")
public class FscFinanceDeptListQryAbilityServiceImpl implements FscFinanceDeptListQryAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscFinanceDeptListQryAbilityServiceImpl.class);

    @Autowired
    private FscShareFinanceServiceConfiguration fscShareFinanceServiceConfiguration;

    @Autowired
    private FscFinanceShareRelatedInterfacesAtomService fsFinanceShareRelatedInterfacesAtomService;

    @Override
    @PostMapping("qryFinanceDeptList")
    public FscFinanceDeptListQryRspBO qryFinanceDeptList(@RequestBody FscFinanceDeptListQryReqBO reqBo) {
        FscFinanceDeptListQryRspBO rspBO = new FscFinanceDeptListQryRspBO();

        valid(reqBo);

        String domainUrl = fscShareFinanceServiceConfiguration.getDomainUrl();
        // The token is fetched outside the try block, so an exception from this call reaches the
        // caller unwrapped.
        FscFinanceShareTokenRspBO financeShareTokenRspBO = fsFinanceShareRelatedInterfacesAtomService.getFinanceShareToken();

        try {
            // A blank base URL fails here, and the catch below rethrows it as 190000.
            Assert.isTrue(StringUtils.isNotBlank(domainUrl), "未配置财务共享中心建设项目接口");
            HashMap<String, String> header = Maps.newHashMap();
            header.put("Authorization", financeShareTokenRspBO.getToken());

            log.info("调用财务共享系统-部门查询接口-请求报文 url:{} account:{}",
                    fscShareFinanceServiceConfiguration.getDomainUrl()+fscShareFinanceServiceConfiguration.getBa101(), reqBo.getAccount());
            // The account is percent-encoded and appended right after the ba101 path, so an
            // account such as "a b" is sent as "a%20b".
            String json = SSLClient.doGet(domainUrl+ fscShareFinanceServiceConfiguration.getBa101()
                    + UriUtils.encode(reqBo.getAccount(), StandardCharsets.UTF_8), header);
            log.info("调用财务共享系统-部门查询接口-返回报文:{}", json);

            FscFinanceOrgListByAccountVO vo = JSON.parseObject(json, FscFinanceOrgListByAccountVO.class);
            // The null check guards the code read on the next line; a reply that parses to null
            // fails with this message.
            Assert.isTrue(vo != null, "数据为空");
            // A nonzero code fails with the remote msg as the error text.
            Assert.isTrue(vo.getCode() == 0, vo.getMsg());

            // The data list is placed on the response as returned, with no filtering.
            rspBO.setDeptList(vo.getData());
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("成功");
        } catch (Exception e) {
            throw new FscBusinessException("190000", String.format("调用财务共享系统-部门查询接口报错：%s", e.getMessage()));
        }

        return rspBO;
    }

    /**
     * Stops at the first failure: code 198888 for a null body, then 191000 for a blank account,
     * whitespace-only included.
     */
    private void valid(FscFinanceDeptListQryReqBO reqBO) {
        if (reqBO == null) {
            throw new FscBusinessException("198888", "入参不能为空！");
        }

        if (StringUtils.isBlank(reqBO.getAccount())) {
            throw new FscBusinessException("191000", "入参用户账户[Account]不能为空！");
        }
    }
}
