/*
 * Sends one notification through an external SOAP message service. The request's notifyWay picks
 * one of four SOAP templates held as fields, and initPostStr fills that template's placeholders
 * with XML-escaped values. The result is posted to BEWG_MESSAGE_INFO_URL, and resolveRsp flattens
 * the XML reply into a name-to-text map to read Code and Message. A blank target or an unmatched
 * notifyWay returns a failed response with no HTTP call, while HTTP, empty-body and other errors
 * end in UocProBusinessException 106000. The templates are only read, never modified, so
 * concurrent calls can share them.
 */
package com.zenronix.fsc.extension.busibase.external.impl.esb;

import com.zenronix.dyc.oc.service.common.bo.UocProBusinessException;
import com.zenronix.fsc.extension.busibase.external.api.bo.BkFscSendMsgIntfReqBO;
import com.zenronix.fsc.extension.busibase.external.api.bo.BkFscSendMsgIntfRspBO;
import com.zenronix.fsc.extension.busibase.external.api.esb.BkFscSendMsgIntfService;
import com.zenronix.fsc.extension.constants.FscExtConstants;
import com.zenronix.fsc.extension.util.FscProRspBoUtil;
import com.zenronix.fsc.extension.util.HSHttpHelper;
import com.zenronix.fsc.extension.util.HSNHttpHeader;
import com.zenronix.fsc.extension.util.HttpRetBean;

import java.io.StringReader;
import java.net.URI;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringEscapeUtils;
import org.apache.commons.lang3.StringUtils;
import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.xml.sax.SAXException;

@Service
public class BkFscSendMsgIntfServiceImpl implements BkFscSendMsgIntfService {

	private static final Logger log = LoggerFactory.getLogger(BkFscSendMsgIntfServiceImpl.class);

    /**
     * SOAP 1.2 envelope for the SendSMS operation; initPostStr fills ${SysCode}, ${Target} and
     * ${Content}, and Priority is fixed at 1.
     */
    private String smsStrOri = "<soap:Envelope xmlns:soap=\"http://www.w3.org/2003/05/soap-envelope\" xmlns:tem=\"http://tempuri.org/\">" +
            "    <soap:Header/>" +
            "    <soap:Body>" +
            "        <tem:SendSMS>" +
            "            <!--Optional:-->" +
            "            <tem:message>" +
            "                <!--Optional:-->" +
            "                <tem:SysCode>${SysCode}</tem:SysCode>" +
            "                <!--Optional:-->" +
            "                <tem:Target>${Target}</tem:Target>" +
            "                <!--Optional:-->" +
            "                <tem:Content>${Content}</tem:Content>" +
            "                <tem:Priority>1</tem:Priority>" +
            "            </tem:message>" +
            "        </tem:SendSMS>" +
            "    </soap:Body>" +
            "</soap:Envelope>";

    /**
     * SOAP 1.2 template for SendEmail with five placeholders; CC is always sent empty and Priority
     * is fixed at 1.
     */
    private String emailStrOri = "<soap:Envelope xmlns:soap=\"http://www.w3.org/2003/05/soap-envelope\" xmlns:tem=\"http://tempuri.org/\">" +
            "    <soap:Header/>" +
            "    <soap:Body>" +
            "        <tem:SendEmail>" +
            "            <!--Optional:-->" +
            "            <tem:message>" +
            "                <!--Optional:-->" +
            "                <tem:SysCode>${SysCode}</tem:SysCode>" +
            "                <!--Optional:-->" +
            "                <tem:Sender>${Sender}</tem:Sender>" +
            "                <!--Optional:-->" +
            "                <tem:Target>${Target}</tem:Target>" +
            "                <!--Optional:-->" +
            "                <tem:CC></tem:CC>" +
            "                <!--Optional:-->" +
            "                <tem:Title>${Title}</tem:Title>" +
            "                <!--Optional:-->" +
            "                <tem:Content>${Content}</tem:Content>" +
            "                <tem:Priority>1</tem:Priority>" +
            "            </tem:message>" +
            "        </tem:SendEmail>" +
            "    </soap:Body>" +
            "</soap:Envelope>";

    /**
     * Uses the SOAP 1.1 envelope namespace and the soapenv prefix, unlike the two templates above;
     * its placeholders are the lowercase ${touser} and ${content}, so initPostStr must replace
     * exactly those spellings, and toparty stays empty.
     */
    private String dingDingStrOri = "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:tem=\"http://tempuri.org/\">" +
            "    <soapenv:Header/>" +
            "    <soapenv:Body>" +
            "        <tem:SendDT_Text>" +
            "            <!--Optional:-->" +
            "            <tem:text_message>" +
            "                <!--Optional:-->" +
            "                <tem:SysCode>${SysCode}</tem:SysCode>" +
            "                <!--Optional:-->" +
            "                <tem:touser>${touser}</tem:touser>" +
            "                <!--Optional:-->" +
            "                <tem:toparty></tem:toparty>" +
            "                <!--Optional:-->" +
            "                <tem:text>" +
            "                    <!--Optional:-->" +
            "                    <tem:content>${content}</tem:content>" +
            "                </tem:text>" +
            "            </tem:text_message>" +
            "        </tem:SendDT_Text>" +
            "    </soapenv:Body>" +
            "</soapenv:Envelope>";

    /**
     * SOAP 1.1 template for SendWx_Text with the same placeholders as dingDingStrOri; toparty and
     * totag stay empty and safe is fixed at 0.
     */
    private String weiXinStrOri = "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:tem=\"http://tempuri.org/\">" +
            "    <soapenv:Header/>" +
            "    <soapenv:Body>" +
            "        <tem:SendWx_Text>" +
            "            <!--Optional:-->" +
            "            <tem:text_message>" +
            "                <!--Optional:-->" +
            "                <tem:SysCode>${SysCode}</tem:SysCode>" +
            "                <!--Optional:-->" +
            "                <tem:touser>${touser}</tem:touser>" +
            "                <!--Optional:-->" +
            "                <tem:toparty></tem:toparty>" +
            "                <!--Optional:-->" +
            "                <tem:totag></tem:totag>" +
            "                <!--Optional:-->" +
            "                <tem:text>" +
            "                    <!--Optional:-->" +
            "                    <tem:content>${content}</tem:content>" +
            "                </tem:text>" +
            "                <tem:safe>0</tem:safe>" +
            "            </tem:text_message>" +
            "        </tem:SendWx_Text>" +
            "    </soapenv:Body>" +
            "</soapenv:Envelope>";

    /**
     * No default is given, so the Spring context cannot create this bean unless
     * BEWG_MESSAGE_INFO_URL is set.
     */
    @Value("${BEWG_MESSAGE_INFO_URL}")
    private String BEWG_MESSAGE_INFO_URL;


    @Override
    public BkFscSendMsgIntfRspBO sendBewgOutOrdUnifyMsg(BkFscSendMsgIntfReqBO reqBO) {
        BkFscSendMsgIntfRspBO rspBO = FscProRspBoUtil.success(BkFscSendMsgIntfRspBO.class);
        try {

            // A blank target ends early with a failed response rather than an exception, and no
            // HTTP call is made.
            if (StringUtils.isBlank(reqBO.getTarget())) {
                return FscProRspBoUtil.failed("接收方用户信息为空，发送终止", BkFscSendMsgIntfRspBO.class);
            }

            String reqStr = initPostStr(reqBO);

            // An empty template result means notifyWay matched no branch; the unmatched value is
            // put into the failure message, e.g. a notifyWay of 9 yields that text followed by 9.
            if (StringUtils.isBlank(reqStr)) {
                return FscProRspBoUtil.failed("未查询到符合条件的发送方式" + reqBO.getNotifyWay() + "，发送终止", BkFscSendMsgIntfRspBO.class);
            }

            log.debug("北控外部统一消息发送ESB报文入参：" + reqStr);

            // new URI throws URISyntaxException for a malformed configured URL, which the catch
            // below turns into code 106000.
            HttpRetBean httpRetBean = HSHttpHelper.doUrlPostRequest(new URI(BEWG_MESSAGE_INFO_URL), HSNHttpHeader.getRequestHeaders("xml"),
                    reqStr.getBytes(), "UTF-8", false);
            String returnString = httpRetBean.getStr();

            log.debug("北控外部统一消息发送ESB报文出参：" + returnString);
            // Any status other than exactly 200 counts as an error, including other 2xx codes; the
            // status and URL go into the message.
            if ( httpRetBean.getStatus() != 200) {
                throw new UocProBusinessException("102000", " 北控外部统一消息发送ESB[http_status=" + httpRetBean.getStatus() + "], [http_url=" + BEWG_MESSAGE_INFO_URL + "]");
            }
            // isEmpty rather than isBlank: a whitespace-only body passes here, and in resolveRsp
            // trim leaves nothing to parse, so the parse-failure description is returned.
            if (StringUtils.isEmpty(returnString)) {
                throw new UocProBusinessException("102001", "业务服务调用ESB  北控外部统一消息发送ESB接口系统响应报文为空！");
            }
            // Success is decided from the reply's Code element, not from the HTTP status alone.
            rspBO = resolveRsp(returnString);
            return rspBO;
        } catch (Exception e) {
            e.printStackTrace();
            throw new UocProBusinessException("106000", " 北控外部统一消息发送ESB接口异常", e);
        }
    }

    /**
     * 按通知方式填充对应的SOAP报文模板，无匹配方式时返回空串
     */
    private String initPostStr(BkFscSendMsgIntfReqBO reqBO) {

        // Each branch calls equals on the constant, so a null notifyWay falls through to the empty
        // string without a NullPointerException.
        if (FscExtConstants.NOTIFY_WAY.ORDER_NOTIFY_MOBILE.equals(reqBO.getNotifyWay())) {
            // escapeXml10 keeps characters such as < and & from breaking the envelope. If content,
            // sender or title is null, escapeXml10 returns null and replace throws
            // NullPointerException, which the caller turns into 106000.
            return this.smsStrOri.replace("${SysCode}", "T0034")
                    .replace("${Target}", StringEscapeUtils.escapeXml10(reqBO.getTarget()))
                    .replace("${Content}", StringEscapeUtils.escapeXml10(reqBO.getContent()));
        } else if (FscExtConstants.NOTIFY_WAY.ORDER_NOTIFY_EMIL.equals(reqBO.getNotifyWay())) {
            // Only the email branch also needs sender and title; e.g. a title of A&B is sent as
            // A&amp;B.
            return this.emailStrOri.replace("${SysCode}", "T0034")
                    .replace("${Sender}", StringEscapeUtils.escapeXml10(reqBO.getSender()))
                    .replace("${Target}", StringEscapeUtils.escapeXml10(reqBO.getTarget()))
                    .replace("${Title}", StringEscapeUtils.escapeXml10(reqBO.getTitle()))
                    .replace("${Content}", StringEscapeUtils.escapeXml10(reqBO.getContent()));
        } else if (FscExtConstants.NOTIFY_WAY.ORDER_NOTIFY_DD.equals(reqBO.getNotifyWay())) {
            // The request's target goes into ${touser} in this branch and the next.
            return this.dingDingStrOri.replace("${SysCode}", "T0034")
                    .replace("${touser}", StringEscapeUtils.escapeXml10(reqBO.getTarget()))
                    .replace("${content}", StringEscapeUtils.escapeXml10(reqBO.getContent()));
        } else if (FscExtConstants.NOTIFY_WAY.ORDER_NOTIFY_WX.equals(reqBO.getNotifyWay())) {
            return this.weiXinStrOri.replace("${SysCode}", "T0034")
                    .replace("${touser}", StringEscapeUtils.escapeXml10(reqBO.getTarget()))
                    .replace("${content}", StringEscapeUtils.escapeXml10(reqBO.getContent()));
        } else {
            // An empty string, not null, signals no match; sendBewgOutOrdUnifyMsg tests it with
            // isBlank.
            return "";
        }
    }

    /**
     * Builds the response from the SOAP reply and never throws on malformed XML; it returns code
     * 8888 instead.
     */
    private BkFscSendMsgIntfRspBO resolveRsp(String returnString) {
        BkFscSendMsgIntfRspBO rspBO = new BkFscSendMsgIntfRspBO();
        // Starts as failure 8888 so anything short of Code equal to 0 reports failure; e.g. Code 5
        // keeps 8888 while its Message replaces the description.
        rspBO.setRespDesc("失败");
        rspBO.setRespCode("8888");
        try {
            SAXReader reader = new SAXReader();
            // Refuses any DOCTYPE, so a reply declaring one fails to parse and gets the
            // parse-failure description; setFeature can itself throw SAXException, which the catch
            // covers.
            reader.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            // trim removes leading whitespace, which an XML parser rejects when it comes before
            // the XML declaration.
            Document document = reader.read(new StringReader(returnString.trim()));
            Element root = document.getRootElement();
            List<Element> childElements = root.elements();
            Map<String, String> mapEle = new HashMap<>();
            mapEle = getAllElements(childElements, mapEle);

            // Code and Message are looked up by local name at any depth, so their prefix and
            // nesting do not matter; if several elements share a name, the last one in document
            // order wins.
            String code = mapEle.get("Code");
            String message = mapEle.get("Message");
            // If the reply has no Message element, the description becomes null.
            rspBO.setRespDesc(message);
            if ("0".equals(code)) rspBO.setRespCode("0000");
        } catch (DocumentException | SAXException e) {
            rspBO.setRespDesc("北控外部统一消息发送ESB接口返回数据解析失败");
        }
        return rspBO;
    }


    /**
     * Depth-first walk that records each element's own text under its local name, then recurses
     * into its children, filling and returning the same map. getText covers only direct text
     * nodes, so a parent holding only child elements maps to whitespace or an empty string. The
     * root that resolveRsp starts from is not itself recorded.
     */
    private Map<String, String> getAllElements(List<Element> childElements, Map<String, String> mapEle) {
        for (Element ele : childElements) {
            mapEle.put(ele.getName(), ele.getText());
            if (ele.elements().size() > 0) {
                mapEle = getAllElements(ele.elements(), mapEle);
            }
        }
        return mapEle;
    }

}
