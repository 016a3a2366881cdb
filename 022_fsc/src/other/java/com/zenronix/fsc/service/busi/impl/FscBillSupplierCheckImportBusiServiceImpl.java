/*
 * Reads a supplier reconciliation spreadsheet from a URL and turns it into one supplier check
 * request. dealSupplierCheckImport downloads the file and wraps it as a MultipartFile for
 * ExcelUtils. It then walks the rows in groups: an order row with a filled first cell, one row it
 * skips, and the rows after that with an empty first cell as that order's SKU lines. val and val2
 * reject blank required cells using texts from ORDER_MAP and SKU_MAP. The parsed orders go to
 * FscBillSupplierCheckBusiService in one call, and any response code other than "0000" becomes an
 * FscBusinessException.
 */
package com.zenronix.fsc.service.busi.impl;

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

/**
 * 描述：供应商对账导入 BUSI实现
 */
@Service
public class FscBillSupplierCheckImportBusiServiceImpl implements FscBillSupplierCheckImportBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscBillSupplierCheckImportBusiServiceImpl.class);

    @Autowired
    private FscBillSupplierCheckBusiService fscBillSupplierCheckBusiService;

    /**
     * Error texts for blank order-row cells, keyed by column index; val reads only keys 2 to 5.
     */
    public static final Map<Integer, String> ORDER_MAP = new LinkedHashMap<>(10);
    /**
     * Error texts for blank SKU-row cells, keyed by column index; val2 reads keys 1 and 3 to 6.
     */
    public static final Map<Integer, String> SKU_MAP = new LinkedHashMap<>(10);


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
        SKU_MAP.put(1, "【商品编码】为空，请勿删除或修改模板内容");
        SKU_MAP.put(2, "【商品名称】为空，请勿删除或修改模板内容");
        SKU_MAP.put(3, "【单价（元）】为空，请勿删除或修改模板内容");
        SKU_MAP.put(4, "【数量】为空，请勿删除或修改模板内容");
        SKU_MAP.put(5, "【供应商可结算数量】为空，红色列标题为必填项");
        SKU_MAP.put(6, "【差异原因】为空，红色列标题为必填项");
        SKU_MAP.put(7, "【总金额（元）】为空，请勿删除或修改模板内容");
        SKU_MAP.put(8, "【单位】为空，请勿删除或修改模板内容");
        SKU_MAP.put(9, "【规格】为空，请勿删除或修改模板内容");
        SKU_MAP.put(10, "【型号】为空，请勿删除或修改模板内容");
    }

    @Override
    public FscBillSupplierCheckImportBusiRspBO dealSupplierCheckImport(FscBillSupplierCheckImportBusiReqBO reqBO) {
        // This call sits outside the try, so a failure to fetch the file is not turned into the
        // 188668 error below.
        File file = FileUtils.getExcelFileByUrl(reqBO.getFileUrl());
        List<List<String>> excelData;
        // Any exception while opening or parsing the sheet, including an ExcelUtils failure, is
        // logged and rethrown as code 188668, so excelData is always assigned after this block.
        try (FileInputStream fileInputStream = new FileInputStream(file)) {
            MultipartFile multipartFile = new MockMultipartFile("excel" + file.getName(),
                    file.getName(), ContentType.APPLICATION_OCTET_STREAM.toString(), fileInputStream);
            excelData = ExcelUtils.getExcelData(multipartFile, 2);
            if (log.isDebugEnabled()) {
                log.debug("读取的excel数据:{}", JSON.toJSONString(excelData));
            }
        } catch (Exception e) {
            log.error("获取文件失败", e);
            throw new FscBusinessException("188668", "获取文件失败");
        }
        List<FscBillSupplierCheckBusiOrderItemBO> busiOrderItemBos = new ArrayList<>();

        int size = excelData.size();
        // i advances by the size of each order group, not by one; e.g. an order at row 0 with SKU
        // rows at 2 and 3 ends with orderItems 4, so the next order is read at row 4.
        for (int i = 0; i < size; ) {
            // Counts the order row plus the row right after it, which is never parsed.
            int orderItems = 2;
            List<String> excelDatum = excelData.get(i);
            // Only an exactly empty first cell matches here, not whitespace; such a row moves two
            // rows ahead, the same step as an order with no SKU lines.
            if ("".equals(excelDatum.get(0))) { // 唯一标识获取不到，则跳过
                i += orderItems;
                continue;
            }
            FscBillSupplierCheckBusiOrderItemBO orderItemBo = new FscBillSupplierCheckBusiOrderItemBO();
            // Blank cells in columns 2 to 5 throw here, but non-numeric amounts fail in the
            // BigDecimal constructors with NumberFormatException, which is not wrapped as
            // FscBusinessException.
            val(excelDatum);
            orderItemBo.setOrderCode(excelDatum.get(2));
            orderItemBo.setAcceptOrderCode(excelDatum.get(3));
            orderItemBo.setAmount(new BigDecimal(excelDatum.get(4)));
            orderItemBo.setRelAmount(new BigDecimal(excelDatum.get(5)));

            List<RelOrderItemBO> relOrderItemBos = new ArrayList<>();
            // SKU lines start two rows below the order row, skipping the row right after it.
            int j = i + 2;
            // The loop runs while j < size, so an order row near the end of the sheet simply has
            // no SKU rows read.
            while (j < size) {
                // The first later row with a non-empty first cell ends this order's SKU lines and
                // becomes the next order row.
                if (!"".equals(excelData.get(j).get(0))) {
                    break;
                }
                RelOrderItemBO relOrderItemBO = new RelOrderItemBO();
                List<String> cells = excelData.get(j);
                val2(cells);
                // Column 1 must parse as a long, or NumberFormatException propagates; column 2 is
                // not read.
                relOrderItemBO.setSkuId(Long.valueOf(cells.get(1)));
                relOrderItemBO.setPrice(new BigDecimal(cells.get(3)));
                relOrderItemBO.setNum(new BigDecimal(cells.get(4)));
                relOrderItemBO.setOtherNum(new BigDecimal(cells.get(5)));
                relOrderItemBO.setRemark(cells.get(6));
                relOrderItemBos.add(relOrderItemBO);
                j++;
                orderItems++;
            }
            orderItemBo.setRelOrderitemList(relOrderItemBos);
            busiOrderItemBos.add(orderItemBo);
            i += orderItems;
        }
        //供应商发起对账
        FscBillSupplierCheckBusiReqBO busiReqBO = new FscBillSupplierCheckBusiReqBO();
        busiReqBO.setOrderId(reqBO.getOrderId());
        busiReqBO.setSupplierId(reqBO.getSupplierId());
        busiReqBO.setRelOrderList(busiOrderItemBos);
        // All orders from the sheet go out in a single request, so this method returns normally
        // only if the service answers "0000" for the whole list.
        FscBillSupplierCheckBusiRspBO busiRspBO = fscBillSupplierCheckBusiService.dealSupplierCheck(busiReqBO, "1");
        if (!"0000".equals(busiRspBO.getRespCode())) {
            throw new FscBusinessException("188668", busiRspBO.getRespDesc());
        }
        return new FscBillSupplierCheckImportBusiRspBO();
    }

    /**
     * Checks the order row's required cells in order and throws code 188668 with the matching
     * ORDER_MAP text at the first blank or whitespace-only one.
     */
    private void val(List<String> excelDatum) {
        if (StringUtils.isBlank(excelDatum.get(2))) {
            throw new FscBusinessException("188668", ORDER_MAP.get(2));
        }
        if (StringUtils.isBlank(excelDatum.get(3))) {
            throw new FscBusinessException("188668", ORDER_MAP.get(3));
        }
        if (StringUtils.isBlank(excelDatum.get(4))) {
            throw new FscBusinessException("188668", ORDER_MAP.get(4));
        }
        if (StringUtils.isBlank(excelDatum.get(5))) {
            throw new FscBusinessException("188668", ORDER_MAP.get(5));
        }
    }

    /**
     * Checks the SKU row's required cells, columns 1 and 3 to 6 including the difference reason in
     * column 6, and throws code 188668 with the matching SKU_MAP text at the first blank one.
     */
    private void val2(List<String> cells) {
        if (StringUtils.isBlank(cells.get(1))) {
            throw new FscBusinessException("188668", SKU_MAP.get(1));
        }
        if (StringUtils.isBlank(cells.get(3))) {
            throw new FscBusinessException("188668", SKU_MAP.get(3));
        }
        if (StringUtils.isBlank(cells.get(4))) {
            throw new FscBusinessException("188668", SKU_MAP.get(4));
        }
        if (StringUtils.isBlank(cells.get(5))) {
            throw new FscBusinessException("188668", SKU_MAP.get(5));
        }
        if (StringUtils.isBlank(cells.get(6))) {
            throw new FscBusinessException("188668", SKU_MAP.get(6));
        }
    }
}
