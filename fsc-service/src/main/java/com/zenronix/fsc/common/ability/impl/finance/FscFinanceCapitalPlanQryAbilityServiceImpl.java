/*
 * Exposes a POST endpoint that queries capital plan data from the shared finance system and maps
 * the reply into a response BO. The validated request BO is serialized with fastjson as the JSON
 * body. It is posted to the configured domain plus the cm115 path, with the access token in the
 * Authorization header. An empty reply is rejected with 191138; otherwise resolveRreRsp parses it,
 * and any exception while parsing is reported as 198888 with the raw reply text. A non-zero remote
 * code is returned as a failure response rather than thrown.
 */
package com.zenronix.fsc.common.ability.impl.finance;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.busibase.external.api.bo.finance.FscFinanceShareTokenRspBO;
import com.zenronix.fsc.busibase.external.api.esb.finance.FscFinanceShareRelatedInterfacesAtomService;
import com.zenronix.fsc.common.ability.api.finance.FscFinanceCapitalPlanQryAbilityService;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceCapitalPlanQryReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceCapitalPlanQryRspBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceCapitalPlanResultMapBO;
import com.zenronix.fsc.common.ability.vo.FscFinanceCapitalPlanResultMapResultVO;
import com.zenronix.fsc.common.ability.vo.FscFinanceCapitalPlanResultVO;
import com.zenronix.fsc.common.config.FscShareFinanceServiceConfiguration;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.utils.SSLClient;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * description: 查询资金计划
 **/
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.FscFinanceCapitalPlanQryAbilityService")
public class FscFinanceCapitalPlanQryAbilityServiceImpl implements FscFinanceCapitalPlanQryAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscFinanceCapitalPlanQryAbilityServiceImpl.class);

    @Autowired
    private FscShareFinanceServiceConfiguration fscShareFinanceServiceConfiguration;
    @Autowired
    private FscFinanceShareRelatedInterfacesAtomService fscFinanceShareRelatedInterfacesAtomService;


    @Override
    @PostMapping(value = "qryFinanceCapitalPlanList")
    public FscFinanceCapitalPlanQryRspBO qryFinanceCapitalPlanList(@RequestBody FscFinanceCapitalPlanQryReqBO reqBO) {
        //入参验证
        valid(reqBO);

        // 获取接口访问的url域名：从接口配置读取
        String domainUrl = fscShareFinanceServiceConfiguration.getDomainUrl();

        //token信息获取
        FscFinanceShareTokenRspBO financeShareTokenRspBO = fscFinanceShareRelatedInterfacesAtomService.getFinanceShareToken();
        //Token信息传至header头部
        HashMap<String, String> headerMap = new HashMap<>();
        headerMap.put("Authorization", financeShareTokenRspBO.getToken());
        // The token itself is not logged, only a masked placeholder, or null when no token was
        // returned.
        log.info("获取Token信息：{}", financeShareTokenRspBO.getToken() == null ? null : "******");
        //reqBO转JSON
        String reqString = JSONObject.toJSONString(reqBO);
        // Round-tripping through a JSONObject yields the fastjson field set that is both logged at
        // debug level and sent as the POST body.
        JSONObject object = JSONObject.parseObject(reqString);
        log.debug("获取资金计划入参信息：{}", object.toJSONString());
        log.debug("获取资金计划请求地址：{}", domainUrl + fscShareFinanceServiceConfiguration.getCm115());
        //请求接口获取
        String respStr = SSLClient.doPostWithHeadMap(domainUrl + fscShareFinanceServiceConfiguration.getCm115(), object.toJSONString(), headerMap);
        log.info("获取资金计划查询接口信息报文：{}", respStr);

        //返回报文为空时校验不通过
        if (StringUtils.isEmpty(respStr)){
            // Thrown outside the try below, so this code reaches the caller as is instead of being
            // turned into a parse failure.
            throw new FscBusinessException("191138","获取资金计划响应报文为空");
        }
        //解析返回参数并传回
        try {
            // Exceptions from parsing or mapping, including those thrown inside resolveRreRsp, are
            // caught and rethrown as 198888 with the full reply embedded in the message.
            FscFinanceCapitalPlanQryRspBO rspBO = resolveRreRsp(respStr);
            return rspBO;
        } catch (Exception e) {
            throw new FscBusinessException("198888", "解析资金计划返回报文失败！[" + respStr + "]");
        }
    }

    /**
     * Checks for a non-null request, then unitCode, period and a non-empty planDayItemList,
     * stopping at the first missing one. Spring's StringUtils.isEmpty treats only null or empty
     * text as missing, so whitespace-only values pass.
     */
    private void valid(FscFinanceCapitalPlanQryReqBO reqBO){
        if (reqBO == null) {
            throw new FscBusinessException("198888", "入参不能为空！");
        }
        if (StringUtils.isEmpty(reqBO.getUnitCode())) {
            throw new FscBusinessException("191000", "入参资金单位编码[unitCode]为空");
        }
        if (StringUtils.isEmpty(reqBO.getPeriod())) {
            throw new FscBusinessException("191000", "入参期间（yyyy-MM）[period]为空");
        }
        if (CollectionUtils.isEmpty(reqBO.getPlanDayItemList())) {
            throw new FscBusinessException("191000", "入参资金日计划项列表[planDayItemList]为空");
        }
    }

    private FscFinanceCapitalPlanQryRspBO resolveRreRsp(String respStr){
        //返回报文为空时校验不通过
        if (StringUtils.isEmpty(respStr)) {
            throw new FscBusinessException("198888", "调用资金计划返回信息data数据为空！");
        }

        FscFinanceCapitalPlanQryRspBO rspBO = new FscFinanceCapitalPlanQryRspBO();
        JSONObject jsonObject = JSONObject.parseObject(respStr);

        // The code is read as a string, so a numeric 0 in the reply also equals "0". Any other
        // value, or a missing code, yields a 198888 response carrying the remote msg instead of an
        // exception.
        if (!Objects.equals(jsonObject.getString("code"),"0")){
            rspBO.setRespCode("198888");
            rspBO.setRespDesc("查询资金计划失败！"+jsonObject.getString("msg"));
            return rspBO;
        }

        JSONObject data = jsonObject.getJSONObject("data");
        //解析外层
        FscFinanceCapitalPlanResultVO resultVO = JSONObject.parseObject(JSONObject.toJSONString(data), FscFinanceCapitalPlanResultVO.class);
        if (Objects.nonNull(resultVO)) {
            rspBO.setStatus(resultVO.getStatus());
            rspBO.setUnitCode(resultVO.getUnitCode());

            //解析resultMap
            Map<String, FscFinanceCapitalPlanResultMapResultVO> resultMap = resultVO.getResultMap();
            HashMap<String, FscFinanceCapitalPlanResultMapBO> map = new HashMap<>();
            if (!CollectionUtils.isEmpty(resultMap)) {
                // Each entry value is converted to a FscFinanceCapitalPlanResultMapBO by a JSON
                // round-trip and stored under the same key. An empty or missing resultMap leaves
                // an empty map in the response.
                for (String key:resultMap.keySet()){
                    JSONObject value = JSONObject.parseObject(JSONObject.toJSONString(resultMap.get(key)));
                    FscFinanceCapitalPlanResultMapBO bo = JSONObject.parseObject(value.toJSONString(), FscFinanceCapitalPlanResultMapBO.class);
                    map.put(key, bo);
                }
            }
            rspBO.setResultMap(map);
        }

        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        log.info("解析资金计划数据集合：{}", rspBO);
        return rspBO;
    }

}
