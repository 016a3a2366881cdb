/*
 * Fetches invoice data from an external service through the ESB, one HTTP POST for each entry of
 * the request's id map, and gathers the parsed invoices into one response. getInvoiceData builds a
 * small JSON body with initReqStr, wraps it with ESBParamUtil using the supplier's ESB number from
 * the injected properties, posts it, and checks the HTTP status and body. It then hands the body
 * to resolveRsp. resolveRsp appends one or more BusiGetInvoiceDataRspVO entries to the shared
 * response list. Any failed call, non-200 status, empty body or unparseable reply throws and ends
 * the whole request, so the entries gathered so far are never returned.
 */
package com.zenronix.fsc.settle.supplier.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.supplier.utils.ESBParamUtil;
import com.zenronix.fsc.supplier.utils.http.HSHttpHelper;
import com.zenronix.fsc.supplier.utils.http.HSNHttpHeader;
import com.zenronix.fsc.supplier.utils.http.HttpRetBean;
import com.zenronix.fsc.settle.supplier.BusiGetInvoiceDataService;
import com.zenronix.fsc.supplier.bo.BusiGetInvoiceDataRspVO;
import com.zenronix.fsc.supplier.bo.BusiGetInvoiceDataServiceReqBO;
import com.zenronix.fsc.supplier.bo.BusiGetInvoiceDataServiceRspBO;

import java.net.URI;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 账单管理  -开票
 *
 */
@Service
public class BusiGetInvoiceDataServiceImpl implements BusiGetInvoiceDataService {

    private static final Log log = LogFactory.getLog(BusiGetInvoiceDataServiceImpl.class);

    /**
     * 配置属性
     */
    @Autowired
    @Qualifier("propertyConfigurer")
    private Properties prop;

    /**
     * 获取发票数据业务服务的实现
     *
     * @param reqBO 请求参数
     * @return 电子发票信息
     */
    @Override
    public BusiGetInvoiceDataServiceRspBO getInvoiceData(BusiGetInvoiceDataServiceReqBO reqBO) {
        // The guard keeps reqBO.toString() from being built when debug logging is off.
        if (log.isDebugEnabled()) {
            log.debug("获取发票数据业务服务的实现入参：" + reqBO.toString());
        }
        //判断非空
        if (null == reqBO.getIdMap() || reqBO.getIdMap().isEmpty()) {
            //记录日志
            log.error("第三方接口获取开票数据接口业务服务---->发票唯一标志Id和供应商Id构成的Map不能为空");
        }
        //返回值
        BusiGetInvoiceDataServiceRspBO rspBO = new BusiGetInvoiceDataServiceRspBO();
        //遍历list
        List<BusiGetInvoiceDataRspVO> list = new ArrayList<BusiGetInvoiceDataRspVO>();
        // The list is attached to the response before the loop so that resolveRsp can append to it
        // through rspBO.getDataList().
        rspBO.setDataList(list);
        // Entries are handled in the map's own iteration order, and results are appended in that
        // order. The map key is the notification (mark) id and the value is the supplier id.
        Map<String, String> dataMap = reqBO.getIdMap();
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
            // hsn comes from the property "SUPPLIER_ID_" plus the supplier id, for example
            // SUPPLIER_ID_S01. Properties.getProperty returns null when the key is absent, and
            // that null is passed on unchanged.
            log.info("第三方接口获取开票数据接口业务服务--->获取发票数据服务实现类--请求能力平台报文:" + reqEsbStr);
            //调用http服务
            HttpRetBean httpRetBean;
            try {
                // The target URL is read from the properties on every call. Any exception here,
                // such as a bad URI, an encoding error or an I/O failure, is logged with the ids
                // and rethrown as a BusinessException, which stops all remaining entries.
                httpRetBean = HSHttpHelper.doUrlPostRequest(new URI(prop.getProperty("ESB_INVOICE_QUERY_JD_URL")),
                        HSNHttpHeader.getRequestHeaders("json"),
                        reqEsbStr.toString().getBytes("UTF-8"), "UTF-8", false);
            } catch (Exception e) {
                //抛出异常,记录日志
                log.error("第三方接口获取开票数据接口业务服务--->调用获取发票数据接口失败,开票通知编号为" + markId + "供应商Id为：" + suppliedId, e);
                throw new BusinessException("RSP_CODE_CALL_THIRD_SERVICE", "调用获取发票数据接口失败");
            }
            // A reply that is not 200 throws a plain RuntimeException rather than a
            // BusinessException, which also aborts the loop.
            if (httpRetBean.getStatus() != 200) {
                log.error("调用获取发票数据接口下发系统失败[http_status=" + httpRetBean.getStatus() + "], [http_url="
                        + prop.getProperty("ESB_INVOICE_QUERY_JD_URL") + "]");
                throw new RuntimeException("调用获取发票数据接口下发系统失败");
            }
            log.info("调用获取发票数据接口下发系统响应报文：" + httpRetBean.getStr());
            String returnString = httpRetBean.getStr();
            // StringUtils.isEmpty is true for both null and "", so either kind of empty reply is
            // rejected before parsing.
            if (StringUtils.isEmpty(returnString)) {
                log.info("调用获取发票数据接口下发系统响应报文为空！");
                throw new RuntimeException("调用获取发票数据接口下发系统响应报文为空！");
            }
            //解析返回报文
            BusiGetInvoiceDataRspVO rspVO = new BusiGetInvoiceDataRspVO();
            // The VO is pre-filled with the notification number, supplier id and ESB number.
            // resolveRsp carries these into every entry it produces for this reply.
            rspVO.setNotificationNo(markId);
            rspVO.setSupplierNo(suppliedId);
            rspVO.setSupplierCode(hsn);
            resolveRsp(returnString, rspBO, rspVO);
        }
        return rspBO;
    }

    /**
     * 初始化调用获取发票数据接口报文
     */
    private String initReqStr(String markId) {
        // The mark id is placed verbatim between quotes, so A1 becomes {"markId":"A1"}.
        StringBuffer sb = new StringBuffer();
        sb.append("{").append("\"markId\":").append("\"" + markId + "\"").append("}");
        return sb.toString();
    }

    /**
     * 解析返回的报文
     *
     * @param returnString 返回报文
     * @param rspBO        返回list List<BusiGetInvoiceDataRspVO> list
     * @param rspVO        方法内部循环使用的对象
     */
    @SuppressWarnings({"unchecked", "rawtypes", "deprecation"})
    private void resolveRsp(String returnString, BusiGetInvoiceDataServiceRspBO rspBO, BusiGetInvoiceDataRspVO rspVO) {
        // For supplier id S01 with ESB number H9, this gives "S01(H9)". The value is used only in
        // log messages.
        String supInfo = rspVO.getSupplierNo() + "(" + rspVO.getSupplierCode() + ")";
        //解析从接口返回的报文
        log.debug("--接口返回的报文:" + returnString);
        JSONObject rspJsonObject;
        try {
            rspJsonObject = JSONObject.parseObject(returnString);
        } catch (Exception e) {
            //抛出异常,记录日志
            log.error("第三方接口获取开票数据接口---->解析响应报文出错,sup=" + supInfo + " json:" + returnString, e);
            throw new BusinessException("RSP_CODE_BUSI_SERVICE_ERROR", "解析响应报文出错");
        }
        // The cast assumes resultCode is a JSON string. A reply without it is rejected right
        // after.
        String resultCode = (String) (rspJsonObject.get("resultCode"));
        if (null == resultCode) {
            log.error("第三方接口获取开票数据接口业务服务---->返回响应报文出错,缺少resultCode,sup=" + supInfo);
            throw new BusinessException("RSP_CODE_BUSI_SERVICE_ERROR", "第三方接口获取开票数据接口业务服务---->返回响应报文出错,缺少resultCode");
        }
        //仅 0004、0005 时解析返回的开票信息
        if (resultCode.equals("0004") || resultCode.equals("0005")) {
            // Only for these two codes is the "result" field parsed as an array of invoices. Each
            // element becomes one list entry, so an empty array adds nothing for this id.
            JSONArray resultArray = null;
            try {
                resultArray = JSONObject.parseArray(rspJsonObject.getString("result"));
            } catch (Exception e) {
                //抛出异常,记录日志
                log.error("第三方接口获取开票数据接口业务服务---->解析响应报文获取返回开票信息错误,sup=" + supInfo, e);
                throw new BusinessException("RSP_CODE_BUSI_SERVICE_ERROR", "获取开票数据接口---->解析响应报文获取返回开票信息错误");
            }
            // Each array element is an entry of its own: after one is added, the next is written
            // into a copy that keeps the notification and supplier identifiers.
            for (int i = 0; i < resultArray.size(); i++) {
                JSONObject jsonObject = resultArray.getJSONObject(i);
                String invoiceNo = jsonObject.getString("invoiceNo");
                // StringUtils.hasText rejects null, empty and whitespace-only values, in which
                // case invoiceId is used as the invoice number instead.
                if (!StringUtils.hasText(invoiceNo)) {
                    invoiceNo = jsonObject.getString("invoiceId");
                }
                // If both fields are blank, the entry is still added with that blank or null
                // number; the problem is only logged.
                if (!StringUtils.hasText(invoiceNo)) {
                    //发票号为空时只记录日志，不抛异常
                    log.error("第三方接口获取开票数据接口业务服务---->无法拿到有效的发票号码," + returnString);
                }
                // Every field is set on each pass, using null where the element lacks it. This way
                // the values copied from the previous invoice are all overwritten.
                rspVO.setInvoiceNo(invoiceNo);
                rspVO.setInvoiceCode(jsonObject.getString("invoiceCode"));
                rspVO.setInvoiceDate(jsonObject.getDate("invoiceDate"));
                rspVO.setAmt(jsonObject.getBigDecimal("invoiceAmount"));
                rspVO.setNotTaxAmt(jsonObject.getBigDecimal("invoiceNakedAmount"));
                rspVO.setTaxAmt(jsonObject.getBigDecimal("invoiceTaxAmount"));
                rspVO.setName(jsonObject.getString("title"));
                rspVO.setTaxNo(jsonObject.getString("enterpriseTaxpayer"));
                rspVO.setAddress(jsonObject.getString("address"));
                rspVO.setPhone(jsonObject.getString("tel"));
                rspVO.setBankName(jsonObject.getString("bank"));
                rspVO.setBankAcNo(jsonObject.getString("account"));
                rspVO.setInvoiceType(jsonObject.getInteger("invoiceType"));
                // The result code and message come from the top-level reply, so every invoice from
                // one reply carries the same pair.
                rspVO.setResultCode(rspJsonObject.getString("resultCode"));
                rspVO.setResultMsg(rspJsonObject.getString("resultMessage"));
                rspBO.getDataList().add(rspVO);
                BusiGetInvoiceDataRspVO next = new BusiGetInvoiceDataRspVO();
                // Spring's BeanUtils.copyProperties copies each matching readable and writable
                // property. The next VO therefore starts with everything from the entry just
                // added, not only the identifiers.
                BeanUtils.copyProperties(rspVO, next);
                rspVO = next;
            }
        } else {
            // For any other code, a single entry is added that holds only the identifiers plus the
            // top-level result code and message.
            rspVO.setResultCode(rspJsonObject.getString("resultCode"));
            rspVO.setResultMsg(rspJsonObject.getString("resultMessage"));
            rspBO.getDataList().add(rspVO);
        }
    }
}
