/*
 * Queries the mailing status of invoices from an external service through the ESB, one HTTP POST
 * for each entry of the request's query map. getInvoiceWayData rejects a null or empty map, builds
 * a {"markId":...} body with initReqStr, and wraps it with ESBParamUtil using the supplier's ESB
 * number from the properties. It posts the body and checks the status and the reply body.
 * resolveRsp then turns each reply into BusiInvoiceWayDataVO entries appended to the shared
 * mail-status list. Any failure throws and ends the whole request.
 */
package com.zenronix.fsc.settle.supplier.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.supplier.utils.ESBParamUtil;
import com.zenronix.fsc.supplier.utils.http.HSHttpHelper;
import com.zenronix.fsc.supplier.utils.http.HSNHttpHeader;
import com.zenronix.fsc.supplier.utils.http.HttpRetBean;
import com.zenronix.fsc.settle.supplier.BusiInvoiceWayDataService;
import com.zenronix.fsc.supplier.bo.BusiInvoiceWayDataReqBO;
import com.zenronix.fsc.supplier.bo.BusiInvoiceWayDataRspBO;
import com.zenronix.fsc.supplier.bo.BusiInvoiceWayDataVO;

import java.net.URI;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 第三方接口发票邮寄状态信息服务的实现
 *
 */
@Service
public class BusiInvoiceWayDataServiceImpl implements BusiInvoiceWayDataService {

    private static final Log log = LogFactory.getLog(BusiInvoiceWayDataServiceImpl.class);

    /**
     * 配置属性
     */
    @Autowired
    @Qualifier("propertyConfigurer")
    private Properties prop;

    /**
     * 第三方接口获取发票邮寄状态信息服务的实现
     *
     * @return 发票邮寄状态信息
     */
    @Override
    public BusiInvoiceWayDataRspBO getInvoiceWayData(BusiInvoiceWayDataReqBO reqBO) {
        if (log.isDebugEnabled()) {
            log.debug("调第三方接口获取发票邮寄状态信息服务的实现入参：" + reqBO.toString());
        }
        //判断非空
        if (reqBO.getQueryData() == null || reqBO.getQueryData().isEmpty()) {
            //抛出异常
            throw new BusinessException("RSP_CODE_BUSI_SERVICE_ERROR", "查询发票邮寄状态入参不能为空");
        }
        //返回值
        BusiInvoiceWayDataRspBO rspBO = new BusiInvoiceWayDataRspBO();
        //遍历list
        List<BusiInvoiceWayDataVO> dataVOList = new ArrayList<BusiInvoiceWayDataVO>();
        // The list is attached before the loop, and resolveRsp adds to it through
        // rspBO.getMailStatusList().
        rspBO.setMailStatusList(dataVOList);
        // The map key is the notification (mark) id and the value is the supplier id. Entries are
        // processed in the map's iteration order.
        Map<String, String> dataMap = reqBO.getQueryData();
        Iterator<Map.Entry<String, String>> entries = dataMap.entrySet().iterator();
        while (entries.hasNext()) {//遍历处理每一个id
            Map.Entry<String, String> entry = entries.next();
            //发票唯一标识id
            String markId = entry.getKey();
            //供应商id
            String suppliedId = entry.getValue();
            //组装mark报文
            String reqStr = initReqStr(markId);
            //获取supplier在esb上的编号
            String hsn = prop.getProperty("SUPPLIER_ID_" + suppliedId);
            //制作请求能力平台
            String reqEsbStr = ESBParamUtil.getEsbReqStr(reqStr, hsn, "BUSINESS_PAY");
            // hsn comes from the property "SUPPLIER_ID_" plus the supplier id. A missing key
            // yields null, which is passed to ESBParamUtil as is.
            log.info("第三方接口获取发票邮寄状态信息接口--->发票邮寄状态信息服务实现类--请求报文:" + reqEsbStr);
            //调用http服务
            HttpRetBean httpRetBean;
            try {
                // The URL comes from a separate property, ESB_INVOICE_SEND_JD_URL. It is read on
                // every call.
                httpRetBean = HSHttpHelper.doUrlPostRequest(new URI(prop.getProperty("ESB_INVOICE_SEND_JD_URL")),
                        HSNHttpHeader.getRequestHeaders("json"),
                        reqEsbStr.toString().getBytes("UTF-8"), "UTF-8", false);
            } catch (Exception e) {
                // Any exception while building or sending the request is logged with its message
                // and rethrown as a BusinessException, which stops all remaining entries.
                log.error("第三方接口发票邮寄状态信息接口业务服务--->调用获取发票邮寄状态信息接口失败,开票通知编号为" + markId + "供应商Id为：" + suppliedId + " err:" + e.getMessage(), e);
                throw new BusinessException("RSP_CODE_CALL_THIRD_SERVICE", "调用获取发票邮寄状态信息接口失败");
            }
            // A status other than 200 aborts with a plain RuntimeException.
            if (httpRetBean.getStatus() != 200) {
                log.error("调用获取发票邮寄状态信息接口下发系统失败[http_status=" + httpRetBean.getStatus() + "], [http_url="
                        + prop.getProperty("ESB_INVOICE_SEND_JD_URL") + "]");
                throw new RuntimeException("调用获取发票邮寄状态信息接口下发系统失败");
            }
            log.info("调用发票邮寄状态信息接口下发系统响应报文：" + httpRetBean.getStr());
            String returnString = httpRetBean.getStr();
            // A null or "" body is rejected before any parsing.
            if (StringUtils.isEmpty(returnString)) {
                log.info("调用发票邮寄状态信息接口下发系统响应报文为空！");
                throw new RuntimeException("调用发票邮寄状态信息接口下发系统响应报文为空！");
            }
            //解析返回报文
            BusiInvoiceWayDataVO dataVO = new BusiInvoiceWayDataVO();
            // Only the notification number is preset. Unlike invoice data, these entries hold no
            // supplier fields.
            dataVO.setNotificationNo(markId);
            resolveRsp(returnString, rspBO, dataVO);
        }
        return rspBO;
    }

    /**
     * 初始化调用获取发票邮寄状态接口报文
     */
    private String initReqStr(String markId) {
        // The mark id is inserted verbatim, so N7 becomes {"markId":"N7"}.
        StringBuffer sb = new StringBuffer();
        sb.append("{").append("\"markId\":").append("\"" + markId + "\"").append("}");
        return sb.toString();
    }

    /**
     * 解析返回的报文
     *
     * @param returnString 返回报文
     * @param rspBO        返回list List<BusiInvoiceWayDataVO> list
     * @param dataVO       方法内部循环使用的对象
     */
    @SuppressWarnings({"unchecked", "rawtypes", "deprecation"})
    private void resolveRsp(String returnString, BusiInvoiceWayDataRspBO rspBO, BusiInvoiceWayDataVO dataVO) {
        //解析从接口返回的报文
        JSONObject rspJsonObject;
        try {
            // A body that is not a JSON object is logged in full and rethrown as a
            // BusinessException.
            rspJsonObject = JSONObject.parseObject(returnString);
        } catch (Exception e) {
            //抛出异常,记录日志
            log.error("获取发票邮寄信息接口---->解析响应报文出错," + returnString, e);
            throw new BusinessException("RSP_CODE_BUSI_SERVICE_ERROR", "获取发票邮寄状态--解析响应报文出错");
        }
        String resultCode = (String) (rspJsonObject.get("resultCode"));
        // For code 3305, a single entry is added with the top-level code and message and no postal
        // fields.
        if (resultCode.equals("3305")) {
            dataVO.setResultCode(resultCode);
            dataVO.setResultMsg(rspJsonObject.getString("resultMessage"));
            rspBO.getMailStatusList().add(dataVO);
        } else {
            JSONArray resultArray = null;
            try {
                // Every other code is read as an array under "result". An exception in parsing or
                // in the loop below becomes one BusinessException, and that drops this reply's
                // partial entries from the returned result.
                resultArray = JSONObject.parseArray(rspJsonObject.getString("result"));
                // Each element gets its own VO carrying the same notification number.
                for (int i = 0; i < resultArray.size(); i++) {
                    JSONObject jsonObject = resultArray.getJSONObject(i);
                    // Each postal field is copied as a string, including postTime, with no date
                    // conversion.
                    dataVO.setPostId(jsonObject.getString("postId"));
                    dataVO.setDeliveryId(jsonObject.getString("deliveryId"));
                    dataVO.setPostCompany(jsonObject.getString("postCompany"));
                    dataVO.setPostTime(jsonObject.getString("postTime"));
                    dataVO.setState(jsonObject.getString("state"));
                    dataVO.setResultCode(resultCode);
                    // The message here is read from each array element, while the code is the
                    // top-level resultCode.
                    dataVO.setResultMsg(jsonObject.getString("resultMessage"));
                    rspBO.getMailStatusList().add(dataVO);
                    // The replacement VO keeps only the notification number, so no postal fields
                    // carry over to the next element.
                    String notificationNo = dataVO.getNotificationNo();
                    dataVO = new BusiInvoiceWayDataVO();
                    dataVO.setNotificationNo(notificationNo);
                }
            } catch (Exception e) {
                //抛出异常,记录日志
                log.error("第三方接口获取开票数据接口业务服务---->解析响应报文获取返回开票信息错误");
                throw new BusinessException("RSP_CODE_BUSI_SERVICE_ERROR", "第三方接口获取开票数据接口业务服务---->解析响应报文获取返回开票信息错误");
            }
        }
    }
}
