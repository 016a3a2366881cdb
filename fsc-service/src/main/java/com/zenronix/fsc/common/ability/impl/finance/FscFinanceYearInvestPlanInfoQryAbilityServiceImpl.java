/*
 * Exposes a POST endpoint that relays a yearly investment plan item and amount query to the
 * finance sharing service and maps the reply. The request is validated first. A token is then
 * fetched from the atom service and sent as the Authorization header. The request object is
 * serialized to JSON and posted through SSLClient to the configured domain URL plus the
 * yearInvestPlanInfo path. The reply text is handed to resolveRreRsp. An empty reply or a parsing
 * exception is thrown as FscBusinessException, while a reply whose code is not "0" comes back as a
 * normal response carrying code 198888.
 */
package com.zenronix.fsc.common.ability.impl.finance;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.busibase.external.api.bo.finance.FscFinanceShareTokenRspBO;
import com.zenronix.fsc.busibase.external.api.esb.finance.FscFinanceShareRelatedInterfacesAtomService;
import com.zenronix.fsc.common.ability.api.finance.FscFinanceYearInvestPlanInfoQryAbilityService;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceYearInvestPlanInfoQryReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceYearInvestPlanInfoQryRspBO;
import com.zenronix.fsc.common.config.FscShareFinanceServiceConfiguration;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.utils.SSLClient;

import java.util.HashMap;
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
 * 获取资年度投资性计划项、金额接口.
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.FscFinanceYearInvestPlanInfoQryAbilityService")
public class FscFinanceYearInvestPlanInfoQryAbilityServiceImpl implements FscFinanceYearInvestPlanInfoQryAbilityService {

   private static final Logger log = LoggerFactory.getLogger(FscFinanceYearInvestPlanInfoQryAbilityServiceImpl.class);
   @Autowired
   private FscShareFinanceServiceConfiguration fscShareFinanceServiceConfiguration;
   @Autowired
   private FscFinanceShareRelatedInterfacesAtomService fscFinanceShareRelatedInterfacesAtomService;

    /**
     * The token is requested on every call here, before the request is sent, and the call blocks
     * until SSLClient returns the reply body.
     */
    @Override
    @PostMapping("qryFinanceYearInvestPlanInfo")
    public FscFinanceYearInvestPlanInfoQryRspBO qryFinanceYearInvestPlanInfo(@RequestBody FscFinanceYearInvestPlanInfoQryReqBO reqBo) {
        //入参校验
        valid(reqBo);
        //返回对象初始化
        FscFinanceYearInvestPlanInfoQryRspBO rspBO = new FscFinanceYearInvestPlanInfoQryRspBO();
        //URL域名
        String domainUrl = fscShareFinanceServiceConfiguration.getDomainUrl();
        // If the atom service returns null, the getToken call below throws a NullPointerException
        // before any request goes out.
        FscFinanceShareTokenRspBO financeShareTokenRspBO = fscFinanceShareRelatedInterfacesAtomService.getFinanceShareToken();
        HashMap<String, String> headerMap = new HashMap<>();
        headerMap.put("Authorization", financeShareTokenRspBO.getToken());
        // Only a mask is logged, never the token text; an empty or null token logs an empty
        // string.
        log.info("获取Token信息：{}", StringUtils.isEmpty(financeShareTokenRspBO.getToken()) ? "" : "******");
        // 参数转换
        String reqString = JSON.toJSONString(reqBo);
        log.info("获取获取资年度投资性计划项、金额接口接口请求地址：{}， 请求参数：{}", domainUrl + fscShareFinanceServiceConfiguration.getYearInvestPlanInfo(), reqString);
        // 发送请求获取返回报文
        String respStr = SSLClient.doPostWithHeadMap(domainUrl + fscShareFinanceServiceConfiguration.getYearInvestPlanInfo(), reqString, headerMap);
        log.info("获取获取资年度投资性计划项、金额接口接口信息报文：{}", respStr);
        // A null or empty reply stops here with code 191138, so resolveRreRsp only ever sees
        // non-empty text from this caller.
        if (StringUtils.isEmpty(respStr)) {
            throw new FscBusinessException("191138", "获取获取资年度投资性计划项、金额接口接口为空");
        }
        // Any exception from resolveRreRsp is rethrown as 198888 with the raw reply in the message
        // and without the original cause. This includes a JSON syntax error, a missing data object
        // or its own FscBusinessException.
        try {
            rspBO = resolveRreRsp(respStr);
        } catch (Exception e) {
            throw new FscBusinessException("198888", "解析根据资金计划项获取资金计划项树接口返回报文失败！[" + respStr + "]");
        }
        return rspBO;
    }


    /**
     * Checks stop at the first failure. A null request gives 198888, and an empty field gives
     * 191000, tested in the order unitCode, period, planDayItem, investPlanId.
     */
    private void valid(FscFinanceYearInvestPlanInfoQryReqBO reqBO) {
        if (reqBO == null) {
            throw new FscBusinessException("198888", "入参不能为空！");
        }
        if (StringUtils.isEmpty(reqBO.getUnitCode())) {
            throw new FscBusinessException("191000", "入参资金单位编码[unitCode]为空");
        }
        if (StringUtils.isEmpty(reqBO.getPeriod())) {
            throw new FscBusinessException("191000", "入参期间[period]为空");
        }
        if (StringUtils.isEmpty(reqBO.getPlanDayItem())) {
            throw new FscBusinessException("191000", "入参资金日计划项代码[planDayItem]为空");
        }
        if (StringUtils.isEmpty(reqBO.getInvestPlanId())) {
            throw new FscBusinessException("191000", "入参投资项目ID[investPlanId]为空");
        }

    }

    /**
     * Expects a JSON reply with a code, a msg and a data object whose fields match the response
     * class.
     */
    private FscFinanceYearInvestPlanInfoQryRspBO resolveRreRsp(String respStr) {
        if (StringUtils.isEmpty(respStr)) {
            throw new FscBusinessException("198888", "调用获取资年度投资性计划项、金额接口接口信息data数据为空！");
        }
        FscFinanceYearInvestPlanInfoQryRspBO rspBO = new FscFinanceYearInvestPlanInfoQryRspBO();
        JSONObject jsonObject = JSON.parseObject(respStr);
        // fastjson's getString turns a numeric 0 into "0", so both forms pass; a missing code is
        // null and takes the failure path.
        if (!Objects.equals(jsonObject.getString("code"), "0")) {
            rspBO.setRespCode("198888");
            rspBO.setRespDesc("查询获取资年度投资性计划项、金额接口接口信息失败！" + jsonObject.getString("msg"));
            return rspBO;
        }
        //解析出data中的数据
        String data = JSON.toJSONString(jsonObject.getJSONObject("data"));
        // Re-serializing data and binding it keeps only properties the response class declares. A
        // missing data object becomes the text "null", which binds to null, so the next line
        // throws and the caller reports 198888.
        rspBO = JSON.parseObject(data, FscFinanceYearInvestPlanInfoQryRspBO.class);
        // Set after binding, so any respCode or respDesc present inside data is overwritten.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        log.info("解析获取资年度投资性计划项、金额接口接口信息数据集合：{}", data);
        return rspBO;
    }
}
