/*
 * Reads claim-detail rows from an Excel file at a given URL, matches each row to a system refund
 * record and returns the rows that can be claimed, plus a message for each rejected row.
 * dealCreateImport first loads the parent claim's unclaimed balance and validates the request
 * through verification. It then downloads and parses the sheet, collects the id column from every
 * row and fetches all matching records in one batch query. Finally it checks every row against
 * both that record's remaining amount and the claim's balance. The balance is a running total
 * within one call, so earlier rows use up amount that later rows can no longer claim. An
 * importType of "1" reads the id from index 15; any other value uses index 14 and a different
 * column layout.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.zenronix.fsc.bo.FscClaimDetailBO;
import com.zenronix.fsc.common.ability.api.FscPayClaimDetailsImportAbilityService;
import com.zenronix.fsc.common.ability.api.FscRefundClaimListQryAbilityService;
import com.zenronix.fsc.common.ability.api.FscRefundPayClaimListQryAbilityService;
import com.zenronix.fsc.common.ability.bo.FscPayClaimDetailsImportAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscPayClaimDetailsImportAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscRefundClaimListQryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscRefundClaimListQryAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscRefundPayClaimListQryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscRefundPayClaimListQryAbilityRspBO;
import com.zenronix.fsc.dao.FscPayClaimMapper;
import com.zenronix.fsc.dao.FscRecvClaimMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscPayClaimPO;
import com.zenronix.fsc.po.FscRecvClaimPO;
import com.zenronix.fsc.util.ExcelUtils;
import com.zenronix.fsc.util.FileUtils;

import java.io.File;
import java.io.FileInputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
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
 * Exposes the service as a REST controller, so callers POST a JSON request body to
 * dealCreateImport under this path.
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscPayClaimDetailsImportAbilityService")
public class FscPayClaimDetailsImportAbilityServiceImpl implements FscPayClaimDetailsImportAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscPayClaimDetailsImportAbilityServiceImpl.class);
    /**
     * Cells holding the literal text "null" are treated the same as empty cells everywhere in the
     * row checks.
     */
    private static final String NULL_STR = "null";
    /**
     * Only an importType equal to "1" selects the first column layout; every other value,
     * including null, goes to the else branch.
     */
    private static final String  IMPORT_TYPE_ONE = "1";
    private static final String  IMPORT_TYPE_TWO = "2";

    /**
     * Batch lookup used when isprofess is anything other than "0".
     */
    @Autowired
    private FscRefundPayClaimListQryAbilityService fscRefundPayClaimListQryAbilityService;
    /**
     * Batch lookup used when isprofess is "0".
     */
    @Autowired
    private FscRefundClaimListQryAbilityService fscRefundClaimListQryAbilityService;
    // 允许导入的最大行数
    @Value("${allowImportRowNum:200}")
    private Integer allowImportRowNum;
    /**
     * Reads the parent claim when isprofess is not "0"; fscRecvClaimMapper below reads it when
     * isprofess is "0".
     */
    @Autowired
    private FscPayClaimMapper fscPayClaimMapper;
    @Autowired
    private FscRecvClaimMapper fscRecvClaimMapper;

    /**
     * Builds its result in three stages: claim balance lookup, file read with a row-count limit,
     * then two passes per layout (collect ids, then validate rows). A business exception aborts
     * the whole import, while row-level problems are only appended to errorInfo.
     */
    @PostMapping(value = "dealCreateImport")
    public FscPayClaimDetailsImportAbilityRspBO dealCreateImport(@RequestBody FscPayClaimDetailsImportAbilityReqBO reqBO) {
        // Checked before the file URL, so a request missing both reports the claim id first.
        if(reqBO.getClaimId() == null){
            throw new FscBusinessException("191000","入参认领单id[claimId]不能为空");
        }
        // Holds the claim's unclaimed balance and is decremented by each accepted row.
        BigDecimal noClaimAmt = BigDecimal.ZERO;
        //查询认领单未认领金额
        if("0".equals(reqBO.getIsprofess())){
            FscRecvClaimPO fscRecvClaimPO = fscRecvClaimMapper.queryById(reqBO.getClaimId());
            if(fscRecvClaimPO == null){
                throw new FscBusinessException("191025","认领单查询失败");
            }
            // A null balance becomes zero; because claim amounts must be positive, every row on
            // such a claim then fails the balance check.
            noClaimAmt = fscRecvClaimPO.getNoClaimAmt() != null ? fscRecvClaimPO.getNoClaimAmt() : BigDecimal.ZERO;
        }else{
            // Query-by-example object with only claimId set, so getModelBy matches on that field.
            FscPayClaimPO fscPayClaimPO = new FscPayClaimPO();
            fscPayClaimPO.setClaimId(reqBO.getClaimId());
            FscPayClaimPO payClaimPO = fscPayClaimMapper.getModelBy(fscPayClaimPO);
            if(payClaimPO == null){
                throw new FscBusinessException("191025","认领单查询失败");
            }
            noClaimAmt = payClaimPO.getNoClaimAmt() != null ? payClaimPO.getNoClaimAmt() : BigDecimal.ZERO;
        }
        FscPayClaimDetailsImportAbilityRspBO rspBO = new FscPayClaimDetailsImportAbilityRspBO();
        //校验
        verification(reqBO);

        //通过附件地址获取Excel文件
        File file = FileUtils.getExcelFileByUrl(reqBO.getFileUrl());
        List<List<String>> excelData;
        try {
            // Wraps the downloaded file as a MultipartFile because that is the type
            // ExcelUtils.getExcelData accepts.
            FileInputStream fileInputStream = new FileInputStream(file);
            MultipartFile multipartFile = new MockMultipartFile("excel" + file.getName(), file.getName(), ContentType.APPLICATION_OCTET_STREAM.toString(), fileInputStream);
            excelData = ExcelUtils.getExcelData(multipartFile, 1);
            if (log.isDebugEnabled()) {
                log.debug("读取的认领明细excel数据:{}", JSON.toJSONString(excelData));
            }
        } catch (Exception e) {
            log.error("获取认领明细文件失败",e);
            throw new FscBusinessException("191025", "获取文件失败");
        }
        // An empty or null result is reported as a wrong file format rather than as zero rows
        // imported.
        if (CollectionUtils.isEmpty(excelData)) {
            throw new FscBusinessException("191025", "传入文件格式错误！请仔细核对后重新上传。");
        }
        // The limit applies to the rows ExcelUtils returns; with the default of 200, a sheet
        // yielding 201 rows is rejected whole and one yielding 200 goes on.
        int size = excelData.size();
        if (size > allowImportRowNum) {
            throw new FscBusinessException("191025", "最大允许导入" + allowImportRowNum + "行");
        }
        log.info("导入数据为：" + JSONObject.toJSONString(excelData, SerializerFeature.WriteMapNullValue));
        //成功认领的认领明细
        List<FscClaimDetailBO> fscClaimDetailBOList = new ArrayList<>();
        // Messages use j + 1 or i + 1, so row numbers are 1-based positions in the returned data
        // list.
        List<String> errorInfo = new ArrayList<>();
        // One timestamp is shared by every row accepted in this call.
        Date claimDate = new Date();
        if(IMPORT_TYPE_ONE.equals(reqBO.getImportType())) {
            // First pass gathers the id cells so that one query can fetch all referenced records
            // instead of one query per row.
            List<String> objNoList = new ArrayList<>(size);
            for (int j = 0; j < size; j++) {
                List<String> excelDatum = excelData.get(j);
                // A row with no usable id gets an error here. In the second pass it skips the
                // lookup and leaves claimDetailBO null, so it can never be accepted.
                if(excelDatum.size() > 15 && !StringUtils.isEmpty(excelDatum.get(15)) && !NULL_STR.equals(excelDatum.get(15))){
                    objNoList.add(excelDatum.get(15));
                } else {
                    errorInfo.add("第" + (j + 1) + "行，第16列数据不能为空");
                }
            }
            // Non-numeric ids are dropped before the query. Those rows are reported again in the
            // second pass as conversion errors.
            List<Long> objIdList = objNoList.stream().map(FscPayClaimDetailsImportAbilityServiceImpl::parseLongOrNull).filter(Objects::nonNull).collect(Collectors.toList());
            Map<Long, FscClaimDetailBO> fscClaimDetailBOMap;
            if("0".equals(reqBO.getIsprofess())){
                // A JSON round trip copies every same-named property of the import request into
                // the query request before the ids and paging are set.
                FscRefundClaimListQryAbilityReqBO abilityReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscRefundClaimListQryAbilityReqBO.class);
                abilityReqBO.setRefundSourceIdList(objIdList);
                abilityReqBO.setPageNo(-1);
                abilityReqBO.setPageSize(-1);
                abilityReqBO.setTabId("1001");
                FscRefundClaimListQryAbilityRspBO abilityRspBO = fscRefundClaimListQryAbilityService.qryRefundClaimList(abilityReqBO);
                // Collectors.toMap throws IllegalStateException if two returned rows share a
                // refundSourceId, which would fail the whole import.
                fscClaimDetailBOMap = abilityRspBO.getRows().stream().collect(Collectors.toMap(FscClaimDetailBO::getRefundSourceId, Function.identity()));
            }else{
                FscRefundPayClaimListQryAbilityReqBO abilityReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscRefundPayClaimListQryAbilityReqBO.class);
                abilityReqBO.setRefundSourceIdList(objIdList);
                abilityReqBO.setPageNo(-1);
                abilityReqBO.setPageSize(-1);
                abilityReqBO.setTabId("1001");
                FscRefundPayClaimListQryAbilityRspBO abilityRspBO = fscRefundPayClaimListQryAbilityService.qryRefundPayClaimList(abilityReqBO);
                fscClaimDetailBOMap = abilityRspBO.getRows().stream().collect(Collectors.toMap(FscClaimDetailBO::getRefundSourceId, Function.identity()));
            }
            log.debug("批量查询系统退款认领单map: {}", JSON.toJSONString(fscClaimDetailBOMap));
            // Second pass: each row is checked on its own and stops at the first problem, via
            // continue or by falling through the checks.
            for (int i=0; i<size;i++) {
                List<String> excelDatum = excelData.get(i);
                FscClaimDetailBO claimDetailBO = null;
                Long refundSourceId;
                FscClaimDetailBO fscClaimDetailBO = new FscClaimDetailBO();

                // When an id is present it must parse and exist in the batch result; otherwise the
                // row gets one error and is skipped.
                if(excelDatum.size() > 15 && !StringUtils.isEmpty(excelDatum.get(15)) && !NULL_STR.equals(excelDatum.get(15))){
                    try {
                        refundSourceId = Long.valueOf(excelDatum.get(15));
                        fscClaimDetailBO.setRefundSourceId(refundSourceId);
                    } catch (Exception e) {
                        errorInfo.add("第" + (i + 1) + "行，15列数据转换错误");
                        continue;
                    }
                    claimDetailBO = fscClaimDetailBOMap.get(refundSourceId);
                    if(claimDetailBO == null){
                        errorInfo.add("第" + (i + 1) + "行，未查询到系统数据");
                        continue;
                    }
                }
                // Rows with fewer than 17 cells get an "incomplete" error and none of their fields
                // are read.
                if (excelDatum.size() < 17) {
                    errorInfo.add("第" + (i + 1) + "行数据不完整");
                } else{
                        // Cells 1 to 7 are copied as text without validation; cell 0 and cell 10
                        // are not read in this layout.
                        fscClaimDetailBO.setHandleUserName(excelDatum.get(1));
                        fscClaimDetailBO.setHandleDeptName(excelDatum.get(2));
                        fscClaimDetailBO.setClaimTypeStr(excelDatum.get(3));
                        fscClaimDetailBO.setObjectNo(excelDatum.get(4));
                        fscClaimDetailBO.setFscOrderNo(excelDatum.get(5));
                        fscClaimDetailBO.setOrderCode(excelDatum.get(6));
                        fscClaimDetailBO.setBillDate(excelDatum.get(7));
                        // payOrderNo stays unset when the cell is empty or holds "null".
                        if(!StringUtils.isEmpty(excelDatum.get(8)) && !NULL_STR.equals(excelDatum.get(8))){
                            fscClaimDetailBO.setPayOrderNo(excelDatum.get(8));
                        }
                        // A non-numeric amount such as "12a" makes new BigDecimal throw, so the
                        // row gets an error and is skipped.
                        if(!StringUtils.isEmpty(excelDatum.get(9)) && !NULL_STR.equals(excelDatum.get(9))){
                            try {
                                fscClaimDetailBO.setAmount(new BigDecimal(excelDatum.get(9)));
                            } catch (Exception e) {
                                errorInfo.add("第" + (i + 1) + "行，10列数据转换错误");
                                continue;
                            }
                        }
                        if(!StringUtils.isEmpty(excelDatum.get(11)) && !NULL_STR.equals(excelDatum.get(11))){
                            try {
                                fscClaimDetailBO.setClaimAmt(new BigDecimal(excelDatum.get(11)));
                            } catch (Exception e) {
                                errorInfo.add("第" + (i + 1) + "行，12列数据转换错误");
                                continue;
                            }
                        }
                        // A missing or non-positive claim amount is rejected. A row whose record
                        // has a null leaveRefundAmt falls through both branches and is neither
                        // accepted nor given an error.
                        if(fscClaimDetailBO.getClaimAmt() == null || fscClaimDetailBO.getClaimAmt().compareTo(BigDecimal.ZERO) <= 0){
                            errorInfo.add("第" + (i + 1) + "行，认领金额为零");
                        }else if(claimDetailBO != null && claimDetailBO.getLeaveRefundAmt() != null){
                            // Example: the record has 100 left, the claim has 50 unclaimed and the
                            // row claims 30, so it is accepted, leaving 70 on the record and 20 on
                            // the claim. A next row claiming 25 then fails the claim check, even
                            // if its own record has enough left.
                            if(claimDetailBO.getLeaveRefundAmt().compareTo(fscClaimDetailBO.getClaimAmt()) < 0){
                                errorInfo.add("第" + (i + 1) + "行，认领金额超过剩余可认领金额");
                            }else if(noClaimAmt.compareTo(fscClaimDetailBO.getClaimAmt()) < 0){
                                errorInfo.add("第" + (i + 1) + "行，认领金额超过认领单剩余可认领金额");
                            }else{
                                // The result is stored only on the new row object; the map's
                                // record keeps its original amount, so two rows with the same id
                                // are each checked against the full remaining amount.
                                BigDecimal leaveRefundAmt = claimDetailBO.getLeaveRefundAmt().subtract(fscClaimDetailBO.getClaimAmt());
                                fscClaimDetailBO.setLeaveRefundAmt(leaveRefundAmt);
                                fscClaimDetailBO.setClaimDate(claimDate);
                                fscClaimDetailBO.setSysSource(1);
                                fscClaimDetailBO.setRefundSourceType(claimDetailBO.getRefundSourceType());
                                // Lowering the running balance here is what makes row order matter
                                // for later rows.
                                noClaimAmt = noClaimAmt.subtract(fscClaimDetailBO.getClaimAmt());
                                fscClaimDetailBOList.add(fscClaimDetailBO);
                            }
                        }
                }
            }
            // rows contains only accepted details; rejected rows appear only as messages in
            // errorInfo.
            rspBO.setRows(fscClaimDetailBOList);
        }else{
            List<String> objNoList = new ArrayList<>(size);
            for (int j = 0; j < size; j++) {
                List<String> excelDatum = excelData.get(j);
                // This layout takes the id from index 14, the 15th column, and reports a missing
                // one as column 15.
                if(excelDatum.size() > 14 && !StringUtils.isEmpty(excelDatum.get(14)) && !NULL_STR.equals(excelDatum.get(14))){
                    objNoList.add(excelDatum.get(14));
                } else {
                    errorInfo.add("第" + (j + 1) + "行，第15列数据不能为空");
                }
            }
            List<Long> objIdList = objNoList.stream().map(FscPayClaimDetailsImportAbilityServiceImpl::parseLongOrNull).filter(Objects::nonNull).collect(Collectors.toList());
            Map<Long, FscClaimDetailBO> fscClaimDetailBOMap;
            if("0".equals(reqBO.getIsprofess())){
                FscRefundClaimListQryAbilityReqBO abilityReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscRefundClaimListQryAbilityReqBO.class);
                abilityReqBO.setRefundSourceIdList(objIdList);
                abilityReqBO.setPageNo(-1);
                abilityReqBO.setPageSize(-1);
                abilityReqBO.setTabId("1002");
                FscRefundClaimListQryAbilityRspBO abilityRspBO = fscRefundClaimListQryAbilityService.qryRefundClaimList(abilityReqBO);
                fscClaimDetailBOMap = abilityRspBO.getRows().stream().collect(Collectors.toMap(FscClaimDetailBO::getRefundSourceId, Function.identity()));
            }else{
                FscRefundPayClaimListQryAbilityReqBO abilityReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscRefundPayClaimListQryAbilityReqBO.class);
                abilityReqBO.setRefundSourceIdList(objIdList);
                abilityReqBO.setPageNo(-1);
                abilityReqBO.setPageSize(-1);
                abilityReqBO.setTabId("1002");
                FscRefundPayClaimListQryAbilityRspBO abilityRspBO = fscRefundPayClaimListQryAbilityService.qryRefundPayClaimList(abilityReqBO);
                fscClaimDetailBOMap = abilityRspBO.getRows().stream().collect(Collectors.toMap(FscClaimDetailBO::getRefundSourceId, Function.identity()));
            }
            log.debug("批量查询系统退款认领单map: {}", JSON.toJSONString(fscClaimDetailBOMap));
            for (int i=0; i<size;i++) {
                List<String> excelDatum = excelData.get(i);
                FscClaimDetailBO claimDetailBO = null;
                Long refundSourceId;
                FscClaimDetailBO fscClaimDetailBO = new FscClaimDetailBO();
                // Same lookup rules as the first layout, applied to index 14.
                if(excelDatum.size() > 14 && !StringUtils.isEmpty(excelDatum.get(14)) && !NULL_STR.equals(excelDatum.get(14))){
                    try {
                        refundSourceId = Long.valueOf(excelDatum.get(14));
                        fscClaimDetailBO.setRefundSourceId(refundSourceId);
                    } catch (Exception e) {
                        errorInfo.add("第" + (i + 1) + "行，15列数据转换错误");
                        continue;
                    }
                    claimDetailBO = fscClaimDetailBOMap.get(refundSourceId);
                    if(claimDetailBO == null){
                        errorInfo.add("第" + (i + 1) + "行，未查询到系统数据");
                        continue;
                    }
                }
                // This layout needs at least 16 cells before any field is read.
                if (excelDatum.size() < 16) {
                    errorInfo.add("第" + (i + 1) + "行数据不完整");
                } else{
                        fscClaimDetailBO.setHandleUserName(excelDatum.get(1));
                        fscClaimDetailBO.setHandleDeptName(excelDatum.get(2));
                        fscClaimDetailBO.setClaimTypeStr(excelDatum.get(3));
                        // This layout places payOrderNo at index 4, buyerName at 6, the amount at
                        // 7 and the claim amount at 9.
                        if(!StringUtils.isEmpty(excelDatum.get(4)) && !NULL_STR.equals(excelDatum.get(4))){
                            fscClaimDetailBO.setPayOrderNo(excelDatum.get(4));
                        }
                        fscClaimDetailBO.setOrderCode(excelDatum.get(5));
                        fscClaimDetailBO.setBuyerName(excelDatum.get(6));
                        if(!StringUtils.isEmpty(excelDatum.get(7)) && !NULL_STR.equals(excelDatum.get(7))){
                            try {
                                fscClaimDetailBO.setAmount(new BigDecimal(excelDatum.get(7)));
                            } catch (Exception e) {
                                errorInfo.add("第" + (i + 1) + "行，8列数据转换错误");
                                continue;
                            }
                        }
                        if(!StringUtils.isEmpty(excelDatum.get(9)) && !NULL_STR.equals(excelDatum.get(9))){
                            try {
                                fscClaimDetailBO.setClaimAmt(new BigDecimal(excelDatum.get(9)));
                            } catch (Exception e) {
                                errorInfo.add("第" + (i + 1) + "行，10列数据转换错误");
                                continue;
                            }
                        }
                        // Same acceptance rules as the first layout: positive amount, a matched
                        // record with a non-null remaining amount, and enough balance on both.
                        if(fscClaimDetailBO.getClaimAmt() == null || fscClaimDetailBO.getClaimAmt().compareTo(BigDecimal.ZERO) <= 0){
                            errorInfo.add("第" + (i + 1) + "行，认领金额为零");
                        }else if(claimDetailBO != null && claimDetailBO.getLeaveRefundAmt() != null){
                            if(claimDetailBO.getLeaveRefundAmt().compareTo(fscClaimDetailBO.getClaimAmt()) < 0){
                                errorInfo.add("第" + (i + 1) + "行，认领金额超过剩余可认领金额");
                            }else if(noClaimAmt.compareTo(fscClaimDetailBO.getClaimAmt()) < 0){
                                errorInfo.add("第" + (i + 1) + "行，认领金额超过认领单剩余可认领金额");
                            }else{
                                BigDecimal leaveRefundAmt = claimDetailBO.getLeaveRefundAmt().subtract(fscClaimDetailBO.getClaimAmt());
                                fscClaimDetailBO.setLeaveRefundAmt(leaveRefundAmt);
                                // The payer name from index 10 is set only on rows that pass every
                                // check.
                                fscClaimDetailBO.setPayerName(excelDatum.get(10));
                                fscClaimDetailBO.setClaimDate(claimDate);
                                fscClaimDetailBO.setSysSource(1);
                                fscClaimDetailBO.setRefundSourceType(claimDetailBO.getRefundSourceType());
                                noClaimAmt = noClaimAmt.subtract(fscClaimDetailBO.getClaimAmt());
                                fscClaimDetailBOList.add(fscClaimDetailBO);
                            }
                        }
                }
            }
            rspBO.setRows(fscClaimDetailBOList);
        }
        // Success is reported whenever no exception was thrown, even if every row failed, so
        // callers must inspect errorInfo.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        rspBO.setErrorInfo(errorInfo);
        return rspBO;
    }

    /**
     * Returns null instead of throwing for text that is non-numeric or outside the long range,
     * such as "9223372036854775808", so the stream's nonNull filter can drop it.
     */
    private static Long parseLongOrNull(String value) {
        try {
            return Long.valueOf(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * Only rejects a null or empty fileUrl; a blank URL such as " " passes and fails later at
     * download.
     */
    private void verification(FscPayClaimDetailsImportAbilityReqBO reqBO) {
        if (null == reqBO.getFileUrl() || "".equals(reqBO.getFileUrl())) {
            throw new FscBusinessException("191000", "入参[fileUrl]为空");
        }
    }
}
