/*
 * Imports a supplier's reconciliation result from an Excel file fetched by URL and passes it to
 * the supplier check business service. dealSupplierCheckImport checks the request fields, reads
 * the sheet as rows of strings, groups each order row with the item rows under it, and validates
 * each group with val and val2 before converting cells to numbers. The groups go to
 * dealSupplierCheck with the request's order and supplier ids. A response code other than 0000 is
 * rethrown as a business exception.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSON;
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

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillSupplierCheckImportAbilityService")
public class FscBillSupplierCheckImportAbilityServiceImpl implements FscBillSupplierCheckImportAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscBillSupplierCheckImportAbilityServiceImpl.class);

    @Autowired
    private FscBillSupplierCheckImportBusiService fscBillSupplierCheckImportBusiService;

    @Autowired
    private FscBillSupplierCheckBusiService fscBillSupplierCheckBusiService;
    /**
     * Order-row messages keyed by the zero-based cell index that val checks, so key 2 is used when
     * cell 2 of an order row is blank.
     */
    public static final Map<Integer, String> ORDER_MAP = new LinkedHashMap<>(10);
    /**
     * Item-row messages keyed by the cell index that val2 checks; key 6 applies when the two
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
    @FscDuplicateCommitLimit
    @PostMapping(value = "dealSupplierCheckImport")
    public FscBillSupplierCheckImportAbilityRspBO dealSupplierCheckImport(@RequestBody FscBillSupplierCheckImportAbilityReqBO bo) {

        //入参校验
        verification(bo);
        //获取文件excel数据
        File file = FileUtils.getExcelFileByUrl(bo.getFileUrl());
        List<List<String>> execlData;
        try {
            FileInputStream input = new FileInputStream(file);
            // ExcelUtils.getExcelData takes a MultipartFile, so the downloaded file's stream is
            // wrapped in a MockMultipartFile.
            MultipartFile multipartFile = new MockMultipartFile("excel" + file.getName(), file.getName(), ContentType.APPLICATION_OCTET_STREAM.toString(), input);
            //排除了标题，取2为下标开始获取
            execlData = ExcelUtils.getExcelData(multipartFile, 2);
            if (log.isDebugEnabled()) {
                log.debug("读取的excel数据:{}", JSON.toJSONString(execlData));
            }
        } catch (Exception e) {
            log.error("获取文件失败", e);
            throw new FscBusinessException("191025", "获取文件失败");
        }
        if (CollectionUtils.isEmpty(execlData)) {
            throw new FscBusinessException("191025", "传入文件格式错误！请仔细核对后重新上传。");

        }
        //封装数据
        List<FscBillSupplierCheckBusiOrderItemBO> relOrderList = new ArrayList<>();
        int size = execlData.size();
        // i advances by k inside the body rather than in the header. A row whose first cell is not
        // the empty string starts an order, the next row is skipped, and later rows with an empty
        // first cell are its items. With rows 0 order, 1 skipped, 2 and 3 items and 4 order, the
        // inner loop stops at j = 4, k reaches 4 and i jumps from 0 to 4.
        for (int i = 0; i < size; ) {
            // k counts the order row and the skipped row, plus one per item; a row at i that is
            // not an order row just moves i forward by two.
            int k = 2;
            List<String> datum = execlData.get(i);
            if (!"".equals(datum.get(0))) {
                FscBillSupplierCheckBusiOrderItemBO item = new FscBillSupplierCheckBusiOrderItemBO();
                val(datum);
                item.setOrderCode(datum.get(2));
                item.setAcceptOrderCode(datum.get(3));
                item.setAmount(new BigDecimal(datum.get(4)));
                item.setRelAmount(new BigDecimal(datum.get(5)));
                List<RelOrderItemBO> itemList = new ArrayList<>();
                int j = i + 2;
                while (size != j) {
                    // A non-empty first cell is the next order and ends this group.
                    if (!"".equals(execlData.get(j).get(0))) {
                        break;
                    }
                    RelOrderItemBO relOrderItemBO = new RelOrderItemBO();
                    List<String> itemData = execlData.get(j);
                    // Validating before parsing means a blank required cell gives the template
                    // message rather than a parse error from BigDecimal.
                    val2(itemData);
                    relOrderItemBO.setSkuId(Long.valueOf(itemData.get(1)));
                    relOrderItemBO.setPrice(new BigDecimal(itemData.get(3)));
                    relOrderItemBO.setNum(new BigDecimal(itemData.get(4)));
                    relOrderItemBO.setOtherNum(new BigDecimal(itemData.get(5)));
                    relOrderItemBO.setRemark(itemData.get(6));
                    itemList.add(relOrderItemBO);
                    j = j + 1;
                    k = k + 1;
                }
                item.setRelOrderitemList(itemList);
                // An order with no item rows is still added, with an empty item list.
                relOrderList.add(item);
            }
            i = i + k;
        }

        // Reached when none of the visited rows had a non-empty first cell.
        if (CollectionUtils.isEmpty(relOrderList)) {
            throw new FscBusinessException("191025", "传入文件格式错误！请仔细核对后重新上传。");
        }

        FscBillSupplierCheckBusiReqBO busiReqBO = new FscBillSupplierCheckBusiReqBO();
        busiReqBO.setOrderId(bo.getOrderId());
        busiReqBO.setSupplierId(bo.getSupplierId());
        busiReqBO.setRelOrderList(relOrderList);

        FscBillSupplierCheckBusiRspBO busiRspBO = fscBillSupplierCheckBusiService.dealSupplierCheck(busiReqBO, "1");


        // Only the response code is checked; any code but 0000 becomes a 191025 error carrying the
        // service's description.
        if (!"0000".equals(busiRspBO.getRespCode())) {
            throw new FscBusinessException("191025", busiRspBO.getRespDesc());
        }

        //返回结果
        FscBillSupplierCheckImportAbilityRspBO rspBO = new FscBillSupplierCheckImportAbilityRspBO();

        return rspBO;
    }

    /**
     * 入参校验
     */
    private void verification(FscBillSupplierCheckImportAbilityReqBO bo) {
        // Only null and the empty string are rejected, so a whitespace-only URL passes here.
        if (null == bo.getFileUrl() || "".equals(bo.getFileUrl())) {
            throw new FscBusinessException("191000", "入参[fileUrl]为空");
        }

        if (null == bo.getOrderId()) {
            throw new FscBusinessException("191000", "入参[orderId]为空");
        }

        if (null == bo.getSupplierId()) {
            throw new FscBusinessException("191000", "入参[supplierId]为空");
        }

    }

    /**
     * Checks order-row cells 2 to 5 for blanks in order, so the first blank cell decides the
     * message. Its own business exceptions pass through unchanged; any other failure, such as an
     * index past the end of a short row, becomes the generic template-format message.
     */
    private void val(List<String> datum) {

        try {
            if (StringUtils.isBlank(datum.get(2))) {
                throw new FscBusinessException("191025", ORDER_MAP.get(2));
            }
            if (StringUtils.isBlank(datum.get(3))) {
                throw new FscBusinessException("191025", ORDER_MAP.get(3));
            }
            if (StringUtils.isBlank(datum.get(4))) {
                throw new FscBusinessException("191025", ORDER_MAP.get(4));
            }
            if (StringUtils.isBlank(datum.get(5))) {
                throw new FscBusinessException("191025", ORDER_MAP.get(5));
            }
        } catch (FscBusinessException e) {
            throw e;
        } catch (Exception e) {
            throw new FscBusinessException("191025", "上传文件格式有误，请上传正确的文件模板");
        }
    }

    /**
     * Checks item-row cells 1, 3, 4 and 5 for blanks, then compares cells 4 and 5 with compareTo,
     * which ignores scale. So 2 and 2.00 need no reason, but 5 against 3 with a blank cell 6 fails
     * with SKU_MAP key 6. A non-numeric quantity is caught and reported with the generic
     * template-format message.
     */
    private void val2(List<String> datum) {

        try {
            if (StringUtils.isBlank(datum.get(1))) {
                throw new FscBusinessException("191025", SKU_MAP.get(1));
            }
            if (StringUtils.isBlank(datum.get(3))) {
                throw new FscBusinessException("191025", SKU_MAP.get(3));
            }
            if (StringUtils.isBlank(datum.get(4))) {
                throw new FscBusinessException("191025", SKU_MAP.get(4));
            }
            if (StringUtils.isBlank(datum.get(5))) {
                throw new FscBusinessException("191025", SKU_MAP.get(5));
            }
            if (new BigDecimal(datum.get(4)).compareTo(new BigDecimal(datum.get(5))) != 0) {
                if (StringUtils.isBlank(datum.get(6))) {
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
