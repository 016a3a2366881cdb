/*
 * Request describing one pending-work log entry, linking a business object and its message-queue
 * topic and tag to a status, a type and a failure count.
 */
package com.zenronix.fsc.pay.busi.bo;

import com.zenronix.commodity.base.bo.ReqInfoBO;
import lombok.Data;

/**
 * 千里眼监控请求类
 *
 */

@Data
public class WaitDoneLogReqBO extends ReqInfoBO {

    private Long objId;

    private String busiCode;

    private String busiName;

    private String msgContent;

    private Integer waitDoneStatus;

    private Integer waitDoneType;

    private String title;

    private String mqTopic;

    private String mqTag;

    private String ext1;

    /**
     * This is an Integer, so it stays null unless it is set.
     */
    private Integer failNum;
}
