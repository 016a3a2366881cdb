/*
 * Serves a paged list of employee-supermarket accounts through a POST endpoint. Request fields
 * become filters on an FscAccountPO, and the isprofess flag chooses the organization filter:
 * either every org the buyer-permission service returns for the occupation code, or one mechanism
 * or company org. After the paged mapper query, the accounts are copied into list BOs and given
 * dictionary labels. They then receive reminder amounts from the operation org's merchant and its
 * exception child merchants, and negative amounts are clamped before the page counts are copied
 * into the response.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.bo.FscComAccountListBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.common.ability.api.FscComEmployeeAccountWelfareListQueryAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComEmployeeAccountWelfareListQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComEmployeeAccountWelfareListQueryAbilityRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAccountMapper;
import com.zenronix.fsc.dao.FscCreditBalanceMapper;
import com.zenronix.fsc.dao.FscMerchantMapper;
import com.zenronix.fsc.po.FscAccountPO;
import com.zenronix.fsc.po.FscMerchantPO;
import com.zenronix.umc.general.ability.api.UmcBuyerPermissionRecvAcceptQryAbilityService;
import com.zenronix.umc.general.ability.api.UmcEntityOrgQryFscAbilityService;
import com.zenronix.umc.general.ability.bo.UmcBuyerPermissionRecvAcceptBO;
import com.zenronix.umc.general.ability.bo.UmcBuyerPermissionRecvAcceptQryReqBO;
import com.zenronix.umc.general.ability.bo.UmcBuyerPermissionRecvAcceptQryRspBO;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscComEmployeeAccountWelfareListQueryAbilityService")
public class FscComEmployeeAccountWelfareListQueryAbilityServiceImpl implements FscComEmployeeAccountWelfareListQueryAbilityService {

    @Autowired
    private FscAccountMapper fscAccountMapper;
    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;
    @Autowired
    private UmcEntityOrgQryFscAbilityService umcEntityOrgQryFscAbilityService;
    @Autowired
    private UmcBuyerPermissionRecvAcceptQryAbilityService umcBuyerPermissionRecvAcceptQryAbilityService;
    @Autowired
    private FscMerchantMapper fscMerchantMapper;
    /**
     * 运营公司id
     */
    @Value("${OPERATION_ORG_ID:1000000074}")
    private Long operationOrgId;
    /**
     * 商户允许超账期标识:是
     */
    private static final Integer EXP_FLAG = 1;
    @Autowired
    private FscCreditBalanceMapper fscCreditBalanceMapper;
    /**
     * 业务类型:员工超市
     */
    private static final String EPLOYEE="员工超市";

    /**
     * 超市账户清册查询
     *
     * @param reqBO 超市账户清册查询入参
     * @return 超市账户清册查询响应信息
     */
    @PostMapping(value = "qryAccountListWelfare")
    public FscComEmployeeAccountWelfareListQueryAbilityRspBO qryAccountListWelfare(@RequestBody FscComEmployeeAccountWelfareListQueryAbilityReqBO reqBO) {
        // The filter and the page go together into getListPageWelfare; a null request field leaves
        // the matching filter field unset.
        FscAccountPO fscAccountPO = new FscAccountPO();
        Page<FscAccountPO> page =new Page<>();
        page.setPageNo(reqBO.getPageNo());
        page.setPageSize(reqBO.getPageSize());
        // An empty ids list is handled the same as a null one, so no id filter is set.
        if (!CollectionUtils.isEmpty(reqBO.getIds())) {
            fscAccountPO.setIds(reqBO.getIds());
        }
        if (null != reqBO.getAccountName()) {
            fscAccountPO.setAccountName(reqBO.getAccountName());
        }
        if (null != reqBO.getAccountNo()) {
            fscAccountPO.setAccountNo(reqBO.getAccountNo());
        }
        if (null != reqBO.getStatus()) {
            fscAccountPO.setStatus(reqBO.getStatus());
        }
        if (null != reqBO.getCreateTimeStart()) {
            fscAccountPO.setCreateTimeStart(reqBO.getCreateTimeStart());
        }
        if (null != reqBO.getCreateTimeEnd()) {
            fscAccountPO.setCreateTimeEnd(reqBO.getCreateTimeEnd());
        }
        if (null != reqBO.getAccountCategory()) {
            fscAccountPO.setAccountCategory(reqBO.getAccountCategory());
        }
        if (null != reqBO.getCreateMethod()) {
            fscAccountPO.setCreateMethod(reqBO.getCreateMethod());
        }
        if (null != reqBO.getBusiType()) {
            // busiType is converted to a string here, but the fixed value set before the mapper
            // call replaces it, so this request value never reaches the query.
            fscAccountPO.setBusiType(reqBO.getBusiType().toString());
        }

        // Created before the branches so the professional-group path can return it empty when no
        // org is permitted.
        FscComEmployeeAccountWelfareListQueryAbilityRspBO rspBO=new FscComEmployeeAccountWelfareListQueryAbilityRspBO();
        //专业组
        if(null != reqBO.getIsprofess() && "1".equals(reqBO.getIsprofess())){
            // The buyer-permission lookup is keyed by the request's occupation as the ERP code;
            // pageNo is left unset on this first call.
            UmcBuyerPermissionRecvAcceptQryReqBO umcBuyerPermissionRecvAcceptQryReqBO =new UmcBuyerPermissionRecvAcceptQryReqBO();
            umcBuyerPermissionRecvAcceptQryReqBO.setErpCode(reqBO.getOccupation());
            umcBuyerPermissionRecvAcceptQryReqBO.setPageSize(100); //设置一个默认值
            UmcBuyerPermissionRecvAcceptQryRspBO qry =umcBuyerPermissionRecvAcceptQryAbilityService.qry(umcBuyerPermissionRecvAcceptQryReqBO);
            // 买受人权限按每页100条分页，取完全部页
            for (int buyerPageNo = 2; "0000".equals(qry.getRespCode()) && qry.getRows() != null && qry.getRows().size() == 100 * (buyerPageNo - 1); buyerPageNo++) {
                umcBuyerPermissionRecvAcceptQryReqBO.setPageNo(buyerPageNo);
                UmcBuyerPermissionRecvAcceptQryRspBO buyerPageRspBO = umcBuyerPermissionRecvAcceptQryAbilityService.qry(umcBuyerPermissionRecvAcceptQryReqBO);
                if (!"0000".equals(buyerPageRspBO.getRespCode()) || CollectionUtils.isEmpty(buyerPageRspBO.getRows())) {
                    break;
                }
                // Rows are appended to the first response's own list, so qry ends up holding every
                // fetched page.
                qry.getRows().addAll(buyerPageRspBO.getRows());
            }
            // With no permitted org the method returns an empty response instead of querying
            // without an org filter.
            if(CollectionUtils.isEmpty(qry.getRows())){
                return rspBO;
            }
            List<Long> collect = qry.getRows().stream().map(UmcBuyerPermissionRecvAcceptBO::getOrgId).collect(Collectors.toList());
            fscAccountPO.setOrgIds(collect);
        }else if (null != reqBO.getIsprofess() && !"0".equals(reqBO.getIsprofess())){
            //非专业组
        	if (null != reqBO.getMechanismOrgId()) {
                // Applies to any isprofess other than "0" and "1": the mechanism org wins and the
                // company id is the fallback.
                fscAccountPO.setOrgId(reqBO.getMechanismOrgId());
            }
            if(reqBO.getMechanismOrgId()==null){
                fscAccountPO.setOrgId(reqBO.getCompanyId());
            }
        }else if(null != reqBO.getIsprofess() && "0".equals(reqBO.getIsprofess())){
        	// For "0" the mechanism org is used if given; otherwise orgId stays null. A null
        	// isprofess skips all three branches.
        	if (null != reqBO.getMechanismOrgId()) {
                fscAccountPO.setOrgId(reqBO.getMechanismOrgId());
            }
            if(reqBO.getMechanismOrgId()==null){
                fscAccountPO.setOrgId(null);
                fscAccountPO.setOrgName(null);
            }
        }
        // Runs after every branch, so orgName always ends as the request's mechanismOrgName,
        // including after the null set in the "0" branch.
        fscAccountPO.setOrgName(reqBO.getMechanismOrgName());
        // Newest accounts come first.
        String orderBy = "create_time desc";
        fscAccountPO.setOrderBy(orderBy);
        //查询只有员超业务
        fscAccountPO.setBusiType("4");
        // The same page object is read back after this call for the totals in the response.
        List<FscAccountPO> fscAccountPOList = fscAccountMapper.getListPageWelfare(fscAccountPO,page);
        // A fresh response is returned, so no pageNo or totals are set when nothing matches.
        if (CollectionUtils.isEmpty(fscAccountPOList)){
            return new FscComEmployeeAccountWelfareListQueryAbilityRspBO();
        }

        //字典一次遍历
        Map<String, String> fscAccountCategoryMap = fscDictionaryBusiService.queryBypCodeBackMap("ACCOUNT_CATEGORY");
        // Each dictionary is fetched once and reused for all rows; lookups use the code's string
        // form as the key.
        Map<String, String> fscAccountCreateMethodMap = fscDictionaryBusiService.queryBypCodeBackMap("ACCOUNT_CREATE_METHOD");
        Map<String, String> fscAccountStatusMap = fscDictionaryBusiService.queryBypCodeBackMap("ACCOUNT_STATUS");
        //可用额度为负数时显示为 0
        List<FscComAccountListBO> fscComAccountListBOS = JSON.parseArray(JSON.toJSONString(fscAccountPOList), FscComAccountListBO.class);
        // The JSON round trip copies matching properties from each PO into a list BO. The
        // overdraft amounts compared below must be non-null, or compareTo throws a
        // NullPointerException.
        for (FscComAccountListBO fscComAccountListBO : fscComAccountListBOS) {
            //共享信用可用额度
            fscComAccountListBO.setCompanyAvailableOverdraft( fscComAccountListBO.getCompanyAvailableOverdraft().compareTo(BigDecimal.ZERO)>0 ? fscComAccountListBO.getCompanyAvailableOverdraft() : BigDecimal.ZERO);
            //虚拟信保可用额度
            fscComAccountListBO.setUnionAvailableOverdraft( fscComAccountListBO.getUnionAvailableOverdraft().compareTo(BigDecimal.ZERO)>0 ? fscComAccountListBO.getUnionAvailableOverdraft() : BigDecimal.ZERO);
            //本期可用额度
            if (null != fscComAccountListBO.getRemainAmount() && fscComAccountListBO.getRemainAmount().compareTo(BigDecimal.ZERO) < 0) {
                // Of the amounts in this loop, only remainAmount is checked for null before the
                // comparison.
                fscComAccountListBO.setRemainAmount(BigDecimal.ZERO);
            }

            // Category, create method and status must be non-null for toString; a code missing
            // from its dictionary leaves the label null.
            fscComAccountListBO.setAccountCategoryStr(fscAccountCategoryMap.get(fscComAccountListBO.getAccountCategory().toString()));
            fscComAccountListBO.setCreateMethodStr(fscAccountCreateMethodMap.get(fscComAccountListBO.getCreateMethod().toString()));
            fscComAccountListBO.setStatusStr(fscAccountStatusMap.get(fscComAccountListBO.getStatus().toString()));
            // The label is fixed because the query is always restricted to one business type.
            fscComAccountListBO.setBusiTypeStr(EPLOYEE);
        }
        //设置商户信控提醒额度
        this.getFscMerchantPO(fscComAccountListBOS);

        // This second pass runs after the merchant reminders are set. A remain amount of -5.00
        // becomes 0, while 12.30 is kept; zero itself is left as it is.
        List<FscComAccountListBO> listBOS = fscComAccountListBOS.stream().map(bo -> {
            //负数展示为0
            if(BigDecimal.ZERO.compareTo(bo.getCompanyRemainAmount())>0){
                bo.setCompanyRemainAmount(BigDecimal.ZERO);
            }
            if(BigDecimal.ZERO.compareTo(bo.getUnionRemainAmount())>0){
                bo.setUnionRemainAmount(BigDecimal.ZERO);
            }
            //可用额度为负数时 显示为0
            bo.setUnionAvailableOverdraft(bo.getUnionAvailableOverdraft().compareTo(BigDecimal.ZERO)>0?bo.getUnionAvailableOverdraft():BigDecimal.ZERO);
            bo.setCompanyAvailableOverdraft(bo.getCompanyAvailableOverdraft().compareTo(BigDecimal.ZERO)>0?bo.getCompanyAvailableOverdraft():BigDecimal.ZERO);
            bo.setCompanyCreditAvailableAmount(bo.getCompanyCreditAvailableAmount().compareTo(BigDecimal.ZERO)>0?bo.getCompanyCreditAvailableAmount():BigDecimal.ZERO);
            bo.setUnionCreditAvailableAmount(bo.getUnionCreditAvailableAmount().compareTo(BigDecimal.ZERO)>0?bo.getUnionCreditAvailableAmount():BigDecimal.ZERO);
            //信控提醒额度负数时显示为空
            if (null!=bo.getRemindOverdraft()&&bo.getRemindOverdraft().compareTo(BigDecimal.ZERO)<0){
                // Because it runs after getFscMerchantPO, this also covers a child merchant's
                // overdraft: -100 becomes null, and null stays null.
                bo.setRemindOverdraft(null);
            }
            return bo;
        }).collect(Collectors.toList());
        rspBO.setRows(listBOS);
        rspBO.setPageNo(reqBO.getPageNo());
        // Record and page counts come from the page object after the mapper call, not from the
        // size of the rows.
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        return rspBO;
    }

    /**
     * 设置商户信控提醒额度
     *
     * @param fscComAccountListBOS 账户列表
     */
    private void getFscMerchantPO(List<FscComAccountListBO> fscComAccountListBOS) {
        // One org id per account, in list order; these become the payer ids for the child-merchant
        // lookup.
        List<Long> orgIds = fscComAccountListBOS.stream().map(FscComAccountListBO::getOrgId).collect(Collectors.toList());
        FscMerchantPO fscMerchantPo = new FscMerchantPO();
        // The lookup finds the operation org's merchant that is neither deleted nor marked as an
        // exception. getModelBy must return a merchant, or reading merchantId throws a
        // NullPointerException.
        fscMerchantPo.setOrgId(operationOrgId);
        fscMerchantPo.setDelFlag(FscConstants.DicDelFlag.NO);
        fscMerchantPo.setExceptionFlag(FscConstants.MerchantIsException.MERCHANT_NOT_EXCEPTION);
        fscMerchantPo = fscMerchantMapper.getModelBy(fscMerchantPo);
        Long merchantId = fscMerchantPo.getMerchantId();
        //商户可付款业务范围集合
        String payBusiSceneRange=fscMerchantPo.getPayBusiSceneRange();
        //商户是否可以超账期
        Map<Long, FscMerchantPO> ListOutMap=null;
        // Child merchants are loaded only when the main merchant's flag equals 1. Otherwise the
        // map stays null and no reminder field is touched, so each account keeps the values copied
        // from its PO.
        if (EXP_FLAG.equals(fscMerchantPo.getPayAllowExceptionFlag())) {
            FscMerchantPO merchant = new FscMerchantPO();
            merchant.setParentId(merchantId);
            merchant.setDelFlag(FscConstants.DicDelFlag.NO);
            merchant.setExceptionFlag(FscConstants.MerchantIsException.MERCHANT_IS_EXCEPTION);
            merchant.setPayObjIds(orgIds);
            // The scene-range filter uses the same business code that the account query was
            // restricted to.
            merchant.setPayBusiSceneRangeLike("4");
            List<FscMerchantPO> listOut = fscMerchantMapper.getList(merchant);
            // toMap throws IllegalStateException if two child merchants share a payObjId; an
            // account whose org has no child merchant gets a null lookup below.
            ListOutMap = listOut.stream().collect(Collectors.toMap(FscMerchantPO::getPayObjId, Function.identity()));
        }

        if (null!=ListOutMap){
            for (FscComAccountListBO bo : fscComAccountListBOS) {
                //信控提醒额度
                bo.setRemindCredit(fscMerchantPo.getRemindCredit());
                bo.setRemindOverdraft(fscMerchantPo.getRemindOverdraft());
                //重新设置付款方提醒额度
                //账期,有账期额度就取账期额度
                if(null != ListOutMap.get(bo.getOrgId()) && FscConstants.MerchantPayType.MERCHANT_PAY_TYPE_PERIOD.equals(ListOutMap.get(bo.getOrgId()).getPayType())){
                    bo.setRemindOverdraft(ListOutMap.get(bo.getOrgId()).getRemindOverdraft());
                }
                //预存,有预存额度就取预存额度
                if(null != ListOutMap.get(bo.getOrgId()) && FscConstants.MerchantPayType.MERCHANT_PAY_TYPE_PRE_STORE.equals(ListOutMap.get(bo.getOrgId()).getPayType())){
                   bo.setRemindOverdraft(ListOutMap.get(bo.getOrgId()).getRemindOverdraft());
                }
            }
        }
    }

}
