/*
 * Exposes a POST endpoint that pulls supplier invoices from an external service for a batch of
 * settlement orders and stores them on each order, skipping the usual approval flow. For each
 * order it queries the external invoice list, loads the order's main invoice record and its
 * non-zero SKU lines, and turns every external invoice into an FscInvoiceInfoBO through
 * createEntity. createEntity either copies the local lines or matches them against external
 * invoice line details, depending on a config-centre switch and on whether the supplier is
 * JD_SUP_ID. The invoices then go to the no-flow upload service, followed by an operation-record
 * update, search-index and mail syncs, and optionally auto-signing. An FscBusinessException
 * anywhere in one order's processing abandons only that order; the caller always gets an empty
 * response.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.aliyun.openservices.shade.com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.fsc.bill.ability.api.FscBillAutoSignAbilityService;
import com.zenronix.fsc.bill.ability.api.FscGetInvoiceDataNoFlowAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillAutoSignAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscGetInvoiceDataAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscGetInvoiceDataAbilityRspBO;
import com.zenronix.fsc.bill.ability.bo.FscGetInvoiceDataNoFlowAbilityReqBO;
import com.zenronix.fsc.bill.atom.api.FscFileUploadOSSByUrlAtomService;
import com.zenronix.fsc.bill.atom.bo.FscFileUploadOSSByUrlAtomReqBO;
import com.zenronix.fsc.bill.atom.bo.FscFileUploadOSSByUrlAtomRspBO;
import com.zenronix.fsc.bill.busi.api.FscBillInvoiceUploadNoFlowBusiService;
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
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderInvoicePO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRelationPO;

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
 * Spring REST controller whose mapping path embeds the service interface name, so the ability is
 * reachable over HTTP at that path plus getInvoiceDataNoFlow.
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscGetInvoiceDataNoFlowAbilityService")
public class FscGetInvoiceDataNoFlowAbilityServiceImpl implements FscGetInvoiceDataNoFlowAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscGetInvoiceDataNoFlowAbilityServiceImpl.class);

    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;
    @Autowired
    private FscComInvoiceSyncAbilityService fscComInvoiceSyncAbilityService;
    @Autowired
    private FscComInvoiceDeleteSyncAbilityService fscComInvoiceDeleteSyncAbilityService;
    @Autowired
    private FscBillInvoiceUploadNoFlowBusiService fscBillInvoiceUploadNoFlowBusiService;
    @Autowired
    private FscGetInvoiceInfoExternalService fscGetInvoiceInfoExternalService;
    @Autowired
    private FscGetInvoiceInfoItemExternalService fscGetInvoiceInfoItemExternalService;
    @Autowired
    private FscOrderInvoiceMapper fscOrderInvoiceMapper;
    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;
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
     * SpEL splits the comma-separated property into a list of supplier id strings; createEntity
     * copies invoice files to internal storage only for suppliers in this list, and other
     * suppliers keep the external file URL as is.
     */
    @Value("#{'${ecom.invoice.convertUrl.supplierId:}'.split(',')}")
    private List<String> convertUrlSupplierIds;

    /**
     * Supplier id, from the JD_SUP_ID property with a default, that switches createEntity to the
     * branch matching external lines through the order-relation table; it is compared as a Long
     * via equals against the order's supplierId.
     */
    @Value("${JD_SUP_ID:100055}")
    private Long JD_SUP_ID;

    /**
     * Value of the config-centre reqSign field that turns auto-signing on; any other non-blank
     * value turns it off.
     */
    private static final String AUTO_SIGN = "0";
    private static final String BUSI_NAME = "获取电商发票";
    /**
     * Value of the config-centre reqDetailed field meaning external invoice line details should
     * not be fetched, so lines are copied from the local order items instead.
     */
    private static final String NOT_NEED_INVOICE_INFO = "0";

    @PostMapping("getInvoiceDataNoFlow")
    public FscGetInvoiceDataAbilityRspBO getInvoiceDataNoFlow(@RequestBody FscGetInvoiceDataNoFlowAbilityReqBO reqBONoFlow) {
        // 校验
        val(reqBONoFlow);
        // 结算单查询
        FscOrderPO fscOrderPo = new FscOrderPO();
        // The mapper filters by the full id list and the tenant, so ids from another tenant simply
        // yield no rows.
        fscOrderPo.setFscOrderIds(reqBONoFlow.getFscOrderIdS());
        fscOrderPo.setSysTenantId(reqBONoFlow.getSysTenantId());
        List<FscOrderPO> fscOrderPOList = fscOrderMapper.getList(fscOrderPo);
        // An empty result is the only lookup failure that aborts the whole batch; later per-order
        // failures are swallowed by the catch.
        if (CollectionUtils.isEmpty(fscOrderPOList)){
            throw new FscBusinessException("失败","未查询到结算单！");
        }
        for (FscOrderPO fscOrder:fscOrderPOList){
            try {
                // 根据结算接收方类型确定机构ID
                Long orgId = FscConstants.FscOrderReceiveType.PURCHASE.equals(fscOrder.getReceiveType())?fscOrder.getPurchaserId():fscOrder.getProOrgId();
                // 获取电商发票入参
                FscGetInvoiceDataAbilityReqBO reqBO = new FscGetInvoiceDataAbilityReqBO();
                reqBO.setFscOrderId(fscOrder.getFscOrderId());
                reqBO.setSupplierId(fscOrder.getSupplierId());
                reqBO.setProOrgId(orgId);
                reqBO.setReceiveType(fscOrder.getReceiveType());
                reqBO.setMakeType(fscOrder.getMakeType());
                reqBO.setPurchaseId(fscOrder.getPurchaserId());
                reqBO.setSysTenantId(reqBONoFlow.getSysTenantId());
                // 调用外部接口查询发票列表
                FscGetInvoiceInfoReqBO fscGetInvoiceInfoReqBO = new FscGetInvoiceInfoReqBO();
                // The external service receives the settlement order id as the mark id, and every
                // id as a string; String.valueOf on a null Long yields the text "null", not an
                // empty value.
                fscGetInvoiceInfoReqBO.setMarkId(String.valueOf(reqBO.getFscOrderId()));
                fscGetInvoiceInfoReqBO.setSupplierId(String.valueOf(reqBO.getSupplierId()));
                fscGetInvoiceInfoReqBO.setProOrgId(String.valueOf(reqBO.getProOrgId()));
                fscGetInvoiceInfoReqBO.setPurchaseId(String.valueOf(reqBO.getPurchaseId()));
                fscGetInvoiceInfoReqBO.setSysTenantId(reqBONoFlow.getSysTenantId());
                FscGetInvoiceInfoRspBO invoiceInfo = fscGetInvoiceInfoExternalService.getInvoiceInfo(fscGetInvoiceInfoReqBO);
                // "0000" is the success code checked after every downstream call in this class;
                // any other code becomes an FscBusinessException carrying the remote description,
                // which skips this order.
                if (!"0000".equals(invoiceInfo.getRespCode())) {
                    throw new FscBusinessException("191031", invoiceInfo.getRespDesc());
                }
                // May be null or empty; in that case no invoices are built, but the upload,
                // record, sync and auto-sign steps below still run with an empty invoice list.
                List<FscGetInvoiceInfoListRspBO> invoiceInfoResultList = invoiceInfo.getResult();

                // 查询主结算单主单发票
                FscOrderInvoicePO fscOrderInvoicePo = new FscOrderInvoicePO();
                fscOrderInvoicePo.setFscOrderId(reqBO.getFscOrderId());
                fscOrderInvoicePo.setSysTenantId(reqBONoFlow.getSysTenantId());
                // The query object is replaced by the stored main invoice, whose type, category
                // and billing operator are copied into every invoice built for this order.
                fscOrderInvoicePo = fscOrderInvoiceMapper.getModelBy(fscOrderInvoicePo);
                if (null == fscOrderInvoicePo){
                    throw new FscBusinessException("191031","查询主单发票为空");
                }
                FscOrderItemPO fscOrderItemPo = new FscOrderItemPO();
                fscOrderItemPo.setFscOrderId(fscOrder.getFscOrderId());
                fscOrderItemPo.setSysTenantId(reqBONoFlow.getSysTenantId());
                // 获取非0Sku明细数据
                List<FscOrderItemPO> fscOrderItemPos = fscOrderItemMapper.getListBySkuNumNotZero(fscOrderItemPo);
                if (CollectionUtils.isEmpty(fscOrderItemPos)){
                    throw new FscBusinessException("191031","查询主单明细为空");
                }
                // 是否需要自动签收
                Boolean isAutoSign = isAutoSign(reqBO);
                List<FscInvoiceInfoBO> fscInvoiceInfoBos = new ArrayList<>();
                if (!CollectionUtils.isEmpty(invoiceInfoResultList)) {
                    for (FscGetInvoiceInfoListRspBO fscGetInvoiceInfoListRspBO : invoiceInfoResultList) {
                        // Each external invoice becomes one FscInvoiceInfoBO; an exception for any
                        // one invoice stops the whole order, so no partial set is uploaded.
                        FscInvoiceInfoBO fscInvoiceInfoBO = createEntity(fscGetInvoiceInfoListRspBO, reqBO,fscOrderInvoicePo,fscOrderItemPos);
                        fscInvoiceInfoBos.add(fscInvoiceInfoBO);
                    }
                }

                FscBillInvoiceUploadBusiReqBO fscBillInvoiceUploadBusiReqBO = new FscBillInvoiceUploadBusiReqBO();
                fscBillInvoiceUploadBusiReqBO.setFscInvoiceInfoBOS(fscInvoiceInfoBos);
                fscBillInvoiceUploadBusiReqBO.setFscOrderId(reqBO.getFscOrderId());
                fscBillInvoiceUploadBusiReqBO.setBusiName(BUSI_NAME);
                // The upload is tagged with the invoicing-submission status code as the order's
                // current status.
                fscBillInvoiceUploadBusiReqBO.setCurStatus(FscBillStatus.INVOICING_SUBMISSION.getCode());
                fscBillInvoiceUploadBusiReqBO.setSysTenantId(reqBONoFlow.getSysTenantId());
                FscBillInvoiceUploadBusiRspBO fscBillInvoiceUploadBusiRspBO = fscBillInvoiceUploadNoFlowBusiService.dealInvoiceUploadNoFlow(fscBillInvoiceUploadBusiReqBO);
                if (!"0000".equals(fscBillInvoiceUploadBusiRspBO.getRespCode())) {
                    throw new FscBusinessException("191031", fscBillInvoiceUploadBusiRspBO.getRespDesc());
                }
                //操作记录记录
                updateOrderDesc(reqBO.getFscOrderId(), reqBO.getSysTenantId());

                // 同步工单
                sendMq(reqBO);

                // 自动签收
                if (isAutoSign) {
                    autoSign(reqBO);
                }
            }catch (FscBusinessException e){
                // The failed order is dropped without a record in the response, and the loop moves
                // on to the next order; exceptions other than FscBusinessException are not caught
                // here and end the whole call.
                continue;
            }

        }

        // Always returns a new response object with nothing set on it, whether all, some or none
        // of the orders succeeded.
        return new FscGetInvoiceDataAbilityRspBO();
    }

    /**
     * 自动签收
     *
     * @param reqBO
     */
    private void autoSign(FscGetInvoiceDataAbilityReqBO reqBO) {
        // Delegates to the auto-sign ability with just the order and tenant ids; its result is not
        // checked.
        FscBillAutoSignAbilityReqBO fscBillAutoSignAbilityReqBO = new FscBillAutoSignAbilityReqBO();
        fscBillAutoSignAbilityReqBO.setFscOrderId(reqBO.getFscOrderId());
        fscBillAutoSignAbilityReqBO.setSysTenantId(reqBO.getSysTenantId());
        fscBillAutoSignAbilityService.dealAutoSign(fscBillAutoSignAbilityReqBO);
    }

    /**
     * 判断是否是自动签收
     *
     * @param reqBO
     * @return
     */
    private boolean isAutoSign(FscGetInvoiceDataAbilityReqBO reqBO) {
        // 只有运营需生成签收
        if (!FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType())
                || !FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType())) {
            return false;
        }
        FscCfcUniteParamQryListDetailExternalReqBO fscCfcUniteParamQryListDetailExternalReqBO = new FscCfcUniteParamQryListDetailExternalReqBO();
        fscCfcUniteParamQryListDetailExternalReqBO.setParamCode("operinvoice_sign");
        // The config lookup is per organisation: relId is the orgId chosen in the loop, which for
        // purchase-side orders is the purchaser.
        fscCfcUniteParamQryListDetailExternalReqBO.setRelId(String.valueOf(reqBO.getProOrgId()));
        fscCfcUniteParamQryListDetailExternalReqBO.setSysTenantId(reqBO.getSysTenantId());
        FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO = fscCfcUniteParamQryListDetailExternalService.qryListDetail(fscCfcUniteParamQryListDetailExternalReqBO);
        if (!"0000".equals(fscCfcUniteParamQryListDetailExternalRspBO.getRespCode())){
            throw new FscBusinessException("191031", fscCfcUniteParamQryListDetailExternalRspBO.getRespDesc());
        }
        if (StringUtils.isBlank(fscCfcUniteParamQryListDetailExternalRspBO.getReqSign())){
            throw new FscBusinessException("191031", "查询配置中心[operinvoice_sign]返回[reqSign]为空");
        }
        return AUTO_SIGN.equals(fscCfcUniteParamQryListDetailExternalRspBO.getReqSign());
    }

    /**
     * 验证是否需要查询发票下一级的接口，根据配置中心[invoice_upload_details_2]返回的reqDetailed参数判断是否需要进行下一级查询接口
     * @param sysTenantId
     * @return
     */
    private boolean needInvoiceInfos(Long sysTenantId){
        FscCfcUniteParamQryListDetailExternalReqBO fscCfcUniteParamQryListDetailExternalReqBO = new FscCfcUniteParamQryListDetailExternalReqBO();
        fscCfcUniteParamQryListDetailExternalReqBO.setParamCode("invoice_upload_details_2");
        fscCfcUniteParamQryListDetailExternalReqBO.setSysTenantId(sysTenantId);
        FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO = fscCfcUniteParamQryListDetailExternalService.qryListDetail(fscCfcUniteParamQryListDetailExternalReqBO);
        if (!"0000".equals(fscCfcUniteParamQryListDetailExternalRspBO.getRespCode())){
            throw new FscBusinessException("191031", fscCfcUniteParamQryListDetailExternalRspBO.getRespDesc());
        }
        // Blank here means null, empty or whitespace only, so a whitespace-only value also falls
        // through to the default of true.
        if (!org.apache.commons.lang3.StringUtils.isBlank(fscCfcUniteParamQryListDetailExternalRspBO.getReqDetailed())){
            String reqDetailed = fscCfcUniteParamQryListDetailExternalRspBO.getReqDetailed();
            return !NOT_NEED_INVOICE_INFO.equals(reqDetailed);
        }
        return true;
    }

    /**
     * Rejects only a null or empty id list; individual null ids are not checked here.
     */
    private void val(FscGetInvoiceDataNoFlowAbilityReqBO reqBO) {
        // 入参校验
        if (CollectionUtils.isEmpty(reqBO.getFscOrderIdS())) {
            throw new FscBusinessException("191000", "入参[fscOrderIdS]为空");
        }
    }

    /**
     * 根据api发票组装创建FscInvoiceInfoBO
     *
     * @param fscGetInvoiceInfoListRspBO
     * @return
     */
    private FscInvoiceInfoBO createEntity(FscGetInvoiceInfoListRspBO fscGetInvoiceInfoListRspBO,
                                                                  FscGetInvoiceDataAbilityReqBO reqBO,
                                          FscOrderInvoicePO fscOrderInvoicePo,
                                          List<FscOrderItemPO> fscOrderItemPos) {
        // A new formatter per call, because SimpleDateFormat is not thread-safe and this bean
        // serves concurrent requests.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        FscInvoiceInfoBO fscInvoiceInfoBO = new FscInvoiceInfoBO();
        List<InvoiceItemBO> invoiceItemBOList = new ArrayList<>();
        if(!needInvoiceInfos(reqBO.getSysTenantId())){
            // 根据sku信息组装明细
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
                invoiceItemBO.setUntaxAmt(fscOrderItemPo.getUntaxAmt());
                invoiceItemBO.setTax(fscOrderItemPo.getTaxRate());
                invoiceItemBOList.add(invoiceItemBO);
            });
        }else {
            // 调用外部接口功能点查询发票明细数据
            FscGetInvoiceInfoItemReqBO fscGetInvoiceInfoItemReqBO = new FscGetInvoiceInfoItemReqBO();
            // 发票代码
            fscGetInvoiceInfoItemReqBO.setInvoiceCode(fscGetInvoiceInfoListRspBO.getInvoiceCode());
            // 发票号码
            fscGetInvoiceInfoItemReqBO.setInvoiceId(fscGetInvoiceInfoListRspBO.getInvoiceId());
            fscGetInvoiceInfoItemReqBO.setSupplierId(String.valueOf(reqBO.getSupplierId()));
            fscGetInvoiceInfoItemReqBO.setProOrgId(String.valueOf(reqBO.getProOrgId()));
            fscGetInvoiceInfoItemReqBO.setSysTenantId(reqBO.getSysTenantId());
            // Fetches this invoice's lines by invoice code and number; a non-success code throws
            // and abandons the order.
            FscGetInvoiceInfoItemRspBO invoiceInfoItem = fscGetInvoiceInfoItemExternalService.getInvoiceInfoItem(fscGetInvoiceInfoItemReqBO);
            if (!"0000".equals(invoiceInfoItem.getRespCode())) {
                throw new FscBusinessException("191031", invoiceInfoItem.getRespDesc());
            }
            // 主表获取发票Id，获取查询明细列表List
            List<FscGetInvoiceInfoItemSkuRspBO> skuEntity = invoiceInfoItem.getResult().getSkuEntity();
            // An invoice with no external lines is treated as an error rather than as an empty
            // invoice.
            if (CollectionUtils.isEmpty(skuEntity)) {
                throw new FscBusinessException("191031", "获取电商发票Sku列表为空");
            }
            // 电商发票行项目重新赋值skuid为外部商品id
            skuEntity.forEach(item -> {
                // The external skuId is copied into extSkuId, so the matching code below can key
                // every external line by extSkuId and compare it with the local skuIdExt.
                item.setExtSkuId(item.getSkuId());
            });
            log.info("电商发票信息返回出参:{}",JSON.toJSONString(skuEntity));
            // The key is plain string concatenation of extSkuId and eOrderId, e.g. "A100" and
            // "9001" give "A1009001"; two lines with the same key throw from the merge function
            // and abandon the order.
            Map<String, FscGetInvoiceInfoItemSkuRspBO> extInvoiceItemMap = skuEntity.stream().collect(Collectors.toMap(e -> e.getExtSkuId()+e.getEOrderId(), v -> v,
                    (v1, v2) -> { throw new FscBusinessException("191031", "电商发票Sku明细重复"); }));
            // Non-JD_SUP_ID suppliers report order ids that match local orderIds directly, so each
            // local line is looked up by skuIdExt + orderId.
            if (!JD_SUP_ID.equals(reqBO.getSupplierId())){

                if (!CollectionUtils.isEmpty(extInvoiceItemMap)){
                    // Sku信息组装
                    fscOrderItemPos.forEach(fscOrderItemPo -> {
                        // Local lines with no matching external line are left out of the invoice,
                        // and external lines that no local line matches are ignored.
                        if (extInvoiceItemMap.get(fscOrderItemPo.getSkuIdExt()+fscOrderItemPo.getOrderId())!=null){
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
                            // Identity fields come from the local item, while the tax amount,
                            // unit, tax code, quantity and amounts come from the supplier's line.
                            invoiceItemBO.setTaxAmt(extInvoiceItemMap.get(fscOrderItemPo.getSkuIdExt()+fscOrderItemPo.getOrderId()).getTaxAmount());
                            invoiceItemBO.setUnit(extInvoiceItemMap.get(fscOrderItemPo.getSkuIdExt()+fscOrderItemPo.getOrderId()).getSettleUnit());
                            invoiceItemBO.setTaxCode(extInvoiceItemMap.get(fscOrderItemPo.getSkuIdExt()+fscOrderItemPo.getOrderId()).getTaxId());
                            invoiceItemBO.setNum(extInvoiceItemMap.get(fscOrderItemPo.getSkuIdExt()+fscOrderItemPo.getOrderId()).getNum());
                            invoiceItemBO.setAmt(extInvoiceItemMap.get(fscOrderItemPo.getSkuIdExt()+fscOrderItemPo.getOrderId()).getAmount());
                            invoiceItemBO.setUntaxAmt(extInvoiceItemMap.get(fscOrderItemPo.getSkuIdExt()+fscOrderItemPo.getOrderId()).getAmountUnTax());
                            // In this branch a missing external tax rate is fatal for the whole
                            // order, unlike the JD_SUP_ID branch, which falls back to the local
                            // rate.
                            if(StringUtils.isEmpty(extInvoiceItemMap.get(fscOrderItemPo.getSkuIdExt()+fscOrderItemPo.getOrderId()).getTax())){
                                throw new FscBusinessException("191031", "电商税率返回为空");
                            }
                            // The tax string is parsed with new BigDecimal, so a non-numeric value
                            // throws NumberFormatException, which the loop's catch does not take.
                            invoiceItemBO.setTax(new BigDecimal(extInvoiceItemMap.get(fscOrderItemPo.getSkuIdExt()+fscOrderItemPo.getOrderId()).getTax()));
                            invoiceItemBOList.add(invoiceItemBO);
                        }
                    });
                }
            }else {
                if (!CollectionUtils.isEmpty(extInvoiceItemMap)){
                    FscOrderRelationPO fscOrderRelationPo = new FscOrderRelationPO();
                    fscOrderRelationPo.setFscOrderId(reqBO.getFscOrderId());
                    fscOrderRelationPo.setSysTenantId(reqBO.getSysTenantId());
                    // For JD_SUP_ID the external order number differs from the local order id, so
                    // the order-relation rows are loaded to translate one into the other.
                    List<FscOrderRelationPO> fscOrderRelationPOList = fscOrderRelationMapper.getList(fscOrderRelationPo);

                    // Maps external order number to local order id, keeping the first id when a
                    // number repeats.
                    Map<String, Long> extOrderIdMap = fscOrderRelationPOList.stream().collect(Collectors.toMap(FscOrderRelationPO::getExtOrderNo, FscOrderRelationPO::getOrderId,(v1,v2)->v1));
                    // Local lines keyed by skuIdExt + orderId, in the same concatenated form as
                    // the external map; this toMap has no merge function, so a repeated key throws
                    // IllegalStateException.
                    Map<String, FscOrderItemPO> fscOrderItemMap = fscOrderItemPos.stream().collect(Collectors.toMap(e -> e.getSkuIdExt()+e.getOrderId(), o -> o));

                    // sku信息组装
                    extInvoiceItemMap.values().forEach(fscGetInvoiceInfoItemSkuRspBO -> {
                        // The external eOrderId is first translated to a local orderId, e.g.
                        // extSkuId "A100" with eOrderId "X1" mapped to 55 gives key "A10055"; an
                        // unknown eOrderId concatenates as "null", which normally matches nothing,
                        // so the line is dropped.
                        if (fscOrderItemMap.get(fscGetInvoiceInfoItemSkuRspBO.getExtSkuId()+extOrderIdMap.get(fscGetInvoiceInfoItemSkuRspBO.getEOrderId()))!=null){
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
                            // The supplier's tax rate wins when present; otherwise the local
                            // item's tax rate is used.
                            if(!StringUtils.isEmpty(fscGetInvoiceInfoItemSkuRspBO.getTax())){
                                invoiceItemBO.setTax(new BigDecimal(fscGetInvoiceInfoItemSkuRspBO.getTax()));
                            }else{
                                invoiceItemBO.setTax(fscOrderItemMap.get(fscGetInvoiceInfoItemSkuRspBO.getExtSkuId()+extOrderIdMap.get(fscGetInvoiceInfoItemSkuRspBO.getEOrderId())).getTaxRate());
                            }
                            // The tax amount, unit, tax code, quantity and amounts always come
                            // from the external line, even when the rate came from the local item.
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
        // The line list may be empty when no line matched; the invoice is still returned and
        // uploaded.
        fscInvoiceInfoBO.setInvoiceItemBOS(invoiceItemBOList);
        fscInvoiceInfoBO.setFscOrderId(reqBO.getFscOrderId());
        // Type, category, creation time and operator come from the order's main invoice record, so
        // every invoice built for the same order shares them.
        fscInvoiceInfoBO.setInvoiceType(fscOrderInvoicePo.getInvoiceType());
        fscInvoiceInfoBO.setInvoiceCategory(fscOrderInvoicePo.getInvoiceCategory());
        fscInvoiceInfoBO.setCreateTime(fscOrderInvoicePo.getBillTime());
        fscInvoiceInfoBO.setCreateOperId(fscOrderInvoicePo.getBillOperId());
        fscInvoiceInfoBO.setCreateOperName(fscOrderInvoicePo.getBillOperName());

        fscInvoiceInfoBO.setBank(fscGetInvoiceInfoListRspBO.getBank());
        fscInvoiceInfoBO.setInvoiceCode(fscGetInvoiceInfoListRspBO.getInvoiceCode());
        fscInvoiceInfoBO.setInvoiceNo(fscGetInvoiceInfoListRspBO.getInvoiceId());
        // The external invoice date is rendered as yyyy-MM-dd text.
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
        // 附件信息
        if (!StringUtils.isBlank(fscGetInvoiceInfoListRspBO.getFileUrl())) {
            List<AttachmentBO> attachmentBos = new ArrayList<>();
            AttachmentBO attachmentBo = new AttachmentBO();
            attachmentBo.setAttachmentType(FscConstants.AttachmentType.INVOICE);
            // For listed suppliers the file is copied into internal storage, the internal URL is
            // stored, and the original URL is kept as the source; an upload failure throws and
            // abandons the order.
            if (convertUrlSupplierIds.contains(reqBO.getSupplierId().toString())) {
                attachmentBo.setAttachmentUrl(getFileUrl(fscGetInvoiceInfoListRspBO.getFileUrl(), reqBO.getSysTenantId()));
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
     * 文件上传并返回内部文件地址
     *
     * @param fileUrl
     * @return
     */
    private String getFileUrl(String fileUrl, Long sysTenantId) {
        FscFileUploadOSSByUrlAtomReqBO fscFileUploadOSSByUrlAtomReqBO = new FscFileUploadOSSByUrlAtomReqBO();
        fscFileUploadOSSByUrlAtomReqBO.setOldUrl(fileUrl);
        fscFileUploadOSSByUrlAtomReqBO.setSysTenantId(sysTenantId);
        FscFileUploadOSSByUrlAtomRspBO fscFileUploadOSSByUrlAtomRspBO = fscFileUploadOSSByUrlAtomService.uploadFileByBrl(fscFileUploadOSSByUrlAtomReqBO);
        if (!"0000".equals(fscFileUploadOSSByUrlAtomRspBO.getRespCode())) {
            throw new FscBusinessException(fscFileUploadOSSByUrlAtomRspBO.getRespCode(), fscFileUploadOSSByUrlAtomRspBO.getRespDesc());
        }
        return fscFileUploadOSSByUrlAtomRspBO.getInnerFileUrl();
    }

    /**
     * 发送MQ信息
     *
     * @param reqBO
     */
    private void sendMq(FscGetInvoiceDataAbilityReqBO reqBO) {
        // 同步工单
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(reqBO.getFscOrderId());
        fscComOrderListSyncAbilityReqBO.setSysTenantId(reqBO.getSysTenantId());
        fscComOrderListSyncAbilityReqBO.setSysTenantName(reqBO.getSysTenantName());
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);

        // 删除工单发票（es）
        FscComInvoiceDeleteSyncAbilityReqBO fscComInvoiceDeleteSyncAbilityReqBO = new FscComInvoiceDeleteSyncAbilityReqBO();
        fscComInvoiceDeleteSyncAbilityReqBO.setFscOrderId(reqBO.getFscOrderId());
        fscComInvoiceDeleteSyncAbilityReqBO.setSysTenantId(reqBO.getSysTenantId());
        fscComInvoiceDeleteSyncAbilityReqBO.setSysTenantName(reqBO.getSysTenantName());
        fscComInvoiceDeleteSyncAbilityService.deleteComInvoiceSyncEs(fscComInvoiceDeleteSyncAbilityReqBO);

        // 同步工单发票表（es）
        FscComInvoiceListSyncAbilityReqBO fscComInvoiceListSyncAbilityReqBO = new FscComInvoiceListSyncAbilityReqBO();
        fscComInvoiceListSyncAbilityReqBO.setFscOrderId(reqBO.getFscOrderId());
        fscComInvoiceListSyncAbilityReqBO.setSysTenantId(reqBO.getSysTenantId());
        fscComInvoiceListSyncAbilityReqBO.setSysTenantName(reqBO.getSysTenantName());
        fscComInvoiceSyncAbilityService.dealComOrderSyncEs(fscComInvoiceListSyncAbilityReqBO);

        // Mail sync runs only for operation make type orders, whatever their receive type.
        if (FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType())) {
            FscBillMailListSyncAbilityReqBO fscBillMailListSyncAbilityReqBO = new FscBillMailListSyncAbilityReqBO();
            fscBillMailListSyncAbilityReqBO.setFscOrderId(reqBO.getFscOrderId());
            fscBillMailListSyncAbilityReqBO.setSysTenantId(reqBO.getSysTenantId());
            fscBillMailListSyncAbilityReqBO.setSysTenantName(reqBO.getSysTenantName());
            fscBillMailSyncAbilityService.syncBillMail(fscBillMailListSyncAbilityReqBO);
        }
    }

    //操作记录记录
    private void updateOrderDesc(Long fscOrderId, Long sysTenantId) {
        FscBillOrderDescUpdateBusiReqBO fscBillOrderDescUpdateBusiReqBO = new FscBillOrderDescUpdateBusiReqBO();
        fscBillOrderDescUpdateBusiReqBO.setFscOrderId(fscOrderId);
        fscBillOrderDescUpdateBusiReqBO.setSuccessRetransFlag("1");
        fscBillOrderDescUpdateBusiReqBO.setSysTenantId(sysTenantId);
        fscBillOrderDescUpdateBusiService.dealOrderDesc(fscBillOrderDescUpdateBusiReqBO);
    }
}
