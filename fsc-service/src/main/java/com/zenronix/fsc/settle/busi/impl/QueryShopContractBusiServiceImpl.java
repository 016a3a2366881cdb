/*
 * Builds a paged contract maintenance list by taking account rows from the member center service
 * and adding local purchase-unit and sub-account data to them. query first asks getInAccountIds to
 * turn the optional contract number, sub-account name, status and account id filters into one list
 * of matching account ids. With no filter it pages accounts without an in-list; with filters it
 * pages only those ids, and it replies with an empty list when the filters match nothing. Type 0
 * adds each account's purchase unit contract data and first sub-account, while type 1 passes the
 * ids of accounts that already have a purchase unit as a not-in list and adds only sub-account
 * data. selectAccountInfo is the one place that builds the paged member center request.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.atom.EnumsService;
import com.zenronix.fsc.settle.atom.OrganizationInfoService;
import com.zenronix.fsc.settle.bo.FscPageRspBo;
import com.zenronix.fsc.settle.busi.api.QueryShopContractBusiService;
import com.zenronix.fsc.settle.busi.api.bo.QueryShopContractReqBO;
import com.zenronix.fsc.settle.busi.api.bo.QueryShopContractRspBO;
import com.zenronix.fsc.settle.busi.api.bo.SubAcctInfoExt;
import com.zenronix.fsc.settle.dao.PurchaseUnitInfoMapper;
import com.zenronix.fsc.settle.dao.SubAcctInfoMapper;
import com.zenronix.fsc.settle.dao.po.PurchaseUnitInfo;
import com.zenronix.fsc.settle.enums.OrderSource;
import com.zenronix.fsc.settle.enums.SubAccountStatus;
import com.zenronix.fsc.supplier.FscUmcQryEnterpriseAccountsAbilityService;
import com.zenronix.fsc.supplier.bo.FscSupplierPageRspBo;
import com.zenronix.fsc.supplier.bo.FscUmcEnterpriseAccountBO;
import com.zenronix.fsc.supplier.bo.FscUmcQryEnterpriseAccountsAbilityReqBO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * Its only instance fields are injected collaborators, so calls share no request data through the
 * service.
 */
@Service
public class QueryShopContractBusiServiceImpl implements QueryShopContractBusiService {

    private static final Logger logger = LoggerFactory.getLogger(QueryShopContractBusiServiceImpl.class);

    /**
     * Read by primary key with an account id, and through selectAllBy, whose second argument is
     * given the sale contract number filter.
     */
    @Autowired
    private PurchaseUnitInfoMapper purchaseUnitInfoMapper;

    /**
     * Every sub-account query here sets the ELECTRIC_MARKET source and uses the request's company
     * id as the superior org id.
     */
    @Autowired
    private SubAcctInfoMapper subAcctInfoMapper;

    /**
     * Remote member center lookup that supplies the paged account rows and the page totals
     * reported back.
     */
    @Autowired
    private FscUmcQryEnterpriseAccountsAbilityService fscUmcQryEnterpriseAccountsAbilityService;
    /**
     * Used only to resolve a shadow account's parent account id in the type 0 branch.
     */
    @Autowired
    private OrganizationInfoService organizationInfoService;


    /**
     * Turns sub-account status and source enum values into display descriptions.
     */
    @Autowired
    private EnumsService enumsService;


    /**
     * Member center failures surface as BusinessException code 18004, not as an error page; empty
     * results still reply with code 0000.
     */
    @Override
    public FscPageRspBo<QueryShopContractRspBO> query(QueryShopContractReqBO queryShopContractReqBO) {
        FscPageRspBo<QueryShopContractRspBO> pageBO = new FscPageRspBo();
        List<QueryShopContractRspBO> rspBOList = new ArrayList<>();
        // Computed before branching because it serves both as the matched-anything test and as the
        // in-list sent to the member center; it is empty both when no filter is set and when the
        // filters match nothing.
        List<Long> getInAccountIds = getInAccountIds(queryShopContractReqBO);
        logger.debug("合同和账户和账套的账套交集getInAccountIds===" + getInAccountIds);
        // Enters when no filter is set at all (each negated isNotBlank means blank) or when the
        // filters matched at least one id. Filters that match nothing go to the reply at the end
        // instead, because an empty list here would take the null in-list path below and page
        // accounts without any filter.
        if((!StringUtils.isNotBlank(queryShopContractReqBO.getSaleContactNo()) && !StringUtils.isNotBlank(queryShopContractReqBO.getSubAcctName()) && !StringUtils.isNotBlank(queryShopContractReqBO.getStatus()) && queryShopContractReqBO.getAccountId() == null) || !CollectionUtils.isEmpty(getInAccountIds)) {
            // Type 1 is handled below; any type other than 0 or 1 returns the page with none of
            // its fields set.
            if (queryShopContractReqBO.getType() == 0) {
                FscSupplierPageRspBo<FscUmcEnterpriseAccountBO> accountIdContactNoList = null;
                // Null, not an empty list, is sent as the in-list when no filter is set.
                if (CollectionUtils.isEmpty(getInAccountIds)) {
                    logger.debug("全部页签无条件查询====");
                    accountIdContactNoList = selectAccountInfo(queryShopContractReqBO,null,null);
                } else if (!CollectionUtils.isEmpty(getInAccountIds)) {
                    logger.debug("全部页签有条件查询====" + getInAccountIds.toString());
                    accountIdContactNoList = selectAccountInfo(queryShopContractReqBO,null,getInAccountIds);
                }
                // A null response and a non-0000 code give the same error code and message.
                if (accountIdContactNoList == null) {
                    throw new BusinessException("18004", "调用会员查询账套服务失败");
                }
                if (!accountIdContactNoList.getRespCode().equals("0000")) {
                    throw new BusinessException("18004", "调用会员查询账套服务失败");
                }
                List<FscUmcEnterpriseAccountBO> rows2 = accountIdContactNoList.getRows();
                // An empty page still copies the member center's totals and page number, with an
                // empty row list and code 0000.
                if (rows2 == null || rows2.size() == 0) {
                    logger.debug("调用会员中心查询占涛服务，结果为空rows2===" + rows2+"accountIdContactNoList====" + accountIdContactNoList +"accountIdContactNoList.getRespCode()====" + accountIdContactNoList.getRespCode()+"accountIdContactNoList.getRespDesc()====" + accountIdContactNoList.getRespDesc());
                    pageBO.setRows(rspBOList);
                    pageBO.setRecordsTotal(accountIdContactNoList.getRecordsTotal());
                    pageBO.setTotal(accountIdContactNoList.getTotal());
                    pageBO.setPageNo(accountIdContactNoList.getPageNo());
                    pageBO.setRespCode("0000");
                    pageBO.setRespDesc("无查询结果");
                    return pageBO;
                }



                // One response row per returned account, in member center order; each row needs
                // one sub-account query, up to one purchase unit query and, for a shadow account,
                // one parent lookup.
                for (FscUmcEnterpriseAccountBO fscUmcEnterpriseAccountBO : rows2) {
                    QueryShopContractRspBO rspBO = new QueryShopContractRspBO();
                    Long queryParentAccountId;
                    // A shadow account takes its purchase unit from its parent account; any other
                    // account uses its own id.
                    if (fscUmcEnterpriseAccountBO.getIsShadowAccount() == 1){
                         queryParentAccountId = organizationInfoService.queryParentAccountId(fscUmcEnterpriseAccountBO.getAccountId());
                    }else {
                        queryParentAccountId = fscUmcEnterpriseAccountBO.getAccountId();
                    }

                    // Starts as an empty object rather than null, so when no lookup runs (no
                    // contract filter and no parent id) the row still passes the null check below
                    // and copies whatever that empty object holds.
                    PurchaseUnitInfo selectByPrimaryKey = new PurchaseUnitInfo();
                    // With a contract number filter the lookup uses the account's own id and
                    // ignores the parent id resolved above; otherwise it uses the parent id, or
                    // skips the lookup when that id is null.
                    if (StringUtils.isNotBlank(queryShopContractReqBO.getSaleContactNo())){
                        selectByPrimaryKey = purchaseUnitInfoMapper.selectByPrimaryKey(fscUmcEnterpriseAccountBO.getAccountId());
                    }else {
                        if (queryParentAccountId != null){
                            selectByPrimaryKey = purchaseUnitInfoMapper.selectByPrimaryKey(queryParentAccountId);
                        }
                    }

                    // Finds this account's sub-accounts (projectId is the account id) in the
                    // ELECTRIC_MARKET source under the requesting company; only the first match is
                    // used.
                    SubAcctInfoExt record = new SubAcctInfoExt();
                    record.setSource(OrderSource.ELECTRIC_MARKET.getCode());
                    record.setProjectId(fscUmcEnterpriseAccountBO.getAccountId());
                    record.setSuperiorOrgId(queryShopContractReqBO.getCompanyId());
                    List<SubAcctInfoExt> selectWihtMainAcct = subAcctInfoMapper.selectWihtMainAcct(record);
                    // Properties are copied first so that the setters that follow override them:
                    // account name becomes purchase unit name, org name becomes project name, and
                    // parent account name becomes the parent name.
                    BeanUtils.copyProperties(fscUmcEnterpriseAccountBO, rspBO);
                    rspBO.setPurchaseUnitName(fscUmcEnterpriseAccountBO.getAccountName());
                    rspBO.setPurchaseProjectName(fscUmcEnterpriseAccountBO.getOrgName());

                    rspBO.setParentActName(fscUmcEnterpriseAccountBO.getParentAccountName());
                    // A null lookup result leaves the contract number unset and keeps the org name
                    // as project name; a found record replaces the project name with its own.
                    if (selectByPrimaryKey != null){
                        rspBO.setSaleContactNo(selectByPrimaryKey.getSaleContactNo());

                        rspBO.setPurchaseProjectName(selectByPrimaryKey.getPurchaseProjectName());
                    }
                    // Status and source are translated through enumsService only when not blank,
                    // while sub-account number and name are copied as they are.
                    if (selectWihtMainAcct != null && selectWihtMainAcct.size() > 0){
                        if (StringUtils.isNotBlank(selectWihtMainAcct.get(0).getStatus())){
                            String statusDescr = enumsService.getDescr(SubAccountStatus.getCode(selectWihtMainAcct.get(0).getStatus()));
                            rspBO.setStatusDescr(statusDescr);
                        }
                        if (StringUtils.isNotBlank(selectWihtMainAcct.get(0).getSource())){
                            String sourceDescr = enumsService.getDescr(OrderSource.getInstance(selectWihtMainAcct.get(0).getSource()));
                            rspBO.setSource(sourceDescr);
                        }

                        rspBO.setSubAcctNo(selectWihtMainAcct.get(0).getSubAcctNo());
                        rspBO.setSubAcctName(selectWihtMainAcct.get(0).getSubAcctName());
                    }
                    rspBOList.add(rspBO);
                }

                // The totals count accounts on the member center side, which matches the rows
                // because one row is built per account.
                pageBO.setRows(rspBOList);

                pageBO.setRecordsTotal(accountIdContactNoList.getRecordsTotal());
                pageBO.setTotal(accountIdContactNoList.getTotal());
                pageBO.setPageNo(accountIdContactNoList.getPageNo());
                pageBO.setRespCode("0000");
                pageBO.setRespDesc("分页查询超市合同信息维护列表成功");
            } else if (queryShopContractReqBO.getType() == 1) {
                    // With both filters null, the purchase project id of every returned purchase
                    // unit is collected to form the not-in list sent below.
                    List<PurchaseUnitInfo> selectAll = purchaseUnitInfoMapper.selectAllBy(null,null);
                    List<Long> listAccountIds = new ArrayList<>();
                    for (PurchaseUnitInfo purchaseUnitInfo : selectAll){
                        listAccountIds.add(purchaseUnitInfo.getPurchaseProjectId());
                    }

                    // Both calls send the purchase unit ids as the not-in list; only the in-list
                    // differs, and it is null when no filter is set.
                    FscSupplierPageRspBo<FscUmcEnterpriseAccountBO> select = null;
                    if (CollectionUtils.isEmpty(getInAccountIds)){
                        logger.debug("待维护合同账户页签无条件查询====");

                        select = selectAccountInfo(queryShopContractReqBO,listAccountIds,null);

                    }else if (!CollectionUtils.isEmpty(getInAccountIds)){

                        logger.debug("待维护合同账户页签有条件查询==" + "listAccountIds======" + listAccountIds.toString() + "=======getInAccountIds=======" + getInAccountIds.toString());
                        select = selectAccountInfo(queryShopContractReqBO,listAccountIds,getInAccountIds);
                    }
                    // Same failure handling as the type 0 branch.
                    if (select == null) {
                        throw new BusinessException("18004", "调用会员查询账套服务失败");
                    }
                    if (!select.getRespCode().equals("0000")) {
                        throw new BusinessException("18004", "调用会员查询账套服务失败");
                    }
                    // 获取会员中心返回的list
                    List<FscUmcEnterpriseAccountBO> rows = select.getRows();
                    // Unlike type 0, an empty result returns without setting rows, totals or page
                    // number; the code and description come from the member center, and the check
                    // above makes that code 0000.
                    if (rows == null || rows.size() == 0) {
                        pageBO.setRespCode(select.getRespCode());
                        pageBO.setRespDesc(select.getRespDesc());
                        return pageBO;
                    }
                    // Rows are built as in type 0 but without purchase unit or parent lookups, so
                    // no contract number is set and the project name stays the org name.
                    for (FscUmcEnterpriseAccountBO fscUmcEnterpriseAccountBO : rows) {
                        QueryShopContractRspBO queryShopContractRspBO = new QueryShopContractRspBO();
                        //将会员返回list赋值给响应实体对象
                        BeanUtils.copyProperties(fscUmcEnterpriseAccountBO, queryShopContractRspBO);
                        queryShopContractRspBO.setPurchaseUnitName(fscUmcEnterpriseAccountBO.getAccountName());
                        queryShopContractRspBO.setPurchaseProjectName(fscUmcEnterpriseAccountBO.getOrgName());
                        queryShopContractRspBO.setParentActName(fscUmcEnterpriseAccountBO.getParentAccountName());
                        // Same sub-account query as in type 0; again only the first match fills
                        // the row.
                        SubAcctInfoExt record = new SubAcctInfoExt();
                        record.setSource(OrderSource.ELECTRIC_MARKET.getCode());
                        record.setProjectId(fscUmcEnterpriseAccountBO.getAccountId());
                        record.setSuperiorOrgId(queryShopContractReqBO.getCompanyId());
                        List<SubAcctInfoExt> selectWihtMainAcct = subAcctInfoMapper.selectWihtMainAcct(record);
                        if (selectWihtMainAcct != null && selectWihtMainAcct.size() > 0){
                            if (StringUtils.isNotBlank(selectWihtMainAcct.get(0).getStatus())){
                                String statusDescr = enumsService.getDescr(SubAccountStatus.getCode(selectWihtMainAcct.get(0).getStatus()));
                                queryShopContractRspBO.setStatusDescr(statusDescr);
                            }
                            if (StringUtils.isNotBlank(selectWihtMainAcct.get(0).getSource())){
                                String sourceDescr = enumsService.getDescr(OrderSource.getInstance(selectWihtMainAcct.get(0).getSource()));
                                queryShopContractRspBO.setSource(sourceDescr);
                            }
                            queryShopContractRspBO.setSubAcctNo(selectWihtMainAcct.get(0).getSubAcctNo());
                            queryShopContractRspBO.setSubAcctName(selectWihtMainAcct.get(0).getSubAcctName());
                        }
                        rspBOList.add(queryShopContractRspBO);
                    }

                    // Totals and page number come from the member center response, as in type 0.
                    pageBO.setRows(rspBOList);

                    pageBO.setRecordsTotal(select.getRecordsTotal());
                    pageBO.setTotal(select.getTotal());
                    pageBO.setPageNo(select.getPageNo());
                    pageBO.setRespCode("0000");
                    pageBO.setRespDesc("分页查询超市合同信息维护列表成功");
                }
            // Both types, and any other type value, return here once the filter test has passed.
            return pageBO;
        }

        // Reached only when at least one filter was set and no account id matched; the page gets
        // an empty row list but no totals or page number.
        pageBO.setRows(rspBOList);
        pageBO.setRespCode("0000");
        pageBO.setRespDesc("数据不存在，请重新输入查询条件");
        return pageBO;

    }
    /**
     * Builds one candidate id list per filter group, then returns the list of the only filter set
     * or intersects the lists of the filters set. Example: contract ids [5,7,9], sub-account ids
     * [7,9,11] and account id 9 with all four filters set give [7,9] after the first retainAll and
     * [9] after the second. Duplicate ids survive retainAll. With no filter set the result is
     * empty.
     */
    private List<Long> getInAccountIds(QueryShopContractReqBO queryShopContractReqBO){

        List<Long> accountIdContactNoYes = new ArrayList<>();

        // Contract number matches: the purchase project id of each purchase unit returned for that
        // contract number.
        if (StringUtils.isNotBlank(queryShopContractReqBO.getSaleContactNo())){
            List<PurchaseUnitInfo> selectBySaleContactNo = purchaseUnitInfoMapper.selectAllBy(null,queryShopContractReqBO.getSaleContactNo());
            if (selectBySaleContactNo != null && selectBySaleContactNo.size() > 0){
                for (PurchaseUnitInfo purchaseUnitInfo : selectBySaleContactNo){
                    accountIdContactNoYes.add(purchaseUnitInfo.getPurchaseProjectId());
                }
            }
        }
        List<Long> accountIdSubAcctYes = new ArrayList<>();
        // Name and status feed one sub-account query, so when both are set this list already meets
        // both and needs no intersection between them.
        if (StringUtils.isNotBlank(queryShopContractReqBO.getSubAcctName()) || StringUtils.isNotBlank(queryShopContractReqBO.getStatus())){

            SubAcctInfoExt record = new SubAcctInfoExt();
            record.setSubAcctName(queryShopContractReqBO.getSubAcctName());
            record.setStatus(queryShopContractReqBO.getStatus());
            record.setSource(OrderSource.ELECTRIC_MARKET.getCode());
            record.setSuperiorOrgId(queryShopContractReqBO.getCompanyId());
            List<SubAcctInfoExt> selectWihtMainAcct = subAcctInfoMapper.selectWihtMainAcct(record);
            if (selectWihtMainAcct != null && selectWihtMainAcct.size() > 0){
                for (SubAcctInfoExt subAcctInfoExt : selectWihtMainAcct){
                    accountIdSubAcctYes.add(subAcctInfoExt.getProjectId());
                }
            }
        }
        // The given account id becomes a one-element list so it can be intersected like the other
        // lists.
        List<Long> accountIdsYes = new ArrayList<>();
        if (queryShopContractReqBO.getAccountId() != null){
            accountIdsYes.add(queryShopContractReqBO.getAccountId());
        }

        logger.debug("合同相关账套ids====accountIdContactNoYes====" + accountIdContactNoYes);
        logger.debug("账户相关账套ids====accountIdSubAcctYes====" + accountIdSubAcctYes);
        logger.debug("账套id====accountIdsYes====" + accountIdsYes);
        //合同编码
        if (StringUtils.isNotBlank(queryShopContractReqBO.getSaleContactNo()) && StringUtils.isBlank(queryShopContractReqBO.getSubAcctName()) && StringUtils.isBlank(queryShopContractReqBO.getStatus())&& queryShopContractReqBO.getAccountId() == null ){
            // A single filter returns its own list unchanged.
            return accountIdContactNoYes;
        }else if(StringUtils.isBlank(queryShopContractReqBO.getSaleContactNo()) && StringUtils.isNotBlank(queryShopContractReqBO.getSubAcctName()) && StringUtils.isBlank(queryShopContractReqBO.getStatus())&& queryShopContractReqBO.getAccountId() == null ){
            //账户名字
            return accountIdSubAcctYes;
        }else if(StringUtils.isBlank(queryShopContractReqBO.getSaleContactNo()) && StringUtils.isBlank(queryShopContractReqBO.getSubAcctName()) && StringUtils.isNotBlank(queryShopContractReqBO.getStatus())&& queryShopContractReqBO.getAccountId() == null){
            //账户状态
            return accountIdSubAcctYes;
        }else if(StringUtils.isBlank(queryShopContractReqBO.getSaleContactNo()) && StringUtils.isBlank(queryShopContractReqBO.getSubAcctName()) && StringUtils.isBlank(queryShopContractReqBO.getStatus())&& queryShopContractReqBO.getAccountId() != null){
            //账套名称
            return accountIdsYes ;
        }else if ((StringUtils.isNotBlank(queryShopContractReqBO.getSaleContactNo()) && StringUtils.isNotBlank(queryShopContractReqBO.getSubAcctName()) && StringUtils.isBlank(queryShopContractReqBO.getStatus())&& queryShopContractReqBO.getAccountId() == null)||(StringUtils.isNotBlank(queryShopContractReqBO.getSaleContactNo()) && StringUtils.isBlank(queryShopContractReqBO.getSubAcctName()) && StringUtils.isNotBlank(queryShopContractReqBO.getStatus())&& queryShopContractReqBO.getAccountId() == null)){
            //合同编码  账户名字
            accountIdContactNoYes.retainAll(accountIdSubAcctYes);
            // Contract number with either name or status: both feed the sub-account list, so one
            // intersection covers either case.
            return accountIdContactNoYes;
        }else if((StringUtils.isNotBlank(queryShopContractReqBO.getSaleContactNo()) && StringUtils.isBlank(queryShopContractReqBO.getSubAcctName()) && StringUtils.isBlank(queryShopContractReqBO.getStatus())&& queryShopContractReqBO.getAccountId() != null)){
            //合同编码   账套名称
            accountIdContactNoYes.retainAll(accountIdsYes);
            // The result is empty unless the contract matches include the given account id, in
            // which case it holds only that id.
            return accountIdContactNoYes;
        }else if((StringUtils.isBlank(queryShopContractReqBO.getSaleContactNo()) && StringUtils.isNotBlank(queryShopContractReqBO.getSubAcctName()) && StringUtils.isNotBlank(queryShopContractReqBO.getStatus())&& queryShopContractReqBO.getAccountId() == null)){
            //账户名称 账户状态
            return accountIdSubAcctYes;
        }else if((StringUtils.isBlank(queryShopContractReqBO.getSaleContactNo()) && StringUtils.isNotBlank(queryShopContractReqBO.getSubAcctName()) && StringUtils.isBlank(queryShopContractReqBO.getStatus())&& queryShopContractReqBO.getAccountId() != null)){
            //账户名称   账套名称
            accountIdSubAcctYes.retainAll(accountIdsYes);
            // Yields the given account id only when a name-matched sub-account belongs to it.
            return accountIdSubAcctYes;
        }else if((StringUtils.isBlank(queryShopContractReqBO.getSaleContactNo()) && StringUtils.isBlank(queryShopContractReqBO.getSubAcctName()) && StringUtils.isNotBlank(queryShopContractReqBO.getStatus())&& queryShopContractReqBO.getAccountId() != null)){
            //账户状态   账套名称
            accountIdSubAcctYes.retainAll(accountIdsYes);
            // Same check as above, using the status-matched list.
            return accountIdSubAcctYes;
        }else if((StringUtils.isNotBlank(queryShopContractReqBO.getSaleContactNo()) && StringUtils.isNotBlank(queryShopContractReqBO.getSubAcctName()) && StringUtils.isNotBlank(queryShopContractReqBO.getStatus())&& queryShopContractReqBO.getAccountId() == null)){
            //合同编码   账户名称    账户状态
            accountIdContactNoYes.retainAll(accountIdSubAcctYes);
            // Name and status were already combined in one query, so one intersection with the
            // contract ids suffices.
            return accountIdContactNoYes;
        }else if((StringUtils.isBlank(queryShopContractReqBO.getSaleContactNo()) && StringUtils.isNotBlank(queryShopContractReqBO.getSubAcctName()) && StringUtils.isNotBlank(queryShopContractReqBO.getStatus())&& queryShopContractReqBO.getAccountId() != null)){
            //账户名称   账户状态     账套名称
            accountIdSubAcctYes.retainAll(accountIdsYes);
            return accountIdSubAcctYes;
        }else if((StringUtils.isNotBlank(queryShopContractReqBO.getSaleContactNo()) && StringUtils.isNotBlank(queryShopContractReqBO.getSubAcctName()) && StringUtils.isNotBlank(queryShopContractReqBO.getStatus())&& queryShopContractReqBO.getAccountId() != null)){
            //合同编码   账户名称    账户状态   账套名称
            accountIdContactNoYes.retainAll(accountIdSubAcctYes);
            // Both retainAll calls shrink the same list in place, so their order does not change
            // the result.
            accountIdContactNoYes.retainAll(accountIdsYes);
            return accountIdContactNoYes;
        }
        // Combinations not listed above return the contract number ids intersected with the
        // sub-account and account id lists. This list is empty when no contract number was given.
        accountIdContactNoYes.retainAll(accountIdSubAcctYes);
        // With no filter set all three lists are empty, so the result is empty and query then
        // pages accounts with a null in-list.
        accountIdContactNoYes.retainAll(accountIdsYes);
        return accountIdContactNoYes;

    }

    /**
     * Builds the member center request from the two id lists and the caller's page number and
     * size; either list may be null. The response is returned as is, and both callers check it for
     * null and a 0000 code.
     */
    private FscSupplierPageRspBo<FscUmcEnterpriseAccountBO> selectAccountInfo(QueryShopContractReqBO queryShopContractReqBO, List<Long> accountIds,List<Long> inAccountIds){
        logger.debug("调用会员服务查询账套信息入参==========queryShopContractReqBO:{},accountIds:{},inAccountIds:{}",queryShopContractReqBO, accountIds,inAccountIds);

        // 调用会员服务查询账套
        FscUmcQryEnterpriseAccountsAbilityReqBO qryAccountByBNotInAccIdReqBO = new FscUmcQryEnterpriseAccountsAbilityReqBO();
        // accountIds becomes the not-in list (purchase unit ids in type 1, null in type 0) and
        // inAccountIds the in-list from the filters.
        qryAccountByBNotInAccIdReqBO.setNotInAccounts(accountIds);
       qryAccountByBNotInAccIdReqBO.setInAccountIds(inAccountIds);
            // Paging is left to the member center, and the totals and page number it returns are
            // what the callers report.
            qryAccountByBNotInAccIdReqBO.setPageNo(queryShopContractReqBO.getPageNo());
            qryAccountByBNotInAccIdReqBO.setPageSize(queryShopContractReqBO.getPageSize());

        return fscUmcQryEnterpriseAccountsAbilityService.qryEnterpriseAccounts(qryAccountByBNotInAccIdReqBO);
    }

}
