/*
 * Fetches the invoices a supplier has issued for one settlement order from an external invoice
 * service, turns each into an invoice record matched to the order's items, and submits the list
 * through the invoice upload service. getInvoiceData drives the flow: it validates the request,
 * loads the order's invoice header and items, and decides auto-signing. It then optionally
 * verifies each external invoice and builds its record with createEntity, which picks a
 * per-supplier item matching routine. After the upload it updates the order description, sends the
 * sync calls and auto-signs if chosen. Any response code other than "0000" throws
 * FscBusinessException and stops every later step.
 */
package com.zenronix.fsc.bill.ability.impl;

import cn.hutool.core.convert.Convert;
import cn.hutool.core.date.DateUtil;

import com.zenronix.dyc.resource.parse.api.ReStaticResourceParseService;
import com.zenronix.dyc.resource.parse.bo.ReStaticResourceParseReqBO;
import com.zenronix.dyc.resource.parse.bo.ReStaticResourceParseRspBO;
import com.zenronix.fsc.bill.ability.api.FscBillAutoSignAbilityService;
import com.zenronix.fsc.bill.ability.api.FscGetInvoiceDataAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillAutoSignAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscGetInvoiceDataAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscGetInvoiceDataAbilityRspBO;
import com.zenronix.fsc.bill.atom.api.FscFileUploadOSSByUrlAtomService;
import com.zenronix.fsc.bill.atom.bo.FscFileUploadOSSByUrlAtomReqBO;
import com.zenronix.fsc.bill.atom.bo.FscFileUploadOSSByUrlAtomRspBO;
import com.zenronix.fsc.bill.busi.api.FscBillInvoiceUploadBusiService;
import com.zenronix.fsc.bill.busi.api.FscBillOrderDescUpdateBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceUploadBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceUploadBusiRspBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderDescUpdateBusiReqBO;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscInvoiceInfoBO;
import com.zenronix.fsc.bo.InvoiceBO;
import com.zenronix.fsc.bo.InvoiceItemBO;
import com.zenronix.fsc.busibase.atom.api.FscInvoiceCheckAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscInvoiceCheckAtomServiceReqBo;
import com.zenronix.fsc.busibase.atom.bo.FscInvoiceCheckAtomServiceRspBo;
import com.zenronix.fsc.busibase.external.api.bo.FscCfcUniteParamQryListDetailExternalReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscCfcUniteParamQryListDetailExternalRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscGetInvoiceInfoItemReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscGetInvoiceInfoItemRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscGetInvoiceInfoItemSkuRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscGetInvoiceInfoListRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscGetInvoiceInfoReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscGetInvoiceInfoRspBO;
import com.zenronix.fsc.busibase.external.api.cfc.FscCfcUniteParamQryListDetailExternalService;
import com.zenronix.fsc.busibase.external.api.esb.FscGetInvoiceInfoExternalService;
import com.zenronix.fsc.busibase.external.api.esb.FscGetInvoiceInfoItemExternalService;
import com.zenronix.fsc.common.ability.api.FscBillMailSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscComInvoiceDeleteSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscComInvoiceSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscBillMailListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComInvoiceDeleteSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComInvoiceListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.constants.FscBillStatus;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderInvoicePO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderRelationPO;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import com.zenronix.fsc.bill.busi.extension.api.FscInvoiceDeleteSyncService;
import com.zenronix.fsc.bill.busi.extension.bo.FscInvoiceDeleteSyncReqBo;
import com.zenronix.fsc.bill.busi.extension.bo.FscInvoiceDeleteSyncRspBo;
import com.zenronix.fsc.busibase.atom.api.FscSendNotificationExtAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscSendNotificationExtAtomReqBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.po.FscOrderPO;
import java.util.Collections;
import java.util.HashMap;
import cn.hutool.core.util.ObjectUtil;
import com.aliyun.openservices.shade.com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.fsc.busibase.atom.api.FscSendInvoiceMessageAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscSendMessageAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.SendMessageBO;
import com.zenronix.fsc.busibase.atom.bo.SendMessageReceiverBO;
import com.zenronix.umc.general.ability.api.UmcDycMemberQryDetailAbilityService;
import com.zenronix.umc.general.ability.bo.UmcDycMemberQryDetailAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcDycMemberQryDetailAbilityRspBO;
import com.zenronix.fsc.common.ability.api.FscExtSystemInteractiveLogProviderService;
import com.zenronix.fsc.common.ability.bo.FscDealExtSystemInteractiveLogAbilityReqBO;
import java.util.Optional;
/**
 * <p>Title: FscGetInvoiceDataAbilityServiceImpl</p>
 * <p>Description: 获取电商发票</p>
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscGetInvoiceDataAbilityService")
public class FscGetInvoiceDataAbilityServiceImpl implements FscGetInvoiceDataAbilityService {

    /**
     * Logger for this class; a second logger, log, is declared further down, and that one is what
     * sendMessage writes to.
     */
    private static final Logger LOG = LoggerFactory.getLogger(FscGetInvoiceDataAbilityServiceImpl.class);
    /**
     * Used by both sendMq and syncOrderEs to push order changes; sendMq fills in a create time and
     * this class's name as sender, while syncOrderEs fills in the tenant id and name instead.
     */
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;
    @Autowired
    private FscComInvoiceSyncAbilityService fscComInvoiceSyncAbilityService;
    /**
     * Called by sendMq between the order sync and the invoice sync, to clear the order's invoice
     * entries before they are synced again.
     */
    @Autowired
    private FscComInvoiceDeleteSyncAbilityService fscComInvoiceDeleteSyncAbilityService;
    /**
     * Receives the built invoice list from getInvoiceData; its isRepeat flag is passed through
     * unchanged into the caller's response.
     */
    @Autowired
    private FscBillInvoiceUploadBusiService fscBillInvoiceUploadBusiService;
    /**
     * Returns the invoice headers for one order, keyed by markId set to the fscOrderId; the item
     * service below returns the sku lines of a single invoice, looked up by invoice code and id.
     */
    @Autowired
    private FscGetInvoiceInfoExternalService fscGetInvoiceInfoExternalService;
    @Autowired
    private FscGetInvoiceInfoItemExternalService fscGetInvoiceInfoItemExternalService;
    @Autowired
    private FscOrderInvoiceMapper fscOrderInvoiceMapper;
    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;
    /**
     * Configuration lookups by paramCode: operinvoice_sign for auto-signing,
     * invoice_upload_details_2 for how item lines are built, and invoice_check_ plus the order
     * source for amount checks. Every caller treats a respCode other than "0000" as an error.
     */
    @Autowired
    private FscCfcUniteParamQryListDetailExternalService fscCfcUniteParamQryListDetailExternalService;
    @Autowired
    private FscBillMailSyncAbilityService fscBillMailSyncAbilityService;
    @Autowired
    private FscBillAutoSignAbilityService fscBillAutoSignAbilityService;
    @Autowired
    private FscBillOrderDescUpdateBusiService fscBillOrderDescUpdateBusiService;
    /**
     * Translates an internal orderId into the external order number, extOrderNo, which the
     * JD_SUPPLIER_ID, JD_SUPPLIER_ID_VOP and SN_SUPPLIER_ID suppliers use in their item match
     * keys.
     */
    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;
    /**
     * Copies a remote file by URL. getFileUrl(String) falls back to the old URL when the copy
     * fails, whereas getFileUrl(String, Long) throws.
     */
    @Autowired
    private FscFileUploadOSSByUrlAtomService fscFileUploadOSSByUrlAtomService;
    /**
     * Rewrites a static resource URL; urlReplacePlugin uses it in place of the upload copy when
     * useReplacePluginFlag is true.
     */
    @Autowired
    private ReStaticResourceParseService reStaticResourceParseService;
    @Autowired
    private FscInvoiceCheckAtomService fscInvoiceCheckAtomService;
    /**
     * 电商发票替换路径供应商ID
     */
    @Value("#{'${ecom.invoice.convertUrl.supplierId:}'.split(',')}")
    private List<String> convertUrlSupplierIds;
    /**
     * The reqSign value from operinvoice_sign that means sign automatically; any other non-blank
     * value means no auto-sign.
     */
    private static final String AUTO_SIGN = "0";
    private static final String BUSI_NAME = "获取电商发票";
    /**
     * When reqDetailed from invoice_upload_details_2 equals this value, createEntity takes the
     * branch that copies every line figure from the order items instead of using the supplier
     * routines, which take tax and amounts from the invoice lines.
     */
    private static final String NOT_NEED_INVOICE_INFO = "0";

    /**
     * Supplier ids, injected from properties with numeric defaults, that select the matching logic
     * in createEntity. JD_SUPPLIER_ID and JD_SUPPLIER_ID_VOP share one branch and SN_SUPPLIER_ID
     * has its own. Every other supplier uses the orderId-based key.
     */
    @Value("${JD_SUP_ID:100055}")
    private Long JD_SUPPLIER_ID;

    @Value("${JD_SUP_ID_VOP:100054}")
    private Long JD_SUPPLIER_ID_VOP;

    @Value("${SN_SUPPLIER_ID:100057}")
    private Long SN_SUPPLIER_ID;

    /**
     * 获取电商发票是否校验发票
     */
    @Value("${fsc.getInvoiceData.isCheckInvoice:false}")
    private Boolean isCheckInvoice;

    /**
     * Decides how a supplier listed in convertUrlSupplierIds gets its invoice file URL. When true,
     * the URL goes through urlReplacePlugin, which throws on failure. When false, it is copied
     * with getFileUrl(String), which keeps the original URL on failure.
     */
    @Value("${fsc.getInvoiceData.useReplacePluginFlag:false}")
    private Boolean useReplacePluginFlag;

    /**
     * Runs its steps in a fixed order. All checks and the auto-sign decision happen before the
     * upload, so a configuration or verification failure leaves nothing uploaded. The description
     * update, the sync calls and auto-signing run only after the upload returns "0000". An empty
     * external invoice list is not an error: the upload still runs with an empty list. Returns
     * isRepeat from the upload and the auto-sign decision.
     */
    @PostMapping("getInvoiceData")
    @Override
    public FscGetInvoiceDataAbilityRspBO getInvoiceData(@RequestBody FscGetInvoiceDataAbilityReqBO reqBO) {
        FscGetInvoiceDataAbilityRspBO rspBO = new FscGetInvoiceDataAbilityRspBO();
        //1、参数校验
        val(reqBO);
        //2、查询电商发票列表
        FscGetInvoiceInfoReqBO fscGetInvoiceInfoReqBO = new FscGetInvoiceInfoReqBO();
        // proOrgId is not among the fields val checks. String.valueOf turns a null Long into the
        // text "null", both here and in the later item and configuration lookups.
        fscGetInvoiceInfoReqBO.setMarkId(String.valueOf(reqBO.getFscOrderId()));
        fscGetInvoiceInfoReqBO.setSupplierId(String.valueOf(reqBO.getSupplierId()));
        fscGetInvoiceInfoReqBO.setProOrgId(String.valueOf(reqBO.getProOrgId()));
        FscGetInvoiceInfoRspBO invoiceInfo = fscGetInvoiceInfoExternalService.getInvoiceInfo(fscGetInvoiceInfoReqBO);
        // The external response is checked before any database read, so a failed query throws
        // 191031 carrying the provider's own message.
        if (!"0000".equals(invoiceInfo.getRespCode())) {
            throw new FscBusinessException("191031", invoiceInfo.getRespDesc());
        }
        List<FscGetInvoiceInfoListRspBO> invoiceInfoResultList = invoiceInfo.getResult();
        FscOrderInvoicePO fscOrderInvoicePo = new FscOrderInvoicePO();
        fscOrderInvoicePo.setFscOrderId(reqBO.getFscOrderId());
        // The order's single invoice header: its type, category, billing time and operator are
        // copied into every built invoice, and so are its buyer details for the JD_SUPPLIER_ID
        // suppliers.
        fscOrderInvoicePo = fscOrderInvoiceMapper.getModelBy(fscOrderInvoicePo);
        if (null == fscOrderInvoicePo) {
            throw new FscBusinessException("191031", "查询主单发票为空");
        }
        FscOrderItemPO fscOrderItemPo = new FscOrderItemPO();
        fscOrderItemPo.setFscOrderId(reqBO.getFscOrderId());
        // These items are the candidates that every invoice line is matched against, so an order
        // that returns no rows here fails before any external item lookup.
        List<FscOrderItemPO> fscOrderItemPos = fscOrderItemMapper.getListBySkuNumNotZero(fscOrderItemPo);
        if(CollectionUtils.isEmpty(fscOrderItemPos)){
            throw new FscBusinessException("191031", "查询主单明细为空");
        }
        //判断是否需要自动签收
        Boolean isAutoSign = isAutoSign(reqBO);

        //转换发票列表
        List<FscInvoiceInfoBO> fscInvoiceInfoBos = new ArrayList<>();
        // Invoices are processed in list order and appended to the list. When isCheckInvoice is
        // on, a failing check throws before that invoice or any later one is built, so nothing is
        // uploaded. A null or empty result list skips the loop entirely.
        if (!CollectionUtils.isEmpty(invoiceInfoResultList)) {
            for (FscGetInvoiceInfoListRspBO fscGetInvoiceInfoListRspBO : invoiceInfoResultList) {
                //是否校验发票
                if(isCheckInvoice) {
                    invoiceCheck(fscOrderInvoicePo, fscGetInvoiceInfoListRspBO);
                }
                // createEntity queries invoice_upload_details_2 again for each invoice, so each
                // invoice costs one configuration lookup plus one external item call.
                FscInvoiceInfoBO fscInvoiceInfoBO = createEntity(fscGetInvoiceInfoListRspBO, reqBO, fscOrderInvoicePo, fscOrderItemPos);
                fscInvoiceInfoBos.add(fscInvoiceInfoBO);
            }
        }
        //3、上传发票
        FscBillInvoiceUploadBusiReqBO fscBillInvoiceUploadBusiReqBO = new FscBillInvoiceUploadBusiReqBO();
        fscBillInvoiceUploadBusiReqBO.setFscInvoiceInfoBOS(fscInvoiceInfoBos);
        fscBillInvoiceUploadBusiReqBO.setFscOrderId(reqBO.getFscOrderId());
        fscBillInvoiceUploadBusiReqBO.setBusiName(BUSI_NAME);
        fscBillInvoiceUploadBusiReqBO.setCurStatus(FscBillStatus.INVOICING_SUBMISSION.getCode());
        FscBillInvoiceUploadBusiRspBO fscBillInvoiceUploadBusiRspBO = fscBillInvoiceUploadBusiService.dealInvoiceUpload(fscBillInvoiceUploadBusiReqBO);
        // A failed upload throws here, before the description update, the sync calls and
        // auto-signing, so those steps only ever follow a successful upload.
        if (!"0000".equals(fscBillInvoiceUploadBusiRspBO.getRespCode())) {
            throw new FscBusinessException("191031", fscBillInvoiceUploadBusiRspBO.getRespDesc());
        }
        //更新订单描述
        updateOrderDesc(reqBO.getFscOrderId());
        //4、mq同步es
        sendMq(reqBO);
        //5、自动签收
        if(isAutoSign){
            // The return value of dealAutoSign is not read; isAutoSign in the response reports the
            // decision made before the upload, not the outcome of signing.
            autoSign(reqBO);
        }
        rspBO.setIsRepeat(fscBillInvoiceUploadBusiRspBO.getIsRepeat());
        rspBO.setIsAutoSign(isAutoSign);
        return rspBO;
    }

    /**
     * 自动签收
     *
     * @param reqBO
     */
    private void autoSign(FscGetInvoiceDataAbilityReqBO reqBO){
        // Passes the order id and the requesting user's id and name to the auto-sign service; this
        // runs only when isAutoSign returned true.
        FscBillAutoSignAbilityReqBO fscBillAutoSignAbilityReqBO = new FscBillAutoSignAbilityReqBO();
        fscBillAutoSignAbilityReqBO.setFscOrderId(reqBO.getFscOrderId());
        fscBillAutoSignAbilityReqBO.setUserId(reqBO.getUserId());
        fscBillAutoSignAbilityReqBO.setUserName(reqBO.getUserName());
        fscBillAutoSignAbilityService.dealAutoSign(fscBillAutoSignAbilityReqBO);
    }

    /**
     * 查询配置中心，获取是否自动签收标识
     *
     * @param reqBO
     * @return
     */
    private boolean isAutoSign(FscGetInvoiceDataAbilityReqBO reqBO){
        // Only a PURCHASE receive type combined with an OPERTION make type consults
        // operinvoice_sign, scoped by relId set to proOrgId. Every other combination returns false
        // without a remote call. A blank reqSign is treated as a configuration error and throws,
        // so each such org must have the flag set. Example: reqSign "0" returns true, and "1"
        // returns false.
        if (FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType())
                && FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType())) {
            FscCfcUniteParamQryListDetailExternalReqBO fscCfcUniteParamQryListDetailExternalReqBO = new FscCfcUniteParamQryListDetailExternalReqBO();
            fscCfcUniteParamQryListDetailExternalReqBO.setParamCode("operinvoice_sign");
            fscCfcUniteParamQryListDetailExternalReqBO.setRelId(String.valueOf(reqBO.getProOrgId()));
            FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO = fscCfcUniteParamQryListDetailExternalService.qryListDetail(fscCfcUniteParamQryListDetailExternalReqBO);
            if (!"0000".equals(fscCfcUniteParamQryListDetailExternalRspBO.getRespCode())) {
                throw new FscBusinessException("191031", fscCfcUniteParamQryListDetailExternalRspBO.getRespDesc());
            }
            if (StringUtils.isBlank(fscCfcUniteParamQryListDetailExternalRspBO.getReqSign())) {
                throw new FscBusinessException("191031", "查询配置中心[operinvoice_sign]返回[reqSign]为空");
            }
            return AUTO_SIGN.equals(fscCfcUniteParamQryListDetailExternalRspBO.getReqSign());
        }
        return false;
    }

    /**
     * 是否需要发票明细
     * @return false 不需要， true 需要
     */
    private boolean needInvoiceInfos(){
        // Queries invoice_upload_details_2 without a tenant or relId. A blank reqDetailed counts
        // as true; only "0" gives false.
        FscCfcUniteParamQryListDetailExternalReqBO fscCfcUniteParamQryListDetailExternalReqBO = new FscCfcUniteParamQryListDetailExternalReqBO();
        fscCfcUniteParamQryListDetailExternalReqBO.setParamCode("invoice_upload_details_2");
        FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO = fscCfcUniteParamQryListDetailExternalService.qryListDetail(fscCfcUniteParamQryListDetailExternalReqBO);
        if (!"0000".equals(fscCfcUniteParamQryListDetailExternalRspBO.getRespCode())) {
            throw new FscBusinessException("191031", fscCfcUniteParamQryListDetailExternalRspBO.getRespDesc());
        }
        if (!org.apache.commons.lang3.StringUtils.isBlank(fscCfcUniteParamQryListDetailExternalRspBO.getReqDetailed())) {
            String reqDetailed = fscCfcUniteParamQryListDetailExternalRspBO.getReqDetailed();
            return !NOT_NEED_INVOICE_INFO.equals(reqDetailed);
        } else {
            return true;
        }
    }

    /**
     * Rejects a request that is missing fscOrderId, supplierId, receiveType or makeType, throwing
     * code 191000 with the field name. No other field is checked, so nulls elsewhere pass through
     * to the later steps.
     */
    private void val(FscGetInvoiceDataAbilityReqBO reqBO) {
        if (null == reqBO.getFscOrderId()) {
            throw new FscBusinessException("191000", "入参[fscOrderId]为空");
        }
        if (null == reqBO.getSupplierId()) {

            throw new FscBusinessException("191000", "入参[supplierId]为空");
        }
        if (null == reqBO.getReceiveType()) {

            throw new FscBusinessException("191000", "入参[receiveType]为空");
        }
        if (null == reqBO.getMakeType()) {

            throw new FscBusinessException("191000", "入参[makeType]为空");
        }
    }

    /**
     * Builds one invoice record, item lines first and header fields after. When needInvoiceInfos()
     * is false, every invoice sku line is matched to an order item and all values come from that
     * item. Otherwise a supplier routine fills the lines, taking tax, amount and unit from the
     * invoice side. Header amounts come from the external invoice, except that electronic invoices
     * from the JD_SUPPLIER_ID suppliers recompute untaxed and tax amounts from the lines.
     */
    private FscInvoiceInfoBO createEntity(FscGetInvoiceInfoListRspBO fscGetInvoiceInfoListRspBO, FscGetInvoiceDataAbilityReqBO reqBO, FscOrderInvoicePO fscOrderInvoicePo, List<FscOrderItemPO> fscOrderItemPos) {
        // Created per call and used only for billDate, which is formatted as yyyy-MM-dd.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        FscInvoiceInfoBO fscInvoiceInfoBO = new FscInvoiceInfoBO();
        //查询发票明细
        List<InvoiceItemBO> invoiceItemBOList = new ArrayList<>();
        if(!needInvoiceInfos()){
            //查询订单关联关系表
            FscOrderRelationPO fscOrderRelationPO = new FscOrderRelationPO();
            fscOrderRelationPO.setFscOrderId(reqBO.getFscOrderId());
            List<FscOrderRelationPO> fscOrderRelationPOS = fscOrderRelationMapper.getList(fscOrderRelationPO);
            // When two relation rows share an orderId, the last one wins. The map turns each
            // item's orderId into the extOrderNo used in the keys.
            Map<Long, FscOrderRelationPO> orderRelationPOMap = fscOrderRelationPOS.stream().collect(Collectors.toMap(FscOrderRelationPO::getOrderId, Function.identity(), (old, cur) -> cur));
            //2.1、查询发票详情列表
            FscGetInvoiceInfoItemReqBO fscGetInvoiceInfoItemReqBO = new FscGetInvoiceInfoItemReqBO();
            fscGetInvoiceInfoItemReqBO.setInvoiceCode(fscGetInvoiceInfoListRspBO.getInvoiceCode());
            fscGetInvoiceInfoItemReqBO.setInvoiceId(fscGetInvoiceInfoListRspBO.getInvoiceId());
            fscGetInvoiceInfoItemReqBO.setSupplierId(String.valueOf(reqBO.getSupplierId()));
            fscGetInvoiceInfoItemReqBO.setProOrgId(String.valueOf(reqBO.getProOrgId()));
            // In this branch an empty sku list yields an invoice with no item lines, because the
            // loop below adds nothing.
            FscGetInvoiceInfoItemRspBO invoiceInfoItem = fscGetInvoiceInfoItemExternalService.getInvoiceInfoItem(fscGetInvoiceInfoItemReqBO);
            List<FscGetInvoiceInfoItemSkuRspBO> skuEntity = invoiceInfoItem.getResult().getSkuEntity();
            Map<String, FscOrderItemPO> fscOrderItemMap;
            // Order item keys join extOrderNo, skuIdExt and the quantity at scale 5. An item in
            // order "E1" with sku "S9" and quantity 2 gives "E1S92.00000"; a supplier quantity of
            // 2.0 also scales to "2.00000", so both sides match. When keys collide, the first item
            // is kept.
            if (JD_SUPPLIER_ID.equals( reqBO.getSupplierId()) || JD_SUPPLIER_ID_VOP.equals( reqBO.getSupplierId())) {
                fscOrderItemMap = fscOrderItemPos.stream().collect(Collectors.toMap(e -> orderRelationPOMap.get(e.getOrderId()).getExtOrderNo() + e.getSkuIdExt()+ Convert.toStr(e.getNum().setScale(5, RoundingMode.HALF_UP)), o -> o, (old, cur) -> old));

            } else if (SN_SUPPLIER_ID.equals(reqBO.getSupplierId())) {
                fscOrderItemMap = fscOrderItemPos.stream().collect(Collectors.toMap(e -> orderRelationPOMap.get(e.getOrderId()).getExtOrderNo() + e.getSkuIdExt() + Convert.toStr(e.getNum().setScale(5, RoundingMode.HALF_UP)), o -> o, (old, cur) -> old));
            } else {
                // Other suppliers key by the internal orderId instead of extOrderNo, so their
                // invoice lines must carry that id in eOrderId for keys to match.
                fscOrderItemMap = fscOrderItemPos.stream().collect(Collectors.toMap(e -> e.getOrderId() + e.getSkuIdExt()+Convert.toStr(e.getNum().setScale(5, RoundingMode.HALF_UP)), o -> o, (old, cur) -> old));
            }
            Map<String, FscOrderItemPO> finalFscOrderItemMap = fscOrderItemMap;
            skuEntity.forEach(fscGetInvoiceInfoItemSkuRspBO -> {
                String key;
                // The invoice side must build the same text as the order side. The JD_SUPPLIER_ID
                // suppliers supply the order number in supplierOrder; every other supplier
                // supplies it in eOrderId.
                if (JD_SUPPLIER_ID.equals( reqBO.getSupplierId()) || JD_SUPPLIER_ID_VOP.equals( reqBO.getSupplierId())) {
                    key = fscGetInvoiceInfoItemSkuRspBO.getSupplierOrder() + fscGetInvoiceInfoItemSkuRspBO.getExtSkuId()+ Convert.toStr(fscGetInvoiceInfoItemSkuRspBO.getNum().setScale(5, RoundingMode.HALF_UP));
                } else if (SN_SUPPLIER_ID.equals(reqBO.getSupplierId())) {
                    key = fscGetInvoiceInfoItemSkuRspBO.getEOrderId() + fscGetInvoiceInfoItemSkuRspBO.getExtSkuId() + Convert.toStr(fscGetInvoiceInfoItemSkuRspBO.getNum().setScale(5, RoundingMode.HALF_UP));
                } else {
                    key = fscGetInvoiceInfoItemSkuRspBO.getEOrderId() + fscGetInvoiceInfoItemSkuRspBO.getExtSkuId()+ Convert.toStr(fscGetInvoiceInfoItemSkuRspBO.getNum().setScale(5, RoundingMode.HALF_UP));
                }
                // Every sku line must match an order item key, because the result is used directly
                // with no miss branch.
                FscOrderItemPO fscOrderItemPo = finalFscOrderItemMap.get(key);
                InvoiceItemBO invoiceItemBO = new InvoiceItemBO();
                // Quantity, tax rate and every amount are copied from the order item; in this
                // branch the invoice lines contribute only their keys.
                invoiceItemBO.setFscOrderId(fscOrderItemPo.getFscOrderId());
                invoiceItemBO.setAcceptOrderId(fscOrderItemPo.getAcceptOrderId());
                invoiceItemBO.setOrderId(fscOrderItemPo.getOrderId());
                invoiceItemBO.setOrderItemId(fscOrderItemPo.getOrderItemId());
                invoiceItemBO.setSkuId(fscOrderItemPo.getSkuId());
                invoiceItemBO.setSkuName(fscOrderItemPo.getSkuName());
                invoiceItemBO.setSpec(fscOrderItemPo.getSpec());
                invoiceItemBO.setModel(fscOrderItemPo.getModel());
                invoiceItemBO.setPrice(fscOrderItemPo.getPrice());
                invoiceItemBO.setTaxAmt(fscOrderItemPo.getTaxAmt());
                invoiceItemBO.setUnit(fscOrderItemPo.getUnit());
                invoiceItemBO.setTaxCode(fscOrderItemPo.getTaxCode());
                invoiceItemBO.setNum(fscOrderItemPo.getNum());
                invoiceItemBO.setAmt(fscOrderItemPo.getAmt());
                invoiceItemBO.setTaxRate(fscOrderItemPo.getTaxRate());
                invoiceItemBO.setUntaxAmt(fscOrderItemPo.getUntaxAmt());
                invoiceItemBOList.add(invoiceItemBO);
            });
        } else {
            //2.1、查询发票详情列表
            if (JD_SUPPLIER_ID.equals(reqBO.getSupplierId()) || JD_SUPPLIER_ID_VOP.equals(reqBO.getSupplierId())) {
                jdInvoiceItem(fscGetInvoiceInfoListRspBO, reqBO, fscOrderItemPos, invoiceItemBOList);
            } else if (SN_SUPPLIER_ID.equals(reqBO.getSupplierId())) {
                snInvoiceItem(fscGetInvoiceInfoListRspBO, reqBO, fscOrderItemPos, invoiceItemBOList);
            } else {
                otherEcomInvoiceItem(fscGetInvoiceInfoListRspBO, reqBO, fscOrderItemPos, invoiceItemBOList);
            }
        }
        fscInvoiceInfoBO.setInvoiceItemBOS(invoiceItemBOList);
        //发票基本信息
        fscInvoiceInfoBO.setFscOrderId(reqBO.getFscOrderId());
        // Type, category, creation time and operator come from the order's invoice header, while
        // the code, number, date and amounts below come from the external invoice.
        fscInvoiceInfoBO.setInvoiceType(fscOrderInvoicePo.getInvoiceType());
        fscInvoiceInfoBO.setInvoiceCategory(fscOrderInvoicePo.getInvoiceCategory());
        fscInvoiceInfoBO.setCreateTime(fscOrderInvoicePo.getBillTime());
        fscInvoiceInfoBO.setCreateOperId(fscOrderInvoicePo.getBillOperId());
        fscInvoiceInfoBO.setCreateOperName(fscOrderInvoicePo.getBillOperName());

        fscInvoiceInfoBO.setInvoiceCode(fscGetInvoiceInfoListRspBO.getInvoiceCode());
        fscInvoiceInfoBO.setInvoiceNo(fscGetInvoiceInfoListRspBO.getInvoiceId());
        fscInvoiceInfoBO.setVerificationCode(fscGetInvoiceInfoListRspBO.getVerificationCode());
        fscInvoiceInfoBO.setBillDate(simpleDateFormat.format(fscGetInvoiceInfoListRspBO.getInvoiceDate()));
        fscInvoiceInfoBO.setUntaxAmt(fscGetInvoiceInfoListRspBO.getInvoiceNakedAmount());
        // setTax receives the invoice's tax rate, while setTaxAmt on the next line receives the
        // tax amount.
        fscInvoiceInfoBO.setTax(fscGetInvoiceInfoListRspBO.getInvoiceTaxRate());
        fscInvoiceInfoBO.setTaxAmt(fscGetInvoiceInfoListRspBO.getInvoiceTaxAmount());
        fscInvoiceInfoBO.setAmt(fscGetInvoiceInfoListRspBO.getInvoiceAmount());
        if (JD_SUPPLIER_ID.equals(reqBO.getSupplierId()) || JD_SUPPLIER_ID_VOP.equals(reqBO.getSupplierId())) {
            // For electronic invoices from the JD_SUPPLIER_ID suppliers, the header untaxed and
            // tax amounts become sums over the built lines, starting from zero. Lines of 100.00
            // with tax 13.00 and 50.00 with tax 6.50 give 150.00 and 19.50. amt stays the external
            // total, and with no lines both sums are zero.
            if (FscConstants.InvoiceCategory.ELECTRON.equals(fscOrderInvoicePo.getInvoiceCategory())) {
                fscInvoiceInfoBO.setUntaxAmt(invoiceItemBOList.stream().map(InvoiceItemBO::getUntaxAmt).reduce(BigDecimal.ZERO, BigDecimal::add));
                fscInvoiceInfoBO.setTaxAmt(invoiceItemBOList.stream().map(InvoiceItemBO::getTaxAmt).reduce(BigDecimal.ZERO, BigDecimal::add));
            }
            // For the JD_SUPPLIER_ID suppliers, buyer name, tax number, address, phone, account
            // and bank come from the order's own invoice header. For every other supplier they
            // come from the external invoice's title and fields.
            fscInvoiceInfoBO.setBuyName(fscOrderInvoicePo.getBuyName());
            fscInvoiceInfoBO.setTaxNo(fscOrderInvoicePo.getTaxNo());
            fscInvoiceInfoBO.setAddress(fscOrderInvoicePo.getAddress());
            fscInvoiceInfoBO.setPhone(fscOrderInvoicePo.getPhone());
            fscInvoiceInfoBO.setAccount(fscOrderInvoicePo.getAccount());
            fscInvoiceInfoBO.setBank(fscOrderInvoicePo.getBank());
        } else {
            fscInvoiceInfoBO.setBuyName(fscGetInvoiceInfoListRspBO.getTitle());
            fscInvoiceInfoBO.setTaxNo(fscGetInvoiceInfoListRspBO.getEnterpriseTaxpayer());
            fscInvoiceInfoBO.setAddress(fscGetInvoiceInfoListRspBO.getAddress());
            fscInvoiceInfoBO.setPhone(fscGetInvoiceInfoListRspBO.getTel());
            fscInvoiceInfoBO.setAccount(fscGetInvoiceInfoListRspBO.getAccount());
            fscInvoiceInfoBO.setBank(fscGetInvoiceInfoListRspBO.getBank());
        }
        // An attachment is added only when the external invoice has a non-blank file URL;
        // otherwise attachmentList is left unset.
        if (!StringUtils.isBlank(fscGetInvoiceInfoListRspBO.getFileUrl())) {
            List<AttachmentBO> attachmentBos = new ArrayList<>();
            AttachmentBO attachmentBo = new AttachmentBO();
            attachmentBo.setAttachmentType(FscConstants.AttachmentType.INVOICE);
            // 是否替换电商发票路径
            if(convertUrlSupplierIds.contains(reqBO.getSupplierId().toString())){
                // Suppliers listed in convertUrlSupplierIds, compared as text with
                // supplierId.toString(), get a rewritten URL and keep the supplier's original in
                // attachmentUrlSource. All other suppliers keep the supplier URL as is, and no
                // source is set.
                attachmentBo.setAttachmentUrl(useReplacePluginFlag ? urlReplacePlugin(fscGetInvoiceInfoListRspBO) : getFileUrl(fscGetInvoiceInfoListRspBO.getFileUrl()));
                attachmentBo.setAttachmentUrlSource(fscGetInvoiceInfoListRspBO.getFileUrl());
            }else{
                attachmentBo.setAttachmentUrl(fscGetInvoiceInfoListRspBO.getFileUrl());
            }
            attachmentBos.add(attachmentBo);
            fscInvoiceInfoBO.setAttachmentList(attachmentBos);
        }
        return fscInvoiceInfoBO;
    }

    // 替换电商静态资源地址
    private String urlReplacePlugin(FscGetInvoiceInfoListRspBO fscGetInvoiceInfoListRspBO) {
        // Sends the external file URL to the static resource parser and returns the new URL it
        // gives back. Any respCode other than "0000" throws 191000, which aborts the whole request
        // before the upload.
        ReStaticResourceParseReqBO reStaticResourceParseReqBO = new ReStaticResourceParseReqBO();
        reStaticResourceParseReqBO.setStaticResourceUrl(fscGetInvoiceInfoListRspBO.getFileUrl());
        ReStaticResourceParseRspBO reStaticResourceParseRspBO = reStaticResourceParseService.parseStaticResource(reStaticResourceParseReqBO);
        if(!"0000".equals(reStaticResourceParseRspBO.getRespCode())){
            throw new FscBusinessException("191000","发票地址转换异常");
        }
        String newStaticResourceUrl = reStaticResourceParseRspBO.getNewStaticResourceUrl();
        return newStaticResourceUrl;
    }

    /**
     * Matches the sku lines of an SN_SUPPLIER_ID invoice to the order items. Both sides are keyed
     * by external order number, skuIdExt and quantity at scale 5: the order side gets extOrderNo
     * through the relation map, and the invoice side uses eOrderId. A failed or empty sku response
     * throws 191031. Which side drives the loop depends on the two counts.
     */
    private void snInvoiceItem(FscGetInvoiceInfoListRspBO fscGetInvoiceInfoListRspBO, FscGetInvoiceDataAbilityReqBO reqBO, List<FscOrderItemPO> fscOrderItemPos, List<InvoiceItemBO> invoiceItemBOList) {
        //查询订单关联关系表
        FscOrderRelationPO fscOrderRelationPO = new FscOrderRelationPO();
        fscOrderRelationPO.setFscOrderId(reqBO.getFscOrderId());
        List<FscOrderRelationPO> fscOrderRelationPOS = fscOrderRelationMapper.getList(fscOrderRelationPO);
        Map<Long, FscOrderRelationPO> orderRelationPOMap = fscOrderRelationPOS.stream().collect(Collectors.toMap(FscOrderRelationPO::getOrderId, Function.identity(), (old, cur) -> cur));
        //2.1、查询发票详情列表
        FscGetInvoiceInfoItemReqBO fscGetInvoiceInfoItemReqBO = new FscGetInvoiceInfoItemReqBO();
        fscGetInvoiceInfoItemReqBO.setInvoiceCode(fscGetInvoiceInfoListRspBO.getInvoiceCode());
        fscGetInvoiceInfoItemReqBO.setInvoiceId(fscGetInvoiceInfoListRspBO.getInvoiceId());
        fscGetInvoiceInfoItemReqBO.setSupplierId(String.valueOf(reqBO.getSupplierId()));
        fscGetInvoiceInfoItemReqBO.setProOrgId(String.valueOf(reqBO.getProOrgId()));
        FscGetInvoiceInfoItemRspBO invoiceInfoItem = fscGetInvoiceInfoItemExternalService.getInvoiceInfoItem(fscGetInvoiceInfoItemReqBO);
        if (!"0000".equals(invoiceInfoItem.getRespCode())) {
            throw new FscBusinessException("191031", invoiceInfoItem.getRespDesc());
        }
        List<FscGetInvoiceInfoItemSkuRspBO> skuEntity = invoiceInfoItem.getResult().getSkuEntity();
        if(CollectionUtils.isEmpty(skuEntity)){
            throw new FscBusinessException("191031", "获取电商发票Sku列表为空");
        }
        //查询电商返回发票Sku列表
        Map<String, FscGetInvoiceInfoItemSkuRspBO> extInvoiceItemMap = skuEntity.stream().collect(Collectors.toMap(extSku -> extSku.getEOrderId() + extSku.getExtSkuId()+ Convert.toStr(extSku.getNum().setScale(5, RoundingMode.HALF_UP)), v -> v, (old, cur) -> old));
        // Exactly one of the two blocks runs: the map cannot be empty after the check above, and
        // the counts are either >= or <. When the invoice has at least as many distinct lines as
        // there are order items, each item is looked up and skipped if absent. Tax rate, amounts,
        // unit, tax code and quantity then come from the invoice line. Example: 3 lines against 2
        // items takes this path.
        if (!CollectionUtils.isEmpty(extInvoiceItemMap) && extInvoiceItemMap.size() >= fscOrderItemPos.size()) {
            fscOrderItemPos.forEach(fscOrderItemPo -> {
                String extKey = orderRelationPOMap.get(fscOrderItemPo.getOrderId()).getExtOrderNo()  + fscOrderItemPo.getSkuIdExt()+ Convert.toStr(fscOrderItemPo.getNum().setScale(5, RoundingMode.HALF_UP));
                if (!extInvoiceItemMap.containsKey(extKey)) {
                    return;
                }
                InvoiceItemBO invoiceItemBO = new InvoiceItemBO();
                invoiceItemBO.setFscOrderId(fscOrderItemPo.getFscOrderId());
                invoiceItemBO.setAcceptOrderId(fscOrderItemPo.getAcceptOrderId());
                invoiceItemBO.setOrderId(fscOrderItemPo.getOrderId());
                invoiceItemBO.setOrderItemId(fscOrderItemPo.getOrderItemId());
                invoiceItemBO.setSkuId(fscOrderItemPo.getSkuId());
                invoiceItemBO.setSkuName(fscOrderItemPo.getSkuName());
                invoiceItemBO.setSpec(fscOrderItemPo.getSpec());
                invoiceItemBO.setModel(fscOrderItemPo.getModel());
                invoiceItemBO.setPrice(fscOrderItemPo.getPrice());
                //用电商返回的税率、不含税金额等信息
                invoiceItemBO.setTaxRate(Convert.toBigDecimal(extInvoiceItemMap.get(extKey).getTax()));
                invoiceItemBO.setTaxAmt(extInvoiceItemMap.get(extKey).getTaxAmount());
                invoiceItemBO.setUnit(extInvoiceItemMap.get(extKey).getSettleUnit());
                invoiceItemBO.setTaxCode(extInvoiceItemMap.get(extKey).getTaxId());
                invoiceItemBO.setNum(extInvoiceItemMap.get(extKey).getNum());
                invoiceItemBO.setAmt(extInvoiceItemMap.get(extKey).getAmount());
                invoiceItemBO.setUntaxAmt(extInvoiceItemMap.get(extKey).getAmountUnTax());
                invoiceItemBOList.add(invoiceItemBO);
            });
        }
        // With fewer invoice lines than order items, the invoice lines drive the loop, and each
        // line must find an order item under the same key. The tax rate here comes from the order
        // item, while tax amount, unit, tax code, quantity and amounts come from the line.
        // Example: 1 line against 4 items yields exactly 1 item line.
        if (!CollectionUtils.isEmpty(extInvoiceItemMap) && extInvoiceItemMap.size() < fscOrderItemPos.size()) {
            // When order items share a key, the first one is kept, so two items with the same
            // order, sku and quantity collapse into one entry.
            Map<String, FscOrderItemPO> fscOrderItemMap = fscOrderItemPos.stream().collect(Collectors.toMap(e -> orderRelationPOMap.get(e.getOrderId()).getExtOrderNo() + e.getSkuIdExt() + Convert.toStr(e.getNum().setScale(5, RoundingMode.HALF_UP)), o -> o, (old, cur) -> old));
            extInvoiceItemMap.values().forEach(fscGetInvoiceInfoItemSkuRspBO -> {
                String key = fscGetInvoiceInfoItemSkuRspBO.getEOrderId() + fscGetInvoiceInfoItemSkuRspBO.getExtSkuId()+ Convert.toStr(fscGetInvoiceInfoItemSkuRspBO.getNum().setScale(5, RoundingMode.HALF_UP));
                FscOrderItemPO fscOrderItemPO = fscOrderItemMap.get(key);
                InvoiceItemBO invoiceItemBO = new InvoiceItemBO();
                invoiceItemBO.setFscOrderId(fscOrderItemPO.getFscOrderId());
                invoiceItemBO.setAcceptOrderId(fscOrderItemPO.getAcceptOrderId());
                invoiceItemBO.setOrderId(fscOrderItemPO.getOrderId());
                invoiceItemBO.setOrderItemId(fscOrderItemPO.getOrderItemId());
                invoiceItemBO.setSkuId(fscOrderItemPO.getSkuId());
                invoiceItemBO.setSkuName(fscOrderItemPO.getSkuName());
                invoiceItemBO.setSpec(fscOrderItemPO.getSpec());
                invoiceItemBO.setModel(fscOrderItemPO.getModel());
                invoiceItemBO.setPrice(fscOrderItemPO.getPrice());
                invoiceItemBO.setTaxRate(fscOrderItemPO.getTaxRate());
                invoiceItemBO.setTaxAmt(fscGetInvoiceInfoItemSkuRspBO.getTaxAmount());
                invoiceItemBO.setUnit(fscGetInvoiceInfoItemSkuRspBO.getSettleUnit());
                invoiceItemBO.setTaxCode(fscGetInvoiceInfoItemSkuRspBO.getTaxId());
                invoiceItemBO.setNum(fscGetInvoiceInfoItemSkuRspBO.getNum());
                invoiceItemBO.setAmt(fscGetInvoiceInfoItemSkuRspBO.getAmount());
                invoiceItemBO.setUntaxAmt(fscGetInvoiceInfoItemSkuRspBO.getAmountUnTax());
                invoiceItemBOList.add(invoiceItemBO);
            });
        }
    }

    /**
     * Same matching as snInvoiceItem, used for JD_SUPPLIER_ID and JD_SUPPLIER_ID_VOP, except that
     * the invoice side takes its order number from supplierOrder instead of eOrderId. Both key
     * builders must use the same format; changing the scale or the field order on only one side
     * makes every lookup miss.
     */
    private void jdInvoiceItem(FscGetInvoiceInfoListRspBO fscGetInvoiceInfoListRspBO, FscGetInvoiceDataAbilityReqBO reqBO, List<FscOrderItemPO> fscOrderItemPos, List<InvoiceItemBO> invoiceItemBOList) {
        //查询订单关联关系表
        FscOrderRelationPO fscOrderRelationPO = new FscOrderRelationPO();
        fscOrderRelationPO.setFscOrderId(reqBO.getFscOrderId());
        List<FscOrderRelationPO> fscOrderRelationPOS = fscOrderRelationMapper.getList(fscOrderRelationPO);
        Map<Long, FscOrderRelationPO> orderRelationPOMap = fscOrderRelationPOS.stream().collect(Collectors.toMap(FscOrderRelationPO::getOrderId, Function.identity(), (old, cur) -> cur));
        //2.1、查询发票详情列表
        FscGetInvoiceInfoItemReqBO fscGetInvoiceInfoItemReqBO = new FscGetInvoiceInfoItemReqBO();
        fscGetInvoiceInfoItemReqBO.setInvoiceCode(fscGetInvoiceInfoListRspBO.getInvoiceCode());
        fscGetInvoiceInfoItemReqBO.setInvoiceId(fscGetInvoiceInfoListRspBO.getInvoiceId());
        fscGetInvoiceInfoItemReqBO.setSupplierId(String.valueOf(reqBO.getSupplierId()));
        fscGetInvoiceInfoItemReqBO.setProOrgId(String.valueOf(reqBO.getProOrgId()));
        FscGetInvoiceInfoItemRspBO invoiceInfoItem = fscGetInvoiceInfoItemExternalService.getInvoiceInfoItem(fscGetInvoiceInfoItemReqBO);
        if (!"0000".equals(invoiceInfoItem.getRespCode())) {
            throw new FscBusinessException("191031", invoiceInfoItem.getRespDesc());
        }
        List<FscGetInvoiceInfoItemSkuRspBO> skuEntity = invoiceInfoItem.getResult().getSkuEntity();
        if(CollectionUtils.isEmpty(skuEntity)){
            throw new FscBusinessException("191031", "获取电商发票Sku列表为空");
        }
        //查询电商返回发票Sku列表
        Map<String, FscGetInvoiceInfoItemSkuRspBO> extInvoiceItemMap = skuEntity.stream().collect(Collectors.toMap(extSku -> extSku.getSupplierOrder() + extSku.getExtSkuId() + Convert.toStr(extSku.getNum().setScale(5, RoundingMode.HALF_UP)), v -> v, (old, cur) -> old));
        // The direction is chosen by count as in snInvoiceItem: order items drive when the invoice
        // has at least as many distinct keys, and invoice lines drive otherwise.
        if (!CollectionUtils.isEmpty(extInvoiceItemMap) && extInvoiceItemMap.size() >= fscOrderItemPos.size()) {
            fscOrderItemPos.forEach(fscOrderItemPo -> {
                String extKey = orderRelationPOMap.get(fscOrderItemPo.getOrderId()).getExtOrderNo()  + fscOrderItemPo.getSkuIdExt()+ Convert.toStr(fscOrderItemPo.getNum().setScale(5, RoundingMode.HALF_UP));
                if (!extInvoiceItemMap.containsKey(extKey)) {
                    return;
                }
                InvoiceItemBO invoiceItemBO = new InvoiceItemBO();
                invoiceItemBO.setFscOrderId(fscOrderItemPo.getFscOrderId());
                invoiceItemBO.setAcceptOrderId(fscOrderItemPo.getAcceptOrderId());
                invoiceItemBO.setOrderId(fscOrderItemPo.getOrderId());
                invoiceItemBO.setOrderItemId(fscOrderItemPo.getOrderItemId());
                invoiceItemBO.setSkuId(fscOrderItemPo.getSkuId());
                invoiceItemBO.setSkuName(fscOrderItemPo.getSkuName());
                invoiceItemBO.setSpec(fscOrderItemPo.getSpec());
                invoiceItemBO.setModel(fscOrderItemPo.getModel());
                invoiceItemBO.setPrice(fscOrderItemPo.getPrice());
                //用电商返回的税率、不含税金额等信息
                invoiceItemBO.setTaxRate(Convert.toBigDecimal(extInvoiceItemMap.get(extKey).getTax()));
                invoiceItemBO.setTaxAmt(extInvoiceItemMap.get(extKey).getTaxAmount());
                invoiceItemBO.setUnit(extInvoiceItemMap.get(extKey).getSettleUnit());
                invoiceItemBO.setTaxCode(extInvoiceItemMap.get(extKey).getTaxId());
                invoiceItemBO.setNum(extInvoiceItemMap.get(extKey).getNum());
                invoiceItemBO.setAmt(extInvoiceItemMap.get(extKey).getAmount());
                invoiceItemBO.setUntaxAmt(extInvoiceItemMap.get(extKey).getAmountUnTax());
                invoiceItemBOList.add(invoiceItemBO);
            });
        }
        if (!CollectionUtils.isEmpty(extInvoiceItemMap) && extInvoiceItemMap.size() < fscOrderItemPos.size()) {
            Map<String, FscOrderItemPO> fscOrderItemMap = fscOrderItemPos.stream().collect(Collectors.toMap(e -> orderRelationPOMap.get(e.getOrderId()).getExtOrderNo() + e.getSkuIdExt() + Convert.toStr(e.getNum().setScale(5, RoundingMode.HALF_UP)), o -> o, (old, cur) -> old));
            extInvoiceItemMap.values().forEach(fscGetInvoiceInfoItemSkuRspBO -> {
                String key = fscGetInvoiceInfoItemSkuRspBO.getSupplierOrder() + fscGetInvoiceInfoItemSkuRspBO.getExtSkuId()+ Convert.toStr(fscGetInvoiceInfoItemSkuRspBO.getNum().setScale(5, RoundingMode.HALF_UP));
                FscOrderItemPO fscOrderItemPO = fscOrderItemMap.get(key);
                InvoiceItemBO invoiceItemBO = new InvoiceItemBO();
                invoiceItemBO.setFscOrderId(fscOrderItemPO.getFscOrderId());
                invoiceItemBO.setAcceptOrderId(fscOrderItemPO.getAcceptOrderId());
                invoiceItemBO.setOrderId(fscOrderItemPO.getOrderId());
                invoiceItemBO.setOrderItemId(fscOrderItemPO.getOrderItemId());
                invoiceItemBO.setSkuId(fscOrderItemPO.getSkuId());
                invoiceItemBO.setSkuName(fscOrderItemPO.getSkuName());
                invoiceItemBO.setSpec(fscOrderItemPO.getSpec());
                invoiceItemBO.setModel(fscOrderItemPO.getModel());
                invoiceItemBO.setPrice(fscOrderItemPO.getPrice());
                invoiceItemBO.setTaxRate(fscOrderItemPO.getTaxRate());
                invoiceItemBO.setTaxAmt(fscGetInvoiceInfoItemSkuRspBO.getTaxAmount());
                invoiceItemBO.setUnit(fscGetInvoiceInfoItemSkuRspBO.getSettleUnit());
                invoiceItemBO.setTaxCode(fscGetInvoiceInfoItemSkuRspBO.getTaxId());
                invoiceItemBO.setNum(fscGetInvoiceInfoItemSkuRspBO.getNum());
                invoiceItemBO.setAmt(fscGetInvoiceInfoItemSkuRspBO.getAmount());
                invoiceItemBO.setUntaxAmt(fscGetInvoiceInfoItemSkuRspBO.getAmountUnTax());
                invoiceItemBOList.add(invoiceItemBO);
            });
        }
    }

    /**
     * Matching for suppliers other than JD_SUPPLIER_ID, JD_SUPPLIER_ID_VOP and SN_SUPPLIER_ID. The
     * order side keys by the internal orderId with no relation lookup, and the invoice side keys
     * by eOrderId, so the supplier must echo the internal id. Example: order 12345, sku "S9" and
     * quantity 1 give "12345S91.00000" on both sides.
     */
    private void otherEcomInvoiceItem(FscGetInvoiceInfoListRspBO fscGetInvoiceInfoListRspBO, FscGetInvoiceDataAbilityReqBO reqBO, List<FscOrderItemPO> fscOrderItemPos, List<InvoiceItemBO> invoiceItemBOList) {
        //2.1、查询发票详情列表
        FscGetInvoiceInfoItemReqBO fscGetInvoiceInfoItemReqBO = new FscGetInvoiceInfoItemReqBO();
        fscGetInvoiceInfoItemReqBO.setInvoiceCode(fscGetInvoiceInfoListRspBO.getInvoiceCode());
        fscGetInvoiceInfoItemReqBO.setInvoiceId(fscGetInvoiceInfoListRspBO.getInvoiceId());
        fscGetInvoiceInfoItemReqBO.setSupplierId(String.valueOf(reqBO.getSupplierId()));
        fscGetInvoiceInfoItemReqBO.setProOrgId(String.valueOf(reqBO.getProOrgId()));
        FscGetInvoiceInfoItemRspBO invoiceInfoItem = fscGetInvoiceInfoItemExternalService.getInvoiceInfoItem(fscGetInvoiceInfoItemReqBO);
        if (!"0000".equals(invoiceInfoItem.getRespCode())) {
            throw new FscBusinessException("191031", invoiceInfoItem.getRespDesc());
        }
        List<FscGetInvoiceInfoItemSkuRspBO> skuEntity = invoiceInfoItem.getResult().getSkuEntity();
        if(CollectionUtils.isEmpty(skuEntity)){
            throw new FscBusinessException("191031", "获取电商发票Sku列表为空");
        }
        //查询电商返回发票Sku列表
        Map<String, FscGetInvoiceInfoItemSkuRspBO> extInvoiceItemMap = skuEntity.stream().collect(Collectors.toMap(extSku -> extSku.getEOrderId() + extSku.getExtSkuId()+ Convert.toStr(extSku.getNum().setScale(5, RoundingMode.HALF_UP)), v -> v, (old, cur) -> old));
        if (!CollectionUtils.isEmpty(extInvoiceItemMap) && extInvoiceItemMap.size() >= fscOrderItemPos.size()) {
            fscOrderItemPos.forEach(fscOrderItemPo -> {
                // Concatenating the Long orderId with strings yields its decimal digits, which is
                // why it can equal an eOrderId holding the same number as text.
                String extKey = fscOrderItemPo.getOrderId() + fscOrderItemPo.getSkuIdExt()+ Convert.toStr(fscOrderItemPo.getNum().setScale(5, RoundingMode.HALF_UP));
                if (!extInvoiceItemMap.containsKey(extKey)) {
                    return;
                }
                InvoiceItemBO invoiceItemBO = new InvoiceItemBO();
                invoiceItemBO.setFscOrderId(fscOrderItemPo.getFscOrderId());
                invoiceItemBO.setAcceptOrderId(fscOrderItemPo.getAcceptOrderId());
                invoiceItemBO.setOrderId(fscOrderItemPo.getOrderId());
                invoiceItemBO.setOrderItemId(fscOrderItemPo.getOrderItemId());
                invoiceItemBO.setSkuId(fscOrderItemPo.getSkuId());
                invoiceItemBO.setSkuName(fscOrderItemPo.getSkuName());
                invoiceItemBO.setSpec(fscOrderItemPo.getSpec());
                invoiceItemBO.setModel(fscOrderItemPo.getModel());
                invoiceItemBO.setPrice(fscOrderItemPo.getPrice());
                //用电商返回的税率、不含税金额等信息
                invoiceItemBO.setTaxRate(Convert.toBigDecimal(extInvoiceItemMap.get(extKey).getTax()));
                invoiceItemBO.setTaxAmt(extInvoiceItemMap.get(extKey).getTaxAmount());
                invoiceItemBO.setUnit(extInvoiceItemMap.get(extKey).getSettleUnit());
                invoiceItemBO.setTaxCode(extInvoiceItemMap.get(extKey).getTaxId());
                invoiceItemBO.setNum(extInvoiceItemMap.get(extKey).getNum());
                invoiceItemBO.setAmt(extInvoiceItemMap.get(extKey).getAmount());
                invoiceItemBO.setUntaxAmt(extInvoiceItemMap.get(extKey).getAmountUnTax());
                invoiceItemBOList.add(invoiceItemBO);
            });
        }
        if (!CollectionUtils.isEmpty(extInvoiceItemMap) && extInvoiceItemMap.size() < fscOrderItemPos.size()) {
            // Order-side keys in this block use the internal orderId, matching the key format used
            // in the loop above.
            Map<String, FscOrderItemPO> fscOrderItemMap = fscOrderItemPos.stream().collect(Collectors.toMap(e -> e.getOrderId() + e.getSkuIdExt()+ Convert.toStr(e.getNum().setScale(5, RoundingMode.HALF_UP)), o -> o, (old, cur) -> old));
            extInvoiceItemMap.values().forEach(fscGetInvoiceInfoItemSkuRspBO -> {
                String key = fscGetInvoiceInfoItemSkuRspBO.getEOrderId() + fscGetInvoiceInfoItemSkuRspBO.getExtSkuId()+ Convert.toStr(fscGetInvoiceInfoItemSkuRspBO.getNum().setScale(5, RoundingMode.HALF_UP));
                FscOrderItemPO fscOrderItemPO = fscOrderItemMap.get(key);
                InvoiceItemBO invoiceItemBO = new InvoiceItemBO();
                invoiceItemBO.setFscOrderId(fscOrderItemPO.getFscOrderId());
                invoiceItemBO.setAcceptOrderId(fscOrderItemPO.getAcceptOrderId());
                invoiceItemBO.setOrderId(fscOrderItemPO.getOrderId());
                invoiceItemBO.setOrderItemId(fscOrderItemPO.getOrderItemId());
                invoiceItemBO.setSkuId(fscOrderItemPO.getSkuId());
                invoiceItemBO.setSkuName(fscOrderItemPO.getSkuName());
                invoiceItemBO.setSpec(fscOrderItemPO.getSpec());
                invoiceItemBO.setModel(fscOrderItemPO.getModel());
                invoiceItemBO.setPrice(fscOrderItemPO.getPrice());
                invoiceItemBO.setTaxRate(fscOrderItemPO.getTaxRate());
                invoiceItemBO.setTaxAmt(fscGetInvoiceInfoItemSkuRspBO.getTaxAmount());
                invoiceItemBO.setUnit(fscGetInvoiceInfoItemSkuRspBO.getSettleUnit());
                invoiceItemBO.setTaxCode(fscGetInvoiceInfoItemSkuRspBO.getTaxId());
                invoiceItemBO.setNum(fscGetInvoiceInfoItemSkuRspBO.getNum());
                invoiceItemBO.setAmt(fscGetInvoiceInfoItemSkuRspBO.getAmount());
                invoiceItemBO.setUntaxAmt(fscGetInvoiceInfoItemSkuRspBO.getAmountUnTax());
                invoiceItemBOList.add(invoiceItemBO);
            });
        }
    }

    /**
     * Copies the supplier file through uploadFileByBrl and returns the new URL. On any respCode
     * other than "0000" it returns the original URL instead, so a copy failure never stops the
     * invoice from being built.
     */
    private String getFileUrl(String fileUrl) {
        FscFileUploadOSSByUrlAtomReqBO fscFileUploadOSSByUrlAtomReqBO = new FscFileUploadOSSByUrlAtomReqBO();
        fscFileUploadOSSByUrlAtomReqBO.setOldUrl(fileUrl);
        FscFileUploadOSSByUrlAtomRspBO fscFileUploadOSSByUrlAtomRspBO = fscFileUploadOSSByUrlAtomService.uploadFileByBrl(fscFileUploadOSSByUrlAtomReqBO);
        if (!"0000".equals(fscFileUploadOSSByUrlAtomRspBO.getRespCode())) {
            return fileUrl;
        }
        return fscFileUploadOSSByUrlAtomRspBO.getFileUrl();
    }

    /**
     * Issues the follow-up calls after a successful upload: the order sync, the invoice delete,
     * the invoice sync, and then the mail sync only for the OPERTION make type. Each request
     * carries the current time and this class's name as sender. Return values are not read, so a
     * failed sync surfaces only if the service throws.
     */
    private void sendMq(FscGetInvoiceDataAbilityReqBO reqBO) {
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(reqBO.getFscOrderId());
        fscComOrderListSyncAbilityReqBO.setCreateTime(new Date());
        fscComOrderListSyncAbilityReqBO.setSendService(this.getClass().getName());
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
        //插入发票之前删除原有的发票
        FscComInvoiceDeleteSyncAbilityReqBO fscComInvoiceDeleteSyncAbilityReqBO = new FscComInvoiceDeleteSyncAbilityReqBO();
        fscComInvoiceDeleteSyncAbilityReqBO.setFscOrderId(reqBO.getFscOrderId());
        fscComInvoiceDeleteSyncAbilityService.deleteComInvoiceSyncEs(fscComInvoiceDeleteSyncAbilityReqBO);
        FscComInvoiceListSyncAbilityReqBO fscComInvoiceListSyncAbilityReqBO = new FscComInvoiceListSyncAbilityReqBO();
        fscComInvoiceListSyncAbilityReqBO.setFscOrderId(reqBO.getFscOrderId());
        fscComInvoiceListSyncAbilityReqBO.setCreateTime(new Date());
        fscComInvoiceListSyncAbilityReqBO.setSendService(this.getClass().getName());
        fscComInvoiceSyncAbilityService.dealComOrderSyncEs(fscComInvoiceListSyncAbilityReqBO);
        if (FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType())) {
            FscBillMailListSyncAbilityReqBO fscBillMailListSyncAbilityReqBO = new FscBillMailListSyncAbilityReqBO();
            fscBillMailListSyncAbilityReqBO.setFscOrderId(reqBO.getFscOrderId());
            fscBillMailListSyncAbilityReqBO.setCreateTime(new Date());
            fscBillMailListSyncAbilityReqBO.setSendService(this.getClass().getName());
            fscBillMailSyncAbilityService.syncBillMail(fscBillMailListSyncAbilityReqBO);
        }
    }

    /**
     * 发票校验
     * @param fscOrderInvoicePO
     * @param fscInvoiceInfoBO
     */
    private void invoiceCheck(FscOrderInvoicePO fscOrderInvoicePO, FscGetInvoiceInfoListRspBO fscInvoiceInfoBO){
        // Verifies one external invoice before it is built. It sends the order header's invoice
        // type and category, the external invoice id as the number, its code, and its date
        // formatted as yyyy-MM-dd. A failure throws with the checker's own respCode rather than
        // 191031, and the checker's description is prefixed in the message.
        FscInvoiceCheckAtomServiceReqBo fscInvoiceCheckAtomServiceReqBo = new FscInvoiceCheckAtomServiceReqBo();
        fscInvoiceCheckAtomServiceReqBo.setInvoiceType(fscOrderInvoicePO.getInvoiceType());
        fscInvoiceCheckAtomServiceReqBo.setInvoiceCategory(fscOrderInvoicePO.getInvoiceCategory());
        InvoiceBO invoiceBO = new InvoiceBO();
        invoiceBO.setInvoiceNo(fscInvoiceInfoBO.getInvoiceId());
        invoiceBO.setInvoiceCode(fscInvoiceInfoBO.getInvoiceCode());
        invoiceBO.setBillDate(DateUtil.format(fscInvoiceInfoBO.getInvoiceDate(), "yyyy-MM-dd"));
        fscInvoiceCheckAtomServiceReqBo.setInvoiceBO(invoiceBO);
        FscInvoiceCheckAtomServiceRspBo fscInvoiceCheckAtomServiceRspBo = fscInvoiceCheckAtomService.checkInvoice(fscInvoiceCheckAtomServiceReqBo);
        if(!"0000".equals(fscInvoiceCheckAtomServiceRspBo.getRespCode())){
            throw new FscBusinessException(fscInvoiceCheckAtomServiceRspBo.getRespCode(), "电商返回发票异常：" + fscInvoiceCheckAtomServiceRspBo.getRespDesc());
        }
    }

    /**
     * 更新订单描述
     * @param fscOrderId fsc订单Id
     */
    private void updateOrderDesc(Long fscOrderId){
        // Asks the description service to refresh the order with successRetransFlag set to "1".
        // The tenant-aware overload below additionally sets the invoicing state, the failure
        // reason and the tenant id.
        FscBillOrderDescUpdateBusiReqBO fscBillOrderDescUpdateBusiReqBO = new FscBillOrderDescUpdateBusiReqBO();
        fscBillOrderDescUpdateBusiReqBO.setFscOrderId(fscOrderId);
        fscBillOrderDescUpdateBusiReqBO.setSuccessRetransFlag("1");
        fscBillOrderDescUpdateBusiService.dealOrderDesc(fscBillOrderDescUpdateBusiReqBO);
    }

    /**
     * Logger used by sendMessage for the outgoing message request and for the case where no email
     * is found.
     */
    private static final Logger log = LoggerFactory.getLogger(FscGetInvoiceDataAbilityServiceImpl.class);

    @Autowired
    private FscInvoiceDeleteSyncService fscInvoiceDeleteSyncService;

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscSendNotificationExtAtomService fscSendNotificationExtAtomService;

    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;

    /**
     * Supplier ids injected from properties with numeric defaults; fullElecId is held as a String,
     * unlike the Long ids.
     */
    @Value("${SUPPLIER_JD_ID_FL:202200511}")
    private Long jdIdFl;

    @Value("${SUPPLIER_SUNING_FL:202200512}")
    private Long snIdFl;

    @Value("${SUPPLIER_FULL_ELEC_ID:100060}")
    private String fullElecId;

    /**
     * Normalises a price. A null, or any value numerically equal to zero such as 0 or 0.000,
     * becomes 0.00 with scale 2; compareTo is used so that scale does not affect the zero test.
     * Every other value, negatives included, is returned unchanged with its scale.
     */
    private BigDecimal dealPrice(BigDecimal b) {
        if (b == null || b.compareTo(BigDecimal.ZERO) == 0) {
            return new BigDecimal("0.00");
        }
        return b;
    }

    @Autowired
    private FscSendInvoiceMessageAtomService fscSendInvoiceMessageAtomService;

    /**
     * Reads the same JD_SUP_ID property and default as JD_SUPPLIER_ID, so the two fields always
     * hold the same value.
     */
    @Value("${JD_SUP_ID:100055}")
    private Long JD_SUP_ID;

    @Autowired
    private UmcDycMemberQryDetailAbilityService umcDycMemberQryDetailAbilityService;

    /**
     * Tenant-scoped version of the invoice_upload_details_2 lookup that sends sysTenantId. The
     * outcome rule is the same as the no-argument version: a blank reqDetailed, or any value other
     * than "0", gives true.
     */
    private boolean needInvoiceInfos(Long sysTenantId){

        FscCfcUniteParamQryListDetailExternalReqBO fscCfcUniteParamQryListDetailExternalReqBO=new FscCfcUniteParamQryListDetailExternalReqBO();
        fscCfcUniteParamQryListDetailExternalReqBO.setParamCode("invoice_upload_details_2");
        fscCfcUniteParamQryListDetailExternalReqBO.setSysTenantId(sysTenantId);
        FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO = fscCfcUniteParamQryListDetailExternalService.qryListDetail(fscCfcUniteParamQryListDetailExternalReqBO);
        if (!"0000".equals(fscCfcUniteParamQryListDetailExternalRspBO.getRespCode())) {
            throw new FscBusinessException("191031", fscCfcUniteParamQryListDetailExternalRspBO.getRespDesc());
        }
        if(!org.apache.commons.lang3.StringUtils.isBlank(fscCfcUniteParamQryListDetailExternalRspBO.getReqDetailed())){
            String  reqDetailed=fscCfcUniteParamQryListDetailExternalRspBO.getReqDetailed();
            //0 代表不生成发票明细
            if(NOT_NEED_INVOICE_INFO.equals(reqDetailed)){
                return false;
            }
        }
        return true;
    }

    /**
     * Tenant-aware copy of a file URL. Unlike getFileUrl(String), it throws with the upload
     * service's own code and description on failure, and it returns innerFileUrl rather than
     * fileUrl.
     */
    private String getFileUrl(String fileUrl, Long sysTenantId) {
        FscFileUploadOSSByUrlAtomReqBO fscFileUploadOSSByUrlAtomReqBO = new FscFileUploadOSSByUrlAtomReqBO();
        fscFileUploadOSSByUrlAtomReqBO.setOldUrl(fileUrl);
        fscFileUploadOSSByUrlAtomReqBO.setSysTenantId(sysTenantId);
        FscFileUploadOSSByUrlAtomRspBO fscFileUploadOSSByUrlAtomRspBO = fscFileUploadOSSByUrlAtomService.uploadFileByBrl(fscFileUploadOSSByUrlAtomReqBO);
        if (!"0000".equals(fscFileUploadOSSByUrlAtomRspBO.getRespCode())) {
            throw new FscBusinessException(fscFileUploadOSSByUrlAtomRspBO.getRespCode(),
                    fscFileUploadOSSByUrlAtomRspBO.getRespDesc());
        }
        return fscFileUploadOSSByUrlAtomRspBO.getInnerFileUrl();
    }

    /**
     * Besides successRetransFlag "1", this version passes the invoicing state, the failure reason
     * and the tenant id, so the description service can record a failed or finished invoicing.
     */
    private void updateOrderDesc(Long fscOrderId , Integer invoicingState,String invoicingFailReason,Long sysTenantId){
        //修改主单开票状态
        FscBillOrderDescUpdateBusiReqBO fscBillOrderDescUpdateBusiReqBO=new FscBillOrderDescUpdateBusiReqBO();
        fscBillOrderDescUpdateBusiReqBO.setFscOrderId(fscOrderId);
        fscBillOrderDescUpdateBusiReqBO.setSuccessRetransFlag("1");
        fscBillOrderDescUpdateBusiReqBO.setInvoicingState(invoicingState);
        fscBillOrderDescUpdateBusiReqBO.setInvoicingFailReason(invoicingFailReason);
        fscBillOrderDescUpdateBusiReqBO.setSysTenantId(sysTenantId);
        fscBillOrderDescUpdateBusiService.dealOrderDesc(fscBillOrderDescUpdateBusiReqBO);
    }

    /**
     * Sends only the order sync, tagged with the request's tenant id and name. It sets no create
     * time or sender and makes no invoice or mail sync calls.
     */
    private void syncOrderEs(Long fscOrderId,FscGetInvoiceDataAbilityReqBO reqBO) {
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO =new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(fscOrderId);
        fscComOrderListSyncAbilityReqBO.setSysTenantId(reqBO.getSysTenantId());
        fscComOrderListSyncAbilityReqBO.setSysTenantName(reqBO.getSysTenantName());
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
    }

    /**
     * Builds one INVOICE_FINISH_NOTICE message for the order, naming its number, purchaser and
     * supplier, with a fixed sender id of "1". The recipient's regEmail is fetched from the member
     * service. The message is sent only when an email is present; otherwise a log line is the only
     * effect.
     */
    private void sendMessage(FscOrderPO fscOrderPO){
        FscSendMessageAtomReqBO fscSendMessageAtomReqBO=new FscSendMessageAtomReqBO();
        List<SendMessageBO> sendMessageBOList=new ArrayList<>();
        SendMessageBO sendMessageBO=new SendMessageBO();
        sendMessageBO.setFscOrderNo(fscOrderPO.getOrderNo());
        sendMessageBO.setPurchaserName(fscOrderPO.getPurchaserName());
        sendMessageBO.setSupplierName(fscOrderPO.getSupplierName());
        sendMessageBO.setTaskCode("INVOICE_FINISH_NOTICE");
        sendMessageBO.setSendId("1");
        sendMessageBO.setSendName("系统管理员");
        //需要发送的人
        Long receiverId = ObjectUtil.isEmpty(fscOrderPO.getSwapUserId()) ? fscOrderPO.getCreateOperId():fscOrderPO.getSwapUserId();
        UmcDycMemberQryDetailAbilityReqBO umcDycMemberQryDetailAbilityReqBO=new UmcDycMemberQryDetailAbilityReqBO();
        umcDycMemberQryDetailAbilityReqBO.setMemId(receiverId);
        UmcDycMemberQryDetailAbilityRspBO umcDycMemberQryDetailAbilityRspBO = umcDycMemberQryDetailAbilityService.qryMemberDetail(umcDycMemberQryDetailAbilityReqBO);
        //判断有没有邮箱地址
        if(!ObjectUtil.isEmpty(umcDycMemberQryDetailAbilityRspBO.getMemberBO().getRegEmail())){
            List<SendMessageReceiverBO> sendMessageReceiverBOList=new ArrayList<>();
            SendMessageReceiverBO sendMessageReceiverBO=new SendMessageReceiverBO();
            sendMessageReceiverBO.setReceiverId(String.valueOf(receiverId));
            sendMessageReceiverBO.setReceiverName(fscOrderPO.getCreateOperName());
            sendMessageReceiverBO.setEMail(umcDycMemberQryDetailAbilityRspBO.getMemberBO().getRegEmail());
            sendMessageReceiverBOList.add(sendMessageReceiverBO);
            sendMessageBO.setReceiverBOList(sendMessageReceiverBOList);
            sendMessageBOList.add(sendMessageBO);
            fscSendMessageAtomReqBO.setSendMessageBOList(sendMessageBOList);
            fscSendMessageAtomReqBO.setSysTenantId(fscOrderPO.getSysTenantId());
            log.info("发送站内信入参:{}", com.alibaba.fastjson.JSON.toJSONString(fscSendMessageAtomReqBO));
            fscSendInvoiceMessageAtomService.sendMessageAtomService(fscSendMessageAtomReqBO);
        }else{
            log.info("为查询到邮箱:结算单：{}",fscOrderPO.getOrderNo());
        }
    }

    /**
     * Decides whether the invoices cover the order, using rules read from invoice_check_ plus the
     * order source for the given tenant; a failed lookup throws 191019. Each check runs only when
     * its flag is "1", and the first failing check returns false. true means every enabled check
     * passed, or none was enabled.
     */
    private Boolean checkCfcParam(List<FscInvoiceInfoBO>  fscInvoiceInfoBos,FscOrderPO fscOrderPO,List<FscOrderItemPO> fscOrderItemPos,Long sysTenantId){
        FscCfcUniteParamQryListDetailExternalReqBO fscCfcUniteParamQryListDetailExternalReqBO=new FscCfcUniteParamQryListDetailExternalReqBO();
        fscCfcUniteParamQryListDetailExternalReqBO.setParamCode("invoice_check_"+fscOrderPO.getOrderSource());
        fscCfcUniteParamQryListDetailExternalReqBO.setSysTenantId(sysTenantId);
        FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO = fscCfcUniteParamQryListDetailExternalService.qryListDetail(fscCfcUniteParamQryListDetailExternalReqBO);
        if (!"0000".equals(fscCfcUniteParamQryListDetailExternalRspBO.getRespCode())) {
            throw new FscBusinessException("191019", fscCfcUniteParamQryListDetailExternalRspBO.getRespDesc());
        }
        // 汇总发票含税总额、不含税总额、税额
        BigDecimal invoiceAmt=BigDecimal.ZERO;
        BigDecimal invoiceUnTaxAmt=BigDecimal.ZERO;
        BigDecimal invoiceTax=BigDecimal.ZERO;
        // The totals use getters that FscInvoiceInfoBO inherits from InvoiceBO. With no invoices
        // all three stay zero, so an enabled check against a positive order total fails.
        if(!CollectionUtils.isEmpty(fscInvoiceInfoBos)) {
             invoiceAmt = fscInvoiceInfoBos.stream().map(InvoiceBO::getAmt).reduce(BigDecimal.ZERO, BigDecimal::add);
             invoiceUnTaxAmt = fscInvoiceInfoBos.stream().map(InvoiceBO::getUntaxAmt).reduce(BigDecimal.ZERO, BigDecimal::add);
             invoiceTax = fscInvoiceInfoBos.stream().map(InvoiceBO::getTaxAmt).reduce(BigDecimal.ZERO, BigDecimal::add);
        }


        //电商专用校验维度：检查订单含税总额，发票总额需不小于订单含税总额
        if("1".equals(fscCfcUniteParamQryListDetailExternalRspBO.getTotalAmountCheck())){
            // Invoices totalling 99.00 against a totalCharge of 100.00 return false; a total of
            // 100.00 or more passes this check.
            if(invoiceAmt.compareTo(fscOrderPO.getTotalCharge())<0){
                return false;
            }

        }
        //电商专用校验维度：订单不含税总额，订单不含税总额减去差值后小于等于发票不含税总额
        if("1".equals(fscCfcUniteParamQryListDetailExternalRspBO.getTotalAmountExCheck())){
            if(!StringUtils.isBlank(fscCfcUniteParamQryListDetailExternalRspBO.getTotalAmountExOtherCheck())){
                // The tolerance is configured in hundredths, so "50" becomes 0.50, and the order's
                // untaxed total is summed over its items. Example: order 100.00, invoices 99.60
                // plus 0.50 gives 100.10, which passes; invoices of 99.40 give 99.90 and return
                // false. A blank tolerance skips the check, and non-numeric text makes new
                // BigDecimal throw NumberFormatException.
                BigDecimal diffUntaxAmt=new BigDecimal( fscCfcUniteParamQryListDetailExternalRspBO.getTotalAmountExOtherCheck());
                BigDecimal diffUntaxAmt1 = diffUntaxAmt.divide(BigDecimal.valueOf(100));
                BigDecimal orderUntaxAmt = fscOrderItemPos.stream().map(FscOrderItemPO::getUntaxAmt).reduce(BigDecimal.ZERO, BigDecimal::add);
                if(invoiceUnTaxAmt.add(diffUntaxAmt1).compareTo(orderUntaxAmt)<0){
                    return false;
                }
            }
        }
        //电商专用校验维度：检查订单税额，订单税额减去差值后小于等于发票税额
        if("1".equals(fscCfcUniteParamQryListDetailExternalRspBO.getTaxAmountCheck())){
            if(!StringUtils.isBlank(fscCfcUniteParamQryListDetailExternalRspBO.getTaxAmountOtherCheck())){
                // Same rule applied to tax: the order's tax is summed over its items, and the
                // tolerance in hundredths is added to the invoice tax. Example: order tax 13.00
                // with invoice tax 12.80 and tolerance "30" gives 13.10, which passes; tolerance
                // "10" gives 12.90 and returns false.
                BigDecimal diffTaxAmt=new BigDecimal( fscCfcUniteParamQryListDetailExternalRspBO.getTaxAmountOtherCheck());
                BigDecimal diffTaxAmt1 = diffTaxAmt.divide(BigDecimal.valueOf(100));
                BigDecimal orderTaxAmt = fscOrderItemPos.stream().map(FscOrderItemPO::getTaxAmt).reduce(BigDecimal.ZERO, BigDecimal::add);
                if(invoiceTax.add(diffTaxAmt1).compareTo(orderTaxAmt)<0){
                    return false;
                }
            }
        }
        return true;
    }

    @Autowired
    private FscExtSystemInteractiveLogProviderService fscExtSystemInteractiveLogProviderService;
}
