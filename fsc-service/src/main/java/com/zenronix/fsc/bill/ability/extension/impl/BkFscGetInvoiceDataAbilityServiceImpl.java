/*
 * Pulls the invoices an external e-commerce service has issued for one settlement order, turns
 * each into a FscInvoiceInfoBO with line items, and stores them through the invoice upload service
 * behind a single POST endpoint. getInvoiceData validates the request, loads the stored invoice
 * header and the settlement items, then calls createEntity once per external invoice. createEntity
 * reads a configuration switch and the supplier id to decide how line items are built, delegating
 * to jdInvoiceItem or otherEcomInvoiceItem when details are wanted. After a successful upload,
 * updateOrderDesc and then sendMq run, refreshing the order description, the order relation state
 * and the synced order and invoice data. The invoice query, the item queries, the configuration
 * query and the upload each end the request with FscBusinessException code 191031 when they answer
 * with a code other than "0000"; getFileUrl instead falls back to the original URL, and sendMq
 * only skips the resync.
 */
package com.zenronix.fsc.bill.ability.extension.impl;

import cn.hutool.core.convert.Convert;

import com.zenronix.fsc.bill.ability.extension.api.BkFscGetInvoiceDataAbilityService;
import com.zenronix.fsc.bill.ability.extension.bo.BkFscGetInvoiceDataAbilityReqBO;
import com.zenronix.fsc.bill.ability.extension.bo.BkFscGetInvoiceDataAbilityRspBO;
import com.zenronix.fsc.bill.atom.api.FscFileUploadOSSByUrlAtomService;
import com.zenronix.fsc.bill.atom.bo.FscFileUploadOSSByUrlAtomReqBO;
import com.zenronix.fsc.bill.atom.bo.FscFileUploadOSSByUrlAtomRspBO;
import com.zenronix.fsc.bill.busi.api.FscBillOrderDescUpdateBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderDescUpdateBusiReqBO;
import com.zenronix.fsc.bill.busi.extension.api.BkFscBillInvoiceUploadBusiService;
import com.zenronix.fsc.bill.busi.extension.api.FscInvoiceDeleteSyncService;
import com.zenronix.fsc.bill.busi.extension.bo.BkFscBillInvoiceUploadBusiReqBO;
import com.zenronix.fsc.bill.busi.extension.bo.BkFscBillInvoiceUploadBusiRspBO;
import com.zenronix.fsc.bill.busi.extension.bo.FscInvoiceDeleteSyncReqBo;
import com.zenronix.fsc.bill.busi.extension.bo.FscInvoiceDeleteSyncRspBo;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscInvoiceInfoBO;
import com.zenronix.fsc.bo.InvoiceItemBO;
import com.zenronix.fsc.busibase.comb.api.FscUocOrderRelUpdateCombService;
import com.zenronix.fsc.busibase.comb.bo.FscUocOrderRelUpdateCombReqBO;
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
import com.zenronix.fsc.common.ability.api.FscComInvoiceDeleteSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscComInvoiceSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComInvoiceListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.extension.api.BkFscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.extension.bo.BkFscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.constants.FscBillStatus;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.extension.dao.BkFscOrderInvoiceMapper;
import com.zenronix.fsc.extension.dao.BkFscOrderItemMapper;
import com.zenronix.fsc.extension.dao.BkFscOrderMapper;
import com.zenronix.fsc.extension.po.BkFscOrderInvoicePO;
import com.zenronix.fsc.extension.po.BkFscOrderPO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderRelationPO;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;
import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 功能描述：获取发票数据
 */
@Slf4j
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.extension.api.BkFscGetInvoiceDataAbilityService")
public class BkFscGetInvoiceDataAbilityServiceImpl implements BkFscGetInvoiceDataAbilityService {
    @Autowired
    private BkFscComOrderSyncAbilityService bkFscComOrderSyncAbilityService;
    @Autowired
    private FscComInvoiceSyncAbilityService fscComInvoiceSyncAbilityService;
    @Autowired
    private FscComInvoiceDeleteSyncAbilityService fscComInvoiceDeleteSyncAbilityService;
    @Autowired
    private BkFscBillInvoiceUploadBusiService bkFscBillInvoiceUploadBusiService;
    @Autowired
    private FscGetInvoiceInfoExternalService fscGetInvoiceInfoExternalService;
    @Autowired
    private FscGetInvoiceInfoItemExternalService fscGetInvoiceInfoItemExternalService;
    /**
     * Reads the stored invoice header of a settlement order; its row supplies the type, category
     * and creator fields of every built invoice, and also the buyer details when the supplier is
     * JD_SUPPLIER_ID.
     */
    @Autowired
    private BkFscOrderInvoiceMapper fscOrderInvoiceMapper;
    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;
    @Autowired
    private BkFscOrderItemMapper bkFscOrderItemMapper;
    @Autowired
    private FscBillOrderDescUpdateBusiService fscBillOrderDescUpdateBusiService;
    @Autowired
    private FscFileUploadOSSByUrlAtomService fscFileUploadOSSByUrlAtomService;
    @Autowired
    private FscCfcUniteParamQryListDetailExternalService fscCfcUniteParamQryListDetailExternalService;
    /**
     * Supplier ids, read from a comma-separated property, whose invoice file URLs are passed
     * through getFileUrl; matching is an exact string comparison against the request's supplier
     * id.
     */
    @Value("#{'${ecom.invoice.convertUrl.supplierId:}'.split(',')}")
    private List<String> convertUrlSupplierIds;
    private static final String AUTO_SIGN = "0";
    private static final String BUSI_NAME = "获取电商发票";
    /**
     * Value of the configuration field reqDetailed that makes needInvoiceInfos return false, so
     * line items are copied from the settlement items instead of being fetched from the external
     * service.
     */
    private static final String NOT_NEED_INVOICE_INFO = "0";

    @Autowired
    private FscUocOrderRelUpdateCombService fscUocOrderRelUpdateCombService;

    @Autowired
    private BkFscOrderMapper bkFscOrderMapper;


    /**
     * Supplier id, 100055 when the property is unset, that selects jdInvoiceItem and the special
     * header rules in createEntity; the request's supplier id is compared with it through equals.
     */
    @Value("${JD_SUPPLIER_ID:100055}")
    private  Long JD_SUPPLIER_ID;


    /**
     * Runs the whole chain synchronously: a failed check or remote call throws before any later
     * step is attempted, so no invoice is stored when a query fails, and success returns an empty
     * BkFscGetInvoiceDataAbilityRspBO.
     */
    @PostMapping("getInvoiceData")
    @Override
    public BkFscGetInvoiceDataAbilityRspBO getInvoiceData(@RequestBody BkFscGetInvoiceDataAbilityReqBO reqBO) {
        //入参校验
        val(reqBO);
        //查询电商发票信息
        FscGetInvoiceInfoReqBO fscGetInvoiceInfoReqBO = new FscGetInvoiceInfoReqBO();
        // The settlement order id is sent as the mark id; all three ids are turned into strings
        // with String.valueOf.
        fscGetInvoiceInfoReqBO.setMarkId(String.valueOf(reqBO.getFscOrderId()));
        fscGetInvoiceInfoReqBO.setSupplierId(String.valueOf(reqBO.getSupplierId()));
        fscGetInvoiceInfoReqBO.setProOrgId(String.valueOf(reqBO.getProOrgId()));
        FscGetInvoiceInfoRspBO invoiceInfo = fscGetInvoiceInfoExternalService.getInvoiceInfo(fscGetInvoiceInfoReqBO);
        // A failed invoice query ends the request before any local data is read.
        if (!"0000".equals(invoiceInfo.getRespCode())) {
            throw new FscBusinessException("191031", invoiceInfo.getRespDesc());
        }
        // A null or empty result is allowed: the loop below is skipped and the upload still runs
        // with an empty invoice list.
        List<FscGetInvoiceInfoListRspBO> invoiceInfoResultList = invoiceInfo.getResult();
        //查询已保存的主单发票信息
        BkFscOrderInvoicePO fscOrderInvoicePo = new BkFscOrderInvoicePO();
        fscOrderInvoicePo.setFscOrderId(reqBO.getFscOrderId());
        // The probe object is replaced by the mapper's result, so from here on it holds the stored
        // header row rather than the query criteria.
        fscOrderInvoicePo = fscOrderInvoiceMapper.getModelBy(fscOrderInvoicePo);
        if (null == fscOrderInvoicePo) {
            // Without a stored header there is nothing to take type, category and creator from, so
            // the request stops here.
            throw new FscBusinessException("191031", "查询主单发票为空");
        }
        //查询已保存的主单明细信息
        FscOrderItemPO fscOrderItemPo = new FscOrderItemPO();
        fscOrderItemPo.setFscOrderId(reqBO.getFscOrderId());
        // Only items returned by getListBySkuNumNotZero take part in matching and in the copied
        // line items; an empty list stops the request before any invoice is built.
        List<FscOrderItemPO> fscOrderItemPos = fscOrderItemMapper.getListBySkuNumNotZero(fscOrderItemPo);
        if (CollectionUtils.isEmpty(fscOrderItemPos)) {
            throw new FscBusinessException("191031", "查询主单明细为空");
        }
        //组装发票BO
        List<FscInvoiceInfoBO> fscInvoiceInfoBos = new ArrayList<>();
        if(!CollectionUtils.isEmpty(invoiceInfoResultList)){
            for (FscGetInvoiceInfoListRspBO fscGetInvoiceInfoListRspBO : invoiceInfoResultList) {
                // createEntity queries the configuration and, when details are wanted, the
                // external item service once per invoice, so a response with N invoices makes N
                // calls of each.
                FscInvoiceInfoBO fscInvoiceInfoBO = createEntity(fscGetInvoiceInfoListRspBO, reqBO, fscOrderInvoicePo, fscOrderItemPos);
                fscInvoiceInfoBos.add(fscInvoiceInfoBO);
            }
        }
        //发票入库
        BkFscBillInvoiceUploadBusiReqBO fscBillInvoiceUploadBusiReqBO = new BkFscBillInvoiceUploadBusiReqBO();
        fscBillInvoiceUploadBusiReqBO.setFscInvoiceInfoBOS(fscInvoiceInfoBos);
        fscBillInvoiceUploadBusiReqBO.setFscOrderId(reqBO.getFscOrderId());
        fscBillInvoiceUploadBusiReqBO.setBusiName(BUSI_NAME);
        // The current status passed to the upload is set to INVOICING_SUBMISSION unconditionally.
        fscBillInvoiceUploadBusiReqBO.setCurStatus(FscBillStatus.INVOICING_SUBMISSION.getCode());
        // Without a user id the upload is recorded under operator 9999, and without a non-blank
        // name under AUTO.
        if (reqBO.getUserId() != null) {
            fscBillInvoiceUploadBusiReqBO.setUserId(reqBO.getUserId());
        } else {
            fscBillInvoiceUploadBusiReqBO.setUserId(9999L);
        }
        if (StringUtils.isNotBlank(reqBO.getUserName())) {
            fscBillInvoiceUploadBusiReqBO.setUserName(reqBO.getUserName());
        } else {
            fscBillInvoiceUploadBusiReqBO.setUserName("AUTO");
        }
        // The upload runs before the description update and the notifications, so those happen
        // only when the upload answers "0000".
        BkFscBillInvoiceUploadBusiRspBO fscBillInvoiceUploadBusiRspBO = bkFscBillInvoiceUploadBusiService.dealInvoiceUpload(fscBillInvoiceUploadBusiReqBO);
        if (!"0000".equals(fscBillInvoiceUploadBusiRspBO.getRespCode())) {
            throw new FscBusinessException("191031", fscBillInvoiceUploadBusiRspBO.getRespDesc());
        }
        //单据描述重试校验处理
        updateOrderDesc(reqBO.getFscOrderId());
        sendMq(reqBO);
        return new BkFscGetInvoiceDataAbilityRspBO();
    }

    /**
     * Only fscOrderId, supplierId, receiveType and makeType are required here; proOrgId, userId
     * and userName may be missing and are handled by the caller steps.
     */
    private void val(BkFscGetInvoiceDataAbilityReqBO reqBO) {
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
     * 入库完成后通知其他域
     */
    private void sendMq(BkFscGetInvoiceDataAbilityReqBO reqBO) {
        // 增加订单单据流向
        BkFscOrderPO bkFscOrderPO = new BkFscOrderPO();
        // The order row is loaded by settlement order id to read its source before deciding on the
        // relation update.
        bkFscOrderPO.setFscOrderId(reqBO.getFscOrderId());
        bkFscOrderPO = bkFscOrderMapper.getModelBy(bkFscOrderPO);
        // 只有电商的才更新
        if(bkFscOrderPO != null && "2".equals(bkFscOrderPO.getOrderSource().toString())) {
            FscUocOrderRelUpdateCombReqBO fscUocOrderRelUpdateCombReqBO = new FscUocOrderRelUpdateCombReqBO();
            fscUocOrderRelUpdateCombReqBO.setFscOrderId(reqBO.getFscOrderId());
            fscUocOrderRelUpdateCombReqBO.setOperType(FscConstants.FscRelUpdateAtomOperType.FSC_ORDER);
            fscUocOrderRelUpdateCombReqBO.setRelState(FscConstants.FscRelStatus.BILLED);
            // The relation update's answer is not inspected, so its outcome never stops the
            // request.
            fscUocOrderRelUpdateCombService.dealRelUpdate(fscUocOrderRelUpdateCombReqBO);
        }
        //同步订单
        BkFscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new BkFscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(reqBO.getFscOrderId());
        // Order resync runs outside the try block, so an exception there reaches the caller even
        // though the invoices are already stored.
        bkFscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
        // The delete step and the invoice resync are wrapped so that any exception is only logged
        // at debug level and the request still returns normally.
        try {
            FscInvoiceDeleteSyncReqBo fscInvoiceDeleteSyncReqBo = new FscInvoiceDeleteSyncReqBo();
            fscInvoiceDeleteSyncReqBo.setFscOrderId(reqBO.getFscOrderId());
            FscInvoiceDeleteSyncRspBo fscInvoiceDeleteSyncRspBo = fscInvoiceDeleteSyncService.deleteSyncInvoice(fscInvoiceDeleteSyncReqBo);
            // The invoice resync runs only when the delete answers "0000"; any other code skips it
            // silently.
            if("0000".equals(fscInvoiceDeleteSyncRspBo.getRespCode())) {
                //同步发票
                FscComInvoiceListSyncAbilityReqBO fscComInvoiceListSyncAbilityReqBO = new FscComInvoiceListSyncAbilityReqBO();
                fscComInvoiceListSyncAbilityReqBO.setFscOrderId(reqBO.getFscOrderId());
                fscComInvoiceSyncAbilityService.dealComOrderSyncEs(fscComInvoiceListSyncAbilityReqBO);
            }
        } catch (Exception e) {
            log.debug("删除发票失败");
        }
    }

    /**
     * 判断是否配置需要发票详情
     */
    private boolean needInvoiceInfos() {
        // The switch is read from parameter invoice_upload_details_2 on every call with no
        // caching, so a changed value takes effect on the next invoice built.
        FscCfcUniteParamQryListDetailExternalReqBO fscCfcUniteParamQryListDetailExternalReqBO = new FscCfcUniteParamQryListDetailExternalReqBO();
        fscCfcUniteParamQryListDetailExternalReqBO.setParamCode("invoice_upload_details_2");
        FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO = fscCfcUniteParamQryListDetailExternalService.qryListDetail(fscCfcUniteParamQryListDetailExternalReqBO);
        if (!"0000".equals(fscCfcUniteParamQryListDetailExternalRspBO.getRespCode())) {
            throw new FscBusinessException("191031", fscCfcUniteParamQryListDetailExternalRspBO.getRespDesc());
        }
        // Details are wanted by default: only a reqDetailed of exactly "0" turns them off, while a
        // blank or any other value, for example "1", leads to true.
        if (!org.apache.commons.lang3.StringUtils.isBlank(fscCfcUniteParamQryListDetailExternalRspBO.getReqDetailed())) {
            String reqDetailed = fscCfcUniteParamQryListDetailExternalRspBO.getReqDetailed();
            if (NOT_NEED_INVOICE_INFO.equals(reqDetailed)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 组装实体
     */
    private FscInvoiceInfoBO createEntity(FscGetInvoiceInfoListRspBO fscGetInvoiceInfoListRspBO, BkFscGetInvoiceDataAbilityReqBO reqBO,
                                          BkFscOrderInvoicePO fscOrderInvoicePo, List<FscOrderItemPO> fscOrderItemPos) {
        // A new formatter per call keeps SimpleDateFormat, which holds mutable state, out of
        // shared use; bill dates come out in the yyyy-MM-dd pattern.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        FscInvoiceInfoBO fscInvoiceInfoBO = new FscInvoiceInfoBO();
        List<InvoiceItemBO> invoiceItemBOList = new ArrayList<>();
        // 不需要发票详情时按结算明细组装发票明细
        if (!needInvoiceInfos()){
            fscOrderItemPos.forEach(fscOrderItemPo ->{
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
        }else {
            // 京东自营拆单
            if (JD_SUPPLIER_ID.equals(reqBO.getSupplierId())) {
                jdInvoiceItem(fscGetInvoiceInfoListRspBO, reqBO, fscOrderItemPos, invoiceItemBOList);
            } else {
                // 走按执行单出发票逻辑
                otherEcomInvoiceItem(fscGetInvoiceInfoListRspBO, reqBO, fscOrderItemPos, invoiceItemBOList);
            }
        }
        //组装发票信息
        fscInvoiceInfoBO.setInvoiceItemBOS(invoiceItemBOList);
        // Type, category and creator fields come from the stored header for every supplier, not
        // from the external invoice.
        fscInvoiceInfoBO.setFscOrderId(reqBO.getFscOrderId());
        fscInvoiceInfoBO.setInvoiceType(fscOrderInvoicePo.getInvoiceType());
        fscInvoiceInfoBO.setInvoiceCategory(fscOrderInvoicePo.getInvoiceCategory());
        fscInvoiceInfoBO.setCreateTime(fscOrderInvoicePo.getBillTime());
        fscInvoiceInfoBO.setCreateOperId(fscOrderInvoicePo.getBillOperId());
        fscInvoiceInfoBO.setCreateOperName(fscOrderInvoicePo.getBillOperName());
        //组装发票抬头信息
        fscInvoiceInfoBO.setInvoiceCode(fscGetInvoiceInfoListRspBO.getInvoiceCode());
        fscInvoiceInfoBO.setInvoiceNo(fscGetInvoiceInfoListRspBO.getInvoiceId());
        fscInvoiceInfoBO.setBillDate(simpleDateFormat.format(fscGetInvoiceInfoListRspBO.getInvoiceDate()));
        fscInvoiceInfoBO.setUntaxAmt(fscGetInvoiceInfoListRspBO.getInvoiceNakedAmount());
        fscInvoiceInfoBO.setTax(fscGetInvoiceInfoListRspBO.getInvoiceTaxRate());
        fscInvoiceInfoBO.setTaxAmt(fscGetInvoiceInfoListRspBO.getInvoiceTaxAmount());
        fscInvoiceInfoBO.setAmt(fscGetInvoiceInfoListRspBO.getInvoiceAmount());
        // For this supplier with an electronic invoice, untaxed and tax totals are recomputed as
        // sums over the line items, e.g. untaxed 100.00 and 50.00 give 150.00, while the gross
        // amount keeps the external value; buyer details come from the stored header.
        if (JD_SUPPLIER_ID.equals(reqBO.getSupplierId())) {
            //京东电子发票的金额取所有发票明细金额之和
            if (FscConstants.InvoiceCategory.ELECTRON.equals(fscOrderInvoicePo.getInvoiceCategory())) {
                fscInvoiceInfoBO.setUntaxAmt(invoiceItemBOList.stream().map(InvoiceItemBO::getUntaxAmt).reduce(BigDecimal.ZERO, BigDecimal::add));
                fscInvoiceInfoBO.setTaxAmt(invoiceItemBOList.stream().map(InvoiceItemBO::getTaxAmt).reduce(BigDecimal.ZERO,BigDecimal::add));
            }
            fscInvoiceInfoBO.setBuyName(fscOrderInvoicePo.getBuyName());
            fscInvoiceInfoBO.setTaxNo(fscOrderInvoicePo.getTaxNo());
            fscInvoiceInfoBO.setAddress(fscOrderInvoicePo.getAddress());
            fscInvoiceInfoBO.setPhone(fscOrderInvoicePo.getPhone());
            fscInvoiceInfoBO.setBank(fscOrderInvoicePo.getBank());
            fscInvoiceInfoBO.setAccount(fscOrderInvoicePo.getAccount());
        } else {
            //非京东取电商返回的抬头信息
            fscInvoiceInfoBO.setBuyName(fscGetInvoiceInfoListRspBO.getTitle());
            fscInvoiceInfoBO.setTaxNo(fscGetInvoiceInfoListRspBO.getEnterpriseTaxpayer());
            fscInvoiceInfoBO.setAddress(fscGetInvoiceInfoListRspBO.getAddress());
            fscInvoiceInfoBO.setPhone(fscGetInvoiceInfoListRspBO.getTel());
            fscInvoiceInfoBO.setBank(fscGetInvoiceInfoListRspBO.getBank());
            fscInvoiceInfoBO.setAccount(fscGetInvoiceInfoListRspBO.getAccount());
        }
        //发票附件设置
        if (!StringUtils.isBlank(fscGetInvoiceInfoListRspBO.getFileUrl())) {
            List<AttachmentBO> attachmentBos = new ArrayList<>();
            AttachmentBO attachmentBo = new AttachmentBO();
            attachmentBo.setAttachmentType(FscConstants.AttachmentType.INVOICE);
            // For configured suppliers the stored URL is the converted one with the external URL
            // kept as its source; if conversion fails getFileUrl returns the external URL, so both
            // fields hold the same value.
            if (convertUrlSupplierIds.contains(reqBO.getSupplierId().toString())) {
                //增加文件系统兼容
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
     * 京东拆单明细发票组装
     */
    private void jdInvoiceItem(FscGetInvoiceInfoListRspBO fscGetInvoiceInfoListRspBO, BkFscGetInvoiceDataAbilityReqBO reqBO,
                               List<FscOrderItemPO> fscOrderItemPos, List<InvoiceItemBO> invoiceItemBOList) {
        // Relation rows are fetched for the order ids of all settlement items within this
        // settlement order, to get each order's external order number for the match key.
        List<Long> orderIds = fscOrderItemPos.stream().map(FscOrderItemPO::getOrderId).collect(Collectors.toList());
        FscOrderRelationPO fscOrderRelationPO = new FscOrderRelationPO();
        fscOrderRelationPO.setOrderIds(orderIds);
        fscOrderRelationPO.setFscOrderId(reqBO.getFscOrderId());
        List<FscOrderRelationPO> fscOrderRelationPOS = fscOrderRelationMapper.getList(fscOrderRelationPO);
        // Relation rows are indexed by order id; if one order id appears twice, the later row
        // wins.
        Map<Long, FscOrderRelationPO> orderRelationPOMap = fscOrderRelationPOS.stream().collect(Collectors.toMap(FscOrderRelationPO::getOrderId, Function.identity(), (old, cur) -> cur));
        //获取京东发票明细
        FscGetInvoiceInfoItemReqBO fscGetInvoiceInfoItemReqBO = new FscGetInvoiceInfoItemReqBO();
        fscGetInvoiceInfoItemReqBO.setInvoiceCode(fscGetInvoiceInfoListRspBO.getInvoiceCode());
        fscGetInvoiceInfoItemReqBO.setInvoiceId(fscGetInvoiceInfoListRspBO.getInvoiceId());
        fscGetInvoiceInfoItemReqBO.setSupplierId(String.valueOf(reqBO.getSupplierId()));
        fscGetInvoiceInfoItemReqBO.setProOrgId(String.valueOf(reqBO.getProOrgId()));
        // Line items are queried per invoice, identified by its invoice code and id together with
        // supplier and organisation.
        FscGetInvoiceInfoItemRspBO invoiceInfoItem = fscGetInvoiceInfoItemExternalService.getInvoiceInfoItem(fscGetInvoiceInfoItemReqBO);
        if (!"0000".equals(invoiceInfoItem.getRespCode())) {
            throw new FscBusinessException("191031", invoiceInfoItem.getRespDesc());
        }
        List<FscGetInvoiceInfoItemSkuRspBO> skuEntity = invoiceInfoItem.getResult().getSkuEntity();
        if (CollectionUtils.isEmpty(skuEntity)) {
            throw new FscBusinessException("191031", "获取电商发票Sku列表为空");
        }
        // External lines are keyed by supplier order plus external SKU id; two lines with the same
        // key make Collectors.toMap throw IllegalStateException, as no merge function is given.
        Map<String, FscGetInvoiceInfoItemSkuRspBO> extInvoiceItemMap = skuEntity.stream().collect(Collectors.toMap(extSku -> extSku.getSupplierOrder() + extSku.getExtSkuId(), v -> v));
        //封装明细
        if (!CollectionUtils.isEmpty(extInvoiceItemMap) && extInvoiceItemMap.size() >= fscOrderItemPos.size()) {
            fscOrderItemPos.forEach(fscOrderItemPo -> {
                // This key must be built the same way as the keys of extInvoiceItemMap. The
                // relation row supplies the external order number and the item supplies its
                // external SKU id. For example, "A1" + "9" gives "A19". A missing relation row ends
                // in a NullPointerException; an item with no matching external line is skipped.
                String extKey = orderRelationPOMap.get(fscOrderItemPo.getOrderId()).getExtOrderNo() + fscOrderItemPo.getSkuIdExt();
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
                // Rate, tax, unit, tax code, quantity and amounts come from the external line,
                // while ids, name, spec, model and price stay those of the settlement item; the
                // rate is turned into a BigDecimal by Convert.toBigDecimal.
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
        // With fewer external lines than items, each external line becomes one line item, e.g. 2
        // lines for 3 items give exactly 2, and its settlement item is found by external SKU id
        // alone, without the order number.
        if (!CollectionUtils.isEmpty(extInvoiceItemMap) && extInvoiceItemMap.size() < fscOrderItemPos.size()) {
            // Items are keyed by external SKU id only. When two local items share a SKU, the
            // first one is kept.
            Map<String, FscOrderItemPO> fscOrderItemMap = fscOrderItemPos.stream().collect(Collectors.toMap(FscOrderItemPO::getSkuIdExt, o -> o, (old, cur) -> (old)));
            extInvoiceItemMap.values().forEach(fscGetInvoiceInfoItemSkuRspBO -> {
                InvoiceItemBO invoiceItemBO = new InvoiceItemBO();
                // Each field repeats the lookup by extSkuId; a line whose SKU matches no
                // settlement item throws NullPointerException on this first access.
                invoiceItemBO.setFscOrderId(fscOrderItemMap.get(fscGetInvoiceInfoItemSkuRspBO.getExtSkuId()).getFscOrderId());
                invoiceItemBO.setAcceptOrderId(fscOrderItemMap.get(fscGetInvoiceInfoItemSkuRspBO.getExtSkuId()).getAcceptOrderId());
                invoiceItemBO.setOrderId(fscOrderItemMap.get(fscGetInvoiceInfoItemSkuRspBO.getExtSkuId()).getOrderId());
                invoiceItemBO.setOrderItemId(fscOrderItemMap.get(fscGetInvoiceInfoItemSkuRspBO.getExtSkuId()).getOrderItemId());
                invoiceItemBO.setSkuId(fscOrderItemMap.get(fscGetInvoiceInfoItemSkuRspBO.getExtSkuId()).getSkuId());
                invoiceItemBO.setSkuName(fscOrderItemMap.get(fscGetInvoiceInfoItemSkuRspBO.getExtSkuId()).getSkuName());
                invoiceItemBO.setSpec(fscOrderItemMap.get(fscGetInvoiceInfoItemSkuRspBO.getExtSkuId()).getSpec());
                invoiceItemBO.setModel(fscOrderItemMap.get(fscGetInvoiceInfoItemSkuRspBO.getExtSkuId()).getModel());
                invoiceItemBO.setPrice(fscOrderItemMap.get(fscGetInvoiceInfoItemSkuRspBO.getExtSkuId()).getPrice());
                // In this branch the tax rate comes from the settlement item rather than from the
                // external line.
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
     * 非京东明细封装
     */
    private void otherEcomInvoiceItem(FscGetInvoiceInfoListRspBO fscGetInvoiceInfoListRspBO, BkFscGetInvoiceDataAbilityReqBO reqBO,
                                      List<FscOrderItemPO> fscOrderItemPos, List<InvoiceItemBO> invoiceItemBOList) {
        // Same per-invoice item query as for the JD_SUPPLIER_ID supplier; the difference lies in
        // how both sides build the match key.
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
        if (CollectionUtils.isEmpty(skuEntity)) {
            throw new FscBusinessException("191031", "获取电商发票Sku列表为空");
        }
        // External lines are keyed by eOrderId plus external SKU id, and the local side builds the
        // same text from its own order id, so lines match only when eOrderId equals that id, e.g.
        // order 501 with SKU 77 gives "50177"; duplicate keys make toMap throw.
        Map<String, FscGetInvoiceInfoItemSkuRspBO> extInvoiceItemMap = skuEntity.stream().collect(Collectors.toMap(extSku -> extSku.getEOrderId() + extSku.getExtSkuId(), v -> v));
        //封装明细
        if (!CollectionUtils.isEmpty(extInvoiceItemMap) && extInvoiceItemMap.size() >= fscOrderItemPos.size()) {
            fscOrderItemPos.forEach(fscOrderItemPo -> {
                // The local order id is used directly, so no relation row is needed in this path.
                String extKey = fscOrderItemPo.getOrderId() + fscOrderItemPo.getSkuIdExt();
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
        // With fewer lines than items, lines drive the loop and find their settlement item by the
        // same composite key; among items sharing a key the first one is kept.
        if (!CollectionUtils.isEmpty(extInvoiceItemMap) && extInvoiceItemMap.size() < fscOrderItemPos.size()) {
            Map<String, FscOrderItemPO> fscOrderItemMap = fscOrderItemPos.stream().collect(Collectors.toMap(itemPo -> itemPo.getOrderId() + itemPo.getSkuIdExt(), o -> o, (old, cur) -> (old)));
            extInvoiceItemMap.values().forEach(fscGetInvoiceInfoItemSkuRspBO -> {
                String key = fscGetInvoiceInfoItemSkuRspBO.getEOrderId() + fscGetInvoiceInfoItemSkuRspBO.getExtSkuId();
                // A line whose key matches no settlement item leaves fscOrderItemPO null, and the
                // next access throws NullPointerException.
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
                // Tax rate again comes from the settlement item in this branch, while tax amount
                // and totals come from the line.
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
     * Read only by jdInvoiceItem to obtain external order numbers; being declared late in the
     * class has no effect on injection.
     */
    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;

    /**
     * 文件url转换，失败时返回原地址
     */
    private String getFileUrl(String fileUrl) {
        // Asks the upload service to copy the file found at fileUrl; a "0000" answer yields its
        // inner URL, any other code returns the original URL unchanged, and exceptions from the
        // service are not caught here.
        FscFileUploadOSSByUrlAtomReqBO fscFileUploadOSSByUrlAtomReqBO = new FscFileUploadOSSByUrlAtomReqBO();
        fscFileUploadOSSByUrlAtomReqBO.setOldUrl(fileUrl);
        FscFileUploadOSSByUrlAtomRspBO fscFileUploadOSSByUrlAtomRspBO = fscFileUploadOSSByUrlAtomService.uploadFileByBrl(fscFileUploadOSSByUrlAtomReqBO);
        if (!"0000".equals(fscFileUploadOSSByUrlAtomRspBO.getRespCode())) {
            return fileUrl;
        }
        return fscFileUploadOSSByUrlAtomRspBO.getInnerFileUrl();
    }

    /**
     * 发票入库后更新单据描述
     */
    private void updateOrderDesc(Long fscOrderId) {
        FscBillOrderDescUpdateBusiReqBO fscBillOrderDescUpdateBusiReqBO = new FscBillOrderDescUpdateBusiReqBO();
        fscBillOrderDescUpdateBusiReqBO.setFscOrderId(fscOrderId);
        // The retransmission flag is fixed at "1" for every call from this class.
        fscBillOrderDescUpdateBusiReqBO.setSuccessRetransFlag("1");
        fscBillOrderDescUpdateBusiService.dealOrderDesc(fscBillOrderDescUpdateBusiReqBO);
    }


    /**
     * Its deleteSyncInvoice answer decides in sendMq whether the invoice resync runs.
     */
    @Autowired
    private FscInvoiceDeleteSyncService fscInvoiceDeleteSyncService;

}
