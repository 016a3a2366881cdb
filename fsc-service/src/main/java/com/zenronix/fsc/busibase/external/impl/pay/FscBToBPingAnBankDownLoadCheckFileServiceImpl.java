/*
 * Downloads a reconciliation file from the bank by file number and writes the raw body under
 * LOCAL_FILE_PATH. It then either returns that file as is or decrypts and unzips it. val first
 * checks that the requested file name stays relative and cannot climb above the base directory.
 * The request posts fileNo, appId and a container code, and a non-2xx status aborts with 193127.
 * Unless isDecrypt is FALSE, the base64 triple-DES key from the request decrypts the download to a
 * .zip, which is uncompressed to a .txt whose path is returned.
 */
package com.zenronix.fsc.busibase.external.impl.pay;

import cn.hutool.core.codec.Base64;
import cn.hutool.core.util.HexUtil;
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
import java.nio.charset.StandardCharsets;
import java.nio.file.InvalidPathException;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.bouncycastle.crypto.params.ECPrivateKeyParameters;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

import cn.hutool.core.util.ObjectUtil;
@Service
public class FscBToBPingAnBankDownLoadCheckFileServiceImpl implements FscBToBPingAnBankDownLoadCheckFileService {
    private static final Logger log = LoggerFactory.getLogger(FscBToBPingAnBankDownLoadCheckFileServiceImpl.class);
    @Value("${PING_AN_BANK_DOWNLOAD_CHECK_FILE_URL}") private String PING_AN_BANK_DOWNLOAD_CHECK_FILE_URL;
    @Value("${MRCH_CODE:4232}") private String MRCH_CODE; // 商户代码
    @Value("${TXN_CLIENT_NO}") private String TXN_CLIENT_NO;//渠道代码
    @Value("${FUND_SUMMARY_ACCT_NO}") private String FUND_SUMMARY_ACCT_NO;//备付金总账号
    @Value("${LOCAL_FILE_PATH}") private String LOCAL_FILE_PATH; //本地文件路径
    @Value("${PING_AN_BANK_APP_ID}") private String PING_AN_BANK_APP_ID;   //平安银行 AppID
    @Value("${PING_AN_BANK_PRIVATE_KEY_HEX}") private String PING_AN_BANK_PRIVATE_KEY_HEX;//平安银行 私钥

    @Override
    public FscBToBPingAnBankDownLoadCheckFileRspBO downLoadCheckFile(FscBToBPingAnBankDownLoadCheckFileReqBO reqBO) {
        FscBToBPingAnBankDownLoadCheckFileRspBO rspBO = new FscBToBPingAnBankDownLoadCheckFileRspBO();
        // 入参校验
        val(reqBO);
        //加密算法
        String ALG = "DesEde/CBC/PKCS5Padding";
        // The file name is appended with no separator, so LOCAL_FILE_PATH must end with one. For
        // example, "abc.txt.enc" also yields "abc.zip" and "abc.txt" in the same directory.
        String srcFileName = LOCAL_FILE_PATH + reqBO.getFileName();
        String zipFileName = LOCAL_FILE_PATH + reqBO.getFileName().replace(".txt.enc", ".zip");
        String txtFileName = LOCAL_FILE_PATH + reqBO.getFileName().replace(".txt.enc", ".txt");
        JSONObject jsonObject = new JSONObject();
        // The request's filePath value, not its file name, is what the gateway receives as fileNo.
        jsonObject.put("fileNo", reqBO.getFilePath());
        jsonObject.put("appId", PING_AN_BANK_APP_ID);
        jsonObject.put("container", "01");
        String reqStr = JSON.toJSONString(jsonObject);
        log.debug("获取平安银行下载请求地址：{}", PING_AN_BANK_DOWNLOAD_CHECK_FILE_URL);
        log.debug("获取平安银行下载请求报文：{}", reqStr);
        HttpResponse response = HttpRequest.post(PING_AN_BANK_DOWNLOAD_CHECK_FILE_URL)
                .body(reqStr)
                .execute();
        // The status is checked before any local file is opened, so a failed download writes
        // nothing.
        if (!response.isOk()) {
            log.error("下载平安银行对账文件失败，状态码：{}，返回：{}", response.getStatus(), response.body());
            throw new FscBusinessException("193127", "下载平安银行对账文件失败");
        }
        OutputStream out = null;
        //生成加密对账文件
        try {
            File file = new File(srcFileName);
            // Parents are created only for a new file; an existing file of the same name is
            // overwritten by the stream.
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
            // Closing in finally releases the handle even when the write throws; a failed close is
            // only printed.
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // A file the caller asks not to decrypt (isDecrypt false, e.g. receipts) is kept as downloaded.
        if (Boolean.FALSE.equals(reqBO.getIsDecrypt())) {
            // Returns the still-encrypted file path. A null isDecrypt is not FALSE, so it falls
            // through to decryption.
            rspBO.setLocalFilePath(srcFileName);
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("成功");
            return rspBO;
        }
        //对文件进行解密解压
        try {
            // Decoding, decrypting and unzipping share one catch. A missing or malformed key
            // therefore also ends as 193127.
            byte[] bkey = Base64.decode(reqBO.getDecryptKey().getBytes());
            //对文件进行解密
            SignUtil.decrypt(srcFileName, zipFileName, bkey, ALG, "DesEde", null);
            // The decrypted zip from the step above is expanded into the .txt name derived from
            // the request.
            SignUtil.uncompress(zipFileName, txtFileName);
        } catch (Exception e) {
            e.printStackTrace();
            throw new FscBusinessException("193127", "下载平安银行对账文件解密解压失败");
        }
        // On the decrypt path the caller gets the plain-text file; the .enc and .zip files stay on
        // disk.
        rspBO.setLocalFilePath(txtFileName);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        log.debug("获取平安银行下载返回：{}", reqStr);
        return rspBO;
    }
    /**
     * @param appId             appId
     * @param privateKeyHex     私钥
     * @param requestBody       requestBody
     * @return java.lang.String
     * @Description 签名
     */
    private String getSign(String appId, String privateKeyHex, String requestBody) throws UnsupportedEncodingException {
        String header = "{\"alg\":\"SM2\",\"typ\":\"JWT\",\"kid\":\"" + appId + "\"}";
        header = Base64.encode(header);

        String data = header + "." + requestBody;

        //privateKeyHex是SM2的私钥，是一个十六进制字符串
        ECPrivateKeyParameters privateKeyParameters = BCUtil.toSm2Params(privateKeyHex);
        SM2 sm2 = new SM2(privateKeyParameters, null);

        byte[] sign = sm2.sign(data.getBytes("utf-8"), null);
        String s = HexUtil.encodeHexStr(sign);
        String signature = header + "." + "e30" + ".";
        signature = signature + Base64.encode(s);
        log.debug("开放银行signature：" + signature);
        return signature;
    }
    /**
     * 服务入参校验
     * @param reqBO
     */
    private void val(FscBToBPingAnBankDownLoadCheckFileReqBO reqBO) {
        // The guard avoids building the JSON string when debug logging is off.
        if (log.isDebugEnabled()) {
            log.debug("平安银行查询鉴权结果入参：{}",JSON.toJSONString(reqBO, SerializerFeature.WriteMapNullValue));
        }
        checkFileName(reqBO.getFileName());
    }
    /**
     * 校验文件名只指向本地文件路径之下
     * @param fileName
     */
    private void checkFileName(String fileName) {
        if (fileName == null) {
            return;
        }
        Path name;
        try {
            // normalize folds "." and "x/.." segments, so "a/../../b" becomes "../b" and is caught
            // by the test below.
            name = Paths.get(fileName).normalize();
        } catch (InvalidPathException e) {
            // Characters the platform cannot form into a path are rejected with 191000.
            throw new FscBusinessException("191000", "入参[FileName]不合法");
        }
        // Rejects absolute names such as "/etc/x", rooted but relative Windows names such as
        // "C:x", and any name whose first element is "..". Only names resolving inside
        // LOCAL_FILE_PATH pass.
        if (name.isAbsolute() || name.getRoot() != null || name.startsWith("..")) {
            throw new FscBusinessException("191000", "入参[FileName]不合法");
        }
    }
}
