/*
 * Imports a supplier reconciliation Excel sheet for one order. The file at the request's URL is
 * read into rows of cell strings, and those rows are grouped into order lines, each carrying the
 * SKU rows beneath it. verification checks the request first; val checks each order row and val2
 * each SKU row before its cells are parsed, with ORDER_MAP and SKU_MAP supplying the error text by
 * column index. The assembled list goes to FscBillSupplierCheckBusiService.dealSupplierCheck, and
 * every rejection is thrown rather than returned, so a returned response means the whole sheet was
 * accepted.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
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

/**
 * 供应商对账单导入数据包
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillSupplierCheckImportAbilityService")
public class FscBillSupplierCheckImportAbilityServiceImpl implements FscBillSupplierCheckImportAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscBillSupplierCheckImportAbilityServiceImpl.class);
    @Autowired
    private FscBillSupplierCheckImportBusiService fscBillSupplierCheckImportBusiService;

    @Autowired
    private FscBillSupplierCheckBusiService fscBillSupplierCheckBusiService;

    @FscDuplicateCommitLimit
    @PostMapping("dealSupplierCheckImport")
    public FscBillSupplierCheckImportAbilityRspBO dealSupplierCheckImport(@RequestBody FscBillSupplierCheckImportAbilityReqBO reqBO) {
        // 入参校验
        verification(reqBO);
        File file = FileUtils.getExcelFileByUrl(reqBO.getFileUrl());
        List<List<String>> strings;
        try {
            FileInputStream inputStream = new FileInputStream(file);
            // ExcelUtils.getExcelData takes a MultipartFile, so the downloaded file's bytes are
            // wrapped in a MockMultipartFile named after the file, with an octet-stream content
            // type.
            MultipartFile multipartFile = new MockMultipartFile("excel" + file.getName(), file.getName(), ContentType.APPLICATION_OCTET_STREAM.toString(), inputStream);
            strings = ExcelUtils.getExcelData(multipartFile,2);
            if (log.isDebugEnabled()){
                log.debug("读取的excel数据:{}" , JSON.toJSONString(strings));
            }
        } catch (Exception e) {
            // Any failure while opening or reading the file is logged and reported as the same
            // 191025 error, so the caller cannot tell an unreachable file from an unreadable
            // sheet.
            log.error("获取文件失败", e);
            throw new FscBusinessException("191025", "获取文件失败");
        }
        if (CollectionUtils.isEmpty(strings)){
            throw new FscBusinessException("191025", "传入文件格式错误！请仔细核对后重新上传。");
        }
        List<FscBillSupplierCheckBusiOrderItemBO> orderItemBos = new ArrayList<>();
        //读取整个文件的行
        int limit = strings.size();
        log.info("导入数据为：" + JSONObject.toJSONString(strings, SerializerFeature.WriteMapNullValue));
        //首行空格不读，第二行标题不读
        for (int i = 0; i < limit; ) {
            // t counts the rows the current order occupies: the order row, the unread row after
            // it, and one per SKU row; it resets for each order.
            int t = 2;
            List<String> stringList = strings.get(i);
            // A row whose first cell is empty or the 序号 header is skipped one row at a time; any
            // other first cell marks an order row, so SKU rows are only read when they follow an
            // order row.
            if ("".equals(stringList.get(0)) || "序号".equals(stringList.get(0))){
                i++;
                continue;
            }
            FscBillSupplierCheckBusiOrderItemBO itemBO = new FscBillSupplierCheckBusiOrderItemBO();
            // val ensures columns 2 to 5 exist and are non-blank but not that they are numbers, so
            // a non-numeric amount makes the BigDecimal constructors below throw
            // NumberFormatException rather than a 191025 error.
            val(stringList);
            itemBO.setOrderCode(stringList.get(2));
            itemBO.setAcceptOrderCode(stringList.get(3));
            itemBO.setAmount(new BigDecimal(stringList.get(4)));
            itemBO.setRelAmount(new BigDecimal(stringList.get(5)));
            //获取关联商品列表
            List<RelOrderItemBO> relOrderItemBos = new ArrayList<>();
            // SKU rows start two rows below the order row, so row i+1 is never read; the scan
            // stops at the first row with a non-empty first cell or at the end of the sheet.
            for (int j = i+2;j < limit; j++) {
                RelOrderItemBO relOrderItemBO = new RelOrderItemBO();
                List<String> strings1 = strings.get(j);
                if (!"".equals(strings1.get(0))){
                    break;
                }
                // val2 requires columns 1, 3, 4 and 5, and column 6 when the quantities in columns
                // 4 and 5 differ; skuId and price are not checked as numbers, so bad text there
                // throws NumberFormatException below.
                val2(strings1);
                relOrderItemBO.setSkuId(Long.valueOf(strings1.get(1)));
                relOrderItemBO.setPrice(new BigDecimal(strings1.get(3)));
                relOrderItemBO.setNum(new BigDecimal(strings1.get(4)));
                relOrderItemBO.setOtherNum(new BigDecimal(strings1.get(5)));
                relOrderItemBO.setRemark(strings1.get(6));
                relOrderItemBos.add(relOrderItemBO);
                t++;
            }
            itemBO.setRelOrderitemList(relOrderItemBos);
            orderItemBos.add(itemBO);
            // Jumps past the whole block: an order row at i=3, SKU rows at 5 and 6 and the next
            // order at 7 give t=2+2=4, so i becomes 7. With no SKU rows, t stays 2 and the order
            // gets an empty list.
            i+=t;
        }
        // Reached when every row was skipped, for example a sheet holding only the header and rows
        // with blank first cells.
        if (CollectionUtils.isEmpty(orderItemBos)){
            throw new FscBusinessException("191025", "传入文件格式错误！请仔细核对后重新上传。");
        }
        FscBillSupplierCheckBusiReqBO reqBO1 = new FscBillSupplierCheckBusiReqBO();
        reqBO1.setOrderId(reqBO.getOrderId());
        reqBO1.setSupplierId(reqBO.getSupplierId());
        reqBO1.setRelOrderList(orderItemBos);
        FscBillSupplierCheckBusiRspBO billSupplierCheckBusiRspBO = fscBillSupplierCheckBusiService.dealSupplierCheck(reqBO1,"1");
        // Only "0000" counts as success; any other code is rethrown as 191025 with the busi
        // service's description as the message.
        if (!"0000".equals(billSupplierCheckBusiRspBO.getRespCode())) {
            throw new FscBusinessException("191025", billSupplierCheckBusiRspBO.getRespDesc());
        }
        return new FscBillSupplierCheckImportAbilityRspBO();
    }

    /**
     * Rejects a null or empty fileUrl, then a null orderId, then a null supplierId, each with code
     * 191000; a whitespace-only fileUrl passes because only the empty string is tested.
     */
    private void verification(FscBillSupplierCheckImportAbilityReqBO reqBO) {
        if (null == reqBO.getFileUrl() || "".equals(reqBO.getFileUrl()))
            throw new FscBusinessException("191000", "入参[fileUrl]为空");

        if (null == reqBO.getOrderId())
            throw new FscBusinessException("191000", "入参[orderId]为空");

        if (null == reqBO.getSupplierId())
            throw new FscBusinessException("191000", "入参[supplierId]为空");
    }
    /**
     * Error texts keyed by the zero-based column index of an order row; val reads only keys 2 to
     * 5, and val2 reads SKU_MAP keys 1 and 3 to 6.
     */
    public static final Map<Integer, String> ORDER_MAP = new LinkedHashMap<>(10);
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
        SKU_MAP.put(6, "【差异原因】为空，数量不一致时，差异原因为必填项");
        SKU_MAP.put(7, "【总金额（元）】为空，请勿删除或修改模板内容");
        SKU_MAP.put(8, "【单位】为空，请勿删除或修改模板内容");
        SKU_MAP.put(9, "【规格】为空，请勿删除或修改模板内容");
        SKU_MAP.put(10, "【型号】为空，请勿删除或修改模板内容");
    }

    /**
     * The first blank column found throws its message, and the catch rethrows it unchanged;
     * anything else, such as IndexOutOfBoundsException from a row with fewer than six cells,
     * becomes the generic template-format error.
     */
    private void val(List<String> stringList) {
        try {
            if (StringUtils.isBlank(stringList.get(2))) {
                throw new FscBusinessException("191025", ORDER_MAP.get(2));
            }

            if (StringUtils.isBlank(stringList.get(3))) {
                throw new FscBusinessException("191025", ORDER_MAP.get(3));
            }

            if (StringUtils.isBlank(stringList.get(4))) {
                throw new FscBusinessException("191025", ORDER_MAP.get(4));
            }

            if (StringUtils.isBlank(stringList.get(5))) {
                throw new FscBusinessException("191025", ORDER_MAP.get(5));
            }

        } catch (FscBusinessException e) {
            throw e;
        } catch (Exception e) {
            throw new FscBusinessException("191025", "上传文件格式有误，请上传正确的文件模板");
        }
    }

    private void val2(List<String> strings1) {
        try {
            if (StringUtils.isBlank(strings1.get(1))) {
                throw new FscBusinessException("191025", SKU_MAP.get(1));
            }

            if (StringUtils.isBlank(strings1.get(3))) {
                throw new FscBusinessException("191025", SKU_MAP.get(3));
            }

            if (StringUtils.isBlank(strings1.get(4))) {
                throw new FscBusinessException("191025", SKU_MAP.get(4));
            }

            if (StringUtils.isBlank(strings1.get(5))) {
                throw new FscBusinessException("191025", SKU_MAP.get(5));
            }

            // Quantities are compared numerically, so "2" and "2.00" count as equal and need no
            // reason; a non-numeric quantity throws here and the catch below turns it into the
            // generic template-format error.
            if (new BigDecimal(strings1.get(4)).compareTo(new BigDecimal(strings1.get(5))) != 0){
                if (StringUtils.isBlank(strings1.get(6))) {
                    throw new FscBusinessException("191025", SKU_MAP.get(6));
                }
            }

        } catch (FscBusinessException e) {
            throw e;
        } catch (Exception e) {
            throw new FscBusinessException("191025", "上传文件格式有误，请上传正确的文件模板");
        }
    }


}
