/*
 * Imports a supplier reconciliation spreadsheet and hands it to the supplier check business
 * service. The handler checks the request, downloads the Excel file from its URL and wraps it as a
 * multipart file so the Excel reader can parse it into rows of cell strings. It then walks those
 * rows in blocks. Each block has an order row whose first cell is filled, a skipped row, and item
 * rows whose first cell is empty; val and val2 check each row before it is mapped. The collected
 * orders go to dealSupplierCheck together with the order, supplier and tenant ids. Any response
 * code other than "0000" is rethrown as a business error.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.bill.ability.api.FscBillSupplierCheckImportIntegrationAbilityService;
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
import com.zenronix.fsc.util.FileUtils;
import com.zenronix.fsc.util.FscDuplicateCommitLimit;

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
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillSupplierCheckImportIntegrationAbilityService")
public class FscBillSupplierCheckImportIntegrationAbilityServiceImpl implements FscBillSupplierCheckImportIntegrationAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscBillSupplierCheckImportIntegrationAbilityServiceImpl.class);
    @Autowired
    private FscBillSupplierCheckImportBusiService fscBillSupplierCheckImportBusiService;
    @Autowired
    private FscBillSupplierCheckBusiService fscBillSupplierCheckBusiService;

    /**
     * Messages for missing cells, keyed from 1 to 10. This class reads only keys 2 to 5 of
     * ORDER_MAP and keys 1, 3, 4, 5 and 6 of SKU_MAP, and the key is not the column index it
     * reports on.
     */
    public static final Map<Integer,String> ORDER_MAP=new LinkedHashMap<>(10);
    public static final Map<Integer,String> SKU_MAP=new LinkedHashMap<>(10);
    static{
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
     * 供应商对账 -导入Excel
     */
    @FscDuplicateCommitLimit
    @PostMapping("dealSupplierCheckImport")
    @Override
    public FscBillSupplierCheckImportAbilityRspBO dealSupplierCheckImport(@RequestBody FscBillSupplierCheckImportAbilityReqBO fscBillSupplierCheckImportAbilityReqBO) {
        // This runs before any download, so a missing fileUrl, orderId or supplierId fails with
        // code 191000 without fetching the file.
        verification(fscBillSupplierCheckImportAbilityReqBO);
        File file = FileUtils.getExcelFileByUrl(fscBillSupplierCheckImportAbilityReqBO.getFileUrl());
        List<List<String>> excelData;
        try {
            FileInputStream fis = new FileInputStream(file);
            // The downloaded local file is wrapped as a MockMultipartFile because
            // ExcelUtils.getExcelData reads from a MultipartFile; its field name is "excel"
            // followed by the file name.
            MultipartFile multipartFile = new MockMultipartFile("excel" + file.getName(),file.getName(),
                    ContentType.APPLICATION_OCTET_STREAM.toString(), fis);
            excelData = ExcelUtils.getExcelData(multipartFile, 2);
            if (log.isDebugEnabled()) {
                log.debug("读取的excel数据:{}", JSON.toJSONString(excelData));
            }
        } catch (Exception e) {
            log.error("获取文件失败", e);
            throw new FscBusinessException("191025", "获取文件失败");
        }
        // An empty or null result means the sheet had no readable rows and is treated as a wrong
        // file format.
        if (CollectionUtils.isEmpty(excelData)) {
            throw new FscBusinessException("191025", "传入文件格式错误！请仔细核对后重新上传。");
        }

        List<FscBillSupplierCheckBusiOrderItemBO> fscBillSupplierCheckBusiOrderItemBOS=new ArrayList<>();
        int size = excelData.size();
        // rows per order block: order row, header row and one row per sku
        int orderItems;
        // The step is recomputed in every pass as 3 plus the number of item rows read. For
        // example, with an order row at i=0 and item rows at 2 and 3, orderItems ends at 5 and the
        // next pass starts at row 5. A row whose first cell is "" at position i is not an order
        // row and moves the loop on by exactly 3.
        for(int i=0;i<size;i+=orderItems){
            orderItems=3;
            List<String> cellStringList = excelData.get(i);
            if(!"".equals(cellStringList.get(0))){
                FscBillSupplierCheckBusiOrderItemBO fscBillSupplierCheckBusiOrderItemBO=new FscBillSupplierCheckBusiOrderItemBO();
                val(cellStringList);
                // Column 2 holds the order code and column 1 the acceptance order code. val only
                // checks columns 1 to 4 for blankness, so a non-numeric amount in column 3 or 4
                // makes the BigDecimal constructor throw NumberFormatException here.
                fscBillSupplierCheckBusiOrderItemBO.setOrderCode(cellStringList.get(2));
                fscBillSupplierCheckBusiOrderItemBO.setAcceptOrderCode(cellStringList.get(1));
                fscBillSupplierCheckBusiOrderItemBO.setAmount(new BigDecimal(cellStringList.get(3)));
                fscBillSupplierCheckBusiOrderItemBO.setRelAmount(new BigDecimal(cellStringList.get(4)));
                List<RelOrderItemBO> relOrderItemBOS =new ArrayList<>();
                // Item rows start two rows below the order row and continue while the first cell
                // is "". The first row with a filled first cell, or the end of the data, ends the
                // block. If an order has no such rows, its item list stays empty and the order is
                // still added.
                for(int j=i+2;j < size && "".equals(excelData.get(j).get(0));j++){
                    RelOrderItemBO  relOrderItemBO =new RelOrderItemBO();
                    List<String> cellStringList2 = excelData.get(j);
                    val2(cellStringList2);
                    // The SKU id comes from column 11, so every item row must have at least 12
                    // cells; val2 turns a shorter row into the generic template error.
                    relOrderItemBO.setSkuId(Long.valueOf(cellStringList2.get(11)));
                    relOrderItemBO.setPrice(new BigDecimal(cellStringList2.get(2)));
                    relOrderItemBO.setNum(new BigDecimal(cellStringList2.get(3)));
                    relOrderItemBO.setOtherNum(new BigDecimal(cellStringList2.get(4)));
                    relOrderItemBO.setRemark(cellStringList2.get(5));
                    relOrderItemBOS.add(relOrderItemBO);
                    orderItems++;
                }
                fscBillSupplierCheckBusiOrderItemBO.setRelOrderitemList(relOrderItemBOS);
                fscBillSupplierCheckBusiOrderItemBOS.add(fscBillSupplierCheckBusiOrderItemBO);
            }
        }
        // This fires when the sheet has rows but none has a filled first cell at the positions the
        // loop visits.
        if (CollectionUtils.isEmpty(fscBillSupplierCheckBusiOrderItemBOS)) {
            throw new FscBusinessException("191025", "传入文件格式错误！请仔细核对后重新上传。");
        }

        FscBillSupplierCheckBusiReqBO fscBillSupplierCheckBusiReqBO =new FscBillSupplierCheckBusiReqBO();
        fscBillSupplierCheckBusiReqBO.setOrderId(fscBillSupplierCheckImportAbilityReqBO.getOrderId());
        fscBillSupplierCheckBusiReqBO.setSupplierId(fscBillSupplierCheckImportAbilityReqBO.getSupplierId());
        fscBillSupplierCheckBusiReqBO.setRelOrderList(fscBillSupplierCheckBusiOrderItemBOS);
        fscBillSupplierCheckBusiReqBO.setSysTenantId(fscBillSupplierCheckImportAbilityReqBO.getSysTenantId());
        // The request carries the order and supplier ids already checked in verification, but
        // sysTenantId is copied without any check.
        FscBillSupplierCheckBusiRspBO fscBillSupplierCheckBusiRspBO =fscBillSupplierCheckBusiService.dealSupplierCheck(fscBillSupplierCheckBusiReqBO, "1");
        // Only the exact code "0000" counts as success; otherwise the service's own description
        // becomes the message of a 191025 error.
        if(!"0000".equals(fscBillSupplierCheckBusiRspBO.getRespCode())){
            throw new FscBusinessException("191025", fscBillSupplierCheckBusiRspBO.getRespDesc());
        }
        return new FscBillSupplierCheckImportAbilityRspBO();
    }

    /**
     * The URL is rejected when null or empty, but a URL of only spaces passes this check.
     */
    private void verification(FscBillSupplierCheckImportAbilityReqBO fscBillSupplierCheckImportAbilityReqBO){
        if(null==fscBillSupplierCheckImportAbilityReqBO.getFileUrl() || "".equals(fscBillSupplierCheckImportAbilityReqBO.getFileUrl())){
            throw new FscBusinessException("191000", "入参[fileUrl]为空");
        }
        if(null==fscBillSupplierCheckImportAbilityReqBO.getOrderId()){
            throw new FscBusinessException("191000", "入参[orderId]为空");
        }
        if(null==fscBillSupplierCheckImportAbilityReqBO.getSupplierId()){
            throw new FscBusinessException("191000", "入参[supplierId]为空");
        }
    }

    /**
     * Checks run in a fixed order (order code, acceptance code, amount, settlable amount), so only
     * the first blank cell is reported. An IndexOutOfBoundsException from a short row falls into
     * the generic catch and becomes the template error.
     */
    private void val(List<String> cellStringList) {
        try {
            if(StringUtils.isBlank(cellStringList.get(2))){
                throw new FscBusinessException("191025",ORDER_MAP.get(2));
            }
            if(StringUtils.isBlank(cellStringList.get(1))){
                throw new FscBusinessException("191025",ORDER_MAP.get(3));
            }
            if(StringUtils.isBlank(cellStringList.get(3))){
                throw new FscBusinessException("191025",ORDER_MAP.get(4));
            }
            if(StringUtils.isBlank(cellStringList.get(4))){
                throw new FscBusinessException("191025",ORDER_MAP.get(5));
            }
        }catch (FscBusinessException e){
            // The business exception is rethrown as it is so the specific message is not replaced
            // by the generic handler below.
            throw e;
        }catch (Exception e){
            throw new FscBusinessException("191025","上传文件格式有误，请上传正确的文件模板");
        }
    }

    /**
     * Validates one item row, checking SKU id, price, quantity and settlable quantity in that
     * order before the remark rule.
     */
    private void val2(List<String> cellStringList2) {
        try {
            if(StringUtils.isBlank(cellStringList2.get(11))){
                throw new FscBusinessException("191025",SKU_MAP.get(1));
            }
            if(StringUtils.isBlank(cellStringList2.get(2))){
                throw new FscBusinessException("191025",SKU_MAP.get(3));
            }
            if(StringUtils.isBlank(cellStringList2.get(3))){
                throw new FscBusinessException("191025",SKU_MAP.get(4));
            }
            if(StringUtils.isBlank(cellStringList2.get(4))){
                throw new FscBusinessException("191025",SKU_MAP.get(5));
            }
            // The two quantities are compared with compareTo, so "2" and "2.00" count as equal and
            // need no remark, while "2" against "1" does. A non-numeric quantity throws
            // NumberFormatException, which the catch below turns into the template error.
            if(new BigDecimal(cellStringList2.get(3)).compareTo(new BigDecimal(cellStringList2.get(4)))!=0){
                if(StringUtils.isBlank(cellStringList2.get(5))){
                    throw new FscBusinessException("191025",SKU_MAP.get(6));
                }
            }
        }catch (FscBusinessException e){
            throw e;
        }catch (Exception e){
            throw new FscBusinessException("191025","上传文件格式有误，请上传正确的文件模板");
        }
    }
}
