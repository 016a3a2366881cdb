/*
 * Builds an ESB JSON envelope carrying one customer-address record, posts it to one of three
 * endpoints chosen by the request's area, and reduces the ESB reply to respCode 0000 or 198888.
 * pushYcCustomerAddressInfo assembles the record, picks the endpoint, sends the ESB user code and
 * password as headers, and hands the reply to resolveRsp. resolveRsp checks the overall RESULT and
 * then the first record's SYNSTATUS. Transport errors, empty replies and replies that cannot be
 * walked all throw FscBusinessException with code 198888.
 */
package com.zenronix.fsc.busibase.external.impl.esb;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.busibase.external.api.bo.FscPushYcCustomerAddressInfoReqBo;
import com.zenronix.fsc.busibase.external.api.bo.FscPushYcCustomerAddressInfoRspBo;
import com.zenronix.fsc.busibase.external.api.esb.FscPushYcCustomerAddressInfoService;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.utils.SSLClient;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 推送客户地址信息到业财
 */
@Service
public class FscPushYcCustomerAddressInfoServiceImpl implements FscPushYcCustomerAddressInfoService {

    private final static Logger log = LoggerFactory.getLogger(FscPushYcCustomerAddressInfoServiceImpl.class);

    @Value("${esb.yc.customer.address.info.url:http://172.16.8.92:8001/json/pushYcCustomerAddressInfo/v1}")
    private String ESB_PUSH_YC_CUSTOMER_ADDRESS_INFO_URL;
    /**
     * The three endpoints here are picked by area: this one for China or an empty area, MG for the
     * United States, QT for every other area.
     */
    @Value("${esb.yc.customer.address.info.url.zg:http://172.20.8.58/esbmule/services/receive/khdz_receive_kf_1}")
    private String ESB_PUSH_YC_CUSTOMER_ADDRESS_INFO_URL_ZG;
    @Value("${esb.yc.customer.address.info.url.mg:http://172.20.8.58/esbmule/services/receive/khdz_receive_kf_2}")
    private String ESB_PUSH_YC_CUSTOMER_ADDRESS_INFO_URL_MG;
    @Value("${esb.yc.customer.address.info.url.qt:http://172.20.8.58/esbmule/services/receive/khdz_receive_kf_3}")
    private String ESB_PUSH_YC_CUSTOMER_ADDRESS_INFO_URL_QT;
    /**
     * User code and password travel as the ESB-usercode and ESB-password request headers, not in
     * the body.
     */
    @Value("${esb.yc.customer.info.usercode:YOUR_ESB_USERCODE}")
    private String ESB_PUSH_YC_CUSTOMER_INFO_USERCODE;
    @Value("${esb.yc.customer.info.password:password}")
    private String ESB_PUSH_YC_CUSTOMER_INFO_PASSWORD;
    /**
     * Copied into the SUBMITCORP field of the pushed record.
     */
    @Value("${esb.yc.customer.info.submitcorp:436}")
    private String submitcorp;

    @Override
    public FscPushYcCustomerAddressInfoRspBo pushYcCustomerAddressInfo(FscPushYcCustomerAddressInfoReqBo reqBo) {
        FscPushYcCustomerAddressInfoRspBo rspBO = new FscPushYcCustomerAddressInfoRspBo();
        String respStr = "";
        String url = "";
        JSONObject dataBo = new JSONObject();
        dataBo.put("DESC1",reqBo.getCode());
        dataBo.put("DESC5",reqBo.getOrgId());
        dataBo.put("DESC8",reqBo.getOrgName());
        dataBo.put("DESC12","Y");
        JSONObject CODEVALUE = new JSONObject();
        JSONArray SPECIALITYS = new JSONArray();
        JSONObject SPECIALITY = new JSONObject();
        JSONArray PROPERTYS = new JSONArray();
        JSONObject PROPERTY = new JSONObject();
        // Country or region property; code 13 holds for China and the United States, while the
        // other-area branch changes it to 31.
        PROPERTY.put("PROPERTYCODE","13");
        PROPERTY.put("PROPERTYNAME","国家或地区");
        // Null, empty or "中国" goes to the China branch, "美国" to the United States, anything else
        // to the other branch. For area "日本" the property becomes PROPERTYVALUE 日本, STANDARDCODE
        // 3, PROPERTYCODE 31 and the QT endpoint is used; a string of spaces is not empty and also
        // lands there.
        if(!("中国".equals(reqBo.getArea())) && (!StringUtils.isEmpty(reqBo.getArea()))){
            if("美国".equals(reqBo.getArea())){
                PROPERTY.put("PROPERTYVALUE","美国");
                PROPERTY.put("STANDARDCODE","2");
                PROPERTY.put("STANDARDNAME","美国");
                url = ESB_PUSH_YC_CUSTOMER_ADDRESS_INFO_URL_MG;
            }else{
                PROPERTY.put("PROPERTYVALUE",reqBo.getArea());
                PROPERTY.put("STANDARDCODE","3");
                PROPERTY.put("STANDARDNAME","其他国家或地区");
                PROPERTY.put("PROPERTYCODE","31");
                url = ESB_PUSH_YC_CUSTOMER_ADDRESS_INFO_URL_QT;
            }
        }else{
            PROPERTY.put("PROPERTYVALUE","中国");
            PROPERTY.put("STANDARDCODE","1");
            PROPERTY.put("STANDARDNAME","中国");
            // Writing the area back into the request lets DESC3 fall back to "中国" below when no
            // address is given; the caller's request object is changed as a side effect.
            reqBo.setArea("中国");
            url = ESB_PUSH_YC_CUSTOMER_ADDRESS_INFO_URL_ZG;
        }
        // CODEVALUE.SPECIALITY is a one-element array whose entry has SPECIALITYCODE 10 and a
        // PROPERTY array holding the country property.
        PROPERTYS.add(PROPERTY);
        SPECIALITY.put("PROPERTY",PROPERTYS);
        SPECIALITY.put("SPECIALITYCODE","10");
        SPECIALITYS.add(SPECIALITY);
        CODEVALUE.put("SPECIALITY",SPECIALITYS);
        dataBo.put("CODEVALUE",CODEVALUE);
        // DESC3 carries the address, or the area when the address is null or empty.
        if(!StringUtils.isEmpty(reqBo.getAddress())){
            dataBo.put("DESC3",reqBo.getAddress());
        }else{
            dataBo.put("DESC3",reqBo.getArea());
        }
        dataBo.put("DESC9","A");
        dataBo.put("SUBMITCORP",submitcorp);
        JSONArray DATAINFO = new JSONArray();
        DATAINFO.add(dataBo);
        JSONObject DATAINFOS = new JSONObject();
        DATAINFOS.put("DATAINFO",DATAINFO);
        // A fresh random PUUID is made on each call, so a retried push carries a different
        // identifier.
        DATAINFOS.put("PUUID", UUID.randomUUID());
        JSONObject DATA = new JSONObject();
        DATA.put("DATAINFOS",DATAINFOS);
        JSONObject ESB = new JSONObject();
        ESB.put("DATA",DATA);
        JSONObject reqData = new JSONObject();
        reqData.put("ESB",ESB);
        String s = reqData.toJSONString();
        Map<String,String> header = new HashMap<>();
        header.put("ESB-usercode",ESB_PUSH_YC_CUSTOMER_INFO_USERCODE);
        header.put("ESB-password",ESB_PUSH_YC_CUSTOMER_INFO_PASSWORD);
        log.info("推送业财客户地址入参："+s);
        try {
            // Any exception from the post becomes code 198888 and its cause is dropped.
            respStr = SSLClient.doPostWithHeadMap(url, s, header );
        } catch (Exception e) {
            throw new FscBusinessException("198888","调用业财接口推送客户地址失败！["+ESB_PUSH_YC_CUSTOMER_ADDRESS_INFO_URL+"]");
        }
        if (StringUtils.isEmpty(respStr)) {
            throw new FscBusinessException("198888","调用业财接口推送客户地址返回值为空！");
        }
        log.info("推送业财客户地址响应报文"+respStr);
        rspBO.setReqStr(s);
        try {
            // Unexpected structure in the reply, such as a missing ESB or DATA node, throws inside
            // resolveRsp and is turned into 198888 here with the raw reply in the message.
            rspBO = resolveRsp(respStr);
        } catch (Exception e) {
            throw new FscBusinessException("198888","解析采购客户地址返回报文失败！["+respStr+"]");
        }
        return rspBO;
    }

    /**
     * ESB.RESULT is checked first: anything but "S" gives 198888 with ESB.DESC appended. Then only
     * the first DATAINFO entry is checked, and its SYNSTATUS must be "0". For
     * {"ESB":{"RESULT":"S","DATA":{"DATAINFOS":{"DATAINFO":[{"SYNSTATUS":"1","SYNRESULT":"x"}]}}}}
     * the result is 198888 with "推送业财失败！x". A missing or empty DATAINFO array counts as success.
     */
    private FscPushYcCustomerAddressInfoRspBo resolveRsp(String respStr){
        FscPushYcCustomerAddressInfoRspBo rspBO = new FscPushYcCustomerAddressInfoRspBo();
        JSONObject jsonObject = JSONObject.parseObject(respStr);
        JSONObject object = (JSONObject) jsonObject.get("ESB");
        if(!object.get("RESULT").equals("S")){
            rspBO.setRespCode("198888");
            rspBO.setRespDesc("推送业财失败！"+object.get("DESC"));
            return rspBO;
        }
        JSONObject data = (JSONObject) object.get("DATA");
        JSONObject dataInfos = (JSONObject)data.get("DATAINFOS");
        JSONArray dataInfo = (JSONArray) dataInfos.get("DATAINFO");
        if(!CollectionUtils.isEmpty(dataInfo)){
            JSONObject o = (JSONObject)dataInfo.get(0);
            if(!"0".equals((String)o.get("SYNSTATUS"))){
                rspBO.setRespCode("198888");
                rspBO.setRespDesc("推送业财失败！"+(String)o.get("SYNRESULT"));
                return rspBO;
            }
        }
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
