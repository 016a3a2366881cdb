/*
 * Turns a spreadsheet of claim details, fetched from a URL, into checked claim detail objects and
 * serves this as a POST endpoint. dealCreateImport checks the request, downloads and reads the
 * workbook into rows of cell text, and caps the row count. Then, by import type, it does two
 * things. It looks up every referenced document in one batched query: order items for type 1,
 * should-pay records for type 2. It then parses each row's fixed columns, checks the claim amount
 * against the document's remaining balance, and copies ids and a mapped claim type from the
 * matched record. Row problems are collected as messages rather than thrown. A per-document
 * running total makes several rows for the same document share one balance.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.zenronix.fsc.bo.FscClaimDetailBO;
import com.zenronix.fsc.common.ability.api.FscClaimDetailsImportAbilityService;
import com.zenronix.fsc.common.ability.bo.FscClaimDetailsImportAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscClaimDetailsImportAbilityRspBO;
import com.zenronix.fsc.constants.FscOrderSourceEnum;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.enums.FscClaimTypeEnum;
import com.zenronix.fsc.enums.FscOrderTypeEnum;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.fsc.util.DateUtil;
import com.zenronix.fsc.util.ExcelUtils;
import com.zenronix.fsc.util.FileUtils;

import java.io.File;
import java.io.FileInputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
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
 * @Description: 认领明细导入
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscClaimDetailsImportAbilityService")
public class FscClaimDetailsImportAbilityServiceImpl implements FscClaimDetailsImportAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscClaimDetailsImportAbilityServiceImpl.class);
    /**
     * Cells holding the literal text "null" are treated the same as empty cells wherever a column
     * is checked.
     */
    private static final String NULL_STR = "null";
    /**
     * Import type whose column 8 values are matched against order items by acceptance order code.
     */
    private static final String IMPORT_TYPE_ONE = "1";
    /**
     * Import type whose column 8 values are matched against should-pay records by should-pay
     * number.
     */
    private static final String IMPORT_TYPE_TWO = "2";
    /**
     * Upper bound on rows read from the file, taken from the allowImportRowNum property and
     * defaulting to 200; a file with more rows is rejected as a whole.
     */
    @Value("${allowImportRowNum:200}")
    private Integer allowImportRowNum;
    /**
     * Queried once per type 1 import for the order items named in column 8.
     */
    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;
    /**
     * Queried once per type 2 import for the should-pay records named in column 8.
     */
    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;

    /**
     * Returns respCode 0000 whenever it gets past the file checks, even if every row failed, so
     * callers must read errorInfo for per-row failures and rows for accepted details. The whole
     * call throws FscBusinessException for a missing URL, an unreadable, empty or oversized file,
     * or a matched document whose claimAmtSelf is above zero. An import type other than 1 or 2
     * leaves rows unset and errorInfo empty.
     */
    @Override
    @PostMapping("dealCreateImport")
    public FscClaimDetailsImportAbilityRspBO dealCreateImport(@RequestBody FscClaimDetailsImportAbilityReqBO reqBO) {
        FscClaimDetailsImportAbilityRspBO rspBO = new FscClaimDetailsImportAbilityRspBO();
        // 入参校验
        verification(reqBO);

        // The workbook is fetched to a local File first, then wrapped as a MultipartFile because
        // that is the form ExcelUtils reads.
        File file = FileUtils.getExcelFileByUrl(reqBO.getFileUrl());
        List<List<String>> list;
        // Any failure while opening or parsing the file is logged and replaced by one "failed to
        // get file" business error; try-with-resources closes the stream either way.
        try (FileInputStream fileInputStream = new FileInputStream(file)) {
            MultipartFile multipartFile = new MockMultipartFile("excel" + file.getName(), file.getName(),
                    ContentType.APPLICATION_OCTET_STREAM.toString(), fileInputStream);
            // Each inner list is one row's cell texts indexed from 0, so get(7) below is the
            // sheet's eighth column.
            list = ExcelUtils.getExcelData(multipartFile, 1);
            // The whole sheet is serialized to JSON here only when debug logging is enabled.
            if (log.isDebugEnabled()) {
                log.debug("读取的认领明细excel数据:{}", JSON.toJSONString(list));
            }
        } catch (Exception e) {
            log.error("获取认领明细文件失败", e);
            throw new FscBusinessException("191025", "获取文件失败");
        }
        // An empty result is reported as a file format error rather than as zero rows imported.
        if (CollectionUtils.isEmpty(list)) {
            throw new FscBusinessException("191025", "传入文件格式错误！请仔细核对后重新上传。");
        }
        // Row numbers in every error message below are positions in this list counted from 1.
        int rownum = list.size();
        if (rownum > allowImportRowNum) {
            throw new FscBusinessException("191025", "最大允许导入" + allowImportRowNum + "行");
        }
        // This info log always writes the whole sheet, with null cells kept as null.
        log.info("导入数据为：" + JSONObject.toJSONString(list, SerializerFeature.WriteMapNullValue));
        List<FscClaimDetailBO> rows = new ArrayList<>();
        //各行校验失败的错误信息
        List<String> errorInfo = new ArrayList<>();
        // One timestamp is taken for the whole import and later set as claimDate on every accepted
        // row, replacing any date parsed from the sheet.
        Date claimDate = new Date();

        // Both import types run two passes: first collect every non-blank column 8 value for one
        // batched lookup, then check each row against the resulting map.
        if (IMPORT_TYPE_ONE.equals(reqBO.getImportType())) {
            //存放对象编号集合
            List<String> objNoList = new ArrayList<>(rownum);
            // A blank column 8 is reported here. The same row is later reported again as
            // unmatched, so one row can yield two messages.
            for (int j = 0; j < rownum; j++) {
                List<String> excelDatum = list.get(j);
                if (StringUtils.isEmpty(excelDatum.get(7)) || NULL_STR.equals(excelDatum.get(7))) {
                    errorInfo.add("第" + (j + 1) + "行，第8列数据不能为空");
                } else {
                    objNoList.add(excelDatum.get(7));
                }
            }
            FscOrderItemPO fscOrderItemPO = new FscOrderItemPO();
            fscOrderItemPO.setAcceptOrderCodeList(objNoList);
            fscOrderItemPO.setClaimId(reqBO.getClaimId());
            // Looked up by the acceptance codes collected above together with the claim id from
            // the request.
            List<FscOrderItemPO> fscOrderItemPOList = fscOrderItemMapper.getNotClaimSumAmt(fscOrderItemPO);
            //按验收单编号建立索引
            Map<String, FscOrderItemPO> orderItemPOMap = fscOrderItemPOList.stream().collect(Collectors.toMap(FscOrderItemPO::getAcceptOrderCode, Function.identity()));
            // Collectors.toMap above throws IllegalStateException if two returned items share an
            // acceptance code, and that exception ends the request.
            log.debug("批量查询系统认领单map: {}", JSON.toJSONString(orderItemPOMap));
            // Running total of amounts already accepted from this file per document number; it
            // grows only after a row passes every check, so rejected rows never use up a balance.
            Map<String, BigDecimal> importedClaimAmtMap = new HashMap<>();
            for (int i = 0; i < rownum; i++) {
                List<String> excelDatum = list.get(i);
                // Type 1 rows need at least 14 cells; column 15 is optional and read only when
                // present.
                if (excelDatum.size() < 14) {
                    errorInfo.add("第" + (i + 1) + "行数据不完整");
                    continue;
                }
                FscClaimDetailBO fscClaimDetailBO = new FscClaimDetailBO();
                // Column 1 is an optional numeric claim detail id; a non-numeric value rejects the
                // row.
                if (!StringUtils.isEmpty(excelDatum.get(0)) && !NULL_STR.equals(excelDatum.get(0))) {
                    try {
                        fscClaimDetailBO.setClaimDetailId(Long.valueOf(excelDatum.get(0)));
                    } catch (Exception e) {
                        errorInfo.add("第" + (i + 1) + "行，第1列数据转换错误");
                        continue;
                    }
                }
                // Column 2 fills both the handler name and the operator name.
                fscClaimDetailBO.setHandleUserName(excelDatum.get(1));
                fscClaimDetailBO.setOperatorName(excelDatum.get(1));

                if (!StringUtils.isEmpty(excelDatum.get(2)) && !NULL_STR.equals(excelDatum.get(2))) {
                    try {
                        fscClaimDetailBO.setHandleUserId(Long.valueOf(excelDatum.get(2)));
                    } catch (Exception e) {
                        errorInfo.add("第" + (i + 1) + "行，第3列数据转换错误");
                        continue;
                    }
                }
                fscClaimDetailBO.setHandleDeptName(excelDatum.get(3));
                if (!StringUtils.isEmpty(excelDatum.get(4)) && !NULL_STR.equals(excelDatum.get(4))) {
                    try {
                        fscClaimDetailBO.setHandleDeptId(Long.valueOf(excelDatum.get(4)));
                    } catch (Exception e) {
                        errorInfo.add("第" + (i + 1) + "行，第5列数据转换错误");
                        continue;
                    }
                }
                fscClaimDetailBO.setOperationName(excelDatum.get(5));
                fscClaimDetailBO.setClaimTypeStr(excelDatum.get(6));
                fscClaimDetailBO.setObjectNo(excelDatum.get(7));
                fscClaimDetailBO.setFscOrderNo(excelDatum.get(8));
                // Column 10 is the bill time parsed by DateUtil.strToDate; an unparseable value
                // rejects the row.
                if (!StringUtils.isEmpty(excelDatum.get(9)) && !NULL_STR.equals(excelDatum.get(9))) {
                    try {
                        fscClaimDetailBO.setBillTime(DateUtil.strToDate(excelDatum.get(9)));
                    } catch (Exception e) {
                        errorInfo.add("第" + (i + 1) + "行，第10列数据转换错误");
                        continue;
                    }
                }
                // Column 11 is the claim amount and stays null when blank; that is rejected only
                // after the document is found. Column 12 is never read in this import type.
                if (!StringUtils.isEmpty(excelDatum.get(10)) && !NULL_STR.equals(excelDatum.get(10))) {
                    try {
                        fscClaimDetailBO.setClaimAmt(new BigDecimal(excelDatum.get(10)));
                    } catch (Exception e) {
                        errorInfo.add("第" + (i + 1) + "行，11列数据转换错误");
                        continue;
                    }
                }
                BigDecimal lastClaimAmt = null;
                // Rows whose column 8 value matched no returned order item go to the final else
                // branch and are reported as unmatched.
                if (orderItemPOMap.get(fscClaimDetailBO.getObjectNo()) != null) {
                    // A document whose own claimed amount is above zero aborts the entire import,
                    // not just this row, and rows already built are not returned.
                    if (orderItemPOMap.get(fscClaimDetailBO.getObjectNo()).getClaimAmtSelf().compareTo(BigDecimal.ZERO) > 0) {
                        throw new FscBusinessException("191025", "第" + (i + 1) + "行,此为部分认领单，不可重复认领");
                    }
                    // Remaining balance is item amount minus amount already claimed minus earlier
                    // rows' claims on the same code. For example, amt 1000, claimAmt 300 and an
                    // earlier 200 leave 500, so a claim of 450 passes with noClaimAmt 50. A third
                    // row then sees 1000 - 300 - 650 = 50.
                    lastClaimAmt = orderItemPOMap.get(fscClaimDetailBO.getObjectNo()).getAmt().subtract(orderItemPOMap.get(fscClaimDetailBO.getObjectNo()).getClaimAmt()).subtract(importedClaimAmtMap.getOrDefault(fscClaimDetailBO.getObjectNo(), BigDecimal.ZERO));
                    // Zero, negative or blank amounts are rejected; an amount exactly equal to the
                    // remaining balance passes and leaves noClaimAmt at zero.
                    if (fscClaimDetailBO.getClaimAmt() == null || fscClaimDetailBO.getClaimAmt().compareTo(BigDecimal.ZERO) <= 0) {
                        errorInfo.add("第" + (i + 1) + "行，认领金额为零");
                        continue;
                    } else if (lastClaimAmt.compareTo(fscClaimDetailBO.getClaimAmt()) < 0) {
                        errorInfo.add("第" + (i + 1) + "行，认领金额超过剩余可认领金额");
                        continue;
                    } else {
                        //本认领单最后的剩余金额
                        BigDecimal notClaimAmt = lastClaimAmt.subtract(fscClaimDetailBO.getClaimAmt());
                        fscClaimDetailBO.setNoClaimAmt(notClaimAmt);

                    }

                    // Column 13 must parse as a date if given, but the value set here is replaced
                    // by the import timestamp at the end of the row.
                    if (!StringUtils.isEmpty(excelDatum.get(12)) && !NULL_STR.equals(excelDatum.get(12))) {
                        try {
                            fscClaimDetailBO.setClaimDate(DateUtil.strToDate(excelDatum.get(12)));
                        } catch (Exception e) {
                            errorInfo.add("第" + (i + 1) + "行，第13列数据转换错误");
                            continue;
                        }
                    }
                    // Column 14 is kept only as source text; sysSource itself is set to 1 further
                    // down.
                    fscClaimDetailBO.setSysSourceStr(excelDatum.get(13));
                    // Column 15, the cancel-claim date, is read only when the row has more than 14
                    // cells.
                    if (excelDatum.size() > 14) {
                        if (!StringUtils.isEmpty(excelDatum.get(14)) && !NULL_STR.equals(excelDatum.get(14))) {
                            try {
                                fscClaimDetailBO.setCancelClaimDate(DateUtil.strToDate(excelDatum.get(14)));
                            } catch (Exception e) {
                                errorInfo.add("第" + (i + 1) + "行，第15列数据转换错误");
                                continue;
                            }
                        }
                    }
                    fscClaimDetailBO.setClaimDate(claimDate);
                    // Maps the matched item's order source and order type to a claim type,
                    // replacing the column 7 text when a rule applies; it runs before
                    // setSysSource(1) below.
                    transformSettleClaimType(orderItemPOMap.get(fscClaimDetailBO.getObjectNo()).getOrderSource(), orderItemPOMap.get(fscClaimDetailBO.getObjectNo()).getOrderType(), fscClaimDetailBO);
                    // Ids and the order code come from the database record, not from the sheet;
                    // column 9 is kept only as fscOrderNo.
                    fscClaimDetailBO.setFscOrderId(orderItemPOMap.get(fscClaimDetailBO.getObjectNo()).getFscOrderId());
                    fscClaimDetailBO.setObjectId(orderItemPOMap.get(fscClaimDetailBO.getObjectNo()).getAcceptOrderId());
                    fscClaimDetailBO.setOrderCode(orderItemPOMap.get(fscClaimDetailBO.getObjectNo()).getOrderCode());
                    fscClaimDetailBO.setOrderId(orderItemPOMap.get(fscClaimDetailBO.getObjectNo()).getOrderId());
                    // Only accepted rows add their amount to the running total, keyed by the
                    // column 8 code.
                    importedClaimAmtMap.merge(fscClaimDetailBO.getObjectNo(), fscClaimDetailBO.getClaimAmt(), BigDecimal::add);
                    fscClaimDetailBO.setSysSource(1);
                    rows.add(fscClaimDetailBO);
                } else {
                    errorInfo.add("第" + (i + 1) + "行,系统无匹配认领单信息");
                    continue;
                }
            }
            rspBO.setRows(rows);
        } else if (IMPORT_TYPE_TWO.equals(reqBO.getImportType())) {
            //存放对象编号集合
            List<String> objNoList = new ArrayList<>(rownum);
            // Same first pass as type 1, but the collected codes are should-pay numbers.
            for (int j = 0; j < rownum; j++) {
                List<String> excelDatum = list.get(j);
                if (StringUtils.isEmpty(excelDatum.get(7)) || NULL_STR.equals(excelDatum.get(7))) {
                    errorInfo.add("第" + (j + 1) + "行，第8列数据不能为空");
                } else {
                    objNoList.add(excelDatum.get(7));
                }
            }
            FscShouldPayPO fscShouldPayPO = new FscShouldPayPO();
            fscShouldPayPO.setShouldPayNoList(objNoList);
            fscShouldPayPO.setClaimId(reqBO.getClaimId());
            // Queried with the should-pay numbers and the request's claim id; the map built next
            // also fails on duplicate should-pay numbers.
            List<FscShouldPayPO> fscShouldPayPOList = fscShouldPayMapper.getListWithClaim(fscShouldPayPO);
            //按应付单编号建立索引
            Map<String, FscShouldPayPO> shouldPayPOMap = fscShouldPayPOList.stream().collect(Collectors.toMap(FscShouldPayPO::getShouldPayNo, Function.identity()));
            log.debug("批量查询系统预付认领单map: {}", JSON.toJSONString(shouldPayPOMap));
            Map<String, BigDecimal> importedClaimAmtMap = new HashMap<>();
            for (int i = 0; i < rownum; i++) {
                List<String> excelDatum = list.get(i);
                // Type 2 rows need 13 cells and have no claim detail id column, so name through
                // claim type sit one column left of type 1; column 8 is the object number in both.
                if (excelDatum.size() < 13) {
                    errorInfo.add("第" + (i + 1) + "行数据不完整");
                    continue;
                }
                FscClaimDetailBO fscClaimDetailBO = new FscClaimDetailBO();
                // Column 1 fills both the handler name and the operator name.
                fscClaimDetailBO.setHandleUserName(excelDatum.get(0));
                fscClaimDetailBO.setOperatorName(excelDatum.get(0));
                if (!StringUtils.isEmpty(excelDatum.get(1)) && !NULL_STR.equals(excelDatum.get(1))) {
                    try {
                        fscClaimDetailBO.setHandleUserId(Long.valueOf(excelDatum.get(1)));
                    } catch (Exception e) {
                        errorInfo.add("第" + (i + 1) + "行，第2列数据转换错误");
                        continue;
                    }
                }
                fscClaimDetailBO.setHandleDeptName(excelDatum.get(2));
                if (!StringUtils.isEmpty(excelDatum.get(3)) && !NULL_STR.equals(excelDatum.get(3))) {
                    try {
                        fscClaimDetailBO.setHandleDeptId(Long.valueOf(excelDatum.get(3)));
                    } catch (Exception e) {
                        errorInfo.add("第" + (i + 1) + "行，第4列数据转换错误");
                        continue;
                    }
                }
                fscClaimDetailBO.setOperationName(excelDatum.get(4));
                fscClaimDetailBO.setClaimTypeStr(excelDatum.get(5));
                // Column 7 is the pay order number and column 9 the order code; unlike type 1,
                // these sheet values are kept on the detail.
                fscClaimDetailBO.setPayOrderNo(excelDatum.get(6));
                fscClaimDetailBO.setObjectNo(excelDatum.get(7));
                fscClaimDetailBO.setOrderCode(excelDatum.get(8));
                // Column 10 fills payerName and buyerName; payerName is overwritten by column 13
                // later, so only buyerName keeps it. Column 11 is never read.
                fscClaimDetailBO.setPayerName(excelDatum.get(9));
                fscClaimDetailBO.setBuyerName(excelDatum.get(9));
                if (!StringUtils.isEmpty(excelDatum.get(11)) && !NULL_STR.equals(excelDatum.get(11))) {
                    try {
                        fscClaimDetailBO.setClaimAmt(new BigDecimal(excelDatum.get(11)));
                    } catch (Exception e) {
                        errorInfo.add("第" + (i + 1) + "行，第12列数据转换错误");
                        continue;
                    }
                }
                // Unlike type 1, the amount is checked before the document lookup, so a blank or
                // non-positive amount is reported even when the code also has no match.
                if (fscClaimDetailBO.getClaimAmt() == null || fscClaimDetailBO.getClaimAmt().compareTo(BigDecimal.ZERO) <= 0) {
                    errorInfo.add("第" + (i + 1) + "行，认领金额为零");
                    continue;
                }
                //计算该认领单剩余可认领金额
                BigDecimal lastClaimAmt = null;
                if (shouldPayPOMap.get(fscClaimDetailBO.getObjectNo()) != null) {
                    // As in type 1, a positive claimAmtSelf on the matched record aborts the whole
                    // import.
                    if (shouldPayPOMap.get(fscClaimDetailBO.getObjectNo()).getClaimAmtSelf().compareTo(BigDecimal.ZERO) > 0) {
                        throw new FscBusinessException("191025", "第" + (i + 1) + "行,此为部分认领单，不可重复认领");
                    }
                    // Remaining balance is should-pay amount minus amount already claimed minus
                    // this file's earlier accepted claims on the same number; for example 800 -
                    // 500 - 0 = 300 allows a claim of up to 300.
                    lastClaimAmt = shouldPayPOMap.get(fscClaimDetailBO.getObjectNo()).getShouldPayAmount().subtract(shouldPayPOMap.get(fscClaimDetailBO.getObjectNo()).getClaimAmt()).subtract(importedClaimAmtMap.getOrDefault(fscClaimDetailBO.getObjectNo(), BigDecimal.ZERO));
                } else {
                    errorInfo.add("第" + (i + 1) + "行,系统无匹配认领单信息");
                    continue;
                }
                // A claim equal to the balance passes and records noClaimAmt as zero.
                if (lastClaimAmt.compareTo(fscClaimDetailBO.getClaimAmt()) < 0) {
                    errorInfo.add("第" + (i + 1) + "行，认领金额超过剩余可认领金额");
                    continue;
                } else {
                    //本认领单最后的剩余金额
                    BigDecimal notClaimAmt = lastClaimAmt.subtract(fscClaimDetailBO.getClaimAmt());
                    fscClaimDetailBO.setNoClaimAmt(notClaimAmt);
                }
                // Column 13 replaces the payer name taken from column 10.
                fscClaimDetailBO.setPayerName(excelDatum.get(12));
                // Column 14's claim date is optional and, when parseable, is still replaced by the
                // import timestamp below.
                if (excelDatum.size() > 13) {
                    if (!StringUtils.isEmpty(excelDatum.get(13)) && !NULL_STR.equals(excelDatum.get(13))) {
                        try {
                            fscClaimDetailBO.setClaimDate(DateUtil.strToDate(excelDatum.get(13)));
                        } catch (Exception e) {
                            errorInfo.add("第" + (i + 1) + "行，第14列数据转换错误");
                            continue;
                        }
                    }
                }
                // Column 15, the cancel-claim date, is optional and read only when present.
                if (excelDatum.size() > 14) {
                    if (!StringUtils.isEmpty(excelDatum.get(14)) && !NULL_STR.equals(excelDatum.get(14))) {
                        try {
                            fscClaimDetailBO.setCancelClaimDate(DateUtil.strToDate(excelDatum.get(14)));
                        } catch (Exception e) {
                            errorInfo.add("第" + (i + 1) + "行，第15列数据转换错误");
                            continue;
                        }
                    }
                }
                fscClaimDetailBO.setClaimDate(claimDate);
                //根据订单类型设置认领类型
                transformAdviceClaimType(shouldPayPOMap.get(fscClaimDetailBO.getObjectNo()).getOrderType(), fscClaimDetailBO);
                // The object id is the should-pay record's id and the order id comes from that
                // record; no fscOrderId is set for this type.
                fscClaimDetailBO.setObjectId(shouldPayPOMap.get(fscClaimDetailBO.getObjectNo()).getShouldPayId());
                fscClaimDetailBO.setOrderId(shouldPayPOMap.get(fscClaimDetailBO.getObjectNo()).getOrderId());
                // Only accepted rows add to the running total for their should-pay number.
                importedClaimAmtMap.merge(fscClaimDetailBO.getObjectNo(), fscClaimDetailBO.getClaimAmt(), BigDecimal::add);
                fscClaimDetailBO.setSysSource(1);
                rows.add(fscClaimDetailBO);
            }
            rspBO.setRows(rows);
        }
        // Success is reported regardless of how many rows failed.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        rspBO.setErrorInfo(errorInfo);
        return rspBO;
    }

    /**
     * Only fileUrl is checked; a null or empty URL ends the call before any download.
     */
    private void verification(FscClaimDetailsImportAbilityReqBO reqBO) {
        if (null == reqBO.getFileUrl() || "".equals(reqBO.getFileUrl())) {
            throw new FscBusinessException("191000", "入参[fileUrl]为空");
        }
    }

    /**
     * Later assignments win. A sysSource of 2 first copies orderType as the claim type, an
     * INDIVIDUALLY or INDIVIDUAL_SUPERMARKET order type then overrides it, and an ELECTRIC_AREA or
     * ELECTRIC_MARKET order source overrides both. When nothing matches, claimType keeps its
     * earlier value and claimTypeStr keeps the sheet text.
     */
    private void transformSettleClaimType(Integer orderSource, Integer orderType, FscClaimDetailBO fscClaimDetailBo) {
        //系统判断
        if (!StringUtils.isEmpty(fscClaimDetailBo.getSysSource()) && fscClaimDetailBo.getSysSource() == 2 && !StringUtils.isEmpty(orderType)) {
            // StringUtils.isEmpty on an Integer acts as a null check; the raw order type code
            // becomes the claim type and its text comes from FscClaimTypeEnum.
            fscClaimDetailBo.setClaimType(orderType.toString());
            fscClaimDetailBo.setClaimTypeStr(FscClaimTypeEnum.getInstanceValue(orderType.toString()));
        }
        if (null != orderType && orderType.equals(FscOrderTypeEnum.INDIVIDUALLY.getCode())) {
            //员工结算认领单
            fscClaimDetailBo.setClaimTypeStr(FscClaimTypeEnum.EMPLOYEE_MINING_SETTLE_CLAIM.getCodeDesc());
            fscClaimDetailBo.setClaimType(FscClaimTypeEnum.EMPLOYEE_MINING_SETTLE_CLAIM.getCode());
        } else if (null != orderType && orderType.equals(FscOrderTypeEnum.INDIVIDUAL_SUPERMARKET.getCode())) {
            //员工福利结算认领单
            fscClaimDetailBo.setClaimTypeStr(FscClaimTypeEnum.EMPLOYEE_WELFARE_SETTLE_CLAIM.getCodeDesc());
            fscClaimDetailBo.setClaimType(FscClaimTypeEnum.EMPLOYEE_WELFARE_SETTLE_CLAIM.getCode());
        }

        // orderSource is checked after orderType, so, for example, an INDIVIDUALLY order from
        // ELECTRIC_AREA ends up as PROPRIETARY_SETTLE_CLAIM.
        if (orderSource.equals(FscOrderSourceEnum.ELECTRIC_AREA.getCode())) {
            //自营结算认领单
            fscClaimDetailBo.setClaimTypeStr(FscClaimTypeEnum.PROPRIETARY_SETTLE_CLAIM.getCodeDesc());
            fscClaimDetailBo.setClaimType(FscClaimTypeEnum.PROPRIETARY_SETTLE_CLAIM.getCode());
        } else if (orderSource.equals(FscOrderSourceEnum.ELECTRIC_MARKET.getCode())) {
            //电子超市结算认领单
            fscClaimDetailBo.setClaimTypeStr(FscClaimTypeEnum.ELECTRONIC_SUPERMARKET_SETTLE_CLAIM.getCodeDesc());
            fscClaimDetailBo.setClaimType(FscClaimTypeEnum.ELECTRONIC_SUPERMARKET_SETTLE_CLAIM.getCode());
        }
    }

    /**
     * 根据订单类型设置认领类型编码及描述
     *
     * @param orderType        订单类型
     * @param fscClaimDetailBO 认领明细
     */
    private void transformAdviceClaimType(Integer orderType, FscClaimDetailBO fscClaimDetailBO) {
        //系统判断
        if (!StringUtils.isEmpty(fscClaimDetailBO.getSysSource()) && fscClaimDetailBO.getSysSource() == 2 && !StringUtils.isEmpty(orderType)) {
            // Same sysSource 2 rule as the settlement mapping; the orderType branches below still
            // override it when one matches.
            fscClaimDetailBO.setClaimType(orderType.toString());
            fscClaimDetailBO.setClaimTypeStr(FscClaimTypeEnum.getInstanceValue(orderType.toString()));
        }
        // A null or unmatched order type leaves the claim type as set before, including the
        // sheet's column 6 text for claimTypeStr.
        if (null != orderType) {
            if (orderType.equals(FscOrderTypeEnum.ELECTRONIC.getCode())) {
                fscClaimDetailBO.setClaimType(FscClaimTypeEnum.ELECTRONIC_SUPERMARKET_SAVE_CLAIM.getCode());
                fscClaimDetailBO.setClaimTypeStr(FscClaimTypeEnum.ELECTRONIC_SUPERMARKET_SAVE_CLAIM.getCodeDesc());
            } else if (orderType.equals(FscOrderTypeEnum.AGREEMENT.getCode()) || orderType.equals(FscOrderTypeEnum.GOODS.getCode())) {
                // AGREEMENT and GOODS orders share the same claim type.
                fscClaimDetailBO.setClaimType(FscClaimTypeEnum.PROPRIETARY_RECV_CLAIM.getCode());
                fscClaimDetailBO.setClaimTypeStr(FscClaimTypeEnum.PROPRIETARY_RECV_CLAIM.getCodeDesc());
            } else if (orderType.equals(FscOrderTypeEnum.INDIVIDUALLY.getCode())) {
                //员工预付认领单
                fscClaimDetailBO.setClaimType(FscClaimTypeEnum.EMPLOYEE_MINING_PRE_CLAIM.getCode());
                fscClaimDetailBO.setClaimTypeStr(FscClaimTypeEnum.EMPLOYEE_MINING_PRE_CLAIM.getCodeDesc());
            } else if (orderType.equals(FscOrderTypeEnum.INDIVIDUAL_SUPERMARKET.getCode())) {
                //员工福利预付认领单
                fscClaimDetailBO.setClaimType(FscClaimTypeEnum.EMPLOYEE_WELFARE_RECV_CLAIM.getCode());
                fscClaimDetailBO.setClaimTypeStr(FscClaimTypeEnum.EMPLOYEE_WELFARE_RECV_CLAIM.getCodeDesc());
            }
        }
    }
}
