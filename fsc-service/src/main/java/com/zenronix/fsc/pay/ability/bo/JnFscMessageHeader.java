/*
 * Holds the message header fields exchanged with SAP, each kept as a String, including the send
 * date and time.
 */
package com.zenronix.fsc.pay.ability.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * Description: 与SAP之间的消息头
 */
@Data
public class JnFscMessageHeader implements Serializable {
    /**
     * Fixed serialization id; changing it breaks deserialization of instances written with the old
     * value.
     */
    private static final long serialVersionUID = 3284171387226141638L;
    /**
     * 接口标识
     */
    private String Interface_ID;
    /**
     * 交互ID
     */
    private String UUID;
    /**
     * 报文ID
     */
    private String MessageId;
    /**
     * 发送系统
     */
    private String Sender;
    /**
     * 接收系统
     */
    private String Receiver;
    /**
     * 报文日期
     */
    private String SendDate;
    /**
     * 报文时间
     */
    private String SendTime;
}
