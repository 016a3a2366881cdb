/*
 * Builds the search-index sync request for one settlement order. It loads the order detail, copies
 * it into a sync request object, and adds approval, invoice and approval-relation data read from
 * several mappers. dealComOrderSyncEs drives the flow and stops early when the detail query does
 * not answer "0000". buildEsSearchCondition does the field mapping and calls getAuditTaskInst
 * partway through, after the tenant id is set, because the audit lookup reads it. getAuditTaskInst
 * finds the newest approval object for the order, its task instances newest first and each task's
 * first deal record, and writes status, handler, times and the task list onto the sync request and
 * onto a second copy of the detail.
 */
package com.zenronix.fsc.common.busi.impl;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.common.util.DateUtils;
import com.zenronix.fsc.bo.FscComOrderListBO;
import com.zenronix.fsc.bo.FscEsAuditTaskInfoBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.common.ability.bo.FscInvoiceBO;
import com.zenronix.fsc.common.ability.bo.FscOrderBO;
import com.zenronix.fsc.common.busi.api.FscComOrderDetailQueryBusiService;
import com.zenronix.fsc.common.busi.api.FscComOrderSyncEsBusiService;
import com.zenronix.fsc.common.busi.bo.FscComOrderListDetailRspBO;
import com.zenronix.fsc.common.busi.bo.FscComOrderListEsSyncReqBO;
import com.zenronix.fsc.common.busi.bo.FscComOrderListQueryBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscComOrderSyncRspBO;
import com.zenronix.fsc.common.busi.bo.FscEsSyncBankCheckItemWriteOffQryBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscApprovalRelationMapper;
import com.zenronix.fsc.dao.FscTaskCandidateMapper;
import com.zenronix.fsc.dao.UocApprovalObjMapper;
import com.zenronix.fsc.dao.UocOrderTaskDealMapper;
import com.zenronix.fsc.dao.UocOrderTaskInstMapper;
import com.zenronix.fsc.po.FscApprovalRelationPO;
import com.zenronix.fsc.po.UocApprovalObjPo;
import com.zenronix.fsc.po.UocOrderTaskDealPo;
import com.zenronix.fsc.po.UocOrderTaskInstPo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * Spring singleton whose only state is the injected collaborators and the status.auth flag; every
 * call builds its own request and result objects, so calls share no order data.
 */
@Service
public class FscComOrderSyncEsBusiServiceImpl implements FscComOrderSyncEsBusiService {
    /**
     * 是否执行状态判断
     */
    @Value("${status.auth:false}")
    private Boolean isStatusAuth;

    /**
     * Source of the order detail that every sync starts from; its response code decides whether
     * anything else runs.
     */
    @Autowired
    private FscComOrderDetailQueryBusiService fscComOrderDetailQueryBusiService;
    @Autowired
    private FscTaskCandidateMapper fscTaskCandidateMapper;
    /**
     * Supplies the FSC_AUDIT_STATUS code-to-text map per tenant, used to turn the audit status
     * into display text.
     */
    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;
    /**
     * Queried once per task instance to fill that task's handler id and name.
     */
    @Autowired
    private UocOrderTaskDealMapper uocOrderTaskDealMapper;
    /**
     * Returns the approval task instances of an audit order, sorted by the orderBy string set on
     * the query object.
     */
    @Autowired
    private UocOrderTaskInstMapper uocOrderTaskInstMapper;
    /**
     * Finds the approval objects raised for an order; the first row of its result is treated as
     * the current one.
     */
    @Autowired
    private UocApprovalObjMapper uocApprovalObjMapper;

    /**
     * Links a settlement order, within a tenant, to the approval order it belongs to.
     */
    @Autowired
    private FscApprovalRelationMapper fscApprovalRelationMapper;
    /**
     * 订单出账审批状态-同步es
     *
     * @param reqBO
     * @return
     */
    @Override
    public FscComOrderSyncRspBO dealComOrderSyncEs(FscComOrderListQueryBusiReqBO reqBO) {
        // The response starts empty and is filled either with the detail query's error or with the
        // built sync request.
        FscComOrderSyncRspBO rspBO = new FscComOrderSyncRspBO();
        FscComOrderListDetailRspBO fscComOrderListDetailRspBO = fscComOrderDetailQueryBusiService.qryOrderDetailBusi(reqBO);
        // Any code other than "0000" is passed back with its description and no sync request is
        // built, so none of the mappers below is called.
        if (!fscComOrderListDetailRspBO.getRespCode().equals("0000")) {
            rspBO.setRespCode(fscComOrderListDetailRspBO.getRespCode());
            rspBO.setRespDesc(fscComOrderListDetailRspBO.getRespDesc());
            return rspBO;
        }
        // Serialising the detail to JSON and parsing it back copies every property whose name
        // matches into the sync request; the setters that follow then set fields one by one,
        // including ones whose source name differs, such as extOrderNo from extOrderNoList.
        FscComOrderListEsSyncReqBO fscComOrderListEsSyncReqBO = JSON.parseObject(JSON.toJSONString(fscComOrderListDetailRspBO), FscComOrderListEsSyncReqBO.class);
        // A second JSON copy into the list BO gives getAuditTaskInst the order id and a place to
        // store audit status text, reject reason, previous handler and arrival time.
        FscComOrderListBO fscComOrderListBO = JSON.parseObject(JSON.toJSONString(fscComOrderListDetailRspBO), FscComOrderListBO.class);
        //查询条件组装
        buildEsSearchCondition(fscComOrderListEsSyncReqBO, fscComOrderListDetailRspBO, fscComOrderListBO);
        // Reached only on success; the request returned is the same object buildEsSearchCondition
        // filled in place.
        rspBO.setFscComOrderListEsSyncReqBO(fscComOrderListEsSyncReqBO);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * 查询条件组装
     *
     * @param fscComOrderListEsSyncReqBO
     * @param fscComOrderListDetailRspBO
     * @param fscComOrderListBO
     */
    private void buildEsSearchCondition(FscComOrderListEsSyncReqBO fscComOrderListEsSyncReqBO,
                                        FscComOrderListDetailRspBO fscComOrderListDetailRspBO, FscComOrderListBO fscComOrderListBO) {
        // Fills the sync request in place from the detail; step order matters where a later step
        // reads what an earlier one set, namely the tenant id read inside getAuditTaskInst.
        fscComOrderListEsSyncReqBO.setFscOrderId(fscComOrderListDetailRspBO.getFscOrderId());
        fscComOrderListEsSyncReqBO.setSupplierId(fscComOrderListDetailRspBO.getSupplierId());
        fscComOrderListEsSyncReqBO.setSupplierName(fscComOrderListDetailRspBO.getSupplierName());
        fscComOrderListEsSyncReqBO.setCreditNo(fscComOrderListDetailRspBO.getCreditNo());
        fscComOrderListEsSyncReqBO.setPurchaserId(fscComOrderListDetailRspBO.getPurchaserId());
        fscComOrderListEsSyncReqBO.setPurchaserName(fscComOrderListDetailRspBO.getPurchaserName());
        fscComOrderListEsSyncReqBO.setProOrgId(fscComOrderListDetailRspBO.getProOrgId());
        fscComOrderListEsSyncReqBO.setCreateOperId(fscComOrderListDetailRspBO.getCreateOperId());
        fscComOrderListEsSyncReqBO.setCreateOrgId(fscComOrderListDetailRspBO.getCreateOrgId());
        fscComOrderListEsSyncReqBO.setOrderNo(fscComOrderListDetailRspBO.getOrderNo());
        fscComOrderListEsSyncReqBO.setShorName(fscComOrderListDetailRspBO.getShorName());
        // Filled from the detail's list getter rather than a single value; acceptOrderNo and
        // busiObjectNo below are filled the same way.
        fscComOrderListEsSyncReqBO.setExtOrderNo(fscComOrderListDetailRspBO.getExtOrderNoList());
        fscComOrderListEsSyncReqBO.setFscOrderNo(fscComOrderListDetailRspBO.getFscOrderNo());
        fscComOrderListEsSyncReqBO.setAcceptOrderNo(fscComOrderListDetailRspBO.getAcceptOrderNoList());
        fscComOrderListEsSyncReqBO.setCreateTime(fscComOrderListDetailRspBO.getCreateTime());
        // Start and end of the creation-time range both get the single creation time, so a range
        // query on them matches exactly this order's creation moment.
        fscComOrderListEsSyncReqBO.setCreateTimeStart(fscComOrderListDetailRspBO.getCreateTime());
        fscComOrderListEsSyncReqBO.setCreateTimeEnd(fscComOrderListDetailRspBO.getCreateTime());
        fscComOrderListEsSyncReqBO.setPayerName(fscComOrderListDetailRspBO.getPayerName());
        fscComOrderListEsSyncReqBO.setPayState(fscComOrderListDetailRspBO.getPayState());
        fscComOrderListEsSyncReqBO.setAutoCreateState(fscComOrderListDetailRspBO.getAutoCreateState());
        fscComOrderListEsSyncReqBO.setAgreementVariety(fscComOrderListDetailRspBO.getAgreementVariety());
        fscComOrderListEsSyncReqBO.setAgreementVarietyStr(fscComOrderListDetailRspBO.getAgreementVarietyStr());
        fscComOrderListEsSyncReqBO.setCheckMemo(fscComOrderListDetailRspBO.getCheckMemo());
        fscComOrderListEsSyncReqBO.setBillTime(fscComOrderListDetailRspBO.getBillTime());
        fscComOrderListEsSyncReqBO.setBusiObjectNo(fscComOrderListDetailRspBO.getBusiObjectNos());
        // The bill date arrives as text and is parsed by its length: 8 characters use the yyyyMMdd
        // pattern, 14 use yyyyMMddHHmmss, 10 go to DateUtils.strToDate and 19 to
        // DateUtils.strToDateLong. Any other length, or a blank value, leaves billDate as it was.
        if (!StringUtils.isBlank(fscComOrderListDetailRspBO.getBillDate())) {
            // Any exception thrown while parsing is caught and ignored, so a malformed bill date
            // leaves billDate unchanged and the rest of the mapping still runs.
            try {
                int billDateLength = fscComOrderListDetailRspBO.getBillDate().length();
                switch (billDateLength) {
                    case 8:
                        fscComOrderListEsSyncReqBO.setBillDate(DateUtils.strToDate(fscComOrderListDetailRspBO.getBillDate(), "yyyyMMdd"));
                        break;
                    case 10:
                        fscComOrderListEsSyncReqBO.setBillDate(DateUtils.strToDate(fscComOrderListDetailRspBO.getBillDate()));
                        break;
                    case 14:
                        fscComOrderListEsSyncReqBO.setBillDate(DateUtils.strToDateyyyyMMddHHmmss(fscComOrderListDetailRspBO.getBillDate()));
                        break;
                    case 19:
                        fscComOrderListEsSyncReqBO.setBillDate(DateUtils.strToDateLong(fscComOrderListDetailRspBO.getBillDate()));
                        break;
                    default:
                        break;
                }
            } catch (Exception e) {

            }
        }
        fscComOrderListEsSyncReqBO.setSignTime(fscComOrderListDetailRspBO.getSignTime());
        fscComOrderListEsSyncReqBO.setInvoiceType(fscComOrderListDetailRspBO.getInvoiceType());
        fscComOrderListEsSyncReqBO.setInvoiceNo(fscComOrderListDetailRspBO.getInvoiceNo());
        fscComOrderListEsSyncReqBO.setInvoiceCategory(fscComOrderListDetailRspBO.getInvoiceCategory());
        fscComOrderListEsSyncReqBO.setBuyName(fscComOrderListDetailRspBO.getBuyName());
        fscComOrderListEsSyncReqBO.setAccountSetId(fscComOrderListDetailRspBO.getAccountSetId());
        fscComOrderListEsSyncReqBO.setOrderSource(fscComOrderListDetailRspBO.getOrderSource());
        fscComOrderListEsSyncReqBO.setAuditType(fscComOrderListDetailRspBO.getAuditType());
        fscComOrderListEsSyncReqBO.setOrderFlow(fscComOrderListDetailRspBO.getOrderFlow());
        fscComOrderListEsSyncReqBO.setPayerId(fscComOrderListDetailRspBO.getPayerId());
        fscComOrderListEsSyncReqBO.setPayeeId(fscComOrderListDetailRspBO.getPayeeId());
        fscComOrderListEsSyncReqBO.setPayeeName(fscComOrderListDetailRspBO.getPayeeName());
        fscComOrderListEsSyncReqBO.setOrderState(fscComOrderListDetailRspBO.getOrderState());
        fscComOrderListEsSyncReqBO.setTotalCharge(fscComOrderListDetailRspBO.getTotalCharge());
        fscComOrderListEsSyncReqBO.setShouldPayDateStart(fscComOrderListDetailRspBO.getShouldPayDateStart());
        fscComOrderListEsSyncReqBO.setShouldPayDateEnd(fscComOrderListDetailRspBO.getShouldPayDateEnd());
        fscComOrderListEsSyncReqBO.setPayTime(fscComOrderListDetailRspBO.getPayTime());
        fscComOrderListEsSyncReqBO.setShouldPayType(fscComOrderListDetailRspBO.getShouldPayType());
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
        fscComOrderListEsSyncReqBO.setOrderCreateOperId(fscComOrderListDetailRspBO.getOrderCreateOperId());
        fscComOrderListEsSyncReqBO.setCreditAmount(fscComOrderListDetailRspBO.getCreditAmount());
        // The plain string drops trailing zeros without switching to exponent form: 1200.00
        // becomes "1200" and 15.50 becomes "15.5". When the amount is null the string field keeps
        // what the JSON copy gave it.
        if (null != fscComOrderListDetailRspBO.getCreditAmount()) {
            fscComOrderListEsSyncReqBO.setCreditAmountStr(fscComOrderListDetailRspBO.getCreditAmount().stripTrailingZeros().toPlainString());
        }
        fscComOrderListEsSyncReqBO.setBillCycle(fscComOrderListDetailRspBO.getBillCycle());
        fscComOrderListEsSyncReqBO.setBusiCategory(fscComOrderListDetailRspBO.getBusiCategory());
        fscComOrderListEsSyncReqBO.setTransactionId(fscComOrderListDetailRspBO.getTransactionId());
        fscComOrderListEsSyncReqBO.setActualAmount(fscComOrderListDetailRspBO.getActualAmount());
        fscComOrderListEsSyncReqBO.setReceiverName(fscComOrderListDetailRspBO.getReceiverName());

        fscComOrderListEsSyncReqBO.setFscBusiType(fscComOrderListDetailRspBO.getFscBusiType());
        fscComOrderListEsSyncReqBO.setFscBusiTypeName(fscComOrderListDetailRspBO.getFscBusiTypeName());
        fscComOrderListEsSyncReqBO.setFscBusiTypeItem(fscComOrderListDetailRspBO.getFscBusiTypeItem());
        fscComOrderListEsSyncReqBO.setFscBusiTypeItemName(fscComOrderListDetailRspBO.getFscBusiTypeItemName());
        fscComOrderListEsSyncReqBO.setSyncState(fscComOrderListDetailRspBO.getSyncState());
        fscComOrderListEsSyncReqBO.setSyncFailReason(fscComOrderListDetailRspBO.getSyncFailReason());
        fscComOrderListEsSyncReqBO.setSyncTime(fscComOrderListDetailRspBO.getSyncTime());
        fscComOrderListEsSyncReqBO.setInvoiceSyncState(fscComOrderListDetailRspBO.getInvoiceSyncState());
        fscComOrderListEsSyncReqBO.setSyncTime(fscComOrderListDetailRspBO.getSyncTime());
        fscComOrderListEsSyncReqBO.setInvoiceSyncTime(fscComOrderListDetailRspBO.getInvoiceSyncTime());
        fscComOrderListEsSyncReqBO.setInvoiceSyncFailReason(fscComOrderListDetailRspBO.getInvoiceSyncFailReason());
        fscComOrderListEsSyncReqBO.setOrderSyncState(fscComOrderListDetailRspBO.getOrderSyncState());
        fscComOrderListEsSyncReqBO.setOrderSyncTime(fscComOrderListDetailRspBO.getOrderSyncTime());
        fscComOrderListEsSyncReqBO.setReimburseNo(fscComOrderListDetailRspBO.getReimburseNo());
        fscComOrderListEsSyncReqBO.setStockOrderSyncState(fscComOrderListDetailRspBO.getStockOrderSyncState());
        fscComOrderListEsSyncReqBO.setStockOrderSyncTime(fscComOrderListDetailRspBO.getStockOrderSyncTime());
        fscComOrderListEsSyncReqBO.setStockOrderSyncFailReason(fscComOrderListDetailRspBO.getStockOrderSyncFailReason());
        fscComOrderListEsSyncReqBO.setFscOrderMapBOS(fscComOrderListDetailRspBO.getFscOrderMapBOS());
        fscComOrderListEsSyncReqBO.setPurOrgPath(fscComOrderListDetailRspBO.getPurOrgPath());
        fscComOrderListEsSyncReqBO.setPayOrderNo(fscComOrderListDetailRspBO.getPayOrderNo());
        fscComOrderListEsSyncReqBO.setPayOrderSyncState(fscComOrderListDetailRspBO.getPayOrderSyncState());
        fscComOrderListEsSyncReqBO.setSecondOrgId(fscComOrderListDetailRspBO.getSecondOrgId());
        fscComOrderListEsSyncReqBO.setSecondOrgName(fscComOrderListDetailRspBO.getSecondOrgName());
        fscComOrderListEsSyncReqBO.setIsCreatePayOrder(fscComOrderListDetailRspBO.getIsCreatePayOrder());
        fscComOrderListEsSyncReqBO.setPayeeAccountNo(fscComOrderListDetailRspBO.getPayeeAccountNo());
        fscComOrderListEsSyncReqBO.setShouldCreateTime(fscComOrderListDetailRspBO.getShouldCreateTime());
        fscComOrderListEsSyncReqBO.setSwapUserId(fscComOrderListDetailRspBO.getSwapUserId());
        fscComOrderListEsSyncReqBO.setSwapUserName(fscComOrderListDetailRspBO.getSwapUserName());
        fscComOrderListEsSyncReqBO.setSwapOrgId(fscComOrderListDetailRspBO.getSwapOrgId());
        fscComOrderListEsSyncReqBO.setSwapOrgName(fscComOrderListDetailRspBO.getSwapOrgName());
        fscComOrderListEsSyncReqBO.setSwapOrgPath(fscComOrderListDetailRspBO.getSwapOrgPath());
        fscComOrderListEsSyncReqBO.setAccountNoType(fscComOrderListDetailRspBO.getAccountNoType());
        // Write-off items are converted to the sync item type through a JSON round trip, so only
        // properties with matching names carry over.
        fscComOrderListEsSyncReqBO.setWriteOffItemList(JSONObject.parseArray(JSONObject.toJSONString(fscComOrderListDetailRspBO.getWriteOffItemList()), FscEsSyncBankCheckItemWriteOffQryBO.class));
        fscComOrderListEsSyncReqBO.setLastPayDate(fscComOrderListDetailRspBO.getLastPayDate());
        fscComOrderListEsSyncReqBO.setAcceptCreateTimeList(fscComOrderListDetailRspBO.getAcceptCreateTimeList());
        fscComOrderListEsSyncReqBO.setOrderCreateTimeList(fscComOrderListDetailRspBO.getOrderCreateTimeList());
        fscComOrderListEsSyncReqBO.setAgreementCode(fscComOrderListDetailRspBO.getAgreementCode());
        fscComOrderListEsSyncReqBO.setContractNo(fscComOrderListDetailRspBO.getContractNo());
        fscComOrderListEsSyncReqBO.setContractRelNo(fscComOrderListDetailRspBO.getContractRelNo());
        fscComOrderListEsSyncReqBO.setOrderOrderNoList(fscComOrderListDetailRspBO.getOrderOrderNoList());
        fscComOrderListEsSyncReqBO.setInvStatus(fscComOrderListDetailRspBO.getInvStatus());
        fscComOrderListEsSyncReqBO.setRedInvoiceApplyId(fscComOrderListDetailRspBO.getRedInvoiceApplyId());
        fscComOrderListEsSyncReqBO.setRollBackBankFileItem(fscComOrderListDetailRspBO.getRollBackBankFileItem());
        fscComOrderListEsSyncReqBO.setRollBackBankFileItemStr(fscComOrderListDetailRspBO.getRollBackBankFileItemStr());
        fscComOrderListEsSyncReqBO.setPayOrderState(fscComOrderListDetailRspBO.getPayOrderState());
        fscComOrderListEsSyncReqBO.setFscOrderProOperId(fscComOrderListDetailRspBO.getFscOrderProOperId());
        fscComOrderListEsSyncReqBO.setReApplyInvoiceFlag(fscComOrderListDetailRspBO.getReApplyInvoiceFlag());
        fscComOrderListEsSyncReqBO.setSysTenantId(fscComOrderListDetailRspBO.getSysTenantId());
        fscComOrderListEsSyncReqBO.setSysTenantName(fscComOrderListDetailRspBO.getSysTenantName());
        fscComOrderListEsSyncReqBO.setCurrency(fscComOrderListDetailRspBO.getCurrency());
        fscComOrderListEsSyncReqBO.setOrderCreateSourceType(fscComOrderListDetailRspBO.getOrderCreateSourceType());
        // Called here, after the tenant id is set a few lines above, because the audit status
        // lookup reads the tenant id from this request; it also fills audit fields on the list BO.
        getAuditTaskInst(fscComOrderListEsSyncReqBO, fscComOrderListBO);

        //设置发票相关属性
        if(!ObjectUtil.isEmpty(fscComOrderListDetailRspBO.getFscOrderInfoList())) {
            List<FscOrderBO> fscOrderBOList = fscComOrderListDetailRspBO.getFscOrderInfoList();
            List<BigDecimal> invoiceAmountList = new ArrayList<>();
            List<Integer> invoiceStateList = new ArrayList<>();

            for (FscOrderBO orderInfo : fscOrderBOList) {
                if (ObjectUtil.isEmpty(orderInfo.getFscInvoiceInfoList())) {
                    continue;
                }
                List<FscInvoiceBO> fscInvoiceBOList = orderInfo.getFscInvoiceInfoList();
                for (FscInvoiceBO fscInvoiceBO : fscInvoiceBOList) {
                    // Amounts are cut toward zero, not rounded, to two decimals: 10.129 becomes
                    // 10.12 and -3.456 becomes -3.45.
                    invoiceAmountList.add(fscInvoiceBO.getAmt().setScale(2, BigDecimal.ROUND_DOWN));
                    invoiceStateList.add(fscInvoiceBO.getInvoiceState());
                }

            }
            // Each list is set only when it has at least one entry; with no invoices at all these
            // fields keep whatever the JSON copy gave them.
            if (!ObjectUtil.isEmpty(invoiceAmountList)) {
                fscComOrderListEsSyncReqBO.setInvoiceAmountList(invoiceAmountList);
            }
            if (!ObjectUtil.isEmpty(invoiceStateList)) {
                fscComOrderListEsSyncReqBO.setInvoiceStateList(invoiceStateList);
            }
        }

        // The approval relation is looked up by order id and tenant id together; when nothing is
        // found both approval fields are left untouched.
        FscApprovalRelationPO fscApprovalRelationPo = new FscApprovalRelationPO();
        fscApprovalRelationPo.setFscOrderId(fscComOrderListDetailRspBO.getFscOrderId());
        fscApprovalRelationPo.setSysTenantId(fscComOrderListDetailRspBO.getSysTenantId());
        fscApprovalRelationPo = fscApprovalRelationMapper.getModelByApprovalId(fscApprovalRelationPo);
        if (null != fscApprovalRelationPo) {
            // 审批单ID、审批单编号
            fscComOrderListEsSyncReqBO.setFscApprovalOrderId(ObjectUtil.isEmpty(fscApprovalRelationPo.getFscApprovalOrderId()) ? null : fscApprovalRelationPo.getFscApprovalOrderId());
            // An empty approval order number is stored as "", while an empty approval order id on
            // the line above is stored as null.
            fscComOrderListEsSyncReqBO.setFscApprovalOrderNo(ObjectUtil.isEmpty(fscApprovalRelationPo.getFscApprovalOrderNo()) ? "" : fscApprovalRelationPo.getFscApprovalOrderNo());
        }
        // Write-off and enterprise-account write-off fields are copied as they are; they do not
        // depend on the audit or invoice steps above.
        fscComOrderListEsSyncReqBO.setWriteOffAmount(fscComOrderListDetailRspBO.getWriteOffAmount());
        fscComOrderListEsSyncReqBO.setUnWriteOffAmount(fscComOrderListDetailRspBO.getUnWriteOffAmount());
        fscComOrderListEsSyncReqBO.setWriteOffStatus(fscComOrderListDetailRspBO.getWriteOffStatus());
        fscComOrderListEsSyncReqBO.setEntAcctWOffRemark(fscComOrderListDetailRspBO.getEntAcctWOffRemark());
        fscComOrderListEsSyncReqBO.setEntAcctWOffApplyStatus(fscComOrderListDetailRspBO.getEntAcctWOffApplyStatus());
        fscComOrderListEsSyncReqBO.setEntAcctWOffCreateUserName(fscComOrderListDetailRspBO.getEntAcctWOffCreateUserName());
        fscComOrderListEsSyncReqBO.setEntAcctWOffApplyNo(fscComOrderListDetailRspBO.getEntAcctWOffApplyNo());
        fscComOrderListEsSyncReqBO.setEntAcctWOffAuditRemark(fscComOrderListDetailRspBO.getEntAcctWOffAuditRemark());
        fscComOrderListEsSyncReqBO.setEntAcctWOffApplyId(fscComOrderListDetailRspBO.getEntAcctWOffApplyId());
        fscComOrderListEsSyncReqBO.setEntAcctWOffAttachmentName(fscComOrderListDetailRspBO.getEntAcctWOffAttachmentName());
        fscComOrderListEsSyncReqBO.setEntAcctWOffAttachmentUrl(fscComOrderListDetailRspBO.getEntAcctWOffAttachmentUrl());
        fscComOrderListEsSyncReqBO.setEntAcctWOffFlag(fscComOrderListDetailRspBO.getEntAcctWOffFlag());
        fscComOrderListEsSyncReqBO.setEntAcctWOffExtOrderNo(fscComOrderListDetailRspBO.getEntAcctWOffExtOrderNo());
        fscComOrderListEsSyncReqBO.setEntAcctWOffCreateTime(fscComOrderListDetailRspBO.getEntAcctWOffCreateTime());
        fscComOrderListEsSyncReqBO.setEntAcctWOffCreateUserId(fscComOrderListDetailRspBO.getEntAcctWOffCreateUserId());
        fscComOrderListEsSyncReqBO.setEntAcctWOffHistoryList(fscComOrderListDetailRspBO.getEntAcctWOffHistoryList());

    }

    /**
     * 查询审批任务信息
     *
     * @param fscComOrderListEsSyncReqBO
     * @param fscComOrderListBO
     */
    private void getAuditTaskInst(FscComOrderListEsSyncReqBO fscComOrderListEsSyncReqBO, FscComOrderListBO fscComOrderListBO) {
        // The order id comes from the JSON copy of the detail; if it is null, the object id built
        // below becomes the text "null".
        Long fscOrderId = fscComOrderListBO.getFscOrderId();
        List<FscEsAuditTaskInfoBO> taskBoList = new ArrayList<>();
        //查当前最新订单审批对象
        UocApprovalObjPo uocApprovalObjPo = new UocApprovalObjPo();
        uocApprovalObjPo.setOrderId(fscOrderId);
        uocApprovalObjPo.setObjId(fscOrderId + "");
        uocApprovalObjPo.setObjType(FscConstants.OBJ_TYPE.FSC_ORDER);
        uocApprovalObjPo.setOrderBy("create_time desc");
        // Sorted by create_time desc, so index 0 below is the most recent approval object; when
        // the list is empty no audit field is set and the task list stays empty.
        List<UocApprovalObjPo> uocApprovalObjPos = uocApprovalObjMapper.getLastAuditOrder(uocApprovalObjPo);

        if (CollectionUtil.isNotEmpty(uocApprovalObjPos)) {
            // po1 identifies the current audit order; its id selects the task instances, and its
            // business type and status are copied onto the results.
            UocApprovalObjPo po1 = uocApprovalObjPos.get(0);
            //查当前最新订单推进日志
            UocOrderTaskInstPo uocOrderTaskInstPo = new UocOrderTaskInstPo();
            uocOrderTaskInstPo.setOrderId(fscOrderId);
            // Task instances are matched by the approve object type and the audit order id, not by
            // the settlement order type, and come back newest first.
            uocOrderTaskInstPo.setObjType(FscConstants.OBJ_TYPE.APPROVE);
            uocOrderTaskInstPo.setObjId(po1.getAuditOrderId());
            uocOrderTaskInstPo.setOrderBy("create_time desc");
            List<UocOrderTaskInstPo> uocOrderTaskInstPos = uocOrderTaskInstMapper.getList(uocOrderTaskInstPo);

            if(ObjectUtil.isNotEmpty(uocOrderTaskInstPos)){
                // Copies each task instance into an index task BO by matching property names, then
                // enriches each one in the loop.
                taskBoList = JSON.parseArray(JSON.toJSONString(uocOrderTaskInstPos), FscEsAuditTaskInfoBO.class);
                taskBoList.forEach(each -> {
                    UocOrderTaskDealPo uocOrderTaskDealPo = new UocOrderTaskDealPo();
                    uocOrderTaskDealPo.setTaskInstId(each.getTaskInstId());
                    // Only the first deal record of each task is used; when a task has none,
                    // dealId and dealName keep what the JSON copy left them.
                    List<UocOrderTaskDealPo> uocOrderTaskDealPos = uocOrderTaskDealMapper.getList(uocOrderTaskDealPo);
                    if(CollectionUtil.isNotEmpty(uocOrderTaskDealPos)) {
                        each.setDealId(uocOrderTaskDealPos.get(0).getDealId());
                        each.setDealName(uocOrderTaskDealPos.get(0).getDealName());
                    }

                    // Every task gets the business type of the current approval object, which the
                    // query key on the next line relies on.
                    each.setObjBusiType(po1.getObjBusiType());
                    // The key joins deal id, business type and, when present, the deal result with
                    // underscores: deal id 7, type 2 and result 1 give "7_2_1", and a null result
                    // gives "7_2". A null id or type is written as the text "null".
                    String auditDealResultQryKey = each.getDealId() + "_" + each.getObjBusiType();
                    if(each.getDealResult() != null) {
                        auditDealResultQryKey = auditDealResultQryKey + "_" + each.getDealResult();
                    }
                    each.setAuditDealResultQryKey(auditDealResultQryKey);
                });

                // The reject reason is taken from the newest task instance's remark, whatever that
                // task's outcome was.
                fscComOrderListBO.setApprovalRejectReason(uocOrderTaskInstPos.get(0).getDealRemark());
            }

            // The audit status comes from the approval object, not from the tasks, and is set on
            // both copies.
            fscComOrderListEsSyncReqBO.setAuditStatus(po1.getAuditOrderStatus());
            fscComOrderListBO.setAuditStatus(po1.getAuditOrderStatus());
            // The dictionary is read per tenant and indexed by the status as text; a null status
            // is looked up under the key "null".
            Map<String, String>  auditStatusMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_AUDIT_STATUS", fscComOrderListEsSyncReqBO.getSysTenantId());
            String auditStatusStr = auditStatusMap.get(fscComOrderListBO.getAuditStatus() +"");
            fscComOrderListBO.setAuditStatusStr(auditStatusStr);
            // The previous handler is the newest task's operator when that task is not marked
            // unfinished. If the newest task is still open, the second-newest task's operator is
            // used instead, and a single open task leaves the field unset.
            if (!CollectionUtils.isEmpty(uocOrderTaskInstPos)) {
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
            // Runs the task query with the same criteria as before, so the first row is again the
            // newest task instance of the current audit order: its creation time becomes the
            // arrival time and its finish time the audit time.
            List<UocOrderTaskInstPo> uocOrderTaskInstPos1 = uocOrderTaskInstMapper.getList(uocOrderTaskInstPo);

            if (!CollectionUtils.isEmpty(uocOrderTaskInstPos1)) {
                fscComOrderListEsSyncReqBO.setArrivalTime(uocOrderTaskInstPos1.get(0).getCreateTime());
                fscComOrderListEsSyncReqBO.setAuditTime(uocOrderTaskInstPos1.get(0).getFinishTime());
                fscComOrderListBO.setArrivalTime(uocOrderTaskInstPos1.get(0).getCreateTime());
            }
        }
        // Both copies always receive a list: empty when no approval object or no task instance was
        // found, otherwise one entry per task instance.
        fscComOrderListEsSyncReqBO.setFscEsAuditTaskInfoBO(taskBoList);
        fscComOrderListBO.setFscEsAuditTaskInfoBO(taskBoList);
    }
}
