/*
 * Exports one page of up to 1000 bank-statement reconciliation rows for the tab named by tabId,
 * with code fields turned into display text. val must run first: it checks the request and turns a
 * settlement order number or invoice filters into payment order ids, flagging whether such a
 * lookup was asked for. The main method builds the query object from the request and picks a
 * mapper query by tabId. It then fills each row's descriptions from tenant dictionaries and a
 * config-centre row, and reparses and formats each row's nested order and invoice lists.
 * parseDateStr turns optional dates into query strings.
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
import com.zenronix.fsc.common.ability.api.FscExportBankCheckListAbilityService;
import com.zenronix.fsc.common.ability.bo.FscExportBankCheckAbilityBO;
import com.zenronix.fsc.common.ability.bo.FscExportBankCheckListAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscExportBankCheckListAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscInvoiceBO;
import com.zenronix.fsc.common.ability.bo.FscOrderBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscBankCheckFileItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscBankCheckFileItemPO;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.util.DateUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.ObjectUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 银行流水对账列表导出
 */
@Slf4j
@RestController
@RequestMapping({"FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscExportBankCheckListAbilityService"})
public class FscExportBankCheckListAbilityServiceImpl implements FscExportBankCheckListAbilityService {
    @Autowired
    private FscBankCheckFileItemMapper fscBankCheckFileItemMapper;
    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;
    // Fallback payee bank name, used for every exported row whose payee sub-account does not match
    // the first config-centre row.
    @Value("${payee.bank.name:平安银行}")
    private String payeeBankName;
    @Autowired
    private CfcUniteParamQryListPageAbilityService cfcUniteParamQryListPageAbilityService;
    @Autowired
    private FscOrderMapper fscOrderMapper;


    // Builds the query, runs it, and maps each row to an export BO. Dictionary lookups that miss
    // leave the description null, not an error.
    @Override
    @PostMapping({"FscExportBankCheckListAbilityService"})
    public FscExportBankCheckListAbilityRspBO FscExportBankCheckListAbilityService(@RequestBody FscExportBankCheckListAbilityReqBO reqBO) {
        log.debug("查询入参:{}", reqBO);
        // 入参校验
        this.val(reqBO);
        // Page number and size are forced here, so an export never returns more than the first
        // 1000 matching rows, and the response always reports page 1.
        reqBO.setPageNo(1);
        reqBO.setPageSize(1000);
        FscExportBankCheckListAbilityRspBO rspBO = new FscExportBankCheckListAbilityRspBO();
        // isSelect is always set by val, so unboxing it is not null-prone. When an order number or
        // invoice filter was given but matched nothing, this returns success with no rows rather
        // than running the query without that filter.
        if (reqBO.getIsSelect()) {
            if(ObjectUtil.isEmpty(reqBO.getFscOrderIds())){
                rspBO.setRespCode("0000");
                rspBO.setRespDesc("成功");
                return rspBO;
            }
        }
        FscBankCheckFileItemPO fscBankCheckFileItemPO = new FscBankCheckFileItemPO();
        // copyProperties fills same-named fields. payeeId is then parsed from the request string,
        // so a non-numeric value throws NumberFormatException.
        BeanUtils.copyProperties(reqBO, fscBankCheckFileItemPO);
        if (!ObjectUtil.isEmpty(reqBO.getPayeeId())) {
            fscBankCheckFileItemPO.setPayeeId(Long.parseLong(reqBO.getPayeeId()));
        }
        // 分页
        Page<FscBankCheckFileItemPO> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
        //会计主体
        fscBankCheckFileItemPO.setPayerId(reqBO.getOrgId());
        //查询条件传入财务组织时
        fscBankCheckFileItemPO.setPayerIds(reqBO.getOrgIds() == null ? null : new ArrayList<>(reqBO.getOrgIds()));
        // Appends payerId to the copied org id list. For example, orgIds [10, 11] with payerId 12
        // queries payers [10, 11, 12].
        if(!ObjectUtil.isEmpty(reqBO.getPayerId())){
            List<Long> payerIds = ObjectUtil.isEmpty(fscBankCheckFileItemPO.getPayerIds())?new ArrayList<>():fscBankCheckFileItemPO.getPayerIds();
            payerIds.add(reqBO.getPayerId());
            fscBankCheckFileItemPO.setPayerIds(payerIds);
        }
        // Trade dates become strings through parseDateStr, so a null date stays null.
        fscBankCheckFileItemPO.setTradeDateStart(parseDateStr(reqBO.getTradeDateStart()));
        fscBankCheckFileItemPO.setTradeDateEnd(parseDateStr(reqBO.getTradeDateEnd()));


        // The create-time range stands in only when neither trade date was given; one trade bound
        // alone keeps the other bound open.
        if (fscBankCheckFileItemPO.getTradeDateStart()==null && fscBankCheckFileItemPO.getTradeDateEnd()==null){
            fscBankCheckFileItemPO.setTradeDateStart(parseDateStr(reqBO.getCreateTimeBegin()));
            fscBankCheckFileItemPO.setTradeDateEnd(parseDateStr(reqBO.getCreateTimeEnd()));
        }
        // Write-off flag "4" is not queried as a value: it is replaced by a match on flags "1" or
        // "2".
        if("4".equals(fscBankCheckFileItemPO.getWriteOffFlag())){
            fscBankCheckFileItemPO.setWriteOffFlag(null);
            fscBankCheckFileItemPO.setWriteOffFlagS(Arrays.asList("1","2"));
        }
        // A non-empty purNo overrides any payeeId set above and must also parse as a long.
        if(!ObjectUtil.isEmpty(reqBO.getPurNo())){
            fscBankCheckFileItemPO.setPayeeId(Long.parseLong(reqBO.getPurNo()));
        }
        // These ids come from val; an empty list adds no order restriction.
        if(!ObjectUtil.isEmpty(reqBO.getFscOrderIds())){
            fscBankCheckFileItemPO.setFscOrderIds(reqBO.getFscOrderIds());
        }
        // toPayerIds are appended to the same payer list built above, so all three payer sources
        // combine.
        if(!ObjectUtil.isEmpty(reqBO.getToPayerIds())){
            List<Long> selPayerIds = ObjectUtil.isEmpty(fscBankCheckFileItemPO.getPayerIds())?new ArrayList<>():fscBankCheckFileItemPO.getPayerIds();
            selPayerIds.addAll(reqBO.getToPayerIds());
            fscBankCheckFileItemPO.setPayerIds(selPayerIds);
        }
        // The same org ids are also passed as the to-pay ids.
        if(!ObjectUtil.isEmpty(reqBO.getOrgIds())){
            fscBankCheckFileItemPO.setToPayIds(reqBO.getOrgIds());
        }



        // tabId is non-null here because val rejected null. Tab 35011 with org ids additionally
        // sets the ZD org ids and flag.
        if (!ObjectUtil.isEmpty(reqBO.getOrgIds()) && reqBO.getTabId().equals("35011")){
            fscBankCheckFileItemPO.setZdOrgIds(reqBO.getOrgIds());
            fscBankCheckFileItemPO.setIsZdPayOrder(1);
        }

        //次主体
        if (!ObjectUtil.isEmpty(reqBO.getSecondOrgId())){
            fscBankCheckFileItemPO.setSecondOrgId(reqBO.getSecondOrgId());
            fscBankCheckFileItemPO.setIsZdPayOrder(1);
        }

        // Newest records first, so the 1000-row cap keeps the most recently created rows.
        fscBankCheckFileItemPO.setOrderBy("createTime desc");
        fscBankCheckFileItemPO.setWithdrawalStatus(reqBO.getWithdrawalStatus());
        fscBankCheckFileItemPO.setSysTenantId(reqBO.getSysTenantId());
        log.debug("入库入参[fscBankCheckFileItemPO]:{}", fscBankCheckFileItemPO);
        //数据库查出的结果
        List<FscBankCheckFileItemPO> fscBankCheckFileItemPOS = null;
        String tabId = reqBO.getTabId();
        // Tabs 35012 and 35013 share one query. Any other tabId fails with code 198888 after the
        // query object is built but before any database call.
        switch (tabId) {
            case "35001":
                // The page object passed to each query is read again for the record and page
                // totals in the response.
                fscBankCheckFileItemPOS = fscBankCheckFileItemMapper.exportBankCheckListAll(fscBankCheckFileItemPO, page);
                break;
            case "35011":
                fscBankCheckFileItemPOS = fscBankCheckFileItemMapper.exportBankCheckList(fscBankCheckFileItemPO, page);
                break;
            case "35012":
                fscBankCheckFileItemPOS = fscBankCheckFileItemMapper.exportBankCheckListOther(fscBankCheckFileItemPO, page);
                break;
            case "35013":
                fscBankCheckFileItemPOS = fscBankCheckFileItemMapper.exportBankCheckListOther(fscBankCheckFileItemPO, page);
                break;
            default:
                throw new FscBusinessException("198888", "[tabId]赋值异常!");
        }

        //调配置中心获取运营体系配置
        CfcUniteParamQryListPageAbilityReqBO cfcUniteParamQryListPageAbilityReqBO = new CfcUniteParamQryListPageAbilityReqBO();
        // Only the first row of this config result is used later, through its payeeAccountNo and
        // payeeBankName keys; an empty result is just logged and every row gets the default bank
        // name.
        cfcUniteParamQryListPageAbilityReqBO.setId(FscConstants.TRADE_MODEL.SALE_ORDER_FEE);
        CfcUniteParamQryListPageAbilityRspBO cfcUniteParamQryListPageAbilityRspBO = cfcUniteParamQryListPageAbilityService.qryUniteParamListPage(cfcUniteParamQryListPageAbilityReqBO);
        log.info("获取运营提现配置出参:{}", JSON.toJSONString(cfcUniteParamQryListPageAbilityRspBO.getRows()));
        if(ObjectUtil.isEmpty(cfcUniteParamQryListPageAbilityRspBO.getRows())){
            log.info("YY009未配置");
        }


        //3、数据组装
        Map<String, String> InvoiceCategoryMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_INVOICE_CATEGORY",reqBO.getSysTenantId());
        // Dictionaries are loaded once per call for the tenant and keyed by code string. The
        // category map is read with the category's toString, the type map with the raw invoice
        // type.
        Map<String, String> invoiceTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_INVOICE_TYPE",reqBO.getSysTenantId());
        Map<String, String> writeOffFlag = fscDictionaryBusiService.queryBypCodeBackMap("FSC_BANK_WRITE_OFF_FLAG",reqBO.getSysTenantId());
        Map<String, String> checkStatus = fscDictionaryBusiService.queryBypCodeBackMap("FSC_BANK_CHECK_STATUS",reqBO.getSysTenantId());
        // Parses compact yyyyMMdd bill dates. It is created per call and used only sequentially
        // inside the loops below.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        List<FscExportBankCheckAbilityBO> collect = fscBankCheckFileItemPOS.stream().map(x -> {
            FscExportBankCheckAbilityBO fscBankCheckAbilityBO = new FscExportBankCheckAbilityBO();
            BeanUtils.copyProperties(x, fscBankCheckAbilityBO);
            fscBankCheckAbilityBO.setWriteOffFlagDesc(writeOffFlag.getOrDefault(fscBankCheckAbilityBO.getWriteOffFlag(), null));
            // Any write-off flag other than "0", including null, gets the fixed paid text on every
            // tab but 35001, where the copied statusDesc is kept. Flag "0" looks up the numeric
            // status in the check-status dictionary, and a null status leaves it unchanged.
            if (!"0".equals(fscBankCheckAbilityBO.getWriteOffFlag())) {
                if (!"35001".equals(tabId)) {
                    fscBankCheckAbilityBO.setStatusDesc("已付款");
                }
            } else {
                if (fscBankCheckAbilityBO.getStatus() != null) {
                    fscBankCheckAbilityBO.setStatusDesc(checkStatus.getOrDefault(Integer.toString(fscBankCheckAbilityBO.getStatus()), null));
                }
            }
            fscBankCheckAbilityBO.setFscOrderNo(x.getShouldPayNo());
            // Concatenates the stored date and time strings, parses the result as yyyyMMddHHmmss,
            // and rewrites tradeDate in the long display format.
            fscBankCheckAbilityBO.setTradeDate(DateUtil.dateToStrLong(DateUtil.strToDateyyyyMMddHHmmss(fscBankCheckAbilityBO.getTradeDate() + fscBankCheckAbilityBO.getTradeTime())));
            // Amounts are rounded half-up to two places, e.g. 12.345 becomes 12.35 and 7 becomes
            // 7.00.
            fscBankCheckAbilityBO.setTradeAmt(fscBankCheckAbilityBO.getTradeAmt().setScale(2, RoundingMode.HALF_UP));
            //可提现列表-通过账号获取银行名称
            //获取出参不为空且 账号一致 ， 赋值银行名称
            if (!ObjectUtil.isEmpty(cfcUniteParamQryListPageAbilityRspBO.getRows()) && ((JSONObject) cfcUniteParamQryListPageAbilityRspBO.getRows().get(0)).get("payeeAccountNo").equals(fscBankCheckAbilityBO.getPayeeSubAccountNo())) {
                // Uses the config bank name only when the first config row's payeeAccountNo equals
                // this row's payee sub-account; any other row falls back to the configured
                // default.
                fscBankCheckAbilityBO.setPayeeBankName(((JSONObject) cfcUniteParamQryListPageAbilityRspBO.getRows().get(0)).get("payeeBankName").toString());
            } else {//否则赋值配置的默认收款银行名称
                fscBankCheckAbilityBO.setPayeeBankName(payeeBankName);
            }
            // Only the WITHDRAWAL constant reads as withdrawn; any other value, null included,
            // reads as not withdrawn.
            fscBankCheckAbilityBO.setWithdrawalStatusStr(FscConstants.WITHDRAWAL_STATUS.WITHDRAWAL.equals(fscBankCheckAbilityBO.getWithdrawalStatus()) ? "已提现" : "未提现");
            return fscBankCheckAbilityBO;
        }).collect(Collectors.toList());


        //4、子集数据处理
        for (FscExportBankCheckAbilityBO item : collect) {
            if (!ObjectUtil.isEmpty(item.getFscOrderInfoList())) {
                // Serialising and reparsing the nested list turns whatever element type the mapper
                // produced into typed FscOrderBO objects.
                List<FscOrderBO> fscOrderBOList = JSON.parseArray(JSON.toJSONString(item.getFscOrderInfoList()), FscOrderBO.class);

                for(FscOrderBO fscOrderInfo : fscOrderBOList){
                    Map<String,String> orderStateMap;
                    // Picks the order-state dictionary: order flow 0 with e-commerce make type,
                    // order flow 0 with any other make type, or any other flow for service orders.
                    // A dictionary is fetched for each order rather than cached.
                    if(0 == fscOrderInfo.getOrderFlow() && FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(fscOrderInfo.getMakeType())){
                        orderStateMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_PUR_MATCH_ECOM_SETTLE_ORDER_STATE",reqBO.getSysTenantId());
                    }else if(0 == fscOrderInfo.getOrderFlow() && !FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(fscOrderInfo.getMakeType())){
                        orderStateMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ORDER_LIST_STATE",reqBO.getSysTenantId());
                    }else{
                        //服务类订单验收付款状态
                        orderStateMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ORDER_SERVICE_LIST_STATE",reqBO.getSysTenantId());
                    }
                    // The state label is looked up by orderState's string form; a code not in the
                    // dictionary gives null.
                    fscOrderInfo.setOrderStateStr(orderStateMap.get(fscOrderInfo.getOrderState().toString()));

                    if(!ObjectUtil.isEmpty(fscOrderInfo.getFscInvoiceInfoList())){
                        for(FscInvoiceBO fscInoviceInfo : fscOrderInfo.getFscInvoiceInfoList()){
                            // An empty amount becomes zero and any other is rounded half-up to two
                            // places; the same holds for the untaxed and tax amounts below.
                            fscInoviceInfo.setAmt(ObjectUtil.isEmpty(fscInoviceInfo.getAmt())? BigDecimal.ZERO:fscInoviceInfo.getAmt().setScale(2, RoundingMode.HALF_UP));
                            fscInoviceInfo.setUntaxAmt(ObjectUtil.isEmpty(fscInoviceInfo.getUntaxAmt())? BigDecimal.ZERO:fscInoviceInfo.getUntaxAmt().setScale(2, RoundingMode.HALF_UP));
                            fscInoviceInfo.setTaxAmt(ObjectUtil.isEmpty(fscInoviceInfo.getTaxAmt())? BigDecimal.ZERO:fscInoviceInfo.getTaxAmt().setScale(2, RoundingMode.HALF_UP));
                            fscInoviceInfo.setInvoiceCategoryStr(ObjectUtil.isEmpty(fscInoviceInfo.getInvoiceCategory())?"": InvoiceCategoryMap.get(fscInoviceInfo.getInvoiceCategory().toString()));
                            fscInoviceInfo.setInvoiceTypeStr(invoiceTypeMap.get(fscInoviceInfo.getInvoiceType()));
                            // Pay status 0 reads unpaid, any other value paid, and an empty status
                            // gives an empty string.
                            fscInoviceInfo.setInvoiceStateStr(ObjectUtil.isEmpty(fscInoviceInfo.getPayStatus())?"":fscInoviceInfo.getPayStatus().equals(0) ? "未支付" : "已支付");
                            // Only non-empty bill dates without a dash are treated as compact
                            // yyyyMMdd and reformatted. A parse failure prints the stack trace and
                            // leaves the original text.
                            if(!ObjectUtils.isEmpty(fscInoviceInfo.getBillDate()) && fscInoviceInfo.getBillDate().indexOf("-") == -1 ){
                                try {
                                    fscInoviceInfo.setBillDate(DateUtil.dateToStr(sdf.parse(fscInoviceInfo.getBillDate())));
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
                // Replaces the row's nested list with the formatted typed copies.
                item.setFscOrderInfoList(fscOrderBOList);
            }
        }

        rspBO.setRows(collect);
        rspBO.setPageNo(reqBO.getPageNo());
        // Totals come from the page object the mapper query received.
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * 入参校验
     *
     * @param reqBO 请求参数
     */
    private void val(FscExportBankCheckListAbilityReqBO reqBO) {

        if (reqBO == null) {
            throw new FscBusinessException("198888", "入参不能为空");
        }

        if (reqBO.getTabId() == null) {
            throw new FscBusinessException("198888", "入参[tabId]不能为空");
        }
        // isSelect becomes true whenever an order number or invoice filter is present, even if the
        // lookup finds nothing; this drives the early empty return in the main method.
        reqBO.setIsSelect(false);
        List<Long> payOrderIds = new ArrayList<>();
        if (!ObjectUtil.isEmpty(reqBO.getJsdOrderNo())) {
            FscOrderPO fscOrderPO = new FscOrderPO();
            fscOrderPO.setOrderNo(reqBO.getJsdOrderNo());
            fscOrderPO.setSysTenantId(reqBO.getSysTenantId());
            // Resolves the order number within the tenant to one payment order; a miss adds no id.
            fscOrderPO = fscOrderMapper.getPayOrderByFscOrderId(fscOrderPO);
            if(!ObjectUtil.isEmpty(fscOrderPO)){
                payOrderIds.add(fscOrderPO.getFscOrderId());
            }
            reqBO.setIsSelect(true);
        }

        // Any one of invoice code, number or state triggers the invoice-based order lookup.
        if (!ObjectUtil.isEmpty(reqBO.getInvoiceCode()) ||
            !ObjectUtil.isEmpty(reqBO.getInvoiceNo()) ||
            !ObjectUtil.isEmpty(reqBO.getInvoiceState())) {
            FscInvoicePO fscInvoicePO = new FscInvoicePO();
            fscInvoicePO.setInvoiceNo(reqBO.getInvoiceNo());
            fscInvoicePO.setInvoiceCode(reqBO.getInvoiceCode());
            fscInvoicePO.setInvoiceState(reqBO.getInvoiceState());
            fscInvoicePO.setSysTenantId(reqBO.getSysTenantId());
            List<FscOrderPO>  fscOrderPOList = fscOrderMapper.getPayOrderByInvoice(fscInvoicePO);
            if(!ObjectUtil.isEmpty(fscOrderPOList)){
                // Ids from the invoice lookup are appended after any from the order-number lookup,
                // so the same id may appear twice.
                List<Long> ids = fscOrderPOList.stream().map(FscOrderPO::getFscOrderId).collect(Collectors.toList());
                payOrderIds.addAll(ids);
            }
            reqBO.setIsSelect(true);
        }
        // Always overwrites fscOrderIds, so any ids sent by the caller are discarded and replaced,
        // possibly with an empty list.
        reqBO.setFscOrderIds(payOrderIds);

    }

    /**
     * 时间转换
     *
     * @param date 时间参数
     * @return 时间字符串
     */
    private String parseDateStr(Date date) {
        // Formats through dateToStrYYYYMMdd; a null date yields null, so that bound is left out of
        // the query.
        if (null != date) {
            return DateUtil.dateToStrYYYYMMdd(date);
        } else {
            return null;
        }
    }

}
