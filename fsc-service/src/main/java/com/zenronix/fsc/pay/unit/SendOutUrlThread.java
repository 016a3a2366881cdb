/*
 * Posts a prepared message to an outside URL on its own thread and records the outcome. run sends
 * sendContent to sendUrl with HttpUtil.post and stores the raw reply on the message-log object. An
 * empty reply is logged as a failure at once. Any other reply goes to resolveRsp, which parses the
 * JSON, updates the order's sync state through fscOrderMapper and writes the log row through
 * writeLog. The two mappers and both data objects come in through the constructor, and the
 * passed-in log object is changed in place before it is inserted.
 */
package com.zenronix.fsc.pay.unit;

import cn.hutool.core.util.ObjectUtil;
import cn.hutool.http.HttpUtil;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderMsgLogMapper;
import com.zenronix.fsc.pay.atom.bo.FscSendPaymentOrderAtomReqBO;
import com.zenronix.fsc.po.FscOrderMsgLogPO;
import com.zenronix.fsc.po.FscOrderPO;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SendOutUrlThread extends Thread {

    private static final Logger log = LoggerFactory.getLogger(SendOutUrlThread.class);

    // 出参消息
    FscOrderMsgLogPO fscOrderMsgLogPO;
    // 推送所需的数据
    FscSendPaymentOrderAtomReqBO atomReqBO;

    FscOrderMapper fscOrderMapper;

    FscOrderMsgLogMapper fscOrderMsgLogMapper;

    public SendOutUrlThread(FscOrderMsgLogPO fscOrderMsgLogPO, FscSendPaymentOrderAtomReqBO atomReqBO, FscOrderMapper fscOrderMapper, FscOrderMsgLogMapper fscOrderMsgLogMapper) {
        this.fscOrderMsgLogPO = fscOrderMsgLogPO;
        this.atomReqBO = atomReqBO;
        this.fscOrderMapper = fscOrderMapper;
        this.fscOrderMsgLogMapper = fscOrderMsgLogMapper;
    }

    @Override
    public void run() {
        log.info("启动线程推送财务共享" + fscOrderMsgLogPO.getSendUrl());
        // 调用esb接口
        String returnString = HttpUtil.post(fscOrderMsgLogPO.getSendUrl(), fscOrderMsgLogPO.getSendContent());
        log.info("启动线程推送财务共享返回参数" + returnString);
        // The raw reply is stored before the empty check, so the log row keeps whatever came back
        // even when the call fails.
        fscOrderMsgLogPO.setMsgContent(returnString);
        // 判断返回报文是否为空
        if (ObjectUtil.isEmpty(returnString)) {
            // An empty reply gives result flag "0". The order row is not touched on this path, so
            // the order keeps its earlier sync state.
            fscOrderMsgLogPO.setResultString("0");
            fscOrderMsgLogPO.setFailureReason("调用ESB接口付款单推送至财务共享响应报文为空");
            // 发送失败记录日志
            writeLog(fscOrderMsgLogPO);
            return;
        }
        // 解析返回的报文
        resolveRsp(returnString, atomReqBO, fscOrderMsgLogPO);
    }

    public static void main(String[] agrs) {


    }

    /**
     * 解析返回报文
     *
     * @param returnString
     * @param atomReqBO
     * @param fscOrderMsgLogPO
     */
    private void resolveRsp(String returnString, FscSendPaymentOrderAtomReqBO atomReqBO, FscOrderMsgLogPO fscOrderMsgLogPO) {
        // 解析返回的数据
        log.info("格式化参数:{}", returnString);
        JSONObject rspJsonObject;
        try {
            rspJsonObject = JSONObject.parseObject(returnString);
        } catch (Exception e) {
            // When parsing fails, the failure row is written first and the exception is rethrown
            // after it. The order row is not updated on this path.
            log.error("转换系统响应报文出错：" + e.getMessage());
            // 发送失败记录日志
            fscOrderMsgLogPO.setResultString("0");
            fscOrderMsgLogPO.setFailureReason("转换系统响应报文出错:" + e.getMessage());
            writeLog(fscOrderMsgLogPO);
            throw new RuntimeException("转换系统响应报文出错：" + e.getMessage());
        }
        // 解析数据判断是出错还是正常
        FscOrderPO fscOrderPO = new FscOrderPO();
        // The update object holds only the order id, the sync time and the sync state and reason
        // set below.
        fscOrderPO.setFscOrderId(atomReqBO.getFscOrderId());
        fscOrderPO.setSyncTime(new Date(System.currentTimeMillis()));
        // A reply with no RESPONSE or no RESPONSE.RETURN_DATA, for example {"RESPONSE":{}}, marks
        // the order FAIL with a fixed reason.
        if (null == rspJsonObject.getJSONObject("RESPONSE") || null == rspJsonObject.getJSONObject("RESPONSE").getJSONObject("RETURN_DATA")) {

            fscOrderPO.setSyncState(FscConstants.SYNC_STATE_TYPE.FAIL);
            fscOrderPO.setSyncFailReason("ECSB调用返回异常");
            fscOrderMapper.updateByFscOrderId(fscOrderPO);
            // 发送失败记录日志
            fscOrderMsgLogPO.setResultString("0");
            fscOrderMsgLogPO.setFailureReason("ECSB调用返回异常");
            writeLog(fscOrderMsgLogPO);

        } else {

            // The status must equal "SUCC" exactly. For example,
            // {"RESPONSE":{"RETURN_DATA":{"status":"SUCC"}}} sets the order to APPLYING and the
            // result flag to "1". Any other status goes to the failure branch.
            if (rspJsonObject.getJSONObject("RESPONSE").getJSONObject("RETURN_DATA").get("status").equals("SUCC")) {
                // 正常报文修改表中的状态
                fscOrderPO.setSyncState(FscConstants.SYNC_STATE_TYPE.APPLYING);
                // The empty reason clears any failure text left on the order by an earlier
                // attempt.
                fscOrderPO.setSyncFailReason("");
                fscOrderMapper.updateByFscOrderId(fscOrderPO);
                // 发送成功记录日志
                fscOrderMsgLogPO.setResultString("1");
                writeLog(fscOrderMsgLogPO);
            } else {
                fscOrderPO.setSyncState(FscConstants.SYNC_STATE_TYPE.FAIL);
                // The same errorMsg text is written to both the order's failure reason and the
                // log's failure reason.
                fscOrderPO.setSyncFailReason(rspJsonObject.getJSONObject("RESPONSE").getJSONObject("RETURN_DATA").get("errorMsg").toString());
                fscOrderMapper.updateByFscOrderId(fscOrderPO);
                // 发送失败记录日志
                fscOrderMsgLogPO.setResultString("0");
                fscOrderMsgLogPO.setFailureReason(rspJsonObject.getJSONObject("RESPONSE").getJSONObject("RETURN_DATA").get("errorMsg").toString());
                writeLog(fscOrderMsgLogPO);
            }
        }
    }


    private void writeLog(FscOrderMsgLogPO fscOrderMsgLogPO) {

        // Each call gives the object a new sequence id, a fixed message type and object type, and
        // the current time. As a result, every call inserts a new row.
        fscOrderMsgLogPO.setId(Sequence.getInstance().nextId());
        fscOrderMsgLogPO.setMsgType(FscConstants.FSC_ORDER_OUT_MSG_TYPE.PUSH_FINANCIAL_SHARE);
        fscOrderMsgLogPO.setObjType(FscConstants.FSC_ORDER_OUT_OBJ_TYPE.FSC_ORDER);
        fscOrderMsgLogPO.setCreateTime(new Date());
        fscOrderMsgLogMapper.insert(fscOrderMsgLogPO);
    }
}
