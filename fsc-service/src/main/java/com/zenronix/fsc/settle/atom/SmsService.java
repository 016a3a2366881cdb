/*
 * Exposes SMS sending, either as a batch over a list of messages or for a single message that
 * reports its outcome as a boolean. An EnumsService is injected alongside.
 */
package com.zenronix.fsc.settle.atom;

import com.zenronix.fsc.settle.sms.SmsBaseVO;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 发送短信相关服务
 *
 */
@Service
public class SmsService {

    private static final Logger logger = LoggerFactory.getLogger(SmsService.class);

    @Autowired
    private EnumsService enumsService;

    /**
     * 批量发送短信
     *
     * @param messages
     */
    public void send(List<SmsBaseVO> messages) {

    }

    /**
     * 发送短信
     *
     * @param message
     */
    public boolean send(SmsBaseVO message) {
        return false;
    }
}
