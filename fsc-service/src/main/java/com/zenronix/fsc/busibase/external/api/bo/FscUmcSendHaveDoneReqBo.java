/*
 * Request reporting that a to-do item has been handled: it names the to-do by its key, business
 * type and business identifiers, along with the id and name of the user who handled it.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

import lombok.Data;
/**
 * equals and hashCode compare all six fields and no superclass state, since the class extends only
 * Object.
 */
@EqualsAndHashCode
@ToString
public class FscUmcSendHaveDoneReqBo implements Serializable {

    private static final long serialVersionUID = -1701730027546964877L;
    /**
     * 待办主键
     */
    @Getter
    @Setter
    private Long todoId;

    /**
     * 业务主键
     */
    @Getter
    @Setter
    private String busiId;

    /**
     * 业务类型
     */
    @Getter
    @Setter
    private String todoItemCode;

    /**
     * 处理人id
     */
    @Getter
    @Setter
    private String operUserId;

    /**
     * 处理人名称
     */
    @Getter
    @Setter
    private String operUserName;

    /**
     * 业务id
     */
    @Getter
    @Setter
    private String businessUnid;
}
