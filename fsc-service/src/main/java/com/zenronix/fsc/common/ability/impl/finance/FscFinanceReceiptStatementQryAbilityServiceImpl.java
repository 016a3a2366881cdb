/*
 * Lists bank transaction flows for a caller by querying the shared finance service's CM103
 * interface, then turns the reply into a paged response. The handler validates the request,
 * fetches an access token, rebuilds the request body as JSON with the remote paging and
 * organization keys, and posts it with the token as the Authorization header. resolveRreRsp
 * receives the raw reply and the caller's exchange rate. For each record it adds a local-currency
 * unclaimed amount and readable flag labels, and it works out the page count.
 */
package com.zenronix.fsc.common.ability.impl.finance;

import cn.hutool.core.bean.BeanUtil;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.busibase.external.api.bo.finance.FscFinanceShareTokenRspBO;
import com.zenronix.fsc.busibase.external.api.esb.finance.FscFinanceShareRelatedInterfacesAtomService;
import com.zenronix.fsc.busibase.external.impl.esb.FscGetErpCustInfoServiceImpl;
import com.zenronix.fsc.common.ability.api.finance.FscFinanceReceiptStatementQryAbilityService;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceReceiptStatementListBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceReceiptStatementQryReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceReceiptStatementQryRspBO;
import com.zenronix.fsc.common.ability.vo.FscFinanceReceiptStatementListResultVO;
import com.zenronix.fsc.common.config.FscShareFinanceServiceConfiguration;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.util.DateUtil;
import com.zenronix.fsc.utils.SSLClient;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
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

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.FscFinanceReceiptStatementQryAbilityService")
public class FscFinanceReceiptStatementQryAbilityServiceImpl implements FscFinanceReceiptStatementQryAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscGetErpCustInfoServiceImpl.class);

    @Autowired
    private FscShareFinanceServiceConfiguration fscShareFinanceServiceConfiguration;

    @Autowired
    private FscFinanceShareRelatedInterfacesAtomService fscFinanceShareRelatedInterfacesAtomService;

    @Override
    @PostMapping("qryFinanceReceiptStatementListList")
    public FscFinanceReceiptStatementQryRspBO qryFinanceReceiptStatementListList(@RequestBody FscFinanceReceiptStatementQryReqBO reqBO) {

        // Validation runs before the token call, so a request missing a required field never
        // reaches the remote service.
        valid(reqBO);

        //获取资金共享域名信息
        String domainUrl = fscShareFinanceServiceConfiguration.getDomainUrl();
        //获取Token信息
        FscFinanceShareTokenRspBO financeShareTokenRspBO = fscFinanceShareRelatedInterfacesAtomService.getFinanceShareToken();
        log.debug("获取Token信息完成");

        HashMap<String, String> headerMap = new HashMap<>();
        headerMap.put("Authorization", financeShareTokenRspBO.getToken());

        //封装请求参数信息
        String reqString = JSONObject.toJSONString(reqBO);
        // Round-tripping reqBO through JSON carries all its serialized fields into the outgoing
        // body. The puts below then add the key names the remote interface reads.
        JSONObject object = JSONObject.parseObject(reqString);

        object.put("currentPage", reqBO.getPageNo());
        object.put("pageSize", reqBO.getPageSize());
        object.put("orgId", reqBO.getOrgIdWeb());

        log.debug("获取银行流水查询入参信息：{}", object.toJSONString());
        log.debug("获取银行流水查询请求地址：{}", domainUrl + fscShareFinanceServiceConfiguration.getCm103());
        //获取CM103接口响应报文
        String respStr = SSLClient.doPostWithHeadMap(domainUrl + fscShareFinanceServiceConfiguration.getCm103(), object.toJSONString(), headerMap);

        log.debug("获取银行流水查询信息响应报文：{}", respStr);

        // An empty reply is rejected here with 191138. This check sits outside the try, so it is
        // not rewrapped as a parse failure.
        if (StringUtils.isEmpty(respStr)) {
            throw new FscBusinessException("191138", "获取银行流水查询响应报文为空");
        }

        //解析银行流水查询接口返回值
        try {
            // The exchange rate string is parsed inside the try. A non-numeric rate is therefore
            // reported like a malformed reply, as the 198888 exception carrying the raw reply. Any
            // FscBusinessException raised inside resolveRreRsp is replaced the same way.
            FscFinanceReceiptStatementQryRspBO fscFinanceReceiptStatementQryRspBO = resolveRreRsp(respStr, new BigDecimal(reqBO.getExchangeRate()));
            return fscFinanceReceiptStatementQryRspBO;
        } catch (Exception e) {
            throw new FscBusinessException("198888", "解析银行流水查询返回报文失败！[" + respStr + "]");
        }


    }

    /**
     * Rejects a null request with 198888. It then checks unitCode, orgIdWeb, deptId and
     * exchangeRate in that order and reports the first missing one with 191000. Page number and
     * page size are not checked.
     */
    private void valid(FscFinanceReceiptStatementQryReqBO reqBO) {

        if (reqBO == null) {
            throw new FscBusinessException("198888", "入参不能为空！");
        }

        if (StringUtils.isEmpty(reqBO.getUnitCode())) {
            throw new FscBusinessException("191000", "入参资金组织[unitCode]为空");
        }

        if (StringUtils.isEmpty(reqBO.getOrgIdWeb())) {
            throw new FscBusinessException("191000", "入参机构id[orgIdWeb]为空");
        }

        if (StringUtils.isEmpty(reqBO.getDeptId())) {
            throw new FscBusinessException("191000", "入参部门ID[deptId]为空");
        }

        if (StringUtils.isEmpty(reqBO.getExchangeRate())) {
            throw new FscBusinessException("191000", "入参汇率[exchangeRate]为空");
        }

    }


    /**
     * 解析银行流水查询返回报文
     */
    private FscFinanceReceiptStatementQryRspBO resolveRreRsp(String respStr, BigDecimal exchangeRate) {
        FscFinanceReceiptStatementQryRspBO rspBO;

        if (StringUtils.isEmpty(respStr)) {
            throw new FscBusinessException("198888", "调用银行流水查询返回信息data数据为空！");
        }
        rspBO = new FscFinanceReceiptStatementQryRspBO();
        JSONObject json = JSONObject.parseObject(respStr);

        // A remote code other than "0" is not thrown. It comes back as a normal response with
        // 198888 and the remote msg.
        if (!Objects.equals(json.getString("code"), "0")) {
            rspBO.setRespCode("198888");
            rspBO.setRespDesc("查询银行流水失败！" + json.getString("msg"));
            return rspBO;
        }

        JSONObject data = json.getJSONObject("data");

        JSONArray records = data.getJSONArray("records");

        List<FscFinanceReceiptStatementListResultVO> resultVOList = JSONObject.parseArray(JSONObject.toJSONString(records), FscFinanceReceiptStatementListResultVO.class);
        // When there are no records, success is returned with rows, page number and totals left
        // unset.
        if (CollectionUtils.isEmpty(resultVOList)) {
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("成功");
            return rspBO;
        }
        List<FscFinanceReceiptStatementListBO> detailList = new ArrayList<>();

        resultVOList.stream().forEach(e -> {
            FscFinanceReceiptStatementListBO listBO = BeanUtil.copyProperties(e, FscFinanceReceiptStatementListBO.class);
            // No rounding is applied, so the scale grows. For example, 100.00 at rate 7.1 gives
            // 710.000.
            listBO.setAmountUnclaimedLocal(e.getAmountUnclaimed().multiply(exchangeRate));
            //日期格式转换
            listBO.setBankFlowDate(DateUtil.convertDateFormat(e.getBankFlowDate()));
            // A flag of "1" maps to 是 (yes), any other non-empty value to 否 (no), and an empty or
            // null flag to an empty label. The direction flag below follows the same pattern with
            // 支出 (outflow) and 收入 (inflow).
            listBO.setIsClearStr(StringUtils.isEmpty(e.getIsClear()) ? "" : (e.getIsClear().equals("1") ? "是" : "否"));
            listBO.setFlowDirFlagStr(StringUtils.isEmpty(e.getFlowDirFlag()) ? "" : (e.getFlowDirFlag().equals("1") ? "支出" : "收入"));
            detailList.add(listBO);
        });

        // Divides with rounding up to give the page count. Total 45 with pageSize 10 leaves 45 %
        // 10 = 5 > 0, so the result is 4 + 1 = 5 pages, while total 40 gives exactly 4. Both
        // values come from the reply; a zero or missing pageSize throws, and the caller reports
        // that as a parse failure.
        Integer total = data.getInteger("total") % data.getInteger("pageSize") > 0 ? (data.getInteger("total") / data.getInteger("pageSize")) + 1 : data.getInteger("total") / data.getInteger("pageSize");

        rspBO.setPageNo(data.getInteger("currentPage"));
        // total holds the page count, while recordsTotal holds the raw record count.
        rspBO.setTotal(total);
        rspBO.setRecordsTotal(data.getInteger("total"));
        rspBO.setRows(detailList);

        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");

        log.debug("解析银行流水数据集合：{}", detailList);
        return rspBO;
    }

}
