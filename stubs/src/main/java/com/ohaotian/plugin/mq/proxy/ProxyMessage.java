/*
 * Stand-in for the maker's MQ proxy message (com.ohaotian.plugin.mq.proxy, not served by any
 * registry): a topic, a tag and a text content, with an optional delay in seconds.
 */
package com.ohaotian.plugin.mq.proxy;

import java.io.Serializable;

public class ProxyMessage implements Serializable {

    private static final long serialVersionUID = 1L;

    private String msgId;

    private String topic;

    private String tag;

    private String content;

    /** Delay before delivery, in seconds. */
    private Integer delaySendTime;

    public ProxyMessage() {
    }

    public ProxyMessage(String topic, String tag, String content) {
        this.topic = topic;
        this.tag = tag;
        this.content = content;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Integer getDelaySendTime() {
        return delaySendTime;
    }

    public void setDelaySendTime(Integer delaySendTime) {
        this.delaySendTime = delaySendTime;
    }

    @Override
    public String toString() {
        return "ProxyMessage(msgId=" + msgId + ", topic=" + topic + ", tag=" + tag + ", content=" + content + ")";
    }
}
