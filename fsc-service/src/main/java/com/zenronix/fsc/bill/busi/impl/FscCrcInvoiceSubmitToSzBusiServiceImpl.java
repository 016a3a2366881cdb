/*
 * Submits a settlement order's invoice request to an external tax-control service over an HTTP
 * endpoint and stores what comes back. invoiceSubmitToSz loads the order, writes an audit log row
 * and reads one page of order items. initPostStr turns them into a Base64-wrapped JSON request and
 * numbers each line it sends. resolveRsp then parses the reply, inserts an invoice row and builds
 * the upload request through createInvoiceSaveBO, which matches returned lines to items by those
 * numbers and queries the invoice attachments. When attachments are missing, saveRetrieveAgain
 * queues a retry and marks the order, and invoiceSubmitToSz keeps that mark when it later clears
 * or records the failure reason.
 */
package com.zenronix.fsc.bill.busi.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.db.Page;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.cfc.ability.api.CrcQryDealServiceFeeAbilityService;
import com.zenronix.cfc.ability.bo.CrcQryDealServiceFeeAbilityReqBO;
import com.zenronix.cfc.ability.bo.CrcQryDealServiceFeeAbilityRspBO;
import com.zenronix.dyc.base.exception.BaseBusinessException;
import com.zenronix.fsc.bill.busi.api.FscBillInvoiceUploadCrcExtBusiService;
import com.zenronix.fsc.bill.busi.api.FscCrcInvoiceQryToSzBusiService;
import com.zenronix.fsc.bill.busi.api.FscCrcInvoiceSubmitToSzBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceUploadBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceUploadBusiRspBO;
import com.zenronix.fsc.bill.busi.bo.FscCrcInvoiceDetailsToSzListBO;
import com.zenronix.fsc.bill.busi.bo.FscCrcInvoiceQryAttachmentToSzBO;
import com.zenronix.fsc.bill.busi.bo.FscCrcInvoiceQryToSzBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscCrcInvoiceQryToSzBusiRspBO;
import com.zenronix.fsc.bill.busi.bo.FscCrcInvoiceSubmitReturnItemToSzBO;
import com.zenronix.fsc.bill.busi.bo.FscCrcInvoiceSubmitReturnToSzBO;
import com.zenronix.fsc.bill.busi.bo.FscCrcInvoiceSubmitToSzBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscCrcInvoiceSubmitToSzBusiRspBO;
import com.zenronix.fsc.bill.busi.bo.FscSzInvoiceReturnTemplateBO;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscInvoiceInfoBO;
import com.zenronix.fsc.bo.InvoiceItemBO;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscInvoiceRetrieveAgainMapper;
import com.zenronix.fsc.dao.FscLogOrdBusiMapper;
import com.zenronix.fsc.dao.FscOrderInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscInvoiceRetrieveAgainPO;
import com.zenronix.fsc.po.FscLogOrdBusiPO;
import com.zenronix.fsc.po.FscOrderInvoicePO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.utils.FileUpLoad;
import com.zenronix.fsc.utils.SSLClient;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * @description: sz接口税控推送业务接口Impl
 **/
@Service
public class FscCrcInvoiceSubmitToSzBusiServiceImpl implements FscCrcInvoiceSubmitToSzBusiService {
    private static final Logger log = LoggerFactory.getLogger(FscCrcInvoiceSubmitToSzBusiServiceImpl.class);
    /**
     * Shared id generator: one value becomes the request id sent with the payload and another
     * becomes the primary key of the invoice row inserted on success.
     */
    private Sequence sequence = Sequence.getInstance();

    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscLogOrdBusiMapper fscLogOrdBusiMapper;
    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;
    @Autowired
    private FscOrderInvoiceMapper fscOrderInvoiceMapper;
    @Autowired
    private CrcQryDealServiceFeeAbilityService crcQryDealServiceFeeAbilityService;
    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;

    @Value("${invoiceSplitNum}")
    private Integer invoiceSplitNum;

    /**
     * Endpoint that receives the issue request; invoiceSubmitToSz posts the JSON built by
     * initPostStr here through SSLClient.
     */
    @Value("${SZ_SUBMIT_INVOICE_URL}")
    private String SZ_SUBMIT_INVOICE_URL;

    @Autowired
    private FscBillInvoiceUploadCrcExtBusiService fscBillInvoiceUploadCrcExtBusiService;

    @Autowired
    private FscCrcInvoiceQryToSzBusiService fscCrcInvoiceQryToSzBusiService;

    /**
     * Sent as the top-level taxNo of every request body, so all invoices are issued under this one
     * configured number.
     */
    @Value("${sellerTaxNo}")
    private String sellerTaxNo;

    /**
     * Sent as systemName in the invoice data of each request.
     */
    @Value("${SZ_INVOICE_SYSTEM_NAME}")
    private String systemName;

    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;
    @Value("${invoiceLocalAddress}")
    private String invoiceLocalAddress;
    /**
     * upload replaces this text with afterChangeUrl in a download URL before opening the
     * connection.
     */
    @Value("${beforeChangeUrl}")
    private String beforeChangeUrl;
    @Value("${afterChangeUrl}")
    private String afterChangeUrl;
    @Autowired
    private FileUpLoad fileUpLoad;
    @Autowired
    private FscInvoiceRetrieveAgainMapper fscInvoiceRetrieveAgainMapper;
    /**
     * Fallback tenant id used whenever the request carries no sysTenantId, both for the inserted
     * invoice row and for the order update and sync in resolveRsp.
     */
    @Value("${crc.sys.tenant.id:305775845729763327}")
    private Long crcSysTenantId;

    /**
     * Codes: "0000" on success, "8888" when the order, its items or the service reply is missing,
     * and "198888" when the service or parsing reports a business failure. Exceptions thrown while
     * building the payload, such as a missing tax code or invoice info, are not caught here and
     * reach the caller. Only BaseBusinessException is turned into a "198888" response. Any other
     * exception from the post or from resolveRsp still runs the finally block before it
     * propagates.
     */
    @Override
    public FscCrcInvoiceSubmitToSzBusiRspBO invoiceSubmitToSz(FscCrcInvoiceSubmitToSzBusiReqBO reqBO) {
        FscCrcInvoiceSubmitToSzBusiRspBO rspBO = new FscCrcInvoiceSubmitToSzBusiRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        /*1.根据结算单id查询结算单表获取对应结算单信息*/
        FscOrderPO temp = new FscOrderPO();
        temp.setFscOrderId(reqBO.getOrderId());
        // The order is looked up by id alone, without tenant; the same temp object is reused later
        // to re-read the order.
        FscOrderPO fscOrderPO = fscOrderMapper.getModelBy(temp);
        if (fscOrderPO == null) {
            rspBO.setRespCode("8888");
            rspBO.setRespDesc("没有id为：" + reqBO.getOrderId() + "的结算单");
            return rspBO;
        }

        /*2.保存一条推送ESB开票日志*/
        writeLog(reqBO);

        FscOrderItemPO fscOrderItemPO = new FscOrderItemPO();
        fscOrderItemPO.setFscOrderId(reqBO.getOrderId());
        fscOrderItemPO.setSysTenantId(reqBO.getSysTenantId());
        // Items are read newest first and only the requested page is invoiced. With pageNo 1 and
        // pageSize 50, at most 50 items go into one request.
        fscOrderItemPO.setOrderBy("id desc");
        Page<FscOrderItemPO> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
        //查询结算单明细
        List<FscOrderItemPO> fscOrderItemPOList = fscOrderItemMapper.getListPage(fscOrderItemPO, page);
        if (ObjectUtil.isEmpty(fscOrderItemPOList)) {
            rspBO.setRespCode("8888");
            rspBO.setRespDesc("结算单明细查询为空");
            return rspBO;
        }

        String orderNo = reqBO.getOrderNo();
        // The id is created before the post so it can be returned to the caller even when the post
        // or parsing fails.
        Long requestId = sequence.nextId();
        rspBO.setRequestId(requestId);

        String reqStr = initPostStr(reqBO, fscOrderPO, orderNo, fscOrderItemPOList, requestId);
        //3.将文本数据推送至ESB，获取返回信息
        log.info("守正开票提交请求地址:{}", SZ_SUBMIT_INVOICE_URL);
        log.info("守正开票提交请求参数:{}", reqStr);
        try {
            String returnString = SSLClient.doPost(SZ_SUBMIT_INVOICE_URL, reqStr);
            log.info("守正ESB接口税控提交响应报文:{},结算单号：{}", returnString, reqBO.getOrderNo());
            if (ObjectUtil.isEmpty(returnString)) {
                rspBO.setRespCode("8888");
                rspBO.setRespDesc("守正ESB接口税控提交响应报文为空");
                return rspBO;
            }
            //4.返回不为空，解析返回字符串
            rspBO = resolveRsp(returnString, reqBO, orderNo, fscOrderItemPOList, fscOrderPO);
        } catch (BaseBusinessException e) {
            e.printStackTrace();
            rspBO.setRespCode("198888");
            String message = e.getMessage();
            // The description is capped at 255 characters. A 300-character message keeps its first
            // 255, and a null message stays null.
            rspBO.setRespDesc(message != null && message.length() > 255 ? message.substring(0, 255) : message);
            log.info("守正ESB开票接口报错：{}", e.getMessage());
        } finally {
            rspBO.setRequestId(requestId);
        }
        //将开票失败原因同步结算单
        if (!ObjectUtil.isEmpty(rspBO.getRespCode()) && "198888".equals(rspBO.getRespCode())) {
            syncOrderFailReason(fscOrderPO.getFscOrderId(), fscOrderPO.getSysTenantId(), rspBO.getRespDesc());
        } else if ("0000".equals(rspBO.getRespCode())) {
            //清空结算单开票失败原因（缺少发票附件时保留）
            FscOrderPO latestOrderPO = fscOrderMapper.getModelBy(temp);
            if (latestOrderPO == null || !"缺少发票附件".equals(latestOrderPO.getInvoicingFailReason())) {
                syncOrderFailReason(fscOrderPO.getFscOrderId(), fscOrderPO.getSysTenantId(), "清空");
            }
        }
        return rspBO;
    }

    /**
     * 分割集合
     *
     * @param list
     * @param chunkSize
     * @return
     */
    public static List<List<FscOrderItemPO>> splitListStream(List<FscOrderItemPO> list, int chunkSize) {
        // The chunk count is the ceiling of size over chunkSize. Size 5 with chunkSize 2 gives
        // (5+1)/2 = 3 chunks covering indexes [0,2), [2,4) and [4,5). An empty list yields no
        // chunks, and chunkSize 0 throws ArithmeticException. Each chunk is a subList view of the
        // input list.
        return IntStream.range(0, (list.size() + chunkSize - 1) / chunkSize)
                .mapToObj(i -> list.subList(i * chunkSize, Math.min(list.size(), (i + 1) * chunkSize)))
                .collect(Collectors.toList());
    }

    /**
     * Business type 99 marks the push to tax control; the request's orgId and companyName fill
     * both the company and the org columns.
     */
    private void writeLog(FscCrcInvoiceSubmitToSzBusiReqBO reqBO) {
        //2.保存一条推送ESB开票日志
        FscLogOrdBusiPO fscLogOrdBusiPO = new FscLogOrdBusiPO();
        fscLogOrdBusiPO.setFscOrderId(reqBO.getOrderId());
        fscLogOrdBusiPO.setBusiName("销售结算单推送税控");
        fscLogOrdBusiPO.setBusiType(99);
        fscLogOrdBusiPO.setCreateTime(new Date());
        fscLogOrdBusiPO.setCreateOperId(reqBO.getUserId());
        fscLogOrdBusiPO.setCreateOperName(reqBO.getUserName());
        fscLogOrdBusiPO.setCreateCompanyId(reqBO.getOrgId());
        fscLogOrdBusiPO.setCreateOrgId(reqBO.getOrgId());
        fscLogOrdBusiPO.setCreateCompanyName(reqBO.getCompanyName());
        fscLogOrdBusiPO.setCreateOrgName(reqBO.getCompanyName());
        fscLogOrdBusiPO.setSysTenantId(reqBO.getSysTenantId());
        fscLogOrdBusiPO.setSysTenantName(reqBO.getSysTenantName());
        fscLogOrdBusiMapper.insert(fscLogOrdBusiPO);
    }

    /**
     * 组装推送字符串
     *
     * @param fscOrderPO
     * @param orderNo
     * @param fscOrderItemPOList
     * @param requestId
     * @return
     */
    private String initPostStr(FscCrcInvoiceSubmitToSzBusiReqBO reqBO, FscOrderPO fscOrderPO, String orderNo, List<FscOrderItemPO> fscOrderItemPOList, Long requestId) {
        // Builds the envelope {"REQUEST_DATA":{"method","request_id","request_body"}}, in which
        // request_body is the Base64 of a UTF-8 JSON holding taxNo and data. data carries the
        // buyer header and one detail line per invoiced item, or a single service-fee line. As a
        // side effect, each sent item gets its goodsLineNo and may get a shortened skuName, and
        // createInvoiceSaveBO later depends on those values.
        FscOrderInvoicePO fscOrderInvoicePO1 = new FscOrderInvoicePO();
        fscOrderInvoicePO1.setFscOrderId(reqBO.getOrderId());
        fscOrderInvoicePO1.setSysTenantId(reqBO.getSysTenantId());
        FscOrderInvoicePO orderInvoicePO = fscOrderInvoiceMapper.getModelBy(fscOrderInvoicePO1);
        // Without a buyer invoice record nothing can be issued, so the whole submission fails
        // before any network call.
        if (orderInvoicePO == null) {
            throw new FscBusinessException("8888", "结算单发票信息查询结果为空");
        }
        JSONObject reqJson = new JSONObject();
        JSONObject REQUEST_DATA = new JSONObject();
        REQUEST_DATA.put("method", "baiwang.output.invoice.issue");
        REQUEST_DATA.put("request_id", requestId);
        JSONObject request_body = new JSONObject();
        request_body.put("taxNo", sellerTaxNo);
        JSONObject data = new JSONObject();

        // Local invoice type "00" is sent as code "01" and "01" as "02". Any other value, null
        // included, aborts with the record serialised into the message.
        if ("00".equals(orderInvoicePO.getInvoiceType())) {
            data.put("invoiceTypeCode", "01");
        } else if ("01".equals(orderInvoicePO.getInvoiceType())) {
            data.put("invoiceTypeCode", "02");
        } else {
            throw new FscBusinessException("8888", "推送税控错误：没有对应的发票类型：" + JSON.toJSONString(orderInvoicePO));
        }
        data.put("serialNo", orderNo);
        data.put("systemName", systemName);
        // The buyer tax number is optional and is left out of the JSON entirely when empty.
        if (!ObjectUtil.isEmpty(orderInvoicePO.getTaxNo())) {
            data.put("buyerTaxNo", orderInvoicePO.getTaxNo());
        }
        data.put("buyerName", orderInvoicePO.getBuyName());
        // Address and phone are joined by one space and trimmed. Address "A" with no phone gives
        // "A", and both empty give "".
        data.put("buyerAddressPhone", ((ObjectUtil.isEmpty(orderInvoicePO.getAddress()) ? "" : orderInvoicePO.getAddress()) + " " + (ObjectUtil.isEmpty(orderInvoicePO.getPhone()) ? "" : orderInvoicePO.getPhone())).trim());
        //含税
        data.put("priceTaxMark", "1");
        // A memo longer than 200 characters throws ZTBusinessException, a different type from the
        // FscBusinessException used elsewhere here.
        if (!ObjectUtil.isEmpty(orderInvoicePO.getMemo()) && orderInvoicePO.getMemo().length() > 200) {
            throw new ZTBusinessException("发票备注长度不大于200字符");
        }
        data.put("remarks", ObjectUtil.isEmpty(orderInvoicePO.getMemo()) ? "" : orderInvoicePO.getMemo());
        JSONArray invoiceDetailsList = new JSONArray();
        // Line numbers start at 1 and grow only when a line is actually added, so the sent numbers
        // stay consecutive even when items are skipped.
        int goodsLineNo = 1;
        //判断是否是服务费
        if (reqBO.getServiceFee()) {
            //查询服务费税收分类及税率
            FscOrderPO sFeefscOrderPO = new FscOrderPO();
            sFeefscOrderPO.setFscOrderId(reqBO.getOrderId());
            sFeefscOrderPO.setSysTenantId(reqBO.getSysTenantId());
            // This re-read uses both order id and tenant, unlike the id-only lookup in
            // invoiceSubmitToSz, and its result only supplies the supplier id.
            sFeefscOrderPO = fscOrderMapper.getModelBy(sFeefscOrderPO);

            CrcQryDealServiceFeeAbilityReqBO crcQryDealServiceFeeAbilityReqBO = new CrcQryDealServiceFeeAbilityReqBO();
            crcQryDealServiceFeeAbilityReqBO.setSupplierId(sFeefscOrderPO.getSupplierId());
            CrcQryDealServiceFeeAbilityRspBO rspBO = crcQryDealServiceFeeAbilityService.qryDealServiceFee(crcQryDealServiceFeeAbilityReqBO);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("goodsLineNo", goodsLineNo);
            jsonObject.put("goodsName", "平台服务费");
            jsonObject.put("goodsCode", rspBO.getTaxCatalog());
            jsonObject.put("goodsPrice", "");
            jsonObject.put("goodsUnit", "");
            jsonObject.put("goodsQuantity", 1);
            // Amount rounded half up to two decimals: 123.456 becomes 123.46.
            jsonObject.put("goodsTotalPrice", fscOrderPO.getActualAmount().setScale(2,RoundingMode.HALF_UP));
            // The rate comes back as a percentage string and is divided by 100. "6" gives 0.06 and
            // "0.06". After division the value must fit in two decimals, because setScale(2)
            // without a rounding mode throws ArithmeticException otherwise; "6.5" gives 0.065 and
            // throws.
            jsonObject.put("goodsTaxRate", new BigDecimal(rspBO.getTaxRate()).divide(new BigDecimal(100)).setScale(2).toString());
            jsonObject.put("goodsTotalTax", "");
            jsonObject.put("goodsSpecification", "");
            goodsLineNo++;
            invoiceDetailsList.add(jsonObject);
        } else {
            // Only items with a positive quantity and a positive amount are sent. Items with a
            // zero, negative or missing value are skipped and get no new line number.
            for (FscOrderItemPO each : fscOrderItemPOList) {
                if ((!ObjectUtil.isEmpty(each.getNum()) && each.getNum().compareTo(BigDecimal.ZERO) > 0)
                        && (!ObjectUtil.isEmpty(each.getAmt()) && each.getAmt().compareTo(BigDecimal.ZERO) > 0)
                ) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("goodsLineNo", goodsLineNo);
                    // Storing the number on the item itself is what lets createInvoiceSaveBO map
                    // each returned detail line back to its order item.
                    each.setGoodsLineNo(goodsLineNo);
                    //商品名称按字节长度截断，避免字段超长
                    if (!StringUtils.isEmpty(each.getSkuName())) {
                        // The name is cut to 92 weighted units and written back onto the item.
                        // Thirty Chinese characters use 90 units, the 31st would reach 93, so 30
                        // are kept.
                        each.setSkuName(limitLength(each.getSkuName(), 92));
                    }
                    jsonObject.put("goodsName", each.getSkuName());

                    // Every sent goods line needs a tax classification code. One item without it
                    // aborts the whole request, with the item name in the message.
                    if (!StringUtils.isEmpty(each.getTaxCode())) {
                        jsonObject.put("goodsCode", each.getTaxCode());
                        jsonObject.put("goodsPrice", each.getPrice());
                        jsonObject.put("goodsUnit", ObjectUtil.isEmpty(each.getUnit()) ? "" : each.getUnit());
                        jsonObject.put("goodsQuantity", each.getNum());
                        jsonObject.put("goodsTotalPrice", each.getAmt());
                        // setScale(2) without a rounding mode throws ArithmeticException for a
                        // rate with more than two decimals, so 0.13 gives "0.13" while 0.135
                        // fails.
                        jsonObject.put("goodsTaxRate", each.getTaxRate().setScale(2).toString());
                        jsonObject.put("goodsTotalTax", each.getTaxAmt());
                        jsonObject.put("priceTaxMark", "1");
                        // Spec and model are joined by "/", with an empty side becoming "". Spec
                        // "X" with no model gives "X/", and the field is omitted only when both
                        // are empty.
                        if (!StringUtils.isEmpty(each.getSpec()) || !StringUtils.isEmpty(each.getModel())) {
                            String combined = ((ObjectUtil.isEmpty(each.getSpec()) ? "" : each.getSpec()) + "/" + (ObjectUtil.isEmpty(each.getModel()) ? "" : each.getModel()));
                            // The limit is in UTF-8 bytes, not characters. Longer text is cut to
                            // its first 36 bytes before it is put in the line.
                            if (combined.getBytes(StandardCharsets.UTF_8).length <= 36) {
                                jsonObject.put("goodsSpecification", combined);
                            } else {
                                byte[] bytes = new byte[36];
                                byte[] sourceBytes = combined.getBytes(StandardCharsets.UTF_8);
                                bytes = Arrays.copyOf(sourceBytes, bytes.length);
                                jsonObject.put("goodsSpecification", new String(bytes));
                            }
                        }
                        goodsLineNo++;
                        invoiceDetailsList.add(jsonObject);
                    } else {
                        throw new FscBusinessException("8888", each.getSkuName() + "，此商品没有税收分类编码");
                    }
                }
            }
        }
        data.put("invoiceDetailsList", invoiceDetailsList);
        request_body.put("data", data);
        log.info("加密前申请发票入参:{}", JSON.toJSONString(request_body));
        try {
            // The body is serialised to JSON, encoded as UTF-8 bytes and then Base64, and the
            // outer envelope carries only that encoded string.
            String encodedString = Base64.getEncoder().encodeToString(request_body.toJSONString().getBytes(StandardCharsets.UTF_8));
            REQUEST_DATA.put("request_body", encodedString);
        } catch (Exception e) {
            e.printStackTrace();
        }
        reqJson.put("REQUEST_DATA", REQUEST_DATA);
        return reqJson.toString();
    }

    //按长度截取字符串，中文字符按3计，其他字符按1计
    private String limitLength(String value, int length) {
        // Counts a weighted length and copies characters until the next one would pass the limit.
        // It returns the longest prefix that fits.
        int valueLength = 0;
        StringBuilder newValue = new StringBuilder("");
        // Characters in the range U+0391 to U+FFE5, which covers Greek, CJK and full-width forms,
        // count as 3. All other characters count as 1.
        String chinese = "[\u0391-\uFFE5]";
        for (int i = 0; i < value.length(); i++) {
            /* 获取一个字符*/
            String temp = value.substring(i, i + 1);
            /* 判断是否为中文字符*/
            if (temp.matches(chinese)) {
                /* 中文字符长度为3*/
                valueLength += 3;
            } else {
                /* 其他字符长度为1*/
                valueLength += 1;
            }
            // The scan stops at the first character that would exceed the limit, even when later
            // characters are narrower. limitLength("AB中C", 4) counts A=1 and B=2, then 中 makes 5,
            // so it returns "AB" and C is never examined.
            if (valueLength > length) {
                return newValue.toString();
            } else {
                newValue.append(temp);
            }
        }
        return newValue.toString();
    }

    /**
     * Expects a top-level "RESPONSE" object holding RETURN_CODE, RETURN_DESC and a Base64
     * RETURN_DATA. Only "S1A00000" counts as success. On success it inserts the invoice row and
     * hands the invoice to the upload service. It then moves the order's invoice status from 2 to
     * 3 when the request says 2, and finally triggers an order sync.
     */
    private FscCrcInvoiceSubmitToSzBusiRspBO resolveRsp(String returnString, FscCrcInvoiceSubmitToSzBusiReqBO reqBO, String orderNo, List<FscOrderItemPO> fscOrderItemPOList, FscOrderPO fscOrderPO) {
        FscCrcInvoiceSubmitToSzBusiRspBO rspBO = new FscCrcInvoiceSubmitToSzBusiRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        //转化为jsonObject
        JSONObject rspJson = JSON.parseObject(returnString);
        //获取RESPONSE对象
        FscSzInvoiceReturnTemplateBO returnObj = JSONObject.parseObject(rspJson.get("RESPONSE").toString(), FscSzInvoiceReturnTemplateBO.class);
        // Any code other than the success value returns "198888" with the service's own
        // description, which invoiceSubmitToSz then stores on the order.
        if (!"S1A00000".equals(returnObj.getRETURN_CODE())) {
            rspBO.setRespCode("198888");
            rspBO.setRespDesc(returnObj.getRETURN_DESC());
            return rspBO;
        }
        /*5.1如果返回报文不为空，解析返回报文，将报文message解析为返回BO*/
        String dataStr = new String(Base64.getDecoder().decode(returnObj.getRETURN_DATA()));
        log.info("解密后的返回报文:{}", dataStr);
        FscCrcInvoiceSubmitReturnToSzBO fscCrcInvoicSubmitReturnBO = new FscCrcInvoiceSubmitReturnToSzBO();
        try {
            // A reply that cannot be mapped to the return BO becomes a "198888" response carrying
            // the parser's message, not an exception.
            fscCrcInvoicSubmitReturnBO = JSON.parseObject(dataStr, FscCrcInvoiceSubmitReturnToSzBO.class);
        } catch (Exception e) {
            //解析报错，直接返回失败
            rspBO.setRespCode("198888");
            rspBO.setRespDesc("转换系统响应报文出错：" + e.getMessage());
            return rspBO;
        }
        //解析成功，保存发票信息
        List<FscInvoicePO> list = new ArrayList<>();
        Date createTime = new Date(System.currentTimeMillis());
        FscInvoicePO fscInvoicePO = new FscInvoicePO();
        // The invoice id is generated here and passed down, so retry rows written by
        // saveRetrieveAgain point at this same invoice row.
        Long invoiceId = sequence.nextId();
        fscInvoicePO.setInvoiceId(invoiceId);
        fscInvoicePO.setFscOrderId(reqBO.getOrderId());
        fscInvoicePO.setCreateTime(createTime);
        // The callback status starts at 2 for a freshly issued invoice; a blue invoice not
        // red-flushed (inv type 0, red status 0), as the invoice upload looks it up by.
        fscInvoicePO.setCallBackStatus(2);
        fscInvoicePO.setInvType(0);
        fscInvoicePO.setRedInvoiceStatus(0);
        fscInvoicePO.setInvoiceOutNo(orderNo);
        // When the request lacks user or tenant details, defaults are used: operator id "1", name
        // "admin", and the configured tenant id and sample tenant name.
        fscInvoicePO.setCreateOperId(ObjectUtil.isEmpty(reqBO.getUserId()) ? "1" : reqBO.getUserId().toString());
        fscInvoicePO.setCreateOperName(ObjectUtil.isEmpty(reqBO.getName()) ? "admin" : reqBO.getName());
        fscInvoicePO.setSysTenantId(ObjectUtil.isEmpty(reqBO.getSysTenantId()) ? crcSysTenantId : reqBO.getSysTenantId());
        fscInvoicePO.setSysTenantName(ObjectUtil.isEmpty(reqBO.getSysTenantName()) ? "示例租户" : reqBO.getSysTenantName());
        list.add(fscInvoicePO);
        // The row is inserted before the upload call. It therefore already exists when
        // createInvoiceSaveBO runs and when dealInvoiceUpload is invoked.
        fscInvoiceMapper.insertBatch(list);
        //调用结算单模块发票处理接口，创建发票
        FscBillInvoiceUploadBusiReqBO fscBillInvoiceUploadBusiReqBO = createInvoiceSaveBO(fscOrderPO, fscCrcInvoicSubmitReturnBO, orderNo, fscOrderItemPOList, invoiceId);
        // The upload request takes its tenant from the stored order, not from the request, unlike
        // the invoice row above.
        fscBillInvoiceUploadBusiReqBO.setSysTenantId(fscOrderPO.getSysTenantId());
        fscBillInvoiceUploadBusiReqBO.setSysTenantName(fscOrderPO.getSysTenantName());
        log.info("保存守正开票入参:{}", JSON.toJSONString(fscBillInvoiceUploadBusiReqBO));
        FscBillInvoiceUploadBusiRspBO fscBillInvoiceUploadBusiRspBO = fscBillInvoiceUploadCrcExtBusiService.dealInvoiceUpload(fscBillInvoiceUploadBusiReqBO);
        rspBO.setCreateStockOrderResult(fscBillInvoiceUploadBusiRspBO.getCreateStockOrderResult());
        //更新订单，开票状态
        if (reqBO.getInvStatus() == 2) {
            FscOrderPO setOrderPO = new FscOrderPO();
            setOrderPO.setInvStatus(3);
            FscOrderPO whereOrderPO = new FscOrderPO();
            whereOrderPO.setFscOrderId(reqBO.getOrderId());
            whereOrderPO.setSysTenantId(ObjectUtil.isEmpty(reqBO.getSysTenantId()) ? crcSysTenantId : reqBO.getSysTenantId());
            fscOrderMapper.updateBy(setOrderPO, whereOrderPO);
        }

        log.info("同步结算单单==========={}", reqBO.getOrderId());
        // The sync runs after the invoice and status updates so that the synced order reflects
        // them; tenant fields fall back the same way as for the invoice row.
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(reqBO.getOrderId());
        fscComOrderListSyncAbilityReqBO.setSysTenantId(ObjectUtil.isEmpty(reqBO.getSysTenantId()) ? crcSysTenantId : reqBO.getSysTenantId());
        fscComOrderListSyncAbilityReqBO.setSysTenantName(ObjectUtil.isEmpty(reqBO.getSysTenantName()) ? "示例租户" : reqBO.getSysTenantName());
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
        return rspBO;
    }

    /**
     * 构造保存发票参数
     *
     * @param fscOrderInfo
     * @param invoiceInfoToSz
     * @param orderNo
     * @param fscOrderItemPOList
     * @param invoiceId
     * @return
     */
    private FscBillInvoiceUploadBusiReqBO createInvoiceSaveBO(FscOrderPO fscOrderInfo, FscCrcInvoiceSubmitReturnToSzBO invoiceInfoToSz, String orderNo, List<FscOrderItemPO> fscOrderItemPOList, Long invoiceId) {
        // Only the first entry of the success list is used for invoice number, code, date,
        // amounts, tax rate and lines. The buyer header is copied from the order's invoice record,
        // which is read again here by order id and tenant.
        FscBillInvoiceUploadBusiReqBO fscBillInvoiceUploadBusiReqBO = new FscBillInvoiceUploadBusiReqBO();
        fscBillInvoiceUploadBusiReqBO.setFscOrderId(fscOrderInfo.getFscOrderId());
        fscBillInvoiceUploadBusiReqBO.setCurStatus(fscOrderInfo.getOrderState());
        List<FscInvoiceInfoBO> fscInvoiceInfoBOS = new ArrayList<>();
        FscInvoiceInfoBO fscInvoiceInfoBO = new FscInvoiceInfoBO();
        FscOrderInvoicePO fscOrderInvoicePO = new FscOrderInvoicePO();
        //查询结算单发票对象
        fscOrderInvoicePO.setFscOrderId(fscOrderInfo.getFscOrderId());
        fscOrderInvoicePO.setSysTenantId(fscOrderInfo.getSysTenantId());
        fscOrderInvoicePO = fscOrderInvoiceMapper.getModelBy(fscOrderInvoicePO);
        fscInvoiceInfoBO.setBuyName(fscOrderInvoicePO.getBuyName());
        fscInvoiceInfoBO.setTaxNo(fscOrderInvoicePO.getTaxNo());
        fscInvoiceInfoBO.setBank(fscOrderInvoicePO.getBank());
        fscInvoiceInfoBO.setAccount(fscOrderInvoicePO.getAccount());
        fscInvoiceInfoBO.setPhone(fscOrderInvoicePO.getPhone());
        fscInvoiceInfoBO.setAddress(fscOrderInvoicePO.getAddress());
        fscInvoiceInfoBO.setFscOrderId(fscOrderInfo.getFscOrderId());
        fscInvoiceInfoBO.setInvoiceNo(invoiceInfoToSz.getSuccess().get(0).getInvoiceNo());
        fscInvoiceInfoBO.setInvoiceCode(invoiceInfoToSz.getSuccess().get(0).getInvoiceCode());

        // 定义输入和输出的日期时间格式
        SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd");
        DateTimeFormatter inputFormatter = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");
        DateTimeFormatter outputFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

        // 格式化日期字符串
        LocalDateTime dateTime = LocalDateTime.parse(invoiceInfoToSz.getSuccess().get(0).getInvoiceDate(), inputFormatter);
        String formattedDate = dateTime.format(outputFormatter);

        fscInvoiceInfoBO.setBillDate(formattedDate);
        fscInvoiceInfoBO.setInvoiceOutNo(orderNo);
        BigDecimal totalsAmount = new BigDecimal(0);
        BigDecimal taxAmt = new BigDecimal(0);
        for (FscCrcInvoiceDetailsToSzListBO invoiceDetailsToSzListBO : invoiceInfoToSz.getSuccess().get(0).getInvoiceDetailsList()) {
            taxAmt = taxAmt.add(invoiceDetailsToSzListBO.getGoodsTotalTax());
            totalsAmount = totalsAmount.add(invoiceDetailsToSzListBO.getGoodsTotalPrice());
        }
        fscInvoiceInfoBO.setUntaxAmt(totalsAmount);
        fscInvoiceInfoBO.setTaxAmt(taxAmt);
        fscInvoiceInfoBO.setAmt(totalsAmount.add(taxAmt));
        // The invoice-level rate is taken from the first returned line alone.
        fscInvoiceInfoBO.setTax(invoiceInfoToSz.getSuccess().get(0).getInvoiceDetailsList().get(0).getGoodsTaxRate().toString());
        fscInvoiceInfoBO.setInvoiceCategory(fscOrderInvoicePO.getInvoiceCategory());
        fscInvoiceInfoBO.setInvoiceType(fscOrderInvoicePO.getInvoiceType());

        // Item-level invoice lines are built only when the order flow is INVOICE; otherwise only
        // the invoice header is uploaded.
        if (FscConstants.OrderFlow.INVOICE.equals(fscOrderInfo.getOrderFlow())) {
            List<InvoiceItemBO> invoiceItemBOS = new ArrayList<>();
            // Keys are the goodsLineNo values set in initPostStr. When two items share a number,
            // the later one in the list wins.
            Map<Integer, FscOrderItemPO> orderItemMap = fscOrderItemPOList.stream().collect(Collectors.toMap(FscOrderItemPO::getGoodsLineNo, o -> o, (k1, k2) -> k2));
            for (FscCrcInvoiceDetailsToSzListBO invoiceDetailsToSzListBO : invoiceInfoToSz.getSuccess().get(0).getInvoiceDetailsList()) {
                BigDecimal amtItemAmount = new BigDecimal(0);
                // A returned line whose number matches no local item is skipped rather than
                // failing the upload.
                if (ObjectUtil.isEmpty(orderItemMap.get(invoiceDetailsToSzListBO.getGoodsLineNo()))) {
                    continue;
                }
                //行号对应物料信息
                FscOrderItemPO fscOrderItemPO = orderItemMap.get(invoiceDetailsToSzListBO.getGoodsLineNo());
                InvoiceItemBO invoiceItemBO = new InvoiceItemBO();
                invoiceItemBO.setOrderId(fscOrderItemPO.getOrderId());
                invoiceItemBO.setSkuId(fscOrderItemPO.getSkuId());
                invoiceItemBO.setAcceptOrderId(fscOrderItemPO.getAcceptOrderId());
                // Name, unit, quantity and amounts come from the service's returned line. Ids,
                // price, model, spec and tax code come from the local order item.
                invoiceItemBO.setSkuName(invoiceDetailsToSzListBO.getGoodsName());
                invoiceItemBO.setModel(fscOrderItemPO.getModel());
                invoiceItemBO.setSpec(fscOrderItemPO.getSpec());
                invoiceItemBO.setUnit(invoiceDetailsToSzListBO.getGoodsUnit());
                invoiceItemBO.setNum(invoiceDetailsToSzListBO.getGoodsQuantity());
                invoiceItemBO.setPrice(fscOrderItemPO.getPrice());
                invoiceItemBO.setOrderItemId(fscOrderItemPO.getOrderItemId());
                amtItemAmount = invoiceDetailsToSzListBO.getGoodsTotalPrice().add(invoiceDetailsToSzListBO.getGoodsTotalTax());
                invoiceItemBO.setAmt(amtItemAmount);
                invoiceItemBO.setUntaxAmt(invoiceDetailsToSzListBO.getGoodsTotalPrice());
                invoiceItemBO.setTaxAmt(invoiceDetailsToSzListBO.getGoodsTotalTax());
                invoiceItemBO.setTax(invoiceDetailsToSzListBO.getGoodsTaxRate());
                invoiceItemBO.setTaxCode(fscOrderItemPO.getTaxCode());
                invoiceItemBOS.add(invoiceItemBO);
            }
            //发票数据
            fscInvoiceInfoBO.setInvoiceItemBOS(invoiceItemBOS);

        }
        //通过查询发票附件接口获取发票附件
        FscCrcInvoiceQryToSzBusiReqBO fscCrcInvoiceQryToSzBusiReqBO = new FscCrcInvoiceQryToSzBusiReqBO();
        fscCrcInvoiceQryToSzBusiReqBO.setSerialNo(orderNo);
        FscCrcInvoiceQryToSzBusiRspBO attachmentToSzBusiRspBO = null;
        try {
            attachmentToSzBusiRspBO = fscCrcInvoiceQryToSzBusiService.invoiceQryToSz(fscCrcInvoiceQryToSzBusiReqBO);
            log.info("守正查询发票附件出参:{}", JSON.toJSONString(attachmentToSzBusiRspBO));
        } catch (Exception e) {
            log.info("结算单id:{},守正开蓝票查询发票附件错误:{}", fscOrderInfo.getFscOrderId(), e.getMessage());
            saveRetrieveAgain(fscOrderInfo.getFscOrderId(), fscOrderInfo.getSysTenantId(), orderNo, 1L, "admin", invoiceId);
        }
        boolean result = attachmentToSzBusiRspBO != null && !ObjectUtil.isEmpty(attachmentToSzBusiRspBO.getAdditionalDetails());
        if (result) {
            List<AttachmentBO> attachmentList = new ArrayList<>(6);

            // Each returned detail can add up to six attachments, one per non-empty URL. The same
            // list is reused across details, so the final attachment list holds the URLs of every
            // detail.
            for (FscCrcInvoiceQryAttachmentToSzBO additionalDetail : attachmentToSzBusiRspBO.getAdditionalDetails()) {
                if (!StringUtils.isEmpty(additionalDetail.getPdfUrl())) {
                    AttachmentBO attachmentBO = new AttachmentBO();
                    attachmentBO.setAttachmentUrl(additionalDetail.getPdfUrl());
                    attachmentBO.setAttachmentName("发票pdf附件");
                    attachmentBO.setAttachmentType(FscConstants.AttachmentType.BW_INVOICE);
                    attachmentList.add(attachmentBO);
                }
                if (!StringUtils.isEmpty(additionalDetail.getXmlUrl())) {
                    AttachmentBO attachmentBO = new AttachmentBO();
                    attachmentBO.setAttachmentUrl(additionalDetail.getXmlUrl());
                    attachmentBO.setAttachmentName("发票xml附件");
                    attachmentBO.setAttachmentType(FscConstants.AttachmentType.BW_XML);
                    attachmentList.add(attachmentBO);
                }
                if (!StringUtils.isEmpty(additionalDetail.getOfdURL())) {
                    AttachmentBO attachmentBO = new AttachmentBO();
                    attachmentBO.setAttachmentUrl(additionalDetail.getOfdURL());
                    attachmentBO.setAttachmentName("发票ofd附件");
                    attachmentBO.setAttachmentType(FscConstants.AttachmentType.BW_OFD);
                    attachmentList.add(attachmentBO);
                }
                if (!StringUtils.isEmpty(additionalDetail.getBwXmlUrl())) {
                    AttachmentBO attachmentBO = new AttachmentBO();
                    attachmentBO.setAttachmentUrl(additionalDetail.getBwXmlUrl());
                    attachmentBO.setAttachmentName("销售发票百望xml附件.xml");
                    attachmentBO.setAttachmentType(FscConstants.AttachmentType.XML);
                    attachmentList.add(attachmentBO);
                }
                if (!StringUtils.isEmpty(additionalDetail.getBwPdfUrl())) {
                    AttachmentBO attachmentBO = new AttachmentBO();
                    attachmentBO.setAttachmentUrl(additionalDetail.getBwPdfUrl());
                    attachmentBO.setAttachmentType(FscConstants.AttachmentType.INVOICE);
                    attachmentBO.setAttachmentName("销售发票百望pdf附件.pdf");
                    attachmentList.add(attachmentBO);
                }
                if (!StringUtils.isEmpty(additionalDetail.getBwOfdURL())) {
                    AttachmentBO attachmentBO = new AttachmentBO();
                    attachmentBO.setAttachmentUrl(additionalDetail.getBwOfdURL());
                    attachmentBO.setAttachmentType(FscConstants.AttachmentType.OFD);
                    attachmentBO.setAttachmentName("销售发票百望ofd附件.ofd");
                    attachmentList.add(attachmentBO);
                }
                fscInvoiceInfoBO.setAttachmentList(attachmentList);
            }
        } else if (attachmentToSzBusiRspBO != null) {
            saveRetrieveAgain(fscOrderInfo.getFscOrderId(), fscOrderInfo.getSysTenantId(), orderNo, 1L, "admin", invoiceId);
        }
        fscInvoiceInfoBOS.add(fscInvoiceInfoBO);
        fscBillInvoiceUploadBusiReqBO.setFscInvoiceInfoBOS(fscInvoiceInfoBOS);
        return fscBillInvoiceUploadBusiReqBO;
    }


    /**
     * Downloads the file at url after host rewriting, buffers it in memory 1 KB at a time, stores
     * it through fileUpLoad and returns the stored file's URL. The name is "电子发票-" plus the
     * current millis, and type supplies the extension, so "pdf" gives ".pdf". Each failing step
     * throws FscBusinessException with code "8888".
     */
    private String upload(String url, String type) {
        // String.replace swaps every occurrence of beforeChangeUrl, not only a leading prefix.
        url = url.replace(beforeChangeUrl, afterChangeUrl);
        URL urlBean = null;
        HttpURLConnection conn;
        try {
            urlBean = new URL(url);
            conn = null;
        } catch (MalformedURLException e) {
            e.printStackTrace();
            throw new FscBusinessException("8888", "税控回调pdfUrl解析失败：" + e.getMessage());
        }

        try {
            conn = (HttpURLConnection) urlBean.openConnection();
        } catch (Exception e) {
            e.printStackTrace();
            throw new FscBusinessException("8888", "税控回调pdf获取连接失败：" + e.getMessage());
        }

        //设置连接超时为3秒
        conn.setConnectTimeout(3000);
        //设置User-Agent请求头
        conn.setRequestProperty("User-Agent", "Mozilla/4.0 (compatible; MSIE 5.0; Windows NT; DigExt)");
        InputStream inputStream = null;
        try {
            inputStream = conn.getInputStream();
        } catch (IOException e) {
            e.printStackTrace();
            throw new FscBusinessException("8888", "税控回调pdfIO流转换失败：" + e.getMessage());
        }

        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] buf = new byte[1024];
        int len = -1;

        try {
            // Reading stops when read returns 0 or less, that is at end of stream.
            while ((len = inputStream.read(buf, 0, 1024)) > 0) {
                byteArrayOutputStream.write(buf, 0, len);
            }
        } catch (Exception e) {
            e.printStackTrace();
            try {
                byteArrayOutputStream.close();
            } catch (IOException ex) {
                ex.printStackTrace();
                throw new FscBusinessException("8888", "税控回调pdfIO流读取失败：" + e.getMessage());
            }
            throw new FscBusinessException("8888", "税控回调pdfIO流读取失败：" + e.getMessage());
        }

        try {
            byteArrayOutputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
            throw new FscBusinessException("8888", "税控回调pdfIO流读取失败：" + e.getMessage());
        }
        //将返回结果转化为byte数组
        byte[] b = byteArrayOutputStream.toByteArray();
        //上传fastDfs
        String fileUrl = fileUpLoad.upload("电子发票-" + System.currentTimeMillis(), b, "." + type);
        log.info("fastdfs返回fileUrl:" + fileUrl);
        return fileUrl;
    }

    /**
     * Queues a pending retry row (status 0, type 1) that links the order, the sent serial number
     * and the invoice row. It then marks the order as not invoiced with the reason "缺少发票附件", the
     * text invoiceSubmitToSz looks for before clearing the reason.
     */
    private void saveRetrieveAgain(Long fscOrderId, Long sysTenantId, String serialNo, Long userId, String userName, Long invoiceId) {
        log.info("开始保存：{}", fscOrderId);
        FscInvoiceRetrieveAgainPO fscInvoiceRetrieveAgainPO = new FscInvoiceRetrieveAgainPO();
        // The id comes from the shared Sequence singleton, the same source as the class field.
        fscInvoiceRetrieveAgainPO.setId(Sequence.getInstance().nextId());
        fscInvoiceRetrieveAgainPO.setFscOrderId(fscOrderId);
        fscInvoiceRetrieveAgainPO.setSysTenantId(sysTenantId);
        fscInvoiceRetrieveAgainPO.setInvType(1);
        fscInvoiceRetrieveAgainPO.setInvoiceId(invoiceId);
        fscInvoiceRetrieveAgainPO.setStatus(0);
        fscInvoiceRetrieveAgainPO.setSerialNo(serialNo);
        fscInvoiceRetrieveAgainPO.setCreateTime(new Date());
        fscInvoiceRetrieveAgainPO.setCreateOperUserId(userId);
        fscInvoiceRetrieveAgainPO.setCreateOperUserName(userName);
        fscInvoiceRetrieveAgainMapper.insert(fscInvoiceRetrieveAgainPO);
        //更新结算单状态
        FscOrderPO setPO = new FscOrderPO();
        setPO.setInvoicingState(0);
        setPO.setInvoicingFailReason("缺少发票附件");
        FscOrderPO wherePO = new FscOrderPO();
        wherePO.setFscOrderId(fscOrderId);
        wherePO.setSysTenantId(sysTenantId);
        fscOrderMapper.updateBy(setPO, wherePO);
    }

    /**
     * 同步结算单开票失败原因
     *
     * @param fscOrderId  结算单id
     * @param sysTenantId 租户id
     * @param failReason  发票失败原因
     */
    public void syncOrderFailReason(Long fscOrderId, Long sysTenantId, String failReason) {
        //更新结算单状态
        FscOrderPO setPO = new FscOrderPO();
        // "清空" is a sentinel, not a stored reason: it sets invoicing state 1 and an empty reason.
        // Any other text sets state 0 and stores that text, and the update is keyed by both order
        // id and tenant.
        if ("清空".equals(failReason)) {
            setPO.setInvoicingState(1);
            setPO.setInvoicingFailReason("");
        } else {
            setPO.setInvoicingState(0);
            setPO.setInvoicingFailReason(failReason);
        }

        FscOrderPO wherePO = new FscOrderPO();
        wherePO.setFscOrderId(fscOrderId);
        wherePO.setSysTenantId(sysTenantId);
        fscOrderMapper.updateBy(setPO, wherePO);
    }
}
