/*
 * Builds a zip of Excel exports for an offline reconciliation task and records the outcome on that
 * task's row. createZip fetches data through dealSearch. It splits the HC records and the order
 * item records into chunks of 2000 and writes each chunk to its own xlsx file. It then zips those
 * files into a UUID-named archive, uploads the archive and deletes the local Excel files. A single
 * updateById on the task id stores the status with the file URL or an error text, so the response
 * code alone does not show whether the zip was produced.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.fsc.bill.ability.api.FscXxdzCreateZipAbilityService;
import com.zenronix.fsc.bill.ability.api.FscXxdzSearchAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscInvoiceHcBO;
import com.zenronix.fsc.bill.ability.bo.FscInvoiceOrderItemBO;
import com.zenronix.fsc.bill.ability.bo.FscTracfficInvoiceExportXxdzAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscTracfficInvoiceExportXxdzAbilityRspBO;
import com.zenronix.fsc.bill.ability.bo.FscTracfficInvoiceExportXxdzBO;
import com.zenronix.fsc.bill.ability.bo.FscUocRelAbilityServiceRspBo;
import com.zenronix.fsc.dao.FscXxdzTaskMapper;
import com.zenronix.fsc.po.FscXxdzTaskPO;
import com.zenronix.fsc.utils.ExportExcel;
import com.zenronix.fsc.utils.UploadUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.apache.commons.lang3.StringUtils;
import org.apache.poi.ss.usermodel.Workbook;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Exposed as a POST endpoint whose base path is the service interface's qualified name.
 */
@RestController
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscXxdzCreateZipAbilityService")
public class FscXxdzCreateZipAbilityServiceImpl implements FscXxdzCreateZipAbilityService {

    /**
     * Supplies the HC records and order item lists that get exported.
     */
    @Autowired
    private FscXxdzSearchAbilityService fscXxdzSearchAbilityService;


    /**
     * Persists the task's final file status, URL and messages.
     */
    @Autowired
    private FscXxdzTaskMapper fscXxdzTaskMapper;

    /**
     * Uploads the finished zip and removes the temporary Excel files.
     */
    @Autowired
    private UploadUtil uploadUtil;
    /**
     * Every branch below only sets fields on the task object. The result is written once at the
     * end, and the method then reports 0000 to the caller.
     */
    @PostMapping("createZip")
    @Override
    public FscUocRelAbilityServiceRspBo createZip(@RequestBody FscTracfficInvoiceExportXxdzBO reqBO) {
        FscUocRelAbilityServiceRspBo returnRspBO=new FscUocRelAbilityServiceRspBo();
        // Only the id comes from the request; status, URL and messages are filled in below
        // according to which branch runs.
        FscXxdzTaskPO fscXxdzTaskPO =new FscXxdzTaskPO();
        fscXxdzTaskPO.setId(reqBO.getTaskId());
        FscTracfficInvoiceExportXxdzAbilityReqBO abilityReqBO= new FscTracfficInvoiceExportXxdzAbilityReqBO();
        // Copies the same-named properties of the request into the search request.
        BeanUtils.copyProperties(reqBO,abilityReqBO);
        FscTracfficInvoiceExportXxdzAbilityRspBO rspBO = fscXxdzSearchAbilityService.dealSearch(abilityReqBO);
        // 0000 is the success code, the same value this method itself returns.
        if("0000".equals(rspBO.getRespCode())){
            // For example, 4500 HC records give keys 1, 2 and 3 holding 2000, 2000 and 500
            // records, so three workbooks are written.
            Map<Integer,List<FscInvoiceHcBO>> hcMap = divideHcBOList(rspBO.getHcBOList(),2000);
            List<String> excelUrlList=new ArrayList<>();
            if (hcMap.keySet().size()>0){
                for (Integer index:hcMap.keySet()){
                    List<FscInvoiceHcBO> fscInvoiceHcBOS=hcMap.get(index);
                    String path= exportExcelForHc(fscInvoiceHcBOS,index);
                    excelUrlList.add(path);
                }
            }else{
                // An empty result still yields one workbook with index 1 and headers only, so the
                // zip always holds at least one HC file and one item file.
                List<FscInvoiceHcBO> fscInvoiceHcBOS = new ArrayList<>();
                String path= exportExcelForHc(fscInvoiceHcBOS,1);
                excelUrlList.add(path);
            }

            Map<Integer,List<FscInvoiceOrderItemBO>> itemMap = divideItemBOList(rspBO.getItemList(),2000);
            if (itemMap.keySet().size()>0){
                for (Integer index:itemMap.keySet()){
                    List<FscInvoiceOrderItemBO> fscInvoiceOrderItemBOS = itemMap.get(index);
                    String path = exportExcelForOrderItem(fscInvoiceOrderItemBOS,index);
                    excelUrlList.add(path);
                }
            }else{
                List<FscInvoiceOrderItemBO> fscInvoiceOrderItemBOS = new ArrayList<>();
                String path= exportExcelForOrderItem(fscInvoiceOrderItemBOS,1);
                excelUrlList.add(path);
            }
            // The path resolves under the process working directory, and the dashless UUID keeps
            // concurrent tasks from sharing a zip name. If temporaryfile does not exist, opening
            // the stream fails and the catch below records the failure.
            String zipFileName=System.getProperty("user.dir")+ "/temporaryfile/"+UUID.randomUUID().toString().replaceAll("-","")+".zip";
            File zipFile = new File(zipFileName);
            try{
                // 2.生成zip文件到本地临时目录
                String zipTempFilePath = generateZipFile(excelUrlList,zipFile,zipFileName);
                // 3.上传zip文件到对账文件服务器
                if(StringUtils.isBlank(zipTempFilePath)){
                    fscXxdzTaskPO.setFileStatus(0);
                    fscXxdzTaskPO.setExt2("返回压缩文件临时路径为空,生成压缩文件失败!");
                }else {
                    String url =uploadUtil.upload(zipTempFilePath);
                    // 4、去除本地文件
                    for (String fileUrl:excelUrlList){
                        uploadUtil.deleteFile(fileUrl);
                    }
                    // A blank URL from upload is treated as an upload failure.
                    if(StringUtils.isBlank(url)){
                        fscXxdzTaskPO.setFileStatus(0);
                        fscXxdzTaskPO.setExt2("上传压缩文件到文件服务器失败!");
                    }else {
                        fscXxdzTaskPO.setFileStatus(1);
                        fscXxdzTaskPO.setFileUrl(url);
                        // The timestamp is to the second, so the display name stored in ext3
                        // changes on each run.
                        SimpleDateFormat format=new SimpleDateFormat("yyyyMMddHHmmss");
                        String dateStr = format.format(new Date());
                        String fileName="平台流量费线下对账"+dateStr;
                        fscXxdzTaskPO.setExt3(fileName);
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
                fscXxdzTaskPO.setFileStatus(0);
                fscXxdzTaskPO.setExt2("生成压缩文件失败!");
            }

        }else {
            fscXxdzTaskPO.setFileStatus(0);
            fscXxdzTaskPO.setExt2("查询数据失败:"+rspBO.getRespDesc());
        }

        // This is the single place the task row is written, for success and for every failure
        // path.
        fscXxdzTaskMapper.updateById(fscXxdzTaskPO);
        returnRspBO.setRespDesc("执行成功");
        returnRspBO.setRespCode("0000");
        return returnRspBO;
    }

    /**
     * Copies each Excel path into an entry named by its bare file name and returns zipName
     * unchanged. Any IOException while writing becomes a ZTBusinessException.
     */
    private String generateZipFile(List<String> excelUrlList,File zipFile,String zipName) {
        List<File> subFiles= new ArrayList<>();
        for (String fileUrl:excelUrlList){
            File excel = new File(fileUrl);
            subFiles.add(excel);
        }
        // A failure to create the file is only printed; the FileOutputStream below then fails or
        // creates the file itself.
        if(!zipFile.exists()){
            try {
                zipFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        FileOutputStream fileOutputStream=null;
        ZipOutputStream zipOutputStream=null;
        FileInputStream fileInputStream=null;
        try {
            fileOutputStream = new FileOutputStream(zipFile);
            zipOutputStream = new ZipOutputStream(fileOutputStream);
            ZipEntry zipEntry = null;
            if (subFiles != null) {
                for (File subFile : subFiles) {
                    // Each input is closed after its bytes are copied. If a copy throws first, the
                    // finally block closes the input that was still open.
                    fileInputStream = new FileInputStream(subFile);
                    // 一个 ZipEntry 代表一个zip文件中的一个条目
                    zipEntry = new ZipEntry(subFile.getName());
                    // putNextEntry closes the previous entry, so only the last entry needs the
                    // explicit closeEntry below.
                    zipOutputStream.putNextEntry(zipEntry);
                    // Copies in 1 KB blocks; len can be shorter on the final read, and only len
                    // bytes are written.
                    byte[] buff = new byte[1024];
                    int len;
                    while ((len = fileInputStream.read(buff)) != -1) {
                        zipOutputStream.write(buff, 0, len);
                    }
                    fileInputStream.close();
                }
                zipOutputStream.closeEntry();
            }
            return zipName;
        } catch (IOException e) {
            throw new ZTBusinessException("压缩文件生成失败！");
        } finally {
            // The zip stream is closed first so that it finishes the archive before the file
            // stream underneath it closes. Errors during closing are ignored.
            try {
                if (zipOutputStream != null) {
                    zipOutputStream.close();
                }
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
                if(fileInputStream != null) {
                    fileInputStream.close();
                }
            } catch (IOException e) {

            }
        }
    }

    /**
     * Serialises the records to JSON for ExportExcel. The method returns the relative name it
     * handed to createExcelSetFileName, which the caller later opens for zipping and then deletes.
     */
    private String exportExcelForHc(List<FscInvoiceHcBO> fscInvoiceHcBOS,Integer index) {
        // Titles and field names pair up by position, 12 of each, so adding a column means
        // inserting into both arrays at the same place.
        String[] title={"出账月","发票号码","发票金额","税额","不含税金额","发票状态","发票交付","结算单号","付款时间","采购付款单号","付款状态","备注"};
        String[] field={"czMonthStr","invoiceNo","invoiceMoneyStr","taxMoneyStr","noTaxMoneyStr","invoiceStatue","fpjf","fscOrderNo","payTimeStr","shouldPayNo","payStatusStr","remark"};
        //第一步，通过ExportExcel设置表头、字段以及数据，得出 Workbook对象
        Workbook workbook= ExportExcel.createWorkbook(field,title, JSON.toJSONString(fscInvoiceHcBOS));
        //第二步，通过 ExportExcel 的方法将 Workbook 转换成 文件
        String filePath="红冲_"+index+"_"+UUID.randomUUID().toString()+".xlsx";
        ExportExcel.createExcelSetFileName(workbook,filePath);
        return filePath;
    }

    private String exportExcelForOrderItem(List<FscInvoiceOrderItemBO> itemBOS,Integer index) {
        // Same pairing as the HC export, with 20 titles matched to 20 fields.
        String[] title={"账单月","业务单号","订单状态","入库状态","采购单位","发票号码","下单时间","完成时间","发票金额","发票未税金额","发票税额","商品编号","商品名称","商品税率","商品数量","商品含税单价","商品含税总额","一级分类","二级分类","三级分类"};
        String[] field={"zdMonthStr","ywdh","orderStatus","rkStatusStr","purName","invoiceNo","createTimeStr","finshTimeStr","invoiceMoneyStr","noTaxMoneyStr","taxMoneyStr","skuNo","skuName","taxStr","numStr","haveTaxPriceStr","haveTaxAmountStr","one","two","three"};
        //第一步，通过ExportExcel设置表头、字段以及数据，得出 Workbook对象
        Workbook workbook= ExportExcel.createWorkbook(field,title, JSON.toJSONString(itemBOS));
        //第二步，通过 ExportExcel 的方法将 Workbook 转换成 文件
        String filePath="明细_"+index+"_"+UUID.randomUUID().toString()+".xlsx";
        ExportExcel.createExcelSetFileName(workbook,filePath);
        return filePath;
    }

    /**
     * 给定一个集合 list<FscInvoiceHcBO> 给定一个分割数量，将集合内的元素按索引分为多个部分
     */
    public Map<Integer, List<FscInvoiceHcBO>> divideHcBOList(List<FscInvoiceHcBO> hcBOList,int elementCountPerPortion) {
        int totalElements = hcBOList.size();// 集合中元素的总数
        int portionCount = totalElements / elementCountPerPortion;// 将元素分为多少份

        Map<Integer, List<FscInvoiceHcBO>> resultMap=new HashMap<>();
        if (totalElements % elementCountPerPortion != 0) {
            portionCount++;
        }


        for (int i = 0; i < portionCount; i++) {
            int start = i * elementCountPerPortion;
            int end = start + elementCountPerPortion;
            if (end > totalElements) {
                end = totalElements;
            }
            // subList returns a view backed by hcBOList, so changing the source list structurally
            // before the portions are exported would invalidate them.
            List<FscInvoiceHcBO> portion = hcBOList.subList(start, end);
            // Keys start at 1 so they match the index used in the Excel file names.
            resultMap.put(i+1,portion);
        }
        return resultMap;
    }

    /**
     * Same ceiling split and 1-based keys as divideHcBOList, applied to order items.
     */
    public Map<Integer, List<FscInvoiceOrderItemBO>> divideItemBOList(List<FscInvoiceOrderItemBO> hcBOList, int elementCountPerPortion) {
        int totalElements = hcBOList.size();// 集合中元素的总数
        int portionCount = totalElements / elementCountPerPortion;// 将元素分为多少份

        Map<Integer, List<FscInvoiceOrderItemBO>> resultMap=new HashMap<>();
        if (totalElements % elementCountPerPortion != 0) {
            portionCount++;
        }


        for (int i = 0; i < portionCount; i++) {
            int start = i * elementCountPerPortion;
            int end = start + elementCountPerPortion;
            if (end > totalElements) {
                end = totalElements;
            }
            List<FscInvoiceOrderItemBO> portion = hcBOList.subList(start, end);
            resultMap.put(i+1,portion);
        }
        return resultMap;
    }
}
