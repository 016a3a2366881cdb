/*
 * Stand-in for UmcQueryToDoListReqBo of the platform's business platform (dyc) (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.dyc.umc.service.todo.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class UmcQueryToDoListReqBo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String candidateOperId;

    private String busiId;

    private String todoItemCode;
}
