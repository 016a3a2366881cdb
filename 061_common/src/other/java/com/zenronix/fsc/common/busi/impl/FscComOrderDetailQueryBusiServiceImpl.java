/*
 * Builds the full detail view of one settlement or pay order for a tenant. qryOrderDetailBusi
 * validates the request, loads the order, copies it into the response through JSON, then fills the
 * response step by step from approval relations, payee bank accounts, pay orders, contracts,
 * attachments, relations, invoice headers, pay items, stock, invoices, postings, payment plans,
 * map fields and accept or transaction data. Codes are turned into text through dictionary maps.
 * Private helpers then add write-off, entity-account, external-number, history, bank-item and
 * adjustment data, and some later steps overwrite fields set earlier, such as the order-number
 * list.
 */
package com.zenronix.fsc.common.busi.impl;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.convert.Convert;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.common.util.DateUtils;
import com.zenronix.contract.ability.ContractAbatchQryCodeAbilityService;
import com.zenronix.contract.ability.bo.ContractAbatchQryCodeAbilityReqBO;
import com.zenronix.contract.ability.bo.ContractAbatchQryCodeAbilityRspBO;
import com.zenronix.contract.ability.bo.ContractAbatchQryCodeBO;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscOrderInfoBO;
import com.zenronix.fsc.bo.FscOrderMapBO;
import com.zenronix.fsc.bo.FscPayEvidenceBO;
import com.zenronix.fsc.busibase.atom.api.FscAcceptOrderListQueryAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscAcceptOrderListQueryAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscAcceptOrderListQueryAtomRspBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.busibase.external.api.bo.FscPebExtOrdStatisticReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscPebExtOrdStatisticRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocProTransactionServiceListQueryReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocProTransactionServiceListQueryRspBO;
import com.zenronix.fsc.busibase.external.api.pay.FscPayTransPayInsService;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscPayTransPayInsReqBo;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscPayTransPayInsRspBo;
import com.zenronix.fsc.busibase.external.api.uoc.FscPebExtOrdStatisticAbilityService;
import com.zenronix.fsc.busibase.external.api.uoc.FscUocProTransactionServiceListQueryAbilityService;
import com.zenronix.fsc.common.ability.bo.FscInvoiceBO;
import com.zenronix.fsc.common.ability.bo.FscOrderBO;
import com.zenronix.fsc.common.busi.api.FscComOrderDetailQueryBusiService;
import com.zenronix.fsc.common.busi.bo.FscBankCheckItemWriteOffBO;
import com.zenronix.fsc.common.busi.bo.FscBusiObjectBO;
import com.zenronix.fsc.common.busi.bo.FscComOrderListDetailRspBO;
import com.zenronix.fsc.common.busi.bo.FscComOrderListQueryBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscWriteOffEntityAccountHistoryBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.constants.FscOrderFlowEnum;
import com.zenronix.fsc.dao.FscApprovalRelationMapper;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscBalanceMapper;
import com.zenronix.fsc.dao.FscBankCheckFileItemMapper;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscInvoicePostMapper;
import com.zenronix.fsc.dao.FscMerchantPayeeMapper;
import com.zenronix.fsc.dao.FscOrderAdjustProcessMapper;
import com.zenronix.fsc.dao.FscOrderInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderPayItemMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.dao.FscStockMapper;
import com.zenronix.fsc.dao.FscWriteOffEntityAccountHistoryMapper;
import com.zenronix.fsc.dao.FscWriteOffEntityAccountMapper;
import com.zenronix.fsc.dao.UocOrderTaskInstMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscApprovalRelationPO;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscBalancePO;
import com.zenronix.fsc.po.FscBankCheckFileItemPO;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscInvoicePostPO;
import com.zenronix.fsc.po.FscOrderAdjustProcessPO;
import com.zenronix.fsc.po.FscOrderInvoicePO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderMapPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderPayItemPO;
import com.zenronix.fsc.po.FscOrderRelationMapPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.fsc.po.FscStockPO;
import com.zenronix.fsc.po.FscWriteOffEntityAccountHistoryPO;
import com.zenronix.fsc.po.FscWriteOffEntityAccountPO;
import com.zenronix.fsc.po.UocOrderTaskInstPo;
import com.zenronix.fsc.util.DateUtil;
import com.zenronix.fsc.util.FileUtils;
import com.zenronix.umc.general.ability.api.CrcQrySupplierBankListAbilityService;
import com.zenronix.umc.general.ability.bo.CrcQrySupplierBankListAbilityReqBO;
import com.zenronix.umc.general.ability.bo.CrcQrySupplierBankListAbilityRspBO;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.ObjectUtils;
import org.springframework.util.StringUtils;

/**
 * Fields hold only injected mappers, remote services and configuration values. Each call builds
 * its own query objects and response, so nothing is carried from one request to the next.
 */
@Service
public class FscComOrderDetailQueryBusiServiceImpl implements FscComOrderDetailQueryBusiService {

    /**
     * Used for contract-number query errors and for trade dates that cannot be parsed.
     */
    private static final Logger log = LoggerFactory.getLogger(FscComOrderDetailQueryBusiServiceImpl.class);
    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;

    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;

    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;

    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;

    @Autowired
    private FscOrderInvoiceMapper fscOrderInvoiceMapper;
    @Autowired
    private FscInvoicePostMapper fscInvoicePostMapper;

    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;

    /**
     * Queried only for flows other than the service-fee flows, and only when the relations yield
     * accept order ids.
     */
    @Autowired
    private FscAcceptOrderListQueryAtomService fscAcceptOrderListQueryAtomService;

    @Autowired
    private FscPayTransPayInsService fscPayTransPayInsService;

    @Autowired
    private FscOrderPayItemMapper fscOrderPayItemMapper;

    /**
     * Called only when the order has a payee bank account. The payee id is sent as the supplier
     * id.
     */
    @Autowired
    private CrcQrySupplierBankListAbilityService crcQrySupplierBankListAbilityService;
    /**
     * Queried only for service-fee flows, to resolve inspection operators, receivers, purchasers
     * and order numbers.
     */
    @Autowired
    private FscUocProTransactionServiceListQueryAbilityService fscUocProTransactionServiceListQueryAbilityService;
    /**
     * Called only for yearly service-fee orders that have no relation rows.
     */
    @Autowired
    private FscPebExtOrdStatisticAbilityService fscPebExtOrdStatisticAbilityService;
    @Autowired
    private ContractAbatchQryCodeAbilityService contractAbatchQryCodeAbilityService;
    @Autowired
    private FscApprovalRelationMapper fscApprovalRelationMapper;

    @Autowired
    private FscStockMapper fscStockMapper;

    @Autowired
    private FscOrderMapMapper fscOrderMapMapper;

    /**
     * Required property with no default. When it is true, each invoice attachment's size is looked
     * up in kilobytes.
     */
    @Value("${showFileSize}")
    private Boolean showFileSize;

    @Autowired
    private FscMerchantPayeeMapper fscMerchantPayeeMapper;

    @Autowired
    private FscBankCheckFileItemMapper fscBankCheckFileItemMapper;

    @Autowired
    private FscOrderRelationMapMapper fscOrderRelationMapMapper;

    @Autowired
    private FscWriteOffEntityAccountMapper fscWriteOffEntityAccountMapper;

    @Autowired
    private FscWriteOffEntityAccountHistoryMapper fscWriteOffEntityAccountHistoryMapper;

    @Autowired
    private FscOrderAdjustProcessMapper fscOrderAdjustProcessMapper;

    @Autowired
    private UocOrderTaskInstMapper uocOrderTaskInstMapper;

    @Value("${noZdSyncTime:2024-05-31 00:00:00}")
    private String noZdSyncTime;
    @Value("${noZdSyncId:794261675996319744}")
    private String noZdSyncId;
    @Value("${enabled.pingAn.account:true}")
    private Boolean enabledPingAnAccount;
    /**
     * Copied onto every write-off bank item as its payee bank name. The default applies when the
     * property is not set.
     */
    @Value("${payee.bank.name:平安银行}")
    private String payeeBankName;
    @Autowired
    private FscBalanceMapper fscBalanceMapper;
    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;

    /**
     * Exceptions from any step propagate to the caller. Only a few failures are tolerated: a
     * contract-code error response, file-size lookups, bill-date conversion, trade-date parsing
     * and a non-numeric project operator id.
     */
    @Override
    public FscComOrderListDetailRspBO qryOrderDetailBusi(FscComOrderListQueryBusiReqBO reqBO) {
        //参数效验
        validateParams(reqBO);

        // The order is looked up by id and tenant. The variable is then reassigned to the loaded
        // row, so after the lookup it holds the stored order or null.
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(reqBO.getFscOrderId());
        fscOrderPO.setSysTenantId(reqBO.getSysTenantId());
        fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);

        // StringUtils.isEmpty on an object is true only for null or the empty string, so this
        // amounts to a null check on the looked-up order.
        if (StringUtils.isEmpty(fscOrderPO)) {
            // Error 193111 carries the requested id in its message.
            throw new FscBusinessException("193111", "该结算单id" + reqBO.getFscOrderId() + "无法查询到结算单");
        }
        // Copies every same-named field of the order into the response through a JSON round-trip.
        // Later setters then overwrite or add fields.
        FscComOrderListDetailRspBO fscComOrderListBO = JSON.parseObject(JSON.toJSONString(fscOrderPO), FscComOrderListDetailRspBO.class);
        // The swap user id is exposed as a string, and an empty value becomes null.
        fscComOrderListBO.setSwapUserId(ObjectUtil.isEmpty(fscOrderPO.getSwapUserId()) ? null : String.valueOf(fscOrderPO.getSwapUserId()));
        // The FAIL constant shows as "失败", and any other non-empty invoicing state shows as "成功".
        if (!ObjectUtil.isEmpty(fscComOrderListBO.getInvoicingState())) {
            fscComOrderListBO.setInvoicingStateStr(FscConstants.ORDER_INVOICING_STATE.FAIL.equals(fscComOrderListBO.getInvoicingState()) ? "失败" : "成功");
        }
        if (!ObjectUtil.isEmpty(fscComOrderListBO.getAgreementVariety())) {

            // The agreement-variety dictionary is loaded only when a variety is set. A code
            // missing from the dictionary gives "" rather than null.
            Map<String, String> fscAgreementVarietyMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_AGREEMENT_VARIETY", reqBO.getSysTenantId());
            fscComOrderListBO.setAgreementVarietyStr(fscAgreementVarietyMap.containsKey(fscComOrderListBO.getAgreementVariety()) ? fscAgreementVarietyMap.get(fscComOrderListBO.getAgreementVariety()) : "");
        }

        // The texts below call equals on the order's own flow, so they need a non-null order flow
        // whenever a cancel type is set.
        if (!ObjectUtil.isEmpty(fscComOrderListBO.getCancelOrderType())) {
            // Cancel types 0, 1 and 3 each get text chosen by order flow: invoice flow, pay flow,
            // and any other flow treated as service fee. Other cancel types leave the text unset.
            if (fscComOrderListBO.getCancelOrderType().equals(0)) {
                // For example, cancel type 0 on a pay-flow order gives "付款单部分商品订单已取消".
                fscComOrderListBO.setCancelOrderTypeStr(fscOrderPO.getOrderFlow().equals(FscConstants.OrderFlow.INVOICE) ? "结算单部分商品订单已取消" : fscOrderPO.getOrderFlow().equals(FscConstants.OrderFlow.PAY) ? "付款单部分商品订单已取消" : "成交服务费部分商品订单已取消");
            } else if (fscComOrderListBO.getCancelOrderType().equals(1)) {
                fscComOrderListBO.setCancelOrderTypeStr(fscOrderPO.getOrderFlow().equals(FscConstants.OrderFlow.INVOICE) ? "结算单已取消" : fscOrderPO.getOrderFlow().equals(FscConstants.OrderFlow.PAY) ? "付款单已取消" : "成交服务费已取消");
            } else if (fscComOrderListBO.getCancelOrderType().equals(3)) {
                fscComOrderListBO.setCancelOrderTypeStr(fscOrderPO.getOrderFlow().equals(FscConstants.OrderFlow.INVOICE) ? "结算单已核销金额不做修改" : fscOrderPO.getOrderFlow().equals(FscConstants.OrderFlow.PAY) ? "付款单已核销金额不做修改" : "成交服务费已核销金额不做修改");
            }
        }
        //关联审核单
        FscApprovalRelationPO fscApprovalRelationPo = new FscApprovalRelationPO();
        fscApprovalRelationPo.setFscOrderId(reqBO.getFscOrderId());
        fscApprovalRelationPo.setSysTenantId(reqBO.getSysTenantId());
        // At most one approval relation is read. Its approval order id points to another row in
        // the same order table.
        FscApprovalRelationPO approvalRelationPO = fscApprovalRelationMapper.getModelBy(fscApprovalRelationPo);
        // Assumes the linked approval order exists. If the approval relation points to a missing
        // order, the getters throw NullPointerException.
        if (!ObjectUtil.isEmpty(approvalRelationPO)) {
            FscOrderPO fscApprovalOrderPO = new FscOrderPO();
            fscApprovalOrderPO.setFscOrderId(approvalRelationPO.getFscApprovalOrderId());
            fscApprovalOrderPO.setSysTenantId(reqBO.getSysTenantId());
            // The approval order is loaded through the same mapper and tenant as the main order.
            fscApprovalOrderPO = fscOrderMapper.getModelBy(fscApprovalOrderPO);
            fscComOrderListBO.setFscApprovalOrderNo(fscApprovalOrderPO.getOrderNo());
            fscComOrderListBO.setFscApprovalOrderId(fscApprovalOrderPO.getFscOrderId());
        }
        //数据字典查询
        Map<String, String> financialSyncState = fscDictionaryBusiService.queryBypCodeBackMap("FINANCIAL_SYNC_STATE", reqBO.getSysTenantId());

        // The bank check runs only when the order carries a payee bank account, and it queries the
        // payee's accounts only.
        if (ObjectUtil.isNotEmpty(fscOrderPO.getPayeeBankAccount())) {
            CrcQrySupplierBankListAbilityReqBO umcBankQryReqBO = new CrcQrySupplierBankListAbilityReqBO();
            umcBankQryReqBO.setSysTenantId(reqBO.getSysTenantId());
            umcBankQryReqBO.setSupplierIds(Arrays.asList(fscOrderPO.getPayeeId()));

            CrcQrySupplierBankListAbilityRspBO umcBankBO = crcQrySupplierBankListAbilityService.qryBankList(umcBankQryReqBO);

            Map<Long, String> umcBankMap = new HashMap<>();
            if (null != umcBankBO && ObjectUtil.isNotEmpty(umcBankBO.getBankAccountList())) {
                // "2" means at least one of the payee's bank accounts has pay account type "1".
                // "3" means none does. The field stays unset when the bank query returns nothing.
                fscComOrderListBO.setAccountNoType(umcBankBO.getBankAccountList().stream().anyMatch(bo -> "1".equals(bo.getPayAccountType())) ? "2" : "3");
            }
        }
        //查询付款单信息
        FscOrderPO selectPayOrderPO = new FscOrderPO();
        selectPayOrderPO.setFscOrderId(fscOrderPO.getFscOrderId());
        selectPayOrderPO.setSysTenantId(reqBO.getSysTenantId());
        // Loads the pay orders linked to this order. Only the first row of the mapper's result is
        // used below.
        List<FscOrderPO> payOrderInfo = fscOrderMapper.getPayOrderListByFscOrderId(selectPayOrderPO);
        // This dictionary is loaded even when no pay order exists. It is read only inside the
        // branch below.
        Map<String, String> financialOrderSyncState = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ORDER_SYNC_STATE", reqBO.getSysTenantId());
        if (!ObjectUtil.isEmpty(payOrderInfo)) {
            fscComOrderListBO.setPayOrderId(payOrderInfo.get(0).getFscOrderId());
            fscComOrderListBO.setPayOrderNo(payOrderInfo.get(0).getOrderNo());
            // A sync state of 0 on either the order sync or the invoice sync of the first pay
            // order makes the combined state 0. Otherwise the order sync state is used as it is,
            // so a null state leaves the state text unset.
            if ((!ObjectUtil.isEmpty(payOrderInfo.get(0).getSyncState()) && payOrderInfo.get(0).getSyncState() == 0) || (!ObjectUtil.isEmpty(payOrderInfo.get(0).getInvoiceSyncState()) && payOrderInfo.get(0).getInvoiceSyncState() == 0)) {
                fscComOrderListBO.setPayOrderSyncState(0);
            } else {
                fscComOrderListBO.setPayOrderSyncState(payOrderInfo.get(0).getSyncState());
            }
            // For example, a combined state of 0 looks up the key "0" in the FSC_ORDER_SYNC_STATE
            // dictionary.
            fscComOrderListBO.setPayOrderSyncStateStr(ObjectUtil.isEmpty(fscComOrderListBO.getPayOrderSyncState()) ? null : financialOrderSyncState.get(fscComOrderListBO.getPayOrderSyncState().toString()));
            // The invoice failure reason comes first and the order failure reason is appended
            // directly, with no separator. A missing part contributes an empty string.
            String failReason = (ObjectUtil.isEmpty(payOrderInfo.get(0).getInvoiceSyncFailReason()) ? "" : payOrderInfo.get(0).getInvoiceSyncFailReason()) + (ObjectUtil.isEmpty(payOrderInfo.get(0).getSyncFailReason()) ? "" : payOrderInfo.get(0).getSyncFailReason());
            fscComOrderListBO.setPayOrderSyncFailReason(failReason);
            fscComOrderListBO.setPayOrderSyncFailType(payOrderInfo.get(0).getSyncFailType());
            fscComOrderListBO.setPayOrderSyncDate(payOrderInfo.get(0).getSyncTime());
            fscComOrderListBO.setPayOrderState(payOrderInfo.get(0).getOrderState());
            fscComOrderListBO.setReimburseNo(payOrderInfo.get(0).getReimburseNo());
            fscComOrderListBO.setPayOrderTotalCharge(payOrderInfo.get(0).getTotalCharge());
            // isCreatePayOrder is 1 when a linked pay order exists. Otherwise it is 0, and the
            // payee account number is taken from the order itself.
            fscComOrderListBO.setIsCreatePayOrder(1);
        } else {
            fscComOrderListBO.setIsCreatePayOrder(0);
            fscComOrderListBO.setPayeeAccountNo(fscOrderPO.getPayeeBankAccount());

        }
        // The order's own number goes to fscOrderNo. The orderNo field of the response is a list
        // of related order numbers, filled later.
        fscComOrderListBO.setFscOrderNo(fscOrderPO.getOrderNo());
        // 审核类型 auditType（0 付款单 1 成服）
        if (FscConstants.OrderFlow.PAY.equals(fscOrderPO.getOrderFlow())) {
            // Pay flow gives audit type 0, the three service-fee flows give 1, and any other flow
            // leaves it unset.
            fscComOrderListBO.setAuditType(0);
        } else if (FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(fscOrderPO.getOrderFlow())
                || FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE.equals(fscOrderPO.getOrderFlow())
                || FscConstants.OrderFlow.YEAR_ORDER_SERVICE_FEE.equals(fscOrderPO.getOrderFlow())) {
            fscComOrderListBO.setAuditType(1);
        }

        //合同编号调用服务
        Long contractId = fscOrderPO.getContractId();
        if (ObjectUtil.isNotNull(contractId)) {
            ContractAbatchQryCodeAbilityReqBO contractAbatchQryCodeAbilityReqBO = new ContractAbatchQryCodeAbilityReqBO();
            List<Long> contractIdList = Collections.singletonList(contractId);
            contractAbatchQryCodeAbilityReqBO.setContractId(contractIdList);
            // The request carries a one-element id list holding this order's contract id.
            ContractAbatchQryCodeAbilityRspBO contractAbatchQryCodeAbilityRspBO = contractAbatchQryCodeAbilityService.qryContractCodeList(contractAbatchQryCodeAbilityReqBO);

            // A non-success response code is only logged. The contract number is still read from
            // any rows that came back.
            if (!"0000".equals(contractAbatchQryCodeAbilityRspBO.getRespCode())) {
                log.error("查询合同编号出错：{}", contractAbatchQryCodeAbilityRspBO.getRespDesc());
            }

            if (ObjectUtil.isNotNull(contractAbatchQryCodeAbilityRspBO) && !CollectionUtils.isEmpty(contractAbatchQryCodeAbilityRspBO.getRows())) {
                // Collectors.toMap throws IllegalStateException if the service returns two rows
                // with the same contract id.
                Map<Long, String> contractMap = contractAbatchQryCodeAbilityRspBO.getRows().stream().collect(Collectors.toMap(
                        ContractAbatchQryCodeBO::getContractId, ContractAbatchQryCodeBO::getContractCode));

                // If the returned rows do not include this contract id, the map lookup gives null
                // and the contract number stays null.
                fscComOrderListBO.setContractNo(contractMap.get(contractId));
            }
        }

        FscAttachmentPO fscAttachmentPo = new FscAttachmentPO();
        fscAttachmentPo.setFscOrderId(reqBO.getFscOrderId());
        fscAttachmentPo.setSysTenantId(reqBO.getSysTenantId());
        // Loads every attachment of the order, of all types, in one query. The loop below sorts
        // them by attachment type.
        List<FscAttachmentPO> fscAttachmentPOS = fscAttachmentMapper.getList(fscAttachmentPo);
        // Stays null, not empty, when the order has no attachments at all, and is returned that
        // way.
        List<String> attUrls = null;
        List<String> payEvidenceUrls = null;
        List<FscPayEvidenceBO> fscPayEvidenceBOS = new ArrayList<>();
        List<AttachmentBO> invoiceAttachmentList = new ArrayList<>();
        // Once any attachment exists, both URL lists become non-null, even if none of them is an
        // invoice or evidence attachment.
        if (!CollectionUtils.isEmpty(fscAttachmentPOS)) {
            attUrls = new ArrayList<>(fscAttachmentPOS.size());
            payEvidenceUrls = new ArrayList<>();
            for (FscAttachmentPO fscAttachmentPO : fscAttachmentPOS) {
                // Invoice attachments fill both the URL list and the named attachment list. Pay
                // and paid evidence share one evidence list. Other attachment types are ignored.
                if (FscConstants.AttachmentType.INVOICE.equals(fscAttachmentPO.getAttachmentType())) {
                    attUrls.add(fscAttachmentPO.getAttachmentUrl());
                    AttachmentBO bo = new AttachmentBO();
                    bo.setAttachmentName(ObjectUtil.isEmpty(fscAttachmentPO.getAttachmentName()) ? "" : fscAttachmentPO.getAttachmentName());
                    bo.setAttachmentUrl(fscAttachmentPO.getAttachmentUrl());
                    String size = "";
                    try {
                        // File sizes are fetched only when the showFileSize property is true. Any
                        // failure leaves the size as an empty string, so one bad URL does not fail
                        // the whole detail query.
                        if (showFileSize) {
                            // The size is kept as the string FileUtils returns for the "kb" unit.
                            size = FileUtils.getFileLength(fscAttachmentPO.getAttachmentUrl(), "kb");
                        }
                    } catch (Exception e) {
                        // The failure is printed and the loop continues, keeping the empty size
                        // for this attachment.
                        e.printStackTrace();
                    }
                    bo.setAttachmentSize(size);
                    invoiceAttachmentList.add(bo);
                } else if (FscConstants.AttachmentType.PAY_EVIDENCE.equals(fscAttachmentPO.getAttachmentType()) || FscConstants.AttachmentType.PAYED_EVIDENCE.equals(fscAttachmentPO.getAttachmentType())) {

                    FscPayEvidenceBO fscPayEvidenceBO = new FscPayEvidenceBO();
                    fscPayEvidenceBO.setPayEvidenceName(fscAttachmentPO.getAttachmentName());
                    fscPayEvidenceBO.setPayEvidenceUrls(fscAttachmentPO.getAttachmentUrl());
                    // The evidence URL list and the evidence object list grow together, one entry
                    // each per evidence attachment.
                    payEvidenceUrls.add(fscAttachmentPO.getAttachmentUrl());
                    fscPayEvidenceBOS.add(fscPayEvidenceBO);
                }
            }
        }
        // The operator id list starts empty. It reaches the response only when relation rows
        // exist.
        List<Long> orderCreateOperId = new ArrayList<>();
        FscOrderRelationPO fscOrderRelationPo = new FscOrderRelationPO();
        fscOrderRelationPo.setFscOrderId(reqBO.getFscOrderId());
        fscOrderRelationPo.setSysTenantId(reqBO.getSysTenantId());

        // One row per related order or accept order of this settlement order. The number of rows
        // feeds orderNum for non-pay flows.
        List<FscOrderRelationPO> fscOrderRelationCounts = fscOrderRelationMapper.getList(fscOrderRelationPo);
        // These lists stay null when there are no relations. The later isEmpty checks treat null
        // as empty, which skips the accept and transaction lookups.
        List<Long> orderIdList = null;
        List<Long> acceptOrderIdList = null;
        List<Date> acceptCreateTimeList = null;
        List<Date> orderCreateTimeList = null;
        if (!CollectionUtils.isEmpty(fscOrderRelationCounts)) {
            // Pay orders take their order count from pay items further down, so the relation count
            // is used only for other flows.
            if (!FscConstants.OrderFlow.PAY.equals(fscOrderPO.getOrderFlow())) {
                // For example, three relation rows give an orderNum of 3.
                fscComOrderListBO.setOrderNum(fscOrderRelationCounts.size());
            }
            List<String> acceptOrderNoList = new ArrayList<>(fscOrderRelationCounts.size());
            orderIdList = new ArrayList<>(fscOrderRelationCounts.size());
            List<String> extOrderNoList = new ArrayList<>(fscOrderRelationCounts.size());
            List<String> orderNoList = new ArrayList<>(fscOrderRelationCounts.size());
            acceptOrderIdList = new ArrayList<>(fscOrderRelationCounts.size());
            acceptCreateTimeList = new ArrayList<>(fscOrderRelationCounts.size());
            orderCreateTimeList = new ArrayList<>(fscOrderRelationCounts.size());
            FscOrderRelationMapPO fscOrderRelationMapPo = new FscOrderRelationMapPO();
            fscOrderRelationMapPo.setFscOrderId(reqBO.getFscOrderId());
            fscOrderRelationMapPo.setSysTenantId(reqBO.getSysTenantId());
            // Relation-map rows are key-value pairs. fieldCode names the field and fieldValue
            // holds its value.
            List<FscOrderRelationMapPO> relationMapPOList = fscOrderRelationMapMapper.getList(fscOrderRelationMapPo);
            Map<Long, List<FscOrderRelationMapPO>> relationMapPOListMap = new HashMap<>();
            if (ObjectUtil.isNotEmpty(relationMapPOList)) {
                // Groups relation-map rows by inspection order id so that each relation row below
                // can look up its own agreement codes and order numbers by its accept order id.
                relationMapPOListMap = relationMapPOList.stream().collect(Collectors.groupingBy(FscOrderRelationMapPO::getInspOrderId));
            }
            List<String> orderOrderNoList = new ArrayList<>();
            List<String> agreementCodeList = new ArrayList<>();
            // Duplicates are kept in the per-relation lists. Only agreement codes and the
            // order-order numbers are de-duplicated afterwards.
            for (FscOrderRelationPO fscOrderRelationCount : fscOrderRelationCounts) {
                acceptOrderNoList.add(fscOrderRelationCount.getAcceptOrderNo());
                // Order ids are added even when null. Accept order ids, operator ids and times are
                // added only when present.
                orderIdList.add(fscOrderRelationCount.getOrderId());
                if (!ObjectUtil.isEmpty(fscOrderRelationCount.getExtOrderNo())) {
                    // Empty external numbers are skipped, so this list can be shorter than the
                    // relation list.
                    extOrderNoList.add(fscOrderRelationCount.getExtOrderNo());
                }
                orderNoList.add(fscOrderRelationCount.getOrderNo());
                if (ObjectUtil.isNotNull(fscOrderRelationCount.getAcceptOrderId())) {
                    acceptOrderIdList.add(fscOrderRelationCount.getAcceptOrderId());
                }
                if (ObjectUtil.isNotNull(fscOrderRelationCount.getOrderCreateOperId())) {
                    orderCreateOperId.add(fscOrderRelationCount.getOrderCreateOperId());
                }
                if (ObjectUtil.isNotNull(fscOrderRelationCount.getAcceptCreateTime())) {
                    acceptCreateTimeList.add(fscOrderRelationCount.getAcceptCreateTime());
                }
                if (ObjectUtil.isNotNull(fscOrderRelationCount.getOrderCreateTime())) {
                    orderCreateTimeList.add(fscOrderRelationCount.getOrderCreateTime());
                }
                // A relation without an accept order id looks up the null key in the HashMap,
                // which normally finds nothing, so it contributes no map fields.
                List<FscOrderRelationMapPO> acceptRelationMap = relationMapPOListMap.get(fscOrderRelationCount.getAcceptOrderId());
                if (ObjectUtil.isNotEmpty(acceptRelationMap)) {
                    for (FscOrderRelationMapPO fscOrderRelationMapPO : acceptRelationMap) {
                        if ("agreementCode".equals(fscOrderRelationMapPO.getFieldCode())
                                && ObjectUtil.isNotEmpty(fscOrderRelationMapPO.getFieldValue())) {
                            // Empty agreement codes are skipped. Order-order numbers are kept even
                            // when empty and are then de-duplicated.
                            agreementCodeList.add(fscOrderRelationMapPO.getFieldValue());
                        }
                        if ("orderOrderNo".equals(fscOrderRelationMapPO.getFieldCode())) {
                            orderOrderNoList.add(fscOrderRelationMapPO.getFieldValue());
                        }

                    }
                }
            }
            if (ObjectUtil.isNotEmpty(agreementCodeList)) {
                // Agreement codes are de-duplicated, keeping first-seen order, and joined with
                // ";". An empty result is returned as "" rather than null.
                fscComOrderListBO.setAgreementCode(agreementCodeList.stream().distinct().collect(Collectors.joining(";")));
            } else {
                fscComOrderListBO.setAgreementCode("");
            }
            if (ObjectUtil.isNotEmpty(orderOrderNoList)) {
                // distinct keeps the first occurrence of each number, so the list order follows
                // the relation rows.
                fscComOrderListBO.setOrderOrderNoList(orderOrderNoList.stream().distinct().collect(Collectors.toList()));
            }
            fscComOrderListBO.setAcceptOrderNoList(acceptOrderNoList);
            fscComOrderListBO.setOrderCreateOperId(orderCreateOperId);
            fscComOrderListBO.setExtOrderNoList(extOrderNoList);
            fscComOrderListBO.setOrderIdList(orderIdList);
            fscComOrderListBO.setOrderNo(orderNoList);
            fscComOrderListBO.setAcceptCreateTimeList(acceptCreateTimeList);
            fscComOrderListBO.setOrderCreateTimeList(orderCreateTimeList);
            // The tenant id and name come from the first relation row, falling back to the
            // settlement order's own tenant when that row has none.
            fscComOrderListBO.setOrderSysTenantId((null != fscOrderRelationCounts.get(0).getOrderSysTenantId() ? fscOrderRelationCounts.get(0).getOrderSysTenantId() : fscComOrderListBO.getSysTenantId()));
            // The fallback name comes from the response, which received the order's own tenant
            // name through the JSON copy.
            fscComOrderListBO.setOrderSysTenantName(ObjectUtil.isNotEmpty(fscOrderRelationCounts.get(0).getOrderSysTenantName()) ? fscOrderRelationCounts.get(0).getOrderSysTenantName() : fscComOrderListBO.getSysTenantName());
        } else if (FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE.equals(fscOrderPO.getOrderFlow())
                || FscConstants.OrderFlow.YEAR_ORDER_SERVICE_FEE.equals(fscOrderPO.getOrderFlow())) {
            // The cycle text is read only for yearly service-fee orders that have no relation
            // rows.
            String serviceFeeCycle = fscOrderPO.getServiceFeeCycle();
            // Expects the service-fee cycle as four comma-separated parts: start month, start day,
            // end month, end day. Fewer than four parts throws ArrayIndexOutOfBoundsException, and
            // a null cycle throws NullPointerException.
            String[] cycles = serviceFeeCycle.split(",");
            // The range ends in the year the order was created and starts in that year only when
            // its start comes before its end; otherwise it starts a year earlier.
            Integer year = Integer.valueOf(DateUtil.dateToStr(fscOrderPO.getCreateTime(), "yyyy"));
            // Single-digit parts are left-padded to two digits, so "3,1,12,31" on an order of 2025
            // becomes 2025-03-01 to 2025-12-31.
            String firstCycleMonth = cycles[0].length() < 2 ? "0" + cycles[0] : cycles[0];
            String firstCycleDay = cycles[1].length() < 2 ? "0" + cycles[1] : cycles[1];
            String lastCycleMonth = cycles[2].length() < 2 ? "0" + cycles[2] : cycles[2];
            String lastCycleDay = cycles[3].length() < 2 ? "0" + cycles[3] : cycles[3];

            // The month-day strings are compared as text. For "10,1,3,31" on an order created in
            // 2025, "1001" is not below "0331", so the range runs from 2024-10-01 to 2025-03-31.
            String firstDayStr = ((firstCycleMonth + firstCycleDay).compareTo(lastCycleMonth + lastCycleDay) < 0 ? year : year - 1) + "-" + firstCycleMonth + "-" + firstCycleDay;
            String lastDayStr = year + "-" + lastCycleMonth + "-" + lastCycleDay;

            // Yearly accept-fee orders search by accept order, and yearly order-fee orders search
            // by order.
            Integer searchType = FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE.equals(fscOrderPO.getOrderFlow()) ? FscConstants.SearchType.ACCEPT : FscConstants.SearchType.ORDER;
            // Yearly service-fee orders without relation rows count orders through the external
            // statistics service. That call throws if the service does not answer "0000".
            FscPebExtOrdStatisticRspBO fscPebExtOrdStatisticRspBO = qryYearOrdInfo(fscOrderPO.getSupplierId(), searchType, firstDayStr, lastDayStr, reqBO.getSysTenantId());
            // The statistics total becomes the order count shown for the yearly fee order.
            fscComOrderListBO.setOrderNum(fscPebExtOrdStatisticRspBO.getTotalCount());
        } else {
            // Any other order without relations reports an order count of 0.
            fscComOrderListBO.setOrderNum(0);
        }

//发票信息查询
        FscOrderInvoicePO fscOrderInvoicePO = new FscOrderInvoicePO();
        fscOrderInvoicePO.setFscOrderId(reqBO.getFscOrderId());
        fscOrderInvoicePO.setSysTenantId(reqBO.getSysTenantId());
        // The lookup object is replaced by the loaded header, so the variable is null when the
        // order has no invoice header. It is checked again further down.
        fscOrderInvoicePO = fscOrderInvoiceMapper.getModelBy(fscOrderInvoicePO);

        // Uses the same null-only emptiness check as the order lookup. Invoice-header fields are
        // filled only when an invoice header exists.
        if (!StringUtils.isEmpty(fscOrderInvoicePO)) {
            fscComOrderListBO.setAccountSetId(fscOrderInvoicePO.getAccountSetId());
            fscComOrderListBO.setBuyName(fscOrderInvoicePO.getBuyName());
            fscComOrderListBO.setSignTime(fscOrderInvoicePO.getSignTime());
            fscComOrderListBO.setBillTime(fscOrderInvoicePO.getBillTime());
            fscComOrderListBO.setSignOperName(fscOrderInvoicePO.getSignOperName());
            fscComOrderListBO.setInvoiceCategory(fscOrderInvoicePO.getInvoiceCategory());
            fscComOrderListBO.setInvoiceType(fscOrderInvoicePO.getInvoiceType());
            fscComOrderListBO.setAccountSetName(fscOrderInvoicePO.getAccountSetName());
            fscComOrderListBO.setInvoiceMemo(fscOrderInvoicePO.getMemo());
            fscComOrderListBO.setBillInvoiceId(fscOrderInvoicePO.getBillInvoiceId());
            fscComOrderListBO.setInvoiceReceiverName(fscOrderInvoicePO.getReceiveName());

            // Both dictionaries map string codes to text. The category is converted with
            // String.valueOf before the lookup, and the type is used as it is.
            Map<String, String> InvoiceCategoryMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_INVOICE_CATEGORY", reqBO.getSysTenantId());
            Map<String, String> invoiceTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_INVOICE_TYPE", reqBO.getSysTenantId());

            // Spring's isEmpty on an object is true only for null or "", so a set category always
            // triggers the lookup.
            if (!StringUtils.isEmpty(fscComOrderListBO.getInvoiceCategory())) {
                fscComOrderListBO.setInvoiceCategoryStr(InvoiceCategoryMap.get(String.valueOf(fscComOrderListBO.getInvoiceCategory())));
            }

            if (!StringUtils.isEmpty(fscComOrderListBO.getInvoiceType())) {
                fscComOrderListBO.setInvoiceTypeStr(invoiceTypeMap.get(fscComOrderListBO.getInvoiceType()));
            }

        }
//付款单转化获取是发票信息导入列表
        if (FscConstants.OrderFlow.PAY.equals(fscOrderPO.getOrderFlow())) {
            // The pay-flow branch loads the same two dictionaries again for the invoices of its
            // settlement orders.
            Map<String, String> InvoiceCategoryMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_INVOICE_CATEGORY", reqBO.getSysTenantId());
            Map<String, String> invoiceTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_INVOICE_TYPE", reqBO.getSysTenantId());
            SimpleDateFormat simple = new SimpleDateFormat("yyyyMMdd");

            FscOrderPayItemPO fscOrderPayItemPO = new FscOrderPayItemPO();
            fscOrderPayItemPO.setFscOrderId(reqBO.getFscOrderId());
            fscOrderPayItemPO.setSysTenantId(reqBO.getSysTenantId());
            // Pay items of this pay order. Their count replaces the order count for pay orders.
            List<FscOrderPayItemPO> fscOrderPayItemList = fscOrderPayItemMapper.getList(fscOrderPayItemPO);
            if (!CollectionUtils.isEmpty(fscOrderPayItemList)) {
                // For pay orders this count overwrites any order count set earlier from relations.
                fscComOrderListBO.setOrderNum(fscOrderPayItemList.size());
            }

            // Loads the settlement orders that belong to this pay order. Each one gets its
            // invoices, state text and tax sums.
            List<FscOrderPO> fscOrderPOList = fscOrderMapper.getJSDbyFKDid(reqBO.getFscOrderId(), reqBO.getSysTenantId());
            if (!ObjectUtil.isEmpty(fscOrderPOList)) {
                // The settlement orders are copied into FscOrderBO through JSON so that invoice
                // lists, state text and tax sums can be attached to each one.
                List<FscOrderBO> fscOrderBOList = JSON.parseArray(JSON.toJSONString(fscOrderPOList), FscOrderBO.class);
                List<Long> fscOrderIds = new ArrayList<>();
                for (FscOrderBO fscOrderPO1 : fscOrderBOList) {
                    // These ids drive the relation query after the loop.
                    fscOrderIds.add(fscOrderPO1.getFscOrderId());
                    FscInvoicePO fscInvoicePO = new FscInvoicePO();
                    fscInvoicePO.setFscOrderId(fscOrderPO1.getFscOrderId());
                    fscInvoicePO.setSysTenantId(reqBO.getSysTenantId());
                    // Invoices are queried once per settlement order, inside the loop.
                    List<FscInvoicePO> fscInvoicePOListTemp = fscInvoiceMapper.getList(fscInvoicePO);
                    // Invoices without an amount are dropped before display.
                    List<FscInvoicePO> fscInvoicePOList = fscInvoicePOListTemp.stream().filter(o -> !ObjectUtil.isEmpty(o.getAmt())).collect(Collectors.toList());
                    if (!ObjectUtil.isEmpty(fscInvoicePOList)) {
                        List<FscInvoiceBO> fscInvoiceBOList = JSON.parseArray(JSON.toJSONString(fscInvoicePOList), FscInvoiceBO.class);
                        for (FscInvoiceBO fscInoviceInfo : fscInvoiceBOList) {
                            FscOrderInvoicePO receInfo = new FscOrderInvoicePO();
                            receInfo.setFscOrderId(fscInoviceInfo.getFscOrderId());
                            receInfo.setSysTenantId(reqBO.getSysTenantId());
                            // Assumes every listed invoice's order has an invoice header. A
                            // missing header throws on getReceiveName.
                            receInfo = fscOrderInvoiceMapper.getModelBy(receInfo);
                            // Each invoice gets the receiver name from its own order's invoice
                            // header.
                            fscInoviceInfo.setReceiveName(receInfo.getReceiveName());
                            // Every listed invoice gets the fixed text "待支付", while invoiceState
                            // is copied from payStatus below.
                            fscInoviceInfo.setInvoiceStateStr("待支付");
                            // A missing tax amount shows as 0. Otherwise it is rounded half-up to
                            // 2 decimals, so 1.005 becomes 1.01.
                            fscInoviceInfo.setTaxAmt(ObjectUtil.isEmpty(fscInoviceInfo.getTaxAmt()) ? new BigDecimal(0) : fscInoviceInfo.getTaxAmt().setScale(2, BigDecimal.ROUND_HALF_UP));
                            fscInoviceInfo.setInvoiceCategoryStr(InvoiceCategoryMap.get(fscInoviceInfo.getInvoiceCategory()));
                            fscInoviceInfo.setInvoiceTypeStr(invoiceTypeMap.get(fscInoviceInfo.getInvoiceType()));
                            fscInoviceInfo.setInvoiceState(fscInoviceInfo.getPayStatus());

                            //开票日期不为空时按长度统一转换格式
                            if (!ObjectUtils.isEmpty(fscInoviceInfo.getBillDate())) {
                                try {
                                    // For example, "20250301" has length 8 and is parsed as
                                    // yyyyMMdd, then written back through DateUtil.dateToStr.
                                    int billDateLength = fscInoviceInfo.getBillDate().length();
                                    // Bill dates are normalised by string length: 8 for yyyyMMdd,
                                    // 10 for a dashed date, 14 for yyyyMMddHHmmss, 19 for a full
                                    // date-time. Any other length falls back to the invoice
                                    // creation time.
                                    switch (billDateLength) {
                                        case 8:
                                            fscInoviceInfo.setBillDate(DateUtil.dateToStr(DateUtils.strToDate(fscInoviceInfo.getBillDate(), "yyyyMMdd")));
                                            break;
                                        case 10:
                                            fscInoviceInfo.setBillDate(DateUtil.dateToStr(DateUtils.strToDate(fscInoviceInfo.getBillDate())));
                                            break;
                                        case 14:
                                            fscInoviceInfo.setBillDate(DateUtil.dateToStr(DateUtils.strToDateyyyyMMddHHmmss(fscInoviceInfo.getBillDate())));
                                            break;
                                        case 19:
                                            fscInoviceInfo.setBillDate(DateUtil.dateToStr(DateUtils.strToDateLong(fscInoviceInfo.getBillDate())));
                                            break;
                                        default:
                                            fscInoviceInfo.setBillDate(DateUtil.dateToStr(fscInoviceInfo.getCreateTime()));
                                    }
                                } catch (Exception e) {
                                }
                            }
                            // This check runs after the switch. A bill date that was empty from
                            // the start, or became empty after conversion, takes the creation
                            // time. A parse failure inside the switch is swallowed and keeps the
                            // original text.
                            if (ObjectUtils.isEmpty(fscInoviceInfo.getBillDate())) {
                                fscInoviceInfo.setBillDate(DateUtil.dateToStr(fscInoviceInfo.getCreateTime()));
                            }
                        }
                        fscOrderPO1.setFscInvoiceInfoList(fscInvoiceBOList);
                    }

                    Map<String, String> orderStateMap;
                    // The state dictionary depends on flow and make type. Flow 0 with
                    // electronic-commerce make type uses the e-commerce settlement states, flow 0
                    // with any other make type uses the settlement list states, and everything
                    // else uses the service states.
                    if (0 == fscOrderPO1.getOrderFlow() && FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(fscOrderPO1.getMakeType())) {
                        orderStateMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_PUR_MATCH_ECOM_SETTLE_ORDER_STATE", reqBO.getSysTenantId());
                    } else if (0 == fscOrderPO1.getOrderFlow() && !FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(fscOrderPO1.getMakeType())) {
                        orderStateMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ORDER_LIST_STATE", reqBO.getSysTenantId());
                    } else {
                        orderStateMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ORDER_SERVICE_LIST_STATE", reqBO.getSysTenantId());
                    }
                    // toString is called on the order state, so every settlement order needs a
                    // non-null state here.
                    fscOrderPO1.setOrderStateStr(orderStateMap.get(fscOrderPO1.getOrderState().toString()));

                    //未税和含税总金额查询
                    FscOrderItemPO orderItemInfo = new FscOrderItemPO();
                    orderItemInfo.setFscOrderId(fscOrderPO1.getFscOrderId());
                    orderItemInfo.setSysTenantId(reqBO.getSysTenantId());
                    // Item lines of each settlement order are summed separately. An order with no
                    // items gets zero for both sums.
                    List<FscOrderItemPO> orderItemInfoList = fscOrderItemMapper.getList(orderItemInfo);
                    if (!ObjectUtil.isEmpty(orderItemInfoList)) {
                        // A null untaxed or tax amount on any item makes BigDecimal::add throw
                        // NullPointerException.
                        BigDecimal unTaxAmt = orderItemInfoList.stream().map(FscOrderItemPO::getUntaxAmt).reduce(BigDecimal.ZERO, BigDecimal::add);
                        // For example, tax amounts 13.00 and 6.50 give a tax sum of 19.50.
                        BigDecimal taxAmt = orderItemInfoList.stream().map(FscOrderItemPO::getTaxAmt).reduce(BigDecimal.ZERO, BigDecimal::add);
                        fscOrderPO1.setFscUnTaxAmt(unTaxAmt);
                        fscOrderPO1.setFscTaxAmt(taxAmt);
                    } else {
                        fscOrderPO1.setFscUnTaxAmt(BigDecimal.ZERO);
                        fscOrderPO1.setFscTaxAmt(BigDecimal.ZERO);
                    }
                }
                fscComOrderListBO.setFscOrderInfoList(fscOrderBOList);
//关联单据
                FscOrderRelationPO fscOrderRelationPofkd = new FscOrderRelationPO();
                // One relation query covers all settlement orders of the pay order together.
                fscOrderRelationPofkd.setFscOrderIds(fscOrderIds);
                fscOrderRelationPofkd.setSysTenantId(reqBO.getSysTenantId());
                List<FscOrderRelationPO> relationPOList = fscOrderRelationMapper.getList(fscOrderRelationPofkd);
                // Sets de-duplicate the order numbers of all related settlement orders. The
                // resulting list order is not defined, and a null number can appear once.
                Set<String> orderOrderNoList = new HashSet<>();
                Set<String> fkdAcceptOrderNoList = new HashSet<>();
                Set<String> fkdExtOrderNoList = new HashSet<>();
                if (ObjectUtil.isNotEmpty(relationPOList)) {
                    relationPOList.forEach(bo -> {
                        orderOrderNoList.add(bo.getOrderNo());
                        fkdAcceptOrderNoList.add(bo.getAcceptOrderNo());
                        fkdExtOrderNoList.add(bo.getExtOrderNo());
                    });
                }
                // For pay orders these lists replace the lists built from the pay order's own
                // relations.
                fscComOrderListBO.setOrderNo(orderOrderNoList.stream().collect(Collectors.toList()));
                // The accept numbers and external numbers are rebuilt from the settlement orders'
                // relations in the same way as the order numbers.
                fscComOrderListBO.setAcceptOrderNoList(fkdAcceptOrderNoList.stream().collect(Collectors.toList()));
                fscComOrderListBO.setExtOrderNoList(fkdExtOrderNoList.stream().collect(Collectors.toList()));

            }
        } else {
            // Non-pay flows sum the order's own item lines. Untaxed amounts of 100.00 and 50.00
            // give 150.00.
            FscOrderItemPO orderItemInfo = new FscOrderItemPO();
            orderItemInfo.setFscOrderId(fscOrderPO.getFscOrderId());
            orderItemInfo.setSysTenantId(reqBO.getSysTenantId());
            List<FscOrderItemPO> orderItemInfoList = fscOrderItemMapper.getList(orderItemInfo);
            if (!ObjectUtil.isEmpty(orderItemInfoList)) {
                BigDecimal unTaxAmt = orderItemInfoList.stream().map(FscOrderItemPO::getUntaxAmt).reduce(BigDecimal.ZERO, BigDecimal::add);
                BigDecimal taxAmt = orderItemInfoList.stream().map(FscOrderItemPO::getTaxAmt).reduce(BigDecimal.ZERO, BigDecimal::add);
                fscComOrderListBO.setFscUnTaxAmt(unTaxAmt);
                fscComOrderListBO.setFscTaxAmt(taxAmt);
            } else {
                fscComOrderListBO.setFscUnTaxAmt(BigDecimal.ZERO);
                fscComOrderListBO.setFscTaxAmt(BigDecimal.ZERO);
            }
        }

//库存单信息查询
        FscStockPO fscStockPO = new FscStockPO();
        fscStockPO.setFscOrderId(fscOrderPO.getFscOrderId());
        fscStockPO.setSysTenantId(reqBO.getSysTenantId());
        // Stock records of this order. Only their sync state, time and failure reason reach the
        // response.
        List<FscStockPO> fscStockPOList = fscStockMapper.getList(fscStockPO);
        if (!ObjectUtil.isEmpty(fscStockPOList)) {
            for (FscStockPO item : fscStockPOList) {
                // Only the first stock record that has a sync state is reported, and the loop
                // stops there. Because that state is non-null, the "未同步" branch in this block
                // cannot be taken.
                if (!ObjectUtil.isEmpty(item.getSyncState())) {
                    fscComOrderListBO.setStockOrderSyncState(item.getSyncState());
                    fscComOrderListBO.setStockOrderSyncTime(item.getSyncTime());
                    fscComOrderListBO.setStockOrderSyncFailReason(item.getSyncFailReason());
                    fscComOrderListBO.setStockOrderSyncStateStr(ObjectUtil.isEmpty(item.getSyncState()) ? "未同步" : financialSyncState.get(item.getSyncState().toString()));
                    break;
                }
            }
        }
//结算单同步状态
        fscComOrderListBO.setOrderSyncStateStr(ObjectUtil.isEmpty(fscComOrderListBO.getOrderSyncState()) ? "未同步" : financialSyncState.get(fscComOrderListBO.getOrderSyncState().toString()));

//发票列表查询
        FscInvoicePO fscInvoicePo = new FscInvoicePO();
        fscInvoicePo.setFscOrderId(reqBO.getFscOrderId());
        fscInvoicePo.setSysTenantId(reqBO.getSysTenantId());
        // This invoice list is used twice: first for the hasItem flag, then for totals, numbers
        // and postings.
        List<FscInvoicePO> fscInvoicePOS = fscInvoiceMapper.getList(fscInvoicePo);
        if (!ObjectUtil.isEmpty(fscInvoicePOS)) {
            // Whether the order has invoice items is decided from the first invoice alone: it is
            // YES only if that invoice carries an invoice code.
            if (!ObjectUtil.isEmpty(fscInvoicePOS.get(0).getInvoiceCode())) {
                fscComOrderListBO.setHasItem(FscConstants.FSC_ORDER_INVOICE_ITEM_TYPE.YES);
            } else {
                fscComOrderListBO.setHasItem(FscConstants.FSC_ORDER_INVOICE_ITEM_TYPE.NO);
            }
        } else {
            fscComOrderListBO.setHasItem(FscConstants.FSC_ORDER_INVOICE_ITEM_TYPE.NO);
        }
        //数据字典查询
        Map<String, String> buildActionMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_BUILD_ACTION", reqBO.getSysTenantId());
        // Each code field of the order is turned into text through one of these dictionaries near
        // the end of the method.
        Map<String, String> orderSourceMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ORDER_SOURCE", reqBO.getSysTenantId());
        Map<String, String> shouldPayTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("SHOULD_PAY_TYPE", reqBO.getSysTenantId());
        Map<String, String> payTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_CFC_PAY_TYPE_ALLOW", reqBO.getSysTenantId());
        Map<String, String> busiCategoryMap = fscDictionaryBusiService.queryBypCodeBackMap("BUSI_CATEGORY", reqBO.getSysTenantId());
        Map<String, String> orderStateMap;
        // getOrderFlow is unboxed for the == comparison, so a null flow throws here. Unlike the
        // settlement-order branch above, flow 1 gets the pay-order state dictionary.
        if (0 == fscOrderPO.getOrderFlow() && FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(fscOrderPO.getMakeType())) {
            orderStateMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_PUR_MATCH_ECOM_SETTLE_ORDER_STATE", reqBO.getSysTenantId());
        } else if (0 == fscOrderPO.getOrderFlow() && !FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(fscOrderPO.getMakeType())) {
            orderStateMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ORDER_LIST_STATE", reqBO.getSysTenantId());
        } else if (1 == fscOrderPO.getOrderFlow()) {
            orderStateMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_PAY_ORDER_STATE", reqBO.getSysTenantId());
        } else {
            orderStateMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ORDER_SERVICE_LIST_STATE", reqBO.getSysTenantId());
        }

//转换具体含义返回
        if (null != fscComOrderListBO.getPayChannel()) {
            FscPayTransPayInsReqBo fscPayTransPayInsReqBo = new FscPayTransPayInsReqBo();
            // The pay channel is stored as a string id. A non-numeric value makes Long.parseLong
            // throw NumberFormatException.
            fscPayTransPayInsReqBo.setPaymentInsId(Collections.singletonList(Long.parseLong(fscComOrderListBO.getPayChannel())));
            fscPayTransPayInsReqBo.setSysTenantId(reqBO.getSysTenantId());
            // The pay channel service returns two maps: one of instrument names keyed by channel
            // id, and one of method names keyed by pay method.
            FscPayTransPayInsRspBo fscPayTransPayInsRspBo = fscPayTransPayInsService.tranPayIns(fscPayTransPayInsReqBo);
            if (!StringUtils.isEmpty(fscPayTransPayInsRspBo)) {
                if (!StringUtils.isEmpty(fscPayTransPayInsRspBo.getPayInsMap())) {
                    // The lookup uses the channel string itself as the key. A channel not in the
                    // map leaves the text null.
                    fscComOrderListBO.setPayChannelStr(fscPayTransPayInsRspBo.getPayInsMap().get(fscComOrderListBO.getPayChannel()));
                }

                if (!StringUtils.isEmpty(fscPayTransPayInsRspBo.getPayMethodMap())) {
                    fscComOrderListBO.setPayMethodStr(fscPayTransPayInsRspBo.getPayMethodMap().get(fscComOrderListBO.getPayMethod()));
                }
            }
        }
        //总发票金额
        BigDecimal totalChargeBill = new BigDecimal("0");
        if (!CollectionUtils.isEmpty(fscInvoicePOS)) {
            List<Long> mailIdList = new ArrayList<>(fscInvoicePOS.size());
            List<String> invoiceNoList = new ArrayList<>(fscInvoicePOS.size());
            List<String> invoiceCodeList = new ArrayList<>(fscInvoicePOS.size());
            // Only non-blank bill dates are collected, so the bill date shown is the first
            // non-blank one, which need not belong to the first invoice.
            List<String> billDate = new ArrayList<>(fscInvoicePOS.size());
            for (FscInvoicePO fscInvoicePO : fscInvoicePOS) {

                // Invoices without an amount are skipped in the sum but still contribute their
                // number, code and mail id.
                if (fscInvoicePO.getAmt() != null) {
                    // For example, amounts 100, null and 20.50 give a total of 120.50.
                    totalChargeBill = totalChargeBill.add(fscInvoicePO.getAmt());
                }
                mailIdList.add(fscInvoicePO.getMailId());
                invoiceNoList.add(fscInvoicePO.getInvoiceNo());
                invoiceCodeList.add(fscInvoicePO.getInvoiceCode());
                //开票日期
                if (org.apache.commons.lang3.StringUtils.isNotBlank(fscInvoicePO.getBillDate())) {
                    billDate.add(fscInvoicePO.getBillDate());
                }
            }
            fscComOrderListBO.setTotalChargeBill(totalChargeBill);
            // Single-value invoice fields come from the first invoice. The upload time falls back
            // to the creation time when the upload date is empty.
            fscComOrderListBO.setInvoiceNo(invoiceNoList.get(0));
            fscComOrderListBO.setInvoiceCode(invoiceCodeList.get(0));
            fscComOrderListBO.setInvoiceCreateOperName(fscInvoicePOS.get(0).getCreateOperName());
            fscComOrderListBO.setInvoiceCreateTime(fscInvoicePOS.get(0).getCreateTime());
            fscComOrderListBO.setInvoiceUploadTime(ObjectUtil.isEmpty(fscInvoicePOS.get(0).getUploadDate()) ?
                    fscInvoicePOS.get(0).getCreateTime() : fscInvoicePOS.get(0).getUploadDate());
            if (!CollectionUtils.isEmpty(billDate)) {
                fscComOrderListBO.setBillDate(billDate.get(0));
            }

            // Postings are fetched by the invoices' mail ids, and null ids are passed along as
            // collected.
            List<FscInvoicePostPO> InvoicePostPOList = fscInvoicePostMapper.getListByIds(mailIdList);
            if (!CollectionUtils.isEmpty(InvoicePostPOList)) {
                List<String> sendInfoStr = new ArrayList<>(InvoicePostPOList.size());
                for (FscInvoicePostPO fscInvoicePostPO : InvoicePostPOList) {
                    String sendCompany = fscInvoicePostPO.getSendCompany();
                    String sendOrder = fscInvoicePostPO.getSendOrder();

                    // Only postings that have both a courier company and a tracking number appear
                    // in the text list. The raw posting list is returned in full.
                    if (!StringUtils.isEmpty(sendCompany) && !StringUtils.isEmpty(sendOrder)) {
                        // For example, company "CompanyA" and tracking number "T123" give
                        // "CompanyA,T123".
                        sendInfoStr.add(sendCompany + ',' + sendOrder);
                    }
                }
                fscComOrderListBO.setSendInfo(InvoicePostPOList);
                fscComOrderListBO.setSendInfoStr(sendInfoStr);
            }

        }

        //查询应付打款计划信息
        List<FscShouldPayPO> shouldPayList = fscShouldPayMapper.getByFscOrderId(reqBO.getFscOrderId(), reqBO.getSysTenantId());
        if (!CollectionUtils.isEmpty(shouldPayList)) {
            // Payment plans for this order. Their dates give the planned payment range, and their
            // objects give the business-object list.
            List<Date> dateList = shouldPayList.stream().map(FscShouldPayPO::getShouldPayDate).collect(Collectors.toList());

            dateList = dateList.stream().filter(Objects::nonNull).collect(Collectors.toList());

            // Null object numbers are left out of the number list but still produce an object
            // entry below.
            List<String> objectNos = shouldPayList.stream().map(FscShouldPayPO::getObjectNo).filter(Objects::nonNull).collect(Collectors.toList());

            if (!CollectionUtils.isEmpty(dateList)) {
                // Null dates are removed before sorting, so the start date is the earliest and the
                // end date the latest of the non-null planned payment dates.
                dateList.sort(Date::compareTo);
                fscComOrderListBO.setShouldPayDateStart(dateList.get(0));
                fscComOrderListBO.setShouldPayDateEnd(dateList.get(dateList.size() - 1));
            }
            if (!CollectionUtils.isEmpty(objectNos)) {
                fscComOrderListBO.setBusiObjectNos(objectNos);
            }
            // One business-object entry is built per plan row, so duplicate objects in the plans
            // appear more than once.
            List<FscBusiObjectBO> fscBusiObjectBOS = shouldPayList.stream().map(fscShouldPayPO -> {
                FscBusiObjectBO fscBusiObjectBO = new FscBusiObjectBO();
                fscBusiObjectBO.setBusiObjectId(fscShouldPayPO.getObjectId());
                fscBusiObjectBO.setBusiObjectNo(fscShouldPayPO.getObjectNo());
                fscBusiObjectBO.setBusiObjectType(fscShouldPayPO.getObjectType());
                return fscBusiObjectBO;
            }).collect(Collectors.toList());
            fscComOrderListBO.setBusiObjectBOS(fscBusiObjectBOS);
            // The creation time comes from the first plan row as the mapper ordered it.
            fscComOrderListBO.setShouldCreateTime(shouldPayList.get(0).getCreateTime());
        }

        FscOrderMapPO fscOrderMapPo = new FscOrderMapPO();
        fscOrderMapPo.setFscOrderId(reqBO.getFscOrderId());
        fscOrderMapPo.setSysTenantId(reqBO.getSysTenantId());
        // Map rows hold extra order fields as key-value pairs. All rows are returned as they are,
        // and three known codes are also copied into typed fields.
        List<FscOrderMapPO> fscOrderMapPOS = fscOrderMapMapper.getList(fscOrderMapPo);
        if (!CollectionUtils.isEmpty(fscOrderMapPOS)) {
            fscComOrderListBO.setFscOrderMapBOS(JSON.parseArray(JSON.toJSONString(fscOrderMapPOS), FscOrderMapBO.class));
            for (FscOrderMapPO fscOrderMapPO : fscOrderMapPOS) {
                if ("fscOrderProOperId".equals(fscOrderMapPO.getFieldCode()) && ObjectUtil.isNotEmpty(fscOrderMapPO.getFieldValue())) {
                    // A non-numeric project operator id is ignored and leaves the field unset.
                    try {
                        fscComOrderListBO.setFscOrderProOperId(Long.parseLong(fscOrderMapPO.getFieldValue()));
                    } catch (NumberFormatException e) {
                    }
                } else if ("fscOrderProOperName".equals(fscOrderMapPO.getFieldCode())) {
                    // When several rows share a code, the last one read wins for the name and the
                    // re-apply flag.
                    fscComOrderListBO.setFscOrderProOperName(fscOrderMapPO.getFieldValue());
                } else if ("reApplyInvoiceFlag".equals(fscOrderMapPO.getFieldCode())) {
                    fscComOrderListBO.setReApplyInvoiceFlag(fscOrderMapPO.getFieldValue());
                }
            }
        }
        //查询验收清单信息
        List<String> inspectionOper = new ArrayList<>();
        List<String> receiverName = new ArrayList<>();
        List<String> purPlaceOrderName = new ArrayList<>();
        List<String> orderNos = new ArrayList<>();
        // The four lists are filled from either the transaction service or the accept-order
        // service, depending on the flow.
        if (FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(fscOrderPO.getOrderFlow())
                || FscConstants.OrderFlow.YEAR_ORDER_SERVICE_FEE.equals(fscOrderPO.getOrderFlow())
                || FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE.equals(fscOrderPO.getOrderFlow())) {
            // For service-fee flows, related orders are resolved through the transaction service,
            // with one request capped at 20000 rows. The purchaser comes from the first row.
            if (!CollectionUtils.isEmpty(orderIdList)) {

                FscUocProTransactionServiceListQueryReqBO fscUocProTransactionServiceListQueryReqBO = new FscUocProTransactionServiceListQueryReqBO();
                fscUocProTransactionServiceListQueryReqBO.setSaleOrderIdList(orderIdList);
                fscUocProTransactionServiceListQueryReqBO.setInspOrderIdList(acceptOrderIdList);
                // Both the sale order ids and the inspection order ids are sent. The inspection
                // list can be null when no relation had an accept order id.
                fscUocProTransactionServiceListQueryReqBO.setPageSize(20000);
                FscUocProTransactionServiceListQueryRspBO fscUocProTransactionServiceListQueryRspBO =
                        fscUocProTransactionServiceListQueryAbilityService.queryTransactionServiceList(fscUocProTransactionServiceListQueryReqBO);

                if (!CollectionUtils.isEmpty(fscUocProTransactionServiceListQueryRspBO.getRows())) {


                    // Rows are read in service order, and empty values are skipped, so these lists
                    // can differ in length.
                    fscUocProTransactionServiceListQueryRspBO.getRows().forEach(fscUocInspectionDetailsListBO -> {
                        if (!StringUtils.isEmpty(fscUocInspectionDetailsListBO.getInspOper())) {
                            inspectionOper.add(fscUocInspectionDetailsListBO.getInspOper());
                        }

                        if (!StringUtils.isEmpty(fscUocInspectionDetailsListBO.getReceiverUser())) {
                            receiverName.add(fscUocInspectionDetailsListBO.getReceiverUser());
                        }

                        if (!StringUtils.isEmpty(fscUocInspectionDetailsListBO.getPurName())) {
                            purPlaceOrderName.add(fscUocInspectionDetailsListBO.getPurName());
                        }

                        if (!StringUtils.isEmpty(fscUocInspectionDetailsListBO.getSaleOrderNo())) {

                            orderNos.add(fscUocInspectionDetailsListBO.getSaleOrderNo());
                        }
                    });

                    fscComOrderListBO.setInspectionOper(inspectionOper);
                    fscComOrderListBO.setReceiverName(receiverName);
                    fscComOrderListBO.setPurPlaceOrderName(purPlaceOrderName);
                    // This replaces any order-number list set earlier from relations.
                    fscComOrderListBO.setOrderNo(orderNos);
                    // Hutool's Convert.toLong gives null when the purchaser org id cannot be
                    // converted, which leaves purchaserId null.
                    fscComOrderListBO.setPurchaserId(Convert.toLong(fscUocProTransactionServiceListQueryRspBO.getRows().get(0).getPurOrgId()));
                }
            }
        } else {
            if (!CollectionUtils.isEmpty(acceptOrderIdList)) {
                FscAcceptOrderListQueryAtomReqBO fscAcceptOrderListQueryAtomReqBO = new FscAcceptOrderListQueryAtomReqBO();
                fscAcceptOrderListQueryAtomReqBO.setInspOrderIdList(acceptOrderIdList);
                fscAcceptOrderListQueryAtomReqBO.setSysTenantId(reqBO.getSysTenantId());
                // The atom service returns order details keyed by accept order id.
                FscAcceptOrderListQueryAtomRspBO fscAcceptOrderListQueryAtomRspBO = fscAcceptOrderListQueryAtomService.query(fscAcceptOrderListQueryAtomReqBO);
                // Accept-order details are applied only when an invoice header exists. The lookup
                // by accept order id assumes every id is present in the map, and a missing entry
                // throws NullPointerException.
                if (!StringUtils.isEmpty(fscOrderInvoicePO) && !StringUtils.isEmpty(fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap())) {
                    Map<Long, FscOrderInfoBO> fscOrderInfoBoMap = fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap();

                    if (!CollectionUtils.isEmpty(fscOrderInfoBoMap)) {
                        acceptOrderIdList.forEach(acceptOrderId -> {
                            FscOrderInfoBO fscOrderInfoBO = fscOrderInfoBoMap.get(acceptOrderId);
                            if (!StringUtils.isEmpty(fscOrderInfoBO.getInspectionOper())) {
                                inspectionOper.add(fscOrderInfoBO.getInspectionOper());
                            }

                            if (!StringUtils.isEmpty(fscOrderInfoBO.getReceiverName())) {
                                receiverName.add(fscOrderInfoBO.getReceiverName());
                            }

                            if (!StringUtils.isEmpty(fscOrderInfoBO.getPurPlaceOrderName())) {
                                purPlaceOrderName.add(fscOrderInfoBO.getPurPlaceOrderName());
                            }


                            // Both the sale number and the purchase number are added to the same
                            // order-number list, so one accept order can contribute two entries.
                            if (!StringUtils.isEmpty(fscOrderInfoBO.getSaleOrderNo())) {
                                orderNos.add(fscOrderInfoBO.getSaleOrderNo());
                            }

                            if (!StringUtils.isEmpty(fscOrderInfoBO.getPurchaseOrderNo())) {
                                orderNos.add(fscOrderInfoBO.getPurchaseOrderNo());
                            }

                        });
                    }
                    // These lists are set whenever an invoice header and a detail map exist. They
                    // are empty when the map has no entries.
                    fscComOrderListBO.setInspectionOper(inspectionOper);
                    fscComOrderListBO.setReceiverName(receiverName);
                    fscComOrderListBO.setPurPlaceOrderName(purPlaceOrderName);
                    fscComOrderListBO.setOrderNo(orderNos);

                }
            }
        }

        // The bill cycle is shown as a count of natural days, so 30 becomes "30个自然日".
        if (fscComOrderListBO.getBillCycle() != null) {
            fscComOrderListBO.setBillCycleStr(fscComOrderListBO.getBillCycle() + "个自然日");
        }
        // Throws NullPointerException when the order flow has no matching enum entry.
        fscComOrderListBO.setOrderFlowStr(Objects.requireNonNull(FscOrderFlowEnum.getInstance(fscComOrderListBO.getOrderFlow())).getDescr());

        // Appending "" turns a null code into "null", which normally finds no dictionary entry,
        // leaving the text null.
        fscComOrderListBO.setBusiCategoryStr(busiCategoryMap.get(fscComOrderListBO.getBusiCategory() + ""));
        // Each lookup uses the code's string form, so an integer code 2 reads the key "2".
        fscComOrderListBO.setBuildActionStr(buildActionMap.get(fscComOrderListBO.getBuildAction() + ""));
        fscComOrderListBO.setOrderStateStr(orderStateMap.get(fscComOrderListBO.getOrderState() + ""));
        fscComOrderListBO.setShouldPayTypeStr(shouldPayTypeMap.get(fscComOrderListBO.getShouldPayType() + ""));
        fscComOrderListBO.setOrderSourceStr(orderSourceMap.get(fscComOrderListBO.getOrderSource() + ""));
        fscComOrderListBO.setPayTypeStr(payTypeMap.get(fscComOrderListBO.getPayType() + ""));
//发票附件url
        fscComOrderListBO.setAttachmentList(attUrls);

        // The invoice attachment list is never null, unlike the URL list above.
        fscComOrderListBO.setInvoiceAttachmentList(invoiceAttachmentList);
//支付凭证url
        fscComOrderListBO.setPayEvidenceUrls(payEvidenceUrls);

        fscComOrderListBO.setPayEvidenceInfo(fscPayEvidenceBOS);

        // These run in order after the main fields are set. The pay-only and service-fee-only
        // helpers return at once for other flows.
        packagingWriteOffAmountData(fscComOrderListBO, fscOrderPO);
        // The entity-account helper runs for every flow. It queries by this order's id and tenant.
        packagingWriteOffEntityAccountData(fscComOrderListBO, fscOrderPO);
        // Runs for every flow and joins the non-empty external order numbers with ",".
        packagingEntAcctWOffExtOrderNoData(fscComOrderListBO, fscOrderPO);
        // Runs for every flow and lists past rejected or passed entity-account applications.
        packagingEntAcctWOffHistoryData(fscComOrderListBO, fscOrderPO);
        // Bank items are filled only for pay orders in the paid state.
        writeOffBankItemData(fscComOrderListBO, fscOrderPO);
        // Adjustment data is filled only for monthly service-fee orders.
        servicePayAdjustInfo(fscComOrderListBO, fscOrderPO);
        fscComOrderListBO.setRespCode("0000");
        fscComOrderListBO.setRespDesc("成功");
        return fscComOrderListBO;
    }


    /**
     * Returns the order statistics for a supplier within a date range. Any response code other
     * than "0000" is raised as a business exception carrying the service's message.
     */
    private FscPebExtOrdStatisticRspBO qryYearOrdInfo(Long supId, Integer searchType, String effTime, String expTime, Long sysTenantId) {
        FscPebExtOrdStatisticReqBO fscPebExtOrdStatisticReqBO = new FscPebExtOrdStatisticReqBO();
        // The supplier id is sent as a string, so a null supplier id throws NullPointerException
        // here.
        fscPebExtOrdStatisticReqBO.setSupNo(supId.toString());
        fscPebExtOrdStatisticReqBO.setSearchType(searchType);
        fscPebExtOrdStatisticReqBO.setCreateTimeEff(effTime);
        fscPebExtOrdStatisticReqBO.setCreateTimeExp(expTime);
        fscPebExtOrdStatisticReqBO.setSysTenantId(sysTenantId);
        FscPebExtOrdStatisticRspBO fscPebExtOrdStatisticRspBO = fscPebExtOrdStatisticAbilityService.queryOrdStatisticInfo(fscPebExtOrdStatisticReqBO);
        if (!"0000".equals(fscPebExtOrdStatisticRspBO.getRespCode())) {
            // Reuses code 193111, which also marks a missing order, and carries the statistics
            // service's description.
            throw new FscBusinessException("193111", fscPebExtOrdStatisticRspBO.getRespDesc());
        }
        return fscPebExtOrdStatisticRspBO;
    }

    /**
     * Rejects a null request, a null order id and an order id of 0, all with code 191000.
     */
    private void validateParams(FscComOrderListQueryBusiReqBO reqBO) {
        if (null == reqBO) {
            throw new FscBusinessException("191000", "入参【reqBO】不能为空");
        }

        if (null == reqBO.getFscOrderId()) {
            throw new FscBusinessException("191000", "入参【fscOrderId】不能为空");
        }

        // The null check above must stay first, because this comparison unboxes the id.
        if (0L == reqBO.getFscOrderId()) {
            throw new FscBusinessException("191000", "入参【fscOrderId】不能为0");
        }
    }

    /**
     * 封装核销相关数据
     *
     * @param rspBO
     * @param fscOrderPO
     */
    private void packagingWriteOffAmountData(FscComOrderListDetailRspBO rspBO, FscOrderPO fscOrderPO) {
        // 只有财务付款单才核销相关数据
        if (!fscOrderPO.getOrderFlow().equals(FscConstants.OrderFlow.PAY)) {
            return;
        }
        ///////////////////////////////// 付款单详情返回核销金额、未核销金额、核销状态 start /////////////////////////////////
        rspBO.setWriteOffAmount(new BigDecimal("0")); // 已核销金额
        // The defaults assume nothing is written off: the whole total charge remains and the
        // status is 0.
        rspBO.setUnWriteOffAmount(fscOrderPO.getTotalCharge()); // 未核销金额
        rspBO.setWriteOffStatus(0); // 核销状态
        // 查询付款单所手工转入或自动转入流水的总核销金额
        FscBankCheckFileItemPO queryFscPaidBankCheckFileItem = new FscBankCheckFileItemPO();
        queryFscPaidBankCheckFileItem.setFscOrderId(fscOrderPO.getFscOrderId());
        queryFscPaidBankCheckFileItem.setSysTenantId(fscOrderPO.getSysTenantId());
        // Bank items moved into this pay order, either by hand or automatically. Their trade
        // amounts are summed as the written-off amount.
        List<FscBankCheckFileItemPO> fscPaidBankCheckFileItemPOList = fscBankCheckFileItemMapper.queryPayBankCheckFileItemList(queryFscPaidBankCheckFileItem);
        if (!CollectionUtils.isEmpty(fscPaidBankCheckFileItemPOList)) {
            // 已核销金额
            BigDecimal writeOffAmount = fscPaidBankCheckFileItemPOList.stream().map(FscBankCheckFileItemPO::getTradeAmt).reduce(BigDecimal.ZERO, BigDecimal::add);
            // 核销中有金额为0的流水，或总核销金额为0，则视为全部核销
            Long tradeAmtZero = fscPaidBankCheckFileItemPOList.stream().filter(bo -> bo.getTradeAmt().compareTo(BigDecimal.ZERO) == 0).count();
            // An empty total, or any single zero-amount item, marks the whole order as written
            // off: the written-off amount becomes the order total and the remaining amount becomes
            // zero. Only an empty total returns here. A zero item with a non-zero total falls
            // through, which keeps the usable and used balance sums below.
            if (writeOffAmount.compareTo(new BigDecimal("0")) == 0 || tradeAmtZero > 0){
                // For example, a total charge of 500 with a zero-amount item reports 500 written
                // off, 0 remaining and status 1.
                rspBO.setWriteOffAmount(fscOrderPO.getTotalCharge());
                rspBO.setUnWriteOffAmount(new BigDecimal("0"));
                rspBO.setWriteOffStatus(1);
                if (writeOffAmount.compareTo(new BigDecimal("0")) == 0){
                    // Returning here skips the balance sums, so usedAmount and usableAmount stay
                    // unset in this case.
                    return;
                }
            }
            //核销金额不为0则继续
            if (tradeAmtZero <= 0){
                // 总核销金额在筛选后>= 结算单金额，则已核销金额=结算单金额，总核销金额在筛选后< 结算单金额，则已核销金额=总核销金额
                rspBO.setWriteOffAmount(writeOffAmount.compareTo(fscOrderPO.getTotalCharge()) >= 0 ? fscOrderPO.getTotalCharge() : writeOffAmount);
                // 未核销金额
                rspBO.setUnWriteOffAmount(fscOrderPO.getTotalCharge().subtract(rspBO.getWriteOffAmount()));
                // With no zero-amount items, as guaranteed by the enclosing check, this branch
                // never runs, so the status comes from the remaining amount alone.
                if (fscPaidBankCheckFileItemPOList.stream().filter(bo -> bo.getTradeAmt().compareTo(new BigDecimal(0)) == 0).count() > 0){
                    //有0核销数据
                    rspBO.setWriteOffStatus(1);
                }else{
                    // 核销状态
                    rspBO.setWriteOffStatus(rspBO.getUnWriteOffAmount().compareTo(new BigDecimal("0")) > 0 ? 0 : 1);
                }

            }
        }
        FscBalancePO fscBalancePO = new FscBalancePO();
        // Runs even when no bank items were found. In that case the id list is empty, the balance
        // query is skipped, and both balance amounts are set to zero.
        fscBalancePO.setBankCheckIds(fscPaidBankCheckFileItemPOList.stream().map(FscBankCheckFileItemPO::getBankCheckId).collect(Collectors.toList()));

        List<FscBalancePO> fscBalancePOList = new ArrayList<>();
        if (!ObjectUtil.isEmpty(fscBalancePO.getBankCheckIds())) {
            // Balances are read for every bank item of this order and then summed.
            fscBalancePOList = fscBalanceMapper.getList(fscBalancePO);
        }
        if (!ObjectUtil.isEmpty(fscBalancePOList)) {
            //可用
            BigDecimal usableAmount = fscBalancePOList.stream().map(FscBalancePO::getUsableAmount).reduce(BigDecimal.ZERO, BigDecimal::add);
            //已用
            BigDecimal usedAmount = fscBalancePOList.stream().map(FscBalancePO::getUsedAmount).reduce(BigDecimal.ZERO, BigDecimal::add);
            // For example, balances with used amounts 40 and 60 give a used amount of 100.
            rspBO.setUsedAmount(usedAmount);//已用金额
            rspBO.setUsableAmount(usableAmount);//可用金额
        } else {
            rspBO.setUsedAmount(BigDecimal.ZERO);
            rspBO.setUsableAmount(BigDecimal.ZERO);
        }
        ///////////////////////////////// 付款单详情返回核销金额、未核销金额、核销状态 end /////////////////////////////////

    }

    /**
     * 封装 实体账户核销 状态、编号、备注信息
     *
     * @param rspBO
     * @param fscOrderPO
     */
    private void packagingWriteOffEntityAccountData(FscComOrderListDetailRspBO rspBO, FscOrderPO fscOrderPO) {
        FscWriteOffEntityAccountPO queryFscWriteOffEntityAccount = new FscWriteOffEntityAccountPO();
        queryFscWriteOffEntityAccount.setFscOrderId(fscOrderPO.getFscOrderId());
        queryFscWriteOffEntityAccount.setSysTenantId(fscOrderPO.getSysTenantId());
        // At most one entity-account write-off record is read per order.
        FscWriteOffEntityAccountPO fscWriteOffEntityAccount = fscWriteOffEntityAccountMapper.getModelBy(queryFscWriteOffEntityAccount);
        // The flag is APPLY whenever any entity-account write-off record exists for the order,
        // whatever that record's status.
        rspBO.setEntAcctWOffFlag(ObjectUtil.isEmpty(fscWriteOffEntityAccount) ? FscConstants.EntAcctWOffFlag.NO_APPLY : FscConstants.EntAcctWOffFlag.APPLY);
        if (ObjectUtil.isNotEmpty(fscWriteOffEntityAccount)) {
            // 实体账户核销相关信息
            rspBO.setEntAcctWOffRemark(fscWriteOffEntityAccount.getWriteOffRemark());
            rspBO.setEntAcctWOffApplyStatus(fscWriteOffEntityAccount.getApplyStatus());
            rspBO.setEntAcctWOffCreateUserName(fscWriteOffEntityAccount.getCreateUserName());
            // 核销申请编号
            rspBO.setEntAcctWOffApplyNo(fscWriteOffEntityAccount.getApplyNo());

            // 审核备注信息
            rspBO.setEntAcctWOffAuditRemark(fscWriteOffEntityAccount.getAuditRemark());
            // 核销申请id
            rspBO.setEntAcctWOffApplyId(fscWriteOffEntityAccount.getApplyId());
            // The creation time and creating user come from the same record as the apply number.
            rspBO.setEntAcctWOffCreateTime(fscWriteOffEntityAccount.getCreateTime());
            rspBO.setEntAcctWOffCreateUserId(fscWriteOffEntityAccount.getCreateUserId());

            // 查询实体账户核销附件信息
            FscAttachmentPO queryFscAttachment = new FscAttachmentPO();
            queryFscAttachment.setFscOrderId(fscWriteOffEntityAccount.getFscOrderId());
            // The attachment is matched by the write-off apply id, so only files uploaded for this
            // application are returned.
            queryFscAttachment.setObjId(fscWriteOffEntityAccount.getApplyId());
            queryFscAttachment.setObjType(FscConstants.FscAttachmentObjType.ORDER);
            queryFscAttachment.setAttachmentType(FscConstants.AttachmentType.WRITE_OFF_ENTITY_ACCOUNT_FILE);
            queryFscAttachment.setSysTenantId(fscOrderPO.getSysTenantId());
            // At most one attachment is read, so only one name and one URL are returned.
            FscAttachmentPO fscAttachment = fscAttachmentMapper.getModelBy(queryFscAttachment);
            if (ObjectUtil.isNotEmpty(fscAttachment)) {
                rspBO.setEntAcctWOffAttachmentName(fscAttachment.getAttachmentName());
                rspBO.setEntAcctWOffAttachmentUrl(fscAttachment.getAttachmentUrl());
            }
        }
    }

    /**
     * 封装实体账户核销服务_外部订单编号数据
     */
    private void packagingEntAcctWOffExtOrderNoData(FscComOrderListDetailRspBO rspBO, FscOrderPO fscOrderPO) {
        FscOrderRelationPO queryFscOrderRelation = new FscOrderRelationPO();
        queryFscOrderRelation.setFscOrderId(fscOrderPO.getFscOrderId());
        queryFscOrderRelation.setSysTenantId(fscOrderPO.getSysTenantId());
        // Relations are read with a dedicated mapper query for external order numbers.
        List<FscOrderRelationPO> fscOrderRelationPOList = fscOrderRelationMapper.getFscOrderExtOrderList(queryFscOrderRelation);
        if (!CollectionUtils.isEmpty(fscOrderRelationPOList)) {
            // Empty external numbers are skipped. When every number is empty the field is set to
            // "". When there are no relations the field is left unset.
            String extOrderNoJoinData = fscOrderRelationPOList.stream().map(FscOrderRelationPO::getExtOrderNo).filter(ObjectUtil::isNotEmpty).collect(Collectors.joining(","));
            rspBO.setEntAcctWOffExtOrderNo(ObjectUtil.isNotEmpty(extOrderNoJoinData) ? extOrderNoJoinData : "");
        }
    }

    /**
     * 封装实体账户核销服务_历史核销数据
     */
    private void packagingEntAcctWOffHistoryData(FscComOrderListDetailRspBO rspBO, FscOrderPO fscOrderPO) {
        FscWriteOffEntityAccountHistoryPO queryFscWriteOffEntityAccountHistory = new FscWriteOffEntityAccountHistoryPO();
        queryFscWriteOffEntityAccountHistory.setFscOrderId(fscOrderPO.getFscOrderId());
        // Only rejected and passed applications are listed as history, and each one is paired with
        // its own attachment through the record's object id.
        queryFscWriteOffEntityAccountHistory.setApplyStatusList(CollectionUtil.newArrayList(FscConstants.WriteOffEntityAccountApplyStatus.REJECT, FscConstants.WriteOffEntityAccountApplyStatus.PASS));
        queryFscWriteOffEntityAccountHistory.setSysTenantId(fscOrderPO.getSysTenantId());
        // Each history row becomes its own entry, with its own attachment lookup.
        List<FscWriteOffEntityAccountHistoryPO> fscWriteOffEntityAccountHistoryList = fscWriteOffEntityAccountHistoryMapper.getList(queryFscWriteOffEntityAccountHistory);
        if (!CollectionUtils.isEmpty(fscWriteOffEntityAccountHistoryList)) {
            // The list starts with capacity 2 and grows as history rows are added.
            List<FscWriteOffEntityAccountHistoryBO> entAcctWOffHistoryList = new ArrayList<>(2);
            for (FscWriteOffEntityAccountHistoryPO fscWriteOffEntityAccountHistory : fscWriteOffEntityAccountHistoryList) {
                // Fields with matching names are copied from the history row through JSON.
                FscWriteOffEntityAccountHistoryBO fscWriteOffEntityAccountHistoryBO = JSON.parseObject(JSON.toJSONString(fscWriteOffEntityAccountHistory), FscWriteOffEntityAccountHistoryBO.class);
                // 查询实体账户核销附件信息
                FscAttachmentPO queryFscAttachment = new FscAttachmentPO();
                queryFscAttachment.setFscOrderId(fscWriteOffEntityAccountHistory.getFscOrderId());
                queryFscAttachment.setObjId(fscWriteOffEntityAccountHistory.getObjId());
                queryFscAttachment.setObjType(FscConstants.FscAttachmentObjType.ORDER);
                queryFscAttachment.setAttachmentType(FscConstants.AttachmentType.WRITE_OFF_ENTITY_ACCOUNT_FILE);
                queryFscAttachment.setSysTenantId(fscOrderPO.getSysTenantId());
                // A history row without a matching attachment keeps its attachment name and URL
                // unset.
                FscAttachmentPO fscAttachment = fscAttachmentMapper.getModelBy(queryFscAttachment);
                if (ObjectUtil.isNotEmpty(fscAttachment)) {
                    fscWriteOffEntityAccountHistoryBO.setAttachmentName(fscAttachment.getAttachmentName());
                    fscWriteOffEntityAccountHistoryBO.setAttachmentUrl(fscAttachment.getAttachmentUrl());
                }
                entAcctWOffHistoryList.add(fscWriteOffEntityAccountHistoryBO);
            }
            rspBO.setEntAcctWOffHistoryList(entAcctWOffHistoryList);
        }
    }

    /**
     * 回参封装_转入该付款单的流水明细、是否可解绑标识、解绑状态
     *
     * @param rspBO
     * @param fscOrderPO
     */
    private void writeOffBankItemData(FscComOrderListDetailRspBO rspBO, FscOrderPO fscOrderPO) {
        // 付款单已支付才有手工转入流水
        if (!fscOrderPO.getOrderFlow().equals(FscConstants.OrderFlow.PAY)) {
            // Only pay-flow orders reach the bank-item lookup.
            return;
        } else if (!FscConstants.FscPayOrderState.PAIED.equals(fscOrderPO.getOrderState())) {
            // A pay order that is not yet paid returns here, leaving the bank items and the unbind
            // flag unset.
            return;
        }
        FscBankCheckFileItemPO fscBankCheckFileItemPo = new FscBankCheckFileItemPO();
        fscBankCheckFileItemPo.setFscOrderId(fscOrderPO.getFscOrderId());
        fscBankCheckFileItemPo.setSysTenantId(fscOrderPO.getSysTenantId());
        // Bank items currently written off against this pay order.
        List<FscBankCheckFileItemPO> bankCheckFileItemPOList = fscBankCheckFileItemMapper.getListWriteOff(fscBankCheckFileItemPo);
        if (ObjectUtil.isNotEmpty(bankCheckFileItemPOList)) {
            // 转入该付款单的流水明细
            rspBO.setWriteOffItemList(JSONObject.parseArray(JSONObject.toJSONString(bankCheckFileItemPOList), FscBankCheckItemWriteOffBO.class));
            //是否可以解绑
            AtomicReference<Boolean> rollBackBankFileItemMark = new AtomicReference<>(false);
            // Each item gets its combined trade time, an unbind flag and the configured payee bank
            // name.
            rspBO.getWriteOffItemList().forEach(bo -> {
                // 根据交易流水里的交易日期和交易时间组合时间
                if (ObjectUtil.isNotEmpty(bo.getTradeDate())) {
                    // A missing trade time defaults to midnight. A date that cannot be parsed is
                    // logged and leaves the combined time unset.
                    String tradeTime = ObjectUtil.isNotEmpty(bo.getTradeTime()) ? bo.getTradeTime() : "000000";
                    Calendar tradeDate = Calendar.getInstance();
                    try {
                        // For example, trade date "20250301" with trade time "093000" is parsed
                        // from "20250301093000".
                        tradeDate.setTime(DateUtil.strToDateyyyyMMddHHmmss(bo.getTradeDate() + "" + tradeTime));
                        bo.setTradeDateTime(tradeDate.getTime());
                    } catch (Exception e) {
                        // The failure is logged at info level with the raw date and time.
                        log.info("银行交易流水转换date出错" + bo.getTradeDate() + bo.getTradeTime());
                    }
                }
                // An item with any non-zero used amount cannot be unbound. Items with no used
                // amount, or a used amount of zero, can.
                if (!ObjectUtil.isEmpty(bo.getUsedAmount()) && bo.getUsedAmount().compareTo(BigDecimal.ZERO) != 0) {
                    bo.setRollBackBankFileItem(1);
                    bo.setRollBackBankFileItemStr("不可解绑");
                } else {
                    bo.setRollBackBankFileItem(0);
                    bo.setRollBackBankFileItemStr("可解绑");
                    rollBackBankFileItemMark.set(true);
                }
                bo.setPayeeBankName(payeeBankName);
            });
            //目前只返回流水号
            rspBO.setBankWitnessSeqStr(bankCheckFileItemPOList.stream().map(FscBankCheckFileItemPO::getBankWitnessSeq).filter(bo -> ObjectUtil.isNotEmpty(bo)).collect(Collectors.joining(",")));

            // The order as a whole counts as unbindable if at least one item is unbindable. It is
            // blocked only when every item is blocked.
            if (rollBackBankFileItemMark.get().booleanValue() != true) {
                // Set when every item has a non-zero used amount.
                rspBO.setRollBackBankFileItem(1);
                rspBO.setRollBackBankFileItemStr("不可解绑");
            } else {
                rspBO.setRollBackBankFileItem(0);
                rspBO.setRollBackBankFileItemStr("可解绑");
            }
        } else {
            // With no written-off bank items, the order is reported as unbindable.
            rspBO.setRollBackBankFileItem(0);
            rspBO.setRollBackBankFileItemStr("可解绑");
        }
    }

    /**
     * 回参封装_成服调整金额信息
     *
     * @param rspBO
     * @param fscOrderPO
     */
    private void servicePayAdjustInfo(FscComOrderListDetailRspBO rspBO, FscOrderPO fscOrderPO) {
        if (!fscOrderPO.getOrderFlow().equals(FscConstants.OrderFlow.MONTH_SERVICE_FEE)) {
            return;
        }
        // For example, an adjustment of -50 gives the direction "减少" and the amount 50. An
        // adjustment of zero gives "-".
        if (null != fscOrderPO.getAdjustAmount()) {
            // 调整金额方向
            rspBO.setAdjustDirection(fscOrderPO.getAdjustAmount().compareTo(BigDecimal.ZERO) > 0 ? "增加" :
                    fscOrderPO.getAdjustAmount().compareTo(BigDecimal.ZERO) < 0 ? "减少" : "-");
            // 调整金额
            rspBO.setAdjustAmount(fscOrderPO.getAdjustAmount().abs());
        }
        // 供应商确认调整原因
        FscOrderAdjustProcessPO fscOrderAdjustProcessPo = new FscOrderAdjustProcessPO();
        fscOrderAdjustProcessPo.setFscOrderId(fscOrderPO.getFscOrderId());
        // Both queries sort newest first, so element 0 is the latest supplier feedback and the
        // latest project feedback.
        fscOrderAdjustProcessPo.setAdjustType(FscConstants.AdjustType.SUPPLIER);
        fscOrderAdjustProcessPo.setOrderBy(" create_time desc");
        fscOrderAdjustProcessPo.setSysTenantId(fscOrderPO.getSysTenantId());
        // The query is tenant-scoped and filtered to supplier adjustments.
        List<FscOrderAdjustProcessPO> adjustProcessPOList = fscOrderAdjustProcessMapper.getList(fscOrderAdjustProcessPo);
        if (ObjectUtil.isNotEmpty(adjustProcessPOList)) {
            rspBO.setAdjustRemark(adjustProcessPOList.get(0).getAdjustRemark());
            rspBO.setSupFeedbackOperName(adjustProcessPOList.get(0).getCreateOperName());
            rspBO.setSupFeedbackTime(adjustProcessPOList.get(0).getCreateTime());
        }
        // 项目经理反馈
        fscOrderAdjustProcessPo.setAdjustType(FscConstants.AdjustType.PRO);
        // The same query object is reused with only the adjust type changed. The order id, tenant
        // and sort order carry over.
        fscOrderAdjustProcessPo.setOrderBy(" create_time desc");
        List<FscOrderAdjustProcessPO> proAdjustProcessPOList = fscOrderAdjustProcessMapper.getList(fscOrderAdjustProcessPo);
        if (ObjectUtil.isNotEmpty(proAdjustProcessPOList)) {
            rspBO.setProFeedbackOperName(proAdjustProcessPOList.get(0).getCreateOperName());
            rspBO.setProFeedbackTime(proAdjustProcessPOList.get(0).getCreateTime());
        }
    }

    /**
     * 审批相关回参数据
     *
     * @param rspBO
     * @param fscOrderPO
     */
    private void getApprovalInfo(FscComOrderListDetailRspBO rspBO, FscOrderPO fscOrderPO) {
        // Reads the task records of this order with deal result 0, newest first.
        UocOrderTaskInstPo uocOrderTaskInstPo = new UocOrderTaskInstPo();
        uocOrderTaskInstPo.setOrderId(fscOrderPO.getFscOrderId());
        uocOrderTaskInstPo.setDealResult(0);
        uocOrderTaskInstPo.setOrderBy(" create_time desc");
        List<UocOrderTaskInstPo> orderTaskInstPoList = uocOrderTaskInstMapper.getList(uocOrderTaskInstPo);
        if (ObjectUtil.isNotEmpty(orderTaskInstPoList)) {
            // The rejection reason is the remark of the newest matching task.
            rspBO.setApprovalRejectReason(orderTaskInstPoList.get(0).getDealRemark());
        }
    }
}
