/*
 * Spring service for electronic invoice work. Its download method forwards a URL and a file name
 * as a UTF-8 form POST to a portal controller and reports success only on HTTP 200 with a respCode
 * of "0000". A private helper writes a truncated error message onto a billing application record.
 * Two inner Runnable classes wrap the blue and red invoice calls, one item per task, so a caller
 * can run them on threads and wait on a shared CountDownLatch.
 */
package com.zenronix.fsc.settle.atom;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.atom.bo.BusiApplyElectronicInvoiceExtRspBO;
import com.zenronix.fsc.settle.bo.FscBaseRspBo;
import com.zenronix.fsc.settle.busi.api.bo.DownloadElectronicInvoiceReqBO;
import com.zenronix.fsc.settle.busi.api.bo.InvoiceReturnApplyRedInvoiceAtomReqBO;
import com.zenronix.fsc.settle.dao.BillApplyInfoMapper;
import com.zenronix.fsc.settle.dao.InquiryPayOrderMapper;
import com.zenronix.fsc.settle.dao.InvoiceReturnDetailMapper;
import com.zenronix.fsc.settle.dao.SaleInvoiceDetailMapper;
import com.zenronix.fsc.settle.dao.SaleInvoiceInfoMapper;
import com.zenronix.fsc.settle.dao.po.BillApplyInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import net.sf.json.JSONObject;

import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 电子发票atom服务
 *
 */
@Service
public class ElectronicInvoiceAtomService {

    private static final Logger logger = LoggerFactory.getLogger(ElectronicInvoiceAtomService.class);
    @Autowired
    private BillSNService billSNService;
    @Autowired
    private EnumsService enumsService;
    @Autowired
    private InvoiceReturnDetailMapper invoiceReturnDetailMapper;
    @Autowired
    private BillApplyInfoMapper billApplyInfoMapper;
    @Autowired
    private SaleInvoiceInfoMapper saleInvoiceInfoMapper;
    @Autowired
    private SaleInvoiceDetailMapper saleInvoiceDetailMapper;
    @Autowired
    private InquiryPayOrderMapper inquiryPayOrderMapper;
    @Autowired
    private SmsService smsService;
    /**
     * Base address of the portal; the download controller path is appended to it in
     * downloadElectronicInvoice.
     */
    @Value("${PORTAL_ETHERNET_URL}")
    private String portalEthernetUrl;
    @Value("${PERFORM_NOTIC_URL}")
    private String shopUrl;
    /**
     * Upper bound on the stored remark length, applied in recordErrorLog.
     */
    private static final int ERR_MSG_MAX_LENGTH = 150;
    private static final int HTTP_SUCCESS = 200;

    /**
     * 去掉开头的http://或https://
     */
    private String getShopUrl() {
        return shopUrl.replace("http://", "").replace("https://", "");
    }

    /**
     * 申请蓝字发票
     *
     * @return 申请结果
     */
    public FscBaseRspBo applyBlueInvoice(List<String> applyNos) {
        return null;
    }

    /**
     * 申请蓝字发票
     *
     * @return 申请结果
     */
    public BusiApplyElectronicInvoiceExtRspBO applyBlueInvoice(String applyNo, boolean isSendMessage) {
        return null;
    }

    public void applyRedInvoice(List<InvoiceReturnApplyRedInvoiceAtomReqBO> reqBOs) {
    }

    /**
     * 申请红字发票
     */
    public String applyRedInvoice(InvoiceReturnApplyRedInvoiceAtomReqBO reqBO) {
        return null;
    }

    /**
     * 下载电子发票
     *
     * @return 是否下载成功
     */
    public boolean downloadElectronicInvoice(DownloadElectronicInvoiceReqBO reqBO) {
        if (logger.isDebugEnabled()) {
            logger.debug("下载电子发票入参：" + reqBO);
        }
        // Starts false, so each early return, non-200 status, other respCode or caught exception
        // reports false.
        boolean success = false;
        String downloadUrl = reqBO.getDownloadUrl();
        String ossFilename = reqBO.getOssFilename();
        // hasText rejects null, empty and whitespace-only values, and both parameters are checked
        // before any connection is made.
        if (!StringUtils.hasText(downloadUrl)) {
            logger.error("电子发票的下载地址不能为空");
            return success;
        }
        if (!StringUtils.hasText(ossFilename)) {
            logger.error("电子发票的文件名称不能为空");
            return success;
        }
        // A new client is created for each call and closed in the finally block below.
        CloseableHttpClient httpClient = HttpClients.createDefault();
        String url = portalEthernetUrl + "/rest/download/downloadElectronicInvoiceController";
        logger.debug("控制器地址：" + url);
        HttpPost httpPost = new HttpPost(url);
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("downloadUrl", downloadUrl));
        params.add(new BasicNameValuePair("ossFilename", ossFilename));
        try {
            // Encoding failures thrown here are handled by the same catch as the request itself.
            httpPost.setEntity(new UrlEncodedFormEntity(params, "UTF-8"));
            try (
                    CloseableHttpResponse httpResponse = httpClient.execute(httpPost)) {
                logger.debug("返回状态：" + httpResponse.getStatusLine().getStatusCode());
                // The body is read before the status check, so it is logged even when the status
                // is not 200.
                String result = EntityUtils.toString(httpResponse.getEntity());
                logger.debug("返回报文：" + result);
                if (httpResponse.getStatusLine().getStatusCode() == HTTP_SUCCESS) {
                    // A body that is not a JSON object, or a respCode that is not a String, throws
                    // here, and the catch turns that into a false result.
                    JSONObject jsonResult = JSONObject.fromObject(result);
                    String respCode = (String) jsonResult.get("respCode");
                    if ("0000".equals(respCode)) {
                        success = true;
                    }
                }
            }
        } catch (Exception e) {
            // Exceptions are logged with the request and not rethrown; the caller sees only false.
            logger.error("调用控制器失败。入参：" + reqBO, e);
        } finally {
            // A failure to close is only logged and does not change the result already computed.
            try {
                if (httpClient != null) {
                    httpClient.close();
                }
            } catch (IOException e) {
                logger.error("关闭http连接失败", e);
            }
        }
        return success;
    }

    /**
     * 记录错误日志
     */
    private void recordErrorLog(String applyNo, String errorMsg) {
        // Only applyNo and remark are set, so a selective update leaves the record's other columns
        // unchanged. errorMsg must be non-null because length() is called on it.
        BillApplyInfo record = new BillApplyInfo();
        record.setApplyNo(applyNo);
        // For example, a 200-character message keeps its first 150 characters.
        if (errorMsg.length() > ERR_MSG_MAX_LENGTH) {
            errorMsg = errorMsg.substring(0, ERR_MSG_MAX_LENGTH);
        }
        record.setRemark(errorMsg);
        billApplyInfoMapper.updateByPrimaryKeySelective(record);
    }

    /**
     * Non-static inner class, so run() calls the enclosing service's two-argument
     * applyBlueInvoice.
     */
    class TaskRunnable implements Runnable {
        private final CountDownLatch latch;
        private final boolean isSendMessage;
        private final String applyNo;

        public TaskRunnable(CountDownLatch latch, boolean isSendMessage, String applyNo) {
            this.latch = latch;
            this.isSendMessage = isSendMessage;
            this.applyNo = applyNo;
        }

        @Override
        public void run() {
            try {
                applyBlueInvoice(applyNo, isSendMessage);
            } catch (Exception e) {
                // Only the message is logged here, without the stack trace.
                logger.error(e.getMessage());
                // The failure is rethrown as a BusinessException naming the application number,
                // and the finally block still counts the latch down.
                throw new BusinessException("18000","开票申请单" + applyNo + "开具电子发票出错");
            } finally {
                // Counting down in finally lets a waiting thread's await finish even when this
                // task fails.
                latch.countDown();
            }
        }
    }

    /**
     * Same latch pattern as TaskRunnable, but each task carries one red invoice request.
     */
    class ApplyRedInvoiceRunnable implements Runnable {
        private final CountDownLatch latch;
        private final InvoiceReturnApplyRedInvoiceAtomReqBO reqBO;

        public ApplyRedInvoiceRunnable(CountDownLatch latch, InvoiceReturnApplyRedInvoiceAtomReqBO reqBO) {
            this.latch = latch;
            this.reqBO = reqBO;
        }

        @Override
        public void run() {
            try {
                applyRedInvoice(reqBO);
            } catch (Exception e) {
                // Unlike TaskRunnable, this logs the full request and stack trace before
                // rethrowing.
                logger.error("申请红字发票失败。入参：" + reqBO, e);
                throw new BusinessException("18000","申请红字发票失败");
            } finally {
                latch.countDown();
            }
        }
    }
}
