package com.zenronix.fsc.busibase.atom.bo;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscSendNotificationExtAtomReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<Long> receiveIds;

    private String text;

    private String titel;

    private Long userId;

    /**
     * Kind of notice (FscConstants.FSC_NOTIFICATION_TYPE), read by the asynchronous notice consumer.
     */
    private Integer notificationType;

    /**
     * Id of the document the notice is about (order, refund or charge, by notificationType).
     */
    private Long objId;
}
