/*
 * Fetches the electronic invoices for one settlement order from an external invoice service and
 * records them against that order. getInvoiceData validates the request and calls the external
 * service. It then loads the order's invoice record, item rows and header, and turns each returned
 * invoice into an FscInvoiceInfoBO through createEntity, which matches invoice lines to order
 * items and collects attachment URLs. Configuration-center parameters decide three things: whether
 * line detail is fetched externally, whether amount checks let the order state change, and whether
 * the order is signed automatically. After dealInvoiceUpload succeeds, the order's invoicing state
 * is updated, the sync services and the notice run, then auto-sign when enabled.
 */
package com.zenronix.fsc.bill.ability.impl;

import cn.hutool.core.util.ObjectUtil;

import com.aliyun.openservices.shade.com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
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
import com.zenronix.fsc.busibase.atom.api.FscSendInvoiceMessageAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscSendMessageAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.SendMessageBO;
import com.zenronix.fsc.busibase.atom.bo.SendMessageReceiverBO;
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
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderInvoicePO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.umc.general.ability.api.UmcDycMemberQryDetailAbilityService;
import com.zenronix.umc.general.ability.bo.UmcDycMemberQryDetailAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcDycMemberQryDetailAbilityRspBO;

import java.math.BigDecimal;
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
 * Exposed as a REST controller under the service interface's path, so getInvoiceData is reached as
 * a POST to getInvoiceData under that path with a JSON request body.
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscGetInvoiceDataAbilityService")
public class FscGetInvoiceDataAbilityServiceImpl implements FscGetInvoiceDataAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscGetInvoiceDataAbilityServiceImpl.class);
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;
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
    private FscOrderRelationMapper fscOrderRelationMapper;
    /**
     * Configuration-center client queried for three parameters: operinvoice_sign per proOrgId for
     * auto-sign, invoice_upload_details_2 per tenant for line detail, and invoice_check_ plus the
     * order source for amount checks.
     */
    @Autowired
    private FscCfcUniteParamQryListDetailExternalService fscCfcUniteParamQryListDetailExternalService;
    @Autowired
    private FscBillMailSyncAbilityService fscBillMailSyncAbilityService;
    /**
     * Called only at the very end of getInvoiceData, after the upload, state update, sync and
     * notice have all run.
     */
    @Autowired
    private FscBillAutoSignAbilityService fscBillAutoSignAbilityService;
    @Autowired
    private FscBillOrderDescUpdateBusiService fscBillOrderDescUpdateBusiService;
    @Autowired
    private FscFileUploadOSSByUrlAtomService fscFileUploadOSSByUrlAtomService;
    @Autowired
    private FscSendInvoiceMessageAtomService fscSendInvoiceMessageAtomService;
    /**
     * Supplier ids read from a comma-separated property. For these suppliers the invoice file and
     * PDF URLs are re-uploaded through getFileUrl, and the stored URL is the one that call
     * returns.
     */
    @Value("#{'${ecom.invoice.convertUrl.supplierId:}'.split(',')}")
    private List<String> convertUrlSupplierIds;
    /**
     * Supplier id that switches createEntity to matching lines through the order relation table
     * instead of by sku, order id and quantity; overridable by property.
     */
    @Value("${JD_SUP_ID:100055}")
    private Long JD_SUP_ID;
    @Autowired
    private UmcDycMemberQryDetailAbilityService umcDycMemberQryDetailAbilityService;
    @Autowired
    private FscOrderMapper fscOrderMapper;

    /**
     * reqSign value of the operinvoice_sign parameter that turns auto-sign on; any other non-blank
     * value leaves it off.
     */
    private static final String AUTO_SIGN="0";
    /**
     * Business name handed to dealInvoiceUpload with every upload from this flow.
     */
    private static final String BUSI_NAME = "获取电商发票";
    /**
     * reqDetailed value of invoice_upload_details_2 that makes createEntity copy local order items
     * as lines instead of fetching external line detail.
     */
    private static final String NOT_NEED_INVOICE_INFO = "0";

    /**
     * Runs the whole flow in one pass. Every external or business call whose response code isn't
     * 0000 throws FscBusinessException and stops all later steps. The returned object carries no
     * data, so callers learn of failure only through exceptions.
     */
    @Override
    @PostMapping("getInvoiceData")
    public FscGetInvoiceDataAbilityRspBO getInvoiceData(@RequestBody FscGetInvoiceDataAbilityReqBO reqBO) {

        //1、入参校验
        val(reqBO);
        //2、调用电商接口获取发票信息
        FscGetInvoiceInfoReqBO fscGetInvoiceInfoReqBO = new FscGetInvoiceInfoReqBO();
        //主单的fsc_order_id，红冲的红字申请单id(FSC_ORDER_RED_INVOICE_APPLY_ID)
        if(reqBO.getSourceType() == 0 ) {
            // sourceType isn't checked by val: 0 keys the external lookup by the settlement order
            // id, and any other value is treated as a reversal keyed by redInvoiceApplyId.
            fscGetInvoiceInfoReqBO.setMarkId(String.valueOf(reqBO.getFscOrderId()));
        }else{
            //红冲
            fscGetInvoiceInfoReqBO.setMarkId(reqBO.getRedInvoiceApplyId());
        }
        fscGetInvoiceInfoReqBO.setSupplierId(String.valueOf(reqBO.getSupplierId()));
        // proOrgId and purchaseId aren't validated; String.valueOf turns a null into the text
        // null, which is sent as is.
        fscGetInvoiceInfoReqBO.setProOrgId(String.valueOf(reqBO.getProOrgId()));
        fscGetInvoiceInfoReqBO.setPurchaseId(String.valueOf(reqBO.getPurchaseId()));
        fscGetInvoiceInfoReqBO.setSysTenantId(reqBO.getSysTenantId());
        FscGetInvoiceInfoRspBO invoiceInfo = fscGetInvoiceInfoExternalService.getInvoiceInfo(fscGetInvoiceInfoReqBO);
        // Only 0000 counts as success; the external description becomes the exception message
        // under code 191031.
        if (!"0000".equals(invoiceInfo.getRespCode())) {
            throw new FscBusinessException("191031", invoiceInfo.getRespDesc());
        }
        // If this is null or empty, no invoices are built, but the upload, state update, sync and
        // notice below still run with an empty list.
        List<FscGetInvoiceInfoListRspBO> invoiceInfoResultList = invoiceInfo.getResult();

        //3、查询主单发票信息
        FscOrderInvoicePO fscOrderInvoicePo = new FscOrderInvoicePO();
        fscOrderInvoicePo.setFscOrderId(reqBO.getFscOrderId());
        fscOrderInvoicePo.setSysTenantId(reqBO.getSysTenantId());
        // getModelBy replaces the probe with the stored row. Its invoice type, category, bill time
        // and billing operator are copied into every invoice built below.
        fscOrderInvoicePo = fscOrderInvoiceMapper.getModelBy(fscOrderInvoicePo);
        if (null == fscOrderInvoicePo) {
            throw new FscBusinessException("191031", "查询主单发票为空");
        }

        //4、查询主单明细
        FscOrderItemPO fscOrderItemPo = new FscOrderItemPO();
        fscOrderItemPo.setFscOrderId(reqBO.getFscOrderId());
        fscOrderItemPo.setSysTenantId(reqBO.getSysTenantId());
        // These rows serve twice: as the candidates for line matching in createEntity and as the
        // source of the order's untaxed and tax totals in checkCfcParam.
        List<FscOrderItemPO> fscOrderItemPos = fscOrderItemMapper.getListBySkuNumNotZero(fscOrderItemPo);

        // An order with no such rows is rejected before any external line lookup or write.
        if(CollectionUtils.isEmpty(fscOrderItemPos)) {
            throw new FscBusinessException("191031", "查询主单明细为空");
        }
        // Decided before anything is written, so a configuration-center failure here aborts the
        // call before the upload.
        Boolean isAutoSign = isAutoSign(reqBO);
        //5、组装电子发票数据
        List<FscInvoiceInfoBO>  fscInvoiceInfoBos = new ArrayList<>();
        if(!CollectionUtils.isEmpty(invoiceInfoResultList)) {
            for (FscGetInvoiceInfoListRspBO fscGetInvoiceInfoListRspBO : invoiceInfoResultList) {
                // Each external invoice becomes one FscInvoiceInfoBO. createEntity may query
                // configuration, fetch line detail and re-upload files once per invoice, so a
                // failure on any invoice aborts the whole call.
                FscInvoiceInfoBO fscInvoiceInfoBO = createEntity(fscGetInvoiceInfoListRspBO, reqBO, fscOrderInvoicePo, fscOrderItemPos);
                fscInvoiceInfoBos.add(fscInvoiceInfoBO);
            }
        }

        FscOrderPO sendMessageFscOrderPO = new FscOrderPO();
        sendMessageFscOrderPO.setFscOrderId(reqBO.getFscOrderId());
        // Loaded before dealInvoiceUpload, so both the state check and the notice use the order as
        // it stood before this upload.
        sendMessageFscOrderPO = fscOrderMapper.getModelBy(sendMessageFscOrderPO);
        // Defaults to true, so orders whose state is 1002 or 1003 skip the amount checks and pass
        // true through.
        Boolean isModifyOrderSate=true;
        //主单状态不为1002、1003时才做管控参数校验
        if(1002 != sendMessageFscOrderPO.getOrderState().intValue() && 1003 != sendMessageFscOrderPO.getOrderState().intValue()) {
            //6、管控参数校验
             isModifyOrderSate = checkCfcParam(fscInvoiceInfoBos, sendMessageFscOrderPO, fscOrderItemPos,reqBO.getSysTenantId());
        }

        //7、调用业务处理接口
        FscBillInvoiceUploadBusiReqBO fscBillInvoiceUploadBusiReqBO =new FscBillInvoiceUploadBusiReqBO();
        // curStatus is fixed to INVOICING_SUBMISSION, and isModifyOrderSate carries the
        // checkCfcParam result to dealInvoiceUpload.
        fscBillInvoiceUploadBusiReqBO.setFscInvoiceInfoBOS(fscInvoiceInfoBos);
        fscBillInvoiceUploadBusiReqBO.setFscOrderId(reqBO.getFscOrderId());
        fscBillInvoiceUploadBusiReqBO.setIsModifyOrderSate(isModifyOrderSate);
        fscBillInvoiceUploadBusiReqBO.setBusiName(BUSI_NAME);
        fscBillInvoiceUploadBusiReqBO.setCurStatus(FscBillStatus.INVOICING_SUBMISSION.getCode());
        fscBillInvoiceUploadBusiReqBO.setSourceType(reqBO.getSourceType());
        fscBillInvoiceUploadBusiReqBO.setRedInvoiceApplyId(reqBO.getRedInvoiceApplyId());
        fscBillInvoiceUploadBusiReqBO.setSysTenantId(reqBO.getSysTenantId());
        FscBillInvoiceUploadBusiRspBO fscBillInvoiceUploadBusiRspBO = fscBillInvoiceUploadBusiService.dealInvoiceUpload(fscBillInvoiceUploadBusiReqBO);
        // A failed upload skips the state update, sync, notice and auto-sign that follow.
        if (!"0000".equals(fscBillInvoiceUploadBusiRspBO.getRespCode())) {
            throw new FscBusinessException("191031", fscBillInvoiceUploadBusiRspBO.getRespDesc());
        }
        //8、修改主单开票状态
        updateOrderDesc(reqBO.getFscOrderId(), FscConstants.ORDER_INVOICING_STATE.SUCCESS,"",reqBO.getSysTenantId());
        //9、同步ES
        sendMq(reqBO);

        //10、发送站内信
        sendMessage(sendMessageFscOrderPO);

        //11、是否自动签收
        if(isAutoSign){
            // Uses the decision taken before the upload, and runs only after the sync and notice
            // have completed.
            autoSign(reqBO);
        }
        // Empty response; success is signalled only by returning without an exception.
        return new FscGetInvoiceDataAbilityRspBO();
    }

    /**
     * Sends only the order and tenant ids to dealAutoSign; its return value isn't used.
     */
    private void autoSign(FscGetInvoiceDataAbilityReqBO reqBO) {
            FscBillAutoSignAbilityReqBO fscBillAutoSignAbilityReqBO=new FscBillAutoSignAbilityReqBO();
            fscBillAutoSignAbilityReqBO.setFscOrderId(reqBO.getFscOrderId());
            fscBillAutoSignAbilityReqBO.setSysTenantId(reqBO.getSysTenantId());
            fscBillAutoSignAbilityService.dealAutoSign(fscBillAutoSignAbilityReqBO);
    }

    /**
     * Returns true only when receiveType is PURCHASE, makeType is OPERTION and the
     * operinvoice_sign parameter for the request's proOrgId has reqSign equal to 0. Example:
     * proOrgId 5 with reqSign 0 gives true and reqSign 1 gives false. Any other receive or make
     * type returns false without querying.
     */
    private boolean isAutoSign(FscGetInvoiceDataAbilityReqBO reqBO) {
        //接收方为采购方且下单形式为运维工单时，按配置中心判断是否自动签收
        if (FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType())
                && FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType())) {
            //查询配置中心判断是否需要开票后自动签收标识
            FscCfcUniteParamQryListDetailExternalReqBO fscCfcUniteParamQryListDetailExternalReqBO = new FscCfcUniteParamQryListDetailExternalReqBO();
            fscCfcUniteParamQryListDetailExternalReqBO.setParamCode("operinvoice_sign");
            fscCfcUniteParamQryListDetailExternalReqBO.setRelId(String.valueOf(reqBO.getProOrgId()));
            fscCfcUniteParamQryListDetailExternalReqBO.setSysTenantId(reqBO.getSysTenantId());
            FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO = fscCfcUniteParamQryListDetailExternalService.qryListDetail(fscCfcUniteParamQryListDetailExternalReqBO);
            // A failed query or a blank reqSign throws instead of defaulting to no auto-sign.
            if (!"0000".equals(fscCfcUniteParamQryListDetailExternalRspBO.getRespCode())) {
                throw new FscBusinessException("191031",
                        fscCfcUniteParamQryListDetailExternalRspBO.getRespDesc());
            }
            if (StringUtils.isBlank(fscCfcUniteParamQryListDetailExternalRspBO.getReqSign())) {
                throw new FscBusinessException("191031",
                        "查询配置中心[operinvoice_sign]返回[reqSign]为空");
            }
            return AUTO_SIGN.equals(fscCfcUniteParamQryListDetailExternalRspBO.getReqSign());
        }
        return false;
    }

    /**
     * Tells createEntity whether to fetch external line detail (true) or copy the local items
     * (false). Only a reqDetailed of exactly 0 yields false; blank or any other value yields true.
     * The tenant-wide parameter is queried on every call, and createEntity calls this once per
     * invoice.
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
     * Checks only fscOrderId, supplierId, receiveType and makeType, each with code 191000.
     * sourceType, proOrgId, purchaseId and sysTenantId pass through unchecked.
     */
    private void val(FscGetInvoiceDataAbilityReqBO reqBO){
        if(null == reqBO.getFscOrderId()){
            throw new FscBusinessException("191000", "入参[fscOrderId]为空");
        }
        if(null == reqBO.getSupplierId()){
            throw new FscBusinessException("191000", "入参[supplierId]为空");
        }
        if(null == reqBO.getReceiveType()){
            throw new FscBusinessException("191000", "入参[receiveType]为空");
        }
        if(null == reqBO.getMakeType()){
            throw new FscBusinessException("191000", "入参[makeType]为空");
        }
    }

    /**
     * Builds one FscInvoiceInfoBO: lines, header fields and attachments. Lines take one of three
     * paths. Local items are copied when detail isn't wanted. For most suppliers, lines are
     * matched by sku, order id and quantity. For JD_SUP_ID they are matched through the order
     * relation table.
     */
    private FscInvoiceInfoBO createEntity(FscGetInvoiceInfoListRspBO fscGetInvoiceInfoListRspBO, FscGetInvoiceDataAbilityReqBO reqBO,FscOrderInvoicePO fscOrderInvoicePo,List<FscOrderItemPO> fscOrderItemPos){

        // Used only to format the external invoice date as yyyy-MM-dd for billDate.
        SimpleDateFormat simpleDateFormat =new SimpleDateFormat("yyyy-MM-dd");
        FscInvoiceInfoBO fscInvoiceInfoBO = new FscInvoiceInfoBO();
        List<InvoiceItemBO> invoiceItemBOList = new ArrayList<>();
        // Without detail, every local item becomes a line carrying its own amounts and tax rate,
        // so each invoice of the order receives the full item list.
        if(!needInvoiceInfos(reqBO.getSysTenantId())){
            fscOrderItemPos.forEach(fscOrderItemPo -> {
                InvoiceItemBO invoiceItemBO =new InvoiceItemBO();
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
                invoiceItemBO.setTax(fscOrderItemPo.getTaxRate());
                invoiceItemBOList.add(invoiceItemBO);
            });
        }else{
            //根据发票号+发票代码查询开票详情数据
            FscGetInvoiceInfoItemReqBO fscGetInvoiceInfoItemReqBO = new FscGetInvoiceInfoItemReqBO();
            // Line detail is looked up by this invoice's code and number with the request's
            // supplier and org.
            fscGetInvoiceInfoItemReqBO.setInvoiceCode(fscGetInvoiceInfoListRspBO.getInvoiceCode());
            fscGetInvoiceInfoItemReqBO.setInvoiceId(fscGetInvoiceInfoListRspBO.getInvoiceId());
            fscGetInvoiceInfoItemReqBO.setSupplierId(String.valueOf(reqBO.getSupplierId()));
            fscGetInvoiceInfoItemReqBO.setProOrgId(String.valueOf(reqBO.getProOrgId()));
            fscGetInvoiceInfoItemReqBO.setSysTenantId(reqBO.getSysTenantId());
            FscGetInvoiceInfoItemRspBO invoiceInfoItem = fscGetInvoiceInfoItemExternalService.getInvoiceInfoItem(fscGetInvoiceInfoItemReqBO);
            if (!"0000".equals(invoiceInfoItem.getRespCode())) {
                throw new FscBusinessException("191031", invoiceInfoItem.getRespDesc());
            }
            // getResult() is read directly, so a success response must carry a result; an empty
            // sku list throws instead of giving an invoice without lines.
            List<FscGetInvoiceInfoItemSkuRspBO> skuEntity = invoiceInfoItem.getResult().getSkuEntity();
            if (CollectionUtils.isEmpty(skuEntity)) {
                throw new FscBusinessException("191031", "获取电商发票Sku列表为空");
            }
            // extSkuId is filled from skuId so that the key below and both matching branches read
            // the same field.
            skuEntity.forEach(item->item.setExtSkuId(item.getSkuId()));
            log.info("电商发票信息返回出参:{}",JSON.toJSONString(skuEntity));
            // Keys are plain string concatenations of external sku id, external order id and
            // quantity scaled to six decimals. Example: sku A1, order 9001 and quantity 2 give
            // A190012.000000. Duplicate keys keep the first entry. setScale(6) without a rounding
            // mode throws ArithmeticException when rounding would be needed.
            Map<String, FscGetInvoiceInfoItemSkuRspBO> extInvoiceItemMap = skuEntity.stream().collect(Collectors.toMap(e -> e.getExtSkuId() + e.getEOrderId()+e.getNum().setScale(6), v -> v,(k1,k2) -> k1));

            // For every other supplier, each local item builds the same kind of key from skuIdExt,
            // orderId and its quantity. A line therefore matches only when those texts equal the
            // external sku and order id and the quantities are numerically equal, since 2 and 2.00
            // both become 2.000000.
            if (!JD_SUP_ID.equals(reqBO.getSupplierId())) {
                if (!CollectionUtils.isEmpty(extInvoiceItemMap)) {
                    log.info("fscOrderItemPos:{}",JSON.toJSONString(fscOrderItemPos));
                    fscOrderItemPos.forEach(fscOrderItemPo -> {
                        //按外部skuId+订单id+数量匹配电商发票明细
                        if (extInvoiceItemMap.get(fscOrderItemPo.getSkuIdExt() + fscOrderItemPo.getOrderId()+fscOrderItemPo.getNum().setScale(6)) != null){
                            InvoiceItemBO invoiceItemBO =new InvoiceItemBO();
                            invoiceItemBO.setFscOrderId(fscOrderItemPo.getFscOrderId());
                            invoiceItemBO.setAcceptOrderId(fscOrderItemPo.getAcceptOrderId());
                            invoiceItemBO.setOrderId(fscOrderItemPo.getOrderId());
                            invoiceItemBO.setOrderItemId(fscOrderItemPo.getOrderItemId());
                            invoiceItemBO.setSkuId(fscOrderItemPo.getSkuId());
                            invoiceItemBO.setSkuName(fscOrderItemPo.getSkuName());
                            invoiceItemBO.setSpec(fscOrderItemPo.getSpec());
                            invoiceItemBO.setModel(fscOrderItemPo.getModel());
                            invoiceItemBO.setPrice(fscOrderItemPo.getPrice());

                            // Identity, name, spec and price come from the local item; tax amount,
                            // unit, tax code, quantity and amounts come from the matched external
                            // line.
                            invoiceItemBO.setTaxAmt(extInvoiceItemMap.get(fscOrderItemPo.getSkuIdExt() + fscOrderItemPo.getOrderId()+fscOrderItemPo.getNum().setScale(6)).getTaxAmount());
                            invoiceItemBO.setUnit(extInvoiceItemMap.get(fscOrderItemPo.getSkuIdExt() + fscOrderItemPo.getOrderId()+fscOrderItemPo.getNum().setScale(6)).getSettleUnit());
                            invoiceItemBO.setTaxCode(extInvoiceItemMap.get(fscOrderItemPo.getSkuIdExt() + fscOrderItemPo.getOrderId()+fscOrderItemPo.getNum().setScale(6)).getTaxId());
                            invoiceItemBO.setNum(extInvoiceItemMap.get(fscOrderItemPo.getSkuIdExt() + fscOrderItemPo.getOrderId()+fscOrderItemPo.getNum().setScale(6)).getNum());
                            invoiceItemBO.setAmt(extInvoiceItemMap.get(fscOrderItemPo.getSkuIdExt() + fscOrderItemPo.getOrderId()+fscOrderItemPo.getNum().setScale(6)).getAmount());
                            invoiceItemBO.setUntaxAmt(extInvoiceItemMap.get(fscOrderItemPo.getSkuIdExt() + fscOrderItemPo.getOrderId()+fscOrderItemPo.getNum().setScale(6)).getAmountUnTax());
                            // A blank external tax rate stops the whole call with
                            // ZTBusinessException; non-numeric text would fail in new BigDecimal.
                            if(StringUtils.isEmpty(extInvoiceItemMap.get(fscOrderItemPo.getSkuIdExt() + fscOrderItemPo.getOrderId()+fscOrderItemPo.getNum().setScale(6)).getTax())){
                                throw new ZTBusinessException("电商税率返回为空");
                            }
                            invoiceItemBO.setTax(new BigDecimal(extInvoiceItemMap.get(fscOrderItemPo.getSkuIdExt() + fscOrderItemPo.getOrderId()+fscOrderItemPo.getNum().setScale(6)).getTax()));
                            invoiceItemBOList.add(invoiceItemBO);
                        }
                    });
                }
            } else {
                // For JD_SUP_ID the direction flips: each external line looks for a local item,
                // and quantity plays no part in the match.
                if (!CollectionUtils.isEmpty(extInvoiceItemMap)) {
                    FscOrderRelationPO fscOrderRelationPo = new FscOrderRelationPO();
                    fscOrderRelationPo.setFscOrderId(reqBO.getFscOrderId());
                    fscOrderRelationPo.setSysTenantId(reqBO.getSysTenantId());
                    List<FscOrderRelationPO> fscOrderRelationPOList = fscOrderRelationMapper.getList(fscOrderRelationPo);
                    // Maps external order number to local order id, keeping the first on
                    // duplicates. An external order number without a relation row puts the text
                    // null into the lookup key below, so that line finds no item.
                    Map<String, Long> extOrderIdMap = fscOrderRelationPOList.stream().collect(Collectors.toMap(FscOrderRelationPO::getExtOrderNo, FscOrderRelationPO::getOrderId,(v1,v2) -> v1));
                    // Keyed by skuIdExt plus orderId only; two local items sharing both make
                    // Collectors.toMap throw IllegalStateException.
                    Map<String, FscOrderItemPO> fscOrderItemMap = fscOrderItemPos.stream().collect(Collectors.toMap(e -> e.getSkuIdExt()+e.getOrderId() , o -> o));
                    extInvoiceItemMap.values().forEach(fscGetInvoiceInfoItemSkuRspBO -> {
                        // Example: external sku A1 on order E77, with relation E77 to local order
                        // 501, gives key A1501. The matched item supplies identity fields, and the
                        // external line supplies amounts, unit and tax code.
                        if (fscOrderItemMap.get(fscGetInvoiceInfoItemSkuRspBO.getExtSkuId()+extOrderIdMap.get(fscGetInvoiceInfoItemSkuRspBO.getEOrderId()))!=null) {
                            InvoiceItemBO invoiceItemBO = new InvoiceItemBO();
                            invoiceItemBO.setFscOrderId(fscOrderItemMap.get(fscGetInvoiceInfoItemSkuRspBO.getExtSkuId()+extOrderIdMap.get(fscGetInvoiceInfoItemSkuRspBO.getEOrderId())).getFscOrderId());
                            invoiceItemBO.setAcceptOrderId(fscOrderItemMap.get(fscGetInvoiceInfoItemSkuRspBO.getExtSkuId()+extOrderIdMap.get(fscGetInvoiceInfoItemSkuRspBO.getEOrderId())).getAcceptOrderId());
                            invoiceItemBO.setOrderId(fscOrderItemMap.get(fscGetInvoiceInfoItemSkuRspBO.getExtSkuId()+extOrderIdMap.get(fscGetInvoiceInfoItemSkuRspBO.getEOrderId())).getOrderId());
                            invoiceItemBO.setOrderItemId(fscOrderItemMap.get(fscGetInvoiceInfoItemSkuRspBO.getExtSkuId()+extOrderIdMap.get(fscGetInvoiceInfoItemSkuRspBO.getEOrderId())).getOrderItemId());
                            invoiceItemBO.setSkuId(fscOrderItemMap.get(fscGetInvoiceInfoItemSkuRspBO.getExtSkuId()+extOrderIdMap.get(fscGetInvoiceInfoItemSkuRspBO.getEOrderId())).getSkuId());
                            invoiceItemBO.setSkuName(fscOrderItemMap.get(fscGetInvoiceInfoItemSkuRspBO.getExtSkuId()+extOrderIdMap.get(fscGetInvoiceInfoItemSkuRspBO.getEOrderId())).getSkuName());
                            invoiceItemBO.setSpec(fscOrderItemMap.get(fscGetInvoiceInfoItemSkuRspBO.getExtSkuId()+extOrderIdMap.get(fscGetInvoiceInfoItemSkuRspBO.getEOrderId())).getSpec());
                            invoiceItemBO.setModel(fscOrderItemMap.get(fscGetInvoiceInfoItemSkuRspBO.getExtSkuId()+extOrderIdMap.get(fscGetInvoiceInfoItemSkuRspBO.getEOrderId())).getModel());
                            invoiceItemBO.setPrice(fscOrderItemMap.get(fscGetInvoiceInfoItemSkuRspBO.getExtSkuId()+extOrderIdMap.get(fscGetInvoiceInfoItemSkuRspBO.getEOrderId())).getPrice());
                            // Unlike the other branch, a blank external tax rate falls back to the
                            // local item's taxRate instead of failing.
                            if (!StringUtils.isEmpty(fscGetInvoiceInfoItemSkuRspBO.getTax())) {
                                invoiceItemBO.setTax(new BigDecimal(fscGetInvoiceInfoItemSkuRspBO.getTax()));
                            } else {
                                invoiceItemBO.setTax(fscOrderItemMap.get(fscGetInvoiceInfoItemSkuRspBO.getExtSkuId()+extOrderIdMap.get(fscGetInvoiceInfoItemSkuRspBO.getEOrderId())).getTaxRate());
                            }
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
        }
        // The line list may be empty when nothing matched; the invoice is still returned and
        // uploaded.
        fscInvoiceInfoBO.setInvoiceItemBOS(invoiceItemBOList);
        // Every invoice is tied to the requested order, regardless of the order id carried on its
        // lines.
        fscInvoiceInfoBO.setFscOrderId(reqBO.getFscOrderId());
        //发票类型
        fscInvoiceInfoBO.setInvoiceType(fscOrderInvoicePo.getInvoiceType());
        //发票类别
        fscInvoiceInfoBO.setInvoiceCategory(fscOrderInvoicePo.getInvoiceCategory());
        //发票创建时间
        fscInvoiceInfoBO.setCreateTime(fscOrderInvoicePo.getBillTime());
        //发票创建人id
        fscInvoiceInfoBO.setCreateOperId(fscOrderInvoicePo.getBillOperId());
        //发票创建人名称
        fscInvoiceInfoBO.setCreateOperName(fscOrderInvoicePo.getBillOperName());
        //开户银行
        fscInvoiceInfoBO.setBank(fscGetInvoiceInfoListRspBO.getBank());
        //发票代码
        fscInvoiceInfoBO.setInvoiceCode(fscGetInvoiceInfoListRspBO.getInvoiceCode());
        //发票号码
        fscInvoiceInfoBO.setInvoiceNo(fscGetInvoiceInfoListRspBO.getInvoiceId());
        //开票日期
        fscInvoiceInfoBO.setBillDate(simpleDateFormat.format(fscGetInvoiceInfoListRspBO.getInvoiceDate()));
        //不含税金额(发票不含税金额)
        fscInvoiceInfoBO.setUntaxAmt(fscGetInvoiceInfoListRspBO.getInvoiceNakedAmount());
        //税率
        fscInvoiceInfoBO.setTax(fscGetInvoiceInfoListRspBO.getInvoiceTaxRate());
        //税额(发票税额)
        fscInvoiceInfoBO.setTaxAmt(fscGetInvoiceInfoListRspBO.getInvoiceTaxAmount());
        //金额(发票金额)
        fscInvoiceInfoBO.setAmt(fscGetInvoiceInfoListRspBO.getInvoiceAmount());
        //购买方名称(发票抬头)
        fscInvoiceInfoBO.setBuyName(fscGetInvoiceInfoListRspBO.getTitle());
        //纳税人识别号(企业税号)
        fscInvoiceInfoBO.setTaxNo(fscGetInvoiceInfoListRspBO.getEnterpriseTaxpayer());
        //地址(地址)
        fscInvoiceInfoBO.setAddress(fscGetInvoiceInfoListRspBO.getAddress());
        //电话(电话)
        fscInvoiceInfoBO.setPhone(fscGetInvoiceInfoListRspBO.getTel());
        //银行账号
        fscInvoiceInfoBO.setAccount(fscGetInvoiceInfoListRspBO.getAccount());

        // Collects up to four attachments: invoice file, PDF, XML and OFD. The list is set on the
        // invoice only when at least one was added, so otherwise the attachment list stays unset.
        List<AttachmentBO> attachmentBos = new ArrayList<>();
        log.info("fscGetInvoiceInfoListRspBO:{}",JSON.toJSONString(fscGetInvoiceInfoListRspBO));
        if (!StringUtils.isBlank(fscGetInvoiceInfoListRspBO.getFileUrl())) {
            AttachmentBO attachmentBo = new AttachmentBO();
            attachmentBo.setAttachmentType(FscConstants.AttachmentType.INVOICE);
            // For listed suppliers the file is copied through getFileUrl; the stored URL is the
            // returned one, and the external URL is kept as the source.
            if (convertUrlSupplierIds.contains(reqBO.getSupplierId().toString())) {
                attachmentBo.setAttachmentUrl(getFileUrl(fscGetInvoiceInfoListRspBO.getFileUrl(), reqBO.getSysTenantId()));
                attachmentBo.setAttachmentUrlSource(fscGetInvoiceInfoListRspBO.getFileUrl());
            } else {
                attachmentBo.setAttachmentUrl(fscGetInvoiceInfoListRspBO.getFileUrl());
            }
            // Any URL containing /null aborts the whole call; this check applies to the fileUrl
            // attachment only.
            if(attachmentBo.getAttachmentUrl().indexOf("/null")!=-1){
                throw new FscBusinessException("191031", "发票附件地址上传错误");
            }
            attachmentBos.add(attachmentBo);
        }
        // The PDF is added only when it differs from fileUrl, so the same document isn't stored
        // twice as an invoice attachment.
        if (!StringUtils.isBlank(fscGetInvoiceInfoListRspBO.getPdfUrl()) && !fscGetInvoiceInfoListRspBO.getPdfUrl().equals(fscGetInvoiceInfoListRspBO.getFileUrl())) {
            AttachmentBO attachmentBo = new AttachmentBO();
            attachmentBo.setAttachmentType(FscConstants.AttachmentType.INVOICE);
            if (convertUrlSupplierIds.contains(reqBO.getSupplierId().toString())) {
                attachmentBo.setAttachmentUrl(getFileUrl(fscGetInvoiceInfoListRspBO.getPdfUrl(), reqBO.getSysTenantId()));
                attachmentBo.setAttachmentUrlSource(fscGetInvoiceInfoListRspBO.getPdfUrl());
            } else {
                attachmentBo.setAttachmentUrl(fscGetInvoiceInfoListRspBO.getPdfUrl());
            }

            attachmentBos.add(attachmentBo);

        }
        // XML and OFD prefer xmlUrl and ofdUrl and fall back to the source-file URLs. They are
        // never re-uploaded, whatever the supplier.
        if (!StringUtils.isBlank(fscGetInvoiceInfoListRspBO.getXmlUrl()) || !StringUtils.isBlank(fscGetInvoiceInfoListRspBO.getXmlSourceFileUrl())) {
            AttachmentBO attachmentBo = new AttachmentBO();
            attachmentBo.setAttachmentType(FscConstants.AttachmentType.XML);
            attachmentBo.setAttachmentUrl(StringUtils.isBlank(fscGetInvoiceInfoListRspBO.getXmlUrl()) ? fscGetInvoiceInfoListRspBO.getXmlSourceFileUrl() : fscGetInvoiceInfoListRspBO.getXmlUrl());
            attachmentBos.add(attachmentBo);
        }
        if (!StringUtils.isBlank(fscGetInvoiceInfoListRspBO.getOfdUrl()) || !StringUtils.isBlank(fscGetInvoiceInfoListRspBO.getOfdFileUrl())) {
            AttachmentBO attachmentBo = new AttachmentBO();
            attachmentBo.setAttachmentType(FscConstants.AttachmentType.OFD);
            attachmentBo.setAttachmentUrl(StringUtils.isBlank(fscGetInvoiceInfoListRspBO.getOfdUrl()) ? fscGetInvoiceInfoListRspBO.getOfdFileUrl() : fscGetInvoiceInfoListRspBO.getOfdUrl());
            attachmentBos.add(attachmentBo);
        }
        if (!ObjectUtil.isEmpty(attachmentBos)) {
            fscInvoiceInfoBO.setAttachmentList(attachmentBos);
        }

        return fscInvoiceInfoBO;

    }

    /**
     * Hands the external URL to the upload service and returns the inner URL it reports. A
     * non-0000 response is rethrown with that service's own code and message instead of 191031.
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
     * Calls the order sync service, then the invoice delete sync, then the invoice sync, all keyed
     * by order id and tenant. The mail sync runs only when makeType is OPERTION.
     */
    private void sendMq(FscGetInvoiceDataAbilityReqBO reqBO) {
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(reqBO.getFscOrderId());
        fscComOrderListSyncAbilityReqBO.setSysTenantId(reqBO.getSysTenantId());
        fscComOrderListSyncAbilityReqBO.setSysTenantName(reqBO.getSysTenantName());
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
        FscComInvoiceDeleteSyncAbilityReqBO fscComInvoiceDeleteSyncAbilityReqBO = new FscComInvoiceDeleteSyncAbilityReqBO();
        fscComInvoiceDeleteSyncAbilityReqBO.setFscOrderId(reqBO.getFscOrderId());
        fscComInvoiceDeleteSyncAbilityReqBO.setSysTenantId(reqBO.getSysTenantId());
        fscComInvoiceDeleteSyncAbilityReqBO.setSysTenantName(reqBO.getSysTenantName());
        fscComInvoiceDeleteSyncAbilityService.deleteComInvoiceSyncEs(fscComInvoiceDeleteSyncAbilityReqBO);
        fscComInvoiceDeleteSyncAbilityService.deleteComInvoiceSyncEs(fscComInvoiceDeleteSyncAbilityReqBO);
        FscComInvoiceListSyncAbilityReqBO fscComInvoiceListSyncAbilityReqBO = new FscComInvoiceListSyncAbilityReqBO();
        fscComInvoiceListSyncAbilityReqBO.setFscOrderId(reqBO.getFscOrderId());
        fscComInvoiceListSyncAbilityReqBO.setSysTenantId(reqBO.getSysTenantId());
        fscComInvoiceListSyncAbilityReqBO.setSysTenantName(reqBO.getSysTenantName());
        fscComInvoiceSyncAbilityService.dealComOrderSyncEs(fscComInvoiceListSyncAbilityReqBO);
        if (FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType())) {
            FscBillMailListSyncAbilityReqBO fscBillMailListSyncAbilityReqBO = new FscBillMailListSyncAbilityReqBO();
            fscBillMailListSyncAbilityReqBO.setFscOrderId(reqBO.getFscOrderId());
            fscBillMailListSyncAbilityReqBO.setSysTenantId(reqBO.getSysTenantId());
            fscBillMailListSyncAbilityReqBO.setSysTenantName(reqBO.getSysTenantName());
            fscBillMailSyncAbilityService.syncBillMail(fscBillMailListSyncAbilityReqBO);
        }

    }

    /**
     * successRetransFlag is fixed to 1; getInvoiceData passes the SUCCESS state with an empty
     * failure reason.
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
     * Calls only the order sync service for the given order id, taking the tenant id and name from
     * reqBO.
     */
    private void syncOrderEs(Long fscOrderId,FscGetInvoiceDataAbilityReqBO reqBO) {
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO =new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(fscOrderId);
        fscComOrderListSyncAbilityReqBO.setSysTenantId(reqBO.getSysTenantId());
        fscComOrderListSyncAbilityReqBO.setSysTenantName(reqBO.getSysTenantName());
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
    }

    /**
     * Builds one INVOICE_FINISH_NOTICE message with the order number, purchaser and supplier
     * names, sent under sender id 1. The receiver is swapUserId when set, otherwise createOperId,
     * but the receiver name is always createOperName.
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
        // Sending needs the member's registered email; without one the method only logs the order
        // number and returns.
        UmcDycMemberQryDetailAbilityRspBO umcDycMemberQryDetailAbilityRspBO = umcDycMemberQryDetailAbilityService.qryMemberDetail(umcDycMemberQryDetailAbilityReqBO);
        //判断有没有邮箱地址
        if(!ObjectUtil.isEmpty(umcDycMemberQryDetailAbilityRspBO.getMemberBO().getRegEmail())){
            // A single receiver gets a single message, and the request carries the order's tenant
            // id.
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
     * Returns false as soon as one enabled check fails and true otherwise. The parameter code is
     * invoice_check_ plus the order's orderSource, so orderSource 2 reads invoice_check_2. Invoice
     * totals are summed over all invoices built in this call; order untaxed and tax totals are
     * summed over the loaded items.
     */
    private Boolean checkCfcParam(List<FscInvoiceInfoBO>  fscInvoiceInfoBos,FscOrderPO fscOrderPO,List<FscOrderItemPO> fscOrderItemPos,Long sysTenantId){
        FscCfcUniteParamQryListDetailExternalReqBO fscCfcUniteParamQryListDetailExternalReqBO=new FscCfcUniteParamQryListDetailExternalReqBO();
        fscCfcUniteParamQryListDetailExternalReqBO.setParamCode("invoice_check_"+fscOrderPO.getOrderSource());
        fscCfcUniteParamQryListDetailExternalReqBO.setSysTenantId(sysTenantId);
        FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO = fscCfcUniteParamQryListDetailExternalService.qryListDetail(fscCfcUniteParamQryListDetailExternalReqBO);
        // Query failures here use code 191019, not the 191031 used by the other lookups.
        if (!"0000".equals(fscCfcUniteParamQryListDetailExternalRspBO.getRespCode())) {
            throw new FscBusinessException("191019", fscCfcUniteParamQryListDetailExternalRspBO.getRespDesc());
        }
        // 汇总发票含税总额、不含税总额、税额
        BigDecimal invoiceAmt=BigDecimal.ZERO;
        BigDecimal invoiceUnTaxAmt=BigDecimal.ZERO;
        BigDecimal invoiceTax=BigDecimal.ZERO;
        if(!CollectionUtils.isEmpty(fscInvoiceInfoBos)) {
             // With no invoices every sum stays zero, so an enabled total check fails whenever the
             // order's total is above zero.
             invoiceAmt = fscInvoiceInfoBos.stream().map(InvoiceBO::getAmt).reduce(BigDecimal.ZERO, BigDecimal::add);
             invoiceUnTaxAmt = fscInvoiceInfoBos.stream().map(InvoiceBO::getUntaxAmt).reduce(BigDecimal.ZERO, BigDecimal::add);
             invoiceTax = fscInvoiceInfoBos.stream().map(InvoiceBO::getTaxAmt).reduce(BigDecimal.ZERO, BigDecimal::add);
        }


        //电商专用校验维度：检查订单含税总额，发票总额需不小于订单含税总额
        if("1".equals(fscCfcUniteParamQryListDetailExternalRspBO.getTotalAmountCheck())){
            // Enabled when totalAmountCheck is 1: the summed invoice amount must reach
            // totalCharge. For example, 99.99 against 100.00 returns false, and 100.00 passes.
            if(invoiceAmt.compareTo(fscOrderPO.getTotalCharge())<0){
                return false;
            }

        }
        //电商专用校验维度：订单不含税总额，订单不含税总额减去差值后小于等于发票不含税总额
        if("1".equals(fscCfcUniteParamQryListDetailExternalRspBO.getTotalAmountExCheck())){
            // The untaxed check runs only when a tolerance is configured; a blank tolerance skips
            // it even when enabled. The configured value is divided by 100, so 50 allows 0.50.
            // Example: invoices 99.60 plus 0.50 gives 100.10 against an order of 100.00, which
            // passes.
            if(!StringUtils.isBlank(fscCfcUniteParamQryListDetailExternalRspBO.getTotalAmountExOtherCheck())){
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
            // Same rule for tax: a tolerance of 30 means 0.30. Invoice tax 12.80 plus 0.30 gives
            // 13.10 against order tax 13.00, which passes. Invoice tax 12.60 gives 12.90, which
            // returns false.
            if(!StringUtils.isBlank(fscCfcUniteParamQryListDetailExternalRspBO.getTaxAmountOtherCheck())){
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
}
