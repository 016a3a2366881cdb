/*
 * Imports reconciliation detail rows from an uploaded Excel file and sends them to the import
 * service in one call. Each data row of the first sheet becomes an item with supplier name,
 * external order id and amount. When the service answers with code "0001", its validation messages
 * are written into a new column of the same workbook, which is uploaded through FileClient so its
 * path can be returned. Any exception in this flow is logged and reported in the response as code
 * 8888 rather than thrown.
 */
package com.zenronix.fsc.settle.controller.rest;

import com.ohaotian.plugin.file.FileClient;
import com.zenronix.fsc.settle.busi.api.ReconcilitionDetailImportRedisAddBusiService;
import com.zenronix.fsc.settle.busi.api.bo.ReconcilitionDetailImportAddReqBO;
import com.zenronix.fsc.settle.busi.api.bo.ReconcilitionDetailImportAddRspBO;
import com.zenronix.fsc.settle.busi.api.bo.ReconcilitionDetailImportRedisAddItemReqBO;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

@RestController
@RequestMapping("/fsc/import")
public class ReconcilitionDetailImportController {

	private static Logger LOGGER = LoggerFactory.getLogger(ReconcilitionDetailImportController.class);

	private static final String EXPORT_ERROR_EXCEL_TITLE = "错误信息";

	private final ReconcilitionDetailImportRedisAddBusiService reconcilitionDetailImportBusiService;

	private final FileClient fileClient;

	public ReconcilitionDetailImportController(ReconcilitionDetailImportRedisAddBusiService reconcilitionDetailImportBusiService, FileClient fileClient) {
		this.reconcilitionDetailImportBusiService = reconcilitionDetailImportBusiService;
		this.fileClient = fileClient;
	}

	@RequestMapping("/reconciliationDetail")
	public ReconcilitionDetailImportAddRspBO reconcilitionDetailImportAdd(HttpServletResponse response
			, @RequestParam("file") MultipartFile file ) {

		ReconcilitionDetailImportAddRspBO rspBO = new ReconcilitionDetailImportAddRspBO();

		String excelFileName = file.getOriginalFilename();
		// Only a name ending in lowercase "xlsx" opens as XSSF; every other name, ".xls" included,
		// is read in the older binary format.
		boolean isE2007 = false;
		String e07Suffix = "xlsx";
		if(excelFileName.endsWith(e07Suffix)){
			isE2007 = true;
		}
		try (InputStream input = file.getInputStream()) {
			Workbook wb;
			if(isE2007){
				wb = new XSSFWorkbook(input);
			}else{
				wb = new HSSFWorkbook(input);
			}
			ReconcilitionDetailImportAddReqBO reqBO = new ReconcilitionDetailImportAddReqBO();
			reqBO.setReconcilitionDetailImportRedisAddReqBOList(excelToReqBOList(wb));
			rspBO = reconcilitionDetailImportBusiService.addReconcilitionDetailImportRedis(reqBO);
			// Only this code triggers the annotated copy; any other response from the service is
			// returned as it came.
			if("0001".equals(rspBO.getRespCode())){
				//1.设置响应头
				response.setContentType("application/json;charset=UTF-8");
				// The name is encoded with the platform default charset and decoded as UTF-8, so
				// it comes through unchanged when that default is UTF-8.
				String fileName = new String(excelFileName.getBytes(), StandardCharsets.UTF_8);//中文乱码设置
				//写是数据：就是修改workbook， 刷新数据
				exportExcel(wb,rspBO.getValidateMessages());
				String fileUrl = getErrorFileName(wb,fileName);
				rspBO.setErrorFilePath(fileUrl);
			}
		} catch (Exception e) {
			LOGGER.error("对账信息导入服务异常", e);
			// If the failure happens after the service returned, its response object is kept and
			// only the code and description are overwritten.
			rspBO.setRespCode("8888");
			rspBO.setRespDesc("对账信息导入服务异常");
		}
		return rspBO;
	}

	private List<ReconcilitionDetailImportRedisAddItemReqBO> excelToReqBOList(Workbook wb){
		List<ReconcilitionDetailImportRedisAddItemReqBO> reqBOList = new ArrayList<>();
		try {
			Sheet sheet = wb.getSheetAt(0);
			Iterator<Row> rows = sheet.rowIterator();
			int count = 0;
			while (rows.hasNext()) {
				Row row = rows.next();
				// The first row the iterator yields is skipped as the header; the iterator returns
				// only rows that exist in the sheet.
				if (count < 1) {
					count++;
					continue;
				}
				ReconcilitionDetailImportRedisAddItemReqBO itemReqBO = new ReconcilitionDetailImportRedisAddItemReqBO();
				if (null != row) {
					itemReqBO.setSupplierName(getCellValue(row.getCell(0)));
					// A numeric cell such as 12345 arrives as "12345.0", which this turns back
					// into "12345".
					itemReqBO.setExtOrderId(getCellValue(row.getCell(1)).replace(".0",""));
					if(StringUtils.isNotBlank(getCellValue(row.getCell(2)))){
						// A blank amount leaves outAmt unset, while text that is not a plain
						// decimal, such as "12,5" or "abc", sets it to null instead of failing the
						// import.
						if(isDecimalNumber(getCellValue(row.getCell(2)))){
							itemReqBO.setOutAmt(new BigDecimal(getCellValue(row.getCell(2))));
						}else {
							itemReqBO.setOutAmt(null);
						}
					}
					reqBOList.add(itemReqBO);
				}
			}
		} catch (Exception e) {
			// Errors are logged and rethrown, so the service never receives a partial list.
			LOGGER.error("结算对账导入服务-新增异常："+e);
			throw new IllegalStateException("结算对账导入服务-新增异常", e);
		}
		return reqBOList;
	}

	/**
	 * Never returns null: a null or blank cell gives "". A numeric cell gives its plain decimal
	 * text without exponent, for example "3.5" or "100.0".
	 */
	private String getCellValue(Cell cell) {
		Object result = "";
		if (cell != null) {
			switch (cell.getCellType()) {
				case STRING:
					result = cell.getStringCellValue();
					break;
				case NUMERIC:
					result = BigDecimal.valueOf(cell.getNumericCellValue()).toPlainString();
					break;
				case BOOLEAN:
					result = cell.getBooleanCellValue();
					break;
				case FORMULA:
					try {
						// getStringCellValue throws for a formula with a numeric result; the
						// fallback String.valueOf can give exponent text such as "1.0E7", unlike
						// the NUMERIC branch.
						result = cell.getStringCellValue();
					} catch (IllegalStateException e) {
						result = String.valueOf(cell.getNumericCellValue());
					}
					break;
				case ERROR:
					result = cell.getErrorCellValue();
					break;
				case BLANK:
					break;
				default:
					break;
			}
		}
		return result.toString();
	}

	private boolean isDecimalNumber(String number){
		// Accepts "-42", "12.", "12.50", "0.05", ".0", "0.0" and "0", but rejects leading-zero
		// integers such as "007" and exponent forms such as "1E5".
		boolean isInt = Pattern.compile("^-?[1-9]\\d*$").matcher(number).find();
		boolean isDouble = Pattern.compile("^-?([1-9]\\d*\\.\\d*|0\\.\\d*[1-9]\\d*|0?\\.0+|0)$").matcher(number).find();
		return isInt || isDouble;
	}

	private void exportExcel(Workbook wb,List<String> errMsgList){
		// 如果验证通过，未进行修改操作，直接返回
		if(errMsgList==null || errMsgList.isEmpty()){
			return;
		}
		Sheet sheet = wb.getSheetAt(0);
		//添加错误信息字段列
		// 在第一行添加一个字段列：错误信息
		Row titleRow = sheet.getRow(0);
		// The header goes into the seventh column of the first row, replacing any cell already
		// there.
		titleRow.createCell(6).setCellValue(EXPORT_ERROR_EXCEL_TITLE);
		// 添加每一行的字段错误信息，忽略第一行标题行不需要添加错误信息
		for (int i = 0; i<errMsgList.size();i++) {
			// Message i lands on sheet row i + 1, which is the i-th data row when data rows run
			// unbroken from the second row; a null message leaves that row unmarked.
			Row row = sheet.getRow(i+1);
			if(null != errMsgList.get(i)) {
				row.createCell(6).setCellValue(errMsgList.get(i));
			}
		}
	}

	private String getErrorFileName(Workbook wb,String fileName){
		String fileUrl = null;
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		try {
			// The whole workbook is written to memory and then uploaded with "fsc" as the first
			// argument and the original file name; the value the client returns becomes
			// errorFilePath.
			wb.write(os);
		} catch (IOException e) {
			e.printStackTrace();
		}
		byte[] content = os.toByteArray();
		InputStream is = new ByteArrayInputStream(content);
		fileUrl = fileClient.uploadFileByInputStream("fsc", fileName, is);
		return fileUrl;
	}

}
