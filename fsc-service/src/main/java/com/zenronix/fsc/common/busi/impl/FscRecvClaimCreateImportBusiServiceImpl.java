/*
 * Imports receivable-claim rows from a spreadsheet at a URL into new claim records, after the
 * caller's finance-person profile has been fetched. dealCreateImport downloads the file to a
 * temporary local path, and getExcelDateByImport splits the first sheet into a header list and
 * data rows. Each row is checked by valit, checked for a reused bank serial number, and filled
 * from bank-account and customer lookups. Rows whose account or customer is not found are
 * collected so that all of them can be reported together. The batch is inserted only when no row
 * was flagged, and the response carries the new claim ids.
 */
package com.zenronix.fsc.common.busi.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bill.ability.api.FscBillGetYcPersonInfoAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillGetYcPersonInfoAbilityBO;
import com.zenronix.fsc.bill.ability.bo.FscBillGetYcPersonInfoAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillGetYcPersonInfoAbilityRspBO;
import com.zenronix.fsc.common.ability.api.FscPushYcRecvClaimBillAbilityService;
import com.zenronix.fsc.common.busi.api.FscRecvClaimCreateImportBusiService;
import com.zenronix.fsc.common.busi.bo.FscRecvClaimCreateImportBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscRecvClaimCreateImportBusiRspBO;
import com.zenronix.fsc.common.util.ExcelUtils;
import com.zenronix.fsc.common.util.HttpUtil;
import com.zenronix.fsc.dao.FscRecvClaimMapper;
import com.zenronix.fsc.enums.FscClaimRecvStatusEnum;
import com.zenronix.fsc.enums.FscRecvTypeEnum;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscRecvClaimPO;
import com.zenronix.plugin.encoded.service.CfcEncodedSerialGetService;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceReqBO;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceRspBO;
import com.zenronix.uac.exception.BusinessException;
import com.zenronix.umc.general.ability.api.UmcCustomerPageListQueryAbilityService;
import com.zenronix.umc.general.ability.api.UmcOperationRecvBankPageListQueryAbilityService;
import com.zenronix.umc.general.ability.bo.UmcCustomerPageListQueryAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcCustomerPageListQueryAbilityRspBO;
import com.zenronix.umc.general.ability.bo.UmcCustomerRelationshipBO;
import com.zenronix.umc.general.ability.bo.UmcOperationRecvBankBO;
import com.zenronix.umc.general.ability.bo.UmcOperationRecvBankPageListQueryAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcOperationRecvBankPageListQueryAbilityRspBO;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

import org.apache.commons.lang.time.DateUtils;
import org.apache.http.entity.ContentType;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.multipart.MultipartFile;

/**
 * 应收认领数据导入
 */
@Service
public class FscRecvClaimCreateImportBusiServiceImpl implements FscRecvClaimCreateImportBusiService {
    private static final Logger log = LoggerFactory.getLogger(FscRecvClaimCreateImportBusiServiceImpl.class);

    @Autowired
    private FscRecvClaimMapper fscRecvClaimMapper;

    @Autowired
    private CfcEncodedSerialGetService encodedSerialGetService;

    @Autowired
    private UmcCustomerPageListQueryAbilityService umcCustomerPageListQueryAbilityService;

    @Autowired
    private UmcOperationRecvBankPageListQueryAbilityService umcOperationRecvBankPageListQueryAbilityService;

    @Autowired
    private FscPushYcRecvClaimBillAbilityService fscPushYcRecvClaimBillAbilityService;

    /**
     * The first row of the returned person profile supplies the handler name, user id and
     * department on every imported claim.
     */
    @Autowired
    private FscBillGetYcPersonInfoAbilityService fscBillGetYcPersonInfoAbilityService;

    /**
     * Fails fast, in order: person lookup, file parse, header and row presence, the 1000-row cap,
     * then a per-row exception on the first invalid or duplicate row. Lookup misses do not throw.
     * They return a "198888" response listing the row numbers, and nothing is inserted.
     */
    @Override
    public FscRecvClaimCreateImportBusiRspBO dealCreateImport(FscRecvClaimCreateImportBusiReqBO reqBO) {

        FscRecvClaimCreateImportBusiRspBO rspBO = new FscRecvClaimCreateImportBusiRspBO();

        List<String> title = new ArrayList<>();
        List<List<String>> data = new ArrayList<>();

        FscBillGetYcPersonInfoAbilityReqBO personInfoAbilityReqBO = new FscBillGetYcPersonInfoAbilityReqBO();
        personInfoAbilityReqBO.setUserName(reqBO.getUserName());
        personInfoAbilityReqBO.setAgentAccount(reqBO.getAgentAccount());

        FscBillGetYcPersonInfoAbilityRspBO personInfo = fscBillGetYcPersonInfoAbilityService.getPersonInfo(personInfoAbilityReqBO);
        // "0000" is the success code checked on both remote responses in this method.
        if (!"0000".equals(personInfo.getRespCode())) {
            throw new FscBusinessException("190000","获取业财人员信息失败：" + personInfo.getRespDesc());
        }
        // The rows are read later with get(0), so an empty list must be rejected here.
        if (CollectionUtils.isEmpty(personInfo.getRows())) {
            throw new FscBusinessException("190000","获取业财人员信息为空！");
        }

        try {
            // 先删除之前的临时文件
            String fileName = "temporaryfile/content" + UUID.randomUUID().toString().replace("-", "") + ".xls";
            // Each call uses a fresh UUID in the name, so concurrent imports write to separate
            // files.
            HttpUtil.deleteFile(fileName);
            File file = new File(System.getProperty("user.dir") + "/" + fileName);
            File fileParent = file.getParentFile();//返回的是File类型,可以调用exists()等方法

            if (!fileParent.exists()) {//判断是否存在
                fileParent.mkdirs();// 能创建多级目录
            }
            // Writes the downloaded spreadsheet under the process working directory, in the same
            // relative folder that deleteFile is given.
            HttpUtil.httpDownload(reqBO.getUrl() , file.getAbsolutePath());
            try (FileInputStream fileInputStream = new FileInputStream(file)) {
                MultipartFile multipartFile = new MockMultipartFile(file.getName(), file.getName(), ContentType.APPLICATION_OCTET_STREAM.toString(), fileInputStream);
                // Fills title and data in place. The stream is closed by try-with-resources before
                // the local copy is deleted.
                getExcelDateByImport(multipartFile, data, title);
            }
            // 删除本地的导入文件
            fileName = "temporaryfile/" +  file.getName();
            HttpUtil.deleteFile(fileName);
        } catch (Exception e) {
            // Any download, read or parse failure, including a BusinessException from the parser,
            // is rewrapped here with code 22052.
            throw new BusinessException("22052","文件解析异常：" + e);
        }

        if (CollectionUtils.isEmpty(title)) {
            throw new BusinessException("22052","文件标题不能为空！");
        }
        if (CollectionUtils.isEmpty(data)) {
            throw new BusinessException("22052","文件值不能为空！");
        }

        // The cap counts data rows after blank rows were dropped, not sheet rows, and it is
        // checked before serial numbers are requested.
        if (data.size() > 1000) {
            throw new BusinessException("22052","每次导入数据不能超过1000条！");
        }

        List<Map<String,Object>> importDataMaps = new ArrayList<>();
        CfcEncodedSerialGetServiceReqBO encodedSerialGetServiceReqBO = new CfcEncodedSerialGetServiceReqBO();
        encodedSerialGetServiceReqBO.setCenter("FSC");
        encodedSerialGetServiceReqBO.setEncodedRuleCode("COLLECTION_CLAIM");
        // Requests exactly one claim number per data row. The loop consumes them in order through
        // index, so the list size must match data.size().
        encodedSerialGetServiceReqBO.setNum(data.size());
        encodedSerialGetServiceReqBO.setOrgType("-1");
        CfcEncodedSerialGetServiceRspBO encodedSerialGetServiceRspBO = encodedSerialGetService.getEncodedSerial(encodedSerialGetServiceReqBO);
        Integer index = 0;
        List<Integer> errorList=new ArrayList<Integer>();
        // Row numbers shown to the user are 1-based and count only data rows, with the header
        // excluded. Each row is a list of 12 columns, 0 to 11: 0 is the sequence number used in
        // valit messages, 2 the receiving unit, 3 the bank serial number, 4 the receipt type, 5
        // the bank account, 6 the customer name, 7 to 9 the sub-account, currency and remark, 10
        // the amount, and 11 the receipt date.
        int rowNum=1;
        for (List<String> sheet : data) {

            // Throws on the first missing required column, so later rows are not examined.
            valit(sheet);

            Map<String,Object> dataMap = new HashMap<>();
            dataMap.put("claimId", Sequence.getInstance().nextId());
            dataMap.put("claimNo", encodedSerialGetServiceRspBO.getSerialNoList().get(index++));
            dataMap.put("recvDeptName", sheet.get(2));
            dataMap.put("serialNumber", sheet.get(3));
            // 校验导入的银行流水号是否存在！
            FscRecvClaimPO queryVo = new FscRecvClaimPO();
            queryVo.setSerialNumber(sheet.get(3));
            // Claims in DELETE status are ignored, so a serial number can be imported again after
            // its earlier claim was deleted.
            queryVo.setExcludeRecvStatus(FscClaimRecvStatusEnum.DELETE.getCode());
            List<FscRecvClaimPO> list = fscRecvClaimMapper.queryAll(queryVo);
            if (!CollectionUtils.isEmpty(list)) {
                // Stops the whole import at the first row whose serial number already exists,
                // before any insert.
                throw new FscBusinessException("190000","第" + rowNum + "行银行流水号重复！");
            }
            // Column 4 must equal one of the two type descriptions exactly. Any other text leaves
            // recvType unset on that row.
            if (FscRecvTypeEnum.BANK_RECV.getCodeDesc().equals(sheet.get(4))) {
                dataMap.put("recvType", FscRecvTypeEnum.BANK_RECV.getCode());
            }
            if (FscRecvTypeEnum.SHOULD_RECV.getCodeDesc().equals(sheet.get(4))) {
                dataMap.put("recvType", FscRecvTypeEnum.SHOULD_RECV.getCode());
            }
            dataMap.put("bankAccount", sheet.get(5));

            if (!StringUtils.isEmpty(sheet.get(5))) {
                UmcOperationRecvBankPageListQueryAbilityReqBO umcOperationRecvBankPageListQueryAbilityReqBO = new UmcOperationRecvBankPageListQueryAbilityReqBO();
                umcOperationRecvBankPageListQueryAbilityReqBO.setBankAccount(sheet.get(5));
                // A page number and size of -1 are passed to request the unpaged list of accounts.
                umcOperationRecvBankPageListQueryAbilityReqBO.setPageNo(-1);
                umcOperationRecvBankPageListQueryAbilityReqBO.setPageSize(-1);
                UmcOperationRecvBankPageListQueryAbilityRspBO umcOperationRecvBankPageListQueryAbilityRspBO = umcOperationRecvBankPageListQueryAbilityService.queryRecvBankPageList(umcOperationRecvBankPageListQueryAbilityReqBO);
                // Only the first matching account is used for the bank and branch names. The row
                // is flagged only when no rows come back. A non-"0000" code with rows present
                // leaves the names unset without flagging the row.
                if ("0000".equals(umcOperationRecvBankPageListQueryAbilityRspBO.getRespCode()) && !CollectionUtils.isEmpty(umcOperationRecvBankPageListQueryAbilityRspBO.getRows())) {
                    UmcOperationRecvBankBO umcOperationRecvBankBO = umcOperationRecvBankPageListQueryAbilityRspBO.getRows().get(0);
                    dataMap.put("bankName", umcOperationRecvBankBO.getBankName());
                    dataMap.put("accountBranch", umcOperationRecvBankBO.getBankBranchName());
                }else if(CollectionUtils.isEmpty(umcOperationRecvBankPageListQueryAbilityRspBO.getRows())){
                    errorList.add(rowNum);
                }

            }
            if (sheet.get(6)!=null && !StringUtils.isEmpty(sheet.get(6))) {
                String customerName = sheet.get(6);
                dataMap.put("customerName", customerName);
                UmcCustomerPageListQueryAbilityReqBO umcCustomerPageListQueryAbilityReqBO = new UmcCustomerPageListQueryAbilityReqBO();
                umcCustomerPageListQueryAbilityReqBO.setCustomerName(customerName);
                UmcCustomerPageListQueryAbilityRspBO umcCustomerPageListQueryAbilityRspBO = umcCustomerPageListQueryAbilityService.queryCustomerPageList(umcCustomerPageListQueryAbilityReqBO);
                if (!CollectionUtils.isEmpty(umcCustomerPageListQueryAbilityRspBO.getRows())) {
                    List<UmcCustomerRelationshipBO> rows = umcCustomerPageListQueryAbilityRspBO.getRows();
                    for (UmcCustomerRelationshipBO umcCustomerRelationshipBO : rows) {
                        // Matching is by exact name within the returned rows. If rows exist but
                        // none has exactly this name, customerNo stays unset and the row is not
                        // flagged.
                        if (customerName.equals(umcCustomerRelationshipBO.getCustomerName())) {
                            dataMap.put("customerNo", umcCustomerRelationshipBO.getCustomerNo());
                            break;
                        }
                    }
                }else if(CollectionUtils.isEmpty(umcCustomerPageListQueryAbilityRspBO.getRows())){
                    //判断是否错误行信息已记录
                    if(!errorList.contains(rowNum)){
                        errorList.add(rowNum);
                    }
                }
                dataMap.put("childAccount", sheet.get(7));
                dataMap.put("currency", sheet.get(8));
                dataMap.put("remark", sheet.get(9));
                dataMap.put("recvAmt", sheet.get(10));
                // A new claim starts with its whole receipt amount unclaimed.
                dataMap.put("noClaimAmt", sheet.get(10));
                dataMap.put("recvDate", sheet.get(11));
                // 5位数字为Excel日期序列值，需换算为日期
                if (sheet.get(11).length() == 5) {
                    dataMap.put("recvDate", calculate(sheet.get(11)));
                }
                dataMap.put("recvStatus", "102");
                dataMap.put("claimStatus", "0");
                dataMap.put("status", "0");
                dataMap.put("createTime", new Date());
                dataMap.put("updateTime", new Date());
                // Every row gets the same handler values, taken from the first person row.
                dataMap.put("handleUserName", personInfo.getRows().get(0).getPersonName());
                dataMap.put("handleUserId", personInfo.getRows().get(0).getUserId());
                dataMap.put("handleDeptName", personInfo.getRows().get(0).getDeptName());
                dataMap.put("handleDeptId", personInfo.getRows().get(0).getDeptId());
                dataMap.put("maintainDeptName", reqBO.getOrgName());
                dataMap.put("maintainUserName", reqBO.getName());
                dataMap.put("maintainDeptId", reqBO.getOrgId());
                dataMap.put("maintainUserId", reqBO.getUserId());
                importDataMaps.add(dataMap);
            }else{
                throw new FscBusinessException("198888","客户名称不能为空");
            }
            rowNum++;
        }
        if(!CollectionUtils.isEmpty(errorList)){
            // Example: rows 2 and 5 flagged give "…第2,5行…", in the order the rows were flagged.
            String errorMsg="您当前导入的认领单数据，第"+errorList
                    .stream()
                    .map(Object::toString)
                    .collect(Collectors.joining(","))+"行数据银行账号/客户名称有误，请重新维护后再进行导入!";
            rspBO.setRespCode("198888");
            rspBO.setRespDesc(errorMsg);
            return rspBO;
        }

        // The maps are serialized and parsed back into FscRecvClaimPO, so each map key must match
        // a PO property name. A value that cannot convert to its property type fails here as "data
        // does not conform".
        String jsonStr = JSON.toJSONString(importDataMaps);
        log.info("获取到的数据对象：" + jsonStr);
        List<FscRecvClaimPO> fscRecvClaimPOs;
        try {
            fscRecvClaimPOs = JSON.parseArray(jsonStr, FscRecvClaimPO.class);
        } catch (Exception e) {
            throw new BusinessException("22052", "填写数据不符合规范！");
        }
        // count is the mapper's reported number of inserted rows, and it drives the success and
        // failed totals below.
        Integer count = fscRecvClaimMapper.insertBatch(fscRecvClaimPOs);
        List<Long> claimIds = new ArrayList<>();
        for (FscRecvClaimPO po : fscRecvClaimPOs) {
            // claimId was assigned from Sequence before the insert, so the ids are known without
            // reading them back.
            claimIds.add(po.getClaimId());
        }
        rspBO.setPushClaimIds(claimIds);
        rspBO.setTotal(data.size());
        rspBO.setSuccess(count);
        rspBO.setFailed(data.size() - count);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("导入成功");
        return rspBO;
    }

    /**
     * The first processed row becomes title, and later rows are appended to data. Both lists are
     * filled in place for the caller.
     */
    private void getExcelDateByImport(MultipartFile multipartFile, List<List<String>> data, List<String> title) {
        try {
            ExcelUtils.checkExcelVaild(multipartFile);
            Workbook workbook = ExcelUtils.getWorkbok(multipartFile);
            // 获取第一个sheet页
            int count = 0;
            Sheet sheet = workbook.getSheetAt(0);
            // count tracks processed rows. Rows skipped at column 0 do not advance it, so a
            // skipped leading row does not take the header's place.
            for (Row row : sheet) {
                List<String> c = new ArrayList<>();
                //获取末尾一个下标
                int end = row.getLastCellNum();
                // A row whose first cell exists but reads as empty is skipped entirely. A row with
                // no cell at column 0 is still processed.
                if (row.getCell(0) != null && "".equals(row.getCell(0).toString())) {
                    continue;
                }
                //遍历列
                for (int i = 0; i < end; i++) {
                    //拿到对应单元格
                    Cell cell = row.getCell(i);
                    if (cell == null) {
                        // A missing cell inside the row becomes "", which keeps column positions
                        // aligned.
                        c.add("");
                        continue;
                    }

                    Object obj = ExcelUtils.getValue(cell);
                    if (count == 0) {
                        title.add(String.valueOf(obj).trim());
                    } else if (count >= 0) {
                        c.add(String.valueOf(obj).trim());
                    }
                }
                count++;

                if (c.size() > 0) {
                    List<String> d = new ArrayList<>();
                    // 去掉点
                    boolean flag = false;
                    for (String str : c) {
                        //判断非标准excel,如果数字的小数位都是0
                        if (str.endsWith(".00")) {
                            // Strips a trailing ".00" from numeric text. For example, "1500.00"
                            // becomes "1500", which also turns "45000.00" dates into the 5-digit
                            // form that calculate expects.
                            str = str.substring(0, str.length() - 3);
                        }
                        if (!"".equals(str) && !"null".equals(str)) {
                            flag = true;
                        }
                        // The literal text "null" is normalized to "" so it counts as empty
                        // downstream.
                        if ("null".equals(str)) {
                            str = "";
                        }
                        d.add(str);
                    }
                    // A row is kept only if at least one value is non-empty. A header row made
                    // only of missing cells produces all "" values and is dropped here.
                    if (flag) {
                        data.add(d);
                    }

                }
            }
            log.error("excel解析数据：" + JSONObject.toJSONString(data));
        } catch (Exception e) {
            // The message of any failure, including an invalid-file check, becomes the 22052 error
            // text.
            throw new BusinessException("22052", e.getMessage());
        }
    }

    /**
     * Requires columns 2 to 6, 10 and 11 to be non-empty, with column 0 echoed in each message.
     * Columns 7 to 9 are optional.
     */
    private void valit(List<String> sheet) {
        if (StringUtils.isEmpty(sheet.get(2)) || "null".equals(sheet.get(2))) {
            throw new FscBusinessException("22052","收款单位不能为空，序号：" + sheet.get(0));
        }
        if (StringUtils.isEmpty(sheet.get(3)) || "null".equals(sheet.get(3))) {
            throw new FscBusinessException("22052","银行流水号不能为空，序号：" + sheet.get(0));
        }
        if (StringUtils.isEmpty(sheet.get(4)) || "null".equals(sheet.get(4))) {
            throw new FscBusinessException("22052","收款类型不能为空，序号：" + sheet.get(0));
        }
        if (StringUtils.isEmpty(sheet.get(5)) || "null".equals(sheet.get(5))) {
            throw new FscBusinessException("22052","银行账号不能为空，序号：" + sheet.get(0));
        }

        if (StringUtils.isEmpty(sheet.get(6)) || "null".equals(sheet.get(6))) {
            throw new FscBusinessException("22052","客户名称不能为空，序号：" + sheet.get(0));
        }
        if (StringUtils.isEmpty(sheet.get(10)) || "null".equals(sheet.get(10))) {
            throw new FscBusinessException("22052","收款金额不能为空，序号：" + sheet.get(0));
        }
        if (StringUtils.isEmpty(sheet.get(11)) || "null".equals(sheet.get(11))) {
            throw new FscBusinessException("22052","收款日期不能为空，序号：" + sheet.get(0));
        }

    }

    private String calculate(String dayNum) {
        // Day -1 of January 1900 is rolled back by the lenient Gregorian calendar to two days
        // before the start of 1900. Adding the serial from that base lines up with Excel's day
        // numbering for modern dates. A non-numeric 5-character value makes parseInt throw.
        Calendar calendar = new GregorianCalendar(1900, 0, -1);
        Date date = DateUtils.addDays(calendar.getTime(), Integer.parseInt(dayNum));
        return com.ohaotian.plugin.common.util.DateUtils.dateToStr(date);
    }

}
