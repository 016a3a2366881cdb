/*
 * Exposes a POST endpoint that looks up business types for a bill type code and finance org in the
 * shared finance system. The request is validated, then the configured domain and an access token
 * are fetched. A GET is sent with the token in the Authorization header, and the JSON reply is
 * parsed into a VO whose data list is copied to the response. Failures raised during the remote
 * call, including assertion failures, surface as FscBusinessException 190000 carrying the
 * underlying message, while validation failures use their own codes.
 */
package com.zenronix.fsc.common.ability.impl.finance;

import com.alibaba.fastjson.JSON;
import com.google.common.collect.Maps;
import com.zenronix.fsc.busibase.external.api.bo.finance.FscFinanceShareTokenRspBO;
import com.zenronix.fsc.busibase.external.api.esb.finance.FscFinanceShareRelatedInterfacesAtomService;
import com.zenronix.fsc.common.ability.api.finance.FscFinanceBizTypeListQryAbilityService;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceBizTypeListQryReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceBizTypeListQryRspBO;
import com.zenronix.fsc.common.ability.vo.FscFinanceBizTypeListVO;
import com.zenronix.fsc.common.config.FscShareFinanceServiceConfiguration;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.utils.SSLClient;

import java.net.URLEncoder;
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

/**
 * 业务类型查询接口
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.FscFinanceBizTypeListQryAbilityService")
public class FscFinanceBizTypeListQryAbilityServiceImpl implements FscFinanceBizTypeListQryAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscFinanceBizTypeListQryAbilityServiceImpl.class);
    /**
     * Supplies the domain URL and the ba103 path that are joined to build the request URL.
     */
    @Autowired
    private FscShareFinanceServiceConfiguration fscShareFinanceServiceConfiguration;
    @Autowired
    private FscFinanceShareRelatedInterfacesAtomService fsFinanceShareRelatedInterfacesAtomService;

    @PostMapping(value = "qryFinanceBizTypeList")
    @Override
    public FscFinanceBizTypeListQryRspBO qryFinanceBizTypeList(@RequestBody FscFinanceBizTypeListQryReqBO reqBo) {
        FscFinanceBizTypeListQryRspBO rspBO = new FscFinanceBizTypeListQryRspBO();
        //入参校验
        valid(reqBo);
        //访问域名
        String domainUrl = fscShareFinanceServiceConfiguration.getDomainUrl();
        //获取token
        FscFinanceShareTokenRspBO financeShareToken = fsFinanceShareRelatedInterfacesAtomService.getFinanceShareToken();

        // Validation and the token fetch run before this try, so their exceptions propagate
        // unchanged. Anything thrown inside, including the IllegalArgumentException from Spring's
        // Assert, is rewrapped as 190000.
        try {
            Assert.isTrue(StringUtils.isNotBlank(domainUrl), "未配置财务共享中心建设项目接口");
            //设置请求头上送Token参数
            HashMap<String, String> header = Maps.newHashMap();
            header.put("Authorization", financeShareToken.getToken());
            log.info("调用财务共享系统-业务类型查询接口-请求报文 url:{} billTypeCode:{} orgId:{}", (fscShareFinanceServiceConfiguration.getDomainUrl()+fscShareFinanceServiceConfiguration.getBa103()), reqBo.getBillTypeCode(),reqBo.getFinanceOrgId());
            // Both query values are URL-encoded as UTF-8. A null finance org id becomes the text
            // "null" through String.valueOf before encoding.
            String billTypeCode = URLEncoder.encode(reqBo.getBillTypeCode(), StandardCharsets.UTF_8.name());
            String orgId = URLEncoder.encode(String.valueOf(reqBo.getFinanceOrgId()), StandardCharsets.UTF_8.name());
            // The ba103 path is concatenated directly before the encoded bill type code with no
            // separator added here, and orgId follows as a second query parameter.
            String json = SSLClient.doGet(domainUrl + fscShareFinanceServiceConfiguration.getBa103() + billTypeCode + "&orgId=" + orgId, header);
            log.info("调用财务共享系统-业务类型查询接口-返回报文:{}", json);
            FscFinanceBizTypeListVO vo = JSON.parseObject(json, FscFinanceBizTypeListVO.class);
            Assert.isTrue(vo != null, "数据为空");
            // Only a reply code of 0 counts as success. Any other code aborts with the remote msg
            // as the exception message, which then becomes part of the 190000 text.
            Assert.isTrue(vo.getCode()==0, vo.getMsg());

            rspBO.setDataList(vo.getData());
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("成功");
            return rspBO;
        } catch (Exception e) {
            throw new FscBusinessException("190000", "调用财务共享系统-业务类型查询接口：" + e.getMessage());
        }
    }

    /**
     * Requires a non-null request (198888) and a non-blank billTypeCode (191000). The finance org
     * id is not checked here.
     */
    private void valid(FscFinanceBizTypeListQryReqBO reqBO) {
        if (reqBO == null) {
            throw new FscBusinessException("198888", "入参不能为空！");
        }
        if (StringUtils.isBlank(reqBO.getBillTypeCode())) {
            throw new FscBusinessException("191000", "入参单据类型[billTypeCode]不能为空！");
        }
    }
}
