/*
 * Serializable record of a push: the pushed object's id, the push type, an account string, and the
 * response code and description.
 */
package com.zenronix.fsc.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscComOrderPushBO implements Serializable {

    /**
     * 推送对象id
     */
    private Long objId;

    /**
     * 推送类型
     */
    private Integer pushType;

    /**
     * 账号信息
     */
    private String agentAccount;

    /**
     * 响应编码
     */
    private String respCode;

    /**
     * 响应描述
     */
    private String respDesc;
}
