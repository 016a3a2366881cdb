/*
 * Lists receivable drafts by querying the shared finance service's CM111 interface and returns
 * them as a paged response. After validation, the handler obtains a token and posts the request as
 * JSON, adding the remote paging and organization keys and sending the token as the Authorization
 * header. resolveRreRsp then maps each returned record onto a detail BO and computes the page
 * count from the reply. A remote code other than "0" comes back as a 198888 response. An empty
 * reply or any exception while parsing is thrown as a business exception.
 */
package com.zenronix.fsc.common.ability.impl.finance;

import cn.hutool.core.bean.BeanUtil;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.busibase.external.api.bo.finance.FscFinanceShareTokenRspBO;
import com.zenronix.fsc.busibase.external.api.esb.finance.FscFinanceShareRelatedInterfacesAtomService;
import com.zenronix.fsc.busibase.external.impl.esb.FscGetErpCustInfoServiceImpl;
import com.zenronix.fsc.common.ability.api.finance.FscFinanceReceivableDraftListQryAbilityService;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceReceivableDraftDetailListBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceReceivableDraftListQryReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceReceivableDraftListQryRspBO;
import com.zenronix.fsc.common.ability.vo.FscFinanceDraftListResultVO;
import com.zenronix.fsc.common.config.FscShareFinanceServiceConfiguration;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.utils.SSLClient;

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
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.FscFinanceReceivableDraftListQryAbilityService")
public class FscFinanceReceivableDraftListQryAbilityServiceImpl implements FscFinanceReceivableDraftListQryAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscGetErpCustInfoServiceImpl.class);

    @Autowired
    private FscShareFinanceServiceConfiguration fscShareFinanceServiceConfiguration;

    @Autowired
    private FscFinanceShareRelatedInterfacesAtomService fscFinanceShareRelatedInterfacesAtomService;

    @Override
    @PostMapping("qryFinanceReceivableDraftList")
    public FscFinanceReceivableDraftListQryRspBO qryFinanceReceivableDraftList(@RequestBody FscFinanceReceivableDraftListQryReqBO reqBO) {

        // Required fields are checked first, so an incomplete request never triggers a token fetch
        // or a remote call.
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
        // Serializing and reparsing reqBO sends all its fields as JSON. pageNo and orgIdWeb are
        // then also sent as currentPage and orgId, the names this interface reads.
        JSONObject object = JSONObject.parseObject(reqString);

        object.put("currentPage", reqBO.getPageNo());
        object.put("pageSize", reqBO.getPageSize());
        object.put("orgId", reqBO.getOrgIdWeb());

        log.debug("获取应收票据台账入参信息：{}", object.toJSONString());
        log.debug("获取应收票据台账请求地址：{}", domainUrl + fscShareFinanceServiceConfiguration.getCm111());
        //获取CM111接口响应报文
        String respStr = SSLClient.doPostWithHeadMap(domainUrl + fscShareFinanceServiceConfiguration.getCm111(), object.toJSONString(), headerMap);

        log.debug("获取应收票据台账信息响应报文：{}", respStr);

        // An empty reply is rejected with 191138 before the try, so it keeps that code instead of
        // becoming a parse failure.
        if (StringUtils.isEmpty(respStr)) {
            throw new FscBusinessException("191138", "获取应收票据台账信息响应报文为空");
        }

        //解析应收票据台账返回值
        try {
            FscFinanceReceivableDraftListQryRspBO fscFinanceReceivableDraftListQryRspBO1 = resolveRreRsp(respStr);
            return fscFinanceReceivableDraftListQryRspBO1;
        } catch (Exception e) {
            // The parsing exception is logged at debug level and then replaced by a 198888
            // exception carrying the raw reply. This also covers business exceptions thrown inside
            // resolveRreRsp.
            log.debug("解析应收票据台账返回报文失败{}", e);
            throw new FscBusinessException("198888", "解析应收票据台账返回报文失败！[" + respStr + "]");
        }


    }

    /**
     * A null request fails with 198888. After that, the first missing value among unitCode,
     * orgIdWeb and deptCode fails with 191000. No exchange rate is required for this listing.
     */
    private void valid(FscFinanceReceivableDraftListQryReqBO reqBO) {

        if (reqBO == null) {
            throw new FscBusinessException("198888", "入参不能为空！");
        }

        if (StringUtils.isEmpty(reqBO.getUnitCode())) {
            throw new FscBusinessException("191000", "入参组织编码[unitCode]为空");
        }

        if (StringUtils.isEmpty(reqBO.getOrgIdWeb())) {
            throw new FscBusinessException("191000", "入参机构编码[orgIdWeb]为空");
        }

        if (StringUtils.isEmpty(reqBO.getDeptCode())) {
            throw new FscBusinessException("191000", "入参部门编码[deptCode]为空");
        }

    }


    /**
     * 解析应收票据台账返回报文
     */
    private FscFinanceReceivableDraftListQryRspBO resolveRreRsp(String respStr) {
        FscFinanceReceivableDraftListQryRspBO rspBO;

        if (StringUtils.isEmpty(respStr)) {
            throw new FscBusinessException("198888", "调用应收票据台账返回信息data数据为空！");
        }
        rspBO = new FscFinanceReceivableDraftListQryRspBO();
        JSONObject jsonObject = JSONObject.parseObject(respStr);

        // A remote code other than "0" is returned, not thrown, with 198888 and the remote msg
        // appended to the description.
        if (!Objects.equals(jsonObject.getString("code"), "0")) {
            rspBO.setRespCode("198888");
            rspBO.setRespDesc("查询应收票据台账失败！" + jsonObject.getString("msg"));
            return rspBO;
        }

        JSONObject data = jsonObject.getJSONObject("data");
        JSONArray records = data.getJSONArray("records");

        List<FscFinanceDraftListResultVO> resultVOList = JSONObject.parseArray(JSONObject.toJSONString(records), FscFinanceDraftListResultVO.class);
        // No records means success with rows, page number and totals all left unset.
        if (CollectionUtils.isEmpty(resultVOList)) {
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("成功");
            return rspBO;
        }
        List<FscFinanceReceivableDraftDetailListBO> detailList = new ArrayList<>();

        resultVOList.stream().forEach(e -> {
            // Properties are copied by matching names. billDate is then set explicitly from the
            // record's dataDate, and draftType is fixed to 2 for every row of this listing.
            FscFinanceReceivableDraftDetailListBO listBO = BeanUtil.copyProperties(e, FscFinanceReceivableDraftDetailListBO.class);
            listBO.setBillDate(e.getDataDate());
            listBO.setDraftType(2);
            detailList.add(listBO);
        });
        // Page count is total over pageSize, rounded up. For example, 23 records at 10 per page
        // gives 23 % 10 = 3 > 0, so 2 + 1 = 3 pages. A zero or absent pageSize in the reply
        // throws, which the caller turns into a parse failure.
        Integer total = data.getInteger("total") % data.getInteger("pageSize") > 0 ? (data.getInteger("total") / data.getInteger("pageSize")) + 1 : data.getInteger("total") / data.getInteger("pageSize");

        // The page number is echoed from the reply's currentPage, not from the request. total is
        // the page count and recordsTotal the record count.
        rspBO.setPageNo(data.getInteger("currentPage"));
        rspBO.setTotal(total);
        rspBO.setRecordsTotal(data.getInteger("total"));
        rspBO.setRows(detailList);

        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");

        log.debug("解析应收票据台账数据集合：{}", detailList);
        return rspBO;
    }

}
