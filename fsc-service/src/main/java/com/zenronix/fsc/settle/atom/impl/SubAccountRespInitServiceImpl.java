/*
 * Builds a sub-account response object from a sub-account record. It copies the record's matching
 * properties, maps audit and owner fields, and looks up organisation and project names through the
 * organisation service. Source, service type and status descriptions come from the dictionary
 * service, and the company type description comes from its enum. It holds only its two injected
 * services and keeps no state between calls.
 */
package com.zenronix.fsc.settle.atom.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.settle.atom.DictionaryAtomService;
import com.zenronix.fsc.settle.atom.OrganizationInfoService;
import com.zenronix.fsc.settle.atom.SubAccountRespInitService;
import com.zenronix.fsc.settle.atom.bo.DictionaryAtomReqBo;
import com.zenronix.fsc.settle.atom.bo.DictionaryAtomRspBo;
import com.zenronix.fsc.settle.busi.api.bo.BusiSubAccountInfoRspBO;
import com.zenronix.fsc.settle.busi.api.bo.SubAcctInfoExt;
import com.zenronix.fsc.settle.enums.CompanyType;
import com.zenronix.fsc.settle.enums.OrderSource;
import com.zenronix.fsc.settle.enums.SubAccountServiceType;
import com.zenronix.fsc.settle.enums.SubAccountStatus;
import com.zenronix.fsc.supplier.bo.ProjectInfoBO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service("subAccountRespInitService")
public class SubAccountRespInitServiceImpl implements SubAccountRespInitService {
    private static final Logger LOGGER = LoggerFactory.getLogger(SubAccountRespInitServiceImpl.class);
    private final OrganizationInfoService orgService;
    private final DictionaryAtomService dictionaryAtomService;

    @Autowired
    private SubAccountRespInitServiceImpl(OrganizationInfoService orgService, DictionaryAtomService dictionaryAtomService){
        this.orgService = orgService;
        this.dictionaryAtomService = dictionaryAtomService;
    }

    @Override
    public void initRespBo(SubAcctInfoExt subAcct,BusiSubAccountInfoRspBO respBo){
        // The copy runs first so that the explicit setters below win wherever the two objects'
        // property names differ or overlap.
        BeanUtils.copyProperties(subAcct,respBo);
        respBo.setCreateUser(subAcct.getLoginId());
        respBo.setCreateOrgId(subAcct.getCreateOrgId());
        respBo.setUpdateUser(subAcct.getUpdateId());
        respBo.setUpdateOrgId(subAcct.getUpdateOrgId());
        respBo.setSubAcctNo(subAcct.getSubAcctNo());
        //单位类型
        respBo.setAcctCompanyType(subAcct.getCompanyType());
        //单位ID
        respBo.setAcctOrgId(subAcct.getOrgId());
        //单位名称
        String name = orgService.queryOrgName(subAcct.getOrgId());
        // The local name is reused below for each dictionary description. Each branch assigns it
        // before using it, so the organisation name never leaks into those fields.
        respBo.setAcctOrgName(name);
        //项目ID
        ProjectInfoBO projectInfoFromAmcBO = orgService.queryProjectName(subAcct.getProjectId());
        // The guard skips JSON serialisation of the project object when debug logging is off.
        if (LOGGER.isDebugEnabled()){
            LOGGER.debug("调会员账套信息详情查询返回："+JSON.toJSONString(projectInfoFromAmcBO));
        }
        respBo.setProjectDescr(projectInfoFromAmcBO.getAccountName());
        // The virtual flag and its display string both come from the project's shadow-account
        // fields.
        respBo.setVirtual(projectInfoFromAmcBO.getIsShadowAccount());
        respBo.setVirtualStr(projectInfoFromAmcBO.getIsShadowAccountStr());
        //所属机构
        respBo.setSuperiorOrgName(orgService.queryOrgName(subAcct.getSuperiorOrgId()));
        //来源
        OrderSource ordSource = OrderSource.getInstance(subAcct.getSource());
        // The source code is looked up only when OrderSource recognises it. Otherwise the source
        // description is left as copied or unset.
        if (ordSource != null){
            DictionaryAtomReqBo dictionaryAtomReqBo = new DictionaryAtomReqBo();
            dictionaryAtomReqBo.setCode(subAcct.getSource());
            dictionaryAtomReqBo.setpCode("ORDER_SOURCE");
            DictionaryAtomRspBo dictionaryAtomRspBo =dictionaryAtomService.qryDic(dictionaryAtomReqBo);
            // A description is used only on response code "0000" with non-empty data. The data map
            // is keyed by the code sent, so a missing key yields null, while a failed or empty
            // reply yields "".
            if ("0000".equals(dictionaryAtomRspBo.getRespCode()) && !CollectionUtils.isEmpty(dictionaryAtomRspBo.getData())) {
                name = dictionaryAtomRspBo.getData().get(subAcct.getSource());
            }else{
                name = "";
            }
            respBo.setSourceDescr(name);
        }
        //服务类型
        SubAccountServiceType srvType = SubAccountServiceType.convert(subAcct.getServiceType());
        if (srvType != null){
            DictionaryAtomReqBo dictionaryAtomReqBo = new DictionaryAtomReqBo();
            // The service type is sent as a string because dictionary codes and map keys are
            // strings. The same conversion is repeated for the lookup key below.
            dictionaryAtomReqBo.setCode(String.valueOf(subAcct.getServiceType()));
            dictionaryAtomReqBo.setpCode("SERVICE_TYPE");
            DictionaryAtomRspBo dictionaryAtomRspBo =dictionaryAtomService.qryDic(dictionaryAtomReqBo);
            if ("0000".equals(dictionaryAtomRspBo.getRespCode()) && !CollectionUtils.isEmpty(dictionaryAtomRspBo.getData())) {
                name = dictionaryAtomRspBo.getData().get(String.valueOf(subAcct.getServiceType()));
            }else{
                name = "";
            }
            respBo.setServiceTypeDescr(name);
        }
        //帐号状态
        SubAccountStatus sta = SubAccountStatus.getCode(subAcct.getStatus());
        // This follows the same dictionary pattern, gated on SubAccountStatus recognising the
        // status code and stored under parent code ACCT_STATUS.
        if (sta != null){
            DictionaryAtomReqBo dictionaryAtomReqBo = new DictionaryAtomReqBo();
            dictionaryAtomReqBo.setCode(subAcct.getStatus());
            dictionaryAtomReqBo.setpCode("ACCT_STATUS");
            DictionaryAtomRspBo dictionaryAtomRspBo =dictionaryAtomService.qryDic(dictionaryAtomReqBo);
            if ("0000".equals(dictionaryAtomRspBo.getRespCode()) && !CollectionUtils.isEmpty(dictionaryAtomRspBo.getData())) {
                name = dictionaryAtomRspBo.getData().get(subAcct.getStatus());
            }else{
                name = "";
            }
            respBo.setStatusDescr(name);
        }
        //单位类型
        CompanyType companyType = CompanyType.convert(subAcct.getCompanyType());
        // Unlike the three fields above, the company type description comes from the enum itself,
        // with no dictionary call. An unrecognised type leaves the description untouched.
        if (companyType != null){
            respBo.setAcctCompanyTypeDescr(companyType.getDescr());
        }
    }
}
