/*
 * Stand-in for UmcSendHaveDoneReqBo of the platform's dyc service (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.dyc.umc.service.todo.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class UmcSendHaveDoneReqBo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String busiId;

    private String todoItemCode;

    private String operUserId;

    private String operUserName;

    private String businessUnid;
}
