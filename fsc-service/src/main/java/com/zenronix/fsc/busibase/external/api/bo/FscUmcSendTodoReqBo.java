/*
 * Request wrapping a list of FscUmcTodoBo items to send as to-dos.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class FscUmcSendTodoReqBo implements Serializable {

    private static final long serialVersionUID = -3511355312957177845L;

    private List<FscUmcTodoBo> todoList;
}
