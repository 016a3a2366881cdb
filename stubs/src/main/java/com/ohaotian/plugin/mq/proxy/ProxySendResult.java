/*
 * Stand-in for the maker's MQ proxy send result (com.ohaotian.plugin.mq.proxy, not served by any
 * registry): the status ("SEND_OK" when the message was accepted) and the message id.
 */
package com.ohaotian.plugin.mq.proxy;

import java.io.Serializable;

public class ProxySendResult implements Serializable {

    private static final long serialVersionUID = 1L;

    public static final String SEND_OK = "SEND_OK";

    public static final String SEND_FAIL = "SEND_FAIL";

    private String status;

    private String msgId;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    @Override
    public String toString() {
        return "ProxySendResult(status=" + status + ", msgId=" + msgId + ")";
    }
}
