/*
 * Answers a paged account-list query over HTTP. It builds an account filter from the request and
 * narrows it by organisation according to isprofess; for "1" it uses the orgs granted through a
 * paged buyer-permission lookup. It then reads one page of accounts and decorates each row with
 * dictionary labels, warning thresholds and overdraft figures. Those figures come from the
 * operation merchant and, where that merchant allows it, an exception merchant for the account's
 * org. For isprofess "0", getFscMerchantPO then recomputes per-scene available credit from
 * credit-balance rows, using getAvailable when an org has balances and setAvailableWithNot when it
 * has none.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.bo.FscComAccountListBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.common.ability.api.FscComAccountListQueryAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComAccountListQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComAccountListQueryAbilityRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAccountMapper;
import com.zenronix.fsc.dao.FscCreditBalanceMapper;
import com.zenronix.fsc.dao.FscMerchantMapper;
import com.zenronix.fsc.po.FscAccountPO;
import com.zenronix.fsc.po.FscCreditBalancePO;
import com.zenronix.fsc.po.FscMerchantPO;
import com.zenronix.umc.general.ability.api.UmcBuyerPermissionRecvAcceptQryAbilityService;
import com.zenronix.umc.general.ability.api.UmcEntityOrgQryFscAbilityService;
import com.zenronix.umc.general.ability.bo.UmcBuyerPermissionRecvAcceptBO;
import com.zenronix.umc.general.ability.bo.UmcBuyerPermissionRecvAcceptQryReqBO;
import com.zenronix.umc.general.ability.bo.UmcBuyerPermissionRecvAcceptQryRspBO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.collections4.MapUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import com.zenronix.dyc.base.core.dictionary.utils.DictFrameworkUtils;
/**
 * Served as a REST controller: the mapping path ends with the interface name, and qryAccountList
 * answers POST requests at qryAccountList beneath it.
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscComAccountListQueryAbilityService")
public class FscComAccountListQueryAbilityServiceImpl implements FscComAccountListQueryAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscComAccountListQueryAbilityServiceImpl.class);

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
     * Read from the OPERATION_ORG_ID property, falling back to the built-in default when unset.
     * Both operation-merchant lookups key on this org id.
     */
    @Value("${OPERATION_ORG_ID:1000000074}")
    private Long operationOrgId;

    @Autowired
    private FscCreditBalanceMapper fscCreditBalanceMapper;

    /**
     * ALL is the code meaning every business type; a blank busiType on a row is read as this value
     * in the scene pass.
     */
    private static final String ALL = "0";
    /**
     * EMPLOYEE is passed as the except filter so accounts of this business type are excluded from
     * the page query.
     */
    private static final String EMPLOYEE = "4";
    /**
     * EXP_FLAG is compared with the operation merchant's payAllowExceptionFlag to decide whether
     * exception merchants are looked up at all.
     */
    private static final Integer EXP_FLAG = 1;

    @Override
    @PostMapping("qryAccountList")
    public FscComAccountListQueryAbilityRspBO qryAccountList(@RequestBody FscComAccountListQueryAbilityReqBO reqBO) {
        FscAccountPO fscAccountPO = new FscAccountPO();
        // The same Page object is passed to getListPage, and the response later reads its total
        // count and total pages from it.
        Page<FscAccountPO> page = new Page<FscAccountPO>(reqBO.getPageNo(), reqBO.getPageSize());
        //账户id
        if (!CollectionUtils.isEmpty(reqBO.getIds())) {
            fscAccountPO.setIds(reqBO.getIds());
        }
        //账户名称
        if (null != reqBO.getAccountName()) {
            fscAccountPO.setAccountName(reqBO.getAccountName());
        }
        //账户编码
        if (null != reqBO.getAccountNo()) {
            fscAccountPO.setAccountNo(reqBO.getAccountNo());
        }
        //账户状态
        if (null != reqBO.getStatus()) {
            fscAccountPO.setStatus(reqBO.getStatus());
        }
        //创建时间 开始
        if (null != reqBO.getCreateTimeStart()) {
            fscAccountPO.setCreateTimeStart(reqBO.getCreateTimeStart());
        }
        //创建时间 结束
        if (null != reqBO.getCreateTimeEnd()) {
            fscAccountPO.setCreateTimeEnd(reqBO.getCreateTimeEnd());
        }
        //账户类别
        if (null != reqBO.getAccountCategory()) {
            fscAccountPO.setAccountCategory(reqBO.getAccountCategory());
        }
        //创建方式
        if (null != reqBO.getCreateMethod()) {
            fscAccountPO.setCreateMethod(reqBO.getCreateMethod());
        }
        //业务类型
        if (null != reqBO.getBusiType()) {
            // The request carries busiType as a non-string value, so it is converted with toString
            // because the account filter holds it as text.
            fscAccountPO.setBusiType(reqBO.getBusiType().toString());
        }
        // Created before the org narrowing so the isprofess "1" branch can return it with no rows
        // when no org is permitted.
        FscComAccountListQueryAbilityRspBO rspBO = new FscComAccountListQueryAbilityRspBO();
        //isprofess为1时按ERP编码查询有权限的机构
        if (null != reqBO.getIsprofess() && "1".equals(reqBO.getIsprofess())) {
            UmcBuyerPermissionRecvAcceptQryReqBO umcBuyerPermissionRecvAcceptQryReqBO = new UmcBuyerPermissionRecvAcceptQryReqBO();
            umcBuyerPermissionRecvAcceptQryReqBO.setErpCode(reqBO.getOccupation());
            // The page size of 100 must match the 100 used in the loop condition below, which
            // decides whether another page may exist.
            umcBuyerPermissionRecvAcceptQryReqBO.setPageSize(100);
            UmcBuyerPermissionRecvAcceptQryRspBO qry = umcBuyerPermissionRecvAcceptQryAbilityService.qry(umcBuyerPermissionRecvAcceptQryReqBO);
            // 买受人权限按每页100条分页，取完全部页
            for (int buyerPageNo = 2; "0000".equals(qry.getRespCode()) && qry.getRows() != null && qry.getRows().size() == 100 * (buyerPageNo - 1); buyerPageNo++) {
                // The loop goes on only while every page so far was full. For example, 100 rows
                // after page 1 fetches page 2, 200 rows after page 2 fetches page 3, and 150 rows
                // stops.
                umcBuyerPermissionRecvAcceptQryReqBO.setPageNo(buyerPageNo);
                UmcBuyerPermissionRecvAcceptQryRspBO buyerPageRspBO = umcBuyerPermissionRecvAcceptQryAbilityService.qry(umcBuyerPermissionRecvAcceptQryReqBO);
                if (!"0000".equals(buyerPageRspBO.getRespCode()) || CollectionUtils.isEmpty(buyerPageRspBO.getRows())) {
                    break;
                }
                // Rows from later pages are appended to the first response's list, so qry.getRows
                // ends up holding every fetched page.
                qry.getRows().addAll(buyerPageRspBO.getRows());
            }
            if (CollectionUtils.isEmpty(qry.getRows())) {
                // With no permitted orgs the account query is skipped entirely, rather than run
                // without an org filter.
                return rspBO;
            }
            // Each permission row contributes its orgId, duplicates included, and the list becomes
            // the orgIds filter.
            List<Long> collect = qry.getRows().stream().map(UmcBuyerPermissionRecvAcceptBO::getOrgId).collect(Collectors.toList());
            fscAccountPO.setOrgIds(collect);
        }else if (null != reqBO.getIsprofess() && !"0".equals(reqBO.getIsprofess())){
            if (null != reqBO.getMechanismOrgId()) {
                //机构id
                fscAccountPO.setOrgId(reqBO.getMechanismOrgId());
            }
            if (reqBO.getMechanismOrgId() == null) {
                //机构id
                fscAccountPO.setOrgId(reqBO.getCompanyId());
            }
        }else if (null != reqBO.getIsprofess() && "0".equals(reqBO.getIsprofess())){
            // For isprofess "0" the mechanism org id is used when present; otherwise the account
            // query carries no single-org filter.
            if (null != reqBO.getMechanismOrgId()) {
                //机构id
                fscAccountPO.setOrgId(reqBO.getMechanismOrgId());
            }
            if (reqBO.getMechanismOrgId() == null) {
                //机构id
                fscAccountPO.setOrgId(null);
                // The org name is reset here, but the unconditional setOrgName that follows sets
                // it from the request on every path.
                fscAccountPO.setOrgName(null);
            }
        }
        //机构名称
        fscAccountPO.setOrgName(reqBO.getMechanismOrgName());
        // Results are ordered newest first by creation time.
        String orderBy = "create_time desc";
        fscAccountPO.setOrderBy(orderBy);
        // The filter is logged before the busiType flag and the except value are applied, so the
        // log line does not show them.
        log.info(JSON.toJSONString(fscAccountPO));
        //业务类型标记为1时只查临时员工账户
        if ("1".equals(reqBO.getBusiTypeFlag())) {
            // When the flag is "1", this overrides any busiType taken from the request.
            fscAccountPO.setBusiType("4");
        }
        //排除临时员工账户 业务类型=4
        fscAccountPO.setExcept(EMPLOYEE);
        // Returns only the requested page of accounts matching the filter.
        List<FscAccountPO> fscAccountPOList = fscAccountMapper.getListPage(fscAccountPO, page);
        if (CollectionUtils.isEmpty(fscAccountPOList)) {
            // An empty page returns a fresh response without pageNo or totals.
            return new FscComAccountListQueryAbilityRspBO();
        }

        // Each dictionary map is loaded once per request and maps a code to its display name for
        // every row in the loop.
        Map<String, String> fscAccountCategoryMap = fscDictionaryBusiService.queryBypCodeBackMap("ACCOUNT_CATEGORY");
        Map<String, String> fscAccountCreateMethodMap = fscDictionaryBusiService.queryBypCodeBackMap("ACCOUNT_CREATE_METHOD");
        Map<String, String> fscAccountStatusMap = fscDictionaryBusiService.queryBypCodeBackMap("ACCOUNT_STATUS");
        Map<String, String> fscBusiTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_BUSI_TYPE");
        // The persistence rows are converted to response rows by a JSON round trip, so fields are
        // copied by matching names.
        List<FscComAccountListBO> fscComAccountListBOS = JSON.parseArray(JSON.toJSONString(fscAccountPOList), FscComAccountListBO.class);

        // The operation merchant is the row for operationOrgId that is not deleted, not an
        // exception merchant, and whose scene range matches "1".
        FscMerchantPO fscMerchantPo = new FscMerchantPO();
        fscMerchantPo.setOrgId(operationOrgId);
        fscMerchantPo.setDelFlag(FscConstants.DicDelFlag.NO);
        fscMerchantPo.setPayBusiSceneRangeLike("1");
        fscMerchantPo.setExceptionFlag(FscConstants.MerchantIsException.MERCHANT_NOT_EXCEPTION);
        // The operation merchant must exist. getModelBy returning null makes the next line throw,
        // so every non-empty query depends on it being configured.
        fscMerchantPo = fscMerchantMapper.getModelBy(fscMerchantPo);
        // A null merchantId sends every non-category-3 row to the plain overdraft formula in the
        // loop's last else branch.
        Long merchantId =fscMerchantPo.getMerchantId();
        BigDecimal remindCredit = fscMerchantPo.getRemindCredit();
        BigDecimal remindOverdraft=fscMerchantPo.getRemindOverdraft();;
        for (FscComAccountListBO fscComAccountListBO : fscComAccountListBOS) {
            // Overdraft is reduced by the amount distributed to lower accounts, with null counted
            // as zero. Later formulas read this reduced value, so the account-category-3 branch
            // and the scene branch do not subtract the distributed amount again. For example,
            // overdraft 1000 and distributed 200 is stored as 800, and those branches then compute
            // 800 - overDraftRemaining.
            fscComAccountListBO.setOverdraft(fscComAccountListBO.getOverdraft().subtract(fscComAccountListBO.getDistributeOverdraftAmount()==null? BigDecimal.ZERO :fscComAccountListBO.getDistributeOverdraftAmount()));
            //预警额度与预警透支额度关联商户
            fscComAccountListBO.setRemindCredit(remindCredit);
            // The same two warning thresholds are copied onto every row.
            fscComAccountListBO.setRemindOverdraft(remindOverdraft);
            //处理可用需求额
            if (fscComAccountListBO.getRemainAmount().compareTo(BigDecimal.ZERO) < 0)
                fscComAccountListBO.setRemainAmount(BigDecimal.ZERO);
            //处理可用透支额
            if (fscComAccountListBO.getOverDraftRemaining().compareTo(BigDecimal.ZERO) < 0)
                fscComAccountListBO.setOverDraftRemaining(BigDecimal.ZERO);
            // Category, create method and status are converted with toString, so each must be
            // non-null; a code absent from its dictionary leaves the label null.
            fscComAccountListBO.setAccountCategoryStr(fscAccountCategoryMap.get(fscComAccountListBO.getAccountCategory().toString()));
            fscComAccountListBO.setCreateMethodStr(fscAccountCreateMethodMap.get(fscComAccountListBO.getCreateMethod().toString()));
            fscComAccountListBO.setStatusStr(fscAccountStatusMap.get(fscComAccountListBO.getStatus().toString()));
            // strings holds the row's business-type codes. It drives the display string and the
            // later scene check.
            List<String> strings=null;
            // An empty or "0" busiType means every business type. It is normalised to "0" and
            // expanded to every dictionary key except "0" itself, so the display string lists the
            // concrete type names.
            if (StringUtils.isEmpty(fscComAccountListBO.getBusiType()) || "0".equals(fscComAccountListBO.getBusiType())) {
                fscComAccountListBO.setBusiType("0");
                strings = new ArrayList<>(fscBusiTypeMap.keySet());
                strings.remove("0");
            } else {
                // A value such as "1,4" becomes ["1","4"]; it is wrapped in an ArrayList because
                // the fixed-size list from Arrays.asList would throw on the remove below.
                strings = new ArrayList<>(Arrays.asList(fscComAccountListBO.getBusiType().split(",")));
            }
            //排除临时员工
            if ("1".equals(reqBO.getBusiTypeFlag())) {
                // With the flag "1" only code "4" is shown. Otherwise "4" is dropped from the
                // list, so "1,4" becomes ["1"].
                strings = new ArrayList<String>();
                strings.add("4");
            }else {
                strings.remove("4");
            }
            // Codes are translated to names in list order, so busiTypeStr follows the order of the
            // stored busiType.
            List<String> busiType = new ArrayList<>();
            for (int i = 0; i < strings.size(); i++) {
                // A code missing from the dictionary maps to null. String.join then writes the
                // word "null" into busiTypeStr.
                String s = fscBusiTypeMap.get(strings.get(i));
                busiType.add(s);
            }
            fscComAccountListBO.setBusiTypeStr(String.join(",", busiType));
            // For category 3 the first setAvailableOverdraftAmount is overwritten two lines later.
            // Only the second formula (overdraft - distributed - overDraftRemaining) survives.
            if (fscComAccountListBO.getAccountCategory()!=null && fscComAccountListBO.getAccountCategory()==3) {
                fscComAccountListBO.setAvailableOverdraftAmount(fscComAccountListBO.getOverdraft().subtract(fscComAccountListBO.getOverdraftAmount()));
                //可用透支额=允许透支总额-被下级账户占用的总额-已被订单占用的透支额
                BigDecimal subtract=fscComAccountListBO.getOverdraft();
                // With the already reduced overdraft of 800 and overDraftRemaining 300, the
                // available amount is 500, and remainingOrderAmount becomes remainAmount plus 500.
                fscComAccountListBO.setAvailableOverdraftAmount(subtract.subtract(fscComAccountListBO.getOverDraftRemaining()));
                //添加可使用需求金额
                fscComAccountListBO.setRemainingOrderAmount(fscComAccountListBO.getRemainAmount().add(fscComAccountListBO.getAvailableOverdraftAmount()));
            }else {
                // This path runs only when the operation merchant has an id.
                if (merchantId!=null){
                    FscMerchantPO merchant = new FscMerchantPO();
                    // An exception merchant is looked up only when the operation merchant allows
                    // exceptions. Otherwise merchant stays an empty PO with a null id, and the
                    // else branch uses the operation merchant's overdraft.
                    if (EXP_FLAG.equals(fscMerchantPo.getPayAllowExceptionFlag())){
                        merchant.setPayBusiSceneRangeLike("1");
                        merchant.setParentId(merchantId);
                        merchant.setDelFlag(FscConstants.DicDelFlag.NO);
                        merchant.setPayType(FscConstants.MerchantPayType.MERCHANT_PAY_TYPE_PRE_STORE);
                        //异常商户
                        merchant.setExceptionFlag(FscConstants.MerchantIsException.MERCHANT_IS_EXCEPTION);
                        // The exception merchant is matched to this account through payObjId equal
                        // to the account's orgId, under the operation merchant as parent.
                        merchant.setPayObjId(fscComAccountListBO.getOrgId());
                        merchant.setEnable(1);
                        merchant = fscMerchantMapper.getModelBy(merchant);
                    }
                    //透支额保持原样 ，可用透支额为变量
                    BigDecimal overdraftAmount = fscComAccountListBO.getOverdraftAmount();
                    // overdraftAmount was captured before being overwritten, so the available
                    // amount uses the account's original value. For example, a merchant overdraft
                    // of 1000 and an account overdraftAmount of 400 show overdraftAmount 1000 and
                    // available 600.
                    if(merchant!=null && merchant.getMerchantId()!=null){
                        //透支额改为异常商户的透支额
                        fscComAccountListBO.setOverdraftAmount(merchant.getOverdraft()==null?BigDecimal.ZERO:merchant.getOverdraft());
                        // Because of operator precedence, the subtraction applies only when the
                        // merchant overdraft is non-null. A null overdraft gives zero, not
                        // -overdraftAmount.
                        fscComAccountListBO.setAvailableOverdraftAmount(merchant.getOverdraft()==null?BigDecimal.ZERO:merchant.getOverdraft().subtract(overdraftAmount));
                    }else{
                        //透支额改为最顶级商户的透支额，仅仅只拿平台的
                        fscComAccountListBO.setOverdraftAmount(fscMerchantPo.getOverdraft()==null?BigDecimal.ZERO:fscMerchantPo.getOverdraft());
                        // The same formula is applied with the operation merchant's overdraft in
                        // place of the exception merchant's.
                        fscComAccountListBO.setAvailableOverdraftAmount(fscMerchantPo.getOverdraft()==null?BigDecimal.ZERO:fscMerchantPo.getOverdraft().subtract(overdraftAmount));
                        //非预付款
                        if(FscConstants.MerchantPayType.MERCHANT_PAY_TYPE_PERIOD.equals(fscMerchantPo.getPayType())){
                            // A period-payment operation merchant forces the available overdraft
                            // to zero, replacing the value just computed.
                            fscComAccountListBO.setAvailableOverdraftAmount(BigDecimal.ZERO);
                        }
                    }
                    // For electricity-scene ("1") or all-scene accounts, the merchant-based
                    // available amount above is discarded. It is replaced by the account-level
                    // formula, and the remaining order amount is set to remain plus available.
                    if (strings.contains("1") || strings.contains("0")) {
                        //可用透支额=允许透支总额-被下级账户占用的总额-已被订单占用的透支额
                        BigDecimal subtract=fscComAccountListBO.getOverdraft();
                        fscComAccountListBO.setAvailableOverdraftAmount(subtract.subtract(fscComAccountListBO.getOverDraftRemaining()));
                        //添加可使用需求金额
                        fscComAccountListBO.setRemainingOrderAmount(fscComAccountListBO.getRemainAmount().add(fscComAccountListBO.getAvailableOverdraftAmount()));
                    }
                }else{
                    // Without an operation merchant id, the available amount is the reduced
                    // overdraft minus overdraftAmount; for example, 800 minus 300 gives 500.
                    fscComAccountListBO.setAvailableOverdraftAmount(fscComAccountListBO.getOverdraft().subtract(fscComAccountListBO.getOverdraftAmount()));
                }
            }
        }
        // Per-scene credit availability is recalculated only for isprofess "0" requests.
        if (null != reqBO.getIsprofess() && "0".equals(reqBO.getIsprofess())) {
            getFscMerchantPO(fscComAccountListBOS);
        }
        // The rows keep the values from the loop and, for isprofess "0", the per-scene credit
        // amounts set afterwards.
        rspBO.setRows(fscComAccountListBOS);
        rspBO.setPageNo(reqBO.getPageNo());
        // The record total and page count come from the Page passed to getListPage, not from the
        // size of the returned list.
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        return rspBO;
    }

    /**
     * 重置商城账户管理里面各业务场景可用信用额度
     */
    private void getFscMerchantPO(List<FscComAccountListBO> fscComAccountListBOS) {
        // orgIds also feeds the payObj and purchase-org filters. An account with a null orgId puts
        // null into these lists.
        List<Long> orgIds = fscComAccountListBOS.stream().map(FscComAccountListBO::getOrgId).collect(Collectors.toList());
        // The filter matches qryAccountList's lookup except for the scene-range condition.
        FscMerchantPO fscMerchantPo = new FscMerchantPO();
        fscMerchantPo.setOrgId(operationOrgId);
        fscMerchantPo.setDelFlag(FscConstants.DicDelFlag.NO);
        fscMerchantPo.setExceptionFlag(FscConstants.MerchantIsException.MERCHANT_NOT_EXCEPTION);
        // This lookup has no scene-range filter, unlike the one in qryAccountList, so it may
        // return a different operation merchant row.
        fscMerchantPo = fscMerchantMapper.getModelBy(fscMerchantPo);
        // merchantId becomes the parent id for the exception-merchant query; payBusiSceneRange is
        // passed on to setAvailableWithNot for orgs without balances.
        Long merchantId = fscMerchantPo.getMerchantId();
        String payBusiSceneRange = fscMerchantPo.getPayBusiSceneRange();
        // merChantIds starts empty and collects exception merchant ids only when exceptions are
        // allowed.
        List<Long> merChantIds=new ArrayList<>();
        // The three scene maps start empty, so the lookups on them below return null instead of
        // failing when exceptions are not allowed.
        Map<Long, FscMerchantPO> ListOutMapELECTRICITY = new HashMap<>();
        Map<Long, FscMerchantPO> ListOutMapNOAGREE = new HashMap<>();
        Map<Long, FscMerchantPO> ListOutMapAGREE = new HashMap<>();
        // This exception query uses the period pay type and the whole list of account orgs, unlike
        // the per-row prestore lookup in qryAccountList.
        if (EXP_FLAG.equals(fscMerchantPo.getPayAllowExceptionFlag())){
            FscMerchantPO merchant = new FscMerchantPO();
            merchant.setParentId(merchantId);
            merchant.setDelFlag(FscConstants.DicDelFlag.NO);
            merchant.setPayType(FscConstants.MerchantPayType.MERCHANT_PAY_TYPE_PERIOD);
            merchant.setExceptionFlag(FscConstants.MerchantIsException.MERCHANT_IS_EXCEPTION);
            merchant.setPayObjIds(orgIds);
            merchant.setEnable(1);
            List<FscMerchantPO> listOut = fscMerchantMapper.getList(merchant);
            // Exception merchants are grouped by exact scene-range string. Only the ranges "1",
            // "2" and "3" get maps, so a merchant with a multi-scene or "0" range is never matched
            // to an org here. Duplicate orgs within a scene keep the first merchant found.
            Map<String, List<FscMerchantPO>> listOutGroup = listOut.stream().collect(Collectors.groupingBy(FscMerchantPO::getPayBusiSceneRange));
            if (!CollectionUtils.isEmpty(listOutGroup.get("1"))){
                ListOutMapELECTRICITY = listOutGroup.get("1").stream().collect(Collectors.toMap(FscMerchantPO::getPayObjId, Function.identity(), (e1, e2) -> e1));
            }
            if (!CollectionUtils.isEmpty(listOutGroup.get("3"))){
                ListOutMapNOAGREE = listOutGroup.get("3").stream().collect(Collectors.toMap(FscMerchantPO::getPayObjId, Function.identity(), (e1, e2) -> e1));
            }
            if (!CollectionUtils.isEmpty(listOutGroup.get("2"))){
                ListOutMapAGREE = listOutGroup.get("2").stream().collect(Collectors.toMap(FscMerchantPO::getPayObjId, Function.identity(), (e1, e2) -> e1));
            }
            // Every listed exception merchant id is collected, whatever its scene range, for the
            // balance query.
            merChantIds = listOut.stream().map(FscMerchantPO::getMerchantId).collect(Collectors.toList());
        }
        // The operation merchant's id is always included, so balances held against the top
        // merchant are read as well.
        merChantIds.add(fscMerchantPo.getMerchantId());
        // Balance rows are limited to the collected merchant ids and to the orgs on this page.
        FscCreditBalancePO fscCreditBalancePO = new FscCreditBalancePO();
        fscCreditBalancePO.setMerchantIds(merChantIds);
        fscCreditBalancePO.setPurOrgIds(orgIds);
        List<FscCreditBalancePO> list = fscCreditBalanceMapper.getList(fscCreditBalancePO);
        //按采购机构id分组
        Map<Long, List<FscCreditBalancePO>> balanceMap = list.stream().collect(Collectors.groupingBy(FscCreditBalancePO::getPurOrgId));
        // Each row is handled either from its balance rows or, when it has none, from the merchant
        // settings alone.
        for (FscComAccountListBO bo : fscComAccountListBOS) {
            // Null when the org has no balance rows, which selects the else branch below.
            List<FscCreditBalancePO> fscCreditBalancePOS = balanceMap.get(bo.getOrgId());
            String busiType = null;
            if (!StringUtils.isEmpty(bo.getBusiType())){
                busiType =bo.getBusiType();
            }else {
                // A blank busiType is treated as ALL ("0"), which enables every scene check below.
                busiType =ALL;
            }
            // A value such as "2,3" enables only the agree and no-agree checks; this list is only
            // read, so its fixed size does not matter.
            List<String> strings = Arrays.asList(busiType.split(","));
            if (!CollectionUtils.isEmpty(fscCreditBalancePOS)) {
                // Balances are grouped by payBusiness, whose keys are matched against the scene
                // codes "1", "3" and "2" passed to getAvailable.
                Map<String, List<FscCreditBalancePO>> balanceMapGroup = fscCreditBalancePOS.stream().collect(Collectors.groupingBy(FscCreditBalancePO::getPayBusiness));
                if (strings.contains("1") || strings.contains("0")) {
                    BigDecimal available = getAvailable(ListOutMapELECTRICITY,fscMerchantPo,bo, balanceMapGroup,"1");
                    // getAvailable can return null, which is stored as is.
                    bo.setElectricityAvailable(available);
                }
                if (strings.contains("3")  || strings.contains("0")) {
                    BigDecimal available = getAvailable(ListOutMapNOAGREE,fscMerchantPo,bo, balanceMapGroup,"3");
                    bo.setNoAgreeAvailable(available);
                }
                if (strings.contains("2") || strings.contains("0")) {
                    BigDecimal available = getAvailable(ListOutMapAGREE,fscMerchantPo,bo, balanceMapGroup,"2");
                    bo.setAgreeAvailable(available);
                }
                continue;
            }else{
                //信用账期
                if (FscConstants.MerchantPayType.MERCHANT_PAY_TYPE_PERIOD.equals(fscMerchantPo.getPayType())){
                    // setAvailableWithNot sets only the scenes both sides cover; the other fields
                    // keep whatever value the row already had.
                    setAvailableWithNot(fscMerchantPo, payBusiSceneRange, bo, strings);
                }else {
                    //预付款
                    bo.setElectricityAvailable(BigDecimal.ZERO);
                    // A prestore operation merchant gives zero for all three scenes before the
                    // exception-merchant overrides.
                    bo.setNoAgreeAvailable(BigDecimal.ZERO);
                    bo.setAgreeAvailable(BigDecimal.ZERO);
                }
                if (null != ListOutMapELECTRICITY.get(bo.getOrgId()) && (strings.contains("1") || strings.contains("0"))){
                    // An exception merchant for the org replaces the value with its full credit
                    // amount; nothing is subtracted because this org has no balance rows.
                    bo.setElectricityAvailable(ListOutMapELECTRICITY.get(bo.getOrgId()).getPayCreditAmount());
                }
                if (null != ListOutMapNOAGREE.get(bo.getOrgId()) && (strings.contains("3")  || strings.contains("0"))){
                    bo.setNoAgreeAvailable(ListOutMapNOAGREE.get(bo.getOrgId()).getPayCreditAmount());
                }
                if (null != ListOutMapAGREE.get(bo.getOrgId()) &&(strings.contains("2") || strings.contains("0"))){
                    bo.setAgreeAvailable(ListOutMapAGREE.get(bo.getOrgId()).getPayCreditAmount());
                }
            }
        }
    }

    /**
     * 无额度占用记录时，按商户业务场景范围设置各业务场景可用信用额度
     */
    private void setAvailableWithNot(FscMerchantPO fscMerchantPo, String payBusiSceneRange, FscComAccountListBO bo, List<String> strings) {
        // payBusiSceneRange must be non-null, or split throws. A scene applies only when both the
        // merchant range and the account's types include it, or "0" on either side.
        List<String> stringsB = Arrays.asList(payBusiSceneRange.split(","));
        // For example, a merchant range "1,2" and an account type "2" set only agreeAvailable, to
        // the merchant's payCreditAmount.
        if ((stringsB.contains("1") ||  stringsB.contains("0")) && (strings.contains("1") || strings.contains("0"))) {
            bo.setElectricityAvailable(fscMerchantPo.getPayCreditAmount());
        }
        if ((stringsB.contains("3")  ||  stringsB.contains("0")) && (strings.contains("3")  || strings.contains("0"))) {
            bo.setNoAgreeAvailable(fscMerchantPo.getPayCreditAmount());
        }
        if ((stringsB.contains("2")  ||  stringsB.contains("0")) &&  (strings.contains("2") || strings.contains("0"))) {
            bo.setAgreeAvailable(fscMerchantPo.getPayCreditAmount());
        }
    }

    /**
     * 获取可用信用额度
     */
    private BigDecimal getAvailable(Map<Long, FscMerchantPO> ListOutMap, FscMerchantPO finalFscMerchantPo, FscComAccountListBO bo, Map<String, List<FscCreditBalancePO>> balanceMapGroup, String busiType) {
        // Null when the org has no balance row for this scene.
        List<FscCreditBalancePO> fscCreditBalancePOS1 = balanceMapGroup.get(busiType);
        // The first branch applies when the exception merchant for this org lists busiType in its
        // scene range, or its range is exactly "0" (all scenes). The range test is a substring
        // check, so "1" also matches a range such as "12". Only the first balance row for the
        // scene is used; further rows for the same org and scene are ignored.
        if ((!MapUtils.isEmpty(ListOutMap) && null != ListOutMap.get(bo.getOrgId())  && ListOutMap.get(bo.getOrgId()).getPayBusiSceneRange().contains(busiType)) || (null != ListOutMap.get(bo.getOrgId()) &&  "0".equals(ListOutMap.get(bo.getOrgId()).getPayBusiSceneRange()))) {
            // For example, an exception merchant credit of 1000 and a used amount of 250 return
            // 750.
            if (!CollectionUtils.isEmpty(fscCreditBalancePOS1)) {
                FscCreditBalancePO fscCreditBalancePO1 = fscCreditBalancePOS1.get(0);
                return  ListOutMap.get(bo.getOrgId()).getPayCreditAmount().subtract(fscCreditBalancePO1.getUsedAmount());
            }
            return ListOutMap.get(bo.getOrgId()).getPayCreditAmount();
        }
        //剩余额度
        if (finalFscMerchantPo.getPayBusiSceneRange().contains(busiType) || "0".equals(finalFscMerchantPo.getPayBusiSceneRange())) {
            //信用账期
            if (FscConstants.MerchantPayType.MERCHANT_PAY_TYPE_PERIOD.equals(finalFscMerchantPo.getPayType())) {
                // Only a period-payment operation merchant grants credit here, minus the used
                // amount of the first balance row when one exists.
                if (!CollectionUtils.isEmpty(fscCreditBalancePOS1)) {
                    FscCreditBalancePO fscCreditBalancePO1 = fscCreditBalancePOS1.get(0);
                    return  finalFscMerchantPo.getPayCreditAmount().subtract(fscCreditBalancePO1.getUsedAmount());
                }
                return finalFscMerchantPo.getPayCreditAmount();
            }
            // The operation merchant covers the scene but is not period-paid, so no credit is
            // available.
            return BigDecimal.ZERO;
        }
        // Neither merchant covers this scene but usage exists, so the result is the negated used
        // amount. For example, used 300 gives -300.
        if (!CollectionUtils.isEmpty(fscCreditBalancePOS1)) {
            return BigDecimal.ZERO.subtract(fscCreditBalancePOS1.get(0).getUsedAmount());
        }
        // Returns null when no merchant covers the scene and there is no usage. The caller then
        // sets that available field to null rather than zero.
        return null;
    }

    /**
     * Sets showCreditButtonFlag on rows. All rows get YES when any period, non-exception merchant
     * exists; otherwise only rows whose org is the payObj of a period exception merchant get YES
     * and the rest NO. A null or empty list returns at once.
     */
    private void peekShowCreditButtonFlag(List<FscComAccountListBO> fscAccountPOList) {
        if (CollectionUtils.isEmpty(fscAccountPOList)) {
            return;
        }
        // 是否存在至少一个账期且非异常的还款方式，是：则渲染额度按钮（全部渲染），否：则按列表对象过滤
        if (isPayByPeriodAndNotException()){
            fscAccountPOList.forEach(e -> e.setShowCreditButtonFlag(FscConstants.YesOrNoEnum.YES.getCode()));
        } else {
            FscMerchantPO fscMerchantPO = new FscMerchantPO();
            fscMerchantPO.setPayType(FscConstants.PAY_TYPE.PAY_BY_PERIOD);
            fscMerchantPO.setExceptionFlag(FscConstants.MerchantIsException.MERCHANT_IS_EXCEPTION);
            fscMerchantPO.setDelFlag(FscConstants.YesOrNoEnum.NO.getCode());
            fscMerchantPO.setPayObjIds(fscAccountPOList.stream().map(FscComAccountListBO::getOrgId).collect(Collectors.toList()));
            // The id list is built from the rows themselves, so it is empty only if there are no
            // rows.
            if (!CollectionUtils.isEmpty(fscMerchantPO.getPayObjIds())) {
                List<FscMerchantPO> fscMerchantPOS = fscMerchantMapper.getList(fscMerchantPO);
                if (CollectionUtils.isEmpty(fscMerchantPOS)) {
                    // With no matching exception merchant, the method returns and leaves every
                    // row's flag as it was rather than setting NO.
                    return;
                }
                // The grouping is used only as a set of org ids; how many merchants each org has
                // does not matter.
                Map<Long, List<FscMerchantPO>> payObjMerchantList = fscMerchantPOS.stream().collect(Collectors.groupingBy(FscMerchantPO::getPayObjId));
                fscAccountPOList.forEach(e -> e.setShowCreditButtonFlag(payObjMerchantList.containsKey(e.getOrgId()) ?
                        FscConstants.YesOrNoEnum.YES.getCode() : FscConstants.YesOrNoEnum.NO.getCode()));
            }
        }
    }

    /**
     * 是否存在至少一个账期且非异常的还款方式
     *
     * @return 是否存在数据
     */
    private boolean isPayByPeriodAndNotException() {
        // The filter has no org condition, so the answer is the same for every row; it is true
        // when getCheckBy counts at least one match.
        FscMerchantPO fscMerchantPO = new FscMerchantPO();
        fscMerchantPO.setPayType(FscConstants.PAY_TYPE.PAY_BY_PERIOD);
        fscMerchantPO.setExceptionFlag(FscConstants.MerchantIsException.MERCHANT_NOT_EXCEPTION);
        fscMerchantPO.setDelFlag(FscConstants.YesOrNoEnum.NO.getCode());
        return fscMerchantMapper.getCheckBy(fscMerchantPO) > 0;
    }
}
