/*
 * Exposes a POST endpoint that lists the yearly investment projects for a plan item code by
 * relaying the query to the finance sharing service. After validation, a token is fetched and sent
 * as the Authorization header. The request is posted as JSON through SSLClient to the domain URL
 * plus the yearInvestPlanList path. resolveRreRsp then turns the paged reply into rows and paging
 * fields. Empty replies and parsing exceptions become FscBusinessException; a reply code other
 * than "0" becomes a response with code 198888.
 */
package com.zenronix.fsc.common.ability.impl.finance;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.busibase.external.api.bo.finance.FscFinanceShareTokenRspBO;
import com.zenronix.fsc.busibase.external.api.esb.finance.FscFinanceShareRelatedInterfacesAtomService;
import com.zenronix.fsc.common.ability.api.finance.FscFinanceYearInvestPlanListQryAbilityService;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceYearInvestPlanListQryReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceYearInvestPlanListQryRspBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceYearInvestPlanListQryRspListBO;
import com.zenronix.fsc.common.config.FscShareFinanceServiceConfiguration;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.utils.SSLClient;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 根据资金计划项编码查询对应年度投资性项目服务.
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.FscFinanceYearInvestPlanListQryAbilityService")
public class FscFinanceYearInvestPlanListQryAbilityServiceImpl implements FscFinanceYearInvestPlanListQryAbilityService {

     private static final Logger log = LoggerFactory.getLogger(FscFinanceYearInvestPlanListQryAbilityServiceImpl.class);
     @Autowired
     private FscShareFinanceServiceConfiguration fscShareFinanceServiceConfiguration;
     @Autowired
     private FscFinanceShareRelatedInterfacesAtomService fscFinanceShareRelatedInterfacesAtomService;

      /**
       * Each call fetches a token, sends one request and maps one page of results; the paging
       * values come from the remote reply.
       */
      @Override
      @PostMapping("qryFinanceYearInvestPlanList")
      public FscFinanceYearInvestPlanListQryRspBO qryFinanceYearInvestPlanList(@RequestBody FscFinanceYearInvestPlanListQryReqBO reqBo) {
         //入参校验
         valid(reqBo);
         //返回对象初始化
         FscFinanceYearInvestPlanListQryRspBO rspBO = new FscFinanceYearInvestPlanListQryRspBO();
         //URL域名
         String domainUrl = fscShareFinanceServiceConfiguration.getDomainUrl();
          // A null token response makes the following getToken call throw before anything is sent.
          FscFinanceShareTokenRspBO financeShareTokenRspBO = fscFinanceShareRelatedInterfacesAtomService.getFinanceShareToken();
          HashMap<String, String> headerMap = new HashMap<>();
          headerMap.put("Authorization", financeShareTokenRspBO.getToken());
          // Logs a mask instead of the token; an empty or null token logs an empty string.
          log.info("获取Token信息：{}", StringUtils.isEmpty(financeShareTokenRspBO.getToken()) ? "" : "******");
          // 参数转换
          String reqString = JSON.toJSONString(reqBo);
          log.info("获取根据资金计划项编码查询对应年度投资性项目列表接口请求地址：{} 请求参数：{}", domainUrl + fscShareFinanceServiceConfiguration.getYearInvestPlanList(), reqString);
          // 发送请求获取返回报文
          String respStr = SSLClient.doPostWithHeadMap(domainUrl + fscShareFinanceServiceConfiguration.getYearInvestPlanList(), reqString, headerMap);
        log.info("获取根据资金计划项编码查询对应年度投资性项目列表接口信息报文：{}", respStr);
        // A null or empty reply stops with code 191138 before any parsing.
        if (StringUtils.isEmpty(respStr)) {
            throw new FscBusinessException("191138", "获取根据资金计划项编码查询对应年度投资性项目列表接口为空");
        }
        // Every exception thrown during parsing, including null unboxing or division by zero in
        // the paging math, is rethrown as 198888 with the raw reply and without the cause.
        try {
            rspBO = resolveRreRsp(respStr);
        } catch (Exception e) {
            throw new FscBusinessException("198888", "解析根据资金计划项获取资金计划项树接口返回报文失败！[" + respStr + "]");
        }
        return rspBO;
    }


    /**
     * Only itemCode and unitCode are required. A null request gives 198888, and an empty field
     * gives 191000, with itemCode checked first.
     */
    private void valid(FscFinanceYearInvestPlanListQryReqBO reqBO) {
        if (reqBO == null) {
            throw new FscBusinessException("198888", "入参不能为空！");
        }
        if(StringUtils.isEmpty(reqBO.getItemCode())){
            throw new FscBusinessException("191000","入参资金计划项编码[itemCode]为空");
        }
        if(StringUtils.isEmpty(reqBO.getUnitCode())){
            throw new FscBusinessException("191000","入参资金单位编码[unitCode]为空");
        }
    }

    /**
     * Expects code, msg and a data object holding records, total, pageSize and currentPage.
     */
    private FscFinanceYearInvestPlanListQryRspBO resolveRreRsp(String respStr) {
        if (StringUtils.isEmpty(respStr)) {
            throw new FscBusinessException("198888", "调用根据资金计划项编码查询对应年度投资性项目列表接口信息data数据为空！");
        }
        FscFinanceYearInvestPlanListQryRspBO rspBO = new FscFinanceYearInvestPlanListQryRspBO();
        JSONObject jsonObject = JSON.parseObject(respStr);
        // A numeric 0 code also passes, since getString renders it as "0"; a missing code fails.
        if (!Objects.equals(jsonObject.getString("code"), "0")) {
            rspBO.setRespCode("198888");
            rspBO.setRespDesc("查询根据资金计划项编码查询对应年度投资性项目列表接口信息失败！" + jsonObject.getString("msg"));
            return rspBO;
        }
        //解析出data中的集合
        String data = JSON.toJSONString(jsonObject.getJSONObject("data"));
        // data is parsed back into an object so that the records array and the paging numbers can
        // be read from it.
        JSONObject jsonData = JSON.parseObject(data);
        //解析出records中的集合
        String records = JSON.toJSONString(jsonData.getJSONArray("records"));
        //解析出rows
        List<FscFinanceYearInvestPlanListQryRspListBO> rows = JSON.parseArray(records,FscFinanceYearInvestPlanListQryRspListBO.class);
        rspBO.setRows(rows);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        // If total is absent, the comparison below unboxes null and throws. If pageSize is zero or
        // absent while total is non-zero, the division throws. Both cases end as 198888 in the
        // caller.
        Integer total = jsonData.getInteger("total");
        // Page count rounds up, so a partial last page is counted: total 25, pageSize
        // 10 gives 3. Zero total skips the division.
        rspBO.setTotal(total == 0 ? 0 : (total + jsonData.getInteger("pageSize") - 1) / jsonData.getInteger("pageSize"));
        // pageNo takes the remote currentPage as is, and total holds the page count while
        // recordsTotal keeps the raw record count.
        rspBO.setPageNo(jsonData.getInteger("currentPage"));
        rspBO.setRecordsTotal(total);
        log.info("解析根据资金计划项编码查询对应年度投资性项目列表接口信息数据集合：{}", data);
        return rspBO;
    }
}
