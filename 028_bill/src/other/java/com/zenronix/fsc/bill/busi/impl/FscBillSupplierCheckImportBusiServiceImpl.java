/*
 * Reads a supplier reconciliation spreadsheet from a URL, turns its rows into orders with their
 * item lines, and sends them all to the supplier check service in one request.
 * dealSupplierCheckImport loads the file through ExcelUtils and walks the rows. Each order row is
 * checked by val, the next row is skipped as an item header, and the following rows whose first
 * cell is empty are collected as items and checked by val2. A blank required cell or a non-success
 * reply raises FscBusinessException 193014, and nothing reaches the check service unless every row
 * passes.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.bill.busi.api.FscBillSupplierCheckBusiService;
import com.zenronix.fsc.bill.busi.api.FscBillSupplierCheckImportBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillSupplierCheckBusiOrderItemBO;
import com.zenronix.fsc.bill.busi.bo.FscBillSupplierCheckBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillSupplierCheckBusiRspBO;
import com.zenronix.fsc.bill.busi.bo.FscBillSupplierCheckImportBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillSupplierCheckImportBusiRspBO;
import com.zenronix.fsc.bo.RelOrderItemBO;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.util.ExcelUtils;
import com.zenronix.fsc.util.FileUtils;

import java.io.File;
import java.io.FileInputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.http.entity.ContentType;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

@Service
public class FscBillSupplierCheckImportBusiServiceImpl implements FscBillSupplierCheckImportBusiService {
    private static final Logger                        log            = LoggerFactory.getLogger(FscBillSupplierCheckImportBusiServiceImpl.class);
    
    @Autowired
    private FscBillSupplierCheckBusiService fscBillSupplierCheckBusiService;
    
    /**
     * Error messages keyed by column position; val fetches the key equal to the order column it
     * found blank, using only keys 2 to 5, and LinkedHashMap keeps insertion order.
     */
    public static final Map<Integer, String> ORDER_MAP              = new LinkedHashMap<>(10);
    /**
     * Same scheme for item rows; val2 uses keys 1 and 3 to 6.
     */
    public static final Map<Integer, String> SKU_MAP                = new LinkedHashMap<>(10);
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
        SKU_MAP.put(6,"【差异原因】为空，红色列标题为必填项");
        SKU_MAP.put(7,"【总金额（元）】为空，请勿删除或修改模板内容");
        SKU_MAP.put(8,"【单位】为空，请勿删除或修改模板内容");
        SKU_MAP.put(9,"【规格】为空，请勿删除或修改模板内容");
        SKU_MAP.put(10,"【型号】为空，请勿删除或修改模板内容");
    }
    @Override
    public FscBillSupplierCheckImportBusiRspBO dealSupplierCheckImport(FscBillSupplierCheckImportBusiReqBO reqBO){
    	FscBillSupplierCheckImportBusiRspBO rspBO = new FscBillSupplierCheckImportBusiRspBO();
    	// Called before the try, so a failure while fetching the file is not turned into the
    	// 193014 error by the catch below.
    	File file = FileUtils.getExcelFileByUrl(reqBO.getFileUrl());
    	List<List<String>> excelData = new ArrayList<>();
    	try {
            FileInputStream fileInputStream = new FileInputStream(file);
			// ExcelUtils.getExcelData takes a MultipartFile, so the local file is wrapped in a
			// MockMultipartFile with an octet-stream content type.
			MultipartFile multipartFile = new MockMultipartFile(
	        		"excel" + file.getName(),
	        		file.getName(), 
	        		ContentType.APPLICATION_OCTET_STREAM.toString(),
	                fileInputStream);
    		excelData = ExcelUtils.getExcelData(multipartFile, 2);
    		if (log.isDebugEnabled()) {
                log.debug("读取的excel数据:{}", JSON.toJSONString(excelData));
            }
		} catch (Exception e) {
			log.error("获取文件失败", e);
            throw new FscBusinessException("193014", "获取文件失败");
		}
    	List<FscBillSupplierCheckBusiOrderItemBO> busiOrderItemBos = new ArrayList<>();
    	int size = excelData.size();
    	// rows consumed by one order: its own row, the item header row, then its item rows
    	int orderItems = 2;
    	// Example: order row at index 0, header at 1, items at 2 and 3, next order at 4; the inner
    	// loop counts two items, orderItems becomes 4, and i jumps from 0 to 4.
    	for(int i = 0; i < size; i = i+orderItems){
    		// Reset for each order so the step taken after this pass counts only this order's
    		// rows; a row skipped below therefore moves the index on by two.
    		orderItems = 2;
    		List<String> excelDatum = excelData.get(i);
    		if("".equals(excelDatum.get(0))){
    			continue;
    		}
    		FscBillSupplierCheckBusiOrderItemBO orderItemBo = new FscBillSupplierCheckBusiOrderItemBO();
    		// Rejects blank order columns 2 to 5 before they are parsed; a cell that is filled but
    		// not numeric still throws NumberFormatException from the BigDecimal constructor, not
    		// a business error.
    		val(excelDatum);
    		orderItemBo.setOrderCode(excelDatum.get(2));
    		orderItemBo.setAcceptOrderCode(excelDatum.get(3));
    		orderItemBo.setAmount(new BigDecimal(excelDatum.get(4)));
    		orderItemBo.setRelAmount(new BigDecimal(excelDatum.get(5)));
    		List<RelOrderItemBO> relOrderItemBos = new ArrayList<>();
    		// Starts at i+2 to pass over the item header row, and stops at the first row whose
    		// first cell is filled, which is taken as the next order.
    		for(int j = i+2; j < size; j++){
    			if(!"".equals(excelData.get(j).get(0))){
    				break;
    			}
    			orderItems++;
    			RelOrderItemBO relOrderItemBO = new RelOrderItemBO();
    			List<String> cells = excelData.get(j);
    			// Item columns 1 and 3 to 6 must not be blank and column 2 is never read; column 1
    			// is parsed as a Long SKU id, so non-numeric text throws NumberFormatException.
    			val2(cells);
    			relOrderItemBO.setSkuId(Long.valueOf(cells.get(1)));
    			relOrderItemBO.setPrice(new BigDecimal(cells.get(3)));
    			relOrderItemBO.setNum(new BigDecimal(cells.get(4)));
    			relOrderItemBO.setOtherNum(new BigDecimal(cells.get(5)));
    			relOrderItemBO.setRemark(cells.get(6));
    			relOrderItemBos.add(relOrderItemBO);
    		}
    		orderItemBo.setRelOrderitemList(relOrderItemBos);
    		busiOrderItemBos.add(orderItemBo);
    	}
    	FscBillSupplierCheckBusiReqBO busiReqBO = new FscBillSupplierCheckBusiReqBO();
    	busiReqBO.setOrderId(reqBO.getOrderId());
    	busiReqBO.setSupplierId(reqBO.getSupplierId());
    	busiReqBO.setRelOrderList(busiOrderItemBos);
    	busiReqBO.setUserId(reqBO.getUserId());
    	busiReqBO.setUserName(reqBO.getUserName());
    	// "0000" is the only reply code treated as success; any other code surfaces the service's
    	// own description under code 193014.
    	FscBillSupplierCheckBusiRspBO busiRspBO = fscBillSupplierCheckBusiService.dealSupplierCheck(busiReqBO, "1");
    	if(!"0000".equals(busiRspBO.getRespCode())){
    		throw new FscBusinessException("193014",busiRspBO.getRespDesc());
    	}
        // No setters are called on this response; success is signalled by returning without an
        // exception.
        return rspBO;
    }

    /**
     * Throws on the first whitespace-only or empty cell among order columns 2 to 5, checked in
     * that order; other columns are not checked.
     */
    private void val(List<String> excelDatum) {
    	if (StringUtils.isBlank(excelDatum.get(2))) {
            throw new FscBusinessException("193014", ORDER_MAP.get(2));
        }
    	if (StringUtils.isBlank(excelDatum.get(3))) {
            throw new FscBusinessException("193014", ORDER_MAP.get(3));
        }
    	if (StringUtils.isBlank(excelDatum.get(4))) {
            throw new FscBusinessException("193014", ORDER_MAP.get(4));
        }
    	if (StringUtils.isBlank(excelDatum.get(5))) {
            throw new FscBusinessException("193014", ORDER_MAP.get(5));
        }
    }

    /**
     * Throws on the first blank among item columns 1, 3, 4, 5 and 6, checked in that order, with
     * the SKU_MAP message for that column.
     */
    private void val2(List<String> cells) {
    	if (StringUtils.isBlank(cells.get(1))) {
            throw new FscBusinessException("193014", SKU_MAP.get(1));
        }
    	if (StringUtils.isBlank(cells.get(3))) {
            throw new FscBusinessException("193014", SKU_MAP.get(3));
        }
    	if (StringUtils.isBlank(cells.get(4))) {
            throw new FscBusinessException("193014", SKU_MAP.get(4));
        }
    	if (StringUtils.isBlank(cells.get(5))) {
            throw new FscBusinessException("193014", SKU_MAP.get(5));
        }
    	if (StringUtils.isBlank(cells.get(6))) {
            throw new FscBusinessException("193014", SKU_MAP.get(6));
        }
    }
}
