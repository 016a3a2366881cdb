/*
 * Imports a spreadsheet that pairs each original invoice with its red (reversal) invoice for one
 * refund order, and returns both lists after validation without writing anything. valid checks the
 * request and the refund order is loaded. The file behind the URL is then read into rows of cell
 * strings, and each row is checked by valExcelData and split into an original and a red InvoiceBO.
 * The originals are matched against stored invoices linked to the refund, dealRedInvoiceInfo
 * copies ids and buyer details onto both lists, and each red amount is finally compared with that
 * invoice's refund amount. Every failed check throws FscBusinessException, which aborts the whole
 * import.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.zenronix.fsc.bill.ability.api.FscBillInvoiceRedImportAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillInvoiceRedImportAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillInvoiceRedImportAbilityRspBO;
import com.zenronix.fsc.bo.InvoiceBO;
import com.zenronix.fsc.busibase.atom.api.FscSendNotificationExtAtomService;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscInvoiceRefundRelationMapper;
import com.zenronix.fsc.dao.FscOrderRefundMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscInvoiceRefundRelationPO;
import com.zenronix.fsc.po.FscOrderRefundPO;
import com.zenronix.fsc.util.ExcelUtils;
import com.zenronix.fsc.util.FileUtils;
import com.zenronix.fsc.util.FscDuplicateCommitLimit;

import java.io.File;
import java.io.FileInputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.http.entity.ContentType;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

/**
 * 功能描述:原发票及红字发票信息导入API实现类
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillInvoiceRedImportAbilityService")
public class FscBillInvoiceRedImportAbilityServiceImpl implements FscBillInvoiceRedImportAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscBillInvoiceRedImportAbilityServiceImpl.class);

    /**
     * Error messages keyed by spreadsheet column index, filled once in the static block. Keys such
     * as 71 or 131 are the original-currency variants of columns 7 and 13; valExcelData picks them
     * when the refund's settle platform is FINANCE.
     */
    public static final Map<Integer, String> INVOICE_MAP = new LinkedHashMap<>(20);

    @Autowired
    private FscOrderRefundMapper fscOrderRefundMapper;

    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;

    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;

    @Autowired
    private FscSendNotificationExtAtomService fscSendNotificationExtAtomService;

    /**
     * Configurable label that valExcelData compares with columns 3 and 12; it defaults to 全电票 when
     * the property is absent.
     */
    @Value("${fsc.telegraphic.ticket:全电票}")
    private String telegraphicCategory;

    /**
     * Supplies the refund-to-invoice links, which give both the original invoice ids this refund
     * may reverse and each invoice's refund amount.
     */
    @Autowired
    private FscInvoiceRefundRelationMapper fscInvoiceRefundRelationMapper;

    private static final Integer DOWN = 0;

    static {
        INVOICE_MAP.put(0, "【序号】为空，请勿删除或修改模板内容");
        INVOICE_MAP.put(1, "【原发票退票方式】为空，请勿删除或修改模板内容");
        INVOICE_MAP.put(2, "【原发票号码】为空，请勿删除或修改模板内容");
        INVOICE_MAP.put(3, "【原发票代码】为空，请勿删除或修改模板内容");
        INVOICE_MAP.put(4, "【原发票抬头】为空，红色列标题为必填项");
        INVOICE_MAP.put(5, "【原发票类型】为空，请勿删除或修改模板内容");
        INVOICE_MAP.put(6, "【原发票类别】为空，请勿删除或修改模板内容");
        INVOICE_MAP.put(7, "【原发票总额（元）】为空，请勿删除或修改模板内容");
        INVOICE_MAP.put(71, "【原发票总额（原币）】为空，请勿删除或修改模板内容");
        INVOICE_MAP.put(8, "【原不含税金额（元）】为空，请勿删除或修改模板内容");
        INVOICE_MAP.put(81, "【原不含税金额（原币）】为空，请勿删除或修改模板内容");
        INVOICE_MAP.put(9, "【原税额（元）】为空，请勿删除或修改模板内容");
        INVOICE_MAP.put(91, "【原税额（原币）】为空，请勿删除或修改模板内容");
        INVOICE_MAP.put(10, "【原开票日期】为空，请勿删除或修改模板内容");
        INVOICE_MAP.put(11, "【红票发票号码】为空，请勿删除或修改模板内容");
        INVOICE_MAP.put(12, "【发票代码】为空，请勿删除或修改模板内容");
        INVOICE_MAP.put(13, "【发票总额（元）】为空，请勿删除或修改模板内容");
        INVOICE_MAP.put(131, "【发票总额（原币）】为空，请勿删除或修改模板内容");
        INVOICE_MAP.put(14, "【不含税金额（元）】为空，请勿删除或修改模板内容");
        INVOICE_MAP.put(141, "【不含税金额（原币）】为空，请勿删除或修改模板内容");
        INVOICE_MAP.put(15, "【税额（元）】为空，请勿删除或修改模板内容");
        INVOICE_MAP.put(151, "【税额（原币）】为空，请勿删除或修改模板内容");
        INVOICE_MAP.put(16, "【开票日期】为空，请勿删除或修改模板内容");
        INVOICE_MAP.put(17, "【发票抬头】为空，请勿删除或修改模板内容");
        INVOICE_MAP.put(18, "【发票类型】为空，请勿删除或修改模板内容");
        INVOICE_MAP.put(19, "【发票类别】为空，请勿删除或修改模板内容");
    }

    /**
     * 原发票及红字发票信息导入
     */
    @FscDuplicateCommitLimit
    @PostMapping("dealRedInvoiceImport")
    public FscBillInvoiceRedImportAbilityRspBO dealRedInvoiceImport(@RequestBody FscBillInvoiceRedImportAbilityReqBO reqBO) {
        // 要素校验
        valid(reqBO);
        // 查询退票单信息
        FscOrderRefundPO refundPO = new FscOrderRefundPO();
        // The refund is looked up by id alone; getModelBy yields null when nothing matches, which
        // the next check turns into a business error.
        refundPO.setRefundId(reqBO.getRefundId());
        refundPO = fscOrderRefundMapper.getModelBy(refundPO);
        if (refundPO == null) {
            throw new FscBusinessException("198888", "未查询到退票单信息！");
        }

        File file = FileUtils.getExcelFileByUrl(reqBO.getFileUrl());
        List<List<String>> excelData;
        try {
            FileInputStream fileInputStream = new FileInputStream(file);
            // ExcelUtils takes a MultipartFile, so the downloaded local file is wrapped in a
            // MockMultipartFile carrying its name and a generic octet-stream content type.
            MultipartFile multipartFile = new MockMultipartFile("excel" + file.getName(),
                    file.getName(), ContentType.APPLICATION_OCTET_STREAM.toString(), fileInputStream);
            // Each row comes back as a list of cell strings indexed by template column, which is
            // the indexing every rowData.get call below relies on.
            excelData = ExcelUtils.getExcelData(multipartFile, 2);
            if (log.isDebugEnabled()) {
                log.debug("读取的excel数据:{}", JSON.toJSONString(excelData));
            }
        } catch (Exception e) {
            log.error("获取文件失败", e);
            // Any failure while downloading, opening or parsing is logged with its cause and
            // surfaces as one generic business error.
            throw new FscBusinessException("191025", "获取文件失败");
        }

        // 校验文件
        if (CollectionUtils.isEmpty(excelData)) {
            // Rejecting an empty result here also guarantees that preItems.get(0) exists further
            // down.
            throw new FscBusinessException("191025", "传入文件格式错误！请仔细核对后重新上传。");
        }

        // 获取发票类型字典
        Map<String, String> invoiceTypeMap = fscDictionaryBusiService.queryBypCode("FSC_INVOICE_TYPE");
        // 查询发票类别
        Map<String, String> invoiceCategoryMap = fscDictionaryBusiService.queryBypCode("FSC_INVOICE_CATEGORY");
        // 原发票集合
        int size = excelData.size();
        // preItems and afterItems grow in step, one entry each per row, so index i in both lists
        // refers to the same spreadsheet row.
        List<InvoiceBO> preItems = new ArrayList<>(size);
        // 冲红发票集合
        List<InvoiceBO> afterItems = new ArrayList<>(size);
        // Original invoice numbers in row order, used as the lookup filter against stored
        // invoices.
        List<String> invoiceNoList = new ArrayList<>(size);
        // 读取的excel数据
        log.info("导入数据为：" + JSONObject.toJSONString(excelData, SerializerFeature.WriteMapNullValue));
        for (int i = 0; i < size; i++) {
            List<String> rowData = excelData.get(i);
            // 对字段进行非空校验
            valExcelData(rowData, refundPO);
            // Accepts only yyyy-MM-dd with real calendar days. For example, 2024-02-29 matches
            // because 24 is divisible by 4, while 2023-02-29 and 2023-04-31 fail. Year 0000 is
            // rejected, and 2000-02-29 passes while 1900-02-29 fails.
            String regex = "^(?:(?!0000)[0-9]{4}-(?:(?:0[1-9]|1[0-2])-(?:0[1-9]|1[0-9]|2[0-8])"
                    + "|(?:0[13-9]|1[0-2])-(?:29|30)|(?:0[13578]|1[02])-31)"
                    + "|(?:[0-9]{2}(?:0[48]|[2468][048]|[13579][26])|(?:0[48]|[2468][048]|[13579][26])00)"
                    + "-02-29)$";
            // 开票日期格式判断
            if (!rowData.get(16).matches(regex)) {
                // The message adds 3 to the zero-based index, so the first data row is reported as
                // row 3.
                throw new FscBusinessException("191025", "第" + (i + 3) + "行红票开票日期格式错误。");
            }
            // 原发票
            invoiceNoList.add(rowData.get(2));
            InvoiceBO preInvoice = new InvoiceBO();
            // Columns 2 to 10 describe the original invoice, and columns 11 to 19 describe the red
            // invoice.
            preInvoice.setInvoiceNo(rowData.get(2));
            preInvoice.setInvoiceCode(rowData.get(3));
            preInvoice.setBuyName(rowData.get(4));
            preInvoice.setInvoiceTypeStr(rowData.get(5));
            preInvoice.setInvoiceCategoryStr(rowData.get(6));
            // new BigDecimal throws NumberFormatException on non-numeric text; that exception is
            // not converted into a business error here.
            preInvoice.setAmt(new BigDecimal(rowData.get(7)));
            preInvoice.setUntaxAmt(new BigDecimal(rowData.get(8)));
            preInvoice.setTaxAmt(new BigDecimal(rowData.get(9)));
            preInvoice.setBillDate(rowData.get(10));
            // An unknown type or category text stops the import instead of leaving a null code on
            // the item.
            if (invoiceTypeMap.get(preInvoice.getInvoiceTypeStr()) == null) {
                throw new FscBusinessException("198888", "未获取到原发票类型!");
            }
            preInvoice.setInvoiceType(invoiceTypeMap.get(preInvoice.getInvoiceTypeStr()));
            if (invoiceCategoryMap.get(preInvoice.getInvoiceCategoryStr()) == null) {
                throw new FscBusinessException("198888", "未获取到原发票类别!");
            }
            preInvoice.setInvoiceCategory(Integer.valueOf(invoiceCategoryMap.get(preInvoice.getInvoiceCategoryStr())));

            // Full electronic invoices need a 20-character number and carry no code, so the code
            // is cleared. Any other category needs exactly 8 characters: 12345678 passes, while a
            // 9-digit value fails.
            if (FscConstants.InvoiceCategory.FULL_ELECTRON.equals(preInvoice.getInvoiceCategory())) {
                // 全电票校验
                if (preInvoice.getInvoiceNo().length() != 20) {
                    throw new FscBusinessException("198888", "全电票 发票号码位数错误,请重新更新模板上传!");
                }
                preInvoice.setInvoiceCode(null);
            } else {
                if (preInvoice.getInvoiceNo().length() != 8) {
                    throw new FscBusinessException("198888", "发票号码位数错误,请重新更新模板上传");
                }
            }
            preItems.add(preInvoice);

            // 红字发票
            InvoiceBO afterInvoice = new InvoiceBO();
            afterInvoice.setInvoiceNo(rowData.get(11));
            afterInvoice.setInvoiceCode(rowData.get(12));
            afterInvoice.setAmt(new BigDecimal(rowData.get(13)));
            afterInvoice.setUntaxAmt(new BigDecimal(rowData.get(14)));
            afterInvoice.setTaxAmt(new BigDecimal(rowData.get(15)));
            afterInvoice.setBillDate(rowData.get(16));
            afterInvoice.setBuyName(rowData.get(17));
            afterInvoice.setInvoiceTypeStr(rowData.get(18));
            afterInvoice.setInvoiceCategoryStr(rowData.get(19));
            // Links the red invoice to its original by number; dealRedInvoiceInfo later resolves
            // this link to the stored invoice.
            afterInvoice.setPreInvoiceNo(preInvoice.getInvoiceNo());
            // A blank cell or the literal text "null" falls back to the original's value. Here
            // that is the buyer name from column 4; type (18) and category (19) fall back the same
            // way, copying both the text and the resolved code.
            if (StringUtils.isEmpty(rowData.get(17)) || "null".equals(rowData.get(17))) {
                afterInvoice.setBuyName(rowData.get(4));
            }
            if (StringUtils.isEmpty(rowData.get(18)) || "null".equals(rowData.get(18))) {
                afterInvoice.setInvoiceTypeStr(preInvoice.getInvoiceTypeStr());
                afterInvoice.setInvoiceType(preInvoice.getInvoiceType());
            } else {
                if (invoiceTypeMap.get(afterInvoice.getInvoiceTypeStr()) == null) {
                    throw new FscBusinessException("198888", "未获取到红字发票类型!");
                }
                afterInvoice.setInvoiceType(invoiceTypeMap.get(afterInvoice.getInvoiceTypeStr()));
            }
            if (StringUtils.isEmpty(rowData.get(19)) || "null".equals(rowData.get(19))) {
                afterInvoice.setInvoiceCategoryStr(preInvoice.getInvoiceCategoryStr());
                afterInvoice.setInvoiceCategory(preInvoice.getInvoiceCategory());
            } else {
                if (invoiceCategoryMap.get(afterInvoice.getInvoiceCategoryStr()) == null) {
                    throw new FscBusinessException("198888", "未获取到红字发票类别!");
                }
                afterInvoice.setInvoiceCategory(Integer.valueOf(invoiceCategoryMap.get(afterInvoice.getInvoiceCategoryStr())));
            }
            // Applies the same number-length rule as for the original, but uses the red invoice's
            // own category, which may differ from the original's.
            if (FscConstants.InvoiceCategory.FULL_ELECTRON.equals(afterInvoice.getInvoiceCategory())) {
                // 全电票校验
                if (afterInvoice.getInvoiceNo().length() != 20) {
                    throw new FscBusinessException("198888", "全电票 发票号码位数错误,请重新更新模板上传!");
                }
                afterInvoice.setInvoiceCode(null);
            } else {
                if (afterInvoice.getInvoiceNo().length() != 8) {
                    throw new FscBusinessException("198888", "发票号码位数错误,请重新更新模板上传");
                }
            }
            afterItems.add(afterInvoice);
            // compareTo ignores scale, so 88.50 + 11.50 matches an amount of 100 or 100.00. A
            // difference of a single cent fails.
            if (afterInvoice.getUntaxAmt().add(afterInvoice.getTaxAmt()).compareTo(afterInvoice.getAmt()) != 0) {
                throw new FscBusinessException("198888", "第[" + (i + 2) + "]行红字发票税额加上不含税额不等于发票金额!请输入正确的开票金额。");
            }
        }

        // 根据当前导入的原发票信息查询校验是否是同一张订单开出的
        FscInvoicePO invoicePO = new FscInvoicePO();
        // Restricts the lookup to invoices of the same order as the refund.
        invoicePO.setFscOrderId(refundPO.getFscOrderId());
        // 以第一张原发票的类别决定按哪种号码查询
        Integer oldInvoiceCategory = preItems.get(0).getInvoiceCategory();
        // 全电票
        if (FscConstants.InvoiceCategory.FULL_ELECTRON.equals(oldInvoiceCategory)) {
            invoicePO.setFullElecNoList(invoiceNoList);
        } else {
            // 其他取发票号码
            invoicePO.setInvoiceNoList(invoiceNoList);
        }
        // 根据退票单ID获取原发票id集合
        FscInvoiceRefundRelationPO searchRefundRelationPO = new FscInvoiceRefundRelationPO();
        searchRefundRelationPO.setRefundId(reqBO.getRefundId());
        // The relation rows for this refund give the original invoice ids that may be reversed.
        List<FscInvoiceRefundRelationPO> fscInvoiceRefundRelationPOS = fscInvoiceRefundRelationMapper.getList(searchRefundRelationPO);
        List<Long> invoiceIds = fscInvoiceRefundRelationPOS.stream().map(FscInvoiceRefundRelationPO::getInvoiceId).collect(Collectors.toList());
        invoicePO.setInvoiceIds(invoiceIds);
        List<FscInvoicePO> list = fscInvoiceMapper.getListNoStatus(invoicePO);
        // The matched count must equal both the row count and the number of linked invoices. For
        // example, 3 rows with 3 links and 3 matches pass, while 3 rows against 2 links fail.
        if (list.size() != size) {
            throw new FscBusinessException("198888", "原发票模板有误,请使用正确的发票模板！");
        }
        if (list.size() != invoiceIds.size()) {
            throw new FscBusinessException("198888", "原发票模板有误,请使用正确的发票模板！");
        }

        // 构建invoiceId
        dealRedInvoiceInfo(afterItems, list, preItems, oldInvoiceCategory);
        // 校验红冲发票金额须等于原发票的退票金额
        Map<Long, BigDecimal> invoiceIdRefundAmtMap = fscInvoiceRefundRelationPOS.stream().collect(Collectors.toMap(FscInvoiceRefundRelationPO::getInvoiceId, FscInvoiceRefundRelationPO::getRefundAmt));
        for (InvoiceBO afterItem : afterItems) {
            if (afterItem.getAmt() == null) {
                throw new FscBusinessException("198888", "红冲发票金额不能为空");
            }
            BigDecimal refundAmt = invoiceIdRefundAmtMap.get(afterItem.getInvoiceId());
            // The red total must equal that invoice's refund amount by value, so 100.00 against
            // 100 passes.
            if (afterItem.getAmt().compareTo(refundAmt) != 0) {
                throw new FscBusinessException("198888", "红冲发票金额不等于发票总额（退票金额）");
            }
        }

        // 返回参数
        FscBillInvoiceRedImportAbilityRspBO rspBO = new FscBillInvoiceRedImportAbilityRspBO();
        rspBO.setRefundId(reqBO.getRefundId());
        rspBO.setPreItems(preItems);
        rspBO.setAfterItems(afterItems);
        // "0000" with 成功 marks success; every failure leaves by exception before this point.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Keys the stored invoices by full electronic number or by ordinary number, according to
     * oldInvoiceCategory. It then enriches both lists: each red item gets its original's id, tax
     * number, bank, account, address and phone, while each original item gets only its id. Any
     * number with no stored match throws, and a number stored twice in list makes toMap throw
     * IllegalStateException.
     */
    private void dealRedInvoiceInfo(List<InvoiceBO> afterItems, List<FscInvoicePO> list, List<InvoiceBO> preItems, Integer oldInvoiceCategory) {
        Map<String, FscInvoicePO> invoiceMap = new HashMap<>();
        if (FscConstants.InvoiceCategory.FULL_ELECTRON.equals(oldInvoiceCategory)) {
            invoiceMap = list.stream().collect(Collectors.toMap(FscInvoicePO::getFullElecNo, fscInvoicePO -> fscInvoicePO));
        } else {
            invoiceMap = list.stream().collect(Collectors.toMap(FscInvoicePO::getInvoiceNo, fscInvoicePO -> fscInvoicePO));
        }
        for (InvoiceBO afterItem : afterItems) {
            FscInvoicePO preInvoice = invoiceMap.get(afterItem.getPreInvoiceNo());
            if (preInvoice == null) {
                throw new FscBusinessException("198888", "未获取到原发票信息！");
            }
            afterItem.setInvoiceId(preInvoice.getInvoiceId());
            afterItem.setTaxNo(preInvoice.getTaxNo());
            afterItem.setBank(preInvoice.getBank());
            afterItem.setAccount(preInvoice.getAccount());
            afterItem.setAddress(preInvoice.getAddress());
            afterItem.setPhone(preInvoice.getPhone());
        }

        for (InvoiceBO preItem : preItems) {
            FscInvoicePO preInvoice = invoiceMap.get(preItem.getInvoiceNo());
            if (preInvoice == null) {
                throw new FscBusinessException("198888", "未获取到原发票信息！");
            }
            preItem.setInvoiceId(preInvoice.getInvoiceId());
        }
    }

    /**
     * Checks the required columns of one row, from 2 to 17, and throws the message for the first
     * empty one. For amount columns 7, 8, 13, 14 and 15, a FINANCE settle platform selects the
     * original-currency message. A short row or a null cell reaching equals becomes the generic
     * template error.
     */
    private void valExcelData(List<String> rowData, FscOrderRefundPO refundPO) {
        try {
            if (StringUtils.isEmpty(rowData.get(2))) {
                throw new FscBusinessException("191025", INVOICE_MAP.get(2));
            }

            if (rowData.get(3).equals(telegraphicCategory) && StringUtils.isEmpty(rowData.get(3))) {
                throw new FscBusinessException("191025", INVOICE_MAP.get(3));
            }

            if (StringUtils.isEmpty(rowData.get(4))) {
                throw new FscBusinessException("191025", INVOICE_MAP.get(4));
            }

            if (StringUtils.isEmpty(rowData.get(5))) {
                throw new FscBusinessException("191025", INVOICE_MAP.get(5));
            }

            if (StringUtils.isEmpty(rowData.get(6))) {
                throw new FscBusinessException("191025", INVOICE_MAP.get(6));
            }

            if (StringUtils.isEmpty(rowData.get(7))) {
                if (FscConstants.SettlePlatform.FINANCE.equals(refundPO.getSettlePlatform())) {
                    throw new FscBusinessException("191025", INVOICE_MAP.get(71));
                } else {
                    throw new FscBusinessException("191025", INVOICE_MAP.get(7));
                }
            }

            if (StringUtils.isEmpty(rowData.get(8))) {
                if (FscConstants.SettlePlatform.FINANCE.equals(refundPO.getSettlePlatform())) {
                    throw new FscBusinessException("191025", INVOICE_MAP.get(81));
                } else {
                    throw new FscBusinessException("191025", INVOICE_MAP.get(8));
                }
            }
            if (StringUtils.isEmpty(rowData.get(9))) {
                throw new FscBusinessException("191025", INVOICE_MAP.get(9));
            }
            if (StringUtils.isEmpty(rowData.get(10))) {
                throw new FscBusinessException("191025", INVOICE_MAP.get(10));
            }
            if (StringUtils.isEmpty(rowData.get(11))) {
                throw new FscBusinessException("191025", INVOICE_MAP.get(11));
            }
            if (rowData.get(12).equals(telegraphicCategory) && StringUtils.isEmpty(rowData.get(12))) {
                throw new FscBusinessException("191025", INVOICE_MAP.get(12));
            }
            if (StringUtils.isEmpty(rowData.get(13))) {
                if (FscConstants.SettlePlatform.FINANCE.equals(refundPO.getSettlePlatform())) {
                    throw new FscBusinessException("191025", INVOICE_MAP.get(131));
                } else {
                    throw new FscBusinessException("191025", INVOICE_MAP.get(13));
                }
            }
            if (StringUtils.isEmpty(rowData.get(14))) {
                if (FscConstants.SettlePlatform.FINANCE.equals(refundPO.getSettlePlatform())) {
                    throw new FscBusinessException("191025", INVOICE_MAP.get(141));
                } else {
                    throw new FscBusinessException("191025", INVOICE_MAP.get(14));
                }
            }
            if (StringUtils.isEmpty(rowData.get(15))) {
                if (FscConstants.SettlePlatform.FINANCE.equals(refundPO.getSettlePlatform())) {
                    throw new FscBusinessException("191025", INVOICE_MAP.get(151));
                } else {
                    throw new FscBusinessException("191025", INVOICE_MAP.get(15));
                }
            }
            if (StringUtils.isEmpty(rowData.get(16))) {
                throw new FscBusinessException("191025", INVOICE_MAP.get(16));
            }
            if (StringUtils.isEmpty(rowData.get(17))) {
                throw new FscBusinessException("191025", INVOICE_MAP.get(17));
            }
        } catch (FscBusinessException e) {
            // The business error is rethrown so that the column-specific message is not replaced
            // by the generic one below.
            throw e;
        } catch (Exception e) {
            throw new FscBusinessException("191025", "上传文件格式有误，请上传正确的文件模板");
        }

    }

    /**
     * 入参校验
     */
    private void valid(FscBillInvoiceRedImportAbilityReqBO reqBO) {
        // Both refundId and fileUrl must be present before any database or file access happens.
        if (reqBO.getRefundId() == null) {
            throw new FscBusinessException("198888", "入参[refundId]不能为空！");
        }
        if (StringUtils.isEmpty(reqBO.getFileUrl())) {
            throw new FscBusinessException("198888", "入参[fileUrl]不能为空！");
        }
    }
}
