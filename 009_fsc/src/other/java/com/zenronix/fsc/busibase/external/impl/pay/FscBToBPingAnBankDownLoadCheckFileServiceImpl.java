/*
 * Downloads a reconciliation file from the configured bank URL and stores it under
 * LOCAL_FILE_PATH, optionally decrypting and unpacking it. downLoadCheckFile logs the request,
 * rejects names containing a ".." element, and POSTs a JSON body of file number, app id and
 * container. It writes the raw response bytes to the local file. When decryption is asked for, it
 * Base64-decodes the caller's key, decrypts that file into a zip and uncompresses the zip into a
 * txt. It returns the path of the last file produced.
 */
package com.zenronix.fsc.busibase.external.impl.pay;

import cn.hutool.core.codec.Base64;
import cn.hutool.core.util.HexUtil;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.crypto.BCUtil;
import cn.hutool.crypto.asymmetric.SM2;
import cn.hutool.http.HttpRequest;
import cn.hutool.http.HttpResponse;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sdb.util.SignUtil;
import com.zenronix.fsc.busibase.external.api.pay.FscBToBPingAnBankDownLoadCheckFileService;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankDownLoadCheckFileReqBO;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankDownLoadCheckFileRspBO;
import com.zenronix.fsc.exception.FscBusinessException;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.bouncycastle.crypto.params.ECPrivateKeyParameters;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class FscBToBPingAnBankDownLoadCheckFileServiceImpl implements FscBToBPingAnBankDownLoadCheckFileService {

    private static final Logger log = LoggerFactory.getLogger(FscBToBPingAnBankDownLoadCheckFileServiceImpl.class);
    @Value("${PING_AN_BANK_DOWNLOAD_CHECK_FILE_URL}")
    private String PING_AN_BANK_DOWNLOAD_CHECK_FILE_URL;
    @Value("${MRCH_CODE:4232}")//商户系统的商户代码
    private String MRCH_CODE;
    @Value("${TXN_CLIENT_NO}")//交易端号，商户必须把该字段作为交易流水号的前缀传入，以便我们可以追溯。
    private String TXN_CLIENT_NO;
    @Value("${FUND_SUMMARY_ACCT_NO}")//商户在平安银行开立的资金汇总账号，平安银行只接受字符a~z,A~Z
    private String FUND_SUMMARY_ACCT_NO;
    /**
     * Joined to file names by plain string concatenation, so the configured value needs its own
     * trailing separator.
     */
    @Value("${LOCAL_FILE_PATH}")
    private String LOCAL_FILE_PATH;
    @Value("${PING_AN_BANK_APP_ID}")
    private String PING_AN_BANK_APP_ID;//我方平台Id
    @Value("${PING_AN_BANK_PRIVATE_KEY_HEX}")
    private String PING_AN_BANK_PRIVATE_KEY_HEX;//SM2私钥

    @Override
    public FscBToBPingAnBankDownLoadCheckFileRspBO downLoadCheckFile(FscBToBPingAnBankDownLoadCheckFileReqBO reqBO) {
        FscBToBPingAnBankDownLoadCheckFileRspBO rspBO = new FscBToBPingAnBankDownLoadCheckFileRspBO();
        val(reqBO);
        String ALG = "DesEde/CBC/PKCS5Padding";
        // Runs before any path is built, so a name such as "x/../y.txt.enc" fails with a business
        // exception before anything is requested or written.
        checkFileName(reqBO.getFileName());
        String srcFileName = LOCAL_FILE_PATH + reqBO.getFileName();//加密文件路径
        // The zip and txt paths swap the ".txt.enc" suffix, e.g. "a.txt.enc" gives "a.zip" and
        // "a.txt"; a name without that suffix leaves all three paths the same.
        String zipFileName = LOCAL_FILE_PATH + reqBO.getFileName().replace(".txt.enc", ".zip");//解密后zip文件路径
        String txtFileName = LOCAL_FILE_PATH + reqBO.getFileName().replace(".txt.enc", ".txt");//解压后txt文件路径
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("fileNo", reqBO.getFilePath());
        jsonObject.put("appId", PING_AN_BANK_APP_ID);//我方平台Id
        // The container falls back to "01" when the request leaves it null or empty.
        jsonObject.put("container", ObjectUtil.isEmpty(reqBO.getContainer()) ? "01" : reqBO.getContainer());
        String reqStr = JSON.toJSONString(jsonObject);
        log.info("获取平安银行下载请求地址：{}", PING_AN_BANK_DOWNLOAD_CHECK_FILE_URL);
        log.info("获取平安银行下载请求报文：{}", reqStr);


        HttpResponse response = HttpRequest.post(PING_AN_BANK_DOWNLOAD_CHECK_FILE_URL)
                .body(reqStr)
                .execute();
        log.info("获取平安银行下载响应报文：{}", response);

        OutputStream out = null;
        try {
            File file = new File(srcFileName);
            // Parent directories are created only when the target file is missing;
            // FileOutputStream then creates the file or truncates an existing one.
            if (!file.exists()) {
                file.getParentFile().mkdirs();
            }
            out = new FileOutputStream(file);
            byte[] body = response.bodyBytes();
            // The raw body bytes are written as received.
            out.write(body);

            out.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            throw new FscBusinessException("193127", "下载平安银行对账文件，生成文件失败");
        } catch (IOException e) {
            e.printStackTrace();
            throw new FscBusinessException("193127", "下载平安银行对账文件，生成文件失败");
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Decryption runs only after the download has been fully written and closed, because it
        // reads the file back from srcFileName.
        if (reqBO.getIsDecrypt()) {
            try {
                // The key arrives as Base64 text and is decoded to raw bytes for the DesEde
                // transformation held in ALG.
                byte[] bkey = Base64.decode(reqBO.getDecryptKey().getBytes());
                SignUtil.decrypt(srcFileName, zipFileName, bkey, ALG, "DesEde", null);
                SignUtil.uncompress(zipFileName, txtFileName);
            } catch (Exception e) {
                e.printStackTrace();
                throw new FscBusinessException("193127", "下载平安银行对账文件解密解压失败");
            }
            rspBO.setLocalFilePath(txtFileName);
        } else {
            // Without decryption the file is kept as downloaded, so its own path is returned.
            rspBO.setLocalFilePath(srcFileName);
        }
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        log.debug("获取平安银行下载返回：{}", reqStr);
        return rspBO;
    }

    /**
     * Builds a token of three dot-joined parts. The first part is the Base64 of a JSON header
     * naming SM2 and carrying appId as kid. The middle part is a fixed segment. The last part is
     * the Base64 of the hex-encoded SM2 signature over header + "." + requestBody. The key is
     * rebuilt from privateKeyHex for each call.
     */
    private String getSign(String appId, String privateKeyHex, String requestBody) throws UnsupportedEncodingException {
        String header = "{\"alg\":\"SM2\",\"typ\":\"JWT\",\"kid\":\"" + appId + "\"}";
        header = Base64.encode(header);
        String data = header + "." + requestBody;
        ECPrivateKeyParameters privateKeyParameters = BCUtil.toSm2Params(privateKeyHex);
        SM2 sm2 = new SM2(privateKeyParameters, null);
        byte[] sign = sm2.sign(data.getBytes("utf-8"), null);
        String s = HexUtil.encodeHexStr(sign);
        String signature = header + ".e30." + Base64.encode(s);
        log.debug("开放银行signature：" + signature.toString());
        return signature;
    }

    private void checkFileName(String fileName) {
        // Iterates the name elements of the path, so only a whole element equal to ".." is
        // rejected, not a name like "a..b".
        for (Path part : Paths.get(fileName)) {
            if ("..".equals(part.toString())) {
                throw new FscBusinessException("193127", "下载平安银行对账文件，文件名称不合法");
            }
        }
    }

    /**
     * Only writes the request, with null fields kept, to the debug log; it enforces no rules.
     */
    private void val(FscBToBPingAnBankDownLoadCheckFileReqBO reqBO) {
        if (log.isDebugEnabled()) {
            log.debug("平安银行查询鉴权结果入参：{}", JSON.toJSONString(reqBO, SerializerFeature.WriteMapNullValue));
        }
    }

}
