/*
 * Imports payment claim records from an Excel workbook fetched by URL. dealCreateImport first
 * resolves the caller's business org, then downloads the file to a temporary path, and
 * getExcelDateByImport turns the first sheet into a title row and rows of trimmed strings. Each
 * row is checked by valit and given a generated id and a claim number from one batched serial
 * request. It is then checked against stored bank serial numbers and filled in through
 * bank-account and supplier lookups. Lookup misses are gathered and returned as one failure
 * response; otherwise the row maps are converted to FscPayClaimPO through JSON and batch-inserted,
 * with calculate turning Excel day serials into dates.
 */
package com.zenronix.fsc.common.busi.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.common.busi.api.FscPayClaimCreateImportBusiService;
import com.zenronix.fsc.common.busi.bo.FscPayClaimCreateImportBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscPayClaimCreateImportBusiRspBO;
import com.zenronix.fsc.common.util.ExcelUtils;
import com.zenronix.fsc.common.util.HttpUtil;
import com.zenronix.fsc.dao.FscPayClaimMapper;
import com.zenronix.fsc.enums.FscRecvTypeEnum;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscPayClaimPO;
import com.zenronix.plugin.encoded.service.CfcEncodedSerialGetService;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceReqBO;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceRspBO;
import com.zenronix.uac.exception.BusinessException;
import com.zenronix.umc.general.ability.api.UmcEntityOrgQryFscAbilityService;
import com.zenronix.umc.general.ability.api.UmcOperationRecvBankPageListQueryAbilityService;
import com.zenronix.umc.general.ability.bo.UmcEntityOrgQryFscAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcEntityOrgQryFscAbilityRspBO;
import com.zenronix.umc.general.ability.bo.UmcOperationRecvBankBO;
import com.zenronix.umc.general.ability.bo.UmcOperationRecvBankPageListQueryAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcOperationRecvBankPageListQueryAbilityRspBO;
import com.zenronix.umc.supplier.ability.api.UmcSupplierInfoQryListAbilityService;
import com.zenronix.umc.supplier.ability.bo.UmcSupplierInfoBO;
import com.zenronix.umc.supplier.ability.bo.UmcSupplierInfoQryListAbilityReqBO;
import com.zenronix.umc.supplier.ability.bo.UmcSupplierInfoQryListAbilityRspBO;

import java.io.File;
import java.io.FileInputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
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
import org.springframework.util.StringUtils;
import org.springframework.web.multipart.MultipartFile;

@Service
public class FscPayClaimCreateImportBusiServiceImpl implements FscPayClaimCreateImportBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscPayClaimCreateImportBusiServiceImpl.class);

    @Autowired
    private FscPayClaimMapper fscPayClaimMapper;

    @Autowired
    private CfcEncodedSerialGetService encodedSerialGetService;

    @Autowired
    private UmcSupplierInfoQryListAbilityService umcSupplierInfoQryListAbilityService;

    @Autowired
    private UmcOperationRecvBankPageListQueryAbilityService umcOperationRecvBankPageListQueryAbilityService;

    @Autowired
    private UmcEntityOrgQryFscAbilityService umcEntityOrgQryFscAbilityService;

    /**
     * Returns either a success response carrying the inserted claim ids and counts, or a failure
     * response listing rows whose bank account or payer name could not be matched. Several cases
     * end the call with an exception instead: a failed org lookup, a parse failure, an empty file,
     * more than 1000 rows, a blank required cell or an already stored serial number. Nothing is
     * inserted unless every row passes.
     */
    @Override
    public FscPayClaimCreateImportBusiRspBO dealCreateImport(FscPayClaimCreateImportBusiReqBO reqBO) {
        // Stays 0 when the org query succeeds but returns no ids; only the first returned id is
        // used, and it is stamped on every imported row as busiOrgId.
        Long busiOrgId = 0L;
        UmcEntityOrgQryFscAbilityReqBO orgQryFscAbilityReqBO = new UmcEntityOrgQryFscAbilityReqBO();
        orgQryFscAbilityReqBO.setMechanismOrgId(reqBO.getOrgId());
        orgQryFscAbilityReqBO.setOccupation(reqBO.getOccupation());
        UmcEntityOrgQryFscAbilityRspBO orgQryFscAbilityRspBO = umcEntityOrgQryFscAbilityService.qryFscOrgId(orgQryFscAbilityReqBO);
        // "0000" is the same code this method sets on its own success response; any other code
        // aborts before the file is touched.
        if ("0000".equals(orgQryFscAbilityRspBO.getRespCode())) {
            if (!CollectionUtils.isEmpty(orgQryFscAbilityRspBO.getOrgIds())) {
                busiOrgId = orgQryFscAbilityRspBO.getOrgIds().get(0);
            }
        } else {
            throw new FscBusinessException("198888", "查询业务实体失败：" + orgQryFscAbilityRspBO.getRespDesc());
        }
        FscPayClaimCreateImportBusiRspBO rspBO = new FscPayClaimCreateImportBusiRspBO();

        List<String> title=new ArrayList<>();
        List<List<String>> data=new ArrayList<>();
        // Runs after the org lookup, so an empty URL is only reported once that remote call has
        // succeeded.
        verification(reqBO);
        try {
            // A random UUID without dashes keeps concurrent imports from sharing one temporary
            // file under the working directory's temporaryfile folder.
            String tempFileName = "content" + UUID.randomUUID().toString().replace("-", "") + ".xlsx";
            HttpUtil.deleteFile("temporaryfile/" + tempFileName);
            File file= new File(System.getProperty("user.dir")+"/temporaryfile" + "/" + tempFileName);
            File fileParent = file.getParentFile();
            // mkdirs is needed on first use so the download has a directory to write into.
            if(!fileParent.exists()) {
                fileParent.mkdirs();
            }
            HttpUtil.httpDownload(reqBO.getUrl(), file.getAbsolutePath());
            FileInputStream fileInputStream = new FileInputStream(file);
            MultipartFile multipartFile = new MockMultipartFile(file.getName(), file.getName(),
                    ContentType.APPLICATION_OCTET_STREAM.toString(), fileInputStream);
            // Fills title and data in place. Any exception from downloading, reading or parsing is
            // rethrown below as a BusinessException carrying the original exception text.
            getExcelDateByImport(multipartFile,data,title);
            HttpUtil.deleteFile("temporaryfile/"+file.getName());
        } catch (Exception e) {
            throw new BusinessException("22052", "文件解析异常："+e);
        }
        if (org.springframework.util.CollectionUtils.isEmpty(title)) {
            throw new BusinessException("22052", "文件标题不能为空！");
        }
        if (org.springframework.util.CollectionUtils.isEmpty(data)) {
            throw new BusinessException("22052", "文件值不能为空！");
        }
        // The cap counts only data rows kept by the parser, so blank rows and the title row do not
        // count toward the 1000.
        if (data.size() > 1000) {
            throw new BusinessException("22052", "每次导入数据不能超过1000条！");
        }

        List<Map<String,Object>> importDataMaps = new ArrayList<>();
        // One request fetches a claim number for every data row, and they are handed out in row
        // order through index. The returned list must therefore hold at least data.size() entries.
        CfcEncodedSerialGetServiceReqBO encodedSerialGetServiceReqBO = new CfcEncodedSerialGetServiceReqBO();
        encodedSerialGetServiceReqBO.setCenter("FSC");
        encodedSerialGetServiceReqBO.setEncodedRuleCode("REFUND_CLAIM");
        encodedSerialGetServiceReqBO.setNum(data.size());
        encodedSerialGetServiceReqBO.setOrgType("-1");
        CfcEncodedSerialGetServiceRspBO encodedSerialGetServiceRspBO = encodedSerialGetService.getEncodedSerial(encodedSerialGetServiceReqBO);
        Integer index = 0;
        List<Integer> errorList = new ArrayList<>();
        // rowNum counts kept data rows from 1, not spreadsheet rows, so messages point at the nth
        // imported record and skipped blank rows shift it away from the sheet's numbering.
        int rowNum=1;
        for (List<String> sheet : data) {
            // Throws on the first row with a blank required column, so later rows are not
            // examined.
            valit(sheet);
            Map<String,Object> dataMap = new HashMap<>();
            // The claim id is taken from Sequence before the insert, which is why the ids can be
            // read back from the converted objects after insertBatch.
            dataMap.put("claimId",Sequence.getInstance().nextId());
            dataMap.put("claimNo",encodedSerialGetServiceRspBO.getSerialNoList().get(index));
            index++;
            dataMap.put("payDeptName",sheet.get(2));
            dataMap.put("serialNumber",sheet.get(3));
            FscPayClaimPO queryVo = new FscPayClaimPO();
            queryVo.setSerialNumber(sheet.get(3));
            // Column 3 is the bank serial number; any stored claim with the same number aborts the
            // whole import and names the row.
            List<FscPayClaimPO> list = fscPayClaimMapper.getList(queryVo);

            if(!org.springframework.util.CollectionUtils.isEmpty(list)){
                throw new FscBusinessException("190000", "第"+rowNum+"行银行流水号重复！");
            }

            // Column 4 must equal the description text of one of the two receipt types; any other
            // text leaves payType unset rather than failing.
            if (FscRecvTypeEnum.BANK_RECV.getCodeDesc().equals(sheet.get(4))) {
                dataMap.put("payType",FscRecvTypeEnum.BANK_RECV.getCode());
            }
            if (FscRecvTypeEnum.SHOULD_RECV.getCodeDesc().equals(sheet.get(4))) {
                dataMap.put("payType",FscRecvTypeEnum.SHOULD_RECV.getCode());
            }
            dataMap.put("bankAccount",sheet.get(5));
            // The first bank record matching the account supplies the bank name and branch. A miss
            // records the row in errorList instead of throwing, so all bad rows can be reported
            // together.
            if (!StringUtils.isEmpty(sheet.get(5))) {
                UmcOperationRecvBankPageListQueryAbilityReqBO umcOperationRecvBankPageListQueryAbilityReqBO = new UmcOperationRecvBankPageListQueryAbilityReqBO();
                umcOperationRecvBankPageListQueryAbilityReqBO.setBankAccount(sheet.get(5));
                umcOperationRecvBankPageListQueryAbilityReqBO.setPageNo(-1);
                umcOperationRecvBankPageListQueryAbilityReqBO.setPageSize(-1);
                UmcOperationRecvBankPageListQueryAbilityRspBO umcOperationRecvBankPageListQueryAbilityRspBO = umcOperationRecvBankPageListQueryAbilityService.queryRecvBankPageList(umcOperationRecvBankPageListQueryAbilityReqBO);
                if ("0000".equals(umcOperationRecvBankPageListQueryAbilityRspBO.getRespCode())) {
                    if (!org.springframework.util.CollectionUtils.isEmpty(umcOperationRecvBankPageListQueryAbilityRspBO.getRows())) {
                        UmcOperationRecvBankBO umcOperationRecvBankBO = umcOperationRecvBankPageListQueryAbilityRspBO.getRows().get(0);
                        dataMap.put("bankName",umcOperationRecvBankBO.getBankName());
                        dataMap.put("accountBranch",umcOperationRecvBankBO.getBankBranchName());
                    } else {
                        errorList.add(rowNum);
                    }
                } else {
                    // On a non-success response the row is flagged only when no rows came back.
                    if (org.springframework.util.CollectionUtils.isEmpty(umcOperationRecvBankPageListQueryAbilityRspBO.getRows())){
                        errorList.add(rowNum);
                    }
                }
            }
            if (sheet.get(6)==null||StringUtils.isEmpty(sheet.get(6))) {
                throw new FscBusinessException("198888", "付款方名称不能为空");
            }
            dataMap.put("customerName",sheet.get(6));
            // Suppliers are searched by the payer name in column 6 across both the inner and ext
            // attributes; the first hit's supplier code becomes customerNo.
            UmcSupplierInfoQryListAbilityReqBO umcSupplierInfoQryListAbilityReqBO = new UmcSupplierInfoQryListAbilityReqBO();
            List<String> supplierAttrs = new ArrayList<>();
            supplierAttrs.add("inner");
            supplierAttrs.add("ext");
            umcSupplierInfoQryListAbilityReqBO.setSupplierAttrs(supplierAttrs);
            umcSupplierInfoQryListAbilityReqBO.setSupplierName(sheet.get(6));
            UmcSupplierInfoQryListAbilityRspBO umcSupplierInfoQryListAbilityRspBO = umcSupplierInfoQryListAbilityService.supplierInfoQryList(umcSupplierInfoQryListAbilityReqBO);
            if (!org.springframework.util.CollectionUtils.isEmpty(umcSupplierInfoQryListAbilityRspBO.getRows())) {
                dataMap.put("customerNo",umcSupplierInfoQryListAbilityRspBO.getRows().get(0).getSupplierCode());
            } else {
                if (org.springframework.util.CollectionUtils.isEmpty(umcSupplierInfoQryListAbilityRspBO.getRows())) {
                    // The contains check keeps a row already flagged for its bank account from
                    // being listed twice.
                    if (!errorList.contains(rowNum)) {
                        errorList.add(rowNum);
                    }

                }
            }
            dataMap.put("childAccount",sheet.get(7));
            dataMap.put("currency",sheet.get(8));
            // The whole amount from column 9 starts out unclaimed, so payAmt and noClaimAmt begin
            // equal.
            dataMap.put("payAmt",sheet.get(9));
            dataMap.put("noClaimAmt",sheet.get(9));
            dataMap.put("payDate",sheet.get(10));
            // A five-character date cell, for example "45000", is read as an Excel day serial and
            // replaced by the computed Date. Any other text is kept as the string from the sheet.
            if(sheet.get(10).length()==5){
                dataMap.put("payDate",calculate(sheet.get(10)));
            }
            // Fixed starting statuses for a new claim; the requester is recorded as both the
            // handling and the maintaining user and department.
            dataMap.put("payStatus","102");
            dataMap.put("claimStatus","0");
            dataMap.put("createTime",new Date());
            dataMap.put("updateTime",new Date());
            dataMap.put("handleUserName",reqBO.getName());
            dataMap.put("handleUserId",reqBO.getUserId());
            dataMap.put("handleDeptName",reqBO.getOrgName());
            dataMap.put("handleDeptId",reqBO.getOrgId());
            dataMap.put("maintainDeptName",reqBO.getOrgName());
            dataMap.put("maintainUserName",reqBO.getName());
            dataMap.put("maintainDeptId",reqBO.getOrgId());
            dataMap.put("maintainUserId",reqBO.getUserId());
            dataMap.put("busiOrgId",busiOrgId);

            importDataMaps.add(dataMap);
            rowNum ++;
        }

        // Flagged rows are listed in the order they were found, joined by commas; returning here
        // leaves the table untouched.
        if (!org.springframework.util.CollectionUtils.isEmpty(errorList)) {
            String errorMsg = "您当前导入的认领单数据，第"+errorList.stream().map(Object::toString).collect(Collectors.joining(","))+"行数据银行账号/客户名称有误，请重新维护后再进行导入!";
            rspBO.setRespCode("198888");
            rspBO.setRespDesc(errorMsg);
            return rspBO;
        }

        // Serializing the maps and parsing them back maps the keys onto FscPayClaimPO properties
        // and converts values such as the payDate string. A value that cannot be converted ends
        // the import with the format error.
        String jsonStr = JSON.toJSONString(importDataMaps);
        log.info("获取到的数据对象："+jsonStr);
        List<FscPayClaimPO> fscPayClaimPOs;
        try {
            fscPayClaimPOs = JSON.parseArray(jsonStr,FscPayClaimPO.class);
        }catch (Exception e) {
            throw new BusinessException("22052","填写数据不符合规范！");
        }
        int count = fscPayClaimMapper.insertBatch(fscPayClaimPOs);
        List<Long> claimIds = new ArrayList<>();
        for (FscPayClaimPO po : fscPayClaimPOs) {
            claimIds.add(po.getClaimId());
        }
        rspBO.setPushClaimIds(claimIds);
        rspBO.setTotal(data.size());
        rspBO.setSuccess(count);
        // failed is whatever insertBatch did not report as written; for example, 10 rows with a
        // count of 10 gives 0.
        rspBO.setFailed(data.size()-count);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("导入成功");
        return rspBO;
    }

    /**
     * Reads only the first sheet. The first row that is not skipped is the title: its non-null
     * cells go to title, and its null cells only produce empty strings, so it never reaches data.
     * Each later row becomes a list of trimmed cell texts, with null cells and "null" both turned
     * into "" and a trailing ".00" cut off, so "100.00" becomes "100". Rows whose cells are all
     * empty are dropped.
     */
    private void getExcelDateByImport(MultipartFile multipartFile,List<List<String>> data,List<String> title) {
        try {
            ExcelUtils.checkExcelVaild(multipartFile);
            Workbook workbook = ExcelUtils.getWorkbok(multipartFile);
            int count = 0;
            Sheet sheet = workbook.getSheetAt(0);
            for (Row row : sheet) {
                List<String> c = new ArrayList<String>();
                int end=row.getLastCellNum();
                // A row whose first cell exists but prints as empty is skipped whole and does not
                // advance count, while a row with no first cell at all is still read.
                if (row.getCell(0) != null && "".equals(row.getCell(0).toString())) {
                    continue;
                }
                for (int i=0;i<end;i++){
                    Cell cell = row.getCell(i);
                    if (cell == null) {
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
                    List<String> d = new ArrayList<String>();
                    boolean flag=false;
                    for (String str : c) {
                        if (str.endsWith(".00")) {
                            str=str.substring(0, str.length() - 3);
                        }
                        if(!"".equals(str)&&!"null".equals(str)){flag=true;}
                        if("null".equals(str)) {
                            str="";
                        }
                        d.add(str);
                    }
                    if(flag) {
                        data.add(d);
                    }
                }
            }
            log.error("excel解析数据："+JSONObject.toJSONString(data));
        }catch (Exception e) {
            // Any parsing failure is rethrown with only the message of the original exception.
            throw new BusinessException("22052", e.getMessage());
        }
    }

    /**
     * Checks columns 2 to 6, 9 and 10 for blank or literal "null" text and names the row by the
     * value in column 0; columns 1, 7 and 8 may be empty. Because it reads up to index 10, each
     * row needs at least eleven entries, otherwise List.get throws.
     */
    private void valit(List<String> sheet) {
        if (StringUtils.isEmpty(sheet.get(2))||"null".equals(sheet.get(2))) {
            throw new FscBusinessException("22052", "付款单位不能为空，序号："+sheet.get(0));
        }
        if (StringUtils.isEmpty(sheet.get(3))||"null".equals(sheet.get(3))) {
            throw new FscBusinessException("22052", "银行流水号不能为空，序号："+sheet.get(0));
        }
        if (StringUtils.isEmpty(sheet.get(4))||"null".equals(sheet.get(4))) {
            throw new FscBusinessException("22052", "收款类型不能为空，序号："+sheet.get(0));
        }
        if (StringUtils.isEmpty(sheet.get(5))||"null".equals(sheet.get(5))) {
            throw new FscBusinessException("22052", "银行账号不能为空，序号："+sheet.get(0));
        }
        if (StringUtils.isEmpty(sheet.get(6))||"null".equals(sheet.get(6))) {
            throw new FscBusinessException("22052", "付款方名称不能为空，序号："+sheet.get(0));
        }
        if (StringUtils.isEmpty(sheet.get(9))||"null".equals(sheet.get(9))) {
            throw new FscBusinessException("22052", "收款金额不能为空，序号："+sheet.get(0));
        }
        if (StringUtils.isEmpty(sheet.get(10))||"null".equals(sheet.get(10))) {
            throw new FscBusinessException("22052", "收款日期不能为空，序号："+sheet.get(0));
        }
    }

    /**
     * Adds the day count to the Excel epoch with Calendar, so "1" gives the day after the epoch. A
     * non-numeric value throws NumberFormatException, which is not caught here; the current time
     * is returned only if the fixed epoch string fails to parse.
     */
    private Date calculate(String dayNum) {
        // 定义指定时间格式
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Excel 日期序号的起算时间
        String nowDateString = "1899-12-30 00:00:00";
        Date sourceDate = null;
        try {
            sourceDate = sdf.parse(nowDateString);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(sourceDate);
            // 加上指定天数
            calendar.add(Calendar.DATE, Integer.parseInt(dayNum));
            return calendar.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return new Date();
        }
    }

    /**
     * Treats a null URL and an empty string alike; text made only of whitespace passes.
     */
    private void verification(FscPayClaimCreateImportBusiReqBO reqBO) {
        if (null == reqBO.getUrl() || "".equals(reqBO.getUrl())) {
            throw new FscBusinessException("191000", "入参[url]为空");
        }
    }
}
