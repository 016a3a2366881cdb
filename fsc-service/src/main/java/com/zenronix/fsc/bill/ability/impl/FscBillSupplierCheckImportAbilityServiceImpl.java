/*
 * Imports a supplier reconciliation Excel file and submits it as one supplier check.
 * dealSupplierCheckImport validates the request and calls getExcelFileByUrl to download the file
 * from storage into a temp file. ExcelUtils turns that file into rows of strings, and a loop
 * groups each order row with the detail rows under it, with val and val2 checking the required
 * cells. The grouped orders go to FscBillSupplierCheckBusiService in a single call, and every
 * failure surfaces as FscBusinessException. The static maps hold the blank-cell messages by
 * column, while getExcelData and val1 give a second way to read a sheet from a URL and to check an
 * order row.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.file.FileClient;
import com.zenronix.fsc.bill.ability.api.FscBillSupplierCheckImportAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillSupplierCheckImportAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillSupplierCheckImportAbilityRspBO;
import com.zenronix.fsc.bill.busi.api.FscBillSupplierCheckBusiService;
import com.zenronix.fsc.bill.busi.api.FscBillSupplierCheckImportBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillSupplierCheckBusiOrderItemBO;
import com.zenronix.fsc.bill.busi.bo.FscBillSupplierCheckBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillSupplierCheckBusiRspBO;
import com.zenronix.fsc.bo.RelOrderItemBO;
import com.zenronix.fsc.exception.FscBusinessException;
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
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSessionContext;

import org.apache.commons.lang.StringUtils;
import org.apache.http.entity.ContentType;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

import com.zenronix.fsc.util.FileUtils;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import java.io.IOException;
import java.net.URL;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.springframework.beans.factory.annotation.Value;
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillSupplierCheckImportAbilityService")
public class FscBillSupplierCheckImportAbilityServiceImpl implements FscBillSupplierCheckImportAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscBillSupplierCheckImportAbilityServiceImpl.class);

    @Autowired
    private FscBillSupplierCheckImportBusiService fscBillSupplierCheckImportBusiService;
    @Autowired
    private FscBillSupplierCheckBusiService fscBillSupplierCheckBusiService;
    /**
     * Marker that separates the download prefix from the stored path in getExcelFileByUrl. It
     * keeps both slashes, so the text after it starts directly at the relative path.
     */
    private final String downloadFile = "/downloadFile/";
    /**
     * File storage client used by both download paths; each path strips a leading slash before
     * calling it.
     */
    @Autowired
    private FileClient fileClient;

    /**
     * Runs verification, download, parse, grouping and submit in that order. It returns an empty
     * response on success, and every failure is thrown rather than reported in the response.
     */
    @FscDuplicateCommitLimit
    @PostMapping("dealSupplierCheckImport")
    public FscBillSupplierCheckImportAbilityRspBO dealSupplierCheckImport(@RequestBody FscBillSupplierCheckImportAbilityReqBO reqBO){

        verification(reqBO);

        File file = getExcelFileByUrl(reqBO.getFileUrl());
        List<List<String>> excelData;
        try {
            FileInputStream fileInputStream = new FileInputStream(file);
            // The temp file is wrapped in a MockMultipartFile because ExcelUtils.getExcelData
            // takes a MultipartFile; the part name is "excel" followed by the file name.
            MultipartFile multipartFile = new MockMultipartFile("excel" + file.getName(), file.getName(), ContentType.APPLICATION_OCTET_STREAM.toString(), fileInputStream);
            excelData = ExcelUtils.getExcelData(multipartFile, 2);
            if (log.isDebugEnabled()) {
                log.debug("读取的excel数据:{}", JSON.toJSONString(excelData));
            }
        }catch (Exception e) {
            // Any read or parse error becomes code 191025 with a fixed message, and the cause
            // appears only in the log.
            log.error("获取文件失败", e);
            throw new FscBusinessException("191025", "获取文件失败");
        }
        if (CollectionUtils.isEmpty(excelData)) {
            throw new FscBusinessException("191025", "传入文件格式错误！请仔细核对后重新上传。");
        }

        List<FscBillSupplierCheckBusiOrderItemBO> busiOrderItemBos = new ArrayList<>();
        // The loop expects this layout: an order row with a non-empty first cell, one row after it
        // that is skipped, then detail rows whose first cell is empty. The step of 2 passes over
        // the skipped row, and each detail row consumed adds 1 more. Example: order at 0, skipped
        // row at 1, details at 2 and 3. The inner loop leaves i at 2, and the step moves it to 4,
        // the next order row.
        for (int i = 0, size = excelData.size(); i < size ; i = i + 2) {

            List<String> excelDatum = excelData.get(i);
            // A row reached here with an empty first cell is not treated as an order and is passed
            // over, and i still advances by 2.
            if(!"".equals(excelDatum.get(0))){
                FscBillSupplierCheckBusiOrderItemBO orderItemBo = new FscBillSupplierCheckBusiOrderItemBO();
                // val runs before any parsing, so a blank required cell gives its template message
                // instead of a NumberFormatException from BigDecimal.
                val(excelDatum);
                orderItemBo.setOrderCode(excelDatum.get(2));//订单编号
                orderItemBo.setAcceptOrderCode(excelDatum.get(3));//验收单号
                // Amounts are parsed as written. A non-numeric cell throws NumberFormatException
                // here directly, because val only checks for blanks.
                orderItemBo.setAmount(new BigDecimal(excelDatum.get(4)));//验收单金额
                orderItemBo.setRelAmount(new BigDecimal(excelDatum.get(5)));//	供应商可结算金额

                List<RelOrderItemBO> relOrderItemBos = new ArrayList<>();
                // Scanning starts two rows below the order row and stops at the first row whose
                // first cell is non-empty, which is the next order.
                for (int j = i + 2; j < size ;j++) {
                    if("".equals(excelData.get(j).get(0))) {//序号为空 加入明细中

                        RelOrderItemBO relOrderItemBO = new RelOrderItemBO();
                        List<String> cells = excelData.get(j);

                        //校验
                        val2(cells);

                        // longValueExact accepts a numeric-looking id such as "12345.0" but throws
                        // ArithmeticException for "12.5" or for a value outside the long range.
                        relOrderItemBO.setSkuId(new BigDecimal(cells.get(1)).longValueExact());//商品ID
                        relOrderItemBO.setPrice(new BigDecimal(cells.get(3)));//原单价
                        relOrderItemBO.setNum(new BigDecimal(cells.get(4)));//数量
                        relOrderItemBO.setOtherNum(new BigDecimal(cells.get(5)));//供应商可结算数量
                        relOrderItemBO.setRemark(cells.get(6));//差异原因

                        relOrderItemBos.add(relOrderItemBO);
                        // Each consumed detail row advances i, so the outer step lands after the
                        // detail block rather than inside it.
                        i++;
                    }else {
                        break;
                    }
                }
                // An order with no detail rows is still added, with an empty list.
                orderItemBo.setRelOrderitemList(relOrderItemBos);
                busiOrderItemBos.add(orderItemBo);
            }
        }

        // Reached when no row had a non-empty first cell, even though the sheet itself had rows.
        if(CollectionUtils.isEmpty(busiOrderItemBos)) {
            throw new FscBusinessException("191025", "传入文件格式错误！请仔细核对后重新上传。");
        }

        //提交对账
        FscBillSupplierCheckBusiReqBO busiReqBO = new FscBillSupplierCheckBusiReqBO();
        busiReqBO.setOrderId(reqBO.getOrderId());
        busiReqBO.setSupplierId(reqBO.getSupplierId());//供应商ID
        busiReqBO.setRelOrderList(busiOrderItemBos);
        busiReqBO.setUserId(reqBO.getUserId());
        busiReqBO.setUserName(reqBO.getUserName());
        // All orders go to the busi service in one call. A non-"0000" code becomes an exception
        // that carries the busi service's own message.
        FscBillSupplierCheckBusiRspBO busiRspBO = fscBillSupplierCheckBusiService.dealSupplierCheck(busiReqBO, "1");
        if(!"0000".equals(busiRspBO.getRespCode())) {
            throw new FscBusinessException("191025", busiRspBO.getRespDesc());
        }

        return new FscBillSupplierCheckImportAbilityRspBO();
    }

    private void verification(FscBillSupplierCheckImportAbilityReqBO reqBO) {
        // Only null and the exact empty string are refused, so a URL made of spaces passes this
        // check and fails later at download.
        if (null == reqBO.getFileUrl() || "".equals(reqBO.getFileUrl())) {
            throw new FscBusinessException("191000", "入参[fileUrl]为空");
        }
        if (null == reqBO.getOrderId()) {
            throw new FscBusinessException("191000", "入参[orderId]为空");
        }
        if (null == reqBO.getSupplierId()) {
            throw new FscBusinessException("191000", "入参[supplierId]为空");
        }
    }

    /**
     * Keys equal the column index that val and val1 check on an order row, for example key 2 for
     * the order code in column 2. Several static blocks below write the same keys again, and the
     * block that runs last sets the values in use.
     */
    public static final Map<Integer, String> ORDER_MAP = new LinkedHashMap<>(10);
    static {
        ORDER_MAP.put(1, "【序号】为空，请勿删除或修改模板内容");
        ORDER_MAP.put(2, "【订单编号】为空，请勿删除或修改模板内容");
        ORDER_MAP.put(3, "【验收单号】为空，请勿删除或修改模板内容");
        ORDER_MAP.put(4, "【验收单金额（元）】为空，请勿删除或修改模板内容");
        ORDER_MAP.put(5, "【供应商可结算金额（元）】为空，红色列标题为必填项");
        ORDER_MAP.put(6, "【下单时间】为空，请勿删除或修改模板内容");
        ORDER_MAP.put(7, "【确认到货时间】为空，请勿删除或修改模板内容");
        ORDER_MAP.put(8, "【采购单位】为空，请勿删除或修改模板内容");
        ORDER_MAP.put(9, "【下单人/下单人账号】为空，请勿删除或修改模板内容");
        ORDER_MAP.put(10, "【订单状态】为空，请勿删除或修改模板内容");
    }
    /**
     * Keys equal the column index that val2 checks on a detail row, for example key 4 for quantity
     * in column 4.
     */
    public static final Map<Integer, String> SKU_MAP = new LinkedHashMap<>(10);
    static {
        SKU_MAP.put(1, "【商品编码】为空，请勿删除或修改模板内容");
        SKU_MAP.put(2, "【商品名称】为空，请勿删除或修改模板内容");
        SKU_MAP.put(3, "【单价（元）】为空，请勿删除或修改模板内容");
        SKU_MAP.put(4, "【数量】为空，请勿删除或修改模板内容");
        SKU_MAP.put(5, "【供应商可结算数量】为空，红色列标题为必填项");
        SKU_MAP.put(6, "【差异原因】为空，数量不一致时，差异原因为必填项");
        SKU_MAP.put(7, "【总金额（元）】为空，请勿删除或修改模板内容");
        SKU_MAP.put(8, "【单位】为空，请勿删除或修改模板内容");
        SKU_MAP.put(9, "【规格】为空，请勿删除或修改模板内容");
        SKU_MAP.put(10, "【型号】为空，请勿删除或修改模板内容");
    }

    /**
     * Checks columns 2 to 5 in order, so the first blank one decides the message. A row with fewer
     * than 6 cells throws IndexOutOfBoundsException, which the generic catch turns into the
     * template-format message. FscBusinessException is caught first and rethrown so that its own
     * message survives.
     */
    private void val(List<String> excelDatum) {
        try {

            //订单基本信息
            if(StringUtils.isBlank(excelDatum.get(2))){
                throw new FscBusinessException("191025", ORDER_MAP.get(2));
            }
            if(StringUtils.isBlank(excelDatum.get(3))){
                throw new FscBusinessException("191025", ORDER_MAP.get(3));
            }
            if(StringUtils.isBlank(excelDatum.get(4))){
                throw new FscBusinessException("191025", ORDER_MAP.get(4));
            }
            if(StringUtils.isBlank(excelDatum.get(5))){
                throw new FscBusinessException("191025", ORDER_MAP.get(5));
            }
        }catch (FscBusinessException e) {
            throw e;
        }catch (Exception e) {
            throw new FscBusinessException("191025", "上传文件格式有误，请上传正确的文件模板");
        }
    }

    /**
     * Checks columns 1, 3, 4 and 5 for blanks, then checks the difference reason. A short row or a
     * non-numeric quantity falls to the generic catch and gets the template-format message.
     */
    private void val2(List<String> cells) {
        try {

            //商品基本信息
            if(StringUtils.isBlank(cells.get(1))){
                throw new FscBusinessException("191025", SKU_MAP.get(1));
            }
            if(StringUtils.isBlank(cells.get(3))){
                throw new FscBusinessException("191025", SKU_MAP.get(3));
            }
            if(StringUtils.isBlank(cells.get(4))){
                throw new FscBusinessException("191025", SKU_MAP.get(4));
            }
            if(StringUtils.isBlank(cells.get(5))){
                throw new FscBusinessException("191025", SKU_MAP.get(5));
            }
            BigDecimal num = new BigDecimal(cells.get(4));
            BigDecimal num1 = new BigDecimal(cells.get(5));
            // compareTo ignores scale, so "2" and "2.00" count as equal. For quantities 3 and 2,
            // column 6 must hold a reason.
            if(num.compareTo(num1) != 0 && StringUtils.isBlank(cells.get(6))){
                throw new FscBusinessException("191025", SKU_MAP.get(6));
            }
        }catch (FscBusinessException e) {
            throw e;
        }catch (Exception e) {
            throw new FscBusinessException("191025", "上传文件格式有误，请上传正确的文件模板");
        }
    }

    /**
     * 根据url获取文件
     *
     * @param fileUrl url
     * @return 写入下载内容的临时文件
     */
    public File getExcelFileByUrl(String fileUrl) {
        //下载内容缓冲
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        BufferedOutputStream stream = null;
        InputStream inputStream = null;
        File file = null;
        try {
            // Only URLs starting with "https" trigger dealHttps before the download; "http" URLs
            // skip it.
            if (fileUrl.startsWith("https")) {
                //对https下载的处理
                dealHttps();
            }
            log.info("请求读 {}", fileUrl);
            //链接含下载前缀时,提取存储的相对路径
            String requestUri = null;
            // Example: ".../downloadFile/fsc%2Fa.xlsx" yields "fsc%2Fa.xlsx", which is decoded to
            // "fsc/a.xlsx". A URL without the marker is used whole as the path.
            if (fileUrl.contains(downloadFile)) {
                requestUri = fileUrl.substring(fileUrl.indexOf(downloadFile) + downloadFile.length());
            } else {
                requestUri = fileUrl;
            }
            // URLDecoder also turns "+" into a space, so a literal plus in a stored name must
            // arrive as "%2B".
            String path = URLDecoder.decode(requestUri, "utf-8");
            if (path.startsWith("/")) {
                path = path.substring(1);
            }
            log.info("替换后的路径 {} ", path);
            inputStream = fileClient.downLoadToInputStream(path);
            // The whole download is buffered in memory before anything is written to disk.
            byte[] buffer = new byte[1024];
            int len = 0;
            while ((len = inputStream.read(buffer)) != -1) {
                outStream.write(buffer, 0, len);
            }
            // The temp file always gets the ".xlsx" suffix and a name starting with "file",
            // whatever the source format.
            file = File.createTempFile("file", ".xlsx");
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            stream = new BufferedOutputStream(fileOutputStream);
            stream.write(outStream.toByteArray());
        } catch (Exception e) {
            // Any exception during download or writing becomes code 198888, and the cause is only
            // logged.
            log.error("url转文件失败：", e);
            throw new FscBusinessException("198888", "url转文件失败");
        } finally {
            // Closing stream flushes the buffered bytes into the temp file, so the file is
            // complete only after this block. Close errors are ignored so they cannot replace the
            // returned file or the thrown exception.
            try {
				if (inputStream != null) {
					inputStream.close();
				}
                if(stream!=null){
                    stream.close();
                }
                outStream.close();
            } catch (Exception e) {
            }
        }
        return file;
    }

    /**
     * 设置https默认连接使用平台默认的证书和主机名校验
     */
    private void dealHttps() throws NoSuchAlgorithmException, KeyManagementException {
        // init with three nulls uses the default key managers, trust managers and SecureRandom. A
        // session timeout of 0 means cached server sessions have no time limit. Setting the
        // default socket factory affects every HttpsURLConnection created afterwards in the JVM.
        SSLContext sc = SSLContext.getInstance("SSL");
        SSLSessionContext sslsc = sc.getServerSessionContext();
        sslsc.setSessionTimeout(0);
        sc.init(null, null, null);
        HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
    }

    static {
        // Static initializers run in textual order. This block writes the same keys with the same
        // texts as the two blocks above.
        ORDER_MAP.put(1, "【序号】为空，请勿删除或修改模板内容");
        ORDER_MAP.put(2, "【订单编号】为空，请勿删除或修改模板内容");
        ORDER_MAP.put(3, "【验收单号】为空，请勿删除或修改模板内容");
        ORDER_MAP.put(4, "【验收单金额（元）】为空，请勿删除或修改模板内容");
        ORDER_MAP.put(5, "【供应商可结算金额（元）】为空，红色列标题为必填项");
        ORDER_MAP.put(6, "【下单时间】为空，请勿删除或修改模板内容");
        ORDER_MAP.put(7, "【确认到货时间】为空，请勿删除或修改模板内容");
        ORDER_MAP.put(8, "【采购单位】为空，请勿删除或修改模板内容");
        ORDER_MAP.put(9, "【下单人/下单人账号】为空，请勿删除或修改模板内容");
        ORDER_MAP.put(10, "【订单状态】为空，请勿删除或修改模板内容");


        SKU_MAP.put(1, "【商品编码】为空，请勿删除或修改模板内容");
        SKU_MAP.put(2, "【商品名称】为空，请勿删除或修改模板内容");
        SKU_MAP.put(3, "【单价（元）】为空，请勿删除或修改模板内容");
        SKU_MAP.put(4, "【数量】为空，请勿删除或修改模板内容");
        SKU_MAP.put(5, "【供应商可结算数量】为空，红色列标题为必填项");
        SKU_MAP.put(6, "【差异原因】为空，数量不一致时，差异原因为必填项");
        SKU_MAP.put(7, "【总金额（元）】为空，请勿删除或修改模板内容");
        SKU_MAP.put(8, "【单位】为空，请勿删除或修改模板内容");
        SKU_MAP.put(9, "【规格】为空，请勿删除或修改模板内容");
        SKU_MAP.put(10, "【型号】为空，请勿删除或修改模板内容");
    }

    static {
        // This block gives several keys different texts, for example keys 3 and 4 for other
        // amounts and key 10 for a shipment number. The block at the end of the file runs after it
        // and puts the earlier texts back.
        ORDER_MAP.put(1,"【序号】为空，请勿删除或修改模板内容");
        ORDER_MAP.put(2,"【订单编号】为空，请勿删除或修改模板内容");
        ORDER_MAP.put(3,"【商城可结算金额（元）】为空，请勿删除或修改模板内容");
        ORDER_MAP.put(4,"【商户可结算金额（元）】为空，红色列标题为必填项");
        ORDER_MAP.put(5,"【下单时间】为空，请勿删除或修改模板内容");
        ORDER_MAP.put(6,"【确认到货时间】为空，请勿删除或修改模板内容");
        ORDER_MAP.put(7,"【采购单位】为空，请勿删除或修改模板内容");
        ORDER_MAP.put(8,"【下单人/下单人账号】为空，请勿删除或修改模板内容");
        ORDER_MAP.put(9,"【订单状态】为空，请勿删除或修改模板内容");
        ORDER_MAP.put(10,"【发货单号】为空，请勿删除或修改模板内容");

        SKU_MAP.put(1,"【商品编码】为空，请勿删除或修改模板内容");
        SKU_MAP.put(2,"【商品名称】为空，请勿删除或修改模板内容");
        SKU_MAP.put(3,"【单价（元）】为空，请勿删除或修改模板内容");
        SKU_MAP.put(4,"【数量】为空，请勿删除或修改模板内容");
        SKU_MAP.put(5,"【供应商可结算数量】为空，红色列标题为必填项");
        SKU_MAP.put(6,"【差异原因】为空，数量不一致时，差异原因为必填项");
        SKU_MAP.put(7,"【单位】为空，请勿删除或修改模板内容");
        SKU_MAP.put(8,"【总金额（元）】为空，请勿删除或修改模板内容");
    }

    /**
     * Checks columns 2 to 5 the same way val does, with the same two-level catch; its messages
     * come from ORDER_MAP as the last static block leaves it.
     */
    private void val1(List<String> orderInfo){
        try {
            if(StringUtils.isBlank(orderInfo.get(2))){
                throw new FscBusinessException("191025",ORDER_MAP.get(2));
            }
            if(StringUtils.isBlank(orderInfo.get(3))){
                throw new FscBusinessException("191025",ORDER_MAP.get(3));
            }
            if(StringUtils.isBlank(orderInfo.get(4))){
                throw new FscBusinessException("191025",ORDER_MAP.get(4));
            }
            if(StringUtils.isBlank(orderInfo.get(5))){
                throw new FscBusinessException("191025", ORDER_MAP.get(5));
            }
        }catch (FscBusinessException e){
            throw  e;
        }catch (Exception e){
            throw  new FscBusinessException("191025", "上传文件格式有误，请上传正确的文件模板");
        }
    }

	/**
	 * The trailing colon gives an empty default when the property is missing. getExcelData skips
	 * any rewrite whose configured value is blank.
	 */
	@Value("${obs.accessUrl:}")
	private String accessUrl;

	@Value("${obs.fileUrl:}")
	private String obsFileUrl;

	@Value("${obs.extFileUrl:}")
	private String extObsFileUrl;

	private static final String EXCEL_XLS = "xls";

	private static final String EXCEL_XLSX = "xlsx";

	/**
	 *
	 * @param fileUrl 文件路径
	 * @param startIndex 开始解析索引
	 */
	public List<List<String>> getExcelData(String fileUrl, Integer startIndex){
		List<List<String>> data = new ArrayList<>();

		// The suffix is matched against the whole URL, so a URL with a query string after the file
		// name fails this check.
		if (!fileUrl.endsWith(EXCEL_XLS) && !fileUrl.endsWith(EXCEL_XLSX)) {
			throw new FscBusinessException("191025", "文件不是Excel");
		}
		InputStream inputStream = null;
		Workbook workbook = null;
		try {
			// 如果url还是包含老的url则换成新obs的url
			if (StringUtils.isNotBlank(obsFileUrl) && fileUrl.contains(obsFileUrl)) {
				fileUrl = fileUrl.replace(obsFileUrl,accessUrl);
			}
			// 如果包含外部obs地址，则替换为访问地址
			if (StringUtils.isNotBlank(extObsFileUrl) && fileUrl.contains(extObsFileUrl)) {
				// Both rewrites can apply in turn, with the second one working on the result of
				// the first.
				fileUrl = fileUrl.replace(extObsFileUrl,accessUrl);
			}
			log.debug("请求地址：{}",fileUrl);
			URL url = new URL(fileUrl);
			String path = url.getPath();
			if (path.startsWith("/")) {
				path = path.substring(1);
			}
			log.debug("请求地址PATH：{}",path);
			inputStream = fileClient.downLoadToInputStream(path);
			// ".xls" maps to HSSFWorkbook and ".xlsx" to XSSFWorkbook. Both constructors read the
			// whole stream, so closing it in the finally block does not affect the workbook.
			if (fileUrl.endsWith(EXCEL_XLS)) {
				workbook = new HSSFWorkbook(inputStream);
			}
			else if (fileUrl.endsWith(EXCEL_XLSX)) {
				workbook = new XSSFWorkbook(inputStream);
			}
		} catch (IOException e) {
			// Only IOException is mapped here; other runtime exceptions propagate unchanged.
			throw new FscBusinessException("191025", "下载文件失败");
		}finally {
			if(inputStream != null){
				try{
					inputStream.close();
				}catch(IOException e){
					log.debug("e------" + e);
				}
			}
		}
		if (inputStream == null) {
			throw new FscBusinessException("191025", "下载文件失败，返回结果为空");
		}
		if (workbook == null) {
			throw new FscBusinessException("191025", "创建Workbook失败");
		}
		Sheet sheet = workbook.getSheetAt(0);
		// Only the first sheet is read. startIndex is a 0-based row index, and getLastRowNum is
		// inclusive, hence the <= in the loop. Rows that do not exist come back null and are
		// skipped.
		for(int i = startIndex; i <= sheet.getLastRowNum(); i++){
			Row row = sheet.getRow(i);
			List<String> c = new ArrayList<>();
			if (row !=null) {
				// getLastCellNum is the last cell index plus one, so j covers every cell up to the
				// last, and missing cells in between become "".
				int end = row.getLastCellNum();
				// A row is kept only if column 1 or column 2 has text. Rows with content only in
				// other columns, such as column 0, are dropped.
				if ((row.getCell(1) != null && !"".equals(row.getCell(1).toString()))
						|| (row.getCell(2) != null && !"".equals(row.getCell(2).toString())) ) {
					for (int j = 0; j < end; j++) {
						Cell cell = row.getCell(j);
						if (cell == null) {
							c.add("");
						} else {
							Object obj = null;
							obj = getValue(cell);
							// A numeric cell gives the text of a double, for example "12345.0".
							// Formula, blank and other types reach the default branch, and the
							// resulting null becomes the string "null".
							c.add(String.valueOf(obj).trim());
						}
					}
					if (c.size() > 0){
						data.add(c);
					}
				}
			}
		}
		return data;
	}

	/**
	 * Maps a cell to its Java value by type: Boolean, the byte error code, Double or String. Every
	 * other type returns null.
	 */
	private static Object getValue(Cell cell) {
		Object obj = null;
		switch (cell.getCellType()) {
			case BOOLEAN:
				obj = cell.getBooleanCellValue();
				break;
			case ERROR:
				obj = cell.getErrorCellValue();
				break;
			case NUMERIC:
				obj = cell.getNumericCellValue();
				break;
			case STRING:
				obj = cell.getStringCellValue();
				break;
			default:
				break;
		}
		return obj;
	}

	static {
		// This is the last static initializer, so after class loading ORDER_MAP and SKU_MAP hold
		// these texts, which match the first block, for keys 1 to 10.
		ORDER_MAP.put(1,"【序号】为空，请勿删除或修改模板内容");
		ORDER_MAP.put(2,"【订单编号】为空，请勿删除或修改模板内容");
		ORDER_MAP.put(3,"【验收单号】为空，请勿删除或修改模板内容");
		ORDER_MAP.put(4,"【验收单金额（元）】为空，请勿删除或修改模板内容");
		ORDER_MAP.put(5,"【供应商可结算金额（元）】为空，红色列标题为必填项");
		ORDER_MAP.put(6,"【下单时间】为空，请勿删除或修改模板内容");
		ORDER_MAP.put(7,"【确认到货时间】为空，请勿删除或修改模板内容");
		ORDER_MAP.put(8,"【采购单位】为空，请勿删除或修改模板内容");
		ORDER_MAP.put(9,"【下单人/下单人账号】为空，请勿删除或修改模板内容");
		ORDER_MAP.put(10,"【订单状态】为空，请勿删除或修改模板内容");

		SKU_MAP.put(1,"【商品编码】为空，请勿删除或修改模板内容");
		SKU_MAP.put(2,"【商品名称】为空，请勿删除或修改模板内容");
		SKU_MAP.put(3,"【单价（元）】为空，请勿删除或修改模板内容");
		SKU_MAP.put(4,"【数量】为空，请勿删除或修改模板内容");
		SKU_MAP.put(5,"【供应商可结算数量】为空，红色列标题为必填项");
		SKU_MAP.put(6,"【差异原因】为空，数量不一致时，差异原因为必填项");
		SKU_MAP.put(7,"【总金额（元）】为空，请勿删除或修改模板内容");
		SKU_MAP.put(8,"【单位】为空，请勿删除或修改模板内容");
		SKU_MAP.put(9,"【规格】为空，请勿删除或修改模板内容");
		SKU_MAP.put(10,"【型号】为空，请勿删除或修改模板内容");
	}
}
