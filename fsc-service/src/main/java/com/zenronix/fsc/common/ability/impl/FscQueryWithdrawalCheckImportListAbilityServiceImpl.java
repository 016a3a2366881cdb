/*
 * Returns one page of detail rows for a single withdrawal file, with readable status, write-off
 * and account-type labels, plus totals for the whole file. The request is copied into a PO filter
 * and sent to the paged mapper query, which shares the Page object that later supplies the record
 * and page counts. Each returned row is converted to a BO and labelled from two tenant-scoped
 * dictionaries. A second, unpaged query over every undeleted row of the file (same tenant) then
 * gives the success amount and the success and failure counts. A request without a file id gets an
 * empty page and no query runs.
 */
package com.zenronix.fsc.common.ability.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.common.ability.api.FscQueryWithdrawalCheckImportListAbilityService;
import com.zenronix.fsc.common.ability.bo.FscQueryWithdrawalCheckImportListAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscQueryWithdrawalCheckImportListAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscWithdrawalFileDetailBO;
import com.zenronix.fsc.dao.FscAccountMapper;
import com.zenronix.fsc.dao.FscBankCheckFileItemMapper;
import com.zenronix.fsc.dao.FscWithdrawalFileDetailMapper;
import com.zenronix.fsc.po.FscWithdrawalFileDetailPO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 提现对账条件查询列表接口实现类
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscQueryWithdrawalCheckImportListAbilityService")
public class FscQueryWithdrawalCheckImportListAbilityServiceImpl implements FscQueryWithdrawalCheckImportListAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscQueryWithdrawalCheckImportListAbilityServiceImpl.class);
    @Autowired
    private FscWithdrawalFileDetailMapper fscWithdrawalFileDetailMapper;
    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;
    @Autowired
    private FscAccountMapper fscAccountMapper;
    @Autowired
    private FscBankCheckFileItemMapper fscBankCheckFileItemMapper;

    @PostMapping("queryWithdrawalCheckImportList")
    @Override
    public FscQueryWithdrawalCheckImportListAbilityRspBO queryWithdrawalCheckImportList(@RequestBody FscQueryWithdrawalCheckImportListAbilityReqBO reqBO) {
        FscQueryWithdrawalCheckImportListAbilityRspBO rspBO = new FscQueryWithdrawalCheckImportListAbilityRspBO();
        Page<FscWithdrawalFileDetailPO> page = new Page<>();
        // The page is set up before the early return so that the empty response can still report
        // page number and counts; in that case no query has filled them.
        page.setPageSize(reqBO.getPageSize());
        page.setPageNo(reqBO.getPageNo());
        // Hutool's isEmpty is true for null and also for an empty string or collection, so a blank
        // file id takes this early-success path.
        if(ObjectUtil.isEmpty(reqBO.getWithdrawalFileId())){
            //未查询就返回
            rspBO.setRows(new ArrayList<>());
            rspBO.setPageNo(reqBO.getPageNo());
            rspBO.setRecordsTotal(page.getTotalCount());
            rspBO.setTotal(page.getTotalPages());
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("成功");
            return rspBO;

        }
        // The JSON round trip copies every property the request and the PO share by name, so any
        // such request field becomes a query condition on the PO.
        FscWithdrawalFileDetailPO fscWithdrawalFileDetailPO = JSON.parseObject(JSON.toJSONString(reqBO), FscWithdrawalFileDetailPO.class);
        log.info("查询入参:{}",JSON.toJSONString(fscWithdrawalFileDetailPO));
        // Status sorts ascending, so failed rows (0) come before successful ones (1), and within
        // each status rows are ordered by bank_witness_seq descending.
        fscWithdrawalFileDetailPO.setOrderBy("status,bank_witness_seq desc");
        // The same page object is later read for recordsTotal and total, so the paged counts in
        // the response come from this call.
        List<FscWithdrawalFileDetailPO> fscMemberInfoBOList = fscWithdrawalFileDetailMapper.getListPage(fscWithdrawalFileDetailPO, page);
        // Both dictionaries are looked up for the request's tenant, even when the page turns out
        // to be empty.
        Map<String, String> writeOffTypeDict = fscDictionaryBusiService.queryBypCodeBackMap("FSC_IMPORT_WRITE_OFF_STATUE", reqBO.getSysTenantId());
        Map<String, String> accountNoTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ACCOUNT_NO_TYPE", reqBO.getSysTenantId());
        List<FscWithdrawalFileDetailBO> fscWithdrawalFileDetailBOList = new ArrayList<>();
        if(!ObjectUtil.isEmpty(fscMemberInfoBOList)){
            // A second JSON round trip turns each PO into a BO, keeping fields that share a name.
            fscWithdrawalFileDetailBOList = JSON.parseArray(JSON.toJSONString(fscMemberInfoBOList), FscWithdrawalFileDetailBO.class);
            for(FscWithdrawalFileDetailBO fscWithdrawalFileDetailBO : fscWithdrawalFileDetailBOList){
                // Only status 0 is shown as failed; any other value gets the passed label, so a
                // status of 2 would display as passed while being counted in neither successNum
                // nor failNum below.
                if(fscWithdrawalFileDetailBO.getStatus().equals(0)){  //状态 0：失败 1：成功
                    fscWithdrawalFileDetailBO.setStatusStr("失败");
                }else{
                    fscWithdrawalFileDetailBO.setStatusStr("通过");
                }
                // Map.get gives null when the write-off flag has no dictionary entry, so the label
                // is then left empty.
                fscWithdrawalFileDetailBO.setWriteOffFlagStr(writeOffTypeDict.get(fscWithdrawalFileDetailBO.getWriteOffFlag()));
                // An empty account type yields an empty string, while a non-empty type missing
                // from the dictionary yields null.
                fscWithdrawalFileDetailBO.setAccountNoTypeStr(ObjectUtil.isNotEmpty(fscWithdrawalFileDetailBO.getAccountNoType()) ? accountNoTypeMap.getOrDefault(fscWithdrawalFileDetailBO.getAccountNoType(), null) : "");
            }
        }
        // The totals query ignores the request's other filters and paging, so it covers every
        // undeleted row of this file for the tenant, not just the shown page.
        FscWithdrawalFileDetailPO fscWithdrawalFileDetailCountPO = new FscWithdrawalFileDetailPO();
        fscWithdrawalFileDetailCountPO.setWithdrawalFileId(reqBO.getWithdrawalFileId());
        fscWithdrawalFileDetailCountPO.setDeleteMark(0);
        fscWithdrawalFileDetailCountPO.setSysTenantId(reqBO.getSysTenantId());
        List<FscWithdrawalFileDetailPO> fscMemberInfoBOCountList = fscWithdrawalFileDetailMapper.getList(fscWithdrawalFileDetailCountPO);
        if(ObjectUtil.isEmpty(fscMemberInfoBOCountList)){
            rspBO.setTotalAmt(BigDecimal.ZERO);
            rspBO.setSuccessNum(0);
            rspBO.setFailNum(0);
        }else{
            // Only status 1 rows add their tradeAmt, for example 10.5 and 3.25 give 13.75;
            // setScale(2) then shows 10 as 10.00.
            BigDecimal totalAmt = fscMemberInfoBOCountList.stream().filter(it -> it.getStatus().equals(1)).map(FscWithdrawalFileDetailPO::getTradeAmt).reduce(BigDecimal.ZERO, BigDecimal::add);
            rspBO.setTotalAmt(totalAmt.setScale(2));
            Long successNum = fscMemberInfoBOCountList.stream().filter(it -> it.getStatus().equals(1)).count();
            // The long count is turned into an int by going through its string form.
            rspBO.setSuccessNum(Integer.parseInt(successNum.toString()));
            Long failNum = fscMemberInfoBOCountList.stream().filter(it -> it.getStatus().equals(0)).count();
            rspBO.setFailNum(Integer.parseInt(failNum.toString()));
        }
        // Rows stay an empty list when the paged query found nothing, so callers never get null
        // rows.
        rspBO.setRows(fscWithdrawalFileDetailBOList);
        rspBO.setPageNo(reqBO.getPageNo());
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
