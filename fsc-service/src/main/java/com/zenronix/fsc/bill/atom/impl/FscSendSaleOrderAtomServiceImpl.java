/*
 * Builds a sales settlement order payload, pushes it to an ESB endpoint for financial sharing, and
 * records the outcome. sendSaleOrderToFinancialSharing loads the order and its items and, for a
 * forward push, regenerates the order PDF attachment. It then calls initSendParams, which
 * assembles JSON amount lines grouped by category and tax rate, plus attachment descriptors. If
 * the purchaser has no account code, initSendParams returns the fmsCodeNullMsg sentinel instead of
 * JSON, and the order is marked without any HTTP call. Otherwise the payload is posted, resolveRsp
 * updates the order's sync state and writes a message-log row, the order is resynced through
 * dealComOrderSyncEs, and the catalog IDs that initSendParams collected are reported back.
 */
package com.zenronix.fsc.bill.atom.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.commodity.common.ability.api.UccBussiCatalogDealHasBeenUsedAbilityService;
import com.zenronix.commodity.common.ability.api.UccbBatchQryCatalogRelListAbilityService;
import com.zenronix.commodity.common.ability.bo.UccBussiCatalogDealHasBeenUsedAbilityReqBO;
import com.zenronix.commodity.common.ability.bo.UccBussiCatalogDealHasBeenUsedAbilityRspBO;
import com.zenronix.commodity.common.ability.bo.UccbBatchQryCatalogRelListAbilityReqBO;
import com.zenronix.commodity.common.ability.bo.UccbBatchQryCatalogRelListAbilityRspBO;
import com.zenronix.commodity.common.ability.bo.UccbBatchQryCatalogRelListBO;
import com.zenronix.dyc.base.exception.BaseBusinessException;
import com.zenronix.dyc.oc.service.domainservice.UocPrintPdfOrderService;
import com.zenronix.dyc.oc.service.domainservice.bo.UocPrintPdfOrderServiceReq;
import com.zenronix.dyc.oc.service.domainservice.bo.UocPrintPdfOrderServiceRsp;
import com.zenronix.fsc.bill.ability.api.FscBillOrderPrintPreviewAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderPrintPreviewAbilityReqBO;
import com.zenronix.fsc.bill.atom.api.FscSendSaleOrderAtomService;
import com.zenronix.fsc.bill.atom.bo.FscSendSaleOrderAtomReqBO;
import com.zenronix.fsc.bill.atom.bo.FscSendSaleOrderAtomRspBO;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscInvoiceProxyAddressMapper;
import com.zenronix.fsc.dao.FscLogOrdBusiMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderMsgLogMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscInvoiceProxyAddressPO;
import com.zenronix.fsc.po.FscLogOrdBusiPO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderMsgLogPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.util.DateUtil;
import com.zenronix.fsc.util.FileUtils;
import com.zenronix.fsc.utils.FileUpLoad;
import com.zenronix.fsc.utils.SSLClient;
import com.zenronix.umc.general.ability.api.CrcQryMainUserInfoByPartIdAbilityService;
import com.zenronix.umc.general.ability.api.UmcQryOrgAccountCodeByOrgIdAbilityService;
import com.zenronix.umc.general.ability.bo.CrcQryMainUserInfoByPartIdAbilityReqBO;
import com.zenronix.umc.general.ability.bo.CrcQryMainUserInfoByPartIdAbilityRspBO;
import com.zenronix.umc.general.ability.bo.UmcQryOrgAccountCodeByOrgIdAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcQryOrgAccountCodeByOrgIdAbilityRspBO;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.ObjectUtils;

@Service
public class FscSendSaleOrderAtomServiceImpl implements FscSendSaleOrderAtomService {

    private static final Logger log = LoggerFactory.getLogger(FscSendSaleOrderAtomServiceImpl.class);

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;

    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;

    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;

    @Autowired
    private CrcQryMainUserInfoByPartIdAbilityService crcQryMainUserInfoByPartIdAbilityService;

    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    @Autowired
    private FscOrderMsgLogMapper fscOrderMsgLogMapper;

    @Autowired
    private UmcQryOrgAccountCodeByOrgIdAbilityService umcQryOrgAccountCodeByOrgIdAbilityService;

    /**
     * Target of the SSLClient.doPost call. It is also stored as sendUrl on every message-log row
     * that sendSaleOrderToFinancialSharing builds.
     */
    @Value("${ESB_SEND_SALE_ORDER_URL}")
    private String ESB_SEND_SALE_ORDER_URL;

    @Autowired
    private FscBillOrderPrintPreviewAbilityService fscBillOrderPrintPreviewAbilityService;

    @Autowired
    private UccbBatchQryCatalogRelListAbilityService uccbBatchQryCatalogRelListAbilityService;

    @Autowired
    private UccBussiCatalogDealHasBeenUsedAbilityService uccBussiCatalogDealHasBeenUsedAbilityService;

    @Autowired
    private UocPrintPdfOrderService uocPrintPdfOrderService;

    @Autowired
    private FscLogOrdBusiMapper fscLogOrdBusiMapper;

    @Autowired
    private FscInvoiceProxyAddressMapper fscInvoiceProxyAddressMapper;

    @Value("${invoiceLocalAddress}")
    private String invoiceLocalAddress;

    /**
     * upload replaces every occurrence of beforeChangeUrl with afterChangeUrl before opening the
     * connection, so the download goes to the rewritten location.
     */
    @Value("${beforeChangeUrl}")
    private String beforeChangeUrl;
    @Value("${afterChangeUrl}")
    private String afterChangeUrl;
    /**
     * Used only by upload to store the downloaded bytes under a new name. The URL it returns
     * replaces the attachment's stored URL.
     */
    @Autowired
    private FileUpLoad fileUpLoad;

    /**
     * Sentinel that initSendParams returns in place of a JSON payload when the purchaser's account
     * code is missing. The caller tells the two results apart with equals, so this text must never
     * be valid payload JSON.
     */
    private final String fmsCodeNullMsg = "采购单位fms编码为空";
    @Override
    public FscSendSaleOrderAtomRspBO sendSaleOrderToFinancialSharing(FscSendSaleOrderAtomReqBO reqBO) {
        FscSendSaleOrderAtomRspBO rspBO = new FscSendSaleOrderAtomRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        // Only fscOrderId is validated up front. reverseStatus is unboxed a few lines later, so a
        // null value there fails with a NullPointerException instead of a business error.
        val(reqBO);
        //根据reqBO查询fsc_order_id订单主表数据
        FscOrderPO fscOrderPO = JSON.parseObject(JSON.toJSONString(reqBO), FscOrderPO.class);
        log.info("财务共享推送查询销售结算单入参:{}", fscOrderPO);
        fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
        log.info("查询财务共享结算单出参:{}", JSON.toJSONString(fscOrderPO));
        if (ObjectUtils.isEmpty(fscOrderPO)) {
            throw new BaseBusinessException("8888", "推送销售结算单失败,销售结算单查询为空");
        }
        FscOrderItemPO fscOrderItemPO = new FscOrderItemPO();
        fscOrderItemPO.setFscOrderId(fscOrderPO.getFscOrderId());
        fscOrderItemPO.setSysTenantId(reqBO.getSysTenantId());
        log.info("财务共享推送查询销售结算单商品明细入参:{}", fscOrderItemPO);
        List<FscOrderItemPO> fscOrderItemPOList = fscOrderItemMapper.getList(fscOrderItemPO);
        fscOrderItemPOList = fscOrderItemPOList.stream().collect(Collectors.toList());
        // An order without items is rejected here, because the grouping in initSendParams needs at
        // least one item to build any amount line.
        if (ObjectUtils.isEmpty(fscOrderItemPOList)) {
            throw new BaseBusinessException("8888", "推送销售结算单失败,销售结算单订单明细查询为空");
        }
        //生成订单明细pdf,保存到附件表
       if(reqBO.getReverseStatus().intValue() == 0) {
           FscAttachmentPO fscAttachmentPO = new FscAttachmentPO();
           fscAttachmentPO.setFscOrderId(fscOrderPO.getFscOrderId());
           fscAttachmentPO.setAttachmentType(FscConstants.AttachmentType.FSC_ORDER_PDF);
           fscAttachmentPO.setSysTenantId(reqBO.getSysTenantId());
           log.info("删除附件入参:{}", fscAttachmentPO);
           fscAttachmentMapper.deleteBy(fscAttachmentPO);

           // Common request fields are carried over by the same JSON copy. The order id, the mark
           // flag, the DOWN_ELC_ORDER source type and the tenant are then set explicitly.
           FscBillOrderPrintPreviewAbilityReqBO fscBillOrderPrintPreviewAbilityReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscBillOrderPrintPreviewAbilityReqBO.class);
           fscBillOrderPrintPreviewAbilityReqBO.setFscOrderId(fscOrderPO.getFscOrderId());
           fscBillOrderPrintPreviewAbilityReqBO.setIsShowMark(true);
           fscBillOrderPrintPreviewAbilityReqBO.setSourceType(FscConstants.FSC_ORDER_PDF_TYPE.DOWN_ELC_ORDER);
           fscBillOrderPrintPreviewAbilityReqBO.setSysTenantId(reqBO.getSysTenantId());
           fscBillOrderPrintPreviewAbilityService.orderPrintPreview(fscBillOrderPrintPreviewAbilityReqBO);
       }
        // Out-parameter that initSendParams fills with one bussiCatalogId per catalog-relation
        // row. It stays empty on the sentinel path.
        List<Long> bussiCatalogIds = new ArrayList<Long>();
        String sendParams = initSendParams(reqBO, fscOrderPO, fscOrderItemPOList, bussiCatalogIds);
        if (fmsCodeNullMsg.equals(sendParams)) {
            // The sentinel path sets the order to NOT_INFO, resyncs it and returns success. No
            // HTTP post, no message-log row and no catalog callback happen on this path.
            updateOrderStatus(fscOrderPO.getFscOrderId(), fscOrderPO.getSysTenantId());
            /**********同步订单信息到es**********/
            FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
            fscComOrderListSyncAbilityReqBO.setFscOrderId(reqBO.getFscOrderId());
            fscComOrderListSyncAbilityReqBO.setSysTenantId(reqBO.getSysTenantId());
            fscComOrderListSyncAbilityReqBO.setSysTenantName(reqBO.getSysTenantName());
            fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
            /**********同步订单信息到es结束**********/
            log.info("fms编码为空");
            return rspBO;
        }
        log.info("销售结算单推送财务共享请求地址:{}", ESB_SEND_SALE_ORDER_URL);
        log.info("销售结算单推送财务共享请求参数:{}", sendParams);
        // The raw reply text is kept so it can be written to the message log whether or not it
        // parses.
        String returnString = SSLClient.doPost(ESB_SEND_SALE_ORDER_URL, sendParams);
        log.info("销售结算单推送财务共享请求响应:{}", returnString);
        // The log row gets its shared fields here. The result flag and failure reason are filled
        // later by whichever branch decides the outcome, and writeLog adds the id and the type
        // fields.
        FscOrderMsgLogPO fscOrderMsgLogPO = new FscOrderMsgLogPO();
        fscOrderMsgLogPO.setSendUrl(ESB_SEND_SALE_ORDER_URL);
        fscOrderMsgLogPO.setSendContent(sendParams);
        fscOrderMsgLogPO.setMsgContent(returnString);
        fscOrderMsgLogPO.setObjId(fscOrderPO.getFscOrderId());
        fscOrderMsgLogPO.setPushTime(new Date());
        fscOrderMsgLogPO.setSysTenantId(reqBO.getSysTenantId());
        fscOrderMsgLogPO.setSysTenantName(reqBO.getSysTenantName());
        // On an empty reply only a failure log row is written before throwing. The order's own
        // sync state is left untouched on this path.
        if (ObjectUtil.isEmpty(returnString)) {
            fscOrderMsgLogPO.setResultString("0");
            fscOrderMsgLogPO.setFailureReason("调用ESB接口销售结算单推送财务共享响应报文为空");
            writeLog(fscOrderMsgLogPO);
            throw new BaseBusinessException("8888", "调用ESB接口销售结算单推送财务共享响应报文为空");
        }

        // resolveRsp persists the order's sync state and the log row. It throws only when the
        // reply is not parseable JSON. A reply without RESPONSE.RETURN_DATA, or with a non-SUCCESS
        // status, returns normally, so the steps below still run.
        resolveRsp(returnString, reqBO, fscOrderMsgLogPO);

        /**********同步订单信息到es**********/
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(reqBO.getFscOrderId());
        fscComOrderListSyncAbilityReqBO.setSysTenantId(reqBO.getSysTenantId());
        fscComOrderListSyncAbilityReqBO.setSysTenantName(reqBO.getSysTenantName());
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
        /**********同步订单信息到es结束**********/

        UccBussiCatalogDealHasBeenUsedAbilityReqBO uccBussiCatalogDealHasBeenUsedAbilityReqBO = new UccBussiCatalogDealHasBeenUsedAbilityReqBO();
        uccBussiCatalogDealHasBeenUsedAbilityReqBO.setBussiCatalogIds(bussiCatalogIds);
        log.info("回调商品入参:{}", uccBussiCatalogDealHasBeenUsedAbilityReqBO);
        UccBussiCatalogDealHasBeenUsedAbilityRspBO uccBussiCatalogDealHasBeenUsedAbilityRspBO = uccBussiCatalogDealHasBeenUsedAbilityService.dealBussiCatalogHasBeenUsed(uccBussiCatalogDealHasBeenUsedAbilityReqBO);
        log.info("回调商品出参:{}", uccBussiCatalogDealHasBeenUsedAbilityRspBO);
        // A non-0000 reply from the catalog callback turns the whole call into a failure, even
        // though the push and its logging have already been committed.
        if (!"0000".equals(uccBussiCatalogDealHasBeenUsedAbilityRspBO.getRespCode())) {
            throw new BaseBusinessException("8888", "回调商品接口错误");
        }

        return rspBO;
    }

    /**
     * Rejects a missing order id before any database or remote call is made.
     */
    private void val(FscSendSaleOrderAtomReqBO reqBO) {
        if (ObjectUtils.isEmpty(reqBO.getFscOrderId())) {
            throw new BaseBusinessException("8888", "销售结算单id不能为空");
        }
    }

    /**
     * Produces either the fmsCodeNullMsg sentinel or the payload JSON string. Along the way it
     * mutates each item's catalog fields, fills bussiCatalogIds, may re-upload OFD/XML files, and
     * updates those attachment rows.
     */
    private String initSendParams(FscSendSaleOrderAtomReqBO reqBO, FscOrderPO fscOrderPO, List<FscOrderItemPO> fscOrderItemPOList, List<Long> bussiCatalogIds) {

        Random random = new Random();
        // nextInt(9000) yields 0 to 8999, so randomNum ranges over 1000 to 9999. It suffixes the
        // top-level sourceNo only for other invoice statuses, but it suffixes the sourceNo of
        // every attachment.
        int randomNum = random.nextInt(9000) + 1000;

        // Business-log rows of type 99 for this order are read so that their first row's creator
        // can stand in for a missing request user.
        FscLogOrdBusiPO fscLogOrdBusiPO = new FscLogOrdBusiPO();
        fscLogOrdBusiPO.setFscOrderId(fscOrderPO.getFscOrderId());
        fscLogOrdBusiPO.setBusiType(99);
        fscLogOrdBusiPO.setSysTenantId(reqBO.getSysTenantId());
        List<FscLogOrdBusiPO> lists = fscLogOrdBusiMapper.getList(fscLogOrdBusiPO);

        CrcQryMainUserInfoByPartIdAbilityReqBO crcQryMainUserInfoByPartIdAbilityReqBO = new CrcQryMainUserInfoByPartIdAbilityReqBO();
        // The member id is chosen in order of precedence: the request userId if present; otherwise
        // the createOperId of the first type-99 log row; otherwise the order's own createOperId.
        crcQryMainUserInfoByPartIdAbilityReqBO.setMemId(ObjectUtil.isEmpty(reqBO.getUserId()) ? ObjectUtil.isEmpty(lists) ? fscOrderPO.getCreateOperId() : lists.get(0).getCreateOperId() :reqBO.getUserId());
        log.info("调用会员获取主账号入参：{}", JSON.toJSONString(crcQryMainUserInfoByPartIdAbilityReqBO));
        CrcQryMainUserInfoByPartIdAbilityRspBO crcQryMainUserInfoByPartIdAbilityRspBO = crcQryMainUserInfoByPartIdAbilityService.qryMainUserInfoByPartId(crcQryMainUserInfoByPartIdAbilityReqBO);
        log.info("调用会员获取主账号出参：{}", JSON.toJSONString(crcQryMainUserInfoByPartIdAbilityRspBO));
        // The main member's regAccount read just below becomes applyLdapId in the payload, so a
        // failed lookup stops the build here.
        if (!"0000".equals(crcQryMainUserInfoByPartIdAbilityRspBO.getRespCode())) {
            throw new ZTBusinessException("调用会员异常："+crcQryMainUserInfoByPartIdAbilityRspBO.getRespDesc());
        }
        String creatorLdap = crcQryMainUserInfoByPartIdAbilityRspBO.getMainMemInformation().getRegAccount();

        UmcQryOrgAccountCodeByOrgIdAbilityReqBO umcQryOrgAccountCodeByOrgIdAbilityReqBO = new UmcQryOrgAccountCodeByOrgIdAbilityReqBO();
        umcQryOrgAccountCodeByOrgIdAbilityReqBO.setOrgId(fscOrderPO.getPurchaserId());
        log.info("查询会员采购单位编码入参："+JSON.toJSONString(umcQryOrgAccountCodeByOrgIdAbilityReqBO));
        UmcQryOrgAccountCodeByOrgIdAbilityRspBO umcQryOrgAccountCodeByOrgIdAbilityRspBO = umcQryOrgAccountCodeByOrgIdAbilityService.qryOrgAccountCodeByOrgId(umcQryOrgAccountCodeByOrgIdAbilityReqBO);
        log.info("查询会员采购单位编码出参："+JSON.toJSONString(umcQryOrgAccountCodeByOrgIdAbilityRspBO));

        // Code precedence is relatedPartyCode, then operateFmsCode, then "0". For example, an
        // empty relatedPartyCode with operateFmsCode "V1" gives "V1". The chosen code becomes
        // vendorCode on every line.
        String orgAccountCode = ObjectUtil.isEmpty(umcQryOrgAccountCodeByOrgIdAbilityRspBO.getRelatedPartyCode()) ?
                ObjectUtil.isEmpty(umcQryOrgAccountCodeByOrgIdAbilityRspBO.getOperateFmsCode()) ? "0" :umcQryOrgAccountCodeByOrgIdAbilityRspBO.getOperateFmsCode() : umcQryOrgAccountCodeByOrgIdAbilityRspBO.getRelatedPartyCode();
        // "0" marks the absent code. Returning here happens before the catalog query, so
        // bussiCatalogIds stays empty and no attachment rows are touched.
        if(orgAccountCode.equals("0")){
            return fmsCodeNullMsg;
        }
        JSONObject reqJson = new JSONObject();
        reqJson.put("ouCode", "SZZB0");
        // sourceNo depends on invStatus: 0 gives orderNo; 1 or 2 give orderNo + "_1"; anything
        // else gives orderNo + "_" + randomNum. For example, orderNo S100 with invStatus 3 and
        // randomNum 4321 gives S100_4321. invStatus is unboxed, so it must be non-null.
        if (fscOrderPO.getInvStatus().intValue() == 0) {
            reqJson.put("sourceNo", fscOrderPO.getOrderNo());
        } else if (fscOrderPO.getInvStatus().intValue() == 1 || fscOrderPO.getInvStatus().intValue() == 2) {
            reqJson.put("sourceNo", fscOrderPO.getOrderNo() + "_1");
        } else {
            reqJson.put("sourceNo", fscOrderPO.getOrderNo() + "_" + randomNum);
        }
        // A fresh Sequence id is taken on each build, so each push carries its own serialNo.
        reqJson.put("serialNo", Sequence.getInstance().nextId());
        reqJson.put("applyLdapId", creatorLdap);
        reqJson.put("applyDate", DateUtil.dateToStr(new Date(), "yyyy-MM-dd HH:mm:ss"));
        String summaryStr = "销售收入结算单/" + fscOrderPO.getOrderNo();
        reqJson.put("summary", summaryStr);

        JSONArray lines = new JSONArray();
        // The L1 catalog name of every item is sent, duplicates included, in one batch lookup of
        // catalog relations.
        List<String> catalogNameList = fscOrderItemPOList.stream().map(FscOrderItemPO::getL1CatalogName).collect(Collectors.toList());
        UccbBatchQryCatalogRelListAbilityReqBO relListAbilityReqBO = new UccbBatchQryCatalogRelListAbilityReqBO();
        relListAbilityReqBO.setCatalogNames(catalogNameList);
        log.info("推送税控-查询业务小类入参:{}", relListAbilityReqBO);
        UccbBatchQryCatalogRelListAbilityRspBO rspBO = uccbBatchQryCatalogRelListAbilityService.batchQryCatalogRelList(relListAbilityReqBO);
        log.info("推送税控-查询业务小类出参:{}", rspBO);
        // Having no relation rows at all is treated as incomplete configuration, as is any single
        // row without salesReceiptsStatement in the loop below.
        if (ObjectUtil.isEmpty(rspBO.getRows())) {
            throw new FscBusinessException("191000", "配置项“ZFJS33商品一级物料分类与报账类目对应关系”数据不完整。");
        }
        // Each row's bussiCatalogId is appended without de-duplication, so repeated rows repeat
        // IDs in the later callback.
        for (UccbBatchQryCatalogRelListBO item : rspBO.getRows()) {
            if (ObjectUtil.isEmpty(item.getSalesReceiptsStatement())) {
                throw new FscBusinessException("191000", "配置项“ZFJS33商品一级物料分类与报账类目对应关系”数据不完整。");
            }
            bussiCatalogIds.add(item.getBussiCatalogId());
        }
        // Always true at this point, because empty rows already threw above.
        if (!ObjectUtil.isEmpty(rspBO.getRows())) {
            // Rows are grouped by catalogName, and only the first row of each group supplies the
            // values copied onto items.
            Map<String, List<UccbBatchQryCatalogRelListBO>> uccbBatchQryCatalogRelListBOList = rspBO.getRows().stream().collect(Collectors.groupingBy(UccbBatchQryCatalogRelListBO::getCatalogName));
            // Every item must find a row for its L1 catalog name. One unmatched item throws from
            // inside forEach and aborts the build. Matched items get catalogIn, catalogOut and
            // salesReceiptsStatement written onto them in place.
            fscOrderItemPOList.forEach(item -> {
                if(!ObjectUtil.isEmpty(uccbBatchQryCatalogRelListBOList.get(item.getL1CatalogName()))){
                    item.setCatalogIn(uccbBatchQryCatalogRelListBOList.get(item.getL1CatalogName()).get(0).getCatalogIn());
                    item.setCatalogOut(uccbBatchQryCatalogRelListBOList.get(item.getL1CatalogName()).get(0).getCatalogOut());
                    item.setSalesReceiptsStatement(uccbBatchQryCatalogRelListBOList.get(item.getL1CatalogName()).get(0).getSalesReceiptsStatement());
                } else {
                    throw new FscBusinessException("191000", "配置项“ZFJS33商品一级物料分类与报账类目对应关系”数据不完整。");
                }

            });
        }
        // Single-element list used as a mutable flag, because a local captured by the lambda below
        // must be effectively final. It becomes true only when a reverse-branch line is built, and
        // it later sets beforeNumFlag.
        List<Boolean> redInvoiceFlag = Arrays.asList(false);
        // First-level grouping by salesReceiptsStatement, whose value becomes subcategoryCode. The
        // check above guarantees each item has one.
        Map<String, List<FscOrderItemPO>> fscOrderL1CatalogNameMap = fscOrderItemPOList.stream().collect(Collectors.groupingBy(item -> item.getSalesReceiptsStatement()));
        fscOrderL1CatalogNameMap.forEach((k, v) -> {
            // Second-level key is the tax rate rounded to 2 places as a string, so 0.13 and 0.130
            // share the key "0.13". A missing rate gets the key "" and is later treated as zero.
            Map<String, List<FscOrderItemPO>> tempListMap = v.stream().collect(Collectors.groupingBy(it -> ObjectUtils.isEmpty(it.getTaxRate())?"":it.getTaxRate().setScale(2, RoundingMode.HALF_UP).toString()));
            for (Map.Entry<String, List<FscOrderItemPO>> entry : tempListMap.entrySet()) {
                BigDecimal allPrice = BigDecimal.ZERO;
                BigDecimal oldAllPrice = BigDecimal.ZERO;
                BigDecimal allUntaxAmt = BigDecimal.ZERO;
                BigDecimal oldAllUntaxAmt = BigDecimal.ZERO;
                BigDecimal allTaxAmt = BigDecimal.ZERO;
                BigDecimal oldAllTaxAmt = BigDecimal.ZERO;
                // The group's items are copied by a JSON round trip before summing. Each of the
                // six amount fields must be non-null on every item, because BigDecimal::add throws
                // on null.
                List<FscOrderItemPO> list = JSON.parseArray(JSON.toJSONString(entry.getValue()), FscOrderItemPO.class);
                allPrice = list.stream().map(FscOrderItemPO::getAmt).reduce(BigDecimal.ZERO, BigDecimal::add);
                oldAllPrice = list.stream().map(FscOrderItemPO::getOldAmt).reduce(BigDecimal.ZERO, BigDecimal::add);

                allUntaxAmt = list.stream().map(FscOrderItemPO::getUntaxAmt).reduce(BigDecimal.ZERO, BigDecimal::add);
                oldAllUntaxAmt = list.stream().map(FscOrderItemPO::getOldUntaxAmt).reduce(BigDecimal.ZERO, BigDecimal::add);
                allTaxAmt = list.stream().map(FscOrderItemPO::getTaxAmt).reduce(BigDecimal.ZERO, BigDecimal::add);
                oldAllTaxAmt = list.stream().map(FscOrderItemPO::getOldTaxAmt).reduce(BigDecimal.ZERO, BigDecimal::add);
                // One line is built per (salesReceiptsStatement, tax-rate) pair, with the summed
                // amounts of that pair's items.
                JSONObject jsonObject1 = new JSONObject();
                jsonObject1.put("subcategoryCode", k);
                jsonObject1.put("vendorCode", orgAccountCode);
                jsonObject1.put("vendorName", fscOrderPO.getPurchaserName());
                jsonObject1.put("currencyCode", "CNY");
                BigDecimal tempTax = ObjectUtils.isEmpty(entry.getKey()) ? BigDecimal.ZERO : new BigDecimal(entry.getKey().toString()).setScale(2, RoundingMode.HALF_UP);
                // 税率大于1时视为百分数，否则按小数换算为百分数
                if(tempTax.compareTo(new BigDecimal(1)) > 0){
                    // Worked cases: key 13.00 gives "13%", and key 0.13 gives 13.00 and so "13%".
                    // A raw 0.065 was already rounded to 0.07 when keyed, so it gives "7%". A key
                    // of exactly 1.00 is not above 1 and gives "100%".
                    jsonObject1.put("taxRate", tempTax.setScale(0, BigDecimal.ROUND_DOWN).longValue() + "%");
                }else {
                    jsonObject1.put("taxRate", tempTax.multiply(new BigDecimal("100")).setScale(0, BigDecimal.ROUND_DOWN).longValue() + "%");
                }

                // A forward push sends the current amt, untaxAmt and taxAmt sums. A reverse push
                // sends the old* sums negated and raises the red flag. For example, an oldAmt sum
                // of 113.456 becomes "-113.46".
                if (reqBO.getReverseStatus().intValue() == 0) {
                    jsonObject1.put("settlementTaxAmount", String.valueOf(allPrice.setScale(2, RoundingMode.HALF_UP)));
                    jsonObject1.put("settlementAmount", String.valueOf(allUntaxAmt.setScale(2, RoundingMode.HALF_UP)));
                    jsonObject1.put("taxAmount", String.valueOf(allTaxAmt.setScale(2, RoundingMode.HALF_UP)));
                } else {
                    jsonObject1.put("settlementTaxAmount", String.valueOf(oldAllPrice.setScale(2, RoundingMode.HALF_UP).negate()));
                    jsonObject1.put("settlementAmount", String.valueOf(oldAllUntaxAmt.setScale(2, RoundingMode.HALF_UP).negate()));
                    jsonObject1.put("taxAmount", String.valueOf(oldAllTaxAmt.setScale(2, RoundingMode.HALF_UP).negate()));
                    redInvoiceFlag.set(0, true);
                }

                jsonObject1.put("lineSummary", fscOrderPO.getOrderNo());
                // Lines whose settlementTaxAmount rounds to zero are left out, so a group whose
                // amounts cancel out adds no line.
                if (BigDecimal.ZERO.compareTo(new BigDecimal(jsonObject1.get("settlementTaxAmount").toString())) != 0) {
                    lines.add(jsonObject1);
                }
            }
        });

        reqJson.put("lines", lines);

        // The attachment query is scoped by order and tenant. The attachment types and the extra
        // filters depend on whether the invoice status is red.
        FscAttachmentPO fscAttachmentPO = new FscAttachmentPO();
        fscAttachmentPO.setFscOrderId(fscOrderPO.getFscOrderId());
        fscAttachmentPO.setSysTenantId(reqBO.getSysTenantId());
        // invStatus 1 or 2 selects the red invoice types. Otherwise the normal types are selected,
        // restricted by the invoice ids returned for notRedInvoiceStatus 4 and by selectOrderPdf
        // "1". How those filters combine is decided in the mapper query.
        if (fscOrderPO.getInvStatus().intValue() == 1 || fscOrderPO.getInvStatus().intValue() == 2) {
            fscAttachmentPO.setAttachmentTypeList(Arrays.asList(FscConstants.AttachmentType.FSC_ORDER_PDF, FscConstants.AttachmentType.RED_INVOICE, FscConstants.AttachmentType.RED_OFD, FscConstants.AttachmentType.RED_XML,FscConstants.AttachmentType.RED_INVOICE_FILE));
        } else {
            FscInvoicePO fscInvoicePO = new FscInvoicePO();
            fscInvoicePO.setFscOrderId(fscOrderPO.getFscOrderId());
            fscInvoicePO.setNotRedInvoiceStatus(4);
            List<FscInvoicePO> fscInvoicePOList = fscInvoiceMapper.getList(fscInvoicePO);
            List<Long> invoiceIds = ObjectUtil.isEmpty(fscInvoicePOList) ? new ArrayList<>() : fscInvoicePOList.stream().map(FscInvoicePO::getInvoiceId).collect(Collectors.toList());
            fscAttachmentPO.setObjIds(invoiceIds);
            fscAttachmentPO.setAttachmentTypeList(Arrays.asList(FscConstants.AttachmentType.FSC_ORDER_PDF, FscConstants.AttachmentType.INVOICE,FscConstants.AttachmentType.OFD,FscConstants.AttachmentType.XML,FscConstants.AttachmentType.INVOICE_FILE));
            fscAttachmentPO.setSelectOrderPdf("1");
        }
        log.info("获取附件入参:{}", fscAttachmentPO);
        List<FscAttachmentPO> fscAttachmentPOList = fscAttachmentMapper.getList(fscAttachmentPO);

        // At least one INVOICE or RED_INVOICE attachment is required. Otherwise the order is
        // marked FAIL through writeAttachmentFailLog before throwing, and no payload is returned.
        if (!fscAttachmentPOList.stream().map(FscAttachmentPO::getAttachmentType).collect(Collectors.toList()).contains(FscConstants.AttachmentType.INVOICE) && !fscAttachmentPOList.stream().map(FscAttachmentPO::getAttachmentType).collect(Collectors.toList()).contains(FscConstants.AttachmentType.RED_INVOICE)) {
            writeAttachmentFailLog(fscOrderPO.getFscOrderId(), "销售结算单推送财务共享失败,缺少销售发票pdf附件", reqBO);
            throw new BaseBusinessException("8888", "销售结算单推送财务共享失败,缺少销售发票pdf附件");
        }

        JSONArray attachmentList = new JSONArray();
        // A single counter numbers all invoice-type attachments in query order, starting at 1,
        // while FSC_ORDER_PDF does not advance it. INVOICE then OFD gives names ending -001.pdf
        // and -002.ofd. The fixed "-00" prefix makes the tenth one end -0010.
        int num = 1;
        List<FscAttachmentPO> updateAttachment = new ArrayList<>();
        if (!ObjectUtils.isEmpty(fscAttachmentPOList)) {
            for (FscAttachmentPO item : fscAttachmentPOList) {

                String invoiceName = "";
                if (item.getAttachmentType().equals(FscConstants.AttachmentType.INVOICE)) {
                    invoiceName = "销售发票" + fscOrderPO.getOrderNo() + "-00" + num + ".pdf";
                } else if (item.getAttachmentType().equals(FscConstants.AttachmentType.OFD)) {
                    invoiceName = "销售发票" + fscOrderPO.getOrderNo() + "-00" + num + ".ofd";
                } else if (item.getAttachmentType().equals(FscConstants.AttachmentType.XML)) {
                    // The XML extension is chosen by whether the stored URL contains "xml"
                    // anywhere. Any other URL is named .zip.
                    if(item.getAttachmentUrl().indexOf("xml") != -1){
                        invoiceName = "销售发票" + fscOrderPO.getOrderNo() + "-00" + num + ".xml";
                    }else {
                        invoiceName = "销售发票" + fscOrderPO.getOrderNo() + "-00" + num + ".zip";
                    }
                } else if(item.getAttachmentType().equals(FscConstants.AttachmentType.INVOICE_FILE)) {
                    // The extension is the text between the first and second dot of the last path
                    // segment. "inv.pdf" gives "pdf", "a.b.pdf" gives "b", and a name without a
                    // dot gives an empty suffix, so the name ends in a bare ".".
                    String[] fileUrlList = item.getAttachmentUrl().split("/");
                    String fileName = fileUrlList[item.getAttachmentUrl().split("/").length - 1];
                    String fileSuffix = "";
                    if (fileName.indexOf(".") != -1) {
                        fileSuffix = fileName.split("\\.")[1];
                    }
                    invoiceName = "销售发票" + fscOrderPO.getOrderNo() + "-00" + num + "."+fileSuffix;
                } else if (item.getAttachmentType().equals(FscConstants.AttachmentType.RED_INVOICE)){
                    invoiceName = "红字销售发票" + fscOrderPO.getOrderNo() + "-00" + num + ".pdf";
                }else if (item.getAttachmentType().equals(FscConstants.AttachmentType.RED_OFD)) {
                    invoiceName = "红字销售发票" + fscOrderPO.getOrderNo() + "-00" + num + ".ofd";
                } else if (item.getAttachmentType().equals(FscConstants.AttachmentType.RED_XML)) {
                    if(item.getAttachmentUrl().indexOf("xml") != -1){
                        invoiceName = "红字销售发票" + fscOrderPO.getOrderNo() + "-00" + num + ".xml";
                    }else {
                        invoiceName = "红字销售发票" + fscOrderPO.getOrderNo() + "-00" + num + ".zip";
                    }
                }else if (item.getAttachmentType().equals(FscConstants.AttachmentType.RED_INVOICE_FILE)){
                    String[] fileUrlList = item.getAttachmentUrl().split("/");
                    String fileName = fileUrlList[item.getAttachmentUrl().split("/").length - 1];
                    String fileSuffix = "";
                    if (fileName.indexOf(".") != -1) {
                        fileSuffix = fileName.split("\\.")[1];
                    }
                    invoiceName = "红字销售发票" + fscOrderPO.getOrderNo() + "-00" + num + "."+fileSuffix;
                }

                // The counter advances after naming for all eight invoice types, so the next
                // invoice file gets the next number.
                if (item.getAttachmentType().equals(FscConstants.AttachmentType.INVOICE) || item.getAttachmentType().equals(FscConstants.AttachmentType.OFD)|| item.getAttachmentType().equals(FscConstants.AttachmentType.XML)|| item.getAttachmentType().equals(FscConstants.AttachmentType.INVOICE_FILE)|| item.getAttachmentType().equals(FscConstants.AttachmentType.RED_INVOICE)|| item.getAttachmentType().equals(FscConstants.AttachmentType.RED_OFD)|| item.getAttachmentType().equals(FscConstants.AttachmentType.RED_XML)|| item.getAttachmentType().equals(FscConstants.AttachmentType.RED_INVOICE_FILE)) {
                    num++;
                }

                JSONObject jsonObject = new JSONObject();
                if(item.getAttachmentType().equals(FscConstants.AttachmentType.INVOICE) || item.getAttachmentType().equals(FscConstants.AttachmentType.RED_INVOICE)){
                    jsonObject.put("attachmentName",invoiceName);
                }else if(item.getAttachmentType().equals(FscConstants.AttachmentType.OFD) || item.getAttachmentType().equals(FscConstants.AttachmentType.RED_OFD)){
                    jsonObject.put("attachmentName",invoiceName);
                    // OFD or XML attachments whose URL still contains ".pdf" are downloaded and
                    // re-uploaded with an ofd or zip suffix. The item is queued in
                    // updateAttachment so its row can be rewritten after the loop.
                    if(item.getAttachmentUrl().indexOf(".pdf") != -1) {
                        item.setAttachmentUrl(upload(item.getAttachmentUrl(), "ofd"));
                        updateAttachment.add(item);
                    }
                }else if(item.getAttachmentType().equals(FscConstants.AttachmentType.XML)|| item.getAttachmentType().equals(FscConstants.AttachmentType.RED_XML)){
                    jsonObject.put("attachmentName",invoiceName);
                    if(item.getAttachmentUrl().indexOf(".pdf") != -1) {
                        item.setAttachmentUrl(upload(item.getAttachmentUrl(), "zip"));
                        updateAttachment.add(item);
                    }
                }else if(item.getAttachmentType().equals(FscConstants.AttachmentType.INVOICE_FILE) || item.getAttachmentType().equals(FscConstants.AttachmentType.RED_INVOICE_FILE)){
                    jsonObject.put("attachmentName",invoiceName);
                }else if(item.getAttachmentType().equals(FscConstants.AttachmentType.FSC_ORDER_PDF)){
                    // The order PDF's stored name gets the settlement prefix only when it does not
                    // already contain it, so the prefix never appears twice.
                    if(item.getAttachmentName().indexOf("销售结算单") == -1) {
                        jsonObject.put("attachmentName", "销售结算单" + item.getAttachmentName());
                    }else {
                        jsonObject.put("attachmentName", item.getAttachmentName());
                    }
                }else{
                    jsonObject.put("attachmentName", item.getAttachmentName());
                }

                jsonObject.put("attachmentType", item.getAttachmentType());
                // The URL rewrite is applied to the same object that may sit in updateAttachment,
                // so updateById later also stores the proxied URL for re-uploaded items.
                String invoiceProxyAddress = proxyInvoiceAddress(item.getAttachmentUrl(),fscOrderPO.getSupplierId(),reqBO.getSysTenantId());
                item.setAttachmentUrl(invoiceProxyAddress);
                // The size is read from the rewritten URL, so the proxy mapping must point
                // somewhere FileUtils.getFileLength can reach.
                String size = FileUtils.getFileLength(item.getAttachmentUrl(), "kb");
                jsonObject.put("attachmentSize", size);
                jsonObject.put("attachmentUrl", item.getAttachmentUrl());
                // Every attachment's sourceNo uses the random suffix, even when the top-level
                // sourceNo is the plain order number or the "_1" form.
                jsonObject.put("sourceNo", fscOrderPO.getOrderNo() + "_" + randomNum);
                attachmentList.add(jsonObject);
            }
        }
        //查询验收单PDF
        UocPrintPdfOrderServiceReq uocPdfReqBO = new UocPrintPdfOrderServiceReq();
        // Acceptance order ids come only from items whose num is non-zero, so num must be
        // non-null. beforeNumFlag passes on whether reverse amounts were used.
        uocPdfReqBO.setObjIdList(fscOrderItemPOList.stream().filter(o -> o.getNum().compareTo(BigDecimal.ZERO) != 0).map(FscOrderItemPO::getAcceptOrderId).collect(Collectors.toList()));
        uocPdfReqBO.setType("OC_INSP");
        uocPdfReqBO.setBeforeNumFlag(redInvoiceFlag.get(0));
        UocPrintPdfOrderServiceRsp uocPdfRspBO = uocPrintPdfOrderService.printPdfOrder(uocPdfReqBO);

        // The acceptance PDF is optional. It is added only when a non-empty URL comes back, and it
        // uses the same random-suffixed sourceNo.
        if (null != uocPdfRspBO && ObjectUtil.isNotEmpty(uocPdfRspBO.getPrintPdfOrderUrl())) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("attachmentName", "验收单PDF.pdf");
            jsonObject.put("attachmentType", FscConstants.AttachmentType.INSP_ORDER_PDF);
            String size = FileUtils.getFileLength(uocPdfRspBO.getPrintPdfOrderUrl(), "kb");
            jsonObject.put("attachmentSize", size);
            jsonObject.put("attachmentUrl", uocPdfRspBO.getPrintPdfOrderUrl());
            jsonObject.put("sourceNo", fscOrderPO.getOrderNo() + "_" + randomNum);
            attachmentList.add(jsonObject);
        }
        // Rewritten attachment URLs are persisted only after the whole payload has been assembled.
        // A throw earlier in the loop leaves those rows unchanged.
        if(!ObjectUtil.isEmpty(updateAttachment)){
            for(FscAttachmentPO attament : updateAttachment){
                fscAttachmentMapper.updateById(attament);
            }
        }
        reqJson.put("attachments", attachmentList);
        log.info("推送出参:{}", reqJson);
        return reqJson.toJSONString();
    }

    /**
     * 解析响应
     * @param returnString
     * @param atomReqBO
     * @param fscOrderMsgLogPO
     */
    private void resolveRsp(String returnString,FscSendSaleOrderAtomReqBO atomReqBO,FscOrderMsgLogPO fscOrderMsgLogPO){
        // The reply is expected to hold RESPONSE.RETURN_DATA with status plus claimNo on success
        // or errorMsg otherwise. Each outcome writes exactly one message-log row.
        JSONObject rspJsonObject;
        try {
            // A parse failure is logged as result "0" and rethrown as a RuntimeException, so the
            // caller's resync and catalog callback do not run.
            rspJsonObject = JSONObject.parseObject(returnString);
        } catch (Exception e) {
            log.error("转换系统响应报文出错："+e.getMessage());
            fscOrderMsgLogPO.setResultString("0");
            fscOrderMsgLogPO.setFailureReason("转换系统响应报文出错:"+e.getMessage());
            writeLog(fscOrderMsgLogPO);
            throw new RuntimeException("转换系统响应报文出错："+e.getMessage());
        }
        // The update carries only the id, tenant, sync time and the outcome fields set below, so
        // other order columns are not part of this write.
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(atomReqBO.getFscOrderId());
        fscOrderPO.setOrderSyncTime(new Date(System.currentTimeMillis()));
        fscOrderPO.setSysTenantId(atomReqBO.getSysTenantId());

        // A missing envelope is recorded as FAIL on both the order and the log, and the method
        // returns without throwing, so the caller carries on.
        if(null == rspJsonObject.getJSONObject("RESPONSE")  || null == rspJsonObject.getJSONObject("RESPONSE").getJSONObject("RETURN_DATA")){
            fscOrderPO.setOrderSyncState(FscConstants.FINANCIAL_SYNC_STATE_TYPE.FAIL);
            fscOrderPO.setOrderSyncFailReason("ECSB调用返回异常");
            fscOrderMapper.updateByFscOrderId(fscOrderPO);
            fscOrderMsgLogPO.setResultString("0");
            fscOrderMsgLogPO.setFailureReason("ECSB调用返回异常");
            writeLog(fscOrderMsgLogPO);
            return;
        }
        // status must be present in RETURN_DATA. SUCCESS stores claimNo as reimburseNo, empties
        // the failure reason and sets clearFailReason to "1". Any other value copies errorMsg into
        // both the order and the log.
        if(rspJsonObject.getJSONObject("RESPONSE").getJSONObject("RETURN_DATA").get("status").equals("SUCCESS")){
            fscOrderPO.setOrderSyncState(FscConstants.FINANCIAL_SYNC_STATE_TYPE.SUCCESS);
            fscOrderPO.setOrderSyncFailReason("");
            fscOrderPO.setClearFailReason("1");
            fscOrderPO.setReimburseNo(rspJsonObject.getJSONObject("RESPONSE").getJSONObject("RETURN_DATA").get("claimNo").toString());
            fscOrderMapper.updateByFscOrderId(fscOrderPO);
            fscOrderMsgLogPO.setResultString("1");
        }else{
            fscOrderPO.setOrderSyncState(FscConstants.FINANCIAL_SYNC_STATE_TYPE.FAIL);
            fscOrderPO.setOrderSyncFailReason(rspJsonObject.getJSONObject("RESPONSE").getJSONObject("RETURN_DATA").get("errorMsg").toString());
            fscOrderMapper.updateByFscOrderId(fscOrderPO);
            fscOrderMsgLogPO.setResultString("0");
            fscOrderMsgLogPO.setFailureReason(rspJsonObject.getJSONObject("RESPONSE").getJSONObject("RETURN_DATA").get("errorMsg").toString());
        }
        // Shared by both branches: the log row is written once, after the order update.
        writeLog(fscOrderMsgLogPO);
    }

    /**
     * 写入失败原因
     * @param fscOrderId
     * @param errorMsg
     * @param reqBO
     */
    private void writeAttachmentFailLog(Long fscOrderId, String errorMsg, FscSendSaleOrderAtomReqBO reqBO) {
        // Marks the order FAIL with the given message and resyncs it. No message-log row is
        // written on this path.
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(fscOrderId);
        fscOrderPO.setOrderSyncTime(new Date(System.currentTimeMillis()));
        fscOrderPO.setOrderSyncState(FscConstants.FINANCIAL_SYNC_STATE_TYPE.FAIL);
        fscOrderPO.setOrderSyncFailReason(errorMsg);
        fscOrderPO.setSysTenantId(reqBO.getSysTenantId());
        fscOrderMapper.updateByFscOrderId(fscOrderPO);
        /**********同步订单信息到es**********/
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(fscOrderId);
        fscComOrderListSyncAbilityReqBO.setSysTenantId(reqBO.getSysTenantId());
        fscComOrderListSyncAbilityReqBO.setSysTenantName(reqBO.getSysTenantName());
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
        /**********同步订单信息到es结束**********/
    }

    /**
     * 写日志
     * @param fscOrderMsgLogPO
     */
    private void writeLog(FscOrderMsgLogPO fscOrderMsgLogPO) {
        // Each call inserts a new row with a fresh Sequence id and the fixed push-sale-order
        // message and object types. The caller supplies the content, the result and the reason.
        fscOrderMsgLogPO.setId(Sequence.getInstance().nextId());
        fscOrderMsgLogPO.setMsgType(FscConstants.FSC_ORDER_OUT_MSG_TYPE.PUSH_SALE_ORDER);
        fscOrderMsgLogPO.setObjType(FscConstants.FSC_ORDER_OUT_OBJ_TYPE.SALE_FSC_ORDER);
        fscOrderMsgLogPO.setCreateTime(new Date());
        fscOrderMsgLogMapper.insert(fscOrderMsgLogPO);
    }

    /**
     * 代理地址替换
     *
     * @param invoiceUrl
     * @param supplierId
     * @param sysTenantId
     * @return
     */
    private String proxyInvoiceAddress(String invoiceUrl, Long supplierId, Long sysTenantId) {
        // Candidate mappings cover both the order's supplier and supplier id 0. They are tried in
        // the order the mapper returns them.
        FscInvoiceProxyAddressPO fscInvoiceProxyAddressPO = new FscInvoiceProxyAddressPO();
        fscInvoiceProxyAddressPO.setSupplierIds(Arrays.asList(supplierId, 0L));
        fscInvoiceProxyAddressPO.setSysTenantId(sysTenantId);
        List<FscInvoiceProxyAddressPO> fscInvoiceProxyAddressPOS = fscInvoiceProxyAddressMapper.getList(fscInvoiceProxyAddressPO);
        if (ObjectUtil.isEmpty(fscInvoiceProxyAddressPOS)) {
            log.info("供应商:{},映射地址不存在", supplierId);
            return invoiceUrl;
        }
        String invoiceProxyAddress = "";
        // The first mapping whose orderAddress occurs in the URL wins, and every occurrence of it
        // is replaced. If none occurs, the last replace yields the URL unchanged, which is what is
        // returned.
        for (FscInvoiceProxyAddressPO item : fscInvoiceProxyAddressPOS) {
            invoiceProxyAddress = invoiceUrl.replace(item.getOrderAddress(), item.getProxyAddress());
            if (!invoiceProxyAddress.equals(invoiceUrl)) {
                break;
            }
        }
        return invoiceProxyAddress;
    }

    private String upload(String url,String type){
        // The prefix is swapped before parsing, so an invalid afterChangeUrl shows up as the
        // MalformedURLException path below.
        url = url.replace(beforeChangeUrl,afterChangeUrl);
        URL urlBean = null;
        HttpURLConnection conn = null;
        try {
            urlBean = new URL(url);
        } catch (MalformedURLException e) {
            e.printStackTrace();
            throw new FscBusinessException("8888","税控回调pdfUrl解析失败："+e.getMessage());
        }
        try {
            conn = (HttpURLConnection)urlBean.openConnection();
        } catch (Exception e) {
            e.printStackTrace();
            throw new FscBusinessException("8888","税控回调pdf获取连接失败："+e.getMessage());
        }
        // Only a 3-second connect timeout is set on the connection. Each failing step (parse,
        // connect, open stream, read) is rethrown as FscBusinessException 8888 with its own
        // message.
        conn.setConnectTimeout(3*1000);
        conn.setRequestProperty("User-Agent","Mozilla/4.0 (compatible; MSIE 5.0; Windows NT; DigExt)");
        //得到输入流
        InputStream inputStream = null;
        try {
            inputStream = conn.getInputStream();
        } catch (IOException e) {
            e.printStackTrace();
            throw new FscBusinessException("8888","税控回调pdfIO流转换失败："+e.getMessage());
        }
        //获取字节数组
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] buff = new byte[1024];
        int ch;
        try {
            // Copies the body in 1024-byte chunks until read returns 0 or -1. The full file is
            // held in memory before upload.
            while ((ch = inputStream.read(buff, 0, buff.length)) > 0) {
                byteArrayOutputStream.write(buff, 0, ch);
            }
        } catch (Exception e) {
            e.printStackTrace();
            try {
                byteArrayOutputStream.close();
            } catch (IOException ioException) {
                ioException.printStackTrace();
                throw new FscBusinessException("8888","税控回调pdfIO流读取失败："+e.getMessage());
            }
            throw new FscBusinessException("8888","税控回调pdfIO流读取失败："+e.getMessage());
        }
        try {
            byteArrayOutputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
            throw new FscBusinessException("8888","税控回调pdfIO流读取失败："+e.getMessage());
        }
        byte[] b = byteArrayOutputStream.toByteArray();

        // Stored under a name built from the current millisecond plus "." and the type, so an ofd
        // or zip suffix replaces the original pdf one.
        String fileUrl = fileUpLoad.upload("电子发票-"+System.currentTimeMillis(),b,"."+type);
        log.info("fastdfs返回fileUrl:"+fileUrl);
        return fileUrl;
    }

    /**
     * 设置订单主表failReason
     */
    private void updateOrderStatus(Long fscOrderId,Long sysTenantId){
        // A null id makes this a no-op instead of an unrestricted update.
        if (fscOrderId == null) {
            return;
        }

        // Uses separate set and where objects: only the sync state and reason are written, to the
        // row matched by tenant and order id.
        FscOrderPO setPO = new FscOrderPO();
        setPO.setOrderSyncState(FscConstants.FINANCIAL_SYNC_STATE_TYPE.NOT_INFO);
        setPO.setOrderSyncFailReason("采购单位未维护FMS ");
        FscOrderPO wherePO = new FscOrderPO();
        wherePO.setSysTenantId(sysTenantId);
        wherePO.setFscOrderId(fscOrderId);
        fscOrderMapper.updateBy(setPO,wherePO);
    }
}
