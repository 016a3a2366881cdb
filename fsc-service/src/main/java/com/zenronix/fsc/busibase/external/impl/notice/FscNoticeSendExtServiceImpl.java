/*
 * Sends a notice by posting the request as JSON to a configurable HTTP endpoint, then reads
 * respCode and respDesc from the JSON reply. A respCode other than 0000 raises a
 * FscBusinessException carrying the reply's respDesc; otherwise a new response object is built.
 */
package com.zenronix.fsc.busibase.external.impl.notice;

import cn.hutool.http.HttpUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.busibase.external.api.bo.FscNoticeSendExtReqBo;
import com.zenronix.fsc.busibase.external.api.bo.FscNoticeSendExtRspBo;
import com.zenronix.fsc.busibase.external.api.notice.FscNoticeSendExtService;
import com.zenronix.fsc.exception.FscBusinessException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * @description  调消息服务接口实现类
 **/
@Service
public class FscNoticeSendExtServiceImpl implements FscNoticeSendExtService {

    private static final Logger log = LoggerFactory.getLogger(FscNoticeSendExtServiceImpl.class);
    /**
     * This is the target of the post; the property send.notice.url overrides the built-in default.
     */
    @Value("${send.notice.url:http://notice.example/gemini/task/pushTaskInfo}")
    private String sendNoticeUrl;
    @Override
    public FscNoticeSendExtRspBo sendNotice(FscNoticeSendExtReqBo reqBo) {
        String post = HttpUtil.post(sendNoticeUrl, JSON.toJSONString(reqBo));
        // The reply is read as a generic JSON object, so only the two keys read below matter and
        // any other keys are ignored.
        JSONObject parse = JSON.parseObject(post);
        if (!"0000".equals(parse.getString("respCode"))) {
            throw new FscBusinessException("198888", parse.getString("respDesc"));
        }
        // Returns the success code its callers check; nothing else from the reply is passed back.
        FscNoticeSendExtRspBo rspBo = new FscNoticeSendExtRspBo();
        rspBo.setRespCode("0000");
        return rspBo;
    }
}
