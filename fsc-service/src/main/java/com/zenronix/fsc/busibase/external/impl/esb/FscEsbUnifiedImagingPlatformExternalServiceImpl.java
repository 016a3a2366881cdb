/*
 * Pushes invoice attachments to an imaging platform through the ESB as one multipart request.
 * dealUnifiedImagingPlatform builds a signed safety block in getSafety and a params block
 * describing barcode, operator, business info and the file list. It downloads each attachment
 * through FileClient in downloadToFile and then posts the file parts plus a JSON params part. The
 * HTTP call is made only when FSC_ESB_UIP_PUSH_FLAG is 1; otherwise the response text stays null
 * and the method returns null.
 */
package com.zenronix.fsc.busibase.external.impl.esb;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.file.FileClient;
import com.zenronix.fsc.bo.FscEspUipFileInfoBO;
import com.zenronix.fsc.bo.FscEspUipSafetyBO;
import com.zenronix.fsc.busibase.external.api.bo.FscEsbUnifiedImagingPlatformExternalReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscEsbUnifiedImagingPlatformExternalRspBO;
import com.zenronix.fsc.busibase.external.api.esb.FscEsbUnifiedImagingPlatformExternalService;
import com.zenronix.fsc.util.DateUtil;
import com.zenronix.fsc.utils.SSLClient;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.apache.http.HttpEntity;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntityBuilder;
import org.apache.http.entity.mime.content.StringBody;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.DigestUtils;
import org.springframework.util.StringUtils;

@Service
public class FscEsbUnifiedImagingPlatformExternalServiceImpl implements FscEsbUnifiedImagingPlatformExternalService {

    private static final Logger log = LoggerFactory.getLogger(FscEsbUnifiedImagingPlatformExternalServiceImpl.class);

    /*
    * 统一影像平台提供给ESB的key
    * */
    @Value("${FSC_ESB_UIP_PUSH_SYSTEM_KEY:YOUR_SYSTEM_KEY}")
    private String sysKey;

    /*
    * 统一影像平台ESB提供的请求路径
    * */
    @Value("${FSC_ESB_UIP_PUSH_URL:http://uip-api.example/OSN/api/synFilePost/v1}")
    private String FSC_ESB_UIP_PUSH_URL;

    /*
    * 是否推送统一影像平台
    * 1是，0否
    * */
    @Value("${FSC_ESB_UIP_PUSH_FLAG:0}")
    private String FSC_ESB_UIP_PUSH_FLAG;

    /*
    * 推送附件的safety中是否包含以下字段：barcode、useraccount、ticket按照这个顺序md5加密
    * 0-包含barcode和useraccount；
    * 1-仅包含barcode；
    * 2-仅包含useraccount；
    * 3-不包含剩余两个字段
    * */
    @Value("${FSC_ESB_UIP_PUSH_TICKET_FLAG:3}")
    private String FSC_ESB_UIP_PUSH_TICKET_FLAG;

    /**
     * Fetches each attachment by the path taken from its file URL.
     */
    @Autowired
    private FileClient fileClient;

    /**
     * Host prefix put in place of obsFileUrl or extObsFileUrl before a file URL is parsed; all
     * three default to empty.
     */
    @Value("${obs.accessUrl:}")
    private String accessUrl;

    @Value("${obs.fileUrl:}")
    private String obsFileUrl;
    @Value("${obs.extFileUrl:}")
    private String extObsFileUrl;


    @Override
    public FscEsbUnifiedImagingPlatformExternalRspBO dealUnifiedImagingPlatform(FscEsbUnifiedImagingPlatformExternalReqBO reqBo) {
        // getSafety dereferences the safety object and its barcode map, so both must be non-null,
        // and the same map is read again below for params.
        JSONObject safety = getSafety(reqBo.getSafetyBo(), reqBo.getUserAccount());
        JSONObject paramsAll = new JSONObject();
        JSONObject params = new JSONObject();
        JSONArray barcode = new JSONArray();
        // Each map entry becomes an object holding key and value, so a map with two entries yields
        // a two-element array.
        Iterator<Map.Entry<String, String>> iterator = reqBo.getSafetyBo().getBarcode().entrySet().iterator();
        while (iterator.hasNext()) {
            JSONObject item = new JSONObject();
            Map.Entry<String, String> entry = iterator.next();
            item.put("key", entry.getKey());
            item.put("value", entry.getValue());
            barcode.add(item);
        }
        params.put("barcode", barcode);
        params.put("formtype", "ZESP-FPFJ-01");
        params.put("datasource", "ZESP");
        params.put("operatoruser", reqBo.getUserAccount());
        params.put("operatorname", reqBo.getUserName());
        params.put("listfiles", getListFiles(reqBo.getListFiles()));
        params.put("looklevel", "5");

        JSONObject bussInfo = new JSONObject();
        bussInfo.put("operatoruser", reqBo.getUserAccount());
        bussInfo.put("operatorname", reqBo.getUserName());
        bussInfo.put("busscode", reqBo.getBussCode());
        bussInfo.put("bussgroup", reqBo.getBussGroup());
        // A missing company code is sent as the literal text NULL, not as JSON null.
        bussInfo.put("companycode", Optional.ofNullable(reqBo.getCompanyCode()).orElse("NULL"));
        // Converts the request's time from yyyy-MM-dd HH:mm:ss to yyyyMMddHHmmss. This is separate
        // from the safety time, which is read from the clock.
        bussInfo.put("subbilltime", DateUtil.strTostr(reqBo.getSafetyBo().getTime(),
                "yyyy-MM-dd HH:mm:ss", "yyyyMMddHHmmss"));
        bussInfo.put("remark", "发票同步统一影像平台");
        params.put("bussinfo", bussInfo);
        JSONObject sunyard = new JSONObject();
        sunyard.put("extent", "");
        params.put("sunyard", sunyard);

        // RFC6532 mode lets the UTF-8 filenames of the file parts be written as-is in the part
        // headers.
        MultipartEntityBuilder multipartEntityBuilder = MultipartEntityBuilder.create()
                .setContentType(ContentType.MULTIPART_FORM_DATA)
                .setCharset(StandardCharsets.UTF_8).setMode(HttpMultipartMode.RFC6532);
        paramsAll.put("safety", safety);
        paramsAll.put("params", params);
        List<FscEspUipFileInfoBO> listFiles = reqBo.getListFiles();
        // listFiles must be non-null. A file that fails to download is only logged and skipped,
        // but it still appears in the listfiles metadata built above.
        for (FscEspUipFileInfoBO listFile : listFiles) {
            File file = downloadToFile(listFile.getFilePath());
            if (file != null) {
                String filename = listFile.getFilename();
                log.debug("附件名：{}", filename);
                // Every attachment uses the same part name, file, and is sent as generic binary
                // under the caller's filename.
                multipartEntityBuilder.addBinaryBody("file", file, ContentType.DEFAULT_BINARY,
                        filename);
            } else {
                log.error("附件为空===================================");
            }
        }

        multipartEntityBuilder.addPart(
                "params",
                new StringBody(paramsAll.toJSONString(), ContentType.APPLICATION_JSON));
        HttpEntity httpEntity = multipartEntityBuilder.build();
        String url = FSC_ESB_UIP_PUSH_URL;
        if (log.isDebugEnabled()) {
            log.debug("推送附件到统一影像平台请求地址:{}", url);
            log.debug("调用ESB推送附件到统一影像平台请求报文 params:{}", paramsAll.toJSONString());
        }
        String rspJson = null;
        // Any other flag value, including the default 0, skips the call.
        if ("1".equals(FSC_ESB_UIP_PUSH_FLAG)) {
            rspJson = SSLClient.doPostMultipartDataFrom(url, httpEntity);
        }

        if (log.isDebugEnabled()) {
            log.debug("调用ESB推送附件到统一影像平台是否推送FLAG:{}", FSC_ESB_UIP_PUSH_FLAG);
            log.debug("调用ESB推送附件到统一影像平台响应报文:{}", rspJson);
        }
        // When nothing was pushed, rspJson is null and fastjson returns null, so callers get null
        // instead of a response object.
        return JSON.parseObject(rspJson, FscEsbUnifiedImagingPlatformExternalRspBO.class);
    }

    /**
     * isfirstpage and optype are written only when they have text, and a null annextype is sent as
     * an empty string. filename and fileuuid are put as given.
     */
    private JSONArray getListFiles(List<FscEspUipFileInfoBO> listFiles) {
        JSONArray listFileJson = new JSONArray();
        for (FscEspUipFileInfoBO item : listFiles) {
            JSONObject itemJson = new JSONObject();
            itemJson.put("filename", item.getFilename());
            if (StringUtils.hasText(item.getIsfirstpage())) {
                itemJson.put("isfirstpage", item.getIsfirstpage());
            }
            itemJson.put("fileuuid", item.getFileuuid());
            if (StringUtils.hasText(item.getOptype())) {
                itemJson.put("optype", item.getOptype());
            }
            itemJson.put("annextype", Optional.ofNullable(item.getAnnextype()).orElse(""));
            listFileJson.add(itemJson);
        }
        return listFileJson;
    }

    /**
     * Rewrites only the obsFileUrl prefix, strips the leading slash from the URL path and reads
     * the stream into an array sized by available() in a single read. Any exception is logged and
     * null is returned, and the stream is closed in both cases.
     */
    private byte[] getInputStream(String filePath) {
        InputStream inputStream = null;
        try {
            if (StringUtils.hasText(obsFileUrl) && filePath.contains(obsFileUrl)) {
                filePath = filePath.replace(obsFileUrl, accessUrl);
            }
            URL url = new URL(filePath);
            String path = url.getPath();
            if (path.startsWith("/")) {
                path = path.substring(1);
            }
            log.debug("附件下载地址：{}", path);
            inputStream = fileClient.downLoadToInputStream(path);

            byte[] bytes = new byte[inputStream.available()];
            inputStream.read(bytes);
            return bytes;
        } catch (Exception e1) {
            log.error("附件下载异常:{}", e1);
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                }
            }
        }
        log.debug("附件文件流为空");
        return null;
    }

    /**
     * Returns null on any failure, including a null or malformed filePath, so the caller's null
     * check covers both.
     */
    private File downloadToFile(String filePath) {
        File file = null;
        try {
            // An empty obs.fileUrl is skipped, since contains("") is always true and
            // replace("", accessUrl) would insert accessUrl between every character; the same holds
            // for extObsFileUrl below.
            if (StringUtils.hasText(obsFileUrl) && filePath.contains(obsFileUrl)) {
                filePath = filePath.replace(obsFileUrl, accessUrl);
            }
            if (StringUtils.hasText(extObsFileUrl) && filePath.contains(extObsFileUrl)) {
                filePath = filePath.replace(extObsFileUrl, accessUrl);
            }
            // Only the URL path is kept, so a path of /dir/a.pdf becomes the download key
            // dir/a.pdf and host and query are dropped.
            URL url = new URL(filePath);
            String path = url.getPath();
            if (path.startsWith("/")) {
                path = path.substring(1);
            }
            log.debug("附件下载地址：{}", path);
            file = fileClient.downloadToFile(path);
            log.debug("附件下载file：{}", file);
            return file;
        } catch (Exception e1) {
            log.error("附件下载异常:{}", e1);
            log.debug("附件下载失败");
            return null;
        }
    }

    /**
     * The ticket is the MD5 hex of time, clientcode, the flag-selected barcode and user-account
     * text, and sysKey, joined in that order.
     */
    private JSONObject getSafety(FscEspUipSafetyBO safetyBo, String userAccount) {
        JSONObject safety = new JSONObject();
        Date now = new Date();
        // The same string goes into the safety block and into the signature, so the sent time and
        // the signed time match.
        String time = DateUtil.dateToStr(now, "yyyyMMddHHmmss");
        safety.put("time", time);
        safety.put("clientcode", safetyBo.getClientcode());
        JSONArray barcode = new JSONArray();
        // 获取map中的key和value，并保存到指定的List集合中
        Iterator<Map.Entry<String, String>> iterator = safetyBo.getBarcode().entrySet().iterator();
        while (iterator.hasNext()) {
            JSONObject item = new JSONObject();
            Map.Entry<String, String> entry = iterator.next();
            item.put("key", entry.getKey());
            item.put("value", entry.getValue());
            barcode.add(item);
        }
        StringBuffer buffer = new StringBuffer();
        buffer.append(time);
        buffer.append(safetyBo.getClientcode());
        if ("0".equals(FSC_ESB_UIP_PUSH_TICKET_FLAG)) {
            // The barcode array is appended as its JSON text, so the entry order and the key and
            // value text all change the hash.
            buffer.append(barcode);
            // A null userAccount is appended as the text null.
            buffer.append(userAccount);
            safety.put("useraccount", userAccount);
            safety.put("barcode", barcode);
        } else if ("1".equals(FSC_ESB_UIP_PUSH_TICKET_FLAG)) {
            buffer.append(barcode);
            safety.put("barcode", barcode);
        } else if ("2".equals(FSC_ESB_UIP_PUSH_TICKET_FLAG)) {
            buffer.append(userAccount);
            safety.put("useraccount", userAccount);
        } else {
            // Any flag other than 0, 1 or 2, including the default 3, sends empty strings for both
            // fields and signs only time, clientcode and sysKey; for comparison, flag 2 signs
            // time, clientcode, userAccount and sysKey.
            safety.put("useraccount", "");
            safety.put("barcode", "");
        }
        buffer.append(sysKey);
        String before = buffer.toString();
        // The digest is returned as a 32-character lowercase hex string.
        String sign = DigestUtils.md5DigestAsHex(before.getBytes(StandardCharsets.UTF_8));
        log.debug("after:{}", sign);
        safety.put("ticket", sign);
        return safety;
    }
}
