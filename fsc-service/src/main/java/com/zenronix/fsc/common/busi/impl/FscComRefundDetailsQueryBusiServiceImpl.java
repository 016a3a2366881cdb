/*
 * Assembles the detail view of one refund record by reading its main refund row and then filling a
 * single FscComRefundListBO from mapper lookups and dictionary code-to-label maps.
 * queryRefundDetail drives the whole path. It copies the refund row into the BO and branches on
 * the order flow. After the branch it always calls dealContractRefund, then logContractPayRefund,
 * then dealFinanceInfo, all on the same BO. Every helper writes into that shared BO, so a later
 * step overwrites fields an earlier one set. dealReflectionStatus is reused by the invoice and pay
 * branches with different dictionary pairs, and failed required lookups raise FscBusinessException
 * with code 198888.
 */
package com.zenronix.fsc.common.busi.impl;

import com.alibaba.fastjson.JSONObject;
import com.google.common.base.Strings;
import com.zenronix.fsc.bo.FscComRefundFscOrderBO;
import com.zenronix.fsc.bo.FscComRefundListBO;
import com.zenronix.fsc.bo.FscContractRefundBO;
import com.zenronix.fsc.bo.FscInvoiceRefundRelationBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.common.ability.api.finance.FscFinanceRefundItemListQryAbilityService;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceRefundItemListQryReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceRefundItemListQryRspBO;
import com.zenronix.fsc.common.busi.api.FscComRefundDetailsQueryBusiService;
import com.zenronix.fsc.common.busi.bo.FscComRefundDetailsQueryBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscComRefundDetailsQueryBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.constants.FscOrderFlowEnum;
import com.zenronix.fsc.dao.FscClaimDetailMapper;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscInvoiceRefundRelationMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRefundMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscPayClaimRefundDetailMapper;
import com.zenronix.fsc.dao.FscPayClaimRefundMapper;
import com.zenronix.fsc.dao.FscPayRefundDetailMapper;
import com.zenronix.fsc.dao.FscPayShouldRefundMapper;
import com.zenronix.fsc.dao.FscRefundFinanceMapper;
import com.zenronix.fsc.enums.FscPostingStatusEnum;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscClaimDetailPO;
import com.zenronix.fsc.po.FscContractRefundPO;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscInvoiceRefundRelationPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRefundPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.po.FscPayClaimRefundDetailPO;
import com.zenronix.fsc.po.FscPayClaimRefundPO;
import com.zenronix.fsc.po.FscPayRefundDetailPO;
import com.zenronix.fsc.po.FscPayShouldRefundPO;
import com.zenronix.fsc.po.FscRefundFinancePO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * A Spring singleton whose collaborators are all field-injected; it keeps no per-request state,
 * and each call builds its own result BO.
 */
@Service
public class FscComRefundDetailsQueryBusiServiceImpl implements FscComRefundDetailsQueryBusiService {

    /**
     * Reads the refund main row and also serves the contract-refund queries of both contract
     * helpers.
     */
    @Autowired
    private FscOrderRefundMapper fscOrderRefundMapper;
    /**
     * Used twice in the invoice branch: once for the settlement order the refund points at, and
     * once for the reopen orders created under the refund.
     */
    @Autowired
    private FscOrderMapper fscOrderMapper;
    /**
     * Supplies the order relation rows of a refund, from which order codes and accept order ids
     * are collected.
     */
    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;
    /**
     * Supplies invoice relation rows by refund id, queried in the invoice branch for this refund
     * and in the pay branch for the refund held by the pay-should record.
     */
    @Autowired
    private FscInvoiceRefundRelationMapper fscInvoiceRefundRelationMapper;
    /**
     * Turns a dictionary code into a map from stored code strings to labels; every status label in
     * this class is read through it.
     */
    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;
    /**
     * Gives the pay-refund detail rows whose first row feeds the settlement or order number and
     * the amounts.
     */
    @Autowired
    private FscPayRefundDetailMapper fscPayRefundDetailMapper;
    /**
     * Gives the claim refund rows whose claim numbers are joined into one string.
     */
    @Autowired
    private FscPayClaimRefundMapper fscPayClaimRefundMapper;
    /**
     * Loads the pay-should record by the refundShouldPayId taken from the first detail row.
     */
    @Autowired
    private FscPayShouldRefundMapper fscPayShouldRefundMapper;
    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;
    /**
     * Queries output invoices by refund id to find the bill time shown as billDate.
     */
    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;
    /**
     * Supplies claim refund detail rows whose pay order numbers replace payOrderNo in the pay
     * branch.
     */
    @Autowired
    private FscPayClaimRefundDetailMapper fscPayClaimRefundDetailMapper;
    /**
     * Returns one claim row aggregated per settlement order, whose claim amount starts the
     * invoice-branch claim total.
     */
    @Autowired
    private FscClaimDetailMapper fscClaimDetailMapper;
    /**
     * Reads the finance row of a refund, whose fields override push and posting data at the end.
     */
    @Autowired
    private FscRefundFinanceMapper fscRefundFinanceMapper;
    /**
     * Remote ability used only for engineering refunds to recompute the paid and unrefunded sums.
     */
    @Autowired
    private FscFinanceRefundItemListQryAbilityService fscFinanceRefundItemListQryAbilityService;

    /**
     * Builds the refund detail view for one refundId; invoice-refund flows load invoices, order
     * relations and reopen orders, pay-refund flows load claim, detail and pay-should data, and
     * any other flow only gets the shared steps below.
     */
    @Override
    public FscComRefundDetailsQueryBusiRspBO queryRefundDetail(FscComRefundDetailsQueryBusiReqBO reqBO) {
        // Rejects a missing id before any lookup; a missing refund row is also an error rather
        // than an empty result.
        if (reqBO.getRefundId() == null) {
            // The code 198888 is shared by every validation failure in this method, so callers can
            // tell failures apart only by message.
            throw new FscBusinessException("198888", "入参refundId不能为空！");
        }
        // Query by example: only refundId is set, so the mapper matches on that one column.
        FscOrderRefundPO refundPO = new FscOrderRefundPO();
        refundPO.setRefundId(reqBO.getRefundId());
        refundPO = fscOrderRefundMapper.getModelBy(refundPO);
        if (refundPO == null) {
            throw new FscBusinessException("198888", "退票/退款主单查询为空！");
        }
        // This BO is the single result object; both branches and all helpers below only add to it
        // or overwrite its fields.
        FscComRefundListBO refundListBO = new FscComRefundListBO();
        // Properties are copied first, so later setters override any field with the same name.
        BeanUtils.copyProperties(refundPO, refundListBO);
        // The failure reason is kept in ext2 of the refund row.
        refundListBO.setFailReason(refundPO.getExt2());
        // Anything other than POST, including null, is shown as not posted.
        refundListBO.setPostStatusStr(FscConstants.FscPostingStatus.POST.equals(refundListBO.getPostStatus()) ? "已过账" : "未过账");
        /*
         * 退票（含工程退票）逻辑查询；其余为退款（含工程退款）逻辑查询
         * */
        if (FscOrderFlowEnum.REFUND_INVOICE.getCode().equals(refundPO.getOrderFlow()) ||
                FscConstants.OrderFlow.TRAFFIC_REFUND_INVOICE.equals(refundPO.getOrderFlow())
                || FscConstants.OrderFlow.ENGINEERING_INVOICE_REFUND.equals(refundPO.getOrderFlow())) {
            // The settlement order is required here because its flow, total charge and write-off
            // amount are copied into the result.
            FscOrderPO orderPO = new FscOrderPO();
            orderPO.setFscOrderId(refundPO.getFscOrderId());
            orderPO = fscOrderMapper.getModelBy(orderPO);
            if (orderPO == null) {
                throw new FscBusinessException("198888", "结算单信息查询为空！");
            }
            refundListBO.setOriginalOrderFlow(orderPO.getOrderFlow());
            refundListBO.setTotalCharge(orderPO.getTotalCharge());

            //根据refundId去查询关联发票id的中间表，拿到对应的发票信息
            FscInvoiceRefundRelationPO invoiceRefundRelationPO = new FscInvoiceRefundRelationPO();
            invoiceRefundRelationPO.setRefundId(refundPO.getRefundId());
            // The loop below assumes this list is non-null, and the billTime.get(0) call after it
            // also assumes at least one row.
            List<FscInvoiceRefundRelationPO> invoiceList = fscInvoiceRefundRelationMapper.getInvoiceList(invoiceRefundRelationPO);

            // invoiceNoList and invoiceCodeList get one entry per relation row even when the value
            // is null, while fullElecNoList skips empty values, so the lists need not line up by
            // index.
            List<String> invoiceNoList = new ArrayList<>();
            List<String> invoiceCodeList = new ArrayList<>();
            List<String> fullElecNoList = new ArrayList<>();
            // A set, so repeated statuses collapse; null statuses are skipped, so two rows with
            // status 2 and one with null give {2}.
            Set<Integer> invoiceStatus = new HashSet<>();
            List<FscInvoiceRefundRelationBO> refundRelationBOS = new ArrayList<>();
            // Collected in relation row order, but only the first entry is used below.
            List<Date> billTime = new ArrayList<>();
            BigDecimal invoiceAmount = BigDecimal.ZERO; // 发票总金额
            for (FscInvoiceRefundRelationPO refundRelationPO : invoiceList) {

                // Null invoice numbers are kept as null entries.
                invoiceNoList.add(refundRelationPO.getInvoiceNo());  //发票单号
                invoiceCodeList.add(refundRelationPO.getInvoiceCode());
                if (refundRelationPO.getInvoiceStatus() != null) {
                    invoiceStatus.add(refundRelationPO.getInvoiceStatus());
                }
                if (!StringUtils.isEmpty(refundRelationPO.getFullElecNo())) {
                    fullElecNoList.add(refundRelationPO.getFullElecNo());
                }
                // Each relation row must carry a non-null amount, since BigDecimal.add rejects
                // null.
                invoiceAmount = invoiceAmount.add(refundRelationPO.getAmt()); //发票总金额
                billTime.add(refundRelationPO.getBillDate()); // 开票时间
                // A JSON round trip maps the relation row to its BO by field name; fields without
                // a matching name are dropped.
                FscInvoiceRefundRelationBO refundRelationBO = JSONObject.parseObject(JSONObject.toJSONString(refundRelationPO), FscInvoiceRefundRelationBO.class);
                refundRelationBOS.add(refundRelationBO);
            }
            // Replaces any same-named fields copied from the refund row with the aggregated
            // invoice data.
            refundListBO.setRefundRelationBOS(refundRelationBOS);
            refundListBO.setFullElecNoList(fullElecNoList);
            refundListBO.setInvoiceNoList(invoiceNoList);
            refundListBO.setInvoiceCodeList(invoiceCodeList);
            refundListBO.setInvoiceStatus(invoiceStatus);
            refundListBO.setInvoiceAmount(invoiceAmount);
            // Only the first bill date is exposed, so the invoice relation list must hold at least
            // one row for an invoice-refund flow.
            refundListBO.setBillTime(billTime.get(0));

            // 处理销项发票开票时间
            FscInvoicePO invoicePO = new FscInvoicePO();
            invoicePO.setRefundId(refundPO.getRefundId());
            // Output invoices are read separately from the relation rows, so billDate and billTime
            // can differ.
            List<FscInvoicePO> listNoStatus = fscInvoiceMapper.getListNoStatus(invoicePO);
            // When several output invoices exist, only the first bill time is taken.
            if (!CollectionUtils.isEmpty(listNoStatus)) {
                // 取第一个
                refundListBO.setBillDate(listNoStatus.get(0).getBillTime());
            }

            // Relation rows link the refund to orders; both collections below are built from them.
            FscOrderRelationPO relationPO = new FscOrderRelationPO();
            relationPO.setRefundId(refundPO.getRefundId());
            List<FscOrderRelationPO> relationPOList = fscOrderRelationMapper.getListNoPage(relationPO);
            // Pre-sized to the relation count because every row adds an id, null ones included.
            List<Long> acceptOrderIds = new ArrayList<>(relationPOList.size());
            List<String> orderCodeList = new ArrayList<>();
            // Only non-empty order numbers reach orderCodeList, so it can be shorter than
            // acceptOrderIds.
            for (FscOrderRelationPO orderRelationPO : relationPOList) {
                if (!StringUtils.isEmpty(orderRelationPO.getOrderNo())) {
                    orderCodeList.add(orderRelationPO.getOrderNo());
                }
                acceptOrderIds.add(orderRelationPO.getAcceptOrderId());
            }
            refundListBO.setOrderCodeList(orderCodeList);
            refundListBO.setAcceptOrderIds(acceptOrderIds);

            // Starts as NO and is switched below only when no reopen order exists.
            Integer invoiceFlag = FscConstants.RefundInvoiceFlag.NO;
            // 查询退票单下的重开申请单
            FscOrderPO fscOrderPO = new FscOrderPO();
            fscOrderPO.setRefundId(reqBO.getRefundId());
            // Reopen applications are settlement orders tied to this refund; each becomes an id
            // and number pair for the result.
            List<FscOrderPO> reopenList = fscOrderMapper.getOrderReopenOrderNo(fscOrderPO);
            List<FscComRefundFscOrderBO> fscOrderList = new ArrayList<>();
            List<String> orderNoList = new ArrayList<>();
            for (FscOrderPO po : reopenList) {
                // orderNoList and fscOrderList stay aligned, one entry per reopen order, null
                // numbers included.
                orderNoList.add(po.getOrderNo());
                FscComRefundFscOrderBO fscOrderBO = new FscComRefundFscOrderBO();
                fscOrderBO.setFscOrderId(po.getFscOrderId());
                fscOrderBO.setFscOrderNo(po.getOrderNo());
                fscOrderList.add(fscOrderBO);
            }
            refundListBO.setOrderNoList(orderNoList);
            refundListBO.setFscOrderList(fscOrderList);

            // The refund-invoice flag is YES only when no reopen application exists under this
            // refund; any reopen order leaves it NO.
            if (CollectionUtils.isEmpty(reopenList)) {
                invoiceFlag = FscConstants.RefundInvoiceFlag.YES;
            }
            refundListBO.setInvoiceFlag(invoiceFlag);

            // The maps are keyed by code strings, so each lookup appends "" to the value; a null
            // code becomes the key "null" and normally finds no label.
            Map<String, String> pushStatusMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_REFUND_PUSH_STATUS");
            Map<String, String> refundStatusMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_REFUND_STATUS");
            Map<String, String> orderTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ORDER_TYPE");
            Map<String, String> auditStatusMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_AUDIT_STATUS");
            refundListBO.setPushStatusStr(pushStatusMap.get(refundPO.getPushStatus() + ""));
            refundListBO.setRefundStatusStr(refundStatusMap.get(refundPO.getRefundStatus() + ""));
            refundListBO.setOrderTypeStr(orderTypeMap.get(refundPO.getOrderType() + ""));
            // The audit status is read from the copied BO rather than the refund row; the two hold
            // the same value only if the copy mapped it.
            refundListBO.setAuditStatusStr(auditStatusMap.get(refundListBO.getAuditStatus() + ""));
            // The guard reads pushUnifyStatus copied from the refund row, but the label is looked
            // up from the same value on refundPO.
            if (refundListBO.getPushUnifyStatus() != null) {
                refundListBO.setPushUnifyStatusStr(pushStatusMap.get(refundPO.getPushUnifyStatus() + ""));
            }

            // 处理销项反写订单信息 供采
            if (refundPO.getReceiveType().equals(FscConstants.FscOrderReceiveType.PURCHASE)) {
                dealReflectionStatus("FSC_REFUND_INVOICE_DOWN_STATUS", "FSC_REFUND_INVOICE_DOWN_TRANS_STATUS", refundListBO);
            } else {
                dealReflectionStatus("FSC_REFUND_INVOICE_UP_STATUS", "FSC_REFUND_INVOICE_UP_TRANS_STATUS", refundListBO);
            }

            //退票单 对应的索赔金额
            FscClaimDetailPO fscClaimDetailPO = new FscClaimDetailPO();
            fscClaimDetailPO.setFscOrderId(refundPO.getFscOrderId());
            // The query result replaces the probe object, so a missing aggregate leaves it null,
            // which the next check handles.
            fscClaimDetailPO = fscClaimDetailMapper.getInfoGroupByFscOrderId(fscClaimDetailPO);
            if (fscClaimDetailPO != null && fscClaimDetailPO.getClaimAmt() != null) {
                refundListBO.setClaimAmount(fscClaimDetailPO.getClaimAmt());
            } else {
                refundListBO.setClaimAmount(BigDecimal.ZERO);
            }
            // The write-off amount of the settlement order is added to the claim total, which
            // falls back to zero when no claim row or amount exists; a bill not written off adds nothing.
            refundListBO.setClaimAmount(refundListBO.getClaimAmount().add(orderPO.getWriteOffAmount() == null ? BigDecimal.ZERO : orderPO.getWriteOffAmount()));

        } else if (refundPO.getOrderFlow().equals(FscOrderFlowEnum.REFUND_PAY.getCode())
                || refundPO.getOrderFlow().equals(FscOrderFlowEnum.ENGINEERING_REFUND.getCode())) {
            // Claim rows are optional; with none, claimNo is left as copied from the refund row.
            List<FscPayClaimRefundPO> fscPayClaimRefundList = fscPayClaimRefundMapper.queryByRefundId(reqBO.getRefundId());
            if (!CollectionUtils.isEmpty(fscPayClaimRefundList)) {
                // Builds "A,B," from distinct claim numbers before the trailing comma is cut.
                StringBuilder claimNo = new StringBuilder();
                for (FscPayClaimRefundPO fscPayClaimRefundPO : fscPayClaimRefundList) {
                    if (!StringUtils.isEmpty(fscPayClaimRefundPO.getClaimNo())) {
                        // A claim number is skipped when the text built so far already contains
                        // it, so a number that is a substring of an earlier one, such as "12"
                        // after "123", is also skipped.
                        if (!claimNo.toString().contains(fscPayClaimRefundPO.getClaimNo())) {
                            claimNo.append(fscPayClaimRefundPO.getClaimNo()).append(",");
                        }
                    }
                }
                // The trailing comma is dropped; if no claim number was appended, claimNo stays
                // unset.
                if (!StringUtils.isEmpty(claimNo.toString()) && claimNo.toString().endsWith(",")) {
                    refundListBO.setClaimNo(claimNo.substring(0, claimNo.length() - 1));
                }
            }

            // Nine label maps are loaded for every pay or engineering refund, even when the
            // engineering map is not needed.
            Map<String, String> pushStatusMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_REFUND_PUSH_STATUS");
            Map<String, String> refundTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_REFUND_TYPE");
            Map<String, String> engRefundTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ENGINEERING_REFUND_REASON");
            Map<String, String> orderTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ORDER_TYPE");
            Map<String, String> buildActionMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_BUILD_ACTION");
            Map<String, String> auditStatusMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_AUDIT_STATUS");
            Map<String, String> billStatusMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_REFUND_BILL_STATUS");
            Map<String, String> refundStatusMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_REFUND_PAY_STATUS");
            Map<String, String> orderFlowMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_REFUND_ORDER_FLOW_STATUS");
            refundListBO.setPushStatusStr(pushStatusMap.get(refundPO.getPushStatus() + ""));
            // Unlike the invoice branch, this branch sets the unified push label without a null
            // check, so a null status just yields no label.
            refundListBO.setPushUnifyStatusStr(pushStatusMap.get(refundPO.getPushUnifyStatus() + ""));
            refundListBO.setRefundReasonTypeStr(refundTypeMap.get(refundListBO.getRefundReasonType() + ""));
            refundListBO.setOrderTypeStr(orderTypeMap.get(refundListBO.getOrderType() + ""));
            refundListBO.setBuildActionStr(buildActionMap.get(refundListBO.getBuildAction() + ""));
            refundListBO.setAuditStatusStr(auditStatusMap.get(refundListBO.getAuditStatus() + ""));
            refundListBO.setBillStatusStr(billStatusMap.get(refundListBO.getBillStatus() + ""));
            refundListBO.setRefundStatusStr(refundStatusMap.get(refundListBO.getRefundStatus() + ""));

            // This list must be non-null and non-empty, because the next statement reads its first
            // element.
            List<FscPayRefundDetailPO> fscPayRefundDetailList = fscPayRefundDetailMapper.queryByRefundId(reqBO.getRefundId());
            // Only the first refund detail row sets the refund-by number, order ids, unrefunded
            // amount, claim amount and the pay-should record; the detail list must not be empty.
            FscPayRefundDetailPO fscPayRefundDetailPO = fscPayRefundDetailList.get(0);
            // A settlement number takes precedence: the order code is used only when the first
            // detail row has no settlement number, and then fscOrderId is left as copied.
            if (!StringUtils.isEmpty(fscPayRefundDetailPO.getFscOrderNo())) {  //结算单
                refundListBO.setRefundByNo(fscPayRefundDetailPO.getFscOrderNo());
                refundListBO.setFscOrderNo(fscPayRefundDetailPO.getFscOrderNo());
                refundListBO.setFscOrderId(fscPayRefundDetailPO.getFscOrderId());
            } else if (!StringUtils.isEmpty(fscPayRefundDetailPO.getOrderCode())) {
                refundListBO.setRefundByNo(fscPayRefundDetailPO.getOrderCode());
                refundListBO.setOrderId(fscPayRefundDetailPO.getOrderId());
            }
            // For engineering refunds this value may be replaced later by the ability service sum.
            refundListBO.setNotRefundAmt(fscPayRefundDetailPO.getNotRefundAmt());
            //查询付款单，根据refundShouldPayId
            FscPayShouldRefundPO fscPayShouldRefundPO = fscPayShouldRefundMapper.queryById(fscPayRefundDetailPO.getRefundShouldPayId());

            // From here on the pay-should record must exist, since its fields are read without a
            // null check.
            refundListBO.setClaimAmt(fscPayRefundDetailPO.getClaimAmt());
            refundListBO.setPayOrderId(fscPayShouldRefundPO.getPayOrderId());
            refundListBO.setPayOrderNo(fscPayShouldRefundPO.getPayOrderNo());
            refundListBO.setPaidAmount(fscPayShouldRefundPO.getTotalPaidAmount());
            refundListBO.setBusinessType(fscPayShouldRefundPO.getBusinessType());

            // orderFlow is dereferenced, and it is non-null here because the branch condition
            // already called equals on it.
            if (refundListBO.getOrderFlow().equals(FscOrderFlowEnum.ENGINEERING_REFUND.getCode())) {
                // Engineering refunds take their reason label from a separate dictionary,
                // overwriting the one set from the general refund type map.
                refundListBO.setRefundReasonTypeStr(engRefundTypeMap.get(refundListBO.getRefundReasonType() + ""));
                // For engineering refunds, refundByNo and payOrderNo become the distinct values
                // across all detail rows joined by commas; null numbers become empty strings, so
                // two null rows and "F1" give ",F1".
                refundListBO.setRefundByNo(fscPayRefundDetailList.stream().map(e -> Strings.nullToEmpty(e.getFscOrderNo())).distinct().collect(Collectors.joining(",")));
                refundListBO.setPayOrderNo(fscPayRefundDetailList.stream().map(e -> Strings.nullToEmpty(e.getPayOrderNo())).distinct().collect(Collectors.joining(",")));

                // Only refundId and an optional query type are sent; with a method other than
                // SHOULD_PAY, qryType stays unset.
                FscFinanceRefundItemListQryReqBO reqBo = new FscFinanceRefundItemListQryReqBO();
                reqBo.setRefundId(refundListBO.getRefundId());
                //应退明细查询
                if (FscConstants.PaymentMethod.SHOULD_PAY.toString().equals(fscPayShouldRefundPO.getRefundMethod())) {
                    reqBo.setQryType(1);
                }
                // A response code other than "0000" keeps the amounts taken from the detail row
                // and the pay-should record.
                FscFinanceRefundItemListQryRspBO rspBO = fscFinanceRefundItemListQryAbilityService.qryFinanceRefundItemList(reqBo);
                if ("0000".equals(rspBO.getRespCode())) {
                    refundListBO.setPaidAmount(rspBO.getSumPaidAmt());
                    // qryType is 1 only when the refund method matched SHOULD_PAY, so the
                    // engineering unrefunded sum is used then and the plain unrefunded sum
                    // otherwise; paid and unrefunded amounts from the detail rows are replaced
                    // only on response code "0000".
                    refundListBO.setNotRefundAmt(Integer.valueOf(1).equals(reqBo.getQryType())
                            ? rspBO.getSumEngNoRefundAmt() : rspBO.getSumNoRefundAmt());
                }

            }
            // The flow label key joins the refund flow and refund method with a dash, e.g. flow F
            // and method M give "F-M"; a null method gives "F-null".
            String orderFlow = refundPO.getOrderFlow() + "-" + fscPayShouldRefundPO.getRefundMethod();
            refundListBO.setOrderFlowStr(orderFlowMap.get(orderFlow));
            // Exposed raw next to its combined label so callers can branch on the method itself.
            refundListBO.setRefundMethod(fscPayShouldRefundPO.getRefundMethod());

            // Invoice fields are replaced only when the pay-should record carries a refundId and
            // that refund has invoice rows; otherwise they stay as copied.
            if (fscPayShouldRefundPO.getRefundId() != null) {
                // The invoice lookup uses the refund id stored on the pay-should record, not the
                // requested refund id.
                FscInvoiceRefundRelationPO invoiceRefundRelationPO = new FscInvoiceRefundRelationPO();
                invoiceRefundRelationPO.setRefundId(fscPayShouldRefundPO.getRefundId());
                List<FscInvoiceRefundRelationPO> invoiceList = fscInvoiceRefundRelationMapper.getInvoiceList(invoiceRefundRelationPO);
                if (!CollectionUtils.isEmpty(invoiceList)) {
                    List<String> invoiceNoList = new ArrayList<>();
                    Set<Integer> invoiceStatus = new HashSet<>();
                    List<Date> billTime = new ArrayList<>();
                    BigDecimal invoiceAmount = BigDecimal.ZERO; // 发票总金额
                    for (FscInvoiceRefundRelationPO refundRelationPO : invoiceList) {
                        invoiceNoList.add(refundRelationPO.getInvoiceNo());
                        if (refundRelationPO.getInvoiceStatus() != null) {
                            invoiceStatus.add(refundRelationPO.getInvoiceStatus());
                        }
                        invoiceAmount = invoiceAmount.add(refundRelationPO.getAmt());
                        billTime.add(refundRelationPO.getBillDate());
                    }
                    refundListBO.setInvoiceNoList(invoiceNoList);
                    refundListBO.setInvoiceStatus(invoiceStatus);
                    refundListBO.setInvoiceAmount(invoiceAmount);
                    // The list is non-empty here, so taking the first bill date is guarded.
                    refundListBO.setBillTime(billTime.get(0));
                }
            }
            // Claim detail rows are matched by the requested refund id.
            FscPayClaimRefundDetailPO fscPayClaimRefundDetailPO = new FscPayClaimRefundDetailPO();
            fscPayClaimRefundDetailPO.setRefundId(reqBO.getRefundId());
            //退款主单id查询索赔信息
            List<FscPayClaimRefundDetailPO> claimRefundDetailPOList = fscPayClaimRefundDetailMapper.getClaimInfoByRefundId(fscPayClaimRefundDetailPO);
            if (!CollectionUtils.isEmpty(claimRefundDetailPOList)) {
                // When any claim detail row has a pay order number, the string built here
                // overwrites payOrderNo set from the pay-should record or the engineering join
                // above.
                StringBuilder payOrderNo = new StringBuilder();
                for (FscPayClaimRefundDetailPO po : claimRefundDetailPOList) {
                    if (!StringUtils.isEmpty(po.getPayOrderNo())) {
                        payOrderNo.append(po.getPayOrderNo()).append(",");
                    }
                }
                if (!StringUtils.isEmpty(payOrderNo.toString())) {
                    // Cuts the final comma, e.g. "P1,P2," becomes "P1,P2"; unlike the claim
                    // numbers, repeated pay order numbers are kept.
                    payOrderNo = new StringBuilder(payOrderNo.substring(0, payOrderNo.length() - 1));
                    // Set only when at least one non-empty number was found; otherwise payOrderNo
                    // keeps its earlier value.
                    refundListBO.setPayOrderNo(payOrderNo.toString());
                }
            }

            //处理退款主单反写后的状态（退款）
            dealReflectionStatus("FSC_REFUND_PAY_REFLECTION_STATUS", "FSC_REFUND_PAY_REFLECTION_TRANS_STATUS", refundListBO);
        }
        // 关联合同信息查询（退票）
        dealContractRefund(refundPO, refundListBO);

        // 关联合同信息查询（退款）
        logContractPayRefund(refundPO, refundListBO);

        // Finance data runs last so its push status and failure reason override the unified push
        // fields set earlier.
        dealFinanceInfo(refundListBO, reqBO.getRefundId());
        // A successful response always carries code "0000"; every failure path above throws
        // instead of returning.
        FscComRefundDetailsQueryBusiRspBO rspBO = new FscComRefundDetailsQueryBusiRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        rspBO.setRefundListBO(refundListBO);
        return rspBO;
    }

    /**
     * 处理财务相关数据
     *
     * @param refundListBO
     * @param refundId
     */
    private void dealFinanceInfo(FscComRefundListBO refundListBO, Long refundId) {
        // Looked up by the requested refund id; with no finance row every field below keeps its
        // earlier value.
        FscRefundFinancePO refundFinancePO = new FscRefundFinancePO();
        refundFinancePO.setRefundId(refundId);
        refundFinancePO = fscRefundFinanceMapper.getModelBy(refundFinancePO);
        if (refundFinancePO != null) {
            // A null audit status becomes the string "null" and then has no label.
            refundListBO.setFinanceAuditStatus(refundFinancePO.getFinanceAuditStatus() + "");
            // The finance audit status uses the same dictionary as the refund audit status, but is
            // stored in separate fields.
            Map<String, String> auditStatusMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_AUDIT_STATUS");
            refundListBO.setFinanceAuditStatusStr(auditStatusMap.get(refundFinancePO.getFinanceAuditStatus() + ""));
            // Posting status and date are copied raw, and the label comes from the enum rather
            // than the dictionary.
            refundListBO.setPostingStatus(refundFinancePO.getPostingStatus());
            // The enum lookup takes the status as a string, so a null status is passed as "null".
            refundListBO.setPostingStatusStr(FscPostingStatusEnum.getCodeDesc(refundFinancePO.getPostingStatus() + ""));
            refundListBO.setPostingDate(refundFinancePO.getPostingDate());
            // One finance push dictionary labels both the finance push fields and the unified push
            // fields below.
            Map<String, String> pushFinanceStatusMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_FINANCE_PUSH_STATUS");
            refundListBO.setPushFinanceStatus(refundFinancePO.getPushFinanceStatus());
            refundListBO.setPushFinanceStatusStr(pushFinanceStatusMap.get(refundFinancePO.getPushFinanceStatus() + ""));
            refundListBO.setPushFinanceRemark(refundFinancePO.getPushFinanceRemark());
            // Overwrites the unified push status and label set in either branch, so when a finance
            // row exists the unified view reflects finance pushes.
            refundListBO.setPushUnifyStatus(refundFinancePO.getPushFinanceStatus());
            refundListBO.setPushUnifyStatusStr(pushFinanceStatusMap.get(refundFinancePO.getPushFinanceStatus() + ""));
            // The finance push remark serves as the unified failure reason shown with that status.
            refundListBO.setUnifyFailReason(refundFinancePO.getPushFinanceRemark());
        }
    }

    /**
     * Maps the refund status to a purchase status through the first dictionary and labels it
     * through the second; no mapping leaves both fields untouched.
     */
    private void dealReflectionStatus(String statusCode, String statusStrCode, FscComRefundListBO refundListBO) {
        // The first dictionary maps a refund status code to a purchase status code; the second
        // labels purchase status codes.
        Map<String, String> statusMap = fscDictionaryBusiService.queryBypCodeBackMap(statusCode);
        Map<String, String> statusStrMap = fscDictionaryBusiService.queryBypCodeBackMap(statusStrCode);
        // Keyed by the refund status as a string, e.g. status 3 looks up "3"; a null status looks
        // up "null".
        String purStatus = statusMap.get(refundListBO.getRefundStatus() + "");
        if (!StringUtils.isEmpty(purStatus)) {
            // The dictionary value must be an integer string, otherwise Integer.valueOf throws.
            refundListBO.setPurStatus(Integer.valueOf(purStatus));
            // The label is looked up with the same string the mapping produced.
            refundListBO.setPurStatusStr(statusStrMap.get(purStatus + ""));
        }
    }

    //关联合同信息查询方法(供采退票)
    private void dealContractRefund(FscOrderRefundPO refundPO, FscComRefundListBO refundListBO) {
        // All three collections start empty, so a matching flow with no rows still publishes empty
        // lists.
        List<FscContractRefundBO> contractRefundBOS = new ArrayList<>();
        Set<Long> contractIdSet = new HashSet<>();
        Set<Long> proContractIdSet = new HashSet<>();
        // Only the plain invoice-refund flow constant passes; traffic and engineering invoice
        // refunds skip this helper.
        if (FscConstants.OrderFlow.REFUND_INVOICE.equals(refundPO.getOrderFlow())) {
            // Rows come from the contract-refund query keyed by this refund id.
            List<FscContractRefundPO> refundPOList = fscOrderRefundMapper.getContractRefundByRefundId(refundPO.getRefundId());
            if (!CollectionUtils.isEmpty(refundPOList)) {
                // Sums come from groupingBy on a HashMap, so the order of the resulting BOs is not
                // fixed.
                Map<Long, List<FscContractRefundPO>> contractIdMap = refundPOList.stream().filter(e -> e.getContractId() != null && e.getRefundAmt() != null).collect(Collectors.groupingBy(FscContractRefundPO::getContractId));
                // A row that carries both a contract id and a pro contract id is counted in both
                // groupings, so it yields two BOs.
                Map<Long, List<FscContractRefundPO>> proContractIdIdMap = refundPOList.stream().filter(e -> e.getProContractId() != null && e.getRefundAmt() != null).collect(Collectors.groupingBy(FscContractRefundPO::getProContractId));
                // Sums the refund amounts per contract, e.g. two rows for contract 7 with 10 and 5
                // give one BO for contract 7 with 15.
                for (Long contractId : contractIdMap.keySet()) {
                    FscContractRefundBO bo = new FscContractRefundBO();
                    bo.setContractId(contractId);
                    BigDecimal amt = BigDecimal.ZERO;
                    for (FscContractRefundPO refundPO1 : contractIdMap.get(contractId)) {
                        amt = amt.add(refundPO1.getRefundAmt());
                    }
                    bo.setRefundAmt(amt);
                    contractRefundBOS.add(bo);
                }
                // Pro contract BOs carry only proContractId and the summed amount, with contractId
                // left unset.
                for (Long proContractId : proContractIdIdMap.keySet()) {
                    FscContractRefundBO bo = new FscContractRefundBO();
                    bo.setProContractId(proContractId);
                    BigDecimal amt = BigDecimal.ZERO;
                    for (FscContractRefundPO refundPO1 : proContractIdIdMap.get(proContractId)) {
                        amt = amt.add(refundPO1.getRefundAmt());
                    }
                    bo.setRefundAmt(amt);
                    contractRefundBOS.add(bo);
                }
                // The id lists come from the grouping keys, so they hold only contracts that have
                // at least one row with an amount.
                contractIdSet.addAll(contractIdMap.keySet());
                proContractIdSet.addAll(proContractIdIdMap.keySet());
            }
            // For this flow the lists are always set, empty when no rows match.
            refundListBO.setContractIdList(new ArrayList<>(contractIdSet));
            refundListBO.setProContractIdList(new ArrayList<>(proContractIdSet));
            refundListBO.setContractRefundBOS(contractRefundBOS);
        }
    }

    //关联合同信息查询方法(退款)
    private void logContractPayRefund(FscOrderRefundPO refundPO, FscComRefundListBO refundListBO) {
        // Mirrors the invoice helper, but reads pay-refund contract rows and stores the BOs in
        // contractPayRefundBOS.
        List<FscContractRefundBO> contractRefundBOS = new ArrayList<>();
        Set<Long> contractIdSet = new HashSet<>();
        Set<Long> proContractIdSet = new HashSet<>();
        // Only the plain pay-refund flow constant passes, so engineering refunds get no contract
        // pay data here.
        if (FscConstants.OrderFlow.REFUND_PAY.equals(refundPO.getOrderFlow())) {
            // Uses the pay-refund contract query rather than the invoice-refund one.
            List<FscContractRefundPO> refundPOList = fscOrderRefundMapper.getContractPayRefundByRefundId(refundPO.getRefundId());
            if (!CollectionUtils.isEmpty(refundPOList)) {
                // Rows lacking either the id or the amount are filtered out, which keeps the
                // BigDecimal sums below free of nulls.
                Map<Long, List<FscContractRefundPO>> contractIdMap = refundPOList.stream().filter(e -> e.getContractId() != null && e.getRefundAmt() != null).collect(Collectors.groupingBy(FscContractRefundPO::getContractId));
                Map<Long, List<FscContractRefundPO>> proContractIdIdMap = refundPOList.stream().filter(e -> e.getProContractId() != null && e.getRefundAmt() != null).collect(Collectors.groupingBy(FscContractRefundPO::getProContractId));
                // One BO per contract with its summed refund amount, in the iteration order of the
                // grouping map.
                for (Long contractId : contractIdMap.keySet()) {
                    FscContractRefundBO bo = new FscContractRefundBO();
                    bo.setContractId(contractId);
                    BigDecimal amt = BigDecimal.ZERO;
                    for (FscContractRefundPO refundPO1 : contractIdMap.get(contractId)) {
                        amt = amt.add(refundPO1.getRefundAmt());
                    }
                    bo.setRefundAmt(amt);
                    contractRefundBOS.add(bo);
                }
                // Pro contract sums are added after the contract sums in the same BO list.
                for (Long proContractId : proContractIdIdMap.keySet()) {
                    FscContractRefundBO bo = new FscContractRefundBO();
                    bo.setProContractId(proContractId);
                    BigDecimal amt = BigDecimal.ZERO;
                    for (FscContractRefundPO refundPO1 : proContractIdIdMap.get(proContractId)) {
                        amt = amt.add(refundPO1.getRefundAmt());
                    }
                    bo.setRefundAmt(amt);
                    contractRefundBOS.add(bo);
                }
                // The distinct keys become the id lists published below.
                contractIdSet.addAll(contractIdMap.keySet());
                proContractIdSet.addAll(proContractIdIdMap.keySet());
            }
            // These id lists are the same fields dealContractRefund writes, so for a refund that
            // passes both flow checks this helper's values win.
            refundListBO.setContractIdList(new ArrayList<>(contractIdSet));
            refundListBO.setProContractIdList(new ArrayList<>(proContractIdSet));
            refundListBO.setContractPayRefundBOS(contractRefundBOS);
        }
    }
}
