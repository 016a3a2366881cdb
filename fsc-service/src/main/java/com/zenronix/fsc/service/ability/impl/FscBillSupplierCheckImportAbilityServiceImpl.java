/*
 * Imports a supplier's settlement check sheet. It validates the request, downloads the Excel file
 * at the given URL, and reads its rows. It then groups the rows into order rows, each followed by
 * a header row and that order's SKU rows. Each order row becomes an order item carrying its SKU
 * list, checked by val and val2 on the way. The whole list goes to the busi check service with the
 * request's order and supplier ids. File, cell and busi errors all surface as FscBusinessException
 * with code 188668, using the texts held in ORDER_MAP and SKU_MAP.
 */
package com.zenronix.fsc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.ability.api.FscBillSupplierCheckImportAbilityService;
import com.zenronix.fsc.ability.api.bo.FscBillSupplierCheckImportAbilityReqBO;
import com.zenronix.fsc.ability.api.bo.FscBillSupplierCheckImportAbilityRspBO;
import com.zenronix.fsc.bill.busi.api.FscBillSupplierCheckBusiService;
import com.zenronix.fsc.bill.busi.api.FscBillSupplierCheckImportBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillSupplierCheckBusiOrderItemBO;
import com.zenronix.fsc.bill.busi.bo.FscBillSupplierCheckBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillSupplierCheckBusiRspBO;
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

import lombok.extern.slf4j.Slf4j;
import org.apache.commons.lang.StringUtils;
import org.apache.http.entity.ContentType;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.web.multipart.MultipartFile;

/**
 * @description: 导入供应商结算单Service实现
 */
@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "FSC_GROUP_DEV", serviceInterface = FscBillSupplierCheckImportAbilityService.class)
@Slf4j
public class FscBillSupplierCheckImportAbilityServiceImpl implements FscBillSupplierCheckImportAbilityService {
    @Autowired
    private FscBillSupplierCheckImportBusiService fscBillSupplierCheckImportBusiService;
    /**
     * Receives the assembled order list; any response code other than 0000 aborts the import.
     */
    @Autowired
    private FscBillSupplierCheckBusiService fscBillSupplierCheckBusiService;

    /**
     * Error text per order-row column. val looks up the key equal to the column index it finds
     * blank, so a blank cell at index 4 throws the text under key 4.
     */
    public static final Map<Integer, String> ORDER_MAP = new LinkedHashMap<>(10);

    /**
     * Error text per SKU-row column, used the same way by val2. Key 6 is thrown only when the two
     * quantities differ and the reason cell is blank.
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
    }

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


    @Override
    public FscBillSupplierCheckImportAbilityRspBO dealSupplierCheckImport(FscBillSupplierCheckImportAbilityReqBO fscBillSupplierCheckImportAbilityReqBO) {
        // 入参校验
        verification(fscBillSupplierCheckImportAbilityReqBO);

        // 根据地址获取excel文件
        File file = FileUtils.getExcelFileByUrl(fscBillSupplierCheckImportAbilityReqBO.getFileUrl());
        List<List<String>> rows;
        try {
            // 将接收到excel文件转为MultipartFile文件
            FileInputStream fileInputStream = new FileInputStream(file);
            // ExcelUtils.getExcelData takes a MultipartFile, so the downloaded file is wrapped in
            // one with a generic binary content type.
            MultipartFile multipartFile = new MockMultipartFile("excel" + file.getName(), file.getName(), ContentType.APPLICATION_OCTET_STREAM.toString(), fileInputStream);
            // 解析逻辑：1.取no不为空的行作为订单行；2.遇到no为空，取对应Sku行信息
            rows = ExcelUtils.getExcelData(multipartFile, 2);
            if (log.isDebugEnabled()) {
                log.debug("读取的excel数据:{}", JSON.toJSONString(rows));
            }
        } catch (Exception e) {
            // Any exception from opening, wrapping or reading the file, not only a missing file,
            // ends here as 188668 with a fixed message; the cause appears only in the log.
            log.error("获取文件失败", e);
            throw new FscBusinessException("188668", "获取文件失败");
        }
        List<FscBillSupplierCheckBusiOrderItemBO> orderList = new ArrayList<>();
        // 处理excel数据，每次跳过订单行、sku头行及其后的sku行
        int beforeBaseList;
        // The step is 2 plus the number of SKU rows read. For example, with an order at row 0, its
        // header at 1, SKUs at 2 and 3 and the next order at 4, beforeBaseList ends at 4 and i
        // moves from 0 to 4. A row at i whose first cell is empty is not an order and is skipped
        // together with the row after it.
        for (int i = 0, len = rows.size(); i < len; i += beforeBaseList) {
            // Reset for every row, so with no SKU rows the next order is expected two rows down.
            beforeBaseList = 2;
            List<String> baseList = rows.get(i);
            // Rows are told apart only by the first cell: the empty string marks a SKU row and
            // anything else an order row, so a null first cell also counts as an order row.
            if (!"".equals(baseList.get(0))) {
                // Amounts are parsed with new BigDecimal after val has rejected blanks. Text that
                // is not a number throws NumberFormatException, which is not turned into
                // FscBusinessException here.
                FscBillSupplierCheckBusiOrderItemBO fscBillSupplierCheckOrderItemEo = new FscBillSupplierCheckBusiOrderItemBO();
                // 数据校验
                val(baseList);
                // 采购订单号
                fscBillSupplierCheckOrderItemEo.setOrderCode(baseList.get(2));
                // 验收单号
                fscBillSupplierCheckOrderItemEo.setAcceptOrderCode(baseList.get(3));
                // 验收金额
                fscBillSupplierCheckOrderItemEo.setAmount(new BigDecimal(baseList.get(4)));
                // 可结算金额
                fscBillSupplierCheckOrderItemEo.setRelAmount(new BigDecimal(baseList.get(5)));

                List<RelOrderItemBO> skuList = new ArrayList<>();
                // 去除第一行行头，第二行sku头信息，然后获取sku信息
                for (int j = i + 2; j < len; j++) {
                    // The scan stops at the next order row; the header row at i+1 is never read,
                    // whatever it holds.
                    if (!"".equals(rows.get(j).get(0))) {
                        break;
                    }
                    // The SKU code cell becomes skuId through BigDecimal.longValueExact. So "1001"
                    // and "1001.0" both give 1001, while "1001.5" or a value beyond the long range
                    // throws ArithmeticException.
                    RelOrderItemBO fscBillSupplierCheckOrderItemRelSkuEo = new RelOrderItemBO();
                    List<String> baseSkuList = rows.get(j);
                    // Runs before parsing, so blank required cells fail with the column's text
                    // instead of a parse error. Every SKU row needs at least seven cells, because
                    // the setters below always read index 6.
                    val2(baseSkuList);
                    // 商品编码
                    fscBillSupplierCheckOrderItemRelSkuEo.setSkuId(new BigDecimal(baseSkuList.get(1)).longValueExact());
                    // 单价
                    fscBillSupplierCheckOrderItemRelSkuEo.setPrice(new BigDecimal(baseSkuList.get(3)));
                    // 数量
                    fscBillSupplierCheckOrderItemRelSkuEo.setNum(new BigDecimal(baseSkuList.get(4)));
                    // 供应商可结算数量(其他数量)
                    fscBillSupplierCheckOrderItemRelSkuEo.setOtherNum(new BigDecimal(baseSkuList.get(5)));
                    // 差异原因
                    fscBillSupplierCheckOrderItemRelSkuEo.setRemark(baseSkuList.get(6));
                    skuList.add(fscBillSupplierCheckOrderItemRelSkuEo);
                    // Counts this SKU row into the step that moves i to the next order.
                    beforeBaseList++;
                }
                fscBillSupplierCheckOrderItemEo.setRelOrderitemList(skuList);
                // An order row with no SKU rows beneath it is still added, with an empty SKU list.
                orderList.add(fscBillSupplierCheckOrderItemEo);
            }
        }

        // A sheet with no order rows still reaches the busi service, with an empty order list.
        FscBillSupplierCheckBusiReqBO busiReqBO = new FscBillSupplierCheckBusiReqBO();
        busiReqBO.setOrderId(fscBillSupplierCheckImportAbilityReqBO.getOrderId());
        busiReqBO.setSupplierId(fscBillSupplierCheckImportAbilityReqBO.getSupplierId());
        busiReqBO.setRelOrderList(orderList);
        FscBillSupplierCheckBusiRspBO busiRspBO = fscBillSupplierCheckBusiService.dealSupplierCheck(busiReqBO, "1");
        // A non-0000 code is rethrown as 188668 carrying the busi description.
        if (!"0000".equals(busiRspBO.getRespCode())) {
            throw new FscBusinessException("188668", busiRspBO.getRespDesc());
        }
        // The response is returned with no fields set here, so success shows only as the absence
        // of an exception.
        FscBillSupplierCheckImportAbilityRspBO fscBillSupplierCheckImportAbilityRspBO = new FscBillSupplierCheckImportAbilityRspBO();

        return fscBillSupplierCheckImportAbilityRspBO;
    }


    /**
     * Checks the three required fields in order, so only the first missing one is reported. An
     * empty fileUrl fails with 188667, but a whitespace-only one passes because only null and the
     * empty string are tested. Missing ids fail with 184000.
     */
    private void verification(FscBillSupplierCheckImportAbilityReqBO fscBillSupplierCheckImportAbilityReqBO){
        if(null == fscBillSupplierCheckImportAbilityReqBO.getFileUrl() || "".equals(fscBillSupplierCheckImportAbilityReqBO.getFileUrl())){
            throw new FscBusinessException("188667", "入参[fileUrl]为空");
        }
        if(null == fscBillSupplierCheckImportAbilityReqBO.getOrderId()){
            throw new FscBusinessException("184000", "入参[orderId]为空");
        }
        if(null == fscBillSupplierCheckImportAbilityReqBO.getSupplierId()){
            throw new FscBusinessException("184000", "入参[supplierId]为空");
        }
    }

    /**
     * Order rows need the order code, acceptance number, acceptance amount and settlable amount at
     * indexes 2 to 5. isBlank also rejects whitespace-only cells, and the other columns are not
     * checked.
     */
    private void val(List<String> baseList) {
        if (StringUtils.isBlank(baseList.get(2))) {
            throw new FscBusinessException("188668", ORDER_MAP.get(2));
        }
        if (StringUtils.isBlank(baseList.get(3))) {
            throw new FscBusinessException("188668", ORDER_MAP.get(3));
        }
        if (StringUtils.isBlank(baseList.get(4))) {
            throw new FscBusinessException("188668", ORDER_MAP.get(4));
        }
        if (StringUtils.isBlank(baseList.get(5))) {
            throw new FscBusinessException("188668", ORDER_MAP.get(5));
        }
    }

    /**
     * SKU rows need the SKU code, unit price, quantity and settlable quantity at indexes 1, 3, 4
     * and 5. The quantities are compared with compareTo, so 2 and 2.00 count as equal. A reason at
     * index 6 is needed only when they differ: quantity 5, settlable 3 and a blank reason throws
     * key 6's text. A non-numeric quantity throws NumberFormatException here.
     */
    private void val2(List<String> baseList) {
        if (StringUtils.isBlank(baseList.get(1))) {
            throw new FscBusinessException("188668", SKU_MAP.get(1));
        }
        if (StringUtils.isBlank(baseList.get(3))) {
            throw new FscBusinessException("188668", SKU_MAP.get(3));
        }
        if (StringUtils.isBlank(baseList.get(4))) {
            throw new FscBusinessException("188668", SKU_MAP.get(4));
        }
        if (StringUtils.isBlank(baseList.get(5))) {
            throw new FscBusinessException("188668", SKU_MAP.get(5));
        }
        if (new BigDecimal(baseList.get(4)).compareTo(new BigDecimal(baseList.get(5))) != 0 && StringUtils.isBlank(baseList.get(6))) {
            throw new FscBusinessException("188668", SKU_MAP.get(6));
        }
    }

}
