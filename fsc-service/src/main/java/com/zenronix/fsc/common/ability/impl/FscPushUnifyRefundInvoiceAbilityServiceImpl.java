/*
 * Pushes one refund (red-invoice) document of a settlement to the unified settlement platform,
 * then starts a refund sync. The single endpoint checks the refund and the extension record of its
 * settlement. buildPushData then assembles a head, contract lines built from per-tax item sums,
 * invoice lines and uploaded attachments. It fetches a token for the refund's agent account,
 * encrypts the JSON payload and hands everything to the business service that performs the push. A
 * batch endpoint repeats the single push for a list of ids by rewriting the request's refundId
 * before each call; the sync step reads that same field afterwards.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.common.ability.api.FscComRefundSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscPushUnifyRefundInvoiceAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComRefundSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscPushUnifyRefundInvoiceAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscPushUnifyRefundInvoiceAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscUnifyAttachmentBO;
import com.zenronix.fsc.common.ability.bo.FscUnifyRefundBillBO;
import com.zenronix.fsc.common.ability.bo.FscUnifyRefundInvoiceBO;
import com.zenronix.fsc.common.ability.bo.FscUnifyRefundInvoicePushBO;
import com.zenronix.fsc.common.ability.bo.FscUnifyRefundInvoiceSettleBO;
import com.zenronix.fsc.common.busi.api.FscPushUnifyRefundInvoiceBusiService;
import com.zenronix.fsc.common.busi.bo.FscPushUnifyRefundInvoiceBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscPushUnifyRefundInvoiceBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscDicDictionaryExernalMapper;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderExtMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderRefundMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.enums.FscPayTypeEnum;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscDicDictionaryExernalPO;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscOrderExtPO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderRefundPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.fsc.util.DateUtil;
import com.zenronix.fsc.util.FscDuplicateCommitLimit;
import com.zenronix.uoc.base.exception.UocProBusinessException;
import com.zenronix.uoc.common.ability.api.PebExtUnifyFileUploadAbilityService;
import com.zenronix.uoc.common.ability.api.PebExtUnifySettleEncryptionAbilityService;
import com.zenronix.uoc.common.ability.api.PebExtUnifySettlePersonQryAbilityService;
import com.zenronix.uoc.common.ability.api.PebUocUnifyContractQryAbilityService;
import com.zenronix.uoc.common.ability.api.UocSalesSingleDetailsListQueryAbilityService;
import com.zenronix.uoc.common.ability.bo.PebExtUnifyFileUploadAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.PebExtUnifyFileUploadAbilityRspBO;
import com.zenronix.uoc.common.ability.bo.PebExtUnifySettleEncryptionAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.PebExtUnifySettleEncryptionAbilityRspBO;
import com.zenronix.uoc.common.ability.bo.PebExtUnifySettleTokenQryAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.PebExtUnifySettleTokenQryAbilityRspBO;
import com.zenronix.uoc.common.ability.bo.PebUocUnifyContractQryAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.PebUocUnifyContractQryAbilityRspBO;
import com.zenronix.uoc.common.ability.bo.UocOrdContractBO;
import com.zenronix.uoc.common.ability.bo.UocPebChildOrderAbilityBO;
import com.zenronix.uoc.common.ability.bo.UocPhasePayListBO;
import com.zenronix.uoc.common.ability.bo.UocSalesSingleDetailsListQueryReqBO;
import com.zenronix.uoc.common.ability.bo.UocSalesSingleDetailsListQueryRspBO;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Exposed as a REST controller under the service interface path, so the ability is callable over
 * HTTP POST. Every remote step here treats response code "0000" as success and turns any other
 * code into an exception.
 */
@RestController
@RequestMapping(
    value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscPushUnifyRefundInvoiceAbilityService")
public class FscPushUnifyRefundInvoiceAbilityServiceImpl implements FscPushUnifyRefundInvoiceAbilityService {
    @Autowired
    private FscOrderRefundMapper fscOrderRefundMapper;
    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;
    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;
    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;
    @Autowired
    private FscPushUnifyRefundInvoiceBusiService fscPushUnifyRefundInvoiceBusiService;
    @Autowired
    private PebUocUnifyContractQryAbilityService pebUocUnifyContractQryAbilityService;
    @Autowired
    private UocSalesSingleDetailsListQueryAbilityService uocSalesSingleDetailsListQueryAbilityService;
    @Autowired
    private PebExtUnifyFileUploadAbilityService pebExtUnifyFileUploadAbilityService;
    @Autowired
    private PebExtUnifySettlePersonQryAbilityService pebExtUnifySettlePersonQryAbilityService;
    @Autowired
    private PebExtUnifySettleEncryptionAbilityService pebExtUnifySettleEncryptionAbilityService;
    @Autowired
    private FscDicDictionaryExernalMapper fscDicDictionaryExernalMapper;
    @Autowired
    private FscComRefundSyncAbilityService fscComRefundSyncAbilityService;
    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;
    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;
    @Autowired
    private FscOrderExtMapper fscOrderExtMapper;
    /**
     * Tab id passed to the sales-order detail query that supplies the payment phases; read from
     * configuration, with a default when the property is absent.
     */
    @Value("${saleOrderTabId:30001}")
    private Integer SALE_ORDER_TAB_ID;
    /**
     * Sent as PAY_TERMS on every contract line. The expense type name and id below replace the
     * ones from the extension record for equipment purchases.
     */
    @Value("${UNIFY_PAY_TERMS:16}")
    private String payTerms;
    @Value("${UNIFY_EXP_TYPE:设备采购}")
    private String expType;
    @Value("${UNIFY_EXP_TYPE_ID:161}")
    private String expTypeId;
    /**
     * Pushes a single refund. All checks run before any remote call, so a refused document
     * triggers no upload, token, encryption or push.
     */
    @Override
    @FscDuplicateCommitLimit
    @PostMapping("dealPushUnifyRefundInvoice")
    public FscPushUnifyRefundInvoiceAbilityRspBO dealPushUnifyRefundInvoice(@RequestBody FscPushUnifyRefundInvoiceAbilityReqBO reqBO) {
        if(reqBO.getRefundId() == null){
            throw new FscBusinessException("198888","入参[refundId]不能为空！");
        }
        FscOrderRefundPO refundPO = new FscOrderRefundPO();
        refundPO.setRefundId(reqBO.getRefundId());
        refundPO = fscOrderRefundMapper.getModelBy(refundPO);
        if(refundPO == null){
            throw new FscBusinessException("198888","未查询到退票单相关信息！");
        }
        // A null flag passes this check; only an explicit not-pushed flag is refused.
        if(refundPO.getIsPushUnify() != null && refundPO.getIsPushUnify().equals(FscConstants.IsPushUnify.UN_PUSH)){
            throw new FscBusinessException("198888","当前单据未对接统一结算平台！");
        }
        // Resubmission is allowed for any status other than success, so a failed or pending push
        // can be retried.
        if(refundPO.getPushUnifyStatus() != null && refundPO.getPushUnifyStatus().equals(FscConstants.FscPushStatus.SUCCESS)){
            throw new FscBusinessException("198888","当前单据已推送成功,请勿重复推送！");
        }
        FscOrderExtPO extPO = new FscOrderExtPO();
        extPO.setFscOrderId(refundPO.getFscOrderId());
        extPO = fscOrderExtMapper.getModelBy(extPO);
        if(extPO == null){
            throw new FscBusinessException("198888","查询原结算单扩展信息为空！");
        }
        // The original settlement must itself have been pushed successfully; a null status counts
        // as not pushed and is refused.
        if(extPO.getUnifyPushStatus() == null || !extPO.getUnifyPushStatus().equals(FscConstants.FscPushStatus.SUCCESS)){
            throw new FscBusinessException("198888","当前退票结算单未推送统一结算成功,此退票单无需推送至统一结算平台！");
        }
        // All payload building, including attachment uploads, the token call and encryption,
        // happens before the push. An exception there leaves the refund unpushed.
        FscPushUnifyRefundInvoiceBusiReqBO busiReqBO = this.buildPushData(reqBO, refundPO,extPO);
        FscPushUnifyRefundInvoiceBusiRspBO busiRspBO = fscPushUnifyRefundInvoiceBusiService.dealPushUnifyRefundInvoice(busiReqBO);
        // Runs after the business push returns, whatever response code that carries; only an
        // exception from the push skips it.
        sendMq(reqBO);
        // A JSON round trip copies the business response into the ability response by matching
        // field names.
        return JSONObject.parseObject(JSONObject.toJSONString(busiRspBO), FscPushUnifyRefundInvoiceAbilityRspBO.class);
    }

    /**
     * Order matters here. The head is built first because the settle and invoice builders copy
     * org, user and refund ids from it. The contract number and name are then filled into the head
     * from the first contract line.
     */
    private FscPushUnifyRefundInvoiceBusiReqBO buildPushData(FscPushUnifyRefundInvoiceAbilityReqBO reqBO, FscOrderRefundPO refundPO,FscOrderExtPO extPO) {
        FscUnifyRefundBillBO head = this.buildRefundBillInfo(refundPO);
        List<FscUnifyRefundInvoiceSettleBO> settleList = this.buildRefundSettleInfo(refundPO,head,extPO);
        // Only the first contract line is used. An empty item-sum result makes get(0) throw
        // IndexOutOfBoundsException, so at least one item row is required.
        head.setCONTRACT_NUM(settleList.get(0).getCONTRACT_NUM());
        head.setCONTRACT_NAME(settleList.get(0).getCONTRACT_NAME());
        List<FscUnifyRefundInvoiceBO> invoiceList = this.buildRefundInvoiceInfo(refundPO,head);
        // 文件信息
        List<FscUnifyAttachmentBO> fileList =new ArrayList<>();
        FscAttachmentPO attachmentPO = new FscAttachmentPO();
        attachmentPO.setObjId(refundPO.getRefundId());
        attachmentPO.setObjType(FscConstants.AttachmentObjType.REFUND_INVOICE);
        // Attachments are looked up by refund id under the refund-invoice object type. Finding
        // none is allowed and yields an empty file list.
        List<FscAttachmentPO> list = fscAttachmentMapper.getList(attachmentPO);
        if (!CollectionUtils.isEmpty(list)) {
            for (FscAttachmentPO fscAttachmentPO : list) {
                // 调用统一结算文件上传接口 获取url
                PebExtUnifyFileUploadAbilityReqBO uploadAbilityReqBO = new PebExtUnifyFileUploadAbilityReqBO();
                uploadAbilityReqBO.setFileName(fscAttachmentPO.getAttachmentName());
                uploadAbilityReqBO.setFileUrl(fscAttachmentPO.getAttachmentUrl());
                PebExtUnifyFileUploadAbilityRspBO uploadAbilityRspBO = pebExtUnifyFileUploadAbilityService.dealUnifyUpload(uploadAbilityReqBO);
                // Each file is re-uploaded to the platform in turn. The first failed upload aborts
                // the whole push, so the payload is never sent.
                if(!uploadAbilityRspBO.getRespCode().equals("0000")){
                    throw new UocProBusinessException(uploadAbilityRspBO.getRespCode(),"文件上传失败:"+uploadAbilityRspBO.getRespDesc());
                }
                FscUnifyAttachmentBO attachmentBO = new FscUnifyAttachmentBO();
                attachmentBO.setFILE_URL(uploadAbilityRspBO.getUrl());
                attachmentBO.setDOC_NAME(uploadAbilityRspBO.getFileName());
                attachmentBO.setDOC_SIZE(uploadAbilityRspBO.getSize());
                // The format is the text after the last dot, e.g. "report.pdf" gives "pdf". With
                // no dot, lastIndexOf returns -1 and the whole name is used.
                attachmentBO.setDOC_FORMAT(fscAttachmentPO.getAttachmentName().substring(fscAttachmentPO.getAttachmentName().lastIndexOf(".") + 1));
                attachmentBO.setEG_BILL_NUM(refundPO.getRefundNo());
                attachmentBO.setUUID("zjht");
                attachmentBO.setDOC_TYPE("8037");
                // The update date and the upload date are both the current day in yyyyMMdd form.
                attachmentBO.setLAST_UPDATE_DATE(DateUtil.dateToStr(new Date(),"yyyyMMdd"));
                attachmentBO.setUSER_NAME(head.getUSER_NAME());
                attachmentBO.setUPLOAD_TIME(DateUtil.dateToStr(new Date(),"yyyyMMdd"));
                fileList.add(attachmentBO);
            }
        }
        // 调用统一结算获取token接口
        PebExtUnifySettleTokenQryAbilityReqBO tokenQryAbilityReqBO = new PebExtUnifySettleTokenQryAbilityReqBO();
        // The token is requested for the refund's agent account.
        tokenQryAbilityReqBO.setUserId(refundPO.getAgentAccount());
        PebExtUnifySettleTokenQryAbilityRspBO tokenQryAbilityRspBO = pebExtUnifySettlePersonQryAbilityService.qryUnifyPersonToken(tokenQryAbilityReqBO);
        if(!tokenQryAbilityRspBO.getRespCode().equals("0000")){
            throw new FscBusinessException(tokenQryAbilityRspBO.getRespCode(),"获取统一结算token信息失败:"+tokenQryAbilityRspBO.getRespDesc());
        }
        List<FscUnifyRefundInvoicePushBO> pushData = new ArrayList<>();
        FscUnifyRefundInvoicePushBO refundInvoicePushBO = new FscUnifyRefundInvoicePushBO();
        refundInvoicePushBO.setHead(head);
        refundInvoicePushBO.setConLine(settleList);
        refundInvoicePushBO.setInvline(invoiceList);
        refundInvoicePushBO.setFileList(fileList);
        pushData.add(refundInvoicePushBO);
        PebExtUnifySettleEncryptionAbilityReqBO encryptionAbilityReqBO = new PebExtUnifySettleEncryptionAbilityReqBO();
        // The payload is a one-element list holding the head, contract lines, invoice lines and
        // files. It is serialized to JSON and encrypted, and both the plain list and the encrypted
        // string go into the business request.
        encryptionAbilityReqBO.setData(JSONObject.toJSONString(pushData));
        PebExtUnifySettleEncryptionAbilityRspBO encryptionAbilityRspBO = pebExtUnifySettleEncryptionAbilityService.dealParamEncryption(encryptionAbilityReqBO);
        if(!encryptionAbilityRspBO.getRespCode().equals("0000")){
            throw new FscBusinessException(encryptionAbilityRspBO.getRespCode(),"调用统一结算加密请求参数失败:"+encryptionAbilityRspBO.getRespDesc());
        }
        FscPushUnifyRefundInvoiceBusiReqBO busiReqBO = new FscPushUnifyRefundInvoiceBusiReqBO();
        busiReqBO.setPushData(pushData);
        busiReqBO.setRefundId(refundPO.getRefundId());
        busiReqBO.setRefundNo(refundPO.getRefundNo());
        // The token and the encrypted data are passed on as returned. The type marks this as a
        // refund-invoice push for the business service.
        busiReqBO.setToken(tokenQryAbilityRspBO.getData());
        busiReqBO.setType(FscConstants.FscPurchasePushType.REFUND_INVOICE);
        busiReqBO.setData(encryptionAbilityRspBO.getData());
        return busiReqBO;
    }

    /**
     * 组装发票信息
     * @param refundPO
     * @param head
     * @return
     */
    private List<FscUnifyRefundInvoiceBO> buildRefundInvoiceInfo(FscOrderRefundPO refundPO,FscUnifyRefundBillBO head) {
        // Builds one invoice line per invoice found for the refund. Each line carries the head's
        // org, user and refund ids.
        List<FscInvoicePO> invoicePoList = new ArrayList<>();
        List<FscUnifyRefundInvoiceBO> invoiceBOList = new ArrayList<>();
        FscInvoicePO invoicePO = new FscInvoicePO();
        invoicePO.setRefundId(refundPO.getRefundId());
        // A refund in red status queries invoices by refund id without a status filter; any other
        // status uses the dedicated by-refund query. Either path must return at least one invoice.
        if(refundPO.getInvoiceStatus().equals(FscConstants.FscInvoiceStatus.RED)){
            invoicePoList = fscInvoiceMapper.getListNoStatus(invoicePO);
        }else{
            invoicePoList = fscInvoiceMapper.getInvoiceByRefundId(refundPO.getRefundId());
        }
        if(CollectionUtils.isEmpty(invoicePoList)){
            throw new FscBusinessException("198888","未查询到红冲发票信息！");
        }

        // 调用取枚举数据接口 获取税率code
        FscDicDictionaryExernalPO dicExternalPo = new FscDicDictionaryExernalPO();
        dicExternalPo.setPCode("FSC_UNIFY_TAX_RATE_ID");
        List<FscDicDictionaryExernalPO> taxIdList = fscDicDictionaryExernalMapper.getListByCondition(dicExternalPo);
        // Dictionary rows under this parent code map a tax-rate code to the platform's id.
        // Collectors.toMap throws IllegalStateException if two rows share a code.
        Map<String,String> taxIdMap = taxIdList.stream().collect(Collectors.toMap(FscDicDictionaryExernalPO::getCode, FscDicDictionaryExernalPO::getExernalCode));
        // 组装发票信息
        for (FscInvoicePO fscInvoicePO : invoicePoList) {
            FscUnifyRefundInvoiceBO invoiceBO = new FscUnifyRefundInvoiceBO();
            invoiceBO.setORG_ID(head.getORG_ID());
            invoiceBO.setORG_NAME(head.getORG_NAME());
            invoiceBO.setUSER_ID(head.getUSER_ID());
            invoiceBO.setEG_HCBALANCE_ID(head.getEG_HCBALANCE_ID());
            invoiceBO.setEG_HCBALANCE_NUM(head.getEG_HCBALANCE_NUM());
            invoiceBO.setINVOICE_NUM(fscInvoicePO.getInvoiceNo());
            invoiceBO.setINVOICE_DATE(fscInvoicePO.getBillDate());
            invoiceBO.setAMOUNT_INTAX(fscInvoicePO.getAmt());
            invoiceBO.setTAX_AMOUNT(fscInvoicePO.getTaxAmt());
            // Every invoice line uses the id stored under key "0", the result of
            // BigDecimal.ZERO.toString(). If that key is absent, the field stays null.
            invoiceBO.setTAX_RATE(taxIdMap.get(BigDecimal.ZERO.toString()));
            invoiceBO.setAMOUNT_NOTAX(fscInvoicePO.getUntaxAmt());
            invoiceBO.setINVOICE_ID(fscInvoicePO.getUnifyInvoiceId());
            invoiceBOList.add(invoiceBO);
        }
        return invoiceBOList;
    }

    /**
     * 组装合同信息
     * @param refundPO
     * @param head
     * @return
     */
    private List<FscUnifyRefundInvoiceSettleBO> buildRefundSettleInfo(FscOrderRefundPO refundPO,FscUnifyRefundBillBO head,FscOrderExtPO extPO) {
        // Builds one contract line per tax-rate item sum of the settlement, limited to the related
        // accept orders. Amounts are negated because the document is a refund.
        FscOrderRelationPO relationPO = new FscOrderRelationPO();
        relationPO.setRefundId(refundPO.getRefundId());
        List<FscOrderRelationPO> relationList = fscOrderRelationMapper.getListNoPage(relationPO);
        if (CollectionUtils.isEmpty(relationList)) {
            throw new FscBusinessException("198888", "查询结算订单信息为空！");
        }
        List<FscUnifyRefundInvoiceSettleBO> settleList = new ArrayList<>(relationList.size());

        // Both id lists are filled in step from the relation rows. The order ids drive the
        // contract query, and the accept order ids filter the item sums.
        List<Long> orderIds = new ArrayList<>();
        List<Long> acceptOrderIds = new ArrayList<>();
        for (FscOrderRelationPO orderRelationPO : relationList) {
            orderIds.add(orderRelationPO.getOrderId());
            acceptOrderIds.add(orderRelationPO.getAcceptOrderId());
        }
        PebUocUnifyContractQryAbilityReqBO contractQryAbilityReqBO = new PebUocUnifyContractQryAbilityReqBO();
        contractQryAbilityReqBO.setOrderIdList(orderIds);
        PebUocUnifyContractQryAbilityRspBO rspBO = pebUocUnifyContractQryAbilityService.qryOrderContractInfo(contractQryAbilityReqBO);
        // The contract map is keyed by order id and is later looked up with each item's order id.
        if (CollectionUtils.isEmpty(rspBO.getContractMap())) {
            throw new FscBusinessException(rspBO.getRespCode(),"查询订单合同信息返回为空！");
        }
        Map<Long, UocOrdContractBO> contractMap = rspBO.getContractMap();
        // 调用取枚举数据接口 获取税率code
        FscDicDictionaryExernalPO dicExternalPo = new FscDicDictionaryExernalPO();
        dicExternalPo.setPCode("FSC_UNIFY_TAX_RATE_ID");
        List<FscDicDictionaryExernalPO> taxIdList = fscDicDictionaryExernalMapper.getListByCondition(dicExternalPo);
        Map<String,String> taxIdMap = taxIdList.stream().collect(Collectors.toMap(FscDicDictionaryExernalPO::getCode, FscDicDictionaryExernalPO::getExernalCode));
        //查询合同约定质保金比例
        UocSalesSingleDetailsListQueryReqBO salesSingleDetailsListQueryReqBO = new UocSalesSingleDetailsListQueryReqBO();
        // The retention ratio comes only from the first order id, its first row and first child
        // order. That ratio is then applied to every contract line.
        salesSingleDetailsListQueryReqBO.setOrderId(orderIds.get(0));
        salesSingleDetailsListQueryReqBO.setTabId(SALE_ORDER_TAB_ID);
        salesSingleDetailsListQueryReqBO.setIsAfterSales(false);
        UocSalesSingleDetailsListQueryRspBO salesSingleDetailsListQueryRspBO = uocSalesSingleDetailsListQueryAbilityService.getUocSalesSingleDetailsListQuery(salesSingleDetailsListQueryReqBO);
        if (!salesSingleDetailsListQueryRspBO.getRespCode().equals("0000")) {
            throw new FscBusinessException(salesSingleDetailsListQueryRspBO.getRespCode(),"查询订单信息失败："+salesSingleDetailsListQueryRspBO.getRespDesc());
        }
        if(CollectionUtils.isEmpty(salesSingleDetailsListQueryRspBO.getRows())){
            throw new FscBusinessException("198888", "查询订单信息为空！");
        }

        // 质保金
        BigDecimal quality =
                BigDecimal.ZERO;
        UocPebChildOrderAbilityBO childOrderAbilityBO = salesSingleDetailsListQueryRspBO.getRows().get(0).getChildOrderList().get(0);
        if (!CollectionUtils.isEmpty(childOrderAbilityBO.getPayList())) {
            for (UocPhasePayListBO uocPhasePayListBO : childOrderAbilityBO.getPayList()) {
                // All warranty-type phases are summed, e.g. two phases of 5 and 5 give a ratio of
                // 10, used as a percentage below.
                if (uocPhasePayListBO.getPayType().equals(FscPayTypeEnum.WARRANTY.getCode())) {
                    quality = quality.add(uocPhasePayListBO.getNodePayRatio());
                }
            }
        }
        FscOrderItemPO orderItemPO = new FscOrderItemPO();
        orderItemPO.setFscOrderId(refundPO.getFscOrderId());
        orderItemPO.setAcceptOrderIds(acceptOrderIds);
        // Each returned row carries an order id, amount, tax amount, tax rate and contract type,
        // and becomes one contract line.
        List<FscOrderItemPO> itemPOList = fscOrderItemMapper.sumOrderAmtByTax(orderItemPO);

        // Any item whose order has no contract entry aborts the whole build.
        for (FscOrderItemPO itemPO : itemPOList) {
            UocOrdContractBO contractBO = contractMap.get(itemPO.getOrderId());
            if (contractBO == null) {
                throw new FscBusinessException("198888", "获取合同信息为空！");
            }
            FscUnifyRefundInvoiceSettleBO settleBO = new FscUnifyRefundInvoiceSettleBO();
            settleBO.setCONTRACT_AMT(contractBO.getContractAmt());
            settleBO.setCONTRACT_NAME(contractBO.getContractName());
            settleBO.setCONTRACT_NUM(contractBO.getContractNo());
            settleBO.setORG_ID(head.getORG_ID());
            settleBO.setORG_NAME(head.getORG_NAME());
            settleBO.setUSER_ID(head.getUSER_ID());
            settleBO.setEXP_TYPE(extPO.getExt2());
            settleBO.setEXP_TYPE_ID(extPO.getExt3());
            // Amounts are sent as negatives. For example, amount 113 and tax 13 give AMOUNT_INTAX
            // -113, TAX_AMOUNT -13 and AMOUNT_NOTAX -(113-13) = -100.
            settleBO.setTAX_AMOUNT(itemPO.getTaxAmt().negate());
            settleBO.setAMOUNT_INTAX(itemPO.getAmt().negate());
            settleBO.setAMOUNT_NOTAX(itemPO.getAmt().subtract(itemPO.getTaxAmt()).negate());
            // The stored rate is a fraction, so 0.13 becomes 13.00 for TAX_RATE. For the id
            // lookup, stripTrailingZeros and toPlainString turn that into the key "13".
            settleBO.setTAX_RATE(itemPO.getTaxRate().multiply(new BigDecimal(100)));
            settleBO.setTAX_RATE_ID(taxIdMap.get(itemPO.getTaxRate().multiply(new BigDecimal(100)).stripTrailingZeros().toPlainString()));
            FscShouldPayPO fscShouldPayPo = new FscShouldPayPO();
            fscShouldPayPo.setObjectId(refundPO.getFscOrderId());
            // The paid amount depends only on the settlement id, so every line gets the same
            // total, although the query runs once per line.
            BigDecimal paidAmt = fscShouldPayMapper.sumPayPaidAmt(fscShouldPayPo);
            settleBO.setTOTAL_PAY(paidAmt);
            settleBO.setPAY_TERMS(this.payTerms);
            // A zero ratio gives a zero deposit. Otherwise the deposit is amount times ratio over
            // 100 at two decimals, rounded half-up, e.g. 1000 × 10 / 100 = 100.00. It uses the
            // positive amount, unlike the negated amounts above.
            if(quality.compareTo(BigDecimal.ZERO) ==0){
                settleBO.setDEPOSIT_AMT(BigDecimal.ZERO);
            }else {
                settleBO.setDEPOSIT_AMT(itemPO.getAmt().multiply(quality).divide(new BigDecimal(100),2, RoundingMode.HALF_UP));
            }
            // Order source "2" takes the centralized branch, where the extension record's
            // equipment flag decides; other sources use the item's contract type EQUIPMENT. In
            // both branches the configured expense type replaces ext2 and ext3.
            if(refundPO.getOrderSource().toString().equals("2")){
                // 集采单据
                if(!StringUtils.isEmpty(extPO.getIsEquipPurchase()) && extPO.getIsEquipPurchase().equals(FscConstants.IsEquipPurchase.YES)){
                    settleBO.setEXP_TYPE(this.expType);
                    settleBO.setEXP_TYPE_ID(this.expTypeId);
                }
            }else{
                // 非集采单据
                if(itemPO.getUnifyContractType().equals("EQUIPMENT")){
                    // 设备采购
                    settleBO.setEXP_TYPE(this.expType);
                    settleBO.setEXP_TYPE_ID(this.expTypeId);
                }
            }
            settleList.add(settleBO);
        }
        return settleList;
    }

    /**
     * 封装账单信息
     * @param refundPO
     * @return
     */
    private FscUnifyRefundBillBO buildRefundBillInfo(FscOrderRefundPO refundPO) {

        // Head fields come straight from the refund's unify columns. The refund id and number
        // identify the red-balance document, and the settlement id and number identify the
        // original one.
        FscUnifyRefundBillBO refundBillBO = new FscUnifyRefundBillBO();
        refundBillBO.setORG_ID(refundPO.getUnifyOrgId());
        refundBillBO.setORG_NAME(refundPO.getUnifyOrgName());
        refundBillBO.setUSER_ID(refundPO.getUnifyUserId());
        refundBillBO.setUSER_NAME(refundPO.getUnifyPersonName());
        refundBillBO.setCOM_CODE(refundPO.getUnifyComCode());
        refundBillBO.setEG_HCBALANCE_ID(refundPO.getRefundId());
        refundBillBO.setEG_HCBALANCE_NUM(refundPO.getRefundNo());
        refundBillBO.setEG_BALANCE_ID(refundPO.getFscOrderId());
        refundBillBO.setEG_BALANCE_NUM(refundPO.getFscOrderNo());
        // The bill date is the refund's creation time, formatted with DateUtil's default pattern.
        refundBillBO.setBILL_DATE(DateUtil.dateToStr(refundPO.getCreateTime()));
        refundBillBO.setDESCRIPTIONS(refundPO.getRefundNote());
        // The head status is always sent as N with display text 新建.
        refundBillBO.setSTATUS("N");
        refundBillBO.setSTATUS_DIS("新建");
        return refundBillBO;
    }


    /**
     * Pushes a batch of refunds in list order. It reuses and changes the same request object, so
     * the sync inside each single push sees the current id.
     */
    @PostMapping("dealPushUnifyRefundInvoiceBatch")
    public FscPushUnifyRefundInvoiceAbilityRspBO dealPushUnifyRefundInvoiceBatch(@RequestBody FscPushUnifyRefundInvoiceAbilityReqBO reqBO){
        if(CollectionUtils.isEmpty(reqBO.getRefundIds())){
            throw new FscBusinessException("198888","入参[refundIds]不能为空！");
        }
        StringBuilder sb = new StringBuilder();
        for (Long refundId : reqBO.getRefundIds()) {
            reqBO.setRefundId(refundId);
            FscPushUnifyRefundInvoiceAbilityRspBO abilityRspBO = dealPushUnifyRefundInvoice(reqBO);
            // Only non-"0000" responses are collected here. Validation failures in the single push
            // are thrown, so any exception stops the loop and propagates, and refunds pushed
            // earlier stay pushed.
            if(!abilityRspBO.getRespCode().equals("0000")){
                sb.append("[").append(refundId).append("]推送失败：").append(abilityRspBO.getRespDesc());
            }
        }
        FscPushUnifyRefundInvoiceAbilityRspBO rspBO =new FscPushUnifyRefundInvoiceAbilityRspBO();
        // An empty message means every id returned "0000". Otherwise the response carries code
        // 198888 and the joined failure texts, one entry per failed id, e.g. "[12]推送失败：…".
        if(StringUtils.isEmpty(sb.toString())){
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("成功");
        }else {
            rspBO.setRespCode("198888");
            rspBO.setRespDesc(sb.toString());
        }
        return rspBO;
    }

    /**
     * Notifies the refund sync service with a single-element list holding the request's current
     * refundId.
     */
    private void sendMq(FscPushUnifyRefundInvoiceAbilityReqBO reqBO) {
        FscComRefundSyncAbilityReqBO syncAbilityReqBO = new FscComRefundSyncAbilityReqBO();
        syncAbilityReqBO.setRefundIds(Collections.singletonList(reqBO.getRefundId()));
        fscComRefundSyncAbilityService.syncRefund(syncAbilityReqBO);
    }
}
