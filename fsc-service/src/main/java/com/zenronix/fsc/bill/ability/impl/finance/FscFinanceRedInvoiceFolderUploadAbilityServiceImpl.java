/*
 * Validates an upload request, then looks up a refund record and its finance record by the
 * request's order id. Each URL under the configured file-server prefix is downloaded to a local
 * file in the working directory. All downloaded files go in one multipart POST with a JSON
 * metadata part and an Authorization token, and the JSON reply is mapped into the response. The
 * local files are deleted before the main method returns, whether it fails or succeeds. Codes
 * "8888" mean a local failure, "198888" a remote or reply failure, and "0000" success.
 */
package com.zenronix.fsc.bill.ability.impl.finance;

import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bill.ability.api.finance.FscFinanceRedInvoiceFolderUploadAbilityService;
import com.zenronix.fsc.bill.ability.bo.finance.FscFinanceInvoiceFolderUploadRspBoData;
import com.zenronix.fsc.bill.ability.bo.finance.FscFinanceRedInvoiceFolderUploadReqBO;
import com.zenronix.fsc.bill.ability.bo.finance.FscFinanceRedInvoiceFolderUploadRspBO;
import com.zenronix.fsc.busibase.external.api.esb.finance.FscFinanceShareRelatedInterfacesAtomService;
import com.zenronix.fsc.dao.FscOrderRefundMapper;
import com.zenronix.fsc.dao.FscRefundFinanceMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderRefundPO;
import com.zenronix.fsc.po.FscRefundFinancePO;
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

/**
 * @Description: 发票文件上传ocr识别
 */
@RestController
@RequestMapping(value = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.finance.FscFinanceRedInvoiceFolderUploadAbilityService")
public class FscFinanceRedInvoiceFolderUploadAbilityServiceImpl implements FscFinanceRedInvoiceFolderUploadAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscFinanceRedInvoiceFolderUploadAbilityServiceImpl.class);

    @Autowired
    private FscOrderRefundMapper fscOrderRefundMapper;

    /**
     * Supplies the finance organisation id and the creator account that go into the upload
     * metadata.
     */
    @Resource
    private FscRefundFinanceMapper fscRefundFinanceMapper;

    /**
     * Provides the token placed in the Authorization header of the upload request.
     */
    @Autowired
    private FscFinanceShareRelatedInterfacesAtomService fscFinanceShareRelatedInterfacesAtomService;

    /**
     * Defaults to an empty string when the property is absent.
     */
    @Value("${finance.invoice.upload.url:}")
    private String uploadUrl;

    /**
     * Required prefix for every downloadable URL; when left empty, every URL is rejected, so no
     * upload can happen.
     */
    @Value("${oss.fileUrl:}")
    private String ossFileUrl;

    /**
     * Checks run before any download: missing input throws a business exception, while download or
     * upload failures come back as a response code. The loop stops at the first failing URL, so
     * either every file is uploaded or none is.
     */
    @Override
    @PostMapping("uploadRedInvoiceFolder")
    public FscFinanceRedInvoiceFolderUploadRspBO uploadRedInvoiceFolder(@RequestBody FscFinanceRedInvoiceFolderUploadReqBO reqBo) {
        List<String> fileUrls = reqBo.getFileUrl();
        if (CollectionUtil.isEmpty(fileUrls)) {
            throw new FscBusinessException("191000", "必传参数[fileUrl]为空");
        }
        if (StringUtils.isEmpty(reqBo.getGuid())) {
            throw new FscBusinessException("191000", "必传参数[guid]为空");
        }
        if (Objects.isNull(reqBo.getFscOrderId())) {
            throw new FscBusinessException("191000", "必传参数[fscOrderId]为空");
        }
        if(Objects.isNull(reqBo.getContractId())){
            throw new FscBusinessException("191000", "必传参数[contractId]为空");
        }

        FscOrderRefundPO fscOrderRefundPO = new FscOrderRefundPO();
        fscOrderRefundPO.setRefundId(reqBo.getFscOrderId());
        // The refund record is required only to exist here; later it supplies the creator's
        // display name.
        fscOrderRefundPO = fscOrderRefundMapper.getModelBy(fscOrderRefundPO);
        if (Objects.isNull(fscOrderRefundPO)) {
            throw new FscBusinessException("191000", "未查询到对应的结算单退票信息！");
        }

        FscRefundFinancePO refundFinancePO = new FscRefundFinancePO();
        refundFinancePO.setRefundId(reqBo.getFscOrderId());
        refundFinancePO = fscRefundFinanceMapper.getModelBy(refundFinancePO);
        // An empty financeOrgId counts as missing, because it is sent as companyCode.
        if (Objects.isNull(refundFinancePO) || StringUtils.isEmpty(refundFinancePO.getFinanceOrgId())) {
            throw new FscBusinessException("191000", "未查询到结算单对应的共享机构ID[financeOrgId]！");
        }

        FscFinanceRedInvoiceFolderUploadRspBO rspBo = new FscFinanceRedInvoiceFolderUploadRspBO();
        String result = null;
        File file = null;
        // Tracks every local path created so far, so that deleteFiles can remove partial downloads
        // on any exit.
        List<File> files = new ArrayList<>();
        for (String fileUrl : fileUrls) {
            try {
                // Throwing inside the try sends the rejection through the outer catch, so it is
                // reported as code 8888 rather than raised.
                if (StringUtils.isEmpty(ossFileUrl) || !fileUrl.startsWith(ossFileUrl)) {
                    throw new FscBusinessException("191000", "文件地址不是文件服务器地址：" + fileUrl);
                }
                String fileName = Sequence.getInstance().nextId() + new File(fileUrl.substring(fileUrl.lastIndexOf("."))).getName();
                // Registered before downloading, so a file left by a failed download is still
                // cleaned up.
                files.add(new File(fileName));
                HttpUtils.httpDownload(fileUrl, fileName);
                // getBytes fails unless a single read fills the whole file length.
                byte[] bytes = getBytes(fileName);
                // The bytes just read are written back to the same path through a 10 KB buffer.
                try (ByteArrayInputStream input = new ByteArrayInputStream(bytes)) {
                    file = new File(fileName);
                    try (FileOutputStream fos = new FileOutputStream(file)) {
                        byte[] bt = new byte[1024 * 10];
                        int temp;
                        while ((temp = input.read(bt)) != -1) {
                            fos.write(bt, 0, temp);
                        }
                    } catch (Exception e) {
                        rspBo.setRespCode("8888");
                        rspBo.setRespDesc("下载本地文件处理失败！" + e.getMessage());
                        deleteFiles(files);
                        return rspBo;
                    }
                } catch (Exception e) {
                    rspBo.setRespCode("8888");
                    rspBo.setRespDesc("下载本地文件处理失败！" + e.getMessage());
                    deleteFiles(files);
                    return rspBo;
                }
            } catch (Exception e) {
                rspBo.setRespCode("8888");
                rspBo.setRespDesc("下载本地文件处理失败！" + e.getMessage());
                deleteFiles(files);
                return rspBo;
            }
        }


        JSONObject jsonObject = new JSONObject();
        jsonObject.put("createUser", refundFinancePO.getCreateUserAccount());
        jsonObject.put("createUserName", fscOrderRefundPO.getCreateUserName());
        jsonObject.put("companyCode", refundFinancePO.getFinanceOrgId());
        // Relation user fields are sent only when isprofess is exactly "2".
        if ("2".equals(reqBo.getIsprofess())) {
            jsonObject.put("relationUser", reqBo.getUserName());
            jsonObject.put("relationUserName", reqBo.getName());
        }
        jsonObject.put("headGuid", reqBo.getGuid());
        log.info("共享发票上传ocr请求参数：" + jsonObject.toJSONString());
        log.info("共享发票上传ocr请求地址：" + uploadUrl);

        try {
            result = httpUpload(this.uploadUrl, files, jsonObject.toJSONString());
        } catch (IOException e) {
            rspBo.setRespCode("8888");
            rspBo.setRespDesc("共享发票上传ocr失败");
            return rspBo;
        } finally {
            // Runs on both success and failure, so no downloaded file outlives the call.
            deleteFiles(files);
        }
        log.info("共享发票上传ocr返回数据：" + result);

        // Replaces the working response, so all later codes come from the service reply.
        rspBo = parse(result);

        return rspBo;
    }

    /**
     * 解析响应报文
     *
     * @param result 报文
     * @return 结果
     */
    private FscFinanceRedInvoiceFolderUploadRspBO parse(String result) {
        FscFinanceRedInvoiceFolderUploadRspBO rspBO = new FscFinanceRedInvoiceFolderUploadRspBO();
        // A null result from httpUpload ends here as 198888.
        if (org.apache.commons.lang.StringUtils.isEmpty(result)) {
            rspBO.setRespCode("198888");
            rspBO.setRespDesc("调用财务共享文件上传ocr下发响应报文为空！");
            return rspBO;
        }
        JSONObject object = JSONObject.parseObject(result);
        String code = object.getString("code");
        if (org.apache.commons.lang.StringUtils.isEmpty(code)) {
            rspBO.setRespCode("198888");
            rspBO.setRespDesc("调用财务共享文件上传ocr下发响应报文状态码code为空！");
            return rspBO;
        } else if (!("0").equals(code)) {
            rspBO.setRespCode("198888");
            rspBO.setRespDesc("调用财务共享文件上传ocr接口失败：" + object.getString("msg"));
            return rspBO;
        }
        JSONArray jsonArray = object.getJSONArray("data");
        if (jsonArray.isEmpty()) {
            rspBO.setRespCode("198888");
            rspBO.setRespDesc("调用财务共享文件上传ocr接口下发响应报文data为空：");
            return rspBO;
        }
        String respArray = jsonArray.toJSONString();
        // Reserialises the data array and binds each element to the data class.
        List<FscFinanceInvoiceFolderUploadRspBoData> list = JSONObject.parseArray(respArray, FscFinanceInvoiceFolderUploadRspBoData.class);
        rspBO.setData(list);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Deletion failures are only logged, so cleanup never throws or changes the response.
     */
    private static void deleteFiles(List<File> files) {
        for (File f : files) {
            if (f.exists() && !f.delete()) {
                log.warn("删除本地文件失败：" + f.getPath());
            }
        }
    }

    /**
     * Sizes the buffer from the file length and reads once. A short read, or any other error, is
     * rethrown as an IOException carrying the cause of the original exception.
     */
    public static byte[] getBytes(String filePath) throws IOException {
        File file = new File(filePath);
        byte[] buffer = new byte[(int) file.length()];
        try (FileInputStream fis = new FileInputStream(file)) {
            int bytesRead = fis.read(buffer);
            if (bytesRead != buffer.length) {
                throw new IOException("只读取了部分文件内容，预期=" + buffer.length + ", 实际=" + bytesRead);
            }
        } catch (Exception e) {
            throw new IOException("获取文件字节流失败", e.getCause());
        }
        return buffer;
    }

    /**
     * httpUpload上传
     *
     * @param actionUrl url
     * @param files     文件
     * @return 响应
     * @throws IOException
     */
    private String httpUpload(String actionUrl, List<File> files, String reqJson) throws IOException {
        // Builds a new client per call and closes it in the finally block. Errors while executing
        // are printed and leave the result null.
        CloseableHttpClient httpClient = HttpClientBuilder.create().build();
        HttpPost httpPost = new HttpPost(actionUrl);
        // 设置请求和传输超时时间
        RequestConfig requestConfig = RequestConfig.custom()
                .setConnectionRequestTimeout(20000)
                .setSocketTimeout(30000)
                .setConnectTimeout(20000).build();
        // Limits are 20 s to obtain a connection, 20 s to connect and 30 s between data packets.
        httpPost.setConfig(requestConfig);

        // 设置请求头
        httpPost.setHeader("Authorization", fscFinanceShareRelatedInterfacesAtomService.getFinanceShareToken().getToken());

        // 响应String
        String result = null;

        // 多文件二进制流
        MultipartEntityBuilder multipartEntityBuilder = MultipartEntityBuilder.create().setMode(HttpMultipartMode.RFC6532);
        // 参数
        multipartEntityBuilder.addTextBody("reqJson", reqJson, ContentType.APPLICATION_JSON);

        // 在请求体里添加二进制流字段
        for (File file : files) {
            // Every file uses the same part name "file", so the receiver gets them as repeated
            // parts in list order.
            multipartEntityBuilder.addBinaryBody("file", new FileInputStream(file), ContentType.MULTIPART_FORM_DATA, file.getName());
        }

        // 设置编码(一般为 utf-8 )
        multipartEntityBuilder.setCharset(StandardCharsets.UTF_8);

        HttpEntity reqEntity = multipartEntityBuilder.build();
        httpPost.setEntity(reqEntity);
        try {
            // 执行POST请求
            CloseableHttpResponse response = httpClient.execute(httpPost);
            try {
                HttpEntity resEntity = response.getEntity();
                // A response with no entity leaves the result null, which parse reports as an
                // empty reply.
                if (resEntity != null) {
                    System.out.println("--------------------------------------");
                    // 响应转String
                    result = EntityUtils.toString(resEntity, "UTF-8");
                    System.out.println("Response content: " + result);
                    System.out.println("--------------------------------------");
                }
            } finally {
                // 释放网络资源
                response.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                httpClient.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // Returns the body text whatever the HTTP status; parse judges success only by the JSON
        // code.
        return result;
    }
}
