/*
 * Builds an xls workbook in memory and streams it to the HTTP response as an attachment. Any
 * leading sheets are created empty first, then one data sheet holding a single title row. Each
 * template service in this package calls write with its own file name, sheet name, row index and
 * columns.
 */
package com.zenronix.fsc.settle.controller.rest.dataexport;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import javax.servlet.http.HttpServletResponse;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 导入模板下载：按导入服务读取的列写出只有标题行的 Excel（.xls）。
 */
final class ExcelTemplateWriter {

    private static final Logger LOGGER = LoggerFactory.getLogger(ExcelTemplateWriter.class);

    /**
     * Private constructor: the class is used only through its static method.
     */
    private ExcelTemplateWriter() {
    }

    /**
     * @param sheetName  页名称（导入服务校验页名称时须与之一致）
     * @param titleRows  标题行在页中的行号（之前的行留空，导入服务从其后读数据）
     * @param titles     各列标题，依导入服务读取的列顺序
     * @param leadingSheets 数据页之前的空页（导入服务读第几页、校验页数时须一致）
     */
    static void write(HttpServletResponse response, String fileName, String sheetName, int titleRows, String[] titles, String... leadingSheets) {
        try (Workbook wb = new HSSFWorkbook()) {
            // Leading sheets are created first, so the data sheet's index equals their count, e.g.
            // one leading sheet puts it at index 1.
            for (String leading : leadingSheets) {
                wb.createSheet(leading);
            }
            Sheet sheet = wb.createSheet(sheetName);
            // titleRows is a 0-based row index: 0 puts the titles on the first row, 2 on the
            // third, and the rows above stay empty.
            Row row = sheet.createRow(titleRows);
            for (int i = 0; i < titles.length; i++) {
                row.createCell(i).setCellValue(titles[i]);
                // Width is in 1/256ths of a character, so each column is 20 characters wide.
                sheet.setColumnWidth(i, 20 * 256);
            }
            response.setContentType("application/vnd.ms-excel;charset=UTF-8");
            // URLEncoder encodes non-ASCII names as UTF-8 %XX sequences and spaces as '+'; ".xls"
            // is appended after encoding.
            response.setHeader("Content-disposition", "attachment; filename=\""
                    + URLEncoder.encode(fileName, StandardCharsets.UTF_8.name()) + ".xls\"");
            OutputStream os = response.getOutputStream();
            wb.write(os);
            os.flush();
        } catch (IOException e) {
            LOGGER.error("导出模板失败：" + fileName, e);
        }
    }
}
