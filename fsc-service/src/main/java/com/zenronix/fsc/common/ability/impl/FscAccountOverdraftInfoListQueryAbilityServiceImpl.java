/*
 * Serves two paged queries of merchant credit and overdraft rows for a payment object. The first
 * asks the enterprise-org service whether the payer is a professional org, uses that to choose a
 * merchant category filter, and pages through credit rows by create time. Both queries turn stored
 * codes into labels using three dictionary maps and build a penalty formula text. The welfare
 * variant also loads one account and copies its cost and overdraft totals onto every row. It only
 * returns rows while each row has the pre-store pay type.
 */
package com.zenronix.fsc.common.ability.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.common.ability.api.FscAccountOverdraftInfoListQueryAbilityService;
import com.zenronix.fsc.common.ability.bo.FscAccountCreditInfoListRspBO;
import com.zenronix.fsc.common.ability.bo.FscAccountOverdraftInfoListQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscAccountOverdraftInfoListQueryAbilityRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAccountMapper;
import com.zenronix.fsc.dao.FscMerchantMapper;
import com.zenronix.fsc.po.FscAccountCreditPO;
import com.zenronix.fsc.po.FscAccountPO;
import com.zenronix.fsc.utils.BigDecimalConvert;
import com.zenronix.umc.general.ability.api.UmcEnterpriseOrgQryDetailAbilityService;
import com.zenronix.umc.general.ability.bo.UmcEnterpriseOrgQryDetailAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcEnterpriseOrgQryDetailAbilityRspBO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscAccountOverdraftInfoListQueryAbilityService")
public class FscAccountOverdraftInfoListQueryAbilityServiceImpl implements FscAccountOverdraftInfoListQueryAbilityService {

    @Autowired
    private FscMerchantMapper fscMerchantMapper;

    @Autowired
    private UmcEnterpriseOrgQryDetailAbilityService umcEnterpriseOrgQryDetailAbilityService;

    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;

    /**
     * Taken from the OPERATION_ORG_ID property, with a built-in default. The welfare query uses it
     * as the org filter.
     */
    @Value("${OPERATION_ORG_ID:1000000074}")
    private Long operationOrgId;

    @Autowired
    private FscAccountMapper fscAccountMapper;

    @Override
    @BigDecimalConvert(2)
    @PostMapping(value = "qryAccountOverdraftInfoList")
    public FscAccountOverdraftInfoListQueryAbilityRspBO qryAccountOverdraftInfoList(@RequestBody FscAccountOverdraftInfoListQueryAbilityReqBO reqBO){
        FscAccountCreditPO fscAccountCredit = new FscAccountCreditPO();
        UmcEnterpriseOrgQryDetailAbilityReqBO enterpriseOrgQryDetailAbilityReqBO = new UmcEnterpriseOrgQryDetailAbilityReqBO();
        // The payer id is sent as the web org id, so the payer must be an enterprise org known to
        // that service.
        enterpriseOrgQryDetailAbilityReqBO.setOrgIdWeb(reqBO.getPayObjId());
        UmcEnterpriseOrgQryDetailAbilityRspBO umcEnterpriseOrgQryDetailAbilityRspBO = umcEnterpriseOrgQryDetailAbilityService.qryEnterpriseOrgDetail(enterpriseOrgQryDetailAbilityReqBO);
        // The category filter is set only when the call returns "0000" with a detail object.
        // Otherwise, or when the flag is neither "1" nor "0", merchantCategory stays unset.
        if (umcEnterpriseOrgQryDetailAbilityRspBO.getRespCode().equals("0000") && umcEnterpriseOrgQryDetailAbilityRspBO.getUmcEnterpriseOrgDetailBO()!=null){
            // A professional org ("1") maps to category 0 and a non-professional one ("0") maps to
            // category 2.
            if (umcEnterpriseOrgQryDetailAbilityRspBO.getUmcEnterpriseOrgDetailBO().getIsProfessionalOrg().equals("1")){
                fscAccountCredit.setMerchantCategory(0);
            }else if (umcEnterpriseOrgQryDetailAbilityRspBO.getUmcEnterpriseOrgDetailBO().getIsProfessionalOrg().equals("0")){
                fscAccountCredit.setMerchantCategory(2);
            }
        }
        /* 设置商家ID */
        fscAccountCredit.setPayObjId(reqBO.getPayObjId());
        /* 设置开始时间 */
        fscAccountCredit.setCreateTimeStart(reqBO.getBeginTime());
        /* 设置结束时间 */
        fscAccountCredit.setCreateTimeEnd(reqBO.getEndTime());
        /* 设置分页 */
        com.ohaotian.plugin.db.Page page = new com.ohaotian.plugin.db.Page(reqBO.getPageNo().intValue(), reqBO.getPageSize().intValue());
        /* 查询 : BY 商家 ID */
        List<FscAccountCreditPO> fscAccountCreditPOList = fscMerchantMapper.selectOverdraftInfoPage(fscAccountCredit,page);
        // Each map is keyed by the code as a string, which is why the numeric codes below are
        // turned into strings with toString before lookup.
        Map<String,String> payRuleMap = fscDictionaryBusiService.queryBypCodeBackMap("MERCHANT_PAY_RULE");
        Map<String,String> payNodeRuleMap = fscDictionaryBusiService.queryBypCodeBackMap("MERCHANT_NODE_RULE");
        Map<String,String> payBusiRangeMap = fscDictionaryBusiService.queryBypCodeBackMap("MERCHANT_BUSI_SCENE");
        List<FscAccountCreditInfoListRspBO> rows= new ArrayList<>();
        /* 转化成信息回显 Row */
        for (FscAccountCreditPO fscAccountCreditPO : fscAccountCreditPOList){
            FscAccountCreditInfoListRspBO creditInfo = new FscAccountCreditInfoListRspBO();
            BeanUtils.copyProperties(fscAccountCreditPO,creditInfo);
            // A code missing from its dictionary leaves the label null rather than failing.
            if (creditInfo.getPayNodeRule() != null){
                creditInfo.setPayNodeRuleStr(payNodeRuleMap.get(creditInfo.getPayNodeRule().toString()));
            }
            if (creditInfo.getPayRule() != null ){
                creditInfo.setPayRuleStr(payRuleMap.get(creditInfo.getPayRule().toString()));
            }
            // The scene range is a comma-separated list of codes, and each code is replaced by its
            // label. For example, "1,3" becomes "label1,label3". A code not in the map appends the
            // text "null".
            String [] range = creditInfo.getPayBusiSceneRange().split(",");
            StringBuilder rangeStr = new StringBuilder();
            for (int i = 0; i < range.length; i++){
                rangeStr.append(payBusiRangeMap.get(range[i]));
                // A separator is added after each item except the last, so the output has no
                // trailing comma.
                if (i!=range.length-1){
                    rangeStr.append(",");
                }
            }
            //授信日期
            creditInfo.setCreditDate(creditInfo.getCreateTime());
            creditInfo.setPayBusiSceneRangeStr(rangeStr.toString());
            BigDecimal payBreakScale = creditInfo.getPayBreakScale();
            if (null != payBreakScale){
                StringBuilder sb = new StringBuilder();
                // The scale is rounded half-up to two decimals, so 0.5 shows as "0.50" and 1.005
                // as "1.01".
                sb.append("验收单金额 * ").append(payBreakScale.setScale(2, BigDecimal.ROUND_HALF_UP).toString()).append("% * 逾期天数");
                creditInfo.setCalculationFormula(sb.toString());
            }
            //可用授信额度 = 授权额度 - 已用额度
            creditInfo.setAvailableAmount(creditInfo.getPayCreditAmount().subtract(creditInfo.getUsedAmount()));
            rows.add(creditInfo);
        }
        FscAccountOverdraftInfoListQueryAbilityRspBO rspBO = new FscAccountOverdraftInfoListQueryAbilityRspBO();
        rspBO.setPageNo(reqBO.getPageNo());
        rspBO.setRows(rows);
        // Paging totals are read back from the same Page object handed to the mapper, so they
        // reflect that query. Total holds the page count and recordsTotal holds the row count.
        rspBO.setTotal(page.getTotalPages());
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return  rspBO;
    }

    @Override
    @PostMapping(value = "qryAccountOverdraftInfoListWelfare")
    public FscAccountOverdraftInfoListQueryAbilityRspBO qryAccountOverdraftInfoListWelfare(@RequestBody FscAccountOverdraftInfoListQueryAbilityReqBO reqBO){
        //查询账户信息
        FscAccountPO qryBo = new FscAccountPO();
        // The account must match both the payer org and the requested account id.
        qryBo.setOrgId(reqBO.getPayObjId());
        qryBo.setId(reqBO.getAccountId());
        FscAccountPO accountPO = fscAccountMapper.getModelBy(qryBo);
        // Available overdraft amounts at or below zero are shown as zero. For example, -30 becomes
        // 0 and 120 stays 120. The clamped values are what get copied onto each row below.
        accountPO.setUnionAvailableOverdraft(accountPO.getUnionAvailableOverdraft().compareTo(BigDecimal.ZERO)>0?accountPO.getUnionAvailableOverdraft():BigDecimal.ZERO);
        accountPO.setCompanyAvailableOverdraft(accountPO.getCompanyAvailableOverdraft().compareTo(BigDecimal.ZERO)>0?accountPO.getCompanyAvailableOverdraft():BigDecimal.ZERO);

        // Unlike the first query, this one fixes category 0, filters by the operating org, and
        // filters time on update time rather than create time.
        FscAccountCreditPO fscAccountCredit = new FscAccountCreditPO();
        /* 设置商家分类 */
        fscAccountCredit.setMerchantCategory(0);
        /* 设置可支持代付企业为运营单位 */
        fscAccountCredit.setOrgId(operationOrgId);
        /* 设置商家ID */
        fscAccountCredit.setPayObjId(reqBO.getPayObjId());
        /* 设置开始时间 */
        fscAccountCredit.setUpdateTimeStart(reqBO.getBeginTime());
        /* 设置结束时间 */
        fscAccountCredit.setUpdateTimeEnd(reqBO.getEndTime());
        /* 设置分页 */
        com.ohaotian.plugin.db.Page page = new com.ohaotian.plugin.db.Page(reqBO.getPageNo().intValue(), reqBO.getPageSize().intValue());
        /* 查询 : BY 商家 ID */
        List<FscAccountCreditPO> fscAccountCreditPOList = fscMerchantMapper.selectOverdraftInfoPageWelfare(fscAccountCredit,page);

        // 多条记录时只保留异常标识匹配的记录
        if (fscAccountCreditPOList.size()>1){
            // The flag filter applies only when more than one row comes back. A single row is kept
            // whatever its flag, while several rows can filter down to none.
            fscAccountCreditPOList = fscAccountCreditPOList.stream().filter(e-> e.getExceptionFlag().equals(FscConstants.MerchantIsException.MERCHANT_IS_EXCEPTION)).collect(Collectors.toList());
        }

        Map<String,String> payRuleMap = fscDictionaryBusiService.queryBypCodeBackMap("MERCHANT_PAY_RULE");
        Map<String,String> payNodeRuleMap = fscDictionaryBusiService.queryBypCodeBackMap("MERCHANT_NODE_RULE");
        Map<String,String> payBusiRangeMap = fscDictionaryBusiService.queryBypCodeBackMap("MERCHANT_BUSI_SCENE");
        List<FscAccountCreditInfoListRspBO> rows= new ArrayList<>();
        /* 转化成信息回显 Row */
        for (FscAccountCreditPO fscAccountCreditPO : fscAccountCreditPOList){
            // Hitting any row that is not pre-store returns a new empty response at once and
            // discards the rows already built.
            if (!FscConstants.MerchantPayType.MERCHANT_PAY_TYPE_PRE_STORE.equals(fscAccountCreditPO.getPayType())){
                return new FscAccountOverdraftInfoListQueryAbilityRspBO();
            }
            FscAccountCreditInfoListRspBO creditInfo = new FscAccountCreditInfoListRspBO();
            BeanUtils.copyProperties(fscAccountCreditPO,creditInfo);
            if (creditInfo.getPayNodeRule() != null){
                creditInfo.setPayNodeRuleStr(payNodeRuleMap.get(creditInfo.getPayNodeRule().toString()));
            }
            if (creditInfo.getPayRule() != null ){
                creditInfo.setPayRuleStr(payRuleMap.get(creditInfo.getPayRule().toString()));
            }
            //授信日期
            creditInfo.setCreditDate(creditInfo.getUpdateTime());
            // The scene label always comes from dictionary code "4" rather than from the row's own
            // range.
            creditInfo.setPayBusiSceneRangeStr(payBusiRangeMap.get("4"));
            BigDecimal payBreakScale = creditInfo.getPayBreakScale();
            if (null != payBreakScale){
                StringBuilder sb = new StringBuilder();
                sb.append("验收单金额 * ").append(payBreakScale.setScale(2, BigDecimal.ROUND_HALF_UP).toString()).append("% * 逾期天数");
                creditInfo.setCalculationFormula(sb.toString());
            }
            //用工单位未领款金额
            creditInfo.setEmployeeReturnAmount(accountPO.getEmployeeReturnAmount());

            // 成本
            creditInfo.setCompanyTotalCostAmount(accountPO.getCompanyTotalCostAmount());
            creditInfo.setUnionTotalCostAmount(accountPO.getUnionTotalCostAmount());

            creditInfo.setCompanyOverdraft(accountPO.getCompanyOverdraft());
            creditInfo.setCompanyOverdraftAmount(accountPO.getCompanyOverdraftAmount());
            creditInfo.setCompanyAvailableOverdraft(accountPO.getCompanyAvailableOverdraft());
            //工会授权总额度
            creditInfo.setUnionOverdraft(accountPO.getUnionOverdraft());
            //工会额度使用总金额
            creditInfo.setUnionOverdraftAmount(accountPO.getUnionOverdraftAmount());
            //工会可用额度
            creditInfo.setUnionAvailableOverdraft(accountPO.getUnionAvailableOverdraft());


            creditInfo.setUnionTotalCostOverdraftAmount(accountPO.getUnionTotalCostOverdraftAmount());
            creditInfo.setCompanyTotalCostOverdraftAmount(accountPO.getCompanyTotalCostOverdraftAmount());
            rows.add(creditInfo);
        }
        FscAccountOverdraftInfoListQueryAbilityRspBO rspBO = new FscAccountOverdraftInfoListQueryAbilityRspBO();
        rspBO.setPageNo(reqBO.getPageNo());
        rspBO.setRows(rows);
        // Both totals are fixed at 1 whatever the row count or page, so the Page object's counts
        // are not used here.
        rspBO.setTotal(1);
        rspBO.setRecordsTotal(1);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return  rspBO;
    }
}
