/*
 * Pushes a refund-invoice document, which offsets payables on a settlement, to the finance sharing
 * service and records the outcome. dealPushRefundInvoice checks the refund id and that the
 * refund's finance record has not already been pushed successfully. buildReqParam then loads the
 * refund and picks the engineering path or the standard path from its order flow. Each path puts
 * base info, a per-contract list with invoices and item rows, and uploaded attachments into a JSON
 * object, fetches a token, and hands the object to the business push service. A refund sync
 * message follows, and the print bill is synced when a log id comes back. Exceptions raised inside
 * either path's try block become a 190000 response, and they are recorded as a push failure except
 * at the START node of the standard path.
 */
package com.zenronix.fsc.common.ability.impl.finance;

import cn.hutool.core.convert.Convert;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.contract.ability.FscFinanceSelectContractAmountAbilityService;
import com.zenronix.contract.ability.bo.FscFinanceSelectContractAmountReqBO;
import com.zenronix.contract.ability.bo.FscFinanceSelectContractAmountRspBo;
import com.zenronix.contract.ability.bo.FscFinanceSelectContractAmountRspBoList;
import com.zenronix.fsc.bill.ability.api.finance.FscFinanceRedInvoiceUploadTaskAbilityService;
import com.zenronix.fsc.bill.ability.bo.finance.FscFinanceRedInvoiceUploadTaskReqBO;
import com.zenronix.fsc.bill.ability.bo.finance.FscFinanceRedInvoiceUploadTaskRspBO;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscFinanceAttachmentBO;
import com.zenronix.fsc.bo.FscFinanceRefundErpOrderItemBO;
import com.zenronix.fsc.bo.FscFinanceRefundInvoiceBO;
import com.zenronix.fsc.bo.FscFinanceRefundInvoiceBaseBO;
import com.zenronix.fsc.bo.FscFinanceRefundInvoiceContractBO;
import com.zenronix.fsc.bo.FscFinanceRefundOrderItemBO;
import com.zenronix.fsc.bo.FscPushFinanceAttachmentBO;
import com.zenronix.fsc.busibase.external.api.bo.finance.FscFinanceShareTokenRspBO;
import com.zenronix.fsc.busibase.external.api.esb.finance.FscFinanceShareRelatedInterfacesAtomService;
import com.zenronix.fsc.common.ability.api.FscComRefundSyncAbilityService;
import com.zenronix.fsc.common.ability.api.finance.FscFinanceFileUploadAbilityService;
import com.zenronix.fsc.common.ability.api.finance.FscFinancePrintBillSyncAbilityService;
import com.zenronix.fsc.common.ability.api.finance.FscFinancePushRefundInvoiceAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComRefundSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceFileUploadAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceFileUploadAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinancePrintBillSyncReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinancePushRefundInvoiceAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinancePushRefundInvoiceAbilityRspBO;
import com.zenronix.fsc.common.busi.api.finance.FscFinancePushRefundInvoiceBusiService;
import com.zenronix.fsc.common.busi.bo.finance.FscFinancePushRefundInvoiceBusiReqBO;
import com.zenronix.fsc.common.busi.bo.finance.FscFinancePushRefundInvoiceBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscFinanceWriteOffMapper;
import com.zenronix.fsc.dao.FscInvoiceItemMapper;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderFinanceMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderPayItemMapper;
import com.zenronix.fsc.dao.FscOrderRefundMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscRefundFinanceMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.dao.FscUocOrdRhDetailMapper;
import com.zenronix.fsc.enums.FscFundsclaimBillTypeEnum;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscFinanceWriteOffPO;
import com.zenronix.fsc.po.FscInvoiceItemPO;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscOrderFinancePO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRefundPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.po.FscRefundFinancePO;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.fsc.po.FscUocOrdRhDetailPO;
import com.zenronix.fsc.util.DateUtil;
import com.zenronix.fsc.util.FscDuplicateCommitLimit;
import com.zenronix.uoc.common.ability.api.UocSalesSingleDetailsListQueryAbilityService;
import com.zenronix.uoc.common.ability.bo.UocPebChildOrderAbilityBO;
import com.zenronix.uoc.common.ability.bo.UocPebOrderItemAbilityBO;
import com.zenronix.uoc.common.ability.bo.UocSalesSingleDetailsListQueryReqBO;
import com.zenronix.uoc.common.ability.bo.UocSalesSingleDetailsListQueryRspBO;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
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
 * 对接财务共享-推送结算单退票冲应付服务实现
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.finance.FscFinancePushRefundInvoiceAbilityService")
public class FscFinancePushRefundInvoiceAbilityServiceImpl implements FscFinancePushRefundInvoiceAbilityService {

    /**
     * Used only in the two catch blocks, which log the caught exception together with the
     * build-failure message.
     */
    private static final Logger log = LoggerFactory.getLogger(FscFinancePushRefundInvoiceAbilityServiceImpl.class);

    /**
     * Loads the settlement's finance record by settlement order id. buildInvoiceBaseBO reads its
     * business item, supplier fields, vendor site, contract segment, business type and pay source.
     */
    @Autowired
    private FscOrderFinanceMapper fscOrderFinanceMapper;

    /**
     * Finds the refund's finance record by refund id. Its push status gates dealPushRefundInvoice.
     * Its exchange rate, finance organization and department, segments, cash items, currency and
     * creator fill much of the payload.
     */
    @Autowired
    private FscRefundFinanceMapper fscRefundFinanceMapper;

    /**
     * Loads the refund being pushed. Its order flow selects the engineering or standard path, and
     * its invoice status decides whether red invoices or the voided originals are reported.
     */
    @Autowired
    private FscOrderRefundMapper fscOrderRefundMapper;

    /**
     * Lists the relation rows that tie the refund to contracts and orders. Both contract builders
     * produce one contract entry per distinct contract id found in these rows.
     */
    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;

    /**
     * Supplies invoices in several ways: the refund's red invoices per contract, the settlement's
     * live or complete invoice lists, invalid invoices for void refunds, and the invoices carrying
     * the refund id.
     */
    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;

    /**
     * Returns the settlement item lines of one refund and contract. These lines become the item
     * detail rows and the negated contract totals.
     */
    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;

    /**
     * Reads the refund's stored attachments. Their count is part of attachmentNum, and their files
     * are uploaded before the push.
     */
    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;

    /**
     * Reads the refund's invoice items. Both item builders load them, but only the standard one
     * uses them to compute diffNum per order item.
     */
    @Autowired
    private FscInvoiceItemMapper fscInvoiceItemMapper;

    /**
     * Reads receipt details for the order item ids of a contract. They fill the receive, receipt,
     * area and distribution fields on the standard ERP rows.
     */
    @Autowired
    private FscUocOrdRhDetailMapper fscUocOrdRhDetailMapper;

    /**
     * Loads the settlement order. Its id drives the write-off and paid lookups, and its total
     * charge gives settleAmt and the starting point of the unpaid amount.
     */
    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscOrderPayItemMapper fscOrderPayItemMapper;

    /**
     * Provides write-off sums both per contract of a settlement and for the settlement as a whole.
     */
    @Autowired
    private FscFinanceWriteOffMapper fscFinanceWriteOffMapper;

    /**
     * Provides per-contract paid rows through getList or getOrderPayList, and the settlement-wide
     * paid sum used for settleUnpayAmt.
     */
    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;

    /**
     * Uploads attachment files to finance sharing. It returns the file ids that the pushed
     * attachment list refers to.
     */
    @Autowired
    private FscFinanceFileUploadAbilityService fscFinanceFileUploadAbilityService;

    /**
     * Queries sales order details for the related orders. The standard path needs them to match
     * every item line to an order, read the push-to-ERP flag and the remaining invoice number, and
     * pick material names.
     */
    @Autowired
    private UocSalesSingleDetailsListQueryAbilityService uocSalesSingleDetailsListQueryAbilityService;

    /**
     * Returns contract amounts and outside contract ids for the contracts related to the refund.
     */
    @Autowired
    private FscFinanceSelectContractAmountAbilityService fscFinanceSelectContractAmountAbilityService;

    /**
     * Supplies the finance sharing token, which must be non-empty before any push is sent.
     */
    @Autowired
    private FscFinanceShareRelatedInterfacesAtomService fscFinanceShareRelatedInterfacesAtomService;

    /**
     * Performs the actual push and, on failure, stores the failure remark against the refund.
     */
    @Autowired
    private FscFinancePushRefundInvoiceBusiService fscFinancePushRefundInvoiceBusiService;

    /**
     * Receives the refund sync request that sendMq builds after each push attempt.
     */
    @Autowired
    private FscComRefundSyncAbilityService fscComRefundSyncAbilityService;

    /**
     * Tab id sent with the sales detail query. When the saleOrderTabId property is not set, the
     * default in the annotation applies.
     */
    @Value("${saleOrderTabId:30001}")
    private Integer SALE_ORDER_TAB_ID;

    /**
     * Uploads red invoices that do not yet carry a finance GUID, so that their GUIDs exist before
     * they are pushed as OriginGuid.
     */
    @Autowired
    private FscFinanceRedInvoiceUploadTaskAbilityService fscFinanceRedInvoiceUploadTaskAbilityService;

    /**
     * Syncs the print bill for the log id returned by a push.
     */
    @Autowired
    private FscFinancePrintBillSyncAbilityService fscFinancePrintBillSyncAbilityService;

    /**
     * 离线合同的默认合同类型编码
     */
    private static final String OFF_CONTRACT_CATEGORY_CODE = "EBXN01";

    /**
     * 离线合同的默认合同类型名称
     */
    private static final String OFF_CONTRACT_CATEGORY_NAME = "虚拟合同";

    /**
     * Compared with the order's push-to-ERP flag through equals, so a null flag counts as not YES.
     */
    private static final Integer YES = 1;

    /**
     * 对接财务共享-推送结算单退票冲应付方法
     * @param reqBO
     * @return
     */
    @Override
    @FscDuplicateCommitLimit
    @PostMapping(value = "dealPushRefundInvoice")
    public FscFinancePushRefundInvoiceAbilityRspBO dealPushRefundInvoice(@RequestBody FscFinancePushRefundInvoiceAbilityReqBO reqBO) {
        // The null check comes before any lookup, so a request without an id fails with a business
        // exception instead of running a query with a null key.
        if (reqBO.getRefundId() == null) {
            throw new FscBusinessException("190000", "入参[refundId]不能为空！");
        }
        FscRefundFinancePO refundFinancePO = new FscRefundFinancePO();
        refundFinancePO.setRefundId(reqBO.getRefundId());
        // The result of the query-by-example replaces the probe object, so the check below tests
        // whether a finance record exists for the refund.
        refundFinancePO = fscRefundFinanceMapper.getModelBy(refundFinancePO);
        // Without a finance record there is no push status, exchange rate or organization data to
        // build from, so the request stops here.
        if (null == refundFinancePO) {
            throw new FscBusinessException("190000", "查询对接财务共享信息为空！");
        }
        // A refund whose push already succeeded is rejected, so the same document is never pushed
        // twice.
        if (FscConstants.FscPushStatus.SUCCESS.equals(refundFinancePO.getPushFinanceStatus())) {
            throw new FscBusinessException("190000", "当前单据已推送成功,请勿重复推送！");
        }
        // The refund lookup and the path choice in buildReqParam run before its try block, so
        // exceptions they raise reach the caller directly. Later failures come back as a 190000
        // response.
        return buildReqParam(refundFinancePO, reqBO);
    }

    /**
     * 对接财务共享-批量推送退票冲应付方法(循环调用单条推送方法)
     * @param reqBO
     * @return
     */
    @FscDuplicateCommitLimit
    @PostMapping(value = "dealPushRefundInvoiceBatch")
    public FscFinancePushRefundInvoiceAbilityRspBO dealPushRefundInvoiceBatch(@RequestBody FscFinancePushRefundInvoiceAbilityReqBO reqBO) {
        // A null or empty id list is rejected before any push starts.
        if (CollectionUtils.isEmpty(reqBO.getRefundIds())) {
            throw new FscBusinessException("190000", "入参[refundIds]不能为空！");
        }
        // Failures are collected per refund id and the loop keeps going, so one bad refund does
        // not stop the rest. An exception thrown by the precondition checks, though, aborts the
        // whole batch.
        StringBuffer sb = new StringBuffer();
        // Ids are pushed one after another in list order, and each push completes before the next
        // starts.
        for (Long refundId : reqBO.getRefundIds()) {
            // A fresh request is built for each id, and only the refund id is copied into it. The
            // batch request's flow node is not passed on.
            FscFinancePushRefundInvoiceAbilityReqBO abilityReqBO = new FscFinancePushRefundInvoiceAbilityReqBO();
            abilityReqBO.setRefundId(refundId);
            // This is a direct self call, so the duplicate-commit annotation on
            // dealPushRefundInvoice does not apply to each item.
            FscFinancePushRefundInvoiceAbilityRspBO abilityRspBO = dealPushRefundInvoice(abilityReqBO);
            // For example, if ids 5 and 7 fail with descriptions a and b, the buffer holds
            // 5推送失败：a7推送失败：b, with no separator between entries.
            if (!"0000".equals(abilityRspBO.getRespCode())) {
                sb.append(refundId).append("推送失败：").append(abilityRspBO.getRespDesc());
            }
        }
        // The batch response is built fresh here and does not copy any single push's response.
        FscFinancePushRefundInvoiceAbilityRspBO rspBO = new FscFinancePushRefundInvoiceAbilityRspBO();
        // An empty buffer means every id returned 0000, so the batch reports success.
        if (StringUtils.isEmpty(sb.toString())) {
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("成功");
        } else {
            // Any failed id turns the whole batch response into 190000, with the collected failure
            // text as its description.
            rspBO.setRespCode("190000");
            rspBO.setRespDesc(sb.toString());
        }
        // The batch returns only after every id has been tried, unless a precondition exception
        // escaped from one of them.
        return rspBO;
    }

    /**
     * Loads the refund and hands engineering invoice refunds to handleEngineeringRefund. Otherwise
     * it builds and pushes the standard payload and returns the push response mapped to the
     * ability type. When anything in the try block throws, it returns a 190000 response.
     */
    private FscFinancePushRefundInvoiceAbilityRspBO buildReqParam(FscRefundFinancePO refundFinancePO, FscFinancePushRefundInvoiceAbilityReqBO reqBO) {
        FscOrderRefundPO refundPO = new FscOrderRefundPO();
        refundPO.setRefundId(refundFinancePO.getRefundId());
        // The refund is looked up by the refund id held in the finance record, so the record and
        // the refund must share that id.
        refundPO = fscOrderRefundMapper.getModelBy(refundPO);
        // Engineering invoice refunds take a separate path. That path uses the engineering
        // contract and invoice builders and has no material detail lookup.
        if (FscConstants.OrderFlow.ENGINEERING_INVOICE_REFUND.equals(refundPO.getOrderFlow())) {
            // The engineering path has its own try and catch, so it returns a response the same
            // way as the standard path below.
            return handleEngineeringRefund(refundPO, refundFinancePO, reqBO);
        }
        // Any exception while building or pushing is caught here. The caller then gets a response
        // with code 190000 instead of an exception, which is what the batch loop depends on.
        try {
            // 1-查询结算单信息
            FscOrderFinancePO orderFinancePO = new FscOrderFinancePO();
            // The settlement is reached through the refund's fscOrderId. Base info, write-offs,
            // paid amounts and settlement invoices all hang off this settlement id.
            orderFinancePO.setFscOrderId(refundPO.getFscOrderId());
            orderFinancePO = fscOrderFinanceMapper.getModelBy(orderFinancePO);
            // 2-根据结算单和退票单构建基础信息
            FscFinanceRefundInvoiceBaseBO baseBO = buildInvoiceBaseBO(refundPO, refundFinancePO, orderFinancePO);
            // The flow node is set only on this path. The engineering path leaves it unset on the
            // base info.
            baseBO.setFlowNode(reqBO.getFlowNode());
            // 3-查询合同和退票单信息
            List<FscFinanceRefundInvoiceContractBO> contractList = buildContractList(refundPO, refundFinancePO);
            // 4-查询附件信息
            FscAttachmentPO attachmentPO = new FscAttachmentPO();
            // A refund's attachments are stored with the refund id in the fscOrderId field and are
            // narrowed by the REFUND_PAY object type.
            attachmentPO.setFscOrderId(refundPO.getRefundId());
            attachmentPO.setObjType(FscConstants.AttachmentObjType.REFUND_PAY);
            List<FscAttachmentPO> attachmentPOList = fscAttachmentMapper.getList(attachmentPO);
            // The attachment count sent to finance is the number of stored attachments plus the
            // number of invoices across all contracts.
            int invoiceSize = calInvoiceSize(contractList);
            // For example, 2 stored attachments and contracts holding 3 and 1 invoices give
            // attachmentNum 2 + 4 = 6.
            baseBO.setAttachmentNum(attachmentPOList.size() + invoiceSize);
            // 5-构建附件信息
            List<FscPushFinanceAttachmentBO> fileList = buildFileList(attachmentPOList, refundFinancePO);
            // 6-构建推送参数
            JSONObject object = new JSONObject();
            // These three keys form the top-level layout of the pushed object: base info, the
            // contract list and the uploaded attachment list.
            object.put("baseInfoData", baseBO);
            object.put("purSettleContractList", contractList);
            object.put("cmAttachmentList", fileList);
            // The business request carries the refund id and number, so the push service can
            // record the outcome against this refund.
            FscFinancePushRefundInvoiceBusiReqBO busiReqBO = new FscFinancePushRefundInvoiceBusiReqBO();
            busiReqBO.setRefundId(refundPO.getRefundId());
            busiReqBO.setRefundNo(refundPO.getRefundNo());
            // The token is fetched only after the payload is fully built, so a build failure stops
            // before any token call. An empty token throws into the catch below.
            busiReqBO.setToken(getToken());
            busiReqBO.setObject(object);
            // The flow node is passed on twice: in the base info set earlier and in this business
            // request.
            busiReqBO.setFlowNode(reqBO.getFlowNode());
            // 7-调用业务对接财务共享方法推送数据
            FscFinancePushRefundInvoiceBusiRspBO busiRspBO = fscFinancePushRefundInvoiceBusiService.dealPushRefundInvoice(busiReqBO);
            // The sync message is sent whether or not the push succeeded. The catch block sends it
            // again on failure, so the refund state is always broadcast once.
            sendMq(refundPO.getRefundId());
            // The print bill is synced only when the push produced a log id.
            if (busiRspBO.getLogId() != null) {
                // The print bill sync reuses the refund id and number as the bill id and number,
                // and it takes the bill type from the push response.
                FscFinancePrintBillSyncReqBO syncReqBO = new FscFinancePrintBillSyncReqBO();
                syncReqBO.setLogId(busiRspBO.getLogId());
                syncReqBO.setBillId(busiReqBO.getRefundId());
                syncReqBO.setBillNo(busiReqBO.getRefundNo());
                syncReqBO.setBillType(busiRspBO.getBillType());
                // This call sits inside the try block, so an exception from it is handled by the
                // same catch as a failed build or push.
                fscFinancePrintBillSyncAbilityService.syncPrintBill(syncReqBO);
            }
            // The business response is copied field by field into the ability response through a
            // JSON round trip, so only fields with matching names carry over.
            return JSONObject.parseObject(JSONObject.toJSONString(busiRspBO), FscFinancePushRefundInvoiceAbilityRspBO.class);
        } catch (Exception e) {
            log.error("构建推送参数失败：{}", e);
            FscFinancePushRefundInvoiceBusiReqBO busiReqBO = new FscFinancePushRefundInvoiceBusiReqBO();
            busiReqBO.setRefundId(refundPO.getRefundId());
            busiReqBO.setRefundNo(refundPO.getRefundNo());
            // The failure remark carries the exception message. It is what updatePushFail stores
            // whenever that call runs below.
            busiReqBO.setFailRemark("构建推送参数失败：{}" + e.getMessage());
            // A failure at the "START" flow node is not written back as a push failure. Only later
            // flow nodes mark the refund as failed.
            if (!"START".equals(reqBO.getFlowNode())) {
                fscFinancePushRefundInvoiceBusiService.updatePushFail(busiReqBO);
            }
            sendMq(refundPO.getRefundId());
            FscFinancePushRefundInvoiceAbilityRspBO abilityRspBO = new FscFinancePushRefundInvoiceAbilityRspBO();
            // The caller receives the exception message as the description, and the batch loop
            // appends it to its failure text.
            abilityRspBO.setRespCode("190000");
            abilityRspBO.setRespDesc(e.getMessage());
            return abilityRspBO;
        }
    }

    /**
     * Returns 0 for a null or empty list. Contracts with no invoice list add nothing to the count.
     */
    private static int calInvoiceSize(List<FscFinanceRefundInvoiceContractBO> contractList) {
        int invoiceSize = 0;
        if (!CollectionUtils.isEmpty(contractList)) {
            for (FscFinanceRefundInvoiceContractBO fscFinanceRefundInvoiceContractBO : contractList) {
                if (!CollectionUtils.isEmpty(fscFinanceRefundInvoiceContractBO.getInvoiceList())) {
                    invoiceSize = invoiceSize + fscFinanceRefundInvoiceContractBO.getInvoiceList().size();
                }
            }
        }
        return invoiceSize;
    }

    /**
     * Pushes an engineering invoice refund with the same three-part payload as the standard path,
     * but builds contracts and invoices with the engineering builders. It returns the push
     * response mapped to the ability type, or a 190000 response from its catch.
     */
    private FscFinancePushRefundInvoiceAbilityRspBO handleEngineeringRefund(FscOrderRefundPO refundPO, FscRefundFinancePO refundFinancePO, FscFinancePushRefundInvoiceAbilityReqBO reqBO) {
        try {
            // 1-查询结算单信息
            FscOrderFinancePO orderFinancePO = new FscOrderFinancePO();
            orderFinancePO.setFscOrderId(refundPO.getFscOrderId());
            orderFinancePO = fscOrderFinanceMapper.getModelBy(orderFinancePO);
            // 2-根据结算单和退票单构建基础信息
            FscFinanceRefundInvoiceBaseBO baseBO = buildInvoiceBaseBO(refundPO, refundFinancePO, orderFinancePO);
            // 3-查询合同和退票单信息
            List<FscFinanceRefundInvoiceContractBO> contractList = buildEngineeringContractList(refundPO, refundFinancePO);
            // 4-查询附件信息
            FscAttachmentPO attachmentPO = new FscAttachmentPO();
            attachmentPO.setFscOrderId(refundPO.getRefundId());
            attachmentPO.setObjType(FscConstants.AttachmentObjType.REFUND_PAY);
            // Attachments use the same REFUND_PAY lookup keyed by refund id as the standard path.
            List<FscAttachmentPO> attachmentPOList = fscAttachmentMapper.getList(attachmentPO);
            int invoiceSize = calInvoiceSize(contractList);
            // attachmentNum counts the stored attachments plus the engineering invoices built
            // across all contracts.
            baseBO.setAttachmentNum(attachmentPOList.size() + invoiceSize);
            // 5-构建附件信息
            List<FscPushFinanceAttachmentBO> fileList = buildFileList(attachmentPOList, refundFinancePO);
            // 6-构建推送参数
            JSONObject object = new JSONObject();
            object.put("baseInfoData", baseBO);
            object.put("purSettleContractList", contractList);
            object.put("cmAttachmentList", fileList);
            FscFinancePushRefundInvoiceBusiReqBO busiReqBO = new FscFinancePushRefundInvoiceBusiReqBO();
            busiReqBO.setRefundId(refundPO.getRefundId());
            busiReqBO.setRefundNo(refundPO.getRefundNo());
            busiReqBO.setToken(getToken());
            busiReqBO.setObject(object);
            busiReqBO.setFlowNode(reqBO.getFlowNode());
            // 7-调用业务对接财务共享方法推送数据
            FscFinancePushRefundInvoiceBusiRspBO busiRspBO = fscFinancePushRefundInvoiceBusiService.dealPushRefundInvoice(busiReqBO);
            // On this path the print bill sync runs before the sync message, the reverse of the
            // standard path's order.
            if (busiRspBO.getLogId() != null) {
                FscFinancePrintBillSyncReqBO syncReqBO = new FscFinancePrintBillSyncReqBO();
                syncReqBO.setLogId(busiRspBO.getLogId());
                syncReqBO.setBillId(busiReqBO.getRefundId());
                syncReqBO.setBillNo(busiReqBO.getRefundNo());
                syncReqBO.setBillType(busiRspBO.getBillType());
                fscFinancePrintBillSyncAbilityService.syncPrintBill(syncReqBO);
            }
            // Because the message follows the print bill sync, an exception from that sync means
            // the catch block sends the only message for this attempt.
            sendMq(refundPO.getRefundId());
            return JSONObject.parseObject(JSONObject.toJSONString(busiRspBO), FscFinancePushRefundInvoiceAbilityRspBO.class);
        } catch (Exception e) {
            log.error("构建推送参数失败：{}", e);
            FscFinancePushRefundInvoiceBusiReqBO busiReqBO = new FscFinancePushRefundInvoiceBusiReqBO();
            busiReqBO.setRefundId(refundPO.getRefundId());
            busiReqBO.setRefundNo(refundPO.getRefundNo());
            busiReqBO.setFailRemark("构建推送参数失败：{}" + e.getMessage());
            // Unlike the standard path, the engineering path always records a push failure,
            // whatever the flow node is.
            fscFinancePushRefundInvoiceBusiService.updatePushFail(busiReqBO);
            sendMq(refundPO.getRefundId());
            FscFinancePushRefundInvoiceAbilityRspBO abilityRspBO = new FscFinancePushRefundInvoiceAbilityRspBO();
            abilityRspBO.setRespCode("190000");
            abilityRspBO.setRespDesc(e.getMessage());
            return abilityRspBO;
        }
    }

    /**
     * Builds the invoice entries of one contract for the standard path. Every entry carries
     * negated amounts and the number of the invoice being reversed. For a red-invoice refund,
     * invoices without a finance GUID are uploaded and re-read first.
     */
    private List<FscFinanceRefundInvoiceBO> buildInvoiceList(FscOrderRefundPO refundPO, Long contractId, List<FscInvoicePO> invoicePOList) {
        Long refundId = refundPO.getRefundId();
        // When the refund's invoice status is INVALID, the caller's list is kept and used as is.
        // Otherwise it is replaced by the red invoices linked to this refund and contract, so the
        // parameter is only a fallback for the void case.
        if (!FscConstants.FscInvoiceStatus.INVALID.equals(refundPO.getInvoiceStatus())) {
            // getFinanceRefundList takes both the refund id and the contract id, so each contract
            // entry lists only its own red invoices.
            invoicePOList = fscInvoiceMapper.getFinanceRefundList(refundId, contractId);
        }
        if (CollectionUtils.isEmpty(invoicePOList)) {
            // An empty list for any one contract stops the whole push. The contract id leads the
            // message.
            throw new FscBusinessException("190000", contractId + "查询合同发票信息为空");
        }
        // An invoice with a blank finance GUID has not yet been registered with the finance
        // sharing side. It is uploaded first so that every pushed invoice can carry an origin
        // GUID.
        List<Long> redInvoiceIds = invoicePOList.stream().filter(o -> org.apache.commons.lang3.StringUtils.isBlank(o.getFinanceGuid())).map(FscInvoicePO::getInvoiceId).collect(Collectors.toList());
        // Only the ids of invoices missing a GUID are sent for upload. Invoices that already have
        // one are not uploaded again.
        if (!CollectionUtils.isEmpty(redInvoiceIds)) {
            FscFinanceRedInvoiceUploadTaskReqBO fscFinanceRedInvoiceUploadTaskReqBO = new FscFinanceRedInvoiceUploadTaskReqBO();
            fscFinanceRedInvoiceUploadTaskReqBO.setInvoiceIdList(redInvoiceIds);
            fscFinanceRedInvoiceUploadTaskReqBO.setRefundIdList(Collections.singletonList(refundId));
            // The refund id is passed as a one-element list together with the invoice ids.
            FscFinanceRedInvoiceUploadTaskRspBO fscFinanceRedInvoiceUploadTaskRspBO = fscFinanceRedInvoiceUploadTaskAbilityService.redInvoiceUploadShare(fscFinanceRedInvoiceUploadTaskReqBO);
            // If the upload fails, its response code and description are rethrown unchanged. The
            // exception unwinds to the catch in buildReqParam, where the push is recorded as
            // failed.
            if (!"0000".equals(fscFinanceRedInvoiceUploadTaskRspBO.getRespCode())) {
                throw new FscBusinessException(fscFinanceRedInvoiceUploadTaskRspBO.getRespCode(), fscFinanceRedInvoiceUploadTaskRspBO.getRespDesc());
            }
            // The query is run again after the upload so the finance GUIDs just written are picked
            // up. Without it the pushed OriginGuid would stay blank for those invoices.
            invoicePOList = fscInvoiceMapper.getFinanceRefundList(refundId, contractId);
        }
        // Entries keep the order in which the invoice query returned the invoices.
        List<FscFinanceRefundInvoiceBO> invoiceList = new ArrayList<>(invoicePOList.size());
        for (FscInvoicePO fscInvoicePO : invoicePOList) {
            FscFinanceRefundInvoiceBO invoiceBO = new FscFinanceRefundInvoiceBO();
            // 根据发票id生成
            invoiceBO.setGuid(fscInvoicePO.getInvoiceId() + "");
            // Guid is the local invoice id as text, for example "123" for invoice id 123.
            // OriginGuid is the finance GUID after any upload. A type and category pair that
            // matches none of the branches below leaves invoiceType unset.
            invoiceBO.setOriginGuid(fscInvoicePO.getFinanceGuid());
            // 按发票类型和发票种类映射财务共享发票类型编码
            if ("01".equals(fscInvoicePO.getInvoiceType()) && FscConstants.InvoiceCategory.PAPER.equals(fscInvoicePO.getInvoiceCategory())) {
                invoiceBO.setInvoiceType("1010100");
            } else if ("00".equals(fscInvoicePO.getInvoiceType()) && FscConstants.InvoiceCategory.PAPER.equals(fscInvoicePO.getInvoiceCategory())) {
                invoiceBO.setInvoiceType("1010101");
            } else if ("01".equals(fscInvoicePO.getInvoiceType()) && FscConstants.InvoiceCategory.ELECTRON.equals(fscInvoicePO.getInvoiceCategory())) {
                invoiceBO.setInvoiceType("1010102");
            } else if ("00".equals(fscInvoicePO.getInvoiceType()) && FscConstants.InvoiceCategory.FULL_ELECTRON.equals(fscInvoicePO.getInvoiceCategory())) {
                invoiceBO.setInvoiceType("1010107");
            } else if ("03".equals(fscInvoicePO.getInvoiceType()) && FscConstants.InvoiceCategory.FULL_ELECTRON.equals(fscInvoicePO.getInvoiceCategory())) {
                invoiceBO.setInvoiceType("1010108");
            } else if ("01".equals(fscInvoicePO.getInvoiceType()) && FscConstants.InvoiceCategory.FULL_ELECTRON.equals(fscInvoicePO.getInvoiceCategory())){
                // Full electronic invoices of type 01 get the same code as type 03 above.
                invoiceBO.setInvoiceType("1010108");
            }
            // 有全电发票号时取全电发票号，否则取发票号和发票代码
            if (!StringUtils.isEmpty(fscInvoicePO.getFullElecNo())) {
                // A full electronic number replaces the number-and-code pair, and the invoice code
                // is cleared to null.
                invoiceBO.setInvoiceNo(fscInvoicePO.getFullElecNo());
                invoiceBO.setInvoiceCode(null);
            } else {
                invoiceBO.setInvoiceNo(fscInvoicePO.getInvoiceNo());
                invoiceBO.setInvoiceCode(fscInvoicePO.getInvoiceCode());
            }
            // 去除时分秒，只保存到年月日
            if (!StringUtils.isEmpty(fscInvoicePO.getBillDate()) && fscInvoicePO.getBillDate().length() > 10) {
                // A bill date longer than 10 characters keeps its first 10. Shorter or empty
                // values, null included, pass through unchanged.
                invoiceBO.setInvoiceDate(fscInvoicePO.getBillDate().substring(0, 10));
            } else {
                invoiceBO.setInvoiceDate(fscInvoicePO.getBillDate());
            }
            // The buyer name is sent as the invoice header.
            invoiceBO.setInvoiceHeader(fscInvoicePO.getBuyName());
            // Red (reversal) amounts are always sent as negatives. Using abs first makes the
            // result negative whether the stored amount is positive or negative; for example, both
            // 100.00 and -100.00 become -100.00.
            invoiceBO.setRmbAmount(fscInvoicePO.getUntaxAmt().abs().negate());
            invoiceBO.setRmbTax(fscInvoicePO.getTaxAmt().abs().negate());
            invoiceBO.setRmbAmountTax(fscInvoicePO.getAmt().abs().negate());
            invoiceBO.setCurrOccAmount(fscInvoicePO.getUntaxAmt().abs().negate());
            invoiceBO.setCurrOccAmountTax(fscInvoicePO.getAmt().abs().negate());
            // The invoice entry carries no tax rate. The tax amount travels in rmbTax and
            // currOccTax instead.
            invoiceBO.setTaxRate(null);
            invoiceBO.setCurrOccTax(fscInvoicePO.getTaxAmt().abs().negate());
            // 默认为0
            invoiceBO.setRemainAmountTax(BigDecimal.ZERO);
            // For a normal red-invoice refund, the original invoice is read from the pre-* fields
            // on the red invoice. For a void refund, the invoice itself is the original, so its
            // own number is used.
            if (!FscConstants.FscInvoiceStatus.INVALID.equals(refundPO.getInvoiceStatus())) {
                // 历史数据 两个字段可能任意一个为空
                if (StringUtils.isEmpty(fscInvoicePO.getPreFullElecNo())) {
                    // Without a previous full electronic number, the previous number-and-code pair
                    // is used. With one, only the number is set and the old code stays unset.
                    invoiceBO.setOldInvoiceNo(fscInvoicePO.getPreInvoiceNo());
                    invoiceBO.setOldInvoiceCode(fscInvoicePO.getPreInvoiceCode());
                } else {
                    invoiceBO.setOldInvoiceNo(fscInvoicePO.getPreFullElecNo());
                }
            } else {
                // 历史数据 两个字段可能任意一个为空
                if (StringUtils.isEmpty(fscInvoicePO.getFullElecNo())) {
                    // For a void refund the invoice's own numbers stand in for the old invoice.
                    // The full electronic number is preferred, and in that case the code stays
                    // unset.
                    invoiceBO.setOldInvoiceNo(fscInvoicePO.getInvoiceNo());
                    invoiceBO.setOldInvoiceCode(fscInvoicePO.getInvoiceCode());
                } else {
                    invoiceBO.setOldInvoiceNo(fscInvoicePO.getFullElecNo());
                }
            }
            invoiceList.add(invoiceBO);
        }
        // One entry is returned per invoice, so calInvoiceSize later counts exactly these entries.
        return invoiceList;
    }

    /**
     * Builds one contract entry per distinct contract of the refund for the standard path. Sales
     * details, contract amounts, write-offs, paid amounts and invoices are loaded once up front.
     * Then each contract gets its amounts, offset amount, invoice list and ERP item rows. A
     * missing relation, a failed service call or an unmatched order stops the whole build with an
     * exception.
     */
    private List<FscFinanceRefundInvoiceContractBO> buildContractList(FscOrderRefundPO refundPO, FscRefundFinancePO refundFinancePO) {
        // 1-查询退票关联信息(根据退票单ID列出关联信息)
        FscOrderRelationPO relationQueryVo = new FscOrderRelationPO();
        relationQueryVo.setRefundId(refundPO.getRefundId());
        // Several relation rows can share a contract id. The map below keeps one of them per
        // contract.
        List<FscOrderRelationPO> relationList = fscOrderRelationMapper.getRefundInfo(relationQueryVo);
        if (CollectionUtils.isEmpty(relationList)) {
            throw new FscBusinessException("198888", "查询退票关联信息失败！");
        }
        // The relations are sorted by id before being keyed by contract, so when one contract has
        // several relation rows, the one with the lowest id is kept. Its id becomes the contract
        // GUID.
        Map<Long, FscOrderRelationPO> relationPOMap = relationList.stream().sorted(Comparator.comparingLong(FscOrderRelationPO::getId)).collect(Collectors.toMap(FscOrderRelationPO::getContractId, Function.identity(), (k1, k2) -> k1));
        List<FscFinanceRefundInvoiceContractBO> contractList = new ArrayList<>(relationPOMap.size());

        // 2-调用原子服务查询物料明细信息
        List<Long> orderIds = relationList.stream().map(FscOrderRelationPO::getOrderId).collect(Collectors.toList());
        // Order ids come from every relation row, not only the rows kept per contract, so the
        // sales query covers all orders of the refund. Duplicates are passed on unchanged.
        UocSalesSingleDetailsListQueryReqBO saleDetailsReqBO = new UocSalesSingleDetailsListQueryReqBO();
        saleDetailsReqBO.setOrderIdList(orderIds);
        saleDetailsReqBO.setTabId(SALE_ORDER_TAB_ID);
        // The page size is fixed at 1000. Orders beyond the first page are not returned, and their
        // items later fail the orderInfoMap check in buildOrderItemList.
        saleDetailsReqBO.setPageSize(1000);
        saleDetailsReqBO.setIsAfterSales(false);
        UocSalesSingleDetailsListQueryRspBO saleDetailsRspBO = uocSalesSingleDetailsListQueryAbilityService.getUocSalesSingleDetailsListQuery(saleDetailsReqBO);
        // A response code other than 0000 throws, with the service's description appended to the
        // message.
        if (!saleDetailsRspBO.getRespCode().equals("0000")) {
            throw new FscBusinessException(saleDetailsRspBO.getRespCode(), "查询订单物料信息失败！失败原因：" + saleDetailsRspBO.getRespDesc());
        }
        // Only the first child order of each row is used, keyed by its order id as a string. Later
        // duplicates are ignored, and a row with no child orders throws.
        Map<String, UocPebChildOrderAbilityBO> orderInfoMap = saleDetailsRspBO.getRows().stream().map(e -> e.getChildOrderList().get(0)).collect(Collectors.toMap(UocPebChildOrderAbilityBO::getOrderId, Function.identity(), (k1, k2) -> k1));

        // 3-查询合同额-已核销-可用 单位 元
        // 01-查询合同冲应付完成金额（商城冲应付）(当前结算单下的合同)
        List<FscFinanceWriteOffPO> writeOffPOList = fscFinanceWriteOffMapper.sumAmtByContractId(refundPO.getFscOrderId());
        // 02-查询合同金额信息
        FscFinanceSelectContractAmountReqBO fscFinanceSelectContractAmountReqBO = new FscFinanceSelectContractAmountReqBO();
        // Contract ids are taken from all relation rows, duplicates included.
        fscFinanceSelectContractAmountReqBO.setContractIds(relationList.stream().map(FscOrderRelationPO::getContractId).collect(Collectors.toList()));
        FscFinanceSelectContractAmountRspBo fscFinanceSelectContractAmountRspBo = fscFinanceSelectContractAmountAbilityService.selectContractAmount(fscFinanceSelectContractAmountReqBO);
        // A null response passes this check, but the getRows call below would then throw a
        // NullPointerException. That is caught and recorded as a push failure.
        if (Objects.nonNull(fscFinanceSelectContractAmountRspBo) && !"0000".equals(fscFinanceSelectContractAmountRspBo.getRespCode())) {
            throw new FscBusinessException("198888", "查询合同服务异常！");
        }
        Map<Long, FscFinanceSelectContractAmountRspBoList> contractMap;
        // An empty row list leaves contractMap empty. Each contract then gets a null contract
        // amount and keeps its own id.
        if (CollectionUtils.isEmpty(fscFinanceSelectContractAmountRspBo.getRows())) {
            contractMap = new HashMap<>();
        } else {
            // Contract service rows are keyed by contract id, and the first row wins on
            // duplicates.
            contractMap = fscFinanceSelectContractAmountRspBo.getRows().stream().collect(Collectors.toMap(FscFinanceSelectContractAmountRspBoList::getContractId, Function.identity(), (k1, k2) -> k1));
        }

        // Write-offs are keyed by contract id, first row winning. A contract absent from this map
        // counts as having zero write-off in the loop.
        Map<Long, FscFinanceWriteOffPO> writeOffMap = writeOffPOList.stream().collect(Collectors.toMap(FscFinanceWriteOffPO::getContractId, Function.identity(), (k1, k2) -> k1));

        // 06-查询结算单应付信息，按合同分组
        Map<Long, List<FscShouldPayPO>> contractShouldPayMap = new HashMap<>();
        FscShouldPayPO fscShouldPayPO = new FscShouldPayPO();
        fscShouldPayPO.setObjectId(refundPO.getFscOrderId());
        List<FscShouldPayPO> fscShouldPayPOList;
        // Order-settled refunds read paid amounts through getOrderPayList. All other settle types
        // read them by object id with getList. Both are keyed by the settlement order id.
        if (FscConstants.SettleType.ORDER.equals(refundPO.getSettleType())) {
            fscShouldPayPOList = fscShouldPayMapper.getOrderPayList(fscShouldPayPO);
        } else {
            fscShouldPayPOList = fscShouldPayMapper.getList(fscShouldPayPO);
        }
        if (!CollectionUtils.isEmpty(fscShouldPayPOList)) {
            // Paid rows are grouped by contract, so each contract sums only its own paid amounts.
            contractShouldPayMap = fscShouldPayPOList.stream().collect(Collectors.groupingBy(FscShouldPayPO::getContractId));
        }
        Map<Long, List<FscInvoicePO>> contractInvoiceMap = new HashMap<>();
        FscInvoicePO fscInvoicePO = new FscInvoicePO();
        fscInvoicePO.setFscOrderId(refundPO.getFscOrderId());
        // Cancelled invoices are filtered out here, so fscContractAmt sums only the live invoices
        // of the settlement for each contract.
        fscInvoicePO.setCancleFilter("N");
        // The live invoices of the whole settlement are loaded once and grouped by contract. Each
        // group feeds fscContractAmt and is also the void-case list handed to buildInvoiceList.
        List<FscInvoicePO> fscInvoicePOList = fscInvoiceMapper.getList(fscInvoicePO);
        if (!CollectionUtils.isEmpty(fscInvoicePOList)) {
            contractInvoiceMap = fscInvoicePOList.stream().collect(Collectors.groupingBy(FscInvoicePO::getContractId));
        }
        // 8-1-查询退票单的发票信息，按合同分组放到map中
        Map<Long, List<FscInvoicePO>> contractRefundInvoiceMap = new HashMap<>();
        FscInvoicePO refundInvoicePO = new FscInvoicePO();
        refundInvoicePO.setRefundId(refundPO.getRefundId());
        // The invoices carrying the refund id are loaded without a contract filter and grouped by
        // contract, to give the red-invoice refund amount per contract.
        List<FscInvoicePO> refundInvoicePOList = fscInvoiceMapper.getList(refundInvoicePO);
        if (!CollectionUtils.isEmpty(refundInvoicePOList)) {
            contractRefundInvoiceMap = refundInvoicePOList.stream().collect(Collectors.groupingBy(FscInvoicePO::getContractId));
        }

        // Collectors.toMap builds a HashMap, so contracts are visited, and appear in the pushed
        // list, in the hash order of their ids, not by relation id.
        for (Long key : relationPOMap.keySet()) {
            // The kept relation row supplies the GUID, contract code and name, the segment and the
            // contract type for this entry.
            FscOrderRelationPO relationPO = relationPOMap.get(key);
            // 4-构建合同信息
            FscFinanceRefundInvoiceContractBO contractBO = new FscFinanceRefundInvoiceContractBO();
            contractBO.setGuid(relationPO.getId() + "");
            contractBO.setContractCode(relationPO.getContractNo());
            contractBO.setContractName(relationPO.getContractName());
            contractBO.setContractId(relationPO.getContractId() + "");
            // 根据合同查询合同额
            FscFinanceSelectContractAmountRspBoList amountRspBoList = contractMap.get(key);
            // When the contract service returned a row for this contract, its amount is sent as
            // contractAmt.
            if (amountRspBoList != null) {
                contractBO.setContractAmt(amountRspBoList.getContractAmount());
                if (!StringUtils.isEmpty(amountRspBoList.getOutContractId())) {
                    // A non-empty outside contract id replaces the local id as text.
                    contractBO.setContractId(amountRspBoList.getOutContractId());
                }
            } else {
                // Without a contract service row, the contract amount is sent as null and the
                // local id stays.
                contractBO.setContractAmt(null);
            }
            BigDecimal fscContractAmt = BigDecimal.ZERO;
            List<FscInvoicePO> fscInvoicePOS = contractInvoiceMap.get(key);
            if (!CollectionUtils.isEmpty(fscInvoicePOS)) {
                for (FscInvoicePO invoicePO : fscInvoicePOS) {
                    // fscContractAmt sums the tax-inclusive amounts of the contract's live
                    // settlement invoices. Invoices of 600 and 400 give 1000.
                    fscContractAmt = fscContractAmt.add(invoicePO.getAmt());
                }
            }
            // 5-查询合同冲应付完成金额（商城冲应付）
            FscFinanceWriteOffPO writeOffPO = writeOffMap.get(key);
            // A missing write-off row is replaced by one with zero amounts, so the subtraction
            // below needs no null check.
            if (writeOffPO == null) {
                writeOffPO = new FscFinanceWriteOffPO();
                writeOffPO.setWriteOffAmtLocal(BigDecimal.ZERO);
                writeOffPO.setWriteOffAmt(BigDecimal.ZERO);
            }
            // 6-汇总当前合同应付已付金额
            BigDecimal shouldPayAmt = BigDecimal.ZERO;
            List<FscShouldPayPO> fscShouldPayPOS = contractShouldPayMap.get(key);
            if (!CollectionUtils.isEmpty(fscShouldPayPOS)) {
                for (FscShouldPayPO shouldPayPO : fscShouldPayPOS) {
                    // The paid amounts of all should-pay rows of this contract are summed. Rows of
                    // 200 and 100 give a shouldPayAmt of 300.
                    shouldPayAmt = shouldPayAmt.add(shouldPayPO.getPaidAmount());
                }
            }
            // 7-合同发票金额-已核销-已付
            BigDecimal toPaidAmt = fscContractAmt.subtract(writeOffPO.getWriteOffAmt()).subtract(shouldPayAmt);
            // 合同退款金额 取自发票金额之和
            BigDecimal refundAmt = BigDecimal.ZERO;
            // A red-invoice refund takes the sum of the absolute amounts of its invoices for this
            // contract. A void refund reverses the whole invoiced amount of the contract.
            if (!FscConstants.FscInvoiceStatus.INVALID.equals(refundPO.getInvoiceStatus())) {
                // For a red-invoice refund with invoices of -300 and -200 on this contract, abs
                // gives a refundAmt of 500.
                List<FscInvoicePO> refundInvoicePoList = contractRefundInvoiceMap.get(key);
                if (!CollectionUtils.isEmpty(refundInvoicePoList)) {
                    for (FscInvoicePO invoicePO : refundInvoicePoList) {
                        refundAmt = refundAmt.add(invoicePO.getAmt().abs());
                    }
                }
            } else {
                // For example, a void refund with invoices of 1000, write-offs of 100 and a paid
                // amount of 300 gives toPaidAmt 1000 - 100 - 300 = 600 and refundAmt 1000, so 600
                // is sent below.
                refundAmt = fscContractAmt;
            }
            // The amount offset against payables is capped at the unpaid balance. With a refund of
            // 700 and an unpaid balance of 500, 500 is sent. A negative balance is passed through,
            // and its local amount becomes 0.
            contractBO.setCheckAdvPayAmt(refundAmt.compareTo(toPaidAmt) > 0 ? toPaidAmt : refundAmt);
            // 金额大于0时按汇率折算本币金额
            if (contractBO.getCheckAdvPayAmt().compareTo(BigDecimal.ZERO) > 0) {
                // The local-currency amount is the amount times the exchange rate, rounded half up
                // to 2 decimals. For example, 500 × 7.1234 = 3561.70.
                contractBO.setCheckAdvPayLocalAmt(contractBO.getCheckAdvPayAmt().multiply(refundFinancePO.getExchangeRate()).setScale(2, RoundingMode.HALF_UP));
            } else {
                contractBO.setCheckAdvPayLocalAmt(BigDecimal.ZERO);
            }
            contractBO.setSegContractCode(relationPO.getContractSegmentCode());
            contractBO.setSegContractName(relationPO.getContractSegmentName());
            // 合同维度税率信息传空
            contractBO.setTaxRateCode(null);
            contractBO.setTaxRateName(null);
            contractBO.setTaxRateVal(null);
            contractBO.setInvoiceTaxRate(null);
            // 7-构建发票信息
            List<FscFinanceRefundInvoiceBO> invoiceList = buildInvoiceList(refundPO, relationPO.getContractId(), fscInvoicePOS);
            // 8-构建物料明细信息
            FscOrderItemPO orderItemQueryVo = new FscOrderItemPO();
            // Item lines are queried per refund and contract, so each contract entry totals only
            // its own lines.
            orderItemQueryVo.setRefundId(refundPO.getRefundId());
            orderItemQueryVo.setContractId(relationPO.getContractId());
            List<FscOrderItemPO> orderItemPOList = fscOrderItemMapper.getFinanceList(orderItemQueryVo);
            List<FscFinanceRefundErpOrderItemBO> erpItemList = new ArrayList<>(orderItemPOList.size());
            List<FscFinanceRefundOrderItemBO> orderItemList = new ArrayList<>(orderItemPOList.size());
            // This fills erpItemList and sets the contract totals on contractBO. It must run after
            // the segment contract code is set above, because each item copies that code.
            buildOrderItemList(orderItemPOList, erpItemList, orderItemList, contractBO, refundFinancePO, orderInfoMap);
            contractBO.setInvoiceList(invoiceList);
            contractBO.setSettleEbdetailList(erpItemList);
            contractBO.setSettleNodetailList(orderItemList);
            // Contracts whose type is not "2" get the fixed virtual segment code and name. This
            // runs after buildOrderItemList, so the item rows still hold the relation's own
            // segment values.
            if (!"2".equals(relationPO.getContractType())) {
                // 离线合同类型自已赋值
                contractBO.setSegContractCode(OFF_CONTRACT_CATEGORY_CODE);
                contractBO.setSegContractName(OFF_CONTRACT_CATEGORY_NAME);
            }
            contractList.add(contractBO);
        }
        return contractList;
    }

    /**
     * Uploads the refund's attachments to finance sharing and returns one push entry per file in
     * the upload response. A null or empty input returns an empty list without calling the upload
     * service.
     */
    private List<FscPushFinanceAttachmentBO> buildFileList(List<FscAttachmentPO> fscAttachmentPOS, FscRefundFinancePO refundFinancePO) {
        if (CollectionUtils.isEmpty(fscAttachmentPOS)) {
            return new ArrayList<>();
        }
        // The attachment records are converted to upload BOs through a JSON round trip, which maps
        // fields by name.
        List<AttachmentBO> boList = JSONObject.parseArray(JSONObject.toJSONString(fscAttachmentPOS), AttachmentBO.class);
        // 调用财务共享附件上传接口上传附件，用返回的附件ID推送数据
        FscFinanceFileUploadAbilityReqBO abilityReqBO = new FscFinanceFileUploadAbilityReqBO();
        abilityReqBO.setFileList(boList);
        // Attachments are uploaded to finance sharing first, and the file ids it returns are what
        // is pushed. Any upload failure aborts the push.
        FscFinanceFileUploadAbilityRspBO abilityRspBO = fscFinanceFileUploadAbilityService.dealFinanceUpload(abilityReqBO);
        if (!"0000".equals(abilityRspBO.getRespCode())) {
            throw new FscBusinessException("198888", "调用财务共享附件上传失败：" + abilityRspBO.getRespDesc());
        }
        // The push list is built from the files the upload service returns, not from the stored
        // records, so its size follows the response.
        List<FscPushFinanceAttachmentBO> fileList = new ArrayList<>(abilityRspBO.getFileList().size());
        for (FscFinanceAttachmentBO bo : abilityRspBO.getFileList()) {
            FscPushFinanceAttachmentBO pushBo = new FscPushFinanceAttachmentBO();
            pushBo.setFileId(bo.getFileId());
            pushBo.setFileName(bo.getFileName());
            pushBo.setFileSize(bo.getFileSize());
            // Each file entry gets the creator name and account of the refund finance record, not
            // those of the attachment's uploader.
            pushBo.setCreateUserName(refundFinancePO.getCreateUserName());
            pushBo.setCreateUser(refundFinancePO.getCreateUserAccount());
            fileList.add(pushBo);
        }
        return fileList;
    }

    /**
     * Turns a contract's settlement lines into ERP detail rows and sets the contract's negated
     * totals. Each line is matched to its sales order, which decides the settle item fields and
     * the ERP flag and supplies a material name. diffNum comes from the refund's invoice items,
     * and receipt data comes from the line's own order item or its upper one. The orderItemList
     * parameter is not filled here, so settleNodetailList stays empty for standard contracts.
     */
    private void buildOrderItemList(List<FscOrderItemPO> orderItemPOList, List<FscFinanceRefundErpOrderItemBO> erpItemList, List<FscFinanceRefundOrderItemBO> orderItemList, FscFinanceRefundInvoiceContractBO contractBO, FscRefundFinancePO refundFinancePO, Map<String, UocPebChildOrderAbilityBO> orderInfoMap) {
        // 合计金额
        BigDecimal settleAmt = BigDecimal.ZERO;
        BigDecimal settleAmtLocal = BigDecimal.ZERO;
        // 合计税额
        BigDecimal taxAmt = BigDecimal.ZERO;
        BigDecimal taxLocalAmt = BigDecimal.ZERO;

        // 查询退票发票明细，用于计算差异数量
        FscInvoiceItemPO fscInvoiceItemPO = new FscInvoiceItemPO();
        // Invoice items are read for the whole refund on every call, once per contract, and
        // matched to lines by order item id.
        fscInvoiceItemPO.setRefundId(refundFinancePO.getRefundId());
        List<FscInvoiceItemPO> fscInvoiceItemPOList = fscInvoiceItemMapper.getList(fscInvoiceItemPO);
        Map<Long, FscInvoiceItemPO> invoiceItemPOMap;
        if (CollectionUtils.isEmpty(fscInvoiceItemPOList)) {
            invoiceItemPOMap = new HashMap<>();
        } else {
            // Invoice items are keyed by order item id, and the first one wins. Later, diffNum is
            // the invoice item's untaxed amount minus the settled untaxed amount; for example,
            // 95.00 - 100.00 = -5.
            invoiceItemPOMap = fscInvoiceItemPOList.stream().collect(Collectors.toMap(FscInvoiceItemPO::getOrderItemId, Function.identity(), (k1, k2) -> k1));
        }

        // 查询同步收货单信息
        List<Long> ordItemIdList = orderItemPOList.stream().map(FscOrderItemPO::getOrdItemId).collect(Collectors.toList());
        // Receipt details for all lines of the contract come from one query and are keyed by order
        // item id, first row winning.
        FscUocOrdRhDetailPO fscUocOrdRhDetailPO = new FscUocOrdRhDetailPO();
        fscUocOrdRhDetailPO.setOrdItemIdList(ordItemIdList);
        List<FscUocOrdRhDetailPO> rhDetailPOList = fscUocOrdRhDetailMapper.getList(fscUocOrdRhDetailPO);
        Map<Long, FscUocOrdRhDetailPO> rhDetailPOMap;
        if (CollectionUtils.isEmpty(rhDetailPOList)) {
            rhDetailPOMap = new HashMap<>();
        } else {
            rhDetailPOMap = rhDetailPOList.stream().collect(Collectors.toMap(FscUocOrdRhDetailPO::getOrdItemId, Function.identity(), (k1, k2) -> k1));
        }

        // 构建物料明细
        for (FscOrderItemPO orderItemPO : orderItemPOList) {
            // Every settlement item must belong to an order returned by the order query. Otherwise
            // the whole push fails, with the item id in the message.
            if (!orderInfoMap.containsKey(String.valueOf(orderItemPO.getOrderId()))) {
                // The check converts the order id to text, because orderInfoMap is keyed by the
                // child order's string id. Order id 1001 looks up "1001".
                throw new FscBusinessException("198888", "当前结算明细未匹配到订单信息！结算明细ID：" + orderItemPO.getId());
            }
            UocPebChildOrderAbilityBO orderInfo = orderInfoMap.get(String.valueOf(orderItemPO.getOrderId()));
            // The order's items are keyed by their id as text, so the material-name lookup below
            // converts the line's numeric ordItemId. An ordItemId of 42 becomes the key "42".
            Map<String, UocPebOrderItemAbilityBO> orderItemMap = orderInfo.getOrderItemList().stream().collect(Collectors.toMap(UocPebOrderItemAbilityBO::getOrderItemId, Function.identity(), (k1, k2) -> k1));

            // 合计金额
            settleAmt = settleAmt.add(orderItemPO.getAmt());
            // Each line's local amount is rounded to 2 decimals before it is added. The local
            // total is therefore the sum of the rounded lines, not the rounded total.
            settleAmtLocal = settleAmtLocal.add(orderItemPO.getAmt().multiply(refundFinancePO.getExchangeRate()).setScale(2, RoundingMode.HALF_UP));
            // 合计税额
            taxAmt = taxAmt.add(orderItemPO.getTaxAmt());
            // For example, tax amounts of 1.005 and 1.005 at rate 1 each round to 1.01, giving
            // 2.02. Rounding the total of 2.010 would give 2.01.
            taxLocalAmt = taxLocalAmt.add(orderItemPO.getTaxAmt().multiply(refundFinancePO.getExchangeRate()).setScale(2, RoundingMode.HALF_UP));
            FscFinanceRefundErpOrderItemBO erpOrderItemBO = new FscFinanceRefundErpOrderItemBO();
            // The Guid of an ERP row is the settlement line id as text.
            erpOrderItemBO.setGuid(String.valueOf(orderItemPO.getId()));
            // 公司段传空
            erpOrderItemBO.setSegCompanyCode(null);
            erpOrderItemBO.setSegCompanyName(null);
            // Product, project, cost center and production-link segments come from the line.
            // Company, subject, correspondent and backup segments are sent as null.
            erpOrderItemBO.setSegProductCode(orderItemPO.getProductSegmentCode());
            erpOrderItemBO.setSegProductName(orderItemPO.getProductSegmentName());
            erpOrderItemBO.setSegProjectCode(orderItemPO.getProjectCode());
            erpOrderItemBO.setSegProjectName(orderItemPO.getProjectName());
            erpOrderItemBO.setSegContractCode(contractBO.getSegContractCode());
            erpOrderItemBO.setSegContractName(contractBO.getSegContractName());
            erpOrderItemBO.setSegMainSubjectCode(null);
            erpOrderItemBO.setSegMainSubjectName(null);
            erpOrderItemBO.setSegSubSubjectCode(null);
            erpOrderItemBO.setSegSubSubjectName(null);
            erpOrderItemBO.setSegCorrespondentCode(null);
            erpOrderItemBO.setSegCorrespondentName(null);
            erpOrderItemBO.setSegCalcCostCode(orderItemPO.getCostCenterCode());
            erpOrderItemBO.setSegCalcCostName(orderItemPO.getCostCenterName());
            /**
             * 结算项目编码、结算项目名称：若“订单推送ERP标识= 是”，不传值；
             * 若“订单推送ERP标识 = 否”，取结算明细的结算项目编码和名称。
             */
            // 订单推送ERP标识：0否、1是
            if (!YES.equals(orderInfo.getIsPushErp())) {
                erpOrderItemBO.setSettleItemCode(orderItemPO.getSettleItemCode());
                erpOrderItemBO.setSettleItemName(orderItemPO.getSettleItemName());
            }
            erpOrderItemBO.setSegProduceStageCode(orderItemPO.getProductionLinkCode());
            erpOrderItemBO.setSegProduceStageName(orderItemPO.getProductionLinkName());
            erpOrderItemBO.setSegBakCode(null);
            erpOrderItemBO.setSegBakName(null);
            // ERP导入标识：订单推送ERP标识为是时传1，否则传0
            erpOrderItemBO.setIsErp(YES.equals(orderInfo.getIsPushErp()) ? 1 : 0);
            // 采购单号
            erpOrderItemBO.setPurchaseBillCode(orderItemPO.getOrderCode());
            // 预算项目编码、预算项目名称、预算项目剩余金额
            erpOrderItemBO.setBudgetItemCode(orderItemPO.getBudgetItemCode());
            erpOrderItemBO.setBudgetItemName(orderItemPO.getBudgetItemName());
            erpOrderItemBO.setBudgetItemRemainAmt(orderItemPO.getBudgetLeaveAmt());
            // The SKU number is used as the material code for every line. Only the name below
            // depends on the order item.
            erpOrderItemBO.setMaterialCode(orderItemPO.getSkuNo());
            // 物料名称：按订单行ID匹配订单明细，有补录物料编码时取planItemName，否则取skuMaterialLongDesc
            if (Objects.nonNull(orderItemPO.getOrdItemId()) && !CollectionUtils.isEmpty(orderItemMap) && orderItemMap.containsKey(String.valueOf(orderItemPO.getOrdItemId()))) {
                UocPebOrderItemAbilityBO uocPebOrderItemAbilityBO = orderItemMap.get(String.valueOf(orderItemPO.getOrdItemId()));
                // 有补录物料
                if (!StringUtils.isEmpty(uocPebOrderItemAbilityBO.getPlanItemCode())) {
                    erpOrderItemBO.setMaterialName(uocPebOrderItemAbilityBO.getPlanItemName());
                } else if (!StringUtils.isEmpty(uocPebOrderItemAbilityBO.getSkuMaterialLongDesc())){
                    // 无补录物料
                    erpOrderItemBO.setMaterialName(uocPebOrderItemAbilityBO.getSkuMaterialLongDesc());
                }
            }
            // 未取到物料名称时取商品名称
            if (StringUtils.isEmpty(erpOrderItemBO.getMaterialName())) {
                // The SKU name is the last fallback when neither order item field gave a name,
                // including when the line has no matching order item.
                erpOrderItemBO.setMaterialName(orderItemPO.getSkuName());
            }
            erpOrderItemBO.setUnitCode(null);
            // The unit code is sent as null, and the settle unit is sent as the unit name.
            erpOrderItemBO.setUnitName(orderItemPO.getSettleUnit());
            // 剩余数量取子订单剩余开票数量
            erpOrderItemBO.setRemainNum(orderInfo.getDownTotalLeaveInvoiceNum() == null ? null : new BigDecimal(orderInfo.getDownTotalLeaveInvoiceNum()));
            // 差异数量：发票明细不含税金额减去结算明细不含税金额
            if (!CollectionUtils.isEmpty(invoiceItemPOMap) && invoiceItemPOMap.containsKey(orderItemPO.getOrderItemId())) {
                BigDecimal diffNum = invoiceItemPOMap.get(orderItemPO.getOrderItemId()).getUntaxAmt().subtract(orderItemPO.getUntaxAmt());
                // stripTrailingZeros shortens the difference, for instance 2.50 to 2.5 and 3.00 to
                // 3.
                erpOrderItemBO.setDiffNum(diffNum.stripTrailingZeros());
            } else {
                // A line with no matching invoice item gets a diffNum of zero.
                erpOrderItemBO.setDiffNum(BigDecimal.ZERO);
            }

            // 待开票金额/数量
            erpOrderItemBO.setMatchAmt(orderItemPO.getUntaxAmt());
            // Unlike the totals, a row's local amounts are not rounded, so they keep the full
            // scale of amount times rate.
            erpOrderItemBO.setMatchLocalAmt(orderItemPO.getUntaxAmt().multiply(refundFinancePO.getExchangeRate()));
            // Quantity is rounded half up to 6 decimals, so 1.2345678 becomes 1.234568.
            erpOrderItemBO.setMatchNum(orderItemPO.getNum().setScale(6, RoundingMode.HALF_UP));
            // The tax rate must be present, because the untaxed unit price divides by 1 + rate.
            // For example, 113 / 1.13 = 100.00000000 at scale 8.
            if(Objects.isNull(orderItemPO.getTaxRate())){
                throw new FscBusinessException("198888", "结算明细税率不可以为空！结算明细ID：" + orderItemPO.getId());
            }
            erpOrderItemBO.setUnitPrice(orderItemPO.getPrice().divide(BigDecimal.ONE.add(orderItemPO.getTaxRate()), 8, RoundingMode.HALF_UP));
            erpOrderItemBO.setUnitTaxPrice(orderItemPO.getPrice());
            // The local unit price converts the net price that is already rounded to 8 decimals.
            // The rounding therefore happens before the rate is applied.
            erpOrderItemBO.setUnitLocalPrice(erpOrderItemBO.getUnitPrice().multiply(refundFinancePO.getExchangeRate()));
            erpOrderItemBO.setUnitLocalTaxPrice(orderItemPO.getPrice().multiply(refundFinancePO.getExchangeRate()));
            // 退钱, 金额取负
            erpOrderItemBO.setAllAmt(orderItemPO.getUntaxAmt().negate());
            // The all-amount fields are negated because the row reverses the original line. A line
            // amount of 113 gives an allTaxAmt of -113.
            erpOrderItemBO.setAllTaxAmt(orderItemPO.getAmt().negate());
            // Local all-amounts are the negated products of amount and rate, unrounded. 100 at a
            // rate of 7.1234 gives -712.3400.
            erpOrderItemBO.setAllLocalAmt(orderItemPO.getUntaxAmt().multiply(refundFinancePO.getExchangeRate()).negate());
            erpOrderItemBO.setAllLocalTaxAmt(orderItemPO.getAmt().multiply(refundFinancePO.getExchangeRate()).negate());
            // The tax rate is stored as a fraction, so rounding it to 0 places gives "0" for any
            // rate below 0.5. The name scales it by 100; for example, 0.13 becomes "13%".
            erpOrderItemBO.setTaxRateCode(Objects.nonNull(orderItemPO.getTaxRate()) ? String.valueOf(orderItemPO.getTaxRate().setScale(0, RoundingMode.HALF_UP)) : null);
            erpOrderItemBO.setTaxRateName(orderItemPO.getTaxRate().multiply(new BigDecimal(100)).setScale(0, RoundingMode.HALF_UP) + "%");
            // taxRateVal keeps the fraction at 2 decimals: 0.13 stays 0.13, and 0.065 becomes
            // 0.07.
            erpOrderItemBO.setTaxRateVal(Objects.nonNull(orderItemPO.getTaxRate()) ? orderItemPO.getTaxRate().setScale(2, RoundingMode.HALF_UP) : null);
            erpOrderItemBO.setTaxAmt(orderItemPO.getTaxAmt().negate());
            // The tax amount is negated like the other amounts, and the local tax amount is not
            // rounded.
            erpOrderItemBO.setTaxLocalAmt(orderItemPO.getTaxAmt().multiply(refundFinancePO.getExchangeRate()).negate());

            // 收货信息：先按订单行匹配，未匹配时按上级订单行匹配
            if (!CollectionUtils.isEmpty(rhDetailPOMap)) {
                // A direct match on the line's own order item wins. The upper order item is tried
                // only when that is absent, and with neither present the receive fields stay
                // unset.
                if (rhDetailPOMap.containsKey(orderItemPO.getOrdItemId())) {
                    erpOrderItemBO.setReceiveNum(rhDetailPOMap.get(orderItemPO.getOrdItemId()).getReceiveNum());
                    erpOrderItemBO.setReceiptNum(rhDetailPOMap.get(orderItemPO.getOrdItemId()).getReceiptNum());
                    erpOrderItemBO.setReceiveAreaCode(rhDetailPOMap.get(orderItemPO.getOrdItemId()).getRecvAddressCode());
                    erpOrderItemBO.setReceiveAreaName(rhDetailPOMap.get(orderItemPO.getOrdItemId()).getRecvAddressName());
                    erpOrderItemBO.setDistributeSubjectCode(rhDetailPOMap.get(orderItemPO.getOrdItemId()).getDistributeSubjectCode());
                    erpOrderItemBO.setDistributeSubjectName(rhDetailPOMap.get(orderItemPO.getOrdItemId()).getDistributeSubjectName());
                    erpOrderItemBO.setReceived(rhDetailPOMap.get(orderItemPO.getOrdItemId()).getQuantity());
                    erpOrderItemBO.setShipToOrgId(rhDetailPOMap.get(orderItemPO.getOrdItemId()).getShipToOrgId());
                } else if (rhDetailPOMap.containsKey(orderItemPO.getUpperOrdItemId())) {
                    erpOrderItemBO.setReceiveNum(rhDetailPOMap.get(orderItemPO.getUpperOrdItemId()).getReceiveNum());
                    erpOrderItemBO.setReceiptNum(rhDetailPOMap.get(orderItemPO.getUpperOrdItemId()).getReceiptNum());
                    erpOrderItemBO.setReceiveAreaCode(rhDetailPOMap.get(orderItemPO.getUpperOrdItemId()).getRecvAddressCode());
                    erpOrderItemBO.setReceiveAreaName(rhDetailPOMap.get(orderItemPO.getUpperOrdItemId()).getRecvAddressName());
                    erpOrderItemBO.setDistributeSubjectCode(rhDetailPOMap.get(orderItemPO.getUpperOrdItemId()).getDistributeSubjectCode());
                    erpOrderItemBO.setDistributeSubjectName(rhDetailPOMap.get(orderItemPO.getUpperOrdItemId()).getDistributeSubjectName());
                    erpOrderItemBO.setReceived(rhDetailPOMap.get(orderItemPO.getUpperOrdItemId()).getQuantity());
                    erpOrderItemBO.setShipToOrgId(rhDetailPOMap.get(orderItemPO.getUpperOrdItemId()).getShipToOrgId());
                    // 采购单号取上级订单号
                    if(!StringUtils.isEmpty(orderItemPO.getUpperOrderNo())) {
                        erpOrderItemBO.setPurchaseBillCode(orderItemPO.getUpperOrderNo());
                    }
                }
            }
            // One ERP row is added per line, in the order the lines were queried.
            erpItemList.add(erpOrderItemBO);
        }
        // The contract totals are negated because this document reverses payables. For example,
        // line amounts of 100 and 50 give a settleAmt of -150.
        contractBO.setSettleAmt(settleAmt.negate());
        contractBO.setSettleLocalAmt(settleAmtLocal.negate());
        contractBO.setTaxAmt(taxAmt.negate());
        contractBO.setTaxLocalAmt(taxLocalAmt.negate());
    }

    /**
     * 发送MQ消息
     * @param refundId
     */
    private void sendMq(Long refundId) {
        FscComRefundSyncAbilityReqBO abilityReqBO = new FscComRefundSyncAbilityReqBO();
        // The sync request carries just this refund id, as a one-element list.
        abilityReqBO.setRefundIds(Collections.singletonList(refundId));
        fscComRefundSyncAbilityService.syncRefund(abilityReqBO);
    }

    /**
     * 调用财务共享token接口获取token
     * @return
     */
    private String getToken() {
        // A token is requested on every push, and nothing in this code caches it.
        FscFinanceShareTokenRspBO shareToken = fscFinanceShareRelatedInterfacesAtomService.getFinanceShareToken();
        // An empty token aborts the push, and the exception is caught by the caller's failure
        // handling.
        if (StringUtils.isEmpty(shareToken.getToken())) {
            throw new FscBusinessException("198888", "获取财务共享token信息失败：" + shareToken.getRespDesc());
        }
        return shareToken.getToken();
    }

    /**
     * 封装结算单退票基础信息
     * @param refundPO
     * @param refundFinancePO
     * @param orderFinancePO
     * @return
     */
    private FscFinanceRefundInvoiceBaseBO buildInvoiceBaseBO(FscOrderRefundPO refundPO, FscRefundFinancePO refundFinancePO, FscOrderFinancePO orderFinancePO) {
        // The settlement order is read first, because settleAmt, the unpaid amount and both the
        // write-off and paid lookups depend on its id and total charge.
        FscOrderPO orderPO = new FscOrderPO();
        orderPO.setFscOrderId(refundPO.getFscOrderId());
        orderPO = fscOrderMapper.getModelBy(orderPO);
        // 封装基础数据类
        FscFinanceRefundInvoiceBaseBO baseBO = new FscFinanceRefundInvoiceBaseBO();
        // The source system and both bill-type fields are fixed values, the same for standard and
        // engineering refunds.
        baseBO.setSrcSys("EB");
        baseBO.setSrcBillId(refundPO.getRefundId() + "");
        baseBO.setSrcBillCode(refundPO.getRefundNo());
        baseBO.setBillTypeCode(FscFundsclaimBillTypeEnum.REFUND_INVOICE_RED_CONTRACT.getName());
        baseBO.setBillTypeName(FscFundsclaimBillTypeEnum.REFUND_INVOICE_RED_CONTRACT.getDescription());
        // The flow_node field is set to null here. buildReqParam later fills the separate flowNode
        // field on the standard path.
        baseBO.setFlow_node(null);
        baseBO.setDigitalSignatures(null);
        // The creator account comes from the finance record, and the creator name comes from the
        // refund.
        baseBO.setCreateUser(refundFinancePO.getCreateUserAccount());
        baseBO.setCreateUserName(refundPO.getCreateUserName());
        // The bill date, business date and bill year all come from the refund's creation time.
        baseBO.setCreateDate(DateUtil.dateToStrLong(refundPO.getCreateTime()));
        // Organization and department codes and names come from the refund finance record.
        baseBO.setDeptCode(refundFinancePO.getFinanceDeptId());
        baseBO.setDeptName(refundFinancePO.getFinanceDeptName());
        baseBO.setOrgId(refundFinancePO.getFinanceOrgId());
        baseBO.setOrgName(refundFinancePO.getFinanceOrgName());
        baseBO.setBillDate(DateUtil.dateToStrYYYYMMdd(refundPO.getCreateTime()));
        baseBO.setBizDeptCode(refundFinancePO.getBizDeptCode());
        baseBO.setBizDeptName(refundFinancePO.getFinanceDeptName());
        baseBO.setBizTypeCode(FscFundsclaimBillTypeEnum.REFUND_INVOICE_CONTRACT_BIZ.getName());
        baseBO.setBizTypeName(FscFundsclaimBillTypeEnum.REFUND_INVOICE_CONTRACT_BIZ.getDescription());
        // The business item and, further down, the settlement business type come from the
        // settlement finance record.
        baseBO.setBizItemCode(orderFinancePO.getBusinessItemCode());
        baseBO.setBizItemName(orderFinancePO.getBusinessItemName());
        baseBO.setNote(refundPO.getRefundNote());
        baseBO.setSegmentCode(refundFinancePO.getSegmentCode());
        baseBO.setSegmentName(refundFinancePO.getSegmentName());
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(refundPO.getCreateTime());
        // The year comes from Calendar.getInstance, so it follows the JVM's default time zone.
        baseBO.setBillYear(calendar.get(Calendar.YEAR) + "");
        baseBO.setSegCompanyCode(refundFinancePO.getCompanySegmentCode());
        baseBO.setSegCompanyName(refundFinancePO.getCompanySegmentName());
        baseBO.setSegCalcCostCode(refundFinancePO.getIndependenceCostCode());
        baseBO.setSegCalcCostName(refundFinancePO.getIndependenceCostName());
        baseBO.setSegContractName(orderFinancePO.getContractSegmentName());
        baseBO.setSegContractCode(orderFinancePO.getContractSegmentCode());
        // Product, subject, correspondent, production-stage and backup segments are blank at
        // document level. The item rows carry their own segment values.
        baseBO.setSegProductCode(null);
        baseBO.setSegProductName(null);
        baseBO.setSegMainSubjectName(null);
        baseBO.setSegMainSubjectCode(null);
        baseBO.setSegSubSubjectCode(null);
        baseBO.setSegSubSubjectName(null);
        baseBO.setSegCorrespondentCode(null);
        baseBO.setSegCorrespondentName(null);
        baseBO.setSegProduceStageCode(null);
        baseBO.setSegProduceStageName(null);
        baseBO.setSegBakCode(null);
        baseBO.setSegBakName(null);
        // The supplier code is read from the settlement finance record's ext1 field. The supplier
        // name is the refund's payee.
        baseBO.setSupplierCode(orderFinancePO.getExt1());
        baseBO.setSupplierName(refundPO.getPayeeName());
        baseBO.setSupplierAreaCode(orderFinancePO.getVendorSiteId() + "");
        baseBO.setSupplierAreaName(orderFinancePO.getVendorSiteName());
        // The settlement GUID and code identify the settlement the refund belongs to. The GUID is
        // the settlement order id converted to text.
        baseBO.setSettleBillGuid(Convert.toStr(refundPO.getFscOrderId()));
        baseBO.setSettleBillCode(refundPO.getFscOrderNo());
        baseBO.setSettleAmt(orderPO.getTotalCharge());
        // 冲款方式：订单退货时为1，否则为0
        if (FscConstants.RefundReasonType.ORDER_REFUND.equals(refundPO.getRefundReasonType())) {
            baseBO.setOffsetType("1");
        } else {
            baseBO.setOffsetType("0");
        }
        // 取退票单上的退款金额，加负号
        baseBO.setOffsetAmt(refundPO.getRefundAmount().negate());
        // The offset is negated in both currencies. A refund of 300 at a rate of 7.1234 gives -300
        // and -2137.0200, and the local value is not rounded.
        baseBO.setOffsetLocalAmt(refundPO.getRefundAmount().multiply(refundFinancePO.getExchangeRate()).negate());
        // 3-查询当前结算单的核销金额
        FscFinanceWriteOffPO fscFinanceWriteOffPO = fscFinanceWriteOffMapper.sumAmtByFscOrderId(orderPO.getFscOrderId());
        // A missing write-off row, or missing sums inside it, counts as zero, so the unpaid
        // calculation below can subtract it.
        if (null == fscFinanceWriteOffPO) {
            fscFinanceWriteOffPO = new FscFinanceWriteOffPO();
            fscFinanceWriteOffPO.setWriteOffAmt(BigDecimal.ZERO);
            fscFinanceWriteOffPO.setWriteOffAmtLocal(BigDecimal.ZERO);
        } else {
            if (null == fscFinanceWriteOffPO.getWriteOffAmt()) {
                fscFinanceWriteOffPO.setWriteOffAmt(BigDecimal.ZERO);
            }
            if (null == fscFinanceWriteOffPO.getWriteOffAmtLocal()) {
                fscFinanceWriteOffPO.setWriteOffAmtLocal(BigDecimal.ZERO);
            }
        }
        BigDecimal paidAmt = fscShouldPayMapper.sumShouldPayAmtByObjectId(orderPO.getFscOrderId());
        // The unpaid settlement amount is the total charge minus the amount paid minus the amount
        // written off. For example, 1000 - 400 - 100 = 500.
        baseBO.setSettleUnpayAmt(orderPO.getTotalCharge().subtract(paidAmt).subtract(fscFinanceWriteOffPO.getWriteOffAmt()));
        // When the refund exceeds the unpaid balance, the balance is sent. Otherwise the refund's
        // total charge is sent, not its refund amount.
        baseBO.setOriginNeedCheckAmt(refundPO.getRefundAmount().compareTo(baseBO.getSettleUnpayAmt()) > 0 ? baseBO.getSettleUnpayAmt() : refundPO.getTotalCharge());
        // Currency code, name and rate all come from the refund finance record. The same rate
        // converts every local amount in the payload.
        baseBO.setCurrencyCode(refundFinancePO.getCurrency());
        baseBO.setCurrencyName(refundFinancePO.getCurrencyName());
        baseBO.setRate(refundFinancePO.getExchangeRate());
        baseBO.setBizDate(DateUtil.dateToStrYYYYMMdd(refundPO.getCreateTime()));
        // isExsettle and printNum are fixed at 0.
        baseBO.setIsExsettle(0);
        // 取自商城结算单
        baseBO.setSettleBizTypeCode(orderFinancePO.getBizTypeCode());
        baseBO.setSettleBizTypeName(orderFinancePO.getBizTypeName());
        baseBO.setPrintNum(0);
        baseBO.setCashItemCode(refundFinancePO.getCashItemCode());
        baseBO.setCashItemName(refundFinancePO.getCashItemName());
        baseBO.setCashItemDetailCode(refundFinancePO.getCashDetailCode());
        baseBO.setCashItemDetailName(refundFinancePO.getCashDetailName());
        // 根据付款来源区分商城结算合同、商城合同
        if (Objects.nonNull(orderFinancePO.getPaySource()) && orderFinancePO.getPaySource() == 1) {
            // A pay source of 1 selects the pay-bill origin type. A null or any other value
            // selects the settlement origin type.
            baseBO.setOriginBillTypeCode(FscFundsclaimBillTypeEnum.SETTLE_PAY_BILL_TYPE_USED_CONTRACT.getName());
            baseBO.setOriginBillTypeName(FscFundsclaimBillTypeEnum.SETTLE_PAY_BILL_TYPE_USED_CONTRACT.getDescription());
        } else {
            baseBO.setOriginBillTypeCode(FscFundsclaimBillTypeEnum.SETTLE_TYPE_USED_CONTRACT.getName());
            baseBO.setOriginBillTypeName(FscFundsclaimBillTypeEnum.SETTLE_TYPE_USED_CONTRACT.getDescription());
        }
        return baseBO;
    }
    /**
     * Builds the contract entries for an engineering refund. It follows buildContractList but
     * makes no sales order query and reads paid amounts with getList whatever the settle type. It
     * sums all settlement invoices, requires refund-linked invoices before the loop, and builds no
     * ERP detail rows.
     */
    private List<FscFinanceRefundInvoiceContractBO> buildEngineeringContractList(FscOrderRefundPO refundPO, FscRefundFinancePO refundFinancePO) {
        // 1-查询退票关联信息(根据退票单ID列出关联信息)
        FscOrderRelationPO relationQueryVo = new FscOrderRelationPO();
        relationQueryVo.setRefundId(refundPO.getRefundId());
        List<FscOrderRelationPO> relationList = fscOrderRelationMapper.getRefundInfo(relationQueryVo);
        if (CollectionUtils.isEmpty(relationList)) {
            throw new FscBusinessException("198888", "查询退票关联信息失败！");
        }
        // The same lowest-id rule per contract applies as in buildContractList, and the kept row's
        // id becomes the contract GUID.
        Map<Long, FscOrderRelationPO> relationPOMap = relationList.stream().sorted(Comparator.comparingLong(FscOrderRelationPO::getId)).collect(Collectors.toMap(FscOrderRelationPO::getContractId, Function.identity(), (k1, k2) -> k1));
        List<FscFinanceRefundInvoiceContractBO> contractList = new ArrayList<>(relationPOMap.size());

        // 3-查询合同额-已核销-可用 单位 元
        // 01-查询合同冲应付完成金额（商城冲应付）
        List<FscFinanceWriteOffPO> writeOffPOList = fscFinanceWriteOffMapper.sumAmtByContractId(refundPO.getFscOrderId());
        //  查询合同信息
        FscFinanceSelectContractAmountReqBO fscFinanceSelectContractAmountReqBO = new FscFinanceSelectContractAmountReqBO();
        // Contract ids from every relation row go to the contract service, duplicates included.
        fscFinanceSelectContractAmountReqBO.setContractIds(relationList.stream().map(FscOrderRelationPO::getContractId).collect(Collectors.toList()));
        FscFinanceSelectContractAmountRspBo fscFinanceSelectContractAmountRspBo = fscFinanceSelectContractAmountAbilityService.selectContractAmount(fscFinanceSelectContractAmountReqBO);
        // A response other than 0000 stops the build before any contract is assembled.
        if (Objects.nonNull(fscFinanceSelectContractAmountRspBo) && !"0000".equals(fscFinanceSelectContractAmountRspBo.getRespCode())) {
            throw new FscBusinessException("198888", "查询合同服务异常！");
        }
        Map<Long, FscFinanceSelectContractAmountRspBoList> contractMap;
        if (CollectionUtils.isEmpty(fscFinanceSelectContractAmountRspBo.getRows())) {
            contractMap = new HashMap<>();
        } else {
            contractMap = fscFinanceSelectContractAmountRspBo.getRows().stream().collect(Collectors.toMap(FscFinanceSelectContractAmountRspBoList::getContractId, Function.identity(), (k1, k2) -> k1));
        }

        Map<Long, FscFinanceWriteOffPO> writeOffMap = writeOffPOList.stream().collect(Collectors.toMap(FscFinanceWriteOffPO::getContractId, Function.identity(), (k1, k2) -> k1));

        // 06-查询结算单应付信息，按合同分组
        Map<Long, List<FscShouldPayPO>> contractShouldPayMap = new HashMap<>();
        FscShouldPayPO fscShouldPayPO = new FscShouldPayPO();
        fscShouldPayPO.setObjectId(refundPO.getFscOrderId());
        // There is no settle-type branch here: paid rows are read with getList by settlement id.
        List<FscShouldPayPO> fscShouldPayPOList = fscShouldPayMapper.getList(fscShouldPayPO);
        if (!CollectionUtils.isEmpty(fscShouldPayPOList)) {
            contractShouldPayMap = fscShouldPayPOList.stream().collect(Collectors.groupingBy(FscShouldPayPO::getContractId));
        }
        Map<Long, List<FscInvoicePO>> contractInvoiceMap = new HashMap<>();
        FscInvoicePO fscInvoicePO = new FscInvoicePO();
        fscInvoicePO.setFscOrderId(refundPO.getFscOrderId());
        // The engineering path sums all settlement invoices through getAllList, without the cancel
        // filter. The settlement must have at least one invoice, or the push fails.
        List<FscInvoicePO> fscInvoicePOList = fscInvoiceMapper.getAllList(fscInvoicePO);
        if (!CollectionUtils.isEmpty(fscInvoicePOList)) {
            contractInvoiceMap = fscInvoicePOList.stream().collect(Collectors.groupingBy(FscInvoicePO::getContractId));
        }
        if (CollectionUtils.isEmpty(fscInvoicePOList)) {
            throw new FscBusinessException("198888", "未查询到原结算单发票信息！");
        }
        // 8-1-查询退票单对应的发票信息，按合同分组放到map中
        Map<Long, List<FscInvoicePO>> contractRefundInvoiceMap = new HashMap<>();
        FscInvoicePO refundInvoicePO = new FscInvoicePO();
        // Which query fills this list depends on whether the refund voided invoices or
        // red-reversed them.
        List<FscInvoicePO> refundInvoicePOList;
        // 作废退票时查询原结算单作废发票，否则查询红冲发票
        if (FscConstants.FscInvoiceStatus.INVALID.equals(refundPO.getInvoiceStatus())) {
            refundInvoicePO.setRefundId(refundPO.getRefundId());
            refundInvoicePO.setFscOrderId(refundPO.getFscOrderId());
            // For a void refund, the refund-linked invoices are the settlement's invalid invoices
            // matched by refund id and settlement id.
            refundInvoicePOList = fscInvoiceMapper.getInvalidList(refundInvoicePO);
            if (CollectionUtils.isEmpty(refundInvoicePOList)) {
                throw new FscBusinessException("198888", "未查询到退票单据对应的原结算单发票信息！");
            }
        } else {
            refundInvoicePO.setRefundId(refundPO.getRefundId());
            // For a red-invoice refund, they are the invoices carrying the refund id. In both
            // cases an empty result stops the push.
            refundInvoicePOList = fscInvoiceMapper.getList(refundInvoicePO);
            if (CollectionUtils.isEmpty(refundInvoicePOList)) {
                throw new FscBusinessException("198888", "未查询到退票单据对应的红冲发票信息！");
            }
        }
        // Grouping by contract lets each contract sum only its own refund invoices.
        contractRefundInvoiceMap = refundInvoicePOList.stream().collect(Collectors.groupingBy(FscInvoicePO::getContractId));

        for (Long key : relationPOMap.keySet()) {
            FscOrderRelationPO relationPO = relationPOMap.get(key);
            // 4-构建合同信息
            FscFinanceRefundInvoiceContractBO contractBO = new FscFinanceRefundInvoiceContractBO();
            contractBO.setGuid(relationPO.getId() + "");
            contractBO.setContractCode(relationPO.getContractNo());
            contractBO.setContractName(relationPO.getContractName());
            contractBO.setContractId(relationPO.getContractId() + "");
            // 根据合同查询合同额
            FscFinanceSelectContractAmountRspBoList amountRspBoList = contractMap.get(key);
            if (amountRspBoList != null) {
                contractBO.setContractAmt(amountRspBoList.getContractAmount());
                if (!StringUtils.isEmpty(amountRspBoList.getOutContractId())) {
                    contractBO.setContractId(amountRspBoList.getOutContractId());
                }
            } else {
                contractBO.setContractAmt(null);
            }
            BigDecimal fscContractAmt = BigDecimal.ZERO;
            List<FscInvoicePO> fscInvoicePOS = contractInvoiceMap.get(key);
            if (!CollectionUtils.isEmpty(fscInvoicePOS)) {
                // The amounts are summed with reduce from zero. Invoices of 600 and 400 give 1000,
                // and an absent group leaves zero.
                fscContractAmt = fscInvoicePOS.stream().map(FscInvoicePO::getAmt).reduce(BigDecimal.ZERO, BigDecimal::add);
            }
            // 5-查询合同冲应付完成金额（商城冲应付）
            FscFinanceWriteOffPO writeOffPO = writeOffMap.get(key);
            if (writeOffPO == null) {
                writeOffPO = new FscFinanceWriteOffPO();
                writeOffPO.setWriteOffAmtLocal(BigDecimal.ZERO);
                writeOffPO.setWriteOffAmt(BigDecimal.ZERO);
            }
            // 6-汇总当前合同应付已付金额
            BigDecimal shouldPayAmt = BigDecimal.ZERO;
            List<FscShouldPayPO> fscShouldPayPOS = contractShouldPayMap.get(key);
            if (!CollectionUtils.isEmpty(fscShouldPayPOS)) {
                // The paid amounts of this contract's should-pay rows are summed the same way.
                shouldPayAmt = fscShouldPayPOS.stream().map(FscShouldPayPO::getPaidAmount).reduce(BigDecimal.ZERO, BigDecimal::add);
            }

            // 7-合同发票金额-已核销-已付
            BigDecimal toPaidAmt = fscContractAmt.subtract(writeOffPO.getWriteOffAmt()).subtract(shouldPayAmt);

            // 合同退款金额 取自发票金额之和
            BigDecimal refundAmt = BigDecimal.ZERO;
            // Unlike the standard path, the refund amount always comes from the refund-linked
            // invoices, including for void refunds.
            List<FscInvoicePO> refundInvoicePoList = contractRefundInvoiceMap.get(key);
            if (!CollectionUtils.isEmpty(refundInvoicePoList)) {
                for (FscInvoicePO invoicePO : refundInvoicePoList) {
                    refundAmt = refundAmt.add(invoicePO.getAmt().abs());
                }
            }

            // For example, refund invoices of 500 against a toPaidAmt of 300 send 300. Against a
            // toPaidAmt of 800 they send 500.
            contractBO.setCheckAdvPayAmt(refundAmt.compareTo(toPaidAmt) > 0 ? toPaidAmt : refundAmt);
            // 金额大于0时按汇率折算本币金额
            if (contractBO.getCheckAdvPayAmt().compareTo(BigDecimal.ZERO) > 0) {
                contractBO.setCheckAdvPayLocalAmt(contractBO.getCheckAdvPayAmt().multiply(refundFinancePO.getExchangeRate()).setScale(2, RoundingMode.HALF_UP));
            } else {
                contractBO.setCheckAdvPayLocalAmt(BigDecimal.ZERO);
            }
            contractBO.setSegContractCode(relationPO.getContractSegmentCode());
            contractBO.setSegContractName(relationPO.getContractSegmentName());
            // 合同维度税率信息传空
            contractBO.setTaxRateCode(null);
            contractBO.setTaxRateName(null);
            contractBO.setTaxRateVal(null);
            contractBO.setInvoiceTaxRate(null);
            // 7-构建发票信息
            List<FscFinanceRefundInvoiceBO> invoiceList = buildEngineerindInvoiceList(refundPO, relationPO.getContractId());
            // 8-构建物料明细信息
            FscOrderItemPO orderItemQueryVo = new FscOrderItemPO();
            orderItemQueryVo.setRefundId(refundPO.getRefundId());
            orderItemQueryVo.setContractId(relationPO.getContractId());
            // Item lines are read per refund and contract as in the standard path. Here they feed
            // only settleNodetailList.
            List<FscOrderItemPO> orderItemPOList = fscOrderItemMapper.getFinanceList(orderItemQueryVo);
            List<FscFinanceRefundOrderItemBO> orderItemList = new ArrayList<>(orderItemPOList.size());
            buildEngineeringOrderItemList(orderItemPOList, orderItemList, contractBO, refundFinancePO);
            contractBO.setInvoiceList(invoiceList);
            // settleEbdetailList is not set on engineering contracts.
            contractBO.setSettleNodetailList(orderItemList);
            // This is the same virtual-segment override as the standard path. It runs after the
            // item rows have copied the relation's segment.
            if (!"2".equals(relationPO.getContractType())) {
                // 离线合同类型自已赋值
                contractBO.setSegContractCode(OFF_CONTRACT_CATEGORY_CODE);
                contractBO.setSegContractName(OFF_CONTRACT_CATEGORY_NAME);
            }
            contractList.add(contractBO);
        }
        return contractList;
    }

    /**
     * Turns a contract's settlement lines into plain detail rows and sets the contract's negated
     * totals. No sales order data or receipt details are used. Project, task and unit codes are
     * sent as null on each row.
     */
    private void buildEngineeringOrderItemList(List<FscOrderItemPO> orderItemPOList, List<FscFinanceRefundOrderItemBO> orderItemList,
                                               FscFinanceRefundInvoiceContractBO contractBO, FscRefundFinancePO refundFinancePO) {
        // 合计金额
        BigDecimal settleAmt = BigDecimal.ZERO;
        BigDecimal settleAmtLocal = BigDecimal.ZERO;
        // 合计税额
        BigDecimal taxAmt = BigDecimal.ZERO;
        BigDecimal taxLocalAmt = BigDecimal.ZERO;

        // 查询退票发票明细
        FscInvoiceItemPO fscInvoiceItemPO = new FscInvoiceItemPO();
        fscInvoiceItemPO.setRefundId(refundFinancePO.getRefundId());
        List<FscInvoiceItemPO> fscInvoiceItemPOList = fscInvoiceItemMapper.getList(fscInvoiceItemPO);
        Map<Long, FscInvoiceItemPO> invoiceItemPOMap;
        if (CollectionUtils.isEmpty(fscInvoiceItemPOList)) {
            invoiceItemPOMap = new HashMap<>();
        } else {
            invoiceItemPOMap = fscInvoiceItemPOList.stream().collect(Collectors.toMap(FscInvoiceItemPO::getOrderItemId, Function.identity(), (k1, k2) -> k1));
        }

        // 构建物料明细
        for (FscOrderItemPO orderItemPO : orderItemPOList) {
            // 合计金额
            settleAmt = settleAmt.add(orderItemPO.getAmt());
            // The local totals sum per-line rounded values, as in buildOrderItemList.
            settleAmtLocal = settleAmtLocal.add(orderItemPO.getAmt().multiply(refundFinancePO.getExchangeRate()).setScale(2, RoundingMode.HALF_UP));
            // 合计税额
            taxAmt = taxAmt.add(orderItemPO.getTaxAmt());
            taxLocalAmt = taxLocalAmt.add(orderItemPO.getTaxAmt().multiply(refundFinancePO.getExchangeRate()).setScale(2, RoundingMode.HALF_UP));
            FscFinanceRefundOrderItemBO orderItemBO = new FscFinanceRefundOrderItemBO();
            // guid赋物料明细的id
            orderItemBO.setGuid(String.valueOf(orderItemPO.getId()));
            // 公司段传空
            orderItemBO.setSegCompanyCode(null);
            orderItemBO.setSegCompanyName(null);
            orderItemBO.setSegProductCode(orderItemPO.getProductSegmentCode());
            orderItemBO.setSegProductName(orderItemPO.getProductSegmentName());
            orderItemBO.setSegProjectCode(orderItemPO.getProjectCode());
            orderItemBO.setSegProjectName(orderItemPO.getProjectName());
            orderItemBO.setSegContractCode(contractBO.getSegContractCode());
            orderItemBO.setSegContractName(contractBO.getSegContractName());
            orderItemBO.setSegMainSubjectCode(null);
            orderItemBO.setSegMainSubjectName(null);
            orderItemBO.setSegSubSubjectCode(null);
            orderItemBO.setSegSubSubjectName(null);
            orderItemBO.setSegCorrespondentCode(null);
            orderItemBO.setSegCorrespondentName(null);
            orderItemBO.setSegCalcCostCode(orderItemPO.getCostCenterCode());
            orderItemBO.setSegCalcCostName(orderItemPO.getCostCenterName());
            orderItemBO.setSegProduceStageCode(orderItemPO.getProductionLinkCode());
            orderItemBO.setSegProduceStageName(orderItemPO.getProductionLinkName());
            orderItemBO.setSegBakCode(null);
            orderItemBO.setSegBakName(null);
            // Unlike buildOrderItemList, the settle item code and name are copied for every line,
            // since no order data is loaded here.
            orderItemBO.setSettleItemCode(orderItemPO.getSettleItemCode());
            orderItemBO.setSettleItemName(orderItemPO.getSettleItemName());
            // A null quantity gives a null num. Otherwise it is rounded half up to 6 decimals.
            orderItemBO.setNum(Objects.nonNull(orderItemPO.getNum())? orderItemPO.getNum().setScale(6, RoundingMode.HALF_UP) : null);
            orderItemBO.setPrice(orderItemPO.getPrice());
            // A null tax rate throws a NullPointerException here, because there is no explicit
            // check as in buildOrderItemList. The exception is caught and recorded as a push
            // failure.
            orderItemBO.setUnitPrice(orderItemPO.getPrice().divide(BigDecimal.ONE.add(orderItemPO.getTaxRate()), 8, RoundingMode.HALF_UP));
            orderItemBO.setUnitTaxPrice(orderItemPO.getPrice());
            // The local unit price converts the 8-decimal net price without further rounding.
            orderItemBO.setUnitLocalPrice(orderItemBO.getUnitPrice().multiply(refundFinancePO.getExchangeRate()));
            orderItemBO.setUnitLocalTaxPrice(orderItemPO.getPrice().multiply(refundFinancePO.getExchangeRate()));
            // 退钱, 金额取负
            orderItemBO.setAllAmt(orderItemPO.getUntaxAmt().negate());
            orderItemBO.setAllTaxAmt(orderItemPO.getAmt().negate());
            orderItemBO.setAllLocalAmt(orderItemPO.getUntaxAmt().multiply(refundFinancePO.getExchangeRate()).negate());
            orderItemBO.setAllLocalTaxAmt(orderItemPO.getAmt().multiply(refundFinancePO.getExchangeRate()).negate());
            orderItemBO.setTaxRateCode(Objects.nonNull(orderItemPO.getTaxRate()) ? String.valueOf(orderItemPO.getTaxRate().setScale(0, RoundingMode.HALF_UP)) : null);
            // The rate name multiplies by 100 and rounds half up: 0.13 gives "13%", and 0.065
            // gives "7%".
            orderItemBO.setTaxRateName(orderItemPO.getTaxRate().multiply(new BigDecimal(100)).setScale(0, RoundingMode.HALF_UP) + "%");
            orderItemBO.setTaxRateVal(Objects.nonNull(orderItemPO.getTaxRate()) ? orderItemPO.getTaxRate().setScale(2, RoundingMode.HALF_UP) : null);
            orderItemBO.setTaxAmt(orderItemPO.getTaxAmt().negate());
            orderItemBO.setTaxLocalAmt(orderItemPO.getTaxAmt().multiply(refundFinancePO.getExchangeRate()).negate());
            // Project and task codes and names are sent as null on these rows, while
            // segProjectCode above carries the line's project.
            orderItemBO.setProjectCode(null);
            orderItemBO.setProjectName(null);
            orderItemBO.setTaskCode(null);
            orderItemBO.setTaskName(null);
            orderItemBO.setUnitCode(null);
            orderItemBO.setUnitName(orderItemPO.getSettleUnit());
            // One row is added per line, in the order the lines were queried.
            orderItemList.add(orderItemBO);
        }
        contractBO.setSettleAmt(settleAmt.negate());
        contractBO.setSettleLocalAmt(settleAmtLocal.negate());
        contractBO.setTaxAmt(taxAmt.negate());
        contractBO.setTaxLocalAmt(taxLocalAmt.negate());
    }

    /**
     * Builds the invoice entries of one engineering contract. A void refund reports the
     * settlement's invalid invoices for this refund and contract as they are. A red-invoice refund
     * reports its red invoices, uploading those without a finance GUID first and reading them
     * again. Amounts are negated as in buildInvoiceList.
     */
    private List<FscFinanceRefundInvoiceBO> buildEngineerindInvoiceList(FscOrderRefundPO refundPO, Long contractId) {
        // 查询退票单对应的发票信息
        List<FscInvoicePO> invoicePOList;
        if (FscConstants.FscInvoiceStatus.INVALID.equals(refundPO.getInvoiceStatus())) {
            // 作废退票时查询原结算单作废发票
            FscInvoicePO fscInvoicePO = new FscInvoicePO();
            fscInvoicePO.setRefundId(refundPO.getRefundId());
            fscInvoicePO.setFscOrderId(refundPO.getFscOrderId());
            fscInvoicePO.setContractId(contractId);
            // The void path has no upload step, so OriginGuid is whatever finance GUID the invalid
            // invoice already holds.
            invoicePOList = fscInvoiceMapper.getInvalidList(fscInvoicePO);
            if (CollectionUtils.isEmpty(invoicePOList)) {
                throw new FscBusinessException("198888", "未查询到退票单据对应的原结算单发票信息！");
            }
        } else {
            // 正常退票时查询红冲发票，未上传财务共享的先上传后重新查询
            invoicePOList = fscInvoiceMapper.getFinanceRefundList(refundPO.getRefundId(), contractId);
            // An empty red-invoice list for a contract stops the push, with the contract id
            // leading the message.
            if (CollectionUtils.isEmpty(invoicePOList)) {
                throw new FscBusinessException("190000", contractId + "查询合同发票信息为空");
            }
            // An empty or null finance GUID marks invoices that still need uploading. They are
            // uploaded and then queried again, so the OriginGuid is filled.
            List<Long> redInvoiceIds = invoicePOList.stream().filter(o -> StringUtils.isEmpty(o.getFinanceGuid())).map(FscInvoicePO::getInvoiceId).collect(Collectors.toList());
            if (!CollectionUtils.isEmpty(redInvoiceIds)) {
                FscFinanceRedInvoiceUploadTaskReqBO fscFinanceRedInvoiceUploadTaskReqBO = new FscFinanceRedInvoiceUploadTaskReqBO();
                fscFinanceRedInvoiceUploadTaskReqBO.setInvoiceIdList(redInvoiceIds);
                fscFinanceRedInvoiceUploadTaskReqBO.setRefundIdList(Collections.singletonList(refundPO.getRefundId()));
                // A failed upload is rethrown with the upload service's own code and description,
                // and handleEngineeringRefund records it as a push failure.
                FscFinanceRedInvoiceUploadTaskRspBO fscFinanceRedInvoiceUploadTaskRspBO = fscFinanceRedInvoiceUploadTaskAbilityService.redInvoiceUploadShare(fscFinanceRedInvoiceUploadTaskReqBO);
                if (!"0000".equals(fscFinanceRedInvoiceUploadTaskRspBO.getRespCode())) {
                    throw new FscBusinessException(fscFinanceRedInvoiceUploadTaskRspBO.getRespCode(), fscFinanceRedInvoiceUploadTaskRspBO.getRespDesc());
                }
                // Reading the invoices again picks up the GUIDs that the upload has just written.
                invoicePOList = fscInvoiceMapper.getFinanceRefundList(refundPO.getRefundId(), contractId);
            }
        }
        List<FscFinanceRefundInvoiceBO> invoiceList = new ArrayList<>(invoicePOList.size());
        for (FscInvoicePO fscInvoicePO : invoicePOList) {
            FscFinanceRefundInvoiceBO invoiceBO = new FscFinanceRefundInvoiceBO();
            // 根据发票id生成
            invoiceBO.setGuid(fscInvoicePO.getInvoiceId() + "");
            // Guid is the local invoice id as text, and OriginGuid is the finance GUID.
            invoiceBO.setOriginGuid(fscInvoicePO.getFinanceGuid());
            // 按发票类型和发票种类映射财务共享发票类型编码
            if ("01".equals(fscInvoicePO.getInvoiceType()) && FscConstants.InvoiceCategory.PAPER.equals(fscInvoicePO.getInvoiceCategory())) {
                invoiceBO.setInvoiceType("1010100");
            } else if ("00".equals(fscInvoicePO.getInvoiceType()) && FscConstants.InvoiceCategory.PAPER.equals(fscInvoicePO.getInvoiceCategory())) {
                invoiceBO.setInvoiceType("1010101");
            } else if ("01".equals(fscInvoicePO.getInvoiceType()) && FscConstants.InvoiceCategory.ELECTRON.equals(fscInvoicePO.getInvoiceCategory())) {
                invoiceBO.setInvoiceType("1010102");
            } else if ("00".equals(fscInvoicePO.getInvoiceType()) && FscConstants.InvoiceCategory.FULL_ELECTRON.equals(fscInvoicePO.getInvoiceCategory())) {
                invoiceBO.setInvoiceType("1010107");
            } else if ("03".equals(fscInvoicePO.getInvoiceType()) && FscConstants.InvoiceCategory.FULL_ELECTRON.equals(fscInvoicePO.getInvoiceCategory())) {
                invoiceBO.setInvoiceType("1010108");
            }  else if ("01".equals(fscInvoicePO.getInvoiceType()) && FscConstants.InvoiceCategory.FULL_ELECTRON.equals(fscInvoicePO.getInvoiceCategory())){
                // Full electronic invoices of type 01 share the code of type 03. Pairs outside
                // these branches leave invoiceType unset.
                invoiceBO.setInvoiceType("1010108");
            }

            // 有全电发票号时取全电发票号，否则取发票号和发票代码
            if (!StringUtils.isEmpty(fscInvoicePO.getFullElecNo())) {
                invoiceBO.setInvoiceNo(fscInvoicePO.getFullElecNo());
                invoiceBO.setInvoiceCode(null);
            } else {
                invoiceBO.setInvoiceNo(fscInvoicePO.getInvoiceNo());
                invoiceBO.setInvoiceCode(fscInvoicePO.getInvoiceCode());
            }

            // 去除时分秒，只保存到年月日
            if (!StringUtils.isEmpty(fscInvoicePO.getBillDate()) && fscInvoicePO.getBillDate().length() > 10) {
                // Bill dates longer than 10 characters keep their first 10. Other values, null
                // included, pass through unchanged.
                invoiceBO.setInvoiceDate(fscInvoicePO.getBillDate().substring(0, 10));
            } else {
                invoiceBO.setInvoiceDate(fscInvoicePO.getBillDate());
            }
            invoiceBO.setInvoiceHeader(fscInvoicePO.getBuyName());
            // 红字金额必须为负数
            invoiceBO.setRmbAmount(fscInvoicePO.getUntaxAmt().abs().negate());
            invoiceBO.setRmbTax(fscInvoicePO.getTaxAmt().abs().negate());
            invoiceBO.setRmbAmountTax(fscInvoicePO.getAmt().abs().negate());
            invoiceBO.setCurrOccAmount(fscInvoicePO.getUntaxAmt().abs().negate());
            invoiceBO.setCurrOccAmountTax(fscInvoicePO.getAmt().abs().negate());
            // The invoice entry carries no tax rate. The tax amounts are in rmbTax and currOccTax.
            invoiceBO.setTaxRate(null);
            invoiceBO.setCurrOccTax(fscInvoicePO.getTaxAmt().abs().negate());
            // 默认为0
            invoiceBO.setRemainAmountTax(BigDecimal.ZERO);
            // 根据退票状态取原发票号
            if (FscConstants.FscInvoiceStatus.INVALID.equals(refundPO.getInvoiceStatus())) {
                // 历史数据 两个字段可能任意一个为空
                if (!StringUtils.isEmpty(fscInvoicePO.getFullElecNo())) {
                    // For a void refund with a full electronic number, the old invoice code is
                    // cleared explicitly, whereas buildInvoiceList leaves it unset.
                    invoiceBO.setOldInvoiceNo(fscInvoicePO.getFullElecNo());
                    invoiceBO.setOldInvoiceCode(null);
                } else {
                    invoiceBO.setOldInvoiceNo(fscInvoicePO.getInvoiceNo());
                    invoiceBO.setOldInvoiceCode(fscInvoicePO.getInvoiceCode());
                }
            } else {
                // 历史数据 两个字段可能任意一个为空
                if (StringUtils.isEmpty(fscInvoicePO.getPreFullElecNo())) {
                    // For a red-invoice refund, the previous numbers identify the reversed
                    // invoice. The previous full electronic number is preferred when present.
                    invoiceBO.setOldInvoiceNo(fscInvoicePO.getPreInvoiceNo());
                    invoiceBO.setOldInvoiceCode(fscInvoicePO.getPreInvoiceCode());
                } else {
                    invoiceBO.setOldInvoiceNo(fscInvoicePO.getPreFullElecNo());
                }
            }
            invoiceList.add(invoiceBO);
        }
        return invoiceList;
    }
}
