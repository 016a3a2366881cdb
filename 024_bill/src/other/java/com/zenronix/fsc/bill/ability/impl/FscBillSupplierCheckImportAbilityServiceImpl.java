/*
 * Imports a supplier reconciliation spreadsheet and hands it to the supplier check busi service
 * with type "1". The request is checked first, then the workbook is downloaded from its URL and
 * read into rows of cell strings. A row with a non-empty first cell starts an order, one header
 * row follows, and then come its SKU rows, whose first cell is empty. Which columns hold the order
 * code, acceptance code and amounts depends on purchaseType. val, val1 and val2 check required
 * cells before any parsing, and any other read error becomes one template error.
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
     * Messages are keyed by message number, not by column index; val, val1 and val2 pick a message
     * by key for each required cell they check.
     */
    public static final Map<Integer,String> ORDER_MAP = new LinkedHashMap<>(9);
    public static final Map<Integer,String> SKU_MAP = new LinkedHashMap<>(8);
    static {
        ORDER_MAP.put(1,"【序号】为空，请勿删除或修改模板内容");
        ORDER_MAP.put(2,"【订单编号】为空，请勿删除或修改模板内容");
        ORDER_MAP.put(3,"【商城可结算金额（元）】为空，请勿删除或修改模板内容");
        ORDER_MAP.put(4,"【商户可结算金额（元）】为空，红色列标题为必填项");
        ORDER_MAP.put(5,"【下单时间】为空，请勿删除或修改模板内容");
        ORDER_MAP.put(6,"【确认到货时间】为空，请勿删除或修改模板内容");
        ORDER_MAP.put(7,"【采购单位】为空，请勿删除或修改模板内容");
        ORDER_MAP.put(8,"【下单人/下单人账号】为空，请勿删除或修改模板内容");
        ORDER_MAP.put(9,"【订单状态】为空，请勿删除或修改模板内容");
        ORDER_MAP.put(10,"【发货单号】为空，请勿删除或修改模板内容");

        SKU_MAP.put(1,"【商品编码】为空，请勿删除或修改模板内容");
        SKU_MAP.put(2,"【商品名称】为空，请勿删除或修改模板内容");
        SKU_MAP.put(3,"【单价（元）】为空，请勿删除或修改模板内容");
        SKU_MAP.put(4,"【数量】为空，请勿删除或修改模板内容");
        SKU_MAP.put(5,"【供应商可结算数量】为空，红色列标题为必填项");
        SKU_MAP.put(6,"【差异原因】为空，数量不一致时，差异原因为必填项");
        SKU_MAP.put(7,"【单位】为空，请勿删除或修改模板内容");
        SKU_MAP.put(8,"【总金额（元）】为空，请勿删除或修改模板内容");
    }
    @FscDuplicateCommitLimit
    @PostMapping("dealSupplierCheckImport")
    public FscBillSupplierCheckImportAbilityRspBO dealSupplierCheckImport(@RequestBody FscBillSupplierCheckImportAbilityReqBO reqBO){

        //校验
        this.verification(reqBO);
        // Every check in verification runs before this download, so a request with a missing field
        // never fetches the file.
        File excelFileByUrl = FileUtils.getExcelFileByUrl(reqBO.getFileUrl());
        List<List<String>> excelData;
        try (FileInputStream fileInputStream = new FileInputStream(excelFileByUrl)) {
            // The downloaded file is wrapped as a MultipartFile because that is the type
            // ExcelUtils.getExcelData reads; the stream is closed when the try block ends.
            MultipartFile file = new MockMultipartFile("excel" + excelFileByUrl.getName(), excelFileByUrl.getName(), ContentType.APPLICATION_OCTET_STREAM.toString(), fileInputStream);
            excelData = ExcelUtils.getExcelData(file, 2);
            if(log.isDebugEnabled()) {
                log.debug("读取的excel数据:{}", JSON.toJSONString(excelData));
            }
        } catch (Exception e) {
            log.error("获取文件失败",e);
            throw new FscBusinessException("191025","获取文件失败");
        }

        // An empty sheet is rejected before the grouping loop, which would otherwise yield no
        // orders.
        if (CollectionUtils.isEmpty(excelData)) {
            throw  new FscBusinessException("191025", "传入文件格式错误！请仔细核对后重新上传。");
        }

        List<FscBillSupplierCheckBusiOrderItemBO> busiOrderItemBos = new ArrayList<>();
        // each order block: order row, header row, then its sku rows
        for(int i=0,size=excelData.size(); i<size; i+=2) {
            List<String> orderInfo = excelData.get(i);
            //订单循环
            if(!"".equals(orderInfo.get(0))){
                FscBillSupplierCheckBusiOrderItemBO orderItemBo = new FscBillSupplierCheckBusiOrderItemBO();
                orderItemBo.setOrderCode(orderInfo.get(2));
                // This comparison unboxes purchaseType, which verification has already checked for
                // null. For type 1 the amounts sit in columns 3 and 4; for any other type, column
                // 3 holds the acceptance code and the amounts shift to columns 4 and 5.
                if(reqBO.getPurchaseType()==1){
                    this.val1(orderInfo);
                    // The validators only check for blank cells, so non-numeric text here throws
                    // NumberFormatException from the BigDecimal constructor.
                    orderItemBo.setAmount(new BigDecimal(orderInfo.get(3)));
                    orderItemBo.setRelAmount(new BigDecimal(orderInfo.get(4)));
                }else {
                    this.val(orderInfo);
                    orderItemBo.setAcceptOrderCode(orderInfo.get(3));
                    orderItemBo.setAmount(new BigDecimal(orderInfo.get(4)));
                    orderItemBo.setRelAmount(new BigDecimal(orderInfo.get(5)));
                }
                int j = i+2;
                List<RelOrderItemBO> relOrderItemBos = new ArrayList<>();
                while(j < size){
                    //sku循环
                    List<String> skuList = excelData.get(j);
                    // A non-empty first cell marks the next order row, which ends this order's SKU
                    // list.
                    if(!"".equals(skuList.get(0))){
                        break;
                    }
                    RelOrderItemBO relOrderItemBO = new RelOrderItemBO();
                    this.val2(skuList);
                    // The SKU code cell must parse as a long.
                    relOrderItemBO.setSkuId(Long.valueOf(skuList.get(1)));
                    relOrderItemBO.setPrice(new BigDecimal(skuList.get(3)));
                    relOrderItemBO.setNum(new BigDecimal(skuList.get(4)));
                    relOrderItemBO.setOtherNum(new BigDecimal(skuList.get(5)));
                    relOrderItemBO.setRemark(skuList.get(6));
                    relOrderItemBos.add(relOrderItemBO);
                    ++j;
                    ++i;
                }
                orderItemBo.setRelOrderitemList(relOrderItemBos);
                busiOrderItemBos.add(orderItemBo);
            }
        }
        if(CollectionUtils.isEmpty(busiOrderItemBos)){
            throw new FscBusinessException("191025", "传入文件格式错误！请仔细核对后重新上传。");
        }
        FscBillSupplierCheckBusiReqBO busiReqBO = new FscBillSupplierCheckBusiReqBO();
        busiReqBO.setOrderId(reqBO.getOrderId());
        busiReqBO.setSupplierId(reqBO.getSupplierId());
        busiReqBO.setRelOrderList(busiOrderItemBos);
        busiReqBO.setPurchaseType(reqBO.getPurchaseType());
        // With type "1" the busi service looks up order and acceptance ids from the codes and
        // replaces any stored results for those acceptance orders. It does not advance the bill
        // status.
        FscBillSupplierCheckBusiRspBO busiRspBO = fscBillSupplierCheckBusiService.dealSupplierCheck(busiReqBO, "1");
        // A busi failure is passed on with its own description but under code 191025.
        if(!"0000".equals(busiRspBO.getRespCode())){
            throw new FscBusinessException("191025", busiRspBO.getRespDesc());
        }
        FscBillSupplierCheckImportAbilityRspBO fscBillSupplierCheckImportAbilityRspBO = new FscBillSupplierCheckImportAbilityRspBO();
        // On success an empty response object is returned.
        return fscBillSupplierCheckImportAbilityRspBO;
    }
    /**
     * fileUrl is rejected only when it is null or exactly empty, so a whitespace-only URL passes
     * this check.
     */
    private void verification(FscBillSupplierCheckImportAbilityReqBO reqBO){
        if(null == reqBO.getFileUrl() || "".equals(reqBO.getFileUrl())){
            throw new FscBusinessException("191000", "入参[fileUrl]为空");
        }
        if(null == reqBO.getOrderId()){
            throw new FscBusinessException("191000", "入参[orderId]为空");
        }
        if(null== reqBO.getSupplierId()){
            throw new FscBusinessException("191000", "入参[supplierId]为空");
        }
        if(null== reqBO.getPurchaseType()){
            throw new FscBusinessException("191000", "入参[purchaseType]为空");
        }
    }
    /**
     * The cells checked here are columns 2 to 5. An IndexOutOfBoundsException from a short row
     * becomes the generic template error, while FscBusinessException is rethrown so its specific
     * message survives.
     */
    private void val(List<String> orderInfo){
        try {
            if(StringUtils.isBlank(orderInfo.get(2))){
                throw  new FscBusinessException("191025", ORDER_MAP.get(10));
            }
            if(StringUtils.isBlank(orderInfo.get(3))){
                throw  new FscBusinessException("191025", ORDER_MAP.get(2));
            }

            if(StringUtils.isBlank(orderInfo.get(4))){
                throw  new FscBusinessException("191025", ORDER_MAP.get(3));
            }
            if(StringUtils.isBlank(orderInfo.get(5))){
                throw new FscBusinessException("191025",ORDER_MAP.get(4));
            }
            if(StringUtils.isBlank(orderInfo.get(5))){
                throw new FscBusinessException("191025",ORDER_MAP.get(5));
            }
        }catch (FscBusinessException e){
            throw  e;
        }catch (Exception e){
            throw  new FscBusinessException("191025", "上传文件格式有误，请上传正确的文件模板");
        }
    }
    /**
     * Same pattern as val for purchaseType 1, checking columns 2 to 5 in order and reporting the
     * first blank cell found.
     */
    private void val1(List<String> orderInfo){
        try {
            if(StringUtils.isBlank(orderInfo.get(2))){
                throw new FscBusinessException("191025",ORDER_MAP.get(2));
            }
            if(StringUtils.isBlank(orderInfo.get(3))){
                throw new FscBusinessException("191025",ORDER_MAP.get(3));
            }
            if(StringUtils.isBlank(orderInfo.get(4))){
                throw new FscBusinessException("191025",ORDER_MAP.get(4));
            }
            if(StringUtils.isBlank(orderInfo.get(5))){
                throw new FscBusinessException("191025", ORDER_MAP.get(5));
            }
        }catch (FscBusinessException e){
            throw  e;
        }catch (Exception e){
            throw  new FscBusinessException("191025", "上传文件格式有误，请上传正确的文件模板");
        }
    }
    /**
     * The required SKU cells are the code, price, quantity and settleable quantity, in columns 1,
     * 3, 4 and 5.
     */
    private void val2(List<String> skuList){
        try {
                if(StringUtils.isBlank(skuList.get(1))){
                    throw  new FscBusinessException("191025", SKU_MAP.get(1));
                }
                if(StringUtils.isBlank(skuList.get(3))){
                    throw  new FscBusinessException("191025", SKU_MAP.get(3));
                }
                if(StringUtils.isBlank(skuList.get(4))){
                    throw  new FscBusinessException("191025", SKU_MAP.get(4));
                }
                if(StringUtils.isBlank(skuList.get(5))){
                    throw  new FscBusinessException("191025", SKU_MAP.get(5));
                }
            // BigDecimal.compareTo ignores scale, so a quantity of 5 against 5.0 needs no reason,
            // while 5 against 4 makes the reason in column 6 mandatory. Non-numeric quantities
            // throw here and end as the generic template error.
            if(new BigDecimal(skuList.get(4)).compareTo(new BigDecimal(skuList.get(5)))!=0){
                //商品数量和结算数不一致，则差别原因必填
                if(StringUtils.isBlank(skuList.get(6))) {
                    throw new FscBusinessException("191025", SKU_MAP.get(6));
                }
            }
            }catch (FscBusinessException e){
                throw  e;
            }catch (Exception e){
                throw  new FscBusinessException("191025", "上传文件格式有误，请上传正确的文件模板");
            }
    }
}
