/*
 * Serves a paged query for the bank statement lines already written off against a set of orders
 * within one tenant. The requested order ids are widened with out-pay record ids, reached through
 * related orders and their out-pay relations, and together they are the keys for looking up
 * write-off items. The bank check file items those items point to are then paged, and each is
 * copied into a response BO and decorated for display. The shared Page object is filled by the
 * mapper and supplies the totals returned at the end.
 */
package com.zenronix.fsc.common.ability.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Page;
import com.zenronix.cfc.ability.api.CfcUniteParamQryListPageAbilityService;
import com.zenronix.cfc.ability.bo.CfcUniteParamQryListPageAbilityReqBO;
import com.zenronix.cfc.ability.bo.CfcUniteParamQryListPageAbilityRspBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.common.ability.api.FscQueryWriteOffBankFileListAbilityService;
import com.zenronix.fsc.common.ability.bo.FscBankCheckAbilityBO;
import com.zenronix.fsc.common.ability.bo.FscQueryWriteOffBankFileListAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscQueryWriteOffBankFileListAbilityRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscBankCheckFileItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOutPayRecordMapper;
import com.zenronix.fsc.dao.FscOutPayRelationMapper;
import com.zenronix.fsc.dao.FscWriteOffItemMapper;
import com.zenronix.fsc.po.FscBankCheckFileItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOutPayRecordPO;
import com.zenronix.fsc.po.FscOutPayRelationPO;
import com.zenronix.fsc.po.FscWriteOffItemPO;
import com.zenronix.fsc.util.DateUtil;

import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 财务共享 -- 对公登记核销-查询已核销流水
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscQueryWriteOffBankFileListAbilityService")
public class FscQueryWriteOffBankFileListAbilityServiceImpl implements FscQueryWriteOffBankFileListAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscQueryWriteOffBankFileListAbilityServiceImpl.class);
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscWriteOffItemMapper fscWriteOffItemMapper;
    @Autowired
    private FscBankCheckFileItemMapper fscBankCheckFileItemMapper;
    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;
    /**
     * Fallback payee bank name, taken from configuration with a built-in default. It is used
     * whenever the parameter rows cannot supply a matching name.
     */
    @Value("${payee.bank.name:平安银行}")
    private String payeeBankName;
    @Autowired
    private CfcUniteParamQryListPageAbilityService cfcUniteParamQryListPageAbilityService;
    @Autowired
    private FscOutPayRelationMapper fscOutPayRelationMapper;
    @Autowired
    private FscOutPayRecordMapper fscOutPayRecordMapper;

    @PostMapping("queryWriteOffBankFileList")
    public FscQueryWriteOffBankFileListAbilityRspBO queryWriteOffBankFileList(@RequestBody FscQueryWriteOffBankFileListAbilityReqBO reqBO){
        FscQueryWriteOffBankFileListAbilityRspBO rspBO=new FscQueryWriteOffBankFileListAbilityRspBO();
        // Paging is applied only to the bank check item query further down. The totals read from
        // this object at the end come from what that mapper call writes into it.
        Page<FscBankCheckFileItemPO>page=new Page<>(reqBO.getPageNo(),reqBO.getPageSize());
        List<FscBankCheckAbilityBO>collect=new ArrayList<>();

        //定义查询列表
        List<Long> fscOrderIds = new ArrayList<>();
        //查询主单，是否包含结算单
        List<FscOrderPO> fscOrderPOList=fscOrderMapper.getJSDANDFKDbyFKDids(reqBO.getFscOrderIds(),reqBO.getSysTenantId());
        List<Long>  jsdOrderIds= fscOrderPOList.stream().map(FscOrderPO::getFscOrderId).collect(Collectors.toList());

        //查询该结算单是否与付款单关联
        FscOutPayRelationPO fscOutPayRelationPO = new FscOutPayRelationPO();
        fscOutPayRelationPO.setFscOrderIdS(jsdOrderIds);
        fscOutPayRelationPO.setSysTenantId(reqBO.getSysTenantId());
        List<FscOutPayRelationPO> fscOutPayRelationPOList = fscOutPayRelationMapper.getList(fscOutPayRelationPO);
        // Out-pay record ids are added only when at least one relation exists. Collecting into
        // Sets drops duplicate payment orders and records before they become query keys.
        if (!ObjectUtil.isEmpty(fscOutPayRelationPOList)) {
            //查询出付款单
            Set<Long> outPayOrderIds = fscOutPayRelationPOList.stream().map(FscOutPayRelationPO::getOutPayOrderId).collect(Collectors.toSet());
            FscOutPayRecordPO fscOutPayRecordPO = new FscOutPayRecordPO();
            fscOutPayRecordPO.setOutPayOrderIds(new ArrayList<>(outPayOrderIds));
            fscOutPayRecordPO.setSysTenantId(reqBO.getSysTenantId());
            List<FscOutPayRecordPO> fscOutPayRecordPOList = fscOutPayRecordMapper.getList(fscOutPayRecordPO);
            Set<Long> outPayRecordIds = fscOutPayRecordPOList.stream().map(FscOutPayRecordPO::getOutPayRecordId).collect(Collectors.toSet());
            // 将 Set 转换为 List
            fscOrderIds.addAll(new ArrayList<>(outPayRecordIds));
        }
        // The requested ids are always appended after any out-pay record ids, so both kinds of id
        // act as write-off lookup keys.
        fscOrderIds.addAll(reqBO.getFscOrderIds());
        CfcUniteParamQryListPageAbilityReqBO cfcUniteParamQryListPageAbilityReqBO = new CfcUniteParamQryListPageAbilityReqBO();
        cfcUniteParamQryListPageAbilityReqBO.setId(FscConstants.TRADE_MODEL.SALE_ORDER_FEE);
        // The parameter rows are fetched once per request and reused for every item's payee bank
        // name below.
        CfcUniteParamQryListPageAbilityRspBO cfcUniteParamQryListPageAbilityRspBO = cfcUniteParamQryListPageAbilityService.qryUniteParamListPage(cfcUniteParamQryListPageAbilityReqBO);
        log.info("获取运营提现配置出参:{}", JSON.toJSONString(cfcUniteParamQryListPageAbilityRspBO.getRows()));
        // Missing configuration is only logged and processing continues. Every item then falls
        // back to payeeBankName.
        if(ObjectUtil.isEmpty(cfcUniteParamQryListPageAbilityRspBO.getRows())){
            log.info("YY009未配置");
        }

        FscWriteOffItemPO fscWriteOffItemPO=new FscWriteOffItemPO();
        fscWriteOffItemPO.setFscOrderIds(fscOrderIds);
        fscWriteOffItemPO.setSysTenantId(reqBO.getSysTenantId());
        List<FscWriteOffItemPO>fscWriteOffItemPOS=fscWriteOffItemMapper.getListByFscOrderId(fscWriteOffItemPO);

        if(!ObjectUtil.isEmpty(fscWriteOffItemPOS)){
            List<Long> bankCheckIds = fscWriteOffItemPOS.stream().map(FscWriteOffItemPO::getBankCheckId).collect(Collectors.toList());
            // Write-off items are grouped by bank check id so that each paged item can find its
            // own write-off records, and through them its memo.
            Map<Long,List<FscWriteOffItemPO>>fscWriteOffItemMapList =fscWriteOffItemPOS.stream().collect(Collectors.groupingBy(FscWriteOffItemPO::getBankCheckId));
            FscBankCheckFileItemPO fscBankCheckFileItemPO=new FscBankCheckFileItemPO();
            fscBankCheckFileItemPO.setBankCheckIdS(bankCheckIds);
            fscBankCheckFileItemPO.setSysTenantId(reqBO.getSysTenantId());
            // The write-off items can repeat a bank check id, so the raw id list may hold
            // duplicates. The page size and number apply to the bank check items returned here.
            List<FscBankCheckFileItemPO>fscBankCheckFileItemPOList=fscBankCheckFileItemMapper.queryBankCheckListByZd(fscBankCheckFileItemPO,page);
            //核销标记
            Map<String,String>writeOffFlag=fscDictionaryBusiService.queryBypCodeBackMap("FSC_BANK_WRITE_OFF_FLAG",reqBO.getSysTenantId());
            //银行对账状态
            fscDictionaryBusiService.queryBypCodeBackMap("FSC_BANK_CHECK_STATUS",reqBO.getSysTenantId());
            // Maps each paged bank check item to a response BO. Properties are copied first, and
            // the fields set afterwards override the copied values.
            collect=fscBankCheckFileItemPOList.stream().map(x->{
                FscBankCheckAbilityBO fscBankCheckAbilityBO=new FscBankCheckAbilityBO();
                BeanUtils.copyProperties(x,fscBankCheckAbilityBO);

                //备注
                if(!ObjectUtil.isEmpty(fscWriteOffItemMapList.get(fscBankCheckAbilityBO.getBankCheckId()))){
                    // Only the first write-off item in the group supplies the memo. A null or
                    // empty memo becomes an empty string, and a bank check with no group keeps
                    // whatever memo was copied.
                    fscBankCheckAbilityBO.setWriteOffMemo(ObjectUtil.isEmpty(fscWriteOffItemMapList.get(fscBankCheckAbilityBO.getBankCheckId()).get(0).getMemo())?"": fscWriteOffItemMapList.get(fscBankCheckAbilityBO.getBankCheckId()).get(0).getMemo());
                }
                //状态固定为已付款
                fscBankCheckAbilityBO.setStatusDesc("已付款");
                //核销标志描述
                fscBankCheckAbilityBO.setWriteOffFlagDesc(writeOffFlag.getOrDefault(fscBankCheckAbilityBO.getWriteOffFlag(),null));
                //付款单号补充
                fscBankCheckAbilityBO.setFscOrderNo(x.getShouldPayNo());
                //交易时间格式化
                fscBankCheckAbilityBO.setTradeDate(DateUtil.dateToStrLong(DateUtil.strToDateyyyyMMddHHmmss(fscBankCheckAbilityBO.getTradeDate()+fscBankCheckAbilityBO.getTradeTime())));
                //金额处理
                fscBankCheckAbilityBO.setTradeAmt(fscBankCheckAbilityBO.getTradeAmt().setScale(2, RoundingMode.HALF_UP));
                // 处理行名
                if (ObjectUtil.isEmpty(cfcUniteParamQryListPageAbilityRspBO.getRows()) || !((JSONObject) cfcUniteParamQryListPageAbilityRspBO.getRows().get(0)).get("payeeAccountNo").equals(fscBankCheckAbilityBO.getPayeeSubAccountNo())) {
                    // This branch runs when there are no parameter rows, or when the first row's
                    // payeeAccountNo differs from this item's payee sub-account. For example, a
                    // row for account A and an item paid to sub-account B gets payeeBankName.
                    fscBankCheckAbilityBO.setPayeeBankName(payeeBankName);
                } else {
                    // Only the first parameter row is consulted. Its payeeBankName is used when
                    // its account number matches the item's payee sub-account.
                    fscBankCheckAbilityBO.setPayeeBankName(((JSONObject) cfcUniteParamQryListPageAbilityRspBO.getRows().get(0)).get("payeeBankName").toString());
                }
                // 是否提现
                fscBankCheckAbilityBO.setWithdrawalStatusStr(FscConstants.WITHDRAWAL_STATUS.WITHDRAWAL.equals(fscBankCheckAbilityBO.getWithdrawalStatus()) ?"已提现":"未提现");
                // The constant is compared against the item's withdrawal status, so a null status
                // yields the not-withdrawn label.
                return fscBankCheckAbilityBO;
            }).collect(Collectors.toList());
        }


        // When no write-off items were found, the rows stay an empty list and the mapper is never
        // given the page.
        rspBO.setRows(collect);
        rspBO.setPageNo(reqBO.getPageNo());
        // Both totals come from the Page after the mapper has used it, so they describe bank check
        // items rather than write-off items.
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
