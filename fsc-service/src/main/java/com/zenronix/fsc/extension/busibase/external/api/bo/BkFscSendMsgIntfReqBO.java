/*
 * Serializable message request: the notifyWay code as an Integer, plus target, sender, title and
 * content as text.
 */
package com.zenronix.fsc.extension.busibase.external.api.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class BkFscSendMsgIntfReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer notifyWay;

    private String target;

    private String content;

    private String sender;

    private String title;
}
