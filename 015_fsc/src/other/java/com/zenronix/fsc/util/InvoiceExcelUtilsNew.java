/*
 * Parses an uploaded invoice workbook into FscInvoiceInfoBO objects, each carrying its line items.
 * dealExcel picks xls or xlsx parsing from the file name suffix and passes the stream to
 * explainExcel. explainExcel checks the sheet layout, groups the detail-sheet rows by invoice code
 * and number, and builds one invoice per group. Each spreadsheet row is turned into a property map
 * by arrayToMap, driven by a column-definition table, and mapToBean then copies that map onto a
 * bean. Finally each invoice's amounts are summed from its items.
 */
package com.zenronix.fsc.util;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.fsc.bo.FscInvoiceInfoBO;
import com.zenronix.fsc.bo.InvoiceItemBO;
import com.zenronix.fsc.exception.FscBusinessException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;

/**
 * descript : 发票开票 导入明细
 * */
public class InvoiceExcelUtilsNew {

	private static final Logger log = LoggerFactory.getLogger(InvoiceExcelUtilsNew.class);

	/**
	 * Expected sheet names by position. The first three must match exactly, and a fourth sheet is
	 * accepted only if it has the last name.
	 */
	public static final String sheetNames [] =  new String[]{"填写说明","结算单信息","开票明细","邮寄信息"};

	/**
	 * Suffixes tested by dealExcel. A name ending in xlsx does not end in xls, so the two checks
	 * cannot both match.
	 */
	public static final String EXCEL_XLS = "xls";
	public static final String EXCEL_XLSX = "xlsx";
	
	//FscInvoiceInfoBO
	public static final String notifiInMap [][] = new String [][]{
		{"fscOrderNo","A","S"},	
		{"invoiceTypeStr","B","S"},	
		{"buyName","C","S"},	
		{"taxNo","D","S"},	
		{"address","E","S"},	
		{"phone","F","S"},	
		{"bank","G","S"},	
		{"account","H","S"},	
		{"amt","I","D"},	
	};
	//InvoiceItemBO
	public static final String ivDetailInMap [][] = new String [][]{
		{"fscOrderNo","A","S"},	
		{"invoiceCode","B","S"},	
		{"invoiceNo","C","S"},	
		{"billDate","D","S"},	
		{"orderNo","E","L"},	
		{"purchaserName","E","L"},	
		{"identify","G","L"},	
		{"skuId","H","L"},	
		{"skuName","I","S"},	
		{"specModelFigureNo","J","S"},	
		{"unit","K","S"},	
		{"num","L","D"},	
		{"price","M","D"},	
		{"priceUntax","N","D"},	
		{"amt","O","D"},	
		{"untaxAmt","P","D"},	
		{"taxAmt","Q","D"},	
		{"taxRate","R","D"},	
	};

	//FscInvoiceInfoBO
	public static final String notifiOutMap [][] = new String [][]{
		{"fscOrderNo","A","S"},
		{"invoiceTypeStr","B","S"},
		{"buyName","C","S"},
		{"taxNo","D","S"},
		{"address","E","S"},
		{"phone","F","S"},
		{"bank","G","S"},
		{"account","H","S"},
		{"amt","I","D"},
	};
	//InvoiceItemBO
	public static final String ivDetailOutMap [][] = new String [][]{
		{"fscOrderNo","A","S"},
		{"invoiceCode","B","S"},
		{"invoiceNo","C","S"},
		{"billDate","D","S"},
		{"orderId","E","L"},
		{"identify","F","L"},
		{"skuId","G","L"},
		{"skuName","H","S"},
		{"specModelFigureNo","I","S"},
		{"unit","I","S"},
		{"num","K","D"},
		{"price","L","D"},
		{"priceUntax","M","D"},
		{"amt","N","D"},
		{"untaxAmt","O","D"},
		{"taxAmt","P","D"},
		{"taxRate","Q","D"},
	};

	/**
	 * Key under which the detail table stores the bill date. explainExcel reads it back from the
	 * map and sets it on the invoice as a string.
	 */
	public static final String BILL_DATE_KEY = "billDate";

	/**
	 * excel解析成bean
	 * @param is Excel数据流
	 * @param xlsx 是否是xlsx格式,xls=false,xlsx=true
	 * @return 待导入数据对象列表
	 */
	private static List<FscInvoiceInfoBO> explainExcel(InputStream is, boolean xlsx) {
        // If the workbook cannot be opened, isReady is false and parsing stops with a business
        // exception.
        ExcelFileUtils excel = new ExcelFileUtils(is, xlsx);
        if (!excel.isReady()) {
        throw new ZTBusinessException("无法解析Excel文件");
        }
// excel.getSheetCount() != 3) 兼容有邮寄信息的新模板 与 没有邮寄信息的老单
		if(excel.getSheetCount() == 4){
			// A four-sheet workbook passes only when its fourth sheet is the mailing-info sheet.
			// Any count other than three or four is rejected in the else branch.
			if( ! "邮寄信息".equals(excel.getSheetName(3)) && excel.getSheetCount() != 3 ){
				throw new ZTBusinessException("上传的Excel应该有"+3+"页");
			}
		} else if( excel.getSheetCount() != 3 ){
			throw new ZTBusinessException("上传的Excel应该有"+3+"页");
		}
// 校验前三页
        for (int i = 0; i < 3; i++) {
        	// Names are compared by position, so a renamed second sheet fails and the message
        	// reports it as page 2.
        	if( ! sheetNames[i].equals(excel.getSheetName(i)) ){
        		throw new ZTBusinessException("第"+(i+1)+"个数据页的名称["+excel.getSheetName(i)+"]与预期不符合,请不要修改模板文件的页名称" );
        	}
		}
        // Rows are read from the settlement-info sheet (index 1) and the invoice-detail sheet
        // (index 2), each starting at row index 1.
        List<String[]> sheet1dataRows = excel.readRows(1, 1, -1);
        List<String[]> dataRow = excel.readRows(2, 1, -1);
		//根据发票号码 分组
		Map<String, List<String[]>> stringListMap = dataRow.stream().collect(Collectors.groupingBy(
				strings ->
						strings[1] + strings[2]
		));
        //封装 invoice 对象
		List<FscInvoiceInfoBO> fscInvoiceInfoBOS = new ArrayList<>();
		// Each group holds the detail rows whose columns B and C concatenate to the same key. For
		// example, code 3100 and number 0012 give the key 31000012. The groups come from a
		// HashMap, so they are processed in no fixed order.
		for(List<String[]> dataRows : stringListMap.values()){
//封装基本信息
			Map<String, Object> map = new HashMap<>();
			// A scratch bean: the settlement-info fields are populated onto it first, and each
			// detail row then overwrites its own fields on it before it is copied.
			FscInvoiceInfoBO invoice = new FscInvoiceInfoBO();
			StringBuilder errorCollection = new StringBuilder();
			// Every settlement-info row is populated onto the same bean, so if there are several
			// rows, the last row's values win.
			for (int i = 0; i < sheet1dataRows.size(); i++) {
				String[] fields = sheet1dataRows.get(i);
				map.clear();
				// arrayToMap returns null when there was no error, and StringUtils.isBlank treats
				// null as blank.
				StringBuilder errorMsg = arrayToMap(fields, notifiInMap, map);
				if(!StringUtils.isBlank (errorMsg)){
					errorCollection.append(errorMsg.toString());
					break;
				}
				errorMsg = arrayToMap(fields, notifiInMap, map);
				if(!StringUtils.isBlank(errorMsg)){
					errorCollection.append(errorMsg.toString());
					break;
				}
				mapToBean(map, invoice);
			}
			// An error in the header data aborts the whole import with business code 198888.
			if(!StringUtils.isBlank(errorCollection)){
				throw new FscBusinessException("198888",errorCollection.toString());
			}
			if(log.isDebugEnabled()){
				log.debug("Excel载入的发票:{}",JSON.toJSONString(invoice));
			}
//封装明细
			List<FscInvoiceInfoBO> invoices = new ArrayList<>();
			// Keyed by invoiceCode-invoiceNo so that rows of the same invoice reuse one
			// FscInvoiceInfoBO. iv is assigned only when a new key first appears.
			Map<String, FscInvoiceInfoBO> existInvoiceMap = new HashMap<>();
			FscInvoiceInfoBO iv = null ;
			StringBuilder nullErrorMsg = new StringBuilder();
			// One item list per group. It is attached to the invoice created for the group, and
			// each row's item is appended through iv.
			List<InvoiceItemBO> invoiceItems = new ArrayList<>();
			for (int i = 0; i < dataRows.size(); i++) {
				String[] fields = dataRows.get(i);
				// Columns A, C and D (settlement number, invoice number, bill date) must not be
				// empty. Row numbers in the messages count from 1 within the group, so the third
				// row of a group is reported as 第3行.
				if(fields[0].length() == 0){
					nullErrorMsg.append("第"+(i+1)+"行结算单号不能为空。");
				}
				if(fields[2].length() == 0){
					nullErrorMsg.append("第"+(i+1)+"行发票号码不能为空。");
				}
				if(fields[3].length() == 0){
					nullErrorMsg.append("第"+(i+1)+"行开票日期不能为空。");
				}
				if(!StringUtils.isBlank(nullErrorMsg)){
					errorCollection.append(nullErrorMsg.toString());
					break;
				}

				// Clearing drops the header keys, so only detail-table values are populated below.
				// Header fields already set on invoice are kept.
				map.clear();
				StringBuilder errorMsg =arrayToMap(fields, ivDetailInMap, map);
				if(!StringUtils.isBlank(errorCollection)){
					errorCollection.append(errorMsg.toString());
					break;
				}
				// Detail fields such as invoiceCode and invoiceNo are written onto the scratch
				// invoice, which still holds header values for keys the detail table does not
				// define.
				mapToBean(map, invoice);

				Object billDate = map.get(BILL_DATE_KEY);
				// The bill date is set again explicitly as a string after populate.
				if(null != billDate){
					invoice.setBillDate(billDate.toString());
				}

				String ivNo = invoice.getInvoiceCode() + "-" + invoice.getInvoiceNo();
				if(!existInvoiceMap.containsKey(ivNo) ){
					iv = new FscInvoiceInfoBO();
					invoices.add(iv);
					// Spring BeanUtils copies matching properties, so the new invoice takes the
					// header values plus the first row's detail values. The item list is set after
					// the copy so that it is the group's list.
					BeanUtils.copyProperties(invoice,iv);
					existInvoiceMap.put(ivNo, iv);
					iv.setInvoiceItemBOS(invoiceItems);
				}
				// The same row is mapped again, and the resulting map is populated onto a new
				// InvoiceItemBO that is appended as a line item.
				errorMsg =arrayToMap(fields, ivDetailInMap, map);
				if(!StringUtils.isBlank(errorMsg)){
					errorCollection.append(errorMsg.toString());
					break;
				}
				InvoiceItemBO ivDetail = new InvoiceItemBO();
				mapToBean(map, ivDetail);
				iv.getInvoiceItemBOS().add(ivDetail);
			}
			if(!StringUtils.isBlank(errorCollection)){
				throw new FscBusinessException("198888",errorCollection.toString());
			}
			excel.close();

			// The invoice's totals are recomputed as sums over its items. For example, items with
			// amt 100 and 50 give amt 150, and untaxAmt and taxAmt are summed the same way.
			BigDecimal totalAmt = BigDecimal.ZERO ;
			BigDecimal untaxAmt = BigDecimal.ZERO ;
			BigDecimal taxAmt = BigDecimal.ZERO ;
			List<InvoiceItemBO> invoiceItemBOS = iv.getInvoiceItemBOS();
			for(InvoiceItemBO invoiceItemBO :invoiceItemBOS){
				totalAmt = totalAmt.add(invoiceItemBO.getAmt());
				untaxAmt = untaxAmt.add(invoiceItemBO.getUntaxAmt());
				taxAmt = taxAmt.add(invoiceItemBO.getTaxAmt());
			}
			iv.setAmt(totalAmt);
			iv.setUntaxAmt(untaxAmt);
			iv.setTaxAmt(taxAmt);
			fscInvoiceInfoBOS.add(iv);
		}

		return fscInvoiceInfoBOS;
	}

	/**
	 * 从点定位原则, 根据字段, 从数组数据源中获取数据, 封装到map 中
	 * @param datasource
	 * @param fieldDefine
	 * @param targetMap
	 */
	private static StringBuilder arrayToMap(String[] datasource, String[][] fieldDefine, Map<String, Object> targetMap){
		StringBuilder errorMsg = new StringBuilder();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		// Each definition row is {property name, column letter, type}. Type D becomes a
		// BigDecimal, T is parsed as a yyyy-MM-dd Date, and any other type, such as S or L, is
		// stored as the raw string. A row with an empty type is skipped.
		for(int j = 0; j<fieldDefine.length ; j++){
			String type = fieldDefine[j][2];
			if(type.length() == 0){
				continue;
			}

			// The column letter is converted to an array position by
			// ExcelFileUtils.cellNameToIndex.
			int idx  = ExcelFileUtils.cellNameToIndex(fieldDefine[j][1]) ;
			String fName = fieldDefine[j][0];
			log.debug("数据"+fName+datasource[idx]);
			//数字
			if("D".equals(type) && datasource[idx] != null){
				// An empty numeric cell is written back into the source array as "0", so a blank
				// amount becomes BigDecimal zero. A non-numeric string makes the BigDecimal
				// constructor throw NumberFormatException.
				if(datasource[idx].length() == 0){
					datasource[idx] = "0";
				}
				targetMap.put(fName, new BigDecimal(datasource[idx]));
			}else if("T".equals(type)){
				Date dt = null;
				try{
					// If a date fails to parse, a message is recorded and the remaining fields of
					// this row are not processed.
					dt = sdf.parse(datasource[idx]);
				}catch(Exception ignored){
					errorMsg.append("日期"+datasource[idx]+"格式有误。");
					break;
				}
				if(dt!=null){
					targetMap.put(fName, dt);
				}
			}else {
				targetMap.put(fName, datasource[idx]);
			}
		}
		// An empty message buffer is returned as null, which callers treat as success.
		if(null != errorMsg && errorMsg.length() <= 0){
			errorMsg = null ;
		}
		return errorMsg;
	}


	/**
	 * Commons BeanUtils.populate copies map entries onto same-named bean properties, converting
	 * types. Any exception is printed and swallowed, so a failed copy leaves the bean partly
	 * filled without stopping the import.
	 */
	private static void mapToBean(Map<String ,Object> map, Object bean){
		try {
			org.apache.commons.beanutils.BeanUtils.populate(bean, map);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * A name ending in neither suffix leaves xlsFlag false and is parsed as xls. A missing file
	 * becomes a business exception with code 198888.
	 */
	public static List<FscInvoiceInfoBO> dealExcel(File file){
		 try {
			 boolean xlsFlag = false;
		     InputStream is = new FileInputStream(file);
			 if (file.getName().endsWith(EXCEL_XLS)) {
				 xlsFlag = false;
			 } else if (file.getName().endsWith(EXCEL_XLSX)) {
				 xlsFlag = true;
			 }
			 return explainExcel(is, xlsFlag);
		 } catch (FileNotFoundException e) {
			 throw new FscBusinessException("198888","FileNotFound异常");
		 }

	}
}
