/*
 * Looks up the logistics track for a settlement order's mailed invoice and returns it with the
 * receiver's name, contact details and address. The POST entry point checks whether the invoice
 * post record already holds a courier company code and tracking number. If it does, it queries the
 * express tracking service directly through qryOrderTrack. If not, it first asks the ESB for
 * delivery data and writes any courier details it learns back to the post record, then queries
 * tracking. For the supplier matching JD_SUP_ID, it also inserts a post record and returns a fresh
 * qryOrderTrack result.
 */
package com.zenronix.fsc.bill.ability.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.common.util.DelFormatHelper;
import com.zenronix.dyc.base.exception.BaseBusinessException;
import com.zenronix.dyc.oc.constants.UocConstant;
import com.zenronix.fsc.bill.ability.api.FscQryEsLogisticsInfoAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscEsbReqParamBO;
import com.zenronix.fsc.bill.ability.bo.FscOrderTraceInfoDataFuncBO;
import com.zenronix.fsc.bill.ability.bo.FscQryEsLogisticsInfoAbilityServiceReqBo;
import com.zenronix.fsc.bill.ability.bo.FscQryEsLogisticsInfoAbilityServiceRspBo;
import com.zenronix.fsc.bill.ability.bo.FscTrackInfoBO;
import com.zenronix.fsc.bill.busi.api.FscBillInvoicePostInsertBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoicePostInsertBusiReqBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.constants.FscEsLogisticsStatusEnum;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscInvoicePostMapper;
import com.zenronix.fsc.dao.FscOrderInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscInvoicePostPO;
import com.zenronix.fsc.po.FscOrderInvoicePO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.util.DateUtil;
import com.zenronix.fsc.utils.EsbParamUtil;
import com.zenronix.fsc.utils.SSLClient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.core.env.Environment;
import org.springframework.util.CollectionUtils;
import org.springframework.util.ObjectUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Exposed over HTTP, so the single interface method is reachable as a POST to the mapped path plus
 * qryEsLogisticsDataList with a JSON body.
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscQryEsLogisticsInfoAbilityService")
public class FscQryEsLogisticsInfoAbilityServiceImpl implements FscQryEsLogisticsInfoAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscQryEsLogisticsInfoAbilityServiceImpl.class);

    /**
     * Used only to read the per-supplier ESB setting named SUPPLIER_ID_ followed by the supplier
     * id.
     */
    @Autowired
    private Environment prop;

    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;

    @Autowired
    private FscOrderInvoiceMapper fscOrderInvoiceMapper;

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscInvoicePostMapper fscInvoicePostMapper;

    @Autowired
    private FscBillInvoicePostInsertBusiService fscBillInvoicePostInsertBusiService;

    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;


    /**
     * Defaults to the ESB_ACCESS_IP property followed by the fixed invoice waybill path, so either
     * this key or ESB_ACCESS_IP must be configured.
     */
    @Value("${ESB_QRY_INVOICE_TRACK_URL:${ESB_ACCESS_IP}/OSN/api/invoiceWayBill/v1}")
    private String ESB_QRY_INVOICE_TRACK_URL;

    /**
     * Supplier id that gets special handling: only for it is the payer id sent as orgId, and a
     * post record is inserted with a fixed company code.
     */
    @Value("${JD_SUP_ID:100055}")
    private Long JD_SUP_ID;

    /**
     * Has no default, so this property must be configured for the bean to start.
     */
    @Value("${EXPRESS_QRY_TRACK_URL}")
    private String EXPRESS_QRY_TRACK_URL;

    public static final String FIELD_CODE = "jdOrgId";
    /**
     * Sent as resultv2 in each ESB request.
     */
    public static final String RESULT2_CODE = "4";


    /**
     * Chooses the route from the post record looked up with the settlement order id. A missing
     * record, a blank company code or a blank tracking number goes to the ESB path; otherwise
     * tracking is queried directly.
     */
    @PostMapping("qryEsLogisticsDataList")
    @Override
    public FscQryEsLogisticsInfoAbilityServiceRspBo qryEsLogisticsDataList(@RequestBody FscQryEsLogisticsInfoAbilityServiceReqBo reqBo) {
        validateParams(reqBo);
        // Looks up the post record keyed by the settlement order id, the same lookup qryOrderTrack
        // repeats later.
        FscInvoicePostPO fscInvoicePostPO = fscInvoicePostMapper.getModelByMailId(reqBo.getFscOrderId());
        if (ObjectUtil.isEmpty(fscInvoicePostPO) || ObjectUtil.isEmpty(fscInvoicePostPO.getSendCompanyCode()) || ObjectUtil.isEmpty(fscInvoicePostPO.getSendOrder())) {
            return getEsLogisticsDataList(reqBo);
        } else {
            return qryOrderTrack(reqBo);
        }
    }


    /**
     * ESB path. Requires at least one invoice for the order, throwing 101013 when there are none.
     * Every failure inside the try block reaches the caller as 101013.
     */
    public FscQryEsLogisticsInfoAbilityServiceRspBo getEsLogisticsDataList(FscQryEsLogisticsInfoAbilityServiceReqBo reqBo) {
        FscQryEsLogisticsInfoAbilityServiceRspBo rspBo = new FscQryEsLogisticsInfoAbilityServiceRspBo();
        // Read before validation and reused below; may be null, so every later use checks it
        // first.
        FscInvoicePostPO invoicePostPO = fscInvoicePostMapper.getModelByMailId(reqBo.getFscOrderId());
        //入参校验
        validateParams(reqBo);

        log.debug("查询物流配送信息入参:{}", JSON.toJSONString(reqBo));

        FscInvoicePO fscInvoicePo = new FscInvoicePO();
        fscInvoicePo.setFscOrderId(reqBo.getFscOrderId());
        List<FscInvoicePO> fscInvoicePOList = fscInvoiceMapper.getList(fscInvoicePo);
        if (ObjectUtil.isEmpty(fscInvoicePOList)) {
            throw new BaseBusinessException("101013", "未查询到发票信息");
        }

        FscOrderPO fscOrderPo = new FscOrderPO();
        fscOrderPo.setFscOrderId(reqBo.getFscOrderId());
        // Replaced by the loaded order; its supplierId and payerId decide the ESB parameters and
        // the JD branch below.
        fscOrderPo = fscOrderMapper.getModelBy(fscOrderPo);

        try {
            FscEsbReqParamBO esbReqParam = new FscEsbReqParamBO();
            // Only the first invoice's mail id is sent; string concatenation turns it into text.
            esbReqParam.setOrderId(fscInvoicePOList.get(0).getMailId() + "");
            esbReqParam.setType(UocConstant.ORD_TYPE.SHIP_ORD);
            esbReqParam.setSupplierId(fscOrderPo.getSupplierId());
            if (JD_SUP_ID.equals(fscOrderPo.getSupplierId())) {
                // Only the JD supplier gets the payer id as organization id; every other supplier
                // sends a null orgId.
                esbReqParam.setOrgId(fscOrderPo.getPayerId().toString());
            } else {
                esbReqParam.setOrgId(null);
            }
            esbReqParam.setMarkId(fscInvoicePOList.get(0).getFscOrderId().toString());
            // Courier number and company come from the existing post record when there is one, so
            // a partly filled record still helps the ESB lookup.
            esbReqParam.setNum(invoicePostPO == null ? null : invoicePostPO.getSendOrder()); //配送单号
            esbReqParam.setCom(invoicePostPO == null ? null : invoicePostPO.getSendCompany()); //配送公司
            esbReqParam.setResultv2(RESULT2_CODE);

            String reqStr = initPostStr(esbReqParam);
            log.debug("请求参数:{}", reqStr);
            // The 101014 thrown below for an empty reply is inside the try, so the catch rethrows
            // it as 101013.
            String returnString = SSLClient.doPost(ESB_QRY_INVOICE_TRACK_URL, reqStr);
            log.debug("调用ESB查询配送信息接口响应报文:{}", returnString);
            if (ObjectUtil.isEmpty(returnString)) {
                throw new BaseBusinessException("101014", "调用ESB查询配送信息接口响应报文为空");
            }
            rspBo = resolveRsp(returnString, rspBo);
            // Runs when the ESB reply holds no track entries but a post record exists. The record
            // is filled from the ESB fields and tracking is then queried directly.
            if (ObjectUtil.isEmpty(rspBo.getFscTrackList()) && invoicePostPO != null) {
                log.info("电商返回信息:{}", rspBo);
                Map<String, String> logisticsMap =
                        fscDictionaryBusiService.queryBypCodeBackMap("LOGISTICS_CODE", reqBo.getSysTenantId());
                log.info("快递公司字典:{}", logisticsMap);
                String sendCompanyCode = "";
                // Reverse lookup in the LOGISTICS_CODE dictionary: the first key whose value
                // equals the returned company name becomes the code. With no match the code stays
                // empty, so qryOrderTrack finds a blank code and returns an empty response, and
                // the track list and state set below become null.
                for (Map.Entry entry : logisticsMap.entrySet()) {
                    if (entry.getValue().equals(rspBo.getSendCompany())) {
                        sendCompanyCode = entry.getKey().toString();
                        break;
                    }
                }
                String sendOrder = rspBo.getDeliveryOrderId();
                invoicePostPO.setSendCompanyCode(sendCompanyCode);
                invoicePostPO.setSendOrder(sendOrder);
                invoicePostPO.setSendCompany(rspBo.getSendCompany());
                // postTime is parsed with the pattern yyyy-MM-dd HH:mm:ss to become the record's
                // send date.
                invoicePostPO.setSendDate(DateUtil.strToDate(rspBo.getPostTime(), "yyyy-MM-dd HH:mm:ss"));
                // The update must come before qryOrderTrack, because that method reads the post
                // record again from the database.
                fscInvoicePostMapper.updateById(invoicePostPO);
                FscQryEsLogisticsInfoAbilityServiceRspBo logisticsInfoAbilityServiceRspBo = qryOrderTrack(reqBo);
                rspBo.setFscTrackList(logisticsInfoAbilityServiceRspBo.getFscTrackList());
                rspBo.setState(logisticsInfoAbilityServiceRspBo.getState());
            }

            // Receiver details come from the first order-invoice row only. The address is the
            // province, city, area, town and street parts that are not empty, joined with no
            // separator.
            FscOrderInvoicePO fscOrderInvoicePO = new FscOrderInvoicePO();
            fscOrderInvoicePO.setFscOrderId(reqBo.getFscOrderId());
            List<FscOrderInvoicePO> list = fscOrderInvoiceMapper.getList(fscOrderInvoicePO);
            if (!CollectionUtils.isEmpty(list)) {
                rspBo.setReceiveName(list.get(0).getReceiveName());
                rspBo.setReceivePhone(list.get(0).getReceivePhone());
                rspBo.setReceiveEmail(list.get(0).getReceiveEmail());

                StringBuilder address = new StringBuilder("");
                if (!StringUtils.isEmpty(list.get(0).getProvince()))
                    address.append(list.get(0).getProvince());
                if (!StringUtils.isEmpty(list.get(0).getCity()))
                    address.append(list.get(0).getCity());
                if (!StringUtils.isEmpty(list.get(0).getArea()))
                    address.append(list.get(0).getArea());
                if (!StringUtils.isEmpty(list.get(0).getTown()))
                    address.append(list.get(0).getTown());
                if (!StringUtils.isEmpty(list.get(0).getReceiveAddr()))
                    address.append(list.get(0).getReceiveAddr());
                rspBo.setAddress(address.toString());
            }
            // 如果是JD 电商则存在物流公司并不存在配送公司所以需要构建一个入参给做一些处理
            if (!JD_SUP_ID.equals(fscOrderPo.getSupplierId())) {
                return rspBo;
            }
            // For the JD supplier a post record is written with company name 京东, code jd and the
            // ESB delivery order id. The response then comes entirely from a fresh qryOrderTrack,
            // so the rspBo assembled above is dropped.
            FscBillInvoicePostInsertBusiReqBO postReqBO = new FscBillInvoicePostInsertBusiReqBO();
            postReqBO.setFscOrderId(reqBo.getFscOrderId());
            postReqBO.setSendCompany("京东");
            postReqBO.setSendOrder(rspBo.getDeliveryOrderId());
            postReqBO.setSendCompanyCode("jd");
            fscBillInvoicePostInsertBusiService.dealInvoicePostInsert(postReqBO);
            return qryOrderTrack(reqBo);
        } catch (Exception e) {
            log.error("调用ESB查询配送信息服务接口异常:{}", e);
            throw new BaseBusinessException("101013", "调用ESB查询配送信息服务接口异常");
        }
    }

    /**
     * Direct tracking path. It needs an existing post record for the order, since the record's
     * fields are read without a null check. When the company code or tracking number is blank, it
     * returns an empty response instead of calling out.
     */
    public FscQryEsLogisticsInfoAbilityServiceRspBo qryOrderTrack(FscQryEsLogisticsInfoAbilityServiceReqBo reqBo) {
        FscQryEsLogisticsInfoAbilityServiceRspBo rspBo = new FscQryEsLogisticsInfoAbilityServiceRspBo();
        FscInvoicePostPO invoicePostPO = fscInvoicePostMapper.getModelByMailId(reqBo.getFscOrderId());

        log.debug("查询物流配送信息入参:{}", JSON.toJSONString(reqBo));

        JSONObject json = new JSONObject();
        if (!ObjectUtil.isEmpty(invoicePostPO.getSendCompanyCode()) && !ObjectUtil.isEmpty(invoicePostPO.getSendOrder())) {
            initParams(invoicePostPO, json);
            String httpRspStr;
            try {
                log.info("调用快递100实时物流数据查询接口地址;{}", EXPRESS_QRY_TRACK_URL);
                log.info("调用快递100实时物流数据查询接口入参:{}", json.toJSONString());
                httpRspStr = SSLClient.doPost(EXPRESS_QRY_TRACK_URL, json.toJSONString());
                log.info("调用快递100实时物流数据查询接口,返回出参: {}", httpRspStr);
                JSONObject jsonObject = JSONObject.parseObject(httpRspStr);
                // A missing result field counts as success, as does the text true in any case. Any
                // other value copies returnCode and message into the response and leaves the track
                // list unset.
                if (ObjectUtil.isEmpty(jsonObject.getString("result")) || "true".equalsIgnoreCase(jsonObject.getString("result"))) {
                    rspBo.setDeliveryOrderId(jsonObject.getString("nu"));
                    // The numeric state code is converted through FscEsLogisticsStatusEnum to its
                    // description. A non-numeric or missing state throws from parseInt, and only
                    // ZTBusinessException is caught below.
                    rspBo.setState(FscEsLogisticsStatusEnum.getInstance(Integer.parseInt(jsonObject.getString("state"))).getDescr());
                    List<FscTrackInfoBO> fscTrackInfoBOList = new ArrayList<>();
                    // A missing data array leaves an empty track list. Entries keep the tracking
                    // service's order, each mapping context to content and ftime to msgTime.
                    Optional.ofNullable(jsonObject.getJSONArray("data")).ifPresent(o -> {
                        List<FscOrderTraceInfoDataFuncBO> traceInfoDataFuncBOS = o.toJavaList(FscOrderTraceInfoDataFuncBO.class);
                        if (!ObjectUtil.isEmpty(traceInfoDataFuncBOS)) {
                            // Provisional: postTime is replaced below by the post record's send
                            // date.
                            rspBo.setPostTime(traceInfoDataFuncBOS.get(0).getFtime());
                            traceInfoDataFuncBOS.forEach(item -> {
                                FscTrackInfoBO fscTrackInfoBO = new FscTrackInfoBO();
                                fscTrackInfoBO.setContent(item.getContext());
                                fscTrackInfoBO.setMsgTime(item.getFtime());
                                fscTrackInfoBOList.add(fscTrackInfoBO);
                            });
                        }
                    });
                    rspBo.setFscTrackList(fscTrackInfoBOList);
                    rspBo.setState(FscEsLogisticsStatusEnum.getInstance(Integer.parseInt(jsonObject.getString("state"))).getDescr());
                } else {
                    rspBo.setRespCode(jsonObject.getString("returnCode"));
                    rspBo.setRespDesc(jsonObject.getString("message"));
                }
            } catch (ZTBusinessException e) {
                log.error("调用快递100实时物流数据查询异常: {}", e.getMessage());
                throw new ZTBusinessException(e.getMessage());
            }

            FscOrderInvoicePO fscOrderInvoicePO = new FscOrderInvoicePO();
            fscOrderInvoicePO.setFscOrderId(reqBo.getFscOrderId());
            // Unlike the ESB path, this receiver lookup also filters by tenant id. The address is
            // assembled the same way, from the first row only.
            fscOrderInvoicePO.setSysTenantId(reqBo.getSysTenantId());
            List<FscOrderInvoicePO> list = fscOrderInvoiceMapper.getList(fscOrderInvoicePO);
            if (!CollectionUtils.isEmpty(list)) {
                rspBo.setReceiveName(list.get(0).getReceiveName());
                rspBo.setReceivePhone(list.get(0).getReceivePhone());
                rspBo.setReceiveEmail(list.get(0).getReceiveEmail());
                StringBuilder address = new StringBuilder("");
                if (!StringUtils.isEmpty(list.get(0).getProvince()))
                    address.append(list.get(0).getProvince());
                if (!StringUtils.isEmpty(list.get(0).getCity()))
                    address.append(list.get(0).getCity());
                if (!StringUtils.isEmpty(list.get(0).getArea()))
                    address.append(list.get(0).getArea());
                if (!StringUtils.isEmpty(list.get(0).getTown()))
                    address.append(list.get(0).getTown());
                if (!StringUtils.isEmpty(list.get(0).getReceiveAddr()))
                    address.append(list.get(0).getReceiveAddr());
                rspBo.setAddress(address.toString());
            }
            rspBo.setSendCompany(ObjectUtil.isEmpty(invoicePostPO.getSendCompany()) ? "" : invoicePostPO.getSendCompany());
            // sendOrder carries the post record's id, while the courier's tracking number goes
            // into deliveryOrderId.
            rspBo.setSendOrder(invoicePostPO.getId().toString());
            rspBo.setPostTime(DateUtil.dateToStr(invoicePostPO.getSendDate(), "yyyy-MM-dd HH:mm:ss"));
            // When the tracking reply gave no nu, the stored tracking number is used, possibly
            // still holding several comma-separated numbers.
            if (ObjectUtil.isEmpty(rspBo.getDeliveryOrderId())) {
                rspBo.setDeliveryOrderId(invoicePostPO.getSendOrder());
            }
            // Falls back to the state 已配送 only when the tracking call produced no state and the
            // record's sendStatus is 1.
            if (ObjectUtils.isEmpty(rspBo.getState()) && "1".equals(invoicePostPO.getSendStatus())) {
                rspBo.setState("已配送");
            }
        } else {
            return new FscQryEsLogisticsInfoAbilityServiceRspBo();
        }
        return rspBo;
    }

    /**
     * Builds the tracking request body from the record. Only the text before the first comma of
     * the stored number is sent, so a stored value of A1,B2 queries A1.
     */
    private void initParams(FscInvoicePostPO invoicePostPO, JSONObject json) {
        json.put("com", invoicePostPO.getSendCompanyCode());
        json.put("num", invoicePostPO.getSendOrder().split(",")[0]);
    }

    /**
     * The supplier id picks its ESB setting, for example supplier 100055 reads SUPPLIER_ID_100055.
     * That value is passed with the fixed business code BUSINESS_PAY to build the request text.
     */
    private String initPostStr(FscEsbReqParamBO reqParam) {

        String hsn = prop.getProperty("SUPPLIER_ID_" + reqParam.getSupplierId());
        String esbReqParam = EsbParamUtil.getEsbReqParam(reqParam, hsn, "BUSINESS_PAY");
        log.debug("调用配送信息查询ESB接口请求报文：{}", esbReqParam);
        return esbReqParam;
    }

    /**
     * Fills rspBo from the ESB reply and returns the same object. A false success flag yields code
     * 101012 with the ESB's resultMessage. Otherwise the code is 0000, even when result is an
     * empty array and nothing was filled, which is what lets the caller's fallback run.
     */
    private FscQryEsLogisticsInfoAbilityServiceRspBo resolveRsp(String returnString, FscQryEsLogisticsInfoAbilityServiceRspBo rspBo) {
        log.debug("调用配送信息查询ESB接口返回数据：{}", returnString);
        JSONObject jsonObject = JSONObject.parseObject(returnString);
        if (jsonObject.getBoolean("success")) {
            String jsonStr = JSONObject.toJSONString(jsonObject.get("result"));
            if (!"[]".equals(jsonStr) && ObjectUtil.isNotEmpty(jsonStr)) {
                JSONObject object = null;
                try {
                    // result may be an array or a single object. The array form is tried first,
                    // taking its first element, and any parse failure falls back to reading it as
                    // one object.
                    object = JSONObject.parseObject(JSONObject.parseArray(jsonStr).get(0).toString());
                } catch (Exception e) {
                    log.info("Result:{}", jsonStr);
                    object = JSONObject.parseObject(jsonStr);
                }

                //解析物流信息结果
                String orderTrack = JSONObject.toJSONString(object.get("orderTrack"));

                rspBo.setSendCompany(object.get("postCompany") == null ? null : object.get("postCompany").toString());
                rspBo.setPostTime(object.get("postTime") == null ? null : object.get("postTime").toString());
                rspBo.setDeliveryOrderId(object.get("deliveryId") == null ? null : object.get("deliveryId").toString());
                rspBo.setSendOrder(object.get("postId") == null ? null : object.get("postId").toString());
                rspBo.setState(object.get("state") == null ? null : object.get("state").toString());
                // The ESB state codes 1 and 2 become 已配送 and 已取消; any other value is kept as
                // returned.
                if (!StringUtils.isEmpty(rspBo.getState())) {
                    if (rspBo.getState().equals("1")) {
                        rspBo.setState("已配送");
                    } else if (rspBo.getState().equals("2")) {
                        rspBo.setState("已取消");
                    }
                }
                if (ObjectUtil.isNotEmpty(orderTrack)) {
                    List<FscTrackInfoBO> orderTrackList = JSON.parseArray(orderTrack, FscTrackInfoBO.class);
                    if (ObjectUtil.isNotEmpty(orderTrackList)) {
                        // Track entries are sorted newest first before being stored.
                        listSort(orderTrackList);
                        rspBo.setFscTrackList(orderTrackList);
                    }
                }
                // 填写 京东的物流单号
                String code = object.getString("waybillCode");
                if (null != code) {
                    try {
                        JSONArray array = JSONArray.parseArray(code);
                        rspBo.setCarrier(array.getJSONObject(0).getString("carrier"));
                        rspBo.setDeliveryOrderId(array.getJSONObject(0).getString("deliveryOrderId"));
                    } catch (Exception e) {
                        try {
                            JSONObject codeJson = JSONObject.parseObject(code);
                            rspBo.setCarrier(codeJson.getString("carrier"));
                            rspBo.setDeliveryOrderId(codeJson.getString("deliveryOrderId"));
                        } catch (Exception ignored) {
                            log.error("解析异常:{}", ignored.getMessage());
                        }
                    }
                }

            }
        } else {
            rspBo.setRespCode("101012");
            rspBo.setRespDesc("调用配送信息查询ESB接口失败" + jsonObject.get("resultMessage"));
            return rspBo;
        }
        rspBo.setRespCode("0000");
        rspBo.setRespDesc("成功");
        return rspBo;
    }

    /**
     * Sorts in place by msgTime, descending. For example, entries at 09:00 and 10:00 end up with
     * 10:00 first. A time that fails to parse makes that comparison return 0 after printing the
     * stack trace.
     */
    private void listSort(List<FscTrackInfoBO> list) {
        Collections.sort(list, new Comparator<FscTrackInfoBO>() {
            @Override
            public int compare(FscTrackInfoBO o1, FscTrackInfoBO o2) {
                try {
                    Date dt1 = DelFormatHelper.fromSdfToDate(o1.getMsgTime());
                    Date dt2 = DelFormatHelper.fromSdfToDate(o2.getMsgTime());
                    if (dt1.getTime() < dt2.getTime()) {
                        return 1;
                    } else if (dt1.getTime() > dt2.getTime()) {
                        return -1;
                    } else {
                        return 0;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return 0;
            }
        });
    }

    /**
     * Throws code 100001 when the request or its settlement order id is null, before any database
     * access in the entry method.
     */
    private void validateParams(FscQryEsLogisticsInfoAbilityServiceReqBo reqBo) {
        if (reqBo == null) {
            throw new BaseBusinessException("100001", "入参对象[FscQryLogisticsInfoServiceReqBo]不能为空");
        }
        if (ObjectUtil.isNull(reqBo.getFscOrderId())) {
            throw new BaseBusinessException("100001", "入参对象属性[结算单ID]不能为空");
        }
    }
}
