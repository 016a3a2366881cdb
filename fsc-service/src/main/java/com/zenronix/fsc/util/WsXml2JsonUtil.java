/*
 * Reads a web-service XML reply along the path root, Body, the named element, RESP, and copies
 * E_MSGTY, E_MSGTX and VBELN into a JSON object under MSGTY, MSGTX and VBELN. If there is no Body
 * or no named element, the object comes back empty. A parse failure sets MSGTY to "8888" and MSGTX
 * to the exception text.
 */
package com.zenronix.fsc.util;

import com.alibaba.fastjson.JSONObject;

import java.io.StringReader;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.xml.sax.SAXException;

/**
 * Webservice xml字符串解析工具类
 */

public class WsXml2JsonUtil {
    public static String MSGTY_SYS_FAIL = "8888";
    public static String MSGTY_KEY = "MSGTY";
    public static String MSGTX_KEY = "MSGTX";

    /**
     * 解析返回XML
     *
     * RESP子项需为以下格式
     * <RESP>
     * <E_MSGTY>返回码</E_MSGTY>
     * <E_MSGTX>失败原因</E_MSGTX>
     * <VBELN>SAP交货单号</VBELN>
     * </RESP>
     *
     * @param baseEleName   Body下第一层节点的名称
     * @return MSGTY:返回码, MSGTX:失败信息，VBELN:SAP 交货单号
     */

    public static JSONObject getXmlAttribute(String xml, String baseEleName) {
        //初始化需要的字段
        JSONObject jsonObject = new JSONObject();


        try {
            // 解析字符串到Document文档中，不加载外部实体
            SAXReader reader = new SAXReader();
            // These three features turn off external general entities, external parameter entities
            // and external DTD loading during parsing.
            reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
            reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            reader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            Document doc = reader.read(new StringReader(xml));
            Element root = doc.getRootElement();
            // 得到Body节点
            Element body = root.element("Body");
            if (body != null) {
                //获取第一个节点的内容
                Element firstElement = body.element(baseEleName);
                if (firstElement != null) {
                    //获取第二个节点节点的内容
                    Element resp = firstElement.element("RESP");
                    //获取返回码
                    String msgType = resp.elementText("E_MSGTY");
                    jsonObject.put("MSGTY", msgType);
                    //获取失败信息
                    String msgText = resp.elementText("E_MSGTX");
                    jsonObject.put("MSGTX", msgText);
                    //获取SAP交货单号
                    String vbeln = resp.elementText("VBELN");
                    jsonObject.put("VBELN", vbeln);
                }
            }
        } catch (DocumentException | SAXException e) {
            // Parser and feature errors are turned into a failure result instead of being thrown,
            // so callers always receive a JSON object.
            jsonObject.put("MSGTY", MSGTY_SYS_FAIL);
            jsonObject.put("MSGTX", e.toString());
            e.printStackTrace();
        }
        return jsonObject;
    }

}
