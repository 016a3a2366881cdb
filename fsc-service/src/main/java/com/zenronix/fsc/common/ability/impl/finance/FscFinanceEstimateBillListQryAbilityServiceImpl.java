/*
 * Queries estimate bills for one contract from the finance sharing service and returns them as a
 * paged response. qryFinanceEstimateBillList validates the request and fetches a token. Then,
 * inside one try, it builds the body, posts to the domain URL plus the Ap113 path, and unpacks the
 * code, paging data and records. Every failure inside the try, including a failed Assert or a
 * non-zero code, becomes error 190000 with the original message. So unlike the draft-list lookup,
 * a remote error is thrown rather than returned.
 */
package com.zenronix.fsc.common.ability.impl.finance;

import cn.hutool.core.util.PageUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.common.collect.Maps;
import com.zenronix.fsc.busibase.external.api.bo.finance.FscFinanceShareTokenRspBO;
import com.zenronix.fsc.busibase.external.api.esb.finance.FscFinanceShareRelatedInterfacesAtomService;
import com.zenronix.fsc.common.ability.api.finance.FscFinanceEstimateBillListQryAbilityService;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceEstimateBillListQryReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceEstimateBillListQryRspBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceEstimateBillListQryRspBoBillList;
import com.zenronix.fsc.common.config.FscShareFinanceServiceConfiguration;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.utils.SSLClient;

import java.util.HashMap;
import java.util.List;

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
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.FscFinanceEstimateBillListQryAbilityService")
public class FscFinanceEstimateBillListQryAbilityServiceImpl implements FscFinanceEstimateBillListQryAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscFinanceEstimateBillListQryAbilityServiceImpl.class);

    @Autowired
    private FscShareFinanceServiceConfiguration fscShareFinanceServiceConfiguration;

    @Autowired
    private FscFinanceShareRelatedInterfacesAtomService fsFinanceShareRelatedInterfacesAtomService;

    @Override
    @PostMapping("qryFinanceEstimateBillList")
    public FscFinanceEstimateBillListQryRspBO qryFinanceEstimateBillList(@RequestBody FscFinanceEstimateBillListQryReqBO reqBo) {
        FscFinanceEstimateBillListQryRspBO rspBO = new FscFinanceEstimateBillListQryRspBO();
        valid(reqBo);
        String domainUrl = fscShareFinanceServiceConfiguration.getDomainUrl();
        // The token is fetched before the try, so a failure here is not wrapped in 190000; the
        // blank-domain check also runs only after this call.
        FscFinanceShareTokenRspBO financeShareTokenRspBO = fsFinanceShareRelatedInterfacesAtomService.getFinanceShareToken();
        try {
            Assert.isTrue(StringUtils.isNotBlank(domainUrl), "未配置财务共享中心建设项目接口");
            HashMap<String, String> header = Maps.newHashMap();
            header.put("Authorization", financeShareTokenRspBO.getToken());

            // The request is copied whole into the body, then currentPage, orgId and contractCode
            // are added under the remote names, taken from pageNo, financeOrgId and contractNo.
            JSONObject bodyObj = JSON.parseObject(JSON.toJSONString(reqBo));

            bodyObj.put("currentPage", reqBo.getPageNo());
            bodyObj.put("pageSize", reqBo.getPageSize());
            bodyObj.put("orgId", reqBo.getFinanceOrgId());
            bodyObj.put("contractCode", reqBo.getContractNo());

            String body = JSON.toJSONString(bodyObj);
            // Only the configured path is logged, not the full URL with the domain.
            log.info("调用财务共享系统-暂估单查询接口-请求报文 url:{} body:{}", fscShareFinanceServiceConfiguration.getAp113(), body);
            String json = SSLClient.doPostWithHeadMap(domainUrl + fscShareFinanceServiceConfiguration.getAp113(), body, header);
            log.info("调用财务共享系统-暂估单查询接口-返回报文:{}", json);

            Assert.isTrue(StringUtils.isNotBlank(json), "数据为空");
            JSONObject jsonObj = JSON.parseObject(json);
            Integer code = jsonObj.getInteger("code");
            String msg = jsonObj.getString("msg");
            // The Integer code is unboxed, so a reply without code throws a NullPointerException;
            // either way the failure ends as 190000.
            Assert.isTrue(code == 0, msg);
            JSONObject data = jsonObj.getJSONObject("data");
            Integer total = data.getInteger("total");
            Integer pageSize = data.getInteger("pageSize");
            Integer currentPage = data.getInteger("currentPage");
            // records is bound straight from its JSON text to the bill list class, with no per-row
            // mapping.
            List<FscFinanceEstimateBillListQryRspBoBillList> records =
                    JSON.parseArray(data.getString("records"), FscFinanceEstimateBillListQryRspBoBillList.class);


            rspBO.setPageNo(currentPage);
            // PageUtil.totalPage rounds up, e.g. total 25 with pageSize 10 gives 3 pages, while
            // recordsTotal keeps the raw 25.
            rspBO.setTotal(PageUtil.totalPage(total, pageSize));
            rspBO.setRecordsTotal(total);
            rspBO.setRows(records);
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("成功");
            return rspBO;
        } catch (Exception e) {
            throw new FscBusinessException("190000", String.format("调用财务共享系统-暂估单查询接口报错：%s", e.getMessage()));
        }
    }


    private void valid(FscFinanceEstimateBillListQryReqBO reqBO) {
        if (reqBO == null) {
            throw new FscBusinessException("198888", "入参不能为空！");
        }
        // commons-lang3 isEmpty only rejects null or zero length, so a contractNo of spaces
        // passes.
        if (StringUtils.isEmpty(reqBO.getContractNo())) {
            throw new FscBusinessException("198888", "入参合同编码[contractNo]不能为空！");
        }
    }
}
