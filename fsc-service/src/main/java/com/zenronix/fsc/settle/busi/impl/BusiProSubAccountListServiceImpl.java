/*
 * Builds one page of sub-account rows for a request, choosing the query filters by channel type:
 * 11–19 limits by company and 21–29 by an organization and its related organizations. It validates
 * the request, then fills a SubAcctInfoExt query record from the request and the user's record.
 * The mapper is called twice, first to count and then to select the page. Each row is then
 * enriched with its project name and virtual flag, and for channel 12 with a service department
 * name fetched in one batch.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.atom.OrganizationInfoService;
import com.zenronix.fsc.settle.atom.SubAccountRespInitService;
import com.zenronix.fsc.settle.atom.UserInfoService;
import com.zenronix.fsc.settle.busi.api.BusiProSubAccountListService;
import com.zenronix.fsc.settle.busi.api.bo.BusiSubAccountInfoReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiSubAccountInfoRspBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiSubAccountListRspBO;
import com.zenronix.fsc.settle.busi.api.bo.SubAcctInfoExt;
import com.zenronix.fsc.settle.dao.SubAcctInfoMapper;
import com.zenronix.fsc.settle.dao.po.Pagination;
import com.zenronix.fsc.settle.enums.SubAccountServiceType;
import com.zenronix.fsc.settle.utils.BusinessUtils;
import com.zenronix.fsc.supplier.FscUmcQryEnterpriseAccountsAbilityService;
import com.zenronix.fsc.supplier.bo.ProjectInfoBO;
import com.zenronix.fsc.supplier.bo.UserDetailInfoBO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Service
public class BusiProSubAccountListServiceImpl implements BusiProSubAccountListService {

    private static final Logger logger = LoggerFactory.getLogger(BusiProSubAccountListServiceImpl.class);

    private SubAcctInfoMapper mapper;
    /**
     * Same type as organizationInfoService but injected separately; this one supplies child org
     * ids and service department names, the other supplies project lookups.
     */
    private OrganizationInfoService orgService;
    private SubAccountRespInitService initSerivce;
    private OrganizationInfoService organizationInfoService;
    private UserInfoService userInfoService;
    private FscUmcQryEnterpriseAccountsAbilityService fscUmcQryEnterpriseAccountsAbilityService;

    @Autowired
    private BusiProSubAccountListServiceImpl (SubAcctInfoMapper mapper, OrganizationInfoService orgService,
                                              SubAccountRespInitService initSerivce,
                                              OrganizationInfoService organizationInfoService,
                                              UserInfoService userInfoService,FscUmcQryEnterpriseAccountsAbilityService fscUmcQryEnterpriseAccountsAbilityService){
        this.mapper = mapper;
        this.orgService = orgService;
        this.initSerivce = initSerivce;
        this.organizationInfoService = organizationInfoService;
        this.userInfoService = userInfoService;
        this.fscUmcQryEnterpriseAccountsAbilityService = fscUmcQryEnterpriseAccountsAbilityService;
    }

    public BusiSubAccountListRspBO listSubAccount (BusiSubAccountInfoReqBO reqBO) {
        if(logger.isDebugEnabled()) logger.debug("子账号列表查询入参:" + reqBO);

        BusiSubAccountListRspBO retBo = new BusiSubAccountListRspBO();
        // validateArg returns null on success, so isEmpty passes; a failure returns a response
        // with code 18051 instead of throwing, unlike the later checks.
        String validateArgStr = validateArg(reqBO);
        if(!StringUtils.isEmpty(validateArgStr)) {
            retBo.setRespCode("18051");
            retBo.setRespDesc("入参校验失败："+validateArgStr);
            return retBo;
        }

        //一个专业公司支持多个采购单位 此处获取完整的采购单位机构号列表
        Long acctOrgId = reqBO.getAcctOrgId();
        Long superiorOrgId = reqBO.getSuperiorOrgId();
        Long companyId = reqBO.getCompanyId();
        Long operUnitNo = reqBO.getOperUnitNo();

        // When the user is found, its orgId and companyId replace the request's values, and the
        // local companyId is refreshed; otherwise the request values stand.
        UserDetailInfoBO userDetailInfoBO = userInfoService.queryUserInfoByUserId(reqBO.getUserId());
        if(null!=userDetailInfoBO){
            //用户信息存在时以用户所在机构及公司为准
            reqBO.setOrgId(userDetailInfoBO.getOrgId());
            reqBO.setCompanyId(userDetailInfoBO.getCompanyId());
            companyId = reqBO.getCompanyId();
        }

        // Read after the user override, so it holds the user's organization whenever the user was
        // found.
        Long oprOrgId = reqBO.getOrgId();

        if(oprOrgId==null){
            throw new BusinessException("18998","无法识别操作员所在的机构号");
        }

        // validateArg has already rejected a null channelType, so the numeric comparisons below
        // can unbox it.
        Integer channelType = reqBO.getChannelType();

        Pagination<SubAcctInfoExt> pageInfo = new Pagination<>();
        pageInfo.setPage(reqBO.getPageNo());
        pageInfo.setPageSize(reqBO.getPageSize());

        SubAcctInfoExt record = new SubAcctInfoExt();
        // Matching properties are copied first, then orgId and companyType are overwritten with
        // the account-side values from the request.
        BeanUtils.copyProperties(reqBO, record);
        //加入用于查公司及机构名称的机构ID
        record.setOrgId(reqBO.getAcctOrgId());
        record.setCompanyType(reqBO.getAcctCompanyType());

        BusiSubAccountListRspBO resp = new BusiSubAccountListRspBO();
        //公司权限入口：数据权限只到公司机构号
        if(channelType>10&&channelType<20){
            //companyId为空直接抛错
            if(companyId==null){
                throw new BusinessException("18998","请求中找不到公司机构号(companyId)");
            }
            //根据经营单元与公司机构号确定上级机构
            superiorOrgId = BusinessUtils.judgeOperUnitNo(operUnitNo, companyId, false);
            record.setSuperiorOrgId(superiorOrgId);

            if(channelType==11){
                //公司按公司机构号查询
                record.setOrgId(superiorOrgId);
            }else if(channelType==12){
                //项目按项目ID查询
                if(null != reqBO.getServiceDepartId()){
                    //查出当前服务部门下的项目列表
                    List<ProjectInfoBO> projectInfoBOList = organizationInfoService.queryProjectInfoByServDepartId(Collections.singletonList(reqBO.getServiceDepartId()));
                    // A null or empty project list leaves projectIdList unset, so only projectId
                    // and serviceType narrow the query.
                    if(!CollectionUtils.isEmpty(projectInfoBOList)){
                        List<Long> projectIdList = new ArrayList<>();
                        for(ProjectInfoBO accountInfoBO:projectInfoBOList){
                            projectIdList.add(accountInfoBO.getAccountId());
                        }
                        record.setProjectIdList(projectIdList);
                    }
                }
                record.setProjectId(reqBO.getProjectId());
                //查询默认类型下项目信息
                record.setServiceType(SubAccountServiceType.DEFAULT.getCode());
            }
        } else if (channelType>20&&channelType<30){
            //机构权限入口
            if(acctOrgId==null){
                // Falls back to the request orgId, which may already be the user's organization
                // from the override above.
                acctOrgId = reqBO.getOrgId();
                if(acctOrgId==null){
                    throw new BusinessException("18998","机构号(acctOrgId)必须输入");
                }
            }
            //机构权限列表只展示一般子账号
            record.setServiceType(SubAccountServiceType.DEFAULT.getCode());
            record.setOrgId(acctOrgId);
            //获取操作单位的所有下级机构编码
            List<Long> childrenOrgIds = orgService.getChildrenOrgIds(acctOrgId);
            //搜索采购单位下所属机构
            List<Long> purchaseOrgIds = fscUmcQryEnterpriseAccountsAbilityService.qryOrgIdList(acctOrgId);
            // Purchase unit org ids are appended to the child list returned by getChildrenOrgIds,
            // so that list is changed in place.
            if(purchaseOrgIds != null && purchaseOrgIds.size() > 0){
                //采购单位不为空则为专业公司
                childrenOrgIds.addAll(purchaseOrgIds);
                logger.debug("搜索配送中心所属该专业公司的采购单位机构集合："+purchaseOrgIds.toString());
            }
            //机构权限需要根据所有特定机构下的子账号查询
            record.setMultiOrgIds(childrenOrgIds);
            //有下级机构列表时不单独传递所属机构ID
            if(childrenOrgIds!=null&&childrenOrgIds.size()>0){
                record.setOrgId(null);
            }
            //上级机构为空时按操作员所在机构查询
            if(StringUtils.isEmpty(record.getSuperiorOrgId())){
                record.setSuperiorOrgId(oprOrgId);
            }
        } else {
            throw new BusinessException("18998","未知的操作渠道类型channelType");
        }


        
        if(logger.isDebugEnabled()) logger.debug("子账号查询参数" + record);
        // The total is set on pageInfo before the row index and page count are read from it.
        int tot =  mapper.selectCountWihtMainAcct(record);
        pageInfo.setTotalCount(tot);
        int rowIndex = pageInfo.getRowIndex();
        record.setPageSize(pageInfo.getPageSize());
        record.setRowIndex(rowIndex);
        // A fixed order by sub-account name keeps rows from shifting between pages.
        record.setOrderBy("SUB_ACCT_NAME ASC");
        List<SubAcctInfoExt> ls = mapper.selectWihtMainAcct(record);
        // total holds the page count, while recordsTotal holds the row count.
        resp.setTotal(pageInfo.getPageCount());
        resp.setRecordsTotal(pageInfo.getTotalCount());
        resp.setRows(new ArrayList<BusiSubAccountInfoRspBO>());
        resp.setPageNo(pageInfo.getPage());

        Map<Long, String> serviceDepartNameMap = new HashMap<>();
        if(channelType == 12) {
            // A set removes repeated project ids, so five rows spread over two projects send just
            // two ids to the batch lookup.
            Set<Long> accountIdsSet = new HashSet<>();
            for (SubAcctInfoExt subAcctInfoExt : ls) {
                accountIdsSet.add(subAcctInfoExt.getProjectId());
            }
            //批量查询项目所在服务部门
            serviceDepartNameMap = orgService.queryServiceDepartNameByAccountIds(new ArrayList<>(accountIdsSet));
        }
        for(SubAcctInfoExt inf :ls){
            BusiSubAccountInfoRspBO respBo = new BusiSubAccountInfoRspBO();
            //项目名称描述
            ProjectInfoBO projectInfoBO = organizationInfoService.queryProjectName(inf.getProjectId());
            if(null != projectInfoBO){
                respBo.setProjectDescr(projectInfoBO.getAccountName());
                //是否虚拟项目
                respBo.setVirtual(projectInfoBO.getIsShadowAccount());
            }
            // The row is added before initRespBo fills it; both refer to the same object, so the
            // filled values appear in the response.
            resp.getRows().add(respBo);
            initSerivce.initRespBo(inf, respBo);
            // An empty or null map skips the department name; every channel but 12 always takes
            // this path.
            if(null == serviceDepartNameMap || serviceDepartNameMap.isEmpty()){
                continue;
            }
            logger.debug("调用会员中心查询服务部门结果："+ JSON.toJSONString(serviceDepartNameMap));
            //找不到对应服务部门时为空
            respBo.setServiceDepartDescr(serviceDepartNameMap.get(inf.getProjectId()));
        }
        return resp;
    }

    /**
     * Returns null when the request is valid, otherwise a message that listSubAccount prefixes and
     * returns with code 18051.
     */
    private String validateArg (BusiSubAccountInfoReqBO reqBo) {
        if(reqBo == null) return "入参对象不能为空";
        if(StringUtils.isEmpty(reqBo.getChannelType())) return "channelType不能为空";
        return null;
    }
}
