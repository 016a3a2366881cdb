/*
 * Imports a supplier's reconciliation spreadsheet and submits it to the supplier-check service.
 * The file is fetched by URL, wrapped as an in-memory multipart file and parsed into rows of cell
 * strings. The rows are then grouped into orders. A row whose first cell is non-empty is an order
 * row. The row right after it is skipped, and the following rows with an empty first cell are that
 * order's item rows. Required cells are checked by val and val2 before numbers are parsed. The
 * assembled list is passed on in one call, and a failure code from that call becomes a business
 * exception.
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

import org.apache.commons.compress.utils.IOUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.http.entity.ContentType;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

/**
 * 供应商导入核对相关服务
 */
@Service
public class FscBillSupplierCheckImportBusiServiceImpl implements FscBillSupplierCheckImportBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscBillSupplierCheckImportBusiServiceImpl.class);

    @Autowired
    private FscBillSupplierCheckBusiService fscBillSupplierCheckBusiService;

    /**
     * Both maps are keyed by the zero-based column index that val and val2 check, so a blank cell
     * at index k reports the message stored under key k. This class looks up only keys 2–5 here
     * and 1 and 3–6 in SKU_MAP.
     */
    public static final Map<Integer, String> ORDER_MAP;     // 供应商主订单与关联关系描述
    public static final Map<Integer, String> SKU_MAP;       // 供应商订单详情描述

    static {
        ORDER_MAP = new LinkedHashMap<>(10);
        SKU_MAP = new LinkedHashMap<>(10);

        // 供应商主订单与关联关系描述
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

    @Override
    public FscBillSupplierCheckImportBusiRspBO dealSupplierCheckImport(FscBillSupplierCheckImportBusiReqBO reqBO) {
        File file = FileUtils.getExcelFileByUrl(reqBO.getFileUrl());
        // Starts as null so the finally block closes the stream only if it was actually opened.
        FileInputStream fileInputStream = null;
        List<List<String>> excelData;
        try {
            fileInputStream = new FileInputStream(file);
            // MockMultipartFile copies the stream's bytes into memory while it is being built, so
            // closing the stream in finally afterwards does not affect parsing.
            MultipartFile multipartFile =
                    new MockMultipartFile("excel" + file.getName(), file.getName(), ContentType.APPLICATION_OCTET_STREAM.toString(), fileInputStream);
            excelData = ExcelUtils.getExcelData(multipartFile, 2);
            if (log.isDebugEnabled()) {
                log.debug("读取的excel数据:{}", JSON.toJSONString(excelData));
            }
        } catch (Exception e) {
            log.error("获取文件失败", e);
            throw new FscBusinessException("193014", "获取文件失败");
        } finally {
            if (fileInputStream != null) {
                IOUtils.closeQuietly(fileInputStream);
            }
        }

        // 将excel数据转为请求入参对象, 调用对账
        List<FscBillSupplierCheckBusiOrderItemBO> busiOrderItemBos = new ArrayList<>();
        int size = excelData.size();
        // The index is advanced at the bottom by the size of each block, not in the loop header.
        for (int i = 0; i < size; ) {
            // Each block is at least two rows, the order row plus the row skipped after it. Each
            // item row read adds one more.
            int orderItems = 2;
            List<String> excelDatum = excelData.get(i);
            // 主订单信息不为空时才能循环导入数据
            if (!"".equals(excelDatum.get(0))) {
                FscBillSupplierCheckBusiOrderItemBO orderItemBo = new FscBillSupplierCheckBusiOrderItemBO();
                // 主订单信息校验
                val(excelDatum);
                orderItemBo.setOrderCode(excelDatum.get(2));
                orderItemBo.setAcceptOrderCode(excelDatum.get(3));
                // val has already rejected blank amount cells, but text that is not a number still
                // makes the BigDecimal constructor throw NumberFormatException, which is not
                // turned into a business exception.
                orderItemBo.setAmount(new BigDecimal(excelDatum.get(4)));
                orderItemBo.setRelAmount(new BigDecimal(excelDatum.get(5)));
                // 遍历下一行: 对入参对象中的商品列表属性增值
                List<RelOrderItemBO> relOrderItemBos = new ArrayList<>();
                // Item rows start two rows below the order row and run until the end of the data
                // or the next row with a non-empty first cell. For example, with an order at row
                // 0, items at rows 2 and 3 and the next order at row 4, orderItems ends at 4 and i
                // moves from 0 to 4.
                for (int j = i + 2; size != j && "".equals(excelData.get(j).get(0)); j++, orderItems++) {
                    RelOrderItemBO relOrderItemBO = new RelOrderItemBO();
                    List<String> cells = excelData.get(j);
                    // 商品列信息校验
                    val2(cells);
                    // Item columns used: 1 is the SKU id (parsed as a long), 3 the unit price, 4
                    // the quantity, 5 the supplier's settleable quantity and 6 the difference
                    // reason; val2 checks exactly these five.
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

            i += orderItems;
        }
        FscBillSupplierCheckBusiReqBO busiReqBO = new FscBillSupplierCheckBusiReqBO();
        busiReqBO.setOrderId(reqBO.getOrderId());
        busiReqBO.setSupplierId(reqBO.getSupplierId());
        busiReqBO.setRelOrderList(busiOrderItemBos);
        // All parsed orders are sent in a single call together with the settlement order and
        // supplier ids. Any response code other than "0000" is rethrown with the service's
        // description.
        FscBillSupplierCheckBusiRspBO busiRspBO = fscBillSupplierCheckBusiService.dealSupplierCheck(busiReqBO, "1");
        if (!"0000".equals(busiRspBO.getRespCode())) {
            throw new FscBusinessException("193014", busiRspBO.getRespDesc());
        }

        // On success the response carries no data.
        return new FscBillSupplierCheckImportBusiRspBO();
    }

    /**
     * 供应商主订单信息校验
     *
     * @param excelDatum
     */
    private void val(List<String> excelDatum) {
        // Checks run in column order, so only the first blank required cell is reported.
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
     * 供应商商品列信息校验
     *
     * @param cells
     */
    private void val2(List<String> cells) {
        // Column 2 is not checked here, and no field is read from it.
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
