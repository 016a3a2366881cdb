/*
 * Builds claim-detail rows from an Excel file named by URL. The URL is checked, the file is
 * downloaded and parsed into rows of strings, and the row count is capped. For import type "1",
 * each row is validated column by column and matched against the refund-pay relation for its
 * settlement number, order number and the request's claim id. A matched row becomes a claim detail
 * whose remaining amount is computed from the relation's paying amount. Rows that fail a check are
 * skipped with a numbered message in errorInfo. A failed file read, an empty file, too many rows
 * or a partly claimed relation aborts the whole import with an exception. The claim type is then
 * reset from the relation's order type and order source.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.zenronix.fsc.bo.FscClaimDetailBO;
import com.zenronix.fsc.common.ability.api.FscRefundClaimImportAbilityService;
import com.zenronix.fsc.common.ability.bo.FscRefundClaimImportAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscRefundClaimImportAbilityRspBO;
import com.zenronix.fsc.constants.FscOrderSourceEnum;
import com.zenronix.fsc.dao.FscOrderRefundPayRelationMapper;
import com.zenronix.fsc.enums.FscClaimTypeEnum;
import com.zenronix.fsc.enums.FscOrderTypeEnum;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderRefundPayRelationPo;
import com.zenronix.fsc.util.DateUtil;
import com.zenronix.fsc.util.ExcelUtils;
import com.zenronix.fsc.util.FileUtils;

import java.io.File;
import java.io.FileInputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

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
 * 认领导入处理
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscRefundClaimImportAbilityService")
public class FscRefundClaimImportAbilityServiceImpl implements FscRefundClaimImportAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscRefundClaimImportAbilityServiceImpl.class);
    /**
     * Cells holding the literal text "null" are treated the same as empty cells throughout the row
     * checks.
     */
    private static final String NULL_STR = "null";
    private static final String IMPORT_TYPE_ONE = "1";
    private static final String IMPORT_TYPE_TWO = "2";
    /**
     * Upper bound on parsed rows, taken from the allowImportRowNum property, or 200 when it is
     * unset.
     */
    @Value("${allowImportRowNum:200}")
    private Integer allowImportRowNum;
    @Autowired
    private FscOrderRefundPayRelationMapper fscOrderRefundPayRelationMapper;

    @Override
    @PostMapping("dealRefundClaimImport")
    public FscRefundClaimImportAbilityRspBO dealRefundClaimImport(@RequestBody FscRefundClaimImportAbilityReqBO reqBO) {
        FscRefundClaimImportAbilityRspBO rspBO = new FscRefundClaimImportAbilityRspBO();
        // 入参校验
        verification(reqBO);
        // Validation comes first, so a blank fileUrl is rejected before any download is attempted.
        File file = FileUtils.getExcelFileByUrl(reqBO.getFileUrl());
        List<List<String>> excelData;
        try {
            FileInputStream fileInputStream = new FileInputStream(file);
            // The downloaded file is wrapped as a MultipartFile because ExcelUtils reads from that
            // type; any exception while opening or parsing is logged and rethrown with code
            // 191025.
            MultipartFile multipartFile = new MockMultipartFile("excel" + file.getName(), file.getName(), ContentType.APPLICATION_OCTET_STREAM.toString(), fileInputStream);
            excelData = ExcelUtils.getExcelData(multipartFile, 1);
            if (log.isDebugEnabled()) {
                log.debug("读取的认领明细excel数据:{}", JSON.toJSONString(excelData));
            }
        } catch (Exception e) {
            log.error("获取认领明细文件失败", e);
            // 返回异常
            throw new FscBusinessException("191025", "获取文件失败");
        }
        if (CollectionUtils.isEmpty(excelData)) {
            throw new FscBusinessException("191025", "传入文件格式错误！请仔细核对后重新上传。");
        }
        // 校验行数是否超过上限
        int size = excelData.size();
        // With the default limit, 200 rows pass and 201 rows reject the whole file before any row
        // is checked.
        if (size > allowImportRowNum) {
            throw new FscBusinessException("191025", "最大允许导入" + allowImportRowNum + "行");
        }
        log.info("导入数据为：" + JSONObject.toJSONString(excelData,
                SerializerFeature.WriteMapNullValue));
        List<FscClaimDetailBO> fscClaimDetailBOS = new ArrayList<>();
        List<String> errorInfo = new ArrayList<>();
        // One timestamp is taken for the whole import, so every accepted row gets the same claim
        // date.
        Date claimDate = new Date();

        if (IMPORT_TYPE_ONE.equals(reqBO.getImportType())) {
            for (int i = 0; i < size; i++) {
                List<String> excelDatum = excelData.get(i);
                // 行内校验
                if (excelDatum.size() < 17) {
                    errorInfo.add("第" + (i + 1) + "行数据不完整");
                    continue;
                }
                // 结算单号为空
                if (StringUtils.isEmpty(excelDatum.get(8)) || NULL_STR.equals(excelDatum.get(8))) {
                    errorInfo.add("第" + (i + 1) + "行，第9列数据不能为空");
                    continue;
                }
                String fscOrderNo = excelDatum.get(8);
                // 订单编号为空
                if (StringUtils.isEmpty(excelDatum.get(9)) || NULL_STR.equals(excelDatum.get(9))) {
                    errorInfo.add("第" + (i + 1) + "行，第10列数据不能为空");
                    continue;
                }
                String orderCode = excelDatum.get(9);
                // 查询退款支付关联信息
                FscOrderRefundPayRelationPo fscOrderRefundPayRelationPo = new FscOrderRefundPayRelationPo();
                fscOrderRefundPayRelationPo.setFscOrderNo(fscOrderNo);
                fscOrderRefundPayRelationPo.setOrderNo(orderCode);
                fscOrderRefundPayRelationPo.setClaimId(reqBO.getClaimId());
                // The relation lookup uses the settlement number, order number and claim id
                // together; a row whose combination matches nothing is skipped.
                FscOrderRefundPayRelationPo orderRefundPayRelationPo = fscOrderRefundPayRelationMapper.getModelWithFscOrder(fscOrderRefundPayRelationPo);
                if (orderRefundPayRelationPo == null) {
                    errorInfo.add("第" + (i + 1) + "行，认领信息查询为空");
                    continue;
                }
                log.debug("批量查询系统认领单map: {}", JSON.toJSONString(orderRefundPayRelationPo));
                FscClaimDetailBO fscClaimDetailBO = new FscClaimDetailBO();
                // Optional numeric columns are parsed only when non-blank; a value such as "12a"
                // makes Long.valueOf throw, and the row is skipped with a conversion error for
                // that column.
                if (!StringUtils.isEmpty(excelDatum.get(0)) && !NULL_STR.equals(excelDatum.get(0))) {
                    try {
                        fscClaimDetailBO.setClaimDetailId(Long.valueOf(excelDatum.get(0)));
                    } catch (Exception e) {
                        errorInfo.add("第" + (i + 1) + "行，第1列数据转换错误");
                        continue;
                    }
                }
                // Name columns are copied as read, including blanks or the text "null".
                fscClaimDetailBO.setHandleUserName(excelDatum.get(1));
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
                fscClaimDetailBO.setOrderCode(excelDatum.get(9));
                if (!StringUtils.isEmpty(excelDatum.get(10)) && !NULL_STR.equals(excelDatum.get(10))) {
                    try {
                        fscClaimDetailBO.setBillTime(DateUtil.strToDate(excelDatum.get(10)));
                    } catch (Exception e) {
                        errorInfo.add("第" + (i + 1) + "行，第11列数据转换错误");
                        continue;
                    }
                }
                fscClaimDetailBO.setPayOrderNo(excelDatum.get(11));
                if (!StringUtils.isEmpty(excelDatum.get(12))&&!NULL_STR.equals(excelDatum.get(12))) {
                    try {
                        fscClaimDetailBO.setAmount(new BigDecimal(excelDatum.get(12)));
                    } catch (Exception e) {
                        errorInfo.add("第" + (i + 1) + "行，13列数据转换错误");
                        continue;
                    }
                }
                if (!StringUtils.isEmpty(excelDatum.get(13))&&!NULL_STR.equals(excelDatum.get(13))) {
                    try {
                        fscClaimDetailBO.setLeaveRefundAmt(new BigDecimal(excelDatum.get(13)));
                    } catch (Exception e) {
                        errorInfo.add("第" + (i + 1) + "行，14列数据转换错误");
                        continue;
                    }
                }
                if (!StringUtils.isEmpty(excelDatum.get(14)) && !NULL_STR.equals(excelDatum.get(14))) {
                    try {
                        fscClaimDetailBO.setClaimAmt(new BigDecimal(excelDatum.get(14)));
                    } catch (Exception e) {
                        errorInfo.add("第" + (i + 1) + "行，15列数据转换错误");
                        continue;
                    }
                }
                BigDecimal lastClaimAmt = null;
                // A relation that already has a positive self-claimed amount stops the whole
                // import with an exception instead of skipping the row, so rows already collected
                // are not returned.
                if (orderRefundPayRelationPo.getClaimAmtSelf().compareTo(BigDecimal.ZERO) > 0) {
                    throw new FscBusinessException("191025", "第" + (i+1) + "行,此为部分认领单，不可重复认领");
                }
                lastClaimAmt = orderRefundPayRelationPo.getPayingAmount();
                // A missing, zero or negative claim amount from column 15 skips the row.
                if (fscClaimDetailBO.getClaimAmt() == null || fscClaimDetailBO.getClaimAmt().compareTo(BigDecimal.ZERO) <=0 ){
                    errorInfo.add("第" + (i + 1) + "行，认领金额为零");
                    continue;
                }
                // The paying amount is the ceiling. With 100 paying and 30 claimed, the row is
                // kept with leaveRefundAmt 70, replacing whatever column 14 held; a claim of 120
                // is skipped as exceeding the remainder.
                if (lastClaimAmt.compareTo(fscClaimDetailBO.getClaimAmt()) < 0) {
                    errorInfo.add("第" + (i + 1) + "行，认领金额超过剩余可认领金额");
                    continue;
                } else {
                    BigDecimal notClaimAmt = lastClaimAmt.subtract(fscClaimDetailBO.getClaimAmt());
                    fscClaimDetailBO.setLeaveRefundAmt(notClaimAmt);
                }
                if (!StringUtils.isEmpty(excelDatum.get(15)) && !NULL_STR.equals(excelDatum.get(15))) {
                    try {
                        fscClaimDetailBO.setClaimDate(DateUtil.strToDate(excelDatum.get(15)));
                    } catch (Exception e) {
                        errorInfo.add("第" + (i + 1) + "行，第16列数据转换错误");
                        continue;
                    }
                }
                // Any date parsed from column 16 is replaced here by the import timestamp; the
                // parse above still skips the row when column 16 is not a valid date.
                fscClaimDetailBO.setClaimDate(claimDate);
                fscClaimDetailBO.setSysSourceStr(excelDatum.get(16));
                // 第18列为可选列
                if (excelDatum.size() > 17 && !StringUtils.isEmpty(excelDatum.get(17)) && !NULL_STR.equals(excelDatum.get(17))) {
                    try {
                        fscClaimDetailBO.setCancelClaimDate(DateUtil.strToDate(excelDatum.get(17)));
                    } catch (Exception e) {
                        errorInfo.add("第" + (i + 1) + "行，第18列数据转换错误");
                        continue;
                    }
                }
                // The claim type text from column 7 is only a starting value; the relation's order
                // type and order source may overwrite it.
                transformSettleClaimType(orderRefundPayRelationPo.getOrderSource(), orderRefundPayRelationPo.getOrderType(), fscClaimDetailBO);
                // Ids and the order number come from the matched relation, replacing the order
                // code read from column 10.
                fscClaimDetailBO.setFscOrderId(orderRefundPayRelationPo.getFscOrderId());
                fscClaimDetailBO.setObjectId(orderRefundPayRelationPo.getOrderId());
                fscClaimDetailBO.setOrderCode(orderRefundPayRelationPo.getOrderNo());
                fscClaimDetailBO.setOrderId(orderRefundPayRelationPo.getOrderId());
                // Set after the type mapping, so the sysSource check inside
                // transformSettleClaimType sees the value the detail held before this line.
                fscClaimDetailBO.setSysSource(1);
                fscClaimDetailBOS.add(fscClaimDetailBO);
            }
            rspBO.setRows(fscClaimDetailBOS);
        } else if(IMPORT_TYPE_TWO.equals(reqBO.getImportType())){
            // 该导入类型不做处理
        }
        // The response reports success whenever this point is reached; row problems travel only in
        // errorInfo, and for import types other than "1" no rows are set and errorInfo is empty.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        rspBO.setErrorInfo(errorInfo);
        return rspBO;
    }

    /**
     * 认领类型匹配
     */
    private void transformSettleClaimType(Integer orderSource, Integer orderType, FscClaimDetailBO fscClaimDetailBo) {
        //原认领类型取 orderType
        if (!StringUtils.isEmpty(fscClaimDetailBo.getSysSource()) && fscClaimDetailBo.getSysSource() == 2 && !StringUtils.isEmpty(orderType)) {
            // When sysSource is 2 and an order type exists, the order type itself becomes the
            // claim type, and its description is looked up in FscClaimTypeEnum.
            fscClaimDetailBo.setClaimType(orderType.toString());
            fscClaimDetailBo.setClaimTypeStr(FscClaimTypeEnum.getInstanceValue(orderType.toString()));
        }
        // The order-type rules below run next and can replace that result; the two order types
        // checked here map to fixed claim types.
        if (orderType != null && orderType.equals(FscOrderTypeEnum.INDIVIDUALLY.getCode())) {
            //个人采购
            fscClaimDetailBo.setClaimTypeStr(FscClaimTypeEnum.EMPLOYEE_MINING_SETTLE_CLAIM.getCodeDesc());
            fscClaimDetailBo.setClaimType(FscClaimTypeEnum.EMPLOYEE_MINING_SETTLE_CLAIM.getCode());

        } else if (orderType != null && orderType.equals(FscOrderTypeEnum.INDIVIDUAL_SUPERMARKET.getCode())) {
            //员工福利
            fscClaimDetailBo.setClaimTypeStr(FscClaimTypeEnum.EMPLOYEE_WELFARE_SETTLE_CLAIM.getCodeDesc());
            fscClaimDetailBo.setClaimType(FscClaimTypeEnum.EMPLOYEE_WELFARE_SETTLE_CLAIM.getCode());

        }
        //自营结算认领
        if (orderSource != null && orderSource.equals(FscOrderSourceEnum.ELECTRIC_AREA.getCode())) {
            // Order source is checked last, so it wins. A row with order type INDIVIDUALLY and
            // source ELECTRIC_AREA ends with PROPRIETARY_SETTLE_CLAIM. When neither type nor
            // source matches, the value from the sheet or from the sysSource rule stays.
            fscClaimDetailBo.setClaimTypeStr(FscClaimTypeEnum.PROPRIETARY_SETTLE_CLAIM.getCodeDesc());
            fscClaimDetailBo.setClaimType(FscClaimTypeEnum.PROPRIETARY_SETTLE_CLAIM.getCode());
        } else if (orderSource != null && orderSource.equals(FscOrderSourceEnum.ELECTRIC_MARKET.getCode())) {
            //电子超市
            fscClaimDetailBo.setClaimTypeStr(FscClaimTypeEnum.ELECTRONIC_SUPERMARKET_SETTLE_CLAIM.getCodeDesc());
            fscClaimDetailBo.setClaimType(FscClaimTypeEnum.ELECTRONIC_SUPERMARKET_SETTLE_CLAIM.getCode());
        }
    }

    /**
     * 入参校验
     */
    private void verification(FscRefundClaimImportAbilityReqBO reqBO) {
        // Only null and the empty string are rejected; a whitespace-only URL is passed on to the
        // download.
        if (null == reqBO.getFileUrl() || "".equals(reqBO.getFileUrl())) {
            throw new FscBusinessException("191000", "入参[fileUrl]为空");
        }
    }
}
