/*
 * Returns a page of members by calling the account page-list service and enriching each row with
 * its corporation's local settlement account. An optional bind-phone filter is resolved first
 * against local accounts into corporation ids. If no account has that phone, an empty page is
 * returned and the page-list service is never called. Result rows are matched to local status-1
 * accounts in one batched query grouped by org id. Paging totals are passed through from the
 * page-list response, while the page number echoes the request.
 */
package com.zenronix.fsc.common.ability.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.common.ability.api.FscQueryMemberInfoListAbilityService;
import com.zenronix.fsc.common.ability.bo.FscMemberInfoBO;
import com.zenronix.fsc.common.ability.bo.FscQueryMemberInfoListAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscQueryMemberInfoListAbilityRspBO;
import com.zenronix.fsc.dao.FscAccountMapper;
import com.zenronix.fsc.po.FscAccountPO;
import com.zenronix.umc.general.ability.api.CrcQryAccountInfoPageListAbilityService;
import com.zenronix.umc.general.ability.bo.AccountInfoBO;
import com.zenronix.umc.general.ability.bo.CrcQryAccountInfoPageListAbilityReqBO;
import com.zenronix.umc.general.ability.bo.CrcQryAccountInfoPageListAbilityRspBO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * ClassName: FscQueryMemberInfoListAbilityServiceImpl
 * Function: 查询会员列表
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscQueryMemberInfoListAbilityService")
public class FscQueryMemberInfoListAbilityServiceImpl implements FscQueryMemberInfoListAbilityService {


    @Autowired
    private CrcQryAccountInfoPageListAbilityService crcQryAccountInfoPageListAbilityService;

    @Autowired
    private FscAccountMapper fscAccountMapper;

    @PostMapping("queryMemberInfoList")
    public FscQueryMemberInfoListAbilityRspBO queryMemberInfoList(@RequestBody FscQueryMemberInfoListAbilityReqBO reqBO) {
        FscQueryMemberInfoListAbilityRspBO rspBO =  new FscQueryMemberInfoListAbilityRspBO();

        // The request is copied by JSON property name, so only same-named fields carry over. The
        // member name and account are set explicitly further down because their names differ in
        // the target request.
        CrcQryAccountInfoPageListAbilityReqBO crcQryAccountInfoPageListAbilityReqBO = JSON.parseObject(JSON.toJSONString(reqBO),CrcQryAccountInfoPageListAbilityReqBO.class);
        //查询预留手机号机构id
        if (!ObjectUtil.isEmpty(reqBO.getBindPhone())){
            // Filters by phone and tenant only, not by status. A corporation found here may
            // therefore still show balanceAccount 0 later, if none of its accounts has status 1.
            FscAccountPO fscAccountPO = new FscAccountPO();
            fscAccountPO.setTransactorPhone(reqBO.getBindPhone());
            fscAccountPO.setSysTenantId(reqBO.getSysTenantId());
            List<FscAccountPO> fscAccountPOList = fscAccountMapper.getList(fscAccountPO);
            if (!ObjectUtil.isEmpty(fscAccountPOList)){
                // Org ids can repeat when a corporation has several accounts with this phone; the
                // list becomes the corporationIds filter as is.
                List<Long> orgIds = fscAccountPOList.stream().map(FscAccountPO::getOrgId).collect(Collectors.toList());
                crcQryAccountInfoPageListAbilityReqBO.setCorporationIds(orgIds);
            }else{
                // No corporation can match the phone, so the downstream query is skipped and both
                // totals are reported as zero.
                rspBO.setRows(new ArrayList<>());
                rspBO.setPageNo(reqBO.getPageNo());
                rspBO.setRecordsTotal(0);
                rspBO.setTotal(0);
                rspBO.setRespCode("0000");
                rspBO.setRespDesc("成功");
                return rspBO;
            }

        }

        // Overrides whatever the JSON copy put in these two fields with the request's member name
        // and account.
        crcQryAccountInfoPageListAbilityReqBO.setAccountName(reqBO.getMemberName());
        crcQryAccountInfoPageListAbilityReqBO.setBankCardNum(reqBO.getMemberAccount());
        CrcQryAccountInfoPageListAbilityRspBO crcQryAccountInfoPageListAbilityRspBO = crcQryAccountInfoPageListAbilityService.qryAccountInfoPageList(crcQryAccountInfoPageListAbilityReqBO);
        List<FscMemberInfoBO> fscMemberInfoBOList =  new ArrayList<>();
        if (!ObjectUtil.isEmpty(crcQryAccountInfoPageListAbilityRspBO.getRows())){
            List<AccountInfoBO> accountInfoBOList = crcQryAccountInfoPageListAbilityRspBO.getRows();
            // Collecting into a set drops duplicate corporation ids, so the account query names
            // each org only once.
            Set<Long> orgIds = accountInfoBOList.stream().map(AccountInfoBO::getCorporationId).collect(Collectors.toSet());

            // A single batched query covers all rows on the page instead of one lookup per row;
            // grouping by org id then gives each row its accounts directly.
            FscAccountPO fscAccountPO = new FscAccountPO();
            fscAccountPO.setOrgIdS(new ArrayList<>(orgIds));
            fscAccountPO.setStatus(1);
            fscAccountPO.setSysTenantId(reqBO.getSysTenantId());
            List<FscAccountPO> fscAccountPOList = fscAccountMapper.getList(fscAccountPO);
            Map<Long, List<FscAccountPO>> fscAccountPOListMap = fscAccountPOList.stream().collect(Collectors.groupingBy(item -> item.getOrgId()));

            for (AccountInfoBO accountInfoBO:accountInfoBOList){
                FscMemberInfoBO fscMemberInfoBO = new FscMemberInfoBO();
                fscMemberInfoBO.setMemberAccount(accountInfoBO.getBankCardNum());
                fscMemberInfoBO.setMemberName(accountInfoBO.getAccountName());
                fscMemberInfoBO.setMemberId(accountInfoBO.getCorporationId());
                // When an org has several accounts, the first one in the mapper's list is used.
                // For example, a row whose corporation has accounts A and B gets A's phone, A's
                // id, A's create time as update time, and balanceAccount 1.
                if(!ObjectUtil.isEmpty(fscAccountPOListMap.get(accountInfoBO.getCorporationId()))){
                    fscMemberInfoBO.setBindPhone(fscAccountPOListMap.get(accountInfoBO.getCorporationId()).get(0).getTransactorPhone());
                    fscMemberInfoBO.setAccountId(fscAccountPOListMap.get(accountInfoBO.getCorporationId()).get(0).getId());
                    fscMemberInfoBO.setBalanceAccount(1);
                    fscMemberInfoBO.setUpdateTime(fscAccountPOListMap.get(accountInfoBO.getCorporationId()).get(0).getCreateTime());
                }else{
                    fscMemberInfoBO.setBindPhone("");
                    fscMemberInfoBO.setBalanceAccount(0);
                }

                fscMemberInfoBOList.add(fscMemberInfoBO);
            }
        }

        // Rows map one-to-one to the downstream rows and keep their order; an empty downstream
        // page gives an empty list, not null.
        rspBO.setRows(fscMemberInfoBOList);
        rspBO.setPageNo(reqBO.getPageNo());
        // Both totals come straight from the downstream response, so they count accounts known to
        // the page-list service, not local settlement accounts.
        rspBO.setRecordsTotal(crcQryAccountInfoPageListAbilityRspBO.getRecordsTotal());
        rspBO.setTotal(crcQryAccountInfoPageListAbilityRspBO.getTotal());
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
