/*
 * Adapts two member-center account queries to this module's bean types. The first forwards include
 * and exclude account filters, copies the page response and converts each row into this module's
 * account bean. The second asks, without paging, for the accounts under a delivery center and
 * collects their org ids. Each method makes one remote call and returns a non-null result, empty
 * when nothing comes back.
 */
package com.zenronix.fsc.supplier.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.supplier.FscUmcQryEnterpriseAccountsAbilityService;
import com.zenronix.fsc.supplier.bo.FscSupplierPageRspBo;
import com.zenronix.fsc.supplier.bo.FscUmcEnterpriseAccountBO;
import com.zenronix.fsc.supplier.bo.FscUmcQryEnterpriseAccountsAbilityReqBO;
import com.zenronix.umcext.ability.account.UmcQryEnterpriseAccountListAbilityService;
import com.zenronix.umcext.ability.account.UmcQryEnterpriseAccountsAbilityService;
import com.zenronix.umcext.ability.account.bo.UmcEnterpriseAccountAbilityBO;
import com.zenronix.umcext.ability.account.bo.UmcQryEnterpriseAccountListNoPageAbilityReqBO;
import com.zenronix.umcext.ability.account.bo.UmcQryEnterpriseAccountListNoPageAbilityRspBO;
import com.zenronix.umcext.ability.account.bo.UmcQryEnterpriseAccountsAbilityReqBO;
import com.zenronix.umcext.bo.base.UmcRspPageBO;
import com.zenronix.umcext.common.UmcEnterpriseAccountBO;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/*
 * 会员中心
 */
@Service("fscUmcQryEnterpriseAccountsAbilityService")
public class FscUmcQryEnterpriseAccountsAbilityServiceImpl implements FscUmcQryEnterpriseAccountsAbilityService {

    private static final Logger LOGGER = LoggerFactory.getLogger(FscUmcQryEnterpriseAccountsAbilityServiceImpl.class);

    private UmcQryEnterpriseAccountsAbilityService umcQryEnterpriseAccountsAbilityService;
    private UmcQryEnterpriseAccountListAbilityService umcQryEnterpriseAccountListAbilityService;

    @Autowired
    private FscUmcQryEnterpriseAccountsAbilityServiceImpl(UmcQryEnterpriseAccountsAbilityService umcQryEnterpriseAccountsAbilityService,
                                                          UmcQryEnterpriseAccountListAbilityService umcQryEnterpriseAccountListAbilityService) {
        this.umcQryEnterpriseAccountsAbilityService = umcQryEnterpriseAccountsAbilityService;
        this.umcQryEnterpriseAccountListAbilityService = umcQryEnterpriseAccountListAbilityService;
    }

    @Override
    public FscSupplierPageRspBo<FscUmcEnterpriseAccountBO> qryEnterpriseAccounts(FscUmcQryEnterpriseAccountsAbilityReqBO fscUmcQryEnterpriseAccountsAbilityReqBO) {
        UmcQryEnterpriseAccountsAbilityReqBO reqBO = new UmcQryEnterpriseAccountsAbilityReqBO();
        // Only these two filters pass from the incoming request to the member center.
        reqBO.setInAccountIds(fscUmcQryEnterpriseAccountsAbilityReqBO.getInAccountIds());
        reqBO.setNotInAccounts(fscUmcQryEnterpriseAccountsAbilityReqBO.getNotInAccounts());

        UmcRspPageBO<UmcEnterpriseAccountBO> list = umcQryEnterpriseAccountsAbilityService.qryEnterpriseAccounts(reqBO);
        LOGGER.debug("调用会员批量查询账套信息返回结果：" + JSON.toJSONString(list));
        FscSupplierPageRspBo<FscUmcEnterpriseAccountBO> fscList = new FscSupplierPageRspBo();
        // A null response leaves fscList as an empty page bean, which is still returned rather
        // than null.
        if (list != null) {
            // Copies the properties that share a name, such as the page counters, from the
            // response page; the rows are rebuilt below.
            BeanUtils.copyProperties(list, fscList);
            List<FscUmcEnterpriseAccountBO> enterpriseAccountBOS = new ArrayList<>();
            // When the response has no rows, setRows is skipped, so the rows field keeps whatever
            // the property copy above left there.
            if (list.getRows() != null && list.getRows().size() > 0) {
                for (UmcEnterpriseAccountBO umcEnterpriseAccountBO : list.getRows()) {
                    FscUmcEnterpriseAccountBO fscUmcEnterpriseAccountBO = new FscUmcEnterpriseAccountBO();
                    // A shallow copy by property name per row; fields the target bean lacks are
                    // dropped.
                    BeanUtils.copyProperties(umcEnterpriseAccountBO, fscUmcEnterpriseAccountBO);
                    enterpriseAccountBOS.add(fscUmcEnterpriseAccountBO);
                }
                fscList.setRows(enterpriseAccountBOS);
            }
        }
        LOGGER.debug("调用会员supplier返回结果：" + JSON.toJSONString(fscList));
        return fscList;
    }

    @Override
    public List<Long> qryOrgIdList(Long orgId) {
        List<Long> purchaseOrgList = new ArrayList<>();
        UmcQryEnterpriseAccountListNoPageAbilityReqBO reqBO = new UmcQryEnterpriseAccountListNoPageAbilityReqBO();
        // The org id is sent as the delivery center id; a null id is passed on unchanged.
        reqBO.setDeliveryCenterId(orgId);
        LOGGER.debug("调用会员服务查询机构列表入参：" + JSON.toJSONString(reqBO));
        UmcQryEnterpriseAccountListNoPageAbilityRspBO rspBO = umcQryEnterpriseAccountListAbilityService.qryEnterpriseAccountListNoPage(reqBO);
        LOGGER.debug("调用会员服务查询机构列表出参：" + JSON.toJSONString(rspBO));
        if (rspBO != null && rspBO.getRows() != null && rspBO.getRows().size() > 0) {
            for (UmcEnterpriseAccountAbilityBO bo : rspBO.getRows()) {
                // Ids are collected in response order, with no removal of nulls or duplicates; for
                // example, rows with org ids 11, 12 and 11 give [11, 12, 11].
                purchaseOrgList.add(bo.getOrgId());
            }
        }
        LOGGER.debug("调用会员查询所属配送中心采购单位返回结果：" + JSON.toJSONString(purchaseOrgList));
        // An empty list comes back when the response is null or has no rows.
        return purchaseOrgList;
    }
}
