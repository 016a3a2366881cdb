/*
 * Turns an uploaded Excel sheet of invoice numbers into one request for the mail-import business
 * service. importInvoice opens the file as an ExcelFile and passes it to readData, which fills the
 * rows list already set on the request and returns an error text or null. The batch goes to
 * process only when that text is empty and at least one row was read. Each outcome becomes code
 * 18000 with a message, or 0000 on success.
 */
package com.zenronix.fsc.settle.controller.rest.dataimport;

import com.ohaotian.plugin.security.entity.UserInfo;
import com.ohaotian.plugin.security.utils.SecurityHelper;
import com.zenronix.fsc.settle.bo.FscBaseRspBo;
import com.zenronix.fsc.settle.busi.api.BusiApplyMailImportInvoiceService;
import com.zenronix.fsc.settle.busi.api.bo.BusiApplyMailImportInvoiceReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiApplyMailImportInvoiceRowReqBO;
import com.zenronix.fsc.settle.common.ExcelFile;
import com.zenronix.fsc.settle.controller.utils.FscExcelUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.apache.commons.beanutils.BeanUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.multipart.MultipartFile;

@Component
public class FscApplyMailImportInvoiceService {

    private static final Logger logger = LoggerFactory.getLogger(FscApplyMailImportInvoiceService.class);

    /**
     * Column A of each sheet row maps to the invoiceNo property; FscExcelUtils.arrayToMap uses
     * this table to build the map that BeanUtils copies into each row object.
     */
    private String[][] columns = new String[][]{
            {"invoiceNo", "A", "S"},//发票号码
    };

    private final BusiApplyMailImportInvoiceService busiApplyMailImportInvoiceService;

    @Autowired
    public FscApplyMailImportInvoiceService(BusiApplyMailImportInvoiceService busiApplyMailImportInvoiceService) {
        this.busiApplyMailImportInvoiceService = busiApplyMailImportInvoiceService;
    }

    public FscBaseRspBo importInvoice(@RequestParam("file") MultipartFile file) {
        FscBaseRspBo rspBO = new FscBaseRspBo();
        if (file == null) {
            rspBO.setRespCode("18000");
            rspBO.setRespDesc("读取文件失败");
            return rspBO;
        }
        String fileName = file.getOriginalFilename();
        boolean isE2007 = false;
        //根据后缀判断Excel版本
        String e07Suffix="xlsx";
        // Only a name ending in xlsx selects the 2007 format; any other name, such as one ending
        // in .xls, is opened in the older format.
        if (fileName.endsWith(e07Suffix)) {
            isE2007 = true;
        }
        // The try-with-resources closes the upload stream on every exit, and an IOException from
        // it is answered as a read failure.
        try (InputStream is =  file.getInputStream()){
            ExcelFile excel = new ExcelFile(is, isE2007);
            if (!excel.isReady()) {
                rspBO.setRespCode("18000");
                rspBO.setRespDesc("无法解析Excel文件");
                return rspBO;
            }
            BusiApplyMailImportInvoiceReqBO reqBO = new BusiApplyMailImportInvoiceReqBO();
            List<BusiApplyMailImportInvoiceRowReqBO> rows = new ArrayList<>();
            reqBO.setRows(rows);
            // readData appends accepted rows straight into the list already set on reqBO, so
            // nothing needs copying before the call.
            String readData = readData(excel, fileName, rows);
            if(StringUtils.hasText(readData)){
                rspBO.setRespCode("18000");
                rspBO.setRespDesc(readData);
                return rspBO;
            }
            excel.close();

            // A sheet holding only the header row, or only rows with a blank invoice number, ends
            // here.
            if (rows.size() == 0) {
                rspBO.setRespCode("18000");
                rspBO.setRespDesc("未读取到发票数据");
                return rspBO;
            }
            UserInfo userInfo = SecurityHelper.getCurrentUser();
            if (userInfo != null) {
                reqBO.setUserId(userInfo.getUserId());
            }
            try {
                FscBaseRspBo resp = busiApplyMailImportInvoiceService.process(reqBO);
                // A null reply counts as failure; a reply with a code other than 0000 passes the
                // service's own description back to the caller.
                if (resp == null || !"0000".equals(resp.getRespCode())) {
                    rspBO.setRespCode("18000");
                    rspBO.setRespDesc(resp == null ? "失败" : resp.getRespDesc());
                    return rspBO;
                }
            } catch (Exception exception) {
                logger.error("调用服务失败。文件名：" + fileName, exception);
                rspBO.setRespCode("18000");
                rspBO.setRespDesc("失败");
                return rspBO;
            }
        } catch (IOException e) {
            logger.error("读取文件失败。文件名：" + fileName, e);
            rspBO.setRespCode("18000");
            rspBO.setRespDesc("读取文件失败");
            return rspBO;
        }
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Returns null once every row is read, or the header error text; each data row with a
     * non-blank invoice number is appended to rows, and blank ones are skipped silently.
     */
    private String readData(ExcelFile excel, String filename, List<BusiApplyMailImportInvoiceRowReqBO> rows) {
        List<String[]> dataRows = excel.readRows(0, 0, -1);
        Map<String, Object> map = new HashMap<>(16);
        for (int i = 0; i < dataRows.size(); i++) {
            BusiApplyMailImportInvoiceRowReqBO row = new BusiApplyMailImportInvoiceRowReqBO();
            String[] fields = dataRows.get(i);
            map.clear();
            FscExcelUtils.arrayToMap(fields, columns, map);
            try {
                BeanUtils.populate(row, map);
            } catch (Exception e) {
                logger.error("populate error。文件名：" + filename, e);
            }
            if (i == 0) {
                // Row 0 must be the header: an empty first cell, or one made only of digits, is
                // taken to mean the header was deleted.
                if (!StringUtils.hasText(row.getInvoiceNo()) || Pattern.matches("[0-9]*",row.getInvoiceNo())) {
                    return "请勿删除第一行表头";
                }
            }else{
                if (StringUtils.hasText(row.getInvoiceNo())) {
                    // Numeric cells can come back with a trailing .0, e.g. 12345678.0 becomes
                    // 12345678 after the replace.
                    if (row.getInvoiceNo().contains(".")) {
                        row.setInvoiceNo(row.getInvoiceNo().replace(".0",""));
                    }
                    rows.add(row);
                }
            }
        }
        return null;
    }

}
