/*
 * Request for sending a notice: a task code, the sender's id and name, a list of receivers, and a
 * string payload in data.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscNoticeSendExtReqBo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String taskCode;

    private String sendId;

    private String sendName;

    private List<FscNoticeReceiverBO> receivers;

    private String data;
}
