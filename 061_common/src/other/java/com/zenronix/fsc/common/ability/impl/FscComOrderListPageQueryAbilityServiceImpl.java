/*
 * Serves a paged query of settlement orders over a POST endpoint. The request is checked and
 * normalized, sent to an ES-backed query service, and each returned row is filled in with
 * dictionary labels, on-behalf payer names, payee account details, write-off data and, for some
 * rows, service-fee adjustment records. getComOrderListPageQuery runs validParam first, because
 * validParam rewrites fscOrderIds and isSelect on the request that the later steps read. It then
 * builds a separate busi request, and transFscComOrderListQueryAbilityRspBO fills in the rows in
 * place. That enrichment uses validAccountNo, and getServiceFeeAdjustInfo, which calls
 * getAttachmentInfo. Lookup maps are loaded once per call, while account, write-off and adjustment
 * lookups run once per row.
 */
package com.zenronix.fsc.common.ability.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.cfc.ability.api.CrcQryAllPaymentBehalfListAbilityService;
import com.zenronix.cfc.ability.bo.CfcPaymentBehalfBO;
import com.zenronix.cfc.ability.bo.CfcUniteParamBO;
import com.zenronix.cfc.ability.bo.CrcQryAllPaymentBehalfListAbilityReqBO;
import com.zenronix.cfc.ability.bo.CrcQryAllPaymentBehalfListAbilityRspBO;
import com.zenronix.dyc.oc.service.domainservice.UocProDictionaryService;
import com.zenronix.dyc.oc.service.domainservice.bo.UocProDictionaryReqBO;
import com.zenronix.dyc.oc.service.domainservice.bo.UocProDictionaryRspBO;
import com.zenronix.dyc.oc.service.domainservice.bo.UocProDictionaryRspDataBO;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscComOrderListBO;
import com.zenronix.fsc.bo.FscOrderBO;
import com.zenronix.fsc.bo.FscQryOutPayInfoWriteOffBO;
import com.zenronix.fsc.bo.FscServicePayAdjustRecodeBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.busibase.busi.api.FscEsQryComOrderListBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscComOrderListPageQueryBusiReqBO;
import com.zenronix.fsc.busibase.busi.bo.FscComOrderListPageQueryBusiRspBO;
import com.zenronix.fsc.common.ability.api.FscComOrderListPageQueryAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderListQueryAbilityRspBO;
import com.zenronix.fsc.common.busi.api.FscQryOutPayInfoBusiService;
import com.zenronix.fsc.common.busi.bo.FscQryOutPayInfoBusiBO;
import com.zenronix.fsc.common.busi.bo.FscQryOutPayInfoBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscQryOutPayInfoBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAccountMapper;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscBankCheckFileItemMapper;
import com.zenronix.fsc.dao.FscOrderAdjustProcessMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscWriteOffItemMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAccountPO;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscOrderAdjustProcessPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscWriteOffItemPO;
import com.zenronix.fsc.util.FscRu;
import com.zenronix.fsc.utils.BigDecimalConvert;
import com.zenronix.umc.general.ability.api.CrcQryCorporationListAbilityService;

import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Exposed as a REST controller whose path carries the service interface name. It holds no state
 * besides the injected services and mappers, so concurrent calls share only those beans.
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscComOrderListPageQueryAbilityService")
public class FscComOrderListPageQueryAbilityServiceImpl implements FscComOrderListPageQueryAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscComOrderListPageQueryAbilityServiceImpl.class);

    @Autowired
    private FscEsQryComOrderListBusiService fscEsQryComOrderListBusiService;
    @Autowired
    private CrcQryCorporationListAbilityService crcQryCorporationListAbilityService;
    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;
    @Autowired
    private UocProDictionaryService uocProDictionaryService;
    @Autowired
    private FscBankCheckFileItemMapper fscBankCheckFileItemMapper;
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private CrcQryAllPaymentBehalfListAbilityService crcQryAllPaymentBehalfListAbilityService;
    @Autowired
    private FscAccountMapper fscAccountMapper;
    @Autowired
    private FscWriteOffItemMapper fscWriteOffItemMapper;
    @Autowired
    private FscOrderAdjustProcessMapper fscOrderAdjustProcessMapper;
    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;
    @Autowired
    private FscQryOutPayInfoBusiService fscQryOutPayInfoBusiService;
    /**
     * Filled from the secondOrgId.writeOff property, or from the literal default when the property
     * is unset.
     */
    @Value("${secondOrgId.writeOff:794261675996319744}")
    private String secondOrgIdWriteOff;

    @BigDecimalConvert(2)
    @Override
    @PostMapping("getComOrderListPageQuery")
    public FscComOrderListQueryAbilityRspBO getComOrderListPageQuery(@RequestBody FscComOrderListQueryAbilityReqBO reqBO) {
        System.out.println("查询ES入参格式:" + JSON.toJSONString(reqBO));
        // This must come before the isSelect check and the JSON copy. validParam resets isSelect
        // and replaces fscOrderIds with the ids merged from the invoice lookup.
        validParam(reqBO);
        // If invoice filters were given but matched no pay order, and no ids were passed, an empty
        // response is returned without querying ES, with no rows and no respCode. For example, an
        // invoiceNo that getPayOrderByInvoice cannot find gives isSelect true and an empty
        // fscOrderIds, so this path is taken.
        if(reqBO.getIsSelect() && ObjectUtil.isEmpty(reqBO.getFscOrderIds())){
            return new FscComOrderListQueryAbilityRspBO();
        }
        // The JSON round trip copies fields with matching names into a new busi request. Every
        // later change touches only this copy, so reqBO keeps the caller's original values, which
        // the response conversion reads again.
        FscComOrderListPageQueryBusiReqBO fscComOrderListPageQueryBusiReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscComOrderListPageQueryBusiReqBO.class);
        // supId becomes the supplier filter only when supplierId is empty and neither fscOrderId
        // nor fscOrderIds narrows the query.
        if (ObjectUtil.isEmpty(reqBO.getSupplierId()) && !ObjectUtil.isEmpty(reqBO.getSupId()) && ObjectUtil.isEmpty(reqBO.getFscOrderId()) && ObjectUtil.isEmpty(reqBO.getFscOrderIds())) {
            fscComOrderListPageQueryBusiReqBO.setSupplierId(reqBO.getSupId());
        }
        // Fills supplierId from the request only when the copy lacks it and no single fscOrderId
        // is given. Unlike the supId branch above, this one does not look at fscOrderIds.
        if (fscComOrderListPageQueryBusiReqBO.getSupplierId() == null && reqBO.getSupplierId() != null && ObjectUtil.isEmpty(reqBO.getFscOrderId())) {
            fscComOrderListPageQueryBusiReqBO.setSupplierId(reqBO.getSupplierId());
        }
        // 按付款金额查询
        if (null != reqBO.getPaymentAmount()) {
            // Start and end are set to the same value, so the amount is matched exactly. For
            // example, 100.00 turns into the range 100.00 to 100.00.
            fscComOrderListPageQueryBusiReqBO.setTotalChargeStart(reqBO.getPaymentAmount());
            fscComOrderListPageQueryBusiReqBO.setTotalChargeEnd(reqBO.getPaymentAmount());
        }
        //增加专业服务查询
        if (Objects.equals(reqBO.getIsprofess(),"2")){
            // With isprofess equal to "2", the tenant filter is cleared so the results are not
            // limited to one tenant.
            fscComOrderListPageQueryBusiReqBO.setSysTenantId(null);
        }
        if (null != reqBO.getQrySysTenantId()){
            fscComOrderListPageQueryBusiReqBO.setOrderSysTenantId(reqBO.getQrySysTenantId());
        }
        //是否生成付款单
        if (!ObjectUtil.isEmpty(reqBO.getIsCreatePayOrder())) {
            fscComOrderListPageQueryBusiReqBO.setIsCreatePayOrder(reqBO.getIsCreatePayOrder());
        }
        //协议自动下单
        if (ObjectUtil.isEmpty(reqBO.getAutoCreateState()) || (!ObjectUtil.isEmpty(reqBO.getAutoCreateState()) && !reqBO.getAutoCreateState().equals(2))) {
            fscComOrderListPageQueryBusiReqBO.setAutoCreateState(null);
        }
        // syncStates is always cleared, and shouldFscOrderNoS is always set to a fresh empty list,
        // whatever the caller sent.
        List<String> shouldFscOrderNos = new ArrayList<>();
        fscComOrderListPageQueryBusiReqBO.setSyncStates(null);
        fscComOrderListPageQueryBusiReqBO.setShouldFscOrderNoS(shouldFscOrderNos);
        log.info("es结算单查询入参：{}", JSON.toJSONString(fscComOrderListPageQueryBusiReqBO));
        // When the states include the service-fee approval code, the whole list is moved to
        // serviceFreeOrderStates and orderStates is cleared, so ES filters on the service-fee
        // field instead.
        if(!CollectionUtils.isEmpty(reqBO.getOrderStates()) && reqBO.getOrderStates().contains(FscConstants.ServiceFeeAuditResultStatusStr.APPROVAL_CODE)){
            fscComOrderListPageQueryBusiReqBO.setServiceFreeOrderStates(reqBO.getOrderStates());
            fscComOrderListPageQueryBusiReqBO.setOrderStates(null);
        }
        // purNo is parsed as a long and appended to any payerIds copied from the request. A purNo
        // that is not numeric makes Long.parseLong throw.
        if (!ObjectUtil.isEmpty(reqBO.getPurNo())) {
            List<Long> payerIds = ObjectUtil.isEmpty(fscComOrderListPageQueryBusiReqBO.getPayerIds()) ? new ArrayList<>() : fscComOrderListPageQueryBusiReqBO.getPayerIds();
            payerIds.add(Long.valueOf(Long.parseLong(reqBO.getPurNo())));
            fscComOrderListPageQueryBusiReqBO.setPayerIds(payerIds);
        }
        // An orgId of 1 is treated as "no org filter" and removed.
        if (!ObjectUtil.isEmpty(fscComOrderListPageQueryBusiReqBO.getOrgId()) && fscComOrderListPageQueryBusiReqBO.getOrgId().equals(1L)){
            fscComOrderListPageQueryBusiReqBO.setOrgId(null);
        }
        // A single purchaserId is folded into the purchaserIds list and then cleared, so the ES
        // query only sees the list form.
        if (!ObjectUtil.isEmpty(fscComOrderListPageQueryBusiReqBO.getPurchaserId())) {
            List<Long> purchaserIds = ObjectUtil.isEmpty(fscComOrderListPageQueryBusiReqBO.getPurchaserIds()) ? new ArrayList<>() : fscComOrderListPageQueryBusiReqBO.getPurchaserIds();
            purchaserIds.add(fscComOrderListPageQueryBusiReqBO.getPurchaserId());
            fscComOrderListPageQueryBusiReqBO.setPurchaserIds(purchaserIds);
            fscComOrderListPageQueryBusiReqBO.setPurchaserId(null);
        }
        // 核销报表处理
        if(ObjectUtil.isNotEmpty(reqBO.getWriteOffDataFlag()) && reqBO.getWriteOffDataFlag() == 2){
            fscComOrderListPageQueryBusiReqBO.setWriteOffStatus(0);
            fscComOrderListPageQueryBusiReqBO.setOrderStates(Arrays.asList(1007, 1008));
        }
        // A single ES call fetches the page. Its rows are then filled in against the original
        // reqBO, not the modified copy.
        FscComOrderListPageQueryBusiRspBO fscComOrderListPageQueryBusiRspBO = fscEsQryComOrderListBusiService.esQryComOrderList(fscComOrderListPageQueryBusiReqBO);

        return transFscComOrderListQueryAbilityRspBO(reqBO, fscComOrderListPageQueryBusiRspBO);
    }

    /**
     * 出参格式转化
     */
    private FscComOrderListQueryAbilityRspBO transFscComOrderListQueryAbilityRspBO(FscComOrderListQueryAbilityReqBO reqBO, FscComOrderListPageQueryBusiRspBO fscComOrderListPageQueryBusiRspBO) {
        // 统一付款主体查询
        CrcQryAllPaymentBehalfListAbilityReqBO crcQryPaymentBehalfAbilityReqBO = new CrcQryAllPaymentBehalfListAbilityReqBO();
        // An empty request fetches every on-behalf payment configuration. Any respCode other than
        // "0000" throws and ends the whole list query, even when ES returned rows.
        CrcQryAllPaymentBehalfListAbilityRspBO crcQryAllPaymentBehalfListAbilityRspBO = crcQryAllPaymentBehalfListAbilityService.qryAllPaymentBehalfList(crcQryPaymentBehalfAbilityReqBO);
        log.info("代付配置查询出参:{}", JSON.toJSONString(crcQryAllPaymentBehalfListAbilityRspBO));
        if (!"0000".equals(crcQryAllPaymentBehalfListAbilityRspBO.getRespCode())) {
            throw new ZTBusinessException("代付单位查询错误");
        }
        // Only configurations whose isDel is 0 are kept. This list is scanned again for every row
        // below.
        List<CfcUniteParamBO> allCfcUniteParamList = crcQryAllPaymentBehalfListAbilityRspBO.getCfcUniteParamBOS().stream().filter(o -> o.getIsDel().equals(Integer.parseInt("0"))).collect(Collectors.toList());
        FscComOrderListQueryAbilityRspBO rspBO = new FscComOrderListQueryAbilityRspBO();
        // Paging fields are copied before the empty-rows check, so an empty page still reports
        // pageNo and the totals.
        rspBO.setPageNo(fscComOrderListPageQueryBusiRspBO.getPageNo());
        rspBO.setTotal(fscComOrderListPageQueryBusiRspBO.getTotal());
        rspBO.setRecordsTotal(fscComOrderListPageQueryBusiRspBO.getRecordsTotal());
        // Each dictionary map goes from code to label and is loaded once per call for the
        // request's sysTenantId. Row codes are looked up through String.valueOf, so a code with no
        // entry leaves its label null.
        Map<String, String> syncStateMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ORDER_SYNC_STATE", reqBO.getSysTenantId());
        Map<String, String> approvalStateMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ORDER_APPROVAL_STATE", reqBO.getSysTenantId());
        Map<String, String> payStateMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_UOC_PAY_STATUS", reqBO.getSysTenantId());
        Map<String, String> accountNoType = fscDictionaryBusiService.queryBypCodeBackMap("FSC_PAYEE_ACCOUNT_TYPE", reqBO.getSysTenantId());
        Map<String, String> checkStatus = fscDictionaryBusiService.queryBypCodeBackMap("FSC_BANK_CHECK_STATUS", reqBO.getSysTenantId());
        //核销状态
        Map<String, String> writeOffFlag = fscDictionaryBusiService.queryBypCodeBackMap("FSC_BANK_WRITE_OFF_FLAG", reqBO.getSysTenantId());
        Map<String, String> payOrderState = fscDictionaryBusiService.queryBypCodeBackMap("FSC_PAY_ORDER_STATE", reqBO.getSysTenantId());
        Map<String, String> reApplyInvoiceFlag = fscDictionaryBusiService.queryBypCodeBackMap("FSC_RE_APPLY_INVOICE_FLAG", reqBO.getSysTenantId());
        //订单来源
        UocProDictionaryReqBO uocProDictionaryReqBO = new UocProDictionaryReqBO();
        uocProDictionaryReqBO.setSysTenantId(reqBO.getSysTenantId());
        uocProDictionaryReqBO.setPCode("ORDER_CREATE_SOURCE_TYPE");
        // Order source types come from a separate dictionary service. When a code appears twice,
        // the first description is kept. When there are no rows, the map stays empty, so every
        // source label becomes "".
        UocProDictionaryRspBO uocProDictionaryRspBO = uocProDictionaryService.qryDic(uocProDictionaryReqBO);
        Map<String, String> sourceTypeMap = Collections.emptyMap();
        if (CollUtil.isNotEmpty(uocProDictionaryRspBO.getRows())) {
            sourceTypeMap = uocProDictionaryRspBO.getRows().stream().collect(Collectors.toMap(UocProDictionaryRspDataBO::getCode, UocProDictionaryRspDataBO::getDescrip, (v1, v2) -> v1));
        }
        // With no rows, only the paging values and the busi response codes are returned, and rows
        // is left unset.
        if (ObjectUtil.isEmpty(fscComOrderListPageQueryBusiRspBO.getRows())) {
            rspBO.setRespCode(fscComOrderListPageQueryBusiRspBO.getRespCode());
            rspBO.setRespDesc(fscComOrderListPageQueryBusiRspBO.getRespDesc());
            return rspBO;
        }
        // Collects the fscOrderIds of the linked orders across all rows, for the single batch
        // write-off lookup after the loop.
        List<Long> jsdIdList = new ArrayList<>();
        for (FscComOrderListBO fscComOrderListBO : fscComOrderListPageQueryBusiRspBO.getRows()) {
            if (!ObjectUtil.isEmpty(fscComOrderListBO.getSyncState())) {
                fscComOrderListBO.setSyncStateStr(syncStateMap.get(String.valueOf(fscComOrderListBO.getSyncState())));
            }
            if (!ObjectUtil.isEmpty(fscComOrderListBO.getInvoiceSyncState())) {
                fscComOrderListBO.setInvoiceSyncStateStr(syncStateMap.get(String.valueOf(fscComOrderListBO.getInvoiceSyncState())));
            }

            if (!ObjectUtil.isEmpty(fscComOrderListBO.getTotalCharge())) {
                // Rounded to two decimals HALF_UP. For example, 12.345 becomes 12.35.
                fscComOrderListBO.setTotalCharge(fscComOrderListBO.getTotalCharge().setScale(2, RoundingMode.HALF_UP));
            }
            if (!ObjectUtil.isEmpty(fscComOrderListBO.getOrderState())) {
                fscComOrderListBO.setApprovalStateStr(approvalStateMap.get(String.valueOf(fscComOrderListBO.getOrderState())));
            }
            // 同步状态为空时默认未同步
            if (ObjectUtil.isEmpty(fscComOrderListBO.getOrderSyncState())) {
                fscComOrderListBO.setOrderSyncStateStr("未同步");
                fscComOrderListBO.setOrderSyncState(FscConstants.FINANCIAL_SYNC_STATE_TYPE.UNSYNC);
            }
            if (ObjectUtil.isEmpty(fscComOrderListBO.getStockOrderSyncState())) {
                fscComOrderListBO.setStockOrderSyncStateStr("未同步");
                fscComOrderListBO.setStockOrderSyncState(FscConstants.FINANCIAL_SYNC_STATE_TYPE.UNSYNC);
            }
            if (!ObjectUtil.isEmpty(fscComOrderListBO.getPayState())) {
                fscComOrderListBO.setPayStateStr(payStateMap.get(String.valueOf(fscComOrderListBO.getPayState())));
            }
            if(!ObjectUtil.isEmpty(fscComOrderListBO.getPayOrderState())){
                fscComOrderListBO.setPayOrderStateStr(payOrderState.get(String.valueOf(fscComOrderListBO.getPayOrderState())));
            }

            if (!ObjectUtil.isEmpty(fscComOrderListBO.getReApplyInvoiceFlag())) {
                fscComOrderListBO.setReApplyInvoiceFlagStr(reApplyInvoiceFlag.get(String.valueOf(fscComOrderListBO.getReApplyInvoiceFlag())));
            }
            // When the flag is empty or its code has no label, the label for code "0" is used.
            if(ObjectUtil.isEmpty(fscComOrderListBO.getReApplyInvoiceFlagStr())){
                fscComOrderListBO.setReApplyInvoiceFlagStr(reApplyInvoiceFlag.get(String.valueOf("0")));
            }
            if (ObjectUtil.isNotEmpty(fscComOrderListBO.getOrderCreateSourceType())) {
                // A source type missing from the dictionary gets "" instead of null.
                fscComOrderListBO.setOrderCreateSourceTypeStr(sourceTypeMap.getOrDefault(fscComOrderListBO.getOrderCreateSourceType(), ""));
            }
            // 拼接代付单位名称
            StringBuffer payerNameList = new StringBuffer();
            //获取本身数据的付款单位
            String behalfPayerName = fscComOrderListBO.getPayerName();
            // A configuration matches when its relId equals the row's payerId or secondOrgId as a
            // string. The break leaves the whole configuration loop after the first match that has
            // unfrozen entries. So at most one configuration adds names, and a payerId match stops
            // any secondOrgId matching after it.
            for (CfcUniteParamBO cfcUniteParamBO : allCfcUniteParamList) {
                if ((!ObjectUtil.isEmpty(fscComOrderListBO.getPayerId())) &&
                        cfcUniteParamBO.getRelId().equals(fscComOrderListBO.getPayerId().toString()) &&
                        cfcUniteParamBO.getIsDel().equals(Integer.parseInt("0"))) {

                    List<CfcPaymentBehalfBO> tempList = cfcUniteParamBO.getCfcPaymentBehalfBOS();
                    // Only entries whose freezeFlag is NO are considered. Each one still needs a
                    // valid account, checked through validAccountNo with one mapper query per
                    // entry.
                    List<CfcPaymentBehalfBO> cfcPaymentBehalfBOList = tempList.stream().filter(o -> o.getFreezeFlag().equals(FscConstants.CONFIG_STATUS_TO_PAY.NO)).collect(Collectors.toList());
                    if (!ObjectUtil.isEmpty(cfcPaymentBehalfBOList)) {
                        for (CfcPaymentBehalfBO it : cfcPaymentBehalfBOList) {
                            boolean isOk = validAccountNo(it.getPaymentId(), reqBO.getSysTenantId());
                            if (isOk) {
                                payerNameList.append(",");
                                payerNameList.append(it.getPaymentName());
                            }
                        }
                        break;
                    }
                }
                // Same rule as the payerId match, keyed on secondOrgId. It is reached for a
                // configuration when the payerId check did not match, or matched but had no
                // unfrozen entries.
                if (!ObjectUtil.isEmpty(fscComOrderListBO.getSecondOrgId())
                        && cfcUniteParamBO.getRelId().equals(fscComOrderListBO.getSecondOrgId().toString())
                        && cfcUniteParamBO.getIsDel().equals(Integer.parseInt("0"))) {
                    List<CfcPaymentBehalfBO> tempList = cfcUniteParamBO.getCfcPaymentBehalfBOS();
                    List<CfcPaymentBehalfBO> cfcPaymentBehalfBOList = tempList.stream().filter(o -> o.getFreezeFlag().equals(FscConstants.CONFIG_STATUS_TO_PAY.NO)).collect(Collectors.toList());
                    if (!ObjectUtil.isEmpty(cfcPaymentBehalfBOList)) {
                        for (CfcPaymentBehalfBO it : cfcPaymentBehalfBOList) {
                            boolean isOk = validAccountNo(it.getPaymentId(), reqBO.getSysTenantId());
                            if (isOk) {
                                payerNameList.append(",");
                                payerNameList.append(it.getPaymentName());
                            }
                        }
                        break;
                    }
                }
            }
            // 代付名称拼接
            behalfPayerName = behalfPayerName + (ObjectUtil.isEmpty(payerNameList) ? "" : payerNameList.toString());
            fscComOrderListBO.setBehalfPayerName(behalfPayerName);

            // 收款方账户类型回显
            if (!ObjectUtil.isEmpty(fscComOrderListBO.getPayeeBankAccount())) {
                FscAccountPO fscAccountPO = new FscAccountPO();
                fscAccountPO.setRecvSubLedgerAcctNo(fscComOrderListBO.getPayeeBankAccount());
                fscAccountPO.setOrgId(fscComOrderListBO.getPayeeId());
                fscAccountPO.setStatus(1);
                fscAccountPO.setSysTenantId(reqBO.getSysTenantId());
                List<FscAccountPO> fscAccountPO1 = fscAccountMapper.getList(fscAccountPO);
                if (!ObjectUtil.isEmpty(fscAccountPO1)) {
                    fscComOrderListBO.setAccountNoTypeStr(accountNoType.get(fscAccountPO1.get(0).getAccountNoType()));
                }
            } else {
                FscAccountPO fscAccountPO = new FscAccountPO();
                fscAccountPO.setOrgId(fscComOrderListBO.getPayeeId());
                fscAccountPO.setStatus(1);
                fscAccountPO.setSysTenantId(reqBO.getSysTenantId());
                List<FscAccountPO> fscAccountPO1 = fscAccountMapper.getList(fscAccountPO);
                if (!ObjectUtil.isEmpty(fscAccountPO1)) {
                    fscComOrderListBO.setAccountNoTypeStr(accountNoType.get(fscAccountPO1.get(0).getAccountNoType()));
                    fscComOrderListBO.setPayeeBankAccount(fscAccountPO1.get(0).getRecvSubLedgerAcctNo());
                }
            }
            //核销报表
            if(fscComOrderListBO.getOrderState().equals(FscConstants.FscPayOrderState.PAIED)){
                FscWriteOffItemPO fscWriteOffItemPO = new FscWriteOffItemPO();
                fscWriteOffItemPO.setFscOrderId(fscComOrderListBO.getFscOrderId());
                fscWriteOffItemPO.setSysTenantId(reqBO.getSysTenantId());
                List<FscWriteOffItemPO> fscWriteOffItemPOS = fscWriteOffItemMapper.getList(fscWriteOffItemPO);
                String memo = fscWriteOffItemPOS.stream().filter(o ->! ObjectUtil.isEmpty(o.getMemo()))
                        .map(FscWriteOffItemPO::getMemo).collect(Collectors.joining(","));
                fscComOrderListBO.setWriteOffMemo(memo);
            }
            // 未开通监管账户提示
            if ("3".equals(fscComOrderListBO.getAccountNoType())){
                fscComOrderListBO.setAccountNoTypePrompt("供应商未开通监管账户，由采购员自行与供应商确认收款情况，系统在到账60天后默认已付款");
            }
            // The first write-off item supplies the trade time, sequence, file name, shouldPayNo
            // and memo for the whole row. Items with a null status get no labels. The row's
            // writeOffFlagStr is copied after labelling, so it stays null when the first item's
            // status is null.
            if(ObjectUtil.isNotEmpty(fscComOrderListBO.getWriteOffItemList())){
                fscComOrderListBO.setTradeDateTime(fscComOrderListBO.getWriteOffItemList().get(0).getTradeDateTime());
                fscComOrderListBO.setBankTradeSeq(fscComOrderListBO.getWriteOffItemList().get(0).getBankTradeSeq());
                fscComOrderListBO.setFileName(fscComOrderListBO.getWriteOffItemList().get(0).getFileName());
                fscComOrderListBO.setShouldPayNo(fscComOrderListBO.getWriteOffItemList().get(0).getShouldPayNo());
                fscComOrderListBO.setWriteOffMemo(fscComOrderListBO.getWriteOffItemList().get(0).getWriteOffMemo());
                fscComOrderListBO.getWriteOffItemList().forEach(bo -> {
                    if(bo.getStatus() != null){
                        bo.setStatusStr(checkStatus.getOrDefault(Integer.toString(bo.getStatus()), null));
                        bo.setAccountNoTypeStr(accountNoType.getOrDefault(bo.getAccountNoType(), null));
                        bo.setWriteOffFlagStr(writeOffFlag.getOrDefault(bo.getWriteOffFlag(), null));
                    }
                });
                fscComOrderListBO.setWriteOffFlagStr(fscComOrderListBO.getWriteOffItemList().get(0).getWriteOffFlagStr());
            }
            // Adjustment records are loaded only when the caller asked for a specific fscOrderNo
            // and the row is a monthly service-fee flow. This keeps the extra per-row queries away
            // from ordinary list pages.
            if(ObjectUtil.isNotEmpty(reqBO.getFscOrderNo()) && FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(fscComOrderListBO.getOrderFlow())){
                getServiceFeeAdjustInfo(fscComOrderListBO);
            }
            // Rows of the operation receive type with invoice flow show the order's tenant instead
            // of their own.
            if(FscConstants.FscOrderReceiveType.OPERATION.equals(fscComOrderListBO.getReceiveType())
                    && FscConstants.OrderFlow.INVOICE.equals(fscComOrderListBO.getOrderFlow())){
                fscComOrderListBO.setSysTenantId(fscComOrderListBO.getOrderSysTenantId());
                fscComOrderListBO.setSysTenantName(fscComOrderListBO.getOrderSysTenantName());
            }
            if(ObjectUtil.isNotEmpty(fscComOrderListBO.getFscOrderInfoList())){
                // Linked order numbers are joined with a full-width comma, and their ids are added
                // to jsdIdList for the batch lookup below.
                fscComOrderListBO.setJskOrderNoStr((String) fscComOrderListBO.getFscOrderInfoList().stream().map(FscOrderBO::getOrderNo).collect(Collectors.joining("，")));
                jsdIdList.addAll(fscComOrderListBO.getFscOrderInfoList().stream().map(FscOrderBO::getFscOrderId).collect(Collectors.toList()));
            }
            if(ObjectUtil.isNotEmpty(fscComOrderListBO.getOrderNo())){
                fscComOrderListBO.setOrderNoStr((String) fscComOrderListBO.getOrderNo().stream().collect(Collectors.joining("，")));
            }
            if(ObjectUtil.isNotEmpty(fscComOrderListBO.getExtOrderNoList())){
                fscComOrderListBO.setExtOrderNoListStr((String) fscComOrderListBO.getExtOrderNoList().stream().collect(Collectors.joining("，")));
            }
        }
        //结算单查询月报数据时,查询被核销到此结算单的核销记录
        if("35021".equals(reqBO.getTabId()) && ObjectUtil.isNotEmpty(jsdIdList)){
            FscQryOutPayInfoBusiReqBO outPayReqBO = new FscQryOutPayInfoBusiReqBO();
            outPayReqBO.setFscOrderIdS(jsdIdList);
            FscQryOutPayInfoBusiRspBO outPayInfoBusiRspBO = fscQryOutPayInfoBusiService.qryOutPayInfo(outPayReqBO);
            if(null != outPayInfoBusiRspBO && ObjectUtil.isNotEmpty(outPayInfoBusiRspBO.getWritOffMemoList())){
                Map<Long, List<FscQryOutPayInfoBusiBO>> jsdOutPayMap = outPayInfoBusiRspBO.getWritOffMemoList().stream().collect(Collectors.groupingBy(FscQryOutPayInfoBusiBO::getFscOrderId));
                for (FscComOrderListBO fscComOrderListBO : fscComOrderListPageQueryBusiRspBO.getRows()) {
                    if(ObjectUtil.isNotEmpty(fscComOrderListBO.getFscOrderInfoList())){
                        List<FscQryOutPayInfoWriteOffBO> writOffMemoList = new ArrayList<>();
                        // Each row keeps at most three write-off entries across all its linked
                        // orders, because entries are added while i is at most 2. For example, if
                        // order A has 2 and order B has 2, A adds two, B adds one and then stops,
                        // and any later linked order returns at once. The return only ends the
                        // lambda for the current linked order.
                        fscComOrderListBO.getFscOrderInfoList().forEach(bo ->{
                            List<FscQryOutPayInfoWriteOffBO> writeOffBOList = new ArrayList<>();
                            writeOffBOList.addAll(FscRu.jsl(jsdOutPayMap.get(bo.getFscOrderId()),FscQryOutPayInfoWriteOffBO.class));
                            int i = writOffMemoList.size();
                            if(i > 2){
                                return;
                            }
                            for (FscQryOutPayInfoWriteOffBO fscQryOutPayInfoWriteOffBO : writeOffBOList) {
                                if(i <= 2){
                                    // Every kept entry, and each record under it, is labelled as
                                    // paid.
                                    fscQryOutPayInfoWriteOffBO.setOutPayStateStr("已付款");
                                    if(ObjectUtil.isNotEmpty(fscQryOutPayInfoWriteOffBO.getRecordList())){
                                        fscQryOutPayInfoWriteOffBO.getRecordList().forEach(recordbo ->{
                                            recordbo.setRecordPayStateStr("已付款");
                                        });
                                    }
                                    writOffMemoList.add(fscQryOutPayInfoWriteOffBO);
                                    i ++;
                                }else{
                                    return;
                                }
                            }
                        });
                        fscComOrderListBO.setWritOffMemoList(writOffMemoList);
                    }
                    // An empty short name shows "-". This happens only on this tab, and only when
                    // out-pay info came back.
                    if(ObjectUtil.isEmpty(fscComOrderListBO.getShorName())){
                        fscComOrderListBO.setShorName("-");
                    }
                }
            }
        }
        // The rows were changed in place above, so the busi response's own list is returned with
        // all the added labels.
        rspBO.setRows(fscComOrderListPageQueryBusiRspBO.getRows());
        rspBO.setRespCode(fscComOrderListPageQueryBusiRspBO.getRespCode());
        rspBO.setRespDesc(fscComOrderListPageQueryBusiRspBO.getRespDesc());
        return rspBO;
    }

    private void validParam(FscComOrderListQueryAbilityReqBO abilityReqBO) {
        // isSelect is reset on every call. It becomes true only when an invoice filter is given
        // further down.
        abilityReqBO.setIsSelect(false);
        // 如果按单据查询(fscOrderIds，fscOrderId，fscOrderNo，acceptOrderNo，busiObjectNoS)直接放行
        if (CollectionUtils.isEmpty(abilityReqBO.getFscOrderIds()) && null == abilityReqBO.getFscOrderId() && StringUtils.isEmpty(abilityReqBO.getFscOrderNo()) && StringUtils.isEmpty(abilityReqBO.getAcceptOrderNo()) && CollectionUtils.isEmpty(abilityReqBO.getBusiObjectNoS())) {
            if (CollectionUtils.isEmpty(abilityReqBO.getOrderFlows())) {
                throw new FscBusinessException("191000", "入参orderFlows为空");
            }
            // 付款单必传付款状态及应付单类型
            if (abilityReqBO.getOrderFlows().contains(FscConstants.OrderFlow.PAY)) {
                if (CollectionUtils.isEmpty(abilityReqBO.getOrderStates())) {
                    throw new FscBusinessException("191000", "入参orderStates为空");
                }
                if (CollectionUtils.isEmpty(abilityReqBO.getShouldPayTypes())) {
                    throw new FscBusinessException("191000", "入参shouldPayTypes为空");
                }
            }
        }

        List<Long> payOrderIds = new ArrayList<>();
        if (!ObjectUtil.isEmpty(abilityReqBO.getFscOrderIds())) {
            payOrderIds.addAll(abilityReqBO.getFscOrderIds());
        }
        //判断业务单号字段查询
        if (!ObjectUtil.isEmpty(abilityReqBO.getJsdOrderNo())){
            abilityReqBO.setBusiObjectNo(abilityReqBO.getJsdOrderNo());
        }
        // 判断发票号码，发票代码字段不为空 查询发票主表
        if (!ObjectUtil.isEmpty(abilityReqBO.getInvoiceCode()) || !ObjectUtil.isEmpty(abilityReqBO.getInvoiceNo()) || !ObjectUtil.isEmpty(abilityReqBO.getInvoiceState()) || !ObjectUtil.isEmpty(abilityReqBO.getInvoiceAmount())) {
            FscInvoicePO fscInvoicePO = new FscInvoicePO();
            fscInvoicePO.setInvoiceNo(abilityReqBO.getInvoiceNo());
            fscInvoicePO.setInvoiceCode(abilityReqBO.getInvoiceCode());
            fscInvoicePO.setInvoiceState(abilityReqBO.getInvoiceState());
            fscInvoicePO.setAmt(abilityReqBO.getInvoiceAmount());
            fscInvoicePO.setSysTenantId(abilityReqBO.getSysTenantId());
            List<FscOrderPO> fscOrderPOList = fscOrderMapper.getPayOrderByInvoice(fscInvoicePO);
            if (!ObjectUtil.isEmpty(fscOrderPOList)) {
                List<Long> ids = fscOrderPOList.stream().map(FscOrderPO::getFscOrderId).collect(Collectors.toList());
                payOrderIds.addAll(ids);
            }
            abilityReqBO.setIsSelect(true);
        }
        // A non-null list is always stored, possibly empty, so the caller's emptiness check
        // together with isSelect decides whether ES is queried at all.
        abilityReqBO.setFscOrderIds(payOrderIds);
    }

    private boolean validAccountNo(Long orgId, Long sysTenantId) {
        // Returns true when the org has at least one account in VALID status for the tenant. It
        // runs one mapper query per call and is called once per unfrozen on-behalf entry per row.
        FscAccountPO fscAccountPO = new FscAccountPO();
        fscAccountPO.setOrgId(orgId);
        fscAccountPO.setStatus(FscConstants.AccountStatus.VALID);
        fscAccountPO.setSysTenantId(sysTenantId);
        List<FscAccountPO> fscAccountPOList = fscAccountMapper.getList(fscAccountPO);
        return !ObjectUtil.isEmpty(fscAccountPOList);
    }

    /**
     * 查询服务费调整信息
     */
    public void getServiceFeeAdjustInfo(FscComOrderListBO fscComOrderListBO){
        // Records are sorted newest first, so the first SUPPLIER and the first PRO record met are
        // the latest of each. Each one is copied by JSON into the row along with its service-fee
        // attachments, and the loop stops once both are found. The row's own sysTenantId is used,
        // since this runs before the tenant swap for operation invoice rows.
        FscOrderAdjustProcessPO fscOrderAdjustProcessPo = new FscOrderAdjustProcessPO();
        fscOrderAdjustProcessPo.setFscOrderId(fscComOrderListBO.getFscOrderId());
        fscOrderAdjustProcessPo.setOrderBy(" create_time desc");
        fscOrderAdjustProcessPo.setSysTenantId(fscComOrderListBO.getSysTenantId());
        List<FscOrderAdjustProcessPO> adjustProcessPOList = fscOrderAdjustProcessMapper.getList(fscOrderAdjustProcessPo);
        if(ObjectUtil.isNotEmpty(adjustProcessPOList)){
            Boolean supplierFlag = false;
            Boolean proFlag = false;
            for (FscOrderAdjustProcessPO fscOrderAdjustProcessPO : adjustProcessPOList) {
                if (!supplierFlag && FscConstants.AdjustType.SUPPLIER.equals(fscOrderAdjustProcessPO.getAdjustType())) {
                    FscServicePayAdjustRecodeBO supplierAdjustInfo = JSONObject.parseObject(JSONObject.toJSONString(fscOrderAdjustProcessPO), FscServicePayAdjustRecodeBO.class);
                    List<FscAttachmentPO> attachmentPOList = getAttachmentInfo(fscComOrderListBO.getFscOrderId(), fscOrderAdjustProcessPO.getAdjustProcessId(), FscConstants.AttachmentObjType.SERVICE_FEE, FscConstants.AttachmentType.SERVICE_FEE_ADJUST,fscComOrderListBO.getSysTenantId());
                    // The attachment list is set to null rather than an empty list when no
                    // attachments are found.
                    supplierAdjustInfo.setAttachmentBOList(ObjectUtil.isNotEmpty(attachmentPOList) ? JSONObject.parseArray(JSONObject.toJSONString(attachmentPOList), AttachmentBO.class) : null);
                    fscComOrderListBO.setSupplierAdjustInfo(supplierAdjustInfo);
                    supplierFlag = true;
                }
                if (!proFlag && FscConstants.AdjustType.PRO.equals(fscOrderAdjustProcessPO.getAdjustType())) {
                    FscServicePayAdjustRecodeBO proAdjustInfo = JSONObject.parseObject(JSONObject.toJSONString(fscOrderAdjustProcessPO), FscServicePayAdjustRecodeBO.class);
                    List<FscAttachmentPO> attachmentPOList = getAttachmentInfo(fscComOrderListBO.getFscOrderId(), fscOrderAdjustProcessPO.getAdjustProcessId(), FscConstants.AttachmentObjType.SERVICE_FEE, FscConstants.AttachmentType.SERVICE_FEE_ADJUST,fscComOrderListBO.getSysTenantId());
                    proAdjustInfo.setAttachmentBOList(ObjectUtil.isNotEmpty(attachmentPOList) ? JSONObject.parseArray(JSONObject.toJSONString(attachmentPOList), AttachmentBO.class) : null);
                    fscComOrderListBO.setProAdjustInfo(proAdjustInfo);
                    proFlag = true;
                }
                if(supplierFlag && proFlag){
                    break;
                }
            }
        }
    }

    /**
     * 查询附件信息
     */
    public List<FscAttachmentPO> getAttachmentInfo(Long fscOrderId,Long objId,Integer objType,Integer attachmentType,Long sysTenantId){
        // Filters attachments by order, owning object id, object type, attachment type and tenant,
        // and returns the mapper's list unchanged.
        FscAttachmentPO fscAttachmentPo = new FscAttachmentPO();
        fscAttachmentPo.setFscOrderId(fscOrderId);
        fscAttachmentPo.setObjId(objId);
        fscAttachmentPo.setObjType(objType);
        fscAttachmentPo.setAttachmentType(attachmentType);
        fscAttachmentPo.setSysTenantId(sysTenantId);
        List<FscAttachmentPO> attachmentPOList = fscAttachmentMapper.getList(fscAttachmentPo);
        return attachmentPOList;
    }
}
