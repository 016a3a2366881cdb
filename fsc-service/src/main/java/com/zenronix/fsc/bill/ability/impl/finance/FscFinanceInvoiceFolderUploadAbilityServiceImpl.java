/*
 * Exposes an HTTP endpoint that takes file-server URLs for one settlement order's invoices, checks
 * the request and the order's finance record, and downloads each file to a local working file. It
 * then posts all the files in one multipart request, together with a JSON metadata part and an
 * Authorization token, to the configured OCR upload address. The remote JSON reply is mapped into
 * response data entries by parse. Local files are collected in one list so that the download error
 * paths and the upload step can delete them. Missing inputs throw FscBusinessException, while
 * download and upload failures come back as response codes.
 */
package com.zenronix.fsc.bill.ability.impl.finance;

import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bill.ability.api.finance.FscFinanceInvoiceFolderUploadAbilityService;
import com.zenronix.fsc.bill.ability.bo.finance.FscFinanceInvoiceFolderUploadReqBo;
import com.zenronix.fsc.bill.ability.bo.finance.FscFinanceInvoiceFolderUploadRspBo;
import com.zenronix.fsc.bill.ability.bo.finance.FscFinanceInvoiceFolderUploadRspBoData;
import com.zenronix.fsc.busibase.external.api.esb.finance.FscFinanceShareRelatedInterfacesAtomService;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderFinanceMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderFinancePO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.util.HttpUtils;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.apache.http.HttpEntity;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntityBuilder;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.util.EntityUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.finance.FscFinanceInvoiceFolderUploadAbilityService")
public class FscFinanceInvoiceFolderUploadAbilityServiceImpl implements FscFinanceInvoiceFolderUploadAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscFinanceInvoiceFolderUploadAbilityServiceImpl.class);
    @Resource
    private FscOrderMapper fscOrderMapper;

    @Resource
    private FscOrderFinanceMapper fscOrderFinanceMapper;

    @Resource
    private FscInvoiceMapper fscInvoiceMapper;
    @Autowired
    private FscFinanceShareRelatedInterfacesAtomService fscFinanceShareRelatedInterfacesAtomService;

    /**
     * Defaults to empty when the property is absent; the address is passed straight to HttpPost.
     */
    @Value("${finance.invoice.upload.url:}")
    private String uploadUrl;

    /**
     * Prefix that every requested file URL must start with; when the property is absent this is
     * empty and every download is rejected.
     */
    @Value("${oss.fileUrl:}")
    private String ossFileUrl;

    /**
     * Validates inputs, resolves the order and its finance organisation, stages the files locally,
     * uploads them, and returns either an error response or the parsed remote reply.
     */
    @Override
    @PostMapping("uploadInvoiceFolder")
    public FscFinanceInvoiceFolderUploadRspBo uploadInvoiceFolder(@RequestBody FscFinanceInvoiceFolderUploadReqBo reqBo){
        //校验
        List<String> fileUrls = reqBo.getFileUrl();
        if(CollectionUtil.isEmpty(fileUrls)){
            throw new FscBusinessException("191000","必传参数[fileUrl]为空");
        }
        if(StringUtils.isEmpty(reqBo.getGuid())){
            throw new FscBusinessException("191000","必传参数[guid]为空");
        }
        if(Objects.isNull(reqBo.getFscOrderId())){
            throw new FscBusinessException("191000","必传参数[fscOrderId]为空");
        }

        if(Objects.isNull(reqBo.getContractId())){
            throw new FscBusinessException("191000","必传参数[contractId]为空");
        }

        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(reqBo.getFscOrderId());
        // The PO carries only the order id as the filter; a null result means no such settlement
        // order.
        fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
        if(Objects.isNull(fscOrderPO)){
            throw new FscBusinessException("191000","未查询到对应的结算单信息！");
        }

        FscOrderFinancePO fscOrderFinancePo = new FscOrderFinancePO();
        fscOrderFinancePo.setFscOrderId(reqBo.getFscOrderId());
        fscOrderFinancePo = fscOrderFinanceMapper.getModelBy(fscOrderFinancePo);
        // The finance organisation id becomes companyCode in the upload payload, so an empty value
        // is refused before any file is fetched.
        if(Objects.isNull(fscOrderFinancePo) || StringUtils.isEmpty(fscOrderFinancePo.getFinanceOrgId())){
            throw new FscBusinessException("191000","未查询到结算单对应的共享机构ID[financeOrgId]！");
        }
        FscFinanceInvoiceFolderUploadRspBo rspBo = new FscFinanceInvoiceFolderUploadRspBo();
        // file only ever holds the latest local file; files collects all of them so the cleanup
        // can reach every file staged so far.
        String result = null;
        File file = null;
        List<File> files = new ArrayList<>();
        //下载到本地文件
        for (String fileUrl : fileUrls) {
            String fileName = null;
            try {
                // Only URLs under the configured file-server prefix are fetched; this exception is
                // caught by the outer catch below and returned as code 8888, not thrown to the
                // caller.
                if (StringUtils.isEmpty(ossFileUrl) || !fileUrl.startsWith(ossFileUrl)) {
                    throw new FscBusinessException("191000", "文件地址不是文件服务器地址：" + fileUrl);
                }
                // Builds a unique local name from a sequence id plus the text after the last dot.
                // For a URL ending "a.pdf" that text is ".pdf", giving "<id>.pdf". If the last dot
                // is in a folder name, as in "v1.2/inv", the text is ".2/inv" and getName keeps
                // "inv". With no dot at all, substring(-1) throws and the request ends with 8888.
                fileName = Sequence.getInstance().nextId() + new File(fileUrl.substring(fileUrl.lastIndexOf("."))).getName();
                HttpUtils.httpDownload(fileUrl, fileName);
                // Reads the downloaded file fully into memory, so the file is expected to exist at
                // fileName once httpDownload returns.
                byte[] bytes = getBytes(fileName);
                // The bytes are copied back into the same path in 10 KB chunks. The file is added
                // to files before writing so that a failed write still gets deleted.
                try (ByteArrayInputStream input = new ByteArrayInputStream(bytes);) {
                    file = new File(fileName);
                    files.add(file);
                    try (FileOutputStream fos = new FileOutputStream(file)) {
                        byte[] bt = new byte[10 * 1024];
                        int temp;
                        while ((temp = input.read(bt)) != -1) {
                            fos.write(bt, 0, temp);
                        }
                    } catch (Exception e) {
                        // Each nesting level deletes the files staged so far and returns code 8888
                        // with the exception message, so later URLs are not processed.
                        deleteFiles(files);
                        rspBo.setRespCode("8888");
                        rspBo.setRespDesc("下载本地文件处理失败！" + e.getMessage());
                        return rspBo;
                    }

                } catch (Exception e) {
                    deleteFiles(files);
                    rspBo.setRespCode("8888");
                    rspBo.setRespDesc("下载本地文件处理失败！" + e.getMessage());
                    return rspBo;
                }
            } catch (Exception e) {
                deleteFiles(files);
                // Also removes the current file by name, since a failure in getBytes happens
                // before that file is added to the list.
                if (fileName != null) {
                    new File(fileName).delete();
                }
                rspBo.setRespCode("8888");
                rspBo.setRespDesc("下载本地文件处理失败！" + e.getMessage());
                return rspBo;
            }
        }
        // Metadata part of the upload: the order's creator, the finance organisation as
        // companyCode, and the request guid as headGuid.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("createUser",fscOrderPO.getCreateOperNo());
        jsonObject.put("createUserName",fscOrderPO.getCreateOperName());
        jsonObject.put("companyCode",fscOrderFinancePo.getFinanceOrgId());
        // Relation user fields are added only when isprofess is exactly "2".
        if("2".equals(reqBo.getIsprofess())){
            jsonObject.put("relationUser",reqBo.getUserName());
            jsonObject.put("relationUserName",reqBo.getName());
        }
        jsonObject.put("headGuid",reqBo.getGuid());

        log.info("共享发票上传ocr请求参数："+jsonObject.toJSONString());
        log.info("共享发票上传ocr请求地址："+uploadUrl);
        // Only IOException is turned into 8888 here; the finally deletes the local files whether
        // the upload succeeds or not. A failure inside the HTTP exchange itself yields a null
        // result instead, which parse reports as an empty reply.
        try {
            result = httpUpload(uploadUrl,files,jsonObject.toJSONString());
        } catch (IOException e) {
            rspBo.setRespCode("8888");
            rspBo.setRespDesc("共享发票上传ocr失败");
            return rspBo;
        } finally {
            deleteFiles(files);
        }
        log.info("共享发票上传ocr返回数据："+result);
        // Replaces the working response object, so the caller receives only what parse builds.
        rspBo = parse(result);
        return rspBo;
    }

    /**
     * The result of each delete is ignored, so a file that is already gone is skipped without
     * error.
     */
    private static void deleteFiles(List<File> files) {
        for (File f : files) {
            f.delete();
        }
    }

    /**
     * Checks run in this order: empty body, missing code, code other than "0", then empty data.
     * Each failure returns 198888 with its own message; only a reply that passes all four gets
     * 0000 and the typed data list.
     */
    private FscFinanceInvoiceFolderUploadRspBo parse(String result) {
        FscFinanceInvoiceFolderUploadRspBo rspBO = new FscFinanceInvoiceFolderUploadRspBo();
        if(org.apache.commons.lang.StringUtils.isEmpty(result)){
            rspBO.setRespCode("198888");
            rspBO.setRespDesc("调用财务共享文件上传ocr下发响应报文为空！");
            return rspBO;
        }

        JSONObject object = JSONObject.parseObject(result);
        String code = object.getString("code");
        if(org.apache.commons.lang.StringUtils.isEmpty(code)){
            rspBO.setRespCode("198888");
            rspBO.setRespDesc("调用财务共享文件上传ocr下发响应报文状态码code为空！");

            return rspBO;
        }
        if(!"0".equals(code)){
            rspBO.setRespCode("198888");
            rspBO.setRespDesc("调用财务共享文件上传ocr接口失败："+object.getString("msg"));
            return rspBO;
        }
        JSONArray jsonArray = object.getJSONArray("data");
        if(jsonArray.isEmpty()){
            rspBO.setRespCode("198888");
            rspBO.setRespDesc("调用财务共享文件上传ocr接口下发响应报文data为空：");
            return rspBO;
        }
        // The data array is serialized again and parsed into typed entries, so its JSON field
        // names must match FscFinanceInvoiceFolderUploadRspBoData.
        String respArray = jsonArray.toJSONString();
        List<FscFinanceInvoiceFolderUploadRspBoData> list = JSONObject.parseArray(respArray,FscFinanceInvoiceFolderUploadRspBoData.class);
        rspBO.setData(list);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Sizes the buffer from the file length and requires one read call to fill it. For a 5000-byte
     * file the read must return 5000; any shortfall, a missing file or another error surfaces as
     * IOException.
     */
    public static byte[] getBytes(String filePath) throws IOException {
        File file = new File(filePath);
        byte[] buffer = new byte[(int) file.length()];
        try (FileInputStream fis = new FileInputStream(file)) {
            int bytesRead = fis.read(buffer);
            if (bytesRead != buffer.length) {
                throw new IOException("只读取了部分文件内容，预期=" + buffer.length
                        + ", 实际=" + bytesRead);
            }
            return buffer;
        } catch (Exception e) {
            throw new IOException("获取文件字节流失败", e.getCause());
        }
    }

    /**
     * A new client is built and closed on each call. The timeouts are 20 s to obtain a connection,
     * 20 s to connect and 30 s between packets.
     */
    private String httpUpload(String actionUrl, List<File> files,String reqJson) throws IOException {
        CloseableHttpClient httpClient = HttpClientBuilder.create().build();
        HttpPost httpPost = new HttpPost(actionUrl);
        //设置超时时间
        RequestConfig requestConfig = RequestConfig.custom().setConnectionRequestTimeout(20 * 1000)
                .setSocketTimeout(1000 * 30).setConnectTimeout(1000 * 20).build();
        httpPost.setConfig(requestConfig);

        // A share token is fetched for every upload and sent as the raw Authorization value.
        httpPost.setHeader("Authorization",fscFinanceShareRelatedInterfacesAtomService.getFinanceShareToken().getToken());


        String result = null;
        // RFC6532 mode allows UTF-8 in the part headers, so file names are not limited to ASCII.
        MultipartEntityBuilder multipartEntityBuilder = MultipartEntityBuilder.create().setMode(HttpMultipartMode.RFC6532);
        multipartEntityBuilder.addTextBody("reqJson",reqJson, ContentType.APPLICATION_JSON);
        for(File file : files){
            // Every file is sent under the same part name "file", with its local sequence-based
            // name as the filename.
            multipartEntityBuilder.addBinaryBody("file", new FileInputStream(file), ContentType.MULTIPART_FORM_DATA, file.getName());
        }
        multipartEntityBuilder.setCharset(StandardCharsets.UTF_8);
        HttpEntity reqEntity = multipartEntityBuilder.build();
        httpPost.setEntity(reqEntity);

        try {
            // A failed execute is printed and swallowed, and a response without an entity also
            // leaves result null; both reach parse as an empty reply.
            try (CloseableHttpResponse response = httpClient.execute(httpPost)){
                HttpEntity entity = response.getEntity();
                if (entity != null) {
                    System.out.println("--------------------------------------");
                    result = EntityUtils.toString(entity, "UTF-8");
                    System.out.println("Response content: " + result);
                    System.out.println("--------------------------------------");
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        } finally {
            try {
                httpClient.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }
}
