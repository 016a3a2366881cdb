/*
 * Looks up the finance organisation details of one department in the finance sharing system. After
 * checking that deptId is present, the endpoint reads the configured base URL and a token. It
 * sends a GET to the base URL plus the ba102 path with the URL-encoded deptId appended, parses the
 * JSON reply, and copies its data object onto the response by matching property names. Failures
 * within the remote step are rethrown as FscBusinessException 190000.
 */
package com.zenronix.fsc.common.ability.impl.finance;

import cn.hutool.core.bean.BeanUtil;

import com.alibaba.fastjson.JSONObject;
import com.google.common.collect.Maps;
import com.zenronix.fsc.busibase.external.api.bo.finance.FscFinanceShareTokenRspBO;
import com.zenronix.fsc.busibase.external.api.esb.finance.FscFinanceShareRelatedInterfacesAtomService;
import com.zenronix.fsc.common.ability.api.finance.FscFinanceDeptDetailQryAbilityService;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceDeptDetailQryReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceDeptDetailQryRspBO;
import com.zenronix.fsc.common.ability.vo.FscFinanceOrgInfoByDeptIdVO;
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
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.FscFinanceDeptDetailQryAbilityService")
public class FscFinanceDeptDetailQryAbilityServiceImpl implements FscFinanceDeptDetailQryAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscFinanceDeptDetailQryAbilityServiceImpl.class);

    @Autowired
    private FscShareFinanceServiceConfiguration fscShareFinanceServiceConfiguration;

    @Autowired
    private FscFinanceShareRelatedInterfacesAtomService fsFinanceShareRelatedInterfacesAtomService;

    @Override
    @PostMapping("qryFinanceDeptDetail")
    public FscFinanceDeptDetailQryRspBO qryFinanceDeptDetail(@RequestBody FscFinanceDeptDetailQryReqBO reqBo) {
        FscFinanceDeptDetailQryRspBO rspBO = new FscFinanceDeptDetailQryRspBO();

        valid(reqBo);

        String domainUrl = fscShareFinanceServiceConfiguration.getDomainUrl();
        // The token is fetched outside the try block, so an exception from this call is not
        // wrapped in 190000.
        FscFinanceShareTokenRspBO financeShareTokenRspBO = fsFinanceShareRelatedInterfacesAtomService.getFinanceShareToken();

        try {
            Assert.isTrue(StringUtils.isNotBlank(domainUrl), "未配置财务共享中心建设项目接口");
            HashMap<String, String> header = Maps.newHashMap();
            String token = financeShareTokenRspBO.getToken();
            header.put("Authorization", token);

            // The logged URL is only the ba102 path; the request itself goes to the base URL plus
            // that path.
            log.info("调用财务共享系统-财务组织接口-请求报文 url:{} deptId:{}",
                    fscShareFinanceServiceConfiguration.getBa102(), reqBo.getDeptId());
            // The id is appended directly after the ba102 path, with no separator added. For
            // deptId 42, the request goes to base URL + ba102 + "42".
            String json = SSLClient.doGet(domainUrl + fscShareFinanceServiceConfiguration.getBa102()
                    + UriUtils.encode(String.valueOf(reqBo.getDeptId()), StandardCharsets.UTF_8), header);
            log.info("调用财务共享系统-财务组织接口-返回报文:{}", json);

            FscFinanceOrgInfoByDeptIdVO vo = JSONObject.parseObject(json, FscFinanceOrgInfoByDeptIdVO.class);
            // The null check runs before the code is read, so a reply that parses to null fails
            // with this message instead of a NullPointerException.
            Assert.isTrue(vo != null, "数据为空");
            // A nonzero code fails with the remote msg, which then becomes part of the 190000
            // error text.
            Assert.isTrue(vo.getCode() == 0, vo.getMsg());

            // Properties of data are copied onto rspBO by name, so response fields with no
            // counterpart stay unset. The result code and description are set afterwards.
            BeanUtil.copyProperties(vo.getData(), rspBO);
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("成功");
        } catch (Exception e) {
            throw new FscBusinessException("190000", String.format("财务共享系统-财务组织接口报错：%s", e.getMessage()));
        }

        return rspBO;
    }

    /**
     * Stops at the first failure: code 198888 for a null body, then 191000 for a missing deptId.
     */
    private void valid(FscFinanceDeptDetailQryReqBO reqBO) {
        if (reqBO == null) {
            throw new FscBusinessException("198888", "入参不能为空！");
        }

        if (reqBO.getDeptId() == null) {
            throw new FscBusinessException("191000", "入参财务共享部门id[deptId]不能为空！");
        }
    }
}
