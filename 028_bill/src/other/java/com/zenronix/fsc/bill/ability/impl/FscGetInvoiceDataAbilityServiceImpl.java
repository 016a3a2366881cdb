/*
 * Pulls a settlement order's electronic invoices from an external service, rebuilds them against
 * the locally stored order invoice and order items, and submits them through the invoice-upload
 * business service. getInvoiceData drives the whole flow in a fixed order: validate input, fetch
 * external invoices, load local data, decide auto-sign, build one FscInvoiceInfoBO per external
 * invoice via createEntity, upload, update the order description, sync, then optionally auto-sign.
 * createEntity matches invoice lines to order items on a composite key and consults a
 * config-center switch to decide whether external line details are needed. Every external response
 * is treated as failed unless its code is "0000", and a failure aborts the flow with an
 * FscBusinessException.
 */
package com.zenronix.fsc.bill.ability.impl;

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
import com.zenronix.fsc.common.ability.bo.FscComInvoiceDeleteSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComInvoiceListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.constants.FscBillStatus;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderInvoicePO;
import com.zenronix.fsc.po.FscOrderItemPO;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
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
 * Exposed as a REST endpoint under the service-interface path, so remote callers reach
 * getInvoiceData by POSTing to "getInvoiceData" beneath that mapping.
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscGetInvoiceDataAbilityService")
public class FscGetInvoiceDataAbilityServiceImpl implements FscGetInvoiceDataAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscGetInvoiceDataAbilityServiceImpl.class);

    /**
     * Collaborators injected by Spring: sync services for order, invoice and mail data, the upload
     * and description business services, the external invoice and config-center clients, the two
     * mappers, the auto-sign service and the OSS upload service.
     */
    @Autowired
    private  FscComOrderSyncAbilityService fscComOrderSyncAbilityService;
    @Autowired
    private FscComInvoiceSyncAbilityService fscComInvoiceSyncAbilityService;
    @Autowired
    private FscComInvoiceDeleteSyncAbilityService fscComInvoiceDeleteSyncAbilityService;
    @Autowired
    private FscBillInvoiceUploadBusiService fscBillInvoiceUploadBusiService;
    @Autowired
    private FscGetInvoiceInfoExternalService fscGetInvoiceInfoExternalService;
    @Autowired
    private FscGetInvoiceInfoItemExternalService fscGetInvoiceInfoItemExternalService;
    @Autowired
    private FscOrderInvoiceMapper fscOrderInvoiceMapper;
    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;
    @Autowired
    private FscCfcUniteParamQryListDetailExternalService fscCfcUniteParamQryListDetailExternalService;
    @Autowired
    private FscBillMailSyncAbilityService fscBillMailSyncAbilityService;
    @Autowired
    private FscBillAutoSignAbilityService fscBillAutoSignAbilityService;
    @Autowired
    private FscBillOrderDescUpdateBusiService fscBillOrderDescUpdateBusiService;
    @Autowired
    private FscFileUploadOSSByUrlAtomService fscFileUploadOSSByUrlAtomService;
    /**
     * 配置，转换oss地址的供应商Id
     */
    @Value("#{'${ecom.invoice.convertUrl.supplierId:}'.split(',')}")
    private List<String> convertUrlSupplierIds;


    private static final String AUTO_SIGN = "0";
    /**
     * Passed as the business name on every upload request built by getInvoiceData.
     */
    private static final String BUSI_NAME = "获取电商发票";
    private static final String NOT_NEED_INVOICE_INFO = "0";

    /**
     * Entry point; either returns an empty response after every step succeeds or throws at the
     * first failing step, so any step before the throwing one has already taken effect (for
     * example a failure in sync or auto-sign happens after the upload has gone through).
     */
    @Override
    @PostMapping("getInvoiceData")
    public FscGetInvoiceDataAbilityRspBO getInvoiceData(@RequestBody FscGetInvoiceDataAbilityReqBO reqBO){
        // Validation runs first so that no external call is made for a request missing fscOrderId,
        // supplierId, receiveType or makeType.
        val(reqBO);
        // 获取发票信息
        FscGetInvoiceInfoReqBO fscGetInvoiceInfoReqBO = new FscGetInvoiceInfoReqBO();
        // The ids are sent as text; proOrgId is not checked by val, so a null value is sent as the
        // string "null" by String.valueOf.
        fscGetInvoiceInfoReqBO.setMarkId(String.valueOf(reqBO.getFscOrderId()));
        fscGetInvoiceInfoReqBO.setSupplierId(String.valueOf(reqBO.getSupplierId()));
        fscGetInvoiceInfoReqBO.setProOrgId(String.valueOf(reqBO.getProOrgId()));
        FscGetInvoiceInfoRspBO invoiceInfo = fscGetInvoiceInfoExternalService.getInvoiceInfo(fscGetInvoiceInfoReqBO);
        // Any code other than "0000" is treated as failure and its description is rethrown under
        // code 191031.
        if (!"0000".equals(invoiceInfo.getRespCode())) {
            throw new FscBusinessException("191031",invoiceInfo.getRespDesc());
        }
        // This list may be null or empty; that case is not rejected and leads to an upload with no
        // invoices further down.
        List<FscGetInvoiceInfoListRspBO> invoiceInfoResultList = invoiceInfo.getResult();
        //1.校验是否存在订单发票
        FscOrderInvoicePO fscOrderInvoicePo = new FscOrderInvoicePO();
        fscOrderInvoicePo.setFscOrderId(reqBO.getFscOrderId());
        // The local order invoice is required because createEntity copies invoice type, category,
        // bill time and operator from it; a missing record aborts before anything is written.
        fscOrderInvoicePo = fscOrderInvoiceMapper.getModelBy(fscOrderInvoicePo);
        if (null== fscOrderInvoicePo){
            throw new FscBusinessException("191031","查询主单发票为空");
        }
        //2.校验是否存在订单明细
        FscOrderItemPO fscOrderItemPo = new FscOrderItemPO();
        fscOrderItemPo.setFscOrderId(reqBO.getFscOrderId());
        // Only order items whose SKU quantity is nonzero are loaded, and these are the rows
        // createEntity matches invoice lines against; an empty list aborts the flow.
        List<FscOrderItemPO> fscOrderItemPos = fscOrderItemMapper.getListBySkuNumNotZero(fscOrderItemPo);
        if(CollectionUtils.isEmpty(fscOrderItemPos)){
            throw new FscBusinessException("191031","查询主单明细为空");
        }
        //校验是否自动签收
        Boolean isAutoSign = isAutoSign(reqBO);
        //封装请求数据
        List<FscInvoiceInfoBO> fscInvoiceInfoBos = new ArrayList<>();
        // The auto-sign decision is made above, before any invoice is built or uploaded, so a
        // config-center failure there stops the flow with nothing written; when the external list
        // is empty this block is skipped and an empty invoice list is uploaded.
        if (!CollectionUtils.isEmpty(invoiceInfoResultList)){
            for (FscGetInvoiceInfoListRspBO fscGetInvoiceInfoListRspBO : invoiceInfoResultList) {
                // One FscInvoiceInfoBO is built per external invoice, each sharing the same local
                // order invoice and item list; createEntity queries the config center and possibly
                // the line-detail service once per invoice.
                FscInvoiceInfoBO fscInvoiceInfoBO = createEntity(fscGetInvoiceInfoListRspBO,reqBO,
                        fscOrderInvoicePo,fscOrderItemPos);
                fscInvoiceInfoBos.add(fscInvoiceInfoBO);
            }
        }

        //封装请求实体
        FscBillInvoiceUploadBusiReqBO fscBillInvoiceUploadBusiReqBO = new FscBillInvoiceUploadBusiReqBO();
        // The upload request carries every built invoice together with the order id, the fixed
        // business name and the current bill status.
        fscBillInvoiceUploadBusiReqBO.setFscInvoiceInfoBOS(fscInvoiceInfoBos);
        fscBillInvoiceUploadBusiReqBO.setFscOrderId(reqBO.getFscOrderId());
        fscBillInvoiceUploadBusiReqBO.setBusiName(BUSI_NAME);
        // The current status passed is the invoicing-submission status, which the upload service
        // receives as the state the order is in while invoices are submitted.
        fscBillInvoiceUploadBusiReqBO.setCurStatus(FscBillStatus.INVOICING_SUBMISSION.getCode());
        //上传发票信息
        FscBillInvoiceUploadBusiRspBO fscBillInvoiceUploadBusiRspBO = fscBillInvoiceUploadBusiService.dealInvoiceUpload(fscBillInvoiceUploadBusiReqBO);
        // Upload failure aborts before the description update, sync and auto-sign steps, so those
        // run only after a successful upload.
        if (!"0000".equals(fscBillInvoiceUploadBusiRspBO.getRespCode())) {
            throw new FscBusinessException("191031",fscBillInvoiceUploadBusiRspBO.getRespDesc());
        }
        //同步单据调整说明
        updateOrderDesc(reqBO.getFscOrderId());
        //发送mq 同步数据
        sendMq(reqBO);
        //自动签收
        if(isAutoSign){
            // Auto-sign is the last step, after the description update and sync, and only runs
            // when isAutoSign returned true for this request.
            autoSign(reqBO);
        }
        return new FscGetInvoiceDataAbilityRspBO();
    }

    /**
     * Delegates signing of the whole settlement order, identified only by fscOrderId, to the
     * auto-sign service; its response is not inspected.
     */
    private void autoSign(FscGetInvoiceDataAbilityReqBO reqBO) {
        FscBillAutoSignAbilityReqBO fscBillAutoSignAbilityReqBO = new FscBillAutoSignAbilityReqBO();
        fscBillAutoSignAbilityReqBO.setFscOrderId(reqBO.getFscOrderId());
        fscBillAutoSignAbilityService.dealAutoSign(fscBillAutoSignAbilityReqBO);
    }


    /**
     * Returns true only for purchase receive type combined with operation make type and a config
     * value of "0"; any other receive/make combination returns false without calling the config
     * center.
     */
    private boolean isAutoSign(FscGetInvoiceDataAbilityReqBO reqBO) {
        //采购收票且运营开票时判断是否自动签收
        if (FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType())
                && FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType())) {
            //调用配置接口查询签收参数
            FscCfcUniteParamQryListDetailExternalReqBO fscCfcUniteParamQryListDetailExternalReqBO = new FscCfcUniteParamQryListDetailExternalReqBO();
            // The parameter is looked up per purchasing organisation by passing proOrgId as the
            // relation id.
            fscCfcUniteParamQryListDetailExternalReqBO.setParamCode("operinvoice_sign");//是否自动签收
            fscCfcUniteParamQryListDetailExternalReqBO.setRelId(String.valueOf(reqBO.getProOrgId()));
            FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO = fscCfcUniteParamQryListDetailExternalService.qryListDetail(fscCfcUniteParamQryListDetailExternalReqBO);
            if (!"0000".equals(fscCfcUniteParamQryListDetailExternalRspBO.getRespCode())) {
                throw new FscBusinessException("191031",fscCfcUniteParamQryListDetailExternalRspBO.getRespDesc());
            }

            // A blank reqSign is treated as a configuration error and aborts rather than
            // defaulting to either answer.
            if(StringUtils.isBlank(fscCfcUniteParamQryListDetailExternalRspBO.getReqSign())){
                throw new FscBusinessException("191031","查询配置中心[operinvoice_sign]返回[reqSign]为空");
            }

            // Exactly "0" enables auto-sign; any other non-blank value, such as "1", disables it.
            return "0".equals(fscCfcUniteParamQryListDetailExternalRspBO.getReqSign());
        }
        // All requests outside the purchase-receive and operation-make pair skip auto-sign.
        return false;
    }


    /**
     * 明细是否必传
     * @return
     */
    private boolean needInvoiceInfos(){
        // The switch is read globally, with no relation id, so every supplier and organisation
        // shares the same setting.
        FscCfcUniteParamQryListDetailExternalReqBO fscCfcUniteParamQryListDetailExternalReqBO = new FscCfcUniteParamQryListDetailExternalReqBO();
        fscCfcUniteParamQryListDetailExternalReqBO.setParamCode("invoice_upload_details_2");//明细是否传 0：不传 1：传
        FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO = fscCfcUniteParamQryListDetailExternalService.qryListDetail(fscCfcUniteParamQryListDetailExternalReqBO);
        if(!"0000".equals(fscCfcUniteParamQryListDetailExternalRspBO.getRespCode())){
            throw  new FscBusinessException("191031",fscCfcUniteParamQryListDetailExternalRspBO.getRespDesc());
        }else{
            // Only a non-blank value of exactly "0" turns line details off; a blank value or any
            // other value, such as "1", falls through to true.
            if(!org.apache.commons.lang3.StringUtils.isBlank(fscCfcUniteParamQryListDetailExternalRspBO.getReqDetailed())){
                String reqDetailed = fscCfcUniteParamQryListDetailExternalRspBO.getReqDetailed();
                if("0".equals(reqDetailed)){
                    return false;
                }
            }
        }
        // Defaulting to true means that when the setting is absent the external line-detail
        // service is called.
        return true;
    }

    /**
     * Checks presence only; proOrgId is not checked, and values are not otherwise validated here.
     */
    private void val(FscGetInvoiceDataAbilityReqBO reqBO){
        if (null == reqBO.getFscOrderId()){
            throw new FscBusinessException("191000","入参[fscOrderId]为空");
        }
        if (null == reqBO.getSupplierId()){
            throw new FscBusinessException("191000","入参[supplierId]为空");
        }
        if (null == reqBO.getReceiveType()){
            throw new FscBusinessException("191000","入参[receiveType]为空");
        }
        if (null == reqBO.getMakeType()){
            throw new FscBusinessException("191000","入参[makeType]为空");
        }
    }

    /**
     * Builds one invoice for upload: line items either copied straight from local order items or
     * matched against the external line details, then header fields from both the local order
     * invoice and the external invoice, plus an optional attachment.
     */
    private FscInvoiceInfoBO createEntity(FscGetInvoiceInfoListRspBO fscGetInvoiceInfoListRspBO,
                                          FscGetInvoiceDataAbilityReqBO reqBO,
                                          FscOrderInvoicePO fscOrderInvoicePo,
                                          List<FscOrderItemPO> fscOrderItemPos) {
        // A new formatter is created per call, so no formatter instance is shared between
        // requests.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        FscInvoiceInfoBO fscInvoiceInfoBO = new FscInvoiceInfoBO();
        List<InvoiceItemBO> invoiceItemBOList = new ArrayList<>();
        //2.查询发票详情
        if (!needInvoiceInfos()) {
            //封装发票详情数据
            fscOrderItemPos.forEach(fscOrderItemPo -> {
                // With details switched off, every loaded order item becomes an invoice line using
                // only local values, so each invoice in the order carries the same full set of
                // lines.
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
                invoiceItemBO.setUntaxAmt(fscOrderItemPo.getUntaxAmt());
                invoiceItemBOList.add(invoiceItemBO);
            });
        }else{
            //查询详情接口
            FscGetInvoiceInfoItemReqBO fscGetInvoiceInfoItemReqBO = new FscGetInvoiceInfoItemReqBO();
            // The line-detail lookup is keyed by the external invoice code and id, plus supplier
            // and organisation.
            fscGetInvoiceInfoItemReqBO.setInvoiceCode(fscGetInvoiceInfoListRspBO.getInvoiceCode());
            fscGetInvoiceInfoItemReqBO.setInvoiceId(fscGetInvoiceInfoListRspBO.getInvoiceId());
            fscGetInvoiceInfoItemReqBO.setSupplierId(String.valueOf(reqBO.getSupplierId()));
            fscGetInvoiceInfoItemReqBO.setProOrgId(String.valueOf(reqBO.getProOrgId()));
            FscGetInvoiceInfoItemRspBO invoiceInfoItem = fscGetInvoiceInfoItemExternalService.getInvoiceInfoItem(fscGetInvoiceInfoItemReqBO);
            if (!"0000".equals(invoiceInfoItem.getRespCode())) {
                throw new FscBusinessException("191031",invoiceInfoItem.getRespDesc());
            }
            // An invoice with no SKU lines aborts the whole request, so an empty detail list is
            // never uploaded in this branch.
            List<FscGetInvoiceInfoItemSkuRspBO> skuEntity = invoiceInfoItem.getResult().getSkuEntity();
            if (CollectionUtils.isEmpty(skuEntity)){
                throw new FscBusinessException("191031","获取电商发票Sku列表为空");
            }
            // Key is external SKU id, external order id and quantity concatenated as text, e.g.
            // "SKU9" + "1001" + "2" gives "SKU910012"; on duplicate keys the first entry is kept
            // and later ones are dropped.
            Map<String, FscGetInvoiceInfoItemSkuRspBO> extInvoiceItemMap=skuEntity.stream().collect(Collectors.
                    toMap(e->e.getExtSkuId() + e.getEOrderId() + e.getNum(), v->v, (k1, k2)->k1));
            //电商的发票详情》=订单明细数
            if (!CollectionUtils.isEmpty(extInvoiceItemMap) && extInvoiceItemMap.size() >= fscOrderItemPos.size()){
                // Runs when the external invoice has at least as many distinct keys as there are
                // order items; since skuEntity is non-empty, exactly one of this block and the
                // next one runs.
                fscOrderItemPos.forEach(fscOrderItemPo -> {
                    // The local item's key is built the same way from skuIdExt, orderId and num,
                    // and items with no matching external line are skipped rather than failing.
                    if (extInvoiceItemMap.get(fscOrderItemPo.getSkuIdExt() + fscOrderItemPo.getOrderId() + fscOrderItemPo.getNum()) != null) {
                        //封装明细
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
                        // Identity and description fields come from the local item while tax,
                        // unit, tax code, quantity and amounts come from the matched external
                        // line.
                        invoiceItemBO.setTaxAmt(extInvoiceItemMap.get(fscOrderItemPo.getSkuIdExt() + fscOrderItemPo.getOrderId() + fscOrderItemPo.getNum()).getTaxAmount());
                        invoiceItemBO.setUnit(extInvoiceItemMap.get(fscOrderItemPo.getSkuIdExt() + fscOrderItemPo.getOrderId() + fscOrderItemPo.getNum()).getSettleUnit());
                        invoiceItemBO.setTaxCode(extInvoiceItemMap.get(fscOrderItemPo.getSkuIdExt() + fscOrderItemPo.getOrderId() + fscOrderItemPo.getNum()).getTaxId());
                        invoiceItemBO.setNum(extInvoiceItemMap.get(fscOrderItemPo.getSkuIdExt() + fscOrderItemPo.getOrderId() + fscOrderItemPo.getNum()).getNum());
                        invoiceItemBO.setAmt(extInvoiceItemMap.get(fscOrderItemPo.getSkuIdExt() + fscOrderItemPo.getOrderId() + fscOrderItemPo.getNum()).getAmount());
                        invoiceItemBO.setUntaxAmt(extInvoiceItemMap.get(fscOrderItemPo.getSkuIdExt() + fscOrderItemPo.getOrderId() + fscOrderItemPo.getNum()).getAmountUnTax());
                        invoiceItemBOList.add(invoiceItemBO);
                    }
                });
            }

            //电商的发票详情《订单明细数
            if (!CollectionUtils.isEmpty(extInvoiceItemMap) && extInvoiceItemMap.size() < fscOrderItemPos.size()){
                // Runs when the external invoice has fewer distinct keys than order items, e.g. 3
                // items but 2 keys; local items are indexed by the same composite key, first
                // duplicate kept.
                Map<String, FscOrderItemPO> fscOrderItemMap = fscOrderItemPos.stream()
                        .collect(Collectors.toMap(e -> e.getSkuIdExt() + e.getOrderId() + e.getNum(),o->o, (k1,k2) -> k1));
                // Here iteration is over the external lines instead, so each line is looked up in
                // the local index and lines without a local match are skipped.
                extInvoiceItemMap.values().forEach(fscGetInvoiceInfoItemSkuRspBO -> {
                    if (fscOrderItemMap.get(fscGetInvoiceInfoItemSkuRspBO.getExtSkuId() + fscGetInvoiceInfoItemSkuRspBO.getEOrderId() + fscGetInvoiceInfoItemSkuRspBO.getNum()) != null) {
                        //封装明细
                        InvoiceItemBO invoiceItemBO = new InvoiceItemBO();
                        invoiceItemBO.setFscOrderId(fscOrderItemMap.get(fscGetInvoiceInfoItemSkuRspBO.getExtSkuId() + fscGetInvoiceInfoItemSkuRspBO.getEOrderId() + fscGetInvoiceInfoItemSkuRspBO.getNum()).getFscOrderId());
                        invoiceItemBO.setAcceptOrderId(fscOrderItemMap.get(fscGetInvoiceInfoItemSkuRspBO.getExtSkuId() + fscGetInvoiceInfoItemSkuRspBO.getEOrderId() + fscGetInvoiceInfoItemSkuRspBO.getNum()).getAcceptOrderId());
                        invoiceItemBO.setOrderId(fscOrderItemMap.get(fscGetInvoiceInfoItemSkuRspBO.getExtSkuId() + fscGetInvoiceInfoItemSkuRspBO.getEOrderId() + fscGetInvoiceInfoItemSkuRspBO.getNum()).getOrderId());
                        invoiceItemBO.setOrderItemId(fscOrderItemMap.get(fscGetInvoiceInfoItemSkuRspBO.getExtSkuId() + fscGetInvoiceInfoItemSkuRspBO.getEOrderId() + fscGetInvoiceInfoItemSkuRspBO.getNum()).getOrderItemId());
                        invoiceItemBO.setSkuId(fscOrderItemMap.get(fscGetInvoiceInfoItemSkuRspBO.getExtSkuId() + fscGetInvoiceInfoItemSkuRspBO.getEOrderId() + fscGetInvoiceInfoItemSkuRspBO.getNum()).getSkuId());
                        invoiceItemBO.setSkuName(fscOrderItemMap.get(fscGetInvoiceInfoItemSkuRspBO.getExtSkuId() + fscGetInvoiceInfoItemSkuRspBO.getEOrderId() + fscGetInvoiceInfoItemSkuRspBO.getNum()).getSkuName());
                        invoiceItemBO.setSpec(fscOrderItemMap.get(fscGetInvoiceInfoItemSkuRspBO.getExtSkuId() + fscGetInvoiceInfoItemSkuRspBO.getEOrderId() + fscGetInvoiceInfoItemSkuRspBO.getNum()).getSpec());
                        invoiceItemBO.setModel(fscOrderItemMap.get(fscGetInvoiceInfoItemSkuRspBO.getExtSkuId() + fscGetInvoiceInfoItemSkuRspBO.getEOrderId() + fscGetInvoiceInfoItemSkuRspBO.getNum()).getModel());
                        invoiceItemBO.setPrice(fscOrderItemMap.get(fscGetInvoiceInfoItemSkuRspBO.getExtSkuId() + fscGetInvoiceInfoItemSkuRspBO.getEOrderId() + fscGetInvoiceInfoItemSkuRspBO.getNum()).getPrice());
                        // As in the other branch, amounts, tax and quantity come from the external
                        // line and identity fields from the local item.
                        invoiceItemBO.setTaxAmt(fscGetInvoiceInfoItemSkuRspBO.getTaxAmount());
                        invoiceItemBO.setUnit(fscGetInvoiceInfoItemSkuRspBO.getSettleUnit());
                        invoiceItemBO.setTaxCode(fscGetInvoiceInfoItemSkuRspBO.getTaxId());
                        invoiceItemBO.setNum(fscGetInvoiceInfoItemSkuRspBO.getNum());
                        invoiceItemBO.setAmt(fscGetInvoiceInfoItemSkuRspBO.getAmount());
                        invoiceItemBO.setUntaxAmt(fscGetInvoiceInfoItemSkuRspBO.getAmountUnTax());
                        invoiceItemBOList.add(invoiceItemBO);
                    }

                });
            }
        }
        // The line list may end up empty when no keys match; that is not rejected here.
        fscInvoiceInfoBO.setInvoiceItemBOS(invoiceItemBOList);

        fscInvoiceInfoBO.setFscOrderId(reqBO.getFscOrderId());
        // Invoice type, category, creation time and operator come from the local order invoice, so
        // every invoice built for this order shares them.
        fscInvoiceInfoBO.setInvoiceType(fscOrderInvoicePo.getInvoiceType());
        fscInvoiceInfoBO.setInvoiceCategory(fscOrderInvoicePo.getInvoiceCategory());
        fscInvoiceInfoBO.setCreateTime(fscOrderInvoicePo.getBillTime());
        fscInvoiceInfoBO.setCreateOperId(fscOrderInvoicePo.getBillOperId());
        fscInvoiceInfoBO.setCreateOperName(fscOrderInvoicePo.getBillOperName());
        // Bank, invoice code and number, amounts, tax rate, buyer title, taxpayer number, address,
        // phone and account come from the external invoice.
        fscInvoiceInfoBO.setBank(fscGetInvoiceInfoListRspBO.getBank());
        fscInvoiceInfoBO.setInvoiceCode(fscGetInvoiceInfoListRspBO.getInvoiceCode());
        fscInvoiceInfoBO.setInvoiceNo(fscGetInvoiceInfoListRspBO.getInvoiceId());
        // The external invoice date is formatted as a yyyy-MM-dd string for the bill date.
        fscInvoiceInfoBO.setBillDate(simpleDateFormat.format(fscGetInvoiceInfoListRspBO.getInvoiceDate()));
        fscInvoiceInfoBO.setUntaxAmt(fscGetInvoiceInfoListRspBO.getInvoiceNakedAmount());
        fscInvoiceInfoBO.setTax(fscGetInvoiceInfoListRspBO.getInvoiceTaxRate());
        fscInvoiceInfoBO.setTaxAmt(fscGetInvoiceInfoListRspBO.getInvoiceTaxAmount());
        fscInvoiceInfoBO.setAmt(fscGetInvoiceInfoListRspBO.getInvoiceAmount());
        fscInvoiceInfoBO.setBuyName(fscGetInvoiceInfoListRspBO.getTitle());
        fscInvoiceInfoBO.setTaxNo(fscGetInvoiceInfoListRspBO.getEnterpriseTaxpayer());
        fscInvoiceInfoBO.setAddress(fscGetInvoiceInfoListRspBO.getAddress());
        fscInvoiceInfoBO.setPhone(fscGetInvoiceInfoListRspBO.getTel());
        fscInvoiceInfoBO.setAccount(fscGetInvoiceInfoListRspBO.getAccount());
        // An attachment is added only when the external invoice carries a non-blank file URL;
        // otherwise no attachment list is set.
        if (!StringUtils.isBlank(fscGetInvoiceInfoListRspBO.getFileUrl())) {
            List<AttachmentBO> attachmentBos = new ArrayList<>();
            AttachmentBO attachmentBo = new AttachmentBO();
            attachmentBo.setAttachmentType(FscConstants.AttachmentType.INVOICE);
            // For suppliers listed in the configured comma-separated property, the file is copied
            // into OSS and the internal URL stored; other suppliers keep the external URL as is.
            if (convertUrlSupplierIds.contains(reqBO.getSupplierId().toString())) {
                attachmentBo.setAttachmentUrl(getFileUrl(fscGetInvoiceInfoListRspBO.getFileUrl()));
                // The original external URL is kept alongside the internal one for converted
                // files.
                attachmentBo.setAttachmentUrlSource(fscGetInvoiceInfoListRspBO.getFileUrl());
            }else{
                attachmentBo.setAttachmentUrl(fscGetInvoiceInfoListRspBO.getFileUrl());
            }
            attachmentBos.add(attachmentBo);
            fscInvoiceInfoBO.setAttachmentList(attachmentBos);
        }
        return fscInvoiceInfoBO;
    }

    /**
     * 按地址上传oss，返回内部文件地址
     * @param fileUrl
     * @return
     */
    private String getFileUrl(String fileUrl) {
        // Asks the OSS upload service to fetch the file at the given URL and returns the internal
        // file URL it reports.
        FscFileUploadOSSByUrlAtomReqBO fscFileUploadOSSByUrlAtomReqBO = new FscFileUploadOSSByUrlAtomReqBO();
        fscFileUploadOSSByUrlAtomReqBO.setOldUrl(fileUrl);
        FscFileUploadOSSByUrlAtomRspBO fscFileUploadOSSByUrlAtomRspBO = fscFileUploadOSSByUrlAtomService.uploadFileByBrl(fscFileUploadOSSByUrlAtomReqBO);
        if (!"0000".equals(fscFileUploadOSSByUrlAtomRspBO.getRespCode())) {
            // Unlike the other checks, this rethrows the upload service's own response code rather
            // than 191031.
            throw new FscBusinessException(fscFileUploadOSSByUrlAtomRspBO.getRespCode(), fscFileUploadOSSByUrlAtomRspBO.getRespDesc());
        }
        return fscFileUploadOSSByUrlAtomRspBO.getInnerFileUrl();
    }
    /**
     * 发送mq,同步数据
     */
    private void sendMq(FscGetInvoiceDataAbilityReqBO reqBO){
        //同步结算单
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        // Syncs the settlement order record first, then its invoices, then the mail record when
        // applicable, each keyed only by fscOrderId.
        fscComOrderListSyncAbilityReqBO.setFscOrderId(reqBO.getFscOrderId());
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
        //同步结算单发票 -- 删除
        FscComInvoiceDeleteSyncAbilityReqBO fscComInvoiceDeleteSyncAbilityReqBO = new FscComInvoiceDeleteSyncAbilityReqBO();
        // Existing invoice sync data for the order is deleted before the add call below, so the
        // synced set reflects the invoices just uploaded instead of accumulating earlier ones.
        fscComInvoiceDeleteSyncAbilityReqBO.setFscOrderId(reqBO.getFscOrderId());
        fscComInvoiceDeleteSyncAbilityService.deleteComInvoiceSyncEs(fscComInvoiceDeleteSyncAbilityReqBO);
        //同步结算单发票-- 新增
        FscComInvoiceListSyncAbilityReqBO fscComInvoiceListSyncAbilityReqBO = new FscComInvoiceListSyncAbilityReqBO();
        // Adds the order's current invoices to the sync target after the delete above.
        fscComInvoiceListSyncAbilityReqBO.setFscOrderId(reqBO.getFscOrderId());
        fscComInvoiceSyncAbilityService.dealComOrderSyncEs(fscComInvoiceListSyncAbilityReqBO);
        //同步运营邮寄单
        if(FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType())){
            // Mail records are synced only for operation make type, matching the make type that
            // isAutoSign also checks.
            FscBillMailListSyncAbilityReqBO fscBillMailListSyncAbilityReqBO = new FscBillMailListSyncAbilityReqBO();
            fscBillMailListSyncAbilityReqBO.setFscOrderId(reqBO.getFscOrderId());
            fscBillMailSyncAbilityService.syncBillMail(fscBillMailListSyncAbilityReqBO);
        }
    }

    /**
     * 同步单据调整说明
     * @param fscOrderId
     */
    private void updateOrderDesc(Long fscOrderId){
        // Runs after a successful upload and before sync, passing only the order id and the flag
        // below to the description business service.
        FscBillOrderDescUpdateBusiReqBO fscBillOrderDescUpdateBusiReqBO=new FscBillOrderDescUpdateBusiReqBO();
        fscBillOrderDescUpdateBusiReqBO.setFscOrderId(fscOrderId);
        // The flag is always sent as "1" from this flow.
        fscBillOrderDescUpdateBusiReqBO.setSuccessRetransFlag("1");
        fscBillOrderDescUpdateBusiService.dealOrderDesc(fscBillOrderDescUpdateBusiReqBO);
    }
}
