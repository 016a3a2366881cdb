/*
 * Imports a supplier's reconciliation spreadsheet for one settlement order and hands the parsed
 * orders to the supplier-check business service. The request is validated, the Excel file is
 * downloaded through the file client after configured URL prefixes are swapped for the access URL,
 * and the first sheet is flattened into lists of trimmed cell strings. The endpoint then walks
 * those lists as order blocks, each an order row followed by an item title row and item rows,
 * checks them with val and val2, and builds one order entry with its item list. Format, download
 * and service failures are raised as business exceptions with code 191025.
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
import com.zenronix.fsc.util.FscDuplicateCommitLimit;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.bill.ability.api.FscBillSupplierCheckImportAbilityService")
public class FscBillSupplierCheckImportAbilityServiceImpl implements FscBillSupplierCheckImportAbilityService {

	private static final Logger log = LoggerFactory.getLogger(FscBillSupplierCheckImportAbilityServiceImpl.class);

	/**
	 * The three OBS URLs default to empty strings, and an empty value switches its replacement in
	 * getExcelData off.
	 */
	@Value("${obs.accessUrl:}")
	private String accessUrl;

	@Value("${obs.fileUrl:}")
	private String obsFileUrl;

	@Value("${obs.extFileUrl:}")
	private String extObsFileUrl;

	@Autowired
	private FileClient fileClient;

	/**
	 * Matched with endsWith on the whole URL, both to accept the file and to choose the workbook
	 * class.
	 */
	private static final String EXCEL_XLS = "xls";
	private static final String EXCEL_XLSX = "xlsx";

	@Autowired
	private FscBillSupplierCheckImportBusiService fscBillSupplierCheckImportBusiService;

	@Autowired
	private FscBillSupplierCheckBusiService fscBillSupplierCheckBusiService;

	@FscDuplicateCommitLimit
	@PostMapping(value = "dealSupplierCheckImport")
	public FscBillSupplierCheckImportAbilityRspBO dealSupplierCheckImport(@RequestBody FscBillSupplierCheckImportAbilityReqBO reqBO) {

		// 入参校验
		verification(reqBO);

		// Reading starts at sheet row index 2, so the first two sheet rows are never read.
		List<List<String>> excelData = getExcelData(reqBO.getFileUrl(), 2);

		// The guard keeps the whole sheet from being serialized to JSON when debug logging is off.
		if (log.isDebugEnabled()) {
			log.debug("读取的excel数据:{}", JSON.toJSONString(excelData));
		}

		// No kept rows at all, for example a sheet holding only its header rows, is reported as a
		// wrong file format.
		if (CollectionUtils.isEmpty(excelData)) {
			throw new FscBusinessException("191025", "传入文件格式错误！请仔细核对后重新上传。");
		}

		List<FscBillSupplierCheckBusiOrderItemBO> busiOrderItemBos = new ArrayList<>();

		int size = excelData.size();
		// The step of 3 adds to the one increment per item row: an order at list index 0 with
		// items at 2 and 3 leaves i at 2, so the next pass reads index 5 and index 4 is passed
		// over. A list at a step position with an empty first column is skipped.
		for (int i = 0; i < size; i+=3) {
			List<String> excelDatum = excelData.get(i);
			// Only a missing cell gives an empty string; a blank-typed cell gives the text "null"
			// and such a row is treated as an order row.
			if (!"".equals(excelDatum.get(0))) {
				// 首列有值的行为订单信息行，其后一行为商品标题，再往后为商品行
				FscBillSupplierCheckBusiOrderItemBO orderItemBo = new FscBillSupplierCheckBusiOrderItemBO();
				// Order columns used are 2 order code, 3 acceptance order code, 4 amount and 5
				// settleable amount; val checks only that they are non-blank, so a non-numeric
				// amount still throws NumberFormatException at the parse.
				val(excelDatum);
				orderItemBo.setOrderCode(excelDatum.get(2) );
				orderItemBo.setAcceptOrderCode(excelDatum.get(3));
				orderItemBo.setAmount(new BigDecimal(excelDatum.get(4)));
				orderItemBo.setRelAmount(new BigDecimal(excelDatum.get(5)));
				List<RelOrderItemBO> relOrderItemBos = new ArrayList<>();
				// 解析订单商品信息
				for (int j = i+2; j != size; j++) {
					if (!"".equals(excelData.get(j).get(0))) {
						break;
					}
					RelOrderItemBO relOrderItemBO = new RelOrderItemBO();
					List<String> cells = excelData.get(j);
					// Item columns used are 1 SKU id, 3 price, 4 quantity, 5 settleable quantity
					// and 6 difference reason.
					val2(cells);
					// Numeric cells arrive as double text, so 1001 comes in as "1001.0";
					// BigDecimal with longValueExact turns it back into 1001, while 1001.5 throws
					// ArithmeticException.
					relOrderItemBO.setSkuId(new BigDecimal(cells.get(1)).longValueExact());
					relOrderItemBO.setPrice(new BigDecimal(cells.get(3)));
					relOrderItemBO.setNum(new BigDecimal(cells.get(4)));
					relOrderItemBO.setOtherNum(new BigDecimal(cells.get(5)));
					relOrderItemBO.setRemark(cells.get(6));
					relOrderItemBos.add(relOrderItemBO);
					// Advances i once per consumed item row, which the outer loop's step of 3 then
					// adds to.
					i++;
				}

				orderItemBo.setRelOrderitemList(relOrderItemBos);
				busiOrderItemBos.add(orderItemBo);
			}
		}


		// Also raised when rows were read but none at a step position had a value in column 0.
		if (CollectionUtils.isEmpty(busiOrderItemBos)) {
			throw new FscBusinessException("191025", "传入文件格式错误！请仔细核对后重新上传。");
		}


		FscBillSupplierCheckBusiReqBO busiReqBO = new FscBillSupplierCheckBusiReqBO();
		busiReqBO.setOrderId(reqBO.getOrderId());
		busiReqBO.setSupplierId(reqBO.getSupplierId());
		busiReqBO.setRelOrderList(busiOrderItemBos);
		// Any response code other than "0000" is raised with the service's own description;
		// success returns an empty response.
		FscBillSupplierCheckBusiRspBO busiRspBO = fscBillSupplierCheckBusiService.dealSupplierCheck(busiReqBO,"1");
		if (! "0000".equals(busiRspBO.getRespCode())) {
			throw new FscBusinessException("191025", busiRspBO.getRespDesc());
		}
		return new FscBillSupplierCheckImportAbilityRspBO();

	}

	/**
	 *
	 * @param fileUrl 文件路径
	 * @param startIndex 开始解析索引
	 */
	public List<List<String>> getExcelData(String fileUrl, Integer startIndex){
		List<List<String>> data = new ArrayList<>();

		// The extension check runs on the URL as given, before any prefix rewrite or download.
		if (!fileUrl.endsWith(EXCEL_XLS) && !fileUrl.endsWith(EXCEL_XLSX)) {
			throw new FscBusinessException("191025", "文件不是Excel");
		}
		InputStream inputStream = null;
		Workbook workbook = null;
		try {
			// 如果url还是包含老的url则换成新obs的url
			if (StringUtils.isNotEmpty(obsFileUrl) && fileUrl.contains(obsFileUrl)) {
				fileUrl = fileUrl.replace(obsFileUrl,accessUrl);
			}
			// 如果包含外部obs地址，则替换为访问地址
			if (StringUtils.isNotEmpty(extObsFileUrl) && fileUrl.contains(extObsFileUrl)) {
				fileUrl = fileUrl.replace(extObsFileUrl,accessUrl);
			}
			log.debug("请求地址：{}",fileUrl);
			// Only the URL path, without its leading slash, is passed to the file client; host and
			// query string are dropped.
			URL url = new URL(fileUrl);
			String path = url.getPath();
			if (path.startsWith("/")) {
				path = path.substring(1);
			}
			log.debug("请求地址PATH：{}",path);
			inputStream = fileClient.downLoadToInputStream(path);
			// Both workbook constructors read the whole stream, so closing it in the finally block
			// leaves the workbook usable.
			if (fileUrl.endsWith(EXCEL_XLS)) {
				workbook = new HSSFWorkbook(inputStream);
			}
			else if (fileUrl.endsWith(EXCEL_XLSX)) {
				workbook = new XSSFWorkbook(inputStream);
			}
		} catch (IOException e) {
			// Any IOException, whether from a malformed URL, the download or workbook parsing,
			// becomes the same download failure.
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
		// The inclusive bound is the count of defined rows, not the last row index; rows absent
		// from the sheet come back null and are skipped.
		for(int i = startIndex; i <= sheet.getPhysicalNumberOfRows(); i++){
			Row row = sheet.getRow(i);
			List<String> c = new ArrayList<>();
			if (row !=null) {
				// getLastCellNum is one past the last cell index, so each list covers columns 0 up
				// to the last defined cell and lists can differ in length.
				int end = row.getLastCellNum();
				// Rows with nothing in both column 1 and column 2 are dropped and never reach the
				// block walk.
				if ((row.getCell(1) != null && !"".equals(row.getCell(1).toString()))
						|| (row.getCell(2) != null && !"".equals(row.getCell(2).toString())) ) {
					for (int j = 0; j < end; j++) {
						Cell cell = row.getCell(j);
						if (cell == null) {
							// A missing cell keeps its column position as an empty string.
							c.add("");
						} else {
							Object obj = null;
							obj = getValue(cell);
							// getValue returns null for blank, formula and other cell types, and
							// String.valueOf then gives the text "null".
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
	 * Numeric cells come back as double, so integers and dates both become decimal numbers.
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

	/**
	 * Only fileUrl, orderId and supplierId are required here; a whitespace-only fileUrl is not
	 * rejected by this check.
	 */
	private void verification (FscBillSupplierCheckImportAbilityReqBO reqBO) {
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
	 * Keys are column indices of the order row, so val reports ORDER_MAP.get(n) when column n is
	 * blank.
	 */
	public static final Map<Integer,String> ORDER_MAP = new LinkedHashMap<>(10);
	/**
	 * Keys are column indices of an item row, used the same way by val2.
	 */
	public static final Map<Integer,String> SKU_MAP = new LinkedHashMap<>(10);

	static {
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

	/**
	 * Any other exception, such as IndexOutOfBoundsException for an order row shorter than six
	 * cells, becomes the generic template error, while the column-specific messages pass through
	 * unchanged.
	 */
	private void val (List<String> excelDatum){
		try {
			if (StringUtils.isBlank(excelDatum.get(2))) {
				throw new FscBusinessException("191025",ORDER_MAP.get(2));
			}
			if (StringUtils.isBlank(excelDatum.get(3))) {
				throw new FscBusinessException("191025",ORDER_MAP.get(3));
			}
			if (StringUtils.isBlank(excelDatum.get(4))) {
				throw new FscBusinessException("191025",ORDER_MAP.get(4));
			}
			if (StringUtils.isBlank(excelDatum.get(5))) {
				throw new FscBusinessException("191025",ORDER_MAP.get(5));
			}
		}catch (FscBusinessException e) {
			throw e;
		}catch (Exception e) {
			throw new FscBusinessException("191025","上传文件格式有误，请上传正确的文件模板");
		}

	}
	/**
	 * Quantities are compared with compareTo, so 2 and 2.0 count as equal and need no reason; only
	 * when they differ must column 6 hold one. A non-numeric quantity fails the comparison and
	 * becomes the generic template error.
	 */
	private void val2 (List<String> cells) {

		try {
			if (StringUtils.isBlank(cells.get(1))) {
				throw new FscBusinessException("191025",SKU_MAP.get(1));
			}
			if (StringUtils.isBlank(cells.get(3))) {
				throw new FscBusinessException("191025",SKU_MAP.get(3));
			}
			if (StringUtils.isBlank(cells.get(4))) {
				throw new FscBusinessException("191025",SKU_MAP.get(4));
			}
			if (StringUtils.isBlank(cells.get(5))) {
				throw new FscBusinessException("191025",SKU_MAP.get(5));
			}
			if (new BigDecimal(cells.get(4)).compareTo(new BigDecimal(cells.get(5))) != 0) {
				if (StringUtils.isBlank(cells.get(6))) {
					throw new FscBusinessException("191025",SKU_MAP.get(6));
				}
			}
		}catch (FscBusinessException e) {
			throw e;
		}catch (Exception e) {
			throw new FscBusinessException("191025","上传文件格式有误，请上传正确的文件模板");
		}


	}

}
