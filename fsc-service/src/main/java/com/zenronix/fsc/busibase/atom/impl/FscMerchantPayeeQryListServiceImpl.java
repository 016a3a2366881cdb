/*
 * Resolves merchant payee data from the payee table, plus an operations-withdrawal variant built
 * from a unite parameter row and the account table. queryList turns request fields into a PO
 * filter and maps every row the mapper returns to a BO. getModelByOrgId returns one payee's
 * account name, account number and bank name for an org, and the configured
 * opertionWithdrawalOrgId decides which source it reads. Both methods start from a success
 * response from FscRspUtil and only add data to it, so neither sets a failure status itself.
 */
package com.zenronix.fsc.busibase.atom.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.cfc.ability.api.CfcUniteParamQryListPageAbilityService;
import com.zenronix.cfc.ability.bo.CfcUniteParamQryListPageAbilityReqBO;
import com.zenronix.cfc.ability.bo.CfcUniteParamQryListPageAbilityRspBO;
import com.zenronix.fsc.bo.FscMerchantPayeeBO;
import com.zenronix.fsc.busibase.atom.api.FscMerchantPayeeAtomQryListService;
import com.zenronix.fsc.busibase.atom.bo.FscMerchantPayeeQryListAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscMerchantPayeeQryListAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscMerchantPayeeQryOrgIdAtomRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAccountMapper;
import com.zenronix.fsc.dao.FscMerchantPayeeMapper;
import com.zenronix.fsc.po.FscAccountPO;
import com.zenronix.fsc.po.FscMerchantPayeePO;
import com.zenronix.fsc.util.FscRspUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class FscMerchantPayeeQryListServiceImpl implements FscMerchantPayeeAtomQryListService {
    private final static Logger log = LoggerFactory.getLogger(FscMerchantPayeeQryListServiceImpl.class);

    @Autowired
    private FscMerchantPayeeMapper fscMerchantPayeeMapper;

    @Autowired
    private FscAccountMapper fscAccountMapper;

    /**
     * Bound from enabled.pingAn.account and read only in the non-withdrawal branch of
     * getModelByOrgId, where it picks the accountNoType filter.
     */
    @Value("${enabled.pingAn.account}")
    private Boolean switchPingAnAccount;

    @Autowired
    private CfcUniteParamQryListPageAbilityService cfcUniteParamQryListPageAbilityService;

    /**
     * The org id that sends getModelByOrgId to the parameter-based branch. The check calls equals
     * on this value, so a request whose orgId is null falls through to the payee-table branch.
     */
    @Value("${opertionWithdrawalOrgId}")
    private Long opertionWithdrawalOrgId;

    @Override
    public FscMerchantPayeeQryListAtomRspBO queryList(FscMerchantPayeeQryListAtomReqBO reqBO) {
        // The response starts as success and stays so on every path below.
        FscMerchantPayeeQryListAtomRspBO retBo = FscRspUtil.getSuccessRspBo(FscMerchantPayeeQryListAtomRspBO.class);
        List<FscMerchantPayeeBO> rows = new ArrayList<>();
        // The list is attached before it is filled, so rows are added through this reference, and
        // an empty list, not null, is returned when nothing matches.
        retBo.setRows(rows);

        FscMerchantPayeePO reqPo = new FscMerchantPayeePO();
        // Spring copies only the properties whose names and types match, so the filter holds just
        // the request fields that FscMerchantPayeePO also declares.
        BeanUtils.copyProperties(reqBO, reqPo);
        List<FscMerchantPayeePO> payeeList = fscMerchantPayeeMapper.getList(reqPo);
        if(CollectionUtils.isEmpty(payeeList)) {
            return retBo;
        }

        // Each PO becomes one BO, copied by property name, and keeps the mapper's order; three
        // rows in give three rows out.
        for(FscMerchantPayeePO payeePO : payeeList) {
            FscMerchantPayeeBO payeeBO = new FscMerchantPayeeBO();
            BeanUtils.copyProperties(payeePO, payeeBO);
            rows.add(payeeBO);
        }
        return retBo;
    }

    @Override
    public FscMerchantPayeeQryOrgIdAtomRspBO getModelByOrgId(FscMerchantPayeeQryListAtomReqBO reqBO) {
        FscMerchantPayeeQryOrgIdAtomRspBO retBo = FscRspUtil.getSuccessRspBo(FscMerchantPayeeQryOrgIdAtomRspBO.class);
        //运营提现机构：收款信息取自运营提现配置
        if(opertionWithdrawalOrgId.equals(reqBO.getOrgId())) {
            // Only the id is set on this request, so no paging values are passed from here.
            CfcUniteParamQryListPageAbilityReqBO cfcUniteParamQryListPageAbilityReqBO = new CfcUniteParamQryListPageAbilityReqBO();
            // Only the first row returned for SALE_ORDER_FEE is used. It must contain
            // payeeAccountNo and payeeBankName, or the toString calls throw.
            cfcUniteParamQryListPageAbilityReqBO.setId(FscConstants.TRADE_MODEL.SALE_ORDER_FEE);
            CfcUniteParamQryListPageAbilityRspBO cfcUniteParamQryListPageAbilityRspBO =  cfcUniteParamQryListPageAbilityService.qryUniteParamListPage(cfcUniteParamQryListPageAbilityReqBO);
            // The raw parameter rows are logged before any field is read from them.
            log.info("获取运营提现配置出参:{}",JSON.toJSONString(cfcUniteParamQryListPageAbilityRspBO.getRows()));

            FscAccountPO fscAccountPO=new FscAccountPO();
            // The filter uses the configured org id, which equals the request org id in this
            // branch.
            fscAccountPO.setOrgId(opertionWithdrawalOrgId);
            fscAccountPO.setRecvSubLedgerAcctNo(((JSONObject) cfcUniteParamQryListPageAbilityRspBO.getRows().get(0)).get("payeeAccountNo").toString());
            // Only status-1 accounts whose sub-ledger number equals the configured payeeAccountNo
            // are taken. An empty result makes get(0) throw, and when several match only the first
            // is used.
            fscAccountPO.setStatus(1);
            List<FscAccountPO> accountPOList=fscAccountMapper.getList(fscAccountPO);

            // The account name and number come from the account table, but the bank name comes
            // from the parameter row.
            retBo.setPayeeAccountName(accountPOList.get(0).getOrgName());
            // The account number returned is the stored sub-ledger number of the matched account,
            // which was filtered to equal the configured payeeAccountNo.
            retBo.setPayeeBankAccount(accountPOList.get(0).getRecvSubLedgerAcctNo());
            retBo.setPayeeBankName(((JSONObject) cfcUniteParamQryListPageAbilityRspBO.getRows().get(0)).get("payeeBankName").toString());
        }else {
            FscMerchantPayeePO fscMerchantPayeePo = new FscMerchantPayeePO();
            fscMerchantPayeePo.setOrgId(reqBO.getOrgId());
            // The switch selects which accountNoType values qualify: "2" and "3" when it is on,
            // "1" when it is off. A missing property leaves the field null, so the unboxing throws
            // here.
            if (switchPingAnAccount) {
                fscMerchantPayeePo.setAccountNoTypeList(Arrays.asList(new String[]{"2", "3"}));
            } else {
                fscMerchantPayeePo.setAccountNoTypeList(Arrays.asList(new String[]{"1"}));
            }
            // The mapper returns a single PO or null for the org and the accountNoType list.
            FscMerchantPayeePO fscMerchantPayeePoQry = fscMerchantPayeeMapper.getModelByOrgId(fscMerchantPayeePo);
            // When no payee matches, success is still returned, with the payee fields left unset.
            if (null != fscMerchantPayeePoQry) {
                retBo.setPayeeAccountName(fscMerchantPayeePoQry.getPayeeAccountName());
                retBo.setPayeeBankAccount(fscMerchantPayeePoQry.getPayeeBankAccount());
                retBo.setPayeeBankName(fscMerchantPayeePoQry.getPayeeBankName());
            }
        }
        // Both branches return the same response object, so fields not set above stay unset.
        return retBo;
    }
}
