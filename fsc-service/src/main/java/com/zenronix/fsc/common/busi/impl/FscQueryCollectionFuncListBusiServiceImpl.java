/*
 * Lists accounts with their attachments, choosing the scope from the isprofess flag in the
 * request. With 0, every account is read by passing a null filter to the mapper. With 1 or 2, the
 * user's legal-entity organisation is first fetched from the member service, and accounts are
 * filtered by that organisation and the tenant. Any other flag value returns the response without
 * an account list. getDetailsList does the shared work of turning each account record, and the
 * attachment records it carries, into response objects.
 */
package com.zenronix.fsc.common.busi.impl;

import cn.hutool.core.util.ObjectUtil;

import com.zenronix.fsc.common.busi.api.FscQueryCollectionFuncListBusiService;
import com.zenronix.fsc.common.busi.bo.FscAccountAttachmentBO;
import com.zenronix.fsc.common.busi.bo.FscQueryCollectionFuncListBO;
import com.zenronix.fsc.common.busi.bo.FscQueryCollectionFuncListBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscQueryCollectionFuncListBusiRspBO;
import com.zenronix.fsc.dao.FscAccountMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAccountDetailsPO;
import com.zenronix.fsc.po.FscAccountPO;
import com.zenronix.fsc.po.FscMemberAttachmentPO;
import com.zenronix.umc.general.ability.api.UmcQryMemLegalOrgInfoAbilityService;
import com.zenronix.umc.general.ability.bo.UmcQryMemLegalOrgInfoAbilityServiceReqBO;
import com.zenronix.umc.general.ability.bo.UmcQryMemLegalOrgInfoAbilityServiceRspBO;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 财务-查询开通资质账户列表功能
 *
 */
@Service
public class FscQueryCollectionFuncListBusiServiceImpl implements FscQueryCollectionFuncListBusiService {
    private static final Logger log = LoggerFactory.getLogger(FscQueryCollectionFuncListBusiServiceImpl.class);

    @Autowired
    private UmcQryMemLegalOrgInfoAbilityService umcQryMemLegalOrgInfoAbilityService;
    @Autowired
    private FscAccountMapper fscAccountMapper;

    @Override
    public FscQueryCollectionFuncListBusiRspBO queryCollectionFuncList(FscQueryCollectionFuncListBusiReqBO reqBO) {
        //总代：0，单位: 1 财务：2
        String isprofess = reqBO.getIsprofess();
        FscQueryCollectionFuncListBusiRspBO rspBO = new FscQueryCollectionFuncListBusiRspBO();
        // The null filter reaches the mapper unchanged, so this scope builds no tenant or
        // organisation condition.
        if ("0".equals(isprofess)){
            //查询所有数据
            List<FscQueryCollectionFuncListBO> detailsList = getDetailsList(null);
            rspBO.setAccountList(detailsList);
        }else if("1".equals(isprofess) || "2".equals(isprofess)){
            Long userId = reqBO.getUserId();
            UmcQryMemLegalOrgInfoAbilityServiceReqBO memLegalOrgInfo = new UmcQryMemLegalOrgInfoAbilityServiceReqBO();
            memLegalOrgInfo.setMemId(userId);
            // The request's organisation id is the default legal-entity key, and a non-empty
            // corporationId replaces it; e.g. orgId 10 with corporationId 20 sends 20.
            memLegalOrgInfo.setCorporationId(reqBO.getOrgId());
            if(!ObjectUtil.isEmpty(reqBO.getCorporationId())) {
                memLegalOrgInfo.setCorporationId(reqBO.getCorporationId());
            }
            log.info("调用查询法人信息服务,入参:{}", memLegalOrgInfo);
            //查询用户关联的法人信息
            UmcQryMemLegalOrgInfoAbilityServiceRspBO memLegalOrgInfoRspBO = umcQryMemLegalOrgInfoAbilityService.qryMemLegalOrgInfo(memLegalOrgInfo);
            log.info("调用查询法人信息服务,出参:{}",memLegalOrgInfoRspBO);
            // A member-service code other than 0000 aborts the query as a FscBusinessException
            // carrying that service's code and description.
            if (!"0000".equals(memLegalOrgInfoRspBO.getRespCode())) {
                throw new FscBusinessException(memLegalOrgInfoRspBO.getRespCode(), memLegalOrgInfoRspBO.getRespDesc());
            }
            if (null == memLegalOrgInfoRspBO){
                rspBO.setRespCode("198888");
                rspBO.setRespDesc("通过用户id("+userId+")未查询到法人相关信息");
                log.debug(rspBO.getRespDesc());
                return rspBO;
            }

            // Accounts are matched to the organisation id of the returned legal entity, not to the
            // organisation sent in the request.
            Long orgId = memLegalOrgInfoRspBO.getLegalOrgInfo().getOrgId();
            FscAccountPO fscAccountPO = new FscAccountPO();
            fscAccountPO.setOrgId(orgId);
            fscAccountPO.setSysTenantId(reqBO.getSysTenantId());
            List<FscQueryCollectionFuncListBO> detailsList = getDetailsList(fscAccountPO);
            rspBO.setAccountList(detailsList);
        }
        return rspBO;
    }

    /**
     * 账户信息
     */
    private List<FscQueryCollectionFuncListBO> getDetailsList(FscAccountPO fscAccountPO) {
        List<FscQueryCollectionFuncListBO> accountList = new ArrayList<>();
        // Each record already carries its attachment records, so no separate attachment query is
        // made per account.
        List<FscAccountDetailsPO> result = fscAccountMapper.getDetailsList(fscAccountPO);
        result.forEach(fscAccountDetailsPO -> {
            FscQueryCollectionFuncListBO fscQueryCollectionFuncListBO = new FscQueryCollectionFuncListBO();
            BeanUtils.copyProperties(fscAccountDetailsPO,fscQueryCollectionFuncListBO);
            // The numeric status is sent as text, so a null status becomes the string "null".
            fscQueryCollectionFuncListBO.setAccountBtobStatus(fscAccountDetailsPO.getAccountBtobStatus()+"");
            //附件
            List<FscAccountAttachmentBO> attachmentList = new ArrayList<>();

            List<FscMemberAttachmentPO> attachmentResultList = fscAccountDetailsPO.getAttachmentList();
            // The converted list is set on the response only once an attachment has been added, so
            // an account with a null or empty list gets nothing set here.
            if (null != attachmentResultList){
                attachmentResultList.forEach(fscMemberAttachmentPO -> {
                    FscAccountAttachmentBO fscAccountAttachmentBO = new FscAccountAttachmentBO();
                    // Concatenation turns the id into text, so a null id becomes "null";
                    // copyProperties then copies the other same-named properties.
                    fscAccountAttachmentBO.setAttachmentId(fscMemberAttachmentPO.getAttachmentId()+"");
                    BeanUtils.copyProperties(fscMemberAttachmentPO,fscAccountAttachmentBO);
                    attachmentList.add(fscAccountAttachmentBO);
                    fscQueryCollectionFuncListBO.setAttachmentList(attachmentList);
                });
            }
            accountList.add(fscQueryCollectionFuncListBO);
        });
        return accountList;
    }
}
