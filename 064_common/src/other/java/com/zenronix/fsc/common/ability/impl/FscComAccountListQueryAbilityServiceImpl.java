/*
 * Serves a paged account list. It builds a filter object from the request fields that are set and
 * picks the organisation filter from the isprofess flag and the org ids. It then queries through
 * the mapper with a Page object, which carries the total counts back out of the call. The rows are
 * converted to list BOs, and readable category, creation-method and status names are filled in
 * from three dictionaries.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.bo.FscComAccountListBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.common.ability.api.FscComAccountListQueryAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComAccountListQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComAccountListQueryAbilityRspBO;
import com.zenronix.fsc.dao.FscAccountMapper;
import com.zenronix.fsc.po.FscAccountPO;

import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 账户列表查询Ability实现类
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscComAccountListQueryAbilityService")
public class FscComAccountListQueryAbilityServiceImpl implements FscComAccountListQueryAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscComAccountListQueryAbilityServiceImpl.class);
    @Autowired
    private FscAccountMapper fscAccountMapper;
    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;

    @PostMapping("qryAccountList")
    public FscComAccountListQueryAbilityRspBO qryAccountList(@RequestBody FscComAccountListQueryAbilityReqBO reqBO) {

        FscAccountPO fscAccountPO = new FscAccountPO();
        // The mapper fills this Page with totalCount and totalPages during getListPage. The
        // response reads them afterwards.
        Page<FscAccountPO> page=new Page<>();
        page.setPageNo(reqBO.getPageNo());
        page.setPageSize(reqBO.getPageSize());

        // Each optional filter is copied only when the request supplies it. Otherwise the PO field
        // stays unset.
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
        // org filter depends on the isprofess flag: otherwise fall back to the company id, for "0" no org filter
        if(null != reqBO.getIsprofess() && !"0".equals(reqBO.getIsprofess())){
            // When isprofess is anything other than "0", the mechanism org wins and the company id
            // is the fallback. For example, isprofess "1" with no mechanismOrgId and companyId 5
            // gives orgId 5.
            if(null != reqBO.getMechanismOrgId()){
                fscAccountPO.setOrgId(reqBO.getMechanismOrgId());
            }
            if(reqBO.getMechanismOrgId() == null){
                fscAccountPO.setOrgId(reqBO.getCompanyId());
            }
        }else if(null != reqBO.getIsprofess() && "0".equals(reqBO.getIsprofess())){
            // When isprofess is "0", the mechanism org is used if given. Otherwise orgId and
            // orgName are explicitly cleared. When isprofess is null, neither branch runs and
            // orgId stays unset.
            if(null != reqBO.getMechanismOrgId()){
                 fscAccountPO.setOrgId(reqBO.getMechanismOrgId());
            }
            if(reqBO.getMechanismOrgId() == null){
                fscAccountPO.setOrgId(null);
                fscAccountPO.setOrgName(null);
            }
        }

        // Rows are sorted by create_time, newest first, through the orderBy field the PO carries
        // to the mapper.
        String orderBy = "create_time desc";
        fscAccountPO.setOrderBy(orderBy);
        List<FscAccountPO> fscAccountPOList = fscAccountMapper.getListPage(fscAccountPO, page);
        // An empty page returns a bare response with no rows and no paging fields set.
        if (CollectionUtils.isEmpty(fscAccountPOList)) {
            return new FscComAccountListQueryAbilityRspBO();
        }
        // The three dictionaries are loaded only after rows are found, with one call per code
        // type.
        Map<String, String> fscAccountCategoryMap = fscDictionaryBusiService.queryBypCodeBackMap("ACCOUNT_CATEGORY");
        Map<String, String> fscAccountCreateMethodMap = fscDictionaryBusiService.queryBypCodeBackMap("ACCOUNT_CREATE_METHOD");
        Map<String, String> fscAccountStatusMap = fscDictionaryBusiService.queryBypCodeBackMap("ACCOUNT_STATUS");
        // A JSON round trip converts POs to BOs by matching property names. Properties without a
        // counterpart are dropped.
        List<FscComAccountListBO> fscComAccountListBOS = JSON.parseArray(JSON.toJSONString(fscAccountPOList), FscComAccountListBO.class);
        // translate codes into dictionary names
        for (FscComAccountListBO fscComAccountListBO : fscComAccountListBOS) {
            // Codes are converted with toString to match the dictionary's string keys. A code with
            // no entry leaves its description null.
            fscComAccountListBO.setAccountCategoryStr(fscAccountCategoryMap.get(fscComAccountListBO.getAccountCategory().toString()));
            fscComAccountListBO.setCreateMethodStr(fscAccountCreateMethodMap.get(fscComAccountListBO.getCreateMethod().toString()));
            fscComAccountListBO.setStatusStr(fscAccountStatusMap.get(fscComAccountListBO.getStatus().toString()));
        }

        FscComAccountListQueryAbilityRspBO rspBO = new FscComAccountListQueryAbilityRspBO();
        rspBO.setRows(fscComAccountListBOS);
        // pageNo is echoed from the request, while the record and page totals come from the Page
        // the mapper filled.
        rspBO.setPageNo(reqBO.getPageNo());
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        return rspBO;
    }
}
