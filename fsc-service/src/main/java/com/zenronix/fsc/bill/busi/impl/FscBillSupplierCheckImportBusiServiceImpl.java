/*
 * Imports a supplier's reconciliation spreadsheet and submits it for supplier check confirmation.
 * getExcelFileByUrl downloads the file through the file client into a temp .xlsx file.
 * dealSupplierCheckImport reads its rows with ExcelUtils, groups each order row with the SKU rows
 * that follow it, checks required cells with val and val2, and passes the assembled order list to
 * the supplier-check service. ORDER_MAP and SKU_MAP hold the messages those checks throw. Failed
 * validation, download, read or downstream response each ends with a FscBusinessException.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.file.FileClient;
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

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.math.BigDecimal;
import java.net.URLDecoder;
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

import com.zenronix.fsc.util.FileUtils;
import org.apache.commons.compress.utils.IOUtils;
@Service
public class FscBillSupplierCheckImportBusiServiceImpl implements FscBillSupplierCheckImportBusiService {

    private final static Logger log = LoggerFactory.getLogger(FscBillSupplierCheckImportBusiServiceImpl.class);

    @Autowired
    private FscBillSupplierCheckBusiService fscBillSupplierCheckBusiService;

    /**
     * Marker segment in a file URL; getExcelFileByUrl keeps only the text after it as the storage
     * path.
     */
    private final String downloadFile = "/downloadFile/";

    @Autowired
    private FileClient fileClient;

    /**
     * Messages for blank cells in an order row; each key equals the cell index checked, and val
     * uses keys 2 to 5.
     */
    public static final Map<Integer, String> ORDER_MAP = new LinkedHashMap<Integer, String>(10);

    /**
     * Messages for blank cells in a SKU row, keyed by cell index; val2 uses keys 1, 3, 4, 5 and 6.
     */
    public static final Map<Integer, String> SKU_MAP = new LinkedHashMap<Integer, String>(10);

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

    /**
     * Runs download, parse and submit in that order; the downstream call happens only after every
     * row has been checked, so one bad cell rejects the whole file.
     */
    @Override
    public FscBillSupplierCheckImportBusiRspBO dealSupplierCheckImport(FscBillSupplierCheckImportBusiReqBO reqBO) {
        //读完后进行解析进行对账确认
        File file = getExcelFileByUrl(reqBO.getFileUrl());
        List<List<String>> result;
        try {
            FileInputStream fileInputStream = new FileInputStream(file);
            // The temp file is wrapped as a MultipartFile because that is the type
            // ExcelUtils.getExcelData takes.
            MultipartFile multipartFile = new MockMultipartFile("excel" + file.getName(), file.getName(), ContentType.APPLICATION_OCTET_STREAM.toString(), fileInputStream);
            result = ExcelUtils.getExcelData(multipartFile,2);
            if(log.isDebugEnabled()){
                log.debug("读取的excel数据:{}", JSON.toJSONString(result));
            }
        } catch (Exception e) {
            log.error("获取文件失败",e);
            // Every failure while opening or reading the workbook gets the same code and message;
            // the cause appears only in the log.
            throw new FscBusinessException("193014","获取文件失败");
        }
        //参数组装
        List<FscBillSupplierCheckBusiOrderItemBO> busiOrderItemBos = new ArrayList<>();
        int size = result.size();
        int orderItems;
        // i advances by orderItems, which is 2 plus the SKU rows consumed. Trace: order row at 0,
        // rows 2 and 3 with empty first cell, next order at 4; j stops at 4, orderItems becomes 4,
        // so the next pass starts at 4. The row right after an order row is never read.
        for (int i = 0; i < size; i = i+orderItems) {
            orderItems = 2;
            List<String> excelDatum = result.get(i);
            // A row at position i whose first cell is empty is not treated as an order; it is
            // passed over and i moves on by 2.
            if (!"".equals(excelDatum.get(0))) {
                FscBillSupplierCheckBusiOrderItemBO orderItemBo = new FscBillSupplierCheckBusiOrderItemBO();
                val(excelDatum);
                orderItemBo.setOrderCode(excelDatum.get(2));
                orderItemBo.setAcceptOrderCode(excelDatum.get(3));
                // new BigDecimal throws NumberFormatException for non-numeric text; that is not
                // caught here, so it does not become a FscBusinessException.
                orderItemBo.setAmount(new BigDecimal(excelDatum.get(4)));
                orderItemBo.setRelAmount(new BigDecimal(excelDatum.get(5)));
                List<RelOrderItemBO> relOrderItemBos = new ArrayList<>();
                //查看下一行sku是否为空，如果为空就放在一起
                int j= i+2;
                while ( j < size && "".equals(result.get(j).get(0))){
                    RelOrderItemBO relOrderItemBO = new RelOrderItemBO();
                    List<String> cells = result.get(j);
                    val2(cells);
                    //放参数
                    relOrderItemBO.setSkuId(Long.valueOf(cells.get(1)));
                    relOrderItemBO.setPrice(new BigDecimal(cells.get(3)));
                    relOrderItemBO.setNum(new BigDecimal(cells.get(4)));
                    relOrderItemBO.setOtherNum(new BigDecimal(cells.get(5)));
                    relOrderItemBO.setRemark(cells.get(6));
                    //放入relOrderItemBos
                    relOrderItemBos.add(relOrderItemBO);
                    j += 1;
                    orderItems += 1;
                }
                // An order with no SKU rows is still added, with an empty list.
                orderItemBo.setRelOrderitemList(relOrderItemBos);
                busiOrderItemBos.add(orderItemBo);
            }
        }
        FscBillSupplierCheckBusiReqBO busiReqBO = new FscBillSupplierCheckBusiReqBO();
        busiReqBO.setOrderId(reqBO.getOrderId());
        busiReqBO.setSupplierId(reqBO.getSupplierId());
        busiReqBO.setRelOrderList(busiOrderItemBos);
        busiReqBO.setUserId(reqBO.getUserId());
        busiReqBO.setUserName(reqBO.getUserName());

        // The second argument is the literal "1"; only the response code "0000" is treated as
        // success.
        FscBillSupplierCheckBusiRspBO busiRspBO = fscBillSupplierCheckBusiService.dealSupplierCheck(busiReqBO,"1");
        if (!"0000".equals(busiRspBO.getRespCode())) {
            throw new FscBusinessException("193014", busiRspBO.getRespDesc());
        }

        return new FscBillSupplierCheckImportBusiRspBO();
    }

    /**
     * 订单基础属性校验
     *
     * @param excelDatum 行集合
     */
    private void val(List<String> excelDatum) {
        //订单编号为空，请勿删除或修改模板内容
        if (StringUtils.isBlank(excelDatum.get(2))) {
            throw new FscBusinessException("193014", ORDER_MAP.get(2));
        }
        //验收单号为空，请勿删除或修改模板内容
        if (StringUtils.isBlank(excelDatum.get(3))) {
            throw new FscBusinessException("193014", ORDER_MAP.get(3));
        }
        //验收单金额为空，请勿删除或修改模板内容
        if (StringUtils.isBlank(excelDatum.get(4))) {
            throw new FscBusinessException("193014", ORDER_MAP.get(4));
        }
        //供应商可结算金额为空，红色列标题为必填项
        if (StringUtils.isBlank(excelDatum.get(5))) {
            throw new FscBusinessException("193014", ORDER_MAP.get(5));
        }
    }

    /**
     * Checks the required SKU cells in index order and throws on the first blank one; cells 2 and
     * 7 to 10 are not checked.
     */
    private void val2(List<String> cells) {
        //【商品编码】为空，请勿删除或修改模板内容
        if (StringUtils.isBlank(cells.get(1))) {
            throw new FscBusinessException("193014", SKU_MAP.get(1));
        }
        //【单价（元）】为空，请勿删除或修改模板内容
        if (StringUtils.isBlank(cells.get(3))) {
            throw new FscBusinessException("193014", SKU_MAP.get(3));
        }
        //【数量】为空，请勿删除或修改模板内容
        if (StringUtils.isBlank(cells.get(4))) {
            throw new FscBusinessException("193014", SKU_MAP.get(4));
        }
        //【供应商可结算数量】为空，红色列标题为必填项
        if (StringUtils.isBlank(cells.get(5))) {
            throw new FscBusinessException("193014", SKU_MAP.get(5));
        }
        //【差异原因】为空，红色列标题为必填项
        if (StringUtils.isBlank(cells.get(6))) {
            throw new FscBusinessException("193014", SKU_MAP.get(6));
        }
    }

    public File getExcelFileByUrl(String fileUrl) {
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        BufferedOutputStream stream = null;
        InputStream inputStream = null;
        File file = null;
        try {
            log.info("请求读 {}", fileUrl);
            String requestUri =null;
            // Example: "files/downloadFile/%2Fbills%2Fa.xlsx" becomes "%2Fbills%2Fa.xlsx", decodes
            // to "/bills/a.xlsx", then loses the leading slash to give "bills/a.xlsx". A URL
            // without the marker is decoded whole.
            if (fileUrl.contains(downloadFile)) {
                requestUri = fileUrl.substring(fileUrl.indexOf(downloadFile) + downloadFile.length());
            }else {
                requestUri = fileUrl;
            }
            String s = URLDecoder.decode(requestUri, "utf-8");
            if (s.startsWith("/")) {
                s = s.substring(1);
            }
            log.info("替换后的路径 {} ", s);
            inputStream = fileClient.downLoadToInputStream(s);
            // 转换成器ByteArrayOutputStream流
            byte[] buffer = new byte[1024];
            int len = 0;
            while ((len = inputStream.read(buffer)) != -1) {
                outStream.write(buffer, 0, len);
            }
            //转成文件
            file = File.createTempFile("file", ".xlsx");
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            stream = new BufferedOutputStream(fileOutputStream);
            // With a small download the bytes may still sit in the BufferedOutputStream buffer
            // here; they reach the file when stream.close() in the finally block flushes it.
            stream.write(outStream.toByteArray());
        } catch (Exception e) {
            log.error("url转文件失败：", e);
            throw new FscBusinessException("198888", "url转文件失败");
        } finally {
            // Close failures are swallowed so they do not replace the returned file or an
            // exception already thrown.
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (stream != null) {
                    stream.close();
                }
                outStream.close();
            } catch (Exception ignore) {

            }
        }
        return file;
    }

       // 供应商订单详情描述

    static {

        // 供应商主订单与关联关系描述
        ORDER_MAP.put(1, "【序号】为空，请勿删除或修改模板内容");
        // Runs after the first initializer; each put reuses an existing key and replaces its
        // value, so both maps still hold ten entries.
        ORDER_MAP.put(2, "【订单编号】为空，请勿删除或修改模板内容");
        ORDER_MAP.put(3, "【验收单号】为空，请勿删除或修改模板内容");
        ORDER_MAP.put(4, "【验收单金额（元）】为空，请勿删除或修改模板内容");
        ORDER_MAP.put(5, "【供应商可结算金额（元）】为空，红色列标题为必填项");
        ORDER_MAP.put(6, "【下单时间】为空，请勿删除或修改模板内容");
        ORDER_MAP.put(7, "【确认到货时间】为空，请勿删除或修改模板内容");
        ORDER_MAP.put(8, "【采购单位】为空，请勿删除或修改模板内容");
        ORDER_MAP.put(9, "【下单人/下单人账号】为空，请勿删除或修改模板内容");
        ORDER_MAP.put(10, "【订单状态】为空，请勿删除或修改模板内容");

        // 供应商订单详情描述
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

    static {
        
        // Same keys again; the values left in the maps come from this block, kept in the insertion
        // order set by the first block.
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
}
