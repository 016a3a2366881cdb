/*
 * Creates a settlement sub-account for a request from a professional-company channel (11 to 19) or
 * a purchasing-unit channel (21 to 29). addSubAccount first fills orgId and companyId from the
 * user profile and validates the request. It then branches on channelType to settle the owning
 * org, account set (project), company type, service type, main account number and overdraft.
 * getMainAcct resolves a missing main account number from the org and source, and queryAccountId
 * falls back to the account ID of the user's first project. The assembled record goes to
 * SubAccountService and is re-read with its main account, and the response is built from that read
 * plus the add result's response code.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.atom.EnumsService;
import com.zenronix.fsc.settle.atom.OrganizationInfoService;
import com.zenronix.fsc.settle.atom.SubAccountRespInitService;
import com.zenronix.fsc.settle.atom.SubAccountService;
import com.zenronix.fsc.settle.atom.UserInfoService;
import com.zenronix.fsc.settle.busi.api.BusiProSubAccountAddService;
import com.zenronix.fsc.settle.busi.api.bo.BusiSubAccountInfoReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiSubAccountInfoRspBO;
import com.zenronix.fsc.settle.busi.api.bo.SubAcctInfoExt;
import com.zenronix.fsc.settle.dao.MainAcctInfoMapper;
import com.zenronix.fsc.settle.dao.PurchaseUnitInfoMapper;
import com.zenronix.fsc.settle.dao.po.MainAcctInfo;
import com.zenronix.fsc.settle.dao.po.SubAcctInfo;
import com.zenronix.fsc.settle.enums.CompanyType;
import com.zenronix.fsc.settle.enums.SubAccountServiceType;
import com.zenronix.fsc.settle.enums.SubAccountStatus;
import com.zenronix.fsc.supplier.bo.ProjectInfoBO;
import com.zenronix.fsc.supplier.bo.UserDetailInfoBO;

import java.math.BigDecimal;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 专业化新增子账户
 */
@Service
public class BusiProSubAccountAddServiceImpl implements BusiProSubAccountAddService {
    private static final Logger logger = LoggerFactory.getLogger(BusiProSubAccountAddServiceImpl.class);
    private SubAccountService subAcctService;
    private SubAccountRespInitService initSerivce;
    private MainAcctInfoMapper mainAcctInfoMapper;
    private OrganizationInfoService organizationInfoService;
    private PurchaseUnitInfoMapper purchaseUnitInfoMapper;
    private EnumsService enumsService;
    private UserInfoService userInfoService;

    @Autowired
    private BusiProSubAccountAddServiceImpl(SubAccountService subAcctService, SubAccountRespInitService initSerivce, MainAcctInfoMapper mainAcctInfoMapper,
        OrganizationInfoService organizationInfoService, PurchaseUnitInfoMapper purchaseUnitInfoMapper, EnumsService enumsService,
        UserInfoService userInfoService) {
        this.subAcctService = subAcctService;
        this.initSerivce = initSerivce;
        this.mainAcctInfoMapper = mainAcctInfoMapper;
        this.organizationInfoService = organizationInfoService;
        this.purchaseUnitInfoMapper = purchaseUnitInfoMapper;
        this.enumsService = enumsService;
        this.userInfoService = userInfoService;
    }

    /**
     * Returns respCode 0000 on success, 18000 when the add result carries a non-0000 code, and
     * 18001 when a channel-12 project has no org. Other validation failures throw
     * BusinessException, with code 0001 or, from getMainAcct, 18001. The request object is changed
     * in place: orgId and companyId are overwritten from the user profile.
     */
    @Override
    public BusiSubAccountInfoRspBO addSubAccount(final BusiSubAccountInfoReqBO reqBO) {
        // The guard stops the toString concatenation from being built when debug logging is off.
        if (logger.isDebugEnabled()) {
            logger.debug("新增子账号BO:" + reqBO.toString());
        }
        // 根据用户信息设置机构号orgId和公司机构号companyId
        UserDetailInfoBO userDetailInfoBO = userInfoService.queryUserInfoByUserId(reqBO.getUserId());
        // When the user lookup returns null, the caller's orgId and companyId are kept, so the
        // null checks below test the values the caller sent.
        if (null != userDetailInfoBO) {
            reqBO.setOrgId(userDetailInfoBO.getOrgId());
            reqBO.setCompanyId(userDetailInfoBO.getCompanyId());
        }
        // These locals are read after the profile overwrite; reading them earlier would miss the
        // user's org and company.
        Long oprOrgId = reqBO.getOrgId();
        Long superiorOrgId = reqBO.getSuperiorOrgId();
        Long companyId = reqBO.getCompanyId();
        if (oprOrgId == null) {
            throw new BusinessException("0001", "新增子账号失败,当前操作员机构号为空");
        }

        Integer channelType = reqBO.getChannelType();
        if (channelType == null) {
            throw new BusinessException("0001", "新增子账号失败,渠道类型channelType不能为空");
        }

        Integer srvType = reqBO.getServiceType(); // 子账号服务类型
        String mainAcctNo = reqBO.getMainAcctNo(); // 主账号Id
        String source = reqBO.getSource(); // 二级机构帐号来源

        Long acctOrgId = reqBO.getAcctOrgId(); // 子账号自身机构号
        Long projectId = reqBO.getProjectId(); // 账套Id
        String subAcctName = reqBO.getSubAcctName();  // 子账号名称
        Integer accCompanyType = reqBO.getAcctCompanyType(); // 子账号单位类型: 采购单位或供应商
        BigDecimal overDraft = reqBO.getOverdraft(); // 透支额度,默认是0

        SubAcctInfo subAcct = new SubAcctInfo(); // 待新增的子账号
        // A missing overdraft becomes zero; channel 11 later replaces it in any case.
        if (overDraft == null) {
            overDraft = BigDecimal.ZERO;
        }
        // 校验子账号名称是否输入
        if (!StringUtils.hasText(subAcctName)) {
            throw new BusinessException("0001", "子账号名称必须输入");
        }

        BusiSubAccountInfoRspBO respBo = new BusiSubAccountInfoRspBO();

        // Both range bounds are exclusive, so 10, 20 and 30 all reach the unknown-channel
        // exception. For example, channelType 15 enters here and 25 enters the purchaser branch.
        if (channelType >10 && channelType <20){ //渠道 11~19,操作机构为专业公司,需要传递公司机构代码
            if (companyId == null) {
                throw new BusinessException("0001", "请求中无法找到公司机构(companyId)");
            }
            // From here superiorOrgId holds the company, so main account lookups in channels 11
            // and 12 use companyId and not the request's superiorOrgId. For channels 13 to 19 no
            // further branch runs, so the other request values are stored as sent.
            superiorOrgId=companyId;//管理机构存放companyId
            if (channelType == 11) {
                if (srvType == null) {
                    throw new BusinessException("0001", "子账号服务类型必须输入");
                }
                // Channel 11 must name a non-default service type, while channels 12 and 21 to 29
                // force the default.
                if(SubAccountServiceType.DEFAULT.getCode().equals(srvType)){
                    throw new BusinessException("0001", "不允许建立此种服务类型的子账号");
                }
                // 账套ID取自采购账户用户,为空时按登录用户查询第一个账套
                projectId = reqBO.getPurchaserAccountUser();
                if (projectId == null) {
                    projectId = queryAccountId(reqBO.getUserId());
                    if (projectId == null) {
                        logger.error("专业公司建立资金账号失败,无效的账套ID=" + projectId);
                        throw new BusinessException("0001", "请求中未发现有效的账套ID");
                    }
                }
                // The account's org becomes the company itself, and its company type is forced to
                // OTHER whatever acctCompanyType was sent.
                acctOrgId = superiorOrgId; // 子账号机构取管理机构号
                accCompanyType = CompanyType.OTHER.getCode();
                if (!StringUtils.hasText(mainAcctNo)) {
                    mainAcctNo = getMainAcct(source, superiorOrgId);
                }
                // Channel 11 always stores this overdraft value, ignoring the request's overdraft.
                overDraft = new BigDecimal("9999999999999");
                // 渠道 12
            } else if (channelType == 12) {
                // 如果没有账户中的机构号的话,需要通过projectId查询让会员中心查询主机构号
                if (acctOrgId == null) {
                    if (projectId == null) {
                        projectId = queryAccountId(reqBO.getUserId());
                    }
                    // The project's org from the organization service becomes the account's org. A
                    // missing project or org returns 18001 in the response instead of throwing.
                    ProjectInfoBO projectInfoBO = organizationInfoService.queryProjectName(projectId);
                    if (null == projectInfoBO || null == projectInfoBO.getOrgId()) {
                        respBo.setRespCode("18001");
                        respBo.setRespDesc("根据账套ID从会员中心查询不到子账号所属的机构号");
                        return respBo;
                    }
                    acctOrgId = projectInfoBO.getOrgId();
                }
                // 如果accCompanyType无效,抛异常,必须指定是用于采购单位还是供应商
                if (CompanyType.convert(accCompanyType) == null) {
                    throw new BusinessException("0001", "子账号必须指定是用于采购单位或供应商");
                }
                // 子帐号服务类型取默认值
                srvType = SubAccountServiceType.DEFAULT.getCode();
                //账套ID为空时按登录用户查询
                if (projectId == null) {
                    projectId = queryAccountId(reqBO.getUserId());
                    if (projectId == null) {
                        throw new BusinessException("0001", "账套ID必须输入");
                    }
                }
                // superiorOrgId here already holds companyId.
                if (!StringUtils.hasText(mainAcctNo)) {
                    mainAcctNo = getMainAcct(source, superiorOrgId);
                }
            }
        } else if(channelType >20&& channelType<30){ //渠道 21~29 在采购单位增加账户
            // Unlike channel 12, the org must come in the request; there is no project-based
            // fallback.
            if (acctOrgId == null) {
                throw new BusinessException("0001", "子账号所属的机构ID必须输入");
            }
            //账套ID为空时按登录用户查询
            if (projectId == null) {
                projectId = queryAccountId(reqBO.getUserId());
                if (projectId == null) {
                    throw new BusinessException("0001", "账套ID必须输入");
                }
            }
            // Purchasing-unit channels always store company type PURCHASER, whatever
            // acctCompanyType was sent.
            accCompanyType = CompanyType.PURCHASER.getCode();
            // 子账号服务类型取默认值
            srvType = SubAccountServiceType.DEFAULT.getCode();
            if (!StringUtils.hasText(mainAcctNo)) {
                // Here superiorOrgId is the request's own value, not companyId, so when it is null
                // and no mainAcctNo is sent, getMainAcct throws.
                mainAcctNo = getMainAcct(source, superiorOrgId);
            }
            // 未知渠道
        } else {
            throw new BusinessException("0001", "未知的操作渠道类型channelType");
        }
        // The record is built only after every branch has settled its values. The status set here
        // is a starting value: the CLOSED check below reads the status from the record the service
        // returns.
        subAcct.setLoginId(reqBO.getUserId()); // 操作人Id存到 loginId
        subAcct.setCreateOrgId(oprOrgId); // 操作机构号
        subAcct.setMainAcctNo(mainAcctNo); // 所属主帐号
        subAcct.setOrgId(acctOrgId); // 子帐号所属机构
        subAcct.setSubAcctName(reqBO.getSubAcctName()); // 子帐号名称
        subAcct.setServiceType(srvType); // 子账号服务类型
        subAcct.setProjectId(projectId);
        subAcct.setCompanyType(accCompanyType); // 公司账户类型:采购单位或供应商
        subAcct.setOverdraft(overDraft); // 透支额度
        subAcct.setStatus(SubAccountStatus.ACTIVED.getCode()); // 子账户状态默认值

        // 添加子账号
        subAcct = subAcctService.addSubAccount(subAcct);
        //根据子账号Id查询子账号详细信息
        SubAcctInfoExt extInfo = subAcctService.getWithMainAccount(subAcct.getSubAcctNo());
        // The response is filled from the stored account before the respCode check, so even an
        // 18000 response carries the account details.
        initSerivce.initRespBo(extInfo, respBo);
        // A status description is added only when the status code maps to a known
        // SubAccountStatus.
        SubAccountStatus sta = SubAccountStatus.getCode(respBo.getStatus());
        if (sta != null) {
            String name = enumsService.getDescr(sta);
            respBo.setStatusDescr(name);
        }
        // subAcct含0000以外的正常的失败信息
        if (!"0000".equals(subAcct.getRespCode())) {
            // Any code other than 0000 from the add is reported as 18000, with the service's own
            // description passed through.
            respBo.setRespCode("18000");
            respBo.setRespDesc(subAcct.getRespDesc());
            return respBo;
        }
        // 新增后账户为停用状态时提示用户维护合同信息
        if (subAcct.getStatus().equals(SubAccountStatus.CLOSED.getCode())) {
            // The status tested is the one returned by addSubAccount, not the ACTIVED value set
            // above, so it can differ.
            respBo.setRespDesc("账户新增成功，状态为停用，请维护合同信息");
        } else {
            respBo.setRespDesc("新增成功");
        }
        respBo.setRespCode("0000");
        return respBo;
    }

    /**
     *
     * @param source 账户来源
     * @param mainOrg 账户开通机构号
     * @return 主账号
     */
    private String getMainAcct(String source, Long mainOrg) {
        // Main accounts are looked up by org and source together. For example, org 100 with source
        // A and org 100 with source B are separate records, and a pair with no record throws
        // 18001.
        logger.info("建子账号查询主账号,来源="+source+",主账号机构="+mainOrg);
        // 入参检验
        if (!StringUtils.hasText(source)) {
            throw new BusinessException("0001", "来源必须输入");
        }
        if (mainOrg == null) {
            throw new BusinessException("0001", "主账号的机构号无效");
        }
        // 查询此机构此来源的主账号是否存在
        MainAcctInfo mainInfo = mainAcctInfoMapper.selectByPrimaryKey(mainOrg, source);
        if (mainInfo == null) {
            throw new BusinessException("18001", "此机构对应的专业公司未开通此来源的主账号");
        }
        // 获取主账号信息
        return mainInfo.getMainAcctNo();
    }

    /**
     * Returns the accountId of the first project in the user's project list, or null when the list
     * is null or empty. The list order decides which project is used, and a first project with a
     * null accountId also yields null.
     */
    private Long queryAccountId(Long userId) {
        Long accountId = null;
        List<ProjectInfoBO> projectInfoBOList = userInfoService.queryProjectInfoByUserId(userId);
        if (!CollectionUtils.isEmpty(projectInfoBOList)) {
            accountId = projectInfoBOList.get(0).getAccountId();
        }
        return accountId;
    }
}
