/*
 * Lists bank transaction items that can still be withdrawn, and serves them from a POST endpoint.
 * The request's order, invoice, settlement and payment numbers become list filters on an item
 * query object. Request fields are then copied over that object, and fixed filters are added:
 * withdrawable status "1", a cutoff derived from yesterday, the tenant and paging. One search goes
 * through the bank check item ES atom service. Each returned row is enriched with dictionary
 * descriptions, a reformatted trade date, a payee bank name and a receipt-file flag. A second
 * helper resolves the same criteria to bank check ids through database lookups instead of the
 * search.
 */
package com.zenronix.fsc.common.ability.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.cfc.ability.api.CfcUniteParamQryListPageAbilityService;
import com.zenronix.cfc.ability.bo.CfcUniteParamQryListPageAbilityReqBO;
import com.zenronix.cfc.ability.bo.CfcUniteParamQryListPageAbilityRspBO;
import com.zenronix.fsc.busibase.atom.api.FscBankCheckItemListEsQryAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscBankCheckItemListEsQryReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscBankCheckItemListEsQryRspBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.busibase.external.api.bo.FscUocInspectionDetailsListPageQueryReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocInspectionDetailsListPageQueryRspBO;
import com.zenronix.fsc.busibase.external.api.uoc.FscUocInspectionDetailsListPageQueryService;
import com.zenronix.fsc.common.ability.api.FscQueryUndrawnBankCheckListAbilityService;
import com.zenronix.fsc.common.ability.bo.FscBankCheckAbilityBO;
import com.zenronix.fsc.common.ability.bo.FscQueryUndrawnBankCheckListAbilityReq;
import com.zenronix.fsc.common.ability.bo.FscQueryUndrawnBankCheckListAbilityRsp;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscBalanceMapper;
import com.zenronix.fsc.dao.FscBankCheckFileItemMapper;
import com.zenronix.fsc.dao.FscBankReceiptFileMapper;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscWriteOffItemMapper;
import com.zenronix.fsc.po.FscBankCheckFileItemPO;
import com.zenronix.fsc.po.FscBankReceiptFilePO;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.po.FscWriteOffItemPO;
import com.zenronix.fsc.util.DateUtil;
import com.zenronix.fsc.util.FscRu;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 运营提现管理
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscQueryUndrawnBankCheckListAbilityService")
public class FscQueryUndrawnBankCheckListAbilityServiceImpl implements FscQueryUndrawnBankCheckListAbilityService {
    private  static  final Logger log=LoggerFactory.getLogger(FscQueryUndrawnBankCheckListAbilityServiceImpl.class);
    @Autowired
    private FscBankCheckFileItemMapper fscBankCheckFileItemMapper;
    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;
    /**
     * Fallback payee bank name. Every row uses it except operations rows (isprofess "0") whose
     * payee sub-account matches the configured fee parameter. The property has a built-in default.
     */
    @Value("${payee.bank.name:平安银行}")
    private String payeeBankName;
    @Autowired
    private FscBalanceMapper fscBalanceMapper;
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private CfcUniteParamQryListPageAbilityService cfcUniteParamQryListPageAbilityService;
    @Autowired
    private FscUocInspectionDetailsListPageQueryService fscUocInspectionDetailsListPageQueryService;
    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;
    @Autowired
    private FscWriteOffItemMapper fscWriteOffItemMapper;
    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;
    @Autowired
    private FscBankReceiptFileMapper fscBankReceiptFileMapper;
    /**
     * Search backend for bank check items. Its paged response supplies both the rows and the
     * paging totals returned to the caller.
     */
    @Autowired
    private FscBankCheckItemListEsQryAtomService fscBankCheckItemListEsQryAtomService;

    /**
     * The code calls equals on isprofess directly, so the request must carry a non-null value. The
     * values "0" and "2" get special handling, and any other value takes the default path.
     */
    @Override
    @PostMapping("queryUndrawnBankCheckLis")
    public FscQueryUndrawnBankCheckListAbilityRsp queryUndrawnBankCheckLis(@RequestBody FscQueryUndrawnBankCheckListAbilityReq reqBO) {
        FscQueryUndrawnBankCheckListAbilityRsp rspBO=new FscQueryUndrawnBankCheckListAbilityRsp();
        List<Long> bankCheckIds = new ArrayList<>();
        // The list filters are built first. The bean copy that follows overwrites only properties
        // whose names match on both classes, and the explicit setters below take precedence over
        // anything copied.
        FscBankCheckFileItemPO fscBankCheckFileItemPO = getSelectEsParams(reqBO);
        BeanUtils.copyProperties(reqBO,fscBankCheckFileItemPO);
        if (ObjectUtil.isNotEmpty(reqBO.getPayeeId())) {
            // The payee id arrives as a string and is parsed here. A non-numeric value throws
            // NumberFormatException and fails the whole request.
            fscBankCheckFileItemPO.setPayeeId(Long.parseLong(reqBO.getPayeeId()));
        }
        // With isprofess "2" and an organisation name, the search matches on payee name instead.
        // The id set just above is cleared so it cannot narrow the result.
        if(reqBO.getIsprofess().equals("2") && ObjectUtil.isNotEmpty(reqBO.getOrgName())){
            fscBankCheckFileItemPO.setPayeeName(reqBO.getOrgName());
            fscBankCheckFileItemPO.setPayeeId(null);
        }
        // bankCheckIds is only a staging list. The id filter is set only when the request supplies
        // ids, so an empty or absent list leaves the search unrestricted by id.
        if (!ObjectUtil.isEmpty(reqBO.getBankCheckIds())) {
            bankCheckIds.addAll(reqBO.getBankCheckIds());
        }
        if (!ObjectUtil.isEmpty(bankCheckIds)) {
            fscBankCheckFileItemPO.setBankCheckIdS(bankCheckIds);
        }
        // One day is taken off the current time and formatted to a plain day string.
        // DateUtil.getCurrentMaxDate turns that day into the text that is parsed below with the
        // full date-time pattern.
        Calendar now = Calendar.getInstance();
        now.add(Calendar.DAY_OF_MONTH, -1);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String dateStr = DateUtil.getCurrentMaxDate(DateUtil.dateToStr(now.getTime(), "yyyy-MM-dd"));
        try {
            fscBankCheckFileItemPO.setSelectDate(sdf.parse(dateStr));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        fscBankCheckFileItemPO.setPageNo(reqBO.getPageNo());
        fscBankCheckFileItemPO.setPageSize(reqBO.getPageSize());
        // The fixed withdrawable status "1" restricts the search to items that may still be
        // withdrawn. That is why every row is labelled undrawn further down.
        fscBankCheckFileItemPO.setWithdrawableStatus("1");
        fscBankCheckFileItemPO.setSysTenantId(reqBO.getSysTenantId());
        log.info("查询入参：{}", JSON.toJSONString(fscBankCheckFileItemPO));
        FscBankCheckItemListEsQryRspBO esQryRspBO = fscBankCheckItemListEsQryAtomService.qryBankCheckItemList(FscRu.js(fscBankCheckFileItemPO, FscBankCheckItemListEsQryReqBO.class));
        log.info("查询es出参：{}", JSON.toJSONString(esQryRspBO));
        // Search rows are converted back into the item PO type so the mapping below can bean-copy
        // them into the response BO.
        List<FscBankCheckFileItemPO> fscBalancePOList = FscRu.jsl(esQryRspBO.getRows(), FscBankCheckFileItemPO.class);
        log.info("转换es出参：{}", JSON.toJSONString(fscBalancePOList));
        List<FscBankCheckAbilityBO> collect = new ArrayList<>();
        // Enrichment runs only when the search returned rows. Otherwise the response carries an
        // empty list but still reports the search's paging totals.
        if (!ObjectUtil.isEmpty(fscBalancePOList)) {
            CfcUniteParamQryListPageAbilityRspBO cfcUniteParamQryListPageAbilityRspBO = new CfcUniteParamQryListPageAbilityRspBO();
            // Only operations requests (isprofess "0") load the sale-order-fee parameter. Other
            // modes keep the empty response object, which the mapping never reads for them.
            if(reqBO.getIsprofess().equals("0")) {
                CfcUniteParamQryListPageAbilityReqBO cfcUniteParamQryListPageAbilityReqBO = new CfcUniteParamQryListPageAbilityReqBO();
                cfcUniteParamQryListPageAbilityReqBO.setId(FscConstants.TRADE_MODEL.SALE_ORDER_FEE);
                cfcUniteParamQryListPageAbilityRspBO = cfcUniteParamQryListPageAbilityService.qryUniteParamListPage(cfcUniteParamQryListPageAbilityReqBO);
                log.info("获取运营提现配置出参:{}", JSON.toJSONString(cfcUniteParamQryListPageAbilityRspBO.getRows()));
                // A missing configuration is only logged. Rows then fall back to the default payee
                // bank name.
                if (ObjectUtil.isEmpty(cfcUniteParamQryListPageAbilityRspBO.getRows())) {
                    log.info("YY009未配置");
                }
            }
            List<Long> bankCheckIdFileList = new ArrayList<>();
            // Only items whose account number type is "2" need a receipt file check. Their ids are
            // looked up in the receipt file table for the tenant, and each id with at least one
            // file lands in bankCheckIdFileList.
            List<Long> bankCheckIdList = fscBalancePOList.stream().filter(bo -> ObjectUtil.isNotEmpty(bo.getAccountNoType()) && "2".equals(bo.getAccountNoType())).map(FscBankCheckFileItemPO::getBankCheckId).collect(Collectors.toList());
            if(!CollectionUtils.isEmpty(bankCheckIdList)){
                FscBankReceiptFilePO fscBankReceiptFilePo = new FscBankReceiptFilePO();
                fscBankReceiptFilePo.setBankCheckIdS(bankCheckIdList);
                fscBankReceiptFilePo.setSysTenantId(reqBO.getSysTenantId());
                List<FscBankReceiptFilePO> receiptFilePOList = fscBankReceiptFileMapper.getList(fscBankReceiptFilePo);
                if(!CollectionUtils.isEmpty(receiptFilePOList)){
                    bankCheckIdFileList =  receiptFilePOList.stream().map(FscBankReceiptFilePO::getBankCheckId).collect(Collectors.toList());
                }
            }
            // These copies into effectively final locals let the lambda below capture values that
            // were reassigned above.
            CfcUniteParamQryListPageAbilityRspBO finalCfcUniteParamQryListPageAbilityRspBO = cfcUniteParamQryListPageAbilityRspBO;
            // Dictionary maps translate the write-off flag and account number type codes. A code
            // missing from its map gives a null description.
            Map<String,String> writeOffFlag=fscDictionaryBusiService.queryBypCodeBackMap("FSC_BANK_WRITE_OFF_FLAG", reqBO.getSysTenantId());
            Map<String,String> accountNoType=fscDictionaryBusiService.queryBypCodeBackMap("FSC_ACCOUNT_NO_TYPE", reqBO.getSysTenantId());
            List<Long> finalBankCheckIdFileList = bankCheckIdFileList;
            collect = fscBalancePOList.stream().map(x -> {
                FscBankCheckAbilityBO fscBankCheckAbilityBO = new FscBankCheckAbilityBO();
                BeanUtils.copyProperties(x, fscBankCheckAbilityBO);
                fscBankCheckAbilityBO.setWriteOffFlagDesc(writeOffFlag.getOrDefault(fscBankCheckAbilityBO.getWriteOffFlag(),null));
                fscBankCheckAbilityBO.setAccountNoTypeStr(accountNoType.getOrDefault(fscBankCheckAbilityBO.getAccountNoType(),null));
                // Trade date and trade time are joined into one string, parsed by
                // strToDateyyyyMMddHHmmss and reformatted with dateToStrLong. The result replaces
                // the raw trade date with a combined date-time text.
                fscBankCheckAbilityBO.setTradeDate(DateUtil.dateToStrLong(DateUtil.strToDateyyyyMMddHHmmss(fscBankCheckAbilityBO.getTradeDate() + fscBankCheckAbilityBO.getTradeTime())));
                if(reqBO.getIsprofess().equals("0")) {
                    // The first configuration row supplies the payee bank name only when its
                    // payeeAccountNo equals this item's payee sub-account number. Any further
                    // configuration rows are never consulted.
                    if(!ObjectUtil.isEmpty(finalCfcUniteParamQryListPageAbilityRspBO.getRows()) && ((JSONObject) finalCfcUniteParamQryListPageAbilityRspBO.getRows().get(0)).get("payeeAccountNo").equals(fscBankCheckAbilityBO.getPayeeSubAccountNo())) {
                        fscBankCheckAbilityBO.setPayeeBankName(((JSONObject) finalCfcUniteParamQryListPageAbilityRspBO.getRows().get(0)).get("payeeBankName").toString());
                    } else {
                        fscBankCheckAbilityBO.setPayeeBankName(payeeBankName);
                    }
                }else {
                    fscBankCheckAbilityBO.setPayeeBankName(payeeBankName);
                }
                // The receipt flag defaults to "1". It drops to "0" only for type "2" accounts
                // whose id had no receipt file, so other account types always report "1".
                fscBankCheckAbilityBO.setIsReceiptFileAddr("1");
                if("2".equals(fscBankCheckAbilityBO.getAccountNoType()) && !finalBankCheckIdFileList.contains(fscBankCheckAbilityBO.getBankCheckId())){
                    fscBankCheckAbilityBO.setIsReceiptFileAddr("0");
                }
                fscBankCheckAbilityBO.setWithdrawalStatusStr("未提现");
                return fscBankCheckAbilityBO;
            }).collect(Collectors.toList());
        }
        rspBO.setRows(collect);
        // Paging fields come straight from the search response. The result code is success
        // whenever the method returns normally.
        rspBO.setPageNo(esQryRspBO.getPageNo());
        rspBO.setTotal(esQryRspBO.getTotal());
        rspBO.setRecordsTotal(esQryRspBO.getRecordsTotal());
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * 根据查询条件解析出银行流水明细id：
     * 销售单号、外采单号、业务单号 -> 验收明细 -> 订单关联 -> 结算单id；
     * 发票号码、发票代码、发票金额 -> 发票 -> 结算单id；
     * 结算单号、采购方 -> 结算单 -> 结算单id；
     * 支付单号及上述结算单id -> 付款单id -> 核销明细 -> 银行流水明细id
     */
    private List<Long> getSelectParams(FscQueryUndrawnBankCheckListAbilityReq reqBO) {
        List<Long> bankCheckIdList=new ArrayList<>();
        // Settlement order ids from the order, invoice and settlement criteria are appended in
        // turn, so the criteria widen the result rather than intersect. An id matched by several
        // criteria appears more than once.
        List<Long> fscOrderIdList=new ArrayList<>();
        //订单
        if(!ObjectUtil.isEmpty(reqBO.getSaleOrderNo())||!ObjectUtil.isEmpty(reqBO.getExtOrderNo())||!ObjectUtil.isEmpty(reqBO.getDocNo())){
            FscUocInspectionDetailsListPageQueryReqBO fscUocInspectionDetailsListPageQueryReqBO=new FscUocInspectionDetailsListPageQueryReqBO();
            fscUocInspectionDetailsListPageQueryReqBO.setSaleOrderNo(reqBO.getSaleOrderNo());
            fscUocInspectionDetailsListPageQueryReqBO.setSaleOrderNoExt(reqBO.getExtOrderNo());
            fscUocInspectionDetailsListPageQueryReqBO.setDocId(reqBO.getDocNo());
            fscUocInspectionDetailsListPageQueryReqBO.setSysTenantId(reqBO.getSysTenantId());
            FscUocInspectionDetailsListPageQueryRspBO fscUocInspectionDetailsListPageQueryRspBO = fscUocInspectionDetailsListPageQueryService.getInspectionDetailsList(fscUocInspectionDetailsListPageQueryReqBO);
            if(!ObjectUtil.isEmpty(fscUocInspectionDetailsListPageQueryRspBO.getRows())){
                Set<Long> setSaleOrderIds = fscUocInspectionDetailsListPageQueryRspBO.getRows().stream().map(o -> ObjectUtil.isEmpty(o.getSaleOrderId()) ? 0L : o.getSaleOrderId().longValue()).collect(Collectors.toSet());
                if(!ObjectUtil.isEmpty(setSaleOrderIds)){
                    FscOrderRelationPO fscOrderRelationPO=new FscOrderRelationPO();
                    fscOrderRelationPO.setOrderIds(new ArrayList<>(setSaleOrderIds));
                    fscOrderRelationPO.setSysTenantId(reqBO.getSysTenantId());
                    List<FscOrderRelationPO> fscOrderRelationPOS = fscOrderRelationMapper.getList(fscOrderRelationPO);
                    Set<Long> setFscOrderIds = fscOrderRelationPOS.stream().map(FscOrderRelationPO::getFscOrderId).collect(Collectors.toSet());
                    log.info("订单条件查询结算单id:{}",JSON.toJSONString(setFscOrderIds));
                    fscOrderIdList.addAll(new ArrayList<>(setFscOrderIds));
                }
            }
        }
        //发票
        if (!ObjectUtil.isEmpty(reqBO.getInvoiceNo())||!ObjectUtil.isEmpty(reqBO.getInvoiceCode())||!ObjectUtil.isEmpty(reqBO.getInvoiceAmtStart())||!ObjectUtil.isEmpty(reqBO.getInvoiceAmtEnd())){
            FscInvoicePO fscInvoicePO=new FscInvoicePO();
            fscInvoicePO.setInvoiceNo(reqBO.getInvoiceNo());
            fscInvoicePO.setInvoiceCode(reqBO.getInvoiceCode());
            fscInvoicePO.setSysTenantId(reqBO.getSysTenantId());
            if(!ObjectUtil.isEmpty(reqBO.getInvoiceAmtStart())){
                // Amount bounds are parsed as BigDecimal, so a non-numeric bound throws
                // NumberFormatException. Either bound may be set without the other.
                fscInvoicePO.setAmtStart(new BigDecimal(reqBO.getInvoiceAmtStart()));
            }
            if(!ObjectUtil.isEmpty(reqBO.getInvoiceAmtEnd())){
                fscInvoicePO.setAmtEnd(new BigDecimal(reqBO.getInvoiceAmtEnd()));
            }
            List<FscInvoicePO> fscInvoicePOList = fscInvoiceMapper.getList(fscInvoicePO);
            if(!ObjectUtil.isEmpty(fscInvoicePOList)){
                Set<Long> fscOrderIds = fscInvoicePOList.stream().map(FscInvoicePO::getFscOrderId).collect(Collectors.toSet());
                log.info("发票条件查询结算单id:{}",JSON.toJSONString(fscOrderIds));
                fscOrderIdList.addAll(new ArrayList<>(fscOrderIds));
            }
        }
        //结算单
        if(!ObjectUtil.isEmpty(reqBO.getFscOrderNo())||!ObjectUtil.isEmpty(reqBO.getPurchaserName())){
            FscOrderPO fscOrderPO=new FscOrderPO();
            fscOrderPO.setOrderNoLike(reqBO.getFscOrderNo());
            fscOrderPO.setPurchaserNameLike(reqBO.getPurchaserName());
            fscOrderPO.setSysTenantId(reqBO.getSysTenantId());
            List<FscOrderPO> fscOrderPOList = fscOrderMapper.getList(fscOrderPO);
            if(!ObjectUtil.isEmpty(fscOrderPOList)){
                Set<Long> fscOrderIds = fscOrderPOList.stream().map(FscOrderPO::getFscOrderId).collect(Collectors.toSet());
                log.info("结算单条件查询结算单id:{}",JSON.toJSONString(fscOrderIds));
                fscOrderIdList.addAll(new ArrayList<>(fscOrderIds));
            }
        }
        //付款单
        List<Long> payOrderIdList=new ArrayList<>();
        // The payment order step runs when a payment number is given or any settlement id was
        // found. If criteria were given but matched nothing and no payment number is set, the step
        // is skipped. The method then returns an empty list, the same as with no criteria at all.
        if(!ObjectUtil.isEmpty(reqBO.getPayOrderNo())||!ObjectUtil.isEmpty(fscOrderIdList)){
            FscOrderPO fscOrderPO=new FscOrderPO();
            fscOrderPO.setOrderNoLike(reqBO.getPayOrderNo());
            fscOrderPO.setFscOrderIds(fscOrderIdList);
            fscOrderPO.setSysTenantId(reqBO.getSysTenantId());
            List<FscOrderPO> fscOrderPOList = fscOrderMapper.getPayOrderListByFscOrderNo(fscOrderPO);
            if(!ObjectUtil.isEmpty(fscOrderPOList)){
                Set<Long> fscOrderIds = fscOrderPOList.stream().map(FscOrderPO::getFscOrderId).collect(Collectors.toSet());
                log.info("付款单条件查询结算单id:{}",JSON.toJSONString(fscOrderIds));
                payOrderIdList.addAll(new ArrayList<>(fscOrderIds));
            }
        }
        // Write-off items linked to the payment orders yield the bank check ids, which the set
        // deduplicates before they are returned.
        if(!ObjectUtil.isEmpty(payOrderIdList)){
            FscWriteOffItemPO fscWriteOffItemPO=new FscWriteOffItemPO();
            fscWriteOffItemPO.setFscOrderIds(payOrderIdList);
            fscWriteOffItemPO.setSysTenantId(reqBO.getSysTenantId());
            List<FscWriteOffItemPO> fscWriteOffItemPOS = fscWriteOffItemMapper.getList(fscWriteOffItemPO);
            if(!ObjectUtil.isEmpty(fscWriteOffItemPOS)){
                Set<Long> bankCheckIds = fscWriteOffItemPOS.stream().map(FscWriteOffItemPO::getBankCheckId).collect(Collectors.toSet());
                log.info("付款单条件查bankCheckId:{}",JSON.toJSONString(bankCheckIds));
                bankCheckIdList.addAll(new ArrayList<>(bankCheckIds));
            }
        }
        return bankCheckIdList;
    }

    /**
     * Each non-empty criterion becomes a one-element list filter. The payment order number goes to
     * fscOrderNoList while the settlement order number goes to jsdFscOrderNoList, so swapping them
     * would search the wrong order type.
     */
    private FscBankCheckFileItemPO getSelectEsParams(FscQueryUndrawnBankCheckListAbilityReq reqBO) {
        FscBankCheckFileItemPO fscBankCheckFileItemPO = new FscBankCheckFileItemPO();
        //订单
        if(!ObjectUtil.isEmpty(reqBO.getSaleOrderNo())){
            fscBankCheckFileItemPO.setSaleOrderNos(Arrays.asList(reqBO.getSaleOrderNo()));
        }
        if(!ObjectUtil.isEmpty(reqBO.getExtOrderNo())){
            fscBankCheckFileItemPO.setExtSaleOrderNos(Arrays.asList(reqBO.getExtOrderNo()));
        }
        if(!ObjectUtil.isEmpty(reqBO.getDocNo())){
            fscBankCheckFileItemPO.setDocOrderNos(Arrays.asList(reqBO.getDocNo()));
        }
        //发票
        if (!ObjectUtil.isEmpty(reqBO.getInvoiceNo())){
            fscBankCheckFileItemPO.setInvoiceNoList(Arrays.asList(reqBO.getInvoiceNo()));
        }
        if (!ObjectUtil.isEmpty(reqBO.getInvoiceCode())){
            fscBankCheckFileItemPO.setInvoiceCodeList(Arrays.asList(reqBO.getInvoiceCode()));
        }
        //发票金额不作为ES查询条件
        if(!ObjectUtil.isEmpty(reqBO.getInvoiceAmtStart())){
        }
        if(!ObjectUtil.isEmpty(reqBO.getInvoiceAmtEnd())){
        }
        //结算单
        if(!ObjectUtil.isEmpty(reqBO.getFscOrderNo())){
            fscBankCheckFileItemPO.setJsdFscOrderNoList(Arrays.asList(reqBO.getFscOrderNo()));
        }
        if(!ObjectUtil.isEmpty(reqBO.getPurchaserName())){
            fscBankCheckFileItemPO.setPurchaserNameList(Arrays.asList(reqBO.getPurchaserName()));
        }
        //付款单
        if(!ObjectUtil.isEmpty(reqBO.getPayOrderNo())){
            fscBankCheckFileItemPO.setFscOrderNoList(Arrays.asList(reqBO.getPayOrderNo()));
        }
        return fscBankCheckFileItemPO;
    }
}
