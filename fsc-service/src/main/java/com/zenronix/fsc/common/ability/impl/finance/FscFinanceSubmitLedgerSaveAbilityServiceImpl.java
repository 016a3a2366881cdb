/*
 * Forwards a budget-occupation ledger list to the finance sharing system over HTTPS and returns
 * its reply. saveSubmitLedger first checks every list entry with valid, then reads the configured
 * domain URL and fetches an access token. It posts the list as JSON to the domain URL plus the
 * bu102 path, with the token in the Authorization header, and parses the reply into a VO. A reply
 * with code 0 fills the response with the data and code 0000; any failure inside the call is
 * rethrown as a business exception with code 190000.
 */
package com.zenronix.fsc.common.ability.impl.finance;

import com.alibaba.fastjson.JSON;
import com.google.common.collect.Maps;
import com.zenronix.fsc.busibase.external.api.bo.finance.FscFinanceShareTokenRspBO;
import com.zenronix.fsc.busibase.external.api.esb.finance.FscFinanceShareRelatedInterfacesAtomService;
import com.zenronix.fsc.common.ability.api.finance.FscFinanceSubmitLedgerSaveAbilityService;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceSubmitLedgerSaveListReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceSubmitLedgerSaveReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceSubmitLedgerSaveRspBO;
import com.zenronix.fsc.common.ability.vo.FscFinanceChargeBudgetSaveBackLedgerVO;
import com.zenronix.fsc.common.config.FscShareFinanceServiceConfiguration;
import com.zenronix.fsc.exception.FscBusinessException;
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

/**
 * @Description: 调用共享中心-预算占用分台账接口
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.FscFinanceSubmitLedgerSaveAbilityService")
public class FscFinanceSubmitLedgerSaveAbilityServiceImpl implements FscFinanceSubmitLedgerSaveAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscFinanceSubmitLedgerSaveAbilityServiceImpl.class);
    @Autowired
    private FscShareFinanceServiceConfiguration fscShareFinanceServiceConfiguration;
    @Autowired
    private FscFinanceShareRelatedInterfacesAtomService fsFinanceShareRelatedInterfacesAtomService;

    /**
     * Validation errors and a failure to obtain the token happen before the try block, so they
     * propagate with their own codes instead of being wrapped as 190000.
     */
    @Override
    @PostMapping(value = "saveSubmitLedger")
    public FscFinanceSubmitLedgerSaveRspBO saveSubmitLedger(@RequestBody FscFinanceSubmitLedgerSaveReqBO reqBo) {
        FscFinanceSubmitLedgerSaveRspBO rspBO = new FscFinanceSubmitLedgerSaveRspBO();
        valid(reqBo);
        String domainUrl = fscShareFinanceServiceConfiguration.getDomainUrl();
        FscFinanceShareTokenRspBO financeShareTokenRspBO = fsFinanceShareRelatedInterfacesAtomService.getFinanceShareToken();
        try {
            // The blank-URL check sits inside the try, so a missing configuration surfaces as
            // 190000 with this message appended.
            Assert.isTrue(StringUtils.isNotBlank(domainUrl), "未配置财务共享中心建设项目接口");
            HashMap<String, String> header = Maps.newHashMap();
            String token = financeShareTokenRspBO.getToken();
            // The token is sent as the raw Authorization value, with no scheme prefix added here.
            header.put("Authorization", token);
            // Only submitLedgerSaveList is serialised, as a JSON array; no other request field is
            // sent.
            String body = JSON.toJSONString(reqBo.getSubmitLedgerSaveList());
            log.info("调用财务共享系统-预算占用接口-请求报文 url:{} params:{}", fscShareFinanceServiceConfiguration.getBu102(), body);
            // The target is domainUrl concatenated directly with the bu102 path, so one of them
            // has to supply the separating slash.
            String json = SSLClient.doPostWithHeadMap(domainUrl + fscShareFinanceServiceConfiguration.getBu102(), body, header);
            log.info("调用财务共享系统-预算占用接口-返回报文:{}", json);
            // The raw reply is stored in respData, but the response is only returned when the
            // checks below pass, since any failure throws and discards rspBO.
            rspBO.setRespData(json);
            FscFinanceChargeBudgetSaveBackLedgerVO vo = JSON.parseObject(json, FscFinanceChargeBudgetSaveBackLedgerVO.class);
            Assert.isTrue(vo != null, "数据为空");
            // A non-zero code fails with the remote msg, which becomes the text after the prefix,
            // e.g. code 1 with msg X gives 财务共享系统-预算占用接口：X under code 190000.
            Assert.isTrue(vo.getCode() == 0, vo.getMsg());
            rspBO.setData(vo.getData());
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("成功");
        } catch (Exception e) {
            throw new FscBusinessException("190000", String.format("财务共享系统-预算占用接口：%s", e.getMessage()));
        }
        return rspBO;
    }

    /**
     * Throws on the first problem found: 198888 for a null request, 191000 for any entry missing a
     * required field. Fields are checked in a fixed order per entry, so the message names the
     * earliest blank field of the first bad entry. isBlank also rejects whitespace-only strings.
     */
    private void valid(FscFinanceSubmitLedgerSaveReqBO reqBO) {
        if (reqBO == null) {
            throw new FscBusinessException("198888", "入参不能为空！");
        }

        for (FscFinanceSubmitLedgerSaveListReqBO listReqBO : reqBO.getSubmitLedgerSaveList()) {
            if (StringUtils.isBlank(listReqBO.getBillGuid())) {
                throw new FscBusinessException("191000", "入参单据GUID[billGuid]不能为空！");
            }

            if (StringUtils.isBlank(listReqBO.getBillCode())) {
                throw new FscBusinessException("191000", "入参单据编号[billCode]不能为空！");
            }

            if (StringUtils.isBlank(listReqBO.getOrgId())) {
                throw new FscBusinessException("191000", "入参当前用户机构id[orgId]不能为空！");
            }

            if (StringUtils.isBlank(listReqBO.getBizSmallTypeCode())) {
                throw new FscBusinessException("191000", "入参业务小类编码[bizSmallTypeCode]不能为空！");
            }

            if (StringUtils.isBlank(listReqBO.getBizSmallTypeName())) {
                throw new FscBusinessException("191000", "入参业务小类名称[bizSmallTypeName]不能为空！");
            }

            if (StringUtils.isBlank(listReqBO.getCostCenterCode())) {
                throw new FscBusinessException("191000", "入参成本中心编码[costCenterCode]不能为空！");
            }

            if (StringUtils.isBlank(listReqBO.getSubTypeCode())) {
                throw new FscBusinessException("191000", "入参细分类型编号[subTypeCode]不能为空！");
            }

            if (StringUtils.isBlank(listReqBO.getSubTypeName())) {
                throw new FscBusinessException("191000", "入参细分类型名称[subTypeName]不能为空！");
            }

            if (StringUtils.isBlank(listReqBO.getBizDate())) {
                throw new FscBusinessException("191000", "入参业务日期[bizDate]不能为空！");
            }

            if (StringUtils.isBlank(listReqBO.getAccountDate())) {
                throw new FscBusinessException("191000", "入参入账日期[accountDate]不能为空！");
            }

            // Only the presence of localHoldAmt is required; zero or negative amounts pass.
            if (listReqBO.getLocalHoldAmt() == null) {
                throw new FscBusinessException("191000", "入参本次占用金额[localHoldAmt]不能为空！");
            }
        }
    }
}
