/*
 * Serves REST endpoints for settlement write-off records, each made of a header row and detail
 * lines stored through two mappers. insertOrUpdate saves the header, then its lines, then calls
 * pushYc. When FLAG is true, pushYc posts the record as a form field to a remote finance endpoint,
 * logs the outcome, and on acceptance runs dealWriteData. When FLAG is false, pushYc runs
 * dealWriteData directly. dealWriteData asks the write-back service to apply the amounts and then
 * sets the header's purchase push status to 1. pushY and dealWriteOff rebuild a request from
 * stored rows to repeat the push or only the write-back, and receiveYcStatus marks headers as
 * posted.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Page;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bill.ability.api.FscBillAddPushLogAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillDealPushLogAbilityReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscGetErpCustInfoReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscGetErpCustInfoRspBO;
import com.zenronix.fsc.busibase.external.api.esb.FscGetErpCustInfoService;
import com.zenronix.fsc.common.ability.api.FscSettleWriteOffAbilityService;
import com.zenronix.fsc.common.ability.bo.FscSettleWriteOffAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscSettleWriteOffAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscSettleWriteOffDetailAbilityReqBO;
import com.zenronix.fsc.common.busi.api.FscSettleWriteBackBusiService;
import com.zenronix.fsc.common.busi.bo.FscSettleWriteBackBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscSettleWriteBackBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscSettleWriteOffDetailMapper;
import com.zenronix.fsc.dao.FscSettleWriteOffMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscSettleWriteOffDetailPO;
import com.zenronix.fsc.po.FscSettleWriteOffPO;
import com.zenronix.uoc.base.utils.CommUtils;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.URL;
import java.net.URLConnection;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscSettleWriteOffAbilityService")
public class FscSettleWriteOffAbilityServiceImpl implements FscSettleWriteOffAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscSettleWriteOffAbilityServiceImpl.class);

    @Autowired
    private FscSettleWriteOffMapper fscSettleWriteOffMapper;

    @Autowired
    private FscSettleWriteOffDetailMapper fscSettleWriteOffDetailMapper;

    @Autowired
    private FscGetErpCustInfoService fscGetErpCustInfoService;

    @Autowired
    private FscBillAddPushLogAbilityService fscBillAddPushLogAbilityService;

    /**
     * Base endpoint of the remote finance system, with an inline default; pushYc appends a fixed
     * query string and the person id to it.
     */
    @Value("${Bill_TAX_YC_SYS_URL:http://203.0.113.10:8001/OSN/api/invoiceApply/v1}")
    private String Bill_TAX_YC_SYS_URL;

    @Autowired
    private FscSettleWriteBackBusiService fscBackbusiService;

    /**
     * Read from the FLAG property and false when absent; when false, pushYc never contacts the
     * remote system and goes straight to the local write-back.
     */
    @Value("${FLAG:false}")
    private Boolean flag;

    /**
     * Copies the request into a header PO by a fastjson round trip, so only properties with
     * matching names reach the query as filters. Page totals are read from page after the mapper
     * call, so that call must come first; pageNo is echoed only when it is positive.
     */
    @PostMapping("getPageList")
    public FscSettleWriteOffAbilityRspBO getPageList(@RequestBody FscSettleWriteOffAbilityReqBO reqBO) {
        FscSettleWriteOffAbilityRspBO rsp = new FscSettleWriteOffAbilityRspBO();
        Page<FscSettleWriteOffPO> page = new Page<FscSettleWriteOffPO>(reqBO.getPageNo(), reqBO.getPageSize());
        List<FscSettleWriteOffPO> list = fscSettleWriteOffMapper.getPageList(JSON.parseObject(JSON.toJSONString(reqBO), FscSettleWriteOffPO.class), page);
        rsp.setRows(list);
        rsp.setTotal(page.getTotalPages());
        rsp.setRecordsTotal(page.getTotalCount());
        if(reqBO.getPageNo() != null && reqBO.getPageNo() > 0){
            rsp.setPageNo(reqBO.getPageNo());
        }
        return rsp;
    }

    /**
     * Returns the header row found by headerId in T, with no push or write-back involved.
     */
    @PostMapping("getById")
    public FscSettleWriteOffAbilityRspBO getById(@RequestBody FscSettleWriteOffAbilityReqBO reqBO) {
        FscSettleWriteOffAbilityRspBO rsp = new FscSettleWriteOffAbilityRspBO();
        rsp.setT(fscSettleWriteOffMapper.queryById(reqBO.getHeaderId()));
        return rsp;
    }


    /**
     * Saves the header first so that its id exists before the lines and the push use it; a failed
     * header save throws before any line is touched.
     */
    @PostMapping("insertOrUpdate")
    public FscSettleWriteOffAbilityRspBO insertOrUpdate(@RequestBody FscSettleWriteOffAbilityReqBO reqBO) {
        FscSettleWriteOffAbilityRspBO rspBO = new FscSettleWriteOffAbilityRspBO();

        // A blank bill number is generated before either save path, so new and existing records
        // both store one. Example: settle number S1 and a mapper result of 2 give S1-HX-2.
        if(StringUtils.isEmpty(reqBO.getBillNumber())){
            String settleNumber = createCode(reqBO.getSettleNumber(), reqBO.getSettleId());
            reqBO.setBillNumber(settleNumber);
        }

        rspBO.setFlag(false);
        // A null header id means a new record: a sequence id is assigned and written back into
        // reqBO, and the occupation value is stored as both creator and updater.
        if(reqBO.getHeaderId() == null) {
            Long scopeId = Sequence.getInstance().nextId();
            reqBO.setCreateTime(new Date());
            reqBO.setUpdateTime(new Date());
            reqBO.setHeaderId(scopeId);
            reqBO.setCreateUserName(reqBO.getOccupation());
            reqBO.setUpdateUserName(reqBO.getOccupation());
            FscSettleWriteOffPO fscInvoicePoolPO = JSON.parseObject(JSON.toJSONString(reqBO),FscSettleWriteOffPO.class);
            int isInsert = fscSettleWriteOffMapper.insert(fscInvoicePoolPO);
            // Zero affected rows counts as failure and aborts the whole call before any detail
            // line is written.
            if(isInsert < 1) {
                throw new FscBusinessException("190000", "结算核销单保存失败！");
            }
            rspBO.setCode("0000");
        }else {
            reqBO.setUpdateUserName(reqBO.getOccupation());
            reqBO.setUpdateTime(new Date());
            FscSettleWriteOffPO fscInvoicePoolPO = JSON.parseObject(JSON.toJSONString(reqBO),FscSettleWriteOffPO.class);
            int isInsert = fscSettleWriteOffMapper.update(fscInvoicePoolPO);
            if(isInsert < 1) {
                throw new FscBusinessException("190000","结算核销单修改失败！");
            }
            rspBO.setCode("0000");
        }

        // Every line is tied to the header id just saved. Lines with no line id get a fresh
        // sequence id and are inserted; the rest are updated. Line mapper results are not checked,
        // and stored lines missing from the request are left in place, since nothing here deletes.
        for(FscSettleWriteOffDetailAbilityReqBO detail : reqBO.getList()){
            if(detail.getLineId() == null){
                Long scopeId = Sequence.getInstance().nextId();
                detail.setLineId(scopeId);
                detail.setHeaderId(reqBO.getHeaderId());
                detail.setCreateTime(new Date());
                detail.setUpdateTime(new Date());
                FscSettleWriteOffDetailPO details = JSON.parseObject(JSON.toJSONString(detail), FscSettleWriteOffDetailPO.class);
                fscSettleWriteOffDetailMapper.insert(details);
            } else {
                detail.setHeaderId(reqBO.getHeaderId());
                detail.setUpdateTime(new Date());
                FscSettleWriteOffDetailPO details = JSON.parseObject(JSON.toJSONString(detail), FscSettleWriteOffDetailPO.class);
                fscSettleWriteOffDetailMapper.update(details);
            }
        }

        // The push runs after all rows are written, so the ids it sends are the stored ones. Its
        // response code and text become this response's respCode and respDesc, while code stays
        // 0000 from the save.
        FscSettleWriteOffAbilityRspBO rspsBO = pushYc(reqBO);
        // authPermission is cleared before the request object is echoed back in T.
        reqBO.setAuthPermission(null);
        rspBO.setT(reqBO);
        rspBO.setRespCode(rspsBO.getRespCode());
        rspBO.setRespDesc(rspsBO.getRespDesc());
        return rspBO;
    }


    //推业财
    public FscSettleWriteOffAbilityRspBO pushYc(FscSettleWriteOffAbilityReqBO reqBO) {
        FscSettleWriteOffAbilityRspBO rspBO = new FscSettleWriteOffAbilityRspBO();
        if(flag) {
            try {
                JSONObject jsonObject = new JSONObject();
                JSONObject header = new JSONObject();
                // The header-level and line-level id slots of the payload are sent empty; the
                // local header id and line ids travel in the separate id fields at the end of each
                // object.
                header.put("HEADER_ID", "");
                header.put("BILL_NUMBER", reqBO.getBillNumber());
                header.put("CUSTOMER_NAME", reqBO.getCustomerName());
                // Resolving the customer id calls the ERP customer service and throws on failure,
                // which ends the push before anything is sent.
                header.put("CUSTOMER_ID", getCustomerId(reqBO.getCustomerName()));
                header.put("THIS_WRITE_OFF_AMOUNT", reqBO.getThisWriteOffAmount());
                header.put("PERSON_NAME", reqBO.getPersonName());
                header.put("PERSON_ID", reqBO.getPersonId());
                header.put("DEPT_NAME", reqBO.getDeptName());
                header.put("DEPT_ID", reqBO.getDeptId());
                header.put("SETTLE_NUMBER", reqBO.getSettleNumber());
                header.put("SETTLE_ID", reqBO.getSettleId());
                header.put("WRITE_OFF_TYPE", reqBO.getWriteOffType());
                header.put("TESCO_ID", reqBO.getHeaderId());
                jsonObject.put("settleReceivable", header);
                JSONArray lineArray = new JSONArray();
                for (FscSettleWriteOffDetailAbilityReqBO detail : reqBO.getList()) {
                    JSONObject line = new JSONObject();
                    line.put("LINE_ID", "");
                    line.put("PRE_CLAIM_ID", "");
                    line.put("CLAIM_ID", detail.getClaimDetailId());
                    line.put("AMOUNT", detail.getThisWriteOffAmount());
                    line.put("TESCO_ID", detail.getLineId());
                    lineArray.add(line);
                }
                jsonObject.put("settleReceivableLine", lineArray);
                log.info("调用业财结算核销入参：" + jsonObject.toJSONString());
                // The payload travels as a form field named jsonMap; the query string carries
                // fixed parameters plus the person id as userId.
                String res = sendPost(Bill_TAX_YC_SYS_URL + "?respId=145950&userId=" + reqBO.getPersonId() + "&respId=147250&p_type=SavebaseInfo&p_switch=Tesco&HEADER_ID=8",
                        "jsonMap=" + jsonObject.toJSONString());
                log.info("调用业财结算核销出参：" + res);

                FscBillDealPushLogAbilityReqBO logAbilityReqBO = new FscBillDealPushLogAbilityReqBO();
                logAbilityReqBO.setCreateTime(new Date());
                logAbilityReqBO.setObjectId(reqBO.getHeaderId());
                logAbilityReqBO.setObjectNo(reqBO.getBillNumber());
                logAbilityReqBO.setType(FscConstants.FscPushType.SETTLE);
                logAbilityReqBO.setObjData(JSONObject.toJSONString(jsonObject));
                // An empty reply, which sendPost also returns after a connection error, is logged
                // as a failed push and reported without throwing.
                if (StringUtils.isNotEmpty(res)) {
                    // The reply is parsed as a JSON array: element 0 equal to Y means accepted,
                    // and element 1 is appended to the message, so ["Y","ok"] yields 推送业财成功！ok. A
                    // reply that is not a JSON array throws and ends in the catch below.
                    JSONArray js = JSONArray.parseArray(res);
                    if (js.get(0) != null && js.get(0).equals("Y")) {
                        logAbilityReqBO.setStatus(FscConstants.FscPushStatus.SUCCESS);
                        // The success log is saved before the write-back runs.
                        fscBillAddPushLogAbilityService.savePushLog(logAbilityReqBO);
                        rspBO.setRespCode("0000");
                        rspBO.setRespDesc("推送业财成功！" + js.get(1));
                        //推送成功 修改补录状态
                        dealWriteData(reqBO);
                        FscSettleWriteOffPO settleWrite = new FscSettleWriteOffPO();
                        settleWrite.setHeaderId(reqBO.getHeaderId());
                        settleWrite.setPurchasePushStatus("1");
                        fscSettleWriteOffMapper.update(settleWrite);
                    } else {
                        //推送失败
                        logAbilityReqBO.setStatus(FscConstants.FscPushStatus.FAIL);
                        fscBillAddPushLogAbilityService.savePushLog(logAbilityReqBO);
                        rspBO.setRespCode("190000");
                        rspBO.setRespDesc("推送业财失败！" + js.get(1));
                    }
                } else {
                    //推送失败
                    logAbilityReqBO.setStatus(FscConstants.FscPushStatus.FAIL);
                    fscBillAddPushLogAbilityService.savePushLog(logAbilityReqBO);
                    rspBO.setRespCode("190000");
                    rspBO.setRespDesc("推送业财失败！");
                }
            } catch (Exception e) {
                //推送失败
                log.error("推送业财失败: " + CommUtils.dealStackTrace(e));
                throw new FscBusinessException("190000", "推送业财失败！");
            }
        }else{
            // With the switch off, only the local write-back runs, and an exception from it
            // propagates as thrown rather than being wrapped.
            dealWriteData( reqBO);
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("成功");
        }
        return rspBO;
    }

    /**
     * Posts body to url over a plain URLConnection and returns the whole reply. On any exception
     * it prints the error and returns what was read so far, usually the empty string, instead of
     * throwing, so callers must treat an empty result as failure.
     */
    public static String sendPost(String url, String body) {
        String result = "";
        BufferedReader bufferedReader = null;
        PrintWriter out01 = null;
        try {
            URL realUrl = new URL(url);
            //打开和url之间的连接
            URLConnection httpUrlConnection = realUrl.openConnection();
            //设置通用的请求属性
            httpUrlConnection.setRequestProperty("accept", "*/*");
            httpUrlConnection.setRequestProperty("connection", "Keep-Alive");
            httpUrlConnection.setRequestProperty("user-agent", "Mozilla/4.0 (compatible; MSIE 6.0; Windows NT 5.1;SV1)");
            // The cookie carries the current time in milliseconds as a session id, so each call
            // sends a new value.
            long time = System.currentTimeMillis();
            System.out.println(time);
            httpUrlConnection.setRequestProperty("Cookie", "SESSIONID=" + time);
            //发送POST请求必须设置如下两行
            httpUrlConnection.setDoInput(true);
            // setDoOutput must be on before getOutputStream is called, or writing the body fails;
            // for an HTTP URL it also makes the request a POST. The body is written in the
            // platform default charset, while the reply is decoded as UTF-8.
            httpUrlConnection.setDoOutput(true);
            //获取URLConnection对象对应的输出流
            out01 = new PrintWriter(httpUrlConnection.getOutputStream());
            //发送请求参数
            out01.print(body);

            //flush输出流的缓冲
            out01.flush();
            //定义BufferedReader输入流来读取URL的响应

            bufferedReader = new BufferedReader(new InputStreamReader(httpUrlConnection.getInputStream(), "UTF-8"));

            String line;
            // Lines are joined with no separator, so a multi-line reply arrives as one string.
            while (null != (line = bufferedReader.readLine())) {
                result += line;
            }

        } catch (Exception e) {

            System.out.println("发送POST请求出现异常！！！" + e);

            e.printStackTrace();

        }

        finally {

            // Both streams are closed whether or not the request succeeded, and a failure while
            // closing is only printed.
            try {

                if (null != out01) {
                    out01.close();
                }
                if (null != bufferedReader) {
                    bufferedReader.close();
                }
            } catch (Exception ex) {

                ex.printStackTrace();

            }

        }
        return result;
    }

    /**
     * Looks the customer up by name in the ERP service and returns its account id. A non-0000
     * reply raises a business exception with the ERP code, but the catch turns that and every
     * other failure into 190000 with a fixed message, so the ERP detail reaches only the printed
     * stack trace.
     */
    public String getCustomerId(String customerName) {
        try {
            log.info("获取客户信息：" + customerName);
            FscGetErpCustInfoReqBO custInfoReqBO = new FscGetErpCustInfoReqBO();
            custInfoReqBO.setCustomerName(customerName);
            FscGetErpCustInfoRspBO erpCustInfo = fscGetErpCustInfoService.getErpCustInfo(custInfoReqBO);
            if (!erpCustInfo.getRespCode().equals("0000")) {
                throw new FscBusinessException(erpCustInfo.getRespCode(), erpCustInfo.getRespDesc());
            }
            return erpCustInfo.getCustAccountId();
        } catch (Exception e) {
            e.printStackTrace();
            throw new FscBusinessException("190000", "获取客户信息失败！");
        }
    }

    /**
     * The suffix is whatever selectMaxOrderNum returns for this settle id, appended as text with
     * no padding or increment done here.
     */
    public String createCode(String settleNumber, Long settleId){
        String count = fscSettleWriteOffMapper.selectMaxOrderNum(settleId);

        return settleNumber + "-HX-" + count;
    }

    /**
     * Same paging flow as getPageList, but through the mapper's getSettleList query.
     */
    @PostMapping("getSettleList")
    public FscSettleWriteOffAbilityRspBO getSettleList(@RequestBody FscSettleWriteOffAbilityReqBO reqBO){
        FscSettleWriteOffAbilityRspBO rsp = new FscSettleWriteOffAbilityRspBO();
        Page<FscSettleWriteOffPO> page = new Page<FscSettleWriteOffPO>(reqBO.getPageNo(), reqBO.getPageSize());
        List<FscSettleWriteOffPO> list = fscSettleWriteOffMapper.getSettleList(JSON.parseObject(JSON.toJSONString(reqBO), FscSettleWriteOffPO.class), page);
        rsp.setRows(list);
        rsp.setTotal(page.getTotalPages());
        rsp.setRecordsTotal(page.getTotalCount());
        if(reqBO.getPageNo() != null && reqBO.getPageNo() > 0){
            rsp.setPageNo(reqBO.getPageNo());
        }
        return rsp;
    }


    /**
     * Repeats the push for a stored record: reloads the header and all its lines, rebuilds a
     * request by fastjson round trip, and runs pushYc, so on success the write-back runs again
     * too. Only the response code and text are returned.
     */
    @PostMapping("pushY")
    public FscSettleWriteOffAbilityRspBO pushY(@RequestBody FscSettleWriteOffAbilityReqBO reqBO){
        FscSettleWriteOffAbilityRspBO rsp = new FscSettleWriteOffAbilityRspBO();

        FscSettleWriteOffPO header = fscSettleWriteOffMapper.queryById(reqBO.getHeaderId());
        FscSettleWriteOffDetailPO line = new FscSettleWriteOffDetailPO();
        line.setHeaderId(reqBO.getHeaderId());
        List<FscSettleWriteOffDetailPO> lineList = fscSettleWriteOffDetailMapper.getList(line);
        header.setList(lineList);
        FscSettleWriteOffAbilityReqBO req = JSON.parseObject(JSON.toJSONString(header), FscSettleWriteOffAbilityReqBO.class);
        FscSettleWriteOffAbilityRspBO rspsBO = pushYc(req);
        reqBO.setAuthPermission(null);
        rsp.setRespCode(rspsBO.getRespCode());
        rsp.setRespDesc(rspsBO.getRespDesc());
        return rsp;
    }


    /**
     * Logs the header id list, then marks every listed header as posted with the current time in
     * one update. The first id becomes the log's object id, so headerIds must hold at least one
     * element.
     */
    @PostMapping("receiveYcStatus")
    public FscSettleWriteOffAbilityRspBO receiveYcStatus(@RequestBody FscSettleWriteOffAbilityReqBO reqBO){
        FscBillDealPushLogAbilityReqBO logAbilityReqBO = new FscBillDealPushLogAbilityReqBO();
        logAbilityReqBO.setObjectId(reqBO.getHeaderIds().get(0));
        logAbilityReqBO.setType(FscConstants.FscPushType.FSC_ORDER_POSTING_STATUS);
        logAbilityReqBO.setCreateTime(new Date());
        logAbilityReqBO.setObjData(JSONObject.toJSONString(reqBO.getHeaderIds()));
        fscBillAddPushLogAbilityService.savePushLog(logAbilityReqBO);

        FscSettleWriteOffPO po = new FscSettleWriteOffPO();
        po.setPostingStatus("1");
        po.setPostingDate(new Date());
        po.setHeaderIds(reqBO.getHeaderIds());
        fscSettleWriteOffMapper.update(po);

        FscSettleWriteOffAbilityRspBO rspBO = new FscSettleWriteOffAbilityRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }


    /**
     * Hands the lines, the settle id as order id and the write-off amount to the write-back
     * service. On 0000 the header's purchase push status becomes 1; any other code throws with the
     * service's own description and leaves that status unchanged.
     */
    private void dealWriteData(FscSettleWriteOffAbilityReqBO reqBO){
        FscSettleWriteBackBusiReqBO busiReqBO = new FscSettleWriteBackBusiReqBO();
        busiReqBO.setList(reqBO.getList());
        busiReqBO.setFscOrderId(reqBO.getSettleId());
        busiReqBO.setThisWriteOffAmount(reqBO.getThisWriteOffAmount());
        FscSettleWriteBackBusiRspBO rspBO = fscBackbusiService.writeBack(busiReqBO);
        if("0000".equals(rspBO.getRespCode())){
            //回写成功 修改补录状态
            log.info("修改核销补录状态");
            FscSettleWriteOffPO settleWrite = new FscSettleWriteOffPO();
            settleWrite.setHeaderId(reqBO.getHeaderId());
            settleWrite.setPurchasePushStatus("1");
            fscSettleWriteOffMapper.update(settleWrite);
        } else {
            throw new FscBusinessException("190000", rspBO.getRespDesc());
        }
    }



    /**
     * Reruns only the local write-back for a stored record, rebuilt from its header and lines as
     * in pushY; it never calls the remote system, whatever FLAG says.
     */
    @PostMapping("dealWriteOff")
    public FscSettleWriteOffAbilityRspBO dealWriteOff(@RequestBody FscSettleWriteOffAbilityReqBO reqBO){
        FscSettleWriteOffAbilityRspBO rspBO = new FscSettleWriteOffAbilityRspBO();
        FscSettleWriteOffPO header = fscSettleWriteOffMapper.queryById(reqBO.getHeaderId());
        FscSettleWriteOffDetailPO line = new FscSettleWriteOffDetailPO();
        line.setHeaderId(reqBO.getHeaderId());
        List<FscSettleWriteOffDetailPO> lineList = fscSettleWriteOffDetailMapper.getList(line);
        header.setList(lineList);
        FscSettleWriteOffAbilityReqBO req = JSON.parseObject(JSON.toJSONString(header), FscSettleWriteOffAbilityReqBO.class);
        dealWriteData(req);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

}
