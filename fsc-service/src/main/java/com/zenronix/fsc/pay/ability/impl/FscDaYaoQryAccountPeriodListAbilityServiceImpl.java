/*
 * Returns one page of payables for a company as account period rows. The request's page number and
 * size seed a page object, the company id serves as the payer id filter, and each returned PO is
 * copied into an AccountPeriodListBo by matching property names. The same page object is read
 * after the query for the total pages, record count and page number placed on the response.
 */
package com.zenronix.fsc.pay.ability.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.pay.ability.api.FscDaYaoQryAccountPeriodListAbilityService;
import com.zenronix.fsc.pay.ability.bo.AccountPeriodListBo;
import com.zenronix.fsc.pay.ability.bo.FscDaYaoQryAccountPeriodListAbilityReqBo;
import com.zenronix.fsc.pay.ability.bo.FscDaYaoQryAccountPeriodListAbilityRspBo;
import com.zenronix.fsc.po.FscShouldPayPO;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscDaYaoQryAccountPeriodListAbilityService")
public class FscDaYaoQryAccountPeriodListAbilityServiceImpl implements FscDaYaoQryAccountPeriodListAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscDaYaoQryAccountPeriodListAbilityServiceImpl.class);

    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;

    @PostMapping("qryAccountPeriodList")
    public FscDaYaoQryAccountPeriodListAbilityRspBo qryAccountPeriodList( @RequestBody FscDaYaoQryAccountPeriodListAbilityReqBo abilityReqBo ){
        // This page object is passed to the query and read for its totals afterwards, so those
        // reads must stay after getListPageByAccount has run.
        Page<FscShouldPayPO> page = new Page<>(abilityReqBo.getPageNo(),abilityReqBo.getPageSize());
        FscShouldPayPO fscShouldPayPo = new FscShouldPayPO();
        // The company id from the request filters payables by payer id; no other field of the PO
        // is set.
        fscShouldPayPo.setPayerId(abilityReqBo.getCompanyId());
        List<FscShouldPayPO> fscShouldPayPoS = fscShouldPayMapper.getListPageByAccount(fscShouldPayPo,page);
        List<AccountPeriodListBo> accountPeriodListBos = new ArrayList<>();
        // A null or empty result leaves rows as an empty list instead of null.
        if (!CollectionUtils.isEmpty(fscShouldPayPoS)){
            fscShouldPayPoS.forEach(fscShouldPayPoByModel -> {
                AccountPeriodListBo accountPeriodListBo = new AccountPeriodListBo();
                // copyProperties copies readable source properties whose names and types fit
                // writable target properties; anything else in AccountPeriodListBo keeps its
                // default value.
                BeanUtils.copyProperties(fscShouldPayPoByModel,accountPeriodListBo);
                accountPeriodListBos.add(accountPeriodListBo);
            });
        }
        FscDaYaoQryAccountPeriodListAbilityRspBo fscDaYaoQryAccountPeriodListAbilityRspBo = new FscDaYaoQryAccountPeriodListAbilityRspBo();
        fscDaYaoQryAccountPeriodListAbilityRspBo.setRows(accountPeriodListBos);
        // total receives the number of pages while recordsTotal below receives the number of
        // matching rows, so the two fields are not interchangeable.
        fscDaYaoQryAccountPeriodListAbilityRspBo.setTotal(page.getTotalPages());
        fscDaYaoQryAccountPeriodListAbilityRspBo.setRecordsTotal(page.getTotalCount());
        fscDaYaoQryAccountPeriodListAbilityRspBo.setPageNo(page.getPageNo());
        // The success code is set unconditionally, including when no rows were found.
        fscDaYaoQryAccountPeriodListAbilityRspBo.setRespCode("0000");
        fscDaYaoQryAccountPeriodListAbilityRspBo.setRespDesc("成功");
        return fscDaYaoQryAccountPeriodListAbilityRspBo;
    }

}
