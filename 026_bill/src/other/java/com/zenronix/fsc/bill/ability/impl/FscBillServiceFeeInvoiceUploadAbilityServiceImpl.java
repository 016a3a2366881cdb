/*
 * Imports an Excel file of service-fee invoices for one settlement order and hands the parsed rows
 * to the invoice-upload business service. The request is checked first, and the order must have
 * been made by the operations side. The file is downloaded, read into rows of cell strings, and
 * each row is checked for blank cells. Each row is then merged onto a copy of the order's existing
 * invoice record. After the business service reports success, three follow-up sync calls are made
 * for the same order: invoice, order and settlement mail.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bill.ability.api.FscBillServiceFeeInvoiceUploadAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillServiceFeeInvoiceUploadAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillServiceFeeInvoiceUploadAbilityRspBO;
import com.zenronix.fsc.bill.busi.api.FscBillInvoiceUploadBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceUploadBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceUploadBusiRspBO;
import com.zenronix.fsc.bo.FscInvoiceInfoBO;
import com.zenronix.fsc.common.ability.api.FscBillMailSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscComInvoiceSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscBillMailListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComInvoiceListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.constants.FscBillStatus;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderInvoicePO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.util.ExcelUtils;
import com.zenronix.fsc.util.FileUtils;
import com.zenronix.fsc.util.FscDuplicateCommitLimit;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.apache.http.entity.ContentType;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

/**
* 描述: 结算单服务费发票上传能力实现
* <br>
*/
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillServiceFeeInvoiceUploadAbilityService")
public class FscBillServiceFeeInvoiceUploadAbilityServiceImpl
        implements FscBillServiceFeeInvoiceUploadAbilityService {

    /**
     * Used for failures and for a debug dump of the parsed sheet.
     */
    private static final Logger log = LoggerFactory.getLogger(FscBillServiceFeeInvoiceUploadAbilityServiceImpl.class);
    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscOrderInvoiceMapper fscOrderInvoiceMapper;

    @Autowired
    private FscComInvoiceSyncAbilityService fscComInvoiceSyncAbilityService;
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    @Autowired
    private FscBillInvoiceUploadBusiService fscBillInvoiceUploadBusiService;

    @Autowired
    private FscBillMailSyncAbilityService fscBillMailSyncAbilityService;

    /**
     * Sent as the busiName of the upload request.
     */
    private static final String BUSI_NAME = "服务费发票上传";
    private static final String BUSI_CODE = "1001";
    /**
     * Maps a cell's column index to the message shown when that cell is blank. val looks messages
     * up by cell position, so key i must name column i of the sheet.
     */
    public static final Map<Integer, String> ERROR_MAP = new LinkedHashMap<>(10);

    static {
        ERROR_MAP.put(0, "【结算单号】" + "不能为空");
        ERROR_MAP.put(1, "【发票代码】" + "不能为空");
        ERROR_MAP.put(2, "【发票号码】" + "不能为空");
        ERROR_MAP.put(3, "【开票日期】" + "不能为空");
        ERROR_MAP.put(4, "【采购单位名称】" + "不能为空");
        ERROR_MAP.put(5, "【价税合计】" + "不能为空");
        ERROR_MAP.put(6, "【金额(不含税)】" + "不能为空");
        ERROR_MAP.put(7, "【税额】" + "不能为空");
        ERROR_MAP.put(8, "【税率】" + "不能为空");
    }

    /**
     * 上传服务费发票
     *
     * @param reqBO
     * @return
     */
    @FscDuplicateCommitLimit
    @PostMapping("dealServiceFeeInvoiceUpload")
    @Override
    public FscBillServiceFeeInvoiceUploadAbilityRspBO dealServiceFeeInvoiceUpload(@RequestBody FscBillServiceFeeInvoiceUploadAbilityReqBO reqBO) {
        // 1、入参校验
        verification(reqBO);
        // Loads the settlement order. Only orders whose make type is OPERTION may upload
        // service-fee invoices; any other order is rejected with 191022.
        FscOrderPO fscOrderPo = new FscOrderPO();
        fscOrderPo.setFscOrderId(reqBO.getFscOrderId());
        fscOrderPo = fscOrderMapper.getModelBy(fscOrderPo);
        if(!FscConstants.FscOrderMakeType.OPERTION.equals(fscOrderPo.getMakeType())){
            throw new FscBusinessException("191022","开票方必须为运营方");
        }
        // 3、读取文件
        File file = FileUtils.getExcelFileByUrl(reqBO.getDataFileUrl());
        // Declared outside the try so the finally block can close it whether reading succeeds or
        // fails.
        FileInputStream fileInputStream = null;
        List<List<String>> excelData;
        try {
            fileInputStream = new FileInputStream(file);
            // Wraps the local file as a MultipartFile because ExcelUtils.getExcelData reads from
            // that type.
            MultipartFile multipartFile = new MockMultipartFile(
                    "excel" + file.getName(),
                    file.getName(),
                    ContentType.APPLICATION_OCTET_STREAM.toString(),
                    fileInputStream
            );
            // Yields one list of cell strings per row. Any failure while opening or parsing the
            // file is logged and rethrown as a 191022 business error.
            excelData = ExcelUtils.getExcelData(multipartFile, 1);
            // The guard stops the whole sheet from being serialized to JSON when debug logging is
            // off.
            if (log.isDebugEnabled()) {
                log.debug("读取的excel数据:{}", JSON.toJSONString(excelData));
            }
        } catch (Exception e) {
            log.error("获取文件失败", e);
            throw new FscBusinessException("191022", "获取文件失败");
        } finally {
            // Close errors are ignored, so they cannot replace the data already read or the error
            // already thrown.
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException ignored) {
                }
            }

        }

        // The order's existing invoice record acts as the template for every uploaded row. Without
        // it the upload stops with 191022.
        FscOrderInvoicePO fscOrderInvoicePo = new FscOrderInvoicePO();
        fscOrderInvoicePo.setFscOrderId(reqBO.getFscOrderId());
        fscOrderInvoicePo = fscOrderInvoiceMapper.getModelBy(fscOrderInvoicePo);
        if(null == fscOrderInvoicePo){
            throw new FscBusinessException("191022","查询结算单发票为空");
        }
        // 4、构建数据
        FscBillInvoiceUploadBusiReqBO uploadBusiReqBO = new FscBillInvoiceUploadBusiReqBO();
        List<FscInvoiceInfoBO> fscInvoiceInfoBos = new ArrayList<>();
        // For each row, a JSON round trip copies the template into a new FscInvoiceInfoBO, so rows
        // never share one object. The row then overrides the fields it carries. For example, the
        // row cells "JS01", "C1", "N1", a date, a name, "113.00", "100.00", "13.00" and "13%"
        // become the order number, code, number, bill date, total 113.00, untaxed 100.00, tax
        // 13.00 and rate "13%".
        for (List<String> excelDatum : excelData) {
            // 数据校验
            val(excelDatum);
            FscInvoiceInfoBO fscInvoiceInfoBo = JSON.parseObject(JSON.toJSONString(fscOrderInvoicePo),FscInvoiceInfoBO.class);
            // Each row gets a fresh invoice id, so rows never reuse the template's id.
            fscInvoiceInfoBo.setInvoiceId(Sequence.getInstance().nextId());
            fscInvoiceInfoBo.setFscOrderNo(excelDatum.get(0));
            fscInvoiceInfoBo.setInvoiceCode(excelDatum.get(1));
            fscInvoiceInfoBo.setInvoiceNo(excelDatum.get(2));
            fscInvoiceInfoBo.setBillDate(excelDatum.get(3));
            // The purchaser comes from the order, not from the sheet. Column 4 is only checked for
            // being non-blank.
            fscInvoiceInfoBo.setPurchaserId(fscOrderPo.getPurchaserId());
            // A non-numeric amount cell makes new BigDecimal throw NumberFormatException, and that
            // exception is not turned into a FscBusinessException here.
            fscInvoiceInfoBo.setAmt(new BigDecimal(excelDatum.get(5)));
            fscInvoiceInfoBo.setUntaxAmt(new BigDecimal(excelDatum.get(6)));
            fscInvoiceInfoBo.setTaxAmt(new BigDecimal(excelDatum.get(7)));
            fscInvoiceInfoBo.setTax(excelDatum.get(8));

            fscInvoiceInfoBos.add(fscInvoiceInfoBo);
        }

        uploadBusiReqBO.setFscInvoiceInfoBOS(fscInvoiceInfoBos);
        uploadBusiReqBO.setFscOrderId(reqBO.getFscOrderId());
        uploadBusiReqBO.setBusiName(BUSI_NAME);
        // The business service is told the order is currently in the to-be-invoiced state. It also
        // receives the service-fee flag through paramMap.
        uploadBusiReqBO.setCurStatus(FscBillStatus.TO_BE_INVOICED.getCode());

        Map<String, Object> paramMap = new HashMap<>(4);
        paramMap.put("directFlag", FscConstants.BillOrderDirectFlag.SERVICE_FEE_UPLOAD);
        uploadBusiReqBO.setParamMap(paramMap);

        FscBillInvoiceUploadBusiRspBO fscBillInvoiceUploadBusiRspBO = fscBillInvoiceUploadBusiService.dealInvoiceUpload(uploadBusiReqBO);

        // "0000" is the success code. Any other code is rethrown as 191022, carrying the service's
        // own description.
        if (!"0000".equals(fscBillInvoiceUploadBusiRspBO.getRespCode())) {
            throw new FscBusinessException("191022", fscBillInvoiceUploadBusiRspBO.getRespDesc());
        }
        // Runs only after a successful upload. A failure inside the sync calls still propagates to
        // the caller, even though the upload has already been done.
        sendMq(reqBO);
        return new FscBillServiceFeeInvoiceUploadAbilityRspBO();
    }

    /**
     * Checks every cell the row actually holds, by position, and takes the message from ERROR_MAP
     * using the same index.
     */
    private void val(List<String> excelDatum) {
        for (int i = 0; i < excelDatum.size(); i++) {
            if(StringUtils.isBlank(excelDatum.get(i))){
                throw new FscBusinessException("191022",ERROR_MAP.get(i));
            }
        }
    }

    /**
     * 入参校验
     *
     * @param reqBO
     */
    private void verification(FscBillServiceFeeInvoiceUploadAbilityReqBO reqBO) {
        // A URL that is only whitespace passes this check and fails later, when the file is
        // fetched.
        if (null == reqBO.getDataFileUrl() || "".equals(reqBO.getDataFileUrl())) {
            throw new  FscBusinessException("191000", "入参[dataFileUrl]为空");
        }
        if(null == reqBO.getFscOrderId()){
            throw new FscBusinessException("191000", "入参[fscOrderId]为空");
        }
    }

    /**
     * 同步ES数据
     * @param reqBO
     */
    private void sendMq(FscBillServiceFeeInvoiceUploadAbilityReqBO reqBO){
        // 发票同步
        FscComInvoiceListSyncAbilityReqBO fscComInvoiceListSyncAbilityReqBO = new FscComInvoiceListSyncAbilityReqBO();
        fscComInvoiceListSyncAbilityReqBO.setFscOrderId(reqBO.getFscOrderId());

        fscComInvoiceSyncAbilityService.dealComOrderSyncEs(fscComInvoiceListSyncAbilityReqBO);
        // 单据同步
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(reqBO.getFscOrderId());

        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
        // 结算邮件同步
        FscBillMailListSyncAbilityReqBO fscBillMailListSyncAbilityReqBO = new FscBillMailListSyncAbilityReqBO();
        fscBillMailListSyncAbilityReqBO.setFscOrderId(reqBO.getFscOrderId());

        fscBillMailSyncAbilityService.syncBillMail(fscBillMailListSyncAbilityReqBO);
    }
}
