/*
 * Builds a settlement document from stored order data and pushes it to a unified settlement system
 * through two REST endpoints. dealPushUnifyInvoiceBill loads the order, then buildPushDataInfo
 * combines four parts into one JSON payload: the header from buildSettleInfo, the contract lines,
 * receipt matches and write-offs from buildSettleItemInfo, the invoices from buildInvoiceInfo, and
 * the uploaded attachments. A remote service encrypts that payload, and it is handed to the
 * business push service together with a user token. The header must be built first, because every
 * later step reads its org, vendor site, amount or person fields. After a failed assembly and
 * after a push, sendMq asks the order sync service to refresh the order; the batch endpoint
 * repeats the single push for each id.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscPushUnifyInvoiceBillAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscPushUnifyInvoiceBillAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscPushUnifyInvoiceBillAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscUnifyAttachmentBO;
import com.zenronix.fsc.common.ability.bo.FscUnifySettleBO;
import com.zenronix.fsc.common.ability.bo.FscUnifySettleInvoiceBO;
import com.zenronix.fsc.common.ability.bo.FscUnifySettleItemBO;
import com.zenronix.fsc.common.ability.bo.FscUnifySettleMaterialBO;
import com.zenronix.fsc.common.ability.bo.FscUnifySettleWriteOffBO;
import com.zenronix.fsc.common.busi.api.FscPushUnifyFailBusiService;
import com.zenronix.fsc.common.busi.api.FscPushUnifyInvoiceBillBusiService;
import com.zenronix.fsc.common.busi.bo.FscPushUnifyFailBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscPushUnifyInvoiceBillBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscPushUnifyInvoiceBillBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscDicDictionaryExernalMapper;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderExtMapper;
import com.zenronix.fsc.dao.FscOrderInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderItemRhRelationMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderPayDetailMapper;
import com.zenronix.fsc.dao.FscOrderWriteRelationMapper;
import com.zenronix.fsc.dao.FscPurWriteOffMapper;
import com.zenronix.fsc.enums.FscPayTypeEnum;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscDicDictionaryExernalPO;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscOrderExtPO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderItemRhRelationPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderPayDetailPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.po.FscOrderWriteRelationPO;
import com.zenronix.fsc.po.FscPurWriteOffPO;
import com.zenronix.fsc.util.DateUtil;
import com.zenronix.fsc.util.FscDuplicateCommitLimit;
import com.zenronix.uoc.base.exception.UocProBusinessException;
import com.zenronix.uoc.base.utils.CommUtils;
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
import com.zenronix.uoc.common.ability.bo.UocPebChildOrderAbilityBO;
import com.zenronix.uoc.common.ability.bo.UocPebUpperOrderAbilityBO;
import com.zenronix.uoc.common.ability.bo.UocPhasePayListBO;
import com.zenronix.uoc.common.ability.bo.UocSalesSingleDetailsListQueryReqBO;
import com.zenronix.uoc.common.ability.bo.UocSalesSingleDetailsListQueryRspBO;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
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
 * Stateless apart from injected services and configuration values, so one instance can serve
 * concurrent requests; all per-request data lives in local objects passed between the private
 * builders.
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscPushUnifyInvoiceBillAbilityService")
public class FscPushUnifyInvoiceBillAbilityServiceImpl implements FscPushUnifyInvoiceBillAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscPushUnifyInvoiceBillAbilityServiceImpl.class);

    @Autowired
    private PebExtUnifySettlePersonQryAbilityService pebExtUnifySettlePersonQryAbilityService;
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;
    @Autowired
    private PebExtUnifyFileUploadAbilityService pebExtUnifyFileUploadAbilityService;
    @Autowired
    private PebUocUnifyContractQryAbilityService pebUocUnifyContractQryAbilityService;
    @Autowired
    private PebExtUnifySettleEncryptionAbilityService pebExtUnifySettleEncryptionAbilityService;
    @Autowired
    private UocSalesSingleDetailsListQueryAbilityService uocSalesSingleDetailsListQueryAbilityService;
    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;
    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;
    @Autowired
    private FscPurWriteOffMapper fscPurWriteOffMapper;
    @Autowired
    private FscOrderPayDetailMapper fscOrderPayDetailMapper;
    @Autowired
    private FscOrderExtMapper fscOrderExtMapper;
    @Autowired
    private FscDicDictionaryExernalMapper fscDicDictionaryExernalMapper;
    @Autowired
    private FscOrderItemRhRelationMapper fscOrderItemRhRelationMapper;
    @Autowired
    private FscPushUnifyInvoiceBillBusiService fscPushUnifyInvoiceBillBusiService;
    @Autowired
    private FscOrderWriteRelationMapper fscOrderWriteRelationMapper;
    @Autowired
    private FscPushUnifyFailBusiService fscPushUnifyFailBusiService;

    /**
     * Configuration fallbacks apply when the property is absent: payTerms goes unchanged into
     * every line's PAY_TERMS, the tab id is sent with each sales-order detail query, expType and
     * expTypeId fill EXP_TYPE on qualifying lines, and shipmentType fills SHIPMENT_TYPE_DSP on
     * each receipt match.
     */
    @Value("${UNIFY_PAY_TERMS:16}")
    private String payTerms;
    @Value("${saleOrderTabId:30001}")
    private Integer SALE_ORDER_TAB_ID;
    @Value("${UNIFY_EXP_TYPE:设备采购}")
    private String expType;
    @Value("${UNIFY_EXP_TYPE_ID:161}")
    private String expTypeId;
    @Value("${UNIFY_SHIPMENT_TYPE:STANDARD}")
    private String shipmentType;
    @Autowired
    private FscOrderInvoiceMapper fscOrderInvoiceMapper;

    @Override
    @FscDuplicateCommitLimit
    @PostMapping("dealPushUnifyInvoiceBill")
    public FscPushUnifyInvoiceBillAbilityRspBO dealPushUnifyInvoiceBill(@RequestBody FscPushUnifyInvoiceBillAbilityReqBO reqBO) {
        // The id is required before any lookup; a missing id raises a business error rather than
        // returning a failure response.
        if (reqBO.getFscOrderId() == null) {
            throw new FscBusinessException("198888", "入参[fscOrderId]不能为空！");
        }
        FscOrderPO orderPO = new FscOrderPO();
        orderPO.setFscOrderId(reqBO.getFscOrderId());
        // getModelBy replaces the probe object, so from here orderPO is the stored row, or null
        // when no row matches.
        orderPO = fscOrderMapper.getModelBy(orderPO);
        if (orderPO == null) {
            throw new FscBusinessException("198888", "未查询到结算单相关信息！");
        }
        // A non-empty type in the request overrides the stored type for this push only.
        // buildSettleInfo turns type "1" into an approved header status (STATUS "Y"); any other
        // value leaves it at "N".
        if (!StringUtils.isEmpty(reqBO.getType())) {
            orderPO.setType(reqBO.getType());
        }
        // 组装推送统一结算信息
        FscPushUnifyInvoiceBillBusiReqBO pushReqBO;
        // Any exception while assembling, including remote upload, token, query or encryption
        // failures, is caught here. The method records the failure, syncs the order and returns
        // code 198888 with the exception message, so one bad order does not throw to the caller.
        try {
            pushReqBO = buildPushDataInfo(reqBO, orderPO);
        } catch (Exception e) {
            log.error("组装推送统一结算结算单信息失败：" + CommUtils.dealStackTrace(e));
            e.printStackTrace();
            // 记录失败日志
            FscPushUnifyFailBusiReqBO failBusiReqBO = new FscPushUnifyFailBusiReqBO();
            failBusiReqBO.setFscOrderId(orderPO.getFscOrderId());
            failBusiReqBO.setFailMsg(e.getMessage());
            // The failure is recorded under the SETTLE push type, which keeps settlement assembly
            // failures apart from other push kinds handled by the same fail service.
            failBusiReqBO.setPushType(FscConstants.FscPurchasePushType.SETTLE);
            fscPushUnifyFailBusiService.dealPushUnifyFail(failBusiReqBO);

            // The order is synced even on failure so that the failure record written just above is
            // reflected by the sync.
            sendMq(reqBO.getFscOrderId());
            // 组装失败不影响其他业务流程
            FscPushUnifyInvoiceBillAbilityRspBO rspBO = new FscPushUnifyInvoiceBillAbilityRspBO();
            rspBO.setRespCode("198888");
            rspBO.setRespDesc(e.getMessage());
            return rspBO;
        }
        // 推送统一结算
        FscPushUnifyInvoiceBillBusiRspBO pushRspBO = fscPushUnifyInvoiceBillBusiService.dealPushUnifyInvoiceBill(pushReqBO);

        sendMq(reqBO.getFscOrderId());
        // The business response is converted to the ability response by a JSON round trip, so only
        // properties whose names match between the two classes are carried over.
        return JSONObject.parseObject(JSONObject.toJSONString(pushRspBO), FscPushUnifyInvoiceBillAbilityRspBO.class);
    }

    @FscDuplicateCommitLimit
    @PostMapping("dealPushUnifyInvoiceBatch")
    public FscPushUnifyInvoiceBillAbilityRspBO dealPushUnifyInvoiceBatch(@RequestBody FscPushUnifyInvoiceBillAbilityReqBO reqBO) {
        // A null or empty id list is rejected up front; an empty batch would otherwise report
        // success.
        if (CollectionUtils.isEmpty(reqBO.getFscOrderIds())) {
            throw new FscBusinessException("198888", "入参结算单id集合[fscOrderIds]不能为空！");
        }
        StringBuilder sb = new StringBuilder();
        // Each id is pushed through the single-order method in turn, so failures of earlier ids do
        // not stop later ones. Both non-"0000" responses and thrown exceptions add a message to
        // sb.
        for (Long fscOrderId : reqBO.getFscOrderIds()) {
            FscPushUnifyInvoiceBillAbilityReqBO billAbilityReqBO = new FscPushUnifyInvoiceBillAbilityReqBO();
            billAbilityReqBO.setFscOrderId(fscOrderId);
            try {
                FscPushUnifyInvoiceBillAbilityRspBO rspBO = dealPushUnifyInvoiceBill(billAbilityReqBO);
                if (!rspBO.getRespCode().equals("0000")) {
                    // Messages are appended one after another with no separator, so several
                    // failures come back as one continuous string in respDesc.
                    sb.append("结算单[").append(fscOrderId).append("]推送失败：").append(rspBO.getRespDesc());
                }
            } catch (Exception e) {
                log.error("结算单[" + fscOrderId + "]推送失败：" + CommUtils.dealStackTrace(e));
                sb.append("结算单[").append(fscOrderId).append("]推送失败：").append(e.getMessage());
            }
        }
        FscPushUnifyInvoiceBillAbilityRspBO rspBO = new FscPushUnifyInvoiceBillAbilityRspBO();
        // The overall result is 198888 when any order failed and "0000" with "成功" only when the
        // collector stayed empty. For example, with ids 1 and 2 where only 2 fails, the result is
        // 198888 carrying only order 2's message.
        if (!StringUtils.isEmpty(sb.toString())) {
            rspBO.setRespCode("198888");
            rspBO.setRespDesc(sb.toString());
        } else {
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("成功");
        }
        return rspBO;
    }

    /**
     * 组装推送统一请求参数
     *
     * @param reqBO
     * @param orderPO
     * @return
     */
    private FscPushUnifyInvoiceBillBusiReqBO buildPushDataInfo(FscPushUnifyInvoiceBillAbilityReqBO reqBO, FscOrderPO orderPO) {
        // When the order is settled on the platform (settlePlatform equals YES_Y) and its first
        // invoice has type "01", this flag zeroes tax amounts and makes the no-tax amount equal
        // the tax-inclusive amount in the header, contract lines and invoice lines. Only the first
        // row returned by the mapper is inspected, and an order with no invoices keeps the flag
        // false.
        Boolean invoiceTypeFlag = false;
        if (FscConstants.SettlePlatform.YES_Y.equals(orderPO.getSettlePlatform())) {
            FscInvoicePO invoicePo = new FscInvoicePO();
            invoicePo.setFscOrderId(reqBO.getFscOrderId());
            List<FscInvoicePO> poList = fscInvoiceMapper.getList(invoicePo);
            if (!CollectionUtils.isEmpty(poList) && poList.size()> 0){
                invoiceTypeFlag = "01".equals(poList.get(0).getInvoiceType());
            }
        }
        FscPushUnifyInvoiceBillBusiReqBO pushReqBO = new FscPushUnifyInvoiceBillBusiReqBO();
        // 1、封装头部结算单信息
        FscUnifySettleBO settleBO = new FscUnifySettleBO();
        // Must run before the other builders. It fills ORG_ID, ORG_NAME, AMOUNT, YN_PO,
        // VENDOR_SITE_CODE, EG_BALANCE_NUM, PERSON_NAME and the token, and the later steps read
        // these from settleBO.
        buildSettleInfo(orderPO, settleBO);
        // 2、封装结算单明细信息
        List<FscUnifySettleItemBO> settleItemBOList = new ArrayList<>();
        List<FscUnifySettleWriteOffBO> writeOffBOList = new ArrayList<>();
        // Fills the two lists passed in and also writes TAX_AMOUNT and AMOUNT_NOTAX onto the
        // header.
        buildSettleItemInfo(orderPO, settleBO, settleItemBOList, writeOffBOList, invoiceTypeFlag);
        // 3、封装结算发票信息
        List<FscUnifySettleInvoiceBO> invoiceBoList = buildInvoiceInfo(orderPO, settleBO, invoiceTypeFlag);
        // 4、封装结算附件信息
        List<FscUnifyAttachmentBO> attachmentBOList = new ArrayList<>();
        FscAttachmentPO attachmentPO = new FscAttachmentPO();
        attachmentPO.setFscOrderId(orderPO.getFscOrderId());
        List<FscAttachmentPO> attachmentList = fscAttachmentMapper.getList(attachmentPO);
        // DOC_COUNT is the number of stored attachment rows, set before any upload. A failed
        // upload aborts the whole assembly, so a payload with a partial file list is never
        // produced.
        settleBO.setDOC_COUNT(attachmentList.size());
        for (FscAttachmentPO fscAttachmentPO : attachmentList) {
            PebExtUnifyFileUploadAbilityReqBO uploadAbilityReqBO = new PebExtUnifyFileUploadAbilityReqBO();
            uploadAbilityReqBO.setFileName(fscAttachmentPO.getAttachmentName());
            uploadAbilityReqBO.setFileUrl(fscAttachmentPO.getAttachmentUrl());
            // Each stored attachment is uploaded through the unify file service, and the returned
            // URL, name and size, not the stored ones, are sent in the file list.
            PebExtUnifyFileUploadAbilityRspBO uploadAbilityRspBO = pebExtUnifyFileUploadAbilityService.dealUnifyUpload(uploadAbilityReqBO);
            if (!uploadAbilityRspBO.getRespCode().equals("0000")) {
                throw new UocProBusinessException(uploadAbilityRspBO.getRespCode(), "文件上传失败:" + uploadAbilityRspBO.getRespDesc());
            }
            FscUnifyAttachmentBO attachmentBO = new FscUnifyAttachmentBO();
            attachmentBO.setFILE_URL(uploadAbilityRspBO.getUrl());
            attachmentBO.setDOC_NAME(uploadAbilityRspBO.getFileName());
            attachmentBO.setDOC_SIZE(uploadAbilityRspBO.getSize());
            // The format is the text after the last dot of the stored name, for example "pdf" from
            // "report.v2.pdf". A name without a dot gives index -1 + 1 = 0, so the whole name
            // becomes the format.
            attachmentBO.setDOC_FORMAT(fscAttachmentPO.getAttachmentName().substring(fscAttachmentPO.getAttachmentName().lastIndexOf(".") + 1));
            attachmentBO.setEG_BILL_NUM(orderPO.getOrderNo());
            attachmentBO.setUUID("zjht");
            attachmentBO.setDOC_TYPE("8017");
            attachmentBO.setLAST_UPDATE_DATE(DateUtil.dateToStr(new Date(), "yyyyMMdd"));
            attachmentBO.setUSER_NAME(settleBO.getPERSON_NAME());
            attachmentBO.setUPLOAD_TIME(DateUtil.dateToStr(new Date(), "yyyyMMdd"));
            attachmentBOList.add(attachmentBO);
        }


        // The token is moved off the header and onto the push request, then cleared, so it travels
        // beside the encrypted payload instead of inside it.
        pushReqBO.setToken(settleBO.getToken());
        settleBO.setToken(null);
        // 5、封装推送参数内容
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("head", settleBO);
        jsonObject.put("invline", invoiceBoList); //发票行信息
        jsonObject.put("fileList", attachmentBOList);
        jsonObject.put("linePerpay", writeOffBOList); //预付款核销明细
        jsonObject.put("conLine", settleItemBOList);
        jsonArray.add(jsonObject);

        // 6、对封装参数进行加密处理
        PebExtUnifySettleEncryptionAbilityReqBO encryptionAbilityReqBO = new PebExtUnifySettleEncryptionAbilityReqBO();
        encryptionAbilityReqBO.setData(jsonArray.toJSONString());
        // Encryption is remote; any response code other than "0000" aborts assembly with the
        // service's description.
        PebExtUnifySettleEncryptionAbilityRspBO encryptionAbilityRspBO = pebExtUnifySettleEncryptionAbilityService.dealParamEncryption(encryptionAbilityReqBO);
        if (!encryptionAbilityRspBO.getRespCode().equals("0000")) {
            throw new FscBusinessException("198888", "加密请求参数失败：" + encryptionAbilityRspBO.getRespDesc());
        }
        // Both forms are kept: parseData is the encrypted text returned by the encryption service,
        // and reqData is the plain JSON built here from the same array.
        pushReqBO.setParseData(encryptionAbilityRspBO.getData());
        pushReqBO.setReqData(jsonArray.toJSONString());
        pushReqBO.setFscOrderId(reqBO.getFscOrderId());
        return pushReqBO;
    }

    /**
     * 封装结算单明细数据
     *
     * @param orderPO
     * @param settleBO
     * @param settleItemBOList
     */
    private void buildSettleItemInfo(FscOrderPO orderPO, FscUnifySettleBO settleBO, List<FscUnifySettleItemBO> settleItemBOList, List<FscUnifySettleWriteOffBO> writeOffBOList, Boolean invoiceTypeFlag) {
        // Header totals are summed from each item's amounts rounded to 2 places HALF_UP before
        // adding. Example: tax amounts 0.125 and 0.125 give 0.13 + 0.13 = 0.26, not 0.25.
        BigDecimal taxAmt = BigDecimal.ZERO;
        BigDecimal unTaxAmt = BigDecimal.ZERO;
        FscOrderItemPO itemPO = new FscOrderItemPO();
        itemPO.setFscOrderId(orderPO.getFscOrderId());
        List<FscOrderItemPO> orderItemList = fscOrderItemMapper.getUnifyList(itemPO);
        // 查询入库RH关联信息
        FscOrderItemRhRelationPO rhRelationPO = new FscOrderItemRhRelationPO();
        rhRelationPO.setFscOrderId(orderPO.getFscOrderId());
        // Receipt match rows are grouped by order item id into material entries. The lists built
        // here are later shared with materialMap by reference, so appending to or adjusting them
        // also changes rhMap's lists.
        List<FscOrderItemRhRelationPO> rhRelationList = fscOrderItemRhRelationMapper.getList(rhRelationPO);
        Map<Long, List<FscUnifySettleMaterialBO>> rhMap = new HashMap<>(rhRelationList.size());
        for (FscOrderItemRhRelationPO fscOrderItemRhRelationPO : rhRelationList) {
            FscUnifySettleMaterialBO materialBO = new FscUnifySettleMaterialBO();
            materialBO.setEG_BALANCE_NUM(orderPO.getOrderNo());
            materialBO.setORG_ID(settleBO.getORG_ID());
            materialBO.setORG_NAME(settleBO.getORG_NAME());
            // Match amounts are rounded to 2 places and unit prices to 6 places HALF_UP.
            materialBO.setMATCH_AMOUNT(fscOrderItemRhRelationPO.getAmount().setScale(2, RoundingMode.HALF_UP));
            materialBO.setMATCH_NUM(fscOrderItemRhRelationPO.getNum());
            materialBO.setPO_UNIT_PRICE(fscOrderItemRhRelationPO.getPrice().setScale(6, RoundingMode.HALF_UP));
            materialBO.setPO_HEADER_ID(fscOrderItemRhRelationPO.getErpOrderId());
            materialBO.setPO_LINE_ID(fscOrderItemRhRelationPO.getErpLineId());
            materialBO.setRCV_TRANSACTION_ID(fscOrderItemRhRelationPO.getParentTransactionId());
            materialBO.setSHIPMENT_TYPE_DSP(shipmentType);
            materialBO.setPO_LINE_LOCATION_ID(fscOrderItemRhRelationPO.getExt1());
            // The first row for an item creates its list; later rows for the same item append to
            // that list.
            if (rhMap.get(fscOrderItemRhRelationPO.getOrderItemId()) == null) {
                List<FscUnifySettleMaterialBO> materialList = new ArrayList<>();
                materialList.add(materialBO);
                rhMap.put(fscOrderItemRhRelationPO.getOrderItemId(), materialList);
            } else {
                rhMap.get(fscOrderItemRhRelationPO.getOrderItemId()).add(materialBO);
            }
        }
        Map<String, List<FscUnifySettleMaterialBO>> materialMap = new HashMap<>();
        Map<String, FscOrderItemPO> orderItemPOMap = new HashMap<>();
        Set<Long> orderIdSet = new HashSet<>();
        Map<Long, FscOrderRelationPO> contractMap = new HashMap<>();
        for (FscOrderItemPO fscOrderItemPO : orderItemList) {
            taxAmt = taxAmt.add(fscOrderItemPO.getTaxAmt().setScale(2, RoundingMode.HALF_UP));
            unTaxAmt = unTaxAmt.add(fscOrderItemPO.getUntaxAmt().setScale(2, RoundingMode.HALF_UP));


            // Items are merged into one contract line for each order id and tax rate pair, for
            // example "123-0.13". toPlainString keeps the scale, so rates stored as 0.13 and 0.130
            // form separate keys.
            String key = fscOrderItemPO.getOrderId() + "-" + fscOrderItemPO.getTaxRate().toPlainString();
            if (orderItemPOMap.get(key) == null) {
                orderItemPOMap.put(key, fscOrderItemPO);
            } else {
                // The first item stored under a key is mutated in place to accumulate amount,
                // no-tax amount and tax amount. That happens after the current item's rounded
                // amounts were already added to the header totals above, so the header sum and the
                // merged line sums are built separately.
                FscOrderItemPO orderItemPO = orderItemPOMap.get(key);
                orderItemPO.setAmt(orderItemPO.getAmt().add(fscOrderItemPO.getAmt()));
                orderItemPO.setUntaxAmt(orderItemPO.getUntaxAmt().add(fscOrderItemPO.getUntaxAmt()));
                orderItemPO.setTaxAmt(orderItemPO.getTaxAmt().add(fscOrderItemPO.getTaxAmt()));
                orderItemPOMap.put(key, orderItemPO);
            }

            List<FscUnifySettleMaterialBO> materialBOS = rhMap.get(fscOrderItemPO.getOrderItemId());
            // The first item for a key stores its match list, or null. A null entry is replaced by
            // the next item's list, and a non-null list absorbs later lists through addAll, which
            // also extends the list shared with rhMap.
            if (materialMap.get(key) == null) {
                materialMap.put(key, materialBOS);
            } else if (materialBOS != null) {
                materialMap.get(key).addAll(materialBOS);
            }

            // Builds one relation per contract id and sums item amounts into its settleAmt, which
            // becomes CONTRACT_AMT for every merged line of that contract. The other fields come
            // from the first item seen for that contract.
            if (contractMap.get(fscOrderItemPO.getContractId()) == null) {
                FscOrderRelationPO relationPO = new FscOrderRelationPO();
                relationPO.setContractId(fscOrderItemPO.getContractId());
                relationPO.setContractNo(fscOrderItemPO.getContractNo());
                relationPO.setSettleAmt(fscOrderItemPO.getAmt());
                relationPO.setContractName(fscOrderItemPO.getContractName());
                relationPO.setVrContractNo(fscOrderItemPO.getVrContractNo());
                relationPO.setUnifyContractType(fscOrderItemPO.getUnifyContractType());
                relationPO.setErpOrderId(fscOrderItemPO.getErpOrderId());
                contractMap.put(fscOrderItemPO.getContractId(), relationPO);
            } else {
                FscOrderRelationPO relationPO = contractMap.get(fscOrderItemPO.getContractId());
                relationPO.setSettleAmt(relationPO.getSettleAmt().add(fscOrderItemPO.getAmt()));
                contractMap.put(fscOrderItemPO.getContractId(), relationPO);
            }


            orderIdSet.add(fscOrderItemPO.getOrderId());
        }
        List<Long> orderIdList = new ArrayList<>(orderIdSet.size());
        orderIdList.addAll(orderIdSet);
        // With the flag set, the header tax is 0 and the no-tax amount equals the header AMOUNT
        // (the order's total charge) instead of the summed item values.
        settleBO.setTAX_AMOUNT(invoiceTypeFlag ? BigDecimal.ZERO : taxAmt);
        settleBO.setAMOUNT_NOTAX(invoiceTypeFlag? settleBO.getAMOUNT() : unTaxAmt);
        // 查询已结算金额
        List<FscOrderItemPO> invoicedAmtList = fscOrderItemMapper.sumOrderAmtByOrderIds(orderIdList);
        // Already-invoiced amounts per order feed TOTAL_BAL. Collectors.toMap throws on a
        // duplicate order id, so the query must return one row per order.
        Map<Long, BigDecimal> invoicedMap = invoicedAmtList.stream().collect(Collectors.toMap(FscOrderItemPO::getOrderId, FscOrderItemPO::getAmt));
        // 查询税率id
        FscDicDictionaryExernalPO dicExternalPo = new FscDicDictionaryExernalPO();
        dicExternalPo.setPCode("FSC_UNIFY_TAX_RATE_ID");
        List<FscDicDictionaryExernalPO> taxIdList = fscDicDictionaryExernalMapper.getListByCondition(dicExternalPo);
        // Maps a tax rate code such as "13" to an external tax rate id. Codes must be unique
        // within the FSC_UNIFY_TAX_RATE_ID group, since toMap throws on a duplicate key.
        Map<String, String> taxIdMap = taxIdList.stream().collect(Collectors.toMap(FscDicDictionaryExernalPO::getCode, FscDicDictionaryExernalPO::getExernalCode));
        // 查询已支付信息
        FscOrderPayDetailPO payDetailPO = new FscOrderPayDetailPO();
        payDetailPO.setOrderIdList(orderIdList);
        List<FscOrderPayDetailPO> paidAmtList = fscOrderPayDetailMapper.getSpecialOrderPaidAmt(payDetailPO);
        // Paid amounts per order feed TOTAL_PAY, and orders missing from the result default to
        // zero later.
        Map<Long, BigDecimal> paidAmtMap = paidAmtList.stream().collect(Collectors.toMap(FscOrderPayDetailPO::getOrderId, FscOrderPayDetailPO::getPayAmount));
        // 查询质保金比例
        Map<Long, BigDecimal> qualityMap = new HashMap<>();
        // One remote query per distinct order. Any failure code or an empty row list aborts
        // assembly, so every order in the settlement must be found by the sales detail service.
        for (Long orderId : orderIdList) {
            UocSalesSingleDetailsListQueryReqBO salesSingleDetailsListQueryReqBO = new UocSalesSingleDetailsListQueryReqBO();
            salesSingleDetailsListQueryReqBO.setOrderId(orderId);
            salesSingleDetailsListQueryReqBO.setTabId(SALE_ORDER_TAB_ID);
            salesSingleDetailsListQueryReqBO.setIsAfterSales(false);
            UocSalesSingleDetailsListQueryRspBO salesSingleDetailsListQueryRspBO = uocSalesSingleDetailsListQueryAbilityService.getUocSalesSingleDetailsListQuery(salesSingleDetailsListQueryReqBO);
            if (!salesSingleDetailsListQueryRspBO.getRespCode().equals("0000")) {
                throw new FscBusinessException(salesSingleDetailsListQueryRspBO.getRespCode(), "查询订单信息失败：" + salesSingleDetailsListQueryRspBO.getRespDesc());
            }
            if (CollectionUtils.isEmpty(salesSingleDetailsListQueryRspBO.getRows())) {
                throw new FscBusinessException("198888", "查询订单信息为空！");
            }
            BigDecimal quality = BigDecimal.ZERO;
            // Only the first child order of the first returned row is read. Its phase payments
            // whose pay type is the warranty code have their node ratios summed, so phases of 5
            // and 5 give a warranty percentage of 10 for that order.
            UocPebChildOrderAbilityBO childOrderAbilityBO = salesSingleDetailsListQueryRspBO.getRows().get(0).getChildOrderList().get(0);
            if (!CollectionUtils.isEmpty(childOrderAbilityBO.getPayList())) {
                for (UocPhasePayListBO uocPhasePayListBO : childOrderAbilityBO.getPayList()) {
                    if (uocPhasePayListBO.getPayType().equals(FscPayTypeEnum.WARRANTY.getCode())) {
                        quality = quality.add(uocPhasePayListBO.getNodePayRatio());
                    }
                }
            }
            qualityMap.put(orderId, quality);
        }
        // 封装结算单明细
        Map<Long, String> orderContractMap = new HashMap<>();
        // HashMap key order is unspecified, so the order of contract lines in the payload is not
        // tied to item order.
        for (String key : orderItemPOMap.keySet()) {
            FscOrderItemPO orderItemPO = orderItemPOMap.get(key);
            BigDecimal quality = qualityMap.get(orderItemPO.getOrderId());
            FscUnifySettleItemBO settleItemBO = new FscUnifySettleItemBO();

            FscOrderRelationPO relationPO = contractMap.get(orderItemPO.getContractId());
            // Every merged item's contract id must have a relation. They all came from the same
            // loop, so this guard only trips if that map and the merged items disagree.
            if (relationPO == null) {
                throw new FscBusinessException("198888", "获取订单合同信息为空！");
            }
            // Uses the contract number when present and the alternative vrContractNo otherwise;
            // the contract name falls back to the contract number when empty.
            if (StringUtils.isEmpty(relationPO.getContractNo())) {
                settleItemBO.setCONTRACT_NUM(relationPO.getVrContractNo());
                settleItemBO.setEG_CONTRACT_NUM(relationPO.getVrContractNo());
            } else {
                settleItemBO.setCONTRACT_NUM(relationPO.getContractNo());
                settleItemBO.setEG_CONTRACT_NUM(relationPO.getContractNo());
            }


            if (!StringUtils.isEmpty(relationPO.getContractName())) {
                settleItemBO.setCONTRACT_NAME(relationPO.getContractName());
            } else {
                settleItemBO.setCONTRACT_NAME(relationPO.getContractNo());
            }
            // Records the contract number chosen for each order. When one order has several lines,
            // the entry from the line handled last overwrites the others, and write-off rows below
            // read their CONTRACT_NUM from this map.
            orderContractMap.put(orderItemPO.getOrderId(), settleItemBO.getCONTRACT_NUM());

            settleItemBO.setCONTRACT_AMT(relationPO.getSettleAmt());
            BigDecimal totalBal = invoicedMap.get(orderItemPO.getOrderId());
            settleItemBO.setTOTAL_BAL(totalBal == null ? BigDecimal.ZERO : totalBal);
            BigDecimal paidAmt = paidAmtMap.get(orderItemPO.getOrderId());
            settleItemBO.setTOTAL_PAY(paidAmt == null ? BigDecimal.ZERO : paidAmt);
            settleItemBO.setPOORDER_IDS(orderItemPO.getErpOrderId());
            settleItemBO.setPOORDER_NUM(orderItemPO.getUnifyOrderNo());
            settleItemBO.setAMOUNT_INTAX(orderItemPO.getAmt());
            // Rates are stored as fractions and sent as percentages: 0.13 times 100 gives 13.00,
            // and stripTrailingZeros turns that into "13" for the tax id lookup. The id is looked
            // up even when the flag zeroes TAX_RATE itself.
            settleItemBO.setTAX_RATE(invoiceTypeFlag? BigDecimal.ZERO:orderItemPO.getTaxRate().multiply(new BigDecimal(100)));
            settleItemBO.setTAX_RATE_ID(taxIdMap.get(orderItemPO.getTaxRate().multiply(new BigDecimal(100)).stripTrailingZeros().toPlainString()));
            settleItemBO.setTAX_AMOUNT(invoiceTypeFlag? BigDecimal.ZERO:orderItemPO.getTaxAmt());
            settleItemBO.setAMOUNT_NOTAX(invoiceTypeFlag? settleItemBO.getAMOUNT_INTAX():orderItemPO.getUntaxAmt());
            settleItemBO.setORG_ID(settleBO.getORG_ID());
            settleItemBO.setORG_NAME(settleBO.getORG_NAME());
            // Orders with source "2" get the expense type only when the header's YN_PO is "Y".
            // Other sources decide by the line's own unify contract type.
            if (orderPO.getOrderSource().toString().equals("2")) {
                if (!StringUtils.isEmpty(settleBO.getYN_PO()) && settleBO.getYN_PO().equals("Y")) {
                    settleItemBO.setEXP_TYPE(expType);
                    settleItemBO.setEXP_TYPE_ID(expTypeId);
                }
            } else {
                // 设备类合同传值EXP_TYPE及EXP_TYPE_ID，其他类型不传
                if (orderItemPO.getUnifyContractType().equals("EQUIPMENT")) {
                    settleItemBO.setEXP_TYPE(expType);
                    settleItemBO.setEXP_TYPE_ID(expTypeId);
                }
            }

            // Deposit is the warranty percentage applied to the merged tax-inclusive amount and
            // rounded to 2 places. Example: 1000.00 with a ratio of 10 gives 1000.00 × 10 / 100 =
            // 100.00; a zero ratio sets 0 without dividing.
            if (quality.compareTo(BigDecimal.ZERO) == 0) {
                settleItemBO.setDEPOSIT_AMT(BigDecimal.ZERO);
            } else {
                settleItemBO.setDEPOSIT_AMT(orderItemPO.getAmt().multiply(quality).divide(new BigDecimal(100),2, RoundingMode.HALF_UP));
            }
            settleItemBO.setEG_BALANCE_NUM(settleBO.getEG_BALANCE_NUM());
            settleItemBO.setPAY_TERMS(payTerms);
            // When the vendor site code is "设备款", no receipt match lines are attached; for every
            // other site code the match list, possibly null, is attached.
            if (!"设备款".equals(settleBO.getVENDOR_SITE_CODE())) {
                BigDecimal rhUntaxAmt = BigDecimal.ZERO;
                if (materialMap.get(key) != null) {
                    // When the merged item carries no ERP order id, the PO header id of the first
                    // receipt match is used instead.
                    if (settleItemBO.getPOORDER_IDS() == null) {
                        if (!materialMap.get(key).isEmpty()) {
                            settleItemBO.setPOORDER_IDS(materialMap.get(key).get(0).getPO_HEADER_ID());
                        }
                    }

                    for (FscUnifySettleMaterialBO materialBO : materialMap.get(key)) {
                        rhUntaxAmt = rhUntaxAmt.add(materialBO.getMATCH_AMOUNT());
                    }
                    // 匹配的入库金额应等于不含税金额，差额调整到第一条入库明细
                    if (rhUntaxAmt.compareTo(BigDecimal.ZERO) != 0) {
                        if (rhUntaxAmt.compareTo(settleItemBO.getAMOUNT_NOTAX()) != 0) {
                            if (settleItemBO.getAMOUNT_NOTAX().compareTo(rhUntaxAmt) > 0) {
                                BigDecimal balanceAmt = settleItemBO.getAMOUNT_NOTAX().subtract(rhUntaxAmt);
                                materialMap.get(key).get(0).setMATCH_AMOUNT(materialMap.get(key).get(0).getMATCH_AMOUNT().add(balanceAmt));
                            }
                            if (settleItemBO.getAMOUNT_NOTAX().compareTo(rhUntaxAmt) < 0) {
                                BigDecimal balanceAmt = rhUntaxAmt.subtract(settleItemBO.getAMOUNT_NOTAX());
                                materialMap.get(key).get(0).setMATCH_AMOUNT(materialMap.get(key).get(0).getMATCH_AMOUNT().subtract(balanceAmt));
                            }
                        }
                    }
                }
                settleItemBO.setPoLineList(materialMap.get(key));
            }
            settleItemBOList.add(settleItemBO);
        }
        // 查询预付款核销明细
        FscPurWriteOffPO writeOffPO = new FscPurWriteOffPO();
        writeOffPO.setFscOrderId(orderPO.getFscOrderId());
        // Prepayment write-offs recorded for this settlement become linePerpay rows. Each takes
        // its contract number from the order-to-contract map, which stays null when the order had
        // no line.
        List<FscPurWriteOffPO> writeOffPOS = fscPurWriteOffMapper.getList(writeOffPO);
        for (FscPurWriteOffPO writeOff : writeOffPOS) {
            FscUnifySettleWriteOffBO writeOffBO = new FscUnifySettleWriteOffBO();
            writeOffBO.setAMOUNT(writeOff.getWriteOffAmount());
            writeOffBO.setCONTRACT_NUM(orderContractMap.get(writeOff.getOrderId()));
            writeOffBO.setEG_BALANCE_NUM(orderPO.getOrderNo());
            writeOffBO.setEG_PREPAY_NUM(writeOff.getPayOrderNo());
            writeOffBO.setORG_ID(settleBO.getORG_ID());
            writeOffBOList.add(writeOffBO);
        }
        // Only when there are no prepayment write-offs are the charge and change write-off
        // relations used instead. The two sources are concatenated, with charge rows first.
        if (CollectionUtils.isEmpty(writeOffBOList)) {
            // 无预付款核销明细时，取回款及变更核销信息
            List<FscOrderWriteRelationPO> writeRelationPOList = new ArrayList<>();
            List<FscOrderWriteRelationPO> chargeRelationList = fscOrderWriteRelationMapper.getPurWriteOffInfo(orderPO.getFscOrderId());
            if (!CollectionUtils.isEmpty(chargeRelationList)) {
                writeRelationPOList.addAll(chargeRelationList);
            }
            List<FscOrderWriteRelationPO> changeRelationList = fscOrderWriteRelationMapper.getChangeWriteOffInfo(orderPO.getFscOrderId());
            if (!CollectionUtils.isEmpty(changeRelationList)) {
                writeRelationPOList.addAll(changeRelationList);
            }
            for (FscOrderWriteRelationPO fscOrderWriteRelationPO : writeRelationPOList) {
                FscUnifySettleWriteOffBO writeOffBO = new FscUnifySettleWriteOffBO();
                writeOffBO.setAMOUNT(fscOrderWriteRelationPO.getWriteOffAmount());
                writeOffBO.setCONTRACT_NUM(orderContractMap.get(fscOrderWriteRelationPO.getOrderId()));
                writeOffBO.setEG_BALANCE_NUM(orderPO.getOrderNo());
                // For these relation rows, the change or charge number fills the prepay number
                // field.
                writeOffBO.setEG_PREPAY_NUM(fscOrderWriteRelationPO.getChangeChargeNo());
                writeOffBO.setORG_ID(settleBO.getORG_ID());
                writeOffBOList.add(writeOffBO);
            }
        }
    }

    /**
     * 组装结算信息
     *
     * @param orderPO
     * @param settleBO
     */
    private void buildSettleInfo(FscOrderPO orderPO, FscUnifySettleBO settleBO) {
        // 查询订单扩展表
        FscOrderExtPO orderExtPO = new FscOrderExtPO();
        orderExtPO.setFscOrderId(orderPO.getFscOrderId());
        // The extension row is required, since it supplies the unify org, department, person,
        // vendor and company codes, the agent account used for the token and the numeric USER_ID.
        orderExtPO = fscOrderExtMapper.getModelBy(orderExtPO);
        if (orderExtPO == null) {
            throw new FscBusinessException("198888", "未查询到结算单扩展相关信息！");
        }
        // 获取token
        PebExtUnifySettleTokenQryAbilityReqBO tokenQryAbilityReqBO = new PebExtUnifySettleTokenQryAbilityReqBO();
        tokenQryAbilityReqBO.setUserId(orderExtPO.getAgentAccount());
        // The token is fetched for the agent account on the extension row. A non-"0000" response
        // aborts assembly with the service's message.
        PebExtUnifySettleTokenQryAbilityRspBO tokenQryAbilityRspBO = pebExtUnifySettlePersonQryAbilityService.qryUnifyPersonToken(tokenQryAbilityReqBO);
        if (!tokenQryAbilityRspBO.getRespCode().equals("0000")) {
            throw new FscBusinessException(tokenQryAbilityRspBO.getRespCode(), "获取统一结算用户token信息失败：" + tokenQryAbilityRspBO.getMsg());
        }
        // 查询字典
        FscDicDictionaryExernalPO dicExternalPo = new FscDicDictionaryExernalPO();
        dicExternalPo.setPCode("FSC_UNIFY_IS_EQUIP_PURCHASE");
        List<FscDicDictionaryExernalPO> taxIdList = fscDicDictionaryExernalMapper.getListByCondition(dicExternalPo);
        // Maps the purchase flag code to the value sent as YN_PO. The lookup happens only when the
        // flag is 1, so for any other flag YN_PO stays unset.
        Map<String, String> ynMap = taxIdList.stream().collect(Collectors.toMap(FscDicDictionaryExernalPO::getCode, FscDicDictionaryExernalPO::getExernalCode));
        // 封装头部结算单信息
        settleBO.setCOM_CODE(orderExtPO.getUnifyComCode());
        settleBO.setBILL_DATE(DateUtil.dateToStr(orderPO.getCreateTime()));
        settleBO.setVENDOR_NUM(orderExtPO.getSupplierErpCode());
        settleBO.setVENDOR_NAME(orderPO.getPayeeName());
        settleBO.setVENDOR_SITE_CODE(orderExtPO.getVendorSiteName());
        settleBO.setPERSON_ID(orderExtPO.getUnifyUserId());
        settleBO.setPERSON_NAME(orderExtPO.getUnifyUserName());
        settleBO.setDEPT_ID(orderExtPO.getUnifyDeptId());
        settleBO.setDEPT_NAME(orderExtPO.getUnifyDeptName());
        // AMOUNT is the order's total charge. With the invoice type flag set, it also becomes the
        // header's no-tax amount in buildSettleItemInfo.
        settleBO.setAMOUNT(orderPO.getTotalCharge());
        // 是否为设备采购
        if (orderExtPO.getIsEquipPurchase() != null && orderExtPO.getIsEquipPurchase() == 1) {
            settleBO.setYN_PO(ynMap.get(orderExtPO.getIsEquipPurchase().toString()));
        }
        // The prepayment amount on the header is always sent as zero; write-offs travel as
        // separate linePerpay rows instead.
        settleBO.setPREPAY_AMT(BigDecimal.ZERO);
        settleBO.setDESCRIPTIONS(orderPO.getInvoiceRemark());
        settleBO.setORG_ID(orderExtPO.getUnifyOrgId());
        settleBO.setORG_NAME(orderExtPO.getUnifyOrgName());
        settleBO.setSTATUS("N");
        settleBO.setSTATUS_DIS("新建");
        // Type "1", which may come from the request override, marks the header approved; otherwise
        // it stays "N"/"新建".
        if (!StringUtils.isEmpty(orderPO.getType()) && "1".equals(orderPO.getType())) {
            settleBO.setSTATUS("Y");
            settleBO.setSTATUS_DIS("审批通过");
        }
        settleBO.setEG_BALANCE_NUM(orderPO.getOrderNo());
        settleBO.setEG_BALANCE_ID(orderPO.getFscOrderId());
        // ext1 must hold a decimal number, because Long.valueOf throws NumberFormatException on a
        // null or non-numeric value, and that exception aborts assembly.
        settleBO.setUSER_ID(Long.valueOf(orderExtPO.getExt1()));
        settleBO.setToken(tokenQryAbilityRspBO.getData());
    }

    /**
     * 封装结算发票信息
     *
     * @param orderPO
     * @param settleBO
     * @return
     */
    private List<FscUnifySettleInvoiceBO> buildInvoiceInfo(FscOrderPO orderPO, FscUnifySettleBO settleBO, Boolean invoiceTypeFlag) {
        List<FscUnifySettleInvoiceBO> invoiceList = new ArrayList<>();
        FscInvoicePO invoicePO = new FscInvoicePO();
        invoicePO.setFscOrderId(orderPO.getFscOrderId());
        // Each stored invoice of the settlement becomes one invoice line tagged with the header's
        // balance number and org. No invoices gives an empty list, not an error.
        List<FscInvoicePO> invoicePoList = fscInvoiceMapper.getList(invoicePO);
        for (FscInvoicePO fscInvoicePO : invoicePoList) {
            FscUnifySettleInvoiceBO settleInvoiceBO = new FscUnifySettleInvoiceBO();
            settleInvoiceBO.setAMOUNT_INTAX(fscInvoicePO.getAmt());
            // With the flag set, tax is zero and the no-tax amount repeats the invoice's
            // tax-inclusive amount, matching the header and contract lines.
            settleInvoiceBO.setTAX_AMOUNT(invoiceTypeFlag? BigDecimal.ZERO:fscInvoicePO.getTaxAmt());
            settleInvoiceBO.setAMOUNT_NOTAX(invoiceTypeFlag? settleInvoiceBO.getAMOUNT_INTAX():fscInvoicePO.getUntaxAmt());
            settleInvoiceBO.setINVOICE_DATE(fscInvoicePO.getBillDate());
            settleInvoiceBO.setINVOICE_NUM(fscInvoicePO.getInvoiceNo());
            settleInvoiceBO.setINVOICE_ID(fscInvoicePO.getUnifyInvoiceId());
            settleInvoiceBO.setEG_BILL_NUM(settleBO.getEG_BALANCE_NUM());
            settleInvoiceBO.setORG_ID(settleBO.getORG_ID());
            settleInvoiceBO.setORG_NAME(settleBO.getORG_NAME());
            invoiceList.add(settleInvoiceBO);
        }
        return invoiceList;
    }

    /**
     * 发送mq 同步es
     */
    private void sendMq(Long fscOrderId) {
        // Called after both failed assembly and a completed push, with the original request id. It
        // hands that id to the order sync service; any exception it throws reaches the endpoint's
        // caller.
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(fscOrderId);
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
    }

}
