/*
 * Releases budget ledger entries through the finance sharing system. The request list is checked
 * field by field, the base URL and token are read, and the list alone is POSTed as a JSON array to
 * the bu103 path with the token in the Authorization header. The raw reply is stored in the
 * response, then parsed; only a reply whose code is 0 yields data and a success code. Any
 * exception inside the call block, including failed assertions, is rethrown as business code
 * 190000 with the underlying message.
 */
package com.zenronix.fsc.common.ability.impl.finance;

import com.alibaba.fastjson.JSON;
import com.google.common.collect.Maps;
import com.zenronix.fsc.busibase.external.api.bo.finance.FscFinanceShareTokenRspBO;
import com.zenronix.fsc.busibase.external.api.esb.finance.FscFinanceShareRelatedInterfacesAtomService;
import com.zenronix.fsc.common.ability.api.finance.FscFinanceBackBudgetLedgerSaveAbilityService;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceBackBudgetLedgerSaveListReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceBackBudgetLedgerSaveReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceBackBudgetLedgerSaveRspBO;
import com.zenronix.fsc.common.ability.vo.FscFinanceChargeBudgetSaveSubmitLedgerVO;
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
 * @Description: 预算释放接口公共能力实现层
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.FscFinanceBackBudgetLedgerSaveAbilityService")
public class FscFinanceBackBudgetLedgerSaveAbilityServiceImpl implements FscFinanceBackBudgetLedgerSaveAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscFinanceBackBudgetLedgerSaveAbilityServiceImpl.class);
    @Autowired
    private FscShareFinanceServiceConfiguration fscShareFinanceServiceConfiguration;
    @Autowired
    private FscFinanceShareRelatedInterfacesAtomService fsFinanceShareRelatedInterfacesAtomService;

    /**
     * Validation runs before the configuration read and token fetch, so an invalid entry fails
     * with 191000 before any remote call is made.
     */
    @PostMapping("saveBackBudgetLedger")
    public FscFinanceBackBudgetLedgerSaveRspBO saveBackBudgetLedger(@RequestBody FscFinanceBackBudgetLedgerSaveReqBO reqBo) {
        FscFinanceBackBudgetLedgerSaveRspBO rspBO = new FscFinanceBackBudgetLedgerSaveRspBO();
        valid(reqBo);
        //1. 获取配置数据
        String domainUrl = fscShareFinanceServiceConfiguration.getDomainUrl();
        //1.2 获取token
        FscFinanceShareTokenRspBO financeShareTokenRspBO = fsFinanceShareRelatedInterfacesAtomService.getFinanceShareToken();
        //2.调接口、解析返回报文
        try {
            Assert.isTrue(StringUtils.isNotBlank(domainUrl), "未配置财务共享中心建设项目接口");
            HashMap<String, String> header = Maps.newHashMap();
            String token = financeShareTokenRspBO.getToken();
            header.put("Authorization", token);
            // Only the inner list is serialized, so the remote system receives a bare JSON array
            // such as [{...},{...}], not the wrapper request.
            String body = JSON.toJSONString(reqBo.getBackBudgetLedgerSaveList());
            log.info("调用财务共享系统-预算释放接口-请求报文 url:{} params:{}",
                    fscShareFinanceServiceConfiguration.getBu103(), body);
            String json = SSLClient.doPostWithHeadMap(domainUrl + fscShareFinanceServiceConfiguration.getBu103(), body, header);
            log.info("调用财务共享系统-预算释放接口-返回报文:{}", json);
            // The raw reply is stored before parsing, but any later failure throws instead of
            // returning, so the caller sees respData only on success.
            rspBO.setRespData(json);
            FscFinanceChargeBudgetSaveSubmitLedgerVO vo = JSON.parseObject(json, FscFinanceChargeBudgetSaveSubmitLedgerVO.class);
            Assert.isTrue(vo != null, "数据为空");
            // A nonzero code makes the remote msg the error text; a null code throws
            // NullPointerException, and both end up as 190000 through the catch.
            Assert.isTrue(vo.getCode().intValue() == 0, vo.getMsg());
            rspBO.setData(vo.getData());
            //成功
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("成功");
        } catch (Exception e) {
            throw new FscBusinessException("190000", String.format("财务共享系统-预算释放接口：%s", e.getMessage()));
        }
        return rspBO;
    }

    /**
     * 入参校验
     * @param reqBO
     */
    private void valid(FscFinanceBackBudgetLedgerSaveReqBO reqBO){
        if(reqBO == null){
            throw new FscBusinessException("198888", "入参不能为空！");
        }
        // Each entry is checked in list order and the first blank field throws 191000 naming that
        // field, so later entries are not examined; an empty list passes every check and is sent
        // as [].
        for (FscFinanceBackBudgetLedgerSaveListReqBO listReqBO : reqBO.getBackBudgetLedgerSaveList()) {
            if(StringUtils.isBlank(listReqBO.getBillGuid())){
                throw new FscBusinessException("191000", "入参单据GUID[billGuid]不能为空！");
            }
            if(StringUtils.isBlank(listReqBO.getBillCode())){
                throw new FscBusinessException("191000", "入参单据编号[billCode]不能为空！");
            }
            if(StringUtils.isBlank(listReqBO.getOrgId())){
                throw new FscBusinessException("191000", "入参当前用户机构id[orgId]不能为空！");
            }
            if(StringUtils.isBlank(listReqBO.getBizSmallTypeCode())){
                throw new FscBusinessException("191000", "入参业务小类编码[bizSmallTypeCode]不能为空！");
            }
            if(StringUtils.isBlank(listReqBO.getBizSmallTypeName())){
                throw new FscBusinessException("191000", "入参业务小类名称[bizSmallTypeName]不能为空！");
            }
            if(StringUtils.isBlank(listReqBO.getCostCenterCode())){
                throw new FscBusinessException("191000", "入参成本中心编码[costCenterCode]不能为空！");
            }
            if(StringUtils.isBlank(listReqBO.getSubTypeCode())){
                throw new FscBusinessException("191000", "入参细分类型编号[subTypeCode]不能为空！");
            }
            if(StringUtils.isBlank(listReqBO.getSubTypeName())){
                throw new FscBusinessException("191000", "入参细分类型名称[subTypeName]不能为空！");
            }
            // The dates are only checked for blank; their format is left to the remote system.
            if(StringUtils.isBlank(listReqBO.getBizDate())){
                throw new FscBusinessException("191000", "入参业务日期[bizDate]不能为空！");
            }
            if(StringUtils.isBlank(listReqBO.getAccountDate())){
                throw new FscBusinessException("191000", "入参入账日期[accountDate]不能为空！");
            }
            // The amount is only checked for null, so zero or negative values pass.
            if(listReqBO.getLocalHoldAmt() == null){
                throw new FscBusinessException("191000", "入参本次占用金额[localHoldAmt]不能为空！");
            }
        }
    }
}
