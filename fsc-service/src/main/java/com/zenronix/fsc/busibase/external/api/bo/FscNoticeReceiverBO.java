/*
 * Names one notice receiver by a system-unique user ID and a display name, with Lombok-generated
 * accessors, equals, hashCode and toString.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class FscNoticeReceiverBO implements Serializable {

    private static final long serialVersionUID = -1640055384907167260L;

    /**
     * 接收人ID 系统唯一标记 userId
     */
    private String receiverId;

    /**
     * 接收人名称
     */
    private String receiverName;
}
