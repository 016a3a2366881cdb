/*
 * Lists operation withdrawal rows for a tenant over a POST endpoint. It reads the COLLECTION_INFO
 * parameter group, converts those rows to withdrawal BOs, then pages through the organisation's
 * balance ledger with a cut-off at yesterday and groups the ledger rows by sub-account number.
 * Each configured row's payee account number selects its usable amount from that grouping, and its
 * trade mode and project name codes are replaced with dictionary names. The response returns every
 * configured row as a single page.
 */
package com.zenronix.fsc.common.ability.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Page;
import com.zenronix.cfc.ability.api.CfcUniteParamQryListPageAbilityService;
import com.zenronix.cfc.ability.bo.CfcUniteParamQryListPageAbilityReqBO;
import com.zenronix.cfc.ability.bo.CfcUniteParamQryListPageAbilityRspBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.common.ability.api.FscQueryOperationWithdrawalListAbilityService;
import com.zenronix.fsc.common.ability.bo.FscOperationWithdrawalBO;
import com.zenronix.fsc.common.ability.bo.FscQueryOperationWithdrawalListAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscQueryOperationWithdrawalListAbilityRspBO;
import com.zenronix.fsc.dao.FscBalanceMapper;
import com.zenronix.fsc.dao.FscBankCheckFileItemMapper;
import com.zenronix.fsc.po.FscBalancePO;
import com.zenronix.fsc.util.DateUtil;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 查询运营提现清单列表Ability
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscQueryOperationWithdrawalListAbilityService")
public class FscQueryOperationWithdrawalListAbilityServiceImpl implements FscQueryOperationWithdrawalListAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscQueryOperationWithdrawalListAbilityServiceImpl.class);

    @Autowired
    private FscBankCheckFileItemMapper fscBankCheckFileItemMapper;

    @Autowired
    private FscBalanceMapper fscBalanceMapper;

    @Autowired
    private CfcUniteParamQryListPageAbilityService cfcUniteParamQryListPageAbilityService;

    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;


    /**
     * 查询运营提现清单列表
     */
    @PostMapping("queryOperationWithdrawalList")
    public FscQueryOperationWithdrawalListAbilityRspBO queryOperationWithdrawalList(@RequestBody FscQueryOperationWithdrawalListAbilityReqBO reqBO) {
        // Builds the withdrawal list from the COLLECTION_INFO parameter group; each configured row
        // gets the usable balance of its payee account from the ledger, plus dictionary names
        // for trade mode and project.
        FscQueryOperationWithdrawalListAbilityRspBO rspBO = new FscQueryOperationWithdrawalListAbilityRspBO();
        // The configured withdrawal rows are looked up by group code and tenant, and only the
        // returned rows are used afterwards.
        CfcUniteParamQryListPageAbilityReqBO cfcUniteParamQryListPageAbilityReqBO = new CfcUniteParamQryListPageAbilityReqBO();
        cfcUniteParamQryListPageAbilityReqBO.setGroupCode("COLLECTION_INFO");
        cfcUniteParamQryListPageAbilityReqBO.setSysTenantId(reqBO.getSysTenantId());
        CfcUniteParamQryListPageAbilityRspBO cfcUniteParamQryListPageAbilityRspBO = cfcUniteParamQryListPageAbilityService.qryUniteParamListPage(cfcUniteParamQryListPageAbilityReqBO);
        log.info("获取运营提现配置出参:{}", JSON.toJSONString(cfcUniteParamQryListPageAbilityRspBO.getRows()));
        // With no configuration the method returns a fresh response that has no rows and no
        // response code or description, unlike the success path.
        if (ObjectUtil.isEmpty(cfcUniteParamQryListPageAbilityRspBO.getRows())) {
            log.info("YY009未配置");
            return new FscQueryOperationWithdrawalListAbilityRspBO();
        }
        List<String> payerSubAccountNos = new ArrayList<>();
        // The JSON round trip copies the parameter rows onto FscOperationWithdrawalBO by matching
        // property names; fields with no matching property are dropped.
        List<FscOperationWithdrawalBO> rows = JSON.parseArray(JSON.toJSONString(cfcUniteParamQryListPageAbilityRspBO.getRows()), FscOperationWithdrawalBO.class);
        /**
         * 收集配置中子账户关联的银行账号
         */
        rows.forEach(bo -> payerSubAccountNos.add(bo.getPayeeAccountNo()));
        /**
         * 余额台账信息
         */
        Page<FscBalancePO> page;
        // The ledger cut-off is the day before the call: that day is formatted as yyyy-MM-dd and
        // passed to DateUtil.getCurrentMaxDate, whose result must match the yyyy-MM-dd HH:mm:ss
        // pattern parsed below.
        Calendar now = Calendar.getInstance();
        now.add(Calendar.DAY_OF_MONTH, -1);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String dateStr = DateUtil.getCurrentMaxDate(DateUtil.dateToStr(now.getTime(), "yyyy-MM-dd"));
        // createTime starts as the current time, so if parsing fails the ledger filter uses now
        // rather than the end of the previous day.
        Date createTime = new Date();
        try {
            createTime = sdf.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The ledger filter combines organisation, cut-off time and tenant; how createTime is
        // compared is up to the mapper query.
        FscBalancePO fscBalancePOSelect = new FscBalancePO();
        fscBalancePOSelect.setOrgId(reqBO.getOrgId());
        fscBalancePOSelect.setCreateTime(createTime);
        fscBalancePOSelect.setSysTenantId(reqBO.getSysTenantId());
        List<FscBalancePO> fscBalancePOS = new ArrayList<>();
        // Every ledger page is fetched, and the request's page size is reused only as the batch
        // size. The loop continues while the next page number is within the total pages reported
        // on the last Page. For example, a page size of 50 and 120 ledger rows gives 3 pages, so
        // pages 1, 2 and 3 are read. If the total is 0, only one call is made.
        int ledgerPageNo = 1;
        do {
            page = new Page(ledgerPageNo++, reqBO.getPageSize().intValue());
            fscBalancePOS.addAll(fscBalanceMapper.getByOrgIdPage(fscBalancePOSelect, page));
        } while (ledgerPageNo <= page.getTotalPages());
        // groupingBy throws on a null sub-account number, so every ledger row needs
        // one; only the first row of each group is used later.
        Map<String, List<FscBalancePO>> fscBankCheckFileItemPOListMap = fscBalancePOS.stream().collect(Collectors.groupingBy(FscBalancePO::getSubAccountNo));
        /**
         * 查询字典
         */
        Map<String, String> operationTradeMode = fscDictionaryBusiService.queryBypCodeBackMap("OPERATION_TRADE_MODE", reqBO.getSysTenantId());
        // Both dictionaries map a code to a display name, and a code missing from a dictionary
        // sets the field to null.
        Map<String, String> operationProjectName = fscDictionaryBusiService.queryBypCodeBackMap("OPERATION_PROJECT_NAME", reqBO.getSysTenantId());
        /**
         * 最后组装数据用子账户关联的银行账号查出可用金额
         */
        rows.forEach(bo -> {
                    // Accounts absent from the ledger get zero.
                    bo.setTradeAmt(ObjectUtil.isEmpty(fscBankCheckFileItemPOListMap.get(bo.getPayeeAccountNo())) ? BigDecimal.ZERO : fscBankCheckFileItemPOListMap.get(bo.getPayeeAccountNo()).get(0).getUsableAmount());
                    /**
                     * 组装字典数据
                     */
                    bo.setTradeMode(operationTradeMode.get(bo.getTradeMode()));
                    bo.setProjectName(operationProjectName.get(bo.getProjectName()));
                }
        );
        // The request's page number is echoed back unchanged, while the total page count is fixed
        // at 1 because no paging is applied to the configured rows.
        rspBO.setRows(rows);
        rspBO.setPageNo(reqBO.getPageNo());
        // Totals come from the number of configured rows returned, all in a single page.
        rspBO.setRecordsTotal(rows.size());
        rspBO.setTotal(1);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }


}
