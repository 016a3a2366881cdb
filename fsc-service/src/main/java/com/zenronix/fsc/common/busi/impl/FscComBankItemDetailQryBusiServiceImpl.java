/*
 * Builds the detail view of one bank reconciliation-file item by loading it by bank-check id,
 * copying it into the response and then enriching the copy step by step. The enrichment covers
 * dictionary descriptions, linked payment and settlement order numbers, write-off data, payee bank
 * name, the payee's alias, and the sale orders and invoices behind the settlement orders. A
 * configuration query and three dictionary maps are fetched early and consulted further down. Most
 * lookups are scoped by the request's tenant id.
 */
package com.zenronix.fsc.common.busi.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.cfc.ability.api.CfcUniteParamQryListPageAbilityService;
import com.zenronix.cfc.ability.bo.CfcUniteParamQryListPageAbilityReqBO;
import com.zenronix.cfc.ability.bo.CfcUniteParamQryListPageAbilityRspBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.common.busi.api.FscComBankItemDetailQryBusiService;
import com.zenronix.fsc.common.busi.bo.FscComBankItemListQueryBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscComBankItemSyncRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscBankCheckFileItemMapper;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscWriteOffItemMapper;
import com.zenronix.fsc.po.FscBankCheckFileItemPO;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.po.FscWriteOffItemPO;
import com.zenronix.fsc.util.DateUtil;
import com.zenronix.umc.general.ability.api.UmcDycEnterpriseOrgQryDetailAbilityService;
import com.zenronix.umc.general.ability.bo.UmcDycEnterpriseOrgQryDetailAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcDycEnterpriseOrgQryDetailAbilityRspBO;

import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * Spring service; all collaborators are injected, and the one public method keeps no state between
 * calls.
 */
@Service
public class FscComBankItemDetailQryBusiServiceImpl implements FscComBankItemDetailQryBusiService {
    private static final Logger log = LoggerFactory.getLogger(FscComBankItemDetailQryBusiServiceImpl.class);
    @Autowired
    private FscBankCheckFileItemMapper fscBankCheckFileItemMapper;

    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;

    /**
     * Bank name used for the response only when the configuration query below returns no rows; the
     * property falls back to the default written in the annotation.
     */
    @Value("${payee.bank.name:平安银行}")
    private String payeeBankName;

    //运营提现中心orgId
    @Value("${opertionWithdrawalOrgId}")
    private Long opertionWithdrawalOrgId;

    @Autowired
    private FscWriteOffItemMapper fscWriteOffItemMapper;
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;
    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;
    @Autowired
    private CfcUniteParamQryListPageAbilityService cfcUniteParamQryListPageAbilityService;
    @Autowired
    private UmcDycEnterpriseOrgQryDetailAbilityService umcDycEnterpriseOrgQryDetailAbilityService;
    /**
     * 对账文件明细查询
     */
    @Override
    public FscComBankItemSyncRspBO bankCheckItemDetailQry(FscComBankItemListQueryBusiReqBO reqBO) {
        FscComBankItemSyncRspBO rspBO = new FscComBankItemSyncRspBO();
        FscBankCheckFileItemPO fscBankCheckFileItemPo = new FscBankCheckFileItemPO();
        fscBankCheckFileItemPo.setBankCheckId(reqBO.getBankCheckId());
        // The item is found by bank-check id alone, without the tenant id used elsewhere, and the
        // lookup result replaces the probe object.
        fscBankCheckFileItemPo = fscBankCheckFileItemMapper.getModelBy(fscBankCheckFileItemPo);
        // Every later step reads and overwrites fields on rspBO, not on the stored item, so this
        // copy must come first.
        BeanUtils.copyProperties(fscBankCheckFileItemPo,rspBO);
        // 通过交易模式id获取多条交易模式明细
        CfcUniteParamQryListPageAbilityReqBO cfcUniteParamQryListPageAbilityReqBO = new CfcUniteParamQryListPageAbilityReqBO();
        cfcUniteParamQryListPageAbilityReqBO.setId(FscConstants.TRADE_MODEL.SALE_ORDER_FEE);
        CfcUniteParamQryListPageAbilityRspBO cfcUniteParamQryListPageAbilityRspBO = cfcUniteParamQryListPageAbilityService.qryUniteParamListPage(cfcUniteParamQryListPageAbilityReqBO);
        log.info("获取运营提现配置出参:{}", JSON.toJSONString(cfcUniteParamQryListPageAbilityRspBO.getRows()));
        // An empty configuration is only logged; processing continues, and the bank-name step then
        // uses payeeBankName.
        if (ObjectUtil.isEmpty(cfcUniteParamQryListPageAbilityRspBO.getRows())) {
            log.info("YY009未配置");
        }
        // 查询返回码详情
        Map<String,String> writeOffFlag = fscDictionaryBusiService.queryBypCodeBackMap("FSC_BANK_WRITE_OFF_FLAG",reqBO.getSysTenantId());
        Map<String,String> checkStatus = fscDictionaryBusiService.queryBypCodeBackMap("FSC_BANK_CHECK_STATUS",reqBO.getSysTenantId());
        Map<String,String> accountNoType = fscDictionaryBusiService.queryBypCodeBackMap("FSC_PAYEE_ACCOUNT_TYPE",reqBO.getSysTenantId());
        // getOrDefault with null behaves like get: an unknown flag leaves the description null.
        rspBO.setWriteOffFlagDesc(writeOffFlag.getOrDefault(rspBO.getWriteOffFlag(),null));
        if(rspBO.getStatus() != null) {
            // Dictionary keys are strings, so the integer status is converted first; a null status
            // is skipped because Integer.toString on it would fail.
            rspBO.setStatusDesc(checkStatus.getOrDefault(Integer.toString(rspBO.getStatus()),null));
        }
        List<FscOrderPO> payOrderInfo = fscOrderMapper.getFscOrderNoByBankCheckIds(Arrays.asList(rspBO.getBankCheckId()),reqBO.getSysTenantId());
        // With no linked payment orders the should-pay number stands in; otherwise the first
        // returned order number is shown, and the full list is set on the next line.
        rspBO.setFscOrderNo(ObjectUtil.isEmpty(payOrderInfo)?rspBO.getShouldPayNo():payOrderInfo.get(0).getOrderNo());
        rspBO.setFscOrderNoList(ObjectUtil.isEmpty(payOrderInfo)?null:payOrderInfo.stream().map(FscOrderPO::getOrderNo).collect(Collectors.toList()));
        // The date and time strings are concatenated and parsed as one timestamp, so their formats
        // must fit together without a separator.
        rspBO.setTradeDateTime(DateUtil.strToDateyyyyMMddHHmmss(rspBO.getTradeDate()+rspBO.getTradeTime()));
        // Rounds the amount to two decimals, half up: 12.345 becomes 12.35 and 12.344 becomes
        // 12.34.
        rspBO.setTradeAmt(rspBO.getTradeAmt().setScale(2, RoundingMode.HALF_UP));
        // 回显银行
        if (!ObjectUtil.isEmpty(cfcUniteParamQryListPageAbilityRspBO.getRows())) {
            // Only the first configuration row is consulted; if its account differs from the
            // item's payee account, the bank name copied from the item is left as it was.
            if (((JSONObject) cfcUniteParamQryListPageAbilityRspBO.getRows().get(0)).get("payeeAccountNo").equals(rspBO.getPayeeAccountNo())) {
                rspBO.setPayeeBankName(((JSONObject) cfcUniteParamQryListPageAbilityRspBO.getRows().get(0)).get("payeeBankName").toString());
            }
        }else{
            rspBO.setPayeeBankName(payeeBankName);
        }
        // The constant is the receiver of equals, so a null withdrawal status yields the
        // not-withdrawn text.
        rspBO.setWithdrawalStatusStr(FscConstants.WITHDRAWAL_STATUS.WITHDRAWAL.equals(rspBO.getWithdrawalStatus()) ? "已提现" :"未提现");
        if(!ObjectUtil.isEmpty(rspBO.getCancelOrderType())){
            // Only codes 0, 1 and 3 get a text; any other value, such as 2, leaves the string
            // unset.
            if(rspBO.getCancelOrderType().equals(0)){
                rspBO.setCancelOrderTypeStr("付款单部分商品订单已取消");
            }else if(rspBO.getCancelOrderType().equals(1)){
                rspBO.setCancelOrderTypeStr("付款单已取消");
            }else if(rspBO.getCancelOrderType().equals(3)){
                rspBO.setCancelOrderTypeStr("付款单已核销金额不做修改");
            }
        }
        FscWriteOffItemPO record = new FscWriteOffItemPO();
        record.setBankCheckIds(Arrays.asList(rspBO.getBankCheckId()));
        record.setSysTenantId(reqBO.getSysTenantId());
        // Write-off items are looked up by this single bank-check id within the tenant.
        List<FscWriteOffItemPO> fscWriteOffItemPOList = fscWriteOffItemMapper.getList(record);
        if(ObjectUtil.isNotEmpty(fscWriteOffItemPOList)){
            // Collecting into a set drops duplicate order ids when one order has several write-off
            // items, so the resulting list order is not guaranteed.
            Set<Long> ids = fscWriteOffItemPOList.stream().map(FscWriteOffItemPO::getFscOrderId).collect(Collectors.toSet());
            rspBO.setFscOrderIds(new ArrayList<>(ids));
            // The memo comes from the first write-off item only.
            rspBO.setWriteOffMemo(fscWriteOffItemPOList.get(0).getMemo());
        }
        // Plain get: an account type missing from the dictionary gives a null text.
        rspBO.setAccountNoTypeStr(accountNoType.get(rspBO.getAccountNoType()));
        //查询供应商简称
        UmcDycEnterpriseOrgQryDetailAbilityReqBO supShorNameReqBO = new UmcDycEnterpriseOrgQryDetailAbilityReqBO();
        supShorNameReqBO.setOrgIdWeb(rspBO.getPayeeId());
        UmcDycEnterpriseOrgQryDetailAbilityRspBO supShorNameRspBO = umcDycEnterpriseOrgQryDetailAbilityService.qryEnterpriseOrgDetail(supShorNameReqBO);
        // The alias becomes an empty string both when no organisation is returned and when it has
        // no alias, so callers never see null here.
        if(ObjectUtil.isNotEmpty(supShorNameRspBO.getEnterpriseOrgBO())){
            rspBO.setShorName(ObjectUtil.isEmpty(supShorNameRspBO.getEnterpriseOrgBO().getAlias()) ? "" :supShorNameRspBO.getEnterpriseOrgBO().getAlias());
        }else{
            rspBO.setShorName("");
        }
        // Settlement orders drive the rest of the method; when none are linked, the sale-order and
        // invoice fields stay unset.
        List<FscOrderPO> jsdOrderInfo = fscOrderMapper.getJSDOrderNoByBankCheckIds(Arrays.asList(rspBO.getBankCheckId()),reqBO.getSysTenantId());
        if(ObjectUtil.isNotEmpty(jsdOrderInfo)) {
            List<Long> jsdIds = jsdOrderInfo.stream().map(FscOrderPO::getFscOrderId).collect(Collectors.toList());
            rspBO.setJsdFscOrderIds(jsdIds);
            // The id, number and purchaser lists come from the same source list in the same order,
            // so their entries line up by index.
            rspBO.setJsdFscOrderNoList(jsdOrderInfo.stream().map(FscOrderPO::getOrderNo).collect(Collectors.toList()));
            rspBO.setPurchaserNameList(jsdOrderInfo.stream().map(FscOrderPO::getPurchaserName).collect(Collectors.toList()));
            //结算单对应售卖单
            FscOrderRelationPO fscOrderRelationPO = new FscOrderRelationPO();
            fscOrderRelationPO.setFscOrderIds(jsdIds);
            fscOrderRelationPO.setSysTenantId(reqBO.getSysTenantId());
            List<FscOrderRelationPO> fscOrderRelationPOList = fscOrderRelationMapper.getList(fscOrderRelationPO);
            if(ObjectUtil.isNotEmpty(fscOrderRelationPOList)){
                // Each of the three sets removes duplicates separately, so the resulting lists can
                // differ in length and do not line up by index.
                Set<String> saleOrderNos = fscOrderRelationPOList.stream().map(FscOrderRelationPO::getOrderNo).collect(Collectors.toSet());
                Set<String> extSaleOrderNos = fscOrderRelationPOList.stream().map(FscOrderRelationPO::getExtOrderNo).collect(Collectors.toSet());
                Set<String> docOrderNos = fscOrderRelationPOList.stream().map(FscOrderRelationPO::getWholeOrderNo).collect(Collectors.toSet());
                rspBO.setSaleOrderNos(new ArrayList<>(saleOrderNos));
                rspBO.setExtSaleOrderNos(new ArrayList<>(extSaleOrderNos));
                rspBO.setDocOrderNos(new ArrayList<>(docOrderNos));
            }
            // 查询发票详情
            FscInvoicePO fscInvoicePO = new FscInvoicePO();
            fscInvoicePO.setFscOrderIds(jsdIds);
            fscInvoicePO.setSysTenantId(reqBO.getSysTenantId());
            List<FscInvoicePO> fscInvoicePOList = fscInvoiceMapper.getList(fscInvoicePO);
            if(ObjectUtil.isNotEmpty(fscInvoicePOList)){
                // Invoices with an empty code or number are filtered out separately, so the code
                // and number lists can differ in length.
                rspBO.setInvoiceCodeList(fscInvoicePOList.stream().filter(o -> !ObjectUtil.isEmpty(o.getInvoiceCode())).map(FscInvoicePO::getInvoiceCode).collect(Collectors.toList()));
                rspBO.setInvoiceNoList(fscInvoicePOList.stream().filter(o -> !ObjectUtil.isEmpty(o.getInvoiceNo())).map(FscInvoicePO::getInvoiceNo).collect(Collectors.toList()));
            }
        }
        // Success is set at the end of the method; no failure code is assigned anywhere in it, so
        // errors surface only as exceptions from the calls above.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
