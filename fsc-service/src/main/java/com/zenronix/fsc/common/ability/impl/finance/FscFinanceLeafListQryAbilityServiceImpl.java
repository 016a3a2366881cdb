/*
 * Validates a settlement-item query, then calls the finance sharing system with an HTTPS GET and
 * returns its data list. qryFinanceLeafList runs valid before the try block, so its 198888 and
 * 191000 errors reach the caller unchanged. It then reads the base URL from configuration and gets
 * a token from the atom service. After that point, every failure, including the Assert checks, is
 * rethrown as a 190000 business error that carries the original message. The request object is
 * turned into a map and then into a parameter string, which is appended to the base URL plus the
 * configured Ba108 path.
 */
package com.zenronix.fsc.common.ability.impl.finance;

import com.alibaba.fastjson.JSON;
import com.google.common.collect.Maps;
import com.zenronix.fsc.busibase.external.api.bo.finance.FscFinanceShareTokenRspBO;
import com.zenronix.fsc.busibase.external.api.esb.finance.FscFinanceShareRelatedInterfacesAtomService;
import com.zenronix.fsc.common.ability.api.finance.FscFinanceLeafListQryAbilityService;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceLeafListQryReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceLeafListQryRspBO;
import com.zenronix.fsc.common.ability.vo.FscFinanceLeafListVO;
import com.zenronix.fsc.common.config.FscShareFinanceServiceConfiguration;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.utils.EntityToMapUtil;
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

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.FscFinanceLeafListQryAbilityService")
public class FscFinanceLeafListQryAbilityServiceImpl implements FscFinanceLeafListQryAbilityService {

    private final static Logger log = LoggerFactory.getLogger(FscFinanceLeafListQryAbilityServiceImpl.class);



    @Autowired
    private FscShareFinanceServiceConfiguration fscShareFinanceServiceConfiguration;

    @Autowired
    private FscFinanceShareRelatedInterfacesAtomService fsFinanceShareRelatedInterfacesAtomService;

    @Override
    @PostMapping("qryFinanceLeafList")
    public FscFinanceLeafListQryRspBO qryFinanceLeafList(@RequestBody FscFinanceLeafListQryReqBO reqBO) {
        FscFinanceLeafListQryRspBO rspBO = new FscFinanceLeafListQryRspBO();
        valid(reqBO);
        String domainUrl = fscShareFinanceServiceConfiguration.getDomainUrl();
        FscFinanceShareTokenRspBO financeShareToken = fsFinanceShareRelatedInterfacesAtomService.getFinanceShareToken();
        try {
            Assert.isTrue(StringUtils.isNotBlank(domainUrl), "未配置财务共享中心建设项目接口");
            HashMap<String, String> header = Maps.newHashMap();
            // The token string is used as the whole Authorization header value. A null token
            // object fails here inside the try, so the caller sees it as a 190000 error.
            header.put("Authorization",financeShareToken.getToken());
            HashMap<String, Object> paramMap = EntityToMapUtil.entityToMap(reqBO);
            String param = EntityToMapUtil.transferParam(paramMap);
            // The logged URL leaves out the parameter string, and the logged body is the request
            // object as JSON rather than the encoded parameters.
            log.info("调用财务共享系统-结算事项查询接口-请求报文 url:{}， 入参:{}",domainUrl + fscShareFinanceServiceConfiguration.getBa108(), JSON.toJSONString(reqBO));
            String json = SSLClient.doGet(domainUrl + fscShareFinanceServiceConfiguration.getBa108()+param, header);
            log.info("调用财务共享系统-结算事项查询接口-返回报文:{}", json);
            FscFinanceLeafListVO vo = JSON.parseObject(json, FscFinanceLeafListVO.class);
            Assert.isTrue(vo != null, "数据为空");
            // Only a code of 0 counts as success. Any other code throws with the remote msg as its
            // text, and the catch wraps that text into the 190000 message.
            Assert.isTrue(vo.getCode() == 0, vo.getMsg());
            rspBO.setDataList(vo.getData());
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("成功");
        } catch (Exception e) {
            throw new FscBusinessException("190000", String.format("调用财务共享系统--结算事项查询接口：%s", e.getMessage()));
        }
        return rspBO;
    }

    /**
     * A null request fails with 198888 before any field is read. minBizTypeCode and then
     * companyCode are checked next, and a null, empty or whitespace value fails with 191000, so
     * only the first missing field is reported.
     */
    private void valid(FscFinanceLeafListQryReqBO reqBO) {
        if (reqBO == null) {
            throw new FscBusinessException("198888", "入参不能为空！");
        } else if (StringUtils.isBlank(reqBO.getMinBizTypeCode())) {
            throw new FscBusinessException("191000", "入参细分类型[minBizTypeCode]不能为空！");
        } else if (StringUtils.isBlank(reqBO.getCompanyCode())) {
            throw new FscBusinessException("191000", "入参公司代码[companyCode]不能为空！");
        }
    }
}
