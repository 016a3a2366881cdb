/*
 * Turns a spreadsheet of service-fee invoices into invoice records for one settlement order,
 * served as a POST endpoint. The request names the order and a file path. The order must be made
 * by the operations side. The file is fetched through the file client into a temporary .xlsx file,
 * and each parsed row becomes an invoice built on a copy of the order's existing invoice record.
 * All rows go to the invoice upload business service in one call. A configuration lookup then
 * decides between auto-signing the bill and sending three sync requests.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Sequence;
import com.ohaotian.plugin.file.FileClient;
import com.zenronix.fsc.bill.ability.api.FscBillAutoSignAbilityService;
import com.zenronix.fsc.bill.ability.api.FscBillServiceFeeInvoiceUploadAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillAutoSignAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillServiceFeeInvoiceUploadAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillServiceFeeInvoiceUploadAbilityRspBO;
import com.zenronix.fsc.bill.busi.api.FscBillInvoiceUploadBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceUploadBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceUploadBusiRspBO;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscInvoiceInfoBO;
import com.zenronix.fsc.busibase.external.api.bo.FscCfcUniteParamQryListDetailExternalReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscCfcUniteParamQryListDetailExternalRspBO;
import com.zenronix.fsc.busibase.external.api.cfc.FscCfcUniteParamQryListDetailExternalService;
import com.zenronix.fsc.common.ability.api.FscBillMailSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscComInvoiceSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscBillMailListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComInvoiceListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.constants.FscBillStatus;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderInvoicePO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.util.ExcelUtils;
import com.zenronix.fsc.util.FscDuplicateCommitLimit;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.math.BigDecimal;
import java.net.URLDecoder;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

import org.apache.commons.lang3.StringUtils;
import org.apache.http.entity.ContentType;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

import com.zenronix.fsc.util.FileUtils;
import java.io.IOException;
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillServiceFeeInvoiceUploadAbilityService")
public class FscBillServiceFeeInvoiceUploadAbilityServiceImpl implements FscBillServiceFeeInvoiceUploadAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscBillServiceFeeInvoiceUploadAbilityServiceImpl.class);

    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscOrderInvoiceMapper fscOrderInvoiceMapper;
    @Autowired
    private FscComInvoiceSyncAbilityService fscComInvoiceSyncAbilityService;
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;
    @Autowired
    private FscBillInvoiceUploadBusiService fscBillInvoiceUploadBusiService;
    @Autowired
    private FscBillMailSyncAbilityService fscBillMailSyncAbilityService;
    @Autowired
    private FscBillAutoSignAbilityService fscBillAutoSignAbilityService;
    /**
     * Marker looked for in a file URL; everything after it is the path handed to the file client.
     */
    private static final String downloadFile = "/downloadFile/";
    @Autowired
    private FileClient fileClient;

    /**
     * Passed as the business name of the upload request.
     */
    private static final String BUSI_NAME = "服务费发票上传";
    private static final String BUSI_CODE = "1001";
    /**
     * excel中错误map
     */
    public static final Map<Integer, String> ERROR_MAP = new LinkedHashMap<>(10);
    @Autowired
    private FscCfcUniteParamQryListDetailExternalService fscCfcUniteParamQryListDetailExternalService;

    static {
        // Keys are zero-based cell positions in a data row, matching the index val reports on; for
        // example, a blank cell at index 2 yields the invoice-number message.
        ERROR_MAP.put(0, "【结算单号】不能为空");
        ERROR_MAP.put(1, "【发票代码】不能为空");
        ERROR_MAP.put(2, "【发票号码】不能为空");
        ERROR_MAP.put(3, "【开票日期】不能为空");
        ERROR_MAP.put(4, "【采购单位名称】不能为空");
        ERROR_MAP.put(5, "【价税合计】不能为空");
        ERROR_MAP.put(6, "【金额(不含税)】不能为空");
        ERROR_MAP.put(7, "【税额】不能为空");
        ERROR_MAP.put(8, "【税率】不能为空");
    }

    /**
     * Returns an empty response on success, so the checked failures reach the caller only as
     * FscBusinessException. Steps run in this order: parameter checks, order lookup, file download
     * and parse, invoice template lookup, per-row build, business upload, then sign or sync.
     */
    @FscDuplicateCommitLimit
    @PostMapping("dealServiceFeeInvoiceUpload")
    @Override
    public FscBillServiceFeeInvoiceUploadAbilityRspBO dealServiceFeeInvoiceUpload(@RequestBody FscBillServiceFeeInvoiceUploadAbilityReqBO reqBO) {
        verification(reqBO);
        FscOrderPO fscOrderPo = new FscOrderPO();
        fscOrderPo.setFscOrderId(reqBO.getFscOrderId());
        // Loads the settlement order by id; its make type, purchaser id, order number and receive
        // settings are reused further down.
        fscOrderPo = fscOrderMapper.getModelBy(fscOrderPo);
        if (!FscConstants.FscOrderMakeType.OPERTION.equals(fscOrderPo.getMakeType())) {
            throw new FscBusinessException("191022", "开票方必须为运营方");
        }
        // The download happens only after the make-type check, so a non-operations order never
        // triggers a fetch.
        File file = getExcelFileByUrl(reqBO.getDataFileUrl());
        List<List<String>> excelData;
        try {
            FileInputStream fileInputStream = new FileInputStream(file);
            // Wraps the temp file as an in-memory multipart upload so ExcelUtils, which takes a
            // MultipartFile, can read it; any read or parse error becomes code 191022.
            MultipartFile multipartFile = new MockMultipartFile("excel" + file.getName(),
                    file.getName(), ContentType.APPLICATION_OCTET_STREAM.toString(), fileInputStream);
            excelData = ExcelUtils.getExcelData(multipartFile, 1);
            if (log.isDebugEnabled()) {
                log.debug("读取的excel数据:{}", JSON.toJSONString(excelData));
            }
        } catch (Exception e) {
            log.error("获取文件失败", e);
            throw new FscBusinessException("191022", "获取文件失败");
        }
        FscOrderInvoicePO fscOrderInvoicePo = new FscOrderInvoicePO();
        fscOrderInvoicePo.setFscOrderId(reqBO.getFscOrderId());
        // The order's existing invoice record is the template for every row; without one the
        // upload is refused before any row is checked.
        fscOrderInvoicePo = fscOrderInvoiceMapper.getModelBy(fscOrderInvoicePo);
        if (null == fscOrderInvoicePo) {
            throw new FscBusinessException("191022", "查询结算单发票为空");
        }
        FscBillInvoiceUploadBusiReqBO uploadBusiReqBO = new FscBillInvoiceUploadBusiReqBO();
        List<FscInvoiceInfoBO> fscInvoiceInfoBos = new ArrayList<>();
        for (List<String> excelDatum : excelData) {
            // Rejects the row at its first blank cell, using that cell's ERROR_MAP message.
            val(excelDatum);

            // The JSON round trip copies the stored invoice's matching properties into a fresh BO
            // for each row, so rows never share one object; the setters below then overwrite the
            // row-specific fields.
            FscInvoiceInfoBO fscInvoiceInfoBo = JSON.parseObject(JSON.toJSONString(fscOrderInvoicePo), FscInvoiceInfoBO.class);
            // The date in cell 3 must have the yyyy-MM-dd shape; it is stored as the raw string,
            // not parsed.
            if (!isDateFormat(excelDatum.get(3))) {
                throw new FscBusinessException("191011", "日期格式不正确，应为yyyy-MM-dd格式！");
            }
            // Each row gets a new sequence id, replacing any id the copy carried over. Cell 4 is
            // checked for blanks but not copied, since the purchaser comes from the order. Cells 5
            // to 7 are parsed with new BigDecimal, so text such as "1,000.00" throws
            // NumberFormatException rather than a business error.
            fscInvoiceInfoBo.setInvoiceId(Sequence.getInstance().nextId());
            //结算单号
            fscInvoiceInfoBo.setFscOrderNo(excelDatum.get(0));
            //发票代码
            fscInvoiceInfoBo.setInvoiceCode(excelDatum.get(1));
            //发票号码
            fscInvoiceInfoBo.setInvoiceNo(excelDatum.get(2));
            //开票日期
            fscInvoiceInfoBo.setBillDate(excelDatum.get(3));
            //采购单位取自结算单
            fscInvoiceInfoBo.setPurchaserId(fscOrderPo.getPurchaserId());
            //价税合计
            fscInvoiceInfoBo.setAmt(new BigDecimal(excelDatum.get(5)));
            //金额（不含税）
            fscInvoiceInfoBo.setUntaxAmt(new BigDecimal(excelDatum.get(6)));
            //税额
            fscInvoiceInfoBo.setTaxAmt(new BigDecimal(excelDatum.get(7)));
            //税率
            fscInvoiceInfoBo.setTax(excelDatum.get(8));
            // When an e-invoice URL is given, every row gets the same single attachment.
            if (StringUtils.isNotBlank(reqBO.getEInvoiceUrl())) {
                List<AttachmentBO> attachmentBoList = new ArrayList<>();
                AttachmentBO attachmentBo = new AttachmentBO();
                attachmentBo.setAttachmentUrl(reqBO.getEInvoiceUrl());
                // The extension is taken from the last '.' of the URL; for example, a URL ending
                // in inv.pdf gives ".pdf" and the name orderNo + "发票附件.pdf".
                String end = reqBO.getEInvoiceUrl().substring(reqBO.getEInvoiceUrl().lastIndexOf("."));
                attachmentBo.setAttachmentName(fscOrderPo.getOrderNo() + "发票附件" + end);
                attachmentBoList.add(attachmentBo);
                fscInvoiceInfoBo.setAttachmentList(attachmentBoList);
            }
            fscInvoiceInfoBos.add(fscInvoiceInfoBo);
        }
        uploadBusiReqBO.setFscInvoiceInfoBOS(fscInvoiceInfoBos);
        uploadBusiReqBO.setFscOrderId(reqBO.getFscOrderId());
        uploadBusiReqBO.setBusiName(BUSI_NAME);
        // The business service is told the bill is in the to-be-invoiced state, and directFlag
        // marks the call as a service-fee upload.
        uploadBusiReqBO.setCurStatus(FscBillStatus.TO_BE_INVOICED.getCode());
        Map<String, Object> paramMap = new HashMap<>(4);
        paramMap.put("directFlag", FscConstants.BillOrderDirectFlag.SERVICE_FEE_UPLOAD);
        uploadBusiReqBO.setParamMap(paramMap);
        FscBillInvoiceUploadBusiRspBO fscBillInvoiceUploadBusiRspBO = fscBillInvoiceUploadBusiService.dealInvoiceUpload(uploadBusiReqBO);
        // Any code other than 0000 aborts with the service's own description, before any signing
        // or syncing.
        if (!"0000".equals(fscBillInvoiceUploadBusiRspBO.getRespCode())) {
            throw new FscBusinessException("191022", fscBillInvoiceUploadBusiRspBO.getRespDesc());
        }
        //判断是否自动签收
        if(isAutoSign(fscOrderPo)){
            // Auto-signing replaces the sync calls; sendMq runs only when signing is not
            // automatic.
            autoSign(reqBO);
        }else{
            sendMq(reqBO);
        }
        return new FscBillServiceFeeInvoiceUploadAbilityRspBO();
    }

    //判断日期格式是否正常
    public boolean isDateFormat(String date)
    {
        // Only the shape is checked: groups of four, two and two digits joined by hyphens. A month
        // of 13 passes and a single-digit month fails. The pattern is compiled again on each call.
        if (StringUtils.isBlank(date)) {
            return false;
        }
        String regexp = "[0-9]{4}-[0-9]{2}-[0-9]{2}";
        return Pattern.compile(regexp).matcher(date).matches();
    }

    /**
     * Forwards the order id and the caller's user id and name to the auto-sign service; its
     * response is not inspected here.
     */
    private void autoSign(FscBillServiceFeeInvoiceUploadAbilityReqBO reqBO) {
        FscBillAutoSignAbilityReqBO fscBillAutoSignAbilityReqBO = new FscBillAutoSignAbilityReqBO();
        fscBillAutoSignAbilityReqBO.setFscOrderId(reqBO.getFscOrderId());
        fscBillAutoSignAbilityReqBO.setUserId(reqBO.getUserId());
        fscBillAutoSignAbilityReqBO.setUserName(reqBO.getUserName());
        fscBillAutoSignAbilityService.dealAutoSign(fscBillAutoSignAbilityReqBO);
    }

    /**
     * Walks only the cells the row actually has, in order, and stops at the first blank one. A row
     * with fewer than nine cells passes this check, and the later get calls on missing cells then
     * throw IndexOutOfBoundsException.
     */
    private void val(List<String> excelDatum) {
        for (int i = 0; i < excelDatum.size(); i++) {
            if (StringUtils.isBlank(excelDatum.get(i))) {
                throw new FscBusinessException("191022", ERROR_MAP.get(i));
            }
        }
    }

    /**
     * Rejects a null or empty file URL and a null order id with code 191000; a whitespace-only URL
     * passes this check.
     */
    private void verification(FscBillServiceFeeInvoiceUploadAbilityReqBO reqBO) {
        if (null == reqBO.getDataFileUrl() || "".equals(reqBO.getDataFileUrl())) {
            throw new FscBusinessException("191000", "入参[dataFileUrl]为空");
        }
        if (null == reqBO.getFscOrderId()) {
            throw new FscBusinessException("191000", "入参[fscOrderId]为空");
        }
    }

    /**
     * Sends three sync requests, for the invoice list, the order list and the bill mail. Each is
     * stamped with the current time and this class's name as sender. They run one after another,
     * so an exception in one skips the rest.
     */
    private void sendMq(FscBillServiceFeeInvoiceUploadAbilityReqBO reqBO) {
        FscComInvoiceListSyncAbilityReqBO fscComInvoiceListSyncAbilityReqBO = new FscComInvoiceListSyncAbilityReqBO();
        fscComInvoiceListSyncAbilityReqBO.setFscOrderId(reqBO.getFscOrderId());
        fscComInvoiceListSyncAbilityReqBO.setCreateTime(new Date());
        fscComInvoiceListSyncAbilityReqBO.setSendService(this.getClass().getName());
        fscComInvoiceSyncAbilityService.dealComOrderSyncEs(fscComInvoiceListSyncAbilityReqBO);

        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(reqBO.getFscOrderId());
        fscComOrderListSyncAbilityReqBO.setCreateTime(new Date());
        fscComOrderListSyncAbilityReqBO.setSendService(this.getClass().getName());
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);

        FscBillMailListSyncAbilityReqBO fscBillMailListSyncAbilityReqBO = new FscBillMailListSyncAbilityReqBO();
        fscBillMailListSyncAbilityReqBO.setFscOrderId(reqBO.getFscOrderId());
        fscBillMailListSyncAbilityReqBO.setCreateTime(new Date());
        fscBillMailListSyncAbilityReqBO.setSendService(this.getClass().getName());
        fscBillMailSyncAbilityService.syncBillMail(fscBillMailListSyncAbilityReqBO);
    }

    /**
     * 判断是否自动签收
     */
    private boolean isAutoSign(FscOrderPO fscOrderPo) {
        // Only operations-made orders can auto-sign; any other make type returns false without a
        // lookup.
        if (FscConstants.FscOrderMakeType.OPERTION.equals(fscOrderPo.getMakeType())) {
            FscCfcUniteParamQryListDetailExternalReqBO fscCfcUniteParamQryListDetailExternalReqBO = new FscCfcUniteParamQryListDetailExternalReqBO();
            // The operinvoice_sign parameter is read per counterparty: the purchaser id for the
            // purchase receive type, the supplier id for the supplier type, and no relId for any
            // other type.
            fscCfcUniteParamQryListDetailExternalReqBO.setParamCode("operinvoice_sign");
            if (FscConstants.FscOrderReceiveType.PURCHASE.equals(fscOrderPo.getReceiveType())) {
                fscCfcUniteParamQryListDetailExternalReqBO.setRelId(String.valueOf(fscOrderPo.getPurchaserId()));
            } else if (FscConstants.FscOrderReceiveType.SUPPLIER.equals(fscOrderPo.getReceiveType())) {
                fscCfcUniteParamQryListDetailExternalReqBO.setRelId(String.valueOf(fscOrderPo.getSupplierId()));
            }
            FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO = fscCfcUniteParamQryListDetailExternalService.qryListDetail(fscCfcUniteParamQryListDetailExternalReqBO);
            // A failed lookup, or a blank reqSign below, is raised as an error rather than falling
            // back to manual signing.
            if (!"0000".equals(fscCfcUniteParamQryListDetailExternalRspBO.getRespCode())) {
                throw new FscBusinessException("191011", fscCfcUniteParamQryListDetailExternalRspBO.getRespDesc());
            }
            if (org.apache.commons.lang.StringUtils.isBlank(fscCfcUniteParamQryListDetailExternalRspBO.getReqSign())) {
                throw new FscBusinessException("191011", "查询配置中心[operinvoice_sign]返回[reqSign]为空");
            }
            // A reqSign of "0" means auto-sign; any other non-blank value returns false.
            return "0".equals(fscCfcUniteParamQryListDetailExternalRspBO.getReqSign());
        } else {
            return false;
        }
    }


    /**
     * 根据url获取文件 (path下载地址)
     */
    public File getExcelFileByUrl(String fileUrl) {
        // The whole download is buffered in memory before it is written out, so file size is
        // limited by heap.
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        BufferedOutputStream stream = null;
        InputStream inputStream = null;
        File file = null;
        try {
            // For https URLs the JVM-wide default socket factory is reset first; the fetch itself
            // still goes through the file client.
            if (fileUrl.startsWith("https")) {
                dealHttps();
            }

            log.info("请求读 {}", fileUrl);

            String requestUri = null;

            // Path derivation: "x/downloadFile/dir/a%20b.xlsx" yields "dir/a%20b.xlsx", which
            // decodes to "dir/a b.xlsx". A URL without the marker is decoded whole. A leading '/'
            // is dropped, so "/dir/f.xlsx" becomes "dir/f.xlsx".
            if (fileUrl.contains(downloadFile)) {
                requestUri = fileUrl.substring(fileUrl.indexOf(downloadFile) + downloadFile.length());
            } else {
                requestUri = fileUrl;
            }

            String s = URLDecoder.decode(requestUri, "utf-8");

            if (s.startsWith("/")) {
                s = s.substring(1);
            }

            log.info("替换后的路径 {} ", s);

            inputStream = fileClient.downLoadToInputStream(s);


            // Copies in 1024-byte chunks until read returns -1.
            byte[] buffer = new byte[1024];

            int len = 0;
            while ((len = inputStream.read(buffer)) != -1) {
                outStream.write(buffer, 0, len);

            }
            // The temp file gets a .xlsx suffix whatever the source name, and this method does not
            // delete it.
            file = File.createTempFile("file", ".xlsx");
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            stream = new BufferedOutputStream(fileOutputStream);
            stream.write(outStream.toByteArray());

        } catch (Exception e) {
            // Any failure, including a null stream from the file client, becomes code 198888.
            log.error("url转文件失败：", e);
            throw new FscBusinessException("198888", "url转文件失败");
        } finally {
            // Close errors are swallowed so they cannot replace the returned file or the exception
            // already being thrown.
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (stream != null) {
                    stream.close();
                }
                outStream.close();
            } catch (Exception e) {
                //ignore
            }
        }
        // Never null when reached, since createTempFile either assigned file or threw into the
        // catch.
        return file;
    }

    /**
     * Replaces a process-wide default, so it affects every later HttpsURLConnection in the JVM,
     * not just this download.
     */
    private static void dealHttps() throws NoSuchAlgorithmException, KeyManagementException {
        // Use the platform's default certificate and host name checks
        SSLContext sc = SSLContext.getDefault();
        HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
    }

    static {
        ERROR_MAP.put(0, "【结算单号】" + "不能为空");
        ERROR_MAP.put(1, "【发票代码】" + "不能为空");
        ERROR_MAP.put(2, "【发票号码】" + "不能为空");
        ERROR_MAP.put(3, "【开票日期】" + "不能为空");
        ERROR_MAP.put(4, "【采购单位名称】" + "不能为空");
        ERROR_MAP.put(5, "【价税合计】" + "不能为空");
        ERROR_MAP.put(6, "【金额(不含税)】" + "不能为空");
        ERROR_MAP.put(7, "【税额】" + "不能为空");
        ERROR_MAP.put(8, "【税率】" + "不能为空");
    }
}
