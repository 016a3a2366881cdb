/*
 * Pulls a settlement order's invoices from the supplier's e-commerce system and records them
 * against the order. getInvoiceData validates the request, fetches the supplier's invoice list,
 * and loads the order's invoice header and item lines. It turns each supplier invoice into an
 * FscInvoiceInfoBO through createEntity, which picks how line items are filled from a config flag
 * and the supplier id. The list goes to the upload service with the INVOICING_SUBMISSION status.
 * Only after that call succeeds does it update the order description, push ES and mail syncs, and,
 * if configured, auto-sign.
 */
package com.zenronix.fsc.bill.ability.impl;

import cn.hutool.core.convert.Convert;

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
import com.zenronix.fsc.bill.busi.extension.api.FscInvoiceDeleteSyncService;
import com.zenronix.fsc.bill.busi.extension.bo.FscInvoiceDeleteSyncReqBo;
import com.zenronix.fsc.bill.busi.extension.bo.FscInvoiceDeleteSyncRspBo;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscInvoiceInfoBO;
import com.zenronix.fsc.bo.InvoiceItemBO;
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
import java.text.SimpleDateFormat;
import java.util.ArrayList;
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

/**
 * Exposed as an HTTP POST endpoint under a path built from the service interface name. Per-request
 * data travels only through method parameters; the fields hold injected collaborators and
 * configuration.
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscGetInvoiceDataAbilityService")
public class FscGetInvoiceDataAbilityServiceImpl implements FscGetInvoiceDataAbilityService {

    /**
     * Used only by sendMq to note a failed invoice delete-and-resync.
     */
    private static final Logger log = LoggerFactory.getLogger(FscGetInvoiceDataAbilityServiceImpl.class);

    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    @Autowired
    private FscComInvoiceSyncAbilityService fscComInvoiceSyncAbilityService;

    @Autowired
    private FscComInvoiceDeleteSyncAbilityService fscComInvoiceDeleteSyncAbilityService;

    @Autowired
    private FscBillInvoiceUploadBusiService fscBillInvoiceUploadBusiService;

    /**
     * Returns the supplier's invoice list for a settlement order; getInvoiceData aborts on any
     * response code other than "0000".
     */
    @Autowired
    private FscGetInvoiceInfoExternalService fscGetInvoiceInfoExternalService;

    /**
     * Per-invoice supplier line lookup, called once per invoice by jdInvoiceItem or
     * otherEcomInvoiceItem when supplier detail is required.
     */
    @Autowired
    private FscGetInvoiceInfoItemExternalService fscGetInvoiceInfoItemExternalService;

    @Autowired
    private FscOrderInvoiceMapper fscOrderInvoiceMapper;

    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;

    /**
     * Configuration-center client shared by isAutoSign (operinvoice_sign) and needInvoiceInfos
     * (invoice_upload_details_2).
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
     * Read only by jdInvoiceItem, to turn an internal order id into the external order number that
     * the supplier's lines carry.
     */
    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;

    /**
     * Called by getFileUrl to copy an invoice file from the supplier URL into internal storage.
     */
    @Autowired
    private FscFileUploadOSSByUrlAtomService fscFileUploadOSSByUrlAtomService;

    /**
     * Called in sendMq to delete synced invoice data before the invoices are synced again.
     */
    @Autowired
    private FscInvoiceDeleteSyncService fscInvoiceDeleteSyncService;

    /**
     * Comma-separated supplier ids from ecom.invoice.convertUrl.supplierId. createEntity compares
     * supplierId.toString() with these entries, so each must be the exact decimal text; split(',')
     * does not trim, so a space around an id stops it matching.
     */
    @Value("#{'${ecom.invoice.convertUrl.supplierId:}'.split(',')}")
    private List<String> convertUrlSupplierIds;

    /**
     * reqSign value from the operinvoice_sign parameter that turns auto-sign on; any other
     * non-blank value turns it off.
     */
    private static final String AUTO_SIGN = "0";

    /**
     * Business name passed with every upload request from this service.
     */
    private static final String BUSI_NAME = "获取电商发票";

    /**
     * reqDetailed value meaning invoice lines are copied from the order items instead of taken
     * from the supplier's line detail.
     */
    private static final String NOT_NEED_INVOICE_INFO = "0";

    /**
     * Supplier id that selects jdInvoiceItem and the order-side buyer fields in createEntity;
     * defaults to 100055 when the JD_SUPPLIER_ID property is absent.
     */
    @Value("${JD_SUPPLIER_ID:100055}")
    private Long JD_SUPPLIER_ID;

    /**
     * Steps run in a fixed order: remote fetch, local reads, config read, upload, description
     * update, syncs, then auto-sign. Any exception before the upload returns means nothing is
     * written by this method.
     */
    @PostMapping("getInvoiceData")
    public FscGetInvoiceDataAbilityRspBO getInvoiceData(@RequestBody FscGetInvoiceDataAbilityReqBO reqBO) {

        //入参校验
        val(reqBO);

        //构建请求参数
        FscGetInvoiceInfoReqBO fscGetInvoiceInfoReqBO = new FscGetInvoiceInfoReqBO();
        // The settlement order id travels as markId. proOrgId is not checked by val, so a null
        // value is sent as the text "null" by String.valueOf.
        fscGetInvoiceInfoReqBO.setMarkId(String.valueOf(reqBO.getFscOrderId()));
        fscGetInvoiceInfoReqBO.setSupplierId(String.valueOf(reqBO.getSupplierId()));
        fscGetInvoiceInfoReqBO.setProOrgId(String.valueOf(reqBO.getProOrgId()));

        //调用电商获取发票接口
        FscGetInvoiceInfoRspBO invoiceInfo = fscGetInvoiceInfoExternalService.getInvoiceInfo(fscGetInvoiceInfoReqBO);
        // Stops before any database read when the supplier call fails, surfacing the supplier's
        // own description.
        if (!"0000".equals(invoiceInfo.getRespCode())) {
            throw new FscBusinessException("191031", invoiceInfo.getRespDesc());
        }

        // May be null or empty; then no invoice entities are built, yet the upload service is
        // still called with an empty list.
        List<FscGetInvoiceInfoListRspBO> invoiceInfoResultList = invoiceInfo.getResult();

        //查询主单发票信息
        FscOrderInvoicePO fscOrderInvoicePo = new FscOrderInvoicePO();
        fscOrderInvoicePo.setFscOrderId(reqBO.getFscOrderId());
        // getModelBy replaces the probe with the stored record, which supplies invoice type,
        // category, bill time and operator, and, for the JD_SUPPLIER_ID supplier, the buyer
        // details.
        fscOrderInvoicePo = fscOrderInvoiceMapper.getModelBy(fscOrderInvoicePo);
        if (null == fscOrderInvoicePo) {
            throw new FscBusinessException("191031", "查询主单发票为空");
        }

        //查询主单明细
        FscOrderItemPO fscOrderItemPo = new FscOrderItemPO();
        fscOrderItemPo.setFscOrderId(reqBO.getFscOrderId());
        // An empty item list aborts even when the supplier returned no invoices, because every
        // item-mapping path in createEntity needs these lines.
        List<FscOrderItemPO> fscOrderItemPos = fscOrderItemMapper.getListBySkuNumNotZero(fscOrderItemPo);
        if (CollectionUtils.isEmpty(fscOrderItemPos)) {
            throw new FscBusinessException("191031", "查询主单明细为空");
        }

        //调用配置是否自动签收
        Boolean isAutoSign = isAutoSign(reqBO);

        //组装底座实体
        List<FscInvoiceInfoBO> fscInvoiceInfoBos = new ArrayList<>();
        // Each supplier invoice is mapped on its own, and createEntity queries the configuration
        // center, and possibly the supplier line service, once per invoice.
        if (!CollectionUtils.isEmpty(invoiceInfoResultList)) {
            for (FscGetInvoiceInfoListRspBO fscGetInvoiceInfoListRspBO : invoiceInfoResultList) {
                FscInvoiceInfoBO fscInvoiceInfoBO = createEntity(fscGetInvoiceInfoListRspBO, reqBO, fscOrderInvoicePo, fscOrderItemPos);
                fscInvoiceInfoBos.add(fscInvoiceInfoBO);
            }
        }

        //调用底座服务--处理发票上传
        FscBillInvoiceUploadBusiReqBO fscBillInvoiceUploadBusiReqBO = new FscBillInvoiceUploadBusiReqBO();
        fscBillInvoiceUploadBusiReqBO.setFscInvoiceInfoBOS(fscInvoiceInfoBos);
        fscBillInvoiceUploadBusiReqBO.setFscOrderId(reqBO.getFscOrderId());
        fscBillInvoiceUploadBusiReqBO.setBusiName(BUSI_NAME);
        // The upload service receives INVOICING_SUBMISSION as the current status of the order.
        fscBillInvoiceUploadBusiReqBO.setCurStatus(FscBillStatus.INVOICING_SUBMISSION.getCode());
        FscBillInvoiceUploadBusiRspBO fscBillInvoiceUploadBusiRspBO = fscBillInvoiceUploadBusiService.dealInvoiceUpload(fscBillInvoiceUploadBusiReqBO);
        // A failed upload throws here, so the description update, syncs and auto-sign are all
        // skipped.
        if (!"0000".equals(fscBillInvoiceUploadBusiRspBO.getRespCode())) {
            throw new FscBusinessException("191031", fscBillInvoiceUploadBusiRspBO.getRespDesc());
        }

        //修改单据描述字段
        updateOrderDesc(reqBO.getFscOrderId());

        //操作数据库后发送mq
        sendMq(reqBO);

        //判断是否自动签收
        if (isAutoSign) {
            // Auto-sign comes last, after the syncs, and only when isAutoSign returned true
            // earlier.
            autoSign(reqBO);
        }

        // Returns an empty response; failures are reported only by thrown FscBusinessException.
        return new FscGetInvoiceDataAbilityRspBO();
    }


    /**
     * Hands the order to the auto-sign service, which changes the sign status; the returned value
     * of dealAutoSign is not read.
     */
    private void autoSign(FscGetInvoiceDataAbilityReqBO reqBO) {
        //调用签收改状态
        FscBillAutoSignAbilityReqBO fscBillAutoSignAbilityReqBO = new FscBillAutoSignAbilityReqBO();
        fscBillAutoSignAbilityReqBO.setFscOrderId(reqBO.getFscOrderId());
        fscBillAutoSignAbilityService.dealAutoSign(fscBillAutoSignAbilityReqBO);
    }

    /**
     * 是否自动签收
     */
    private boolean isAutoSign(FscGetInvoiceDataAbilityReqBO reqBO) {

        // Only a PURCHASE receive type combined with the OPERTION make type consults the
        // configuration; every other combination returns false with no remote call.
        if (FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType()) && FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType())) {
            //调配置中心配置
            FscCfcUniteParamQryListDetailExternalReqBO fscCfcUniteParamQryListDetailExternalReqBO = new FscCfcUniteParamQryListDetailExternalReqBO();
            // relId is the request's proOrgId, so the auto-sign setting is looked up per
            // purchasing organisation.
            fscCfcUniteParamQryListDetailExternalReqBO.setParamCode("operinvoice_sign");
            fscCfcUniteParamQryListDetailExternalReqBO.setRelId(String.valueOf(reqBO.getProOrgId()));
            FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO = fscCfcUniteParamQryListDetailExternalService.qryListDetail(fscCfcUniteParamQryListDetailExternalReqBO);
            if (!"0000".equals(fscCfcUniteParamQryListDetailExternalRspBO.getRespCode())) {
                throw new FscBusinessException("191031", fscCfcUniteParamQryListDetailExternalRspBO.getRespDesc());
            }

            // A blank reqSign is treated as an error rather than as "no auto-sign".
            if (StringUtils.isBlank(fscCfcUniteParamQryListDetailExternalRspBO.getReqSign())) {
                throw new FscBusinessException("191031", "查询配置中心[operinvoice_sign]返回[reqSign]为空");
            }

            // For example, reqSign "0" gives true; any other non-blank value gives false.
            return AUTO_SIGN.equals(fscCfcUniteParamQryListDetailExternalRspBO.getReqSign());
        }

        return false;
    }

    /**
     * 判断订单是否需要上送发票明细
     */
    private boolean needInvoiceInfos() {
        // A single global parameter with no relId. createEntity calls this once per supplier
        // invoice, so a change in configuration during a request can treat invoices differently.
        FscCfcUniteParamQryListDetailExternalReqBO fscCfcUniteParamQryListDetailExternalReqBO = new FscCfcUniteParamQryListDetailExternalReqBO();
        fscCfcUniteParamQryListDetailExternalReqBO.setParamCode("invoice_upload_details_2");
        FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO = fscCfcUniteParamQryListDetailExternalService.qryListDetail(fscCfcUniteParamQryListDetailExternalReqBO);
        if (!"0000".equals(fscCfcUniteParamQryListDetailExternalRspBO.getRespCode())) {
            throw new FscBusinessException("191031", fscCfcUniteParamQryListDetailExternalRspBO.getRespDesc());
        }

        // Blank or missing reqDetailed means detail is needed (true); "0" gives false; any other
        // value gives true.
        if (!StringUtils.isBlank(fscCfcUniteParamQryListDetailExternalRspBO.getReqDetailed())) {
            String reqDetailed = fscCfcUniteParamQryListDetailExternalRspBO.getReqDetailed();
            return !NOT_NEED_INVOICE_INFO.equals(reqDetailed);
        }
        return true;
    }

    /**
     * Checks only fscOrderId, supplierId, receiveType and makeType; proOrgId may be null. Failures
     * use code 191000, unlike the 191031 used for downstream errors.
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
     * 发票信息实体
     */
    private FscInvoiceInfoBO createEntity(FscGetInvoiceInfoListRspBO fscGetInvoiceInfoListRspBO, FscGetInvoiceDataAbilityReqBO reqBO, FscOrderInvoicePO fscOrderInvoicePo, List<FscOrderItemPO> fscOrderItemPos) {
        // Created per call because SimpleDateFormat keeps mutable state and is not thread-safe.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        FscInvoiceInfoBO fscInvoiceInfoBO = new FscInvoiceInfoBO();
        List<InvoiceItemBO> invoiceItemBOList = new ArrayList<>();
        //查询是否需要上送发票明细
        if (!needInvoiceInfos()) {
            fscOrderItemPos.forEach(fscOrderItemPo -> {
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
            // The supplier id decides how supplier lines are matched to order items: through the
            // external order number (JD_SUPPLIER_ID) or through the internal order id (others).
            if (JD_SUPPLIER_ID.equals(reqBO.getSupplierId())) {
                //京东
                jdInvoiceItem(fscGetInvoiceInfoListRspBO, reqBO, fscOrderItemPos, invoiceItemBOList);
            } else {
                //其他电商
                otherEcomInvoiceItem(fscGetInvoiceInfoListRspBO, reqBO, fscOrderItemPos, invoiceItemBOList);
            }
        }

        fscInvoiceInfoBO.setInvoiceItemBOS(invoiceItemBOList);
        fscInvoiceInfoBO.setFscOrderId(reqBO.getFscOrderId());
        // Type, category, creation time and operator come from the stored order invoice record,
        // not from the supplier.
        fscInvoiceInfoBO.setInvoiceType(fscOrderInvoicePo.getInvoiceType());
        fscInvoiceInfoBO.setInvoiceCategory(fscOrderInvoicePo.getInvoiceCategory());
        fscInvoiceInfoBO.setCreateTime(fscOrderInvoicePo.getBillTime());
        fscInvoiceInfoBO.setCreateOperId(fscOrderInvoicePo.getBillOperId());
        fscInvoiceInfoBO.setCreateOperName(fscOrderInvoicePo.getBillOperName());
        fscInvoiceInfoBO.setInvoiceCode(fscGetInvoiceInfoListRspBO.getInvoiceCode());
        // The supplier's invoiceId is stored as the invoice number, alongside its invoiceCode.
        fscInvoiceInfoBO.setInvoiceNo(fscGetInvoiceInfoListRspBO.getInvoiceId());
        // Stores the supplier's invoice date as yyyy-MM-dd text.
        fscInvoiceInfoBO.setBillDate(simpleDateFormat.format(fscGetInvoiceInfoListRspBO.getInvoiceDate()));
        fscInvoiceInfoBO.setUntaxAmt(fscGetInvoiceInfoListRspBO.getInvoiceNakedAmount());
        // The supplier's invoiceTaxRate goes into the tax field, while invoiceTaxAmount goes into
        // taxAmt.
        fscInvoiceInfoBO.setTax(fscGetInvoiceInfoListRspBO.getInvoiceTaxRate());
        fscInvoiceInfoBO.setTaxAmt(fscGetInvoiceInfoListRspBO.getInvoiceTaxAmount());
        fscInvoiceInfoBO.setAmt(fscGetInvoiceInfoListRspBO.getInvoiceAmount());
        // For the JD_SUPPLIER_ID supplier, buyer data comes from the order record, and electronic
        // invoices also have their amounts replaced by line sums.
        if (JD_SUPPLIER_ID.equals(reqBO.getSupplierId())) {
            if (FscConstants.InvoiceCategory.ELECTRON.equals(fscOrderInvoicePo.getInvoiceCategory())) {
                //京东电子发票：按明细汇总不含税金额
                BigDecimal unTaxAmtSum = invoiceItemBOList.stream().map(InvoiceItemBO::getUntaxAmt).reduce(BigDecimal.ZERO, BigDecimal::add);
                fscInvoiceInfoBO.setUntaxAmt(unTaxAmtSum);
                //京东明细的税额加起来
                BigDecimal taxAmtSum = invoiceItemBOList.stream().map(InvoiceItemBO::getTaxAmt).reduce(BigDecimal.ZERO, BigDecimal::add);
                fscInvoiceInfoBO.setTaxAmt(taxAmtSum);
            }
            fscInvoiceInfoBO.setBuyName(fscOrderInvoicePo.getBuyName());
            fscInvoiceInfoBO.setTaxNo(fscOrderInvoicePo.getTaxNo());
            fscInvoiceInfoBO.setAddress(fscOrderInvoicePo.getAddress());
            fscInvoiceInfoBO.setPhone(fscOrderInvoicePo.getPhone());
            fscInvoiceInfoBO.setAccount(fscOrderInvoicePo.getAccount());
            fscInvoiceInfoBO.setBank(fscOrderInvoicePo.getBank());
        } else {
            // For other suppliers, buyer title, tax number, address, phone, bank and account come
            // from the supplier's invoice.
            fscInvoiceInfoBO.setBuyName(fscGetInvoiceInfoListRspBO.getTitle());
            fscInvoiceInfoBO.setTaxNo(fscGetInvoiceInfoListRspBO.getEnterpriseTaxpayer());
            fscInvoiceInfoBO.setAddress(fscGetInvoiceInfoListRspBO.getAddress());
            fscInvoiceInfoBO.setPhone(fscGetInvoiceInfoListRspBO.getTel());
            fscInvoiceInfoBO.setAccount(fscGetInvoiceInfoListRspBO.getAccount());
            fscInvoiceInfoBO.setBank(fscGetInvoiceInfoListRspBO.getBank());
        }

        // An attachment is added only when the supplier sent a non-blank file URL; otherwise the
        // attachment list is left unset.
        if (!StringUtils.isBlank(fscGetInvoiceInfoListRspBO.getFileUrl())) {
            List<AttachmentBO> attachmentBos = new ArrayList<>();
            AttachmentBO attachmentBo = new AttachmentBO();
            attachmentBo.setAttachmentType(FscConstants.AttachmentType.INVOICE);
            // supplierId is non-null here because val checked it. Listed suppliers get their file
            // re-hosted, and the supplier URL is kept as the source; others keep the supplier URL
            // as is.
            if (convertUrlSupplierIds.contains(reqBO.getSupplierId().toString())) {
                attachmentBo.setAttachmentUrl(getFileUrl(fscGetInvoiceInfoListRspBO.getFileUrl()));
                attachmentBo.setAttachmentUrlSource(fscGetInvoiceInfoListRspBO.getFileUrl());
            } else {
                attachmentBo.setAttachmentUrl(fscGetInvoiceInfoListRspBO.getFileUrl());
            }
            attachmentBos.add(attachmentBo);
            fscInvoiceInfoBO.setAttachmentList(attachmentBos);
        }
        return fscInvoiceInfoBO;
    }

    /**
     * Matches supplier lines to order items by a concatenated key: supplier side supplierOrder +
     * extSkuId, order side extOrderNo (via the order relation) + skuIdExt. For example, external
     * order "A1" with SKU "S9" matches on "A1S9". Lines are appended to the caller's
     * invoiceItemBOList.
     */
    private void jdInvoiceItem(FscGetInvoiceInfoListRspBO fscGetInvoiceInfoListRspBO, FscGetInvoiceDataAbilityReqBO reqBO, List<FscOrderItemPO> fscOrderItemPos, List<InvoiceItemBO> invoiceItemBOList) {
        FscOrderRelationPO fscOrderRelationPO = new FscOrderRelationPO();
        fscOrderRelationPO.setFscOrderId(reqBO.getFscOrderId());
        List<FscOrderRelationPO> fscOrderRelationPOS = fscOrderRelationMapper.getList(fscOrderRelationPO);
        // Relations are keyed by internal order id; when two share an order id, the later one is
        // kept.
        Map<Long, FscOrderRelationPO> orderRelationPOMap = fscOrderRelationPOS.stream().collect(Collectors.toMap(FscOrderRelationPO::getOrderId, Function.identity(), (old, cur) -> cur));

        //电商-明细
        FscGetInvoiceInfoItemReqBO fscGetInvoiceInfoItemReqBO = new FscGetInvoiceInfoItemReqBO();
        fscGetInvoiceInfoItemReqBO.setInvoiceCode(fscGetInvoiceInfoListRspBO.getInvoiceCode());
        fscGetInvoiceInfoItemReqBO.setInvoiceId(fscGetInvoiceInfoListRspBO.getInvoiceId());
        fscGetInvoiceInfoItemReqBO.setSupplierId(String.valueOf(reqBO.getSupplierId()));
        fscGetInvoiceInfoItemReqBO.setProOrgId(String.valueOf(reqBO.getProOrgId()));
        FscGetInvoiceInfoItemRspBO invoiceInfoItem = fscGetInvoiceInfoItemExternalService.getInvoiceInfoItem(fscGetInvoiceInfoItemReqBO);
        if (!"0000".equals(invoiceInfoItem.getRespCode())) {
            throw new FscBusinessException("191031", invoiceInfoItem.getRespDesc());
        }
        //电商的skuList
        List<FscGetInvoiceInfoItemSkuRspBO> skuEntity = invoiceInfoItem.getResult().getSkuEntity();
        if (CollectionUtils.isEmpty(skuEntity)) {
            throw new FscBusinessException("191031", "获取电商发票Sku列表为空");
        }
        // Collectors.toMap without a merge function throws IllegalStateException when two supplier
        // lines produce the same order+SKU key.
        Map<String, FscGetInvoiceInfoItemSkuRspBO> extInvoiceItemMap = skuEntity.stream().collect(Collectors.toMap(extSku -> extSku.getSupplierOrder() + extSku.getExtSkuId(), v -> v));

        //电商返回的明细条数>=底座明细条数，按底座明细匹配电商明细
        if (!CollectionUtils.isEmpty(extInvoiceItemMap) && extInvoiceItemMap.size() >= fscOrderItemPos.size()) {
            fscOrderItemPos.forEach(fscOrderItemPo -> {
                // Each order item's order id must have a relation row, and its key must exist in
                // the supplier map, for the lookups below to return values.
                String extKey = orderRelationPOMap.get(fscOrderItemPo.getOrderId()).getExtOrderNo() + fscOrderItemPo.getSkuIdExt();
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
                // Identity and description come from the order item, while tax rate (converted
                // with Hutool Convert), tax, unit, tax code, quantity and amounts come from the
                // matched supplier line.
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

        //电商返回的明细条数<底座明细条数
        if (!CollectionUtils.isEmpty(extInvoiceItemMap) && extInvoiceItemMap.size() < fscOrderItemPos.size()) {
            // Order items are keyed by skuIdExt alone, so a supplier line matches whichever order
            // item has that SKU, regardless of order. Two items with the same skuIdExt make toMap
            // throw IllegalStateException.
            Map<String, FscOrderItemPO> fscOrderItemMap = fscOrderItemPos.stream().collect(Collectors.toMap(FscOrderItemPO::getSkuIdExt, o -> o));
            extInvoiceItemMap.values().forEach(fscGetInvoiceInfoItemSkuRspBO -> {
                InvoiceItemBO invoiceItemBO = new InvoiceItemBO();
                invoiceItemBO.setFscOrderId(fscOrderItemMap.get(fscGetInvoiceInfoItemSkuRspBO.getExtSkuId()).getFscOrderId());
                invoiceItemBO.setAcceptOrderId(fscOrderItemMap.get(fscGetInvoiceInfoItemSkuRspBO.getExtSkuId()).getAcceptOrderId());
                invoiceItemBO.setOrderId(fscOrderItemMap.get(fscGetInvoiceInfoItemSkuRspBO.getExtSkuId()).getOrderId());
                invoiceItemBO.setOrderItemId(fscOrderItemMap.get(fscGetInvoiceInfoItemSkuRspBO.getExtSkuId()).getOrderItemId());
                invoiceItemBO.setSkuId(fscOrderItemMap.get(fscGetInvoiceInfoItemSkuRspBO.getExtSkuId()).getSkuId());
                invoiceItemBO.setSkuName(fscOrderItemMap.get(fscGetInvoiceInfoItemSkuRspBO.getExtSkuId()).getSkuName());
                invoiceItemBO.setSpec(fscOrderItemMap.get(fscGetInvoiceInfoItemSkuRspBO.getExtSkuId()).getSpec());
                invoiceItemBO.setModel(fscOrderItemMap.get(fscGetInvoiceInfoItemSkuRspBO.getExtSkuId()).getModel());
                invoiceItemBO.setPrice(fscOrderItemMap.get(fscGetInvoiceInfoItemSkuRspBO.getExtSkuId()).getPrice());
                // In this branch the tax rate comes from the order item, while the amounts, unit,
                // tax code and quantity still come from the supplier line.
                invoiceItemBO.setTaxRate(fscOrderItemMap.get(fscGetInvoiceInfoItemSkuRspBO.getExtSkuId()).getTaxRate());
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
     * Same two matching strategies as jdInvoiceItem, but the supplier key is eOrderId + extSkuId
     * and the order side uses the internal order id directly, with no relation lookup.
     */
    private void otherEcomInvoiceItem(FscGetInvoiceInfoListRspBO fscGetInvoiceInfoListRspBO, FscGetInvoiceDataAbilityReqBO reqBO, List<FscOrderItemPO> fscOrderItemPos, List<InvoiceItemBO> invoiceItemBOList) {
        //电商-明细
        FscGetInvoiceInfoItemReqBO fscGetInvoiceInfoItemReqBO = new FscGetInvoiceInfoItemReqBO();
        fscGetInvoiceInfoItemReqBO.setInvoiceCode(fscGetInvoiceInfoListRspBO.getInvoiceCode());
        fscGetInvoiceInfoItemReqBO.setInvoiceId(fscGetInvoiceInfoListRspBO.getInvoiceId());
        fscGetInvoiceInfoItemReqBO.setSupplierId(String.valueOf(reqBO.getSupplierId()));
        fscGetInvoiceInfoItemReqBO.setProOrgId(String.valueOf(reqBO.getProOrgId()));
        FscGetInvoiceInfoItemRspBO invoiceInfoItem = fscGetInvoiceInfoItemExternalService.getInvoiceInfoItem(fscGetInvoiceInfoItemReqBO);
        if (!"0000".equals(invoiceInfoItem.getRespCode())) {
            throw new FscBusinessException("191031", invoiceInfoItem.getRespDesc());
        }
        //电商的skuList
        List<FscGetInvoiceInfoItemSkuRspBO> skuEntity = invoiceInfoItem.getResult().getSkuEntity();
        if (CollectionUtils.isEmpty(skuEntity)) {
            throw new FscBusinessException("191031", "获取电商发票Sku列表为空");
        }
        // Duplicate eOrderId+extSkuId pairs among the supplier lines make toMap throw
        // IllegalStateException.
        Map<String, FscGetInvoiceInfoItemSkuRspBO> extInvoiceItemMap = skuEntity.stream().collect(Collectors.toMap(extSku -> extSku.getEOrderId() + extSku.getExtSkuId(), v -> v));

        //电商返回的明细条数>=底座明细条数，按底座明细匹配电商明细
        if (!CollectionUtils.isEmpty(extInvoiceItemMap) && extInvoiceItemMap.size() >= fscOrderItemPos.size()) {
            fscOrderItemPos.forEach(fscOrderItemPo -> {
                // The key is built by string concatenation, since skuIdExt is a String; order id
                // 123 with SKU "S9" gives "123S9", which must equal the supplier's eOrderId +
                // extSkuId.
                String extKey = fscOrderItemPo.getOrderId() + fscOrderItemPo.getSkuIdExt();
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

        //电商返回的明细条数<底座明细条数
        if (!CollectionUtils.isEmpty(extInvoiceItemMap) && extInvoiceItemMap.size() < fscOrderItemPos.size()) {
            // As in jdInvoiceItem, order items are keyed by skuIdExt alone, and every supplier
            // line's extSkuId must appear among them.
            Map<String, FscOrderItemPO> fscOrderItemMap = fscOrderItemPos.stream().collect(Collectors.toMap(FscOrderItemPO::getSkuIdExt, o -> o));
            extInvoiceItemMap.values().forEach(fscGetInvoiceInfoItemSkuRspBO -> {
                InvoiceItemBO invoiceItemBO = new InvoiceItemBO();
                invoiceItemBO.setFscOrderId(fscOrderItemMap.get(fscGetInvoiceInfoItemSkuRspBO.getExtSkuId()).getFscOrderId());
                invoiceItemBO.setAcceptOrderId(fscOrderItemMap.get(fscGetInvoiceInfoItemSkuRspBO.getExtSkuId()).getAcceptOrderId());
                invoiceItemBO.setOrderId(fscOrderItemMap.get(fscGetInvoiceInfoItemSkuRspBO.getExtSkuId()).getOrderId());
                invoiceItemBO.setOrderItemId(fscOrderItemMap.get(fscGetInvoiceInfoItemSkuRspBO.getExtSkuId()).getOrderItemId());
                invoiceItemBO.setSkuId(fscOrderItemMap.get(fscGetInvoiceInfoItemSkuRspBO.getExtSkuId()).getSkuId());
                invoiceItemBO.setSkuName(fscOrderItemMap.get(fscGetInvoiceInfoItemSkuRspBO.getExtSkuId()).getSkuName());
                invoiceItemBO.setSpec(fscOrderItemMap.get(fscGetInvoiceInfoItemSkuRspBO.getExtSkuId()).getSpec());
                invoiceItemBO.setModel(fscOrderItemMap.get(fscGetInvoiceInfoItemSkuRspBO.getExtSkuId()).getModel());
                invoiceItemBO.setPrice(fscOrderItemMap.get(fscGetInvoiceInfoItemSkuRspBO.getExtSkuId()).getPrice());
                invoiceItemBO.setTaxRate(fscOrderItemMap.get(fscGetInvoiceInfoItemSkuRspBO.getExtSkuId()).getTaxRate());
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
     * Copies the file behind fileUrl into internal storage and returns its internal URL. Any
     * response code other than "0000" falls back to the supplier URL, so attachment creation does
     * not stop on that failure.
     */
    private String getFileUrl(String fileUrl) {
        FscFileUploadOSSByUrlAtomReqBO fscFileUploadOSSByUrlAtomReqBO = new FscFileUploadOSSByUrlAtomReqBO();
        fscFileUploadOSSByUrlAtomReqBO.setOldUrl(fileUrl);
        FscFileUploadOSSByUrlAtomRspBO fscFileUploadOSSByUrlAtomRspBO = fscFileUploadOSSByUrlAtomService.uploadFileByBrl(fscFileUploadOSSByUrlAtomReqBO);
        if (!"0000".equals(fscFileUploadOSSByUrlAtomRspBO.getRespCode())) {
            return fileUrl;
        }
        return fscFileUploadOSSByUrlAtomRspBO.getInnerFileUrl();
    }

    /**
     * 建立操作成功后发MQ数据同步
     */
    private void sendMq(FscGetInvoiceDataAbilityReqBO reqBO) {
        //订单主信息ES同步
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        // The order-level ES sync runs first and unconditionally; its result is not checked.
        fscComOrderListSyncAbilityReqBO.setFscOrderId(reqBO.getFscOrderId());
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
        // Invoice data is deleted and then synced again only when the delete returns "0000". Any
        // exception is caught and logged at debug, so a failure here never blocks the mail sync or
        // the later auto-sign.
        try {
            //删除发票数据成功后重新同步
            FscInvoiceDeleteSyncReqBo fscInvoiceDeleteSyncReqBo = new FscInvoiceDeleteSyncReqBo();
            fscInvoiceDeleteSyncReqBo.setFscOrderId(reqBO.getFscOrderId());
            FscInvoiceDeleteSyncRspBo fscInvoiceDeleteSyncRspBo = fscInvoiceDeleteSyncService.deleteSyncInvoice(fscInvoiceDeleteSyncReqBo);
            if ("0000".equals(fscInvoiceDeleteSyncRspBo.getRespCode())) {
                FscComInvoiceListSyncAbilityReqBO fscComInvoiceListSyncAbilityReqBO = new FscComInvoiceListSyncAbilityReqBO();
                fscComInvoiceListSyncAbilityReqBO.setFscOrderId(reqBO.getFscOrderId());
                fscComInvoiceSyncAbilityService.dealComOrderSyncEs(fscComInvoiceListSyncAbilityReqBO);
            }
        } catch (Exception e) {
            log.debug("删除发票失败");
        }

        // Mail sync runs only for the OPERTION make type, the same make type that isAutoSign
        // requires.
        if (FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType())) {
            //调用同步单据数据至邮箱接口
            FscBillMailListSyncAbilityReqBO fscBillMailListSyncAbilityReqBO = new FscBillMailListSyncAbilityReqBO();
            fscBillMailListSyncAbilityReqBO.setFscOrderId(reqBO.getFscOrderId());
            fscBillMailSyncAbilityService.syncBillMail(fscBillMailListSyncAbilityReqBO);
        }
    }

    /**
     * 修改单据描述字段
     *
     * @param fscOrderId 结算单ID
     */
    private void updateOrderDesc(Long fscOrderId) {
        // Asks the description service to update the order's description fields, setting
        // successRetransFlag to "1" on each call from this class; the result is not inspected.
        FscBillOrderDescUpdateBusiReqBO fscBillOrderDescUpdateBusiReqBO = new FscBillOrderDescUpdateBusiReqBO();
        fscBillOrderDescUpdateBusiReqBO.setFscOrderId(fscOrderId);
        fscBillOrderDescUpdateBusiReqBO.setSuccessRetransFlag("1");
        fscBillOrderDescUpdateBusiService.dealOrderDesc(fscBillOrderDescUpdateBusiReqBO);
    }
}
