/*
 * Downloads an Excel file from a URL and reads its first sheet into a title list and rows of
 * strings. It then checks each row against the ImportField annotations on the fields of tClass and
 * turns the row into a map. batchImport drives the flow: it fills the title and data lists given
 * to the constructor through getExcelDateByImport, requires both to be nonempty and within
 * maxSize, and then calls processExcelData, which appends to importDataMaps. Each result map holds
 * cell texts under the bound field names, plus impResult and impRemark keys that carry success or
 * an error code. Columns bound by mapping are found by searching title, so title must be filled
 * before processExcelData runs.
 */
package com.zenronix.fsc.util;

import com.zenronix.fsc.exception.FscBusinessException;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;
import org.apache.http.entity.ContentType;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.util.CollectionUtils;
import org.springframework.web.multipart.MultipartFile;

public class BatchImportUtils<T> {
    /**
     * These keys sit in each result map beside the field names. impResult holds SUCCESS or FAILED,
     * and impRemark holds " " or an error code.
     */
    public static final String IMP_RESULT_STR = "impResult";  //导入结果
    public static final String IMP_REMARK_STR = "impRemark";  //导入备注
    public static final String EXCEPTION_ERROR_CODE = "8888";  //异常错误编码
    public static final String REQUIRED_ERROR_CODE = "0001";  //必填项未填
    public static final String FORMAT_ERROR_CODE = "0002";  //格式错误
    public static final String VALUE_ERROR_CODE = "0003";  //值错误
    public static final String SUCCESS = "0";  //导入成功
    public static final String FAILED = "1";  //导入失败
    //导入实例
    private Class<T> tClass;
    /**
     * title and data are the caller's lists, stored by reference and filled by batchImport. title
     * holds header texts by column index, and data holds one list of cell texts per row.
     */
    private List<String> title;
    private List<List<String>> data;
    /**
     * Holds one map per row that had at least one nonblank bound cell, appended by
     * processExcelData.
     */
    private List<Map<String,Object>> importDataMaps;

    public List<Map<String,Object>> getImportDataMaps() {
        return importDataMaps;
    }

    public List<String> getTitle() {
        return title;
    }


    public List<List<String>> getData() {
        return data;
    }

    public BatchImportUtils(List<String> title, List<List<String>> data, Class<T> tClass){
        this.title = title;
        this.data = data;
        this.tClass = tClass;
        importDataMaps = new ArrayList<>();
    }

    /**
     * 处理excel 每行数据：按字段上的注解校验，并转成map放入importDataMaps
     */
    public void processExcelData() {//dataMap用于存储每行数据及校验结果
        // Maps column index to field name. A field with a nonzero index is bound to that column
        // directly. With index 0, the field is bound to the first title equal to its mapping, so
        // column 0 can only be bound through mapping.
        Map<Integer,String> dateMapIndex = new HashMap<>();  //列索引与字段名的对应关系
        Field[] fields = tClass.getDeclaredFields(); //获取字段
        for(Field field:fields){
            if(field.getName().equals("serialVersionUID")){
                continue;
            }
            ImportField annotation = field.getAnnotation(ImportField.class); //获取注解，通过注解获取其索引或对应的标题
            if(annotation!=null){
                int index = annotation.index();
                String mapping = annotation.mapping();
                if(index!=0){
                    dateMapIndex.put(index,field.getName());
                }else{
                    if(!StringUtils.isBlank(mapping)){
                        for(int i=0;i<title.size();i++){
                            // Titles were trimmed when read, so a mapping with outer spaces still
                            // matches through its trimmed form. If two fields resolve to one
                            // column, the later field overwrites the earlier one in dateMapIndex.
                            if(title.get(i).equals(mapping.trim()) || title.get(i).equals(mapping)){
                                dateMapIndex.put(i,field.getName());
                                break;
                            }
                        }
                    }
                }
            }
        }
        // With no bound columns, importDataMaps stays empty.
        if(dateMapIndex.size()==0){
            return;
        }
        for (List<String> sheet : data) {
            // errMsgFlag and errCode last for the whole row. Once a cell fails, every later
            // nonblank cell rewrites the row as FAILED with the most recent error code.
            boolean errMsgFlag = false;  //异常标志，用来判断是否包含异常信息
            String errCode = "";  //错误码
            Map<String,Object> dataMap = new HashMap<>();  //添加至dataMap中

            // A column with no bound field is skipped.
            for (int i = 0; i < sheet.size(); i++) {
                if (dateMapIndex.get(i) == null) {
                    continue;
                }
                String content = sheet.get(i);
                // getValue returns null for blank and formula cells, and String.valueOf turns that
                // null into the text "null", so that text is treated as blank here.
                if ("null".equals(content)) {
                    content = "";
                }
                // A failed field lookup or an invalid reg pattern lands in the catch, which marks
                // the row FAILED with 8888 and the exception text when the cell is nonblank.
                try{
                    Field field = tClass.getDeclaredField(dateMapIndex.get(i)); //获取一个Field对象
                    ImportField annotation = field.getAnnotation(ImportField.class); //进一步获取注解
                    if (annotation != null) {
                        // The three checks run in order, and a later failure overwrites errCode,
                        // so a cell that fails both reg and valueMap reports 0003.
                        if(annotation.isMustFill() && StringUtils.isBlank(content)){  //必填校验
                                errMsgFlag = true;
                                errCode = REQUIRED_ERROR_CODE;
                        }

                        // The pattern must match the whole content. A blank cell is tested too and
                        // sets the flag unless the pattern accepts the empty string.
                        if(!StringUtils.isBlank(annotation.reg())){  //正则校验
                            Pattern pattern = Pattern.compile(annotation.reg());
                            if (!pattern.matcher(content).matches()) {
                               errMsgFlag = true;
                               errCode = FORMAT_ERROR_CODE;
                            }
                        }

                        if(annotation.valueMap().length>0 && !annotation.valueMap()[0].equals("")){  //枚举判断
                            // Checks exact membership in the allowed values. A blank cell passes
                            // this check.
                            if(!StringUtils.isBlank(content) && !Arrays.asList(annotation.valueMap()).contains(content)){  //具体错误信息可以在外面进行处理
                              errMsgFlag = true;
                              errCode = VALUE_ERROR_CODE;
                            }
                        }
                        field.setAccessible(true);
                        // Blank cells are never stored. A required but blank cell sets the flag,
                        // and the failure is recorded here if the row already holds data, or by a
                        // later nonblank cell in the row.
                        if(StringUtils.isBlank(content)){
                            // Example: row ["A","","x"] with column 1 required. Column 0 stores A
                            // with SUCCESS. Column 1 sets the flag and, since the map already
                            // holds A, writes FAILED/0001. Column 2 writes SUCCESS, and the flag
                            // check below restores FAILED/0001.
                            if(errMsgFlag && !dataMap.isEmpty()){
                                dataMap.put(IMP_RESULT_STR, FAILED);
                                dataMap.put(IMP_REMARK_STR, errCode);
                            }
                            continue;
                        }
                        // A passing cell writes SUCCESS, even over an earlier FAILED. The flag
                        // check below puts FAILED back when an earlier cell in the row failed.
                        dataMap.put(dateMapIndex.get(i), content);
                        dataMap.put(IMP_RESULT_STR, SUCCESS);
                        dataMap.put(IMP_REMARK_STR, " ");
                    }
                    if(errMsgFlag && !StringUtils.isBlank(content)) {  //如果内部有错误消息
                        dataMap.put(dateMapIndex.get(i), content);
                        dataMap.put(IMP_RESULT_STR, FAILED);
                        dataMap.put(IMP_REMARK_STR, errCode);
                    }
                }catch (Exception e){  //异常信息
                    if (!StringUtils.isBlank(content)) { //非空才进行添加
                        dataMap.put(dateMapIndex.get(i), content);
                        dataMap.put(IMP_RESULT_STR, FAILED);
                        dataMap.put(IMP_REMARK_STR, EXCEPTION_ERROR_CODE + ":" + e.toString());
                    }
                }

            }
            //把转换好的数据放入数据集合里
            if (dataMap.keySet().size()>0) {
                // A row whose bound cells are all blank gives an empty map and is dropped, so
                // entries here do not line up with data by index.
                importDataMaps.add(dataMap);
            }
        }
    }

    private void setFieldValueType(Class declaringClass, Field field,Object obj,String content, ImportField annotation) throws Exception
    {
        if(declaringClass.equals(Long.class)){ //按类型进行判断
            field.set(obj,Long.valueOf(content));
        }else if(declaringClass.equals(String.class)){
            field.set(obj,String.valueOf(content));
        }else if(declaringClass.equals(Integer.class)){
            field.set(obj,Integer.valueOf(content));
        }else if(declaringClass.equals(Byte.class)){
            field.set(obj,Byte.valueOf(content));
        }else if(declaringClass.equals(Double.class)){
            field.set(obj,Double.valueOf(content));
        }else if(declaringClass.equals(Date.class)){
            SimpleDateFormat simpleDateFormatter = new SimpleDateFormat(annotation.format());
            field.set(obj,simpleDateFormatter.parse(content));
        }else if(declaringClass.equals(BigDecimal.class)){
            field.set(obj,new BigDecimal(content));
        }else{
            field.set(obj,null);
        }
    }

    //set方法添加值
    private void setMethodValue(Method[] methods, String objName, Object objValue)
    {
        for(Method method:methods){
            String methodName = method.getName();
            if(methodName.equals("set"+objName.substring(0,1).toUpperCase()+objName.substring(1))){
                try {
                    method.invoke(objValue);
                } catch (IllegalAccessException | InvocationTargetException e) {
                    e.printStackTrace();
                }
            }
        }

    }
    /**
     * title and data must be the non-null lists given to the constructor. This method appends into
     * them, so they should start empty. A maxSize of -1 turns off the row limit, and remove is
     * stripped from every data cell.
     */
    public void batchImport(String url, int titleRow,int dataRow, int maxSize, String remove) { //url指的是文件的url路径
        if(data==null || title==null){
            return;
        }
        FileInputStream fileInputStream = null;
        try {
            //1.将上传的文件下载下来
            String fileName = "content_"+UUID.randomUUID().toString()+".xlsx";
            // The file is saved under temporaryfile in the working directory with a random name.
            // The .xlsx suffix makes getWorkbok open it as XLSX whatever the URL served.
            File file = new File(System.getProperty("user.dir")+"/temporaryfile/"+fileName);
            File fileParent = file.getParentFile();
            if(!fileParent.exists()){
                fileParent.mkdirs();
            }
            HttpUtils.httpDownload(url,file.getAbsolutePath());

            //2.将下载下来的文件转为MultipartFile类型
            fileInputStream =new FileInputStream(file);
            // The file is wrapped as a MultipartFile so the upload reader applies. Its original
            // filename is the .xlsx name above, which passes the suffix check.
            MultipartFile multipartFile = new MockMultipartFile(file.getName(),file.getName(), ContentType.APPLICATION_OCTET_STREAM.toString(),fileInputStream);
            getExcelDateByImport(multipartFile,data,title,titleRow,dataRow,remove);
            //3.删除下载的文件
            HttpUtils.deleteFile("temporaryfile/"+file.getName());
        } catch (Exception e) {
            // Any download or parse failure, including the FscBusinessException thrown by the
            // reader, is rewrapped with code 198888 and the exception text.
            throw new FscBusinessException("198888", "文件解析异常："+e);
        }finally {
            if(fileInputStream!=null){
                //关闭流
                try {
                    fileInputStream.close();
                } catch (IOException e) {
                }
            }
        }
        // These checks run after reading. An empty title or data list raises 198888 before any
        // annotation checks.
        if (CollectionUtils.isEmpty(title)) {
            throw new FscBusinessException("198888","文件标题不能为空！");
        }

        if (CollectionUtils.isEmpty(data)) {
            throw new FscBusinessException("198888","文件值不能为空！");
        }

        // Example: with maxSize 500, a sheet with 501 data rows throws, and data still holds all
        // 501 rows.
        if(maxSize!=-1 && data.size()>maxSize){
            throw new FscBusinessException("198888","文件内容最多"+maxSize+"行数据！");
        }

        //取数据集合
        processExcelData();  //按注解校验并转换数据
    }
    /**
     * count counts rows that were not skipped. Rows counted below titleRow are passed over, the
     * row at count titleRow fills title, and rows from count dataRow on fill data. Rows in between
     * are read but kept nowhere.
     */
    private static void getExcelDateByImport(MultipartFile multipartFile, List<List<String>> data, List<String> title, int titleRow, int dataRow, String remove) {
        try {
            ExcelUtils.checkExcelVaild(multipartFile);
            Workbook workbook = ExcelUtils.getWorkbok(multipartFile);
            int count = 0;
            Sheet sheet = workbook.getSheetAt(0); //只读取第一个sheet页
            for (Row row : sheet) {
                if(count<titleRow){
                    count++;
                    continue;
                }
                List<String> c = new ArrayList<>();
                int end = row.getLastCellNum();
                // A row whose first cell exists but is empty is dropped before count advances, so
                // such rows do not count toward titleRow or dataRow.
                if(row.getCell(0) !=null && "".equals(row.getCell(0).toString())){
                    continue;
                }
                for (int i = 0; i < end; i++) {
                    Cell cell = row.getCell(i);
                    // Null cells add "" to the title or the data row, keeping column indices
                    // aligned.
                    if (cell == null) {
                        if (count == titleRow) {
                            title.add("");
                        } else if (count >= dataRow) {
                            c.add("");
                        }
                    } else {
                        Object obj = ExcelUtils.getValue(cell);
                        if (count == titleRow) {
                            title.add(String.valueOf(obj).trim());
                        } else if (count >= dataRow) {
                            c.add(String.valueOf(obj).trim());
                        }
                    }
                }
                count++;
                // Only data rows fill c, so the title row adds nothing to data, and remove and the
                // ".00" rule never touch titles.
                if(c.size()>0){
                    List<String> d = new ArrayList<>();
                    for(String str:c){
                        // Example with remove ",": a string cell "1,200.00" becomes "1200.00" and
                        // then "1200". Numeric cells arrive as Double text such as "1200.0", which
                        // the ".00" rule leaves as it is.
                        if(StringUtils.isNotBlank(remove) && str.contains(remove)){
                            str = str.replace(remove,"");
                        }
                        if(str.endsWith(".00")){
                            str = str.substring(0,str.length()-3);
                        }
                        d.add(str.trim());
                    }
                    data.add(d);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw new FscBusinessException("198888",e.getMessage());
        }
    }
}
