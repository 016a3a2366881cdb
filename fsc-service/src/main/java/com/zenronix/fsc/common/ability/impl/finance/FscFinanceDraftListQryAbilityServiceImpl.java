/*
 * Validates a draft claim-pool query, forwards it as JSON to the finance sharing service and maps
 * the reply into a paged response. qryFinanceDraftList runs valid first, then fetches a token,
 * builds the body and header, and posts to the domain URL plus the Cm107 path. It hands the raw
 * reply to resolveRreRsp. Any exception raised while parsing becomes error 198888 carrying the raw
 * reply, while a reply whose code is not "0" is returned as a failed response instead of thrown.
 */
package com.zenronix.fsc.common.ability.impl.finance;

import cn.hutool.core.bean.BeanUtil;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.busibase.external.api.bo.finance.FscFinanceShareTokenRspBO;
import com.zenronix.fsc.busibase.external.api.esb.finance.FscFinanceShareRelatedInterfacesAtomService;
import com.zenronix.fsc.busibase.external.impl.esb.FscGetErpCustInfoServiceImpl;
import com.zenronix.fsc.common.ability.api.finance.FscFinanceDraftListQryAbilityService;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceDraftDetailListBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceDraftListQryReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceDraftListQryRspBO;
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

/**
 * 获取票据认领池接口
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.FscFinanceDraftListQryAbilityService")
public class FscFinanceDraftListQryAbilityServiceImpl  implements FscFinanceDraftListQryAbilityService {
    private  static final Logger log = LoggerFactory.getLogger(FscGetErpCustInfoServiceImpl.class);

    @Autowired
    private FscShareFinanceServiceConfiguration fscShareFinanceServiceConfiguration;
    @Autowired
    private FscFinanceShareRelatedInterfacesAtomService fscFinanceShareRelatedInterfacesAtomService;

    @Override
    @PostMapping("qryFinanceDraftList")
    public FscFinanceDraftListQryRspBO qryFinanceDraftList(@RequestBody FscFinanceDraftListQryReqBO reqBO) {
        // Must run first: it rejects a null request and an empty unitCode, orgIdWeb or deptId
        // before any token is fetched or any call is made.
        this.valid(reqBO);
        String domainUrl = fscShareFinanceServiceConfiguration.getDomainUrl();
        //获取Token
        FscFinanceShareTokenRspBO financeShareTokenRspBO = fscFinanceShareRelatedInterfacesAtomService.getFinanceShareToken();
        // Only whether a token exists is logged; its value is masked.
        log.debug("获取Token信息：{}", financeShareTokenRspBO.getToken() != null ? "******" : null);

        HashMap<String, String> headerMap = new HashMap<>();
        headerMap.put("Authorization", financeShareTokenRspBO.getToken());

        // The whole request is serialized and parsed back so its own fields stay in the body; the
        // three puts add the names the remote side reads (currentPage from pageNo, orgId from
        // orgIdWeb) next to the originals.
        String reqString = JSONObject.toJSONString(reqBO);
        JSONObject object = JSONObject.parseObject(reqString);
        object.put("currentPage", reqBO.getPageNo());
        object.put("pageSize", reqBO.getPageSize());
        object.put("orgId", reqBO.getOrgIdWeb());
        log.debug("获取票据认领池入参信息：{}", object.toJSONString());
        log.debug("获取票据认领池请求地址：{}",domainUrl + fscShareFinanceServiceConfiguration.getCm107());
        String respStr = SSLClient.doPostWithHeadMap(domainUrl + fscShareFinanceServiceConfiguration.getCm107(),
                object.toJSONString(), headerMap);
        log.debug("获取票据认领池信息响应报文：{}", respStr);
        // An empty reply is rejected here, outside the try, so it gets code 191138 rather than the
        // parse error 198888.
        if (StringUtils.isEmpty(respStr)) {
            throw new FscBusinessException("191138", "获取票据认领池信息响应报文为空");
        }
        try {
            return resolveRreRsp(respStr);
        } catch (Exception e) {
            throw new FscBusinessException(
                    "198888",
                    "解析票据认领池返回报文失败！[" + respStr + "]");
        }
    }

    private FscFinanceDraftListQryRspBO resolveRreRsp(String respStr) {
        if (StringUtils.isEmpty(respStr)) {
            throw new FscBusinessException("198888", "调用票据认领池返回信息data数据为空！");
        }
        FscFinanceDraftListQryRspBO rspBO = new FscFinanceDraftListQryRspBO();
        //String转JSON
        JSONObject jsonObject = JSONObject.parseObject(respStr);
        //获取code判断状态
        if(!Objects.equals(jsonObject.getString("code"), "0")){
            rspBO.setRespCode("198888");
            rspBO.setRespDesc("查询票据认领池失败！" + jsonObject.getString("msg"));
            return rspBO;
        }
        JSONObject data = jsonObject.getJSONObject("data");
        JSONArray records = data.getJSONArray("records");
        // Records go through a JSON round trip to bind them to the result VO class; an empty
        // result returns success with no rows or paging fields set.
        List<FscFinanceDraftListResultVO> resultVOList = JSONObject.parseArray(JSONObject.toJSONString(records), FscFinanceDraftListResultVO.class);
        if(CollectionUtils.isEmpty(resultVOList)){
            //组装数据
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("成功");
            return rspBO;
        }
        List<FscFinanceDraftDetailListBO> detailList = new ArrayList<>();
        resultVOList.stream().forEach(e ->{
            // Same-named properties are copied; billDate must be set by hand from dataDate because
            // the names differ, and every row is marked draftType 1.
            FscFinanceDraftDetailListBO listBO = BeanUtil.copyProperties(e, FscFinanceDraftDetailListBO.class);
            listBO.setBillDate(e.getDataDate());
            listBO.setDraftType(1);
            detailList.add(listBO);
        });
        //分页相关：总页数
        Integer total = data.getInteger("total")%data.getInteger("pageSize") > 0 ? data.getInteger("total")/data.getInteger("pageSize") + 1 : data.getInteger("total")/data.getInteger("pageSize");
        rspBO.setPageNo(data.getInteger("currentPage"));
        rspBO.setTotal(total);
        rspBO.setRecordsTotal(data.getInteger("total"));
        rspBO.setRows(detailList);
        //组装数据
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        log.info("解析票据认领池数据集合：{}", detailList);
        return rspBO;
    }

    private void valid(FscFinanceDraftListQryReqBO reqBO) {
        if (reqBO == null) {
            throw new FscBusinessException("198888", "入参不能为空！");
        }
        if (StringUtils.isEmpty(reqBO.getUnitCode())) {
            throw new FscBusinessException("191000", "入参组织编码[unitCode]为空");
        }
        if (StringUtils.isEmpty(reqBO.getOrgIdWeb())) {
            throw new FscBusinessException("191000", "入参机构编码[orgIdWeb]为空");
        }
        if (StringUtils.isEmpty(reqBO.getDeptId())) {
            throw new FscBusinessException("191000", "入参部门编ID[deptId]为空");
        }
    }
}
