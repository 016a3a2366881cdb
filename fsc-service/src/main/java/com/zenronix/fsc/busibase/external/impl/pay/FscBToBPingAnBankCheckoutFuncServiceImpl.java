/*
 * Sends a bank transaction request with code KFEJZB6261, first uploading an encrypted archive of
 * image materials when the request's image flag is "Y". In that case the organisation's upload
 * directory is zipped, compressed again and triple-DES encrypted under a fresh random key. The
 * archive is posted with its MD5 to the upload URL, and the returned fileNo is kept as DrawCode.
 * The request object is then serialised to JSON, merged with fixed transaction headers, the base64
 * key and the archive name, and posted over SSL. A missing Data element becomes response code
 * 193128 carrying the bank's first error; otherwise the bank's FrontSeqNo is returned with code
 * 0000.
 */
package com.zenronix.fsc.busibase.external.impl.pay;

import cn.hutool.http.HttpRequest;
import cn.hutool.http.HttpResponse;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.ohaotian.plugin.db.Sequence;
import com.sdb.util.Base64;
import com.sdb.util.SignUtil;
import com.zenronix.fsc.busibase.external.api.pay.FscBToBPingAnBankCheckoutFuncService;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankBindBankAccountRspBO;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankCheckoutFuncReqBO;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.util.DateUtil;
import com.zenronix.fsc.utils.FileZipUtilTools;
import com.zenronix.fsc.utils.SSLClient;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Date;
import java.util.Random;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class FscBToBPingAnBankCheckoutFuncServiceImpl implements FscBToBPingAnBankCheckoutFuncService {
    private static final Logger log = LoggerFactory.getLogger(FscBToBPingAnBankCheckoutFuncServiceImpl.class);
    @Value("${PING_AN_BANK_CHECKOUT_FUNC_URL}") private String PING_AN_BANK_CHECKOUT_FUNC_URL;
    @Value("${PING_AN_BANK_UPLOAD_FILE_URL}") private String PING_AN_BANK_UPLOAD_FILE_URL;//平安银行 上传文件
    @Value("${MRCH_CODE:4232}") private String MRCH_CODE;// 商户代码
    @Value("${TXN_CLIENT_NO}") private String TXN_CLIENT_NO;//渠道代码
    @Value("${FUND_SUMMARY_ACCT_NO}") private String FUND_SUMMARY_ACCT_NO;//备付金总账号
    @Value("${PING_AN_BANK_UPLOAD_FILE_PATH}") private String PING_AN_BANK_UPLOAD_FILE_PATH; //上传平安银行文件路径
    @Override
    public FscBToBPingAnBankBindBankAccountRspBO checkoutFunc(FscBToBPingAnBankCheckoutFuncReqBO reqBO) {
        FscBToBPingAnBankBindBankAccountRspBO rspBO = new FscBToBPingAnBankBindBankAccountRspBO();
        // Validation runs before any sequence id, file or network work, so a bad request leaves
        // nothing behind.
        val(reqBO);
        String drawCode = "";
        String key = "";
        Long seq = Sequence.getInstance().nextId();
        // Default archive name is the last ten digits of a sequence id, e.g. 1234567890123456789
        // gives "0123456789". It is still sent as CheckMaterialFileName when nothing is uploaded.
        String srcFile = seq.toString().substring(seq.toString().length()-10);
        String zipFile = "";
        String encFile = "";
        if("Y".equals(reqBO.getImageMaterialFlag())) {
            //加密算法
            String ALG = "DesEde/CBC/PKCS5Padding";
            Random random = new SecureRandom();
            // DESede takes a 24-byte key; its base64 text is the FileKey sent in the main request.
            byte bkey[] = new byte[24];
            random.nextBytes(bkey);
            key = new String(Base64.encode(bkey));
            //对文件进行用3desKey加密,加密算法与下载加密算法一样
            seq = Sequence.getInstance().nextId();
            // A new id's last seven digits replace srcFile, so the uploaded file and
            // CheckMaterialFileName share one name.
            srcFile = seq.toString().substring(seq.toString().length()-7);
            zipFile = "/ejzb/4232/" + srcFile + ".zip";
            encFile = "/ejzb/4232/" + srcFile + ".zip.enc";
            try {
                File file = new File(zipFile);
                // Parent directories must exist before the FileOutputStream can create the zip.
                if (!file.getParentFile().exists()) {
                    file.getParentFile().mkdirs();
                }
                FileOutputStream fos = new FileOutputStream(file);
                FileZipUtilTools.toZip(new File(PING_AN_BANK_UPLOAD_FILE_PATH + "/" + reqBO.getOrgId()), fos, false);
                //对文件进行压缩
                SignUtil.compress(zipFile, zipFile + ".zip");
                //对文件进行加密
                SignUtil.encrypt(zipFile + ".zip", encFile, bkey, ALG, "DesEde", null);
            } catch (Exception e) {
                e.printStackTrace();
                // Any failure while zipping, compressing or encrypting surfaces as the single
                // business error 193127.
                throw new FscBusinessException("193127", "上传文件加密加压失败");
            }
            File file = new File(encFile);
            String md5 = "";
            String filePathName = "";
            try {
                // MD5 is null when the encrypted output is not a regular file; it is still sent as
                // a form field.
                md5 = !file.isFile() ? null : getFileMd5(new FileInputStream(file));
            } catch (FileNotFoundException fe) {
                throw new FscBusinessException("193127", "文件[" + encFile + "]生成失败");
            }
            // Multipart form carrying the encrypted file together with its MD5, name and byte
            // length.
            HttpResponse response = HttpRequest.post(PING_AN_BANK_UPLOAD_FILE_URL)
                    .form("file", file)
                    .form("md5", md5)
                    .form("fileName", file.getName())
                    .form("fileSize", file.length())
                    .execute();
            String body = response.body();
            log.debug("平安银行文件上传请求地址：{}", PING_AN_BANK_UPLOAD_FILE_URL);
            log.debug("平安银行文件上传请求报文：{}", response.toString());
            JSONObject rspUp = JSON.parseObject(body);
            log.debug("平安银行文件上传响应报文：{}", rspUp);
            // The upload reply must hold a non-empty "data" object, whose "fileNo" becomes
            // DrawCode.
            if (StringUtils.isEmpty(rspUp.get("data"))) {
                throw new FscBusinessException("193127", "请求平安银行接口返回空");
            }
            JSONObject rspUpDate = JSON.parseObject(rspUp.get("data").toString());
            drawCode = rspUpDate.get("fileNo").toString();
        }
        // WriteMapNullValue keeps null fields as explicit nulls, so every request property reaches
        // the merged message.
        String reqStr = JSON.toJSONString(reqBO, SerializerFeature.WriteMapNullValue);
        Date date = new Date();
        JSONObject jsonObject = JSON.parseObject(reqStr);
        // Consumer sequence number is "HR4232", then the date as formatted by
        // DateUtil.dateToStrYYMMdd, then the first ten digits of a new sequence id.
        jsonObject.put("CnsmrSeqNo", "HR4232" + DateUtil.dateToStrYYMMdd(date) + String.valueOf(Sequence.getInstance().nextId()).substring(0, 10));
        jsonObject.put("TxnCode", "KFEJZB6261");
        jsonObject.put("TxnClientNo", TXN_CLIENT_NO);
        jsonObject.put("TxnTime", DateUtil.dateToStrYYYYMMDDHHmmSSNNN(date));
        jsonObject.put("MrchCode", MRCH_CODE);
        jsonObject.put("FundSummaryAcctNo", FUND_SUMMARY_ACCT_NO);
        jsonObject.put("FrontSeqNo", "");
        jsonObject.put("FunctionFlag", "1");
        // Without an upload, FileKey and DrawCode stay empty strings while this name still carries
        // the ten-digit default.
        jsonObject.put("CheckMaterialFileName",srcFile+".zip.enc");
        jsonObject.put("FileKey", key);
        jsonObject.put("DrawCode", drawCode);
        reqStr = JSON.toJSONString(jsonObject);
        log.debug("获取平安银行请求地址：{}", PING_AN_BANK_CHECKOUT_FUNC_URL);
        log.debug("获取平安银行请求报文：{}", reqStr);
        String rspJson = SSLClient.doPost(PING_AN_BANK_CHECKOUT_FUNC_URL, reqStr);
        log.debug("获取平安银行响应报文：{}", rspJson);
        // An empty or blank reply is thrown as an exception rather than returned as a response
        // code.
        if (org.apache.commons.lang3.StringUtils.isBlank(rspJson)) {
            throw new FscBusinessException("193127", "请求平安银行接口返回空");
        }
        JSONObject rsp = JSON.parseObject(rspJson);
        // No Data means the bank rejected the call; the description becomes
        // "[ErrorCode]ErrorMessage" from the first Errors entry.
        if (StringUtils.isEmpty(rsp.get("Data"))) {
            rspBO.setRespCode("193128");
            JSONArray ja = (JSONArray) rsp.get("Errors");
            rspBO.setRespDesc("[" + ja.getJSONObject(0).get("ErrorCode") + "]" + ja.getJSONObject(0).get("ErrorMessage"));
            return rspBO;
        }
        rspBO.setFrontSeqNo(rsp.getJSONObject("Data").getString("FrontSeqNo"));
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
    /**
     * 获取文件 md5
     *
     * @param : [in]
     * @return : java.lang.String
     */
    private String getFileMd5(InputStream in) {
        try {
            // Reads 1024-byte chunks and feeds the digest only the len bytes actually read. The
            // stream is closed after the read loop ends.
            byte buffer[] = new byte[1024];
            MessageDigest digest = MessageDigest.getInstance("MD5");
            int len = 0;
            while ((len = in.read(buffer, 0, 1024)) != -1) {
                digest.update(buffer, 0, len);
            }
            in.close();
            // Signum 1 treats the 16 digest bytes as unsigned, so a first byte of 0x80 or above
            // cannot give a negative number.
            BigInteger bigInt = new BigInteger(1, digest.digest());
            // 补足前导零，保证32位十六进制
            return String.format("%032x", bigInt);
        } catch (Exception e) {
            // Read and algorithm failures are rethrown as 193127 with the cause's message.
            throw new FscBusinessException("193127", e.getLocalizedMessage());
        }
    }
    /**
     * 服务入参校验
     * @param reqBO
     */
    private void val(FscBToBPingAnBankCheckoutFuncReqBO reqBO) {
        // The guard avoids serialising the request when debug logging is off.
        if (log.isDebugEnabled()) {
            log.debug("平安银行绑卡入参：{}",JSON.toJSONString(reqBO, SerializerFeature.WriteMapNullValue));
        }
        // Both the member sub-account and TranNetMemberCode are required; either missing throws
        // 191000.
        if (StringUtils.isEmpty(reqBO.getMemberSubAcctNo())) {
            throw new FscBusinessException("191000", "入参[MemberSubAcctNo]为空");
        }
        if (StringUtils.isEmpty(reqBO.getTranNetMemberCode())) {
            throw new FscBusinessException("191000", "入参[TranNetMemberCode]为空");
        }
    }
}
