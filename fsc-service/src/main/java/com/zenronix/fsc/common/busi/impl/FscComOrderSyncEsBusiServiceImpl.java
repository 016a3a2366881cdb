/*
 * Turns the detail of one finance order into a sync request object for a search index.
 * dealComOrderSyncEs fetches the detail through FscComOrderDetailQueryBusiService and copies it
 * into an FscComOrderListBO by a JSON round trip. It then passes both objects to
 * buildEsSearchCondition, which copies fields onto an FscComOrderListEsSyncReqBO and, when the
 * status.auth property is true, adds approval data read through FscTaskCandidateMapper and the
 * FSC_AUDIT_STATUS dictionary. buildEsSearchCondition also writes audit results back onto the list
 * BO, so the list BO is serialized into objJson only after it returns. handleFinanceAudit splits
 * approval tasks by approval object type, while getAuditTaskInst and setIsPerSupplier read
 * approval task records and supplier organization data through the mappers and services declared
 * beside them.
 */
package com.zenronix.fsc.common.busi.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.common.util.DateUtils;
import com.zenronix.fsc.bo.FscApprovalTaskQueryBO;
import com.zenronix.fsc.bo.FscComOrderListBO;
import com.zenronix.fsc.bo.FscComOrderListDetailContractBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.common.busi.api.FscComOrderDetailQueryBusiService;
import com.zenronix.fsc.common.busi.api.FscComOrderSyncEsBusiService;
import com.zenronix.fsc.common.busi.bo.FscComOrderListDetailRspBO;
import com.zenronix.fsc.common.busi.bo.FscComOrderListEsSyncReqBO;
import com.zenronix.fsc.common.busi.bo.FscComOrderListQueryBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscComOrderSyncRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscTaskCandidateMapper;
import com.zenronix.fsc.po.FscTaskCandidatePO;
import com.zenronix.uoc.common.ability.api.UocOrderInfoQueryAbilityService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.ObjectUtil;
import com.zenronix.fsc.bo.FscEsAuditTaskInfoBO;
import com.zenronix.fsc.common.ability.bo.FscInvoiceBO;
import com.zenronix.fsc.common.ability.bo.FscOrderBO;
import com.zenronix.fsc.common.busi.bo.FscEsSyncBankCheckItemWriteOffQryBO;
import com.zenronix.fsc.dao.FscApprovalRelationMapper;
import com.zenronix.fsc.dao.UocApprovalObjMapper;
import com.zenronix.fsc.dao.UocOrderTaskDealMapper;
import com.zenronix.fsc.dao.UocOrderTaskInstMapper;
import com.zenronix.fsc.po.FscApprovalRelationPO;
import com.zenronix.fsc.po.UocApprovalObjPo;
import com.zenronix.fsc.po.UocOrderTaskDealPo;
import com.zenronix.fsc.po.UocOrderTaskInstPo;
import java.math.BigDecimal;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.umc.general.ability.api.UmcDycEnterpriseOrgQryDetailAbilityService;
import com.zenronix.umc.general.ability.bo.UmcDycEnterpriseOrgQryDetailAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcDycEnterpriseOrgQryDetailAbilityRspBO;
import com.zenronix.umc.supplier.ability.api.DycUmcSupplierInfoQryDetailAbilityService;
import com.zenronix.umc.supplier.ability.bo.DycUmcSupplierInfoQryDetailAbilityReqBO;
import com.zenronix.umc.supplier.ability.bo.DycUmcSupplierInfoQryDetailAbilityRspBO;
import com.zenronix.uoc.base.exception.UocProBusinessException;
import com.zenronix.dyc.base.core.approve.repository.api.ApproveRepository;
import com.zenronix.dyc.base.core.approve.repository.bo.FlowTaskInfoDo;
import com.zenronix.dyc.base.core.approve.repository.bo.FlowTaskQryDo;
import com.zenronix.dyc.base.core.dictionary.utils.DictFrameworkUtils;
/**
 * Spring registers this class as a bean, so the autowired fields below are filled by the container
 * before any method runs; apart from those injected collaborators the methods keep no state
 * between calls, and every value they build lives in the objects passed in.
 */
@Service
public class FscComOrderSyncEsBusiServiceImpl implements FscComOrderSyncEsBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscComOrderSyncEsBusiServiceImpl.class);

    /**
     * Bound from the status.auth property, and false when the property is absent. Only when it is
     * true does buildEsSearchCondition run the approval queries and set the audit fields, so with
     * the default those fields stay unset on the sync request.
     */
    @Value("${status.auth:false}")
    private Boolean isStatusAuth;

    /**
     * Source of every field copied into the sync request; its response code decides whether
     * dealComOrderSyncEs continues or returns early.
     */
    @Autowired
    private FscComOrderDetailQueryBusiService fscComOrderDetailQueryBusiService;

    /**
     * Reads audited and pending approval tasks, delegation records, the approval object ID and
     * that object's task list; it is the only source for the approval fields built under
     * status.auth, and handleFinanceAudit uses it for delegation lookups too.
     */
    @Autowired
    private FscTaskCandidateMapper fscTaskCandidateMapper;
    /**
     * Resolves FSC_AUDIT_STATUS codes into display text; the returned map is keyed by the status
     * code written as a string.
     */
    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;
    @Autowired
    private UocOrderInfoQueryAbilityService uocOrderInfoQueryAbilityService;

    /**
     * Builds the sync request for one order. On a failed detail query it returns only that query's
     * code and description; otherwise it returns the order ID list, the filled sync request and
     * code 0000.
     */
    @Override
    public FscComOrderSyncRspBO dealComOrderSyncEs(FscComOrderListQueryBusiReqBO reqBO) {
        FscComOrderSyncRspBO rspBO = new FscComOrderSyncRspBO();
        FscComOrderListDetailRspBO fscComOrderListDetailRspBO = fscComOrderDetailQueryBusiService.qryOrderDetailBusi(reqBO);
        // Any code other than 0000 ends the call early, so the response then carries no
        // orderIdList and no sync request; callers must check the code before reading either of
        // them.
        if (!fscComOrderListDetailRspBO.getRespCode().equals("0000")) {
            rspBO.setRespCode(fscComOrderListDetailRspBO.getRespCode());
            rspBO.setRespDesc(fscComOrderListDetailRspBO.getRespDesc());
            return rspBO;
        }
        rspBO.setOrderIdList(fscComOrderListDetailRspBO.getOrderIdList());

        FscComOrderListEsSyncReqBO fscComOrderListEsSyncReqBO = new FscComOrderListEsSyncReqBO();

        // The JSON round trip copies every property whose name and type match between the detail
        // response and FscComOrderListBO, building new objects from the serialized text instead of
        // sharing the response's objects.
        FscComOrderListBO fscComOrderListBO = JSON.parseObject(JSON.toJSONString(fscComOrderListDetailRspBO), FscComOrderListBO.class);
        // These list-valued fields are set by hand after the copy, because most of the setters
        // used here take their values from getters with different names, such as acceptOrderNoList
        // feeding acceptOrderNo, which a name-matched copy would not pair up.
        fscComOrderListBO.setOrderIdList(fscComOrderListDetailRspBO.getOrderIdList());
        fscComOrderListBO.setAcceptOrderNo(fscComOrderListDetailRspBO.getAcceptOrderNoList());
        fscComOrderListBO.setExtOrderNo(fscComOrderListDetailRspBO.getExtOrderNoList());
        fscComOrderListBO.setExtOrderNoStr(fscComOrderListDetailRspBO.getExtOrderNoStr());
        // operationFlag is 1 when operationNo has at least one character and 0 when it is null or
        // empty; a string of spaces still counts as present, since isNotEmpty does not trim. The
        // sync request gets the same rule inside buildEsSearchCondition.
        if (StringUtils.isNotEmpty(fscComOrderListDetailRspBO.getOperationNo())) {
            fscComOrderListBO.setOperationFlag("1");
        } else {
            fscComOrderListBO.setOperationFlag("0");
        }
        // operatorFlag depends only on whether operatorId is non-null, so any operator ID, zero
        // included, yields 1.
        fscComOrderListBO.setOperatorFlag(fscComOrderListDetailRspBO.getOperatorId()!=null?"1":"0");
        // Must run before the objJson serialization below: it fills audit status, status text,
        // previous handler, pre-audit name and time and arrival time on the list BO, and those
        // would be missing from objJson if the BO were serialized first.
        buildEsSearchCondition(fscComOrderListEsSyncReqBO, fscComOrderListDetailRspBO, fscComOrderListBO);

        //将bo 装换成json字符串
        fscComOrderListEsSyncReqBO.setObjJson(JSON.toJSONString(fscComOrderListBO));

        // On the success path the code and description are set last, after the sync request is
        // fully built.
        rspBO.setFscComOrderListEsSyncReqBO(fscComOrderListEsSyncReqBO);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Copies the detail response onto the sync request field by field, derives a few flags and
     * fallbacks, and when status.auth is true adds approval and delegation data from
     * FscTaskCandidateMapper. Audit results go onto both the sync request and the list BO, which
     * the caller serializes afterwards.
     */
    private void buildEsSearchCondition(FscComOrderListEsSyncReqBO fscComOrderListEsSyncReqBO, FscComOrderListDetailRspBO fscComOrderListDetailRspBO, FscComOrderListBO fscComOrderListBO) {
        fscComOrderListEsSyncReqBO.setShouldPayAmount(fscComOrderListDetailRspBO.getShouldPayAmount());
        // Currency is stored as its string form; a null currency stays null rather than becoming
        // the text null.
        fscComOrderListEsSyncReqBO.setCurrency(fscComOrderListDetailRspBO.getCurrency() == null ? null : fscComOrderListDetailRspBO.getCurrency().toString());
        fscComOrderListEsSyncReqBO.setCurrencyName(fscComOrderListDetailRspBO.getCurrencyName());
        fscComOrderListEsSyncReqBO.setContractType(fscComOrderListDetailRspBO.getContractType());
        fscComOrderListEsSyncReqBO.setContractTypeDesc(fscComOrderListDetailRspBO.getContractTypeDesc());
        fscComOrderListEsSyncReqBO.setBusinessType(fscComOrderListDetailRspBO.getBusinessType());
        fscComOrderListEsSyncReqBO.setPayeeName(fscComOrderListDetailRspBO.getPayeeName());
        fscComOrderListEsSyncReqBO.setParentOrderId(fscComOrderListDetailRspBO.getParentOrderId());
        fscComOrderListEsSyncReqBO.setFscOrderId(fscComOrderListDetailRspBO.getFscOrderId());
        fscComOrderListEsSyncReqBO.setSupplierId(fscComOrderListDetailRspBO.getSupplierId());
        fscComOrderListEsSyncReqBO.setSupplierCode(fscComOrderListDetailRspBO.getSupplierCode());
        fscComOrderListEsSyncReqBO.setSupplierName(fscComOrderListDetailRspBO.getSupplierName());
        fscComOrderListEsSyncReqBO.setPurchaserId(fscComOrderListDetailRspBO.getPurchaserId());
        fscComOrderListEsSyncReqBO.setPurchaserName(fscComOrderListDetailRspBO.getPurchaserName());
        fscComOrderListEsSyncReqBO.setProOrgId(fscComOrderListDetailRspBO.getProOrgId());
        fscComOrderListEsSyncReqBO.setCreateOperId(fscComOrderListDetailRspBO.getCreateOperId());
        fscComOrderListEsSyncReqBO.setCreateOrgId(fscComOrderListDetailRspBO.getCreateOrgId());
        fscComOrderListEsSyncReqBO.setOrderNo(fscComOrderListDetailRspBO.getOrderNo());
        // The list-valued order numbers come from the List getters, the same sources
        // dealComOrderSyncEs used for the list BO, so both objects carry the same values.
        fscComOrderListEsSyncReqBO.setExtOrderNo(fscComOrderListDetailRspBO.getExtOrderNoList());
        fscComOrderListEsSyncReqBO.setExtOrderNoStr(fscComOrderListDetailRspBO.getExtOrderNoStr());
        fscComOrderListEsSyncReqBO.setFscOrderNo(fscComOrderListDetailRspBO.getFscOrderNo());
        fscComOrderListEsSyncReqBO.setAcceptOrderNo(fscComOrderListDetailRspBO.getAcceptOrderNoList());
        fscComOrderListEsSyncReqBO.setCreateTime(fscComOrderListDetailRspBO.getCreateTime());
        fscComOrderListEsSyncReqBO.setBillTime(fscComOrderListDetailRspBO.getBillTime());
        // billDate arrives as a string and is parsed into a date by DateUtils.strToDate; the
        // formats it accepts are those that helper supports.
        fscComOrderListEsSyncReqBO.setBillDate(DateUtils.strToDate(fscComOrderListDetailRspBO.getBillDate()));
        fscComOrderListEsSyncReqBO.setSignTime(fscComOrderListDetailRspBO.getSignTime());
        fscComOrderListEsSyncReqBO.setInvoiceType(fscComOrderListDetailRspBO.getInvoiceType());
        fscComOrderListEsSyncReqBO.setInvoiceNo(fscComOrderListDetailRspBO.getInvoiceNo());
        fscComOrderListEsSyncReqBO.setInvoiceCode(fscComOrderListDetailRspBO.getInvoiceCode());
        fscComOrderListEsSyncReqBO.setFullElecNo(fscComOrderListDetailRspBO.getFullElecNo());
        fscComOrderListEsSyncReqBO.setInvoiceCategory(fscComOrderListDetailRspBO.getInvoiceCategory());
        fscComOrderListEsSyncReqBO.setBuyName(fscComOrderListDetailRspBO.getBuyName());
        fscComOrderListEsSyncReqBO.setAccountSetId(fscComOrderListDetailRspBO.getAccountSetId());
        fscComOrderListEsSyncReqBO.setOrderSource(fscComOrderListDetailRspBO.getOrderSource());
        fscComOrderListEsSyncReqBO.setAuditType(fscComOrderListDetailRspBO.getAuditType());
        fscComOrderListEsSyncReqBO.setOrderFlow(fscComOrderListDetailRspBO.getOrderFlow());
        fscComOrderListEsSyncReqBO.setPayerId(fscComOrderListDetailRspBO.getPayerId());
        fscComOrderListEsSyncReqBO.setPayeeId(fscComOrderListDetailRspBO.getPayeeId());
        fscComOrderListEsSyncReqBO.setOrderState(fscComOrderListDetailRspBO.getOrderState());
        fscComOrderListEsSyncReqBO.setTotalCharge(fscComOrderListDetailRspBO.getTotalCharge());
        fscComOrderListEsSyncReqBO.setShouldPayDateStart(fscComOrderListDetailRspBO.getShouldPayDateStart());
        fscComOrderListEsSyncReqBO.setShouldPayDateEnd(fscComOrderListDetailRspBO.getShouldPayDateEnd());
        fscComOrderListEsSyncReqBO.setPayTime(fscComOrderListDetailRspBO.getPayTime());
        fscComOrderListEsSyncReqBO.setShouldPayType(fscComOrderListDetailRspBO
                .getShouldPayType());
        fscComOrderListEsSyncReqBO.setMakeType(fscComOrderListDetailRspBO.getMakeType());
        fscComOrderListEsSyncReqBO.setReceiveType(fscComOrderListDetailRspBO.getReceiveType());
        fscComOrderListEsSyncReqBO.setBuildAction(fscComOrderListDetailRspBO.getBuildAction());
        fscComOrderListEsSyncReqBO.setCreateOperName(fscComOrderListDetailRspBO.getCreateOperName());
        fscComOrderListEsSyncReqBO.setOrderConfirmName(fscComOrderListDetailRspBO.getOrderConfirmName());
        fscComOrderListEsSyncReqBO.setOrderConfirmTime(fscComOrderListDetailRspBO.getOrderConfirmTime());
        fscComOrderListEsSyncReqBO.setPayOperName(fscComOrderListDetailRspBO.getPayOperName());
        fscComOrderListEsSyncReqBO.setPayConfirmName(fscComOrderListDetailRspBO.getPayConfirmName());
        fscComOrderListEsSyncReqBO.setPayConfirmTime(fscComOrderListDetailRspBO.getPayConfirmTime());
        fscComOrderListEsSyncReqBO.setDiscountOperName(fscComOrderListDetailRspBO.getDiscountOperName());
        fscComOrderListEsSyncReqBO.setDiscountOperTime(fscComOrderListDetailRspBO.getDiscountOperTime());
        fscComOrderListEsSyncReqBO.setPayChannel(fscComOrderListDetailRspBO.getPayChannel());
        fscComOrderListEsSyncReqBO.setInspectionOper(fscComOrderListDetailRspBO.getInspectionOper());
        fscComOrderListEsSyncReqBO.setPurPlaceOrderName(fscComOrderListDetailRspBO.getPurPlaceOrderName());
        fscComOrderListEsSyncReqBO.setPurPlaceOrderId(fscComOrderListDetailRspBO.getPurPlaceOrderId());
        fscComOrderListEsSyncReqBO.setCreditAmount(fscComOrderListDetailRspBO.getCreditAmount());
        fscComOrderListEsSyncReqBO.setBillCycle(fscComOrderListDetailRspBO.getBillCycle());
        fscComOrderListEsSyncReqBO.setBusiCategory(fscComOrderListDetailRspBO.getBusiCategory());
        fscComOrderListEsSyncReqBO.setTransactionId(fscComOrderListDetailRspBO.getTransactionId());
        fscComOrderListEsSyncReqBO.setActualAmount(fscComOrderListDetailRspBO.getActualAmount());
        fscComOrderListEsSyncReqBO.setReceiverName(fscComOrderListDetailRspBO.getReceiverName());
        fscComOrderListEsSyncReqBO.setToPayAmount(fscComOrderListDetailRspBO.getToPayAmount());
        fscComOrderListEsSyncReqBO.setPaidAmount(fscComOrderListDetailRspBO.getPaidAmount());
        fscComOrderListEsSyncReqBO.setPayingAmount(fscComOrderListDetailRspBO.getPayingAmount());
        fscComOrderListEsSyncReqBO.setBuynerNo(fscComOrderListDetailRspBO.getBuynerNo());
        fscComOrderListEsSyncReqBO.setBuynerName(fscComOrderListDetailRspBO.getBuynerName());
        fscComOrderListEsSyncReqBO.setFailReason(fscComOrderListDetailRspBO.getFailReason());
        fscComOrderListEsSyncReqBO.setOrderType(fscComOrderListDetailRspBO.getOrderType());
        fscComOrderListEsSyncReqBO.setOrderTypeStr(fscComOrderListDetailRspBO.getOrderTypeStr());
        fscComOrderListEsSyncReqBO.setBusiObjectNos(fscComOrderListDetailRspBO.getBusiObjectNos());
        fscComOrderListEsSyncReqBO.setTradeMode(fscComOrderListDetailRspBO.getTradeMode());
        fscComOrderListEsSyncReqBO.setPayType(fscComOrderListDetailRspBO.getPayType());
        fscComOrderListEsSyncReqBO.setIsEquipPurchase(fscComOrderListDetailRspBO.getIsEquipPurchase());
        fscComOrderListEsSyncReqBO.setReceivePayOrderState(fscComOrderListDetailRspBO.getReceivePayOrderState());
        fscComOrderListEsSyncReqBO.setPushTime(fscComOrderListDetailRspBO.getPushTime());
        fscComOrderListEsSyncReqBO.setPushResult(fscComOrderListDetailRspBO.getPushResult());
        // Time lists and the other collections are handed over as the detail holds them, null or
        // empty included.
        fscComOrderListEsSyncReqBO.setOrderCreateTimeList(fscComOrderListDetailRspBO.getOrderCreateTimeList());
        fscComOrderListEsSyncReqBO.setInspectionTimeList(fscComOrderListDetailRspBO.getInspectionTimeList());
        fscComOrderListEsSyncReqBO.setPayState(fscComOrderListDetailRspBO.getPayState());
        fscComOrderListEsSyncReqBO.setShouldPayMethod(fscComOrderListDetailRspBO.getShouldPayMethod());
        fscComOrderListEsSyncReqBO.setOrderSource(fscComOrderListDetailRspBO.getOrderSource());
        fscComOrderListEsSyncReqBO.setSaleVoucherId(fscComOrderListDetailRspBO.getSaleVoucherId());
        fscComOrderListEsSyncReqBO.setOrderId(fscComOrderListDetailRspBO.getOrderId());
        fscComOrderListEsSyncReqBO.setOperatorId(fscComOrderListDetailRspBO.getOperatorId());
        fscComOrderListEsSyncReqBO.setOperatorName(fscComOrderListDetailRspBO.getOperatorName());
        fscComOrderListEsSyncReqBO.setOrderCodeStr(fscComOrderListDetailRspBO.getOrderCodeStr());
        fscComOrderListEsSyncReqBO.setOrderOperStr(fscComOrderListDetailRspBO.getOrderOperStr());
        fscComOrderListEsSyncReqBO.setPurOrderState(fscComOrderListDetailRspBO.getPurOrderState());
        fscComOrderListEsSyncReqBO.setOperationName(fscComOrderListDetailRspBO.getOperationName());
        fscComOrderListEsSyncReqBO.setOperationTime(fscComOrderListDetailRspBO.getOperationTime());
        fscComOrderListEsSyncReqBO.setSendOperTime(fscComOrderListDetailRspBO.getSendOperTime());
        fscComOrderListEsSyncReqBO.setSignOperTime(fscComOrderListDetailRspBO.getSignOperTime());
        fscComOrderListEsSyncReqBO.setSendOperName(fscComOrderListDetailRspBO.getSendOperName());
        fscComOrderListEsSyncReqBO.setSignOperName(fscComOrderListDetailRspBO.getSignOperName());
        fscComOrderListEsSyncReqBO.setSendState(fscComOrderListDetailRspBO.getSendState());
        fscComOrderListEsSyncReqBO.setSignSendState(fscComOrderListDetailRspBO.getSignSendState());
        fscComOrderListEsSyncReqBO.setSendOperId(fscComOrderListDetailRspBO.getSendOperId());
        fscComOrderListEsSyncReqBO.setSendStation(fscComOrderListDetailRspBO.getSendStation());
        fscComOrderListEsSyncReqBO.setSendApplyTime(fscComOrderListDetailRspBO.getSendApplyTime());
        fscComOrderListEsSyncReqBO.setSignApplyTime(fscComOrderListDetailRspBO.getSignApplyTime());
        // Fallback for the sign apply time, used only for invoice-flow orders with the purchase
        // receive type, settled on the finance platform and made by operation, and only while the
        // value copied just above is still null. For example, such an order with no sign apply
        // time gets the list BO's createTime; any other combination keeps null. This check must
        // stay after that copy.
        if (FscConstants.OrderFlow.INVOICE.equals(fscComOrderListDetailRspBO.getOrderFlow())
                && FscConstants.FscOrderReceiveType.PURCHASE.equals(fscComOrderListDetailRspBO.getReceiveType())
                && FscConstants.SettlePlatform.FINANCE.equals(fscComOrderListDetailRspBO.getSettlePlatform())
                && FscConstants.FscOrderMakeType.OPERTION.equals(fscComOrderListDetailRspBO.getMakeType())
                && null == fscComOrderListEsSyncReqBO.getSignApplyTime()) {
            fscComOrderListEsSyncReqBO.setSignApplyTime(fscComOrderListBO.getCreateTime());
        }
        fscComOrderListEsSyncReqBO.setErpInspectionVoucherCode(fscComOrderListDetailRspBO.getErpInspectionVoucherCode());

        fscComOrderListEsSyncReqBO.setCreationDateList(fscComOrderListDetailRspBO.getCreationDateList());
        fscComOrderListEsSyncReqBO.setOperationArea(fscComOrderListDetailRspBO.getOperationArea());
        fscComOrderListEsSyncReqBO.setClaimStatus(fscComOrderListDetailRspBO.getClaimStatus());
        fscComOrderListEsSyncReqBO.setWriteStatus(fscComOrderListDetailRspBO.getWriteStatus());
        fscComOrderListEsSyncReqBO.setSettleType(fscComOrderListDetailRspBO.getSettleType());
        fscComOrderListEsSyncReqBO.setRefundNo(fscComOrderListDetailRspBO.getRefundNo());
        fscComOrderListEsSyncReqBO.setPaymentMethod(fscComOrderListDetailRspBO.getPaymentMethod());
        fscComOrderListEsSyncReqBO.setObjectType(fscComOrderListDetailRspBO.getObjectType());
        fscComOrderListEsSyncReqBO.setShouldPayItemNo(fscComOrderListDetailRspBO.getShouldPayItemNo());
        fscComOrderListEsSyncReqBO.setSettlePlatform(fscComOrderListDetailRspBO.getSettlePlatform());
        fscComOrderListEsSyncReqBO.setPostingStatus(fscComOrderListDetailRspBO.getPostingStatus());
        fscComOrderListEsSyncReqBO.setPostingStatusStr(fscComOrderListDetailRspBO.getPostingStatusStr());
        fscComOrderListEsSyncReqBO.setPostingDate(fscComOrderListDetailRspBO.getPostingDate());
        fscComOrderListEsSyncReqBO.setFuncAccountId(fscComOrderListDetailRspBO.getFuncAccountId());
        fscComOrderListEsSyncReqBO.setFuncAccountName(fscComOrderListDetailRspBO.getFuncAccountName());
        fscComOrderListEsSyncReqBO.setFscType(fscComOrderListDetailRspBO.getFscType());
        fscComOrderListEsSyncReqBO.setFscTypeStr(fscComOrderListDetailRspBO.getFscTypeStr());
        fscComOrderListEsSyncReqBO.setInspExecution(fscComOrderListDetailRspBO.getInspExecution());
        fscComOrderListEsSyncReqBO.setContractNo(fscComOrderListDetailRspBO.getContractNo());
        fscComOrderListEsSyncReqBO.setProContractNo(fscComOrderListDetailRspBO.getProContractNo());
        fscComOrderListEsSyncReqBO.setProContractName(fscComOrderListDetailRspBO.getProContractName());
        fscComOrderListEsSyncReqBO.setCreateOrgName(fscComOrderListDetailRspBO.getCreateOrgName());
        fscComOrderListEsSyncReqBO.setContractName(fscComOrderListDetailRspBO.getContractName());
        fscComOrderListEsSyncReqBO.setUnifyDeptName(fscComOrderListDetailRspBO.getUnifyDeptName());
        fscComOrderListEsSyncReqBO.setDownloadFlag(fscComOrderListDetailRspBO.getDownloadFlag());
        fscComOrderListEsSyncReqBO.setServiceCreateTime(fscComOrderListDetailRspBO.getServiceCreateTime());
        // Reads operatorId back from the sync request, set from the detail above, so this flag
        // matches the one placed on the list BO in dealComOrderSyncEs.
        fscComOrderListEsSyncReqBO.setOperatorFlag(fscComOrderListEsSyncReqBO.getOperatorId()!=null?"1":"0");
        fscComOrderListEsSyncReqBO.setOperationNo(fscComOrderListDetailRspBO.getOperationNo());
        if (StringUtils.isNotEmpty(fscComOrderListEsSyncReqBO.getOperationNo())) {
            fscComOrderListEsSyncReqBO.setOperationFlag("1");
        } else {
            fscComOrderListEsSyncReqBO.setOperationFlag("0");
        }
        fscComOrderListEsSyncReqBO.setPushNewYCResult(fscComOrderListDetailRspBO.getPushNewYCResult());
        fscComOrderListEsSyncReqBO.setPushNewYCResultDesc(fscComOrderListDetailRspBO.getPushNewYCResultDesc());
        fscComOrderListEsSyncReqBO.setPushNewYCTime(fscComOrderListDetailRspBO.getPushNewYCTime());
        fscComOrderListEsSyncReqBO.setPushNewYCFailMsg(fscComOrderListDetailRspBO.getPushNewYCFailMsg());
        fscComOrderListEsSyncReqBO.setRefundInfoStr(fscComOrderListDetailRspBO.getRefundInfoStr());
        fscComOrderListEsSyncReqBO.setInvoiceStatus(fscComOrderListDetailRspBO.getInvoiceStatus());
        fscComOrderListEsSyncReqBO.setRefundAble(fscComOrderListDetailRspBO.getRefundAble());
        fscComOrderListEsSyncReqBO.setPaySource(fscComOrderListDetailRspBO.getPaySource());
        fscComOrderListEsSyncReqBO.setPushFinanceStatus(fscComOrderListDetailRspBO.getPushFinanceStatus());
        fscComOrderListEsSyncReqBO.setVendorSiteId(fscComOrderListDetailRspBO.getVendorSiteId());
        fscComOrderListEsSyncReqBO.setVendorSiteName(fscComOrderListDetailRspBO.getVendorSiteName());
        fscComOrderListEsSyncReqBO.setPurNotWriteOffAmount(fscComOrderListDetailRspBO.getPurNotWriteOffAmount());
        fscComOrderListEsSyncReqBO.setRefundAble(fscComOrderListDetailRspBO.getRefundAble());
        // These values come from the list BO, which received them through the JSON copy of the
        // detail; contractType and businessType overwrite the values set at the start of this
        // method with those copies.
        fscComOrderListEsSyncReqBO.setPurWriteOffAmount(fscComOrderListBO.getPurWriteOffAmount());
        fscComOrderListEsSyncReqBO.setContractType(fscComOrderListBO.getContractType());
        fscComOrderListEsSyncReqBO.setBusinessType(fscComOrderListBO.getBusinessType());
        fscComOrderListEsSyncReqBO.setWriteOffAddStatus(fscComOrderListBO.getWriteOffAddStatus());
        fscComOrderListEsSyncReqBO.setExtRefundReason(fscComOrderListBO.getExtRefundReason());
        // Unboxes the injected Boolean; with the default of false the whole approval block is
        // skipped.
        if (isStatusAuth) {
            // 查询审批信息
            FscTaskCandidatePO fscTaskCandidatePO = new FscTaskCandidatePO();
            // The candidate PO starts with only the order ID for the audited and pending queries;
            // orderFlow is added to the same object further down, before the object-ID lookup.
            fscTaskCandidatePO.setFscOrderId(fscComOrderListBO.getFscOrderId());
            // 已审批岗位ID
            List<FscApprovalTaskQueryBO> auditedPostIdAndOperIdList = fscTaskCandidateMapper.getAuditedPostIdAndOperIdList(fscTaskCandidatePO);
            // 待审批岗位ID
            List<FscApprovalTaskQueryBO> pendAuditPostPOList = fscTaskCandidateMapper.getPendAuditPostIdList(fscTaskCandidatePO);
            // Invoice orders settled on the finance platform keep separate lists per approval
            // object type, built in handleFinanceAudit; every other order puts all its tasks into
            // one set of lists without filtering by type.
            if (FscConstants.OrderFlow.INVOICE.equals(fscComOrderListDetailRspBO.getOrderFlow())
                    && FscConstants.SettlePlatform.FINANCE.equals(fscComOrderListDetailRspBO.getSettlePlatform())) {
                handleFinanceAudit(auditedPostIdAndOperIdList, pendAuditPostPOList, fscComOrderListEsSyncReqBO);
            } else {
                if (!CollectionUtils.isEmpty(auditedPostIdAndOperIdList)) {
                    // These IDs are taken from taskOperId; distinct keeps the first occurrence in
                    // list order, so the result follows the mapper's ordering.
                    List<String> auditedPostIdList = auditedPostIdAndOperIdList.stream().map(FscApprovalTaskQueryBO::getTaskOperId).distinct().collect(Collectors.toList());
                    List<String> auditedTaskOperIdList = auditedPostIdAndOperIdList.stream().map(FscApprovalTaskQueryBO::getOwnOperId).distinct().collect(Collectors.toList());
                    // Owner names are deduplicated and joined with commas into one string; for
                    // example A, B, A becomes A,B.
                    String auditedTaskOperNameList = auditedPostIdAndOperIdList.stream().map(FscApprovalTaskQueryBO::getOwnOperName).distinct().collect(Collectors.joining(","));
                    fscComOrderListEsSyncReqBO.setAuditedPostIdList(auditedPostIdList);
                    fscComOrderListEsSyncReqBO.setAuditedTaskOperIdList(auditedTaskOperIdList);
                    fscComOrderListEsSyncReqBO.setAuditedTaskOperNameList(auditedTaskOperNameList);
                }

                // When there are no pending tasks, taskOperIdList and both delegation lists stay
                // unset rather than empty.
                if (!CollectionUtils.isEmpty(pendAuditPostPOList)) {

                    List<String> pendAuditPostIdList = pendAuditPostPOList.stream().map(FscApprovalTaskQueryBO::getTaskOperId).distinct().collect(Collectors.toList());

                    // Task IDs are deduplicated so the delegation query receives each task once.
                    List<String> taskIds = pendAuditPostPOList.stream().map(FscApprovalTaskQueryBO::getTaskId).distinct().collect(Collectors.toList());

                    fscComOrderListEsSyncReqBO.setTaskOperIdList(pendAuditPostIdList);

                    // 委托
                    List<FscApprovalTaskQueryBO> entrustPOS = fscTaskCandidateMapper.selectEntrustByTaskIds(taskIds);
                    if (!CollectionUtils.isEmpty(entrustPOS)) {
                        // Sets drop user IDs repeated across delegation rows; the list order then
                        // follows HashSet iteration, not the order of the rows.
                        Set<Long> entrustUserIdSet = new HashSet<>();
                        Set<Long> commissionedUserIdSet = new HashSet<>();
                        for (FscApprovalTaskQueryBO entrustPO : entrustPOS) {
                            entrustUserIdSet.add(entrustPO.getEntrustUserId());
                            commissionedUserIdSet.add(entrustPO.getCommissionedUserId());
                        }
                        fscComOrderListEsSyncReqBO.setEntrustUserIds(new ArrayList<>(entrustUserIdSet));
                        fscComOrderListEsSyncReqBO.setCommissionedUserIds(new ArrayList<>(commissionedUserIdSet));
                    }
                }
            }
            // Four service-fee order flows share one approval object lookup: for them the PO's
            // orderFlow is set to 3, and every other flow is passed through unchanged. The same
            // list later decides whose name becomes the previous handler.
            List<Integer> orderFlows = Arrays.asList(FscConstants.OrderFlow.MONTH_SERVICE_FEE, FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE, FscConstants.OrderFlow.YEAR_ORDER_SERVICE_FEE, FscConstants.OrderFlow.PL_SERVICE_FEE);
            if (orderFlows.contains(fscComOrderListBO.getOrderFlow())) {
                fscTaskCandidatePO.setOrderFlow(3);
            } else {
                fscTaskCandidatePO.setOrderFlow(fscComOrderListBO.getOrderFlow());
            }
            // The object ID found for this order and flow selects the task list that drives the
            // audit status, previous handler and times below; if that list is empty, none of them
            // is set.
            Long objId = fscTaskCandidateMapper.getObjIdByByIdAndType(fscTaskCandidatePO);
            List<FscApprovalTaskQueryBO> auditInfoList = fscTaskCandidateMapper.getByObjId(objId);
            if (!CollectionUtils.isEmpty(auditInfoList)) {
                // The last entry of the list is treated as the current task; the status, handler
                // and times below are taken from it.
                FscApprovalTaskQueryBO fscApprovalTaskQueryBO = auditInfoList.get(auditInfoList.size() - 1);
                // 审批状态
                Map<String, String> auditStatusMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_AUDIT_STATUS");
                // A task in the approved state yields pass or reject by its audit result, and a
                // result matching neither leaves the audit status unset; any other task state
                // means auditing. Both the sync request and the list BO get the same value.
                if (FscConstants.TaskState.APPROVED.equals(fscApprovalTaskQueryBO.getTaskState())) {
                    if (FscConstants.AuditResultFlagKey.PASS.equals(fscApprovalTaskQueryBO.getAuditResult())) {
                        fscComOrderListEsSyncReqBO.setAuditStatus(FscConstants.AuditStatus.AUDIT_PASS);
                        fscComOrderListBO.setAuditStatus(FscConstants.AuditStatus.AUDIT_PASS);
                    }
                    if (FscConstants.AuditResultFlagKey.REFUSE.equals(fscApprovalTaskQueryBO.getAuditResult())) {
                        fscComOrderListEsSyncReqBO.setAuditStatus(FscConstants.AuditStatus.AUDIT_REJECT);
                        fscComOrderListBO.setAuditStatus(FscConstants.AuditStatus.AUDIT_REJECT);
                    }
                } else {
                    fscComOrderListEsSyncReqBO.setAuditStatus(FscConstants.AuditStatus.AUDITING);
                    fscComOrderListBO.setAuditStatus(FscConstants.AuditStatus.AUDITING);
                }
                // The status is turned into a string key for the dictionary lookup; if no status
                // was set, the key is the text null.
                String auditStatusStr = auditStatusMap.get(fscComOrderListBO.getAuditStatus() + "");
                fscComOrderListBO.setAuditStatusStr(auditStatusStr);
                // When the first task has a blank owner name, the previous handler falls back to
                // the discount operator for the service-fee flows and to the order creator for
                // every other flow.
                if (StringUtils.isBlank(auditInfoList.get(0).getOwnOperName())) {
                    if (orderFlows.contains(fscComOrderListBO.getOrderFlow())) {
                        fscComOrderListEsSyncReqBO.setPreviousHandler(fscComOrderListBO.getDiscountOperName());
                        fscComOrderListBO.setPreviousHandler(fscComOrderListBO.getDiscountOperName());
                    } else {
                        fscComOrderListEsSyncReqBO.setPreviousHandler(fscComOrderListBO.getCreateOperName());
                        fscComOrderListBO.setPreviousHandler(fscComOrderListBO.getCreateOperName());
                    }
                } else {
                    // Otherwise the current task's owner is the previous handler, with its finish
                    // time as the pre-audit time. If that owner is blank, the last approved task
                    // in the list is used, so owners X, Y, blank with Y approved give Y; with no
                    // approved task the handler fields stay unset.
                    if (!StringUtils.isBlank(fscApprovalTaskQueryBO.getOwnOperName())) {
                        fscComOrderListEsSyncReqBO.setPreviousHandler(fscApprovalTaskQueryBO.getOwnOperName());
                        fscComOrderListBO.setPreviousHandler(fscApprovalTaskQueryBO.getOwnOperName());
                        fscComOrderListBO.setPreAuditName(fscApprovalTaskQueryBO.getOwnOperName());
                        fscComOrderListBO.setPreAuditTime(fscApprovalTaskQueryBO.getFinishTime());
                    } else {
                        List<FscApprovalTaskQueryBO> auditList = auditInfoList.stream().filter(e -> FscConstants.TaskState.APPROVED.equals(e.getTaskState())).collect(Collectors.toList());
                        if(!CollectionUtils.isEmpty(auditList)){
                            fscComOrderListEsSyncReqBO.setPreviousHandler(auditList.get(auditList.size()-1).getOwnOperName());
                            fscComOrderListBO.setPreviousHandler(auditList.get(auditList.size()-1).getOwnOperName());
                            fscComOrderListBO.setPreAuditName(auditList.get(auditList.size()-1).getOwnOperName());
                            fscComOrderListBO.setPreAuditTime(auditList.get(auditList.size()-1).getFinishTime());
                        }
                    }
                }
                // Arrival time is the current task's creation time and audit time is its finish
                // time; only arrival time is also copied onto the list BO.
                fscComOrderListEsSyncReqBO.setArrivalTime(fscApprovalTaskQueryBO.getCreateTime());
                fscComOrderListEsSyncReqBO.setAuditTime(fscApprovalTaskQueryBO.getFinishTime());
                fscComOrderListBO.setArrivalTime(fscApprovalTaskQueryBO.getCreateTime());
                // Collects every task's owner name in list order, dropping nulls but keeping
                // blanks and duplicates.
                List<String> ownOperNameList = auditInfoList.stream().map(FscApprovalTaskQueryBO::getOwnOperName).collect(Collectors.toList());
                ownOperNameList = ownOperNameList.stream().filter(Objects::nonNull).collect(Collectors.toList());
                fscComOrderListEsSyncReqBO.setAuditOperName(ownOperNameList);
            }
        }
        // Contract rows are converted into FscComOrderListDetailContractBO by a JSON round trip
        // that matches fields by name; when the detail has none, contractInfoList on the sync
        // request stays unset.
        if (!CollectionUtils.isEmpty(fscComOrderListDetailRspBO.getContractInfoList())) {
            List<FscComOrderListDetailContractBO> contractInfoList = JSONObject.parseArray(JSONObject.toJSONString(fscComOrderListDetailRspBO.getContractInfoList()), FscComOrderListDetailContractBO.class);
            fscComOrderListEsSyncReqBO.setContractInfoList(contractInfoList);
        }
        // The contract ID lists are copied as they are, null or empty included.
        fscComOrderListEsSyncReqBO.setContractIdList(fscComOrderListDetailRspBO.getContractIdList());
        fscComOrderListEsSyncReqBO.setProContractIdList(fscComOrderListDetailRspBO.getProContractIdList());
    }

    /**
     * ORDER_INVOICE_APPROVAL tasks fill the general audited and pending fields, ORDER_APPROVAL
     * tasks fill the pur-prefixed fields, and tasks of any other type are left out of both;
     * delegation lookup still uses the task IDs of every pending task regardless of type.
     */
    private void handleFinanceAudit(List<FscApprovalTaskQueryBO> auditedPostIdAndOperIdList, List<FscApprovalTaskQueryBO> pendAuditPostPOList, FscComOrderListEsSyncReqBO fscComOrderListEsSyncReqBO) {
        if (!CollectionUtils.isEmpty(auditedPostIdAndOperIdList)) {
            // Each value is built from its own filtered stream over the same list: IDs from
            // taskOperId and ownOperId, names joined with commas. If no task has the type, the
            // lists are empty and the name string is empty, not null.
            List<String> auditedPostIdList = auditedPostIdAndOperIdList.stream().filter(e -> FscConstants.AuditObjType.ORDER_INVOICE_APPROVAL.equals(e.getApprovalObjType())).map(FscApprovalTaskQueryBO::getTaskOperId).distinct().collect(Collectors.toList());
            List<String> auditedTaskOperIdList = auditedPostIdAndOperIdList.stream().filter(e -> FscConstants.AuditObjType.ORDER_INVOICE_APPROVAL.equals(e.getApprovalObjType())).map(FscApprovalTaskQueryBO::getOwnOperId).distinct().collect(Collectors.toList());
            String auditedTaskOperNameList = auditedPostIdAndOperIdList.stream().filter(e -> FscConstants.AuditObjType.ORDER_INVOICE_APPROVAL.equals(e.getApprovalObjType())).map(FscApprovalTaskQueryBO::getOwnOperName).distinct().collect(Collectors.joining(","));
            fscComOrderListEsSyncReqBO.setAuditedPostIdList(auditedPostIdList);
            fscComOrderListEsSyncReqBO.setAuditedTaskOperIdList(auditedTaskOperIdList);
            fscComOrderListEsSyncReqBO.setAuditedTaskOperNameList(auditedTaskOperNameList);

            // The same three values for ORDER_APPROVAL tasks, written to the pur-prefixed fields.
            List<String> purAuditedPostIdList = auditedPostIdAndOperIdList.stream().filter(e -> FscConstants.AuditObjType.ORDER_APPROVAL.equals(e.getApprovalObjType())).map(FscApprovalTaskQueryBO::getTaskOperId).distinct().collect(Collectors.toList());
            List<String> purAuditedTaskOperIdList = auditedPostIdAndOperIdList.stream().filter(e -> FscConstants.AuditObjType.ORDER_APPROVAL.equals(e.getApprovalObjType())).map(FscApprovalTaskQueryBO::getOwnOperId).distinct().collect(Collectors.toList());
            String purAuditedTaskOperNameList = auditedPostIdAndOperIdList.stream().filter(e -> FscConstants.AuditObjType.ORDER_APPROVAL.equals(e.getApprovalObjType())).map(FscApprovalTaskQueryBO::getOwnOperName).distinct().collect(Collectors.joining(","));
            fscComOrderListEsSyncReqBO.setPurAuditedPostIdList(purAuditedPostIdList);
            fscComOrderListEsSyncReqBO.setPurAuditedTaskOperIdList(purAuditedTaskOperIdList);
            fscComOrderListEsSyncReqBO.setPurAuditedTaskOperNameList(purAuditedTaskOperNameList);

        }
        if (!CollectionUtils.isEmpty(pendAuditPostPOList)) {
            // Once the pending list is non-empty, both the general and the pur-prefixed pending
            // lists are set, each empty when no task of its type matches.
            List<String> pendAuditPostIdList = pendAuditPostPOList.stream().filter(e -> FscConstants.AuditObjType.ORDER_INVOICE_APPROVAL.equals(e.getApprovalObjType())).map(FscApprovalTaskQueryBO::getTaskOperId).distinct().collect(Collectors.toList());
            fscComOrderListEsSyncReqBO.setTaskOperIdList(pendAuditPostIdList);

            List<String> purPendAuditPostIdList = pendAuditPostPOList.stream().filter(e -> FscConstants.AuditObjType.ORDER_APPROVAL.equals(e.getApprovalObjType())).map(FscApprovalTaskQueryBO::getTaskOperId).distinct().collect(Collectors.toList());
            fscComOrderListEsSyncReqBO.setPurTaskOperIdList(purPendAuditPostIdList);


            // Task IDs come from all pending tasks before any type filter, so delegations on tasks
            // of neither type are collected as well.
            List<String> taskIds = pendAuditPostPOList.stream().map(FscApprovalTaskQueryBO::getTaskId).distinct().collect(Collectors.toList());

            // 委托
            List<FscApprovalTaskQueryBO> entrustPOS = fscTaskCandidateMapper.selectEntrustByTaskIds(taskIds);
            // The delegation lists are set only when at least one delegation row exists; otherwise
            // they keep whatever value they already had.
            if (!CollectionUtils.isEmpty(entrustPOS)) {
                Set<Long> entrustUserIdSet = new HashSet<>();
                Set<Long> commissionedUserIdSet = new HashSet<>();
                for (FscApprovalTaskQueryBO entrustPO : entrustPOS) {
                    entrustUserIdSet.add(entrustPO.getEntrustUserId());
                    commissionedUserIdSet.add(entrustPO.getCommissionedUserId());
                }
                fscComOrderListEsSyncReqBO.setEntrustUserIds(new ArrayList<>(entrustUserIdSet));
                fscComOrderListEsSyncReqBO.setCommissionedUserIds(new ArrayList<>(commissionedUserIdSet));
            }
        }
    }

    /**
     * The first three mappers below serve getAuditTaskInst, reading approval objects, task
     * instances and the deal record of each instance.
     */
    @Autowired
    private UocOrderTaskDealMapper uocOrderTaskDealMapper;

    @Autowired
    private UocOrderTaskInstMapper uocOrderTaskInstMapper;

    @Autowired
    private UocApprovalObjMapper uocApprovalObjMapper;

    @Autowired
    private FscApprovalRelationMapper fscApprovalRelationMapper;

    /**
     * 查询审批任务信息
     *
     * @param fscComOrderListEsSyncReqBO
     * @param fscComOrderListBO
     */
    private void getAuditTaskInst(FscComOrderListEsSyncReqBO fscComOrderListEsSyncReqBO, FscComOrderListBO fscComOrderListBO) {
        // Reads the newest approval object for the order, its task instances newest first and each
        // instance's deal record, then sets audit status, status text, previous handler, reject
        // reason and times on both objects; the task list is always set, as an empty list when
        // nothing is found.
        Long fscOrderId = fscComOrderListBO.getFscOrderId();
        List<FscEsAuditTaskInfoBO> taskBoList = new ArrayList<>();
        //查当前最新订单审批对象
        UocApprovalObjPo uocApprovalObjPo = new UocApprovalObjPo();
        uocApprovalObjPo.setOrderId(fscOrderId);
        // The approval object is matched by order ID, by that ID written as text, and by the FSC
        // order object type; ordering by create_time desc makes the first row the latest approval
        // object.
        uocApprovalObjPo.setObjId(fscOrderId + "");
        uocApprovalObjPo.setObjType(FscConstants.OBJ_TYPE.FSC_ORDER);
        uocApprovalObjPo.setOrderBy("create_time desc");
        List<UocApprovalObjPo> uocApprovalObjPos = uocApprovalObjMapper.getLastAuditOrder(uocApprovalObjPo);

        // With no approval object, only the empty task list is set at the end, and the audit
        // fields stay untouched.
        if (CollectionUtil.isNotEmpty(uocApprovalObjPos)) {
            UocApprovalObjPo po1 = uocApprovalObjPos.get(0);
            //查当前最新订单推进日志
            UocOrderTaskInstPo uocOrderTaskInstPo = new UocOrderTaskInstPo();
            uocOrderTaskInstPo.setOrderId(fscOrderId);
            uocOrderTaskInstPo.setObjType(FscConstants.OBJ_TYPE.APPROVE);
            // Task instances are those of the latest approval object's audit order, newest first,
            // so index 0 is the most recent instance.
            uocOrderTaskInstPo.setObjId(po1.getAuditOrderId());
            uocOrderTaskInstPo.setOrderBy("create_time desc");
            List<UocOrderTaskInstPo> uocOrderTaskInstPos = uocOrderTaskInstMapper.getList(uocOrderTaskInstPo);

            if(ObjectUtil.isNotEmpty(uocOrderTaskInstPos)){
                // Instances are copied into FscEsAuditTaskInfoBO by a JSON round trip that matches
                // fields by name.
                taskBoList = JSON.parseArray(JSON.toJSONString(uocOrderTaskInstPos), FscEsAuditTaskInfoBO.class);
                taskBoList.forEach(each -> {
                    UocOrderTaskDealPo uocOrderTaskDealPo = new UocOrderTaskDealPo();
                    uocOrderTaskDealPo.setTaskInstId(each.getTaskInstId());
                    // Only the first deal record of each instance supplies dealId and dealName;
                    // when there is none, both keep the values the copy gave them.
                    List<UocOrderTaskDealPo> uocOrderTaskDealPos = uocOrderTaskDealMapper.getList(uocOrderTaskDealPo);
                    if(CollectionUtil.isNotEmpty(uocOrderTaskDealPos)) {
                        each.setDealId(uocOrderTaskDealPos.get(0).getDealId());
                        each.setDealName(uocOrderTaskDealPos.get(0).getDealName());
                    }

                    each.setObjBusiType(po1.getObjBusiType());
                    // The query key joins dealId, objBusiType and, when present, dealResult with
                    // underscores: dealId 12, objBusiType A and dealResult 1 give 12_A_1, and
                    // without a dealResult 12_A. A null dealId becomes the text null in the key.
                    String auditDealResultQryKey = each.getDealId() + "_" + each.getObjBusiType();
                    if(each.getDealResult() != null) {
                        auditDealResultQryKey = auditDealResultQryKey + "_" + each.getDealResult();
                    }
                    each.setAuditDealResultQryKey(auditDealResultQryKey);
                });

                // The reject reason is the deal remark of the newest instance, whatever that
                // instance's result is.
                fscComOrderListBO.setApprovalRejectReason(uocOrderTaskInstPos.get(0).getDealRemark());
            }

            // Audit status comes from the approval object itself, not from its task instances, and
            // is resolved to text through the tenant-specific FSC_AUDIT_STATUS dictionary.
            fscComOrderListEsSyncReqBO.setAuditStatus(po1.getAuditOrderStatus());
            fscComOrderListBO.setAuditStatus(po1.getAuditOrderStatus());
            Map<String, String>  auditStatusMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_AUDIT_STATUS", fscComOrderListEsSyncReqBO.getSysTenantId());
            String auditStatusStr = auditStatusMap.get(fscComOrderListBO.getAuditStatus() +"");
            fscComOrderListBO.setAuditStatusStr(auditStatusStr);
            if (!CollectionUtils.isEmpty(uocOrderTaskInstPos)) {
                // If the newest instance is not marked unfinished, its deal operator is the
                // previous handler; if it is still open, the second newest instance's operator is
                // used, and with a single open instance the handler stays unset.
                if (!uocOrderTaskInstPos.get(0).getFinishTag().equals(FscConstants.PROC_TASK_FINISHED.NO_FINISHED)) {
                    fscComOrderListEsSyncReqBO.setPreviousHandler(uocOrderTaskInstPos.get(0).getDealOperName());
                    fscComOrderListBO.setPreviousHandler(uocOrderTaskInstPos.get(0).getDealOperName());
                } else if (uocOrderTaskInstPos.size() > 1) {
                    fscComOrderListEsSyncReqBO.setPreviousHandler(uocOrderTaskInstPos.get(1).getDealOperName());
                    fscComOrderListBO.setPreviousHandler(uocOrderTaskInstPos.get(1).getDealOperName());
                }
            }

            //查当前最新订单来文时间
            UocOrderTaskInstPo uocOrderTaskInstPo1 = new UocOrderTaskInstPo();
            uocOrderTaskInstPo1.setOrderId(fscOrderId);
            uocOrderTaskInstPo1.setObjType(FscConstants.OBJ_TYPE.APPROVE);
            uocOrderTaskInstPo1.setObjId(po1.getAuditOrderId());
            uocOrderTaskInstPo1.setOrderBy("create_time desc");
            List<UocOrderTaskInstPo> uocOrderTaskInstPos1 = uocOrderTaskInstMapper.getList(uocOrderTaskInstPo);

            // Arrival and audit times are the creation and finish times of the first instance in
            // this result.
            if (!CollectionUtils.isEmpty(uocOrderTaskInstPos1)) {
                fscComOrderListEsSyncReqBO.setArrivalTime(uocOrderTaskInstPos1.get(0).getCreateTime());
                fscComOrderListEsSyncReqBO.setAuditTime(uocOrderTaskInstPos1.get(0).getFinishTime());
                fscComOrderListBO.setArrivalTime(uocOrderTaskInstPos1.get(0).getCreateTime());
            }
        }
        // Empty when no approval object was found or when it has no instances.
        fscComOrderListEsSyncReqBO.setFscEsAuditTaskInfoBO(taskBoList);
        fscComOrderListBO.setFscEsAuditTaskInfoBO(taskBoList);
    }

    @Autowired
    private UmcDycEnterpriseOrgQryDetailAbilityService umcDycEnterpriseOrgQryDetailAbilityService;

    @Autowired
    private DycUmcSupplierInfoQryDetailAbilityService dycUmcSupplierInfoQryDetailAbilityService;

    //是否个人供应商
    private void setIsPerSupplier(FscComOrderListDetailRspBO fscComOrderListDetailRspBO, FscComOrderListBO fscComOrderListBO) {
        // Orders of the PAY flow skip the lookup and leave isItAPersonalSupplier unset; orderFlow
        // must be non-null here, because equals is called on it.
        if(!fscComOrderListDetailRspBO.getOrderFlow().equals(FscConstants.OrderFlow.PAY)){
            UmcDycEnterpriseOrgQryDetailAbilityReqBO umcDycEnterpriseOrgQryDetailAbilityReqBO = new UmcDycEnterpriseOrgQryDetailAbilityReqBO();
            // The supplier ID is passed as the organization ID of the enterprise organization
            // query.
            umcDycEnterpriseOrgQryDetailAbilityReqBO.setOrgIdWeb(fscComOrderListDetailRspBO.getSupplierId());
            UmcDycEnterpriseOrgQryDetailAbilityRspBO umcDycEnterpriseOrgQryDetailAbilityRspBO = umcDycEnterpriseOrgQryDetailAbilityService.qryEnterpriseOrgDetail(umcDycEnterpriseOrgQryDetailAbilityReqBO);
            // A null response, a missing organization or a missing organization class each abort
            // with UocProBusinessException code 8888 instead of defaulting the flag.
            if(umcDycEnterpriseOrgQryDetailAbilityRspBO== null){
                throw new UocProBusinessException("8888","查询机构信息为空！");
            }
            if(umcDycEnterpriseOrgQryDetailAbilityRspBO.getEnterpriseOrgBO() == null){
                throw new UocProBusinessException("8888","查询机构信息为空！");
            }
            if(umcDycEnterpriseOrgQryDetailAbilityRspBO.getEnterpriseOrgBO().getOrgClass() == null){
                throw new UocProBusinessException("8888","查询机构信息机构类别为空！");
            }
            // Organization class 1 sets the personal-supplier flag to 1; any other class sets it
            // to 2.
            if("1".equals(umcDycEnterpriseOrgQryDetailAbilityRspBO.getEnterpriseOrgBO().getOrgClass())){
                fscComOrderListBO.setIsItAPersonalSupplier(1);
            }else{
                fscComOrderListBO.setIsItAPersonalSupplier(2);
            }
        }
    }

    @Autowired
    private ApproveRepository approveRepository;
}
